package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Container for the UU_Magic_Gift_Proto message type; nested classes of an interface are
 * implicitly static and public.
 */
public interface UuMagicGift {

    /**
     * Envelope message: packetType plus one optional slot per request and response. Nothing here
     * stops several slots from being set at once; writeTo emits every non-null one.
     */
    public static final class UU_Magic_Gift_Proto extends
            ExtendableMessageNano<UU_Magic_Gift_Proto> {
        public int packetType;
        /**
         * Like the other payload slots, null means absent and is skipped on write; only some slots
         * have accessors.
         */
        private UU_GetMagicGiftSwitchReq getMagicGiftSwitchReq = null;
        private UU_GetMagicGiftSwitchRsp getMagicGiftSwitchRsp = null;

        /* 魔法碎片兑换 */
        private UU_MagicFragmentsExchangeReq magicFragmentsExchangeReq = null;
        private UU_MagicFragmentsExchangeRsp magicFragmentsExchangeRsp = null;

        private UU_GetMagicExchangeRecordsReq getMagicExchangeRecordsReq = null;
        private UU_GetMagicExchangeRecordsRsp getMagicExchangeRecordsRsp = null;

        private UU_BuyLuckyStarReq buyLuckyStarReq = null;
        private UU_BuyLuckyStarRsp buyLuckyStarRsp = null;

        private UU_GetUserMagicBallCountReq getUserMagicBallCountReq = null;
        private UU_GetUserMagicBallCountRsp getUserMagicBallCountRsp = null;

        private UU_SubmitUserLotteryReq submitUserLotteryReq = null;
        private UU_SubmitUserLotteryRsp submitUserLotteryRsp = null;

        private UU_GetMagicGiftAwardPoolReq getMagicGiftAwardPoolReq = null;
        private UU_GetMagicGiftAwardPoolRsp getMagicGiftAwardPoolRsp = null;

        private UU_BatchGetMagicGiftAwardReq batchGetMagicGiftAwardReq = null;
        private UU_BatchGetMagicGiftAwardRsp batchGetMagicGiftAwardRsp = null;

        // 请求兑换配置
        private UU_GetExchangeConfigReq getExchangeConfigReq = null;
        private UU_GetExchangeConfigRsp getExchangeConfigRsp = null;

        // 查询用户是否抽中了奖励
        private UU_GetUserWinLotteryInfoReq getUserWinLotteryInfoReq = null;
        private UU_GetUserWinLotteryInfoRsp getUserWinLotteryInfoRsp = null;

        // 碎片配置信息请求与查询
        private UU_GetFragmentsReq getFragmentsReq = null;
        private UU_GetFragmentsRsp getFragmentsRsp = null;

        // 魔法幸运值请求与查询接口
        private UU_GetUserMagicLuckyValueReq getUserMagicLuckyValueReq = null;
        private UU_GetUserMagicLuckyValueRsp getUserMagicLuckyValueRsp = null;

        private UU_MagicFragmentsExchangeGiveReq magicFragmentsExchangeGiveReq = null;
        private UU_MagicFragmentsExchangeGiveRsp magicFragmentsExchangeGiveRsp = null;

        private UU_MagicFragmentsExchangeReceiveReq magicFragmentsExchangeReceiveReq = null;
        private UU_MagicFragmentsExchangeReceiveRsp magicFragmentsExchangeReceiveRsp = null;

        private UU_QueryMagicFragmentsExchangeGiveReq queryMagicFragmentsExchangeGiveReq = null;
        private UU_QueryMagicFragmentsExchangeGiveRsp queryMagicFragmentsExchangeGiveRsp = null;

        /**
         * No null check: null is accepted and leaves number 121 out of the next write.
         */
        public void setGetFragmentsReq(UU_GetFragmentsReq getFragmentsReq) {
            this.getFragmentsReq = getFragmentsReq;
        }

        /**
         * A null field yields a fresh empty instance that is not stored back. Changes made to that
         * returned object are lost, and writeTo still skips the field; call the setter to make it
         * part of the message.
         */
        public UU_GetFragmentsRsp getGetFragmentsRsp() {
            return (null == this.getFragmentsRsp) ? new UU_GetFragmentsRsp() : this.getFragmentsRsp;
        }

        /**
         * Passing null clears the field so writeTo omits it (number 122); a non-null value is held
         * by reference, not copied.
         */
        public void setGetFragmentsRsp(UU_GetFragmentsRsp getFragmentsRsp) {
            this.getFragmentsRsp = getFragmentsRsp;
        }

        public UU_GetUserMagicLuckyValueReq getGetUserMagicLuckyValueReq() {
            return (null == this.getUserMagicLuckyValueReq) ? new UU_GetUserMagicLuckyValueReq() : this.getUserMagicLuckyValueReq;
        }

        public void setGetUserMagicLuckyValueReq(UU_GetUserMagicLuckyValueReq getUserMagicLuckyValueReq) {
            this.getUserMagicLuckyValueReq = getUserMagicLuckyValueReq;
        }

        public UU_GetUserMagicLuckyValueRsp getGetUserMagicLuckyValueRsp() {
            return (null == this.getUserMagicLuckyValueRsp) ? new UU_GetUserMagicLuckyValueRsp() : this.getUserMagicLuckyValueRsp;
        }

        public void setGetUserMagicLuckyValueRsp(UU_GetUserMagicLuckyValueRsp getUserMagicLuckyValueRsp) {
            this.getUserMagicLuckyValueRsp = getUserMagicLuckyValueRsp;
        }

        public UU_MagicFragmentsExchangeGiveReq getMagicFragmentsExchangeGiveReq() {
            return (null == this.magicFragmentsExchangeGiveReq) ? new UU_MagicFragmentsExchangeGiveReq() : this.magicFragmentsExchangeGiveReq;
        }

        public void setMagicFragmentsExchangeGiveReq(UU_MagicFragmentsExchangeGiveReq magicFragmentsExchangeGiveReq) {
            this.magicFragmentsExchangeGiveReq = magicFragmentsExchangeGiveReq;
        }

        public UU_MagicFragmentsExchangeGiveRsp getMagicFragmentsExchangeGiveRsp() {
            return (null == this.magicFragmentsExchangeGiveRsp) ? new UU_MagicFragmentsExchangeGiveRsp() : this.magicFragmentsExchangeGiveRsp;
        }

        public void setMagicFragmentsExchangeGiveRsp(UU_MagicFragmentsExchangeGiveRsp magicFragmentsExchangeGiveRsp) {
            this.magicFragmentsExchangeGiveRsp = magicFragmentsExchangeGiveRsp;
        }

        public UU_MagicFragmentsExchangeReceiveReq getMagicFragmentsExchangeReceiveReq() {
            return (null == this.magicFragmentsExchangeReceiveReq) ? new UU_MagicFragmentsExchangeReceiveReq() : this.magicFragmentsExchangeReceiveReq;
        }

        public void setMagicFragmentsExchangeReceiveReq(UU_MagicFragmentsExchangeReceiveReq magicFragmentsExchangeReceiveReq) {
            this.magicFragmentsExchangeReceiveReq = magicFragmentsExchangeReceiveReq;
        }

        public UU_MagicFragmentsExchangeReceiveRsp getMagicFragmentsExchangeReceiveRsp() {
            return (null == this.magicFragmentsExchangeReceiveRsp) ? new UU_MagicFragmentsExchangeReceiveRsp() : this.magicFragmentsExchangeReceiveRsp;
        }

        public void setMagicFragmentsExchangeReceiveRsp(UU_MagicFragmentsExchangeReceiveRsp magicFragmentsExchangeReceiveRsp) {
            this.magicFragmentsExchangeReceiveRsp = magicFragmentsExchangeReceiveRsp;
        }

        public UU_QueryMagicFragmentsExchangeGiveReq getQueryMagicFragmentsExchangeGiveReq() {
            return (null == this.queryMagicFragmentsExchangeGiveReq) ? new UU_QueryMagicFragmentsExchangeGiveReq() : this.queryMagicFragmentsExchangeGiveReq;
        }

        public void setQueryMagicFragmentsExchangeGiveReq(UU_QueryMagicFragmentsExchangeGiveReq queryMagicFragmentsExchangeGiveReq) {
            this.queryMagicFragmentsExchangeGiveReq = queryMagicFragmentsExchangeGiveReq;
        }

        public UU_QueryMagicFragmentsExchangeGiveRsp getQueryMagicFragmentsExchangeGiveRsp() {
            return (null == this.queryMagicFragmentsExchangeGiveRsp) ? new UU_QueryMagicFragmentsExchangeGiveRsp() : this.queryMagicFragmentsExchangeGiveRsp;
        }

        public void setQueryMagicFragmentsExchangeGiveRsp(UU_QueryMagicFragmentsExchangeGiveRsp queryMagicFragmentsExchangeGiveRsp) {
            this.queryMagicFragmentsExchangeGiveRsp = queryMagicFragmentsExchangeGiveRsp;
        }

        /**
         * Starts every field at its cleared state, so a new instance and a cleared one serialize
         * identically (to nothing but base-class data).
         */
        public UU_Magic_Gift_Proto() {
            clear();
        }

        /**
         * Resets for reuse and returns this so calls can be chained. Every field written in
         * writeTo must also be reset here, or a reused instance would carry an old payload into
         * its next write.
         */
        public UU_Magic_Gift_Proto clear() {
            packetType = 0;
            getMagicGiftSwitchReq = null;
            getMagicGiftSwitchRsp = null;
            magicFragmentsExchangeReq = null;
            magicFragmentsExchangeRsp = null;
            getMagicExchangeRecordsReq = null;
            getMagicExchangeRecordsRsp = null;
            buyLuckyStarReq = null;
            buyLuckyStarRsp = null;
            getUserMagicBallCountReq = null;
            getUserMagicBallCountRsp = null;
            submitUserLotteryReq = null;
            submitUserLotteryRsp = null;
            getMagicGiftAwardPoolReq = null;
            getMagicGiftAwardPoolRsp = null;
            batchGetMagicGiftAwardReq = null;
            batchGetMagicGiftAwardRsp = null;
            getExchangeConfigReq = null;
            getExchangeConfigRsp = null;
            getUserWinLotteryInfoReq = null;
            getUserWinLotteryInfoRsp = null;
            getFragmentsReq = null;
            getFragmentsRsp = null;
            getUserMagicLuckyValueReq = null;
            getUserMagicLuckyValueRsp = null;
            magicFragmentsExchangeGiveReq = null;
            magicFragmentsExchangeGiveRsp = null;
            magicFragmentsExchangeReceiveReq = null;
            magicFragmentsExchangeReceiveRsp = null;
            queryMagicFragmentsExchangeGiveReq = null;
            queryMagicFragmentsExchangeGiveRsp = null;
            // Drops unknown fields kept from an earlier parse, so they are not re-emitted by
            // super.writeTo.
            unknownFieldData = null;
            // -1 marks the cached serialized size as not yet computed; any stale size from before
            // the reset must not be reused.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // packetType goes out under number 1 only when non-zero, so a reader sees an absent
            // field and a 0 the same way; 0 cannot serve as a distinct packet type.
            if (packetType != 0) {
                output.O000000o(1, packetType);
            }
            // Each nested message is written only when non-null, in ascending number order from
            // 101 to 130. Each request takes an odd number and its response the next even one
            // (101/102 up to 129/130). These numbers are what the other side decodes by, so they
            // must not be reused or renumbered.
            if (this.getMagicGiftSwitchReq != null) {
                output.O00000Oo(101, this.getMagicGiftSwitchReq);
            }
            if (this.getMagicGiftSwitchRsp != null) {
                output.O00000Oo(102, this.getMagicGiftSwitchRsp);
            }
            if (this.magicFragmentsExchangeReq != null) {
                output.O00000Oo(103, this.magicFragmentsExchangeReq);
            }
            if (this.magicFragmentsExchangeRsp != null) {
                output.O00000Oo(104, this.magicFragmentsExchangeRsp);
            }
            if (this.getMagicExchangeRecordsReq != null) {
                output.O00000Oo(105, this.getMagicExchangeRecordsReq);
            }
            if (this.getMagicExchangeRecordsRsp != null) {
                output.O00000Oo(106, this.getMagicExchangeRecordsRsp);
            }
            if (this.buyLuckyStarReq != null) {
                output.O00000Oo(107, this.buyLuckyStarReq);
            }
            if (this.buyLuckyStarRsp != null) {
                output.O00000Oo(108, this.buyLuckyStarRsp);
            }
            if (this.getUserMagicBallCountReq != null) {
                output.O00000Oo(109, this.getUserMagicBallCountReq);
            }
            if (this.getUserMagicBallCountRsp != null) {
                output.O00000Oo(110, this.getUserMagicBallCountRsp);
            }
            if (this.submitUserLotteryReq != null) {
                output.O00000Oo(111, this.submitUserLotteryReq);
            }
            if (this.submitUserLotteryRsp != null) {
                output.O00000Oo(112, this.submitUserLotteryRsp);
            }
            if (this.getMagicGiftAwardPoolReq != null) {
                output.O00000Oo(113, this.getMagicGiftAwardPoolReq);
            }
            if (this.getMagicGiftAwardPoolRsp != null) {
                output.O00000Oo(114, this.getMagicGiftAwardPoolRsp);
            }
            if (this.batchGetMagicGiftAwardReq != null) {
                output.O00000Oo(115, this.batchGetMagicGiftAwardReq);
            }
            if (this.batchGetMagicGiftAwardRsp != null) {
                output.O00000Oo(116, this.batchGetMagicGiftAwardRsp);
            }
            if (this.getExchangeConfigReq != null) {
                output.O00000Oo(117, this.getExchangeConfigReq);
            }
            if (this.getExchangeConfigRsp != null) {
                output.O00000Oo(118, this.getExchangeConfigRsp);
            }
            if (this.getUserWinLotteryInfoReq != null) {
                output.O00000Oo(119, this.getUserWinLotteryInfoReq);
            }
            if (this.getUserWinLotteryInfoRsp != null) {
                output.O00000Oo(120, this.getUserWinLotteryInfoRsp);
            }
            if (this.getFragmentsReq != null) {
                output.O00000Oo(121, this.getFragmentsReq);
            }
            if (this.getFragmentsRsp != null) {
                output.O00000Oo(122, this.getFragmentsRsp);
            }
            if (this.getUserMagicLuckyValueReq != null) {
                output.O00000Oo(123, this.getUserMagicLuckyValueReq);
            }
            if (this.getUserMagicLuckyValueRsp != null) {
                output.O00000Oo(124, this.getUserMagicLuckyValueRsp);
            }
            if (this.magicFragmentsExchangeGiveReq != null) {
                output.O00000Oo(125, this.magicFragmentsExchangeGiveReq);
            }
            if (this.magicFragmentsExchangeGiveRsp != null) {
                output.O00000Oo(126, this.magicFragmentsExchangeGiveRsp);
            }
            if (this.magicFragmentsExchangeReceiveReq != null) {
                output.O00000Oo(127, this.magicFragmentsExchangeReceiveReq);
            }
            if (this.magicFragmentsExchangeReceiveRsp != null) {
                output.O00000Oo(128, this.magicFragmentsExchangeReceiveRsp);
            }
            if (this.queryMagicFragmentsExchangeGiveReq != null) {
                output.O00000Oo(129, this.queryMagicFragmentsExchangeGiveReq);
            }
            if (this.queryMagicFragmentsExchangeGiveRsp != null) {
                output.O00000Oo(130, this.queryMagicFragmentsExchangeGiveRsp);
            }
            // Must come after the known fields: the base class appends whatever unknownFieldData
            // holds, so data this class does not model still goes out.
            super.writeTo(output);
        }
    }
}
