package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * A class nested in an interface is implicitly public and static, so this interface only groups
 * the generated message types under one name.
 */
public interface UuRelationStar {

    /**
     * Envelope for the relation-star packets. packetType is a plain int at tag 1. The requests and
     * responses are embedded messages, each under its own fixed tag from 101 to 153. Each Req sits
     * on an odd tag and its matching Rsp on the next even one. The tag numbers, not the field
     * names, identify fields on the wire. Renumbering a field makes it unreadable to any peer
     * built from the old numbering.
     */
    final class UU_Relation_Star_Proto extends ExtendableMessageNano<UU_Relation_Star_Proto> {

        /**
         * Public and 0 by default. Zero is never serialized, so a packet whose type is 0 can't be
         * told apart from one with no type.
         */
        public int packetType;
        /**
         * Tag 101. Like every sub-message below, it stays null until assigned, and while it is
         * null it is left out of the encoded bytes.
         */
        private UU_ActiveRelationStarReq activeRelationStarReq;

        private UU_ActiveRelationStarRsp activeRelationStarRsp;

        private UU_SubmitRelationStarAtChannelTimeReq submitRelationStarAtChannelTimeReq;

        private UU_SubmitRelationStarAtChannelTimeRsp submitRelationStarAtChannelTimeRsp;

        private UU_GetRelationStarTypesReq getRelationStarTypesReq;

        private UU_GetRelationStarTypesRsp getRelationStarTypesRsp;

        private UU_CheckAuditStatusReq checkAuditStatusReq;

        private UU_CheckAuditStatusRsp checkAuditStatusRsp;

        private UU_RemoveStarRelationReq removeStarRelationReq;

        private UU_RemoveStarRelationRsp removeStarRelationRsp;

        private UU_RelationStarApplyReq relationStarApplyReq;

        private UU_RelationStarApplyRsp relationStarApplyRsp;

        private UU_RelationStarApplyAuditReq relationStarApplyAuditReq;

        private UU_RelationStarApplyAuditRsp relationStarApplyAuditRsp;

        private UU_GetTodayRelationStarAddValueReq getTodayRelationStarAddValueReq;

        private UU_GetTodayRelationStarAddValueRsp getTodayRelationStarAddValueRsp;

        private UU_GetUidRelationInfoReq getUidRelationInfoReq;

        private UU_GetUidRelationInfoRsp getUidRelationInfoRsp;

        private UU_BatchGetRelationTypeReq batchGetRelationTypeReq;

        private UU_BatchGetRelationTypeRsp batchGetRelationTypeRsp;

        private UU_SetRelationPrivateReq setRelationPrivateReq;

        private UU_SetRelationPrivateRsp setRelationPrivateRsp;

        private UU_GetRelationLevelReq getRelationLevelReq;

        private UU_GetRelationLevelRsp getRelationLevelRsp;

        private UU_GetRelationFlightLogReq getRelationFlightLogReq;

        private UU_GetRelationFlightLogRsp getRelationFlightLogRsp;

        private UU_GetRelationHoldHandsReq getRelationHoldHandsReq;

        private UU_GetRelationHoldHandsRsp getRelationHoldHandsRsp;

        private UU_GetRelationGiftsReq getRelationGiftsReq;

        private UU_GetRelationGiftsRsp getRelationGiftsRsp;

        private UU_GetRelationNotesReq getRelationNotesReq;

        private UU_GetRelationNotesRsp getRelationNotesRsp;

        private UU_GetRelationFlightMetaInfoReq getRelationFlightMetaInfoReq;

        private UU_GetRelationFlightMetaInfoRsp getRelationFlightMetaInfoRsp;

        private UU_BatchGetRelationTypeMetaInfoReq batchGetRelationTypeMetaInfoReq;

        private UU_BatchGetRelationTypeMetaInfoRsp batchGetRelationTypeMetaInfoRsp;

        private UU_BatchGetRelationTypeStatusReq batchGetRelationTypeStatusReq;

        private UU_BatchGetRelationTypeStatusRsp batchGetRelationTypeStatusRsp;

        private UU_SetRelationNotesReq setRelationNotesReq;

        private UU_SetRelationNotesRsp setRelationNotesRsp;

        private UU_BatchActiveRelationStarReq batchActiveRelationStarReq;

        private UU_BatchActiveRelationStarRsp batchActiveRelationStarRsp;

        private UU_ReportChannelMicRelationReq reportChannelMicRelationReq;

        private UU_ReportChannelMicRelationRsp reportChannelMicRelationRsp;

        private UU_GetChannelMicRelationListReq getChannelMicRelationListReq;

        private UU_GetChannelMicRelationListRsp getChannelMicRelationListRsp;

        private UU_BatchGetRelationTypeByUidReq batchGetRelationTypeByUidReq;

        private UU_BatchGetRelationTypeByUidRsp batchGetRelationTypeByUidRsp;

        @Override
        protected int computeSerializedSize() {
            // The base class counts the extension and unknown-field data it keeps, so fields that
            // came from a peer using a newer schema still count toward the size when the message
            // is sent on.
            int size = super.computeSerializedSize();
            int i = this.packetType;
            if (i != 0) {
                // A zero packetType adds nothing, because zero is the protobuf default and a
                // reader sees 0 whether or not the field was sent. Field 1 with varint wire type
                // has key (1 << 3) | 0 = 8, which fits in one byte.
                size += CodedOutputByteBufferNano.O0000O0o(1, i);
            }
            // Each field is read into a local once, so the null check and the size call see the
            // same reference.
            UU_ActiveRelationStarReq uUActiveRelationStarReq = this.activeRelationStarReq;
            // A null sub-message is absent and adds no bytes. Every sub-message field is checked
            // on its own, so if more than one is set, all of them are counted and sent.
            if (uUActiveRelationStarReq != null) {
                // Any field from 101 up has a key of at least two bytes. For example, (101 << 3) |
                // 2 = 810 is above 127, so its varint takes two bytes. Each embedded message costs
                // those key bytes, plus its length prefix, plus its own size.
                size += CodedOutputByteBufferNano.O00000o(101, uUActiveRelationStarReq);
            }
            UU_ActiveRelationStarRsp uUActiveRelationStarRsp = this.activeRelationStarRsp;
            if (uUActiveRelationStarRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(102, uUActiveRelationStarRsp);
            }
            UU_SubmitRelationStarAtChannelTimeReq uUSubmitRelationStarAtChannelTimeReq = this.submitRelationStarAtChannelTimeReq;
            if (uUSubmitRelationStarAtChannelTimeReq != null) {
                size += CodedOutputByteBufferNano.O00000o(103, uUSubmitRelationStarAtChannelTimeReq);
            }
            UU_SubmitRelationStarAtChannelTimeRsp uUSubmitRelationStarAtChannelTimeRsp = this.submitRelationStarAtChannelTimeRsp;
            if (uUSubmitRelationStarAtChannelTimeRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(104, uUSubmitRelationStarAtChannelTimeRsp);
            }
            UU_GetRelationStarTypesReq uUGetRelationStarTypesReq = this.getRelationStarTypesReq;
            if (uUGetRelationStarTypesReq != null) {
                // Tags 105 to 109 are not used by this message. The numbers go from 104 straight
                // to 110.
                size += CodedOutputByteBufferNano.O00000o(110, uUGetRelationStarTypesReq);
            }
            UU_GetRelationStarTypesRsp uUGetRelationStarTypesRsp = this.getRelationStarTypesRsp;
            if (uUGetRelationStarTypesRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(111, uUGetRelationStarTypesRsp);
            }
            UU_CheckAuditStatusReq uUCheckAuditStatusReq = this.checkAuditStatusReq;
            if (uUCheckAuditStatusReq != null) {
                size += CodedOutputByteBufferNano.O00000o(112, uUCheckAuditStatusReq);
            }
            UU_CheckAuditStatusRsp uUCheckAuditStatusRsp = this.checkAuditStatusRsp;
            if (uUCheckAuditStatusRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(113, uUCheckAuditStatusRsp);
            }
            UU_RemoveStarRelationReq uURemoveStarRelationReq = this.removeStarRelationReq;
            if (uURemoveStarRelationReq != null) {
                size += CodedOutputByteBufferNano.O00000o(114, uURemoveStarRelationReq);
            }
            UU_RemoveStarRelationRsp uURemoveStarRelationRsp = this.removeStarRelationRsp;
            if (uURemoveStarRelationRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(115, uURemoveStarRelationRsp);
            }
            UU_RelationStarApplyReq uURelationStarApplyReq = this.relationStarApplyReq;
            if (uURelationStarApplyReq != null) {
                size += CodedOutputByteBufferNano.O00000o(116, uURelationStarApplyReq);
            }
            UU_RelationStarApplyRsp uURelationStarApplyRsp = this.relationStarApplyRsp;
            if (uURelationStarApplyRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(117, uURelationStarApplyRsp);
            }
            UU_RelationStarApplyAuditReq uURelationStarApplyAuditReq = this.relationStarApplyAuditReq;
            if (uURelationStarApplyAuditReq != null) {
                size += CodedOutputByteBufferNano.O00000o(118, uURelationStarApplyAuditReq);
            }
            UU_RelationStarApplyAuditRsp uURelationStarApplyAuditRsp = this.relationStarApplyAuditRsp;
            if (uURelationStarApplyAuditRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(119, uURelationStarApplyAuditRsp);
            }
            UU_GetTodayRelationStarAddValueReq uuGetTodayRelationStarAddValueReq = this.getTodayRelationStarAddValueReq;
            if (uuGetTodayRelationStarAddValueReq != null) {
                size += CodedOutputByteBufferNano.O00000o(120, uuGetTodayRelationStarAddValueReq);
            }
            UU_GetTodayRelationStarAddValueRsp uuGetTodayRelationStarAddValueRsp = this.getTodayRelationStarAddValueRsp;
            if (uuGetTodayRelationStarAddValueRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(121, uuGetTodayRelationStarAddValueRsp);
            }
            UU_GetUidRelationInfoReq uuGetUidRelationInfoReq = this.getUidRelationInfoReq;
            if (uuGetUidRelationInfoReq != null) {
                size += CodedOutputByteBufferNano.O00000o(122, uuGetUidRelationInfoReq);
            }
            UU_GetUidRelationInfoRsp uuGetUidRelationInfoRsp = this.getUidRelationInfoRsp;
            if (uuGetUidRelationInfoRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(123, uuGetUidRelationInfoRsp);
            }
            UU_BatchGetRelationTypeReq uuBatchGetRelationTypeReq = this.batchGetRelationTypeReq;
            if (uuBatchGetRelationTypeReq != null) {
                size += CodedOutputByteBufferNano.O00000o(124, uuBatchGetRelationTypeReq);
            }
            UU_BatchGetRelationTypeRsp uuBatchGetRelationTypeRsp = this.batchGetRelationTypeRsp;
            if (uuBatchGetRelationTypeRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(125, uuBatchGetRelationTypeRsp);
            }
            UU_SetRelationPrivateReq uuSetRelationPrivateReq = this.setRelationPrivateReq;
            if (uuSetRelationPrivateReq != null) {
                size += CodedOutputByteBufferNano.O00000o(126, uuSetRelationPrivateReq);
            }
            UU_SetRelationPrivateRsp uuSetRelationPrivateRsp = this.setRelationPrivateRsp;
            if (uuSetRelationPrivateRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(127, uuSetRelationPrivateRsp);
            }
            UU_GetRelationLevelReq uuGetRelationLevelReq = this.getRelationLevelReq;
            if (uuGetRelationLevelReq != null) {
                size += CodedOutputByteBufferNano.O00000o(128, uuGetRelationLevelReq);
            }
            UU_GetRelationLevelRsp uuGetRelationLevelRsp = this.getRelationLevelRsp;
            if (uuGetRelationLevelRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(129, uuGetRelationLevelRsp);
            }
            UU_GetRelationFlightLogReq uuGetRelationFlightLogReq = this.getRelationFlightLogReq;
            if (uuGetRelationFlightLogReq != null) {
                size += CodedOutputByteBufferNano.O00000o(130, uuGetRelationFlightLogReq);
            }
            UU_GetRelationFlightLogRsp uuGetRelationFlightLogRsp = this.getRelationFlightLogRsp;
            if (uuGetRelationFlightLogRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(131, uuGetRelationFlightLogRsp);
            }
            UU_GetRelationHoldHandsReq uuGetRelationHoldHandsReq = this.getRelationHoldHandsReq;
            if (uuGetRelationHoldHandsReq != null) {
                size += CodedOutputByteBufferNano.O00000o(132, uuGetRelationHoldHandsReq);
            }
            UU_GetRelationHoldHandsRsp uuGetRelationHoldHandsRsp = this.getRelationHoldHandsRsp;
            if (uuGetRelationHoldHandsRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(133, uuGetRelationHoldHandsRsp);
            }
            UU_GetRelationGiftsReq uuGetRelationGiftsReq = this.getRelationGiftsReq;
            if (uuGetRelationGiftsReq != null) {
                size += CodedOutputByteBufferNano.O00000o(134, uuGetRelationGiftsReq);
            }
            UU_GetRelationGiftsRsp uuGetRelationGiftsRsp = this.getRelationGiftsRsp;
            if (uuGetRelationGiftsRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(135, uuGetRelationGiftsRsp);
            }
            UU_GetRelationNotesReq uuGetRelationNotesReq = this.getRelationNotesReq;
            if (uuGetRelationNotesReq != null) {
                size += CodedOutputByteBufferNano.O00000o(136, uuGetRelationNotesReq);
            }
            UU_GetRelationNotesRsp uuGetRelationNotesRsp = this.getRelationNotesRsp;
            if (uuGetRelationNotesRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(137, uuGetRelationNotesRsp);
            }
            UU_GetRelationFlightMetaInfoReq uuGetRelationFlightMetaInfoReq = this.getRelationFlightMetaInfoReq;
            if (uuGetRelationFlightMetaInfoReq != null) {
                size += CodedOutputByteBufferNano.O00000o(138, uuGetRelationFlightMetaInfoReq);
            }
            UU_GetRelationFlightMetaInfoRsp uuGetRelationFlightMetaInfoRsp = this.getRelationFlightMetaInfoRsp;
            if (uuGetRelationFlightMetaInfoRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(139, uuGetRelationFlightMetaInfoRsp);
            }
            UU_BatchGetRelationTypeMetaInfoReq uuBatchGetRelationTypeMetaInfoReq = this.batchGetRelationTypeMetaInfoReq;
            if (uuBatchGetRelationTypeMetaInfoReq != null) {
                size += CodedOutputByteBufferNano.O00000o(140, uuBatchGetRelationTypeMetaInfoReq);
            }
            UU_BatchGetRelationTypeMetaInfoRsp uuBatchGetRelationTypeMetaInfoRsp = this.batchGetRelationTypeMetaInfoRsp;
            if (uuBatchGetRelationTypeMetaInfoRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(141, uuBatchGetRelationTypeMetaInfoRsp);
            }
            UU_BatchGetRelationTypeStatusReq uuBatchGetRelationTypeStatusReq = this.batchGetRelationTypeStatusReq;
            if (uuBatchGetRelationTypeStatusReq != null) {
                size += CodedOutputByteBufferNano.O00000o(142, uuBatchGetRelationTypeStatusReq);
            }
            UU_BatchGetRelationTypeStatusRsp uuBatchGetRelationTypeStatusRsp = this.batchGetRelationTypeStatusRsp;
            if (uuBatchGetRelationTypeStatusRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(143, uuBatchGetRelationTypeStatusRsp);
            }
            UU_SetRelationNotesReq uuSetRelationNotesReq = this.setRelationNotesReq;
            if (uuSetRelationNotesReq != null) {
                size += CodedOutputByteBufferNano.O00000o(144, uuSetRelationNotesReq);
            }
            UU_SetRelationNotesRsp uuSetRelationNotesRsp = this.setRelationNotesRsp;
            if (uuSetRelationNotesRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(145, uuSetRelationNotesRsp);
            }
            UU_BatchActiveRelationStarReq uuBatchActiveRelationStarReq = this.batchActiveRelationStarReq;
            if (uuBatchActiveRelationStarReq != null) {
                size += CodedOutputByteBufferNano.O00000o(146, uuBatchActiveRelationStarReq);
            }
            UU_BatchActiveRelationStarRsp uuBatchActiveRelationStarRsp = this.batchActiveRelationStarRsp;
            if (uuBatchActiveRelationStarRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(147, uuBatchActiveRelationStarRsp);
            }
            UU_ReportChannelMicRelationReq uuReportChannelMicRelationReq = this.reportChannelMicRelationReq;
            if (uuReportChannelMicRelationReq != null) {
                size += CodedOutputByteBufferNano.O00000o(148, uuReportChannelMicRelationReq);
            }
            UU_ReportChannelMicRelationRsp uuReportChannelMicRelationRsp = this.reportChannelMicRelationRsp;
            if (uuReportChannelMicRelationRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(149, uuReportChannelMicRelationRsp);
            }
            UU_GetChannelMicRelationListReq uuGetChannelMicRelationListReq = this.getChannelMicRelationListReq;
            if (uuGetChannelMicRelationListReq != null) {
                size += CodedOutputByteBufferNano.O00000o(150, uuGetChannelMicRelationListReq);
            }
            UU_GetChannelMicRelationListRsp uuGetChannelMicRelationListRsp = this.getChannelMicRelationListRsp;
            if (uuGetChannelMicRelationListRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(151, uuGetChannelMicRelationListRsp);
            }
            UU_BatchGetRelationTypeByUidReq uuBatchGetRelationTypeByUidReq = this.batchGetRelationTypeByUidReq;
            if (uuBatchGetRelationTypeByUidReq != null) {
                size += CodedOutputByteBufferNano.O00000o(152, uuBatchGetRelationTypeByUidReq);
            }
            UU_BatchGetRelationTypeByUidRsp uuBatchGetRelationTypeByUidRsp = this.batchGetRelationTypeByUidRsp;
            // The last field is folded into the return statement. It follows the same rule as the
            // others: it is counted only when non-null.
            return uuBatchGetRelationTypeByUidRsp != null ? size + CodedOutputByteBufferNano.O00000o(153, uuBatchGetRelationTypeByUidRsp) : size;
        }
    }
}
