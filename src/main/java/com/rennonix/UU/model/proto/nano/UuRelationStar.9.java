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
 * Holds the relation messages. Each nested class reads and writes itself in the protobuf nano wire
 * format, and skips fields that hold their default value.
 */
public interface UuRelationStar {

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
}
