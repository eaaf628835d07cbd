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

    final class UU_GetRelationNotesRsp extends ExtendableMessageNano<UU_GetRelationNotesRsp> {
        private static volatile UU_GetRelationNotesRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_NotesInfo[] notesList;
        public int metaVersion;

        /**
         * This is double-checked lazy init on a volatile field. Every caller shares the same
         * zero-length array.
         */
        public static UU_GetRelationNotesRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationNotesRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // When the field is unset, a new default is returned but not stored. Changes made to
            // that object are lost, so callers must use setBaseRsp.
            return (this.baseRsp == null) ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_NotesInfo[] getNotesList() {
            // This returns the shared empty array rather than null. Writing into it is impossible
            // because it has zero length.
            return (this.notesList == null) ? UU_NotesInfo.emptyArray() : this.notesList;
        }

        public void setNotesList(UU_NotesInfo[] notesList) {
            this.notesList = notesList;
        }

        public UU_GetRelationNotesRsp() {
            clear();
        }

        public UU_GetRelationNotesRsp clear() {
            this.baseRsp = null;
            this.notesList = UU_NotesInfo.emptyArray();
            this.metaVersion = 0;
            this.unknownFieldData = null;
            // A value of -1 marks the serialized size as not yet computed. Clearing must reset it,
            // or a stale size would be reused after the fields change.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.O00000Oo(1, this.baseRsp);
            }
            // Null elements are dropped silently, so a parsed copy can be shorter than the array
            // that was set.
            if (this.notesList != null && this.notesList.length > 0) {
                for (int i = 0; i < this.notesList.length; i++) {
                    UU_NotesInfo element = this.notesList[i];
                    if (element != null) {
                        output.O00000Oo(2, element);
                    }
                }
            }
            // Zero is never written, so a receiver cannot tell a zero metaVersion from an absent
            // one.
            if (this.metaVersion != 0) {
                output.O00000o0(3, this.metaVersion);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseRsp);
            }
            // Null slots are skipped here exactly as in writeTo, so the computed size matches the
            // bytes written.
            if (this.notesList != null && this.notesList.length > 0) {
                for (int i = 0; i < this.notesList.length; i++) {
                    UU_NotesInfo element = this.notesList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.O00000o(2, element);
                    }
                }
            }
            if (this.metaVersion != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.metaVersion);
            }
            return size;
        }

        @Override
        public UU_GetRelationNotesRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    // Tag 0 ends the message.
                    case 0:
                        return this;
                    default:
                        // When this reports false, parsing stops and returns what has been read so
                        // far, with no error.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    // Tag 10 is field 1, length-delimited. Tag 18 is field 2, and tag 24 is field
                    // 3 as a varint.
                    case 10:
                        // An existing baseRsp is merged into rather than replaced, so fields from
                        // an earlier merge survive unless they are overwritten.
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                        break;
                    case 18:
                        // repeated message field: append the run of consecutive entries
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Notes are appended after any existing entries, so repeated merges grow
                        // the list.
                        int i = (this.notesList == null) ? 0 : this.notesList.length;
                        int newArraySize = i + arrayLength;
                        UU_NotesInfo[] newArray = new UU_NotesInfo[newArraySize];
                        if (i != 0) {
                            System.arraycopy(this.notesList, 0, newArray, 0, i);
                        }
                        // Every note but the last is followed by a repeat of tag 18, and it is
                        // consumed here. The last note's following tag is left for the outer loop.
                        while (i < newArraySize - 1) {
                            newArray[i] = new UU_NotesInfo();
                            input.readMessage(newArray[i]);
                            input.O000000o();
                            i++;
                        }
                        newArray[i] = new UU_NotesInfo();
                        input.readMessage(newArray[i]);
                        this.notesList = newArray;
                        break;
                    case 24:
                        this.metaVersion = input.O0000o00();
                        break;
                }
            }
        }

        /**
         * The byte-array form reports malformed input as InvalidProtocolBufferNanoException. The
         * stream form throws the general IOException.
         */
        public static UU_GetRelationNotesRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationNotesRsp(), data);
        }

        public static UU_GetRelationNotesRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationNotesRsp().mergeFrom(input);
        }
    }

    final class UU_NotesInfo extends ExtendableMessageNano<UU_NotesInfo> {
        private static volatile UU_NotesInfo[] _emptyArray;
        public int notesId;
        public String notes;
        public int type;

        public static UU_NotesInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_NotesInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_NotesInfo() {
            this.notes = "";
            clear();
        }

        public UU_NotesInfo clear() {
            this.notesId = 0;
            this.notes = "";
            this.type = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.notesId != 0) {
                output.O00000o0(1, this.notesId);
            }
            // An empty string is treated as unset and never written. The field is never null after
            // clear, so equals is safe to call here.
            if (!this.notes.equals("")) {
                output.writeString(2, this.notes);
            }
            if (this.type != 0) {
                output.O00000o0(3, this.type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.notesId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, this.notesId);
            }
            // This skips the empty string exactly as writeTo does, keeping the cached size
            // consistent with the output.
            if (!this.notes.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.notes);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.type);
            }
            return size;
        }

        @Override
        public UU_NotesInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags are 8, 18 and 24 for fields 1, 2 and 3. Both continue and break resume the
                // same loop.
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.notesId = input.O0000o00();
                        continue;
                    case 18:
                        this.notes = input.readString();
                        continue;
                    case 24:
                        this.type = input.O0000o00();
                        continue;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_NotesInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_NotesInfo(), data);
        }

        public static UU_NotesInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_NotesInfo().mergeFrom(input);
        }
    }

    final class UU_GetRelationNotesReq extends ExtendableMessageNano<UU_GetRelationNotesReq> {
        private static volatile UU_GetRelationNotesReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetRelationNotesReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationNotesReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return (this.baseReq == null) ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRelationNotesReq() {
            clear();
        }

        public UU_GetRelationNotesReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.O00000Oo(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetRelationNotesReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_GetRelationNotesReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationNotesReq(), data);
        }

        public static UU_GetRelationNotesReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationNotesReq().mergeFrom(input);
        }
    }

    final class UU_GetRelationGiftsRsp extends ExtendableMessageNano<UU_GetRelationGiftsRsp> {
        private static volatile UU_GetRelationGiftsRsp[] _emptyArray;
        private int[] giftIdList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetRelationGiftsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationGiftsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return (this.baseRsp == null) ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public int[] getGiftIdList() {
            // Unlike clear, which installs the shared empty array, a null field yields a new
            // zero-length array on each call.
            return (this.giftIdList == null) ? new int[0] : this.giftIdList;
        }

        public void setGiftIdList(int[] giftIdList) {
            this.giftIdList = giftIdList;
        }

        public UU_GetRelationGiftsRsp() {
            clear();
        }

        public UU_GetRelationGiftsRsp clear() {
            this.baseRsp = null;
            // The field is kept non-null after clear so the getter and writeTo see an empty list
            // rather than null.
            this.giftIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.O00000Oo(1, this.baseRsp);
            }
            // Each id is written as its own field-2 entry, never packed, which matches the
            // per-entry tag byte counted in computeSerializedSize.
            if (this.giftIdList != null && this.giftIdList.length > 0) {
                for (int i = 0; i < this.giftIdList.length; i++) {
                    output.O00000o0(2, this.giftIdList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseRsp);
            }
            if (this.giftIdList != null && this.giftIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.giftIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.O0000Oo0(this.giftIdList[i]);
                }
                // The fixed 1 is one tag byte per entry, since tag 16 fits in a single byte. Three
                // ids add their varint bytes plus 3. This must mirror writeTo, which writes each
                // id unpacked under field 2.
                size = size + dataSize + (1 * this.giftIdList.length);
            }
            return size;
        }

        @Override
        public UU_GetRelationGiftsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                        break;
                    // Tag 16 is field 2 as single varints, and tag 18 is the same field packed. A
                    // reader must accept both forms, and both append to the same array.
                    case 16:
                        // unpacked entries: append the run of consecutive values
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        // Entries are appended to any ids already present, so merging twice
                        // accumulates ids rather than replacing them.
                        int i = (this.giftIdList == null) ? 0 : this.giftIdList.length;
                        int newArraySize = i + arrayLength;
                        int[] newArray = new int[newArraySize];
                        if (i != 0) {
                            System.arraycopy(this.giftIdList, 0, newArray, 0, i);
                        }
                        // Every entry but the last is followed by the tag that the outer loop
                        // would otherwise fetch, and it is consumed here. The last entry leaves
                        // its following tag for the outer loop, so the loop runs to newArraySize -
                        // 1.
                        while (i < newArraySize - 1) {
                            newArray[i] = input.O0000o00();
                            input.O000000o();
                            i++;
                        }
                        newArray[i] = input.O0000o00();
                        this.giftIdList = newArray;
                        break;
                    case 18:
                        // packed entries: count the values first, then rewind and read them
                        int limit = input.pushLimit(input.O0000oO());
                        int position = input.O0000ooo();
                        int arrayLength2 = 0;
                        while (input.O0000oo() > 0) {
                            input.O0000o00();
                            arrayLength2++;
                        }
                        // The rewind must happen before the copy below, because the second pass
                        // re-reads the same bytes from the saved position.
                        input.O00000oo(position);
                        int i2 = (this.giftIdList == null) ? 0 : this.giftIdList.length;
                        int newArraySize2 = i2 + arrayLength2;
                        int[] newArray2 = new int[newArraySize2];
                        if (i2 != 0) {
                            System.arraycopy(this.giftIdList, 0, newArray2, 0, i2);
                        }
                        while (i2 < newArraySize2) {
                            newArray2[i2] = input.O0000o00();
                            i2++;
                        }
                        this.giftIdList = newArray2;
                        // The saved outer limit is handed back only after every packed value is
                        // consumed, so the outer loop resumes right after this payload.
                        input.O00000oO(limit);
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_GetRelationGiftsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationGiftsRsp(), data);
        }

        public static UU_GetRelationGiftsRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationGiftsRsp().mergeFrom(input);
        }
    }

    final class UU_GetRelationGiftsReq extends ExtendableMessageNano<UU_GetRelationGiftsReq> {
        private static volatile UU_GetRelationGiftsReq[] _emptyArray;
        public int fromUid;
        private UuCommon.UU_BaseReq baseReq;
        public int toUid;

        public static UU_GetRelationGiftsReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationGiftsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return (this.baseReq == null) ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRelationGiftsReq() {
            clear();
        }

        public UU_GetRelationGiftsReq clear() {
            this.baseReq = null;
            this.fromUid = 0;
            this.toUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.O00000Oo(1, this.baseReq);
            }
            // Zero uids are omitted, so a zero uid and an unset uid read back identically.
            if (this.fromUid != 0) {
                output.O00000o0(2, this.fromUid);
            }
            if (this.toUid != 0) {
                output.O00000o0(3, this.toUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseReq);
            }
            if (this.fromUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.fromUid);
            }
            if (this.toUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.toUid);
            }
            return size;
        }

        @Override
        public UU_GetRelationGiftsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    // Tag 16 is fromUid, field 2. Tag 24 is toUid, field 3. Both are varints.
                    case 16:
                        this.fromUid = input.O0000o00();
                        break;
                    case 24:
                        this.toUid = input.O0000o00();
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_GetRelationGiftsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationGiftsReq(), data);
        }

        public static UU_GetRelationGiftsReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationGiftsReq().mergeFrom(input);
        }
    }
}
