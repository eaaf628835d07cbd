package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Holder for the message types of one protocol family; only the wrapper message below is declared
 * here.
 */
public interface UuAccountExtra {

    /**
     * Envelope message with one int header field (field 1) and thirty-two optional sub-message
     * slots numbered 101 to 132. Each request type takes the odd number of its pair and the
     * matching response takes the next even one, so 101/102 are the card meta request and
     * response. The field numbers here must agree with computeSerializedSize and the tag values in
     * mergeFrom, or a message will not read back into the same slot.
     */
    final class UU_Account_Extra_Proto extends ExtendableMessageNano<UU_Account_Extra_Proto> {
        /**
         * A slot left null is absent from the wire: it is neither counted in the size nor read
         * unless its tag appears. Declaration order here does not follow field-number order; the
         * size and parse code go by field number.
         */
        private UU_BatchGetGuildInfoByUidRsp batchGetGuildInfoByUidRsp;
        private UU_BatchGetGuildInfoByUidReq batchGetGuildInfoByUidReq;
        private UU_GetChannelIdentityCardListRsp getChannelIdentityCardListRsp;
        private UU_GetChannelIdentityCardListReq getChannelIdentityCardListReq;
        private UU_GetChannelIdentityCardMetaInfoReq getChannelIdentityCardMetaInfoReq;
        private UU_GetChannelIdentityCardMetaInfoRsp getChannelIdentityCardMetaInfoRsp;
        private UU_GetChannelUserDonationReq getChannelUserDonationReq;
        private UU_GetChannelUserDonationRsp getChannelUserDonationRsp;
        private UU_GetChannelUserExtraInfoByUidListReq getChannelUserExtraInfoByUidListReq;
        private UU_GetChannelUserExtraInfoByUidListRsp getChannelUserExtraInfoByUidListRsp;
        private UU_GetDisplayStyleMetaByIdListReq getDisplayStyleMetaByIdListReq;
        private UU_GetDisplayStyleMetaByIdListRsp getDisplayStyleMetaByIdListRsp;
        private UU_GetDisplayStyleMetaReq getDisplayStyleMetaReq;
        private UU_GetDisplayStyleMetaRsp getDisplayStyleMetaRsp;
        private UU_GetLabelTemplateMetaByIdListReq getLabelTemplateMetaByIdListReq;
        private UU_GetLabelTemplateMetaByIdListRsp getLabelTemplateMetaByIdListRsp;
        private UU_GetLabelTemplateMetaReq getLabelTemplateMetaReq;
        private UU_GetLabelTemplateMetaRsp getLabelTemplateMetaRsp;
        private UU_GetObsSignedUrlReq getObsSignedUrlReq;
        private UU_GetObsSignedUrlRsp getObsSignedUrlRsp;
        private UU_GetServerNowTimeReq getServerNowTimeReq;
        private UU_GetServerNowTimeRsp getServerNowTimeRsp;
        private UU_GetSwitchListReq getSwitchListReq;
        private UU_GetSwitchListRsp getSwitchListRsp;
        private UU_GetUserCurrentSceneReq getUserCurrentSceneReq;
        private UU_GetUserCurrentSceneRsp getUserCurrentSceneRsp;
        private UU_GetUserLabelListReq getUserLabelListReq;
        private UU_GetUserLabelListRsp getUserLabelListRsp;
        private UU_GetWishRankListReq getWishRankListReq;
        private UU_GetWishRankListRsp getWishRankListRsp;
        private UU_UpdateChannelUserOnlineDataReq updateChannelUserOnlineDataReq;
        private UU_UpdateChannelUserOnlineDataRsp updateChannelUserOnlineDataRsp;
        /**
         * Field 1, wire type varint. Zero is the proto default and is never counted, so a value of
         * 0 is indistinguishable from an unset one after a round trip.
         */
        public int packetType;

        /**
         * Adds the encoded size of every set field to what the base class counts (unknown and
         * extension fields). It must match the bytes written for this message, since a parent
         * embedding it uses this figure as its length prefix.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Skipping zero keeps the default off the wire; any non-zero value, negative ones
            // included, is counted.
            if (this.packetType != 0) {
                size += CodedOutputByteBufferNano.O0000O0o(1, this.packetType);
            }
            // Only non-null slots add bytes. Each such term covers the tag, the length prefix and
            // the nested body. For field 101 the tag alone is (101 << 3) | 2 = 810, which needs
            // two varint bytes because it is at least 128.
            if (this.getChannelIdentityCardMetaInfoReq != null) {
                size += CodedOutputByteBufferNano.O00000o(101, this.getChannelIdentityCardMetaInfoReq);
            }
            if (this.getChannelIdentityCardMetaInfoRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(102, this.getChannelIdentityCardMetaInfoRsp);
            }
            if (this.getChannelIdentityCardListReq != null) {
                size += CodedOutputByteBufferNano.O00000o(103, this.getChannelIdentityCardListReq);
            }
            if (this.getChannelIdentityCardListRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(104, this.getChannelIdentityCardListRsp);
            }
            if (this.getChannelUserExtraInfoByUidListReq != null) {
                size += CodedOutputByteBufferNano.O00000o(105, this.getChannelUserExtraInfoByUidListReq);
            }
            if (this.getChannelUserExtraInfoByUidListRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(106, this.getChannelUserExtraInfoByUidListRsp);
            }
            if (this.updateChannelUserOnlineDataReq != null) {
                size += CodedOutputByteBufferNano.O00000o(107, this.updateChannelUserOnlineDataReq);
            }
            if (this.updateChannelUserOnlineDataRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(108, this.updateChannelUserOnlineDataRsp);
            }
            if (this.getChannelUserDonationReq != null) {
                size += CodedOutputByteBufferNano.O00000o(109, this.getChannelUserDonationReq);
            }
            if (this.getChannelUserDonationRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(110, this.getChannelUserDonationRsp);
            }
            if (this.getObsSignedUrlReq != null) {
                size += CodedOutputByteBufferNano.O00000o(111, this.getObsSignedUrlReq);
            }
            if (this.getObsSignedUrlRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(112, this.getObsSignedUrlRsp);
            }
            if (this.getDisplayStyleMetaReq != null) {
                size += CodedOutputByteBufferNano.O00000o(113, this.getDisplayStyleMetaReq);
            }
            if (this.getDisplayStyleMetaRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(114, this.getDisplayStyleMetaRsp);
            }
            if (this.getDisplayStyleMetaByIdListReq != null) {
                size += CodedOutputByteBufferNano.O00000o(115, this.getDisplayStyleMetaByIdListReq);
            }
            if (this.getDisplayStyleMetaByIdListRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(116, this.getDisplayStyleMetaByIdListRsp);
            }
            if (this.getLabelTemplateMetaReq != null) {
                size += CodedOutputByteBufferNano.O00000o(117, this.getLabelTemplateMetaReq);
            }
            if (this.getLabelTemplateMetaRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(118, this.getLabelTemplateMetaRsp);
            }
            if (this.getLabelTemplateMetaByIdListReq != null) {
                size += CodedOutputByteBufferNano.O00000o(119, this.getLabelTemplateMetaByIdListReq);
            }
            if (this.getLabelTemplateMetaByIdListRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(120, this.getLabelTemplateMetaByIdListRsp);
            }
            if (this.getUserLabelListReq != null) {
                size += CodedOutputByteBufferNano.O00000o(121, this.getUserLabelListReq);
            }
            if (this.getUserLabelListRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(122, this.getUserLabelListRsp);
            }
            if (this.getSwitchListReq != null) {
                size += CodedOutputByteBufferNano.O00000o(123, this.getSwitchListReq);
            }
            if (this.getSwitchListRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(124, this.getSwitchListRsp);
            }
            if (this.getWishRankListReq != null) {
                size += CodedOutputByteBufferNano.O00000o(125, this.getWishRankListReq);
            }
            if (this.getWishRankListRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(126, this.getWishRankListRsp);
            }
            if (this.batchGetGuildInfoByUidReq != null) {
                size += CodedOutputByteBufferNano.O00000o(127, this.batchGetGuildInfoByUidReq);
            }
            if (this.batchGetGuildInfoByUidRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(128, this.batchGetGuildInfoByUidRsp);
            }
            if (this.getServerNowTimeReq != null) {
                size += CodedOutputByteBufferNano.O00000o(129, this.getServerNowTimeReq);
            }
            if (this.getServerNowTimeRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(130, this.getServerNowTimeRsp);
            }
            if (this.getUserCurrentSceneReq != null) {
                size += CodedOutputByteBufferNano.O00000o(131, this.getUserCurrentSceneReq);
            }
            // The last slot is folded into the return instead of another if block. The result is
            // the same, and adding a field 133 means turning this back into an if block before
            // returning.
            return this.getUserCurrentSceneRsp != null ? size + CodedOutputByteBufferNano.O00000o(132, this.getUserCurrentSceneRsp) : size;
        }

        /**
         * Reads tags until the input ends or an end-of-group tag is met, filling fields on this
         * instance. Scalar fields are overwritten and sub-messages are merged, so calling this on
         * a populated object combines old and new data rather than replacing it.
         */
        @Override
        public UU_Account_Extra_Proto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Each case value is the full tag, (field number << 3) | wire type. Field 1 as
                // varint gives 8. Field 101 as length-delimited (type 2) gives 810, and each
                // following field adds 8, up to 132 giving 1058.
                int tag = input.O000000o();
                switch (tag) {
                    // Zero marks the end of the input; the message read so far is returned as is.
                    case 0:
                        return this;
                    // A repeated field 1 keeps only the last value read.
                    case 8:
                        this.packetType = input.O0000O0o();
                        break;
                    // Field 101, length-delimited.
                    case 810:
                        // An existing sub-message is reused, not replaced. A field that appears
                        // twice in the input is merged into one object, as proto merge rules
                        // require for embedded messages.
                        if (this.getChannelIdentityCardMetaInfoReq == null) {
                            this.getChannelIdentityCardMetaInfoReq = new UU_GetChannelIdentityCardMetaInfoReq();
                        }
                        // Reads a length prefix and parses exactly that many bytes into the slot.
                        // Malformed or truncated data raises an IOException and leaves this
                        // message partly filled.
                        input.readMessage(this.getChannelIdentityCardMetaInfoReq);
                        break;
                    case 818:
                        if (this.getChannelIdentityCardMetaInfoRsp == null) {
                            this.getChannelIdentityCardMetaInfoRsp = new UU_GetChannelIdentityCardMetaInfoRsp();
                        }
                        input.readMessage(this.getChannelIdentityCardMetaInfoRsp);
                        break;
                    case 826:
                        if (this.getChannelIdentityCardListReq == null) {
                            this.getChannelIdentityCardListReq = new UU_GetChannelIdentityCardListReq();
                        }
                        input.readMessage(this.getChannelIdentityCardListReq);
                        break;
                    case 834:
                        if (this.getChannelIdentityCardListRsp == null) {
                            this.getChannelIdentityCardListRsp = new UU_GetChannelIdentityCardListRsp();
                        }
                        input.readMessage(this.getChannelIdentityCardListRsp);
                        break;
                    case 842:
                        if (this.getChannelUserExtraInfoByUidListReq == null) {
                            this.getChannelUserExtraInfoByUidListReq = new UU_GetChannelUserExtraInfoByUidListReq();
                        }
                        input.readMessage(this.getChannelUserExtraInfoByUidListReq);
                        break;
                    case 850:
                        if (this.getChannelUserExtraInfoByUidListRsp == null) {
                            this.getChannelUserExtraInfoByUidListRsp = new UU_GetChannelUserExtraInfoByUidListRsp();
                        }
                        input.readMessage(this.getChannelUserExtraInfoByUidListRsp);
                        break;
                    case 858:
                        if (this.updateChannelUserOnlineDataReq == null) {
                            this.updateChannelUserOnlineDataReq = new UU_UpdateChannelUserOnlineDataReq();
                        }
                        input.readMessage(this.updateChannelUserOnlineDataReq);
                        break;
                    case 866:
                        if (this.updateChannelUserOnlineDataRsp == null) {
                            this.updateChannelUserOnlineDataRsp = new UU_UpdateChannelUserOnlineDataRsp();
                        }
                        input.readMessage(this.updateChannelUserOnlineDataRsp);
                        break;
                    case 874:
                        if (this.getChannelUserDonationReq == null) {
                            this.getChannelUserDonationReq = new UU_GetChannelUserDonationReq();
                        }
                        input.readMessage(this.getChannelUserDonationReq);
                        break;
                    case 882:
                        if (this.getChannelUserDonationRsp == null) {
                            this.getChannelUserDonationRsp = new UU_GetChannelUserDonationRsp();
                        }
                        input.readMessage(this.getChannelUserDonationRsp);
                        break;
                    case 890:
                        if (this.getObsSignedUrlReq == null) {
                            this.getObsSignedUrlReq = new UU_GetObsSignedUrlReq();
                        }
                        input.readMessage(this.getObsSignedUrlReq);
                        break;
                    case 898:
                        if (this.getObsSignedUrlRsp == null) {
                            this.getObsSignedUrlRsp = new UU_GetObsSignedUrlRsp();
                        }
                        input.readMessage(this.getObsSignedUrlRsp);
                        break;
                    case 906:
                        if (this.getDisplayStyleMetaReq == null) {
                            this.getDisplayStyleMetaReq = new UU_GetDisplayStyleMetaReq();
                        }
                        input.readMessage(this.getDisplayStyleMetaReq);
                        break;
                    case 914:
                        if (this.getDisplayStyleMetaRsp == null) {
                            this.getDisplayStyleMetaRsp = new UU_GetDisplayStyleMetaRsp();
                        }
                        input.readMessage(this.getDisplayStyleMetaRsp);
                        break;
                    case 922:
                        if (this.getDisplayStyleMetaByIdListReq == null) {
                            this.getDisplayStyleMetaByIdListReq = new UU_GetDisplayStyleMetaByIdListReq();
                        }
                        input.readMessage(this.getDisplayStyleMetaByIdListReq);
                        break;
                    case 930:
                        if (this.getDisplayStyleMetaByIdListRsp == null) {
                            this.getDisplayStyleMetaByIdListRsp = new UU_GetDisplayStyleMetaByIdListRsp();
                        }
                        input.readMessage(this.getDisplayStyleMetaByIdListRsp);
                        break;
                    case 938:
                        if (this.getLabelTemplateMetaReq == null) {
                            this.getLabelTemplateMetaReq = new UU_GetLabelTemplateMetaReq();
                        }
                        input.readMessage(this.getLabelTemplateMetaReq);
                        break;
                    case 946:
                        if (this.getLabelTemplateMetaRsp == null) {
                            this.getLabelTemplateMetaRsp = new UU_GetLabelTemplateMetaRsp();
                        }
                        input.readMessage(this.getLabelTemplateMetaRsp);
                        break;
                    case 954:
                        if (this.getLabelTemplateMetaByIdListReq == null) {
                            this.getLabelTemplateMetaByIdListReq = new UU_GetLabelTemplateMetaByIdListReq();
                        }
                        input.readMessage(this.getLabelTemplateMetaByIdListReq);
                        break;
                    case 962:
                        if (this.getLabelTemplateMetaByIdListRsp == null) {
                            this.getLabelTemplateMetaByIdListRsp = new UU_GetLabelTemplateMetaByIdListRsp();
                        }
                        input.readMessage(this.getLabelTemplateMetaByIdListRsp);
                        break;
                    case 970:
                        if (this.getUserLabelListReq == null) {
                            this.getUserLabelListReq = new UU_GetUserLabelListReq();
                        }
                        input.readMessage(this.getUserLabelListReq);
                        break;
                    case 978:
                        if (this.getUserLabelListRsp == null) {
                            this.getUserLabelListRsp = new UU_GetUserLabelListRsp();
                        }
                        input.readMessage(this.getUserLabelListRsp);
                        break;
                    case 986:
                        if (this.getSwitchListReq == null) {
                            this.getSwitchListReq = new UU_GetSwitchListReq();
                        }
                        input.readMessage(this.getSwitchListReq);
                        break;
                    case 994:
                        if (this.getSwitchListRsp == null) {
                            this.getSwitchListRsp = new UU_GetSwitchListRsp();
                        }
                        input.readMessage(this.getSwitchListRsp);
                        break;
                    case 1002:
                        if (this.getWishRankListReq == null) {
                            this.getWishRankListReq = new UU_GetWishRankListReq();
                        }
                        input.readMessage(this.getWishRankListReq);
                        break;
                    case 1010:
                        if (this.getWishRankListRsp == null) {
                            this.getWishRankListRsp = new UU_GetWishRankListRsp();
                        }
                        input.readMessage(this.getWishRankListRsp);
                        break;
                    case 1018:
                        if (this.batchGetGuildInfoByUidReq == null) {
                            this.batchGetGuildInfoByUidReq = new UU_BatchGetGuildInfoByUidReq();
                        }
                        input.readMessage(this.batchGetGuildInfoByUidReq);
                        break;
                    case 1026:
                        if (this.batchGetGuildInfoByUidRsp == null) {
                            this.batchGetGuildInfoByUidRsp = new UU_BatchGetGuildInfoByUidRsp();
                        }
                        input.readMessage(this.batchGetGuildInfoByUidRsp);
                        break;
                    case 1034:
                        if (this.getServerNowTimeReq == null) {
                            this.getServerNowTimeReq = new UU_GetServerNowTimeReq();
                        }
                        input.readMessage(this.getServerNowTimeReq);
                        break;
                    case 1042:
                        if (this.getServerNowTimeRsp == null) {
                            this.getServerNowTimeRsp = new UU_GetServerNowTimeRsp();
                        }
                        input.readMessage(this.getServerNowTimeRsp);
                        break;
                    case 1050:
                        if (this.getUserCurrentSceneReq == null) {
                            this.getUserCurrentSceneReq = new UU_GetUserCurrentSceneReq();
                        }
                        input.readMessage(this.getUserCurrentSceneReq);
                        break;
                    // Field 132, the highest number handled. A tag above 1058 falls through to
                    // default.
                    case 1058:
                        if (this.getUserCurrentSceneRsp == null) {
                            this.getUserCurrentSceneRsp = new UU_GetUserCurrentSceneRsp();
                        }
                        input.readMessage(this.getUserCurrentSceneRsp);
                        break;
                    // Tags not listed above, including known field numbers sent with an unexpected
                    // wire type, are handed to the base class. It keeps them so they still count
                    // toward the size.
                    default:
                        // A false result means the tag closes a group. Parsing stops there and the
                        // message is returned without reading further.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a whole byte array into a new message. Malformed input surfaces as
         * InvalidProtocolBufferNanoException rather than a plain IOException.
         */
        public static UU_Account_Extra_Proto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_Account_Extra_Proto(), data);
        }

        /**
         * Parses from the stream's current position into a fresh instance, reading until the
         * stream signals the end or a group closes.
         */
        public static UU_Account_Extra_Proto parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_Account_Extra_Proto().mergeFrom(input);
        }
    }

}
