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
     * Message with baseInf as field 1 and audioSdkType as field 2.
     */
    public static final class UU_ChangeAudioSdkInf extends ExtendableMessageNano<UU_ChangeAudioSdkInf> {
        private static volatile UU_ChangeAudioSdkInf[] _emptyArray;

        private UuCommon.UU_BaseInf baseInf;

        public int audioSdkType;

        public static UU_ChangeAudioSdkInf[] emptyArray() {
            // Double-checked locking on a volatile field: all callers share one zero-length array,
            // created at most once.
            if (_emptyArray == null) {
                synchronized (InternalNano.O00000o0) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChangeAudioSdkInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            // A missing field yields a fresh default instance that is not stored, so changes to it
            // never reach this message. Call setBaseInf to keep them.
            return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            // The reference is stored as given. Null drops the field from the output.
            this.baseInf = value;
        }

        public UU_ChangeAudioSdkInf() {
            clear();
        }

        public UU_ChangeAudioSdkInf clear() {
            this.baseInf = null;
            this.audioSdkType = 0;
            this.unknownFieldData = null;
            // -1 marks the cached size as stale, so the next size request recomputes it.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseInf != null) {
                output.O00000Oo(1, this.baseInf);
            }
            // Zero is the default and is not written, so a reader cannot tell an explicit 0 from
            // an absent field.
            if (this.audioSdkType != 0) {
                output.O00000o0(2, this.audioSdkType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The size starts with the unknown and extension data that super.writeTo emits. Each
            // field check here must match the one in writeTo, or the cached size will disagree
            // with the bytes actually written.
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseInf);
            }
            if (this.audioSdkType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.audioSdkType);
            }
            return size;
        }

        @Override
        public UU_ChangeAudioSdkInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tag 0 means the input has no more data. Tags are field number times 8 plus wire
                // type: 10 is field 1 length-delimited, 16 is field 2 varint.
                int tag = input.O000000o();
                if (tag == 0) {
                    break;
                } else if (tag == 10) {
                    // A nested message seen again is merged into the existing instance instead of
                    // replacing it.
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.O000000o(this.baseInf);
                } else if (tag == 16) {
                    this.audioSdkType = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
            return this;
        }

        public static UU_ChangeAudioSdkInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Bytes that do not form a valid message raise InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new UU_ChangeAudioSdkInf(), data);
        }

        public static UU_ChangeAudioSdkInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChangeAudioSdkInf().mergeFrom(input);
        }
    }

    /**
     * Message with basePush as field 1, then forceUpload, beginTimestamp and endTimestamp as
     * varint fields 2 to 4.
     */
    public static final class UU_UserUploadLogPush extends ExtendableMessageNano<UU_UserUploadLogPush> {
        private static volatile UU_UserUploadLogPush[] _emptyArray;

        private UuCommon.UU_BasePush basePush;
        public boolean forceUpload;
        public int beginTimestamp;
        public int endTimestamp;

        public static UU_UserUploadLogPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.O00000o0) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserUploadLogPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BasePush getBasePush() {
            return this.basePush == null ? new UuCommon.UU_BasePush() : this.basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush value) {
            this.basePush = value;
        }

        public UU_UserUploadLogPush() {
            clear();
        }

        public UU_UserUploadLogPush clear() {
            this.basePush = null;
            this.forceUpload = false;
            this.beginTimestamp = 0;
            this.endTimestamp = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.basePush != null) {
                output.O00000Oo(1, this.basePush);
            }
            // False is the default and is omitted like any other default value.
            if (this.forceUpload) {
                output.O000000o(2, this.forceUpload);
            }
            if (this.beginTimestamp != 0) {
                output.O00000o0(3, this.beginTimestamp);
            }
            if (this.endTimestamp != 0) {
                output.O00000o0(4, this.endTimestamp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.basePush != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.basePush);
            }
            if (this.forceUpload) {
                size += CodedOutputByteBufferNano.O00000Oo(2, this.forceUpload);
            }
            if (this.beginTimestamp != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.beginTimestamp);
            }
            if (this.endTimestamp != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, this.endTimestamp);
            }
            return size;
        }

        @Override
        public UU_UserUploadLogPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    break;
                } else if (tag == 10) {
                    if (this.basePush == null) {
                        this.basePush = new UuCommon.UU_BasePush();
                    }
                    input.O000000o(this.basePush);
                } else if (tag == 16) {
                    this.forceUpload = input.O0000Oo();
                } else if (tag == 24) {
                    this.beginTimestamp = input.O0000o00();
                } else if (tag == 32) {
                    this.endTimestamp = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
            return this;
        }

        public static UU_UserUploadLogPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserUploadLogPush(), data);
        }

        public static UU_UserUploadLogPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserUploadLogPush().mergeFrom(input);
        }
    }

    /**
     * Message with baseInf as field 1 and game as field 2. Field 3 holds repeated uids, read in
     * packed or unpacked form. Field 4 holds repeated UU_GridsGameUserMarkCountInfo entries.
     */
    public static final class UU_GridsGameEndInf extends ExtendableMessageNano<UU_GridsGameEndInf> {
        private static volatile UU_GridsGameEndInf[] _emptyArray;

        private UuCommon.UU_BaseInf baseInf;
        private UuCommon.UU_GridsGame game;
        private int[] loserUidList;
        private UU_GridsGameUserMarkCountInfo[] markList;

        public static UU_GridsGameEndInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.O00000o0) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GridsGameEndInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            this.baseInf = value;
        }

        public UuCommon.UU_GridsGame getGame() {
            return this.game == null ? new UuCommon.UU_GridsGame() : this.game;
        }

        public void setGame(UuCommon.UU_GridsGame value) {
            this.game = value;
        }

        public int[] getLoserUidList() {
            // A null list reads as a new empty array on each call. That array is not stored.
            return this.loserUidList == null ? new int[0] : this.loserUidList;
        }

        public void setLoserUidList(int[] value) {
            // The array is kept by reference, so later changes to it show up in the next write.
            this.loserUidList = value;
        }

        public UU_GridsGameUserMarkCountInfo[] getMarkList() {
            return this.markList == null ? UU_GridsGameUserMarkCountInfo.emptyArray() : this.markList;
        }

        public void setMarkList(UU_GridsGameUserMarkCountInfo[] value) {
            this.markList = value;
        }

        public UU_GridsGameEndInf() {
            clear();
        }

        public UU_GridsGameEndInf clear() {
            this.baseInf = null;
            this.game = null;
            this.loserUidList = WireFormatNano.O000000o;
            this.markList = UU_GridsGameUserMarkCountInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseInf != null) {
                output.O00000Oo(1, this.baseInf);
            }
            if (this.game != null) {
                output.O00000Oo(2, this.game);
            }
            if (this.loserUidList != null && this.loserUidList.length > 0) {
                for (int i = 0; i < this.loserUidList.length; i++) {
                    // Uids are always written one tag per value in unpacked form, even though
                    // mergeFrom also accepts the packed form under tag 26.
                    output.O00000o0(3, this.loserUidList[i]);
                }
            }
            if (this.markList != null && this.markList.length > 0) {
                for (int i = 0; i < this.markList.length; i++) {
                    UU_GridsGameUserMarkCountInfo item = this.markList[i];
                    // Null entries are skipped here and in computeSerializedSize, so they vanish
                    // on a round trip.
                    if (item != null) {
                        output.O00000Oo(4, item);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseInf);
            }
            if (this.game != null) {
                size += CodedOutputByteBufferNano.O00000o(2, this.game);
            }
            if (this.loserUidList != null && this.loserUidList.length > 0) {
                int dataSize = 0;
                for (int item : this.loserUidList) {
                    dataSize += CodedOutputByteBufferNano.O0000Oo0(item);
                }
                // Each element costs its varint bytes plus one tag byte, because field 3 with wire
                // type 0 gives tag 24, which fits in one byte. For [5, 300] that is 1 + 2 value
                // bytes plus 2 tag bytes, 5 in all.
                size = size + dataSize + (this.loserUidList.length * 1);
            }
            if (this.markList != null && this.markList.length > 0) {
                for (int i = 0; i < this.markList.length; i++) {
                    UU_GridsGameUserMarkCountInfo item = this.markList[i];
                    if (item != null) {
                        size += CodedOutputByteBufferNano.O00000o(4, item);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GridsGameEndInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    break;
                } else if (tag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.O000000o(this.baseInf);
                } else if (tag == 18) {
                    if (this.game == null) {
                        this.game = new UuCommon.UU_GridsGame();
                    }
                    input.O000000o(this.game);
                } else if (tag == 24) {
                    int arrayLength = WireFormatNano.O00000Oo(input, 24);
                    // Repeated fields grow on every merge: new values are appended to the existing
                    // array rather than replacing it.
                    int[] newArray = new int[arrayLength + (this.loserUidList == null ? 0 : this.loserUidList.length)];
                    if (this.loserUidList != null) {
                        System.arraycopy(this.loserUidList, 0, newArray, 0, this.loserUidList.length);
                    }
                    // Every element but the last is followed by the same call the outer loop uses
                    // to fetch a tag. The last one is not, so the outer loop's own call picks up
                    // whatever follows the run.
                    for (int i = this.loserUidList == null ? 0 : this.loserUidList.length; i < newArray.length - 1; i++) {
                        newArray[i] = input.O0000o00();
                        input.O000000o();
                    }
                    newArray[newArray.length - 1] = input.O0000o00();
                    this.loserUidList = newArray;
                } else if (tag == 26) {
                    // packed form: count the values first, then rewind and read them
                    int limit = input.O00000o(input.O0000oO());
                    int count = 0;
                    int startPos = input.O0000ooo();
                    while (input.O0000oo() > 0) {
                        input.O0000o00();
                        count++;
                    }
                    input.O00000oo(startPos);
                    // Packed values are appended after any uids already held, so unpacked and
                    // packed runs of field 3 concatenate in arrival order.
                    int[] newArray2 = new int[count + (this.loserUidList == null ? 0 : this.loserUidList.length)];
                    if (this.loserUidList != null) {
                        System.arraycopy(this.loserUidList, 0, newArray2, 0, this.loserUidList.length);
                    }
                    for (int i2 = this.loserUidList == null ? 0 : this.loserUidList.length; i2 < newArray2.length; i2++) {
                        newArray2[i2] = input.O0000o00();
                    }
                    this.loserUidList = newArray2;
                    // Restores the limit saved at the start of the packed block so parsing
                    // continues with the fields after it. It must run only after every packed
                    // value has been read.
                    input.O00000oO(limit);
                } else if (tag == 34) {
                    int arrayLength2 = WireFormatNano.O00000Oo(input, 34);
                    int startIndex = this.markList == null ? 0 : this.markList.length;
                    UU_GridsGameUserMarkCountInfo[] newArray3 = new UU_GridsGameUserMarkCountInfo[startIndex + arrayLength2];
                    if (this.markList != null) {
                        System.arraycopy(this.markList, 0, newArray3, 0, this.markList.length);
                    }
                    // Same pattern as the unpacked uid run: each entry except the last is followed
                    // by a tag fetch, and the final fetch is left to the outer loop.
                    while (startIndex < newArray3.length - 1) {
                        newArray3[startIndex] = new UU_GridsGameUserMarkCountInfo();
                        input.O000000o(newArray3[startIndex]);
                        input.O000000o();
                        startIndex++;
                    }
                    newArray3[newArray3.length - 1] = new UU_GridsGameUserMarkCountInfo();
                    input.O000000o(newArray3[newArray3.length - 1]);
                    this.markList = newArray3;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
            return this;
        }

        public static UU_GridsGameEndInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GridsGameEndInf(), data);
        }

        public static UU_GridsGameEndInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GridsGameEndInf().mergeFrom(input);
        }
    }

    /**
     * Entry stored in field 4 of UU_GridsGameEndInf, made of three varint fields.
     */
    public static final class UU_GridsGameUserMarkCountInfo extends ExtendableMessageNano<UU_GridsGameUserMarkCountInfo> {
        private static volatile UU_GridsGameUserMarkCountInfo[] _emptyArray;

        public int uid;
        public int loseNum;
        public int playNum;

        public static UU_GridsGameUserMarkCountInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.O00000o0) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GridsGameUserMarkCountInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GridsGameUserMarkCountInfo() {
            clear();
        }

        public UU_GridsGameUserMarkCountInfo clear() {
            this.uid = 0;
            this.loseNum = 0;
            this.playNum = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.O00000o0(1, this.uid);
            }
            if (this.loseNum != 0) {
                output.O00000o0(2, this.loseNum);
            }
            if (this.playNum != 0) {
                output.O00000o0(3, this.playNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, this.uid);
            }
            if (this.loseNum != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.loseNum);
            }
            if (this.playNum != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.playNum);
            }
            return size;
        }

        @Override
        public UU_GridsGameUserMarkCountInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    break;
                } else if (tag == 8) {
                    this.uid = input.O0000o00();
                } else if (tag == 16) {
                    this.loseNum = input.O0000o00();
                } else if (tag == 24) {
                    this.playNum = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
            return this;
        }

        public static UU_GridsGameUserMarkCountInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GridsGameUserMarkCountInfo(), data);
        }

        public static UU_GridsGameUserMarkCountInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GridsGameUserMarkCountInfo().mergeFrom(input);
        }
    }
}
