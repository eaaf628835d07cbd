package com.rennonix.youyou.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * The common messages that the other protocol files carry: the base request and response of every
 * call, the push and notify headers, and the shared user, channel, seat, voice and bbs records.
 * Every message encodes as tag = field number << 3 | wire type. Zero scalars, empty strings, null
 * sub-messages and empty or null lists are left off the wire; mergeFrom adds to what the object
 * already holds, and repeated ints are read in both the unpacked and the packed form.
 */
public interface UuCommon {

    final class LevelUpInfo extends ExtendableMessageNano<LevelUpInfo> {
        private static volatile LevelUpInfo[] _emptyArray;
        public int currentExp;
        public int expType;
        public int toLevel;
        public int showType;
        private UU_UserLiteInfo userLiteInfo;

        public static LevelUpInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LevelUpInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public LevelUpInfo() {
            clear();
        }

        public UU_UserLiteInfo getUserLiteInfo() {
            return this.userLiteInfo == null ? new UU_UserLiteInfo() : this.userLiteInfo;
        }

        public void setUserLiteInfo(UU_UserLiteInfo userLiteInfo) {
            this.userLiteInfo = userLiteInfo;
        }

        public LevelUpInfo clear() {
            this.currentExp = 0;
            this.expType = 0;
            this.toLevel = 0;
            this.showType = 0;
            this.userLiteInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.currentExp != 0) {
                output.writeInt32(1, this.currentExp);
            }
            if (this.expType != 0) {
                output.writeInt32(2, this.expType);
            }
            if (this.toLevel != 0) {
                output.writeInt32(3, this.toLevel);
            }
            if (this.showType != 0) {
                output.writeInt32(4, this.showType);
            }
            if (this.userLiteInfo != null) {
                output.writeMessage(5, this.userLiteInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.currentExp != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.currentExp);
            }
            if (this.expType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.expType);
            }
            if (this.toLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.toLevel);
            }
            if (this.showType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.showType);
            }
            if (this.userLiteInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.userLiteInfo);
            }
            return size;
        }

        @Override
        public LevelUpInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.currentExp = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.expType = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.toLevel = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.showType = input.readInt32();
                        break;
                    }
                    case 42: {
                        if (this.userLiteInfo == null) {
                            this.userLiteInfo = new UU_UserLiteInfo();
                        }
                        input.readMessage(this.userLiteInfo);
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static LevelUpInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LevelUpInfo(), data);
        }

        public static LevelUpInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LevelUpInfo().mergeFrom(input);
        }
    }

    final class UU_ActivitiesInfo extends ExtendableMessageNano<UU_ActivitiesInfo> {
        private static volatile UU_ActivitiesInfo[] _emptyArray;
        public int activitiesId;
        public String activitiesUrl;
        public String bgp;
        public String componentName;
        public String lottieUrl;
        private UU_UserLiteInfo recommendUserInfo;
        public int type;

        public static UU_ActivitiesInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ActivitiesInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ActivitiesInfo() {
            clear();
        }

        public UU_UserLiteInfo getRecommendUserInfo() {
            return this.recommendUserInfo == null ? new UU_UserLiteInfo() : this.recommendUserInfo;
        }

        public void setRecommendUserInfo(UU_UserLiteInfo recommendUserInfo) {
            this.recommendUserInfo = recommendUserInfo;
        }

        public UU_ActivitiesInfo clear() {
            this.activitiesId = 0;
            this.activitiesUrl = "";
            this.bgp = "";
            this.componentName = "";
            this.lottieUrl = "";
            this.recommendUserInfo = null;
            this.type = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.activitiesId != 0) {
                output.writeInt32(1, this.activitiesId);
            }
            if (!this.activitiesUrl.equals("")) {
                output.writeString(2, this.activitiesUrl);
            }
            if (!this.bgp.equals("")) {
                output.writeString(3, this.bgp);
            }
            if (!this.componentName.equals("")) {
                output.writeString(4, this.componentName);
            }
            if (!this.lottieUrl.equals("")) {
                output.writeString(5, this.lottieUrl);
            }
            if (this.recommendUserInfo != null) {
                output.writeMessage(6, this.recommendUserInfo);
            }
            if (this.type != 0) {
                output.writeInt32(7, this.type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.activitiesId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.activitiesId);
            }
            if (!this.activitiesUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.activitiesUrl);
            }
            if (!this.bgp.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.bgp);
            }
            if (!this.componentName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.componentName);
            }
            if (!this.lottieUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.lottieUrl);
            }
            if (this.recommendUserInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.recommendUserInfo);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.type);
            }
            return size;
        }

        @Override
        public UU_ActivitiesInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.activitiesId = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.activitiesUrl = input.readString();
                        break;
                    }
                    case 26: {
                        this.bgp = input.readString();
                        break;
                    }
                    case 34: {
                        this.componentName = input.readString();
                        break;
                    }
                    case 42: {
                        this.lottieUrl = input.readString();
                        break;
                    }
                    case 50: {
                        if (this.recommendUserInfo == null) {
                            this.recommendUserInfo = new UU_UserLiteInfo();
                        }
                        input.readMessage(this.recommendUserInfo);
                        break;
                    }
                    case 56: {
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

        public static UU_ActivitiesInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ActivitiesInfo(), data);
        }

        public static UU_ActivitiesInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ActivitiesInfo().mergeFrom(input);
        }
    }

    final class UU_AudioSdkConfigInfo extends ExtendableMessageNano<UU_AudioSdkConfigInfo> {
        private static volatile UU_AudioSdkConfigInfo[] _emptyArray;
        public int audioProfile;
        public int audioScenario;
        private String[] parameters;

        public static UU_AudioSdkConfigInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AudioSdkConfigInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_AudioSdkConfigInfo() {
            clear();
        }

        public String[] getParameters() {
            return this.parameters == null ? WireFormatNano.EMPTY_STRING_ARRAY : this.parameters;
        }

        public void setParameters(String[] parameters) {
            this.parameters = parameters;
        }

        public UU_AudioSdkConfigInfo clear() {
            this.audioProfile = 0;
            this.audioScenario = 0;
            this.parameters = WireFormatNano.EMPTY_STRING_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.audioProfile != 0) {
                output.writeInt32(1, this.audioProfile);
            }
            if (this.audioScenario != 0) {
                output.writeInt32(2, this.audioScenario);
            }
            if (this.parameters != null && this.parameters.length > 0) {
                for (int i = 0; i < this.parameters.length; i++) {
                    String element = this.parameters[i];
                    if (element != null) {
                        output.writeString(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.audioProfile != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.audioProfile);
            }
            if (this.audioScenario != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.audioScenario);
            }
            if (this.parameters != null && this.parameters.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.parameters.length; i++) {
                    String element = this.parameters[i];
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
        public UU_AudioSdkConfigInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.audioProfile = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.audioScenario = input.readInt32();
                        break;
                    }
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.parameters == null ? 0 : this.parameters.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.parameters, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.parameters = newArray;
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_AudioSdkConfigInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AudioSdkConfigInfo(), data);
        }

        public static UU_AudioSdkConfigInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AudioSdkConfigInfo().mergeFrom(input);
        }
    }

    final class UU_BanMsg extends ExtendableMessageNano<UU_BanMsg> {
        private static volatile UU_BanMsg[] _emptyArray;
        public int endTs;
        public int imId;
        public String reason;
        public int startTs;

        public static UU_BanMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BanMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BanMsg() {
            clear();
        }

        public UU_BanMsg clear() {
            this.endTs = 0;
            this.imId = 0;
            this.reason = "";
            this.startTs = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.endTs != 0) {
                output.writeInt32(1, this.endTs);
            }
            if (this.imId != 0) {
                output.writeInt32(2, this.imId);
            }
            if (!this.reason.equals("")) {
                output.writeString(3, this.reason);
            }
            if (this.startTs != 0) {
                output.writeInt32(4, this.startTs);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.endTs != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.endTs);
            }
            if (this.imId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.imId);
            }
            if (!this.reason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.reason);
            }
            if (this.startTs != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.startTs);
            }
            return size;
        }

        @Override
        public UU_BanMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.endTs = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.imId = input.readInt32();
                        break;
                    }
                    case 26: {
                        this.reason = input.readString();
                        break;
                    }
                    case 32: {
                        this.startTs = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_BanMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BanMsg(), data);
        }

        public static UU_BanMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BanMsg().mergeFrom(input);
        }
    }

    final class UU_BaseInf extends ExtendableMessageNano<UU_BaseInf> {
        private static volatile UU_BaseInf[] _emptyArray;
        public int channelId;
        public int seq;

        public static UU_BaseInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BaseInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BaseInf() {
            clear();
        }

        public UU_BaseInf clear() {
            this.channelId = 0;
            this.seq = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.channelId != 0) {
                output.writeInt32(1, this.channelId);
            }
            if (this.seq != 0) {
                output.writeInt32(2, this.seq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.channelId);
            }
            if (this.seq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.seq);
            }
            return size;
        }

        @Override
        public UU_BaseInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.seq = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_BaseInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BaseInf(), data);
        }

        public static UU_BaseInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BaseInf().mergeFrom(input);
        }
    }

    final class UU_BasePush extends ExtendableMessageNano<UU_BasePush> {
        private static volatile UU_BasePush[] _emptyArray;
        public int channelId;
        public int seq;

        public static UU_BasePush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BasePush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BasePush() {
            clear();
        }

        public UU_BasePush clear() {
            this.channelId = 0;
            this.seq = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.channelId != 0) {
                output.writeInt32(1, this.channelId);
            }
            if (this.seq != 0) {
                output.writeInt32(2, this.seq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.channelId);
            }
            if (this.seq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.seq);
            }
            return size;
        }

        @Override
        public UU_BasePush mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.seq = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_BasePush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BasePush(), data);
        }

        public static UU_BasePush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BasePush().mergeFrom(input);
        }
    }

    final class UU_BaseReq extends ExtendableMessageNano<UU_BaseReq> {
        private static volatile UU_BaseReq[] _emptyArray;
        public int apiVer;
        public int channelId;
        public int eventSource;
        public int platform;

        public static UU_BaseReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BaseReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BaseReq() {
            clear();
        }

        public UU_BaseReq clear() {
            this.apiVer = 0;
            this.channelId = 0;
            this.eventSource = 0;
            this.platform = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.apiVer != 0) {
                output.writeInt32(1, this.apiVer);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.eventSource != 0) {
                output.writeInt32(3, this.eventSource);
            }
            if (this.platform != 0) {
                output.writeInt32(4, this.platform);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.apiVer != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.apiVer);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.eventSource != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.eventSource);
            }
            if (this.platform != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.platform);
            }
            return size;
        }

        @Override
        public UU_BaseReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.apiVer = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.channelId = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.eventSource = input.readInt32();
                        break;
                    }
                    case 32: {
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

        public static UU_BaseReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BaseReq(), data);
        }

        public static UU_BaseReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BaseReq().mergeFrom(input);
        }
    }

    final class UU_BaseRsp extends ExtendableMessageNano<UU_BaseRsp> {
        private static volatile UU_BaseRsp[] _emptyArray;
        public int ret;
        public String rspMsg;
        public int seq;

        public static UU_BaseRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BaseRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BaseRsp() {
            clear();
        }

        public UU_BaseRsp clear() {
            this.ret = 0;
            this.rspMsg = "";
            this.seq = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.ret != 0) {
                output.writeInt32(1, this.ret);
            }
            if (!this.rspMsg.equals("")) {
                output.writeString(2, this.rspMsg);
            }
            if (this.seq != 0) {
                output.writeInt32(3, this.seq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.ret != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.ret);
            }
            if (!this.rspMsg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.rspMsg);
            }
            if (this.seq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.seq);
            }
            return size;
        }

        @Override
        public UU_BaseRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.ret = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.rspMsg = input.readString();
                        break;
                    }
                    case 24: {
                        this.seq = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_BaseRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BaseRsp(), data);
        }

        public static UU_BaseRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BaseRsp().mergeFrom(input);
        }
    }

    final class UU_BattleInfo extends ExtendableMessageNano<UU_BattleInfo> {
        private static volatile UU_BattleInfo[] _emptyArray;
        public long battleTime;
        public int battleValue;
        public int channelId;
        public int firstCid;
        public int secondCid;
        public int starNum;
        public int uid;
        public int voiceStatus;

        public static UU_BattleInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BattleInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BattleInfo() {
            clear();
        }

        public UU_BattleInfo clear() {
            this.battleTime = 0L;
            this.battleValue = 0;
            this.channelId = 0;
            this.firstCid = 0;
            this.secondCid = 0;
            this.starNum = 0;
            this.uid = 0;
            this.voiceStatus = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.battleTime != 0) {
                output.writeUInt64(1, this.battleTime);
            }
            if (this.battleValue != 0) {
                output.writeInt32(2, this.battleValue);
            }
            if (this.channelId != 0) {
                output.writeInt32(3, this.channelId);
            }
            if (this.firstCid != 0) {
                output.writeInt32(4, this.firstCid);
            }
            if (this.secondCid != 0) {
                output.writeInt32(5, this.secondCid);
            }
            if (this.starNum != 0) {
                output.writeInt32(6, this.starNum);
            }
            if (this.uid != 0) {
                output.writeInt32(7, this.uid);
            }
            if (this.voiceStatus != 0) {
                output.writeInt32(8, this.voiceStatus);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.battleTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.battleTime);
            }
            if (this.battleValue != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.battleValue);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.channelId);
            }
            if (this.firstCid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.firstCid);
            }
            if (this.secondCid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.secondCid);
            }
            if (this.starNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.starNum);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.uid);
            }
            if (this.voiceStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.voiceStatus);
            }
            return size;
        }

        @Override
        public UU_BattleInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.battleTime = input.readUInt64();
                        break;
                    }
                    case 16: {
                        this.battleValue = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.channelId = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.firstCid = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.secondCid = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.starNum = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.uid = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.voiceStatus = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_BattleInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BattleInfo(), data);
        }

        public static UU_BattleInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BattleInfo().mergeFrom(input);
        }
    }

    final class UU_BbsCircleTopic extends ExtendableMessageNano<UU_BbsCircleTopic> {
        private static volatile UU_BbsCircleTopic[] _emptyArray;
        public int showSeq;
        private UU_BbsTopic topicInfo;
        public int totalNum;
        public int type;

        public static UU_BbsCircleTopic[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BbsCircleTopic[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BbsCircleTopic() {
            clear();
        }

        public UU_BbsTopic getTopicInfo() {
            return this.topicInfo == null ? new UU_BbsTopic() : this.topicInfo;
        }

        public void setTopicInfo(UU_BbsTopic topicInfo) {
            this.topicInfo = topicInfo;
        }

        public UU_BbsCircleTopic clear() {
            this.showSeq = 0;
            this.topicInfo = null;
            this.totalNum = 0;
            this.type = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.showSeq != 0) {
                output.writeInt32(1, this.showSeq);
            }
            if (this.topicInfo != null) {
                output.writeMessage(2, this.topicInfo);
            }
            if (this.totalNum != 0) {
                output.writeInt32(3, this.totalNum);
            }
            if (this.type != 0) {
                output.writeInt32(4, this.type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.showSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.showSeq);
            }
            if (this.topicInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.topicInfo);
            }
            if (this.totalNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.totalNum);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.type);
            }
            return size;
        }

        @Override
        public UU_BbsCircleTopic mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.showSeq = input.readInt32();
                        break;
                    }
                    case 18: {
                        if (this.topicInfo == null) {
                            this.topicInfo = new UU_BbsTopic();
                        }
                        input.readMessage(this.topicInfo);
                        break;
                    }
                    case 24: {
                        this.totalNum = input.readInt32();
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

        public static UU_BbsCircleTopic parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BbsCircleTopic(), data);
        }

        public static UU_BbsCircleTopic parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BbsCircleTopic().mergeFrom(input);
        }
    }

    final class UU_BbsCircleWikiInfo extends ExtendableMessageNano<UU_BbsCircleWikiInfo> {
        private static volatile UU_BbsCircleWikiInfo[] _emptyArray;
        public int lastEditUid;
        public String lastPublishTextUrl;
        public int status;
        public String textUrl;

        public static UU_BbsCircleWikiInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BbsCircleWikiInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BbsCircleWikiInfo() {
            clear();
        }

        public UU_BbsCircleWikiInfo clear() {
            this.lastEditUid = 0;
            this.lastPublishTextUrl = "";
            this.status = 0;
            this.textUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.lastEditUid != 0) {
                output.writeInt32(1, this.lastEditUid);
            }
            if (!this.lastPublishTextUrl.equals("")) {
                output.writeString(2, this.lastPublishTextUrl);
            }
            if (this.status != 0) {
                output.writeInt32(3, this.status);
            }
            if (!this.textUrl.equals("")) {
                output.writeString(4, this.textUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.lastEditUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.lastEditUid);
            }
            if (!this.lastPublishTextUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.lastPublishTextUrl);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
            }
            if (!this.textUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.textUrl);
            }
            return size;
        }

        @Override
        public UU_BbsCircleWikiInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.lastEditUid = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.lastPublishTextUrl = input.readString();
                        break;
                    }
                    case 24: {
                        this.status = input.readInt32();
                        break;
                    }
                    case 34: {
                        this.textUrl = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_BbsCircleWikiInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BbsCircleWikiInfo(), data);
        }

        public static UU_BbsCircleWikiInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BbsCircleWikiInfo().mergeFrom(input);
        }
    }

    final class UU_BbsComment extends ExtendableMessageNano<UU_BbsComment> {
        private static volatile UU_BbsComment[] _emptyArray;
        public long withCommentId;
        private int[] atUidList;
        public long bbsId;
        private UU_BbsCommentFormat comment;
        public long commentId;
        public int createTime;
        public boolean isDeleted;
        public int likeNum;
        public boolean myLike;
        public int replyNum;
        private UU_BbsComment subComment;
        public int uid;
        public int withUid;
        public boolean authorLike;

        public static UU_BbsComment[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BbsComment[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BbsComment() {
            clear();
        }

        public int[] getAtUidList() {
            return this.atUidList == null ? WireFormatNano.EMPTY_INT_ARRAY : this.atUidList;
        }

        public void setAtUidList(int[] atUidList) {
            this.atUidList = atUidList;
        }

        public UU_BbsCommentFormat getComment() {
            return this.comment == null ? new UU_BbsCommentFormat() : this.comment;
        }

        public void setComment(UU_BbsCommentFormat comment) {
            this.comment = comment;
        }

        public UU_BbsComment getSubComment() {
            return this.subComment == null ? new UU_BbsComment() : this.subComment;
        }

        public void setSubComment(UU_BbsComment subComment) {
            this.subComment = subComment;
        }

        public UU_BbsComment clear() {
            this.atUidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.bbsId = 0L;
            this.comment = null;
            this.commentId = 0L;
            this.createTime = 0;
            this.isDeleted = false;
            this.likeNum = 0;
            this.myLike = false;
            this.replyNum = 0;
            this.subComment = null;
            this.uid = 0;
            this.withUid = 0;
            this.authorLike = false;
            this.withCommentId = 0L;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.atUidList != null && this.atUidList.length > 0) {
                for (int i = 0; i < this.atUidList.length; i++) {
                    output.writeInt32(1, this.atUidList[i]);
                }
            }
            if (this.bbsId != 0) {
                output.writeUInt64(2, this.bbsId);
            }
            if (this.comment != null) {
                output.writeMessage(3, this.comment);
            }
            if (this.commentId != 0) {
                output.writeUInt64(4, this.commentId);
            }
            if (this.createTime != 0) {
                output.writeInt32(5, this.createTime);
            }
            if (this.isDeleted) {
                output.writeBool(6, this.isDeleted);
            }
            if (this.likeNum != 0) {
                output.writeInt32(7, this.likeNum);
            }
            if (this.myLike) {
                output.writeBool(8, this.myLike);
            }
            if (this.replyNum != 0) {
                output.writeInt32(9, this.replyNum);
            }
            if (this.subComment != null) {
                output.writeMessage(10, this.subComment);
            }
            if (this.uid != 0) {
                output.writeInt32(11, this.uid);
            }
            if (this.withUid != 0) {
                output.writeInt32(12, this.withUid);
            }
            if (this.authorLike) {
                output.writeBool(13, this.authorLike);
            }
            if (this.withCommentId != 0L) {
                output.writeInt64(14, this.withCommentId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.atUidList != null && this.atUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.atUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.atUidList[i]);
                }
                size = size + dataSize + 1 * this.atUidList.length;
            }
            if (this.bbsId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.bbsId);
            }
            if (this.comment != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.comment);
            }
            if (this.commentId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.commentId);
            }
            if (this.createTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.createTime);
            }
            if (this.isDeleted) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, this.isDeleted);
            }
            if (this.likeNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.likeNum);
            }
            if (this.myLike) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, this.myLike);
            }
            if (this.replyNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.replyNum);
            }
            if (this.subComment != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, this.subComment);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.uid);
            }
            if (this.withUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, this.withUid);
            }
            if (this.authorLike) {
                size += CodedOutputByteBufferNano.computeBoolSize(13, this.authorLike);
            }
            if (this.withCommentId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(14, this.withCommentId);
            }
            return size;
        }

        @Override
        public UU_BbsComment mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        int i = this.atUidList == null ? 0 : this.atUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.atUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.atUidList = newArray;
                        break;
                    }
                    case 10: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.atUidList == null ? 0 : this.atUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.atUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.atUidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 16: {
                        this.bbsId = input.readUInt64();
                        break;
                    }
                    case 26: {
                        if (this.comment == null) {
                            this.comment = new UU_BbsCommentFormat();
                        }
                        input.readMessage(this.comment);
                        break;
                    }
                    case 32: {
                        this.commentId = input.readUInt64();
                        break;
                    }
                    case 40: {
                        this.createTime = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.isDeleted = input.readBool();
                        break;
                    }
                    case 56: {
                        this.likeNum = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.myLike = input.readBool();
                        break;
                    }
                    case 72: {
                        this.replyNum = input.readInt32();
                        break;
                    }
                    case 82: {
                        if (this.subComment == null) {
                            this.subComment = new UU_BbsComment();
                        }
                        input.readMessage(this.subComment);
                        break;
                    }
                    case 88: {
                        this.uid = input.readInt32();
                        break;
                    }
                    case 96: {
                        this.withUid = input.readInt32();
                        break;
                    }
                    case 104: {
                        this.authorLike = input.readBool();
                        break;
                    }
                    case 112: {
                        this.withCommentId = input.readInt64();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_BbsComment parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BbsComment(), data);
        }

        public static UU_BbsComment parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BbsComment().mergeFrom(input);
        }
    }

    final class UU_BbsCommentFormat extends ExtendableMessageNano<UU_BbsCommentFormat> {
        private static volatile UU_BbsCommentFormat[] _emptyArray;
        public String text;
        public String textV2;

        public static UU_BbsCommentFormat[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BbsCommentFormat[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BbsCommentFormat() {
            clear();
        }

        public UU_BbsCommentFormat clear() {
            this.text = "";
            this.textV2 = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.text.equals("")) {
                output.writeString(1, this.text);
            }
            if (!this.textV2.equals("")) {
                output.writeString(2, this.textV2);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.text);
            }
            if (!this.textV2.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.textV2);
            }
            return size;
        }

        @Override
        public UU_BbsCommentFormat mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.text = input.readString();
                        break;
                    }
                    case 18: {
                        this.textV2 = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_BbsCommentFormat parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BbsCommentFormat(), data);
        }

        public static UU_BbsCommentFormat parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BbsCommentFormat().mergeFrom(input);
        }
    }

    final class UU_BbsInfo extends ExtendableMessageNano<UU_BbsInfo> {
        private static volatile UU_BbsInfo[] _emptyArray;
        public String themeName;
        public int themeId;
        public int totalTime;
        private int[] atUidList;
        public long bbsId;
        public int bbsType;
        public int bbsValidVoiceType;
        public boolean canUseAny;
        public boolean circleAtAll;
        private int[] circleBbsTypeList;
        public int circleId;
        public int commentNum;
        public int createTime;
        public boolean deleted;
        public int exposeNum;
        private UU_BbsComment hotComment;
        private String[] imgUrlList;
        private int[] lastCommentUsers;
        public double latitude;
        public int likeNum;
        public double longitude;
        public String moodCoverText;
        public boolean myLike;
        public String profile;
        public String profileV2;
        public int pubUid;
        public int publishType;
        public long resFromBbs;
        public int resFromUid;
        public String resUrl;
        public int score;
        public boolean selfVisible;
        public boolean sharePos;
        public String text;
        public int topicId;
        public String url;
        public long voiceId;
        private UU_VoiceInfo voiceInfo;
        public UU_BbsOpInfo[] opInfos;

        public static UU_BbsInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BbsInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BbsInfo() {
            clear();
        }

        public int[] getAtUidList() {
            return this.atUidList == null ? WireFormatNano.EMPTY_INT_ARRAY : this.atUidList;
        }

        public void setAtUidList(int[] atUidList) {
            this.atUidList = atUidList;
        }

        public int[] getCircleBbsTypeList() {
            return this.circleBbsTypeList == null ? WireFormatNano.EMPTY_INT_ARRAY : this.circleBbsTypeList;
        }

        public void setCircleBbsTypeList(int[] circleBbsTypeList) {
            this.circleBbsTypeList = circleBbsTypeList;
        }

        public UU_BbsComment getHotComment() {
            return this.hotComment == null ? new UU_BbsComment() : this.hotComment;
        }

        public void setHotComment(UU_BbsComment hotComment) {
            this.hotComment = hotComment;
        }

        public String[] getImgUrlList() {
            return this.imgUrlList == null ? WireFormatNano.EMPTY_STRING_ARRAY : this.imgUrlList;
        }

        public void setImgUrlList(String[] imgUrlList) {
            this.imgUrlList = imgUrlList;
        }

        public int[] getLastCommentUsers() {
            return this.lastCommentUsers == null ? WireFormatNano.EMPTY_INT_ARRAY : this.lastCommentUsers;
        }

        public void setLastCommentUsers(int[] lastCommentUsers) {
            this.lastCommentUsers = lastCommentUsers;
        }

        public UU_VoiceInfo getVoiceInfo() {
            return this.voiceInfo == null ? new UU_VoiceInfo() : this.voiceInfo;
        }

        public void setVoiceInfo(UU_VoiceInfo voiceInfo) {
            this.voiceInfo = voiceInfo;
        }

        public UU_BbsInfo clear() {
            this.atUidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.bbsId = 0L;
            this.bbsType = 0;
            this.bbsValidVoiceType = 0;
            this.canUseAny = false;
            this.circleAtAll = false;
            this.circleBbsTypeList = WireFormatNano.EMPTY_INT_ARRAY;
            this.circleId = 0;
            this.commentNum = 0;
            this.createTime = 0;
            this.deleted = false;
            this.exposeNum = 0;
            this.hotComment = null;
            this.imgUrlList = WireFormatNano.EMPTY_STRING_ARRAY;
            this.lastCommentUsers = WireFormatNano.EMPTY_INT_ARRAY;
            this.latitude = 0.0D;
            this.likeNum = 0;
            this.longitude = 0.0D;
            this.moodCoverText = "";
            this.myLike = false;
            this.profile = "";
            this.profileV2 = "";
            this.pubUid = 0;
            this.publishType = 0;
            this.resFromBbs = 0L;
            this.resFromUid = 0;
            this.resUrl = "";
            this.score = 0;
            this.selfVisible = false;
            this.sharePos = false;
            this.text = "";
            this.topicId = 0;
            this.url = "";
            this.voiceId = 0L;
            this.voiceInfo = null;
            this.opInfos = UU_BbsOpInfo.emptyArray();
            this.totalTime = 0;
            this.themeId = 0;
            this.themeName = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.atUidList != null && this.atUidList.length > 0) {
                for (int i = 0; i < this.atUidList.length; i++) {
                    output.writeInt32(1, this.atUidList[i]);
                }
            }
            if (this.bbsId != 0) {
                output.writeUInt64(2, this.bbsId);
            }
            if (this.bbsType != 0) {
                output.writeInt32(3, this.bbsType);
            }
            if (this.bbsValidVoiceType != 0) {
                output.writeInt32(4, this.bbsValidVoiceType);
            }
            if (this.canUseAny) {
                output.writeBool(5, this.canUseAny);
            }
            if (this.circleAtAll) {
                output.writeBool(6, this.circleAtAll);
            }
            if (this.circleBbsTypeList != null && this.circleBbsTypeList.length > 0) {
                for (int i = 0; i < this.circleBbsTypeList.length; i++) {
                    output.writeInt32(7, this.circleBbsTypeList[i]);
                }
            }
            if (this.circleId != 0) {
                output.writeInt32(8, this.circleId);
            }
            if (this.commentNum != 0) {
                output.writeInt32(9, this.commentNum);
            }
            if (this.createTime != 0) {
                output.writeInt32(10, this.createTime);
            }
            if (this.deleted) {
                output.writeBool(11, this.deleted);
            }
            if (this.exposeNum != 0) {
                output.writeInt32(12, this.exposeNum);
            }
            if (this.hotComment != null) {
                output.writeMessage(13, this.hotComment);
            }
            if (this.imgUrlList != null && this.imgUrlList.length > 0) {
                for (int i = 0; i < this.imgUrlList.length; i++) {
                    String element = this.imgUrlList[i];
                    if (element != null) {
                        output.writeString(14, element);
                    }
                }
            }
            if (this.lastCommentUsers != null && this.lastCommentUsers.length > 0) {
                for (int i = 0; i < this.lastCommentUsers.length; i++) {
                    output.writeInt32(15, this.lastCommentUsers[i]);
                }
            }
            if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(16, this.latitude);
            }
            if (this.likeNum != 0) {
                output.writeInt32(17, this.likeNum);
            }
            if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(18, this.longitude);
            }
            if (!this.moodCoverText.equals("")) {
                output.writeString(19, this.moodCoverText);
            }
            if (this.myLike) {
                output.writeBool(20, this.myLike);
            }
            if (!this.profile.equals("")) {
                output.writeString(21, this.profile);
            }
            if (!this.profileV2.equals("")) {
                output.writeString(22, this.profileV2);
            }
            if (this.pubUid != 0) {
                output.writeInt32(23, this.pubUid);
            }
            if (this.publishType != 0) {
                output.writeInt32(24, this.publishType);
            }
            if (this.resFromBbs != 0) {
                output.writeUInt64(25, this.resFromBbs);
            }
            if (this.resFromUid != 0) {
                output.writeInt32(26, this.resFromUid);
            }
            if (!this.resUrl.equals("")) {
                output.writeString(27, this.resUrl);
            }
            if (this.score != 0) {
                output.writeInt32(28, this.score);
            }
            if (this.selfVisible) {
                output.writeBool(29, this.selfVisible);
            }
            if (this.sharePos) {
                output.writeBool(30, this.sharePos);
            }
            if (!this.text.equals("")) {
                output.writeString(31, this.text);
            }
            if (this.topicId != 0) {
                output.writeInt32(32, this.topicId);
            }
            if (!this.url.equals("")) {
                output.writeString(33, this.url);
            }
            if (this.voiceId != 0) {
                output.writeUInt64(34, this.voiceId);
            }
            if (this.voiceInfo != null) {
                output.writeMessage(35, this.voiceInfo);
            }
            if (this.opInfos != null && this.opInfos.length > 0) {
                for (int i = 0; i < this.opInfos.length; i++) {
                    UU_BbsOpInfo element = this.opInfos[i];
                    if (element != null) {
                        output.writeMessage(36, element);
                    }
                }
            }
            if (this.totalTime != 0) {
                output.writeInt32(37, this.totalTime);
            }
            if (this.themeId != 0) {
                output.writeInt32(38, this.themeId);
            }
            if (!this.themeName.equals("")) {
                output.writeString(39, this.themeName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.atUidList != null && this.atUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.atUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.atUidList[i]);
                }
                size = size + dataSize + 1 * this.atUidList.length;
            }
            if (this.bbsId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.bbsId);
            }
            if (this.bbsType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.bbsType);
            }
            if (this.bbsValidVoiceType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.bbsValidVoiceType);
            }
            if (this.canUseAny) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.canUseAny);
            }
            if (this.circleAtAll) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, this.circleAtAll);
            }
            if (this.circleBbsTypeList != null && this.circleBbsTypeList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.circleBbsTypeList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.circleBbsTypeList[i]);
                }
                size = size + dataSize + 1 * this.circleBbsTypeList.length;
            }
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.circleId);
            }
            if (this.commentNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.commentNum);
            }
            if (this.createTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.createTime);
            }
            if (this.deleted) {
                size += CodedOutputByteBufferNano.computeBoolSize(11, this.deleted);
            }
            if (this.exposeNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, this.exposeNum);
            }
            if (this.hotComment != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(13, this.hotComment);
            }
            if (this.imgUrlList != null && this.imgUrlList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.imgUrlList.length; i++) {
                    String element = this.imgUrlList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size = size + dataSize + 1 * dataCount;
            }
            if (this.lastCommentUsers != null && this.lastCommentUsers.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.lastCommentUsers.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.lastCommentUsers[i]);
                }
                size = size + dataSize + 1 * this.lastCommentUsers.length;
            }
            if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(16, this.latitude);
            }
            if (this.likeNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(17, this.likeNum);
            }
            if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(18, this.longitude);
            }
            if (!this.moodCoverText.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(19, this.moodCoverText);
            }
            if (this.myLike) {
                size += CodedOutputByteBufferNano.computeBoolSize(20, this.myLike);
            }
            if (!this.profile.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(21, this.profile);
            }
            if (!this.profileV2.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(22, this.profileV2);
            }
            if (this.pubUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(23, this.pubUid);
            }
            if (this.publishType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(24, this.publishType);
            }
            if (this.resFromBbs != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(25, this.resFromBbs);
            }
            if (this.resFromUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(26, this.resFromUid);
            }
            if (!this.resUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(27, this.resUrl);
            }
            if (this.score != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(28, this.score);
            }
            if (this.selfVisible) {
                size += CodedOutputByteBufferNano.computeBoolSize(29, this.selfVisible);
            }
            if (this.sharePos) {
                size += CodedOutputByteBufferNano.computeBoolSize(30, this.sharePos);
            }
            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(31, this.text);
            }
            if (this.topicId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(32, this.topicId);
            }
            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(33, this.url);
            }
            if (this.voiceId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(34, this.voiceId);
            }
            if (this.voiceInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(35, this.voiceInfo);
            }
            if (this.opInfos != null && this.opInfos.length > 0) {
                for (int i = 0; i < this.opInfos.length; i++) {
                    UU_BbsOpInfo element = this.opInfos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(36, element);
                    }
                }
            }
            if (this.totalTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(37, this.totalTime);
            }
            if (this.themeId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(38, this.themeId);
            }
            if (!this.themeName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(39, this.themeName);
            }
            return size;
        }

        @Override
        public UU_BbsInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        int i = this.atUidList == null ? 0 : this.atUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.atUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.atUidList = newArray;
                        break;
                    }
                    case 10: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.atUidList == null ? 0 : this.atUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.atUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.atUidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 16: {
                        this.bbsId = input.readUInt64();
                        break;
                    }
                    case 24: {
                        this.bbsType = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.bbsValidVoiceType = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.canUseAny = input.readBool();
                        break;
                    }
                    case 48: {
                        this.circleAtAll = input.readBool();
                        break;
                    }
                    case 56: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 56);
                        int i = this.circleBbsTypeList == null ? 0 : this.circleBbsTypeList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.circleBbsTypeList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.circleBbsTypeList = newArray;
                        break;
                    }
                    case 58: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.circleBbsTypeList == null ? 0 : this.circleBbsTypeList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.circleBbsTypeList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.circleBbsTypeList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 64: {
                        this.circleId = input.readInt32();
                        break;
                    }
                    case 72: {
                        this.commentNum = input.readInt32();
                        break;
                    }
                    case 80: {
                        this.createTime = input.readInt32();
                        break;
                    }
                    case 88: {
                        this.deleted = input.readBool();
                        break;
                    }
                    case 96: {
                        this.exposeNum = input.readInt32();
                        break;
                    }
                    case 106: {
                        if (this.hotComment == null) {
                            this.hotComment = new UU_BbsComment();
                        }
                        input.readMessage(this.hotComment);
                        break;
                    }
                    case 114: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 114);
                        int i = this.imgUrlList == null ? 0 : this.imgUrlList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.imgUrlList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.imgUrlList = newArray;
                        break;
                    }
                    case 120: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 120);
                        int i = this.lastCommentUsers == null ? 0 : this.lastCommentUsers.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.lastCommentUsers, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.lastCommentUsers = newArray;
                        break;
                    }
                    case 122: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.lastCommentUsers == null ? 0 : this.lastCommentUsers.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.lastCommentUsers, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.lastCommentUsers = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 129: {
                        this.latitude = input.readDouble();
                        break;
                    }
                    case 136: {
                        this.likeNum = input.readInt32();
                        break;
                    }
                    case 145: {
                        this.longitude = input.readDouble();
                        break;
                    }
                    case 154: {
                        this.moodCoverText = input.readString();
                        break;
                    }
                    case 160: {
                        this.myLike = input.readBool();
                        break;
                    }
                    case 170: {
                        this.profile = input.readString();
                        break;
                    }
                    case 178: {
                        this.profileV2 = input.readString();
                        break;
                    }
                    case 184: {
                        this.pubUid = input.readInt32();
                        break;
                    }
                    case 192: {
                        this.publishType = input.readInt32();
                        break;
                    }
                    case 200: {
                        this.resFromBbs = input.readUInt64();
                        break;
                    }
                    case 208: {
                        this.resFromUid = input.readInt32();
                        break;
                    }
                    case 218: {
                        this.resUrl = input.readString();
                        break;
                    }
                    case 224: {
                        this.score = input.readInt32();
                        break;
                    }
                    case 232: {
                        this.selfVisible = input.readBool();
                        break;
                    }
                    case 240: {
                        this.sharePos = input.readBool();
                        break;
                    }
                    case 250: {
                        this.text = input.readString();
                        break;
                    }
                    case 256: {
                        this.topicId = input.readInt32();
                        break;
                    }
                    case 266: {
                        this.url = input.readString();
                        break;
                    }
                    case 272: {
                        this.voiceId = input.readUInt64();
                        break;
                    }
                    case 282: {
                        if (this.voiceInfo == null) {
                            this.voiceInfo = new UU_VoiceInfo();
                        }
                        input.readMessage(this.voiceInfo);
                        break;
                    }
                    case 290: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 290);
                        int i = this.opInfos == null ? 0 : this.opInfos.length;
                        UU_BbsOpInfo[] newArray = new UU_BbsOpInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.opInfos, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_BbsOpInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_BbsOpInfo();
                        input.readMessage(newArray[i]);
                        this.opInfos = newArray;
                        break;
                    }
                    case 296: {
                        this.totalTime = input.readInt32();
                        break;
                    }
                    case 304: {
                        this.themeId = input.readInt32();
                        break;
                    }
                    case 314: {
                        this.themeName = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_BbsInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BbsInfo(), data);
        }

        public static UU_BbsInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BbsInfo().mergeFrom(input);
        }
    }

    final class UU_BbsMsg extends ExtendableMessageNano<UU_BbsMsg> {
        private static volatile UU_BbsMsg[] _emptyArray;
        private UU_ChannelUserInfo channelUserInfo;
        public int identityCardLevel;
        public int whereFrom;
        public int msgId;
        public int oprUid;
        public int withUid;
        public long commentId;
        public long withCommentId;
        public long bbsId;
        public int msgType;
        public int ctime;

        public static UU_BbsMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BbsMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BbsMsg() {
            clear();
        }

        public UU_ChannelUserInfo getChannelUserInfo() {
            return this.channelUserInfo == null ? new UU_ChannelUserInfo() : this.channelUserInfo;
        }

        public void setChannelUserInfo(UU_ChannelUserInfo channelUserInfo) {
            this.channelUserInfo = channelUserInfo;
        }

        public UU_BbsMsg clear() {
            this.channelUserInfo = null;
            this.identityCardLevel = 0;
            this.whereFrom = 0;
            this.msgId = 0;
            this.oprUid = 0;
            this.withUid = 0;
            this.commentId = 0L;
            this.withCommentId = 0L;
            this.bbsId = 0L;
            this.msgType = 0;
            this.ctime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.channelUserInfo != null) {
                output.writeMessage(1, this.channelUserInfo);
            }
            if (this.identityCardLevel != 0) {
                output.writeInt32(2, this.identityCardLevel);
            }
            if (this.whereFrom != 0) {
                output.writeInt32(3, this.whereFrom);
            }
            if (this.msgId != 0) {
                output.writeInt32(4, this.msgId);
            }
            if (this.oprUid != 0) {
                output.writeInt32(5, this.oprUid);
            }
            if (this.withUid != 0) {
                output.writeInt32(6, this.withUid);
            }
            if (this.commentId != 0L) {
                output.writeInt64(7, this.commentId);
            }
            if (this.withCommentId != 0L) {
                output.writeInt64(8, this.withCommentId);
            }
            if (this.bbsId != 0L) {
                output.writeInt64(9, this.bbsId);
            }
            if (this.msgType != 0) {
                output.writeInt32(10, this.msgType);
            }
            if (this.ctime != 0) {
                output.writeInt32(11, this.ctime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.channelUserInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.channelUserInfo);
            }
            if (this.identityCardLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.identityCardLevel);
            }
            if (this.whereFrom != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.whereFrom);
            }
            if (this.msgId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.msgId);
            }
            if (this.oprUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.oprUid);
            }
            if (this.withUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.withUid);
            }
            if (this.commentId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, this.commentId);
            }
            if (this.withCommentId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(8, this.withCommentId);
            }
            if (this.bbsId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(9, this.bbsId);
            }
            if (this.msgType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.msgType);
            }
            if (this.ctime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.ctime);
            }
            return size;
        }

        @Override
        public UU_BbsMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (this.channelUserInfo == null) {
                            this.channelUserInfo = new UU_ChannelUserInfo();
                        }
                        input.readMessage(this.channelUserInfo);
                        break;
                    }
                    case 16: {
                        this.identityCardLevel = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.whereFrom = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.msgId = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.oprUid = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.withUid = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.commentId = input.readInt64();
                        break;
                    }
                    case 64: {
                        this.withCommentId = input.readInt64();
                        break;
                    }
                    case 72: {
                        this.bbsId = input.readInt64();
                        break;
                    }
                    case 80: {
                        this.msgType = input.readInt32();
                        break;
                    }
                    case 88: {
                        this.ctime = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_BbsMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BbsMsg(), data);
        }

        public static UU_BbsMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BbsMsg().mergeFrom(input);
        }
    }

    final class UU_BbsOpInfo extends ExtendableMessageNano<UU_BbsOpInfo> {
        private static volatile UU_BbsOpInfo[] _emptyArray;
        public int opTime;
        public int opType;
        public int opUid;

        public static UU_BbsOpInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BbsOpInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BbsOpInfo() {
            clear();
        }

        public UU_BbsOpInfo clear() {
            this.opType = 0;
            this.opUid = 0;
            this.opTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.opType != 0) {
                output.writeInt32(1, this.opType);
            }
            if (this.opUid != 0) {
                output.writeInt32(2, this.opUid);
            }
            if (this.opTime != 0) {
                output.writeInt32(3, this.opTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.opType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.opType);
            }
            if (this.opUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.opUid);
            }
            if (this.opTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.opTime);
            }
            return size;
        }

        @Override
        public UU_BbsOpInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.opType = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.opUid = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.opTime = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_BbsOpInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BbsOpInfo(), data);
        }

        public static UU_BbsOpInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BbsOpInfo().mergeFrom(input);
        }
    }

    final class UU_BbsTopic extends ExtendableMessageNano<UU_BbsTopic> {
        private static volatile UU_BbsTopic[] _emptyArray;
        public int popularity;
        public String topicContent;
        public int topicId;
        public String topicImg;
        public String topicName;
        public long voiceId;

        public static UU_BbsTopic[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BbsTopic[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BbsTopic() {
            clear();
        }

        public UU_BbsTopic clear() {
            this.popularity = 0;
            this.topicContent = "";
            this.topicId = 0;
            this.topicImg = "";
            this.topicName = "";
            this.voiceId = 0L;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.popularity != 0) {
                output.writeInt32(1, this.popularity);
            }
            if (!this.topicContent.equals("")) {
                output.writeString(2, this.topicContent);
            }
            if (this.topicId != 0) {
                output.writeInt32(3, this.topicId);
            }
            if (!this.topicImg.equals("")) {
                output.writeString(4, this.topicImg);
            }
            if (!this.topicName.equals("")) {
                output.writeString(5, this.topicName);
            }
            if (this.voiceId != 0) {
                output.writeUInt64(6, this.voiceId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.popularity != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.popularity);
            }
            if (!this.topicContent.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.topicContent);
            }
            if (this.topicId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.topicId);
            }
            if (!this.topicImg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.topicImg);
            }
            if (!this.topicName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.topicName);
            }
            if (this.voiceId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, this.voiceId);
            }
            return size;
        }

        @Override
        public UU_BbsTopic mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.popularity = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.topicContent = input.readString();
                        break;
                    }
                    case 24: {
                        this.topicId = input.readInt32();
                        break;
                    }
                    case 34: {
                        this.topicImg = input.readString();
                        break;
                    }
                    case 42: {
                        this.topicName = input.readString();
                        break;
                    }
                    case 48: {
                        this.voiceId = input.readUInt64();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_BbsTopic parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BbsTopic(), data);
        }

        public static UU_BbsTopic parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BbsTopic().mergeFrom(input);
        }
    }

    final class UU_BbsTopicType extends ExtendableMessageNano<UU_BbsTopicType> {
        private static volatile UU_BbsTopicType[] _emptyArray;
        public int topicTypeId;
        public String topicTypeName;

        public static UU_BbsTopicType[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BbsTopicType[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BbsTopicType() {
            clear();
        }

        public UU_BbsTopicType clear() {
            this.topicTypeId = 0;
            this.topicTypeName = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.topicTypeId != 0) {
                output.writeInt32(1, this.topicTypeId);
            }
            if (!this.topicTypeName.equals("")) {
                output.writeString(2, this.topicTypeName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.topicTypeId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.topicTypeId);
            }
            if (!this.topicTypeName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.topicTypeName);
            }
            return size;
        }

        @Override
        public UU_BbsTopicType mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.topicTypeId = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.topicTypeName = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_BbsTopicType parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BbsTopicType(), data);
        }

        public static UU_BbsTopicType parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BbsTopicType().mergeFrom(input);
        }
    }

    final class UU_BetInfo extends ExtendableMessageNano<UU_BetInfo> {
        private static volatile UU_BetInfo[] _emptyArray;
        public int betId;
        public int times;

        public static UU_BetInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BetInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BetInfo() {
            clear();
        }

        public UU_BetInfo clear() {
            this.betId = 0;
            this.times = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.betId != 0) {
                output.writeInt32(1, this.betId);
            }
            if (this.times != 0) {
                output.writeInt32(2, this.times);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.betId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.betId);
            }
            if (this.times != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.times);
            }
            return size;
        }

        @Override
        public UU_BetInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.betId = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.times = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_BetInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BetInfo(), data);
        }

        public static UU_BetInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BetInfo().mergeFrom(input);
        }
    }

    final class UU_BetPoolInfo extends ExtendableMessageNano<UU_BetPoolInfo> {
        private static volatile UU_BetPoolInfo[] _emptyArray;
        public int endTime;
        public int beginTime;
        public int type;
        public int poolId;
        private UU_BetInfo[] betInfoList;

        public static UU_BetPoolInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BetPoolInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BetPoolInfo() {
            clear();
        }

        public UU_BetInfo[] getBetInfoList() {
            return this.betInfoList == null ? UU_BetInfo.emptyArray() : this.betInfoList;
        }

        public void setBetInfoList(UU_BetInfo[] betInfoList) {
            this.betInfoList = betInfoList;
        }

        public UU_BetPoolInfo clear() {
            this.betInfoList = UU_BetInfo.emptyArray();
            this.poolId = 0;
            this.type = 0;
            this.beginTime = 0;
            this.endTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.betInfoList != null && this.betInfoList.length > 0) {
                for (int i = 0; i < this.betInfoList.length; i++) {
                    UU_BetInfo element = this.betInfoList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.poolId != 0) {
                output.writeInt32(2, this.poolId);
            }
            if (this.type != 0) {
                output.writeInt32(3, this.type);
            }
            if (this.beginTime != 0) {
                output.writeInt32(4, this.beginTime);
            }
            if (this.endTime != 0) {
                output.writeInt32(5, this.endTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.betInfoList != null && this.betInfoList.length > 0) {
                for (int i = 0; i < this.betInfoList.length; i++) {
                    UU_BetInfo element = this.betInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.poolId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.poolId);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
            }
            if (this.beginTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.beginTime);
            }
            if (this.endTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.endTime);
            }
            return size;
        }

        @Override
        public UU_BetPoolInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.betInfoList == null ? 0 : this.betInfoList.length;
                        UU_BetInfo[] newArray = new UU_BetInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.betInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_BetInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_BetInfo();
                        input.readMessage(newArray[i]);
                        this.betInfoList = newArray;
                        break;
                    }
                    case 16: {
                        this.poolId = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.type = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.beginTime = input.readInt32();
                        break;
                    }
                    case 40: {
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

        public static UU_BetPoolInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BetPoolInfo(), data);
        }

        public static UU_BetPoolInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BetPoolInfo().mergeFrom(input);
        }
    }

    final class UU_ChainMergeVoice extends ExtendableMessageNano<UU_ChainMergeVoice> {
        private static volatile UU_ChainMergeVoice[] _emptyArray;
        public boolean deleted;
        public String faceUrl;
        public int fromChainId;
        public long mergeChainId;
        public int rootUid;
        public String title;
        public String vedioUrl;
        public String voiceUrl;

        public static UU_ChainMergeVoice[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChainMergeVoice[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChainMergeVoice() {
            clear();
        }

        public UU_ChainMergeVoice clear() {
            this.deleted = false;
            this.faceUrl = "";
            this.fromChainId = 0;
            this.mergeChainId = 0L;
            this.rootUid = 0;
            this.title = "";
            this.vedioUrl = "";
            this.voiceUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.deleted) {
                output.writeBool(1, this.deleted);
            }
            if (!this.faceUrl.equals("")) {
                output.writeString(2, this.faceUrl);
            }
            if (this.fromChainId != 0) {
                output.writeInt32(3, this.fromChainId);
            }
            if (this.mergeChainId != 0) {
                output.writeUInt64(4, this.mergeChainId);
            }
            if (this.rootUid != 0) {
                output.writeInt32(5, this.rootUid);
            }
            if (!this.title.equals("")) {
                output.writeString(6, this.title);
            }
            if (!this.vedioUrl.equals("")) {
                output.writeString(7, this.vedioUrl);
            }
            if (!this.voiceUrl.equals("")) {
                output.writeString(8, this.voiceUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.deleted) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.deleted);
            }
            if (!this.faceUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.faceUrl);
            }
            if (this.fromChainId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.fromChainId);
            }
            if (this.mergeChainId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.mergeChainId);
            }
            if (this.rootUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.rootUid);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.title);
            }
            if (!this.vedioUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.vedioUrl);
            }
            if (!this.voiceUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.voiceUrl);
            }
            return size;
        }

        @Override
        public UU_ChainMergeVoice mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.deleted = input.readBool();
                        break;
                    }
                    case 18: {
                        this.faceUrl = input.readString();
                        break;
                    }
                    case 24: {
                        this.fromChainId = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.mergeChainId = input.readUInt64();
                        break;
                    }
                    case 40: {
                        this.rootUid = input.readInt32();
                        break;
                    }
                    case 50: {
                        this.title = input.readString();
                        break;
                    }
                    case 58: {
                        this.vedioUrl = input.readString();
                        break;
                    }
                    case 66: {
                        this.voiceUrl = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ChainMergeVoice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChainMergeVoice(), data);
        }

        public static UU_ChainMergeVoice parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChainMergeVoice().mergeFrom(input);
        }
    }

    final class UU_ChainVoice extends ExtendableMessageNano<UU_ChainVoice> {
        private static volatile UU_ChainVoice[] _emptyArray;
        public int allowType;
        private int[] allowUidList;
        public long chainId;
        private UU_ChainVoicePerson[] chainList;
        public int createFrom;
        public int rootUid;
        public String text;
        public String title;

        public static UU_ChainVoice[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChainVoice[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChainVoice() {
            clear();
        }

        public int[] getAllowUidList() {
            return this.allowUidList == null ? WireFormatNano.EMPTY_INT_ARRAY : this.allowUidList;
        }

        public void setAllowUidList(int[] allowUidList) {
            this.allowUidList = allowUidList;
        }

        public UU_ChainVoicePerson[] getChainList() {
            return this.chainList == null ? UU_ChainVoicePerson.emptyArray() : this.chainList;
        }

        public void setChainList(UU_ChainVoicePerson[] chainList) {
            this.chainList = chainList;
        }

        public UU_ChainVoice clear() {
            this.allowType = 0;
            this.allowUidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.chainId = 0L;
            this.chainList = UU_ChainVoicePerson.emptyArray();
            this.createFrom = 0;
            this.rootUid = 0;
            this.text = "";
            this.title = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.allowType != 0) {
                output.writeInt32(1, this.allowType);
            }
            if (this.allowUidList != null && this.allowUidList.length > 0) {
                for (int i = 0; i < this.allowUidList.length; i++) {
                    output.writeInt32(2, this.allowUidList[i]);
                }
            }
            if (this.chainId != 0) {
                output.writeUInt64(3, this.chainId);
            }
            if (this.chainList != null && this.chainList.length > 0) {
                for (int i = 0; i < this.chainList.length; i++) {
                    UU_ChainVoicePerson element = this.chainList[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            if (this.createFrom != 0) {
                output.writeInt32(5, this.createFrom);
            }
            if (this.rootUid != 0) {
                output.writeInt32(6, this.rootUid);
            }
            if (!this.text.equals("")) {
                output.writeString(7, this.text);
            }
            if (!this.title.equals("")) {
                output.writeString(8, this.title);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.allowType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.allowType);
            }
            if (this.allowUidList != null && this.allowUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.allowUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.allowUidList[i]);
                }
                size = size + dataSize + 1 * this.allowUidList.length;
            }
            if (this.chainId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.chainId);
            }
            if (this.chainList != null && this.chainList.length > 0) {
                for (int i = 0; i < this.chainList.length; i++) {
                    UU_ChainVoicePerson element = this.chainList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            if (this.createFrom != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.createFrom);
            }
            if (this.rootUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.rootUid);
            }
            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.text);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.title);
            }
            return size;
        }

        @Override
        public UU_ChainVoice mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.allowType = input.readInt32();
                        break;
                    }
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.allowUidList == null ? 0 : this.allowUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.allowUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.allowUidList = newArray;
                        break;
                    }
                    case 18: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.allowUidList == null ? 0 : this.allowUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.allowUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.allowUidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 24: {
                        this.chainId = input.readUInt64();
                        break;
                    }
                    case 34: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = this.chainList == null ? 0 : this.chainList.length;
                        UU_ChainVoicePerson[] newArray = new UU_ChainVoicePerson[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.chainList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_ChainVoicePerson();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_ChainVoicePerson();
                        input.readMessage(newArray[i]);
                        this.chainList = newArray;
                        break;
                    }
                    case 40: {
                        this.createFrom = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.rootUid = input.readInt32();
                        break;
                    }
                    case 58: {
                        this.text = input.readString();
                        break;
                    }
                    case 66: {
                        this.title = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ChainVoice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChainVoice(), data);
        }

        public static UU_ChainVoice parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChainVoice().mergeFrom(input);
        }
    }

    final class UU_ChainVoiceLite extends ExtendableMessageNano<UU_ChainVoiceLite> {
        private static volatile UU_ChainVoiceLite[] _emptyArray;
        public int allowType;
        public int allowUidNum;
        public int chainId;
        private int[] joinedUidList;
        public int rootUid;
        public String text;
        public String title;

        public static UU_ChainVoiceLite[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChainVoiceLite[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChainVoiceLite() {
            clear();
        }

        public int[] getJoinedUidList() {
            return this.joinedUidList == null ? WireFormatNano.EMPTY_INT_ARRAY : this.joinedUidList;
        }

        public void setJoinedUidList(int[] joinedUidList) {
            this.joinedUidList = joinedUidList;
        }

        public UU_ChainVoiceLite clear() {
            this.allowType = 0;
            this.allowUidNum = 0;
            this.chainId = 0;
            this.joinedUidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.rootUid = 0;
            this.text = "";
            this.title = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.allowType != 0) {
                output.writeInt32(1, this.allowType);
            }
            if (this.allowUidNum != 0) {
                output.writeInt32(2, this.allowUidNum);
            }
            if (this.chainId != 0) {
                output.writeInt32(3, this.chainId);
            }
            if (this.joinedUidList != null && this.joinedUidList.length > 0) {
                for (int i = 0; i < this.joinedUidList.length; i++) {
                    output.writeInt32(4, this.joinedUidList[i]);
                }
            }
            if (this.rootUid != 0) {
                output.writeInt32(5, this.rootUid);
            }
            if (!this.text.equals("")) {
                output.writeString(6, this.text);
            }
            if (!this.title.equals("")) {
                output.writeString(7, this.title);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.allowType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.allowType);
            }
            if (this.allowUidNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.allowUidNum);
            }
            if (this.chainId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.chainId);
            }
            if (this.joinedUidList != null && this.joinedUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.joinedUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.joinedUidList[i]);
                }
                size = size + dataSize + 1 * this.joinedUidList.length;
            }
            if (this.rootUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.rootUid);
            }
            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.text);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.title);
            }
            return size;
        }

        @Override
        public UU_ChainVoiceLite mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.allowType = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.allowUidNum = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.chainId = input.readInt32();
                        break;
                    }
                    case 32: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                        int i = this.joinedUidList == null ? 0 : this.joinedUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.joinedUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.joinedUidList = newArray;
                        break;
                    }
                    case 34: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.joinedUidList == null ? 0 : this.joinedUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.joinedUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.joinedUidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 40: {
                        this.rootUid = input.readInt32();
                        break;
                    }
                    case 50: {
                        this.text = input.readString();
                        break;
                    }
                    case 58: {
                        this.title = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ChainVoiceLite parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChainVoiceLite(), data);
        }

        public static UU_ChainVoiceLite parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChainVoiceLite().mergeFrom(input);
        }
    }

    final class UU_ChainVoicePerson extends ExtendableMessageNano<UU_ChainVoicePerson> {
        private static volatile UU_ChainVoicePerson[] _emptyArray;
        public int uid;
        public int voiceTime;
        public String voiceUrl;

        public static UU_ChainVoicePerson[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChainVoicePerson[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChainVoicePerson() {
            clear();
        }

        public UU_ChainVoicePerson clear() {
            this.uid = 0;
            this.voiceTime = 0;
            this.voiceUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (this.voiceTime != 0) {
                output.writeInt32(2, this.voiceTime);
            }
            if (!this.voiceUrl.equals("")) {
                output.writeString(3, this.voiceUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (this.voiceTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.voiceTime);
            }
            if (!this.voiceUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.voiceUrl);
            }
            return size;
        }

        @Override
        public UU_ChainVoicePerson mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.voiceTime = input.readInt32();
                        break;
                    }
                    case 26: {
                        this.voiceUrl = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ChainVoicePerson parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChainVoicePerson(), data);
        }

        public static UU_ChainVoicePerson parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChainVoicePerson().mergeFrom(input);
        }
    }

    final class UU_ChannelBgpInfo extends ExtendableMessageNano<UU_ChannelBgpInfo> {
        private static volatile UU_ChannelBgpInfo[] _emptyArray;
        public int bgpId;
        public int templateId;
        public String lottieUrl;
        public int showLottieSpec;
        public String channelBgpDynamicUrl;

        public static UU_ChannelBgpInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelBgpInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelBgpInfo() {
            clear();
        }

        public UU_ChannelBgpInfo clear() {
            this.bgpId = 0;
            this.templateId = 0;
            this.lottieUrl = "";
            this.showLottieSpec = 0;
            this.channelBgpDynamicUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.bgpId != 0) {
                output.writeInt32(5, this.bgpId);
            }
            if (this.templateId != 0) {
                output.writeInt32(4, this.templateId);
            }
            if (!this.lottieUrl.equals("")) {
                output.writeString(1, this.lottieUrl);
            }
            if (this.showLottieSpec != 0) {
                output.writeInt32(2, this.showLottieSpec);
            }
            if (!this.channelBgpDynamicUrl.equals("")) {
                output.writeString(3, this.channelBgpDynamicUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.bgpId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.bgpId);
            }
            if (this.templateId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.templateId);
            }
            if (!this.lottieUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.lottieUrl);
            }
            if (this.showLottieSpec != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.showLottieSpec);
            }
            if (!this.channelBgpDynamicUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.channelBgpDynamicUrl);
            }
            return size;
        }

        @Override
        public UU_ChannelBgpInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 40: {
                        this.bgpId = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.templateId = input.readInt32();
                        break;
                    }
                    case 10: {
                        this.lottieUrl = input.readString();
                        break;
                    }
                    case 16: {
                        this.showLottieSpec = input.readInt32();
                        break;
                    }
                    case 26: {
                        this.channelBgpDynamicUrl = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ChannelBgpInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelBgpInfo(), data);
        }

        public static UU_ChannelBgpInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelBgpInfo().mergeFrom(input);
        }
    }

    final class UU_ChannelChatHistoryInfo extends ExtendableMessageNano<UU_ChannelChatHistoryInfo> {
        private static volatile UU_ChannelChatHistoryInfo[] _emptyArray;
        private UU_ChatMsg chatMsg;
        private UU_SendEmotionInfo sendEmotionInfo;

        public static UU_ChannelChatHistoryInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelChatHistoryInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelChatHistoryInfo() {
            clear();
        }

        public UU_ChatMsg getChatMsg() {
            return this.chatMsg == null ? new UU_ChatMsg() : this.chatMsg;
        }

        public void setChatMsg(UU_ChatMsg chatMsg) {
            this.chatMsg = chatMsg;
        }

        public UU_SendEmotionInfo getSendEmotionInfo() {
            return this.sendEmotionInfo == null ? new UU_SendEmotionInfo() : this.sendEmotionInfo;
        }

        public void setSendEmotionInfo(UU_SendEmotionInfo sendEmotionInfo) {
            this.sendEmotionInfo = sendEmotionInfo;
        }

        public UU_ChannelChatHistoryInfo clear() {
            this.chatMsg = null;
            this.sendEmotionInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.chatMsg != null) {
                output.writeMessage(1, this.chatMsg);
            }
            if (this.sendEmotionInfo != null) {
                output.writeMessage(2, this.sendEmotionInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.chatMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.chatMsg);
            }
            if (this.sendEmotionInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.sendEmotionInfo);
            }
            return size;
        }

        @Override
        public UU_ChannelChatHistoryInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (this.chatMsg == null) {
                            this.chatMsg = new UU_ChatMsg();
                        }
                        input.readMessage(this.chatMsg);
                        break;
                    }
                    case 18: {
                        if (this.sendEmotionInfo == null) {
                            this.sendEmotionInfo = new UU_SendEmotionInfo();
                        }
                        input.readMessage(this.sendEmotionInfo);
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ChannelChatHistoryInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelChatHistoryInfo(), data);
        }

        public static UU_ChannelChatHistoryInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelChatHistoryInfo().mergeFrom(input);
        }
    }

    final class UU_ChannelInfo extends ExtendableMessageNano<UU_ChannelInfo> {
        private static volatile UU_ChannelInfo[] _emptyArray;
        public String channelImg;
        public String channelName;
        public int income;
        public int likedCount;
        public int shortId;
        public String noticeInfo;

        public static UU_ChannelInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelInfo() {
            clear();
        }

        public UU_ChannelInfo clear() {
            this.channelImg = "";
            this.channelName = "";
            this.income = 0;
            this.likedCount = 0;
            this.shortId = 0;
            this.noticeInfo = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.channelImg.equals("")) {
                output.writeString(1, this.channelImg);
            }
            if (!this.channelName.equals("")) {
                output.writeString(2, this.channelName);
            }
            if (this.income != 0) {
                output.writeInt32(3, this.income);
            }
            if (this.likedCount != 0) {
                output.writeInt32(4, this.likedCount);
            }
            if (this.shortId != 0) {
                output.writeInt32(5, this.shortId);
            }
            if (!this.noticeInfo.equals("")) {
                output.writeString(6, this.noticeInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.channelImg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.channelImg);
            }
            if (!this.channelName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.channelName);
            }
            if (this.income != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.income);
            }
            if (this.likedCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.likedCount);
            }
            if (this.shortId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.shortId);
            }
            if (!this.noticeInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.noticeInfo);
            }
            return size;
        }

        @Override
        public UU_ChannelInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.channelImg = input.readString();
                        break;
                    }
                    case 18: {
                        this.channelName = input.readString();
                        break;
                    }
                    case 24: {
                        this.income = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.likedCount = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.shortId = input.readInt32();
                        break;
                    }
                    case 50: {
                        this.noticeInfo = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ChannelInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelInfo(), data);
        }

        public static UU_ChannelInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelInfo().mergeFrom(input);
        }
    }

    final class UU_ChannelLite extends ExtendableMessageNano<UU_ChannelLite> {
        private static volatile UU_ChannelLite[] _emptyArray;
        public int channelId;
        public String channelImg;
        public String channelName;
        public int channelOwnId;
        public int channelTypeV2;
        public String channelWelcome;
        public int classLabelId;
        public boolean isLock;
        public int roomTemplateId;
        public int shortId;
        public String topicContent;
        public int topicType;
        public String topicTypeName;

        public static UU_ChannelLite[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelLite[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelLite() {
            clear();
        }

        public UU_ChannelLite clear() {
            this.channelId = 0;
            this.channelImg = "";
            this.channelName = "";
            this.channelOwnId = 0;
            this.channelTypeV2 = 0;
            this.channelWelcome = "";
            this.classLabelId = 0;
            this.isLock = false;
            this.roomTemplateId = 0;
            this.shortId = 0;
            this.topicContent = "";
            this.topicType = 0;
            this.topicTypeName = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.channelId != 0) {
                output.writeInt32(1, this.channelId);
            }
            if (!this.channelImg.equals("")) {
                output.writeString(2, this.channelImg);
            }
            if (!this.channelName.equals("")) {
                output.writeString(3, this.channelName);
            }
            if (this.channelOwnId != 0) {
                output.writeInt32(4, this.channelOwnId);
            }
            if (this.channelTypeV2 != 0) {
                output.writeInt32(5, this.channelTypeV2);
            }
            if (!this.channelWelcome.equals("")) {
                output.writeString(6, this.channelWelcome);
            }
            if (this.classLabelId != 0) {
                output.writeInt32(7, this.classLabelId);
            }
            if (this.isLock) {
                output.writeBool(8, this.isLock);
            }
            if (this.roomTemplateId != 0) {
                output.writeInt32(9, this.roomTemplateId);
            }
            if (this.shortId != 0) {
                output.writeInt32(10, this.shortId);
            }
            if (!this.topicContent.equals("")) {
                output.writeString(11, this.topicContent);
            }
            if (this.topicType != 0) {
                output.writeInt32(12, this.topicType);
            }
            if (!this.topicTypeName.equals("")) {
                output.writeString(13, this.topicTypeName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.channelId);
            }
            if (!this.channelImg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.channelImg);
            }
            if (!this.channelName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.channelName);
            }
            if (this.channelOwnId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.channelOwnId);
            }
            if (this.channelTypeV2 != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.channelTypeV2);
            }
            if (!this.channelWelcome.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.channelWelcome);
            }
            if (this.classLabelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.classLabelId);
            }
            if (this.isLock) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, this.isLock);
            }
            if (this.roomTemplateId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.roomTemplateId);
            }
            if (this.shortId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.shortId);
            }
            if (!this.topicContent.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, this.topicContent);
            }
            if (this.topicType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, this.topicType);
            }
            if (!this.topicTypeName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, this.topicTypeName);
            }
            return size;
        }

        @Override
        public UU_ChannelLite mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.channelId = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.channelImg = input.readString();
                        break;
                    }
                    case 26: {
                        this.channelName = input.readString();
                        break;
                    }
                    case 32: {
                        this.channelOwnId = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.channelTypeV2 = input.readInt32();
                        break;
                    }
                    case 50: {
                        this.channelWelcome = input.readString();
                        break;
                    }
                    case 56: {
                        this.classLabelId = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.isLock = input.readBool();
                        break;
                    }
                    case 72: {
                        this.roomTemplateId = input.readInt32();
                        break;
                    }
                    case 80: {
                        this.shortId = input.readInt32();
                        break;
                    }
                    case 90: {
                        this.topicContent = input.readString();
                        break;
                    }
                    case 96: {
                        this.topicType = input.readInt32();
                        break;
                    }
                    case 106: {
                        this.topicTypeName = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ChannelLite parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelLite(), data);
        }

        public static UU_ChannelLite parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelLite().mergeFrom(input);
        }
    }

    final class UU_ChannelRole extends ExtendableMessageNano<UU_ChannelRole> {
        private static volatile UU_ChannelRole[] _emptyArray;
        public int channelId;
        public int roleId;

        public static UU_ChannelRole[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelRole[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelRole() {
            clear();
        }

        public UU_ChannelRole clear() {
            this.channelId = 0;
            this.roleId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.channelId != 0) {
                output.writeInt32(1, this.channelId);
            }
            if (this.roleId != 0) {
                output.writeInt32(2, this.roleId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.channelId);
            }
            if (this.roleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.roleId);
            }
            return size;
        }

        @Override
        public UU_ChannelRole mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.roleId = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ChannelRole parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelRole(), data);
        }

        public static UU_ChannelRole parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelRole().mergeFrom(input);
        }
    }

    final class UU_ChannelUserInfo extends ExtendableMessageNano<UU_ChannelUserInfo> {
        private static volatile UU_ChannelUserInfo[] _emptyArray;
        public int channelId;
        public int charmExp;
        public int charmLevelV2;
        public int reqVersion;
        public int roleId;
        private UU_UserLiteInfo userLite;
        public int vipId;

        public static UU_ChannelUserInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelUserInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelUserInfo() {
            clear();
        }

        public UU_UserLiteInfo getUserLite() {
            return this.userLite == null ? new UU_UserLiteInfo() : this.userLite;
        }

        public void setUserLite(UU_UserLiteInfo userLite) {
            this.userLite = userLite;
        }

        public UU_ChannelUserInfo clear() {
            this.channelId = 0;
            this.charmExp = 0;
            this.charmLevelV2 = 0;
            this.reqVersion = 0;
            this.roleId = 0;
            this.userLite = null;
            this.vipId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.channelId != 0) {
                output.writeInt32(1, this.channelId);
            }
            if (this.charmExp != 0) {
                output.writeInt32(2, this.charmExp);
            }
            if (this.charmLevelV2 != 0) {
                output.writeInt32(3, this.charmLevelV2);
            }
            if (this.reqVersion != 0) {
                output.writeInt32(4, this.reqVersion);
            }
            if (this.roleId != 0) {
                output.writeInt32(5, this.roleId);
            }
            if (this.userLite != null) {
                output.writeMessage(6, this.userLite);
            }
            if (this.vipId != 0) {
                output.writeInt32(7, this.vipId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.channelId);
            }
            if (this.charmExp != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.charmExp);
            }
            if (this.charmLevelV2 != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.charmLevelV2);
            }
            if (this.reqVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.reqVersion);
            }
            if (this.roleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.roleId);
            }
            if (this.userLite != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.userLite);
            }
            if (this.vipId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.vipId);
            }
            return size;
        }

        @Override
        public UU_ChannelUserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.charmExp = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.charmLevelV2 = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.reqVersion = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.roleId = input.readInt32();
                        break;
                    }
                    case 50: {
                        if (this.userLite == null) {
                            this.userLite = new UU_UserLiteInfo();
                        }
                        input.readMessage(this.userLite);
                        break;
                    }
                    case 56: {
                        this.vipId = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ChannelUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelUserInfo(), data);
        }

        public static UU_ChannelUserInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelUserInfo().mergeFrom(input);
        }
    }

    final class UU_ChannelVipConfigData extends ExtendableMessageNano<UU_ChannelVipConfigData> {
        private static volatile UU_ChannelVipConfigData[] _emptyArray;
        public String color;
        public String labelUrl;
        public String name;
        public int totalNum;
        public String url;
        public int vipId;
        public int vipLv;

        public static UU_ChannelVipConfigData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelVipConfigData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelVipConfigData() {
            clear();
        }

        public UU_ChannelVipConfigData clear() {
            this.color = "";
            this.labelUrl = "";
            this.name = "";
            this.totalNum = 0;
            this.url = "";
            this.vipId = 0;
            this.vipLv = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.vipId != 0) {
                output.writeInt32(1, this.vipId);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            if (!this.labelUrl.equals("")) {
                output.writeString(3, this.labelUrl);
            }
            if (this.vipLv != 0) {
                output.writeInt32(4, this.vipLv);
            }
            if (!this.url.equals("")) {
                output.writeString(5, this.url);
            }
            if (this.totalNum != 0) {
                output.writeInt32(6, this.totalNum);
            }
            if (!this.color.equals("")) {
                output.writeString(7, this.color);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.vipId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.vipId);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.labelUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.labelUrl);
            }
            if (this.vipLv != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.vipLv);
            }
            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.url);
            }
            if (this.totalNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.totalNum);
            }
            if (!this.color.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.color);
            }
            return size;
        }

        @Override
        public UU_ChannelVipConfigData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.vipId = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.name = input.readString();
                        break;
                    }
                    case 26: {
                        this.labelUrl = input.readString();
                        break;
                    }
                    case 32: {
                        this.vipLv = input.readInt32();
                        break;
                    }
                    case 42: {
                        this.url = input.readString();
                        break;
                    }
                    case 48: {
                        this.totalNum = input.readInt32();
                        break;
                    }
                    case 58: {
                        this.color = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ChannelVipConfigData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelVipConfigData(), data);
        }

        public static UU_ChannelVipConfigData parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelVipConfigData().mergeFrom(input);
        }
    }

    final class UU_ChannelVipData extends ExtendableMessageNano<UU_ChannelVipData> {
        private static volatile UU_ChannelVipData[] _emptyArray;
        public int leftNum;
        public int vipId;

        public static UU_ChannelVipData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelVipData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelVipData() {
            clear();
        }

        public UU_ChannelVipData clear() {
            this.leftNum = 0;
            this.vipId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.leftNum != 0) {
                output.writeInt32(1, this.leftNum);
            }
            if (this.vipId != 0) {
                output.writeInt32(2, this.vipId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.leftNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.leftNum);
            }
            if (this.vipId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.vipId);
            }
            return size;
        }

        @Override
        public UU_ChannelVipData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.leftNum = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.vipId = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ChannelVipData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelVipData(), data);
        }

        public static UU_ChannelVipData parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelVipData().mergeFrom(input);
        }
    }

    final class UU_ChannelVipUser extends ExtendableMessageNano<UU_ChannelVipUser> {
        private static volatile UU_ChannelVipUser[] _emptyArray;
        public int channelId;
        public long leftTime;
        public int uid;
        public int vipId;

        public static UU_ChannelVipUser[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelVipUser[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelVipUser() {
            clear();
        }

        public UU_ChannelVipUser clear() {
            this.channelId = 0;
            this.leftTime = 0L;
            this.uid = 0;
            this.vipId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.channelId != 0) {
                output.writeInt32(1, this.channelId);
            }
            if (this.leftTime != 0) {
                output.writeUInt64(2, this.leftTime);
            }
            if (this.uid != 0) {
                output.writeInt32(3, this.uid);
            }
            if (this.vipId != 0) {
                output.writeInt32(4, this.vipId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.channelId);
            }
            if (this.leftTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.leftTime);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.uid);
            }
            if (this.vipId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.vipId);
            }
            return size;
        }

        @Override
        public UU_ChannelVipUser mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.leftTime = input.readUInt64();
                        break;
                    }
                    case 24: {
                        this.uid = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.vipId = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ChannelVipUser parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelVipUser(), data);
        }

        public static UU_ChannelVipUser parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelVipUser().mergeFrom(input);
        }
    }

    final class UU_ChatMsg extends ExtendableMessageNano<UU_ChatMsg> {
        private static volatile UU_ChatMsg[] _emptyArray;
        public boolean isBulletScreen;
        private UU_ChannelUserInfo fromUser;
        public int fromUserIdCardLevel;
        public int fromUserNobleLevel;
        public int imgHeight;
        public String imgUrl;
        public int imgWeight;
        public boolean isFilterMsg;
        public String msg;
        public int msgType;
        public long svrMsgMstime;

        public static UU_ChatMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChatMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChatMsg() {
            clear();
        }

        public UU_ChannelUserInfo getFromUser() {
            return this.fromUser == null ? new UU_ChannelUserInfo() : this.fromUser;
        }

        public void setFromUser(UU_ChannelUserInfo fromUser) {
            this.fromUser = fromUser;
        }

        public UU_ChatMsg clear() {
            this.isBulletScreen = false;
            this.fromUser = null;
            this.fromUserIdCardLevel = 0;
            this.fromUserNobleLevel = 0;
            this.imgHeight = 0;
            this.imgUrl = "";
            this.imgWeight = 0;
            this.isFilterMsg = false;
            this.msg = "";
            this.msgType = 0;
            this.svrMsgMstime = 0L;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.isBulletScreen) {
                output.writeBool(11, this.isBulletScreen);
            }
            if (this.fromUser != null) {
                output.writeMessage(1, this.fromUser);
            }
            if (this.fromUserIdCardLevel != 0) {
                output.writeInt32(2, this.fromUserIdCardLevel);
            }
            if (this.fromUserNobleLevel != 0) {
                output.writeInt32(3, this.fromUserNobleLevel);
            }
            if (this.imgHeight != 0) {
                output.writeInt32(4, this.imgHeight);
            }
            if (!this.imgUrl.equals("")) {
                output.writeString(5, this.imgUrl);
            }
            if (this.imgWeight != 0) {
                output.writeInt32(6, this.imgWeight);
            }
            if (this.isFilterMsg) {
                output.writeBool(7, this.isFilterMsg);
            }
            if (!this.msg.equals("")) {
                output.writeString(8, this.msg);
            }
            if (this.msgType != 0) {
                output.writeInt32(9, this.msgType);
            }
            if (this.svrMsgMstime != 0) {
                output.writeUInt64(10, this.svrMsgMstime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.isBulletScreen) {
                size += CodedOutputByteBufferNano.computeBoolSize(11, this.isBulletScreen);
            }
            if (this.fromUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.fromUser);
            }
            if (this.fromUserIdCardLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.fromUserIdCardLevel);
            }
            if (this.fromUserNobleLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.fromUserNobleLevel);
            }
            if (this.imgHeight != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.imgHeight);
            }
            if (!this.imgUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.imgUrl);
            }
            if (this.imgWeight != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.imgWeight);
            }
            if (this.isFilterMsg) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, this.isFilterMsg);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.msg);
            }
            if (this.msgType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.msgType);
            }
            if (this.svrMsgMstime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(10, this.svrMsgMstime);
            }
            return size;
        }

        @Override
        public UU_ChatMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 88: {
                        this.isBulletScreen = input.readBool();
                        break;
                    }
                    case 10: {
                        if (this.fromUser == null) {
                            this.fromUser = new UU_ChannelUserInfo();
                        }
                        input.readMessage(this.fromUser);
                        break;
                    }
                    case 16: {
                        this.fromUserIdCardLevel = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.fromUserNobleLevel = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.imgHeight = input.readInt32();
                        break;
                    }
                    case 42: {
                        this.imgUrl = input.readString();
                        break;
                    }
                    case 48: {
                        this.imgWeight = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.isFilterMsg = input.readBool();
                        break;
                    }
                    case 66: {
                        this.msg = input.readString();
                        break;
                    }
                    case 72: {
                        this.msgType = input.readInt32();
                        break;
                    }
                    case 80: {
                        this.svrMsgMstime = input.readUInt64();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ChatMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChatMsg(), data);
        }

        public static UU_ChatMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChatMsg().mergeFrom(input);
        }
    }

    final class UU_CircleInfo extends ExtendableMessageNano<UU_CircleInfo> {
        private static volatile UU_CircleInfo[] _emptyArray;
        public int circleId;
        public String circleName;
        public int ctime;
        public String iconUrl;
        public String introduction;
        public boolean isPublic;
        public long lastestBbsId;
        public int memberNum;
        public int noticeMtime;
        public int ownerUid;
        public int score;
        public int slogNum;
        public String notice;

        public static UU_CircleInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CircleInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CircleInfo() {
            clear();
        }

        public UU_CircleInfo clear() {
            this.circleId = 0;
            this.circleName = "";
            this.ctime = 0;
            this.iconUrl = "";
            this.introduction = "";
            this.isPublic = false;
            this.lastestBbsId = 0L;
            this.memberNum = 0;
            this.noticeMtime = 0;
            this.ownerUid = 0;
            this.score = 0;
            this.slogNum = 0;
            this.notice = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.circleId != 0) {
                output.writeInt32(1, this.circleId);
            }
            if (!this.circleName.equals("")) {
                output.writeString(2, this.circleName);
            }
            if (this.ctime != 0) {
                output.writeInt32(3, this.ctime);
            }
            if (!this.iconUrl.equals("")) {
                output.writeString(4, this.iconUrl);
            }
            if (!this.introduction.equals("")) {
                output.writeString(5, this.introduction);
            }
            if (this.isPublic) {
                output.writeBool(6, this.isPublic);
            }
            if (this.lastestBbsId != 0) {
                output.writeUInt64(7, this.lastestBbsId);
            }
            if (this.memberNum != 0) {
                output.writeInt32(8, this.memberNum);
            }
            if (this.noticeMtime != 0) {
                output.writeInt32(9, this.noticeMtime);
            }
            if (this.ownerUid != 0) {
                output.writeInt32(10, this.ownerUid);
            }
            if (this.score != 0) {
                output.writeInt32(11, this.score);
            }
            if (this.slogNum != 0) {
                output.writeInt32(12, this.slogNum);
            }
            if (!this.notice.equals("")) {
                output.writeString(13, this.notice);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.circleId);
            }
            if (!this.circleName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.circleName);
            }
            if (this.ctime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.ctime);
            }
            if (!this.iconUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.iconUrl);
            }
            if (!this.introduction.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.introduction);
            }
            if (this.isPublic) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, this.isPublic);
            }
            if (this.lastestBbsId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(7, this.lastestBbsId);
            }
            if (this.memberNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.memberNum);
            }
            if (this.noticeMtime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.noticeMtime);
            }
            if (this.ownerUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.ownerUid);
            }
            if (this.score != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.score);
            }
            if (this.slogNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, this.slogNum);
            }
            if (!this.notice.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, this.notice);
            }
            return size;
        }

        @Override
        public UU_CircleInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.circleId = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.circleName = input.readString();
                        break;
                    }
                    case 24: {
                        this.ctime = input.readInt32();
                        break;
                    }
                    case 34: {
                        this.iconUrl = input.readString();
                        break;
                    }
                    case 42: {
                        this.introduction = input.readString();
                        break;
                    }
                    case 48: {
                        this.isPublic = input.readBool();
                        break;
                    }
                    case 56: {
                        this.lastestBbsId = input.readUInt64();
                        break;
                    }
                    case 64: {
                        this.memberNum = input.readInt32();
                        break;
                    }
                    case 72: {
                        this.noticeMtime = input.readInt32();
                        break;
                    }
                    case 80: {
                        this.ownerUid = input.readInt32();
                        break;
                    }
                    case 88: {
                        this.score = input.readInt32();
                        break;
                    }
                    case 96: {
                        this.slogNum = input.readInt32();
                        break;
                    }
                    case 106: {
                        this.notice = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_CircleInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CircleInfo(), data);
        }

        public static UU_CircleInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CircleInfo().mergeFrom(input);
        }
    }

    final class UU_ContentIllegalInfo extends ExtendableMessageNano<UU_ContentIllegalInfo> {
        private static volatile UU_ContentIllegalInfo[] _emptyArray;
        public int illegalId;
        public String tipsMsg;

        public static UU_ContentIllegalInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ContentIllegalInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ContentIllegalInfo() {
            clear();
        }

        public UU_ContentIllegalInfo clear() {
            this.illegalId = 0;
            this.tipsMsg = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.illegalId != 0) {
                output.writeInt32(1, this.illegalId);
            }
            if (!this.tipsMsg.equals("")) {
                output.writeString(2, this.tipsMsg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.illegalId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.illegalId);
            }
            if (!this.tipsMsg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.tipsMsg);
            }
            return size;
        }

        @Override
        public UU_ContentIllegalInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.illegalId = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.tipsMsg = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ContentIllegalInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ContentIllegalInfo(), data);
        }

        public static UU_ContentIllegalInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ContentIllegalInfo().mergeFrom(input);
        }
    }

    final class UU_ConveneSloganLabelInfo extends ExtendableMessageNano<UU_ConveneSloganLabelInfo> {
        private static volatile UU_ConveneSloganLabelInfo[] _emptyArray;
        public int sloganLabelId;
        public String sloganLabelName;

        public static UU_ConveneSloganLabelInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ConveneSloganLabelInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ConveneSloganLabelInfo() {
            clear();
        }

        public UU_ConveneSloganLabelInfo clear() {
            this.sloganLabelId = 0;
            this.sloganLabelName = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.sloganLabelId != 0) {
                output.writeInt32(1, this.sloganLabelId);
            }
            if (!this.sloganLabelName.equals("")) {
                output.writeString(2, this.sloganLabelName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.sloganLabelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.sloganLabelId);
            }
            if (!this.sloganLabelName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.sloganLabelName);
            }
            return size;
        }

        @Override
        public UU_ConveneSloganLabelInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.sloganLabelId = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.sloganLabelName = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ConveneSloganLabelInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ConveneSloganLabelInfo(), data);
        }

        public static UU_ConveneSloganLabelInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ConveneSloganLabelInfo().mergeFrom(input);
        }
    }

    final class UU_DynamicEmotionResult extends ExtendableMessageNano<UU_DynamicEmotionResult> {
        private static volatile UU_DynamicEmotionResult[] _emptyArray;
        private int[] resultNumList;

        public static UU_DynamicEmotionResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DynamicEmotionResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DynamicEmotionResult() {
            clear();
        }

        public int[] getResultNumList() {
            return this.resultNumList == null ? WireFormatNano.EMPTY_INT_ARRAY : this.resultNumList;
        }

        public void setResultNumList(int[] resultNumList) {
            this.resultNumList = resultNumList;
        }

        public UU_DynamicEmotionResult clear() {
            this.resultNumList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.resultNumList != null && this.resultNumList.length > 0) {
                for (int i = 0; i < this.resultNumList.length; i++) {
                    output.writeInt32(1, this.resultNumList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.resultNumList != null && this.resultNumList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.resultNumList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.resultNumList[i]);
                }
                size = size + dataSize + 1 * this.resultNumList.length;
            }
            return size;
        }

        @Override
        public UU_DynamicEmotionResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        int i = this.resultNumList == null ? 0 : this.resultNumList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.resultNumList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.resultNumList = newArray;
                        break;
                    }
                    case 10: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.resultNumList == null ? 0 : this.resultNumList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.resultNumList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.resultNumList = newArray;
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

        public static UU_DynamicEmotionResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DynamicEmotionResult(), data);
        }

        public static UU_DynamicEmotionResult parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_DynamicEmotionResult().mergeFrom(input);
        }
    }

    final class UU_EventStayChannel extends ExtendableMessageNano<UU_EventStayChannel> {
        private static volatile UU_EventStayChannel[] _emptyArray;
        public int eventId;
        public int staySeconds;

        public static UU_EventStayChannel[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_EventStayChannel[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_EventStayChannel() {
            clear();
        }

        public UU_EventStayChannel clear() {
            this.eventId = 0;
            this.staySeconds = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.eventId != 0) {
                output.writeInt32(1, this.eventId);
            }
            if (this.staySeconds != 0) {
                output.writeInt32(2, this.staySeconds);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.eventId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.eventId);
            }
            if (this.staySeconds != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.staySeconds);
            }
            return size;
        }

        @Override
        public UU_EventStayChannel mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.eventId = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.staySeconds = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_EventStayChannel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_EventStayChannel(), data);
        }

        public static UU_EventStayChannel parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_EventStayChannel().mergeFrom(input);
        }
    }

    final class UU_ExtraRechargeFun extends ExtendableMessageNano<UU_ExtraRechargeFun> {
        private static volatile UU_ExtraRechargeFun[] _emptyArray;
        public int extraRechargeFunType;
        public String extraTransNo;
        public int paramUid;

        public static UU_ExtraRechargeFun[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExtraRechargeFun[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ExtraRechargeFun() {
            clear();
        }

        public UU_ExtraRechargeFun clear() {
            this.extraRechargeFunType = 0;
            this.extraTransNo = "";
            this.paramUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.extraRechargeFunType != 0) {
                output.writeInt32(1, this.extraRechargeFunType);
            }
            if (!this.extraTransNo.equals("")) {
                output.writeString(2, this.extraTransNo);
            }
            if (this.paramUid != 0) {
                output.writeInt32(3, this.paramUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.extraRechargeFunType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.extraRechargeFunType);
            }
            if (!this.extraTransNo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.extraTransNo);
            }
            if (this.paramUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.paramUid);
            }
            return size;
        }

        @Override
        public UU_ExtraRechargeFun mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.extraRechargeFunType = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.extraTransNo = input.readString();
                        break;
                    }
                    case 24: {
                        this.paramUid = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ExtraRechargeFun parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExtraRechargeFun(), data);
        }

        public static UU_ExtraRechargeFun parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ExtraRechargeFun().mergeFrom(input);
        }
    }

    final class UU_GiftThemeInfo extends ExtendableMessageNano<UU_GiftThemeInfo> {
        private static volatile UU_GiftThemeInfo[] _emptyArray;
        public int giftThemeId;
        public String giftThemeUrl;

        public static UU_GiftThemeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftThemeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GiftThemeInfo() {
            clear();
        }

        public UU_GiftThemeInfo clear() {
            this.giftThemeId = 0;
            this.giftThemeUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.giftThemeId != 0) {
                output.writeInt32(2, this.giftThemeId);
            }
            if (!this.giftThemeUrl.equals("")) {
                output.writeString(1, this.giftThemeUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.giftThemeId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.giftThemeId);
            }
            if (!this.giftThemeUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.giftThemeUrl);
            }
            return size;
        }

        @Override
        public UU_GiftThemeInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 16: {
                        this.giftThemeId = input.readInt32();
                        break;
                    }
                    case 10: {
                        this.giftThemeUrl = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_GiftThemeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftThemeInfo(), data);
        }

        public static UU_GiftThemeInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GiftThemeInfo().mergeFrom(input);
        }
    }

    final class UU_GridsGame extends ExtendableMessageNano<UU_GridsGame> {
        private static volatile UU_GridsGame[] _emptyArray;
        private UU_GridsGameUser history;
        public int rollingCountDown;
        public int rollingIndex;
        public int turn;
        private UU_GridsGameUser[] userList;
        private UU_GridsGameInfo gameInfo;

        public static UU_GridsGame[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GridsGame[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GridsGame() {
            clear();
        }

        /** The last roll; null at the start of a turn (the panel tells the two apart by it). */
        public UU_GridsGameUser getHistory() {
            return this.history;
        }

        public void setHistory(UU_GridsGameUser history) {
            this.history = history;
        }

        public UU_GridsGameUser[] getUserList() {
            return this.userList == null ? UU_GridsGameUser.emptyArray() : this.userList;
        }

        public void setUserList(UU_GridsGameUser[] userList) {
            this.userList = userList;
        }

        public UU_GridsGameInfo getGameInfo() {
            return this.gameInfo == null ? new UU_GridsGameInfo() : this.gameInfo;
        }

        public void setGameInfo(UU_GridsGameInfo gameInfo) {
            this.gameInfo = gameInfo;
        }

        public UU_GridsGame clear() {
            this.history = null;
            this.rollingCountDown = 0;
            this.rollingIndex = 0;
            this.turn = 0;
            this.userList = UU_GridsGameUser.emptyArray();
            this.gameInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.history != null) {
                output.writeMessage(1, this.history);
            }
            if (this.rollingCountDown != 0) {
                output.writeInt32(2, this.rollingCountDown);
            }
            if (this.rollingIndex != 0) {
                output.writeInt32(3, this.rollingIndex);
            }
            if (this.turn != 0) {
                output.writeInt32(4, this.turn);
            }
            if (this.userList != null && this.userList.length > 0) {
                for (int i = 0; i < this.userList.length; i++) {
                    UU_GridsGameUser element = this.userList[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            if (this.gameInfo != null) {
                output.writeMessage(6, this.gameInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.history != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.history);
            }
            if (this.rollingCountDown != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.rollingCountDown);
            }
            if (this.rollingIndex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.rollingIndex);
            }
            if (this.turn != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.turn);
            }
            if (this.userList != null && this.userList.length > 0) {
                for (int i = 0; i < this.userList.length; i++) {
                    UU_GridsGameUser element = this.userList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                    }
                }
            }
            if (this.gameInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.gameInfo);
            }
            return size;
        }

        @Override
        public UU_GridsGame mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (this.history == null) {
                            this.history = new UU_GridsGameUser();
                        }
                        input.readMessage(this.history);
                        break;
                    }
                    case 16: {
                        this.rollingCountDown = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.rollingIndex = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.turn = input.readInt32();
                        break;
                    }
                    case 42: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        int i = this.userList == null ? 0 : this.userList.length;
                        UU_GridsGameUser[] newArray = new UU_GridsGameUser[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.userList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GridsGameUser();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GridsGameUser();
                        input.readMessage(newArray[i]);
                        this.userList = newArray;
                        break;
                    }
                    case 50: {
                        if (this.gameInfo == null) {
                            this.gameInfo = new UU_GridsGameInfo();
                        }
                        input.readMessage(this.gameInfo);
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_GridsGame parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GridsGame(), data);
        }

        public static UU_GridsGame parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GridsGame().mergeFrom(input);
        }
    }

    final class UU_GridsGameInfo extends ExtendableMessageNano<UU_GridsGameInfo> {
        private static volatile UU_GridsGameInfo[] _emptyArray;
        public int status;
        public int startUid;
        public int gameId;
        public int punishId;
        public String punishCustom;
        public int signStartUid;

        public static UU_GridsGameInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GridsGameInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GridsGameInfo() {
            clear();
        }

        public UU_GridsGameInfo clear() {
            this.status = 0;
            this.startUid = 0;
            this.gameId = 0;
            this.punishId = 0;
            this.punishCustom = "";
            this.signStartUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.status != 0) {
                output.writeInt32(1, this.status);
            }
            if (this.startUid != 0) {
                output.writeInt32(2, this.startUid);
            }
            if (this.gameId != 0) {
                output.writeInt32(3, this.gameId);
            }
            if (this.punishId != 0) {
                output.writeInt32(4, this.punishId);
            }
            if (!this.punishCustom.equals("")) {
                output.writeString(5, this.punishCustom);
            }
            if (this.signStartUid != 0) {
                output.writeInt32(6, this.signStartUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            }
            if (this.startUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.startUid);
            }
            if (this.gameId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.gameId);
            }
            if (this.punishId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.punishId);
            }
            if (!this.punishCustom.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.punishCustom);
            }
            if (this.signStartUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.signStartUid);
            }
            return size;
        }

        @Override
        public UU_GridsGameInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.status = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.startUid = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.gameId = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.punishId = input.readInt32();
                        break;
                    }
                    case 42: {
                        this.punishCustom = input.readString();
                        break;
                    }
                    case 48: {
                        this.signStartUid = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_GridsGameInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GridsGameInfo(), data);
        }

        public static UU_GridsGameInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GridsGameInfo().mergeFrom(input);
        }
    }

    final class UU_GridsGameUser extends ExtendableMessageNano<UU_GridsGameUser> {
        private static volatile UU_GridsGameUser[] _emptyArray;
        private int[] lineList;
        public int uid;
        public int[] diceList;
        public boolean hitAgain;
        public int turn;
        public int[] pointList;

        public static UU_GridsGameUser[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GridsGameUser[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GridsGameUser() {
            clear();
        }

        public int[] getLineList() {
            return this.lineList == null ? WireFormatNano.EMPTY_INT_ARRAY : this.lineList;
        }

        public void setLineList(int[] lineList) {
            this.lineList = lineList;
        }

        public UU_GridsGameUser clear() {
            this.lineList = WireFormatNano.EMPTY_INT_ARRAY;
            this.uid = 0;
            this.diceList = WireFormatNano.EMPTY_INT_ARRAY;
            this.hitAgain = false;
            this.turn = 0;
            this.pointList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.lineList != null && this.lineList.length > 0) {
                for (int i = 0; i < this.lineList.length; i++) {
                    output.writeInt32(1, this.lineList[i]);
                }
            }
            if (this.uid != 0) {
                output.writeInt32(2, this.uid);
            }
            if (this.diceList != null && this.diceList.length > 0) {
                for (int i = 0; i < this.diceList.length; i++) {
                    output.writeInt32(3, this.diceList[i]);
                }
            }
            if (this.hitAgain) {
                output.writeBool(4, this.hitAgain);
            }
            if (this.turn != 0) {
                output.writeInt32(5, this.turn);
            }
            if (this.pointList != null && this.pointList.length > 0) {
                for (int i = 0; i < this.pointList.length; i++) {
                    output.writeInt32(6, this.pointList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.lineList != null && this.lineList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.lineList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.lineList[i]);
                }
                size = size + dataSize + 1 * this.lineList.length;
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.uid);
            }
            if (this.diceList != null && this.diceList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.diceList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.diceList[i]);
                }
                size = size + dataSize + 1 * this.diceList.length;
            }
            if (this.hitAgain) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.hitAgain);
            }
            if (this.turn != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.turn);
            }
            if (this.pointList != null && this.pointList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.pointList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.pointList[i]);
                }
                size = size + dataSize + 1 * this.pointList.length;
            }
            return size;
        }

        @Override
        public UU_GridsGameUser mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        int i = this.lineList == null ? 0 : this.lineList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.lineList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.lineList = newArray;
                        break;
                    }
                    case 10: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.lineList == null ? 0 : this.lineList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.lineList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.lineList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 16: {
                        this.uid = input.readInt32();
                        break;
                    }
                    case 24: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                        int i = this.diceList == null ? 0 : this.diceList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.diceList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.diceList = newArray;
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
                        int i = this.diceList == null ? 0 : this.diceList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.diceList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.diceList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 32: {
                        this.hitAgain = input.readBool();
                        break;
                    }
                    case 40: {
                        this.turn = input.readInt32();
                        break;
                    }
                    case 48: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
                        int i = this.pointList == null ? 0 : this.pointList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.pointList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.pointList = newArray;
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_GridsGameUser parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GridsGameUser(), data);
        }

        public static UU_GridsGameUser parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GridsGameUser().mergeFrom(input);
        }
    }

    final class UU_GuideChannelAttentionBack extends ExtendableMessageNano<UU_GuideChannelAttentionBack> {
        private static volatile UU_GuideChannelAttentionBack[] _emptyArray;
        public int time;
        public String oneNote;
        public String manyNote;

        public static UU_GuideChannelAttentionBack[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuideChannelAttentionBack[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuideChannelAttentionBack() {
            clear();
        }

        public UU_GuideChannelAttentionBack clear() {
            this.time = 0;
            this.oneNote = "";
            this.manyNote = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.time != 0) {
                output.writeInt32(1, this.time);
            }
            if (!this.oneNote.equals("")) {
                output.writeString(2, this.oneNote);
            }
            if (!this.manyNote.equals("")) {
                output.writeString(3, this.manyNote);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.time != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.time);
            }
            if (!this.oneNote.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.oneNote);
            }
            if (!this.manyNote.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.manyNote);
            }
            return size;
        }

        @Override
        public UU_GuideChannelAttentionBack mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.time = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.oneNote = input.readString();
                        break;
                    }
                    case 26: {
                        this.manyNote = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_GuideChannelAttentionBack parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuideChannelAttentionBack(), data);
        }

        public static UU_GuideChannelAttentionBack parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GuideChannelAttentionBack().mergeFrom(input);
        }
    }

    final class UU_GuildInfo extends ExtendableMessageNano<UU_GuildInfo> {
        private static volatile UU_GuildInfo[] _emptyArray;
        public int leaderUid;
        public int guildId;
        public String headUrl;
        public String name;

        public static UU_GuildInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuildInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GuildInfo() {
            clear();
        }

        public UU_GuildInfo clear() {
            this.guildId = 0;
            this.headUrl = "";
            this.name = "";
            this.leaderUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.guildId != 0) {
                output.writeInt32(1, this.guildId);
            }
            if (!this.headUrl.equals("")) {
                output.writeString(2, this.headUrl);
            }
            if (!this.name.equals("")) {
                output.writeString(3, this.name);
            }
            if (this.leaderUid != 0) {
                output.writeInt32(4, this.leaderUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.leaderUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.leaderUid);
            }
            if (this.guildId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.guildId);
            }
            if (!this.headUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.headUrl);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
            }
            return size;
        }

        @Override
        public UU_GuildInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.guildId = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.headUrl = input.readString();
                        break;
                    }
                    case 26: {
                        this.name = input.readString();
                        break;
                    }
                    case 32: {
                        this.leaderUid = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_GuildInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuildInfo(), data);
        }

        public static UU_GuildInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GuildInfo().mergeFrom(input);
        }
    }

    final class UU_HttpLoginMetaData extends ExtendableMessageNano<UU_HttpLoginMetaData> {
        private static volatile UU_HttpLoginMetaData[] _emptyArray;
        public int openCatFishGameSwitch;
        public int showCateFishGamePrestigeExp;
        public int ageBoundary;
        public String resHost;
        public String iflyHost;
        public int showCircle;
        public int fullSerGiftShowInParty;
        public String androidForceUpgradeVersion;
        public int enableWxLoginSetInfo;
        public int immaturitySwitch;
        public int homePageFollowChannelSwitch;
        public int imFollowChannelSwitch;
        public int channelManagerLimit;
        public int channelJoyBattleSeconds;
        public int channelVipEmojiId;
        public String channelBgImgUrlJoy;
        public String channelBgImgUrlPerson;
        public String channelVipDescImg;
        public String[] vipWelcomeList;
        public int[] imFriendScoreList;
        public String gameAppId;
        public int[] gameWhiteImidList;
        public int applyCircleOwnerOfficeUid;
        public int canModifyCircleIconNum;
        public int lastSetVoiceCardTime;
        public int slog2VideoMaxTime;
        public int maxCartoonNumDaily;
        public int partyLockCheckInterval;
        public int middlePlatfromCheckSlogThr;
        public int middlePlatfromCheckVoiceThr;
        public int randomLoverExpand;
        public int newUserTabType;
        public int oldUserTabType;
        public String miniGameJsUrl;
        public int miniGameJsVersion;
        public String webMiniGameJsUrl;
        public int webMiniGameJsVersion;
        public int[] pathLoadVersionCode;
        public String flagArg;
        public String[] resVersionList;
        public String unknownLocationName;
        private UU_VideoConfig videoConfig;
        public UU_LabelWeight[] classLabelWeightList;
        public com.rennonix.UU.model.proto.nano.UuStat.UU_BanMusicInfo[] banMusicInfoList;
        public int[] imFirstEmotionIdList;
        public int[] guideRoomBgList;
        public int[] imBigEmotionIdList;
        public int[] loverEmotionIdList;
        public UU_ChannelVipConfigData[] channelVipConfigList;
        public com.rennonix.UU.model.proto.nano.UuInterest.UU_InterestInfo[] interestInfoList;
        public UU_ChannelBgpInfo[] channelBgpInfoList;
        public String[] dialogueTitleList;
        public String[] musicTitleList;
        public int anchorGuardUserLabelId;
        public String[] bbsWikiUrlWhietList;
        public String applyForCircleOwnerQuestionnaireLink;
        public int currencyVersion;
        public int randomLoverPopUpTimes;
        public UU_MinorModelBanPlayTimeInfo[] minorModelBanPlayTimeList;
        public boolean isJoyChannelJoinMicNeedRealNameAuth;
        public boolean isPartyChannelJoinMicNeedRealNameAuth;
        public int supervisionMagicNotifyRegisterTime;
        public int exploreUniversePubPrestigeFloor;
        public int exploreUniversePubCharmFloor;
        public String asrAccessKeyId;
        public String asrAccessKeySecret;
        public int[] displayWishLabelTemplateIdList;
        public int[] displayWishJoyChannelLabelIdList;
        public int enableRecordStartShowLottie;
        public int channelFmBattleCountUpperLimit;
        public int[] buySpaceShipGiftList;
        public int spaceShipGiftId;
        public int[] buySuperLuckyStarNumList;
        public int[] buyLuckyStarNumList;
        public int luckyStarGiftId;
        public int superLuckyStarGiftId;
        public UU_ConveneSloganLabelInfo[] conveneSloganLabelInfoList;
        public String bbsThumbsUrl;
        public int forceOpenMinorModelRegisterTime;
        public String ccWithdrawCommissionRate;
        public String companyTaxRate;
        public int recommendBbsCircleSplitFlowRatio;
        public int[] officialAccountUidList;
        public int[] eventIdList;
        public int loginMetaDataVersion;
        public String voiceResHost;
        public int amuseDefaultTabId;
        public int meFollowStatusSwitch;
        public int userAgreementVersion;
        public int[] phoneCertificationSceneList;
        private UU_GuideChannelAttentionBack guideChannelAttentionBack;
        private UU_LoveDateMeta loveDateMeta;
        private com.rennonix.UU.model.proto.nano.UuTask.UU_TaskInfo loveGeneratorTaskInfo;
        public UU_InterestBgColor[] interestBgColorList;
        public UU_MedalInfo[] medalInfoList;
        public UU_PaperInfo[] paperInfoList;

        public static UU_HttpLoginMetaData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_HttpLoginMetaData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_HttpLoginMetaData() {
            clear();
        }

        public UU_VideoConfig getVideoConfig() {
            return this.videoConfig == null ? new UU_VideoConfig() : this.videoConfig;
        }

        public void setVideoConfig(UU_VideoConfig videoConfig) {
            this.videoConfig = videoConfig;
        }

        public UU_GuideChannelAttentionBack getGuideChannelAttentionBack() {
            return this.guideChannelAttentionBack == null ? new UU_GuideChannelAttentionBack() : this.guideChannelAttentionBack;
        }

        public void setGuideChannelAttentionBack(UU_GuideChannelAttentionBack guideChannelAttentionBack) {
            this.guideChannelAttentionBack = guideChannelAttentionBack;
        }

        public UU_LoveDateMeta getLoveDateMeta() {
            return this.loveDateMeta == null ? new UU_LoveDateMeta() : this.loveDateMeta;
        }

        public void setLoveDateMeta(UU_LoveDateMeta loveDateMeta) {
            this.loveDateMeta = loveDateMeta;
        }

        public com.rennonix.UU.model.proto.nano.UuTask.UU_TaskInfo getLoveGeneratorTaskInfo() {
            return this.loveGeneratorTaskInfo == null ? new com.rennonix.UU.model.proto.nano.UuTask.UU_TaskInfo() : this.loveGeneratorTaskInfo;
        }

        public void setLoveGeneratorTaskInfo(com.rennonix.UU.model.proto.nano.UuTask.UU_TaskInfo loveGeneratorTaskInfo) {
            this.loveGeneratorTaskInfo = loveGeneratorTaskInfo;
        }

        public UU_HttpLoginMetaData clear() {
            this.resHost = "";
            this.iflyHost = "";
            this.showCircle = 0;
            this.fullSerGiftShowInParty = 0;
            this.androidForceUpgradeVersion = "";
            this.enableWxLoginSetInfo = 0;
            this.immaturitySwitch = 0;
            this.homePageFollowChannelSwitch = 0;
            this.imFollowChannelSwitch = 0;
            this.channelManagerLimit = 0;
            this.channelJoyBattleSeconds = 0;
            this.channelVipEmojiId = 0;
            this.channelBgImgUrlJoy = "";
            this.channelBgImgUrlPerson = "";
            this.channelVipDescImg = "";
            this.vipWelcomeList = WireFormatNano.EMPTY_STRING_ARRAY;
            this.imFriendScoreList = WireFormatNano.EMPTY_INT_ARRAY;
            this.gameAppId = "";
            this.gameWhiteImidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.applyCircleOwnerOfficeUid = 0;
            this.canModifyCircleIconNum = 0;
            this.lastSetVoiceCardTime = 0;
            this.slog2VideoMaxTime = 0;
            this.maxCartoonNumDaily = 0;
            this.partyLockCheckInterval = 0;
            this.middlePlatfromCheckSlogThr = 0;
            this.middlePlatfromCheckVoiceThr = 0;
            this.randomLoverExpand = 0;
            this.newUserTabType = 0;
            this.oldUserTabType = 0;
            this.miniGameJsUrl = "";
            this.miniGameJsVersion = 0;
            this.webMiniGameJsUrl = "";
            this.webMiniGameJsVersion = 0;
            this.pathLoadVersionCode = WireFormatNano.EMPTY_INT_ARRAY;
            this.flagArg = "";
            this.resVersionList = WireFormatNano.EMPTY_STRING_ARRAY;
            this.unknownLocationName = "";
            this.videoConfig = null;
            this.classLabelWeightList = UU_LabelWeight.emptyArray();
            this.banMusicInfoList = com.rennonix.UU.model.proto.nano.UuStat.UU_BanMusicInfo.emptyArray();
            this.imFirstEmotionIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.guideRoomBgList = WireFormatNano.EMPTY_INT_ARRAY;
            this.imBigEmotionIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.loverEmotionIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.channelVipConfigList = UU_ChannelVipConfigData.emptyArray();
            this.interestInfoList = com.rennonix.UU.model.proto.nano.UuInterest.UU_InterestInfo.emptyArray();
            this.channelBgpInfoList = UU_ChannelBgpInfo.emptyArray();
            this.dialogueTitleList = WireFormatNano.EMPTY_STRING_ARRAY;
            this.musicTitleList = WireFormatNano.EMPTY_STRING_ARRAY;
            this.anchorGuardUserLabelId = 0;
            this.bbsWikiUrlWhietList = WireFormatNano.EMPTY_STRING_ARRAY;
            this.applyForCircleOwnerQuestionnaireLink = "";
            this.currencyVersion = 0;
            this.randomLoverPopUpTimes = 0;
            this.minorModelBanPlayTimeList = UU_MinorModelBanPlayTimeInfo.emptyArray();
            this.isJoyChannelJoinMicNeedRealNameAuth = false;
            this.isPartyChannelJoinMicNeedRealNameAuth = false;
            this.supervisionMagicNotifyRegisterTime = 0;
            this.exploreUniversePubPrestigeFloor = 0;
            this.exploreUniversePubCharmFloor = 0;
            this.asrAccessKeyId = "";
            this.asrAccessKeySecret = "";
            this.displayWishLabelTemplateIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.displayWishJoyChannelLabelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.enableRecordStartShowLottie = 0;
            this.channelFmBattleCountUpperLimit = 0;
            this.buySpaceShipGiftList = WireFormatNano.EMPTY_INT_ARRAY;
            this.spaceShipGiftId = 0;
            this.buySuperLuckyStarNumList = WireFormatNano.EMPTY_INT_ARRAY;
            this.buyLuckyStarNumList = WireFormatNano.EMPTY_INT_ARRAY;
            this.luckyStarGiftId = 0;
            this.superLuckyStarGiftId = 0;
            this.conveneSloganLabelInfoList = UU_ConveneSloganLabelInfo.emptyArray();
            this.bbsThumbsUrl = "";
            this.forceOpenMinorModelRegisterTime = 0;
            this.ccWithdrawCommissionRate = "";
            this.companyTaxRate = "";
            this.recommendBbsCircleSplitFlowRatio = 0;
            this.officialAccountUidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.eventIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.loginMetaDataVersion = 0;
            this.voiceResHost = "";
            this.amuseDefaultTabId = 0;
            this.meFollowStatusSwitch = 0;
            this.userAgreementVersion = 0;
            this.phoneCertificationSceneList = WireFormatNano.EMPTY_INT_ARRAY;
            this.guideChannelAttentionBack = null;
            this.loveDateMeta = null;
            this.loveGeneratorTaskInfo = null;
            this.interestBgColorList = UU_InterestBgColor.emptyArray();
            this.medalInfoList = UU_MedalInfo.emptyArray();
            this.paperInfoList = UU_PaperInfo.emptyArray();
            this.ageBoundary = 0;
            this.showCateFishGamePrestigeExp = 0;
            this.openCatFishGameSwitch = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.resHost.equals("")) {
                output.writeString(1, this.resHost);
            }
            if (!this.iflyHost.equals("")) {
                output.writeString(2, this.iflyHost);
            }
            if (this.showCircle != 0) {
                output.writeInt32(3, this.showCircle);
            }
            if (this.fullSerGiftShowInParty != 0) {
                output.writeInt32(4, this.fullSerGiftShowInParty);
            }
            if (!this.androidForceUpgradeVersion.equals("")) {
                output.writeString(5, this.androidForceUpgradeVersion);
            }
            if (this.enableWxLoginSetInfo != 0) {
                output.writeInt32(6, this.enableWxLoginSetInfo);
            }
            if (this.immaturitySwitch != 0) {
                output.writeInt32(7, this.immaturitySwitch);
            }
            if (this.homePageFollowChannelSwitch != 0) {
                output.writeInt32(8, this.homePageFollowChannelSwitch);
            }
            if (this.imFollowChannelSwitch != 0) {
                output.writeInt32(9, this.imFollowChannelSwitch);
            }
            if (this.channelManagerLimit != 0) {
                output.writeInt32(10, this.channelManagerLimit);
            }
            if (this.channelJoyBattleSeconds != 0) {
                output.writeInt32(11, this.channelJoyBattleSeconds);
            }
            if (this.channelVipEmojiId != 0) {
                output.writeInt32(12, this.channelVipEmojiId);
            }
            if (!this.channelBgImgUrlJoy.equals("")) {
                output.writeString(13, this.channelBgImgUrlJoy);
            }
            if (!this.channelBgImgUrlPerson.equals("")) {
                output.writeString(14, this.channelBgImgUrlPerson);
            }
            if (!this.channelVipDescImg.equals("")) {
                output.writeString(15, this.channelVipDescImg);
            }
            if (this.vipWelcomeList != null && this.vipWelcomeList.length > 0) {
                for (int i = 0; i < this.vipWelcomeList.length; i++) {
                    String element = this.vipWelcomeList[i];
                    if (element != null) {
                        output.writeString(16, element);
                    }
                }
            }
            if (this.imFriendScoreList != null && this.imFriendScoreList.length > 0) {
                for (int i = 0; i < this.imFriendScoreList.length; i++) {
                    output.writeInt32(17, this.imFriendScoreList[i]);
                }
            }
            if (!this.gameAppId.equals("")) {
                output.writeString(18, this.gameAppId);
            }
            if (this.gameWhiteImidList != null && this.gameWhiteImidList.length > 0) {
                for (int i = 0; i < this.gameWhiteImidList.length; i++) {
                    output.writeInt32(19, this.gameWhiteImidList[i]);
                }
            }
            if (this.applyCircleOwnerOfficeUid != 0) {
                output.writeInt32(20, this.applyCircleOwnerOfficeUid);
            }
            if (this.canModifyCircleIconNum != 0) {
                output.writeInt32(21, this.canModifyCircleIconNum);
            }
            if (this.lastSetVoiceCardTime != 0) {
                output.writeInt32(22, this.lastSetVoiceCardTime);
            }
            if (this.slog2VideoMaxTime != 0) {
                output.writeInt32(23, this.slog2VideoMaxTime);
            }
            if (this.maxCartoonNumDaily != 0) {
                output.writeInt32(24, this.maxCartoonNumDaily);
            }
            if (this.partyLockCheckInterval != 0) {
                output.writeInt32(25, this.partyLockCheckInterval);
            }
            if (this.middlePlatfromCheckSlogThr != 0) {
                output.writeInt32(26, this.middlePlatfromCheckSlogThr);
            }
            if (this.middlePlatfromCheckVoiceThr != 0) {
                output.writeInt32(27, this.middlePlatfromCheckVoiceThr);
            }
            if (this.randomLoverExpand != 0) {
                output.writeInt32(28, this.randomLoverExpand);
            }
            if (this.newUserTabType != 0) {
                output.writeInt32(29, this.newUserTabType);
            }
            if (this.oldUserTabType != 0) {
                output.writeInt32(30, this.oldUserTabType);
            }
            if (!this.miniGameJsUrl.equals("")) {
                output.writeString(31, this.miniGameJsUrl);
            }
            if (this.miniGameJsVersion != 0) {
                output.writeInt32(32, this.miniGameJsVersion);
            }
            if (!this.webMiniGameJsUrl.equals("")) {
                output.writeString(33, this.webMiniGameJsUrl);
            }
            if (this.webMiniGameJsVersion != 0) {
                output.writeInt32(34, this.webMiniGameJsVersion);
            }
            if (this.pathLoadVersionCode != null && this.pathLoadVersionCode.length > 0) {
                for (int i = 0; i < this.pathLoadVersionCode.length; i++) {
                    output.writeInt32(35, this.pathLoadVersionCode[i]);
                }
            }
            if (!this.flagArg.equals("")) {
                output.writeString(36, this.flagArg);
            }
            if (this.resVersionList != null && this.resVersionList.length > 0) {
                for (int i = 0; i < this.resVersionList.length; i++) {
                    String element = this.resVersionList[i];
                    if (element != null) {
                        output.writeString(37, element);
                    }
                }
            }
            if (!this.unknownLocationName.equals("")) {
                output.writeString(38, this.unknownLocationName);
            }
            if (this.videoConfig != null) {
                output.writeMessage(39, this.videoConfig);
            }
            if (this.classLabelWeightList != null && this.classLabelWeightList.length > 0) {
                for (int i = 0; i < this.classLabelWeightList.length; i++) {
                    UU_LabelWeight element = this.classLabelWeightList[i];
                    if (element != null) {
                        output.writeMessage(40, element);
                    }
                }
            }
            if (this.banMusicInfoList != null && this.banMusicInfoList.length > 0) {
                for (int i = 0; i < this.banMusicInfoList.length; i++) {
                    com.rennonix.UU.model.proto.nano.UuStat.UU_BanMusicInfo element = this.banMusicInfoList[i];
                    if (element != null) {
                        output.writeMessage(41, element);
                    }
                }
            }
            if (this.imFirstEmotionIdList != null && this.imFirstEmotionIdList.length > 0) {
                for (int i = 0; i < this.imFirstEmotionIdList.length; i++) {
                    output.writeInt32(42, this.imFirstEmotionIdList[i]);
                }
            }
            if (this.guideRoomBgList != null && this.guideRoomBgList.length > 0) {
                for (int i = 0; i < this.guideRoomBgList.length; i++) {
                    output.writeInt32(96, this.guideRoomBgList[i]);
                }
            }
            if (this.imBigEmotionIdList != null && this.imBigEmotionIdList.length > 0) {
                for (int i = 0; i < this.imBigEmotionIdList.length; i++) {
                    output.writeInt32(43, this.imBigEmotionIdList[i]);
                }
            }
            if (this.loverEmotionIdList != null && this.loverEmotionIdList.length > 0) {
                for (int i = 0; i < this.loverEmotionIdList.length; i++) {
                    output.writeInt32(44, this.loverEmotionIdList[i]);
                }
            }
            if (this.channelVipConfigList != null && this.channelVipConfigList.length > 0) {
                for (int i = 0; i < this.channelVipConfigList.length; i++) {
                    UU_ChannelVipConfigData element = this.channelVipConfigList[i];
                    if (element != null) {
                        output.writeMessage(45, element);
                    }
                }
            }
            if (this.interestInfoList != null && this.interestInfoList.length > 0) {
                for (int i = 0; i < this.interestInfoList.length; i++) {
                    com.rennonix.UU.model.proto.nano.UuInterest.UU_InterestInfo element = this.interestInfoList[i];
                    if (element != null) {
                        output.writeMessage(46, element);
                    }
                }
            }
            if (this.channelBgpInfoList != null && this.channelBgpInfoList.length > 0) {
                for (int i = 0; i < this.channelBgpInfoList.length; i++) {
                    UU_ChannelBgpInfo element = this.channelBgpInfoList[i];
                    if (element != null) {
                        output.writeMessage(47, element);
                    }
                }
            }
            if (this.dialogueTitleList != null && this.dialogueTitleList.length > 0) {
                for (int i = 0; i < this.dialogueTitleList.length; i++) {
                    String element = this.dialogueTitleList[i];
                    if (element != null) {
                        output.writeString(48, element);
                    }
                }
            }
            if (this.musicTitleList != null && this.musicTitleList.length > 0) {
                for (int i = 0; i < this.musicTitleList.length; i++) {
                    String element = this.musicTitleList[i];
                    if (element != null) {
                        output.writeString(49, element);
                    }
                }
            }
            if (this.anchorGuardUserLabelId != 0) {
                output.writeInt32(50, this.anchorGuardUserLabelId);
            }
            if (this.bbsWikiUrlWhietList != null && this.bbsWikiUrlWhietList.length > 0) {
                for (int i = 0; i < this.bbsWikiUrlWhietList.length; i++) {
                    String element = this.bbsWikiUrlWhietList[i];
                    if (element != null) {
                        output.writeString(51, element);
                    }
                }
            }
            if (!this.applyForCircleOwnerQuestionnaireLink.equals("")) {
                output.writeString(52, this.applyForCircleOwnerQuestionnaireLink);
            }
            if (this.currencyVersion != 0) {
                output.writeInt32(53, this.currencyVersion);
            }
            if (this.randomLoverPopUpTimes != 0) {
                output.writeInt32(54, this.randomLoverPopUpTimes);
            }
            if (this.minorModelBanPlayTimeList != null && this.minorModelBanPlayTimeList.length > 0) {
                for (int i = 0; i < this.minorModelBanPlayTimeList.length; i++) {
                    UU_MinorModelBanPlayTimeInfo element = this.minorModelBanPlayTimeList[i];
                    if (element != null) {
                        output.writeMessage(55, element);
                    }
                }
            }
            if (this.isJoyChannelJoinMicNeedRealNameAuth) {
                output.writeBool(56, this.isJoyChannelJoinMicNeedRealNameAuth);
            }
            if (this.isPartyChannelJoinMicNeedRealNameAuth) {
                output.writeBool(57, this.isPartyChannelJoinMicNeedRealNameAuth);
            }
            if (this.supervisionMagicNotifyRegisterTime != 0) {
                output.writeInt32(58, this.supervisionMagicNotifyRegisterTime);
            }
            if (this.exploreUniversePubPrestigeFloor != 0) {
                output.writeInt32(59, this.exploreUniversePubPrestigeFloor);
            }
            if (this.exploreUniversePubCharmFloor != 0) {
                output.writeInt32(60, this.exploreUniversePubCharmFloor);
            }
            if (!this.asrAccessKeyId.equals("")) {
                output.writeString(61, this.asrAccessKeyId);
            }
            if (!this.asrAccessKeySecret.equals("")) {
                output.writeString(62, this.asrAccessKeySecret);
            }
            if (this.displayWishLabelTemplateIdList != null && this.displayWishLabelTemplateIdList.length > 0) {
                for (int i = 0; i < this.displayWishLabelTemplateIdList.length; i++) {
                    output.writeInt32(63, this.displayWishLabelTemplateIdList[i]);
                }
            }
            if (this.displayWishJoyChannelLabelIdList != null && this.displayWishJoyChannelLabelIdList.length > 0) {
                for (int i = 0; i < this.displayWishJoyChannelLabelIdList.length; i++) {
                    output.writeInt32(64, this.displayWishJoyChannelLabelIdList[i]);
                }
            }
            if (this.enableRecordStartShowLottie != 0) {
                output.writeInt32(65, this.enableRecordStartShowLottie);
            }
            if (this.channelFmBattleCountUpperLimit != 0) {
                output.writeInt32(66, this.channelFmBattleCountUpperLimit);
            }
            if (this.buySpaceShipGiftList != null && this.buySpaceShipGiftList.length > 0) {
                for (int i = 0; i < this.buySpaceShipGiftList.length; i++) {
                    output.writeInt32(67, this.buySpaceShipGiftList[i]);
                }
            }
            if (this.spaceShipGiftId != 0) {
                output.writeInt32(68, this.spaceShipGiftId);
            }
            if (this.buySuperLuckyStarNumList != null && this.buySuperLuckyStarNumList.length > 0) {
                for (int i = 0; i < this.buySuperLuckyStarNumList.length; i++) {
                    output.writeInt32(69, this.buySuperLuckyStarNumList[i]);
                }
            }
            if (this.buyLuckyStarNumList != null && this.buyLuckyStarNumList.length > 0) {
                for (int i = 0; i < this.buyLuckyStarNumList.length; i++) {
                    output.writeInt32(70, this.buyLuckyStarNumList[i]);
                }
            }
            if (this.luckyStarGiftId != 0) {
                output.writeInt32(71, this.luckyStarGiftId);
            }
            if (this.superLuckyStarGiftId != 0) {
                output.writeInt32(72, this.superLuckyStarGiftId);
            }
            if (this.conveneSloganLabelInfoList != null && this.conveneSloganLabelInfoList.length > 0) {
                for (int i = 0; i < this.conveneSloganLabelInfoList.length; i++) {
                    UU_ConveneSloganLabelInfo element = this.conveneSloganLabelInfoList[i];
                    if (element != null) {
                        output.writeMessage(73, element);
                    }
                }
            }
            if (!this.bbsThumbsUrl.equals("")) {
                output.writeString(74, this.bbsThumbsUrl);
            }
            if (this.forceOpenMinorModelRegisterTime != 0) {
                output.writeInt32(75, this.forceOpenMinorModelRegisterTime);
            }
            if (!this.ccWithdrawCommissionRate.equals("")) {
                output.writeString(76, this.ccWithdrawCommissionRate);
            }
            if (!this.companyTaxRate.equals("")) {
                output.writeString(77, this.companyTaxRate);
            }
            if (this.recommendBbsCircleSplitFlowRatio != 0) {
                output.writeInt32(78, this.recommendBbsCircleSplitFlowRatio);
            }
            if (this.officialAccountUidList != null && this.officialAccountUidList.length > 0) {
                for (int i = 0; i < this.officialAccountUidList.length; i++) {
                    output.writeInt32(79, this.officialAccountUidList[i]);
                }
            }
            if (this.eventIdList != null && this.eventIdList.length > 0) {
                for (int i = 0; i < this.eventIdList.length; i++) {
                    output.writeInt32(80, this.eventIdList[i]);
                }
            }
            if (this.loginMetaDataVersion != 0) {
                output.writeInt32(81, this.loginMetaDataVersion);
            }
            if (!this.voiceResHost.equals("")) {
                output.writeString(82, this.voiceResHost);
            }
            if (this.amuseDefaultTabId != 0) {
                output.writeInt32(83, this.amuseDefaultTabId);
            }
            if (this.meFollowStatusSwitch != 0) {
                output.writeInt32(84, this.meFollowStatusSwitch);
            }
            if (this.userAgreementVersion != 0) {
                output.writeInt32(85, this.userAgreementVersion);
            }
            if (this.phoneCertificationSceneList != null && this.phoneCertificationSceneList.length > 0) {
                for (int i = 0; i < this.phoneCertificationSceneList.length; i++) {
                    output.writeInt32(86, this.phoneCertificationSceneList[i]);
                }
            }
            if (this.guideChannelAttentionBack != null) {
                output.writeMessage(87, this.guideChannelAttentionBack);
            }
            if (this.loveDateMeta != null) {
                output.writeMessage(88, this.loveDateMeta);
            }
            if (this.loveGeneratorTaskInfo != null) {
                output.writeMessage(89, this.loveGeneratorTaskInfo);
            }
            if (this.interestBgColorList != null && this.interestBgColorList.length > 0) {
                for (int i = 0; i < this.interestBgColorList.length; i++) {
                    UU_InterestBgColor element = this.interestBgColorList[i];
                    if (element != null) {
                        output.writeMessage(90, element);
                    }
                }
            }
            if (this.medalInfoList != null && this.medalInfoList.length > 0) {
                for (int i = 0; i < this.medalInfoList.length; i++) {
                    UU_MedalInfo element = this.medalInfoList[i];
                    if (element != null) {
                        output.writeMessage(91, element);
                    }
                }
            }
            if (this.paperInfoList != null && this.paperInfoList.length > 0) {
                for (int i = 0; i < this.paperInfoList.length; i++) {
                    UU_PaperInfo element = this.paperInfoList[i];
                    if (element != null) {
                        output.writeMessage(92, element);
                    }
                }
            }
            if (this.ageBoundary != 0) {
                output.writeInt32(93, this.ageBoundary);
            }
            if (this.showCateFishGamePrestigeExp != 0) {
                output.writeInt32(94, this.showCateFishGamePrestigeExp);
            }
            if (this.openCatFishGameSwitch != 0) {
                output.writeInt32(95, this.openCatFishGameSwitch);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.resHost.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.resHost);
            }
            if (!this.iflyHost.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.iflyHost);
            }
            if (this.showCircle != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.showCircle);
            }
            if (this.fullSerGiftShowInParty != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.fullSerGiftShowInParty);
            }
            if (!this.androidForceUpgradeVersion.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.androidForceUpgradeVersion);
            }
            if (this.enableWxLoginSetInfo != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.enableWxLoginSetInfo);
            }
            if (this.immaturitySwitch != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.immaturitySwitch);
            }
            if (this.homePageFollowChannelSwitch != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.homePageFollowChannelSwitch);
            }
            if (this.imFollowChannelSwitch != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.imFollowChannelSwitch);
            }
            if (this.channelManagerLimit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.channelManagerLimit);
            }
            if (this.channelJoyBattleSeconds != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.channelJoyBattleSeconds);
            }
            if (this.channelVipEmojiId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, this.channelVipEmojiId);
            }
            if (!this.channelBgImgUrlJoy.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, this.channelBgImgUrlJoy);
            }
            if (!this.channelBgImgUrlPerson.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(14, this.channelBgImgUrlPerson);
            }
            if (!this.channelVipDescImg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(15, this.channelVipDescImg);
            }
            if (this.vipWelcomeList != null && this.vipWelcomeList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.vipWelcomeList.length; i++) {
                    String element = this.vipWelcomeList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size = size + dataSize + 2 * dataCount;
            }
            if (this.imFriendScoreList != null && this.imFriendScoreList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.imFriendScoreList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.imFriendScoreList[i]);
                }
                size = size + dataSize + 2 * this.imFriendScoreList.length;
            }
            if (!this.gameAppId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(18, this.gameAppId);
            }
            if (this.gameWhiteImidList != null && this.gameWhiteImidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.gameWhiteImidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.gameWhiteImidList[i]);
                }
                size = size + dataSize + 2 * this.gameWhiteImidList.length;
            }
            if (this.applyCircleOwnerOfficeUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(20, this.applyCircleOwnerOfficeUid);
            }
            if (this.canModifyCircleIconNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(21, this.canModifyCircleIconNum);
            }
            if (this.lastSetVoiceCardTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(22, this.lastSetVoiceCardTime);
            }
            if (this.slog2VideoMaxTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(23, this.slog2VideoMaxTime);
            }
            if (this.maxCartoonNumDaily != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(24, this.maxCartoonNumDaily);
            }
            if (this.partyLockCheckInterval != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(25, this.partyLockCheckInterval);
            }
            if (this.middlePlatfromCheckSlogThr != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(26, this.middlePlatfromCheckSlogThr);
            }
            if (this.middlePlatfromCheckVoiceThr != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(27, this.middlePlatfromCheckVoiceThr);
            }
            if (this.randomLoverExpand != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(28, this.randomLoverExpand);
            }
            if (this.newUserTabType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(29, this.newUserTabType);
            }
            if (this.oldUserTabType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(30, this.oldUserTabType);
            }
            if (!this.miniGameJsUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(31, this.miniGameJsUrl);
            }
            if (this.miniGameJsVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(32, this.miniGameJsVersion);
            }
            if (!this.webMiniGameJsUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(33, this.webMiniGameJsUrl);
            }
            if (this.webMiniGameJsVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(34, this.webMiniGameJsVersion);
            }
            if (this.pathLoadVersionCode != null && this.pathLoadVersionCode.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.pathLoadVersionCode.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.pathLoadVersionCode[i]);
                }
                size = size + dataSize + 2 * this.pathLoadVersionCode.length;
            }
            if (!this.flagArg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(36, this.flagArg);
            }
            if (this.resVersionList != null && this.resVersionList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.resVersionList.length; i++) {
                    String element = this.resVersionList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size = size + dataSize + 2 * dataCount;
            }
            if (!this.unknownLocationName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(38, this.unknownLocationName);
            }
            if (this.videoConfig != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(39, this.videoConfig);
            }
            if (this.classLabelWeightList != null && this.classLabelWeightList.length > 0) {
                for (int i = 0; i < this.classLabelWeightList.length; i++) {
                    UU_LabelWeight element = this.classLabelWeightList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(40, element);
                    }
                }
            }
            if (this.banMusicInfoList != null && this.banMusicInfoList.length > 0) {
                for (int i = 0; i < this.banMusicInfoList.length; i++) {
                    com.rennonix.UU.model.proto.nano.UuStat.UU_BanMusicInfo element = this.banMusicInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(41, element);
                    }
                }
            }
            if (this.imFirstEmotionIdList != null && this.imFirstEmotionIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.imFirstEmotionIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.imFirstEmotionIdList[i]);
                }
                size = size + dataSize + 2 * this.imFirstEmotionIdList.length;
            }
            if (this.guideRoomBgList != null && this.guideRoomBgList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.guideRoomBgList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.guideRoomBgList[i]);
                }
                size = size + dataSize + 2 * this.guideRoomBgList.length;
            }
            if (this.imBigEmotionIdList != null && this.imBigEmotionIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.imBigEmotionIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.imBigEmotionIdList[i]);
                }
                size = size + dataSize + 2 * this.imBigEmotionIdList.length;
            }
            if (this.loverEmotionIdList != null && this.loverEmotionIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.loverEmotionIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.loverEmotionIdList[i]);
                }
                size = size + dataSize + 2 * this.loverEmotionIdList.length;
            }
            if (this.channelVipConfigList != null && this.channelVipConfigList.length > 0) {
                for (int i = 0; i < this.channelVipConfigList.length; i++) {
                    UU_ChannelVipConfigData element = this.channelVipConfigList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(45, element);
                    }
                }
            }
            if (this.interestInfoList != null && this.interestInfoList.length > 0) {
                for (int i = 0; i < this.interestInfoList.length; i++) {
                    com.rennonix.UU.model.proto.nano.UuInterest.UU_InterestInfo element = this.interestInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(46, element);
                    }
                }
            }
            if (this.channelBgpInfoList != null && this.channelBgpInfoList.length > 0) {
                for (int i = 0; i < this.channelBgpInfoList.length; i++) {
                    UU_ChannelBgpInfo element = this.channelBgpInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(47, element);
                    }
                }
            }
            if (this.dialogueTitleList != null && this.dialogueTitleList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.dialogueTitleList.length; i++) {
                    String element = this.dialogueTitleList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size = size + dataSize + 2 * dataCount;
            }
            if (this.musicTitleList != null && this.musicTitleList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.musicTitleList.length; i++) {
                    String element = this.musicTitleList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size = size + dataSize + 2 * dataCount;
            }
            if (this.anchorGuardUserLabelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(50, this.anchorGuardUserLabelId);
            }
            if (this.bbsWikiUrlWhietList != null && this.bbsWikiUrlWhietList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.bbsWikiUrlWhietList.length; i++) {
                    String element = this.bbsWikiUrlWhietList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size = size + dataSize + 2 * dataCount;
            }
            if (!this.applyForCircleOwnerQuestionnaireLink.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(52, this.applyForCircleOwnerQuestionnaireLink);
            }
            if (this.currencyVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(53, this.currencyVersion);
            }
            if (this.randomLoverPopUpTimes != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(54, this.randomLoverPopUpTimes);
            }
            if (this.minorModelBanPlayTimeList != null && this.minorModelBanPlayTimeList.length > 0) {
                for (int i = 0; i < this.minorModelBanPlayTimeList.length; i++) {
                    UU_MinorModelBanPlayTimeInfo element = this.minorModelBanPlayTimeList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(55, element);
                    }
                }
            }
            if (this.isJoyChannelJoinMicNeedRealNameAuth) {
                size += CodedOutputByteBufferNano.computeBoolSize(56, this.isJoyChannelJoinMicNeedRealNameAuth);
            }
            if (this.isPartyChannelJoinMicNeedRealNameAuth) {
                size += CodedOutputByteBufferNano.computeBoolSize(57, this.isPartyChannelJoinMicNeedRealNameAuth);
            }
            if (this.supervisionMagicNotifyRegisterTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(58, this.supervisionMagicNotifyRegisterTime);
            }
            if (this.exploreUniversePubPrestigeFloor != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(59, this.exploreUniversePubPrestigeFloor);
            }
            if (this.exploreUniversePubCharmFloor != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(60, this.exploreUniversePubCharmFloor);
            }
            if (!this.asrAccessKeyId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(61, this.asrAccessKeyId);
            }
            if (!this.asrAccessKeySecret.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(62, this.asrAccessKeySecret);
            }
            if (this.displayWishLabelTemplateIdList != null && this.displayWishLabelTemplateIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.displayWishLabelTemplateIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.displayWishLabelTemplateIdList[i]);
                }
                size = size + dataSize + 2 * this.displayWishLabelTemplateIdList.length;
            }
            if (this.displayWishJoyChannelLabelIdList != null && this.displayWishJoyChannelLabelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.displayWishJoyChannelLabelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.displayWishJoyChannelLabelIdList[i]);
                }
                size = size + dataSize + 2 * this.displayWishJoyChannelLabelIdList.length;
            }
            if (this.enableRecordStartShowLottie != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(65, this.enableRecordStartShowLottie);
            }
            if (this.channelFmBattleCountUpperLimit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(66, this.channelFmBattleCountUpperLimit);
            }
            if (this.buySpaceShipGiftList != null && this.buySpaceShipGiftList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.buySpaceShipGiftList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.buySpaceShipGiftList[i]);
                }
                size = size + dataSize + 2 * this.buySpaceShipGiftList.length;
            }
            if (this.spaceShipGiftId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(68, this.spaceShipGiftId);
            }
            if (this.buySuperLuckyStarNumList != null && this.buySuperLuckyStarNumList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.buySuperLuckyStarNumList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.buySuperLuckyStarNumList[i]);
                }
                size = size + dataSize + 2 * this.buySuperLuckyStarNumList.length;
            }
            if (this.buyLuckyStarNumList != null && this.buyLuckyStarNumList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.buyLuckyStarNumList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.buyLuckyStarNumList[i]);
                }
                size = size + dataSize + 2 * this.buyLuckyStarNumList.length;
            }
            if (this.luckyStarGiftId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(71, this.luckyStarGiftId);
            }
            if (this.superLuckyStarGiftId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(72, this.superLuckyStarGiftId);
            }
            if (this.conveneSloganLabelInfoList != null && this.conveneSloganLabelInfoList.length > 0) {
                for (int i = 0; i < this.conveneSloganLabelInfoList.length; i++) {
                    UU_ConveneSloganLabelInfo element = this.conveneSloganLabelInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(73, element);
                    }
                }
            }
            if (!this.bbsThumbsUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(74, this.bbsThumbsUrl);
            }
            if (this.forceOpenMinorModelRegisterTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(75, this.forceOpenMinorModelRegisterTime);
            }
            if (!this.ccWithdrawCommissionRate.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(76, this.ccWithdrawCommissionRate);
            }
            if (!this.companyTaxRate.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(77, this.companyTaxRate);
            }
            if (this.recommendBbsCircleSplitFlowRatio != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(78, this.recommendBbsCircleSplitFlowRatio);
            }
            if (this.officialAccountUidList != null && this.officialAccountUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.officialAccountUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.officialAccountUidList[i]);
                }
                size = size + dataSize + 2 * this.officialAccountUidList.length;
            }
            if (this.eventIdList != null && this.eventIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.eventIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.eventIdList[i]);
                }
                size = size + dataSize + 2 * this.eventIdList.length;
            }
            if (this.loginMetaDataVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(81, this.loginMetaDataVersion);
            }
            if (!this.voiceResHost.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(82, this.voiceResHost);
            }
            if (this.amuseDefaultTabId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(83, this.amuseDefaultTabId);
            }
            if (this.meFollowStatusSwitch != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(84, this.meFollowStatusSwitch);
            }
            if (this.userAgreementVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(85, this.userAgreementVersion);
            }
            if (this.phoneCertificationSceneList != null && this.phoneCertificationSceneList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.phoneCertificationSceneList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.phoneCertificationSceneList[i]);
                }
                size = size + dataSize + 2 * this.phoneCertificationSceneList.length;
            }
            if (this.guideChannelAttentionBack != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(87, this.guideChannelAttentionBack);
            }
            if (this.loveDateMeta != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(88, this.loveDateMeta);
            }
            if (this.loveGeneratorTaskInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(89, this.loveGeneratorTaskInfo);
            }
            if (this.interestBgColorList != null && this.interestBgColorList.length > 0) {
                for (int i = 0; i < this.interestBgColorList.length; i++) {
                    UU_InterestBgColor element = this.interestBgColorList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(90, element);
                    }
                }
            }
            if (this.medalInfoList != null && this.medalInfoList.length > 0) {
                for (int i = 0; i < this.medalInfoList.length; i++) {
                    UU_MedalInfo element = this.medalInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(91, element);
                    }
                }
            }
            if (this.paperInfoList != null && this.paperInfoList.length > 0) {
                for (int i = 0; i < this.paperInfoList.length; i++) {
                    UU_PaperInfo element = this.paperInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(92, element);
                    }
                }
            }
            if (this.ageBoundary != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(93, this.ageBoundary);
            }
            if (this.showCateFishGamePrestigeExp != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(94, this.showCateFishGamePrestigeExp);
            }
            if (this.openCatFishGameSwitch != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(95, this.openCatFishGameSwitch);
            }
            return size;
        }

        @Override
        public UU_HttpLoginMetaData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.resHost = input.readString();
                        break;
                    }
                    case 18: {
                        this.iflyHost = input.readString();
                        break;
                    }
                    case 24: {
                        this.showCircle = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.fullSerGiftShowInParty = input.readInt32();
                        break;
                    }
                    case 42: {
                        this.androidForceUpgradeVersion = input.readString();
                        break;
                    }
                    case 48: {
                        this.enableWxLoginSetInfo = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.immaturitySwitch = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.homePageFollowChannelSwitch = input.readInt32();
                        break;
                    }
                    case 72: {
                        this.imFollowChannelSwitch = input.readInt32();
                        break;
                    }
                    case 80: {
                        this.channelManagerLimit = input.readInt32();
                        break;
                    }
                    case 88: {
                        this.channelJoyBattleSeconds = input.readInt32();
                        break;
                    }
                    case 96: {
                        this.channelVipEmojiId = input.readInt32();
                        break;
                    }
                    case 106: {
                        this.channelBgImgUrlJoy = input.readString();
                        break;
                    }
                    case 114: {
                        this.channelBgImgUrlPerson = input.readString();
                        break;
                    }
                    case 122: {
                        this.channelVipDescImg = input.readString();
                        break;
                    }
                    case 130: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 130);
                        int i = this.vipWelcomeList == null ? 0 : this.vipWelcomeList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.vipWelcomeList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.vipWelcomeList = newArray;
                        break;
                    }
                    case 136: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 136);
                        int i = this.imFriendScoreList == null ? 0 : this.imFriendScoreList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.imFriendScoreList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.imFriendScoreList = newArray;
                        break;
                    }
                    case 138: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.imFriendScoreList == null ? 0 : this.imFriendScoreList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.imFriendScoreList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.imFriendScoreList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 146: {
                        this.gameAppId = input.readString();
                        break;
                    }
                    case 152: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 152);
                        int i = this.gameWhiteImidList == null ? 0 : this.gameWhiteImidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.gameWhiteImidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.gameWhiteImidList = newArray;
                        break;
                    }
                    case 154: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.gameWhiteImidList == null ? 0 : this.gameWhiteImidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.gameWhiteImidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.gameWhiteImidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 160: {
                        this.applyCircleOwnerOfficeUid = input.readInt32();
                        break;
                    }
                    case 168: {
                        this.canModifyCircleIconNum = input.readInt32();
                        break;
                    }
                    case 176: {
                        this.lastSetVoiceCardTime = input.readInt32();
                        break;
                    }
                    case 184: {
                        this.slog2VideoMaxTime = input.readInt32();
                        break;
                    }
                    case 192: {
                        this.maxCartoonNumDaily = input.readInt32();
                        break;
                    }
                    case 200: {
                        this.partyLockCheckInterval = input.readInt32();
                        break;
                    }
                    case 208: {
                        this.middlePlatfromCheckSlogThr = input.readInt32();
                        break;
                    }
                    case 216: {
                        this.middlePlatfromCheckVoiceThr = input.readInt32();
                        break;
                    }
                    case 224: {
                        this.randomLoverExpand = input.readInt32();
                        break;
                    }
                    case 232: {
                        this.newUserTabType = input.readInt32();
                        break;
                    }
                    case 240: {
                        this.oldUserTabType = input.readInt32();
                        break;
                    }
                    case 250: {
                        this.miniGameJsUrl = input.readString();
                        break;
                    }
                    case 256: {
                        this.miniGameJsVersion = input.readInt32();
                        break;
                    }
                    case 266: {
                        this.webMiniGameJsUrl = input.readString();
                        break;
                    }
                    case 272: {
                        this.webMiniGameJsVersion = input.readInt32();
                        break;
                    }
                    case 280: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 280);
                        int i = this.pathLoadVersionCode == null ? 0 : this.pathLoadVersionCode.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.pathLoadVersionCode, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.pathLoadVersionCode = newArray;
                        break;
                    }
                    case 282: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.pathLoadVersionCode == null ? 0 : this.pathLoadVersionCode.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.pathLoadVersionCode, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.pathLoadVersionCode = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 290: {
                        this.flagArg = input.readString();
                        break;
                    }
                    case 298: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 298);
                        int i = this.resVersionList == null ? 0 : this.resVersionList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.resVersionList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.resVersionList = newArray;
                        break;
                    }
                    case 306: {
                        this.unknownLocationName = input.readString();
                        break;
                    }
                    case 314: {
                        if (this.videoConfig == null) {
                            this.videoConfig = new UU_VideoConfig();
                        }
                        input.readMessage(this.videoConfig);
                        break;
                    }
                    case 322: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 322);
                        int i = this.classLabelWeightList == null ? 0 : this.classLabelWeightList.length;
                        UU_LabelWeight[] newArray = new UU_LabelWeight[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.classLabelWeightList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_LabelWeight();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_LabelWeight();
                        input.readMessage(newArray[i]);
                        this.classLabelWeightList = newArray;
                        break;
                    }
                    case 330: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 330);
                        int i = this.banMusicInfoList == null ? 0 : this.banMusicInfoList.length;
                        com.rennonix.UU.model.proto.nano.UuStat.UU_BanMusicInfo[] newArray = new com.rennonix.UU.model.proto.nano.UuStat.UU_BanMusicInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.banMusicInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new com.rennonix.UU.model.proto.nano.UuStat.UU_BanMusicInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new com.rennonix.UU.model.proto.nano.UuStat.UU_BanMusicInfo();
                        input.readMessage(newArray[i]);
                        this.banMusicInfoList = newArray;
                        break;
                    }
                    case 336: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 336);
                        int i = this.imFirstEmotionIdList == null ? 0 : this.imFirstEmotionIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.imFirstEmotionIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.imFirstEmotionIdList = newArray;
                        break;
                    }
                    case 338: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.imFirstEmotionIdList == null ? 0 : this.imFirstEmotionIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.imFirstEmotionIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.imFirstEmotionIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 768: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 768);
                        int i = this.guideRoomBgList == null ? 0 : this.guideRoomBgList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.guideRoomBgList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.guideRoomBgList = newArray;
                        break;
                    }
                    case 770: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.guideRoomBgList == null ? 0 : this.guideRoomBgList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.guideRoomBgList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.guideRoomBgList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 344: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 344);
                        int i = this.imBigEmotionIdList == null ? 0 : this.imBigEmotionIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.imBigEmotionIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.imBigEmotionIdList = newArray;
                        break;
                    }
                    case 346: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.imBigEmotionIdList == null ? 0 : this.imBigEmotionIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.imBigEmotionIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.imBigEmotionIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 352: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 352);
                        int i = this.loverEmotionIdList == null ? 0 : this.loverEmotionIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.loverEmotionIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.loverEmotionIdList = newArray;
                        break;
                    }
                    case 354: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.loverEmotionIdList == null ? 0 : this.loverEmotionIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.loverEmotionIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.loverEmotionIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 362: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 362);
                        int i = this.channelVipConfigList == null ? 0 : this.channelVipConfigList.length;
                        UU_ChannelVipConfigData[] newArray = new UU_ChannelVipConfigData[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.channelVipConfigList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_ChannelVipConfigData();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_ChannelVipConfigData();
                        input.readMessage(newArray[i]);
                        this.channelVipConfigList = newArray;
                        break;
                    }
                    case 370: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 370);
                        int i = this.interestInfoList == null ? 0 : this.interestInfoList.length;
                        com.rennonix.UU.model.proto.nano.UuInterest.UU_InterestInfo[] newArray = new com.rennonix.UU.model.proto.nano.UuInterest.UU_InterestInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.interestInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new com.rennonix.UU.model.proto.nano.UuInterest.UU_InterestInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new com.rennonix.UU.model.proto.nano.UuInterest.UU_InterestInfo();
                        input.readMessage(newArray[i]);
                        this.interestInfoList = newArray;
                        break;
                    }
                    case 378: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 378);
                        int i = this.channelBgpInfoList == null ? 0 : this.channelBgpInfoList.length;
                        UU_ChannelBgpInfo[] newArray = new UU_ChannelBgpInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.channelBgpInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_ChannelBgpInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_ChannelBgpInfo();
                        input.readMessage(newArray[i]);
                        this.channelBgpInfoList = newArray;
                        break;
                    }
                    case 386: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 386);
                        int i = this.dialogueTitleList == null ? 0 : this.dialogueTitleList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.dialogueTitleList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.dialogueTitleList = newArray;
                        break;
                    }
                    case 394: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 394);
                        int i = this.musicTitleList == null ? 0 : this.musicTitleList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.musicTitleList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.musicTitleList = newArray;
                        break;
                    }
                    case 400: {
                        this.anchorGuardUserLabelId = input.readInt32();
                        break;
                    }
                    case 410: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 410);
                        int i = this.bbsWikiUrlWhietList == null ? 0 : this.bbsWikiUrlWhietList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.bbsWikiUrlWhietList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.bbsWikiUrlWhietList = newArray;
                        break;
                    }
                    case 418: {
                        this.applyForCircleOwnerQuestionnaireLink = input.readString();
                        break;
                    }
                    case 424: {
                        this.currencyVersion = input.readInt32();
                        break;
                    }
                    case 432: {
                        this.randomLoverPopUpTimes = input.readInt32();
                        break;
                    }
                    case 442: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 442);
                        int i = this.minorModelBanPlayTimeList == null ? 0 : this.minorModelBanPlayTimeList.length;
                        UU_MinorModelBanPlayTimeInfo[] newArray = new UU_MinorModelBanPlayTimeInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.minorModelBanPlayTimeList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_MinorModelBanPlayTimeInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_MinorModelBanPlayTimeInfo();
                        input.readMessage(newArray[i]);
                        this.minorModelBanPlayTimeList = newArray;
                        break;
                    }
                    case 448: {
                        this.isJoyChannelJoinMicNeedRealNameAuth = input.readBool();
                        break;
                    }
                    case 456: {
                        this.isPartyChannelJoinMicNeedRealNameAuth = input.readBool();
                        break;
                    }
                    case 464: {
                        this.supervisionMagicNotifyRegisterTime = input.readInt32();
                        break;
                    }
                    case 472: {
                        this.exploreUniversePubPrestigeFloor = input.readInt32();
                        break;
                    }
                    case 480: {
                        this.exploreUniversePubCharmFloor = input.readInt32();
                        break;
                    }
                    case 490: {
                        this.asrAccessKeyId = input.readString();
                        break;
                    }
                    case 498: {
                        this.asrAccessKeySecret = input.readString();
                        break;
                    }
                    case 504: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 504);
                        int i = this.displayWishLabelTemplateIdList == null ? 0 : this.displayWishLabelTemplateIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.displayWishLabelTemplateIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.displayWishLabelTemplateIdList = newArray;
                        break;
                    }
                    case 506: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.displayWishLabelTemplateIdList == null ? 0 : this.displayWishLabelTemplateIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.displayWishLabelTemplateIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.displayWishLabelTemplateIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 512: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 512);
                        int i = this.displayWishJoyChannelLabelIdList == null ? 0 : this.displayWishJoyChannelLabelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.displayWishJoyChannelLabelIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.displayWishJoyChannelLabelIdList = newArray;
                        break;
                    }
                    case 514: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.displayWishJoyChannelLabelIdList == null ? 0 : this.displayWishJoyChannelLabelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.displayWishJoyChannelLabelIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.displayWishJoyChannelLabelIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 520: {
                        this.enableRecordStartShowLottie = input.readInt32();
                        break;
                    }
                    case 528: {
                        this.channelFmBattleCountUpperLimit = input.readInt32();
                        break;
                    }
                    case 536: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 536);
                        int i = this.buySpaceShipGiftList == null ? 0 : this.buySpaceShipGiftList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.buySpaceShipGiftList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.buySpaceShipGiftList = newArray;
                        break;
                    }
                    case 538: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.buySpaceShipGiftList == null ? 0 : this.buySpaceShipGiftList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.buySpaceShipGiftList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.buySpaceShipGiftList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 544: {
                        this.spaceShipGiftId = input.readInt32();
                        break;
                    }
                    case 552: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 552);
                        int i = this.buySuperLuckyStarNumList == null ? 0 : this.buySuperLuckyStarNumList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.buySuperLuckyStarNumList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.buySuperLuckyStarNumList = newArray;
                        break;
                    }
                    case 554: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.buySuperLuckyStarNumList == null ? 0 : this.buySuperLuckyStarNumList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.buySuperLuckyStarNumList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.buySuperLuckyStarNumList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 560: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 560);
                        int i = this.buyLuckyStarNumList == null ? 0 : this.buyLuckyStarNumList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.buyLuckyStarNumList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.buyLuckyStarNumList = newArray;
                        break;
                    }
                    case 562: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.buyLuckyStarNumList == null ? 0 : this.buyLuckyStarNumList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.buyLuckyStarNumList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.buyLuckyStarNumList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 568: {
                        this.luckyStarGiftId = input.readInt32();
                        break;
                    }
                    case 576: {
                        this.superLuckyStarGiftId = input.readInt32();
                        break;
                    }
                    case 586: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 586);
                        int i = this.conveneSloganLabelInfoList == null ? 0 : this.conveneSloganLabelInfoList.length;
                        UU_ConveneSloganLabelInfo[] newArray = new UU_ConveneSloganLabelInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.conveneSloganLabelInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_ConveneSloganLabelInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_ConveneSloganLabelInfo();
                        input.readMessage(newArray[i]);
                        this.conveneSloganLabelInfoList = newArray;
                        break;
                    }
                    case 594: {
                        this.bbsThumbsUrl = input.readString();
                        break;
                    }
                    case 600: {
                        this.forceOpenMinorModelRegisterTime = input.readInt32();
                        break;
                    }
                    case 610: {
                        this.ccWithdrawCommissionRate = input.readString();
                        break;
                    }
                    case 618: {
                        this.companyTaxRate = input.readString();
                        break;
                    }
                    case 624: {
                        this.recommendBbsCircleSplitFlowRatio = input.readInt32();
                        break;
                    }
                    case 632: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 632);
                        int i = this.officialAccountUidList == null ? 0 : this.officialAccountUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.officialAccountUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.officialAccountUidList = newArray;
                        break;
                    }
                    case 634: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.officialAccountUidList == null ? 0 : this.officialAccountUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.officialAccountUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.officialAccountUidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 640: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 640);
                        int i = this.eventIdList == null ? 0 : this.eventIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.eventIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.eventIdList = newArray;
                        break;
                    }
                    case 642: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.eventIdList == null ? 0 : this.eventIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.eventIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.eventIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 648: {
                        this.loginMetaDataVersion = input.readInt32();
                        break;
                    }
                    case 658: {
                        this.voiceResHost = input.readString();
                        break;
                    }
                    case 664: {
                        this.amuseDefaultTabId = input.readInt32();
                        break;
                    }
                    case 672: {
                        this.meFollowStatusSwitch = input.readInt32();
                        break;
                    }
                    case 680: {
                        this.userAgreementVersion = input.readInt32();
                        break;
                    }
                    case 688: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 688);
                        int i = this.phoneCertificationSceneList == null ? 0 : this.phoneCertificationSceneList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.phoneCertificationSceneList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.phoneCertificationSceneList = newArray;
                        break;
                    }
                    case 690: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.phoneCertificationSceneList == null ? 0 : this.phoneCertificationSceneList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.phoneCertificationSceneList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.phoneCertificationSceneList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 698: {
                        if (this.guideChannelAttentionBack == null) {
                            this.guideChannelAttentionBack = new UU_GuideChannelAttentionBack();
                        }
                        input.readMessage(this.guideChannelAttentionBack);
                        break;
                    }
                    case 706: {
                        if (this.loveDateMeta == null) {
                            this.loveDateMeta = new UU_LoveDateMeta();
                        }
                        input.readMessage(this.loveDateMeta);
                        break;
                    }
                    case 714: {
                        if (this.loveGeneratorTaskInfo == null) {
                            this.loveGeneratorTaskInfo = new com.rennonix.UU.model.proto.nano.UuTask.UU_TaskInfo();
                        }
                        input.readMessage(this.loveGeneratorTaskInfo);
                        break;
                    }
                    case 722: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 722);
                        int i = this.interestBgColorList == null ? 0 : this.interestBgColorList.length;
                        UU_InterestBgColor[] newArray = new UU_InterestBgColor[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.interestBgColorList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_InterestBgColor();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_InterestBgColor();
                        input.readMessage(newArray[i]);
                        this.interestBgColorList = newArray;
                        break;
                    }
                    case 730: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 730);
                        int i = this.medalInfoList == null ? 0 : this.medalInfoList.length;
                        UU_MedalInfo[] newArray = new UU_MedalInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.medalInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_MedalInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_MedalInfo();
                        input.readMessage(newArray[i]);
                        this.medalInfoList = newArray;
                        break;
                    }
                    case 738: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 738);
                        int i = this.paperInfoList == null ? 0 : this.paperInfoList.length;
                        UU_PaperInfo[] newArray = new UU_PaperInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.paperInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_PaperInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_PaperInfo();
                        input.readMessage(newArray[i]);
                        this.paperInfoList = newArray;
                        break;
                    }
                    case 744: {
                        this.ageBoundary = input.readInt32();
                        break;
                    }
                    case 752: {
                        this.showCateFishGamePrestigeExp = input.readInt32();
                        break;
                    }
                    case 760: {
                        this.openCatFishGameSwitch = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_HttpLoginMetaData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_HttpLoginMetaData(), data);
        }

        public static UU_HttpLoginMetaData parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_HttpLoginMetaData().mergeFrom(input);
        }
    }

    final class UU_ImFriendData extends ExtendableMessageNano<UU_ImFriendData> {
        private static volatile UU_ImFriendData[] _emptyArray;
        public int maxScore;
        public int score;
        public int status;
        public int withUid;

        public static UU_ImFriendData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ImFriendData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ImFriendData() {
            clear();
        }

        public UU_ImFriendData clear() {
            this.maxScore = 0;
            this.score = 0;
            this.status = 0;
            this.withUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.maxScore != 0) {
                output.writeInt32(1, this.maxScore);
            }
            if (this.score != 0) {
                output.writeInt32(2, this.score);
            }
            if (this.status != 0) {
                output.writeInt32(3, this.status);
            }
            if (this.withUid != 0) {
                output.writeInt32(4, this.withUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.maxScore != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.maxScore);
            }
            if (this.score != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.score);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
            }
            if (this.withUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.withUid);
            }
            return size;
        }

        @Override
        public UU_ImFriendData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.maxScore = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.score = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.status = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.withUid = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ImFriendData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ImFriendData(), data);
        }

        public static UU_ImFriendData parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ImFriendData().mergeFrom(input);
        }
    }

    final class UU_ImMsgInfo extends ExtendableMessageNano<UU_ImMsgInfo> {
        private static volatile UU_ImMsgInfo[] _emptyArray;
        public String msgContent;
        public int msgSeq;
        public long msgTime;
        public int msgType;

        public static UU_ImMsgInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ImMsgInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ImMsgInfo() {
            clear();
        }

        public UU_ImMsgInfo clear() {
            this.msgContent = "";
            this.msgSeq = 0;
            this.msgTime = 0L;
            this.msgType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.msgContent.equals("")) {
                output.writeString(1, this.msgContent);
            }
            if (this.msgSeq != 0) {
                output.writeInt32(2, this.msgSeq);
            }
            if (this.msgTime != 0) {
                output.writeUInt64(3, this.msgTime);
            }
            if (this.msgType != 0) {
                output.writeInt32(4, this.msgType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.msgContent.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.msgContent);
            }
            if (this.msgSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.msgSeq);
            }
            if (this.msgTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.msgTime);
            }
            if (this.msgType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.msgType);
            }
            return size;
        }

        @Override
        public UU_ImMsgInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.msgContent = input.readString();
                        break;
                    }
                    case 16: {
                        this.msgSeq = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.msgTime = input.readUInt64();
                        break;
                    }
                    case 32: {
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

        public static UU_ImMsgInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ImMsgInfo(), data);
        }

        public static UU_ImMsgInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ImMsgInfo().mergeFrom(input);
        }
    }

    final class UU_InterestBgColor extends ExtendableMessageNano<UU_InterestBgColor> {
        private static volatile UU_InterestBgColor[] _emptyArray;
        public int color;
        public String colorUrl;
        public String colorUrlLong;

        public static UU_InterestBgColor[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_InterestBgColor[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_InterestBgColor() {
            clear();
        }

        public UU_InterestBgColor clear() {
            this.color = 0;
            this.colorUrl = "";
            this.colorUrlLong = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.color != 0) {
                output.writeInt32(1, this.color);
            }
            if (!this.colorUrl.equals("")) {
                output.writeString(2, this.colorUrl);
            }
            if (!this.colorUrlLong.equals("")) {
                output.writeString(3, this.colorUrlLong);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.color != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.color);
            }
            if (!this.colorUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.colorUrl);
            }
            if (!this.colorUrlLong.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.colorUrlLong);
            }
            return size;
        }

        @Override
        public UU_InterestBgColor mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.color = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.colorUrl = input.readString();
                        break;
                    }
                    case 26: {
                        this.colorUrlLong = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_InterestBgColor parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_InterestBgColor(), data);
        }

        public static UU_InterestBgColor parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_InterestBgColor().mergeFrom(input);
        }
    }

    final class UU_LabelWeight extends ExtendableMessageNano<UU_LabelWeight> {
        private static volatile UU_LabelWeight[] _emptyArray;
        public int labelId;
        public String labelImg;
        public String labelName;

        public static UU_LabelWeight[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LabelWeight[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LabelWeight() {
            clear();
        }

        public UU_LabelWeight clear() {
            this.labelId = 0;
            this.labelImg = "";
            this.labelName = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.labelId != 0) {
                output.writeInt32(1, this.labelId);
            }
            if (!this.labelImg.equals("")) {
                output.writeString(2, this.labelImg);
            }
            if (!this.labelName.equals("")) {
                output.writeString(3, this.labelName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.labelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.labelId);
            }
            if (!this.labelImg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.labelImg);
            }
            if (!this.labelName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.labelName);
            }
            return size;
        }

        @Override
        public UU_LabelWeight mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.labelId = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.labelImg = input.readString();
                        break;
                    }
                    case 26: {
                        this.labelName = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_LabelWeight parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LabelWeight(), data);
        }

        public static UU_LabelWeight parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LabelWeight().mergeFrom(input);
        }
    }

    final class UU_LikeChannelLite extends ExtendableMessageNano<UU_LikeChannelLite> {
        private static volatile UU_LikeChannelLite[] _emptyArray;
        private UU_ChannelLite channelLite;
        public int onlineCount;

        public static UU_LikeChannelLite[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LikeChannelLite[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LikeChannelLite() {
            clear();
        }

        public UU_ChannelLite getChannelLite() {
            return this.channelLite == null ? new UU_ChannelLite() : this.channelLite;
        }

        public void setChannelLite(UU_ChannelLite channelLite) {
            this.channelLite = channelLite;
        }

        public UU_LikeChannelLite clear() {
            this.channelLite = null;
            this.onlineCount = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.channelLite != null) {
                output.writeMessage(1, this.channelLite);
            }
            if (this.onlineCount != 0) {
                output.writeInt32(2, this.onlineCount);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.channelLite != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.channelLite);
            }
            if (this.onlineCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.onlineCount);
            }
            return size;
        }

        @Override
        public UU_LikeChannelLite mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (this.channelLite == null) {
                            this.channelLite = new UU_ChannelLite();
                        }
                        input.readMessage(this.channelLite);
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

        public static UU_LikeChannelLite parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LikeChannelLite(), data);
        }

        public static UU_LikeChannelLite parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LikeChannelLite().mergeFrom(input);
        }
    }

    final class UU_LoveDateMatchData extends ExtendableMessageNano<UU_LoveDateMatchData> {
        private static volatile UU_LoveDateMatchData[] _emptyArray;
        public int loveVal;
        public int matchId;
        public int micItemId;
        public int targetUid;
        public int time;
        public int uid;

        public static UU_LoveDateMatchData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoveDateMatchData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LoveDateMatchData() {
            clear();
        }

        public UU_LoveDateMatchData clear() {
            this.loveVal = 0;
            this.matchId = 0;
            this.micItemId = 0;
            this.targetUid = 0;
            this.time = 0;
            this.uid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.loveVal != 0) {
                output.writeInt32(1, this.loveVal);
            }
            if (this.matchId != 0) {
                output.writeInt32(2, this.matchId);
            }
            if (this.micItemId != 0) {
                output.writeInt32(3, this.micItemId);
            }
            if (this.targetUid != 0) {
                output.writeInt32(4, this.targetUid);
            }
            if (this.time != 0) {
                output.writeInt32(5, this.time);
            }
            if (this.uid != 0) {
                output.writeInt32(6, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.loveVal != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.loveVal);
            }
            if (this.matchId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.matchId);
            }
            if (this.micItemId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.micItemId);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.targetUid);
            }
            if (this.time != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.time);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.uid);
            }
            return size;
        }

        @Override
        public UU_LoveDateMatchData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.loveVal = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.matchId = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.micItemId = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.targetUid = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.time = input.readInt32();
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

        public static UU_LoveDateMatchData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoveDateMatchData(), data);
        }

        public static UU_LoveDateMatchData parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LoveDateMatchData().mergeFrom(input);
        }
    }

    final class UU_LoveDateMeta extends ExtendableMessageNano<UU_LoveDateMeta> {
        private static volatile UU_LoveDateMeta[] _emptyArray;
        public int matchSaveTime;
        public String mvpImgUrl;

        public static UU_LoveDateMeta[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoveDateMeta[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LoveDateMeta() {
            clear();
        }

        public UU_LoveDateMeta clear() {
            this.matchSaveTime = 0;
            this.mvpImgUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.matchSaveTime != 0) {
                output.writeInt32(1, this.matchSaveTime);
            }
            if (!this.mvpImgUrl.equals("")) {
                output.writeString(2, this.mvpImgUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.matchSaveTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.matchSaveTime);
            }
            if (!this.mvpImgUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.mvpImgUrl);
            }
            return size;
        }

        @Override
        public UU_LoveDateMeta mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.matchSaveTime = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.mvpImgUrl = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_LoveDateMeta parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoveDateMeta(), data);
        }

        public static UU_LoveDateMeta parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LoveDateMeta().mergeFrom(input);
        }
    }

    final class UU_LoveDateSelectData extends ExtendableMessageNano<UU_LoveDateSelectData> {
        private static volatile UU_LoveDateSelectData[] _emptyArray;
        public boolean hasPub;
        public int targetUid;
        public int uid;

        public static UU_LoveDateSelectData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoveDateSelectData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LoveDateSelectData() {
            clear();
        }

        public UU_LoveDateSelectData clear() {
            this.hasPub = false;
            this.targetUid = 0;
            this.uid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.hasPub) {
                output.writeBool(1, this.hasPub);
            }
            if (this.targetUid != 0) {
                output.writeInt32(2, this.targetUid);
            }
            if (this.uid != 0) {
                output.writeInt32(3, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.hasPub) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.hasPub);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.targetUid);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.uid);
            }
            return size;
        }

        @Override
        public UU_LoveDateSelectData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.hasPub = input.readBool();
                        break;
                    }
                    case 16: {
                        this.targetUid = input.readInt32();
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

        public static UU_LoveDateSelectData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoveDateSelectData(), data);
        }

        public static UU_LoveDateSelectData parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LoveDateSelectData().mergeFrom(input);
        }
    }

    final class UU_MagicGiftAwardInfo extends ExtendableMessageNano<UU_MagicGiftAwardInfo> {
        private static volatile UU_MagicGiftAwardInfo[] _emptyArray;
        public int relatedId;
        public int seq;
        public int awardId;
        public int channelId;
        public int genNum;
        public String iconUrl;
        public boolean isLock;
        public String name;
        public String packageName;
        public int price;
        public int relatedType;
        public int targetUid;
        public int uid;

        public static UU_MagicGiftAwardInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MagicGiftAwardInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MagicGiftAwardInfo() {
            clear();
        }

        public UU_MagicGiftAwardInfo clear() {
            this.seq = 0;
            this.awardId = 0;
            this.channelId = 0;
            this.genNum = 0;
            this.iconUrl = "";
            this.isLock = false;
            this.name = "";
            this.packageName = "";
            this.price = 0;
            this.relatedType = 0;
            this.targetUid = 0;
            this.uid = 0;
            this.relatedId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.seq != 0) {
                output.writeInt32(12, this.seq);
            }
            if (this.awardId != 0) {
                output.writeInt32(1, this.awardId);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.genNum != 0) {
                output.writeInt32(3, this.genNum);
            }
            if (!this.iconUrl.equals("")) {
                output.writeString(4, this.iconUrl);
            }
            if (this.isLock) {
                output.writeBool(5, this.isLock);
            }
            if (!this.name.equals("")) {
                output.writeString(6, this.name);
            }
            if (!this.packageName.equals("")) {
                output.writeString(7, this.packageName);
            }
            if (this.price != 0) {
                output.writeInt32(8, this.price);
            }
            if (this.relatedType != 0) {
                output.writeInt32(9, this.relatedType);
            }
            if (this.targetUid != 0) {
                output.writeInt32(10, this.targetUid);
            }
            if (this.uid != 0) {
                output.writeInt32(11, this.uid);
            }
            if (this.relatedId != 0) {
                output.writeInt32(13, this.relatedId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.relatedId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(13, this.relatedId);
            }
            if (this.seq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, this.seq);
            }
            if (this.awardId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.awardId);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.genNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.genNum);
            }
            if (!this.iconUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.iconUrl);
            }
            if (this.isLock) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.isLock);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.name);
            }
            if (!this.packageName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.packageName);
            }
            if (this.price != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.price);
            }
            if (this.relatedType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.relatedType);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.targetUid);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.uid);
            }
            return size;
        }

        @Override
        public UU_MagicGiftAwardInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 96: {
                        this.seq = input.readInt32();
                        break;
                    }
                    case 8: {
                        this.awardId = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.channelId = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.genNum = input.readInt32();
                        break;
                    }
                    case 34: {
                        this.iconUrl = input.readString();
                        break;
                    }
                    case 40: {
                        this.isLock = input.readBool();
                        break;
                    }
                    case 50: {
                        this.name = input.readString();
                        break;
                    }
                    case 58: {
                        this.packageName = input.readString();
                        break;
                    }
                    case 64: {
                        this.price = input.readInt32();
                        break;
                    }
                    case 72: {
                        this.relatedType = input.readInt32();
                        break;
                    }
                    case 80: {
                        this.targetUid = input.readInt32();
                        break;
                    }
                    case 88: {
                        this.uid = input.readInt32();
                        break;
                    }
                    case 104: {
                        this.relatedId = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_MagicGiftAwardInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MagicGiftAwardInfo(), data);
        }

        public static UU_MagicGiftAwardInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MagicGiftAwardInfo().mergeFrom(input);
        }
    }

    final class UU_MagicGiftAwardPoolInfo extends ExtendableMessageNano<UU_MagicGiftAwardPoolInfo> {
        private static volatile UU_MagicGiftAwardPoolInfo[] _emptyArray;
        public int linkObjectId;
        private int[] awardIdList;
        public int beginTime;

        public static UU_MagicGiftAwardPoolInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MagicGiftAwardPoolInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MagicGiftAwardPoolInfo() {
            clear();
        }

        public int[] getAwardIdList() {
            return this.awardIdList == null ? WireFormatNano.EMPTY_INT_ARRAY : this.awardIdList;
        }

        public void setAwardIdList(int[] awardIdList) {
            this.awardIdList = awardIdList;
        }

        public UU_MagicGiftAwardPoolInfo clear() {
            this.linkObjectId = 0;
            this.awardIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.beginTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.linkObjectId != 0) {
                output.writeInt32(1, this.linkObjectId);
            }
            if (this.awardIdList != null && this.awardIdList.length > 0) {
                for (int i = 0; i < this.awardIdList.length; i++) {
                    output.writeInt32(2, this.awardIdList[i]);
                }
            }
            if (this.beginTime != 0) {
                output.writeInt32(3, this.beginTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.linkObjectId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.linkObjectId);
            }
            if (this.awardIdList != null && this.awardIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.awardIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.awardIdList[i]);
                }
                size = size + dataSize + 1 * this.awardIdList.length;
            }
            if (this.beginTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.beginTime);
            }
            return size;
        }

        @Override
        public UU_MagicGiftAwardPoolInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.linkObjectId = input.readInt32();
                        break;
                    }
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.awardIdList == null ? 0 : this.awardIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.awardIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.awardIdList = newArray;
                        break;
                    }
                    case 18: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.awardIdList == null ? 0 : this.awardIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.awardIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.awardIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 24: {
                        this.beginTime = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_MagicGiftAwardPoolInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MagicGiftAwardPoolInfo(), data);
        }

        public static UU_MagicGiftAwardPoolInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MagicGiftAwardPoolInfo().mergeFrom(input);
        }
    }

    final class UU_MedalInfo extends ExtendableMessageNano<UU_MedalInfo> {
        private static volatile UU_MedalInfo[] _emptyArray;
        public int id;
        public String itemIcon;

        public static UU_MedalInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MedalInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MedalInfo() {
            clear();
        }

        public UU_MedalInfo clear() {
            this.id = 0;
            this.itemIcon = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.id != 0) {
                output.writeInt32(1, this.id);
            }
            if (!this.itemIcon.equals("")) {
                output.writeString(2, this.itemIcon);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.id != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.id);
            }
            if (!this.itemIcon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.itemIcon);
            }
            return size;
        }

        @Override
        public UU_MedalInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.id = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.itemIcon = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_MedalInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MedalInfo(), data);
        }

        public static UU_MedalInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MedalInfo().mergeFrom(input);
        }
    }

    final class UU_MicSeat extends ExtendableMessageNano<UU_MicSeat> {
        private static volatile UU_MicSeat[] _emptyArray;
        public int usingItemId;
        private UU_ChannelUserInfo chnUserInfo;
        public int cid;
        public int forbidTime;
        public boolean isForbidSendText;
        public int lastMcUid;
        public int seat;
        public int status;
        public int uid;
        public int nobleLevel;
        public int userStatus;
        public UU_MicSeatMcInfo[] mcList;

        public static UU_MicSeat[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MicSeat[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MicSeat() {
            clear();
        }

        public UU_ChannelUserInfo getChnUserInfo() {
            return this.chnUserInfo == null ? new UU_ChannelUserInfo() : this.chnUserInfo;
        }

        public void setChnUserInfo(UU_ChannelUserInfo chnUserInfo) {
            this.chnUserInfo = chnUserInfo;
        }

        public UU_MicSeat clear() {
            this.usingItemId = 0;
            this.chnUserInfo = null;
            this.cid = 0;
            this.forbidTime = 0;
            this.isForbidSendText = false;
            this.lastMcUid = 0;
            this.seat = 0;
            this.status = 0;
            this.uid = 0;
            this.nobleLevel = 0;
            this.userStatus = 0;
            this.mcList = UU_MicSeatMcInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.usingItemId != 0) {
                output.writeInt32(12, this.usingItemId);
            }
            if (this.chnUserInfo != null) {
                output.writeMessage(1, this.chnUserInfo);
            }
            if (this.cid != 0) {
                output.writeInt32(2, this.cid);
            }
            if (this.forbidTime != 0) {
                output.writeInt32(3, this.forbidTime);
            }
            if (this.isForbidSendText) {
                output.writeBool(4, this.isForbidSendText);
            }
            if (this.lastMcUid != 0) {
                output.writeInt32(5, this.lastMcUid);
            }
            if (this.seat != 0) {
                output.writeInt32(6, this.seat);
            }
            if (this.status != 0) {
                output.writeInt32(7, this.status);
            }
            if (this.uid != 0) {
                output.writeInt32(8, this.uid);
            }
            if (this.nobleLevel != 0) {
                output.writeInt32(9, this.nobleLevel);
            }
            if (this.userStatus != 0) {
                output.writeInt32(10, this.userStatus);
            }
            if (this.mcList != null && this.mcList.length > 0) {
                for (int i = 0; i < this.mcList.length; i++) {
                    UU_MicSeatMcInfo element = this.mcList[i];
                    if (element != null) {
                        output.writeMessage(11, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.usingItemId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, this.usingItemId);
            }
            if (this.chnUserInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.chnUserInfo);
            }
            if (this.cid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.cid);
            }
            if (this.forbidTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.forbidTime);
            }
            if (this.isForbidSendText) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.isForbidSendText);
            }
            if (this.lastMcUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.lastMcUid);
            }
            if (this.seat != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.seat);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.status);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.uid);
            }
            if (this.nobleLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.nobleLevel);
            }
            if (this.userStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.userStatus);
            }
            if (this.mcList != null && this.mcList.length > 0) {
                for (int i = 0; i < this.mcList.length; i++) {
                    UU_MicSeatMcInfo element = this.mcList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(11, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_MicSeat mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 96: {
                        this.usingItemId = input.readInt32();
                        break;
                    }
                    case 10: {
                        if (this.chnUserInfo == null) {
                            this.chnUserInfo = new UU_ChannelUserInfo();
                        }
                        input.readMessage(this.chnUserInfo);
                        break;
                    }
                    case 16: {
                        this.cid = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.forbidTime = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.isForbidSendText = input.readBool();
                        break;
                    }
                    case 40: {
                        this.lastMcUid = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.seat = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.status = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.uid = input.readInt32();
                        break;
                    }
                    case 72: {
                        this.nobleLevel = input.readInt32();
                        break;
                    }
                    case 80: {
                        this.userStatus = input.readInt32();
                        break;
                    }
                    case 90: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
                        int i = this.mcList == null ? 0 : this.mcList.length;
                        UU_MicSeatMcInfo[] newArray = new UU_MicSeatMcInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.mcList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_MicSeatMcInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_MicSeatMcInfo();
                        input.readMessage(newArray[i]);
                        this.mcList = newArray;
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_MicSeat parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MicSeat(), data);
        }

        public static UU_MicSeat parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MicSeat().mergeFrom(input);
        }
    }

    final class UU_MicSeatCountInfo extends ExtendableMessageNano<UU_MicSeatCountInfo> {
        private static volatile UU_MicSeatCountInfo[] _emptyArray;
        public int countId;
        public int remainSeconds;
        public int startUid;

        public static UU_MicSeatCountInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MicSeatCountInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MicSeatCountInfo() {
            clear();
        }

        public UU_MicSeatCountInfo clear() {
            this.countId = 0;
            this.remainSeconds = 0;
            this.startUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.countId != 0) {
                output.writeInt32(1, this.countId);
            }
            if (this.remainSeconds != 0) {
                output.writeInt32(2, this.remainSeconds);
            }
            if (this.startUid != 0) {
                output.writeInt32(3, this.startUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.countId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.countId);
            }
            if (this.remainSeconds != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.remainSeconds);
            }
            if (this.startUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.startUid);
            }
            return size;
        }

        @Override
        public UU_MicSeatCountInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.countId = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.remainSeconds = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.startUid = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_MicSeatCountInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MicSeatCountInfo(), data);
        }

        public static UU_MicSeatCountInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MicSeatCountInfo().mergeFrom(input);
        }
    }

    final class UU_MicSeatMcInfo extends ExtendableMessageNano<UU_MicSeatMcInfo> {
        private static volatile UU_MicSeatMcInfo[] _emptyArray;
        public int superMcUid;

        public static UU_MicSeatMcInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MicSeatMcInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MicSeatMcInfo() {
            clear();
        }

        public UU_MicSeatMcInfo clear() {
            this.superMcUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.superMcUid != 0) {
                output.writeInt32(1, this.superMcUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.superMcUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.superMcUid);
            }
            return size;
        }

        @Override
        public UU_MicSeatMcInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.superMcUid = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_MicSeatMcInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MicSeatMcInfo(), data);
        }

        public static UU_MicSeatMcInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MicSeatMcInfo().mergeFrom(input);
        }
    }

    final class UU_MiniGameDetailGameInfo extends ExtendableMessageNano<UU_MiniGameDetailGameInfo> {
        private static volatile UU_MiniGameDetailGameInfo[] _emptyArray;
        public int status;

        public static UU_MiniGameDetailGameInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameDetailGameInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameDetailGameInfo() {
            clear();
        }

        public UU_MiniGameDetailGameInfo clear() {
            this.status = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.status != 0) {
                output.writeInt32(1, this.status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            }
            return size;
        }

        @Override
        public UU_MiniGameDetailGameInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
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

        public static UU_MiniGameDetailGameInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameDetailGameInfo(), data);
        }

        public static UU_MiniGameDetailGameInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MiniGameDetailGameInfo().mergeFrom(input);
        }
    }

    final class UU_MiniGameDetailInfo extends ExtendableMessageNano<UU_MiniGameDetailInfo> {
        private static volatile UU_MiniGameDetailInfo[] _emptyArray;
        private UU_MiniGameUserInfo[] playerList;
        private UU_MiniGameDetailGameInfo gameInfo;

        public static UU_MiniGameDetailInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameDetailInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameDetailInfo() {
            clear();
        }

        public UU_MiniGameUserInfo[] getPlayerList() {
            return this.playerList == null ? UU_MiniGameUserInfo.emptyArray() : this.playerList;
        }

        public void setPlayerList(UU_MiniGameUserInfo[] playerList) {
            this.playerList = playerList;
        }

        public UU_MiniGameDetailGameInfo getGameInfo() {
            return this.gameInfo == null ? new UU_MiniGameDetailGameInfo() : this.gameInfo;
        }

        public void setGameInfo(UU_MiniGameDetailGameInfo gameInfo) {
            this.gameInfo = gameInfo;
        }

        public UU_MiniGameDetailInfo clear() {
            this.playerList = UU_MiniGameUserInfo.emptyArray();
            this.gameInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.playerList != null && this.playerList.length > 0) {
                for (int i = 0; i < this.playerList.length; i++) {
                    UU_MiniGameUserInfo element = this.playerList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.gameInfo != null) {
                output.writeMessage(2, this.gameInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.playerList != null && this.playerList.length > 0) {
                for (int i = 0; i < this.playerList.length; i++) {
                    UU_MiniGameUserInfo element = this.playerList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.gameInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.gameInfo);
            }
            return size;
        }

        @Override
        public UU_MiniGameDetailInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.playerList == null ? 0 : this.playerList.length;
                        UU_MiniGameUserInfo[] newArray = new UU_MiniGameUserInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.playerList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_MiniGameUserInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_MiniGameUserInfo();
                        input.readMessage(newArray[i]);
                        this.playerList = newArray;
                        break;
                    }
                    case 18: {
                        if (this.gameInfo == null) {
                            this.gameInfo = new UU_MiniGameDetailGameInfo();
                        }
                        input.readMessage(this.gameInfo);
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_MiniGameDetailInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameDetailInfo(), data);
        }

        public static UU_MiniGameDetailInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MiniGameDetailInfo().mergeFrom(input);
        }
    }

    final class UU_MiniGameResult extends ExtendableMessageNano<UU_MiniGameResult> {
        private static volatile UU_MiniGameResult[] _emptyArray;
        public int iswin;
        public int score;
        public String userDesc;
        private UU_UserLiteInfo userInfo;

        public static UU_MiniGameResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameResult() {
            clear();
        }

        public UU_UserLiteInfo getUserInfo() {
            return this.userInfo == null ? new UU_UserLiteInfo() : this.userInfo;
        }

        public void setUserInfo(UU_UserLiteInfo userInfo) {
            this.userInfo = userInfo;
        }

        public UU_MiniGameResult clear() {
            this.iswin = 0;
            this.score = 0;
            this.userDesc = "";
            this.userInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.iswin != 0) {
                output.writeInt32(1, this.iswin);
            }
            if (this.score != 0) {
                output.writeInt32(2, this.score);
            }
            if (!this.userDesc.equals("")) {
                output.writeString(3, this.userDesc);
            }
            if (this.userInfo != null) {
                output.writeMessage(4, this.userInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.iswin != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.iswin);
            }
            if (this.score != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.score);
            }
            if (!this.userDesc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.userDesc);
            }
            if (this.userInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.userInfo);
            }
            return size;
        }

        @Override
        public UU_MiniGameResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.iswin = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.score = input.readInt32();
                        break;
                    }
                    case 26: {
                        this.userDesc = input.readString();
                        break;
                    }
                    case 34: {
                        if (this.userInfo == null) {
                            this.userInfo = new UU_UserLiteInfo();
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

        public static UU_MiniGameResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameResult(), data);
        }

        public static UU_MiniGameResult parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MiniGameResult().mergeFrom(input);
        }
    }

    final class UU_MiniGameUserInfo extends ExtendableMessageNano<UU_MiniGameUserInfo> {
        private static volatile UU_MiniGameUserInfo[] _emptyArray;
        public String openid;
        public int permission;
        public int role;
        public int status;
        public int uid;

        public static UU_MiniGameUserInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameUserInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameUserInfo() {
            clear();
        }

        public UU_MiniGameUserInfo clear() {
            this.openid = "";
            this.permission = 0;
            this.role = 0;
            this.status = 0;
            this.uid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.openid.equals("")) {
                output.writeString(5, this.openid);
            }
            if (this.permission != 0) {
                output.writeInt32(1, this.permission);
            }
            if (this.role != 0) {
                output.writeInt32(2, this.role);
            }
            if (this.status != 0) {
                output.writeInt32(3, this.status);
            }
            if (this.uid != 0) {
                output.writeInt32(4, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.openid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.openid);
            }
            if (this.permission != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.permission);
            }
            if (this.role != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.role);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.uid);
            }
            return size;
        }

        @Override
        public UU_MiniGameUserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 42: {
                        this.openid = input.readString();
                        break;
                    }
                    case 8: {
                        this.permission = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.role = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.status = input.readInt32();
                        break;
                    }
                    case 32: {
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

        public static UU_MiniGameUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameUserInfo(), data);
        }

        public static UU_MiniGameUserInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MiniGameUserInfo().mergeFrom(input);
        }
    }

    final class UU_MiniGameUserPlayingInfo extends ExtendableMessageNano<UU_MiniGameUserPlayingInfo> {
        private static volatile UU_MiniGameUserPlayingInfo[] _emptyArray;
        public int cid;
        public int gameTemplateId;

        public static UU_MiniGameUserPlayingInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameUserPlayingInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameUserPlayingInfo() {
            clear();
        }

        public UU_MiniGameUserPlayingInfo clear() {
            this.cid = 0;
            this.gameTemplateId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.cid != 0) {
                output.writeInt32(1, this.cid);
            }
            if (this.gameTemplateId != 0) {
                output.writeInt32(2, this.gameTemplateId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.cid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.cid);
            }
            if (this.gameTemplateId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.gameTemplateId);
            }
            return size;
        }

        @Override
        public UU_MiniGameUserPlayingInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.cid = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.gameTemplateId = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_MiniGameUserPlayingInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameUserPlayingInfo(), data);
        }

        public static UU_MiniGameUserPlayingInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MiniGameUserPlayingInfo().mergeFrom(input);
        }
    }

    final class UU_MinorModelBanPlayTimeInfo extends ExtendableMessageNano<UU_MinorModelBanPlayTimeInfo> {
        private static volatile UU_MinorModelBanPlayTimeInfo[] _emptyArray;
        public int beginTime;
        public int endTime;

        public static UU_MinorModelBanPlayTimeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MinorModelBanPlayTimeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MinorModelBanPlayTimeInfo() {
            clear();
        }

        public UU_MinorModelBanPlayTimeInfo clear() {
            this.beginTime = 0;
            this.endTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.beginTime != 0) {
                output.writeInt32(1, this.beginTime);
            }
            if (this.endTime != 0) {
                output.writeInt32(2, this.endTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.beginTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.beginTime);
            }
            if (this.endTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.endTime);
            }
            return size;
        }

        @Override
        public UU_MinorModelBanPlayTimeInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.beginTime = input.readInt32();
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

        public static UU_MinorModelBanPlayTimeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MinorModelBanPlayTimeInfo(), data);
        }

        public static UU_MinorModelBanPlayTimeInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MinorModelBanPlayTimeInfo().mergeFrom(input);
        }
    }

    final class UU_Package extends ExtendableMessageNano<UU_Package> {
        private static volatile UU_Package[] _emptyArray;
        public byte[] body;
        public int compressAlgorithm;
        public int compressVersion;
        public int cryptAlgorithm;
        public int packetType;
        public int protocolType;
        public int ret;
        public int taskId;

        public static UU_Package[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Package[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_Package() {
            clear();
        }

        public UU_Package clear() {
            this.body = WireFormatNano.EMPTY_BYTES;
            this.compressAlgorithm = 0;
            this.compressVersion = 0;
            this.cryptAlgorithm = 0;
            this.packetType = 0;
            this.protocolType = 0;
            this.ret = 0;
            this.taskId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.body, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.body);
            }
            if (this.compressAlgorithm != 0) {
                output.writeInt32(2, this.compressAlgorithm);
            }
            if (this.compressVersion != 0) {
                output.writeInt32(3, this.compressVersion);
            }
            if (this.cryptAlgorithm != 0) {
                output.writeInt32(4, this.cryptAlgorithm);
            }
            if (this.packetType != 0) {
                output.writeInt32(5, this.packetType);
            }
            if (this.protocolType != 0) {
                output.writeInt32(6, this.protocolType);
            }
            if (this.ret != 0) {
                output.writeInt32(7, this.ret);
            }
            if (this.taskId != 0) {
                output.writeInt32(8, this.taskId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!Arrays.equals(this.body, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.body);
            }
            if (this.compressAlgorithm != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.compressAlgorithm);
            }
            if (this.compressVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.compressVersion);
            }
            if (this.cryptAlgorithm != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.cryptAlgorithm);
            }
            if (this.packetType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.packetType);
            }
            if (this.protocolType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.protocolType);
            }
            if (this.ret != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.ret);
            }
            if (this.taskId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.taskId);
            }
            return size;
        }

        @Override
        public UU_Package mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.body = input.readBytes();
                        break;
                    }
                    case 16: {
                        this.compressAlgorithm = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.compressVersion = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.cryptAlgorithm = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.packetType = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.protocolType = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.ret = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.taskId = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_Package parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_Package(), data);
        }

        public static UU_Package parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_Package().mergeFrom(input);
        }
    }

    final class UU_PaperInfo extends ExtendableMessageNano<UU_PaperInfo> {
        private static volatile UU_PaperInfo[] _emptyArray;
        public int id;
        public String url;

        public static UU_PaperInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PaperInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PaperInfo() {
            clear();
        }

        public UU_PaperInfo clear() {
            this.id = 0;
            this.url = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.id != 0) {
                output.writeInt32(1, this.id);
            }
            if (!this.url.equals("")) {
                output.writeString(2, this.url);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.id != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.id);
            }
            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
            }
            return size;
        }

        @Override
        public UU_PaperInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.id = input.readInt32();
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

        public static UU_PaperInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PaperInfo(), data);
        }

        public static UU_PaperInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PaperInfo().mergeFrom(input);
        }
    }

    final class UU_PartyTopic extends ExtendableMessageNano<UU_PartyTopic> {
        private static volatile UU_PartyTopic[] _emptyArray;
        public String topicName;
        public int topicType;
        public int weight;

        public static UU_PartyTopic[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PartyTopic[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PartyTopic() {
            clear();
        }

        public UU_PartyTopic clear() {
            this.topicName = "";
            this.topicType = 0;
            this.weight = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.topicName.equals("")) {
                output.writeString(1, this.topicName);
            }
            if (this.topicType != 0) {
                output.writeInt32(2, this.topicType);
            }
            if (this.weight != 0) {
                output.writeInt32(3, this.weight);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.topicName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.topicName);
            }
            if (this.topicType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.topicType);
            }
            if (this.weight != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.weight);
            }
            return size;
        }

        @Override
        public UU_PartyTopic mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.topicName = input.readString();
                        break;
                    }
                    case 16: {
                        this.topicType = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.weight = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_PartyTopic parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PartyTopic(), data);
        }

        public static UU_PartyTopic parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PartyTopic().mergeFrom(input);
        }
    }

    final class UU_PlatformInfo extends ExtendableMessageNano<UU_PlatformInfo> {
        private static volatile UU_PlatformInfo[] _emptyArray;
        public String deviceId;
        public String imei;

        public static UU_PlatformInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PlatformInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PlatformInfo() {
            clear();
        }

        public UU_PlatformInfo clear() {
            this.deviceId = "";
            this.imei = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.deviceId.equals("")) {
                output.writeString(1, this.deviceId);
            }
            if (!this.imei.equals("")) {
                output.writeString(2, this.imei);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.deviceId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.deviceId);
            }
            if (!this.imei.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.imei);
            }
            return size;
        }

        @Override
        public UU_PlatformInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.deviceId = input.readString();
                        break;
                    }
                    case 18: {
                        this.imei = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_PlatformInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PlatformInfo(), data);
        }

        public static UU_PlatformInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PlatformInfo().mergeFrom(input);
        }
    }

    final class UU_ProgrammeEnterInfo extends ExtendableMessageNano<UU_ProgrammeEnterInfo> {
        private static volatile UU_ProgrammeEnterInfo[] _emptyArray;
        public String channelImg;
        public String channelName;
        public String theme;

        public static UU_ProgrammeEnterInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ProgrammeEnterInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ProgrammeEnterInfo() {
            clear();
        }

        public UU_ProgrammeEnterInfo clear() {
            this.channelImg = "";
            this.channelName = "";
            this.theme = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.channelImg.equals("")) {
                output.writeString(1, this.channelImg);
            }
            if (!this.channelName.equals("")) {
                output.writeString(2, this.channelName);
            }
            if (!this.theme.equals("")) {
                output.writeString(3, this.theme);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.channelImg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.channelImg);
            }
            if (!this.channelName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.channelName);
            }
            if (!this.theme.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.theme);
            }
            return size;
        }

        @Override
        public UU_ProgrammeEnterInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.channelImg = input.readString();
                        break;
                    }
                    case 18: {
                        this.channelName = input.readString();
                        break;
                    }
                    case 26: {
                        this.theme = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ProgrammeEnterInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ProgrammeEnterInfo(), data);
        }

        public static UU_ProgrammeEnterInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ProgrammeEnterInfo().mergeFrom(input);
        }
    }

    final class UU_ProgrammeShowInfo extends ExtendableMessageNano<UU_ProgrammeShowInfo> {
        private static volatile UU_ProgrammeShowInfo[] _emptyArray;
        public int beginTime;
        public int channelId;
        public String channelImg;
        public String channelName;
        public int classLabelId;
        public int endTime;
        public int participateNum;
        public String poster;
        public String programmeDesc;
        public int programmeId;
        public String theme;
        public UU_SendGiftInfo[] giftInfoList;

        public static UU_ProgrammeShowInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ProgrammeShowInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ProgrammeShowInfo() {
            clear();
        }

        public UU_ProgrammeShowInfo clear() {
            this.beginTime = 0;
            this.channelId = 0;
            this.channelImg = "";
            this.channelName = "";
            this.classLabelId = 0;
            this.endTime = 0;
            this.participateNum = 0;
            this.poster = "";
            this.programmeDesc = "";
            this.programmeId = 0;
            this.theme = "";
            this.giftInfoList = UU_SendGiftInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.beginTime != 0) {
                output.writeInt32(1, this.beginTime);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (!this.channelImg.equals("")) {
                output.writeString(3, this.channelImg);
            }
            if (!this.channelName.equals("")) {
                output.writeString(4, this.channelName);
            }
            if (this.classLabelId != 0) {
                output.writeInt32(5, this.classLabelId);
            }
            if (this.endTime != 0) {
                output.writeInt32(6, this.endTime);
            }
            if (this.participateNum != 0) {
                output.writeInt32(7, this.participateNum);
            }
            if (!this.poster.equals("")) {
                output.writeString(8, this.poster);
            }
            if (!this.programmeDesc.equals("")) {
                output.writeString(9, this.programmeDesc);
            }
            if (this.programmeId != 0) {
                output.writeInt32(10, this.programmeId);
            }
            if (!this.theme.equals("")) {
                output.writeString(11, this.theme);
            }
            if (this.giftInfoList != null && this.giftInfoList.length > 0) {
                for (int i = 0; i < this.giftInfoList.length; i++) {
                    UU_SendGiftInfo element = this.giftInfoList[i];
                    if (element != null) {
                        output.writeMessage(12, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.beginTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.beginTime);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (!this.channelImg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.channelImg);
            }
            if (!this.channelName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.channelName);
            }
            if (this.classLabelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.classLabelId);
            }
            if (this.endTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.endTime);
            }
            if (this.participateNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.participateNum);
            }
            if (!this.poster.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.poster);
            }
            if (!this.programmeDesc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.programmeDesc);
            }
            if (this.programmeId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.programmeId);
            }
            if (!this.theme.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, this.theme);
            }
            if (this.giftInfoList != null && this.giftInfoList.length > 0) {
                for (int i = 0; i < this.giftInfoList.length; i++) {
                    UU_SendGiftInfo element = this.giftInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(12, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_ProgrammeShowInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.beginTime = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.channelId = input.readInt32();
                        break;
                    }
                    case 26: {
                        this.channelImg = input.readString();
                        break;
                    }
                    case 34: {
                        this.channelName = input.readString();
                        break;
                    }
                    case 40: {
                        this.classLabelId = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.endTime = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.participateNum = input.readInt32();
                        break;
                    }
                    case 66: {
                        this.poster = input.readString();
                        break;
                    }
                    case 74: {
                        this.programmeDesc = input.readString();
                        break;
                    }
                    case 80: {
                        this.programmeId = input.readInt32();
                        break;
                    }
                    case 90: {
                        this.theme = input.readString();
                        break;
                    }
                    case 98: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
                        int i = this.giftInfoList == null ? 0 : this.giftInfoList.length;
                        UU_SendGiftInfo[] newArray = new UU_SendGiftInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.giftInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_SendGiftInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_SendGiftInfo();
                        input.readMessage(newArray[i]);
                        this.giftInfoList = newArray;
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ProgrammeShowInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ProgrammeShowInfo(), data);
        }

        public static UU_ProgrammeShowInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ProgrammeShowInfo().mergeFrom(input);
        }
    }

    final class UU_PublishInfo extends ExtendableMessageNano<UU_PublishInfo> {
        private static volatile UU_PublishInfo[] _emptyArray;
        public int platform;
        public int seat;
        public int uid;

        public static UU_PublishInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PublishInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PublishInfo() {
            clear();
        }

        public UU_PublishInfo clear() {
            this.platform = 0;
            this.seat = 0;
            this.uid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.platform != 0) {
                output.writeInt32(1, this.platform);
            }
            if (this.seat != 0) {
                output.writeInt32(2, this.seat);
            }
            if (this.uid != 0) {
                output.writeInt32(3, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.platform != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.platform);
            }
            if (this.seat != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.seat);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.uid);
            }
            return size;
        }

        @Override
        public UU_PublishInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.platform = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.seat = input.readInt32();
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

        public static UU_PublishInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PublishInfo(), data);
        }

        public static UU_PublishInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PublishInfo().mergeFrom(input);
        }
    }

    final class UU_PublishStatus extends ExtendableMessageNano<UU_PublishStatus> {
        private static volatile UU_PublishStatus[] _emptyArray;
        public int mainStatus;

        public static UU_PublishStatus[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PublishStatus[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PublishStatus() {
            clear();
        }

        public UU_PublishStatus clear() {
            this.mainStatus = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.mainStatus != 0) {
                output.writeInt32(1, this.mainStatus);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.mainStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.mainStatus);
            }
            return size;
        }

        @Override
        public UU_PublishStatus mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.mainStatus = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_PublishStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PublishStatus(), data);
        }

        public static UU_PublishStatus parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PublishStatus().mergeFrom(input);
        }
    }

    final class UU_RecommendItem extends ExtendableMessageNano<UU_RecommendItem> {
        private static volatile UU_RecommendItem[] _emptyArray;

        public static UU_RecommendItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RecommendItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RecommendItem() {
            clear();
        }

        public UU_RecommendItem clear() {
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
        public UU_RecommendItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_RecommendItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RecommendItem(), data);
        }

        public static UU_RecommendItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RecommendItem().mergeFrom(input);
        }
    }

    final class UU_SendEmotionInfo extends ExtendableMessageNano<UU_SendEmotionInfo> {
        private static volatile UU_SendEmotionInfo[] _emptyArray;
        public int emotionId;
        private UU_ChannelUserInfo fromUser;
        public int identityCardLevel;
        public int nobleLevel;
        private UU_DynamicEmotionResult result;
        public long svrMsgMstime;

        public static UU_SendEmotionInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendEmotionInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SendEmotionInfo() {
            clear();
        }

        public UU_ChannelUserInfo getFromUser() {
            return this.fromUser == null ? new UU_ChannelUserInfo() : this.fromUser;
        }

        public void setFromUser(UU_ChannelUserInfo fromUser) {
            this.fromUser = fromUser;
        }

        public UU_DynamicEmotionResult getResult() {
            return this.result == null ? new UU_DynamicEmotionResult() : this.result;
        }

        public void setResult(UU_DynamicEmotionResult result) {
            this.result = result;
        }

        public UU_SendEmotionInfo clear() {
            this.emotionId = 0;
            this.fromUser = null;
            this.identityCardLevel = 0;
            this.nobleLevel = 0;
            this.result = null;
            this.svrMsgMstime = 0L;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.emotionId != 0) {
                output.writeInt32(1, this.emotionId);
            }
            if (this.fromUser != null) {
                output.writeMessage(2, this.fromUser);
            }
            if (this.identityCardLevel != 0) {
                output.writeInt32(3, this.identityCardLevel);
            }
            if (this.nobleLevel != 0) {
                output.writeInt32(4, this.nobleLevel);
            }
            if (this.result != null) {
                output.writeMessage(5, this.result);
            }
            if (this.svrMsgMstime != 0) {
                output.writeUInt64(6, this.svrMsgMstime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.emotionId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.emotionId);
            }
            if (this.fromUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.fromUser);
            }
            if (this.identityCardLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.identityCardLevel);
            }
            if (this.nobleLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.nobleLevel);
            }
            if (this.result != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.result);
            }
            if (this.svrMsgMstime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, this.svrMsgMstime);
            }
            return size;
        }

        @Override
        public UU_SendEmotionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.emotionId = input.readInt32();
                        break;
                    }
                    case 18: {
                        if (this.fromUser == null) {
                            this.fromUser = new UU_ChannelUserInfo();
                        }
                        input.readMessage(this.fromUser);
                        break;
                    }
                    case 24: {
                        this.identityCardLevel = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.nobleLevel = input.readInt32();
                        break;
                    }
                    case 42: {
                        if (this.result == null) {
                            this.result = new UU_DynamicEmotionResult();
                        }
                        input.readMessage(this.result);
                        break;
                    }
                    case 48: {
                        this.svrMsgMstime = input.readUInt64();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_SendEmotionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendEmotionInfo(), data);
        }

        public static UU_SendEmotionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendEmotionInfo().mergeFrom(input);
        }
    }

    final class UU_SendGiftInfo extends ExtendableMessageNano<UU_SendGiftInfo> {
        private static volatile UU_SendGiftInfo[] _emptyArray;
        public int giftAmount;
        public String giftIcon;
        public String giftName;
        public int uid;
        public int toUid;

        public static UU_SendGiftInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendGiftInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SendGiftInfo() {
            clear();
        }

        public UU_SendGiftInfo clear() {
            this.giftAmount = 0;
            this.giftIcon = "";
            this.giftName = "";
            this.uid = 0;
            this.toUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.giftAmount != 0) {
                output.writeInt32(1, this.giftAmount);
            }
            if (!this.giftIcon.equals("")) {
                output.writeString(2, this.giftIcon);
            }
            if (!this.giftName.equals("")) {
                output.writeString(3, this.giftName);
            }
            if (this.uid != 0) {
                output.writeInt32(4, this.uid);
            }
            if (this.toUid != 0) {
                output.writeInt32(5, this.toUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.giftAmount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.giftAmount);
            }
            if (!this.giftIcon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.giftIcon);
            }
            if (!this.giftName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.giftName);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.uid);
            }
            if (this.toUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.toUid);
            }
            return size;
        }

        @Override
        public UU_SendGiftInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.giftAmount = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.giftIcon = input.readString();
                        break;
                    }
                    case 26: {
                        this.giftName = input.readString();
                        break;
                    }
                    case 32: {
                        this.uid = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.toUid = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_SendGiftInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendGiftInfo(), data);
        }

        public static UU_SendGiftInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendGiftInfo().mergeFrom(input);
        }
    }

    final class UU_SendGroupMsgInfo extends ExtendableMessageNano<UU_SendGroupMsgInfo> {
        private static volatile UU_SendGroupMsgInfo[] _emptyArray;
        public int groupId;
        private UU_ImMsgInfo msgInfo;
        public int fromUid;

        public static UU_SendGroupMsgInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendGroupMsgInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SendGroupMsgInfo() {
            clear();
        }

        public UU_ImMsgInfo getMsgInfo() {
            return this.msgInfo == null ? new UU_ImMsgInfo() : this.msgInfo;
        }

        public void setMsgInfo(UU_ImMsgInfo msgInfo) {
            this.msgInfo = msgInfo;
        }

        public UU_SendGroupMsgInfo clear() {
            this.groupId = 0;
            this.msgInfo = null;
            this.fromUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.groupId != 0) {
                output.writeInt32(1, this.groupId);
            }
            if (this.msgInfo != null) {
                output.writeMessage(2, this.msgInfo);
            }
            if (this.fromUid != 0) {
                output.writeInt32(3, this.fromUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.groupId);
            }
            if (this.msgInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.msgInfo);
            }
            if (this.fromUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.fromUid);
            }
            return size;
        }

        @Override
        public UU_SendGroupMsgInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.groupId = input.readInt32();
                        break;
                    }
                    case 18: {
                        if (this.msgInfo == null) {
                            this.msgInfo = new UU_ImMsgInfo();
                        }
                        input.readMessage(this.msgInfo);
                        break;
                    }
                    case 24: {
                        this.fromUid = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_SendGroupMsgInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendGroupMsgInfo(), data);
        }

        public static UU_SendGroupMsgInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendGroupMsgInfo().mergeFrom(input);
        }
    }

    final class UU_SendImMsgInfo extends ExtendableMessageNano<UU_SendImMsgInfo> {
        private static volatile UU_SendImMsgInfo[] _emptyArray;
        public int fromUid;
        public int toUid;
        private UU_ImMsgInfo msgInfo;

        public static UU_SendImMsgInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendImMsgInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SendImMsgInfo() {
            clear();
        }

        public UU_ImMsgInfo getMsgInfo() {
            return this.msgInfo == null ? new UU_ImMsgInfo() : this.msgInfo;
        }

        public void setMsgInfo(UU_ImMsgInfo msgInfo) {
            this.msgInfo = msgInfo;
        }

        public UU_SendImMsgInfo clear() {
            this.fromUid = 0;
            this.toUid = 0;
            this.msgInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.fromUid != 0) {
                output.writeInt32(1, this.fromUid);
            }
            if (this.toUid != 0) {
                output.writeInt32(2, this.toUid);
            }
            if (this.msgInfo != null) {
                output.writeMessage(3, this.msgInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.fromUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.fromUid);
            }
            if (this.toUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.toUid);
            }
            if (this.msgInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.msgInfo);
            }
            return size;
        }

        @Override
        public UU_SendImMsgInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.fromUid = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.toUid = input.readInt32();
                        break;
                    }
                    case 26: {
                        if (this.msgInfo == null) {
                            this.msgInfo = new UU_ImMsgInfo();
                        }
                        input.readMessage(this.msgInfo);
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_SendImMsgInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendImMsgInfo(), data);
        }

        public static UU_SendImMsgInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendImMsgInfo().mergeFrom(input);
        }
    }

    final class UU_SocketLoginMetaData extends ExtendableMessageNano<UU_SocketLoginMetaData> {
        private static volatile UU_SocketLoginMetaData[] _emptyArray;
        public int defaultPunish;
        public int flagId;
        public int immaturityModelStatus;
        public int moodThemeVersion;
        public int payFlagPrestige;
        public int tagVersion;
        public int giftVersion;
        public int emotionVersion;
        public int itemVersion;
        public boolean hideChannel;
        public boolean payFlagEnable;
        public int forceRealNameSwitch;
        public int forceRealNameSwitchOpenTime;
        public int isForceImmutarityMode;

        public static UU_SocketLoginMetaData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SocketLoginMetaData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SocketLoginMetaData() {
            clear();
        }

        public UU_SocketLoginMetaData clear() {
            this.defaultPunish = 0;
            this.flagId = 0;
            this.immaturityModelStatus = 0;
            this.moodThemeVersion = 0;
            this.payFlagPrestige = 0;
            this.tagVersion = 0;
            this.giftVersion = 0;
            this.emotionVersion = 0;
            this.itemVersion = 0;
            this.hideChannel = false;
            this.payFlagEnable = false;
            this.forceRealNameSwitch = 0;
            this.forceRealNameSwitchOpenTime = 0;
            this.isForceImmutarityMode = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.defaultPunish != 0) {
                output.writeInt32(1, this.defaultPunish);
            }
            if (this.flagId != 0) {
                output.writeInt32(2, this.flagId);
            }
            if (this.immaturityModelStatus != 0) {
                output.writeInt32(4, this.immaturityModelStatus);
            }
            if (this.moodThemeVersion != 0) {
                output.writeInt32(5, this.moodThemeVersion);
            }
            if (this.payFlagPrestige != 0) {
                output.writeInt32(7, this.payFlagPrestige);
            }
            if (this.tagVersion != 0) {
                output.writeInt32(8, this.tagVersion);
            }
            if (this.giftVersion != 0) {
                output.writeInt32(9, this.giftVersion);
            }
            if (this.emotionVersion != 0) {
                output.writeInt32(10, this.emotionVersion);
            }
            if (this.itemVersion != 0) {
                output.writeInt32(11, this.itemVersion);
            }
            if (this.hideChannel) {
                output.writeBool(3, this.hideChannel);
            }
            if (this.payFlagEnable) {
                output.writeBool(6, this.payFlagEnable);
            }
            if (this.forceRealNameSwitch != 0) {
                output.writeInt32(12, this.forceRealNameSwitch);
            }
            if (this.forceRealNameSwitchOpenTime != 0) {
                output.writeInt32(13, this.forceRealNameSwitchOpenTime);
            }
            if (this.isForceImmutarityMode != 0) {
                output.writeInt32(14, this.isForceImmutarityMode);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.defaultPunish != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.defaultPunish);
            }
            if (this.flagId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.flagId);
            }
            if (this.immaturityModelStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.immaturityModelStatus);
            }
            if (this.moodThemeVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.moodThemeVersion);
            }
            if (this.payFlagPrestige != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.payFlagPrestige);
            }
            if (this.tagVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.tagVersion);
            }
            if (this.giftVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.giftVersion);
            }
            if (this.emotionVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.emotionVersion);
            }
            if (this.itemVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.itemVersion);
            }
            if (this.hideChannel) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.hideChannel);
            }
            if (this.payFlagEnable) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, this.payFlagEnable);
            }
            if (this.forceRealNameSwitch != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, this.forceRealNameSwitch);
            }
            if (this.forceRealNameSwitchOpenTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(13, this.forceRealNameSwitchOpenTime);
            }
            if (this.isForceImmutarityMode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(14, this.isForceImmutarityMode);
            }
            return size;
        }

        @Override
        public UU_SocketLoginMetaData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.defaultPunish = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.flagId = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.immaturityModelStatus = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.moodThemeVersion = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.payFlagPrestige = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.tagVersion = input.readInt32();
                        break;
                    }
                    case 72: {
                        this.giftVersion = input.readInt32();
                        break;
                    }
                    case 80: {
                        this.emotionVersion = input.readInt32();
                        break;
                    }
                    case 88: {
                        this.itemVersion = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.hideChannel = input.readBool();
                        break;
                    }
                    case 48: {
                        this.payFlagEnable = input.readBool();
                        break;
                    }
                    case 96: {
                        this.forceRealNameSwitch = input.readInt32();
                        break;
                    }
                    case 104: {
                        this.forceRealNameSwitchOpenTime = input.readInt32();
                        break;
                    }
                    case 112: {
                        this.isForceImmutarityMode = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_SocketLoginMetaData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SocketLoginMetaData(), data);
        }

        public static UU_SocketLoginMetaData parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SocketLoginMetaData().mergeFrom(input);
        }
    }

    final class UU_SupplyInfo extends ExtendableMessageNano<UU_SupplyInfo> {
        private static volatile UU_SupplyInfo[] _emptyArray;
        public int starId;
        public int giftId;
        public int giftNum;

        public static UU_SupplyInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SupplyInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SupplyInfo() {
            clear();
        }

        public UU_SupplyInfo clear() {
            this.giftId = 0;
            this.giftNum = 0;
            this.starId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.giftId != 0) {
                output.writeInt32(1, this.giftId);
            }
            if (this.giftNum != 0) {
                output.writeInt32(2, this.giftNum);
            }
            if (this.starId != 0) {
                output.writeInt32(3, this.starId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.giftId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.giftId);
            }
            if (this.giftNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.giftNum);
            }
            if (this.starId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.starId);
            }
            return size;
        }

        @Override
        public UU_SupplyInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.giftId = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.giftNum = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.starId = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_SupplyInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SupplyInfo(), data);
        }

        public static UU_SupplyInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SupplyInfo().mergeFrom(input);
        }
    }

    final class UU_TriggerEvent extends ExtendableMessageNano<UU_TriggerEvent> {
        private static volatile UU_TriggerEvent[] _emptyArray;
        private int[] iParams;
        public int type;

        public static UU_TriggerEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TriggerEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_TriggerEvent() {
            clear();
        }

        public int[] getIParams() {
            return this.iParams == null ? WireFormatNano.EMPTY_INT_ARRAY : this.iParams;
        }

        public void setIParams(int[] iParams) {
            this.iParams = iParams;
        }

        public UU_TriggerEvent clear() {
            this.iParams = WireFormatNano.EMPTY_INT_ARRAY;
            this.type = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.iParams != null && this.iParams.length > 0) {
                for (int i = 0; i < this.iParams.length; i++) {
                    output.writeInt32(1, this.iParams[i]);
                }
            }
            if (this.type != 0) {
                output.writeInt32(2, this.type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.iParams != null && this.iParams.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.iParams.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.iParams[i]);
                }
                size = size + dataSize + 1 * this.iParams.length;
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
            }
            return size;
        }

        @Override
        public UU_TriggerEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        int i = this.iParams == null ? 0 : this.iParams.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.iParams, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.iParams = newArray;
                        break;
                    }
                    case 10: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.iParams == null ? 0 : this.iParams.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.iParams, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.iParams = newArray;
                        input.popLimit(limit);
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

        public static UU_TriggerEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TriggerEvent(), data);
        }

        public static UU_TriggerEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_TriggerEvent().mergeFrom(input);
        }
    }

    final class UU_UpMicQueue extends ExtendableMessageNano<UU_UpMicQueue> {
        private static volatile UU_UpMicQueue[] _emptyArray;
        public int uid;
        public long timstampMs;

        public static UU_UpMicQueue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpMicQueue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpMicQueue() {
            clear();
        }

        public UU_UpMicQueue clear() {
            this.uid = 0;
            this.timstampMs = 0L;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (this.timstampMs != 0L) {
                output.writeInt64(2, this.timstampMs);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (this.timstampMs != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.timstampMs);
            }
            return size;
        }

        @Override
        public UU_UpMicQueue mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.timstampMs = input.readInt64();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_UpMicQueue parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpMicQueue(), data);
        }

        public static UU_UpMicQueue parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpMicQueue().mergeFrom(input);
        }
    }

    final class UU_UserLiteInfo extends ExtendableMessageNano<UU_UserLiteInfo> {
        private static volatile UU_UserLiteInfo[] _emptyArray;
        public int hasSetAgeTime;
        public String ageTime;
        public String cityName;
        public boolean isCityHide;
        public String nickName;
        public int prestigeExp;
        public int prestigeLevelV2;
        public int registerTime;
        public int sex;
        public int shortImId;
        public String sign;
        public int uid;
        public String urlImg;
        public int imId;
        public int prestigeLevel;

        public static UU_UserLiteInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserLiteInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserLiteInfo() {
            clear();
        }

        public UU_UserLiteInfo clear() {
            this.ageTime = "";
            this.cityName = "";
            this.isCityHide = false;
            this.nickName = "";
            this.prestigeExp = 0;
            this.prestigeLevelV2 = 0;
            this.registerTime = 0;
            this.sex = 0;
            this.shortImId = 0;
            this.sign = "";
            this.uid = 0;
            this.urlImg = "";
            this.imId = 0;
            this.prestigeLevel = 0;
            this.hasSetAgeTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.ageTime.equals("")) {
                output.writeString(1, this.ageTime);
            }
            if (!this.cityName.equals("")) {
                output.writeString(2, this.cityName);
            }
            if (this.isCityHide) {
                output.writeBool(3, this.isCityHide);
            }
            if (!this.nickName.equals("")) {
                output.writeString(4, this.nickName);
            }
            if (this.prestigeExp != 0) {
                output.writeInt32(5, this.prestigeExp);
            }
            if (this.prestigeLevelV2 != 0) {
                output.writeInt32(6, this.prestigeLevelV2);
            }
            if (this.registerTime != 0) {
                output.writeInt32(7, this.registerTime);
            }
            if (this.sex != 0) {
                output.writeInt32(8, this.sex);
            }
            if (this.shortImId != 0) {
                output.writeInt32(9, this.shortImId);
            }
            if (!this.sign.equals("")) {
                output.writeString(10, this.sign);
            }
            if (this.uid != 0) {
                output.writeInt32(11, this.uid);
            }
            if (!this.urlImg.equals("")) {
                output.writeString(12, this.urlImg);
            }
            if (this.imId != 0) {
                output.writeInt32(13, this.imId);
            }
            if (this.prestigeLevel != 0) {
                output.writeInt32(14, this.prestigeLevel);
            }
            if (this.hasSetAgeTime != 0) {
                output.writeInt32(30, this.hasSetAgeTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.ageTime.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.ageTime);
            }
            if (!this.cityName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.cityName);
            }
            if (this.isCityHide) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.isCityHide);
            }
            if (!this.nickName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.nickName);
            }
            if (this.prestigeExp != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.prestigeExp);
            }
            if (this.prestigeLevelV2 != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.prestigeLevelV2);
            }
            if (this.registerTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.registerTime);
            }
            if (this.sex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.sex);
            }
            if (this.shortImId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.shortImId);
            }
            if (!this.sign.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.sign);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.uid);
            }
            if (!this.urlImg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, this.urlImg);
            }
            if (this.imId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(13, this.imId);
            }
            if (this.prestigeLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(14, this.prestigeLevel);
            }
            if (this.hasSetAgeTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(30, this.hasSetAgeTime);
            }
            return size;
        }

        @Override
        public UU_UserLiteInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.ageTime = input.readString();
                        break;
                    }
                    case 18: {
                        this.cityName = input.readString();
                        break;
                    }
                    case 24: {
                        this.isCityHide = input.readBool();
                        break;
                    }
                    case 34: {
                        this.nickName = input.readString();
                        break;
                    }
                    case 40: {
                        this.prestigeExp = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.prestigeLevelV2 = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.registerTime = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.sex = input.readInt32();
                        break;
                    }
                    case 72: {
                        this.shortImId = input.readInt32();
                        break;
                    }
                    case 82: {
                        this.sign = input.readString();
                        break;
                    }
                    case 88: {
                        this.uid = input.readInt32();
                        break;
                    }
                    case 98: {
                        this.urlImg = input.readString();
                        break;
                    }
                    case 104: {
                        this.imId = input.readInt32();
                        break;
                    }
                    case 112: {
                        this.prestigeLevel = input.readInt32();
                        break;
                    }
                    case 240: {
                        this.hasSetAgeTime = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_UserLiteInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserLiteInfo(), data);
        }

        public static UU_UserLiteInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserLiteInfo().mergeFrom(input);
        }
    }

    final class UU_UserLiteInfoV2 extends ExtendableMessageNano<UU_UserLiteInfoV2> {
        private static volatile UU_UserLiteInfoV2[] _emptyArray;
        public String ageTime;
        public int imId;
        public String nickName;
        public int registerTime;
        public int sex;
        public int shortImId;
        public int uid;
        public String urlImg;

        public static UU_UserLiteInfoV2[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserLiteInfoV2[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserLiteInfoV2() {
            clear();
        }

        public UU_UserLiteInfoV2 clear() {
            this.ageTime = "";
            this.imId = 0;
            this.nickName = "";
            this.registerTime = 0;
            this.sex = 0;
            this.shortImId = 0;
            this.uid = 0;
            this.urlImg = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.ageTime.equals("")) {
                output.writeString(1, this.ageTime);
            }
            if (this.imId != 0) {
                output.writeInt32(2, this.imId);
            }
            if (!this.nickName.equals("")) {
                output.writeString(3, this.nickName);
            }
            if (this.registerTime != 0) {
                output.writeInt32(4, this.registerTime);
            }
            if (this.sex != 0) {
                output.writeInt32(5, this.sex);
            }
            if (this.shortImId != 0) {
                output.writeInt32(6, this.shortImId);
            }
            if (this.uid != 0) {
                output.writeInt32(7, this.uid);
            }
            if (!this.urlImg.equals("")) {
                output.writeString(8, this.urlImg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.ageTime.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.ageTime);
            }
            if (this.imId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.imId);
            }
            if (!this.nickName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.nickName);
            }
            if (this.registerTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.registerTime);
            }
            if (this.sex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.sex);
            }
            if (this.shortImId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.shortImId);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.uid);
            }
            if (!this.urlImg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.urlImg);
            }
            return size;
        }

        @Override
        public UU_UserLiteInfoV2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.ageTime = input.readString();
                        break;
                    }
                    case 16: {
                        this.imId = input.readInt32();
                        break;
                    }
                    case 26: {
                        this.nickName = input.readString();
                        break;
                    }
                    case 32: {
                        this.registerTime = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.sex = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.shortImId = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.uid = input.readInt32();
                        break;
                    }
                    case 66: {
                        this.urlImg = input.readString();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_UserLiteInfoV2 parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserLiteInfoV2(), data);
        }

        public static UU_UserLiteInfoV2 parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserLiteInfoV2().mergeFrom(input);
        }
    }

    final class UU_UserVoiceTagInfo extends ExtendableMessageNano<UU_UserVoiceTagInfo> {
        private static volatile UU_UserVoiceTagInfo[] _emptyArray;
        public String masterTone;
        public int tagId;

        public static UU_UserVoiceTagInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserVoiceTagInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserVoiceTagInfo() {
            clear();
        }

        public UU_UserVoiceTagInfo clear() {
            this.masterTone = "";
            this.tagId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.masterTone.equals("")) {
                output.writeString(1, this.masterTone);
            }
            if (this.tagId != 0) {
                output.writeInt32(2, this.tagId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.masterTone.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.masterTone);
            }
            if (this.tagId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.tagId);
            }
            return size;
        }

        @Override
        public UU_UserVoiceTagInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.masterTone = input.readString();
                        break;
                    }
                    case 16: {
                        this.tagId = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_UserVoiceTagInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserVoiceTagInfo(), data);
        }

        public static UU_UserVoiceTagInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserVoiceTagInfo().mergeFrom(input);
        }
    }

    final class UU_VideoConfig extends ExtendableMessageNano<UU_VideoConfig> {
        private static volatile UU_VideoConfig[] _emptyArray;
        public int bitrate;
        public int height;
        public int width;

        public static UU_VideoConfig[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_VideoConfig[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_VideoConfig() {
            clear();
        }

        public UU_VideoConfig clear() {
            this.bitrate = 0;
            this.height = 0;
            this.width = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.bitrate != 0) {
                output.writeInt32(1, this.bitrate);
            }
            if (this.height != 0) {
                output.writeInt32(2, this.height);
            }
            if (this.width != 0) {
                output.writeInt32(3, this.width);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.bitrate != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.bitrate);
            }
            if (this.height != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.height);
            }
            if (this.width != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.width);
            }
            return size;
        }

        @Override
        public UU_VideoConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.bitrate = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.height = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.width = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_VideoConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_VideoConfig(), data);
        }

        public static UU_VideoConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_VideoConfig().mergeFrom(input);
        }
    }

    final class UU_VoiceInfo extends ExtendableMessageNano<UU_VoiceInfo> {
        private static volatile UU_VoiceInfo[] _emptyArray;
        public int bgmOffset;
        public String bgmUrl;
        public int bgmVolume;
        public boolean bgpIsGuide;
        public String bgpUrl;
        public int guideBlockId;
        public int guideGroupId;
        public int guideNextBlockId;
        public int guideResId;
        public int guideResType;
        public boolean isCard;
        public boolean isDeleted;
        public boolean isEnd;
        public double latitude;
        public double longitude;
        public long pubTime;
        public int pubUid;
        public int rawVolume;
        public String realVoiceFileUrl;
        public int status;
        public String textContent;
        public int themeId;
        public String themeName;
        public String title;
        public long totalTime;
        public String userRawVoiceUrl;
        public String userVoiceUrl;
        public String videoUrl;
        public int voiceCreateType;
        public long voiceId;
        public int voiceTone;
        public int voiceType;

        public static UU_VoiceInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_VoiceInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_VoiceInfo() {
            clear();
        }

        public UU_VoiceInfo clear() {
            this.bgmOffset = 0;
            this.bgmUrl = "";
            this.bgmVolume = 0;
            this.bgpIsGuide = false;
            this.bgpUrl = "";
            this.guideBlockId = 0;
            this.guideGroupId = 0;
            this.guideNextBlockId = 0;
            this.guideResId = 0;
            this.guideResType = 0;
            this.isCard = false;
            this.isDeleted = false;
            this.isEnd = false;
            this.latitude = 0.0D;
            this.longitude = 0.0D;
            this.pubTime = 0L;
            this.pubUid = 0;
            this.rawVolume = 0;
            this.realVoiceFileUrl = "";
            this.status = 0;
            this.textContent = "";
            this.themeId = 0;
            this.themeName = "";
            this.title = "";
            this.totalTime = 0L;
            this.userRawVoiceUrl = "";
            this.userVoiceUrl = "";
            this.videoUrl = "";
            this.voiceCreateType = 0;
            this.voiceId = 0L;
            this.voiceTone = 0;
            this.voiceType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.bgmOffset != 0) {
                output.writeInt32(1, this.bgmOffset);
            }
            if (!this.bgmUrl.equals("")) {
                output.writeString(2, this.bgmUrl);
            }
            if (this.bgmVolume != 0) {
                output.writeInt32(3, this.bgmVolume);
            }
            if (this.bgpIsGuide) {
                output.writeBool(4, this.bgpIsGuide);
            }
            if (!this.bgpUrl.equals("")) {
                output.writeString(5, this.bgpUrl);
            }
            if (this.guideBlockId != 0) {
                output.writeInt32(6, this.guideBlockId);
            }
            if (this.guideGroupId != 0) {
                output.writeInt32(7, this.guideGroupId);
            }
            if (this.guideNextBlockId != 0) {
                output.writeInt32(8, this.guideNextBlockId);
            }
            if (this.guideResId != 0) {
                output.writeInt32(9, this.guideResId);
            }
            if (this.guideResType != 0) {
                output.writeInt32(10, this.guideResType);
            }
            if (this.isCard) {
                output.writeBool(11, this.isCard);
            }
            if (this.isDeleted) {
                output.writeBool(12, this.isDeleted);
            }
            if (this.isEnd) {
                output.writeBool(13, this.isEnd);
            }
            if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(14, this.latitude);
            }
            if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0.0D)) {
                output.writeDouble(15, this.longitude);
            }
            if (this.pubTime != 0) {
                output.writeUInt64(16, this.pubTime);
            }
            if (this.pubUid != 0) {
                output.writeInt32(17, this.pubUid);
            }
            if (this.rawVolume != 0) {
                output.writeInt32(18, this.rawVolume);
            }
            if (!this.realVoiceFileUrl.equals("")) {
                output.writeString(19, this.realVoiceFileUrl);
            }
            if (this.status != 0) {
                output.writeInt32(20, this.status);
            }
            if (!this.textContent.equals("")) {
                output.writeString(21, this.textContent);
            }
            if (this.themeId != 0) {
                output.writeInt32(22, this.themeId);
            }
            if (!this.themeName.equals("")) {
                output.writeString(23, this.themeName);
            }
            if (!this.title.equals("")) {
                output.writeString(24, this.title);
            }
            if (this.totalTime != 0) {
                output.writeUInt64(25, this.totalTime);
            }
            if (!this.userRawVoiceUrl.equals("")) {
                output.writeString(26, this.userRawVoiceUrl);
            }
            if (!this.userVoiceUrl.equals("")) {
                output.writeString(27, this.userVoiceUrl);
            }
            if (!this.videoUrl.equals("")) {
                output.writeString(28, this.videoUrl);
            }
            if (this.voiceCreateType != 0) {
                output.writeInt32(29, this.voiceCreateType);
            }
            if (this.voiceId != 0) {
                output.writeUInt64(30, this.voiceId);
            }
            if (this.voiceTone != 0) {
                output.writeInt32(31, this.voiceTone);
            }
            if (this.voiceType != 0) {
                output.writeInt32(32, this.voiceType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.bgmOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.bgmOffset);
            }
            if (!this.bgmUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.bgmUrl);
            }
            if (this.bgmVolume != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.bgmVolume);
            }
            if (this.bgpIsGuide) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.bgpIsGuide);
            }
            if (!this.bgpUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.bgpUrl);
            }
            if (this.guideBlockId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.guideBlockId);
            }
            if (this.guideGroupId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.guideGroupId);
            }
            if (this.guideNextBlockId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.guideNextBlockId);
            }
            if (this.guideResId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.guideResId);
            }
            if (this.guideResType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.guideResType);
            }
            if (this.isCard) {
                size += CodedOutputByteBufferNano.computeBoolSize(11, this.isCard);
            }
            if (this.isDeleted) {
                size += CodedOutputByteBufferNano.computeBoolSize(12, this.isDeleted);
            }
            if (this.isEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(13, this.isEnd);
            }
            if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(14, this.latitude);
            }
            if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0.0D)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(15, this.longitude);
            }
            if (this.pubTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(16, this.pubTime);
            }
            if (this.pubUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(17, this.pubUid);
            }
            if (this.rawVolume != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(18, this.rawVolume);
            }
            if (!this.realVoiceFileUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(19, this.realVoiceFileUrl);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(20, this.status);
            }
            if (!this.textContent.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(21, this.textContent);
            }
            if (this.themeId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(22, this.themeId);
            }
            if (!this.themeName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(23, this.themeName);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(24, this.title);
            }
            if (this.totalTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(25, this.totalTime);
            }
            if (!this.userRawVoiceUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(26, this.userRawVoiceUrl);
            }
            if (!this.userVoiceUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(27, this.userVoiceUrl);
            }
            if (!this.videoUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(28, this.videoUrl);
            }
            if (this.voiceCreateType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(29, this.voiceCreateType);
            }
            if (this.voiceId != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(30, this.voiceId);
            }
            if (this.voiceTone != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(31, this.voiceTone);
            }
            if (this.voiceType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(32, this.voiceType);
            }
            return size;
        }

        @Override
        public UU_VoiceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        this.bgmOffset = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.bgmUrl = input.readString();
                        break;
                    }
                    case 24: {
                        this.bgmVolume = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.bgpIsGuide = input.readBool();
                        break;
                    }
                    case 42: {
                        this.bgpUrl = input.readString();
                        break;
                    }
                    case 48: {
                        this.guideBlockId = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.guideGroupId = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.guideNextBlockId = input.readInt32();
                        break;
                    }
                    case 72: {
                        this.guideResId = input.readInt32();
                        break;
                    }
                    case 80: {
                        this.guideResType = input.readInt32();
                        break;
                    }
                    case 88: {
                        this.isCard = input.readBool();
                        break;
                    }
                    case 96: {
                        this.isDeleted = input.readBool();
                        break;
                    }
                    case 104: {
                        this.isEnd = input.readBool();
                        break;
                    }
                    case 113: {
                        this.latitude = input.readDouble();
                        break;
                    }
                    case 121: {
                        this.longitude = input.readDouble();
                        break;
                    }
                    case 128: {
                        this.pubTime = input.readUInt64();
                        break;
                    }
                    case 136: {
                        this.pubUid = input.readInt32();
                        break;
                    }
                    case 144: {
                        this.rawVolume = input.readInt32();
                        break;
                    }
                    case 154: {
                        this.realVoiceFileUrl = input.readString();
                        break;
                    }
                    case 160: {
                        this.status = input.readInt32();
                        break;
                    }
                    case 170: {
                        this.textContent = input.readString();
                        break;
                    }
                    case 176: {
                        this.themeId = input.readInt32();
                        break;
                    }
                    case 186: {
                        this.themeName = input.readString();
                        break;
                    }
                    case 194: {
                        this.title = input.readString();
                        break;
                    }
                    case 200: {
                        this.totalTime = input.readUInt64();
                        break;
                    }
                    case 210: {
                        this.userRawVoiceUrl = input.readString();
                        break;
                    }
                    case 218: {
                        this.userVoiceUrl = input.readString();
                        break;
                    }
                    case 226: {
                        this.videoUrl = input.readString();
                        break;
                    }
                    case 232: {
                        this.voiceCreateType = input.readInt32();
                        break;
                    }
                    case 240: {
                        this.voiceId = input.readUInt64();
                        break;
                    }
                    case 248: {
                        this.voiceTone = input.readInt32();
                        break;
                    }
                    case 256: {
                        this.voiceType = input.readInt32();
                        break;
                    }
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_VoiceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_VoiceInfo(), data);
        }

        public static UU_VoiceInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_VoiceInfo().mergeFrom(input);
        }
    }

    final class UU_WxPayParam extends ExtendableMessageNano<UU_WxPayParam> {
        private static volatile UU_WxPayParam[] _emptyArray;
        public String appid;
        public String partnerid;
        public String prepayid;
        public String package_;
        public String noncestr;
        public String timestamp;
        public String sign;

        public static UU_WxPayParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_WxPayParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_WxPayParam() {
            clear();
        }

        public UU_WxPayParam clear() {
            this.appid = "";
            this.partnerid = "";
            this.prepayid = "";
            this.package_ = "";
            this.noncestr = "";
            this.timestamp = "";
            this.sign = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.appid.equals("")) {
                output.writeString(1, this.appid);
            }
            if (!this.partnerid.equals("")) {
                output.writeString(2, this.partnerid);
            }
            if (!this.prepayid.equals("")) {
                output.writeString(3, this.prepayid);
            }
            if (!this.package_.equals("")) {
                output.writeString(4, this.package_);
            }
            if (!this.noncestr.equals("")) {
                output.writeString(5, this.noncestr);
            }
            if (!this.timestamp.equals("")) {
                output.writeString(6, this.timestamp);
            }
            if (!this.sign.equals("")) {
                output.writeString(7, this.sign);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.appid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.appid);
            }
            if (!this.partnerid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.partnerid);
            }
            if (!this.prepayid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.prepayid);
            }
            if (!this.package_.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.package_);
            }
            if (!this.noncestr.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.noncestr);
            }
            if (!this.timestamp.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.timestamp);
            }
            if (!this.sign.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.sign);
            }
            return size;
        }

        @Override
        public UU_WxPayParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.appid = input.readString();
                        break;
                    }
                    case 18: {
                        this.partnerid = input.readString();
                        break;
                    }
                    case 26: {
                        this.prepayid = input.readString();
                        break;
                    }
                    case 34: {
                        this.package_ = input.readString();
                        break;
                    }
                    case 42: {
                        this.noncestr = input.readString();
                        break;
                    }
                    case 50: {
                        this.timestamp = input.readString();
                        break;
                    }
                    case 58: {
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

        public static UU_WxPayParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_WxPayParam(), data);
        }

        public static UU_WxPayParam parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_WxPayParam().mergeFrom(input);
        }
    }
}
