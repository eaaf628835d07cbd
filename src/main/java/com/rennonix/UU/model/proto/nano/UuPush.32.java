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
     * Push message with baseInf as field 1, uid as field 2 and game as field 3. A null message or
     * a zero uid is left off the wire, so after parsing, an absent uid and a uid of 0 look the
     * same.
     */
    final class UU_GameSignUpStartInf extends ExtendableMessageNano<UU_GameSignUpStartInf> {
        public int uid;
        private UuCommon.UU_GridsGame game;

        private static volatile UU_GameSignUpStartInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        /**
         * Double-checked lazy init. The field is volatile so other threads see the finished array.
         * Every caller shares the one zero-length instance.
         */
        public static UU_GameSignUpStartInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameSignUpStartInf[0];
                    }
                }
            }
            return _emptyArray;
        }
        public UuCommon.UU_BaseInf getBaseInf() {
            // When unset, this returns a new default object that is not stored. Changes made to it
            // are lost unless it is passed to setBaseInf.
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuCommon.UU_GridsGame getGame() {
            return game == null ? new UuCommon.UU_GridsGame() : game;
        }

        public void setGame(UuCommon.UU_GridsGame game) {
            this.game = game;
        }

        public UU_GameSignUpStartInf() {
            clear();
        }

        /**
         * A cachedSize of -1 marks the serialized size as not yet computed, so it is worked out
         * again before the next write.
         */
        public UU_GameSignUpStartInf clear() {
            baseInf = null;
            uid = 0;
            game = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields are written in ascending field number. The same null and zero checks must
            // stay in step with computeSerializedSize, or the length written ahead of this message
            // will not match its bytes.
            if (this.baseInf != null) {
                output.writeMessage(1, this.baseInf);
            }
            if (this.uid != 0) {
                output.writeInt32(2, this.uid);
            }
            if (this.game != null) {
                output.writeMessage(3, this.game);
            }
            // Writes the unknown fields kept by mergeFrom, so fields this class does not know
            // still round-trip.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.uid);
            }
            if (this.game != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.game);
            }
            return size;
        }

        @Override
        public UU_GameSignUpStartInf mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // A tag is the field number shifted left 3, ORed with the wire type. 10 = (1<<3)|2 is
            // length-delimited field 1, 16 = (2<<3)|0 is varint field 2, and 26 = (3<<3)|2 is
            // length-delimited field 3. readTag returns 0 at the end of input.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // An existing nested message is merged into rather than replaced, so
                        // repeated occurrences of field 1 combine.
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                        break;
                    }
                    case 16: {
                        this.uid = input.readInt32();
                        break;
                    }
                    case 26: {
                        if (this.game == null) {
                            this.game = new UuCommon.UU_GridsGame();
                        }
                        input.readMessage(this.game);
                        break;
                    }
                    default: {
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GameSignUpStartInf parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Parsing starts from a fresh instance, so no earlier state carries over.
            return MessageNano.mergeFrom(new UU_GameSignUpStartInf(), data);
        }

        public static UU_GameSignUpStartInf parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GameSignUpStartInf().mergeFrom(input);
        }
    }

    /**
     * Holds a repeated int32 uid as field 1 and seq as field 2. uid is always written unpacked,
     * one tag per value, but mergeFrom accepts both the unpacked form (tag 8) and the packed form
     * (tag 10).
     */
    final class UU_GameSignUpList extends ExtendableMessageNano<UU_GameSignUpList> {
        private int[] uid;
        public int seq;

        private static volatile UU_GameSignUpList[] _emptyArray;
        public static UU_GameSignUpList[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameSignUpList[0];
                    }
                }
            }
            return _emptyArray;
        }
        public int[] getUid() {
            // clear sets uid to the shared empty array, so null only appears after setUid(null).
            // An empty list writes nothing.
            return uid == null ? new int[0] : uid;
        }

        public void setUid(int[] uid) {
            this.uid = uid;
        }

        public UU_GameSignUpList() {
            clear();
        }

        public UU_GameSignUpList clear() {
            uid = WireFormatNano.EMPTY_INT_ARRAY;

            seq = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.uid != null && this.uid.length > 0) {
                for (int i = 0; i < this.uid.length; ++i) {
                    output.writeInt32(1, this.uid[i]);
                }
            }
            if (this.seq != 0) {
                output.writeInt32(2, this.seq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != null && this.uid.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uid.length; ++i) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(this.uid[i]);
                }
                size += dataSize;
                // The tag for varint field 1 is 8, which fits in one byte, so each element costs
                // one tag byte. For example, {5, 300} gives 1 + 2 = 3 data bytes plus 2 tag bytes,
                // 5 in all. A negative value takes 10 data bytes.
                size += 1 * this.uid.length;
            }
            if (this.seq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.seq);
            }
            return size;
        }

        @Override
        public UU_GameSignUpList mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // Counts the run of consecutive tag-8 entries, then rewinds to the first
                        // value. The first tag has already been consumed by readTag.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        int i = this.uid == null ? 0 : this.uid.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.uid, 0, newArray, 0, i);
                        }
                        // Each value but the last is followed by a tag 8 that is known to be
                        // there, and this loop swallows it. The loop stops one short on purpose.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        // The last value is read without consuming a tag, so the next readTag sees
                        // whatever field follows the run.
                        newArray[i] = input.readInt32();
                        this.uid = newArray;
                        break;
                    }
                    case 10: {
                        // The packed payload is length-prefixed. pushLimit keeps reads inside it
                        // and returns the outer limit, which popLimit restores afterwards.
                        int length = input.pushLimit(input.readRawVarint32());
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // The first pass only counts varints so the array can be sized exactly.
                        // The rewind lets the second pass read the same bytes into it.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        // New values are appended after the existing ones, so merging two messages
                        // concatenates their uid lists.
                        int i = this.uid == null ? 0 : this.uid.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.uid, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; ++i) {
                            newArray[i] = input.readInt32();
                        }
                        this.uid = newArray;
                        input.popLimit(length);
                        break;
                    }
                    case 16: {
                        this.seq = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GameSignUpList parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameSignUpList(), data);
        }

        public static UU_GameSignUpList parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GameSignUpList().mergeFrom(input);
        }
    }

    /**
     * Push message with baseInf as field 1 and game as field 2. Tag 18 is (2<<3)|2, a
     * length-delimited field 2.
     */
    final class UU_GridsUpdateGameInf extends ExtendableMessageNano<UU_GridsUpdateGameInf> {

        private static volatile UU_GridsUpdateGameInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        private UuCommon.UU_GridsGame game;
        public static UU_GridsUpdateGameInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GridsUpdateGameInf[0];
                    }
                }
            }
            return _emptyArray;
        }
        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuCommon.UU_GridsGame getGame() {
            // Returns an unstored default when unset, so use setGame to keep changes.
            return game == null ? new UuCommon.UU_GridsGame() : game;
        }

        public void setGame(UuCommon.UU_GridsGame game) {
            this.game = game;
        }

        public UU_GridsUpdateGameInf() {
            clear();
        }

        public UU_GridsUpdateGameInf clear() {
            baseInf = null;

            game = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseInf != null) {
                output.writeMessage(1, this.baseInf);
            }
            if (this.game != null) {
                output.writeMessage(2, this.game);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }
            if (this.game != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.game);
            }
            return size;
        }

        @Override
        public UU_GridsUpdateGameInf mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                        break;
                    }
                    case 18: {
                        if (this.game == null) {
                            this.game = new UuCommon.UU_GridsGame();
                        }
                        input.readMessage(this.game);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GridsUpdateGameInf parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GridsUpdateGameInf(), data);
        }

        public static UU_GridsUpdateGameInf parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GridsUpdateGameInf().mergeFrom(input);
        }
    }

    /**
     * Push message with baseInf as field 1, countId as field 2 and stopUid as field 3. Tag 24 is
     * (3<<3)|0, a varint field 3.
     */
    final class UU_StopMicSeatCountInf extends ExtendableMessageNano<UU_StopMicSeatCountInf> {
        public int countId;

        public int stopUid;

        private static volatile UU_StopMicSeatCountInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public static UU_StopMicSeatCountInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StopMicSeatCountInf[0];
                    }
                }
            }
            return _emptyArray;
        }
        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_StopMicSeatCountInf() {
            clear();
        }

        public UU_StopMicSeatCountInf clear() {
            baseInf = null;

            countId = 0;

            stopUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseInf != null) {
                output.writeMessage(1, this.baseInf);
            }
            // Zero values are omitted. A reader leaves the field at 0 when it is absent.
            if (this.countId != 0) {
                output.writeInt32(2, this.countId);
            }
            if (this.stopUid != 0) {
                output.writeInt32(3, this.stopUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }
            if (this.countId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.countId);
            }
            if (this.stopUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.stopUid);
            }
            return size;
        }

        @Override
        public UU_StopMicSeatCountInf mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                        break;
                    }
                    case 16: {
                        this.countId = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.stopUid = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_StopMicSeatCountInf parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StopMicSeatCountInf(), data);
        }

        public static UU_StopMicSeatCountInf parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_StopMicSeatCountInf().mergeFrom(input);
        }
    }

    /**
     * Push message with baseInf as field 1 and countInfo as field 2. Both are length-delimited,
     * using tags 10 and 18.
     */
    final class UU_StartMicSeatCountInf extends ExtendableMessageNano<UU_StartMicSeatCountInf> {
        private static volatile UU_StartMicSeatCountInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;

        private UuCommon.UU_MicSeatCountInfo countInfo;
        public static UU_StartMicSeatCountInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartMicSeatCountInf[0];
                    }
                }
            }
            return _emptyArray;
        }
        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuCommon.UU_MicSeatCountInfo getCountInfo() {
            // Returns an unstored default when unset, so use setCountInfo to keep changes.
            return countInfo == null ? new UuCommon.UU_MicSeatCountInfo() : countInfo;
        }

        public void setCountInfo(UuCommon.UU_MicSeatCountInfo countInfo) {
            this.countInfo = countInfo;
        }

        public UU_StartMicSeatCountInf() {
            clear();
        }

        public UU_StartMicSeatCountInf clear() {
            baseInf = null;

            countInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseInf != null) {
                output.writeMessage(1, this.baseInf);
            }
            if (this.countInfo != null) {
                output.writeMessage(2, this.countInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }
            if (this.countInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.countInfo);
            }
            return size;
        }

        @Override
        public UU_StartMicSeatCountInf mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                        break;
                    }
                    case 18: {
                        if (this.countInfo == null) {
                            // Repeated occurrences of field 2 merge into the same countInfo
                            // object.
                            this.countInfo = new UuCommon.UU_MicSeatCountInfo();
                        }
                        input.readMessage(this.countInfo);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_StartMicSeatCountInf parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartMicSeatCountInf(), data);
        }

        public static UU_StartMicSeatCountInf parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_StartMicSeatCountInf().mergeFrom(input);
        }
    }
}
