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

public interface UuPush {
    /**
     * Apply info message. toUid (field 4) is repeated. writeTo emits it as one tag-32 entry per
     * element, but mergeFrom also accepts the packed tag-34 form.
     */
    final class UU_StartSweetDateApplyInf extends ExtendableMessageNano<UU_StartSweetDateApplyInf> {
        private static volatile UU_StartSweetDateApplyInf[] _emptyArray;
        public int applyId;
        private UuCommon.UU_BaseInf baseInf;
        public int endTime;
        public int fromUid;
        public int status;
        public int sweetDateType;
        private int[] toUid;

        /**
         * Returns one shared zero-length array, created once under the library lock. The volatile
         * field lets the unlocked first check see an array that another thread has already set.
         */
        public static UU_StartSweetDateApplyInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartSweetDateApplyInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses into a fresh instance, so every field absent from the input keeps its clear()
         * default.
         */
        public static UU_StartSweetDateApplyInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartSweetDateApplyInf().mergeFrom(input);
        }

        public static UU_StartSweetDateApplyInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartSweetDateApplyInf(), data);
        }

        /**
         * When the field is unset, this returns a new default instance that is not stored. Changes
         * made to it are lost and do not set the field; call setBaseInf to attach one.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            this.baseInf = value;
        }

        /**
         * Returns the stored array itself, not a copy, so writing into it changes the message. A
         * null field yields a fresh empty array instead.
         */
        public int[] getToUid() {
            int[] toUid = this.toUid;
            return toUid == null ? new int[0] : toUid;
        }

        /**
         * Null is accepted here. writeTo, computeSerializedSize and mergeFrom all treat a null
         * array as having no elements.
         */
        public void setToUid(int[] value) {
            this.toUid = value;
        }

        public UU_StartSweetDateApplyInf() {
            clear();
        }

        /**
         * Resets to the same state as a new instance. A cachedSize of -1 marks the cached byte
         * count as stale, so the next size query recomputes it.
         */
        public UU_StartSweetDateApplyInf clear() {
            this.baseInf = null;
            this.status = 0;
            this.fromUid = 0;
            this.toUid = WireFormatNano.EMPTY_INT_ARRAY;
            this.endTime = 0;
            this.sweetDateType = 0;
            this.applyId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.O00000Oo(1, baseInf);
            }
            int status = this.status;
            if (status != 0) {
                output.O00000o0(2, status);
            }
            int fromUid = this.fromUid;
            if (fromUid != 0) {
                output.O00000o0(3, fromUid);
            }
            int[] toUid = this.toUid;
            // Written unpacked: tag 32 (field 4, varint) goes before each element.
            // computeSerializedSize counts this as one tag byte per element.
            if (toUid != null && toUid.length > 0) {
                int index = 0;
                while (true) {
                    int[] values = this.toUid;
                    if (index >= values.length) {
                        break;
                    }
                    output.O00000o0(4, values[index]);
                    index++;
                }
            }
            int endTime = this.endTime;
            if (endTime != 0) {
                output.O00000o0(5, endTime);
            }
            int sweetDateType = this.sweetDateType;
            if (sweetDateType != 0) {
                output.O00000o0(6, sweetDateType);
            }
            int applyId = this.applyId;
            if (applyId != 0) {
                output.O00000o0(7, applyId);
            }
            // Appends the unknown fields that storeUnknownField kept during parsing, so they
            // survive a parse and write round trip.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            int status = this.status;
            if (status != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, status);
            }
            int fromUid = this.fromUid;
            if (fromUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, fromUid);
            }
            int[] toUid = this.toUid;
            if (toUid != null && toUid.length > 0) {
                int dataSize = 0;
                int index = 0;
                int[] values;
                while (true) {
                    values = this.toUid;
                    if (index >= values.length) {
                        break;
                    }
                    dataSize += CodedOutputByteBufferNano.O0000Oo0(values[index]);
                    index++;
                }
                // Tag 32 is below 128, so it fits in a single byte per element. Example: toUid {5,
                // 300} gives 1 + 2 data bytes plus 2 tag bytes, 5 bytes in all.
                size = size + dataSize + (values.length * 1);
            }
            int endTime = this.endTime;
            if (endTime != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, endTime);
            }
            int sweetDateType = this.sweetDateType;
            if (sweetDateType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(6, sweetDateType);
            }
            int applyId = this.applyId;
            return applyId != 0 ? size + CodedOutputByteBufferNano.O0000Oo0(7, applyId) : size;
        }

        @Override
        public UU_StartSweetDateApplyInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                // A tag of 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.O000000o(this.baseInf);
                } else if (tag == 16) {
                    this.status = input.O0000o00();
                } else if (tag == 24) {
                    this.fromUid = input.O0000o00();
                } else if (tag == 32) {
                    int length = this.toUid == null ? 0 : this.toUid.length;
                    // The count covers this element plus any directly following tag-32 entries, so
                    // the array is sized once for the whole run. Example: 2 stored ids and 3
                    // consecutive entries give a 5-element array.
                    int[] newArray = new int[(length + WireFormatNano.getRepeatedFieldArrayLength(input, 32))];
                    if (length != 0) {
                        System.arraycopy(this.toUid, 0, newArray, 0, length);
                    }
                    // After every element but the last, the next tag is read and dropped, since it
                    // is known to be 32. After the last element no tag is read, so the outer loop
                    // reads the tag that ends the run.
                    while (length < newArray.length - 1) {
                        newArray[length] = input.O0000o00();
                        input.O000000o();
                        length++;
                    }
                    newArray[length] = input.O0000o00();
                    this.toUid = newArray;
                } else if (tag != 34) {
                    if (tag == 40) {
                        this.endTime = input.O0000o00();
                    } else if (tag == 48) {
                        this.sweetDateType = input.O0000o00();
                    } else if (tag != 56) {
                        // A false return ends parsing with the fields read so far. Other unknown
                        // tags are kept and written back by writeTo.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.applyId = input.O0000o00();
                    }
                } else {
                    // packed encoding: count the values first, then read them into the grown array
                    int bytesLength = input.O00000o(input.O0000oO());
                    int startPos = input.O0000ooo();
                    int count = 0;
                    while (input.O0000oo() > 0) {
                        input.O0000o00();
                        count++;
                    }
                    // Goes back to the first packed value, so the second pass reads the same bytes
                    // into the array sized from count.
                    input.O00000oo(startPos);
                    int length2 = this.toUid == null ? 0 : this.toUid.length;
                    int[] newArray2 = new int[(length2 + count)];
                    if (length2 != 0) {
                        System.arraycopy(this.toUid, 0, newArray2, 0, length2);
                    }
                    while (length2 < newArray2.length) {
                        newArray2[length2] = input.O0000o00();
                        length2++;
                    }
                    this.toUid = newArray2;
                    // Restores the bound that was in effect before the packed block, so parsing
                    // continues with the fields that follow it.
                    input.O00000oO(bytesLength);
                }
            }
        }
    }

    /**
     * Push variant of the apply data, with no toUid. Here applyId, sweetDateType and endTime are
     * fields 4, 5 and 6, while in the apply info field 4 is toUid and endTime is 5. Bytes written
     * by one class therefore read back wrongly as the other.
     */
    final class UU_StartSweetDateApplyPush extends ExtendableMessageNano<UU_StartSweetDateApplyPush> {
        private static volatile UU_StartSweetDateApplyPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;
        public int applyId;
        public int endTime;
        public int fromUid;
        public int status;
        public int sweetDateType;

        public static UU_StartSweetDateApplyPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartSweetDateApplyPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UU_StartSweetDateApplyPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartSweetDateApplyPush().mergeFrom(input);
        }

        public static UU_StartSweetDateApplyPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartSweetDateApplyPush(), data);
        }

        /**
         * When the field is unset, this returns a new default instance that is not stored. Changes
         * to it are lost unless it is passed to setBasePush.
         */
        public UuCommon.UU_BasePush getBasePush() {
            UuCommon.UU_BasePush basePush = this.basePush;
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush value) {
            this.basePush = value;
        }

        public UU_StartSweetDateApplyPush() {
            clear();
        }

        public UU_StartSweetDateApplyPush clear() {
            this.basePush = null;
            this.status = 0;
            this.fromUid = 0;
            this.applyId = 0;
            this.sweetDateType = 0;
            this.endTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Zero-valued scalars are omitted, so a receiver cannot tell a zero status or endTime from
         * one that was never set.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                output.O00000Oo(1, basePush);
            }
            int status = this.status;
            if (status != 0) {
                output.O00000o0(2, status);
            }
            int fromUid = this.fromUid;
            if (fromUid != 0) {
                output.O00000o0(3, fromUid);
            }
            int applyId = this.applyId;
            if (applyId != 0) {
                output.O00000o0(4, applyId);
            }
            int sweetDateType = this.sweetDateType;
            if (sweetDateType != 0) {
                output.O00000o0(5, sweetDateType);
            }
            int endTime = this.endTime;
            if (endTime != 0) {
                output.O00000o0(6, endTime);
            }
            super.writeTo(output);
        }

        /**
         * Must mirror writeTo field for field. Each term is the tag plus the value size of a field
         * that writeTo actually emits.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                size += CodedOutputByteBufferNano.O00000o(1, basePush);
            }
            int status = this.status;
            if (status != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, status);
            }
            int fromUid = this.fromUid;
            if (fromUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, fromUid);
            }
            int applyId = this.applyId;
            if (applyId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, applyId);
            }
            int sweetDateType = this.sweetDateType;
            if (sweetDateType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, sweetDateType);
            }
            int endTime = this.endTime;
            return endTime != 0 ? size + CodedOutputByteBufferNano.O0000Oo0(6, endTime) : size;
        }

        @Override
        public UU_StartSweetDateApplyPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.basePush == null) {
                        this.basePush = new UuCommon.UU_BasePush();
                    }
                    input.O000000o(this.basePush);
                } else if (tag == 16) {
                    this.status = input.O0000o00();
                } else if (tag == 24) {
                    this.fromUid = input.O0000o00();
                } else if (tag == 32) {
                    this.applyId = input.O0000o00();
                } else if (tag == 40) {
                    this.sweetDateType = input.O0000o00();
                } else if (tag != 48) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.endTime = input.O0000o00();
                }
            }
        }
    }

    /**
     * fromUid is field 2 here, not 3 as in the sweet-date classes, so the numbering of each
     * message has to be checked on its own.
     */
    final class UU_SendRandomLoverMicItemPush extends ExtendableMessageNano<UU_SendRandomLoverMicItemPush> {
        private static volatile UU_SendRandomLoverMicItemPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;
        public int fromUid;
        public int randomLoverMicItemEffectiveDays;
        public int randomLoverMicItemId;
        public int receivedUid;

        public static UU_SendRandomLoverMicItemPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendRandomLoverMicItemPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UU_SendRandomLoverMicItemPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendRandomLoverMicItemPush().mergeFrom(input);
        }

        public static UU_SendRandomLoverMicItemPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendRandomLoverMicItemPush(), data);
        }

        /**
         * Returns a new unstored default instance when the field is unset. Mutating it does not
         * attach it to this message.
         */
        public UuCommon.UU_BasePush getBasePush() {
            UuCommon.UU_BasePush basePush = this.basePush;
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush value) {
            this.basePush = value;
        }

        public UU_SendRandomLoverMicItemPush() {
            clear();
        }

        public UU_SendRandomLoverMicItemPush clear() {
            this.basePush = null;
            this.fromUid = 0;
            this.receivedUid = 0;
            this.randomLoverMicItemId = 0;
            this.randomLoverMicItemEffectiveDays = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                output.O00000Oo(1, basePush);
            }
            int fromUid = this.fromUid;
            if (fromUid != 0) {
                output.O00000o0(2, fromUid);
            }
            int receivedUid = this.receivedUid;
            if (receivedUid != 0) {
                output.O00000o0(3, receivedUid);
            }
            int randomLoverMicItemId = this.randomLoverMicItemId;
            if (randomLoverMicItemId != 0) {
                output.O00000o0(4, randomLoverMicItemId);
            }
            int randomLoverMicItemEffectiveDays = this.randomLoverMicItemEffectiveDays;
            if (randomLoverMicItemEffectiveDays != 0) {
                output.O00000o0(5, randomLoverMicItemEffectiveDays);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                size += CodedOutputByteBufferNano.O00000o(1, basePush);
            }
            int fromUid = this.fromUid;
            if (fromUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, fromUid);
            }
            int receivedUid = this.receivedUid;
            if (receivedUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, receivedUid);
            }
            int randomLoverMicItemId = this.randomLoverMicItemId;
            if (randomLoverMicItemId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, randomLoverMicItemId);
            }
            int randomLoverMicItemEffectiveDays = this.randomLoverMicItemEffectiveDays;
            return randomLoverMicItemEffectiveDays != 0
                    ? size + CodedOutputByteBufferNano.O0000Oo0(5, randomLoverMicItemEffectiveDays) : size;
        }

        /**
         * An unrecognised tag is kept as unknown data unless storeUnknownField returns false,
         * which ends parsing early.
         */
        @Override
        public UU_SendRandomLoverMicItemPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.basePush == null) {
                        this.basePush = new UuCommon.UU_BasePush();
                    }
                    input.O000000o(this.basePush);
                } else if (tag == 16) {
                    this.fromUid = input.O0000o00();
                } else if (tag == 24) {
                    this.receivedUid = input.O0000o00();
                } else if (tag == 32) {
                    this.randomLoverMicItemId = input.O0000o00();
                } else if (tag != 40) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.randomLoverMicItemEffectiveDays = input.O0000o00();
                }
            }
        }
    }

    /**
     * Carries roundId, status and uid at fields 2, 3 and 4 after basePush at field 1.
     */
    final class UU_RandomLoverOnlineChangePush extends ExtendableMessageNano<UU_RandomLoverOnlineChangePush> {
        private static volatile UU_RandomLoverOnlineChangePush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;
        public int roundId;
        public int status;
        public int uid;

        public static UU_RandomLoverOnlineChangePush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RandomLoverOnlineChangePush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UU_RandomLoverOnlineChangePush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RandomLoverOnlineChangePush().mergeFrom(input);
        }

        public static UU_RandomLoverOnlineChangePush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RandomLoverOnlineChangePush(), data);
        }

        /**
         * Returns a new unstored default instance when the field is unset. Mutating it does not
         * attach it to this message.
         */
        public UuCommon.UU_BasePush getBasePush() {
            UuCommon.UU_BasePush basePush = this.basePush;
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush value) {
            this.basePush = value;
        }

        public UU_RandomLoverOnlineChangePush() {
            clear();
        }

        public UU_RandomLoverOnlineChangePush clear() {
            this.basePush = null;
            this.roundId = 0;
            this.status = 0;
            this.uid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                output.O00000Oo(1, basePush);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                output.O00000o0(2, roundId);
            }
            int status = this.status;
            if (status != 0) {
                output.O00000o0(3, status);
            }
            int uid = this.uid;
            if (uid != 0) {
                output.O00000o0(4, uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                size += CodedOutputByteBufferNano.O00000o(1, basePush);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, roundId);
            }
            int status = this.status;
            if (status != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, status);
            }
            int uid = this.uid;
            return uid != 0 ? size + CodedOutputByteBufferNano.O0000Oo0(4, uid) : size;
        }

        /**
         * Repeated scalar tags overwrite earlier values. A second basePush entry is merged into
         * the instance created by the first.
         */
        @Override
        public UU_RandomLoverOnlineChangePush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.basePush == null) {
                        this.basePush = new UuCommon.UU_BasePush();
                    }
                    input.O000000o(this.basePush);
                } else if (tag == 16) {
                    this.roundId = input.O0000o00();
                } else if (tag == 24) {
                    this.status = input.O0000o00();
                } else if (tag != 32) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.uid = input.O0000o00();
                }
            }
        }
    }
}
