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
 * Protocol buffer nano messages of the UuVoiceCard service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuVoiceCard {

    public final static class UU_BatchGetCulledTopicReq extends
            ExtendableMessageNano<UU_BatchGetCulledTopicReq> {
        private static volatile UU_BatchGetCulledTopicReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] topicIdList;

        public static UU_BatchGetCulledTopicReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetCulledTopicReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetCulledTopicReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetCulledTopicReq clear() {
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
        public UU_BatchGetCulledTopicReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_BatchGetCulledTopicReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetCulledTopicReq(), data);
        }

        public static UU_BatchGetCulledTopicReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetCulledTopicReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetCulledTopicRsp extends
            ExtendableMessageNano<UU_BatchGetCulledTopicRsp> {
        private static volatile UU_BatchGetCulledTopicRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_CulledTopicInfo[] topicInfoList;

        public static UU_BatchGetCulledTopicRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetCulledTopicRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetCulledTopicRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetCulledTopicRsp clear() {
            baseRsp = null;
            topicInfoList = UU_CulledTopicInfo.emptyArray();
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
            if (topicInfoList != null && topicInfoList.length > 0) {
                for (int i = 0; i < topicInfoList.length; i++) {
                    UU_CulledTopicInfo element = topicInfoList[i];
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
            if (topicInfoList != null && topicInfoList.length > 0) {
                for (int i = 0; i < topicInfoList.length; i++) {
                    UU_CulledTopicInfo element = topicInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetCulledTopicRsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = topicInfoList == null ? 0 : topicInfoList.length;
                        UU_CulledTopicInfo[] newArray = new UU_CulledTopicInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(topicInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_CulledTopicInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_CulledTopicInfo();
                        input.readMessage(newArray[i]);
                        topicInfoList = newArray;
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

        public static UU_BatchGetCulledTopicRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetCulledTopicRsp(), data);
        }

        public static UU_BatchGetCulledTopicRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetCulledTopicRsp().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetFindFriendInfoReq extends
            ExtendableMessageNano<UU_BatchGetFindFriendInfoReq> {
        private static volatile UU_BatchGetFindFriendInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] uidList;

        public static UU_BatchGetFindFriendInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetFindFriendInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetFindFriendInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetFindFriendInfoReq clear() {
            baseReq = null;
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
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
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.writeInt32(2, uidList[i]);
                }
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
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(uidList[i]);
                }
                size += dataSize;
                size += 1 * uidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetFindFriendInfoReq mergeFrom(CodedInputByteBufferNano input)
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
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 16);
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetFindFriendInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetFindFriendInfoReq(), data);
        }

        public static UU_BatchGetFindFriendInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetFindFriendInfoReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetFindFriendInfoRsp extends
            ExtendableMessageNano<UU_BatchGetFindFriendInfoRsp> {
        private static volatile UU_BatchGetFindFriendInfoRsp[] _emptyArray;
        public UU_FindFriendInfo[] findFriendInfoList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_BatchGetFindFriendInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetFindFriendInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetFindFriendInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetFindFriendInfoRsp clear() {
            baseRsp = null;
            this.findFriendInfoList = UU_FindFriendInfo.emptyArray();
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
            if (this.findFriendInfoList != null && this.findFriendInfoList.length > 0) {
                for (int i = 0; i < this.findFriendInfoList.length; i++) {
                    UU_FindFriendInfo element = this.findFriendInfoList[i];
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
            if (this.findFriendInfoList != null && this.findFriendInfoList.length > 0) {
                for (int i = 0; i < this.findFriendInfoList.length; i++) {
                    UU_FindFriendInfo element = this.findFriendInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetFindFriendInfoRsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = this.findFriendInfoList == null ? 0 : this.findFriendInfoList.length;
                        UU_FindFriendInfo[] newArray = new UU_FindFriendInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.findFriendInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_FindFriendInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_FindFriendInfo();
                        input.readMessage(newArray[i]);
                        this.findFriendInfoList = newArray;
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

        public static UU_BatchGetFindFriendInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetFindFriendInfoRsp(), data);
        }

        public static UU_BatchGetFindFriendInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetFindFriendInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetFollowStatusReq extends
            ExtendableMessageNano<UU_BatchGetFollowStatusReq> {
        private static volatile UU_BatchGetFollowStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] uidList;

        public static UU_BatchGetFollowStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetFollowStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetFollowStatusReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetFollowStatusReq clear() {
            baseReq = null;
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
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
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.writeInt32(2, uidList[i]);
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
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(uidList[i]);
                }
                size = size + dataSize + 1 * uidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetFollowStatusReq mergeFrom(CodedInputByteBufferNano input)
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetFollowStatusReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetFollowStatusReq(), data);
        }

        public static UU_BatchGetFollowStatusReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetFollowStatusReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetFollowStatusRsp extends
            ExtendableMessageNano<UU_BatchGetFollowStatusRsp> {
        private static volatile UU_BatchGetFollowStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public java.util.Map<Integer, Integer> uidFollowStatusMap;

        public static UU_BatchGetFollowStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetFollowStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetFollowStatusRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetFollowStatusRsp clear() {
            baseRsp = null;
            uidFollowStatusMap = null;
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
            if (uidFollowStatusMap != null) {
                InternalNano.serializeMapField(output, uidFollowStatusMap, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (uidFollowStatusMap != null) {
                size += InternalNano.computeMapFieldSize(uidFollowStatusMap, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            return size;
        }

        @Override
        public UU_BatchGetFollowStatusRsp mergeFrom(CodedInputByteBufferNano input)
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
                        uidFollowStatusMap = InternalNano.mergeMapEntry(input, uidFollowStatusMap, MapFactories.getMapFactory(), InternalNano.TYPE_INT32, InternalNano.TYPE_INT32, null, 8, 16);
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

        public static UU_BatchGetFollowStatusRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetFollowStatusRsp(), data);
        }

        public static UU_BatchGetFollowStatusRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetFollowStatusRsp().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetRandomGuidePictureListByTypeReq extends
            ExtendableMessageNano<UU_BatchGetRandomGuidePictureListByTypeReq> {
        private static volatile UU_BatchGetRandomGuidePictureListByTypeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] typeIdList;
        public int limit;

        public static UU_BatchGetRandomGuidePictureListByTypeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRandomGuidePictureListByTypeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetRandomGuidePictureListByTypeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetRandomGuidePictureListByTypeReq clear() {
            baseReq = null;
            typeIdList = WireFormatNano.EMPTY_INT_ARRAY;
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
            if (typeIdList != null && typeIdList.length > 0) {
                for (int i = 0; i < typeIdList.length; i++) {
                    output.writeInt32(2, typeIdList[i]);
                }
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
            if (typeIdList != null && typeIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < typeIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(typeIdList[i]);
                }
                size = size + dataSize + 1 * typeIdList.length;
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.limit);
            }
            return size;
        }

        @Override
        public UU_BatchGetRandomGuidePictureListByTypeReq mergeFrom(CodedInputByteBufferNano input)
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
                        int i = typeIdList == null ? 0 : typeIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(typeIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        typeIdList = newArray;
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
                        int i = typeIdList == null ? 0 : typeIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(typeIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        typeIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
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

        public static UU_BatchGetRandomGuidePictureListByTypeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRandomGuidePictureListByTypeReq(), data);
        }

        public static UU_BatchGetRandomGuidePictureListByTypeReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetRandomGuidePictureListByTypeReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetRandomGuidePictureListByTypeRsp extends
            ExtendableMessageNano<UU_BatchGetRandomGuidePictureListByTypeRsp> {
        private static volatile UU_BatchGetRandomGuidePictureListByTypeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_GuidePictureInfo[] pictureInfo;

        public static UU_BatchGetRandomGuidePictureListByTypeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRandomGuidePictureListByTypeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetRandomGuidePictureListByTypeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetRandomGuidePictureListByTypeRsp clear() {
            baseRsp = null;
            pictureInfo = UU_GuidePictureInfo.emptyArray();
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
            if (pictureInfo != null && pictureInfo.length > 0) {
                for (int i = 0; i < pictureInfo.length; i++) {
                    UU_GuidePictureInfo element = pictureInfo[i];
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
            if (pictureInfo != null && pictureInfo.length > 0) {
                for (int i = 0; i < pictureInfo.length; i++) {
                    UU_GuidePictureInfo element = pictureInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetRandomGuidePictureListByTypeRsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = pictureInfo == null ? 0 : pictureInfo.length;
                        UU_GuidePictureInfo[] newArray = new UU_GuidePictureInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(pictureInfo, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GuidePictureInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GuidePictureInfo();
                        input.readMessage(newArray[i]);
                        pictureInfo = newArray;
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

        public static UU_BatchGetRandomGuidePictureListByTypeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRandomGuidePictureListByTypeRsp(), data);
        }

        public static UU_BatchGetRandomGuidePictureListByTypeRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetRandomGuidePictureListByTypeRsp().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetUserVoiceTagReq extends
            ExtendableMessageNano<UU_BatchGetUserVoiceTagReq> {
        private static volatile UU_BatchGetUserVoiceTagReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] uidList;

        public static UU_BatchGetUserVoiceTagReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserVoiceTagReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserVoiceTagReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetUserVoiceTagReq clear() {
            baseReq = null;
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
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
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.writeInt32(2, uidList[i]);
                }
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
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(uidList[i]);
                }
                size += dataSize;
                size += 1 * uidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetUserVoiceTagReq mergeFrom(CodedInputByteBufferNano input)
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
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 16);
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetUserVoiceTagReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserVoiceTagReq(), data);
        }

        public static UU_BatchGetUserVoiceTagReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetUserVoiceTagReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetUserVoiceTagRsp extends
            ExtendableMessageNano<UU_BatchGetUserVoiceTagRsp> {
        private static volatile UU_BatchGetUserVoiceTagRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_UserVoiceTagInfo[] infoList;

        public static UU_BatchGetUserVoiceTagRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserVoiceTagRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserVoiceTagRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetUserVoiceTagRsp clear() {
            baseRsp = null;
            infoList = UuCommon.UU_UserVoiceTagInfo.emptyArray();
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
                    UuCommon.UU_UserVoiceTagInfo element = infoList[i];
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
                    UuCommon.UU_UserVoiceTagInfo element = infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetUserVoiceTagRsp mergeFrom(CodedInputByteBufferNano input)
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
                        UuCommon.UU_UserVoiceTagInfo[] newArray = new UuCommon.UU_UserVoiceTagInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(infoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_UserVoiceTagInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_UserVoiceTagInfo();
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

        public static UU_BatchGetUserVoiceTagRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserVoiceTagRsp(), data);
        }

        public static UU_BatchGetUserVoiceTagRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetUserVoiceTagRsp().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetVoiceInfoReq extends
            ExtendableMessageNano<UU_BatchGetVoiceInfoReq> {
        private static volatile UU_BatchGetVoiceInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private long[] voiceIdList;

        public static UU_BatchGetVoiceInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetVoiceInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetVoiceInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public long[] getVoiceIdList() {
            return voiceIdList == null ? WireFormatNano.EMPTY_LONG_ARRAY : voiceIdList;
        }

        public void setVoiceIdList(long[] voiceIdList) {
            this.voiceIdList = voiceIdList;
        }

        public UU_BatchGetVoiceInfoReq clear() {
            baseReq = null;
            voiceIdList = WireFormatNano.EMPTY_LONG_ARRAY;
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
            if (voiceIdList != null && voiceIdList.length > 0) {
                for (int i = 0; i < voiceIdList.length; i++) {
                    output.writeInt64(2, voiceIdList[i]);
                }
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
            if (voiceIdList != null && voiceIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < voiceIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt64SizeNoTag(voiceIdList[i]);
                }
                size += dataSize;
                size += 1 * voiceIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetVoiceInfoReq mergeFrom(CodedInputByteBufferNano input)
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
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 16);
                        int i = voiceIdList == null ? 0 : voiceIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(voiceIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        voiceIdList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = voiceIdList == null ? 0 : voiceIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(voiceIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        voiceIdList = newArray;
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

        public static UU_BatchGetVoiceInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetVoiceInfoReq(), data);
        }

        public static UU_BatchGetVoiceInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetVoiceInfoReq().mergeFrom(input);
        }
    }

    public final static class UU_BatchGetVoiceInfoRsp extends
            ExtendableMessageNano<UU_BatchGetVoiceInfoRsp> {
        private static volatile UU_BatchGetVoiceInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_VoiceInfo[] vocieInfoList;
        private UuCommon.UU_VoiceInfo[] voiceList;
        public int errCode;

        public static UU_BatchGetVoiceInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetVoiceInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetVoiceInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_VoiceInfo[] getVocieInfoList() {
            return vocieInfoList == null ? UuCommon.UU_VoiceInfo.emptyArray() : vocieInfoList;
        }

        public void setVocieInfoList(UuCommon.UU_VoiceInfo[] vocieInfoList) {
            this.vocieInfoList = vocieInfoList;
        }

        public UuCommon.UU_VoiceInfo[] getVoiceList() {
            return voiceList == null ? UuCommon.UU_VoiceInfo.emptyArray() : voiceList;
        }

        public void setVoiceList(UuCommon.UU_VoiceInfo[] voiceList) {
            this.voiceList = voiceList;
        }

        public UU_BatchGetVoiceInfoRsp clear() {
            baseRsp = null;
            vocieInfoList = UuCommon.UU_VoiceInfo.emptyArray();
            voiceList = UuCommon.UU_VoiceInfo.emptyArray();
            errCode = 0;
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
            if (vocieInfoList != null && vocieInfoList.length > 0) {
                for (int i = 0; i < vocieInfoList.length; i++) {
                    UuCommon.UU_VoiceInfo element = vocieInfoList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (voiceList != null && voiceList.length > 0) {
                for (int i = 0; i < voiceList.length; i++) {
                    UuCommon.UU_VoiceInfo element = voiceList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (errCode != 0) {
                output.writeInt32(4, errCode);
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
            if (vocieInfoList != null && vocieInfoList.length > 0) {
                for (int i = 0; i < vocieInfoList.length; i++) {
                    UuCommon.UU_VoiceInfo element = vocieInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            if (voiceList != null && voiceList.length > 0) {
                for (int i = 0; i < voiceList.length; i++) {
                    UuCommon.UU_VoiceInfo element = voiceList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(3, element);
                    }
                }
            }
            if (errCode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, errCode);
            }
            return size;
        }

        @Override
        public UU_BatchGetVoiceInfoRsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = vocieInfoList == null ? 0 : vocieInfoList.length;
                        UuCommon.UU_VoiceInfo[] newArray = new UuCommon.UU_VoiceInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(vocieInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_VoiceInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_VoiceInfo();
                        input.readMessage(newArray[i]);
                        vocieInfoList = newArray;
                        break;
                    }
                    case 26: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = voiceList == null ? 0 : voiceList.length;
                        UuCommon.UU_VoiceInfo[] newArray = new UuCommon.UU_VoiceInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(voiceList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_VoiceInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_VoiceInfo();
                        input.readMessage(newArray[i]);
                        voiceList = newArray;
                        break;
                    }
                    case 32:
                        errCode = input.readInt32();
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

        public static UU_BatchGetVoiceInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetVoiceInfoRsp(), data);
        }

        public static UU_BatchGetVoiceInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetVoiceInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_CheckUserToneReq extends
            ExtendableMessageNano<UU_CheckUserToneReq> {
        private static volatile UU_CheckUserToneReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String voiceUrl;
        public boolean isRow;

        public static UU_CheckUserToneReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckUserToneReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckUserToneReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CheckUserToneReq clear() {
            baseReq = null;
            voiceUrl = "";
            isRow = false;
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
            if (!voiceUrl.equals("")) {
                output.writeString(2, voiceUrl);
            }
            if (isRow) {
                output.writeBool(3, isRow);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (!voiceUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, voiceUrl);
            }
            if (isRow) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, isRow);
            }
            return size;
        }

        @Override
        public UU_CheckUserToneReq mergeFrom(CodedInputByteBufferNano input)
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
                        voiceUrl = input.readString();
                        break;
                    case 24:
                        isRow = input.readBool();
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

        public static UU_CheckUserToneReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckUserToneReq(), data);
        }

        public static UU_CheckUserToneReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CheckUserToneReq().mergeFrom(input);
        }
    }

    public final static class UU_CheckUserToneRsp extends
            ExtendableMessageNano<UU_CheckUserToneRsp> {
        private static volatile UU_CheckUserToneRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_CheckUserToneRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckUserToneRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckUserToneRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CheckUserToneRsp clear() {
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
        public UU_CheckUserToneRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_CheckUserToneRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckUserToneRsp(), data);
        }

        public static UU_CheckUserToneRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CheckUserToneRsp().mergeFrom(input);
        }
    }

    public final static class UU_ClearUnreadLikeVoiceIdListReq extends
            ExtendableMessageNano<UU_ClearUnreadLikeVoiceIdListReq> {
        private static volatile UU_ClearUnreadLikeVoiceIdListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_ClearUnreadLikeVoiceIdListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ClearUnreadLikeVoiceIdListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ClearUnreadLikeVoiceIdListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_ClearUnreadLikeVoiceIdListReq clear() {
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
        public UU_ClearUnreadLikeVoiceIdListReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_ClearUnreadLikeVoiceIdListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ClearUnreadLikeVoiceIdListReq(), data);
        }

        public static UU_ClearUnreadLikeVoiceIdListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ClearUnreadLikeVoiceIdListReq().mergeFrom(input);
        }
    }

    public final static class UU_ClearUnreadLikeVoiceIdListRsp extends
            ExtendableMessageNano<UU_ClearUnreadLikeVoiceIdListRsp> {
        private static volatile UU_ClearUnreadLikeVoiceIdListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ClearUnreadLikeVoiceIdListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ClearUnreadLikeVoiceIdListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ClearUnreadLikeVoiceIdListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ClearUnreadLikeVoiceIdListRsp clear() {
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
        public UU_ClearUnreadLikeVoiceIdListRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_ClearUnreadLikeVoiceIdListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ClearUnreadLikeVoiceIdListRsp(), data);
        }

        public static UU_ClearUnreadLikeVoiceIdListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ClearUnreadLikeVoiceIdListRsp().mergeFrom(input);
        }
    }

    public final static class UU_CulledTopicInfo extends
            ExtendableMessageNano<UU_CulledTopicInfo> {
        private static volatile UU_CulledTopicInfo[] _emptyArray;
        public String bannerUrl;
        public String introWord;
        public int topicId;
        public String topicName;

        public static UU_CulledTopicInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CulledTopicInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CulledTopicInfo() {
            clear();
        }

        public UU_CulledTopicInfo clear() {
            bannerUrl = "";
            introWord = "";
            topicId = 0;
            topicName = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (bannerUrl != null && !bannerUrl.equals("")) {
                output.writeString(1, bannerUrl);
            }
            if (introWord != null && !introWord.equals("")) {
                output.writeString(2, introWord);
            }
            if (topicId != 0) {
                output.writeInt32(3, topicId);
            }
            if (topicName != null && !topicName.equals("")) {
                output.writeString(4, topicName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (bannerUrl != null && !bannerUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, bannerUrl);
            }
            if (introWord != null && !introWord.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, introWord);
            }
            if (topicId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, topicId);
            }
            if (topicName != null && !topicName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, topicName);
            }
            return size;
        }

        @Override
        public UU_CulledTopicInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        bannerUrl = input.readString();
                        break;
                    case 18:
                        introWord = input.readString();
                        break;
                    case 24:
                        topicId = input.readInt32();
                        break;
                    case 34:
                        topicName = input.readString();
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

        public static UU_CulledTopicInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CulledTopicInfo(), data);
        }

        public static UU_CulledTopicInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CulledTopicInfo().mergeFrom(input);
        }
    }

    public final static class UU_CulledTopicVoiceInfo extends
            ExtendableMessageNano<UU_CulledTopicVoiceInfo> {
        private static volatile UU_CulledTopicVoiceInfo[] _emptyArray;
        public boolean hasThumbUp;
        public int ranking;
        public long thumbNum;
        public int topicId;
        public String topicName;
        public long voiceId;
        public int voiceType;

        public static UU_CulledTopicVoiceInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CulledTopicVoiceInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CulledTopicVoiceInfo() {
            clear();
        }

        public UU_CulledTopicVoiceInfo clear() {
            hasThumbUp = false;
            ranking = 0;
            thumbNum = 0;
            topicId = 0;
            topicName = "";
            voiceId = 0;
            voiceType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (hasThumbUp) {
                output.writeBool(1, hasThumbUp);
            }
            if (ranking != 0) {
                output.writeInt32(2, ranking);
            }
            if (thumbNum != 0L) {
                output.writeInt64(3, thumbNum);
            }
            if (topicId != 0) {
                output.writeInt32(4, topicId);
            }
            if (topicName != null && !topicName.equals("")) {
                output.writeString(5, topicName);
            }
            if (voiceId != 0L) {
                output.writeInt64(6, voiceId);
            }
            if (voiceType != 0) {
                output.writeInt32(7, voiceType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hasThumbUp) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, hasThumbUp);
            }
            if (ranking != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, ranking);
            }
            if (thumbNum != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(3, thumbNum);
            }
            if (topicId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, topicId);
            }
            if (topicName != null && !topicName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, topicName);
            }
            if (voiceId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(6, voiceId);
            }
            if (voiceType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(7, voiceType);
            }
            return size;
        }

        @Override
        public UU_CulledTopicVoiceInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        hasThumbUp = input.readBool();
                        break;
                    case 16:
                        ranking = input.readInt32();
                        break;
                    case 24:
                        thumbNum = input.readInt64();
                        break;
                    case 32:
                        topicId = input.readInt32();
                        break;
                    case 42:
                        topicName = input.readString();
                        break;
                    case 48:
                        voiceId = input.readInt64();
                        break;
                    case 56:
                        voiceType = input.readInt32();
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

        public static UU_CulledTopicVoiceInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CulledTopicVoiceInfo(), data);
        }

        public static UU_CulledTopicVoiceInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CulledTopicVoiceInfo().mergeFrom(input);
        }
    }

    public final static class UU_DelVoiceReq extends
            ExtendableMessageNano<UU_DelVoiceReq> {
        private static volatile UU_DelVoiceReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public long voiceId;

        public static UU_DelVoiceReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DelVoiceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DelVoiceReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_DelVoiceReq clear() {
            baseReq = null;
            voiceId = 0;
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
            if (voiceId != 0L) {
                output.writeInt64(2, voiceId);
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
            if (voiceId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(2, voiceId);
            }
            return size;
        }

        @Override
        public UU_DelVoiceReq mergeFrom(CodedInputByteBufferNano input)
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
                        voiceId = input.readInt64();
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

        public static UU_DelVoiceReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DelVoiceReq(), data);
        }

        public static UU_DelVoiceReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_DelVoiceReq().mergeFrom(input);
        }
    }

    public final static class UU_DelVoiceRsp extends
            ExtendableMessageNano<UU_DelVoiceRsp> {
        private static volatile UU_DelVoiceRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_DelVoiceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DelVoiceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DelVoiceRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_DelVoiceRsp clear() {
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
        public UU_DelVoiceRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_DelVoiceRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DelVoiceRsp(), data);
        }

        public static UU_DelVoiceRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_DelVoiceRsp().mergeFrom(input);
        }
    }

    public final static class UU_DislikeInterestReq extends
            ExtendableMessageNano<UU_DislikeInterestReq> {
        private static volatile UU_DislikeInterestReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;
        public int recommendReason;
        public int dislikeType;
        public int circleType;

        public static UU_DislikeInterestReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DislikeInterestReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DislikeInterestReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_DislikeInterestReq clear() {
            baseReq = null;
            targetUid = 0;
            recommendReason = 0;
            dislikeType = 0;
            circleType = 0;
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
            if (targetUid != 0) {
                output.writeInt32(2, targetUid);
            }
            if (recommendReason != 0) {
                output.writeInt32(3, recommendReason);
            }
            if (dislikeType != 0) {
                output.writeInt32(4, dislikeType);
            }
            if (circleType != 0) {
                output.writeInt32(5, circleType);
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
            if (recommendReason != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, recommendReason);
            }
            if (dislikeType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, dislikeType);
            }
            if (circleType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, circleType);
            }
            return size;
        }

        @Override
        public UU_DislikeInterestReq mergeFrom(CodedInputByteBufferNano input)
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
                        targetUid = input.readInt32();
                        break;
                    case 24:
                        recommendReason = input.readInt32();
                        break;
                    case 32:
                        dislikeType = input.readInt32();
                        break;
                    case 40:
                        circleType = input.readInt32();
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

        public static UU_DislikeInterestReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DislikeInterestReq(), data);
        }

        public static UU_DislikeInterestReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_DislikeInterestReq().mergeFrom(input);
        }
    }

    public final static class UU_DislikeInterestRsp extends
            ExtendableMessageNano<UU_DislikeInterestRsp> {
        private static volatile UU_DislikeInterestRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int status;

        public static UU_DislikeInterestRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DislikeInterestRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DislikeInterestRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_DislikeInterestRsp clear() {
            baseRsp = null;
            status = 0;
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
            if (status != 0) {
                output.writeInt32(2, status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            }
            return size;
        }

        @Override
        public UU_DislikeInterestRsp mergeFrom(CodedInputByteBufferNano input)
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
                        status = input.readInt32();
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

        public static UU_DislikeInterestRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DislikeInterestRsp(), data);
        }

        public static UU_DislikeInterestRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_DislikeInterestRsp().mergeFrom(input);
        }
    }

    public final static class UU_DislikeVoiceReq extends
            ExtendableMessageNano<UU_DislikeVoiceReq> {
        private static volatile UU_DislikeVoiceReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public long voiceId;
        public String recommendReason;
        public int playDuration;

        public static UU_DislikeVoiceReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DislikeVoiceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DislikeVoiceReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_DislikeVoiceReq clear() {
            this.baseReq = null;
            this.voiceId = 0L;
            this.recommendReason = "";
            this.playDuration = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.voiceId != 0) {
                output.writeInt64(2, this.voiceId);
            }
            if (!this.recommendReason.equals("")) {
                output.writeString(3, this.recommendReason);
            }
            if (this.playDuration != 0) {
                output.writeInt32(4, this.playDuration);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.voiceId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.voiceId);
            }
            if (!this.recommendReason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.recommendReason);
            }
            if (this.playDuration != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.playDuration);
            }
            return size;
        }

        @Override
        public UU_DislikeVoiceReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.voiceId = input.readInt64();
                    break;
                }
                case 26: {
                    this.recommendReason = input.readString();
                    break;
                }
                case 32: {
                    this.playDuration = input.readInt32();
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

        public static UU_DislikeVoiceReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DislikeVoiceReq(), data);
        }

        public static UU_DislikeVoiceReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_DislikeVoiceReq().mergeFrom(input);
        }
    }

    public final static class UU_DislikeVoiceRsp extends
            ExtendableMessageNano<UU_DislikeVoiceRsp> {
        private static volatile UU_DislikeVoiceRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_DislikeVoiceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DislikeVoiceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DislikeVoiceRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_DislikeVoiceRsp clear() {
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
        public UU_DislikeVoiceRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_DislikeVoiceRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DislikeVoiceRsp(), data);
        }

        public static UU_DislikeVoiceRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_DislikeVoiceRsp().mergeFrom(input);
        }
    }

    public final static class UU_FindFriendFirstPageReq extends
            ExtendableMessageNano<UU_FindFriendFirstPageReq> {
        private static volatile UU_FindFriendFirstPageReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int findFriendType;

        public static UU_FindFriendFirstPageReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FindFriendFirstPageReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_FindFriendFirstPageReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_FindFriendFirstPageReq clear() {
            baseReq = null;
            findFriendType = 0;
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
            if (findFriendType != 0) {
                output.writeInt32(2, findFriendType);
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
            if (findFriendType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, findFriendType);
            }
            return size;
        }

        @Override
        public UU_FindFriendFirstPageReq mergeFrom(CodedInputByteBufferNano input)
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
                        findFriendType = input.readInt32();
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

        public static UU_FindFriendFirstPageReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FindFriendFirstPageReq(), data);
        }

        public static UU_FindFriendFirstPageReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_FindFriendFirstPageReq().mergeFrom(input);
        }
    }

    public final static class UU_FindFriendFirstPageRsp extends
            ExtendableMessageNano<UU_FindFriendFirstPageRsp> {
        private static volatile UU_FindFriendFirstPageRsp[] _emptyArray;
        public int[] offlineRecommendUserList;
        public int[] onlineOrInroomRecommendUserList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_FindFriendFirstPageRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FindFriendFirstPageRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_FindFriendFirstPageRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_FindFriendFirstPageRsp clear() {
            baseRsp = null;
            this.onlineOrInroomRecommendUserList = WireFormatNano.EMPTY_INT_ARRAY;
            this.offlineRecommendUserList = WireFormatNano.EMPTY_INT_ARRAY;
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
            if (this.onlineOrInroomRecommendUserList != null && this.onlineOrInroomRecommendUserList.length > 0) {
                for (int i = 0; i < this.onlineOrInroomRecommendUserList.length; i++) {
                    output.writeInt32(2, this.onlineOrInroomRecommendUserList[i]);
                }
            }
            if (this.offlineRecommendUserList != null && this.offlineRecommendUserList.length > 0) {
                for (int i = 0; i < this.offlineRecommendUserList.length; i++) {
                    output.writeInt32(3, this.offlineRecommendUserList[i]);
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
            if (this.onlineOrInroomRecommendUserList != null && this.onlineOrInroomRecommendUserList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.onlineOrInroomRecommendUserList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.onlineOrInroomRecommendUserList[i]);
                }
                size = size + dataSize + 1 * this.onlineOrInroomRecommendUserList.length;
            }
            if (this.offlineRecommendUserList != null && this.offlineRecommendUserList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.offlineRecommendUserList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.offlineRecommendUserList[i]);
                }
                size = size + dataSize + 1 * this.offlineRecommendUserList.length;
            }
            return size;
        }

        @Override
        public UU_FindFriendFirstPageRsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = this.onlineOrInroomRecommendUserList == null ? 0 : this.onlineOrInroomRecommendUserList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.onlineOrInroomRecommendUserList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.onlineOrInroomRecommendUserList = newArray;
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
                        int i = this.onlineOrInroomRecommendUserList == null ? 0 : this.onlineOrInroomRecommendUserList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.onlineOrInroomRecommendUserList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.onlineOrInroomRecommendUserList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 24: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                        int i = this.offlineRecommendUserList == null ? 0 : this.offlineRecommendUserList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.offlineRecommendUserList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.offlineRecommendUserList = newArray;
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
                        int i = this.offlineRecommendUserList == null ? 0 : this.offlineRecommendUserList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.offlineRecommendUserList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.offlineRecommendUserList = newArray;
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

        public static UU_FindFriendFirstPageRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FindFriendFirstPageRsp(), data);
        }

        public static UU_FindFriendFirstPageRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_FindFriendFirstPageRsp().mergeFrom(input);
        }
    }

    public final static class UU_FindFriendInfo extends
            ExtendableMessageNano<UU_FindFriendInfo> {
        private static volatile UU_FindFriendInfo[] _emptyArray;
        private UuCommon.UU_VoiceInfo cardInfo;
        public int channelId;
        public int tagId;
        private UuCommon.UU_UserLiteInfo userLiteInfo;
        private UuAccount.UU_UserOnlineInfo onlineStatusInfo;

        public static UU_FindFriendInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FindFriendInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_FindFriendInfo() {
            clear();
        }

        public UuCommon.UU_VoiceInfo getCardInfo() {
            return cardInfo == null ? new UuCommon.UU_VoiceInfo() : cardInfo;
        }

        public void setCardInfo(UuCommon.UU_VoiceInfo cardInfo) {
            this.cardInfo = cardInfo;
        }

        public UuCommon.UU_UserLiteInfo getUserLiteInfo() {
            return userLiteInfo == null ? new UuCommon.UU_UserLiteInfo() : userLiteInfo;
        }

        public void setUserLiteInfo(UuCommon.UU_UserLiteInfo userLiteInfo) {
            this.userLiteInfo = userLiteInfo;
        }

        public UuAccount.UU_UserOnlineInfo getOnlineStatusInfo() {
            return onlineStatusInfo == null ? new UuAccount.UU_UserOnlineInfo() : onlineStatusInfo;
        }

        public void setOnlineStatusInfo(UuAccount.UU_UserOnlineInfo onlineStatusInfo) {
            this.onlineStatusInfo = onlineStatusInfo;
        }

        public UU_FindFriendInfo clear() {
            cardInfo = null;
            channelId = 0;
            tagId = 0;
            userLiteInfo = null;
            onlineStatusInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (cardInfo != null) {
                output.writeMessage(1, cardInfo);
            }
            if (channelId != 0) {
                output.writeInt32(2, channelId);
            }
            if (tagId != 0) {
                output.writeInt32(3, tagId);
            }
            if (userLiteInfo != null) {
                output.writeMessage(4, userLiteInfo);
            }
            if (onlineStatusInfo != null) {
                output.writeMessage(5, onlineStatusInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (cardInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, cardInfo);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, channelId);
            }
            if (tagId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, tagId);
            }
            if (userLiteInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(4, userLiteInfo);
            }
            if (onlineStatusInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, onlineStatusInfo);
            }
            return size;
        }

        @Override
        public UU_FindFriendInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (cardInfo == null) {
                            cardInfo = new UuCommon.UU_VoiceInfo();
                        }
                        input.readMessage(cardInfo);
                        break;
                    case 16:
                        channelId = input.readInt32();
                        break;
                    case 24:
                        tagId = input.readInt32();
                        break;
                    case 34:
                        if (userLiteInfo == null) {
                            userLiteInfo = new UuCommon.UU_UserLiteInfo();
                        }
                        input.readMessage(userLiteInfo);
                        break;
                    case 42:
                        if (onlineStatusInfo == null) {
                            onlineStatusInfo = new UuAccount.UU_UserOnlineInfo();
                        }
                        input.readMessage(onlineStatusInfo);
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

        public static UU_FindFriendInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FindFriendInfo(), data);
        }

        public static UU_FindFriendInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_FindFriendInfo().mergeFrom(input);
        }
    }

    public final static class UU_GetCulledTopicListReq extends
            ExtendableMessageNano<UU_GetCulledTopicListReq> {
        private static volatile UU_GetCulledTopicListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetCulledTopicListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCulledTopicListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCulledTopicListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetCulledTopicListReq clear() {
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
        public UU_GetCulledTopicListReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetCulledTopicListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCulledTopicListReq(), data);
        }

        public static UU_GetCulledTopicListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCulledTopicListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetCulledTopicListRsp extends
            ExtendableMessageNano<UU_GetCulledTopicListRsp> {
        private static volatile UU_GetCulledTopicListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_CulledTopicInfo curTopic;
        private UU_CulledTopicInfo[] historyList;
        private UU_CulledTopicInfo nextTopic;

        public static UU_GetCulledTopicListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCulledTopicListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCulledTopicListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CulledTopicInfo getCurTopic() {
            return curTopic == null ? new UU_CulledTopicInfo() : curTopic;
        }

        public void setCurTopic(UU_CulledTopicInfo curTopic) {
            this.curTopic = curTopic;
        }

        public UU_CulledTopicInfo[] getHistoryList() {
            return historyList == null ? UU_CulledTopicInfo.emptyArray() : historyList;
        }

        public void setHistoryList(UU_CulledTopicInfo[] historyList) {
            this.historyList = historyList;
        }

        public UU_CulledTopicInfo getNextTopic() {
            return nextTopic == null ? new UU_CulledTopicInfo() : nextTopic;
        }

        public void setNextTopic(UU_CulledTopicInfo nextTopic) {
            this.nextTopic = nextTopic;
        }

        public UU_GetCulledTopicListRsp clear() {
            baseRsp = null;
            curTopic = null;
            historyList = UU_CulledTopicInfo.emptyArray();
            nextTopic = null;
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
            if (curTopic != null) {
                output.writeMessage(2, curTopic);
            }
            if (historyList != null && historyList.length > 0) {
                for (int i = 0; i < historyList.length; i++) {
                    UU_CulledTopicInfo element = historyList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (nextTopic != null) {
                output.writeMessage(4, nextTopic);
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
            if (curTopic != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, curTopic);
            }
            if (historyList != null && historyList.length > 0) {
                for (int i = 0; i < historyList.length; i++) {
                    UU_CulledTopicInfo element = historyList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(3, element);
                    }
                }
            }
            if (nextTopic != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(4, nextTopic);
            }
            return size;
        }

        @Override
        public UU_GetCulledTopicListRsp mergeFrom(CodedInputByteBufferNano input)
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
                        if (curTopic == null) {
                            curTopic = new UU_CulledTopicInfo();
                        }
                        input.readMessage(curTopic);
                        break;
                    case 26: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = historyList == null ? 0 : historyList.length;
                        UU_CulledTopicInfo[] newArray = new UU_CulledTopicInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(historyList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_CulledTopicInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_CulledTopicInfo();
                        input.readMessage(newArray[i]);
                        historyList = newArray;
                        break;
                    }
                    case 34:
                        if (nextTopic == null) {
                            nextTopic = new UU_CulledTopicInfo();
                        }
                        input.readMessage(nextTopic);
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

        public static UU_GetCulledTopicListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCulledTopicListRsp(), data);
        }

        public static UU_GetCulledTopicListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCulledTopicListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetCulledTopicPreviewRsp extends
            ExtendableMessageNano<UU_GetCulledTopicPreviewRsp> {
        private static volatile UU_GetCulledTopicPreviewRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int curTopicId;

        public static UU_GetCulledTopicPreviewRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCulledTopicPreviewRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCulledTopicPreviewRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetCulledTopicPreviewRsp clear() {
            baseRsp = null;
            curTopicId = 0;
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
            if (curTopicId != 0) {
                output.writeInt32(2, curTopicId);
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
            if (curTopicId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, curTopicId);
            }
            return size;
        }

        @Override
        public UU_GetCulledTopicPreviewRsp mergeFrom(CodedInputByteBufferNano input)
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
                        curTopicId = input.readInt32();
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

        public static UU_GetCulledTopicPreviewRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCulledTopicPreviewRsp(), data);
        }

        public static UU_GetCulledTopicPreviewRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCulledTopicPreviewRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetCulledTopicVoiceListReq extends
            ExtendableMessageNano<UU_GetCulledTopicVoiceListReq> {
        private static volatile UU_GetCulledTopicVoiceListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int topicId;

        public static UU_GetCulledTopicVoiceListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCulledTopicVoiceListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCulledTopicVoiceListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetCulledTopicVoiceListReq clear() {
            baseReq = null;
            topicId = 0;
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
            if (topicId != 0) {
                output.writeInt32(2, topicId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (topicId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, topicId);
            }
            return size;
        }

        @Override
        public UU_GetCulledTopicVoiceListReq mergeFrom(CodedInputByteBufferNano input)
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
                        topicId = input.readInt32();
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

        public static UU_GetCulledTopicVoiceListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCulledTopicVoiceListReq(), data);
        }

        public static UU_GetCulledTopicVoiceListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCulledTopicVoiceListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetCulledTopicVoiceListRsp extends
            ExtendableMessageNano<UU_GetCulledTopicVoiceListRsp> {
        private static volatile UU_GetCulledTopicVoiceListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_CulledTopicVoiceInfo[] voiceList;

        public static UU_GetCulledTopicVoiceListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCulledTopicVoiceListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCulledTopicVoiceListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetCulledTopicVoiceListRsp clear() {
            baseRsp = null;
            voiceList = UU_CulledTopicVoiceInfo.emptyArray();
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
            if (voiceList != null && voiceList.length > 0) {
                for (int i = 0; i < voiceList.length; i++) {
                    UU_CulledTopicVoiceInfo element = voiceList[i];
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
            if (voiceList != null && voiceList.length > 0) {
                for (int i = 0; i < voiceList.length; i++) {
                    UU_CulledTopicVoiceInfo element = voiceList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetCulledTopicVoiceListRsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = voiceList == null ? 0 : voiceList.length;
                        UU_CulledTopicVoiceInfo[] newArray = new UU_CulledTopicVoiceInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(voiceList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_CulledTopicVoiceInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_CulledTopicVoiceInfo();
                        input.readMessage(newArray[i]);
                        voiceList = newArray;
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

        public static UU_GetCulledTopicVoiceListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCulledTopicVoiceListRsp(), data);
        }

        public static UU_GetCulledTopicVoiceListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetCulledTopicVoiceListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetFollowStatusReq extends
            ExtendableMessageNano<UU_GetFollowStatusReq> {
        private static volatile UU_GetFollowStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetFollowStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFollowStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetFollowStatusReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetFollowStatusReq clear() {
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
        public UU_GetFollowStatusReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetFollowStatusReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFollowStatusReq(), data);
        }

        public static UU_GetFollowStatusReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetFollowStatusReq().mergeFrom(input);
        }
    }

    public final static class UU_GetFollowStatusRsp extends
            ExtendableMessageNano<UU_GetFollowStatusRsp> {
        private static volatile UU_GetFollowStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int followStatus;

        public static UU_GetFollowStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFollowStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetFollowStatusRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetFollowStatusRsp clear() {
            baseRsp = null;
            followStatus = 0;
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
            if (followStatus != 0) {
                output.writeInt32(2, followStatus);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (followStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, followStatus);
            }
            return size;
        }

        @Override
        public UU_GetFollowStatusRsp mergeFrom(CodedInputByteBufferNano input)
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
                        followStatus = input.readInt32();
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

        public static UU_GetFollowStatusRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFollowStatusRsp(), data);
        }

        public static UU_GetFollowStatusRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetFollowStatusRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetGuideDialogueBlockReq extends
            ExtendableMessageNano<UU_GetGuideDialogueBlockReq> {
        private static volatile UU_GetGuideDialogueBlockReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int blockId;

        public static UU_GetGuideDialogueBlockReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGuideDialogueBlockReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGuideDialogueBlockReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetGuideDialogueBlockReq clear() {
            baseReq = null;
            blockId = 0;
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
            if (blockId != 0) {
                output.writeInt32(2, blockId);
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
            if (blockId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, blockId);
            }
            return size;
        }

        @Override
        public UU_GetGuideDialogueBlockReq mergeFrom(CodedInputByteBufferNano input)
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
                        blockId = input.readInt32();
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

        public static UU_GetGuideDialogueBlockReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGuideDialogueBlockReq(), data);
        }

        public static UU_GetGuideDialogueBlockReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetGuideDialogueBlockReq().mergeFrom(input);
        }
    }

    public static final class UU_GetGuideDialogueBlockRsp extends ExtendableMessageNano<UU_GetGuideDialogueBlockRsp> {
        private static volatile UU_GetGuideDialogueBlockRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int remainVoiceCardCount;
        public UU_GuideDialogueBlockInfo blockInfo;

        public static UU_GetGuideDialogueBlockRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGuideDialogueBlockRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGuideDialogueBlockRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetGuideDialogueBlockRsp clear() {
            this.baseRsp = null;
            this.remainVoiceCardCount = 0;
            this.blockInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.remainVoiceCardCount != 0) {
                output.writeInt32(2, this.remainVoiceCardCount);
            }
            if (this.blockInfo != null) {
                output.writeMessage(3, this.blockInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.remainVoiceCardCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.remainVoiceCardCount);
            }
            if (this.blockInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.blockInfo);
            }
            return size;
        }

        @Override
        public UU_GetGuideDialogueBlockRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.remainVoiceCardCount = input.readInt32();
                    break;
                }
                case 26: {
                    if (this.blockInfo == null) {
                        this.blockInfo = new UU_GuideDialogueBlockInfo();
                    }
                    input.readMessage(this.blockInfo);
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

        public static UU_GetGuideDialogueBlockRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGuideDialogueBlockRsp(), data);
        }

        public static UU_GetGuideDialogueBlockRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGuideDialogueBlockRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetGuideMusicBlockReq extends
            ExtendableMessageNano<UU_GetGuideMusicBlockReq> {
        private static volatile UU_GetGuideMusicBlockReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int blockId;

        public static UU_GetGuideMusicBlockReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGuideMusicBlockReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGuideMusicBlockReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetGuideMusicBlockReq clear() {
            baseReq = null;
            blockId = 0;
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
            if (blockId != 0) {
                output.writeInt32(2, blockId);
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
            if (blockId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, blockId);
            }
            return size;
        }

        @Override
        public UU_GetGuideMusicBlockReq mergeFrom(CodedInputByteBufferNano input)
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
                        blockId = input.readInt32();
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

        public static UU_GetGuideMusicBlockReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGuideMusicBlockReq(), data);
        }

        public static UU_GetGuideMusicBlockReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetGuideMusicBlockReq().mergeFrom(input);
        }
    }

    public static final class UU_GetGuideMusicBlockRsp extends ExtendableMessageNano<UU_GetGuideMusicBlockRsp> {
        private static volatile UU_GetGuideMusicBlockRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_GuideMusicBlockInfo blockInfo;

        public static UU_GetGuideMusicBlockRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGuideMusicBlockRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGuideMusicBlockRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetGuideMusicBlockRsp clear() {
            this.baseRsp = null;
            this.blockInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.blockInfo != null) {
                output.writeMessage(2, this.blockInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.blockInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.blockInfo);
            }
            return size;
        }

        @Override
        public UU_GetGuideMusicBlockRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.blockInfo == null) {
                        this.blockInfo = new UU_GuideMusicBlockInfo();
                    }
                    input.readMessage(this.blockInfo);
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

        public static UU_GetGuideMusicBlockRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGuideMusicBlockRsp(), data);
        }

        public static UU_GetGuideMusicBlockRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGuideMusicBlockRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetGuidePictureTypeReq extends
            ExtendableMessageNano<UU_GetGuidePictureTypeReq> {
        private static volatile UU_GetGuidePictureTypeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetGuidePictureTypeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGuidePictureTypeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGuidePictureTypeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetGuidePictureTypeReq clear() {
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
        public UU_GetGuidePictureTypeReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetGuidePictureTypeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGuidePictureTypeReq(), data);
        }

        public static UU_GetGuidePictureTypeReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetGuidePictureTypeReq().mergeFrom(input);
        }
    }

    public final static class UU_GetGuidePictureTypeRsp extends
            ExtendableMessageNano<UU_GetGuidePictureTypeRsp> {
        private static volatile UU_GetGuidePictureTypeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_GuidePictureTypeInfo[] pictureTypeInfo;

        public static UU_GetGuidePictureTypeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGuidePictureTypeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGuidePictureTypeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetGuidePictureTypeRsp clear() {
            baseRsp = null;
            pictureTypeInfo = UU_GuidePictureTypeInfo.emptyArray();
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
            if (pictureTypeInfo != null && pictureTypeInfo.length > 0) {
                for (int i = 0; i < pictureTypeInfo.length; i++) {
                    UU_GuidePictureTypeInfo element = pictureTypeInfo[i];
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
            if (pictureTypeInfo != null && pictureTypeInfo.length > 0) {
                for (int i = 0; i < pictureTypeInfo.length; i++) {
                    UU_GuidePictureTypeInfo element = pictureTypeInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetGuidePictureTypeRsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = pictureTypeInfo == null ? 0 : pictureTypeInfo.length;
                        UU_GuidePictureTypeInfo[] newArray = new UU_GuidePictureTypeInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(pictureTypeInfo, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GuidePictureTypeInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GuidePictureTypeInfo();
                        input.readMessage(newArray[i]);
                        pictureTypeInfo = newArray;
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

        public static UU_GetGuidePictureTypeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGuidePictureTypeRsp(), data);
        }

        public static UU_GetGuidePictureTypeRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetGuidePictureTypeRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetGuideTagMetaDataReq extends
            ExtendableMessageNano<UU_GetGuideTagMetaDataReq> {
        private static volatile UU_GetGuideTagMetaDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetGuideTagMetaDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGuideTagMetaDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGuideTagMetaDataReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetGuideTagMetaDataReq clear() {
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
        public UU_GetGuideTagMetaDataReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetGuideTagMetaDataReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGuideTagMetaDataReq(), data);
        }

        public static UU_GetGuideTagMetaDataReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetGuideTagMetaDataReq().mergeFrom(input);
        }
    }

    public final static class UU_GetGuideTagMetaDataRsp extends
            ExtendableMessageNano<UU_GetGuideTagMetaDataRsp> {
        private static volatile UU_GetGuideTagMetaDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_GuideTagMetaData metaData;

        public static UU_GetGuideTagMetaDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGuideTagMetaDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGuideTagMetaDataRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GuideTagMetaData getMetaData() {
            return metaData == null ? new UU_GuideTagMetaData() : metaData;
        }

        public void setMetaData(UU_GuideTagMetaData metaData) {
            this.metaData = metaData;
        }

        public UU_GetGuideTagMetaDataRsp clear() {
            baseRsp = null;
            metaData = null;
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
            if (metaData != null) {
                output.writeMessage(2, metaData);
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
            if (metaData != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, metaData);
            }
            return size;
        }

        @Override
        public UU_GetGuideTagMetaDataRsp mergeFrom(CodedInputByteBufferNano input)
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
                        if (metaData == null) {
                            metaData = new UU_GuideTagMetaData();
                        }
                        input.readMessage(metaData);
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

        public static UU_GetGuideTagMetaDataRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGuideTagMetaDataRsp(), data);
        }

        public static UU_GetGuideTagMetaDataRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetGuideTagMetaDataRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetLikeVoiceIdListReq extends
            ExtendableMessageNano<UU_GetLikeVoiceIdListReq> {
        private static volatile UU_GetLikeVoiceIdListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int limit;
        public int offset;
        public int selectDate;

        public static UU_GetLikeVoiceIdListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLikeVoiceIdListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLikeVoiceIdListReq() {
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

        public UU_GetLikeVoiceIdListReq clear() {
            baseReq = null;
            limit = 0;
            offset = 0;
            selectDate = 0;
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
            if (selectDate != 0) {
                output.writeInt32(4, selectDate);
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
            if (selectDate != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, selectDate);
            }
            return size;
        }

        @Override
        public UU_GetLikeVoiceIdListReq mergeFrom(CodedInputByteBufferNano input)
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
                        selectDate = input.readInt32();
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

        public static UU_GetLikeVoiceIdListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLikeVoiceIdListReq(), data);
        }

        public static UU_GetLikeVoiceIdListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLikeVoiceIdListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetLikeVoiceIdListRsp extends
            ExtendableMessageNano<UU_GetLikeVoiceIdListRsp> {
        private static volatile UU_GetLikeVoiceIdListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int selectDate;
        public boolean allIsEnd;
        public int offset;
        public long[] voiceIdList;

        public static UU_GetLikeVoiceIdListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLikeVoiceIdListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLikeVoiceIdListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetLikeVoiceIdListRsp clear() {
            baseRsp = null;
            selectDate = 0;
            allIsEnd = false;
            offset = 0;
            voiceIdList = WireFormatNano.EMPTY_LONG_ARRAY;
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
            if (selectDate != 0) {
                output.writeInt32(2, selectDate);
            }
            if (allIsEnd) {
                output.writeBool(3, allIsEnd);
            }
            if (offset != 0) {
                output.writeInt32(4, offset);
            }
            if (voiceIdList != null && voiceIdList.length > 0) {
                for (int i = 0; i < voiceIdList.length; i++) {
                    output.writeInt64(5, voiceIdList[i]);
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
            if (selectDate != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, selectDate);
            }
            if (allIsEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, allIsEnd);
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, offset);
            }
            if (voiceIdList != null && voiceIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < voiceIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(voiceIdList[i]);
                }
                size = size + dataSize + 1 * voiceIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetLikeVoiceIdListRsp mergeFrom(CodedInputByteBufferNano input)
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
                        selectDate = input.readInt32();
                        break;
                    case 24:
                        allIsEnd = input.readBool();
                        break;
                    case 32:
                        offset = input.readInt32();
                        break;
                    case 40: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                        int i = voiceIdList == null ? 0 : voiceIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(voiceIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        voiceIdList = newArray;
                        break;
                    }
                    case 42: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = voiceIdList == null ? 0 : voiceIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(voiceIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        voiceIdList = newArray;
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

        public static UU_GetLikeVoiceIdListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLikeVoiceIdListRsp(), data);
        }

        public static UU_GetLikeVoiceIdListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLikeVoiceIdListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetMoodThemeMetaDataReq extends
            ExtendableMessageNano<UU_GetMoodThemeMetaDataReq> {
        private static volatile UU_GetMoodThemeMetaDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetMoodThemeMetaDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMoodThemeMetaDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMoodThemeMetaDataReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMoodThemeMetaDataReq clear() {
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
        public UU_GetMoodThemeMetaDataReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetMoodThemeMetaDataReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMoodThemeMetaDataReq(), data);
        }

        public static UU_GetMoodThemeMetaDataReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMoodThemeMetaDataReq().mergeFrom(input);
        }
    }

    public final static class UU_GetMoodThemeMetaDataRsp extends
            ExtendableMessageNano<UU_GetMoodThemeMetaDataRsp> {
        private static volatile UU_GetMoodThemeMetaDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_MoodThemeMetaData metaData;

        public static UU_GetMoodThemeMetaDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMoodThemeMetaDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMoodThemeMetaDataRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_MoodThemeMetaData getMetaData() {
            return metaData == null ? new UU_MoodThemeMetaData() : metaData;
        }

        public void setMetaData(UU_MoodThemeMetaData metaData) {
            this.metaData = metaData;
        }

        public UU_GetMoodThemeMetaDataRsp clear() {
            baseRsp = null;
            metaData = null;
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
            if (metaData != null) {
                output.writeMessage(2, metaData);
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
            if (metaData != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, metaData);
            }
            return size;
        }

        @Override
        public UU_GetMoodThemeMetaDataRsp mergeFrom(CodedInputByteBufferNano input)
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
                        if (metaData == null) {
                            metaData = new UU_MoodThemeMetaData();
                        }
                        input.readMessage(metaData);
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

        public static UU_GetMoodThemeMetaDataRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMoodThemeMetaDataRsp(), data);
        }

        public static UU_GetMoodThemeMetaDataRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMoodThemeMetaDataRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetPartyTopicContentReq extends
            ExtendableMessageNano<UU_GetPartyTopicContentReq> {
        private static volatile UU_GetPartyTopicContentReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int topicType;

        public static UU_GetPartyTopicContentReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPartyTopicContentReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPartyTopicContentReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetPartyTopicContentReq clear() {
            baseReq = null;
            topicType = 0;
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
            if (topicType != 0) {
                output.writeInt32(2, topicType);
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
            if (topicType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, topicType);
            }
            return size;
        }

        @Override
        public UU_GetPartyTopicContentReq mergeFrom(CodedInputByteBufferNano input)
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
                        topicType = input.readInt32();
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

        public static UU_GetPartyTopicContentReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPartyTopicContentReq(), data);
        }

        public static UU_GetPartyTopicContentReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetPartyTopicContentReq().mergeFrom(input);
        }
    }

    public final static class UU_GetPartyTopicContentRsp extends
            ExtendableMessageNano<UU_GetPartyTopicContentRsp> {
        private static volatile UU_GetPartyTopicContentRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String authString;
        public UU_PartyTopicContent[] contentList;

        public static UU_GetPartyTopicContentRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPartyTopicContentRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPartyTopicContentRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetPartyTopicContentRsp clear() {
            baseRsp = null;
            authString = "";
            contentList = UU_PartyTopicContent.emptyArray();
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
            if (authString != null && !authString.equals("")) {
                output.writeString(2, authString);
            }
            if (contentList != null && contentList.length > 0) {
                for (int i = 0; i < contentList.length; i++) {
                    UU_PartyTopicContent element = contentList[i];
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
            if (authString != null && !authString.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, authString);
            }
            if (contentList != null && contentList.length > 0) {
                for (int i = 0; i < contentList.length; i++) {
                    UU_PartyTopicContent element = contentList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetPartyTopicContentRsp mergeFrom(CodedInputByteBufferNano input)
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
                        authString = input.readString();
                        break;
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = contentList == null ? 0 : contentList.length;
                        UU_PartyTopicContent[] newArray = new UU_PartyTopicContent[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(contentList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_PartyTopicContent();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_PartyTopicContent();
                        input.readMessage(newArray[i]);
                        contentList = newArray;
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

        public static UU_GetPartyTopicContentRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPartyTopicContentRsp(), data);
        }

        public static UU_GetPartyTopicContentRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetPartyTopicContentRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetPartyTopicListReq extends
            ExtendableMessageNano<UU_GetPartyTopicListReq> {
        private static volatile UU_GetPartyTopicListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetPartyTopicListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPartyTopicListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPartyTopicListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetPartyTopicListReq clear() {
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
        public UU_GetPartyTopicListReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetPartyTopicListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPartyTopicListReq(), data);
        }

        public static UU_GetPartyTopicListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetPartyTopicListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetPartyTopicListRsp extends
            ExtendableMessageNano<UU_GetPartyTopicListRsp> {
        private static volatile UU_GetPartyTopicListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_PartyTopic[] topicList;

        public static UU_GetPartyTopicListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPartyTopicListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPartyTopicListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetPartyTopicListRsp clear() {
            baseRsp = null;
            topicList = UuCommon.UU_PartyTopic.emptyArray();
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
            if (topicList != null && topicList.length > 0) {
                for (int i = 0; i < topicList.length; i++) {
                    UuCommon.UU_PartyTopic element = topicList[i];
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
            if (topicList != null && topicList.length > 0) {
                for (int i = 0; i < topicList.length; i++) {
                    UuCommon.UU_PartyTopic element = topicList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetPartyTopicListRsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = topicList == null ? 0 : topicList.length;
                        UuCommon.UU_PartyTopic[] newArray = new UuCommon.UU_PartyTopic[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(topicList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_PartyTopic();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_PartyTopic();
                        input.readMessage(newArray[i]);
                        topicList = newArray;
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

        public static UU_GetPartyTopicListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPartyTopicListRsp(), data);
        }

        public static UU_GetPartyTopicListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetPartyTopicListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetRandomGuideDataRsp extends
            ExtendableMessageNano<UU_GetRandomGuideDataRsp> {
        private static volatile UU_GetRandomGuideDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetRandomGuideDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomGuideDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRandomGuideDataRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetRandomGuideDataRsp clear() {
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
        public UU_GetRandomGuideDataRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetRandomGuideDataRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomGuideDataRsp(), data);
        }

        public static UU_GetRandomGuideDataRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRandomGuideDataRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetRandomGuideDialogueReq extends
            ExtendableMessageNano<UU_GetRandomGuideDialogueReq> {
        private static volatile UU_GetRandomGuideDialogueReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int tagId;

        public static UU_GetRandomGuideDialogueReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomGuideDialogueReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRandomGuideDialogueReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRandomGuideDialogueReq clear() {
            baseReq = null;
            tagId = 0;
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
            if (tagId != 0) {
                output.writeInt32(2, tagId);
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
            if (tagId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, tagId);
            }
            return size;
        }

        @Override
        public UU_GetRandomGuideDialogueReq mergeFrom(CodedInputByteBufferNano input)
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
                        tagId = input.readInt32();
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

        public static UU_GetRandomGuideDialogueReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomGuideDialogueReq(), data);
        }

        public static UU_GetRandomGuideDialogueReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRandomGuideDialogueReq().mergeFrom(input);
        }
    }

    public final static class UU_GetRandomGuideDialogueRsp extends
            ExtendableMessageNano<UU_GetRandomGuideDialogueRsp> {
        private static volatile UU_GetRandomGuideDialogueRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_GuideDialogueInfo dialogueInfo;

        public static UU_GetRandomGuideDialogueRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomGuideDialogueRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRandomGuideDialogueRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GuideDialogueInfo getDialogueInfo() {
            return dialogueInfo == null ? new UU_GuideDialogueInfo() : dialogueInfo;
        }

        public void setDialogueInfo(UU_GuideDialogueInfo dialogueInfo) {
            this.dialogueInfo = dialogueInfo;
        }

        public UU_GetRandomGuideDialogueRsp clear() {
            baseRsp = null;
            dialogueInfo = null;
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
            if (dialogueInfo != null) {
                output.writeMessage(2, dialogueInfo);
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
            if (dialogueInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, dialogueInfo);
            }
            return size;
        }

        @Override
        public UU_GetRandomGuideDialogueRsp mergeFrom(CodedInputByteBufferNano input)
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
                        if (dialogueInfo == null) {
                            dialogueInfo = new UU_GuideDialogueInfo();
                        }
                        input.readMessage(dialogueInfo);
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

        public static UU_GetRandomGuideDialogueRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomGuideDialogueRsp(), data);
        }

        public static UU_GetRandomGuideDialogueRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRandomGuideDialogueRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetRandomGuideMusicReq extends
            ExtendableMessageNano<UU_GetRandomGuideMusicReq> {
        private static volatile UU_GetRandomGuideMusicReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int tagId;
        public int useType;

        public static UU_GetRandomGuideMusicReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomGuideMusicReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRandomGuideMusicReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRandomGuideMusicReq clear() {
            baseReq = null;
            tagId = 0;
            useType = 0;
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
            if (tagId != 0) {
                output.writeInt32(2, tagId);
            }
            if (useType != 0) {
                output.writeInt32(3, useType);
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
            if (tagId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, tagId);
            }
            if (useType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, useType);
            }
            return size;
        }

        @Override
        public UU_GetRandomGuideMusicReq mergeFrom(CodedInputByteBufferNano input)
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
                        tagId = input.readInt32();
                        break;
                    case 24:
                        useType = input.readInt32();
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

        public static UU_GetRandomGuideMusicReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomGuideMusicReq(), data);
        }

        public static UU_GetRandomGuideMusicReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRandomGuideMusicReq().mergeFrom(input);
        }
    }

    public final static class UU_GetRandomGuideMusicRsp extends
            ExtendableMessageNano<UU_GetRandomGuideMusicRsp> {
        private static volatile UU_GetRandomGuideMusicRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_GuideMusicInfo[] musicList;
        private UU_GuideMusicInfo musicInfo;

        public static UU_GetRandomGuideMusicRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomGuideMusicRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRandomGuideMusicRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GuideMusicInfo getMusicInfo() {
            return musicInfo == null ? new UU_GuideMusicInfo() : musicInfo;
        }

        public void setMusicInfo(UU_GuideMusicInfo musicInfo) {
            this.musicInfo = musicInfo;
        }

        public UU_GetRandomGuideMusicRsp clear() {
            baseRsp = null;
            musicList = UU_GuideMusicInfo.emptyArray();
            musicInfo = null;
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
            if (musicList != null && musicList.length > 0) {
                for (int i = 0; i < musicList.length; i++) {
                    UU_GuideMusicInfo element = musicList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (musicInfo != null) {
                output.writeMessage(3, musicInfo);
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
            if (musicList != null && musicList.length > 0) {
                for (int i = 0; i < musicList.length; i++) {
                    UU_GuideMusicInfo element = musicList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (musicInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, musicInfo);
            }
            return size;
        }

        @Override
        public UU_GetRandomGuideMusicRsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = musicList == null ? 0 : musicList.length;
                        UU_GuideMusicInfo[] newArray = new UU_GuideMusicInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(musicList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GuideMusicInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GuideMusicInfo();
                        input.readMessage(newArray[i]);
                        musicList = newArray;
                        break;
                    }
                    case 26:
                        if (musicInfo == null) {
                            musicInfo = new UU_GuideMusicInfo();
                        }
                        input.readMessage(musicInfo);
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

        public static UU_GetRandomGuideMusicRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomGuideMusicRsp(), data);
        }

        public static UU_GetRandomGuideMusicRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRandomGuideMusicRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetRandomGuidePictureReq extends
            ExtendableMessageNano<UU_GetRandomGuidePictureReq> {
        private static volatile UU_GetRandomGuidePictureReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int useType;

        public static UU_GetRandomGuidePictureReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomGuidePictureReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRandomGuidePictureReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRandomGuidePictureReq clear() {
            baseReq = null;
            useType = 0;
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
            if (useType != 0) {
                output.writeInt32(2, useType);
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
            if (useType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, useType);
            }
            return size;
        }

        @Override
        public UU_GetRandomGuidePictureReq mergeFrom(CodedInputByteBufferNano input)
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
                        useType = input.readInt32();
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

        public static UU_GetRandomGuidePictureReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomGuidePictureReq(), data);
        }

        public static UU_GetRandomGuidePictureReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRandomGuidePictureReq().mergeFrom(input);
        }
    }

    public final static class UU_GetRandomGuidePictureRsp extends
            ExtendableMessageNano<UU_GetRandomGuidePictureRsp> {
        private static volatile UU_GetRandomGuidePictureRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_GuidePictureInfo pictureInfo;

        public static UU_GetRandomGuidePictureRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomGuidePictureRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRandomGuidePictureRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GuidePictureInfo getPictureInfo() {
            return pictureInfo == null ? new UU_GuidePictureInfo() : pictureInfo;
        }

        public void setPictureInfo(UU_GuidePictureInfo pictureInfo) {
            this.pictureInfo = pictureInfo;
        }

        public UU_GetRandomGuidePictureRsp clear() {
            baseRsp = null;
            pictureInfo = null;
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
            if (pictureInfo != null) {
                output.writeMessage(2, pictureInfo);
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
            if (pictureInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, pictureInfo);
            }
            return size;
        }

        @Override
        public UU_GetRandomGuidePictureRsp mergeFrom(CodedInputByteBufferNano input)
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
                        if (pictureInfo == null) {
                            pictureInfo = new UU_GuidePictureInfo();
                        }
                        input.readMessage(pictureInfo);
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

        public static UU_GetRandomGuidePictureRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomGuidePictureRsp(), data);
        }

        public static UU_GetRandomGuidePictureRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRandomGuidePictureRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetRecommendPageRsp extends
            ExtendableMessageNano<UU_GetRecommendPageRsp> {
        private static volatile UU_GetRecommendPageRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetRecommendPageRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendPageRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendPageRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetRecommendPageRsp clear() {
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
        public UU_GetRecommendPageRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetRecommendPageRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendPageRsp(), data);
        }

        public static UU_GetRecommendPageRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRecommendPageRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetRecommendPartyInfoReq extends
            ExtendableMessageNano<UU_GetRecommendPartyInfoReq> {
        private static volatile UU_GetRecommendPartyInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] channelIdList;

        public static UU_GetRecommendPartyInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendPartyInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendPartyInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRecommendPartyInfoReq clear() {
            baseReq = null;
            channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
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
            if (channelIdList != null && channelIdList.length > 0) {
                for (int i = 0; i < channelIdList.length; i++) {
                    output.writeInt32(2, channelIdList[i]);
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
            if (channelIdList != null && channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < channelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(channelIdList[i]);
                }
                size = size + dataSize + 1 * channelIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetRecommendPartyInfoReq mergeFrom(CodedInputByteBufferNano input)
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
                        int i = channelIdList == null ? 0 : channelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(channelIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        channelIdList = newArray;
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
                        int i = channelIdList == null ? 0 : channelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(channelIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        channelIdList = newArray;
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

        public static UU_GetRecommendPartyInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendPartyInfoReq(), data);
        }

        public static UU_GetRecommendPartyInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRecommendPartyInfoReq().mergeFrom(input);
        }
    }

    public final static class UU_GetRecommendPartyInfoRsp extends
            ExtendableMessageNano<UU_GetRecommendPartyInfoRsp> {
        private static volatile UU_GetRecommendPartyInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_RecommendPartyInfo[] infoList;

        public static UU_GetRecommendPartyInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendPartyInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendPartyInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetRecommendPartyInfoRsp clear() {
            baseRsp = null;
            infoList = UU_RecommendPartyInfo.emptyArray();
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
                    UU_RecommendPartyInfo element = infoList[i];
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
                    UU_RecommendPartyInfo element = infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetRecommendPartyInfoRsp mergeFrom(CodedInputByteBufferNano input)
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
                        UU_RecommendPartyInfo[] newArray = new UU_RecommendPartyInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(infoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_RecommendPartyInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_RecommendPartyInfo();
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

        public static UU_GetRecommendPartyInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendPartyInfoRsp(), data);
        }

        public static UU_GetRecommendPartyInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRecommendPartyInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetRecommendPartyListReq extends
            ExtendableMessageNano<UU_GetRecommendPartyListReq> {
        private static volatile UU_GetRecommendPartyListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int topicType;

        public static UU_GetRecommendPartyListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendPartyListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendPartyListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRecommendPartyListReq clear() {
            baseReq = null;
            topicType = 0;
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
            if (topicType != 0) {
                output.writeInt32(2, topicType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (topicType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, topicType);
            }
            return size;
        }

        @Override
        public UU_GetRecommendPartyListReq mergeFrom(CodedInputByteBufferNano input)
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
                        topicType = input.readInt32();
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

        public static UU_GetRecommendPartyListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendPartyListReq(), data);
        }

        public static UU_GetRecommendPartyListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRecommendPartyListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetRecommendPartyListRsp extends
            ExtendableMessageNano<UU_GetRecommendPartyListRsp> {
        private static volatile UU_GetRecommendPartyListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int listType;
        public int[] channelIdList;

        public static UU_GetRecommendPartyListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendPartyListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendPartyListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetRecommendPartyListRsp clear() {
            baseRsp = null;
            listType = 0;
            channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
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
            if (listType != 0) {
                output.writeInt32(2, listType);
            }
            if (channelIdList != null && channelIdList.length > 0) {
                for (int i = 0; i < channelIdList.length; i++) {
                    output.writeInt32(3, channelIdList[i]);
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
            if (listType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, listType);
            }
            if (channelIdList != null && channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < channelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(channelIdList[i]);
                }
                size = size + dataSize + 1 * channelIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetRecommendPartyListRsp mergeFrom(CodedInputByteBufferNano input)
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
                        listType = input.readInt32();
                        break;
                    case 24: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                        int i = channelIdList == null ? 0 : channelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(channelIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        channelIdList = newArray;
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
                        int i = channelIdList == null ? 0 : channelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(channelIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        channelIdList = newArray;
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

        public static UU_GetRecommendPartyListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendPartyListRsp(), data);
        }

        public static UU_GetRecommendPartyListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRecommendPartyListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetRecommendPartyListV2Req extends
            ExtendableMessageNano<UU_GetRecommendPartyListV2Req> {
        private static volatile UU_GetRecommendPartyListV2Req[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int topicType;

        public static UU_GetRecommendPartyListV2Req[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendPartyListV2Req[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendPartyListV2Req() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRecommendPartyListV2Req clear() {
            baseReq = null;
            topicType = 0;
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
            if (topicType != 0) {
                output.writeInt32(2, topicType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (topicType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, topicType);
            }
            return size;
        }

        @Override
        public UU_GetRecommendPartyListV2Req mergeFrom(CodedInputByteBufferNano input)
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
                        topicType = input.readInt32();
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

        public static UU_GetRecommendPartyListV2Req parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendPartyListV2Req(), data);
        }

        public static UU_GetRecommendPartyListV2Req parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRecommendPartyListV2Req().mergeFrom(input);
        }
    }

    public final static class UU_GetRecommendPartyListV2Rsp extends
            ExtendableMessageNano<UU_GetRecommendPartyListV2Rsp> {
        private static volatile UU_GetRecommendPartyListV2Rsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_RecommendPartyInfoV2[] hotChannelList;
        public UU_RecommendPartyInfoV2[] circleChannelList;
        public UU_RecommendPartyInfoV2[] normalChannelList;

        public static UU_GetRecommendPartyListV2Rsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendPartyListV2Rsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendPartyListV2Rsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetRecommendPartyListV2Rsp clear() {
            baseRsp = null;
            hotChannelList = UU_RecommendPartyInfoV2.emptyArray();
            circleChannelList = UU_RecommendPartyInfoV2.emptyArray();
            normalChannelList = UU_RecommendPartyInfoV2.emptyArray();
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
            if (hotChannelList != null && hotChannelList.length > 0) {
                for (int i = 0; i < hotChannelList.length; i++) {
                    UU_RecommendPartyInfoV2 element = hotChannelList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (circleChannelList != null && circleChannelList.length > 0) {
                for (int i = 0; i < circleChannelList.length; i++) {
                    UU_RecommendPartyInfoV2 element = circleChannelList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (normalChannelList != null && normalChannelList.length > 0) {
                for (int i = 0; i < normalChannelList.length; i++) {
                    UU_RecommendPartyInfoV2 element = normalChannelList[i];
                    if (element != null) {
                        output.writeMessage(4, element);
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
            if (hotChannelList != null && hotChannelList.length > 0) {
                for (int i = 0; i < hotChannelList.length; i++) {
                    UU_RecommendPartyInfoV2 element = hotChannelList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (circleChannelList != null && circleChannelList.length > 0) {
                for (int i = 0; i < circleChannelList.length; i++) {
                    UU_RecommendPartyInfoV2 element = circleChannelList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (normalChannelList != null && normalChannelList.length > 0) {
                for (int i = 0; i < normalChannelList.length; i++) {
                    UU_RecommendPartyInfoV2 element = normalChannelList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetRecommendPartyListV2Rsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = hotChannelList == null ? 0 : hotChannelList.length;
                        UU_RecommendPartyInfoV2[] newArray = new UU_RecommendPartyInfoV2[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(hotChannelList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_RecommendPartyInfoV2();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_RecommendPartyInfoV2();
                        input.readMessage(newArray[i]);
                        hotChannelList = newArray;
                        break;
                    }
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = circleChannelList == null ? 0 : circleChannelList.length;
                        UU_RecommendPartyInfoV2[] newArray = new UU_RecommendPartyInfoV2[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(circleChannelList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_RecommendPartyInfoV2();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_RecommendPartyInfoV2();
                        input.readMessage(newArray[i]);
                        circleChannelList = newArray;
                        break;
                    }
                    case 34: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = normalChannelList == null ? 0 : normalChannelList.length;
                        UU_RecommendPartyInfoV2[] newArray = new UU_RecommendPartyInfoV2[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(normalChannelList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_RecommendPartyInfoV2();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_RecommendPartyInfoV2();
                        input.readMessage(newArray[i]);
                        normalChannelList = newArray;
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

        public static UU_GetRecommendPartyListV2Rsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendPartyListV2Rsp(), data);
        }

        public static UU_GetRecommendPartyListV2Rsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRecommendPartyListV2Rsp().mergeFrom(input);
        }
    }

    public final static class UU_GetRecommendVoiceCardChannelReq extends
            ExtendableMessageNano<UU_GetRecommendVoiceCardChannelReq> {
        private static volatile UU_GetRecommendVoiceCardChannelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;

        public static UU_GetRecommendVoiceCardChannelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendVoiceCardChannelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendVoiceCardChannelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRecommendVoiceCardChannelReq clear() {
            baseReq = null;
            channelId = 0;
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
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, channelId);
            }
            return size;
        }

        @Override
        public UU_GetRecommendVoiceCardChannelReq mergeFrom(CodedInputByteBufferNano input)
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetRecommendVoiceCardChannelReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendVoiceCardChannelReq(), data);
        }

        public static UU_GetRecommendVoiceCardChannelReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRecommendVoiceCardChannelReq().mergeFrom(input);
        }
    }

    public final static class UU_GetRecommendVoiceCardChannelRsp extends
            ExtendableMessageNano<UU_GetRecommendVoiceCardChannelRsp> {
        private static volatile UU_GetRecommendVoiceCardChannelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int cardChannelId;

        public static UU_GetRecommendVoiceCardChannelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendVoiceCardChannelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendVoiceCardChannelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetRecommendVoiceCardChannelRsp clear() {
            baseRsp = null;
            cardChannelId = 0;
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
            if (cardChannelId != 0) {
                output.writeInt32(2, cardChannelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (cardChannelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, cardChannelId);
            }
            return size;
        }

        @Override
        public UU_GetRecommendVoiceCardChannelRsp mergeFrom(CodedInputByteBufferNano input)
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
                        cardChannelId = input.readInt32();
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

        public static UU_GetRecommendVoiceCardChannelRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendVoiceCardChannelRsp(), data);
        }

        public static UU_GetRecommendVoiceCardChannelRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRecommendVoiceCardChannelRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetRecommendVoiceCardIdListReq extends
            ExtendableMessageNano<UU_GetRecommendVoiceCardIdListReq> {
        private static volatile UU_GetRecommendVoiceCardIdListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public UU_RecommendCardInfo[] noPlayCardList;
        public int offset;
        public int round;

        public static UU_GetRecommendVoiceCardIdListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendVoiceCardIdListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendVoiceCardIdListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRecommendVoiceCardIdListReq clear() {
            this.baseReq = null;
            this.noPlayCardList = UU_RecommendCardInfo.emptyArray();
            this.offset = 0;
            this.round = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.noPlayCardList != null && this.noPlayCardList.length > 0) {
                for (int i = 0; i < this.noPlayCardList.length; i++) {
                    UU_RecommendCardInfo element = this.noPlayCardList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.offset != 0) {
                output.writeInt32(3, this.offset);
            }
            if (this.round != 0) {
                output.writeInt32(4, this.round);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.noPlayCardList != null && this.noPlayCardList.length > 0) {
                for (int i = 0; i < this.noPlayCardList.length; i++) {
                    UU_RecommendCardInfo element = this.noPlayCardList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.offset);
            }
            if (this.round != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.round);
            }
            return size;
        }

        @Override
        public UU_GetRecommendVoiceCardIdListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.noPlayCardList == null ? 0 : this.noPlayCardList.length;
                    UU_RecommendCardInfo[] values = new UU_RecommendCardInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.noPlayCardList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_RecommendCardInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_RecommendCardInfo();
                    input.readMessage(values[i]);
                    this.noPlayCardList = values;
                    break;
                }
                case 24: {
                    this.offset = input.readInt32();
                    break;
                }
                case 32: {
                    this.round = input.readInt32();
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

        public static UU_GetRecommendVoiceCardIdListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendVoiceCardIdListReq(), data);
        }

        public static UU_GetRecommendVoiceCardIdListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRecommendVoiceCardIdListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetRecommendVoiceCardIdListRsp extends
            ExtendableMessageNano<UU_GetRecommendVoiceCardIdListRsp> {
        private static volatile UU_GetRecommendVoiceCardIdListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RecommendCardInfo[] cardRecommendReason;
        public long[] voiceIdList;
        public int expireTime;
        public int emptyReason;

        public static UU_GetRecommendVoiceCardIdListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendVoiceCardIdListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendVoiceCardIdListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_RecommendCardInfo[] getCardRecommendReason() {
            return cardRecommendReason == null ? UU_RecommendCardInfo.emptyArray() : cardRecommendReason;
        }

        public void setCardRecommendReason(UU_RecommendCardInfo[] cardRecommendReason) {
            this.cardRecommendReason = cardRecommendReason;
        }

        public UU_GetRecommendVoiceCardIdListRsp clear() {
            baseRsp = null;
            cardRecommendReason = UU_RecommendCardInfo.emptyArray();
            voiceIdList = WireFormatNano.EMPTY_LONG_ARRAY;
            expireTime = 0;
            emptyReason = 0;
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
            if (cardRecommendReason != null && cardRecommendReason.length > 0) {
                for (int i = 0; i < cardRecommendReason.length; i++) {
                    UU_RecommendCardInfo element = cardRecommendReason[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (voiceIdList != null && voiceIdList.length > 0) {
                for (int i = 0; i < voiceIdList.length; i++) {
                    output.writeInt64(4, voiceIdList[i]);
                }
            }
            if (expireTime != 0) {
                output.writeInt32(5, expireTime);
            }
            if (emptyReason != 0) {
                output.writeInt32(3, emptyReason);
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
            if (cardRecommendReason != null && cardRecommendReason.length > 0) {
                for (int i = 0; i < cardRecommendReason.length; i++) {
                    UU_RecommendCardInfo element = cardRecommendReason[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            if (voiceIdList != null && voiceIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < voiceIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt64SizeNoTag(voiceIdList[i]);
                }
                size += dataSize;
                size += 1 * voiceIdList.length;
            }
            if (expireTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, expireTime);
            }
            if (emptyReason != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, emptyReason);
            }
            return size;
        }

        @Override
        public UU_GetRecommendVoiceCardIdListRsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = cardRecommendReason == null ? 0 : cardRecommendReason.length;
                        UU_RecommendCardInfo[] newArray = new UU_RecommendCardInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(cardRecommendReason, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_RecommendCardInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_RecommendCardInfo();
                        input.readMessage(newArray[i]);
                        cardRecommendReason = newArray;
                        break;
                    }
                    case 32: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 32);
                        int i = voiceIdList == null ? 0 : voiceIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(voiceIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        voiceIdList = newArray;
                        break;
                    }
                    case 34: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = voiceIdList == null ? 0 : voiceIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(voiceIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        voiceIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 40:
                        expireTime = input.readInt32();
                        break;
                    case 24:
                        emptyReason = input.readInt32();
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

        public static UU_GetRecommendVoiceCardIdListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendVoiceCardIdListRsp(), data);
        }

        public static UU_GetRecommendVoiceCardIdListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRecommendVoiceCardIdListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetSuperLikeNumReq extends
            ExtendableMessageNano<UU_GetSuperLikeNumReq> {
        private static volatile UU_GetSuperLikeNumReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetSuperLikeNumReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSuperLikeNumReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetSuperLikeNumReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetSuperLikeNumReq clear() {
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
        public UU_GetSuperLikeNumReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetSuperLikeNumReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSuperLikeNumReq(), data);
        }

        public static UU_GetSuperLikeNumReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetSuperLikeNumReq().mergeFrom(input);
        }
    }

    public final static class UU_GetSuperLikeNumRsp extends
            ExtendableMessageNano<UU_GetSuperLikeNumRsp> {
        private static volatile UU_GetSuperLikeNumRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int num;
        public int maxNum;

        public static UU_GetSuperLikeNumRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSuperLikeNumRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetSuperLikeNumRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetSuperLikeNumRsp clear() {
            baseRsp = null;
            num = 0;
            maxNum = 0;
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
            if (num != 0) {
                output.writeInt32(2, num);
            }
            if (maxNum != 0) {
                output.writeInt32(3, maxNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (num != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, num);
            }
            if (maxNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, maxNum);
            }
            return size;
        }

        @Override
        public UU_GetSuperLikeNumRsp mergeFrom(CodedInputByteBufferNano input)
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
                        num = input.readInt32();
                        break;
                    case 24:
                        maxNum = input.readInt32();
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

        public static UU_GetSuperLikeNumRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSuperLikeNumRsp(), data);
        }

        public static UU_GetSuperLikeNumRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetSuperLikeNumRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetUnreadLikeVoiceIdListReq extends
            ExtendableMessageNano<UU_GetUnreadLikeVoiceIdListReq> {
        private static volatile UU_GetUnreadLikeVoiceIdListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetUnreadLikeVoiceIdListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUnreadLikeVoiceIdListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUnreadLikeVoiceIdListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUnreadLikeVoiceIdListReq clear() {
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
        public UU_GetUnreadLikeVoiceIdListReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetUnreadLikeVoiceIdListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUnreadLikeVoiceIdListReq(), data);
        }

        public static UU_GetUnreadLikeVoiceIdListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetUnreadLikeVoiceIdListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetUnreadLikeVoiceIdListRsp extends
            ExtendableMessageNano<UU_GetUnreadLikeVoiceIdListRsp> {
        private static volatile UU_GetUnreadLikeVoiceIdListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] uidList;

        public static UU_GetUnreadLikeVoiceIdListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUnreadLikeVoiceIdListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUnreadLikeVoiceIdListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUnreadLikeVoiceIdListRsp clear() {
            baseRsp = null;
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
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
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.writeInt32(2, uidList[i]);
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
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(uidList[i]);
                }
                size += dataSize;
                size += 1 * uidList.length;
            }
            return size;
        }

        @Override
        public UU_GetUnreadLikeVoiceIdListRsp mergeFrom(CodedInputByteBufferNano input)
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetUnreadLikeVoiceIdListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUnreadLikeVoiceIdListRsp(), data);
        }

        public static UU_GetUnreadLikeVoiceIdListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetUnreadLikeVoiceIdListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetUserShowVoiceTagReq extends
            ExtendableMessageNano<UU_GetUserShowVoiceTagReq> {
        private static volatile UU_GetUserShowVoiceTagReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int uid;

        public static UU_GetUserShowVoiceTagReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserShowVoiceTagReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserShowVoiceTagReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserShowVoiceTagReq clear() {
            baseReq = null;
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
            if (uid != 0) {
                output.writeInt32(2, uid);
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
            if (uid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, uid);
            }
            return size;
        }

        @Override
        public UU_GetUserShowVoiceTagReq mergeFrom(CodedInputByteBufferNano input)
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetUserShowVoiceTagReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserShowVoiceTagReq(), data);
        }

        public static UU_GetUserShowVoiceTagReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetUserShowVoiceTagReq().mergeFrom(input);
        }
    }

    public final static class UU_GetUserShowVoiceTagRsp extends
            ExtendableMessageNano<UU_GetUserShowVoiceTagRsp> {
        private static volatile UU_GetUserShowVoiceTagRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public boolean isSelfVisible;
        public String masterTone;
        public int voiceTagId;

        public static UU_GetUserShowVoiceTagRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserShowVoiceTagRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserShowVoiceTagRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserShowVoiceTagRsp clear() {
            baseRsp = null;
            isSelfVisible = false;
            masterTone = "";
            voiceTagId = 0;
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
            if (isSelfVisible) {
                output.writeBool(2, isSelfVisible);
            }
            if (masterTone != null && !masterTone.equals("")) {
                output.writeString(3, masterTone);
            }
            if (voiceTagId != 0) {
                output.writeInt32(4, voiceTagId);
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
            if (isSelfVisible) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(2, isSelfVisible);
            }
            if (masterTone != null && !masterTone.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, masterTone);
            }
            if (voiceTagId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, voiceTagId);
            }
            return size;
        }

        @Override
        public UU_GetUserShowVoiceTagRsp mergeFrom(CodedInputByteBufferNano input)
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
                        isSelfVisible = input.readBool();
                        break;
                    case 26:
                        masterTone = input.readString();
                        break;
                    case 32:
                        voiceTagId = input.readInt32();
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

        public static UU_GetUserShowVoiceTagRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserShowVoiceTagRsp(), data);
        }

        public static UU_GetUserShowVoiceTagRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetUserShowVoiceTagRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetUserVoiceTagInfoReq extends
            ExtendableMessageNano<UU_GetUserVoiceTagInfoReq> {
        private static volatile UU_GetUserVoiceTagInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int uid;

        public static UU_GetUserVoiceTagInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserVoiceTagInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserVoiceTagInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserVoiceTagInfoReq clear() {
            baseReq = null;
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
            if (uid != 0) {
                output.writeInt32(2, uid);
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
            if (uid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, uid);
            }
            return size;
        }

        @Override
        public UU_GetUserVoiceTagInfoReq mergeFrom(CodedInputByteBufferNano input)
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetUserVoiceTagInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserVoiceTagInfoReq(), data);
        }

        public static UU_GetUserVoiceTagInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetUserVoiceTagInfoReq().mergeFrom(input);
        }
    }

    public final static class UU_GetUserVoiceTagInfoRsp extends
            ExtendableMessageNano<UU_GetUserVoiceTagInfoRsp> {
        private static volatile UU_GetUserVoiceTagInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public boolean isSelfVisible;
        public String masterTone;
        private UuCommon.UU_UserVoiceTagInfo userVoiceTagInfo;
        public int voiceTagId;

        public static UU_GetUserVoiceTagInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserVoiceTagInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserVoiceTagInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_UserVoiceTagInfo getUserVoiceTagInfo() {
            return userVoiceTagInfo == null ? new UuCommon.UU_UserVoiceTagInfo() : userVoiceTagInfo;
        }

        public void setUserVoiceTagInfo(UuCommon.UU_UserVoiceTagInfo userVoiceTagInfo) {
            this.userVoiceTagInfo = userVoiceTagInfo;
        }

        public UU_GetUserVoiceTagInfoRsp clear() {
            baseRsp = null;
            isSelfVisible = false;
            masterTone = "";
            userVoiceTagInfo = null;
            voiceTagId = 0;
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
            if (isSelfVisible) {
                output.writeBool(2, isSelfVisible);
            }
            if (masterTone != null && !masterTone.equals("")) {
                output.writeString(3, masterTone);
            }
            if (userVoiceTagInfo != null) {
                output.writeMessage(4, userVoiceTagInfo);
            }
            if (voiceTagId != 0) {
                output.writeInt32(5, voiceTagId);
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
            if (isSelfVisible) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(2, isSelfVisible);
            }
            if (masterTone != null && !masterTone.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, masterTone);
            }
            if (userVoiceTagInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(4, userVoiceTagInfo);
            }
            if (voiceTagId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, voiceTagId);
            }
            return size;
        }

        @Override
        public UU_GetUserVoiceTagInfoRsp mergeFrom(CodedInputByteBufferNano input)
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
                        isSelfVisible = input.readBool();
                        break;
                    case 26:
                        masterTone = input.readString();
                        break;
                    case 34:
                        if (userVoiceTagInfo == null) {
                            userVoiceTagInfo = new UuCommon.UU_UserVoiceTagInfo();
                        }
                        input.readMessage(userVoiceTagInfo);
                        break;
                    case 40:
                        voiceTagId = input.readInt32();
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

        public static UU_GetUserVoiceTagInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserVoiceTagInfoRsp(), data);
        }

        public static UU_GetUserVoiceTagInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetUserVoiceTagInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetVideoInfoListForNewUserReq extends
            ExtendableMessageNano<UU_GetVideoInfoListForNewUserReq> {
        private static volatile UU_GetVideoInfoListForNewUserReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetVideoInfoListForNewUserReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetVideoInfoListForNewUserReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetVideoInfoListForNewUserReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetVideoInfoListForNewUserReq clear() {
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
        public UU_GetVideoInfoListForNewUserReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetVideoInfoListForNewUserReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetVideoInfoListForNewUserReq(), data);
        }

        public static UU_GetVideoInfoListForNewUserReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetVideoInfoListForNewUserReq().mergeFrom(input);
        }
    }

    public final static class UU_GetVideoInfoListForNewUserRsp extends
            ExtendableMessageNano<UU_GetVideoInfoListForNewUserRsp> {
        private static volatile UU_GetVideoInfoListForNewUserRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_VoiceInfo[] voiceInfoList;

        public static UU_GetVideoInfoListForNewUserRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetVideoInfoListForNewUserRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetVideoInfoListForNewUserRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetVideoInfoListForNewUserRsp clear() {
            baseRsp = null;
            voiceInfoList = UuCommon.UU_VoiceInfo.emptyArray();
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
            if (voiceInfoList != null && voiceInfoList.length > 0) {
                for (int i = 0; i < voiceInfoList.length; i++) {
                    UuCommon.UU_VoiceInfo element = voiceInfoList[i];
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
            if (voiceInfoList != null && voiceInfoList.length > 0) {
                for (int i = 0; i < voiceInfoList.length; i++) {
                    UuCommon.UU_VoiceInfo element = voiceInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetVideoInfoListForNewUserRsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = voiceInfoList == null ? 0 : voiceInfoList.length;
                        UuCommon.UU_VoiceInfo[] newArray = new UuCommon.UU_VoiceInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(voiceInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_VoiceInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_VoiceInfo();
                        input.readMessage(newArray[i]);
                        voiceInfoList = newArray;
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

        public static UU_GetVideoInfoListForNewUserRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetVideoInfoListForNewUserRsp(), data);
        }

        public static UU_GetVideoInfoListForNewUserRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetVideoInfoListForNewUserRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetVoiceCardMetaDataReq extends
            ExtendableMessageNano<UU_GetVoiceCardMetaDataReq> {
        private static volatile UU_GetVoiceCardMetaDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetVoiceCardMetaDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetVoiceCardMetaDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetVoiceCardMetaDataReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetVoiceCardMetaDataReq clear() {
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
        public UU_GetVoiceCardMetaDataReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetVoiceCardMetaDataReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetVoiceCardMetaDataReq(), data);
        }

        public static UU_GetVoiceCardMetaDataReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetVoiceCardMetaDataReq().mergeFrom(input);
        }
    }

    public final static class UU_GetVoiceCardMetaDataRsp extends
            ExtendableMessageNano<UU_GetVoiceCardMetaDataRsp> {
        private static volatile UU_GetVoiceCardMetaDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetVoiceCardMetaDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetVoiceCardMetaDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetVoiceCardMetaDataRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetVoiceCardMetaDataRsp clear() {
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
        public UU_GetVoiceCardMetaDataRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_GetVoiceCardMetaDataRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetVoiceCardMetaDataRsp(), data);
        }

        public static UU_GetVoiceCardMetaDataRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetVoiceCardMetaDataRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetVoiceCardReq extends
            ExtendableMessageNano<UU_GetVoiceCardReq> {
        private static volatile UU_GetVoiceCardReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;

        public static UU_GetVoiceCardReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetVoiceCardReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetVoiceCardReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public int getTargetUid() {
            return targetUid;
        }

        public void setTargetUid(int targetUid) {
            this.targetUid = targetUid;
        }

        public UU_GetVoiceCardReq clear() {
            baseReq = null;
            targetUid = 0;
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
            if (targetUid != 0) {
                output.writeInt32(2, targetUid);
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
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, targetUid);
            }
            return size;
        }

        @Override
        public UU_GetVoiceCardReq mergeFrom(CodedInputByteBufferNano input)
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
                        targetUid = input.readInt32();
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

        public static UU_GetVoiceCardReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetVoiceCardReq(), data);
        }

        public static UU_GetVoiceCardReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetVoiceCardReq().mergeFrom(input);
        }
    }

    public final static class UU_GetVoiceCardRsp extends
            ExtendableMessageNano<UU_GetVoiceCardRsp> {
        private static volatile UU_GetVoiceCardRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_VoiceInfo cardInfo;

        public static UU_GetVoiceCardRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetVoiceCardRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetVoiceCardRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_VoiceInfo getCardInfo() {
            return cardInfo == null ? new UuCommon.UU_VoiceInfo() : cardInfo;
        }

        public void setCardInfo(UuCommon.UU_VoiceInfo cardInfo) {
            this.cardInfo = cardInfo;
        }

        public UU_GetVoiceCardRsp clear() {
            baseRsp = null;
            cardInfo = null;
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
            if (cardInfo != null) {
                output.writeMessage(2, cardInfo);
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
            if (cardInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, cardInfo);
            }
            return size;
        }

        @Override
        public UU_GetVoiceCardRsp mergeFrom(CodedInputByteBufferNano input)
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
                        if (cardInfo == null) {
                            cardInfo = new UuCommon.UU_VoiceInfo();
                        }
                        input.readMessage(cardInfo);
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

        public static UU_GetVoiceCardRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetVoiceCardRsp(), data);
        }

        public static UU_GetVoiceCardRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetVoiceCardRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetVoiceIdListByVoiceTypeReq extends
            ExtendableMessageNano<UU_GetVoiceIdListByVoiceTypeReq> {
        private static volatile UU_GetVoiceIdListByVoiceTypeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;
        public int voiceType;

        public static UU_GetVoiceIdListByVoiceTypeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetVoiceIdListByVoiceTypeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetVoiceIdListByVoiceTypeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public int getTargetUid() {
            return targetUid;
        }

        public void setTargetUid(int targetUid) {
            this.targetUid = targetUid;
        }

        public UU_GetVoiceIdListByVoiceTypeReq clear() {
            baseReq = null;
            targetUid = 0;
            voiceType = 0;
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
            if (targetUid != 0) {
                output.writeInt32(2, targetUid);
            }
            if (voiceType != 0) {
                output.writeInt32(3, voiceType);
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
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, targetUid);
            }
            if (voiceType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, voiceType);
            }
            return size;
        }

        @Override
        public UU_GetVoiceIdListByVoiceTypeReq mergeFrom(CodedInputByteBufferNano input)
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
                        targetUid = input.readInt32();
                        break;
                    case 24:
                        voiceType = input.readInt32();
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

        public static UU_GetVoiceIdListByVoiceTypeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetVoiceIdListByVoiceTypeReq(), data);
        }

        public static UU_GetVoiceIdListByVoiceTypeReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetVoiceIdListByVoiceTypeReq().mergeFrom(input);
        }
    }

    public final static class UU_GetVoiceIdListByVoiceTypeRsp extends
            ExtendableMessageNano<UU_GetVoiceIdListByVoiceTypeRsp> {
        private static volatile UU_GetVoiceIdListByVoiceTypeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private long[] voiceIdList;

        public static UU_GetVoiceIdListByVoiceTypeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetVoiceIdListByVoiceTypeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetVoiceIdListByVoiceTypeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public long[] getVoiceIdList() {
            return voiceIdList == null ? WireFormatNano.EMPTY_LONG_ARRAY : voiceIdList;
        }

        public void setVoiceIdList(long[] voiceIdList) {
            this.voiceIdList = voiceIdList;
        }

        public UU_GetVoiceIdListByVoiceTypeRsp clear() {
            baseRsp = null;
            voiceIdList = WireFormatNano.EMPTY_LONG_ARRAY;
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
            if (voiceIdList != null && voiceIdList.length > 0) {
                for (int i = 0; i < voiceIdList.length; i++) {
                    output.writeInt64(2, voiceIdList[i]);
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
            if (voiceIdList != null && voiceIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < voiceIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt64SizeNoTag(voiceIdList[i]);
                }
                size += dataSize;
                size += 1 * voiceIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetVoiceIdListByVoiceTypeRsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = voiceIdList == null ? 0 : voiceIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(voiceIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        voiceIdList = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = voiceIdList == null ? 0 : voiceIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(voiceIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        voiceIdList = newArray;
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

        public static UU_GetVoiceIdListByVoiceTypeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetVoiceIdListByVoiceTypeRsp(), data);
        }

        public static UU_GetVoiceIdListByVoiceTypeRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetVoiceIdListByVoiceTypeRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetVoiceIdListReq extends
            ExtendableMessageNano<UU_GetVoiceIdListReq> {
        private static volatile UU_GetVoiceIdListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;

        public static UU_GetVoiceIdListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetVoiceIdListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetVoiceIdListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public int getTargetUid() {
            return targetUid;
        }

        public void setTargetUid(int targetUid) {
            this.targetUid = targetUid;
        }

        public UU_GetVoiceIdListReq clear() {
            baseReq = null;
            targetUid = 0;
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
            if (targetUid != 0) {
                output.writeInt32(2, targetUid);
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
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, targetUid);
            }
            return size;
        }

        @Override
        public UU_GetVoiceIdListReq mergeFrom(CodedInputByteBufferNano input)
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
                        targetUid = input.readInt32();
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

        public static UU_GetVoiceIdListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetVoiceIdListReq(), data);
        }

        public static UU_GetVoiceIdListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetVoiceIdListReq().mergeFrom(input);
        }
    }

    public final static class UU_GetVoiceIdListRsp extends
            ExtendableMessageNano<UU_GetVoiceIdListRsp> {
        private static volatile UU_GetVoiceIdListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public boolean setVoiceOnce;
        public long[] voiceIdList;

        public static UU_GetVoiceIdListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetVoiceIdListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetVoiceIdListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetVoiceIdListRsp clear() {
            baseRsp = null;
            setVoiceOnce = false;
            voiceIdList = WireFormatNano.EMPTY_LONG_ARRAY;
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
            if (setVoiceOnce) {
                output.writeBool(2, setVoiceOnce);
            }
            if (voiceIdList != null && voiceIdList.length > 0) {
                for (int i = 0; i < voiceIdList.length; i++) {
                    output.writeInt64(3, voiceIdList[i]);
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
            if (setVoiceOnce) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(2, setVoiceOnce);
            }
            if (voiceIdList != null && voiceIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < voiceIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt64SizeNoTag(voiceIdList[i]);
                }
                size += dataSize;
                size += 1 * voiceIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetVoiceIdListRsp mergeFrom(CodedInputByteBufferNano input)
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
                        setVoiceOnce = input.readBool();
                        break;
                    case 24: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 24);
                        int i = voiceIdList == null ? 0 : voiceIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(voiceIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        voiceIdList = newArray;
                        break;
                    }
                    case 26: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = voiceIdList == null ? 0 : voiceIdList.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(voiceIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        voiceIdList = newArray;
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

        public static UU_GetVoiceIdListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetVoiceIdListRsp(), data);
        }

        public static UU_GetVoiceIdListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetVoiceIdListRsp().mergeFrom(input);
        }
    }

    public final static class UU_GetVoiceSentenceReq extends
            ExtendableMessageNano<UU_GetVoiceSentenceReq> {
        private static volatile UU_GetVoiceSentenceReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String fileUrl;

        public static UU_GetVoiceSentenceReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetVoiceSentenceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetVoiceSentenceReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetVoiceSentenceReq clear() {
            baseReq = null;
            fileUrl = "";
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
            if (fileUrl != null && !fileUrl.equals("")) {
                output.writeString(2, fileUrl);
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
            if (fileUrl != null && !fileUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, fileUrl);
            }
            return size;
        }

        @Override
        public UU_GetVoiceSentenceReq mergeFrom(CodedInputByteBufferNano input)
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
                        fileUrl = input.readString();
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

        public static UU_GetVoiceSentenceReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetVoiceSentenceReq(), data);
        }

        public static UU_GetVoiceSentenceReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetVoiceSentenceReq().mergeFrom(input);
        }
    }

    public final static class UU_GetVoiceSentenceRsp extends
            ExtendableMessageNano<UU_GetVoiceSentenceRsp> {
        private static volatile UU_GetVoiceSentenceRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String voiceSentence;

        public static UU_GetVoiceSentenceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetVoiceSentenceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetVoiceSentenceRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetVoiceSentenceRsp clear() {
            this.baseRsp = null;
            this.voiceSentence = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!this.voiceSentence.equals("")) {
                output.writeString(2, this.voiceSentence);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (!this.voiceSentence.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.voiceSentence);
            }
            return size;
        }

        @Override
        public UU_GetVoiceSentenceRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.voiceSentence = input.readString();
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

        public static UU_GetVoiceSentenceRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetVoiceSentenceRsp(), data);
        }

        public static UU_GetVoiceSentenceRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetVoiceSentenceRsp().mergeFrom(input);
        }
    }

    public final static class UU_GuideDialogueBaseInfo extends
            ExtendableMessageNano<UU_GuideDialogueBaseInfo> {
        private static volatile UU_GuideDialogueBaseInfo[] _emptyArray;
        public int dialogueId;
        public String performer;
        public String showName;
        public String upUserName;

        public static UU_GuideDialogueBaseInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuideDialogueBaseInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuideDialogueBaseInfo() {
            clear();
        }

        public UU_GuideDialogueBaseInfo clear() {
            dialogueId = 0;
            performer = "";
            showName = "";
            upUserName = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (dialogueId != 0) {
                output.writeInt32(1, dialogueId);
            }
            if (performer != null && !performer.equals("")) {
                output.writeString(2, performer);
            }
            if (showName != null && !showName.equals("")) {
                output.writeString(3, showName);
            }
            if (upUserName != null && !upUserName.equals("")) {
                output.writeString(4, upUserName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (dialogueId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, dialogueId);
            }
            if (performer != null && !performer.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, performer);
            }
            if (showName != null && !showName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, showName);
            }
            if (upUserName != null && !upUserName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, upUserName);
            }
            return size;
        }

        @Override
        public UU_GuideDialogueBaseInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        dialogueId = input.readInt32();
                        break;
                    case 18:
                        performer = input.readString();
                        break;
                    case 26:
                        showName = input.readString();
                        break;
                    case 34:
                        upUserName = input.readString();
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

        public static UU_GuideDialogueBaseInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuideDialogueBaseInfo(), data);
        }

        public static UU_GuideDialogueBaseInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuideDialogueBaseInfo().mergeFrom(input);
        }
    }

    public final static class UU_GuideDialogueBlockGroupInfo extends
            ExtendableMessageNano<UU_GuideDialogueBlockGroupInfo> {
        private static volatile UU_GuideDialogueBlockGroupInfo[] _emptyArray;
        private UU_GuideDialogueBlockInfo[] blockList;
        public int sortId;
        public int groupId;

        public static UU_GuideDialogueBlockGroupInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuideDialogueBlockGroupInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuideDialogueBlockGroupInfo() {
            clear();
        }

        public UU_GuideDialogueBlockInfo[] getBlockList() {
            return blockList == null ? UU_GuideDialogueBlockInfo.emptyArray() : blockList;
        }

        public void setBlockList(UU_GuideDialogueBlockInfo[] blockList) {
            this.blockList = blockList;
        }

        public UU_GuideDialogueBlockGroupInfo clear() {
            blockList = UU_GuideDialogueBlockInfo.emptyArray();
            sortId = 0;
            groupId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (blockList != null && blockList.length > 0) {
                for (int i = 0; i < blockList.length; i++) {
                    UU_GuideDialogueBlockInfo element = blockList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (sortId != 0) {
                output.writeInt32(2, sortId);
            }
            if (groupId != 0) {
                output.writeInt32(3, groupId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (blockList != null && blockList.length > 0) {
                for (int i = 0; i < blockList.length; i++) {
                    UU_GuideDialogueBlockInfo element = blockList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (sortId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, sortId);
            }
            if (groupId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, groupId);
            }
            return size;
        }

        @Override
        public UU_GuideDialogueBlockGroupInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = blockList == null ? 0 : blockList.length;
                        UU_GuideDialogueBlockInfo[] newArray = new UU_GuideDialogueBlockInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(blockList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GuideDialogueBlockInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GuideDialogueBlockInfo();
                        input.readMessage(newArray[i]);
                        blockList = newArray;
                        break;
                    }
                    case 16:
                        sortId = input.readInt32();
                        break;
                    case 24:
                        groupId = input.readInt32();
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

        public static UU_GuideDialogueBlockGroupInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuideDialogueBlockGroupInfo(), data);
        }

        public static UU_GuideDialogueBlockGroupInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuideDialogueBlockGroupInfo().mergeFrom(input);
        }
    }

    public final static class UU_GuideDialogueBlockInfo extends
            ExtendableMessageNano<UU_GuideDialogueBlockInfo> {
        private static volatile UU_GuideDialogueBlockInfo[] _emptyArray;
        private UU_GuideDialogueBaseInfo baseInfo;
        public int blockId;
        public int dialogueId;
        public int groupId;
        public int nextBlockId;
        public String resUrl;
        public int sortId;

        public static UU_GuideDialogueBlockInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuideDialogueBlockInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuideDialogueBlockInfo() {
            clear();
        }

        public UU_GuideDialogueBaseInfo getBaseInfo() {
            return baseInfo == null ? new UU_GuideDialogueBaseInfo() : baseInfo;
        }

        public void setBaseInfo(UU_GuideDialogueBaseInfo baseInfo) {
            this.baseInfo = baseInfo;
        }

        public UU_GuideDialogueBlockInfo clear() {
            baseInfo = null;
            blockId = 0;
            dialogueId = 0;
            groupId = 0;
            nextBlockId = 0;
            resUrl = "";
            sortId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseInfo != null) {
                output.writeMessage(1, baseInfo);
            }
            if (blockId != 0) {
                output.writeInt32(2, blockId);
            }
            if (dialogueId != 0) {
                output.writeInt32(3, dialogueId);
            }
            if (groupId != 0) {
                output.writeInt32(4, groupId);
            }
            if (nextBlockId != 0) {
                output.writeInt32(5, nextBlockId);
            }
            if (resUrl != null && !resUrl.equals("")) {
                output.writeString(6, resUrl);
            }
            if (sortId != 0) {
                output.writeInt32(7, sortId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseInfo);
            }
            if (blockId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, blockId);
            }
            if (dialogueId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, dialogueId);
            }
            if (groupId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, groupId);
            }
            if (nextBlockId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, nextBlockId);
            }
            if (resUrl != null && !resUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, resUrl);
            }
            if (sortId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, sortId);
            }
            return size;
        }

        @Override
        public UU_GuideDialogueBlockInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseInfo == null) {
                            baseInfo = new UU_GuideDialogueBaseInfo();
                        }
                        input.readMessage(baseInfo);
                        break;
                    case 16:
                        blockId = input.readInt32();
                        break;
                    case 24:
                        dialogueId = input.readInt32();
                        break;
                    case 32:
                        groupId = input.readInt32();
                        break;
                    case 40:
                        nextBlockId = input.readInt32();
                        break;
                    case 50:
                        resUrl = input.readString();
                        break;
                    case 56:
                        sortId = input.readInt32();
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

        public static UU_GuideDialogueBlockInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuideDialogueBlockInfo(), data);
        }

        public static UU_GuideDialogueBlockInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuideDialogueBlockInfo().mergeFrom(input);
        }
    }

    public final static class UU_GuideDialogueInfo extends
            ExtendableMessageNano<UU_GuideDialogueInfo> {
        private static volatile UU_GuideDialogueInfo[] _emptyArray;
        private UU_GuideDialogueBaseInfo baseInfo;
        private UU_GuideDialogueBlockGroupInfo[] blockGroupList;

        public static UU_GuideDialogueInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuideDialogueInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuideDialogueInfo() {
            clear();
        }

        public UU_GuideDialogueBaseInfo getBaseInfo() {
            return baseInfo == null ? new UU_GuideDialogueBaseInfo() : baseInfo;
        }

        public void setBaseInfo(UU_GuideDialogueBaseInfo baseInfo) {
            this.baseInfo = baseInfo;
        }

        public UU_GuideDialogueBlockGroupInfo[] getBlockGroupList() {
            return blockGroupList == null ? UU_GuideDialogueBlockGroupInfo.emptyArray() : blockGroupList;
        }

        public void setBlockGroupList(UU_GuideDialogueBlockGroupInfo[] blockGroupList) {
            this.blockGroupList = blockGroupList;
        }

        public UU_GuideDialogueInfo clear() {
            baseInfo = null;
            blockGroupList = UU_GuideDialogueBlockGroupInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseInfo != null) {
                output.writeMessage(1, baseInfo);
            }
            if (blockGroupList != null && blockGroupList.length > 0) {
                for (int i = 0; i < blockGroupList.length; i++) {
                    UU_GuideDialogueBlockGroupInfo element = blockGroupList[i];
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
            if (baseInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseInfo);
            }
            if (blockGroupList != null && blockGroupList.length > 0) {
                for (int i = 0; i < blockGroupList.length; i++) {
                    UU_GuideDialogueBlockGroupInfo element = blockGroupList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GuideDialogueInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseInfo == null) {
                            baseInfo = new UU_GuideDialogueBaseInfo();
                        }
                        input.readMessage(baseInfo);
                        break;
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = blockGroupList == null ? 0 : blockGroupList.length;
                        UU_GuideDialogueBlockGroupInfo[] newArray = new UU_GuideDialogueBlockGroupInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(blockGroupList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GuideDialogueBlockGroupInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GuideDialogueBlockGroupInfo();
                        input.readMessage(newArray[i]);
                        blockGroupList = newArray;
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

        public static UU_GuideDialogueInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuideDialogueInfo(), data);
        }

        public static UU_GuideDialogueInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuideDialogueInfo().mergeFrom(input);
        }
    }

    public final static class UU_GuideMusicBaseInfo extends
            ExtendableMessageNano<UU_GuideMusicBaseInfo> {
        private static volatile UU_GuideMusicBaseInfo[] _emptyArray;
        public int blockNum;
        public String headImgUrl;
        public int musicId;
        public UU_GuidePerformerInfo[] performerList;
        public String resUrl;
        public String showName;
        public int status;
        private int[] tagIdList;
        public int[] flagList;
        public String from;
        public String extraShow;
        public int totalTime;
        public String upUserName;
        public long upTime;
        public int musicOffset;

        public static UU_GuideMusicBaseInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuideMusicBaseInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuideMusicBaseInfo() {
            clear();
        }

        public int[] getTagIdList() {
            return tagIdList == null ? WireFormatNano.EMPTY_INT_ARRAY : tagIdList;
        }

        public void setTagIdList(int[] tagIdList) {
            this.tagIdList = tagIdList;
        }

        public UU_GuideMusicBaseInfo clear() {
            blockNum = 0;
            headImgUrl = "";
            musicId = 0;
            performerList = UU_GuidePerformerInfo.emptyArray();
            resUrl = "";
            showName = "";
            status = 0;
            tagIdList = WireFormatNano.EMPTY_INT_ARRAY;
            flagList = WireFormatNano.EMPTY_INT_ARRAY;
            from = "";
            extraShow = "";
            totalTime = 0;
            upUserName = "";
            upTime = 0L;
            musicOffset = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (blockNum != 0) {
                output.writeInt32(1, blockNum);
            }
            if (headImgUrl != null && !headImgUrl.equals("")) {
                output.writeString(4, headImgUrl);
            }
            if (musicId != 0) {
                output.writeInt32(5, musicId);
            }
            if (performerList != null && performerList.length > 0) {
                for (int i = 0; i < performerList.length; i++) {
                    UU_GuidePerformerInfo element = performerList[i];
                    if (element != null) {
                        output.writeMessage(6, element);
                    }
                }
            }
            if (resUrl != null && !resUrl.equals("")) {
                output.writeString(7, resUrl);
            }
            if (showName != null && !showName.equals("")) {
                output.writeString(8, showName);
            }
            if (status != 0) {
                output.writeInt32(9, status);
            }
            if (tagIdList != null && tagIdList.length > 0) {
                for (int i = 0; i < tagIdList.length; i++) {
                    output.writeInt32(10, tagIdList[i]);
                }
            }
            if (flagList != null && flagList.length > 0) {
                for (int i = 0; i < flagList.length; i++) {
                    output.writeInt32(12, flagList[i]);
                }
            }
            if (!from.equals("")) {
                output.writeString(3, from);
            }
            if (!extraShow.equals("")) {
                output.writeString(2, extraShow);
            }
            if (totalTime != 0) {
                output.writeInt32(11, totalTime);
            }
            if (!upUserName.equals("")) {
                output.writeString(13, upUserName);
            }
            if (upTime != 0L) {
                output.writeInt64(14, upTime);
            }
            if (musicOffset != 0) {
                output.writeInt32(15, musicOffset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (blockNum != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, blockNum);
            }
            if (headImgUrl != null && !headImgUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, headImgUrl);
            }
            if (musicId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, musicId);
            }
            if (performerList != null && performerList.length > 0) {
                for (int i = 0; i < performerList.length; i++) {
                    UU_GuidePerformerInfo element = performerList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(6, element);
                    }
                }
            }
            if (resUrl != null && !resUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, resUrl);
            }
            if (showName != null && !showName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(8, showName);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(9, status);
            }
            if (tagIdList != null && tagIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < tagIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(tagIdList[i]);
                }
                size += dataSize;
                size += 1 * tagIdList.length;
            }
            if (flagList != null && flagList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < flagList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(flagList[i]);
                }
                size = size + dataSize + 1 * flagList.length;
            }
            if (!from.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, from);
            }
            if (!extraShow.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, extraShow);
            }
            if (totalTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, totalTime);
            }
            if (!upUserName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, upUserName);
            }
            if (upTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(14, upTime);
            }
            if (musicOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(15, musicOffset);
            }
            return size;
        }

        @Override
        public UU_GuideMusicBaseInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        blockNum = input.readInt32();
                        break;
                    case 34:
                        headImgUrl = input.readString();
                        break;
                    case 40:
                        musicId = input.readInt32();
                        break;
                    case 50: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 50);
                        int i = performerList == null ? 0 : performerList.length;
                        UU_GuidePerformerInfo[] newArray = new UU_GuidePerformerInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(performerList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GuidePerformerInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GuidePerformerInfo();
                        input.readMessage(newArray[i]);
                        performerList = newArray;
                        break;
                    }
                    case 58:
                        resUrl = input.readString();
                        break;
                    case 66:
                        showName = input.readString();
                        break;
                    case 72:
                        status = input.readInt32();
                        break;
                    case 80: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 80);
                        int i = tagIdList == null ? 0 : tagIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(tagIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        tagIdList = newArray;
                        break;
                    }
                    case 82: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = tagIdList == null ? 0 : tagIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(tagIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        tagIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 96: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 96);
                        int i = flagList == null ? 0 : flagList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(flagList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        flagList = newArray;
                        break;
                    }
                    case 98: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = flagList == null ? 0 : flagList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(flagList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        flagList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 26:
                        from = input.readString();
                        break;
                    case 18:
                        extraShow = input.readString();
                        break;
                    case 88:
                        totalTime = input.readInt32();
                        break;
                    case 106:
                        upUserName = input.readString();
                        break;
                    case 112:
                        upTime = input.readInt64();
                        break;
                    case 120:
                        musicOffset = input.readInt32();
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

        public static UU_GuideMusicBaseInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuideMusicBaseInfo(), data);
        }

        public static UU_GuideMusicBaseInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuideMusicBaseInfo().mergeFrom(input);
        }
    }

    public final static class UU_GuideMusicBlockGroupInfo extends
            ExtendableMessageNano<UU_GuideMusicBlockGroupInfo> {
        private static volatile UU_GuideMusicBlockGroupInfo[] _emptyArray;
        private UU_GuideMusicBlockInfo[] blockList;
        public int sortId;
        public int groupId;

        public static UU_GuideMusicBlockGroupInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuideMusicBlockGroupInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuideMusicBlockGroupInfo() {
            clear();
        }

        public UU_GuideMusicBlockInfo[] getBlockList() {
            return blockList == null ? UU_GuideMusicBlockInfo.emptyArray() : blockList;
        }

        public void setBlockList(UU_GuideMusicBlockInfo[] blockList) {
            this.blockList = blockList;
        }

        public UU_GuideMusicBlockGroupInfo clear() {
            blockList = UU_GuideMusicBlockInfo.emptyArray();
            sortId = 0;
            groupId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (blockList != null && blockList.length > 0) {
                for (int i = 0; i < blockList.length; i++) {
                    UU_GuideMusicBlockInfo element = blockList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (sortId != 0) {
                output.writeInt32(2, sortId);
            }
            if (groupId != 0) {
                output.writeInt32(3, groupId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (blockList != null && blockList.length > 0) {
                for (int i = 0; i < blockList.length; i++) {
                    UU_GuideMusicBlockInfo element = blockList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (sortId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, sortId);
            }
            if (groupId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, groupId);
            }
            return size;
        }

        @Override
        public UU_GuideMusicBlockGroupInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = blockList == null ? 0 : blockList.length;
                        UU_GuideMusicBlockInfo[] newArray = new UU_GuideMusicBlockInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(blockList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GuideMusicBlockInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GuideMusicBlockInfo();
                        input.readMessage(newArray[i]);
                        blockList = newArray;
                        break;
                    }
                    case 16:
                        sortId = input.readInt32();
                        break;
                    case 24:
                        groupId = input.readInt32();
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

        public static UU_GuideMusicBlockGroupInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuideMusicBlockGroupInfo(), data);
        }

        public static UU_GuideMusicBlockGroupInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuideMusicBlockGroupInfo().mergeFrom(input);
        }
    }

    public final static class UU_GuideMusicBlockInfo extends
            ExtendableMessageNano<UU_GuideMusicBlockInfo> {
        private static volatile UU_GuideMusicBlockInfo[] _emptyArray;
        public int blockId;
        public int groupId;
        public int musicId;
        public int nextBlockId;
        public String resUrl;
        public int sortId;

        public static UU_GuideMusicBlockInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuideMusicBlockInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuideMusicBlockInfo() {
            clear();
        }

        public UU_GuideMusicBlockInfo clear() {
            blockId = 0;
            groupId = 0;
            musicId = 0;
            nextBlockId = 0;
            resUrl = "";
            sortId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (blockId != 0) {
                output.writeInt32(1, blockId);
            }
            if (groupId != 0) {
                output.writeInt32(2, groupId);
            }
            if (musicId != 0) {
                output.writeInt32(3, musicId);
            }
            if (nextBlockId != 0) {
                output.writeInt32(4, nextBlockId);
            }
            if (resUrl != null && !resUrl.equals("")) {
                output.writeString(5, resUrl);
            }
            if (sortId != 0) {
                output.writeInt32(6, sortId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (blockId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, blockId);
            }
            if (groupId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, groupId);
            }
            if (musicId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, musicId);
            }
            if (nextBlockId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, nextBlockId);
            }
            if (resUrl != null && !resUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, resUrl);
            }
            if (sortId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, sortId);
            }
            return size;
        }

        @Override
        public UU_GuideMusicBlockInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        blockId = input.readInt32();
                        break;
                    case 16:
                        groupId = input.readInt32();
                        break;
                    case 24:
                        musicId = input.readInt32();
                        break;
                    case 32:
                        nextBlockId = input.readInt32();
                        break;
                    case 42:
                        resUrl = input.readString();
                        break;
                    case 48:
                        sortId = input.readInt32();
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

        public static UU_GuideMusicBlockInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuideMusicBlockInfo(), data);
        }

        public static UU_GuideMusicBlockInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuideMusicBlockInfo().mergeFrom(input);
        }
    }

    public final static class UU_GuideMusicInfo extends
            ExtendableMessageNano<UU_GuideMusicInfo> {
        private static volatile UU_GuideMusicInfo[] _emptyArray;
        private UU_GuideMusicBaseInfo baseInfo;
        private UU_GuideMusicBlockGroupInfo[] blockGroupList;
        public int pubUid;
        public String songName;
        public String userRawVoiceUrl;
        public String userVoiceUrl;
        public long voiceId;

        public static UU_GuideMusicInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuideMusicInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuideMusicInfo() {
            clear();
        }

        public UU_GuideMusicBaseInfo getBaseInfo() {
            return baseInfo == null ? new UU_GuideMusicBaseInfo() : baseInfo;
        }

        public void setBaseInfo(UU_GuideMusicBaseInfo baseInfo) {
            this.baseInfo = baseInfo;
        }

        public UU_GuideMusicBlockGroupInfo[] getBlockGroupList() {
            return blockGroupList == null ? UU_GuideMusicBlockGroupInfo.emptyArray() : blockGroupList;
        }

        public void setBlockGroupList(UU_GuideMusicBlockGroupInfo[] blockGroupList) {
            this.blockGroupList = blockGroupList;
        }

        public UU_GuideMusicInfo clear() {
            baseInfo = null;
            blockGroupList = UU_GuideMusicBlockGroupInfo.emptyArray();
            pubUid = 0;
            songName = "";
            userRawVoiceUrl = "";
            userVoiceUrl = "";
            voiceId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseInfo != null) {
                output.writeMessage(1, baseInfo);
            }
            if (blockGroupList != null && blockGroupList.length > 0) {
                for (int i = 0; i < blockGroupList.length; i++) {
                    UU_GuideMusicBlockGroupInfo element = blockGroupList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (pubUid != 0) {
                output.writeInt32(3, pubUid);
            }
            if (songName != null && !songName.equals("")) {
                output.writeString(4, songName);
            }
            if (userRawVoiceUrl != null && !userRawVoiceUrl.equals("")) {
                output.writeString(5, userRawVoiceUrl);
            }
            if (userVoiceUrl != null && !userVoiceUrl.equals("")) {
                output.writeString(6, userVoiceUrl);
            }
            if (voiceId != 0L) {
                output.writeInt64(7, voiceId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseInfo);
            }
            if (blockGroupList != null && blockGroupList.length > 0) {
                for (int i = 0; i < blockGroupList.length; i++) {
                    UU_GuideMusicBlockGroupInfo element = blockGroupList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            if (pubUid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, pubUid);
            }
            if (songName != null && !songName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, songName);
            }
            if (userRawVoiceUrl != null && !userRawVoiceUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, userRawVoiceUrl);
            }
            if (userVoiceUrl != null && !userVoiceUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, userVoiceUrl);
            }
            if (voiceId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(7, voiceId);
            }
            return size;
        }

        @Override
        public UU_GuideMusicInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseInfo == null) {
                            baseInfo = new UU_GuideMusicBaseInfo();
                        }
                        input.readMessage(baseInfo);
                        break;
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = blockGroupList == null ? 0 : blockGroupList.length;
                        UU_GuideMusicBlockGroupInfo[] newArray = new UU_GuideMusicBlockGroupInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(blockGroupList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GuideMusicBlockGroupInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GuideMusicBlockGroupInfo();
                        input.readMessage(newArray[i]);
                        blockGroupList = newArray;
                        break;
                    }
                    case 24:
                        pubUid = input.readInt32();
                        break;
                    case 34:
                        songName = input.readString();
                        break;
                    case 42:
                        userRawVoiceUrl = input.readString();
                        break;
                    case 50:
                        userVoiceUrl = input.readString();
                        break;
                    case 56:
                        voiceId = input.readInt64();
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

        public static UU_GuideMusicInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuideMusicInfo(), data);
        }

        public static UU_GuideMusicInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuideMusicInfo().mergeFrom(input);
        }
    }

    public final static class UU_GuidePerformerInfo extends
            ExtendableMessageNano<UU_GuidePerformerInfo> {
        private static volatile UU_GuidePerformerInfo[] _emptyArray;
        public String officialName;

        public static UU_GuidePerformerInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuidePerformerInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuidePerformerInfo() {
            clear();
        }

        public UU_GuidePerformerInfo clear() {
            officialName = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (officialName != null && !officialName.equals("")) {
                output.writeString(1, officialName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (officialName != null && !officialName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, officialName);
            }
            return size;
        }

        @Override
        public UU_GuidePerformerInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        officialName = input.readString();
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

        public static UU_GuidePerformerInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuidePerformerInfo(), data);
        }

        public static UU_GuidePerformerInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuidePerformerInfo().mergeFrom(input);
        }
    }

    public final static class UU_GuidePictureInfo extends
            ExtendableMessageNano<UU_GuidePictureInfo> {
        private static volatile UU_GuidePictureInfo[] _emptyArray;
        public int id;
        public int tagId;
        public String picUrl;

        public static UU_GuidePictureInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuidePictureInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuidePictureInfo() {
            clear();
        }

        public UU_GuidePictureInfo clear() {
            id = 0;
            tagId = 0;
            picUrl = "";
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
            if (tagId != 0) {
                output.writeInt32(2, tagId);
            }
            if (!picUrl.equals("")) {
                output.writeString(3, picUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (id != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            }
            if (tagId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, tagId);
            }
            if (!picUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, picUrl);
            }
            return size;
        }

        @Override
        public UU_GuidePictureInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        id = input.readInt32();
                        break;
                    }
                    case 16: {
                        tagId = input.readInt32();
                        break;
                    }
                    case 26: {
                        picUrl = input.readString();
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

        public static UU_GuidePictureInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuidePictureInfo(), data);
        }

        public static UU_GuidePictureInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuidePictureInfo().mergeFrom(input);
        }
    }

    public final static class UU_GuidePictureTypeInfo extends
            ExtendableMessageNano<UU_GuidePictureTypeInfo> {
        private static volatile UU_GuidePictureTypeInfo[] _emptyArray;
        public int id;
        public String name;
        public boolean isHot;

        public static UU_GuidePictureTypeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuidePictureTypeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuidePictureTypeInfo() {
            clear();
        }

        public UU_GuidePictureTypeInfo clear() {
            id = 0;
            name = "";
            isHot = false;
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
            if (!name.equals("")) {
                output.writeString(2, name);
            }
            if (isHot) {
                output.writeBool(3, isHot);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (id != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            }
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, name);
            }
            if (isHot) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, isHot);
            }
            return size;
        }

        @Override
        public UU_GuidePictureTypeInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        id = input.readInt32();
                        break;
                    }
                    case 18: {
                        name = input.readString();
                        break;
                    }
                    case 24: {
                        isHot = input.readBool();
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

        public static UU_GuidePictureTypeInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuidePictureTypeInfo(), data);
        }

        public static UU_GuidePictureTypeInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuidePictureTypeInfo().mergeFrom(input);
        }
    }

    public final static class UU_GuideTagGroupInfo extends
            ExtendableMessageNano<UU_GuideTagGroupInfo> {
        private static volatile UU_GuideTagGroupInfo[] _emptyArray;
        private UU_GuideTagInfo[] tagList;
        public int useType;
        public int resType;

        public static UU_GuideTagGroupInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuideTagGroupInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuideTagGroupInfo() {
            clear();
        }

        public UU_GuideTagInfo[] getTagList() {
            return tagList == null ? UU_GuideTagInfo.emptyArray() : tagList;
        }

        public void setTagList(UU_GuideTagInfo[] tagList) {
            this.tagList = tagList;
        }

        public UU_GuideTagGroupInfo clear() {
            tagList = UU_GuideTagInfo.emptyArray();
            useType = 0;
            resType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (tagList != null && tagList.length > 0) {
                for (int i = 0; i < tagList.length; i++) {
                    UU_GuideTagInfo element = tagList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (useType != 0) {
                output.writeInt32(2, useType);
            }
            if (resType != 0) {
                output.writeInt32(3, resType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (tagList != null && tagList.length > 0) {
                for (int i = 0; i < tagList.length; i++) {
                    UU_GuideTagInfo element = tagList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (useType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, useType);
            }
            if (resType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, resType);
            }
            return size;
        }

        @Override
        public UU_GuideTagGroupInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = tagList == null ? 0 : tagList.length;
                        UU_GuideTagInfo[] newArray = new UU_GuideTagInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(tagList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GuideTagInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GuideTagInfo();
                        input.readMessage(newArray[i]);
                        tagList = newArray;
                        break;
                    }
                    case 16: {
                        useType = input.readInt32();
                        break;
                    }
                    case 24: {
                        resType = input.readInt32();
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

        public static UU_GuideTagGroupInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuideTagGroupInfo(), data);
        }

        public static UU_GuideTagGroupInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuideTagGroupInfo().mergeFrom(input);
        }
    }

    public final static class UU_GuideTagInfo extends
            ExtendableMessageNano<UU_GuideTagInfo> {
        private static volatile UU_GuideTagInfo[] _emptyArray;
        public boolean isHot;
        public String name;
        public int tagId;

        public static UU_GuideTagInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuideTagInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuideTagInfo() {
            clear();
        }

        public UU_GuideTagInfo clear() {
            isHot = false;
            name = "";
            tagId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (isHot) {
                output.writeBool(1, isHot);
            }
            if (name != null && !name.equals("")) {
                output.writeString(2, name);
            }
            if (tagId != 0) {
                output.writeInt32(3, tagId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (isHot) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, isHot);
            }
            if (name != null && !name.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, name);
            }
            if (tagId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, tagId);
            }
            return size;
        }

        @Override
        public UU_GuideTagInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        isHot = input.readBool();
                        break;
                    case 18:
                        name = input.readString();
                        break;
                    case 24:
                        tagId = input.readInt32();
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

        public static UU_GuideTagInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuideTagInfo(), data);
        }

        public static UU_GuideTagInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuideTagInfo().mergeFrom(input);
        }
    }

    public final static class UU_GuideTagMetaData extends
            ExtendableMessageNano<UU_GuideTagMetaData> {
        private static volatile UU_GuideTagMetaData[] _emptyArray;
        private UU_GuideTagGroupInfo[] groupList;
        public int tagVersion;

        public static UU_GuideTagMetaData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuideTagMetaData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuideTagMetaData() {
            clear();
        }

        public UU_GuideTagGroupInfo[] getGroupList() {
            return groupList == null ? UU_GuideTagGroupInfo.emptyArray() : groupList;
        }

        public void setGroupList(UU_GuideTagGroupInfo[] groupList) {
            this.groupList = groupList;
        }

        public UU_GuideTagMetaData clear() {
            groupList = UU_GuideTagGroupInfo.emptyArray();
            tagVersion = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (groupList != null && groupList.length > 0) {
                for (int i = 0; i < groupList.length; i++) {
                    UU_GuideTagGroupInfo element = groupList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (tagVersion != 0) {
                output.writeInt32(2, tagVersion);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (groupList != null && groupList.length > 0) {
                for (int i = 0; i < groupList.length; i++) {
                    UU_GuideTagGroupInfo element = groupList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (tagVersion != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, tagVersion);
            }
            return size;
        }

        @Override
        public UU_GuideTagMetaData mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = groupList == null ? 0 : groupList.length;
                        UU_GuideTagGroupInfo[] newArray = new UU_GuideTagGroupInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(groupList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GuideTagGroupInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GuideTagGroupInfo();
                        input.readMessage(newArray[i]);
                        groupList = newArray;
                        break;
                    }
                    case 16:
                        tagVersion = input.readInt32();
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

        public static UU_GuideTagMetaData parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuideTagMetaData(), data);
        }

        public static UU_GuideTagMetaData parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GuideTagMetaData().mergeFrom(input);
        }
    }

    public final static class UU_LikeInterestReq extends
            ExtendableMessageNano<UU_LikeInterestReq> {
        private static volatile UU_LikeInterestReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int recommendReason;
        public boolean notPerforceSendImMessage;
        public int targetUid;
        public int likeType;
        public int circleType;

        public static UU_LikeInterestReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LikeInterestReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LikeInterestReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_LikeInterestReq clear() {
            baseReq = null;
            recommendReason = 0;
            notPerforceSendImMessage = false;
            targetUid = 0;
            likeType = 0;
            circleType = 0;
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
            if (recommendReason != 0) {
                output.writeInt32(2, recommendReason);
            }
            if (notPerforceSendImMessage) {
                output.writeBool(3, notPerforceSendImMessage);
            }
            if (targetUid != 0) {
                output.writeInt32(4, targetUid);
            }
            if (likeType != 0) {
                output.writeInt32(5, likeType);
            }
            if (circleType != 0) {
                output.writeInt32(6, circleType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (recommendReason != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, recommendReason);
            }
            if (notPerforceSendImMessage) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, notPerforceSendImMessage);
            }
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, targetUid);
            }
            if (likeType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, likeType);
            }
            if (circleType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, circleType);
            }
            return size;
        }

        @Override
        public UU_LikeInterestReq mergeFrom(CodedInputByteBufferNano input)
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
                        recommendReason = input.readInt32();
                        break;
                    case 24:
                        notPerforceSendImMessage = input.readBool();
                        break;
                    case 32:
                        targetUid = input.readInt32();
                        break;
                    case 40:
                        likeType = input.readInt32();
                        break;
                    case 48:
                        circleType = input.readInt32();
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

        public static UU_LikeInterestReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LikeInterestReq(), data);
        }

        public static UU_LikeInterestReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_LikeInterestReq().mergeFrom(input);
        }
    }

    public final static class UU_LikeInterestRsp extends
            ExtendableMessageNano<UU_LikeInterestRsp> {
        private static volatile UU_LikeInterestRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public boolean bothLike;
        public int status;

        public static UU_LikeInterestRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LikeInterestRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LikeInterestRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_LikeInterestRsp clear() {
            baseRsp = null;
            bothLike = false;
            status = 0;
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
            if (bothLike) {
                output.writeBool(2, bothLike);
            }
            if (status != 0) {
                output.writeInt32(3, status);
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
            if (bothLike) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, bothLike);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, status);
            }
            return size;
        }

        @Override
        public UU_LikeInterestRsp mergeFrom(CodedInputByteBufferNano input)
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
                        bothLike = input.readBool();
                        break;
                    case 24:
                        status = input.readInt32();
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

        public static UU_LikeInterestRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LikeInterestRsp(), data);
        }

        public static UU_LikeInterestRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_LikeInterestRsp().mergeFrom(input);
        }
    }

    public final static class UU_LikeInterestSuperReq extends
            ExtendableMessageNano<UU_LikeInterestSuperReq> {
        private static volatile UU_LikeInterestSuperReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;
        public int recommendReason;
        public int likeType;
        public int circleType;

        public static UU_LikeInterestSuperReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LikeInterestSuperReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LikeInterestSuperReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_LikeInterestSuperReq clear() {
            baseReq = null;
            targetUid = 0;
            recommendReason = 0;
            likeType = 0;
            circleType = 0;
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
            if (targetUid != 0) {
                output.writeInt32(2, targetUid);
            }
            if (recommendReason != 0) {
                output.writeInt32(3, recommendReason);
            }
            if (likeType != 0) {
                output.writeInt32(4, likeType);
            }
            if (circleType != 0) {
                output.writeInt32(5, circleType);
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
            if (recommendReason != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, recommendReason);
            }
            if (likeType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, likeType);
            }
            if (circleType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, circleType);
            }
            return size;
        }

        @Override
        public UU_LikeInterestSuperReq mergeFrom(CodedInputByteBufferNano input)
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
                        targetUid = input.readInt32();
                        break;
                    case 24:
                        recommendReason = input.readInt32();
                        break;
                    case 32:
                        likeType = input.readInt32();
                        break;
                    case 40:
                        circleType = input.readInt32();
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

        public static UU_LikeInterestSuperReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LikeInterestSuperReq(), data);
        }

        public static UU_LikeInterestSuperReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_LikeInterestSuperReq().mergeFrom(input);
        }
    }

    public final static class UU_LikeInterestSuperRsp extends
            ExtendableMessageNano<UU_LikeInterestSuperRsp> {
        private static volatile UU_LikeInterestSuperRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public boolean bothLike;

        public static UU_LikeInterestSuperRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LikeInterestSuperRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LikeInterestSuperRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_LikeInterestSuperRsp clear() {
            baseRsp = null;
            bothLike = false;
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
            if (bothLike) {
                output.writeBool(2, bothLike);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (bothLike) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, bothLike);
            }
            return size;
        }

        @Override
        public UU_LikeInterestSuperRsp mergeFrom(CodedInputByteBufferNano input)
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
                        bothLike = input.readBool();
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

        public static UU_LikeInterestSuperRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LikeInterestSuperRsp(), data);
        }

        public static UU_LikeInterestSuperRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_LikeInterestSuperRsp().mergeFrom(input);
        }
    }

    public final static class UU_LikeVoiceReq extends
            ExtendableMessageNano<UU_LikeVoiceReq> {
        private static volatile UU_LikeVoiceReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public long voiceId;
        public String recommendReason;
        public boolean notPerforceSendImMessage;
        public int playDuration;

        public static UU_LikeVoiceReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LikeVoiceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LikeVoiceReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_LikeVoiceReq clear() {
            this.baseReq = null;
            this.voiceId = 0L;
            this.recommendReason = "";
            this.notPerforceSendImMessage = false;
            this.playDuration = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.voiceId != 0) {
                output.writeInt64(2, this.voiceId);
            }
            if (!this.recommendReason.equals("")) {
                output.writeString(3, this.recommendReason);
            }
            if (this.notPerforceSendImMessage) {
                output.writeBool(4, this.notPerforceSendImMessage);
            }
            if (this.playDuration != 0) {
                output.writeInt32(5, this.playDuration);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.voiceId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.voiceId);
            }
            if (!this.recommendReason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.recommendReason);
            }
            if (this.notPerforceSendImMessage) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.notPerforceSendImMessage);
            }
            if (this.playDuration != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.playDuration);
            }
            return size;
        }

        @Override
        public UU_LikeVoiceReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.voiceId = input.readInt64();
                    break;
                }
                case 26: {
                    this.recommendReason = input.readString();
                    break;
                }
                case 32: {
                    this.notPerforceSendImMessage = input.readBool();
                    break;
                }
                case 40: {
                    this.playDuration = input.readInt32();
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

        public static UU_LikeVoiceReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LikeVoiceReq(), data);
        }

        public static UU_LikeVoiceReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LikeVoiceReq().mergeFrom(input);
        }
    }

    public final static class UU_LikeVoiceRsp extends
            ExtendableMessageNano<UU_LikeVoiceRsp> {
        private static volatile UU_LikeVoiceRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public boolean bothLike;

        public static UU_LikeVoiceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LikeVoiceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LikeVoiceRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_LikeVoiceRsp clear() {
            baseRsp = null;
            bothLike = false;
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
            if (bothLike) {
                output.writeBool(2, bothLike);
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
            if (bothLike) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, bothLike);
            }
            return size;
        }

        @Override
        public UU_LikeVoiceRsp mergeFrom(CodedInputByteBufferNano input)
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
                        bothLike = input.readBool();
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

        public static UU_LikeVoiceRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LikeVoiceRsp(), data);
        }

        public static UU_LikeVoiceRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_LikeVoiceRsp().mergeFrom(input);
        }
    }

    public final static class UU_MoodThemeInfo extends
            ExtendableMessageNano<UU_MoodThemeInfo> {
        private static volatile UU_MoodThemeInfo[] _emptyArray;
        public String name;
        public int themeId;

        public static UU_MoodThemeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MoodThemeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MoodThemeInfo() {
            clear();
        }

        public UU_MoodThemeInfo clear() {
            name = "";
            themeId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (name != null && !name.equals("")) {
                output.writeString(1, name);
            }
            if (themeId != 0) {
                output.writeInt32(2, themeId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (name != null && !name.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, name);
            }
            if (themeId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, themeId);
            }
            return size;
        }

        @Override
        public UU_MoodThemeInfo mergeFrom(CodedInputByteBufferNano input)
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
                        themeId = input.readInt32();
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

        public static UU_MoodThemeInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MoodThemeInfo(), data);
        }

        public static UU_MoodThemeInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MoodThemeInfo().mergeFrom(input);
        }
    }

    public final static class UU_MoodThemeMetaData extends
            ExtendableMessageNano<UU_MoodThemeMetaData> {
        private static volatile UU_MoodThemeMetaData[] _emptyArray;
        public int moodThemeVersion;
        private UU_MoodThemeInfo[] themeList;

        public static UU_MoodThemeMetaData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MoodThemeMetaData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MoodThemeMetaData() {
            clear();
        }

        public UU_MoodThemeInfo[] getThemeList() {
            return themeList == null ? UU_MoodThemeInfo.emptyArray() : themeList;
        }

        public void setThemeList(UU_MoodThemeInfo[] themeList) {
            this.themeList = themeList;
        }

        public UU_MoodThemeMetaData clear() {
            moodThemeVersion = 0;
            themeList = UU_MoodThemeInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (moodThemeVersion != 0) {
                output.writeInt32(1, moodThemeVersion);
            }
            if (themeList != null && themeList.length > 0) {
                for (int i = 0; i < themeList.length; i++) {
                    UU_MoodThemeInfo element = themeList[i];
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
            if (moodThemeVersion != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, moodThemeVersion);
            }
            if (themeList != null && themeList.length > 0) {
                for (int i = 0; i < themeList.length; i++) {
                    UU_MoodThemeInfo element = themeList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_MoodThemeMetaData mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        moodThemeVersion = input.readInt32();
                        break;
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = themeList == null ? 0 : themeList.length;
                        UU_MoodThemeInfo[] newArray = new UU_MoodThemeInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(themeList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_MoodThemeInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_MoodThemeInfo();
                        input.readMessage(newArray[i]);
                        themeList = newArray;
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

        public static UU_MoodThemeMetaData parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MoodThemeMetaData(), data);
        }

        public static UU_MoodThemeMetaData parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MoodThemeMetaData().mergeFrom(input);
        }
    }

    public final static class UU_PartyTopicContent extends
            ExtendableMessageNano<UU_PartyTopicContent> {
        private static volatile UU_PartyTopicContent[] _emptyArray;
        public String topicContent;
        public int topicContentId;

        public static UU_PartyTopicContent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PartyTopicContent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PartyTopicContent() {
            clear();
        }

        public UU_PartyTopicContent clear() {
            topicContent = "";
            topicContentId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!topicContent.equals("")) {
                output.writeString(1, topicContent);
            }
            if (topicContentId != 0) {
                output.writeInt32(2, topicContentId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!topicContent.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, topicContent);
            }
            if (topicContentId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, topicContentId);
            }
            return size;
        }

        @Override
        public UU_PartyTopicContent mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        topicContent = input.readString();
                        break;
                    case 16:
                        topicContentId = input.readInt32();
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

        public static UU_PartyTopicContent parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PartyTopicContent(), data);
        }

        public static UU_PartyTopicContent parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_PartyTopicContent().mergeFrom(input);
        }
    }

    public final static class UU_RandomPartyTopicContentReq extends
            ExtendableMessageNano<UU_RandomPartyTopicContentReq> {
        private static volatile UU_RandomPartyTopicContentReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int topicType;

        public static UU_RandomPartyTopicContentReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RandomPartyTopicContentReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RandomPartyTopicContentReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_RandomPartyTopicContentReq clear() {
            baseReq = null;
            topicType = 0;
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
            if (topicType != 0) {
                output.writeInt32(2, topicType);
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
            if (topicType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, topicType);
            }
            return size;
        }

        @Override
        public UU_RandomPartyTopicContentReq mergeFrom(CodedInputByteBufferNano input)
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
                        topicType = input.readInt32();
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

        public static UU_RandomPartyTopicContentReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RandomPartyTopicContentReq(), data);
        }

        public static UU_RandomPartyTopicContentReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RandomPartyTopicContentReq().mergeFrom(input);
        }
    }

    public final static class UU_RandomPartyTopicContentRsp extends
            ExtendableMessageNano<UU_RandomPartyTopicContentRsp> {
        private static volatile UU_RandomPartyTopicContentRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_RandomPartyTopicContentRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RandomPartyTopicContentRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RandomPartyTopicContentRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_RandomPartyTopicContentRsp clear() {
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
        public UU_RandomPartyTopicContentRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_RandomPartyTopicContentRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RandomPartyTopicContentRsp(), data);
        }

        public static UU_RandomPartyTopicContentRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RandomPartyTopicContentRsp().mergeFrom(input);
        }
    }

    public final static class UU_RecommendCardInfo extends
            ExtendableMessageNano<UU_RecommendCardInfo> {
        private static volatile UU_RecommendCardInfo[] _emptyArray;
        public int nextOffset;
        public int nextRound;
        public int rcmdType;
        public String recommendReason;
        public long rcmdId;

        public static UU_RecommendCardInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RecommendCardInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RecommendCardInfo() {
            clear();
        }

        public UU_RecommendCardInfo clear() {
            nextOffset = 0;
            nextRound = 0;
            rcmdType = 0;
            recommendReason = "";
            rcmdId = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (nextOffset != 0) {
                output.writeInt32(1, nextOffset);
            }
            if (nextRound != 0) {
                output.writeInt32(2, nextRound);
            }
            if (rcmdType != 0) {
                output.writeInt32(4, rcmdType);
            }
            if (recommendReason != null && !recommendReason.equals("")) {
                output.writeString(5, recommendReason);
            }
            if (rcmdId != 0L) {
                output.writeInt64(3, rcmdId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (nextOffset != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, nextOffset);
            }
            if (nextRound != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, nextRound);
            }
            if (rcmdType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, rcmdType);
            }
            if (recommendReason != null && !recommendReason.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, recommendReason);
            }
            if (rcmdId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, rcmdId);
            }
            return size;
        }

        @Override
        public UU_RecommendCardInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        nextOffset = input.readInt32();
                        break;
                    case 16:
                        nextRound = input.readInt32();
                        break;
                    case 32:
                        rcmdType = input.readInt32();
                        break;
                    case 42:
                        recommendReason = input.readString();
                        break;
                    case 24:
                        rcmdId = input.readInt64();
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

        public static UU_RecommendCardInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RecommendCardInfo(), data);
        }

        public static UU_RecommendCardInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RecommendCardInfo().mergeFrom(input);
        }
    }

    public final static class UU_RecommendJoyInfo extends
            ExtendableMessageNano<UU_RecommendJoyInfo> {
        private static volatile UU_RecommendJoyInfo[] _emptyArray;
        private UuCommon.UU_ChannelLite channelLite;
        public int[] micUidList;
        public int onlineNum;

        public static UU_RecommendJoyInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RecommendJoyInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RecommendJoyInfo() {
            clear();
        }

        public UuCommon.UU_ChannelLite getChannelLite() {
            return channelLite == null ? new UuCommon.UU_ChannelLite() : channelLite;
        }

        public void setChannelLite(UuCommon.UU_ChannelLite channelLite) {
            this.channelLite = channelLite;
        }

        public UU_RecommendJoyInfo clear() {
            channelLite = null;
            micUidList = WireFormatNano.EMPTY_INT_ARRAY;
            onlineNum = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (channelLite != null) {
                output.writeMessage(1, channelLite);
            }
            if (micUidList != null && micUidList.length > 0) {
                for (int i = 0; i < micUidList.length; i++) {
                    output.writeInt32(2, micUidList[i]);
                }
            }
            if (onlineNum != 0) {
                output.writeInt32(3, onlineNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (channelLite != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, channelLite);
            }
            if (micUidList != null && micUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < micUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(micUidList[i]);
                }
                size += dataSize;
                size += 1 * micUidList.length;
            }
            if (onlineNum != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, onlineNum);
            }
            return size;
        }

        @Override
        public UU_RecommendJoyInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (channelLite == null) {
                            channelLite = new UuCommon.UU_ChannelLite();
                        }
                        input.readMessage(channelLite);
                        break;
                    case 16: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 16);
                        int i = micUidList == null ? 0 : micUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(micUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        micUidList = newArray;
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
                        int i = micUidList == null ? 0 : micUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(micUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        micUidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 24:
                        onlineNum = input.readInt32();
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

        public static UU_RecommendJoyInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RecommendJoyInfo(), data);
        }

        public static UU_RecommendJoyInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RecommendJoyInfo().mergeFrom(input);
        }
    }

    public final static class UU_RecommendPartyInfo extends
            ExtendableMessageNano<UU_RecommendPartyInfo> {
        private static volatile UU_RecommendPartyInfo[] _emptyArray;
        private UuCommon.UU_ChannelLite channelLite;
        public int gameTemplateId;
        public int[] micUidList;
        public String agoraToken;
        public int expireIn;
        private UuCommon.UU_AudioSdkConfigInfo audioInfo;

        public static UU_RecommendPartyInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RecommendPartyInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RecommendPartyInfo() {
            clear();
        }

        public UuCommon.UU_ChannelLite getChannelLite() {
            return channelLite == null ? new UuCommon.UU_ChannelLite() : channelLite;
        }

        public void setChannelLite(UuCommon.UU_ChannelLite channelLite) {
            this.channelLite = channelLite;
        }

        public UuCommon.UU_AudioSdkConfigInfo getAudioInfo() {
            return audioInfo == null ? new UuCommon.UU_AudioSdkConfigInfo() : audioInfo;
        }

        public void setAudioInfo(UuCommon.UU_AudioSdkConfigInfo audioInfo) {
            this.audioInfo = audioInfo;
        }

        public UU_RecommendPartyInfo clear() {
            channelLite = null;
            gameTemplateId = 0;
            micUidList = WireFormatNano.EMPTY_INT_ARRAY;
            agoraToken = "";
            expireIn = 0;
            audioInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (channelLite != null) {
                output.writeMessage(1, channelLite);
            }
            if (gameTemplateId != 0) {
                output.writeInt32(2, gameTemplateId);
            }
            if (micUidList != null && micUidList.length > 0) {
                for (int i = 0; i < micUidList.length; i++) {
                    output.writeInt32(3, micUidList[i]);
                }
            }
            if (!agoraToken.equals("")) {
                output.writeString(4, agoraToken);
            }
            if (expireIn != 0) {
                output.writeInt32(5, expireIn);
            }
            if (audioInfo != null) {
                output.writeMessage(6, audioInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (channelLite != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, channelLite);
            }
            if (gameTemplateId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, gameTemplateId);
            }
            if (micUidList != null && micUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < micUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(micUidList[i]);
                }
                size += dataSize;
                size += 1 * micUidList.length;
            }
            if (!agoraToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, agoraToken);
            }
            if (expireIn != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, expireIn);
            }
            if (audioInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, audioInfo);
            }
            return size;
        }

        @Override
        public UU_RecommendPartyInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (channelLite == null) {
                            channelLite = new UuCommon.UU_ChannelLite();
                        }
                        input.readMessage(channelLite);
                        break;
                    case 16:
                        gameTemplateId = input.readInt32();
                        break;
                    case 24: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 24);
                        int i = micUidList == null ? 0 : micUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(micUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        micUidList = newArray;
                        break;
                    }
                    case 26: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = micUidList == null ? 0 : micUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(micUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        micUidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 34:
                        agoraToken = input.readString();
                        break;
                    case 40:
                        expireIn = input.readInt32();
                        break;
                    case 50:
                        if (audioInfo == null) {
                            audioInfo = new UuCommon.UU_AudioSdkConfigInfo();
                        }
                        input.readMessage(audioInfo);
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

        public static UU_RecommendPartyInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RecommendPartyInfo(), data);
        }

        public static UU_RecommendPartyInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RecommendPartyInfo().mergeFrom(input);
        }
    }

    public final static class UU_RecommendPartyInfoV2 extends
            ExtendableMessageNano<UU_RecommendPartyInfoV2> {
        private static volatile UU_RecommendPartyInfoV2[] _emptyArray;
        public boolean isUseHotTopic;
        public int gameTemplateId;
        public int channelId;
        public int circleId;
        public int[] micUidList;
        public int uid;
        public int userCount;

        public static UU_RecommendPartyInfoV2[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RecommendPartyInfoV2[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RecommendPartyInfoV2() {
            clear();
        }

        public UU_RecommendPartyInfoV2 clear() {
            channelId = 0;
            circleId = 0;
            micUidList = WireFormatNano.EMPTY_INT_ARRAY;
            uid = 0;
            userCount = 0;
            gameTemplateId = 0;
            this.isUseHotTopic = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (channelId != 0) {
                output.writeInt32(1, channelId);
            }
            if (circleId != 0) {
                output.writeInt32(2, circleId);
            }
            if (micUidList != null && micUidList.length > 0) {
                for (int i = 0; i < micUidList.length; i++) {
                    output.writeInt32(3, micUidList[i]);
                }
            }
            if (uid != 0) {
                output.writeInt32(4, uid);
            }
            if (userCount != 0) {
                output.writeInt32(5, userCount);
            }
            if (gameTemplateId != 0) {
                output.writeInt32(6, gameTemplateId);
            }
            if (this.isUseHotTopic) {
                output.writeBool(7, this.isUseHotTopic);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (gameTemplateId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, gameTemplateId);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, channelId);
            }
            if (circleId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, circleId);
            }
            if (micUidList != null && micUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < micUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(micUidList[i]);
                }
                size += dataSize;
                size += 1 * micUidList.length;
            }
            if (uid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, uid);
            }
            if (userCount != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, userCount);
            }
            if (this.isUseHotTopic) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, this.isUseHotTopic);
            }
            return size;
        }

        @Override
        public UU_RecommendPartyInfoV2 mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        channelId = input.readInt32();
                        break;
                    case 16:
                        circleId = input.readInt32();
                        break;
                    case 24: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 24);
                        int i = micUidList == null ? 0 : micUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(micUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        micUidList = newArray;
                        break;
                    }
                    case 26: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = micUidList == null ? 0 : micUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(micUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        micUidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 32:
                        uid = input.readInt32();
                        break;
                    case 40:
                        userCount = input.readInt32();
                        break;
                    case 48: {
                        gameTemplateId = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.isUseHotTopic = input.readBool();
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

        public static UU_RecommendPartyInfoV2 parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RecommendPartyInfoV2(), data);
        }

        public static UU_RecommendPartyInfoV2 parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RecommendPartyInfoV2().mergeFrom(input);
        }
    }

    public final static class UU_SayHiReq extends
            ExtendableMessageNano<UU_SayHiReq> {
        private static volatile UU_SayHiReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int playDuration;
        public String recommendReason;
        public long voiceId;

        public static UU_SayHiReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SayHiReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SayHiReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SayHiReq clear() {
            baseReq = null;
            playDuration = 0;
            recommendReason = "";
            voiceId = 0;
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
            if (playDuration != 0) {
                output.writeInt32(2, playDuration);
            }
            if (recommendReason != null && !recommendReason.equals("")) {
                output.writeString(3, recommendReason);
            }
            if (voiceId != 0L) {
                output.writeInt64(4, voiceId);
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
            if (playDuration != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, playDuration);
            }
            if (recommendReason != null && !recommendReason.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, recommendReason);
            }
            if (voiceId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(4, voiceId);
            }
            return size;
        }

        @Override
        public UU_SayHiReq mergeFrom(CodedInputByteBufferNano input)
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
                        playDuration = input.readInt32();
                        break;
                    case 26:
                        recommendReason = input.readString();
                        break;
                    case 32:
                        voiceId = input.readInt64();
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

        public static UU_SayHiReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SayHiReq(), data);
        }

        public static UU_SayHiReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SayHiReq().mergeFrom(input);
        }
    }

    public final static class UU_SayHiRsp extends
            ExtendableMessageNano<UU_SayHiRsp> {
        private static volatile UU_SayHiRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public boolean bothLike;

        public static UU_SayHiRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SayHiRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SayHiRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SayHiRsp clear() {
            baseRsp = null;
            bothLike = false;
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
            if (bothLike) {
                output.writeBool(2, bothLike);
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
            if (bothLike) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, bothLike);
            }
            return size;
        }

        @Override
        public UU_SayHiRsp mergeFrom(CodedInputByteBufferNano input)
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
                        bothLike = input.readBool();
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

        public static UU_SayHiRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SayHiRsp(), data);
        }

        public static UU_SayHiRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SayHiRsp().mergeFrom(input);
        }
    }

    public final static class UU_SearchGuideDialogueReq extends
            ExtendableMessageNano<UU_SearchGuideDialogueReq> {
        private static volatile UU_SearchGuideDialogueReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int limit;
        public int offset;
        public int searchBy;
        public String[] searchKey;

        public static UU_SearchGuideDialogueReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SearchGuideDialogueReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SearchGuideDialogueReq() {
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

        public UU_SearchGuideDialogueReq clear() {
            baseReq = null;
            limit = 0;
            offset = 0;
            searchBy = 0;
            searchKey = WireFormatNano.EMPTY_STRING_ARRAY;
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
            if (searchBy != 0) {
                output.writeInt32(4, searchBy);
            }
            if (searchKey != null && searchKey.length > 0) {
                for (int i = 0; i < searchKey.length; i++) {
                    String element = searchKey[i];
                    if (element != null) {
                        output.writeString(5, element);
                    }
                }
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
            if (searchBy != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, searchBy);
            }
            if (searchKey != null && searchKey.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < searchKey.length; i++) {
                    String element = searchKey[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public UU_SearchGuideDialogueReq mergeFrom(CodedInputByteBufferNano input)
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
                        searchBy = input.readInt32();
                        break;
                    case 42: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 42);
                        int i = searchKey == null ? 0 : searchKey.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(searchKey, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        searchKey = newArray;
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

        public static UU_SearchGuideDialogueReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SearchGuideDialogueReq(), data);
        }

        public static UU_SearchGuideDialogueReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SearchGuideDialogueReq().mergeFrom(input);
        }
    }

    public final static class UU_SearchGuideDialogueRsp extends
            ExtendableMessageNano<UU_SearchGuideDialogueRsp> {
        private static volatile UU_SearchGuideDialogueRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_GuideDialogueInfo[] dialogueList;
        public boolean isEnd;

        public static UU_SearchGuideDialogueRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SearchGuideDialogueRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SearchGuideDialogueRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GuideDialogueInfo[] getDialogueList() {
            return dialogueList == null ? UU_GuideDialogueInfo.emptyArray() : dialogueList;
        }

        public void setDialogueList(UU_GuideDialogueInfo[] dialogueList) {
            this.dialogueList = dialogueList;
        }

        public UU_SearchGuideDialogueRsp clear() {
            baseRsp = null;
            dialogueList = UU_GuideDialogueInfo.emptyArray();
            isEnd = false;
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
            if (dialogueList != null && dialogueList.length > 0) {
                for (int i = 0; i < dialogueList.length; i++) {
                    UU_GuideDialogueInfo element = dialogueList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (isEnd) {
                output.writeBool(3, isEnd);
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
            if (dialogueList != null && dialogueList.length > 0) {
                for (int i = 0; i < dialogueList.length; i++) {
                    UU_GuideDialogueInfo element = dialogueList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            if (isEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, isEnd);
            }
            return size;
        }

        @Override
        public UU_SearchGuideDialogueRsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = dialogueList == null ? 0 : dialogueList.length;
                        UU_GuideDialogueInfo[] newArray = new UU_GuideDialogueInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(dialogueList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GuideDialogueInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GuideDialogueInfo();
                        input.readMessage(newArray[i]);
                        dialogueList = newArray;
                        break;
                    }
                    case 24:
                        isEnd = input.readBool();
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

        public static UU_SearchGuideDialogueRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SearchGuideDialogueRsp(), data);
        }

        public static UU_SearchGuideDialogueRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SearchGuideDialogueRsp().mergeFrom(input);
        }
    }

    public final static class UU_SearchGuideMusicReq extends
            ExtendableMessageNano<UU_SearchGuideMusicReq> {
        private static volatile UU_SearchGuideMusicReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int limit;
        public int offset;
        public int searchBy;
        public int useType;
        public String[] searchKey;

        public static UU_SearchGuideMusicReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SearchGuideMusicReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SearchGuideMusicReq() {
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

        public UU_SearchGuideMusicReq clear() {
            baseReq = null;
            limit = 0;
            offset = 0;
            searchBy = 0;
            useType = 0;
            searchKey = WireFormatNano.EMPTY_STRING_ARRAY;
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
            if (searchBy != 0) {
                output.writeInt32(4, searchBy);
            }
            if (useType != 0) {
                output.writeInt32(6, useType);
            }
            if (searchKey != null && searchKey.length > 0) {
                for (int i = 0; i < searchKey.length; i++) {
                    String element = searchKey[i];
                    if (element != null) {
                        output.writeString(5, element);
                    }
                }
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
            if (searchBy != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, searchBy);
            }
            if (useType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(6, useType);
            }
            if (searchKey != null && searchKey.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < searchKey.length; i++) {
                    String element = searchKey[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size = size + dataSize + 1 * dataCount;
            }
            return size;
        }

        @Override
        public UU_SearchGuideMusicReq mergeFrom(CodedInputByteBufferNano input)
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
                        searchBy = input.readInt32();
                        break;
                    case 48:
                        useType = input.readInt32();
                        break;
                    case 42: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        int i = searchKey == null ? 0 : searchKey.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(searchKey, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        searchKey = newArray;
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

        public static UU_SearchGuideMusicReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SearchGuideMusicReq(), data);
        }

        public static UU_SearchGuideMusicReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SearchGuideMusicReq().mergeFrom(input);
        }
    }

    public final static class UU_SearchGuideMusicRsp extends
            ExtendableMessageNano<UU_SearchGuideMusicRsp> {
        private static volatile UU_SearchGuideMusicRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_GuideMusicInfo[] musicList;
        public boolean isEnd;

        public static UU_SearchGuideMusicRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SearchGuideMusicRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SearchGuideMusicRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GuideMusicInfo[] getMusicList() {
            return musicList == null ? UU_GuideMusicInfo.emptyArray() : musicList;
        }

        public void setMusicList(UU_GuideMusicInfo[] musicList) {
            this.musicList = musicList;
        }

        public UU_SearchGuideMusicRsp clear() {
            baseRsp = null;
            musicList = UU_GuideMusicInfo.emptyArray();
            isEnd = false;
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
            if (musicList != null && musicList.length > 0) {
                for (int i = 0; i < musicList.length; i++) {
                    UU_GuideMusicInfo element = musicList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (isEnd) {
                output.writeBool(3, isEnd);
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
            if (musicList != null && musicList.length > 0) {
                for (int i = 0; i < musicList.length; i++) {
                    UU_GuideMusicInfo element = musicList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            if (isEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, isEnd);
            }
            return size;
        }

        @Override
        public UU_SearchGuideMusicRsp mergeFrom(CodedInputByteBufferNano input)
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
                        int i = musicList == null ? 0 : musicList.length;
                        UU_GuideMusicInfo[] newArray = new UU_GuideMusicInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(musicList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GuideMusicInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GuideMusicInfo();
                        input.readMessage(newArray[i]);
                        musicList = newArray;
                        break;
                    }
                    case 24:
                        isEnd = input.readBool();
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

        public static UU_SearchGuideMusicRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SearchGuideMusicRsp(), data);
        }

        public static UU_SearchGuideMusicRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SearchGuideMusicRsp().mergeFrom(input);
        }
    }

    public final static class UU_SendVoiceToImReq extends
            ExtendableMessageNano<UU_SendVoiceToImReq> {
        private static volatile UU_SendVoiceToImReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;
        public long voiceId;
        public int toUid;
        public String joinVoiceIdList;
        public String videoUrl;

        public static UU_SendVoiceToImReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendVoiceToImReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SendVoiceToImReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public int getTargetUid() {
            return targetUid;
        }

        public void setTargetUid(int targetUid) {
            this.targetUid = targetUid;
        }

        public UU_SendVoiceToImReq clear() {
            baseReq = null;
            targetUid = 0;
            voiceId = 0;
            toUid = 0;
            joinVoiceIdList = "";
            videoUrl = "";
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
            if (targetUid != 0) {
                output.writeInt32(2, targetUid);
            }
            if (voiceId != 0L) {
                output.writeInt64(3, voiceId);
            }
            if (toUid != 0) {
                output.writeInt32(4, toUid);
            }
            if (!joinVoiceIdList.equals("")) {
                output.writeString(5, joinVoiceIdList);
            }
            if (!videoUrl.equals("")) {
                output.writeString(6, videoUrl);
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
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, targetUid);
            }
            if (voiceId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(3, voiceId);
            }
            if (toUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, toUid);
            }
            if (!joinVoiceIdList.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, joinVoiceIdList);
            }
            if (!videoUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, videoUrl);
            }
            return size;
        }

        @Override
        public UU_SendVoiceToImReq mergeFrom(CodedInputByteBufferNano input)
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
                        targetUid = input.readInt32();
                        break;
                    case 24:
                        voiceId = input.readInt64();
                        break;
                    case 32:
                        toUid = input.readInt32();
                        break;
                    case 42:
                        joinVoiceIdList = input.readString();
                        break;
                    case 50:
                        videoUrl = input.readString();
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

        public static UU_SendVoiceToImReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendVoiceToImReq(), data);
        }

        public static UU_SendVoiceToImReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SendVoiceToImReq().mergeFrom(input);
        }
    }

    public final static class UU_SendVoiceToImRsp extends
            ExtendableMessageNano<UU_SendVoiceToImRsp> {
        private static volatile UU_SendVoiceToImRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_ImMsgInfo imMsg;

        public static UU_SendVoiceToImRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendVoiceToImRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SendVoiceToImRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_ImMsgInfo getImMsg() {
            return imMsg == null ? new UuCommon.UU_ImMsgInfo() : imMsg;
        }

        public void setImMsg(UuCommon.UU_ImMsgInfo imMsg) {
            this.imMsg = imMsg;
        }

        public UU_SendVoiceToImRsp clear() {
            baseRsp = null;
            imMsg = null;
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
            if (imMsg != null) {
                output.writeMessage(2, imMsg);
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
            if (imMsg != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, imMsg);
            }
            return size;
        }

        @Override
        public UU_SendVoiceToImRsp mergeFrom(CodedInputByteBufferNano input)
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
                        if (imMsg == null) {
                            imMsg = new UuCommon.UU_ImMsgInfo();
                        }
                        input.readMessage(imMsg);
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

        public static UU_SendVoiceToImRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendVoiceToImRsp(), data);
        }

        public static UU_SendVoiceToImRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SendVoiceToImRsp().mergeFrom(input);
        }
    }

    public final static class UU_SetBothInterestBubbleReadedReq extends
            ExtendableMessageNano<UU_SetBothInterestBubbleReadedReq> {
        private static volatile UU_SetBothInterestBubbleReadedReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;

        public static UU_SetBothInterestBubbleReadedReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetBothInterestBubbleReadedReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetBothInterestBubbleReadedReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetBothInterestBubbleReadedReq clear() {
            baseReq = null;
            targetUid = 0;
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
        public UU_SetBothInterestBubbleReadedReq mergeFrom(CodedInputByteBufferNano input)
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
                        targetUid = input.readInt32();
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

        public static UU_SetBothInterestBubbleReadedReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetBothInterestBubbleReadedReq(), data);
        }

        public static UU_SetBothInterestBubbleReadedReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetBothInterestBubbleReadedReq().mergeFrom(input);
        }
    }

    public final static class UU_SetBothInterestBubbleReadedRsp extends
            ExtendableMessageNano<UU_SetBothInterestBubbleReadedRsp> {
        private static volatile UU_SetBothInterestBubbleReadedRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetBothInterestBubbleReadedRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetBothInterestBubbleReadedRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetBothInterestBubbleReadedRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetBothInterestBubbleReadedRsp clear() {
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
        public UU_SetBothInterestBubbleReadedRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_SetBothInterestBubbleReadedRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetBothInterestBubbleReadedRsp(), data);
        }

        public static UU_SetBothInterestBubbleReadedRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetBothInterestBubbleReadedRsp().mergeFrom(input);
        }
    }

    public final static class UU_SetBothLikeBubbleReadedReq extends
            ExtendableMessageNano<UU_SetBothLikeBubbleReadedReq> {
        private static volatile UU_SetBothLikeBubbleReadedReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;

        public static UU_SetBothLikeBubbleReadedReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetBothLikeBubbleReadedReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetBothLikeBubbleReadedReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetBothLikeBubbleReadedReq clear() {
            baseReq = null;
            targetUid = 0;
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
        public UU_SetBothLikeBubbleReadedReq mergeFrom(CodedInputByteBufferNano input)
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
                        targetUid = input.readInt32();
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

        public static UU_SetBothLikeBubbleReadedReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetBothLikeBubbleReadedReq(), data);
        }

        public static UU_SetBothLikeBubbleReadedReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetBothLikeBubbleReadedReq().mergeFrom(input);
        }
    }

    public final static class UU_SetBothLikeBubbleReadedRsp extends
            ExtendableMessageNano<UU_SetBothLikeBubbleReadedRsp> {
        private static volatile UU_SetBothLikeBubbleReadedRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetBothLikeBubbleReadedRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetBothLikeBubbleReadedRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetBothLikeBubbleReadedRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetBothLikeBubbleReadedRsp clear() {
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
        public UU_SetBothLikeBubbleReadedRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_SetBothLikeBubbleReadedRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetBothLikeBubbleReadedRsp(), data);
        }

        public static UU_SetBothLikeBubbleReadedRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetBothLikeBubbleReadedRsp().mergeFrom(input);
        }
    }

    public final static class UU_SetCulledTopicVoiceOpReq extends
            ExtendableMessageNano<UU_SetCulledTopicVoiceOpReq> {
        private static volatile UU_SetCulledTopicVoiceOpReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int topicId;
        public long voiceId;
        public boolean isCancel;

        public static UU_SetCulledTopicVoiceOpReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetCulledTopicVoiceOpReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetCulledTopicVoiceOpReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetCulledTopicVoiceOpReq clear() {
            baseReq = null;
            topicId = 0;
            voiceId = 0L;
            isCancel = false;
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
            if (topicId != 0) {
                output.writeInt32(2, topicId);
            }
            if (voiceId != 0L) {
                output.writeInt64(3, voiceId);
            }
            if (isCancel) {
                output.writeBool(4, isCancel);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (topicId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, topicId);
            }
            if (voiceId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, voiceId);
            }
            if (isCancel) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, isCancel);
            }
            return size;
        }

        @Override
        public UU_SetCulledTopicVoiceOpReq mergeFrom(CodedInputByteBufferNano input)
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
                        topicId = input.readInt32();
                        break;
                    case 24:
                        voiceId = input.readInt64();
                        break;
                    case 32:
                        isCancel = input.readBool();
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

        public static UU_SetCulledTopicVoiceOpReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetCulledTopicVoiceOpReq(), data);
        }

        public static UU_SetCulledTopicVoiceOpReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetCulledTopicVoiceOpReq().mergeFrom(input);
        }
    }

    public final static class UU_SetCulledTopicVoiceOpRsp extends
            ExtendableMessageNano<UU_SetCulledTopicVoiceOpRsp> {
        private static volatile UU_SetCulledTopicVoiceOpRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetCulledTopicVoiceOpRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetCulledTopicVoiceOpRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetCulledTopicVoiceOpRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetCulledTopicVoiceOpRsp clear() {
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
        public UU_SetCulledTopicVoiceOpRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_SetCulledTopicVoiceOpRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetCulledTopicVoiceOpRsp(), data);
        }

        public static UU_SetCulledTopicVoiceOpRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetCulledTopicVoiceOpRsp().mergeFrom(input);
        }
    }

    public final static class UU_SetFollowStatusReq extends
            ExtendableMessageNano<UU_SetFollowStatusReq> {
        private static volatile UU_SetFollowStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int followStatus;

        public static UU_SetFollowStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetFollowStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetFollowStatusReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetFollowStatusReq clear() {
            baseReq = null;
            followStatus = 0;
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
            if (followStatus != 0) {
                output.writeInt32(2, followStatus);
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
            if (followStatus != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, followStatus);
            }
            return size;
        }

        @Override
        public UU_SetFollowStatusReq mergeFrom(CodedInputByteBufferNano input)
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
                        followStatus = input.readInt32();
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

        public static UU_SetFollowStatusReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetFollowStatusReq(), data);
        }

        public static UU_SetFollowStatusReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetFollowStatusReq().mergeFrom(input);
        }
    }

    public final static class UU_SetFollowStatusRsp extends
            ExtendableMessageNano<UU_SetFollowStatusRsp> {
        private static volatile UU_SetFollowStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetFollowStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetFollowStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetFollowStatusRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetFollowStatusRsp clear() {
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
        public UU_SetFollowStatusRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_SetFollowStatusRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetFollowStatusRsp(), data);
        }

        public static UU_SetFollowStatusRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetFollowStatusRsp().mergeFrom(input);
        }
    }

    public final static class UU_SetPartyTopicReq extends
            ExtendableMessageNano<UU_SetPartyTopicReq> {
        private static volatile UU_SetPartyTopicReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public String topicContent;
        public int topicContentId;
        public int topicType;

        public static UU_SetPartyTopicReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetPartyTopicReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetPartyTopicReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetPartyTopicReq clear() {
            baseReq = null;
            channelId = 0;
            topicContent = "";
            topicContentId = 0;
            topicType = 0;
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
            if (topicContent != null && !topicContent.equals("")) {
                output.writeString(3, topicContent);
            }
            if (topicContentId != 0) {
                output.writeInt32(4, topicContentId);
            }
            if (topicType != 0) {
                output.writeInt32(5, topicType);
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
            if (topicContent != null && !topicContent.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, topicContent);
            }
            if (topicContentId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, topicContentId);
            }
            if (topicType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, topicType);
            }
            return size;
        }

        @Override
        public UU_SetPartyTopicReq mergeFrom(CodedInputByteBufferNano input)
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
                    case 26:
                        topicContent = input.readString();
                        break;
                    case 32:
                        topicContentId = input.readInt32();
                        break;
                    case 40:
                        topicType = input.readInt32();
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

        public static UU_SetPartyTopicReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetPartyTopicReq(), data);
        }

        public static UU_SetPartyTopicReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetPartyTopicReq().mergeFrom(input);
        }
    }

    public final static class UU_SetPartyTopicRsp extends
            ExtendableMessageNano<UU_SetPartyTopicRsp> {
        private static volatile UU_SetPartyTopicRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetPartyTopicRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetPartyTopicRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetPartyTopicRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetPartyTopicRsp clear() {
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
        public UU_SetPartyTopicRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_SetPartyTopicRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetPartyTopicRsp(), data);
        }

        public static UU_SetPartyTopicRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetPartyTopicRsp().mergeFrom(input);
        }
    }

    public final static class UU_SetUserShowVoiceTagReq extends
            ExtendableMessageNano<UU_SetUserShowVoiceTagReq> {
        private static volatile UU_SetUserShowVoiceTagReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public boolean isSelfVisible;

        public static UU_SetUserShowVoiceTagReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserShowVoiceTagReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserShowVoiceTagReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetUserShowVoiceTagReq clear() {
            baseReq = null;
            isSelfVisible = false;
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
            if (isSelfVisible) {
                output.writeBool(2, isSelfVisible);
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
            if (isSelfVisible) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(2, isSelfVisible);
            }
            return size;
        }

        @Override
        public UU_SetUserShowVoiceTagReq mergeFrom(CodedInputByteBufferNano input)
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
                        isSelfVisible = input.readBool();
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

        public static UU_SetUserShowVoiceTagReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserShowVoiceTagReq(), data);
        }

        public static UU_SetUserShowVoiceTagReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetUserShowVoiceTagReq().mergeFrom(input);
        }
    }

    public final static class UU_SetUserShowVoiceTagRsp extends
            ExtendableMessageNano<UU_SetUserShowVoiceTagRsp> {
        private static volatile UU_SetUserShowVoiceTagRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int errcode;
        public String errmsg;

        public static UU_SetUserShowVoiceTagRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserShowVoiceTagRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserShowVoiceTagRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetUserShowVoiceTagRsp clear() {
            baseRsp = null;
            errcode = 0;
            errmsg = "";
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
            if (errcode != 0) {
                output.writeInt32(2, errcode);
            }
            if (errmsg != null && !errmsg.equals("")) {
                output.writeString(3, errmsg);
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
            if (errcode != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, errcode);
            }
            if (errmsg != null && !errmsg.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, errmsg);
            }
            return size;
        }

        @Override
        public UU_SetUserShowVoiceTagRsp mergeFrom(CodedInputByteBufferNano input)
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
                        errcode = input.readInt32();
                        break;
                    case 26:
                        errmsg = input.readString();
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

        public static UU_SetUserShowVoiceTagRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserShowVoiceTagRsp(), data);
        }

        public static UU_SetUserShowVoiceTagRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetUserShowVoiceTagRsp().mergeFrom(input);
        }
    }

    public final static class UU_SetVoiceCardReq extends
            ExtendableMessageNano<UU_SetVoiceCardReq> {
        private static volatile UU_SetVoiceCardReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public long voiceId;

        public static UU_SetVoiceCardReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetVoiceCardReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetVoiceCardReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetVoiceCardReq clear() {
            baseReq = null;
            voiceId = 0;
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
            if (voiceId != 0L) {
                output.writeInt64(2, voiceId);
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
            if (voiceId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(2, voiceId);
            }
            return size;
        }

        @Override
        public UU_SetVoiceCardReq mergeFrom(CodedInputByteBufferNano input)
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
                        voiceId = input.readInt64();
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

        public static UU_SetVoiceCardReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetVoiceCardReq(), data);
        }

        public static UU_SetVoiceCardReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetVoiceCardReq().mergeFrom(input);
        }
    }

    public final static class UU_SetVoiceCardRsp extends
            ExtendableMessageNano<UU_SetVoiceCardRsp> {
        private static volatile UU_SetVoiceCardRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetVoiceCardRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetVoiceCardRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetVoiceCardRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetVoiceCardRsp clear() {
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
        public UU_SetVoiceCardRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_SetVoiceCardRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetVoiceCardRsp(), data);
        }

        public static UU_SetVoiceCardRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetVoiceCardRsp().mergeFrom(input);
        }
    }

    public final static class UU_SetVoiceVideoUrlReq extends
            ExtendableMessageNano<UU_SetVoiceVideoUrlReq> {
        private static volatile UU_SetVoiceVideoUrlReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String videoUrl;
        public long voiceId;

        public static UU_SetVoiceVideoUrlReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetVoiceVideoUrlReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetVoiceVideoUrlReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetVoiceVideoUrlReq clear() {
            baseReq = null;
            videoUrl = "";
            voiceId = 0;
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
            if (videoUrl != null && !videoUrl.equals("")) {
                output.writeString(2, videoUrl);
            }
            if (voiceId != 0L) {
                output.writeInt64(3, voiceId);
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
            if (videoUrl != null && !videoUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, videoUrl);
            }
            if (voiceId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(3, voiceId);
            }
            return size;
        }

        @Override
        public UU_SetVoiceVideoUrlReq mergeFrom(CodedInputByteBufferNano input)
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
                        videoUrl = input.readString();
                        break;
                    case 24:
                        voiceId = input.readInt64();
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

        public static UU_SetVoiceVideoUrlReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetVoiceVideoUrlReq(), data);
        }

        public static UU_SetVoiceVideoUrlReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetVoiceVideoUrlReq().mergeFrom(input);
        }
    }

    public final static class UU_SetVoiceVideoUrlRsp extends
            ExtendableMessageNano<UU_SetVoiceVideoUrlRsp> {
        private static volatile UU_SetVoiceVideoUrlRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetVoiceVideoUrlRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetVoiceVideoUrlRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetVoiceVideoUrlRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetVoiceVideoUrlRsp clear() {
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
        public UU_SetVoiceVideoUrlRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_SetVoiceVideoUrlRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetVoiceVideoUrlRsp(), data);
        }

        public static UU_SetVoiceVideoUrlRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetVoiceVideoUrlRsp().mergeFrom(input);
        }
    }

    public final static class UU_SubmitBbsInfoReq extends
            ExtendableMessageNano<UU_SubmitBbsInfoReq> {
        private static volatile UU_SubmitBbsInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UuCommon.UU_BbsInfo bbsInfo;
        private UuBbs.UU_SubmitExBbsInfoToDataCenter exInfo;

        public static UU_SubmitBbsInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitBbsInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitBbsInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UuCommon.UU_BbsInfo getBbsInfo() {
            return bbsInfo == null ? new UuCommon.UU_BbsInfo() : bbsInfo;
        }

        public void setBbsInfo(UuCommon.UU_BbsInfo bbsInfo) {
            this.bbsInfo = bbsInfo;
        }

        public UuBbs.UU_SubmitExBbsInfoToDataCenter getExInfo() {
            return exInfo == null ? new UuBbs.UU_SubmitExBbsInfoToDataCenter() : exInfo;
        }

        public void setExInfo(UuBbs.UU_SubmitExBbsInfoToDataCenter exInfo) {
            this.exInfo = exInfo;
        }

        public UU_SubmitBbsInfoReq clear() {
            baseReq = null;
            bbsInfo = null;
            exInfo = null;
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
            if (bbsInfo != null) {
                output.writeMessage(2, bbsInfo);
            }
            if (exInfo != null) {
                output.writeMessage(3, exInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (bbsInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, bbsInfo);
            }
            if (exInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, exInfo);
            }
            return size;
        }

        @Override
        public UU_SubmitBbsInfoReq mergeFrom(CodedInputByteBufferNano input)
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
                        if (bbsInfo == null) {
                            bbsInfo = new UuCommon.UU_BbsInfo();
                        }
                        input.readMessage(bbsInfo);
                        break;
                    case 26:
                        if (exInfo == null) {
                            exInfo = new UuBbs.UU_SubmitExBbsInfoToDataCenter();
                        }
                        input.readMessage(exInfo);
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

        public static UU_SubmitBbsInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitBbsInfoReq(), data);
        }

        public static UU_SubmitBbsInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SubmitBbsInfoReq().mergeFrom(input);
        }
    }

    public final static class UU_SubmitBbsInfoRsp extends
            ExtendableMessageNano<UU_SubmitBbsInfoRsp> {
        private static volatile UU_SubmitBbsInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_BbsInfo bbsInfo;
        private UuCommon.UU_UserVoiceTagInfo userVoiceTagInfo;

        public static UU_SubmitBbsInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitBbsInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitBbsInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_BbsInfo getBbsInfo() {
            return bbsInfo == null ? new UuCommon.UU_BbsInfo() : bbsInfo;
        }

        public void setBbsInfo(UuCommon.UU_BbsInfo bbsInfo) {
            this.bbsInfo = bbsInfo;
        }

        public UuCommon.UU_UserVoiceTagInfo getUserVoiceTagInfo() {
            return userVoiceTagInfo == null ? new UuCommon.UU_UserVoiceTagInfo() : userVoiceTagInfo;
        }

        public void setUserVoiceTagInfo(UuCommon.UU_UserVoiceTagInfo userVoiceTagInfo) {
            this.userVoiceTagInfo = userVoiceTagInfo;
        }

        public UU_SubmitBbsInfoRsp clear() {
            baseRsp = null;
            bbsInfo = null;
            userVoiceTagInfo = null;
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
            if (bbsInfo != null) {
                output.writeMessage(2, bbsInfo);
            }
            if (userVoiceTagInfo != null) {
                output.writeMessage(3, userVoiceTagInfo);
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
            if (bbsInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, bbsInfo);
            }
            if (userVoiceTagInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, userVoiceTagInfo);
            }
            return size;
        }

        @Override
        public UU_SubmitBbsInfoRsp mergeFrom(CodedInputByteBufferNano input)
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
                        if (bbsInfo == null) {
                            bbsInfo = new UuCommon.UU_BbsInfo();
                        }
                        input.readMessage(bbsInfo);
                        break;
                    case 26:
                        if (userVoiceTagInfo == null) {
                            userVoiceTagInfo = new UuCommon.UU_UserVoiceTagInfo();
                        }
                        input.readMessage(userVoiceTagInfo);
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

        public static UU_SubmitBbsInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitBbsInfoRsp(), data);
        }

        public static UU_SubmitBbsInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SubmitBbsInfoRsp().mergeFrom(input);
        }
    }

    public final static class UU_SubmitExVoiceInfoToDataCenter extends
            ExtendableMessageNano<UU_SubmitExVoiceInfoToDataCenter> {
        private static volatile UU_SubmitExVoiceInfoToDataCenter[] _emptyArray;
        public int effectiveScore;
        public boolean isRowVolume;

        public static UU_SubmitExVoiceInfoToDataCenter[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitExVoiceInfoToDataCenter[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitExVoiceInfoToDataCenter() {
            clear();
        }

        public UU_SubmitExVoiceInfoToDataCenter clear() {
            effectiveScore = 0;
            isRowVolume = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (effectiveScore != 0) {
                output.writeInt32(1, effectiveScore);
            }
            if (isRowVolume) {
                output.writeBool(2, isRowVolume);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (effectiveScore != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, effectiveScore);
            }
            if (isRowVolume) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(2, isRowVolume);
            }
            return size;
        }

        @Override
        public UU_SubmitExVoiceInfoToDataCenter mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        effectiveScore = input.readInt32();
                        break;
                    case 16:
                        isRowVolume = input.readBool();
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

        public static UU_SubmitExVoiceInfoToDataCenter parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitExVoiceInfoToDataCenter(), data);
        }

        public static UU_SubmitExVoiceInfoToDataCenter parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SubmitExVoiceInfoToDataCenter().mergeFrom(input);
        }
    }

    public final static class UU_SubmitReadVoiceReq extends
            ExtendableMessageNano<UU_SubmitReadVoiceReq> {
        private static volatile UU_SubmitReadVoiceReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int pubUid;
        public long voiceId;

        public static UU_SubmitReadVoiceReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitReadVoiceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitReadVoiceReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SubmitReadVoiceReq clear() {
            baseReq = null;
            pubUid = 0;
            voiceId = 0;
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
            if (pubUid != 0) {
                output.writeInt32(2, pubUid);
            }
            if (voiceId != 0L) {
                output.writeInt64(3, voiceId);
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
            if (pubUid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, pubUid);
            }
            if (voiceId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(3, voiceId);
            }
            return size;
        }

        @Override
        public UU_SubmitReadVoiceReq mergeFrom(CodedInputByteBufferNano input)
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
                        pubUid = input.readInt32();
                        break;
                    case 24:
                        voiceId = input.readInt64();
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

        public static UU_SubmitReadVoiceReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitReadVoiceReq(), data);
        }

        public static UU_SubmitReadVoiceReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SubmitReadVoiceReq().mergeFrom(input);
        }
    }

    public final static class UU_SubmitReadVoiceRsp extends
            ExtendableMessageNano<UU_SubmitReadVoiceRsp> {
        private static volatile UU_SubmitReadVoiceRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SubmitReadVoiceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitReadVoiceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitReadVoiceRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SubmitReadVoiceRsp clear() {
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
        public UU_SubmitReadVoiceRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_SubmitReadVoiceRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitReadVoiceRsp(), data);
        }

        public static UU_SubmitReadVoiceRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SubmitReadVoiceRsp().mergeFrom(input);
        }
    }

    public final static class UU_SubmitVoiceCardChannelExposureReq extends
            ExtendableMessageNano<UU_SubmitVoiceCardChannelExposureReq> {
        private static volatile UU_SubmitVoiceCardChannelExposureReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int cardId;
        public int recommendReason;

        public static UU_SubmitVoiceCardChannelExposureReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitVoiceCardChannelExposureReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitVoiceCardChannelExposureReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SubmitVoiceCardChannelExposureReq clear() {
            baseReq = null;
            cardId = 0;
            recommendReason = 0;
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
            if (cardId != 0) {
                output.writeInt32(2, cardId);
            }
            if (recommendReason != 0) {
                output.writeInt32(3, recommendReason);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (cardId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, cardId);
            }
            if (recommendReason != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, recommendReason);
            }
            return size;
        }

        @Override
        public UU_SubmitVoiceCardChannelExposureReq mergeFrom(CodedInputByteBufferNano input)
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
                        cardId = input.readInt32();
                        break;
                    case 24:
                        recommendReason = input.readInt32();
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

        public static UU_SubmitVoiceCardChannelExposureReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitVoiceCardChannelExposureReq(), data);
        }

        public static UU_SubmitVoiceCardChannelExposureReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SubmitVoiceCardChannelExposureReq().mergeFrom(input);
        }
    }

    public final static class UU_SubmitVoiceCardChannelExposureRsp extends
            ExtendableMessageNano<UU_SubmitVoiceCardChannelExposureRsp> {
        private static volatile UU_SubmitVoiceCardChannelExposureRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SubmitVoiceCardChannelExposureRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitVoiceCardChannelExposureRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitVoiceCardChannelExposureRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SubmitVoiceCardChannelExposureRsp clear() {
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
        public UU_SubmitVoiceCardChannelExposureRsp mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_SubmitVoiceCardChannelExposureRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitVoiceCardChannelExposureRsp(), data);
        }

        public static UU_SubmitVoiceCardChannelExposureRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SubmitVoiceCardChannelExposureRsp().mergeFrom(input);
        }
    }

    public final static class UU_SubmitVoiceReq extends
            ExtendableMessageNano<UU_SubmitVoiceReq> {
        private static volatile UU_SubmitVoiceReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int bbsValidVoiceType;
        private UU_SubmitExVoiceInfoToDataCenter exInfo;
        public long parentVoiceId;
        public int source;
        private UuCommon.UU_VoiceInfo voiceInfo;

        public static UU_SubmitVoiceReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitVoiceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitVoiceReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SubmitExVoiceInfoToDataCenter getExInfo() {
            return exInfo == null ? new UU_SubmitExVoiceInfoToDataCenter() : exInfo;
        }

        public void setExInfo(UU_SubmitExVoiceInfoToDataCenter exInfo) {
            this.exInfo = exInfo;
        }

        public UuCommon.UU_VoiceInfo getVoiceInfo() {
            return voiceInfo == null ? new UuCommon.UU_VoiceInfo() : voiceInfo;
        }

        public void setVoiceInfo(UuCommon.UU_VoiceInfo voiceInfo) {
            this.voiceInfo = voiceInfo;
        }

        public UU_SubmitVoiceReq clear() {
            baseReq = null;
            bbsValidVoiceType = 0;
            exInfo = null;
            parentVoiceId = 0;
            source = 0;
            voiceInfo = null;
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
            if (bbsValidVoiceType != 0) {
                output.writeInt32(2, bbsValidVoiceType);
            }
            if (exInfo != null) {
                output.writeMessage(3, exInfo);
            }
            if (parentVoiceId != 0L) {
                output.writeInt64(4, parentVoiceId);
            }
            if (source != 0) {
                output.writeInt32(5, source);
            }
            if (voiceInfo != null) {
                output.writeMessage(6, voiceInfo);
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
            if (bbsValidVoiceType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, bbsValidVoiceType);
            }
            if (exInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, exInfo);
            }
            if (parentVoiceId != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(4, parentVoiceId);
            }
            if (source != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, source);
            }
            if (voiceInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(6, voiceInfo);
            }
            return size;
        }

        @Override
        public UU_SubmitVoiceReq mergeFrom(CodedInputByteBufferNano input)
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
                        bbsValidVoiceType = input.readInt32();
                        break;
                    case 26:
                        if (exInfo == null) {
                            exInfo = new UU_SubmitExVoiceInfoToDataCenter();
                        }
                        input.readMessage(exInfo);
                        break;
                    case 32:
                        parentVoiceId = input.readInt64();
                        break;
                    case 40:
                        source = input.readInt32();
                        break;
                    case 50:
                        if (voiceInfo == null) {
                            voiceInfo = new UuCommon.UU_VoiceInfo();
                        }
                        input.readMessage(voiceInfo);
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

        public static UU_SubmitVoiceReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitVoiceReq(), data);
        }

        public static UU_SubmitVoiceReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SubmitVoiceReq().mergeFrom(input);
        }
    }

    public final static class UU_SubmitVoiceRsp extends
            ExtendableMessageNano<UU_SubmitVoiceRsp> {
        private static volatile UU_SubmitVoiceRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_VoiceInfo voiceInfo;

        public static UU_SubmitVoiceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitVoiceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitVoiceRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_VoiceInfo getVoiceInfo() {
            return voiceInfo == null ? new UuCommon.UU_VoiceInfo() : voiceInfo;
        }

        public void setVoiceInfo(UuCommon.UU_VoiceInfo voiceInfo) {
            this.voiceInfo = voiceInfo;
        }

        public UU_SubmitVoiceRsp clear() {
            baseRsp = null;
            voiceInfo = null;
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
            if (voiceInfo != null) {
                output.writeMessage(2, voiceInfo);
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
            if (voiceInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, voiceInfo);
            }
            return size;
        }

        @Override
        public UU_SubmitVoiceRsp mergeFrom(CodedInputByteBufferNano input)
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
                        if (voiceInfo == null) {
                            voiceInfo = new UuCommon.UU_VoiceInfo();
                        }
                        input.readMessage(voiceInfo);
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

        public static UU_SubmitVoiceRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitVoiceRsp(), data);
        }

        public static UU_SubmitVoiceRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SubmitVoiceRsp().mergeFrom(input);
        }
    }

    public final static class UU_UserMasterToneInfo extends
            ExtendableMessageNano<UU_UserMasterToneInfo> {
        private static volatile UU_UserMasterToneInfo[] _emptyArray;
        public boolean isSelfVisible;
        public String masterTone;
        public int uid;
        public int voiceTagId;

        public static UU_UserMasterToneInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserMasterToneInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserMasterToneInfo() {
            clear();
        }

        public UU_UserMasterToneInfo clear() {
            isSelfVisible = false;
            masterTone = "";
            uid = 0;
            voiceTagId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (isSelfVisible) {
                output.writeBool(1, isSelfVisible);
            }
            if (masterTone != null && !masterTone.equals("")) {
                output.writeString(2, masterTone);
            }
            if (uid != 0) {
                output.writeInt32(3, uid);
            }
            if (voiceTagId != 0) {
                output.writeInt32(4, voiceTagId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (isSelfVisible) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, isSelfVisible);
            }
            if (masterTone != null && !masterTone.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, masterTone);
            }
            if (uid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, uid);
            }
            if (voiceTagId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, voiceTagId);
            }
            return size;
        }

        @Override
        public UU_UserMasterToneInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        isSelfVisible = input.readBool();
                        break;
                    case 18:
                        masterTone = input.readString();
                        break;
                    case 24:
                        uid = input.readInt32();
                        break;
                    case 32:
                        voiceTagId = input.readInt32();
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

        public static UU_UserMasterToneInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserMasterToneInfo(), data);
        }

        public static UU_UserMasterToneInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_UserMasterToneInfo().mergeFrom(input);
        }
    }

}
