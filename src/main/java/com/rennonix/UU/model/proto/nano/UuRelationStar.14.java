package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Types nested in an interface are implicitly public and static, so this class is created without
 * any instance of the interface, as new UuRelationStar.UU_Relation_Star_Proto().
 */
public interface UuRelationStar {
    /**
     * One container with a request or response field for each relation-star call. Setting one
     * field never clears another, so several can be set at once and nothing here limits it to one.
     * The type argument to ExtendableMessageNano is this class itself, so the extension accessors
     * it inherits are typed to this message.
     */
    public final class UU_Relation_Star_Proto extends ExtendableMessageNano<UU_Relation_Star_Proto> {
        /**
         * Every field starts null, which this class treats as unset. Only the matching setter
         * changes a field.
         */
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
        private UU_GetUidRelationInfoReq getUidRelationInfoReq;
        private UU_GetUidRelationInfoRsp getUidRelationInfoRsp;
        private UU_BatchGetRelationTypeReq batchGetRelationTypeReq;
        private UU_BatchGetRelationTypeRsp batchGetRelationTypeRsp;
        private UU_BatchGetRelationTypeMetaInfoReq batchGetRelationTypeMetaInfoReq;
        private UU_BatchGetRelationTypeMetaInfoRsp batchGetRelationTypeMetaInfoRsp;
        private UU_GetTodayRelationStarAddValueReq getTodayRelationStarAddValueReq;
        private UU_GetTodayRelationStarAddValueRsp getTodayRelationStarAddValueRsp;
        private UU_RelationStarApplyReq relationStarApplyReq;
        private UU_RelationStarApplyRsp relationStarApplyRsp;
        private UU_RelationStarApplyAuditReq relationStarApplyAuditReq;
        private UU_RelationStarApplyAuditRsp relationStarApplyAuditRsp;
        private UU_BatchGetRelationTypeStatusReq batchGetRelationTypeStatusReq;
        private UU_BatchGetRelationTypeStatusRsp batchGetRelationTypeStatusRsp;
        private UU_RemoveStarRelationReq removeStarRelationReq;
        private UU_RemoveStarRelationRsp removeStarRelationRsp;
        private UU_CheckAuditStatusRsp checkAuditStatusRsp;
        private UU_SetRelationNotesRsp setRelationNotesRsp;
        private UU_SetRelationNotesReq setRelationNotesReq;
        private UU_BatchActiveRelationStarReq batchActiveRelationStarReq;
        private UU_BatchActiveRelationStarRsp batchActiveRelationStarRsp;

        // Getters return a fresh empty message when the field is unset, without storing it.
        public UU_CheckAuditStatusRsp getCheckAuditStatusRsp() {
            // The fallback is not stored, so each call on an unset field returns a different
            // object. Edits made to that object are lost, and two calls do not compare equal by
            // identity. To fill a sub-message, build it and then pass it to the setter. This
            // getter never returns null, so an unset field and one set to an empty message look
            // the same through it. Every getter below follows the same rule.
            return checkAuditStatusRsp == null ? new UU_CheckAuditStatusRsp() : checkAuditStatusRsp;
        }

        /**
         * The reference is stored as given, not copied, so later changes to the passed object show
         * through this message. Passing null makes the field unset again, and the getter then
         * hands out fresh empty messages. Every setter below follows the same rule.
         */
        public void setCheckAuditStatusRsp(UU_CheckAuditStatusRsp value) {
            checkAuditStatusRsp = value;
        }

        public UU_RemoveStarRelationReq getRemoveStarRelationReq() {
            return removeStarRelationReq == null ? new UU_RemoveStarRelationReq() : removeStarRelationReq;
        }

        public void setRemoveStarRelationReq(UU_RemoveStarRelationReq value) {
            removeStarRelationReq = value;
        }

        public UU_RemoveStarRelationRsp getRemoveStarRelationRsp() {
            return removeStarRelationRsp == null ? new UU_RemoveStarRelationRsp() : removeStarRelationRsp;
        }

        public void setRemoveStarRelationRsp(UU_RemoveStarRelationRsp value) {
            removeStarRelationRsp = value;
        }

        public UU_RelationStarApplyReq getRelationStarApplyReq() {
            return relationStarApplyReq == null ? new UU_RelationStarApplyReq() : relationStarApplyReq;
        }

        public void setRelationStarApplyReq(UU_RelationStarApplyReq value) {
            relationStarApplyReq = value;
        }

        public UU_RelationStarApplyRsp getRelationStarApplyRsp() {
            return relationStarApplyRsp == null ? new UU_RelationStarApplyRsp() : relationStarApplyRsp;
        }

        public void setRelationStarApplyRsp(UU_RelationStarApplyRsp value) {
            relationStarApplyRsp = value;
        }

        public UU_RelationStarApplyAuditReq getRelationStarApplyAuditReq() {
            return relationStarApplyAuditReq == null ? new UU_RelationStarApplyAuditReq() : relationStarApplyAuditReq;
        }

        public void setRelationStarApplyAuditReq(UU_RelationStarApplyAuditReq value) {
            relationStarApplyAuditReq = value;
        }

        public UU_RelationStarApplyAuditRsp getRelationStarApplyAuditRsp() {
            return relationStarApplyAuditRsp == null ? new UU_RelationStarApplyAuditRsp() : relationStarApplyAuditRsp;
        }

        public void setRelationStarApplyAuditRsp(UU_RelationStarApplyAuditRsp value) {
            relationStarApplyAuditRsp = value;
        }

        /**
         * Accessor names are get or set plus the field name with its first letter capitalized.
         * Fields that already begin with get therefore give doubled names such as
         * getGetTodayRelationStarAddValueReq.
         */
        public UU_GetTodayRelationStarAddValueReq getGetTodayRelationStarAddValueReq() {
            // Two calls on an unset field here return different objects, so a value read once and
            // mutated will not be seen by a later read.
            return getTodayRelationStarAddValueReq == null ? new UU_GetTodayRelationStarAddValueReq()
                    : getTodayRelationStarAddValueReq;
        }

        public void setGetTodayRelationStarAddValueReq(UU_GetTodayRelationStarAddValueReq value) {
            getTodayRelationStarAddValueReq = value;
        }

        public UU_GetTodayRelationStarAddValueRsp getGetTodayRelationStarAddValueRsp() {
            return getTodayRelationStarAddValueRsp == null ? new UU_GetTodayRelationStarAddValueRsp()
                    : getTodayRelationStarAddValueRsp;
        }

        public void setGetTodayRelationStarAddValueRsp(UU_GetTodayRelationStarAddValueRsp value) {
            getTodayRelationStarAddValueRsp = value;
        }

        public UU_GetUidRelationInfoReq getGetUidRelationInfoReq() {
            return getUidRelationInfoReq == null ? new UU_GetUidRelationInfoReq() : getUidRelationInfoReq;
        }

        public void setGetUidRelationInfoReq(UU_GetUidRelationInfoReq value) {
            getUidRelationInfoReq = value;
        }

        public UU_GetUidRelationInfoRsp getGetUidRelationInfoRsp() {
            return getUidRelationInfoRsp == null ? new UU_GetUidRelationInfoRsp() : getUidRelationInfoRsp;
        }

        public void setGetUidRelationInfoRsp(UU_GetUidRelationInfoRsp value) {
            getUidRelationInfoRsp = value;
        }

        public UU_BatchGetRelationTypeReq getBatchGetRelationTypeReq() {
            return batchGetRelationTypeReq == null ? new UU_BatchGetRelationTypeReq() : batchGetRelationTypeReq;
        }

        public void setBatchGetRelationTypeReq(UU_BatchGetRelationTypeReq value) {
            batchGetRelationTypeReq = value;
        }

        public UU_BatchGetRelationTypeRsp getBatchGetRelationTypeRsp() {
            return batchGetRelationTypeRsp == null ? new UU_BatchGetRelationTypeRsp() : batchGetRelationTypeRsp;
        }

        public void setBatchGetRelationTypeRsp(UU_BatchGetRelationTypeRsp value) {
            batchGetRelationTypeRsp = value;
        }

        public UU_SetRelationPrivateReq getSetRelationPrivateReq() {
            return setRelationPrivateReq == null ? new UU_SetRelationPrivateReq() : setRelationPrivateReq;
        }

        public void setSetRelationPrivateReq(UU_SetRelationPrivateReq value) {
            setRelationPrivateReq = value;
        }

        public UU_SetRelationPrivateRsp getSetRelationPrivateRsp() {
            return setRelationPrivateRsp == null ? new UU_SetRelationPrivateRsp() : setRelationPrivateRsp;
        }

        public void setSetRelationPrivateRsp(UU_SetRelationPrivateRsp value) {
            setRelationPrivateRsp = value;
        }

        public UU_GetRelationLevelReq getGetRelationLevelReq() {
            return getRelationLevelReq == null ? new UU_GetRelationLevelReq() : getRelationLevelReq;
        }

        public void setGetRelationLevelReq(UU_GetRelationLevelReq value) {
            getRelationLevelReq = value;
        }

        public UU_GetRelationLevelRsp getGetRelationLevelRsp() {
            return getRelationLevelRsp == null ? new UU_GetRelationLevelRsp() : getRelationLevelRsp;
        }

        public void setGetRelationLevelRsp(UU_GetRelationLevelRsp value) {
            getRelationLevelRsp = value;
        }

        public UU_GetRelationFlightLogReq getGetRelationFlightLogReq() {
            return getRelationFlightLogReq == null ? new UU_GetRelationFlightLogReq() : getRelationFlightLogReq;
        }

        public void setGetRelationFlightLogReq(UU_GetRelationFlightLogReq value) {
            getRelationFlightLogReq = value;
        }

        public UU_GetRelationFlightLogRsp getGetRelationFlightLogRsp() {
            return getRelationFlightLogRsp == null ? new UU_GetRelationFlightLogRsp() : getRelationFlightLogRsp;
        }

        public void setGetRelationFlightLogRsp(UU_GetRelationFlightLogRsp value) {
            getRelationFlightLogRsp = value;
        }

        public UU_GetRelationHoldHandsReq getGetRelationHoldHandsReq() {
            return getRelationHoldHandsReq == null ? new UU_GetRelationHoldHandsReq() : getRelationHoldHandsReq;
        }

        public void setGetRelationHoldHandsReq(UU_GetRelationHoldHandsReq value) {
            getRelationHoldHandsReq = value;
        }

        public UU_GetRelationHoldHandsRsp getGetRelationHoldHandsRsp() {
            return getRelationHoldHandsRsp == null ? new UU_GetRelationHoldHandsRsp() : getRelationHoldHandsRsp;
        }

        public void setGetRelationHoldHandsRsp(UU_GetRelationHoldHandsRsp value) {
            getRelationHoldHandsRsp = value;
        }

        public UU_GetRelationGiftsReq getGetRelationGiftsReq() {
            return getRelationGiftsReq == null ? new UU_GetRelationGiftsReq() : getRelationGiftsReq;
        }

        public void setGetRelationGiftsReq(UU_GetRelationGiftsReq value) {
            getRelationGiftsReq = value;
        }

        public UU_GetRelationGiftsRsp getGetRelationGiftsRsp() {
            return getRelationGiftsRsp == null ? new UU_GetRelationGiftsRsp() : getRelationGiftsRsp;
        }

        public void setGetRelationGiftsRsp(UU_GetRelationGiftsRsp value) {
            getRelationGiftsRsp = value;
        }

        public UU_GetRelationNotesReq getGetRelationNotesReq() {
            return getRelationNotesReq == null ? new UU_GetRelationNotesReq() : getRelationNotesReq;
        }

        public void setGetRelationNotesReq(UU_GetRelationNotesReq value) {
            getRelationNotesReq = value;
        }

        public UU_GetRelationNotesRsp getGetRelationNotesRsp() {
            return getRelationNotesRsp == null ? new UU_GetRelationNotesRsp() : getRelationNotesRsp;
        }

        public void setGetRelationNotesRsp(UU_GetRelationNotesRsp value) {
            getRelationNotesRsp = value;
        }

        public UU_GetRelationFlightMetaInfoReq getGetRelationFlightMetaInfoReq() {
            return getRelationFlightMetaInfoReq == null ? new UU_GetRelationFlightMetaInfoReq()
                    : getRelationFlightMetaInfoReq;
        }

        public void setGetRelationFlightMetaInfoReq(UU_GetRelationFlightMetaInfoReq value) {
            getRelationFlightMetaInfoReq = value;
        }

        public UU_GetRelationFlightMetaInfoRsp getGetRelationFlightMetaInfoRsp() {
            return getRelationFlightMetaInfoRsp == null ? new UU_GetRelationFlightMetaInfoRsp()
                    : getRelationFlightMetaInfoRsp;
        }

        public void setGetRelationFlightMetaInfoRsp(UU_GetRelationFlightMetaInfoRsp value) {
            getRelationFlightMetaInfoRsp = value;
        }

        public UU_BatchGetRelationTypeMetaInfoReq getBatchGetRelationTypeMetaInfoReq() {
            return batchGetRelationTypeMetaInfoReq == null ? new UU_BatchGetRelationTypeMetaInfoReq()
                    : batchGetRelationTypeMetaInfoReq;
        }

        public void setBatchGetRelationTypeMetaInfoReq(UU_BatchGetRelationTypeMetaInfoReq value) {
            batchGetRelationTypeMetaInfoReq = value;
        }

        public UU_BatchGetRelationTypeMetaInfoRsp getBatchGetRelationTypeMetaInfoRsp() {
            return batchGetRelationTypeMetaInfoRsp == null ? new UU_BatchGetRelationTypeMetaInfoRsp()
                    : batchGetRelationTypeMetaInfoRsp;
        }

        public void setBatchGetRelationTypeMetaInfoRsp(UU_BatchGetRelationTypeMetaInfoRsp value) {
            batchGetRelationTypeMetaInfoRsp = value;
        }

        public UU_BatchGetRelationTypeStatusReq getBatchGetRelationTypeStatusReq() {
            return batchGetRelationTypeStatusReq == null ? new UU_BatchGetRelationTypeStatusReq()
                    : batchGetRelationTypeStatusReq;
        }

        public void setBatchGetRelationTypeStatusReq(UU_BatchGetRelationTypeStatusReq value) {
            batchGetRelationTypeStatusReq = value;
        }

        public UU_BatchGetRelationTypeStatusRsp getBatchGetRelationTypeStatusRsp() {
            return batchGetRelationTypeStatusRsp == null ? new UU_BatchGetRelationTypeStatusRsp()
                    : batchGetRelationTypeStatusRsp;
        }

        public void setBatchGetRelationTypeStatusRsp(UU_BatchGetRelationTypeStatusRsp value) {
            batchGetRelationTypeStatusRsp = value;
        }

        public UU_SetRelationNotesReq getSetRelationNotesReq() {
            return setRelationNotesReq == null ? new UU_SetRelationNotesReq() : setRelationNotesReq;
        }

        public void setSetRelationNotesReq(UU_SetRelationNotesReq value) {
            setRelationNotesReq = value;
        }

        public UU_SetRelationNotesRsp getSetRelationNotesRsp() {
            return setRelationNotesRsp == null ? new UU_SetRelationNotesRsp() : setRelationNotesRsp;
        }

        public void setSetRelationNotesRsp(UU_SetRelationNotesRsp value) {
            setRelationNotesRsp = value;
        }

        /**
         * Reading this field and then changing the result has no effect on the message while the
         * field is unset. Set the built request first, or set it again after editing.
         */
        public UU_BatchActiveRelationStarReq getBatchActiveRelationStarReq() {
            return batchActiveRelationStarReq == null ? new UU_BatchActiveRelationStarReq() : batchActiveRelationStarReq;
        }

        public void setBatchActiveRelationStarReq(UU_BatchActiveRelationStarReq value) {
            batchActiveRelationStarReq = value;
        }

        public UU_BatchActiveRelationStarRsp getBatchActiveRelationStarRsp() {
            return batchActiveRelationStarRsp == null ? new UU_BatchActiveRelationStarRsp() : batchActiveRelationStarRsp;
        }

        /**
         * A request and its response sit in separate fields. Setting the response leaves the
         * request in place, and the two can be set or cleared independently.
         */
        public void setBatchActiveRelationStarRsp(UU_BatchActiveRelationStarRsp value) {
            batchActiveRelationStarRsp = value;
        }

    }
}
