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
 * Protocol buffer nano messages for the account, user profile, relation and label requests, responses and their nested
 * records. Zero scalars, empty strings, null sub-messages and empty arrays are left off the wire;
 * writeTo and computeSerializedSize list the same fields under the same checks, and mergeFrom adds
 * to what the object already holds.
 */
public interface UuAccount {
    public static final class ExpInfo extends ExtendableMessageNano<ExpInfo> {
        private static volatile ExpInfo[] _emptyArray;
        public int uid;
        public int exp;
        public int level;

        public static ExpInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ExpInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ExpInfo() {
            clear();
        }

        public ExpInfo clear() {
            this.uid = 0;
            this.exp = 0;
            this.level = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (this.exp != 0) {
                output.writeInt32(2, this.exp);
            }
            if (this.level != 0) {
                output.writeInt32(3, this.level);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (this.exp != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.exp);
            }
            if (this.level != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.level);
            }
            return size;
        }

        @Override
        public ExpInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.exp = input.readInt32();
                    break;
                }
                case 24: {
                    this.level = input.readInt32();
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

        public static ExpInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExpInfo(), data);
        }

        public static ExpInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ExpInfo().mergeFrom(input);
        }
    }

    public static final class UU_ActivateDeviceAgainReq extends ExtendableMessageNano<UU_ActivateDeviceAgainReq> {
        private static volatile UU_ActivateDeviceAgainReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UuCommon.UU_PlatformInfo platformInfo;
        public String packetId;
        public long clientEventTime;

        public static UU_ActivateDeviceAgainReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ActivateDeviceAgainReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ActivateDeviceAgainReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UuCommon.UU_PlatformInfo getPlatformInfo() {
            return this.platformInfo == null ? new UuCommon.UU_PlatformInfo() : this.platformInfo;
        }

        public void setPlatformInfo(UuCommon.UU_PlatformInfo platformInfo) {
            this.platformInfo = platformInfo;
        }

        public UU_ActivateDeviceAgainReq clear() {
            this.baseReq = null;
            this.platformInfo = null;
            this.packetId = "";
            this.clientEventTime = 0L;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.platformInfo != null) {
                output.writeMessage(2, this.platformInfo);
            }
            if (!this.packetId.equals("")) {
                output.writeString(3, this.packetId);
            }
            if (this.clientEventTime != 0L) {
                output.writeInt64(4, this.clientEventTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.platformInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.platformInfo);
            }
            if (!this.packetId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.packetId);
            }
            if (this.clientEventTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.clientEventTime);
            }
            return size;
        }

        @Override
        public UU_ActivateDeviceAgainReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.platformInfo == null) {
                        this.platformInfo = new UuCommon.UU_PlatformInfo();
                    }
                    input.readMessage(this.platformInfo);
                    break;
                }
                case 26: {
                    this.packetId = input.readString();
                    break;
                }
                case 32: {
                    this.clientEventTime = input.readInt64();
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

        public static UU_ActivateDeviceAgainReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ActivateDeviceAgainReq(), data);
        }

        public static UU_ActivateDeviceAgainReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ActivateDeviceAgainReq().mergeFrom(input);
        }
    }

    public static final class UU_ActivateDeviceAgainRsp extends ExtendableMessageNano<UU_ActivateDeviceAgainRsp> {
        private static volatile UU_ActivateDeviceAgainRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ActivateDeviceAgainRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ActivateDeviceAgainRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ActivateDeviceAgainRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ActivateDeviceAgainRsp clear() {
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
        public UU_ActivateDeviceAgainRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_ActivateDeviceAgainRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ActivateDeviceAgainRsp(), data);
        }

        public static UU_ActivateDeviceAgainRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ActivateDeviceAgainRsp().mergeFrom(input);
        }
    }

    public static final class UU_AfterLoginGetPhoneReq extends ExtendableMessageNano<UU_AfterLoginGetPhoneReq> {
        private static volatile UU_AfterLoginGetPhoneReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String token;
        public String bundleId;

        public static UU_AfterLoginGetPhoneReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AfterLoginGetPhoneReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_AfterLoginGetPhoneReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_AfterLoginGetPhoneReq clear() {
            this.baseReq = null;
            this.token = "";
            this.bundleId = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.token.equals("")) {
                output.writeString(2, this.token);
            }
            if (!this.bundleId.equals("")) {
                output.writeString(3, this.bundleId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.token);
            }
            if (!this.bundleId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.bundleId);
            }
            return size;
        }

        @Override
        public UU_AfterLoginGetPhoneReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.token = input.readString();
                    break;
                }
                case 26: {
                    this.bundleId = input.readString();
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

        public static UU_AfterLoginGetPhoneReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AfterLoginGetPhoneReq(), data);
        }

        public static UU_AfterLoginGetPhoneReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AfterLoginGetPhoneReq().mergeFrom(input);
        }
    }

    public static final class UU_AfterLoginGetPhoneRsp extends ExtendableMessageNano<UU_AfterLoginGetPhoneRsp> {
        private static volatile UU_AfterLoginGetPhoneRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String phone;
        public String randToken;

        public static UU_AfterLoginGetPhoneRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AfterLoginGetPhoneRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_AfterLoginGetPhoneRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_AfterLoginGetPhoneRsp clear() {
            this.baseRsp = null;
            this.phone = "";
            this.randToken = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!this.phone.equals("")) {
                output.writeString(2, this.phone);
            }
            if (!this.randToken.equals("")) {
                output.writeString(3, this.randToken);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (!this.phone.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.phone);
            }
            if (!this.randToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.randToken);
            }
            return size;
        }

        @Override
        public UU_AfterLoginGetPhoneRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.phone = input.readString();
                    break;
                }
                case 26: {
                    this.randToken = input.readString();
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

        public static UU_AfterLoginGetPhoneRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AfterLoginGetPhoneRsp(), data);
        }

        public static UU_AfterLoginGetPhoneRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AfterLoginGetPhoneRsp().mergeFrom(input);
        }
    }

    public static final class UU_AnswerTopGuideEmployReq extends ExtendableMessageNano<UU_AnswerTopGuideEmployReq> {
        private static volatile UU_AnswerTopGuideEmployReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int replyType;
        public int topGuideImId;

        public static UU_AnswerTopGuideEmployReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AnswerTopGuideEmployReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_AnswerTopGuideEmployReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_AnswerTopGuideEmployReq clear() {
            this.baseReq = null;
            this.replyType = 0;
            this.topGuideImId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.replyType != 0) {
                output.writeInt32(2, this.replyType);
            }
            if (this.topGuideImId != 0) {
                output.writeInt32(3, this.topGuideImId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.replyType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.replyType);
            }
            if (this.topGuideImId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.topGuideImId);
            }
            return size;
        }

        @Override
        public UU_AnswerTopGuideEmployReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.replyType = input.readInt32();
                    break;
                }
                case 24: {
                    this.topGuideImId = input.readInt32();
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

        public static UU_AnswerTopGuideEmployReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AnswerTopGuideEmployReq(), data);
        }

        public static UU_AnswerTopGuideEmployReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AnswerTopGuideEmployReq().mergeFrom(input);
        }
    }

    public static final class UU_AnswerTopGuideEmployRsp extends ExtendableMessageNano<UU_AnswerTopGuideEmployRsp> {
        private static volatile UU_AnswerTopGuideEmployRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_AnswerTopGuideEmployRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AnswerTopGuideEmployRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_AnswerTopGuideEmployRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_AnswerTopGuideEmployRsp clear() {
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
        public UU_AnswerTopGuideEmployRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_AnswerTopGuideEmployRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AnswerTopGuideEmployRsp(), data);
        }

        public static UU_AnswerTopGuideEmployRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AnswerTopGuideEmployRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetRandomUserNickNameReq extends ExtendableMessageNano<UU_BatchGetRandomUserNickNameReq> {
        private static volatile UU_BatchGetRandomUserNickNameReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int count;

        public static UU_BatchGetRandomUserNickNameReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRandomUserNickNameReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetRandomUserNickNameReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetRandomUserNickNameReq clear() {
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
        public UU_BatchGetRandomUserNickNameReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_BatchGetRandomUserNickNameReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRandomUserNickNameReq(), data);
        }

        public static UU_BatchGetRandomUserNickNameReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRandomUserNickNameReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetRandomUserNickNameRsp extends ExtendableMessageNano<UU_BatchGetRandomUserNickNameRsp> {
        private static volatile UU_BatchGetRandomUserNickNameRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_BatchGetRandomUserNickNameRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRandomUserNickNameRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetRandomUserNickNameRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetRandomUserNickNameRsp clear() {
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
        public UU_BatchGetRandomUserNickNameRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_BatchGetRandomUserNickNameRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRandomUserNickNameRsp(), data);
        }

        public static UU_BatchGetRandomUserNickNameRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRandomUserNickNameRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetUserInfoByUidReq extends ExtendableMessageNano<UU_BatchGetUserInfoByUidReq> {
        private static volatile UU_BatchGetUserInfoByUidReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] uidList;

        public static UU_BatchGetUserInfoByUidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserInfoByUidReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserInfoByUidReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetUserInfoByUidReq clear() {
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
                size += dataSize + 1 * this.uidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetUserInfoByUidReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 18: {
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

        public static UU_BatchGetUserInfoByUidReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserInfoByUidReq(), data);
        }

        public static UU_BatchGetUserInfoByUidReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserInfoByUidReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetUserInfoByUidRsp extends ExtendableMessageNano<UU_BatchGetUserInfoByUidRsp> {
        private static volatile UU_BatchGetUserInfoByUidRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_UserLiteInfo[] userLiteInfoList;

        public static UU_BatchGetUserInfoByUidRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserInfoByUidRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserInfoByUidRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetUserInfoByUidRsp clear() {
            this.baseRsp = null;
            this.userLiteInfoList = UuCommon.UU_UserLiteInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.userLiteInfoList != null && this.userLiteInfoList.length > 0) {
                for (int i = 0; i < this.userLiteInfoList.length; i++) {
                    UuCommon.UU_UserLiteInfo element = this.userLiteInfoList[i];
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
            if (this.userLiteInfoList != null && this.userLiteInfoList.length > 0) {
                for (int i = 0; i < this.userLiteInfoList.length; i++) {
                    UuCommon.UU_UserLiteInfo element = this.userLiteInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetUserInfoByUidRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 34: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = this.userLiteInfoList == null ? 0 : this.userLiteInfoList.length;
                    UuCommon.UU_UserLiteInfo[] values = new UuCommon.UU_UserLiteInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.userLiteInfoList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_UserLiteInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_UserLiteInfo();
                    input.readMessage(values[i]);
                    this.userLiteInfoList = values;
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

        public static UU_BatchGetUserInfoByUidRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserInfoByUidRsp(), data);
        }

        public static UU_BatchGetUserInfoByUidRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserInfoByUidRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetUserInfoByUidV2Req extends ExtendableMessageNano<UU_BatchGetUserInfoByUidV2Req> {
        private static volatile UU_BatchGetUserInfoByUidV2Req[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] uidList;

        public static UU_BatchGetUserInfoByUidV2Req[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserInfoByUidV2Req[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserInfoByUidV2Req() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetUserInfoByUidV2Req clear() {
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
                size += dataSize + 1 * this.uidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetUserInfoByUidV2Req mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 18: {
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

        public static UU_BatchGetUserInfoByUidV2Req parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserInfoByUidV2Req(), data);
        }

        public static UU_BatchGetUserInfoByUidV2Req parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserInfoByUidV2Req().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetUserInfoByUidV2Rsp extends ExtendableMessageNano<UU_BatchGetUserInfoByUidV2Rsp> {
        private static volatile UU_BatchGetUserInfoByUidV2Rsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_UserLiteInfoV2[] userLiteInfoList;

        public static UU_BatchGetUserInfoByUidV2Rsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserInfoByUidV2Rsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserInfoByUidV2Rsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetUserInfoByUidV2Rsp clear() {
            this.baseRsp = null;
            this.userLiteInfoList = UuCommon.UU_UserLiteInfoV2.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.userLiteInfoList != null && this.userLiteInfoList.length > 0) {
                for (int i = 0; i < this.userLiteInfoList.length; i++) {
                    UuCommon.UU_UserLiteInfoV2 element = this.userLiteInfoList[i];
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
            if (this.userLiteInfoList != null && this.userLiteInfoList.length > 0) {
                for (int i = 0; i < this.userLiteInfoList.length; i++) {
                    UuCommon.UU_UserLiteInfoV2 element = this.userLiteInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetUserInfoByUidV2Rsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 26: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.userLiteInfoList == null ? 0 : this.userLiteInfoList.length;
                    UuCommon.UU_UserLiteInfoV2[] values = new UuCommon.UU_UserLiteInfoV2[i + count];
                    if (i != 0) {
                        System.arraycopy(this.userLiteInfoList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_UserLiteInfoV2();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_UserLiteInfoV2();
                    input.readMessage(values[i]);
                    this.userLiteInfoList = values;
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

        public static UU_BatchGetUserInfoByUidV2Rsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserInfoByUidV2Rsp(), data);
        }

        public static UU_BatchGetUserInfoByUidV2Rsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserInfoByUidV2Rsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetUserOnlineStatusReq extends ExtendableMessageNano<UU_BatchGetUserOnlineStatusReq> {
        private static volatile UU_BatchGetUserOnlineStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] uidList;

        public static UU_BatchGetUserOnlineStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserOnlineStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserOnlineStatusReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetUserOnlineStatusReq clear() {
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
                size += dataSize + 1 * this.uidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetUserOnlineStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 18: {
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

        public static UU_BatchGetUserOnlineStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserOnlineStatusReq(), data);
        }

        public static UU_BatchGetUserOnlineStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserOnlineStatusReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetUserOnlineStatusReturnInfo extends ExtendableMessageNano<UU_BatchGetUserOnlineStatusReturnInfo> {
        private static volatile UU_BatchGetUserOnlineStatusReturnInfo[] _emptyArray;
        public int key;
        public int value;

        public static UU_BatchGetUserOnlineStatusReturnInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserOnlineStatusReturnInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserOnlineStatusReturnInfo() {
            clear();
        }

        public UU_BatchGetUserOnlineStatusReturnInfo clear() {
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
        public UU_BatchGetUserOnlineStatusReturnInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_BatchGetUserOnlineStatusReturnInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserOnlineStatusReturnInfo(), data);
        }

        public static UU_BatchGetUserOnlineStatusReturnInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserOnlineStatusReturnInfo().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetUserOnlineStatusRsp extends ExtendableMessageNano<UU_BatchGetUserOnlineStatusRsp> {
        private static volatile UU_BatchGetUserOnlineStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_UserOnlineInfo[] userOnlineInfoList;
        public UU_BatchGetUserOnlineStatusReturnInfo[] returns;

        public static UU_BatchGetUserOnlineStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserOnlineStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserOnlineStatusRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetUserOnlineStatusRsp clear() {
            this.baseRsp = null;
            this.userOnlineInfoList = UU_UserOnlineInfo.emptyArray();
            this.returns = UU_BatchGetUserOnlineStatusReturnInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.userOnlineInfoList != null && this.userOnlineInfoList.length > 0) {
                for (int i = 0; i < this.userOnlineInfoList.length; i++) {
                    UU_UserOnlineInfo element = this.userOnlineInfoList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.returns != null && this.returns.length > 0) {
                for (int i = 0; i < this.returns.length; i++) {
                    UU_BatchGetUserOnlineStatusReturnInfo element = this.returns[i];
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
            if (this.userOnlineInfoList != null && this.userOnlineInfoList.length > 0) {
                for (int i = 0; i < this.userOnlineInfoList.length; i++) {
                    UU_UserOnlineInfo element = this.userOnlineInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.returns != null && this.returns.length > 0) {
                for (int i = 0; i < this.returns.length; i++) {
                    UU_BatchGetUserOnlineStatusReturnInfo element = this.returns[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetUserOnlineStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.userOnlineInfoList == null ? 0 : this.userOnlineInfoList.length;
                    UU_UserOnlineInfo[] values = new UU_UserOnlineInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.userOnlineInfoList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_UserOnlineInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_UserOnlineInfo();
                    input.readMessage(values[i]);
                    this.userOnlineInfoList = values;
                    break;
                }
                case 26: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.returns == null ? 0 : this.returns.length;
                    UU_BatchGetUserOnlineStatusReturnInfo[] newArray = new UU_BatchGetUserOnlineStatusReturnInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.returns, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_BatchGetUserOnlineStatusReturnInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_BatchGetUserOnlineStatusReturnInfo();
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

        public static UU_BatchGetUserOnlineStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserOnlineStatusRsp(), data);
        }

        public static UU_BatchGetUserOnlineStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserOnlineStatusRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetUserPersonalLabelReq extends ExtendableMessageNano<UU_BatchGetUserPersonalLabelReq> {
        private static volatile UU_BatchGetUserPersonalLabelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] uidList;

        public static UU_BatchGetUserPersonalLabelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserPersonalLabelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserPersonalLabelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetUserPersonalLabelReq clear() {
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
                size += dataSize + 1 * this.uidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetUserPersonalLabelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 18: {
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

        public static UU_BatchGetUserPersonalLabelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserPersonalLabelReq(), data);
        }

        public static UU_BatchGetUserPersonalLabelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserPersonalLabelReq().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetUserPersonalLabelRsp extends ExtendableMessageNano<UU_BatchGetUserPersonalLabelRsp> {
        private static volatile UU_BatchGetUserPersonalLabelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_PersonalLabelIdList[] userLabelIdList;

        public static UU_BatchGetUserPersonalLabelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserPersonalLabelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserPersonalLabelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetUserPersonalLabelRsp clear() {
            this.baseRsp = null;
            this.userLabelIdList = UU_PersonalLabelIdList.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.userLabelIdList != null && this.userLabelIdList.length > 0) {
                for (int i = 0; i < this.userLabelIdList.length; i++) {
                    UU_PersonalLabelIdList element = this.userLabelIdList[i];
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
            if (this.userLabelIdList != null && this.userLabelIdList.length > 0) {
                for (int i = 0; i < this.userLabelIdList.length; i++) {
                    UU_PersonalLabelIdList element = this.userLabelIdList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetUserPersonalLabelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.userLabelIdList == null ? 0 : this.userLabelIdList.length;
                    UU_PersonalLabelIdList[] values = new UU_PersonalLabelIdList[i + count];
                    if (i != 0) {
                        System.arraycopy(this.userLabelIdList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_PersonalLabelIdList();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_PersonalLabelIdList();
                    input.readMessage(values[i]);
                    this.userLabelIdList = values;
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

        public static UU_BatchGetUserPersonalLabelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserPersonalLabelRsp(), data);
        }

        public static UU_BatchGetUserPersonalLabelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserPersonalLabelRsp().mergeFrom(input);
        }
    }

    public static final class UU_BindPhoneReq extends ExtendableMessageNano<UU_BindPhoneReq> {
        private static volatile UU_BindPhoneReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String wxEncryptedData;
        public String wxIv;
        public String newCode;

        public static UU_BindPhoneReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BindPhoneReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BindPhoneReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BindPhoneReq clear() {
            this.baseReq = null;
            this.wxEncryptedData = "";
            this.wxIv = "";
            this.newCode = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.wxEncryptedData.equals("")) {
                output.writeString(2, this.wxEncryptedData);
            }
            if (!this.wxIv.equals("")) {
                output.writeString(3, this.wxIv);
            }
            if (!this.newCode.equals("")) {
                output.writeString(4, this.newCode);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.wxEncryptedData.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.wxEncryptedData);
            }
            if (!this.wxIv.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.wxIv);
            }
            if (!this.newCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.newCode);
            }
            return size;
        }

        @Override
        public UU_BindPhoneReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.wxEncryptedData = input.readString();
                    break;
                }
                case 26: {
                    this.wxIv = input.readString();
                    break;
                }
                case 34: {
                    this.newCode = input.readString();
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

        public static UU_BindPhoneReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BindPhoneReq(), data);
        }

        public static UU_BindPhoneReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BindPhoneReq().mergeFrom(input);
        }
    }

    public static final class UU_BindPhoneRsp extends ExtendableMessageNano<UU_BindPhoneRsp> {
        private static volatile UU_BindPhoneRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_BindPhoneRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BindPhoneRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BindPhoneRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BindPhoneRsp clear() {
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
        public UU_BindPhoneRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_BindPhoneRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BindPhoneRsp(), data);
        }

        public static UU_BindPhoneRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BindPhoneRsp().mergeFrom(input);
        }
    }

    public static final class UU_BindUserInfoReq extends ExtendableMessageNano<UU_BindUserInfoReq> {
        private static volatile UU_BindUserInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int infoType;
        public String value;
        public String checkCode;
        private UuCommon.UU_PlatformInfo platfromInfo;
        public String pwd;
        public boolean onlyCheck;
        public boolean isPhoneOneKey;
        public String onekeyRandToken;
        public String bundleId;
        public int appId;
        public String identifyToken;

        public static UU_BindUserInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BindUserInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BindUserInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UuCommon.UU_PlatformInfo getPlatfromInfo() {
            return this.platfromInfo == null ? new UuCommon.UU_PlatformInfo() : this.platfromInfo;
        }

        public void setPlatfromInfo(UuCommon.UU_PlatformInfo platfromInfo) {
            this.platfromInfo = platfromInfo;
        }

        public UU_BindUserInfoReq clear() {
            this.baseReq = null;
            this.infoType = 0;
            this.value = "";
            this.checkCode = "";
            this.platfromInfo = null;
            this.pwd = "";
            this.onlyCheck = false;
            this.isPhoneOneKey = false;
            this.onekeyRandToken = "";
            this.bundleId = "";
            this.appId = 0;
            this.identifyToken = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.infoType != 0) {
                output.writeInt32(2, this.infoType);
            }
            if (!this.value.equals("")) {
                output.writeString(3, this.value);
            }
            if (!this.checkCode.equals("")) {
                output.writeString(4, this.checkCode);
            }
            if (this.platfromInfo != null) {
                output.writeMessage(5, this.platfromInfo);
            }
            if (!this.pwd.equals("")) {
                output.writeString(6, this.pwd);
            }
            if (this.onlyCheck) {
                output.writeBool(7, this.onlyCheck);
            }
            if (this.isPhoneOneKey) {
                output.writeBool(8, this.isPhoneOneKey);
            }
            if (!this.onekeyRandToken.equals("")) {
                output.writeString(9, this.onekeyRandToken);
            }
            if (!this.bundleId.equals("")) {
                output.writeString(10, this.bundleId);
            }
            if (this.appId != 0) {
                output.writeInt32(11, this.appId);
            }
            if (!this.identifyToken.equals("")) {
                output.writeString(12, this.identifyToken);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.infoType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.infoType);
            }
            if (!this.value.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.value);
            }
            if (!this.checkCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.checkCode);
            }
            if (this.platfromInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.platfromInfo);
            }
            if (!this.pwd.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.pwd);
            }
            if (this.onlyCheck) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, this.onlyCheck);
            }
            if (this.isPhoneOneKey) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, this.isPhoneOneKey);
            }
            if (!this.onekeyRandToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.onekeyRandToken);
            }
            if (!this.bundleId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.bundleId);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.appId);
            }
            if (!this.identifyToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, this.identifyToken);
            }
            return size;
        }

        @Override
        public UU_BindUserInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.infoType = input.readInt32();
                    break;
                }
                case 26: {
                    this.value = input.readString();
                    break;
                }
                case 34: {
                    this.checkCode = input.readString();
                    break;
                }
                case 42: {
                    if (this.platfromInfo == null) {
                        this.platfromInfo = new UuCommon.UU_PlatformInfo();
                    }
                    input.readMessage(this.platfromInfo);
                    break;
                }
                case 50: {
                    this.pwd = input.readString();
                    break;
                }
                case 56: {
                    this.onlyCheck = input.readBool();
                    break;
                }
                case 64: {
                    this.isPhoneOneKey = input.readBool();
                    break;
                }
                case 74: {
                    this.onekeyRandToken = input.readString();
                    break;
                }
                case 82: {
                    this.bundleId = input.readString();
                    break;
                }
                case 88: {
                    this.appId = input.readInt32();
                    break;
                }
                case 98: {
                    this.identifyToken = input.readString();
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

        public static UU_BindUserInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BindUserInfoReq(), data);
        }

        public static UU_BindUserInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BindUserInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_BindUserInfoRsp extends ExtendableMessageNano<UU_BindUserInfoRsp> {
        private static volatile UU_BindUserInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_BindUserInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BindUserInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BindUserInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BindUserInfoRsp clear() {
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
        public UU_BindUserInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_BindUserInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BindUserInfoRsp(), data);
        }

        public static UU_BindUserInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BindUserInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_BuyShortImIdReq extends ExtendableMessageNano<UU_BuyShortImIdReq> {
        private static volatile UU_BuyShortImIdReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int imId;
        public int timeType;

        public static UU_BuyShortImIdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyShortImIdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BuyShortImIdReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BuyShortImIdReq clear() {
            this.baseReq = null;
            this.imId = 0;
            this.timeType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.imId != 0) {
                output.writeInt32(2, this.imId);
            }
            if (this.timeType != 0) {
                output.writeInt32(3, this.timeType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.imId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.imId);
            }
            if (this.timeType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.timeType);
            }
            return size;
        }

        @Override
        public UU_BuyShortImIdReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.imId = input.readInt32();
                    break;
                }
                case 24: {
                    this.timeType = input.readInt32();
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

        public static UU_BuyShortImIdReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyShortImIdReq(), data);
        }

        public static UU_BuyShortImIdReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyShortImIdReq().mergeFrom(input);
        }
    }

    public static final class UU_BuyShortImIdRsp extends ExtendableMessageNano<UU_BuyShortImIdRsp> {
        private static volatile UU_BuyShortImIdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_BuyShortImIdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyShortImIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BuyShortImIdRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BuyShortImIdRsp clear() {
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
        public UU_BuyShortImIdRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_BuyShortImIdRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyShortImIdRsp(), data);
        }

        public static UU_BuyShortImIdRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyShortImIdRsp().mergeFrom(input);
        }
    }

    public static final class UU_CancelAccountReq extends ExtendableMessageNano<UU_CancelAccountReq> {
        private static volatile UU_CancelAccountReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String identifyToken;

        public static UU_CancelAccountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CancelAccountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CancelAccountReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CancelAccountReq clear() {
            this.baseReq = null;
            this.identifyToken = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.identifyToken.equals("")) {
                output.writeString(2, this.identifyToken);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.identifyToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.identifyToken);
            }
            return size;
        }

        @Override
        public UU_CancelAccountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.identifyToken = input.readString();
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

        public static UU_CancelAccountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CancelAccountReq(), data);
        }

        public static UU_CancelAccountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CancelAccountReq().mergeFrom(input);
        }
    }

    public static final class UU_CancelAccountRsp extends ExtendableMessageNano<UU_CancelAccountRsp> {
        private static volatile UU_CancelAccountRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_CancelAccountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CancelAccountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CancelAccountRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CancelAccountRsp clear() {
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
        public UU_CancelAccountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_CancelAccountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CancelAccountRsp(), data);
        }

        public static UU_CancelAccountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CancelAccountRsp().mergeFrom(input);
        }
    }

    public static final class UU_CheckBlackWordReq extends ExtendableMessageNano<UU_CheckBlackWordReq> {
        private static volatile UU_CheckBlackWordReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String word;

        public static UU_CheckBlackWordReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckBlackWordReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckBlackWordReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CheckBlackWordReq clear() {
            this.baseReq = null;
            this.word = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.word.equals("")) {
                output.writeString(2, this.word);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.word.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.word);
            }
            return size;
        }

        @Override
        public UU_CheckBlackWordReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.word = input.readString();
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

        public static UU_CheckBlackWordReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckBlackWordReq(), data);
        }

        public static UU_CheckBlackWordReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckBlackWordReq().mergeFrom(input);
        }
    }

    public static final class UU_CheckBlackWordRsp extends ExtendableMessageNano<UU_CheckBlackWordRsp> {
        private static volatile UU_CheckBlackWordRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public boolean isIllegal;

        public static UU_CheckBlackWordRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckBlackWordRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckBlackWordRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CheckBlackWordRsp clear() {
            this.baseRsp = null;
            this.isIllegal = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.isIllegal) {
                output.writeBool(2, this.isIllegal);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.isIllegal) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.isIllegal);
            }
            return size;
        }

        @Override
        public UU_CheckBlackWordRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.isIllegal = input.readBool();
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

        public static UU_CheckBlackWordRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckBlackWordRsp(), data);
        }

        public static UU_CheckBlackWordRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckBlackWordRsp().mergeFrom(input);
        }
    }

    public static final class UU_CheckHasAuditActionReq extends ExtendableMessageNano<UU_CheckHasAuditActionReq> {
        private static volatile UU_CheckHasAuditActionReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_CheckHasAuditActionReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckHasAuditActionReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckHasAuditActionReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CheckHasAuditActionReq clear() {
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
        public UU_CheckHasAuditActionReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_CheckHasAuditActionReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckHasAuditActionReq(), data);
        }

        public static UU_CheckHasAuditActionReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckHasAuditActionReq().mergeFrom(input);
        }
    }

    public static final class UU_CheckHasAuditActionRsp extends ExtendableMessageNano<UU_CheckHasAuditActionRsp> {
        private static volatile UU_CheckHasAuditActionRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_CheckHasAuditActionRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckHasAuditActionRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckHasAuditActionRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CheckHasAuditActionRsp clear() {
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
        public UU_CheckHasAuditActionRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_CheckHasAuditActionRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckHasAuditActionRsp(), data);
        }

        public static UU_CheckHasAuditActionRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckHasAuditActionRsp().mergeFrom(input);
        }
    }

    public static final class UU_CheckPhoneVerifyCodeReq extends ExtendableMessageNano<UU_CheckPhoneVerifyCodeReq> {
        private static volatile UU_CheckPhoneVerifyCodeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String phoneNum;
        public int type;
        public int appId;
        public String identifyCode;
        public int uid;

        public static UU_CheckPhoneVerifyCodeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckPhoneVerifyCodeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckPhoneVerifyCodeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CheckPhoneVerifyCodeReq clear() {
            this.baseReq = null;
            this.phoneNum = "";
            this.type = 0;
            this.appId = 0;
            this.identifyCode = "";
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
            if (!this.phoneNum.equals("")) {
                output.writeString(2, this.phoneNum);
            }
            if (this.type != 0) {
                output.writeInt32(3, this.type);
            }
            if (this.appId != 0) {
                output.writeInt32(4, this.appId);
            }
            if (!this.identifyCode.equals("")) {
                output.writeString(5, this.identifyCode);
            }
            if (this.uid != 0) {
                output.writeInt32(6, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.phoneNum.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.phoneNum);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.appId);
            }
            if (!this.identifyCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.identifyCode);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.uid);
            }
            return size;
        }

        @Override
        public UU_CheckPhoneVerifyCodeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.phoneNum = input.readString();
                    break;
                }
                case 24: {
                    this.type = input.readInt32();
                    break;
                }
                case 32: {
                    this.appId = input.readInt32();
                    break;
                }
                case 42: {
                    this.identifyCode = input.readString();
                    break;
                }
                case 48: {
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

        public static UU_CheckPhoneVerifyCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckPhoneVerifyCodeReq(), data);
        }

        public static UU_CheckPhoneVerifyCodeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckPhoneVerifyCodeReq().mergeFrom(input);
        }
    }

    public static final class UU_CheckPhoneVerifyCodeRsp extends ExtendableMessageNano<UU_CheckPhoneVerifyCodeRsp> {
        private static volatile UU_CheckPhoneVerifyCodeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String identifyToken;

        public static UU_CheckPhoneVerifyCodeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckPhoneVerifyCodeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckPhoneVerifyCodeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CheckPhoneVerifyCodeRsp clear() {
            this.baseRsp = null;
            this.identifyToken = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!this.identifyToken.equals("")) {
                output.writeString(2, this.identifyToken);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (!this.identifyToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.identifyToken);
            }
            return size;
        }

        @Override
        public UU_CheckPhoneVerifyCodeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.identifyToken = input.readString();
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

        public static UU_CheckPhoneVerifyCodeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckPhoneVerifyCodeRsp(), data);
        }

        public static UU_CheckPhoneVerifyCodeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckPhoneVerifyCodeRsp().mergeFrom(input);
        }
    }

    public static final class UU_CheckUserGameTokenReq extends ExtendableMessageNano<UU_CheckUserGameTokenReq> {
        private static volatile UU_CheckUserGameTokenReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String token;

        public static UU_CheckUserGameTokenReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckUserGameTokenReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckUserGameTokenReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CheckUserGameTokenReq clear() {
            this.baseReq = null;
            this.token = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.token.equals("")) {
                output.writeString(2, this.token);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.token);
            }
            return size;
        }

        @Override
        public UU_CheckUserGameTokenReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.token = input.readString();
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

        public static UU_CheckUserGameTokenReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckUserGameTokenReq(), data);
        }

        public static UU_CheckUserGameTokenReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckUserGameTokenReq().mergeFrom(input);
        }
    }

    public static final class UU_CheckUserGameTokenRsp extends ExtendableMessageNano<UU_CheckUserGameTokenRsp> {
        private static volatile UU_CheckUserGameTokenRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_CheckUserGameTokenRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckUserGameTokenRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckUserGameTokenRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CheckUserGameTokenRsp clear() {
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
        public UU_CheckUserGameTokenRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_CheckUserGameTokenRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckUserGameTokenRsp(), data);
        }

        public static UU_CheckUserGameTokenRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckUserGameTokenRsp().mergeFrom(input);
        }
    }

    public static final class UU_CheckUserPhoneIdentifyCodeReq extends ExtendableMessageNano<UU_CheckUserPhoneIdentifyCodeReq> {
        private static volatile UU_CheckUserPhoneIdentifyCodeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String phoneNum;
        public String identifyCode;
        public int type;
        public int appId;

        public static UU_CheckUserPhoneIdentifyCodeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckUserPhoneIdentifyCodeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckUserPhoneIdentifyCodeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CheckUserPhoneIdentifyCodeReq clear() {
            this.baseReq = null;
            this.phoneNum = "";
            this.identifyCode = "";
            this.type = 0;
            this.appId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.phoneNum.equals("")) {
                output.writeString(2, this.phoneNum);
            }
            if (!this.identifyCode.equals("")) {
                output.writeString(3, this.identifyCode);
            }
            if (this.type != 0) {
                output.writeInt32(4, this.type);
            }
            if (this.appId != 0) {
                output.writeInt32(5, this.appId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.phoneNum.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.phoneNum);
            }
            if (!this.identifyCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.identifyCode);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.type);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.appId);
            }
            return size;
        }

        @Override
        public UU_CheckUserPhoneIdentifyCodeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.phoneNum = input.readString();
                    break;
                }
                case 26: {
                    this.identifyCode = input.readString();
                    break;
                }
                case 32: {
                    this.type = input.readInt32();
                    break;
                }
                case 40: {
                    this.appId = input.readInt32();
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

        public static UU_CheckUserPhoneIdentifyCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckUserPhoneIdentifyCodeReq(), data);
        }

        public static UU_CheckUserPhoneIdentifyCodeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckUserPhoneIdentifyCodeReq().mergeFrom(input);
        }
    }

    public static final class UU_CheckUserPhoneIdentifyCodeRsp extends ExtendableMessageNano<UU_CheckUserPhoneIdentifyCodeRsp> {
        private static volatile UU_CheckUserPhoneIdentifyCodeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_CheckUserPhoneIdentifyCodeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckUserPhoneIdentifyCodeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckUserPhoneIdentifyCodeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CheckUserPhoneIdentifyCodeRsp clear() {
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
        public UU_CheckUserPhoneIdentifyCodeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_CheckUserPhoneIdentifyCodeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckUserPhoneIdentifyCodeRsp(), data);
        }

        public static UU_CheckUserPhoneIdentifyCodeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckUserPhoneIdentifyCodeRsp().mergeFrom(input);
        }
    }

    public static final class UU_CheckUserRegisterAndBindReq extends ExtendableMessageNano<UU_CheckUserRegisterAndBindReq> {
        private static volatile UU_CheckUserRegisterAndBindReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String phoneNum;
        public int uid;
        public int appId;
        public String bundleId;

        public static UU_CheckUserRegisterAndBindReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckUserRegisterAndBindReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckUserRegisterAndBindReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CheckUserRegisterAndBindReq clear() {
            this.baseReq = null;
            this.phoneNum = "";
            this.uid = 0;
            this.appId = 0;
            this.bundleId = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.phoneNum.equals("")) {
                output.writeString(2, this.phoneNum);
            }
            if (this.uid != 0) {
                output.writeInt32(3, this.uid);
            }
            if (this.appId != 0) {
                output.writeInt32(4, this.appId);
            }
            if (!this.bundleId.equals("")) {
                output.writeString(5, this.bundleId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.phoneNum.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.phoneNum);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.uid);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.appId);
            }
            if (!this.bundleId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.bundleId);
            }
            return size;
        }

        @Override
        public UU_CheckUserRegisterAndBindReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.phoneNum = input.readString();
                    break;
                }
                case 24: {
                    this.uid = input.readInt32();
                    break;
                }
                case 32: {
                    this.appId = input.readInt32();
                    break;
                }
                case 42: {
                    this.bundleId = input.readString();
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

        public static UU_CheckUserRegisterAndBindReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckUserRegisterAndBindReq(), data);
        }

        public static UU_CheckUserRegisterAndBindReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckUserRegisterAndBindReq().mergeFrom(input);
        }
    }

    public static final class UU_CheckUserRegisterAndBindRsp extends ExtendableMessageNano<UU_CheckUserRegisterAndBindRsp> {
        private static volatile UU_CheckUserRegisterAndBindRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public boolean isAlreadyRegistered;
        public boolean hasBind;

        public static UU_CheckUserRegisterAndBindRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckUserRegisterAndBindRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckUserRegisterAndBindRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CheckUserRegisterAndBindRsp clear() {
            this.baseRsp = null;
            this.isAlreadyRegistered = false;
            this.hasBind = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.isAlreadyRegistered) {
                output.writeBool(2, this.isAlreadyRegistered);
            }
            if (this.hasBind) {
                output.writeBool(3, this.hasBind);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.isAlreadyRegistered) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.isAlreadyRegistered);
            }
            if (this.hasBind) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.hasBind);
            }
            return size;
        }

        @Override
        public UU_CheckUserRegisterAndBindRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.isAlreadyRegistered = input.readBool();
                    break;
                }
                case 24: {
                    this.hasBind = input.readBool();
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

        public static UU_CheckUserRegisterAndBindRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckUserRegisterAndBindRsp(), data);
        }

        public static UU_CheckUserRegisterAndBindRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckUserRegisterAndBindRsp().mergeFrom(input);
        }
    }

    public static final class UU_CheckUserTestTypeReq extends ExtendableMessageNano<UU_CheckUserTestTypeReq> {
        private static volatile UU_CheckUserTestTypeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UuCommon.UU_PlatformInfo platformInfo;

        public static UU_CheckUserTestTypeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckUserTestTypeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckUserTestTypeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UuCommon.UU_PlatformInfo getPlatformInfo() {
            return this.platformInfo == null ? new UuCommon.UU_PlatformInfo() : this.platformInfo;
        }

        public void setPlatformInfo(UuCommon.UU_PlatformInfo platformInfo) {
            this.platformInfo = platformInfo;
        }

        public UU_CheckUserTestTypeReq clear() {
            this.baseReq = null;
            this.platformInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.platformInfo != null) {
                output.writeMessage(2, this.platformInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.platformInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.platformInfo);
            }
            return size;
        }

        @Override
        public UU_CheckUserTestTypeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.platformInfo == null) {
                        this.platformInfo = new UuCommon.UU_PlatformInfo();
                    }
                    input.readMessage(this.platformInfo);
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

        public static UU_CheckUserTestTypeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckUserTestTypeReq(), data);
        }

        public static UU_CheckUserTestTypeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckUserTestTypeReq().mergeFrom(input);
        }
    }

    public static final class UU_CheckUserTestTypeRsp extends ExtendableMessageNano<UU_CheckUserTestTypeRsp> {
        private static volatile UU_CheckUserTestTypeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_CheckUserTestTypeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckUserTestTypeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckUserTestTypeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CheckUserTestTypeRsp clear() {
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
        public UU_CheckUserTestTypeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_CheckUserTestTypeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckUserTestTypeRsp(), data);
        }

        public static UU_CheckUserTestTypeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckUserTestTypeRsp().mergeFrom(input);
        }
    }

    public static final class UU_CommitEventReq extends ExtendableMessageNano<UU_CommitEventReq> {
        private static volatile UU_CommitEventReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String eventSeq;
        public int eventType;

        public static UU_CommitEventReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CommitEventReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CommitEventReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CommitEventReq clear() {
            this.baseReq = null;
            this.eventSeq = "";
            this.eventType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.eventSeq.equals("")) {
                output.writeString(2, this.eventSeq);
            }
            if (this.eventType != 0) {
                output.writeInt32(3, this.eventType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.eventSeq.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.eventSeq);
            }
            if (this.eventType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.eventType);
            }
            return size;
        }

        @Override
        public UU_CommitEventReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.eventSeq = input.readString();
                    break;
                }
                case 24: {
                    this.eventType = input.readInt32();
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

        public static UU_CommitEventReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CommitEventReq(), data);
        }

        public static UU_CommitEventReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CommitEventReq().mergeFrom(input);
        }
    }

    public static final class UU_CommitEventRsp extends ExtendableMessageNano<UU_CommitEventRsp> {
        private static volatile UU_CommitEventRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_CommitEventRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CommitEventRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CommitEventRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CommitEventRsp clear() {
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
        public UU_CommitEventRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_CommitEventRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CommitEventRsp(), data);
        }

        public static UU_CommitEventRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CommitEventRsp().mergeFrom(input);
        }
    }

    public static final class UU_CountLikeFansListReq extends ExtendableMessageNano<UU_CountLikeFansListReq> {
        private static volatile UU_CountLikeFansListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_CountLikeFansListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CountLikeFansListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CountLikeFansListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CountLikeFansListReq clear() {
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
        public UU_CountLikeFansListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_CountLikeFansListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CountLikeFansListReq(), data);
        }

        public static UU_CountLikeFansListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CountLikeFansListReq().mergeFrom(input);
        }
    }

    public static final class UU_CountLikeFansListRsp extends ExtendableMessageNano<UU_CountLikeFansListRsp> {
        private static volatile UU_CountLikeFansListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_CountLikeFansListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CountLikeFansListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CountLikeFansListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CountLikeFansListRsp clear() {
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
        public UU_CountLikeFansListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_CountLikeFansListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CountLikeFansListRsp(), data);
        }

        public static UU_CountLikeFansListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CountLikeFansListRsp().mergeFrom(input);
        }
    }

    public static final class UU_CountLikeFansListV2Req extends ExtendableMessageNano<UU_CountLikeFansListV2Req> {
        private static volatile UU_CountLikeFansListV2Req[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;
        public boolean isOthers;

        public static UU_CountLikeFansListV2Req[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CountLikeFansListV2Req[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CountLikeFansListV2Req() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CountLikeFansListV2Req clear() {
            this.baseReq = null;
            this.targetUid = 0;
            this.isOthers = false;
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
            if (this.isOthers) {
                output.writeBool(3, this.isOthers);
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
            if (this.isOthers) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.isOthers);
            }
            return size;
        }

        @Override
        public UU_CountLikeFansListV2Req mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.isOthers = input.readBool();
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

        public static UU_CountLikeFansListV2Req parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CountLikeFansListV2Req(), data);
        }

        public static UU_CountLikeFansListV2Req parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CountLikeFansListV2Req().mergeFrom(input);
        }
    }

    public static final class UU_CountLikeFansListV2Rsp extends ExtendableMessageNano<UU_CountLikeFansListV2Rsp> {
        private static volatile UU_CountLikeFansListV2Rsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int likeCount;
        public int friendCount;
        public int fansCount;

        public static UU_CountLikeFansListV2Rsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CountLikeFansListV2Rsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CountLikeFansListV2Rsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CountLikeFansListV2Rsp clear() {
            this.baseRsp = null;
            this.likeCount = 0;
            this.friendCount = 0;
            this.fansCount = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.likeCount != 0) {
                output.writeInt32(2, this.likeCount);
            }
            if (this.friendCount != 0) {
                output.writeInt32(3, this.friendCount);
            }
            if (this.fansCount != 0) {
                output.writeInt32(4, this.fansCount);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.likeCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.likeCount);
            }
            if (this.friendCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.friendCount);
            }
            if (this.fansCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.fansCount);
            }
            return size;
        }

        @Override
        public UU_CountLikeFansListV2Rsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.likeCount = input.readInt32();
                    break;
                }
                case 24: {
                    this.friendCount = input.readInt32();
                    break;
                }
                case 32: {
                    this.fansCount = input.readInt32();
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

        public static UU_CountLikeFansListV2Rsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CountLikeFansListV2Rsp(), data);
        }

        public static UU_CountLikeFansListV2Rsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CountLikeFansListV2Rsp().mergeFrom(input);
        }
    }

    public static final class UU_FollowJoinRoomRecommendUserInfo extends ExtendableMessageNano<UU_FollowJoinRoomRecommendUserInfo> {
        private static volatile UU_FollowJoinRoomRecommendUserInfo[] _emptyArray;
        public int uid;
        public int channelId;
        public int showStatus;

        public static UU_FollowJoinRoomRecommendUserInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FollowJoinRoomRecommendUserInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_FollowJoinRoomRecommendUserInfo() {
            clear();
        }

        public UU_FollowJoinRoomRecommendUserInfo clear() {
            this.uid = 0;
            this.channelId = 0;
            this.showStatus = 0;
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
            if (this.showStatus != 0) {
                output.writeInt32(3, this.showStatus);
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
            if (this.showStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.showStatus);
            }
            return size;
        }

        @Override
        public UU_FollowJoinRoomRecommendUserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 24: {
                    this.showStatus = input.readInt32();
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

        public static UU_FollowJoinRoomRecommendUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FollowJoinRoomRecommendUserInfo(), data);
        }

        public static UU_FollowJoinRoomRecommendUserInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_FollowJoinRoomRecommendUserInfo().mergeFrom(input);
        }
    }

    public static final class UU_GetActiveFansOrLikeOrFriendReq extends ExtendableMessageNano<UU_GetActiveFansOrLikeOrFriendReq> {
        private static volatile UU_GetActiveFansOrLikeOrFriendReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUserType;

        public static UU_GetActiveFansOrLikeOrFriendReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetActiveFansOrLikeOrFriendReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetActiveFansOrLikeOrFriendReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetActiveFansOrLikeOrFriendReq clear() {
            this.baseReq = null;
            this.targetUserType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.targetUserType != 0) {
                output.writeInt32(2, this.targetUserType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.targetUserType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.targetUserType);
            }
            return size;
        }

        @Override
        public UU_GetActiveFansOrLikeOrFriendReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.targetUserType = input.readInt32();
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

        public static UU_GetActiveFansOrLikeOrFriendReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetActiveFansOrLikeOrFriendReq(), data);
        }

        public static UU_GetActiveFansOrLikeOrFriendReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetActiveFansOrLikeOrFriendReq().mergeFrom(input);
        }
    }

    public static final class UU_GetActiveFansOrLikeOrFriendRsp extends ExtendableMessageNano<UU_GetActiveFansOrLikeOrFriendRsp> {
        private static volatile UU_GetActiveFansOrLikeOrFriendRsp[] _emptyArray;
        public int[] uidList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetActiveFansOrLikeOrFriendRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetActiveFansOrLikeOrFriendRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetActiveFansOrLikeOrFriendRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetActiveFansOrLikeOrFriendRsp clear() {
            this.baseRsp = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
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
        public UU_GetActiveFansOrLikeOrFriendRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetActiveFansOrLikeOrFriendRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetActiveFansOrLikeOrFriendRsp(), data);
        }

        public static UU_GetActiveFansOrLikeOrFriendRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetActiveFansOrLikeOrFriendRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetAllPersonalLabelReq extends ExtendableMessageNano<UU_GetAllPersonalLabelReq> {
        private static volatile UU_GetAllPersonalLabelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetAllPersonalLabelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAllPersonalLabelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetAllPersonalLabelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetAllPersonalLabelReq clear() {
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
        public UU_GetAllPersonalLabelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetAllPersonalLabelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAllPersonalLabelReq(), data);
        }

        public static UU_GetAllPersonalLabelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetAllPersonalLabelReq().mergeFrom(input);
        }
    }

    public static final class UU_GetAllPersonalLabelRsp extends ExtendableMessageNano<UU_GetAllPersonalLabelRsp> {
        private static volatile UU_GetAllPersonalLabelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_PersonalLabel[] labelList;

        public static UU_GetAllPersonalLabelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAllPersonalLabelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetAllPersonalLabelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetAllPersonalLabelRsp clear() {
            this.baseRsp = null;
            this.labelList = UU_PersonalLabel.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.labelList != null && this.labelList.length > 0) {
                for (int i = 0; i < this.labelList.length; i++) {
                    UU_PersonalLabel element = this.labelList[i];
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
            if (this.labelList != null && this.labelList.length > 0) {
                for (int i = 0; i < this.labelList.length; i++) {
                    UU_PersonalLabel element = this.labelList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetAllPersonalLabelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.labelList == null ? 0 : this.labelList.length;
                    UU_PersonalLabel[] values = new UU_PersonalLabel[i + count];
                    if (i != 0) {
                        System.arraycopy(this.labelList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_PersonalLabel();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_PersonalLabel();
                    input.readMessage(values[i]);
                    this.labelList = values;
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

        public static UU_GetAllPersonalLabelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAllPersonalLabelRsp(), data);
        }

        public static UU_GetAllPersonalLabelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetAllPersonalLabelRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetAllPersonalLabelTopicReq extends ExtendableMessageNano<UU_GetAllPersonalLabelTopicReq> {
        private static volatile UU_GetAllPersonalLabelTopicReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetAllPersonalLabelTopicReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAllPersonalLabelTopicReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetAllPersonalLabelTopicReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetAllPersonalLabelTopicReq clear() {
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
        public UU_GetAllPersonalLabelTopicReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetAllPersonalLabelTopicReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAllPersonalLabelTopicReq(), data);
        }

        public static UU_GetAllPersonalLabelTopicReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetAllPersonalLabelTopicReq().mergeFrom(input);
        }
    }

    public static final class UU_GetAllPersonalLabelTopicRsp extends ExtendableMessageNano<UU_GetAllPersonalLabelTopicRsp> {
        private static volatile UU_GetAllPersonalLabelTopicRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetAllPersonalLabelTopicRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAllPersonalLabelTopicRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetAllPersonalLabelTopicRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetAllPersonalLabelTopicRsp clear() {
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
        public UU_GetAllPersonalLabelTopicRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetAllPersonalLabelTopicRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAllPersonalLabelTopicRsp(), data);
        }

        public static UU_GetAllPersonalLabelTopicRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetAllPersonalLabelTopicRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetBindUserListReq extends ExtendableMessageNano<UU_GetBindUserListReq> {
        private static volatile UU_GetBindUserListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetBindUserListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBindUserListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBindUserListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetBindUserListReq clear() {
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
        public UU_GetBindUserListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetBindUserListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBindUserListReq(), data);
        }

        public static UU_GetBindUserListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetBindUserListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetBindUserListRsp extends ExtendableMessageNano<UU_GetBindUserListRsp> {
        private static volatile UU_GetBindUserListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetBindUserListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBindUserListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBindUserListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetBindUserListRsp clear() {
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
        public UU_GetBindUserListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetBindUserListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBindUserListRsp(), data);
        }

        public static UU_GetBindUserListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetBindUserListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetCancelAccountConditionReq extends ExtendableMessageNano<UU_GetCancelAccountConditionReq> {
        private static volatile UU_GetCancelAccountConditionReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetCancelAccountConditionReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCancelAccountConditionReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCancelAccountConditionReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetCancelAccountConditionReq clear() {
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
        public UU_GetCancelAccountConditionReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetCancelAccountConditionReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCancelAccountConditionReq(), data);
        }

        public static UU_GetCancelAccountConditionReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCancelAccountConditionReq().mergeFrom(input);
        }
    }

    public static final class UU_GetCancelAccountConditionRsp extends ExtendableMessageNano<UU_GetCancelAccountConditionRsp> {
        private static volatile UU_GetCancelAccountConditionRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetCancelAccountConditionRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCancelAccountConditionRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCancelAccountConditionRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetCancelAccountConditionRsp clear() {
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
        public UU_GetCancelAccountConditionRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetCancelAccountConditionRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCancelAccountConditionRsp(), data);
        }

        public static UU_GetCancelAccountConditionRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCancelAccountConditionRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetCommissionRateReq extends ExtendableMessageNano<UU_GetCommissionRateReq> {
        private static volatile UU_GetCommissionRateReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetCommissionRateReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCommissionRateReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCommissionRateReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetCommissionRateReq clear() {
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
        public UU_GetCommissionRateReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetCommissionRateReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCommissionRateReq(), data);
        }

        public static UU_GetCommissionRateReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCommissionRateReq().mergeFrom(input);
        }
    }

    public static final class UU_GetCommissionRateRsp extends ExtendableMessageNano<UU_GetCommissionRateRsp> {
        private static volatile UU_GetCommissionRateRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetCommissionRateRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCommissionRateRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCommissionRateRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetCommissionRateRsp clear() {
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
        public UU_GetCommissionRateRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetCommissionRateRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCommissionRateRsp(), data);
        }

        public static UU_GetCommissionRateRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCommissionRateRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetCommonServiceAccessTokenReq extends ExtendableMessageNano<UU_GetCommonServiceAccessTokenReq> {
        private static volatile UU_GetCommonServiceAccessTokenReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int appType;
        public int platform;

        public static UU_GetCommonServiceAccessTokenReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCommonServiceAccessTokenReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCommonServiceAccessTokenReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetCommonServiceAccessTokenReq clear() {
            this.baseReq = null;
            this.appType = 0;
            this.platform = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.appType != 0) {
                output.writeInt32(2, this.appType);
            }
            if (this.platform != 0) {
                output.writeInt32(3, this.platform);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.appType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.appType);
            }
            if (this.platform != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.platform);
            }
            return size;
        }

        @Override
        public UU_GetCommonServiceAccessTokenReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.appType = input.readInt32();
                    break;
                }
                case 24: {
                    this.platform = input.readInt32();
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

        public static UU_GetCommonServiceAccessTokenReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCommonServiceAccessTokenReq(), data);
        }

        public static UU_GetCommonServiceAccessTokenReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCommonServiceAccessTokenReq().mergeFrom(input);
        }
    }

    public static final class UU_GetCommonServiceAccessTokenRsp extends ExtendableMessageNano<UU_GetCommonServiceAccessTokenRsp> {
        private static volatile UU_GetCommonServiceAccessTokenRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String token;

        public static UU_GetCommonServiceAccessTokenRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCommonServiceAccessTokenRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCommonServiceAccessTokenRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetCommonServiceAccessTokenRsp clear() {
            this.baseRsp = null;
            this.token = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!this.token.equals("")) {
                output.writeString(2, this.token);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.token);
            }
            return size;
        }

        @Override
        public UU_GetCommonServiceAccessTokenRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.token = input.readString();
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

        public static UU_GetCommonServiceAccessTokenRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCommonServiceAccessTokenRsp(), data);
        }

        public static UU_GetCommonServiceAccessTokenRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCommonServiceAccessTokenRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetComplianceSwitchReq extends ExtendableMessageNano<UU_GetComplianceSwitchReq> {
        private static volatile UU_GetComplianceSwitchReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetComplianceSwitchReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetComplianceSwitchReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetComplianceSwitchReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetComplianceSwitchReq clear() {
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
        public UU_GetComplianceSwitchReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetComplianceSwitchReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetComplianceSwitchReq(), data);
        }

        public static UU_GetComplianceSwitchReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetComplianceSwitchReq().mergeFrom(input);
        }
    }

    public static final class UU_GetComplianceSwitchRsp extends ExtendableMessageNano<UU_GetComplianceSwitchRsp> {
        private static volatile UU_GetComplianceSwitchRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetComplianceSwitchRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetComplianceSwitchRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetComplianceSwitchRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetComplianceSwitchRsp clear() {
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
        public UU_GetComplianceSwitchRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetComplianceSwitchRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetComplianceSwitchRsp(), data);
        }

        public static UU_GetComplianceSwitchRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetComplianceSwitchRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetConfigContentReq extends ExtendableMessageNano<UU_GetConfigContentReq> {
        private static volatile UU_GetConfigContentReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] configIdList;

        public static UU_GetConfigContentReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetConfigContentReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetConfigContentReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetConfigContentReq clear() {
            this.baseReq = null;
            this.configIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.configIdList != null && this.configIdList.length > 0) {
                for (int i = 0; i < this.configIdList.length; i++) {
                    output.writeInt32(2, this.configIdList[i]);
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
            if (this.configIdList != null && this.configIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.configIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.configIdList[i]);
                }
                size += dataSize + 1 * this.configIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetConfigContentReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.configIdList == null ? 0 : this.configIdList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.configIdList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.configIdList = values;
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
                    int i = this.configIdList == null ? 0 : this.configIdList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.configIdList, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.configIdList = values;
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

        public static UU_GetConfigContentReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetConfigContentReq(), data);
        }

        public static UU_GetConfigContentReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetConfigContentReq().mergeFrom(input);
        }
    }

    public static final class UU_GetConfigContentRsp extends ExtendableMessageNano<UU_GetConfigContentRsp> {
        private static volatile UU_GetConfigContentRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String[] contentList;

        public static UU_GetConfigContentRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetConfigContentRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetConfigContentRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetConfigContentRsp clear() {
            this.baseRsp = null;
            this.contentList = WireFormatNano.EMPTY_STRING_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.contentList != null && this.contentList.length > 0) {
                for (int i = 0; i < this.contentList.length; i++) {
                    String element = this.contentList[i];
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
            if (this.contentList != null && this.contentList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.contentList.length; i++) {
                    String element = this.contentList[i];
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
        public UU_GetConfigContentRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.contentList == null ? 0 : this.contentList.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.contentList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }
                    newArray[i] = input.readString();
                    this.contentList = newArray;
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

        public static UU_GetConfigContentRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetConfigContentRsp(), data);
        }

        public static UU_GetConfigContentRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetConfigContentRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetCustomRecommendSwitchReq extends ExtendableMessageNano<UU_GetCustomRecommendSwitchReq> {
        private static volatile UU_GetCustomRecommendSwitchReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetCustomRecommendSwitchReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCustomRecommendSwitchReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCustomRecommendSwitchReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetCustomRecommendSwitchReq clear() {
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
        public UU_GetCustomRecommendSwitchReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetCustomRecommendSwitchReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCustomRecommendSwitchReq(), data);
        }

        public static UU_GetCustomRecommendSwitchReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCustomRecommendSwitchReq().mergeFrom(input);
        }
    }

    public static final class UU_GetCustomRecommendSwitchRsp extends ExtendableMessageNano<UU_GetCustomRecommendSwitchRsp> {
        private static volatile UU_GetCustomRecommendSwitchRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetCustomRecommendSwitchRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCustomRecommendSwitchRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCustomRecommendSwitchRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetCustomRecommendSwitchRsp clear() {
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
        public UU_GetCustomRecommendSwitchRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetCustomRecommendSwitchRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCustomRecommendSwitchRsp(), data);
        }

        public static UU_GetCustomRecommendSwitchRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCustomRecommendSwitchRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetEncryptUserUidReq extends ExtendableMessageNano<UU_GetEncryptUserUidReq> {
        private static volatile UU_GetEncryptUserUidReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int type;
        public String uid;

        public static UU_GetEncryptUserUidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetEncryptUserUidReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetEncryptUserUidReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetEncryptUserUidReq clear() {
            this.baseReq = null;
            this.type = 0;
            this.uid = "";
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
                output.writeInt32(3, this.type);
            }
            if (!this.uid.equals("")) {
                output.writeString(2, this.uid);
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
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
            }
            if (!this.uid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.uid);
            }
            return size;
        }

        @Override
        public UU_GetEncryptUserUidReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 24: {
                    this.type = input.readInt32();
                    break;
                }
                case 18: {
                    this.uid = input.readString();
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

        public static UU_GetEncryptUserUidReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetEncryptUserUidReq(), data);
        }

        public static UU_GetEncryptUserUidReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetEncryptUserUidReq().mergeFrom(input);
        }
    }

    public static final class UU_GetEncryptUserUidRsp extends ExtendableMessageNano<UU_GetEncryptUserUidRsp> {
        private static volatile UU_GetEncryptUserUidRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int circleId;
        public int ownerUid;
        public int encryptUid;

        public static UU_GetEncryptUserUidRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetEncryptUserUidRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetEncryptUserUidRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetEncryptUserUidRsp clear() {
            this.baseRsp = null;
            this.circleId = 0;
            this.ownerUid = 0;
            this.encryptUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.circleId != 0) {
                output.writeInt32(2, this.circleId);
            }
            if (this.ownerUid != 0) {
                output.writeInt32(3, this.ownerUid);
            }
            if (this.encryptUid != 0) {
                output.writeInt32(4, this.encryptUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.circleId);
            }
            if (this.ownerUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.ownerUid);
            }
            if (this.encryptUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.encryptUid);
            }
            return size;
        }

        @Override
        public UU_GetEncryptUserUidRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.circleId = input.readInt32();
                    break;
                }
                case 24: {
                    this.ownerUid = input.readInt32();
                    break;
                }
                case 32: {
                    this.encryptUid = input.readInt32();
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

        public static UU_GetEncryptUserUidRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetEncryptUserUidRsp(), data);
        }

        public static UU_GetEncryptUserUidRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetEncryptUserUidRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetFansListReq extends ExtendableMessageNano<UU_GetFansListReq> {
        private static volatile UU_GetFansListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int offset;
        public int limit;

        public static UU_GetFansListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFansListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetFansListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetFansListReq clear() {
            this.baseReq = null;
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
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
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
        public UU_GetFansListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.offset = input.readInt32();
                    break;
                }
                case 24: {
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

        public static UU_GetFansListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFansListReq(), data);
        }

        public static UU_GetFansListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFansListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetFansListRsp extends ExtendableMessageNano<UU_GetFansListRsp> {
        private static volatile UU_GetFansListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetFansListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFansListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetFansListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetFansListRsp clear() {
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
        public UU_GetFansListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetFansListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFansListRsp(), data);
        }

        public static UU_GetFansListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFansListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetFansListV2Req extends ExtendableMessageNano<UU_GetFansListV2Req> {
        private static volatile UU_GetFansListV2Req[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int offset;
        public int limit;
        public int targetUid;
        public boolean isOthers;

        public static UU_GetFansListV2Req[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFansListV2Req[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetFansListV2Req() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetFansListV2Req clear() {
            this.baseReq = null;
            this.offset = 0;
            this.limit = 0;
            this.targetUid = 0;
            this.isOthers = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.offset != 0) {
                output.writeInt32(2, this.offset);
            }
            if (this.limit != 0) {
                output.writeInt32(3, this.limit);
            }
            if (this.targetUid != 0) {
                output.writeInt32(4, this.targetUid);
            }
            if (this.isOthers) {
                output.writeBool(5, this.isOthers);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.limit);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.targetUid);
            }
            if (this.isOthers) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.isOthers);
            }
            return size;
        }

        @Override
        public UU_GetFansListV2Req mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.offset = input.readInt32();
                    break;
                }
                case 24: {
                    this.limit = input.readInt32();
                    break;
                }
                case 32: {
                    this.targetUid = input.readInt32();
                    break;
                }
                case 40: {
                    this.isOthers = input.readBool();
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

        public static UU_GetFansListV2Req parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFansListV2Req(), data);
        }

        public static UU_GetFansListV2Req parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFansListV2Req().mergeFrom(input);
        }
    }

    public static final class UU_GetFansListV2Rsp extends ExtendableMessageNano<UU_GetFansListV2Rsp> {
        private static volatile UU_GetFansListV2Rsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] uidList;

        public static UU_GetFansListV2Rsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFansListV2Rsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetFansListV2Rsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetFansListV2Rsp clear() {
            this.baseRsp = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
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
        public UU_GetFansListV2Rsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetFansListV2Rsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFansListV2Rsp(), data);
        }

        public static UU_GetFansListV2Rsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFansListV2Rsp().mergeFrom(input);
        }
    }

    public static final class UU_GetFollowJoinRoomRecommendUserReq extends ExtendableMessageNano<UU_GetFollowJoinRoomRecommendUserReq> {
        private static volatile UU_GetFollowJoinRoomRecommendUserReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetFollowJoinRoomRecommendUserReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFollowJoinRoomRecommendUserReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetFollowJoinRoomRecommendUserReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetFollowJoinRoomRecommendUserReq clear() {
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
        public UU_GetFollowJoinRoomRecommendUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetFollowJoinRoomRecommendUserReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFollowJoinRoomRecommendUserReq(), data);
        }

        public static UU_GetFollowJoinRoomRecommendUserReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFollowJoinRoomRecommendUserReq().mergeFrom(input);
        }
    }

    public static final class UU_GetFollowJoinRoomRecommendUserRsp extends ExtendableMessageNano<UU_GetFollowJoinRoomRecommendUserRsp> {
        private static volatile UU_GetFollowJoinRoomRecommendUserRsp[] _emptyArray;
        public UU_FollowJoinRoomRecommendUserInfo[] infoList;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetFollowJoinRoomRecommendUserRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFollowJoinRoomRecommendUserRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetFollowJoinRoomRecommendUserRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetFollowJoinRoomRecommendUserRsp clear() {
            this.baseRsp = null;
            this.infoList = UU_FollowJoinRoomRecommendUserInfo.emptyArray();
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
                    UU_FollowJoinRoomRecommendUserInfo element = this.infoList[i];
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
                    UU_FollowJoinRoomRecommendUserInfo element = this.infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetFollowJoinRoomRecommendUserRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    UU_FollowJoinRoomRecommendUserInfo[] newArray = new UU_FollowJoinRoomRecommendUserInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.infoList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_FollowJoinRoomRecommendUserInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_FollowJoinRoomRecommendUserInfo();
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

        public static UU_GetFollowJoinRoomRecommendUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFollowJoinRoomRecommendUserRsp(), data);
        }

        public static UU_GetFollowJoinRoomRecommendUserRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFollowJoinRoomRecommendUserRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetFriendListReq extends ExtendableMessageNano<UU_GetFriendListReq> {
        private static volatile UU_GetFriendListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int offset;
        public int limit;

        public static UU_GetFriendListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFriendListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetFriendListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetFriendListReq clear() {
            this.baseReq = null;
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
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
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
        public UU_GetFriendListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.offset = input.readInt32();
                    break;
                }
                case 24: {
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

        public static UU_GetFriendListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFriendListReq(), data);
        }

        public static UU_GetFriendListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFriendListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetFriendListRsp extends ExtendableMessageNano<UU_GetFriendListRsp> {
        private static volatile UU_GetFriendListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] uidList;

        public static UU_GetFriendListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFriendListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetFriendListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetFriendListRsp clear() {
            this.baseRsp = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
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
        public UU_GetFriendListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetFriendListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFriendListRsp(), data);
        }

        public static UU_GetFriendListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFriendListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetIflySignReq extends ExtendableMessageNano<UU_GetIflySignReq> {
        private static volatile UU_GetIflySignReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetIflySignReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetIflySignReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetIflySignReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetIflySignReq clear() {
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
        public UU_GetIflySignReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetIflySignReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetIflySignReq(), data);
        }

        public static UU_GetIflySignReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetIflySignReq().mergeFrom(input);
        }
    }

    public static final class UU_GetIflySignRsp extends ExtendableMessageNano<UU_GetIflySignRsp> {
        private static volatile UU_GetIflySignRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String authString;

        public static UU_GetIflySignRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetIflySignRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetIflySignRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetIflySignRsp clear() {
            this.baseRsp = null;
            this.authString = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!this.authString.equals("")) {
                output.writeString(2, this.authString);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (!this.authString.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.authString);
            }
            return size;
        }

        @Override
        public UU_GetIflySignRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.authString = input.readString();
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

        public static UU_GetIflySignRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetIflySignRsp(), data);
        }

        public static UU_GetIflySignRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetIflySignRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetIflyUploadSignReq extends ExtendableMessageNano<UU_GetIflyUploadSignReq> {
        private static volatile UU_GetIflyUploadSignReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String fileName;
        public int fileSize;
        public int duration;

        public static UU_GetIflyUploadSignReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetIflyUploadSignReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetIflyUploadSignReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetIflyUploadSignReq clear() {
            this.baseReq = null;
            this.fileName = "";
            this.fileSize = 0;
            this.duration = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.fileName.equals("")) {
                output.writeString(2, this.fileName);
            }
            if (this.fileSize != 0) {
                output.writeInt32(3, this.fileSize);
            }
            if (this.duration != 0) {
                output.writeInt32(4, this.duration);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.fileName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.fileName);
            }
            if (this.fileSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.fileSize);
            }
            if (this.duration != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.duration);
            }
            return size;
        }

        @Override
        public UU_GetIflyUploadSignReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.fileName = input.readString();
                    break;
                }
                case 24: {
                    this.fileSize = input.readInt32();
                    break;
                }
                case 32: {
                    this.duration = input.readInt32();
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

        public static UU_GetIflyUploadSignReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetIflyUploadSignReq(), data);
        }

        public static UU_GetIflyUploadSignReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetIflyUploadSignReq().mergeFrom(input);
        }
    }

    public static final class UU_GetIflyUploadSignRsp extends ExtendableMessageNano<UU_GetIflyUploadSignRsp> {
        private static volatile UU_GetIflyUploadSignRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String url;
        public String sign;

        public static UU_GetIflyUploadSignRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetIflyUploadSignRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetIflyUploadSignRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetIflyUploadSignRsp clear() {
            this.baseRsp = null;
            this.url = "";
            this.sign = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!this.url.equals("")) {
                output.writeString(2, this.url);
            }
            if (!this.sign.equals("")) {
                output.writeString(3, this.sign);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
            }
            if (!this.sign.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.sign);
            }
            return size;
        }

        @Override
        public UU_GetIflyUploadSignRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.url = input.readString();
                    break;
                }
                case 26: {
                    this.sign = input.readString();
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

        public static UU_GetIflyUploadSignRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetIflyUploadSignRsp(), data);
        }

        public static UU_GetIflyUploadSignRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetIflyUploadSignRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetIllegalMetaDataReq extends ExtendableMessageNano<UU_GetIllegalMetaDataReq> {
        private static volatile UU_GetIllegalMetaDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetIllegalMetaDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetIllegalMetaDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetIllegalMetaDataReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetIllegalMetaDataReq clear() {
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
        public UU_GetIllegalMetaDataReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetIllegalMetaDataReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetIllegalMetaDataReq(), data);
        }

        public static UU_GetIllegalMetaDataReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetIllegalMetaDataReq().mergeFrom(input);
        }
    }

    public static final class UU_GetIllegalMetaDataRsp extends ExtendableMessageNano<UU_GetIllegalMetaDataRsp> {
        private static volatile UU_GetIllegalMetaDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_ContentIllegalInfo[] contentIllegalInfoList;

        public static UU_GetIllegalMetaDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetIllegalMetaDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetIllegalMetaDataRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetIllegalMetaDataRsp clear() {
            this.baseRsp = null;
            this.contentIllegalInfoList = UuCommon.UU_ContentIllegalInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.contentIllegalInfoList != null && this.contentIllegalInfoList.length > 0) {
                for (int i = 0; i < this.contentIllegalInfoList.length; i++) {
                    UuCommon.UU_ContentIllegalInfo element = this.contentIllegalInfoList[i];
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
            if (this.contentIllegalInfoList != null && this.contentIllegalInfoList.length > 0) {
                for (int i = 0; i < this.contentIllegalInfoList.length; i++) {
                    UuCommon.UU_ContentIllegalInfo element = this.contentIllegalInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetIllegalMetaDataRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.contentIllegalInfoList == null ? 0 : this.contentIllegalInfoList.length;
                    UuCommon.UU_ContentIllegalInfo[] newArray = new UuCommon.UU_ContentIllegalInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.contentIllegalInfoList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UuCommon.UU_ContentIllegalInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UuCommon.UU_ContentIllegalInfo();
                    input.readMessage(newArray[i]);
                    this.contentIllegalInfoList = newArray;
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

        public static UU_GetIllegalMetaDataRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetIllegalMetaDataRsp(), data);
        }

        public static UU_GetIllegalMetaDataRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetIllegalMetaDataRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetInfluenceConfigReq extends ExtendableMessageNano<UU_GetInfluenceConfigReq> {
        private static volatile UU_GetInfluenceConfigReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetInfluenceConfigReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetInfluenceConfigReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetInfluenceConfigReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetInfluenceConfigReq clear() {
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
        public UU_GetInfluenceConfigReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetInfluenceConfigReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetInfluenceConfigReq(), data);
        }

        public static UU_GetInfluenceConfigReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetInfluenceConfigReq().mergeFrom(input);
        }
    }

    public static final class UU_GetInfluenceConfigRsp extends ExtendableMessageNano<UU_GetInfluenceConfigRsp> {
        private static volatile UU_GetInfluenceConfigRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetInfluenceConfigRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetInfluenceConfigRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetInfluenceConfigRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetInfluenceConfigRsp clear() {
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
        public UU_GetInfluenceConfigRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetInfluenceConfigRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetInfluenceConfigRsp(), data);
        }

        public static UU_GetInfluenceConfigRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetInfluenceConfigRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetInviteMeListReq extends ExtendableMessageNano<UU_GetInviteMeListReq> {
        private static volatile UU_GetInviteMeListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetInviteMeListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetInviteMeListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetInviteMeListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetInviteMeListReq clear() {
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
        public UU_GetInviteMeListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetInviteMeListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetInviteMeListReq(), data);
        }

        public static UU_GetInviteMeListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetInviteMeListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetInviteMeListRsp extends ExtendableMessageNano<UU_GetInviteMeListRsp> {
        private static volatile UU_GetInviteMeListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetInviteMeListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetInviteMeListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetInviteMeListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetInviteMeListRsp clear() {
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
        public UU_GetInviteMeListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetInviteMeListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetInviteMeListRsp(), data);
        }

        public static UU_GetInviteMeListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetInviteMeListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetInviteUserInfoReq extends ExtendableMessageNano<UU_GetInviteUserInfoReq> {
        private static volatile UU_GetInviteUserInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetInviteUserInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetInviteUserInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetInviteUserInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetInviteUserInfoReq clear() {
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
        public UU_GetInviteUserInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetInviteUserInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetInviteUserInfoReq(), data);
        }

        public static UU_GetInviteUserInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetInviteUserInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_GetInviteUserInfoRsp extends ExtendableMessageNano<UU_GetInviteUserInfoRsp> {
        private static volatile UU_GetInviteUserInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetInviteUserInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetInviteUserInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetInviteUserInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetInviteUserInfoRsp clear() {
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
        public UU_GetInviteUserInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetInviteUserInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetInviteUserInfoRsp(), data);
        }

        public static UU_GetInviteUserInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetInviteUserInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetLevelSettingReq extends ExtendableMessageNano<UU_GetLevelSettingReq> {
        private static volatile UU_GetLevelSettingReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int reqVersion;

        public static UU_GetLevelSettingReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLevelSettingReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLevelSettingReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetLevelSettingReq clear() {
            this.baseReq = null;
            this.reqVersion = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.reqVersion != 0) {
                output.writeInt32(2, this.reqVersion);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.reqVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.reqVersion);
            }
            return size;
        }

        @Override
        public UU_GetLevelSettingReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.reqVersion = input.readInt32();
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

        public static UU_GetLevelSettingReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLevelSettingReq(), data);
        }

        public static UU_GetLevelSettingReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLevelSettingReq().mergeFrom(input);
        }
    }

    public static final class UU_GetLevelSettingRsp extends ExtendableMessageNano<UU_GetLevelSettingRsp> {
        private static volatile UU_GetLevelSettingRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_LevelSettingInfo[] levelInfoList;

        public static UU_GetLevelSettingRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLevelSettingRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLevelSettingRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetLevelSettingRsp clear() {
            this.baseRsp = null;
            this.levelInfoList = UU_LevelSettingInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.levelInfoList != null && this.levelInfoList.length > 0) {
                for (int i = 0; i < this.levelInfoList.length; i++) {
                    UU_LevelSettingInfo element = this.levelInfoList[i];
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
            if (this.levelInfoList != null && this.levelInfoList.length > 0) {
                for (int i = 0; i < this.levelInfoList.length; i++) {
                    UU_LevelSettingInfo element = this.levelInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetLevelSettingRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.levelInfoList == null ? 0 : this.levelInfoList.length;
                    UU_LevelSettingInfo[] newArray = new UU_LevelSettingInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.levelInfoList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_LevelSettingInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_LevelSettingInfo();
                    input.readMessage(newArray[i]);
                    this.levelInfoList = newArray;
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

        public static UU_GetLevelSettingRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLevelSettingRsp(), data);
        }

        public static UU_GetLevelSettingRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLevelSettingRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetLikeListReq extends ExtendableMessageNano<UU_GetLikeListReq> {
        private static volatile UU_GetLikeListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int offset;
        public int limit;

        public static UU_GetLikeListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLikeListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLikeListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetLikeListReq clear() {
            this.baseReq = null;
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
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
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
        public UU_GetLikeListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.offset = input.readInt32();
                    break;
                }
                case 24: {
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

        public static UU_GetLikeListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLikeListReq(), data);
        }

        public static UU_GetLikeListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLikeListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetLikeListRsp extends ExtendableMessageNano<UU_GetLikeListRsp> {
        private static volatile UU_GetLikeListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetLikeListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLikeListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLikeListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetLikeListRsp clear() {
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
        public UU_GetLikeListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetLikeListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLikeListRsp(), data);
        }

        public static UU_GetLikeListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLikeListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetLikeListV2Req extends ExtendableMessageNano<UU_GetLikeListV2Req> {
        private static volatile UU_GetLikeListV2Req[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int offset;
        public int limit;
        public int targetUid;
        public boolean isOthers;

        public static UU_GetLikeListV2Req[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLikeListV2Req[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLikeListV2Req() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetLikeListV2Req clear() {
            this.baseReq = null;
            this.offset = 0;
            this.limit = 0;
            this.targetUid = 0;
            this.isOthers = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.offset != 0) {
                output.writeInt32(2, this.offset);
            }
            if (this.limit != 0) {
                output.writeInt32(3, this.limit);
            }
            if (this.targetUid != 0) {
                output.writeInt32(4, this.targetUid);
            }
            if (this.isOthers) {
                output.writeBool(5, this.isOthers);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.limit);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.targetUid);
            }
            if (this.isOthers) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.isOthers);
            }
            return size;
        }

        @Override
        public UU_GetLikeListV2Req mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.offset = input.readInt32();
                    break;
                }
                case 24: {
                    this.limit = input.readInt32();
                    break;
                }
                case 32: {
                    this.targetUid = input.readInt32();
                    break;
                }
                case 40: {
                    this.isOthers = input.readBool();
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

        public static UU_GetLikeListV2Req parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLikeListV2Req(), data);
        }

        public static UU_GetLikeListV2Req parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLikeListV2Req().mergeFrom(input);
        }
    }

    public static final class UU_GetLikeListV2Rsp extends ExtendableMessageNano<UU_GetLikeListV2Rsp> {
        private static volatile UU_GetLikeListV2Rsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] uidList;

        public static UU_GetLikeListV2Rsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLikeListV2Rsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLikeListV2Rsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetLikeListV2Rsp clear() {
            this.baseRsp = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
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
        public UU_GetLikeListV2Rsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetLikeListV2Rsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLikeListV2Rsp(), data);
        }

        public static UU_GetLikeListV2Rsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLikeListV2Rsp().mergeFrom(input);
        }
    }

    public static final class UU_GetLikeStatusReq extends ExtendableMessageNano<UU_GetLikeStatusReq> {
        private static volatile UU_GetLikeStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] uidList;

        public static UU_GetLikeStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLikeStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLikeStatusReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetLikeStatusReq clear() {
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
                size += dataSize + 1 * this.uidList.length;
            }
            return size;
        }

        @Override
        public UU_GetLikeStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 18: {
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

        public static UU_GetLikeStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLikeStatusReq(), data);
        }

        public static UU_GetLikeStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLikeStatusReq().mergeFrom(input);
        }
    }

    public static final class UU_GetLikeStatusRsp extends ExtendableMessageNano<UU_GetLikeStatusRsp> {
        private static volatile UU_GetLikeStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public java.util.Map<Integer, Integer> uidStatusMap;

        public static UU_GetLikeStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLikeStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLikeStatusRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetLikeStatusRsp clear() {
            this.baseRsp = null;
            this.uidStatusMap = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.uidStatusMap != null) {
                InternalNano.serializeMapField(output, this.uidStatusMap, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.uidStatusMap != null) {
                size += InternalNano.computeMapFieldSize(this.uidStatusMap, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_INT32);
            }
            return size;
        }

        @Override
        public UU_GetLikeStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.uidStatusMap = InternalNano.mergeMapEntry(input, this.uidStatusMap, MapFactories.getMapFactory(), InternalNano.TYPE_INT32, InternalNano.TYPE_INT32, null, 8, 16);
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

        public static UU_GetLikeStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLikeStatusRsp(), data);
        }

        public static UU_GetLikeStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLikeStatusRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetMyCdnUrlReq extends ExtendableMessageNano<UU_GetMyCdnUrlReq> {
        private static volatile UU_GetMyCdnUrlReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String appId;
        public int platform;
        public String version;

        public static UU_GetMyCdnUrlReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyCdnUrlReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyCdnUrlReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMyCdnUrlReq clear() {
            this.baseReq = null;
            this.appId = "";
            this.platform = 0;
            this.version = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.appId.equals("")) {
                output.writeString(2, this.appId);
            }
            if (this.platform != 0) {
                output.writeInt32(3, this.platform);
            }
            if (!this.version.equals("")) {
                output.writeString(4, this.version);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.appId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.appId);
            }
            if (this.platform != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.platform);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.version);
            }
            return size;
        }

        @Override
        public UU_GetMyCdnUrlReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.appId = input.readString();
                    break;
                }
                case 24: {
                    this.platform = input.readInt32();
                    break;
                }
                case 34: {
                    this.version = input.readString();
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

        public static UU_GetMyCdnUrlReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyCdnUrlReq(), data);
        }

        public static UU_GetMyCdnUrlReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMyCdnUrlReq().mergeFrom(input);
        }
    }

    public static final class UU_GetMyCdnUrlRsp extends ExtendableMessageNano<UU_GetMyCdnUrlRsp> {
        private static volatile UU_GetMyCdnUrlRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetMyCdnUrlRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyCdnUrlRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyCdnUrlRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetMyCdnUrlRsp clear() {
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
        public UU_GetMyCdnUrlRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetMyCdnUrlRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyCdnUrlRsp(), data);
        }

        public static UU_GetMyCdnUrlRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMyCdnUrlRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetOneClickRecommendUserReq extends ExtendableMessageNano<UU_GetOneClickRecommendUserReq> {
        private static volatile UU_GetOneClickRecommendUserReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int index;

        public static UU_GetOneClickRecommendUserReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetOneClickRecommendUserReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetOneClickRecommendUserReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetOneClickRecommendUserReq clear() {
            this.baseReq = null;
            this.index = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.index != 0) {
                output.writeInt32(2, this.index);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.index != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.index);
            }
            return size;
        }

        @Override
        public UU_GetOneClickRecommendUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.index = input.readInt32();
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

        public static UU_GetOneClickRecommendUserReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetOneClickRecommendUserReq(), data);
        }

        public static UU_GetOneClickRecommendUserReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetOneClickRecommendUserReq().mergeFrom(input);
        }
    }

    public static final class UU_GetOneClickRecommendUserRsp extends ExtendableMessageNano<UU_GetOneClickRecommendUserRsp> {
        private static volatile UU_GetOneClickRecommendUserRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int uid;

        public static UU_GetOneClickRecommendUserRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetOneClickRecommendUserRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetOneClickRecommendUserRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetOneClickRecommendUserRsp clear() {
            this.baseRsp = null;
            this.uid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.uid != 0) {
                output.writeInt32(2, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.uid);
            }
            return size;
        }

        @Override
        public UU_GetOneClickRecommendUserRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetOneClickRecommendUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetOneClickRecommendUserRsp(), data);
        }

        public static UU_GetOneClickRecommendUserRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetOneClickRecommendUserRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetOnlineUserCountReq extends ExtendableMessageNano<UU_GetOnlineUserCountReq> {
        private static volatile UU_GetOnlineUserCountReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetOnlineUserCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetOnlineUserCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetOnlineUserCountReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetOnlineUserCountReq clear() {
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
        public UU_GetOnlineUserCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetOnlineUserCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetOnlineUserCountReq(), data);
        }

        public static UU_GetOnlineUserCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetOnlineUserCountReq().mergeFrom(input);
        }
    }

    public static final class UU_GetOnlineUserCountRsp extends ExtendableMessageNano<UU_GetOnlineUserCountRsp> {
        private static volatile UU_GetOnlineUserCountRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int count;

        public static UU_GetOnlineUserCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetOnlineUserCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetOnlineUserCountRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetOnlineUserCountRsp clear() {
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
        public UU_GetOnlineUserCountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetOnlineUserCountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetOnlineUserCountRsp(), data);
        }

        public static UU_GetOnlineUserCountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetOnlineUserCountRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetPartRoomRecommendAnchorReq extends ExtendableMessageNano<UU_GetPartRoomRecommendAnchorReq> {
        private static volatile UU_GetPartRoomRecommendAnchorReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetPartRoomRecommendAnchorReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPartRoomRecommendAnchorReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPartRoomRecommendAnchorReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetPartRoomRecommendAnchorReq clear() {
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
        public UU_GetPartRoomRecommendAnchorReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetPartRoomRecommendAnchorReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPartRoomRecommendAnchorReq(), data);
        }

        public static UU_GetPartRoomRecommendAnchorReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPartRoomRecommendAnchorReq().mergeFrom(input);
        }
    }

    public static final class UU_GetPartRoomRecommendAnchorRsp extends ExtendableMessageNano<UU_GetPartRoomRecommendAnchorRsp> {
        private static volatile UU_GetPartRoomRecommendAnchorRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_FollowJoinRoomRecommendUserInfo[] infoList;

        public static UU_GetPartRoomRecommendAnchorRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPartRoomRecommendAnchorRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPartRoomRecommendAnchorRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetPartRoomRecommendAnchorRsp clear() {
            this.baseRsp = null;
            this.infoList = UU_FollowJoinRoomRecommendUserInfo.emptyArray();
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
                    UU_FollowJoinRoomRecommendUserInfo element = this.infoList[i];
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
                    UU_FollowJoinRoomRecommendUserInfo element = this.infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetPartRoomRecommendAnchorRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    UU_FollowJoinRoomRecommendUserInfo[] values = new UU_FollowJoinRoomRecommendUserInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.infoList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_FollowJoinRoomRecommendUserInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_FollowJoinRoomRecommendUserInfo();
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

        public static UU_GetPartRoomRecommendAnchorRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPartRoomRecommendAnchorRsp(), data);
        }

        public static UU_GetPartRoomRecommendAnchorRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPartRoomRecommendAnchorRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetPhoneIdentifyCodeReq extends ExtendableMessageNano<UU_GetPhoneIdentifyCodeReq> {
        private static volatile UU_GetPhoneIdentifyCodeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String phoneNum;
        public boolean onlyCheckPhoneStatus;
        public int type;
        public int appId;

        public static UU_GetPhoneIdentifyCodeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPhoneIdentifyCodeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPhoneIdentifyCodeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetPhoneIdentifyCodeReq clear() {
            this.baseReq = null;
            this.phoneNum = "";
            this.onlyCheckPhoneStatus = false;
            this.type = 0;
            this.appId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.phoneNum.equals("")) {
                output.writeString(2, this.phoneNum);
            }
            if (this.onlyCheckPhoneStatus) {
                output.writeBool(3, this.onlyCheckPhoneStatus);
            }
            if (this.type != 0) {
                output.writeInt32(4, this.type);
            }
            if (this.appId != 0) {
                output.writeInt32(5, this.appId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.phoneNum.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.phoneNum);
            }
            if (this.onlyCheckPhoneStatus) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.onlyCheckPhoneStatus);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.type);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.appId);
            }
            return size;
        }

        @Override
        public UU_GetPhoneIdentifyCodeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.phoneNum = input.readString();
                    break;
                }
                case 24: {
                    this.onlyCheckPhoneStatus = input.readBool();
                    break;
                }
                case 32: {
                    this.type = input.readInt32();
                    break;
                }
                case 40: {
                    this.appId = input.readInt32();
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

        public static UU_GetPhoneIdentifyCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPhoneIdentifyCodeReq(), data);
        }

        public static UU_GetPhoneIdentifyCodeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPhoneIdentifyCodeReq().mergeFrom(input);
        }
    }

    public static final class UU_GetPhoneIdentifyCodeRsp extends ExtendableMessageNano<UU_GetPhoneIdentifyCodeRsp> {
        private static volatile UU_GetPhoneIdentifyCodeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetPhoneIdentifyCodeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPhoneIdentifyCodeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPhoneIdentifyCodeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetPhoneIdentifyCodeRsp clear() {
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
        public UU_GetPhoneIdentifyCodeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetPhoneIdentifyCodeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPhoneIdentifyCodeRsp(), data);
        }

        public static UU_GetPhoneIdentifyCodeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPhoneIdentifyCodeRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetPhoneVerifyCodeReq extends ExtendableMessageNano<UU_GetPhoneVerifyCodeReq> {
        private static volatile UU_GetPhoneVerifyCodeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String phoneNum;
        public int type;
        public int appId;
        public int uid;

        public static UU_GetPhoneVerifyCodeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPhoneVerifyCodeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPhoneVerifyCodeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetPhoneVerifyCodeReq clear() {
            this.baseReq = null;
            this.phoneNum = "";
            this.type = 0;
            this.appId = 0;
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
            if (!this.phoneNum.equals("")) {
                output.writeString(2, this.phoneNum);
            }
            if (this.type != 0) {
                output.writeInt32(3, this.type);
            }
            if (this.appId != 0) {
                output.writeInt32(4, this.appId);
            }
            if (this.uid != 0) {
                output.writeInt32(5, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.phoneNum.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.phoneNum);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.appId);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.uid);
            }
            return size;
        }

        @Override
        public UU_GetPhoneVerifyCodeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.phoneNum = input.readString();
                    break;
                }
                case 24: {
                    this.type = input.readInt32();
                    break;
                }
                case 32: {
                    this.appId = input.readInt32();
                    break;
                }
                case 40: {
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

        public static UU_GetPhoneVerifyCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPhoneVerifyCodeReq(), data);
        }

        public static UU_GetPhoneVerifyCodeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPhoneVerifyCodeReq().mergeFrom(input);
        }
    }

    public static final class UU_GetPhoneVerifyCodeRsp extends ExtendableMessageNano<UU_GetPhoneVerifyCodeRsp> {
        private static volatile UU_GetPhoneVerifyCodeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetPhoneVerifyCodeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPhoneVerifyCodeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPhoneVerifyCodeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetPhoneVerifyCodeRsp clear() {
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
        public UU_GetPhoneVerifyCodeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetPhoneVerifyCodeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPhoneVerifyCodeRsp(), data);
        }

        public static UU_GetPhoneVerifyCodeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPhoneVerifyCodeRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetPushTokenReq extends ExtendableMessageNano<UU_GetPushTokenReq> {
        private static volatile UU_GetPushTokenReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetPushTokenReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPushTokenReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPushTokenReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetPushTokenReq clear() {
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
        public UU_GetPushTokenReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetPushTokenReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPushTokenReq(), data);
        }

        public static UU_GetPushTokenReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPushTokenReq().mergeFrom(input);
        }
    }

    public static final class UU_GetPushTokenRsp extends ExtendableMessageNano<UU_GetPushTokenRsp> {
        private static volatile UU_GetPushTokenRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String token;

        public static UU_GetPushTokenRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPushTokenRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPushTokenRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetPushTokenRsp clear() {
            this.baseRsp = null;
            this.token = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!this.token.equals("")) {
                output.writeString(2, this.token);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.token);
            }
            return size;
        }

        @Override
        public UU_GetPushTokenRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.token = input.readString();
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

        public static UU_GetPushTokenRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPushTokenRsp(), data);
        }

        public static UU_GetPushTokenRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPushTokenRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetRealNameAuthReq extends ExtendableMessageNano<UU_GetRealNameAuthReq> {
        private static volatile UU_GetRealNameAuthReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetRealNameAuthReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRealNameAuthReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRealNameAuthReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRealNameAuthReq clear() {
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
        public UU_GetRealNameAuthReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetRealNameAuthReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRealNameAuthReq(), data);
        }

        public static UU_GetRealNameAuthReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRealNameAuthReq().mergeFrom(input);
        }
    }

    public static final class UU_GetRealNameAuthRsp extends ExtendableMessageNano<UU_GetRealNameAuthRsp> {
        private static volatile UU_GetRealNameAuthRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RealNameAuthInfo authInfo;

        public static UU_GetRealNameAuthRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRealNameAuthRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRealNameAuthRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_RealNameAuthInfo getAuthInfo() {
            return this.authInfo == null ? new UU_RealNameAuthInfo() : this.authInfo;
        }

        public void setAuthInfo(UU_RealNameAuthInfo authInfo) {
            this.authInfo = authInfo;
        }

        public UU_GetRealNameAuthRsp clear() {
            this.baseRsp = null;
            this.authInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.authInfo != null) {
                output.writeMessage(3, this.authInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.authInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.authInfo);
            }
            return size;
        }

        @Override
        public UU_GetRealNameAuthRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 26: {
                    if (this.authInfo == null) {
                        this.authInfo = new UU_RealNameAuthInfo();
                    }
                    input.readMessage(this.authInfo);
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

        public static UU_GetRealNameAuthRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRealNameAuthRsp(), data);
        }

        public static UU_GetRealNameAuthRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRealNameAuthRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetRecommendUserListReq extends ExtendableMessageNano<UU_GetRecommendUserListReq> {
        private static volatile UU_GetRecommendUserListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String version;

        public static UU_GetRecommendUserListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendUserListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendUserListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRecommendUserListReq clear() {
            this.baseReq = null;
            this.version = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.version.equals("")) {
                output.writeString(2, this.version);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.version);
            }
            return size;
        }

        @Override
        public UU_GetRecommendUserListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.version = input.readString();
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

        public static UU_GetRecommendUserListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendUserListReq(), data);
        }

        public static UU_GetRecommendUserListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRecommendUserListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetRecommendUserListRsp extends ExtendableMessageNano<UU_GetRecommendUserListRsp> {
        private static volatile UU_GetRecommendUserListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] uidList;
        public int[] strategyIdList;

        public static UU_GetRecommendUserListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendUserListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendUserListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetRecommendUserListRsp clear() {
            this.baseRsp = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.strategyIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    output.writeInt32(2, this.uidList[i]);
                }
            }
            if (this.strategyIdList != null && this.strategyIdList.length > 0) {
                for (int i = 0; i < this.strategyIdList.length; i++) {
                    output.writeInt32(3, this.strategyIdList[i]);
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
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                size = size + dataSize + 1 * this.uidList.length;
            }
            if (this.strategyIdList != null && this.strategyIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.strategyIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.strategyIdList[i]);
                }
                size = size + dataSize + 1 * this.strategyIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetRecommendUserListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.strategyIdList == null ? 0 : this.strategyIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.strategyIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.strategyIdList = newArray;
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
                    int i = this.strategyIdList == null ? 0 : this.strategyIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.strategyIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.strategyIdList = newArray;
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

        public static UU_GetRecommendUserListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendUserListRsp(), data);
        }

        public static UU_GetRecommendUserListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRecommendUserListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetSelfGameRecordReq extends ExtendableMessageNano<UU_GetSelfGameRecordReq> {
        private static volatile UU_GetSelfGameRecordReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetSelfGameRecordReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSelfGameRecordReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetSelfGameRecordReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetSelfGameRecordReq clear() {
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
        public UU_GetSelfGameRecordReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetSelfGameRecordReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSelfGameRecordReq(), data);
        }

        public static UU_GetSelfGameRecordReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetSelfGameRecordReq().mergeFrom(input);
        }
    }

    public static final class UU_GetSelfGameRecordRsp extends ExtendableMessageNano<UU_GetSelfGameRecordRsp> {
        private static volatile UU_GetSelfGameRecordRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetSelfGameRecordRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSelfGameRecordRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetSelfGameRecordRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetSelfGameRecordRsp clear() {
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
        public UU_GetSelfGameRecordRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetSelfGameRecordRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSelfGameRecordRsp(), data);
        }

        public static UU_GetSelfGameRecordRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetSelfGameRecordRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetSelfUserInfoReq extends ExtendableMessageNano<UU_GetSelfUserInfoReq> {
        private static volatile UU_GetSelfUserInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetSelfUserInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSelfUserInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetSelfUserInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetSelfUserInfoReq clear() {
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
        public UU_GetSelfUserInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetSelfUserInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSelfUserInfoReq(), data);
        }

        public static UU_GetSelfUserInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetSelfUserInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_GetSelfUserInfoRsp extends ExtendableMessageNano<UU_GetSelfUserInfoRsp> {
        private static volatile UU_GetSelfUserInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuRegister.UU_UserInfo userInfo;

        public static UU_GetSelfUserInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetSelfUserInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetSelfUserInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuRegister.UU_UserInfo getUserInfo() {
            return this.userInfo == null ? new UuRegister.UU_UserInfo() : this.userInfo;
        }

        public void setUserInfo(UuRegister.UU_UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public UU_GetSelfUserInfoRsp clear() {
            this.baseRsp = null;
            this.userInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.userInfo != null) {
                output.writeMessage(2, this.userInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.userInfo);
            }
            return size;
        }

        @Override
        public UU_GetSelfUserInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.userInfo == null) {
                        this.userInfo = new UuRegister.UU_UserInfo();
                    }
                    input.readMessage(this.userInfo);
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

        public static UU_GetSelfUserInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetSelfUserInfoRsp(), data);
        }

        public static UU_GetSelfUserInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetSelfUserInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetShortImIdReq extends ExtendableMessageNano<UU_GetShortImIdReq> {
        private static volatile UU_GetShortImIdReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetShortImIdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetShortImIdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetShortImIdReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetShortImIdReq clear() {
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
        public UU_GetShortImIdReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetShortImIdReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetShortImIdReq(), data);
        }

        public static UU_GetShortImIdReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetShortImIdReq().mergeFrom(input);
        }
    }

    public static final class UU_GetShortImIdRsp extends ExtendableMessageNano<UU_GetShortImIdRsp> {
        private static volatile UU_GetShortImIdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetShortImIdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetShortImIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetShortImIdRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetShortImIdRsp clear() {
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
        public UU_GetShortImIdRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetShortImIdRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetShortImIdRsp(), data);
        }

        public static UU_GetShortImIdRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetShortImIdRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetShortUrlReq extends ExtendableMessageNano<UU_GetShortUrlReq> {
        private static volatile UU_GetShortUrlReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String longUrl;

        public static UU_GetShortUrlReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetShortUrlReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetShortUrlReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetShortUrlReq clear() {
            this.baseReq = null;
            this.longUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.longUrl.equals("")) {
                output.writeString(2, this.longUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.longUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.longUrl);
            }
            return size;
        }

        @Override
        public UU_GetShortUrlReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.longUrl = input.readString();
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

        public static UU_GetShortUrlReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetShortUrlReq(), data);
        }

        public static UU_GetShortUrlReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetShortUrlReq().mergeFrom(input);
        }
    }

    public static final class UU_GetShortUrlRsp extends ExtendableMessageNano<UU_GetShortUrlRsp> {
        private static volatile UU_GetShortUrlRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetShortUrlRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetShortUrlRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetShortUrlRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetShortUrlRsp clear() {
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
        public UU_GetShortUrlRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetShortUrlRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetShortUrlRsp(), data);
        }

        public static UU_GetShortUrlRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetShortUrlRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetTopGuideTeamMemberInfoReq extends ExtendableMessageNano<UU_GetTopGuideTeamMemberInfoReq> {
        private static volatile UU_GetTopGuideTeamMemberInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetTopGuideTeamMemberInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetTopGuideTeamMemberInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetTopGuideTeamMemberInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetTopGuideTeamMemberInfoReq clear() {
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
        public UU_GetTopGuideTeamMemberInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetTopGuideTeamMemberInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetTopGuideTeamMemberInfoReq(), data);
        }

        public static UU_GetTopGuideTeamMemberInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetTopGuideTeamMemberInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_GetTopGuideTeamMemberInfoRsp extends ExtendableMessageNano<UU_GetTopGuideTeamMemberInfoRsp> {
        private static volatile UU_GetTopGuideTeamMemberInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetTopGuideTeamMemberInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetTopGuideTeamMemberInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetTopGuideTeamMemberInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetTopGuideTeamMemberInfoRsp clear() {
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
        public UU_GetTopGuideTeamMemberInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetTopGuideTeamMemberInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetTopGuideTeamMemberInfoRsp(), data);
        }

        public static UU_GetTopGuideTeamMemberInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetTopGuideTeamMemberInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetUploadSignReq extends ExtendableMessageNano<UU_GetUploadSignReq> {
        private static volatile UU_GetUploadSignReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String fileName;
        public int uploadType;
        public int cloudServerType;
        public String contentTypeStr;
        public int isUsePostUpload;

        public static UU_GetUploadSignReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUploadSignReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUploadSignReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUploadSignReq clear() {
            this.baseReq = null;
            this.fileName = "";
            this.uploadType = 0;
            this.cloudServerType = 0;
            this.contentTypeStr = "";
            this.isUsePostUpload = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.fileName.equals("")) {
                output.writeString(2, this.fileName);
            }
            if (this.uploadType != 0) {
                output.writeInt32(3, this.uploadType);
            }
            if (this.cloudServerType != 0) {
                output.writeInt32(4, this.cloudServerType);
            }
            if (!this.contentTypeStr.equals("")) {
                output.writeString(5, this.contentTypeStr);
            }
            if (this.isUsePostUpload != 0) {
                output.writeInt32(6, this.isUsePostUpload);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.fileName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.fileName);
            }
            if (this.uploadType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.uploadType);
            }
            if (this.cloudServerType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.cloudServerType);
            }
            if (!this.contentTypeStr.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.contentTypeStr);
            }
            if (this.isUsePostUpload != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.isUsePostUpload);
            }
            return size;
        }

        @Override
        public UU_GetUploadSignReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.fileName = input.readString();
                    break;
                }
                case 24: {
                    this.uploadType = input.readInt32();
                    break;
                }
                case 32: {
                    this.cloudServerType = input.readInt32();
                    break;
                }
                case 42: {
                    this.contentTypeStr = input.readString();
                    break;
                }
                case 48: {
                    this.isUsePostUpload = input.readInt32();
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

        public static UU_GetUploadSignReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUploadSignReq(), data);
        }

        public static UU_GetUploadSignReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUploadSignReq().mergeFrom(input);
        }
    }

    public static final class UU_GetUploadSignRsp extends ExtendableMessageNano<UU_GetUploadSignRsp> {
        private static volatile UU_GetUploadSignRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String host;
        public String sign;
        public int cloudServerType;
        public String bucketName;
        public String region;

        public static UU_GetUploadSignRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUploadSignRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUploadSignRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUploadSignRsp clear() {
            this.baseRsp = null;
            this.host = "";
            this.sign = "";
            this.cloudServerType = 0;
            this.bucketName = "";
            this.region = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!this.host.equals("")) {
                output.writeString(2, this.host);
            }
            if (!this.sign.equals("")) {
                output.writeString(3, this.sign);
            }
            if (this.cloudServerType != 0) {
                output.writeInt32(4, this.cloudServerType);
            }
            if (!this.bucketName.equals("")) {
                output.writeString(5, this.bucketName);
            }
            if (!this.region.equals("")) {
                output.writeString(6, this.region);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (!this.host.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.host);
            }
            if (!this.sign.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.sign);
            }
            if (this.cloudServerType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.cloudServerType);
            }
            if (!this.bucketName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.bucketName);
            }
            if (!this.region.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.region);
            }
            return size;
        }

        @Override
        public UU_GetUploadSignRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.host = input.readString();
                    break;
                }
                case 26: {
                    this.sign = input.readString();
                    break;
                }
                case 32: {
                    this.cloudServerType = input.readInt32();
                    break;
                }
                case 42: {
                    this.bucketName = input.readString();
                    break;
                }
                case 50: {
                    this.region = input.readString();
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

        public static UU_GetUploadSignRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUploadSignRsp(), data);
        }

        public static UU_GetUploadSignRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUploadSignRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetUserAlbumReq extends ExtendableMessageNano<UU_GetUserAlbumReq> {
        private static volatile UU_GetUserAlbumReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;

        public static UU_GetUserAlbumReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserAlbumReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserAlbumReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserAlbumReq clear() {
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
        public UU_GetUserAlbumReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetUserAlbumReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserAlbumReq(), data);
        }

        public static UU_GetUserAlbumReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserAlbumReq().mergeFrom(input);
        }
    }

    public static final class UU_GetUserAlbumRsp extends ExtendableMessageNano<UU_GetUserAlbumRsp> {
        private static volatile UU_GetUserAlbumRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_UserAlbumInfo[] infoList;

        public static UU_GetUserAlbumRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserAlbumRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserAlbumRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserAlbumRsp clear() {
            this.baseRsp = null;
            this.infoList = UU_UserAlbumInfo.emptyArray();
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
                    UU_UserAlbumInfo element = this.infoList[i];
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
                    UU_UserAlbumInfo element = this.infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetUserAlbumRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    UU_UserAlbumInfo[] values = new UU_UserAlbumInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.infoList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_UserAlbumInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_UserAlbumInfo();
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

        public static UU_GetUserAlbumRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserAlbumRsp(), data);
        }

        public static UU_GetUserAlbumRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserAlbumRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetUserBindInfoReq extends ExtendableMessageNano<UU_GetUserBindInfoReq> {
        private static volatile UU_GetUserBindInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int uid;

        public static UU_GetUserBindInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserBindInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserBindInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserBindInfoReq clear() {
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
        public UU_GetUserBindInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetUserBindInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserBindInfoReq(), data);
        }

        public static UU_GetUserBindInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserBindInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_GetUserBindInfoRsp extends ExtendableMessageNano<UU_GetUserBindInfoRsp> {
        private static volatile UU_GetUserBindInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetUserBindInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserBindInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserBindInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserBindInfoRsp clear() {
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
        public UU_GetUserBindInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetUserBindInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserBindInfoRsp(), data);
        }

        public static UU_GetUserBindInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserBindInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetUserExpInfoReq extends ExtendableMessageNano<UU_GetUserExpInfoReq> {
        private static volatile UU_GetUserExpInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int type;
        public int[] uidList;
        public int reqVersion;

        public static UU_GetUserExpInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserExpInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserExpInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserExpInfoReq clear() {
            this.baseReq = null;
            this.type = 0;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.reqVersion = 0;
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
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    output.writeInt32(3, this.uidList[i]);
                }
            }
            if (this.reqVersion != 0) {
                output.writeInt32(4, this.reqVersion);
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
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                size += dataSize + 1 * this.uidList.length;
            }
            if (this.reqVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.reqVersion);
            }
            return size;
        }

        @Override
        public UU_GetUserExpInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 24: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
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
                case 26: {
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
                case 32: {
                    this.reqVersion = input.readInt32();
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

        public static UU_GetUserExpInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserExpInfoReq(), data);
        }

        public static UU_GetUserExpInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserExpInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_GetUserExpInfoRsp extends ExtendableMessageNano<UU_GetUserExpInfoRsp> {
        private static volatile UU_GetUserExpInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public ExpInfo[] infoList;

        public static UU_GetUserExpInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserExpInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserExpInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserExpInfoRsp clear() {
            this.baseRsp = null;
            this.infoList = ExpInfo.emptyArray();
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
                    ExpInfo element = this.infoList[i];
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
                    ExpInfo element = this.infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetUserExpInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    ExpInfo[] values = new ExpInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.infoList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new ExpInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new ExpInfo();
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

        public static UU_GetUserExpInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserExpInfoRsp(), data);
        }

        public static UU_GetUserExpInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserExpInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetUserGameTokenReq extends ExtendableMessageNano<UU_GetUserGameTokenReq> {
        private static volatile UU_GetUserGameTokenReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetUserGameTokenReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserGameTokenReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserGameTokenReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserGameTokenReq clear() {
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
        public UU_GetUserGameTokenReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetUserGameTokenReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserGameTokenReq(), data);
        }

        public static UU_GetUserGameTokenReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserGameTokenReq().mergeFrom(input);
        }
    }

    public static final class UU_GetUserGameTokenRsp extends ExtendableMessageNano<UU_GetUserGameTokenRsp> {
        private static volatile UU_GetUserGameTokenRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String token;

        public static UU_GetUserGameTokenRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserGameTokenRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserGameTokenRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserGameTokenRsp clear() {
            this.baseRsp = null;
            this.token = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!this.token.equals("")) {
                output.writeString(2, this.token);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.token);
            }
            return size;
        }

        @Override
        public UU_GetUserGameTokenRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.token = input.readString();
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

        public static UU_GetUserGameTokenRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserGameTokenRsp(), data);
        }

        public static UU_GetUserGameTokenRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserGameTokenRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetUserInfluenceReq extends ExtendableMessageNano<UU_GetUserInfluenceReq> {
        private static volatile UU_GetUserInfluenceReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] targetUidList;

        public static UU_GetUserInfluenceReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserInfluenceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserInfluenceReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserInfluenceReq clear() {
            this.baseReq = null;
            this.targetUidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.targetUidList != null && this.targetUidList.length > 0) {
                for (int i = 0; i < this.targetUidList.length; i++) {
                    output.writeInt32(2, this.targetUidList[i]);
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
            if (this.targetUidList != null && this.targetUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.targetUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.targetUidList[i]);
                }
                size += dataSize + 1 * this.targetUidList.length;
            }
            return size;
        }

        @Override
        public UU_GetUserInfluenceReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.targetUidList == null ? 0 : this.targetUidList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.targetUidList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.targetUidList = values;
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
                    int i = this.targetUidList == null ? 0 : this.targetUidList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.targetUidList, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.targetUidList = values;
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

        public static UU_GetUserInfluenceReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserInfluenceReq(), data);
        }

        public static UU_GetUserInfluenceReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserInfluenceReq().mergeFrom(input);
        }
    }

    public static final class UU_GetUserInfluenceRsp extends ExtendableMessageNano<UU_GetUserInfluenceRsp> {
        private static volatile UU_GetUserInfluenceRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_UserInfluenceInfo[] infoList;

        public static UU_GetUserInfluenceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserInfluenceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserInfluenceRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserInfluenceRsp clear() {
            this.baseRsp = null;
            this.infoList = UU_UserInfluenceInfo.emptyArray();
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
                    UU_UserInfluenceInfo element = this.infoList[i];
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
                    UU_UserInfluenceInfo element = this.infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetUserInfluenceRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    UU_UserInfluenceInfo[] values = new UU_UserInfluenceInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.infoList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_UserInfluenceInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_UserInfluenceInfo();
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

        public static UU_GetUserInfluenceRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserInfluenceRsp(), data);
        }

        public static UU_GetUserInfluenceRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserInfluenceRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetUserInfoByImReq extends ExtendableMessageNano<UU_GetUserInfoByImReq> {
        private static volatile UU_GetUserInfoByImReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int imId;

        public static UU_GetUserInfoByImReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserInfoByImReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserInfoByImReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserInfoByImReq clear() {
            this.baseReq = null;
            this.imId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.imId != 0) {
                output.writeInt32(2, this.imId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.imId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.imId);
            }
            return size;
        }

        @Override
        public UU_GetUserInfoByImReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.imId = input.readInt32();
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

        public static UU_GetUserInfoByImReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserInfoByImReq(), data);
        }

        public static UU_GetUserInfoByImReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserInfoByImReq().mergeFrom(input);
        }
    }

    public static final class UU_GetUserInfoByImRsp extends ExtendableMessageNano<UU_GetUserInfoByImRsp> {
        private static volatile UU_GetUserInfoByImRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_UserLiteInfo userInfo;

        public static UU_GetUserInfoByImRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserInfoByImRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserInfoByImRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_UserLiteInfo getUserInfo() {
            return this.userInfo == null ? new UuCommon.UU_UserLiteInfo() : this.userInfo;
        }

        public void setUserInfo(UuCommon.UU_UserLiteInfo userInfo) {
            this.userInfo = userInfo;
        }

        public UU_GetUserInfoByImRsp clear() {
            this.baseRsp = null;
            this.userInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.userInfo != null) {
                output.writeMessage(2, this.userInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.userInfo);
            }
            return size;
        }

        @Override
        public UU_GetUserInfoByImRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.userInfo == null) {
                        this.userInfo = new UuCommon.UU_UserLiteInfo();
                    }
                    input.readMessage(this.userInfo);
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

        public static UU_GetUserInfoByImRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserInfoByImRsp(), data);
        }

        public static UU_GetUserInfoByImRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserInfoByImRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetUserInfoByUidReq extends ExtendableMessageNano<UU_GetUserInfoByUidReq> {
        private static volatile UU_GetUserInfoByUidReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int userId;

        public static UU_GetUserInfoByUidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserInfoByUidReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserInfoByUidReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserInfoByUidReq clear() {
            this.baseReq = null;
            this.userId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.userId != 0) {
                output.writeInt32(2, this.userId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.userId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.userId);
            }
            return size;
        }

        @Override
        public UU_GetUserInfoByUidReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.userId = input.readInt32();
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

        public static UU_GetUserInfoByUidReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserInfoByUidReq(), data);
        }

        public static UU_GetUserInfoByUidReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserInfoByUidReq().mergeFrom(input);
        }
    }

    public static final class UU_GetUserInfoByUidRsp extends ExtendableMessageNano<UU_GetUserInfoByUidRsp> {
        private static volatile UU_GetUserInfoByUidRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_UserLiteInfo userInfo;

        public static UU_GetUserInfoByUidRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserInfoByUidRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserInfoByUidRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_UserLiteInfo getUserInfo() {
            return this.userInfo == null ? new UuCommon.UU_UserLiteInfo() : this.userInfo;
        }

        public void setUserInfo(UuCommon.UU_UserLiteInfo userInfo) {
            this.userInfo = userInfo;
        }

        public UU_GetUserInfoByUidRsp clear() {
            this.baseRsp = null;
            this.userInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.userInfo != null) {
                output.writeMessage(2, this.userInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.userInfo);
            }
            return size;
        }

        @Override
        public UU_GetUserInfoByUidRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.userInfo == null) {
                        this.userInfo = new UuCommon.UU_UserLiteInfo();
                    }
                    input.readMessage(this.userInfo);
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

        public static UU_GetUserInfoByUidRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserInfoByUidRsp(), data);
        }

        public static UU_GetUserInfoByUidRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserInfoByUidRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetUserPushStatusReq extends ExtendableMessageNano<UU_GetUserPushStatusReq> {
        private static volatile UU_GetUserPushStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetUserPushStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserPushStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserPushStatusReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserPushStatusReq clear() {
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
        public UU_GetUserPushStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetUserPushStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserPushStatusReq(), data);
        }

        public static UU_GetUserPushStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserPushStatusReq().mergeFrom(input);
        }
    }

    public static final class UU_GetUserPushStatusRsp extends ExtendableMessageNano<UU_GetUserPushStatusRsp> {
        private static volatile UU_GetUserPushStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetUserPushStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserPushStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserPushStatusRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserPushStatusRsp clear() {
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
        public UU_GetUserPushStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetUserPushStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserPushStatusRsp(), data);
        }

        public static UU_GetUserPushStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserPushStatusRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetUserRemarkListReq extends ExtendableMessageNano<UU_GetUserRemarkListReq> {
        private static volatile UU_GetUserRemarkListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetUserRemarkListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserRemarkListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserRemarkListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserRemarkListReq clear() {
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
        public UU_GetUserRemarkListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetUserRemarkListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserRemarkListReq(), data);
        }

        public static UU_GetUserRemarkListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserRemarkListReq().mergeFrom(input);
        }
    }

    public static final class UU_GetUserRemarkListRsp extends ExtendableMessageNano<UU_GetUserRemarkListRsp> {
        private static volatile UU_GetUserRemarkListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public java.util.Map<Integer, String> remarkList;

        public static UU_GetUserRemarkListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserRemarkListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserRemarkListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserRemarkListRsp clear() {
            this.baseRsp = null;
            this.remarkList = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.remarkList != null) {
                InternalNano.serializeMapField(output, this.remarkList, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_STRING);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.remarkList != null) {
                size += InternalNano.computeMapFieldSize(this.remarkList, 2, InternalNano.TYPE_INT32, InternalNano.TYPE_STRING);
            }
            return size;
        }

        @Override
        public UU_GetUserRemarkListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.remarkList = InternalNano.mergeMapEntry(input, this.remarkList, MapFactories.getMapFactory(), InternalNano.TYPE_INT32, InternalNano.TYPE_STRING, null, 8, 18);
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

        public static UU_GetUserRemarkListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserRemarkListRsp(), data);
        }

        public static UU_GetUserRemarkListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserRemarkListRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetUserRoleReq extends ExtendableMessageNano<UU_GetUserRoleReq> {
        private static volatile UU_GetUserRoleReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetUserRoleReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserRoleReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserRoleReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserRoleReq clear() {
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
        public UU_GetUserRoleReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetUserRoleReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserRoleReq(), data);
        }

        public static UU_GetUserRoleReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserRoleReq().mergeFrom(input);
        }
    }

    public static final class UU_GetUserRoleRsp extends ExtendableMessageNano<UU_GetUserRoleRsp> {
        private static volatile UU_GetUserRoleRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetUserRoleRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserRoleRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserRoleRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserRoleRsp clear() {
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
        public UU_GetUserRoleRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetUserRoleRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserRoleRsp(), data);
        }

        public static UU_GetUserRoleRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserRoleRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetUserTimeReportInfoReq extends ExtendableMessageNano<UU_GetUserTimeReportInfoReq> {
        private static volatile UU_GetUserTimeReportInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String uidEncrypt;
        public int type;
        public int platform;
        public int appId;
        public String version;
        public int time;
        public String apiTaskName;

        public static UU_GetUserTimeReportInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserTimeReportInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserTimeReportInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserTimeReportInfoReq clear() {
            this.baseReq = null;
            this.uidEncrypt = "";
            this.type = 0;
            this.platform = 0;
            this.appId = 0;
            this.version = "";
            this.time = 0;
            this.apiTaskName = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.uidEncrypt.equals("")) {
                output.writeString(2, this.uidEncrypt);
            }
            if (this.type != 0) {
                output.writeInt32(3, this.type);
            }
            if (this.platform != 0) {
                output.writeInt32(4, this.platform);
            }
            if (this.appId != 0) {
                output.writeInt32(5, this.appId);
            }
            if (!this.version.equals("")) {
                output.writeString(6, this.version);
            }
            if (this.time != 0) {
                output.writeInt32(7, this.time);
            }
            if (!this.apiTaskName.equals("")) {
                output.writeString(8, this.apiTaskName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.uidEncrypt.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.uidEncrypt);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
            }
            if (this.platform != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.platform);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.appId);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.version);
            }
            if (this.time != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.time);
            }
            if (!this.apiTaskName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.apiTaskName);
            }
            return size;
        }

        @Override
        public UU_GetUserTimeReportInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.uidEncrypt = input.readString();
                    break;
                }
                case 24: {
                    this.type = input.readInt32();
                    break;
                }
                case 32: {
                    this.platform = input.readInt32();
                    break;
                }
                case 40: {
                    this.appId = input.readInt32();
                    break;
                }
                case 50: {
                    this.version = input.readString();
                    break;
                }
                case 56: {
                    this.time = input.readInt32();
                    break;
                }
                case 66: {
                    this.apiTaskName = input.readString();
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

        public static UU_GetUserTimeReportInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserTimeReportInfoReq(), data);
        }

        public static UU_GetUserTimeReportInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserTimeReportInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_GetUserTimeReportInfoRsp extends ExtendableMessageNano<UU_GetUserTimeReportInfoRsp> {
        private static volatile UU_GetUserTimeReportInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetUserTimeReportInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserTimeReportInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserTimeReportInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserTimeReportInfoRsp clear() {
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
        public UU_GetUserTimeReportInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetUserTimeReportInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserTimeReportInfoRsp(), data);
        }

        public static UU_GetUserTimeReportInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserTimeReportInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_IsOneClickFriendReq extends ExtendableMessageNano<UU_IsOneClickFriendReq> {
        private static volatile UU_IsOneClickFriendReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] uidList;

        public static UU_IsOneClickFriendReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_IsOneClickFriendReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_IsOneClickFriendReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_IsOneClickFriendReq clear() {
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
        public UU_IsOneClickFriendReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_IsOneClickFriendReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_IsOneClickFriendReq(), data);
        }

        public static UU_IsOneClickFriendReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_IsOneClickFriendReq().mergeFrom(input);
        }
    }

    public static final class UU_IsOneClickFriendRsp extends ExtendableMessageNano<UU_IsOneClickFriendRsp> {
        private static volatile UU_IsOneClickFriendRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_IsOneClickFriendRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_IsOneClickFriendRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_IsOneClickFriendRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_IsOneClickFriendRsp clear() {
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
        public UU_IsOneClickFriendRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_IsOneClickFriendRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_IsOneClickFriendRsp(), data);
        }

        public static UU_IsOneClickFriendRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_IsOneClickFriendRsp().mergeFrom(input);
        }
    }

    public static final class UU_IsUserSetPasswdReq extends ExtendableMessageNano<UU_IsUserSetPasswdReq> {
        private static volatile UU_IsUserSetPasswdReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int uid;

        public static UU_IsUserSetPasswdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_IsUserSetPasswdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_IsUserSetPasswdReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_IsUserSetPasswdReq clear() {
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
        public UU_IsUserSetPasswdReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_IsUserSetPasswdReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_IsUserSetPasswdReq(), data);
        }

        public static UU_IsUserSetPasswdReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_IsUserSetPasswdReq().mergeFrom(input);
        }
    }

    public static final class UU_IsUserSetPasswdRsp extends ExtendableMessageNano<UU_IsUserSetPasswdRsp> {
        private static volatile UU_IsUserSetPasswdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_IsUserSetPasswdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_IsUserSetPasswdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_IsUserSetPasswdRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_IsUserSetPasswdRsp clear() {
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
        public UU_IsUserSetPasswdRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_IsUserSetPasswdRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_IsUserSetPasswdRsp(), data);
        }

        public static UU_IsUserSetPasswdRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_IsUserSetPasswdRsp().mergeFrom(input);
        }
    }

    public static final class UU_LevelSettingInfo extends ExtendableMessageNano<UU_LevelSettingInfo> {
        private static volatile UU_LevelSettingInfo[] _emptyArray;
        public int type;
        public int level;
        public String showName;
        public String iconUrl;

        public static UU_LevelSettingInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LevelSettingInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LevelSettingInfo() {
            clear();
        }

        public UU_LevelSettingInfo clear() {
            this.type = 0;
            this.level = 0;
            this.showName = "";
            this.iconUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.type != 0) {
                output.writeInt32(1, this.type);
            }
            if (this.level != 0) {
                output.writeInt32(2, this.level);
            }
            if (!this.showName.equals("")) {
                output.writeString(3, this.showName);
            }
            if (!this.iconUrl.equals("")) {
                output.writeString(4, this.iconUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            if (this.level != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.level);
            }
            if (!this.showName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.showName);
            }
            if (!this.iconUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.iconUrl);
            }
            return size;
        }

        @Override
        public UU_LevelSettingInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.type = input.readInt32();
                    break;
                }
                case 16: {
                    this.level = input.readInt32();
                    break;
                }
                case 26: {
                    this.showName = input.readString();
                    break;
                }
                case 34: {
                    this.iconUrl = input.readString();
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

        public static UU_LevelSettingInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LevelSettingInfo(), data);
        }

        public static UU_LevelSettingInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LevelSettingInfo().mergeFrom(input);
        }
    }

    public static final class UU_LevelUpReq extends ExtendableMessageNano<UU_LevelUpReq> {
        private static volatile UU_LevelUpReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int type;
        public int reqVersion;

        public static UU_LevelUpReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LevelUpReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LevelUpReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_LevelUpReq clear() {
            this.baseReq = null;
            this.type = 0;
            this.reqVersion = 0;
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
            if (this.reqVersion != 0) {
                output.writeInt32(3, this.reqVersion);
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
            if (this.reqVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.reqVersion);
            }
            return size;
        }

        @Override
        public UU_LevelUpReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 24: {
                    this.reqVersion = input.readInt32();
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

        public static UU_LevelUpReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LevelUpReq(), data);
        }

        public static UU_LevelUpReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LevelUpReq().mergeFrom(input);
        }
    }

    public static final class UU_LevelUpRsp extends ExtendableMessageNano<UU_LevelUpRsp> {
        private static volatile UU_LevelUpRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_LevelUpInfo info;

        public static UU_LevelUpRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LevelUpRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LevelUpRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_LevelUpInfo getInfo() {
            return this.info == null ? new UU_LevelUpInfo() : this.info;
        }

        public void setInfo(UU_LevelUpInfo info) {
            this.info = info;
        }

        public UU_LevelUpRsp clear() {
            this.baseRsp = null;
            this.info = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.info != null) {
                output.writeMessage(2, this.info);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.info);
            }
            return size;
        }

        @Override
        public UU_LevelUpRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.info == null) {
                        this.info = new UU_LevelUpInfo();
                    }
                    input.readMessage(this.info);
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

        public static UU_LevelUpRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LevelUpRsp(), data);
        }

        public static UU_LevelUpRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LevelUpRsp().mergeFrom(input);
        }
    }

    public static final class UU_PersonalLabel extends ExtendableMessageNano<UU_PersonalLabel> {
        private static volatile UU_PersonalLabel[] _emptyArray;
        public String labelDesc;
        public int labelId;
        public String labelUrl;

        public static UU_PersonalLabel[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PersonalLabel[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PersonalLabel() {
            clear();
        }

        public UU_PersonalLabel clear() {
            this.labelDesc = "";
            this.labelId = 0;
            this.labelUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.labelDesc.equals("")) {
                output.writeString(1, this.labelDesc);
            }
            if (this.labelId != 0) {
                output.writeInt32(2, this.labelId);
            }
            if (!this.labelUrl.equals("")) {
                output.writeString(3, this.labelUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.labelDesc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.labelDesc);
            }
            if (this.labelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.labelId);
            }
            if (!this.labelUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.labelUrl);
            }
            return size;
        }

        @Override
        public UU_PersonalLabel mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.labelDesc = input.readString();
                    break;
                }
                case 16: {
                    this.labelId = input.readInt32();
                    break;
                }
                case 26: {
                    this.labelUrl = input.readString();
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

        public static UU_PersonalLabel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PersonalLabel(), data);
        }

        public static UU_PersonalLabel parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PersonalLabel().mergeFrom(input);
        }
    }

    public static final class UU_PersonalLabelIdList extends ExtendableMessageNano<UU_PersonalLabelIdList> {
        private static volatile UU_PersonalLabelIdList[] _emptyArray;
        public int[] labelIdList;
        public int uid;

        public static UU_PersonalLabelIdList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PersonalLabelIdList[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PersonalLabelIdList() {
            clear();
        }

        public UU_PersonalLabelIdList clear() {
            this.labelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.uid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.labelIdList != null && this.labelIdList.length > 0) {
                for (int i = 0; i < this.labelIdList.length; i++) {
                    output.writeInt32(1, this.labelIdList[i]);
                }
            }
            if (this.uid != 0) {
                output.writeInt32(2, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.labelIdList != null && this.labelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.labelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.labelIdList[i]);
                }
                size += dataSize + 1 * this.labelIdList.length;
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.uid);
            }
            return size;
        }

        @Override
        public UU_PersonalLabelIdList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int i = this.labelIdList == null ? 0 : this.labelIdList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.labelIdList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.labelIdList = values;
                    break;
                }
                case 16: {
                    this.uid = input.readInt32();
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
                    int i = this.labelIdList == null ? 0 : this.labelIdList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.labelIdList, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.labelIdList = values;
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

        public static UU_PersonalLabelIdList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PersonalLabelIdList(), data);
        }

        public static UU_PersonalLabelIdList parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PersonalLabelIdList().mergeFrom(input);
        }
    }

    public static final class UU_PushStatus extends ExtendableMessageNano<UU_PushStatus> {
        private static volatile UU_PushStatus[] _emptyArray;

        public static UU_PushStatus[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PushStatus[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PushStatus() {
            clear();
        }

        public UU_PushStatus clear() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public UU_PushStatus mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_PushStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PushStatus(), data);
        }

        public static UU_PushStatus parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PushStatus().mergeFrom(input);
        }
    }

    public static final class UU_QuitNativeAppReq extends ExtendableMessageNano<UU_QuitNativeAppReq> {
        private static volatile UU_QuitNativeAppReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_QuitNativeAppReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QuitNativeAppReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_QuitNativeAppReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_QuitNativeAppReq clear() {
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
        public UU_QuitNativeAppReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_QuitNativeAppReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QuitNativeAppReq(), data);
        }

        public static UU_QuitNativeAppReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_QuitNativeAppReq().mergeFrom(input);
        }
    }

    public static final class UU_QuitNativeAppRsp extends ExtendableMessageNano<UU_QuitNativeAppRsp> {
        private static volatile UU_QuitNativeAppRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_QuitNativeAppRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QuitNativeAppRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_QuitNativeAppRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_QuitNativeAppRsp clear() {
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
        public UU_QuitNativeAppRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_QuitNativeAppRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QuitNativeAppRsp(), data);
        }

        public static UU_QuitNativeAppRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_QuitNativeAppRsp().mergeFrom(input);
        }
    }

    public static final class UU_RealNameAuthInfo extends ExtendableMessageNano<UU_RealNameAuthInfo> {
        private static volatile UU_RealNameAuthInfo[] _emptyArray;
        public int authStatus;
        public String birthDay;

        public static UU_RealNameAuthInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RealNameAuthInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RealNameAuthInfo() {
            clear();
        }

        public UU_RealNameAuthInfo clear() {
            this.authStatus = 0;
            this.birthDay = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.authStatus != 0) {
                output.writeInt32(1, this.authStatus);
            }
            if (!this.birthDay.equals("")) {
                output.writeString(2, this.birthDay);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.authStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.authStatus);
            }
            if (!this.birthDay.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.birthDay);
            }
            return size;
        }

        @Override
        public UU_RealNameAuthInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.authStatus = input.readInt32();
                    break;
                }
                case 18: {
                    this.birthDay = input.readString();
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

        public static UU_RealNameAuthInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RealNameAuthInfo(), data);
        }

        public static UU_RealNameAuthInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RealNameAuthInfo().mergeFrom(input);
        }
    }

    public static final class UU_ReleaseGuideLinkReq extends ExtendableMessageNano<UU_ReleaseGuideLinkReq> {
        private static volatile UU_ReleaseGuideLinkReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int controlType;
        public int secondGuideUid;

        public static UU_ReleaseGuideLinkReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ReleaseGuideLinkReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ReleaseGuideLinkReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_ReleaseGuideLinkReq clear() {
            this.baseReq = null;
            this.controlType = 0;
            this.secondGuideUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.controlType != 0) {
                output.writeInt32(2, this.controlType);
            }
            if (this.secondGuideUid != 0) {
                output.writeInt32(3, this.secondGuideUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.controlType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.controlType);
            }
            if (this.secondGuideUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.secondGuideUid);
            }
            return size;
        }

        @Override
        public UU_ReleaseGuideLinkReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.controlType = input.readInt32();
                    break;
                }
                case 24: {
                    this.secondGuideUid = input.readInt32();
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

        public static UU_ReleaseGuideLinkReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ReleaseGuideLinkReq(), data);
        }

        public static UU_ReleaseGuideLinkReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ReleaseGuideLinkReq().mergeFrom(input);
        }
    }

    public static final class UU_ReleaseGuideLinkRsp extends ExtendableMessageNano<UU_ReleaseGuideLinkRsp> {
        private static volatile UU_ReleaseGuideLinkRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ReleaseGuideLinkRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ReleaseGuideLinkRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ReleaseGuideLinkRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ReleaseGuideLinkRsp clear() {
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
        public UU_ReleaseGuideLinkRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_ReleaseGuideLinkRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ReleaseGuideLinkRsp(), data);
        }

        public static UU_ReleaseGuideLinkRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ReleaseGuideLinkRsp().mergeFrom(input);
        }
    }

    public static final class UU_ResetPhoneUserPwdReq extends ExtendableMessageNano<UU_ResetPhoneUserPwdReq> {
        private static volatile UU_ResetPhoneUserPwdReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String phoneNum;
        public String newPwd;
        public String identifyCode;
        public boolean onlyCheck;
        public int appId;
        public String identifyToken;

        public static UU_ResetPhoneUserPwdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ResetPhoneUserPwdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ResetPhoneUserPwdReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_ResetPhoneUserPwdReq clear() {
            this.baseReq = null;
            this.phoneNum = "";
            this.newPwd = "";
            this.identifyCode = "";
            this.onlyCheck = false;
            this.appId = 0;
            this.identifyToken = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.phoneNum.equals("")) {
                output.writeString(2, this.phoneNum);
            }
            if (!this.newPwd.equals("")) {
                output.writeString(3, this.newPwd);
            }
            if (!this.identifyCode.equals("")) {
                output.writeString(4, this.identifyCode);
            }
            if (this.onlyCheck) {
                output.writeBool(5, this.onlyCheck);
            }
            if (this.appId != 0) {
                output.writeInt32(6, this.appId);
            }
            if (!this.identifyToken.equals("")) {
                output.writeString(7, this.identifyToken);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.phoneNum.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.phoneNum);
            }
            if (!this.newPwd.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.newPwd);
            }
            if (!this.identifyCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.identifyCode);
            }
            if (this.onlyCheck) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.onlyCheck);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.appId);
            }
            if (!this.identifyToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.identifyToken);
            }
            return size;
        }

        @Override
        public UU_ResetPhoneUserPwdReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.phoneNum = input.readString();
                    break;
                }
                case 26: {
                    this.newPwd = input.readString();
                    break;
                }
                case 34: {
                    this.identifyCode = input.readString();
                    break;
                }
                case 40: {
                    this.onlyCheck = input.readBool();
                    break;
                }
                case 48: {
                    this.appId = input.readInt32();
                    break;
                }
                case 58: {
                    this.identifyToken = input.readString();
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

        public static UU_ResetPhoneUserPwdReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ResetPhoneUserPwdReq(), data);
        }

        public static UU_ResetPhoneUserPwdReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ResetPhoneUserPwdReq().mergeFrom(input);
        }
    }

    public static final class UU_ResetPhoneUserPwdRsp extends ExtendableMessageNano<UU_ResetPhoneUserPwdRsp> {
        private static volatile UU_ResetPhoneUserPwdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ResetPhoneUserPwdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ResetPhoneUserPwdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ResetPhoneUserPwdRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ResetPhoneUserPwdRsp clear() {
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
        public UU_ResetPhoneUserPwdRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_ResetPhoneUserPwdRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ResetPhoneUserPwdRsp(), data);
        }

        public static UU_ResetPhoneUserPwdRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ResetPhoneUserPwdRsp().mergeFrom(input);
        }
    }

    public static final class UU_SetCustomRecommendSwitchReq extends ExtendableMessageNano<UU_SetCustomRecommendSwitchReq> {
        private static volatile UU_SetCustomRecommendSwitchReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int value;

        public static UU_SetCustomRecommendSwitchReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetCustomRecommendSwitchReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetCustomRecommendSwitchReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetCustomRecommendSwitchReq clear() {
            this.baseReq = null;
            this.value = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.value != 0) {
                output.writeInt32(2, this.value);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.value != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.value);
            }
            return size;
        }

        @Override
        public UU_SetCustomRecommendSwitchReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SetCustomRecommendSwitchReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetCustomRecommendSwitchReq(), data);
        }

        public static UU_SetCustomRecommendSwitchReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetCustomRecommendSwitchReq().mergeFrom(input);
        }
    }

    public static final class UU_SetCustomRecommendSwitchRsp extends ExtendableMessageNano<UU_SetCustomRecommendSwitchRsp> {
        private static volatile UU_SetCustomRecommendSwitchRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetCustomRecommendSwitchRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetCustomRecommendSwitchRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetCustomRecommendSwitchRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetCustomRecommendSwitchRsp clear() {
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
        public UU_SetCustomRecommendSwitchRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SetCustomRecommendSwitchRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetCustomRecommendSwitchRsp(), data);
        }

        public static UU_SetCustomRecommendSwitchRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetCustomRecommendSwitchRsp().mergeFrom(input);
        }
    }

    public static final class UU_SetImmaturityModelReq extends ExtendableMessageNano<UU_SetImmaturityModelReq> {
        private static volatile UU_SetImmaturityModelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String passWd;
        public int status;

        public static UU_SetImmaturityModelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetImmaturityModelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetImmaturityModelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetImmaturityModelReq clear() {
            this.baseReq = null;
            this.passWd = "";
            this.status = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.passWd.equals("")) {
                output.writeString(2, this.passWd);
            }
            if (this.status != 0) {
                output.writeInt32(3, this.status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.passWd.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.passWd);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
            }
            return size;
        }

        @Override
        public UU_SetImmaturityModelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.passWd = input.readString();
                    break;
                }
                case 24: {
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

        public static UU_SetImmaturityModelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetImmaturityModelReq(), data);
        }

        public static UU_SetImmaturityModelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetImmaturityModelReq().mergeFrom(input);
        }
    }

    public static final class UU_SetImmaturityModelRsp extends ExtendableMessageNano<UU_SetImmaturityModelRsp> {
        private static volatile UU_SetImmaturityModelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetImmaturityModelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetImmaturityModelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetImmaturityModelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetImmaturityModelRsp clear() {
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
        public UU_SetImmaturityModelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SetImmaturityModelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetImmaturityModelRsp(), data);
        }

        public static UU_SetImmaturityModelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetImmaturityModelRsp().mergeFrom(input);
        }
    }

    public static final class UU_SetUserInfoReq extends ExtendableMessageNano<UU_SetUserInfoReq> {
        private static volatile UU_SetUserInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UuRegister.UU_UserInfo uUUserInfo;
        public int type;

        public static UU_SetUserInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UuRegister.UU_UserInfo getUUUserInfo() {
            return this.uUUserInfo == null ? new UuRegister.UU_UserInfo() : this.uUUserInfo;
        }

        public void setUUUserInfo(UuRegister.UU_UserInfo uUUserInfo) {
            this.uUUserInfo = uUUserInfo;
        }

        public UU_SetUserInfoReq clear() {
            this.baseReq = null;
            this.uUUserInfo = null;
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
            if (this.uUUserInfo != null) {
                output.writeMessage(2, this.uUUserInfo);
            }
            if (this.type != 0) {
                output.writeInt32(3, this.type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.uUUserInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.uUUserInfo);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
            }
            return size;
        }

        @Override
        public UU_SetUserInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.uUUserInfo == null) {
                        this.uUUserInfo = new UuRegister.UU_UserInfo();
                    }
                    input.readMessage(this.uUUserInfo);
                    break;
                }
                case 24: {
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

        public static UU_SetUserInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserInfoReq(), data);
        }

        public static UU_SetUserInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_SetUserInfoRsp extends ExtendableMessageNano<UU_SetUserInfoRsp> {
        private static volatile UU_SetUserInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetUserInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetUserInfoRsp clear() {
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
        public UU_SetUserInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SetUserInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserInfoRsp(), data);
        }

        public static UU_SetUserInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_SetUserLikeOprReq extends ExtendableMessageNano<UU_SetUserLikeOprReq> {
        private static volatile UU_SetUserLikeOprReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUserId;
        public int oprType;
        public int eventSourceType;
        public int[] targetUserList;

        public static UU_SetUserLikeOprReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserLikeOprReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserLikeOprReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetUserLikeOprReq clear() {
            this.baseReq = null;
            this.targetUserId = 0;
            this.oprType = 0;
            this.eventSourceType = 0;
            this.targetUserList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.targetUserId != 0) {
                output.writeInt32(2, this.targetUserId);
            }
            if (this.oprType != 0) {
                output.writeInt32(3, this.oprType);
            }
            if (this.eventSourceType != 0) {
                output.writeInt32(4, this.eventSourceType);
            }
            if (this.targetUserList != null && this.targetUserList.length > 0) {
                for (int i = 0; i < this.targetUserList.length; i++) {
                    output.writeInt32(5, this.targetUserList[i]);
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
            if (this.targetUserId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.targetUserId);
            }
            if (this.oprType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.oprType);
            }
            if (this.eventSourceType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.eventSourceType);
            }
            if (this.targetUserList != null && this.targetUserList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.targetUserList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.targetUserList[i]);
                }
                size += dataSize + 1 * this.targetUserList.length;
            }
            return size;
        }

        @Override
        public UU_SetUserLikeOprReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.targetUserId = input.readInt32();
                    break;
                }
                case 24: {
                    this.oprType = input.readInt32();
                    break;
                }
                case 32: {
                    this.eventSourceType = input.readInt32();
                    break;
                }
                case 40: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                    int i = this.targetUserList == null ? 0 : this.targetUserList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.targetUserList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.targetUserList = values;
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
                    int i = this.targetUserList == null ? 0 : this.targetUserList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.targetUserList, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.targetUserList = values;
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

        public static UU_SetUserLikeOprReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserLikeOprReq(), data);
        }

        public static UU_SetUserLikeOprReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserLikeOprReq().mergeFrom(input);
        }
    }

    public static final class UU_SetUserLikeOprRsp extends ExtendableMessageNano<UU_SetUserLikeOprRsp> {
        private static volatile UU_SetUserLikeOprRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int likeStatus;

        public static UU_SetUserLikeOprRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserLikeOprRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserLikeOprRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetUserLikeOprRsp clear() {
            this.baseRsp = null;
            this.likeStatus = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.likeStatus != 0) {
                output.writeInt32(2, this.likeStatus);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.likeStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.likeStatus);
            }
            return size;
        }

        @Override
        public UU_SetUserLikeOprRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.likeStatus = input.readInt32();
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

        public static UU_SetUserLikeOprRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserLikeOprRsp(), data);
        }

        public static UU_SetUserLikeOprRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserLikeOprRsp().mergeFrom(input);
        }
    }

    public static final class UU_SetUserLocationHideReq extends ExtendableMessageNano<UU_SetUserLocationHideReq> {
        private static volatile UU_SetUserLocationHideReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public boolean isHide;

        public static UU_SetUserLocationHideReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserLocationHideReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserLocationHideReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetUserLocationHideReq clear() {
            this.baseReq = null;
            this.isHide = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.isHide) {
                output.writeBool(2, this.isHide);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.isHide) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.isHide);
            }
            return size;
        }

        @Override
        public UU_SetUserLocationHideReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.isHide = input.readBool();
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

        public static UU_SetUserLocationHideReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserLocationHideReq(), data);
        }

        public static UU_SetUserLocationHideReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserLocationHideReq().mergeFrom(input);
        }
    }

    public static final class UU_SetUserLocationHideRsp extends ExtendableMessageNano<UU_SetUserLocationHideRsp> {
        private static volatile UU_SetUserLocationHideRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetUserLocationHideRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserLocationHideRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserLocationHideRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetUserLocationHideRsp clear() {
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
        public UU_SetUserLocationHideRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SetUserLocationHideRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserLocationHideRsp(), data);
        }

        public static UU_SetUserLocationHideRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserLocationHideRsp().mergeFrom(input);
        }
    }

    public static final class UU_SetUserOneInfoReq extends ExtendableMessageNano<UU_SetUserOneInfoReq> {
        private static volatile UU_SetUserOneInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int setInfoType;
        public String value;

        public static UU_SetUserOneInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserOneInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserOneInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetUserOneInfoReq clear() {
            this.baseReq = null;
            this.setInfoType = 0;
            this.value = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.setInfoType != 0) {
                output.writeInt32(2, this.setInfoType);
            }
            if (!this.value.equals("")) {
                output.writeString(3, this.value);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.setInfoType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.setInfoType);
            }
            if (!this.value.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.value);
            }
            return size;
        }

        @Override
        public UU_SetUserOneInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.setInfoType = input.readInt32();
                    break;
                }
                case 26: {
                    this.value = input.readString();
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

        public static UU_SetUserOneInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserOneInfoReq(), data);
        }

        public static UU_SetUserOneInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserOneInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_SetUserOneInfoRsp extends ExtendableMessageNano<UU_SetUserOneInfoRsp> {
        private static volatile UU_SetUserOneInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetUserOneInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserOneInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserOneInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetUserOneInfoRsp clear() {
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
        public UU_SetUserOneInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SetUserOneInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserOneInfoRsp(), data);
        }

        public static UU_SetUserOneInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserOneInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_SetUserPushStatusReq extends ExtendableMessageNano<UU_SetUserPushStatusReq> {
        private static volatile UU_SetUserPushStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UU_PushStatus pushStatus;

        public static UU_SetUserPushStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserPushStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserPushStatusReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_PushStatus getPushStatus() {
            return this.pushStatus == null ? new UU_PushStatus() : this.pushStatus;
        }

        public void setPushStatus(UU_PushStatus pushStatus) {
            this.pushStatus = pushStatus;
        }

        public UU_SetUserPushStatusReq clear() {
            this.baseReq = null;
            this.pushStatus = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.pushStatus != null) {
                output.writeMessage(2, this.pushStatus);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.pushStatus != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.pushStatus);
            }
            return size;
        }

        @Override
        public UU_SetUserPushStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.pushStatus == null) {
                        this.pushStatus = new UU_PushStatus();
                    }
                    input.readMessage(this.pushStatus);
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

        public static UU_SetUserPushStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserPushStatusReq(), data);
        }

        public static UU_SetUserPushStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserPushStatusReq().mergeFrom(input);
        }
    }

    public static final class UU_SetUserPushStatusRsp extends ExtendableMessageNano<UU_SetUserPushStatusRsp> {
        private static volatile UU_SetUserPushStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetUserPushStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserPushStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserPushStatusRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetUserPushStatusRsp clear() {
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
        public UU_SetUserPushStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SetUserPushStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserPushStatusRsp(), data);
        }

        public static UU_SetUserPushStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserPushStatusRsp().mergeFrom(input);
        }
    }

    public static final class UU_SetUserRemarkReq extends ExtendableMessageNano<UU_SetUserRemarkReq> {
        private static volatile UU_SetUserRemarkReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;
        public String remark;

        public static UU_SetUserRemarkReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserRemarkReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserRemarkReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SetUserRemarkReq clear() {
            this.baseReq = null;
            this.targetUid = 0;
            this.remark = "";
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
            if (!this.remark.equals("")) {
                output.writeString(3, this.remark);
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
            if (!this.remark.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.remark);
            }
            return size;
        }

        @Override
        public UU_SetUserRemarkReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 26: {
                    this.remark = input.readString();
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

        public static UU_SetUserRemarkReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserRemarkReq(), data);
        }

        public static UU_SetUserRemarkReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserRemarkReq().mergeFrom(input);
        }
    }

    public static final class UU_SetUserRemarkRsp extends ExtendableMessageNano<UU_SetUserRemarkRsp> {
        private static volatile UU_SetUserRemarkRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetUserRemarkRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserRemarkRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserRemarkRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetUserRemarkRsp clear() {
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
        public UU_SetUserRemarkRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SetUserRemarkRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserRemarkRsp(), data);
        }

        public static UU_SetUserRemarkRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserRemarkRsp().mergeFrom(input);
        }
    }

    public static final class UU_SubmitIflyOrderReq extends ExtendableMessageNano<UU_SubmitIflyOrderReq> {
        private static volatile UU_SubmitIflyOrderReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String orderId;

        public static UU_SubmitIflyOrderReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitIflyOrderReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitIflyOrderReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SubmitIflyOrderReq clear() {
            this.baseReq = null;
            this.orderId = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.orderId.equals("")) {
                output.writeString(2, this.orderId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.orderId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.orderId);
            }
            return size;
        }

        @Override
        public UU_SubmitIflyOrderReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.orderId = input.readString();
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

        public static UU_SubmitIflyOrderReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitIflyOrderReq(), data);
        }

        public static UU_SubmitIflyOrderReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitIflyOrderReq().mergeFrom(input);
        }
    }

    public static final class UU_SubmitIflyOrderRsp extends ExtendableMessageNano<UU_SubmitIflyOrderRsp> {
        private static volatile UU_SubmitIflyOrderRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SubmitIflyOrderRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitIflyOrderRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitIflyOrderRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SubmitIflyOrderRsp clear() {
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
        public UU_SubmitIflyOrderRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SubmitIflyOrderRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitIflyOrderRsp(), data);
        }

        public static UU_SubmitIflyOrderRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitIflyOrderRsp().mergeFrom(input);
        }
    }

    public static final class UU_SubmitLocationReq extends ExtendableMessageNano<UU_SubmitLocationReq> {
        private static volatile UU_SubmitLocationReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public double latitude;
        public double longitude;

        public static UU_SubmitLocationReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitLocationReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitLocationReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SubmitLocationReq clear() {
            this.baseReq = null;
            this.latitude = 0D;
            this.longitude = 0D;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0D)) {
                output.writeDouble(2, this.latitude);
            }
            if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0D)) {
                output.writeDouble(3, this.longitude);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0D)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(2, this.latitude);
            }
            if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0D)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(3, this.longitude);
            }
            return size;
        }

        @Override
        public UU_SubmitLocationReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 17: {
                    this.latitude = input.readDouble();
                    break;
                }
                case 25: {
                    this.longitude = input.readDouble();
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

        public static UU_SubmitLocationReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitLocationReq(), data);
        }

        public static UU_SubmitLocationReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitLocationReq().mergeFrom(input);
        }
    }

    public static final class UU_SubmitLocationRsp extends ExtendableMessageNano<UU_SubmitLocationRsp> {
        private static volatile UU_SubmitLocationRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String cityName;

        public static UU_SubmitLocationRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitLocationRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitLocationRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SubmitLocationRsp clear() {
            this.baseRsp = null;
            this.cityName = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!this.cityName.equals("")) {
                output.writeString(2, this.cityName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (!this.cityName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.cityName);
            }
            return size;
        }

        @Override
        public UU_SubmitLocationRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.cityName = input.readString();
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

        public static UU_SubmitLocationRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitLocationRsp(), data);
        }

        public static UU_SubmitLocationRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitLocationRsp().mergeFrom(input);
        }
    }

    public static final class UU_SubmitMobilePhoneAuthInfoReq extends ExtendableMessageNano<UU_SubmitMobilePhoneAuthInfoReq> {
        private static volatile UU_SubmitMobilePhoneAuthInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String identifyToken;

        public static UU_SubmitMobilePhoneAuthInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitMobilePhoneAuthInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitMobilePhoneAuthInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SubmitMobilePhoneAuthInfoReq clear() {
            this.baseReq = null;
            this.identifyToken = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.identifyToken.equals("")) {
                output.writeString(2, this.identifyToken);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.identifyToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.identifyToken);
            }
            return size;
        }

        @Override
        public UU_SubmitMobilePhoneAuthInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.identifyToken = input.readString();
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

        public static UU_SubmitMobilePhoneAuthInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitMobilePhoneAuthInfoReq(), data);
        }

        public static UU_SubmitMobilePhoneAuthInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitMobilePhoneAuthInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_SubmitMobilePhoneAuthInfoRsp extends ExtendableMessageNano<UU_SubmitMobilePhoneAuthInfoRsp> {
        private static volatile UU_SubmitMobilePhoneAuthInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SubmitMobilePhoneAuthInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitMobilePhoneAuthInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitMobilePhoneAuthInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SubmitMobilePhoneAuthInfoRsp clear() {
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
        public UU_SubmitMobilePhoneAuthInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SubmitMobilePhoneAuthInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitMobilePhoneAuthInfoRsp(), data);
        }

        public static UU_SubmitMobilePhoneAuthInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitMobilePhoneAuthInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_SubmitPushDiffReq extends ExtendableMessageNano<UU_SubmitPushDiffReq> {
        private static volatile UU_SubmitPushDiffReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int eventType;
        public int cmid;
        public int diffTime;
        public long msgid;

        public static UU_SubmitPushDiffReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitPushDiffReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitPushDiffReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SubmitPushDiffReq clear() {
            this.baseReq = null;
            this.eventType = 0;
            this.cmid = 0;
            this.diffTime = 0;
            this.msgid = 0L;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.eventType != 0) {
                output.writeInt32(3, this.eventType);
            }
            if (this.cmid != 0) {
                output.writeInt32(4, this.cmid);
            }
            if (this.diffTime != 0) {
                output.writeInt32(5, this.diffTime);
            }
            if (this.msgid != 0L) {
                output.writeInt64(2, this.msgid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.eventType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.eventType);
            }
            if (this.cmid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.cmid);
            }
            if (this.diffTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.diffTime);
            }
            if (this.msgid != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.msgid);
            }
            return size;
        }

        @Override
        public UU_SubmitPushDiffReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 24: {
                    this.eventType = input.readInt32();
                    break;
                }
                case 32: {
                    this.cmid = input.readInt32();
                    break;
                }
                case 40: {
                    this.diffTime = input.readInt32();
                    break;
                }
                case 16: {
                    this.msgid = input.readInt64();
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

        public static UU_SubmitPushDiffReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitPushDiffReq(), data);
        }

        public static UU_SubmitPushDiffReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitPushDiffReq().mergeFrom(input);
        }
    }

    public static final class UU_SubmitPushDiffRsp extends ExtendableMessageNano<UU_SubmitPushDiffRsp> {
        private static volatile UU_SubmitPushDiffRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SubmitPushDiffRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitPushDiffRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitPushDiffRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SubmitPushDiffRsp clear() {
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
        public UU_SubmitPushDiffRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SubmitPushDiffRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitPushDiffRsp(), data);
        }

        public static UU_SubmitPushDiffRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitPushDiffRsp().mergeFrom(input);
        }
    }

    public static final class UU_SubmitRealIdAuthenticationReq extends ExtendableMessageNano<UU_SubmitRealIdAuthenticationReq> {
        private static volatile UU_SubmitRealIdAuthenticationReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UU_RealNameAuthInfo authInfo;

        public static UU_SubmitRealIdAuthenticationReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitRealIdAuthenticationReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitRealIdAuthenticationReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_RealNameAuthInfo getAuthInfo() {
            return this.authInfo == null ? new UU_RealNameAuthInfo() : this.authInfo;
        }

        public void setAuthInfo(UU_RealNameAuthInfo authInfo) {
            this.authInfo = authInfo;
        }

        public UU_SubmitRealIdAuthenticationReq clear() {
            this.baseReq = null;
            this.authInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.authInfo != null) {
                output.writeMessage(2, this.authInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.authInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.authInfo);
            }
            return size;
        }

        @Override
        public UU_SubmitRealIdAuthenticationReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.authInfo == null) {
                        this.authInfo = new UU_RealNameAuthInfo();
                    }
                    input.readMessage(this.authInfo);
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

        public static UU_SubmitRealIdAuthenticationReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitRealIdAuthenticationReq(), data);
        }

        public static UU_SubmitRealIdAuthenticationReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitRealIdAuthenticationReq().mergeFrom(input);
        }
    }

    public static final class UU_SubmitRealIdAuthenticationRsp extends ExtendableMessageNano<UU_SubmitRealIdAuthenticationRsp> {
        private static volatile UU_SubmitRealIdAuthenticationRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SubmitRealIdAuthenticationRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitRealIdAuthenticationRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitRealIdAuthenticationRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SubmitRealIdAuthenticationRsp clear() {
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
        public UU_SubmitRealIdAuthenticationRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SubmitRealIdAuthenticationRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitRealIdAuthenticationRsp(), data);
        }

        public static UU_SubmitRealIdAuthenticationRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitRealIdAuthenticationRsp().mergeFrom(input);
        }
    }

    public static final class UU_SubmitRealNameAuthInfoReq extends ExtendableMessageNano<UU_SubmitRealNameAuthInfoReq> {
        private static volatile UU_SubmitRealNameAuthInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UU_RealNameAuthInfo authInfo;
        public String identifyToken;

        public static UU_SubmitRealNameAuthInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitRealNameAuthInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitRealNameAuthInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_RealNameAuthInfo getAuthInfo() {
            return this.authInfo == null ? new UU_RealNameAuthInfo() : this.authInfo;
        }

        public void setAuthInfo(UU_RealNameAuthInfo authInfo) {
            this.authInfo = authInfo;
        }

        public UU_SubmitRealNameAuthInfoReq clear() {
            this.baseReq = null;
            this.authInfo = null;
            this.identifyToken = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.authInfo != null) {
                output.writeMessage(2, this.authInfo);
            }
            if (!this.identifyToken.equals("")) {
                output.writeString(3, this.identifyToken);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.authInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.authInfo);
            }
            if (!this.identifyToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.identifyToken);
            }
            return size;
        }

        @Override
        public UU_SubmitRealNameAuthInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.authInfo == null) {
                        this.authInfo = new UU_RealNameAuthInfo();
                    }
                    input.readMessage(this.authInfo);
                    break;
                }
                case 26: {
                    this.identifyToken = input.readString();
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

        public static UU_SubmitRealNameAuthInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitRealNameAuthInfoReq(), data);
        }

        public static UU_SubmitRealNameAuthInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitRealNameAuthInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_SubmitRealNameAuthInfoRsp extends ExtendableMessageNano<UU_SubmitRealNameAuthInfoRsp> {
        private static volatile UU_SubmitRealNameAuthInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SubmitRealNameAuthInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitRealNameAuthInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitRealNameAuthInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SubmitRealNameAuthInfoRsp clear() {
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
        public UU_SubmitRealNameAuthInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SubmitRealNameAuthInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitRealNameAuthInfoRsp(), data);
        }

        public static UU_SubmitRealNameAuthInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitRealNameAuthInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_UntyingUserInfoReq extends ExtendableMessageNano<UU_UntyingUserInfoReq> {
        private static volatile UU_UntyingUserInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int infoType;
        public String value;
        public String checkCode;
        public int appId;
        public String identifyToken;

        public static UU_UntyingUserInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UntyingUserInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UntyingUserInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_UntyingUserInfoReq clear() {
            this.baseReq = null;
            this.infoType = 0;
            this.value = "";
            this.checkCode = "";
            this.appId = 0;
            this.identifyToken = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.infoType != 0) {
                output.writeInt32(2, this.infoType);
            }
            if (!this.value.equals("")) {
                output.writeString(3, this.value);
            }
            if (!this.checkCode.equals("")) {
                output.writeString(4, this.checkCode);
            }
            if (this.appId != 0) {
                output.writeInt32(5, this.appId);
            }
            if (!this.identifyToken.equals("")) {
                output.writeString(6, this.identifyToken);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.infoType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.infoType);
            }
            if (!this.value.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.value);
            }
            if (!this.checkCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.checkCode);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.appId);
            }
            if (!this.identifyToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.identifyToken);
            }
            return size;
        }

        @Override
        public UU_UntyingUserInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.infoType = input.readInt32();
                    break;
                }
                case 26: {
                    this.value = input.readString();
                    break;
                }
                case 34: {
                    this.checkCode = input.readString();
                    break;
                }
                case 40: {
                    this.appId = input.readInt32();
                    break;
                }
                case 50: {
                    this.identifyToken = input.readString();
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

        public static UU_UntyingUserInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UntyingUserInfoReq(), data);
        }

        public static UU_UntyingUserInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UntyingUserInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_UntyingUserInfoRsp extends ExtendableMessageNano<UU_UntyingUserInfoRsp> {
        private static volatile UU_UntyingUserInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UntyingUserInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UntyingUserInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UntyingUserInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UntyingUserInfoRsp clear() {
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
        public UU_UntyingUserInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_UntyingUserInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UntyingUserInfoRsp(), data);
        }

        public static UU_UntyingUserInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UntyingUserInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_UpdateMyPersonalLabelReq extends ExtendableMessageNano<UU_UpdateMyPersonalLabelReq> {
        private static volatile UU_UpdateMyPersonalLabelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] labelIdList;

        public static UU_UpdateMyPersonalLabelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateMyPersonalLabelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateMyPersonalLabelReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_UpdateMyPersonalLabelReq clear() {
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
                size += dataSize + 1 * this.labelIdList.length;
            }
            return size;
        }

        @Override
        public UU_UpdateMyPersonalLabelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.labelIdList == null ? 0 : this.labelIdList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.labelIdList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.labelIdList = values;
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
                    int i = this.labelIdList == null ? 0 : this.labelIdList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.labelIdList, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.labelIdList = values;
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

        public static UU_UpdateMyPersonalLabelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateMyPersonalLabelReq(), data);
        }

        public static UU_UpdateMyPersonalLabelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateMyPersonalLabelReq().mergeFrom(input);
        }
    }

    public static final class UU_UpdateMyPersonalLabelRsp extends ExtendableMessageNano<UU_UpdateMyPersonalLabelRsp> {
        private static volatile UU_UpdateMyPersonalLabelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UpdateMyPersonalLabelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateMyPersonalLabelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateMyPersonalLabelRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UpdateMyPersonalLabelRsp clear() {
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
        public UU_UpdateMyPersonalLabelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_UpdateMyPersonalLabelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateMyPersonalLabelRsp(), data);
        }

        public static UU_UpdateMyPersonalLabelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateMyPersonalLabelRsp().mergeFrom(input);
        }
    }

    public static final class UU_UpdateUserAlbumReq extends ExtendableMessageNano<UU_UpdateUserAlbumReq> {
        private static volatile UU_UpdateUserAlbumReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] photoIdList;

        public static UU_UpdateUserAlbumReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateUserAlbumReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateUserAlbumReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_UpdateUserAlbumReq clear() {
            this.baseReq = null;
            this.photoIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.photoIdList != null && this.photoIdList.length > 0) {
                for (int i = 0; i < this.photoIdList.length; i++) {
                    output.writeInt32(2, this.photoIdList[i]);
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
            if (this.photoIdList != null && this.photoIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.photoIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.photoIdList[i]);
                }
                size += dataSize + 1 * this.photoIdList.length;
            }
            return size;
        }

        @Override
        public UU_UpdateUserAlbumReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.photoIdList == null ? 0 : this.photoIdList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.photoIdList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.photoIdList = values;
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
                    int i = this.photoIdList == null ? 0 : this.photoIdList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.photoIdList, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.photoIdList = values;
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

        public static UU_UpdateUserAlbumReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateUserAlbumReq(), data);
        }

        public static UU_UpdateUserAlbumReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateUserAlbumReq().mergeFrom(input);
        }
    }

    public static final class UU_UpdateUserAlbumRsp extends ExtendableMessageNano<UU_UpdateUserAlbumRsp> {
        private static volatile UU_UpdateUserAlbumRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UpdateUserAlbumRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateUserAlbumRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateUserAlbumRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UpdateUserAlbumRsp clear() {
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
        public UU_UpdateUserAlbumRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_UpdateUserAlbumRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateUserAlbumRsp(), data);
        }

        public static UU_UpdateUserAlbumRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateUserAlbumRsp().mergeFrom(input);
        }
    }

    public static final class UU_UserChargeReq extends ExtendableMessageNano<UU_UserChargeReq> {
        private static volatile UU_UserChargeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int type;
        public long beChargingId;
        public int illegalFlag;
        public String content;
        public String imgUrl;
        public int pubUid;
        public int msgSeq;
        public int chargeContentType;
        public int[] illegalFlagList;

        public static UU_UserChargeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserChargeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserChargeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_UserChargeReq clear() {
            this.baseReq = null;
            this.type = 0;
            this.beChargingId = 0L;
            this.illegalFlag = 0;
            this.content = "";
            this.imgUrl = "";
            this.pubUid = 0;
            this.msgSeq = 0;
            this.chargeContentType = 0;
            this.illegalFlagList = WireFormatNano.EMPTY_INT_ARRAY;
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
            if (this.beChargingId != 0L) {
                output.writeInt64(3, this.beChargingId);
            }
            if (this.illegalFlag != 0) {
                output.writeInt32(4, this.illegalFlag);
            }
            if (!this.content.equals("")) {
                output.writeString(5, this.content);
            }
            if (!this.imgUrl.equals("")) {
                output.writeString(6, this.imgUrl);
            }
            if (this.pubUid != 0) {
                output.writeInt32(7, this.pubUid);
            }
            if (this.msgSeq != 0) {
                output.writeInt32(8, this.msgSeq);
            }
            if (this.chargeContentType != 0) {
                output.writeInt32(9, this.chargeContentType);
            }
            if (this.illegalFlagList != null && this.illegalFlagList.length > 0) {
                for (int i = 0; i < this.illegalFlagList.length; i++) {
                    output.writeInt32(10, this.illegalFlagList[i]);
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
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
            }
            if (this.beChargingId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.beChargingId);
            }
            if (this.illegalFlag != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.illegalFlag);
            }
            if (!this.content.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.content);
            }
            if (!this.imgUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.imgUrl);
            }
            if (this.pubUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.pubUid);
            }
            if (this.msgSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.msgSeq);
            }
            if (this.chargeContentType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.chargeContentType);
            }
            if (this.illegalFlagList != null && this.illegalFlagList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.illegalFlagList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.illegalFlagList[i]);
                }
                size += dataSize + 1 * this.illegalFlagList.length;
            }
            return size;
        }

        @Override
        public UU_UserChargeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 24: {
                    this.beChargingId = input.readInt64();
                    break;
                }
                case 32: {
                    this.illegalFlag = input.readInt32();
                    break;
                }
                case 42: {
                    this.content = input.readString();
                    break;
                }
                case 50: {
                    this.imgUrl = input.readString();
                    break;
                }
                case 56: {
                    this.pubUid = input.readInt32();
                    break;
                }
                case 64: {
                    this.msgSeq = input.readInt32();
                    break;
                }
                case 72: {
                    this.chargeContentType = input.readInt32();
                    break;
                }
                case 80: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 80);
                    int i = this.illegalFlagList == null ? 0 : this.illegalFlagList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.illegalFlagList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = input.readInt32();
                        input.readTag();
                    }
                    values[i] = input.readInt32();
                    this.illegalFlagList = values;
                    break;
                }
                case 82: {
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.illegalFlagList == null ? 0 : this.illegalFlagList.length;
                    int[] values = new int[i + count];
                    if (i != 0) {
                        System.arraycopy(this.illegalFlagList, 0, values, 0, i);
                    }
                    for (; i < values.length; i++) {
                        values[i] = input.readInt32();
                    }
                    this.illegalFlagList = values;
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

        public static UU_UserChargeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserChargeReq(), data);
        }

        public static UU_UserChargeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserChargeReq().mergeFrom(input);
        }
    }

    public static final class UU_UserChargeRsp extends ExtendableMessageNano<UU_UserChargeRsp> {
        private static volatile UU_UserChargeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int remainVoiceCardCount;

        public static UU_UserChargeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserChargeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserChargeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UserChargeRsp clear() {
            this.baseRsp = null;
            this.remainVoiceCardCount = 0;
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
            return size;
        }

        @Override
        public UU_UserChargeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_UserChargeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserChargeRsp(), data);
        }

        public static UU_UserChargeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserChargeRsp().mergeFrom(input);
        }
    }

    public static final class UU_UserHeartbeatReq extends ExtendableMessageNano<UU_UserHeartbeatReq> {
        private static volatile UU_UserHeartbeatReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public boolean isForeground;

        public static UU_UserHeartbeatReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserHeartbeatReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserHeartbeatReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_UserHeartbeatReq clear() {
            this.baseReq = null;
            this.isForeground = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.isForeground) {
                output.writeBool(2, this.isForeground);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.isForeground) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.isForeground);
            }
            return size;
        }

        @Override
        public UU_UserHeartbeatReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.isForeground = input.readBool();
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

        public static UU_UserHeartbeatReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserHeartbeatReq(), data);
        }

        public static UU_UserHeartbeatReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserHeartbeatReq().mergeFrom(input);
        }
    }

    public static final class UU_UserHeartbeatRsp extends ExtendableMessageNano<UU_UserHeartbeatRsp> {
        private static volatile UU_UserHeartbeatRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UserHeartbeatRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserHeartbeatRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserHeartbeatRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UserHeartbeatRsp clear() {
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
        public UU_UserHeartbeatRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_UserHeartbeatRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserHeartbeatRsp(), data);
        }

        public static UU_UserHeartbeatRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserHeartbeatRsp().mergeFrom(input);
        }
    }

    public static final class UU_UserOnlineInfo extends ExtendableMessageNano<UU_UserOnlineInfo> {
        private static volatile UU_UserOnlineInfo[] _emptyArray;
        public int uid;
        public boolean isOnline;

        public static UU_UserOnlineInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserOnlineInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserOnlineInfo() {
            clear();
        }

        public UU_UserOnlineInfo clear() {
            this.isOnline = false;
            this.uid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.isOnline) {
                output.writeBool(1, this.isOnline);
            }
            if (this.uid != 0) {
                output.writeInt32(2, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.uid);
            }
            if (this.isOnline) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.isOnline);
            }
            return size;
        }

        @Override
        public UU_UserOnlineInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.isOnline = input.readBool();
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

        public static UU_UserOnlineInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserOnlineInfo(), data);
        }

        public static UU_UserOnlineInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserOnlineInfo().mergeFrom(input);
        }
    }

    public static final class UU_UserSharedReq extends ExtendableMessageNano<UU_UserSharedReq> {
        private static volatile UU_UserSharedReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int shareType;

        public static UU_UserSharedReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserSharedReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserSharedReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_UserSharedReq clear() {
            this.baseReq = null;
            this.shareType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.shareType != 0) {
                output.writeInt32(2, this.shareType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.shareType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.shareType);
            }
            return size;
        }

        @Override
        public UU_UserSharedReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.shareType = input.readInt32();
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

        public static UU_UserSharedReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserSharedReq(), data);
        }

        public static UU_UserSharedReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserSharedReq().mergeFrom(input);
        }
    }

    public static final class UU_UserSharedRsp extends ExtendableMessageNano<UU_UserSharedRsp> {
        private static volatile UU_UserSharedRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String url;

        public static UU_UserSharedRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserSharedRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserSharedRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UserSharedRsp clear() {
            this.baseRsp = null;
            this.url = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!this.url.equals("")) {
                output.writeString(2, this.url);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
            }
            return size;
        }

        @Override
        public UU_UserSharedRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.url = input.readString();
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

        public static UU_UserSharedRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserSharedRsp(), data);
        }

        public static UU_UserSharedRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserSharedRsp().mergeFrom(input);
        }
    }

    public static final class UU_VerifyUserPhotoReq extends ExtendableMessageNano<UU_VerifyUserPhotoReq> {
        private static volatile UU_VerifyUserPhotoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String imgUrl;

        public static UU_VerifyUserPhotoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_VerifyUserPhotoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_VerifyUserPhotoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_VerifyUserPhotoReq clear() {
            this.baseReq = null;
            this.imgUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.imgUrl.equals("")) {
                output.writeString(2, this.imgUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.imgUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.imgUrl);
            }
            return size;
        }

        @Override
        public UU_VerifyUserPhotoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.imgUrl = input.readString();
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

        public static UU_VerifyUserPhotoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_VerifyUserPhotoReq(), data);
        }

        public static UU_VerifyUserPhotoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_VerifyUserPhotoReq().mergeFrom(input);
        }
    }

    public static final class UU_VerifyUserPhotoRsp extends ExtendableMessageNano<UU_VerifyUserPhotoRsp> {
        private static volatile UU_VerifyUserPhotoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int photoId;

        public static UU_VerifyUserPhotoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_VerifyUserPhotoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_VerifyUserPhotoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_VerifyUserPhotoRsp clear() {
            this.baseRsp = null;
            this.photoId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.photoId != 0) {
                output.writeInt32(2, this.photoId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.photoId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.photoId);
            }
            return size;
        }

        @Override
        public UU_VerifyUserPhotoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.photoId = input.readInt32();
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

        public static UU_VerifyUserPhotoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_VerifyUserPhotoRsp(), data);
        }

        public static UU_VerifyUserPhotoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_VerifyUserPhotoRsp().mergeFrom(input);
        }
    }

    public static final class UU_ViewUserHomeReq extends ExtendableMessageNano<UU_ViewUserHomeReq> {
        private static volatile UU_ViewUserHomeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;

        public static UU_ViewUserHomeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ViewUserHomeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ViewUserHomeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_ViewUserHomeReq clear() {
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
        public UU_ViewUserHomeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_ViewUserHomeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ViewUserHomeReq(), data);
        }

        public static UU_ViewUserHomeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ViewUserHomeReq().mergeFrom(input);
        }
    }

    public static final class UU_ViewUserHomeRsp extends ExtendableMessageNano<UU_ViewUserHomeRsp> {
        private static volatile UU_ViewUserHomeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ViewUserHomeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ViewUserHomeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ViewUserHomeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ViewUserHomeRsp clear() {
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
        public UU_ViewUserHomeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_ViewUserHomeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ViewUserHomeRsp(), data);
        }

        public static UU_ViewUserHomeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ViewUserHomeRsp().mergeFrom(input);
        }
    }

    public static final class UU_WxRegisterInfoReq extends ExtendableMessageNano<UU_WxRegisterInfoReq> {
        private static volatile UU_WxRegisterInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String wxEncryptedData;
        public String wxIv;
        public String newCode;

        public static UU_WxRegisterInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_WxRegisterInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_WxRegisterInfoReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_WxRegisterInfoReq clear() {
            this.baseReq = null;
            this.wxEncryptedData = "";
            this.wxIv = "";
            this.newCode = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.wxEncryptedData.equals("")) {
                output.writeString(2, this.wxEncryptedData);
            }
            if (!this.wxIv.equals("")) {
                output.writeString(3, this.wxIv);
            }
            if (!this.newCode.equals("")) {
                output.writeString(4, this.newCode);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.wxEncryptedData.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.wxEncryptedData);
            }
            if (!this.wxIv.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.wxIv);
            }
            if (!this.newCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.newCode);
            }
            return size;
        }

        @Override
        public UU_WxRegisterInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.wxEncryptedData = input.readString();
                    break;
                }
                case 26: {
                    this.wxIv = input.readString();
                    break;
                }
                case 34: {
                    this.newCode = input.readString();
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

        public static UU_WxRegisterInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_WxRegisterInfoReq(), data);
        }

        public static UU_WxRegisterInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_WxRegisterInfoReq().mergeFrom(input);
        }
    }

    public static final class UU_WxRegisterInfoRsp extends ExtendableMessageNano<UU_WxRegisterInfoRsp> {
        private static volatile UU_WxRegisterInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_WxRegisterInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_WxRegisterInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_WxRegisterInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_WxRegisterInfoRsp clear() {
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
        public UU_WxRegisterInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_WxRegisterInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_WxRegisterInfoRsp(), data);
        }

        public static UU_WxRegisterInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_WxRegisterInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_UserAlbumInfo extends ExtendableMessageNano<UU_UserAlbumInfo> {
        private static volatile UU_UserAlbumInfo[] _emptyArray;
        public String imgUrl;

        public static UU_UserAlbumInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserAlbumInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserAlbumInfo() {
            clear();
        }

        public UU_UserAlbumInfo clear() {
            this.imgUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.imgUrl.equals("")) {
                output.writeString(1, this.imgUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.imgUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.imgUrl);
            }
            return size;
        }

        @Override
        public UU_UserAlbumInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.imgUrl = input.readString();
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

        public static UU_UserAlbumInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserAlbumInfo(), data);
        }

        public static UU_UserAlbumInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserAlbumInfo().mergeFrom(input);
        }
    }

    public static final class UU_UserInfluenceInfo extends ExtendableMessageNano<UU_UserInfluenceInfo> {
        private static volatile UU_UserInfluenceInfo[] _emptyArray;
        public int uid;
        public int level;
        public int score;

        public static UU_UserInfluenceInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserInfluenceInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserInfluenceInfo() {
            clear();
        }

        public UU_UserInfluenceInfo clear() {
            this.uid = 0;
            this.level = 0;
            this.score = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (this.level != 0) {
                output.writeInt32(2, this.level);
            }
            if (this.score != 0) {
                output.writeInt32(3, this.score);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (this.level != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.level);
            }
            if (this.score != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.score);
            }
            return size;
        }

        @Override
        public UU_UserInfluenceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.level = input.readInt32();
                    break;
                }
                case 24: {
                    this.score = input.readInt32();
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

        public static UU_UserInfluenceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserInfluenceInfo(), data);
        }

        public static UU_UserInfluenceInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserInfluenceInfo().mergeFrom(input);
        }
    }

    public static final class UU_LevelUpInfo extends ExtendableMessageNano<UU_LevelUpInfo> {
        private static volatile UU_LevelUpInfo[] _emptyArray;
        private UuCommon.UU_UserLiteInfo userLiteInfo;
        public int currentExp;
        public int toLevel;

        public static UU_LevelUpInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LevelUpInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LevelUpInfo() {
            clear();
        }

        public UuCommon.UU_UserLiteInfo getUserLiteInfo() {
            return this.userLiteInfo == null ? new UuCommon.UU_UserLiteInfo() : this.userLiteInfo;
        }

        public void setUserLiteInfo(UuCommon.UU_UserLiteInfo userLiteInfo) {
            this.userLiteInfo = userLiteInfo;
        }

        public UU_LevelUpInfo clear() {
            this.userLiteInfo = null;
            this.currentExp = 0;
            this.toLevel = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.userLiteInfo != null) {
                output.writeMessage(1, this.userLiteInfo);
            }
            if (this.currentExp != 0) {
                output.writeInt32(2, this.currentExp);
            }
            if (this.toLevel != 0) {
                output.writeInt32(3, this.toLevel);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.userLiteInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.userLiteInfo);
            }
            if (this.currentExp != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.currentExp);
            }
            if (this.toLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.toLevel);
            }
            return size;
        }

        @Override
        public UU_LevelUpInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.userLiteInfo == null) {
                        this.userLiteInfo = new UuCommon.UU_UserLiteInfo();
                    }
                    input.readMessage(this.userLiteInfo);
                    break;
                }
                case 16: {
                    this.currentExp = input.readInt32();
                    break;
                }
                case 24: {
                    this.toLevel = input.readInt32();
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

        public static UU_LevelUpInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LevelUpInfo(), data);
        }

        public static UU_LevelUpInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LevelUpInfo().mergeFrom(input);
        }
    }
}
