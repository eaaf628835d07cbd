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
 * Nested message classes; each encodes and decodes itself in protobuf wire format through the nano
 * runtime.
 */
public interface UuAccountExtra {

    /**
     * Request with a base header in field 1 and a repeated int list in field 2; an unset baseReq
     * is left off the wire.
     */
    public static final class UU_GetUserLabelListReq extends ExtendableMessageNano<UU_GetUserLabelListReq> {
        /**
         * Shared zero-length array created once on first use; volatile plus the second check under
         * the library lock lets later callers skip the lock.
         */
        private static volatile UU_GetUserLabelListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private int[] uidList;

        public static UU_GetUserLabelListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserLabelListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Never returns null: when unset, a fresh default instance is returned but not stored, so
         * changes to it are lost unless passed to setBaseReq.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Returns the stored array itself, not a copy, so writes into it change the message; only
         * a null field yields a new empty array.
         */
        public int[] getUidList() {
            int[] uidList = this.uidList;
            return uidList == null ? new int[0] : uidList;
        }

        /**
         * null is accepted; writeTo and computeSerializedSize both skip a null list.
         */
        public void setUidList(int[] uidList) {
            this.uidList = uidList;
        }

        public UU_GetUserLabelListReq() {
            clear();
        }

        /**
         * Resets every field to its default; cachedSize -1 marks the size as not yet computed, so
         * the next size query recounts.
         */
        public UU_GetUserLabelListReq clear() {
            this.baseReq = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Fields go out in ascending field number, then super writes any unknown fields kept from
         * parsing, so a round trip keeps them.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            int[] uidList = this.uidList;
            if (uidList != null && uidList.length > 0) {
                int i = 0;
                while (true) {
                    int[] currentUidList = this.uidList;
                    if (i >= currentUidList.length) {
                        break;
                    }
                    output.O00000o0(2, currentUidList[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Must count exactly what writeTo emits; a mismatch breaks length prefixes when this
         * message is nested in another.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int[] uidList = this.uidList;
            if (uidList == null || uidList.length <= 0) {
                return computeSerializedSize;
            }
            // Field 2 with varint wire type has tag 16, under 128, so each element's tag takes one
            // byte and only the values vary in size. Example: three elements whose values take 1,
            // 2 and 5 bytes give 8 + 3 = 11 bytes.
            int i = 0;
            int dataSize = 0;
            while (true) {
                int[] currentUidList = this.uidList;
                if (i >= currentUidList.length) {
                    // one tag byte per element
                    return computeSerializedSize + dataSize + (currentUidList.length * 1);
                }
                dataSize += CodedOutputByteBufferNano.O0000Oo0(currentUidList[i]);
                i++;
            }
        }

        /**
         * Appends to the current state rather than replacing it: repeated fields grow and an
         * existing baseReq is merged into. Tag 0 marks end of input.
         */
        @Override
        public UU_GetUserLabelListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag != 0) {
                    // Tag 10 is field 1 with length-delimited wire type; 16 is field 2 unpacked,
                    // 18 is field 2 packed.
                    if (readTag == 10) {
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                    } else if (readTag == 16) {
                        int i = 0;
                        // Counts the consecutive entries carrying tag 16 so the array is sized
                        // once for the whole run. Example: 2 stored ids plus a run of 3 gives an
                        // array of 5, with new values at indexes 2 to 4.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int[] oldList = this.uidList;
                        if (oldList == null) {
                            i = 0;
                        } else {
                            i = oldList.length;
                        }
                        int[] newList = new int[(repeatedFieldArrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(oldList, 0, newList, 0, i);
                        }
                        // Every element but the last is followed by reading its successor's tag;
                        // the tag after the last element is left for the outer loop, which reads
                        // it itself.
                        while (i < newList.length - 1) {
                            newList[i] = input.O0000o00();
                            input.readTag();
                            i++;
                        }
                        newList[i] = input.O0000o00();
                        this.uidList = newList;
                    } else if (readTag != 18) {
                        // A false return ends parsing here and leaves the remaining input to the
                        // caller.
                        if (!storeUnknownField(input, readTag)) {
                            return this;
                        }
                    } else {
                        // packed encoding: count the elements first, then read them
                        int pushLimit = input.pushLimit(input.readRawVarint32());
                        int position = input.getPosition();
                        int count = 0;
                        // Element byte sizes vary with value, so the count cannot come from the
                        // byte length; a first pass reads to the limit, then the rewind lets a
                        // second pass fill an array of exact size.
                        while (input.getBytesUntilLimit() > 0) {
                            input.O0000o00();
                            count++;
                        }
                        input.rewindToPosition(position);
                        int[] oldList = this.uidList;
                        int length = oldList == null ? 0 : oldList.length;
                        int[] newList = new int[(count + length)];
                        if (length != 0) {
                            System.arraycopy(oldList, 0, newList, 0, length);
                        }
                        while (length < newList.length) {
                            newList[length] = input.O0000o00();
                            length++;
                        }
                        this.uidList = newList;
                        // Restores the enclosing limit so reading continues after the packed
                        // block.
                        input.popLimit(pushLimit);
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partial
         * message.
         */
        public static UU_GetUserLabelListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserLabelListReq(), data);
        }

        public static UU_GetUserLabelListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserLabelListReq().mergeFrom(input);
        }
    }

    /**
     * Label entry with uid in field 1 and a repeated int list in field 2, decoded through the same
     * unpacked and packed paths as UU_GetUserLabelListReq.
     */
    public static final class UU_UserLabel extends ExtendableMessageNano<UU_UserLabel> {
        private static volatile UU_UserLabel[] _emptyArray;
        private int[] labelTemplateIdList;
        public int uid;

        public static UU_UserLabel[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserLabel[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int[] getLabelTemplateIdList() {
            int[] labelTemplateIdList = this.labelTemplateIdList;
            return labelTemplateIdList == null ? new int[0] : labelTemplateIdList;
        }

        public void setLabelTemplateIdList(int[] labelTemplateIdList) {
            this.labelTemplateIdList = labelTemplateIdList;
        }

        public UU_UserLabel() {
            clear();
        }

        public UU_UserLabel clear() {
            this.uid = 0;
            this.labelTemplateIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int uid = this.uid;
            // Zero is the default and is not written, so a uid of 0 and an absent uid read back
            // the same.
            if (uid != 0) {
                output.O00000o0(1, uid);
            }
            int[] labelTemplateIdList = this.labelTemplateIdList;
            if (labelTemplateIdList != null && labelTemplateIdList.length > 0) {
                int i = 0;
                while (true) {
                    int[] currentIdList = this.labelTemplateIdList;
                    if (i >= currentIdList.length) {
                        break;
                    }
                    output.O00000o0(2, currentIdList[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int uid = this.uid;
            if (uid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(1, uid);
            }
            int[] labelTemplateIdList = this.labelTemplateIdList;
            if (labelTemplateIdList == null || labelTemplateIdList.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            int dataSize = 0;
            while (true) {
                int[] currentIdList = this.labelTemplateIdList;
                if (i >= currentIdList.length) {
                    // one tag byte per element
                    return computeSerializedSize + dataSize + (currentIdList.length * 1);
                }
                dataSize += CodedOutputByteBufferNano.O0000Oo0(currentIdList[i]);
                i++;
            }
        }

        @Override
        public UU_UserLabel mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag != 0) {
                    // Tag 8 is field 1 with varint wire type.
                    if (readTag == 8) {
                        this.uid = input.O0000o00();
                    } else if (readTag == 16) {
                        int i = 0;
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int[] oldList = this.labelTemplateIdList;
                        if (oldList == null) {
                            i = 0;
                        } else {
                            i = oldList.length;
                        }
                        int[] newList = new int[(repeatedFieldArrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(oldList, 0, newList, 0, i);
                        }
                        while (i < newList.length - 1) {
                            newList[i] = input.O0000o00();
                            input.readTag();
                            i++;
                        }
                        newList[i] = input.O0000o00();
                        this.labelTemplateIdList = newList;
                    } else if (readTag != 18) {
                        if (!storeUnknownField(input, readTag)) {
                            return this;
                        }
                    } else {
                        // packed encoding: count the elements first, then read them
                        int pushLimit = input.pushLimit(input.readRawVarint32());
                        int position = input.getPosition();
                        int count = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.O0000o00();
                            count++;
                        }
                        input.rewindToPosition(position);
                        int[] oldList = this.labelTemplateIdList;
                        int length = oldList == null ? 0 : oldList.length;
                        int[] newList = new int[(count + length)];
                        if (length != 0) {
                            System.arraycopy(oldList, 0, newList, 0, length);
                        }
                        while (length < newList.length) {
                            newList[length] = input.O0000o00();
                            length++;
                        }
                        this.labelTemplateIdList = newList;
                        input.popLimit(pushLimit);
                    }
                } else {
                    return this;
                }
            }
        }

        public static UU_UserLabel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserLabel(), data);
        }

        public static UU_UserLabel parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserLabel().mergeFrom(input);
        }
    }

    /**
     * Response with a base header in field 1 and repeated UU_LabelTemplateMeta messages in field
     * 2.
     */
    public static final class UU_GetLabelTemplateMetaByIdListRsp extends ExtendableMessageNano<UU_GetLabelTemplateMetaByIdListRsp> {
        private static volatile UU_GetLabelTemplateMetaByIdListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_LabelTemplateMeta[] labelTemplateMetaList;

        public static UU_GetLabelTemplateMetaByIdListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLabelTemplateMetaByIdListRsp[0];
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
         * Falls back to the shared empty array when unset; a non-null array is returned as stored.
         */
        public UU_LabelTemplateMeta[] getLabelTemplateMetaList() {
            UU_LabelTemplateMeta[] labelTemplateMetaList = this.labelTemplateMetaList;
            return labelTemplateMetaList == null ? UU_LabelTemplateMeta.emptyArray() : labelTemplateMetaList;
        }

        public void setLabelTemplateMetaList(UU_LabelTemplateMeta[] labelTemplateMetaList) {
            this.labelTemplateMetaList = labelTemplateMetaList;
        }

        public UU_GetLabelTemplateMetaByIdListRsp() {
            clear();
        }

        public UU_GetLabelTemplateMetaByIdListRsp clear() {
            this.baseRsp = null;
            this.labelTemplateMetaList = UU_LabelTemplateMeta.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            UU_LabelTemplateMeta[] labelTemplateMetaList = this.labelTemplateMetaList;
            if (labelTemplateMetaList != null && labelTemplateMetaList.length > 0) {
                int i = 0;
                while (true) {
                    UU_LabelTemplateMeta[] currentMetaList = this.labelTemplateMetaList;
                    if (i >= currentMetaList.length) {
                        break;
                    }
                    UU_LabelTemplateMeta meta = currentMetaList[i];
                    // Null entries are skipped, so the decoded list can be shorter than the one
                    // written; computeSerializedSize skips the same entries to stay in step.
                    if (meta != null) {
                        output.writeMessage(2, meta);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_LabelTemplateMeta[] labelTemplateMetaList = this.labelTemplateMetaList;
            if (labelTemplateMetaList == null || labelTemplateMetaList.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            while (true) {
                UU_LabelTemplateMeta[] currentMetaList = this.labelTemplateMetaList;
                if (i >= currentMetaList.length) {
                    return computeSerializedSize;
                }
                UU_LabelTemplateMeta meta = currentMetaList[i];
                if (meta != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, meta);
                }
                i++;
            }
        }

        @Override
        public UU_GetLabelTemplateMetaByIdListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag != 0) {
                    if (readTag == 10) {
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                    } else if (readTag != 18) {
                        if (!storeUnknownField(input, readTag)) {
                            return this;
                        }
                    } else {
                        // Tag 18 here starts a run of length-delimited embedded messages; sizing
                        // follows the int case, with one array for the whole run and old entries
                        // kept in front.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        UU_LabelTemplateMeta[] oldList = this.labelTemplateMetaList;
                        int length = oldList == null ? 0 : oldList.length;
                        UU_LabelTemplateMeta[] newList = new UU_LabelTemplateMeta[(repeatedFieldArrayLength + length)];
                        if (length != 0) {
                            System.arraycopy(oldList, 0, newList, 0, length);
                        }
                        // Each element gets a fresh instance; the tag after every element but the
                        // last is consumed here, and the final one is left to the outer loop.
                        while (length < newList.length - 1) {
                            newList[length] = new UU_LabelTemplateMeta();
                            input.readMessage(newList[length]);
                            input.readTag();
                            length++;
                        }
                        newList[length] = new UU_LabelTemplateMeta();
                        input.readMessage(newList[length]);
                        this.labelTemplateMetaList = newList;
                    }
                } else {
                    return this;
                }
            }
        }

        public static UU_GetLabelTemplateMetaByIdListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLabelTemplateMetaByIdListRsp(), data);
        }

        public static UU_GetLabelTemplateMetaByIdListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLabelTemplateMetaByIdListRsp().mergeFrom(input);
        }
    }
}
