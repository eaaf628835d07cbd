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

public interface UuAccountExtra {
    /**
     * Message with four scalar fields: level (1), name (2), val (3) and color (4). Each is left
     * off the wire while it holds its default (0 or ""), so a parsed copy cannot tell a default
     * value from a field that was never set.
     */
    final class UU_ChannelIdentityCardMetaInfo extends ExtendableMessageNano<UU_ChannelIdentityCardMetaInfo> {
        /**
         * Shared zero-length array, built lazily under InternalNano.LAZY_INIT_LOCK. volatile lets
         * the double-checked null test see the fully built array without taking the lock on every
         * call.
         */
        private static volatile UU_ChannelIdentityCardMetaInfo[] _emptyArray;
        public int identityCardColor;
        public int identityCardLevel;
        /**
         * Must not be null: writeTo and computeSerializedSize call equals on it directly. clear()
         * resets it to "".
         */
        public String identityCardName;
        public int identityCardVal;

        public static UU_ChannelIdentityCardMetaInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelIdentityCardMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelIdentityCardMetaInfo() {
            clear();
        }

        /**
         * Resets every field to its default and returns this for chaining. A cachedSize of -1
         * marks the serialized size as unknown, so it is recomputed on next use. Nulling
         * unknownFieldData drops any fields kept from an earlier parse.
         */
        public UU_ChannelIdentityCardMetaInfo clear() {
            this.identityCardLevel = 0;
            this.identityCardName = "";
            this.identityCardVal = 0;
            this.identityCardColor = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Fields are written in ascending field number. computeSerializedSize below must skip
            // exactly the same default values, or the size it reports will not match the bytes
            // written.
            int level = this.identityCardLevel;
            if (level != 0) {
                codedOutputByteBufferNano.O00000o0(1, level);
            }
            if (!this.identityCardName.equals("")) {
                codedOutputByteBufferNano.writeString(2, this.identityCardName);
            }
            int val = this.identityCardVal;
            if (val != 0) {
                codedOutputByteBufferNano.O00000o0(3, val);
            }
            int color = this.identityCardColor;
            if (color != 0) {
                codedOutputByteBufferNano.O00000o0(4, color);
            }
            // Unknown fields kept by mergeFrom are written after the known ones.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int level = this.identityCardLevel;
            if (level != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(1, level);
            }
            if (!this.identityCardName.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.identityCardName);
            }
            int val = this.identityCardVal;
            if (val != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(3, val);
            }
            int color = this.identityCardColor;
            return color != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(4, color) : computeSerializedSize;
        }

        @Override
        public UU_ChannelIdentityCardMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag combines field number and wire type as (field << 3) | type. Here 8 is
                // field 1 varint, 18 is field 2 length-delimited, 24 is field 3 varint and 32 is
                // field 4 varint.
                int tag = input.O000000o();
                // A tag of 0 ends the message.
                if (tag == 0) {
                    return this;
                }
                // A scalar field that occurs more than once is overwritten, so the last occurrence
                // wins.
                if (tag == 8) {
                    this.identityCardLevel = input.O0000o00();
                } else if (tag == 18) {
                    this.identityCardName = input.O0000OoO();
                } else if (tag == 24) {
                    this.identityCardVal = input.O0000o00();
                } else if (tag == 32) {
                    this.identityCardColor = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh instance. Malformed data surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static UU_ChannelIdentityCardMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelIdentityCardMetaInfo(), data);
        }

        /**
         * Reads from the current position until tag 0 or until storeUnknownField refuses a tag.
         */
        public static UU_ChannelIdentityCardMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelIdentityCardMetaInfo().mergeFrom(input);
        }
    }

    /**
     * Same layout as the meta info message, but all four fields are varints: uid (1), channelId
     * (2), identityCardLevelGetTime (3) and identityCardLevel (4). A zero value is never written.
     */
    final class UU_ChannelIdentityCard extends ExtendableMessageNano<UU_ChannelIdentityCard> {
        private static volatile UU_ChannelIdentityCard[] _emptyArray;
        public int channelId;
        public int identityCardLevel;
        public int identityCardLevelGetTime;
        public int uid;

        public static UU_ChannelIdentityCard[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelIdentityCard[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelIdentityCard() {
            clear();
        }

        public UU_ChannelIdentityCard clear() {
            this.uid = 0;
            this.channelId = 0;
            this.identityCardLevelGetTime = 0;
            this.identityCardLevel = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            int uidValue = this.uid;
            if (uidValue != 0) {
                codedOutputByteBufferNano.O00000o0(1, uidValue);
            }
            int channel = this.channelId;
            if (channel != 0) {
                codedOutputByteBufferNano.O00000o0(2, channel);
            }
            int levelGetTime = this.identityCardLevelGetTime;
            if (levelGetTime != 0) {
                codedOutputByteBufferNano.O00000o0(3, levelGetTime);
            }
            int level = this.identityCardLevel;
            if (level != 0) {
                codedOutputByteBufferNano.O00000o0(4, level);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int uidValue = this.uid;
            if (uidValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(1, uidValue);
            }
            int channel = this.channelId;
            if (channel != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, channel);
            }
            int levelGetTime = this.identityCardLevelGetTime;
            if (levelGetTime != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(3, levelGetTime);
            }
            int level = this.identityCardLevel;
            return level != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(4, level) : computeSerializedSize;
        }

        @Override
        public UU_ChannelIdentityCard mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // 8, 16, 24 and 32 are fields 1 to 4 with wire type 0, computed as (field << 3) |
                // 0.
                if (tag == 8) {
                    this.uid = input.O0000o00();
                } else if (tag == 16) {
                    this.channelId = input.O0000o00();
                } else if (tag == 24) {
                    this.identityCardLevelGetTime = input.O0000o00();
                } else if (tag == 32) {
                    this.identityCardLevel = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_ChannelIdentityCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelIdentityCard(), data);
        }

        public static UU_ChannelIdentityCard parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelIdentityCard().mergeFrom(input);
        }
    }

    /**
     * Request with an optional nested baseReq (field 1, tag 10 = (1 << 3) | 2) and targetUid
     * (field 2, tag 16).
     */
    final class UU_GetChannelIdentityCardListReq extends ExtendableMessageNano<UU_GetChannelIdentityCardListReq> {
        private static volatile UU_GetChannelIdentityCardListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;

        public static UU_GetChannelIdentityCardListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelIdentityCardListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns a new detached UU_BaseReq. Changes made to it are not kept in
         * the message unless it is passed back through setBaseReq.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq == null ? new UuCommon.UU_BaseReq() : uU_BaseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq uU_BaseReq) {
            this.baseReq = uU_BaseReq;
        }

        public UU_GetChannelIdentityCardListReq() {
            clear();
        }

        public UU_GetChannelIdentityCardListReq clear() {
            // baseReq is reset to null rather than to an empty instance, so writeTo omits field 1
            // entirely until one is set.
            this.baseReq = null;
            this.targetUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                codedOutputByteBufferNano.O00000Oo(1, uU_BaseReq);
            }
            int target = this.targetUid;
            if (target != 0) {
                codedOutputByteBufferNano.O00000o0(2, target);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, uU_BaseReq);
            }
            int target = this.targetUid;
            return target != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(2, target) : computeSerializedSize;
        }

        @Override
        public UU_GetChannelIdentityCardListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // A repeated field 1 is merged into the existing baseReq instead of replacing
                    // it, so values from several occurrences combine.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.O000000o(this.baseReq);
                } else if (tag == 16) {
                    this.targetUid = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetChannelIdentityCardListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelIdentityCardListReq(), data);
        }

        public static UU_GetChannelIdentityCardListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelIdentityCardListReq().mergeFrom(input);
        }
    }

    /**
     * Request carrying only the optional baseReq. With none set, it serializes to zero bytes apart
     * from any kept unknown fields.
     */
    final class UU_GetChannelIdentityCardMetaInfoReq extends ExtendableMessageNano<UU_GetChannelIdentityCardMetaInfoReq> {
        private static volatile UU_GetChannelIdentityCardMetaInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetChannelIdentityCardMetaInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelIdentityCardMetaInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq == null ? new UuCommon.UU_BaseReq() : uU_BaseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq uU_BaseReq) {
            this.baseReq = uU_BaseReq;
        }

        public UU_GetChannelIdentityCardMetaInfoReq() {
            clear();
        }

        public UU_GetChannelIdentityCardMetaInfoReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                codedOutputByteBufferNano.O00000Oo(1, uU_BaseReq);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq != null ? computeSerializedSize + CodedOutputByteBufferNano.O00000o(1, uU_BaseReq) : computeSerializedSize;
        }

        @Override
        public UU_GetChannelIdentityCardMetaInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.O000000o(this.baseReq);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetChannelIdentityCardMetaInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelIdentityCardMetaInfoReq(), data);
        }

        public static UU_GetChannelIdentityCardMetaInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelIdentityCardMetaInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with optional baseRsp (1), repeated meta info entries (2) and metaVersion (3).
     */
    final class UU_GetChannelIdentityCardMetaInfoRsp extends ExtendableMessageNano<UU_GetChannelIdentityCardMetaInfoRsp> {
        private static volatile UU_GetChannelIdentityCardMetaInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_ChannelIdentityCardMetaInfo[] channelIdentityCardMetaInfoList;
        public int metaVersion;

        public static UU_GetChannelIdentityCardMetaInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelIdentityCardMetaInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            return uU_BaseRsp == null ? new UuCommon.UU_BaseRsp() : uU_BaseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp uU_BaseRsp) {
            this.baseRsp = uU_BaseRsp;
        }

        /**
         * Never returns null: an unset list reads as the shared empty array.
         */
        public UU_ChannelIdentityCardMetaInfo[] getChannelIdentityCardMetaInfoList() {
            UU_ChannelIdentityCardMetaInfo[] uU_ChannelIdentityCardMetaInfoArr = this.channelIdentityCardMetaInfoList;
            return uU_ChannelIdentityCardMetaInfoArr == null ? UU_ChannelIdentityCardMetaInfo.emptyArray() : uU_ChannelIdentityCardMetaInfoArr;
        }

        /**
         * Accepts null. writeTo and computeSerializedSize treat null like an empty list and skip
         * null entries, so fewer records than the array length may be written.
         */
        public void setChannelIdentityCardMetaInfoList(UU_ChannelIdentityCardMetaInfo[] uU_ChannelIdentityCardMetaInfoArr) {
            this.channelIdentityCardMetaInfoList = uU_ChannelIdentityCardMetaInfoArr;
        }

        public UU_GetChannelIdentityCardMetaInfoRsp() {
            clear();
        }

        public UU_GetChannelIdentityCardMetaInfoRsp clear() {
            this.baseRsp = null;
            this.channelIdentityCardMetaInfoList = UU_ChannelIdentityCardMetaInfo.emptyArray();
            this.metaVersion = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                codedOutputByteBufferNano.O00000Oo(1, uU_BaseRsp);
            }
            UU_ChannelIdentityCardMetaInfo[] uU_ChannelIdentityCardMetaInfoArr = this.channelIdentityCardMetaInfoList;
            // Each entry is written as its own field-2 record. The matching loop in
            // computeSerializedSize must skip the same null entries.
            if (uU_ChannelIdentityCardMetaInfoArr != null && uU_ChannelIdentityCardMetaInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    UU_ChannelIdentityCardMetaInfo[] uU_ChannelIdentityCardMetaInfoArr2 = this.channelIdentityCardMetaInfoList;
                    if (i >= uU_ChannelIdentityCardMetaInfoArr2.length) {
                        break;
                    }
                    UU_ChannelIdentityCardMetaInfo uU_ChannelIdentityCardMetaInfo = uU_ChannelIdentityCardMetaInfoArr2[i];
                    if (uU_ChannelIdentityCardMetaInfo != null) {
                        codedOutputByteBufferNano.O00000Oo(2, uU_ChannelIdentityCardMetaInfo);
                    }
                    i++;
                }
            }
            int version = this.metaVersion;
            if (version != 0) {
                codedOutputByteBufferNano.O00000o0(3, version);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, uU_BaseRsp);
            }
            UU_ChannelIdentityCardMetaInfo[] uU_ChannelIdentityCardMetaInfoArr = this.channelIdentityCardMetaInfoList;
            if (uU_ChannelIdentityCardMetaInfoArr != null && uU_ChannelIdentityCardMetaInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    UU_ChannelIdentityCardMetaInfo[] uU_ChannelIdentityCardMetaInfoArr2 = this.channelIdentityCardMetaInfoList;
                    if (i >= uU_ChannelIdentityCardMetaInfoArr2.length) {
                        break;
                    }
                    UU_ChannelIdentityCardMetaInfo uU_ChannelIdentityCardMetaInfo = uU_ChannelIdentityCardMetaInfoArr2[i];
                    if (uU_ChannelIdentityCardMetaInfo != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.O00000o(2, uU_ChannelIdentityCardMetaInfo);
                    }
                    i++;
                }
            }
            int version = this.metaVersion;
            return version != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(3, version) : computeSerializedSize;
        }

        @Override
        public UU_GetChannelIdentityCardMetaInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.O000000o(this.baseRsp);
                } else if (tag == 18) {
                    // Tag 18 is field 2, length-delimited. New entries are appended after those
                    // already held, so merging twice concatenates the lists. For example, 2
                    // entries held plus 3 read gives newLength = 5.
                    int arrayLength = WireFormatNano.O00000Oo(input, 18);
                    UU_ChannelIdentityCardMetaInfo[] uU_ChannelIdentityCardMetaInfoArr = this.channelIdentityCardMetaInfoList;
                    int length = uU_ChannelIdentityCardMetaInfoArr == null ? 0 : uU_ChannelIdentityCardMetaInfoArr.length;
                    int newLength = arrayLength + length;
                    UU_ChannelIdentityCardMetaInfo[] uU_ChannelIdentityCardMetaInfoArr2 = new UU_ChannelIdentityCardMetaInfo[newLength];
                    if (length != 0) {
                        System.arraycopy(uU_ChannelIdentityCardMetaInfoArr, 0, uU_ChannelIdentityCardMetaInfoArr2, 0, length);
                    }
                    // Every entry but the last is followed by a tag read, which consumes the tag
                    // of the next entry. The last entry is read without one, so the outer loop's
                    // own tag read picks up whatever follows the run.
                    while (length < newLength - 1) {
                        uU_ChannelIdentityCardMetaInfoArr2[length] = new UU_ChannelIdentityCardMetaInfo();
                        input.O000000o(uU_ChannelIdentityCardMetaInfoArr2[length]);
                        input.O000000o();
                        length++;
                    }
                    uU_ChannelIdentityCardMetaInfoArr2[length] = new UU_ChannelIdentityCardMetaInfo();
                    input.O000000o(uU_ChannelIdentityCardMetaInfoArr2[length]);
                    // The list is replaced only after every entry has been read. An IOException
                    // partway through leaves the earlier list in place.
                    this.channelIdentityCardMetaInfoList = uU_ChannelIdentityCardMetaInfoArr2;
                } else if (tag == 24) {
                    this.metaVersion = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetChannelIdentityCardMetaInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelIdentityCardMetaInfoRsp(), data);
        }

        public static UU_GetChannelIdentityCardMetaInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelIdentityCardMetaInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Holds one optional slot per request and response message type. All slots start null, since
     * no initializer or clear() is declared here.
     */
    public static final class UU_Account_Extra_Proto extends ExtendableMessageNano<UU_Account_Extra_Proto> {
        private static volatile UU_Account_Extra_Proto[] _emptyArray;
        private UU_BatchGetGuildInfoByUidReq batchGetGuildInfoByUidReq;
        private UU_BatchGetGuildInfoByUidRsp batchGetGuildInfoByUidRsp;
        private UU_GetChannelIdentityCardListReq getChannelIdentityCardListReq;
        private UU_GetChannelIdentityCardListRsp getChannelIdentityCardListRsp;
        private UU_GetChannelIdentityCardMetaInfoReq getChannelIdentityCardMetaInfoReq;
        private UU_GetChannelIdentityCardMetaInfoRsp getChannelIdentityCardMetaInfoRsp;
        private UU_GetChannelUserDonationReq getChannelUserDonationReq;
        private UU_GetChannelUserDonationRsp getChannelUserDonationRsp;
        private UU_GetChannelUserExtraInfoByUidListReq getChannelUserExtraInfoByUidListReq;
        private UU_GetChannelUserExtraInfoByUidListRsp getChannelUserExtraInfoByUidListRsp;
    }
}
