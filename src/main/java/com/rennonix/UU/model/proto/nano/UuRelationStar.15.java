package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The interface body holds only the nested message class below and declares no methods of its own.
 */
public interface UuRelationStar {

    /**
     * Envelope message that carries packetType plus one optional slot for each relation-star
     * request and response. An unset slot is null and is left out by writeTo, although the getters
     * shown here never return that null.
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
         * This is the only scalar field in the message. It is public and written as field 1
         * whenever it is nonzero.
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
         * Never returns null. When the field is unset, a new empty instance is returned but not
         * stored, so edits made to it are lost unless it is passed back through the setter. Two
         * calls on an unset field give two distinct objects.
         */
        public UU_ReportChannelMicRelationReq getReportChannelMicRelationReq() {
            UU_ReportChannelMicRelationReq reportChannelMicRelationReq = this.reportChannelMicRelationReq;
            return reportChannelMicRelationReq == null ? new UU_ReportChannelMicRelationReq() : reportChannelMicRelationReq;
        }

        /**
         * Passing null clears the slot, and writeTo then omits field 148.
         */
        public void setReportChannelMicRelationReq(UU_ReportChannelMicRelationReq reportChannelMicRelationReq) {
            this.reportChannelMicRelationReq = reportChannelMicRelationReq;
        }

        /**
         * Same rule as the request getter: an unset field yields a new, unstored empty instance.
         */
        public UU_ReportChannelMicRelationRsp getReportChannelMicRelationRsp() {
            UU_ReportChannelMicRelationRsp reportChannelMicRelationRsp = this.reportChannelMicRelationRsp;
            return reportChannelMicRelationRsp == null ? new UU_ReportChannelMicRelationRsp() : reportChannelMicRelationRsp;
        }

        /**
         * Null clears the slot; a non-null value is written as field 149.
         */
        public void setReportChannelMicRelationRsp(UU_ReportChannelMicRelationRsp reportChannelMicRelationRsp) {
            this.reportChannelMicRelationRsp = reportChannelMicRelationRsp;
        }

        /**
         * Returns a new, unstored empty instance when unset, so a caller building a request must
         * hand it back through the setter.
         */
        public UU_GetChannelMicRelationListReq getGetChannelMicRelationListReq() {
            UU_GetChannelMicRelationListReq getChannelMicRelationListReq = this.getChannelMicRelationListReq;
            return getChannelMicRelationListReq == null ? new UU_GetChannelMicRelationListReq() : getChannelMicRelationListReq;
        }

        /**
         * Null clears the slot; a non-null value is written as field 150.
         */
        public void setGetChannelMicRelationListReq(UU_GetChannelMicRelationListReq getChannelMicRelationListReq) {
            this.getChannelMicRelationListReq = getChannelMicRelationListReq;
        }

        /**
         * An unset field yields a new, unstored empty instance, never null.
         */
        public UU_GetChannelMicRelationListRsp getGetChannelMicRelationListRsp() {
            UU_GetChannelMicRelationListRsp getChannelMicRelationListRsp = this.getChannelMicRelationListRsp;
            return getChannelMicRelationListRsp == null ? new UU_GetChannelMicRelationListRsp() : getChannelMicRelationListRsp;
        }

        /**
         * Null clears the slot; a non-null value is written as field 151.
         */
        public void setGetChannelMicRelationListRsp(UU_GetChannelMicRelationListRsp getChannelMicRelationListRsp) {
            this.getChannelMicRelationListRsp = getChannelMicRelationListRsp;
        }

        /**
         * An unset field yields a new, unstored empty instance, so edits to it do not reach this
         * message on their own.
         */
        public UU_BatchGetRelationTypeByUidReq getBatchGetRelationTypeByUidReq() {
            UU_BatchGetRelationTypeByUidReq batchGetRelationTypeByUidReq = this.batchGetRelationTypeByUidReq;
            return batchGetRelationTypeByUidReq == null ? new UU_BatchGetRelationTypeByUidReq() : batchGetRelationTypeByUidReq;
        }

        /**
         * Null clears the slot; a non-null value is written as field 152.
         */
        public void setBatchGetRelationTypeByUidReq(UU_BatchGetRelationTypeByUidReq batchGetRelationTypeByUidReq) {
            this.batchGetRelationTypeByUidReq = batchGetRelationTypeByUidReq;
        }

        /**
         * An unset field yields a new, unstored empty instance, never null.
         */
        public UU_BatchGetRelationTypeByUidRsp getBatchGetRelationTypeByUidRsp() {
            UU_BatchGetRelationTypeByUidRsp batchGetRelationTypeByUidRsp = this.batchGetRelationTypeByUidRsp;
            return batchGetRelationTypeByUidRsp == null ? new UU_BatchGetRelationTypeByUidRsp() : batchGetRelationTypeByUidRsp;
        }

        /**
         * Null clears the slot; a non-null value is written as field 153.
         */
        public void setBatchGetRelationTypeByUidRsp(UU_BatchGetRelationTypeByUidRsp batchGetRelationTypeByUidRsp) {
            this.batchGetRelationTypeByUidRsp = batchGetRelationTypeByUidRsp;
        }

        /**
         * Goes through clear() so a new instance and a reset one start from the same defaults.
         */
        public UU_Relation_Star_Proto() {
            clear();
        }

        /**
         * Resets every field and returns this for chaining. Any field added to the class has to be
         * reset here too, or a reused instance would carry its old value into the next writeTo.
         */
        public UU_Relation_Star_Proto clear() {
            this.packetType = 0;
            this.activeRelationStarReq = null;
            this.activeRelationStarRsp = null;
            this.submitRelationStarAtChannelTimeReq = null;
            this.submitRelationStarAtChannelTimeRsp = null;
            this.getRelationStarTypesReq = null;
            this.getRelationStarTypesRsp = null;
            this.checkAuditStatusReq = null;
            this.checkAuditStatusRsp = null;
            this.removeStarRelationReq = null;
            this.removeStarRelationRsp = null;
            this.relationStarApplyReq = null;
            this.relationStarApplyRsp = null;
            this.relationStarApplyAuditReq = null;
            this.relationStarApplyAuditRsp = null;
            this.getTodayRelationStarAddValueReq = null;
            this.getTodayRelationStarAddValueRsp = null;
            this.getUidRelationInfoReq = null;
            this.getUidRelationInfoRsp = null;
            this.batchGetRelationTypeReq = null;
            this.batchGetRelationTypeRsp = null;
            this.setRelationPrivateReq = null;
            this.setRelationPrivateRsp = null;
            this.getRelationLevelReq = null;
            this.getRelationLevelRsp = null;
            this.getRelationFlightLogReq = null;
            this.getRelationFlightLogRsp = null;
            this.getRelationHoldHandsReq = null;
            this.getRelationHoldHandsRsp = null;
            this.getRelationGiftsReq = null;
            this.getRelationGiftsRsp = null;
            this.getRelationNotesReq = null;
            this.getRelationNotesRsp = null;
            this.getRelationFlightMetaInfoReq = null;
            this.getRelationFlightMetaInfoRsp = null;
            this.batchGetRelationTypeMetaInfoReq = null;
            this.batchGetRelationTypeMetaInfoRsp = null;
            this.batchGetRelationTypeStatusReq = null;
            this.batchGetRelationTypeStatusRsp = null;
            this.setRelationNotesReq = null;
            this.setRelationNotesRsp = null;
            this.batchActiveRelationStarReq = null;
            this.batchActiveRelationStarRsp = null;
            this.reportChannelMicRelationReq = null;
            this.reportChannelMicRelationRsp = null;
            this.getChannelMicRelationListReq = null;
            this.getChannelMicRelationListRsp = null;
            this.batchGetRelationTypeByUidReq = null;
            this.batchGetRelationTypeByUidRsp = null;
            // Drops unknown fields kept from an earlier parse, so they are not written back out
            // after a reset.
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed. This forces it to be recomputed
            // rather than reusing the size of the old content.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes every non-null slot in ascending field-number order, then hands off to the
         * superclass. Nothing here limits the message to one payload, so a request and its
         * response both set on one instance are both written. The numbers are the wire field
         * numbers the peer decodes by, so changing or reusing one breaks exchange with code built
         * on the old numbering.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Zero is the default and is left off the wire, so a reader cannot tell an explicit 0
            // from an absent packetType.
            int packetType = this.packetType;
            if (packetType != 0) {
                codedOutputByteBufferNano.O000000o(1, packetType);
            }
            // Each field is read once into a local before the null check and the write.
            // Sub-message payloads start at 101, leaving 1 to packetType alone.
            UU_ActiveRelationStarReq activeRelationStarReq = this.activeRelationStarReq;
            if (activeRelationStarReq != null) {
                // Requests and responses come in adjacent pairs: here 101 is the request and 102
                // its response, and 103 and 104 follow the same pattern.
                codedOutputByteBufferNano.O00000Oo(101, activeRelationStarReq);
            }
            UU_ActiveRelationStarRsp activeRelationStarRsp = this.activeRelationStarRsp;
            if (activeRelationStarRsp != null) {
                codedOutputByteBufferNano.O00000Oo(102, activeRelationStarRsp);
            }
            UU_SubmitRelationStarAtChannelTimeReq submitRelationStarAtChannelTimeReq = this.submitRelationStarAtChannelTimeReq;
            if (submitRelationStarAtChannelTimeReq != null) {
                codedOutputByteBufferNano.O00000Oo(103, submitRelationStarAtChannelTimeReq);
            }
            UU_SubmitRelationStarAtChannelTimeRsp submitRelationStarAtChannelTimeRsp = this.submitRelationStarAtChannelTimeRsp;
            if (submitRelationStarAtChannelTimeRsp != null) {
                codedOutputByteBufferNano.O00000Oo(104, submitRelationStarAtChannelTimeRsp);
            }
            UU_GetRelationStarTypesReq getRelationStarTypesReq = this.getRelationStarTypesReq;
            if (getRelationStarTypesReq != null) {
                // The numbering jumps from 104 to 110; no field in this class uses 105 through
                // 109. From 110 on, each request takes an even number and its response the next
                // odd one. For example, the batch-by-uid pair at the end uses 152 and 153.
                codedOutputByteBufferNano.O00000Oo(110, getRelationStarTypesReq);
            }
            UU_GetRelationStarTypesRsp getRelationStarTypesRsp = this.getRelationStarTypesRsp;
            if (getRelationStarTypesRsp != null) {
                codedOutputByteBufferNano.O00000Oo(111, getRelationStarTypesRsp);
            }
            UU_CheckAuditStatusReq checkAuditStatusReq = this.checkAuditStatusReq;
            if (checkAuditStatusReq != null) {
                codedOutputByteBufferNano.O00000Oo(112, checkAuditStatusReq);
            }
            UU_CheckAuditStatusRsp checkAuditStatusRsp = this.checkAuditStatusRsp;
            if (checkAuditStatusRsp != null) {
                codedOutputByteBufferNano.O00000Oo(113, checkAuditStatusRsp);
            }
            UU_RemoveStarRelationReq removeStarRelationReq = this.removeStarRelationReq;
            if (removeStarRelationReq != null) {
                codedOutputByteBufferNano.O00000Oo(114, removeStarRelationReq);
            }
            UU_RemoveStarRelationRsp removeStarRelationRsp = this.removeStarRelationRsp;
            if (removeStarRelationRsp != null) {
                codedOutputByteBufferNano.O00000Oo(115, removeStarRelationRsp);
            }
            UU_RelationStarApplyReq relationStarApplyReq = this.relationStarApplyReq;
            if (relationStarApplyReq != null) {
                codedOutputByteBufferNano.O00000Oo(116, relationStarApplyReq);
            }
            UU_RelationStarApplyRsp relationStarApplyRsp = this.relationStarApplyRsp;
            if (relationStarApplyRsp != null) {
                codedOutputByteBufferNano.O00000Oo(117, relationStarApplyRsp);
            }
            UU_RelationStarApplyAuditReq relationStarApplyAuditReq = this.relationStarApplyAuditReq;
            if (relationStarApplyAuditReq != null) {
                codedOutputByteBufferNano.O00000Oo(118, relationStarApplyAuditReq);
            }
            UU_RelationStarApplyAuditRsp relationStarApplyAuditRsp = this.relationStarApplyAuditRsp;
            if (relationStarApplyAuditRsp != null) {
                codedOutputByteBufferNano.O00000Oo(119, relationStarApplyAuditRsp);
            }
            UU_GetTodayRelationStarAddValueReq getTodayRelationStarAddValueReq = this.getTodayRelationStarAddValueReq;
            if (getTodayRelationStarAddValueReq != null) {
                codedOutputByteBufferNano.O00000Oo(120, getTodayRelationStarAddValueReq);
            }
            UU_GetTodayRelationStarAddValueRsp getTodayRelationStarAddValueRsp = this.getTodayRelationStarAddValueRsp;
            if (getTodayRelationStarAddValueRsp != null) {
                codedOutputByteBufferNano.O00000Oo(121, getTodayRelationStarAddValueRsp);
            }
            UU_GetUidRelationInfoReq getUidRelationInfoReq = this.getUidRelationInfoReq;
            if (getUidRelationInfoReq != null) {
                codedOutputByteBufferNano.O00000Oo(122, getUidRelationInfoReq);
            }
            UU_GetUidRelationInfoRsp getUidRelationInfoRsp = this.getUidRelationInfoRsp;
            if (getUidRelationInfoRsp != null) {
                codedOutputByteBufferNano.O00000Oo(123, getUidRelationInfoRsp);
            }
            UU_BatchGetRelationTypeReq batchGetRelationTypeReq = this.batchGetRelationTypeReq;
            if (batchGetRelationTypeReq != null) {
                codedOutputByteBufferNano.O00000Oo(124, batchGetRelationTypeReq);
            }
            UU_BatchGetRelationTypeRsp batchGetRelationTypeRsp = this.batchGetRelationTypeRsp;
            if (batchGetRelationTypeRsp != null) {
                codedOutputByteBufferNano.O00000Oo(125, batchGetRelationTypeRsp);
            }
            UU_SetRelationPrivateReq setRelationPrivateReq = this.setRelationPrivateReq;
            if (setRelationPrivateReq != null) {
                codedOutputByteBufferNano.O00000Oo(126, setRelationPrivateReq);
            }
            UU_SetRelationPrivateRsp setRelationPrivateRsp = this.setRelationPrivateRsp;
            if (setRelationPrivateRsp != null) {
                codedOutputByteBufferNano.O00000Oo(127, setRelationPrivateRsp);
            }
            UU_GetRelationLevelReq getRelationLevelReq = this.getRelationLevelReq;
            if (getRelationLevelReq != null) {
                codedOutputByteBufferNano.O00000Oo(128, getRelationLevelReq);
            }
            UU_GetRelationLevelRsp getRelationLevelRsp = this.getRelationLevelRsp;
            if (getRelationLevelRsp != null) {
                codedOutputByteBufferNano.O00000Oo(129, getRelationLevelRsp);
            }
            UU_GetRelationFlightLogReq getRelationFlightLogReq = this.getRelationFlightLogReq;
            if (getRelationFlightLogReq != null) {
                codedOutputByteBufferNano.O00000Oo(130, getRelationFlightLogReq);
            }
            UU_GetRelationFlightLogRsp getRelationFlightLogRsp = this.getRelationFlightLogRsp;
            if (getRelationFlightLogRsp != null) {
                codedOutputByteBufferNano.O00000Oo(131, getRelationFlightLogRsp);
            }
            UU_GetRelationHoldHandsReq getRelationHoldHandsReq = this.getRelationHoldHandsReq;
            if (getRelationHoldHandsReq != null) {
                codedOutputByteBufferNano.O00000Oo(132, getRelationHoldHandsReq);
            }
            UU_GetRelationHoldHandsRsp getRelationHoldHandsRsp = this.getRelationHoldHandsRsp;
            if (getRelationHoldHandsRsp != null) {
                codedOutputByteBufferNano.O00000Oo(133, getRelationHoldHandsRsp);
            }
            UU_GetRelationGiftsReq getRelationGiftsReq = this.getRelationGiftsReq;
            if (getRelationGiftsReq != null) {
                codedOutputByteBufferNano.O00000Oo(134, getRelationGiftsReq);
            }
            UU_GetRelationGiftsRsp getRelationGiftsRsp = this.getRelationGiftsRsp;
            if (getRelationGiftsRsp != null) {
                codedOutputByteBufferNano.O00000Oo(135, getRelationGiftsRsp);
            }
            UU_GetRelationNotesReq getRelationNotesReq = this.getRelationNotesReq;
            if (getRelationNotesReq != null) {
                codedOutputByteBufferNano.O00000Oo(136, getRelationNotesReq);
            }
            UU_GetRelationNotesRsp getRelationNotesRsp = this.getRelationNotesRsp;
            if (getRelationNotesRsp != null) {
                codedOutputByteBufferNano.O00000Oo(137, getRelationNotesRsp);
            }
            UU_GetRelationFlightMetaInfoReq getRelationFlightMetaInfoReq = this.getRelationFlightMetaInfoReq;
            if (getRelationFlightMetaInfoReq != null) {
                codedOutputByteBufferNano.O00000Oo(138, getRelationFlightMetaInfoReq);
            }
            UU_GetRelationFlightMetaInfoRsp getRelationFlightMetaInfoRsp = this.getRelationFlightMetaInfoRsp;
            if (getRelationFlightMetaInfoRsp != null) {
                codedOutputByteBufferNano.O00000Oo(139, getRelationFlightMetaInfoRsp);
            }
            UU_BatchGetRelationTypeMetaInfoReq batchGetRelationTypeMetaInfoReq = this.batchGetRelationTypeMetaInfoReq;
            if (batchGetRelationTypeMetaInfoReq != null) {
                codedOutputByteBufferNano.O00000Oo(140, batchGetRelationTypeMetaInfoReq);
            }
            UU_BatchGetRelationTypeMetaInfoRsp batchGetRelationTypeMetaInfoRsp = this.batchGetRelationTypeMetaInfoRsp;
            if (batchGetRelationTypeMetaInfoRsp != null) {
                codedOutputByteBufferNano.O00000Oo(141, batchGetRelationTypeMetaInfoRsp);
            }
            UU_BatchGetRelationTypeStatusReq batchGetRelationTypeStatusReq = this.batchGetRelationTypeStatusReq;
            if (batchGetRelationTypeStatusReq != null) {
                codedOutputByteBufferNano.O00000Oo(142, batchGetRelationTypeStatusReq);
            }
            UU_BatchGetRelationTypeStatusRsp batchGetRelationTypeStatusRsp = this.batchGetRelationTypeStatusRsp;
            if (batchGetRelationTypeStatusRsp != null) {
                codedOutputByteBufferNano.O00000Oo(143, batchGetRelationTypeStatusRsp);
            }
            UU_SetRelationNotesReq setRelationNotesReq = this.setRelationNotesReq;
            if (setRelationNotesReq != null) {
                codedOutputByteBufferNano.O00000Oo(144, setRelationNotesReq);
            }
            UU_SetRelationNotesRsp setRelationNotesRsp = this.setRelationNotesRsp;
            if (setRelationNotesRsp != null) {
                codedOutputByteBufferNano.O00000Oo(145, setRelationNotesRsp);
            }
            UU_BatchActiveRelationStarReq batchActiveRelationStarReq = this.batchActiveRelationStarReq;
            if (batchActiveRelationStarReq != null) {
                codedOutputByteBufferNano.O00000Oo(146, batchActiveRelationStarReq);
            }
            UU_BatchActiveRelationStarRsp batchActiveRelationStarRsp = this.batchActiveRelationStarRsp;
            if (batchActiveRelationStarRsp != null) {
                codedOutputByteBufferNano.O00000Oo(147, batchActiveRelationStarRsp);
            }
            // The channel-mic and batch-by-uid pairs, 148 through 153, are the only slots with
            // accessors in this class.
            UU_ReportChannelMicRelationReq reportChannelMicRelationReq = this.reportChannelMicRelationReq;
            if (reportChannelMicRelationReq != null) {
                codedOutputByteBufferNano.O00000Oo(148, reportChannelMicRelationReq);
            }
            UU_ReportChannelMicRelationRsp reportChannelMicRelationRsp = this.reportChannelMicRelationRsp;
            if (reportChannelMicRelationRsp != null) {
                codedOutputByteBufferNano.O00000Oo(149, reportChannelMicRelationRsp);
            }
            UU_GetChannelMicRelationListReq getChannelMicRelationListReq = this.getChannelMicRelationListReq;
            if (getChannelMicRelationListReq != null) {
                codedOutputByteBufferNano.O00000Oo(150, getChannelMicRelationListReq);
            }
            UU_GetChannelMicRelationListRsp getChannelMicRelationListRsp = this.getChannelMicRelationListRsp;
            if (getChannelMicRelationListRsp != null) {
                codedOutputByteBufferNano.O00000Oo(151, getChannelMicRelationListRsp);
            }
            UU_BatchGetRelationTypeByUidReq batchGetRelationTypeByUidReq = this.batchGetRelationTypeByUidReq;
            if (batchGetRelationTypeByUidReq != null) {
                codedOutputByteBufferNano.O00000Oo(152, batchGetRelationTypeByUidReq);
            }
            UU_BatchGetRelationTypeByUidRsp batchGetRelationTypeByUidRsp = this.batchGetRelationTypeByUidRsp;
            if (batchGetRelationTypeByUidRsp != null) {
                codedOutputByteBufferNano.O00000Oo(153, batchGetRelationTypeByUidRsp);
            }
            // Runs last, so any retained unknown fields and extensions follow the known fields in
            // the output.
            super.writeTo(codedOutputByteBufferNano);
        }

    }
}
