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
 * Holds the label-template messages. Each nested class reads and writes its own fields by protobuf
 * tag, and keeps unknown fields through ExtendableMessageNano.
 */
public interface UuAccountExtra {

    /**
     * Request carrying a base request (field 1) and a list of label template ids (field 2).
     */
    public static final class UU_GetLabelTemplateMetaByIdListReq extends ExtendableMessageNano<UU_GetLabelTemplateMetaByIdListReq> {
        private static volatile UU_GetLabelTemplateMetaByIdListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private int[] labelTemplateIdList;

        /**
         * Double-checked lazy init: the volatile field and the shared lock make every caller get
         * the same zero-length array, created once.
         */
        public static UU_GetLabelTemplateMetaByIdListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLabelTemplateMetaByIdListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns a fresh default when unset. Changes made to that object are not stored back, so
         * call setBaseReq to attach one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        /**
         * A null set through the setter reads back as a new empty array, never as null.
         */
        public int[] getLabelTemplateIdList() {
            return this.labelTemplateIdList == null ? new int[0] : this.labelTemplateIdList;
        }

        public void setLabelTemplateIdList(int[] value) {
            this.labelTemplateIdList = value;
        }

        public UU_GetLabelTemplateMetaByIdListReq() {
            clear();
        }

        /**
         * cachedSize -1 marks the serialized size as unknown, so it is recomputed after the fields
         * change.
         */
        public UU_GetLabelTemplateMetaByIdListReq clear() {
            this.baseReq = null;
            this.labelTemplateIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.labelTemplateIdList != null && this.labelTemplateIdList.length > 0) {
                for (int i = 0; i < this.labelTemplateIdList.length; i++) {
                    output.O00000o0(2, this.labelTemplateIdList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.labelTemplateIdList == null || this.labelTemplateIdList.length <= 0) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.labelTemplateIdList.length; i++) {
                dataSize += CodedOutputByteBufferNano.O0000Oo0(this.labelTemplateIdList[i]);
            }
            // Each element adds one tag byte, because field 2's tag (2 << 3) | 0 = 16 fits in one
            // varint byte. Three ids add 3 tag bytes on top of their data sizes.
            return size + dataSize + (this.labelTemplateIdList.length * 1);
        }

        @Override
        public UU_GetLabelTemplateMetaByIdListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 0 means end of input. Tag 10 is field 1, length-delimited: (1 << 3) | 2.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                } else if (tag != 10) {
                    // Tag 16 is field 2 sent one element per tag. getRepeatedFieldArrayLength
                    // counts the run of consecutive 16 tags and rewinds, so the array is sized
                    // once. New values are appended after any already held.
                    if (tag == 16) {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.labelTemplateIdList == null ? 0 : this.labelTemplateIdList.length;
                        int[] newArray = new int[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.labelTemplateIdList, 0, newArray, 0, i);
                        }
                        // Every value but the last is followed by reading the next tag of the run.
                        // The last is read without it, so the outer loop reads the following tag.
                        // A run of 3 reads value, tag, value, tag, value.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.O0000o00();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.O0000o00();
                        this.labelTemplateIdList = newArray;
                    } else if (tag == 18) {
                        int length = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength2 = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.O0000o00();
                            arrayLength2++;
                        }
                        input.rewindToPosition(startPos);
                        int i2 = this.labelTemplateIdList == null ? 0 : this.labelTemplateIdList.length;
                        int[] newArray2 = new int[(i2 + arrayLength2)];
                        if (i2 != 0) {
                            System.arraycopy(this.labelTemplateIdList, 0, newArray2, 0, i2);
                        }
                        int i3 = i2;
                        while (i3 < newArray2.length) {
                            newArray2[i3] = input.O0000o00();
                            i3++;
                        }
                        this.labelTemplateIdList = newArray2;
                        // Restores the outer limit. Without it, later fields would be cut off at
                        // the end of the packed block.
                        input.popLimit(length);
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // A repeated field 1 merges into the existing baseReq rather than replacing
                    // it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
            return this;
        }

        public static UU_GetLabelTemplateMetaByIdListReq parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLabelTemplateMetaByIdListReq(), input);
        }

        public static UU_GetLabelTemplateMetaByIdListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLabelTemplateMetaByIdListReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response (field 1), label template metas (field 2) and metaVersion
     * (field 3).
     */
    public static final class UU_GetLabelTemplateMetaRsp extends ExtendableMessageNano<UU_GetLabelTemplateMetaRsp> {
        private static volatile UU_GetLabelTemplateMetaRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_LabelTemplateMeta[] labelTemplateMetaList;
        public int metaVersion;

        public static UU_GetLabelTemplateMetaRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLabelTemplateMetaRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_LabelTemplateMeta[] getLabelTemplateMetaList() {
            return this.labelTemplateMetaList == null ? UU_LabelTemplateMeta.emptyArray() : this.labelTemplateMetaList;
        }

        public void setLabelTemplateMetaList(UU_LabelTemplateMeta[] value) {
            this.labelTemplateMetaList = value;
        }

        public UU_GetLabelTemplateMetaRsp() {
            clear();
        }

        public UU_GetLabelTemplateMetaRsp clear() {
            this.baseRsp = null;
            this.labelTemplateMetaList = UU_LabelTemplateMeta.emptyArray();
            this.metaVersion = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.labelTemplateMetaList != null && this.labelTemplateMetaList.length > 0) {
                for (int i = 0; i < this.labelTemplateMetaList.length; i++) {
                    UU_LabelTemplateMeta element = this.labelTemplateMetaList[i];
                    // Null entries are skipped here and in computeSerializedSize alike, so the
                    // written bytes and the computed size agree.
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // 0 is the default and is not written. A reader that sees no field 3 leaves
            // metaVersion at 0.
            if (this.metaVersion != 0) {
                output.O00000o0(3, this.metaVersion);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.labelTemplateMetaList != null && this.labelTemplateMetaList.length > 0) {
                for (int i = 0; i < this.labelTemplateMetaList.length; i++) {
                    UU_LabelTemplateMeta element = this.labelTemplateMetaList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.metaVersion != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(3, this.metaVersion);
            }
            return size;
        }

        @Override
        public UU_GetLabelTemplateMetaRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                } else if (tag != 10) {
                    // Tag 18 here is a run of embedded messages. Each one gets a new
                    // UU_LabelTemplateMeta appended after the existing entries.
                    if (tag == 18) {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.labelTemplateMetaList == null ? 0 : this.labelTemplateMetaList.length;
                        UU_LabelTemplateMeta[] newArray = new UU_LabelTemplateMeta[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.labelTemplateMetaList, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new UU_LabelTemplateMeta();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new UU_LabelTemplateMeta();
                        input.readMessage(newArray[i]);
                        this.labelTemplateMetaList = newArray;
                    } else if (tag == 24) {
                        this.metaVersion = input.O0000o00();
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
            return this;
        }

        public static UU_GetLabelTemplateMetaRsp parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLabelTemplateMetaRsp(), input);
        }

        public static UU_GetLabelTemplateMetaRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLabelTemplateMetaRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request (field 1) and a list of label template types (field 2). Only
     * types 0 and 1 survive parsing.
     */
    public static final class UU_GetLabelTemplateMetaReq extends ExtendableMessageNano<UU_GetLabelTemplateMetaReq> {
        private static volatile UU_GetLabelTemplateMetaReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private int[] labelTemplateTypeList;

        public static UU_GetLabelTemplateMetaReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLabelTemplateMetaReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public int[] getLabelTemplateTypeList() {
            return this.labelTemplateTypeList == null ? new int[0] : this.labelTemplateTypeList;
        }

        public void setLabelTemplateTypeList(int[] value) {
            this.labelTemplateTypeList = value;
        }

        public UU_GetLabelTemplateMetaReq() {
            clear();
        }

        public UU_GetLabelTemplateMetaReq clear() {
            this.baseReq = null;
            this.labelTemplateTypeList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.labelTemplateTypeList != null && this.labelTemplateTypeList.length > 0) {
                for (int i = 0; i < this.labelTemplateTypeList.length; i++) {
                    output.O000000o(2, this.labelTemplateTypeList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.labelTemplateTypeList == null || this.labelTemplateTypeList.length <= 0) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.labelTemplateTypeList.length; i++) {
                dataSize += CodedOutputByteBufferNano.O0000O0o(this.labelTemplateTypeList[i]);
            }
            // One tag byte per element, since field 2's tag 16 fits in one byte.
            return size + dataSize + (this.labelTemplateTypeList.length * 1);
        }

        @Override
        public UU_GetLabelTemplateMetaReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                } else if (tag != 10) {
                    if (tag == 16) {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        // temp is sized for every value in the run, but only the first j accepted
                        // values are used. If none is accepted, the list is left as it was.
                        int[] temp = new int[arrayLength];
                        int i = 0;
                        int j = 0;
                        while (i < arrayLength) {
                            // The outer loop already read the first tag. Each later tag precedes
                            // the next value.
                            if (i != 0) {
                                input.readTag();
                            }
                            int v2 = input.O0000O0o();
                            // only the known type values 0 and 1 are kept
                            if (v2 == 0 || v2 == 1) {
                                temp[j] = v2;
                                j++;
                            }
                            i++;
                        }
                        if (j != 0) {
                            int i2 = this.labelTemplateTypeList == null ? 0 : this.labelTemplateTypeList.length;
                            // With no earlier values and nothing dropped, temp is exactly full and
                            // is used as is. Otherwise a new array of i2 + j holds both.
                            if (i2 != 0 || j != arrayLength) {
                                int[] newArray = new int[(i2 + j)];
                                if (i2 != 0) {
                                    System.arraycopy(this.labelTemplateTypeList, 0, newArray, 0, i2);
                                }
                                System.arraycopy(temp, 0, newArray, i2, j);
                                this.labelTemplateTypeList = newArray;
                            } else {
                                this.labelTemplateTypeList = temp;
                            }
                        }
                    } else if (tag == 18) {
                        // Packed form: the first pass counts accepted values, so the array is
                        // sized for kept entries only. After the rewind, the second pass fills it
                        // using the same filter.
                        int length = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength2 = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            int v3 = input.O0000O0o();
                            if (v3 == 0 || v3 == 1) {
                                arrayLength2++;
                            }
                        }
                        // With no accepted values there is no rewind, because the first pass
                        // already consumed the block up to its limit.
                        if (arrayLength2 != 0) {
                            input.rewindToPosition(startPos);
                            int i3 = this.labelTemplateTypeList == null ? 0 : this.labelTemplateTypeList.length;
                            int[] newArray2 = new int[(i3 + arrayLength2)];
                            if (i3 != 0) {
                                System.arraycopy(this.labelTemplateTypeList, 0, newArray2, 0, i3);
                            }
                            int i4 = i3;
                            while (input.getBytesUntilLimit() > 0) {
                                int v4 = input.O0000O0o();
                                if (v4 == 0 || v4 == 1) {
                                    newArray2[i4] = v4;
                                    i4++;
                                }
                            }
                            this.labelTemplateTypeList = newArray2;
                        }
                        input.popLimit(length);
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
            return this;
        }

        public static UU_GetLabelTemplateMetaReq parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLabelTemplateMetaReq(), input);
        }

        public static UU_GetLabelTemplateMetaReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLabelTemplateMetaReq().mergeFrom(input);
        }
    }
}
