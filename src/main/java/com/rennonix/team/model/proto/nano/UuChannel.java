package com.rennonix.team.model.proto.nano;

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
 * Protocol buffer nano messages for the channel (room) requests, responses and their nested
 * records. Zero scalars, empty strings, null sub-messages and empty arrays are left off the wire;
 * writeTo and computeSerializedSize list the same fields under the same checks, and mergeFrom adds
 * to what the object already holds.
 */
public interface UuChannel {
    public static final class UU_BannerInfo extends ExtendableMessageNano<UU_BannerInfo> {
        private static volatile UU_BannerInfo[] _emptyArray;
        public String adUrl;
        public String targetUrl;

        public static UU_BannerInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BannerInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BannerInfo() {
            clear();
        }

        public UU_BannerInfo clear() {
            this.adUrl = "";
            this.targetUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.adUrl.equals("")) {
                output.writeString(1, this.adUrl);
            }
            if (!this.targetUrl.equals("")) {
                output.writeString(2, this.targetUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.adUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.adUrl);
            }
            if (!this.targetUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.targetUrl);
            }
            return size;
        }

        @Override
        public UU_BannerInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.adUrl = input.readString();
                    break;
                }
                case 18: {
                    this.targetUrl = input.readString();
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

        public static UU_BannerInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BannerInfo(), data);
        }

        public static UU_BannerInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BannerInfo().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetChannelLiteReq extends ExtendableMessageNano<UU_BatchGetChannelLiteReq> {
        private static volatile UU_BatchGetChannelLiteReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] channelIdList;

        public static UU_BatchGetChannelLiteReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelLiteReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChannelLiteReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetChannelLiteReq clear() {
            this.baseReq = null;
            this.channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                for (int i = 0; i < this.channelIdList.length; i++) {
                    output.writeInt32(2, this.channelIdList[i]);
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
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIdList[i]);
                }
                size = size + dataSize + 1 * this.channelIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetChannelLiteReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.channelIdList = newArray;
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
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.channelIdList = newArray;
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

        public static UU_BatchGetChannelLiteReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelLiteReq(), data);
        }

        public static UU_BatchGetChannelLiteReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChannelLiteReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetChannelLiteRsp extends ExtendableMessageNano<UU_BatchGetChannelLiteRsp> {
        private static volatile UU_BatchGetChannelLiteRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_ChannelLite[] channelLiteList;

        public static UU_BatchGetChannelLiteRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelLiteRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChannelLiteRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetChannelLiteRsp clear() {
            this.baseRsp = null;
            this.channelLiteList = UuCommon.UU_ChannelLite.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelLiteList != null && this.channelLiteList.length > 0) {
                for (int i = 0; i < this.channelLiteList.length; i++) {
                    UuCommon.UU_ChannelLite element = this.channelLiteList[i];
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
            if (this.channelLiteList != null && this.channelLiteList.length > 0) {
                for (int i = 0; i < this.channelLiteList.length; i++) {
                    UuCommon.UU_ChannelLite element = this.channelLiteList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetChannelLiteRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.channelLiteList == null ? 0 : this.channelLiteList.length;
                    UuCommon.UU_ChannelLite[] values = new UuCommon.UU_ChannelLite[i + count];
                    if (i != 0) {
                        System.arraycopy(this.channelLiteList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_ChannelLite();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_ChannelLite();
                    input.readMessage(values[i]);
                    this.channelLiteList = values;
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

        public static UU_BatchGetChannelLiteRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelLiteRsp(), data);
        }

        public static UU_BatchGetChannelLiteRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChannelLiteRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetChannelLockReq extends ExtendableMessageNano<UU_BatchGetChannelLockReq> {
        private static volatile UU_BatchGetChannelLockReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] channelIdList;

        public static UU_BatchGetChannelLockReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelLockReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChannelLockReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetChannelLockReq clear() {
            this.baseReq = null;
            this.channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                for (int i = 0; i < this.channelIdList.length; i++) {
                    output.writeInt32(2, this.channelIdList[i]);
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
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIdList[i]);
                }
                size = size + dataSize + 1 * this.channelIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetChannelLockReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.channelIdList = newArray;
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
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.channelIdList = newArray;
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

        public static UU_BatchGetChannelLockReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelLockReq(), data);
        }

        public static UU_BatchGetChannelLockReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChannelLockReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetChannelLockRsp extends ExtendableMessageNano<UU_BatchGetChannelLockRsp> {
        private static volatile UU_BatchGetChannelLockRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_ChannelLockInfo[] list;

        public static UU_BatchGetChannelLockRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelLockRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChannelLockRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetChannelLockRsp clear() {
            this.baseRsp = null;
            this.list = UU_ChannelLockInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.list != null && this.list.length > 0) {
                for (int i = 0; i < this.list.length; i++) {
                    UU_ChannelLockInfo element = this.list[i];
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
            if (this.list != null && this.list.length > 0) {
                for (int i = 0; i < this.list.length; i++) {
                    UU_ChannelLockInfo element = this.list[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetChannelLockRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.list == null ? 0 : this.list.length;
                    UU_ChannelLockInfo[] values = new UU_ChannelLockInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.list, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_ChannelLockInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_ChannelLockInfo();
                    input.readMessage(values[i]);
                    this.list = values;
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

        public static UU_BatchGetChannelLockRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelLockRsp(), data);
        }

        public static UU_BatchGetChannelLockRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChannelLockRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetChannelOnlineReq extends ExtendableMessageNano<UU_BatchGetChannelOnlineReq> {
        private static volatile UU_BatchGetChannelOnlineReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] channelIdList;

        public static UU_BatchGetChannelOnlineReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelOnlineReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChannelOnlineReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetChannelOnlineReq clear() {
            this.baseReq = null;
            this.channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                for (int i = 0; i < this.channelIdList.length; i++) {
                    output.writeInt32(2, this.channelIdList[i]);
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
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIdList[i]);
                }
                size = size + dataSize + 1 * this.channelIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetChannelOnlineReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.channelIdList = newArray;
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
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.channelIdList = newArray;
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

        public static UU_BatchGetChannelOnlineReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelOnlineReq(), data);
        }

        public static UU_BatchGetChannelOnlineReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChannelOnlineReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetChannelOnlineRsp extends ExtendableMessageNano<UU_BatchGetChannelOnlineRsp> {
        private static volatile UU_BatchGetChannelOnlineRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public java.util.Map<Integer, Integer> onlineInfo;

        public static UU_BatchGetChannelOnlineRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelOnlineRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChannelOnlineRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetChannelOnlineRsp clear() {
            this.baseRsp = null;
            this.onlineInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.onlineInfo != null) {
                InternalNano.serializeMapField(output, this.onlineInfo, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.onlineInfo != null) {
                size += InternalNano.computeMapFieldSize(this.onlineInfo, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            return size;
        }

        @Override
        public UU_BatchGetChannelOnlineRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.onlineInfo = InternalNano.mergeMapEntry(input, this.onlineInfo, MapFactories.getMapFactory(), InternalNano.TYPE_INT32, InternalNano.TYPE_INT32, null, 8, 16);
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

        public static UU_BatchGetChannelOnlineRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelOnlineRsp(), data);
        }

        public static UU_BatchGetChannelOnlineRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChannelOnlineRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetChannelTemplateReq extends ExtendableMessageNano<UU_BatchGetChannelTemplateReq> {
        private static volatile UU_BatchGetChannelTemplateReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] templateIdList;

        public static UU_BatchGetChannelTemplateReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelTemplateReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChannelTemplateReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetChannelTemplateReq clear() {
            this.baseReq = null;
            this.templateIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.templateIdList != null && this.templateIdList.length > 0) {
                for (int i = 0; i < this.templateIdList.length; i++) {
                    output.writeInt32(2, this.templateIdList[i]);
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
            if (this.templateIdList != null && this.templateIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.templateIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.templateIdList[i]);
                }
                size = size + dataSize + 1 * this.templateIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetChannelTemplateReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.templateIdList == null ? 0 : this.templateIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.templateIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.templateIdList = newArray;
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
                    int i = this.templateIdList == null ? 0 : this.templateIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.templateIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.templateIdList = newArray;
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

        public static UU_BatchGetChannelTemplateReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelTemplateReq(), data);
        }

        public static UU_BatchGetChannelTemplateReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChannelTemplateReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetChannelTemplateRsp extends ExtendableMessageNano<UU_BatchGetChannelTemplateRsp> {
        private static volatile UU_BatchGetChannelTemplateRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_TemplateInfo[] templateInfoList;

        public static UU_BatchGetChannelTemplateRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelTemplateRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChannelTemplateRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetChannelTemplateRsp clear() {
            this.baseRsp = null;
            this.templateInfoList = UU_TemplateInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.templateInfoList != null && this.templateInfoList.length > 0) {
                for (int i = 0; i < this.templateInfoList.length; i++) {
                    UU_TemplateInfo element = this.templateInfoList[i];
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
            if (this.templateInfoList != null && this.templateInfoList.length > 0) {
                for (int i = 0; i < this.templateInfoList.length; i++) {
                    UU_TemplateInfo element = this.templateInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetChannelTemplateRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.templateInfoList == null ? 0 : this.templateInfoList.length;
                    UU_TemplateInfo[] values = new UU_TemplateInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.templateInfoList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_TemplateInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_TemplateInfo();
                    input.readMessage(values[i]);
                    this.templateInfoList = values;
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

        public static UU_BatchGetChannelTemplateRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelTemplateRsp(), data);
        }

        public static UU_BatchGetChannelTemplateRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChannelTemplateRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetChannelToTemplateReq extends ExtendableMessageNano<UU_BatchGetChannelToTemplateReq> {
        private static volatile UU_BatchGetChannelToTemplateReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] channelIdList;

        public static UU_BatchGetChannelToTemplateReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelToTemplateReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChannelToTemplateReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetChannelToTemplateReq clear() {
            this.baseReq = null;
            this.channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                for (int i = 0; i < this.channelIdList.length; i++) {
                    output.writeInt32(2, this.channelIdList[i]);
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
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIdList[i]);
                }
                size = size + dataSize + 1 * this.channelIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetChannelToTemplateReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.channelIdList = newArray;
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
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.channelIdList = newArray;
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

        public static UU_BatchGetChannelToTemplateReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelToTemplateReq(), data);
        }

        public static UU_BatchGetChannelToTemplateReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChannelToTemplateReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetChannelToTemplateRsp extends ExtendableMessageNano<UU_BatchGetChannelToTemplateRsp> {
        private static volatile UU_BatchGetChannelToTemplateRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public java.util.Map<Integer, Integer> channelToTemplate;

        public static UU_BatchGetChannelToTemplateRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelToTemplateRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChannelToTemplateRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetChannelToTemplateRsp clear() {
            this.baseRsp = null;
            this.channelToTemplate = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelToTemplate != null) {
                InternalNano.serializeMapField(output, this.channelToTemplate, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.channelToTemplate != null) {
                size += InternalNano.computeMapFieldSize(this.channelToTemplate, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            return size;
        }

        @Override
        public UU_BatchGetChannelToTemplateRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelToTemplate = InternalNano.mergeMapEntry(input, this.channelToTemplate, MapFactories.getMapFactory(), InternalNano.TYPE_INT32, InternalNano.TYPE_INT32, null, 8, 16);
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

        public static UU_BatchGetChannelToTemplateRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelToTemplateRsp(), data);
        }

        public static UU_BatchGetChannelToTemplateRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChannelToTemplateRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetChannelUserRoleReq extends ExtendableMessageNano<UU_BatchGetChannelUserRoleReq> {
        private static volatile UU_BatchGetChannelUserRoleReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] channelIdList;

        public static UU_BatchGetChannelUserRoleReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelUserRoleReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChannelUserRoleReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetChannelUserRoleReq clear() {
            this.baseReq = null;
            this.channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                for (int i = 0; i < this.channelIdList.length; i++) {
                    output.writeInt32(2, this.channelIdList[i]);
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
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIdList[i]);
                }
                size = size + dataSize + 1 * this.channelIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetChannelUserRoleReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.channelIdList = newArray;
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
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.channelIdList = newArray;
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

        public static UU_BatchGetChannelUserRoleReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelUserRoleReq(), data);
        }

        public static UU_BatchGetChannelUserRoleReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChannelUserRoleReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetChannelUserRoleRsp extends ExtendableMessageNano<UU_BatchGetChannelUserRoleRsp> {
        private static volatile UU_BatchGetChannelUserRoleRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_ChannelRole[] channelUserRoleList;

        public static UU_BatchGetChannelUserRoleRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelUserRoleRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChannelUserRoleRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetChannelUserRoleRsp clear() {
            this.baseRsp = null;
            this.channelUserRoleList = UuCommon.UU_ChannelRole.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelUserRoleList != null && this.channelUserRoleList.length > 0) {
                for (int i = 0; i < this.channelUserRoleList.length; i++) {
                    UuCommon.UU_ChannelRole element = this.channelUserRoleList[i];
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
            if (this.channelUserRoleList != null && this.channelUserRoleList.length > 0) {
                for (int i = 0; i < this.channelUserRoleList.length; i++) {
                    UuCommon.UU_ChannelRole element = this.channelUserRoleList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetChannelUserRoleRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.channelUserRoleList == null ? 0 : this.channelUserRoleList.length;
                    UuCommon.UU_ChannelRole[] newArray = new UuCommon.UU_ChannelRole[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelUserRoleList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UuCommon.UU_ChannelRole();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UuCommon.UU_ChannelRole();
                    input.readMessage(newArray[i]);
                    this.channelUserRoleList = newArray;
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

        public static UU_BatchGetChannelUserRoleRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelUserRoleRsp(), data);
        }

        public static UU_BatchGetChannelUserRoleRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChannelUserRoleRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetLabelInfoReq extends ExtendableMessageNano<UU_BatchGetLabelInfoReq> {
        private static volatile UU_BatchGetLabelInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] labelIdList;

        public static UU_BatchGetLabelInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetLabelInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetLabelInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetLabelInfoReq clear() {
            this.baseReq = null;
            this.labelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.labelIdList != null && this.labelIdList.length > 0) {
                for (int i = 0; i < this.labelIdList.length; i++) {
                    output.writeInt32(2, this.labelIdList[i]);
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
            if (this.labelIdList != null && this.labelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.labelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.labelIdList[i]);
                }
                size = size + dataSize + 1 * this.labelIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetLabelInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.labelIdList == null ? 0 : this.labelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.labelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.labelIdList = newArray;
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
                    int i = this.labelIdList == null ? 0 : this.labelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.labelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.labelIdList = newArray;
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

        public static UU_BatchGetLabelInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetLabelInfoReq(), data);
        }

        public static UU_BatchGetLabelInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetLabelInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetLabelInfoRsp extends ExtendableMessageNano<UU_BatchGetLabelInfoRsp> {
        private static volatile UU_BatchGetLabelInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_LabelWeight[] labelWeightList;

        public static UU_BatchGetLabelInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetLabelInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetLabelInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetLabelInfoRsp clear() {
            this.baseRsp = null;
            this.labelWeightList = UuCommon.UU_LabelWeight.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.labelWeightList != null && this.labelWeightList.length > 0) {
                for (int i = 0; i < this.labelWeightList.length; i++) {
                    UuCommon.UU_LabelWeight element = this.labelWeightList[i];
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
            if (this.labelWeightList != null && this.labelWeightList.length > 0) {
                for (int i = 0; i < this.labelWeightList.length; i++) {
                    UuCommon.UU_LabelWeight element = this.labelWeightList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetLabelInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.labelWeightList == null ? 0 : this.labelWeightList.length;
                    UuCommon.UU_LabelWeight[] newArray = new UuCommon.UU_LabelWeight[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.labelWeightList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UuCommon.UU_LabelWeight();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UuCommon.UU_LabelWeight();
                    input.readMessage(newArray[i]);
                    this.labelWeightList = newArray;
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

        public static UU_BatchGetLabelInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetLabelInfoRsp(), data);
        }

        public static UU_BatchGetLabelInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetLabelInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetLikeChannelInfoReq extends ExtendableMessageNano<UU_BatchGetLikeChannelInfoReq> {
        private static volatile UU_BatchGetLikeChannelInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] channelIdList;

        public static UU_BatchGetLikeChannelInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetLikeChannelInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetLikeChannelInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetLikeChannelInfoReq clear() {
            this.baseReq = null;
            this.channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                for (int i = 0; i < this.channelIdList.length; i++) {
                    output.writeInt32(2, this.channelIdList[i]);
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
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIdList[i]);
                }
                size = size + dataSize + 1 * this.channelIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetLikeChannelInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.channelIdList = newArray;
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
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.channelIdList = newArray;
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

        public static UU_BatchGetLikeChannelInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetLikeChannelInfoReq(), data);
        }

        public static UU_BatchGetLikeChannelInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetLikeChannelInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetLikeChannelInfoRsp extends ExtendableMessageNano<UU_BatchGetLikeChannelInfoRsp> {
        private static volatile UU_BatchGetLikeChannelInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_LikeChannelLite[] likeChannelLiteList;

        public static UU_BatchGetLikeChannelInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetLikeChannelInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetLikeChannelInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetLikeChannelInfoRsp clear() {
            this.baseRsp = null;
            this.likeChannelLiteList = UuCommon.UU_LikeChannelLite.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.likeChannelLiteList != null && this.likeChannelLiteList.length > 0) {
                for (int i = 0; i < this.likeChannelLiteList.length; i++) {
                    UuCommon.UU_LikeChannelLite element = this.likeChannelLiteList[i];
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
            if (this.likeChannelLiteList != null && this.likeChannelLiteList.length > 0) {
                for (int i = 0; i < this.likeChannelLiteList.length; i++) {
                    UuCommon.UU_LikeChannelLite element = this.likeChannelLiteList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetLikeChannelInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.likeChannelLiteList == null ? 0 : this.likeChannelLiteList.length;
                    UuCommon.UU_LikeChannelLite[] newArray = new UuCommon.UU_LikeChannelLite[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.likeChannelLiteList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UuCommon.UU_LikeChannelLite();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UuCommon.UU_LikeChannelLite();
                    input.readMessage(newArray[i]);
                    this.likeChannelLiteList = newArray;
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

        public static UU_BatchGetLikeChannelInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetLikeChannelInfoRsp(), data);
        }

        public static UU_BatchGetLikeChannelInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetLikeChannelInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetOneUserChannelVipListReq extends ExtendableMessageNano<UU_BatchGetOneUserChannelVipListReq> {
        private static volatile UU_BatchGetOneUserChannelVipListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;
        public int offset;
        public int limit;

        public static UU_BatchGetOneUserChannelVipListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetOneUserChannelVipListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetOneUserChannelVipListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetOneUserChannelVipListReq clear() {
            this.baseReq = null;
            this.targetUid = 0;
            this.offset = 0;
            this.limit = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.targetUid != 0) {
                output.writeInt32(2, this.targetUid);
            }
            if (this.offset != 0) {
                output.writeInt32(3, this.offset);
            }
            if (this.limit != 0) {
                output.writeInt32(4, this.limit);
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
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
            }
            return size;
        }

        @Override
        public UU_BatchGetOneUserChannelVipListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.targetUid = input.readInt32();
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
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_BatchGetOneUserChannelVipListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetOneUserChannelVipListReq(), data);
        }

        public static UU_BatchGetOneUserChannelVipListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetOneUserChannelVipListReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetOneUserChannelVipListRsp extends ExtendableMessageNano<UU_BatchGetOneUserChannelVipListRsp> {
        private static volatile UU_BatchGetOneUserChannelVipListRsp[] _emptyArray;
        public boolean isAllEnd;
        public UuCommon.UU_ChannelVipUser[] vipList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_BatchGetOneUserChannelVipListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetOneUserChannelVipListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetOneUserChannelVipListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetOneUserChannelVipListRsp clear() {
            this.baseRsp = null;
            this.vipList = UuCommon.UU_ChannelVipUser.emptyArray();
            this.isAllEnd = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.vipList != null && this.vipList.length > 0) {
                for (int i = 0; i < this.vipList.length; i++) {
                    UuCommon.UU_ChannelVipUser element = this.vipList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.isAllEnd) {
                output.writeBool(3, this.isAllEnd);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.vipList != null && this.vipList.length > 0) {
                for (int i = 0; i < this.vipList.length; i++) {
                    UuCommon.UU_ChannelVipUser element = this.vipList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.isAllEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.isAllEnd);
            }
            return size;
        }

        @Override
        public UU_BatchGetOneUserChannelVipListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.vipList == null ? 0 : this.vipList.length;
                    UuCommon.UU_ChannelVipUser[] newArray = new UuCommon.UU_ChannelVipUser[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.vipList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UuCommon.UU_ChannelVipUser();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UuCommon.UU_ChannelVipUser();
                    input.readMessage(newArray[i]);
                    this.vipList = newArray;
                    break;
                }
                case 24: {
                    this.isAllEnd = input.readBool();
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

        public static UU_BatchGetOneUserChannelVipListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetOneUserChannelVipListRsp(), data);
        }

        public static UU_BatchGetOneUserChannelVipListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetOneUserChannelVipListRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetProgrammeEnterReq extends ExtendableMessageNano<UU_BatchGetProgrammeEnterReq> {
        private static volatile UU_BatchGetProgrammeEnterReq[] _emptyArray;
        public int programmeType;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_BatchGetProgrammeEnterReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetProgrammeEnterReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetProgrammeEnterReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetProgrammeEnterReq clear() {
            this.baseReq = null;
            this.programmeType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.programmeType != 0) {
                output.writeInt32(2, this.programmeType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.programmeType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.programmeType);
            }
            return size;
        }

        @Override
        public UU_BatchGetProgrammeEnterReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.programmeType = input.readInt32();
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

        public static UU_BatchGetProgrammeEnterReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetProgrammeEnterReq(), data);
        }

        public static UU_BatchGetProgrammeEnterReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetProgrammeEnterReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetProgrammeEnterRsp extends ExtendableMessageNano<UU_BatchGetProgrammeEnterRsp> {
        private static volatile UU_BatchGetProgrammeEnterRsp[] _emptyArray;
        public UuCommon.UU_ProgrammeEnterInfo[] enterInfoList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_BatchGetProgrammeEnterRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetProgrammeEnterRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetProgrammeEnterRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetProgrammeEnterRsp clear() {
            this.baseRsp = null;
            this.enterInfoList = UuCommon.UU_ProgrammeEnterInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.enterInfoList != null && this.enterInfoList.length > 0) {
                for (int i = 0; i < this.enterInfoList.length; i++) {
                    UuCommon.UU_ProgrammeEnterInfo element = this.enterInfoList[i];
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
            if (this.enterInfoList != null && this.enterInfoList.length > 0) {
                for (int i = 0; i < this.enterInfoList.length; i++) {
                    UuCommon.UU_ProgrammeEnterInfo element = this.enterInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetProgrammeEnterRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.enterInfoList == null ? 0 : this.enterInfoList.length;
                    UuCommon.UU_ProgrammeEnterInfo[] newArray = new UuCommon.UU_ProgrammeEnterInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.enterInfoList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UuCommon.UU_ProgrammeEnterInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UuCommon.UU_ProgrammeEnterInfo();
                    input.readMessage(newArray[i]);
                    this.enterInfoList = newArray;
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

        public static UU_BatchGetProgrammeEnterRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetProgrammeEnterRsp(), data);
        }

        public static UU_BatchGetProgrammeEnterRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetProgrammeEnterRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetUserCurrentChannelReq extends ExtendableMessageNano<UU_BatchGetUserCurrentChannelReq> {
        private static volatile UU_BatchGetUserCurrentChannelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] uidList;

        public static UU_BatchGetUserCurrentChannelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserCurrentChannelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserCurrentChannelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetUserCurrentChannelReq clear() {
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
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                size = size + dataSize + 1 * this.uidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetUserCurrentChannelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_BatchGetUserCurrentChannelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserCurrentChannelReq(), data);
        }

        public static UU_BatchGetUserCurrentChannelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserCurrentChannelReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetUserCurrentChannelReturnInfo extends ExtendableMessageNano<UU_BatchGetUserCurrentChannelReturnInfo> {
        private static volatile UU_BatchGetUserCurrentChannelReturnInfo[] _emptyArray;
        public int key;
        public int value;

        public static UU_BatchGetUserCurrentChannelReturnInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserCurrentChannelReturnInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserCurrentChannelReturnInfo() {
            clear();
        }

        public UU_BatchGetUserCurrentChannelReturnInfo clear() {
            this.key = 0;
            this.value = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.key != 0) {
                output.writeInt32(1, this.key);
            }
            if (this.value != 0) {
                output.writeInt32(2, this.value);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.key != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.key);
            }
            if (this.value != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.value);
            }
            return size;
        }

        @Override
        public UU_BatchGetUserCurrentChannelReturnInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.key = input.readInt32();
                    break;
                }
                case 16: {
                    this.value = input.readInt32();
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

        public static UU_BatchGetUserCurrentChannelReturnInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserCurrentChannelReturnInfo(), data);
        }

        public static UU_BatchGetUserCurrentChannelReturnInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserCurrentChannelReturnInfo().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetUserCurrentChannelRsp extends ExtendableMessageNano<UU_BatchGetUserCurrentChannelRsp> {
        private static volatile UU_BatchGetUserCurrentChannelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int totalCount;
        public String userToChannelList;
        public UserCurrentChannel[] data;
        public UU_BatchGetUserCurrentChannelReturnInfo[] returns;

        public static UU_BatchGetUserCurrentChannelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserCurrentChannelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserCurrentChannelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetUserCurrentChannelRsp clear() {
            this.baseRsp = null;
            this.totalCount = 0;
            this.userToChannelList = "";
            this.data = UserCurrentChannel.emptyArray();
            this.returns = UU_BatchGetUserCurrentChannelReturnInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.totalCount != 0) {
                output.writeInt32(2, this.totalCount);
            }
            if (!this.userToChannelList.equals("")) {
                output.writeString(3, this.userToChannelList);
            }
            if (this.data != null && this.data.length > 0) {
                for (int i = 0; i < this.data.length; i++) {
                    UserCurrentChannel element = this.data[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            if (this.returns != null && this.returns.length > 0) {
                for (int i = 0; i < this.returns.length; i++) {
                    UU_BatchGetUserCurrentChannelReturnInfo element = this.returns[i];
                    if (element != null) {
                        output.writeMessage(5, element);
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
            if (this.totalCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.totalCount);
            }
            if (!this.userToChannelList.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.userToChannelList);
            }
            if (this.data != null && this.data.length > 0) {
                for (int i = 0; i < this.data.length; i++) {
                    UserCurrentChannel element = this.data[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            if (this.returns != null && this.returns.length > 0) {
                for (int i = 0; i < this.returns.length; i++) {
                    UU_BatchGetUserCurrentChannelReturnInfo element = this.returns[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetUserCurrentChannelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.totalCount = input.readInt32();
                    break;
                }
                case 26: {
                    this.userToChannelList = input.readString();
                    break;
                }
                case 34: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = this.data == null ? 0 : this.data.length;
                    UserCurrentChannel[] values = new UserCurrentChannel[i + count];
                    if (i != 0) {
                        System.arraycopy(this.data, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UserCurrentChannel();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UserCurrentChannel();
                    input.readMessage(values[i]);
                    this.data = values;
                    break;
                }
                case 42: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i = this.returns == null ? 0 : this.returns.length;
                    UU_BatchGetUserCurrentChannelReturnInfo[] newArray = new UU_BatchGetUserCurrentChannelReturnInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.returns, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_BatchGetUserCurrentChannelReturnInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_BatchGetUserCurrentChannelReturnInfo();
                    input.readMessage(newArray[i]);
                    this.returns = newArray;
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

        public static UU_BatchGetUserCurrentChannelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserCurrentChannelRsp(), data);
        }

        public static UU_BatchGetUserCurrentChannelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserCurrentChannelRsp().mergeFrom(input);
        }
    }

    public static final class UU_CancelChannelVipUserReq extends ExtendableMessageNano<UU_CancelChannelVipUserReq> {
        private static volatile UU_CancelChannelVipUserReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public int targetUid;

        public static UU_CancelChannelVipUserReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CancelChannelVipUserReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CancelChannelVipUserReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CancelChannelVipUserReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.targetUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.targetUid != 0) {
                output.writeInt32(3, this.targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.targetUid);
            }
            return size;
        }

        @Override
        public UU_CancelChannelVipUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.targetUid = input.readInt32();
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

        public static UU_CancelChannelVipUserReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CancelChannelVipUserReq(), data);
        }

        public static UU_CancelChannelVipUserReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CancelChannelVipUserReq().mergeFrom(input);
        }
    }

    public static final class UU_CancelChannelVipUserRsp extends ExtendableMessageNano<UU_CancelChannelVipUserRsp> {
        private static volatile UU_CancelChannelVipUserRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_CancelChannelVipUserRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CancelChannelVipUserRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CancelChannelVipUserRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CancelChannelVipUserRsp clear() {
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
        public UU_CancelChannelVipUserRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_CancelChannelVipUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CancelChannelVipUserRsp(), data);
        }

        public static UU_CancelChannelVipUserRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CancelChannelVipUserRsp().mergeFrom(input);
        }
    }

    public static final class UU_ChannelActivities extends ExtendableMessageNano<UU_ChannelActivities> {
        private static volatile UU_ChannelActivities[] _emptyArray;
        public int type;
        public UuCommon.UU_ActivitiesInfo[] activitiesInfoList;
        public int slideTime;

        public static UU_ChannelActivities[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelActivities[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelActivities() {
            clear();
        }

        public UU_ChannelActivities clear() {
            this.type = 0;
            this.activitiesInfoList = UuCommon.UU_ActivitiesInfo.emptyArray();
            this.slideTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.type != 0) {
                output.writeInt32(1, this.type);
            }
            if (this.activitiesInfoList != null && this.activitiesInfoList.length > 0) {
                for (int i = 0; i < this.activitiesInfoList.length; i++) {
                    UuCommon.UU_ActivitiesInfo element = this.activitiesInfoList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.slideTime != 0) {
                output.writeInt32(3, this.slideTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            if (this.activitiesInfoList != null && this.activitiesInfoList.length > 0) {
                for (int i = 0; i < this.activitiesInfoList.length; i++) {
                    UuCommon.UU_ActivitiesInfo element = this.activitiesInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.slideTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.slideTime);
            }
            return size;
        }

        @Override
        public UU_ChannelActivities mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.type = input.readInt32();
                    break;
                }
                case 18: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.activitiesInfoList == null ? 0 : this.activitiesInfoList.length;
                    UuCommon.UU_ActivitiesInfo[] values = new UuCommon.UU_ActivitiesInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.activitiesInfoList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_ActivitiesInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_ActivitiesInfo();
                    input.readMessage(values[i]);
                    this.activitiesInfoList = values;
                    break;
                }
                case 24: {
                    this.slideTime = input.readInt32();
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

        public static UU_ChannelActivities parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelActivities(), data);
        }

        public static UU_ChannelActivities parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelActivities().mergeFrom(input);
        }
    }

    public static final class UU_ChannelFreezeUserReq extends ExtendableMessageNano<UU_ChannelFreezeUserReq> {
        private static volatile UU_ChannelFreezeUserReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public int targetUid;
        public int freezeSeconds;
        public int freezeType;

        public static UU_ChannelFreezeUserReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelFreezeUserReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelFreezeUserReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_ChannelFreezeUserReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.targetUid = 0;
            this.freezeSeconds = 0;
            this.freezeType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.targetUid != 0) {
                output.writeInt32(3, this.targetUid);
            }
            if (this.freezeSeconds != 0) {
                output.writeInt32(4, this.freezeSeconds);
            }
            if (this.freezeType != 0) {
                output.writeInt32(5, this.freezeType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.targetUid);
            }
            if (this.freezeSeconds != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.freezeSeconds);
            }
            if (this.freezeType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.freezeType);
            }
            return size;
        }

        @Override
        public UU_ChannelFreezeUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.targetUid = input.readInt32();
                    break;
                }
                case 32: {
                    this.freezeSeconds = input.readInt32();
                    break;
                }
                case 40: {
                    this.freezeType = input.readInt32();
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

        public static UU_ChannelFreezeUserReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelFreezeUserReq(), data);
        }

        public static UU_ChannelFreezeUserReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelFreezeUserReq().mergeFrom(input);
        }
    }

    public static final class UU_ChannelFreezeUserInfo extends ExtendableMessageNano<UU_ChannelFreezeUserInfo> {
        private static volatile UU_ChannelFreezeUserInfo[] _emptyArray;
        public int uid;
        public int endTime;

        public static UU_ChannelFreezeUserInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelFreezeUserInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelFreezeUserInfo() {
            clear();
        }

        public UU_ChannelFreezeUserInfo clear() {
            this.uid = 0;
            this.endTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (this.endTime != 0) {
                output.writeInt32(2, this.endTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (this.endTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.endTime);
            }
            return size;
        }

        @Override
        public UU_ChannelFreezeUserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.endTime = input.readInt32();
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

        public static UU_ChannelFreezeUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelFreezeUserInfo(), data);
        }

        public static UU_ChannelFreezeUserInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelFreezeUserInfo().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelFreezeUserListReq extends ExtendableMessageNano<UU_GetChannelFreezeUserListReq> {
        private static volatile UU_GetChannelFreezeUserListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;

        public static UU_GetChannelFreezeUserListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelFreezeUserListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelFreezeUserListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelFreezeUserListReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            return size;
        }

        @Override
        public UU_GetChannelFreezeUserListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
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

        public static UU_GetChannelFreezeUserListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelFreezeUserListReq(), data);
        }

        public static UU_GetChannelFreezeUserListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelFreezeUserListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelFreezeUserListRsp extends ExtendableMessageNano<UU_GetChannelFreezeUserListRsp> {
        private static volatile UU_GetChannelFreezeUserListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_ChannelFreezeUserInfo[] channelFreezeUserInfoList;

        public static UU_GetChannelFreezeUserListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelFreezeUserListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelFreezeUserListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetChannelFreezeUserListRsp clear() {
            this.baseRsp = null;
            this.channelFreezeUserInfoList = UU_ChannelFreezeUserInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelFreezeUserInfoList != null && this.channelFreezeUserInfoList.length > 0) {
                for (int i = 0; i < this.channelFreezeUserInfoList.length; i++) {
                    UU_ChannelFreezeUserInfo element = this.channelFreezeUserInfoList[i];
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
            if (this.channelFreezeUserInfoList != null && this.channelFreezeUserInfoList.length > 0) {
                for (int i = 0; i < this.channelFreezeUserInfoList.length; i++) {
                    UU_ChannelFreezeUserInfo element = this.channelFreezeUserInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetChannelFreezeUserListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.channelFreezeUserInfoList == null ? 0 : this.channelFreezeUserInfoList.length;
                    UU_ChannelFreezeUserInfo[] newArray = new UU_ChannelFreezeUserInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelFreezeUserInfoList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_ChannelFreezeUserInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_ChannelFreezeUserInfo();
                    input.readMessage(newArray[i]);
                    this.channelFreezeUserInfoList = newArray;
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

        public static UU_GetChannelFreezeUserListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelFreezeUserListRsp(), data);
        }

        public static UU_GetChannelFreezeUserListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelFreezeUserListRsp().mergeFrom(input);
        }
    }

    public static final class UU_ChannelFreezeUserRsp extends ExtendableMessageNano<UU_ChannelFreezeUserRsp> {
        private static volatile UU_ChannelFreezeUserRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ChannelFreezeUserRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelFreezeUserRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelFreezeUserRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ChannelFreezeUserRsp clear() {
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
        public UU_ChannelFreezeUserRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_ChannelFreezeUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelFreezeUserRsp(), data);
        }

        public static UU_ChannelFreezeUserRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelFreezeUserRsp().mergeFrom(input);
        }
    }

    public static final class UU_ChannelUserHeartReq extends ExtendableMessageNano<UU_ChannelUserHeartReq> {
        private static volatile UU_ChannelUserHeartReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;

        public static UU_ChannelUserHeartReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelUserHeartReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelUserHeartReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_ChannelUserHeartReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            return size;
        }

        @Override
        public UU_ChannelUserHeartReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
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

        public static UU_ChannelUserHeartReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelUserHeartReq(), data);
        }

        public static UU_ChannelUserHeartReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelUserHeartReq().mergeFrom(input);
        }
    }

    public static final class UU_ChannelUserHeartRsp extends ExtendableMessageNano<UU_ChannelUserHeartRsp> {
        private static volatile UU_ChannelUserHeartRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ChannelUserHeartRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelUserHeartRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelUserHeartRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ChannelUserHeartRsp clear() {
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
        public UU_ChannelUserHeartRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_ChannelUserHeartRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelUserHeartRsp(), data);
        }

        public static UU_ChannelUserHeartRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelUserHeartRsp().mergeFrom(input);
        }
    }

    public static final class UU_CreateNewChannelReq extends ExtendableMessageNano<UU_CreateNewChannelReq> {
        private static volatile UU_CreateNewChannelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String channelName;
        public int circleId;

        public static UU_CreateNewChannelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CreateNewChannelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CreateNewChannelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CreateNewChannelReq clear() {
            this.baseReq = null;
            this.channelName = "";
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
            if (!this.channelName.equals("")) {
                output.writeString(2, this.channelName);
            }
            if (this.circleId != 0) {
                output.writeInt32(3, this.circleId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.channelName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.channelName);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.circleId);
            }
            return size;
        }

        @Override
        public UU_CreateNewChannelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelName = input.readString();
                    break;
                }
                case 24: {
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

        public static UU_CreateNewChannelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CreateNewChannelReq(), data);
        }

        public static UU_CreateNewChannelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CreateNewChannelReq().mergeFrom(input);
        }
    }

    public static final class UU_CreateNewChannelRsp extends ExtendableMessageNano<UU_CreateNewChannelRsp> {
        private static volatile UU_CreateNewChannelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int channelId;

        public static UU_CreateNewChannelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CreateNewChannelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CreateNewChannelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CreateNewChannelRsp clear() {
            this.baseRsp = null;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            return size;
        }

        @Override
        public UU_CreateNewChannelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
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

        public static UU_CreateNewChannelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CreateNewChannelRsp(), data);
        }

        public static UU_CreateNewChannelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CreateNewChannelRsp().mergeFrom(input);
        }
    }

    public static final class UU_DealKnockChannelReq extends ExtendableMessageNano<UU_DealKnockChannelReq> {
        private static volatile UU_DealKnockChannelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int uid;
        public int op;

        public static UU_DealKnockChannelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DealKnockChannelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DealKnockChannelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_DealKnockChannelReq clear() {
            this.baseReq = null;
            this.uid = 0;
            this.op = 0;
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
            if (this.op != 0) {
                output.writeInt32(3, this.op);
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
            if (this.op != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.op);
            }
            return size;
        }

        @Override
        public UU_DealKnockChannelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.op = input.readInt32();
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

        public static UU_DealKnockChannelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DealKnockChannelReq(), data);
        }

        public static UU_DealKnockChannelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_DealKnockChannelReq().mergeFrom(input);
        }
    }

    public static final class UU_DealKnockChannelRsp extends ExtendableMessageNano<UU_DealKnockChannelRsp> {
        private static volatile UU_DealKnockChannelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_DealKnockChannelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DealKnockChannelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DealKnockChannelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_DealKnockChannelRsp clear() {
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
        public UU_DealKnockChannelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_DealKnockChannelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DealKnockChannelRsp(), data);
        }

        public static UU_DealKnockChannelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_DealKnockChannelRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetActivitiesInfoReq extends ExtendableMessageNano<UU_GetActivitiesInfoReq> {
        private static volatile UU_GetActivitiesInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int type;

        public static UU_GetActivitiesInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetActivitiesInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetActivitiesInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetActivitiesInfoReq clear() {
            this.baseReq = null;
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
            if (this.type != 0) {
                output.writeInt32(2, this.type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
            }
            return size;
        }

        @Override
        public UU_GetActivitiesInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetActivitiesInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetActivitiesInfoReq(), data);
        }

        public static UU_GetActivitiesInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetActivitiesInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_GetActivitiesInfoRsp extends ExtendableMessageNano<UU_GetActivitiesInfoRsp> {
        private static volatile UU_GetActivitiesInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_ChannelActivities[] activitiesList;

        public static UU_GetActivitiesInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetActivitiesInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetActivitiesInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetActivitiesInfoRsp clear() {
            this.baseRsp = null;
            this.activitiesList = UU_ChannelActivities.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.activitiesList != null && this.activitiesList.length > 0) {
                for (int i = 0; i < this.activitiesList.length; i++) {
                    UU_ChannelActivities element = this.activitiesList[i];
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
            if (this.activitiesList != null && this.activitiesList.length > 0) {
                for (int i = 0; i < this.activitiesList.length; i++) {
                    UU_ChannelActivities element = this.activitiesList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetActivitiesInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.activitiesList == null ? 0 : this.activitiesList.length;
                    UU_ChannelActivities[] values = new UU_ChannelActivities[i + count];
                    if (i != 0) {
                        System.arraycopy(this.activitiesList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_ChannelActivities();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_ChannelActivities();
                    input.readMessage(values[i]);
                    this.activitiesList = values;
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

        public static UU_GetActivitiesInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetActivitiesInfoRsp(), data);
        }

        public static UU_GetActivitiesInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetActivitiesInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetAdminCanSendImgReq extends ExtendableMessageNano<UU_GetAdminCanSendImgReq> {
        private static volatile UU_GetAdminCanSendImgReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;

        public static UU_GetAdminCanSendImgReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAdminCanSendImgReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetAdminCanSendImgReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetAdminCanSendImgReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            return size;
        }

        @Override
        public UU_GetAdminCanSendImgReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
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

        public static UU_GetAdminCanSendImgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAdminCanSendImgReq(), data);
        }

        public static UU_GetAdminCanSendImgReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetAdminCanSendImgReq().mergeFrom(input);
        }
    }

    public static final class UU_GetAdminCanSendImgRsp extends ExtendableMessageNano<UU_GetAdminCanSendImgRsp> {
        private static volatile UU_GetAdminCanSendImgRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public boolean enable;

        public static UU_GetAdminCanSendImgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAdminCanSendImgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetAdminCanSendImgRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetAdminCanSendImgRsp clear() {
            this.baseRsp = null;
            this.enable = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.enable) {
                output.writeBool(2, this.enable);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.enable) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.enable);
            }
            return size;
        }

        @Override
        public UU_GetAdminCanSendImgRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.enable = input.readBool();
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

        public static UU_GetAdminCanSendImgRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAdminCanSendImgRsp(), data);
        }

        public static UU_GetAdminCanSendImgRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetAdminCanSendImgRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelChatHistoryReq extends ExtendableMessageNano<UU_GetChannelChatHistoryReq> {
        private static volatile UU_GetChannelChatHistoryReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;

        public static UU_GetChannelChatHistoryReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelChatHistoryReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelChatHistoryReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelChatHistoryReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            return size;
        }

        @Override
        public UU_GetChannelChatHistoryReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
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

        public static UU_GetChannelChatHistoryReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelChatHistoryReq(), data);
        }

        public static UU_GetChannelChatHistoryReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelChatHistoryReq().mergeFrom(input);
        }
    }

    public static final class UU_GetAgoraTokenReq extends ExtendableMessageNano<UU_GetAgoraTokenReq> {
        private static volatile UU_GetAgoraTokenReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public int uid;

        public static UU_GetAgoraTokenReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAgoraTokenReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetAgoraTokenReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetAgoraTokenReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.uid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.uid != 0) {
                output.writeInt32(3, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.uid);
            }
            return size;
        }

        @Override
        public UU_GetAgoraTokenReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.uid = input.readInt32();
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

        public static UU_GetAgoraTokenReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAgoraTokenReq(), data);
        }

        public static UU_GetAgoraTokenReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetAgoraTokenReq().mergeFrom(input);
        }
    }

    public static final class UU_GetAgoraTokenRsp extends ExtendableMessageNano<UU_GetAgoraTokenRsp> {
        private static volatile UU_GetAgoraTokenRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String agoraToken;
        public int expireIn;
        public UuCommon.UU_AudioSdkConfigInfo audioInfo;

        public static UU_GetAgoraTokenRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAgoraTokenRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetAgoraTokenRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetAgoraTokenRsp clear() {
            this.baseRsp = null;
            this.agoraToken = "";
            this.expireIn = 0;
            this.audioInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!this.agoraToken.equals("")) {
                output.writeString(2, this.agoraToken);
            }
            if (this.expireIn != 0) {
                output.writeInt32(3, this.expireIn);
            }
            if (this.audioInfo != null) {
                output.writeMessage(4, this.audioInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (!this.agoraToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.agoraToken);
            }
            if (this.expireIn != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.expireIn);
            }
            if (this.audioInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.audioInfo);
            }
            return size;
        }

        @Override
        public UU_GetAgoraTokenRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.agoraToken = input.readString();
                    break;
                }
                case 24: {
                    this.expireIn = input.readInt32();
                    break;
                }
                case 34: {
                    if (this.audioInfo == null) {
                        this.audioInfo = new UuCommon.UU_AudioSdkConfigInfo();
                    }
                    input.readMessage(this.audioInfo);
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

        public static UU_GetAgoraTokenRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAgoraTokenRsp(), data);
        }

        public static UU_GetAgoraTokenRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetAgoraTokenRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetBannerInfoReq extends ExtendableMessageNano<UU_GetBannerInfoReq> {
        private static volatile UU_GetBannerInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int bannerType;
        public int channelId;

        public static UU_GetBannerInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBannerInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBannerInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetBannerInfoReq clear() {
            this.baseReq = null;
            this.bannerType = 0;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.bannerType != 0) {
                output.writeInt32(2, this.bannerType);
            }
            if (this.channelId != 0) {
                output.writeInt32(3, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.bannerType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.bannerType);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.channelId);
            }
            return size;
        }

        @Override
        public UU_GetBannerInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.bannerType = input.readInt32();
                    break;
                }
                case 24: {
                    this.channelId = input.readInt32();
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

        public static UU_GetBannerInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBannerInfoReq(), data);
        }

        public static UU_GetBannerInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetBannerInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_GetBannerInfoRsp extends ExtendableMessageNano<UU_GetBannerInfoRsp> {
        private static volatile UU_GetBannerInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_BannerInfo[] bannerInfoList;

        public static UU_GetBannerInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBannerInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBannerInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBannerInfoRsp clear() {
            this.baseRsp = null;
            this.bannerInfoList = UU_BannerInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.bannerInfoList != null && this.bannerInfoList.length > 0) {
                for (int i = 0; i < this.bannerInfoList.length; i++) {
                    UU_BannerInfo element = this.bannerInfoList[i];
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
            if (this.bannerInfoList != null && this.bannerInfoList.length > 0) {
                for (int i = 0; i < this.bannerInfoList.length; i++) {
                    UU_BannerInfo element = this.bannerInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetBannerInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.bannerInfoList == null ? 0 : this.bannerInfoList.length;
                    UU_BannerInfo[] newArray = new UU_BannerInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.bannerInfoList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_BannerInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_BannerInfo();
                    input.readMessage(newArray[i]);
                    this.bannerInfoList = newArray;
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

        public static UU_GetBannerInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBannerInfoRsp(), data);
        }

        public static UU_GetBannerInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetBannerInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelApplyBgpReq extends ExtendableMessageNano<UU_GetChannelApplyBgpReq> {
        private static volatile UU_GetChannelApplyBgpReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetChannelApplyBgpReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelApplyBgpReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelApplyBgpReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelApplyBgpReq clear() {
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
        public UU_GetChannelApplyBgpReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetChannelApplyBgpReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelApplyBgpReq(), data);
        }

        public static UU_GetChannelApplyBgpReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelApplyBgpReq().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelApplyBgpRsp extends ExtendableMessageNano<UU_GetChannelApplyBgpRsp> {
        private static volatile UU_GetChannelApplyBgpRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public java.util.Map<Integer, Integer> templateToBgp;

        public static UU_GetChannelApplyBgpRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelApplyBgpRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelApplyBgpRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetChannelApplyBgpRsp clear() {
            this.baseRsp = null;
            this.templateToBgp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.templateToBgp != null) {
                InternalNano.serializeMapField(output, this.templateToBgp, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.templateToBgp != null) {
                size += InternalNano.computeMapFieldSize(this.templateToBgp, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            return size;
        }

        @Override
        public UU_GetChannelApplyBgpRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.templateToBgp = InternalNano.mergeMapEntry(input, this.templateToBgp, MapFactories.getMapFactory(), InternalNano.TYPE_INT32, InternalNano.TYPE_INT32, null, 8, 16);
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

        public static UU_GetChannelApplyBgpRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelApplyBgpRsp(), data);
        }

        public static UU_GetChannelApplyBgpRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelApplyBgpRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelChatHistoryRsp extends ExtendableMessageNano<UU_GetChannelChatHistoryRsp> {
        private static volatile UU_GetChannelChatHistoryRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_ChannelChatHistoryInfo[] chatList;

        public static UU_GetChannelChatHistoryRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelChatHistoryRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelChatHistoryRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetChannelChatHistoryRsp clear() {
            this.baseRsp = null;
            this.chatList = UuCommon.UU_ChannelChatHistoryInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.chatList != null && this.chatList.length > 0) {
                for (int i = 0; i < this.chatList.length; i++) {
                    UuCommon.UU_ChannelChatHistoryInfo element = this.chatList[i];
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
            if (this.chatList != null && this.chatList.length > 0) {
                for (int i = 0; i < this.chatList.length; i++) {
                    UuCommon.UU_ChannelChatHistoryInfo element = this.chatList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetChannelChatHistoryRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.chatList == null ? 0 : this.chatList.length;
                    UuCommon.UU_ChannelChatHistoryInfo[] values = new UuCommon.UU_ChannelChatHistoryInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.chatList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_ChannelChatHistoryInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_ChannelChatHistoryInfo();
                    input.readMessage(values[i]);
                    this.chatList = values;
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

        public static UU_GetChannelChatHistoryRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelChatHistoryRsp(), data);
        }

        public static UU_GetChannelChatHistoryRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelChatHistoryRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelCircleidsReq extends ExtendableMessageNano<UU_GetChannelCircleidsReq> {
        private static volatile UU_GetChannelCircleidsReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] channelIdList;

        public static UU_GetChannelCircleidsReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelCircleidsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelCircleidsReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelCircleidsReq clear() {
            this.baseReq = null;
            this.channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                for (int i = 0; i < this.channelIdList.length; i++) {
                    output.writeInt32(2, this.channelIdList[i]);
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
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIdList[i]);
                }
                size = size + dataSize + 1 * this.channelIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetChannelCircleidsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.channelIdList = newArray;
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
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.channelIdList = newArray;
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

        public static UU_GetChannelCircleidsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelCircleidsReq(), data);
        }

        public static UU_GetChannelCircleidsReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelCircleidsReq().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelCircleidsRsp extends ExtendableMessageNano<UU_GetChannelCircleidsRsp> {
        private static volatile UU_GetChannelCircleidsRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public java.util.Map<Integer, Integer> channelCircleIds;

        public static UU_GetChannelCircleidsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelCircleidsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelCircleidsRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetChannelCircleidsRsp clear() {
            this.baseRsp = null;
            this.channelCircleIds = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelCircleIds != null) {
                InternalNano.serializeMapField(output, this.channelCircleIds, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.channelCircleIds != null) {
                size += InternalNano.computeMapFieldSize(this.channelCircleIds, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            return size;
        }

        @Override
        public UU_GetChannelCircleidsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelCircleIds = InternalNano.mergeMapEntry(input, this.channelCircleIds, MapFactories.getMapFactory(), InternalNano.TYPE_INT32, InternalNano.TYPE_INT32, null, 8, 16);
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

        public static UU_GetChannelCircleidsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelCircleidsRsp(), data);
        }

        public static UU_GetChannelCircleidsRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelCircleidsRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelGameTemplateTopicReq extends ExtendableMessageNano<UU_GetChannelGameTemplateTopicReq> {
        private static volatile UU_GetChannelGameTemplateTopicReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;

        public static UU_GetChannelGameTemplateTopicReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelGameTemplateTopicReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelGameTemplateTopicReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelGameTemplateTopicReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            return size;
        }

        @Override
        public UU_GetChannelGameTemplateTopicReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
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

        public static UU_GetChannelGameTemplateTopicReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelGameTemplateTopicReq(), data);
        }

        public static UU_GetChannelGameTemplateTopicReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelGameTemplateTopicReq().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelGameTemplateTopicRsp extends ExtendableMessageNano<UU_GetChannelGameTemplateTopicRsp> {
        private static volatile UU_GetChannelGameTemplateTopicRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String templateTopic;

        public static UU_GetChannelGameTemplateTopicRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelGameTemplateTopicRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelGameTemplateTopicRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetChannelGameTemplateTopicRsp clear() {
            this.baseRsp = null;
            this.templateTopic = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!this.templateTopic.equals("")) {
                output.writeString(2, this.templateTopic);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (!this.templateTopic.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.templateTopic);
            }
            return size;
        }

        @Override
        public UU_GetChannelGameTemplateTopicRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.templateTopic = input.readString();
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

        public static UU_GetChannelGameTemplateTopicRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelGameTemplateTopicRsp(), data);
        }

        public static UU_GetChannelGameTemplateTopicRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelGameTemplateTopicRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetGuideIntoChannelIdReq extends ExtendableMessageNano<UU_GetGuideIntoChannelIdReq> {
        private static volatile UU_GetGuideIntoChannelIdReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetGuideIntoChannelIdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGuideIntoChannelIdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGuideIntoChannelIdReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetGuideIntoChannelIdReq clear() {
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
        public UU_GetGuideIntoChannelIdReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetGuideIntoChannelIdReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGuideIntoChannelIdReq(), data);
        }

        public static UU_GetGuideIntoChannelIdReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGuideIntoChannelIdReq().mergeFrom(input);
        }
    }

    public static final class UU_GetGuideIntoChannelIdRsp extends ExtendableMessageNano<UU_GetGuideIntoChannelIdRsp> {
        private static volatile UU_GetGuideIntoChannelIdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int channelId;

        public static UU_GetGuideIntoChannelIdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGuideIntoChannelIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGuideIntoChannelIdRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetGuideIntoChannelIdRsp clear() {
            this.baseRsp = null;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            return size;
        }

        @Override
        public UU_GetGuideIntoChannelIdRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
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

        public static UU_GetGuideIntoChannelIdRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGuideIntoChannelIdRsp(), data);
        }

        public static UU_GetGuideIntoChannelIdRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGuideIntoChannelIdRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelGuideTagReq extends ExtendableMessageNano<UU_GetChannelGuideTagReq> {
        private static volatile UU_GetChannelGuideTagReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetChannelGuideTagReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelGuideTagReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelGuideTagReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelGuideTagReq clear() {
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
        public UU_GetChannelGuideTagReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetChannelGuideTagReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelGuideTagReq(), data);
        }

        public static UU_GetChannelGuideTagReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelGuideTagReq().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelGuideTagRsp extends ExtendableMessageNano<UU_GetChannelGuideTagRsp> {
        private static volatile UU_GetChannelGuideTagRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String[] tagList;

        public static UU_GetChannelGuideTagRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelGuideTagRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelGuideTagRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetChannelGuideTagRsp clear() {
            this.baseRsp = null;
            this.tagList = WireFormatNano.EMPTY_STRING_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.tagList != null && this.tagList.length > 0) {
                for (int i = 0; i < this.tagList.length; i++) {
                    String element = this.tagList[i];
                    if (element != null) {
                        output.writeString(2, element);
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
            if (this.tagList != null && this.tagList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.tagList.length; i++) {
                    String element = this.tagList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize + 1 * dataCount;
            }
            return size;
        }

        @Override
        public UU_GetChannelGuideTagRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.tagList == null ? 0 : this.tagList.length;
                    String[] values = new String[i + count];
                    if (i != 0) {
                        System.arraycopy(this.tagList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readString();
                        input.readTag();
                    }
                    values[i] = input.readString();
                    this.tagList = values;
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

        public static UU_GetChannelGuideTagRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelGuideTagRsp(), data);
        }

        public static UU_GetChannelGuideTagRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelGuideTagRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelInfoReq extends ExtendableMessageNano<UU_GetChannelInfoReq> {
        private static volatile UU_GetChannelInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;

        public static UU_GetChannelInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelInfoReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            return size;
        }

        @Override
        public UU_GetChannelInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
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

        public static UU_GetChannelInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelInfoReq(), data);
        }

        public static UU_GetChannelInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelInfoRsp extends ExtendableMessageNano<UU_GetChannelInfoRsp> {
        private static volatile UU_GetChannelInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_ChannelInfo channelInfo;

        public static UU_GetChannelInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_ChannelInfo getChannelInfo() {
            return this.channelInfo == null ? new UuCommon.UU_ChannelInfo() : this.channelInfo;
        }

        public void setChannelInfo(UuCommon.UU_ChannelInfo channelInfo) {
            this.channelInfo = channelInfo;
        }

        public UU_GetChannelInfoRsp clear() {
            this.baseRsp = null;
            this.channelInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelInfo != null) {
                output.writeMessage(2, this.channelInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.channelInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.channelInfo);
            }
            return size;
        }

        @Override
        public UU_GetChannelInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.channelInfo == null) {
                        this.channelInfo = new UuCommon.UU_ChannelInfo();
                    }
                    input.readMessage(this.channelInfo);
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

        public static UU_GetChannelInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelInfoRsp(), data);
        }

        public static UU_GetChannelInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelPlayingGamesReq extends ExtendableMessageNano<UU_GetChannelPlayingGamesReq> {
        private static volatile UU_GetChannelPlayingGamesReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] channelIds;

        public static UU_GetChannelPlayingGamesReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelPlayingGamesReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelPlayingGamesReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelPlayingGamesReq clear() {
            this.baseReq = null;
            this.channelIds = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelIds != null && this.channelIds.length > 0) {
                for (int i = 0; i < this.channelIds.length; i++) {
                    output.writeInt32(2, this.channelIds[i]);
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
            if (this.channelIds != null && this.channelIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelIds.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIds[i]);
                }
                size += dataSize + 1 * this.channelIds.length;
            }
            return size;
        }

        @Override
        public UU_GetChannelPlayingGamesReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.channelIds == null ? 0 : this.channelIds.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.channelIds, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.channelIds = values;
                    break;
                }
                case 18: {
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.channelIds == null ? 0 : this.channelIds.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.channelIds, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.channelIds = values;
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

        public static UU_GetChannelPlayingGamesReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelPlayingGamesReq(), data);
        }

        public static UU_GetChannelPlayingGamesReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelPlayingGamesReq().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelPlayingGamesRsp extends ExtendableMessageNano<UU_GetChannelPlayingGamesRsp> {
        private static volatile UU_GetChannelPlayingGamesRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public java.util.Map<Integer, Integer> templateIdsMap;

        public static UU_GetChannelPlayingGamesRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelPlayingGamesRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelPlayingGamesRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetChannelPlayingGamesRsp clear() {
            this.baseRsp = null;
            this.templateIdsMap = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.templateIdsMap != null) {
                InternalNano.serializeMapField(output, this.templateIdsMap, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.templateIdsMap != null) {
                size += InternalNano.computeMapFieldSize(this.templateIdsMap, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            return size;
        }

        @Override
        public UU_GetChannelPlayingGamesRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.templateIdsMap = InternalNano.mergeMapEntry(input, this.templateIdsMap, MapFactories.getMapFactory(), InternalNano.TYPE_INT32, InternalNano.TYPE_INT32, null, 8, 16);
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

        public static UU_GetChannelPlayingGamesRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelPlayingGamesRsp(), data);
        }

        public static UU_GetChannelPlayingGamesRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelPlayingGamesRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelRoleListReq extends ExtendableMessageNano<UU_GetChannelRoleListReq> {
        private static volatile UU_GetChannelRoleListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;

        public static UU_GetChannelRoleListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelRoleListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelRoleListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelRoleListReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            return size;
        }

        @Override
        public UU_GetChannelRoleListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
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

        public static UU_GetChannelRoleListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelRoleListReq(), data);
        }

        public static UU_GetChannelRoleListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelRoleListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelRoleListRsp extends ExtendableMessageNano<UU_GetChannelRoleListRsp> {
        private static volatile UU_GetChannelRoleListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_ChannelUserInfo[] channelUserList;

        public static UU_GetChannelRoleListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelRoleListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelRoleListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetChannelRoleListRsp clear() {
            this.baseRsp = null;
            this.channelUserList = UuCommon.UU_ChannelUserInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelUserList != null && this.channelUserList.length > 0) {
                for (int i = 0; i < this.channelUserList.length; i++) {
                    UuCommon.UU_ChannelUserInfo element = this.channelUserList[i];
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
            if (this.channelUserList != null && this.channelUserList.length > 0) {
                for (int i = 0; i < this.channelUserList.length; i++) {
                    UuCommon.UU_ChannelUserInfo element = this.channelUserList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetChannelRoleListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.channelUserList == null ? 0 : this.channelUserList.length;
                    UuCommon.UU_ChannelUserInfo[] values = new UuCommon.UU_ChannelUserInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.channelUserList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_ChannelUserInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_ChannelUserInfo();
                    input.readMessage(values[i]);
                    this.channelUserList = values;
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

        public static UU_GetChannelRoleListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelRoleListRsp(), data);
        }

        public static UU_GetChannelRoleListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelRoleListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelStatusReq extends ExtendableMessageNano<UU_GetChannelStatusReq> {
        private static volatile UU_GetChannelStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;

        public static UU_GetChannelStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelStatusReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelStatusReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            return size;
        }

        @Override
        public UU_GetChannelStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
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

        public static UU_GetChannelStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelStatusReq(), data);
        }

        public static UU_GetChannelStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelStatusReq().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelStatusRsp extends ExtendableMessageNano<UU_GetChannelStatusRsp> {
        private static volatile UU_GetChannelStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int status;

        public static UU_GetChannelStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelStatusRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetChannelStatusRsp clear() {
            this.baseRsp = null;
            this.status = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.status != 0) {
                output.writeInt32(2, this.status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.status);
            }
            return size;
        }

        @Override
        public UU_GetChannelStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.status = input.readInt32();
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

        public static UU_GetChannelStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelStatusRsp(), data);
        }

        public static UU_GetChannelStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelStatusRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelUserInfoListReq extends ExtendableMessageNano<UU_GetChannelUserInfoListReq> {
        private static volatile UU_GetChannelUserInfoListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public int[] uidList;

        public static UU_GetChannelUserInfoListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelUserInfoListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelUserInfoListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelUserInfoListReq clear() {
            this.baseReq = null;
            this.channelId = 0;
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
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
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
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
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
        public UU_GetChannelUserInfoListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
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
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetChannelUserInfoListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelUserInfoListReq(), data);
        }

        public static UU_GetChannelUserInfoListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelUserInfoListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelUserInfoListRsp extends ExtendableMessageNano<UU_GetChannelUserInfoListRsp> {
        private static volatile UU_GetChannelUserInfoListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_ChannelUserInfo[] userInfoList;

        public static UU_GetChannelUserInfoListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelUserInfoListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelUserInfoListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetChannelUserInfoListRsp clear() {
            this.baseRsp = null;
            this.userInfoList = UuCommon.UU_ChannelUserInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.userInfoList != null && this.userInfoList.length > 0) {
                for (int i = 0; i < this.userInfoList.length; i++) {
                    UuCommon.UU_ChannelUserInfo element = this.userInfoList[i];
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
            if (this.userInfoList != null && this.userInfoList.length > 0) {
                for (int i = 0; i < this.userInfoList.length; i++) {
                    UuCommon.UU_ChannelUserInfo element = this.userInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetChannelUserInfoListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.userInfoList == null ? 0 : this.userInfoList.length;
                    UuCommon.UU_ChannelUserInfo[] values = new UuCommon.UU_ChannelUserInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.userInfoList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_ChannelUserInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_ChannelUserInfo();
                    input.readMessage(values[i]);
                    this.userInfoList = values;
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

        public static UU_GetChannelUserInfoListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelUserInfoListRsp(), data);
        }

        public static UU_GetChannelUserInfoListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelUserInfoListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelVipBagBaseReq extends ExtendableMessageNano<UU_GetChannelVipBagBaseReq> {
        private static volatile UU_GetChannelVipBagBaseReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;

        public static UU_GetChannelVipBagBaseReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelVipBagBaseReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelVipBagBaseReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelVipBagBaseReq clear() {
            this.baseReq = null;
            this.targetUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.targetUid != 0) {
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
        public UU_GetChannelVipBagBaseReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.targetUid = input.readInt32();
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

        public static UU_GetChannelVipBagBaseReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelVipBagBaseReq(), data);
        }

        public static UU_GetChannelVipBagBaseReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelVipBagBaseReq().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelVipBagBaseRsp extends ExtendableMessageNano<UU_GetChannelVipBagBaseRsp> {
        private static volatile UU_GetChannelVipBagBaseRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_ChannelVipUser vipInfo;
        public UuCommon.UU_ChannelVipUser[] topVipInfo;
        public int hasNum;
        public int totalNum;

        public static UU_GetChannelVipBagBaseRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelVipBagBaseRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelVipBagBaseRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetChannelVipBagBaseRsp clear() {
            this.baseRsp = null;
            this.vipInfo = null;
            this.topVipInfo = UuCommon.UU_ChannelVipUser.emptyArray();
            this.hasNum = 0;
            this.totalNum = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.vipInfo != null) {
                output.writeMessage(2, this.vipInfo);
            }
            if (this.topVipInfo != null && this.topVipInfo.length > 0) {
                for (int i = 0; i < this.topVipInfo.length; i++) {
                    UuCommon.UU_ChannelVipUser element = this.topVipInfo[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (this.hasNum != 0) {
                output.writeInt32(4, this.hasNum);
            }
            if (this.totalNum != 0) {
                output.writeInt32(5, this.totalNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.vipInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.vipInfo);
            }
            if (this.topVipInfo != null && this.topVipInfo.length > 0) {
                for (int i = 0; i < this.topVipInfo.length; i++) {
                    UuCommon.UU_ChannelVipUser element = this.topVipInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (this.hasNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.hasNum);
            }
            if (this.totalNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.totalNum);
            }
            return size;
        }

        @Override
        public UU_GetChannelVipBagBaseRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.vipInfo == null) {
                        this.vipInfo = new UuCommon.UU_ChannelVipUser();
                    }
                    input.readMessage(this.vipInfo);
                    break;
                }
                case 26: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.topVipInfo == null ? 0 : this.topVipInfo.length;
                    UuCommon.UU_ChannelVipUser[] values = new UuCommon.UU_ChannelVipUser[i + count];
                    if (i != 0) {
                        System.arraycopy(this.topVipInfo, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_ChannelVipUser();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_ChannelVipUser();
                    input.readMessage(values[i]);
                    this.topVipInfo = values;
                    break;
                }
                case 32: {
                    this.hasNum = input.readInt32();
                    break;
                }
                case 40: {
                    this.totalNum = input.readInt32();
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

        public static UU_GetChannelVipBagBaseRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelVipBagBaseRsp(), data);
        }

        public static UU_GetChannelVipBagBaseRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelVipBagBaseRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelVipBagExpireListReq extends ExtendableMessageNano<UU_GetChannelVipBagExpireListReq> {
        private static volatile UU_GetChannelVipBagExpireListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;
        public int offset;
        public int limit;

        public static UU_GetChannelVipBagExpireListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelVipBagExpireListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelVipBagExpireListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelVipBagExpireListReq clear() {
            this.baseReq = null;
            this.targetUid = 0;
            this.offset = 0;
            this.limit = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.targetUid != 0) {
                output.writeInt32(2, this.targetUid);
            }
            if (this.offset != 0) {
                output.writeInt32(3, this.offset);
            }
            if (this.limit != 0) {
                output.writeInt32(4, this.limit);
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
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetChannelVipBagExpireListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.targetUid = input.readInt32();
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
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetChannelVipBagExpireListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelVipBagExpireListReq(), data);
        }

        public static UU_GetChannelVipBagExpireListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelVipBagExpireListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelVipBagExpireListRsp extends ExtendableMessageNano<UU_GetChannelVipBagExpireListRsp> {
        private static volatile UU_GetChannelVipBagExpireListRsp[] _emptyArray;
        public boolean isAllEnd;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_ChannelVipUser[] vipList;

        public static UU_GetChannelVipBagExpireListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelVipBagExpireListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelVipBagExpireListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetChannelVipBagExpireListRsp clear() {
            this.baseRsp = null;
            this.vipList = UuCommon.UU_ChannelVipUser.emptyArray();
            this.isAllEnd = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.vipList != null && this.vipList.length > 0) {
                for (int i = 0; i < this.vipList.length; i++) {
                    UuCommon.UU_ChannelVipUser element = this.vipList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.isAllEnd) {
                output.writeBool(3, this.isAllEnd);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.vipList != null && this.vipList.length > 0) {
                for (int i = 0; i < this.vipList.length; i++) {
                    UuCommon.UU_ChannelVipUser element = this.vipList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.isAllEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.isAllEnd);
            }
            return size;
        }

        @Override
        public UU_GetChannelVipBagExpireListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.vipList == null ? 0 : this.vipList.length;
                    UuCommon.UU_ChannelVipUser[] values = new UuCommon.UU_ChannelVipUser[i + count];
                    if (i != 0) {
                        System.arraycopy(this.vipList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_ChannelVipUser();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_ChannelVipUser();
                    input.readMessage(values[i]);
                    this.vipList = values;
                    break;
                }
                case 24: {
                    this.isAllEnd = input.readBool();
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

        public static UU_GetChannelVipBagExpireListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelVipBagExpireListRsp(), data);
        }

        public static UU_GetChannelVipBagExpireListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelVipBagExpireListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelVipSettingPageReq extends ExtendableMessageNano<UU_GetChannelVipSettingPageReq> {
        private static volatile UU_GetChannelVipSettingPageReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public int targetUid;

        public static UU_GetChannelVipSettingPageReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelVipSettingPageReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelVipSettingPageReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelVipSettingPageReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.targetUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.targetUid != 0) {
                output.writeInt32(3, this.targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.targetUid);
            }
            return size;
        }

        @Override
        public UU_GetChannelVipSettingPageReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.targetUid = input.readInt32();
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

        public static UU_GetChannelVipSettingPageReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelVipSettingPageReq(), data);
        }

        public static UU_GetChannelVipSettingPageReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelVipSettingPageReq().mergeFrom(input);
        }
    }

    public static final class UU_GetChannelVipSettingPageRsp extends ExtendableMessageNano<UU_GetChannelVipSettingPageRsp> {
        private static volatile UU_GetChannelVipSettingPageRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_ChannelVipUser vipUser;
        public int[] dayList;
        public UuCommon.UU_ChannelVipData[] vipDataList;

        public static UU_GetChannelVipSettingPageRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelVipSettingPageRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelVipSettingPageRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_ChannelVipUser getVipUser() {
            return this.vipUser == null ? new UuCommon.UU_ChannelVipUser() : this.vipUser;
        }

        public void setVipUser(UuCommon.UU_ChannelVipUser vipUser) {
            this.vipUser = vipUser;
        }

        public UU_GetChannelVipSettingPageRsp clear() {
            this.baseRsp = null;
            this.vipUser = null;
            this.dayList = WireFormatNano.EMPTY_INT_ARRAY;
            this.vipDataList = UuCommon.UU_ChannelVipData.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.vipUser != null) {
                output.writeMessage(2, this.vipUser);
            }
            if (this.dayList != null && this.dayList.length > 0) {
                for (int i = 0; i < this.dayList.length; i++) {
                    output.writeInt32(3, this.dayList[i]);
                }
            }
            if (this.vipDataList != null && this.vipDataList.length > 0) {
                for (int i = 0; i < this.vipDataList.length; i++) {
                    UuCommon.UU_ChannelVipData element = this.vipDataList[i];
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.vipUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.vipUser);
            }
            if (this.dayList != null && this.dayList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.dayList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.dayList[i]);
                }
                size += dataSize + 1 * this.dayList.length;
            }
            if (this.vipDataList != null && this.vipDataList.length > 0) {
                for (int i = 0; i < this.vipDataList.length; i++) {
                    UuCommon.UU_ChannelVipData element = this.vipDataList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetChannelVipSettingPageRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.vipUser == null) {
                        this.vipUser = new UuCommon.UU_ChannelVipUser();
                    }
                    input.readMessage(this.vipUser);
                    break;
                }
                case 24: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.dayList == null ? 0 : this.dayList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.dayList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.dayList = values;
                    break;
                }
                case 26: {
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.dayList == null ? 0 : this.dayList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.dayList, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.dayList = values;
                    input.popLimit(limit);
                    break;
                }
                case 34: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = this.vipDataList == null ? 0 : this.vipDataList.length;
                    UuCommon.UU_ChannelVipData[] values = new UuCommon.UU_ChannelVipData[i + count];
                    if (i != 0) {
                        System.arraycopy(this.vipDataList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_ChannelVipData();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_ChannelVipData();
                    input.readMessage(values[i]);
                    this.vipDataList = values;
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

        public static UU_GetChannelVipSettingPageRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelVipSettingPageRsp(), data);
        }

        public static UU_GetChannelVipSettingPageRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelVipSettingPageRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetCircleChannelidListReq extends ExtendableMessageNano<UU_GetCircleChannelidListReq> {
        private static volatile UU_GetCircleChannelidListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int circleId;

        public static UU_GetCircleChannelidListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleChannelidListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleChannelidListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetCircleChannelidListReq clear() {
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
        public UU_GetCircleChannelidListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetCircleChannelidListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleChannelidListReq(), data);
        }

        public static UU_GetCircleChannelidListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCircleChannelidListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetCircleChannelidListRsp extends ExtendableMessageNano<UU_GetCircleChannelidListRsp> {
        private static volatile UU_GetCircleChannelidListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] channelIdList;

        public static UU_GetCircleChannelidListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleChannelidListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleChannelidListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetCircleChannelidListRsp clear() {
            this.baseRsp = null;
            this.channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                for (int i = 0; i < this.channelIdList.length; i++) {
                    output.writeInt32(2, this.channelIdList[i]);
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
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIdList[i]);
                }
                size += dataSize + 1 * this.channelIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetCircleChannelidListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.channelIdList = values;
                    break;
                }
                case 18: {
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.channelIdList = values;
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

        public static UU_GetCircleChannelidListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleChannelidListRsp(), data);
        }

        public static UU_GetCircleChannelidListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCircleChannelidListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetCircleChannelidsUnbindReq extends ExtendableMessageNano<UU_GetCircleChannelidsUnbindReq> {
        private static volatile UU_GetCircleChannelidsUnbindReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetCircleChannelidsUnbindReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleChannelidsUnbindReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleChannelidsUnbindReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetCircleChannelidsUnbindReq clear() {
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
        public UU_GetCircleChannelidsUnbindReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetCircleChannelidsUnbindReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleChannelidsUnbindReq(), data);
        }

        public static UU_GetCircleChannelidsUnbindReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCircleChannelidsUnbindReq().mergeFrom(input);
        }
    }

    public static final class UU_GetCircleChannelidsUnbindRsp extends ExtendableMessageNano<UU_GetCircleChannelidsUnbindRsp> {
        private static volatile UU_GetCircleChannelidsUnbindRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] channelIdList;

        public static UU_GetCircleChannelidsUnbindRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleChannelidsUnbindRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleChannelidsUnbindRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetCircleChannelidsUnbindRsp clear() {
            this.baseRsp = null;
            this.channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                for (int i = 0; i < this.channelIdList.length; i++) {
                    output.writeInt32(2, this.channelIdList[i]);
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
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIdList[i]);
                }
                size += dataSize + 1 * this.channelIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetCircleChannelidsUnbindRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.channelIdList = values;
                    break;
                }
                case 18: {
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.channelIdList = values;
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

        public static UU_GetCircleChannelidsUnbindRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleChannelidsUnbindRsp(), data);
        }

        public static UU_GetCircleChannelidsUnbindRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCircleChannelidsUnbindRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetGlobalChannelBgpInfoReq extends ExtendableMessageNano<UU_GetGlobalChannelBgpInfoReq> {
        private static volatile UU_GetGlobalChannelBgpInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetGlobalChannelBgpInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGlobalChannelBgpInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGlobalChannelBgpInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetGlobalChannelBgpInfoReq clear() {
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
        public UU_GetGlobalChannelBgpInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetGlobalChannelBgpInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGlobalChannelBgpInfoReq(), data);
        }

        public static UU_GetGlobalChannelBgpInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGlobalChannelBgpInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_GetGlobalChannelBgpInfoRsp extends ExtendableMessageNano<UU_GetGlobalChannelBgpInfoRsp> {
        private static volatile UU_GetGlobalChannelBgpInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_GlobalChannelBgpItem[] infoList;

        public static UU_GetGlobalChannelBgpInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGlobalChannelBgpInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGlobalChannelBgpInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetGlobalChannelBgpInfoRsp clear() {
            this.baseRsp = null;
            this.infoList = UU_GlobalChannelBgpItem.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_GlobalChannelBgpItem element = this.infoList[i];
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
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_GlobalChannelBgpItem element = this.infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetGlobalChannelBgpInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.infoList == null ? 0 : this.infoList.length;
                    UU_GlobalChannelBgpItem[] values = new UU_GlobalChannelBgpItem[i + count];
                    if (i != 0) {
                        System.arraycopy(this.infoList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_GlobalChannelBgpItem();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_GlobalChannelBgpItem();
                    input.readMessage(values[i]);
                    this.infoList = values;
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

        public static UU_GetGlobalChannelBgpInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGlobalChannelBgpInfoRsp(), data);
        }

        public static UU_GetGlobalChannelBgpInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGlobalChannelBgpInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetGuildChannelListByOwnidReq extends ExtendableMessageNano<UU_GetGuildChannelListByOwnidReq> {
        private static volatile UU_GetGuildChannelListByOwnidReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int ownUid;
        public int page;

        public static UU_GetGuildChannelListByOwnidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGuildChannelListByOwnidReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGuildChannelListByOwnidReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetGuildChannelListByOwnidReq clear() {
            this.baseReq = null;
            this.ownUid = 0;
            this.page = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.ownUid != 0) {
                output.writeInt32(2, this.ownUid);
            }
            if (this.page != 0) {
                output.writeInt32(3, this.page);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.ownUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.ownUid);
            }
            if (this.page != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.page);
            }
            return size;
        }

        @Override
        public UU_GetGuildChannelListByOwnidReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.ownUid = input.readInt32();
                    break;
                }
                case 24: {
                    this.page = input.readInt32();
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

        public static UU_GetGuildChannelListByOwnidReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGuildChannelListByOwnidReq(), data);
        }

        public static UU_GetGuildChannelListByOwnidReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGuildChannelListByOwnidReq().mergeFrom(input);
        }
    }

    public static final class UU_GetGuildChannelListByOwnidRsp extends ExtendableMessageNano<UU_GetGuildChannelListByOwnidRsp> {
        private static volatile UU_GetGuildChannelListByOwnidRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int onlineCount;
        public UuCommon.UU_ChannelLite[] channelLiteList;

        public static UU_GetGuildChannelListByOwnidRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGuildChannelListByOwnidRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGuildChannelListByOwnidRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetGuildChannelListByOwnidRsp clear() {
            this.baseRsp = null;
            this.onlineCount = 0;
            this.channelLiteList = UuCommon.UU_ChannelLite.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.onlineCount != 0) {
                output.writeInt32(2, this.onlineCount);
            }
            if (this.channelLiteList != null && this.channelLiteList.length > 0) {
                for (int i = 0; i < this.channelLiteList.length; i++) {
                    UuCommon.UU_ChannelLite element = this.channelLiteList[i];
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.onlineCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.onlineCount);
            }
            if (this.channelLiteList != null && this.channelLiteList.length > 0) {
                for (int i = 0; i < this.channelLiteList.length; i++) {
                    UuCommon.UU_ChannelLite element = this.channelLiteList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetGuildChannelListByOwnidRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.onlineCount = input.readInt32();
                    break;
                }
                case 26: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.channelLiteList == null ? 0 : this.channelLiteList.length;
                    UuCommon.UU_ChannelLite[] newArray = new UuCommon.UU_ChannelLite[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelLiteList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UuCommon.UU_ChannelLite();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UuCommon.UU_ChannelLite();
                    input.readMessage(newArray[i]);
                    this.channelLiteList = newArray;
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

        public static UU_GetGuildChannelListByOwnidRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGuildChannelListByOwnidRsp(), data);
        }

        public static UU_GetGuildChannelListByOwnidRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGuildChannelListByOwnidRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetMainPageInfoListReq extends ExtendableMessageNano<UU_GetMainPageInfoListReq> {
        private static volatile UU_GetMainPageInfoListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] channelIdList;

        public static UU_GetMainPageInfoListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMainPageInfoListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMainPageInfoListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMainPageInfoListReq clear() {
            this.baseReq = null;
            this.channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                for (int i = 0; i < this.channelIdList.length; i++) {
                    output.writeInt32(2, this.channelIdList[i]);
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
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIdList[i]);
                }
                size = size + dataSize + 1 * this.channelIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetMainPageInfoListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.channelIdList = newArray;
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
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.channelIdList = newArray;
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

        public static UU_GetMainPageInfoListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMainPageInfoListReq(), data);
        }

        public static UU_GetMainPageInfoListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMainPageInfoListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetMainPageInfoListRsp extends ExtendableMessageNano<UU_GetMainPageInfoListRsp> {
        private static volatile UU_GetMainPageInfoListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_MainPageInfo[] mainPageInfoList;

        public static UU_GetMainPageInfoListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMainPageInfoListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMainPageInfoListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetMainPageInfoListRsp clear() {
            this.baseRsp = null;
            this.mainPageInfoList = UU_MainPageInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.mainPageInfoList != null && this.mainPageInfoList.length > 0) {
                for (int i = 0; i < this.mainPageInfoList.length; i++) {
                    UU_MainPageInfo element = this.mainPageInfoList[i];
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
            if (this.mainPageInfoList != null && this.mainPageInfoList.length > 0) {
                for (int i = 0; i < this.mainPageInfoList.length; i++) {
                    UU_MainPageInfo element = this.mainPageInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetMainPageInfoListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.mainPageInfoList == null ? 0 : this.mainPageInfoList.length;
                    UU_MainPageInfo[] newArray = new UU_MainPageInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.mainPageInfoList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_MainPageInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_MainPageInfo();
                    input.readMessage(newArray[i]);
                    this.mainPageInfoList = newArray;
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

        public static UU_GetMainPageInfoListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMainPageInfoListRsp(), data);
        }

        public static UU_GetMainPageInfoListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMainPageInfoListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetMatchChannelReq extends ExtendableMessageNano<UU_GetMatchChannelReq> {
        private static volatile UU_GetMatchChannelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int templateId;
        public int[] recentChannelIdList;

        public static UU_GetMatchChannelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMatchChannelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMatchChannelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMatchChannelReq clear() {
            this.baseReq = null;
            this.templateId = 0;
            this.recentChannelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.templateId != 0) {
                output.writeInt32(2, this.templateId);
            }
            if (this.recentChannelIdList != null && this.recentChannelIdList.length > 0) {
                for (int i = 0; i < this.recentChannelIdList.length; i++) {
                    output.writeInt32(3, this.recentChannelIdList[i]);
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
            if (this.templateId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.templateId);
            }
            if (this.recentChannelIdList != null && this.recentChannelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.recentChannelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.recentChannelIdList[i]);
                }
                size = size + dataSize + 1 * this.recentChannelIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetMatchChannelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.templateId = input.readInt32();
                    break;
                }
                case 24: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.recentChannelIdList == null ? 0 : this.recentChannelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.recentChannelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.recentChannelIdList = newArray;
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
                    int i = this.recentChannelIdList == null ? 0 : this.recentChannelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.recentChannelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.recentChannelIdList = newArray;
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

        public static UU_GetMatchChannelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMatchChannelReq(), data);
        }

        public static UU_GetMatchChannelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMatchChannelReq().mergeFrom(input);
        }
    }

    public static final class UU_GetMatchChannelRsp extends ExtendableMessageNano<UU_GetMatchChannelRsp> {
        private static volatile UU_GetMatchChannelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int channelId;

        public static UU_GetMatchChannelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMatchChannelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMatchChannelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetMatchChannelRsp clear() {
            this.baseRsp = null;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            return size;
        }

        @Override
        public UU_GetMatchChannelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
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

        public static UU_GetMatchChannelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMatchChannelRsp(), data);
        }

        public static UU_GetMatchChannelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMatchChannelRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetMatchChannelUserCountReq extends ExtendableMessageNano<UU_GetMatchChannelUserCountReq> {
        private static volatile UU_GetMatchChannelUserCountReq[] _emptyArray;
        public int[] typeList;
        private UuCommon.UU_BaseReq baseReq;
        public String mircId;

        public static UU_GetMatchChannelUserCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMatchChannelUserCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMatchChannelUserCountReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMatchChannelUserCountReq clear() {
            this.baseReq = null;
            this.mircId = "";
            this.typeList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.mircId.equals("")) {
                output.writeString(2, this.mircId);
            }
            if (this.typeList != null && this.typeList.length > 0) {
                for (int i = 0; i < this.typeList.length; i++) {
                    output.writeInt32(3, this.typeList[i]);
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
            if (!this.mircId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.mircId);
            }
            if (this.typeList != null && this.typeList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.typeList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.typeList[i]);
                }
                size = size + dataSize + 1 * this.typeList.length;
            }
            return size;
        }

        @Override
        public UU_GetMatchChannelUserCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.mircId = input.readString();
                    break;
                }
                case 24: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.typeList == null ? 0 : this.typeList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.typeList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.typeList = newArray;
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
                    int i = this.typeList == null ? 0 : this.typeList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.typeList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.typeList = newArray;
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

        public static UU_GetMatchChannelUserCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMatchChannelUserCountReq(), data);
        }

        public static UU_GetMatchChannelUserCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMatchChannelUserCountReq().mergeFrom(input);
        }
    }

    public static final class UU_GetMatchChannelUserCountRsp extends ExtendableMessageNano<UU_GetMatchChannelUserCountRsp> {
        private static volatile UU_GetMatchChannelUserCountRsp[] _emptyArray;
        public int[] channelUserCountList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetMatchChannelUserCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMatchChannelUserCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMatchChannelUserCountRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetMatchChannelUserCountRsp clear() {
            this.baseRsp = null;
            this.channelUserCountList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelUserCountList != null && this.channelUserCountList.length > 0) {
                for (int i = 0; i < this.channelUserCountList.length; i++) {
                    output.writeInt32(2, this.channelUserCountList[i]);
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
            if (this.channelUserCountList != null && this.channelUserCountList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelUserCountList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelUserCountList[i]);
                }
                size = size + dataSize + 1 * this.channelUserCountList.length;
            }
            return size;
        }

        @Override
        public UU_GetMatchChannelUserCountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.channelUserCountList == null ? 0 : this.channelUserCountList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelUserCountList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.channelUserCountList = newArray;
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
                    int i = this.channelUserCountList == null ? 0 : this.channelUserCountList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelUserCountList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.channelUserCountList = newArray;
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

        public static UU_GetMatchChannelUserCountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMatchChannelUserCountRsp(), data);
        }

        public static UU_GetMatchChannelUserCountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMatchChannelUserCountRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetMatchPartyAndGameUserCountReq extends ExtendableMessageNano<UU_GetMatchPartyAndGameUserCountReq> {
        private static volatile UU_GetMatchPartyAndGameUserCountReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int type;

        public static UU_GetMatchPartyAndGameUserCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMatchPartyAndGameUserCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMatchPartyAndGameUserCountReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMatchPartyAndGameUserCountReq clear() {
            this.baseReq = null;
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
            if (this.type != 0) {
                output.writeInt32(2, this.type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
            }
            return size;
        }

        @Override
        public UU_GetMatchPartyAndGameUserCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetMatchPartyAndGameUserCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMatchPartyAndGameUserCountReq(), data);
        }

        public static UU_GetMatchPartyAndGameUserCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMatchPartyAndGameUserCountReq().mergeFrom(input);
        }
    }

    public static final class UU_GetMatchPartyAndGameUserCountRsp extends ExtendableMessageNano<UU_GetMatchPartyAndGameUserCountRsp> {
        private static volatile UU_GetMatchPartyAndGameUserCountRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_TemplateUserCount[] templateToCountList;

        public static UU_GetMatchPartyAndGameUserCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMatchPartyAndGameUserCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMatchPartyAndGameUserCountRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetMatchPartyAndGameUserCountRsp clear() {
            this.baseRsp = null;
            this.templateToCountList = UU_TemplateUserCount.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.templateToCountList != null && this.templateToCountList.length > 0) {
                for (int i = 0; i < this.templateToCountList.length; i++) {
                    UU_TemplateUserCount element = this.templateToCountList[i];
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
            if (this.templateToCountList != null && this.templateToCountList.length > 0) {
                for (int i = 0; i < this.templateToCountList.length; i++) {
                    UU_TemplateUserCount element = this.templateToCountList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetMatchPartyAndGameUserCountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.templateToCountList == null ? 0 : this.templateToCountList.length;
                    UU_TemplateUserCount[] values = new UU_TemplateUserCount[i + count];
                    if (i != 0) {
                        System.arraycopy(this.templateToCountList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_TemplateUserCount();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_TemplateUserCount();
                    input.readMessage(values[i]);
                    this.templateToCountList = values;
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

        public static UU_GetMatchPartyAndGameUserCountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMatchPartyAndGameUserCountRsp(), data);
        }

        public static UU_GetMatchPartyAndGameUserCountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMatchPartyAndGameUserCountRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetMicSeatCountReq extends ExtendableMessageNano<UU_GetMicSeatCountReq> {
        private static volatile UU_GetMicSeatCountReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String mircId;
        public int countId;
        public int[] uidList;

        public static UU_GetMicSeatCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMicSeatCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMicSeatCountReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMicSeatCountReq clear() {
            this.baseReq = null;
            this.mircId = "";
            this.countId = 0;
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
            if (!this.mircId.equals("")) {
                output.writeString(2, this.mircId);
            }
            if (this.countId != 0) {
                output.writeInt32(3, this.countId);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    output.writeInt32(4, this.uidList[i]);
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
            if (!this.mircId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.mircId);
            }
            if (this.countId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.countId);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                size += dataSize + 1 * this.uidList.length;
            }
            return size;
        }

        @Override
        public UU_GetMicSeatCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.mircId = input.readString();
                    break;
                }
                case 24: {
                    this.countId = input.readInt32();
                    break;
                }
                case 32: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.uidList = values;
                    break;
                }
                case 34: {
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.uidList = values;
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

        public static UU_GetMicSeatCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMicSeatCountReq(), data);
        }

        public static UU_GetMicSeatCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMicSeatCountReq().mergeFrom(input);
        }
    }

    public static final class UU_GetMicSeatCountRsp extends ExtendableMessageNano<UU_GetMicSeatCountRsp> {
        private static volatile UU_GetMicSeatCountRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_MicSeatCountValue[] valueList;
        private UuCommon.UU_MicSeatCountInfo countInfo;

        public static UU_GetMicSeatCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMicSeatCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMicSeatCountRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_MicSeatCountInfo getCountInfo() {
            return this.countInfo == null ? new UuCommon.UU_MicSeatCountInfo() : this.countInfo;
        }

        public void setCountInfo(UuCommon.UU_MicSeatCountInfo countInfo) {
            this.countInfo = countInfo;
        }

        public UU_GetMicSeatCountRsp clear() {
            this.baseRsp = null;
            this.valueList = UU_MicSeatCountValue.emptyArray();
            this.countInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.valueList != null && this.valueList.length > 0) {
                for (int i = 0; i < this.valueList.length; i++) {
                    UU_MicSeatCountValue element = this.valueList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.countInfo != null) {
                output.writeMessage(3, this.countInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.valueList != null && this.valueList.length > 0) {
                for (int i = 0; i < this.valueList.length; i++) {
                    UU_MicSeatCountValue element = this.valueList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.countInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.countInfo);
            }
            return size;
        }

        @Override
        public UU_GetMicSeatCountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.valueList == null ? 0 : this.valueList.length;
                    UU_MicSeatCountValue[] values = new UU_MicSeatCountValue[i + count];
                    if (i != 0) {
                        System.arraycopy(this.valueList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_MicSeatCountValue();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_MicSeatCountValue();
                    input.readMessage(values[i]);
                    this.valueList = values;
                    break;
                }
                case 26: {
                    if (this.countInfo == null) {
                        this.countInfo = new UuCommon.UU_MicSeatCountInfo();
                    }
                    input.readMessage(this.countInfo);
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

        public static UU_GetMicSeatCountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMicSeatCountRsp(), data);
        }

        public static UU_GetMicSeatCountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMicSeatCountRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetMusicDataBaseReq extends ExtendableMessageNano<UU_GetMusicDataBaseReq> {
        private static volatile UU_GetMusicDataBaseReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int rankId;

        public static UU_GetMusicDataBaseReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMusicDataBaseReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMusicDataBaseReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMusicDataBaseReq clear() {
            this.baseReq = null;
            this.rankId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.rankId != 0) {
                output.writeInt32(2, this.rankId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.rankId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.rankId);
            }
            return size;
        }

        @Override
        public UU_GetMusicDataBaseReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.rankId = input.readInt32();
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

        public static UU_GetMusicDataBaseReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMusicDataBaseReq(), data);
        }

        public static UU_GetMusicDataBaseReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMusicDataBaseReq().mergeFrom(input);
        }
    }

    public static final class UU_GetMusicDataBaseRsp extends ExtendableMessageNano<UU_GetMusicDataBaseRsp> {
        private static volatile UU_GetMusicDataBaseRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] songIdList;

        public static UU_GetMusicDataBaseRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMusicDataBaseRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMusicDataBaseRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetMusicDataBaseRsp clear() {
            this.baseRsp = null;
            this.songIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.songIdList != null && this.songIdList.length > 0) {
                for (int i = 0; i < this.songIdList.length; i++) {
                    output.writeInt32(2, this.songIdList[i]);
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
            if (this.songIdList != null && this.songIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.songIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.songIdList[i]);
                }
                size = size + dataSize + 1 * this.songIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetMusicDataBaseRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.songIdList == null ? 0 : this.songIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.songIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.songIdList = newArray;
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
                    int i = this.songIdList == null ? 0 : this.songIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.songIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.songIdList = newArray;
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

        public static UU_GetMusicDataBaseRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMusicDataBaseRsp(), data);
        }

        public static UU_GetMusicDataBaseRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMusicDataBaseRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetMyChannelidListReq extends ExtendableMessageNano<UU_GetMyChannelidListReq> {
        private static volatile UU_GetMyChannelidListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int count;

        public static UU_GetMyChannelidListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyChannelidListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyChannelidListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMyChannelidListReq clear() {
            this.baseReq = null;
            this.count = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.count != 0) {
                output.writeInt32(2, this.count);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.count);
            }
            return size;
        }

        @Override
        public UU_GetMyChannelidListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetMyChannelidListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyChannelidListReq(), data);
        }

        public static UU_GetMyChannelidListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMyChannelidListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetMyChannelidListRsp extends ExtendableMessageNano<UU_GetMyChannelidListRsp> {
        private static volatile UU_GetMyChannelidListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] channelIdList;

        public static UU_GetMyChannelidListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyChannelidListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyChannelidListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetMyChannelidListRsp clear() {
            this.baseRsp = null;
            this.channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                for (int i = 0; i < this.channelIdList.length; i++) {
                    output.writeInt32(2, this.channelIdList[i]);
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
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIdList[i]);
                }
                size = size + dataSize + 1 * this.channelIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetMyChannelidListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.channelIdList = newArray;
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
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.channelIdList = newArray;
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

        public static UU_GetMyChannelidListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyChannelidListRsp(), data);
        }

        public static UU_GetMyChannelidListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMyChannelidListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetMyPlayMusicListReq extends ExtendableMessageNano<UU_GetMyPlayMusicListReq> {
        private static volatile UU_GetMyPlayMusicListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int size;

        public static UU_GetMyPlayMusicListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyPlayMusicListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyPlayMusicListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMyPlayMusicListReq clear() {
            this.baseReq = null;
            this.size = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.size != 0) {
                output.writeInt32(2, this.size);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.size != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.size);
            }
            return size;
        }

        @Override
        public UU_GetMyPlayMusicListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.size = input.readInt32();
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

        public static UU_GetMyPlayMusicListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyPlayMusicListReq(), data);
        }

        public static UU_GetMyPlayMusicListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMyPlayMusicListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetMyPlayMusicListRsp extends ExtendableMessageNano<UU_GetMyPlayMusicListRsp> {
        private static volatile UU_GetMyPlayMusicListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] songIdList;

        public static UU_GetMyPlayMusicListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyPlayMusicListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyPlayMusicListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetMyPlayMusicListRsp clear() {
            this.baseRsp = null;
            this.songIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.songIdList != null && this.songIdList.length > 0) {
                for (int i = 0; i < this.songIdList.length; i++) {
                    output.writeInt32(2, this.songIdList[i]);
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
            if (this.songIdList != null && this.songIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.songIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.songIdList[i]);
                }
                size = size + dataSize + 1 * this.songIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetMyPlayMusicListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.songIdList == null ? 0 : this.songIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.songIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.songIdList = newArray;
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
                    int i = this.songIdList == null ? 0 : this.songIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.songIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.songIdList = newArray;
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

        public static UU_GetMyPlayMusicListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyPlayMusicListRsp(), data);
        }

        public static UU_GetMyPlayMusicListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMyPlayMusicListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetOnlineUserListReq extends ExtendableMessageNano<UU_GetOnlineUserListReq> {
        private static volatile UU_GetOnlineUserListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;

        public static UU_GetOnlineUserListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetOnlineUserListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetOnlineUserListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetOnlineUserListReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            return size;
        }

        @Override
        public UU_GetOnlineUserListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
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

        public static UU_GetOnlineUserListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetOnlineUserListReq(), data);
        }

        public static UU_GetOnlineUserListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetOnlineUserListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetOnlineUserListRsp extends ExtendableMessageNano<UU_GetOnlineUserListRsp> {
        private static volatile UU_GetOnlineUserListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_OnlineUserWeight[] onlineWeightList;

        public static UU_GetOnlineUserListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetOnlineUserListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetOnlineUserListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetOnlineUserListRsp clear() {
            this.baseRsp = null;
            this.onlineWeightList = UU_OnlineUserWeight.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.onlineWeightList != null && this.onlineWeightList.length > 0) {
                for (int i = 0; i < this.onlineWeightList.length; i++) {
                    UU_OnlineUserWeight element = this.onlineWeightList[i];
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
            if (this.onlineWeightList != null && this.onlineWeightList.length > 0) {
                for (int i = 0; i < this.onlineWeightList.length; i++) {
                    UU_OnlineUserWeight element = this.onlineWeightList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetOnlineUserListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.onlineWeightList == null ? 0 : this.onlineWeightList.length;
                    UU_OnlineUserWeight[] values = new UU_OnlineUserWeight[i + count];
                    if (i != 0) {
                        System.arraycopy(this.onlineWeightList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_OnlineUserWeight();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_OnlineUserWeight();
                    input.readMessage(values[i]);
                    this.onlineWeightList = values;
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

        public static UU_GetOnlineUserListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetOnlineUserListRsp(), data);
        }

        public static UU_GetOnlineUserListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetOnlineUserListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetFmRecommendChannelListReq extends ExtendableMessageNano<UU_GetFmRecommendChannelListReq> {
        private static volatile UU_GetFmRecommendChannelListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetFmRecommendChannelListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFmRecommendChannelListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetFmRecommendChannelListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetFmRecommendChannelListReq clear() {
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
        public UU_GetFmRecommendChannelListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                }
            }
        }

        public static UU_GetFmRecommendChannelListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFmRecommendChannelListReq(), data);
        }

        public static UU_GetFmRecommendChannelListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFmRecommendChannelListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetFmRecommendChannelListRsp extends ExtendableMessageNano<UU_GetFmRecommendChannelListRsp> {
        private static volatile UU_GetFmRecommendChannelListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] channelIdList;
        public int[] topCidList;
        public int[] onairTimeCidList;
        public int[] highPriceCidList;

        public static UU_GetFmRecommendChannelListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFmRecommendChannelListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetFmRecommendChannelListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetFmRecommendChannelListRsp clear() {
            this.baseRsp = null;
            this.channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.topCidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.onairTimeCidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.highPriceCidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                for (int i = 0; i < this.channelIdList.length; i++) {
                    output.writeInt32(2, this.channelIdList[i]);
                }
            }
            if (this.topCidList != null && this.topCidList.length > 0) {
                for (int i = 0; i < this.topCidList.length; i++) {
                    output.writeInt32(3, this.topCidList[i]);
                }
            }
            if (this.onairTimeCidList != null && this.onairTimeCidList.length > 0) {
                for (int i = 0; i < this.onairTimeCidList.length; i++) {
                    output.writeInt32(4, this.onairTimeCidList[i]);
                }
            }
            if (this.highPriceCidList != null && this.highPriceCidList.length > 0) {
                for (int i = 0; i < this.highPriceCidList.length; i++) {
                    output.writeInt32(5, this.highPriceCidList[i]);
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
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIdList[i]);
                }
                size = size + dataSize + 1 * this.channelIdList.length;
            }
            if (this.topCidList != null && this.topCidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.topCidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.topCidList[i]);
                }
                size = size + dataSize + 1 * this.topCidList.length;
            }
            if (this.onairTimeCidList != null && this.onairTimeCidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.onairTimeCidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.onairTimeCidList[i]);
                }
                size = size + dataSize + 1 * this.onairTimeCidList.length;
            }
            if (this.highPriceCidList != null && this.highPriceCidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.highPriceCidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.highPriceCidList[i]);
                }
                size = size + dataSize + 1 * this.highPriceCidList.length;
            }
            return size;
        }

        @Override
        public UU_GetFmRecommendChannelListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.channelIdList = newArray;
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
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.channelIdList = newArray;
                    input.popLimit(limit);
                    break;
                }
                case 24: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.topCidList == null ? 0 : this.topCidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.topCidList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.topCidList = newArray;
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
                    int i = this.topCidList == null ? 0 : this.topCidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.topCidList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.topCidList = newArray;
                    input.popLimit(limit);
                    break;
                }
                case 32: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    int i = this.onairTimeCidList == null ? 0 : this.onairTimeCidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.onairTimeCidList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.onairTimeCidList = newArray;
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
                    int i = this.onairTimeCidList == null ? 0 : this.onairTimeCidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.onairTimeCidList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.onairTimeCidList = newArray;
                    input.popLimit(limit);
                    break;
                }
                case 40: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                    int i = this.highPriceCidList == null ? 0 : this.highPriceCidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.highPriceCidList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.highPriceCidList = newArray;
                    break;
                }
                case 42: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.highPriceCidList == null ? 0 : this.highPriceCidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.highPriceCidList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.highPriceCidList = newArray;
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

        public static UU_GetFmRecommendChannelListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFmRecommendChannelListRsp(), data);
        }

        public static UU_GetFmRecommendChannelListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFmRecommendChannelListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetRecommendChannelListReq extends ExtendableMessageNano<UU_GetRecommendChannelListReq> {
        private static volatile UU_GetRecommendChannelListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int count;
        public int labelId;
        public int offset;
        public boolean isHot;

        public static UU_GetRecommendChannelListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendChannelListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendChannelListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRecommendChannelListReq clear() {
            this.baseReq = null;
            this.count = 0;
            this.labelId = 0;
            this.offset = 0;
            this.isHot = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.count != 0) {
                output.writeInt32(2, this.count);
            }
            if (this.labelId != 0) {
                output.writeInt32(3, this.labelId);
            }
            if (this.offset != 0) {
                output.writeInt32(4, this.offset);
            }
            if (this.isHot) {
                output.writeBool(5, this.isHot);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.count);
            }
            if (this.labelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.labelId);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.offset);
            }
            if (this.isHot) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.isHot);
            }
            return size;
        }

        @Override
        public UU_GetRecommendChannelListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.count = input.readInt32();
                    break;
                }
                case 24: {
                    this.labelId = input.readInt32();
                    break;
                }
                case 32: {
                    this.offset = input.readInt32();
                    break;
                }
                case 40: {
                    this.isHot = input.readBool();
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

        public static UU_GetRecommendChannelListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendChannelListReq(), data);
        }

        public static UU_GetRecommendChannelListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRecommendChannelListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetRecommendChannelListRsp extends ExtendableMessageNano<UU_GetRecommendChannelListRsp> {
        private static volatile UU_GetRecommendChannelListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] channelIdList;
        public int[] topChannelIdList;
        public int[] newRecommendChannel;
        public int[] labelIdTopChannelList;

        public static UU_GetRecommendChannelListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendChannelListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendChannelListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetRecommendChannelListRsp clear() {
            this.baseRsp = null;
            this.channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.topChannelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.newRecommendChannel = WireFormatNano.EMPTY_INT_ARRAY;
            this.labelIdTopChannelList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                for (int i = 0; i < this.channelIdList.length; i++) {
                    output.writeInt32(2, this.channelIdList[i]);
                }
            }
            if (this.topChannelIdList != null && this.topChannelIdList.length > 0) {
                for (int i = 0; i < this.topChannelIdList.length; i++) {
                    output.writeInt32(3, this.topChannelIdList[i]);
                }
            }
            if (this.newRecommendChannel != null && this.newRecommendChannel.length > 0) {
                for (int i = 0; i < this.newRecommendChannel.length; i++) {
                    output.writeInt32(4, this.newRecommendChannel[i]);
                }
            }
            if (this.labelIdTopChannelList != null && this.labelIdTopChannelList.length > 0) {
                for (int i = 0; i < this.labelIdTopChannelList.length; i++) {
                    output.writeInt32(5, this.labelIdTopChannelList[i]);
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
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIdList[i]);
                }
                size = size + dataSize + 1 * this.channelIdList.length;
            }
            if (this.topChannelIdList != null && this.topChannelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.topChannelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.topChannelIdList[i]);
                }
                size = size + dataSize + 1 * this.topChannelIdList.length;
            }
            if (this.newRecommendChannel != null && this.newRecommendChannel.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.newRecommendChannel.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.newRecommendChannel[i]);
                }
                size = size + dataSize + 1 * this.newRecommendChannel.length;
            }
            if (this.labelIdTopChannelList != null && this.labelIdTopChannelList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.labelIdTopChannelList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.labelIdTopChannelList[i]);
                }
                size = size + dataSize + 1 * this.labelIdTopChannelList.length;
            }
            return size;
        }

        @Override
        public UU_GetRecommendChannelListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.channelIdList = newArray;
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
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.channelIdList = newArray;
                    input.popLimit(limit);
                    break;
                }
                case 24: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.topChannelIdList == null ? 0 : this.topChannelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.topChannelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.topChannelIdList = newArray;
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
                    int i = this.topChannelIdList == null ? 0 : this.topChannelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.topChannelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.topChannelIdList = newArray;
                    input.popLimit(limit);
                    break;
                }
                case 32: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    int i = this.newRecommendChannel == null ? 0 : this.newRecommendChannel.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.newRecommendChannel, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.newRecommendChannel = newArray;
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
                    int i = this.newRecommendChannel == null ? 0 : this.newRecommendChannel.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.newRecommendChannel, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.newRecommendChannel = newArray;
                    input.popLimit(limit);
                    break;
                }
                case 40: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                    int i = this.labelIdTopChannelList == null ? 0 : this.labelIdTopChannelList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.labelIdTopChannelList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.labelIdTopChannelList = newArray;
                    break;
                }
                case 42: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.labelIdTopChannelList == null ? 0 : this.labelIdTopChannelList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.labelIdTopChannelList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.labelIdTopChannelList = newArray;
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

        public static UU_GetRecommendChannelListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendChannelListRsp(), data);
        }

        public static UU_GetRecommendChannelListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRecommendChannelListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetUserLikeChannelListReq extends ExtendableMessageNano<UU_GetUserLikeChannelListReq> {
        private static volatile UU_GetUserLikeChannelListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int uid;

        public static UU_GetUserLikeChannelListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserLikeChannelListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserLikeChannelListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserLikeChannelListReq clear() {
            this.baseReq = null;
            this.uid = 0;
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
            return size;
        }

        @Override
        public UU_GetUserLikeChannelListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetUserLikeChannelListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserLikeChannelListReq(), data);
        }

        public static UU_GetUserLikeChannelListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserLikeChannelListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetUserLikeChannelListRsp extends ExtendableMessageNano<UU_GetUserLikeChannelListRsp> {
        private static volatile UU_GetUserLikeChannelListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] channelIdList;

        public static UU_GetUserLikeChannelListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserLikeChannelListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserLikeChannelListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserLikeChannelListRsp clear() {
            this.baseRsp = null;
            this.channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                for (int i = 0; i < this.channelIdList.length; i++) {
                    output.writeInt32(2, this.channelIdList[i]);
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
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIdList[i]);
                }
                size = size + dataSize + 1 * this.channelIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetUserLikeChannelListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.channelIdList = newArray;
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
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.channelIdList = newArray;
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

        public static UU_GetUserLikeChannelListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserLikeChannelListRsp(), data);
        }

        public static UU_GetUserLikeChannelListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserLikeChannelListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetUserUploadMusicListReq extends ExtendableMessageNano<UU_GetUserUploadMusicListReq> {
        private static volatile UU_GetUserUploadMusicListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int size;
        public int offset;

        public static UU_GetUserUploadMusicListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserUploadMusicListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserUploadMusicListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserUploadMusicListReq clear() {
            this.baseReq = null;
            this.size = 0;
            this.offset = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.size != 0) {
                output.writeInt32(2, this.size);
            }
            if (this.offset != 0) {
                output.writeInt32(3, this.offset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.size != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.size);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.offset);
            }
            return size;
        }

        @Override
        public UU_GetUserUploadMusicListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.size = input.readInt32();
                    break;
                }
                case 24: {
                    this.offset = input.readInt32();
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

        public static UU_GetUserUploadMusicListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserUploadMusicListReq(), data);
        }

        public static UU_GetUserUploadMusicListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserUploadMusicListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetUserUploadMusicListRsp extends ExtendableMessageNano<UU_GetUserUploadMusicListRsp> {
        private static volatile UU_GetUserUploadMusicListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] songIdList;
        public int nextOffset;

        public static UU_GetUserUploadMusicListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserUploadMusicListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserUploadMusicListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserUploadMusicListRsp clear() {
            this.baseRsp = null;
            this.songIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.nextOffset = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.songIdList != null && this.songIdList.length > 0) {
                for (int i = 0; i < this.songIdList.length; i++) {
                    output.writeInt32(2, this.songIdList[i]);
                }
            }
            if (this.nextOffset != 0) {
                output.writeInt32(3, this.nextOffset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.songIdList != null && this.songIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.songIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.songIdList[i]);
                }
                size = size + dataSize + 1 * this.songIdList.length;
            }
            if (this.nextOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.nextOffset);
            }
            return size;
        }

        @Override
        public UU_GetUserUploadMusicListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.songIdList == null ? 0 : this.songIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.songIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.songIdList = newArray;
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
                    int i = this.songIdList == null ? 0 : this.songIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.songIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.songIdList = newArray;
                    input.popLimit(limit);
                    break;
                }
                case 24: {
                    this.nextOffset = input.readInt32();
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

        public static UU_GetUserUploadMusicListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserUploadMusicListRsp(), data);
        }

        public static UU_GetUserUploadMusicListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserUploadMusicListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GlobalChannelBgpItem extends ExtendableMessageNano<UU_GlobalChannelBgpItem> {
        private static volatile UU_GlobalChannelBgpItem[] _emptyArray;
        public int channelType;
        public int[] gameTemplateIdList;
        public UuCommon.UU_ChannelBgpInfo channelBgpInfo;

        public static UU_GlobalChannelBgpItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GlobalChannelBgpItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GlobalChannelBgpItem() {
            clear();
        }

        public UU_GlobalChannelBgpItem clear() {
            this.channelType = 0;
            this.gameTemplateIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.channelBgpInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.channelType != 0) {
                output.writeInt32(1, this.channelType);
            }
            if (this.gameTemplateIdList != null && this.gameTemplateIdList.length > 0) {
                for (int i = 0; i < this.gameTemplateIdList.length; i++) {
                    output.writeInt32(2, this.gameTemplateIdList[i]);
                }
            }
            if (this.channelBgpInfo != null) {
                output.writeMessage(3, this.channelBgpInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.channelType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.channelType);
            }
            if (this.gameTemplateIdList != null && this.gameTemplateIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.gameTemplateIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.gameTemplateIdList[i]);
                }
                size = size + dataSize + 1 * this.gameTemplateIdList.length;
            }
            if (this.channelBgpInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.channelBgpInfo);
            }
            return size;
        }

        @Override
        public UU_GlobalChannelBgpItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.channelType = input.readInt32();
                    break;
                }
                case 16: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.gameTemplateIdList == null ? 0 : this.gameTemplateIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.gameTemplateIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.gameTemplateIdList = newArray;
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
                    int i = this.gameTemplateIdList == null ? 0 : this.gameTemplateIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.gameTemplateIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.gameTemplateIdList = newArray;
                    input.popLimit(limit);
                    break;
                }
                case 26: {
                    if (this.channelBgpInfo == null) {
                        this.channelBgpInfo = new UuCommon.UU_ChannelBgpInfo();
                    }
                    input.readMessage(this.channelBgpInfo);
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

        public static UU_GlobalChannelBgpItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GlobalChannelBgpItem(), data);
        }

        public static UU_GlobalChannelBgpItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GlobalChannelBgpItem().mergeFrom(input);
        }
    }

    public static final class UU_InviteUserToChannelReq extends ExtendableMessageNano<UU_InviteUserToChannelReq> {
        private static volatile UU_InviteUserToChannelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public int targetUid;

        public static UU_InviteUserToChannelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_InviteUserToChannelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_InviteUserToChannelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_InviteUserToChannelReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.targetUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.targetUid != 0) {
                output.writeInt32(3, this.targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.targetUid);
            }
            return size;
        }

        @Override
        public UU_InviteUserToChannelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.targetUid = input.readInt32();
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

        public static UU_InviteUserToChannelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_InviteUserToChannelReq(), data);
        }

        public static UU_InviteUserToChannelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_InviteUserToChannelReq().mergeFrom(input);
        }
    }

    public static final class UU_InviteUserToChannelRsp extends ExtendableMessageNano<UU_InviteUserToChannelRsp> {
        private static volatile UU_InviteUserToChannelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_SendImMsgInfo imMsg;

        public static UU_InviteUserToChannelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_InviteUserToChannelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_InviteUserToChannelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_SendImMsgInfo getImMsg() {
            return this.imMsg == null ? new UuCommon.UU_SendImMsgInfo() : this.imMsg;
        }

        public void setImMsg(UuCommon.UU_SendImMsgInfo imMsg) {
            this.imMsg = imMsg;
        }

        public UU_InviteUserToChannelRsp clear() {
            this.baseRsp = null;
            this.imMsg = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.imMsg != null) {
                output.writeMessage(2, this.imMsg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.imMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.imMsg);
            }
            return size;
        }

        @Override
        public UU_InviteUserToChannelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.imMsg == null) {
                        this.imMsg = new UuCommon.UU_SendImMsgInfo();
                    }
                    input.readMessage(this.imMsg);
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

        public static UU_InviteUserToChannelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_InviteUserToChannelRsp(), data);
        }

        public static UU_InviteUserToChannelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_InviteUserToChannelRsp().mergeFrom(input);
        }
    }

    public static final class UU_JoinChannelReq extends ExtendableMessageNano<UU_JoinChannelReq> {
        private static volatile UU_JoinChannelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public int channelType;
        public String passwd;
        public int whereFrom;

        public static UU_JoinChannelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_JoinChannelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_JoinChannelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_JoinChannelReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.channelType = 0;
            this.passwd = "";
            this.whereFrom = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.channelType != 0) {
                output.writeInt32(3, this.channelType);
            }
            if (!this.passwd.equals("")) {
                output.writeString(4, this.passwd);
            }
            if (this.whereFrom != 0) {
                output.writeInt32(5, this.whereFrom);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.channelType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.channelType);
            }
            if (!this.passwd.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.passwd);
            }
            if (this.whereFrom != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.whereFrom);
            }
            return size;
        }

        @Override
        public UU_JoinChannelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.channelType = input.readInt32();
                    break;
                }
                case 34: {
                    this.passwd = input.readString();
                    break;
                }
                case 40: {
                    this.whereFrom = input.readInt32();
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

        public static UU_JoinChannelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_JoinChannelReq(), data);
        }

        public static UU_JoinChannelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_JoinChannelReq().mergeFrom(input);
        }
    }

    public static final class UU_JoinChannelRsp extends ExtendableMessageNano<UU_JoinChannelRsp> {
        private static volatile UU_JoinChannelRsp[] _emptyArray;
        public int joinChnShowId;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_ChannelLite channelLite;
        private UuCommon.UU_MiniGameUserPlayingInfo miniGamePlayingInfo;
        private UuCommon.UU_ChannelUserInfo channelUserInfo;
        public int identityCardLevel;
        public boolean isEnterRoomInvisible;
        public int nobleLevel;
        public int gameTemplatePluginId;

        public static UU_JoinChannelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_JoinChannelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_JoinChannelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_ChannelLite getChannelLite() {
            return this.channelLite == null ? new UuCommon.UU_ChannelLite() : this.channelLite;
        }

        public void setChannelLite(UuCommon.UU_ChannelLite channelLite) {
            this.channelLite = channelLite;
        }

        public UuCommon.UU_MiniGameUserPlayingInfo getMiniGamePlayingInfo() {
            return this.miniGamePlayingInfo == null ? new UuCommon.UU_MiniGameUserPlayingInfo() : this.miniGamePlayingInfo;
        }

        public void setMiniGamePlayingInfo(UuCommon.UU_MiniGameUserPlayingInfo miniGamePlayingInfo) {
            this.miniGamePlayingInfo = miniGamePlayingInfo;
        }

        public UuCommon.UU_ChannelUserInfo getChannelUserInfo() {
            return this.channelUserInfo == null ? new UuCommon.UU_ChannelUserInfo() : this.channelUserInfo;
        }

        public void setChannelUserInfo(UuCommon.UU_ChannelUserInfo channelUserInfo) {
            this.channelUserInfo = channelUserInfo;
        }

        public UU_JoinChannelRsp clear() {
            this.joinChnShowId = 0;
            this.baseRsp = null;
            this.channelLite = null;
            this.miniGamePlayingInfo = null;
            this.channelUserInfo = null;
            this.identityCardLevel = 0;
            this.isEnterRoomInvisible = false;
            this.nobleLevel = 0;
            this.gameTemplatePluginId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.joinChnShowId != 0) {
                output.writeInt32(9, this.joinChnShowId);
            }
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelLite != null) {
                output.writeMessage(2, this.channelLite);
            }
            if (this.miniGamePlayingInfo != null) {
                output.writeMessage(3, this.miniGamePlayingInfo);
            }
            if (this.channelUserInfo != null) {
                output.writeMessage(4, this.channelUserInfo);
            }
            if (this.identityCardLevel != 0) {
                output.writeInt32(5, this.identityCardLevel);
            }
            if (this.isEnterRoomInvisible) {
                output.writeBool(6, this.isEnterRoomInvisible);
            }
            if (this.nobleLevel != 0) {
                output.writeInt32(7, this.nobleLevel);
            }
            if (this.gameTemplatePluginId != 0) {
                output.writeInt32(8, this.gameTemplatePluginId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.joinChnShowId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.joinChnShowId);
            }
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.channelLite != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.channelLite);
            }
            if (this.miniGamePlayingInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.miniGamePlayingInfo);
            }
            if (this.channelUserInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.channelUserInfo);
            }
            if (this.identityCardLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.identityCardLevel);
            }
            if (this.isEnterRoomInvisible) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, this.isEnterRoomInvisible);
            }
            if (this.nobleLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.nobleLevel);
            }
            if (this.gameTemplatePluginId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.gameTemplatePluginId);
            }
            return size;
        }

        @Override
        public UU_JoinChannelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 72: {
                    this.joinChnShowId = input.readInt32();
                    break;
                }
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    if (this.channelLite == null) {
                        this.channelLite = new UuCommon.UU_ChannelLite();
                    }
                    input.readMessage(this.channelLite);
                    break;
                }
                case 26: {
                    if (this.miniGamePlayingInfo == null) {
                        this.miniGamePlayingInfo = new UuCommon.UU_MiniGameUserPlayingInfo();
                    }
                    input.readMessage(this.miniGamePlayingInfo);
                    break;
                }
                case 34: {
                    if (this.channelUserInfo == null) {
                        this.channelUserInfo = new UuCommon.UU_ChannelUserInfo();
                    }
                    input.readMessage(this.channelUserInfo);
                    break;
                }
                case 40: {
                    this.identityCardLevel = input.readInt32();
                    break;
                }
                case 48: {
                    this.isEnterRoomInvisible = input.readBool();
                    break;
                }
                case 56: {
                    this.nobleLevel = input.readInt32();
                    break;
                }
                case 64: {
                    this.gameTemplatePluginId = input.readInt32();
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

        public static UU_JoinChannelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_JoinChannelRsp(), data);
        }

        public static UU_JoinChannelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_JoinChannelRsp().mergeFrom(input);
        }
    }

    public static final class UU_KnockChannelReq extends ExtendableMessageNano<UU_KnockChannelReq> {
        private static volatile UU_KnockChannelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public int followUid;

        public static UU_KnockChannelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_KnockChannelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_KnockChannelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_KnockChannelReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.followUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.followUid != 0) {
                output.writeInt32(3, this.followUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.followUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.followUid);
            }
            return size;
        }

        @Override
        public UU_KnockChannelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.followUid = input.readInt32();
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

        public static UU_KnockChannelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_KnockChannelReq(), data);
        }

        public static UU_KnockChannelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_KnockChannelReq().mergeFrom(input);
        }
    }

    public static final class UU_KnockChannelRsp extends ExtendableMessageNano<UU_KnockChannelRsp> {
        private static volatile UU_KnockChannelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_KnockChannelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_KnockChannelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_KnockChannelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_KnockChannelRsp clear() {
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
        public UU_KnockChannelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_KnockChannelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_KnockChannelRsp(), data);
        }

        public static UU_KnockChannelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_KnockChannelRsp().mergeFrom(input);
        }
    }

    public static final class UU_LikeChannelReq extends ExtendableMessageNano<UU_LikeChannelReq> {
        private static volatile UU_LikeChannelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public boolean isLike;

        public static UU_LikeChannelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LikeChannelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LikeChannelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_LikeChannelReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.isLike = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.isLike) {
                output.writeBool(3, this.isLike);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.isLike) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.isLike);
            }
            return size;
        }

        @Override
        public UU_LikeChannelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.isLike = input.readBool();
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

        public static UU_LikeChannelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LikeChannelReq(), data);
        }

        public static UU_LikeChannelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LikeChannelReq().mergeFrom(input);
        }
    }

    public static final class UU_LikeChannelRsp extends ExtendableMessageNano<UU_LikeChannelRsp> {
        private static volatile UU_LikeChannelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_LikeChannelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LikeChannelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LikeChannelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_LikeChannelRsp clear() {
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
        public UU_LikeChannelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_LikeChannelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LikeChannelRsp(), data);
        }

        public static UU_LikeChannelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LikeChannelRsp().mergeFrom(input);
        }
    }

    public static final class UU_LockChannelReq extends ExtendableMessageNano<UU_LockChannelReq> {
        private static volatile UU_LockChannelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public boolean isLock;
        public String passwd;

        public static UU_LockChannelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LockChannelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LockChannelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_LockChannelReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.isLock = false;
            this.passwd = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.isLock) {
                output.writeBool(3, this.isLock);
            }
            if (!this.passwd.equals("")) {
                output.writeString(4, this.passwd);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.isLock) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.isLock);
            }
            if (!this.passwd.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.passwd);
            }
            return size;
        }

        @Override
        public UU_LockChannelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.isLock = input.readBool();
                    break;
                }
                case 34: {
                    this.passwd = input.readString();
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

        public static UU_LockChannelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LockChannelReq(), data);
        }

        public static UU_LockChannelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LockChannelReq().mergeFrom(input);
        }
    }

    public static final class UU_LockChannelRsp extends ExtendableMessageNano<UU_LockChannelRsp> {
        private static volatile UU_LockChannelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_LockChannelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LockChannelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LockChannelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_LockChannelRsp clear() {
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
        public UU_LockChannelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_LockChannelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LockChannelRsp(), data);
        }

        public static UU_LockChannelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LockChannelRsp().mergeFrom(input);
        }
    }

    public static final class UU_MainPageInfo extends ExtendableMessageNano<UU_MainPageInfo> {
        private static volatile UU_MainPageInfo[] _emptyArray;
        private UuCommon.UU_UserLiteInfo compereInfo;
        private UuCommon.UU_ChannelLite channelLite;
        public String gameTemplateTopic;
        public UuCommon.UU_UserLiteInfo[] guestInfoList;
        public int onlineCount;

        public static UU_MainPageInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MainPageInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MainPageInfo() {
            clear();
        }

        public UuCommon.UU_UserLiteInfo getCompereInfo() {
            return this.compereInfo == null ? new UuCommon.UU_UserLiteInfo() : this.compereInfo;
        }

        public void setCompereInfo(UuCommon.UU_UserLiteInfo compereInfo) {
            this.compereInfo = compereInfo;
        }

        public UuCommon.UU_ChannelLite getChannelLite() {
            return this.channelLite == null ? new UuCommon.UU_ChannelLite() : this.channelLite;
        }

        public void setChannelLite(UuCommon.UU_ChannelLite channelLite) {
            this.channelLite = channelLite;
        }

        public UU_MainPageInfo clear() {
            this.compereInfo = null;
            this.channelLite = null;
            this.gameTemplateTopic = "";
            this.guestInfoList = UuCommon.UU_UserLiteInfo.emptyArray();
            this.onlineCount = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.compereInfo != null) {
                output.writeMessage(1, this.compereInfo);
            }
            if (this.channelLite != null) {
                output.writeMessage(3, this.channelLite);
            }
            if (!this.gameTemplateTopic.equals("")) {
                output.writeString(4, this.gameTemplateTopic);
            }
            if (this.guestInfoList != null && this.guestInfoList.length > 0) {
                for (int i = 0; i < this.guestInfoList.length; i++) {
                    UuCommon.UU_UserLiteInfo element = this.guestInfoList[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            if (this.onlineCount != 0) {
                output.writeInt32(2, this.onlineCount);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.compereInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.compereInfo);
            }
            if (this.channelLite != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.channelLite);
            }
            if (!this.gameTemplateTopic.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.gameTemplateTopic);
            }
            if (this.guestInfoList != null && this.guestInfoList.length > 0) {
                for (int i = 0; i < this.guestInfoList.length; i++) {
                    UuCommon.UU_UserLiteInfo element = this.guestInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                    }
                }
            }
            if (this.onlineCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.onlineCount);
            }
            return size;
        }

        @Override
        public UU_MainPageInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.compereInfo == null) {
                        this.compereInfo = new UuCommon.UU_UserLiteInfo();
                    }
                    input.readMessage(this.compereInfo);
                    break;
                }
                case 26: {
                    if (this.channelLite == null) {
                        this.channelLite = new UuCommon.UU_ChannelLite();
                    }
                    input.readMessage(this.channelLite);
                    break;
                }
                case 34: {
                    this.gameTemplateTopic = input.readString();
                    break;
                }
                case 42: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i = this.guestInfoList == null ? 0 : this.guestInfoList.length;
                    UuCommon.UU_UserLiteInfo[] values = new UuCommon.UU_UserLiteInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.guestInfoList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_UserLiteInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_UserLiteInfo();
                    input.readMessage(values[i]);
                    this.guestInfoList = values;
                    break;
                }
                case 16: {
                    this.onlineCount = input.readInt32();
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

        public static UU_MainPageInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MainPageInfo(), data);
        }

        public static UU_MainPageInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MainPageInfo().mergeFrom(input);
        }
    }

    public static final class UU_MicSeatCountValue extends ExtendableMessageNano<UU_MicSeatCountValue> {
        private static volatile UU_MicSeatCountValue[] _emptyArray;
        public int uid;
        public int value;

        public static UU_MicSeatCountValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MicSeatCountValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MicSeatCountValue() {
            clear();
        }

        public UU_MicSeatCountValue clear() {
            this.uid = 0;
            this.value = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (this.value != 0) {
                output.writeInt32(2, this.value);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (this.value != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.value);
            }
            return size;
        }

        @Override
        public UU_MicSeatCountValue mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.value = input.readInt32();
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

        public static UU_MicSeatCountValue parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MicSeatCountValue(), data);
        }

        public static UU_MicSeatCountValue parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MicSeatCountValue().mergeFrom(input);
        }
    }

    public static final class UU_MusicInfoV2 extends ExtendableMessageNano<UU_MusicInfoV2> {
        private static volatile UU_MusicInfoV2[] _emptyArray;
        public String songName;
        public String author;
        public int uploadUid;
        public String url;
        public int fileSize;
        public String md5Value;
        public int songId;
        public int ctime;
        public int status;

        public static UU_MusicInfoV2[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MusicInfoV2[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MusicInfoV2() {
            clear();
        }

        public UU_MusicInfoV2 clear() {
            this.songName = "";
            this.author = "";
            this.uploadUid = 0;
            this.url = "";
            this.fileSize = 0;
            this.md5Value = "";
            this.songId = 0;
            this.ctime = 0;
            this.status = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.songName.equals("")) {
                output.writeString(1, this.songName);
            }
            if (!this.author.equals("")) {
                output.writeString(2, this.author);
            }
            if (this.uploadUid != 0) {
                output.writeInt32(3, this.uploadUid);
            }
            if (!this.url.equals("")) {
                output.writeString(4, this.url);
            }
            if (this.fileSize != 0) {
                output.writeInt32(5, this.fileSize);
            }
            if (!this.md5Value.equals("")) {
                output.writeString(6, this.md5Value);
            }
            if (this.songId != 0) {
                output.writeInt32(7, this.songId);
            }
            if (this.ctime != 0) {
                output.writeInt32(8, this.ctime);
            }
            if (this.status != 0) {
                output.writeInt32(9, this.status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.songName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.songName);
            }
            if (!this.author.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.author);
            }
            if (this.uploadUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.uploadUid);
            }
            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.url);
            }
            if (this.fileSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.fileSize);
            }
            if (!this.md5Value.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.md5Value);
            }
            if (this.songId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.songId);
            }
            if (this.ctime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.ctime);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.status);
            }
            return size;
        }

        @Override
        public UU_MusicInfoV2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.songName = input.readString();
                    break;
                }
                case 18: {
                    this.author = input.readString();
                    break;
                }
                case 24: {
                    this.uploadUid = input.readInt32();
                    break;
                }
                case 34: {
                    this.url = input.readString();
                    break;
                }
                case 40: {
                    this.fileSize = input.readInt32();
                    break;
                }
                case 50: {
                    this.md5Value = input.readString();
                    break;
                }
                case 56: {
                    this.songId = input.readInt32();
                    break;
                }
                case 64: {
                    this.ctime = input.readInt32();
                    break;
                }
                case 72: {
                    this.status = input.readInt32();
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

        public static UU_MusicInfoV2 parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MusicInfoV2(), data);
        }

        public static UU_MusicInfoV2 parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MusicInfoV2().mergeFrom(input);
        }
    }

    public static final class UU_OnlineUserWeight extends ExtendableMessageNano<UU_OnlineUserWeight> {
        private static volatile UU_OnlineUserWeight[] _emptyArray;
        public int onlineWeight;
        public int uid;

        public static UU_OnlineUserWeight[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_OnlineUserWeight[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_OnlineUserWeight() {
            clear();
        }

        public UU_OnlineUserWeight clear() {
            this.onlineWeight = 0;
            this.uid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.onlineWeight != 0) {
                output.writeInt32(1, this.onlineWeight);
            }
            if (this.uid != 0) {
                output.writeInt32(2, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.onlineWeight != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.onlineWeight);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.uid);
            }
            return size;
        }

        @Override
        public UU_OnlineUserWeight mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.onlineWeight = input.readInt32();
                    break;
                }
                case 16: {
                    this.uid = input.readInt32();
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

        public static UU_OnlineUserWeight parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_OnlineUserWeight(), data);
        }

        public static UU_OnlineUserWeight parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_OnlineUserWeight().mergeFrom(input);
        }
    }

    public static final class UU_QuitChannelReq extends ExtendableMessageNano<UU_QuitChannelReq> {
        private static volatile UU_QuitChannelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;

        public static UU_QuitChannelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QuitChannelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_QuitChannelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_QuitChannelReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            return size;
        }

        @Override
        public UU_QuitChannelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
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

        public static UU_QuitChannelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QuitChannelReq(), data);
        }

        public static UU_QuitChannelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_QuitChannelReq().mergeFrom(input);
        }
    }

    public static final class UU_QuitChannelRsp extends ExtendableMessageNano<UU_QuitChannelRsp> {
        private static volatile UU_QuitChannelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_QuitChannelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QuitChannelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_QuitChannelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_QuitChannelRsp clear() {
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
        public UU_QuitChannelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_QuitChannelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QuitChannelRsp(), data);
        }

        public static UU_QuitChannelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_QuitChannelRsp().mergeFrom(input);
        }
    }

    public static final class UU_SearchChannelReq extends ExtendableMessageNano<UU_SearchChannelReq> {
        private static volatile UU_SearchChannelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String keyword;

        public static UU_SearchChannelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SearchChannelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SearchChannelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SearchChannelReq clear() {
            this.baseReq = null;
            this.keyword = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.keyword.equals("")) {
                output.writeString(2, this.keyword);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.keyword.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.keyword);
            }
            return size;
        }

        @Override
        public UU_SearchChannelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.keyword = input.readString();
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

        public static UU_SearchChannelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SearchChannelReq(), data);
        }

        public static UU_SearchChannelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SearchChannelReq().mergeFrom(input);
        }
    }

    public static final class UU_SearchChannelRsp extends ExtendableMessageNano<UU_SearchChannelRsp> {
        private static volatile UU_SearchChannelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_ChannelLite[] channelLiteList;

        public static UU_SearchChannelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SearchChannelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SearchChannelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SearchChannelRsp clear() {
            this.baseRsp = null;
            this.channelLiteList = UuCommon.UU_ChannelLite.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.channelLiteList != null && this.channelLiteList.length > 0) {
                for (int i = 0; i < this.channelLiteList.length; i++) {
                    UuCommon.UU_ChannelLite element = this.channelLiteList[i];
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
            if (this.channelLiteList != null && this.channelLiteList.length > 0) {
                for (int i = 0; i < this.channelLiteList.length; i++) {
                    UuCommon.UU_ChannelLite element = this.channelLiteList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_SearchChannelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.channelLiteList == null ? 0 : this.channelLiteList.length;
                    UuCommon.UU_ChannelLite[] values = new UuCommon.UU_ChannelLite[i + count];
                    if (i != 0) {
                        System.arraycopy(this.channelLiteList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_ChannelLite();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_ChannelLite();
                    input.readMessage(values[i]);
                    this.channelLiteList = values;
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

        public static UU_SearchChannelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SearchChannelRsp(), data);
        }

        public static UU_SearchChannelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SearchChannelRsp().mergeFrom(input);
        }
    }

    public static final class UU_SearchMusicDataReq extends ExtendableMessageNano<UU_SearchMusicDataReq> {
        private static volatile UU_SearchMusicDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String keyword;

        public static UU_SearchMusicDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SearchMusicDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SearchMusicDataReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SearchMusicDataReq clear() {
            this.baseReq = null;
            this.keyword = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.keyword.equals("")) {
                output.writeString(2, this.keyword);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.keyword.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.keyword);
            }
            return size;
        }

        @Override
        public UU_SearchMusicDataReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.keyword = input.readString();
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

        public static UU_SearchMusicDataReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SearchMusicDataReq(), data);
        }

        public static UU_SearchMusicDataReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SearchMusicDataReq().mergeFrom(input);
        }
    }

    public static final class UU_SearchMusicDataRsp extends ExtendableMessageNano<UU_SearchMusicDataRsp> {
        private static volatile UU_SearchMusicDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] songIdList;

        public static UU_SearchMusicDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SearchMusicDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SearchMusicDataRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SearchMusicDataRsp clear() {
            this.baseRsp = null;
            this.songIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.songIdList != null && this.songIdList.length > 0) {
                for (int i = 0; i < this.songIdList.length; i++) {
                    output.writeInt32(2, this.songIdList[i]);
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
            if (this.songIdList != null && this.songIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.songIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.songIdList[i]);
                }
                size = size + dataSize + 1 * this.songIdList.length;
            }
            return size;
        }

        @Override
        public UU_SearchMusicDataRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.songIdList == null ? 0 : this.songIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.songIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.songIdList = newArray;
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
                    int i = this.songIdList == null ? 0 : this.songIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.songIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.songIdList = newArray;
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

        public static UU_SearchMusicDataRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SearchMusicDataRsp(), data);
        }

        public static UU_SearchMusicDataRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SearchMusicDataRsp().mergeFrom(input);
        }
    }

    public static final class UU_SendChatMsgReq extends ExtendableMessageNano<UU_SendChatMsgReq> {
        private static volatile UU_SendChatMsgReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public int msgType;
        public String content;
        public int imgWidth;
        public int imgHeight;

        public static UU_SendChatMsgReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendChatMsgReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SendChatMsgReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SendChatMsgReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.msgType = 0;
            this.content = "";
            this.imgWidth = 0;
            this.imgHeight = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.msgType != 0) {
                output.writeInt32(3, this.msgType);
            }
            if (!this.content.equals("")) {
                output.writeString(4, this.content);
            }
            if (this.imgWidth != 0) {
                output.writeInt32(5, this.imgWidth);
            }
            if (this.imgHeight != 0) {
                output.writeInt32(6, this.imgHeight);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.msgType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.msgType);
            }
            if (!this.content.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.content);
            }
            if (this.imgWidth != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.imgWidth);
            }
            if (this.imgHeight != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.imgHeight);
            }
            return size;
        }

        @Override
        public UU_SendChatMsgReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.msgType = input.readInt32();
                    break;
                }
                case 34: {
                    this.content = input.readString();
                    break;
                }
                case 40: {
                    this.imgWidth = input.readInt32();
                    break;
                }
                case 48: {
                    this.imgHeight = input.readInt32();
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

        public static UU_SendChatMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendChatMsgReq(), data);
        }

        public static UU_SendChatMsgReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendChatMsgReq().mergeFrom(input);
        }
    }

    public static final class UU_SendChatMsgRsp extends ExtendableMessageNano<UU_SendChatMsgRsp> {
        private static volatile UU_SendChatMsgRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_ChatMsg chatMsg;

        public static UU_SendChatMsgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendChatMsgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SendChatMsgRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_ChatMsg getChatMsg() {
            return this.chatMsg == null ? new UuCommon.UU_ChatMsg() : this.chatMsg;
        }

        public void setChatMsg(UuCommon.UU_ChatMsg chatMsg) {
            this.chatMsg = chatMsg;
        }

        public UU_SendChatMsgRsp clear() {
            this.baseRsp = null;
            this.chatMsg = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.chatMsg != null) {
                output.writeMessage(2, this.chatMsg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.chatMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.chatMsg);
            }
            return size;
        }

        @Override
        public UU_SendChatMsgRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.chatMsg == null) {
                        this.chatMsg = new UuCommon.UU_ChatMsg();
                    }
                    input.readMessage(this.chatMsg);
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

        public static UU_SendChatMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendChatMsgRsp(), data);
        }

        public static UU_SendChatMsgRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendChatMsgRsp().mergeFrom(input);
        }
    }

    public static final class UU_SetAdminCanSendImgReq extends ExtendableMessageNano<UU_SetAdminCanSendImgReq> {
        private static volatile UU_SetAdminCanSendImgReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public boolean enable;

        public static UU_SetAdminCanSendImgReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetAdminCanSendImgReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetAdminCanSendImgReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetAdminCanSendImgReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.enable = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.enable) {
                output.writeBool(3, this.enable);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.enable) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.enable);
            }
            return size;
        }

        @Override
        public UU_SetAdminCanSendImgReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.enable = input.readBool();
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

        public static UU_SetAdminCanSendImgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetAdminCanSendImgReq(), data);
        }

        public static UU_SetAdminCanSendImgReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetAdminCanSendImgReq().mergeFrom(input);
        }
    }

    public static final class UU_SetAdminCanSendImgRsp extends ExtendableMessageNano<UU_SetAdminCanSendImgRsp> {
        private static volatile UU_SetAdminCanSendImgRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetAdminCanSendImgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetAdminCanSendImgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetAdminCanSendImgRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetAdminCanSendImgRsp clear() {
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
        public UU_SetAdminCanSendImgRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SetAdminCanSendImgRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetAdminCanSendImgRsp(), data);
        }

        public static UU_SetAdminCanSendImgRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetAdminCanSendImgRsp().mergeFrom(input);
        }
    }

    public static final class UU_SetGameTemplateTopicReq extends ExtendableMessageNano<UU_SetGameTemplateTopicReq> {
        private static volatile UU_SetGameTemplateTopicReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public String templateTopic;

        public static UU_SetGameTemplateTopicReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetGameTemplateTopicReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetGameTemplateTopicReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetGameTemplateTopicReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.templateTopic = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (!this.templateTopic.equals("")) {
                output.writeString(3, this.templateTopic);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (!this.templateTopic.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.templateTopic);
            }
            return size;
        }

        @Override
        public UU_SetGameTemplateTopicReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
                    break;
                }
                case 26: {
                    this.templateTopic = input.readString();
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

        public static UU_SetGameTemplateTopicReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetGameTemplateTopicReq(), data);
        }

        public static UU_SetGameTemplateTopicReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetGameTemplateTopicReq().mergeFrom(input);
        }
    }

    public static final class UU_SetGameTemplateTopicRsp extends ExtendableMessageNano<UU_SetGameTemplateTopicRsp> {
        private static volatile UU_SetGameTemplateTopicRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetGameTemplateTopicRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetGameTemplateTopicRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetGameTemplateTopicRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetGameTemplateTopicRsp clear() {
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
        public UU_SetGameTemplateTopicRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SetGameTemplateTopicRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetGameTemplateTopicRsp(), data);
        }

        public static UU_SetGameTemplateTopicRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetGameTemplateTopicRsp().mergeFrom(input);
        }
    }

    public static final class UU_SetOrderProgrammeReq extends ExtendableMessageNano<UU_SetOrderProgrammeReq> {
        private static volatile UU_SetOrderProgrammeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public boolean isOrder;

        public static UU_SetOrderProgrammeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetOrderProgrammeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetOrderProgrammeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetOrderProgrammeReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.isOrder = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.isOrder) {
                output.writeBool(3, this.isOrder);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.isOrder) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.isOrder);
            }
            return size;
        }

        @Override
        public UU_SetOrderProgrammeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.isOrder = input.readBool();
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

        public static UU_SetOrderProgrammeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetOrderProgrammeReq(), data);
        }

        public static UU_SetOrderProgrammeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetOrderProgrammeReq().mergeFrom(input);
        }
    }

    public static final class UU_SetOrderProgrammeRsp extends ExtendableMessageNano<UU_SetOrderProgrammeRsp> {
        private static volatile UU_SetOrderProgrammeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetOrderProgrammeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetOrderProgrammeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetOrderProgrammeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetOrderProgrammeRsp clear() {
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
        public UU_SetOrderProgrammeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SetOrderProgrammeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetOrderProgrammeRsp(), data);
        }

        public static UU_SetOrderProgrammeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetOrderProgrammeRsp().mergeFrom(input);
        }
    }

    public static final class UU_SetUserChannelVipReq extends ExtendableMessageNano<UU_SetUserChannelVipReq> {
        private static volatile UU_SetUserChannelVipReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public int targetUid;
        public int vipId;
        public int days;

        public static UU_SetUserChannelVipReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserChannelVipReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserChannelVipReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetUserChannelVipReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.targetUid = 0;
            this.vipId = 0;
            this.days = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.targetUid != 0) {
                output.writeInt32(3, this.targetUid);
            }
            if (this.vipId != 0) {
                output.writeInt32(4, this.vipId);
            }
            if (this.days != 0) {
                output.writeInt32(5, this.days);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.targetUid);
            }
            if (this.vipId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.vipId);
            }
            if (this.days != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.days);
            }
            return size;
        }

        @Override
        public UU_SetUserChannelVipReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.targetUid = input.readInt32();
                    break;
                }
                case 32: {
                    this.vipId = input.readInt32();
                    break;
                }
                case 40: {
                    this.days = input.readInt32();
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

        public static UU_SetUserChannelVipReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserChannelVipReq(), data);
        }

        public static UU_SetUserChannelVipReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserChannelVipReq().mergeFrom(input);
        }
    }

    public static final class UU_SetUserChannelVipRsp extends ExtendableMessageNano<UU_SetUserChannelVipRsp> {
        private static volatile UU_SetUserChannelVipRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_ChannelVipUser vip;

        public static UU_SetUserChannelVipRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserChannelVipRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserChannelVipRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetUserChannelVipRsp clear() {
            this.baseRsp = null;
            this.vip = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.vip != null) {
                output.writeMessage(2, this.vip);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.vip != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.vip);
            }
            return size;
        }

        @Override
        public UU_SetUserChannelVipRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.vip == null) {
                        this.vip = new UuCommon.UU_ChannelVipUser();
                    }
                    input.readMessage(this.vip);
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

        public static UU_SetUserChannelVipRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserChannelVipRsp(), data);
        }

        public static UU_SetUserChannelVipRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserChannelVipRsp().mergeFrom(input);
        }
    }

    public static final class UU_SettingChannelRoleReq extends ExtendableMessageNano<UU_SettingChannelRoleReq> {
        private static volatile UU_SettingChannelRoleReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public boolean isSet;
        public int roleId;
        public int targetUid;

        public static UU_SettingChannelRoleReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SettingChannelRoleReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SettingChannelRoleReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SettingChannelRoleReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.isSet = false;
            this.roleId = 0;
            this.targetUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.isSet) {
                output.writeBool(3, this.isSet);
            }
            if (this.roleId != 0) {
                output.writeInt32(4, this.roleId);
            }
            if (this.targetUid != 0) {
                output.writeInt32(5, this.targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.isSet) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.isSet);
            }
            if (this.roleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.roleId);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.targetUid);
            }
            return size;
        }

        @Override
        public UU_SettingChannelRoleReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.isSet = input.readBool();
                    break;
                }
                case 32: {
                    this.roleId = input.readInt32();
                    break;
                }
                case 40: {
                    this.targetUid = input.readInt32();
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

        public static UU_SettingChannelRoleReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SettingChannelRoleReq(), data);
        }

        public static UU_SettingChannelRoleReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SettingChannelRoleReq().mergeFrom(input);
        }
    }

    public static final class UU_SettingChannelRoleRsp extends ExtendableMessageNano<UU_SettingChannelRoleRsp> {
        private static volatile UU_SettingChannelRoleRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SettingChannelRoleRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SettingChannelRoleRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SettingChannelRoleRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SettingChannelRoleRsp clear() {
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
        public UU_SettingChannelRoleRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SettingChannelRoleRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SettingChannelRoleRsp(), data);
        }

        public static UU_SettingChannelRoleRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SettingChannelRoleRsp().mergeFrom(input);
        }
    }

    public static final class UU_StartMicSeatCountReq extends ExtendableMessageNano<UU_StartMicSeatCountReq> {
        private static volatile UU_StartMicSeatCountReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_StartMicSeatCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartMicSeatCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_StartMicSeatCountReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_StartMicSeatCountReq clear() {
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
        public UU_StartMicSeatCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_StartMicSeatCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartMicSeatCountReq(), data);
        }

        public static UU_StartMicSeatCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartMicSeatCountReq().mergeFrom(input);
        }
    }

    public static final class UU_StartMicSeatCountRsp extends ExtendableMessageNano<UU_StartMicSeatCountRsp> {
        private static volatile UU_StartMicSeatCountRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_MicSeatCountInfo countInfo;

        public static UU_StartMicSeatCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartMicSeatCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_StartMicSeatCountRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_MicSeatCountInfo getCountInfo() {
            return this.countInfo == null ? new UuCommon.UU_MicSeatCountInfo() : this.countInfo;
        }

        public void setCountInfo(UuCommon.UU_MicSeatCountInfo countInfo) {
            this.countInfo = countInfo;
        }

        public UU_StartMicSeatCountRsp clear() {
            this.baseRsp = null;
            this.countInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.countInfo != null) {
                output.writeMessage(2, this.countInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.countInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.countInfo);
            }
            return size;
        }

        @Override
        public UU_StartMicSeatCountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.countInfo == null) {
                        this.countInfo = new UuCommon.UU_MicSeatCountInfo();
                    }
                    input.readMessage(this.countInfo);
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

        public static UU_StartMicSeatCountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartMicSeatCountRsp(), data);
        }

        public static UU_StartMicSeatCountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartMicSeatCountRsp().mergeFrom(input);
        }
    }

    public static final class UU_StopMicSeatCountReq extends ExtendableMessageNano<UU_StopMicSeatCountReq> {
        private static volatile UU_StopMicSeatCountReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int countId;

        public static UU_StopMicSeatCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StopMicSeatCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_StopMicSeatCountReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_StopMicSeatCountReq clear() {
            this.baseReq = null;
            this.countId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.countId != 0) {
                output.writeInt32(2, this.countId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.countId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.countId);
            }
            return size;
        }

        @Override
        public UU_StopMicSeatCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.countId = input.readInt32();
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

        public static UU_StopMicSeatCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StopMicSeatCountReq(), data);
        }

        public static UU_StopMicSeatCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StopMicSeatCountReq().mergeFrom(input);
        }
    }

    public static final class UU_StopMicSeatCountRsp extends ExtendableMessageNano<UU_StopMicSeatCountRsp> {
        private static volatile UU_StopMicSeatCountRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_StopMicSeatCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StopMicSeatCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_StopMicSeatCountRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_StopMicSeatCountRsp clear() {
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
        public UU_StopMicSeatCountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_StopMicSeatCountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StopMicSeatCountRsp(), data);
        }

        public static UU_StopMicSeatCountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StopMicSeatCountRsp().mergeFrom(input);
        }
    }

    public static final class UU_TemplateInfo extends ExtendableMessageNano<UU_TemplateInfo> {
        private static volatile UU_TemplateInfo[] _emptyArray;
        public int[] emotionIdList;
        public int[] emotionIdListNoble;
        public int[] giftIdList;
        public int[] giftIdListNoble;
        public int[] giftIdListEffect;
        public int[] giftIdListTeamWar;
        public int[] giftIdListLucky;

        public static UU_TemplateInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TemplateInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_TemplateInfo() {
            clear();
        }

        public UU_TemplateInfo clear() {
            this.emotionIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.emotionIdListNoble = WireFormatNano.EMPTY_INT_ARRAY;
            this.giftIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.giftIdListNoble = WireFormatNano.EMPTY_INT_ARRAY;
            this.giftIdListEffect = WireFormatNano.EMPTY_INT_ARRAY;
            this.giftIdListTeamWar = WireFormatNano.EMPTY_INT_ARRAY;
            this.giftIdListLucky = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.emotionIdList != null && this.emotionIdList.length > 0) {
                for (int i = 0; i < this.emotionIdList.length; i++) {
                    output.writeInt32(1, this.emotionIdList[i]);
                }
            }
            if (this.emotionIdListNoble != null && this.emotionIdListNoble.length > 0) {
                for (int i = 0; i < this.emotionIdListNoble.length; i++) {
                    output.writeInt32(2, this.emotionIdListNoble[i]);
                }
            }
            if (this.giftIdList != null && this.giftIdList.length > 0) {
                for (int i = 0; i < this.giftIdList.length; i++) {
                    output.writeInt32(3, this.giftIdList[i]);
                }
            }
            if (this.giftIdListNoble != null && this.giftIdListNoble.length > 0) {
                for (int i = 0; i < this.giftIdListNoble.length; i++) {
                    output.writeInt32(4, this.giftIdListNoble[i]);
                }
            }
            if (this.giftIdListEffect != null && this.giftIdListEffect.length > 0) {
                for (int i = 0; i < this.giftIdListEffect.length; i++) {
                    output.writeInt32(5, this.giftIdListEffect[i]);
                }
            }
            if (this.giftIdListTeamWar != null && this.giftIdListTeamWar.length > 0) {
                for (int i = 0; i < this.giftIdListTeamWar.length; i++) {
                    output.writeInt32(6, this.giftIdListTeamWar[i]);
                }
            }
            if (this.giftIdListLucky != null && this.giftIdListLucky.length > 0) {
                for (int i = 0; i < this.giftIdListLucky.length; i++) {
                    output.writeInt32(7, this.giftIdListLucky[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.emotionIdList != null && this.emotionIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.emotionIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.emotionIdList[i]);
                }
                size += dataSize + 1 * this.emotionIdList.length;
            }
            if (this.emotionIdListNoble != null && this.emotionIdListNoble.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.emotionIdListNoble.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.emotionIdListNoble[i]);
                }
                size += dataSize + 1 * this.emotionIdListNoble.length;
            }
            if (this.giftIdList != null && this.giftIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.giftIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.giftIdList[i]);
                }
                size += dataSize + 1 * this.giftIdList.length;
            }
            if (this.giftIdListNoble != null && this.giftIdListNoble.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.giftIdListNoble.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.giftIdListNoble[i]);
                }
                size += dataSize + 1 * this.giftIdListNoble.length;
            }
            if (this.giftIdListEffect != null && this.giftIdListEffect.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.giftIdListEffect.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.giftIdListEffect[i]);
                }
                size += dataSize + 1 * this.giftIdListEffect.length;
            }
            if (this.giftIdListTeamWar != null && this.giftIdListTeamWar.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.giftIdListTeamWar.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.giftIdListTeamWar[i]);
                }
                size += dataSize + 1 * this.giftIdListTeamWar.length;
            }
            if (this.giftIdListLucky != null && this.giftIdListLucky.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.giftIdListLucky.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.giftIdListLucky[i]);
                }
                size += dataSize + 1 * this.giftIdListLucky.length;
            }
            return size;
        }

        @Override
        public UU_TemplateInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int i = this.emotionIdList == null ? 0 : this.emotionIdList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.emotionIdList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.emotionIdList = values;
                    break;
                }
                case 10: {
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.emotionIdList == null ? 0 : this.emotionIdList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.emotionIdList, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.emotionIdList = values;
                    input.popLimit(limit);
                    break;
                }
                case 16: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.emotionIdListNoble == null ? 0 : this.emotionIdListNoble.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.emotionIdListNoble, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.emotionIdListNoble = values;
                    break;
                }
                case 18: {
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.emotionIdListNoble == null ? 0 : this.emotionIdListNoble.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.emotionIdListNoble, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.emotionIdListNoble = values;
                    input.popLimit(limit);
                    break;
                }
                case 24: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.giftIdList == null ? 0 : this.giftIdList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.giftIdList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.giftIdList = values;
                    break;
                }
                case 26: {
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.giftIdList == null ? 0 : this.giftIdList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.giftIdList, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.giftIdList = values;
                    input.popLimit(limit);
                    break;
                }
                case 32: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    int i = this.giftIdListNoble == null ? 0 : this.giftIdListNoble.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.giftIdListNoble, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.giftIdListNoble = values;
                    break;
                }
                case 34: {
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.giftIdListNoble == null ? 0 : this.giftIdListNoble.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.giftIdListNoble, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.giftIdListNoble = values;
                    input.popLimit(limit);
                    break;
                }
                case 40: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                    int i = this.giftIdListEffect == null ? 0 : this.giftIdListEffect.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.giftIdListEffect, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.giftIdListEffect = values;
                    break;
                }
                case 42: {
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.giftIdListEffect == null ? 0 : this.giftIdListEffect.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.giftIdListEffect, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.giftIdListEffect = values;
                    input.popLimit(limit);
                    break;
                }
                case 48: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
                    int i = this.giftIdListTeamWar == null ? 0 : this.giftIdListTeamWar.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.giftIdListTeamWar, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.giftIdListTeamWar = values;
                    break;
                }
                case 50: {
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.giftIdListTeamWar == null ? 0 : this.giftIdListTeamWar.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.giftIdListTeamWar, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.giftIdListTeamWar = values;
                    input.popLimit(limit);
                    break;
                }
                case 56: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 56);
                    int i = this.giftIdListLucky == null ? 0 : this.giftIdListLucky.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.giftIdListLucky, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.giftIdListLucky = values;
                    break;
                }
                case 58: {
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.giftIdListLucky == null ? 0 : this.giftIdListLucky.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.giftIdListLucky, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.giftIdListLucky = values;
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

        public static UU_TemplateInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TemplateInfo(), data);
        }

        public static UU_TemplateInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_TemplateInfo().mergeFrom(input);
        }
    }

    public static final class UU_TemplateUserCount extends ExtendableMessageNano<UU_TemplateUserCount> {
        private static volatile UU_TemplateUserCount[] _emptyArray;
        public int templateId;
        public int userCount;

        public static UU_TemplateUserCount[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TemplateUserCount[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_TemplateUserCount() {
            clear();
        }

        public UU_TemplateUserCount clear() {
            this.templateId = 0;
            this.userCount = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.templateId != 0) {
                output.writeInt32(1, this.templateId);
            }
            if (this.userCount != 0) {
                output.writeInt32(2, this.userCount);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.templateId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.templateId);
            }
            if (this.userCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.userCount);
            }
            return size;
        }

        @Override
        public UU_TemplateUserCount mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.templateId = input.readInt32();
                    break;
                }
                case 16: {
                    this.userCount = input.readInt32();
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

        public static UU_TemplateUserCount parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TemplateUserCount(), data);
        }

        public static UU_TemplateUserCount parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_TemplateUserCount().mergeFrom(input);
        }
    }

    public static final class UU_UpdateChannelInfoRsp extends ExtendableMessageNano<UU_UpdateChannelInfoRsp> {
        private static volatile UU_UpdateChannelInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UpdateChannelInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateChannelInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateChannelInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UpdateChannelInfoRsp clear() {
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
        public UU_UpdateChannelInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_UpdateChannelInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateChannelInfoRsp(), data);
        }

        public static UU_UpdateChannelInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateChannelInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_UpdateChannelPropertyReq extends ExtendableMessageNano<UU_UpdateChannelPropertyReq> {
        private static volatile UU_UpdateChannelPropertyReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public int propertyId;
        public String propertyInfo;

        public static UU_UpdateChannelPropertyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateChannelPropertyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateChannelPropertyReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_UpdateChannelPropertyReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.propertyId = 0;
            this.propertyInfo = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeUInt32(2, this.channelId);
            }
            if (this.propertyId != 0) {
                output.writeUInt32(3, this.propertyId);
            }
            if (!this.propertyInfo.equals("")) {
                output.writeString(4, this.propertyInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.channelId);
            }
            if (this.propertyId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.propertyId);
            }
            if (!this.propertyInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.propertyInfo);
            }
            return size;
        }

        @Override
        public UU_UpdateChannelPropertyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readUInt32();
                    break;
                }
                case 24: {
                    this.propertyId = input.readUInt32();
                    break;
                }
                case 34: {
                    this.propertyInfo = input.readString();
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

        public static UU_UpdateChannelPropertyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateChannelPropertyReq(), data);
        }

        public static UU_UpdateChannelPropertyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateChannelPropertyReq().mergeFrom(input);
        }
    }

    public static final class UU_UpdateChannelPropertyRsp extends ExtendableMessageNano<UU_UpdateChannelPropertyRsp> {
        private static volatile UU_UpdateChannelPropertyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UpdateChannelPropertyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateChannelPropertyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateChannelPropertyRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UpdateChannelPropertyRsp clear() {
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
        public UU_UpdateChannelPropertyRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_UpdateChannelPropertyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateChannelPropertyRsp(), data);
        }

        public static UU_UpdateChannelPropertyRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateChannelPropertyRsp().mergeFrom(input);
        }
    }

    public static final class UU_UpdateChannelStatusReq extends ExtendableMessageNano<UU_UpdateChannelStatusReq> {
        private static volatile UU_UpdateChannelStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public boolean status;

        public static UU_UpdateChannelStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateChannelStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateChannelStatusReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_UpdateChannelStatusReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.status = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.status) {
                output.writeBool(3, this.status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.status) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.status);
            }
            return size;
        }

        @Override
        public UU_UpdateChannelStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.status = input.readBool();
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

        public static UU_UpdateChannelStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateChannelStatusReq(), data);
        }

        public static UU_UpdateChannelStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateChannelStatusReq().mergeFrom(input);
        }
    }

    public static final class UU_UpdateChannelStatusRsp extends ExtendableMessageNano<UU_UpdateChannelStatusRsp> {
        private static volatile UU_UpdateChannelStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UpdateChannelStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateChannelStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateChannelStatusRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UpdateChannelStatusRsp clear() {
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
        public UU_UpdateChannelStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_UpdateChannelStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateChannelStatusRsp(), data);
        }

        public static UU_UpdateChannelStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateChannelStatusRsp().mergeFrom(input);
        }
    }

    public static final class UU_UpdateMyPlayMusicListRsp extends ExtendableMessageNano<UU_UpdateMyPlayMusicListRsp> {
        private static volatile UU_UpdateMyPlayMusicListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UpdateMyPlayMusicListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateMyPlayMusicListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateMyPlayMusicListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UpdateMyPlayMusicListRsp clear() {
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
        public UU_UpdateMyPlayMusicListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_UpdateMyPlayMusicListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateMyPlayMusicListRsp(), data);
        }

        public static UU_UpdateMyPlayMusicListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateMyPlayMusicListRsp().mergeFrom(input);
        }
    }

    public static final class UserCurrentChannel extends ExtendableMessageNano<UserCurrentChannel> {
        private static volatile UserCurrentChannel[] _emptyArray;
        public int uid;
        public int channelId;

        public static UserCurrentChannel[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserCurrentChannel[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UserCurrentChannel() {
            clear();
        }

        public UserCurrentChannel clear() {
            this.uid = 0;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            return size;
        }

        @Override
        public UserCurrentChannel mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.channelId = input.readInt32();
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

        public static UserCurrentChannel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserCurrentChannel(), data);
        }

        public static UserCurrentChannel parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserCurrentChannel().mergeFrom(input);
        }
    }

    public static final class UU_ChannelLockInfo extends ExtendableMessageNano<UU_ChannelLockInfo> {
        private static volatile UU_ChannelLockInfo[] _emptyArray;
        public String passwd;
        public int channelId;
        public boolean isLock;

        public static UU_ChannelLockInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelLockInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelLockInfo() {
            clear();
        }

        public UU_ChannelLockInfo clear() {
            this.channelId = 0;
            this.isLock = false;
            this.passwd = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.channelId != 0) {
                output.writeInt32(1, this.channelId);
            }
            if (this.isLock) {
                output.writeBool(2, this.isLock);
            }
            if (!this.passwd.equals("")) {
                output.writeString(3, this.passwd);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.passwd.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.passwd);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.channelId);
            }
            if (this.isLock) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.isLock);
            }
            return size;
        }

        @Override
        public UU_ChannelLockInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.channelId = input.readInt32();
                    break;
                }
                case 16: {
                    this.isLock = input.readBool();
                    break;
                }
                case 26: {
                    this.passwd = input.readString();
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

        public static UU_ChannelLockInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelLockInfo(), data);
        }

        public static UU_ChannelLockInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelLockInfo().mergeFrom(input);
        }
    }

    public static final class UU_UpdateMyPlayMusicListReq extends ExtendableMessageNano<UU_UpdateMyPlayMusicListReq> {
        private static volatile UU_UpdateMyPlayMusicListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] songIdList;

        public static UU_UpdateMyPlayMusicListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateMyPlayMusicListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateMyPlayMusicListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_UpdateMyPlayMusicListReq clear() {
            this.baseReq = null;
            this.songIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.songIdList != null && this.songIdList.length > 0) {
                for (int i = 0; i < this.songIdList.length; i++) {
                    output.writeInt32(2, this.songIdList[i]);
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
            if (this.songIdList != null && this.songIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.songIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.songIdList[i]);
                }
                size = size + dataSize + 1 * this.songIdList.length;
            }
            return size;
        }

        @Override
        public UU_UpdateMyPlayMusicListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.songIdList == null ? 0 : this.songIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.songIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.songIdList = newArray;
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
                    int i = this.songIdList == null ? 0 : this.songIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.songIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.songIdList = newArray;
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

        public static UU_UpdateMyPlayMusicListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateMyPlayMusicListReq(), data);
        }

        public static UU_UpdateMyPlayMusicListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateMyPlayMusicListReq().mergeFrom(input);
        }
    }


    public static final class UU_BatchGetMusicInfoReq extends ExtendableMessageNano<UU_BatchGetMusicInfoReq> {
        private static volatile UU_BatchGetMusicInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] songIdList;

        public static UU_BatchGetMusicInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetMusicInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetMusicInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetMusicInfoReq clear() {
            this.baseReq = null;
            this.songIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.songIdList != null && this.songIdList.length > 0) {
                for (int i = 0; i < this.songIdList.length; i++) {
                    output.writeInt32(2, this.songIdList[i]);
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
            if (this.songIdList != null && this.songIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.songIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.songIdList[i]);
                }
                size = size + dataSize + 1 * this.songIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetMusicInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.songIdList == null ? 0 : this.songIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.songIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.songIdList = newArray;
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
                    int i = this.songIdList == null ? 0 : this.songIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.songIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.songIdList = newArray;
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

        public static UU_BatchGetMusicInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetMusicInfoReq(), data);
        }

        public static UU_BatchGetMusicInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetMusicInfoReq().mergeFrom(input);
        }
    }


    public static final class UU_BatchGetMusicInfoRsp extends ExtendableMessageNano<UU_BatchGetMusicInfoRsp> {
        private static volatile UU_BatchGetMusicInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_MusicInfoV2[] infoList;

        public static UU_BatchGetMusicInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetMusicInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetMusicInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetMusicInfoRsp clear() {
            this.baseRsp = null;
            this.infoList = UU_MusicInfoV2.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_MusicInfoV2 element = this.infoList[i];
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
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_MusicInfoV2 element = this.infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetMusicInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.infoList == null ? 0 : this.infoList.length;
                    UU_MusicInfoV2[] values = new UU_MusicInfoV2[i + count];
                    if (i != 0) {
                        System.arraycopy(this.infoList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_MusicInfoV2();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_MusicInfoV2();
                    input.readMessage(values[i]);
                    this.infoList = values;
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

        public static UU_BatchGetMusicInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetMusicInfoRsp(), data);
        }

        public static UU_BatchGetMusicInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetMusicInfoRsp().mergeFrom(input);
        }
    }


    public static final class UU_UploadMusicDataReq extends ExtendableMessageNano<UU_UploadMusicDataReq> {
        private static volatile UU_UploadMusicDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public UU_MusicInfoV2 musicInfo;

        public static UU_UploadMusicDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UploadMusicDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UploadMusicDataReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_UploadMusicDataReq clear() {
            this.baseReq = null;
            this.musicInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.musicInfo != null) {
                output.writeMessage(2, this.musicInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.musicInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.musicInfo);
            }
            return size;
        }

        @Override
        public UU_UploadMusicDataReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.musicInfo == null) {
                        this.musicInfo = new UU_MusicInfoV2();
                    }
                    input.readMessage(this.musicInfo);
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

        public static UU_UploadMusicDataReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UploadMusicDataReq(), data);
        }

        public static UU_UploadMusicDataReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UploadMusicDataReq().mergeFrom(input);
        }
    }


    public static final class UU_UploadMusicDataRsp extends ExtendableMessageNano<UU_UploadMusicDataRsp> {
        private static volatile UU_UploadMusicDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int songId;

        public static UU_UploadMusicDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UploadMusicDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UploadMusicDataRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UploadMusicDataRsp clear() {
            this.baseRsp = null;
            this.songId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.songId != 0) {
                output.writeInt32(2, this.songId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.songId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.songId);
            }
            return size;
        }

        @Override
        public UU_UploadMusicDataRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.songId = input.readInt32();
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

        public static UU_UploadMusicDataRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UploadMusicDataRsp(), data);
        }

        public static UU_UploadMusicDataRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UploadMusicDataRsp().mergeFrom(input);
        }
    }

    public static final class UU_DelUserUploadMusicReq extends ExtendableMessageNano<UU_DelUserUploadMusicReq> {
        private static volatile UU_DelUserUploadMusicReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int songId;

        public static UU_DelUserUploadMusicReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DelUserUploadMusicReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DelUserUploadMusicReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_DelUserUploadMusicReq clear() {
            this.baseReq = null;
            this.songId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.songId != 0) {
                output.writeInt32(2, this.songId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.songId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.songId);
            }
            return size;
        }

        @Override
        public UU_DelUserUploadMusicReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.songId = input.readInt32();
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

        public static UU_DelUserUploadMusicReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DelUserUploadMusicReq(), data);
        }

        public static UU_DelUserUploadMusicReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_DelUserUploadMusicReq().mergeFrom(input);
        }
    }


    public static final class UU_DelUserUploadMusicRsp extends ExtendableMessageNano<UU_DelUserUploadMusicRsp> {
        private static volatile UU_DelUserUploadMusicRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_DelUserUploadMusicRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DelUserUploadMusicRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DelUserUploadMusicRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_DelUserUploadMusicRsp clear() {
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
        public UU_DelUserUploadMusicRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_DelUserUploadMusicRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DelUserUploadMusicRsp(), data);
        }

        public static UU_DelUserUploadMusicRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_DelUserUploadMusicRsp().mergeFrom(input);
        }
    }


    public static final class UU_CheckMusicBinFileExistsReq extends ExtendableMessageNano<UU_CheckMusicBinFileExistsReq> {
        private static volatile UU_CheckMusicBinFileExistsReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String[] md5List;

        public static UU_CheckMusicBinFileExistsReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckMusicBinFileExistsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckMusicBinFileExistsReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CheckMusicBinFileExistsReq clear() {
            this.baseReq = null;
            this.md5List = WireFormatNano.EMPTY_STRING_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.md5List != null && this.md5List.length > 0) {
                for (int i = 0; i < this.md5List.length; i++) {
                    String element = this.md5List[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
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
            if (this.md5List != null && this.md5List.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.md5List.length; i++) {
                    String element = this.md5List[i];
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
        public UU_CheckMusicBinFileExistsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.md5List == null ? 0 : this.md5List.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.md5List, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }
                    newArray[i] = input.readString();
                    this.md5List = newArray;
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

        public static UU_CheckMusicBinFileExistsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckMusicBinFileExistsReq(), data);
        }

        public static UU_CheckMusicBinFileExistsReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckMusicBinFileExistsReq().mergeFrom(input);
        }
    }


    public static final class UU_CheckMusicBinFileExistsRsp extends ExtendableMessageNano<UU_CheckMusicBinFileExistsRsp> {
        private static volatile UU_CheckMusicBinFileExistsRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String[] existsMd5List;

        public static UU_CheckMusicBinFileExistsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckMusicBinFileExistsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckMusicBinFileExistsRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CheckMusicBinFileExistsRsp clear() {
            this.baseRsp = null;
            this.existsMd5List = WireFormatNano.EMPTY_STRING_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.existsMd5List != null && this.existsMd5List.length > 0) {
                for (int i = 0; i < this.existsMd5List.length; i++) {
                    String element = this.existsMd5List[i];
                    if (element != null) {
                        output.writeString(2, element);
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
            if (this.existsMd5List != null && this.existsMd5List.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.existsMd5List.length; i++) {
                    String element = this.existsMd5List[i];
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
        public UU_CheckMusicBinFileExistsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.existsMd5List == null ? 0 : this.existsMd5List.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.existsMd5List, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }
                    newArray[i] = input.readString();
                    this.existsMd5List = newArray;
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

        public static UU_CheckMusicBinFileExistsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckMusicBinFileExistsRsp(), data);
        }

        public static UU_CheckMusicBinFileExistsRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckMusicBinFileExistsRsp().mergeFrom(input);
        }
    }
    public static final class UU_BatchGetProgrammeShowIdReq extends ExtendableMessageNano<UU_BatchGetProgrammeShowIdReq> {
        private static volatile UU_BatchGetProgrammeShowIdReq[] _emptyArray;
        public int programmeType;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_BatchGetProgrammeShowIdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetProgrammeShowIdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetProgrammeShowIdReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetProgrammeShowIdReq clear() {
            this.baseReq = null;
            this.programmeType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.programmeType != 0) {
                output.writeInt32(2, this.programmeType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.programmeType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.programmeType);
            }
            return size;
        }

        @Override
        public UU_BatchGetProgrammeShowIdReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.programmeType = input.readInt32();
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

        public static UU_BatchGetProgrammeShowIdReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetProgrammeShowIdReq(), data);
        }

        public static UU_BatchGetProgrammeShowIdReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetProgrammeShowIdReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetProgrammeShowIdRsp extends ExtendableMessageNano<UU_BatchGetProgrammeShowIdRsp> {
        private static volatile UU_BatchGetProgrammeShowIdRsp[] _emptyArray;
        public int[] programmeIdList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_BatchGetProgrammeShowIdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetProgrammeShowIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetProgrammeShowIdRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetProgrammeShowIdRsp clear() {
            this.baseRsp = null;
            this.programmeIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.programmeIdList != null && this.programmeIdList.length > 0) {
                for (int i = 0; i < this.programmeIdList.length; i++) {
                    output.writeInt32(2, this.programmeIdList[i]);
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
            if (this.programmeIdList != null && this.programmeIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.programmeIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.programmeIdList[i]);
                }
                size = size + dataSize + 1 * this.programmeIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetProgrammeShowIdRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.programmeIdList == null ? 0 : this.programmeIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.programmeIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.programmeIdList = newArray;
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
                    int i = this.programmeIdList == null ? 0 : this.programmeIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.programmeIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.programmeIdList = newArray;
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

        public static UU_BatchGetProgrammeShowIdRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetProgrammeShowIdRsp(), data);
        }

        public static UU_BatchGetProgrammeShowIdRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetProgrammeShowIdRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetOrderProgrammeReq extends ExtendableMessageNano<UU_BatchGetOrderProgrammeReq> {
        private static volatile UU_BatchGetOrderProgrammeReq[] _emptyArray;
        public int[] programmeIdList;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_BatchGetOrderProgrammeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetOrderProgrammeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetOrderProgrammeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetOrderProgrammeReq clear() {
            this.baseReq = null;
            this.programmeIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.programmeIdList != null && this.programmeIdList.length > 0) {
                for (int i = 0; i < this.programmeIdList.length; i++) {
                    output.writeInt32(2, this.programmeIdList[i]);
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
            if (this.programmeIdList != null && this.programmeIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.programmeIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.programmeIdList[i]);
                }
                size = size + dataSize + 1 * this.programmeIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetOrderProgrammeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.programmeIdList == null ? 0 : this.programmeIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.programmeIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.programmeIdList = newArray;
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
                    int i = this.programmeIdList == null ? 0 : this.programmeIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.programmeIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.programmeIdList = newArray;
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

        public static UU_BatchGetOrderProgrammeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetOrderProgrammeReq(), data);
        }

        public static UU_BatchGetOrderProgrammeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetOrderProgrammeReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetOrderProgrammeRsp extends ExtendableMessageNano<UU_BatchGetOrderProgrammeRsp> {
        private static volatile UU_BatchGetOrderProgrammeRsp[] _emptyArray;
        public int[] programmeIdList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_BatchGetOrderProgrammeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetOrderProgrammeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetOrderProgrammeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetOrderProgrammeRsp clear() {
            this.baseRsp = null;
            this.programmeIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.programmeIdList != null && this.programmeIdList.length > 0) {
                for (int i = 0; i < this.programmeIdList.length; i++) {
                    output.writeInt32(2, this.programmeIdList[i]);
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
            if (this.programmeIdList != null && this.programmeIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.programmeIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.programmeIdList[i]);
                }
                size = size + dataSize + 1 * this.programmeIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetOrderProgrammeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.programmeIdList == null ? 0 : this.programmeIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.programmeIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.programmeIdList = newArray;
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
                    int i = this.programmeIdList == null ? 0 : this.programmeIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.programmeIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.programmeIdList = newArray;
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

        public static UU_BatchGetOrderProgrammeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetOrderProgrammeRsp(), data);
        }

        public static UU_BatchGetOrderProgrammeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetOrderProgrammeRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetProgrammeShowInfoReq extends ExtendableMessageNano<UU_BatchGetProgrammeShowInfoReq> {
        private static volatile UU_BatchGetProgrammeShowInfoReq[] _emptyArray;
        public int[] programmeIdList;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_BatchGetProgrammeShowInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetProgrammeShowInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetProgrammeShowInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetProgrammeShowInfoReq clear() {
            this.baseReq = null;
            this.programmeIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.programmeIdList != null && this.programmeIdList.length > 0) {
                for (int i = 0; i < this.programmeIdList.length; i++) {
                    output.writeInt32(2, this.programmeIdList[i]);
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
            if (this.programmeIdList != null && this.programmeIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.programmeIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.programmeIdList[i]);
                }
                size = size + dataSize + 1 * this.programmeIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetProgrammeShowInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.programmeIdList == null ? 0 : this.programmeIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.programmeIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.programmeIdList = newArray;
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
                    int i = this.programmeIdList == null ? 0 : this.programmeIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.programmeIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.programmeIdList = newArray;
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

        public static UU_BatchGetProgrammeShowInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetProgrammeShowInfoReq(), data);
        }

        public static UU_BatchGetProgrammeShowInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetProgrammeShowInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetProgrammeShowInfoRsp extends ExtendableMessageNano<UU_BatchGetProgrammeShowInfoRsp> {
        private static volatile UU_BatchGetProgrammeShowInfoRsp[] _emptyArray;
        public UuCommon.UU_ProgrammeShowInfo[] infoList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_BatchGetProgrammeShowInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetProgrammeShowInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetProgrammeShowInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetProgrammeShowInfoRsp clear() {
            this.baseRsp = null;
            this.infoList = UuCommon.UU_ProgrammeShowInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UuCommon.UU_ProgrammeShowInfo element = this.infoList[i];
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
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UuCommon.UU_ProgrammeShowInfo element = this.infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetProgrammeShowInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.infoList == null ? 0 : this.infoList.length;
                    UuCommon.UU_ProgrammeShowInfo[] newArray = new UuCommon.UU_ProgrammeShowInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.infoList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UuCommon.UU_ProgrammeShowInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UuCommon.UU_ProgrammeShowInfo();
                    input.readMessage(newArray[i]);
                    this.infoList = newArray;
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

        public static UU_BatchGetProgrammeShowInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetProgrammeShowInfoRsp(), data);
        }

        public static UU_BatchGetProgrammeShowInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetProgrammeShowInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_HotChannelRecommendInfo extends ExtendableMessageNano<UU_HotChannelRecommendInfo> {
        private static volatile UU_HotChannelRecommendInfo[] _emptyArray;
        public String hotDesc;
        public int startTime;
        public int channelId;

        public static UU_HotChannelRecommendInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_HotChannelRecommendInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_HotChannelRecommendInfo() {
            clear();
        }

        public UU_HotChannelRecommendInfo clear() {
            this.channelId = 0;
            this.startTime = 0;
            this.hotDesc = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.channelId != 0) {
                output.writeInt32(1, this.channelId);
            }
            if (this.startTime != 0) {
                output.writeInt32(2, this.startTime);
            }
            if (!this.hotDesc.equals("")) {
                output.writeString(3, this.hotDesc);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.channelId);
            }
            if (this.startTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.startTime);
            }
            if (!this.hotDesc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.hotDesc);
            }
            return size;
        }

        @Override
        public UU_HotChannelRecommendInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.channelId = input.readInt32();
                    break;
                }
                case 16: {
                    this.startTime = input.readInt32();
                    break;
                }
                case 26: {
                    this.hotDesc = input.readString();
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

        public static UU_HotChannelRecommendInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_HotChannelRecommendInfo(), data);
        }

        public static UU_HotChannelRecommendInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_HotChannelRecommendInfo().mergeFrom(input);
        }
    }

    public static final class UU_GetHotChannelRecommendListReq extends ExtendableMessageNano<UU_GetHotChannelRecommendListReq> {
        private static volatile UU_GetHotChannelRecommendListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetHotChannelRecommendListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetHotChannelRecommendListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetHotChannelRecommendListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetHotChannelRecommendListReq clear() {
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
        public UU_GetHotChannelRecommendListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetHotChannelRecommendListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetHotChannelRecommendListReq(), data);
        }

        public static UU_GetHotChannelRecommendListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetHotChannelRecommendListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetHotChannelRecommendListRsp extends ExtendableMessageNano<UU_GetHotChannelRecommendListRsp> {
        private static volatile UU_GetHotChannelRecommendListRsp[] _emptyArray;
        public UU_HotChannelRecommendInfo[] infoList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetHotChannelRecommendListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetHotChannelRecommendListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetHotChannelRecommendListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetHotChannelRecommendListRsp clear() {
            this.baseRsp = null;
            this.infoList = UU_HotChannelRecommendInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_HotChannelRecommendInfo element = this.infoList[i];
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
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_HotChannelRecommendInfo element = this.infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetHotChannelRecommendListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.infoList == null ? 0 : this.infoList.length;
                    UU_HotChannelRecommendInfo[] newArray = new UU_HotChannelRecommendInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.infoList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_HotChannelRecommendInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_HotChannelRecommendInfo();
                    input.readMessage(newArray[i]);
                    this.infoList = newArray;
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

        public static UU_GetHotChannelRecommendListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetHotChannelRecommendListRsp(), data);
        }

        public static UU_GetHotChannelRecommendListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetHotChannelRecommendListRsp().mergeFrom(input);
        }
    }

    public static final class UU_CircleChannelInfo extends ExtendableMessageNano<UU_CircleChannelInfo> {
        private static volatile UU_CircleChannelInfo[] _emptyArray;
        public int channelId;
        public int circleId;

        public static UU_CircleChannelInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CircleChannelInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CircleChannelInfo() {
            clear();
        }

        public UU_CircleChannelInfo clear() {
            this.circleId = 0;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.circleId != 0) {
                output.writeInt32(1, this.circleId);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.circleId);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            return size;
        }

        @Override
        public UU_CircleChannelInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.circleId = input.readInt32();
                    break;
                }
                case 16: {
                    this.channelId = input.readInt32();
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

        public static UU_CircleChannelInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CircleChannelInfo(), data);
        }

        public static UU_CircleChannelInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CircleChannelInfo().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetCircleChannelIdListReq extends ExtendableMessageNano<UU_BatchGetCircleChannelIdListReq> {
        private static volatile UU_BatchGetCircleChannelIdListReq[] _emptyArray;
        public int[] circleIdList;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_BatchGetCircleChannelIdListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetCircleChannelIdListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetCircleChannelIdListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetCircleChannelIdListReq clear() {
            this.baseReq = null;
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
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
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
        public UU_BatchGetCircleChannelIdListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_BatchGetCircleChannelIdListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetCircleChannelIdListReq(), data);
        }

        public static UU_BatchGetCircleChannelIdListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetCircleChannelIdListReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetCircleChannelIdListRsp extends ExtendableMessageNano<UU_BatchGetCircleChannelIdListRsp> {
        private static volatile UU_BatchGetCircleChannelIdListRsp[] _emptyArray;
        public UU_CircleChannelInfo[] infoList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_BatchGetCircleChannelIdListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetCircleChannelIdListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetCircleChannelIdListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetCircleChannelIdListRsp clear() {
            this.baseRsp = null;
            this.infoList = UU_CircleChannelInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_CircleChannelInfo element = this.infoList[i];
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
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_CircleChannelInfo element = this.infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetCircleChannelIdListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.infoList == null ? 0 : this.infoList.length;
                    UU_CircleChannelInfo[] newArray = new UU_CircleChannelInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.infoList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_CircleChannelInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_CircleChannelInfo();
                    input.readMessage(newArray[i]);
                    this.infoList = newArray;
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

        public static UU_BatchGetCircleChannelIdListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetCircleChannelIdListRsp(), data);
        }

        public static UU_BatchGetCircleChannelIdListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetCircleChannelIdListRsp().mergeFrom(input);
        }
    }

}
