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

public interface UuRelationStar {

    final class UU_SubmitRelationStarAtChannelTimeRsp extends ExtendableMessageNano<UU_SubmitRelationStarAtChannelTimeRsp> {
        private static volatile UU_SubmitRelationStarAtChannelTimeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazily creates one shared zero-length array. The volatile field and the second null
         * check under the library lock keep concurrent callers from seeing a half-built value and
         * ensure only one instance is published.
         */
        public static UU_SubmitRelationStarAtChannelTimeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitRelationStarAtChannelTimeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * A missing field yields a fresh default instance that is not stored. Changes made to it
         * do not reach this message; use setBaseRsp instead.
         */
        public final UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp current = this.baseRsp;
            return current == null ? new UuCommon.UU_BaseRsp() : current;
        }

        public final void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_SubmitRelationStarAtChannelTimeRsp() {
            clear();
        }

        public UU_SubmitRelationStarAtChannelTimeRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            // -1 marks the cached size as not yet computed, so the next size request recomputes it
            // after the reset.
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp current = this.baseRsp;
            if (current != null) {
                output.writeMessage(1, current);
            }
            super.writeTo(output);
        }

        /**
         * Must count exactly the fields writeTo emits. Here that is field 1 only when baseRsp is
         * non-null.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp current = this.baseRsp;
            return current != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, current) : size;
        }

        public UU_SubmitRelationStarAtChannelTimeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag of 0 means the input is exhausted. Tag 10 is field 1 with wire type 2, a
                // nested message.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    // Unrecognized fields are kept in unknownFieldData and written back by
                    // super.writeTo. A false return ends the message here.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // A second occurrence of field 1 merges into the existing baseRsp instead of
                    // replacing it.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes. The returned object is
         * always a new instance.
         */
        public static UU_SubmitRelationStarAtChannelTimeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitRelationStarAtChannelTimeRsp(), data);
        }

        public static UU_SubmitRelationStarAtChannelTimeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitRelationStarAtChannelTimeRsp().mergeFrom(input);
        }
    }

    final class UU_SubmitRelationStarAtChannelTimeReq extends ExtendableMessageNano<UU_SubmitRelationStarAtChannelTimeReq> {
        private static volatile UU_SubmitRelationStarAtChannelTimeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private AtChannelTime[] targetUidList;

        public static UU_SubmitRelationStarAtChannelTimeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitRelationStarAtChannelTimeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns a throwaway default when unset. Writes to the result are lost unless it is
         * passed to setBaseReq.
         */
        public final UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq current = this.baseReq;
            return current == null ? new UuCommon.UU_BaseReq() : current;
        }

        public final void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        /**
         * Never returns null. The shared empty array is returned when unset, so callers must not
         * rely on identity to detect presence.
         */
        public final AtChannelTime[] getTargetUidList() {
            AtChannelTime[] times = this.targetUidList;
            return times == null ? AtChannelTime.emptyArray() : times;
        }

        public final void setTargetUidList(AtChannelTime[] value) {
            this.targetUidList = value;
        }

        public UU_SubmitRelationStarAtChannelTimeReq() {
            clear();
        }

        public UU_SubmitRelationStarAtChannelTimeReq clear() {
            this.baseReq = null;
            // Starts as the shared empty array, not null, so mergeFrom's append path and writeTo
            // both see length 0.
            this.targetUidList = AtChannelTime.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq current = this.baseReq;
            if (current != null) {
                output.writeMessage(1, current);
            }
            AtChannelTime[] times = this.targetUidList;
            // A null array, which only setTargetUidList can store, writes nothing for field 2.
            if (times != null && times.length > 0) {
                int i = 0;
                while (true) {
                    AtChannelTime[] entries = this.targetUidList;
                    if (i >= entries.length) {
                        break;
                    }
                    AtChannelTime atChannelTime = entries[i];
                    // Null slots are skipped. computeSerializedSize skips the same slots, so the
                    // computed size matches what is written.
                    if (atChannelTime != null) {
                        output.writeMessage(2, atChannelTime);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field for field. Any change to what is written must be repeated here or
         * the length prefixes will be wrong.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq current = this.baseReq;
            if (current != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, current);
            }
            AtChannelTime[] times = this.targetUidList;
            if (times != null && times.length > 0) {
                int i = 0;
                while (true) {
                    AtChannelTime[] entries = this.targetUidList;
                    if (i >= entries.length) {
                        break;
                    }
                    AtChannelTime atChannelTime = entries[i];
                    if (atChannelTime != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, atChannelTime);
                    }
                    i++;
                }
            }
            return size;
        }

        public UU_SubmitRelationStarAtChannelTimeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Tag 18 is field 2, length-delimited. Consecutive AtChannelTime entries
                        // are counted up front so the array grows once per run instead of once per
                        // entry.
                        int arrayLength = WireFormatNano.repeatedFieldArrayLength(input, 18);
                        AtChannelTime[] times = this.targetUidList;
                        int length = times == null ? 0 : times.length;
                        // New entries are appended after any already present, so merging twice
                        // concatenates the lists rather than replacing them.
                        AtChannelTime[] newArray = new AtChannelTime[(length + arrayLength)];
                        if (length != 0) {
                            System.arraycopy(times, 0, newArray, 0, length);
                        }
                        // Same pattern as the int list: each entry except the last consumes the
                        // following repeated tag, and the last leaves the next tag for the outer
                        // loop.
                        while (length < newArray.length - 1) {
                            newArray[length] = new AtChannelTime();
                            input.readMessage(newArray[length]);
                            input.readTag();
                            length++;
                        }
                        newArray[length] = new AtChannelTime();
                        input.readMessage(newArray[length]);
                        this.targetUidList = newArray;
                    }
                } else {
                    // As with baseRsp, repeated occurrences of field 1 merge into one baseReq.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_SubmitRelationStarAtChannelTimeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitRelationStarAtChannelTimeReq(), data);
        }

        public static UU_SubmitRelationStarAtChannelTimeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitRelationStarAtChannelTimeReq().mergeFrom(input);
        }
    }

    final class AtChannelTime extends ExtendableMessageNano<AtChannelTime> {
        private static volatile AtChannelTime[] _emptyArray;
        public int targetUid;
        public int time;

        public static AtChannelTime[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AtChannelTime[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AtChannelTime() {
            clear();
        }

        public AtChannelTime clear() {
            this.targetUid = 0;
            this.time = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Zero fields are omitted, so a value of 0 and an absent field read back the same, as 0.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int uid = this.targetUid;
            if (uid != 0) {
                output.writeInt32(1, uid);
            }
            int timeValue = this.time;
            if (timeValue != 0) {
                output.writeInt32(2, timeValue);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int uid = this.targetUid;
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, uid);
            }
            int timeValue = this.time;
            return timeValue != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(2, timeValue) : size;
        }

        public AtChannelTime mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 (targetUid) and tag 16 is field 2 (time), both varints. A
                // repeated field overwrites the earlier value.
                if (tag != 8) {
                    if (tag != 16) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.time = input.readInt32();
                    }
                } else {
                    this.targetUid = input.readInt32();
                }
            }
        }

        public static AtChannelTime parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AtChannelTime(), data);
        }

        public static AtChannelTime parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AtChannelTime().mergeFrom(input);
        }
    }

    final class UU_BatchActiveRelationStarRsp extends ExtendableMessageNano<UU_BatchActiveRelationStarRsp> {
        private static volatile UU_BatchActiveRelationStarRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_BatchActiveRelationStarRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchActiveRelationStarRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public final UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp current = this.baseRsp;
            return current == null ? new UuCommon.UU_BaseRsp() : current;
        }

        public final void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_BatchActiveRelationStarRsp() {
            clear();
        }

        public UU_BatchActiveRelationStarRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp current = this.baseRsp;
            if (current != null) {
                output.writeMessage(1, current);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp current = this.baseRsp;
            return current != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, current) : size;
        }

        public UU_BatchActiveRelationStarRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_BatchActiveRelationStarRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchActiveRelationStarRsp(), data);
        }

        public static UU_BatchActiveRelationStarRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchActiveRelationStarRsp().mergeFrom(input);
        }
    }

    final class UU_BatchActiveRelationStarReq extends ExtendableMessageNano<UU_BatchActiveRelationStarReq> {
        private static volatile UU_BatchActiveRelationStarReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private int[] targetUidList;

        public static UU_BatchActiveRelationStarReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchActiveRelationStarReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public final UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq current = this.baseReq;
            return current == null ? new UuCommon.UU_BaseReq() : current;
        }

        public final void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        /**
         * Never returns null. A new zero-length array is made on each call when the field is null,
         * while clear() stores the shared WireFormatNano.EMPTY_INT_ARRAY.
         */
        public final int[] getTargetUidList() {
            int[] uids = this.targetUidList;
            return uids == null ? new int[0] : uids;
        }

        public final void setTargetUidList(int[] value) {
            this.targetUidList = value;
        }

        public UU_BatchActiveRelationStarReq() {
            clear();
        }

        public UU_BatchActiveRelationStarReq clear() {
            this.baseReq = null;
            this.targetUidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq current = this.baseReq;
            if (current != null) {
                output.writeMessage(1, current);
            }
            int[] uids = this.targetUidList;
            if (uids != null && uids.length > 0) {
                int i = 0;
                while (true) {
                    int[] entries = this.targetUidList;
                    if (i >= entries.length) {
                        break;
                    }
                    // Values are written unpacked, one tag each, which is what
                    // computeSerializedSize counts. mergeFrom also accepts the packed form (tag
                    // 18), so either encoding from a peer reads into this array.
                    output.writeInt32(2, entries[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq current = this.baseReq;
            if (current != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, current);
            }
            int[] uids = this.targetUidList;
            if (uids == null || uids.length <= 0) {
                return size;
            }
            int i = 0;
            int dataSize = 0;
            while (true) {
                int[] entries = this.targetUidList;
                if (i >= entries.length) {
                    // Each value goes out under its own one-byte tag 16 (field 2, varint), so the
                    // tag bytes add entries.length. For {1, 300}: dataSize is 1 + 2 = 3, plus 2
                    // tag bytes gives 5. A negative value takes 10 bytes as a sign-extended
                    // varint, so {-1} gives 11.
                    return size + dataSize + (entries.length * 1);
                }
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(entries[i]);
                i++;
            }
        }

        public UU_BatchActiveRelationStarReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 18) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // packed encoding: count the values first, then rewind and read them
                            int oldLimit = input.pushLimit(input.readRawVarint32());
                            // The position is recorded before counting so the same bytes can be
                            // read again as values.
                            int startPosition = input.getPosition();
                            int arrayLength = 0;
                            while (input.getBytesUntilLimit() > 0) {
                                input.readInt32();
                                arrayLength++;
                            }
                            input.rewindToPosition(startPosition);
                            int[] uids = this.targetUidList;
                            int i = uids == null ? 0 : uids.length;
                            // arrayLength is zero when the packed length is zero. The array then
                            // keeps its size, and the read loop below does nothing.
                            int[] newArray = new int[(i + arrayLength)];
                            if (i != 0) {
                                System.arraycopy(uids, 0, newArray, 0, i);
                            }
                            while (i < newArray.length) {
                                newArray[i] = input.readInt32();
                                i++;
                            }
                            this.targetUidList = newArray;
                            // The outer limit is restored only after every packed value is read.
                            // Restoring it earlier would let reads run past this field's bytes.
                            input.popLimit(oldLimit);
                        }
                    } else {
                        // Tag 16 is field 2 as a single varint. The library counts how many copies
                        // of this tag follow back to back, then rewinds, so arrayLength is at
                        // least 1 and the new array can be sized once.
                        int arrayLength = WireFormatNano.repeatedFieldArrayLength(input, 16);
                        int[] uids = this.targetUidList;
                        int index = uids == null ? 0 : uids.length;
                        int[] newArray = new int[(index + arrayLength)];
                        if (index != 0) {
                            System.arraycopy(uids, 0, newArray, 0, index);
                        }
                        // Every value but the last is followed by reading the next tag, which is
                        // the repeat already counted. The last value is read without it, so the
                        // outer loop reads the tag that comes after the run.
                        while (index < newArray.length - 1) {
                            newArray[index] = input.readInt32();
                            input.readTag();
                            index++;
                        }
                        newArray[index] = input.readInt32();
                        this.targetUidList = newArray;
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_BatchActiveRelationStarReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchActiveRelationStarReq(), data);
        }

        public static UU_BatchActiveRelationStarReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchActiveRelationStarReq().mergeFrom(input);
        }
    }
}
