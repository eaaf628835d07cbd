package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

public interface UuGift {

    // Envelope message that carries one of the gift requests or responses, selected by packetType.
    final class UU_Gift_Proto extends ExtendableMessageNano<UU_Gift_Proto> {
        /**
         * Must stay volatile: emptyArray reads it outside the lock, and only a volatile write
         * makes the array reliably visible to other threads.
         */
        private static volatile UU_Gift_Proto[] _emptyArray;
        /**
         * Each payload is private and reached only through its getter and setter. Null means
         * unset. Several may be non-null at once, because no setter clears the others.
         */
        private UU_BatchGetGiftInfoReq batchGetGiftInfoReq;
        private UU_BatchGetGiftInfoRsp batchGetGiftInfoRsp;
        private UU_BatchGetGiftThemeInfoReq batchGetGiftThemeInfoReq;
        private UU_BatchGetGiftThemeInfoRsp batchGetGiftThemeInfoRsp;
        private UU_GetFireworkLauncherListReq getFireworkLauncherListReq;
        private UU_GetFireworkLauncherListRsp getFireworkLauncherListRsp;
        private UU_GetFireworkMetaDataReq getFireworkMetaDataReq;
        private UU_GetFireworkMetaDataRsp getFireworkMetaDataRsp;
        private UU_GetFlowBannerMetaInfoReq getFlowBannerMetaInfoReq;
        private UU_GetFlowBannerMetaInfoRsp getFlowBannerMetaInfoRsp;
        private UU_GetGiftMetaDataReq getGiftMetaDataReq;
        private UU_GetGiftMetaDataRsp getGiftMetaDataRsp;
        private UU_GetGiftThemeMetaDataReq getGiftThemeMetaDataReq;
        private UU_GetGiftThemeMetaDataRsp getGiftThemeMetaDataRsp;
        private UU_GetGiftWallDataReq getGiftWallDataReq;
        private UU_GetGiftWallDataRsp getGiftWallDataRsp;
        private UU_GetLuckyGiftSwitchReq getLuckyGiftSwitchReq;
        private UU_GetLuckyGiftSwitchRsp getLuckyGiftSwitchRsp;
        private UU_GetUserGiftThemeInfoReq getUserGiftThemeInfoReq;
        private UU_GetUserGiftThemeInfoRsp getUserGiftThemeInfoRsp;
        private UU_MultipleSendGiftReq multipleSendGiftReq;
        private UU_MultipleSendGiftRsp multipleSendGiftRsp;
        private UU_MultipleSendLuckyGiftReq multipleSendLuckyGiftReq;
        private UU_MultipleSendLuckyGiftRsp multipleSendLuckyGiftRsp;
        /**
         * Public and read directly, with no accessor. It is 0 after clear, and no setter here
         * changes it.
         */
        public int packetType;
        private UU_SendGiftReq sendGiftReq;
        private UU_SendGiftRsp sendGiftRsp;
        private UU_SendGiftWxPayReq sendGiftWxPayReq;
        private UU_SendGiftWxPayRsp sendGiftWxPayRsp;
        private UU_SendLuckyGiftReq sendLuckyGiftReq;
        private UU_SendLuckyGiftRsp sendLuckyGiftRsp;

        /**
         * Hands out one shared zero-length array, created on first use, so callers get the same
         * instance on every call.
         */
        public static UU_Gift_Proto[] emptyArray() {
            // The unlocked check skips the lock once the array exists. The second check inside the
            // lock stops two racing threads from each creating their own array.
            if (_emptyArray == null) {
                // Uses the library's shared lazy-init lock rather than one per class.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Gift_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Never returns null. When the field is unset, this builds a new default message and does
         * not store it, so changes made to the result are lost unless it is passed to
         * setGetGiftMetaDataReq. Each call on an unset field returns a different instance, and the
         * result cannot tell an unset field from one set to an empty message. Every getter below
         * follows the same rule.
         */
        public UU_GetGiftMetaDataReq getGetGiftMetaDataReq() {
            // The field is read once into a local, so the null check and the return see the same
            // reference.
            UU_GetGiftMetaDataReq getGiftMetaDataReq = this.getGiftMetaDataReq;
            return getGiftMetaDataReq == null ? new UU_GetGiftMetaDataReq() : getGiftMetaDataReq;
        }

        /**
         * Stores the given reference as is, without copying, so later changes to the argument show
         * through this message. Passing null unsets the field. It does not touch packetType or any
         * other payload field, so the caller must keep packetType in step and make sure only the
         * intended payload is set. Every setter below behaves the same way.
         */
        public void setGetGiftMetaDataReq(UU_GetGiftMetaDataReq getGiftMetaDataReq) {
            this.getGiftMetaDataReq = getGiftMetaDataReq;
        }

        public UU_GetGiftMetaDataRsp getGetGiftMetaDataRsp() {
            UU_GetGiftMetaDataRsp getGiftMetaDataRsp = this.getGiftMetaDataRsp;
            return getGiftMetaDataRsp == null ? new UU_GetGiftMetaDataRsp() : getGiftMetaDataRsp;
        }

        public void setGetGiftMetaDataRsp(UU_GetGiftMetaDataRsp getGiftMetaDataRsp) {
            this.getGiftMetaDataRsp = getGiftMetaDataRsp;
        }

        public UU_BatchGetGiftInfoReq getBatchGetGiftInfoReq() {
            UU_BatchGetGiftInfoReq batchGetGiftInfoReq = this.batchGetGiftInfoReq;
            return batchGetGiftInfoReq == null ? new UU_BatchGetGiftInfoReq() : batchGetGiftInfoReq;
        }

        public void setBatchGetGiftInfoReq(UU_BatchGetGiftInfoReq batchGetGiftInfoReq) {
            this.batchGetGiftInfoReq = batchGetGiftInfoReq;
        }

        public UU_BatchGetGiftInfoRsp getBatchGetGiftInfoRsp() {
            UU_BatchGetGiftInfoRsp batchGetGiftInfoRsp = this.batchGetGiftInfoRsp;
            return batchGetGiftInfoRsp == null ? new UU_BatchGetGiftInfoRsp() : batchGetGiftInfoRsp;
        }

        public void setBatchGetGiftInfoRsp(UU_BatchGetGiftInfoRsp batchGetGiftInfoRsp) {
            this.batchGetGiftInfoRsp = batchGetGiftInfoRsp;
        }

        public UU_SendGiftReq getSendGiftReq() {
            UU_SendGiftReq sendGiftReq = this.sendGiftReq;
            return sendGiftReq == null ? new UU_SendGiftReq() : sendGiftReq;
        }

        public void setSendGiftReq(UU_SendGiftReq sendGiftReq) {
            this.sendGiftReq = sendGiftReq;
        }

        public UU_SendGiftRsp getSendGiftRsp() {
            UU_SendGiftRsp sendGiftRsp = this.sendGiftRsp;
            return sendGiftRsp == null ? new UU_SendGiftRsp() : sendGiftRsp;
        }

        public void setSendGiftRsp(UU_SendGiftRsp sendGiftRsp) {
            this.sendGiftRsp = sendGiftRsp;
        }

        public UU_SendGiftWxPayReq getSendGiftWxPayReq() {
            UU_SendGiftWxPayReq sendGiftWxPayReq = this.sendGiftWxPayReq;
            return sendGiftWxPayReq == null ? new UU_SendGiftWxPayReq() : sendGiftWxPayReq;
        }

        public void setSendGiftWxPayReq(UU_SendGiftWxPayReq sendGiftWxPayReq) {
            this.sendGiftWxPayReq = sendGiftWxPayReq;
        }

        public UU_SendGiftWxPayRsp getSendGiftWxPayRsp() {
            UU_SendGiftWxPayRsp sendGiftWxPayRsp = this.sendGiftWxPayRsp;
            return sendGiftWxPayRsp == null ? new UU_SendGiftWxPayRsp() : sendGiftWxPayRsp;
        }

        public void setSendGiftWxPayRsp(UU_SendGiftWxPayRsp sendGiftWxPayRsp) {
            this.sendGiftWxPayRsp = sendGiftWxPayRsp;
        }

        public UU_GetFlowBannerMetaInfoReq getGetFlowBannerMetaInfoReq() {
            UU_GetFlowBannerMetaInfoReq getFlowBannerMetaInfoReq = this.getFlowBannerMetaInfoReq;
            return getFlowBannerMetaInfoReq == null ? new UU_GetFlowBannerMetaInfoReq() : getFlowBannerMetaInfoReq;
        }

        public void setGetFlowBannerMetaInfoReq(UU_GetFlowBannerMetaInfoReq getFlowBannerMetaInfoReq) {
            this.getFlowBannerMetaInfoReq = getFlowBannerMetaInfoReq;
        }

        public UU_GetFlowBannerMetaInfoRsp getGetFlowBannerMetaInfoRsp() {
            UU_GetFlowBannerMetaInfoRsp getFlowBannerMetaInfoRsp = this.getFlowBannerMetaInfoRsp;
            return getFlowBannerMetaInfoRsp == null ? new UU_GetFlowBannerMetaInfoRsp() : getFlowBannerMetaInfoRsp;
        }

        public void setGetFlowBannerMetaInfoRsp(UU_GetFlowBannerMetaInfoRsp getFlowBannerMetaInfoRsp) {
            this.getFlowBannerMetaInfoRsp = getFlowBannerMetaInfoRsp;
        }

        public UU_GetGiftWallDataReq getGetGiftWallDataReq() {
            UU_GetGiftWallDataReq getGiftWallDataReq = this.getGiftWallDataReq;
            return getGiftWallDataReq == null ? new UU_GetGiftWallDataReq() : getGiftWallDataReq;
        }

        public void setGetGiftWallDataReq(UU_GetGiftWallDataReq getGiftWallDataReq) {
            this.getGiftWallDataReq = getGiftWallDataReq;
        }

        public UU_GetGiftWallDataRsp getGetGiftWallDataRsp() {
            UU_GetGiftWallDataRsp getGiftWallDataRsp = this.getGiftWallDataRsp;
            return getGiftWallDataRsp == null ? new UU_GetGiftWallDataRsp() : getGiftWallDataRsp;
        }

        public void setGetGiftWallDataRsp(UU_GetGiftWallDataRsp getGiftWallDataRsp) {
            this.getGiftWallDataRsp = getGiftWallDataRsp;
        }

        public UU_MultipleSendGiftReq getMultipleSendGiftReq() {
            UU_MultipleSendGiftReq multipleSendGiftReq = this.multipleSendGiftReq;
            return multipleSendGiftReq == null ? new UU_MultipleSendGiftReq() : multipleSendGiftReq;
        }

        public void setMultipleSendGiftReq(UU_MultipleSendGiftReq multipleSendGiftReq) {
            this.multipleSendGiftReq = multipleSendGiftReq;
        }

        public UU_MultipleSendGiftRsp getMultipleSendGiftRsp() {
            UU_MultipleSendGiftRsp multipleSendGiftRsp = this.multipleSendGiftRsp;
            return multipleSendGiftRsp == null ? new UU_MultipleSendGiftRsp() : multipleSendGiftRsp;
        }

        public void setMultipleSendGiftRsp(UU_MultipleSendGiftRsp multipleSendGiftRsp) {
            this.multipleSendGiftRsp = multipleSendGiftRsp;
        }

        public UU_GetFireworkLauncherListReq getGetFireworkLauncherListReq() {
            UU_GetFireworkLauncherListReq getFireworkLauncherListReq = this.getFireworkLauncherListReq;
            return getFireworkLauncherListReq == null ? new UU_GetFireworkLauncherListReq() : getFireworkLauncherListReq;
        }

        public void setGetFireworkLauncherListReq(UU_GetFireworkLauncherListReq getFireworkLauncherListReq) {
            this.getFireworkLauncherListReq = getFireworkLauncherListReq;
        }

        public UU_GetFireworkLauncherListRsp getGetFireworkLauncherListRsp() {
            UU_GetFireworkLauncherListRsp getFireworkLauncherListRsp = this.getFireworkLauncherListRsp;
            return getFireworkLauncherListRsp == null ? new UU_GetFireworkLauncherListRsp() : getFireworkLauncherListRsp;
        }

        public void setGetFireworkLauncherListRsp(UU_GetFireworkLauncherListRsp getFireworkLauncherListRsp) {
            this.getFireworkLauncherListRsp = getFireworkLauncherListRsp;
        }

        public UU_GetFireworkMetaDataReq getGetFireworkMetaDataReq() {
            UU_GetFireworkMetaDataReq getFireworkMetaDataReq = this.getFireworkMetaDataReq;
            return getFireworkMetaDataReq == null ? new UU_GetFireworkMetaDataReq() : getFireworkMetaDataReq;
        }

        public void setGetFireworkMetaDataReq(UU_GetFireworkMetaDataReq getFireworkMetaDataReq) {
            this.getFireworkMetaDataReq = getFireworkMetaDataReq;
        }

        public UU_GetFireworkMetaDataRsp getGetFireworkMetaDataRsp() {
            UU_GetFireworkMetaDataRsp getFireworkMetaDataRsp = this.getFireworkMetaDataRsp;
            return getFireworkMetaDataRsp == null ? new UU_GetFireworkMetaDataRsp() : getFireworkMetaDataRsp;
        }

        public void setGetFireworkMetaDataRsp(UU_GetFireworkMetaDataRsp getFireworkMetaDataRsp) {
            this.getFireworkMetaDataRsp = getFireworkMetaDataRsp;
        }

        public UU_BatchGetGiftThemeInfoReq getBatchGetGiftThemeInfoReq() {
            UU_BatchGetGiftThemeInfoReq batchGetGiftThemeInfoReq = this.batchGetGiftThemeInfoReq;
            return batchGetGiftThemeInfoReq == null ? new UU_BatchGetGiftThemeInfoReq() : batchGetGiftThemeInfoReq;
        }

        public void setBatchGetGiftThemeInfoReq(UU_BatchGetGiftThemeInfoReq batchGetGiftThemeInfoReq) {
            this.batchGetGiftThemeInfoReq = batchGetGiftThemeInfoReq;
        }

        public UU_BatchGetGiftThemeInfoRsp getBatchGetGiftThemeInfoRsp() {
            UU_BatchGetGiftThemeInfoRsp batchGetGiftThemeInfoRsp = this.batchGetGiftThemeInfoRsp;
            return batchGetGiftThemeInfoRsp == null ? new UU_BatchGetGiftThemeInfoRsp() : batchGetGiftThemeInfoRsp;
        }

        public void setBatchGetGiftThemeInfoRsp(UU_BatchGetGiftThemeInfoRsp batchGetGiftThemeInfoRsp) {
            this.batchGetGiftThemeInfoRsp = batchGetGiftThemeInfoRsp;
        }

        public UU_GetGiftThemeMetaDataReq getGetGiftThemeMetaDataReq() {
            UU_GetGiftThemeMetaDataReq getGiftThemeMetaDataReq = this.getGiftThemeMetaDataReq;
            return getGiftThemeMetaDataReq == null ? new UU_GetGiftThemeMetaDataReq() : getGiftThemeMetaDataReq;
        }

        public void setGetGiftThemeMetaDataReq(UU_GetGiftThemeMetaDataReq getGiftThemeMetaDataReq) {
            this.getGiftThemeMetaDataReq = getGiftThemeMetaDataReq;
        }

        public UU_GetGiftThemeMetaDataRsp getGetGiftThemeMetaDataRsp() {
            UU_GetGiftThemeMetaDataRsp getGiftThemeMetaDataRsp = this.getGiftThemeMetaDataRsp;
            return getGiftThemeMetaDataRsp == null ? new UU_GetGiftThemeMetaDataRsp() : getGiftThemeMetaDataRsp;
        }

        public void setGetGiftThemeMetaDataRsp(UU_GetGiftThemeMetaDataRsp getGiftThemeMetaDataRsp) {
            this.getGiftThemeMetaDataRsp = getGiftThemeMetaDataRsp;
        }

        public UU_GetUserGiftThemeInfoReq getGetUserGiftThemeInfoReq() {
            UU_GetUserGiftThemeInfoReq getUserGiftThemeInfoReq = this.getUserGiftThemeInfoReq;
            return getUserGiftThemeInfoReq == null ? new UU_GetUserGiftThemeInfoReq() : getUserGiftThemeInfoReq;
        }

        public void setGetUserGiftThemeInfoReq(UU_GetUserGiftThemeInfoReq getUserGiftThemeInfoReq) {
            this.getUserGiftThemeInfoReq = getUserGiftThemeInfoReq;
        }

        public UU_GetUserGiftThemeInfoRsp getGetUserGiftThemeInfoRsp() {
            UU_GetUserGiftThemeInfoRsp getUserGiftThemeInfoRsp = this.getUserGiftThemeInfoRsp;
            return getUserGiftThemeInfoRsp == null ? new UU_GetUserGiftThemeInfoRsp() : getUserGiftThemeInfoRsp;
        }

        public void setGetUserGiftThemeInfoRsp(UU_GetUserGiftThemeInfoRsp getUserGiftThemeInfoRsp) {
            this.getUserGiftThemeInfoRsp = getUserGiftThemeInfoRsp;
        }

        public UU_SendLuckyGiftReq getSendLuckyGiftReq() {
            UU_SendLuckyGiftReq sendLuckyGiftReq = this.sendLuckyGiftReq;
            return sendLuckyGiftReq == null ? new UU_SendLuckyGiftReq() : sendLuckyGiftReq;
        }

        public void setSendLuckyGiftReq(UU_SendLuckyGiftReq sendLuckyGiftReq) {
            this.sendLuckyGiftReq = sendLuckyGiftReq;
        }

        public UU_SendLuckyGiftRsp getSendLuckyGiftRsp() {
            UU_SendLuckyGiftRsp sendLuckyGiftRsp = this.sendLuckyGiftRsp;
            return sendLuckyGiftRsp == null ? new UU_SendLuckyGiftRsp() : sendLuckyGiftRsp;
        }

        public void setSendLuckyGiftRsp(UU_SendLuckyGiftRsp sendLuckyGiftRsp) {
            this.sendLuckyGiftRsp = sendLuckyGiftRsp;
        }

        public UU_MultipleSendLuckyGiftReq getMultipleSendLuckyGiftReq() {
            UU_MultipleSendLuckyGiftReq multipleSendLuckyGiftReq = this.multipleSendLuckyGiftReq;
            return multipleSendLuckyGiftReq == null ? new UU_MultipleSendLuckyGiftReq() : multipleSendLuckyGiftReq;
        }

        public void setMultipleSendLuckyGiftReq(UU_MultipleSendLuckyGiftReq multipleSendLuckyGiftReq) {
            this.multipleSendLuckyGiftReq = multipleSendLuckyGiftReq;
        }

        public UU_MultipleSendLuckyGiftRsp getMultipleSendLuckyGiftRsp() {
            UU_MultipleSendLuckyGiftRsp multipleSendLuckyGiftRsp = this.multipleSendLuckyGiftRsp;
            return multipleSendLuckyGiftRsp == null ? new UU_MultipleSendLuckyGiftRsp() : multipleSendLuckyGiftRsp;
        }

        public void setMultipleSendLuckyGiftRsp(UU_MultipleSendLuckyGiftRsp multipleSendLuckyGiftRsp) {
            this.multipleSendLuckyGiftRsp = multipleSendLuckyGiftRsp;
        }

        public UU_GetLuckyGiftSwitchReq getGetLuckyGiftSwitchReq() {
            UU_GetLuckyGiftSwitchReq getLuckyGiftSwitchReq = this.getLuckyGiftSwitchReq;
            return getLuckyGiftSwitchReq == null ? new UU_GetLuckyGiftSwitchReq() : getLuckyGiftSwitchReq;
        }

        public void setGetLuckyGiftSwitchReq(UU_GetLuckyGiftSwitchReq getLuckyGiftSwitchReq) {
            this.getLuckyGiftSwitchReq = getLuckyGiftSwitchReq;
        }

        public UU_GetLuckyGiftSwitchRsp getGetLuckyGiftSwitchRsp() {
            UU_GetLuckyGiftSwitchRsp getLuckyGiftSwitchRsp = this.getLuckyGiftSwitchRsp;
            return getLuckyGiftSwitchRsp == null ? new UU_GetLuckyGiftSwitchRsp() : getLuckyGiftSwitchRsp;
        }

        public void setGetLuckyGiftSwitchRsp(UU_GetLuckyGiftSwitchRsp getLuckyGiftSwitchRsp) {
            this.getLuckyGiftSwitchRsp = getLuckyGiftSwitchRsp;
        }

        /**
         * Running clear here makes a new message the same as a cleared one: packetType 0, every
         * payload unset and no cached size.
         */
        public UU_Gift_Proto() {
            clear();
        }

        /**
         * Resets the message in place so it can be reused. It returns this so calls can be
         * chained.
         */
        public UU_Gift_Proto clear() {
            // Zeroed together with the payloads, so a cleared message names no payload and holds
            // none.
            this.packetType = 0;
            this.getGiftMetaDataReq = null;
            this.getGiftMetaDataRsp = null;
            this.batchGetGiftInfoReq = null;
            this.batchGetGiftInfoRsp = null;
            this.sendGiftReq = null;
            this.sendGiftRsp = null;
            this.sendGiftWxPayReq = null;
            this.sendGiftWxPayRsp = null;
            this.getFlowBannerMetaInfoReq = null;
            this.getFlowBannerMetaInfoRsp = null;
            this.getGiftWallDataReq = null;
            this.getGiftWallDataRsp = null;
            this.multipleSendGiftReq = null;
            this.multipleSendGiftRsp = null;
            this.getFireworkLauncherListReq = null;
            this.getFireworkLauncherListRsp = null;
            this.getFireworkMetaDataReq = null;
            this.getFireworkMetaDataRsp = null;
            this.batchGetGiftThemeInfoReq = null;
            this.batchGetGiftThemeInfoRsp = null;
            this.getGiftThemeMetaDataReq = null;
            this.getGiftThemeMetaDataRsp = null;
            this.getUserGiftThemeInfoReq = null;
            this.getUserGiftThemeInfoRsp = null;
            this.sendLuckyGiftReq = null;
            this.sendLuckyGiftRsp = null;
            this.multipleSendLuckyGiftReq = null;
            this.multipleSendLuckyGiftRsp = null;
            this.getLuckyGiftSwitchReq = null;
            this.getLuckyGiftSwitchRsp = null;
            // Drops any fields kept from an earlier parse that this class does not recognise, so
            // they are not written out again after a reuse.
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed. The next size query then works it
            // out again rather than trusting a value from before the reset.
            this.cachedSize = -1;
            return this;
        }
    }
}
