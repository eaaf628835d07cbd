package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

/**
 * Acts only as a namespace: each message type is a nested static final class.
 */
public interface UuMagicGift {

    public static final class UU_GetMagicGiftSwitchRsp extends ExtendableMessageNano<UU_GetMagicGiftSwitchRsp> {
        private static volatile UU_GetMagicGiftSwitchRsp[] _emptyArray;
        public boolean androidOn;
        private UuCommon.UU_BaseRsp baseRsp;
        public boolean hintOn;
        public boolean iosOn;

        /**
         * Double-checked lazy initialisation under the shared nano lock. The field is volatile, so
         * other threads see the finished array. After the first call, the same zero-length
         * instance is always returned.
         */
        public static UU_GetMagicGiftSwitchRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMagicGiftSwitchRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When field 1 is unset, this returns a new empty UU_BaseRsp that is not stored. Changes
         * made to it are lost and never serialized, so use setBaseRsp to attach a value.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        /**
         * The reference is stored as given, with no copy, so later changes to the argument show up
         * here. Passing null drops field 1 from the output.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetMagicGiftSwitchRsp() {
            clear();
        }

        /**
         * Resets every field to its default, drops unknown fields and sets cachedSize to -1 so no
         * earlier size is reused. The constructor calls this, so a new message serializes to zero
         * bytes.
         */
        public UU_GetMagicGiftSwitchRsp clear() {
            this.baseRsp = null;
            this.androidOn = false;
            this.iosOn = false;
            this.hintOn = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                codedOutputByteBufferNano.O00000Oo(1, baseRsp);
            }
            boolean androidOn = this.androidOn;
            if (androidOn) {
                codedOutputByteBufferNano.writeBool(2, androidOn);
            }
            boolean iosOn = this.iosOn;
            if (iosOn) {
                codedOutputByteBufferNano.writeBool(3, iosOn);
            }
            boolean hintOn = this.hintOn;
            if (hintOn) {
                codedOutputByteBufferNano.writeBool(4, hintOn);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            // The conditions here must match writeTo exactly. If a field is counted but not
            // written, or written but not counted, any enclosing length prefix comes out wrong.
            // Example: with only androidOn and iosOn true, each takes 1 tag byte plus 1 value
            // byte, so the total is 4 bytes plus any unknown fields.
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseRsp);
            }
            boolean androidOn = this.androidOn;
            if (androidOn) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(2, androidOn);
            }
            boolean iosOn = this.iosOn;
            if (iosOn) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, iosOn);
            }
            boolean hintOn = this.hintOn;
            return hintOn ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(4, hintOn) : computeSerializedSize;
        }

        @Override
        public UU_GetMagicGiftSwitchRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tags are (field number << 3) | wire type; 0 marks the end of the input.
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested
                // message. Tags 16, 24 and 32 are fields 2, 3 and 4 with wire type 0, a varint. If
                // one of these fields arrives with a different wire type, it gets a different tag
                // and falls through to storeUnknownField instead of being read into the named
                // field.
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (tag != 32) {
                                // Tags not matched above go to storeUnknownField. When it returns
                                // false, parsing stops and this message is returned with whatever
                                // was read so far.
                                if (!storeUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.hintOn = input.O0000Oo();
                            }
                        } else {
                            this.iosOn = input.O0000Oo();
                        }
                    } else {
                        this.androidOn = input.O0000Oo();
                    }
                } else {
                    // If field 1 appears more than once, each occurrence merges into the same
                    // baseRsp instance instead of replacing it. An already set baseRsp is reused
                    // the same way.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        /**
         * Fills a new message from the whole byte array. Malformed or truncated data throws
         * InvalidProtocolBufferNanoException instead of returning a partial message.
         */
        public static UU_GetMagicGiftSwitchRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMagicGiftSwitchRsp(), data);
        }

        /**
         * Reads until tag 0 or the end of the input, so everything left in the input is taken as
         * part of this message.
         */
        public static UU_GetMagicGiftSwitchRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMagicGiftSwitchRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetMagicGiftSwitchReq extends ExtendableMessageNano<UU_GetMagicGiftSwitchReq> {
        private static volatile UU_GetMagicGiftSwitchReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int magicType;

        public static UU_GetMagicGiftSwitchReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMagicGiftSwitchReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When field 1 is unset, this returns a new empty UU_BaseReq that is not stored. Call
         * setBaseReq to make a value part of the message.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMagicGiftSwitchReq() {
            clear();
        }

        /**
         * Same reset as the response: baseReq becomes null, magicType 0, unknown fields are
         * dropped and cachedSize is -1.
         */
        public UU_GetMagicGiftSwitchReq clear() {
            this.baseReq = null;
            this.magicType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                codedOutputByteBufferNano.O00000Oo(1, baseReq);
            }
            int magicType = this.magicType;
            // A magicType of 0 is not written, so on the wire 0 and unset look the same, and the
            // parsed value is 0 in both cases.
            if (magicType != 0) {
                codedOutputByteBufferNano.O00000o0(2, magicType);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            // This must skip the same fields writeTo skips: a null baseReq and a magicType of 0.
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseReq);
            }
            int magicType = this.magicType;
            return magicType != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(2, magicType) : computeSerializedSize;
        }

        @Override
        public UU_GetMagicGiftSwitchReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tags are (field number << 3) | wire type; 0 marks the end of the input.
            while (true) {
                int tag = input.O000000o();
                if (tag != 0) {
                    // Tag 10 is field 1 as a length-delimited message (1 << 3 | 2), and tag 16 is
                    // field 2 as a varint (2 << 3 | 0). Any other tag goes to storeUnknownField,
                    // and a false return there ends parsing early.
                    if (tag != 10) {
                        if (tag != 16) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.magicType = input.O0000o00();
                        }
                    } else {
                        // If field 1 appears more than once, each occurrence merges into the
                        // existing baseReq instead of replacing it.
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Parses the whole array into a new request. Malformed data throws instead of returning
         * partial results.
         */
        public static UU_GetMagicGiftSwitchReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMagicGiftSwitchReq(), data);
        }

        public static UU_GetMagicGiftSwitchReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMagicGiftSwitchReq().mergeFrom(input);
        }
    }

    /**
     * Holds packetType alongside one private slot for each request and response message. Each slot
     * is reached only through its getter and setter.
     */
    public static final class UU_Magic_Gift_Proto extends ExtendableMessageNano<UU_Magic_Gift_Proto> {
        private static volatile UU_Magic_Gift_Proto[] _emptyArray;
        private UU_BatchGetMagicGiftAwardReq batchGetMagicGiftAwardReq;
        private UU_BatchGetMagicGiftAwardRsp batchGetMagicGiftAwardRsp;
        private UU_BuyLuckyStarReq buyLuckyStarReq;
        private UU_BuyLuckyStarRsp buyLuckyStarRsp;
        private UU_GetExchangeConfigReq getExchangeConfigReq;
        private UU_GetExchangeConfigRsp getExchangeConfigRsp;
        private UU_GetFragmentsReq getFragmentsReq;
        private UU_GetFragmentsRsp getFragmentsRsp;
        private UU_GetMagicExchangeRecordsReq getMagicExchangeRecordsReq;
        private UU_GetMagicExchangeRecordsRsp getMagicExchangeRecordsRsp;
        private UU_GetMagicGiftAwardPoolReq getMagicGiftAwardPoolReq;
        private UU_GetMagicGiftAwardPoolRsp getMagicGiftAwardPoolRsp;
        private UU_GetMagicGiftSwitchReq getMagicGiftSwitchReq;
        private UU_GetMagicGiftSwitchRsp getMagicGiftSwitchRsp;
        private UU_GetUserMagicBallCountReq getUserMagicBallCountReq;
        private UU_GetUserMagicBallCountRsp getUserMagicBallCountRsp;
        private UU_GetUserMagicLuckyValueReq getUserMagicLuckyValueReq;
        private UU_GetUserMagicLuckyValueRsp getUserMagicLuckyValueRsp;
        private UU_GetUserWinLotteryInfoReq getUserWinLotteryInfoReq;
        private UU_GetUserWinLotteryInfoRsp getUserWinLotteryInfoRsp;
        private UU_MagicFragmentsExchangeGiveReq magicFragmentsExchangeGiveReq;
        private UU_MagicFragmentsExchangeGiveRsp magicFragmentsExchangeGiveRsp;
        private UU_MagicFragmentsExchangeReceiveReq magicFragmentsExchangeReceiveReq;
        private UU_MagicFragmentsExchangeReceiveRsp magicFragmentsExchangeReceiveRsp;
        private UU_MagicFragmentsExchangeReq magicFragmentsExchangeReq;
        private UU_MagicFragmentsExchangeRsp magicFragmentsExchangeRsp;
        public int packetType;
        private UU_QueryMagicFragmentsExchangeGiveReq queryMagicFragmentsExchangeGiveReq;
        private UU_QueryMagicFragmentsExchangeGiveRsp queryMagicFragmentsExchangeGiveRsp;
        private UU_SubmitUserLotteryReq submitUserLotteryReq;
        private UU_SubmitUserLotteryRsp submitUserLotteryRsp;

        public static UU_Magic_Gift_Proto[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Magic_Gift_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Like every getter in this class, this never returns null. An unset slot yields a new
         * default instance that is not kept, so the result cannot distinguish unset from empty.
         */
        public UU_GetMagicGiftSwitchReq getGetMagicGiftSwitchReq() {
            UU_GetMagicGiftSwitchReq getMagicGiftSwitchReq = this.getMagicGiftSwitchReq;
            return getMagicGiftSwitchReq == null ? new UU_GetMagicGiftSwitchReq() : getMagicGiftSwitchReq;
        }

        /**
         * Like every setter in this class, this stores the reference without copying it. Null
         * clears the slot.
         */
        public void setGetMagicGiftSwitchReq(UU_GetMagicGiftSwitchReq getMagicGiftSwitchReq) {
            this.getMagicGiftSwitchReq = getMagicGiftSwitchReq;
        }

        public UU_GetMagicGiftSwitchRsp getGetMagicGiftSwitchRsp() {
            UU_GetMagicGiftSwitchRsp getMagicGiftSwitchRsp = this.getMagicGiftSwitchRsp;
            return getMagicGiftSwitchRsp == null ? new UU_GetMagicGiftSwitchRsp() : getMagicGiftSwitchRsp;
        }

        public void setGetMagicGiftSwitchRsp(UU_GetMagicGiftSwitchRsp getMagicGiftSwitchRsp) {
            this.getMagicGiftSwitchRsp = getMagicGiftSwitchRsp;
        }

        public UU_MagicFragmentsExchangeReq getMagicFragmentsExchangeReq() {
            UU_MagicFragmentsExchangeReq magicFragmentsExchangeReq = this.magicFragmentsExchangeReq;
            return magicFragmentsExchangeReq == null ? new UU_MagicFragmentsExchangeReq() : magicFragmentsExchangeReq;
        }

        public void setMagicFragmentsExchangeReq(UU_MagicFragmentsExchangeReq magicFragmentsExchangeReq) {
            this.magicFragmentsExchangeReq = magicFragmentsExchangeReq;
        }

        public UU_MagicFragmentsExchangeRsp getMagicFragmentsExchangeRsp() {
            UU_MagicFragmentsExchangeRsp magicFragmentsExchangeRsp = this.magicFragmentsExchangeRsp;
            return magicFragmentsExchangeRsp == null ? new UU_MagicFragmentsExchangeRsp() : magicFragmentsExchangeRsp;
        }

        public void setMagicFragmentsExchangeRsp(UU_MagicFragmentsExchangeRsp magicFragmentsExchangeRsp) {
            this.magicFragmentsExchangeRsp = magicFragmentsExchangeRsp;
        }

        public UU_GetMagicExchangeRecordsReq getGetMagicExchangeRecordsReq() {
            UU_GetMagicExchangeRecordsReq getMagicExchangeRecordsReq = this.getMagicExchangeRecordsReq;
            return getMagicExchangeRecordsReq == null ? new UU_GetMagicExchangeRecordsReq() : getMagicExchangeRecordsReq;
        }

        public void setGetMagicExchangeRecordsReq(UU_GetMagicExchangeRecordsReq getMagicExchangeRecordsReq) {
            this.getMagicExchangeRecordsReq = getMagicExchangeRecordsReq;
        }

        public UU_GetMagicExchangeRecordsRsp getGetMagicExchangeRecordsRsp() {
            UU_GetMagicExchangeRecordsRsp getMagicExchangeRecordsRsp = this.getMagicExchangeRecordsRsp;
            return getMagicExchangeRecordsRsp == null ? new UU_GetMagicExchangeRecordsRsp() : getMagicExchangeRecordsRsp;
        }

        public void setGetMagicExchangeRecordsRsp(UU_GetMagicExchangeRecordsRsp getMagicExchangeRecordsRsp) {
            this.getMagicExchangeRecordsRsp = getMagicExchangeRecordsRsp;
        }

        public UU_BuyLuckyStarReq getBuyLuckyStarReq() {
            UU_BuyLuckyStarReq buyLuckyStarReq = this.buyLuckyStarReq;
            return buyLuckyStarReq == null ? new UU_BuyLuckyStarReq() : buyLuckyStarReq;
        }

        public void setBuyLuckyStarReq(UU_BuyLuckyStarReq buyLuckyStarReq) {
            this.buyLuckyStarReq = buyLuckyStarReq;
        }

        public UU_BuyLuckyStarRsp getBuyLuckyStarRsp() {
            UU_BuyLuckyStarRsp buyLuckyStarRsp = this.buyLuckyStarRsp;
            return buyLuckyStarRsp == null ? new UU_BuyLuckyStarRsp() : buyLuckyStarRsp;
        }

        public void setBuyLuckyStarRsp(UU_BuyLuckyStarRsp buyLuckyStarRsp) {
            this.buyLuckyStarRsp = buyLuckyStarRsp;
        }

        public UU_GetUserMagicBallCountReq getGetUserMagicBallCountReq() {
            UU_GetUserMagicBallCountReq getUserMagicBallCountReq = this.getUserMagicBallCountReq;
            return getUserMagicBallCountReq == null ? new UU_GetUserMagicBallCountReq() : getUserMagicBallCountReq;
        }

        public void setGetUserMagicBallCountReq(UU_GetUserMagicBallCountReq getUserMagicBallCountReq) {
            this.getUserMagicBallCountReq = getUserMagicBallCountReq;
        }

        public UU_GetUserMagicBallCountRsp getGetUserMagicBallCountRsp() {
            UU_GetUserMagicBallCountRsp getUserMagicBallCountRsp = this.getUserMagicBallCountRsp;
            return getUserMagicBallCountRsp == null ? new UU_GetUserMagicBallCountRsp() : getUserMagicBallCountRsp;
        }

        public void setGetUserMagicBallCountRsp(UU_GetUserMagicBallCountRsp getUserMagicBallCountRsp) {
            this.getUserMagicBallCountRsp = getUserMagicBallCountRsp;
        }

        public UU_SubmitUserLotteryReq getSubmitUserLotteryReq() {
            UU_SubmitUserLotteryReq submitUserLotteryReq = this.submitUserLotteryReq;
            return submitUserLotteryReq == null ? new UU_SubmitUserLotteryReq() : submitUserLotteryReq;
        }

        public void setSubmitUserLotteryReq(UU_SubmitUserLotteryReq submitUserLotteryReq) {
            this.submitUserLotteryReq = submitUserLotteryReq;
        }

        public UU_SubmitUserLotteryRsp getSubmitUserLotteryRsp() {
            UU_SubmitUserLotteryRsp submitUserLotteryRsp = this.submitUserLotteryRsp;
            return submitUserLotteryRsp == null ? new UU_SubmitUserLotteryRsp() : submitUserLotteryRsp;
        }

        public void setSubmitUserLotteryRsp(UU_SubmitUserLotteryRsp submitUserLotteryRsp) {
            this.submitUserLotteryRsp = submitUserLotteryRsp;
        }

        public UU_GetMagicGiftAwardPoolReq getGetMagicGiftAwardPoolReq() {
            UU_GetMagicGiftAwardPoolReq getMagicGiftAwardPoolReq = this.getMagicGiftAwardPoolReq;
            return getMagicGiftAwardPoolReq == null ? new UU_GetMagicGiftAwardPoolReq() : getMagicGiftAwardPoolReq;
        }

        public void setGetMagicGiftAwardPoolReq(UU_GetMagicGiftAwardPoolReq getMagicGiftAwardPoolReq) {
            this.getMagicGiftAwardPoolReq = getMagicGiftAwardPoolReq;
        }

        public UU_GetMagicGiftAwardPoolRsp getGetMagicGiftAwardPoolRsp() {
            UU_GetMagicGiftAwardPoolRsp getMagicGiftAwardPoolRsp = this.getMagicGiftAwardPoolRsp;
            return getMagicGiftAwardPoolRsp == null ? new UU_GetMagicGiftAwardPoolRsp() : getMagicGiftAwardPoolRsp;
        }

        public void setGetMagicGiftAwardPoolRsp(UU_GetMagicGiftAwardPoolRsp getMagicGiftAwardPoolRsp) {
            this.getMagicGiftAwardPoolRsp = getMagicGiftAwardPoolRsp;
        }

        public UU_BatchGetMagicGiftAwardReq getBatchGetMagicGiftAwardReq() {
            UU_BatchGetMagicGiftAwardReq batchGetMagicGiftAwardReq = this.batchGetMagicGiftAwardReq;
            return batchGetMagicGiftAwardReq == null ? new UU_BatchGetMagicGiftAwardReq() : batchGetMagicGiftAwardReq;
        }

        public void setBatchGetMagicGiftAwardReq(UU_BatchGetMagicGiftAwardReq batchGetMagicGiftAwardReq) {
            this.batchGetMagicGiftAwardReq = batchGetMagicGiftAwardReq;
        }

        public UU_BatchGetMagicGiftAwardRsp getBatchGetMagicGiftAwardRsp() {
            UU_BatchGetMagicGiftAwardRsp batchGetMagicGiftAwardRsp = this.batchGetMagicGiftAwardRsp;
            return batchGetMagicGiftAwardRsp == null ? new UU_BatchGetMagicGiftAwardRsp() : batchGetMagicGiftAwardRsp;
        }

        public void setBatchGetMagicGiftAwardRsp(UU_BatchGetMagicGiftAwardRsp batchGetMagicGiftAwardRsp) {
            this.batchGetMagicGiftAwardRsp = batchGetMagicGiftAwardRsp;
        }

        public UU_GetExchangeConfigReq getGetExchangeConfigReq() {
            UU_GetExchangeConfigReq getExchangeConfigReq = this.getExchangeConfigReq;
            return getExchangeConfigReq == null ? new UU_GetExchangeConfigReq() : getExchangeConfigReq;
        }

        public void setGetExchangeConfigReq(UU_GetExchangeConfigReq getExchangeConfigReq) {
            this.getExchangeConfigReq = getExchangeConfigReq;
        }

        public UU_GetExchangeConfigRsp getGetExchangeConfigRsp() {
            UU_GetExchangeConfigRsp getExchangeConfigRsp = this.getExchangeConfigRsp;
            return getExchangeConfigRsp == null ? new UU_GetExchangeConfigRsp() : getExchangeConfigRsp;
        }

        public void setGetExchangeConfigRsp(UU_GetExchangeConfigRsp getExchangeConfigRsp) {
            this.getExchangeConfigRsp = getExchangeConfigRsp;
        }

        public UU_GetUserWinLotteryInfoReq getGetUserWinLotteryInfoReq() {
            UU_GetUserWinLotteryInfoReq getUserWinLotteryInfoReq = this.getUserWinLotteryInfoReq;
            return getUserWinLotteryInfoReq == null ? new UU_GetUserWinLotteryInfoReq() : getUserWinLotteryInfoReq;
        }

        public void setGetUserWinLotteryInfoReq(UU_GetUserWinLotteryInfoReq getUserWinLotteryInfoReq) {
            this.getUserWinLotteryInfoReq = getUserWinLotteryInfoReq;
        }

        public UU_GetUserWinLotteryInfoRsp getGetUserWinLotteryInfoRsp() {
            UU_GetUserWinLotteryInfoRsp getUserWinLotteryInfoRsp = this.getUserWinLotteryInfoRsp;
            return getUserWinLotteryInfoRsp == null ? new UU_GetUserWinLotteryInfoRsp() : getUserWinLotteryInfoRsp;
        }

        public void setGetUserWinLotteryInfoRsp(UU_GetUserWinLotteryInfoRsp getUserWinLotteryInfoRsp) {
            this.getUserWinLotteryInfoRsp = getUserWinLotteryInfoRsp;
        }

        public UU_GetFragmentsReq getGetFragmentsReq() {
            UU_GetFragmentsReq getFragmentsReq = this.getFragmentsReq;
            return getFragmentsReq == null ? new UU_GetFragmentsReq() : getFragmentsReq;
        }
    }
}
