package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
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
                output.O00000Oo(1, baseReq);
            }
            // A channelId of 0 is not written, so the receiver cannot tell it apart from an unset
            // field.
            if (channelId != 0) {
                output.O00000o0(2, channelId);
            }
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.O00000o0(3, uidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseReq);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, channelId);
            }
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.O0000Oo0(uidList[i]);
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
                int tag = input.O000000o();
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
                        input.O000000o(baseReq);
                        break;
                    }
                    case 16: {
                        channelId = input.O0000o00();
                        break;
                    }
                    case 24: {
                        // Tag 24 is field 3 sent unpacked, one varint per tag. Earlier entries are
                        // kept and the new ones appended, so repeated occurrences of the field
                        // accumulate rather than replace.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano.O00000Oo(input, 24);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        // A tag is read after every element except the last, so the tag that
                        // follows the final element is left for the outer loop to read and
                        // dispatch.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.O0000o00();
                            input.O000000o();
                        }
                        newArray[i] = input.O0000o00();
                        uidList = newArray;
                        break;
                    }
                    case 26: {
                        // packed encoding: count the values first, then rewind and read them
                        int length = input.O00000o(input.O0000oO());
                        int startPos = input.O0000ooo();
                        int arrayLength = 0;
                        while (input.O0000oo() > 0) {
                            input.O0000o00();
                            arrayLength++;
                        }
                        input.O00000oo(startPos);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.O0000o00();
                        }
                        uidList = newArray;
                        input.O00000oO(length);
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
                output.O00000Oo(1, baseRsp);
            }
            if (channelMicRelationList != null && channelMicRelationList.length > 0) {
                for (int i = 0; i < channelMicRelationList.length; i++) {
                    UU_ChannelMicRelation element = channelMicRelationList[i];
                    // Null entries are skipped here and in computeSerializedSize alike, so the
                    // list may hold gaps without the size and the output drifting apart.
                    if (element != null) {
                        output.O00000Oo(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseRsp);
            }
            if (channelMicRelationList != null && channelMicRelationList.length > 0) {
                for (int i = 0; i < channelMicRelationList.length; i++) {
                    UU_ChannelMicRelation element = channelMicRelationList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.O00000o(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetChannelMicRelationListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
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
                        input.O000000o(baseRsp);
                        break;
                    }
                    case 18: {
                        int arrayLength = com.google.protobuf.nano.WireFormatNano.O00000Oo(input, 18);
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
                            input.O000000o(newArray[i]);
                            input.O000000o();
                        }
                        newArray[i] = new UU_ChannelMicRelation();
                        input.O000000o(newArray[i]);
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
                output.O00000Oo(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_ReportChannelMicRelationRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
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
                        input.O000000o(baseRsp);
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
}
