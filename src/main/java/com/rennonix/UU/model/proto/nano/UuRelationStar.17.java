package com.rennonix.UU.model.proto.nano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Holder interface whose only role is to namespace the nested message classes; it declares no
 * methods of its own.
 */
public interface UuRelationStar {

    /**
     * Envelope message with an int packetType in field 1 and one length-delimited sub-message per
     * Req/Rsp field. Parsing fills every sub-message that appears on the wire, so several may be
     * set at once; nothing in this class limits it to one. A sub-message field stays null until
     * its tag is read.
     */
    final class UU_Relation_Star_Proto extends ExtendableMessageNano<UU_Relation_Star_Proto> {
        private UU_ActiveRelationStarReq activeRelationStarReq;
        private UU_ActiveRelationStarRsp activeRelationStarRsp;
        private UU_BatchActiveRelationStarReq batchActiveRelationStarReq;
        private UU_BatchActiveRelationStarRsp batchActiveRelationStarRsp;
        private UU_BatchGetRelationTypeByUidReq batchGetRelationTypeByUidReq;
        private UU_BatchGetRelationTypeByUidRsp batchGetRelationTypeByUidRsp;
        private UU_BatchGetRelationTypeMetaInfoReq batchGetRelationTypeMetaInfoReq;
        private UU_BatchGetRelationTypeMetaInfoRsp batchGetRelationTypeMetaInfoRsp;
        private UU_BatchGetRelationTypeReq batchGetRelationTypeReq;
        private UU_BatchGetRelationTypeRsp batchGetRelationTypeRsp;
        private UU_BatchGetRelationTypeStatusReq batchGetRelationTypeStatusReq;
        private UU_BatchGetRelationTypeStatusRsp batchGetRelationTypeStatusRsp;
        private UU_CheckAuditStatusReq checkAuditStatusReq;
        private UU_CheckAuditStatusRsp checkAuditStatusRsp;
        private UU_GetChannelMicRelationListReq getChannelMicRelationListReq;
        private UU_GetChannelMicRelationListRsp getChannelMicRelationListRsp;
        private UU_GetRelationFlightLogReq getRelationFlightLogReq;
        private UU_GetRelationFlightLogRsp getRelationFlightLogRsp;
        private UU_GetRelationFlightMetaInfoReq getRelationFlightMetaInfoReq;
        private UU_GetRelationFlightMetaInfoRsp getRelationFlightMetaInfoRsp;
        private UU_GetRelationGiftsReq getRelationGiftsReq;
        private UU_GetRelationGiftsRsp getRelationGiftsRsp;
        private UU_GetRelationHoldHandsReq getRelationHoldHandsReq;
        private UU_GetRelationHoldHandsRsp getRelationHoldHandsRsp;
        private UU_GetRelationLevelReq getRelationLevelReq;
        private UU_GetRelationLevelRsp getRelationLevelRsp;
        private UU_GetRelationNotesReq getRelationNotesReq;
        private UU_GetRelationNotesRsp getRelationNotesRsp;
        private UU_GetRelationStarTypesReq getRelationStarTypesReq;
        private UU_GetRelationStarTypesRsp getRelationStarTypesRsp;
        private UU_GetTodayRelationStarAddValueReq getTodayRelationStarAddValueReq;
        private UU_GetTodayRelationStarAddValueRsp getTodayRelationStarAddValueRsp;
        private UU_GetUidRelationInfoReq getUidRelationInfoReq;
        private UU_GetUidRelationInfoRsp getUidRelationInfoRsp;
        /**
         * Left at 0 when field 1 is absent from the input. If field 1 appears more than once, the
         * last value read wins.
         */
        public int packetType;
        private UU_RelationStarApplyAuditReq relationStarApplyAuditReq;
        private UU_RelationStarApplyAuditRsp relationStarApplyAuditRsp;
        private UU_RelationStarApplyReq relationStarApplyReq;
        private UU_RelationStarApplyRsp relationStarApplyRsp;
        private UU_RemoveStarRelationReq removeStarRelationReq;
        private UU_RemoveStarRelationRsp removeStarRelationRsp;
        private UU_ReportChannelMicRelationReq reportChannelMicRelationReq;
        private UU_ReportChannelMicRelationRsp reportChannelMicRelationRsp;
        private UU_SetRelationNotesReq setRelationNotesReq;
        private UU_SetRelationNotesRsp setRelationNotesRsp;
        private UU_SetRelationPrivateReq setRelationPrivateReq;
        private UU_SetRelationPrivateRsp setRelationPrivateRsp;
        private UU_SubmitRelationStarAtChannelTimeReq submitRelationStarAtChannelTimeReq;
        private UU_SubmitRelationStarAtChannelTimeRsp submitRelationStarAtChannelTimeRsp;

        /**
         * Reads tags until the input ends or a group closes, filling fields in place. Calling it
         * on an already populated instance merges into it rather than resetting it.
         */
        @Override
        public UU_Relation_Star_Proto mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            // Each case consumes exactly one field, so the loop runs once per field on the wire,
            // in wire order. Fields may arrive in any order.
            while (true) {
                // A tag is (fieldNumber << 3) | wireType. The case labels below are these encoded
                // values, not the field numbers themselves.
                int readTag = codedInputByteBufferNano.readTag();
                switch (readTag) {
                    // The coded input returns 0 when no bytes remain, which ends a top-level parse
                    // normally.
                    case 0:
                        return this;
                    // 8 = (1 << 3) | 0, so this is field 1 read as a varint int32.
                    case 8:
                        this.packetType = codedInputByteBufferNano.readInt32();
                        continue;
                    // 810 = (101 << 3) | 2, so this is field 101 with wire type 2
                    // (length-delimited). Every message case below uses wire type 2, and its field
                    // number is tag >> 3.
                    case 810:
                        // The instance is created only on first sight. A repeated occurrence of
                        // the same tag merges into the existing object instead of replacing it, as
                        // protobuf does for embedded messages. Removing the null check would make
                        // the last occurrence win.
                        if (this.activeRelationStarReq == null) {
                            this.activeRelationStarReq = new UU_ActiveRelationStarReq();
                        }
                        // readMessage reads the length prefix and limits the nested parse to that
                        // many bytes. A nested message therefore cannot consume bytes that belong
                        // to the fields after it.
                        codedInputByteBufferNano.readMessage(this.activeRelationStarReq);
                        continue;
                    // Tags go up by 8 for each field number: 818 = (102 << 3) | 2. Req/Rsp pairs
                    // take consecutive numbers, with the request always on the lower one.
                    case 818:
                        if (this.activeRelationStarRsp == null) {
                            this.activeRelationStarRsp = new UU_ActiveRelationStarRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.activeRelationStarRsp);
                        continue;
                    // 826 is field 103 and 834 is field 104.
                    case 826:
                        if (this.submitRelationStarAtChannelTimeReq == null) {
                            this.submitRelationStarAtChannelTimeReq = new UU_SubmitRelationStarAtChannelTimeReq();
                        }
                        codedInputByteBufferNano.readMessage(this.submitRelationStarAtChannelTimeReq);
                        continue;
                    case 834:
                        if (this.submitRelationStarAtChannelTimeRsp == null) {
                            this.submitRelationStarAtChannelTimeRsp = new UU_SubmitRelationStarAtChannelTimeRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.submitRelationStarAtChannelTimeRsp);
                        continue;
                    // 882 = (110 << 3) | 2. Field numbers 105 to 109 have no case here, so they
                    // fall through to default and are kept as unknown fields.
                    case 882:
                        if (this.getRelationStarTypesReq == null) {
                            this.getRelationStarTypesReq = new UU_GetRelationStarTypesReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationStarTypesReq);
                        continue;
                    case 890:
                        if (this.getRelationStarTypesRsp == null) {
                            this.getRelationStarTypesRsp = new UU_GetRelationStarTypesRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationStarTypesRsp);
                        continue;
                    case 898:
                        if (this.checkAuditStatusReq == null) {
                            this.checkAuditStatusReq = new UU_CheckAuditStatusReq();
                        }
                        codedInputByteBufferNano.readMessage(this.checkAuditStatusReq);
                        continue;
                    case 906:
                        if (this.checkAuditStatusRsp == null) {
                            this.checkAuditStatusRsp = new UU_CheckAuditStatusRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.checkAuditStatusRsp);
                        continue;
                    case 914:
                        if (this.removeStarRelationReq == null) {
                            this.removeStarRelationReq = new UU_RemoveStarRelationReq();
                        }
                        codedInputByteBufferNano.readMessage(this.removeStarRelationReq);
                        continue;
                    case 922:
                        if (this.removeStarRelationRsp == null) {
                            this.removeStarRelationRsp = new UU_RemoveStarRelationRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.removeStarRelationRsp);
                        continue;
                    case 930:
                        if (this.relationStarApplyReq == null) {
                            this.relationStarApplyReq = new UU_RelationStarApplyReq();
                        }
                        codedInputByteBufferNano.readMessage(this.relationStarApplyReq);
                        continue;
                    case 938:
                        if (this.relationStarApplyRsp == null) {
                            this.relationStarApplyRsp = new UU_RelationStarApplyRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.relationStarApplyRsp);
                        continue;
                    case 946:
                        if (this.relationStarApplyAuditReq == null) {
                            this.relationStarApplyAuditReq = new UU_RelationStarApplyAuditReq();
                        }
                        codedInputByteBufferNano.readMessage(this.relationStarApplyAuditReq);
                        continue;
                    case 954:
                        if (this.relationStarApplyAuditRsp == null) {
                            this.relationStarApplyAuditRsp = new UU_RelationStarApplyAuditRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.relationStarApplyAuditRsp);
                        continue;
                    case 962:
                        if (this.getTodayRelationStarAddValueReq == null) {
                            this.getTodayRelationStarAddValueReq = new UU_GetTodayRelationStarAddValueReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getTodayRelationStarAddValueReq);
                        continue;
                    case 970:
                        if (this.getTodayRelationStarAddValueRsp == null) {
                            this.getTodayRelationStarAddValueRsp = new UU_GetTodayRelationStarAddValueRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getTodayRelationStarAddValueRsp);
                        continue;
                    case 978:
                        if (this.getUidRelationInfoReq == null) {
                            this.getUidRelationInfoReq = new UU_GetUidRelationInfoReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getUidRelationInfoReq);
                        continue;
                    case 986:
                        if (this.getUidRelationInfoRsp == null) {
                            this.getUidRelationInfoRsp = new UU_GetUidRelationInfoRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getUidRelationInfoRsp);
                        continue;
                    // From field 123 on (994 = (123 << 3) | 2), numbers run without gaps up to
                    // field 153 (1226 = (153 << 3) | 2). A new sub-message should take a number
                    // not listed here. Reusing one would route its bytes into the existing field.
                    case 994:
                        if (this.batchGetRelationTypeReq == null) {
                            this.batchGetRelationTypeReq = new UU_BatchGetRelationTypeReq();
                        }
                        codedInputByteBufferNano.readMessage(this.batchGetRelationTypeReq);
                        continue;
                    case 1002:
                        if (this.batchGetRelationTypeRsp == null) {
                            this.batchGetRelationTypeRsp = new UU_BatchGetRelationTypeRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.batchGetRelationTypeRsp);
                        continue;
                    case 1010:
                        if (this.setRelationPrivateReq == null) {
                            this.setRelationPrivateReq = new UU_SetRelationPrivateReq();
                        }
                        codedInputByteBufferNano.readMessage(this.setRelationPrivateReq);
                        continue;
                    case 1018:
                        if (this.setRelationPrivateRsp == null) {
                            this.setRelationPrivateRsp = new UU_SetRelationPrivateRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.setRelationPrivateRsp);
                        continue;
                    case 1026:
                        if (this.getRelationLevelReq == null) {
                            this.getRelationLevelReq = new UU_GetRelationLevelReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationLevelReq);
                        continue;
                    case 1034:
                        if (this.getRelationLevelRsp == null) {
                            this.getRelationLevelRsp = new UU_GetRelationLevelRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationLevelRsp);
                        continue;
                    case 1042:
                        if (this.getRelationFlightLogReq == null) {
                            this.getRelationFlightLogReq = new UU_GetRelationFlightLogReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationFlightLogReq);
                        continue;
                    case 1050:
                        if (this.getRelationFlightLogRsp == null) {
                            this.getRelationFlightLogRsp = new UU_GetRelationFlightLogRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationFlightLogRsp);
                        continue;
                    case 1058:
                        if (this.getRelationHoldHandsReq == null) {
                            this.getRelationHoldHandsReq = new UU_GetRelationHoldHandsReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationHoldHandsReq);
                        continue;
                    case 1066:
                        if (this.getRelationHoldHandsRsp == null) {
                            this.getRelationHoldHandsRsp = new UU_GetRelationHoldHandsRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationHoldHandsRsp);
                        continue;
                    case 1074:
                        if (this.getRelationGiftsReq == null) {
                            this.getRelationGiftsReq = new UU_GetRelationGiftsReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationGiftsReq);
                        continue;
                    case 1082:
                        if (this.getRelationGiftsRsp == null) {
                            this.getRelationGiftsRsp = new UU_GetRelationGiftsRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationGiftsRsp);
                        continue;
                    case 1090:
                        if (this.getRelationNotesReq == null) {
                            this.getRelationNotesReq = new UU_GetRelationNotesReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationNotesReq);
                        continue;
                    case 1098:
                        if (this.getRelationNotesRsp == null) {
                            this.getRelationNotesRsp = new UU_GetRelationNotesRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationNotesRsp);
                        continue;
                    case 1106:
                        if (this.getRelationFlightMetaInfoReq == null) {
                            this.getRelationFlightMetaInfoReq = new UU_GetRelationFlightMetaInfoReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationFlightMetaInfoReq);
                        continue;
                    case 1114:
                        if (this.getRelationFlightMetaInfoRsp == null) {
                            this.getRelationFlightMetaInfoRsp = new UU_GetRelationFlightMetaInfoRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationFlightMetaInfoRsp);
                        continue;
                    case 1122:
                        if (this.batchGetRelationTypeMetaInfoReq == null) {
                            this.batchGetRelationTypeMetaInfoReq = new UU_BatchGetRelationTypeMetaInfoReq();
                        }
                        codedInputByteBufferNano.readMessage(this.batchGetRelationTypeMetaInfoReq);
                        continue;
                    case 1130:
                        if (this.batchGetRelationTypeMetaInfoRsp == null) {
                            this.batchGetRelationTypeMetaInfoRsp = new UU_BatchGetRelationTypeMetaInfoRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.batchGetRelationTypeMetaInfoRsp);
                        continue;
                    case 1138:
                        if (this.batchGetRelationTypeStatusReq == null) {
                            this.batchGetRelationTypeStatusReq = new UU_BatchGetRelationTypeStatusReq();
                        }
                        codedInputByteBufferNano.readMessage(this.batchGetRelationTypeStatusReq);
                        continue;
                    case 1146:
                        if (this.batchGetRelationTypeStatusRsp == null) {
                            this.batchGetRelationTypeStatusRsp = new UU_BatchGetRelationTypeStatusRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.batchGetRelationTypeStatusRsp);
                        continue;
                    case 1154:
                        if (this.setRelationNotesReq == null) {
                            this.setRelationNotesReq = new UU_SetRelationNotesReq();
                        }
                        codedInputByteBufferNano.readMessage(this.setRelationNotesReq);
                        continue;
                    case 1162:
                        if (this.setRelationNotesRsp == null) {
                            this.setRelationNotesRsp = new UU_SetRelationNotesRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.setRelationNotesRsp);
                        continue;
                    case 1170:
                        if (this.batchActiveRelationStarReq == null) {
                            this.batchActiveRelationStarReq = new UU_BatchActiveRelationStarReq();
                        }
                        codedInputByteBufferNano.readMessage(this.batchActiveRelationStarReq);
                        continue;
                    case 1178:
                        if (this.batchActiveRelationStarRsp == null) {
                            this.batchActiveRelationStarRsp = new UU_BatchActiveRelationStarRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.batchActiveRelationStarRsp);
                        continue;
                    case 1186:
                        if (this.reportChannelMicRelationReq == null) {
                            this.reportChannelMicRelationReq = new UU_ReportChannelMicRelationReq();
                        }
                        codedInputByteBufferNano.readMessage(this.reportChannelMicRelationReq);
                        continue;
                    case 1194:
                        if (this.reportChannelMicRelationRsp == null) {
                            this.reportChannelMicRelationRsp = new UU_ReportChannelMicRelationRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.reportChannelMicRelationRsp);
                        continue;
                    case 1202:
                        if (this.getChannelMicRelationListReq == null) {
                            this.getChannelMicRelationListReq = new UU_GetChannelMicRelationListReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getChannelMicRelationListReq);
                        continue;
                    case 1210:
                        if (this.getChannelMicRelationListRsp == null) {
                            this.getChannelMicRelationListRsp = new UU_GetChannelMicRelationListRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getChannelMicRelationListRsp);
                        continue;
                    case 1218:
                        if (this.batchGetRelationTypeByUidReq == null) {
                            this.batchGetRelationTypeByUidReq = new UU_BatchGetRelationTypeByUidReq();
                        }
                        codedInputByteBufferNano.readMessage(this.batchGetRelationTypeByUidReq);
                        continue;
                    case 1226:
                        if (this.batchGetRelationTypeByUidRsp == null) {
                            this.batchGetRelationTypeByUidRsp = new UU_BatchGetRelationTypeByUidRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.batchGetRelationTypeByUidRsp);
                        continue;
                    // Any tag not listed, including listed field numbers sent with a different
                    // wire type, ends up here. For example, field 101 sent as a varint has tag
                    // 808, not 810.
                    default:
                        // The coded input skips the field, and ExtendableMessageNano keeps its raw
                        // bytes so they are not lost. A false result means the tag closed a group,
                        // so parsing stops here and control returns to the enclosing message.
                        if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        /**
         * Parses a complete byte array into a new instance. A truncated or malformed array throws
         * InvalidProtocolBufferNanoException. An empty array yields an instance with packetType 0
         * and every sub-message null.
         */
        public static UU_Relation_Star_Proto parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_Relation_Star_Proto(), bArr);
        }

        /**
         * Parses from the buffer's current position into a new instance. It stops at the end of
         * input or at a closing group tag, and leaves the buffer positioned after the last field
         * it consumed. Unlike the byte-array overload, it does not check which tag ended the
         * parse.
         */
        public static UU_Relation_Star_Proto parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_Relation_Star_Proto().mergeFrom(codedInputByteBufferNano);
        }

    }
}
