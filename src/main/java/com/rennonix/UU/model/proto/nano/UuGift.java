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
                output.O00000Oo(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq != null ? size + CodedOutputByteBufferNano.O00000o(1, baseReq) : size;
        }

        @Override
        public UU_GetLuckyGiftSwitchReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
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
                output.O00000Oo(1, baseRsp);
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
                output.O00000o0(4, dailySendGiftLimit);
            }
            int giftDisplayDonationLimit = this.giftDisplayDonationLimit;
            if (giftDisplayDonationLimit != 0) {
                output.O00000o0(5, giftDisplayDonationLimit);
            }
            int luckyGiftSendContinuousExpireTs = this.luckyGiftSendContinuousExpireTs;
            if (luckyGiftSendContinuousExpireTs != 0) {
                output.O00000o0(6, luckyGiftSendContinuousExpireTs);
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
                size += CodedOutputByteBufferNano.O00000o(1, baseRsp);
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
                size += CodedOutputByteBufferNano.O0000Oo0(4, dailySendGiftLimit);
            }
            int giftDisplayDonationLimit = this.giftDisplayDonationLimit;
            if (giftDisplayDonationLimit != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, giftDisplayDonationLimit);
            }
            int luckyGiftSendContinuousExpireTs = this.luckyGiftSendContinuousExpireTs;
            return luckyGiftSendContinuousExpireTs != 0
                    ? size + CodedOutputByteBufferNano.O0000Oo0(6, luckyGiftSendContinuousExpireTs) : size;
        }

        @Override
        public UU_GetLuckyGiftSwitchRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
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
                    this.iosOn = input.O0000Oo();
                } else if (tag == 24) {
                    this.androidOn = input.O0000Oo();
                } else if (tag == 32) {
                    this.dailySendGiftLimit = input.O0000o00();
                } else if (tag == 40) {
                    this.giftDisplayDonationLimit = input.O0000o00();
                } else if (tag == 48) {
                    this.luckyGiftSendContinuousExpireTs = input.O0000o00();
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
                output.O00000Oo(1, baseRsp);
            }
            int sendGiftType = this.sendGiftType;
            if (sendGiftType != 0) {
                output.O00000o0(2, sendGiftType);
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
                        output.O00000Oo(3, op);
                    }
                    i++;
                }
            }
            int allTotalPrice = this.allTotalPrice;
            if (allTotalPrice != 0) {
                output.O00000o0(4, allTotalPrice);
            }
            int fromWhere = this.fromWhere;
            if (fromWhere != 0) {
                output.O00000o0(5, fromWhere);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseRsp);
            }
            int sendGiftType = this.sendGiftType;
            if (sendGiftType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, sendGiftType);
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
                        size += CodedOutputByteBufferNano.O00000o(3, op);
                    }
                    i++;
                }
            }
            int allTotalPrice = this.allTotalPrice;
            if (allTotalPrice != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, allTotalPrice);
            }
            int fromWhere = this.fromWhere;
            return fromWhere != 0 ? size + CodedOutputByteBufferNano.O0000Oo0(5, fromWhere) : size;
        }

        @Override
        public UU_MultipleSendLuckyGiftRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 16) {
                    this.sendGiftType = input.O0000o00();
                } else if (tag == 26) {
                    // Field 3 is a repeated message (tag 26 is field 3 shifted left by three, or'd
                    // with wire type 2). Each run found here is appended after the elements
                    // already held, so repeated occurrences accumulate rather than replace.
                    int arrayLength = WireFormatNano.O00000Oo(input, 26);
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
                        input.O000000o();
                        length++;
                    }
                    newOps[length] = new UU_SendGiftOp();
                    input.readMessage(newOps[length]);
                    this.sendGiftOpList = newOps;
                } else if (tag == 32) {
                    this.allTotalPrice = input.O0000o00();
                } else if (tag == 40) {
                    this.fromWhere = input.O0000o00();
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
}
