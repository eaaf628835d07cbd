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

public interface UuGift {
    final class UU_GetLuckyGiftSwitchReq extends ExtendableMessageNano<UU_GetLuckyGiftSwitchReq> {
        private static volatile UU_GetLuckyGiftSwitchReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Double-checked lazy init. The volatile field makes the zero-length array safe to share
         * across threads, and every caller gets the same instance.
         */
        public static UU_GetLuckyGiftSwitchReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLuckyGiftSwitchReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When baseReq is unset, this returns a new default each call without storing it, so
         * changes made to the returned object are lost. Use setBaseReq to attach one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Passing null leaves field 1 out of the serialized form.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetLuckyGiftSwitchReq() {
            clear();
        }

        public UU_GetLuckyGiftSwitchReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, baseReq) : size;
        }

        @Override
        public UU_GetLuckyGiftSwitchReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 ends parsing, and fields not seen keep the values set by clear().
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Reading again into an existing baseReq merges into it instead of replacing
                    // it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetLuckyGiftSwitchReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLuckyGiftSwitchReq(), data);
        }

        public static UU_GetLuckyGiftSwitchReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLuckyGiftSwitchReq().mergeFrom(input);
        }
    }

    final class UU_GetLuckyGiftSwitchRsp extends ExtendableMessageNano<UU_GetLuckyGiftSwitchRsp> {
        private static volatile UU_GetLuckyGiftSwitchRsp[] _emptyArray;
        public boolean androidOn;
        private UuCommon.UU_BaseRsp baseRsp;
        public int dailySendGiftLimit;
        public int giftDisplayDonationLimit;
        public boolean iosOn;
        public int luckyGiftSendContinuousExpireTs;

        public static UU_GetLuckyGiftSwitchRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLuckyGiftSwitchRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetLuckyGiftSwitchRsp() {
            clear();
        }

        public UU_GetLuckyGiftSwitchRsp clear() {
            this.baseRsp = null;
            this.iosOn = false;
            this.androidOn = false;
            this.dailySendGiftLimit = 0;
            this.giftDisplayDonationLimit = 0;
            this.luckyGiftSendContinuousExpireTs = 0;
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
            boolean iosOn = this.iosOn;
            // False and zero scalars are never written, so a reader cannot tell an explicit false
            // or 0 from an absent field.
            if (iosOn) {
                output.writeBool(2, iosOn);
            }
            boolean androidOn = this.androidOn;
            if (androidOn) {
                output.writeBool(3, androidOn);
            }
            int dailySendGiftLimit = this.dailySendGiftLimit;
            if (dailySendGiftLimit != 0) {
                output.writeUInt32(4, dailySendGiftLimit);
            }
            int giftDisplayDonationLimit = this.giftDisplayDonationLimit;
            if (giftDisplayDonationLimit != 0) {
                output.writeUInt32(5, giftDisplayDonationLimit);
            }
            int luckyGiftSendContinuousExpireTs = this.luckyGiftSendContinuousExpireTs;
            if (luckyGiftSendContinuousExpireTs != 0) {
                output.writeUInt32(6, luckyGiftSendContinuousExpireTs);
            }
            super.writeTo(output);
        }

        /**
         * This must test the same fields, in the same way, as writeTo, since the result sizes the
         * output for it.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            boolean iosOn = this.iosOn;
            if (iosOn) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, iosOn);
            }
            boolean androidOn = this.androidOn;
            if (androidOn) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, androidOn);
            }
            int dailySendGiftLimit = this.dailySendGiftLimit;
            if (dailySendGiftLimit != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, dailySendGiftLimit);
            }
            int giftDisplayDonationLimit = this.giftDisplayDonationLimit;
            if (giftDisplayDonationLimit != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, giftDisplayDonationLimit);
            }
            int luckyGiftSendContinuousExpireTs = this.luckyGiftSendContinuousExpireTs;
            return luckyGiftSendContinuousExpireTs != 0
                    ? size + CodedOutputByteBufferNano.computeUInt32Size(6, luckyGiftSendContinuousExpireTs) : size;
        }

        @Override
        public UU_GetLuckyGiftSwitchRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags are the field number times 8 plus the wire type. For example, 10 is field 1
                // as a length-delimited message, and 48 is field 6 as a varint.
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 16) {
                    this.iosOn = input.readBool();
                } else if (tag == 24) {
                    this.androidOn = input.readBool();
                } else if (tag == 32) {
                    this.dailySendGiftLimit = input.readUInt32();
                } else if (tag == 40) {
                    this.giftDisplayDonationLimit = input.readUInt32();
                } else if (tag == 48) {
                    this.luckyGiftSendContinuousExpireTs = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetLuckyGiftSwitchRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLuckyGiftSwitchRsp(), data);
        }

        public static UU_GetLuckyGiftSwitchRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLuckyGiftSwitchRsp().mergeFrom(input);
        }
    }

    final class UU_MultipleSendLuckyGiftRsp extends ExtendableMessageNano<UU_MultipleSendLuckyGiftRsp> {
        private static volatile UU_MultipleSendLuckyGiftRsp[] _emptyArray;
        public int allTotalPrice;
        private UuCommon.UU_BaseRsp baseRsp;
        public int fromWhere;
        private UU_SendGiftOp[] sendGiftOpList;
        public int sendGiftType;

        public static UU_MultipleSendLuckyGiftRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MultipleSendLuckyGiftRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SendGiftOp[] getSendGiftOpList() {
            UU_SendGiftOp[] ops = this.sendGiftOpList;
            // Never returns null. A null field reads as the shared empty array.
            return ops == null ? UU_SendGiftOp.emptyArray() : ops;
        }

        public void setSendGiftOpList(UU_SendGiftOp[] sendGiftOpList) {
            this.sendGiftOpList = sendGiftOpList;
        }

        public UU_MultipleSendLuckyGiftRsp() {
            clear();
        }

        public UU_MultipleSendLuckyGiftRsp clear() {
            this.baseRsp = null;
            this.sendGiftType = 0;
            // clear() leaves the list as the shared empty array, not null, so no elements are
            // written until a new array is set.
            this.sendGiftOpList = UU_SendGiftOp.emptyArray();
            this.allTotalPrice = 0;
            this.fromWhere = 0;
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
            int sendGiftType = this.sendGiftType;
            if (sendGiftType != 0) {
                output.writeUInt32(2, sendGiftType);
            }
            UU_SendGiftOp[] ops = this.sendGiftOpList;
            // Null elements are skipped here and in computeSerializedSize, so both must keep the
            // same skip rule or the cached size will disagree with the bytes written.
            if (ops != null && ops.length > 0) {
                int i = 0;
                while (true) {
                    // The array is re-read from the field on each pass, but the emptiness check
                    // above used the first read.
                    UU_SendGiftOp[] currentOps = this.sendGiftOpList;
                    if (i >= currentOps.length) {
                        break;
                    }
                    UU_SendGiftOp op = currentOps[i];
                    if (op != null) {
                        output.writeMessage(3, op);
                    }
                    i++;
                }
            }
            int allTotalPrice = this.allTotalPrice;
            if (allTotalPrice != 0) {
                output.writeUInt32(4, allTotalPrice);
            }
            int fromWhere = this.fromWhere;
            if (fromWhere != 0) {
                output.writeUInt32(5, fromWhere);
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
            int sendGiftType = this.sendGiftType;
            if (sendGiftType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, sendGiftType);
            }
            UU_SendGiftOp[] ops = this.sendGiftOpList;
            if (ops != null && ops.length > 0) {
                int i = 0;
                while (true) {
                    UU_SendGiftOp[] currentOps = this.sendGiftOpList;
                    if (i >= currentOps.length) {
                        break;
                    }
                    UU_SendGiftOp op = currentOps[i];
                    if (op != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, op);
                    }
                    i++;
                }
            }
            int allTotalPrice = this.allTotalPrice;
            if (allTotalPrice != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, allTotalPrice);
            }
            int fromWhere = this.fromWhere;
            return fromWhere != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(5, fromWhere) : size;
        }

        @Override
        public UU_MultipleSendLuckyGiftRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                } else if (tag == 16) {
                    this.sendGiftType = input.readUInt32();
                } else if (tag == 26) {
                    // Field 3 is a repeated message (tag 26 is field 3 shifted left by three, or'd
                    // with wire type 2). Each run found here is appended after the elements
                    // already held, so repeated occurrences accumulate rather than replace.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    UU_SendGiftOp[] oldOps = this.sendGiftOpList;
                    int length = oldOps == null ? 0 : oldOps.length;
                    // The new array holds the old elements plus the incoming count. For example, 2
                    // existing elements and a run of 3 give a length of 5, with reading starting
                    // at index 2.
                    UU_SendGiftOp[] newOps = new UU_SendGiftOp[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldOps, 0, newOps, 0, length);
                    }
                    // All but the last element are read here, and after each one the next tag is
                    // consumed with the same call the outer loop uses for tags. The last element
                    // is read below without that call, so the outer loop still sees the tag that
                    // follows the run.
                    while (length < newOps.length - 1) {
                        newOps[length] = new UU_SendGiftOp();
                        input.readMessage(newOps[length]);
                        input.readTag();
                        length++;
                    }
                    newOps[length] = new UU_SendGiftOp();
                    input.readMessage(newOps[length]);
                    this.sendGiftOpList = newOps;
                } else if (tag == 32) {
                    this.allTotalPrice = input.readUInt32();
                } else if (tag == 40) {
                    this.fromWhere = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_MultipleSendLuckyGiftRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MultipleSendLuckyGiftRsp(), data);
        }

        public static UU_MultipleSendLuckyGiftRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MultipleSendLuckyGiftRsp().mergeFrom(input);
        }
    }

    int UU_GIFT_FLAG_COMMON = 0;

    int UU_GIFT_FLAG_FULL_SVR = 2;

    int UU_GIFT_FLAG_MID_RICH = 3;

    int UU_GIFT_FLAG_RICH = 1;

    /**
     * The team-war values sit at 100 and 101, apart from the 0 to 3 range used by the other gift
     * flags.
     */
    int UU_GIFT_FLAG_TEAM_WAR_ATTACK = 101;

    int UU_GIFT_FLAG_TEAM_WAR_REVIVE = 100;

    /**
     * UU_GIFT_META_INFO_SETTING_FLAG1 has the same value, 0, so the two names cannot be told apart
     * by value.
     */
    int UU_GIFT_META_INFO_FLAG_None = 0;

    int UU_GIFT_META_INFO_SETTING_FLAG1 = 0;

    int UU_GIFT_META_INFO_SETTING_FLAG2 = 1;

    /**
     * The numbering is not in declaration order: Picture is 1, Json is 2, Zip is 3 and Dir is 4,
     * with 0 as Unknown.
     */
    int UU_GiftEffectResType_Dir = 4;

    int UU_GiftEffectResType_Json = 2;

    int UU_GiftEffectResType_Picture = 1;

    int UU_GiftEffectResType_Unknown = 0;

    int UU_GiftEffectResType_Zip = 3;

    int UU_GiftMetaGroupId_Onsale = 1;

    int UU_GiftMetaGroupId_Outside = 3;

    int UU_GiftMetaGroupId_Package = 2;

    int UU_GiftMetaGroupId_Unknown = 0;

    int UU_GiftWallMarkType_New = 1;

    int UU_GiftWallMarkType_None = 0;

    /**
     * Request to send a lucky gift from one user to a list of users. Fields 1-4 are messages and
     * fields 5-10 are scalars.
     */
    final class UU_MultipleSendLuckyGiftReq extends ExtendableMessageNano<UU_MultipleSendLuckyGiftReq> {

        private static volatile UU_MultipleSendLuckyGiftReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UU_GiftInfo giftInfo;
        private UuCommon.UU_ChannelUserInfo fromUser;
        private UuCommon.UU_ChannelUserInfo[] toUserList;
        public int sendGiftType;
        public int sendSeq;
        public int fromWhere;
        public int nobleLevel;
        public int identityCardLevel;
        public boolean isResetContinue;

        public UU_MultipleSendLuckyGiftReq() {
            clear();
        }

        /**
         * Double-checked locking on the volatile field. All callers share one zero-length array,
         * created once.
         */
        public static UU_MultipleSendLuckyGiftReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MultipleSendLuckyGiftReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a valid encoding of
         * this message.
         */
        public static UU_MultipleSendLuckyGiftReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MultipleSendLuckyGiftReq(), data);
        }

        public static UU_MultipleSendLuckyGiftReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MultipleSendLuckyGiftReq().mergeFrom(input);
        }

        /**
         * Returns a fresh default instance when unset without storing it, so changes made to that
         * instance do not reach this message.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            if (baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GiftInfo getGiftInfo() {
            if (giftInfo == null) {
                return new UU_GiftInfo();
            }
            return giftInfo;
        }

        public void setGiftInfo(UU_GiftInfo giftInfo) {
            this.giftInfo = giftInfo;
        }

        public UuCommon.UU_ChannelUserInfo getFromUser() {
            if (fromUser == null) {
                return new UuCommon.UU_ChannelUserInfo();
            }
            return fromUser;
        }

        public void setFromUser(UuCommon.UU_ChannelUserInfo fromUser) {
            this.fromUser = fromUser;
        }

        /**
         * Never returns null. An unset list comes back as the shared zero-length array.
         */
        public UuCommon.UU_ChannelUserInfo[] getToUserList() {
            if (toUserList == null) {
                return UuCommon.UU_ChannelUserInfo.emptyArray();
            }
            return toUserList;
        }

        /**
         * Null is accepted; writeTo and computeSerializedSize treat it like an empty list.
         */
        public void setToUserList(UuCommon.UU_ChannelUserInfo[] toUserList) {
            this.toUserList = toUserList;
        }

        /**
         * Resets every field to its default. The list becomes the shared empty array, not null.
         * Returns this so it can be chained.
         */
        public UU_MultipleSendLuckyGiftReq clear() {
            baseReq = null;
            giftInfo = null;
            fromUser = null;
            toUserList = UuCommon.UU_ChannelUserInfo.emptyArray();
            sendGiftType = 0;
            sendSeq = 0;
            fromWhere = 0;
            nobleLevel = 0;
            identityCardLevel = 0;
            isResetContinue = false;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so the next request recomputes it.
            cachedSize = -1;
            return this;
        }

        /**
         * Fields holding their default (null, 0 or false) are not written, so they read back as
         * that same default.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (giftInfo != null) {
                output.writeMessage(2, this.giftInfo);
            }
            if (fromUser != null) {
                output.writeMessage(3, this.fromUser);
            }
            // Null elements are skipped here and in computeSerializedSize. Both must skip the same
            // entries, or the cached size will not match the bytes written.
            if (toUserList != null && this.toUserList.length > 0) {
                for (int i = 0; i < this.toUserList.length; ++i) {
                    UuCommon.UU_ChannelUserInfo element = this.toUserList[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            if (sendGiftType != 0) {
                output.writeUInt32(5, this.sendGiftType);
            }
            if (sendSeq != 0) {
                output.writeUInt32(6, this.sendSeq);
            }
            if (fromWhere != 0) {
                output.writeUInt32(7, this.fromWhere);
            }
            if (nobleLevel != 0) {
                output.writeUInt32(8, this.nobleLevel);
            }
            if (identityCardLevel != 0) {
                output.writeUInt32(9, this.identityCardLevel);
            }
            if (isResetContinue) {
                output.writeBool(10, this.isResetContinue);
            }
            // Unknown fields kept by storeUnknownField are written after all known fields.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (giftInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.giftInfo);
            }
            if (this.fromUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.fromUser);
            }
            if (this.toUserList != null && this.toUserList.length > 0) {
                for (int i = 0; i < this.toUserList.length; ++i) {
                    UuCommon.UU_ChannelUserInfo element = this.toUserList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            if (this.sendGiftType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.sendGiftType);
            }
            if (this.sendSeq != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, this.sendSeq);
            }
            if (this.fromWhere != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, this.fromWhere);
            }
            if (this.nobleLevel != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, this.nobleLevel);
            }
            if (this.identityCardLevel != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, this.identityCardLevel);
            }
            if (this.isResetContinue) {
                size += CodedOutputByteBufferNano.computeBoolSize(10, this.isResetContinue);
            }
            return size;
        }

        @Override
        public UU_MultipleSendLuckyGiftReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            lbl42:
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    default:
                        // A false result ends parsing early and returns what has been read so far.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    // Each tag is (field number << 3) | wire type. Here 10 = 1*8+2 is field 1,
                    // length-delimited; 40..72 are fields 5..9 as varints; 80 is field 10. They
                    // must match the field numbers used in writeTo.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    case 18:
                        if (giftInfo == null) {
                            giftInfo = new UU_GiftInfo();
                        }
                        input.readMessage(giftInfo);
                        break;
                    case 26:
                        if (fromUser == null) {
                            fromUser = new UuCommon.UU_ChannelUserInfo();
                        }
                        input.readMessage(this.fromUser);
                        break;
                    case 34:
                        // getRepeatedFieldArrayLength counts the run of consecutive tag-34 entries
                        // without consuming them. The array grows by that count and keeps earlier
                        // entries: with 2 users held and a run of 3, newArray has length 5, old
                        // entries sit at 0..1 and new ones go to 2..4.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int index = this.toUserList == null ? 0 : this.toUserList.length;
                        UuCommon.UU_ChannelUserInfo[] newArray = new UuCommon.UU_ChannelUserInfo[index + repeatedFieldArrayLength];
                        if (index != 0) {
                            System.arraycopy(this.toUserList, 0, newArray, 0, index);
                        }
                        while (true) {
                            // The last slot of the run is read without the extra readTag call the
                            // other slots make, and control goes straight back to the outer loop.
                            if (index >= newArray.length - 1) {
                                newArray[index] = new UuCommon.UU_ChannelUserInfo();
                                input.readMessage(newArray[index]);
                                this.toUserList = newArray;
                                continue lbl42;
                            }
                            newArray[index] = new UuCommon.UU_ChannelUserInfo();
                            input.readMessage(newArray[index]);
                            input.readTag();
                            ++index;
                        }
                    case 40:
                        sendGiftType = input.readUInt32();
                        break;
                    case 48:
                        sendSeq = input.readUInt32();
                        break;
                    case 56:
                        fromWhere = input.readUInt32();
                        break;
                    case 64:
                        nobleLevel = input.readUInt32();
                        break;
                    case 72:
                        identityCardLevel = input.readUInt32();
                        break;
                    case 80:
                        isResetContinue = input.readBool();
                        break;
                }
            }
            return this;
        }

    }

    /**
     * Reply to a lucky-gift send. Field 1 is the base reply, field 2 is a repeated list of send
     * operations, and fields 3-4 are ints.
     */
    final class UU_SendLuckyGiftRsp extends ExtendableMessageNano<UU_SendLuckyGiftRsp> {

        private static volatile UU_SendLuckyGiftRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_SendGiftOp[] sendGiftOpList;
        public int totalPrice;
        public int fromWhere;

        public UU_SendLuckyGiftRsp() {
            clear();
        }

        public static UU_SendLuckyGiftRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendLuckyGiftRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UU_SendLuckyGiftRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendLuckyGiftRsp(), data);
        }

        public static UU_SendLuckyGiftRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendLuckyGiftRsp().mergeFrom(input);
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Never returns null; an unset list comes back as the shared empty array.
         */
        public UU_SendGiftOp[] getSendGiftOpList() {
            if (sendGiftOpList == null) {
                return UU_SendGiftOp.emptyArray();
            }
            return sendGiftOpList;
        }

        public void setSendGiftOpList(UU_SendGiftOp[] sendGiftOpList) {
            this.sendGiftOpList = sendGiftOpList;
        }

        public UU_SendLuckyGiftRsp clear() {
            baseRsp = null;
            sendGiftOpList = UU_SendGiftOp.emptyArray();
            totalPrice = 0;
            fromWhere = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Null entries are skipped, matching the size count below.
            if (sendGiftOpList != null && this.sendGiftOpList.length > 0) {
                for (int i = 0; i < this.sendGiftOpList.length; ++i) {
                    UU_SendGiftOp element = this.sendGiftOpList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (totalPrice != 0) {
                output.writeUInt32(3, this.totalPrice);
            }
            if (fromWhere != 0) {
                output.writeUInt32(4, this.fromWhere);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.sendGiftOpList != null && this.sendGiftOpList.length > 0) {
                for (int i = 0; i < this.sendGiftOpList.length; ++i) {
                    UU_SendGiftOp element = this.sendGiftOpList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.totalPrice != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.totalPrice);
            }
            if (this.fromWhere != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.fromWhere);
            }
            return size;
        }

        @Override
        public UU_SendLuckyGiftRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Same rules as the request: default values are omitted, nested fields merge into what
            // is already held, and list entries are appended.
            int tag;
            lbl23:
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    default:
                        // A stored unknown field continues the loop. Otherwise control falls into
                        // case 0 and parsing stops with what has been read.
                        if (storeUnknownField(input, tag)) {
                            continue;
                        }
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                        break;
                    case 18:
                        // Grows sendGiftOpList by the run length of consecutive tag-18 entries.
                        // With 1 op held and a run of 2, the new length is 3 and the new ops go to
                        // slots 1 and 2.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int index = this.sendGiftOpList == null ? 0 : this.sendGiftOpList.length;
                        UU_SendGiftOp[] newArray = new UU_SendGiftOp[index + repeatedFieldArrayLength];
                        if (index != 0) {
                            System.arraycopy(this.sendGiftOpList, 0, newArray, 0, index);
                        }
                        while (true) {
                            if (index >= newArray.length - 1) {
                                newArray[index] = new UU_SendGiftOp();
                                input.readMessage(newArray[index]);
                                this.sendGiftOpList = newArray;
                                continue lbl23;
                            }
                            newArray[index] = new UU_SendGiftOp();
                            input.readMessage(newArray[index]);
                            input.readTag();
                            ++index;
                        }
                    // Tags 24 and 32 are fields 3 and 4 as varints.
                    case 24:
                        totalPrice = input.readUInt32();
                        break;
                    case 32:
                        fromWhere = input.readUInt32();
                        break;
                }
            }
            return this;
        }
    }

    /**
     * Holds the gift message classes as nested types; each one serializes, sizes and parses its own
     * fields by protobuf field number.
     */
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
                output.writeUInt32(5, sendSeq);
            }
            int payType = this.payType;
            if (payType != 0) {
                output.writeUInt32(6, payType);
            }
            int fromWhere = this.fromWhere;
            if (fromWhere != 0) {
                output.writeUInt32(7, fromWhere);
            }
            int nobleLevel = this.nobleLevel;
            if (nobleLevel != 0) {
                output.writeUInt32(8, nobleLevel);
            }
            int identityCardLevel = this.identityCardLevel;
            if (identityCardLevel != 0) {
                output.writeUInt32(9, identityCardLevel);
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
                size += CodedOutputByteBufferNano.computeUInt32Size(5, sendSeq);
            }
            int payType = this.payType;
            if (payType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, payType);
            }
            int fromWhere = this.fromWhere;
            if (fromWhere != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, fromWhere);
            }
            int nobleLevel = this.nobleLevel;
            if (nobleLevel != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, nobleLevel);
            }
            int identityCardLevel = this.identityCardLevel;
            if (identityCardLevel != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, identityCardLevel);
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
                    this.sendSeq = input.readUInt32();
                } else if (tag == 48) {
                    this.payType = input.readUInt32();
                } else if (tag == 56) {
                    this.fromWhere = input.readUInt32();
                } else if (tag == 64) {
                    this.nobleLevel = input.readUInt32();
                } else if (tag == 72) {
                    this.identityCardLevel = input.readUInt32();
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
                output.writeUInt32(3, nextOffset);
            }
            int totalLitCount = this.totalLitCount;
            if (totalLitCount != 0) {
                output.writeUInt32(4, totalLitCount);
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
                size += CodedOutputByteBufferNano.computeUInt32Size(3, nextOffset);
            }
            int totalLitCount = this.totalLitCount;
            return totalLitCount != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(4, totalLitCount) : size;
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
                    this.nextOffset = input.readUInt32();
                } else if (tag == 32) {
                    this.totalLitCount = input.readUInt32();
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
                output.writeUInt32(2, targetUid);
            }
            int offset = this.offset;
            if (offset != 0) {
                output.writeUInt32(3, offset);
            }
            int limit = this.limit;
            if (limit != 0) {
                output.writeUInt32(4, limit);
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
                size += CodedOutputByteBufferNano.computeUInt32Size(2, targetUid);
            }
            int offset = this.offset;
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, offset);
            }
            int limit = this.limit;
            return limit != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(4, limit) : size;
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
                    this.targetUid = input.readUInt32();
                } else if (tag == 24) {
                    this.offset = input.readUInt32();
                } else if (tag == 32) {
                    this.limit = input.readUInt32();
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
                output.writeUInt32(1, giftThemeId);
            }
            // Only true is written, since false is the default and an absent field 2 already reads
            // back as false.
            boolean isLit = this.isLit;
            if (isLit) {
                output.writeBool(2, isLit);
            }
            int maxStar = this.maxStar;
            if (maxStar != 0) {
                output.writeUInt32(3, maxStar);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int giftThemeId = this.giftThemeId;
            if (giftThemeId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, giftThemeId);
            }
            boolean isLit = this.isLit;
            if (isLit) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, isLit);
            }
            int maxStar = this.maxStar;
            return maxStar != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(3, maxStar) : size;
        }

        @Override
        public UU_UserGiftThemeInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.giftThemeId = input.readUInt32();
                } else if (tag == 16) {
                    this.isLit = input.readBool();
                } else if (tag == 24) {
                    this.maxStar = input.readUInt32();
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
    /**
     * Message classes for the gift theme requests and responses. Each writes its fields in
     * field-number order and reads them back in any order, so writeTo, computeSerializedSize and
     * mergeFrom have to change together.
     */
    /**
     * Holds a base response as field 1, a list of gift theme infos as field 2 and an int32 version
     * as field 3.
     */
    final class UU_GetGiftThemeMetaDataRsp extends ExtendableMessageNano<UU_GetGiftThemeMetaDataRsp> {
        /**
         * Zero-length array shared by all callers. It is created on first use under the library's
         * lazy-init lock, and volatile lets the unlocked first check in emptyArray see a fully
         * published array.
         */
        private static volatile UU_GetGiftThemeMetaDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_GiftThemeInfo[] giftThemeInfoList;
        public int version;

        public static UU_GetGiftThemeMetaDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGiftThemeMetaDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // When unset, this returns a new empty UU_BaseRsp that is not stored, so changes made
            // to it are lost; use setBaseRsp to attach one.
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_GiftThemeInfo[] getGiftThemeInfoList() {
            // Returns the stored array itself, so writing into it changes this message.
            UuCommon.UU_GiftThemeInfo[] giftThemeInfoList = this.giftThemeInfoList;
            return giftThemeInfoList == null ? UuCommon.UU_GiftThemeInfo.emptyArray() : giftThemeInfoList;
        }

        public void setGiftThemeInfoList(UuCommon.UU_GiftThemeInfo[] giftThemeInfoList) {
            this.giftThemeInfoList = giftThemeInfoList;
        }

        public UU_GetGiftThemeMetaDataRsp() {
            clear();
        }

        /**
         * Resets every field to its default. cachedSize -1 marks the serialized size as not yet
         * computed, so the next size query recomputes it instead of reusing an old value.
         */
        public UU_GetGiftThemeMetaDataRsp clear() {
            this.baseRsp = null;
            this.giftThemeInfoList = UuCommon.UU_GiftThemeInfo.emptyArray();
            this.version = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, baseRsp);
            }
            UuCommon.UU_GiftThemeInfo[] giftThemeInfoList = this.giftThemeInfoList;
            if (giftThemeInfoList != null && giftThemeInfoList.length > 0) {
                int i = 0;
                while (true) {
                    UuCommon.UU_GiftThemeInfo[] currentList = this.giftThemeInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UuCommon.UU_GiftThemeInfo info = currentList[i];
                    // Null entries are skipped, not written as empty messages;
                    // computeSerializedSize skips the same entries.
                    if (info != null) {
                        codedOutputByteBufferNano.writeMessage(2, info);
                    }
                    i++;
                }
            }
            int version = this.version;
            // Zero is the default and is left off the wire, so a reader gets 0 back either way.
            if (version != 0) {
                codedOutputByteBufferNano.writeInt32(3, version);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of unknown fields and extensions, then adds each field exactly
            // as writeTo emits it.
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UuCommon.UU_GiftThemeInfo[] giftThemeInfoList = this.giftThemeInfoList;
            if (giftThemeInfoList != null && giftThemeInfoList.length > 0) {
                int i = 0;
                while (true) {
                    UuCommon.UU_GiftThemeInfo[] currentList = this.giftThemeInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UuCommon.UU_GiftThemeInfo info = currentList[i];
                    if (info != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, info);
                    }
                    i++;
                }
            }
            int version = this.version;
            return version != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, version) : computeSerializedSize;
        }

        @Override
        public UU_GetGiftThemeMetaDataRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type, and readTag returns 0 at end of input.
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // 10 = field 1 << 3 | 2 (length-delimited). A second occurrence merges into the
                // existing baseRsp instead of replacing it.
                if (readTag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    codedInputByteBufferNano.readMessage(this.baseRsp);
                } else if (readTag == 18) {
                    // Counts the consecutive elements tagged 18 from here on without consuming
                    // them, so the array is grown only once.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                    UuCommon.UU_GiftThemeInfo[] giftThemeInfoList = this.giftThemeInfoList;
                    int length = giftThemeInfoList == null ? 0 : giftThemeInfoList.length;
                    // Merging appends. With 2 entries already held and 3 on the wire, the new
                    // array has 5 slots, and entries 0-1 are copied over.
                    int i = repeatedFieldArrayLength + length;
                    UuCommon.UU_GiftThemeInfo[] infos = new UuCommon.UU_GiftThemeInfo[i];
                    if (length != 0) {
                        System.arraycopy(giftThemeInfoList, 0, infos, 0, length);
                    }
                    // Every element but the last is followed by its repeated tag, which readTag
                    // consumes here. The tag after the last element is left for the outer loop, so
                    // 3 elements mean two readTag calls.
                    while (length < i - 1) {
                        infos[length] = new UuCommon.UU_GiftThemeInfo();
                        codedInputByteBufferNano.readMessage(infos[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    infos[length] = new UuCommon.UU_GiftThemeInfo();
                    codedInputByteBufferNano.readMessage(infos[length]);
                    this.giftThemeInfoList = infos;
                } else if (readTag != 24) {
                    // Unrecognised tags are kept so writeTo can emit them again. A false result
                    // means an end-group tag, which ends this message.
                    if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    this.version = codedInputByteBufferNano.readInt32();
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
         */
        public static UU_GetGiftThemeMetaDataRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGiftThemeMetaDataRsp(), data);
        }

        public static UU_GetGiftThemeMetaDataRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            // Reads until end of input or an end-group tag, so the stream should end where this
            // message ends.
            return new UU_GetGiftThemeMetaDataRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Holds only a base request as field 1.
     */
    final class UU_GetGiftThemeMetaDataReq extends ExtendableMessageNano<UU_GetGiftThemeMetaDataReq> {
        private static volatile UU_GetGiftThemeMetaDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetGiftThemeMetaDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGiftThemeMetaDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            // When unset, this returns a new empty UU_BaseReq that is not stored; use setBaseReq
            // to attach one.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetGiftThemeMetaDataReq() {
            clear();
        }

        /**
         * cachedSize -1 forces the serialized size to be recomputed on the next query.
         */
        public UU_GetGiftThemeMetaDataReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, baseReq);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, baseReq) : computeSerializedSize;
        }

        @Override
        public UU_GetGiftThemeMetaDataReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Every tag other than 10 (field 1, length-delimited) is kept as an unknown field.
                if (readTag != 10) {
                    if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInputByteBufferNano.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetGiftThemeMetaDataReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGiftThemeMetaDataReq(), data);
        }

        public static UU_GetGiftThemeMetaDataReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_GetGiftThemeMetaDataReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Same layout as UU_GetGiftThemeMetaDataRsp but without the version field.
     */
    final class UU_BatchGetGiftThemeInfoRsp extends ExtendableMessageNano<UU_BatchGetGiftThemeInfoRsp> {
        private static volatile UU_BatchGetGiftThemeInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_GiftThemeInfo[] giftThemeInfoList;

        public static UU_BatchGetGiftThemeInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetGiftThemeInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_GiftThemeInfo[] getGiftThemeInfoList() {
            UuCommon.UU_GiftThemeInfo[] giftThemeInfoList = this.giftThemeInfoList;
            // Returns the stored array itself, not a copy.
            return giftThemeInfoList == null ? UuCommon.UU_GiftThemeInfo.emptyArray() : giftThemeInfoList;
        }

        public void setGiftThemeInfoList(UuCommon.UU_GiftThemeInfo[] giftThemeInfoList) {
            this.giftThemeInfoList = giftThemeInfoList;
        }

        public UU_BatchGetGiftThemeInfoRsp() {
            clear();
        }

        public UU_BatchGetGiftThemeInfoRsp clear() {
            this.baseRsp = null;
            this.giftThemeInfoList = UuCommon.UU_GiftThemeInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, baseRsp);
            }
            UuCommon.UU_GiftThemeInfo[] giftThemeInfoList = this.giftThemeInfoList;
            if (giftThemeInfoList != null && giftThemeInfoList.length > 0) {
                int i = 0;
                while (true) {
                    UuCommon.UU_GiftThemeInfo[] currentList = this.giftThemeInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UuCommon.UU_GiftThemeInfo info = currentList[i];
                    if (info != null) {
                        codedOutputByteBufferNano.writeMessage(2, info);
                    }
                    i++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UuCommon.UU_GiftThemeInfo[] giftThemeInfoList = this.giftThemeInfoList;
            // The list is the last field, so nothing else has to be added after this return.
            if (giftThemeInfoList == null || giftThemeInfoList.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            while (true) {
                UuCommon.UU_GiftThemeInfo[] currentList = this.giftThemeInfoList;
                if (i >= currentList.length) {
                    return computeSerializedSize;
                }
                UuCommon.UU_GiftThemeInfo info = currentList[i];
                if (info != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, info);
                }
                i++;
            }
        }

        @Override
        public UU_BatchGetGiftThemeInfoRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    codedInputByteBufferNano.readMessage(this.baseRsp);
                } else if (readTag != 18) {
                    if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // Counts the consecutive elements tagged 18 without consuming them; the new
                    // elements are appended after any already held.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                    UuCommon.UU_GiftThemeInfo[] giftThemeInfoList = this.giftThemeInfoList;
                    int length = giftThemeInfoList == null ? 0 : giftThemeInfoList.length;
                    int i = repeatedFieldArrayLength + length;
                    UuCommon.UU_GiftThemeInfo[] infos = new UuCommon.UU_GiftThemeInfo[i];
                    if (length != 0) {
                        System.arraycopy(giftThemeInfoList, 0, infos, 0, length);
                    }
                    // The tag after the last element is left for the outer loop to read.
                    while (length < i - 1) {
                        infos[length] = new UuCommon.UU_GiftThemeInfo();
                        codedInputByteBufferNano.readMessage(infos[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    infos[length] = new UuCommon.UU_GiftThemeInfo();
                    codedInputByteBufferNano.readMessage(infos[length]);
                    this.giftThemeInfoList = infos;
                }
            }
        }

        public static UU_BatchGetGiftThemeInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetGiftThemeInfoRsp(), data);
        }

        public static UU_BatchGetGiftThemeInfoRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_BatchGetGiftThemeInfoRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Holds a base request as field 1 and gift theme ids as repeated int32 field 2. writeTo emits
     * one tag 16 per id (unpacked), while mergeFrom accepts both the unpacked form (tag 16) and
     * the packed form (tag 18).
     */
    final class UU_BatchGetGiftThemeInfoReq extends ExtendableMessageNano<UU_BatchGetGiftThemeInfoReq> {
        private static volatile UU_BatchGetGiftThemeInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private int[] giftThemeIdList;

        public static UU_BatchGetGiftThemeInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetGiftThemeInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public int[] getGiftThemeIdList() {
            int[] ids = this.giftThemeIdList;
            // Unlike clear(), which stores the shared WireFormatNano.EMPTY_INT_ARRAY, a null field
            // yields a new empty array on each call.
            return ids == null ? new int[0] : ids;
        }

        public void setGiftThemeIdList(int[] giftThemeIdList) {
            this.giftThemeIdList = giftThemeIdList;
        }

        public UU_BatchGetGiftThemeInfoReq() {
            clear();
        }

        public UU_BatchGetGiftThemeInfoReq clear() {
            this.baseReq = null;
            this.giftThemeIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, baseReq);
            }
            int[] ids = this.giftThemeIdList;
            if (ids != null && ids.length > 0) {
                int i = 0;
                while (true) {
                    int[] currentIds = this.giftThemeIdList;
                    if (i >= currentIds.length) {
                        break;
                    }
                    // Each id carries its own tag; a negative id takes 10 bytes because int32
                    // varints are sign-extended.
                    codedOutputByteBufferNano.writeInt32(2, currentIds[i]);
                    i++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int[] ids = this.giftThemeIdList;
            if (ids == null || ids.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            int dataSize = 0;
            while (true) {
                int[] currentIds = this.giftThemeIdList;
                if (i >= currentIds.length) {
                    // one tag byte per element
                    return (computeSerializedSize + dataSize) + (currentIds.length * 1);
                }
                // Tag 16 is below 128 and so fits in one byte per element. For example, ids {1,
                // 300} give 1 + 2 = 3 data bytes plus 2 tag bytes.
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(currentIds[i]);
                i++;
            }
        }

        @Override
        public UU_BatchGetGiftThemeInfoReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInputByteBufferNano.readMessage(this.baseReq);
                } else if (readTag != 16) {
                    // 18 = field 2 << 3 | 2, a packed run: a byte length followed by back-to-back
                    // varints.
                    if (readTag != 18) {
                        if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        // packed encoding: count the values first, then read them
                        int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                        // pushLimit stops reads at the end of the packed run. The saved position
                        // lets the run be read twice, once to count the ids and once to store
                        // them.
                        int position = codedInputByteBufferNano.getPosition();
                        int i = 0;
                        while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                            codedInputByteBufferNano.readInt32();
                            i++;
                        }
                        codedInputByteBufferNano.rewindToPosition(position);
                        int[] ids = this.giftThemeIdList;
                        int length = ids == null ? 0 : ids.length;
                        // With 3 ids held and 4 in the run, the array gets 7 slots and the new ids
                        // land at 3-6.
                        int i2 = i + length;
                        int[] newIds = new int[i2];
                        if (length != 0) {
                            System.arraycopy(ids, 0, newIds, 0, length);
                        }
                        while (length < i2) {
                            newIds[length] = codedInputByteBufferNano.readInt32();
                            length++;
                        }
                        this.giftThemeIdList = newIds;
                        // Restores the enclosing limit; this has to come after every value in the
                        // run has been read.
                        codedInputByteBufferNano.popLimit(pushLimit);
                    }
                } else {
                    // Counts the consecutive elements tagged 16 without consuming them, so the
                    // array is grown once.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 16);
                    int[] ids = this.giftThemeIdList;
                    int length2 = ids == null ? 0 : ids.length;
                    int i3 = repeatedFieldArrayLength + length2;
                    int[] newIds = new int[i3];
                    if (length2 != 0) {
                        System.arraycopy(ids, 0, newIds, 0, length2);
                    }
                    // Every id but the last is followed by its repeated tag, consumed here. The
                    // tag after the last id is left for the outer loop.
                    while (length2 < i3 - 1) {
                        newIds[length2] = codedInputByteBufferNano.readInt32();
                        codedInputByteBufferNano.readTag();
                        length2++;
                    }
                    newIds[length2] = codedInputByteBufferNano.readInt32();
                    this.giftThemeIdList = newIds;
                }
            }
        }

        public static UU_BatchGetGiftThemeInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetGiftThemeInfoReq(), data);
        }

        public static UU_BatchGetGiftThemeInfoReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_BatchGetGiftThemeInfoReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Nested message types for firework gain info, firework show info and
     * firework launcher lists, with their serialisation and parsing code.
     */
    /**
     * Message with a uid (field 1) and a repeated list of UU_FireworkShowInfo (field 2).
     */
    public static final class UU_FireworkGainInfo extends
            ExtendableMessageNano<UU_FireworkGainInfo> {

        /**
         * Volatile so the double-checked read in emptyArray sees a fully built array.
         */
        private static volatile UU_FireworkGainInfo[] _emptyArray;

        /**
         * Returns one shared zero-length array, built on first use under the common lazy-init
         * lock.
         */
        public static UU_FireworkGainInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FireworkGainInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int uid;

        private UU_FireworkShowInfo[] infoList;

        public UU_FireworkShowInfo[] getInfoList() {
            // Never returns null. A null stored through setInfoList reads back as the shared empty
            // array.
            return this.infoList == null ? UU_FireworkShowInfo.emptyArray()
                    : this.infoList;
        }

        /**
         * Stores the given array itself, so later changes to it show up in the next serialisation.
         * Null is accepted and writes no elements.
         */
        public void setInfoList(UU_FireworkShowInfo[] infoList) {
            this.infoList = infoList;
        }

        public UU_FireworkGainInfo() {
            clear();
        }

        public UU_FireworkGainInfo clear() {
            uid = 0;
            // Reset to the empty array rather than null, so the getter and the writers see no
            // elements.
            infoList = UU_FireworkShowInfo.emptyArray();
            unknownFieldData = null;
            // -1 marks the serialised size as not yet computed.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Zero is not written, so after parsing, a uid of 0 and an absent uid look the same.
            if (uid != 0) {
                output.writeUInt32(1, uid);
            }
            // Null slots are skipped. computeSerializedSize must skip the same slots, or the
            // cached size will not match the bytes written.
            if (infoList != null && infoList.length > 0) {
                for (int i = 0; i < infoList.length; i++) {
                    UU_FireworkShowInfo element =
                            infoList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Unknown fields kept by mergeFrom are written after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must test exactly the same conditions as writeTo, field by field, or the size will
            // disagree with the output.
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, uid);
            }
            if (infoList != null && infoList.length > 0) {
                for (int i = 0; i < infoList.length; i++) {
                    UU_FireworkShowInfo element =
                            infoList[i];
                    if (element != null) {
                        size +=
                                CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_FireworkGainInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Reads tags until the input ends or storeUnknownField refuses one. Scalar fields
            // overwrite earlier values, and field 2 appends.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means there is no more input.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are kept so they can be written back out. A false return
                        // stops parsing and keeps the fields read so far.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with varint wire type: (1 << 3) | 0 = 8.
                    case 8: {
                        uid = input.readUInt32();
                        break;
                    }
                    // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18.
                    case 18: {
                        // Counts the consecutive field-2 records, starting with the one whose tag
                        // was just read, so the array is sized once instead of growing per
                        // element.
                        int arrayLength =
                                WireFormatNano.getRepeatedFieldArrayLength(input,
                                        18);
                        // Appends to what is already there, so merging twice concatenates the
                        // lists. For example, 2 existing entries plus 3 on the wire give a 5-slot
                        // array, with the old entries kept at 0 and 1.
                        int i = infoList == null ? 0 : infoList.length;
                        UU_FireworkShowInfo[] newArray =
                                new UU_FireworkShowInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(infoList, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by another tag 18 that was
                        // already counted. Reading that tag here keeps the stream aligned for the
                        // next readMessage.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_FireworkShowInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new UU_FireworkShowInfo();
                        // The tag after the last element belongs to whatever comes next, so it is
                        // left for the outer loop to read.
                        input.readMessage(newArray[i]);
                        infoList = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new instance.
         */
        public static UU_FireworkGainInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FireworkGainInfo(), data);
        }

        public static UU_FireworkGainInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_FireworkGainInfo().mergeFrom(input);
        }
    }

    /**
     * Message with three int fields: uid (1), fireworkId (2) and svrGotTime (3). Each is written
     * only when non-zero.
     */
    public static final class UU_FireworkShowInfo extends
            ExtendableMessageNano<UU_FireworkShowInfo> {

        private static volatile UU_FireworkShowInfo[] _emptyArray;

        public static UU_FireworkShowInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FireworkShowInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int uid;

        public int fireworkId;

        public int svrGotTime;

        public UU_FireworkShowInfo() {
            clear();
        }

        public UU_FireworkShowInfo clear() {
            uid = 0;
            fireworkId = 0;
            svrGotTime = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Zero values are omitted, so a parsed 0 cannot be told apart from an unset field.
            if (uid != 0) {
                output.writeUInt32(1, uid);
            }
            if (fireworkId != 0) {
                output.writeUInt32(2, fireworkId);
            }
            if (svrGotTime != 0) {
                output.writeUInt32(3, svrGotTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, uid);
            }
            if (fireworkId != 0) {
                size +=
                        CodedOutputByteBufferNano.computeUInt32Size(2, fireworkId);
            }
            if (svrGotTime != 0) {
                size +=
                        CodedOutputByteBufferNano.computeUInt32Size(3, svrGotTime);
            }
            return size;
        }

        @Override
        public UU_FireworkShowInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type: (n << 3) | 0.
                    case 8: {
                        uid = input.readUInt32();
                        break;
                    }
                    case 16: {
                        fireworkId = input.readUInt32();
                        break;
                    }
                    case 24: {
                        svrGotTime = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static UU_FireworkShowInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FireworkShowInfo(), data);
        }

        public static UU_FireworkShowInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_FireworkShowInfo().mergeFrom(input);
        }
    }

    /**
     * Response carrying an optional baseRsp (field 1) and a repeated list of
     * UU_FireworkLauncherInfo (field 2).
     */
    public static final class UU_GetFireworkLauncherListRsp extends
            ExtendableMessageNano<UU_GetFireworkLauncherListRsp> {

        private static volatile UU_GetFireworkLauncherListRsp[] _emptyArray;

        public static UU_GetFireworkLauncherListRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray =
                                new UU_GetFireworkLauncherListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp;

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // When unset, returns a new default instance that is not stored, so changes to it are
            // lost. Use setBaseRsp to attach one.
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp()
                    : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        private UU_FireworkLauncherInfo[] launcherList;

        public UU_FireworkLauncherInfo[] getLauncherList() {
            // Never returns null. An unset list reads as the shared empty array.
            return this.launcherList == null ? UU_FireworkLauncherInfo.emptyArray()
                    : this.launcherList;
        }

        public void setLauncherList(UU_FireworkLauncherInfo[] launcherList) {
            this.launcherList = launcherList;
        }

        public UU_GetFireworkLauncherListRsp() {
            clear();
        }

        public UU_GetFireworkLauncherListRsp clear() {
            // Null here means absent, and writeTo then emits no field 1.
            baseRsp = null;
            launcherList = UU_FireworkLauncherInfo.emptyArray();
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
            // Null elements are skipped here and in computeSerializedSize alike.
            if (launcherList != null && launcherList.length > 0) {
                for (int i = 0; i < launcherList.length; i++) {
                    UU_FireworkLauncherInfo element =
                            launcherList[i];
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
                size +=
                        CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (launcherList != null && launcherList.length > 0) {
                for (int i = 0; i < launcherList.length; i++) {
                    UU_FireworkLauncherInfo element =
                            launcherList[i];
                    if (element != null) {
                        size +=
                                CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetFireworkLauncherListRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1, length-delimited: (1 << 3) | 2 = 10.
                    case 10: {
                        // A repeated field 1 on the wire merges into the existing baseRsp instead
                        // of replacing it.
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    }
                    case 18: {
                        int arrayLength =
                                WireFormatNano.getRepeatedFieldArrayLength(input,
                                        18);
                        // Same append rule as infoList. An existing list of length 4 followed by 1
                        // record on the wire becomes length 5.
                        int i = launcherList == null ? 0
                                : launcherList.length;
                        UU_FireworkLauncherInfo[] newArray =
                                new UU_FireworkLauncherInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(launcherList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_FireworkLauncherInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new UU_FireworkLauncherInfo();
                        input.readMessage(newArray[i]);
                        launcherList = newArray;
                        break;
                    }
                }
            }
        }

        public static UU_GetFireworkLauncherListRsp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_GetFireworkLauncherListRsp(), data);
        }

        public static UU_GetFireworkLauncherListRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFireworkLauncherListRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying only an optional baseReq in field 1.
     */
    public static final class UU_GetFireworkLauncherListReq extends
            ExtendableMessageNano<UU_GetFireworkLauncherListReq> {

        private static volatile UU_GetFireworkLauncherListReq[] _emptyArray;

        public static UU_GetFireworkLauncherListReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray =
                                new UU_GetFireworkLauncherListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq;

        public UuCommon.UU_BaseReq getBaseReq() {
            // When unset, returns a fresh default instance that is not kept. Set it with
            // setBaseReq for it to be serialised.
            return this.baseReq == null ? new UuCommon.UU_BaseReq()
                    : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetFireworkLauncherListReq() {
            clear();
        }

        public UU_GetFireworkLauncherListReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // A null baseReq is left out entirely. Parsing such output leaves baseReq null.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size +=
                        CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetFireworkLauncherListReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    case 10: {
                        // A second field 1 merges into the first instead of replacing it.
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                }
            }
        }

        public static UU_GetFireworkLauncherListReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_GetFireworkLauncherListReq(), data);
        }

        public static UU_GetFireworkLauncherListReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFireworkLauncherListReq().mergeFrom(input);
        }
    }

    /**
     * Message with six int fields, numbered 1 to 6 in declaration order. Each is written only when
     * non-zero.
     */
    public static final class UU_FireworkLauncherInfo extends
            ExtendableMessageNano<UU_FireworkLauncherInfo> {

        private static volatile UU_FireworkLauncherInfo[] _emptyArray;

        public static UU_FireworkLauncherInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FireworkLauncherInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int uid;

        public int remainSeconds;

        public int totalTime;

        public int holdAmount;

        public int targetAmount;

        public int gotNum;

        public UU_FireworkLauncherInfo() {
            clear();
        }

        public UU_FireworkLauncherInfo clear() {
            uid = 0;
            remainSeconds = 0;
            totalTime = 0;
            holdAmount = 0;
            targetAmount = 0;
            gotNum = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Zero is omitted for every field, so a launcher with remainSeconds 0 parses back the
            // same as one without that field.
            if (uid != 0) {
                output.writeUInt32(1, uid);
            }
            if (remainSeconds != 0) {
                output.writeUInt32(2, remainSeconds);
            }
            if (totalTime != 0) {
                output.writeUInt32(3, totalTime);
            }
            if (holdAmount != 0) {
                output.writeUInt32(4, holdAmount);
            }
            if (targetAmount != 0) {
                output.writeUInt32(5, targetAmount);
            }
            if (gotNum != 0) {
                output.writeUInt32(6, gotNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo's six non-zero checks in the same order.
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, uid);
            }
            if (remainSeconds != 0) {
                size +=
                        CodedOutputByteBufferNano.computeUInt32Size(2,
                                remainSeconds);
            }
            if (totalTime != 0) {
                size +=
                        CodedOutputByteBufferNano.computeUInt32Size(3, totalTime);
            }
            if (holdAmount != 0) {
                size +=
                        CodedOutputByteBufferNano.computeUInt32Size(4, holdAmount);
            }
            if (targetAmount != 0) {
                size +=
                        CodedOutputByteBufferNano.computeUInt32Size(5,
                                targetAmount);
            }
            if (gotNum != 0) {
                size +=
                        CodedOutputByteBufferNano.computeUInt32Size(6, gotNum);
            }
            return size;
        }

        @Override
        public UU_FireworkLauncherInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    // Tags 8 to 48 in steps of 8 are fields 1 to 6 with varint wire type. For
                    // example, 40 = (5 << 3) | 0 is targetAmount.
                    case 8: {
                        uid = input.readUInt32();
                        break;
                    }
                    case 16: {
                        remainSeconds = input.readUInt32();
                        break;
                    }
                    case 24: {
                        totalTime = input.readUInt32();
                        break;
                    }
                    case 32: {
                        holdAmount = input.readUInt32();
                        break;
                    }
                    case 40: {
                        targetAmount = input.readUInt32();
                        break;
                    }
                    case 48: {
                        gotNum = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static UU_FireworkLauncherInfo parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_FireworkLauncherInfo(), data);
        }

        public static UU_FireworkLauncherInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_FireworkLauncherInfo().mergeFrom(input);
        }
    }

    /**
     * Request message with a single optional nested field 1 (tag 10). An unset field is left out
     * of the output entirely.
     */
    public static final class UU_GetFireworkMetaDataReq extends ExtendableMessageNano<UU_GetFireworkMetaDataReq> {
        private static volatile UU_GetFireworkMetaDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Lazily creates one shared zero-length array. The field is volatile and checked again
         * under the library-wide lock, so concurrent callers all get the same instance.
         */
        public static UU_GetFireworkMetaDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFireworkMetaDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns a fresh default instance that is not stored. Changes made to it
         * are lost, so build the value and pass it to setBaseReq instead.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        /**
         * All initial state comes from clear(), so a new instance and a cleared one are identical.
         */
        public UU_GetFireworkMetaDataReq() {
            clear();
        }

        public UU_GetFireworkMetaDataReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            // -1 marks the cached size as not yet computed. Any reset must restore it, or a stale
            // size could be used.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Unknown fields kept from an earlier parse are written after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                // This must add exactly what writeTo emits for field 1, including skipping it when
                // null.
                return size + CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetFireworkMetaDataReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type. For example, 10 = (1 << 3) | 2 is
                // field 1, length-delimited. A tag of 0 means the input is exhausted.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    // Unrecognised tags are kept so they survive re-serialisation. A false result
                    // ends parsing here.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // If field 1 occurs more than once, the later occurrence merges into the
                    // existing object rather than replacing it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        /**
         * Malformed bytes surface as InvalidProtocolBufferNanoException.
         */
        public static UU_GetFireworkMetaDataReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFireworkMetaDataReq(), data);
        }

        /**
         * Reads until the end of input or a stop tag, so the caller has to bound the input to this
         * message.
         */
        public static UU_GetFireworkMetaDataReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFireworkMetaDataReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying field 1 (tag 10) and field 2 (tag 18). Either may be absent, in which case
     * its getter returns a detached default.
     */
    public static final class UU_GetFireworkMetaDataRsp extends ExtendableMessageNano<UU_GetFireworkMetaDataRsp> {
        private static volatile UU_GetFireworkMetaDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_FireworkMetaData fireworkMetaData;

        public static UU_GetFireworkMetaDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFireworkMetaDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * A new default is returned on each call while unset. It is never attached to this
         * message.
         */
        public UU_FireworkMetaData getFireworkMetaData() {
            if (this.fireworkMetaData == null) {
                return new UU_FireworkMetaData();
            }
            return this.fireworkMetaData;
        }

        public void setFireworkMetaData(UU_FireworkMetaData value) {
            this.fireworkMetaData = value;
        }

        public UU_GetFireworkMetaDataRsp() {
            clear();
        }

        public UU_GetFireworkMetaDataRsp clear() {
            this.baseRsp = null;
            this.fireworkMetaData = null;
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
            UU_FireworkMetaData metaData = this.fireworkMetaData;
            if (metaData != null) {
                output.writeMessage(2, metaData);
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
            UU_FireworkMetaData metaData = this.fireworkMetaData;
            if (metaData != null) {
                // Both nested fields are counted under the same null checks that writeTo uses.
                return size + CodedOutputByteBufferNano.computeMessageSize(2, metaData);
            }
            return size;
        }

        @Override
        public UU_GetFireworkMetaDataRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 18 = (2 << 3) | 2 is field 2, length-delimited. Repeated occurrences merge
                // into the same object.
                if (tag != 10) {
                    if (tag != 18) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        if (this.fireworkMetaData == null) {
                            this.fireworkMetaData = new UU_FireworkMetaData();
                        }
                        input.readMessage(this.fireworkMetaData);
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetFireworkMetaDataRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFireworkMetaDataRsp(), data);
        }

        public static UU_GetFireworkMetaDataRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFireworkMetaDataRsp().mergeFrom(input);
        }
    }

    /**
     * Holds a version number (field 1, varint) and a repeated list of entries (field 2). A version
     * of 0 is never written, so it reads back the same as unset.
     */
    public static final class UU_FireworkMetaData extends ExtendableMessageNano<UU_FireworkMetaData> {
        private static volatile UU_FireworkMetaData[] _emptyArray;
        private UU_FireworkMeta[] fireworkList;
        public int fireworkVersion;

        public static UU_FireworkMetaData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FireworkMetaData[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * A null list is reported as the shared empty array, so callers never receive null from
         * here.
         */
        public UU_FireworkMeta[] getFireworkList() {
            if (this.fireworkList == null) {
                return UU_FireworkMeta.emptyArray();
            }
            return this.fireworkList;
        }

        public void setFireworkList(UU_FireworkMeta[] value) {
            this.fireworkList = value;
        }

        public UU_FireworkMetaData() {
            clear();
        }

        public UU_FireworkMetaData clear() {
            this.fireworkVersion = 0;
            // The shared empty array is used here, not null. Code that appends must not write into
            // it.
            this.fireworkList = UU_FireworkMeta.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int version = this.fireworkVersion;
            if (version != 0) {
                output.writeUInt32(1, version);
            }
            UU_FireworkMeta[] list = this.fireworkList;
            // Null elements are skipped, so the count written can be smaller than the array
            // length.
            if (list != null && list.length > 0) {
                int index = 0;
                while (true) {
                    UU_FireworkMeta[] current = this.fireworkList;
                    if (index >= current.length) {
                        break;
                    }
                    UU_FireworkMeta element = current[index];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                    index++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int version = this.fireworkVersion;
            if (version != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, version);
            }
            UU_FireworkMeta[] list = this.fireworkList;
            if (list == null || list.length <= 0) {
                return size;
            }
            int index = 0;
            while (true) {
                UU_FireworkMeta[] current = this.fireworkList;
                if (index >= current.length) {
                    return size;
                }
                UU_FireworkMeta element = current[index];
                // Nulls are skipped here exactly as in writeTo, keeping the two sizes in
                // agreement.
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
                index++;
            }
        }

        @Override
        public UU_FireworkMetaData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 = (1 << 3) | 0 is field 1 as a varint. Tag 18 is field 2,
                // length-delimited.
                if (tag != 8) {
                    if (tag != 18) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // This counts how many consecutive tag-18 entries follow, without
                        // consuming them. New entries are appended after any already parsed, never
                        // replacing them.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = 0;
                        UU_FireworkMeta[] oldList = this.fireworkList;
                        if (oldList != null) {
                            i = oldList.length;
                        }
                        // For example, with 2 existing entries and 3 new ones, total is 5. Indices
                        // 2 and 3 are each read and followed by a tag read; index 4 is read alone.
                        int total = arrayLength + i;
                        UU_FireworkMeta[] newArray = new UU_FireworkMeta[total];
                        if (i != 0) {
                            System.arraycopy(this.fireworkList, 0, newArray, 0, i);
                        }
                        // every element but the last is followed by another tag to consume
                        while (i < total - 1) {
                            newArray[i] = new UU_FireworkMeta();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // The last entry is read without consuming the next tag, so the outer loop
                        // reads it as the next field.
                        newArray[i] = new UU_FireworkMeta();
                        input.readMessage(newArray[i]);
                        this.fireworkList = newArray;
                    }
                } else {
                    this.fireworkVersion = input.readUInt32();
                }
            }
        }

        public static UU_FireworkMetaData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FireworkMetaData(), data);
        }

        public static UU_FireworkMetaData parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_FireworkMetaData().mergeFrom(input);
        }
    }

    /**
     * One entry with an id (field 1), a name (field 2) and a URL (field 3). Values of 0 and "" are
     * never written, so they read back as the defaults.
     */
    public static final class UU_FireworkMeta extends ExtendableMessageNano<UU_FireworkMeta> {
        private static volatile UU_FireworkMeta[] _emptyArray;
        public int fireworkId;
        public String name;
        public String resUrl;

        public static UU_FireworkMeta[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FireworkMeta[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Both strings are set to "" before clear() and again inside it, so they are never null
         * after construction.
         */
        public UU_FireworkMeta() {
            this.name = "";
            this.resUrl = "";
            clear();
        }

        public UU_FireworkMeta clear() {
            this.fireworkId = 0;
            this.name = "";
            this.resUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int id = this.fireworkId;
            if (id != 0) {
                output.writeUInt32(1, id);
            }
            // name and resUrl are public. Assigning null to either makes writeTo and
            // computeSerializedSize throw when they compare against "".
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            if (!this.resUrl.equals("")) {
                output.writeString(3, this.resUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int id = this.fireworkId;
            if (id != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, id);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.resUrl.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(3, this.resUrl);
            }
            return size;
        }

        @Override
        public UU_FireworkMeta mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 8, 18 and 26 map to fields 1, 2 and 3. A repeated scalar field simply
                // overwrites the earlier value.
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.resUrl = input.readString();
                        }
                    } else {
                        this.name = input.readString();
                    }
                } else {
                    this.fireworkId = input.readUInt32();
                }
            }
        }

        public static UU_FireworkMeta parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FireworkMeta(), data);
        }

        public static UU_FireworkMeta parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_FireworkMeta().mergeFrom(input);
        }
    }

    /**
     * Ten fields on tags 8 to 80. Field 7 (marking) is written and sized with different calls than
     * the other ints, and field 9 is a repeated int list.
     */
    public static final class UU_GiftInfoInWall extends ExtendableMessageNano<UU_GiftInfoInWall> {
        private static volatile UU_GiftInfoInWall[] _emptyArray;
        public int flag1;
        public int flag2;
        public int flag3;
        public String giftImageUrl;
        public String giftName;
        public int giftNum;
        public int giftType;
        /**
         * These initialisers are redundant with clear(), which the constructor runs anyway.
         */
        public int giftId = 0;
        public int marking = 0;
        private int[] sourceList;

        public static UU_GiftInfoInWall[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftInfoInWall[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, a new empty array is returned on each call. After clear() the field holds
         * the shared EMPTY_INT_ARRAY, not null.
         */
        public int[] getSourceList() {
            if (this.sourceList == null) {
                return new int[0];
            }
            return this.sourceList;
        }

        public void setSourceList(int[] value) {
            this.sourceList = value;
        }

        public UU_GiftInfoInWall() {
            this.giftName = "";
            this.giftImageUrl = "";
            clear();
        }

        public UU_GiftInfoInWall clear() {
            this.giftId = 0;
            this.giftName = "";
            this.giftImageUrl = "";
            this.giftNum = 0;
            this.flag1 = 0;
            this.flag2 = 0;
            this.marking = 0;
            this.giftType = 0;
            // This shared empty array must never be written into. mergeFrom always allocates a new
            // array before storing values.
            this.sourceList = WireFormatNano.EMPTY_INT_ARRAY;
            this.flag3 = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int id = this.giftId;
            if (id != 0) {
                output.writeUInt32(1, id);
            }
            if (!this.giftName.equals("")) {
                output.writeString(2, this.giftName);
            }
            if (!this.giftImageUrl.equals("")) {
                output.writeString(3, this.giftImageUrl);
            }
            int num = this.giftNum;
            if (num != 0) {
                output.writeUInt32(4, num);
            }
            int firstFlag = this.flag1;
            if (firstFlag != 0) {
                output.writeUInt32(5, firstFlag);
            }
            int secondFlag = this.flag2;
            if (secondFlag != 0) {
                output.writeUInt32(6, secondFlag);
            }
            int mark = this.marking;
            if (mark != 0) {
                output.writeInt32(7, mark);
            }
            int type = this.giftType;
            if (type != 0) {
                output.writeUInt32(8, type);
            }
            // The list is always written one tag-72 entry per element, never in packed form, even
            // though both forms are accepted on input.
            int[] sources = this.sourceList;
            if (sources != null && sources.length > 0) {
                int index = 0;
                while (true) {
                    int[] current = this.sourceList;
                    if (index >= current.length) {
                        break;
                    }
                    // Unlike the scalar fields, list elements equal to 0 are still written, since
                    // each one keeps its position.
                    output.writeUInt32(9, current[index]);
                    index++;
                }
            }
            int thirdFlag = this.flag3;
            if (thirdFlag != 0) {
                output.writeUInt32(10, thirdFlag);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int id = this.giftId;
            if (id != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, id);
            }
            if (!this.giftName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.giftName);
            }
            if (!this.giftImageUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.giftImageUrl);
            }
            int num = this.giftNum;
            if (num != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, num);
            }
            int firstFlag = this.flag1;
            if (firstFlag != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, firstFlag);
            }
            int secondFlag = this.flag2;
            if (secondFlag != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, secondFlag);
            }
            int mark = this.marking;
            if (mark != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, mark);
            }
            int type = this.giftType;
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, type);
            }
            int[] sources = this.sourceList;
            if (sources != null && sources.length > 0) {
                int dataSize = 0;
                int index = 0;
                int[] current;
                while (true) {
                    current = this.sourceList;
                    if (index >= current.length) {
                        break;
                    }
                    // For example, three values whose encoded sizes are 1, 1 and 2 give dataSize
                    // 4. Adding three tag bytes makes 7.
                    dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(current[index]);
                    index++;
                }
                // one tag byte per element
                size = size + dataSize + (current.length * 1);
            }
            int thirdFlag = this.flag3;
            if (thirdFlag != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(10, thirdFlag);
            }
            return size;
        }

        @Override
        public UU_GiftInfoInWall mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.giftId = input.readUInt32();
                        break;
                    case 18:
                        this.giftName = input.readString();
                        break;
                    case 26:
                        this.giftImageUrl = input.readString();
                        break;
                    case 32:
                        this.giftNum = input.readUInt32();
                        break;
                    case 40:
                        this.flag1 = input.readUInt32();
                        break;
                    case 48:
                        this.flag2 = input.readUInt32();
                        break;
                    case 56:
                        // only the known values 0 and 1 are accepted
                        int value = input.readInt32();
                        // Other values are dropped without being stored as unknown fields, and
                        // marking keeps whatever it held before.
                        if (value == 0 || value == 1) {
                            this.marking = value;
                        }
                        break;
                    case 64:
                        this.giftType = input.readUInt32();
                        break;
                    case 72:
                        // unpacked repeated values
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 72);
                        int[] oldList = this.sourceList;
                        int i = 0;
                        if (oldList != null) {
                            i = oldList.length;
                        }
                        // As in the firework list, values read now are appended after those from
                        // earlier occurrences of field 9.
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.sourceList, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readUInt32();
                            input.readTag();
                            i++;
                        }
                        // The final value is read without consuming the following tag, which the
                        // outer loop reads next.
                        newArray[i] = input.readUInt32();
                        this.sourceList = newArray;
                        break;
                    case 74:
                        // packed repeated values: count them first, then rewind and read
                        int limit = input.pushLimit(input.readRawVarint32());
                        // Tag 74 = (9 << 3) | 2 is field 9 as a packed block. Its element count is
                        // unknown until the block has been scanned once.
                        int startPos = input.getPosition();
                        int arrayLength2 = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            arrayLength2++;
                        }
                        // This rewinds to the start of the block so the same values can be read
                        // again into the sized array.
                        input.rewindToPosition(startPos);
                        int index = 0;
                        int[] oldPackedList = this.sourceList;
                        if (oldPackedList != null) {
                            index = oldPackedList.length;
                        }
                        int[] newArray2 = new int[(arrayLength2 + index)];
                        if (index != 0) {
                            System.arraycopy(this.sourceList, 0, newArray2, 0, index);
                        }
                        while (index < newArray2.length) {
                            newArray2[index] = input.readUInt32();
                            index++;
                        }
                        this.sourceList = newArray2;
                        // The value saved in limit before the block is handed back here. Skipping
                        // this would leave later fields read under the block's bound.
                        input.popLimit(limit);
                        break;
                    case 80:
                        this.flag3 = input.readUInt32();
                        break;
                    default:
                        // A false result stops parsing and returns the message as parsed so far.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Accepts field 9 in both packed and unpacked form. Either way the values are appended to
         * one list.
         */
        public static UU_GiftInfoInWall parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftInfoInWall(), data);
        }

        public static UU_GiftInfoInWall parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GiftInfoInWall().mergeFrom(input);
        }
    }

    /**
     * Each nested class here is one wire message. Each follows the same pattern: fields equal to zero
     * or null are left off the wire, and any fields it does not know are kept and written back out.
     */
    /**
     * Three int fields numbered 1 to 3. A value of 0 is never written, so a field set to 0 and a
     * field never set parse back the same way.
     */
    final class UU_GiftWallParam extends ExtendableMessageNano<UU_GiftWallParam> {
        private static volatile UU_GiftWallParam[] _emptyArray;
        public int num;
        public int pos;
        public int uid;

        /**
         * Creates one zero-length array per class the first time it is needed. The volatile field
         * and the second null check under the lock mean only one instance is ever stored. A
         * zero-length array has no slots to change, so every caller can be given the same one.
         */
        public static UU_GiftWallParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftWallParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GiftWallParam() {
            clear();
        }

        /**
         * The constructor calls this, so a new instance and a cleared one look the same. Setting
         * cachedSize to -1 marks the size as not yet computed, so the next size query recomputes
         * it instead of returning a stale value.
         */
        public UU_GiftWallParam clear() {
            uid = 0;
            pos = 0;
            num = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            // Zero is skipped because the reader already starts from 0 after clear(), so writing
            // it would only add bytes.
            int uid = this.uid;
            if (uid != 0) {
                nano.writeUInt32(1, uid);
            }
            int pos = this.pos;
            if (pos != 0) {
                nano.writeUInt32(2, pos);
            }
            int num = this.num;
            if (num != 0) {
                nano.writeInt32(3, num);
            }
            // Unknown fields kept from parsing go out last, after the known fields in field-number
            // order.
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            // This must count exactly what writeTo emits, with the same zero skips and the same
            // encodings. A wrong size breaks the length prefix that an enclosing message writes
            // before this one.
            int computeSerializedSize = super.computeSerializedSize();
            int uid = this.uid;
            if (uid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, uid);
            }
            int pos = this.pos;
            if (pos != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, pos);
            }
            int num = this.num;
            return num != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, num) : computeSerializedSize;
        }

        @Override
        public UU_GiftWallParam mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
            while (true) {
                // A tag is the field number shifted left by 3, combined with the wire type. For
                // example, 8 = 1<<3|0, 16 = 2<<3|0 and 24 = 3<<3|0, all varints. A tag of 0 means
                // the input is used up.
                int tag = codedInput.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 24) {
                            // Any other tag is stored in unknownFieldData. A false return ends the
                            // parse with the fields read so far.
                            if (!storeUnknownField(codedInput, tag)) {
                                return this;
                            }
                        } else {
                            // If a field appears more than once, the last value read wins.
                            this.num = codedInput.readInt32();
                        }
                    } else {
                        this.pos = codedInput.readUInt32();
                    }
                } else {
                    this.uid = codedInput.readUInt32();
                }
            }
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partly
         * filled message.
         */
        public static UU_GiftWallParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftWallParam(), data);
        }

        public static UU_GiftWallParam parseFrom(CodedInputByteBufferNano codedInput) throws IOException {
            return new UU_GiftWallParam().mergeFrom(codedInput);
        }
    }

    /**
     * Field 1 is a nested base response, field 2 a repeated list of UU_GiftInfoInWall, and field 3
     * an int.
     */
    final class UU_GetGiftWallDataRsp extends ExtendableMessageNano<UU_GetGiftWallDataRsp> {
        private static volatile UU_GetGiftWallDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int giftNumOwn;
        private UU_GiftInfoInWall[] giftWallData;

        public static UU_GetGiftWallDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGiftWallDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // When the field is unset, this returns a new empty instance without storing it.
            // Changes made to that instance are lost, so use setBaseRsp to attach one.
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GiftInfoInWall[] getGiftWallData() {
            UU_GiftInfoInWall[] giftWallData = this.giftWallData;
            // This never returns null. An unset list comes back as the shared empty array.
            return giftWallData == null ? UU_GiftInfoInWall.emptyArray() : giftWallData;
        }

        public void setGiftWallData(UU_GiftInfoInWall[] giftWallData) {
            this.giftWallData = giftWallData;
        }

        public UU_GetGiftWallDataRsp() {
            clear();
        }

        public UU_GetGiftWallDataRsp clear() {
            this.baseRsp = null;
            // clear() stores the empty array rather than null. The setter can still store null,
            // which is why writeTo and the size code check for it.
            this.giftWallData = UU_GiftInfoInWall.emptyArray();
            this.giftNumOwn = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                nano.writeMessage(1, baseRsp);
            }
            UU_GiftInfoInWall[] giftWallData = this.giftWallData;
            // Null elements are skipped here and in computeSerializedSize alike. For example, [a,
            // null, b] writes two entries and parses back as an array of length 2.
            if (giftWallData != null && giftWallData.length > 0) {
                int i = 0;
                while (true) {
                    UU_GiftInfoInWall[] currentData = this.giftWallData;
                    if (i >= currentData.length) {
                        break;
                    }
                    UU_GiftInfoInWall giftInfo = currentData[i];
                    if (giftInfo != null) {
                        nano.writeMessage(2, giftInfo);
                    }
                    i++;
                }
            }
            int giftNumOwn = this.giftNumOwn;
            if (giftNumOwn != 0) {
                nano.writeUInt32(3, giftNumOwn);
            }
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_GiftInfoInWall[] giftWallData = this.giftWallData;
            if (giftWallData != null && giftWallData.length > 0) {
                int i = 0;
                while (true) {
                    UU_GiftInfoInWall[] currentData = this.giftWallData;
                    if (i >= currentData.length) {
                        break;
                    }
                    UU_GiftInfoInWall giftInfo = currentData[i];
                    if (giftInfo != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, giftInfo);
                    }
                    i++;
                }
            }
            int giftNumOwn = this.giftNumOwn;
            return giftNumOwn != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(3, giftNumOwn) : computeSerializedSize;
        }

        @Override
        public UU_GetGiftWallDataRsp mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
            while (true) {
                int tag = codedInput.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10 = 1<<3|2 and 18 = 2<<3|2, the length-delimited fields 1 and 2. 24 is field 3
                // as a varint.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 24) {
                            if (!storeUnknownField(codedInput, tag)) {
                                return this;
                            }
                        } else {
                            this.giftNumOwn = codedInput.readUInt32();
                        }
                    } else {
                        // count includes the element whose tag was just read plus the tag-18
                        // entries that follow it directly, so it is at least 1. For example, with
                        // 2 entries already held and a run of 3 on the wire, newLength is 5 and
                        // the new entries fill indexes 2, 3 and 4. Entries are appended, not
                        // replaced, so runs separated by other fields add up.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 18);
                        UU_GiftInfoInWall[] oldData = this.giftWallData;
                        int index = oldData == null ? 0 : oldData.length;
                        int newLength = count + index;
                        UU_GiftInfoInWall[] newData = new UU_GiftInfoInWall[newLength];
                        if (index != 0) {
                            System.arraycopy(oldData, 0, newData, 0, index);
                        }
                        // every element but the last is followed by the tag of the next one
                        for (; index < newLength - 1; index++) {
                            newData[index] = new UU_GiftInfoInWall();
                            codedInput.readMessage(newData[index]);
                            codedInput.readTag();
                        }
                        // The last element is not followed by readTag, because the outer loop
                        // reads the next tag itself.
                        newData[index] = new UU_GiftInfoInWall();
                        codedInput.readMessage(newData[index]);
                        this.giftWallData = newData;
                    }
                } else {
                    // A repeated field 1 is merged into the existing instance instead of replacing
                    // it, so parsing into a reused message combines its contents.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    codedInput.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetGiftWallDataRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGiftWallDataRsp(), data);
        }

        public static UU_GetGiftWallDataRsp parseFrom(CodedInputByteBufferNano codedInput) throws IOException {
            return new UU_GetGiftWallDataRsp().mergeFrom(codedInput);
        }
    }

    /**
     * Field 1 is the base request and field 2 the gift wall parameters. Both are messages and are
     * left off the wire while null.
     */
    final class UU_GetGiftWallDataReq extends ExtendableMessageNano<UU_GetGiftWallDataReq> {
        private static volatile UU_GetGiftWallDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UU_GiftWallParam giftWallParam;

        public static UU_GetGiftWallDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGiftWallDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            // When unset, this returns a fresh instance that is not stored. Use the setter to
            // attach a value that will be sent.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GiftWallParam getGiftWallParam() {
            UU_GiftWallParam giftWallParam = this.giftWallParam;
            // Edits to this default instance are not kept, and the request still omits field 2
            // until setGiftWallParam is called.
            return giftWallParam == null ? new UU_GiftWallParam() : giftWallParam;
        }

        public void setGiftWallParam(UU_GiftWallParam giftWallParam) {
            this.giftWallParam = giftWallParam;
        }

        public UU_GetGiftWallDataReq() {
            clear();
        }

        public UU_GetGiftWallDataReq clear() {
            this.baseReq = null;
            this.giftWallParam = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                nano.writeMessage(1, baseReq);
            }
            UU_GiftWallParam giftWallParam = this.giftWallParam;
            if (giftWallParam != null) {
                nano.writeMessage(2, giftWallParam);
            }
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            UU_GiftWallParam giftWallParam = this.giftWallParam;
            return giftWallParam != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, giftWallParam) : computeSerializedSize;
        }

        @Override
        public UU_GetGiftWallDataReq mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
            while (true) {
                int tag = codedInput.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (!storeUnknownField(codedInput, tag)) {
                            return this;
                        }
                    } else {
                        // A second field 2 on the wire merges into the parameters read so far, and
                        // scalar fields in it overwrite earlier values.
                        if (this.giftWallParam == null) {
                            this.giftWallParam = new UU_GiftWallParam();
                        }
                        codedInput.readMessage(this.giftWallParam);
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInput.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetGiftWallDataReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGiftWallDataReq(), data);
        }

        public static UU_GetGiftWallDataReq parseFrom(CodedInputByteBufferNano codedInput) throws IOException {
            return new UU_GetGiftWallDataReq().mergeFrom(codedInput);
        }
    }

    /**
     * The layout matches the gift wall response: a base response at 1, a repeated
     * UU_FlowBannerMetaInfo list at 2 and an int at 3.
     */
    final class UU_GetFlowBannerMetaInfoRsp extends ExtendableMessageNano<UU_GetFlowBannerMetaInfoRsp> {
        private static volatile UU_GetFlowBannerMetaInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int flowBannerVersion;
        private UU_FlowBannerMetaInfo[] metaInfoList;

        public static UU_GetFlowBannerMetaInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFlowBannerMetaInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_FlowBannerMetaInfo[] getMetaInfoList() {
            UU_FlowBannerMetaInfo[] metaInfoList = this.metaInfoList;
            return metaInfoList == null ? UU_FlowBannerMetaInfo.emptyArray() : metaInfoList;
        }

        public void setMetaInfoList(UU_FlowBannerMetaInfo[] metaInfoList) {
            this.metaInfoList = metaInfoList;
        }

        public UU_GetFlowBannerMetaInfoRsp() {
            clear();
        }

        public UU_GetFlowBannerMetaInfoRsp clear() {
            this.baseRsp = null;
            // As with the gift wall list, clear() leaves an empty array rather than null.
            this.metaInfoList = UU_FlowBannerMetaInfo.emptyArray();
            this.flowBannerVersion = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                nano.writeMessage(1, baseRsp);
            }
            UU_FlowBannerMetaInfo[] metaInfoList = this.metaInfoList;
            if (metaInfoList != null && metaInfoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_FlowBannerMetaInfo[] currentList = this.metaInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_FlowBannerMetaInfo metaInfo = currentList[i];
                    if (metaInfo != null) {
                        nano.writeMessage(2, metaInfo);
                    }
                    i++;
                }
            }
            int flowBannerVersion = this.flowBannerVersion;
            if (flowBannerVersion != 0) {
                nano.writeUInt32(3, flowBannerVersion);
            }
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_FlowBannerMetaInfo[] metaInfoList = this.metaInfoList;
            if (metaInfoList != null && metaInfoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_FlowBannerMetaInfo[] currentList = this.metaInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_FlowBannerMetaInfo metaInfo = currentList[i];
                    if (metaInfo != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, metaInfo);
                    }
                    i++;
                }
            }
            int flowBannerVersion = this.flowBannerVersion;
            return flowBannerVersion != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(3, flowBannerVersion) : computeSerializedSize;
        }

        @Override
        public UU_GetFlowBannerMetaInfoRsp mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
            while (true) {
                int tag = codedInput.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 24) {
                            if (!storeUnknownField(codedInput, tag)) {
                                return this;
                            }
                        } else {
                            this.flowBannerVersion = codedInput.readUInt32();
                        }
                    } else {
                        // Same append logic as the gift wall list: existing entries are kept, and
                        // each new run of tag-18 entries is added after them.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 18);
                        UU_FlowBannerMetaInfo[] oldList = this.metaInfoList;
                        int index = oldList == null ? 0 : oldList.length;
                        int newLength = count + index;
                        UU_FlowBannerMetaInfo[] newList = new UU_FlowBannerMetaInfo[newLength];
                        if (index != 0) {
                            System.arraycopy(oldList, 0, newList, 0, index);
                        }
                        // every element but the last is followed by the tag of the next one
                        for (; index < newLength - 1; index++) {
                            newList[index] = new UU_FlowBannerMetaInfo();
                            codedInput.readMessage(newList[index]);
                            codedInput.readTag();
                        }
                        newList[index] = new UU_FlowBannerMetaInfo();
                        codedInput.readMessage(newList[index]);
                        this.metaInfoList = newList;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    codedInput.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetFlowBannerMetaInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFlowBannerMetaInfoRsp(), data);
        }

        public static UU_GetFlowBannerMetaInfoRsp parseFrom(CodedInputByteBufferNano codedInput) throws IOException {
            return new UU_GetFlowBannerMetaInfoRsp().mergeFrom(codedInput);
        }
    }

    /**
     * This carries only the base request as field 1. An instance with no base request serializes
     * to zero bytes, apart from any kept unknown fields.
     */
    final class UU_GetFlowBannerMetaInfoReq extends ExtendableMessageNano<UU_GetFlowBannerMetaInfoReq> {
        private static volatile UU_GetFlowBannerMetaInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetFlowBannerMetaInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFlowBannerMetaInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetFlowBannerMetaInfoReq() {
            clear();
        }

        public UU_GetFlowBannerMetaInfoReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                nano.writeMessage(1, baseReq);
            }
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            // This must stay in step with writeTo. Both count field 1 only when it is non-null.
            return baseReq != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, baseReq) : computeSerializedSize;
        }

        @Override
        public UU_GetFlowBannerMetaInfoReq mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
            while (true) {
                int tag = codedInput.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    // Every tag except 10 goes to the unknown-field store, so fields from a newer
                    // schema are carried through unchanged.
                    if (!storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInput.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetFlowBannerMetaInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFlowBannerMetaInfoReq(), data);
        }

        public static UU_GetFlowBannerMetaInfoReq parseFrom(CodedInputByteBufferNano codedInput) throws IOException {
            return new UU_GetFlowBannerMetaInfoReq().mergeFrom(codedInput);
        }
    }

    /**
     * Six scalar fields numbered 1 to 6. Each defaults to 0 or "" and is left off the wire while
     * at that default.
     */
    final class UU_FlowBannerMetaInfo extends ExtendableMessageNano<UU_FlowBannerMetaInfo> {
        private static volatile UU_FlowBannerMetaInfo[] _emptyArray;
        public int fbId;
        public String fbName = "";
        public String fbShowStyle = "";
        public int fbTextParamsNum;
        public int fbImgParamsNum;
        public int fbShowTimeMs;

        /**
         * Double-checked lazy initialisation. The volatile field lets unsynchronised readers see
         * the array once it is published, and every caller shares the same zero-length array.
         */
        public static UU_FlowBannerMetaInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FlowBannerMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_FlowBannerMetaInfo() {
            clear();
        }

        /**
         * Resets every field to its wire default and drops retained unknown fields, letting one
         * instance be reused for another parse.
         */
        public UU_FlowBannerMetaInfo clear() {
            this.fbId = 0;
            this.fbName = "";
            this.fbShowStyle = "";
            this.fbTextParamsNum = 0;
            this.fbImgParamsNum = 0;
            this.fbShowTimeMs = 0;
            this.unknownFieldData = null;
            // -1 marks the cached size as not yet computed, so the next size query recomputes it
            // after a clear.
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero and empty-string values are never written. A receiver reads an unset field as 0
            // or "", so for example fbShowTimeMs = 0 cannot be told apart from "not sent".
            if (this.fbId != 0) {
                output.writeUInt32(1, this.fbId);
            }
            if (!this.fbName.equals("")) {
                output.writeString(2, this.fbName);
            }
            if (!this.fbShowStyle.equals("")) {
                output.writeString(3, this.fbShowStyle);
            }
            if (this.fbTextParamsNum != 0) {
                output.writeUInt32(4, this.fbTextParamsNum);
            }
            if (this.fbImgParamsNum != 0) {
                output.writeUInt32(5, this.fbImgParamsNum);
            }
            if (this.fbShowTimeMs != 0) {
                output.writeUInt32(6, this.fbShowTimeMs);
            }
            // Unknown fields are written after the known ones, so re-serialising a parsed message
            // keeps data this class does not model.
            super.writeTo(output);
        }

        /**
         * Every condition here must match the one in writeTo. The result is taken as the exact
         * byte count that writeTo produces, so adding a field to one method but not the other
         * gives a wrong size.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.fbId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.fbId);
            }
            if (!this.fbName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.fbName);
            }
            if (!this.fbShowStyle.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.fbShowStyle);
            }
            if (this.fbTextParamsNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.fbTextParamsNum);
            }
            if (this.fbImgParamsNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.fbImgParamsNum);
            }
            if (this.fbShowTimeMs != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(6, this.fbShowTimeMs);
            }
            return size;
        }

        public UU_FlowBannerMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 means the input is exhausted. Empty data therefore yields a message
                // with every field at its default.
                if (tag == 0) {
                    return this;
                }
                // Each tag is (field number << 3) | wire type. Tag 8 is field 1 as a varint
                // (1<<3|0), and 18 is field 2 length-delimited (2<<3|2). Any other tag goes to
                // storeUnknownField, including a known field number arriving with an unexpected
                // wire type.
                if (tag == 8) {
                    this.fbId = input.readUInt32();
                } else if (tag == 18) {
                    this.fbName = input.readString();
                } else if (tag == 26) {
                    this.fbShowStyle = input.readString();
                } else if (tag == 32) {
                    this.fbTextParamsNum = input.readUInt32();
                } else if (tag == 40) {
                    this.fbImgParamsNum = input.readUInt32();
                } else if (tag == 48) {
                    this.fbShowTimeMs = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partly
         * filled message.
         */
        public static UU_FlowBannerMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FlowBannerMetaInfo(), data);
        }

        /**
         * Reads until tag 0 or until storeUnknownField returns false. The input must therefore
         * hold only this message's bytes, or trailing data is merged in as well.
         */
        public static UU_FlowBannerMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_FlowBannerMetaInfo().mergeFrom(input);
        }
    }

    /**
     * Response carrying nested messages as fields 1 to 3 and totalPrice as field 4. The nested
     * fields are private, so reads go through getters that never return null.
     */
    final class UU_SendGiftWxPayRsp extends ExtendableMessageNano<UU_SendGiftWxPayRsp> {
        private static volatile UU_SendGiftWxPayRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_WxPayParam wxPayParam;
        private UU_GiftInfo giftInfo;
        public int totalPrice;

        public static UU_SendGiftWxPayRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendGiftWxPayRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns a new empty UU_BaseRsp when the field is unset, without storing it. Changes made
         * to that returned object are lost, and the field stays absent on the wire; call
         * setBaseRsp to attach one. The other getters here behave the same way.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UuCommon.UU_WxPayParam getWxPayParam() {
            if (this.wxPayParam == null) {
                return new UuCommon.UU_WxPayParam();
            }
            return this.wxPayParam;
        }

        public void setWxPayParam(UuCommon.UU_WxPayParam value) {
            this.wxPayParam = value;
        }

        public UU_GiftInfo getGiftInfo() {
            if (this.giftInfo == null) {
                return new UU_GiftInfo();
            }
            return this.giftInfo;
        }

        public void setGiftInfo(UU_GiftInfo value) {
            this.giftInfo = value;
        }

        public UU_SendGiftWxPayRsp() {
            clear();
        }

        public UU_SendGiftWxPayRsp clear() {
            this.baseRsp = null;
            this.wxPayParam = null;
            this.giftInfo = null;
            this.totalPrice = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.wxPayParam != null) {
                output.writeMessage(2, this.wxPayParam);
            }
            if (this.giftInfo != null) {
                output.writeMessage(3, this.giftInfo);
            }
            // totalPrice is sent only when non-zero, so a price of 0 arrives as an unset field.
            if (this.totalPrice != 0) {
                output.writeUInt32(4, this.totalPrice);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.wxPayParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.wxPayParam);
            }
            if (this.giftInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.giftInfo);
            }
            if (this.totalPrice != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(4, this.totalPrice);
            }
            return size;
        }

        public UU_SendGiftWxPayRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // If field 1 occurs more than once, later occurrences merge into the existing
                    // baseRsp instead of replacing it. Scalar fields, in contrast, keep the last
                    // value read.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 18) {
                    if (this.wxPayParam == null) {
                        this.wxPayParam = new UuCommon.UU_WxPayParam();
                    }
                    input.readMessage(this.wxPayParam);
                } else if (tag == 26) {
                    if (this.giftInfo == null) {
                        this.giftInfo = new UU_GiftInfo();
                    }
                    input.readMessage(this.giftInfo);
                } else if (tag == 32) {
                    this.totalPrice = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_SendGiftWxPayRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendGiftWxPayRsp(), data);
        }

        public static UU_SendGiftWxPayRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendGiftWxPayRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying nested messages as fields 1 to 4 and sendSeq as field 5. fromUser and
     * toUser share the UU_ChannelUserInfo type and differ only by field number: 3 and 4, tags 26
     * and 34.
     */
    final class UU_SendGiftWxPayReq extends ExtendableMessageNano<UU_SendGiftWxPayReq> {
        private static volatile UU_SendGiftWxPayReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UU_GiftInfo giftInfo;
        private UuCommon.UU_ChannelUserInfo fromUser;
        private UuCommon.UU_ChannelUserInfo toUser;
        public int sendSeq;

        public static UU_SendGiftWxPayReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendGiftWxPayReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_GiftInfo getGiftInfo() {
            if (this.giftInfo == null) {
                return new UU_GiftInfo();
            }
            return this.giftInfo;
        }

        public void setGiftInfo(UU_GiftInfo value) {
            this.giftInfo = value;
        }

        public UuCommon.UU_ChannelUserInfo getFromUser() {
            if (this.fromUser == null) {
                return new UuCommon.UU_ChannelUserInfo();
            }
            return this.fromUser;
        }

        public void setFromUser(UuCommon.UU_ChannelUserInfo value) {
            this.fromUser = value;
        }

        public UuCommon.UU_ChannelUserInfo getToUser() {
            if (this.toUser == null) {
                return new UuCommon.UU_ChannelUserInfo();
            }
            return this.toUser;
        }

        public void setToUser(UuCommon.UU_ChannelUserInfo value) {
            this.toUser = value;
        }

        public UU_SendGiftWxPayReq() {
            clear();
        }

        public UU_SendGiftWxPayReq clear() {
            this.baseReq = null;
            this.giftInfo = null;
            this.fromUser = null;
            this.toUser = null;
            this.sendSeq = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.giftInfo != null) {
                output.writeMessage(2, this.giftInfo);
            }
            if (this.fromUser != null) {
                output.writeMessage(3, this.fromUser);
            }
            if (this.toUser != null) {
                output.writeMessage(4, this.toUser);
            }
            if (this.sendSeq != 0) {
                output.writeUInt32(5, this.sendSeq);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.giftInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.giftInfo);
            }
            if (this.fromUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.fromUser);
            }
            if (this.toUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.toUser);
            }
            if (this.sendSeq != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(5, this.sendSeq);
            }
            return size;
        }

        public UU_SendGiftWxPayReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 10, 18, 26 and 34 are fields 1 to 4 as length-delimited (wire type 2), and
                // 40 is field 5 as a varint.
                if (tag == 10) {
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
                    this.sendSeq = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_SendGiftWxPayReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendGiftWxPayReq(), data);
        }

        public static UU_SendGiftWxPayReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendGiftWxPayReq().mergeFrom(input);
        }
    }

  /**
   * Response to a gift sent to several users. The wire field numbers are baseRsp 1, sendGiftType
   * 2, sendGiftOpList 3, allTotalPrice 4, allTotalNum 5 and fromWhere 6.
   */
  final class UU_MultipleSendGiftRsp extends
      ExtendableMessageNano<UU_MultipleSendGiftRsp> {

    private static volatile UU_MultipleSendGiftRsp[] _emptyArray;

    /**
     * Every caller gets the same zero-length array, which has no elements anyone could change. The
     * volatile field and the second null check under the lock stop two racing threads from each
     * publishing their own array.
     */
    public static UU_MultipleSendGiftRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_MultipleSendGiftRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // Base Rsp
    private UuCommon.UU_BaseRsp baseRsp;

    /**
     * When unset, this returns a new message that is not stored, so changes made to it are lost.
     * Call setBaseRsp to keep them.
     */
    public UuCommon.UU_BaseRsp getBaseRsp() {
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    // 多个赠送逻辑
    public int sendGiftType;

    // 多人赠送返回列表
    private UU_SendGiftOp[] sendGiftOpList;

    /**
     * Never returns null, so callers can loop over the result without a check.
     */
    public UU_SendGiftOp[] getSendGiftOpList() {
      return sendGiftOpList == null ? UU_SendGiftOp.emptyArray() : this.sendGiftOpList;
    }

    public void setSendGiftOpList(UU_SendGiftOp[] sendGiftOpList) {
      this.sendGiftOpList = sendGiftOpList;
    }

    // 所有结果合并后的总数量 总额
    public int allTotalPrice;

    public int allTotalNum;

    public int fromWhere;

    public UU_MultipleSendGiftRsp() {
      clear();
    }

    /**
     * A cachedSize of -1 marks the serialized size as unknown, so the next size query recomputes
     * it. The zero values set here are the same as absent on the wire.
     */
    public UU_MultipleSendGiftRsp clear() {
      baseRsp = null;
      sendGiftType = 0;
      sendGiftOpList = UU_SendGiftOp.emptyArray();
      allTotalPrice = 0;
      allTotalNum = 0;
      fromWhere = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Fields at their default (null, zero or empty) are not written, so a receiver cannot tell 0
      // from unset. The fields and conditions here must match computeSerializedSize exactly, or
      // the length prefixes written for this message will be wrong.
      if (this.baseRsp != null) {
        output.writeMessage(1, this.baseRsp);
      }
      if (this.sendGiftType != 0) {
        output.writeInt32(2, this.sendGiftType);
      }
      if (this.sendGiftOpList != null && this.sendGiftOpList.length > 0) {
        for (int i = 0; i < this.sendGiftOpList.length; i++) {
          UU_SendGiftOp element = this.sendGiftOpList[i];
          // Null entries are skipped here and in computeSerializedSize alike.
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (this.allTotalPrice != 0) {
        output.writeInt32(4, this.allTotalPrice);
      }
      if (this.allTotalNum != 0) {
        output.writeInt32(5, this.allTotalNum);
      }
      if (this.fromWhere != 0) {
        output.writeInt32(6, this.fromWhere);
      }
      // Unknown fields kept by mergeFrom are written after the known ones.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
      }
      if (this.sendGiftType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.sendGiftType);
      }
      if (this.sendGiftOpList != null && this.sendGiftOpList.length > 0) {
        for (int i = 0; i < this.sendGiftOpList.length; i++) {
          UU_SendGiftOp element = this.sendGiftOpList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      if (this.allTotalPrice != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.allTotalPrice);
      }
      if (this.allTotalNum != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.allTotalNum);
      }
      if (this.fromWhere != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.fromWhere);
      }
      return size;
    }

    @Override
    public UU_MultipleSendGiftRsp mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
      // Each tag is the field number times 8 plus the wire type. Field 1, length-delimited, gives
      // 1*8+2 = 10. Field 2, a varint, gives 2*8+0 = 16.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted.
          case 0:
            return this;
          default: {
            // Unrecognized tags are kept as unknown field data. A false result means an end-group
            // tag was read, which ends this message.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // A repeated occurrence of field 1 merges into the message already held instead of
            // replacing it.
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          case 16: {
            sendGiftType = input.readInt32();
            break;
          }
          case 26: {
            // Counts the consecutive tag-26 entries that follow without consuming them, so the
            // array grows once per run. Entries from earlier runs are kept and the new ones
            // appended: with 2 stored and 3 in this run, the new array has 5 slots.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = sendGiftOpList == null ? 0 : sendGiftOpList.length;
            UU_SendGiftOp[] newArray = new UU_SendGiftOp[i + arrayLength];
            if (i != 0) {
              System.arraycopy(sendGiftOpList, 0, newArray, 0, i);
            }
            // Between elements the loop consumes the next tag 26 itself. The last element leaves
            // the following tag for the outer readTag.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UU_SendGiftOp();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UU_SendGiftOp();
            input.readMessage(newArray[i]);
            sendGiftOpList = newArray;
            break;
          }
          case 32: {
            allTotalPrice = input.readInt32();
            break;
          }
          case 40: {
            allTotalNum = input.readInt32();
            break;
          }
          case 48: {
            fromWhere = input.readInt32();
            break;
          }
        }
      }
    }

    /**
     * Expects the byte array to hold one whole message; malformed input is reported as
     * InvalidProtocolBufferNanoException.
     */
    public static UU_MultipleSendGiftRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_MultipleSendGiftRsp(), data);
    }

    public static UU_MultipleSendGiftRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_MultipleSendGiftRsp().mergeFrom(input);
    }
  }

  /**
   * Request to send one gift to several users. The wire field numbers are baseReq 1, giftInfo 2,
   * fromUser 3, toUserList 4, sendGiftType 5, sendSeq 6, fromWhere 7, nobleLevel 8,
   * identityCardLevel 9 and isCombo 10.
   */
  final class UU_MultipleSendGiftReq extends
      ExtendableMessageNano<UU_MultipleSendGiftReq> {

    private static volatile UU_MultipleSendGiftReq[] _emptyArray;

    public static UU_MultipleSendGiftReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_MultipleSendGiftReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // base
    private UuCommon.UU_BaseReq baseReq;

    public UuCommon.UU_BaseReq getBaseReq() {
      return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    // 礼物信息
    private UU_GiftInfo giftInfo;

    /**
     * Like getBaseReq, an unset field yields a new unstored instance. Use setGiftInfo to keep
     * changes.
     */
    public UU_GiftInfo getGiftInfo() {
      return this.giftInfo == null ? new UU_GiftInfo() : this.giftInfo;
    }

    public void setGiftInfo(UU_GiftInfo giftInfo) {
      this.giftInfo = giftInfo;
    }


    // 赠送用户
    private UuCommon.UU_ChannelUserInfo fromUser;

    public UuCommon.UU_ChannelUserInfo getFromUser() {
      return this.fromUser == null ? new UuCommon.UU_ChannelUserInfo() : this.fromUser;
    }

    public void setFromUser(UuCommon.UU_ChannelUserInfo fromUser) {
      this.fromUser = fromUser;
    }

    // 被赠送方
    private UuCommon.UU_ChannelUserInfo[] toUserList;

    public UuCommon.UU_ChannelUserInfo[] getToUserList() {
      return toUserList == null ? UuCommon.UU_ChannelUserInfo.emptyArray() : this.toUserList;
    }

    public void setToUserList(UuCommon.UU_ChannelUserInfo[] toUserList) {
      this.toUserList = toUserList;
    }

    // 多个赠送逻辑
    public int sendGiftType;

    public int sendSeq;

    // 多人赠送 端上来源
    public int fromWhere;

    public int nobleLevel;

    //身份卡等级
    public int identityCardLevel;

    //连送  默认false 不是连送
    public boolean isCombo;

    public UU_MultipleSendGiftReq() {
      clear();
    }

    public UU_MultipleSendGiftReq clear() {
      baseReq = null;
      giftInfo = null;
      fromUser = null;
      toUserList = UuCommon.UU_ChannelUserInfo.emptyArray();
      sendGiftType = 0;
      sendSeq = 0;
      fromWhere = 0;
      nobleLevel = 0;
      identityCardLevel = 0;
      isCombo = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.baseReq != null) {
        output.writeMessage(1, this.baseReq);
      }
      if (this.giftInfo != null) {
        output.writeMessage(2, this.giftInfo);
      }
      if (this.fromUser != null) {
        output.writeMessage(3, this.fromUser);
      }
      if (this.toUserList != null && this.toUserList.length > 0) {
        for (int i = 0; i < this.toUserList.length; i++) {
          UuCommon.UU_ChannelUserInfo element = this.toUserList[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      if (this.sendGiftType != 0) {
        output.writeInt32(5, this.sendGiftType);
      }
      if (this.sendSeq != 0) {
        output.writeInt32(6, this.sendSeq);
      }
      if (this.fromWhere != 0) {
        output.writeInt32(7, this.fromWhere);
      }
      if (this.nobleLevel != 0) {
        output.writeInt32(8, this.nobleLevel);
      }
      if (this.identityCardLevel != 0) {
        output.writeInt32(9, this.identityCardLevel);
      }
      // Only true is written, because false is the default and takes no bytes.
      if (this.isCombo) {
        output.writeBool(10, this.isCombo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
      }
      if (this.giftInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.giftInfo);
      }
      if (this.fromUser != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.fromUser);
      }
      if (this.toUserList != null && this.toUserList.length > 0) {
        for (int i = 0; i < this.toUserList.length; i++) {
          UuCommon.UU_ChannelUserInfo element = this.toUserList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      if (this.sendGiftType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.sendGiftType);
      }
      if (this.sendSeq != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.sendSeq);
      }
      if (this.fromWhere != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.fromWhere);
      }
      if (this.nobleLevel != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, this.nobleLevel);
      }
      if (this.identityCardLevel != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, this.identityCardLevel);
      }
      if (this.isCombo != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(10, this.isCombo);
      }
      return size;
    }

    @Override
    public UU_MultipleSendGiftReq mergeFrom(
        CodedInputByteBufferNano input) throws IOException {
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
          case 10: {
            if (this.baseReq == null) {
              this.baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(this.baseReq);
            break;
          }
          case 18: {
            if (this.giftInfo == null) {
              this.giftInfo = new UU_GiftInfo();
            }
            input.readMessage(this.giftInfo);
            break;
          }
          case 26: {
            if (this.fromUser == null) {
              this.fromUser = new UuCommon.UU_ChannelUserInfo();
            }
            input.readMessage(this.fromUser);
            break;
          }
          case 34: {
            // This follows the same scheme as the response list. Tag 34 is field 4,
            // length-delimited (4*8+2), and new entries are appended to those already held.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.toUserList == null ? 0 : this.toUserList.length;
            UuCommon.UU_ChannelUserInfo[] newArray = new UuCommon.UU_ChannelUserInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.toUserList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UuCommon.UU_ChannelUserInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UuCommon.UU_ChannelUserInfo();
            input.readMessage(newArray[i]);
            this.toUserList = newArray;
            break;
          }
          case 40: {
            this.sendGiftType = input.readInt32();
            break;
          }
          case 48: {
            this.sendSeq = input.readInt32();
            break;
          }
          case 56: {
            this.fromWhere = input.readInt32();
            break;
          }
          case 64: {
            this.nobleLevel = input.readInt32();
            break;
          }
          case 72: {
            this.identityCardLevel = input.readInt32();
            break;
          }
          // Tag 80 is field 10 as a varint (10*8+0).
          case 80: {
            this.isCombo = input.readBool();
            break;
          }
        }
      }
    }

    public static UU_MultipleSendGiftReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_MultipleSendGiftReq(), data);
    }

    public static UU_MultipleSendGiftReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_MultipleSendGiftReq().mergeFrom(input);
    }
  }

    /**
     * Response to a gift send. Field numbers 1 to 5 are the wire contract with the peer:
     * renumbering or reusing one breaks decoding of data already produced.
     */
    final class UU_SendGiftRsp extends ExtendableMessageNano<UU_SendGiftRsp> {
        private static volatile UU_SendGiftRsp[] _emptyArray;

        /**
         * Double-checked lazy init under the shared nano lock. The volatile field makes the
         * published zero-length array visible to other threads without locking on later calls.
         */
        public static UU_SendGiftRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendGiftRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp = null;
        public UuCommon.UU_BaseRsp getBaseRsp() {
            // When unset, this returns a new empty instance without storing it. Changes made to
            // that object are lost, so build the value and pass it to setBaseRsp. Only a non-null
            // field is written.
            if (baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return baseRsp;
        }
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        private UU_SendGiftOp sendGiftOp;
        public UU_SendGiftOp getSendGiftOp() {
            if (sendGiftOp == null) {
                return new UU_SendGiftOp();
            }
            return sendGiftOp;
        }
        public void setSendGiftOp(UU_SendGiftOp sendGiftOp) {
            this.sendGiftOp = sendGiftOp;
        }

        public int totalPrice;
        public int totalNum;
        public int fromWhere;

        public UU_SendGiftRsp() {
            clear();
        }

        /**
         * Resets every field to its default. mergeFrom does not call this, so parsing into a used
         * instance mixes new values with old ones.
         */
        public UU_SendGiftRsp clear() {
            baseRsp = null;
            sendGiftOp = null;
            totalPrice = 0;
            totalNum = 0;
            fromWhere = 0;
            unknownFieldData = null;
            // -1 marks the size as not yet computed, so the next size query recomputes it after
            // the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (sendGiftOp != null) {
                output.writeMessage(2, sendGiftOp);
            }
            // Zero is never written, so the receiver cannot tell an explicit 0 from an unset
            // field. Both read back as 0.
            if (totalPrice != 0) {
                output.writeUInt32(3, totalPrice);
            }
            if (totalNum != 0) {
                output.writeUInt32(4, totalNum);
            }
            if (fromWhere != 0) {
                output.writeUInt32(5, fromWhere);
            }
            // Appends any preserved unknown fields after the known ones, so fields this class does
            // not know survive a parse and rewrite.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must test the same fields, under the same conditions and with the same numbers, as
            // writeTo. Otherwise the cached size disagrees with the bytes actually written.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (sendGiftOp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, sendGiftOp);
            }
            if (totalPrice != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, totalPrice);
            }
            if (totalNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, totalNum);
            }
            if (fromWhere != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, fromWhere);
            }
            return size;
        }


        @Override
        public UU_SendGiftRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Scalar fields keep the last value seen when a tag repeats; message fields merge.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is exhausted, so parsing returns with whatever
                    // fields were read.
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. A
                    // repeated occurrence merges into the existing baseRsp instead of replacing
                    // it.
                    case 10: {
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    }
                    case 18: {
                        if (sendGiftOp == null) {
                            sendGiftOp = new UU_SendGiftOp();
                        }
                        input.readMessage(sendGiftOp);
                        break;
                    }
                    // Tag 24 is field 3 with wire type 0 (varint): (3 << 3) | 0 = 24. If the
                    // number here differs from the one in writeTo, the value lands in the
                    // unknown-field data instead of totalPrice.
                    case 24: {
                        totalPrice = input.readUInt32();
                        break;
                    }
                    case 32: {
                        totalNum = input.readUInt32();
                        break;
                    }
                    case 40: {
                        fromWhere = input.readUInt32();
                        break;
                    }
                    // Unrecognised tags are kept in unknownFieldData. When storeUnknownField
                    // returns false, parsing stops and the object is returned as read so far.
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Starts from a fresh instance, so no earlier values mix in. Malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static UU_SendGiftRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendGiftRsp(), data);
        }

        /**
         * Reads from the stream until a 0 tag or until storeUnknownField refuses a tag.
         */
        public static UU_SendGiftRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_SendGiftRsp().mergeFrom(input);
        }
    }

    /**
     * Carried as field 2 of UU_SendGiftRsp. Numbers are per message: totalPrice is field 6 here
     * but field 3 in the response.
     */
    final class UU_SendGiftOp extends ExtendableMessageNano<UU_SendGiftOp> {
        private static volatile UU_SendGiftOp[] _emptyArray;

        public static UU_SendGiftOp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendGiftOp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UU_GiftInfo giftInfo = null;
        public UU_GiftInfo getGiftInfo() {
            // Same rule as the other getters: a returned default is detached, so use setGiftInfo
            // to keep it.
            if (giftInfo == null) {
                return new UU_GiftInfo();
            }
            return giftInfo;
        }
        public void setGiftInfo(UU_GiftInfo giftInfo) {
            this.giftInfo = giftInfo;
        }

        private UuCommon.UU_ChannelUserInfo fromUser = null;
        public UuCommon.UU_ChannelUserInfo getFromUser() {
            if (fromUser == null) {
                return new UuCommon.UU_ChannelUserInfo();
            }
            return fromUser;
        }
        public void setFromUser(UuCommon.UU_ChannelUserInfo fromUser) {
            this.fromUser = fromUser;
        }

        private UuCommon.UU_ChannelUserInfo toUser = null;
        public UuCommon.UU_ChannelUserInfo getToUser() {
            if (toUser == null) {
                return new UuCommon.UU_ChannelUserInfo();
            }
            return toUser;
        }
        public void setToUser(UuCommon.UU_ChannelUserInfo toUser) {
            this.toUser = toUser;
        }

        public int svrSendTime;
        public int sendGiftChannelId;
        public int totalPrice;
        public int nobleLevel;
        public int identityCardLevel;
        public int luckyGiftId;
        public long luckyGiftValue;

        public UU_SendGiftOp() {
            clear();
        }

        public UU_SendGiftOp clear() {
            giftInfo = null;
            fromUser = null;
            toUser = null;
            svrSendTime = 0;
            sendGiftChannelId = 0;
            totalPrice = 0;
            nobleLevel = 0;
            identityCardLevel = 0;
            luckyGiftId = 0;
            luckyGiftValue = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (giftInfo != null) {
                output.writeMessage(1, giftInfo);
            }
            if (fromUser != null) {
                output.writeMessage(2, fromUser);
            }
            if (toUser != null) {
                output.writeMessage(3, toUser);
            }
            if (svrSendTime != 0) {
                output.writeUInt32(4, svrSendTime);
            }
            if (sendGiftChannelId != 0) {
                output.writeUInt32(5, sendGiftChannelId);
            }
            if (totalPrice != 0) {
                output.writeUInt32(6, totalPrice);
            }
            if (nobleLevel != 0) {
                output.writeUInt32(7, nobleLevel);
            }
            if (identityCardLevel != 0) {
                output.writeUInt32(8, identityCardLevel);
            }
            if (luckyGiftId != 0) {
                output.writeUInt32(9, luckyGiftId);
            }
            if (luckyGiftValue != 0L) {
                output.writeInt64(10, luckyGiftValue);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (giftInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, giftInfo);
            }
            if (fromUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, fromUser);
            }
            if (toUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, toUser);
            }
            if (svrSendTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, svrSendTime);
            }
            if (sendGiftChannelId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, sendGiftChannelId);
            }
            if (totalPrice != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, totalPrice);
            }
            if (nobleLevel != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, nobleLevel);
            }
            if (identityCardLevel != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, identityCardLevel);
            }
            if (luckyGiftId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, luckyGiftId);
            }

            if (luckyGiftValue != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(10, luckyGiftValue);
            }
            return size;
        }


        @Override
        public UU_SendGiftOp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (giftInfo == null) {
                            giftInfo = new UU_GiftInfo();
                        }
                        input.readMessage(giftInfo);
                        break;
                    }
                    case 18: {
                        if (fromUser == null) {
                            fromUser = new UuCommon.UU_ChannelUserInfo();
                        }
                        input.readMessage(fromUser);
                        break;
                    }
                    // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26. fromUser and toUser
                    // share a type and differ only by tag, so swapping the numbers swaps sender
                    // and receiver.
                    case 26: {
                        if (toUser == null) {
                            toUser = new UuCommon.UU_ChannelUserInfo();
                        }
                        input.readMessage(toUser);
                        break;
                    }
                    // Tag 32 is field 4 as a varint: (4 << 3) | 0 = 32.
                    case 32: {
                        svrSendTime = input.readUInt32();
                        break;
                    }
                    case 40: {
                        sendGiftChannelId = input.readUInt32();
                        break;
                    }
                    case 48: {
                        totalPrice = input.readUInt32();
                        break;
                    }
                    case 56: {
                        nobleLevel = input.readUInt32();
                        break;
                    }
                    case 64: {
                        identityCardLevel = input.readUInt32();
                        break;
                    }
                    case 72: {
                        luckyGiftId = input.readUInt32();
                        break;
                    }
                    case 80: {
                        luckyGiftValue = input.readInt64();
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

        public static UU_SendGiftOp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendGiftOp(), data);
        }

        public static UU_SendGiftOp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_SendGiftOp().mergeFrom(input);
        }
    }

    /**
     * Request side of a gift send. Same-named fields use other numbers than in the response:
     * fromWhere is field 7 here but 5 in UU_SendGiftRsp, so fields cannot be copied between them
     * by number.
     */
    final class UU_SendGiftReq extends ExtendableMessageNano<UU_SendGiftReq> {
        private static volatile UU_SendGiftReq[] _emptyArray;

        public static UU_SendGiftReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendGiftReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq = null;
        public UuCommon.UU_BaseReq getBaseReq() {
            // A detached default comes back when unset, so edits to it never reach the wire; use
            // setBaseReq.
            if (baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return baseReq;
        }
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        private UU_GiftInfo giftInfo = null;
        public UU_GiftInfo getGiftInfo() {
            if (giftInfo == null) {
                return new UU_GiftInfo();
            }
            return giftInfo;
        }
        public void setGiftInfo(UU_GiftInfo giftInfo) {
            this.giftInfo = giftInfo;
        }

        private UuCommon.UU_ChannelUserInfo fromUser = null;
        public UuCommon.UU_ChannelUserInfo getFromUser() {
            if (fromUser == null) {
                return new UuCommon.UU_ChannelUserInfo();
            }
            return fromUser;
        }
        public void setFromUser(UuCommon.UU_ChannelUserInfo fromUser) {
            this.fromUser = fromUser;
        }

        private UuCommon.UU_ChannelUserInfo toUser = null;
        public UuCommon.UU_ChannelUserInfo getToUser() {
            if (toUser == null) {
                return new UuCommon.UU_ChannelUserInfo();
            }
            return toUser;
        }
        public void setToUser(UuCommon.UU_ChannelUserInfo toUser) {
            this.toUser = toUser;
        }

        public int sendSeq;
        public int payType;
        public int fromWhere;
        public int nobleLevel;
        public int identityCardLevel;
        public boolean isCombo;

        public UU_SendGiftReq() {
            clear();
        }

        public UU_SendGiftReq clear() {
            baseReq = null;
            giftInfo = null;
            fromUser = null;
            toUser = null;
            sendSeq = 0;
            payType = 0;
            fromWhere = 0;
            nobleLevel = 0;
            identityCardLevel = 0;
            isCombo = false;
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
            if (giftInfo != null) {
                output.writeMessage(2, giftInfo);
            }
            if (fromUser != null) {
                output.writeMessage(3, fromUser);
            }
            if (toUser != null) {
                output.writeMessage(4, toUser);
            }
            if (sendSeq != 0) {
                output.writeUInt32(5, sendSeq);
            }
            if (payType != 0) {
                output.writeUInt32(6, payType);
            }
            if (fromWhere != 0) {
                output.writeUInt32(7, fromWhere);
            }
            if (nobleLevel != 0) {
                output.writeUInt32(8, nobleLevel);
            }
            if (identityCardLevel != 0) {
                output.writeUInt32(9, identityCardLevel);
            }
            // Only true is written; false is the default and is left off the wire.
            if (isCombo != false) {
                output.writeBool(10, isCombo);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (giftInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, giftInfo);
            }
            if (fromUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, fromUser);
            }
            if (toUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, toUser);
            }
            if (sendSeq != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, sendSeq);
            }
            if (payType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, payType);
            }
            if (fromWhere != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, fromWhere);
            }
            if (nobleLevel != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, nobleLevel);
            }
            if (identityCardLevel != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, identityCardLevel);
            }
            if (isCombo != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(10, isCombo);
            }

            return size;
        }

        @Override
        public UU_SendGiftReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                    case 18: {
                        if (giftInfo == null) {
                            giftInfo = new UU_GiftInfo();
                        }
                        input.readMessage(giftInfo);
                        break;
                    }
                    case 26: {
                        if (fromUser == null) {
                            fromUser = new UuCommon.UU_ChannelUserInfo();
                        }
                        input.readMessage(fromUser);
                        break;
                    }
                    // Tag 34 is field 4, length-delimited: (4 << 3) | 2 = 34. toUser is field 4
                    // here but field 3 in UU_SendGiftOp.
                    case 34: {
                        if (toUser == null) {
                            toUser = new UuCommon.UU_ChannelUserInfo();
                        }
                        input.readMessage(toUser);
                        break;
                    }
                    case 40: {
                        sendSeq = input.readUInt32();
                        break;
                    }
                    case 48: {
                        payType = input.readUInt32();
                        break;
                    }
                    case 56: {
                        fromWhere = input.readUInt32();
                        break;
                    }
                    case 64: {
                        nobleLevel = input.readUInt32();
                        break;
                    }
                    case 72: {
                        identityCardLevel = input.readUInt32();
                        break;
                    }
                    // Tag 80 is field 10 as a varint: (10 << 3) | 0 = 80, matching writeBool(10,
                    // ...) in writeTo.
                    case 80: {
                        isCombo = input.readBool();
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

        public static UU_SendGiftReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendGiftReq(), data);
        }

        public static UU_SendGiftReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_SendGiftReq().mergeFrom(input);
        }
    }
  /**
   * Groups the gift messages. In each class, writeTo, computeSerializedSize and mergeFrom must agree
   * on the same field numbers.
   */
  public static final class UU_BatchGetGiftInfoReq extends
      ExtendableMessageNano<UU_BatchGetGiftInfoReq> {
    private static volatile UU_BatchGetGiftInfoReq[] _emptyArray;
    private UuCommon.UU_BaseReq baseReq;
    private int[] giftIdList;

    /**
     * Hands out one shared zero-length array. The volatile field and the second null check under
     * the lock make concurrent first calls publish a single instance.
     */
    public static UU_BatchGetGiftInfoReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_BatchGetGiftInfoReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * When baseReq is unset, each call returns a new empty message that is never stored, so
     * changes to it are lost unless passed to setBaseReq.
     */
    public UuCommon.UU_BaseReq getBaseReq() {
      UuCommon.UU_BaseReq baseReq = this.baseReq;
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    /**
     * Returns the stored array itself when present, so writing into it changes this message.
     */
    public int[] getGiftIdList() {
      int[] giftIdList = this.giftIdList;
      return giftIdList == null ? new int[0] : giftIdList;
    }

    public void setGiftIdList(int[] giftIdList) {
      this.giftIdList = giftIdList;
    }

    public UU_BatchGetGiftInfoReq() {
      clear();
    }

    /**
     * A cachedSize of -1 makes the size be recomputed the next time it is needed.
     */
    public UU_BatchGetGiftInfoReq clear() {
      baseReq = null;
      giftIdList = WireFormatNano.EMPTY_INT_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      // Ids are always written unpacked, one tag 16 per element, though mergeFrom also accepts the
      // packed form.
      if (giftIdList != null && giftIdList.length > 0) {
        for (int i = 0; i < giftIdList.length; i++) {
          output.writeUInt32(2, giftIdList[i]);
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
      if (giftIdList != null && giftIdList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < giftIdList.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(giftIdList[i]);
        }
        size += dataSize;
        // Tag 16 fits in one byte, so the tags cost one byte per element: three ids add 3 bytes on
        // top of their data sizes.
        size += 1 * giftIdList.length;
      }
      return size;
    }

    @Override
    public UU_BatchGetGiftInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // Tags are field number << 3 | wire type: 10 is field 1 length-delimited, 16 is field 2
        // varint, 18 is field 2 length-delimited (packed).
        switch (tag) {
          // Tag 0 marks the end of the input.
          case 0:
            return this;
          case 10:
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          case 16: {
            // Unpacked repeated values: the tag is read again between elements
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            // Repeated values are appended after any ids already held, never replacing them.
            int i = giftIdList == null ? 0 : giftIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(giftIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt32();
              input.readTag();
            }
            // The last element is read outside the loop so the tag after it is left for the outer
            // switch.
            newArray[i] = input.readUInt32();
            giftIdList = newArray;
            break;
          }
          case 18: {
            // Packed repeated values: count them first, then rewind and read
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int startPos = input.getPosition();
            int arrayLength = 0;
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt32();
              arrayLength++;
            }
            // Counting first lets the array be sized exactly before the values are read again from
            // the saved start.
            input.rewindToPosition(startPos);
            int i = giftIdList == null ? 0 : giftIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(giftIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length; i++) {
              newArray[i] = input.readUInt32();
            }
            giftIdList = newArray;
            // Restores the limit saved above so parsing carries on after the packed block.
            input.popLimit(limit);
            break;
          }
          default:
            // When this returns false, parsing stops and the message keeps what was read so far.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public static UU_BatchGetGiftInfoReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano
          .mergeFrom(new UU_BatchGetGiftInfoReq(), data);
    }

    public static UU_BatchGetGiftInfoReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_BatchGetGiftInfoReq().mergeFrom(input);
    }
  }

  public static final class UU_BatchGetGiftInfoRsp extends
      ExtendableMessageNano<UU_BatchGetGiftInfoRsp> {
    private static volatile UU_BatchGetGiftInfoRsp[] _emptyArray;
    private UuCommon.UU_BaseRsp baseRsp;
    private UU_GiftMetaInfo[] giftMetaInfoList;

    public static UU_BatchGetGiftInfoRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_BatchGetGiftInfoRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    public UuCommon.UU_BaseRsp getBaseRsp() {
      UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    public UU_GiftMetaInfo[] getGiftMetaInfoList() {
      UU_GiftMetaInfo[] giftMetaInfoList = this.giftMetaInfoList;
      return giftMetaInfoList == null ? UU_GiftMetaInfo.emptyArray() : giftMetaInfoList;
    }

    public void setGiftMetaInfoList(UU_GiftMetaInfo[] giftMetaInfoList) {
      this.giftMetaInfoList = giftMetaInfoList;
    }

    public UU_BatchGetGiftInfoRsp() {
      clear();
    }

    public UU_BatchGetGiftInfoRsp clear() {
      baseRsp = null;
      giftMetaInfoList = UU_GiftMetaInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      // Null entries are skipped both here and in computeSerializedSize, so the computed size
      // matches the bytes written.
      if (giftMetaInfoList != null && giftMetaInfoList.length > 0) {
        for (int i = 0; i < giftMetaInfoList.length; i++) {
          UU_GiftMetaInfo element = giftMetaInfoList[i];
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
      if (giftMetaInfoList != null && giftMetaInfoList.length > 0) {
        for (int i = 0; i < giftMetaInfoList.length; i++) {
          UU_GiftMetaInfo element = giftMetaInfoList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_BatchGetGiftInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            // Repeated messages: the tag is read again between elements
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            // Incoming messages are appended after the existing entries, each into a fresh
            // instance.
            int i = giftMetaInfoList == null ? 0 : giftMetaInfoList.length;
            UU_GiftMetaInfo[] newArray = new UU_GiftMetaInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(giftMetaInfoList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UU_GiftMetaInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // The final element is read outside the loop so the next tag stays for the outer
            // switch.
            newArray[i] = new UU_GiftMetaInfo();
            input.readMessage(newArray[i]);
            giftMetaInfoList = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public static UU_BatchGetGiftInfoRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano
          .mergeFrom(new UU_BatchGetGiftInfoRsp(), data);
    }

    public static UU_BatchGetGiftInfoRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_BatchGetGiftInfoRsp().mergeFrom(input);
    }
  }

  public static final class UU_GiftInfo extends
      ExtendableMessageNano<UU_GiftInfo> {
    private static volatile UU_GiftInfo[] _emptyArray;
    public int giftId;
    public int giftAmount;

    public static UU_GiftInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GiftInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public UU_GiftInfo() {
      clear();
    }

    public UU_GiftInfo clear() {
      giftId = 0;
      giftAmount = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Zero is never written, so a zero field and an absent one parse back the same.
      if (giftId != 0) {
        output.writeUInt32(1, giftId);
      }
      if (giftAmount != 0) {
        output.writeUInt32(2, giftAmount);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (giftId != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, giftId);
      }
      if (giftAmount != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, giftAmount);
      }
      return size;
    }

    @Override
    public UU_GiftInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // If a field number repeats in the input, the last value read wins.
          case 8:
            giftId = input.readUInt32();
            break;
          case 16:
            giftAmount = input.readUInt32();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public static UU_GiftInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano
          .mergeFrom(new UU_GiftInfo(), data);
    }

    public static UU_GiftInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GiftInfo().mergeFrom(input);
    }
  }

    /**
     * 礼物数据结构
     */
    /**
     * 礼物元数据
     */
    public final class UU_GiftMetaData extends ExtendableMessageNano<UU_GiftMetaData> {
        
        private static volatile UU_GiftMetaData[] _emptyArray;

        private UU_GiftMetaGroupInfo[] giftGroupInfo;

        private UU_GiftEffectLevelMetaInfo[] giftEffectLevelInfo;

        private UU_GiftEffectUnitPriceMetaInfo[] unitPriceMetaInfo;

        private UU_GiftEffectAmountMetaInfo[] amountMetaInfo;

        public int giftVersion;

        /**
         * Double-checked lazy init. The volatile field makes the array safely published to other
         * threads. All callers share one zero-length instance, guarded by the lock common to all
         * nano messages.
         */
        public static UU_GiftMetaData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftMetaData[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * This never returns null. A field set to null reads back as the shared empty array.
         */
        public UU_GiftMetaGroupInfo[] getGiftGroupInfo() {
            return giftGroupInfo == null ? UU_GiftMetaGroupInfo.emptyArray() : giftGroupInfo;
        }

        /**
         * The given array is stored as passed, and null is allowed. writeTo and
         * computeSerializedSize skip a null array.
         */
        public void setGiftGroupInfo(UU_GiftMetaGroupInfo[] giftGroupInfo) {
            this.giftGroupInfo = giftGroupInfo;
        }

        public UU_GiftEffectLevelMetaInfo[] getGiftEffectLevelInfo(){
            return giftEffectLevelInfo == null ? UU_GiftEffectLevelMetaInfo.emptyArray() : giftEffectLevelInfo;
        }

        public void setGiftEffectLevelInfo(UU_GiftEffectLevelMetaInfo[] giftEffectLevelInfo){
            this.giftEffectLevelInfo = giftEffectLevelInfo;
        }

        public UU_GiftEffectUnitPriceMetaInfo[] getUnitPriceMetaInfo(){
            return unitPriceMetaInfo == null ? UU_GiftEffectUnitPriceMetaInfo.emptyArray() : unitPriceMetaInfo;
        }

        public void setUnitPriceMetaInfo(UU_GiftEffectUnitPriceMetaInfo[] unitPriceMetaInfo){
            this.unitPriceMetaInfo = unitPriceMetaInfo;
        }

        public UU_GiftEffectAmountMetaInfo[] getAmountMetaInfo(){
            return amountMetaInfo == null ? UU_GiftEffectAmountMetaInfo.emptyArray() : amountMetaInfo;
        }

        public void setAmountMetaInfo(UU_GiftEffectAmountMetaInfo[] amountMetaInfo){
            this.amountMetaInfo = amountMetaInfo;
        }
        
        public UU_GiftMetaData() {
            clear();
        }

        /**
         * Resets every field to its default and drops unknown fields. cachedSize = -1 marks the
         * size as not yet computed, so it is worked out again before the next use.
         */
        public UU_GiftMetaData clear() {
            giftGroupInfo = UU_GiftMetaGroupInfo.emptyArray();
            giftEffectLevelInfo = UU_GiftEffectLevelMetaInfo.emptyArray();
            unitPriceMetaInfo = UU_GiftEffectUnitPriceMetaInfo.emptyArray();
            amountMetaInfo = UU_GiftEffectAmountMetaInfo.emptyArray();
            giftVersion = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // A null array, an empty array and null elements write nothing. Elements go out in
            // array order, each under tag 1, so a reader rebuilds the same order.
            if (giftGroupInfo != null && giftGroupInfo.length > 0) {
                for (int i = 0; i < giftGroupInfo.length; i++) {
                    UU_GiftMetaGroupInfo element = giftGroupInfo[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if(giftEffectLevelInfo != null && giftEffectLevelInfo.length > 0){
                for(int i = 0; i < giftEffectLevelInfo.length; i++){
                    UU_GiftEffectLevelMetaInfo element = giftEffectLevelInfo[i];
                    if(element != null){
                        output.writeMessage(2, element);
                    }
                }
            }
            if(unitPriceMetaInfo != null && unitPriceMetaInfo.length > 0){
                for(int i = 0; i < unitPriceMetaInfo.length; i++){
                    UU_GiftEffectUnitPriceMetaInfo element = unitPriceMetaInfo[i];
                    if(element != null){
                        output.writeMessage(3, element);
                    }
                }
            }
            if(amountMetaInfo != null && amountMetaInfo.length > 0){
                for(int i = 0; i < amountMetaInfo.length; i++){
                    UU_GiftEffectAmountMetaInfo element = amountMetaInfo[i];
                    if(element != null){
                        output.writeMessage(4, element);
                    }
                }
            }
            // Zero is not written. A reader then keeps the 0 set by clear, so 0 and absent cannot
            // be told apart. A negative value takes a 10-byte varint.
            if (giftVersion != 0) {
                output.writeInt32(5, giftVersion);
            }
            // Unknown fields kept from parsing are written after all known fields.
            super.writeTo(output);
        }

        /**
         * This must mirror writeTo exactly, with the same fields, tags and skip rules. Otherwise a
         * length prefix written from cachedSize will not match the bytes actually written.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (giftGroupInfo != null && giftGroupInfo.length > 0) {
                for (int i = 0; i < giftGroupInfo.length; i++) {
                    UU_GiftMetaGroupInfo element = giftGroupInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if(giftEffectLevelInfo != null && giftEffectLevelInfo.length > 0){
                for(int i = 0; i < giftEffectLevelInfo.length; i++){
                    UU_GiftEffectLevelMetaInfo element = giftEffectLevelInfo[i];
                    if(element != null){
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if(unitPriceMetaInfo != null && unitPriceMetaInfo.length > 0){
                for(int i = 0; i < unitPriceMetaInfo.length; i++){
                    UU_GiftEffectUnitPriceMetaInfo element = unitPriceMetaInfo[i];
                    if(element != null){
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if(amountMetaInfo != null && amountMetaInfo.length > 0){
                for(int i = 0; i < amountMetaInfo.length; i++){
                    UU_GiftEffectAmountMetaInfo element = amountMetaInfo[i];
                    if(element != null){
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            if (giftVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, giftVersion);
            }
            return size;
        }

        @Override
        public UU_GiftMetaData mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted or the current limit has been reached.
                    case 0:
                        return this;
                    default: {
                        // Unrecognised fields are kept so super.writeTo can emit them again. A
                        // false return means an end-group tag, which ends this message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 = (1 << 3) | 2, which is field 1, length-delimited.
                    case 10: { //1/.UU_GiftMetaGroupInfo
                        // This counts the current element plus the run of identical tags that
                        // directly follows it, then rewinds to the current element, so the result
                        // is at least 1.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // Parsed elements are appended to any already held rather than replacing
                        // them, which gives protobuf merge semantics. Two runs of field 1 split by
                        // another field end up in one array. With 2 held and a run of 3, newArray
                        // has length 5 and slots 2 to 4 are filled.
                        int i = giftGroupInfo == null ? 0 : giftGroupInfo.length;
                        UU_GiftMetaGroupInfo[] newArray = new UU_GiftMetaGroupInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(giftGroupInfo, 0, newArray, 0, i);
                        }
                        // Each pass reads one element and then consumes the tag in front of the
                        // next one. The counted run guarantees that tag is 10 again.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GiftMetaGroupInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new UU_GiftMetaGroupInfo();
                        // The tag after the last element belongs to whatever field comes next, so
                        // it is left for the outer readTag. Reading it here would swallow that
                        // field.
                        input.readMessage(newArray[i]);
                        giftGroupInfo = newArray;
                        break;
                    }
                    // 18 = field 2, length-delimited. It uses the same counting and appending as
                    // field 1.
                    case 18: { //2/.UU_GiftEffectLevelMetaInfo
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = giftEffectLevelInfo == null ? 0 : giftEffectLevelInfo.length;
                        UU_GiftEffectLevelMetaInfo[] newArray = new UU_GiftEffectLevelMetaInfo[i + arrayLength];
                        if (i != 0){
                            System.arraycopy(giftEffectLevelInfo, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length -1; i++) {
                            newArray[i] = new UU_GiftEffectLevelMetaInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GiftEffectLevelMetaInfo();
                        input.readMessage(newArray[i]);
                        giftEffectLevelInfo = newArray;
                        break;
                    }
                    // 26 = field 3, length-delimited.
                    case 26: { //3/.UU_GiftEffectUnitPriceMetaInfo
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = unitPriceMetaInfo == null ? 0 : unitPriceMetaInfo.length;
                        UU_GiftEffectUnitPriceMetaInfo[] newArray = new UU_GiftEffectUnitPriceMetaInfo[i + arrayLength];
                        if (i != 0){
                            System.arraycopy(unitPriceMetaInfo, 0, newArray, 0, i);
                        }
                        for (; i< newArray.length - 1; i++) {
                            newArray[i] = new UU_GiftEffectUnitPriceMetaInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GiftEffectUnitPriceMetaInfo();
                        input.readMessage(newArray[i]);
                        unitPriceMetaInfo = newArray;
                        break;
                    }
                    // 34 = field 4, length-delimited.
                    case 34: { //4/.UU_GiftEffectAmountMetaInfo
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = amountMetaInfo == null ? 0 : amountMetaInfo.length;
                        UU_GiftEffectAmountMetaInfo[] newArray = new UU_GiftEffectAmountMetaInfo[i + arrayLength];
                        if (i != 0){
                            System.arraycopy(amountMetaInfo, 0, newArray, 0, i);
                        }
                        for (; i< newArray.length - 1; i++) {
                            newArray[i] = new UU_GiftEffectAmountMetaInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GiftEffectAmountMetaInfo();
                        input.readMessage(newArray[i]);
                        amountMetaInfo = newArray;
                        break;
                    }
                    // 40 = (5 << 3) | 0, which is field 5 as a varint. A repeated occurrence
                    // overwrites, so the last value wins.
                    case 40: {
                        giftVersion = input.readInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Parses the whole buffer into a fresh instance. Malformed bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static UU_GiftMetaData parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftMetaData(), data);
        }

        /**
         * Reads into a fresh instance until readTag yields 0 or an end-group tag is met.
         */
        public static UU_GiftMetaData parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GiftMetaData().mergeFrom(input);
        }
    }

    /**
     * Effect-level metadata with four scalar fields, numbered 1 to 4.
     */
    public final class UU_GiftEffectLevelMetaInfo extends ExtendableMessageNano<UU_GiftEffectLevelMetaInfo>{
        private static volatile UU_GiftEffectLevelMetaInfo[] _emptyArray;

        public static UU_GiftEffectLevelMetaInfo[] emptyArray(){
            if (_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if (_emptyArray == null){
                        _emptyArray = new UU_GiftEffectLevelMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int giftEffectLevel;
        public String giftEffectName;
        public String giftEffectResUrl;
        public int giftEffectResType;

        public UU_GiftEffectLevelMetaInfo(){
            clear();
        }

        public UU_GiftEffectLevelMetaInfo clear(){
            giftEffectLevel = 0;
            giftEffectName = "";
            giftEffectResUrl = "";
            giftEffectResType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A field equal to its cleared default is not written, and a reader then keeps the
            // value clear set.
            if (giftEffectLevel != 0){
                output.writeInt32(1, giftEffectLevel);
            }
            if (!giftEffectName.equals("")){
                output.writeString(2, giftEffectName);
            }
            if (!giftEffectResUrl.equals("")){
                output.writeString(3, giftEffectResUrl);
            }
            if (giftEffectResType != 0){
                output.writeInt32(4, giftEffectResType);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();

            if (giftEffectLevel != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(1, giftEffectLevel);
            }
            if (!giftEffectName.equals("")){
                size += CodedOutputByteBufferNano.computeStringSize(2, giftEffectName);
            }
            if (!giftEffectResUrl.equals("")){
                size += CodedOutputByteBufferNano.computeStringSize(3, giftEffectResUrl);
            }
            if (giftEffectResType != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(4, giftEffectResType);
            }

            return size;
        }

        @Override
        public UU_GiftEffectLevelMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    default:
                        if (!storeUnknownField(input, tag)){
                            return this;
                        }
                        break;
                    // 8 and 32 are fields 1 and 4 as varints. 18 and 26 are fields 2 and 3 as
                    // length-delimited strings.
                    case 8:
                        giftEffectLevel = input.readInt32();
                        break;
                    case 18:
                        giftEffectName = input.readString();
                        break;
                    case 26:
                        giftEffectResUrl = input.readString();
                        break;
                    case 32:
                        giftEffectResType = input.readInt32();
                        break;
                }
            }
        }

        public static UU_GiftEffectLevelMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new UU_GiftEffectLevelMetaInfo(), data);
        }

        public static UU_GiftEffectLevelMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GiftEffectLevelMetaInfo().mergeFrom(input);
        }
    }

    /**
     * Amount-range metadata with three int32 fields. Nothing here checks that minAmount is at most
     * maxAmount.
     */
    public final class UU_GiftEffectAmountMetaInfo extends ExtendableMessageNano<UU_GiftEffectAmountMetaInfo>{
        private static volatile UU_GiftEffectAmountMetaInfo[] _emptyArray;

        public static UU_GiftEffectAmountMetaInfo[] emptyArray(){
            if (_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if (_emptyArray == null){
                        _emptyArray = new UU_GiftEffectAmountMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int amountLevel;
        public int minAmount;
        public int maxAmount;

        public UU_GiftEffectAmountMetaInfo(){
            clear();
        }

        public UU_GiftEffectAmountMetaInfo clear(){
            amountLevel = 0;
            minAmount = 0;
            maxAmount = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Only non-zero fields are written, so an all-zero instance serialises to its unknown
         * fields alone.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (amountLevel != 0){
                output.writeInt32(1, amountLevel);
            }
            if (minAmount != 0){
                output.writeInt32(2, minAmount);
            }
            if (maxAmount != 0){
                output.writeInt32(3, maxAmount);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();

            if (amountLevel != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(1, amountLevel);
            }
            if (minAmount != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(2, minAmount);
            }
            if (maxAmount != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(3, maxAmount);
            }

            return size;
        }

        @Override
        public UU_GiftEffectAmountMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    default:
                        if (!storeUnknownField(input, tag)){
                            return this;
                        }
                        break;
                    // 8, 16 and 24 are fields 1, 2 and 3 as varints. A field seen twice keeps its
                    // last value.
                    case 8:
                        amountLevel = input.readInt32();
                        break;
                    case 16:
                        minAmount = input.readInt32();
                        break;
                    case 24:
                        maxAmount = input.readInt32();
                        break;
                }
            }
        }

        public static UU_GiftEffectAmountMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new UU_GiftEffectAmountMetaInfo(), data);
        }

        public static UU_GiftEffectAmountMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GiftEffectAmountMetaInfo().mergeFrom(input);
        }
    }
    /**
     * Container for the gift protobuf nano message classes. Each nested class writes, sizes and parses
     * its own fields.
     */
    /**
     * Unit price metadata for a gift effect: a level plus a min/max price pair. All three are
     * plain ints with field numbers 1 to 3.
     */
    public static final class UU_GiftEffectUnitPriceMetaInfo extends ExtendableMessageNano<UU_GiftEffectUnitPriceMetaInfo> {
        /**
         * One zero-length array is cached and shared by every caller. It is volatile so the lazily
         * built instance is safely visible across threads.
         */
        private static volatile UU_GiftEffectUnitPriceMetaInfo[] _emptyArray;
        public int maxUnitPrice;
        public int minUnitPrice;
        public int unitPriceLevel;

        public static UU_GiftEffectUnitPriceMetaInfo[] emptyArray() {
            // Double-checked locking: the second null check inside the lock stops two threads from
            // each building their own array.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftEffectUnitPriceMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GiftEffectUnitPriceMetaInfo() {
            clear();
        }

        /**
         * Resets every field to its default and returns this, so an instance can be reused for a
         * fresh merge.
         */
        public UU_GiftEffectUnitPriceMetaInfo clear() {
            this.unitPriceLevel = 0;
            this.minUnitPrice = 0;
            this.maxUnitPrice = 0;
            // Dropping unknownFieldData discards any unrecognised fields kept from an earlier
            // parse.
            this.unknownFieldData = null;
            // A cachedSize of -1 marks the serialized size as not yet computed, so it is worked
            // out again before the next use.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Fields still at 0 are not written at all. A reader therefore sees 0 whether the value
         * was 0 or never set.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.unitPriceLevel != 0) {
                output.writeUInt32(1, this.unitPriceLevel);
            }
            if (this.minUnitPrice != 0) {
                output.writeUInt32(2, this.minUnitPrice);
            }
            if (this.maxUnitPrice != 0) {
                output.writeUInt32(3, this.maxUnitPrice);
            }
            // Unknown fields and extensions are written after the known fields.
            super.writeTo(output);
        }

        /**
         * The skip conditions here must match writeTo exactly. Otherwise the length prefix written
         * for this message inside a parent no longer matches the bytes actually written.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.unitPriceLevel != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.unitPriceLevel);
            }
            if (this.minUnitPrice != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.minUnitPrice);
            }
            if (this.maxUnitPrice != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(3, this.maxUnitPrice);
            }
            return size;
        }

        /**
         * Reads tags until the input ends. When a field occurs more than once, the last value
         * wins, because scalars are overwritten, not accumulated.
         */
        @Override
        public UU_GiftEffectUnitPriceMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 means the end of the input or of the enclosing length-delimited
                // message.
                if (tag == 0) {
                    return this;
                }
                // Tag is (field number << 3) | wire type. For example, field 1 as a varint gives 1
                // << 3 | 0 = 8, and field 3 gives 24.
                if (tag == 8) {
                    this.unitPriceLevel = input.readUInt32();
                } else if (tag == 16) {
                    this.minUnitPrice = input.readUInt32();
                } else if (tag == 24) {
                    this.maxUnitPrice = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GiftEffectUnitPriceMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftEffectUnitPriceMetaInfo(), data);
        }

        public static UU_GiftEffectUnitPriceMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GiftEffectUnitPriceMetaInfo().mergeFrom(input);
        }
    }

    /**
     * A named group of gifts with an image. Its gifts are a repeated field 4 holding
     * UU_GiftMetaInfo messages.
     */
    public static final class UU_GiftMetaGroupInfo extends ExtendableMessageNano<UU_GiftMetaGroupInfo> {
        private static volatile UU_GiftMetaGroupInfo[] _emptyArray;
        public int giftGroupId;
        public String giftGroupName;
        public String giftGroupImageUrl;
        /**
         * Kept private so reads go through getGifts, which never returns null.
         */
        private UU_GiftMetaInfo[] gifts;

        public static UU_GiftMetaGroupInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftMetaGroupInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GiftMetaGroupInfo() {
            this.giftGroupName = "";
            this.giftGroupImageUrl = "";
            clear();
        }

        /**
         * Returns the shared empty array when gifts is null. Callers must not rely on the result
         * being a private copy.
         */
        public UU_GiftMetaInfo[] getGifts() {
            if (this.gifts == null) {
                return UU_GiftMetaInfo.emptyArray();
            }
            return this.gifts;
        }

        /**
         * Stores the given reference as is. Null is accepted and is treated as empty when writing
         * and sizing.
         */
        public void setGifts(UU_GiftMetaInfo[] gifts) {
            this.gifts = gifts;
        }

        public UU_GiftMetaGroupInfo clear() {
            this.giftGroupId = 0;
            this.giftGroupName = "";
            this.giftGroupImageUrl = "";
            // After clear, gifts is the shared zero-length array, not null.
            this.gifts = UU_GiftMetaInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.giftGroupId != 0) {
                output.writeUInt32(1, this.giftGroupId);
            }
            if (!this.giftGroupName.equals("")) {
                output.writeString(2, this.giftGroupName);
            }
            if (!this.giftGroupImageUrl.equals("")) {
                output.writeString(3, this.giftGroupImageUrl);
            }
            // Null slots in the array are skipped, so the written count can be smaller than
            // gifts.length.
            if (this.gifts != null && this.gifts.length > 0) {
                for (int i = 0; i < this.gifts.length; i++) {
                    UU_GiftMetaInfo element = this.gifts[i];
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
            if (this.giftGroupId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.giftGroupId);
            }
            if (!this.giftGroupName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.giftGroupName);
            }
            if (!this.giftGroupImageUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.giftGroupImageUrl);
            }
            // With no gifts, the size is just the scalar and string fields counted above.
            if (this.gifts == null || this.gifts.length <= 0) {
                return size;
            }
            int i = 0;
            while (i < this.gifts.length) {
                UU_GiftMetaInfo element = this.gifts[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
                i++;
            }
            return size;
        }

        @Override
        public UU_GiftMetaGroupInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.giftGroupId = input.readUInt32();
                } else if (tag == 18) {
                    this.giftGroupName = input.readString();
                } else if (tag == 26) {
                    this.giftGroupImageUrl = input.readString();
                } else if (tag == 34) {
                    // Counts how many field-4 entries follow back to back, so the array grows once
                    // per run instead of once per element.
                    int i = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    // New elements are appended after any already present. Merging into a filled
                    // message therefore adds gifts rather than replacing them.
                    int i2 = this.gifts == null ? 0 : this.gifts.length;
                    UU_GiftMetaInfo[] newArray = new UU_GiftMetaInfo[(i2 + i)];
                    if (i2 != 0) {
                        System.arraycopy(this.gifts, 0, newArray, 0, i2);
                    }
                    // Every element but the last is followed by another tag-34 entry. That tag is
                    // consumed here so the next readMessage starts at the element body.
                    while (i2 < newArray.length - 1) {
                        newArray[i2] = new UU_GiftMetaInfo();
                        input.readMessage(newArray[i2]);
                        // The tag read here is discarded. It is known to be 34 from the count
                        // above.
                        input.readTag();
                        i2++;
                    }
                    // The last element is read without consuming the tag after it, so the outer
                    // loop's readTag sees the next field.
                    newArray[i2] = new UU_GiftMetaInfo();
                    input.readMessage(newArray[i2]);
                    this.gifts = newArray;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GiftMetaGroupInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftMetaGroupInfo(), data);
        }

        public static UU_GiftMetaGroupInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GiftMetaGroupInfo().mergeFrom(input);
        }
    }

    /**
     * Metadata for a single gift: ids, name, price, images, experience values, status and an
     * optional nested effect message in field 14. No field 13 is handled, so tag 13 data goes to
     * unknown fields.
     */
    public static final class UU_GiftMetaInfo extends ExtendableMessageNano<UU_GiftMetaInfo> {
        private static volatile UU_GiftMetaInfo[] _emptyArray;
        public String userImgUrl2;
        public int currencyId;
        public String detailDesc;
        public int flag1;
        public int flag2;
        public int flag3;
        public String fullSvrUrl;
        /**
         * Null means absent. writeTo and computeSerializedSize both test for null rather than for
         * a default instance.
         */
        private UU_GiftEffectInfo giftEffectInfo;
        public int giftId;
        public String giftImageUrl;
        public String giftIntro;
        public String giftName;
        public int giftPrice;
        public int giftStatus;
        public int giftType;
        public int groupId;
        public int luckyGiftIndex;
        public int mtime;
        public int recvExp;
        public int sendExp;

        public static UU_GiftMetaInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GiftMetaInfo() {
            this.giftName = "";
            this.giftImageUrl = "";
            this.giftIntro = "";
            this.detailDesc = "";
            this.fullSvrUrl = "";
            clear();
        }

        /**
         * When unset, this returns a new instance that is not stored. Changes made to it are lost
         * unless passed back through setGiftEffectInfo.
         */
        public UU_GiftEffectInfo getGiftEffectInfo() {
            if (this.giftEffectInfo == null) {
                return new UU_GiftEffectInfo();
            }
            return this.giftEffectInfo;
        }

        public void setGiftEffectInfo(UU_GiftEffectInfo giftEffectInfo) {
            this.giftEffectInfo = giftEffectInfo;
        }

        public UU_GiftMetaInfo clear() {
            this.userImgUrl2 = "";
            this.giftId = 0;
            this.groupId = 0;
            this.giftName = "";
            this.currencyId = 0;
            this.giftPrice = 0;
            this.giftImageUrl = "";
            this.sendExp = 0;
            this.recvExp = 0;
            this.flag1 = 0;
            this.flag2 = 0;
            this.giftIntro = "";
            this.giftStatus = 0;
            this.giftEffectInfo = null;
            this.mtime = 0;
            this.detailDesc = "";
            this.fullSvrUrl = "";
            this.giftType = 0;
            this.flag3 = 0;
            this.luckyGiftIndex = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.userImgUrl2.equals("")) {
                output.writeString(21, this.userImgUrl2);
            }
            if (this.giftId != 0) {
                output.writeUInt32(1, this.giftId);
            }
            if (this.groupId != 0) {
                output.writeUInt32(2, this.groupId);
            }
            if (!this.giftName.equals("")) {
                output.writeString(3, this.giftName);
            }
            if (this.currencyId != 0) {
                output.writeUInt32(4, this.currencyId);
            }
            if (this.giftPrice != 0) {
                output.writeUInt32(5, this.giftPrice);
            }
            if (!this.giftImageUrl.equals("")) {
                output.writeString(6, this.giftImageUrl);
            }
            if (this.sendExp != 0) {
                output.writeUInt32(7, this.sendExp);
            }
            if (this.recvExp != 0) {
                output.writeUInt32(8, this.recvExp);
            }
            if (this.flag1 != 0) {
                output.writeUInt32(9, this.flag1);
            }
            if (this.flag2 != 0) {
                output.writeUInt32(10, this.flag2);
            }
            if (!this.giftIntro.equals("")) {
                output.writeString(11, this.giftIntro);
            }
            if (this.giftStatus != 0) {
                output.writeUInt32(12, this.giftStatus);
            }
            // A non-null but empty effect message is still written, as field 14 with a zero-length
            // body.
            if (this.giftEffectInfo != null) {
                output.writeMessage(14, this.giftEffectInfo);
            }
            if (this.mtime != 0) {
                output.writeUInt32(15, this.mtime);
            }
            if (!this.detailDesc.equals("")) {
                output.writeString(16, this.detailDesc);
            }
            if (!this.fullSvrUrl.equals("")) {
                output.writeString(17, this.fullSvrUrl);
            }
            if (this.giftType != 0) {
                output.writeUInt32(18, this.giftType);
            }
            if (this.flag3 != 0) {
                output.writeUInt32(19, this.flag3);
            }
            if (this.luckyGiftIndex != 0) {
                output.writeUInt32(20, this.luckyGiftIndex);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.userImgUrl2.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(21, this.userImgUrl2);
            }
            if (this.giftId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.giftId);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.groupId);
            }
            if (!this.giftName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.giftName);
            }
            if (this.currencyId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.currencyId);
            }
            if (this.giftPrice != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.giftPrice);
            }
            if (!this.giftImageUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.giftImageUrl);
            }
            if (this.sendExp != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, this.sendExp);
            }
            if (this.recvExp != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, this.recvExp);
            }
            if (this.flag1 != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, this.flag1);
            }
            if (this.flag2 != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(10, this.flag2);
            }
            if (!this.giftIntro.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, this.giftIntro);
            }
            if (this.giftStatus != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(12, this.giftStatus);
            }
            if (this.giftEffectInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(14, this.giftEffectInfo);
            }
            if (this.mtime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(15, this.mtime);
            }
            if (!this.detailDesc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(16, this.detailDesc);
            }
            if (!this.fullSvrUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(17, this.fullSvrUrl);
            }
            if (this.giftType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(18, this.giftType);
            }
            if (this.flag3 != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(19, this.flag3);
            }
            if (this.luckyGiftIndex != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(20, this.luckyGiftIndex);
            }
            return size;
        }

        @Override
        public UU_GiftMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 170: {
                        this.userImgUrl2 = input.readString();
                        break;
                    }
                    case 8:
                        this.giftId = input.readUInt32();
                        break;
                    case 16:
                        this.groupId = input.readUInt32();
                        break;
                    case 26:
                        this.giftName = input.readString();
                        break;
                    case 32:
                        this.currencyId = input.readUInt32();
                        break;
                    case 40:
                        this.giftPrice = input.readUInt32();
                        break;
                    case 50:
                        this.giftImageUrl = input.readString();
                        break;
                    case 56:
                        this.sendExp = input.readUInt32();
                        break;
                    case 64:
                        this.recvExp = input.readUInt32();
                        break;
                    case 72:
                        this.flag1 = input.readUInt32();
                        break;
                    case 80:
                        this.flag2 = input.readUInt32();
                        break;
                    case 90:
                        this.giftIntro = input.readString();
                        break;
                    case 96:
                        this.giftStatus = input.readUInt32();
                        break;
                    // 114 = 14 << 3 | 2, a length-delimited message. A repeated field 14 merges
                    // into the existing effect object instead of replacing it.
                    case 114:
                        if (this.giftEffectInfo == null) {
                            this.giftEffectInfo = new UU_GiftEffectInfo();
                        }
                        input.readMessage(this.giftEffectInfo);
                        break;
                    case 120:
                        this.mtime = input.readUInt32();
                        break;
                    // 130 = 16 << 3 | 2. From field 16 on, tags no longer fit in a single varint
                    // byte.
                    case 130:
                        this.detailDesc = input.readString();
                        break;
                    case 138:
                        this.fullSvrUrl = input.readString();
                        break;
                    case 144:
                        this.giftType = input.readUInt32();
                        break;
                    case 152:
                        this.flag3 = input.readUInt32();
                        break;
                    case 160:
                        this.luckyGiftIndex = input.readUInt32();
                        break;
                    default:
                        // An unknown tag that was stored continues the loop. Only an end-group tag
                        // ends parsing here.
                        if (storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public static UU_GiftMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftMetaInfo(), data);
        }

        public static UU_GiftMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GiftMetaInfo().mergeFrom(input);
        }
    }
    /**
     * Request message with a single optional nested field, baseReq (field 1); an unset field is
     * kept as null and written as nothing.
     */
    public static final class UU_GetGiftMetaDataReq extends ExtendableMessageNano<UU_GetGiftMetaDataReq> {
        private static volatile UU_GetGiftMetaDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int giftVersion;

        /**
         * Shared zero-length array, created once under the library's lazy-init lock; the volatile
         * field and the second null check let later calls skip the lock.
         */
        public static UU_GetGiftMetaDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGiftMetaDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Never returns null: when baseReq is unset this hands back a new default instance that is
         * not stored, so edits to it do not reach the message; call setBaseReq to attach one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetGiftMetaDataReq() {
            clear();
        }

        /**
         * Resets every field to its unset state and returns this so calls can be chained; the
         * constructor relies on it for initial state.
         */
        public UU_GetGiftMetaDataReq clear() {
            this.baseReq = null;
            this.giftVersion = 0;
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so the next size query recomputes
            // it instead of using a value from before the reset.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Only a non-null field is written; the field number here must match the one used in
            // computeSerializedSize and the tag in mergeFrom.
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, baseReq);
            }
            if (this.giftVersion != 0) {
                codedOutputByteBufferNano.writeInt32(2, this.giftVersion);
            }
            // Extension and unknown-field data kept by the base class goes after the known fields,
            // so bytes read from a peer with a newer schema are passed through.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            // Must add exactly what writeTo emits, under the same null check and field number, or
            // the cached size will not match the bytes written.
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (this.giftVersion != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.giftVersion);
            }
            return computeSerializedSize;
        }

        @Override
        public UU_GetGiftMetaDataReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                // Tag 0 is the end of the input, so an empty buffer gives a message with every
                // field unset.
                int tag = codedInputByteBufferNano.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form a
                // nested message uses.
                if (tag == 16) {
                    this.giftVersion = codedInputByteBufferNano.readInt32();
                } else if (tag != 10) {
                    // Unrecognised tags are stored so they survive a re-write; when
                    // storeUnknownField returns false, parsing stops and the message built so far
                    // is returned.
                    if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                        return this;
                    }
                } else {
                    // An existing instance is reused, so a second occurrence of field 1 merges
                    // into the first instead of replacing it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInputByteBufferNano.readMessage(this.baseReq);
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed input instead of returning a
         * partly filled message.
         */
        public static UU_GetGiftMetaDataReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGiftMetaDataReq(), data);
        }

        public static UU_GetGiftMetaDataReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_GetGiftMetaDataReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response carrying baseRsp (field 1) and giftMetaData (field 2); both may be null and are
     * then left out of the encoding.
     */
    public static final class UU_GetGiftMetaDataRsp extends ExtendableMessageNano<UU_GetGiftMetaDataRsp> {
        private static volatile UU_GetGiftMetaDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_GiftMetaData giftMetaData;

        public static UU_GetGiftMetaDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGiftMetaDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Like the other getters, returns an unattached default UU_GiftMetaData when the field is
         * unset.
         */
        public UU_GiftMetaData getGiftMetaData() {
            UU_GiftMetaData giftMetaData = this.giftMetaData;
            return giftMetaData == null ? new UU_GiftMetaData() : giftMetaData;
        }

        public void setGiftMetaData(UU_GiftMetaData giftMetaData) {
            this.giftMetaData = giftMetaData;
        }

        public UU_GetGiftMetaDataRsp() {
            clear();
        }

        public UU_GetGiftMetaDataRsp clear() {
            this.baseRsp = null;
            this.giftMetaData = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, baseRsp);
            }
            // Fields are written in field-number order, 1 then 2.
            UU_GiftMetaData giftMetaData = this.giftMetaData;
            if (giftMetaData != null) {
                codedOutputByteBufferNano.writeMessage(2, giftMetaData);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_GiftMetaData giftMetaData = this.giftMetaData;
            return giftMetaData != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, giftMetaData) : computeSerializedSize;
        }

        @Override
        public UU_GetGiftMetaDataRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int tag = codedInputByteBufferNano.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10 selects baseRsp (field 1) and 18 selects giftMetaData (2 << 3 | 2); any other
                // tag is kept as unknown data.
                if (tag != 10) {
                    if (tag != 18) {
                        if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                            return this;
                        }
                    } else {
                        // Repeated giftMetaData fields merge into one instance, following the same
                        // rule as baseRsp.
                        if (this.giftMetaData == null) {
                            this.giftMetaData = new UU_GiftMetaData();
                        }
                        codedInputByteBufferNano.readMessage(this.giftMetaData);
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    codedInputByteBufferNano.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetGiftMetaDataRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGiftMetaDataRsp(), data);
        }

        public static UU_GetGiftMetaDataRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_GetGiftMetaDataRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Plain-field message: five int fields (1 to 5) and one string (6), all public and written
     * directly by callers.
     */
    public static final class UU_GiftEffectExtraParameter extends ExtendableMessageNano<UU_GiftEffectExtraParameter> {
        private static volatile UU_GiftEffectExtraParameter[] _emptyArray;
        public int interval;
        public int maxX;
        public int maxY;
        public int minX;
        public int minY;
        public String misc = "";

        public static UU_GiftEffectExtraParameter[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftEffectExtraParameter[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GiftEffectExtraParameter() {
            clear();
        }

        /**
         * Zero and the empty string are the unset values; writeTo leaves them out, so after a
         * round trip an explicit 0 cannot be told apart from a field that was never set.
         */
        public UU_GiftEffectExtraParameter clear() {
            this.minX = 0;
            this.minY = 0;
            this.maxX = 0;
            this.maxY = 0;
            this.interval = 0;
            this.misc = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Each int is written only when non-zero, so a message with all defaults adds no bytes
            // beyond base-class data.
            int minX = this.minX;
            if (minX != 0) {
                codedOutputByteBufferNano.writeUInt32(1, minX);
            }
            int minY = this.minY;
            if (minY != 0) {
                codedOutputByteBufferNano.writeUInt32(2, minY);
            }
            int maxX = this.maxX;
            if (maxX != 0) {
                codedOutputByteBufferNano.writeUInt32(3, maxX);
            }
            int maxY = this.maxY;
            if (maxY != 0) {
                codedOutputByteBufferNano.writeUInt32(4, maxY);
            }
            int interval = this.interval;
            if (interval != 0) {
                codedOutputByteBufferNano.writeUInt32(5, interval);
            }
            // misc is compared with equals, not checked for null; it must never be set to null, or
            // writeTo and computeSerializedSize throw.
            if (!this.misc.equals("")) {
                codedOutputByteBufferNano.writeString(6, this.misc);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int minX = this.minX;
            if (minX != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, minX);
            }
            int minY = this.minY;
            if (minY != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, minY);
            }
            int maxX = this.maxX;
            if (maxX != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, maxX);
            }
            int maxY = this.maxY;
            if (maxY != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, maxY);
            }
            int interval = this.interval;
            if (interval != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(5, interval);
            }
            // The string size depends on its encoded length, so changing misc after a size query
            // needs a fresh computation before writing.
            return !this.misc.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(6, this.misc) : computeSerializedSize;
        }

        @Override
        public UU_GiftEffectExtraParameter mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int tag = codedInputByteBufferNano.readTag();
                if (tag == 0) {
                    return this;
                }
                // Int tags are field << 3 with wire type 0: 8, 16, 24, 32 and 40 for fields 1 to
                // 5; 50 is field 6 as a length-delimited string (6 << 3 | 2).
                if (tag == 8) {
                    // For a scalar that appears more than once, the last value read wins.
                    this.minX = codedInputByteBufferNano.readUInt32();
                } else if (tag == 16) {
                    this.minY = codedInputByteBufferNano.readUInt32();
                } else if (tag == 24) {
                    this.maxX = codedInputByteBufferNano.readUInt32();
                } else if (tag == 32) {
                    this.maxY = codedInputByteBufferNano.readUInt32();
                } else if (tag == 40) {
                    this.interval = codedInputByteBufferNano.readUInt32();
                } else if (tag == 50) {
                    this.misc = codedInputByteBufferNano.readString();
                } else if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                    return this;
                }
            }
        }

        public static UU_GiftEffectExtraParameter parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftEffectExtraParameter(), data);
        }

        public static UU_GiftEffectExtraParameter parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_GiftEffectExtraParameter().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Price pair: currencyId is field 1 and giftPrice is field 3; field 2 is not used, and these
     * numbers must stay as they are to match peers.
     */
    public static final class UU_GiftPriceInfo extends ExtendableMessageNano<UU_GiftPriceInfo> {
        private static volatile UU_GiftPriceInfo[] _emptyArray;
        public int currencyId;
        public int giftPrice;

        public static UU_GiftPriceInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftPriceInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GiftPriceInfo() {
            clear();
        }

        public UU_GiftPriceInfo clear() {
            this.currencyId = 0;
            this.giftPrice = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            int currencyId = this.currencyId;
            if (currencyId != 0) {
                codedOutputByteBufferNano.writeUInt32(1, currencyId);
            }
            int giftPrice = this.giftPrice;
            if (giftPrice != 0) {
                // giftPrice goes out as field 3, which is read back in mergeFrom as tag 24 (3 << 3
                // | 0).
                codedOutputByteBufferNano.writeUInt32(3, giftPrice);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int currencyId = this.currencyId;
            if (currencyId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, currencyId);
            }
            int giftPrice = this.giftPrice;
            return giftPrice != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(3, giftPrice) : computeSerializedSize;
        }

        @Override
        public UU_GiftPriceInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int tag = codedInputByteBufferNano.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.currencyId = codedInputByteBufferNano.readUInt32();
                } else if (tag == 24) {
                    // Tag 24 is field 3; a field-2 value from a peer lands in unknown data
                    // instead.
                    this.giftPrice = codedInputByteBufferNano.readUInt32();
                } else if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                    return this;
                }
            }
        }

        public static UU_GiftPriceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftPriceInfo(), data);
        }

        public static UU_GiftPriceInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_GiftPriceInfo().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Effect record with four int fields and five string fields, numbered 1 to 9 in the order
     * written out below.
     */
    public static final class UU_GiftEffectInfo extends ExtendableMessageNano<UU_GiftEffectInfo> {
        private static volatile UU_GiftEffectInfo[] _emptyArray;
        public String effectGiftEffectUrl = "";
        public int effectId;
        public int giftEffectLottieResType;
        public String giftEffectLottieResUrl = "";
        public int giftEffectResType;
        public String giftEffectResUrl = "";
        public int giftId;
        public String giftEffectName = "";
        public String giftEffectLottieLowResUrl = "";

        public static UU_GiftEffectInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftEffectInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GiftEffectInfo() {
            clear();
        }

        /**
         * All five strings reset to the empty string, never null, which the equals checks in
         * writeTo and computeSerializedSize depend on.
         */
        public UU_GiftEffectInfo clear() {
            this.giftId = 0;
            this.giftEffectName = "";
            this.giftEffectResUrl = "";
            this.giftEffectResType = 0;
            this.effectId = 0;
            this.giftEffectLottieResUrl = "";
            this.giftEffectLottieResType = 0;
            this.giftEffectLottieLowResUrl = "";
            this.effectGiftEffectUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            int giftId = this.giftId;
            if (giftId != 0) {
                codedOutputByteBufferNano.writeUInt32(1, giftId);
            }
            // Strings are left out when empty; the same test must stay in step with
            // computeSerializedSize.
            if (!this.giftEffectName.equals("")) {
                codedOutputByteBufferNano.writeString(2, this.giftEffectName);
            }
            if (!this.giftEffectResUrl.equals("")) {
                codedOutputByteBufferNano.writeString(3, this.giftEffectResUrl);
            }
            int giftEffectResType = this.giftEffectResType;
            if (giftEffectResType != 0) {
                codedOutputByteBufferNano.writeUInt32(4, giftEffectResType);
            }
            int effectId = this.effectId;
            if (effectId != 0) {
                codedOutputByteBufferNano.writeUInt32(5, effectId);
            }
            if (!this.giftEffectLottieResUrl.equals("")) {
                codedOutputByteBufferNano.writeString(6, this.giftEffectLottieResUrl);
            }
            int giftEffectLottieResType = this.giftEffectLottieResType;
            if (giftEffectLottieResType != 0) {
                codedOutputByteBufferNano.writeUInt32(7, giftEffectLottieResType);
            }
            if (!this.giftEffectLottieLowResUrl.equals("")) {
                codedOutputByteBufferNano.writeString(8, this.giftEffectLottieLowResUrl);
            }
            if (!this.effectGiftEffectUrl.equals("")) {
                codedOutputByteBufferNano.writeString(9, this.effectGiftEffectUrl);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int giftId = this.giftId;
            if (giftId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, giftId);
            }
            if (!this.giftEffectName.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.giftEffectName);
            }
            if (!this.giftEffectResUrl.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.giftEffectResUrl);
            }
            int giftEffectResType = this.giftEffectResType;
            if (giftEffectResType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, giftEffectResType);
            }
            int effectId = this.effectId;
            if (effectId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(5, effectId);
            }
            if (!this.giftEffectLottieResUrl.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.giftEffectLottieResUrl);
            }
            int giftEffectLottieResType = this.giftEffectLottieResType;
            if (giftEffectLottieResType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(7, giftEffectLottieResType);
            }
            if (!this.giftEffectLottieLowResUrl.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(8, this.giftEffectLottieLowResUrl);
            }
            // Field 9, effectGiftEffectUrl, is counted last, matching its place in writeTo.
            return !this.effectGiftEffectUrl.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(9, this.effectGiftEffectUrl) : computeSerializedSize;
        }

        @Override
        public UU_GiftEffectInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int tag = codedInputByteBufferNano.readTag();
                if (tag == 0) {
                    return this;
                }
                // Expected tags: 8 giftId, 18 giftEffectName, 26 giftEffectResUrl, 32
                // giftEffectResType, 40 effectId, 50 giftEffectLottieResUrl, 56
                // giftEffectLottieResType, 66 giftEffectLottieLowResUrl, 74 effectGiftEffectUrl;
                // each is field << 3 plus wire type 0 for ints or 2 for strings.
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 32) {
                                if (tag != 40) {
                                    if (tag != 50) {
                                        if (tag != 56) {
                                            if (tag != 66) {
                                                if (tag != 74) {
                                                    // Any tag outside the nine above is kept as unknown
                                                    // data, or ends parsing when it cannot be stored.
                                                    if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                                                        return this;
                                                    }
                                                } else {
                                                    this.effectGiftEffectUrl = codedInputByteBufferNano.readString();
                                                }
                                            } else {
                                                this.giftEffectLottieLowResUrl = codedInputByteBufferNano.readString();
                                            }
                                        } else {
                                            this.giftEffectLottieResType = codedInputByteBufferNano.readUInt32();
                                        }
                                    } else {
                                        this.giftEffectLottieResUrl = codedInputByteBufferNano.readString();
                                    }
                                } else {
                                    this.effectId = codedInputByteBufferNano.readUInt32();
                                }
                            } else {
                                this.giftEffectResType = codedInputByteBufferNano.readUInt32();
                            }
                        } else {
                            this.giftEffectResUrl = codedInputByteBufferNano.readString();
                        }
                    } else {
                        this.giftEffectName = codedInputByteBufferNano.readString();
                    }
                } else {
                    this.giftId = codedInputByteBufferNano.readUInt32();
                }
            }
        }

        public static UU_GiftEffectInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftEffectInfo(), data);
        }

        public static UU_GiftEffectInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_GiftEffectInfo().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Holds a packetType plus a private request and response field for each gift operation, from
     * gift lookup and theme queries to single, multiple, lucky and wxPay sends, and firework and
     * banner queries.
     */
    // Envelope message that carries one of the gift requests or responses, selected by packetType.
    /**
     * Holds the gift-related protobuf nano message classes, nested so they share this one namespace.
     */
    /**
     * Gift packet envelope: a packet type plus the gift-related request or response messages,
     * serialized by field number.
     */
    /**
     * Outer holder for the gift protocol's nano message classes; only the envelope message is defined
     * here.
     */
    /**
     * Envelope message with a packetType and one nested message field per request and response.
     * Nothing here stops several nested fields from being set at once. Requests use the odd field
     * numbers from 101 to 129, and each response uses the next even number (102 to 130).
     */
    public static final class UU_Gift_Proto extends ExtendableMessageNano<UU_Gift_Proto> {
        /**
         * Must stay volatile: emptyArray reads it outside the lock, and only a volatile write
         * makes the array reliably visible to other threads.
         */
        private static volatile UU_Gift_Proto[] _emptyArray;
        /**
         * Each payload is private and reached only through its getter and setter. Null means
         * unset. Several may be non-null at once, because no setter clears the others.
         */
        /**
         * Each sub-message below is optional. A null field is absent on the wire and contributes
         * nothing to writeTo or computeSerializedSize. Every non-null one is encoded, so setting
         * several at once puts all of them in the packet.
         */
        private UU_BatchGetGiftInfoReq batchGetGiftInfoReq;
        private UU_BatchGetGiftInfoRsp batchGetGiftInfoRsp;
        private UU_BatchGetGiftThemeInfoReq batchGetGiftThemeInfoReq;
        private UU_BatchGetGiftThemeInfoRsp batchGetGiftThemeInfoRsp;
        private UU_GetFireworkLauncherListReq getFireworkLauncherListReq;
        private UU_GetFireworkLauncherListRsp getFireworkLauncherListRsp;
        private UU_GetFireworkMetaDataReq getFireworkMetaDataReq;
        private UU_GetFireworkMetaDataRsp getFireworkMetaDataRsp;
        private UU_GetFlowBannerMetaInfoReq getFlowBannerMetaInfoReq;
        private UU_GetFlowBannerMetaInfoRsp getFlowBannerMetaInfoRsp;
        /**
         * A nested field left null means its tag never appeared in any merged input. Each field is
         * created lazily by mergeFrom.
         */
        private UU_GetGiftMetaDataReq getGiftMetaDataReq;
        private UU_GetGiftMetaDataRsp getGiftMetaDataRsp;
        private UU_GetGiftThemeMetaDataReq getGiftThemeMetaDataReq;
        private UU_GetGiftThemeMetaDataRsp getGiftThemeMetaDataRsp;
        private UU_GetGiftWallDataReq getGiftWallDataReq;
        private UU_GetGiftWallDataRsp getGiftWallDataRsp;
        private UU_GetLuckyGiftSwitchReq getLuckyGiftSwitchReq;
        private UU_GetLuckyGiftSwitchRsp getLuckyGiftSwitchRsp;
        private UU_GetUserGiftThemeInfoReq getUserGiftThemeInfoReq;
        private UU_GetUserGiftThemeInfoRsp getUserGiftThemeInfoRsp;
        private UU_MultipleSendGiftReq multipleSendGiftReq;
        private UU_MultipleSendGiftRsp multipleSendGiftRsp;
        private UU_MultipleSendLuckyGiftReq multipleSendLuckyGiftReq;
        private UU_MultipleSendLuckyGiftRsp multipleSendLuckyGiftRsp;
        /**
         * Public plain int; like other int fields in this file, its default is 0.
         */
        /**
         * Public and read directly, with no accessor. It is 0 after clear, and no setter here
         * changes it.
         */
        /**
         * A packetType of 0 is never written, so a receiver reading this packet sees the default
         * 0, the same as an unset value.
         */
        /**
         * Field 1. It stays 0 when the field is absent from the input, so 0 cannot be told apart
         * from "not sent".
         */
        public int packetType;
        private UU_SendGiftReq sendGiftReq;
        private UU_SendGiftRsp sendGiftRsp;
        private UU_SendGiftWxPayReq sendGiftWxPayReq;
        private UU_SendGiftWxPayRsp sendGiftWxPayRsp;
        private UU_SendLuckyGiftReq sendLuckyGiftReq;
        private UU_SendLuckyGiftRsp sendLuckyGiftRsp;

        /**
         * Hands out one shared zero-length array, created on first use, so callers get the same
         * instance on every call.
         */
        public static UU_Gift_Proto[] emptyArray() {
            // The unlocked check skips the lock once the array exists. The second check inside the
            // lock stops two racing threads from each creating their own array.
            if (_emptyArray == null) {
                // Uses the library's shared lazy-init lock rather than one per class.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Gift_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Never returns null. When the field is unset, this builds a new default message and does
         * not store it, so changes made to the result are lost unless it is passed to
         * setGetGiftMetaDataReq. Each call on an unset field returns a different instance, and the
         * result cannot tell an unset field from one set to an empty message. Every getter below
         * follows the same rule.
         */
        public UU_GetGiftMetaDataReq getGetGiftMetaDataReq() {
            // The field is read once into a local, so the null check and the return see the same
            // reference.
            UU_GetGiftMetaDataReq getGiftMetaDataReq = this.getGiftMetaDataReq;
            return getGiftMetaDataReq == null ? new UU_GetGiftMetaDataReq() : getGiftMetaDataReq;
        }

        /**
         * Stores the given reference as is, without copying, so later changes to the argument show
         * through this message. Passing null unsets the field. It does not touch packetType or any
         * other payload field, so the caller must keep packetType in step and make sure only the
         * intended payload is set. Every setter below behaves the same way.
         */
        public void setGetGiftMetaDataReq(UU_GetGiftMetaDataReq getGiftMetaDataReq) {
            this.getGiftMetaDataReq = getGiftMetaDataReq;
        }

        public UU_GetGiftMetaDataRsp getGetGiftMetaDataRsp() {
            UU_GetGiftMetaDataRsp getGiftMetaDataRsp = this.getGiftMetaDataRsp;
            return getGiftMetaDataRsp == null ? new UU_GetGiftMetaDataRsp() : getGiftMetaDataRsp;
        }

        public void setGetGiftMetaDataRsp(UU_GetGiftMetaDataRsp getGiftMetaDataRsp) {
            this.getGiftMetaDataRsp = getGiftMetaDataRsp;
        }

        public UU_BatchGetGiftInfoReq getBatchGetGiftInfoReq() {
            UU_BatchGetGiftInfoReq batchGetGiftInfoReq = this.batchGetGiftInfoReq;
            return batchGetGiftInfoReq == null ? new UU_BatchGetGiftInfoReq() : batchGetGiftInfoReq;
        }

        public void setBatchGetGiftInfoReq(UU_BatchGetGiftInfoReq batchGetGiftInfoReq) {
            this.batchGetGiftInfoReq = batchGetGiftInfoReq;
        }

        public UU_BatchGetGiftInfoRsp getBatchGetGiftInfoRsp() {
            UU_BatchGetGiftInfoRsp batchGetGiftInfoRsp = this.batchGetGiftInfoRsp;
            return batchGetGiftInfoRsp == null ? new UU_BatchGetGiftInfoRsp() : batchGetGiftInfoRsp;
        }

        public void setBatchGetGiftInfoRsp(UU_BatchGetGiftInfoRsp batchGetGiftInfoRsp) {
            this.batchGetGiftInfoRsp = batchGetGiftInfoRsp;
        }

        public UU_SendGiftReq getSendGiftReq() {
            UU_SendGiftReq sendGiftReq = this.sendGiftReq;
            return sendGiftReq == null ? new UU_SendGiftReq() : sendGiftReq;
        }

        public void setSendGiftReq(UU_SendGiftReq sendGiftReq) {
            this.sendGiftReq = sendGiftReq;
        }

        public UU_SendGiftRsp getSendGiftRsp() {
            UU_SendGiftRsp sendGiftRsp = this.sendGiftRsp;
            return sendGiftRsp == null ? new UU_SendGiftRsp() : sendGiftRsp;
        }

        public void setSendGiftRsp(UU_SendGiftRsp sendGiftRsp) {
            this.sendGiftRsp = sendGiftRsp;
        }

        public UU_SendGiftWxPayReq getSendGiftWxPayReq() {
            UU_SendGiftWxPayReq sendGiftWxPayReq = this.sendGiftWxPayReq;
            return sendGiftWxPayReq == null ? new UU_SendGiftWxPayReq() : sendGiftWxPayReq;
        }

        public void setSendGiftWxPayReq(UU_SendGiftWxPayReq sendGiftWxPayReq) {
            this.sendGiftWxPayReq = sendGiftWxPayReq;
        }

        public UU_SendGiftWxPayRsp getSendGiftWxPayRsp() {
            UU_SendGiftWxPayRsp sendGiftWxPayRsp = this.sendGiftWxPayRsp;
            return sendGiftWxPayRsp == null ? new UU_SendGiftWxPayRsp() : sendGiftWxPayRsp;
        }

        public void setSendGiftWxPayRsp(UU_SendGiftWxPayRsp sendGiftWxPayRsp) {
            this.sendGiftWxPayRsp = sendGiftWxPayRsp;
        }

        public UU_GetFlowBannerMetaInfoReq getGetFlowBannerMetaInfoReq() {
            UU_GetFlowBannerMetaInfoReq getFlowBannerMetaInfoReq = this.getFlowBannerMetaInfoReq;
            return getFlowBannerMetaInfoReq == null ? new UU_GetFlowBannerMetaInfoReq() : getFlowBannerMetaInfoReq;
        }

        public void setGetFlowBannerMetaInfoReq(UU_GetFlowBannerMetaInfoReq getFlowBannerMetaInfoReq) {
            this.getFlowBannerMetaInfoReq = getFlowBannerMetaInfoReq;
        }

        public UU_GetFlowBannerMetaInfoRsp getGetFlowBannerMetaInfoRsp() {
            UU_GetFlowBannerMetaInfoRsp getFlowBannerMetaInfoRsp = this.getFlowBannerMetaInfoRsp;
            return getFlowBannerMetaInfoRsp == null ? new UU_GetFlowBannerMetaInfoRsp() : getFlowBannerMetaInfoRsp;
        }

        public void setGetFlowBannerMetaInfoRsp(UU_GetFlowBannerMetaInfoRsp getFlowBannerMetaInfoRsp) {
            this.getFlowBannerMetaInfoRsp = getFlowBannerMetaInfoRsp;
        }

        public UU_GetGiftWallDataReq getGetGiftWallDataReq() {
            UU_GetGiftWallDataReq getGiftWallDataReq = this.getGiftWallDataReq;
            return getGiftWallDataReq == null ? new UU_GetGiftWallDataReq() : getGiftWallDataReq;
        }

        public void setGetGiftWallDataReq(UU_GetGiftWallDataReq getGiftWallDataReq) {
            this.getGiftWallDataReq = getGiftWallDataReq;
        }

        public UU_GetGiftWallDataRsp getGetGiftWallDataRsp() {
            UU_GetGiftWallDataRsp getGiftWallDataRsp = this.getGiftWallDataRsp;
            return getGiftWallDataRsp == null ? new UU_GetGiftWallDataRsp() : getGiftWallDataRsp;
        }

        public void setGetGiftWallDataRsp(UU_GetGiftWallDataRsp getGiftWallDataRsp) {
            this.getGiftWallDataRsp = getGiftWallDataRsp;
        }

        public UU_MultipleSendGiftReq getMultipleSendGiftReq() {
            UU_MultipleSendGiftReq multipleSendGiftReq = this.multipleSendGiftReq;
            return multipleSendGiftReq == null ? new UU_MultipleSendGiftReq() : multipleSendGiftReq;
        }

        public void setMultipleSendGiftReq(UU_MultipleSendGiftReq multipleSendGiftReq) {
            this.multipleSendGiftReq = multipleSendGiftReq;
        }

        public UU_MultipleSendGiftRsp getMultipleSendGiftRsp() {
            UU_MultipleSendGiftRsp multipleSendGiftRsp = this.multipleSendGiftRsp;
            return multipleSendGiftRsp == null ? new UU_MultipleSendGiftRsp() : multipleSendGiftRsp;
        }

        public void setMultipleSendGiftRsp(UU_MultipleSendGiftRsp multipleSendGiftRsp) {
            this.multipleSendGiftRsp = multipleSendGiftRsp;
        }

        public UU_GetFireworkLauncherListReq getGetFireworkLauncherListReq() {
            UU_GetFireworkLauncherListReq getFireworkLauncherListReq = this.getFireworkLauncherListReq;
            return getFireworkLauncherListReq == null ? new UU_GetFireworkLauncherListReq() : getFireworkLauncherListReq;
        }

        public void setGetFireworkLauncherListReq(UU_GetFireworkLauncherListReq getFireworkLauncherListReq) {
            this.getFireworkLauncherListReq = getFireworkLauncherListReq;
        }

        public UU_GetFireworkLauncherListRsp getGetFireworkLauncherListRsp() {
            UU_GetFireworkLauncherListRsp getFireworkLauncherListRsp = this.getFireworkLauncherListRsp;
            return getFireworkLauncherListRsp == null ? new UU_GetFireworkLauncherListRsp() : getFireworkLauncherListRsp;
        }

        public void setGetFireworkLauncherListRsp(UU_GetFireworkLauncherListRsp getFireworkLauncherListRsp) {
            this.getFireworkLauncherListRsp = getFireworkLauncherListRsp;
        }

        public UU_GetFireworkMetaDataReq getGetFireworkMetaDataReq() {
            UU_GetFireworkMetaDataReq getFireworkMetaDataReq = this.getFireworkMetaDataReq;
            return getFireworkMetaDataReq == null ? new UU_GetFireworkMetaDataReq() : getFireworkMetaDataReq;
        }

        public void setGetFireworkMetaDataReq(UU_GetFireworkMetaDataReq getFireworkMetaDataReq) {
            this.getFireworkMetaDataReq = getFireworkMetaDataReq;
        }

        public UU_GetFireworkMetaDataRsp getGetFireworkMetaDataRsp() {
            UU_GetFireworkMetaDataRsp getFireworkMetaDataRsp = this.getFireworkMetaDataRsp;
            return getFireworkMetaDataRsp == null ? new UU_GetFireworkMetaDataRsp() : getFireworkMetaDataRsp;
        }

        public void setGetFireworkMetaDataRsp(UU_GetFireworkMetaDataRsp getFireworkMetaDataRsp) {
            this.getFireworkMetaDataRsp = getFireworkMetaDataRsp;
        }

        public UU_BatchGetGiftThemeInfoReq getBatchGetGiftThemeInfoReq() {
            UU_BatchGetGiftThemeInfoReq batchGetGiftThemeInfoReq = this.batchGetGiftThemeInfoReq;
            return batchGetGiftThemeInfoReq == null ? new UU_BatchGetGiftThemeInfoReq() : batchGetGiftThemeInfoReq;
        }

        public void setBatchGetGiftThemeInfoReq(UU_BatchGetGiftThemeInfoReq batchGetGiftThemeInfoReq) {
            this.batchGetGiftThemeInfoReq = batchGetGiftThemeInfoReq;
        }

        public UU_BatchGetGiftThemeInfoRsp getBatchGetGiftThemeInfoRsp() {
            UU_BatchGetGiftThemeInfoRsp batchGetGiftThemeInfoRsp = this.batchGetGiftThemeInfoRsp;
            return batchGetGiftThemeInfoRsp == null ? new UU_BatchGetGiftThemeInfoRsp() : batchGetGiftThemeInfoRsp;
        }

        public void setBatchGetGiftThemeInfoRsp(UU_BatchGetGiftThemeInfoRsp batchGetGiftThemeInfoRsp) {
            this.batchGetGiftThemeInfoRsp = batchGetGiftThemeInfoRsp;
        }

        public UU_GetGiftThemeMetaDataReq getGetGiftThemeMetaDataReq() {
            UU_GetGiftThemeMetaDataReq getGiftThemeMetaDataReq = this.getGiftThemeMetaDataReq;
            return getGiftThemeMetaDataReq == null ? new UU_GetGiftThemeMetaDataReq() : getGiftThemeMetaDataReq;
        }

        public void setGetGiftThemeMetaDataReq(UU_GetGiftThemeMetaDataReq getGiftThemeMetaDataReq) {
            this.getGiftThemeMetaDataReq = getGiftThemeMetaDataReq;
        }

        public UU_GetGiftThemeMetaDataRsp getGetGiftThemeMetaDataRsp() {
            UU_GetGiftThemeMetaDataRsp getGiftThemeMetaDataRsp = this.getGiftThemeMetaDataRsp;
            return getGiftThemeMetaDataRsp == null ? new UU_GetGiftThemeMetaDataRsp() : getGiftThemeMetaDataRsp;
        }

        public void setGetGiftThemeMetaDataRsp(UU_GetGiftThemeMetaDataRsp getGiftThemeMetaDataRsp) {
            this.getGiftThemeMetaDataRsp = getGiftThemeMetaDataRsp;
        }

        public UU_GetUserGiftThemeInfoReq getGetUserGiftThemeInfoReq() {
            UU_GetUserGiftThemeInfoReq getUserGiftThemeInfoReq = this.getUserGiftThemeInfoReq;
            return getUserGiftThemeInfoReq == null ? new UU_GetUserGiftThemeInfoReq() : getUserGiftThemeInfoReq;
        }

        public void setGetUserGiftThemeInfoReq(UU_GetUserGiftThemeInfoReq getUserGiftThemeInfoReq) {
            this.getUserGiftThemeInfoReq = getUserGiftThemeInfoReq;
        }

        public UU_GetUserGiftThemeInfoRsp getGetUserGiftThemeInfoRsp() {
            UU_GetUserGiftThemeInfoRsp getUserGiftThemeInfoRsp = this.getUserGiftThemeInfoRsp;
            return getUserGiftThemeInfoRsp == null ? new UU_GetUserGiftThemeInfoRsp() : getUserGiftThemeInfoRsp;
        }

        public void setGetUserGiftThemeInfoRsp(UU_GetUserGiftThemeInfoRsp getUserGiftThemeInfoRsp) {
            this.getUserGiftThemeInfoRsp = getUserGiftThemeInfoRsp;
        }

        public UU_SendLuckyGiftReq getSendLuckyGiftReq() {
            UU_SendLuckyGiftReq sendLuckyGiftReq = this.sendLuckyGiftReq;
            return sendLuckyGiftReq == null ? new UU_SendLuckyGiftReq() : sendLuckyGiftReq;
        }

        public void setSendLuckyGiftReq(UU_SendLuckyGiftReq sendLuckyGiftReq) {
            this.sendLuckyGiftReq = sendLuckyGiftReq;
        }

        public UU_SendLuckyGiftRsp getSendLuckyGiftRsp() {
            UU_SendLuckyGiftRsp sendLuckyGiftRsp = this.sendLuckyGiftRsp;
            return sendLuckyGiftRsp == null ? new UU_SendLuckyGiftRsp() : sendLuckyGiftRsp;
        }

        public void setSendLuckyGiftRsp(UU_SendLuckyGiftRsp sendLuckyGiftRsp) {
            this.sendLuckyGiftRsp = sendLuckyGiftRsp;
        }

        public UU_MultipleSendLuckyGiftReq getMultipleSendLuckyGiftReq() {
            UU_MultipleSendLuckyGiftReq multipleSendLuckyGiftReq = this.multipleSendLuckyGiftReq;
            return multipleSendLuckyGiftReq == null ? new UU_MultipleSendLuckyGiftReq() : multipleSendLuckyGiftReq;
        }

        public void setMultipleSendLuckyGiftReq(UU_MultipleSendLuckyGiftReq multipleSendLuckyGiftReq) {
            this.multipleSendLuckyGiftReq = multipleSendLuckyGiftReq;
        }

        public UU_MultipleSendLuckyGiftRsp getMultipleSendLuckyGiftRsp() {
            UU_MultipleSendLuckyGiftRsp multipleSendLuckyGiftRsp = this.multipleSendLuckyGiftRsp;
            return multipleSendLuckyGiftRsp == null ? new UU_MultipleSendLuckyGiftRsp() : multipleSendLuckyGiftRsp;
        }

        public void setMultipleSendLuckyGiftRsp(UU_MultipleSendLuckyGiftRsp multipleSendLuckyGiftRsp) {
            this.multipleSendLuckyGiftRsp = multipleSendLuckyGiftRsp;
        }

        public UU_GetLuckyGiftSwitchReq getGetLuckyGiftSwitchReq() {
            UU_GetLuckyGiftSwitchReq getLuckyGiftSwitchReq = this.getLuckyGiftSwitchReq;
            return getLuckyGiftSwitchReq == null ? new UU_GetLuckyGiftSwitchReq() : getLuckyGiftSwitchReq;
        }

        public void setGetLuckyGiftSwitchReq(UU_GetLuckyGiftSwitchReq getLuckyGiftSwitchReq) {
            this.getLuckyGiftSwitchReq = getLuckyGiftSwitchReq;
        }

        public UU_GetLuckyGiftSwitchRsp getGetLuckyGiftSwitchRsp() {
            UU_GetLuckyGiftSwitchRsp getLuckyGiftSwitchRsp = this.getLuckyGiftSwitchRsp;
            return getLuckyGiftSwitchRsp == null ? new UU_GetLuckyGiftSwitchRsp() : getLuckyGiftSwitchRsp;
        }

        public void setGetLuckyGiftSwitchRsp(UU_GetLuckyGiftSwitchRsp getLuckyGiftSwitchRsp) {
            this.getLuckyGiftSwitchRsp = getLuckyGiftSwitchRsp;
        }

        /**
         * Running clear here makes a new message the same as a cleared one: packetType 0, every
         * payload unset and no cached size.
         */
        public UU_Gift_Proto() {
            clear();
        }

        /**
         * Resets the message in place so it can be reused. It returns this so calls can be
         * chained.
         */
        public UU_Gift_Proto clear() {
            // Zeroed together with the payloads, so a cleared message names no payload and holds
            // none.
            this.packetType = 0;
            this.getGiftMetaDataReq = null;
            this.getGiftMetaDataRsp = null;
            this.batchGetGiftInfoReq = null;
            this.batchGetGiftInfoRsp = null;
            this.sendGiftReq = null;
            this.sendGiftRsp = null;
            this.sendGiftWxPayReq = null;
            this.sendGiftWxPayRsp = null;
            this.getFlowBannerMetaInfoReq = null;
            this.getFlowBannerMetaInfoRsp = null;
            this.getGiftWallDataReq = null;
            this.getGiftWallDataRsp = null;
            this.multipleSendGiftReq = null;
            this.multipleSendGiftRsp = null;
            this.getFireworkLauncherListReq = null;
            this.getFireworkLauncherListRsp = null;
            this.getFireworkMetaDataReq = null;
            this.getFireworkMetaDataRsp = null;
            this.batchGetGiftThemeInfoReq = null;
            this.batchGetGiftThemeInfoRsp = null;
            this.getGiftThemeMetaDataReq = null;
            this.getGiftThemeMetaDataRsp = null;
            this.getUserGiftThemeInfoReq = null;
            this.getUserGiftThemeInfoRsp = null;
            this.sendLuckyGiftReq = null;
            this.sendLuckyGiftRsp = null;
            this.multipleSendLuckyGiftReq = null;
            this.multipleSendLuckyGiftRsp = null;
            this.getLuckyGiftSwitchReq = null;
            this.getLuckyGiftSwitchRsp = null;
            // Drops any fields kept from an earlier parse that this class does not recognise, so
            // they are not written out again after a reuse.
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed. The next size query then works it
            // out again rather than trusting a value from before the reset.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Field numbers here are the wire contract: 1 for packetType and 101–130 for the
         * sub-messages, each request on an odd number and its response on the next even one.
         * Renumbering or reusing a number breaks decoding by peers built against the current
         * numbering.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            // Each field is read once into a local, so the value that is tested is the same one
            // that is written.
            int packetType = this.packetType;
            if (packetType != 0) {
                // Fields go out in ascending field-number order, 1 and then 101 through 130. Keep
                // new fields in that order so the byte output stays in canonical order.
                nano.writeInt32(1, packetType);
            }
            // Request and response for one call sit in adjacent numbers, here 101 and 102. Add new
            // pairs after 130 rather than between existing numbers.
            UU_GetGiftMetaDataReq getGiftMetaDataReq = this.getGiftMetaDataReq;
            if (getGiftMetaDataReq != null) {
                nano.writeMessage(101, getGiftMetaDataReq);
            }
            UU_GetGiftMetaDataRsp getGiftMetaDataRsp = this.getGiftMetaDataRsp;
            if (getGiftMetaDataRsp != null) {
                nano.writeMessage(102, getGiftMetaDataRsp);
            }
            UU_BatchGetGiftInfoReq batchGetGiftInfoReq = this.batchGetGiftInfoReq;
            if (batchGetGiftInfoReq != null) {
                nano.writeMessage(103, batchGetGiftInfoReq);
            }
            UU_BatchGetGiftInfoRsp batchGetGiftInfoRsp = this.batchGetGiftInfoRsp;
            if (batchGetGiftInfoRsp != null) {
                nano.writeMessage(104, batchGetGiftInfoRsp);
            }
            UU_SendGiftReq sendGiftReq = this.sendGiftReq;
            if (sendGiftReq != null) {
                nano.writeMessage(105, sendGiftReq);
            }
            UU_SendGiftRsp sendGiftRsp = this.sendGiftRsp;
            if (sendGiftRsp != null) {
                nano.writeMessage(106, sendGiftRsp);
            }
            UU_SendGiftWxPayReq sendGiftWxPayReq = this.sendGiftWxPayReq;
            if (sendGiftWxPayReq != null) {
                nano.writeMessage(107, sendGiftWxPayReq);
            }
            UU_SendGiftWxPayRsp sendGiftWxPayRsp = this.sendGiftWxPayRsp;
            if (sendGiftWxPayRsp != null) {
                nano.writeMessage(108, sendGiftWxPayRsp);
            }
            UU_GetFlowBannerMetaInfoReq getFlowBannerMetaInfoReq = this.getFlowBannerMetaInfoReq;
            if (getFlowBannerMetaInfoReq != null) {
                nano.writeMessage(109, getFlowBannerMetaInfoReq);
            }
            UU_GetFlowBannerMetaInfoRsp getFlowBannerMetaInfoRsp = this.getFlowBannerMetaInfoRsp;
            if (getFlowBannerMetaInfoRsp != null) {
                nano.writeMessage(110, getFlowBannerMetaInfoRsp);
            }
            UU_GetGiftWallDataReq getGiftWallDataReq = this.getGiftWallDataReq;
            if (getGiftWallDataReq != null) {
                nano.writeMessage(111, getGiftWallDataReq);
            }
            UU_GetGiftWallDataRsp getGiftWallDataRsp = this.getGiftWallDataRsp;
            if (getGiftWallDataRsp != null) {
                nano.writeMessage(112, getGiftWallDataRsp);
            }
            UU_MultipleSendGiftReq multipleSendGiftReq = this.multipleSendGiftReq;
            if (multipleSendGiftReq != null) {
                nano.writeMessage(113, multipleSendGiftReq);
            }
            UU_MultipleSendGiftRsp multipleSendGiftRsp = this.multipleSendGiftRsp;
            if (multipleSendGiftRsp != null) {
                nano.writeMessage(114, multipleSendGiftRsp);
            }
            UU_GetFireworkLauncherListReq getFireworkLauncherListReq = this.getFireworkLauncherListReq;
            if (getFireworkLauncherListReq != null) {
                nano.writeMessage(115, getFireworkLauncherListReq);
            }
            UU_GetFireworkLauncherListRsp getFireworkLauncherListRsp = this.getFireworkLauncherListRsp;
            if (getFireworkLauncherListRsp != null) {
                nano.writeMessage(116, getFireworkLauncherListRsp);
            }
            UU_GetFireworkMetaDataReq getFireworkMetaDataReq = this.getFireworkMetaDataReq;
            if (getFireworkMetaDataReq != null) {
                nano.writeMessage(117, getFireworkMetaDataReq);
            }
            UU_GetFireworkMetaDataRsp getFireworkMetaDataRsp = this.getFireworkMetaDataRsp;
            if (getFireworkMetaDataRsp != null) {
                nano.writeMessage(118, getFireworkMetaDataRsp);
            }
            UU_BatchGetGiftThemeInfoReq batchGetGiftThemeInfoReq = this.batchGetGiftThemeInfoReq;
            if (batchGetGiftThemeInfoReq != null) {
                nano.writeMessage(119, batchGetGiftThemeInfoReq);
            }
            UU_BatchGetGiftThemeInfoRsp batchGetGiftThemeInfoRsp = this.batchGetGiftThemeInfoRsp;
            if (batchGetGiftThemeInfoRsp != null) {
                nano.writeMessage(120, batchGetGiftThemeInfoRsp);
            }
            UU_GetGiftThemeMetaDataReq getGiftThemeMetaDataReq = this.getGiftThemeMetaDataReq;
            if (getGiftThemeMetaDataReq != null) {
                nano.writeMessage(121, getGiftThemeMetaDataReq);
            }
            UU_GetGiftThemeMetaDataRsp getGiftThemeMetaDataRsp = this.getGiftThemeMetaDataRsp;
            if (getGiftThemeMetaDataRsp != null) {
                nano.writeMessage(122, getGiftThemeMetaDataRsp);
            }
            UU_GetUserGiftThemeInfoReq getUserGiftThemeInfoReq = this.getUserGiftThemeInfoReq;
            if (getUserGiftThemeInfoReq != null) {
                nano.writeMessage(123, getUserGiftThemeInfoReq);
            }
            UU_GetUserGiftThemeInfoRsp getUserGiftThemeInfoRsp = this.getUserGiftThemeInfoRsp;
            if (getUserGiftThemeInfoRsp != null) {
                nano.writeMessage(124, getUserGiftThemeInfoRsp);
            }
            UU_SendLuckyGiftReq sendLuckyGiftReq = this.sendLuckyGiftReq;
            if (sendLuckyGiftReq != null) {
                nano.writeMessage(125, sendLuckyGiftReq);
            }
            UU_SendLuckyGiftRsp sendLuckyGiftRsp = this.sendLuckyGiftRsp;
            if (sendLuckyGiftRsp != null) {
                nano.writeMessage(126, sendLuckyGiftRsp);
            }
            UU_MultipleSendLuckyGiftReq multipleSendLuckyGiftReq = this.multipleSendLuckyGiftReq;
            if (multipleSendLuckyGiftReq != null) {
                nano.writeMessage(127, multipleSendLuckyGiftReq);
            }
            UU_MultipleSendLuckyGiftRsp multipleSendLuckyGiftRsp = this.multipleSendLuckyGiftRsp;
            if (multipleSendLuckyGiftRsp != null) {
                nano.writeMessage(128, multipleSendLuckyGiftRsp);
            }
            UU_GetLuckyGiftSwitchReq getLuckyGiftSwitchReq = this.getLuckyGiftSwitchReq;
            if (getLuckyGiftSwitchReq != null) {
                nano.writeMessage(129, getLuckyGiftSwitchReq);
            }
            UU_GetLuckyGiftSwitchRsp getLuckyGiftSwitchRsp = this.getLuckyGiftSwitchRsp;
            if (getLuckyGiftSwitchRsp != null) {
                nano.writeMessage(130, getLuckyGiftSwitchRsp);
            }
            // The superclass writes the extension and unknown-field data it holds after the known
            // fields. Dropping this call would lose fields parsed from a newer peer when the
            // message is re-sent.
            super.writeTo(nano);
        }

        /**
         * This must mirror writeTo field for field, with the same field numbers and the same zero
         * and null checks. The library sizes the output from this result, so any mismatch makes
         * the written bytes disagree with the computed length.
         */
        @Override
        protected int computeSerializedSize() {
            // Starts from the superclass size so the extension and unknown-field bytes written by
            // super.writeTo are counted.
            int computeSerializedSize = super.computeSerializedSize();
            int packetType = this.packetType;
            // Skipped on 0 exactly as in writeTo. Counting it here but not writing it would
            // overstate the size. Under protobuf's tag encoding (field << 3 | wire type), field 1
            // needs only a one-byte tag.
            if (packetType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, packetType);
            }
            UU_GetGiftMetaDataReq getGiftMetaDataReq = this.getGiftMetaDataReq;
            if (getGiftMetaDataReq != null) {
                // Each sub-message adds its tag, its length prefix and its own serialized size.
                // Fields 101–130 need two-byte tags: 101 << 3 | 2 = 810, which is above the
                // one-byte limit of 127.
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(101, getGiftMetaDataReq);
            }
            UU_GetGiftMetaDataRsp getGiftMetaDataRsp = this.getGiftMetaDataRsp;
            if (getGiftMetaDataRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(102, getGiftMetaDataRsp);
            }
            UU_BatchGetGiftInfoReq batchGetGiftInfoReq = this.batchGetGiftInfoReq;
            if (batchGetGiftInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(103, batchGetGiftInfoReq);
            }
            UU_BatchGetGiftInfoRsp batchGetGiftInfoRsp = this.batchGetGiftInfoRsp;
            if (batchGetGiftInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(104, batchGetGiftInfoRsp);
            }
            UU_SendGiftReq sendGiftReq = this.sendGiftReq;
            if (sendGiftReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(105, sendGiftReq);
            }
            UU_SendGiftRsp sendGiftRsp = this.sendGiftRsp;
            if (sendGiftRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(106, sendGiftRsp);
            }
            UU_SendGiftWxPayReq sendGiftWxPayReq = this.sendGiftWxPayReq;
            if (sendGiftWxPayReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(107, sendGiftWxPayReq);
            }
            UU_SendGiftWxPayRsp sendGiftWxPayRsp = this.sendGiftWxPayRsp;
            if (sendGiftWxPayRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(108, sendGiftWxPayRsp);
            }
            UU_GetFlowBannerMetaInfoReq getFlowBannerMetaInfoReq = this.getFlowBannerMetaInfoReq;
            if (getFlowBannerMetaInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(109, getFlowBannerMetaInfoReq);
            }
            UU_GetFlowBannerMetaInfoRsp getFlowBannerMetaInfoRsp = this.getFlowBannerMetaInfoRsp;
            if (getFlowBannerMetaInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(110, getFlowBannerMetaInfoRsp);
            }
            UU_GetGiftWallDataReq getGiftWallDataReq = this.getGiftWallDataReq;
            if (getGiftWallDataReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(111, getGiftWallDataReq);
            }
            UU_GetGiftWallDataRsp getGiftWallDataRsp = this.getGiftWallDataRsp;
            if (getGiftWallDataRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(112, getGiftWallDataRsp);
            }
            UU_MultipleSendGiftReq multipleSendGiftReq = this.multipleSendGiftReq;
            if (multipleSendGiftReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(113, multipleSendGiftReq);
            }
            UU_MultipleSendGiftRsp multipleSendGiftRsp = this.multipleSendGiftRsp;
            if (multipleSendGiftRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(114, multipleSendGiftRsp);
            }
            UU_GetFireworkLauncherListReq getFireworkLauncherListReq = this.getFireworkLauncherListReq;
            if (getFireworkLauncherListReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(115, getFireworkLauncherListReq);
            }
            UU_GetFireworkLauncherListRsp getFireworkLauncherListRsp = this.getFireworkLauncherListRsp;
            if (getFireworkLauncherListRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(116, getFireworkLauncherListRsp);
            }
            UU_GetFireworkMetaDataReq getFireworkMetaDataReq = this.getFireworkMetaDataReq;
            if (getFireworkMetaDataReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(117, getFireworkMetaDataReq);
            }
            UU_GetFireworkMetaDataRsp getFireworkMetaDataRsp = this.getFireworkMetaDataRsp;
            if (getFireworkMetaDataRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(118, getFireworkMetaDataRsp);
            }
            UU_BatchGetGiftThemeInfoReq batchGetGiftThemeInfoReq = this.batchGetGiftThemeInfoReq;
            if (batchGetGiftThemeInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(119, batchGetGiftThemeInfoReq);
            }
            UU_BatchGetGiftThemeInfoRsp batchGetGiftThemeInfoRsp = this.batchGetGiftThemeInfoRsp;
            if (batchGetGiftThemeInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(120, batchGetGiftThemeInfoRsp);
            }
            UU_GetGiftThemeMetaDataReq getGiftThemeMetaDataReq = this.getGiftThemeMetaDataReq;
            if (getGiftThemeMetaDataReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(121, getGiftThemeMetaDataReq);
            }
            UU_GetGiftThemeMetaDataRsp getGiftThemeMetaDataRsp = this.getGiftThemeMetaDataRsp;
            if (getGiftThemeMetaDataRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(122, getGiftThemeMetaDataRsp);
            }
            UU_GetUserGiftThemeInfoReq getUserGiftThemeInfoReq = this.getUserGiftThemeInfoReq;
            if (getUserGiftThemeInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(123, getUserGiftThemeInfoReq);
            }
            UU_GetUserGiftThemeInfoRsp getUserGiftThemeInfoRsp = this.getUserGiftThemeInfoRsp;
            if (getUserGiftThemeInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(124, getUserGiftThemeInfoRsp);
            }
            UU_SendLuckyGiftReq sendLuckyGiftReq = this.sendLuckyGiftReq;
            if (sendLuckyGiftReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(125, sendLuckyGiftReq);
            }
            UU_SendLuckyGiftRsp sendLuckyGiftRsp = this.sendLuckyGiftRsp;
            if (sendLuckyGiftRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(126, sendLuckyGiftRsp);
            }
            UU_MultipleSendLuckyGiftReq multipleSendLuckyGiftReq = this.multipleSendLuckyGiftReq;
            if (multipleSendLuckyGiftReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(127, multipleSendLuckyGiftReq);
            }
            UU_MultipleSendLuckyGiftRsp multipleSendLuckyGiftRsp = this.multipleSendLuckyGiftRsp;
            if (multipleSendLuckyGiftRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(128, multipleSendLuckyGiftRsp);
            }
            UU_GetLuckyGiftSwitchReq getLuckyGiftSwitchReq = this.getLuckyGiftSwitchReq;
            if (getLuckyGiftSwitchReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(129, getLuckyGiftSwitchReq);
            }
            UU_GetLuckyGiftSwitchRsp getLuckyGiftSwitchRsp = this.getLuckyGiftSwitchRsp;
            // Field 130 is folded into the return expression. It still follows the same rule as
            // the others: it adds nothing when null.
            return getLuckyGiftSwitchRsp != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(130, getLuckyGiftSwitchRsp) : computeSerializedSize;
        }

        /**
         * Reads tags until the message ends, merging into this instance. Fields already set before
         * the call are kept unless the input overwrites them.
         */
        @Override
        public UU_Gift_Proto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Loops one tag at a time. The only exits are the two returns below, or an IOException
            // thrown by the input.
            while (true) {
                // Every case value is a protobuf tag, computed as field number * 8 + wire type.
                int i = input.readTag();
                switch (i) {
                    // Tag 0 never encodes a real field, so it ends the message.
                    case 0:
                        return this;
                    // 8 is field 1 with wire type 0 (varint). If the field repeats, the later
                    // value overwrites the earlier one.
                    case 8:
                        packetType = input.readInt32();
                        continue;
                    // 810 = 101 * 8 + 2, which is field 101 with wire type 2 (length-delimited).
                    // Each later case adds 8, so the field number goes up by one.
                    case 810:
                        // The instance is created only on first sight. A repeated occurrence of
                        // the tag then merges into the same object instead of replacing it, as
                        // protobuf requires for embedded messages.
                        if (getGiftMetaDataReq == null) {
                            getGiftMetaDataReq = new UU_GetGiftMetaDataReq();
                        }
                        // Reads a length-prefixed sub-message into the existing object. Any parse
                        // error inside it propagates out of this method.
                        input.readMessage(getGiftMetaDataReq);
                        continue;
                    case 818:
                        if (getGiftMetaDataRsp == null) {
                            getGiftMetaDataRsp = new UU_GetGiftMetaDataRsp();
                        }
                        input.readMessage(getGiftMetaDataRsp);
                        continue;
                    case 826:
                        if (batchGetGiftInfoReq == null) {
                            batchGetGiftInfoReq = new UU_BatchGetGiftInfoReq();
                        }
                        input.readMessage(batchGetGiftInfoReq);
                        continue;
                    case 834:
                        if (batchGetGiftInfoRsp == null) {
                            batchGetGiftInfoRsp = new UU_BatchGetGiftInfoRsp();
                        }
                        input.readMessage(batchGetGiftInfoRsp);
                        continue;
                    case 842:
                        if (sendGiftReq == null) {
                            sendGiftReq = new UU_SendGiftReq();
                        }
                        input.readMessage(sendGiftReq);
                        continue;
                    case 850:
                        if (sendGiftRsp == null) {
                            sendGiftRsp = new UU_SendGiftRsp();
                        }
                        input.readMessage(sendGiftRsp);
                        continue;
                    case 858:
                        if (sendGiftWxPayReq == null) {
                            sendGiftWxPayReq = new UU_SendGiftWxPayReq();
                        }
                        input.readMessage(sendGiftWxPayReq);
                        continue;
                    case 866:
                        if (sendGiftWxPayRsp == null) {
                            sendGiftWxPayRsp = new UU_SendGiftWxPayRsp();
                        }
                        input.readMessage(sendGiftWxPayRsp);
                        continue;
                    case 874:
                        if (getFlowBannerMetaInfoReq == null) {
                            getFlowBannerMetaInfoReq = new UU_GetFlowBannerMetaInfoReq();
                        }
                        input.readMessage(getFlowBannerMetaInfoReq);
                        continue;
                    case 882:
                        if (getFlowBannerMetaInfoRsp == null) {
                            getFlowBannerMetaInfoRsp = new UU_GetFlowBannerMetaInfoRsp();
                        }
                        input.readMessage(getFlowBannerMetaInfoRsp);
                        continue;
                    case 890:
                        if (getGiftWallDataReq == null) {
                            getGiftWallDataReq = new UU_GetGiftWallDataReq();
                        }
                        input.readMessage(getGiftWallDataReq);
                        continue;
                    case 898:
                        if (getGiftWallDataRsp == null) {
                            getGiftWallDataRsp = new UU_GetGiftWallDataRsp();
                        }
                        input.readMessage(getGiftWallDataRsp);
                        continue;
                    case 906:
                        if (multipleSendGiftReq == null) {
                            multipleSendGiftReq = new UU_MultipleSendGiftReq();
                        }
                        input.readMessage(multipleSendGiftReq);
                        continue;
                    case 914:
                        if (multipleSendGiftRsp == null) {
                            multipleSendGiftRsp = new UU_MultipleSendGiftRsp();
                        }
                        input.readMessage(multipleSendGiftRsp);
                        continue;
                    case 922:
                        if (getFireworkLauncherListReq == null) {
                            getFireworkLauncherListReq = new UU_GetFireworkLauncherListReq();
                        }
                        input.readMessage(getFireworkLauncherListReq);
                        continue;
                    case 930:
                        if (getFireworkLauncherListRsp == null) {
                            getFireworkLauncherListRsp = new UU_GetFireworkLauncherListRsp();
                        }
                        input.readMessage(getFireworkLauncherListRsp);
                        continue;
                    case 938:
                        if (getFireworkMetaDataReq == null) {
                            getFireworkMetaDataReq = new UU_GetFireworkMetaDataReq();
                        }
                        input.readMessage(getFireworkMetaDataReq);
                        continue;
                    case 946:
                        if (getFireworkMetaDataRsp == null) {
                            getFireworkMetaDataRsp = new UU_GetFireworkMetaDataRsp();
                        }
                        input.readMessage(getFireworkMetaDataRsp);
                        continue;
                    case 954:
                        if (batchGetGiftThemeInfoReq == null) {
                            batchGetGiftThemeInfoReq = new UU_BatchGetGiftThemeInfoReq();
                        }
                        input.readMessage(batchGetGiftThemeInfoReq);
                        continue;
                    case 962:
                        if (batchGetGiftThemeInfoRsp == null) {
                            batchGetGiftThemeInfoRsp = new UU_BatchGetGiftThemeInfoRsp();
                        }
                        input.readMessage(batchGetGiftThemeInfoRsp);
                        continue;
                    case 970:
                        if (getGiftThemeMetaDataReq == null) {
                            getGiftThemeMetaDataReq = new UU_GetGiftThemeMetaDataReq();
                        }
                        input.readMessage(getGiftThemeMetaDataReq);
                        continue;
                    case 978:
                        if (getGiftThemeMetaDataRsp == null) {
                            getGiftThemeMetaDataRsp = new UU_GetGiftThemeMetaDataRsp();
                        }
                        input.readMessage(getGiftThemeMetaDataRsp);
                        continue;
                    case 986:
                        if (getUserGiftThemeInfoReq == null) {
                            getUserGiftThemeInfoReq = new UU_GetUserGiftThemeInfoReq();
                        }
                        input.readMessage(getUserGiftThemeInfoReq);
                        continue;
                    case 994:
                        if (getUserGiftThemeInfoRsp == null) {
                            getUserGiftThemeInfoRsp = new UU_GetUserGiftThemeInfoRsp();
                        }
                        input.readMessage(getUserGiftThemeInfoRsp);
                        continue;
                    case 1002:
                        if (sendLuckyGiftReq == null) {
                            sendLuckyGiftReq = new UU_SendLuckyGiftReq();
                        }
                        input.readMessage(sendLuckyGiftReq);
                        continue;
                    case 1010:
                        if (sendLuckyGiftRsp == null) {
                            sendLuckyGiftRsp = new UU_SendLuckyGiftRsp();
                        }
                        input.readMessage(sendLuckyGiftRsp);
                        continue;
                    case 1018:
                        if (multipleSendLuckyGiftReq == null) {
                            multipleSendLuckyGiftReq = new UU_MultipleSendLuckyGiftReq();
                        }
                        input.readMessage(multipleSendLuckyGiftReq);
                        continue;
                    case 1026:
                        if (multipleSendLuckyGiftRsp == null) {
                            multipleSendLuckyGiftRsp = new UU_MultipleSendLuckyGiftRsp();
                        }
                        input.readMessage(multipleSendLuckyGiftRsp);
                        continue;
                    case 1034:
                        if (getLuckyGiftSwitchReq == null) {
                            getLuckyGiftSwitchReq = new UU_GetLuckyGiftSwitchReq();
                        }
                        input.readMessage(getLuckyGiftSwitchReq);
                        continue;
                    // 1042 = 130 * 8 + 2, the highest field number this envelope knows.
                    case 1042:
                        if (getLuckyGiftSwitchRsp == null) {
                            getLuckyGiftSwitchRsp = new UU_GetLuckyGiftSwitchRsp();
                        }
                        input.readMessage(getLuckyGiftSwitchRsp);
                        continue;
                    // Tags not listed above are handed to the base class so they are kept with the
                    // message rather than dropped.
                    default:
                        // A false result ends parsing at this tag and returns what has been read
                        // so far.
                        if (!storeUnknownField(input, i)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Parses a complete byte array into a new envelope. Malformed bytes raise
         * InvalidProtocolBufferNanoException instead of returning a partial message.
         */
        public static UU_Gift_Proto parseFrom(byte[] bs) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_Gift_Proto(), bs);
        }

        /**
         * Parses from an existing stream into a new instance, so every field starts at its
         * default. Reading stops at tag 0 or at a tag the base class refuses to store.
         */
        public static UU_Gift_Proto parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_Gift_Proto().mergeFrom(input);
        }
    }
}
