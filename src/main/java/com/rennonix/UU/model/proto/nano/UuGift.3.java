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
 * Holds the gift message classes as nested types; each one serializes, sizes and parses its own
 * fields by protobuf field number.
 */
public interface UuGift {

    final class UU_SendLuckyGiftReq extends ExtendableMessageNano<UU_SendLuckyGiftReq> {
        /**
         * Volatile so that the double-checked lazy init in emptyArray never hands another thread a
         * half-published array.
         */
        private static volatile UU_SendLuckyGiftReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UuCommon.UU_ChannelUserInfo fromUser;
        public int fromWhere;
        private UU_GiftInfo giftInfo;
        public int identityCardLevel;
        public boolean isResetContinue;
        public int nobleLevel;
        public int payType;
        public int sendSeq;
        private UuCommon.UU_ChannelUserInfo toUser;

        /**
         * All callers share one zero-length array. Nothing can be stored in it, so sharing it is
         * harmless.
         */
        public static UU_SendLuckyGiftReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendLuckyGiftReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns a fresh default instance without storing it. Changes to the
         * returned object are lost unless it is passed back through setBaseReq. The same holds for
         * the other message getters here.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_GiftInfo getGiftInfo() {
            UU_GiftInfo giftInfo = this.giftInfo;
            return giftInfo == null ? new UU_GiftInfo() : giftInfo;
        }

        public void setGiftInfo(UU_GiftInfo value) {
            this.giftInfo = value;
        }

        public UuCommon.UU_ChannelUserInfo getFromUser() {
            UuCommon.UU_ChannelUserInfo fromUser = this.fromUser;
            return fromUser == null ? new UuCommon.UU_ChannelUserInfo() : fromUser;
        }

        public void setFromUser(UuCommon.UU_ChannelUserInfo value) {
            this.fromUser = value;
        }

        public UuCommon.UU_ChannelUserInfo getToUser() {
            UuCommon.UU_ChannelUserInfo toUser = this.toUser;
            return toUser == null ? new UuCommon.UU_ChannelUserInfo() : toUser;
        }

        public void setToUser(UuCommon.UU_ChannelUserInfo value) {
            this.toUser = value;
        }

        /**
         * The constructor runs clear, so a new instance and a cleared one start from the same
         * defaults.
         */
        public UU_SendLuckyGiftReq() {
            clear();
        }

        /**
         * A cachedSize of -1 marks the size as not yet computed, so the next size query runs
         * computeSerializedSize again. Every field must be reset here, or a reused instance
         * carries old values into its next mergeFrom.
         */
        public UU_SendLuckyGiftReq clear() {
            this.baseReq = null;
            this.giftInfo = null;
            this.fromUser = null;
            this.toUser = null;
            this.sendSeq = 0;
            this.payType = 0;
            this.fromWhere = 0;
            this.nobleLevel = 0;
            this.identityCardLevel = 0;
            this.isResetContinue = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Fields at their default (null, 0, false) are not written. A receiver therefore cannot
         * tell a zero or false value from an unset one. The fields and conditions here must match
         * computeSerializedSize exactly, because a nested message is written after a length taken
         * from that size.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            UU_GiftInfo giftInfo = this.giftInfo;
            if (giftInfo != null) {
                output.writeMessage(2, giftInfo);
            }
            UuCommon.UU_ChannelUserInfo fromUser = this.fromUser;
            if (fromUser != null) {
                output.writeMessage(3, fromUser);
            }
            UuCommon.UU_ChannelUserInfo toUser = this.toUser;
            if (toUser != null) {
                output.writeMessage(4, toUser);
            }
            int sendSeq = this.sendSeq;
            if (sendSeq != 0) {
                output.O00000o0(5, sendSeq);
            }
            int payType = this.payType;
            if (payType != 0) {
                output.O00000o0(6, payType);
            }
            int fromWhere = this.fromWhere;
            if (fromWhere != 0) {
                output.O00000o0(7, fromWhere);
            }
            int nobleLevel = this.nobleLevel;
            if (nobleLevel != 0) {
                output.O00000o0(8, nobleLevel);
            }
            int identityCardLevel = this.identityCardLevel;
            if (identityCardLevel != 0) {
                output.O00000o0(9, identityCardLevel);
            }
            boolean isResetContinue = this.isResetContinue;
            if (isResetContinue) {
                output.writeBool(10, isResetContinue);
            }
            // Unknown fields kept by storeUnknownField are written last, after the known ones.
            super.writeTo(output);
        }

        /**
         * This must skip exactly the fields that writeTo skips. If one counts a field the other
         * leaves out, the length prefix of an enclosing message no longer matches its bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            UU_GiftInfo giftInfo = this.giftInfo;
            if (giftInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, giftInfo);
            }
            UuCommon.UU_ChannelUserInfo fromUser = this.fromUser;
            if (fromUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, fromUser);
            }
            UuCommon.UU_ChannelUserInfo toUser = this.toUser;
            if (toUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, toUser);
            }
            int sendSeq = this.sendSeq;
            if (sendSeq != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, sendSeq);
            }
            int payType = this.payType;
            if (payType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(6, payType);
            }
            int fromWhere = this.fromWhere;
            if (fromWhere != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(7, fromWhere);
            }
            int nobleLevel = this.nobleLevel;
            if (nobleLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(8, nobleLevel);
            }
            int identityCardLevel = this.identityCardLevel;
            if (identityCardLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(9, identityCardLevel);
            }
            boolean isResetContinue = this.isResetContinue;
            return isResetContinue ? size + CodedOutputByteBufferNano.computeBoolSize(10, isResetContinue) : size;
        }

        /**
         * Each tag is the field number shifted left by 3, combined with the wire type. For
         * example, 10 = 1 << 3 | 2 is field 1 as a length-delimited message, and 40 = 5 << 3 | 0
         * is field 5. Tag 0 marks the end of input.
         */
        @Override
        public UU_SendLuckyGiftReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // If a message field shows up again, it is merged into the existing instance
                    // rather than replacing it. A scalar field just takes the last value read.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 18) {
                    if (this.giftInfo == null) {
                        this.giftInfo = new UU_GiftInfo();
                    }
                    input.readMessage(this.giftInfo);
                } else if (tag == 26) {
                    if (this.fromUser == null) {
                        this.fromUser = new UuCommon.UU_ChannelUserInfo();
                    }
                    input.readMessage(this.fromUser);
                } else if (tag == 34) {
                    if (this.toUser == null) {
                        this.toUser = new UuCommon.UU_ChannelUserInfo();
                    }
                    input.readMessage(this.toUser);
                } else if (tag == 40) {
                    this.sendSeq = input.O0000o00();
                } else if (tag == 48) {
                    this.payType = input.O0000o00();
                } else if (tag == 56) {
                    this.fromWhere = input.O0000o00();
                } else if (tag == 64) {
                    this.nobleLevel = input.O0000o00();
                } else if (tag == 72) {
                    this.identityCardLevel = input.O0000o00();
                } else if (tag == 80) {
                    this.isResetContinue = input.readBool();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * This runs on a fresh instance, so nothing from an earlier parse leaks in. Read failures
         * surface as InvalidProtocolBufferNanoException.
         */
        public static UU_SendLuckyGiftReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendLuckyGiftReq(), data);
        }

        /**
         * This reads until tag 0 or an unstorable tag, so the caller controls where the input
         * ends.
         */
        public static UU_SendLuckyGiftReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendLuckyGiftReq().mergeFrom(input);
        }
    }

    final class UU_GetUserGiftThemeInfoRsp extends ExtendableMessageNano<UU_GetUserGiftThemeInfoRsp> {
        private static volatile UU_GetUserGiftThemeInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_UserGiftThemeInfo[] infoList;
        public int nextOffset;
        public int totalLitCount;

        public static UU_GetUserGiftThemeInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserGiftThemeInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * Returns the shared empty array when the list is null, so callers can iterate without a
         * null check. The setter still accepts null, which is why writeTo checks for it.
         */
        public UU_UserGiftThemeInfo[] getInfoList() {
            UU_UserGiftThemeInfo[] infoList = this.infoList;
            return infoList == null ? UU_UserGiftThemeInfo.emptyArray() : infoList;
        }

        public void setInfoList(UU_UserGiftThemeInfo[] value) {
            this.infoList = value;
        }

        public UU_GetUserGiftThemeInfoRsp() {
            clear();
        }

        public UU_GetUserGiftThemeInfoRsp clear() {
            this.baseRsp = null;
            // Set to the shared empty array instead of null, so after clear getInfoList and the
            // length checks see zero entries.
            this.infoList = UU_UserGiftThemeInfo.emptyArray();
            this.nextOffset = 0;
            this.totalLitCount = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            UU_UserGiftThemeInfo[] infoList = this.infoList;
            // A null or empty list writes nothing for field 2. Each entry goes out under the same
            // field number, in array order.
            if (infoList != null && infoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_UserGiftThemeInfo[] currentList = this.infoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_UserGiftThemeInfo value = currentList[i];
                    // Null entries are skipped here and in computeSerializedSize alike, so the two
                    // stay in step.
                    if (value != null) {
                        output.writeMessage(2, value);
                    }
                    i++;
                }
            }
            int nextOffset = this.nextOffset;
            if (nextOffset != 0) {
                output.O00000o0(3, nextOffset);
            }
            int totalLitCount = this.totalLitCount;
            if (totalLitCount != 0) {
                output.O00000o0(4, totalLitCount);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_UserGiftThemeInfo[] infoList = this.infoList;
            if (infoList != null && infoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_UserGiftThemeInfo[] currentList = this.infoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_UserGiftThemeInfo value = currentList[i];
                    if (value != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, value);
                    }
                    i++;
                }
            }
            int nextOffset = this.nextOffset;
            if (nextOffset != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, nextOffset);
            }
            int totalLitCount = this.totalLitCount;
            return totalLitCount != 0 ? size + CodedOutputByteBufferNano.O0000Oo0(4, totalLitCount) : size;
        }

        @Override
        public UU_GetUserGiftThemeInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 18) {
                    // Append all consecutive entries of the repeated field; the tag after the last one is left unread.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    UU_UserGiftThemeInfo[] infoList = this.infoList;
                    int length = infoList == null ? 0 : infoList.length;
                    // Entries from earlier in the input are kept and new ones appended. For
                    // example, 2 held entries plus a run of 3 gives an array of 5, with indices 2
                    // to 4 filled by this read.
                    UU_UserGiftThemeInfo[] newArray = new UU_UserGiftThemeInfo[(length + arrayLength)];
                    if (length != 0) {
                        System.arraycopy(this.infoList, 0, newArray, 0, length);
                    }
                    while (true) {
                        int newLength = newArray.length;
                        int lastIndex = newLength - 1;
                        // The last slot is read without consuming the tag after it, so the outer
                        // loop's readTag sees the next field. Each earlier slot consumes the
                        // repeated tag that precedes the following entry. With length 2 and 5
                        // slots, indices 2 and 3 each read a tag, and index 4 does not.
                        if (length >= lastIndex) {
                            newArray[newLength - 1] = new UU_UserGiftThemeInfo();
                            input.readMessage(newArray[newLength - 1]);
                            this.infoList = newArray;
                            break;
                        } else {
                            newArray[length] = new UU_UserGiftThemeInfo();
                            input.readMessage(newArray[length]);
                            // This tag is the field 2 tag that getRepeatedFieldArrayLength already
                            // counted. Skipping this read would leave it to be parsed as part of
                            // the next entry.
                            input.readTag();
                            length++;
                        }
                    }
                } else if (tag == 24) {
                    this.nextOffset = input.O0000o00();
                } else if (tag == 32) {
                    this.totalLitCount = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetUserGiftThemeInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserGiftThemeInfoRsp(), data);
        }

        public static UU_GetUserGiftThemeInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserGiftThemeInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request side of the theme info query. Its offset and limit are sent as plain numbers, and
     * any range rules on them are not enforced here.
     */
    final class UU_GetUserGiftThemeInfoReq extends ExtendableMessageNano<UU_GetUserGiftThemeInfoReq> {
        private static volatile UU_GetUserGiftThemeInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int limit;
        public int offset;
        public int targetUid;

        public static UU_GetUserGiftThemeInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserGiftThemeInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_GetUserGiftThemeInfoReq() {
            clear();
        }

        public UU_GetUserGiftThemeInfoReq clear() {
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
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                output.O00000o0(2, targetUid);
            }
            int offset = this.offset;
            if (offset != 0) {
                output.O00000o0(3, offset);
            }
            int limit = this.limit;
            if (limit != 0) {
                output.O00000o0(4, limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, targetUid);
            }
            int offset = this.offset;
            if (offset != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, offset);
            }
            int limit = this.limit;
            return limit != 0 ? size + CodedOutputByteBufferNano.O0000Oo0(4, limit) : size;
        }

        @Override
        public UU_GetUserGiftThemeInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Same tag rule as above: 16, 24 and 32 are fields 2, 3 and 4 with wire type 0.
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    this.targetUid = input.O0000o00();
                } else if (tag == 24) {
                    this.offset = input.O0000o00();
                } else if (tag == 32) {
                    this.limit = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetUserGiftThemeInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserGiftThemeInfoReq(), data);
        }

        public static UU_GetUserGiftThemeInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserGiftThemeInfoReq().mergeFrom(input);
        }
    }

    /**
     * Element type of field 2 in UU_GetUserGiftThemeInfoRsp. Each element is parsed as its own
     * length-delimited message.
     */
    final class UU_UserGiftThemeInfo extends ExtendableMessageNano<UU_UserGiftThemeInfo> {
        private static volatile UU_UserGiftThemeInfo[] _emptyArray;
        public int giftThemeId;
        public boolean isLit;
        public int maxStar;

        public static UU_UserGiftThemeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserGiftThemeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserGiftThemeInfo() {
            clear();
        }

        public UU_UserGiftThemeInfo clear() {
            this.giftThemeId = 0;
            this.isLit = false;
            this.maxStar = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int giftThemeId = this.giftThemeId;
            if (giftThemeId != 0) {
                output.O00000o0(1, giftThemeId);
            }
            // Only true is written, since false is the default and an absent field 2 already reads
            // back as false.
            boolean isLit = this.isLit;
            if (isLit) {
                output.writeBool(2, isLit);
            }
            int maxStar = this.maxStar;
            if (maxStar != 0) {
                output.O00000o0(3, maxStar);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int giftThemeId = this.giftThemeId;
            if (giftThemeId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, giftThemeId);
            }
            boolean isLit = this.isLit;
            if (isLit) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, isLit);
            }
            int maxStar = this.maxStar;
            return maxStar != 0 ? size + CodedOutputByteBufferNano.O0000Oo0(3, maxStar) : size;
        }

        @Override
        public UU_UserGiftThemeInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.giftThemeId = input.O0000o00();
                } else if (tag == 16) {
                    this.isLit = input.readBool();
                } else if (tag == 24) {
                    this.maxStar = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_UserGiftThemeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserGiftThemeInfo(), data);
        }

        public static UU_UserGiftThemeInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserGiftThemeInfo().mergeFrom(input);
        }
    }
}
