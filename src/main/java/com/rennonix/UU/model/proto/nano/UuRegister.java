/*
 * Converts request, response and nested record classes between plain Java fields and the protobuf
 * wire format, using the protobuf nano runtime. A caller fills public fields and attaches
 * sub-messages through setters. Serialization sizes the output with computeSerializedSize, then
 * writeTo emits the known fields followed by any stored unknown fields. Incoming bytes go through
 * a static parseFrom, which builds a cleared instance and runs mergeFrom until the input ends.
 * Several messages nest UU_UserInfo, UU_LoginHoldData, UU_RegisterBindInfo, UU_PageInfo or
 * UU_PersonalLoginMetaData from here, or types from UuCommon, and every class keeps one lazily
 * created zero-length array guarded by InternalNano.LAZY_INIT_LOCK.
 */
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
 * Protocol buffer nano messages for the login, registration and login meta data requests, responses and their nested
 * records. Zero scalars, empty strings, null sub-messages and empty arrays are left off the wire;
 * writeTo and computeSerializedSize list the same fields under the same checks, and mergeFrom adds
 * to what the object already holds.
 */
public interface UuRegister {
    /**
     * Request message with five fields: a UuCommon.UU_BaseReq at field 1, the accessToken string
     * at 2, the int32 values guideImId and loginType at 3 and 4, and a UuCommon.UU_PlatformInfo at
     * 5. The two sub-messages are private and reached only through getters and setters, while the
     * scalars are public and assigned directly.
     */
    public static final class UU_AccessTokenLoginReq extends ExtendableMessageNano<UU_AccessTokenLoginReq> {
        /**
         * Single shared zero-length array returned by emptyArray(). It is volatile so that a
         * thread reading a non-null reference also sees the finished array object.
         */
        private static volatile UU_AccessTokenLoginReq[] _emptyArray;
        /**
         * Null means field 1 is absent. There is no has-method, so outside code sees absence only
         * as getBaseReq returning a fresh default.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Must stay non-null: writeTo and computeSerializedSize call equals on it, so assigning
         * null throws a NullPointerException at serialization time. Use "" to mean absent.
         */
        public String accessToken;
        public int guideImId;
        public int loginType;
        private UuCommon.UU_PlatformInfo platformInfo;

        /**
         * Double-checked lazy creation. The first unlocked read skips locking once the array
         * exists, and the second read inside the lock keeps two racing threads from each assigning
         * one. The array has length 0 and holds nothing, so handing the same instance to every
         * caller is harmless.
         */
        public static UU_AccessTokenLoginReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AccessTokenLoginReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Runs clear() so fields start at their defaults and cachedSize starts at -1, the marker
         * for a size not yet computed.
         */
        public UU_AccessTokenLoginReq() {
            clear();
        }

        /**
         * When the field is unset, returns a new default UU_BaseReq without storing it, so changes
         * made to that returned object are lost. To attach one, build it, fill it and pass it to
         * setBaseReq.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Keeps the caller's object itself, so later edits to it appear in the next serialization.
         * Passing null removes field 1 from the output.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Same contract as getBaseReq: an absent field 5 yields a throwaway default
         * UU_PlatformInfo that this message never holds.
         */
        public UuCommon.UU_PlatformInfo getPlatformInfo() {
            return this.platformInfo == null ? new UuCommon.UU_PlatformInfo() : this.platformInfo;
        }

        public void setPlatformInfo(UuCommon.UU_PlatformInfo platformInfo) {
            this.platformInfo = platformInfo;
        }

        /**
         * Resets every field and also drops unknownFieldData, so bytes kept from an earlier parse
         * are not written out again. Returns this, so a reused instance can be cleared and
         * refilled in one expression.
         */
        public UU_AccessTokenLoginReq clear() {
            this.baseReq = null;
            this.accessToken = "";
            this.guideImId = 0;
            this.loginType = 0;
            this.platformInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending number order, 1 to 5. super.writeTo then appends stored
         * unknown fields and extensions. Each nested message is preceded by its tag and its byte
         * length.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.accessToken.equals("")) {
                output.writeString(2, this.accessToken);
            }
            if (this.guideImId != 0) {
                output.writeInt32(3, this.guideImId);
            }
            if (this.loginType != 0) {
                output.writeInt32(4, this.loginType);
            }
            if (this.platformInfo != null) {
                output.writeMessage(5, this.platformInfo);
            }
            super.writeTo(output);
        }

        /**
         * Begins with the byte count of stored unknown fields and extensions, then adds tag plus
         * payload for each present field. For example, guideImId = 5 adds 2 bytes (one tag byte
         * for 24, one varint byte). guideImId = -1 adds 11, because a negative int32 is
         * sign-extended to a 10-byte varint.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.accessToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.accessToken);
            }
            if (this.guideImId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.guideImId);
            }
            if (this.loginType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.loginType);
            }
            if (this.platformInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.platformInfo);
            }
            return size;
        }

        /**
         * Loops on readTag, which returns 0 at the end of input. Each case value is (field number
         * << 3) | wire type: 10 is field 1 length-delimited, 18 is field 2, 24 is field 3 as a
         * varint, 32 is field 4 and 42 is field 5.
         */
        @Override
        public UU_AccessTokenLoginReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // An existing baseReq is merged into rather than replaced, so two copies of
                    // field 1 in one input combine. The string and int cases below simply let the
                    // last value win.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 18: {
                    this.accessToken = input.readString();
                    break;
                }
                case 24: {
                    this.guideImId = input.readInt32();
                    break;
                }
                case 32: {
                    this.loginType = input.readInt32();
                    break;
                }
                case 42: {
                    if (this.platformInfo == null) {
                        this.platformInfo = new UuCommon.UU_PlatformInfo();
                    }
                    input.readMessage(this.platformInfo);
                    break;
                }
                // Tags not listed above go to storeUnknownField, which keeps them for writeTo to
                // emit again. This includes a known field number arriving with an unexpected wire
                // type, since that makes a different tag value. A false result stops parsing and
                // returns what was read so far.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Wraps the whole array as input and parses it into a fresh instance. Truncated or
         * malformed bytes surface as InvalidProtocolBufferNanoException and no message is
         * returned.
         */
        public static UU_AccessTokenLoginReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AccessTokenLoginReq(), data);
        }

        /**
         * Reads from the stream's current position and stops at a zero tag or when
         * storeUnknownField returns false. The stream's position and limits remain the caller's to
         * manage.
         */
        public static UU_AccessTokenLoginReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AccessTokenLoginReq().mergeFrom(input);
        }
    }

    /**
     * Response message holding six optional sub-messages at fields 1 to 6 and the int32 serverTime
     * at field 7. The sub-messages are a UuCommon.UU_BaseRsp, a UU_UserInfo, a
     * UuCommon.UU_HttpLoginMetaData, a UU_LoginHoldData, a UuCommon.UU_BanMsg and a
     * UuCommon.UU_SocketLoginMetaData. UU_UserInfo and UU_LoginHoldData are declared later in this
     * interface.
     */
    public static final class UU_AccessTokenLoginRsp extends ExtendableMessageNano<UU_AccessTokenLoginRsp> {
        private static volatile UU_AccessTokenLoginRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_UserInfo uuUserInfo;
        private UuCommon.UU_HttpLoginMetaData loginMetaData;
        private UU_LoginHoldData loginHoldData;
        private UuCommon.UU_BanMsg banMsg;
        private UuCommon.UU_SocketLoginMetaData socketLoginMetaData;
        /**
         * Public int32 at field 7. Because 0 is the default and is skipped on write, a receiver
         * reads 0 both for an explicit zero and for a missing field.
         */
        public int serverTime;

        public static UU_AccessTokenLoginRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AccessTokenLoginRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_AccessTokenLoginRsp() {
            clear();
        }

        /**
         * Returns the stored response or a throwaway default. With no has-method, a caller cannot
         * tell an absent field 1 from one whose contents are all defaults.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * An absent field 2 yields a new UU_UserInfo with empty strings and zero numbers. Callers
         * checking whether user data arrived can only test its contents, for example uid or
         * nickName.
         */
        public UU_UserInfo getUuUserInfo() {
            return this.uuUserInfo == null ? new UU_UserInfo() : this.uuUserInfo;
        }

        public void setUuUserInfo(UU_UserInfo uuUserInfo) {
            this.uuUserInfo = uuUserInfo;
        }

        public UuCommon.UU_HttpLoginMetaData getLoginMetaData() {
            return this.loginMetaData == null ? new UuCommon.UU_HttpLoginMetaData() : this.loginMetaData;
        }

        public void setLoginMetaData(UuCommon.UU_HttpLoginMetaData loginMetaData) {
            this.loginMetaData = loginMetaData;
        }

        /**
         * The default UU_LoginHoldData returned here has needBindWxSceneList set to an empty int
         * array, not null, so iterating it needs no null check.
         */
        public UU_LoginHoldData getLoginHoldData() {
            return this.loginHoldData == null ? new UU_LoginHoldData() : this.loginHoldData;
        }

        public void setLoginHoldData(UU_LoginHoldData loginHoldData) {
            this.loginHoldData = loginHoldData;
        }

        public UuCommon.UU_BanMsg getBanMsg() {
            return this.banMsg == null ? new UuCommon.UU_BanMsg() : this.banMsg;
        }

        public void setBanMsg(UuCommon.UU_BanMsg banMsg) {
            this.banMsg = banMsg;
        }

        public UuCommon.UU_SocketLoginMetaData getSocketLoginMetaData() {
            return this.socketLoginMetaData == null ? new UuCommon.UU_SocketLoginMetaData() : this.socketLoginMetaData;
        }

        public void setSocketLoginMetaData(UuCommon.UU_SocketLoginMetaData socketLoginMetaData) {
            this.socketLoginMetaData = socketLoginMetaData;
        }

        /**
         * Nulls all six sub-message references and zeroes serverTime. The previously attached
         * sub-message objects are not cleared themselves, so any other holder of them still sees
         * their contents.
         */
        public UU_AccessTokenLoginRsp clear() {
            this.baseRsp = null;
            this.uuUserInfo = null;
            this.loginMetaData = null;
            this.loginHoldData = null;
            this.banMsg = null;
            this.socketLoginMetaData = null;
            this.serverTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Emits fields 1 to 7 in order. Six of them are length-delimited messages and only
         * serverTime is a varint.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.uuUserInfo != null) {
                output.writeMessage(2, this.uuUserInfo);
            }
            if (this.loginMetaData != null) {
                output.writeMessage(3, this.loginMetaData);
            }
            if (this.loginHoldData != null) {
                output.writeMessage(4, this.loginHoldData);
            }
            if (this.banMsg != null) {
                output.writeMessage(5, this.banMsg);
            }
            if (this.socketLoginMetaData != null) {
                output.writeMessage(6, this.socketLoginMetaData);
            }
            if (this.serverTime != 0) {
                output.writeInt32(7, this.serverTime);
            }
            super.writeTo(output);
        }

        /**
         * Each computeMessageSize call counts one tag byte, the varint length of the nested body
         * and the body itself. A 20-byte UU_UserInfo at field 2 costs 1 + 1 + 20 = 22 bytes. A
         * 200-byte body costs 1 + 2 + 200 = 203, because lengths of 128 or more need two varint
         * bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.uuUserInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.uuUserInfo);
            }
            if (this.loginMetaData != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.loginMetaData);
            }
            if (this.loginHoldData != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.loginHoldData);
            }
            if (this.banMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.banMsg);
            }
            if (this.socketLoginMetaData != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.socketLoginMetaData);
            }
            if (this.serverTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.serverTime);
            }
            return size;
        }

        /**
         * Length-delimited tags 10, 18, 26, 34, 42 and 50 carry fields 1 to 6, and 56 is field 7
         * as a varint. Each nested case creates its object on first sight and merges later
         * occurrences into it.
         */
        @Override
        public UU_AccessTokenLoginRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.uuUserInfo == null) {
                        this.uuUserInfo = new UU_UserInfo();
                    }
                    input.readMessage(this.uuUserInfo);
                    break;
                }
                case 26: {
                    if (this.loginMetaData == null) {
                        this.loginMetaData = new UuCommon.UU_HttpLoginMetaData();
                    }
                    input.readMessage(this.loginMetaData);
                    break;
                }
                case 34: {
                    if (this.loginHoldData == null) {
                        this.loginHoldData = new UU_LoginHoldData();
                    }
                    input.readMessage(this.loginHoldData);
                    break;
                }
                case 42: {
                    if (this.banMsg == null) {
                        this.banMsg = new UuCommon.UU_BanMsg();
                    }
                    input.readMessage(this.banMsg);
                    break;
                }
                case 50: {
                    if (this.socketLoginMetaData == null) {
                        this.socketLoginMetaData = new UuCommon.UU_SocketLoginMetaData();
                    }
                    input.readMessage(this.socketLoginMetaData);
                    break;
                }
                // A repeated field 7 overwrites the earlier value, so the last serverTime in the
                // input wins.
                case 56: {
                    this.serverTime = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Entry point for a complete serialized response. Bytes that end in the middle of a nested
         * message fail as a whole rather than yielding a partial UU_AccessTokenLoginRsp.
         */
        public static UU_AccessTokenLoginRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AccessTokenLoginRsp(), data);
        }

        public static UU_AccessTokenLoginRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AccessTokenLoginRsp().mergeFrom(input);
        }
    }

    /**
     * Request message with a UuCommon.UU_BaseReq at field 1, a UuCommon.UU_PlatformInfo at field
     * 2, the packetId string at 3, clientEventTime as a 64-bit integer at 4 and retry as an int32
     * at 5.
     */
    public static final class UU_ActivateDeviceReq extends ExtendableMessageNano<UU_ActivateDeviceReq> {
        private static volatile UU_ActivateDeviceReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UuCommon.UU_PlatformInfo platformInfo;
        public String packetId;
        /**
         * The only 64-bit field in this interface, written with writeInt64. The value 300 costs 3
         * bytes (tag plus two varint bytes), and any negative value costs 11.
         */
        public long clientEventTime;
        public int retry;

        public static UU_ActivateDeviceReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ActivateDeviceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ActivateDeviceReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * platformInfo follows the same rule as baseReq: when absent, a fresh default is returned
         * and not stored.
         */
        public UuCommon.UU_PlatformInfo getPlatformInfo() {
            return this.platformInfo == null ? new UuCommon.UU_PlatformInfo() : this.platformInfo;
        }

        public void setPlatformInfo(UuCommon.UU_PlatformInfo platformInfo) {
            this.platformInfo = platformInfo;
        }

        /**
         * Uses 0L for clientEventTime, matching the 0L test in writeTo and computeSerializedSize
         * that decides whether field 4 is sent.
         */
        public UU_ActivateDeviceReq clear() {
            this.baseReq = null;
            this.platformInfo = null;
            this.packetId = "";
            this.clientEventTime = 0L;
            this.retry = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Here platformInfo sits at field 2 and the string follows at 3, unlike
         * UU_AccessTokenLoginReq. The same Java field name therefore maps to different wire
         * numbers in different messages.
         */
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
            if (this.retry != 0) {
                output.writeInt32(5, this.retry);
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
            // computeInt64Size covers the whole 64-bit range. A value of 1 adds 2 bytes, while a
            // value above the int32 range, such as 2^40, needs six varint bytes plus the tag.
            if (this.clientEventTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.clientEventTime);
            }
            if (this.retry != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.retry);
            }
            return size;
        }

        /**
         * Tag 18 is field 2 length-delimited (platformInfo), 26 is field 3 (packetId), 32 is field
         * 4 as a varint read as int64, and 40 is field 5 as a varint.
         */
        @Override
        public UU_ActivateDeviceReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // readInt64 reads the full 64-bit varint, so values beyond int32 range
                    // survive. An int32 written at field 4 also decodes to the same number, since
                    // negative int32 values are sign-extended on the wire.
                    this.clientEventTime = input.readInt64();
                    break;
                }
                case 40: {
                    this.retry = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_ActivateDeviceReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ActivateDeviceReq(), data);
        }

        public static UU_ActivateDeviceReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ActivateDeviceReq().mergeFrom(input);
        }
    }

    /**
     * Response message with only a UuCommon.UU_BaseRsp at field 1. Every other tag in the input is
     * kept as unknown data.
     */
    public static final class UU_ActivateDeviceRsp extends ExtendableMessageNano<UU_ActivateDeviceRsp> {
        private static volatile UU_ActivateDeviceRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ActivateDeviceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ActivateDeviceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ActivateDeviceRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * With a single field, clearing leaves the message serializing to zero bytes.
         */
        public UU_ActivateDeviceRsp clear() {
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

        /**
         * With baseRsp null and nothing stored from parsing, the size is 0 and writeTo emits no
         * bytes. An empty byte array parses back to this same empty state.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        /**
         * Only tag 10 is recognized. Field 1 arriving with a non-length-delimited wire type falls
         * to the default branch with every other tag.
         */
        @Override
        public UU_ActivateDeviceRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_ActivateDeviceRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ActivateDeviceRsp(), data);
        }

        public static UU_ActivateDeviceRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ActivateDeviceRsp().mergeFrom(input);
        }
    }

    /**
     * Request message with a UuCommon.UU_BaseReq at 1, the authCode string at 2, a
     * UuCommon.UU_PlatformInfo at 3, the packetId and bundleId strings at 4 and 5, and the boolean
     * cancelCheck at 6.
     */
    public static final class UU_AppleLoginReq extends ExtendableMessageNano<UU_AppleLoginReq> {
        private static volatile UU_AppleLoginReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String authCode;
        private UuCommon.UU_PlatformInfo platformInfo;
        public String packetId;
        public String bundleId;
        /**
         * Public flag at field 6. Only true reaches the wire, so false and absent read back the
         * same.
         */
        public boolean cancelCheck;

        public static UU_AppleLoginReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AppleLoginReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_AppleLoginReq() {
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

        /**
         * Sets three strings to "" rather than null; the equals checks in writeTo depend on that.
         */
        public UU_AppleLoginReq clear() {
            this.baseReq = null;
            this.authCode = "";
            this.platformInfo = null;
            this.packetId = "";
            this.bundleId = "";
            this.cancelCheck = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Fields go out in ascending order with the nested platformInfo at 3 between strings.
         * Order on the wire follows the statements here, not the Java field declarations.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.authCode.equals("")) {
                output.writeString(2, this.authCode);
            }
            if (this.platformInfo != null) {
                output.writeMessage(3, this.platformInfo);
            }
            if (!this.packetId.equals("")) {
                output.writeString(4, this.packetId);
            }
            if (!this.bundleId.equals("")) {
                output.writeString(5, this.bundleId);
            }
            // writeBool emits one byte, so a true cancelCheck costs 2 bytes with its tag 48,
            // matching computeBoolSize(6, true) below.
            if (this.cancelCheck) {
                output.writeBool(6, this.cancelCheck);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.authCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.authCode);
            }
            if (this.platformInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.platformInfo);
            }
            if (!this.packetId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.packetId);
            }
            if (!this.bundleId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.bundleId);
            }
            if (this.cancelCheck) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, this.cancelCheck);
            }
            return size;
        }

        /**
         * 26 is field 3 length-delimited for platformInfo, 34 and 42 are the strings at fields 4
         * and 5, and 48 is field 6 as a varint.
         */
        @Override
        public UU_AppleLoginReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.authCode = input.readString();
                    break;
                }
                case 26: {
                    if (this.platformInfo == null) {
                        this.platformInfo = new UuCommon.UU_PlatformInfo();
                    }
                    input.readMessage(this.platformInfo);
                    break;
                }
                case 34: {
                    this.packetId = input.readString();
                    break;
                }
                case 42: {
                    this.bundleId = input.readString();
                    break;
                }
                case 48: {
                    // readBool treats any nonzero varint as true, so a sender writing 2 for field
                    // 6 still sets cancelCheck.
                    this.cancelCheck = input.readBool();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_AppleLoginReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AppleLoginReq(), data);
        }

        public static UU_AppleLoginReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AppleLoginReq().mergeFrom(input);
        }
    }

    /**
     * Response with a single UuCommon.UU_BaseRsp at field 1. getBaseRsp never returns null; it
     * yields an unstored default when the field is absent.
     */
    public static final class UU_AppleLoginRsp extends ExtendableMessageNano<UU_AppleLoginRsp> {
        private static volatile UU_AppleLoginRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_AppleLoginRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AppleLoginRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_AppleLoginRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_AppleLoginRsp clear() {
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

        /**
         * Input that repeats field 1 merges into the same UU_BaseRsp instance. Input with no field
         * 1 leaves baseRsp null.
         */
        @Override
        public UU_AppleLoginRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_AppleLoginRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AppleLoginRsp(), data);
        }

        public static UU_AppleLoginRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AppleLoginRsp().mergeFrom(input);
        }
    }

    /**
     * Request with eight fields: a UuCommon.UU_BaseReq at 1, the registerToken and name strings at
     * 2 and 3, a UuCommon.UU_PlatformInfo at 4, packetId at 5, a nested UU_RegisterBindInfo at 6,
     * bundleId at 7 and appId as an int32 at 8.
     */
    public static final class UU_AppleLoginWithRegisterReq extends ExtendableMessageNano<UU_AppleLoginWithRegisterReq> {
        private static volatile UU_AppleLoginWithRegisterReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String registerToken;
        public String name;
        private UuCommon.UU_PlatformInfo platformInfo;
        public String packetId;
        /**
         * Nested UU_RegisterBindInfo, declared in this interface, holding four strings. It is
         * reached through getRegisterBindInfo and setRegisterBindInfo.
         */
        private UU_RegisterBindInfo registerBindInfo;
        public String bundleId;
        public int appId;

        public static UU_AppleLoginWithRegisterReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AppleLoginWithRegisterReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_AppleLoginWithRegisterReq() {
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

        /**
         * Returns a new UU_RegisterBindInfo with all four strings empty when unset. That default
         * is never stored, so filling it in place changes nothing here.
         */
        public UU_RegisterBindInfo getRegisterBindInfo() {
            return this.registerBindInfo == null ? new UU_RegisterBindInfo() : this.registerBindInfo;
        }

        public void setRegisterBindInfo(UU_RegisterBindInfo registerBindInfo) {
            this.registerBindInfo = registerBindInfo;
        }

        public UU_AppleLoginWithRegisterReq clear() {
            this.baseReq = null;
            this.registerToken = "";
            this.name = "";
            this.platformInfo = null;
            this.packetId = "";
            this.registerBindInfo = null;
            this.bundleId = "";
            this.appId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Fields 1 to 8 go out in ascending order. Every field number here is at most 15, so each
         * tag is a single byte.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.registerToken.equals("")) {
                output.writeString(2, this.registerToken);
            }
            if (!this.name.equals("")) {
                output.writeString(3, this.name);
            }
            if (this.platformInfo != null) {
                output.writeMessage(4, this.platformInfo);
            }
            if (!this.packetId.equals("")) {
                output.writeString(5, this.packetId);
            }
            if (this.registerBindInfo != null) {
                output.writeMessage(6, this.registerBindInfo);
            }
            if (!this.bundleId.equals("")) {
                output.writeString(7, this.bundleId);
            }
            if (this.appId != 0) {
                output.writeInt32(8, this.appId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.registerToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.registerToken);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
            }
            if (this.platformInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.platformInfo);
            }
            if (!this.packetId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.packetId);
            }
            // Example: a registerBindInfo holding only an 11-character ASCII phoneNum has an inner
            // size of 1 + 1 + 11 = 13. Field 6 then adds a tag byte and a one-byte length, for 15
            // bytes.
            if (this.registerBindInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.registerBindInfo);
            }
            if (!this.bundleId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.bundleId);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.appId);
            }
            return size;
        }

        /**
         * 50 is field 6 length-delimited for registerBindInfo, 58 is field 7 (bundleId) and 64 is
         * field 8 as a varint for appId.
         */
        @Override
        public UU_AppleLoginWithRegisterReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.registerToken = input.readString();
                    break;
                }
                case 26: {
                    this.name = input.readString();
                    break;
                }
                case 34: {
                    if (this.platformInfo == null) {
                        this.platformInfo = new UuCommon.UU_PlatformInfo();
                    }
                    input.readMessage(this.platformInfo);
                    break;
                }
                case 42: {
                    this.packetId = input.readString();
                    break;
                }
                case 50: {
                    // A second field 6 in the same input merges into the first
                    // UU_RegisterBindInfo, so a string present only in the earlier copy is kept.
                    if (this.registerBindInfo == null) {
                        this.registerBindInfo = new UU_RegisterBindInfo();
                    }
                    input.readMessage(this.registerBindInfo);
                    break;
                }
                case 58: {
                    this.bundleId = input.readString();
                    break;
                }
                case 64: {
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

        public static UU_AppleLoginWithRegisterReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AppleLoginWithRegisterReq(), data);
        }

        public static UU_AppleLoginWithRegisterReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AppleLoginWithRegisterReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a UuCommon.UU_BaseRsp at field 1. Any other data the sender includes is
     * carried as unknown fields.
     */
    public static final class UU_AppleLoginWithRegisterRsp extends ExtendableMessageNano<UU_AppleLoginWithRegisterRsp> {
        private static volatile UU_AppleLoginWithRegisterRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_AppleLoginWithRegisterRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AppleLoginWithRegisterRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_AppleLoginWithRegisterRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_AppleLoginWithRegisterRsp clear() {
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
        public UU_AppleLoginWithRegisterRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_AppleLoginWithRegisterRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AppleLoginWithRegisterRsp(), data);
        }

        public static UU_AppleLoginWithRegisterRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AppleLoginWithRegisterRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a UuCommon.UU_BaseReq at 1, the phoneNum and identifyCode strings at 2 and 3,
     * and the int32 values type and appId at 4 and 5.
     */
    public static final class UU_CheckPhoneIdentifyCodeReq extends ExtendableMessageNano<UU_CheckPhoneIdentifyCodeReq> {
        private static volatile UU_CheckPhoneIdentifyCodeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String phoneNum;
        public String identifyCode;
        public int type;
        public int appId;

        public static UU_CheckPhoneIdentifyCodeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckPhoneIdentifyCodeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckPhoneIdentifyCodeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Returns this after resetting, so a caller can reuse one instance per request by clearing
         * it first.
         */
        public UU_CheckPhoneIdentifyCodeReq clear() {
            this.baseReq = null;
            this.phoneNum = "";
            this.identifyCode = "";
            this.type = 0;
            this.appId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * An empty phoneNum or identifyCode is skipped entirely. The receiver therefore sees a
         * missing field, not an empty string field.
         */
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

        /**
         * computeStringSize counts UTF-8 bytes. A 6-digit identifyCode costs 1 tag + 1 length + 6
         * = 8 bytes, and type = 2 costs 2 bytes.
         */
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

        /**
         * 18 and 26 are the strings at fields 2 and 3, and 32 and 40 are the varints at fields 4
         * and 5.
         */
        @Override
        public UU_CheckPhoneIdentifyCodeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_CheckPhoneIdentifyCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckPhoneIdentifyCodeReq(), data);
        }

        public static UU_CheckPhoneIdentifyCodeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckPhoneIdentifyCodeReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a UuCommon.UU_BaseRsp at field 1.
     */
    public static final class UU_CheckPhoneIdentifyCodeRsp extends ExtendableMessageNano<UU_CheckPhoneIdentifyCodeRsp> {
        private static volatile UU_CheckPhoneIdentifyCodeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_CheckPhoneIdentifyCodeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckPhoneIdentifyCodeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckPhoneIdentifyCodeRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CheckPhoneIdentifyCodeRsp clear() {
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

        /**
         * A parse with no field 1 leaves baseRsp null, and getBaseRsp then hands back a default
         * object.
         */
        @Override
        public UU_CheckPhoneIdentifyCodeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_CheckPhoneIdentifyCodeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckPhoneIdentifyCodeRsp(), data);
        }

        public static UU_CheckPhoneIdentifyCodeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckPhoneIdentifyCodeRsp().mergeFrom(input);
        }
    }

    /**
     * Request with seven fields: a UuCommon.UU_BaseReq at 1, the int32 loginMetaDataVersion at 2,
     * the appVersion string at 3, the int32 appId at 4, the version string at 5, the int32
     * platform at 6 and the int32 metaDataVer at 7. loginMetaDataVersion, version and metaDataVer
     * are separate fields with separate numbers; setting one does not affect the others.
     */
    public static final class UU_GetLoginMetaDataReq extends ExtendableMessageNano<UU_GetLoginMetaDataReq> {
        private static volatile UU_GetLoginMetaDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int loginMetaDataVersion;
        public String appVersion;
        public int appId;
        public String version;
        public int platform;
        public int metaDataVer;

        public static UU_GetLoginMetaDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLoginMetaDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLoginMetaDataReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Every string starts as "" and every int as 0, so a fresh request serializes to zero
         * bytes until fields are set.
         */
        public UU_GetLoginMetaDataReq clear() {
            this.baseReq = null;
            this.loginMetaDataVersion = 0;
            this.appVersion = "";
            this.appId = 0;
            this.version = "";
            this.platform = 0;
            this.metaDataVer = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 7 in ascending order. Strings and ints alternate by field number.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.loginMetaDataVersion != 0) {
                output.writeInt32(2, this.loginMetaDataVersion);
            }
            if (!this.appVersion.equals("")) {
                output.writeString(3, this.appVersion);
            }
            if (this.appId != 0) {
                output.writeInt32(4, this.appId);
            }
            if (!this.version.equals("")) {
                output.writeString(5, this.version);
            }
            if (this.platform != 0) {
                output.writeInt32(6, this.platform);
            }
            if (this.metaDataVer != 0) {
                output.writeInt32(7, this.metaDataVer);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo check for check. Example: appId = 1 and platform = 2 with nothing else
         * set gives 2 + 2 = 4 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.loginMetaDataVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.loginMetaDataVersion);
            }
            if (!this.appVersion.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.appVersion);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.appId);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.version);
            }
            if (this.platform != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.platform);
            }
            if (this.metaDataVer != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.metaDataVer);
            }
            return size;
        }

        /**
         * 16 is field 2 as a varint, 26 and 42 are the strings at 3 and 5, and 32, 48 and 56 are
         * varints at 4, 6 and 7.
         */
        @Override
        public UU_GetLoginMetaDataReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.loginMetaDataVersion = input.readInt32();
                    break;
                }
                case 26: {
                    this.appVersion = input.readString();
                    break;
                }
                case 32: {
                    this.appId = input.readInt32();
                    break;
                }
                case 42: {
                    this.version = input.readString();
                    break;
                }
                case 48: {
                    this.platform = input.readInt32();
                    break;
                }
                case 56: {
                    this.metaDataVer = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetLoginMetaDataReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLoginMetaDataReq(), data);
        }

        public static UU_GetLoginMetaDataReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLoginMetaDataReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UuCommon.UU_BaseRsp at 1, the int32 metaDataVer at 2, a
     * UuCommon.UU_HttpLoginMetaData at 3, and the int32 values cmSerVer and serviceBaseVer at 4
     * and 5.
     */
    public static final class UU_GetLoginMetaDataRsp extends ExtendableMessageNano<UU_GetLoginMetaDataRsp> {
        private static volatile UU_GetLoginMetaDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int metaDataVer;
        private UuCommon.UU_HttpLoginMetaData loginMetaData;
        public int cmSerVer;
        public int serviceBaseVer;

        public static UU_GetLoginMetaDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLoginMetaDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLoginMetaDataRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the meta data record or an unstored default. This is the same type carried at
         * field 3 of UU_AccessTokenLoginRsp.
         */
        public UuCommon.UU_HttpLoginMetaData getLoginMetaData() {
            return this.loginMetaData == null ? new UuCommon.UU_HttpLoginMetaData() : this.loginMetaData;
        }

        public void setLoginMetaData(UuCommon.UU_HttpLoginMetaData loginMetaData) {
            this.loginMetaData = loginMetaData;
        }

        /**
         * Clears the two references and three ints; the old UU_HttpLoginMetaData object is
         * released but not reset.
         */
        public UU_GetLoginMetaDataRsp clear() {
            this.baseRsp = null;
            this.metaDataVer = 0;
            this.loginMetaData = null;
            this.cmSerVer = 0;
            this.serviceBaseVer = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.metaDataVer != 0) {
                output.writeInt32(2, this.metaDataVer);
            }
            if (this.loginMetaData != null) {
                output.writeMessage(3, this.loginMetaData);
            }
            if (this.cmSerVer != 0) {
                output.writeInt32(4, this.cmSerVer);
            }
            if (this.serviceBaseVer != 0) {
                output.writeInt32(5, this.serviceBaseVer);
            }
            super.writeTo(output);
        }

        /**
         * The nested loginMetaData adds its body size plus a tag and a length prefix. The int
         * fields add 2 bytes each for values 1 to 127.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.metaDataVer != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.metaDataVer);
            }
            if (this.loginMetaData != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.loginMetaData);
            }
            if (this.cmSerVer != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.cmSerVer);
            }
            if (this.serviceBaseVer != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.serviceBaseVer);
            }
            return size;
        }

        /**
         * 16 is metaDataVer at field 2, 26 is the nested record at field 3, and 32 and 40 are
         * fields 4 and 5.
         */
        @Override
        public UU_GetLoginMetaDataRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.metaDataVer = input.readInt32();
                    break;
                }
                case 26: {
                    if (this.loginMetaData == null) {
                        this.loginMetaData = new UuCommon.UU_HttpLoginMetaData();
                    }
                    input.readMessage(this.loginMetaData);
                    break;
                }
                case 32: {
                    this.cmSerVer = input.readInt32();
                    break;
                }
                case 40: {
                    this.serviceBaseVer = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetLoginMetaDataRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLoginMetaDataRsp(), data);
        }

        public static UU_GetLoginMetaDataRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLoginMetaDataRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a UuCommon.UU_BaseReq at 1, the int32 appId at 2, the version string at 3 and
     * the int32 platform at 4. The same names sit at different field numbers in
     * UU_GetLoginMetaDataReq, so bytes of one do not parse into the other's fields by name.
     */
    public static final class UU_GetLoginMetaDataVersionReq extends ExtendableMessageNano<UU_GetLoginMetaDataVersionReq> {
        private static volatile UU_GetLoginMetaDataVersionReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int appId;
        public String version;
        public int platform;

        public static UU_GetLoginMetaDataVersionReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLoginMetaDataVersionReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLoginMetaDataVersionReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetLoginMetaDataVersionReq clear() {
            this.baseReq = null;
            this.appId = 0;
            this.version = "";
            this.platform = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Ascending order 1 to 4. An empty version string is omitted like a zero int.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.appId != 0) {
                output.writeInt32(2, this.appId);
            }
            if (!this.version.equals("")) {
                output.writeString(3, this.version);
            }
            if (this.platform != 0) {
                output.writeInt32(4, this.platform);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.appId);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.version);
            }
            if (this.platform != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.platform);
            }
            return size;
        }

        /**
         * 16 is appId at field 2, 26 is version at field 3 and 32 is platform at field 4.
         */
        @Override
        public UU_GetLoginMetaDataVersionReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.appId = input.readInt32();
                    break;
                }
                case 26: {
                    this.version = input.readString();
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

        public static UU_GetLoginMetaDataVersionReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLoginMetaDataVersionReq(), data);
        }

        public static UU_GetLoginMetaDataVersionReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLoginMetaDataVersionReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UuCommon.UU_BaseRsp at 1 and the int32 metaDataVer at 2.
     */
    public static final class UU_GetLoginMetaDataVersionRsp extends ExtendableMessageNano<UU_GetLoginMetaDataVersionRsp> {
        private static volatile UU_GetLoginMetaDataVersionRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int metaDataVer;

        public static UU_GetLoginMetaDataVersionRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLoginMetaDataVersionRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLoginMetaDataVersionRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetLoginMetaDataVersionRsp clear() {
            this.baseRsp = null;
            this.metaDataVer = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.metaDataVer != 0) {
                output.writeInt32(2, this.metaDataVer);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.metaDataVer != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.metaDataVer);
            }
            return size;
        }

        /**
         * 16 is field 2 as a varint. A repeat of it overwrites, so the last metaDataVer in the
         * input wins.
         */
        @Override
        public UU_GetLoginMetaDataVersionRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.metaDataVer = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetLoginMetaDataVersionRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLoginMetaDataVersionRsp(), data);
        }

        public static UU_GetLoginMetaDataVersionRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLoginMetaDataVersionRsp().mergeFrom(input);
        }
    }

    /**
     * Request whose appId is a string at field 2, unlike the int32 appId of the other requests
     * here. The int32 platform is at 3 and the version string at 4.
     */
    public static final class UU_GetPersonalLoginMetaDataReq extends ExtendableMessageNano<UU_GetPersonalLoginMetaDataReq> {
        private static volatile UU_GetPersonalLoginMetaDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int platform;
        public String version;
        public String appId;

        public static UU_GetPersonalLoginMetaDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPersonalLoginMetaDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPersonalLoginMetaDataReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * appId is reset to "" here, not 0, since it is a String in this message.
         */
        public UU_GetPersonalLoginMetaDataReq clear() {
            this.baseReq = null;
            this.platform = 0;
            this.version = "";
            this.appId = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes field numbers in the order 1, 3, 4, 2, following the statements rather than
         * number order. Protobuf readers accept fields in any order, and the mergeFrom below
         * dispatches by tag. The output therefore still parses, though it is not byte-identical to
         * what a number-ordered writer produces.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.platform != 0) {
                output.writeInt32(3, this.platform);
            }
            if (!this.version.equals("")) {
                output.writeString(4, this.version);
            }
            if (!this.appId.equals("")) {
                output.writeString(2, this.appId);
            }
            super.writeTo(output);
        }

        /**
         * The size is a plain sum, so adding the fields in the same unusual order as writeTo gives
         * the same total as any other order.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.platform != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.platform);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.version);
            }
            if (!this.appId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.appId);
            }
            return size;
        }

        /**
         * 24 is platform at field 3, 34 is version at field 4 and 18 is appId at field 2. Each is
         * matched by tag, independent of where its case sits in the switch.
         */
        @Override
        public UU_GetPersonalLoginMetaDataReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.platform = input.readInt32();
                    break;
                }
                case 34: {
                    this.version = input.readString();
                    break;
                }
                case 18: {
                    this.appId = input.readString();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetPersonalLoginMetaDataReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPersonalLoginMetaDataReq(), data);
        }

        public static UU_GetPersonalLoginMetaDataReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPersonalLoginMetaDataReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UuCommon.UU_BaseRsp at 1 and, at 2, a UU_PersonalLoginMetaData, the
     * two-string record declared at the end of this interface.
     */
    public static final class UU_GetPersonalLoginMetaDataRsp extends ExtendableMessageNano<UU_GetPersonalLoginMetaDataRsp> {
        private static volatile UU_GetPersonalLoginMetaDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_PersonalLoginMetaData personalLoginMetaData;

        public static UU_GetPersonalLoginMetaDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPersonalLoginMetaDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPersonalLoginMetaDataRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the stored record or a new one with both strings empty.
         */
        public UU_PersonalLoginMetaData getPersonalLoginMetaData() {
            return this.personalLoginMetaData == null ? new UU_PersonalLoginMetaData() : this.personalLoginMetaData;
        }

        public void setPersonalLoginMetaData(UU_PersonalLoginMetaData personalLoginMetaData) {
            this.personalLoginMetaData = personalLoginMetaData;
        }

        public UU_GetPersonalLoginMetaDataRsp clear() {
            this.baseRsp = null;
            this.personalLoginMetaData = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.personalLoginMetaData != null) {
                output.writeMessage(2, this.personalLoginMetaData);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.personalLoginMetaData != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.personalLoginMetaData);
            }
            return size;
        }

        /**
         * 18 is field 2 length-delimited. The nested record is created on first sight and merged
         * into on repeats.
         */
        @Override
        public UU_GetPersonalLoginMetaDataRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.personalLoginMetaData == null) {
                        this.personalLoginMetaData = new UU_PersonalLoginMetaData();
                    }
                    input.readMessage(this.personalLoginMetaData);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetPersonalLoginMetaDataRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPersonalLoginMetaDataRsp(), data);
        }

        public static UU_GetPersonalLoginMetaDataRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPersonalLoginMetaDataRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a UuCommon.UU_BaseReq at 1, phoneNum at 2, the boolean onlyCheckPhoneStatus at
     * 3, and the int32 values type and appId at 4 and 5.
     */
    public static final class UU_GetPhoneIdentifyCodeTmpReq extends ExtendableMessageNano<UU_GetPhoneIdentifyCodeTmpReq> {
        private static volatile UU_GetPhoneIdentifyCodeTmpReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String phoneNum;
        public boolean onlyCheckPhoneStatus;
        public int type;
        public int appId;

        public static UU_GetPhoneIdentifyCodeTmpReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPhoneIdentifyCodeTmpReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPhoneIdentifyCodeTmpReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetPhoneIdentifyCodeTmpReq clear() {
            this.baseReq = null;
            this.phoneNum = "";
            // Defaults to false, which is also the value a receiver sees when field 3 is missing.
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
            // Sent only when true, as tag 24 followed by the single byte 1.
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

        /**
         * 24 is field 3 as a varint read as boolean, and 32 and 40 are the int fields 4 and 5.
         */
        @Override
        public UU_GetPhoneIdentifyCodeTmpReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetPhoneIdentifyCodeTmpReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPhoneIdentifyCodeTmpReq(), data);
        }

        public static UU_GetPhoneIdentifyCodeTmpReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPhoneIdentifyCodeTmpReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a UuCommon.UU_BaseRsp at field 1.
     */
    public static final class UU_GetPhoneIdentifyCodeTmpRsp extends ExtendableMessageNano<UU_GetPhoneIdentifyCodeTmpRsp> {
        private static volatile UU_GetPhoneIdentifyCodeTmpRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetPhoneIdentifyCodeTmpRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPhoneIdentifyCodeTmpRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPhoneIdentifyCodeTmpRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetPhoneIdentifyCodeTmpRsp clear() {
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

        /**
         * Only tag 10 maps to a field; all other content is retained as unknown data and written
         * back out by writeTo.
         */
        @Override
        public UU_GetPhoneIdentifyCodeTmpRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetPhoneIdentifyCodeTmpRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPhoneIdentifyCodeTmpRsp(), data);
        }

        public static UU_GetPhoneIdentifyCodeTmpRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPhoneIdentifyCodeTmpRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying only a UuCommon.UU_BaseReq at field 1. With no base request set, it
     * serializes to zero bytes.
     */
    public static final class UU_LoginHeartBeatReq extends ExtendableMessageNano<UU_LoginHeartBeatReq> {
        private static volatile UU_LoginHeartBeatReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_LoginHeartBeatReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoginHeartBeatReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LoginHeartBeatReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * After clearing, the message has no state left except what setBaseReq supplies.
         */
        public UU_LoginHeartBeatReq clear() {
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

        /**
         * Tag 10 fills baseReq; any other tag in the stream is stored, not dropped.
         */
        @Override
        public UU_LoginHeartBeatReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_LoginHeartBeatReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoginHeartBeatReq(), data);
        }

        public static UU_LoginHeartBeatReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LoginHeartBeatReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying only a UuCommon.UU_BaseRsp at field 1.
     */
    public static final class UU_LoginHeartBeatRsp extends ExtendableMessageNano<UU_LoginHeartBeatRsp> {
        private static volatile UU_LoginHeartBeatRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_LoginHeartBeatRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoginHeartBeatRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LoginHeartBeatRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_LoginHeartBeatRsp clear() {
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

        /**
         * A body without field 1 parses successfully and leaves baseRsp null.
         */
        @Override
        public UU_LoginHeartBeatRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_LoginHeartBeatRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoginHeartBeatRsp(), data);
        }

        public static UU_LoginHeartBeatRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LoginHeartBeatRsp().mergeFrom(input);
        }
    }

    /**
     * Record nested at field 4 of UU_AccessTokenLoginRsp. It holds a
     * UuCommon.UU_MiniGameUserPlayingInfo at field 1, a repeated int32 needBindWxSceneList at
     * field 2 and a boolean hadBindWx at field 3. It is the only message here with a repeated
     * scalar field, and its parser accepts that field in both unpacked and packed form.
     */
    public static final class UU_LoginHoldData extends ExtendableMessageNano<UU_LoginHoldData> {
        private static volatile UU_LoginHoldData[] _emptyArray;
        /**
         * Public, with no getter or setter. Unlike the private sub-messages elsewhere, it can be
         * read as null directly.
         */
        public UuCommon.UU_MiniGameUserPlayingInfo miniGamePlayingInfo;
        /**
         * Starts as the shared WireFormatNano.EMPTY_INT_ARRAY. mergeFrom builds a new array in
         * both of its cases before storing it, so that shared instance is not written into.
         */
        public int[] needBindWxSceneList;
        public boolean hadBindWx;

        public static UU_LoginHoldData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoginHoldData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LoginHoldData() {
            clear();
        }

        /**
         * Restores the shared empty int array rather than allocating one.
         */
        public UU_LoginHoldData clear() {
            this.miniGamePlayingInfo = null;
            this.needBindWxSceneList = WireFormatNano.EMPTY_INT_ARRAY;
            this.hadBindWx = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.miniGamePlayingInfo != null) {
                output.writeMessage(1, this.miniGamePlayingInfo);
            }
            // Writes the list unpacked, with a tag 16 before every element. For [7, 300] that is
            // 16, 7, 16 and a two-byte varint for 300, 5 bytes in all. A null array is treated as
            // empty.
            if (this.needBindWxSceneList != null && this.needBindWxSceneList.length > 0) {
                for (int i = 0; i < this.needBindWxSceneList.length; i++) {
                    output.writeInt32(2, this.needBindWxSceneList[i]);
                }
            }
            if (this.hadBindWx) {
                output.writeBool(3, this.hadBindWx);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.miniGamePlayingInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.miniGamePlayingInfo);
            }
            // dataSize sums only the varint lengths, and the final line adds one tag byte per
            // element because tag 16 fits in one byte. [7, 300] gives dataSize 1 + 2 = 3, plus 2
            // tag bytes = 5, matching writeTo.
            if (this.needBindWxSceneList != null && this.needBindWxSceneList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.needBindWxSceneList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.needBindWxSceneList[i]);
                }
                size = size + dataSize + 1 * this.needBindWxSceneList.length;
            }
            if (this.hadBindWx) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.hadBindWx);
            }
            return size;
        }

        /**
         * 10 is field 1, 16 is field 2 as one varint element, 18 is field 2 as a length-delimited
         * packed run, and 24 is field 3 as a varint.
         */
        @Override
        public UU_LoginHoldData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.miniGamePlayingInfo == null) {
                        this.miniGamePlayingInfo = new UuCommon.UU_MiniGameUserPlayingInfo();
                    }
                    input.readMessage(this.miniGamePlayingInfo);
                    break;
                }
                case 16: {
                    // Counts how many tag-16 entries follow in a row, starting with the one just
                    // read. It then rewinds the input to just after that first tag. The count is
                    // at least 1.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    // i starts at the current length so new values are appended. With 2 existing
                    // values and 3 new entries, newArray has 5 slots and i runs from 2.
                    int i = this.needBindWxSceneList == null ? 0 : this.needBindWxSceneList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.needBindWxSceneList, 0, newArray, 0, i);
                    }
                    // For every value but the last, reads the value and then consumes the next
                    // tag, already known to be 16. The last value is read without a following
                    // readTag, so the outer loop's readTag sees the next field's tag.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.needBindWxSceneList = newArray;
                    break;
                }
                case 18: {
                    // Packed form: a varint byte length followed by varint values with no tags
                    // between them.
                    int length = input.readRawVarint32();
                    // pushLimit bounds reads to the packed bytes and returns the previous limit,
                    // which popLimit restores after the values are stored.
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // A first pass only counts values, so the array can be sized once. 3 packed
                    // bytes holding 1 (one byte) and 300 (two bytes) give arrayLength 2.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // Returns to the first packed byte so the second pass below can read the same
                    // values into the new array.
                    input.rewindToPosition(startPos);
                    int i = this.needBindWxSceneList == null ? 0 : this.needBindWxSceneList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.needBindWxSceneList, 0, newArray, 0, i);
                    }
                    // Fills the array with no tag reads in between, since packed values carry
                    // none. A zero-length run gives arrayLength 0 and stores an unchanged copy of
                    // the existing values.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.needBindWxSceneList = newArray;
                    input.popLimit(limit);
                    break;
                }
                case 24: {
                    // readBool returns true for any nonzero varint at field 3.
                    this.hadBindWx = input.readBool();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_LoginHoldData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoginHoldData(), data);
        }

        public static UU_LoginHoldData parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LoginHoldData().mergeFrom(input);
        }
    }

    /**
     * Request with a UuCommon.UU_BaseReq at 1, the token and bundleId strings at 2 and 3, and the
     * int32 appId at 4.
     */
    public static final class UU_OneKeyLoginGetPhoneReq extends ExtendableMessageNano<UU_OneKeyLoginGetPhoneReq> {
        private static volatile UU_OneKeyLoginGetPhoneReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String token;
        public String bundleId;
        public int appId;

        public static UU_OneKeyLoginGetPhoneReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_OneKeyLoginGetPhoneReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_OneKeyLoginGetPhoneReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_OneKeyLoginGetPhoneReq clear() {
            this.baseReq = null;
            this.token = "";
            this.bundleId = "";
            this.appId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Ascending order 1 to 4. Empty token and bundleId are left out, so a receiver cannot tell
         * empty from unset.
         */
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
            if (this.appId != 0) {
                output.writeInt32(4, this.appId);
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
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.appId);
            }
            return size;
        }

        /**
         * 18 and 26 are the strings at fields 2 and 3, and 32 is appId at field 4.
         */
        @Override
        public UU_OneKeyLoginGetPhoneReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 32: {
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

        public static UU_OneKeyLoginGetPhoneReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_OneKeyLoginGetPhoneReq(), data);
        }

        public static UU_OneKeyLoginGetPhoneReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_OneKeyLoginGetPhoneReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UuCommon.UU_BaseRsp at 1, the phone and randToken strings at 2 and 3, and
     * the boolean isNew at 4.
     */
    public static final class UU_OneKeyLoginGetPhoneRsp extends ExtendableMessageNano<UU_OneKeyLoginGetPhoneRsp> {
        private static volatile UU_OneKeyLoginGetPhoneRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String phone;
        public String randToken;
        /**
         * Written only when true, so a parsed false may also mean the sender omitted field 4.
         */
        public boolean isNew;

        public static UU_OneKeyLoginGetPhoneRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_OneKeyLoginGetPhoneRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_OneKeyLoginGetPhoneRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_OneKeyLoginGetPhoneRsp clear() {
            this.baseRsp = null;
            this.phone = "";
            this.randToken = "";
            this.isNew = false;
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
            if (this.isNew) {
                output.writeBool(4, this.isNew);
            }
            super.writeTo(output);
        }

        /**
         * Example: phone of 11 ASCII digits plus isNew = true gives 13 + 2 = 15 bytes before
         * baseRsp and unknown fields.
         */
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
            if (this.isNew) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.isNew);
            }
            return size;
        }

        /**
         * 18 and 26 are phone and randToken, and 32 is field 4 as a varint read as boolean.
         */
        @Override
        public UU_OneKeyLoginGetPhoneRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                case 32: {
                    this.isNew = input.readBool();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_OneKeyLoginGetPhoneRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_OneKeyLoginGetPhoneRsp(), data);
        }

        public static UU_OneKeyLoginGetPhoneRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_OneKeyLoginGetPhoneRsp().mergeFrom(input);
        }
    }

    /**
     * Request with nine fields: a UuCommon.UU_BaseReq at 1, phone and randToken at 2 and 3, a
     * UuCommon.UU_PlatformInfo at 4, packetId at 5, the int32 loginType at 6, the boolean
     * cancelCheck at 7, bundleId at 8 and the int32 appId at 9. phone and randToken have the same
     * names, string type and field numbers 2 and 3 as in UU_OneKeyLoginGetPhoneRsp.
     */
    public static final class UU_OneKeyLoginReq extends ExtendableMessageNano<UU_OneKeyLoginReq> {
        private static volatile UU_OneKeyLoginReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String phone;
        public String randToken;
        private UuCommon.UU_PlatformInfo platformInfo;
        public String packetId;
        public int loginType;
        public boolean cancelCheck;
        public String bundleId;
        public int appId;

        public static UU_OneKeyLoginReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_OneKeyLoginReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_OneKeyLoginReq() {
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

        /**
         * Resets nine fields plus unknown data. Sub-messages become null, strings "", ints 0 and
         * the flag false.
         */
        public UU_OneKeyLoginReq clear() {
            this.baseReq = null;
            this.phone = "";
            this.randToken = "";
            this.platformInfo = null;
            this.packetId = "";
            this.loginType = 0;
            this.cancelCheck = false;
            this.bundleId = "";
            this.appId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Ascending order 1 to 9, mixing four kinds of writes: message, string, int32 and bool.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.phone.equals("")) {
                output.writeString(2, this.phone);
            }
            if (!this.randToken.equals("")) {
                output.writeString(3, this.randToken);
            }
            if (this.platformInfo != null) {
                output.writeMessage(4, this.platformInfo);
            }
            if (!this.packetId.equals("")) {
                output.writeString(5, this.packetId);
            }
            if (this.loginType != 0) {
                output.writeInt32(6, this.loginType);
            }
            if (this.cancelCheck) {
                output.writeBool(7, this.cancelCheck);
            }
            if (!this.bundleId.equals("")) {
                output.writeString(8, this.bundleId);
            }
            if (this.appId != 0) {
                output.writeInt32(9, this.appId);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo. The two sub-messages, when present, each add at least 2 bytes even if
         * empty, a tag and a zero length.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.phone.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.phone);
            }
            if (!this.randToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.randToken);
            }
            if (this.platformInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.platformInfo);
            }
            if (!this.packetId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.packetId);
            }
            if (this.loginType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.loginType);
            }
            if (this.cancelCheck) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, this.cancelCheck);
            }
            if (!this.bundleId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.bundleId);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.appId);
            }
            return size;
        }

        /**
         * 34 is platformInfo at field 4, 42 is packetId at 5, 48 and 56 are the varints at 6 and
         * 7, 66 is bundleId at 8 and 72 is appId at 9.
         */
        @Override
        public UU_OneKeyLoginReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.phone = input.readString();
                    break;
                }
                case 26: {
                    this.randToken = input.readString();
                    break;
                }
                case 34: {
                    if (this.platformInfo == null) {
                        this.platformInfo = new UuCommon.UU_PlatformInfo();
                    }
                    input.readMessage(this.platformInfo);
                    break;
                }
                case 42: {
                    this.packetId = input.readString();
                    break;
                }
                case 48: {
                    this.loginType = input.readInt32();
                    break;
                }
                case 56: {
                    this.cancelCheck = input.readBool();
                    break;
                }
                case 66: {
                    this.bundleId = input.readString();
                    break;
                }
                case 72: {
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

        public static UU_OneKeyLoginReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_OneKeyLoginReq(), data);
        }

        public static UU_OneKeyLoginReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_OneKeyLoginReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UuCommon.UU_BaseRsp at 1, the int32 cancelLeftDay at 2, a UuCommon.UU_BanMsg
     * at 3, the accessToken string at 4, a UU_UserInfo at 5 and the int32 loginFlag at 6.
     */
    public static final class UU_OneKeyLoginRsp extends ExtendableMessageNano<UU_OneKeyLoginRsp> {
        private static volatile UU_OneKeyLoginRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int cancelLeftDay;
        private UuCommon.UU_BanMsg banMsg;
        public String accessToken;
        private UU_UserInfo uuUserInfo;
        public int loginFlag;

        public static UU_OneKeyLoginRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_OneKeyLoginRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_OneKeyLoginRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the stored ban record or an unstored default. A default does not mean a ban
         * record was sent.
         */
        public UuCommon.UU_BanMsg getBanMsg() {
            return this.banMsg == null ? new UuCommon.UU_BanMsg() : this.banMsg;
        }

        public void setBanMsg(UuCommon.UU_BanMsg banMsg) {
            this.banMsg = banMsg;
        }

        public UU_UserInfo getUuUserInfo() {
            return this.uuUserInfo == null ? new UU_UserInfo() : this.uuUserInfo;
        }

        public void setUuUserInfo(UU_UserInfo uuUserInfo) {
            this.uuUserInfo = uuUserInfo;
        }

        /**
         * Clears three references and three scalar fields, then the unknown data and cached size.
         */
        public UU_OneKeyLoginRsp clear() {
            this.baseRsp = null;
            this.cancelLeftDay = 0;
            this.banMsg = null;
            this.accessToken = "";
            this.uuUserInfo = null;
            this.loginFlag = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.cancelLeftDay != 0) {
                output.writeInt32(2, this.cancelLeftDay);
            }
            if (this.banMsg != null) {
                output.writeMessage(3, this.banMsg);
            }
            if (!this.accessToken.equals("")) {
                output.writeString(4, this.accessToken);
            }
            if (this.uuUserInfo != null) {
                output.writeMessage(5, this.uuUserInfo);
            }
            if (this.loginFlag != 0) {
                output.writeInt32(6, this.loginFlag);
            }
            super.writeTo(output);
        }

        /**
         * Example: cancelLeftDay = 7 and loginFlag = 1 add 2 bytes each, and an accessToken of 32
         * ASCII characters adds 34.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.cancelLeftDay != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.cancelLeftDay);
            }
            if (this.banMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.banMsg);
            }
            if (!this.accessToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.accessToken);
            }
            if (this.uuUserInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.uuUserInfo);
            }
            if (this.loginFlag != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.loginFlag);
            }
            return size;
        }

        /**
         * 16 is cancelLeftDay at field 2, 26 is banMsg at 3, 34 is accessToken at 4, 42 is
         * uuUserInfo at 5 and 48 is loginFlag at 6.
         */
        @Override
        public UU_OneKeyLoginRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.cancelLeftDay = input.readInt32();
                    break;
                }
                case 26: {
                    if (this.banMsg == null) {
                        this.banMsg = new UuCommon.UU_BanMsg();
                    }
                    input.readMessage(this.banMsg);
                    break;
                }
                case 34: {
                    this.accessToken = input.readString();
                    break;
                }
                case 42: {
                    if (this.uuUserInfo == null) {
                        this.uuUserInfo = new UU_UserInfo();
                    }
                    input.readMessage(this.uuUserInfo);
                    break;
                }
                case 48: {
                    this.loginFlag = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_OneKeyLoginRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_OneKeyLoginRsp(), data);
        }

        public static UU_OneKeyLoginRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_OneKeyLoginRsp().mergeFrom(input);
        }
    }

    /**
     * Message with no declared fields. Everything parsed into it is kept as unknown data and
     * written back unchanged by super.writeTo, so it round-trips entries whose fields this code
     * does not name. It is the element type of pageStayInfoList in UU_PhoneLoginNativeAppReq and
     * UU_WxLoginNativeAppReq.
     */
    public static final class UU_PageInfo extends ExtendableMessageNano<UU_PageInfo> {
        private static volatile UU_PageInfo[] _emptyArray;

        public static UU_PageInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PageInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PageInfo() {
            clear();
        }

        /**
         * Discarding unknownFieldData empties the message entirely, since it holds no other state.
         */
        public UU_PageInfo clear() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        /**
         * Size comes only from stored unknown fields and extensions. A freshly built UU_PageInfo
         * has size 0, yet written as a list element it still costs 2 bytes, a tag and a zero
         * length.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        /**
         * Only tag 0 ends parsing normally; other tags are stored. A UU_PageInfo read through
         * readMessage therefore takes in all of its length-limited bytes.
         */
        @Override
        public UU_PageInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_PageInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PageInfo(), data);
        }

        public static UU_PageInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PageInfo().mergeFrom(input);
        }
    }

    /**
     * Request with fifteen fields, the most of any request here: base request, phoneNum, platform
     * info, packetId, identifyCode, bindFlag, a nested UU_RegisterBindInfo at 7, loginType, pwd,
     * the useVerifyCode flag, a repeated UU_PageInfo list at 11, appId, bundleId, identifyToken
     * and cancelCheck at 15.
     */
    public static final class UU_PhoneLoginNativeAppReq extends ExtendableMessageNano<UU_PhoneLoginNativeAppReq> {
        private static volatile UU_PhoneLoginNativeAppReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String phoneNum;
        private UuCommon.UU_PlatformInfo platformInfo;
        public String packetId;
        public String identifyCode;
        public int bindFlag;
        private UU_RegisterBindInfo registerBindInfo;
        public int loginType;
        public String pwd;
        public boolean useVerifyCode;
        /**
         * Repeated message field 11. Null slots are skipped when writing and sizing, so they
         * vanish rather than being sent as empty entries.
         */
        public UU_PageInfo[] pageStayInfoList;
        public int appId;
        public String bundleId;
        public String identifyToken;
        public boolean cancelCheck;

        public static UU_PhoneLoginNativeAppReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PhoneLoginNativeAppReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PhoneLoginNativeAppReq() {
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

        public UU_RegisterBindInfo getRegisterBindInfo() {
            return this.registerBindInfo == null ? new UU_RegisterBindInfo() : this.registerBindInfo;
        }

        public void setRegisterBindInfo(UU_RegisterBindInfo registerBindInfo) {
            this.registerBindInfo = registerBindInfo;
        }

        public UU_PhoneLoginNativeAppReq clear() {
            this.baseReq = null;
            this.phoneNum = "";
            this.platformInfo = null;
            this.packetId = "";
            this.identifyCode = "";
            this.bindFlag = 0;
            this.registerBindInfo = null;
            this.loginType = 0;
            this.pwd = "";
            this.useVerifyCode = false;
            // Defaults to the shared empty array from UU_PageInfo.emptyArray(). mergeFrom replaces
            // it with a new array instead of writing into it.
            this.pageStayInfoList = UU_PageInfo.emptyArray();
            this.appId = 0;
            this.bundleId = "";
            this.identifyToken = "";
            this.cancelCheck = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 15 in ascending order, the repeated list as one entry per element at
         * its place between 10 and 12.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.phoneNum.equals("")) {
                output.writeString(2, this.phoneNum);
            }
            if (this.platformInfo != null) {
                output.writeMessage(3, this.platformInfo);
            }
            if (!this.packetId.equals("")) {
                output.writeString(4, this.packetId);
            }
            if (!this.identifyCode.equals("")) {
                output.writeString(5, this.identifyCode);
            }
            if (this.bindFlag != 0) {
                output.writeInt32(6, this.bindFlag);
            }
            if (this.registerBindInfo != null) {
                output.writeMessage(7, this.registerBindInfo);
            }
            if (this.loginType != 0) {
                output.writeInt32(8, this.loginType);
            }
            if (!this.pwd.equals("")) {
                output.writeString(9, this.pwd);
            }
            if (this.useVerifyCode) {
                output.writeBool(10, this.useVerifyCode);
            }
            // Each non-null element goes out as its own field-11 entry with its own tag and
            // length, so three elements cost three tags.
            if (this.pageStayInfoList != null && this.pageStayInfoList.length > 0) {
                for (int i = 0; i < this.pageStayInfoList.length; i++) {
                    UU_PageInfo element = this.pageStayInfoList[i];
                    if (element != null) {
                        output.writeMessage(11, element);
                    }
                }
            }
            if (this.appId != 0) {
                output.writeInt32(12, this.appId);
            }
            if (!this.bundleId.equals("")) {
                output.writeString(13, this.bundleId);
            }
            if (!this.identifyToken.equals("")) {
                output.writeString(14, this.identifyToken);
            }
            if (this.cancelCheck) {
                output.writeBool(15, this.cancelCheck);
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
            if (this.platformInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.platformInfo);
            }
            if (!this.packetId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.packetId);
            }
            if (!this.identifyCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.identifyCode);
            }
            if (this.bindFlag != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.bindFlag);
            }
            if (this.registerBindInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, this.registerBindInfo);
            }
            if (this.loginType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.loginType);
            }
            if (!this.pwd.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.pwd);
            }
            if (this.useVerifyCode) {
                size += CodedOutputByteBufferNano.computeBoolSize(10, this.useVerifyCode);
            }
            // Same null skip as writeTo. Three empty UU_PageInfo elements add 3 × 2 = 6 bytes.
            if (this.pageStayInfoList != null && this.pageStayInfoList.length > 0) {
                for (int i = 0; i < this.pageStayInfoList.length; i++) {
                    UU_PageInfo element = this.pageStayInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(11, element);
                    }
                }
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, this.appId);
            }
            if (!this.bundleId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, this.bundleId);
            }
            if (!this.identifyToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(14, this.identifyToken);
            }
            if (this.cancelCheck) {
                size += CodedOutputByteBufferNano.computeBoolSize(15, this.cancelCheck);
            }
            return size;
        }

        /**
         * Fields above 10 still fit one-byte tags: 90 is field 11, 96 is field 12, 106 is field
         * 13, 114 is field 14 and 120 is field 15. Field 15 is the highest number whose tag fits
         * in one byte.
         */
        @Override
        public UU_PhoneLoginNativeAppReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.platformInfo == null) {
                        this.platformInfo = new UuCommon.UU_PlatformInfo();
                    }
                    input.readMessage(this.platformInfo);
                    break;
                }
                case 34: {
                    this.packetId = input.readString();
                    break;
                }
                case 42: {
                    this.identifyCode = input.readString();
                    break;
                }
                case 48: {
                    this.bindFlag = input.readInt32();
                    break;
                }
                case 58: {
                    if (this.registerBindInfo == null) {
                        this.registerBindInfo = new UU_RegisterBindInfo();
                    }
                    input.readMessage(this.registerBindInfo);
                    break;
                }
                case 64: {
                    this.loginType = input.readInt32();
                    break;
                }
                case 74: {
                    this.pwd = input.readString();
                    break;
                }
                case 80: {
                    this.useVerifyCode = input.readBool();
                    break;
                }
                case 90: {
                    // Counts consecutive tag-90 entries starting with the current one, then
                    // rewinds. With 1 existing element and 2 new entries, values gets 3 slots and
                    // filling starts at index 1.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
                    int i = this.pageStayInfoList == null ? 0 : this.pageStayInfoList.length;
                    UU_PageInfo[] values = new UU_PageInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.pageStayInfoList, 0, values, 0, i);
                    }
                    // Each element but the last is followed by readTag to consume the next tag-90.
                    // The last is read alone, so the following field's tag is left for the outer
                    // loop.
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_PageInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    // Elements are fresh objects, not merged into existing ones, so list entries
                    // accumulate across repeated occurrences of field 11.
                    values[i] = new UU_PageInfo();
                    input.readMessage(values[i]);
                    this.pageStayInfoList = values;
                    break;
                }
                case 96: {
                    this.appId = input.readInt32();
                    break;
                }
                case 106: {
                    this.bundleId = input.readString();
                    break;
                }
                case 114: {
                    this.identifyToken = input.readString();
                    break;
                }
                case 120: {
                    this.cancelCheck = input.readBool();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_PhoneLoginNativeAppReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PhoneLoginNativeAppReq(), data);
        }

        public static UU_PhoneLoginNativeAppReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PhoneLoginNativeAppReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UuCommon.UU_BaseRsp at 1, accessToken at 2, a UU_UserInfo at 3, the int32
     * cancelLeftDay at 4, a UuCommon.UU_BanMsg at 5, a UuCommon.UU_SocketLoginMetaData at 6 and
     * the int32 serverTime at 7. Fields 5 to 7 share numbers and types with
     * UU_AccessTokenLoginRsp, while fields 2 to 4 differ.
     */
    public static final class UU_PhoneLoginNativeAppRsp extends ExtendableMessageNano<UU_PhoneLoginNativeAppRsp> {
        private static volatile UU_PhoneLoginNativeAppRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String accessToken;
        private UU_UserInfo uuUserInfo;
        public int cancelLeftDay;
        private UuCommon.UU_BanMsg banMsg;
        private UuCommon.UU_SocketLoginMetaData socketLoginMetaData;
        public int serverTime;

        public static UU_PhoneLoginNativeAppRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PhoneLoginNativeAppRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PhoneLoginNativeAppRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UserInfo getUuUserInfo() {
            return this.uuUserInfo == null ? new UU_UserInfo() : this.uuUserInfo;
        }

        public void setUuUserInfo(UU_UserInfo uuUserInfo) {
            this.uuUserInfo = uuUserInfo;
        }

        public UuCommon.UU_BanMsg getBanMsg() {
            return this.banMsg == null ? new UuCommon.UU_BanMsg() : this.banMsg;
        }

        public void setBanMsg(UuCommon.UU_BanMsg banMsg) {
            this.banMsg = banMsg;
        }

        /**
         * Returns the socket meta data or an unstored default with every field at its default.
         */
        public UuCommon.UU_SocketLoginMetaData getSocketLoginMetaData() {
            return this.socketLoginMetaData == null ? new UuCommon.UU_SocketLoginMetaData() : this.socketLoginMetaData;
        }

        public void setSocketLoginMetaData(UuCommon.UU_SocketLoginMetaData socketLoginMetaData) {
            this.socketLoginMetaData = socketLoginMetaData;
        }

        /**
         * Resets seven fields; no nested object is cleared in place.
         */
        public UU_PhoneLoginNativeAppRsp clear() {
            this.baseRsp = null;
            this.accessToken = "";
            this.uuUserInfo = null;
            this.cancelLeftDay = 0;
            this.banMsg = null;
            this.socketLoginMetaData = null;
            this.serverTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!this.accessToken.equals("")) {
                output.writeString(2, this.accessToken);
            }
            if (this.uuUserInfo != null) {
                output.writeMessage(3, this.uuUserInfo);
            }
            if (this.cancelLeftDay != 0) {
                output.writeInt32(4, this.cancelLeftDay);
            }
            if (this.banMsg != null) {
                output.writeMessage(5, this.banMsg);
            }
            if (this.socketLoginMetaData != null) {
                output.writeMessage(6, this.socketLoginMetaData);
            }
            if (this.serverTime != 0) {
                output.writeInt32(7, this.serverTime);
            }
            super.writeTo(output);
        }

        /**
         * Example: serverTime of 1,000,000 needs a 3-byte varint, so field 7 adds 4 bytes with its
         * tag.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (!this.accessToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.accessToken);
            }
            if (this.uuUserInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.uuUserInfo);
            }
            if (this.cancelLeftDay != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.cancelLeftDay);
            }
            if (this.banMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.banMsg);
            }
            if (this.socketLoginMetaData != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.socketLoginMetaData);
            }
            if (this.serverTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.serverTime);
            }
            return size;
        }

        /**
         * 18 is accessToken at field 2, 26 is uuUserInfo at 3, 32 is cancelLeftDay at 4, 42 and 50
         * are the messages at 5 and 6, and 56 is serverTime at 7.
         */
        @Override
        public UU_PhoneLoginNativeAppRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.accessToken = input.readString();
                    break;
                }
                case 26: {
                    if (this.uuUserInfo == null) {
                        this.uuUserInfo = new UU_UserInfo();
                    }
                    input.readMessage(this.uuUserInfo);
                    break;
                }
                case 32: {
                    this.cancelLeftDay = input.readInt32();
                    break;
                }
                case 42: {
                    if (this.banMsg == null) {
                        this.banMsg = new UuCommon.UU_BanMsg();
                    }
                    input.readMessage(this.banMsg);
                    break;
                }
                case 50: {
                    if (this.socketLoginMetaData == null) {
                        this.socketLoginMetaData = new UuCommon.UU_SocketLoginMetaData();
                    }
                    input.readMessage(this.socketLoginMetaData);
                    break;
                }
                case 56: {
                    this.serverTime = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_PhoneLoginNativeAppRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PhoneLoginNativeAppRsp(), data);
        }

        public static UU_PhoneLoginNativeAppRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PhoneLoginNativeAppRsp().mergeFrom(input);
        }
    }

    /**
     * Request with nine fields: a UuCommon.UU_BaseReq at 1, wxCode at 2, the int32 values
     * guideImId, loginType and scene at 3 to 5, the appid and extradata strings at 6 and 7, a
     * UuCommon.UU_PlatformInfo at 8 under the name platfromInfo, and the boolean touristMode at 9.
     * Its layout matches UU_WxLoginReq field for field, so bytes from either parse into the other.
     */
    public static final class UU_QqMiniLoginReq extends ExtendableMessageNano<UU_QqMiniLoginReq> {
        private static volatile UU_QqMiniLoginReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String wxCode;
        public int guideImId;
        public int loginType;
        public int scene;
        public String appid;
        public String extradata;
        private UuCommon.UU_PlatformInfo platfromInfo;
        public boolean touristMode;

        public static UU_QqMiniLoginReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QqMiniLoginReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_QqMiniLoginReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Accessor names follow the field's spelling, getPlatfromInfo and setPlatfromInfo, not the
         * getPlatformInfo used by other messages. An unset field again yields an unstored default.
         */
        public UuCommon.UU_PlatformInfo getPlatfromInfo() {
            return this.platfromInfo == null ? new UuCommon.UU_PlatformInfo() : this.platfromInfo;
        }

        public void setPlatfromInfo(UuCommon.UU_PlatformInfo platfromInfo) {
            this.platfromInfo = platfromInfo;
        }

        /**
         * The two strings appid and extradata reset to "" like the others, keeping the non-null
         * rule for writeTo.
         */
        public UU_QqMiniLoginReq clear() {
            this.baseReq = null;
            this.wxCode = "";
            this.guideImId = 0;
            this.loginType = 0;
            this.scene = 0;
            this.appid = "";
            this.extradata = "";
            this.platfromInfo = null;
            this.touristMode = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Ascending order 1 to 9. touristMode is written only when true.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.wxCode.equals("")) {
                output.writeString(2, this.wxCode);
            }
            if (this.guideImId != 0) {
                output.writeInt32(3, this.guideImId);
            }
            if (this.loginType != 0) {
                output.writeInt32(4, this.loginType);
            }
            if (this.scene != 0) {
                output.writeInt32(5, this.scene);
            }
            if (!this.appid.equals("")) {
                output.writeString(6, this.appid);
            }
            if (!this.extradata.equals("")) {
                output.writeString(7, this.extradata);
            }
            if (this.platfromInfo != null) {
                output.writeMessage(8, this.platfromInfo);
            }
            if (this.touristMode) {
                output.writeBool(9, this.touristMode);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.wxCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.wxCode);
            }
            if (this.guideImId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.guideImId);
            }
            if (this.loginType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.loginType);
            }
            if (this.scene != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.scene);
            }
            if (!this.appid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.appid);
            }
            if (!this.extradata.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.extradata);
            }
            if (this.platfromInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, this.platfromInfo);
            }
            if (this.touristMode) {
                size += CodedOutputByteBufferNano.computeBoolSize(9, this.touristMode);
            }
            return size;
        }

        /**
         * 40 is scene at field 5, 50 and 58 are appid and extradata at 6 and 7, 66 is platfromInfo
         * at 8 and 72 is touristMode at 9.
         */
        @Override
        public UU_QqMiniLoginReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.wxCode = input.readString();
                    break;
                }
                case 24: {
                    this.guideImId = input.readInt32();
                    break;
                }
                case 32: {
                    this.loginType = input.readInt32();
                    break;
                }
                case 40: {
                    this.scene = input.readInt32();
                    break;
                }
                case 50: {
                    this.appid = input.readString();
                    break;
                }
                case 58: {
                    this.extradata = input.readString();
                    break;
                }
                case 66: {
                    if (this.platfromInfo == null) {
                        this.platfromInfo = new UuCommon.UU_PlatformInfo();
                    }
                    input.readMessage(this.platfromInfo);
                    break;
                }
                case 72: {
                    this.touristMode = input.readBool();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_QqMiniLoginReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QqMiniLoginReq(), data);
        }

        public static UU_QqMiniLoginReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_QqMiniLoginReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a UuCommon.UU_BaseRsp at field 1.
     */
    public static final class UU_QqMiniLoginRsp extends ExtendableMessageNano<UU_QqMiniLoginRsp> {
        private static volatile UU_QqMiniLoginRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_QqMiniLoginRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QqMiniLoginRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_QqMiniLoginRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_QqMiniLoginRsp clear() {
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

        /**
         * Tag 10 is the only mapped tag. Field 1 repeated merges into one UU_BaseRsp.
         */
        @Override
        public UU_QqMiniLoginRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_QqMiniLoginRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QqMiniLoginRsp(), data);
        }

        public static UU_QqMiniLoginRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_QqMiniLoginRsp().mergeFrom(input);
        }
    }

    /**
     * Request with ten fields. The wxEncryptedData and wxIv strings sit at 5 and 6, which moves
     * scene to 7, appid to 8, extradata to 9 and platfromInfo to 10 compared with
     * UU_QqMiniLoginReq, and there is no touristMode. The layout matches
     * UU_WxLoginWithAuthorizationReq.
     */
    public static final class UU_QqMiniLoginWithAuthorizationReq extends ExtendableMessageNano<UU_QqMiniLoginWithAuthorizationReq> {
        private static volatile UU_QqMiniLoginWithAuthorizationReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String wxCode;
        public int guideImId;
        public int loginType;
        public String wxEncryptedData;
        public String wxIv;
        public int scene;
        public String appid;
        public String extradata;
        private UuCommon.UU_PlatformInfo platfromInfo;

        public static UU_QqMiniLoginWithAuthorizationReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QqMiniLoginWithAuthorizationReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_QqMiniLoginWithAuthorizationReq() {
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

        /**
         * Ten fields reset, with the two sub-messages nulled and all five strings set to "".
         */
        public UU_QqMiniLoginWithAuthorizationReq clear() {
            this.baseReq = null;
            this.wxCode = "";
            this.guideImId = 0;
            this.loginType = 0;
            this.wxEncryptedData = "";
            this.wxIv = "";
            this.scene = 0;
            this.appid = "";
            this.extradata = "";
            this.platfromInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Ascending order 1 to 10. Field 10, platfromInfo, is the only field above 9 and still
         * uses the one-byte tag 82.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.wxCode.equals("")) {
                output.writeString(2, this.wxCode);
            }
            if (this.guideImId != 0) {
                output.writeInt32(3, this.guideImId);
            }
            if (this.loginType != 0) {
                output.writeInt32(4, this.loginType);
            }
            if (!this.wxEncryptedData.equals("")) {
                output.writeString(5, this.wxEncryptedData);
            }
            if (!this.wxIv.equals("")) {
                output.writeString(6, this.wxIv);
            }
            if (this.scene != 0) {
                output.writeInt32(7, this.scene);
            }
            if (!this.appid.equals("")) {
                output.writeString(8, this.appid);
            }
            if (!this.extradata.equals("")) {
                output.writeString(9, this.extradata);
            }
            if (this.platfromInfo != null) {
                output.writeMessage(10, this.platfromInfo);
            }
            super.writeTo(output);
        }

        /**
         * Example: a wxIv of 24 ASCII characters adds 1 + 1 + 24 = 26 bytes. An encrypted payload
         * of 200 characters adds 1 + 2 + 200 = 203, since its length needs two varint bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.wxCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.wxCode);
            }
            if (this.guideImId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.guideImId);
            }
            if (this.loginType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.loginType);
            }
            if (!this.wxEncryptedData.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.wxEncryptedData);
            }
            if (!this.wxIv.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.wxIv);
            }
            if (this.scene != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.scene);
            }
            if (!this.appid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.appid);
            }
            if (!this.extradata.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.extradata);
            }
            if (this.platfromInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, this.platfromInfo);
            }
            return size;
        }

        /**
         * 42 and 50 are wxEncryptedData and wxIv, 56 is scene, 66 is appid, 74 is extradata and 82
         * is platfromInfo at field 10.
         */
        @Override
        public UU_QqMiniLoginWithAuthorizationReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.wxCode = input.readString();
                    break;
                }
                case 24: {
                    this.guideImId = input.readInt32();
                    break;
                }
                case 32: {
                    this.loginType = input.readInt32();
                    break;
                }
                case 42: {
                    this.wxEncryptedData = input.readString();
                    break;
                }
                case 50: {
                    this.wxIv = input.readString();
                    break;
                }
                case 56: {
                    this.scene = input.readInt32();
                    break;
                }
                case 66: {
                    this.appid = input.readString();
                    break;
                }
                case 74: {
                    this.extradata = input.readString();
                    break;
                }
                case 82: {
                    if (this.platfromInfo == null) {
                        this.platfromInfo = new UuCommon.UU_PlatformInfo();
                    }
                    input.readMessage(this.platfromInfo);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_QqMiniLoginWithAuthorizationReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QqMiniLoginWithAuthorizationReq(), data);
        }

        public static UU_QqMiniLoginWithAuthorizationReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_QqMiniLoginWithAuthorizationReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a UuCommon.UU_BaseRsp at field 1.
     */
    public static final class UU_QqMiniLoginWithAuthorizationRsp extends ExtendableMessageNano<UU_QqMiniLoginWithAuthorizationRsp> {
        private static volatile UU_QqMiniLoginWithAuthorizationRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_QqMiniLoginWithAuthorizationRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QqMiniLoginWithAuthorizationRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_QqMiniLoginWithAuthorizationRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_QqMiniLoginWithAuthorizationRsp clear() {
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

        /**
         * Anything beyond field 1 is stored as unknown data and re-emitted after baseRsp on write.
         */
        @Override
        public UU_QqMiniLoginWithAuthorizationRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_QqMiniLoginWithAuthorizationRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QqMiniLoginWithAuthorizationRsp(), data);
        }

        public static UU_QqMiniLoginWithAuthorizationRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_QqMiniLoginWithAuthorizationRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a UuCommon.UU_BaseReq at 1, accessToken at 2 and a UuCommon.UU_PlatformInfo at
     * 3.
     */
    public static final class UU_QuickLoginReq extends ExtendableMessageNano<UU_QuickLoginReq> {
        private static volatile UU_QuickLoginReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String accessToken;
        private UuCommon.UU_PlatformInfo platformInfo;

        public static UU_QuickLoginReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QuickLoginReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_QuickLoginReq() {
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

        public UU_QuickLoginReq clear() {
            this.baseReq = null;
            this.accessToken = "";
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
            if (!this.accessToken.equals("")) {
                output.writeString(2, this.accessToken);
            }
            if (this.platformInfo != null) {
                output.writeMessage(3, this.platformInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.accessToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.accessToken);
            }
            if (this.platformInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.platformInfo);
            }
            return size;
        }

        /**
         * 18 is accessToken at field 2 and 26 is platformInfo at field 3, created on first sight.
         */
        @Override
        public UU_QuickLoginReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.accessToken = input.readString();
                    break;
                }
                case 26: {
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

        public static UU_QuickLoginReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QuickLoginReq(), data);
        }

        public static UU_QuickLoginReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_QuickLoginReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UuCommon.UU_BaseRsp at 1 and the int32 currentChannelId at 2.
     */
    public static final class UU_QuickLoginRsp extends ExtendableMessageNano<UU_QuickLoginRsp> {
        private static volatile UU_QuickLoginRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int currentChannelId;

        public static UU_QuickLoginRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QuickLoginRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_QuickLoginRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_QuickLoginRsp clear() {
            this.baseRsp = null;
            this.currentChannelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // A channel id of 0 is not written, so a receiver sees 0 whether it was sent or not.
            if (this.currentChannelId != 0) {
                output.writeInt32(2, this.currentChannelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.currentChannelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.currentChannelId);
            }
            return size;
        }

        /**
         * 16 is field 2 as a varint; a later copy overwrites an earlier one.
         */
        @Override
        public UU_QuickLoginRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.currentChannelId = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_QuickLoginRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QuickLoginRsp(), data);
        }

        public static UU_QuickLoginRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_QuickLoginRsp().mergeFrom(input);
        }
    }

    /**
     * Record of four strings, phoneNum, pwd, identifyCode and identifyToken at fields 1 to 4, with
     * no sub-messages. It is nested at field 6 of UU_AppleLoginWithRegisterReq and at field 7 of
     * UU_PhoneLoginNativeAppReq and UU_WxLoginNativeAppReq.
     */
    public static final class UU_RegisterBindInfo extends ExtendableMessageNano<UU_RegisterBindInfo> {
        private static volatile UU_RegisterBindInfo[] _emptyArray;
        public String phoneNum;
        public String pwd;
        public String identifyCode;
        public String identifyToken;

        public static UU_RegisterBindInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RegisterBindInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RegisterBindInfo() {
            clear();
        }

        /**
         * All four strings become "", which makes the record serialize to zero bytes until one is
         * set.
         */
        public UU_RegisterBindInfo clear() {
            this.phoneNum = "";
            this.pwd = "";
            this.identifyCode = "";
            this.identifyToken = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Ascending order 1 to 4. Each non-empty string costs a tag byte, a length and its UTF-8
         * bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.phoneNum.equals("")) {
                output.writeString(1, this.phoneNum);
            }
            if (!this.pwd.equals("")) {
                output.writeString(2, this.pwd);
            }
            if (!this.identifyCode.equals("")) {
                output.writeString(3, this.identifyCode);
            }
            if (!this.identifyToken.equals("")) {
                output.writeString(4, this.identifyToken);
            }
            super.writeTo(output);
        }

        /**
         * computeStringSize counts UTF-8 bytes. A pwd of 8 ASCII characters costs 1 + 1 + 8 = 10
         * bytes, while each non-ASCII character adds two or three bytes instead of one.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.phoneNum.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.phoneNum);
            }
            if (!this.pwd.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.pwd);
            }
            if (!this.identifyCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.identifyCode);
            }
            if (!this.identifyToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.identifyToken);
            }
            return size;
        }

        /**
         * Field 1 here is a string at tag 10, not a nested message as in the request classes. 18,
         * 26 and 34 are fields 2 to 4.
         */
        @Override
        public UU_RegisterBindInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.phoneNum = input.readString();
                    break;
                }
                case 18: {
                    this.pwd = input.readString();
                    break;
                }
                case 26: {
                    this.identifyCode = input.readString();
                    break;
                }
                case 34: {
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

        public static UU_RegisterBindInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RegisterBindInfo(), data);
        }

        public static UU_RegisterBindInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RegisterBindInfo().mergeFrom(input);
        }
    }

    /**
     * Request with a UuCommon.UU_BaseReq at 1, the phoneNum, newPwd and identifyCode strings at 2
     * to 4, the boolean onlyCheck at 5, the int32 appId at 6 and identifyToken at 7.
     */
    public static final class UU_ResetPhoneUserPwdTmpReq extends ExtendableMessageNano<UU_ResetPhoneUserPwdTmpReq> {
        private static volatile UU_ResetPhoneUserPwdTmpReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String phoneNum;
        public String newPwd;
        public String identifyCode;
        public boolean onlyCheck;
        public int appId;
        public String identifyToken;

        public static UU_ResetPhoneUserPwdTmpReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ResetPhoneUserPwdTmpReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ResetPhoneUserPwdTmpReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Seven fields reset, including onlyCheck to false.
         */
        public UU_ResetPhoneUserPwdTmpReq clear() {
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
            // onlyCheck is sent only when true, as tag 40 and the byte 1.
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

        /**
         * 26 is newPwd at field 3, 34 is identifyCode at 4, 40 is onlyCheck at 5, 48 is appId at 6
         * and 58 is identifyToken at 7.
         */
        @Override
        public UU_ResetPhoneUserPwdTmpReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_ResetPhoneUserPwdTmpReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ResetPhoneUserPwdTmpReq(), data);
        }

        public static UU_ResetPhoneUserPwdTmpReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ResetPhoneUserPwdTmpReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a UuCommon.UU_BaseRsp at field 1.
     */
    public static final class UU_ResetPhoneUserPwdTmpRsp extends ExtendableMessageNano<UU_ResetPhoneUserPwdTmpRsp> {
        private static volatile UU_ResetPhoneUserPwdTmpRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ResetPhoneUserPwdTmpRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ResetPhoneUserPwdTmpRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ResetPhoneUserPwdTmpRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ResetPhoneUserPwdTmpRsp clear() {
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

        /**
         * A response body without field 1 parses without error; baseRsp stays null.
         */
        @Override
        public UU_ResetPhoneUserPwdTmpRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_ResetPhoneUserPwdTmpRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ResetPhoneUserPwdTmpRsp(), data);
        }

        public static UU_ResetPhoneUserPwdTmpRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ResetPhoneUserPwdTmpRsp().mergeFrom(input);
        }
    }

    /**
     * Record of eighteen user fields nested in several login responses, from uid at field 1 and
     * nickName at 2 up to hasSetAgeTime at 18. The first Java fields declared, hasSetAgeTime,
     * followStatus and accountType, carry the highest numbers, 18, 17 and 16.
     */
    public static final class UU_UserInfo extends ExtendableMessageNano<UU_UserInfo> {
        private static volatile UU_UserInfo[] _emptyArray;
        /**
         * An int32 at field 18, not a boolean; any nonzero value is sent.
         */
        public int hasSetAgeTime;
        public int followStatus;
        public int accountType;
        public String nickName;
        public int sex;
        public String sign;
        public String ageTime;
        public String imgUrl;
        public int imId;
        public int prestigeExp;
        public int prestigeLevel;
        public int registerTime;
        public int shortImId;
        public int uid;
        public String phone;
        public int prestigeLevelV2;
        public boolean isCityHide;
        public String cityName;

        public static UU_UserInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserInfo() {
            clear();
        }

        /**
         * Resets all eighteen fields in an order that differs from the declarations; each one
         * appears once.
         */
        public UU_UserInfo clear() {
            this.nickName = "";
            this.sex = 0;
            this.sign = "";
            this.ageTime = "";
            this.imgUrl = "";
            this.imId = 0;
            this.prestigeExp = 0;
            this.prestigeLevel = 0;
            this.registerTime = 0;
            this.shortImId = 0;
            this.uid = 0;
            this.phone = "";
            this.prestigeLevelV2 = 0;
            this.isCityHide = false;
            this.cityName = "";
            this.accountType = 0;
            this.followStatus = 0;
            this.hasSetAgeTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 2 to 11, then uid at field 1, then 12 to 18. Readers accept any order, so
         * this parses the same, though the bytes differ from a number-ordered encoder.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.nickName.equals("")) {
                output.writeString(2, this.nickName);
            }
            if (this.sex != 0) {
                output.writeInt32(3, this.sex);
            }
            if (!this.sign.equals("")) {
                output.writeString(4, this.sign);
            }
            if (!this.ageTime.equals("")) {
                output.writeString(5, this.ageTime);
            }
            if (!this.imgUrl.equals("")) {
                output.writeString(6, this.imgUrl);
            }
            if (this.imId != 0) {
                output.writeInt32(7, this.imId);
            }
            if (this.prestigeExp != 0) {
                output.writeInt32(8, this.prestigeExp);
            }
            if (this.prestigeLevel != 0) {
                output.writeInt32(9, this.prestigeLevel);
            }
            if (this.registerTime != 0) {
                output.writeInt32(10, this.registerTime);
            }
            if (this.shortImId != 0) {
                output.writeInt32(11, this.shortImId);
            }
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (!this.phone.equals("")) {
                output.writeString(12, this.phone);
            }
            if (this.prestigeLevelV2 != 0) {
                output.writeInt32(13, this.prestigeLevelV2);
            }
            if (this.isCityHide) {
                output.writeBool(14, this.isCityHide);
            }
            if (!this.cityName.equals("")) {
                output.writeString(15, this.cityName);
            }
            // Fields 16 to 18 need two-byte tags. 16 << 3 = 128 encodes as two varint bytes, so
            // accountType = 1 costs 3 bytes.
            if (this.accountType != 0) {
                output.writeInt32(16, this.accountType);
            }
            if (this.followStatus != 0) {
                output.writeInt32(17, this.followStatus);
            }
            if (this.hasSetAgeTime != 0) {
                output.writeInt32(18, this.hasSetAgeTime);
            }
            super.writeTo(output);
        }

        /**
         * Adds the eighteen fields in yet another order: 18, 17, 16, then 2 to 11, 1 and 12 to 15.
         * Addition is order-free, so the total matches what writeTo emits.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.hasSetAgeTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(18, this.hasSetAgeTime);
            }
            if (this.followStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(17, this.followStatus);
            }
            if (this.accountType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(16, this.accountType);
            }
            if (!this.nickName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.nickName);
            }
            if (this.sex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.sex);
            }
            if (!this.sign.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.sign);
            }
            if (!this.ageTime.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.ageTime);
            }
            if (!this.imgUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.imgUrl);
            }
            if (this.imId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.imId);
            }
            if (this.prestigeExp != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.prestigeExp);
            }
            if (this.prestigeLevel != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.prestigeLevel);
            }
            if (this.registerTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.registerTime);
            }
            if (this.shortImId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.shortImId);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (!this.phone.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, this.phone);
            }
            if (this.prestigeLevelV2 != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(13, this.prestigeLevelV2);
            }
            if (this.isCityHide) {
                size += CodedOutputByteBufferNano.computeBoolSize(14, this.isCityHide);
            }
            if (!this.cityName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(15, this.cityName);
            }
            return size;
        }

        /**
         * Case 8 is uid at field 1 as a varint. 128, 136 and 144 are fields 16, 17 and 18, whose
         * tags arrive as two-byte varints that readTag decodes back to these values.
         */
        @Override
        public UU_UserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 18: {
                    this.nickName = input.readString();
                    break;
                }
                case 24: {
                    this.sex = input.readInt32();
                    break;
                }
                case 34: {
                    this.sign = input.readString();
                    break;
                }
                case 42: {
                    this.ageTime = input.readString();
                    break;
                }
                case 50: {
                    this.imgUrl = input.readString();
                    break;
                }
                case 56: {
                    this.imId = input.readInt32();
                    break;
                }
                case 64: {
                    this.prestigeExp = input.readInt32();
                    break;
                }
                case 72: {
                    this.prestigeLevel = input.readInt32();
                    break;
                }
                case 80: {
                    this.registerTime = input.readInt32();
                    break;
                }
                case 88: {
                    this.shortImId = input.readInt32();
                    break;
                }
                // uid is listed after field 11 in the switch, but matching is by tag, so its
                // position changes nothing.
                case 8: {
                    this.uid = input.readInt32();
                    break;
                }
                case 98: {
                    this.phone = input.readString();
                    break;
                }
                case 104: {
                    this.prestigeLevelV2 = input.readInt32();
                    break;
                }
                case 112: {
                    this.isCityHide = input.readBool();
                    break;
                }
                case 122: {
                    this.cityName = input.readString();
                    break;
                }
                case 128: {
                    this.accountType = input.readInt32();
                    break;
                }
                case 136: {
                    this.followStatus = input.readInt32();
                    break;
                }
                case 144: {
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

        public static UU_UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserInfo(), data);
        }

        public static UU_UserInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserInfo().mergeFrom(input);
        }
    }

    /**
     * Request with twelve fields: a UuCommon.UU_BaseReq at 1, wxCode at 2, a
     * UuCommon.UU_PlatformInfo at 3, packetId at 4, openId at 5, the int32 bindFlag at 6, a
     * UU_RegisterBindInfo at 7, codeInfoToken at 8, a repeated UU_PageInfo list at 9, bundleId at
     * 10, the int32 appId at 11 and the boolean cancelCheck at 12.
     */
    public static final class UU_WxLoginNativeAppReq extends ExtendableMessageNano<UU_WxLoginNativeAppReq> {
        private static volatile UU_WxLoginNativeAppReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String wxCode;
        private UuCommon.UU_PlatformInfo platformInfo;
        public String packetId;
        public String openId;
        public int bindFlag;
        private UU_RegisterBindInfo registerBindInfo;
        public String codeInfoToken;
        /**
         * The page list sits at field 9 here but at field 11 in UU_PhoneLoginNativeAppReq. Null
         * elements are skipped on write.
         */
        public UU_PageInfo[] pageStayInfoList;
        public String bundleId;
        public int appId;
        public boolean cancelCheck;

        public static UU_WxLoginNativeAppReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_WxLoginNativeAppReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_WxLoginNativeAppReq() {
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

        public UU_RegisterBindInfo getRegisterBindInfo() {
            return this.registerBindInfo == null ? new UU_RegisterBindInfo() : this.registerBindInfo;
        }

        public void setRegisterBindInfo(UU_RegisterBindInfo registerBindInfo) {
            this.registerBindInfo = registerBindInfo;
        }

        public UU_WxLoginNativeAppReq clear() {
            this.baseReq = null;
            this.wxCode = "";
            this.platformInfo = null;
            this.packetId = "";
            this.openId = "";
            this.bindFlag = 0;
            this.registerBindInfo = null;
            this.codeInfoToken = "";
            // Starts as the shared empty UU_PageInfo array. Parsing swaps in a new array rather
            // than filling this one.
            this.pageStayInfoList = UU_PageInfo.emptyArray();
            this.bundleId = "";
            this.appId = 0;
            this.cancelCheck = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.wxCode.equals("")) {
                output.writeString(2, this.wxCode);
            }
            if (this.platformInfo != null) {
                output.writeMessage(3, this.platformInfo);
            }
            if (!this.packetId.equals("")) {
                output.writeString(4, this.packetId);
            }
            if (!this.openId.equals("")) {
                output.writeString(5, this.openId);
            }
            if (this.bindFlag != 0) {
                output.writeInt32(6, this.bindFlag);
            }
            if (this.registerBindInfo != null) {
                output.writeMessage(7, this.registerBindInfo);
            }
            if (!this.codeInfoToken.equals("")) {
                output.writeString(8, this.codeInfoToken);
            }
            // One tag-9 entry per non-null element. An empty or null array writes nothing for
            // field 9.
            if (this.pageStayInfoList != null && this.pageStayInfoList.length > 0) {
                for (int i = 0; i < this.pageStayInfoList.length; i++) {
                    UU_PageInfo element = this.pageStayInfoList[i];
                    if (element != null) {
                        output.writeMessage(9, element);
                    }
                }
            }
            if (!this.bundleId.equals("")) {
                output.writeString(10, this.bundleId);
            }
            if (this.appId != 0) {
                output.writeInt32(11, this.appId);
            }
            if (this.cancelCheck) {
                output.writeBool(12, this.cancelCheck);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.wxCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.wxCode);
            }
            if (this.platformInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.platformInfo);
            }
            if (!this.packetId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.packetId);
            }
            if (!this.openId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.openId);
            }
            if (this.bindFlag != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.bindFlag);
            }
            if (this.registerBindInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, this.registerBindInfo);
            }
            if (!this.codeInfoToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.codeInfoToken);
            }
            // Skips null elements exactly as writeTo does, so the computed size and the written
            // bytes agree.
            if (this.pageStayInfoList != null && this.pageStayInfoList.length > 0) {
                for (int i = 0; i < this.pageStayInfoList.length; i++) {
                    UU_PageInfo element = this.pageStayInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(9, element);
                    }
                }
            }
            if (!this.bundleId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.bundleId);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.appId);
            }
            if (this.cancelCheck) {
                size += CodedOutputByteBufferNano.computeBoolSize(12, this.cancelCheck);
            }
            return size;
        }

        /**
         * 42 is openId at field 5, 48 is bindFlag at 6, 58 is registerBindInfo at 7, 66 is
         * codeInfoToken at 8, 74 is the page list at 9, 82 is bundleId at 10, 88 is appId at 11
         * and 96 is cancelCheck at 12.
         */
        @Override
        public UU_WxLoginNativeAppReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.wxCode = input.readString();
                    break;
                }
                case 26: {
                    if (this.platformInfo == null) {
                        this.platformInfo = new UuCommon.UU_PlatformInfo();
                    }
                    input.readMessage(this.platformInfo);
                    break;
                }
                case 34: {
                    this.packetId = input.readString();
                    break;
                }
                case 42: {
                    this.openId = input.readString();
                    break;
                }
                case 48: {
                    this.bindFlag = input.readInt32();
                    break;
                }
                case 58: {
                    if (this.registerBindInfo == null) {
                        this.registerBindInfo = new UU_RegisterBindInfo();
                    }
                    input.readMessage(this.registerBindInfo);
                    break;
                }
                case 66: {
                    this.codeInfoToken = input.readString();
                    break;
                }
                case 74: {
                    // Counts consecutive tag-74 entries from the current one. With no earlier list
                    // and 2 entries, values has 2 slots; slot 0 is read with a trailing readTag
                    // and slot 1 without.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                    int i = this.pageStayInfoList == null ? 0 : this.pageStayInfoList.length;
                    UU_PageInfo[] values = new UU_PageInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.pageStayInfoList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_PageInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    // The last element is read without consuming a tag, leaving the next field's
                    // tag for the outer readTag.
                    values[i] = new UU_PageInfo();
                    input.readMessage(values[i]);
                    this.pageStayInfoList = values;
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
                case 96: {
                    this.cancelCheck = input.readBool();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_WxLoginNativeAppReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_WxLoginNativeAppReq(), data);
        }

        public static UU_WxLoginNativeAppReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_WxLoginNativeAppReq().mergeFrom(input);
        }
    }

    /**
     * Response with nine fields: a UuCommon.UU_BaseRsp at 1, codeInfoToken at 2, the int32 values
     * loginFlag and bindPhoneSwitch at 3 and 4, a UuCommon.UU_BanMsg at 5, the int32 cancelLeftDay
     * at 6, phoneNum at 7, accessToken at 8 and a UU_UserInfo at 9.
     */
    public static final class UU_WxLoginNativeAppRsp extends ExtendableMessageNano<UU_WxLoginNativeAppRsp> {
        private static volatile UU_WxLoginNativeAppRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String codeInfoToken;
        public int loginFlag;
        public int bindPhoneSwitch;
        private UuCommon.UU_BanMsg banMsg;
        public int cancelLeftDay;
        public String accessToken;
        private UU_UserInfo uuUserInfo;
        /**
         * Declared last in Java yet numbered 7, between cancelLeftDay and accessToken.
         */
        public String phoneNum;

        public static UU_WxLoginNativeAppRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_WxLoginNativeAppRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_WxLoginNativeAppRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_BanMsg getBanMsg() {
            return this.banMsg == null ? new UuCommon.UU_BanMsg() : this.banMsg;
        }

        public void setBanMsg(UuCommon.UU_BanMsg banMsg) {
            this.banMsg = banMsg;
        }

        public UU_UserInfo getUuUserInfo() {
            return this.uuUserInfo == null ? new UU_UserInfo() : this.uuUserInfo;
        }

        public void setUuUserInfo(UU_UserInfo uuUserInfo) {
            this.uuUserInfo = uuUserInfo;
        }

        /**
         * Resets all nine fields; nested objects are released, not cleared in place.
         */
        public UU_WxLoginNativeAppRsp clear() {
            this.baseRsp = null;
            this.codeInfoToken = "";
            this.loginFlag = 0;
            this.bindPhoneSwitch = 0;
            this.banMsg = null;
            this.cancelLeftDay = 0;
            this.accessToken = "";
            this.uuUserInfo = null;
            this.phoneNum = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Emits fields 1 to 6, then 8 and 9, then phoneNum at 7 last. Readers match by tag, so the
         * order does not change what is parsed.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!this.codeInfoToken.equals("")) {
                output.writeString(2, this.codeInfoToken);
            }
            if (this.loginFlag != 0) {
                output.writeInt32(3, this.loginFlag);
            }
            if (this.bindPhoneSwitch != 0) {
                output.writeInt32(4, this.bindPhoneSwitch);
            }
            if (this.banMsg != null) {
                output.writeMessage(5, this.banMsg);
            }
            if (this.cancelLeftDay != 0) {
                output.writeInt32(6, this.cancelLeftDay);
            }
            if (!this.accessToken.equals("")) {
                output.writeString(8, this.accessToken);
            }
            if (this.uuUserInfo != null) {
                output.writeMessage(9, this.uuUserInfo);
            }
            if (!this.phoneNum.equals("")) {
                output.writeString(7, this.phoneNum);
            }
            super.writeTo(output);
        }

        /**
         * Same fields and checks as writeTo in the same order. Example: an 11-digit phoneNum adds
         * 13 bytes and bindPhoneSwitch = 1 adds 2.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (!this.codeInfoToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.codeInfoToken);
            }
            if (this.loginFlag != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.loginFlag);
            }
            if (this.bindPhoneSwitch != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.bindPhoneSwitch);
            }
            if (this.banMsg != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.banMsg);
            }
            if (this.cancelLeftDay != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.cancelLeftDay);
            }
            if (!this.accessToken.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.accessToken);
            }
            if (this.uuUserInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(9, this.uuUserInfo);
            }
            if (!this.phoneNum.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.phoneNum);
            }
            return size;
        }

        /**
         * 66 is accessToken at field 8 and 74 is uuUserInfo at field 9. 58, phoneNum at field 7,
         * is listed last, which has no effect on dispatch.
         */
        @Override
        public UU_WxLoginNativeAppRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.codeInfoToken = input.readString();
                    break;
                }
                case 24: {
                    this.loginFlag = input.readInt32();
                    break;
                }
                case 32: {
                    this.bindPhoneSwitch = input.readInt32();
                    break;
                }
                case 42: {
                    if (this.banMsg == null) {
                        this.banMsg = new UuCommon.UU_BanMsg();
                    }
                    input.readMessage(this.banMsg);
                    break;
                }
                case 48: {
                    this.cancelLeftDay = input.readInt32();
                    break;
                }
                case 66: {
                    this.accessToken = input.readString();
                    break;
                }
                case 74: {
                    if (this.uuUserInfo == null) {
                        this.uuUserInfo = new UU_UserInfo();
                    }
                    input.readMessage(this.uuUserInfo);
                    break;
                }
                case 58: {
                    this.phoneNum = input.readString();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_WxLoginNativeAppRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_WxLoginNativeAppRsp(), data);
        }

        public static UU_WxLoginNativeAppRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_WxLoginNativeAppRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the nine-field layout also used by UU_QqMiniLoginReq: a UuCommon.UU_BaseReq at
     * 1, wxCode at 2, three int32 values at 3 to 5, appid and extradata at 6 and 7, platfromInfo
     * at 8 and touristMode at 9.
     */
    public static final class UU_WxLoginReq extends ExtendableMessageNano<UU_WxLoginReq> {
        private static volatile UU_WxLoginReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String wxCode;
        public int guideImId;
        public int loginType;
        public int scene;
        public String appid;
        public String extradata;
        private UuCommon.UU_PlatformInfo platfromInfo;
        public boolean touristMode;

        public static UU_WxLoginReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_WxLoginReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_WxLoginReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Spelled platfromInfo like its field. An unset field returns an unstored default
         * UU_PlatformInfo.
         */
        public UuCommon.UU_PlatformInfo getPlatfromInfo() {
            return this.platfromInfo == null ? new UuCommon.UU_PlatformInfo() : this.platfromInfo;
        }

        public void setPlatfromInfo(UuCommon.UU_PlatformInfo platfromInfo) {
            this.platfromInfo = platfromInfo;
        }

        public UU_WxLoginReq clear() {
            this.baseReq = null;
            this.wxCode = "";
            this.guideImId = 0;
            this.loginType = 0;
            this.scene = 0;
            this.appid = "";
            this.extradata = "";
            this.platfromInfo = null;
            this.touristMode = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Ascending order 1 to 9, ending with the boolean at field 9, which is written only when
         * true.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.wxCode.equals("")) {
                output.writeString(2, this.wxCode);
            }
            if (this.guideImId != 0) {
                output.writeInt32(3, this.guideImId);
            }
            if (this.loginType != 0) {
                output.writeInt32(4, this.loginType);
            }
            if (this.scene != 0) {
                output.writeInt32(5, this.scene);
            }
            if (!this.appid.equals("")) {
                output.writeString(6, this.appid);
            }
            if (!this.extradata.equals("")) {
                output.writeString(7, this.extradata);
            }
            if (this.platfromInfo != null) {
                output.writeMessage(8, this.platfromInfo);
            }
            if (this.touristMode) {
                output.writeBool(9, this.touristMode);
            }
            super.writeTo(output);
        }

        /**
         * Example: scene = 1001 needs a two-byte varint, so field 5 adds 3 bytes, and touristMode
         * true adds 2.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.wxCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.wxCode);
            }
            if (this.guideImId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.guideImId);
            }
            if (this.loginType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.loginType);
            }
            if (this.scene != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.scene);
            }
            if (!this.appid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.appid);
            }
            if (!this.extradata.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.extradata);
            }
            if (this.platfromInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, this.platfromInfo);
            }
            if (this.touristMode) {
                size += CodedOutputByteBufferNano.computeBoolSize(9, this.touristMode);
            }
            return size;
        }

        /**
         * 24, 32 and 40 are guideImId, loginType and scene at fields 3 to 5, 50 and 58 are appid
         * and extradata, 66 is platfromInfo and 72 is touristMode.
         */
        @Override
        public UU_WxLoginReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.wxCode = input.readString();
                    break;
                }
                case 24: {
                    this.guideImId = input.readInt32();
                    break;
                }
                case 32: {
                    this.loginType = input.readInt32();
                    break;
                }
                case 40: {
                    this.scene = input.readInt32();
                    break;
                }
                case 50: {
                    this.appid = input.readString();
                    break;
                }
                case 58: {
                    this.extradata = input.readString();
                    break;
                }
                case 66: {
                    if (this.platfromInfo == null) {
                        this.platfromInfo = new UuCommon.UU_PlatformInfo();
                    }
                    input.readMessage(this.platfromInfo);
                    break;
                }
                case 72: {
                    this.touristMode = input.readBool();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_WxLoginReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_WxLoginReq(), data);
        }

        public static UU_WxLoginReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_WxLoginReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a UuCommon.UU_BaseRsp at field 1.
     */
    public static final class UU_WxLoginRsp extends ExtendableMessageNano<UU_WxLoginRsp> {
        private static volatile UU_WxLoginRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_WxLoginRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_WxLoginRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_WxLoginRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_WxLoginRsp clear() {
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

        /**
         * Unknown tags are stored and emitted again by writeTo after baseRsp.
         */
        @Override
        public UU_WxLoginRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_WxLoginRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_WxLoginRsp(), data);
        }

        public static UU_WxLoginRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_WxLoginRsp().mergeFrom(input);
        }
    }

    /**
     * Request with ten fields, matching UU_QqMiniLoginWithAuthorizationReq: a UuCommon.UU_BaseReq
     * at 1, wxCode at 2, guideImId and loginType at 3 and 4, the wxEncryptedData and wxIv strings
     * at 5 and 6, scene at 7, appid at 8, extradata at 9 and platfromInfo at 10.
     */
    public static final class UU_WxLoginWithAuthorizationReq extends ExtendableMessageNano<UU_WxLoginWithAuthorizationReq> {
        private static volatile UU_WxLoginWithAuthorizationReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public String wxCode;
        public int guideImId;
        public int loginType;
        public String wxEncryptedData;
        public String wxIv;
        public int scene;
        public String appid;
        public String extradata;
        private UuCommon.UU_PlatformInfo platfromInfo;

        public static UU_WxLoginWithAuthorizationReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_WxLoginWithAuthorizationReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_WxLoginWithAuthorizationReq() {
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

        /**
         * Ten fields reset, plus unknown data and the cached size.
         */
        public UU_WxLoginWithAuthorizationReq clear() {
            this.baseReq = null;
            this.wxCode = "";
            this.guideImId = 0;
            this.loginType = 0;
            this.wxEncryptedData = "";
            this.wxIv = "";
            this.scene = 0;
            this.appid = "";
            this.extradata = "";
            this.platfromInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Ascending order 1 to 10. wxEncryptedData and wxIv are sent only when non-empty.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (!this.wxCode.equals("")) {
                output.writeString(2, this.wxCode);
            }
            if (this.guideImId != 0) {
                output.writeInt32(3, this.guideImId);
            }
            if (this.loginType != 0) {
                output.writeInt32(4, this.loginType);
            }
            if (!this.wxEncryptedData.equals("")) {
                output.writeString(5, this.wxEncryptedData);
            }
            if (!this.wxIv.equals("")) {
                output.writeString(6, this.wxIv);
            }
            if (this.scene != 0) {
                output.writeInt32(7, this.scene);
            }
            if (!this.appid.equals("")) {
                output.writeString(8, this.appid);
            }
            if (!this.extradata.equals("")) {
                output.writeString(9, this.extradata);
            }
            if (this.platfromInfo != null) {
                output.writeMessage(10, this.platfromInfo);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo. Long string payloads cost a two-byte length once their UTF-8 size
         * reaches 128.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (!this.wxCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.wxCode);
            }
            if (this.guideImId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.guideImId);
            }
            if (this.loginType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.loginType);
            }
            if (!this.wxEncryptedData.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.wxEncryptedData);
            }
            if (!this.wxIv.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.wxIv);
            }
            if (this.scene != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.scene);
            }
            if (!this.appid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.appid);
            }
            if (!this.extradata.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.extradata);
            }
            if (this.platfromInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, this.platfromInfo);
            }
            return size;
        }

        /**
         * 42 and 50 are the two strings at fields 5 and 6, 56 is scene at 7, 66 is appid at 8, 74
         * is extradata at 9 and 82 is platfromInfo at 10.
         */
        @Override
        public UU_WxLoginWithAuthorizationReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.wxCode = input.readString();
                    break;
                }
                case 24: {
                    this.guideImId = input.readInt32();
                    break;
                }
                case 32: {
                    this.loginType = input.readInt32();
                    break;
                }
                case 42: {
                    this.wxEncryptedData = input.readString();
                    break;
                }
                case 50: {
                    this.wxIv = input.readString();
                    break;
                }
                case 56: {
                    this.scene = input.readInt32();
                    break;
                }
                case 66: {
                    this.appid = input.readString();
                    break;
                }
                case 74: {
                    this.extradata = input.readString();
                    break;
                }
                case 82: {
                    if (this.platfromInfo == null) {
                        this.platfromInfo = new UuCommon.UU_PlatformInfo();
                    }
                    input.readMessage(this.platfromInfo);
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_WxLoginWithAuthorizationReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_WxLoginWithAuthorizationReq(), data);
        }

        public static UU_WxLoginWithAuthorizationReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_WxLoginWithAuthorizationReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a UuCommon.UU_BaseRsp at field 1.
     */
    public static final class UU_WxLoginWithAuthorizationRsp extends ExtendableMessageNano<UU_WxLoginWithAuthorizationRsp> {
        private static volatile UU_WxLoginWithAuthorizationRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_WxLoginWithAuthorizationRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_WxLoginWithAuthorizationRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_WxLoginWithAuthorizationRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_WxLoginWithAuthorizationRsp clear() {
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

        /**
         * Repeated field 1 entries merge into one UU_BaseRsp; other tags are kept as unknown data.
         */
        @Override
        public UU_WxLoginWithAuthorizationRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_WxLoginWithAuthorizationRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_WxLoginWithAuthorizationRsp(), data);
        }

        public static UU_WxLoginWithAuthorizationRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_WxLoginWithAuthorizationRsp().mergeFrom(input);
        }
    }

    /**
     * Record of two strings, acCommonServiceHost at field 1 and cdnUrl at field 2, nested at field
     * 2 of UU_GetPersonalLoginMetaDataRsp.
     */
    public static final class UU_PersonalLoginMetaData extends ExtendableMessageNano<UU_PersonalLoginMetaData> {
        private static volatile UU_PersonalLoginMetaData[] _emptyArray;
        public String acCommonServiceHost;
        public String cdnUrl;

        public static UU_PersonalLoginMetaData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PersonalLoginMetaData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PersonalLoginMetaData() {
            clear();
        }

        /**
         * Both strings become "", so an unset record writes nothing.
         */
        public UU_PersonalLoginMetaData clear() {
            this.acCommonServiceHost = "";
            this.cdnUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes field 1 then field 2, each only when non-empty.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.acCommonServiceHost.equals("")) {
                output.writeString(1, this.acCommonServiceHost);
            }
            if (!this.cdnUrl.equals("")) {
                output.writeString(2, this.cdnUrl);
            }
            super.writeTo(output);
        }

        /**
         * Example: a cdnUrl of 40 ASCII characters adds 1 + 1 + 40 = 42 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.acCommonServiceHost.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.acCommonServiceHost);
            }
            if (!this.cdnUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.cdnUrl);
            }
            return size;
        }

        /**
         * Tags 10 and 18 are the strings at fields 1 and 2. The same numbers arriving with another
         * wire type are kept as unknown data.
         */
        @Override
        public UU_PersonalLoginMetaData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.acCommonServiceHost = input.readString();
                    break;
                }
                case 18: {
                    this.cdnUrl = input.readString();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_PersonalLoginMetaData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PersonalLoginMetaData(), data);
        }

        public static UU_PersonalLoginMetaData parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PersonalLoginMetaData().mergeFrom(input);
        }
    }
}
