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


    /**
     * Response with a base response in field 1 and a repeated list of UU_RelationTypeInfo in field
     * 2.
     */
    final class UU_BatchGetRelationTypeByUidRsp extends ExtendableMessageNano<UU_BatchGetRelationTypeByUidRsp> {

        private static volatile UU_BatchGetRelationTypeByUidRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RelationTypeInfo[] relationList;

        public static UU_BatchGetRelationTypeByUidRsp[] emptyArray() {
            // Double-checked lazy creation of one shared zero-length array; the volatile field
            // makes the finished array visible to other threads.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRelationTypeByUidRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        
        public UuCommon.UU_BaseRsp getBaseRsp() {
            // When unset, a new empty UU_BaseRsp is returned on each call and is not stored, so
            // changes made to it are lost; use setBaseRsp.
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        
        public UU_RelationTypeInfo[] getRelationList() {
            return this.relationList == null ? UU_RelationTypeInfo.emptyArray() : this.relationList;
        }

        
        public void setRelationList(UU_RelationTypeInfo[] relationList) {
            this.relationList = relationList;
        }

        public UU_BatchGetRelationTypeByUidRsp() {
            clear();
        }

        /**
         * Resets to defaults; relationList becomes the shared empty array rather than null, so
         * readers need no null check.
         */
        public UU_BatchGetRelationTypeByUidRsp clear() {
            this.baseRsp = null;
            this.relationList = UU_RelationTypeInfo.emptyArray();
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.relationList != null && this.relationList.length > 0) {
                for (int i = 0; i < this.relationList.length; i++) {
                    UU_RelationTypeInfo element = this.relationList[i];
                    // Null slots are skipped here and in computeSerializedSize alike; both must
                    // skip the same entries or the computed size will not match the bytes written.
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Unknown fields kept from parsing are written after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.relationList != null && this.relationList.length > 0) {
                for (int i = 0; i < this.relationList.length; i++) {
                    UU_RelationTypeInfo element = this.relationList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetRelationTypeByUidRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of input, which is the normal exit.
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with the length-delimited wire type; a repeated field 1 merges
                // into the existing baseRsp instead of replacing it.
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 18) {
                    // The library counts how many consecutive field-2 entries follow, starting
                    // with the one whose tag was just read, then rewinds so the entries can be
                    // read in one pass.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i2 = this.relationList == null ? 0 : this.relationList.length;
                    // New entries are appended after any already held, so several runs of field 2,
                    // or merging into a filled message, concatenate rather than replace.
                    UU_RelationTypeInfo[] newArray = new UU_RelationTypeInfo[(i2 + arrayLength)];
                    if (i2 != 0) {
                        System.arraycopy(this.relationList, 0, newArray, 0, i2);
                    }
                    int i = i2;
                    // Every element but the last is followed by reading the next tag, which the
                    // count guarantees is 18 again; the last is read without taking a tag, so the
                    // outer loop sees whatever field comes next.
                    while (i < newArray.length - 1) {
                        newArray[i] = new UU_RelationTypeInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new UU_RelationTypeInfo();
                    input.readMessage(newArray[i]);
                    this.relationList = newArray;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Parses a whole buffer into a new message; malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static UU_BatchGetRelationTypeByUidRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRelationTypeByUidRsp(), data);
        }

        public static UU_BatchGetRelationTypeByUidRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRelationTypeByUidRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request in field 1, a single uid in field 2 and a repeated uid list in
     * field 3.
     */
    final class UU_BatchGetRelationTypeByUidReq extends ExtendableMessageNano<UU_BatchGetRelationTypeByUidReq> {

        private static volatile UU_BatchGetRelationTypeByUidReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private int[] uidList;
        public int uid;

        public static UU_BatchGetRelationTypeByUidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRelationTypeByUidReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        
        public UuCommon.UU_BaseReq getBaseReq() {
            // When unset, a new empty UU_BaseReq is returned on each call and not stored; changes
            // to it are lost.
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        
        public int[] getUidList() {
            // Returns a fresh zero-length array on each call when unset; clear() uses the shared
            // WireFormatNano.EMPTY_INT_ARRAY instead.
            return this.uidList == null ? new int[0] : this.uidList;
        }

        
        public void setUidList(int[] uidList) {
            this.uidList = uidList;
        }

        public UU_BatchGetRelationTypeByUidReq() {
            clear();
        }

        public UU_BatchGetRelationTypeByUidReq clear() {
            this.baseReq = null;
            this.uid = 0;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // A uid of 0 is not written, so a receiver cannot tell 0 from absent.
            if (this.uid != 0) {
                output.writeInt32(2, this.uid);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    output.writeInt32(3, this.uidList[i]);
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
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.uid);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                int dataCount = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataCount += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                // Each element costs its varint bytes plus one tag byte, because tag 24 is below
                // 128 and fits in a single varint byte. Example: uidList {1, 300, -1} gives 1 + 2
                // + 10 data bytes plus 3 tag bytes, 16 in all; a negative int32 is sign-extended
                // and always takes 10 bytes.
                return (size + dataCount) + (this.uidList.length * 1);
            }
            return size;
        }

        @Override
        public UU_BatchGetRelationTypeByUidReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                int i;
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    // Tag 16 is field 2 as a varint; a later occurrence overwrites an earlier one.
                    this.uid = input.readInt32();
                } else if (tag == 24) {
                    // Field 3 may arrive unpacked (tag 24, one value per tag) or packed (tag 26);
                    // both forms append to uidList, while writeTo always emits the unpacked form.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i2 = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[(i2 + arrayLength)];
                    i = i2;
                    if (i2 != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i2);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readInt32();
                    this.uidList = newArray;
                } else if (tag == 26) {
                    // packed encoding: count the values first, then read them
                    i = input.pushLimit(input.readRawVarint32());
                    // The start of the packed payload is saved so the second pass can rewind to
                    // it; the first pass only sizes the array.
                    int arrayLength2 = input.getPosition();
                    int arrayLength3 = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength3++;
                    }
                    input.rewindToPosition(arrayLength2);
                    int i2 = this.uidList == null ? 0 : this.uidList.length;
                    int[] iArr2 = new int[(i2 + arrayLength3)];
                    if (i2 != 0) {
                        System.arraycopy(this.uidList, 0, iArr2, 0, i2);
                    }
                    while (i2 < iArr2.length) {
                        iArr2[i2] = input.readInt32();
                        i2++;
                    }
                    this.uidList = iArr2;
                    // Restores the enclosing limit returned by pushLimit; without this, parsing
                    // would stop at the end of this packed field.
                    input.popLimit(i);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_BatchGetRelationTypeByUidReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRelationTypeByUidReq(), data);
        }

        public static UU_BatchGetRelationTypeByUidReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRelationTypeByUidReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response in field 1 and a repeated list of UU_RelationTypeInfo in field
     * 2; its wire layout matches the by-uid response.
     */
    final class UU_BatchGetRelationTypeRsp extends ExtendableMessageNano<UU_BatchGetRelationTypeRsp> {

        private static volatile UU_BatchGetRelationTypeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RelationTypeInfo[] relationList;

        public static UU_BatchGetRelationTypeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRelationTypeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        
        public UU_RelationTypeInfo[] getRelationList() {
            return this.relationList == null ? UU_RelationTypeInfo.emptyArray() : this.relationList;
        }

        
        public void setRelationList(UU_RelationTypeInfo[] relationList) {
            this.relationList = relationList;
        }

        public UU_BatchGetRelationTypeRsp() {
            clear();
        }

        public UU_BatchGetRelationTypeRsp clear() {
            this.baseRsp = null;
            this.relationList = UU_RelationTypeInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.relationList != null && this.relationList.length > 0) {
                for (int i = 0; i < this.relationList.length; i++) {
                    UU_RelationTypeInfo element = this.relationList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.relationList != null && this.relationList.length > 0) {
                for (int i = 0; i < this.relationList.length; i++) {
                    UU_RelationTypeInfo element = this.relationList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetRelationTypeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 18) {
                    // Counts the consecutive field-2 entries and rewinds, so each batch is
                    // allocated once and appended to any existing list.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i2 = this.relationList == null ? 0 : this.relationList.length;
                    UU_RelationTypeInfo[] newArray = new UU_RelationTypeInfo[(i2 + arrayLength)];
                    if (i2 != 0) {
                        System.arraycopy(this.relationList, 0, newArray, 0, i2);
                    }
                    int i = i2;
                    // All but the last element consume the following tag; the last leaves the next
                    // tag for the outer loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = new UU_RelationTypeInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new UU_RelationTypeInfo();
                    input.readMessage(newArray[i]);
                    this.relationList = newArray;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_BatchGetRelationTypeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRelationTypeRsp(), data);
        }

        public static UU_BatchGetRelationTypeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRelationTypeRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request in field 1 and a repeated uid list in field 2.
     */
    final class UU_BatchGetRelationTypeReq extends ExtendableMessageNano<UU_BatchGetRelationTypeReq> {

        private static volatile UU_BatchGetRelationTypeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private int[] uidList;

        public static UU_BatchGetRelationTypeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRelationTypeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        
        public int[] getUidList() {
            return this.uidList == null ? new int[0] : this.uidList;
        }

        
        public void setUidList(int[] uidList) {
            this.uidList = uidList;
        }

        public UU_BatchGetRelationTypeReq() {
            clear();
        }

        public UU_BatchGetRelationTypeReq clear() {
            this.baseReq = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    output.writeInt32(2, this.uidList[i]);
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
            if (this.uidList != null && this.uidList.length > 0) {
                int dataCount = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataCount += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                // Same one-byte tag rule, here with tag 16; it holds only while the field number
                // stays at 15 or below, since field 16 would need a two-byte tag.
                return (size + dataCount) + (this.uidList.length * 1);
            }
            return size;
        }

        @Override
        public UU_BatchGetRelationTypeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                int i;
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    // In this message field 2 is the uid list, so tag 16 is its unpacked form and
                    // tag 18 its packed form, unlike the by-uid request where tag 16 is the single
                    // uid.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i2 = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[(i2 + arrayLength)];
                    i = i2;
                    if (i2 != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i2);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readInt32();
                    this.uidList = newArray;
                } else if (tag == 18) {
                    // packed encoding: count the values first, then read them
                    i = input.pushLimit(input.readRawVarint32());
                    int arrayLength2 = input.getPosition();
                    int arrayLength3 = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength3++;
                    }
                    input.rewindToPosition(arrayLength2);
                    int i2 = this.uidList == null ? 0 : this.uidList.length;
                    int[] iArr2 = new int[(i2 + arrayLength3)];
                    if (i2 != 0) {
                        System.arraycopy(this.uidList, 0, iArr2, 0, i2);
                    }
                    while (i2 < iArr2.length) {
                        iArr2[i2] = input.readInt32();
                        i2++;
                    }
                    this.uidList = iArr2;
                    // Restores the enclosing limit so the rest of the message can still be read.
                    input.popLimit(i);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_BatchGetRelationTypeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRelationTypeReq(), data);
        }

        public static UU_BatchGetRelationTypeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRelationTypeReq().mergeFrom(input);
        }
    }

}
