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
 * Protocol buffer nano messages for the group chat requests, responses and their nested
 * records. Zero scalars, empty strings, null sub-messages and empty arrays are left off the wire;
 * writeTo and computeSerializedSize list the same fields under the same checks, and mergeFrom adds
 * to what the object already holds.
 */
public interface UuGroup {
    public static final class UU_ApplyJoinGroupMsg extends ExtendableMessageNano<UU_ApplyJoinGroupMsg> {
        private static volatile UU_ApplyJoinGroupMsg[] _emptyArray;
        public int applyUid;
        public int result;
        public int applyId;
        public int operUid;
        public String applyTime;

        public static UU_ApplyJoinGroupMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ApplyJoinGroupMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ApplyJoinGroupMsg() {
            clear();
        }

        public UU_ApplyJoinGroupMsg clear() {
            this.applyUid = 0;
            this.result = 0;
            this.applyId = 0;
            this.operUid = 0;
            this.applyTime = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.applyUid != 0) {
                output.writeInt32(1, this.applyUid);
            }
            if (this.result != 0) {
                output.writeInt32(2, this.result);
            }
            if (this.applyId != 0) {
                output.writeInt32(3, this.applyId);
            }
            if (this.operUid != 0) {
                output.writeInt32(4, this.operUid);
            }
            if (!this.applyTime.equals("")) {
                output.writeString(5, this.applyTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.applyUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.applyUid);
            }
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.result);
            }
            if (this.applyId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.applyId);
            }
            if (this.operUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.operUid);
            }
            if (!this.applyTime.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.applyTime);
            }
            return size;
        }

        @Override
        public UU_ApplyJoinGroupMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.applyUid = input.readInt32();
                    break;
                }
                case 16: {
                    this.result = input.readInt32();
                    break;
                }
                case 24: {
                    this.applyId = input.readInt32();
                    break;
                }
                case 32: {
                    this.operUid = input.readInt32();
                    break;
                }
                case 42: {
                    this.applyTime = input.readString();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_ApplyJoinGroupMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ApplyJoinGroupMsg(), data);
        }

        public static UU_ApplyJoinGroupMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ApplyJoinGroupMsg().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetChainVoiceRsp extends ExtendableMessageNano<UU_BatchGetChainVoiceRsp> {
        private static volatile UU_BatchGetChainVoiceRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_ChainVoice[] chainDataList;

        public static UU_BatchGetChainVoiceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChainVoiceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChainVoiceRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetChainVoiceRsp clear() {
            this.baseRsp = null;
            this.chainDataList = UuCommon.UU_ChainVoice.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.chainDataList != null && this.chainDataList.length > 0) {
                for (int i = 0; i < this.chainDataList.length; i++) {
                    UuCommon.UU_ChainVoice element = this.chainDataList[i];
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
            if (this.chainDataList != null && this.chainDataList.length > 0) {
                for (int i = 0; i < this.chainDataList.length; i++) {
                    UuCommon.UU_ChainVoice element = this.chainDataList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetChainVoiceRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.chainDataList == null ? 0 : this.chainDataList.length;
                    UuCommon.UU_ChainVoice[] values = new UuCommon.UU_ChainVoice[i + count];
                    if (i != 0) {
                        System.arraycopy(this.chainDataList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_ChainVoice();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_ChainVoice();
                    input.readMessage(values[i]);
                    this.chainDataList = values;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_BatchGetChainVoiceRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChainVoiceRsp(), data);
        }

        public static UU_BatchGetChainVoiceRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChainVoiceRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetGroupMsgRsp extends ExtendableMessageNano<UU_BatchGetGroupMsgRsp> {
        private static volatile UU_BatchGetGroupMsgRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_SendGroupMsgInfo[] msgList;

        public static UU_BatchGetGroupMsgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetGroupMsgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetGroupMsgRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetGroupMsgRsp clear() {
            this.baseRsp = null;
            this.msgList = UuCommon.UU_SendGroupMsgInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.msgList != null && this.msgList.length > 0) {
                for (int i = 0; i < this.msgList.length; i++) {
                    UuCommon.UU_SendGroupMsgInfo element = this.msgList[i];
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
            if (this.msgList != null && this.msgList.length > 0) {
                for (int i = 0; i < this.msgList.length; i++) {
                    UuCommon.UU_SendGroupMsgInfo element = this.msgList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetGroupMsgRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.msgList == null ? 0 : this.msgList.length;
                    UuCommon.UU_SendGroupMsgInfo[] values = new UuCommon.UU_SendGroupMsgInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.msgList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_SendGroupMsgInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_SendGroupMsgInfo();
                    input.readMessage(values[i]);
                    this.msgList = values;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_BatchGetGroupMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetGroupMsgRsp(), data);
        }

        public static UU_BatchGetGroupMsgRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetGroupMsgRsp().mergeFrom(input);
        }
    }

    public static final class UU_BatchGetMemberActiveIdentityRsp extends ExtendableMessageNano<UU_BatchGetMemberActiveIdentityRsp> {
        private static volatile UU_BatchGetMemberActiveIdentityRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_BatchGetMemberActiveIdentityRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetMemberActiveIdentityRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetMemberActiveIdentityRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetMemberActiveIdentityRsp clear() {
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
        public UU_BatchGetMemberActiveIdentityRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_BatchGetMemberActiveIdentityRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetMemberActiveIdentityRsp(), data);
        }

        public static UU_BatchGetMemberActiveIdentityRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetMemberActiveIdentityRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetChainVoiceMergeInfoRsp extends ExtendableMessageNano<UU_GetChainVoiceMergeInfoRsp> {
        private static volatile UU_GetChainVoiceMergeInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetChainVoiceMergeInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChainVoiceMergeInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChainVoiceMergeInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetChainVoiceMergeInfoRsp clear() {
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
        public UU_GetChainVoiceMergeInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetChainVoiceMergeInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChainVoiceMergeInfoRsp(), data);
        }

        public static UU_GetChainVoiceMergeInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChainVoiceMergeInfoRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetCircleGroupReq extends ExtendableMessageNano<UU_GetCircleGroupReq> {
        private static volatile UU_GetCircleGroupReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int circleId;

        public static UU_GetCircleGroupReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleGroupReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleGroupReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetCircleGroupReq clear() {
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
        public UU_GetCircleGroupReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetCircleGroupReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleGroupReq(), data);
        }

        public static UU_GetCircleGroupReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCircleGroupReq().mergeFrom(input);
        }
    }

    public static final class UU_GetCircleGroupRsp extends ExtendableMessageNano<UU_GetCircleGroupRsp> {
        private static volatile UU_GetCircleGroupRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int adminGroupList;
        public int normalMemGroupList;
        public int otherGroupList;

        public static UU_GetCircleGroupRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetCircleGroupRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetCircleGroupRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetCircleGroupRsp clear() {
            this.baseRsp = null;
            this.adminGroupList = 0;
            this.normalMemGroupList = 0;
            this.otherGroupList = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.adminGroupList != 0) {
                output.writeInt32(2, this.adminGroupList);
            }
            if (this.normalMemGroupList != 0) {
                output.writeInt32(3, this.normalMemGroupList);
            }
            if (this.otherGroupList != 0) {
                output.writeInt32(4, this.otherGroupList);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.adminGroupList != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.adminGroupList);
            }
            if (this.normalMemGroupList != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.normalMemGroupList);
            }
            if (this.otherGroupList != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.otherGroupList);
            }
            return size;
        }

        @Override
        public UU_GetCircleGroupRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.adminGroupList = input.readInt32();
                    break;
                }
                case 24: {
                    this.normalMemGroupList = input.readInt32();
                    break;
                }
                case 32: {
                    this.otherGroupList = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetCircleGroupRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetCircleGroupRsp(), data);
        }

        public static UU_GetCircleGroupRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetCircleGroupRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetGroupDisturbedRsp extends ExtendableMessageNano<UU_GetGroupDisturbedRsp> {
        private static volatile UU_GetGroupDisturbedRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetGroupDisturbedRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGroupDisturbedRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGroupDisturbedRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetGroupDisturbedRsp clear() {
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
        public UU_GetGroupDisturbedRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetGroupDisturbedRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGroupDisturbedRsp(), data);
        }

        public static UU_GetGroupDisturbedRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGroupDisturbedRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetGroupNoticeRsp extends ExtendableMessageNano<UU_GetGroupNoticeRsp> {
        private static volatile UU_GetGroupNoticeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_GroupNotice[] groupNoticeList;

        public static UU_GetGroupNoticeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGroupNoticeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGroupNoticeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetGroupNoticeRsp clear() {
            this.baseRsp = null;
            this.groupNoticeList = UU_GroupNotice.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.groupNoticeList != null && this.groupNoticeList.length > 0) {
                for (int i = 0; i < this.groupNoticeList.length; i++) {
                    UU_GroupNotice element = this.groupNoticeList[i];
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
            if (this.groupNoticeList != null && this.groupNoticeList.length > 0) {
                for (int i = 0; i < this.groupNoticeList.length; i++) {
                    UU_GroupNotice element = this.groupNoticeList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetGroupNoticeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.groupNoticeList == null ? 0 : this.groupNoticeList.length;
                    UU_GroupNotice[] values = new UU_GroupNotice[i + count];
                    if (i != 0) {
                        System.arraycopy(this.groupNoticeList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_GroupNotice();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_GroupNotice();
                    input.readMessage(values[i]);
                    this.groupNoticeList = values;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetGroupNoticeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGroupNoticeRsp(), data);
        }

        public static UU_GetGroupNoticeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGroupNoticeRsp().mergeFrom(input);
        }
    }

    public static final class UU_GetMyGroupRsp extends ExtendableMessageNano<UU_GetMyGroupRsp> {
        private static volatile UU_GetMyGroupRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_GroupInfo[] createdGroupList;
        public UU_GroupInfo[] joinedGroupList;

        public static UU_GetMyGroupRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyGroupRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyGroupRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetMyGroupRsp clear() {
            this.baseRsp = null;
            this.createdGroupList = UU_GroupInfo.emptyArray();
            this.joinedGroupList = UU_GroupInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.createdGroupList != null && this.createdGroupList.length > 0) {
                for (int i = 0; i < this.createdGroupList.length; i++) {
                    UU_GroupInfo element = this.createdGroupList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.joinedGroupList != null && this.joinedGroupList.length > 0) {
                for (int i = 0; i < this.joinedGroupList.length; i++) {
                    UU_GroupInfo element = this.joinedGroupList[i];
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
            if (this.createdGroupList != null && this.createdGroupList.length > 0) {
                for (int i = 0; i < this.createdGroupList.length; i++) {
                    UU_GroupInfo element = this.createdGroupList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.joinedGroupList != null && this.joinedGroupList.length > 0) {
                for (int i = 0; i < this.joinedGroupList.length; i++) {
                    UU_GroupInfo element = this.joinedGroupList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetMyGroupRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int i = this.createdGroupList == null ? 0 : this.createdGroupList.length;
                    UU_GroupInfo[] values = new UU_GroupInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.createdGroupList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_GroupInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_GroupInfo();
                    input.readMessage(values[i]);
                    this.createdGroupList = values;
                    break;
                }
                case 26: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.joinedGroupList == null ? 0 : this.joinedGroupList.length;
                    UU_GroupInfo[] values = new UU_GroupInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.joinedGroupList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_GroupInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_GroupInfo();
                    input.readMessage(values[i]);
                    this.joinedGroupList = values;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetMyGroupRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyGroupRsp(), data);
        }

        public static UU_GetMyGroupRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMyGroupRsp().mergeFrom(input);
        }
    }

    public static final class UU_GroupInfo extends ExtendableMessageNano<UU_GroupInfo> {
        private static volatile UU_GroupInfo[] _emptyArray;
        public String groupName;
        public String groupImg;
        public String memberNum;
        public int ownerUid;
        public int groupId;
        public String groupBrief;
        public int circleId;
        public int createTime;
        public String adminNum;
        public boolean isVerified;
        public int maxNum;

        public static UU_GroupInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GroupInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GroupInfo() {
            clear();
        }

        public UU_GroupInfo clear() {
            this.groupName = "";
            this.groupImg = "";
            this.memberNum = "";
            this.ownerUid = 0;
            this.groupId = 0;
            this.groupBrief = "";
            this.circleId = 0;
            this.createTime = 0;
            this.adminNum = "";
            this.isVerified = false;
            this.maxNum = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.groupName.equals("")) {
                output.writeString(1, this.groupName);
            }
            if (!this.groupImg.equals("")) {
                output.writeString(2, this.groupImg);
            }
            if (!this.memberNum.equals("")) {
                output.writeString(3, this.memberNum);
            }
            if (this.ownerUid != 0) {
                output.writeInt32(4, this.ownerUid);
            }
            if (this.groupId != 0) {
                output.writeInt32(5, this.groupId);
            }
            if (!this.groupBrief.equals("")) {
                output.writeString(6, this.groupBrief);
            }
            if (this.circleId != 0) {
                output.writeInt32(7, this.circleId);
            }
            if (this.createTime != 0) {
                output.writeInt32(8, this.createTime);
            }
            if (!this.adminNum.equals("")) {
                output.writeString(9, this.adminNum);
            }
            if (this.isVerified) {
                output.writeBool(10, this.isVerified);
            }
            if (this.maxNum != 0) {
                output.writeInt32(11, this.maxNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.groupName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.groupName);
            }
            if (!this.groupImg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.groupImg);
            }
            if (!this.memberNum.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.memberNum);
            }
            if (this.ownerUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.ownerUid);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.groupId);
            }
            if (!this.groupBrief.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.groupBrief);
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.circleId);
            }
            if (this.createTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.createTime);
            }
            if (!this.adminNum.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.adminNum);
            }
            if (this.isVerified) {
                size += CodedOutputByteBufferNano.computeBoolSize(10, this.isVerified);
            }
            if (this.maxNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.maxNum);
            }
            return size;
        }

        @Override
        public UU_GroupInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.groupName = input.readString();
                    break;
                }
                case 18: {
                    this.groupImg = input.readString();
                    break;
                }
                case 26: {
                    this.memberNum = input.readString();
                    break;
                }
                case 32: {
                    this.ownerUid = input.readInt32();
                    break;
                }
                case 40: {
                    this.groupId = input.readInt32();
                    break;
                }
                case 50: {
                    this.groupBrief = input.readString();
                    break;
                }
                case 56: {
                    this.circleId = input.readInt32();
                    break;
                }
                case 64: {
                    this.createTime = input.readInt32();
                    break;
                }
                case 74: {
                    this.adminNum = input.readString();
                    break;
                }
                case 80: {
                    this.isVerified = input.readBool();
                    break;
                }
                case 88: {
                    this.maxNum = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GroupInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GroupInfo(), data);
        }

        public static UU_GroupInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GroupInfo().mergeFrom(input);
        }
    }

    public static final class UU_GroupMemberInfo extends ExtendableMessageNano<UU_GroupMemberInfo> {
        private static volatile UU_GroupMemberInfo[] _emptyArray;

        public static UU_GroupMemberInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GroupMemberInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GroupMemberInfo() {
            clear();
        }

        public UU_GroupMemberInfo clear() {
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
        public UU_GroupMemberInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GroupMemberInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GroupMemberInfo(), data);
        }

        public static UU_GroupMemberInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GroupMemberInfo().mergeFrom(input);
        }
    }

    public static final class UU_GroupNotice extends ExtendableMessageNano<UU_GroupNotice> {
        private static volatile UU_GroupNotice[] _emptyArray;
        public int pubTime;
        public String content;
        public int groupId;
        public int pubUid;
        public int noticeId;

        public static UU_GroupNotice[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GroupNotice[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GroupNotice() {
            clear();
        }

        public UU_GroupNotice clear() {
            this.pubTime = 0;
            this.content = "";
            this.groupId = 0;
            this.pubUid = 0;
            this.noticeId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.pubTime != 0) {
                output.writeInt32(1, this.pubTime);
            }
            if (!this.content.equals("")) {
                output.writeString(2, this.content);
            }
            if (this.groupId != 0) {
                output.writeInt32(3, this.groupId);
            }
            if (this.pubUid != 0) {
                output.writeInt32(4, this.pubUid);
            }
            if (this.noticeId != 0) {
                output.writeInt32(5, this.noticeId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.pubTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.pubTime);
            }
            if (!this.content.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.content);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.groupId);
            }
            if (this.pubUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.pubUid);
            }
            if (this.noticeId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.noticeId);
            }
            return size;
        }

        @Override
        public UU_GroupNotice mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.pubTime = input.readInt32();
                    break;
                }
                case 18: {
                    this.content = input.readString();
                    break;
                }
                case 24: {
                    this.groupId = input.readInt32();
                    break;
                }
                case 32: {
                    this.pubUid = input.readInt32();
                    break;
                }
                case 40: {
                    this.noticeId = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GroupNotice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GroupNotice(), data);
        }

        public static UU_GroupNotice parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GroupNotice().mergeFrom(input);
        }
    }

    public static final class UU_InviteGroupMemberRsp extends ExtendableMessageNano<UU_InviteGroupMemberRsp> {
        private static volatile UU_InviteGroupMemberRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_InviteGroupMemberRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_InviteGroupMemberRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_InviteGroupMemberRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_InviteGroupMemberRsp clear() {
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
        public UU_InviteGroupMemberRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_InviteGroupMemberRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_InviteGroupMemberRsp(), data);
        }

        public static UU_InviteGroupMemberRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_InviteGroupMemberRsp().mergeFrom(input);
        }
    }

    public static final class UU_PubGroupNoticeRsp extends ExtendableMessageNano<UU_PubGroupNoticeRsp> {
        private static volatile UU_PubGroupNoticeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_PubGroupNoticeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PubGroupNoticeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PubGroupNoticeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_PubGroupNoticeRsp clear() {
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
        public UU_PubGroupNoticeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_PubGroupNoticeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PubGroupNoticeRsp(), data);
        }

        public static UU_PubGroupNoticeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PubGroupNoticeRsp().mergeFrom(input);
        }
    }

    public static final class UU_SearchInfoByIdRsp extends ExtendableMessageNano<UU_SearchInfoByIdRsp> {
        private static volatile UU_SearchInfoByIdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SearchInfoByIdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SearchInfoByIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SearchInfoByIdRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SearchInfoByIdRsp clear() {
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
        public UU_SearchInfoByIdRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SearchInfoByIdRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SearchInfoByIdRsp(), data);
        }

        public static UU_SearchInfoByIdRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SearchInfoByIdRsp().mergeFrom(input);
        }
    }

    public static final class UU_SendGroupMsgRsp extends ExtendableMessageNano<UU_SendGroupMsgRsp> {
        private static volatile UU_SendGroupMsgRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_SendGroupMsgInfo groupMsg;

        public static UU_SendGroupMsgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendGroupMsgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SendGroupMsgRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_SendGroupMsgInfo getGroupMsg() {
            return this.groupMsg == null ? new UuCommon.UU_SendGroupMsgInfo() : this.groupMsg;
        }

        public void setGroupMsg(UuCommon.UU_SendGroupMsgInfo groupMsg) {
            this.groupMsg = groupMsg;
        }

        public UU_SendGroupMsgRsp clear() {
            this.baseRsp = null;
            this.groupMsg = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.groupMsg != null) {
                output.writeMessage(2, this.groupMsg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.groupMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.groupMsg);
            }
            return size;
        }

        @Override
        public UU_SendGroupMsgRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.groupMsg == null) {
                        this.groupMsg = new UuCommon.UU_SendGroupMsgInfo();
                    }
                    input.readMessage(this.groupMsg);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_SendGroupMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendGroupMsgRsp(), data);
        }

        public static UU_SendGroupMsgRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendGroupMsgRsp().mergeFrom(input);
        }
    }

    public static final class UU_SetGroupHavedReadSeqRsp extends ExtendableMessageNano<UU_SetGroupHavedReadSeqRsp> {
        private static volatile UU_SetGroupHavedReadSeqRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetGroupHavedReadSeqRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetGroupHavedReadSeqRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetGroupHavedReadSeqRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetGroupHavedReadSeqRsp clear() {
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
        public UU_SetGroupHavedReadSeqRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SetGroupHavedReadSeqRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetGroupHavedReadSeqRsp(), data);
        }

        public static UU_SetGroupHavedReadSeqRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetGroupHavedReadSeqRsp().mergeFrom(input);
        }
    }

    public static final class UU_SetGroupRoleRsp extends ExtendableMessageNano<UU_SetGroupRoleRsp> {
        private static volatile UU_SetGroupRoleRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetGroupRoleRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetGroupRoleRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetGroupRoleRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SetGroupRoleRsp clear() {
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
        public UU_SetGroupRoleRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SetGroupRoleRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetGroupRoleRsp(), data);
        }

        public static UU_SetGroupRoleRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetGroupRoleRsp().mergeFrom(input);
        }
    }

    public static final class UU_ShareChainVoiceMergeRsp extends ExtendableMessageNano<UU_ShareChainVoiceMergeRsp> {
        private static volatile UU_ShareChainVoiceMergeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ShareChainVoiceMergeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ShareChainVoiceMergeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ShareChainVoiceMergeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ShareChainVoiceMergeRsp clear() {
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
        public UU_ShareChainVoiceMergeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_ShareChainVoiceMergeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ShareChainVoiceMergeRsp(), data);
        }

        public static UU_ShareChainVoiceMergeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ShareChainVoiceMergeRsp().mergeFrom(input);
        }
    }

    public static final class UU_SubmitChainVoiceMergeRsp extends ExtendableMessageNano<UU_SubmitChainVoiceMergeRsp> {
        private static volatile UU_SubmitChainVoiceMergeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SubmitChainVoiceMergeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitChainVoiceMergeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitChainVoiceMergeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SubmitChainVoiceMergeRsp clear() {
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
        public UU_SubmitChainVoiceMergeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SubmitChainVoiceMergeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitChainVoiceMergeRsp(), data);
        }

        public static UU_SubmitChainVoiceMergeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitChainVoiceMergeRsp().mergeFrom(input);
        }
    }

    public static final class UU_SubmitChainVoiceRsp extends ExtendableMessageNano<UU_SubmitChainVoiceRsp> {
        private static volatile UU_SubmitChainVoiceRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SubmitChainVoiceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitChainVoiceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SubmitChainVoiceRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SubmitChainVoiceRsp clear() {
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
        public UU_SubmitChainVoiceRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_SubmitChainVoiceRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitChainVoiceRsp(), data);
        }

        public static UU_SubmitChainVoiceRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitChainVoiceRsp().mergeFrom(input);
        }
    }

    public static final class UU_UpdateGroupDisturbedRsp extends ExtendableMessageNano<UU_UpdateGroupDisturbedRsp> {
        private static volatile UU_UpdateGroupDisturbedRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UpdateGroupDisturbedRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateGroupDisturbedRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateGroupDisturbedRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UpdateGroupDisturbedRsp clear() {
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
        public UU_UpdateGroupDisturbedRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_UpdateGroupDisturbedRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateGroupDisturbedRsp(), data);
        }

        public static UU_UpdateGroupDisturbedRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateGroupDisturbedRsp().mergeFrom(input);
        }
    }

    public static final class UU_UpdateGroupInfoRsp extends ExtendableMessageNano<UU_UpdateGroupInfoRsp> {
        private static volatile UU_UpdateGroupInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UpdateGroupInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateGroupInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateGroupInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UpdateGroupInfoRsp clear() {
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
        public UU_UpdateGroupInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_UpdateGroupInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateGroupInfoRsp(), data);
        }

        public static UU_UpdateGroupInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateGroupInfoRsp().mergeFrom(input);
        }
    }
}
