package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

// Nested message types for magic gift exchange, magic ball counts and
// lucky star purchases.
public interface UuMagicGift {

    /**
     * On the wire, fields 1 to 8 are exchangeId, exchangeType, fragmentsType, fragmentsNum,
     * mostExchangeNum, alreadyExchangeNum, weight and expiredDay. The declaration order below does
     * not follow the field numbers. All are written as type-0 values under tags 8, 16, … 64.
     */
    final class UU_ExchangeConfig extends ExtendableMessageNano<UU_ExchangeConfig> {
        private static volatile UU_ExchangeConfig[] _emptyArray;
        public int alreadyExchangeNum;
        public int exchangeId;
        public int exchangeType;
        public int expiredDay;
        public int fragmentsNum;
        public int fragmentsType;
        public int mostExchangeNum;
        public int weight;

        /**
         * Double-checked lazy init on the shared InternalNano lock. The volatile field lets other
         * threads see the array once it is assigned. A single zero-length array is shared, since
         * it holds nothing that can change.
         */
        public static UU_ExchangeConfig[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExchangeConfig[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts from the cleared state, so a new instance writes no fields of its own.
         */
        public UU_ExchangeConfig() {
            clear();
        }

        public UU_ExchangeConfig clear() {
            this.exchangeId = 0;
            this.exchangeType = 0;
            this.fragmentsType = 0;
            this.fragmentsNum = 0;
            this.mostExchangeNum = 0;
            this.alreadyExchangeNum = 0;
            this.weight = 0;
            this.expiredDay = 0;
            // Dropping unknownFieldData means fields retained from an earlier parse are not
            // written out again.
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so a later size query recomputes
            // it rather than reusing a stale value.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.exchangeId != 0) {
                output.O00000o0(1, this.exchangeId);
            }
            if (this.exchangeType != 0) {
                output.O00000o0(2, this.exchangeType);
            }
            if (this.fragmentsType != 0) {
                output.O00000o0(3, this.fragmentsType);
            }
            if (this.fragmentsNum != 0) {
                output.O00000o0(4, this.fragmentsNum);
            }
            if (this.mostExchangeNum != 0) {
                output.O00000o0(5, this.mostExchangeNum);
            }
            if (this.alreadyExchangeNum != 0) {
                output.O00000o0(6, this.alreadyExchangeNum);
            }
            if (this.weight != 0) {
                output.O00000o0(7, this.weight);
            }
            if (this.expiredDay != 0) {
                output.O00000o0(8, this.expiredDay);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.exchangeId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, this.exchangeId);
            }
            if (this.exchangeType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.exchangeType);
            }
            if (this.fragmentsType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.fragmentsType);
            }
            if (this.fragmentsNum != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, this.fragmentsNum);
            }
            if (this.mostExchangeNum != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, this.mostExchangeNum);
            }
            if (this.alreadyExchangeNum != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(6, this.alreadyExchangeNum);
            }
            if (this.weight != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(7, this.weight);
            }
            if (this.expiredDay != 0) {
                // Returning here gives the same total as adding and falling through, since this is
                // the last field.
                return size + CodedOutputByteBufferNano.O0000Oo0(8, this.expiredDay);
            }
            return size;
        }

        @Override
        public UU_ExchangeConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Each tag packs the field number and wire type as (field << 3) | type. So 8 is
                // field 1 with type 0, and 64 is field 8 with type 0. A tag of 0 ends the loop and
                // returns what was read so far.
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 8:
                        // A field that appears more than once is overwritten, so the last value on
                        // the wire wins.
                        this.exchangeId = input.O0000o00();
                        break;
                    case 16:
                        this.exchangeType = input.O0000o00();
                        break;
                    case 24:
                        this.fragmentsType = input.O0000o00();
                        break;
                    case 32:
                        this.fragmentsNum = input.O0000o00();
                        break;
                    case 40:
                        this.mostExchangeNum = input.O0000o00();
                        break;
                    case 48:
                        this.alreadyExchangeNum = input.O0000o00();
                        break;
                    case 56:
                        this.weight = input.O0000o00();
                        break;
                    case 64:
                        this.expiredDay = input.O0000o00();
                        break;
                    // Any other tag goes to storeUnknownField, including a known field number sent
                    // with a different wire type (e.g. 12 for field 1). When that call returns
                    // false, parsing stops early and keeps the fields already read.
                    default:
                        if (storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Parses the whole array into a fresh instance. Malformed input is reported as
         * InvalidProtocolBufferNanoException.
         */
        public static UU_ExchangeConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExchangeConfig(), data);
        }

        /**
         * Reads from the stream into a fresh instance. Reading stops at a 0 tag or when
         * storeUnknownField returns false.
         */
        public static UU_ExchangeConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ExchangeConfig().mergeFrom(input);
        }
    }

    final class UU_GetExchangeConfigReq extends ExtendableMessageNano<UU_GetExchangeConfigReq> {
        private static volatile UU_GetExchangeConfigReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetExchangeConfigReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetExchangeConfigReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When baseReq is unset, this returns a fresh default instance without storing it. Changes
         * made to that returned object are therefore lost; attach one with setBaseReq instead.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        /**
         * Passing null clears field 1, so it is neither written nor counted in the size.
         */
        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_GetExchangeConfigReq() {
            clear();
        }

        public UU_GetExchangeConfigReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 is written only when a baseReq has been set or parsed.
            if (this.baseReq != null) {
                output.O00000Oo(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                return size + CodedOutputByteBufferNano.O00000o(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetExchangeConfigReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited), which carries baseReq.
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // An existing baseReq is merged into rather than replaced, so repeated field-1
                    // entries combine instead of the last one winning.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    // readMessage fills the existing object in place, which is why it is created
                    // first when null.
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetExchangeConfigReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetExchangeConfigReq(), data);
        }

        public static UU_GetExchangeConfigReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetExchangeConfigReq().mergeFrom(input);
        }
    }

    /**
     * Wire fields are 1 baseRsp (nested message) and 2 count.
     */
    final class UU_GetUserMagicBallCountRsp extends ExtendableMessageNano<UU_GetUserMagicBallCountRsp> {
        private static volatile UU_GetUserMagicBallCountRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int count;

        public static UU_GetUserMagicBallCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserMagicBallCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * As with getBaseReq, an unset baseRsp yields a new default object that is not kept.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_GetUserMagicBallCountRsp() {
            clear();
        }

        public UU_GetUserMagicBallCountRsp clear() {
            this.baseRsp = null;
            this.count = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.O00000Oo(1, this.baseRsp);
            }
            if (this.count != 0) {
                output.O00000o0(2, this.count);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseRsp);
            }
            if (this.count != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(2, this.count);
            }
            return size;
        }

        @Override
        public UU_GetUserMagicBallCountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 (length-delimited, baseRsp) and tag 16 is field 2 with type 0
                // (count). Any other tag goes to storeUnknownField.
                if (tag != 10) {
                    if (tag != 16) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.count = input.O0000o00();
                    }
                } else {
                    // An existing baseRsp is merged into, not replaced.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetUserMagicBallCountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserMagicBallCountRsp(), data);
        }

        public static UU_GetUserMagicBallCountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserMagicBallCountRsp().mergeFrom(input);
        }
    }

    /**
     * Wire fields are 1 baseReq (nested message) and 2 magicType.
     */
    final class UU_GetUserMagicBallCountReq extends ExtendableMessageNano<UU_GetUserMagicBallCountReq> {
        private static volatile UU_GetUserMagicBallCountReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int magicType;

        public static UU_GetUserMagicBallCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserMagicBallCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_GetUserMagicBallCountReq() {
            clear();
        }

        public UU_GetUserMagicBallCountReq clear() {
            this.baseReq = null;
            this.magicType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.O00000Oo(1, this.baseReq);
            }
            if (this.magicType != 0) {
                output.O00000o0(2, this.magicType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseReq);
            }
            if (this.magicType != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(2, this.magicType);
            }
            return size;
        }

        @Override
        public UU_GetUserMagicBallCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 = 1 << 3 | 2 carries baseReq; tag 16 = 2 << 3 | 0 carries magicType.
                if (tag != 10) {
                    if (tag != 16) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.magicType = input.O0000o00();
                    }
                } else {
                    // Merges into any baseReq already present, as in the other request types.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetUserMagicBallCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserMagicBallCountReq(), data);
        }

        public static UU_GetUserMagicBallCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserMagicBallCountReq().mergeFrom(input);
        }
    }

    /**
     * Wire fields are 1 baseRsp (nested message) and 2 magicBallCount.
     */
    final class UU_BuyLuckyStarRsp extends ExtendableMessageNano<UU_BuyLuckyStarRsp> {
        private static volatile UU_BuyLuckyStarRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int magicBallCount;

        public static UU_BuyLuckyStarRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyLuckyStarRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_BuyLuckyStarRsp() {
            clear();
        }

        public UU_BuyLuckyStarRsp clear() {
            this.baseRsp = null;
            this.magicBallCount = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.O00000Oo(1, this.baseRsp);
            }
            if (this.magicBallCount != 0) {
                output.O00000o0(2, this.magicBallCount);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseRsp);
            }
            if (this.magicBallCount != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(2, this.magicBallCount);
            }
            return size;
        }

        @Override
        public UU_BuyLuckyStarRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 carries baseRsp and tag 16 carries magicBallCount. Both use the same
                // decision order as the other response type.
                if (tag != 10) {
                    if (tag != 16) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.magicBallCount = input.O0000o00();
                    }
                } else {
                    // Merges into any baseRsp already present rather than replacing it.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_BuyLuckyStarRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyLuckyStarRsp(), data);
        }

        public static UU_BuyLuckyStarRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyLuckyStarRsp().mergeFrom(input);
        }
    }

    /**
     * Wire fields are 1 baseReq, 2 buyCount, 3 price and 4 magicType. The declaration order below
     * differs, and so does the order in clear.
     */
    final class UU_BuyLuckyStarReq extends ExtendableMessageNano<UU_BuyLuckyStarReq> {
        private static volatile UU_BuyLuckyStarReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int buyCount;
        public int magicType;
        public int price;

        public static UU_BuyLuckyStarReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyLuckyStarReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_BuyLuckyStarReq() {
            clear();
        }

        public UU_BuyLuckyStarReq clear() {
            this.baseReq = null;
            this.buyCount = 0;
            this.price = 0;
            this.magicType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Output order follows field numbers (1 baseReq, 2 buyCount, 3 price, 4 magicType),
            // not declaration order.
            if (this.baseReq != null) {
                output.O00000Oo(1, this.baseReq);
            }
            if (this.buyCount != 0) {
                output.O00000o0(2, this.buyCount);
            }
            if (this.price != 0) {
                output.O00000o0(3, this.price);
            }
            if (this.magicType != 0) {
                output.O00000o0(4, this.magicType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseReq);
            }
            if (this.buyCount != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.buyCount);
            }
            if (this.price != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.price);
            }
            if (this.magicType != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(4, this.magicType);
            }
            return size;
        }

        @Override
        public UU_BuyLuckyStarReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // Tags 10, 16, 24 and 32 map to fields 1 to 4. For example, 24 = 3 << 3 and 32 = 4
                // << 3, both with wire type 0.
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (tag != 32) {
                                if (!storeUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.magicType = input.O0000o00();
                            }
                        } else {
                            this.price = input.O0000o00();
                        }
                    } else {
                        this.buyCount = input.O0000o00();
                    }
                } else {
                    // Merges into any baseReq already present rather than replacing it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_BuyLuckyStarReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyLuckyStarReq(), data);
        }

        public static UU_BuyLuckyStarReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyLuckyStarReq().mergeFrom(input);
        }
    }

}
