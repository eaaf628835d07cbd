package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

public interface UuGift {
    /**
     * Request message with a single optional nested field, baseReq (field 1); an unset field is
     * kept as null and written as nothing.
     */
    public static final class UU_GetGiftMetaDataReq extends ExtendableMessageNano<UU_GetGiftMetaDataReq> {
        private static volatile UU_GetGiftMetaDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Shared zero-length array, created once under the library's lazy-init lock; the volatile
         * field and the second null check let later calls skip the lock.
         */
        public static UU_GetGiftMetaDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGiftMetaDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Never returns null: when baseReq is unset this hands back a new default instance that is
         * not stored, so edits to it do not reach the message; call setBaseReq to attach one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetGiftMetaDataReq() {
            clear();
        }

        /**
         * Resets every field to its unset state and returns this so calls can be chained; the
         * constructor relies on it for initial state.
         */
        public UU_GetGiftMetaDataReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so the next size query recomputes
            // it instead of using a value from before the reset.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Only a non-null field is written; the field number here must match the one used in
            // computeSerializedSize and the tag in mergeFrom.
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                codedOutputByteBufferNano.O00000Oo(1, baseReq);
            }
            // Extension and unknown-field data kept by the base class goes after the known fields,
            // so bytes read from a peer with a newer schema are passed through.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            // Must add exactly what writeTo emits, under the same null check and field number, or
            // the cached size will not match the bytes written.
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq != null ? computeSerializedSize + CodedOutputByteBufferNano.O00000o(1, baseReq) : computeSerializedSize;
        }

        @Override
        public UU_GetGiftMetaDataReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                // Tag 0 is the end of the input, so an empty buffer gives a message with every
                // field unset.
                int tag = codedInputByteBufferNano.O000000o();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form a
                // nested message uses.
                if (tag != 10) {
                    // Unrecognised tags are stored so they survive a re-write; when
                    // storeUnknownField returns false, parsing stops and the message built so far
                    // is returned.
                    if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                        return this;
                    }
                } else {
                    // An existing instance is reused, so a second occurrence of field 1 merges
                    // into the first instead of replacing it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInputByteBufferNano.O000000o(this.baseReq);
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed input instead of returning a
         * partly filled message.
         */
        public static UU_GetGiftMetaDataReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGiftMetaDataReq(), data);
        }

        public static UU_GetGiftMetaDataReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_GetGiftMetaDataReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response carrying baseRsp (field 1) and giftMetaData (field 2); both may be null and are
     * then left out of the encoding.
     */
    public static final class UU_GetGiftMetaDataRsp extends ExtendableMessageNano<UU_GetGiftMetaDataRsp> {
        private static volatile UU_GetGiftMetaDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_GiftMetaData giftMetaData;

        public static UU_GetGiftMetaDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGiftMetaDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Like the other getters, returns an unattached default UU_GiftMetaData when the field is
         * unset.
         */
        public UU_GiftMetaData getGiftMetaData() {
            UU_GiftMetaData giftMetaData = this.giftMetaData;
            return giftMetaData == null ? new UU_GiftMetaData() : giftMetaData;
        }

        public void setGiftMetaData(UU_GiftMetaData giftMetaData) {
            this.giftMetaData = giftMetaData;
        }

        public UU_GetGiftMetaDataRsp() {
            clear();
        }

        public UU_GetGiftMetaDataRsp clear() {
            this.baseRsp = null;
            this.giftMetaData = null;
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
            // Fields are written in field-number order, 1 then 2.
            UU_GiftMetaData giftMetaData = this.giftMetaData;
            if (giftMetaData != null) {
                codedOutputByteBufferNano.O00000Oo(2, giftMetaData);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseRsp);
            }
            UU_GiftMetaData giftMetaData = this.giftMetaData;
            return giftMetaData != null ? computeSerializedSize + CodedOutputByteBufferNano.O00000o(2, giftMetaData) : computeSerializedSize;
        }

        @Override
        public UU_GetGiftMetaDataRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int tag = codedInputByteBufferNano.O000000o();
                if (tag == 0) {
                    return this;
                }
                // 10 selects baseRsp (field 1) and 18 selects giftMetaData (2 << 3 | 2); any other
                // tag is kept as unknown data.
                if (tag != 10) {
                    if (tag != 18) {
                        if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                            return this;
                        }
                    } else {
                        // Repeated giftMetaData fields merge into one instance, following the same
                        // rule as baseRsp.
                        if (this.giftMetaData == null) {
                            this.giftMetaData = new UU_GiftMetaData();
                        }
                        codedInputByteBufferNano.O000000o(this.giftMetaData);
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    codedInputByteBufferNano.O000000o(this.baseRsp);
                }
            }
        }

        public static UU_GetGiftMetaDataRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGiftMetaDataRsp(), data);
        }

        public static UU_GetGiftMetaDataRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_GetGiftMetaDataRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Plain-field message: five int fields (1 to 5) and one string (6), all public and written
     * directly by callers.
     */
    public static final class UU_GiftEffectExtraParameter extends ExtendableMessageNano<UU_GiftEffectExtraParameter> {
        private static volatile UU_GiftEffectExtraParameter[] _emptyArray;
        public int interval;
        public int maxX;
        public int maxY;
        public int minX;
        public int minY;
        public String misc = "";

        public static UU_GiftEffectExtraParameter[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftEffectExtraParameter[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GiftEffectExtraParameter() {
            clear();
        }

        /**
         * Zero and the empty string are the unset values; writeTo leaves them out, so after a
         * round trip an explicit 0 cannot be told apart from a field that was never set.
         */
        public UU_GiftEffectExtraParameter clear() {
            this.minX = 0;
            this.minY = 0;
            this.maxX = 0;
            this.maxY = 0;
            this.interval = 0;
            this.misc = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Each int is written only when non-zero, so a message with all defaults adds no bytes
            // beyond base-class data.
            int minX = this.minX;
            if (minX != 0) {
                codedOutputByteBufferNano.O00000o0(1, minX);
            }
            int minY = this.minY;
            if (minY != 0) {
                codedOutputByteBufferNano.O00000o0(2, minY);
            }
            int maxX = this.maxX;
            if (maxX != 0) {
                codedOutputByteBufferNano.O00000o0(3, maxX);
            }
            int maxY = this.maxY;
            if (maxY != 0) {
                codedOutputByteBufferNano.O00000o0(4, maxY);
            }
            int interval = this.interval;
            if (interval != 0) {
                codedOutputByteBufferNano.O00000o0(5, interval);
            }
            // misc is compared with equals, not checked for null; it must never be set to null, or
            // writeTo and computeSerializedSize throw.
            if (!this.misc.equals("")) {
                codedOutputByteBufferNano.O000000o(6, this.misc);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int minX = this.minX;
            if (minX != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(1, minX);
            }
            int minY = this.minY;
            if (minY != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, minY);
            }
            int maxX = this.maxX;
            if (maxX != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(3, maxX);
            }
            int maxY = this.maxY;
            if (maxY != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(4, maxY);
            }
            int interval = this.interval;
            if (interval != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(5, interval);
            }
            // The string size depends on its encoded length, so changing misc after a size query
            // needs a fresh computation before writing.
            return !this.misc.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.O00000Oo(6, this.misc) : computeSerializedSize;
        }

        @Override
        public UU_GiftEffectExtraParameter mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int tag = codedInputByteBufferNano.O000000o();
                if (tag == 0) {
                    return this;
                }
                // Int tags are field << 3 with wire type 0: 8, 16, 24, 32 and 40 for fields 1 to
                // 5; 50 is field 6 as a length-delimited string (6 << 3 | 2).
                if (tag == 8) {
                    // For a scalar that appears more than once, the last value read wins.
                    this.minX = codedInputByteBufferNano.O0000o00();
                } else if (tag == 16) {
                    this.minY = codedInputByteBufferNano.O0000o00();
                } else if (tag == 24) {
                    this.maxX = codedInputByteBufferNano.O0000o00();
                } else if (tag == 32) {
                    this.maxY = codedInputByteBufferNano.O0000o00();
                } else if (tag == 40) {
                    this.interval = codedInputByteBufferNano.O0000o00();
                } else if (tag == 50) {
                    this.misc = codedInputByteBufferNano.O0000OoO();
                } else if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                    return this;
                }
            }
        }

        public static UU_GiftEffectExtraParameter parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftEffectExtraParameter(), data);
        }

        public static UU_GiftEffectExtraParameter parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_GiftEffectExtraParameter().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Price pair: currencyId is field 1 and giftPrice is field 3; field 2 is not used, and these
     * numbers must stay as they are to match peers.
     */
    public static final class UU_GiftPriceInfo extends ExtendableMessageNano<UU_GiftPriceInfo> {
        private static volatile UU_GiftPriceInfo[] _emptyArray;
        public int currencyId;
        public int giftPrice;

        public static UU_GiftPriceInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftPriceInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GiftPriceInfo() {
            clear();
        }

        public UU_GiftPriceInfo clear() {
            this.currencyId = 0;
            this.giftPrice = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            int currencyId = this.currencyId;
            if (currencyId != 0) {
                codedOutputByteBufferNano.O00000o0(1, currencyId);
            }
            int giftPrice = this.giftPrice;
            if (giftPrice != 0) {
                // giftPrice goes out as field 3, which is read back in mergeFrom as tag 24 (3 << 3
                // | 0).
                codedOutputByteBufferNano.O00000o0(3, giftPrice);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int currencyId = this.currencyId;
            if (currencyId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(1, currencyId);
            }
            int giftPrice = this.giftPrice;
            return giftPrice != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(3, giftPrice) : computeSerializedSize;
        }

        @Override
        public UU_GiftPriceInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int tag = codedInputByteBufferNano.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.currencyId = codedInputByteBufferNano.O0000o00();
                } else if (tag == 24) {
                    // Tag 24 is field 3; a field-2 value from a peer lands in unknown data
                    // instead.
                    this.giftPrice = codedInputByteBufferNano.O0000o00();
                } else if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                    return this;
                }
            }
        }

        public static UU_GiftPriceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftPriceInfo(), data);
        }

        public static UU_GiftPriceInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_GiftPriceInfo().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Effect record with four int fields and five string fields, numbered 1 to 9 in the order
     * written out below.
     */
    public static final class UU_GiftEffectInfo extends ExtendableMessageNano<UU_GiftEffectInfo> {
        private static volatile UU_GiftEffectInfo[] _emptyArray;
        public String effectGiftEffectUrl = "";
        public int effectId;
        public int giftEffectLottieResType;
        public String giftEffectLottieResUrl = "";
        public int giftEffectResType;
        public String giftEffectResUrl = "";
        public int giftId;
        public String giftEffectName = "";
        public String giftEffectLottieLowResUrl = "";

        public static UU_GiftEffectInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftEffectInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GiftEffectInfo() {
            clear();
        }

        /**
         * All five strings reset to the empty string, never null, which the equals checks in
         * writeTo and computeSerializedSize depend on.
         */
        public UU_GiftEffectInfo clear() {
            this.giftId = 0;
            this.giftEffectName = "";
            this.giftEffectResUrl = "";
            this.giftEffectResType = 0;
            this.effectId = 0;
            this.giftEffectLottieResUrl = "";
            this.giftEffectLottieResType = 0;
            this.giftEffectLottieLowResUrl = "";
            this.effectGiftEffectUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            int giftId = this.giftId;
            if (giftId != 0) {
                codedOutputByteBufferNano.O00000o0(1, giftId);
            }
            // Strings are left out when empty; the same test must stay in step with
            // computeSerializedSize.
            if (!this.giftEffectName.equals("")) {
                codedOutputByteBufferNano.O000000o(2, this.giftEffectName);
            }
            if (!this.giftEffectResUrl.equals("")) {
                codedOutputByteBufferNano.O000000o(3, this.giftEffectResUrl);
            }
            int giftEffectResType = this.giftEffectResType;
            if (giftEffectResType != 0) {
                codedOutputByteBufferNano.O00000o0(4, giftEffectResType);
            }
            int effectId = this.effectId;
            if (effectId != 0) {
                codedOutputByteBufferNano.O00000o0(5, effectId);
            }
            if (!this.giftEffectLottieResUrl.equals("")) {
                codedOutputByteBufferNano.O000000o(6, this.giftEffectLottieResUrl);
            }
            int giftEffectLottieResType = this.giftEffectLottieResType;
            if (giftEffectLottieResType != 0) {
                codedOutputByteBufferNano.O00000o0(7, giftEffectLottieResType);
            }
            if (!this.giftEffectLottieLowResUrl.equals("")) {
                codedOutputByteBufferNano.O000000o(8, this.giftEffectLottieLowResUrl);
            }
            if (!this.effectGiftEffectUrl.equals("")) {
                codedOutputByteBufferNano.O000000o(9, this.effectGiftEffectUrl);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int giftId = this.giftId;
            if (giftId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(1, giftId);
            }
            if (!this.giftEffectName.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000Oo(2, this.giftEffectName);
            }
            if (!this.giftEffectResUrl.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000Oo(3, this.giftEffectResUrl);
            }
            int giftEffectResType = this.giftEffectResType;
            if (giftEffectResType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(4, giftEffectResType);
            }
            int effectId = this.effectId;
            if (effectId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(5, effectId);
            }
            if (!this.giftEffectLottieResUrl.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000Oo(6, this.giftEffectLottieResUrl);
            }
            int giftEffectLottieResType = this.giftEffectLottieResType;
            if (giftEffectLottieResType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(7, giftEffectLottieResType);
            }
            if (!this.giftEffectLottieLowResUrl.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000Oo(8, this.giftEffectLottieLowResUrl);
            }
            // Field 9, effectGiftEffectUrl, is counted last, matching its place in writeTo.
            return !this.effectGiftEffectUrl.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.O00000Oo(9, this.effectGiftEffectUrl) : computeSerializedSize;
        }

        @Override
        public UU_GiftEffectInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int tag = codedInputByteBufferNano.O000000o();
                if (tag == 0) {
                    return this;
                }
                // Expected tags: 8 giftId, 18 giftEffectName, 26 giftEffectResUrl, 32
                // giftEffectResType, 40 effectId, 50 giftEffectLottieResUrl, 56
                // giftEffectLottieResType, 66 giftEffectLottieLowResUrl, 74 effectGiftEffectUrl;
                // each is field << 3 plus wire type 0 for ints or 2 for strings.
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 32) {
                                if (tag != 40) {
                                    if (tag != 50) {
                                        if (tag != 56) {
                                            if (tag != 66) {
                                                if (tag != 74) {
                                                    // Any tag outside the nine above is kept as unknown
                                                    // data, or ends parsing when it cannot be stored.
                                                    if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                                                        return this;
                                                    }
                                                } else {
                                                    this.effectGiftEffectUrl = codedInputByteBufferNano.O0000OoO();
                                                }
                                            } else {
                                                this.giftEffectLottieLowResUrl = codedInputByteBufferNano.O0000OoO();
                                            }
                                        } else {
                                            this.giftEffectLottieResType = codedInputByteBufferNano.O0000o00();
                                        }
                                    } else {
                                        this.giftEffectLottieResUrl = codedInputByteBufferNano.O0000OoO();
                                    }
                                } else {
                                    this.effectId = codedInputByteBufferNano.O0000o00();
                                }
                            } else {
                                this.giftEffectResType = codedInputByteBufferNano.O0000o00();
                            }
                        } else {
                            this.giftEffectResUrl = codedInputByteBufferNano.O0000OoO();
                        }
                    } else {
                        this.giftEffectName = codedInputByteBufferNano.O0000OoO();
                    }
                } else {
                    this.giftId = codedInputByteBufferNano.O0000o00();
                }
            }
        }

        public static UU_GiftEffectInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftEffectInfo(), data);
        }

        public static UU_GiftEffectInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_GiftEffectInfo().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Holds a packetType plus a private request and response field for each gift operation, from
     * gift lookup and theme queries to single, multiple, lucky and wxPay sends, and firework and
     * banner queries.
     */
    public static final class UU_Gift_Proto extends ExtendableMessageNano<UU_Gift_Proto> {
        private static volatile UU_Gift_Proto[] _emptyArray;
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
         * Public plain int; like other int fields in this file, its default is 0.
         */
        public int packetType;
        private UU_SendGiftReq sendGiftReq;
        private UU_SendGiftRsp sendGiftRsp;
        private UU_SendGiftWxPayReq sendGiftWxPayReq;
        private UU_SendGiftWxPayRsp sendGiftWxPayRsp;
        private UU_SendLuckyGiftReq sendLuckyGiftReq;
        private UU_SendLuckyGiftRsp sendLuckyGiftRsp;
    }
}
