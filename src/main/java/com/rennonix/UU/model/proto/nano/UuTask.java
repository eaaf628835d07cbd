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
 * Protocol buffer nano messages of the UuTask service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuTask {

    public final static class UU_BatchGetChannelRankReq extends
            ExtendableMessageNano<UU_BatchGetChannelRankReq> {
        private static volatile UU_BatchGetChannelRankReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] labelIdList;
        public int rankType;
        public int page;
        public int pageSize;

        public static UU_BatchGetChannelRankReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelRankReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChannelRankReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetChannelRankReq clear() {
            baseReq = null;
            labelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            rankType = 0;
            page = 0;
            pageSize = 0;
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
            if (labelIdList != null && labelIdList.length > 0) {
                for (int i = 0; i < labelIdList.length; i++) {
                    output.writeInt32(2, labelIdList[i]);
                }
            }
            if (rankType != 0) {
                output.writeInt32(3, rankType);
            }
            if (page != 0) {
                output.writeInt32(4, page);
            }
            if (pageSize != 0) {
                output.writeInt32(5, pageSize);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (labelIdList != null && labelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < labelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(labelIdList[i]);
                }
                size = size + dataSize + 1 * labelIdList.length;
            }
            if (rankType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, rankType);
            }
            if (page != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, page);
            }
            if (pageSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, pageSize);
            }
            return size;
        }

        @Override
        public UU_BatchGetChannelRankReq mergeFrom(CodedInputByteBufferNano input)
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
                        int i = labelIdList == null ? 0 : labelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(labelIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        labelIdList = newArray;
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
                        int i = labelIdList == null ? 0 : labelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(labelIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        labelIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 24:
                        rankType = input.readInt32();
                        break;
                    case 32:
                        page = input.readInt32();
                        break;
                    case 40:
                        pageSize = input.readInt32();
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

        public static UU_BatchGetChannelRankReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelRankReq(), data);
        }

        public static UU_BatchGetChannelRankReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetChannelRankReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetChannelRankRsp extends
            ExtendableMessageNano<UU_BatchGetChannelRankRsp> {
        private static volatile UU_BatchGetChannelRankRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_LabelChannelRankInfo[] lableRankList;

        public static UU_BatchGetChannelRankRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelRankRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChannelRankRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetChannelRankRsp clear() {
            baseRsp = null;
            lableRankList = UU_LabelChannelRankInfo.emptyArray();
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
            if (lableRankList != null && lableRankList.length > 0) {
                for (int i = 0; i < lableRankList.length; i++) {
                    UU_LabelChannelRankInfo element = lableRankList[i];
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
            if (lableRankList != null && lableRankList.length > 0) {
                for (int i = 0; i < lableRankList.length; i++) {
                    UU_LabelChannelRankInfo element = lableRankList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetChannelRankRsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = lableRankList == null ? 0 : lableRankList.length;
                        UU_LabelChannelRankInfo[] newArray = new UU_LabelChannelRankInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(lableRankList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_LabelChannelRankInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_LabelChannelRankInfo();
                        input.readMessage(newArray[i]);
                        lableRankList = newArray;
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

        public static UU_BatchGetChannelRankRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelRankRsp(), data);
        }

        public static UU_BatchGetChannelRankRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetChannelRankRsp().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetUserTaskProgressReq extends
            ExtendableMessageNano<UU_BatchGetUserTaskProgressReq> {
        private static volatile UU_BatchGetUserTaskProgressReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_BatchGetUserTaskProgressReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserTaskProgressReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserTaskProgressReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetUserTaskProgressReq clear() {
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_BatchGetUserTaskProgressReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_BatchGetUserTaskProgressReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserTaskProgressReq(), data);
        }

        public static UU_BatchGetUserTaskProgressReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetUserTaskProgressReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetUserTaskProgressRsp extends
            ExtendableMessageNano<UU_BatchGetUserTaskProgressRsp> {
        private static volatile UU_BatchGetUserTaskProgressRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_BatchGetUserTaskProgressRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserTaskProgressRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserTaskProgressRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetUserTaskProgressRsp clear() {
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
        public UU_BatchGetUserTaskProgressRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_BatchGetUserTaskProgressRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserTaskProgressRsp(), data);
        }

        public static UU_BatchGetUserTaskProgressRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetUserTaskProgressRsp().mergeFrom(input);
        }
    }

    public final static class UU_ChannelLiteRankInfo extends
            ExtendableMessageNano<UU_ChannelLiteRankInfo> {
        private static volatile UU_ChannelLiteRankInfo[] _emptyArray;

        public static UU_ChannelLiteRankInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelLiteRankInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelLiteRankInfo() {
            clear();
        }

        public UU_ChannelLiteRankInfo clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public UU_ChannelLiteRankInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                }
            }
        }

        public static UU_ChannelLiteRankInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelLiteRankInfo(), data);
        }

        public static UU_ChannelLiteRankInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ChannelLiteRankInfo().mergeFrom(input);
        }
    }

    public final static class UU_CurrentTaskProgress extends
            ExtendableMessageNano<UU_CurrentTaskProgress> {
        private static volatile UU_CurrentTaskProgress[] _emptyArray;
        public int currentProgress;
        public int phase;

        public static UU_CurrentTaskProgress[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CurrentTaskProgress[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CurrentTaskProgress() {
            clear();
        }

        public UU_CurrentTaskProgress clear() {
            currentProgress = 0;
            phase = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (currentProgress != 0) {
                output.writeInt32(1, currentProgress);
            }
            if (phase != 0) {
                output.writeInt32(2, phase);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (currentProgress != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, currentProgress);
            }
            if (phase != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, phase);
            }
            return size;
        }

        @Override
        public UU_CurrentTaskProgress mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        currentProgress = input.readInt32();
                        break;
                    case 16:
                        phase = input.readInt32();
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

        public static UU_CurrentTaskProgress parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CurrentTaskProgress(), data);
        }

        public static UU_CurrentTaskProgress parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CurrentTaskProgress().mergeFrom(input);
        }
    }

    public final static class UU_GetChannelRankRsp extends
            ExtendableMessageNano<UU_GetChannelRankRsp> {
        private static volatile UU_GetChannelRankRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetChannelRankRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelRankRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelRankRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetChannelRankRsp clear() {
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
        public UU_GetChannelRankRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetChannelRankRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelRankRsp(), data);
        }

        public static UU_GetChannelRankRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetChannelRankRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetFreeBagItemReq extends
            ExtendableMessageNano<UU_GetFreeBagItemReq> {
        private static volatile UU_GetFreeBagItemReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UuCommon.UU_EventStayChannel stayChannel;

        public static UU_GetFreeBagItemReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFreeBagItemReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetFreeBagItemReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UuCommon.UU_EventStayChannel getStayChannel() {
            return stayChannel == null ? new UuCommon.UU_EventStayChannel() : stayChannel;
        }

        public void setStayChannel(UuCommon.UU_EventStayChannel stayChannel) {
            this.stayChannel = stayChannel;
        }

        public UU_GetFreeBagItemReq clear() {
            baseReq = null;
            stayChannel = null;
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
            if (stayChannel != null) {
                output.writeMessage(2, stayChannel);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (stayChannel != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, stayChannel);
            }
            return size;
        }

        @Override
        public UU_GetFreeBagItemReq mergeFrom(CodedInputByteBufferNano input)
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
                        if (stayChannel == null) {
                            stayChannel = new UuCommon.UU_EventStayChannel();
                        }
                        input.readMessage(stayChannel);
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

        public static UU_GetFreeBagItemReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFreeBagItemReq(), data);
        }

        public static UU_GetFreeBagItemReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetFreeBagItemReq().mergeFrom(input);
        }
    }

    public final static class UU_GetFreeBagItemRsp extends
            ExtendableMessageNano<UU_GetFreeBagItemRsp> {
        private static volatile UU_GetFreeBagItemRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetFreeBagItemRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFreeBagItemRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetFreeBagItemRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetFreeBagItemRsp clear() {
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
        public UU_GetFreeBagItemRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetFreeBagItemRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFreeBagItemRsp(), data);
        }

        public static UU_GetFreeBagItemRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetFreeBagItemRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetRankByTaskidReq extends
            ExtendableMessageNano<UU_GetRankByTaskidReq> {
        private static volatile UU_GetRankByTaskidReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int taskId;
        public String rankId;
        public int scoreType;
        public int limit;
        public int uid;

        public static UU_GetRankByTaskidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRankByTaskidReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRankByTaskidReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRankByTaskidReq clear() {
            baseReq = null;
            taskId = 0;
            rankId = "";
            scoreType = 0;
            this.limit = 0;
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
            if (taskId != 0) {
                output.writeInt32(2, taskId);
            }
            if (!rankId.equals("")) {
                output.writeString(3, rankId);
            }
            if (scoreType != 0) {
                output.writeInt32(4, scoreType);
            }
            if (this.limit != 0) {
                output.writeInt32(5, this.limit);
            }
            if (uid != 0) {
                output.writeInt32(6, uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (taskId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, taskId);
            }
            if (!rankId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, rankId);
            }
            if (scoreType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, scoreType);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.limit);
            }
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, uid);
            }
            return size;
        }

        @Override
        public UU_GetRankByTaskidReq mergeFrom(CodedInputByteBufferNano input)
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
                        taskId = input.readInt32();
                        break;
                    case 26:
                        rankId = input.readString();
                        break;
                    case 32:
                        scoreType = input.readInt32();
                        break;
                    case 40:
                        this.limit = input.readInt32();
                        break;
                    case 48:
                        uid = input.readInt32();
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

        public static UU_GetRankByTaskidReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRankByTaskidReq(), data);
        }

        public static UU_GetRankByTaskidReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRankByTaskidReq().mergeFrom(input);
        }
    }

    public final static class UU_GetRankByTaskidRsp extends
            ExtendableMessageNano<UU_GetRankByTaskidRsp> {
        private static volatile UU_GetRankByTaskidRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_RankInfo[] rankInfoList;

        public static UU_GetRankByTaskidRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRankByTaskidRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRankByTaskidRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetRankByTaskidRsp clear() {
            baseRsp = null;
            rankInfoList = UU_RankInfo.emptyArray();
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
            if (rankInfoList != null && rankInfoList.length > 0) {
                for (int i = 0; i < rankInfoList.length; i++) {
                    UU_RankInfo element = rankInfoList[i];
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
            if (rankInfoList != null && rankInfoList.length > 0) {
                for (int i = 0; i < rankInfoList.length; i++) {
                    UU_RankInfo element = rankInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetRankByTaskidRsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = rankInfoList == null ? 0 : rankInfoList.length;
                        UU_RankInfo[] newArray = new UU_RankInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(rankInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_RankInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_RankInfo();
                        input.readMessage(newArray[i]);
                        rankInfoList = newArray;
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

        public static UU_GetRankByTaskidRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRankByTaskidRsp(), data);
        }

        public static UU_GetRankByTaskidRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRankByTaskidRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetTaskRankReq extends
            ExtendableMessageNano<UU_GetTaskRankReq> {
        private static volatile UU_GetTaskRankReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetTaskRankReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetTaskRankReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetTaskRankReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetTaskRankReq clear() {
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetTaskRankReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetTaskRankReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetTaskRankReq(), data);
        }

        public static UU_GetTaskRankReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetTaskRankReq().mergeFrom(input);
        }
    }

    public final static class UU_GetTaskRankRsp extends
            ExtendableMessageNano<UU_GetTaskRankRsp> {
        private static volatile UU_GetTaskRankRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetTaskRankRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetTaskRankRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetTaskRankRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetTaskRankRsp clear() {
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
        public UU_GetTaskRankRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetTaskRankRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetTaskRankRsp(), data);
        }

        public static UU_GetTaskRankRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetTaskRankRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetUserHistoryTaskRecordReq extends
            ExtendableMessageNano<UU_GetUserHistoryTaskRecordReq> {
        private static volatile UU_GetUserHistoryTaskRecordReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetUserHistoryTaskRecordReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserHistoryTaskRecordReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserHistoryTaskRecordReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserHistoryTaskRecordReq clear() {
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetUserHistoryTaskRecordReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetUserHistoryTaskRecordReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserHistoryTaskRecordReq(), data);
        }

        public static UU_GetUserHistoryTaskRecordReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetUserHistoryTaskRecordReq().mergeFrom(input);
        }
    }

    public final static class UU_GetUserHistoryTaskRecordRsp extends
            ExtendableMessageNano<UU_GetUserHistoryTaskRecordRsp> {
        private static volatile UU_GetUserHistoryTaskRecordRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetUserHistoryTaskRecordRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserHistoryTaskRecordRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserHistoryTaskRecordRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserHistoryTaskRecordRsp clear() {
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
        public UU_GetUserHistoryTaskRecordRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetUserHistoryTaskRecordRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserHistoryTaskRecordRsp(), data);
        }

        public static UU_GetUserHistoryTaskRecordRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetUserHistoryTaskRecordRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetUserTaskProgressReq extends
            ExtendableMessageNano<UU_GetUserTaskProgressReq> {
        private static volatile UU_GetUserTaskProgressReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetUserTaskProgressReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserTaskProgressReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserTaskProgressReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserTaskProgressReq clear() {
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetUserTaskProgressReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetUserTaskProgressReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserTaskProgressReq(), data);
        }

        public static UU_GetUserTaskProgressReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetUserTaskProgressReq().mergeFrom(input);
        }
    }

    public final static class UU_GetUserTaskProgressRsp extends
            ExtendableMessageNano<UU_GetUserTaskProgressRsp> {
        private static volatile UU_GetUserTaskProgressRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetUserTaskProgressRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserTaskProgressRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserTaskProgressRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserTaskProgressRsp clear() {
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
        public UU_GetUserTaskProgressRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetUserTaskProgressRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserTaskProgressRsp(), data);
        }

        public static UU_GetUserTaskProgressRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetUserTaskProgressRsp().mergeFrom(input);
        }
    }

    public final static class UU_LabelChannelRankInfo extends
            ExtendableMessageNano<UU_LabelChannelRankInfo> {
        private static volatile UU_LabelChannelRankInfo[] _emptyArray;
        public int channelLabelId;
        public UU_ChannelLiteRankInfo[] rankList;

        public static UU_LabelChannelRankInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LabelChannelRankInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LabelChannelRankInfo() {
            clear();
        }

        public UU_LabelChannelRankInfo clear() {
            channelLabelId = 0;
            rankList = UU_ChannelLiteRankInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (channelLabelId != 0) {
                output.writeInt32(1, channelLabelId);
            }
            if (rankList != null && rankList.length > 0) {
                for (int i = 0; i < rankList.length; i++) {
                    UU_ChannelLiteRankInfo element = rankList[i];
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
            if (channelLabelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, channelLabelId);
            }
            if (rankList != null && rankList.length > 0) {
                for (int i = 0; i < rankList.length; i++) {
                    UU_ChannelLiteRankInfo element = rankList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_LabelChannelRankInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        channelLabelId = input.readInt32();
                        break;
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = rankList == null ? 0 : rankList.length;
                        UU_ChannelLiteRankInfo[] newArray = new UU_ChannelLiteRankInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(rankList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_ChannelLiteRankInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_ChannelLiteRankInfo();
                        input.readMessage(newArray[i]);
                        rankList = newArray;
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

        public static UU_LabelChannelRankInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LabelChannelRankInfo(), data);
        }

        public static UU_LabelChannelRankInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_LabelChannelRankInfo().mergeFrom(input);
        }
    }

    public final static class UU_LoveStrWallMsg extends
            ExtendableMessageNano<UU_LoveStrWallMsg> {
        private static volatile UU_LoveStrWallMsg[] _emptyArray;

        public static UU_LoveStrWallMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoveStrWallMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LoveStrWallMsg() {
            clear();
        }

        public UU_LoveStrWallMsg clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public UU_LoveStrWallMsg mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                }
            }
        }

        public static UU_LoveStrWallMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoveStrWallMsg(), data);
        }

        public static UU_LoveStrWallMsg parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_LoveStrWallMsg().mergeFrom(input);
        }
    }

    public final static class UU_RankInfo extends
            ExtendableMessageNano<UU_RankInfo> {
        private static volatile UU_RankInfo[] _emptyArray;
        public int id;

        public static UU_RankInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RankInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RankInfo() {
            clear();
        }

        public UU_RankInfo clear() {
            id = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (id != 0) {
                output.writeInt32(1, id);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (id != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            }
            return size;
        }

        @Override
        public UU_RankInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        id = input.readInt32();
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

        public static UU_RankInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RankInfo(), data);
        }

        public static UU_RankInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RankInfo().mergeFrom(input);
        }
    }

    public final static class UU_RewardItem extends
            ExtendableMessageNano<UU_RewardItem> {
        private static volatile UU_RewardItem[] _emptyArray;
        public int itemNum;
        public int maxDays;

        public static UU_RewardItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RewardItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RewardItem() {
            clear();
        }

        public UU_RewardItem clear() {
            itemNum = 0;
            maxDays = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (itemNum != 0) {
                output.writeInt32(1, itemNum);
            }
            if (maxDays != 0) {
                output.writeInt32(2, maxDays);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (itemNum != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, itemNum);
            }
            if (maxDays != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, maxDays);
            }
            return size;
        }

        @Override
        public UU_RewardItem mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        itemNum = input.readInt32();
                        break;
                    case 16:
                        maxDays = input.readInt32();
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

        public static UU_RewardItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RewardItem(), data);
        }

        public static UU_RewardItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RewardItem().mergeFrom(input);
        }
    }

    public final static class UU_TaskInfo extends
            ExtendableMessageNano<UU_TaskInfo> {
        private static volatile UU_TaskInfo[] _emptyArray;
        public int taskId;

        public static UU_TaskInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TaskInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_TaskInfo() {
            clear();
        }

        public UU_TaskInfo clear() {
            taskId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (taskId != 0) {
                output.writeInt32(1, taskId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (taskId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, taskId);
            }
            return size;
        }

        @Override
        public UU_TaskInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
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

        public static UU_TaskInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TaskInfo(), data);
        }

        public static UU_TaskInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_TaskInfo().mergeFrom(input);
        }
    }

    public final static class UU_TaskPhaseStandard extends
            ExtendableMessageNano<UU_TaskPhaseStandard> {
        private static volatile UU_TaskPhaseStandard[] _emptyArray;

        public static UU_TaskPhaseStandard[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TaskPhaseStandard[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_TaskPhaseStandard() {
            clear();
        }

        public UU_TaskPhaseStandard clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public UU_TaskPhaseStandard mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                }
            }
        }

        public static UU_TaskPhaseStandard parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TaskPhaseStandard(), data);
        }

        public static UU_TaskPhaseStandard parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_TaskPhaseStandard().mergeFrom(input);
        }
    }

    public final static class UU_TaskRankInfo extends
            ExtendableMessageNano<UU_TaskRankInfo> {
        private static volatile UU_TaskRankInfo[] _emptyArray;

        public static UU_TaskRankInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TaskRankInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_TaskRankInfo() {
            clear();
        }

        public UU_TaskRankInfo clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public UU_TaskRankInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                }
            }
        }

        public static UU_TaskRankInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TaskRankInfo(), data);
        }

        public static UU_TaskRankInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_TaskRankInfo().mergeFrom(input);
        }
    }

    public final static class UU_UpdateMyLoveMsgRsp extends
            ExtendableMessageNano<UU_UpdateMyLoveMsgRsp> {
        private static volatile UU_UpdateMyLoveMsgRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UpdateMyLoveMsgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateMyLoveMsgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateMyLoveMsgRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UpdateMyLoveMsgRsp clear() {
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
        public UU_UpdateMyLoveMsgRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_UpdateMyLoveMsgRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateMyLoveMsgRsp(), data);
        }

        public static UU_UpdateMyLoveMsgRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_UpdateMyLoveMsgRsp().mergeFrom(input);
        }
    }

    public final static class UU_UserTaskProgress extends
            ExtendableMessageNano<UU_UserTaskProgress> {
        private static volatile UU_UserTaskProgress[] _emptyArray;
        private UU_CurrentTaskProgress currentTaskProgress;

        public static UU_UserTaskProgress[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserTaskProgress[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserTaskProgress() {
            clear();
        }

        public UU_CurrentTaskProgress getCurrentTaskProgress() {
            return currentTaskProgress == null ? new UU_CurrentTaskProgress() : currentTaskProgress;
        }

        public void setCurrentTaskProgress(UU_CurrentTaskProgress currentTaskProgress) {
            this.currentTaskProgress = currentTaskProgress;
        }

        public UU_UserTaskProgress clear() {
            currentTaskProgress = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (currentTaskProgress != null) {
                output.writeMessage(1, currentTaskProgress);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (currentTaskProgress != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, currentTaskProgress);
            }
            return size;
        }

        @Override
        public UU_UserTaskProgress mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (currentTaskProgress == null) {
                            currentTaskProgress = new UU_CurrentTaskProgress();
                        }
                        input.readMessage(currentTaskProgress);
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

        public static UU_UserTaskProgress parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserTaskProgress(), data);
        }

        public static UU_UserTaskProgress parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_UserTaskProgress().mergeFrom(input);
        }
    }

}
