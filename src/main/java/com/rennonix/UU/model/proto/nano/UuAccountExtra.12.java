package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

public interface UuAccountExtra {

    /**
     * Envelope message holding one integer packetType plus a request slot and a response slot for
     * each call. The sub-message fields are private, so outside code reads them only through the
     * getters below. Those getters never return null, so outside code cannot tell an unset slot
     * from one holding a default instance.
     */
    public final static class UU_Account_Extra_Proto extends
            ExtendableMessageNano<UU_Account_Extra_Proto> {
        /**
         * Volatile so that a thread seeing a non-null reference in emptyArray() also sees a fully
         * constructed array. The unsynchronized first check there relies on this.
         */
        private static volatile UU_Account_Extra_Proto[] _emptyArray;
        /**
         * Public and written directly, with no check against the slots. Nothing in this class ties
         * its value to which sub-message is set, and several slots can be set at the same time.
         */
        public int packetType;
        /**
         * Each slot stays null until its setter receives a non-null value. Throughout this class,
         * null is the "not set" state.
         */
        private UU_GetChannelIdentityCardMetaInfoReq getChannelIdentityCardMetaInfoReq;
        private UU_GetChannelIdentityCardMetaInfoRsp getChannelIdentityCardMetaInfoRsp;
        private UU_GetChannelIdentityCardListReq getChannelIdentityCardListReq;
        private UU_GetChannelIdentityCardListRsp getChannelIdentityCardListRsp;
        private UU_GetChannelUserExtraInfoByUidListReq getChannelUserExtraInfoByUidListReq;
        private UU_GetChannelUserExtraInfoByUidListRsp getChannelUserExtraInfoByUidListRsp;
        private UU_UpdateChannelUserOnlineDataReq updateChannelUserOnlineDataReq;
        private UU_UpdateChannelUserOnlineDataRsp updateChannelUserOnlineDataRsp;
        private UU_GetChannelUserDonationReq getChannelUserDonationReq;
        private UU_GetChannelUserDonationRsp getChannelUserDonationRsp;
        private UU_GetObsSignedUrlReq getObsSignedUrlReq;
        private UU_GetObsSignedUrlRsp getObsSignedUrlRsp;
        private UU_GetDisplayStyleMetaReq getDisplayStyleMetaReq;
        private UU_GetDisplayStyleMetaRsp getDisplayStyleMetaRsp;
        private UU_GetDisplayStyleMetaByIdListReq getDisplayStyleMetaByIdListReq;
        private UU_GetDisplayStyleMetaByIdListRsp getDisplayStyleMetaByIdListRsp;
        private UU_GetLabelTemplateMetaReq getLabelTemplateMetaReq;
        private UU_GetLabelTemplateMetaRsp getLabelTemplateMetaRsp;
        private UU_GetLabelTemplateMetaByIdListReq getLabelTemplateMetaByIdListReq;
        private UU_GetLabelTemplateMetaByIdListRsp getLabelTemplateMetaByIdListRsp;
        private UU_GetUserLabelListReq getUserLabelListReq;
        private UU_GetUserLabelListRsp getUserLabelListRsp;
        private UU_GetSwitchListReq getSwitchListReq;
        private UU_GetSwitchListRsp getSwitchListRsp;
        private UU_GetWishRankListReq getWishRankListReq;
        private UU_GetWishRankListRsp getWishRankListRsp;
        private UU_BatchGetGuildInfoByUidReq batchGetGuildInfoByUidReq;
        private UU_BatchGetGuildInfoByUidRsp batchGetGuildInfoByUidRsp;
        private UU_GetServerNowTimeReq getServerNowTimeReq;
        private UU_GetServerNowTimeRsp getServerNowTimeRsp;
        private UU_GetUserCurrentSceneReq getUserCurrentSceneReq;
        private UU_GetUserCurrentSceneRsp getUserCurrentSceneRsp;

        /**
         * Returns one zero-length array, created on first use and shared by every caller. An empty
         * array has no elements to change, so handing the same instance to everyone is harmless.
         */
        public static UU_Account_Extra_Proto[] emptyArray() {
            // Checking first without the lock keeps every call after the first free of locking.
            if (_emptyArray == null) {
                // Uses the library's shared lazy-initialization lock object rather than a lock
                // owned by this class.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock because another thread may have created the
                    // array between the first check and taking the lock. Without this, two
                    // different arrays could be handed out.
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Account_Extra_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Construction goes through clear(), so whatever clear() resets also defines the starting
         * state of every new instance.
         */
        public UU_Account_Extra_Proto() {
            clear();
        }

        /**
         * When the slot is empty, each call returns a new default instance and does not store it.
         * Changes made to that object are lost unless it is passed back through
         * setGetChannelIdentityCardMetaInfoReq. Two calls on an empty slot also return two
         * distinct objects, so identity comparisons between them fail. Every getter in this class
         * follows the same rule.
         */
        public UU_GetChannelIdentityCardMetaInfoReq getGetChannelIdentityCardMetaInfoReq() {
            if (this.getChannelIdentityCardMetaInfoReq == null) {
                return new UU_GetChannelIdentityCardMetaInfoReq();
            }
            // When the slot is set, the stored instance itself is returned, so changes made to it
            // show up in this message without calling the setter again.
            return this.getChannelIdentityCardMetaInfoReq;
        }

        /**
         * Stores the reference as given, without copying it here, so the caller and this message
         * share the object afterwards. Passing null empties the slot, after which the getter hands
         * out fresh defaults again. All setters below behave the same way.
         */
        public void setGetChannelIdentityCardMetaInfoReq(UU_GetChannelIdentityCardMetaInfoReq value) {
            this.getChannelIdentityCardMetaInfoReq = value;
        }

        /**
         * The request and the response of one call live in separate slots. Setting one leaves the
         * other as it was, so a message reused for a reply still carries its request unless that
         * slot is set to null.
         */
        public UU_GetChannelIdentityCardMetaInfoRsp getGetChannelIdentityCardMetaInfoRsp() {
            if (this.getChannelIdentityCardMetaInfoRsp == null) {
                return new UU_GetChannelIdentityCardMetaInfoRsp();
            }
            return this.getChannelIdentityCardMetaInfoRsp;
        }

        public void setGetChannelIdentityCardMetaInfoRsp(UU_GetChannelIdentityCardMetaInfoRsp value) {
            this.getChannelIdentityCardMetaInfoRsp = value;
        }

        public UU_GetChannelIdentityCardListReq getGetChannelIdentityCardListReq() {
            if (this.getChannelIdentityCardListReq == null) {
                return new UU_GetChannelIdentityCardListReq();
            }
            return this.getChannelIdentityCardListReq;
        }

        public void setGetChannelIdentityCardListReq(UU_GetChannelIdentityCardListReq value) {
            this.getChannelIdentityCardListReq = value;
        }

        public UU_GetChannelIdentityCardListRsp getGetChannelIdentityCardListRsp() {
            if (this.getChannelIdentityCardListRsp == null) {
                return new UU_GetChannelIdentityCardListRsp();
            }
            return this.getChannelIdentityCardListRsp;
        }

        public void setGetChannelIdentityCardListRsp(UU_GetChannelIdentityCardListRsp value) {
            this.getChannelIdentityCardListRsp = value;
        }

        public UU_GetChannelUserExtraInfoByUidListReq getGetChannelUserExtraInfoByUidListReq() {
            if (this.getChannelUserExtraInfoByUidListReq == null) {
                return new UU_GetChannelUserExtraInfoByUidListReq();
            }
            return this.getChannelUserExtraInfoByUidListReq;
        }

        public void setGetChannelUserExtraInfoByUidListReq(UU_GetChannelUserExtraInfoByUidListReq value) {
            this.getChannelUserExtraInfoByUidListReq = value;
        }

        public UU_GetChannelUserExtraInfoByUidListRsp getGetChannelUserExtraInfoByUidListRsp() {
            if (this.getChannelUserExtraInfoByUidListRsp == null) {
                return new UU_GetChannelUserExtraInfoByUidListRsp();
            }
            return this.getChannelUserExtraInfoByUidListRsp;
        }

        public void setGetChannelUserExtraInfoByUidListRsp(UU_GetChannelUserExtraInfoByUidListRsp value) {
            this.getChannelUserExtraInfoByUidListRsp = value;
        }

        public UU_UpdateChannelUserOnlineDataReq getUpdateChannelUserOnlineDataReq() {
            if (this.updateChannelUserOnlineDataReq == null) {
                return new UU_UpdateChannelUserOnlineDataReq();
            }
            return this.updateChannelUserOnlineDataReq;
        }

        public void setUpdateChannelUserOnlineDataReq(UU_UpdateChannelUserOnlineDataReq value) {
            this.updateChannelUserOnlineDataReq = value;
        }

        public UU_UpdateChannelUserOnlineDataRsp getUpdateChannelUserOnlineDataRsp() {
            if (this.updateChannelUserOnlineDataRsp == null) {
                return new UU_UpdateChannelUserOnlineDataRsp();
            }
            return this.updateChannelUserOnlineDataRsp;
        }

        public void setUpdateChannelUserOnlineDataRsp(UU_UpdateChannelUserOnlineDataRsp value) {
            this.updateChannelUserOnlineDataRsp = value;
        }

        public UU_GetChannelUserDonationReq getGetChannelUserDonationReq() {
            if (this.getChannelUserDonationReq == null) {
                return new UU_GetChannelUserDonationReq();
            }
            return this.getChannelUserDonationReq;
        }

        public void setGetChannelUserDonationReq(UU_GetChannelUserDonationReq value) {
            this.getChannelUserDonationReq = value;
        }

        public UU_GetChannelUserDonationRsp getGetChannelUserDonationRsp() {
            if (this.getChannelUserDonationRsp == null) {
                return new UU_GetChannelUserDonationRsp();
            }
            return this.getChannelUserDonationRsp;
        }

        public void setGetChannelUserDonationRsp(UU_GetChannelUserDonationRsp value) {
            this.getChannelUserDonationRsp = value;
        }

        public UU_GetObsSignedUrlReq getGetObsSignedUrlReq() {
            if (this.getObsSignedUrlReq == null) {
                return new UU_GetObsSignedUrlReq();
            }
            return this.getObsSignedUrlReq;
        }

        public void setGetObsSignedUrlReq(UU_GetObsSignedUrlReq value) {
            this.getObsSignedUrlReq = value;
        }

        public UU_GetObsSignedUrlRsp getGetObsSignedUrlRsp() {
            if (this.getObsSignedUrlRsp == null) {
                return new UU_GetObsSignedUrlRsp();
            }
            return this.getObsSignedUrlRsp;
        }

        public void setGetObsSignedUrlRsp(UU_GetObsSignedUrlRsp value) {
            this.getObsSignedUrlRsp = value;
        }

        public UU_GetDisplayStyleMetaReq getGetDisplayStyleMetaReq() {
            if (this.getDisplayStyleMetaReq == null) {
                return new UU_GetDisplayStyleMetaReq();
            }
            return this.getDisplayStyleMetaReq;
        }

        public void setGetDisplayStyleMetaReq(UU_GetDisplayStyleMetaReq value) {
            this.getDisplayStyleMetaReq = value;
        }

        public UU_GetDisplayStyleMetaRsp getGetDisplayStyleMetaRsp() {
            if (this.getDisplayStyleMetaRsp == null) {
                return new UU_GetDisplayStyleMetaRsp();
            }
            return this.getDisplayStyleMetaRsp;
        }

        public void setGetDisplayStyleMetaRsp(UU_GetDisplayStyleMetaRsp value) {
            this.getDisplayStyleMetaRsp = value;
        }

        public UU_GetDisplayStyleMetaByIdListReq getGetDisplayStyleMetaByIdListReq() {
            if (this.getDisplayStyleMetaByIdListReq == null) {
                return new UU_GetDisplayStyleMetaByIdListReq();
            }
            return this.getDisplayStyleMetaByIdListReq;
        }

        public void setGetDisplayStyleMetaByIdListReq(UU_GetDisplayStyleMetaByIdListReq value) {
            this.getDisplayStyleMetaByIdListReq = value;
        }

        public UU_GetDisplayStyleMetaByIdListRsp getGetDisplayStyleMetaByIdListRsp() {
            if (this.getDisplayStyleMetaByIdListRsp == null) {
                return new UU_GetDisplayStyleMetaByIdListRsp();
            }
            return this.getDisplayStyleMetaByIdListRsp;
        }

        public void setGetDisplayStyleMetaByIdListRsp(UU_GetDisplayStyleMetaByIdListRsp value) {
            this.getDisplayStyleMetaByIdListRsp = value;
        }

        public UU_GetLabelTemplateMetaReq getGetLabelTemplateMetaReq() {
            if (this.getLabelTemplateMetaReq == null) {
                return new UU_GetLabelTemplateMetaReq();
            }
            return this.getLabelTemplateMetaReq;
        }

        public void setGetLabelTemplateMetaReq(UU_GetLabelTemplateMetaReq value) {
            this.getLabelTemplateMetaReq = value;
        }

        public UU_GetLabelTemplateMetaRsp getGetLabelTemplateMetaRsp() {
            if (this.getLabelTemplateMetaRsp == null) {
                return new UU_GetLabelTemplateMetaRsp();
            }
            return this.getLabelTemplateMetaRsp;
        }

        public void setGetLabelTemplateMetaRsp(UU_GetLabelTemplateMetaRsp value) {
            this.getLabelTemplateMetaRsp = value;
        }

        public UU_GetLabelTemplateMetaByIdListReq getGetLabelTemplateMetaByIdListReq() {
            if (this.getLabelTemplateMetaByIdListReq == null) {
                return new UU_GetLabelTemplateMetaByIdListReq();
            }
            return this.getLabelTemplateMetaByIdListReq;
        }

        public void setGetLabelTemplateMetaByIdListReq(UU_GetLabelTemplateMetaByIdListReq value) {
            this.getLabelTemplateMetaByIdListReq = value;
        }

        public UU_GetLabelTemplateMetaByIdListRsp getGetLabelTemplateMetaByIdListRsp() {
            if (this.getLabelTemplateMetaByIdListRsp == null) {
                return new UU_GetLabelTemplateMetaByIdListRsp();
            }
            return this.getLabelTemplateMetaByIdListRsp;
        }

        public void setGetLabelTemplateMetaByIdListRsp(UU_GetLabelTemplateMetaByIdListRsp value) {
            this.getLabelTemplateMetaByIdListRsp = value;
        }

        public UU_GetUserLabelListReq getGetUserLabelListReq() {
            if (this.getUserLabelListReq == null) {
                return new UU_GetUserLabelListReq();
            }
            return this.getUserLabelListReq;
        }

        public void setGetUserLabelListReq(UU_GetUserLabelListReq value) {
            this.getUserLabelListReq = value;
        }

        public UU_GetUserLabelListRsp getGetUserLabelListRsp() {
            if (this.getUserLabelListRsp == null) {
                return new UU_GetUserLabelListRsp();
            }
            return this.getUserLabelListRsp;
        }

        public void setGetUserLabelListRsp(UU_GetUserLabelListRsp value) {
            this.getUserLabelListRsp = value;
        }

        public UU_GetSwitchListReq getGetSwitchListReq() {
            if (this.getSwitchListReq == null) {
                return new UU_GetSwitchListReq();
            }
            return this.getSwitchListReq;
        }

        public void setGetSwitchListReq(UU_GetSwitchListReq value) {
            this.getSwitchListReq = value;
        }

        public UU_GetSwitchListRsp getGetSwitchListRsp() {
            if (this.getSwitchListRsp == null) {
                return new UU_GetSwitchListRsp();
            }
            return this.getSwitchListRsp;
        }

        public void setGetSwitchListRsp(UU_GetSwitchListRsp value) {
            this.getSwitchListRsp = value;
        }

        public UU_GetWishRankListReq getGetWishRankListReq() {
            if (this.getWishRankListReq == null) {
                return new UU_GetWishRankListReq();
            }
            return this.getWishRankListReq;
        }

        public void setGetWishRankListReq(UU_GetWishRankListReq value) {
            this.getWishRankListReq = value;
        }

        public UU_GetWishRankListRsp getGetWishRankListRsp() {
            if (this.getWishRankListRsp == null) {
                return new UU_GetWishRankListRsp();
            }
            return this.getWishRankListRsp;
        }

        public void setGetWishRankListRsp(UU_GetWishRankListRsp value) {
            this.getWishRankListRsp = value;
        }

        public UU_BatchGetGuildInfoByUidReq getBatchGetGuildInfoByUidReq() {
            if (this.batchGetGuildInfoByUidReq == null) {
                return new UU_BatchGetGuildInfoByUidReq();
            }
            return this.batchGetGuildInfoByUidReq;
        }

        public void setBatchGetGuildInfoByUidReq(UU_BatchGetGuildInfoByUidReq value) {
            this.batchGetGuildInfoByUidReq = value;
        }

        public UU_BatchGetGuildInfoByUidRsp getBatchGetGuildInfoByUidRsp() {
            if (this.batchGetGuildInfoByUidRsp == null) {
                return new UU_BatchGetGuildInfoByUidRsp();
            }
            return this.batchGetGuildInfoByUidRsp;
        }

        public void setBatchGetGuildInfoByUidRsp(UU_BatchGetGuildInfoByUidRsp value) {
            this.batchGetGuildInfoByUidRsp = value;
        }

        public UU_GetServerNowTimeReq getGetServerNowTimeReq() {
            if (this.getServerNowTimeReq == null) {
                return new UU_GetServerNowTimeReq();
            }
            return this.getServerNowTimeReq;
        }

        public void setGetServerNowTimeReq(UU_GetServerNowTimeReq value) {
            this.getServerNowTimeReq = value;
        }

        public UU_GetServerNowTimeRsp getGetServerNowTimeRsp() {
            if (this.getServerNowTimeRsp == null) {
                return new UU_GetServerNowTimeRsp();
            }
            return this.getServerNowTimeRsp;
        }

        public void setGetServerNowTimeRsp(UU_GetServerNowTimeRsp value) {
            this.getServerNowTimeRsp = value;
        }

        public UU_GetUserCurrentSceneReq getGetUserCurrentSceneReq() {
            if (this.getUserCurrentSceneReq == null) {
                return new UU_GetUserCurrentSceneReq();
            }
            return this.getUserCurrentSceneReq;
        }

        public void setGetUserCurrentSceneReq(UU_GetUserCurrentSceneReq value) {
            this.getUserCurrentSceneReq = value;
        }

        public UU_GetUserCurrentSceneRsp getGetUserCurrentSceneRsp() {
            if (this.getUserCurrentSceneRsp == null) {
                return new UU_GetUserCurrentSceneRsp();
            }
            return this.getUserCurrentSceneRsp;
        }

        public void setGetUserCurrentSceneRsp(UU_GetUserCurrentSceneRsp value) {
            this.getUserCurrentSceneRsp = value;
        }

    }

}
