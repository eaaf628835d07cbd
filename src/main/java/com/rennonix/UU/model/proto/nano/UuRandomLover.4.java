package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

/**
 * Wire messages for the random-lover feature. Every class encodes its fields in ascending
 * field-number order and skips a field that holds its default value.
 */
public interface UuRandomLover {

    /**
     * Price response. Fields: 1 baseRsp, 2 originalPrice, 3 discountPrice, 4 randomLoverPriceType,
     * 5 totalDiscountNum, 6 remainDiscountNum.
     */
    final class UU_GetRandomLoverPriceRsp extends ExtendableMessageNano<UU_GetRandomLoverPriceRsp> {
        private static volatile UU_GetRandomLoverPriceRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int discountPrice;
        public int originalPrice;
        public int randomLoverPriceType;
        public int remainDiscountNum;
        public int totalDiscountNum;

        public UU_GetRandomLoverPriceRsp() {
            clear();
        }

        /**
         * Resets every field to its default. A cachedSize of -1 makes the next size query compute
         * the size again instead of using a stale value.
         */
        public UU_GetRandomLoverPriceRsp clear() {
            this.baseRsp = null;
            this.originalPrice = 0;
            this.discountPrice = 0;
            this.randomLoverPriceType = 0;
            this.totalDiscountNum = 0;
            this.remainDiscountNum = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public static UU_GetRandomLoverPriceRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRandomLoverPriceRsp().mergeFrom(input);
        }

        /**
         * Reads fields until tag 0, which marks the end of input. A scalar that appears twice
         * keeps its last value, and a repeated baseRsp is merged into the existing one.
         */
        public UU_GetRandomLoverPriceRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // A tag is (field number << 3) | wire type. So 10 is field 1, length-delimited,
                // and 16, 24, 40 and 48 are fields 2, 3, 5 and 6 as varints.
                if (tag == 10) {
                    // The existing instance is reused, so data from a previous parse or merge is
                    // combined rather than replaced.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 16) {
                    this.originalPrice = input.O0000o00();
                } else if (tag == 24) {
                    this.discountPrice = input.O0000o00();
                } else if (tag != 32) {
                    if (tag == 40) {
                        this.totalDiscountNum = input.O0000o00();
                    } else if (tag == 48) {
                        this.remainDiscountNum = input.O0000o00();
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Tag 32 is field 4 as a varint.
                    int value = input.O0000O0o();
                    // Only 0 to 4 are accepted. Any other value is discarded without being stored
                    // as an unknown field, so randomLoverPriceType keeps its previous value and
                    // the number is lost on re-encoding.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.randomLoverPriceType = value;
                            break;
                    }
                }
            }
        }

        /**
         * A zero or null field is never written, so a reader cannot tell an explicit 0 from an
         * absent field. Any change here must be mirrored in computeSerializedSize.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.O00000Oo(1, baseRsp);
            }
            int originalPrice = this.originalPrice;
            if (originalPrice != 0) {
                output.O00000o0(2, originalPrice);
            }
            int discountPrice = this.discountPrice;
            if (discountPrice != 0) {
                output.O00000o0(3, discountPrice);
            }
            int randomLoverPriceType = this.randomLoverPriceType;
            if (randomLoverPriceType != 0) {
                // Field 4 is written with a different call than the other ints.
                // computeSerializedSize uses its own matching helper for it, and the two must stay
                // paired.
                output.O000000o(4, randomLoverPriceType);
            }
            int totalDiscountNum = this.totalDiscountNum;
            if (totalDiscountNum != 0) {
                output.O00000o0(5, totalDiscountNum);
            }
            int remainDiscountNum = this.remainDiscountNum;
            if (remainDiscountNum != 0) {
                output.O00000o0(6, remainDiscountNum);
            }
            super.writeTo(output);
        }

        /**
         * Must count exactly the bytes writeTo emits, including the unknown fields counted by
         * super, or the length prefixes of enclosing messages will be wrong.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseRsp);
            }
            int originalPrice = this.originalPrice;
            if (originalPrice != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, originalPrice);
            }
            int discountPrice = this.discountPrice;
            if (discountPrice != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, discountPrice);
            }
            int randomLoverPriceType = this.randomLoverPriceType;
            if (randomLoverPriceType != 0) {
                size += CodedOutputByteBufferNano.O0000O0o(4, randomLoverPriceType);
            }
            int totalDiscountNum = this.totalDiscountNum;
            if (totalDiscountNum != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, totalDiscountNum);
            }
            int remainDiscountNum = this.remainDiscountNum;
            if (remainDiscountNum != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(6, remainDiscountNum);
            }
            return size;
        }

        public static UU_GetRandomLoverPriceRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverPriceRsp(), data);
        }

        /**
         * Lazily creates one shared zero-length array. The volatile field plus the second check
         * under the lock keep threads from creating or seeing a half-published array. A
         * zero-length array holds nothing, so sharing it is harmless.
         */
        public static UU_GetRandomLoverPriceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverPriceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When baseRsp is unset this returns a fresh instance that is not stored. Changes made to
         * it are lost unless it is passed to setBaseRsp.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }
    }

    /**
     * Voice-timbre entry. Fields: 1 timbreTypeId, 2 timbreTypeSex, 3 timbreTypeName.
     */
    final class UU_TimbreTypeInfo extends ExtendableMessageNano<UU_TimbreTypeInfo> {
        private static volatile UU_TimbreTypeInfo[] _emptyArray;
        public int timbreTypeId;
        public String timbreTypeName;
        public int timbreTypeSex;

        public UU_TimbreTypeInfo() {
            clear();
        }

        public UU_TimbreTypeInfo clear() {
            this.timbreTypeId = 0;
            this.timbreTypeSex = 0;
            // timbreTypeName must never be null, because writeTo and computeSerializedSize call
            // equals on it. An empty string means "not set" and is not encoded.
            this.timbreTypeName = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public static UU_TimbreTypeInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_TimbreTypeInfo().mergeFrom(input);
        }

        public UU_TimbreTypeInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // 8 and 16 are fields 1 and 2 as varints. 26 is field 3, length-delimited.
                if (tag == 8) {
                    this.timbreTypeId = input.O0000o00();
                } else if (tag == 16) {
                    this.timbreTypeSex = input.O0000o00();
                } else if (tag == 26) {
                    this.timbreTypeName = input.readString();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int timbreTypeId = this.timbreTypeId;
            if (timbreTypeId != 0) {
                output.O00000o0(1, timbreTypeId);
            }
            int timbreTypeSex = this.timbreTypeSex;
            if (timbreTypeSex != 0) {
                output.O00000o0(2, timbreTypeSex);
            }
            if (!this.timbreTypeName.equals("")) {
                output.writeString(3, this.timbreTypeName);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int timbreTypeId = this.timbreTypeId;
            if (timbreTypeId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, timbreTypeId);
            }
            int timbreTypeSex = this.timbreTypeSex;
            if (timbreTypeSex != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, timbreTypeSex);
            }
            if (this.timbreTypeName.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(3, this.timbreTypeName);
        }

        public static UU_TimbreTypeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TimbreTypeInfo(), data);
        }

        public static UU_TimbreTypeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TimbreTypeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }
    }

    /**
     * Timbre list response. Fields: 1 baseRsp, 2 timbreTypeInfoList (repeated).
     */
    final class UU_GetTimbreTypeInfoRsp extends ExtendableMessageNano<UU_GetTimbreTypeInfoRsp> {
        private static volatile UU_GetTimbreTypeInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_TimbreTypeInfo[] timbreTypeInfoList;

        public UU_GetTimbreTypeInfoRsp() {
            clear();
        }

        public UU_GetTimbreTypeInfoRsp clear() {
            this.baseRsp = null;
            // Starts as the shared empty array rather than null, so an unparsed message still
            // yields a list that can be iterated.
            this.timbreTypeInfoList = UU_TimbreTypeInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public static UU_GetTimbreTypeInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetTimbreTypeInfoRsp().mergeFrom(input);
        }

        public UU_GetTimbreTypeInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag != 18) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Counts the run of consecutive tag-18 entries, including the one just read,
                    // without consuming them.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = 0;
                    // New entries are appended to any existing list. For example, with 2 existing
                    // and a run of 3, newArray has length 5 and indices 2 to 4 are filled.
                    UU_TimbreTypeInfo[] existing = this.timbreTypeInfoList;
                    if (existing == null) {
                        i = 0;
                    } else {
                        i = existing.length;
                    }
                    UU_TimbreTypeInfo[] newArray = new UU_TimbreTypeInfo[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.timbreTypeInfoList, 0, newArray, 0, i);
                    }
                    // Each element except the last is followed by reading the next tag, which
                    // belongs to the same run. The last element is read without doing so, so the
                    // outer loop's next read returns whatever field follows the run.
                    while (i < newArray.length - 1) {
                        newArray[i] = new UU_TimbreTypeInfo();
                        input.readMessage(newArray[i]);
                        // consume the tag of the next element
                        input.O000000o();
                        i++;
                    }
                    newArray[i] = new UU_TimbreTypeInfo();
                    input.readMessage(newArray[i]);
                    this.timbreTypeInfoList = newArray;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.O00000Oo(1, baseRsp);
            }
            UU_TimbreTypeInfo[] infoList = this.timbreTypeInfoList;
            // Null entries are skipped both here and in computeSerializedSize, so the two stay
            // consistent. An empty or null list writes nothing.
            if (infoList != null && infoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_TimbreTypeInfo[] currentList = this.timbreTypeInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_TimbreTypeInfo element = currentList[i];
                    if (element != null) {
                        output.O00000Oo(2, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseRsp);
            }
            UU_TimbreTypeInfo[] infoList = this.timbreTypeInfoList;
            if (infoList == null || infoList.length <= 0) {
                return size;
            }
            int i = 0;
            while (true) {
                UU_TimbreTypeInfo[] currentList = this.timbreTypeInfoList;
                if (i >= currentList.length) {
                    return size;
                }
                UU_TimbreTypeInfo element = currentList[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.O00000o(2, element);
                }
                i++;
            }
        }

        public static UU_GetTimbreTypeInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetTimbreTypeInfoRsp(), data);
        }

        public static UU_GetTimbreTypeInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetTimbreTypeInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * Never returns null. An unset list comes back as the shared empty array.
         */
        public UU_TimbreTypeInfo[] getTimbreTypeInfoList() {
            UU_TimbreTypeInfo[] infoList = this.timbreTypeInfoList;
            return infoList == null ? UU_TimbreTypeInfo.emptyArray() : infoList;
        }

        /**
         * Stores the given array itself. Null is accepted, and encoding and the getter treat it as
         * empty.
         */
        public void setTimbreTypeInfoList(UU_TimbreTypeInfo[] value) {
            this.timbreTypeInfoList = value;
        }
    }

    /**
     * Start request. Fields: 1 baseReq, 2 roundId, 3 virtualChannelId. A zero id is not encoded.
     */
    final class UU_StartRandomLoverReq extends ExtendableMessageNano<UU_StartRandomLoverReq> {
        private static volatile UU_StartRandomLoverReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int roundId;
        public int virtualChannelId;

        public UU_StartRandomLoverReq() {
            clear();
        }

        public UU_StartRandomLoverReq clear() {
            this.baseReq = null;
            this.roundId = 0;
            this.virtualChannelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public static UU_StartRandomLoverReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartRandomLoverReq().mergeFrom(input);
        }

        public UU_StartRandomLoverReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // 10 is field 1, length-delimited. 16 and 24 are fields 2 and 3 as varints.
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    this.roundId = input.O0000o00();
                } else if (tag == 24) {
                    this.virtualChannelId = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.O00000Oo(1, baseReq);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                output.O00000o0(2, roundId);
            }
            int virtualChannelId = this.virtualChannelId;
            if (virtualChannelId != 0) {
                output.O00000o0(3, virtualChannelId);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseReq);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, roundId);
            }
            int virtualChannelId = this.virtualChannelId;
            if (virtualChannelId != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(3, virtualChannelId);
            }
            return size;
        }

        public static UU_StartRandomLoverReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartRandomLoverReq(), data);
        }

        public static UU_StartRandomLoverReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartRandomLoverReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When baseReq is unset this returns an unstored fresh instance. Use setBaseReq to attach
         * one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }
    }

    /**
     * Timbre list request. Its only field is 1 baseReq, so an unset baseReq encodes to no field
     * bytes.
     */
    final class UU_GetTimbreTypeInfoReq extends ExtendableMessageNano<UU_GetTimbreTypeInfoReq> {
        private static volatile UU_GetTimbreTypeInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public UU_GetTimbreTypeInfoReq() {
            clear();
        }

        public UU_GetTimbreTypeInfoReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public static UU_GetTimbreTypeInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetTimbreTypeInfoReq().mergeFrom(input);
        }

        public UU_GetTimbreTypeInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.O00000Oo(1, baseReq);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                return size + CodedOutputByteBufferNano.O00000o(1, baseReq);
            }
            return size;
        }

        public static UU_GetTimbreTypeInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetTimbreTypeInfoReq(), data);
        }

        public static UU_GetTimbreTypeInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetTimbreTypeInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }
    }
}
