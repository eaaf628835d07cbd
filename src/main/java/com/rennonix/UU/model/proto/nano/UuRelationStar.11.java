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
 * Relation-star request and response messages and the relation-star type info,
 * with their serialization and parsing code.
 */
public interface UuRelationStar {

    /**
     * Request for the list of relation-star types. Its only field is the common request header,
     * stored as field 1.
     */
    public static final class UU_GetRelationStarTypesReq extends
            ExtendableMessageNano<UU_GetRelationStarTypesReq> {

        /**
         * Shared zero-length array, created on first use under the library's lazy-init lock. The
         * field is volatile so that the double-checked null test sees a fully built array.
         */
        private static volatile UU_GetRelationStarTypesReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetRelationStarTypesReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationStarTypesReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // When the field is unset, this returns a new empty header that is not stored. Changes
            // made to that object are lost unless it is passed to setBaseReq.
            return this.baseReq == null ? new UuCommon.UU_BaseReq()
                    : this.baseReq;
        }

        public void setBaseReq(final UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRelationStarTypesReq() {
            // clear sets the defaults, including cachedSize -1, which marks the serialized size as
            // not yet computed.
            this.clear();
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2. A null header
            // is left out of the output entirely.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Unknown fields kept from an earlier parse are written after the known fields, so
            // they survive a round trip.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This must add exactly what writeTo writes, under the same conditions. A mismatch
            // breaks the length prefix when this message is nested in another.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetRelationStarTypesReq mergeFrom(final CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 means the input is used up.
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // A repeated field 1 merges into the existing header instead of replacing it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetRelationStarTypesReq parseFrom(final byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when the bytes are not a valid encoding of
            // this message.
            return (UU_GetRelationStarTypesReq) MessageNano
                    .mergeFrom(new UU_GetRelationStarTypesReq(), data);
        }

        public static UU_GetRelationStarTypesReq parseFrom(final CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRelationStarTypesReq().mergeFrom(input);
        }

        public UU_GetRelationStarTypesReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Response listing the relation-star types and the two limits relationAllMax and
     * relationImtimateMax.
     */
    public static final class UU_GetRelationStarTypesRsp extends
            ExtendableMessageNano<UU_GetRelationStarTypesRsp> {

        private static volatile UU_GetRelationStarTypesRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RelationStarTypeInfo[] typeList;
        public int relationAllMax;
        public int relationImtimateMax;

        public static UU_GetRelationStarTypesRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationStarTypesRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp()
                    : this.baseRsp;
        }

        public void setBaseRsp(final UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_RelationStarTypeInfo[] getTypeList() {
            // A null list reads as the shared empty array. That array has length 0, so writing
            // into it is not possible.
            return this.typeList == null ? UU_RelationStarTypeInfo.emptyArray()
                    : this.typeList;
        }

        public void setTypeList(final UU_RelationStarTypeInfo[] typeList) {
            this.typeList = typeList;
        }

        public UU_GetRelationStarTypesRsp() {
            this.clear();
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Null entries in the list are skipped, so a list with holes serializes to fewer
            // entries than its length.
            if (this.typeList != null && this.typeList.length > 0) {
                for (int i = 0; i < this.typeList.length; ++i) {
                    final UU_RelationStarTypeInfo element = this.typeList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // A value of 0 is not written, and a reader that finds the field absent also gets 0. A
            // negative value is written as a 10-byte varint.
            if (this.relationAllMax != 0) {
                output.writeInt32(3, this.relationAllMax);
            }
            if (this.relationImtimateMax != 0) {
                output.writeInt32(4, this.relationImtimateMax);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.typeList != null && this.typeList.length > 0) {
                for (int i = 0; i < this.typeList.length; ++i) {
                    final UU_RelationStarTypeInfo element = this.typeList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.relationAllMax != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.relationAllMax);
            }
            if (this.relationImtimateMax != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.relationImtimateMax);
            }
            return size;
        }

        @Override
        public UU_GetRelationStarTypesRsp mergeFrom(final CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                final int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 18) {
                    // Counts how many field-2 entries follow in a row, starting at the current
                    // one, and then rewinds the input. For example, with 2 entries already held
                    // and 3 more on the wire, the new array has 5 slots.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // Parsing appends to any list already present rather than replacing it. This
                    // is merge semantics.
                    final int currentLength = this.typeList == null ? 0 : this.typeList.length;
                    final UU_RelationStarTypeInfo[] newArray
                            = new UU_RelationStarTypeInfo[currentLength + arrayLength];
                    int j = currentLength;
                    if (currentLength != 0) {
                        System.arraycopy(this.typeList, 0, newArray, 0, currentLength);
                    }
                    // Each entry except the last is followed by a read of the next tag, which is
                    // known to be 18 from the count above. This consumes the tag before the next
                    // readMessage. In the example, slots 2 and 3 are filled here.
                    while (j < newArray.length - 1) {
                        newArray[j] = new UU_RelationStarTypeInfo();
                        input.readMessage(newArray[j]);
                        input.readTag();
                        ++j;
                    }
                    // The last entry is read without consuming the following tag. The outer loop's
                    // readTag then sees whatever field comes next.
                    newArray[j] = new UU_RelationStarTypeInfo();
                    input.readMessage(newArray[j]);
                    this.typeList = newArray;
                } else if (tag == 24) {
                    // Tag 24 is field 3 as a varint: (3 << 3) | 0. A later occurrence overwrites
                    // an earlier one.
                    this.relationAllMax = input.readInt32();
                } else if (tag == 32) {
                    // Tag 32 is field 4 as a varint.
                    this.relationImtimateMax = input.readInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetRelationStarTypesRsp parseFrom(final byte[] data)
                throws InvalidProtocolBufferNanoException {
            return (UU_GetRelationStarTypesRsp) MessageNano
                    .mergeFrom(new UU_GetRelationStarTypesRsp(), data);
        }

        public static UU_GetRelationStarTypesRsp parseFrom(final CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRelationStarTypesRsp().mergeFrom(input);
        }

        public UU_GetRelationStarTypesRsp clear() {
            this.baseRsp = null;
            // After clear the list is the shared empty array, not null. Null only comes from
            // setTypeList.
            this.typeList = UU_RelationStarTypeInfo.emptyArray();
            this.relationAllMax = 0;
            this.relationImtimateMax = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * One relation-star type: its enum value as field 1 and its display name as field 2.
     */
    public static final class UU_RelationStarTypeInfo
            extends ExtendableMessageNano<UU_RelationStarTypeInfo> {

        private static volatile UU_RelationStarTypeInfo[] _emptyArray;
        public int type;
        public String name;

        public static UU_RelationStarTypeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationStarTypeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RelationStarTypeInfo() {
            // name must never be null, because writeTo and computeSerializedSize call equals on
            // it.
            this.name = "";
            this.clear();
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            // Enum 0 is the default and is not written.
            if (this.type != 0) {
                output.writeEnum(1, this.type);
            }
            // An empty name is not written. After parsing, the field reads back as "".
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeEnumSize(1, this.type);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            return size;
        }

        @Override
        public UU_RelationStarTypeInfo mergeFrom(final CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                final int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    // Tag 8 is field 1 as a varint. Only 0 and 11 to 15 are accepted below. Other
                    // values are consumed from the input and are not kept as unknown fields
                    // either.
                    final int value = input.readEnum();
                    // Unknown enum values are skipped and leave the field unchanged.
                    switch (value) {
                        case 0:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            this.type = value;
                            break;
                        default:
                            continue;
                    }
                } else if (tag == 18) {
                    // Tag 18 is field 2, a length-delimited UTF-8 string.
                    this.name = input.readString();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_RelationStarTypeInfo parseFrom(final byte[] data)
                throws InvalidProtocolBufferNanoException {
            return (UU_RelationStarTypeInfo) MessageNano
                    .mergeFrom(new UU_RelationStarTypeInfo(), data);
        }

        public static UU_RelationStarTypeInfo parseFrom(final CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RelationStarTypeInfo().mergeFrom(input);
        }

        public UU_RelationStarTypeInfo clear() {
            this.type = 0;
            this.name = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Request to activate a relation star toward the user targetUid.
     */
    public static final class UU_ActiveRelationStarReq
            extends ExtendableMessageNano<UU_ActiveRelationStarReq> {

        private static volatile UU_ActiveRelationStarReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;

        public static UU_ActiveRelationStarReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ActiveRelationStarReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq()
                    : this.baseReq;
        }

        public void setBaseReq(final UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_ActiveRelationStarReq() {
            this.clear();
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.targetUid != 0) {
                // Tag 16 is field 2 as a varint. A targetUid of 0 is omitted, so it cannot be told
                // apart from an unset value.
                output.writeInt32(2, this.targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.targetUid);
            }
            return size;
        }

        @Override
        public UU_ActiveRelationStarReq mergeFrom(final CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                final int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    this.targetUid = input.readInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_ActiveRelationStarReq parseFrom(final byte[] data)
                throws InvalidProtocolBufferNanoException {
            return (UU_ActiveRelationStarReq) MessageNano
                    .mergeFrom(new UU_ActiveRelationStarReq(), data);
        }

        public static UU_ActiveRelationStarReq parseFrom(final CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ActiveRelationStarReq().mergeFrom(input);
        }

        public UU_ActiveRelationStarReq clear() {
            this.baseReq = null;
            this.targetUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Response to the activation request. It carries only the common response header, as field 1.
     */
    public static final class UU_ActiveRelationStarRsp extends
            ExtendableMessageNano<UU_ActiveRelationStarRsp> {
        private static volatile UU_ActiveRelationStarRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ActiveRelationStarRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ActiveRelationStarRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Like getBaseReq, this returns an unstored new header when none is set.
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp()
                    : this.baseRsp;
        }

        public void setBaseRsp(final UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ActiveRelationStarRsp() {
            this.clear();
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_ActiveRelationStarRsp mergeFrom(final CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                final int tag = input.readTag();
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

        public static UU_ActiveRelationStarRsp parseFrom(final byte[] data)
                throws InvalidProtocolBufferNanoException {
            return (UU_ActiveRelationStarRsp) MessageNano
                    .mergeFrom(new UU_ActiveRelationStarRsp(), data);
        }

        public static UU_ActiveRelationStarRsp parseFrom(final CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ActiveRelationStarRsp().mergeFrom(input);
        }

        public UU_ActiveRelationStarRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }
    }

}
