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
     * Push message with five fields: baseInf (1), uid (2), nickName (3), targetUid (4) and
     * targetName (5). Zero ints and empty strings are never written, so on parsing they cannot be
     * told apart from an absent field.
     */
    public static final class UU_LoveDatePublicSelectInf extends
            ExtendableMessageNano<UU_LoveDatePublicSelectInf> {
        /**
         * Shared zero-length array, created once under the library's lazy-init lock. The volatile
         * field makes the double null check publish it safely across threads.
         */
        private static volatile UU_LoveDatePublicSelectInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int uid;
        public String nickName;
        public int targetUid;
        public String targetName;

        public static UU_LoveDatePublicSelectInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoveDatePublicSelectInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When baseInf is unset this returns a new default instance without storing it, so changes
         * made to that returned object are lost. Call setBaseInf to attach one.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_LoveDatePublicSelectInf() {
            clear();
        }

        public UU_LoveDatePublicSelectInf clear() {
            this.baseInf = null;
            this.uid = 0;
            // Strings reset to "" rather than null because writeTo and computeSerializedSize call
            // equals on them. The public string fields must never be set to null.
            this.nickName = "";
            this.targetUid = 0;
            this.targetName = "";
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so it is recomputed after clear.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.O00000Oo(1, baseInf);
            }
            int uid = this.uid;
            if (uid != 0) {
                output.O00000o0(2, uid);
            }
            // Skipping empty strings and zero ints keeps them off the wire; receivers then see the
            // default value.
            if (!this.nickName.equals("")) {
                output.writeString(3, this.nickName);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                output.O00000o0(4, targetUid);
            }
            if (!this.targetName.equals("")) {
                output.writeString(5, this.targetName);
            }
            // The superclass writes any unknown fields kept by storeUnknownField during parsing,
            // so they are passed on unchanged.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            int uid = this.uid;
            if (uid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, uid);
            }
            if (!this.nickName.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.nickName);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(4, targetUid);
            }
            return !this.targetName.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(5, this.targetName) : computeSerializedSize;
        }

        @Override
        public UU_LoveDatePublicSelectInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                // Tag 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                // Each tag is (field number << 3) | wire type: 10 is field 1 length-delimited, 16
                // field 2 varint, 26 field 3 length-delimited, 32 field 4 varint, 42 field 5
                // length-delimited. For example, (3 << 3) | 2 = 26.
                if (tag == 10) {
                    // An existing baseInf is reused, so a repeated field 1 merges into it instead
                    // of replacing it.
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                } else if (tag == 16) {
                    this.uid = input.O0000o00();
                } else if (tag == 26) {
                    this.nickName = input.O0000OoO();
                } else if (tag == 32) {
                    this.targetUid = input.O0000o00();
                } else if (tag == 42) {
                    this.targetName = input.O0000OoO();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a valid encoding of
         * this message.
         */
        public static UU_LoveDatePublicSelectInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoveDatePublicSelectInf(), data);
        }

        public static UU_LoveDatePublicSelectInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LoveDatePublicSelectInf().mergeFrom(input);
        }
    }

    /**
     * Push message holding baseInf (field 1), a repeated selectList (field 2) and ts (field 4).
     * Field 2 is written once per non-null element.
     */
    public static final class UU_LoveDateSelectInf extends ExtendableMessageNano<UU_LoveDateSelectInf> {
        private static volatile UU_LoveDateSelectInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        private UuCommon.UU_LoveDateSelectData[] selectList;
        public long ts;

        public static UU_LoveDateSelectInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoveDateSelectInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        /**
         * Returns the shared empty array when selectList is null, so callers never receive null.
         */
        public UuCommon.UU_LoveDateSelectData[] getSelectList() {
            UuCommon.UU_LoveDateSelectData[] selectList = this.selectList;
            if (selectList == null) {
                return UuCommon.UU_LoveDateSelectData.emptyArray();
            }
            return selectList;
        }

        public void setSelectList(UuCommon.UU_LoveDateSelectData[] selectList) {
            this.selectList = selectList;
        }

        public UU_LoveDateSelectInf() {
            clear();
        }

        public UU_LoveDateSelectInf clear() {
            this.baseInf = null;
            // Starts from the shared empty array, not null, so getSelectList and the merge logic
            // see length 0.
            this.selectList = UuCommon.UU_LoveDateSelectData.emptyArray();
            this.ts = 0;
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
            UuCommon.UU_LoveDateSelectData[] selectList = this.selectList;
            // Null entries in selectList are skipped here and in computeSerializedSize, so they do
            // not survive a write-then-parse round trip.
            if (selectList != null && selectList.length > 0) {
                int i = 0;
                while (true) {
                    UuCommon.UU_LoveDateSelectData[] currentList = this.selectList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UuCommon.UU_LoveDateSelectData data = currentList[i];
                    if (data != null) {
                        output.O00000Oo(2, data);
                    }
                    i++;
                }
            }
            long ts = this.ts;
            // ts is written only when nonzero and is read back from tag 32, which is field 4
            // varint.
            if (ts != 0) {
                output.O000000o(4, ts);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The skip conditions in each computeSerializedSize must match writeTo exactly;
            // otherwise the computed size disagrees with the bytes written.
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            UuCommon.UU_LoveDateSelectData[] selectList = this.selectList;
            if (selectList != null && selectList.length > 0) {
                int i = 0;
                while (true) {
                    UuCommon.UU_LoveDateSelectData[] currentList = this.selectList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UuCommon.UU_LoveDateSelectData data = currentList[i];
                    if (data != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.O00000o(2, data);
                    }
                    i++;
                }
            }
            long ts = this.ts;
            return ts != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O00000oo(4, ts) : computeSerializedSize;
        }

        @Override
        public UU_LoveDateSelectInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                } else if (tag == 18) {
                    // A run of consecutive tag-18 elements is read in one pass, and the new
                    // elements are appended after any already held, so merging twice accumulates
                    // entries rather than replacing them.
                    int arrayLength = WireFormatNano.O00000Oo(input, 18);
                    UuCommon.UU_LoveDateSelectData[] selectList = this.selectList;
                    int length = selectList == null ? 0 : selectList.length;
                    // Worked example: 2 elements already held plus a count of 3 gives newLength 5;
                    // indices 2 and 3 are read in the loop and index 4 after it.
                    int newLength = arrayLength + length;
                    UuCommon.UU_LoveDateSelectData[] newList = new UuCommon.UU_LoveDateSelectData[newLength];
                    if (length != 0) {
                        System.arraycopy(selectList, 0, newList, 0, length);
                    }
                    while (length < newLength - 1) {
                        newList[length] = new UuCommon.UU_LoveDateSelectData();
                        input.readMessage(newList[length]);
                        // This consumes the tag in front of the next element, using the same call
                        // that yields tags at the top of mergeFrom, so the next readMessage starts
                        // at that element's body.
                        input.O000000o();
                        length++;
                    }
                    // The last element is read without consuming the following tag.
                    newList[length] = new UuCommon.UU_LoveDateSelectData();
                    input.readMessage(newList[length]);
                    this.selectList = newList;
                } else if (tag == 32) {
                    this.ts = input.O00000oO();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_LoveDateSelectInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoveDateSelectInf(), data);
        }

        public static UU_LoveDateSelectInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LoveDateSelectInf().mergeFrom(input);
        }
    }

    /**
     * Push message with fields baseInf (1), uid (2), hatId (3), sex (4), ts (5), nickName (6) and
     * headUrl (7).
     */
    public static final class UU_LoveDateHatChangeInf extends
            ExtendableMessageNano<UU_LoveDateHatChangeInf> {
        private static volatile UU_LoveDateHatChangeInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int uid;
        public int hatId;
        public int sex;
        public long ts;
        public String nickName;
        public String headUrl;

        public static UU_LoveDateHatChangeInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoveDateHatChangeInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_LoveDateHatChangeInf() {
            clear();
        }

        public UU_LoveDateHatChangeInf clear() {
            this.baseInf = null;
            this.uid = 0;
            this.hatId = 0;
            this.sex = 0;
            this.ts = 0;
            this.nickName = "";
            this.headUrl = "";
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
            int uid = this.uid;
            if (uid != 0) {
                output.O00000o0(2, uid);
            }
            int hatId = this.hatId;
            if (hatId != 0) {
                output.O00000o0(3, hatId);
            }
            int sex = this.sex;
            if (sex != 0) {
                output.O00000o0(4, sex);
            }
            long ts = this.ts;
            if (ts != 0) {
                output.O000000o(5, ts);
            }
            if (!this.nickName.equals("")) {
                output.writeString(6, this.nickName);
            }
            if (!this.headUrl.equals("")) {
                output.writeString(7, this.headUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            int uid = this.uid;
            if (uid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, uid);
            }
            int hatId = this.hatId;
            if (hatId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(3, hatId);
            }
            int sex = this.sex;
            if (sex != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(4, sex);
            }
            long ts = this.ts;
            if (ts != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000oo(5, ts);
            }
            if (!this.nickName.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.nickName);
            }
            return !this.headUrl.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(7, this.headUrl) : computeSerializedSize;
        }

        @Override
        public UU_LoveDateHatChangeInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags here: 24 is field 3 varint, 40 field 5 varint, 50 field 6 length-delimited,
                // 58 field 7 length-delimited. For example, (7 << 3) | 2 = 58.
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                } else if (tag == 16) {
                    this.uid = input.O0000o00();
                } else if (tag == 24) {
                    this.hatId = input.O0000o00();
                } else if (tag == 32) {
                    this.sex = input.O0000o00();
                } else if (tag == 40) {
                    this.ts = input.O00000oO();
                } else if (tag == 50) {
                    this.nickName = input.O0000OoO();
                } else if (tag == 58) {
                    this.headUrl = input.O0000OoO();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_LoveDateHatChangeInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoveDateHatChangeInf(), data);
        }

        public static UU_LoveDateHatChangeInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LoveDateHatChangeInf().mergeFrom(input);
        }
    }

    /**
     * Push message with fields baseInf (1), mvpUid (2), ts (3), nickName (4) and headUrl (5). This
     * numbering differs from UU_LoveDateHatChangeInf, so tags cannot be shared between the two
     * parsers.
     */
    public static final class UU_LoveDateMvpChangeInf extends
            ExtendableMessageNano<UU_LoveDateMvpChangeInf> {
        private static volatile UU_LoveDateMvpChangeInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int mvpUid;
        public long ts;
        public String nickName;
        public String headUrl;

        public static UU_LoveDateMvpChangeInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoveDateMvpChangeInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_LoveDateMvpChangeInf() {
            clear();
        }

        public UU_LoveDateMvpChangeInf clear() {
            this.baseInf = null;
            this.mvpUid = 0;
            this.ts = 0;
            this.nickName = "";
            this.headUrl = "";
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
            int mvpUid = this.mvpUid;
            if (mvpUid != 0) {
                output.O00000o0(2, mvpUid);
            }
            long ts = this.ts;
            if (ts != 0) {
                output.O000000o(3, ts);
            }
            if (!this.nickName.equals("")) {
                output.writeString(4, this.nickName);
            }
            if (!this.headUrl.equals("")) {
                output.writeString(5, this.headUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            int mvpUid = this.mvpUid;
            if (mvpUid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, mvpUid);
            }
            long ts = this.ts;
            if (ts != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000oo(3, ts);
            }
            if (!this.nickName.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.nickName);
            }
            return !this.headUrl.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(5, this.headUrl) : computeSerializedSize;
        }

        @Override
        public UU_LoveDateMvpChangeInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags here: 24 is field 3 varint (ts), 34 field 4 length-delimited, and 42 field
                // 5 length-delimited.
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                } else if (tag == 16) {
                    this.mvpUid = input.O0000o00();
                } else if (tag == 24) {
                    this.ts = input.O00000oO();
                } else if (tag == 34) {
                    this.nickName = input.O0000OoO();
                } else if (tag == 42) {
                    this.headUrl = input.O0000OoO();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_LoveDateMvpChangeInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoveDateMvpChangeInf(), data);
        }

        public static UU_LoveDateMvpChangeInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LoveDateMvpChangeInf().mergeFrom(input);
        }
    }
}
