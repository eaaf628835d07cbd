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

public interface UuRandomLover {
    final class UU_CheckUserHadRandomLoverMicItemReq extends ExtendableMessageNano<UU_CheckUserHadRandomLoverMicItemReq> {

        private static volatile UU_CheckUserHadRandomLoverMicItemReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int uid;

        /**
         * This is double-checked lazy init. The volatile field makes the shared zero-length array
         * visible to other threads once it is set.
         */
        public static UU_CheckUserHadRandomLoverMicItemReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UU_CheckUserHadRandomLoverMicItemReq[0];
                }
            }
            }
            return _emptyArray;
        }

        /**
         * clear() puts every field at its default, so a new instance matches a cleared one.
         */
        public UU_CheckUserHadRandomLoverMicItemReq() {
            clear();
        }

        /**
         * When baseReq is unset this returns a fresh default that is not stored, so changes made
         * to it are lost. Use setBaseReq to attach one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq == null ? new UuCommon.UU_BaseReq() : uU_BaseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_CheckUserHadRandomLoverMicItemReq clear() {
            this.baseReq = null;
            this.uid = 0;
            this.unknownFieldData = null;
            // -1 marks the cached size as not yet computed, so the next size query recomputes it.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                output.writeMessage(1, uU_BaseReq);
            }
            // Zero is the default and is not written. After a round trip, a uid of 0 cannot be
            // told apart from an absent one.
            int i = this.uid;
            if (i != 0) {
                output.writeInt32(2, i);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each skip condition here must mirror writeTo. Otherwise the cached size is wrong,
            // and a length prefix written for this message when nested disagrees with the bytes
            // that follow.
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseReq);
            }
            int i = this.uid;
            if (i != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, i);
            }
            return size;
        }

        @Override
        public UU_CheckUserHadRandomLoverMicItemReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1, length-delimited. A repeated field 1 merges into the existing
                // baseReq instead of replacing it.
                if (tag == 10) {
                    UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
                    if (uU_BaseReq == null) {
                        uU_BaseReq = new UuCommon.UU_BaseReq();
                    }
                    this.baseReq = uU_BaseReq;
                    input.readMessage(this.baseReq);
                } else if (tag != 16) {
                    // storeUnknownField returns false for a tag that ends a group, and that ends
                    // this message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.uid = input.readInt32();
                }
            }
        }

        /**
         * Throws if data is not a well-formed message. Fields absent from data keep their
         * defaults.
         */
        public static UU_CheckUserHadRandomLoverMicItemReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckUserHadRandomLoverMicItemReq(), data);
        }

        /**
         * Reads until the end of input or an end-group tag, whichever comes first.
         */
        public static UU_CheckUserHadRandomLoverMicItemReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckUserHadRandomLoverMicItemReq().mergeFrom(input);
        }
    }

    final class UU_OverTimeRandomLoverRsp extends ExtendableMessageNano<UU_OverTimeRandomLoverRsp> {

        private static volatile UU_OverTimeRandomLoverRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_OverTimeRandomLoverRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UU_OverTimeRandomLoverRsp[0];
                }
            }
            }
            return _emptyArray;
        }

        public UU_OverTimeRandomLoverRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            return uU_BaseRsp == null ? new UuCommon.UU_BaseRsp() : uU_BaseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_OverTimeRandomLoverRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                output.writeMessage(1, uU_BaseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            // An absent baseRsp contributes no bytes, so an empty response's size is only its
            // unknown-field and extension data.
            return uU_BaseRsp != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseRsp) : size;
        }

        @Override
        public UU_OverTimeRandomLoverRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Field 1 is the only known field here. Every other tag is kept as unknown data.
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
                    if (uU_BaseRsp == null) {
                        uU_BaseRsp = new UuCommon.UU_BaseRsp();
                    }
                    this.baseRsp = uU_BaseRsp;
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_OverTimeRandomLoverRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_OverTimeRandomLoverRsp(), data);
        }

        public static UU_OverTimeRandomLoverRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_OverTimeRandomLoverRsp().mergeFrom(input);
        }
    }

    final class UU_OverTimeRandomLoverReq extends ExtendableMessageNano<UU_OverTimeRandomLoverReq> {

        private static volatile UU_OverTimeRandomLoverReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int roundId;

        public static UU_OverTimeRandomLoverReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UU_OverTimeRandomLoverReq[0];
                }
            }
            }
            return _emptyArray;
        }

        public UU_OverTimeRandomLoverReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq == null ? new UuCommon.UU_BaseReq() : uU_BaseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_OverTimeRandomLoverReq clear() {
            this.baseReq = null;
            this.roundId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                output.writeMessage(1, uU_BaseReq);
            }
            // Same zero rule as uid: a roundId of 0 is not written and reads back as 0.
            int i = this.roundId;
            if (i != 0) {
                output.writeInt32(2, i);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseReq);
            }
            int i = this.roundId;
            if (i != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, i);
            }
            return size;
        }

        @Override
        public UU_OverTimeRandomLoverReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
                    if (uU_BaseReq == null) {
                        uU_BaseReq = new UuCommon.UU_BaseReq();
                    }
                    this.baseReq = uU_BaseReq;
                    input.readMessage(this.baseReq);
                } else if (tag != 16) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.roundId = input.readInt32();
                }
            }
        }

        public static UU_OverTimeRandomLoverReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_OverTimeRandomLoverReq(), data);
        }

        public static UU_OverTimeRandomLoverReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_OverTimeRandomLoverReq().mergeFrom(input);
        }
    }

    final class UU_CheckRandomLoverOverTimeRsp extends ExtendableMessageNano<UU_CheckRandomLoverOverTimeRsp> {

        private static volatile UU_CheckRandomLoverOverTimeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public boolean canOt;
        public boolean discount;
        public int dur;
        public int price;

        public static UU_CheckRandomLoverOverTimeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UU_CheckRandomLoverOverTimeRsp[0];
                }
            }
            }
            return _emptyArray;
        }

        public UU_CheckRandomLoverOverTimeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            return uU_BaseRsp == null ? new UuCommon.UU_BaseRsp() : uU_BaseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_CheckRandomLoverOverTimeRsp clear() {
            this.baseRsp = null;
            this.canOt = false;
            this.discount = false;
            this.price = 0;
            this.dur = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                output.writeMessage(1, uU_BaseRsp);
            }
            boolean z = this.canOt;
            if (z) {
                output.writeBool(2, z);
            }
            boolean z2 = this.discount;
            if (z2) {
                output.writeBool(3, z2);
            }
            // Fields go out in field-number order, price (4) before dur (5), even though clear()
            // resets them the other way round.
            int i = this.price;
            if (i != 0) {
                output.writeInt32(4, i);
            }
            int i2 = this.dur;
            if (i2 != 0) {
                output.writeInt32(5, i2);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseRsp);
            }
            boolean z = this.canOt;
            if (z) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, z);
            }
            boolean z2 = this.discount;
            if (z2) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, z2);
            }
            int i = this.price;
            if (i != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, i);
            }
            int i2 = this.dur;
            if (i2 != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(5, i2);
            }
            return size;
        }

        @Override
        public UU_CheckRandomLoverOverTimeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 16, 24, 32 and 40 are fields 2 to 5 as varints. Since false and 0 are never
                // written, a missing field reads as its default.
                if (tag == 10) {
                    UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
                    if (uU_BaseRsp == null) {
                        uU_BaseRsp = new UuCommon.UU_BaseRsp();
                    }
                    this.baseRsp = uU_BaseRsp;
                    input.readMessage(this.baseRsp);
                } else if (tag == 16) {
                    this.canOt = input.readBool();
                } else if (tag == 24) {
                    this.discount = input.readBool();
                } else if (tag == 32) {
                    this.price = input.readInt32();
                } else if (tag != 40) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.dur = input.readInt32();
                }
            }
        }

        public static UU_CheckRandomLoverOverTimeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckRandomLoverOverTimeRsp(), data);
        }

        public static UU_CheckRandomLoverOverTimeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckRandomLoverOverTimeRsp().mergeFrom(input);
        }
    }

    final class UU_CheckRandomLoverOverTimeReq extends ExtendableMessageNano<UU_CheckRandomLoverOverTimeReq> {

        private static volatile UU_CheckRandomLoverOverTimeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int roundId;

        public static UU_CheckRandomLoverOverTimeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UU_CheckRandomLoverOverTimeReq[0];
                }
            }
            }
            return _emptyArray;
        }

        public UU_CheckRandomLoverOverTimeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq == null ? new UuCommon.UU_BaseReq() : uU_BaseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_CheckRandomLoverOverTimeReq clear() {
            this.baseReq = null;
            this.roundId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                output.writeMessage(1, uU_BaseReq);
            }
            int i = this.roundId;
            if (i != 0) {
                output.writeInt32(2, i);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseReq);
            }
            int i = this.roundId;
            if (i != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, i);
            }
            return size;
        }

        @Override
        public UU_CheckRandomLoverOverTimeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
                    if (uU_BaseReq == null) {
                        uU_BaseReq = new UuCommon.UU_BaseReq();
                    }
                    this.baseReq = uU_BaseReq;
                    input.readMessage(this.baseReq);
                } else if (tag != 16) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.roundId = input.readInt32();
                }
            }
        }

        public static UU_CheckRandomLoverOverTimeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckRandomLoverOverTimeReq(), data);
        }

        public static UU_CheckRandomLoverOverTimeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckRandomLoverOverTimeReq().mergeFrom(input);
        }
    }

    final class UU_GetRandomLoverUserListRsp extends ExtendableMessageNano<UU_GetRandomLoverUserListRsp> {

        private static volatile UU_GetRandomLoverUserListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private int[] targetUidList;

        public static UU_GetRandomLoverUserListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UU_GetRandomLoverUserListRsp[0];
                }
            }
            }
            return _emptyArray;
        }

        public UU_GetRandomLoverUserListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            return uU_BaseRsp == null ? new UuCommon.UU_BaseRsp() : uU_BaseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * A null list reads as a new empty array. Otherwise the held array itself is returned, so
         * writing into it changes this message.
         */
        public int[] getTargetUidList() {
            int[] iArr = this.targetUidList;
            return iArr == null ? new int[0] : iArr;
        }

        public void setTargetUidList(int[] value) {
            this.targetUidList = value;
        }

        public UU_GetRandomLoverUserListRsp clear() {
            this.baseRsp = null;
            // The list starts as the shared empty array, not null. writeTo and
            // computeSerializedSize treat both as empty.
            this.targetUidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                output.writeMessage(1, uU_BaseRsp);
            }
            int[] iArr = this.targetUidList;
            // Elements are always written unpacked, one tag 16 per value. The parser accepts both
            // this form and the packed tag 18.
            if (iArr != null && iArr.length > 0) {
                int i = 0;
                while (true) {
                    int[] iArr2 = this.targetUidList;
                    if (i >= iArr2.length) {
                        break;
                    }
                    output.writeInt32(2, iArr2[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseRsp);
            }
            int[] iArr = this.targetUidList;
            // Null and empty lists add nothing, which matches writeTo writing no field 2 for them.
            if (iArr == null || iArr.length <= 0) {
                return size;
            }
            int dataSize2 = 0;
            int i = 0;
            while (true) {
                int[] iArr2 = this.targetUidList;
                if (i >= iArr2.length) {
                    // one tag byte per element
                    return size + dataSize2 + (iArr2.length * 1);
                }
                // A negative uid takes 10 bytes as an int32 varint. A uid of 300 takes 2 bytes, or
                // 3 with its tag byte.
                dataSize2 += CodedOutputByteBufferNano.computeInt32SizeNoTag(iArr2[i]);
                i++;
            }
        }

        @Override
        public UU_GetRandomLoverUserListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
                    if (uU_BaseRsp == null) {
                        uU_BaseRsp = new UuCommon.UU_BaseRsp();
                    }
                    this.baseRsp = uU_BaseRsp;
                    input.readMessage(this.baseRsp);
                } else if (tag == 16) {
                    // Tag 16 is field 2 as a varint, the unpacked form of the uid list. The helper
                    // counts this tag plus the run of identical tags right after it, then rewinds,
                    // so length is at least 1.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int[] iArr = this.targetUidList;
                    int i = iArr == null ? 0 : iArr.length;
                    // Incoming values are appended after any already held, so several runs of
                    // field 2 in one stream merge into one list instead of replacing it.
                    int[] newArray = new int[(length + i)];
                    if (i != 0) {
                        System.arraycopy(this.targetUidList, 0, newArray, 0, i);
                    }
                    // Every element but the last is followed by reading the next tag, which is 16
                    // inside the counted run. With 2 held values and 3 incoming, indexes 2 and 3
                    // are read with a tag each, and index 4 is read alone.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }
                    // The last value is read without its following tag, so the outer loop's
                    // readTag sees the next field.
                    newArray[i] = input.readInt32();
                    this.targetUidList = newArray;
                } else if (tag != 18) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // packed encoding: count the elements first, then rewind and read them
                    int limit = input.pushLimit(input.readRawVarint32());
                    int arrayLength = 0;
                    int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // Counting consumed the packed bytes, so the reader goes back to the first
                    // value before filling the array.
                    input.rewindToPosition(startPos);
                    int[] iArr2 = this.targetUidList;
                    int i2 = iArr2 == null ? 0 : iArr2.length;
                    // An empty packed run gives arrayLength 0 and leaves the list's contents
                    // unchanged, though in a new array.
                    int[] newArray2 = new int[(arrayLength + i2)];
                    if (i2 != 0) {
                        System.arraycopy(this.targetUidList, 0, newArray2, 0, i2);
                    }
                    for (int i4 = i2; i4 < newArray2.length; i4++) {
                        newArray2[i4] = input.readInt32();
                    }
                    this.targetUidList = newArray2;
                    // Restores the enclosing limit so fields after the packed run can still be
                    // read.
                    input.popLimit(limit);
                }
            }
        }

        public static UU_GetRandomLoverUserListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverUserListRsp(), data);
        }

        public static UU_GetRandomLoverUserListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRandomLoverUserListRsp().mergeFrom(input);
        }
    }

}
