package com.rennonix.UU.model.proto.nano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Container for the random lover message types; it only groups them under one outer name.
 */
public interface UuRandomLover {

    /**
     * Envelope message in which packetType and up to 48 embedded messages share one wire message.
     * Each embedded message is stored in its own field, so a parsed instance can hold more than
     * one of them at once. Nothing here checks packetType against which fields are set.
     */
    final class UU_Random_Lover_Proto extends ExtendableMessageNano<UU_Random_Lover_Proto> {

        /**
         * Field 1, read from tag 8 (field 1 << 3 | wire type 0). Stays 0 when the field is absent
         * from the input.
         */
        public int packetType;
        /**
         * The embedded message fields stay null until their tag is read. They use field numbers
         * 103 to 150 in declaration order, one number each, with no gaps.
         */
        private UU_StartRandomLoverApplyReq startRandomLoverApplyReq;
        private UU_StartRandomLoverApplyRsp startRandomLoverApplyRsp;
        private UU_CancelRandomLoverApplyReq cancelRandomLoverApplyReq;
        private UU_CancelRandomLoverApplyRsp cancelRandomLoverApplyRsp;
        private UU_ExpandRandomLoverApplyReq expandRandomLoverApplyReq;
        private UU_ExpandRandomLoverApplyRsp expandRandomLoverApplyRsp;
        private UU_AcceptRandomLoverApplyReq acceptRandomLoverApplyReq;
        private UU_AcceptRandomLoverApplyRsp acceptRandomLoverApplyRsp;
        private UU_HangUpRandomLoverReq hangUpRandomLoverReq;
        private UU_HangUpRandomLoverRsp hangUpRandomLoverRsp;
        private UU_GetApplyDispatchInfoListReq getApplyDispatchInfoListReq;
        private UU_GetApplyDispatchInfoListRsp getApplyDispatchInfoListRsp;
        private UU_GetInteractionInfoListReq getInteractionInfoListReq;
        private UU_GetInteractionInfoListRsp getInteractionInfoListRsp;
        private UU_GetIntroductionListReq getIntroductionListReq;
        private UU_GetIntroductionListRsp getIntroductionListRsp;
        private UU_QueryCurrentRandomLoverStatusReq queryCurrentRandomLoverStatusReq;
        private UU_QueryCurrentRandomLoverStatusRsp queryCurrentRandomLoverStatusRsp;
        private UU_GetRandomLoverApplyInfoReq getRandomLoverApplyInfoReq;
        private UU_GetRandomLoverApplyInfoRsp getRandomLoverApplyInfoRsp;
        private UU_GetRandomLoverOrderInfoReq getRandomLoverOrderInfoReq;
        private UU_GetRandomLoverOrderInfoRsp getRandomLoverOrderInfoRsp;
        private UU_GetDoneRandomLoverOrderInfoReq getDoneRandomLoverOrderInfoReq;
        private UU_GetDoneRandomLoverOrderInfoRsp getDoneRandomLoverOrderInfoRsp;
        private UU_SendRandomLoverEmotionReq sendRandomLoverEmotionReq;
        private UU_SendRandomLoverEmotionRsp sendRandomLoverEmotionRsp;
        private UU_GetRandomLoverPriceReq getRandomLoverPriceReq;
        private UU_GetRandomLoverPriceRsp getRandomLoverPriceRsp;
        private UU_GetTimbreTypeInfoReq getTimbreTypeInfoReq;
        private UU_GetTimbreTypeInfoRsp getTimbreTypeInfoRsp;
        private UU_StartRandomLoverReq startRandomLoverReq;
        private UU_StartRandomLoverRsp startRandomLoverRsp;
        private UU_RandomLoverHeartbeatReq randomLoverHeartbeatReq;
        private UU_RandomLoverHeartbeatRsp randomLoverHeartbeatRsp;
        private UU_GetRandomLoverOnlineReq getRandomLoverOnlineReq;
        private UU_GetRandomLoverOnlineRsp getRandomLoverOnlineRsp;
        private UU_GetRandomLoverUserListReq getRandomLoverUserListReq;
        private UU_GetRandomLoverUserListRsp getRandomLoverUserListRsp;
        private UU_CheckRandomLoverOverTimeReq checkRandomLoverOverTimeReq;
        private UU_CheckRandomLoverOverTimeRsp checkRandomLoverOverTimeRsp;
        private UU_OverTimeRandomLoverReq overTimeRandomLoverReq;
        private UU_OverTimeRandomLoverRsp overTimeRandomLoverRsp;
        private UU_CheckUserHadRandomLoverMicItemReq checkUserHadRandomLoverMicItemReq;
        private UU_CheckUserHadRandomLoverMicItemRsp checkUserHadRandomLoverMicItemRsp;
        private UU_SendRandomLoverMicItemReq sendRandomLoverMicItemReq;
        private UU_SendRandomLoverMicItemRsp sendRandomLoverMicItemRsp;
        private UU_BatchGetRandomLoverOrderInfoReq batchGetRandomLoverOrderInfoReq;
        private UU_BatchGetRandomLoverOrderInfoRsp batchGetRandomLoverOrderInfoRsp;

        // Reads fields until the end of input or an unknown field that cannot be stored.
        @Override
        public UU_Random_Lover_Proto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Loops until the input runs out or an unknown tag cannot be stored. Fields already
            // set on this instance are kept and merged into, not cleared first.
            while (true) {
                // A tag packs the field number and wire type as (number << 3) | type. For example,
                // 826 = 103 << 3 | 2 is field 103 with wire type 2 (length-delimited).
                int tag = input.readTag();
                switch (tag) {
                    // readTag gives 0 once the input is exhausted, which is the normal way parsing
                    // ends.
                    case 0: {
                        return this;
                    }
                    // A second occurrence of tag 8 overwrites the earlier value, so the last
                    // packetType on the wire wins.
                    case 8: {
                        // The wire type here is 0, so O0000O0o must consume exactly one
                        // varint-encoded value. Reading any other width would misalign every tag
                        // that follows.
                        this.packetType = input.O0000O0o();
                        break;
                    }
                    // Field 103. Each later case adds 8 to the tag, which moves one field number
                    // up while keeping wire type 2. For example, 834 is field 104, 842 is field
                    // 105, and 1202 is field 150. A new field must follow the same rule, or it
                    // falls through to the default branch.
                    case 826: {
                        // The instance is created only on first sight and then reused. If the same
                        // field appears again, its contents are merged into the existing object
                        // instead of replacing it, which matches protobuf merge rules. Every case
                        // below follows this pattern.
                        if (this.startRandomLoverApplyReq == null) {
                            this.startRandomLoverApplyReq = new UU_StartRandomLoverApplyReq();
                        }
                        // readMessage reads the length prefix and limits the nested parse to that
                        // many bytes. A nested message therefore cannot consume bytes that belong
                        // to later fields of this envelope.
                        input.readMessage(this.startRandomLoverApplyReq);
                        break;
                    }
                    // Field 104, the response paired with field 103. Each request type here is at
                    // an odd field number, and its response is at the next even one.
                    case 834: {
                        if (this.startRandomLoverApplyRsp == null) {
                            this.startRandomLoverApplyRsp = new UU_StartRandomLoverApplyRsp();
                        }
                        input.readMessage(this.startRandomLoverApplyRsp);
                        break;
                    }
                    case 842: {
                        if (this.cancelRandomLoverApplyReq == null) {
                            this.cancelRandomLoverApplyReq = new UU_CancelRandomLoverApplyReq();
                        }
                        input.readMessage(this.cancelRandomLoverApplyReq);
                        break;
                    }
                    case 850: {
                        if (this.cancelRandomLoverApplyRsp == null) {
                            this.cancelRandomLoverApplyRsp = new UU_CancelRandomLoverApplyRsp();
                        }
                        input.readMessage(this.cancelRandomLoverApplyRsp);
                        break;
                    }
                    case 858: {
                        if (this.expandRandomLoverApplyReq == null) {
                            this.expandRandomLoverApplyReq = new UU_ExpandRandomLoverApplyReq();
                        }
                        input.readMessage(this.expandRandomLoverApplyReq);
                        break;
                    }
                    case 866: {
                        if (this.expandRandomLoverApplyRsp == null) {
                            this.expandRandomLoverApplyRsp = new UU_ExpandRandomLoverApplyRsp();
                        }
                        input.readMessage(this.expandRandomLoverApplyRsp);
                        break;
                    }
                    case 874: {
                        if (this.acceptRandomLoverApplyReq == null) {
                            this.acceptRandomLoverApplyReq = new UU_AcceptRandomLoverApplyReq();
                        }
                        input.readMessage(this.acceptRandomLoverApplyReq);
                        break;
                    }
                    case 882: {
                        if (this.acceptRandomLoverApplyRsp == null) {
                            this.acceptRandomLoverApplyRsp = new UU_AcceptRandomLoverApplyRsp();
                        }
                        input.readMessage(this.acceptRandomLoverApplyRsp);
                        break;
                    }
                    case 890: {
                        if (this.hangUpRandomLoverReq == null) {
                            this.hangUpRandomLoverReq = new UU_HangUpRandomLoverReq();
                        }
                        input.readMessage(this.hangUpRandomLoverReq);
                        break;
                    }
                    case 898: {
                        if (this.hangUpRandomLoverRsp == null) {
                            this.hangUpRandomLoverRsp = new UU_HangUpRandomLoverRsp();
                        }
                        input.readMessage(this.hangUpRandomLoverRsp);
                        break;
                    }
                    case 906: {
                        if (this.getApplyDispatchInfoListReq == null) {
                            this.getApplyDispatchInfoListReq = new UU_GetApplyDispatchInfoListReq();
                        }
                        input.readMessage(this.getApplyDispatchInfoListReq);
                        break;
                    }
                    case 914: {
                        if (this.getApplyDispatchInfoListRsp == null) {
                            this.getApplyDispatchInfoListRsp = new UU_GetApplyDispatchInfoListRsp();
                        }
                        input.readMessage(this.getApplyDispatchInfoListRsp);
                        break;
                    }
                    case 922: {
                        if (this.getInteractionInfoListReq == null) {
                            this.getInteractionInfoListReq = new UU_GetInteractionInfoListReq();
                        }
                        input.readMessage(this.getInteractionInfoListReq);
                        break;
                    }
                    case 930: {
                        if (this.getInteractionInfoListRsp == null) {
                            this.getInteractionInfoListRsp = new UU_GetInteractionInfoListRsp();
                        }
                        input.readMessage(this.getInteractionInfoListRsp);
                        break;
                    }
                    case 938: {
                        if (this.getIntroductionListReq == null) {
                            this.getIntroductionListReq = new UU_GetIntroductionListReq();
                        }
                        input.readMessage(this.getIntroductionListReq);
                        break;
                    }
                    case 946: {
                        if (this.getIntroductionListRsp == null) {
                            this.getIntroductionListRsp = new UU_GetIntroductionListRsp();
                        }
                        input.readMessage(this.getIntroductionListRsp);
                        break;
                    }
                    case 954: {
                        if (this.queryCurrentRandomLoverStatusReq == null) {
                            this.queryCurrentRandomLoverStatusReq = new UU_QueryCurrentRandomLoverStatusReq();
                        }
                        input.readMessage(this.queryCurrentRandomLoverStatusReq);
                        break;
                    }
                    case 962: {
                        if (this.queryCurrentRandomLoverStatusRsp == null) {
                            this.queryCurrentRandomLoverStatusRsp = new UU_QueryCurrentRandomLoverStatusRsp();
                        }
                        input.readMessage(this.queryCurrentRandomLoverStatusRsp);
                        break;
                    }
                    case 970: {
                        if (this.getRandomLoverApplyInfoReq == null) {
                            this.getRandomLoverApplyInfoReq = new UU_GetRandomLoverApplyInfoReq();
                        }
                        input.readMessage(this.getRandomLoverApplyInfoReq);
                        break;
                    }
                    case 978: {
                        if (this.getRandomLoverApplyInfoRsp == null) {
                            this.getRandomLoverApplyInfoRsp = new UU_GetRandomLoverApplyInfoRsp();
                        }
                        input.readMessage(this.getRandomLoverApplyInfoRsp);
                        break;
                    }
                    case 986: {
                        if (this.getRandomLoverOrderInfoReq == null) {
                            this.getRandomLoverOrderInfoReq = new UU_GetRandomLoverOrderInfoReq();
                        }
                        input.readMessage(this.getRandomLoverOrderInfoReq);
                        break;
                    }
                    case 994: {
                        if (this.getRandomLoverOrderInfoRsp == null) {
                            this.getRandomLoverOrderInfoRsp = new UU_GetRandomLoverOrderInfoRsp();
                        }
                        input.readMessage(this.getRandomLoverOrderInfoRsp);
                        break;
                    }
                    case 1002: {
                        if (this.getDoneRandomLoverOrderInfoReq == null) {
                            this.getDoneRandomLoverOrderInfoReq = new UU_GetDoneRandomLoverOrderInfoReq();
                        }
                        input.readMessage(this.getDoneRandomLoverOrderInfoReq);
                        break;
                    }
                    case 1010: {
                        if (this.getDoneRandomLoverOrderInfoRsp == null) {
                            this.getDoneRandomLoverOrderInfoRsp = new UU_GetDoneRandomLoverOrderInfoRsp();
                        }
                        input.readMessage(this.getDoneRandomLoverOrderInfoRsp);
                        break;
                    }
                    case 1018: {
                        if (this.sendRandomLoverEmotionReq == null) {
                            this.sendRandomLoverEmotionReq = new UU_SendRandomLoverEmotionReq();
                        }
                        input.readMessage(this.sendRandomLoverEmotionReq);
                        break;
                    }
                    case 1026: {
                        if (this.sendRandomLoverEmotionRsp == null) {
                            this.sendRandomLoverEmotionRsp = new UU_SendRandomLoverEmotionRsp();
                        }
                        input.readMessage(this.sendRandomLoverEmotionRsp);
                        break;
                    }
                    case 1034: {
                        if (this.getRandomLoverPriceReq == null) {
                            this.getRandomLoverPriceReq = new UU_GetRandomLoverPriceReq();
                        }
                        input.readMessage(this.getRandomLoverPriceReq);
                        break;
                    }
                    case 1042: {
                        if (this.getRandomLoverPriceRsp == null) {
                            this.getRandomLoverPriceRsp = new UU_GetRandomLoverPriceRsp();
                        }
                        input.readMessage(this.getRandomLoverPriceRsp);
                        break;
                    }
                    case 1050: {
                        if (this.getTimbreTypeInfoReq == null) {
                            this.getTimbreTypeInfoReq = new UU_GetTimbreTypeInfoReq();
                        }
                        input.readMessage(this.getTimbreTypeInfoReq);
                        break;
                    }
                    case 1058: {
                        if (this.getTimbreTypeInfoRsp == null) {
                            this.getTimbreTypeInfoRsp = new UU_GetTimbreTypeInfoRsp();
                        }
                        input.readMessage(this.getTimbreTypeInfoRsp);
                        break;
                    }
                    case 1066: {
                        if (this.startRandomLoverReq == null) {
                            this.startRandomLoverReq = new UU_StartRandomLoverReq();
                        }
                        input.readMessage(this.startRandomLoverReq);
                        break;
                    }
                    case 1074: {
                        if (this.startRandomLoverRsp == null) {
                            this.startRandomLoverRsp = new UU_StartRandomLoverRsp();
                        }
                        input.readMessage(this.startRandomLoverRsp);
                        break;
                    }
                    case 1082: {
                        if (this.randomLoverHeartbeatReq == null) {
                            this.randomLoverHeartbeatReq = new UU_RandomLoverHeartbeatReq();
                        }
                        input.readMessage(this.randomLoverHeartbeatReq);
                        break;
                    }
                    case 1090: {
                        if (this.randomLoverHeartbeatRsp == null) {
                            this.randomLoverHeartbeatRsp = new UU_RandomLoverHeartbeatRsp();
                        }
                        input.readMessage(this.randomLoverHeartbeatRsp);
                        break;
                    }
                    case 1098: {
                        if (this.getRandomLoverOnlineReq == null) {
                            this.getRandomLoverOnlineReq = new UU_GetRandomLoverOnlineReq();
                        }
                        input.readMessage(this.getRandomLoverOnlineReq);
                        break;
                    }
                    case 1106: {
                        if (this.getRandomLoverOnlineRsp == null) {
                            this.getRandomLoverOnlineRsp = new UU_GetRandomLoverOnlineRsp();
                        }
                        input.readMessage(this.getRandomLoverOnlineRsp);
                        break;
                    }
                    case 1114: {
                        if (this.getRandomLoverUserListReq == null) {
                            this.getRandomLoverUserListReq = new UU_GetRandomLoverUserListReq();
                        }
                        input.readMessage(this.getRandomLoverUserListReq);
                        break;
                    }
                    case 1122: {
                        if (this.getRandomLoverUserListRsp == null) {
                            this.getRandomLoverUserListRsp = new UU_GetRandomLoverUserListRsp();
                        }
                        input.readMessage(this.getRandomLoverUserListRsp);
                        break;
                    }
                    case 1130: {
                        if (this.checkRandomLoverOverTimeReq == null) {
                            this.checkRandomLoverOverTimeReq = new UU_CheckRandomLoverOverTimeReq();
                        }
                        input.readMessage(this.checkRandomLoverOverTimeReq);
                        break;
                    }
                    case 1138: {
                        if (this.checkRandomLoverOverTimeRsp == null) {
                            this.checkRandomLoverOverTimeRsp = new UU_CheckRandomLoverOverTimeRsp();
                        }
                        input.readMessage(this.checkRandomLoverOverTimeRsp);
                        break;
                    }
                    case 1146: {
                        if (this.overTimeRandomLoverReq == null) {
                            this.overTimeRandomLoverReq = new UU_OverTimeRandomLoverReq();
                        }
                        input.readMessage(this.overTimeRandomLoverReq);
                        break;
                    }
                    case 1154: {
                        if (this.overTimeRandomLoverRsp == null) {
                            this.overTimeRandomLoverRsp = new UU_OverTimeRandomLoverRsp();
                        }
                        input.readMessage(this.overTimeRandomLoverRsp);
                        break;
                    }
                    case 1162: {
                        if (this.checkUserHadRandomLoverMicItemReq == null) {
                            this.checkUserHadRandomLoverMicItemReq = new UU_CheckUserHadRandomLoverMicItemReq();
                        }
                        input.readMessage(this.checkUserHadRandomLoverMicItemReq);
                        break;
                    }
                    case 1170: {
                        if (this.checkUserHadRandomLoverMicItemRsp == null) {
                            this.checkUserHadRandomLoverMicItemRsp = new UU_CheckUserHadRandomLoverMicItemRsp();
                        }
                        input.readMessage(this.checkUserHadRandomLoverMicItemRsp);
                        break;
                    }
                    case 1178: {
                        if (this.sendRandomLoverMicItemReq == null) {
                            this.sendRandomLoverMicItemReq = new UU_SendRandomLoverMicItemReq();
                        }
                        input.readMessage(this.sendRandomLoverMicItemReq);
                        break;
                    }
                    case 1186: {
                        if (this.sendRandomLoverMicItemRsp == null) {
                            this.sendRandomLoverMicItemRsp = new UU_SendRandomLoverMicItemRsp();
                        }
                        input.readMessage(this.sendRandomLoverMicItemRsp);
                        break;
                    }
                    case 1194: {
                        if (this.batchGetRandomLoverOrderInfoReq == null) {
                            this.batchGetRandomLoverOrderInfoReq = new UU_BatchGetRandomLoverOrderInfoReq();
                        }
                        input.readMessage(this.batchGetRandomLoverOrderInfoReq);
                        break;
                    }
                    // Field 150, the last known field. Any higher number reaches the default
                    // branch.
                    case 1202: {
                        if (this.batchGetRandomLoverOrderInfoRsp == null) {
                            this.batchGetRandomLoverOrderInfoRsp = new UU_BatchGetRandomLoverOrderInfoRsp();
                        }
                        input.readMessage(this.batchGetRandomLoverOrderInfoRsp);
                        break;
                    }
                    // Covers tags that match no case, including known field numbers sent with an
                    // unexpected wire type, since the case values fix the wire type.
                    default:
                        // When storeUnknownField returns false, parsing stops and keeps whatever
                        // was read so far. When it returns true, the field has been consumed and
                        // the loop goes on with the next tag.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Always parses into a new instance, so no earlier state carries over. Malformed or
         * truncated bytes make MessageNano.mergeFrom throw InvalidProtocolBufferNanoException, and
         * no partial message is returned.
         */
        public static UU_Random_Lover_Proto parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_Random_Lover_Proto(), bytes);
        }

        /**
         * Reads from the stream's current position until mergeFrom stops, leaving the stream
         * positioned after the last consumed tag. I/O and format errors propagate as IOException.
         */
        public static UU_Random_Lover_Proto parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_Random_Lover_Proto().mergeFrom(input);
        }
    }

}
