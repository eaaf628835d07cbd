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
 * Relation star constants and the messages for channel mic relations.
 */
public interface UuRelationStar {
    public final static int UU_RelationStarType_Init = 0;
    public final static int UU_RelationStarType_Imtimate = 11;
    public final static int UU_RelationStarType_Bestie = 12;
    public final static int UU_RelationStarType_Buddy = 13;
    public final static int UU_RelationStarType_Master = 14;
    public final static int UU_RelationStarType_Pupil = 15;

    public final static int UU_RelationStarApplySource_Unknown = 0;
    public final static int UU_RelationStarApplySource_Apply = 1;
    public final static int UU_RelationStarApplySource_Modify = 2;


    public final static int UU_RelationStarApplyAuditStatus_Unknown = 0;
    public final static int UU_RelationStarApplyAuditStatus_Auditing = 1;
    public final static int UU_RelationStarApplyAuditStatus_OK = 2;
    public final static int UU_RelationStarApplyAuditStatus_Reject = 3;
    public final static int UU_RelationRecord_Unknown = 0;
    public final static int UU_RelationRecord_Build = 1;
    public final static int UU_RelationRecord_Up = 2;
    public final static int UU_RelationRecord_Down = 3;
    public final static int UU_RelationRecord_change = 4;
    public final static int UU_RelationRecord_delete = 5;

    public final static int UU_RelationChange_Unknown = 0;
    public final static int UU_RelationChange_Type = 1;
    public final static int UU_RelationChange_Level = 2;

    public final static int UU_RelationType_Unknown = 0;
    public final static int UU_RelationType_Init = 1;
    public final static int UU_RelationType_already = 2; //如果已经建立
    public final static int UU_RelationType_all = 10;//全部关系

    public final static int UU_JoinMicReportTypeRelation = 0;//进入麦位触发的上报
    public final static int UU_JoinMicReportTypeWishRank = 1;//进声刷新心愿榜触发的上报

    /**
     * 获取关系
     */
    final class UU_GetChannelMicRelationListReq extends ExtendableMessageNano<UU_GetChannelMicRelationListReq> {
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        private int[] uidList;

        private static volatile UU_GetChannelMicRelationListReq[] _emptyArray;
        /**
         * Double-checked locking: the volatile field lets later calls skip the lock, and all
         * callers share one zero-length array.
         */
        public static UU_GetChannelMicRelationListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelMicRelationListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // When unset, a fresh default is returned but not stored, so changes made to the
            // returned object are lost; call setBaseReq to keep them.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public int[] getUidList() {
            // Returns a new empty array only when the field was set to null; clear() never leaves
            // it null.
            return uidList == null ? new int[0] : uidList;
        }

        public void setUidList(int[] uidList) {
            this.uidList = uidList;
        }

        public UU_GetChannelMicRelationListReq() {
            clear();
        }

        public UU_GetChannelMicRelationListReq clear() {
            baseReq = null;
            channelId = 0;
            uidList = com.google.protobuf.nano.WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so it is recalculated after any
            // change made through clear().
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in field-number order, and computeSerializedSize must apply
            // exactly the same conditions, or the cached size and the written bytes disagree.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // A channelId of 0 is not written, so the receiver cannot tell it apart from an unset
            // field.
            if (channelId != 0) {
                output.writeUInt32(2, channelId);
            }
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.writeUInt32(3, uidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, channelId);
            }
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(uidList[i]);
                }
                size += dataSize;
                // Each element also carries its own field-3 tag, and tag 24 fits in one byte, so
                // one byte per element is added on top of the value sizes. If two values take 1
                // and 2 bytes, the total is 3 + 2 = 5.
                size += 1 * uidList.length;
            }
            return size;
        }

        @Override
        public UU_GetChannelMicRelationListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tag 0 marks the end of input. Unknown tags are kept in unknownFieldData so they
                // survive a round trip, and parsing stops when storeUnknownField returns false.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // A second occurrence of field 1 merges into the existing baseReq instead
                        // of replacing it.
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                    case 16: {
                        channelId = input.readUInt32();
                        break;
                    }
                    case 24: {
                        // Tag 24 is field 3 sent unpacked, one varint per tag. Earlier entries are
                        // kept and the new ones appended, so repeated occurrences of the field
                        // accumulate rather than replace.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        // A tag is read after every element except the last, so the tag that
                        // follows the final element is left for the outer loop to read and
                        // dispatch.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt32();
                        uidList = newArray;
                        break;
                    }
                    case 26: {
                        // packed encoding: count the values first, then rewind and read them
                        int length = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt32();
                        }
                        uidList = newArray;
                        input.popLimit(length);
                        break;
                    }
                }
            }
        }

        public static UU_GetChannelMicRelationListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Each parse starts from a new instance, so no fields carry over between calls.
            return MessageNano.mergeFrom(new UU_GetChannelMicRelationListReq(), data);
        }

        public static UU_GetChannelMicRelationListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetChannelMicRelationListReq().mergeFrom(input);
        }
    }

    final class UU_GetChannelMicRelationListRsp extends ExtendableMessageNano<UU_GetChannelMicRelationListRsp> {
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_ChannelMicRelation[] channelMicRelationList;

        private static volatile UU_GetChannelMicRelationListRsp[] _emptyArray;
        public static UU_GetChannelMicRelationListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelMicRelationListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Same rule as the request getter: the default returned for an unset baseRsp is not
            // stored in this message.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ChannelMicRelation[] getChannelMicRelationList() {
            // Returns the shared empty array when null, which has no slots to modify.
            return channelMicRelationList == null ? UU_ChannelMicRelation.emptyArray() : channelMicRelationList;
        }

        public void setChannelMicRelationList(UU_ChannelMicRelation[] channelMicRelationList) {
            this.channelMicRelationList = channelMicRelationList;
        }

        public UU_GetChannelMicRelationListRsp() {
            clear();
        }

        public UU_GetChannelMicRelationListRsp clear() {
            baseRsp = null;
            // Starts from the shared empty array rather than null, so writeTo and mergeFrom see
            // length 0 and the merge appends from index 0.
            channelMicRelationList = UU_ChannelMicRelation.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (channelMicRelationList != null && channelMicRelationList.length > 0) {
                for (int i = 0; i < channelMicRelationList.length; i++) {
                    UU_ChannelMicRelation element = channelMicRelationList[i];
                    // Null entries are skipped here and in computeSerializedSize alike, so the
                    // list may hold gaps without the size and the output drifting apart.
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
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (channelMicRelationList != null && channelMicRelationList.length > 0) {
                for (int i = 0; i < channelMicRelationList.length; i++) {
                    UU_ChannelMicRelation element = channelMicRelationList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetChannelMicRelationListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    }
                    case 18: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = channelMicRelationList == null ? 0 : channelMicRelationList.length;
                        UU_ChannelMicRelation[] newArray = new UU_ChannelMicRelation[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(channelMicRelationList, 0, newArray, 0, i);
                        }
                        // Each element is parsed into a new instance and appended after any
                        // earlier entries. As with uidList, no tag is read after the last element,
                        // so the outer loop sees the next one.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_ChannelMicRelation();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_ChannelMicRelation();
                        input.readMessage(newArray[i]);
                        channelMicRelationList = newArray;
                        break;
                    }
                }
            }
        }

        public static UU_GetChannelMicRelationListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelMicRelationListRsp(), data);
        }

        public static UU_GetChannelMicRelationListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetChannelMicRelationListRsp().mergeFrom(input);
        }
    }

    final class UU_ReportChannelMicRelationRsp extends ExtendableMessageNano<UU_ReportChannelMicRelationRsp> {
        private UuCommon.UU_BaseRsp baseRsp;

        private static volatile UU_ReportChannelMicRelationRsp[] _emptyArray;
        public static UU_ReportChannelMicRelationRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ReportChannelMicRelationRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ReportChannelMicRelationRsp() {
            clear();
        }

        public UU_ReportChannelMicRelationRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_ReportChannelMicRelationRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    }
                }
            }
        }

        public static UU_ReportChannelMicRelationRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ReportChannelMicRelationRsp(), data);
        }

        public static UU_ReportChannelMicRelationRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ReportChannelMicRelationRsp().mergeFrom(input);
        }
    }
    /**
     * Messages of the relation-star protocol. Each field's wire tag is (field number << 3) | wire
     * type, so field 1 as a message gives 10, field 2 as a varint gives 16, and field 99 as a varint
     * gives 792.
     */
    /**
     * Request that reports mic relations in a channel. Field 3 is a repeated message and field 99
     * is a repeated enum that accepts only the values 0 and 1.
     */
    final class UU_ReportChannelMicRelationReq extends ExtendableMessageNano<UU_ReportChannelMicRelationReq> {
        private static volatile UU_ReportChannelMicRelationReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq = null;
        public int channelId = 0;
        private UU_ChannelMicRelation[] channelMicRelationList = null;
        public int wishUid;
        private int[] joinMicReportTypeList = null;

        /**
         * A zero-length array shared by all callers. The volatile field and the second null check
         * under the lock make sure only one instance is ever published.
         */
        public static UU_ReportChannelMicRelationReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ReportChannelMicRelationReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When no baseReq is set, this returns a new detached instance that is not stored. Changes
         * made to that instance are lost, so use setBaseReq to attach one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq tmp = this.baseReq;
            return tmp == null ? new UuCommon.UU_BaseReq() : tmp;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_ChannelMicRelation[] getChannelMicRelationList() {
            UU_ChannelMicRelation[] tmp = this.channelMicRelationList;
            return tmp == null ? UU_ChannelMicRelation.emptyArray() : tmp;
        }

        public void setChannelMicRelationList(UU_ChannelMicRelation[] value) {
            this.channelMicRelationList = value;
        }

        /**
         * Never returns null. A null field yields a new empty array each call, and clear() stores
         * the shared WireFormatNano.EMPTY_INT_ARRAY.
         */
        public int[] getJoinMicReportTypeList() {
            int[] tmp = this.joinMicReportTypeList;
            return tmp == null ? new int[0] : tmp;
        }

        public void setJoinMicReportTypeList(int[] value) {
            this.joinMicReportTypeList = value;
        }

        public UU_ReportChannelMicRelationReq() {
            clear();
        }

        /**
         * Resets every field to its default. A cachedSize of -1 marks the cached serialized size
         * as stale so it is computed again.
         */
        public UU_ReportChannelMicRelationReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.channelMicRelationList = UU_ChannelMicRelation.emptyArray();
            this.wishUid = 0;
            this.joinMicReportTypeList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Fields that hold their default value (0, false, null or an empty array) are not written.
         * A reader cannot tell an explicit zero from an unset field.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int i;
            UuCommon.UU_BaseReq req = this.baseReq;
            if (req != null) {
                output.writeMessage(1, req);
            }
            int value = this.channelId;
            if (value != 0) {
                output.writeInt32(2, value);
            }
            UU_ChannelMicRelation[] relations = this.channelMicRelationList;
            // Null elements are skipped. computeSerializedSize skips them the same way, so the
            // size it reports matches the bytes written here.
            if (!(relations == null || relations.length <= 0)) {
                for (i = 0; i < this.channelMicRelationList.length; i++) {
                    UU_ChannelMicRelation relation = this.channelMicRelationList[i];
                    if (relation != null) {
                        output.writeMessage(3, relation);
                    }
                }
            }
            value = this.wishUid;
            if (value != 0) {
                output.writeInt32(4, value);
            }
            // Field 99 is always written unpacked, one tag per element, even though mergeFrom also
            // accepts the packed form (tag 794).
            int[] types = this.joinMicReportTypeList;
            if (types != null && types.length > 0) {
                for (int j = 0; j < this.joinMicReportTypeList.length; j++) {
                    output.writeEnum(99, this.joinMicReportTypeList[j]);
                }
            }
            // Unknown fields kept from parsing are written after the known fields.
            super.writeTo(output);
        }

        /**
         * This must count exactly what writeTo emits, with the same fields and the same skip
         * conditions, or the length prefixes written by an enclosing message will be wrong.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq req = this.baseReq;
            if (req != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, req);
            }
            int value = this.channelId;
            if (value != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, value);
            }
            UU_ChannelMicRelation[] relations = this.channelMicRelationList;
            if (relations != null && relations.length > 0) {
                int i = 0;
                while (true) {
                    UU_ChannelMicRelation[] currentRelations = this.channelMicRelationList;
                    if (i >= currentRelations.length) {
                        break;
                    }
                    UU_ChannelMicRelation relation = currentRelations[i];
                    if (relation != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, relation);
                    }
                    i++;
                }
            }
            value = this.wishUid;
            if (value != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, value);
            }
            int[] types = this.joinMicReportTypeList;
            // An empty or null field 99 adds nothing. Otherwise, two entries with values 0 and 1
            // add 2 data bytes plus 2×2 tag bytes, 6 in all.
            if (types == null || types.length <= 0) {
                return size;
            }
            int dataSize = 0;
            for (int j = 0; j < this.joinMicReportTypeList.length; j++) {
                dataSize += CodedOutputByteBufferNano.computeEnumSizeNoTag(this.joinMicReportTypeList[j]);
            }
            // each element of field 99 carries a two-byte tag
            return ((size + dataSize) + (this.joinMicReportTypeList.length * 2));
        }

        /**
         * Reads until end of input. Scalars overwrite the current value, baseReq merges into any
         * existing instance, and repeated fields are appended to what is already there.
         */
        @Override
        public UU_ReportChannelMicRelationReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    this.channelId = input.readInt32();
                } else if (tag == 26) {
                    // Counts how many consecutive field-3 entries start here, then rewinds, so the
                    // array can be sized once before the entries are read.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    UU_ChannelMicRelation[] relations = this.channelMicRelationList;
                    int i = relations == null ? 0 : relations.length;
                    UU_ChannelMicRelation[] buffer = new UU_ChannelMicRelation[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.channelMicRelationList, 0, buffer, 0, i);
                    }
                    // Every element except the last is followed by a readTag that consumes the
                    // next field-3 tag.
                    while (i < buffer.length - 1) {
                        buffer[i] = new UU_ChannelMicRelation();
                        input.readMessage(buffer[i]);
                        input.readTag();
                        i++;
                    }
                    // The last element is read without consuming the tag after it, so the outer
                    // loop sees that tag.
                    buffer[i] = new UU_ChannelMicRelation();
                    input.readMessage(buffer[i]);
                    this.channelMicRelationList = buffer;
                } else if (tag == 32) {
                    this.wishUid = input.readInt32();
                } else if (tag == 792) {
                    // Unpacked field 99, tag 792. The count covers the consecutive entries. Values
                    // other than 0 and 1 are dropped, not kept as unknown fields.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 792);
                    int[] validValues = new int[length];
                    int validCount = 0;
                    for (int j = 0; j < length; j++) {
                        if (j != 0) {
                            input.readTag();
                        }
                        int value = input.readEnum();
                        // Only 0 and 1 are accepted. Anything else is consumed from the input and
                        // discarded.
                        if (value == 0 || value == 1) {
                            validValues[validCount] = value;
                            validCount++;
                        }
                    }
                    if (validCount != 0) {
                        int[] types = this.joinMicReportTypeList;
                        int existing = types == null ? 0 : types.length;
                        // If nothing is stored yet and no value was dropped, the scratch array is
                        // already exactly full and is used directly.
                        if (existing == 0 && validCount == length) {
                            this.joinMicReportTypeList = validValues;
                        } else {
                            int[] buffer2 = new int[(existing + validCount)];
                            if (existing != 0) {
                                System.arraycopy(this.joinMicReportTypeList, 0, buffer2, 0, existing);
                            }
                            System.arraycopy(validValues, 0, buffer2, existing, validCount);
                            this.joinMicReportTypeList = buffer2;
                        }
                    }
                } else if (tag == 794) {
                    // packed encoding of field 99
                    int oldLimit = input.pushLimit(input.readRawVarint32());
                    // Packed field 99, tag 794. The first pass only counts accepted values, so the
                    // array can be sized before the second pass fills it.
                    int arrayLength2 = 0;
                    int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        int value2 = input.readEnum();
                        if (value2 == 0 || value2 == 1) {
                            arrayLength2++;
                        }
                    }
                    if (arrayLength2 != 0) {
                        // Go back to the start of the packed block to read it a second time. If no
                        // value was accepted, the bytes stay consumed and the list is left
                        // unchanged.
                        input.rewindToPosition(startPos);
                        int[] existingTypes = this.joinMicReportTypeList;
                        int pos = existingTypes == null ? 0 : existingTypes.length;
                        int[] buffer3 = new int[(arrayLength2 + pos)];
                        if (pos != 0) {
                            System.arraycopy(this.joinMicReportTypeList, 0, buffer3, 0, pos);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            int value3 = input.readEnum();
                            if (value3 == 0 || value3 == 1) {
                                buffer3[pos] = value3;
                                pos++;
                            }
                        }
                        this.joinMicReportTypeList = buffer3;
                    }
                    // Restores the outer limit. This must run whether or not any value was kept.
                    input.popLimit(oldLimit);
                } else if (!storeUnknownField(input, tag)) {
                    // False means an end-group tag, which ends this message.
                    return this;
                }
            }
        }

        /**
         * Parses a complete byte array into a new instance. Malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static UU_ReportChannelMicRelationReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ReportChannelMicRelationReq(), data);
        }

        public static UU_ReportChannelMicRelationReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ReportChannelMicRelationReq().mergeFrom(input);
        }
    }

    /**
     * One relation entry between uid and targetUid, carried as field 3 of
     * UU_ReportChannelMicRelationReq.
     */
    final class UU_ChannelMicRelation extends ExtendableMessageNano<UU_ChannelMicRelation> {
        private static volatile UU_ChannelMicRelation[] _emptyArray;
        public boolean invisible = false;
        public int relationStarType = 0;
        public int targetUid = 0;
        public int uid = 0;

        public static UU_ChannelMicRelation[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelMicRelation[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelMicRelation() {
            clear();
        }

        public UU_ChannelMicRelation clear() {
            this.uid = 0;
            this.targetUid = 0;
            this.invisible = false;
            this.relationStarType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int uidValue = this.uid;
            if (uidValue != 0) {
                output.writeInt32(1, uidValue);
            }
            int targetUidValue = this.targetUid;
            if (targetUidValue != 0) {
                output.writeInt32(2, targetUidValue);
            }
            boolean isInvisible = this.invisible;
            // A bool is written only when it is true, so false and absent read back the same.
            if (isInvisible) {
                output.writeBool(3, isInvisible);
            }
            int starType = this.relationStarType;
            if (starType != 0) {
                output.writeEnum(4, starType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int uidValue = this.uid;
            if (uidValue != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, uidValue);
            }
            int targetUidValue = this.targetUid;
            if (targetUidValue != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, targetUidValue);
            }
            boolean isInvisible = this.invisible;
            if (isInvisible) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, isInvisible);
            }
            int starType = this.relationStarType;
            // Adds the enum size only when writeTo would write field 4, keeping the two methods in
            // step.
            return starType != 0 ? size + CodedOutputByteBufferNano.computeEnumSize(4, starType) : size;
        }

        @Override
        public UU_ChannelMicRelation mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.uid = input.readInt32();
                } else if (tag == 16) {
                    this.targetUid = input.readInt32();
                } else if (tag == 24) {
                    this.invisible = input.readBool();
                } else if (tag == 32) {
                    int value = input.readEnum();
                    // Only 0 and 11 through 15 are accepted. Any other value is read and ignored,
                    // and relationStarType keeps its previous value.
                    if (value == 0 || value == 11 || value == 12 || value == 13 || value == 14 || value == 15) {
                        this.relationStarType = value;
                    }
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_ChannelMicRelation parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelMicRelation(), data);
        }

        public static UU_ChannelMicRelation parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelMicRelation().mergeFrom(input);
        }
    }

    /**
     * Response carrying baseRsp and a notesId.
     */
    final class UU_SetRelationNotesRsp extends ExtendableMessageNano<UU_SetRelationNotesRsp> {
        private static volatile UU_SetRelationNotesRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp = null;
        public int notesId = 0;

        public static UU_SetRelationNotesRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetRelationNotesRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * As with getBaseReq, a missing baseRsp yields a new detached instance that is not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp tmp = this.baseRsp;
            return tmp == null ? new UuCommon.UU_BaseRsp() : tmp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_SetRelationNotesRsp() {
            clear();
        }

        public UU_SetRelationNotesRsp clear() {
            this.baseRsp = null;
            this.notesId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp rsp = this.baseRsp;
            if (rsp != null) {
                output.writeMessage(1, rsp);
            }
            int notesIdValue = this.notesId;
            if (notesIdValue != 0) {
                output.writeInt32(2, notesIdValue);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp rsp = this.baseRsp;
            if (rsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, rsp);
            }
            int notesIdValue = this.notesId;
            return notesIdValue != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(2, notesIdValue) : size;
        }

        @Override
        public UU_SetRelationNotesRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                } else if (tag == 16) {
                    this.notesId = input.readInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_SetRelationNotesRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetRelationNotesRsp(), data);
        }

        public static UU_SetRelationNotesRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetRelationNotesRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying baseReq, type, targetUid and notesId as fields 1 to 4.
     */
    final class UU_SetRelationNotesReq extends ExtendableMessageNano<UU_SetRelationNotesReq> {
        private static volatile UU_SetRelationNotesReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq = null;
        public int notesId = 0;
        public int targetUid = 0;
        public int type = 0;

        public static UU_SetRelationNotesReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetRelationNotesReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq tmp = this.baseReq;
            return tmp == null ? new UuCommon.UU_BaseReq() : tmp;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_SetRelationNotesReq() {
            clear();
        }

        public UU_SetRelationNotesReq clear() {
            this.baseReq = null;
            this.type = 0;
            this.targetUid = 0;
            this.notesId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq req = this.baseReq;
            if (req != null) {
                output.writeMessage(1, req);
            }
            int typeValue = this.type;
            if (typeValue != 0) {
                // type is encoded as a plain int32. No set of allowed values is enforced, either
                // here or when parsing.
                output.writeInt32(2, typeValue);
            }
            int targetUidValue = this.targetUid;
            if (targetUidValue != 0) {
                output.writeInt32(3, targetUidValue);
            }
            int notesIdValue = this.notesId;
            if (notesIdValue != 0) {
                output.writeInt32(4, notesIdValue);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq req = this.baseReq;
            if (req != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, req);
            }
            int typeValue = this.type;
            if (typeValue != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, typeValue);
            }
            int targetUidValue = this.targetUid;
            if (targetUidValue != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, targetUidValue);
            }
            int notesIdValue = this.notesId;
            return notesIdValue != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(4, notesIdValue) : size;
        }

        @Override
        public UU_SetRelationNotesReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    // Any int32 is accepted here, unlike the enum fields elsewhere in this file.
                    this.type = input.readInt32();
                } else if (tag == 24) {
                    this.targetUid = input.readInt32();
                } else if (tag == 32) {
                    this.notesId = input.readInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_SetRelationNotesReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetRelationNotesReq(), data);
        }

        public static UU_SetRelationNotesReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetRelationNotesReq().mergeFrom(input);
        }
    }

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
                output.writeMessage(1, this.baseRsp);
            }
            // Null elements are dropped silently, so a parsed copy can be shorter than the array
            // that was set.
            if (this.notesList != null && this.notesList.length > 0) {
                for (int i = 0; i < this.notesList.length; i++) {
                    UU_NotesInfo element = this.notesList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Zero is never written, so a receiver cannot tell a zero metaVersion from an absent
            // one.
            if (this.metaVersion != 0) {
                output.writeUInt32(3, this.metaVersion);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Null slots are skipped here exactly as in writeTo, so the computed size matches the
            // bytes written.
            if (this.notesList != null && this.notesList.length > 0) {
                for (int i = 0; i < this.notesList.length; i++) {
                    UU_NotesInfo element = this.notesList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.metaVersion != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.metaVersion);
            }
            return size;
        }

        @Override
        public UU_GetRelationNotesRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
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
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new UU_NotesInfo();
                        input.readMessage(newArray[i]);
                        this.notesList = newArray;
                        break;
                    case 24:
                        this.metaVersion = input.readUInt32();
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
                output.writeUInt32(1, this.notesId);
            }
            // An empty string is treated as unset and never written. The field is never null after
            // clear, so equals is safe to call here.
            if (!this.notes.equals("")) {
                output.writeString(2, this.notes);
            }
            if (this.type != 0) {
                output.writeUInt32(3, this.type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.notesId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.notesId);
            }
            // This skips the empty string exactly as writeTo does, keeping the cached size
            // consistent with the output.
            if (!this.notes.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.notes);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.type);
            }
            return size;
        }

        @Override
        public UU_NotesInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags are 8, 18 and 24 for fields 1, 2 and 3. Both continue and break resume the
                // same loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.notesId = input.readUInt32();
                        continue;
                    case 18:
                        this.notes = input.readString();
                        continue;
                    case 24:
                        this.type = input.readUInt32();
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
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetRelationNotesReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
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
                output.writeMessage(1, this.baseRsp);
            }
            // Each id is written as its own field-2 entry, never packed, which matches the
            // per-entry tag byte counted in computeSerializedSize.
            if (this.giftIdList != null && this.giftIdList.length > 0) {
                for (int i = 0; i < this.giftIdList.length; i++) {
                    output.writeUInt32(2, this.giftIdList[i]);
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
            if (this.giftIdList != null && this.giftIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.giftIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(this.giftIdList[i]);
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
                int tag = input.readTag();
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
                            newArray[i] = input.readUInt32();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readUInt32();
                        this.giftIdList = newArray;
                        break;
                    case 18:
                        // packed entries: count the values first, then rewind and read them
                        int limit = input.pushLimit(input.readRawVarint32());
                        int position = input.getPosition();
                        int arrayLength2 = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            arrayLength2++;
                        }
                        // The rewind must happen before the copy below, because the second pass
                        // re-reads the same bytes from the saved position.
                        input.rewindToPosition(position);
                        int i2 = (this.giftIdList == null) ? 0 : this.giftIdList.length;
                        int newArraySize2 = i2 + arrayLength2;
                        int[] newArray2 = new int[newArraySize2];
                        if (i2 != 0) {
                            System.arraycopy(this.giftIdList, 0, newArray2, 0, i2);
                        }
                        while (i2 < newArraySize2) {
                            newArray2[i2] = input.readUInt32();
                            i2++;
                        }
                        this.giftIdList = newArray2;
                        // The saved outer limit is handed back only after every packed value is
                        // consumed, so the outer loop resumes right after this payload.
                        input.popLimit(limit);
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
                output.writeMessage(1, this.baseReq);
            }
            // Zero uids are omitted, so a zero uid and an unset uid read back identically.
            if (this.fromUid != 0) {
                output.writeUInt32(2, this.fromUid);
            }
            if (this.toUid != 0) {
                output.writeUInt32(3, this.toUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.fromUid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.fromUid);
            }
            if (this.toUid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.toUid);
            }
            return size;
        }

        @Override
        public UU_GetRelationGiftsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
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
                        this.fromUid = input.readUInt32();
                        break;
                    case 24:
                        this.toUid = input.readUInt32();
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

    /**
     * Response holding an optional base response in field 1 and a repeated list of
     * UU_RelationHoldHandsInfo entries in field 2.
     */
    public final class UU_GetRelationHoldHandsRsp extends ExtendableMessageNano<UU_GetRelationHoldHandsRsp> {
        private static volatile UU_GetRelationHoldHandsRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * This is double-checked lazy initialisation on the shared nano lock, and volatile
         * publishes the finished array to other threads. A zero-length array has nothing to
         * change, so one instance serves every caller.
         */
        public static UU_GetRelationHoldHandsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationHoldHandsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // The default instance is returned without being stored, so changes made to it do not
            // reach this message. Use setBaseRsp to attach one.
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        private UU_RelationHoldHandsInfo[] infoList;

        public UU_RelationHoldHandsInfo[] getInfoList() {
            // This is null only after setInfoList(null). The shared empty array is returned in
            // that case so callers need no null check.
            if (this.infoList == null) {
                return UU_RelationHoldHandsInfo.emptyArray();
            }
            return this.infoList;
        }

        public void setInfoList(UU_RelationHoldHandsInfo[] infoList) {
            this.infoList = infoList;
        }

        public UU_GetRelationHoldHandsRsp() {
            clear();
        }

        public UU_GetRelationHoldHandsRsp clear() {
            this.baseRsp = null;
            // This starts from the shared zero-length array rather than null, so getInfoList and
            // the repeated-field merge both see length 0.
            this.infoList = UU_RelationHoldHandsInfo.emptyArray();
            this.unknownFieldData = null;
            // A value of -1 marks the serialized size as not yet computed.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            UU_RelationHoldHandsInfo[] infoList = this.infoList;
            // Null elements are skipped here and in computeSerializedSize, so the number of
            // entries written can be lower than the array length.
            if (infoList != null && infoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_RelationHoldHandsInfo[] currentList = this.infoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_RelationHoldHandsInfo info = currentList[i];
                    if (info != null) {
                        output.writeMessage(2, info);
                    }
                    i++;
                }
            }
            // Unknown fields kept by mergeFrom are written after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This must count exactly the fields that writeTo emits, under the same conditions.
            // Otherwise the length prefix written for this message when it is nested will not
            // match its bytes.
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_RelationHoldHandsInfo[] infoList = this.infoList;
            if (infoList == null || infoList.length <= 0) {
                return size;
            }
            int i = 0;
            while (true) {
                UU_RelationHoldHandsInfo[] currentList = this.infoList;
                if (i >= currentList.length) {
                    return size;
                }
                UU_RelationHoldHandsInfo info = currentList[i];
                if (info != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, info);
                }
                i++;
            }
        }

        @Override
        public UU_GetRelationHoldHandsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1, length-delimited. An existing baseRsp is merged into rather
                // than replaced, so fields from an earlier occurrence survive unless a later one
                // overwrites them.
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 18) {
                    // Tag 18 is field 2 with wire type 2, since (2 << 3) | 2 = 18. The count
                    // covers this entry and every entry with the same tag that directly follows
                    // it, so the array grows once per run instead of once per element.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    UU_RelationHoldHandsInfo[] oldList = this.infoList;
                    int length = oldList == null ? 0 : oldList.length;
                    // New entries are appended to any list already held, so merging twice
                    // concatenates. For example, 2 held entries and a run of 3 give a 5-slot
                    // array, with the new entries at indices 2 to 4.
                    UU_RelationHoldHandsInfo[] newList = new UU_RelationHoldHandsInfo[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldList, 0, newList, 0, length);
                    }
                    // Every entry except the last consumes the tag after it, which the count has
                    // already shown to be 18. The last entry leaves its following tag for the
                    // readTag at the top of the outer loop.
                    while (length < newList.length - 1) {
                        newList[length] = new UU_RelationHoldHandsInfo();
                        input.readMessage(newList[length]);
                        input.readTag();
                        length++;
                    }
                    newList[length] = new UU_RelationHoldHandsInfo();
                    input.readMessage(newList[length]);
                    this.infoList = newList;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Parses one complete message from the whole byte array. Malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static UU_GetRelationHoldHandsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationHoldHandsRsp(), data);
        }

        /**
         * Reads until tag 0 or until storeUnknownField declines a tag, so the stream must end
         * where this message ends.
         */
        public static UU_GetRelationHoldHandsRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationHoldHandsRsp().mergeFrom(input);
        }
    }

    /**
     * Request holding an optional base request in field 1 and targetUid in field 2.
     */
    public final class UU_GetRelationHoldHandsReq extends ExtendableMessageNano<UU_GetRelationHoldHandsReq> {
        private static volatile UU_GetRelationHoldHandsReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;

        public static UU_GetRelationHoldHandsReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationHoldHandsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRelationHoldHandsReq() {
            clear();
        }

        public UU_GetRelationHoldHandsReq clear() {
            this.baseReq = null;
            this.targetUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            int targetUid = this.targetUid;
            // A zero targetUid is not written. After a round trip, zero and absent therefore read
            // back the same.
            if (targetUid != 0) {
                output.writeUInt32(2, targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int targetUid = this.targetUid;
            return targetUid != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(2, targetUid) : size;
        }

        @Override
        public UU_GetRelationHoldHandsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag != 16) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.targetUid = input.readUInt32();
                }
            }
        }

        public static UU_GetRelationHoldHandsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationHoldHandsReq(), data);
        }

        public static UU_GetRelationHoldHandsReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationHoldHandsReq().mergeFrom(input);
        }
    }

    /**
     * Entry with three int fields, numbered 1 to 3. Each field is written only when it is
     * non-zero.
     */
    public final class UU_RelationHoldHandsInfo extends ExtendableMessageNano<UU_RelationHoldHandsInfo> {
        private static volatile UU_RelationHoldHandsInfo[] _emptyArray;
        public int matchId;
        public int matchSum;
        public int time;

        public static UU_RelationHoldHandsInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationHoldHandsInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RelationHoldHandsInfo() {
            clear();
        }

        public UU_RelationHoldHandsInfo clear() {
            this.matchId = 0;
            this.matchSum = 0;
            this.time = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int matchId = this.matchId;
            if (matchId != 0) {
                output.writeUInt32(1, matchId);
            }
            int matchSum = this.matchSum;
            if (matchSum != 0) {
                output.writeUInt32(2, matchSum);
            }
            int time = this.time;
            if (time != 0) {
                output.writeUInt32(3, time);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int matchId = this.matchId;
            if (matchId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, matchId);
            }
            int matchSum = this.matchSum;
            if (matchSum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, matchSum);
            }
            int time = this.time;
            return time != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(3, time) : size;
        }

        @Override
        public UU_RelationHoldHandsInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0. They fill matchId,
                // matchSum and time.
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.time = input.readUInt32();
                        }
                    } else {
                        this.matchSum = input.readUInt32();
                    }
                } else {
                    this.matchId = input.readUInt32();
                }
            }
        }

        public static UU_RelationHoldHandsInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationHoldHandsInfo(), data);
        }

        public static UU_RelationHoldHandsInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationHoldHandsInfo().mergeFrom(input);
        }
    }

    /**
     * Entry with notes in field 1 and typeRecord in field 2. Each is written only when it differs
     * from the default set in clear.
     */
    public final class UU_RelationFlightMetaInfo extends ExtendableMessageNano<UU_RelationFlightMetaInfo> {
        private static volatile UU_RelationFlightMetaInfo[] _emptyArray;
        public String notes = "";
        public int typeRecord;

        public static UU_RelationFlightMetaInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationFlightMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RelationFlightMetaInfo() {
            clear();
        }

        public UU_RelationFlightMetaInfo clear() {
            this.notes = "";
            this.typeRecord = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Notes equal to the default set in clear are not written, so an unset value and a
            // cleared value look the same on the wire.
            if (!this.notes.equals("")) {
                output.writeString(1, this.notes);
            }
            int typeRecord = this.typeRecord;
            if (typeRecord != 0) {
                output.writeUInt32(2, typeRecord);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.notes.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.notes);
            }
            int typeRecord = this.typeRecord;
            return typeRecord != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(2, typeRecord) : size;
        }

        @Override
        public UU_RelationFlightMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Each occurrence replaces notes, so a later field 1 wins.
                    this.notes = input.readString();
                } else if (tag != 16) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.typeRecord = input.readUInt32();
                }
            }
        }

        public static UU_RelationFlightMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationFlightMetaInfo(), data);
        }

        public static UU_RelationFlightMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationFlightMetaInfo().mergeFrom(input);
        }
    }

    /**
     * This has the same layout and merge rules as UU_GetRelationHoldHandsRsp, with
     * UU_RelationFlightMetaInfo entries as field 2.
     */
    public final class UU_GetRelationFlightMetaInfoRsp extends ExtendableMessageNano<UU_GetRelationFlightMetaInfoRsp> {
        private static volatile UU_GetRelationFlightMetaInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetRelationFlightMetaInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationFlightMetaInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        private UU_RelationFlightMetaInfo[] infoList;

        public UU_RelationFlightMetaInfo[] getInfoList() {
            if (this.infoList == null) {
                return UU_RelationFlightMetaInfo.emptyArray();
            }
            return this.infoList;
        }

        public void setInfoList(UU_RelationFlightMetaInfo[] infoList) {
            this.infoList = infoList;
        }

        public UU_GetRelationFlightMetaInfoRsp() {
            clear();
        }

        public UU_GetRelationFlightMetaInfoRsp clear() {
            this.baseRsp = null;
            this.infoList = UU_RelationFlightMetaInfo.emptyArray();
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
            UU_RelationFlightMetaInfo[] infoList = this.infoList;
            if (infoList != null && infoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_RelationFlightMetaInfo[] currentList = this.infoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_RelationFlightMetaInfo info = currentList[i];
                    if (info != null) {
                        output.writeMessage(2, info);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_RelationFlightMetaInfo[] infoList = this.infoList;
            if (infoList == null || infoList.length <= 0) {
                return size;
            }
            int i = 0;
            while (true) {
                UU_RelationFlightMetaInfo[] currentList = this.infoList;
                if (i >= currentList.length) {
                    return size;
                }
                UU_RelationFlightMetaInfo info = currentList[i];
                if (info != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, info);
                }
                i++;
            }
        }

        @Override
        public UU_GetRelationFlightMetaInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // The count covers this entry and every directly following tag-18 entry, so
                    // the array grows once per run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    UU_RelationFlightMetaInfo[] oldList = this.infoList;
                    int length = oldList == null ? 0 : oldList.length;
                    // New entries are appended after any held ones, so merging twice concatenates
                    // the two lists.
                    UU_RelationFlightMetaInfo[] newList = new UU_RelationFlightMetaInfo[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldList, 0, newList, 0, length);
                    }
                    // Only the entries before the last consume the following tag, which is known
                    // to be 18. The last one leaves its next tag to the outer loop.
                    while (length < newList.length - 1) {
                        newList[length] = new UU_RelationFlightMetaInfo();
                        input.readMessage(newList[length]);
                        input.readTag();
                        length++;
                    }
                    newList[length] = new UU_RelationFlightMetaInfo();
                    input.readMessage(newList[length]);
                    this.infoList = newList;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetRelationFlightMetaInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationFlightMetaInfoRsp(), data);
        }

        public static UU_GetRelationFlightMetaInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationFlightMetaInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request holding only the common base request as field 1.
     */
    final class UU_GetRelationFlightMetaInfoReq extends ExtendableMessageNano<UU_GetRelationFlightMetaInfoReq> {
        private static volatile UU_GetRelationFlightMetaInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Double-checked locking on the volatile field means all threads share a single
         * zero-length array, built once.
         */
        public static UU_GetRelationFlightMetaInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationFlightMetaInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // A missing baseReq yields a fresh default instance that is not stored. Changes made
            // to it are lost unless it is passed to setBaseReq.
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq == null ? new UuCommon.UU_BaseReq() : uU_BaseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq2) {
            this.baseReq = baseReq2;
        }

        public UU_GetRelationFlightMetaInfoReq() {
            clear();
        }

        public UU_GetRelationFlightMetaInfoReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                nano.writeMessage(1, uU_BaseReq);
            }
            // Unknown fields kept from parsing are appended after the known ones, which go out in
            // ascending field order.
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            // Must count exactly what writeTo emits. The result is cached in cachedSize and used
            // as the length prefix when this message is nested in another.
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseReq) : computeSerializedSize;
        }

        @Override
        public UU_GetRelationFlightMetaInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                // readTag returns 0 at the end of the input, which ends the message.
                if (readTag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2. Any other
                // tag is kept as an unknown field, so super.writeTo writes it back out.
                if (readTag != 10) {
                    // storeUnknownField returns false on an end-group tag, which closes an
                    // enclosing group, so parsing stops there.
                    if (!storeUnknownField(input, readTag)) {
                        return this;
                    }
                } else {
                    // An existing instance is reused, so a second field-1 occurrence merges into
                    // the first rather than replacing it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when data is not a well-formed encoding of
         * this message.
         */
        public static UU_GetRelationFlightMetaInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationFlightMetaInfoReq(), data);
        }

        /**
         * Reads until the end of the input or an end-group tag, so the caller must limit the input
         * to this one message.
         */
        public static UU_GetRelationFlightMetaInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationFlightMetaInfoReq().mergeFrom(input);
        }
    }

    /**
     * Request carrying the base request as field 1 and targetUid as field 2 (int32).
     */
    final class UU_GetRelationFlightLogReq extends ExtendableMessageNano<UU_GetRelationFlightLogReq> {
        private static volatile UU_GetRelationFlightLogReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;

        public static UU_GetRelationFlightLogReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationFlightLogReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq == null ? new UuCommon.UU_BaseReq() : uU_BaseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq2) {
            this.baseReq = baseReq2;
        }

        public UU_GetRelationFlightLogReq() {
            clear();
        }

        public UU_GetRelationFlightLogReq clear() {
            this.baseReq = null;
            this.targetUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                nano.writeMessage(1, uU_BaseReq);
            }
            int i = this.targetUid;
            // Zero is the default and is not written, so a targetUid of 0 and an absent one read
            // back the same. A negative value is sign-extended to a 10-byte varint plus the 1-byte
            // key.
            if (i != 0) {
                nano.writeInt32(2, i);
            }
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseReq);
            }
            int i = this.targetUid;
            return i != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, i) : computeSerializedSize;
        }

        @Override
        public UU_GetRelationFlightLogReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag == 0) {
                    return this;
                }
                // 10 is field 1 as a message; 16 is field 2 as a varint, (2 << 3) | 0.
                if (readTag != 10) {
                    if (readTag != 16) {
                        if (!storeUnknownField(input, readTag)) {
                            return this;
                        }
                    } else {
                        this.targetUid = input.readInt32();
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetRelationFlightLogReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationFlightLogReq(), data);
        }

        public static UU_GetRelationFlightLogReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationFlightLogReq().mergeFrom(input);
        }
    }

    /**
     * One log entry with six int32 fields, numbered 1 to 6 in the order they are written.
     */
    final class UU_RelationFlightLogInfo extends ExtendableMessageNano<UU_RelationFlightLogInfo> {
        private static volatile UU_RelationFlightLogInfo[] _emptyArray;

        public int changeRecord;
        public int level;
        public int levelBefore;
        public int time;
        public int type;
        public int typeBefore;

        public static UU_RelationFlightLogInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationFlightLogInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RelationFlightLogInfo() {
            clear();
        }

        public UU_RelationFlightLogInfo clear() {
            this.changeRecord = 0;
            this.time = 0;
            this.type = 0;
            this.typeBefore = 0;
            this.level = 0;
            this.levelBefore = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            // Each field is written only when nonzero. A parsed message keeps 0 for any field left
            // off the wire, so 0 cannot be told apart from absent.
            int i = this.changeRecord;
            if (i != 0) {
                nano.writeInt32(1, i);
            }
            int i2 = this.time;
            if (i2 != 0) {
                nano.writeInt32(2, i2);
            }
            int i3 = this.type;
            if (i3 != 0) {
                nano.writeInt32(3, i3);
            }
            int i4 = this.typeBefore;
            if (i4 != 0) {
                nano.writeInt32(4, i4);
            }
            int i5 = this.level;
            if (i5 != 0) {
                nano.writeInt32(5, i5);
            }
            int i6 = this.levelBefore;
            if (i6 != 0) {
                nano.writeInt32(6, i6);
            }
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int i = this.changeRecord;
            if (i != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, i);
            }
            int i2 = this.time;
            if (i2 != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, i2);
            }
            int i3 = this.type;
            if (i3 != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, i3);
            }
            int i4 = this.typeBefore;
            if (i4 != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, i4);
            }
            int i5 = this.level;
            if (i5 != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, i5);
            }
            int i6 = this.levelBefore;
            return i6 != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(6, i6) : computeSerializedSize;
        }

        @Override
        public UU_RelationFlightLogInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Tags 8 to 48 are fields 1 to 6 with wire type 0 (varint), that is, the field
                // number times 8.
                switch (readTag) {
                    case 8:
                        this.changeRecord = input.readInt32();
                        break;
                    case 16:
                        this.time = input.readInt32();
                        break;
                    case 24:
                        this.type = input.readInt32();
                        break;
                    case 32:
                        this.typeBefore = input.readInt32();
                        break;
                    case 40:
                        this.level = input.readInt32();
                        break;
                    case 48:
                        this.levelBefore = input.readInt32();
                        break;
                    default:
                        if (storeUnknownField(input, readTag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public static UU_RelationFlightLogInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationFlightLogInfo(), data);
        }

        public static UU_RelationFlightLogInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationFlightLogInfo().mergeFrom(input);
        }
    }

    /**
     * Response with the base response as field 1, a repeated list of UU_RelationLevelInfo as field
     * 2 and metaVersion as field 3.
     */
    final class UU_GetRelationLevelRsp extends ExtendableMessageNano<UU_GetRelationLevelRsp> {
        private static volatile UU_GetRelationLevelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RelationLevelInfo[] infoList;
        public int metaVersion;

        public static UU_GetRelationLevelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationLevelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Same rule as the request getters: the default returned for a null baseRsp is not kept on
         * this message.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            return uU_BaseRsp == null ? new UuCommon.UU_BaseRsp() : uU_BaseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp2) {
            this.baseRsp = baseRsp2;
        }

        /**
         * Never returns null; a null list reads as the shared empty array.
         */
        public UU_RelationLevelInfo[] getInfoList() {
            UU_RelationLevelInfo[] uU_RelationLevelInfoArr = this.infoList;
            return uU_RelationLevelInfoArr == null ? UU_RelationLevelInfo.emptyArray() : uU_RelationLevelInfoArr;
        }

        public void setInfoList(UU_RelationLevelInfo[] infoList2) {
            this.infoList = infoList2;
        }

        public UU_GetRelationLevelRsp() {
            clear();
        }

        public UU_GetRelationLevelRsp clear() {
            this.baseRsp = null;
            // Uses the shared empty array instead of null, so getInfoList and the write loops see
            // a zero-length list.
            this.infoList = UU_RelationLevelInfo.emptyArray();
            this.metaVersion = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                nano.writeMessage(1, uU_BaseRsp);
            }
            UU_RelationLevelInfo[] uU_RelationLevelInfoArr = this.infoList;
            if (uU_RelationLevelInfoArr != null && uU_RelationLevelInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    UU_RelationLevelInfo[] uU_RelationLevelInfoArr2 = this.infoList;
                    if (i >= uU_RelationLevelInfoArr2.length) {
                        break;
                    }
                    UU_RelationLevelInfo uU_RelationLevelInfo = uU_RelationLevelInfoArr2[i];
                    // Null elements are skipped. computeSerializedSize skips the same ones, which
                    // keeps the cached size in step with the bytes written.
                    if (uU_RelationLevelInfo != null) {
                        nano.writeMessage(2, uU_RelationLevelInfo);
                    }
                    i++;
                }
            }
            int i2 = this.metaVersion;
            if (i2 != 0) {
                nano.writeInt32(3, i2);
            }
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseRsp);
            }
            UU_RelationLevelInfo[] uU_RelationLevelInfoArr = this.infoList;
            if (uU_RelationLevelInfoArr != null && uU_RelationLevelInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    UU_RelationLevelInfo[] uU_RelationLevelInfoArr2 = this.infoList;
                    if (i >= uU_RelationLevelInfoArr2.length) {
                        break;
                    }
                    UU_RelationLevelInfo uU_RelationLevelInfo = uU_RelationLevelInfoArr2[i];
                    if (uU_RelationLevelInfo != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, uU_RelationLevelInfo);
                    }
                    i++;
                }
            }
            int i2 = this.metaVersion;
            return i2 != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, i2) : computeSerializedSize;
        }

        @Override
        public UU_GetRelationLevelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag == 0) {
                    return this;
                }
                // 10 is field 1 as a message, 18 is field 2 as a message (one repeated entry), and
                // 24 is field 3 as a varint.
                if (readTag != 10) {
                    if (readTag != 18) {
                        if (readTag != 24) {
                            if (!storeUnknownField(input, readTag)) {
                                return this;
                            }
                        } else {
                            this.metaVersion = input.readInt32();
                        }
                    } else {
                        // Counts how many tag-18 entries follow back to back, this one included,
                        // without moving the read position. The array is then grown once for the
                        // whole run rather than once per entry.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        UU_RelationLevelInfo[] uU_RelationLevelInfoArr = this.infoList;
                        int length = uU_RelationLevelInfoArr == null ? 0 : uU_RelationLevelInfoArr.length;
                        // New entries are appended after any already held, so merging twice
                        // concatenates the lists. Example: 2 existing entries and 3 consecutive on
                        // the wire give an array of 5, filled at indices 2, 3 and 4.
                        int i = repeatedFieldArrayLength + length;
                        UU_RelationLevelInfo[] uU_RelationLevelInfoArr2 = new UU_RelationLevelInfo[i];
                        if (length != 0) {
                            System.arraycopy(uU_RelationLevelInfoArr, 0, uU_RelationLevelInfoArr2, 0, length);
                        }
                        // Every entry but the last is followed by a readTag that consumes the next
                        // tag-18 key counted above. The last entry leaves the following tag for
                        // the outer loop to read.
                        while (length < i - 1) {
                            uU_RelationLevelInfoArr2[length] = new UU_RelationLevelInfo();
                            input.readMessage(uU_RelationLevelInfoArr2[length]);
                            input.readTag();
                            length++;
                        }
                        uU_RelationLevelInfoArr2[length] = new UU_RelationLevelInfo();
                        input.readMessage(uU_RelationLevelInfoArr2[length]);
                        this.infoList = uU_RelationLevelInfoArr2;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetRelationLevelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationLevelRsp(), data);
        }

        public static UU_GetRelationLevelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationLevelRsp().mergeFrom(input);
        }
    }

    /**
     * Response with the base response as field 1 and a repeated list of UU_RelationFlightLogInfo
     * as field 2.
     */
    final class UU_GetRelationFlightLogRsp extends ExtendableMessageNano<UU_GetRelationFlightLogRsp> {
        private static volatile UU_GetRelationFlightLogRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RelationFlightLogInfo[] infoList;

        public static UU_GetRelationFlightLogRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationFlightLogRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            return uU_BaseRsp == null ? new UuCommon.UU_BaseRsp() : uU_BaseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp2) {
            this.baseRsp = baseRsp2;
        }

        public UU_RelationFlightLogInfo[] getInfoList() {
            UU_RelationFlightLogInfo[] uU_RelationFlightLogInfoArr = this.infoList;
            return uU_RelationFlightLogInfoArr == null ? UU_RelationFlightLogInfo.emptyArray() : uU_RelationFlightLogInfoArr;
        }

        public void setInfoList(UU_RelationFlightLogInfo[] infoList2) {
            this.infoList = infoList2;
        }

        public UU_GetRelationFlightLogRsp() {
            clear();
        }

        public UU_GetRelationFlightLogRsp clear() {
            this.baseRsp = null;
            this.infoList = UU_RelationFlightLogInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                nano.writeMessage(1, uU_BaseRsp);
            }
            UU_RelationFlightLogInfo[] uU_RelationFlightLogInfoArr = this.infoList;
            if (uU_RelationFlightLogInfoArr != null && uU_RelationFlightLogInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    UU_RelationFlightLogInfo[] uU_RelationFlightLogInfoArr2 = this.infoList;
                    if (i >= uU_RelationFlightLogInfoArr2.length) {
                        break;
                    }
                    UU_RelationFlightLogInfo uU_RelationFlightLogInfo = uU_RelationFlightLogInfoArr2[i];
                    if (uU_RelationFlightLogInfo != null) {
                        nano.writeMessage(2, uU_RelationFlightLogInfo);
                    }
                    i++;
                }
            }
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseRsp);
            }
            UU_RelationFlightLogInfo[] uU_RelationFlightLogInfoArr = this.infoList;
            // With no entries the size is just the base response plus any unknown fields.
            if (uU_RelationFlightLogInfoArr == null || uU_RelationFlightLogInfoArr.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            while (true) {
                UU_RelationFlightLogInfo[] uU_RelationFlightLogInfoArr2 = this.infoList;
                if (i >= uU_RelationFlightLogInfoArr2.length) {
                    return computeSerializedSize;
                }
                UU_RelationFlightLogInfo uU_RelationFlightLogInfo = uU_RelationFlightLogInfoArr2[i];
                if (uU_RelationFlightLogInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, uU_RelationFlightLogInfo);
                }
                i++;
            }
        }

        @Override
        public UU_GetRelationFlightLogRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (readTag != 18) {
                        if (!storeUnknownField(input, readTag)) {
                            return this;
                        }
                    } else {
                        // Counts the run of consecutive tag-18 entries ahead without consuming
                        // input, so the list grows by that count in one step and existing entries
                        // are kept in front.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        UU_RelationFlightLogInfo[] uU_RelationFlightLogInfoArr = this.infoList;
                        int length = uU_RelationFlightLogInfoArr == null ? 0 : uU_RelationFlightLogInfoArr.length;
                        int i = repeatedFieldArrayLength + length;
                        UU_RelationFlightLogInfo[] uU_RelationFlightLogInfoArr2 = new UU_RelationFlightLogInfo[i];
                        if (length != 0) {
                            System.arraycopy(uU_RelationFlightLogInfoArr, 0, uU_RelationFlightLogInfoArr2, 0, length);
                        }
                        // Same pattern as the level list: the extra readTag swallows the key of
                        // the next counted entry, and the final entry is read outside the loop.
                        while (length < i - 1) {
                            uU_RelationFlightLogInfoArr2[length] = new UU_RelationFlightLogInfo();
                            input.readMessage(uU_RelationFlightLogInfoArr2[length]);
                            input.readTag();
                            length++;
                        }
                        uU_RelationFlightLogInfoArr2[length] = new UU_RelationFlightLogInfo();
                        input.readMessage(uU_RelationFlightLogInfoArr2[length]);
                        this.infoList = uU_RelationFlightLogInfoArr2;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetRelationFlightLogRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationFlightLogRsp(), data);
        }

        public static UU_GetRelationFlightLogRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationFlightLogRsp().mergeFrom(input);
        }
    }

    /**
     * Container for the relation-level message classes; each nested class serializes its own fields by
     * protobuf field number.
     */
    /**
     * Request carrying only field 1, a nested baseReq message.
     */
    public static final class UU_GetRelationLevelReq extends ExtendableMessageNano<UU_GetRelationLevelReq> {
        private static volatile UU_GetRelationLevelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        /**
         * The shared zero-length array is built once under InternalNano.LAZY_INIT_LOCK; the
         * volatile field and the second null check stop two threads from each creating one.
         * Sharing is harmless because a zero-length array holds nothing to change.
         */
        public static UU_GetRelationLevelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationLevelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // When unset, this returns a fresh default object without storing it. Changes made to
            // that object are lost unless it is passed to setBaseReq, and writeTo still omits
            // field 1.
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_GetRelationLevelReq() {
            clear();
        }

        /**
         * Setting cachedSize to -1 marks the serialized size as not yet computed. Nulling
         * unknownFieldData drops any unknown fields kept from an earlier parse.
         */
        public UU_GetRelationLevelReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Known fields are written first in field-number order, then whatever the base class
            // holds.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            // This must skip exactly the fields writeTo skips, or the computed size will not match
            // the bytes written.
            return baseReq != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, baseReq) : size;
        }

        @Override
        public UU_GetRelationLevelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 ends the loop and returns what has been read so far.
                if (tag != 0) {
                    // 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form used
                    // for nested messages.
                    if (tag != 10) {
                        // A false result stops parsing early and returns the fields read so far.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // An existing baseReq is merged into rather than replaced, so several
                        // occurrences of field 1 combine into one object.
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Malformed bytes surface as InvalidProtocolBufferNanoException rather than a partly
         * filled object.
         */
        public static UU_GetRelationLevelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationLevelReq(), data);
        }

        public static UU_GetRelationLevelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationLevelReq().mergeFrom(input);
        }
    }

    /**
     * One relation level: an id, display strings and an intimacy range. Nothing here checks that
     * minIntimacyValue is not above maxIntimacyValue.
     */
    public static final class UU_RelationLevelInfo extends ExtendableMessageNano<UU_RelationLevelInfo> {
        private static volatile UU_RelationLevelInfo[] _emptyArray;
        public String flightColor;
        public String levelIcon;
        public int levelId;
        public String levelName;
        public int maxIntimacyValue;
        public int minIntimacyValue;

        public static UU_RelationLevelInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationLevelInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RelationLevelInfo() {
            clear();
        }

        /**
         * Strings reset to "" rather than null because writeTo and computeSerializedSize call
         * equals on them. A null string field throws a NullPointerException at serialization time.
         */
        public UU_RelationLevelInfo clear() {
            this.levelId = 0;
            this.levelName = "";
            this.levelIcon = "";
            this.minIntimacyValue = 0;
            this.maxIntimacyValue = 0;
            this.flightColor = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero ints and empty strings are not written. A reader gets the same defaults back,
            // so it cannot tell a stored 0 or "" from an absent field.
            int levelId = this.levelId;
            if (levelId != 0) {
                output.writeUInt32(1, levelId);
            }
            String levelName = this.levelName;
            if (!levelName.equals("")) {
                output.writeString(2, levelName);
            }
            String levelIcon = this.levelIcon;
            if (!levelIcon.equals("")) {
                output.writeString(3, levelIcon);
            }
            int minIntimacyValue = this.minIntimacyValue;
            if (minIntimacyValue != 0) {
                output.writeUInt32(4, minIntimacyValue);
            }
            int maxIntimacyValue = this.maxIntimacyValue;
            if (maxIntimacyValue != 0) {
                output.writeUInt32(5, maxIntimacyValue);
            }
            String flightColor = this.flightColor;
            if (!flightColor.equals("")) {
                output.writeString(6, flightColor);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int levelId = this.levelId;
            if (levelId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, levelId);
            }
            String levelName = this.levelName;
            if (!levelName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, levelName);
            }
            String levelIcon = this.levelIcon;
            if (!levelIcon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, levelIcon);
            }
            int minIntimacyValue = this.minIntimacyValue;
            if (minIntimacyValue != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, minIntimacyValue);
            }
            int maxIntimacyValue = this.maxIntimacyValue;
            if (maxIntimacyValue != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, maxIntimacyValue);
            }
            String flightColor = this.flightColor;
            // The size checks mirror writeTo field by field. Adding a field means changing both in
            // the same way.
            return !flightColor.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(6, flightColor) : size;
        }

        @Override
        public UU_RelationLevelInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tags are field << 3 | wire type: 8, 32 and 40 are fields 1, 4 and 5 as
                    // varints. 18, 26 and 50 are fields 2, 3 and 6 length-delimited; for example,
                    // 6 << 3 | 2 = 50.
                    if (tag != 8) {
                        if (tag != 18) {
                            if (tag != 26) {
                                if (tag != 32) {
                                    if (tag != 40) {
                                        if (tag != 50) {
                                            if (!storeUnknownField(input, tag)) {
                                                return this;
                                            }
                                        } else {
                                            this.flightColor = input.readString();
                                        }
                                    } else {
                                        this.maxIntimacyValue = input.readUInt32();
                                    }
                                } else {
                                    this.minIntimacyValue = input.readUInt32();
                                }
                            } else {
                                this.levelIcon = input.readString();
                            }
                        } else {
                            this.levelName = input.readString();
                        }
                    } else {
                        // Scalar fields are overwritten, so if a field repeats in the input, the
                        // last value wins.
                        this.levelId = input.readUInt32();
                    }
                } else {
                    return this;
                }
            }
        }

        public static UU_RelationLevelInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationLevelInfo(), data);
        }

        public static UU_RelationLevelInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationLevelInfo().mergeFrom(input);
        }
    }

    public static final class UU_SetRelationPrivateRsp extends ExtendableMessageNano<UU_SetRelationPrivateRsp> {
        private static volatile UU_SetRelationPrivateRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetRelationPrivateRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetRelationPrivateRsp[0];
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

        public UU_SetRelationPrivateRsp() {
            clear();
        }

        public UU_SetRelationPrivateRsp clear() {
            this.baseRsp = null;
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
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, baseRsp) : size;
        }

        @Override
        public UU_SetRelationPrivateRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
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
                } else {
                    return this;
                }
            }
        }

        public static UU_SetRelationPrivateRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetRelationPrivateRsp(), data);
        }

        public static UU_SetRelationPrivateRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetRelationPrivateRsp().mergeFrom(input);
        }
    }

    /**
     * Request naming a target uid and whether to set the relation invisible, plus the common
     * baseReq.
     */
    public static final class UU_SetRelationPrivateReq extends ExtendableMessageNano<UU_SetRelationPrivateReq> {
        private static volatile UU_SetRelationPrivateReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public boolean setInvisible;
        public int targetUid;

        public static UU_SetRelationPrivateReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetRelationPrivateReq[0];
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

        public UU_SetRelationPrivateReq() {
            clear();
        }

        public UU_SetRelationPrivateReq clear() {
            this.baseReq = null;
            this.targetUid = 0;
            this.setInvisible = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                output.writeUInt32(2, targetUid);
            }
            boolean setInvisible = this.setInvisible;
            // false is the default, so the flag goes on the wire only when true.
            if (setInvisible) {
                output.writeBool(3, setInvisible);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, targetUid);
            }
            boolean setInvisible = this.setInvisible;
            // Like writeTo, this counts field 3 only when setInvisible is true.
            return setInvisible ? size + CodedOutputByteBufferNano.computeBoolSize(3, setInvisible) : size;
        }

        @Override
        public UU_SetRelationPrivateReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 10) {
                        if (tag != 16) {
                            // 16 and 24 are fields 2 and 3 in varint form (2 << 3 | 0 and 3 << 3 |
                            // 0).
                            if (tag != 24) {
                                if (!storeUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.setInvisible = input.readBool();
                            }
                        } else {
                            this.targetUid = input.readUInt32();
                        }
                    } else {
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                    }
                } else {
                    return this;
                }
            }
        }

        public static UU_SetRelationPrivateReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetRelationPrivateReq(), data);
        }

        public static UU_SetRelationPrivateReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetRelationPrivateReq().mergeFrom(input);
        }
    }

    /**
     * Response holding the common baseRsp and a repeated list of UU_RelationTypeStatus entries in
     * field 2.
     */
    public static final class UU_BatchGetRelationTypeStatusRsp extends ExtendableMessageNano<UU_BatchGetRelationTypeStatusRsp> {
        private static volatile UU_BatchGetRelationTypeStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RelationTypeStatus[] statusList;

        public static UU_BatchGetRelationTypeStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRelationTypeStatusRsp[0];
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

        public UU_RelationTypeStatus[] getStatusList() {
            // An unset list reads as the shared empty array, so callers can loop over the result
            // without a null check.
            return this.statusList == null ? UU_RelationTypeStatus.emptyArray() : this.statusList;
        }

        public void setStatusList(UU_RelationTypeStatus[] value) {
            this.statusList = value;
        }

        public UU_BatchGetRelationTypeStatusRsp() {
            clear();
        }

        public UU_BatchGetRelationTypeStatusRsp clear() {
            this.baseRsp = null;
            // clear uses the shared empty array instead of null, yet writeTo and
            // computeSerializedSize still accept a null list set through setStatusList.
            this.statusList = UU_RelationTypeStatus.emptyArray();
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
            UU_RelationTypeStatus[] statusList = this.statusList;
            // Null entries are skipped, so a list with holes writes fewer field-2 entries than its
            // length, and a reader gets a shorter list back.
            if (statusList != null && statusList.length > 0) {
                int i = 0;
                while (true) {
                    UU_RelationTypeStatus[] currentList = this.statusList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_RelationTypeStatus status = currentList[i];
                    if (status != null) {
                        output.writeMessage(2, status);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_RelationTypeStatus[] statusList = this.statusList;
            if (statusList != null && statusList.length > 0) {
                int i = 0;
                while (true) {
                    UU_RelationTypeStatus[] currentList = this.statusList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_RelationTypeStatus status = currentList[i];
                    if (status != null) {
                        // Null entries are skipped here as well, keeping the size equal to what
                        // writeTo emits.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, status);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetRelationTypeStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                    } else if (tag == 18) {
                        // New entries are appended after those already held, so the list grows
                        // across merges. For example, 2 held plus 3 read gives an array of 5.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        UU_RelationTypeStatus[] oldArray = this.statusList;
                        int i = oldArray == null ? 0 : oldArray.length;
                        UU_RelationTypeStatus[] newArray = new UU_RelationTypeStatus[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(oldArray, 0, newArray, 0, i);
                        }
                        // every element except the last is followed by its next tag
                        while (i < newArray.length - 1) {
                            newArray[i] = new UU_RelationTypeStatus();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // The last entry is read without consuming a following tag, so the outer
                        // loop's next tag read sees the field that comes after the run.
                        newArray[i] = new UU_RelationTypeStatus();
                        input.readMessage(newArray[i]);
                        // The field now points to a new array. References to the old array that
                        // were taken earlier do not see the added entries.
                        this.statusList = newArray;
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public static UU_BatchGetRelationTypeStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRelationTypeStatusRsp(), data);
        }

        public static UU_BatchGetRelationTypeStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRelationTypeStatusRsp().mergeFrom(input);
        }
    }
    
    /**
     * Request carrying a base header (field 1) and a list of uids (field 2). Uids are written
     * unpacked but read in either packed or unpacked form.
     */
    final class UU_BatchGetRelationTypeStatusReq extends ExtendableMessageNano<UU_BatchGetRelationTypeStatusReq> {
        private static volatile UU_BatchGetRelationTypeStatusReq[] _emptyArray;

        private UuCommon.UU_BaseReq baseReq;
        private int[] uidList;

        /**
         * The shared zero-length array is created once, under the library's lock. The volatile
         * field makes the double check see a fully built array.
         */
        public static UU_BatchGetRelationTypeStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRelationTypeStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // When unset, this returns a fresh default that is not stored. Changes made to it are
            // lost unless passed back through setBaseReq.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        public int[] getUidList() {
            // Null is allowed through setUidList: writeTo and computeSerializedSize skip a null
            // list, and this getter hides it behind a new empty array.
            return uidList == null ? new int[0] : uidList;
        }

        public void setUidList(int[] value) {
            uidList = value;
        }

        public UU_BatchGetRelationTypeStatusReq() {
            clear();
        }

        public UU_BatchGetRelationTypeStatusReq clear() {
            baseReq = null;
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so the next size query recomputes
            // it after clear.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // An empty list writes nothing, so on the wire it cannot be told apart from an absent
            // one.
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.writeInt32(2, uidList[i]);
                }
            }
            // Unknown fields are written last, after all known fields in ascending field order.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    // A negative int32 is sign-extended and takes 10 bytes here, not 5.
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(uidList[i]);
                }
                size += dataSize;
                // Each element carries its own one-byte tag 16, because writeTo emits the list
                // unpacked. For example, uids {1, 300} give 1 + 2 data bytes plus 2 tag bytes, 5
                // in all.
                size += 1 * uidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetRelationTypeStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is exhausted.
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2). A repeated occurrence
                    // merges into the existing baseReq instead of replacing it.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    case 16:
                        // Counts how many tag-16 entries follow back to back, starting with the
                        // one just read, and leaves the input positioned at the first value.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        // Values are appended to what is already held. Merging two inputs
                        // concatenates their lists rather than replacing them.
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        // Between values the next tag is consumed, but not after the last one.
                        // That leaves the loop's own readTag to fetch whatever follows the run.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        // The run always holds at least one entry, the one whose tag got us here,
                        // so the last slot is always filled.
                        newArray[i] = input.readInt32();
                        uidList = newArray;
                        break;
                    // Packed form: field 2 with wire type 2 (2 << 3 | 2 = 18), a byte length
                    // followed by bare varints. It is accepted even though writeTo never produces
                    // it.
                    case 18: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        int arrayLength2 = 0;
                        int pos = input.getPosition();
                        // This first pass only counts the varints so the array can be sized
                        // exactly. The values are read again after the rewind.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength2++;
                        }
                        input.rewindToPosition(pos);
                        int i2 = uidList == null ? 0 : uidList.length;
                        int[] newArray2 = new int[i2 + arrayLength2];
                        if (i2 != 0) {
                            System.arraycopy(uidList, 0, newArray2, 0, i2);
                        }
                        for (; i2 < newArray2.length; ++i2) {
                            newArray2[i2] = input.readInt32();
                        }
                        uidList = newArray2;
                        // Restores the outer limit only after every packed value has been read.
                        // Popping earlier would let reads run past the packed block.
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        // Unrecognised fields are kept and written back by super.writeTo. A false
                        // return (end-group tag) ends this message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * The byte-array form requires the whole array to be a single message. Bytes left over
         * after parsing are not treated as further messages.
         */
        public static UU_BatchGetRelationTypeStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRelationTypeStatusReq(), data);
        }

        public static UU_BatchGetRelationTypeStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRelationTypeStatusReq().mergeFrom(input);
        }
    }

    /**
     * One uid with its isChanging flag. Both fields are written only when non-default, so 0 and
     * false are never sent and read back as absent.
     */
    final class UU_RelationTypeStatus extends ExtendableMessageNano<UU_RelationTypeStatus> {
        private static volatile UU_RelationTypeStatus[] _emptyArray;

        public int uid;
        public boolean isChanging;

        public static UU_RelationTypeStatus[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationTypeStatus[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RelationTypeStatus() {
            clear();
        }

        public UU_RelationTypeStatus clear() {
            uid = 0;
            isChanging = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0) {
                output.writeInt32(1, uid);
            }
            if (isChanging) {
                output.writeBool(2, isChanging);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, uid);
            }
            if (isChanging) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, isChanging);
            }
            return size;
        }

        @Override
        public UU_RelationTypeStatus mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint and tag 16 is field 2 as a varint. The last
                    // occurrence of each wins.
                    case 8:
                        uid = input.readInt32();
                        break;
                    case 16:
                        isChanging = input.readBool();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_RelationTypeStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationTypeStatus(), data);
        }

        public static UU_RelationTypeStatus parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationTypeStatus().mergeFrom(input);
        }
    }

    /**
     * Response holding the base header (field 1), repeated meta info entries (field 2) and
     * metaVersion (field 3, tag 24).
     */
    final class UU_BatchGetRelationTypeMetaInfoRsp extends ExtendableMessageNano<UU_BatchGetRelationTypeMetaInfoRsp> {
        private static volatile UU_BatchGetRelationTypeMetaInfoRsp[] _emptyArray;

        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RelationTypeMetaInfo[] relationList;
        public int metaVersion;

        public static UU_BatchGetRelationTypeMetaInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRelationTypeMetaInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        /**
         * Unlike getUidList, this returns the shared empty array, so it must not be written into.
         */
        public UU_RelationTypeMetaInfo[] getRelationList() {
            return relationList == null ? UU_RelationTypeMetaInfo.emptyArray() : relationList;
        }

        public void setRelationList(UU_RelationTypeMetaInfo[] value) {
            relationList = value;
        }

        public UU_BatchGetRelationTypeMetaInfoRsp() {
            clear();
        }

        public UU_BatchGetRelationTypeMetaInfoRsp clear() {
            baseRsp = null;
            relationList = UU_RelationTypeMetaInfo.emptyArray();
            metaVersion = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (relationList != null && relationList.length > 0) {
                for (int i = 0; i < relationList.length; i++) {
                    UU_RelationTypeMetaInfo element = relationList[i];
                    // Null entries are skipped both here and in computeSerializedSize, so the two
                    // stay consistent and the array may contain holes.
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // A metaVersion of 0 is not sent, so a reader sees 0 whether it was absent or
            // explicitly zero.
            if (metaVersion != 0) {
                output.writeInt32(3, metaVersion);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (relationList != null && relationList.length > 0) {
                for (int i = 0; i < relationList.length; i++) {
                    UU_RelationTypeMetaInfo element = relationList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (metaVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, metaVersion);
            }
            return size;
        }

        @Override
        public UU_BatchGetRelationTypeMetaInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    case 18:
                        // Counts consecutive tag-18 entries. Each entry becomes a new message that
                        // is appended after any entries already held.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = relationList == null ? 0 : relationList.length;
                        UU_RelationTypeMetaInfo[] newArray = new UU_RelationTypeMetaInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(relationList, 0, newArray, 0, i);
                        }
                        // Each entry's tag is consumed before reading the next one. The last
                        // entry's trailing tag is left for the outer loop.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new UU_RelationTypeMetaInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_RelationTypeMetaInfo();
                        input.readMessage(newArray[i]);
                        relationList = newArray;
                        break;
                    case 24:
                        metaVersion = input.readInt32();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetRelationTypeMetaInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRelationTypeMetaInfoRsp(), data);
        }

        public static UU_BatchGetRelationTypeMetaInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRelationTypeMetaInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only the base header. Every other field arrives as an unknown field and is
     * kept.
     */
    final class UU_BatchGetRelationTypeMetaInfoReq extends ExtendableMessageNano<UU_BatchGetRelationTypeMetaInfoReq> {
        private static volatile UU_BatchGetRelationTypeMetaInfoReq[] _emptyArray;

        private UuCommon.UU_BaseReq baseReq;

        public static UU_BatchGetRelationTypeMetaInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRelationTypeMetaInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        public UU_BatchGetRelationTypeMetaInfoReq() {
            clear();
        }

        public UU_BatchGetRelationTypeMetaInfoReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_BatchGetRelationTypeMetaInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetRelationTypeMetaInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRelationTypeMetaInfoReq(), data);
        }

        public static UU_BatchGetRelationTypeMetaInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRelationTypeMetaInfoReq().mergeFrom(input);
        }
    }

    /**
     * Display data for one relation type. Field n of the string fields uses tag n * 8 + 2, for
     * example typeName (field 2) has tag 18 and flightColor (field 8) has tag 66.
     */
    final class UU_RelationTypeMetaInfo extends ExtendableMessageNano<UU_RelationTypeMetaInfo> {
        private static volatile UU_RelationTypeMetaInfo[] _emptyArray;

        public int type;
        /**
         * The string fields must never be null: writeTo and computeSerializedSize call equals on
         * each one. clear resets them to "".
         */
        public String typeName = "";
        public String typeIcon = "";
        public String typeBg = "";
        public String frameIcon = "";
        public String expIcon = "";
        public String color = "";
        public String flightColor = "";

        public static UU_RelationTypeMetaInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationTypeMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RelationTypeMetaInfo() {
            clear();
        }

        public UU_RelationTypeMetaInfo clear() {
            type = 0;
            typeName = "";
            typeIcon = "";
            typeBg = "";
            frameIcon = "";
            expIcon = "";
            color = "";
            flightColor = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (type != 0) {
                output.writeInt32(1, type);
            }
            // Empty strings are not written, so "" and an absent field read back the same.
            if (!typeName.equals("")) {
                output.writeString(2, typeName);
            }
            if (!typeIcon.equals("")) {
                output.writeString(3, typeIcon);
            }
            if (!typeBg.equals("")) {
                output.writeString(4, typeBg);
            }
            if (!frameIcon.equals("")) {
                output.writeString(5, frameIcon);
            }
            if (!expIcon.equals("")) {
                output.writeString(6, expIcon);
            }
            if (!color.equals("")) {
                output.writeString(7, color);
            }
            if (!flightColor.equals("")) {
                output.writeString(8, flightColor);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            }
            if (!typeName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, typeName);
            }
            if (!typeIcon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, typeIcon);
            }
            if (!typeBg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, typeBg);
            }
            if (!frameIcon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, frameIcon);
            }
            if (!expIcon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, expIcon);
            }
            if (!color.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, color);
            }
            if (!flightColor.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, flightColor);
            }
            return size;
        }

        @Override
        public UU_RelationTypeMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // A string field that appears more than once keeps only its last value.
                    case 8:
                        type = input.readInt32();
                        break;
                    case 18:
                        typeName = input.readString();
                        break;
                    case 26:
                        typeIcon = input.readString();
                        break;
                    case 34:
                        typeBg = input.readString();
                        break;
                    case 42:
                        frameIcon = input.readString();
                        break;
                    case 50:
                        expIcon = input.readString();
                        break;
                    case 58:
                        color = input.readString();
                        break;
                    case 66:
                        flightColor = input.readString();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_RelationTypeMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationTypeMetaInfo(), data);
        }

        public static UU_RelationTypeMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationTypeMetaInfo().mergeFrom(input);
        }
    }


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

    /**
     * Holds the relation messages. Each nested class reads and writes itself in the protobuf nano wire
     * format, and skips fields that hold their default value.
     */
    /**
     * 亲密关系类型信息
     */
    public static final class UU_RelationTypeInfo extends
            ExtendableMessageNano<UU_RelationTypeInfo> {
        /**
         * uid
         */
        public int uid;
        /**
         * target_uid
         */
        public int targetUid;
        /**
         * 关系类型
         */
        public int type;
        /**
         * 亲密值总和
         */
        public int intimacyValueSum;
        /**
         * 天数
         */
        public int daysNum;
        /**
         * 是否不可见
         */
        public boolean invisible;
        /**
         * 留言id
         */
        public int notesId;

        private static volatile UU_RelationTypeInfo[] _emptyArray;

        /**
         * Double-checked locking: the volatile field lets readers skip the lock once it is set,
         * and the shared lock ensures a single instance is created.
         */
        public static UU_RelationTypeInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationTypeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RelationTypeInfo() {
            // Relies on clear to give every field its default value.
            clear();
        }

        public UU_RelationTypeInfo clear() {
            uid = 0;
            targetUid = 0;
            type = 0;
            intimacyValueSum = 0;
            daysNum = 0;
            invisible = false;
            notesId = 0;
            unknownFieldData = null;
            // -1 marks the size as not yet computed, so it is recomputed after clear.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A zero value is not written, so a field set to 0 and one never set read back the
            // same way, as 0. A negative int32 is sign-extended and takes ten bytes on the wire.
            if (uid != 0) {
                output.writeInt32(1, uid);
            }
            if (targetUid != 0) {
                output.writeInt32(2, targetUid);
            }
            if (type != 0) {
                output.writeInt32(3, type);
            }
            if (intimacyValueSum != 0) {
                output.writeInt32(4, intimacyValueSum);
            }
            if (daysNum != 0) {
                output.writeInt32(5, daysNum);
            }
            if (invisible != false) {
                output.writeBool(6, invisible);
            }
            if (notesId != 0) {
                output.writeInt32(7, notesId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each condition must mirror writeTo exactly. This size is cached and used as the
            // length prefix when the message is nested, so any mismatch corrupts the framing.
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, uid);
            }
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, targetUid);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, type);
            }
            if (intimacyValueSum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, intimacyValueSum);
            }
            if (daysNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, daysNum);
            }
            if (invisible != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, invisible);
            }
            if (notesId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, notesId);
            }
            return size;
        }

        @Override
        public UU_RelationTypeInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 when the input is exhausted, which ends the message.
                    case 0:
                        return this;
                    // Java matches switch cases by value, so placing default first changes
                    // nothing. Unknown fields are kept and written back by super.writeTo. A false
                    // return, as for an end-group tag, stops parsing.
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A tag is the field number shifted left by three, plus wire type 0 for
                    // varints: 8 is field 1, 16 is field 2, and so on up to 56 for field 7. If a
                    // tag appears twice, the later value overwrites the earlier one.
                    case 8: {
                        uid = input.readInt32();
                        break;
                    }
                    case 16: {
                        targetUid = input.readInt32();
                        break;
                    }
                    case 24: {
                        type = input.readInt32();
                        break;
                    }
                    case 32: {
                        intimacyValueSum = input.readInt32();
                        break;
                    }
                    case 40: {
                        daysNum = input.readInt32();
                        break;
                    }
                    case 48: {
                        invisible = input.readBool();
                        break;
                    }
                    case 56: {
                        notesId = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static UU_RelationTypeInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when the bytes are malformed or truncated.
            return MessageNano.mergeFrom(new UU_RelationTypeInfo(), data);
        }

        public static UU_RelationTypeInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Reads until readTag returns 0 or an end-group tag is reached.
            return new UU_RelationTypeInfo().mergeFrom(input);
        }
    }

    /**
     * uid亲密关系信息 Rsp：
     */
    public static final class UU_GetUidRelationInfoRsp extends ExtendableMessageNano<UU_GetUidRelationInfoRsp> {
        /**
         * base_rsp
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * 关系信息
         */
        private UU_RelationTypeInfo[] relationList;

        /**
         * When baseRsp is null this returns a new instance that is not stored, so changes to it
         * are lost. Attach one with setBaseRsp.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }


        public UU_RelationTypeInfo[] getRelationList() {
            // Never returns null. A null field yields the shared zero-length array.
            return relationList == null ? UU_RelationTypeInfo.emptyArray() : relationList;
        }

        /**
         * Stores the given array as is, without copying. Null entries in it are skipped when
         * writing.
         */
        public void setRelationList(UU_RelationTypeInfo[] relationList) {
            this.relationList = relationList;
        }

        private static volatile UU_GetUidRelationInfoRsp[] _emptyArray;

        public static UU_GetUidRelationInfoRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUidRelationInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUidRelationInfoRsp() {
            clear();
        }

        public UU_GetUidRelationInfoRsp clear() {
            baseRsp = null;
            // Starts as the shared empty array rather than null, so appending during parsing
            // begins from length 0.
            relationList = UU_RelationTypeInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                // Tag 10 is field 1 with wire type 2; the nested message is written with a length
                // prefix taken from its computed size.
                output.writeMessage(1, baseRsp);
            }
            // Null elements are skipped, so fewer entries than the array length may be written.
            if (relationList != null && relationList.length > 0) {
                for (int i = 0; i < relationList.length; i++) {
                    UU_RelationTypeInfo element = relationList[i];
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
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (relationList != null && relationList.length > 0) {
                for (int i = 0; i < relationList.length; i++) {
                    UU_RelationTypeInfo element = relationList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetUidRelationInfoRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3) | 2.
                    case 10: {
                        // Reading into an existing baseRsp merges the new data into it instead of
                        // replacing it, so repeated field-1 entries combine.
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    }
                    case 18: {
                        // The library counts how many field-2 entries follow one another, this one
                        // included, then rewinds the input so the array can be sized once. For
                        // example, three entries in a row after two already held give a new array
                        // of length 5.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Parsing appends rather than replaces: entries already in relationList,
                        // from an earlier merge or from setRelationList, stay in front.
                        int i = relationList == null ? 0 : relationList.length;
                        UU_RelationTypeInfo[] newArray = new UU_RelationTypeInfo[i + arrayLength];
                        // With nothing held before, the copy is skipped and the new array holds
                        // only the parsed entries.
                        if (i != 0) {
                            System.arraycopy(relationList, 0, newArray, 0, i);
                        }
                        // Every element except the last is followed by reading the next tag, which
                        // the count above guarantees is another 18. The tag after the last element
                        // is left for the outer loop to read.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_RelationTypeInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new UU_RelationTypeInfo();
                        // At least one element is always read here, because tag 18 was just seen
                        // and the count includes it.
                        input.readMessage(newArray[i]);
                        relationList = newArray;
                        break;
                    }
                }
            }
        }

        public static UU_GetUidRelationInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUidRelationInfoRsp(), data);
        }

        public static UU_GetUidRelationInfoRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUidRelationInfoRsp().mergeFrom(input);
        }
    }

    /**
     * uid亲密关系信息 Req：
     */
    public static final class UU_GetUidRelationInfoReq extends
            ExtendableMessageNano<UU_GetUidRelationInfoReq> {

        /**
         * base_req
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * target_uid 请求的uid
         */
        public int targetUid;
        /**
         * 状态
         */
        public int status;
        /**
         * 每页返回size
         */
        public int limit;
        /**
         * 返回偏移
         */
        public int offset;

        public UuCommon.UU_BaseReq getBaseReq() {
            // As with the response, a missing baseReq yields a fresh instance that is not kept.
            // Call setBaseReq before serializing if one should be sent.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        private static volatile UU_GetUidRelationInfoReq[] _emptyArray;

        public static UU_GetUidRelationInfoReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUidRelationInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUidRelationInfoReq() {
            clear();
        }

        public UU_GetUidRelationInfoReq clear() {
            baseReq = null;
            targetUid = 0;
            status = 0;
            limit = 0;
            offset = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Omitted entirely when null, so the receiver sees no base_req field.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (targetUid != 0) {
                output.writeInt32(2, targetUid);
            }
            if (status != 0) {
                output.writeInt32(3, status);
            }
            // A limit or offset of 0 is not sent and reads back as 0 on the other side.
            if (limit != 0) {
                output.writeInt32(4, limit);
            }
            if (offset != 0) {
                output.writeInt32(5, offset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, targetUid);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, status);
            }
            if (limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, limit);
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, offset);
            }
            return size;
        }

        @Override
        public UU_GetUidRelationInfoReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                    case 16: {
                        targetUid = input.readInt32();
                        break;
                    }
                    case 24: {
                        status = input.readInt32();
                        break;
                    }
                    case 32: {
                        limit = input.readInt32();
                        break;
                    }
                    case 40: {
                        offset = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static UU_GetUidRelationInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUidRelationInfoReq(), data);
        }

        public static UU_GetUidRelationInfoReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUidRelationInfoReq().mergeFrom(input);
        }
    }

    /**
     * 今日关系增加值 Rsp：
     */
    public static final class UU_GetTodayRelationStarAddValueRsp extends
            ExtendableMessageNano<UU_GetTodayRelationStarAddValueRsp> {

        /**
         * Field 2 on the wire. Like giftAddMax, field 3, it is sent only when nonzero.
         */
        public int giftAddValue;

        public int giftAddMax;
        /**
         * Private, unlike the int fields; it is reached only through the getter and setter and is
         * sent only when not null.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        private static volatile UU_GetTodayRelationStarAddValueRsp[] _emptyArray;


        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public static UU_GetTodayRelationStarAddValueRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetTodayRelationStarAddValueRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetTodayRelationStarAddValueRsp() {
            clear();
        }

        public UU_GetTodayRelationStarAddValueRsp clear() {
            baseRsp = null;
            giftAddValue = 0;
            giftAddMax = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (giftAddValue != 0) {
                output.writeInt32(2, giftAddValue);
            }
            if (giftAddMax != 0) {
                output.writeInt32(3, giftAddMax);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (giftAddValue != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, giftAddValue);
            }
            if (giftAddMax != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, giftAddMax);
            }
            return size;
        }

        @Override
        public UU_GetTodayRelationStarAddValueRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    }
                    case 16: {
                        giftAddValue = input.readInt32();
                        break;
                    }
                    case 24: {
                        giftAddMax = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static UU_GetTodayRelationStarAddValueRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetTodayRelationStarAddValueRsp(), data);
        }

        public static UU_GetTodayRelationStarAddValueRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetTodayRelationStarAddValueRsp().mergeFrom(input);
        }
    }

    /**
     * 查询与 target_uid 用户今日关系增加值 Req
     */
    public static final class UU_GetTodayRelationStarAddValueReq extends
            ExtendableMessageNano<UU_GetTodayRelationStarAddValueReq> {
        /**
         * baseReq
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * target_uid 查询哪个 uid 的信息
         */
        public int targetUid;

        private static volatile UU_GetTodayRelationStarAddValueReq[] _emptyArray;


        /**
         * A missing baseReq yields a fresh unstored instance, as in the other request.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }


        public static UU_GetTodayRelationStarAddValueReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetTodayRelationStarAddValueReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetTodayRelationStarAddValueReq() {
            clear();
        }

        public UU_GetTodayRelationStarAddValueReq clear() {
            baseReq = null;
            targetUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // A targetUid of 0 is not written, so the receiver cannot tell it from an absent one.
            if (targetUid != 0) {
                output.writeInt32(2, targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, targetUid);
            }
            return size;
        }

        @Override
        public UU_GetTodayRelationStarAddValueReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                    case 16: {
                        targetUid = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static UU_GetTodayRelationStarAddValueReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetTodayRelationStarAddValueReq(), data);
        }

        public static UU_GetTodayRelationStarAddValueReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetTodayRelationStarAddValueReq().mergeFrom(input);
        }
    }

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
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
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
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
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

    /**
     * Relation-star request and response messages and the relation-star type info,
     * with their serialization and parsing code.
     */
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

  /**
   * Each nested class is a protobuf nano message. Fields equal to 0, false or null are never
   * written, so a reader cannot tell an unset field from one set to its default.
   */
  public static final class UU_RemoveStarRelationRsp extends ExtendableMessageNano<UU_RemoveStarRelationRsp> {
    
    private static volatile UU_RemoveStarRelationRsp[] _emptyArray;

    public static UU_RemoveStarRelationRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // The field is volatile and checked again under the shared lock, so threads racing here
        // all get the same single instance.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_RemoveStarRelationRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseRsp getBaseRsp() {
      // When unset, this returns a fresh instance that is not stored, so changes to it are lost
      // unless it is passed to setBaseRsp.
      return baseRsp == null
        ? new UuCommon.UU_BaseRsp()
        : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    private UuCommon.UU_BaseRsp baseRsp;


    public UU_RemoveStarRelationRsp() {
      clear();
    }

    public UU_RemoveStarRelationRsp clear() {
      baseRsp = null;
      unknownFieldData = null;
      // -1 marks the serialized size as not yet computed. It must be reset whenever the fields
      // change.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      // Unknown fields kept while parsing are written after the known ones. computeSerializedSize
      // must count exactly the same fields as writeTo.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      return size;
    }

    @Override
    public UU_RemoveStarRelationRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the end of the input.
          case 0:
            return this;
          default: {
            // storeUnknownField returns false on an end-group tag, which ends this message.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag is (field number << 3) | wire type: 10 is field 1 as a length-delimited message.
          case 10: {
            // A repeated field 1 merges into the existing instance rather than replacing it.
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
        }
      }
    }

    public static UU_RemoveStarRelationRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_RemoveStarRelationRsp(), data);
    }

    public static UU_RemoveStarRelationRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_RemoveStarRelationRsp().mergeFrom(input);
    }
  }


  public static final class UU_RemoveStarRelationReq extends ExtendableMessageNano<UU_RemoveStarRelationReq> {
    private static volatile UU_RemoveStarRelationReq[] _emptyArray;
    public static UU_RemoveStarRelationReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_RemoveStarRelationReq[0];
          }
        }
      }
      return _emptyArray;
    }
    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }
    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }
    private UuCommon.UU_BaseReq baseReq;
    /**
     * All int fields are varint-encoded. A negative value takes 10 bytes on the wire.
     */
    public int targetUid;
    public int type;
    public int source;
    public UU_RemoveStarRelationReq() {
      clear();
    }
    /**
     * Resets every field to its default so the instance can be reused for another parse.
     */
    public UU_RemoveStarRelationReq clear() {
      baseReq = null;
      targetUid = 0;
      type = 0;
      source = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      if (targetUid != 0) {
        output.writeInt32(2, targetUid);
      }
      if (type != 0) {
        output.writeInt32(3, type);
      }
      if (source != 0) {
        output.writeInt32(4, source);
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      if (targetUid != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, targetUid);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, type);
      }
      if (source != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, source);
      }
      return size;
    }
    @Override
    public UU_RemoveStarRelationReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          // 16, 24 and 32 are fields 2, 3 and 4 with varint wire type 0.
          case 16: {
            targetUid = input.readInt32();
            break;
          }
          case 24: {
            type = input.readInt32();
            break;
          }
          case 32: {
            source = input.readInt32();
            break;
          }
        }
      }
    }
    public static UU_RemoveStarRelationReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_RemoveStarRelationReq(), data);
    }
    public static UU_RemoveStarRelationReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_RemoveStarRelationReq().mergeFrom(input);
    }
  }

  

  public static final class UU_CheckAuditStatusResult extends ExtendableMessageNano<UU_CheckAuditStatusResult> {
    private static volatile UU_CheckAuditStatusResult[] _emptyArray;
    public static UU_CheckAuditStatusResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_CheckAuditStatusResult[0];
          }
        }
      }
      return _emptyArray;
    }
    public int applyId;
    public int status;
    public boolean isValid;
    /**
     * typeOri and typeExp are enums. On read they accept only 0 and 11 to 15.
     */
    public int typeOri;
    public int typeExp;
    public UU_CheckAuditStatusResult() {
      clear();
    }
    public UU_CheckAuditStatusResult clear() {
      applyId = 0;
      status = 0;
      isValid = false;
      typeOri = 0;
      typeExp = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (applyId != 0) {
        output.writeInt32(1, applyId);
      }
      if (status != 0) {
        output.writeInt32(2, status);
      }
      if (isValid != false) {
        output.writeBool(3, isValid);
      }
      if (typeOri != 0) {
        output.writeEnum(4, typeOri);
      }
      if (typeExp != 0) {
        output.writeEnum(5, typeExp);
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (applyId != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, applyId);
      }
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, status);
      }
      if (isValid != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, isValid);
      }
      if (typeOri != 0) {
        size += CodedOutputByteBufferNano.computeEnumSize(4, typeOri);
      }
      if (typeExp != 0) {
        size += CodedOutputByteBufferNano.computeEnumSize(5, typeExp);
      }
      return size;
    }
    @Override
    public UU_CheckAuditStatusResult mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            applyId = input.readInt32();
            break;
          }
          case 16: {
            status = input.readInt32();
            break;
          }
          case 24: {
            isValid = input.readBool();
            break;
          }
          // Field 4, varint. The field keeps its prior value when the value is dropped, and the
          // value is not kept among the unknown fields either.
          case 32: {
            // Unknown enum values are ignored
            int value = input.readEnum();
            switch (value) {
              case 0:
              case 11:
              case 12:
              case 13:
              case 14:
              case 15: {
                typeOri = value;
                break;
              }
              default: {
                break;
              }
            }
            break;
          }
          // Field 5, read with the same accepted set as field 4.
          case 40: {
            int value = input.readEnum();
            switch (value) {
              case 0:
              case 11:
              case 12:
              case 13:
              case 14:
              case 15: {
                typeExp = value;
                break;
              }
              default: {
                break;
              }
            }
            break;
          }
        }
      }
    }
    public static UU_CheckAuditStatusResult parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_CheckAuditStatusResult(), data);
    }
    public static UU_CheckAuditStatusResult parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_CheckAuditStatusResult().mergeFrom(input);
    }
  }

  

  public static final class UU_CheckAuditStatusRsp extends ExtendableMessageNano<UU_CheckAuditStatusRsp> {
    private static volatile UU_CheckAuditStatusRsp[] _emptyArray;
    public static UU_CheckAuditStatusRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_CheckAuditStatusRsp[0];
          }
        }
      }
      return _emptyArray;
    }
    public UuCommon.UU_BaseRsp getBaseRsp() {
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }
    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }
    private UuCommon.UU_BaseRsp baseRsp;
    /**
     * When unset, this returns the shared empty array, so callers must not write into it.
     */
    public UU_CheckAuditStatusResult[] getResults() {
      return results == null ? UU_CheckAuditStatusResult.emptyArray() : results;
    }
    public void setResults(UU_CheckAuditStatusResult[] results) {
      this.results = results;
    }
    private UU_CheckAuditStatusResult[] results;
    public UU_CheckAuditStatusRsp() {
      clear();
    }
    public UU_CheckAuditStatusRsp clear() {
      baseRsp = null;
      // clear uses the shared empty array rather than null, so getResults never returns null after
      // construction.
      results = UU_CheckAuditStatusResult.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      if (results != null && results.length > 0) {
        for (int i = 0; i < results.length; i++) {
          UU_CheckAuditStatusResult element = results[i];
          // Null entries are skipped both here and in computeSerializedSize, so the two stay in
          // step.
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
      if (baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      if (results != null && results.length > 0) {
        for (int i = 0; i < results.length; i++) {
          UU_CheckAuditStatusResult element = results[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }
    @Override
    public UU_CheckAuditStatusRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          // Field 2 as a message. Each occurrence is appended to any elements already parsed, so
          // merging twice concatenates the lists.
          case 18: {
            // This counts how many consecutive entries carry tag 18 from the current position. The
            // stream is left at the first one.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = results == null ? 0 : results.length;
            UU_CheckAuditStatusResult[] newArray = new UU_CheckAuditStatusResult[i + arrayLength];
            if (i != 0) {
              System.arraycopy(results, 0, newArray, 0, i);
            }
            // Every entry but the last reads the next tag, which is known to be 18. The last tag
            // is left for the outer readTag, which may be a different field or 0.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UU_CheckAuditStatusResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new UU_CheckAuditStatusResult();
            input.readMessage(newArray[i]);
            results = newArray;
            break;
          }
        }
      }
    }
    public static UU_CheckAuditStatusRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_CheckAuditStatusRsp(), data);
    }
    public static UU_CheckAuditStatusRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_CheckAuditStatusRsp().mergeFrom(input);
    }
  }

  

  public static final class UU_CheckAuditStatusReq extends ExtendableMessageNano<UU_CheckAuditStatusReq> {
    private static volatile UU_CheckAuditStatusReq[] _emptyArray;
    public static UU_CheckAuditStatusReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_CheckAuditStatusReq[0];
          }
        }
      }
      return _emptyArray;
    }
    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }
    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }
    private UuCommon.UU_BaseReq baseReq;
    public int[] getApplyIdList() {
      // A null list only occurs after setApplyIdList(null). clear installs the shared empty array.
      return applyIdList == null ? new int[0] : applyIdList;
    }
    public void setApplyIdList(int[] applyIdList) {
      this.applyIdList = applyIdList;
    }
    private int[] applyIdList;
    public UU_CheckAuditStatusReq() {
      clear();
    }
    public UU_CheckAuditStatusReq clear() {
      baseReq = null;
      applyIdList = WireFormatNano.EMPTY_INT_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      if (applyIdList != null && applyIdList.length > 0) {
        for (int i = 0; i < applyIdList.length; i++) {
          // Ids are written unpacked, one tag per value, even though packed input (tag 18) is also
          // accepted when reading.
          output.writeInt32(2, applyIdList[i]);
        }
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      if (applyIdList != null && applyIdList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < applyIdList.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(applyIdList[i]);
        }
        size += dataSize;
        // The tag for field 2 varint (16) fits in one byte, so each element adds exactly 1 byte.
        // For example, ids 5, 300 and -1 give 1 + 2 + 10 = 13 data bytes plus 3 tag bytes, 16 in
        // total.
        size += 1 * applyIdList.length;
      }
      return size;
    }
    @Override
    public UU_CheckAuditStatusReq mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          // Unpacked form: one varint per tag 16. Values are appended after existing ones, like
          // the message list above.
          case 16: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = applyIdList == null ? 0 : applyIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(applyIdList, 0, newArray, 0, i);
            }
            // As with results, the final element does not consume the following tag.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            newArray[i] = input.readInt32();
            applyIdList = newArray;
            break;
          }
          // Packed form: one length prefix followed by back-to-back varints. Both forms may appear
          // in one message and are concatenated in arrival order.
          case 18: {
            int length = input.readRawVarint32();
            // The limit stops the counting loop at the end of this packed block. The returned old
            // limit must be restored afterwards.
            int limit = input.pushLimit(length);
            // Count the packed values first, then rewind and read them
            int startPos = input.getPosition();
            int arrayLength = 0;
            while (input.getBytesUntilLimit() > 0) {
              input.readInt32();
              arrayLength++;
            }
            // Rewinding lets the array be sized exactly before the values are read a second time.
            input.rewindToPosition(startPos);
            int i = applyIdList == null ? 0 : applyIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(applyIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length; i++) {
              newArray[i] = input.readInt32();
            }
            applyIdList = newArray;
            // This restores the enclosing limit so parsing continues with the next field of this
            // message.
            input.popLimit(limit);
            break;
          }
        }
      }
    }
    public static UU_CheckAuditStatusReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_CheckAuditStatusReq(), data);
    }
    public static UU_CheckAuditStatusReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_CheckAuditStatusReq().mergeFrom(input);
    }
  }

    /*
     * Relation-star request and response messages and the combined
     * UU_Relation_Star_Proto wrapper.
     */
    /**
     * 亲密关系申请
     **/
    final class UU_RelationStarApplyReq extends ExtendableMessageNano<UU_RelationStarApplyReq> {
        /**
         * Shared zero-length array handed out by emptyArray(). It is volatile so that the
         * double-checked lazy creation publishes it correctly to other threads.
         */
        private static volatile UU_RelationStarApplyReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * 对方uid
         **/
        public int uid;
        /**
         * 申请亲密关系的type
         **/
        public int type;
        /**
         * 来源
         **/
        public int source;

        /**
         * Builds the array lazily and locks on InternalNano.LAZY_INIT_LOCK only while it is still null.
         * Every later call returns the same instance.
         */
        public static UU_RelationStarApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationStarApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Never returns null. When baseReq is unset, a new default is returned but not stored, so
         * changes made to it are lost. Use setBaseReq to attach one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_RelationStarApplyReq() {
            clear();
        }

        /**
         * Resets every field to its default and drops unknown fields. A cachedSize of -1 marks the
         * stored size as stale, so it is recomputed next time.
         */
        public UU_RelationStarApplyReq clear() {
            baseReq = null;
            uid = 0;
            type = 0;
            source = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields equal to their default (null or 0) are left off the wire, so a reader cannot
            // tell an explicit 0 from an unset field.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.uid != 0) {
                output.writeUInt32(2, this.uid);
            }
            if (this.type != 0) {
                // type is written with a different call from uid and source. computeSerializedSize
                // must use the matching sizer for each field, or the computed size and the written
                // bytes will disagree.
                output.writeInt32(3, this.type);
            }
            if (this.source != 0) {
                output.writeUInt32(4, this.source);
            }
            // Unknown fields kept from parsing are written after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must mirror writeTo field by field, with the same skip rules and the same encodings.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.uid);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
            }
            if (this.source != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.source);
            }
            return size;
        }

        @Override
        public UU_RelationStarApplyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left by three, OR'd with the wire type. So 10
                // is field 1 length-delimited, and 16, 24 and 32 are fields 2, 3 and 4 as varints.
                // A tag of 0 marks the end of input.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    // A repeated field 1 merges into the existing baseReq instead of replacing it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    // If a scalar tag appears more than once, the last value read wins.
                    this.uid = input.readUInt32();
                } else if (tag == 24) {
                    int value = input.readInt32();
                    // Only 0 and 11 to 15 are accepted. Any other value is read and dropped,
                    // leaving type as it was (0 on a fresh message).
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
                            break;
                    }
                } else if (tag == 32) {
                    this.source = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes cannot be parsed.
         */
        public static UU_RelationStarApplyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationStarApplyReq(), data);
        }

        public static UU_RelationStarApplyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationStarApplyReq().mergeFrom(input);
        }
    }

    /**
     * 亲密关系申请
     **/
    final class UU_RelationStarApplyRsp extends ExtendableMessageNano<UU_RelationStarApplyRsp> {
        /**
         * The response carries only baseRsp in field 1 (tag 10). Every other tag read is kept as
         * unknown data.
         */
        private static volatile UU_RelationStarApplyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_RelationStarApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationStarApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Never returns null. A default returned for an unset baseRsp is not stored, so changes to
         * it are lost.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_RelationStarApplyRsp() {
            clear();
        }

        /**
         * Also marks the cached size stale, so a reused instance does not report the size of its
         * earlier contents.
         */
        public UU_RelationStarApplyRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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
        public UU_RelationStarApplyRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_RelationStarApplyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationStarApplyRsp(), data);
        }

        public static UU_RelationStarApplyRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationStarApplyRsp().mergeFrom(input);
        }
    }

    /**
     * 亲密关系申请审核
     **/
    final class UU_RelationStarApplyAuditReq extends ExtendableMessageNano<UU_RelationStarApplyAuditReq> {
        private static volatile UU_RelationStarApplyAuditReq[] _emptyArray;
        /**
         * Field 1 (tag 10) is baseReq, field 2 (tag 16) is applyId, and field 3 (tag 24) is
         * status.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * 申请id
         **/
        public int applyId;
        /**
         * 审核结果
         **/
        public int status;

        public static UU_RelationStarApplyAuditReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationStarApplyAuditReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // Never returns null. A default returned for an unset baseReq is not stored.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_RelationStarApplyAuditReq() {
            clear();
        }

        public UU_RelationStarApplyAuditReq clear() {
            baseReq = null;
            applyId = 0;
            status = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.applyId != 0) {
                output.writeUInt32(2, this.applyId);
            }
            // A status of 0 is not written, so it reads back the same as an absent status.
            if (this.status != 0) {
                output.writeUInt32(3, this.status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.applyId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.applyId);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.status);
            }
            return size;
        }

        @Override
        public UU_RelationStarApplyAuditReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    this.applyId = input.readUInt32();
                } else if (tag == 24) {
                    // Unlike type in the apply request, status is stored as read, with no range
                    // check.
                    this.status = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_RelationStarApplyAuditReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationStarApplyAuditReq(), data);
        }

        public static UU_RelationStarApplyAuditReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationStarApplyAuditReq().mergeFrom(input);
        }
    }

    /**
     * 亲密关系申请审核
     **/
    final class UU_RelationStarApplyAuditRsp extends ExtendableMessageNano<UU_RelationStarApplyAuditRsp> {
        private static volatile UU_RelationStarApplyAuditRsp[] _emptyArray;
        /**
         * Only baseRsp is carried, in field 1. Everything else read goes to unknown data.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_RelationStarApplyAuditRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationStarApplyAuditRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Never returns null. A default returned for an unset baseRsp is not stored.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_RelationStarApplyAuditRsp() {
            clear();
        }

        public UU_RelationStarApplyAuditRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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
        public UU_RelationStarApplyAuditRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_RelationStarApplyAuditRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationStarApplyAuditRsp(), data);
        }

        public static UU_RelationStarApplyAuditRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationStarApplyAuditRsp().mergeFrom(input);
        }
    }

    /**
     * 亲密关系通用协议
     **/
    /**
     * Types nested in an interface are implicitly public and static, so this class is created without
     * any instance of the interface, as new UuRelationStar.UU_Relation_Star_Proto().
     */
    /**
     * One container with a request or response field for each relation-star call. Setting one
     * field never clears another, so several can be set at once and nothing here limits it to one.
     * The type argument to ExtendableMessageNano is this class itself, so the extension accessors
     * it inherits are typed to this message.
     */
    /**
     * The interface body holds only the nested message class below and declares no methods of its own.
     */
    /**
     * Envelope message that carries packetType plus one optional slot for each relation-star
     * request and response. An unset slot is null and is left out by writeTo, although the getters
     * shown here never return that null.
     */
    /**
     * A class nested in an interface is implicitly public and static, so this interface only groups
     * the generated message types under one name.
     */
    /**
     * Envelope for the relation-star packets. packetType is a plain int at tag 1. The requests and
     * responses are embedded messages, each under its own fixed tag from 101 to 153. Each Req sits
     * on an odd tag and its matching Rsp on the next even one. The tag numbers, not the field
     * names, identify fields on the wire. Renumbering a field makes it unreadable to any peer
     * built from the old numbering.
     */
    /**
     * Holder interface whose only role is to namespace the nested message classes; it declares no
     * methods of its own.
     */
    /**
     * Envelope message with an int packetType in field 1 and one length-delimited sub-message per
     * Req/Rsp field. Parsing fills every sub-message that appears on the wire, so several may be
     * set at once; nothing in this class limits it to one. A sub-message field stays null until
     * its tag is read.
     */
    final class UU_Relation_Star_Proto extends ExtendableMessageNano<UU_Relation_Star_Proto> {
        /**
         * One wrapper that can hold any relation-star request or response. packetType is public,
         * while each payload is private and reached through its getter and setter.
         */
        private static volatile UU_Relation_Star_Proto[] _emptyArray;
        /**
         * 协议类型
         **/
        /**
         * This is the only scalar field in the message. It is public and written as field 1
         * whenever it is nonzero.
         */
        /**
         * Public and 0 by default. Zero is never serialized, so a packet whose type is 0 can't be
         * told apart from one with no type.
         */
        /**
         * Left at 0 when field 1 is absent from the input. If field 1 appears more than once, the
         * last value read wins.
         */
        public int packetType;
        private UU_BatchGetRelationTypeReq batchGetRelationTypeReq;
        private UU_BatchGetRelationTypeRsp batchGetRelationTypeRsp;
        private UU_BatchGetRelationTypeByUidReq batchGetRelationTypeByUidReq;
        private UU_BatchGetRelationTypeByUidRsp batchGetRelationTypeByUidRsp;
        private UU_GetRelationLevelReq getRelationLevelReq;
        private UU_GetRelationLevelRsp getRelationLevelRsp;
        private UU_GetRelationNotesReq getRelationNotesReq;
        private UU_GetRelationNotesRsp getRelationNotesRsp;
        private UU_SetRelationNotesReq setRelationNotesReq;
        private UU_SetRelationNotesRsp setRelationNotesRsp;
        private UU_BatchActiveRelationStarReq batchActiveRelationStarReq;
        private UU_BatchActiveRelationStarRsp batchActiveRelationStarRsp;
        private UU_ReportChannelMicRelationReq reportChannelMicRelationReq;
        private UU_ReportChannelMicRelationRsp reportChannelMicRelationRsp;
        private UU_GetChannelMicRelationListReq getChannelMicRelationListReq;
        private UU_GetChannelMicRelationListRsp getChannelMicRelationListRsp;
        private UU_GetUidRelationInfoReq getUidRelationInfoReq;
        private UU_GetUidRelationInfoRsp getUidRelationInfoRsp;
        /**
         * Every field starts null, which this class treats as unset. Only the matching setter
         * changes a field.
         */
        private UU_SetRelationPrivateReq setRelationPrivateReq;
        private UU_SetRelationPrivateRsp setRelationPrivateRsp;
        private UU_BatchGetRelationTypeMetaInfoReq batchGetRelationTypeMetaInfoReq;
        private UU_BatchGetRelationTypeMetaInfoRsp batchGetRelationTypeMetaInfoRsp;
        private UU_GetTodayRelationStarAddValueReq getTodayRelationStarAddValueReq;
        private UU_GetTodayRelationStarAddValueRsp getTodayRelationStarAddValueRsp;
        private UU_GetRelationFlightLogReq getRelationFlightLogReq;
        private UU_GetRelationFlightLogRsp getRelationFlightLogRsp;
        private UU_GetRelationFlightMetaInfoReq getRelationFlightMetaInfoReq;
        private UU_GetRelationFlightMetaInfoRsp getRelationFlightMetaInfoRsp;
        private UU_RelationStarApplyReq relationStarApplyReq;
        private UU_RelationStarApplyRsp relationStarApplyRsp;
        private UU_RelationStarApplyAuditReq relationStarApplyAuditReq;
        private UU_RelationStarApplyAuditRsp relationStarApplyAuditRsp;
        private UU_RemoveStarRelationReq removeStarRelationReq;
        private UU_RemoveStarRelationRsp removeStarRelationRsp;
        private UU_BatchGetRelationTypeStatusReq batchGetRelationTypeStatusReq;
        private UU_BatchGetRelationTypeStatusRsp batchGetRelationTypeStatusRsp;
        private UU_GetRelationGiftsReq getRelationGiftsReq;
        private UU_GetRelationGiftsRsp getRelationGiftsRsp;
        /**
         * Tag 101. Like every sub-message below, it stays null until assigned, and while it is
         * null it is left out of the encoded bytes.
         */
        private UU_ActiveRelationStarReq activeRelationStarReq;
        private UU_ActiveRelationStarRsp activeRelationStarRsp;
        private UU_CheckAuditStatusReq checkAuditStatusReq;
        private UU_CheckAuditStatusRsp checkAuditStatusRsp;
        private UU_GetRelationHoldHandsReq getRelationHoldHandsReq;
        private UU_GetRelationHoldHandsRsp getRelationHoldHandsRsp;
        private UU_SubmitRelationStarAtChannelTimeReq submitRelationStarAtChannelTimeReq;
        private UU_SubmitRelationStarAtChannelTimeRsp submitRelationStarAtChannelTimeRsp;
        private UU_GetRelationStarTypesReq getRelationStarTypesReq;
        private UU_GetRelationStarTypesRsp getRelationStarTypesRsp;

        /**
         * Same lazy shared zero-length array as the message classes above.
         */
        public static UU_Relation_Star_Proto[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Relation_Star_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Like the other payload getters, this returns a fresh default when the field is unset and
         * does not store it. A caller cannot tell an unset payload from an empty one through the
         * getter, and edits to that default are lost.
         */
        public UU_ActiveRelationStarReq getActiveRelationStarReq() {
            return activeRelationStarReq == null ? new UU_ActiveRelationStarReq() : activeRelationStarReq;
        }

        /**
         * Passing null unsets the payload.
         */
        public void setActiveRelationStarReq(UU_ActiveRelationStarReq activeRelationStarReq) {
            this.activeRelationStarReq = activeRelationStarReq;
        }

        public UU_ActiveRelationStarRsp getActiveRelationStarRsp() {
            return activeRelationStarRsp == null ? new UU_ActiveRelationStarRsp() : activeRelationStarRsp;
        }

        public void setActiveRelationStarRsp(UU_ActiveRelationStarRsp activeRelationStarRsp) {
            this.activeRelationStarRsp = activeRelationStarRsp;
        }

        /**
         * Returns a new default, not stored, when unset. Attach a payload with the matching
         * setter.
         */
        public UU_SubmitRelationStarAtChannelTimeReq getSubmitRelationStarAtChannelTimeReq() {
            return submitRelationStarAtChannelTimeReq == null ? new UU_SubmitRelationStarAtChannelTimeReq() : submitRelationStarAtChannelTimeReq;
        }

        public void setSubmitRelationStarAtChannelTimeReq(UU_SubmitRelationStarAtChannelTimeReq submitRelationStarAtChannelTimeReq) {
            this.submitRelationStarAtChannelTimeReq = submitRelationStarAtChannelTimeReq;
        }

        public UU_SubmitRelationStarAtChannelTimeRsp getSubmitRelationStarAtChannelTimeRsp() {
            return submitRelationStarAtChannelTimeRsp == null ? new UU_SubmitRelationStarAtChannelTimeRsp() : submitRelationStarAtChannelTimeRsp;
        }

        public void setSubmitRelationStarAtChannelTimeRsp(UU_SubmitRelationStarAtChannelTimeRsp submitRelationStarAtChannelTimeRsp) {
            this.submitRelationStarAtChannelTimeRsp = submitRelationStarAtChannelTimeRsp;
        }

        /**
         * The doubled "get" comes from the field name getRelationStarTypesReq. The getter returns
         * a new default, not stored, when unset.
         */
        public UU_GetRelationStarTypesReq getGetRelationStarTypesReq() {
            return getRelationStarTypesReq == null ? new UU_GetRelationStarTypesReq() : getRelationStarTypesReq;
        }

        public void setGetRelationStarTypesReq(UU_GetRelationStarTypesReq getRelationStarTypesReq) {
            this.getRelationStarTypesReq = getRelationStarTypesReq;
        }

        public UU_GetRelationStarTypesRsp getGetRelationStarTypesRsp() {
            return getRelationStarTypesRsp == null ? new UU_GetRelationStarTypesRsp() : getRelationStarTypesRsp;
        }

        public void setGetRelationStarTypesRsp(UU_GetRelationStarTypesRsp getRelationStarTypesRsp) {
            this.getRelationStarTypesRsp = getRelationStarTypesRsp;
        }

        /**
         * Returns a new default, not stored, when unset.
         */
        public UU_CheckAuditStatusReq getCheckAuditStatusReq() {
            return checkAuditStatusReq == null ? new UU_CheckAuditStatusReq() : checkAuditStatusReq;
        }

        public void setCheckAuditStatusReq(UU_CheckAuditStatusReq checkAuditStatusReq) {
            this.checkAuditStatusReq = checkAuditStatusReq;
        }

        // Getters return a fresh empty message when the field is unset, without storing it.
        public UU_CheckAuditStatusRsp getCheckAuditStatusRsp() {
            // The fallback is not stored, so each call on an unset field returns a different
            // object. Edits made to that object are lost, and two calls do not compare equal by
            // identity. To fill a sub-message, build it and then pass it to the setter. This
            // getter never returns null, so an unset field and one set to an empty message look
            // the same through it. Every getter below follows the same rule.
            return checkAuditStatusRsp == null ? new UU_CheckAuditStatusRsp() : checkAuditStatusRsp;
        }

        /**
         * The reference is stored as given, not copied, so later changes to the passed object show
         * through this message. Passing null makes the field unset again, and the getter then
         * hands out fresh empty messages. Every setter below follows the same rule.
         */
        public void setCheckAuditStatusRsp(UU_CheckAuditStatusRsp value) {
            checkAuditStatusRsp = value;
        }

        public UU_RemoveStarRelationReq getRemoveStarRelationReq() {
            return removeStarRelationReq == null ? new UU_RemoveStarRelationReq() : removeStarRelationReq;
        }

        public void setRemoveStarRelationReq(UU_RemoveStarRelationReq value) {
            removeStarRelationReq = value;
        }

        public UU_RemoveStarRelationRsp getRemoveStarRelationRsp() {
            return removeStarRelationRsp == null ? new UU_RemoveStarRelationRsp() : removeStarRelationRsp;
        }

        public void setRemoveStarRelationRsp(UU_RemoveStarRelationRsp value) {
            removeStarRelationRsp = value;
        }

        public UU_RelationStarApplyReq getRelationStarApplyReq() {
            return relationStarApplyReq == null ? new UU_RelationStarApplyReq() : relationStarApplyReq;
        }

        public void setRelationStarApplyReq(UU_RelationStarApplyReq value) {
            relationStarApplyReq = value;
        }

        public UU_RelationStarApplyRsp getRelationStarApplyRsp() {
            return relationStarApplyRsp == null ? new UU_RelationStarApplyRsp() : relationStarApplyRsp;
        }

        public void setRelationStarApplyRsp(UU_RelationStarApplyRsp value) {
            relationStarApplyRsp = value;
        }

        public UU_RelationStarApplyAuditReq getRelationStarApplyAuditReq() {
            return relationStarApplyAuditReq == null ? new UU_RelationStarApplyAuditReq() : relationStarApplyAuditReq;
        }

        public void setRelationStarApplyAuditReq(UU_RelationStarApplyAuditReq value) {
            relationStarApplyAuditReq = value;
        }

        public UU_RelationStarApplyAuditRsp getRelationStarApplyAuditRsp() {
            return relationStarApplyAuditRsp == null ? new UU_RelationStarApplyAuditRsp() : relationStarApplyAuditRsp;
        }

        public void setRelationStarApplyAuditRsp(UU_RelationStarApplyAuditRsp value) {
            relationStarApplyAuditRsp = value;
        }

        /**
         * Accessor names are get or set plus the field name with its first letter capitalized.
         * Fields that already begin with get therefore give doubled names such as
         * getGetTodayRelationStarAddValueReq.
         */
        public UU_GetTodayRelationStarAddValueReq getGetTodayRelationStarAddValueReq() {
            // Two calls on an unset field here return different objects, so a value read once and
            // mutated will not be seen by a later read.
            return getTodayRelationStarAddValueReq == null ? new UU_GetTodayRelationStarAddValueReq()
                    : getTodayRelationStarAddValueReq;
        }

        public void setGetTodayRelationStarAddValueReq(UU_GetTodayRelationStarAddValueReq value) {
            getTodayRelationStarAddValueReq = value;
        }

        public UU_GetTodayRelationStarAddValueRsp getGetTodayRelationStarAddValueRsp() {
            return getTodayRelationStarAddValueRsp == null ? new UU_GetTodayRelationStarAddValueRsp()
                    : getTodayRelationStarAddValueRsp;
        }

        public void setGetTodayRelationStarAddValueRsp(UU_GetTodayRelationStarAddValueRsp value) {
            getTodayRelationStarAddValueRsp = value;
        }

        public UU_GetUidRelationInfoReq getGetUidRelationInfoReq() {
            return getUidRelationInfoReq == null ? new UU_GetUidRelationInfoReq() : getUidRelationInfoReq;
        }

        public void setGetUidRelationInfoReq(UU_GetUidRelationInfoReq value) {
            getUidRelationInfoReq = value;
        }

        public UU_GetUidRelationInfoRsp getGetUidRelationInfoRsp() {
            return getUidRelationInfoRsp == null ? new UU_GetUidRelationInfoRsp() : getUidRelationInfoRsp;
        }

        public void setGetUidRelationInfoRsp(UU_GetUidRelationInfoRsp value) {
            getUidRelationInfoRsp = value;
        }

        public UU_BatchGetRelationTypeReq getBatchGetRelationTypeReq() {
            return batchGetRelationTypeReq == null ? new UU_BatchGetRelationTypeReq() : batchGetRelationTypeReq;
        }

        public void setBatchGetRelationTypeReq(UU_BatchGetRelationTypeReq value) {
            batchGetRelationTypeReq = value;
        }

        public UU_BatchGetRelationTypeRsp getBatchGetRelationTypeRsp() {
            return batchGetRelationTypeRsp == null ? new UU_BatchGetRelationTypeRsp() : batchGetRelationTypeRsp;
        }

        public void setBatchGetRelationTypeRsp(UU_BatchGetRelationTypeRsp value) {
            batchGetRelationTypeRsp = value;
        }

        public UU_SetRelationPrivateReq getSetRelationPrivateReq() {
            return setRelationPrivateReq == null ? new UU_SetRelationPrivateReq() : setRelationPrivateReq;
        }

        public void setSetRelationPrivateReq(UU_SetRelationPrivateReq value) {
            setRelationPrivateReq = value;
        }

        public UU_SetRelationPrivateRsp getSetRelationPrivateRsp() {
            return setRelationPrivateRsp == null ? new UU_SetRelationPrivateRsp() : setRelationPrivateRsp;
        }

        public void setSetRelationPrivateRsp(UU_SetRelationPrivateRsp value) {
            setRelationPrivateRsp = value;
        }

        public UU_GetRelationLevelReq getGetRelationLevelReq() {
            return getRelationLevelReq == null ? new UU_GetRelationLevelReq() : getRelationLevelReq;
        }

        public void setGetRelationLevelReq(UU_GetRelationLevelReq value) {
            getRelationLevelReq = value;
        }

        public UU_GetRelationLevelRsp getGetRelationLevelRsp() {
            return getRelationLevelRsp == null ? new UU_GetRelationLevelRsp() : getRelationLevelRsp;
        }

        public void setGetRelationLevelRsp(UU_GetRelationLevelRsp value) {
            getRelationLevelRsp = value;
        }

        public UU_GetRelationFlightLogReq getGetRelationFlightLogReq() {
            return getRelationFlightLogReq == null ? new UU_GetRelationFlightLogReq() : getRelationFlightLogReq;
        }

        public void setGetRelationFlightLogReq(UU_GetRelationFlightLogReq value) {
            getRelationFlightLogReq = value;
        }

        public UU_GetRelationFlightLogRsp getGetRelationFlightLogRsp() {
            return getRelationFlightLogRsp == null ? new UU_GetRelationFlightLogRsp() : getRelationFlightLogRsp;
        }

        public void setGetRelationFlightLogRsp(UU_GetRelationFlightLogRsp value) {
            getRelationFlightLogRsp = value;
        }

        public UU_GetRelationHoldHandsReq getGetRelationHoldHandsReq() {
            return getRelationHoldHandsReq == null ? new UU_GetRelationHoldHandsReq() : getRelationHoldHandsReq;
        }

        public void setGetRelationHoldHandsReq(UU_GetRelationHoldHandsReq value) {
            getRelationHoldHandsReq = value;
        }

        public UU_GetRelationHoldHandsRsp getGetRelationHoldHandsRsp() {
            return getRelationHoldHandsRsp == null ? new UU_GetRelationHoldHandsRsp() : getRelationHoldHandsRsp;
        }

        public void setGetRelationHoldHandsRsp(UU_GetRelationHoldHandsRsp value) {
            getRelationHoldHandsRsp = value;
        }

        public UU_GetRelationGiftsReq getGetRelationGiftsReq() {
            return getRelationGiftsReq == null ? new UU_GetRelationGiftsReq() : getRelationGiftsReq;
        }

        public void setGetRelationGiftsReq(UU_GetRelationGiftsReq value) {
            getRelationGiftsReq = value;
        }

        public UU_GetRelationGiftsRsp getGetRelationGiftsRsp() {
            return getRelationGiftsRsp == null ? new UU_GetRelationGiftsRsp() : getRelationGiftsRsp;
        }

        public void setGetRelationGiftsRsp(UU_GetRelationGiftsRsp value) {
            getRelationGiftsRsp = value;
        }

        public UU_GetRelationNotesReq getGetRelationNotesReq() {
            return getRelationNotesReq == null ? new UU_GetRelationNotesReq() : getRelationNotesReq;
        }

        public void setGetRelationNotesReq(UU_GetRelationNotesReq value) {
            getRelationNotesReq = value;
        }

        public UU_GetRelationNotesRsp getGetRelationNotesRsp() {
            return getRelationNotesRsp == null ? new UU_GetRelationNotesRsp() : getRelationNotesRsp;
        }

        public void setGetRelationNotesRsp(UU_GetRelationNotesRsp value) {
            getRelationNotesRsp = value;
        }

        public UU_GetRelationFlightMetaInfoReq getGetRelationFlightMetaInfoReq() {
            return getRelationFlightMetaInfoReq == null ? new UU_GetRelationFlightMetaInfoReq()
                    : getRelationFlightMetaInfoReq;
        }

        public void setGetRelationFlightMetaInfoReq(UU_GetRelationFlightMetaInfoReq value) {
            getRelationFlightMetaInfoReq = value;
        }

        public UU_GetRelationFlightMetaInfoRsp getGetRelationFlightMetaInfoRsp() {
            return getRelationFlightMetaInfoRsp == null ? new UU_GetRelationFlightMetaInfoRsp()
                    : getRelationFlightMetaInfoRsp;
        }

        public void setGetRelationFlightMetaInfoRsp(UU_GetRelationFlightMetaInfoRsp value) {
            getRelationFlightMetaInfoRsp = value;
        }

        public UU_BatchGetRelationTypeMetaInfoReq getBatchGetRelationTypeMetaInfoReq() {
            return batchGetRelationTypeMetaInfoReq == null ? new UU_BatchGetRelationTypeMetaInfoReq()
                    : batchGetRelationTypeMetaInfoReq;
        }

        public void setBatchGetRelationTypeMetaInfoReq(UU_BatchGetRelationTypeMetaInfoReq value) {
            batchGetRelationTypeMetaInfoReq = value;
        }

        public UU_BatchGetRelationTypeMetaInfoRsp getBatchGetRelationTypeMetaInfoRsp() {
            return batchGetRelationTypeMetaInfoRsp == null ? new UU_BatchGetRelationTypeMetaInfoRsp()
                    : batchGetRelationTypeMetaInfoRsp;
        }

        public void setBatchGetRelationTypeMetaInfoRsp(UU_BatchGetRelationTypeMetaInfoRsp value) {
            batchGetRelationTypeMetaInfoRsp = value;
        }

        public UU_BatchGetRelationTypeStatusReq getBatchGetRelationTypeStatusReq() {
            return batchGetRelationTypeStatusReq == null ? new UU_BatchGetRelationTypeStatusReq()
                    : batchGetRelationTypeStatusReq;
        }

        public void setBatchGetRelationTypeStatusReq(UU_BatchGetRelationTypeStatusReq value) {
            batchGetRelationTypeStatusReq = value;
        }

        public UU_BatchGetRelationTypeStatusRsp getBatchGetRelationTypeStatusRsp() {
            return batchGetRelationTypeStatusRsp == null ? new UU_BatchGetRelationTypeStatusRsp()
                    : batchGetRelationTypeStatusRsp;
        }

        public void setBatchGetRelationTypeStatusRsp(UU_BatchGetRelationTypeStatusRsp value) {
            batchGetRelationTypeStatusRsp = value;
        }

        public UU_SetRelationNotesReq getSetRelationNotesReq() {
            return setRelationNotesReq == null ? new UU_SetRelationNotesReq() : setRelationNotesReq;
        }

        public void setSetRelationNotesReq(UU_SetRelationNotesReq value) {
            setRelationNotesReq = value;
        }

        public UU_SetRelationNotesRsp getSetRelationNotesRsp() {
            return setRelationNotesRsp == null ? new UU_SetRelationNotesRsp() : setRelationNotesRsp;
        }

        public void setSetRelationNotesRsp(UU_SetRelationNotesRsp value) {
            setRelationNotesRsp = value;
        }

        /**
         * Reading this field and then changing the result has no effect on the message while the
         * field is unset. Set the built request first, or set it again after editing.
         */
        public UU_BatchActiveRelationStarReq getBatchActiveRelationStarReq() {
            return batchActiveRelationStarReq == null ? new UU_BatchActiveRelationStarReq() : batchActiveRelationStarReq;
        }

        public void setBatchActiveRelationStarReq(UU_BatchActiveRelationStarReq value) {
            batchActiveRelationStarReq = value;
        }

        public UU_BatchActiveRelationStarRsp getBatchActiveRelationStarRsp() {
            return batchActiveRelationStarRsp == null ? new UU_BatchActiveRelationStarRsp() : batchActiveRelationStarRsp;
        }

        /**
         * A request and its response sit in separate fields. Setting the response leaves the
         * request in place, and the two can be set or cleared independently.
         */
        public void setBatchActiveRelationStarRsp(UU_BatchActiveRelationStarRsp value) {
            batchActiveRelationStarRsp = value;
        }

        /**
         * Never returns null. When the field is unset, a new empty instance is returned but not
         * stored, so edits made to it are lost unless it is passed back through the setter. Two
         * calls on an unset field give two distinct objects.
         */
        public UU_ReportChannelMicRelationReq getReportChannelMicRelationReq() {
            UU_ReportChannelMicRelationReq reportChannelMicRelationReq = this.reportChannelMicRelationReq;
            return reportChannelMicRelationReq == null ? new UU_ReportChannelMicRelationReq() : reportChannelMicRelationReq;
        }

        /**
         * Passing null clears the slot, and writeTo then omits field 148.
         */
        public void setReportChannelMicRelationReq(UU_ReportChannelMicRelationReq reportChannelMicRelationReq) {
            this.reportChannelMicRelationReq = reportChannelMicRelationReq;
        }

        /**
         * Same rule as the request getter: an unset field yields a new, unstored empty instance.
         */
        public UU_ReportChannelMicRelationRsp getReportChannelMicRelationRsp() {
            UU_ReportChannelMicRelationRsp reportChannelMicRelationRsp = this.reportChannelMicRelationRsp;
            return reportChannelMicRelationRsp == null ? new UU_ReportChannelMicRelationRsp() : reportChannelMicRelationRsp;
        }

        /**
         * Null clears the slot; a non-null value is written as field 149.
         */
        public void setReportChannelMicRelationRsp(UU_ReportChannelMicRelationRsp reportChannelMicRelationRsp) {
            this.reportChannelMicRelationRsp = reportChannelMicRelationRsp;
        }

        /**
         * Returns a new, unstored empty instance when unset, so a caller building a request must
         * hand it back through the setter.
         */
        public UU_GetChannelMicRelationListReq getGetChannelMicRelationListReq() {
            UU_GetChannelMicRelationListReq getChannelMicRelationListReq = this.getChannelMicRelationListReq;
            return getChannelMicRelationListReq == null ? new UU_GetChannelMicRelationListReq() : getChannelMicRelationListReq;
        }

        /**
         * Null clears the slot; a non-null value is written as field 150.
         */
        public void setGetChannelMicRelationListReq(UU_GetChannelMicRelationListReq getChannelMicRelationListReq) {
            this.getChannelMicRelationListReq = getChannelMicRelationListReq;
        }

        /**
         * An unset field yields a new, unstored empty instance, never null.
         */
        public UU_GetChannelMicRelationListRsp getGetChannelMicRelationListRsp() {
            UU_GetChannelMicRelationListRsp getChannelMicRelationListRsp = this.getChannelMicRelationListRsp;
            return getChannelMicRelationListRsp == null ? new UU_GetChannelMicRelationListRsp() : getChannelMicRelationListRsp;
        }

        /**
         * Null clears the slot; a non-null value is written as field 151.
         */
        public void setGetChannelMicRelationListRsp(UU_GetChannelMicRelationListRsp getChannelMicRelationListRsp) {
            this.getChannelMicRelationListRsp = getChannelMicRelationListRsp;
        }

        /**
         * An unset field yields a new, unstored empty instance, so edits to it do not reach this
         * message on their own.
         */
        public UU_BatchGetRelationTypeByUidReq getBatchGetRelationTypeByUidReq() {
            UU_BatchGetRelationTypeByUidReq batchGetRelationTypeByUidReq = this.batchGetRelationTypeByUidReq;
            return batchGetRelationTypeByUidReq == null ? new UU_BatchGetRelationTypeByUidReq() : batchGetRelationTypeByUidReq;
        }

        /**
         * Null clears the slot; a non-null value is written as field 152.
         */
        public void setBatchGetRelationTypeByUidReq(UU_BatchGetRelationTypeByUidReq batchGetRelationTypeByUidReq) {
            this.batchGetRelationTypeByUidReq = batchGetRelationTypeByUidReq;
        }

        /**
         * An unset field yields a new, unstored empty instance, never null.
         */
        public UU_BatchGetRelationTypeByUidRsp getBatchGetRelationTypeByUidRsp() {
            UU_BatchGetRelationTypeByUidRsp batchGetRelationTypeByUidRsp = this.batchGetRelationTypeByUidRsp;
            return batchGetRelationTypeByUidRsp == null ? new UU_BatchGetRelationTypeByUidRsp() : batchGetRelationTypeByUidRsp;
        }

        /**
         * Null clears the slot; a non-null value is written as field 153.
         */
        public void setBatchGetRelationTypeByUidRsp(UU_BatchGetRelationTypeByUidRsp batchGetRelationTypeByUidRsp) {
            this.batchGetRelationTypeByUidRsp = batchGetRelationTypeByUidRsp;
        }

        /**
         * Goes through clear() so a new instance and a reset one start from the same defaults.
         */
        public UU_Relation_Star_Proto() {
            clear();
        }

        /**
         * Resets every field and returns this for chaining. Any field added to the class has to be
         * reset here too, or a reused instance would carry its old value into the next writeTo.
         */
        public UU_Relation_Star_Proto clear() {
            this.packetType = 0;
            this.activeRelationStarReq = null;
            this.activeRelationStarRsp = null;
            this.submitRelationStarAtChannelTimeReq = null;
            this.submitRelationStarAtChannelTimeRsp = null;
            this.getRelationStarTypesReq = null;
            this.getRelationStarTypesRsp = null;
            this.checkAuditStatusReq = null;
            this.checkAuditStatusRsp = null;
            this.removeStarRelationReq = null;
            this.removeStarRelationRsp = null;
            this.relationStarApplyReq = null;
            this.relationStarApplyRsp = null;
            this.relationStarApplyAuditReq = null;
            this.relationStarApplyAuditRsp = null;
            this.getTodayRelationStarAddValueReq = null;
            this.getTodayRelationStarAddValueRsp = null;
            this.getUidRelationInfoReq = null;
            this.getUidRelationInfoRsp = null;
            this.batchGetRelationTypeReq = null;
            this.batchGetRelationTypeRsp = null;
            this.setRelationPrivateReq = null;
            this.setRelationPrivateRsp = null;
            this.getRelationLevelReq = null;
            this.getRelationLevelRsp = null;
            this.getRelationFlightLogReq = null;
            this.getRelationFlightLogRsp = null;
            this.getRelationHoldHandsReq = null;
            this.getRelationHoldHandsRsp = null;
            this.getRelationGiftsReq = null;
            this.getRelationGiftsRsp = null;
            this.getRelationNotesReq = null;
            this.getRelationNotesRsp = null;
            this.getRelationFlightMetaInfoReq = null;
            this.getRelationFlightMetaInfoRsp = null;
            this.batchGetRelationTypeMetaInfoReq = null;
            this.batchGetRelationTypeMetaInfoRsp = null;
            this.batchGetRelationTypeStatusReq = null;
            this.batchGetRelationTypeStatusRsp = null;
            this.setRelationNotesReq = null;
            this.setRelationNotesRsp = null;
            this.batchActiveRelationStarReq = null;
            this.batchActiveRelationStarRsp = null;
            this.reportChannelMicRelationReq = null;
            this.reportChannelMicRelationRsp = null;
            this.getChannelMicRelationListReq = null;
            this.getChannelMicRelationListRsp = null;
            this.batchGetRelationTypeByUidReq = null;
            this.batchGetRelationTypeByUidRsp = null;
            // Drops unknown fields kept from an earlier parse, so they are not written back out
            // after a reset.
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed. This forces it to be recomputed
            // rather than reusing the size of the old content.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes every non-null slot in ascending field-number order, then hands off to the
         * superclass. Nothing here limits the message to one payload, so a request and its
         * response both set on one instance are both written. The numbers are the wire field
         * numbers the peer decodes by, so changing or reusing one breaks exchange with code built
         * on the old numbering.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Zero is the default and is left off the wire, so a reader cannot tell an explicit 0
            // from an absent packetType.
            int packetType = this.packetType;
            if (packetType != 0) {
                codedOutputByteBufferNano.writeInt32(1, packetType);
            }
            // Each field is read once into a local before the null check and the write.
            // Sub-message payloads start at 101, leaving 1 to packetType alone.
            UU_ActiveRelationStarReq activeRelationStarReq = this.activeRelationStarReq;
            if (activeRelationStarReq != null) {
                // Requests and responses come in adjacent pairs: here 101 is the request and 102
                // its response, and 103 and 104 follow the same pattern.
                codedOutputByteBufferNano.writeMessage(101, activeRelationStarReq);
            }
            UU_ActiveRelationStarRsp activeRelationStarRsp = this.activeRelationStarRsp;
            if (activeRelationStarRsp != null) {
                codedOutputByteBufferNano.writeMessage(102, activeRelationStarRsp);
            }
            UU_SubmitRelationStarAtChannelTimeReq submitRelationStarAtChannelTimeReq = this.submitRelationStarAtChannelTimeReq;
            if (submitRelationStarAtChannelTimeReq != null) {
                codedOutputByteBufferNano.writeMessage(103, submitRelationStarAtChannelTimeReq);
            }
            UU_SubmitRelationStarAtChannelTimeRsp submitRelationStarAtChannelTimeRsp = this.submitRelationStarAtChannelTimeRsp;
            if (submitRelationStarAtChannelTimeRsp != null) {
                codedOutputByteBufferNano.writeMessage(104, submitRelationStarAtChannelTimeRsp);
            }
            UU_GetRelationStarTypesReq getRelationStarTypesReq = this.getRelationStarTypesReq;
            if (getRelationStarTypesReq != null) {
                // The numbering jumps from 104 to 110; no field in this class uses 105 through
                // 109. From 110 on, each request takes an even number and its response the next
                // odd one. For example, the batch-by-uid pair at the end uses 152 and 153.
                codedOutputByteBufferNano.writeMessage(110, getRelationStarTypesReq);
            }
            UU_GetRelationStarTypesRsp getRelationStarTypesRsp = this.getRelationStarTypesRsp;
            if (getRelationStarTypesRsp != null) {
                codedOutputByteBufferNano.writeMessage(111, getRelationStarTypesRsp);
            }
            UU_CheckAuditStatusReq checkAuditStatusReq = this.checkAuditStatusReq;
            if (checkAuditStatusReq != null) {
                codedOutputByteBufferNano.writeMessage(112, checkAuditStatusReq);
            }
            UU_CheckAuditStatusRsp checkAuditStatusRsp = this.checkAuditStatusRsp;
            if (checkAuditStatusRsp != null) {
                codedOutputByteBufferNano.writeMessage(113, checkAuditStatusRsp);
            }
            UU_RemoveStarRelationReq removeStarRelationReq = this.removeStarRelationReq;
            if (removeStarRelationReq != null) {
                codedOutputByteBufferNano.writeMessage(114, removeStarRelationReq);
            }
            UU_RemoveStarRelationRsp removeStarRelationRsp = this.removeStarRelationRsp;
            if (removeStarRelationRsp != null) {
                codedOutputByteBufferNano.writeMessage(115, removeStarRelationRsp);
            }
            UU_RelationStarApplyReq relationStarApplyReq = this.relationStarApplyReq;
            if (relationStarApplyReq != null) {
                codedOutputByteBufferNano.writeMessage(116, relationStarApplyReq);
            }
            UU_RelationStarApplyRsp relationStarApplyRsp = this.relationStarApplyRsp;
            if (relationStarApplyRsp != null) {
                codedOutputByteBufferNano.writeMessage(117, relationStarApplyRsp);
            }
            UU_RelationStarApplyAuditReq relationStarApplyAuditReq = this.relationStarApplyAuditReq;
            if (relationStarApplyAuditReq != null) {
                codedOutputByteBufferNano.writeMessage(118, relationStarApplyAuditReq);
            }
            UU_RelationStarApplyAuditRsp relationStarApplyAuditRsp = this.relationStarApplyAuditRsp;
            if (relationStarApplyAuditRsp != null) {
                codedOutputByteBufferNano.writeMessage(119, relationStarApplyAuditRsp);
            }
            UU_GetTodayRelationStarAddValueReq getTodayRelationStarAddValueReq = this.getTodayRelationStarAddValueReq;
            if (getTodayRelationStarAddValueReq != null) {
                codedOutputByteBufferNano.writeMessage(120, getTodayRelationStarAddValueReq);
            }
            UU_GetTodayRelationStarAddValueRsp getTodayRelationStarAddValueRsp = this.getTodayRelationStarAddValueRsp;
            if (getTodayRelationStarAddValueRsp != null) {
                codedOutputByteBufferNano.writeMessage(121, getTodayRelationStarAddValueRsp);
            }
            UU_GetUidRelationInfoReq getUidRelationInfoReq = this.getUidRelationInfoReq;
            if (getUidRelationInfoReq != null) {
                codedOutputByteBufferNano.writeMessage(122, getUidRelationInfoReq);
            }
            UU_GetUidRelationInfoRsp getUidRelationInfoRsp = this.getUidRelationInfoRsp;
            if (getUidRelationInfoRsp != null) {
                codedOutputByteBufferNano.writeMessage(123, getUidRelationInfoRsp);
            }
            UU_BatchGetRelationTypeReq batchGetRelationTypeReq = this.batchGetRelationTypeReq;
            if (batchGetRelationTypeReq != null) {
                codedOutputByteBufferNano.writeMessage(124, batchGetRelationTypeReq);
            }
            UU_BatchGetRelationTypeRsp batchGetRelationTypeRsp = this.batchGetRelationTypeRsp;
            if (batchGetRelationTypeRsp != null) {
                codedOutputByteBufferNano.writeMessage(125, batchGetRelationTypeRsp);
            }
            UU_SetRelationPrivateReq setRelationPrivateReq = this.setRelationPrivateReq;
            if (setRelationPrivateReq != null) {
                codedOutputByteBufferNano.writeMessage(126, setRelationPrivateReq);
            }
            UU_SetRelationPrivateRsp setRelationPrivateRsp = this.setRelationPrivateRsp;
            if (setRelationPrivateRsp != null) {
                codedOutputByteBufferNano.writeMessage(127, setRelationPrivateRsp);
            }
            UU_GetRelationLevelReq getRelationLevelReq = this.getRelationLevelReq;
            if (getRelationLevelReq != null) {
                codedOutputByteBufferNano.writeMessage(128, getRelationLevelReq);
            }
            UU_GetRelationLevelRsp getRelationLevelRsp = this.getRelationLevelRsp;
            if (getRelationLevelRsp != null) {
                codedOutputByteBufferNano.writeMessage(129, getRelationLevelRsp);
            }
            UU_GetRelationFlightLogReq getRelationFlightLogReq = this.getRelationFlightLogReq;
            if (getRelationFlightLogReq != null) {
                codedOutputByteBufferNano.writeMessage(130, getRelationFlightLogReq);
            }
            UU_GetRelationFlightLogRsp getRelationFlightLogRsp = this.getRelationFlightLogRsp;
            if (getRelationFlightLogRsp != null) {
                codedOutputByteBufferNano.writeMessage(131, getRelationFlightLogRsp);
            }
            UU_GetRelationHoldHandsReq getRelationHoldHandsReq = this.getRelationHoldHandsReq;
            if (getRelationHoldHandsReq != null) {
                codedOutputByteBufferNano.writeMessage(132, getRelationHoldHandsReq);
            }
            UU_GetRelationHoldHandsRsp getRelationHoldHandsRsp = this.getRelationHoldHandsRsp;
            if (getRelationHoldHandsRsp != null) {
                codedOutputByteBufferNano.writeMessage(133, getRelationHoldHandsRsp);
            }
            UU_GetRelationGiftsReq getRelationGiftsReq = this.getRelationGiftsReq;
            if (getRelationGiftsReq != null) {
                codedOutputByteBufferNano.writeMessage(134, getRelationGiftsReq);
            }
            UU_GetRelationGiftsRsp getRelationGiftsRsp = this.getRelationGiftsRsp;
            if (getRelationGiftsRsp != null) {
                codedOutputByteBufferNano.writeMessage(135, getRelationGiftsRsp);
            }
            UU_GetRelationNotesReq getRelationNotesReq = this.getRelationNotesReq;
            if (getRelationNotesReq != null) {
                codedOutputByteBufferNano.writeMessage(136, getRelationNotesReq);
            }
            UU_GetRelationNotesRsp getRelationNotesRsp = this.getRelationNotesRsp;
            if (getRelationNotesRsp != null) {
                codedOutputByteBufferNano.writeMessage(137, getRelationNotesRsp);
            }
            UU_GetRelationFlightMetaInfoReq getRelationFlightMetaInfoReq = this.getRelationFlightMetaInfoReq;
            if (getRelationFlightMetaInfoReq != null) {
                codedOutputByteBufferNano.writeMessage(138, getRelationFlightMetaInfoReq);
            }
            UU_GetRelationFlightMetaInfoRsp getRelationFlightMetaInfoRsp = this.getRelationFlightMetaInfoRsp;
            if (getRelationFlightMetaInfoRsp != null) {
                codedOutputByteBufferNano.writeMessage(139, getRelationFlightMetaInfoRsp);
            }
            UU_BatchGetRelationTypeMetaInfoReq batchGetRelationTypeMetaInfoReq = this.batchGetRelationTypeMetaInfoReq;
            if (batchGetRelationTypeMetaInfoReq != null) {
                codedOutputByteBufferNano.writeMessage(140, batchGetRelationTypeMetaInfoReq);
            }
            UU_BatchGetRelationTypeMetaInfoRsp batchGetRelationTypeMetaInfoRsp = this.batchGetRelationTypeMetaInfoRsp;
            if (batchGetRelationTypeMetaInfoRsp != null) {
                codedOutputByteBufferNano.writeMessage(141, batchGetRelationTypeMetaInfoRsp);
            }
            UU_BatchGetRelationTypeStatusReq batchGetRelationTypeStatusReq = this.batchGetRelationTypeStatusReq;
            if (batchGetRelationTypeStatusReq != null) {
                codedOutputByteBufferNano.writeMessage(142, batchGetRelationTypeStatusReq);
            }
            UU_BatchGetRelationTypeStatusRsp batchGetRelationTypeStatusRsp = this.batchGetRelationTypeStatusRsp;
            if (batchGetRelationTypeStatusRsp != null) {
                codedOutputByteBufferNano.writeMessage(143, batchGetRelationTypeStatusRsp);
            }
            UU_SetRelationNotesReq setRelationNotesReq = this.setRelationNotesReq;
            if (setRelationNotesReq != null) {
                codedOutputByteBufferNano.writeMessage(144, setRelationNotesReq);
            }
            UU_SetRelationNotesRsp setRelationNotesRsp = this.setRelationNotesRsp;
            if (setRelationNotesRsp != null) {
                codedOutputByteBufferNano.writeMessage(145, setRelationNotesRsp);
            }
            UU_BatchActiveRelationStarReq batchActiveRelationStarReq = this.batchActiveRelationStarReq;
            if (batchActiveRelationStarReq != null) {
                codedOutputByteBufferNano.writeMessage(146, batchActiveRelationStarReq);
            }
            UU_BatchActiveRelationStarRsp batchActiveRelationStarRsp = this.batchActiveRelationStarRsp;
            if (batchActiveRelationStarRsp != null) {
                codedOutputByteBufferNano.writeMessage(147, batchActiveRelationStarRsp);
            }
            // The channel-mic and batch-by-uid pairs, 148 through 153, are the only slots with
            // accessors in this class.
            UU_ReportChannelMicRelationReq reportChannelMicRelationReq = this.reportChannelMicRelationReq;
            if (reportChannelMicRelationReq != null) {
                codedOutputByteBufferNano.writeMessage(148, reportChannelMicRelationReq);
            }
            UU_ReportChannelMicRelationRsp reportChannelMicRelationRsp = this.reportChannelMicRelationRsp;
            if (reportChannelMicRelationRsp != null) {
                codedOutputByteBufferNano.writeMessage(149, reportChannelMicRelationRsp);
            }
            UU_GetChannelMicRelationListReq getChannelMicRelationListReq = this.getChannelMicRelationListReq;
            if (getChannelMicRelationListReq != null) {
                codedOutputByteBufferNano.writeMessage(150, getChannelMicRelationListReq);
            }
            UU_GetChannelMicRelationListRsp getChannelMicRelationListRsp = this.getChannelMicRelationListRsp;
            if (getChannelMicRelationListRsp != null) {
                codedOutputByteBufferNano.writeMessage(151, getChannelMicRelationListRsp);
            }
            UU_BatchGetRelationTypeByUidReq batchGetRelationTypeByUidReq = this.batchGetRelationTypeByUidReq;
            if (batchGetRelationTypeByUidReq != null) {
                codedOutputByteBufferNano.writeMessage(152, batchGetRelationTypeByUidReq);
            }
            UU_BatchGetRelationTypeByUidRsp batchGetRelationTypeByUidRsp = this.batchGetRelationTypeByUidRsp;
            if (batchGetRelationTypeByUidRsp != null) {
                codedOutputByteBufferNano.writeMessage(153, batchGetRelationTypeByUidRsp);
            }
            // Runs last, so any retained unknown fields and extensions follow the known fields in
            // the output.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            // The base class counts the extension and unknown-field data it keeps, so fields that
            // came from a peer using a newer schema still count toward the size when the message
            // is sent on.
            int size = super.computeSerializedSize();
            int i = this.packetType;
            if (i != 0) {
                // A zero packetType adds nothing, because zero is the protobuf default and a
                // reader sees 0 whether or not the field was sent. Field 1 with varint wire type
                // has key (1 << 3) | 0 = 8, which fits in one byte.
                size += CodedOutputByteBufferNano.computeInt32Size(1, i);
            }
            // Each field is read into a local once, so the null check and the size call see the
            // same reference.
            UU_ActiveRelationStarReq uUActiveRelationStarReq = this.activeRelationStarReq;
            // A null sub-message is absent and adds no bytes. Every sub-message field is checked
            // on its own, so if more than one is set, all of them are counted and sent.
            if (uUActiveRelationStarReq != null) {
                // Any field from 101 up has a key of at least two bytes. For example, (101 << 3) |
                // 2 = 810 is above 127, so its varint takes two bytes. Each embedded message costs
                // those key bytes, plus its length prefix, plus its own size.
                size += CodedOutputByteBufferNano.computeMessageSize(101, uUActiveRelationStarReq);
            }
            UU_ActiveRelationStarRsp uUActiveRelationStarRsp = this.activeRelationStarRsp;
            if (uUActiveRelationStarRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(102, uUActiveRelationStarRsp);
            }
            UU_SubmitRelationStarAtChannelTimeReq uUSubmitRelationStarAtChannelTimeReq = this.submitRelationStarAtChannelTimeReq;
            if (uUSubmitRelationStarAtChannelTimeReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(103, uUSubmitRelationStarAtChannelTimeReq);
            }
            UU_SubmitRelationStarAtChannelTimeRsp uUSubmitRelationStarAtChannelTimeRsp = this.submitRelationStarAtChannelTimeRsp;
            if (uUSubmitRelationStarAtChannelTimeRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(104, uUSubmitRelationStarAtChannelTimeRsp);
            }
            UU_GetRelationStarTypesReq uUGetRelationStarTypesReq = this.getRelationStarTypesReq;
            if (uUGetRelationStarTypesReq != null) {
                // Tags 105 to 109 are not used by this message. The numbers go from 104 straight
                // to 110.
                size += CodedOutputByteBufferNano.computeMessageSize(110, uUGetRelationStarTypesReq);
            }
            UU_GetRelationStarTypesRsp uUGetRelationStarTypesRsp = this.getRelationStarTypesRsp;
            if (uUGetRelationStarTypesRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(111, uUGetRelationStarTypesRsp);
            }
            UU_CheckAuditStatusReq uUCheckAuditStatusReq = this.checkAuditStatusReq;
            if (uUCheckAuditStatusReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(112, uUCheckAuditStatusReq);
            }
            UU_CheckAuditStatusRsp uUCheckAuditStatusRsp = this.checkAuditStatusRsp;
            if (uUCheckAuditStatusRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(113, uUCheckAuditStatusRsp);
            }
            UU_RemoveStarRelationReq uURemoveStarRelationReq = this.removeStarRelationReq;
            if (uURemoveStarRelationReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(114, uURemoveStarRelationReq);
            }
            UU_RemoveStarRelationRsp uURemoveStarRelationRsp = this.removeStarRelationRsp;
            if (uURemoveStarRelationRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(115, uURemoveStarRelationRsp);
            }
            UU_RelationStarApplyReq uURelationStarApplyReq = this.relationStarApplyReq;
            if (uURelationStarApplyReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(116, uURelationStarApplyReq);
            }
            UU_RelationStarApplyRsp uURelationStarApplyRsp = this.relationStarApplyRsp;
            if (uURelationStarApplyRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(117, uURelationStarApplyRsp);
            }
            UU_RelationStarApplyAuditReq uURelationStarApplyAuditReq = this.relationStarApplyAuditReq;
            if (uURelationStarApplyAuditReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(118, uURelationStarApplyAuditReq);
            }
            UU_RelationStarApplyAuditRsp uURelationStarApplyAuditRsp = this.relationStarApplyAuditRsp;
            if (uURelationStarApplyAuditRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(119, uURelationStarApplyAuditRsp);
            }
            UU_GetTodayRelationStarAddValueReq uuGetTodayRelationStarAddValueReq = this.getTodayRelationStarAddValueReq;
            if (uuGetTodayRelationStarAddValueReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(120, uuGetTodayRelationStarAddValueReq);
            }
            UU_GetTodayRelationStarAddValueRsp uuGetTodayRelationStarAddValueRsp = this.getTodayRelationStarAddValueRsp;
            if (uuGetTodayRelationStarAddValueRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(121, uuGetTodayRelationStarAddValueRsp);
            }
            UU_GetUidRelationInfoReq uuGetUidRelationInfoReq = this.getUidRelationInfoReq;
            if (uuGetUidRelationInfoReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(122, uuGetUidRelationInfoReq);
            }
            UU_GetUidRelationInfoRsp uuGetUidRelationInfoRsp = this.getUidRelationInfoRsp;
            if (uuGetUidRelationInfoRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(123, uuGetUidRelationInfoRsp);
            }
            UU_BatchGetRelationTypeReq uuBatchGetRelationTypeReq = this.batchGetRelationTypeReq;
            if (uuBatchGetRelationTypeReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(124, uuBatchGetRelationTypeReq);
            }
            UU_BatchGetRelationTypeRsp uuBatchGetRelationTypeRsp = this.batchGetRelationTypeRsp;
            if (uuBatchGetRelationTypeRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(125, uuBatchGetRelationTypeRsp);
            }
            UU_SetRelationPrivateReq uuSetRelationPrivateReq = this.setRelationPrivateReq;
            if (uuSetRelationPrivateReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(126, uuSetRelationPrivateReq);
            }
            UU_SetRelationPrivateRsp uuSetRelationPrivateRsp = this.setRelationPrivateRsp;
            if (uuSetRelationPrivateRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(127, uuSetRelationPrivateRsp);
            }
            UU_GetRelationLevelReq uuGetRelationLevelReq = this.getRelationLevelReq;
            if (uuGetRelationLevelReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(128, uuGetRelationLevelReq);
            }
            UU_GetRelationLevelRsp uuGetRelationLevelRsp = this.getRelationLevelRsp;
            if (uuGetRelationLevelRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(129, uuGetRelationLevelRsp);
            }
            UU_GetRelationFlightLogReq uuGetRelationFlightLogReq = this.getRelationFlightLogReq;
            if (uuGetRelationFlightLogReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(130, uuGetRelationFlightLogReq);
            }
            UU_GetRelationFlightLogRsp uuGetRelationFlightLogRsp = this.getRelationFlightLogRsp;
            if (uuGetRelationFlightLogRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(131, uuGetRelationFlightLogRsp);
            }
            UU_GetRelationHoldHandsReq uuGetRelationHoldHandsReq = this.getRelationHoldHandsReq;
            if (uuGetRelationHoldHandsReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(132, uuGetRelationHoldHandsReq);
            }
            UU_GetRelationHoldHandsRsp uuGetRelationHoldHandsRsp = this.getRelationHoldHandsRsp;
            if (uuGetRelationHoldHandsRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(133, uuGetRelationHoldHandsRsp);
            }
            UU_GetRelationGiftsReq uuGetRelationGiftsReq = this.getRelationGiftsReq;
            if (uuGetRelationGiftsReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(134, uuGetRelationGiftsReq);
            }
            UU_GetRelationGiftsRsp uuGetRelationGiftsRsp = this.getRelationGiftsRsp;
            if (uuGetRelationGiftsRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(135, uuGetRelationGiftsRsp);
            }
            UU_GetRelationNotesReq uuGetRelationNotesReq = this.getRelationNotesReq;
            if (uuGetRelationNotesReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(136, uuGetRelationNotesReq);
            }
            UU_GetRelationNotesRsp uuGetRelationNotesRsp = this.getRelationNotesRsp;
            if (uuGetRelationNotesRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(137, uuGetRelationNotesRsp);
            }
            UU_GetRelationFlightMetaInfoReq uuGetRelationFlightMetaInfoReq = this.getRelationFlightMetaInfoReq;
            if (uuGetRelationFlightMetaInfoReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(138, uuGetRelationFlightMetaInfoReq);
            }
            UU_GetRelationFlightMetaInfoRsp uuGetRelationFlightMetaInfoRsp = this.getRelationFlightMetaInfoRsp;
            if (uuGetRelationFlightMetaInfoRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(139, uuGetRelationFlightMetaInfoRsp);
            }
            UU_BatchGetRelationTypeMetaInfoReq uuBatchGetRelationTypeMetaInfoReq = this.batchGetRelationTypeMetaInfoReq;
            if (uuBatchGetRelationTypeMetaInfoReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(140, uuBatchGetRelationTypeMetaInfoReq);
            }
            UU_BatchGetRelationTypeMetaInfoRsp uuBatchGetRelationTypeMetaInfoRsp = this.batchGetRelationTypeMetaInfoRsp;
            if (uuBatchGetRelationTypeMetaInfoRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(141, uuBatchGetRelationTypeMetaInfoRsp);
            }
            UU_BatchGetRelationTypeStatusReq uuBatchGetRelationTypeStatusReq = this.batchGetRelationTypeStatusReq;
            if (uuBatchGetRelationTypeStatusReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(142, uuBatchGetRelationTypeStatusReq);
            }
            UU_BatchGetRelationTypeStatusRsp uuBatchGetRelationTypeStatusRsp = this.batchGetRelationTypeStatusRsp;
            if (uuBatchGetRelationTypeStatusRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(143, uuBatchGetRelationTypeStatusRsp);
            }
            UU_SetRelationNotesReq uuSetRelationNotesReq = this.setRelationNotesReq;
            if (uuSetRelationNotesReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(144, uuSetRelationNotesReq);
            }
            UU_SetRelationNotesRsp uuSetRelationNotesRsp = this.setRelationNotesRsp;
            if (uuSetRelationNotesRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(145, uuSetRelationNotesRsp);
            }
            UU_BatchActiveRelationStarReq uuBatchActiveRelationStarReq = this.batchActiveRelationStarReq;
            if (uuBatchActiveRelationStarReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(146, uuBatchActiveRelationStarReq);
            }
            UU_BatchActiveRelationStarRsp uuBatchActiveRelationStarRsp = this.batchActiveRelationStarRsp;
            if (uuBatchActiveRelationStarRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(147, uuBatchActiveRelationStarRsp);
            }
            UU_ReportChannelMicRelationReq uuReportChannelMicRelationReq = this.reportChannelMicRelationReq;
            if (uuReportChannelMicRelationReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(148, uuReportChannelMicRelationReq);
            }
            UU_ReportChannelMicRelationRsp uuReportChannelMicRelationRsp = this.reportChannelMicRelationRsp;
            if (uuReportChannelMicRelationRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(149, uuReportChannelMicRelationRsp);
            }
            UU_GetChannelMicRelationListReq uuGetChannelMicRelationListReq = this.getChannelMicRelationListReq;
            if (uuGetChannelMicRelationListReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(150, uuGetChannelMicRelationListReq);
            }
            UU_GetChannelMicRelationListRsp uuGetChannelMicRelationListRsp = this.getChannelMicRelationListRsp;
            if (uuGetChannelMicRelationListRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(151, uuGetChannelMicRelationListRsp);
            }
            UU_BatchGetRelationTypeByUidReq uuBatchGetRelationTypeByUidReq = this.batchGetRelationTypeByUidReq;
            if (uuBatchGetRelationTypeByUidReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(152, uuBatchGetRelationTypeByUidReq);
            }
            UU_BatchGetRelationTypeByUidRsp uuBatchGetRelationTypeByUidRsp = this.batchGetRelationTypeByUidRsp;
            // The last field is folded into the return statement. It follows the same rule as the
            // others: it is counted only when non-null.
            return uuBatchGetRelationTypeByUidRsp != null ? size + CodedOutputByteBufferNano.computeMessageSize(153, uuBatchGetRelationTypeByUidRsp) : size;
        }

        /**
         * Reads tags until the input ends or a group closes, filling fields in place. Calling it
         * on an already populated instance merges into it rather than resetting it.
         */
        @Override
        public UU_Relation_Star_Proto mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            // Each case consumes exactly one field, so the loop runs once per field on the wire,
            // in wire order. Fields may arrive in any order.
            while (true) {
                // A tag is (fieldNumber << 3) | wireType. The case labels below are these encoded
                // values, not the field numbers themselves.
                int readTag = codedInputByteBufferNano.readTag();
                switch (readTag) {
                    // The coded input returns 0 when no bytes remain, which ends a top-level parse
                    // normally.
                    case 0:
                        return this;
                    // 8 = (1 << 3) | 0, so this is field 1 read as a varint int32.
                    case 8:
                        this.packetType = codedInputByteBufferNano.readInt32();
                        continue;
                    // 810 = (101 << 3) | 2, so this is field 101 with wire type 2
                    // (length-delimited). Every message case below uses wire type 2, and its field
                    // number is tag >> 3.
                    case 810:
                        // The instance is created only on first sight. A repeated occurrence of
                        // the same tag merges into the existing object instead of replacing it, as
                        // protobuf does for embedded messages. Removing the null check would make
                        // the last occurrence win.
                        if (this.activeRelationStarReq == null) {
                            this.activeRelationStarReq = new UU_ActiveRelationStarReq();
                        }
                        // readMessage reads the length prefix and limits the nested parse to that
                        // many bytes. A nested message therefore cannot consume bytes that belong
                        // to the fields after it.
                        codedInputByteBufferNano.readMessage(this.activeRelationStarReq);
                        continue;
                    // Tags go up by 8 for each field number: 818 = (102 << 3) | 2. Req/Rsp pairs
                    // take consecutive numbers, with the request always on the lower one.
                    case 818:
                        if (this.activeRelationStarRsp == null) {
                            this.activeRelationStarRsp = new UU_ActiveRelationStarRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.activeRelationStarRsp);
                        continue;
                    // 826 is field 103 and 834 is field 104.
                    case 826:
                        if (this.submitRelationStarAtChannelTimeReq == null) {
                            this.submitRelationStarAtChannelTimeReq = new UU_SubmitRelationStarAtChannelTimeReq();
                        }
                        codedInputByteBufferNano.readMessage(this.submitRelationStarAtChannelTimeReq);
                        continue;
                    case 834:
                        if (this.submitRelationStarAtChannelTimeRsp == null) {
                            this.submitRelationStarAtChannelTimeRsp = new UU_SubmitRelationStarAtChannelTimeRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.submitRelationStarAtChannelTimeRsp);
                        continue;
                    // 882 = (110 << 3) | 2. Field numbers 105 to 109 have no case here, so they
                    // fall through to default and are kept as unknown fields.
                    case 882:
                        if (this.getRelationStarTypesReq == null) {
                            this.getRelationStarTypesReq = new UU_GetRelationStarTypesReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationStarTypesReq);
                        continue;
                    case 890:
                        if (this.getRelationStarTypesRsp == null) {
                            this.getRelationStarTypesRsp = new UU_GetRelationStarTypesRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationStarTypesRsp);
                        continue;
                    case 898:
                        if (this.checkAuditStatusReq == null) {
                            this.checkAuditStatusReq = new UU_CheckAuditStatusReq();
                        }
                        codedInputByteBufferNano.readMessage(this.checkAuditStatusReq);
                        continue;
                    case 906:
                        if (this.checkAuditStatusRsp == null) {
                            this.checkAuditStatusRsp = new UU_CheckAuditStatusRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.checkAuditStatusRsp);
                        continue;
                    case 914:
                        if (this.removeStarRelationReq == null) {
                            this.removeStarRelationReq = new UU_RemoveStarRelationReq();
                        }
                        codedInputByteBufferNano.readMessage(this.removeStarRelationReq);
                        continue;
                    case 922:
                        if (this.removeStarRelationRsp == null) {
                            this.removeStarRelationRsp = new UU_RemoveStarRelationRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.removeStarRelationRsp);
                        continue;
                    case 930:
                        if (this.relationStarApplyReq == null) {
                            this.relationStarApplyReq = new UU_RelationStarApplyReq();
                        }
                        codedInputByteBufferNano.readMessage(this.relationStarApplyReq);
                        continue;
                    case 938:
                        if (this.relationStarApplyRsp == null) {
                            this.relationStarApplyRsp = new UU_RelationStarApplyRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.relationStarApplyRsp);
                        continue;
                    case 946:
                        if (this.relationStarApplyAuditReq == null) {
                            this.relationStarApplyAuditReq = new UU_RelationStarApplyAuditReq();
                        }
                        codedInputByteBufferNano.readMessage(this.relationStarApplyAuditReq);
                        continue;
                    case 954:
                        if (this.relationStarApplyAuditRsp == null) {
                            this.relationStarApplyAuditRsp = new UU_RelationStarApplyAuditRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.relationStarApplyAuditRsp);
                        continue;
                    case 962:
                        if (this.getTodayRelationStarAddValueReq == null) {
                            this.getTodayRelationStarAddValueReq = new UU_GetTodayRelationStarAddValueReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getTodayRelationStarAddValueReq);
                        continue;
                    case 970:
                        if (this.getTodayRelationStarAddValueRsp == null) {
                            this.getTodayRelationStarAddValueRsp = new UU_GetTodayRelationStarAddValueRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getTodayRelationStarAddValueRsp);
                        continue;
                    case 978:
                        if (this.getUidRelationInfoReq == null) {
                            this.getUidRelationInfoReq = new UU_GetUidRelationInfoReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getUidRelationInfoReq);
                        continue;
                    case 986:
                        if (this.getUidRelationInfoRsp == null) {
                            this.getUidRelationInfoRsp = new UU_GetUidRelationInfoRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getUidRelationInfoRsp);
                        continue;
                    // From field 123 on (994 = (123 << 3) | 2), numbers run without gaps up to
                    // field 153 (1226 = (153 << 3) | 2). A new sub-message should take a number
                    // not listed here. Reusing one would route its bytes into the existing field.
                    case 994:
                        if (this.batchGetRelationTypeReq == null) {
                            this.batchGetRelationTypeReq = new UU_BatchGetRelationTypeReq();
                        }
                        codedInputByteBufferNano.readMessage(this.batchGetRelationTypeReq);
                        continue;
                    case 1002:
                        if (this.batchGetRelationTypeRsp == null) {
                            this.batchGetRelationTypeRsp = new UU_BatchGetRelationTypeRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.batchGetRelationTypeRsp);
                        continue;
                    case 1010:
                        if (this.setRelationPrivateReq == null) {
                            this.setRelationPrivateReq = new UU_SetRelationPrivateReq();
                        }
                        codedInputByteBufferNano.readMessage(this.setRelationPrivateReq);
                        continue;
                    case 1018:
                        if (this.setRelationPrivateRsp == null) {
                            this.setRelationPrivateRsp = new UU_SetRelationPrivateRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.setRelationPrivateRsp);
                        continue;
                    case 1026:
                        if (this.getRelationLevelReq == null) {
                            this.getRelationLevelReq = new UU_GetRelationLevelReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationLevelReq);
                        continue;
                    case 1034:
                        if (this.getRelationLevelRsp == null) {
                            this.getRelationLevelRsp = new UU_GetRelationLevelRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationLevelRsp);
                        continue;
                    case 1042:
                        if (this.getRelationFlightLogReq == null) {
                            this.getRelationFlightLogReq = new UU_GetRelationFlightLogReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationFlightLogReq);
                        continue;
                    case 1050:
                        if (this.getRelationFlightLogRsp == null) {
                            this.getRelationFlightLogRsp = new UU_GetRelationFlightLogRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationFlightLogRsp);
                        continue;
                    case 1058:
                        if (this.getRelationHoldHandsReq == null) {
                            this.getRelationHoldHandsReq = new UU_GetRelationHoldHandsReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationHoldHandsReq);
                        continue;
                    case 1066:
                        if (this.getRelationHoldHandsRsp == null) {
                            this.getRelationHoldHandsRsp = new UU_GetRelationHoldHandsRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationHoldHandsRsp);
                        continue;
                    case 1074:
                        if (this.getRelationGiftsReq == null) {
                            this.getRelationGiftsReq = new UU_GetRelationGiftsReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationGiftsReq);
                        continue;
                    case 1082:
                        if (this.getRelationGiftsRsp == null) {
                            this.getRelationGiftsRsp = new UU_GetRelationGiftsRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationGiftsRsp);
                        continue;
                    case 1090:
                        if (this.getRelationNotesReq == null) {
                            this.getRelationNotesReq = new UU_GetRelationNotesReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationNotesReq);
                        continue;
                    case 1098:
                        if (this.getRelationNotesRsp == null) {
                            this.getRelationNotesRsp = new UU_GetRelationNotesRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationNotesRsp);
                        continue;
                    case 1106:
                        if (this.getRelationFlightMetaInfoReq == null) {
                            this.getRelationFlightMetaInfoReq = new UU_GetRelationFlightMetaInfoReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationFlightMetaInfoReq);
                        continue;
                    case 1114:
                        if (this.getRelationFlightMetaInfoRsp == null) {
                            this.getRelationFlightMetaInfoRsp = new UU_GetRelationFlightMetaInfoRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getRelationFlightMetaInfoRsp);
                        continue;
                    case 1122:
                        if (this.batchGetRelationTypeMetaInfoReq == null) {
                            this.batchGetRelationTypeMetaInfoReq = new UU_BatchGetRelationTypeMetaInfoReq();
                        }
                        codedInputByteBufferNano.readMessage(this.batchGetRelationTypeMetaInfoReq);
                        continue;
                    case 1130:
                        if (this.batchGetRelationTypeMetaInfoRsp == null) {
                            this.batchGetRelationTypeMetaInfoRsp = new UU_BatchGetRelationTypeMetaInfoRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.batchGetRelationTypeMetaInfoRsp);
                        continue;
                    case 1138:
                        if (this.batchGetRelationTypeStatusReq == null) {
                            this.batchGetRelationTypeStatusReq = new UU_BatchGetRelationTypeStatusReq();
                        }
                        codedInputByteBufferNano.readMessage(this.batchGetRelationTypeStatusReq);
                        continue;
                    case 1146:
                        if (this.batchGetRelationTypeStatusRsp == null) {
                            this.batchGetRelationTypeStatusRsp = new UU_BatchGetRelationTypeStatusRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.batchGetRelationTypeStatusRsp);
                        continue;
                    case 1154:
                        if (this.setRelationNotesReq == null) {
                            this.setRelationNotesReq = new UU_SetRelationNotesReq();
                        }
                        codedInputByteBufferNano.readMessage(this.setRelationNotesReq);
                        continue;
                    case 1162:
                        if (this.setRelationNotesRsp == null) {
                            this.setRelationNotesRsp = new UU_SetRelationNotesRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.setRelationNotesRsp);
                        continue;
                    case 1170:
                        if (this.batchActiveRelationStarReq == null) {
                            this.batchActiveRelationStarReq = new UU_BatchActiveRelationStarReq();
                        }
                        codedInputByteBufferNano.readMessage(this.batchActiveRelationStarReq);
                        continue;
                    case 1178:
                        if (this.batchActiveRelationStarRsp == null) {
                            this.batchActiveRelationStarRsp = new UU_BatchActiveRelationStarRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.batchActiveRelationStarRsp);
                        continue;
                    case 1186:
                        if (this.reportChannelMicRelationReq == null) {
                            this.reportChannelMicRelationReq = new UU_ReportChannelMicRelationReq();
                        }
                        codedInputByteBufferNano.readMessage(this.reportChannelMicRelationReq);
                        continue;
                    case 1194:
                        if (this.reportChannelMicRelationRsp == null) {
                            this.reportChannelMicRelationRsp = new UU_ReportChannelMicRelationRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.reportChannelMicRelationRsp);
                        continue;
                    case 1202:
                        if (this.getChannelMicRelationListReq == null) {
                            this.getChannelMicRelationListReq = new UU_GetChannelMicRelationListReq();
                        }
                        codedInputByteBufferNano.readMessage(this.getChannelMicRelationListReq);
                        continue;
                    case 1210:
                        if (this.getChannelMicRelationListRsp == null) {
                            this.getChannelMicRelationListRsp = new UU_GetChannelMicRelationListRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.getChannelMicRelationListRsp);
                        continue;
                    case 1218:
                        if (this.batchGetRelationTypeByUidReq == null) {
                            this.batchGetRelationTypeByUidReq = new UU_BatchGetRelationTypeByUidReq();
                        }
                        codedInputByteBufferNano.readMessage(this.batchGetRelationTypeByUidReq);
                        continue;
                    case 1226:
                        if (this.batchGetRelationTypeByUidRsp == null) {
                            this.batchGetRelationTypeByUidRsp = new UU_BatchGetRelationTypeByUidRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.batchGetRelationTypeByUidRsp);
                        continue;
                    // Any tag not listed, including listed field numbers sent with a different
                    // wire type, ends up here. For example, field 101 sent as a varint has tag
                    // 808, not 810.
                    default:
                        // The coded input skips the field, and ExtendableMessageNano keeps its raw
                        // bytes so they are not lost. A false result means the tag closed a group,
                        // so parsing stops here and control returns to the enclosing message.
                        if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        /**
         * Parses a complete byte array into a new instance. A truncated or malformed array throws
         * InvalidProtocolBufferNanoException. An empty array yields an instance with packetType 0
         * and every sub-message null.
         */
        public static UU_Relation_Star_Proto parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_Relation_Star_Proto(), bArr);
        }

        /**
         * Parses from the buffer's current position into a new instance. It stops at the end of
         * input or at a closing group tag, and leaves the buffer positioned after the last field
         * it consumed. Unlike the byte-array overload, it does not check which tag ended the
         * parse.
         */
        public static UU_Relation_Star_Proto parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_Relation_Star_Proto().mergeFrom(codedInputByteBufferNano);
        }

    }
}
