package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

/**
 * Protocol buffer nano messages of the UuBbs service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuBbs {

    public final static class UU_AddBbsCircleMemActiveNumReq extends
            ExtendableMessageNano<UU_AddBbsCircleMemActiveNumReq> {
        private static volatile UU_AddBbsCircleMemActiveNumReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int circleId;
        public int activeType;

        public static UU_AddBbsCircleMemActiveNumReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AddBbsCircleMemActiveNumReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_AddBbsCircleMemActiveNumReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_AddBbsCircleMemActiveNumReq clear() {
            this.baseReq = null;
            this.circleId = 0;
            this.activeType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.circleId != 0) {
                output.writeInt32(2, this.circleId);
            }
            if (this.activeType != 0) {
                output.writeInt32(3, this.activeType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.circleId);
            }
            if (this.activeType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.activeType);
            }
            return size;
        }

        @Override
        public UU_AddBbsCircleMemActiveNumReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.circleId = input.readInt32();
                    break;
                }
                case 24: {
                    this.activeType = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_AddBbsCircleMemActiveNumReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AddBbsCircleMemActiveNumReq(), data);
        }

        public static UU_AddBbsCircleMemActiveNumReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AddBbsCircleMemActiveNumReq().mergeFrom(input);
        }
    }

    public final static class UU_AddBbsCircleMemActiveNumRsp extends
            ExtendableMessageNano<UU_AddBbsCircleMemActiveNumRsp> {
        private static volatile UU_AddBbsCircleMemActiveNumRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_AddBbsCircleMemActiveNumRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AddBbsCircleMemActiveNumRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_AddBbsCircleMemActiveNumRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_AddBbsCircleMemActiveNumRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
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
        public UU_AddBbsCircleMemActiveNumRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_AddBbsCircleMemActiveNumRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AddBbsCircleMemActiveNumRsp(), data);
        }

        public static UU_AddBbsCircleMemActiveNumRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AddBbsCircleMemActiveNumRsp().mergeFrom(input);
        }
    }

    public static final class UU_CircleApplyReq extends ExtendableMessageNano<UU_CircleApplyReq> {
        private static volatile UU_CircleApplyReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int circleId;
        public String reason;
        public int type;
        public UU_ApplyPayloadInfo payload;

        public static UU_CircleApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CircleApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CircleApplyReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CircleApplyReq clear() {
            this.baseReq = null;
            this.circleId = 0;
            this.reason = "";
            this.type = 0;
            this.payload = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.circleId != 0) {
                output.writeInt32(2, this.circleId);
            }
            if (!this.reason.equals("")) {
                output.writeString(3, this.reason);
            }
            if (this.type != 0) {
                output.writeInt32(4, this.type);
            }
            if (this.payload != null) {
                output.writeMessage(5, this.payload);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.circleId);
            }
            if (!this.reason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.reason);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.type);
            }
            if (this.payload != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.payload);
            }
            return size;
        }

        @Override
        public UU_CircleApplyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.circleId = input.readInt32();
                    break;
                }
                case 26: {
                    this.reason = input.readString();
                    break;
                }
                case 32: {
                    this.type = input.readInt32();
                    break;
                }
                case 42: {
                    if (this.payload == null) {
                        this.payload = new UU_ApplyPayloadInfo();
                    }
                    input.readMessage(this.payload);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_CircleApplyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CircleApplyReq(), data);
        }

        public static UU_CircleApplyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CircleApplyReq().mergeFrom(input);
        }
    }

    public static final class UU_CircleApplyRsp extends ExtendableMessageNano<UU_CircleApplyRsp> {
        private static volatile UU_CircleApplyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public long applyId;

        public static UU_CircleApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CircleApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CircleApplyRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CircleApplyRsp clear() {
            this.baseRsp = null;
            this.applyId = 0L;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.applyId != 0L) {
                output.writeInt64(2, this.applyId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.applyId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.applyId);
            }
            return size;
        }

        @Override
        public UU_CircleApplyRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 16: {
                    this.applyId = input.readInt64();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_CircleApplyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CircleApplyRsp(), data);
        }

        public static UU_CircleApplyRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CircleApplyRsp().mergeFrom(input);
        }
    }

    public final static class UU_ApplyPayloadInfo extends
            ExtendableMessageNano<UU_ApplyPayloadInfo> {
        private static volatile UU_ApplyPayloadInfo[] _emptyArray;
        public String brief;
        public int whereFrom;

        public static UU_ApplyPayloadInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ApplyPayloadInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ApplyPayloadInfo() {
            clear();
        }

        public UU_ApplyPayloadInfo clear() {
            brief = "";
            whereFrom = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (brief != null && !brief.equals("")) {
                output.writeString(1, brief);
            }
            if (whereFrom != 0) {
                output.writeInt32(2, whereFrom);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (brief != null && !brief.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, brief);
            }
            if (whereFrom != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, whereFrom);
            }
            return size;
        }

        @Override
        public UU_ApplyPayloadInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        brief = input.readString();
                        break;
                    case 16:
                        whereFrom = input.readInt32();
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

        public static UU_ApplyPayloadInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ApplyPayloadInfo(), data);
        }

        public static UU_ApplyPayloadInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ApplyPayloadInfo().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetBbsCommentInfoReq extends
            ExtendableMessageNano<UU_BatchGetBbsCommentInfoReq> {
        private static volatile UU_BatchGetBbsCommentInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public long[] commentIdList;

        public static UU_BatchGetBbsCommentInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetBbsCommentInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetBbsCommentInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetBbsCommentInfoReq clear() {
            baseReq = null;
            commentIdList = WireFormatNano.EMPTY_LONG_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (commentIdList != null && commentIdList.length > 0) {
                for (int i = 0; i < commentIdList.length; i++) {
                    output.writeInt64(2, commentIdList[i]);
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
            if (commentIdList != null && commentIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < commentIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(commentIdList[i]);
                }
                size = size + dataSize + 1 * commentIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetBbsCommentInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = commentIdList == null ? 0 : commentIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(commentIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        commentIdList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = commentIdList == null ? 0 : commentIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(commentIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        commentIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetBbsCommentInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetBbsCommentInfoReq(), data);
        }

        public static UU_BatchGetBbsCommentInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetBbsCommentInfoReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetBbsCommentInfoRsp extends
            ExtendableMessageNano<UU_BatchGetBbsCommentInfoRsp> {
        private static volatile UU_BatchGetBbsCommentInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_BbsComment[] commentList;

        public static UU_BatchGetBbsCommentInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetBbsCommentInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetBbsCommentInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetBbsCommentInfoRsp clear() {
            baseRsp = null;
            commentList = UuCommon.UU_BbsComment.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (commentList != null && commentList.length > 0) {
                for (int i = 0; i < commentList.length; i++) {
                    UuCommon.UU_BbsComment element = commentList[i];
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (commentList != null && commentList.length > 0) {
                for (int i = 0; i < commentList.length; i++) {
                    UuCommon.UU_BbsComment element = commentList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetBbsCommentInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = commentList == null ? 0 : commentList.length;
                        UuCommon.UU_BbsComment[] newArray = new UuCommon.UU_BbsComment[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(commentList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_BbsComment();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_BbsComment();
                        input.readMessage(newArray[i]);
                        commentList = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetBbsCommentInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetBbsCommentInfoRsp(), data);
        }

        public static UU_BatchGetBbsCommentInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetBbsCommentInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetBbsInfoReq extends
            ExtendableMessageNano<UU_BatchGetBbsInfoReq> {
        private static volatile UU_BatchGetBbsInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public long[] bbsIdList;

        public static UU_BatchGetBbsInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetBbsInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetBbsInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetBbsInfoReq clear() {
            baseReq = null;
            bbsIdList = WireFormatNano.EMPTY_LONG_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (bbsIdList != null && bbsIdList.length > 0) {
                for (int i = 0; i < bbsIdList.length; i++) {
                    output.writeInt64(2, bbsIdList[i]);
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
            if (bbsIdList != null && bbsIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < bbsIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(bbsIdList[i]);
                }
                size = size + dataSize + 1 * bbsIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetBbsInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = bbsIdList == null ? 0 : bbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        bbsIdList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = bbsIdList == null ? 0 : bbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        bbsIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetBbsInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetBbsInfoReq(), data);
        }

        public static UU_BatchGetBbsInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetBbsInfoReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetBbsInfoRsp extends
            ExtendableMessageNano<UU_BatchGetBbsInfoRsp> {
        private static volatile UU_BatchGetBbsInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_BbsInfo[] infoList;

        public static UU_BatchGetBbsInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetBbsInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetBbsInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetBbsInfoRsp clear() {
            baseRsp = null;
            infoList = UuCommon.UU_BbsInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (infoList != null && infoList.length > 0) {
                for (int i = 0; i < infoList.length; i++) {
                    UuCommon.UU_BbsInfo element = infoList[i];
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (infoList != null && infoList.length > 0) {
                for (int i = 0; i < infoList.length; i++) {
                    UuCommon.UU_BbsInfo element = infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetBbsInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = infoList == null ? 0 : infoList.length;
                        UuCommon.UU_BbsInfo[] newArray = new UuCommon.UU_BbsInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(infoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_BbsInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_BbsInfo();
                        input.readMessage(newArray[i]);
                        infoList = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetBbsInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetBbsInfoRsp(), data);
        }

        public static UU_BatchGetBbsInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetBbsInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetBbsStatusReq extends
            ExtendableMessageNano<UU_BatchGetBbsStatusReq> {
        private static volatile UU_BatchGetBbsStatusReq[] _emptyArray;
        public long[] bbsIdList;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_BatchGetBbsStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetBbsStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetBbsStatusReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetBbsStatusReq clear() {
            baseReq = null;
            this.bbsIdList = WireFormatNano.EMPTY_LONG_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.bbsIdList != null && this.bbsIdList.length > 0) {
                for (int i = 0; i < this.bbsIdList.length; i++) {
                    output.writeInt64(2, this.bbsIdList[i]);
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
            if (this.bbsIdList != null && this.bbsIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.bbsIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.bbsIdList[i]);
                }
                size = size + dataSize + 1 * this.bbsIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetBbsStatusReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.bbsIdList == null ? 0 : this.bbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        this.bbsIdList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.bbsIdList == null ? 0 : this.bbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        this.bbsIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetBbsStatusReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetBbsStatusReq(), data);
        }

        public static UU_BatchGetBbsStatusReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetBbsStatusReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetBbsStatusRsp extends
            ExtendableMessageNano<UU_BatchGetBbsStatusRsp> {
        private static volatile UU_BatchGetBbsStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] bbsIdStatus;

        public static UU_BatchGetBbsStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetBbsStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetBbsStatusRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetBbsStatusRsp clear() {
            baseRsp = null;
            bbsIdStatus = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (bbsIdStatus != null && bbsIdStatus.length > 0) {
                for (int i = 0; i < bbsIdStatus.length; i++) {
                    output.writeInt32(2, bbsIdStatus[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (bbsIdStatus != null && bbsIdStatus.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < bbsIdStatus.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(bbsIdStatus[i]);
                }
                size += dataSize;
                size += 1 * bbsIdStatus.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetBbsStatusRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 16);
                        int i = bbsIdStatus == null ? 0 : bbsIdStatus.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(bbsIdStatus, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        bbsIdStatus = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = bbsIdStatus == null ? 0 : bbsIdStatus.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(bbsIdStatus, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        bbsIdStatus = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetBbsStatusRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetBbsStatusRsp(), data);
        }

        public static UU_BatchGetBbsStatusRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetBbsStatusRsp().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetBbsTopicInfoReq extends
            ExtendableMessageNano<UU_BatchGetBbsTopicInfoReq> {
        private static volatile UU_BatchGetBbsTopicInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] topicIdList;

        public static UU_BatchGetBbsTopicInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetBbsTopicInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetBbsTopicInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetBbsTopicInfoReq clear() {
            baseReq = null;
            topicIdList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (topicIdList != null && topicIdList.length > 0) {
                for (int i = 0; i < topicIdList.length; i++) {
                    output.writeInt32(2, topicIdList[i]);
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
            if (topicIdList != null && topicIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < topicIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(topicIdList[i]);
                }
                size = size + dataSize + 1 * topicIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetBbsTopicInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = topicIdList == null ? 0 : topicIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(topicIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        topicIdList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = topicIdList == null ? 0 : topicIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(topicIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        topicIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetBbsTopicInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetBbsTopicInfoReq(), data);
        }

        public static UU_BatchGetBbsTopicInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetBbsTopicInfoReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetBbsTopicInfoRsp extends
            ExtendableMessageNano<UU_BatchGetBbsTopicInfoRsp> {
        private static volatile UU_BatchGetBbsTopicInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_BbsTopic[] bbsTopicList;

        public static UU_BatchGetBbsTopicInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetBbsTopicInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetBbsTopicInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetBbsTopicInfoRsp clear() {
            baseRsp = null;
            bbsTopicList = UuCommon.UU_BbsTopic.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (bbsTopicList != null && bbsTopicList.length > 0) {
                for (int i = 0; i < bbsTopicList.length; i++) {
                    UuCommon.UU_BbsTopic element = bbsTopicList[i];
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (bbsTopicList != null && bbsTopicList.length > 0) {
                for (int i = 0; i < bbsTopicList.length; i++) {
                    UuCommon.UU_BbsTopic element = bbsTopicList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetBbsTopicInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = bbsTopicList == null ? 0 : bbsTopicList.length;
                        UuCommon.UU_BbsTopic[] newArray = new UuCommon.UU_BbsTopic[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(bbsTopicList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_BbsTopic();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_BbsTopic();
                        input.readMessage(newArray[i]);
                        bbsTopicList = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetBbsTopicInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetBbsTopicInfoRsp(), data);
        }

        public static UU_BatchGetBbsTopicInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetBbsTopicInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetCircleInfoReq extends
            ExtendableMessageNano<UU_BatchGetCircleInfoReq> {
        private static volatile UU_BatchGetCircleInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] circleIdList;
        public int from;

        public static UU_BatchGetCircleInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetCircleInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetCircleInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetCircleInfoReq clear() {
            baseReq = null;
            circleIdList = WireFormatNano.EMPTY_INT_ARRAY;
            from = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (circleIdList != null && circleIdList.length > 0) {
                for (int i = 0; i < circleIdList.length; i++) {
                    output.writeInt32(2, circleIdList[i]);
                }
            }
            if (from != 0) {
                output.writeInt32(3, from);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (circleIdList != null && circleIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < circleIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(circleIdList[i]);
                }
                size = size + dataSize + 1 * circleIdList.length;
            }
            if (from != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, from);
            }
            return size;
        }

        @Override
        public UU_BatchGetCircleInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = circleIdList == null ? 0 : circleIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(circleIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        circleIdList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = circleIdList == null ? 0 : circleIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(circleIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        circleIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 24:
                        from = input.readInt32();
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

        public static UU_BatchGetCircleInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetCircleInfoReq(), data);
        }

        public static UU_BatchGetCircleInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetCircleInfoReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetCircleInfoRsp extends
            ExtendableMessageNano<UU_BatchGetCircleInfoRsp> {
        private static volatile UU_BatchGetCircleInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_CircleInfo[] infoList;

        public static UU_BatchGetCircleInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetCircleInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetCircleInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetCircleInfoRsp clear() {
            baseRsp = null;
            infoList = UuCommon.UU_CircleInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (infoList != null && infoList.length > 0) {
                for (int i = 0; i < infoList.length; i++) {
                    UuCommon.UU_CircleInfo element = infoList[i];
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (infoList != null && infoList.length > 0) {
                for (int i = 0; i < infoList.length; i++) {
                    UuCommon.UU_CircleInfo element = infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetCircleInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = infoList == null ? 0 : infoList.length;
                        UuCommon.UU_CircleInfo[] newArray = new UuCommon.UU_CircleInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(infoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_CircleInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_CircleInfo();
                        input.readMessage(newArray[i]);
                        infoList = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetCircleInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetCircleInfoRsp(), data);
        }

        public static UU_BatchGetCircleInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetCircleInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetCircleLevelReq extends
            ExtendableMessageNano<UU_BatchGetCircleLevelReq> {
        private static volatile UU_BatchGetCircleLevelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int circleId;
        public int[] uidList;
        public String ext;

        public static UU_BatchGetCircleLevelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetCircleLevelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetCircleLevelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetCircleLevelReq clear() {
            this.baseReq = null;
            this.circleId = 0;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.ext = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.circleId != 0) {
                output.writeInt32(2, this.circleId);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    output.writeInt32(3, this.uidList[i]);
                }
            }
            if (!this.ext.equals("")) {
                output.writeString(4, this.ext);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.circleId);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                size = size + dataSize + 1 * this.uidList.length;
            }
            if (!this.ext.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.ext);
            }
            return size;
        }

        @Override
        public UU_BatchGetCircleLevelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.circleId = input.readInt32();
                    break;
                }
                case 24: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.uidList = newArray;
                    break;
                }
                case 26: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.uidList = newArray;
                    input.popLimit(limit);
                    break;
                }
                case 34: {
                    this.ext = input.readString();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_BatchGetCircleLevelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetCircleLevelReq(), data);
        }

        public static UU_BatchGetCircleLevelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetCircleLevelReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetCircleLevelRsp extends
            ExtendableMessageNano<UU_BatchGetCircleLevelRsp> {
        private static volatile UU_BatchGetCircleLevelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_CircleLevelInfo[] uidLevelList;

        public static UU_BatchGetCircleLevelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetCircleLevelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetCircleLevelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetCircleLevelRsp clear() {
            this.baseRsp = null;
            this.uidLevelList = UU_CircleLevelInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.uidLevelList != null && this.uidLevelList.length > 0) {
                for (int i = 0; i < this.uidLevelList.length; i++) {
                    UU_CircleLevelInfo element = this.uidLevelList[i];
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
            if (this.uidLevelList != null && this.uidLevelList.length > 0) {
                for (int i = 0; i < this.uidLevelList.length; i++) {
                    UU_CircleLevelInfo element = this.uidLevelList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetCircleLevelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.uidLevelList == null ? 0 : this.uidLevelList.length;
                    UU_CircleLevelInfo[] values = new UU_CircleLevelInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.uidLevelList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_CircleLevelInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_CircleLevelInfo();
                    input.readMessage(values[i]);
                    this.uidLevelList = values;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_BatchGetCircleLevelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetCircleLevelRsp(), data);
        }

        public static UU_BatchGetCircleLevelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetCircleLevelRsp().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetPeriodHotIdByBbsIdReq extends
            ExtendableMessageNano<UU_BatchGetPeriodHotIdByBbsIdReq> {
        private static volatile UU_BatchGetPeriodHotIdByBbsIdReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public long[] bbsIdList;

        public static UU_BatchGetPeriodHotIdByBbsIdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetPeriodHotIdByBbsIdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetPeriodHotIdByBbsIdReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetPeriodHotIdByBbsIdReq clear() {
            baseReq = null;
            bbsIdList = WireFormatNano.EMPTY_LONG_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (bbsIdList != null && bbsIdList.length > 0) {
                for (int i = 0; i < bbsIdList.length; i++) {
                    output.writeInt64(2, bbsIdList[i]);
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
            if (bbsIdList != null && bbsIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < bbsIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(bbsIdList[i]);
                }
                size = size + dataSize + 1 * bbsIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetPeriodHotIdByBbsIdReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = bbsIdList == null ? 0 : bbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        bbsIdList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = bbsIdList == null ? 0 : bbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        bbsIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetPeriodHotIdByBbsIdReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetPeriodHotIdByBbsIdReq(), data);
        }

        public static UU_BatchGetPeriodHotIdByBbsIdReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetPeriodHotIdByBbsIdReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetPeriodHotIdByBbsIdRsp extends
            ExtendableMessageNano<UU_BatchGetPeriodHotIdByBbsIdRsp> {
        private static volatile UU_BatchGetPeriodHotIdByBbsIdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public java.util.Map<Long, Long> periodHotIdBbs;

        public static UU_BatchGetPeriodHotIdByBbsIdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetPeriodHotIdByBbsIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetPeriodHotIdByBbsIdRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetPeriodHotIdByBbsIdRsp clear() {
            baseRsp = null;
            periodHotIdBbs = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (periodHotIdBbs != null) {
                InternalNano.serializeMapField(output, periodHotIdBbs, 2,
                        InternalNano.TYPE_INT64, InternalNano.TYPE_INT64);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (periodHotIdBbs != null) {
                size += InternalNano.computeMapFieldSize(periodHotIdBbs, 2,
                        InternalNano.TYPE_INT64, InternalNano.TYPE_INT64);
            }
            return size;
        }

        @Override
        public UU_BatchGetPeriodHotIdByBbsIdRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                        periodHotIdBbs = InternalNano.mergeMapEntry(input, periodHotIdBbs,
                                MapFactories.getMapFactory(), InternalNano.TYPE_INT64,
                                InternalNano.TYPE_INT64, null, 8, 16);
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

        public static UU_BatchGetPeriodHotIdByBbsIdRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetPeriodHotIdByBbsIdRsp(), data);
        }

        public static UU_BatchGetPeriodHotIdByBbsIdRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetPeriodHotIdByBbsIdRsp().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetUserCircleActiveReq extends
            ExtendableMessageNano<UU_BatchGetUserCircleActiveReq> {
        private static volatile UU_BatchGetUserCircleActiveReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int uid;
        public int[] circleIdList;

        public static UU_BatchGetUserCircleActiveReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserCircleActiveReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserCircleActiveReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetUserCircleActiveReq clear() {
            this.baseReq = null;
            this.uid = 0;
            this.circleIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.uid != 0) {
                output.writeInt32(2, this.uid);
            }
            if (this.circleIdList != null && this.circleIdList.length > 0) {
                for (int i = 0; i < this.circleIdList.length; i++) {
                    output.writeInt32(3, this.circleIdList[i]);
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
            if (this.circleIdList != null && this.circleIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.circleIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.circleIdList[i]);
                }
                size = size + dataSize + 1 * this.circleIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetUserCircleActiveReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.uid = input.readInt32();
                    break;
                }
                case 24: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.circleIdList == null ? 0 : this.circleIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.circleIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.circleIdList = newArray;
                    break;
                }
                case 26: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.circleIdList == null ? 0 : this.circleIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.circleIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.circleIdList = newArray;
                    input.popLimit(limit);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_BatchGetUserCircleActiveReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserCircleActiveReq(), data);
        }

        public static UU_BatchGetUserCircleActiveReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserCircleActiveReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetUserCircleActiveRsp extends
            ExtendableMessageNano<UU_BatchGetUserCircleActiveRsp> {
        private static volatile UU_BatchGetUserCircleActiveRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_CircleActiveInfo[] circleToActive;

        public static UU_BatchGetUserCircleActiveRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserCircleActiveRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserCircleActiveRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CircleActiveInfo[] getCircleToActive() {
            return circleToActive == null ? UU_CircleActiveInfo.emptyArray() : circleToActive;
        }

        public void setCircleToActive(UU_CircleActiveInfo[] circleToActive) {
            this.circleToActive = circleToActive;
        }

        public UU_BatchGetUserCircleActiveRsp clear() {
            baseRsp = null;
            circleToActive = UU_CircleActiveInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (circleToActive != null && circleToActive.length > 0) {
                for (int i = 0; i < circleToActive.length; i++) {
                    UU_CircleActiveInfo element = circleToActive[i];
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (circleToActive != null && circleToActive.length > 0) {
                for (int i = 0; i < circleToActive.length; i++) {
                    UU_CircleActiveInfo element = circleToActive[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetUserCircleActiveRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = circleToActive == null ? 0 : circleToActive.length;
                        UU_CircleActiveInfo[] newArray = new UU_CircleActiveInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(circleToActive, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_CircleActiveInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_CircleActiveInfo();
                        input.readMessage(newArray[i]);
                        circleToActive = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetUserCircleActiveRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserCircleActiveRsp(), data);
        }

        public static UU_BatchGetUserCircleActiveRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetUserCircleActiveRsp().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetUserCircleRoleReq extends
            ExtendableMessageNano<UU_BatchGetUserCircleRoleReq> {
        private static volatile UU_BatchGetUserCircleRoleReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int uid;
        public int[] circleIdList;
        public int type;

        public static UU_BatchGetUserCircleRoleReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserCircleRoleReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserCircleRoleReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetUserCircleRoleReq clear() {
            this.baseReq = null;
            this.uid = 0;
            this.circleIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.type = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.uid != 0) {
                output.writeInt32(2, this.uid);
            }
            if (this.circleIdList != null && this.circleIdList.length > 0) {
                for (int i = 0; i < this.circleIdList.length; i++) {
                    output.writeInt32(3, this.circleIdList[i]);
                }
            }
            if (this.type != 0) {
                output.writeInt32(4, this.type);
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
            if (this.circleIdList != null && this.circleIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.circleIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.circleIdList[i]);
                }
                size = size + dataSize + 1 * this.circleIdList.length;
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.type);
            }
            return size;
        }

        @Override
        public UU_BatchGetUserCircleRoleReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.uid = input.readInt32();
                    break;
                }
                case 24: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.circleIdList == null ? 0 : this.circleIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.circleIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.circleIdList = newArray;
                    break;
                }
                case 26: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.circleIdList == null ? 0 : this.circleIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.circleIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.circleIdList = newArray;
                    input.popLimit(limit);
                    break;
                }
                case 32: {
                    this.type = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_BatchGetUserCircleRoleReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserCircleRoleReq(), data);
        }

        public static UU_BatchGetUserCircleRoleReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserCircleRoleReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetUserCircleRoleRsp extends
            ExtendableMessageNano<UU_BatchGetUserCircleRoleRsp> {
        private static volatile UU_BatchGetUserCircleRoleRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public java.util.Map<Integer, Integer> circleToRole;
        /** circle id -> the identity shown for the user's role in that circle (field 3). */
        public java.util.Map<Integer, String> identityMap;

        public static UU_BatchGetUserCircleRoleRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserCircleRoleRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserCircleRoleRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetUserCircleRoleRsp clear() {
            baseRsp = null;
            circleToRole = null;
            identityMap = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (circleToRole != null) {
                InternalNano.serializeMapField(output, circleToRole, 2,
                        InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            if (identityMap != null) {
                InternalNano.serializeMapField(output, identityMap, 3,
                        InternalNano.TYPE_INT32, InternalNano.TYPE_STRING);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (circleToRole != null) {
                size += InternalNano.computeMapFieldSize(circleToRole, 2,
                        InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            if (identityMap != null) {
                size += InternalNano.computeMapFieldSize(identityMap, 3,
                        InternalNano.TYPE_INT32, InternalNano.TYPE_STRING);
            }
            return size;
        }

        @Override
        public UU_BatchGetUserCircleRoleRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                        circleToRole = InternalNano.mergeMapEntry(input, circleToRole,
                                MapFactories.getMapFactory(), InternalNano.TYPE_INT32,
                                InternalNano.TYPE_INT32, null, 8, 16);
                        break;
                    case 26:
                        identityMap = InternalNano.mergeMapEntry(input, identityMap,
                                MapFactories.getMapFactory(), InternalNano.TYPE_INT32,
                                InternalNano.TYPE_STRING, null, 8, 18);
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

        public static UU_BatchGetUserCircleRoleRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserCircleRoleRsp(), data);
        }

        public static UU_BatchGetUserCircleRoleRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetUserCircleRoleRsp().mergeFrom(input);
        }
    }

    public final static class UU_CircleActiveInfo extends
            ExtendableMessageNano<UU_CircleActiveInfo> {
        private static volatile UU_CircleActiveInfo[] _emptyArray;
        public int circleId;
        public boolean active;

        public static UU_CircleActiveInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CircleActiveInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CircleActiveInfo() {
            clear();
        }

        public UU_CircleActiveInfo clear() {
            circleId = 0;
            active = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (circleId != 0) {
                output.writeInt32(1, circleId);
            }
            if (active) {
                output.writeBool(2, active);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (circleId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, circleId);
            }
            if (active) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(2, active);
            }
            return size;
        }

        @Override
        public UU_CircleActiveInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        circleId = input.readInt32();
                        break;
                    case 16:
                        active = input.readBool();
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

        public static UU_CircleActiveInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CircleActiveInfo(), data);
        }

        public static UU_CircleActiveInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CircleActiveInfo().mergeFrom(input);
        }
    }

    public final static class UU_CircleLevelInfo extends
            ExtendableMessageNano<UU_CircleLevelInfo> {
        private static volatile UU_CircleLevelInfo[] _emptyArray;
        public int uid;
        public int level;

        public static UU_CircleLevelInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CircleLevelInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CircleLevelInfo() {
            clear();
        }

        public UU_CircleLevelInfo clear() {
            uid = 0;
            level = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (uid != 0) {
                output.writeInt32(1, uid);
            }
            if (level != 0) {
                output.writeInt32(2, level);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, uid);
            }
            if (level != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, level);
            }
            return size;
        }

        @Override
        public UU_CircleLevelInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        uid = input.readInt32();
                        break;
                    }
                    case 16: {
                        level = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_CircleLevelInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CircleLevelInfo(), data);
        }

        public static UU_CircleLevelInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CircleLevelInfo().mergeFrom(input);
        }
    }

    public final static class UU_CircleLevleNameInfo extends
            ExtendableMessageNano<UU_CircleLevleNameInfo> {
        private static volatile UU_CircleLevleNameInfo[] _emptyArray;
        public String name;
        public int minLevel;
        public int maxLevel;

        public static UU_CircleLevleNameInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CircleLevleNameInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CircleLevleNameInfo() {
            clear();
        }

        public UU_CircleLevleNameInfo clear() {
            name = "";
            minLevel = 0;
            maxLevel = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!name.equals("")) {
                output.writeString(1, name);
            }
            if (minLevel != 0) {
                output.writeInt32(2, minLevel);
            }
            if (maxLevel != 0) {
                output.writeInt32(3, maxLevel);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, name);
            }
            if (minLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, minLevel);
            }
            if (maxLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, maxLevel);
            }
            return size;
        }

        @Override
        public UU_CircleLevleNameInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        name = input.readString();
                        break;
                    case 16:
                        minLevel = input.readInt32();
                        break;
                    case 24:
                        maxLevel = input.readInt32();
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

        public static UU_CircleLevleNameInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CircleLevleNameInfo(), data);
        }

        public static UU_CircleLevleNameInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CircleLevleNameInfo().mergeFrom(input);
        }
    }

    public final static class UU_ClearLikeUserBbsRedPointReq extends
            ExtendableMessageNano<UU_ClearLikeUserBbsRedPointReq> {
        private static volatile UU_ClearLikeUserBbsRedPointReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public long bbsId;

        public static UU_ClearLikeUserBbsRedPointReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ClearLikeUserBbsRedPointReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ClearLikeUserBbsRedPointReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_ClearLikeUserBbsRedPointReq clear() {
            baseReq = null;
            bbsId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (bbsId != 0L) {
                output.writeInt64(2, bbsId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (bbsId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, bbsId);
            }
            return size;
        }

        @Override
        public UU_ClearLikeUserBbsRedPointReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        bbsId = input.readInt64();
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

        public static UU_ClearLikeUserBbsRedPointReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ClearLikeUserBbsRedPointReq(), data);
        }

        public static UU_ClearLikeUserBbsRedPointReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ClearLikeUserBbsRedPointReq().mergeFrom(input);
        }
    }

    public final static class UU_ClearLikeUserBbsRedPointRsp extends
            ExtendableMessageNano<UU_ClearLikeUserBbsRedPointRsp> {
        private static volatile UU_ClearLikeUserBbsRedPointRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ClearLikeUserBbsRedPointRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ClearLikeUserBbsRedPointRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ClearLikeUserBbsRedPointRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ClearLikeUserBbsRedPointRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_ClearLikeUserBbsRedPointRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_ClearLikeUserBbsRedPointRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ClearLikeUserBbsRedPointRsp(), data);
        }

        public static UU_ClearLikeUserBbsRedPointRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ClearLikeUserBbsRedPointRsp().mergeFrom(input);
        }
    }

    public final static class UU_CommentOnBbsInfoReq extends
            ExtendableMessageNano<UU_CommentOnBbsInfoReq> {
        private static volatile UU_CommentOnBbsInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public long bbsId;
        public long commentId;
        public String content;
        public int from;
        public String atContent;
        public int[] atUidList;

        public static UU_CommentOnBbsInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CommentOnBbsInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CommentOnBbsInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CommentOnBbsInfoReq clear() {
            baseReq = null;
            bbsId = 0L;
            commentId = 0L;
            content = "";
            from = 0;
            atContent = "";
            atUidList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (bbsId != 0L) {
                output.writeInt64(2, bbsId);
            }
            if (commentId != 0L) {
                output.writeInt64(3, commentId);
            }
            if (!content.equals("")) {
                output.writeString(4, content);
            }
            if (from != 0) {
                output.writeInt32(5, from);
            }
            if (!atContent.equals("")) {
                output.writeString(6, atContent);
            }
            if (atUidList != null && atUidList.length > 0) {
                for (int i = 0; i < atUidList.length; i++) {
                    output.writeInt32(7, atUidList[i]);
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
            if (bbsId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, bbsId);
            }
            if (commentId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, commentId);
            }
            if (!content.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, content);
            }
            if (from != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, from);
            }
            if (!atContent.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, atContent);
            }
            if (atUidList != null && atUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < atUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(atUidList[i]);
                }
                size = size + dataSize + 1 * atUidList.length;
            }
            return size;
        }

        @Override
        public UU_CommentOnBbsInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        bbsId = input.readInt64();
                        break;
                    case 24:
                        commentId = input.readInt64();
                        break;
                    case 34:
                        content = input.readString();
                        break;
                    case 40:
                        from = input.readInt32();
                        break;
                    case 50:
                        atContent = input.readString();
                        break;
                    case 56: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 56);
                        int i = atUidList == null ? 0 : atUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(atUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        atUidList = newArray;
                        break;
                    }
                    case 58: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = atUidList == null ? 0 : atUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(atUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        atUidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_CommentOnBbsInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CommentOnBbsInfoReq(), data);
        }

        public static UU_CommentOnBbsInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CommentOnBbsInfoReq().mergeFrom(input);
        }
    }

    public final static class UU_CommentOnBbsInfoRsp extends
            ExtendableMessageNano<UU_CommentOnBbsInfoRsp> {
        private static volatile UU_CommentOnBbsInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_BbsComment uuComment;

        public static UU_CommentOnBbsInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CommentOnBbsInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CommentOnBbsInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_BbsComment getUuComment() {
            return uuComment == null ? new UuCommon.UU_BbsComment() : uuComment;
        }

        public void setUuComment(UuCommon.UU_BbsComment uuComment) {
            this.uuComment = uuComment;
        }

        public UU_CommentOnBbsInfoRsp clear() {
            baseRsp = null;
            uuComment = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (uuComment != null) {
                output.writeMessage(2, uuComment);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (uuComment != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, uuComment);
            }
            return size;
        }

        @Override
        public UU_CommentOnBbsInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                        if (uuComment == null) {
                            uuComment = new UuCommon.UU_BbsComment();
                        }
                        input.readMessage(uuComment);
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

        public static UU_CommentOnBbsInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CommentOnBbsInfoRsp(), data);
        }

        public static UU_CommentOnBbsInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CommentOnBbsInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_ConvertImgReq extends
            ExtendableMessageNano<UU_ConvertImgReq> {
        private static volatile UU_ConvertImgReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String imagePath;
        public String fileMd5;
        public int cloudType;

        public static UU_ConvertImgReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ConvertImgReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ConvertImgReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_ConvertImgReq clear() {
            this.baseReq = null;
            this.imagePath = "";
            this.fileMd5 = "";
            this.cloudType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.imagePath.equals("")) {
                output.writeString(2, this.imagePath);
            }
            if (!this.fileMd5.equals("")) {
                output.writeString(3, this.fileMd5);
            }
            if (this.cloudType != 0) {
                output.writeInt32(4, this.cloudType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.imagePath.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.imagePath);
            }
            if (!this.fileMd5.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.fileMd5);
            }
            if (this.cloudType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.cloudType);
            }
            return size;
        }

        @Override
        public UU_ConvertImgReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 18: {
                    this.imagePath = input.readString();
                    break;
                }
                case 26: {
                    this.fileMd5 = input.readString();
                    break;
                }
                case 32: {
                    this.cloudType = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_ConvertImgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ConvertImgReq(), data);
        }

        public static UU_ConvertImgReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ConvertImgReq().mergeFrom(input);
        }
    }

    public final static class UU_ConvertImgRsp extends
            ExtendableMessageNano<UU_ConvertImgRsp> {
        private static volatile UU_ConvertImgRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ConvertImgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ConvertImgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ConvertImgRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ConvertImgRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_ConvertImgRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_ConvertImgRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ConvertImgRsp(), data);
        }

        public static UU_ConvertImgRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ConvertImgRsp().mergeFrom(input);
        }
    }

    public final static class UU_CreateCircleReq extends
            ExtendableMessageNano<UU_CreateCircleReq> {
        private static volatile UU_CreateCircleReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String name;

        public static UU_CreateCircleReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CreateCircleReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CreateCircleReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CreateCircleReq clear() {
            baseReq = null;
            name = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (!name.equals("")) {
                output.writeString(2, name);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, name);
            }
            return size;
        }

        @Override
        public UU_CreateCircleReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18:
                        name = input.readString();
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

        public static UU_CreateCircleReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CreateCircleReq(), data);
        }

        public static UU_CreateCircleReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CreateCircleReq().mergeFrom(input);
        }
    }

    public final static class UU_CreateCircleRsp extends
            ExtendableMessageNano<UU_CreateCircleRsp> {
        private static volatile UU_CreateCircleRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int circleId;

        public static UU_CreateCircleRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CreateCircleRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CreateCircleRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CreateCircleRsp clear() {
            baseRsp = null;
            circleId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (circleId != 0) {
                output.writeInt32(2, circleId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, circleId);
            }
            return size;
        }

        @Override
        public UU_CreateCircleRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        circleId = input.readInt32();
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

        public static UU_CreateCircleRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CreateCircleRsp(), data);
        }

        public static UU_CreateCircleRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CreateCircleRsp().mergeFrom(input);
        }
    }

    public final static class UU_DelBbsInfoReq extends
            ExtendableMessageNano<UU_DelBbsInfoReq> {
        private static volatile UU_DelBbsInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public long bbsId;
        public long commentId;

        public static UU_DelBbsInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DelBbsInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DelBbsInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_DelBbsInfoReq clear() {
            baseReq = null;
            bbsId = 0L;
            commentId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (bbsId != 0L) {
                output.writeInt64(2, bbsId);
            }
            if (commentId != 0L) {
                output.writeInt64(3, commentId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (bbsId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, bbsId);
            }
            if (commentId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, commentId);
            }
            return size;
        }

        @Override
        public UU_DelBbsInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        bbsId = input.readInt64();
                        break;
                    case 24:
                        commentId = input.readInt64();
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

        public static UU_DelBbsInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DelBbsInfoReq(), data);
        }

        public static UU_DelBbsInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_DelBbsInfoReq().mergeFrom(input);
        }
    }

    public final static class UU_DelBbsInfoRsp extends
            ExtendableMessageNano<UU_DelBbsInfoRsp> {
        private static volatile UU_DelBbsInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_DelBbsInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DelBbsInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DelBbsInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_DelBbsInfoRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_DelBbsInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_DelBbsInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DelBbsInfoRsp(), data);
        }

        public static UU_DelBbsInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_DelBbsInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_DelUserLikeCircleTypeRsp extends
            ExtendableMessageNano<UU_DelUserLikeCircleTypeRsp> {
        private static volatile UU_DelUserLikeCircleTypeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_DelUserLikeCircleTypeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DelUserLikeCircleTypeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DelUserLikeCircleTypeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_DelUserLikeCircleTypeRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_DelUserLikeCircleTypeRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_DelUserLikeCircleTypeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DelUserLikeCircleTypeRsp(), data);
        }

        public static UU_DelUserLikeCircleTypeRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_DelUserLikeCircleTypeRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetAllBbsLikeNumReq extends
            ExtendableMessageNano<UU_GetAllBbsLikeNumReq> {
        private static volatile UU_GetAllBbsLikeNumReq[] _emptyArray;
        public int[] uidList;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetAllBbsLikeNumReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAllBbsLikeNumReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetAllBbsLikeNumReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetAllBbsLikeNumReq clear() {
            baseReq = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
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
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                size = size + dataSize + 1 * this.uidList.length;
            }
            return size;
        }

        @Override
        public UU_GetAllBbsLikeNumReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.uidList == null ? 0 : this.uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.uidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.uidList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.uidList == null ? 0 : this.uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.uidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.uidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetAllBbsLikeNumReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAllBbsLikeNumReq(), data);
        }

        public static UU_GetAllBbsLikeNumReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetAllBbsLikeNumReq().mergeFrom(input);
        }
    }

    public final static class UU_GetAllBbsLikeNumRsp extends
            ExtendableMessageNano<UU_GetAllBbsLikeNumRsp> {
        private static volatile UU_GetAllBbsLikeNumRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public java.util.Map<Integer, Integer> uidsNum;

        public static UU_GetAllBbsLikeNumRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAllBbsLikeNumRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetAllBbsLikeNumRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetAllBbsLikeNumRsp clear() {
            baseRsp = null;
            uidsNum = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (uidsNum != null) {
                InternalNano.serializeMapField(output, uidsNum, 2,
                        InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (uidsNum != null) {
                size += InternalNano.computeMapFieldSize(uidsNum, 2,
                        InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            return size;
        }

        @Override
        public UU_GetAllBbsLikeNumRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                        uidsNum = InternalNano.mergeMapEntry(input, uidsNum,
                                MapFactories.getMapFactory(), InternalNano.TYPE_INT32,
                                InternalNano.TYPE_INT32, null, 8, 16);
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

        public static UU_GetAllBbsLikeNumRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAllBbsLikeNumRsp(), data);
        }

        public static UU_GetAllBbsLikeNumRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetAllBbsLikeNumRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsCircleAtAllCountReq extends
            ExtendableMessageNano<UU_GetBbsCircleAtAllCountReq> {
        private static volatile UU_GetBbsCircleAtAllCountReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int circleId;

        public static UU_GetBbsCircleAtAllCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsCircleAtAllCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsCircleAtAllCountReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetBbsCircleAtAllCountReq clear() {
            this.baseReq = null;
            this.circleId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.circleId != 0) {
                output.writeInt32(2, this.circleId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.circleId);
            }
            return size;
        }

        @Override
        public UU_GetBbsCircleAtAllCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.circleId = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetBbsCircleAtAllCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsCircleAtAllCountReq(), data);
        }

        public static UU_GetBbsCircleAtAllCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetBbsCircleAtAllCountReq().mergeFrom(input);
        }
    }

    /** How many members an @all in the circle reaches. */
    public final static class UU_GetBbsCircleAtAllCountRsp extends
            ExtendableMessageNano<UU_GetBbsCircleAtAllCountRsp> {
        private static volatile UU_GetBbsCircleAtAllCountRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int count;

        public static UU_GetBbsCircleAtAllCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsCircleAtAllCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsCircleAtAllCountRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBbsCircleAtAllCountRsp clear() {
            this.baseRsp = null;
            this.count = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.count != 0) {
                output.writeInt32(2, this.count);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.count);
            }
            return size;
        }

        @Override
        public UU_GetBbsCircleAtAllCountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 16: {
                    this.count = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetBbsCircleAtAllCountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsCircleAtAllCountRsp(), data);
        }

        public static UU_GetBbsCircleAtAllCountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetBbsCircleAtAllCountRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsCircleTypeRsp extends
            ExtendableMessageNano<UU_GetBbsCircleTypeRsp> {
        private static volatile UU_GetBbsCircleTypeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetBbsCircleTypeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsCircleTypeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsCircleTypeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBbsCircleTypeRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetBbsCircleTypeRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetBbsCircleTypeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsCircleTypeRsp(), data);
        }

        public static UU_GetBbsCircleTypeRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsCircleTypeRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsCircleWikiInfoReq extends
            ExtendableMessageNano<UU_GetBbsCircleWikiInfoReq> {
        private static volatile UU_GetBbsCircleWikiInfoReq[] _emptyArray;
        public int[] circleIdList;
        public int getType;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetBbsCircleWikiInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsCircleWikiInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsCircleWikiInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetBbsCircleWikiInfoReq clear() {
            baseReq = null;
            this.getType = 0;
            this.circleIdList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.getType != 0) {
                output.writeInt32(2, this.getType);
            }
            if (this.circleIdList != null && this.circleIdList.length > 0) {
                for (int i = 0; i < this.circleIdList.length; i++) {
                    output.writeInt32(3, this.circleIdList[i]);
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
            if (this.getType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.getType);
            }
            if (this.circleIdList != null && this.circleIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.circleIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.circleIdList[i]);
                }
                size = size + dataSize + 1 * this.circleIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetBbsCircleWikiInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.getType = input.readInt32();
                        break;
                    }
                    case 24: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                        int i = this.circleIdList == null ? 0 : this.circleIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.circleIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.circleIdList = newArray;
                        break;
                    }
                    case 26: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.circleIdList == null ? 0 : this.circleIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.circleIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.circleIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetBbsCircleWikiInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsCircleWikiInfoReq(), data);
        }

        public static UU_GetBbsCircleWikiInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsCircleWikiInfoReq().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsCircleWikiInfoRsp extends
            ExtendableMessageNano<UU_GetBbsCircleWikiInfoRsp> {
        private static volatile UU_GetBbsCircleWikiInfoRsp[] _emptyArray;
        public UuCommon.UU_BbsCircleWikiInfo[] infoList;
        private UuCommon.UU_BaseRsp baseRsp;
        public int getStatus;

        public static UU_GetBbsCircleWikiInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsCircleWikiInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsCircleWikiInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBbsCircleWikiInfoRsp clear() {
            baseRsp = null;
            getStatus = 0;
            this.infoList = UuCommon.UU_BbsCircleWikiInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (getStatus != 0) {
                output.writeInt32(2, getStatus);
            }
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UuCommon.UU_BbsCircleWikiInfo element = this.infoList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (getStatus != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, getStatus);
            }
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UuCommon.UU_BbsCircleWikiInfo element = this.infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetBbsCircleWikiInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        getStatus = input.readInt32();
                        break;
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.infoList == null ? 0 : this.infoList.length;
                        UuCommon.UU_BbsCircleWikiInfo[] newArray = new UuCommon.UU_BbsCircleWikiInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.infoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_BbsCircleWikiInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_BbsCircleWikiInfo();
                        input.readMessage(newArray[i]);
                        this.infoList = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetBbsCircleWikiInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsCircleWikiInfoRsp(), data);
        }

        public static UU_GetBbsCircleWikiInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsCircleWikiInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsCircleWikiUpdateRecordRsp extends
            ExtendableMessageNano<UU_GetBbsCircleWikiUpdateRecordRsp> {
        private static volatile UU_GetBbsCircleWikiUpdateRecordRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetBbsCircleWikiUpdateRecordRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsCircleWikiUpdateRecordRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsCircleWikiUpdateRecordRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBbsCircleWikiUpdateRecordRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetBbsCircleWikiUpdateRecordRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetBbsCircleWikiUpdateRecordRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsCircleWikiUpdateRecordRsp(), data);
        }

        public static UU_GetBbsCircleWikiUpdateRecordRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsCircleWikiUpdateRecordRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsCommentListReq extends
            ExtendableMessageNano<UU_GetBbsCommentListReq> {
        private static volatile UU_GetBbsCommentListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public long bbsId;
        public int offset;
        public int limit;

        public static UU_GetBbsCommentListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsCommentListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsCommentListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetBbsCommentListReq clear() {
            baseReq = null;
            bbsId = 0L;
            offset = 0;
            this.limit = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (bbsId != 0L) {
                output.writeInt64(2, bbsId);
            }
            if (offset != 0) {
                output.writeInt32(3, offset);
            }
            if (this.limit != 0) {
                output.writeInt32(4, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (bbsId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, bbsId);
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetBbsCommentListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        bbsId = input.readInt64();
                        break;
                    case 24:
                        offset = input.readInt32();
                        break;
                    case 32:
                        this.limit = input.readInt32();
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

        public static UU_GetBbsCommentListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsCommentListReq(), data);
        }

        public static UU_GetBbsCommentListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsCommentListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsCommentListRsp extends
            ExtendableMessageNano<UU_GetBbsCommentListRsp> {
        private static volatile UU_GetBbsCommentListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_BbsComment[] commentList;
        public boolean isAllEnd;
        public int nextOffset;

        public static UU_GetBbsCommentListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsCommentListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsCommentListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBbsCommentListRsp clear() {
            baseRsp = null;
            commentList = UuCommon.UU_BbsComment.emptyArray();
            isAllEnd = false;
            nextOffset = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (commentList != null && commentList.length > 0) {
                for (int i = 0; i < commentList.length; i++) {
                    UuCommon.UU_BbsComment element = commentList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (isAllEnd) {
                output.writeBool(3, isAllEnd);
            }
            if (nextOffset != 0) {
                output.writeInt32(4, nextOffset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (commentList != null && commentList.length > 0) {
                for (int i = 0; i < commentList.length; i++) {
                    UuCommon.UU_BbsComment element = commentList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (isAllEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, isAllEnd);
            }
            if (nextOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, nextOffset);
            }
            return size;
        }

        @Override
        public UU_GetBbsCommentListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = commentList == null ? 0 : commentList.length;
                        UuCommon.UU_BbsComment[] newArray = new UuCommon.UU_BbsComment[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(commentList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_BbsComment();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_BbsComment();
                        input.readMessage(newArray[i]);
                        commentList = newArray;
                        break;
                    }
                    case 24:
                        isAllEnd = input.readBool();
                        break;
                    case 32:
                        nextOffset = input.readInt32();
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

        public static UU_GetBbsCommentListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsCommentListRsp(), data);
        }

        public static UU_GetBbsCommentListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsCommentListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsIdListByPeriodHotIdRsp extends
            ExtendableMessageNano<UU_GetBbsIdListByPeriodHotIdRsp> {
        private static volatile UU_GetBbsIdListByPeriodHotIdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetBbsIdListByPeriodHotIdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsIdListByPeriodHotIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsIdListByPeriodHotIdRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBbsIdListByPeriodHotIdRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetBbsIdListByPeriodHotIdRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetBbsIdListByPeriodHotIdRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsIdListByPeriodHotIdRsp(), data);
        }

        public static UU_GetBbsIdListByPeriodHotIdRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsIdListByPeriodHotIdRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsIdListByTopicReq extends
            ExtendableMessageNano<UU_GetBbsIdListByTopicReq> {
        private static volatile UU_GetBbsIdListByTopicReq[] _emptyArray;
        public int offset;
        public int topicId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetBbsIdListByTopicReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsIdListByTopicReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsIdListByTopicReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetBbsIdListByTopicReq clear() {
            baseReq = null;
            this.topicId = 0;
            this.offset = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.topicId != 0) {
                output.writeInt32(2, this.topicId);
            }
            if (this.offset != 0) {
                output.writeInt32(3, this.offset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.topicId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.topicId);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.offset);
            }
            return size;
        }

        @Override
        public UU_GetBbsIdListByTopicReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.topicId = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.offset = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetBbsIdListByTopicReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsIdListByTopicReq(), data);
        }

        public static UU_GetBbsIdListByTopicReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsIdListByTopicReq().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsIdListByTopicRsp extends
            ExtendableMessageNano<UU_GetBbsIdListByTopicRsp> {
        private static volatile UU_GetBbsIdListByTopicRsp[] _emptyArray;
        public int totalNum;
        public boolean isAllEnd;
        public int nextOffset;
        public long[] bbsIdList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetBbsIdListByTopicRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsIdListByTopicRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsIdListByTopicRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBbsIdListByTopicRsp clear() {
            baseRsp = null;
            this.bbsIdList = WireFormatNano.EMPTY_LONG_ARRAY;
            this.nextOffset = 0;
            this.isAllEnd = false;
            this.totalNum = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (this.bbsIdList != null && this.bbsIdList.length > 0) {
                for (int i = 0; i < this.bbsIdList.length; i++) {
                    output.writeInt64(2, this.bbsIdList[i]);
                }
            }
            if (this.nextOffset != 0) {
                output.writeInt32(3, this.nextOffset);
            }
            if (this.isAllEnd) {
                output.writeBool(4, this.isAllEnd);
            }
            if (this.totalNum != 0) {
                output.writeInt32(5, this.totalNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (this.bbsIdList != null && this.bbsIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.bbsIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.bbsIdList[i]);
                }
                size = size + dataSize + 1 * this.bbsIdList.length;
            }
            if (this.nextOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.nextOffset);
            }
            if (this.isAllEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.isAllEnd);
            }
            if (this.totalNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.totalNum);
            }
            return size;
        }

        @Override
        public UU_GetBbsIdListByTopicRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.bbsIdList == null ? 0 : this.bbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        this.bbsIdList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.bbsIdList == null ? 0 : this.bbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        this.bbsIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 24: {
                        this.nextOffset = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.isAllEnd = input.readBool();
                        break;
                    }
                    case 40: {
                        this.totalNum = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetBbsIdListByTopicRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsIdListByTopicRsp(), data);
        }

        public static UU_GetBbsIdListByTopicRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsIdListByTopicRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsIdListReq extends
            ExtendableMessageNano<UU_GetBbsIdListReq> {
        private static volatile UU_GetBbsIdListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int uid;
        public int offset;
        public int limit;

        public static UU_GetBbsIdListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsIdListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsIdListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetBbsIdListReq clear() {
            baseReq = null;
            uid = 0;
            offset = 0;
            this.limit = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (uid != 0) {
                output.writeInt32(2, uid);
            }
            if (offset != 0) {
                output.writeInt32(3, offset);
            }
            if (this.limit != 0) {
                output.writeInt32(4, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, uid);
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetBbsIdListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        uid = input.readInt32();
                        break;
                    case 24:
                        offset = input.readInt32();
                        break;
                    case 32:
                        this.limit = input.readInt32();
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

        public static UU_GetBbsIdListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsIdListReq(), data);
        }

        public static UU_GetBbsIdListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsIdListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsIdListRsp extends
            ExtendableMessageNano<UU_GetBbsIdListRsp> {
        private static volatile UU_GetBbsIdListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public long[] bbsIdList;
        public boolean isAllEnd;
        public int nextOffset;

        public static UU_GetBbsIdListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsIdListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsIdListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBbsIdListRsp clear() {
            baseRsp = null;
            bbsIdList = WireFormatNano.EMPTY_LONG_ARRAY;
            isAllEnd = false;
            nextOffset = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (bbsIdList != null && bbsIdList.length > 0) {
                for (int i = 0; i < bbsIdList.length; i++) {
                    output.writeInt64(2, bbsIdList[i]);
                }
            }
            if (isAllEnd) {
                output.writeBool(3, isAllEnd);
            }
            if (nextOffset != 0) {
                output.writeInt32(4, nextOffset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (bbsIdList != null && bbsIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < bbsIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(bbsIdList[i]);
                }
                size = size + dataSize + 1 * bbsIdList.length;
            }
            if (isAllEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, isAllEnd);
            }
            if (nextOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, nextOffset);
            }
            return size;
        }

        @Override
        public UU_GetBbsIdListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = bbsIdList == null ? 0 : bbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        bbsIdList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = bbsIdList == null ? 0 : bbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        bbsIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 24:
                        isAllEnd = input.readBool();
                        break;
                    case 32:
                        nextOffset = input.readInt32();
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

        public static UU_GetBbsIdListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsIdListRsp(), data);
        }

        public static UU_GetBbsIdListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsIdListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsInfoByCircleIdReq extends
            ExtendableMessageNano<UU_GetBbsInfoByCircleIdReq> {
        private static volatile UU_GetBbsInfoByCircleIdReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public long circleId;
        public int type;
        public int limit;
        public int offset;

        public static UU_GetBbsInfoByCircleIdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsInfoByCircleIdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsInfoByCircleIdReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetBbsInfoByCircleIdReq clear() {
            baseReq = null;
            circleId = 0L;
            type = 0;
            this.limit = 0;
            offset = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (circleId != 0L) {
                output.writeInt64(2, circleId);
            }
            if (type != 0) {
                output.writeInt32(3, type);
            }
            if (this.limit != 0) {
                output.writeInt32(4, this.limit);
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
            if (circleId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, circleId);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, type);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, offset);
            }
            return size;
        }

        @Override
        public UU_GetBbsInfoByCircleIdReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        circleId = input.readInt64();
                        break;
                    case 24:
                        type = input.readInt32();
                        break;
                    case 32:
                        this.limit = input.readInt32();
                        break;
                    case 40:
                        offset = input.readInt32();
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

        public static UU_GetBbsInfoByCircleIdReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsInfoByCircleIdReq(), data);
        }

        public static UU_GetBbsInfoByCircleIdReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsInfoByCircleIdReq().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsInfoByCircleIdRsp extends
            ExtendableMessageNano<UU_GetBbsInfoByCircleIdRsp> {
        private static volatile UU_GetBbsInfoByCircleIdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_RecommendBbsId[] bbsIdList;
        public boolean isEnd;
        public int offset;

        public static UU_GetBbsInfoByCircleIdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsInfoByCircleIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsInfoByCircleIdRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBbsInfoByCircleIdRsp clear() {
            baseRsp = null;
            bbsIdList = UU_RecommendBbsId.emptyArray();
            isEnd = false;
            offset = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (bbsIdList != null && bbsIdList.length > 0) {
                for (int i = 0; i < bbsIdList.length; i++) {
                    UU_RecommendBbsId element = bbsIdList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (isEnd) {
                output.writeBool(3, isEnd);
            }
            if (offset != 0) {
                output.writeInt32(4, offset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (bbsIdList != null && bbsIdList.length > 0) {
                for (int i = 0; i < bbsIdList.length; i++) {
                    UU_RecommendBbsId element = bbsIdList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (isEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, isEnd);
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, offset);
            }
            return size;
        }

        @Override
        public UU_GetBbsInfoByCircleIdRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = bbsIdList == null ? 0 : bbsIdList.length;
                        UU_RecommendBbsId[] newArray = new UU_RecommendBbsId[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_RecommendBbsId();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_RecommendBbsId();
                        input.readMessage(newArray[i]);
                        bbsIdList = newArray;
                        break;
                    }
                    case 24:
                        isEnd = input.readBool();
                        break;
                    case 32:
                        offset = input.readInt32();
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

        public static UU_GetBbsInfoByCircleIdRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsInfoByCircleIdRsp(), data);
        }

        public static UU_GetBbsInfoByCircleIdRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsInfoByCircleIdRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsMainPageMsgListReq extends
            ExtendableMessageNano<UU_GetBbsMainPageMsgListReq> {
        private static volatile UU_GetBbsMainPageMsgListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int msgType;
        public int offset;
        public int limit;

        public static UU_GetBbsMainPageMsgListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsMainPageMsgListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsMainPageMsgListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetBbsMainPageMsgListReq clear() {
            baseReq = null;
            msgType = 0;
            offset = 0;
            this.limit = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (msgType != 0) {
                output.writeInt32(2, msgType);
            }
            if (offset != 0) {
                output.writeInt32(3, offset);
            }
            if (this.limit != 0) {
                output.writeInt32(4, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (msgType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, msgType);
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetBbsMainPageMsgListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        msgType = input.readInt32();
                        break;
                    case 24:
                        offset = input.readInt32();
                        break;
                    case 32:
                        this.limit = input.readInt32();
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

        public static UU_GetBbsMainPageMsgListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsMainPageMsgListReq(), data);
        }

        public static UU_GetBbsMainPageMsgListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsMainPageMsgListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsMainPageMsgListRsp extends
            ExtendableMessageNano<UU_GetBbsMainPageMsgListRsp> {
        private static volatile UU_GetBbsMainPageMsgListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_BbsMsg[] msgList;
        public boolean isAllEnd;
        public int nextOffset;

        public static UU_GetBbsMainPageMsgListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsMainPageMsgListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsMainPageMsgListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBbsMainPageMsgListRsp clear() {
            baseRsp = null;
            msgList = UuCommon.UU_BbsMsg.emptyArray();
            isAllEnd = false;
            nextOffset = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (msgList != null && msgList.length > 0) {
                for (int i = 0; i < msgList.length; i++) {
                    UuCommon.UU_BbsMsg element = msgList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (isAllEnd) {
                output.writeBool(3, isAllEnd);
            }
            if (nextOffset != 0) {
                output.writeInt32(4, nextOffset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (msgList != null && msgList.length > 0) {
                for (int i = 0; i < msgList.length; i++) {
                    UuCommon.UU_BbsMsg element = msgList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (isAllEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, isAllEnd);
            }
            if (nextOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, nextOffset);
            }
            return size;
        }

        @Override
        public UU_GetBbsMainPageMsgListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = msgList == null ? 0 : msgList.length;
                        UuCommon.UU_BbsMsg[] newArray = new UuCommon.UU_BbsMsg[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(msgList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_BbsMsg();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_BbsMsg();
                        input.readMessage(newArray[i]);
                        msgList = newArray;
                        break;
                    }
                    case 24:
                        isAllEnd = input.readBool();
                        break;
                    case 32:
                        nextOffset = input.readInt32();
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

        public static UU_GetBbsMainPageMsgListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsMainPageMsgListRsp(), data);
        }

        public static UU_GetBbsMainPageMsgListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsMainPageMsgListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsReplyCommentListReq extends
            ExtendableMessageNano<UU_GetBbsReplyCommentListReq> {
        private static volatile UU_GetBbsReplyCommentListReq[] _emptyArray;
        public long commentId;
        private UuCommon.UU_BaseReq baseReq;
        public long bbsId;
        public int offset;
        public int limit;

        public static UU_GetBbsReplyCommentListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsReplyCommentListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsReplyCommentListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetBbsReplyCommentListReq clear() {
            baseReq = null;
            bbsId = 0L;
            offset = 0;
            this.limit = 0;
            this.commentId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (bbsId != 0L) {
                output.writeInt64(2, bbsId);
            }
            if (offset != 0) {
                output.writeInt32(3, offset);
            }
            if (this.limit != 0) {
                output.writeInt32(4, this.limit);
            }
            if (this.commentId != 0L) {
                output.writeInt64(5, this.commentId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (bbsId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, bbsId);
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
            }
            if (this.commentId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.commentId);
            }
            return size;
        }

        @Override
        public UU_GetBbsReplyCommentListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        bbsId = input.readInt64();
                        break;
                    case 24:
                        offset = input.readInt32();
                        break;
                    case 32:
                        this.limit = input.readInt32();
                        break;
                    case 40: {
                        this.commentId = input.readInt64();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetBbsReplyCommentListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsReplyCommentListReq(), data);
        }

        public static UU_GetBbsReplyCommentListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsReplyCommentListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsReplyCommentListRsp extends
            ExtendableMessageNano<UU_GetBbsReplyCommentListRsp> {
        private static volatile UU_GetBbsReplyCommentListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_BbsComment[] commentList;
        public boolean isAllEnd;
        public int nextOffset;

        public static UU_GetBbsReplyCommentListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsReplyCommentListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsReplyCommentListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBbsReplyCommentListRsp clear() {
            baseRsp = null;
            commentList = UuCommon.UU_BbsComment.emptyArray();
            isAllEnd = false;
            nextOffset = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (commentList != null && commentList.length > 0) {
                for (int i = 0; i < commentList.length; i++) {
                    UuCommon.UU_BbsComment element = commentList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (isAllEnd) {
                output.writeBool(3, isAllEnd);
            }
            if (nextOffset != 0) {
                output.writeInt32(4, nextOffset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (commentList != null && commentList.length > 0) {
                for (int i = 0; i < commentList.length; i++) {
                    UuCommon.UU_BbsComment element = commentList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (isAllEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, isAllEnd);
            }
            if (nextOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, nextOffset);
            }
            return size;
        }

        @Override
        public UU_GetBbsReplyCommentListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = commentList == null ? 0 : commentList.length;
                        UuCommon.UU_BbsComment[] newArray = new UuCommon.UU_BbsComment[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(commentList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_BbsComment();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_BbsComment();
                        input.readMessage(newArray[i]);
                        commentList = newArray;
                        break;
                    }
                    case 24:
                        isAllEnd = input.readBool();
                        break;
                    case 32:
                        nextOffset = input.readInt32();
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

        public static UU_GetBbsReplyCommentListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsReplyCommentListRsp(), data);
        }

        public static UU_GetBbsReplyCommentListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsReplyCommentListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsTopicListByTypeReq extends
            ExtendableMessageNano<UU_GetBbsTopicListByTypeReq> {
        private static volatile UU_GetBbsTopicListByTypeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int type;
        public int topicTypeId;
        public int offset;
        public int limit;

        public static UU_GetBbsTopicListByTypeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsTopicListByTypeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsTopicListByTypeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetBbsTopicListByTypeReq clear() {
            baseReq = null;
            this.type = 0;
            this.topicTypeId = 0;
            this.offset = 0;
            this.limit = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.type != 0) {
                output.writeInt32(2, this.type);
            }
            if (this.topicTypeId != 0) {
                output.writeInt32(3, this.topicTypeId);
            }
            if (this.offset != 0) {
                output.writeInt32(4, this.offset);
            }
            if (this.limit != 0) {
                output.writeInt32(5, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
            }
            if (this.topicTypeId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.topicTypeId);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetBbsTopicListByTypeReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        this.type = input.readInt32();
                        break;
                    case 24:
                        this.topicTypeId = input.readInt32();
                        break;
                    case 32:
                        this.offset = input.readInt32();
                        break;
                    case 40:
                        this.limit = input.readInt32();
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

        public static UU_GetBbsTopicListByTypeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsTopicListByTypeReq(), data);
        }

        public static UU_GetBbsTopicListByTypeReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsTopicListByTypeReq().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsTopicListByTypeRsp extends
            ExtendableMessageNano<UU_GetBbsTopicListByTypeRsp> {
        private static volatile UU_GetBbsTopicListByTypeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_BbsTopic[] bbsTopicList;

        public static UU_GetBbsTopicListByTypeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsTopicListByTypeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsTopicListByTypeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBbsTopicListByTypeRsp clear() {
            baseRsp = null;
            bbsTopicList = UuCommon.UU_BbsTopic.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (bbsTopicList != null && bbsTopicList.length > 0) {
                for (int i = 0; i < bbsTopicList.length; i++) {
                    UuCommon.UU_BbsTopic element = bbsTopicList[i];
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (bbsTopicList != null && bbsTopicList.length > 0) {
                for (int i = 0; i < bbsTopicList.length; i++) {
                    UuCommon.UU_BbsTopic element = bbsTopicList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetBbsTopicListByTypeRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = bbsTopicList == null ? 0 : bbsTopicList.length;
                        UuCommon.UU_BbsTopic[] newArray = new UuCommon.UU_BbsTopic[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(bbsTopicList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_BbsTopic();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_BbsTopic();
                        input.readMessage(newArray[i]);
                        bbsTopicList = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetBbsTopicListByTypeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsTopicListByTypeRsp(), data);
        }

        public static UU_GetBbsTopicListByTypeRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsTopicListByTypeRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsTopicListReq extends
            ExtendableMessageNano<UU_GetBbsTopicListReq> {
        private static volatile UU_GetBbsTopicListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int type;
        public int offset;
        public int limit;

        public static UU_GetBbsTopicListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsTopicListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsTopicListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetBbsTopicListReq clear() {
            baseReq = null;
            type = 0;
            offset = 0;
            this.limit = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (type != 0) {
                output.writeInt32(2, type);
            }
            if (offset != 0) {
                output.writeInt32(3, offset);
            }
            if (this.limit != 0) {
                output.writeInt32(4, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, type);
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetBbsTopicListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        type = input.readInt32();
                        break;
                    case 24:
                        offset = input.readInt32();
                        break;
                    case 32:
                        this.limit = input.readInt32();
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

        public static UU_GetBbsTopicListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsTopicListReq(), data);
        }

        public static UU_GetBbsTopicListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsTopicListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsTopicListRsp extends
            ExtendableMessageNano<UU_GetBbsTopicListRsp> {
        private static volatile UU_GetBbsTopicListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_BbsTopic[] bbsTopicList;
        public int nextOffset;

        public static UU_GetBbsTopicListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsTopicListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsTopicListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBbsTopicListRsp clear() {
            baseRsp = null;
            bbsTopicList = UuCommon.UU_BbsTopic.emptyArray();
            nextOffset = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (bbsTopicList != null && bbsTopicList.length > 0) {
                for (int i = 0; i < bbsTopicList.length; i++) {
                    UuCommon.UU_BbsTopic element = bbsTopicList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (nextOffset != 0) {
                output.writeInt32(3, nextOffset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (bbsTopicList != null && bbsTopicList.length > 0) {
                for (int i = 0; i < bbsTopicList.length; i++) {
                    UuCommon.UU_BbsTopic element = bbsTopicList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (nextOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, nextOffset);
            }
            return size;
        }

        @Override
        public UU_GetBbsTopicListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = bbsTopicList == null ? 0 : bbsTopicList.length;
                        UuCommon.UU_BbsTopic[] newArray = new UuCommon.UU_BbsTopic[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(bbsTopicList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_BbsTopic();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_BbsTopic();
                        input.readMessage(newArray[i]);
                        bbsTopicList = newArray;
                        break;
                    }
                    case 24:
                        nextOffset = input.readInt32();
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

        public static UU_GetBbsTopicListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsTopicListRsp(), data);
        }

        public static UU_GetBbsTopicListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsTopicListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsTopicTypeListReq extends
            ExtendableMessageNano<UU_GetBbsTopicTypeListReq> {
        private static volatile UU_GetBbsTopicTypeListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int offset;
        public int limit;

        public static UU_GetBbsTopicTypeListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsTopicTypeListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsTopicTypeListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetBbsTopicTypeListReq clear() {
            baseReq = null;
            this.offset = 0;
            this.limit = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.offset != 0) {
                output.writeInt32(2, this.offset);
            }
            if (this.limit != 0) {
                output.writeInt32(3, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetBbsTopicTypeListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        this.offset = input.readInt32();
                        break;
                    case 24:
                        this.limit = input.readInt32();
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

        public static UU_GetBbsTopicTypeListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsTopicTypeListReq(), data);
        }

        public static UU_GetBbsTopicTypeListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsTopicTypeListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsTopicTypeListRsp extends
            ExtendableMessageNano<UU_GetBbsTopicTypeListRsp> {
        private static volatile UU_GetBbsTopicTypeListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_BbsTopicType[] bbsTopicTypeList;

        public static UU_GetBbsTopicTypeListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsTopicTypeListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsTopicTypeListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBbsTopicTypeListRsp clear() {
            baseRsp = null;
            bbsTopicTypeList = UuCommon.UU_BbsTopicType.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (bbsTopicTypeList != null && bbsTopicTypeList.length > 0) {
                for (int i = 0; i < bbsTopicTypeList.length; i++) {
                    UuCommon.UU_BbsTopicType element = bbsTopicTypeList[i];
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (bbsTopicTypeList != null && bbsTopicTypeList.length > 0) {
                for (int i = 0; i < bbsTopicTypeList.length; i++) {
                    UuCommon.UU_BbsTopicType element = bbsTopicTypeList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetBbsTopicTypeListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = bbsTopicTypeList == null ? 0 : bbsTopicTypeList.length;
                        UuCommon.UU_BbsTopicType[] newArray = new UuCommon.UU_BbsTopicType[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(bbsTopicTypeList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_BbsTopicType();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_BbsTopicType();
                        input.readMessage(newArray[i]);
                        bbsTopicTypeList = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetBbsTopicTypeListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsTopicTypeListRsp(), data);
        }

        public static UU_GetBbsTopicTypeListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsTopicTypeListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetCircleBanRestCountReq extends
            ExtendableMessageNano<UU_GetCircleBanRestCountReq> {
        private static volatile UU_GetCircleBanRestCountReq[] _emptyArray;
        public int circleId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetCircleBanRestCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleBanRestCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleBanRestCountReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetCircleBanRestCountReq clear() {
            baseReq = null;
            this.circleId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.circleId != 0) {
                output.writeInt32(2, this.circleId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.circleId);
            }
            return size;
        }

        @Override
        public UU_GetCircleBanRestCountReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.circleId = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetCircleBanRestCountReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleBanRestCountReq(), data);
        }

        public static UU_GetCircleBanRestCountReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCircleBanRestCountReq().mergeFrom(input);
        }
    }

    public final static class UU_GetCircleBanRestCountRsp extends
            ExtendableMessageNano<UU_GetCircleBanRestCountRsp> {
        private static volatile UU_GetCircleBanRestCountRsp[] _emptyArray;
        public int tRestCount;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetCircleBanRestCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleBanRestCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleBanRestCountRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetCircleBanRestCountRsp clear() {
            baseRsp = null;
            this.tRestCount = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (this.tRestCount != 0) {
                output.writeInt32(2, this.tRestCount);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (this.tRestCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.tRestCount);
            }
            return size;
        }

        @Override
        public UU_GetCircleBanRestCountRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.tRestCount = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetCircleBanRestCountRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleBanRestCountRsp(), data);
        }

        public static UU_GetCircleBanRestCountRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCircleBanRestCountRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetCircleByNameRsp extends
            ExtendableMessageNano<UU_GetCircleByNameRsp> {
        private static volatile UU_GetCircleByNameRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetCircleByNameRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleByNameRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleByNameRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetCircleByNameRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetCircleByNameRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetCircleByNameRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleByNameRsp(), data);
        }

        public static UU_GetCircleByNameRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCircleByNameRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetCircleCreateTypeLimitReq extends
            ExtendableMessageNano<UU_GetCircleCreateTypeLimitReq> {
        private static volatile UU_GetCircleCreateTypeLimitReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public int circleId;
        public int type;

        public static UU_GetCircleCreateTypeLimitReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleCreateTypeLimitReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleCreateTypeLimitReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetCircleCreateTypeLimitReq clear() {
            baseReq = null;
            channelId = 0;
            circleId = 0;
            type = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (channelId != 0) {
                output.writeInt32(2, channelId);
            }
            if (circleId != 0) {
                output.writeInt32(3, circleId);
            }
            if (type != 0) {
                output.writeInt32(4, type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, channelId);
            }
            if (circleId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, circleId);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, type);
            }
            return size;
        }

        @Override
        public UU_GetCircleCreateTypeLimitReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        channelId = input.readInt32();
                        break;
                    case 24:
                        circleId = input.readInt32();
                        break;
                    case 32:
                        type = input.readInt32();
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

        public static UU_GetCircleCreateTypeLimitReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleCreateTypeLimitReq(), data);
        }

        public static UU_GetCircleCreateTypeLimitReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCircleCreateTypeLimitReq().mergeFrom(input);
        }
    }

    public final static class UU_GetCircleCreateTypeLimitRsp extends
            ExtendableMessageNano<UU_GetCircleCreateTypeLimitRsp> {
        private static volatile UU_GetCircleCreateTypeLimitRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int createChannelLimit;
        public int createGroupLimit;

        public static UU_GetCircleCreateTypeLimitRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleCreateTypeLimitRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleCreateTypeLimitRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetCircleCreateTypeLimitRsp clear() {
            baseRsp = null;
            createChannelLimit = 0;
            createGroupLimit = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (createChannelLimit != 0) {
                output.writeInt32(2, createChannelLimit);
            }
            if (createGroupLimit != 0) {
                output.writeInt32(3, createGroupLimit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (createChannelLimit != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, createChannelLimit);
            }
            if (createGroupLimit != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, createGroupLimit);
            }
            return size;
        }

        @Override
        public UU_GetCircleCreateTypeLimitRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        createChannelLimit = input.readInt32();
                        break;
                    case 24:
                        createGroupLimit = input.readInt32();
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

        public static UU_GetCircleCreateTypeLimitRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleCreateTypeLimitRsp(), data);
        }

        public static UU_GetCircleCreateTypeLimitRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCircleCreateTypeLimitRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetCircleLevelNameInfoReq extends
            ExtendableMessageNano<UU_GetCircleLevelNameInfoReq> {
        private static volatile UU_GetCircleLevelNameInfoReq[] _emptyArray;
        public String levelName;
        public int circleId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetCircleLevelNameInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleLevelNameInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleLevelNameInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetCircleLevelNameInfoReq clear() {
            baseReq = null;
            this.circleId = 0;
            this.levelName = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.circleId != 0) {
                output.writeInt32(2, this.circleId);
            }
            if (!this.levelName.equals("")) {
                output.writeString(3, this.levelName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.circleId);
            }
            if (!this.levelName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.levelName);
            }
            return size;
        }

        @Override
        public UU_GetCircleLevelNameInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.circleId = input.readInt32();
                        break;
                    }
                    case 26: {
                        this.levelName = input.readString();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetCircleLevelNameInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleLevelNameInfoReq(), data);
        }

        public static UU_GetCircleLevelNameInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCircleLevelNameInfoReq().mergeFrom(input);
        }
    }

    public final static class UU_GetCircleLevelNameInfoRsp extends
            ExtendableMessageNano<UU_GetCircleLevelNameInfoRsp> {
        private static volatile UU_GetCircleLevelNameInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_CircleLevleNameInfo[] nameInfoList;

        public static UU_GetCircleLevelNameInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleLevelNameInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleLevelNameInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CircleLevleNameInfo[] getNameInfoList() {
            return nameInfoList == null ? UU_CircleLevleNameInfo.emptyArray() : nameInfoList;
        }

        public void setNameInfoList(UU_CircleLevleNameInfo[] nameInfoList) {
            this.nameInfoList = nameInfoList;
        }

        public UU_GetCircleLevelNameInfoRsp clear() {
            baseRsp = null;
            nameInfoList = UU_CircleLevleNameInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (nameInfoList != null && nameInfoList.length > 0) {
                for (int i = 0; i < nameInfoList.length; i++) {
                    UU_CircleLevleNameInfo element = nameInfoList[i];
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (nameInfoList != null && nameInfoList.length > 0) {
                for (int i = 0; i < nameInfoList.length; i++) {
                    UU_CircleLevleNameInfo element = nameInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetCircleLevelNameInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = nameInfoList == null ? 0 : nameInfoList.length;
                        UU_CircleLevleNameInfo[] newArray = new UU_CircleLevleNameInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(nameInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_CircleLevleNameInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_CircleLevleNameInfo();
                        input.readMessage(newArray[i]);
                        nameInfoList = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetCircleLevelNameInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleLevelNameInfoRsp(), data);
        }

        public static UU_GetCircleLevelNameInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCircleLevelNameInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetCircleMemberListReq extends
            ExtendableMessageNano<UU_GetCircleMemberListReq> {
        private static volatile UU_GetCircleMemberListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int offset;
        public int limit;
        public int type;
        public int circleId;

        public static UU_GetCircleMemberListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleMemberListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleMemberListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetCircleMemberListReq clear() {
            baseReq = null;
            circleId = 0;
            this.offset = 0;
            this.limit = 0;
            this.type = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (circleId != 0) {
                output.writeInt32(2, circleId);
            }
            if (this.offset != 0) {
                output.writeInt32(3, this.offset);
            }
            if (this.limit != 0) {
                output.writeInt32(4, this.limit);
            }
            if (this.type != 0) {
                output.writeInt32(5, this.type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, circleId);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.type);
            }
            return size;
        }

        @Override
        public UU_GetCircleMemberListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        circleId = input.readInt32();
                        break;
                    case 24: {
                        this.offset = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.limit = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.type = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetCircleMemberListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleMemberListReq(), data);
        }

        public static UU_GetCircleMemberListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCircleMemberListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetCircleMemberListRsp extends
            ExtendableMessageNano<UU_GetCircleMemberListRsp> {
        private static volatile UU_GetCircleMemberListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public java.util.Map<Integer, Integer> uidRolesMap;
        public java.util.Map<Integer, Integer> uidCtimeMap;
        public int[] uidList;
        public boolean isEnd;
        public int nextOffset;

        public static UU_GetCircleMemberListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleMemberListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleMemberListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetCircleMemberListRsp clear() {
            baseRsp = null;
            uidRolesMap = null;
            uidCtimeMap = null;
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
            isEnd = false;
            nextOffset = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (uidRolesMap != null) {
                InternalNano.serializeMapField(output, uidRolesMap, 2,
                        InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            if (uidCtimeMap != null) {
                InternalNano.serializeMapField(output, uidCtimeMap, 3,
                        InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.writeInt32(4, uidList[i]);
                }
            }
            if (isEnd) {
                output.writeBool(5, isEnd);
            }
            if (nextOffset != 0) {
                output.writeInt32(6, nextOffset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (uidRolesMap != null) {
                size += InternalNano.computeMapFieldSize(uidRolesMap, 2,
                        InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            if (uidCtimeMap != null) {
                size += InternalNano.computeMapFieldSize(uidCtimeMap, 3,
                        InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(uidList[i]);
                }
                size += dataSize;
                size += 1 * uidList.length;
            }
            if (isEnd) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(5, isEnd);
            }
            if (nextOffset != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(6, nextOffset);
            }
            return size;
        }

        @Override
        public UU_GetCircleMemberListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                        uidRolesMap = InternalNano.mergeMapEntry(input, uidRolesMap,
                                MapFactories.getMapFactory(), InternalNano.TYPE_INT32,
                                InternalNano.TYPE_INT32, null, 8, 16);
                        break;
                    case 26:
                        uidCtimeMap = InternalNano.mergeMapEntry(input, uidCtimeMap,
                                MapFactories.getMapFactory(), InternalNano.TYPE_INT32,
                                InternalNano.TYPE_INT32, null, 8, 16);
                        break;
                    case 32: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 32);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        uidList = newArray;
                        break;
                    }
                    case 34: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        uidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 40:
                        isEnd = input.readBool();
                        break;
                    case 48:
                        nextOffset = input.readInt32();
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

        public static UU_GetCircleMemberListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleMemberListRsp(), data);
        }

        public static UU_GetCircleMemberListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCircleMemberListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetHomePageHideCircleListReq extends
            ExtendableMessageNano<UU_GetHomePageHideCircleListReq> {
        private static volatile UU_GetHomePageHideCircleListReq[] _emptyArray;
        public int uid;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetHomePageHideCircleListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetHomePageHideCircleListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetHomePageHideCircleListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetHomePageHideCircleListReq clear() {
            baseReq = null;
            this.uid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.uid != 0) {
                output.writeInt32(2, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.uid);
            }
            return size;
        }

        @Override
        public UU_GetHomePageHideCircleListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.uid = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetHomePageHideCircleListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetHomePageHideCircleListReq(), data);
        }

        public static UU_GetHomePageHideCircleListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetHomePageHideCircleListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetHomePageHideCircleListRsp extends
            ExtendableMessageNano<UU_GetHomePageHideCircleListRsp> {
        private static volatile UU_GetHomePageHideCircleListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] circleIdList;

        public static UU_GetHomePageHideCircleListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetHomePageHideCircleListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetHomePageHideCircleListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetHomePageHideCircleListRsp clear() {
            baseRsp = null;
            circleIdList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (circleIdList != null && circleIdList.length > 0) {
                for (int i = 0; i < circleIdList.length; i++) {
                    output.writeInt32(2, circleIdList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (circleIdList != null && circleIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < circleIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(circleIdList[i]);
                }
                size += dataSize;
                size += 1 * circleIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetHomePageHideCircleListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 16);
                        int i = circleIdList == null ? 0 : circleIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(circleIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        circleIdList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = circleIdList == null ? 0 : circleIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(circleIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        circleIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetHomePageHideCircleListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetHomePageHideCircleListRsp(), data);
        }

        public static UU_GetHomePageHideCircleListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetHomePageHideCircleListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetHotCircleRsp extends
            ExtendableMessageNano<UU_GetHotCircleRsp> {
        private static volatile UU_GetHotCircleRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetHotCircleRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetHotCircleRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetHotCircleRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetHotCircleRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetHotCircleRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetHotCircleRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetHotCircleRsp(), data);
        }

        public static UU_GetHotCircleRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetHotCircleRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetLikeUserBbsIdListReq extends
            ExtendableMessageNano<UU_GetLikeUserBbsIdListReq> {
        private static volatile UU_GetLikeUserBbsIdListReq[] _emptyArray;
        public int limit;
        public int offset;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetLikeUserBbsIdListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLikeUserBbsIdListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLikeUserBbsIdListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetLikeUserBbsIdListReq clear() {
            baseReq = null;
            this.offset = 0;
            this.limit = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.offset != 0) {
                output.writeInt32(2, this.offset);
            }
            if (this.limit != 0) {
                output.writeInt32(3, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetLikeUserBbsIdListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.offset = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.limit = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetLikeUserBbsIdListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLikeUserBbsIdListReq(), data);
        }

        public static UU_GetLikeUserBbsIdListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLikeUserBbsIdListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetLikeUserBbsIdListRsp extends
            ExtendableMessageNano<UU_GetLikeUserBbsIdListRsp> {
        private static volatile UU_GetLikeUserBbsIdListRsp[] _emptyArray;
        public boolean isAllEnd;
        public int nextOffset;
        public long[] bbsIdList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetLikeUserBbsIdListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLikeUserBbsIdListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLikeUserBbsIdListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetLikeUserBbsIdListRsp clear() {
            baseRsp = null;
            this.bbsIdList = WireFormatNano.EMPTY_LONG_ARRAY;
            this.nextOffset = 0;
            this.isAllEnd = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (this.bbsIdList != null && this.bbsIdList.length > 0) {
                for (int i = 0; i < this.bbsIdList.length; i++) {
                    output.writeInt64(2, this.bbsIdList[i]);
                }
            }
            if (this.nextOffset != 0) {
                output.writeInt32(3, this.nextOffset);
            }
            if (this.isAllEnd) {
                output.writeBool(4, this.isAllEnd);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (this.bbsIdList != null && this.bbsIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.bbsIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.bbsIdList[i]);
                }
                size = size + dataSize + 1 * this.bbsIdList.length;
            }
            if (this.nextOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.nextOffset);
            }
            if (this.isAllEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.isAllEnd);
            }
            return size;
        }

        @Override
        public UU_GetLikeUserBbsIdListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.bbsIdList == null ? 0 : this.bbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        this.bbsIdList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.bbsIdList == null ? 0 : this.bbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        this.bbsIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 24: {
                        this.nextOffset = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.isAllEnd = input.readBool();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetLikeUserBbsIdListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLikeUserBbsIdListRsp(), data);
        }

        public static UU_GetLikeUserBbsIdListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLikeUserBbsIdListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetLikeUserBbsRedPointReq extends
            ExtendableMessageNano<UU_GetLikeUserBbsRedPointReq> {
        private static volatile UU_GetLikeUserBbsRedPointReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetLikeUserBbsRedPointReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLikeUserBbsRedPointReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLikeUserBbsRedPointReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetLikeUserBbsRedPointReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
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
        public UU_GetLikeUserBbsRedPointReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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

        public static UU_GetLikeUserBbsRedPointReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLikeUserBbsRedPointReq(), data);
        }

        public static UU_GetLikeUserBbsRedPointReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLikeUserBbsRedPointReq().mergeFrom(input);
        }
    }

    public final static class UU_GetLikeUserBbsRedPointRsp extends
            ExtendableMessageNano<UU_GetLikeUserBbsRedPointRsp> {
        private static volatile UU_GetLikeUserBbsRedPointRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int cardInfo;
        public int num;

        public static UU_GetLikeUserBbsRedPointRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLikeUserBbsRedPointRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLikeUserBbsRedPointRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetLikeUserBbsRedPointRsp clear() {
            baseRsp = null;
            cardInfo = 0;
            num = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (cardInfo != 0) {
                output.writeInt32(2, cardInfo);
            }
            if (num != 0) {
                output.writeInt32(3, num);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (cardInfo != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, cardInfo);
            }
            if (num != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, num);
            }
            return size;
        }

        @Override
        public UU_GetLikeUserBbsRedPointRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        cardInfo = input.readInt32();
                        break;
                    case 24:
                        num = input.readInt32();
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

        public static UU_GetLikeUserBbsRedPointRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLikeUserBbsRedPointRsp(), data);
        }

        public static UU_GetLikeUserBbsRedPointRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLikeUserBbsRedPointRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetMyJoinedCircleReq extends
            ExtendableMessageNano<UU_GetMyJoinedCircleReq> {
        private static volatile UU_GetMyJoinedCircleReq[] _emptyArray;
        public int role;
        public int uid;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetMyJoinedCircleReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyJoinedCircleReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyJoinedCircleReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMyJoinedCircleReq clear() {
            baseReq = null;
            role = 0;
            uid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (role != 0) {
                output.writeInt32(2, role);
            }
            if (uid != 0) {
                output.writeInt32(3, uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (role != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, role);
            }
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, uid);
            }
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetMyJoinedCircleReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        role = input.readInt32();
                        break;
                    }
                    case 24: {
                        uid = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetMyJoinedCircleReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyJoinedCircleReq(), data);
        }

        public static UU_GetMyJoinedCircleReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMyJoinedCircleReq().mergeFrom(input);
        }
    }

    public final static class UU_GetMyJoinedCircleRsp extends
            ExtendableMessageNano<UU_GetMyJoinedCircleRsp> {
        private static volatile UU_GetMyJoinedCircleRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_CircleInfo[] circleList;

        public static UU_GetMyJoinedCircleRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyJoinedCircleRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyJoinedCircleRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetMyJoinedCircleRsp clear() {
            baseRsp = null;
            circleList = UuCommon.UU_CircleInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (circleList != null && circleList.length > 0) {
                for (int i = 0; i < circleList.length; i++) {
                    UuCommon.UU_CircleInfo element = circleList[i];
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
            if (circleList != null && circleList.length > 0) {
                for (int i = 0; i < circleList.length; i++) {
                    UuCommon.UU_CircleInfo element = circleList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetMyJoinedCircleRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = circleList == null ? 0 : circleList.length;
                        UuCommon.UU_CircleInfo[] newArray = new UuCommon.UU_CircleInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(circleList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_CircleInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_CircleInfo();
                        input.readMessage(newArray[i]);
                        circleList = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetMyJoinedCircleRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyJoinedCircleRsp(), data);
        }

        public static UU_GetMyJoinedCircleRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMyJoinedCircleRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetMyOprBbsMsgCountReq extends
            ExtendableMessageNano<UU_GetMyOprBbsMsgCountReq> {
        private static volatile UU_GetMyOprBbsMsgCountReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetMyOprBbsMsgCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyOprBbsMsgCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyOprBbsMsgCountReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMyOprBbsMsgCountReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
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
        public UU_GetMyOprBbsMsgCountReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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

        public static UU_GetMyOprBbsMsgCountReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyOprBbsMsgCountReq(), data);
        }

        public static UU_GetMyOprBbsMsgCountReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMyOprBbsMsgCountReq().mergeFrom(input);
        }
    }

    public final static class UU_GetMyOprBbsMsgCountRsp extends
            ExtendableMessageNano<UU_GetMyOprBbsMsgCountRsp> {
        private static volatile UU_GetMyOprBbsMsgCountRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int commentNum;
        public int likeNum;

        public static UU_GetMyOprBbsMsgCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyOprBbsMsgCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyOprBbsMsgCountRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetMyOprBbsMsgCountRsp clear() {
            baseRsp = null;
            commentNum = 0;
            likeNum = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (commentNum != 0) {
                output.writeInt32(2, commentNum);
            }
            if (likeNum != 0) {
                output.writeInt32(3, likeNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (commentNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, commentNum);
            }
            if (likeNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, likeNum);
            }
            return size;
        }

        @Override
        public UU_GetMyOprBbsMsgCountRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        commentNum = input.readInt32();
                        break;
                    case 24:
                        likeNum = input.readInt32();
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

        public static UU_GetMyOprBbsMsgCountRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyOprBbsMsgCountRsp(), data);
        }

        public static UU_GetMyOprBbsMsgCountRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMyOprBbsMsgCountRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetNewUserCircleTaskReq extends
            ExtendableMessageNano<UU_GetNewUserCircleTaskReq> {
        private static volatile UU_GetNewUserCircleTaskReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int taskType;

        public static UU_GetNewUserCircleTaskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetNewUserCircleTaskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetNewUserCircleTaskReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetNewUserCircleTaskReq clear() {
            baseReq = null;
            taskType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (taskType != 0) {
                output.writeInt32(2, taskType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (taskType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, taskType);
            }
            return size;
        }

        @Override
        public UU_GetNewUserCircleTaskReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        taskType = input.readInt32();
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

        public static UU_GetNewUserCircleTaskReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetNewUserCircleTaskReq(), data);
        }

        public static UU_GetNewUserCircleTaskReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetNewUserCircleTaskReq().mergeFrom(input);
        }
    }

    public final static class UU_GetNewUserCircleTaskRsp extends
            ExtendableMessageNano<UU_GetNewUserCircleTaskRsp> {
        private static volatile UU_GetNewUserCircleTaskRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public boolean isCompleteTask;

        public static UU_GetNewUserCircleTaskRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetNewUserCircleTaskRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetNewUserCircleTaskRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetNewUserCircleTaskRsp clear() {
            baseRsp = null;
            isCompleteTask = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (isCompleteTask) {
                output.writeBool(2, isCompleteTask);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (isCompleteTask) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, isCompleteTask);
            }
            return size;
        }

        @Override
        public UU_GetNewUserCircleTaskRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        isCompleteTask = input.readBool();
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

        public static UU_GetNewUserCircleTaskRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetNewUserCircleTaskRsp(), data);
        }

        public static UU_GetNewUserCircleTaskRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetNewUserCircleTaskRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetRecommendCircleFromMpReq extends
            ExtendableMessageNano<UU_GetRecommendCircleFromMpReq> {
        private static volatile UU_GetRecommendCircleFromMpReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetRecommendCircleFromMpReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendCircleFromMpReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendCircleFromMpReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRecommendCircleFromMpReq clear() {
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
        public UU_GetRecommendCircleFromMpReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetRecommendCircleFromMpReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendCircleFromMpReq(), data);
        }

        public static UU_GetRecommendCircleFromMpReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRecommendCircleFromMpReq().mergeFrom(input);
        }
    }

    public final static class UU_GetRecommendCircleFromMpRsp extends
            ExtendableMessageNano<UU_GetRecommendCircleFromMpRsp> {
        private static volatile UU_GetRecommendCircleFromMpRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] circleIdList;

        public static UU_GetRecommendCircleFromMpRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendCircleFromMpRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendCircleFromMpRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetRecommendCircleFromMpRsp clear() {
            this.baseRsp = null;
            this.circleIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.circleIdList != null && this.circleIdList.length > 0) {
                for (int i = 0; i < this.circleIdList.length; i++) {
                    output.writeInt32(2, this.circleIdList[i]);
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
            if (this.circleIdList != null && this.circleIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.circleIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.circleIdList[i]);
                }
                size = size + dataSize + 1 * this.circleIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetRecommendCircleFromMpRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 16: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.circleIdList == null ? 0 : this.circleIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.circleIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.circleIdList = newArray;
                    break;
                }
                case 18: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.circleIdList == null ? 0 : this.circleIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.circleIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.circleIdList = newArray;
                    input.popLimit(limit);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetRecommendCircleFromMpRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendCircleFromMpRsp(), data);
        }

        public static UU_GetRecommendCircleFromMpRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRecommendCircleFromMpRsp().mergeFrom(input);
        }
    }

    /** circleType 0 asks for every type; recordOffset -1 starts a new pass. */
    public final static class UU_GetRecommendCircleIdListReq extends
            ExtendableMessageNano<UU_GetRecommendCircleIdListReq> {
        private static volatile UU_GetRecommendCircleIdListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int circleType;
        public int offset;
        public int limit;
        public int recordOffset;

        public static UU_GetRecommendCircleIdListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendCircleIdListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendCircleIdListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRecommendCircleIdListReq clear() {
            this.baseReq = null;
            this.circleType = 0;
            this.offset = 0;
            this.limit = 0;
            this.recordOffset = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.circleType != 0) {
                output.writeInt32(2, this.circleType);
            }
            if (this.offset != 0) {
                output.writeInt32(3, this.offset);
            }
            if (this.limit != 0) {
                output.writeInt32(4, this.limit);
            }
            if (this.recordOffset != 0) {
                output.writeInt32(5, this.recordOffset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.circleType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.circleType);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
            }
            if (this.recordOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.recordOffset);
            }
            return size;
        }

        @Override
        public UU_GetRecommendCircleIdListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.circleType = input.readInt32();
                    break;
                }
                case 24: {
                    this.offset = input.readInt32();
                    break;
                }
                case 32: {
                    this.limit = input.readInt32();
                    break;
                }
                case 40: {
                    this.recordOffset = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetRecommendCircleIdListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendCircleIdListReq(), data);
        }

        public static UU_GetRecommendCircleIdListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRecommendCircleIdListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetRecommendCircleIdListRsp extends
            ExtendableMessageNano<UU_GetRecommendCircleIdListRsp> {
        private static volatile UU_GetRecommendCircleIdListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] circleIdList;
        public int nextOffset;
        public int recordOffset;
        public boolean isEnd;

        public static UU_GetRecommendCircleIdListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendCircleIdListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendCircleIdListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetRecommendCircleIdListRsp clear() {
            this.baseRsp = null;
            this.circleIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.nextOffset = 0;
            this.recordOffset = 0;
            this.isEnd = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.circleIdList != null && this.circleIdList.length > 0) {
                for (int i = 0; i < this.circleIdList.length; i++) {
                    output.writeInt32(2, this.circleIdList[i]);
                }
            }
            if (this.nextOffset != 0) {
                output.writeInt32(3, this.nextOffset);
            }
            if (this.recordOffset != 0) {
                output.writeInt32(4, this.recordOffset);
            }
            if (this.isEnd) {
                output.writeBool(5, this.isEnd);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.circleIdList != null && this.circleIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.circleIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.circleIdList[i]);
                }
                size = size + dataSize + 1 * this.circleIdList.length;
            }
            if (this.nextOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.nextOffset);
            }
            if (this.recordOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.recordOffset);
            }
            if (this.isEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.isEnd);
            }
            return size;
        }

        @Override
        public UU_GetRecommendCircleIdListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 16: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.circleIdList == null ? 0 : this.circleIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.circleIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.circleIdList = newArray;
                    break;
                }
                case 18: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.circleIdList == null ? 0 : this.circleIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.circleIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.circleIdList = newArray;
                    input.popLimit(limit);
                    break;
                }
                case 24: {
                    this.nextOffset = input.readInt32();
                    break;
                }
                case 32: {
                    this.recordOffset = input.readInt32();
                    break;
                }
                case 40: {
                    this.isEnd = input.readBool();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetRecommendCircleIdListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendCircleIdListRsp(), data);
        }

        public static UU_GetRecommendCircleIdListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRecommendCircleIdListRsp().mergeFrom(input);
        }
    }

    public final static class UU_SetNewUserCircleTaskReq extends
            ExtendableMessageNano<UU_SetNewUserCircleTaskReq> {
        private static volatile UU_SetNewUserCircleTaskReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int taskType;

        public static UU_SetNewUserCircleTaskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetNewUserCircleTaskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetNewUserCircleTaskReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetNewUserCircleTaskReq clear() {
            baseReq = null;
            taskType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (taskType != 0) {
                output.writeInt32(2, taskType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (taskType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, taskType);
            }
            return size;
        }

        @Override
        public UU_SetNewUserCircleTaskReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        taskType = input.readInt32();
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

        public static UU_SetNewUserCircleTaskReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetNewUserCircleTaskReq(), data);
        }

        public static UU_SetNewUserCircleTaskReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetNewUserCircleTaskReq().mergeFrom(input);
        }
    }

    public final static class UU_SetNewUserCircleTaskRsp extends
            ExtendableMessageNano<UU_SetNewUserCircleTaskRsp> {
        private static volatile UU_SetNewUserCircleTaskRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetNewUserCircleTaskRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetNewUserCircleTaskRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetNewUserCircleTaskRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetNewUserCircleTaskRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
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
        public UU_SetNewUserCircleTaskRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_SetNewUserCircleTaskRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetNewUserCircleTaskRsp(), data);
        }

        public static UU_SetNewUserCircleTaskRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetNewUserCircleTaskRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetRecommendBbsIdListReq extends
            ExtendableMessageNano<UU_GetRecommendBbsIdListReq> {
        private static volatile UU_GetRecommendBbsIdListReq[] _emptyArray;
        public boolean needDiff;
        public int topicId;
        private UuCommon.UU_BaseReq baseReq;
        public long circleId;
        public long[] filterBbsIdList;
        public int round;

        public static UU_GetRecommendBbsIdListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendBbsIdListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendBbsIdListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRecommendBbsIdListReq clear() {
            baseReq = null;
            circleId = 0L;
            filterBbsIdList = WireFormatNano.EMPTY_LONG_ARRAY;
            round = 0;
            this.topicId = 0;
            this.needDiff = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (circleId != 0L) {
                output.writeInt64(2, circleId);
            }
            if (filterBbsIdList != null && filterBbsIdList.length > 0) {
                for (int i = 0; i < filterBbsIdList.length; i++) {
                    output.writeInt64(3, filterBbsIdList[i]);
                }
            }
            if (round != 0) {
                output.writeInt32(4, round);
            }
            if (this.topicId != 0) {
                output.writeInt32(5, this.topicId);
            }
            if (this.needDiff) {
                output.writeBool(6, this.needDiff);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (circleId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, circleId);
            }
            if (filterBbsIdList != null && filterBbsIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < filterBbsIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(filterBbsIdList[i]);
                }
                size = size + dataSize + 1 * filterBbsIdList.length;
            }
            if (round != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, round);
            }
            if (this.topicId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.topicId);
            }
            if (this.needDiff) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, this.needDiff);
            }
            return size;
        }

        @Override
        public UU_GetRecommendBbsIdListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        circleId = input.readInt64();
                        break;
                    case 24: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                        int i = filterBbsIdList == null ? 0 : filterBbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(filterBbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        filterBbsIdList = newArray;
                        break;
                    }
                    case 26: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = filterBbsIdList == null ? 0 : filterBbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(filterBbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        filterBbsIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 32:
                        round = input.readInt32();
                        break;
                    case 40: {
                        this.topicId = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.needDiff = input.readBool();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetRecommendBbsIdListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendBbsIdListReq(), data);
        }

        public static UU_GetRecommendBbsIdListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRecommendBbsIdListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetRecommendBbsIdListRsp extends
            ExtendableMessageNano<UU_GetRecommendBbsIdListRsp> {
        private static volatile UU_GetRecommendBbsIdListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_RecommendBbsId[] bbsIdList;
        public int nextRound;

        public static UU_GetRecommendBbsIdListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendBbsIdListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendBbsIdListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetRecommendBbsIdListRsp clear() {
            baseRsp = null;
            bbsIdList = UU_RecommendBbsId.emptyArray();
            nextRound = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (bbsIdList != null && bbsIdList.length > 0) {
                for (int i = 0; i < bbsIdList.length; i++) {
                    UU_RecommendBbsId element = bbsIdList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (nextRound != 0) {
                output.writeInt32(3, nextRound);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (bbsIdList != null && bbsIdList.length > 0) {
                for (int i = 0; i < bbsIdList.length; i++) {
                    UU_RecommendBbsId element = bbsIdList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (nextRound != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, nextRound);
            }
            return size;
        }

        @Override
        public UU_GetRecommendBbsIdListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = bbsIdList == null ? 0 : bbsIdList.length;
                        UU_RecommendBbsId[] newArray = new UU_RecommendBbsId[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_RecommendBbsId();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_RecommendBbsId();
                        input.readMessage(newArray[i]);
                        bbsIdList = newArray;
                        break;
                    }
                    case 24:
                        nextRound = input.readInt32();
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

        public static UU_GetRecommendBbsIdListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendBbsIdListRsp(), data);
        }

        public static UU_GetRecommendBbsIdListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRecommendBbsIdListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetSlogShowTaskInfoReq extends
            ExtendableMessageNano<UU_GetSlogShowTaskInfoReq> {
        private static volatile UU_GetSlogShowTaskInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int limit;
        public int offset;
        public int taskId;

        public static UU_GetSlogShowTaskInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSlogShowTaskInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetSlogShowTaskInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public UU_GetSlogShowTaskInfoReq clear() {
            baseReq = null;
            limit = 0;
            offset = 0;
            taskId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (limit != 0) {
                output.writeInt32(2, limit);
            }
            if (offset != 0) {
                output.writeInt32(3, offset);
            }
            if (taskId != 0) {
                output.writeInt32(4, taskId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            if (limit != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, limit);
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, offset);
            }
            if (taskId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, taskId);
            }
            return size;
        }

        @Override
        public UU_GetSlogShowTaskInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        limit = input.readInt32();
                        break;
                    case 24:
                        offset = input.readInt32();
                        break;
                    case 32:
                        taskId = input.readInt32();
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

        public static UU_GetSlogShowTaskInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSlogShowTaskInfoReq(), data);
        }

        public static UU_GetSlogShowTaskInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetSlogShowTaskInfoReq().mergeFrom(input);
        }
    }

    public final static class UU_GetSlogShowTaskInfoRsp extends
            ExtendableMessageNano<UU_GetSlogShowTaskInfoRsp> {
        private static volatile UU_GetSlogShowTaskInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetSlogShowTaskInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSlogShowTaskInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetSlogShowTaskInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetSlogShowTaskInfoRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetSlogShowTaskInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetSlogShowTaskInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSlogShowTaskInfoRsp(), data);
        }

        public static UU_GetSlogShowTaskInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetSlogShowTaskInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_IsCircleBanUserReq extends
            ExtendableMessageNano<UU_IsCircleBanUserReq> {
        private static volatile UU_IsCircleBanUserReq[] _emptyArray;
        public int uid;
        public int circleId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_IsCircleBanUserReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_IsCircleBanUserReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_IsCircleBanUserReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_IsCircleBanUserReq clear() {
            baseReq = null;
            this.circleId = 0;
            this.uid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.circleId != 0) {
                output.writeInt32(2, this.circleId);
            }
            if (this.uid != 0) {
                output.writeInt32(3, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.circleId);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.uid);
            }
            return size;
        }

        @Override
        public UU_IsCircleBanUserReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.circleId = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.uid = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_IsCircleBanUserReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_IsCircleBanUserReq(), data);
        }

        public static UU_IsCircleBanUserReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_IsCircleBanUserReq().mergeFrom(input);
        }
    }

    public final static class UU_IsCircleBanUserRsp extends
            ExtendableMessageNano<UU_IsCircleBanUserRsp> {
        private static volatile UU_IsCircleBanUserRsp[] _emptyArray;
        public boolean isCircleBan;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_IsCircleBanUserRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_IsCircleBanUserRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_IsCircleBanUserRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_IsCircleBanUserRsp clear() {
            baseRsp = null;
            this.isCircleBan = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (this.isCircleBan) {
                output.writeBool(2, this.isCircleBan);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (this.isCircleBan) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.isCircleBan);
            }
            return size;
        }

        @Override
        public UU_IsCircleBanUserRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.isCircleBan = input.readBool();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_IsCircleBanUserRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_IsCircleBanUserRsp(), data);
        }

        public static UU_IsCircleBanUserRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_IsCircleBanUserRsp().mergeFrom(input);
        }
    }

    public final static class UU_JoinCircleReq extends
            ExtendableMessageNano<UU_JoinCircleReq> {
        private static volatile UU_JoinCircleReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public long circleId;
        public int from;

        public static UU_JoinCircleReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_JoinCircleReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_JoinCircleReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_JoinCircleReq clear() {
            baseReq = null;
            circleId = 0L;
            from = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (circleId != 0L) {
                output.writeInt64(2, circleId);
            }
            if (from != 0) {
                output.writeInt32(3, from);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (circleId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, circleId);
            }
            if (from != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, from);
            }
            return size;
        }

        @Override
        public UU_JoinCircleReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        circleId = input.readInt64();
                        break;
                    case 24:
                        from = input.readInt32();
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

        public static UU_JoinCircleReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_JoinCircleReq(), data);
        }

        public static UU_JoinCircleReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_JoinCircleReq().mergeFrom(input);
        }
    }

    public final static class UU_JoinCircleRsp extends
            ExtendableMessageNano<UU_JoinCircleRsp> {
        private static volatile UU_JoinCircleRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_JoinCircleRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_JoinCircleRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_JoinCircleRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_JoinCircleRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_JoinCircleRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_JoinCircleRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_JoinCircleRsp(), data);
        }

        public static UU_JoinCircleRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_JoinCircleRsp().mergeFrom(input);
        }
    }

    public final static class UU_ExitCircleReq extends
            ExtendableMessageNano<UU_ExitCircleReq> {
        private static volatile UU_ExitCircleReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public long circleId;

        public static UU_ExitCircleReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExitCircleReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ExitCircleReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_ExitCircleReq clear() {
            baseReq = null;
            circleId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (circleId != 0L) {
                output.writeInt64(2, circleId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (circleId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, circleId);
            }
            return size;
        }

        @Override
        public UU_ExitCircleReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        circleId = input.readInt64();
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

        public static UU_ExitCircleReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExitCircleReq(), data);
        }

        public static UU_ExitCircleReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ExitCircleReq().mergeFrom(input);
        }
    }

    public final static class UU_ExitCircleRsp extends
            ExtendableMessageNano<UU_ExitCircleRsp> {
        private static volatile UU_ExitCircleRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ExitCircleRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExitCircleRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ExitCircleRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ExitCircleRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_ExitCircleRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_ExitCircleRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExitCircleRsp(), data);
        }

        public static UU_ExitCircleRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ExitCircleRsp().mergeFrom(input);
        }
    }

    public final static class UU_LikeBbsInfoReq extends
            ExtendableMessageNano<UU_LikeBbsInfoReq> {
        private static volatile UU_LikeBbsInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public long bbsId;
        public long commentId;
        public boolean isLike;
        public int from;

        public static UU_LikeBbsInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LikeBbsInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LikeBbsInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_LikeBbsInfoReq clear() {
            this.baseReq = null;
            this.bbsId = 0L;
            this.commentId = 0L;
            this.isLike = false;
            this.from = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.bbsId != 0) {
                output.writeInt64(2, this.bbsId);
            }
            if (this.commentId != 0) {
                output.writeInt64(3, this.commentId);
            }
            if (this.isLike) {
                output.writeBool(4, this.isLike);
            }
            if (this.from != 0) {
                output.writeInt32(5, this.from);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.bbsId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.bbsId);
            }
            if (this.commentId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.commentId);
            }
            if (this.isLike) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.isLike);
            }
            if (this.from != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.from);
            }
            return size;
        }

        @Override
        public UU_LikeBbsInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.bbsId = input.readInt64();
                    break;
                }
                case 24: {
                    this.commentId = input.readInt64();
                    break;
                }
                case 32: {
                    this.isLike = input.readBool();
                    break;
                }
                case 40: {
                    this.from = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_LikeBbsInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LikeBbsInfoReq(), data);
        }

        public static UU_LikeBbsInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LikeBbsInfoReq().mergeFrom(input);
        }
    }

    public final static class UU_LikeBbsInfoRsp extends
            ExtendableMessageNano<UU_LikeBbsInfoRsp> {
        private static volatile UU_LikeBbsInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_LikeBbsInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LikeBbsInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LikeBbsInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_LikeBbsInfoRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_LikeBbsInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_LikeBbsInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LikeBbsInfoRsp(), data);
        }

        public static UU_LikeBbsInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_LikeBbsInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_OperateCircleBanUserReq extends
            ExtendableMessageNano<UU_OperateCircleBanUserReq> {
        private static volatile UU_OperateCircleBanUserReq[] _emptyArray;
        public int opType;
        public int uid;
        public int circleId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_OperateCircleBanUserReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_OperateCircleBanUserReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_OperateCircleBanUserReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_OperateCircleBanUserReq clear() {
            baseReq = null;
            this.circleId = 0;
            this.uid = 0;
            this.opType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.circleId != 0) {
                output.writeInt32(2, this.circleId);
            }
            if (this.uid != 0) {
                output.writeInt32(3, this.uid);
            }
            if (this.opType != 0) {
                output.writeInt32(4, this.opType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.circleId);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.uid);
            }
            if (this.opType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.opType);
            }
            return size;
        }

        @Override
        public UU_OperateCircleBanUserReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.circleId = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.uid = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.opType = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_OperateCircleBanUserReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_OperateCircleBanUserReq(), data);
        }

        public static UU_OperateCircleBanUserReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_OperateCircleBanUserReq().mergeFrom(input);
        }
    }

    public final static class UU_OperateCircleBanUserRsp extends
            ExtendableMessageNano<UU_OperateCircleBanUserRsp> {
        private static volatile UU_OperateCircleBanUserRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_OperateCircleBanUserRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_OperateCircleBanUserRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_OperateCircleBanUserRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_OperateCircleBanUserRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_OperateCircleBanUserRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_OperateCircleBanUserRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_OperateCircleBanUserRsp(), data);
        }

        public static UU_OperateCircleBanUserRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_OperateCircleBanUserRsp().mergeFrom(input);
        }
    }

    public final static class UU_OperateCircleBbsReq extends
            ExtendableMessageNano<UU_OperateCircleBbsReq> {
        private static volatile UU_OperateCircleBbsReq[] _emptyArray;
        public int[] operateTypeList;
        public long bbsId;
        public int circleId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_OperateCircleBbsReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_OperateCircleBbsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_OperateCircleBbsReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_OperateCircleBbsReq clear() {
            baseReq = null;
            this.circleId = 0;
            this.bbsId = 0L;
            this.operateTypeList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.circleId != 0) {
                output.writeInt32(2, this.circleId);
            }
            if (this.bbsId != 0L) {
                output.writeInt64(3, this.bbsId);
            }
            if (this.operateTypeList != null && this.operateTypeList.length > 0) {
                for (int i = 0; i < this.operateTypeList.length; i++) {
                    output.writeInt32(4, this.operateTypeList[i]);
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
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.circleId);
            }
            if (this.bbsId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.bbsId);
            }
            if (this.operateTypeList != null && this.operateTypeList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.operateTypeList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.operateTypeList[i]);
                }
                size = size + dataSize + 1 * this.operateTypeList.length;
            }
            return size;
        }

        @Override
        public UU_OperateCircleBbsReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.circleId = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.bbsId = input.readInt64();
                        break;
                    }
                    case 32: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                        int i = this.operateTypeList == null ? 0 : this.operateTypeList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.operateTypeList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.operateTypeList = newArray;
                        break;
                    }
                    case 34: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.operateTypeList == null ? 0 : this.operateTypeList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.operateTypeList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.operateTypeList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_OperateCircleBbsReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_OperateCircleBbsReq(), data);
        }

        public static UU_OperateCircleBbsReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_OperateCircleBbsReq().mergeFrom(input);
        }
    }

    public final static class UU_OperateCircleBbsRsp extends
            ExtendableMessageNano<UU_OperateCircleBbsRsp> {
        private static volatile UU_OperateCircleBbsRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_OperateCircleBbsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_OperateCircleBbsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_OperateCircleBbsRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_OperateCircleBbsRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_OperateCircleBbsRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_OperateCircleBbsRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_OperateCircleBbsRsp(), data);
        }

        public static UU_OperateCircleBbsRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_OperateCircleBbsRsp().mergeFrom(input);
        }
    }

    public final static class UU_QueryCircleMemberListRsp extends
            ExtendableMessageNano<UU_QueryCircleMemberListRsp> {
        private static volatile UU_QueryCircleMemberListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_QueryCircleMemberListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QueryCircleMemberListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_QueryCircleMemberListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_QueryCircleMemberListRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_QueryCircleMemberListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_QueryCircleMemberListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QueryCircleMemberListRsp(), data);
        }

        public static UU_QueryCircleMemberListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_QueryCircleMemberListRsp().mergeFrom(input);
        }
    }

    public final static class UU_RecommendBbsId extends
            ExtendableMessageNano<UU_RecommendBbsId> {
        private static volatile UU_RecommendBbsId[] _emptyArray;
        public long bbsId;
        public String recommendReason;
        public String recommendTypes;

        public static UU_RecommendBbsId[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RecommendBbsId[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RecommendBbsId() {
            clear();
        }

        public UU_RecommendBbsId clear() {
            bbsId = 0L;
            recommendReason = "";
            recommendTypes = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (bbsId != 0L) {
                output.writeInt64(1, bbsId);
            }
            if (!this.recommendReason.equals("")) {
                output.writeString(2, this.recommendReason);
            }
            if (!this.recommendTypes.equals("")) {
                output.writeString(3, this.recommendTypes);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (bbsId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, bbsId);
            }
            if (!this.recommendReason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.recommendReason);
            }
            if (!this.recommendTypes.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.recommendTypes);
            }
            return size;
        }

        @Override
        public UU_RecommendBbsId mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        bbsId = input.readInt64();
                        break;
                    case 18:
                        recommendReason = input.readString();
                        break;
                    case 26:
                        recommendTypes = input.readString();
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

        public static UU_RecommendBbsId parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RecommendBbsId(), data);
        }

        public static UU_RecommendBbsId parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RecommendBbsId().mergeFrom(input);
        }
    }

    public final static class UU_SearchBbsTopicByNameRsp extends
            ExtendableMessageNano<UU_SearchBbsTopicByNameRsp> {
        private static volatile UU_SearchBbsTopicByNameRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SearchBbsTopicByNameRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SearchBbsTopicByNameRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SearchBbsTopicByNameRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SearchBbsTopicByNameRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_SearchBbsTopicByNameRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_SearchBbsTopicByNameRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SearchBbsTopicByNameRsp(), data);
        }

        public static UU_SearchBbsTopicByNameRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SearchBbsTopicByNameRsp().mergeFrom(input);
        }
    }

    public final static class UU_SetBbsSelfVisibleReq extends
            ExtendableMessageNano<UU_SetBbsSelfVisibleReq> {
        private static volatile UU_SetBbsSelfVisibleReq[] _emptyArray;
        public boolean selfVisible;
        private UuCommon.UU_BaseReq baseReq;
        public long bbsId;

        public static UU_SetBbsSelfVisibleReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetBbsSelfVisibleReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetBbsSelfVisibleReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetBbsSelfVisibleReq clear() {
            baseReq = null;
            bbsId = 0L;
            this.selfVisible = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (bbsId != 0L) {
                output.writeInt64(2, bbsId);
            }
            if (this.selfVisible) {
                output.writeBool(3, this.selfVisible);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (bbsId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, bbsId);
            }
            if (this.selfVisible) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.selfVisible);
            }
            return size;
        }

        @Override
        public UU_SetBbsSelfVisibleReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        bbsId = input.readInt64();
                        break;
                    case 24: {
                        this.selfVisible = input.readBool();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_SetBbsSelfVisibleReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetBbsSelfVisibleReq(), data);
        }

        public static UU_SetBbsSelfVisibleReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetBbsSelfVisibleReq().mergeFrom(input);
        }
    }

    public final static class UU_SetBbsSelfVisibleRsp extends
            ExtendableMessageNano<UU_SetBbsSelfVisibleRsp> {
        private static volatile UU_SetBbsSelfVisibleRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetBbsSelfVisibleRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetBbsSelfVisibleRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetBbsSelfVisibleRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetBbsSelfVisibleRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_SetBbsSelfVisibleRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_SetBbsSelfVisibleRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetBbsSelfVisibleRsp(), data);
        }

        public static UU_SetBbsSelfVisibleRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetBbsSelfVisibleRsp().mergeFrom(input);
        }
    }

    public final static class UU_SetCircleLevelNameInfoRsp extends
            ExtendableMessageNano<UU_SetCircleLevelNameInfoRsp> {
        private static volatile UU_SetCircleLevelNameInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetCircleLevelNameInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetCircleLevelNameInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetCircleLevelNameInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetCircleLevelNameInfoRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_SetCircleLevelNameInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_SetCircleLevelNameInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetCircleLevelNameInfoRsp(), data);
        }

        public static UU_SetCircleLevelNameInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetCircleLevelNameInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_SetCircleRecommendTopicRsp extends
            ExtendableMessageNano<UU_SetCircleRecommendTopicRsp> {
        private static volatile UU_SetCircleRecommendTopicRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetCircleRecommendTopicRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetCircleRecommendTopicRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetCircleRecommendTopicRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetCircleRecommendTopicRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_SetCircleRecommendTopicRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_SetCircleRecommendTopicRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetCircleRecommendTopicRsp(), data);
        }

        public static UU_SetCircleRecommendTopicRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetCircleRecommendTopicRsp().mergeFrom(input);
        }
    }

    public final static class UU_SetHadReadBbsMsgIdReq extends
            ExtendableMessageNano<UU_SetHadReadBbsMsgIdReq> {
        private static volatile UU_SetHadReadBbsMsgIdReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int msgId;
        public int msgType;

        public static UU_SetHadReadBbsMsgIdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetHadReadBbsMsgIdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetHadReadBbsMsgIdReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetHadReadBbsMsgIdReq clear() {
            this.baseReq = null;
            this.msgId = 0;
            this.msgType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.msgId != 0) {
                output.writeInt32(2, this.msgId);
            }
            if (this.msgType != 0) {
                output.writeInt32(3, this.msgType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.msgId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.msgId);
            }
            if (this.msgType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.msgType);
            }
            return size;
        }

        @Override
        public UU_SetHadReadBbsMsgIdReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.msgId = input.readInt32();
                    break;
                }
                case 24: {
                    this.msgType = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_SetHadReadBbsMsgIdReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetHadReadBbsMsgIdReq(), data);
        }

        public static UU_SetHadReadBbsMsgIdReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetHadReadBbsMsgIdReq().mergeFrom(input);
        }
    }

    public final static class UU_SetHadReadBbsMsgIdRsp extends
            ExtendableMessageNano<UU_SetHadReadBbsMsgIdRsp> {
        private static volatile UU_SetHadReadBbsMsgIdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetHadReadBbsMsgIdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetHadReadBbsMsgIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetHadReadBbsMsgIdRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetHadReadBbsMsgIdRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_SetHadReadBbsMsgIdRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_SetHadReadBbsMsgIdRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetHadReadBbsMsgIdRsp(), data);
        }

        public static UU_SetHadReadBbsMsgIdRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetHadReadBbsMsgIdRsp().mergeFrom(input);
        }
    }

    public final static class UU_SetUserTopBbsIdRsp extends
            ExtendableMessageNano<UU_SetUserTopBbsIdRsp> {
        private static volatile UU_SetUserTopBbsIdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetUserTopBbsIdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserTopBbsIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserTopBbsIdRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetUserTopBbsIdRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_SetUserTopBbsIdRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_SetUserTopBbsIdRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserTopBbsIdRsp(), data);
        }

        public static UU_SetUserTopBbsIdRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetUserTopBbsIdRsp().mergeFrom(input);
        }
    }

    public final static class UU_ShareSuccessNotifyReq extends
            ExtendableMessageNano<UU_ShareSuccessNotifyReq> {
        private static volatile UU_ShareSuccessNotifyReq[] _emptyArray;
        public int shareType;
        public long shareId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_ShareSuccessNotifyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ShareSuccessNotifyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ShareSuccessNotifyReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_ShareSuccessNotifyReq clear() {
            baseReq = null;
            this.shareType = 0;
            this.shareId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.shareType != 0) {
                output.writeInt32(2, this.shareType);
            }
            if (this.shareId != 0L) {
                output.writeInt64(3, this.shareId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.shareType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.shareType);
            }
            if (this.shareId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.shareId);
            }
            return size;
        }

        @Override
        public UU_ShareSuccessNotifyReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.shareType = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.shareId = input.readInt64();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_ShareSuccessNotifyReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ShareSuccessNotifyReq(), data);
        }

        public static UU_ShareSuccessNotifyReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ShareSuccessNotifyReq().mergeFrom(input);
        }
    }

    public final static class UU_ShareSuccessNotifyRsp extends
            ExtendableMessageNano<UU_ShareSuccessNotifyRsp> {
        private static volatile UU_ShareSuccessNotifyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ShareSuccessNotifyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ShareSuccessNotifyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ShareSuccessNotifyRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ShareSuccessNotifyRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_ShareSuccessNotifyRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_ShareSuccessNotifyRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ShareSuccessNotifyRsp(), data);
        }

        public static UU_ShareSuccessNotifyRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ShareSuccessNotifyRsp().mergeFrom(input);
        }
    }

    public final static class UU_SubmitBbsExposureReq extends
            ExtendableMessageNano<UU_SubmitBbsExposureReq> {
        private static volatile UU_SubmitBbsExposureReq[] _emptyArray;
        public int exposureNum;
        public int recommendIndex;
        public String recommendReason;
        private UuCommon.UU_BaseReq baseReq;
        public long bbsId;

        public static UU_SubmitBbsExposureReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitBbsExposureReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitBbsExposureReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SubmitBbsExposureReq clear() {
            baseReq = null;
            bbsId = 0L;
            this.recommendReason = "";
            this.recommendIndex = 0;
            this.exposureNum = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (bbsId != 0L) {
                output.writeInt64(2, bbsId);
            }
            if (!this.recommendReason.equals("")) {
                output.writeString(3, this.recommendReason);
            }
            if (this.recommendIndex != 0) {
                output.writeInt32(4, this.recommendIndex);
            }
            if (this.exposureNum != 0) {
                output.writeInt32(5, this.exposureNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (bbsId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, bbsId);
            }
            if (!this.recommendReason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.recommendReason);
            }
            if (this.recommendIndex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.recommendIndex);
            }
            if (this.exposureNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.exposureNum);
            }
            return size;
        }

        @Override
        public UU_SubmitBbsExposureReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        bbsId = input.readInt64();
                        break;
                    case 26: {
                        this.recommendReason = input.readString();
                        break;
                    }
                    case 32: {
                        this.recommendIndex = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.exposureNum = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_SubmitBbsExposureReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitBbsExposureReq(), data);
        }

        public static UU_SubmitBbsExposureReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SubmitBbsExposureReq().mergeFrom(input);
        }
    }

    public final static class UU_SubmitBbsExposureRsp extends
            ExtendableMessageNano<UU_SubmitBbsExposureRsp> {
        private static volatile UU_SubmitBbsExposureRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SubmitBbsExposureRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitBbsExposureRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitBbsExposureRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SubmitBbsExposureRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_SubmitBbsExposureRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_SubmitBbsExposureRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitBbsExposureRsp(), data);
        }

        public static UU_SubmitBbsExposureRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SubmitBbsExposureRsp().mergeFrom(input);
        }
    }

    public final static class UU_SubmitExBbsInfoToDataCenter extends
            ExtendableMessageNano<UU_SubmitExBbsInfoToDataCenter> {
        private static volatile UU_SubmitExBbsInfoToDataCenter[] _emptyArray;
        public int bbsPublishType;
        public int bgmId;
        public String bgmLabels;
        public int contentLen;
        public boolean isImgSlog;
        public boolean isRowVolume;
        public boolean isSlogDb;
        public boolean isTranCartoon;
        public boolean isUseBgm;
        public boolean isUseHeadset;
        public boolean isUseSoundEffect;

        public static UU_SubmitExBbsInfoToDataCenter[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitExBbsInfoToDataCenter[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitExBbsInfoToDataCenter() {
            clear();
        }

        public UU_SubmitExBbsInfoToDataCenter clear() {
            bbsPublishType = 0;
            bgmId = 0;
            bgmLabels = "";
            contentLen = 0;
            isImgSlog = false;
            isRowVolume = false;
            isSlogDb = false;
            isTranCartoon = false;
            isUseBgm = false;
            isUseHeadset = false;
            isUseSoundEffect = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (bbsPublishType != 0) {
                output.writeInt32(1, bbsPublishType);
            }
            if (bgmId != 0) {
                output.writeInt32(2, bgmId);
            }
            if (bgmLabels != null && !bgmLabels.equals("")) {
                output.writeString(3, bgmLabels);
            }
            if (contentLen != 0) {
                output.writeInt32(4, contentLen);
            }
            if (isImgSlog) {
                output.writeBool(5, isImgSlog);
            }
            if (isRowVolume) {
                output.writeBool(6, isRowVolume);
            }
            if (isSlogDb) {
                output.writeBool(7, isSlogDb);
            }
            if (isTranCartoon) {
                output.writeBool(8, isTranCartoon);
            }
            if (isUseBgm) {
                output.writeBool(9, isUseBgm);
            }
            if (isUseHeadset) {
                output.writeBool(10, isUseHeadset);
            }
            if (isUseSoundEffect) {
                output.writeBool(11, isUseSoundEffect);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (bbsPublishType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, bbsPublishType);
            }
            if (bgmId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, bgmId);
            }
            if (bgmLabels != null && !bgmLabels.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, bgmLabels);
            }
            if (contentLen != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, contentLen);
            }
            if (isImgSlog) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(5, isImgSlog);
            }
            if (isRowVolume) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(6, isRowVolume);
            }
            if (isSlogDb) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(7, isSlogDb);
            }
            if (isTranCartoon) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(8, isTranCartoon);
            }
            if (isUseBgm) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(9, isUseBgm);
            }
            if (isUseHeadset) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(10, isUseHeadset);
            }
            if (isUseSoundEffect) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(11, isUseSoundEffect);
            }
            return size;
        }

        @Override
        public UU_SubmitExBbsInfoToDataCenter mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        bbsPublishType = input.readInt32();
                        break;
                    case 16:
                        bgmId = input.readInt32();
                        break;
                    case 26:
                        bgmLabels = input.readString();
                        break;
                    case 32:
                        contentLen = input.readInt32();
                        break;
                    case 40:
                        isImgSlog = input.readBool();
                        break;
                    case 48:
                        isRowVolume = input.readBool();
                        break;
                    case 56:
                        isSlogDb = input.readBool();
                        break;
                    case 64:
                        isTranCartoon = input.readBool();
                        break;
                    case 72:
                        isUseBgm = input.readBool();
                        break;
                    case 80:
                        isUseHeadset = input.readBool();
                        break;
                    case 88:
                        isUseSoundEffect = input.readBool();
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

        public static UU_SubmitExBbsInfoToDataCenter parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitExBbsInfoToDataCenter(), data);
        }

        public static UU_SubmitExBbsInfoToDataCenter parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SubmitExBbsInfoToDataCenter().mergeFrom(input);
        }
    }

    public final static class UU_UnlikeBbsReq extends
            ExtendableMessageNano<UU_UnlikeBbsReq> {
        private static volatile UU_UnlikeBbsReq[] _emptyArray;
        public int slogType;
        public boolean single;
        private UuCommon.UU_BaseReq baseReq;
        public long bbsId;

        public static UU_UnlikeBbsReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UnlikeBbsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UnlikeBbsReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_UnlikeBbsReq clear() {
            baseReq = null;
            bbsId = 0L;
            this.single = false;
            this.slogType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (bbsId != 0L) {
                output.writeInt64(2, bbsId);
            }
            if (this.single) {
                output.writeBool(3, this.single);
            }
            if (this.slogType != 0) {
                output.writeInt32(4, this.slogType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (bbsId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, bbsId);
            }
            if (this.single) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.single);
            }
            if (this.slogType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.slogType);
            }
            return size;
        }

        @Override
        public UU_UnlikeBbsReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16:
                        bbsId = input.readInt64();
                        break;
                    case 24: {
                        this.single = input.readBool();
                        break;
                    }
                    case 32: {
                        this.slogType = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_UnlikeBbsReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UnlikeBbsReq(), data);
        }

        public static UU_UnlikeBbsReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_UnlikeBbsReq().mergeFrom(input);
        }
    }

    public final static class UU_UnlikeBbsRsp extends
            ExtendableMessageNano<UU_UnlikeBbsRsp> {
        private static volatile UU_UnlikeBbsRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UnlikeBbsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UnlikeBbsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UnlikeBbsRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UnlikeBbsRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_UnlikeBbsRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_UnlikeBbsRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UnlikeBbsRsp(), data);
        }

        public static UU_UnlikeBbsRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_UnlikeBbsRsp().mergeFrom(input);
        }
    }

    public final static class UU_UpdateCircleInfoRsp extends
            ExtendableMessageNano<UU_UpdateCircleInfoRsp> {
        private static volatile UU_UpdateCircleInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UpdateCircleInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateCircleInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateCircleInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UpdateCircleInfoRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_UpdateCircleInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_UpdateCircleInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateCircleInfoRsp(), data);
        }

        public static UU_UpdateCircleInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_UpdateCircleInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_UpdateCircleUserIdentityRsp extends
            ExtendableMessageNano<UU_UpdateCircleUserIdentityRsp> {
        private static volatile UU_UpdateCircleUserIdentityRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UpdateCircleUserIdentityRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateCircleUserIdentityRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateCircleUserIdentityRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UpdateCircleUserIdentityRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_UpdateCircleUserIdentityRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_UpdateCircleUserIdentityRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateCircleUserIdentityRsp(), data);
        }

        public static UU_UpdateCircleUserIdentityRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_UpdateCircleUserIdentityRsp().mergeFrom(input);
        }
    }
    public final static class UU_GetCircleRoleUsersReq extends
            ExtendableMessageNano<UU_GetCircleRoleUsersReq> {
        private static volatile UU_GetCircleRoleUsersReq[] _emptyArray;
        public int circleId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetCircleRoleUsersReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleRoleUsersReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleRoleUsersReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetCircleRoleUsersReq clear() {
            baseReq = null;
            this.circleId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.circleId != 0) {
                output.writeInt32(2, this.circleId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.circleId);
            }
            return size;
        }

        @Override
        public UU_GetCircleRoleUsersReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.circleId = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetCircleRoleUsersReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleRoleUsersReq(), data);
        }

        public static UU_GetCircleRoleUsersReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCircleRoleUsersReq().mergeFrom(input);
        }
    }

    public final static class UU_GetCircleRoleUsersRsp extends
            ExtendableMessageNano<UU_GetCircleRoleUsersRsp> {
        private static volatile UU_GetCircleRoleUsersRsp[] _emptyArray;
        public java.util.Map<Integer, Integer> uidRolesMap;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetCircleRoleUsersRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleRoleUsersRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleRoleUsersRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetCircleRoleUsersRsp clear() {
            baseRsp = null;
            this.uidRolesMap = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (this.uidRolesMap != null) {
                InternalNano.serializeMapField(output, this.uidRolesMap, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (this.uidRolesMap != null) {
                size += InternalNano.computeMapFieldSize(this.uidRolesMap, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            return size;
        }

        @Override
        public UU_GetCircleRoleUsersRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        this.uidRolesMap = InternalNano.mergeMapEntry(input, this.uidRolesMap, MapFactories.getMapFactory(), InternalNano.TYPE_INT32, InternalNano.TYPE_INT32, null, 8, 16);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetCircleRoleUsersRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleRoleUsersRsp(), data);
        }

        public static UU_GetCircleRoleUsersRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCircleRoleUsersRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetCircleTopicListReq extends
            ExtendableMessageNano<UU_GetCircleTopicListReq> {
        private static volatile UU_GetCircleTopicListReq[] _emptyArray;
        public int circleId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetCircleTopicListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleTopicListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleTopicListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetCircleTopicListReq clear() {
            baseReq = null;
            this.circleId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.circleId != 0) {
                output.writeInt32(2, this.circleId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.circleId);
            }
            return size;
        }

        @Override
        public UU_GetCircleTopicListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.circleId = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetCircleTopicListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleTopicListReq(), data);
        }

        public static UU_GetCircleTopicListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCircleTopicListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetCircleTopicListRsp extends
            ExtendableMessageNano<UU_GetCircleTopicListRsp> {
        private static volatile UU_GetCircleTopicListRsp[] _emptyArray;
        public UuCommon.UU_BbsCircleTopic[] circleTopicList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetCircleTopicListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleTopicListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleTopicListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetCircleTopicListRsp clear() {
            baseRsp = null;
            this.circleTopicList = UuCommon.UU_BbsCircleTopic.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (this.circleTopicList != null && this.circleTopicList.length > 0) {
                for (int i = 0; i < this.circleTopicList.length; i++) {
                    UuCommon.UU_BbsCircleTopic element = this.circleTopicList[i];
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (this.circleTopicList != null && this.circleTopicList.length > 0) {
                for (int i = 0; i < this.circleTopicList.length; i++) {
                    UuCommon.UU_BbsCircleTopic element = this.circleTopicList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetCircleTopicListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.circleTopicList == null ? 0 : this.circleTopicList.length;
                        UuCommon.UU_BbsCircleTopic[] newArray = new UuCommon.UU_BbsCircleTopic[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.circleTopicList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_BbsCircleTopic();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_BbsCircleTopic();
                        input.readMessage(newArray[i]);
                        this.circleTopicList = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetCircleTopicListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleTopicListRsp(), data);
        }

        public static UU_GetCircleTopicListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCircleTopicListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsCircleShowOnlineUserReq extends
            ExtendableMessageNano<UU_GetBbsCircleShowOnlineUserReq> {
        private static volatile UU_GetBbsCircleShowOnlineUserReq[] _emptyArray;
        public int circleId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetBbsCircleShowOnlineUserReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsCircleShowOnlineUserReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsCircleShowOnlineUserReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetBbsCircleShowOnlineUserReq clear() {
            baseReq = null;
            this.circleId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.circleId != 0) {
                output.writeInt32(2, this.circleId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.circleId);
            }
            return size;
        }

        @Override
        public UU_GetBbsCircleShowOnlineUserReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.circleId = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetBbsCircleShowOnlineUserReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsCircleShowOnlineUserReq(), data);
        }

        public static UU_GetBbsCircleShowOnlineUserReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsCircleShowOnlineUserReq().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsCircleShowOnlineUserRsp extends
            ExtendableMessageNano<UU_GetBbsCircleShowOnlineUserRsp> {
        private static volatile UU_GetBbsCircleShowOnlineUserRsp[] _emptyArray;
        public int circleTotalOnlineNumbers;
        public int[] uidList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetBbsCircleShowOnlineUserRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsCircleShowOnlineUserRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsCircleShowOnlineUserRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBbsCircleShowOnlineUserRsp clear() {
            baseRsp = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.circleTotalOnlineNumbers = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    output.writeInt32(2, this.uidList[i]);
                }
            }
            if (this.circleTotalOnlineNumbers != 0) {
                output.writeInt32(3, this.circleTotalOnlineNumbers);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                size = size + dataSize + 1 * this.uidList.length;
            }
            if (this.circleTotalOnlineNumbers != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.circleTotalOnlineNumbers);
            }
            return size;
        }

        @Override
        public UU_GetBbsCircleShowOnlineUserRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.uidList == null ? 0 : this.uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.uidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.uidList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.uidList == null ? 0 : this.uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.uidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.uidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 24: {
                        this.circleTotalOnlineNumbers = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetBbsCircleShowOnlineUserRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsCircleShowOnlineUserRsp(), data);
        }

        public static UU_GetBbsCircleShowOnlineUserRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsCircleShowOnlineUserRsp().mergeFrom(input);
        }
    }

    public final static class UU_CircleOnlineUserStatus extends
            ExtendableMessageNano<UU_CircleOnlineUserStatus> {
        private static volatile UU_CircleOnlineUserStatus[] _emptyArray;
        public int statusType;
        public int uid;

        public static UU_CircleOnlineUserStatus[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CircleOnlineUserStatus[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CircleOnlineUserStatus() {
            clear();
        }

        public UU_CircleOnlineUserStatus clear() {
            this.uid = 0;
            this.statusType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (this.statusType != 0) {
                output.writeInt32(2, this.statusType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (this.statusType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.statusType);
            }
            return size;
        }

        @Override
        public UU_CircleOnlineUserStatus mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.uid = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.statusType = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_CircleOnlineUserStatus parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CircleOnlineUserStatus(), data);
        }

        public static UU_CircleOnlineUserStatus parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CircleOnlineUserStatus().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsCircleShowOnlineUserStatusReq extends
            ExtendableMessageNano<UU_GetBbsCircleShowOnlineUserStatusReq> {
        private static volatile UU_GetBbsCircleShowOnlineUserStatusReq[] _emptyArray;
        public int[] uidList;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetBbsCircleShowOnlineUserStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsCircleShowOnlineUserStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsCircleShowOnlineUserStatusReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetBbsCircleShowOnlineUserStatusReq clear() {
            baseReq = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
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
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                size = size + dataSize + 1 * this.uidList.length;
            }
            return size;
        }

        @Override
        public UU_GetBbsCircleShowOnlineUserStatusReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.uidList == null ? 0 : this.uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.uidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.uidList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.uidList == null ? 0 : this.uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.uidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.uidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetBbsCircleShowOnlineUserStatusReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsCircleShowOnlineUserStatusReq(), data);
        }

        public static UU_GetBbsCircleShowOnlineUserStatusReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsCircleShowOnlineUserStatusReq().mergeFrom(input);
        }
    }

    public final static class UU_GetBbsCircleShowOnlineUserStatusRsp extends
            ExtendableMessageNano<UU_GetBbsCircleShowOnlineUserStatusRsp> {
        private static volatile UU_GetBbsCircleShowOnlineUserStatusRsp[] _emptyArray;
        public UU_CircleOnlineUserStatus[] uidInfoList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetBbsCircleShowOnlineUserStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBbsCircleShowOnlineUserStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBbsCircleShowOnlineUserStatusRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBbsCircleShowOnlineUserStatusRsp clear() {
            baseRsp = null;
            this.uidInfoList = UU_CircleOnlineUserStatus.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (this.uidInfoList != null && this.uidInfoList.length > 0) {
                for (int i = 0; i < this.uidInfoList.length; i++) {
                    UU_CircleOnlineUserStatus element = this.uidInfoList[i];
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (this.uidInfoList != null && this.uidInfoList.length > 0) {
                for (int i = 0; i < this.uidInfoList.length; i++) {
                    UU_CircleOnlineUserStatus element = this.uidInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetBbsCircleShowOnlineUserStatusRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.uidInfoList == null ? 0 : this.uidInfoList.length;
                        UU_CircleOnlineUserStatus[] newArray = new UU_CircleOnlineUserStatus[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.uidInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_CircleOnlineUserStatus();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_CircleOnlineUserStatus();
                        input.readMessage(newArray[i]);
                        this.uidInfoList = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetBbsCircleShowOnlineUserStatusRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBbsCircleShowOnlineUserStatusRsp(), data);
        }

        public static UU_GetBbsCircleShowOnlineUserStatusRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBbsCircleShowOnlineUserStatusRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetUserTopBbsIdListReq extends
            ExtendableMessageNano<UU_GetUserTopBbsIdListReq> {
        private static volatile UU_GetUserTopBbsIdListReq[] _emptyArray;
        public int uid;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetUserTopBbsIdListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserTopBbsIdListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserTopBbsIdListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserTopBbsIdListReq clear() {
            baseReq = null;
            this.uid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.uid != 0) {
                output.writeInt32(2, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.uid);
            }
            return size;
        }

        @Override
        public UU_GetUserTopBbsIdListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.uid = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetUserTopBbsIdListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserTopBbsIdListReq(), data);
        }

        public static UU_GetUserTopBbsIdListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetUserTopBbsIdListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetUserTopBbsIdListRsp extends
            ExtendableMessageNano<UU_GetUserTopBbsIdListRsp> {
        private static volatile UU_GetUserTopBbsIdListRsp[] _emptyArray;
        public long[] bbsIdList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetUserTopBbsIdListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserTopBbsIdListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserTopBbsIdListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserTopBbsIdListRsp clear() {
            baseRsp = null;
            this.bbsIdList = WireFormatNano.EMPTY_LONG_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (this.bbsIdList != null && this.bbsIdList.length > 0) {
                for (int i = 0; i < this.bbsIdList.length; i++) {
                    output.writeInt64(2, this.bbsIdList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (this.bbsIdList != null && this.bbsIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.bbsIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.bbsIdList[i]);
                }
                size = size + dataSize + 1 * this.bbsIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetUserTopBbsIdListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.bbsIdList == null ? 0 : this.bbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        this.bbsIdList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.bbsIdList == null ? 0 : this.bbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        this.bbsIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetUserTopBbsIdListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserTopBbsIdListRsp(), data);
        }

        public static UU_GetUserTopBbsIdListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetUserTopBbsIdListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetNearbyBbsIdListReq extends
            ExtendableMessageNano<UU_GetNearbyBbsIdListReq> {
        private static volatile UU_GetNearbyBbsIdListReq[] _emptyArray;
        public int limit;
        public int offset;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetNearbyBbsIdListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetNearbyBbsIdListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetNearbyBbsIdListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetNearbyBbsIdListReq clear() {
            baseReq = null;
            this.offset = 0;
            this.limit = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (this.offset != 0) {
                output.writeInt32(2, this.offset);
            }
            if (this.limit != 0) {
                output.writeInt32(3, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetNearbyBbsIdListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        this.offset = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.limit = input.readInt32();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetNearbyBbsIdListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetNearbyBbsIdListReq(), data);
        }

        public static UU_GetNearbyBbsIdListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetNearbyBbsIdListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetNearbyBbsIdListRsp extends
            ExtendableMessageNano<UU_GetNearbyBbsIdListRsp> {
        private static volatile UU_GetNearbyBbsIdListRsp[] _emptyArray;
        public boolean isAllEnd;
        public int nextOffset;
        public long[] bbsIdList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetNearbyBbsIdListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetNearbyBbsIdListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetNearbyBbsIdListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetNearbyBbsIdListRsp clear() {
            baseRsp = null;
            this.bbsIdList = WireFormatNano.EMPTY_LONG_ARRAY;
            this.nextOffset = 0;
            this.isAllEnd = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (this.bbsIdList != null && this.bbsIdList.length > 0) {
                for (int i = 0; i < this.bbsIdList.length; i++) {
                    output.writeInt64(2, this.bbsIdList[i]);
                }
            }
            if (this.nextOffset != 0) {
                output.writeInt32(3, this.nextOffset);
            }
            if (this.isAllEnd) {
                output.writeBool(4, this.isAllEnd);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (this.bbsIdList != null && this.bbsIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.bbsIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.bbsIdList[i]);
                }
                size = size + dataSize + 1 * this.bbsIdList.length;
            }
            if (this.nextOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.nextOffset);
            }
            if (this.isAllEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.isAllEnd);
            }
            return size;
        }

        @Override
        public UU_GetNearbyBbsIdListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.bbsIdList == null ? 0 : this.bbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        this.bbsIdList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.bbsIdList == null ? 0 : this.bbsIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.bbsIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        this.bbsIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 24: {
                        this.nextOffset = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.isAllEnd = input.readBool();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetNearbyBbsIdListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetNearbyBbsIdListRsp(), data);
        }

        public static UU_GetNearbyBbsIdListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetNearbyBbsIdListRsp().mergeFrom(input);
        }
    }


}
