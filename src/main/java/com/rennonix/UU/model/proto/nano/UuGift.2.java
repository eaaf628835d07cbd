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
                output.O00000Oo(1, this.baseReq);
            }
            if (giftInfo != null) {
                output.O00000Oo(2, this.giftInfo);
            }
            if (fromUser != null) {
                output.O00000Oo(3, this.fromUser);
            }
            // Null elements are skipped here and in computeSerializedSize. Both must skip the same
            // entries, or the cached size will not match the bytes written.
            if (toUserList != null && this.toUserList.length > 0) {
                for (int i = 0; i < this.toUserList.length; ++i) {
                    UuCommon.UU_ChannelUserInfo element = this.toUserList[i];
                    if (element != null) {
                        output.O00000Oo(4, element);
                    }
                }
            }
            if (sendGiftType != 0) {
                output.O00000o0(5, this.sendGiftType);
            }
            if (sendSeq != 0) {
                output.O00000o0(6, this.sendSeq);
            }
            if (fromWhere != 0) {
                output.O00000o0(7, this.fromWhere);
            }
            if (nobleLevel != 0) {
                output.O00000o0(8, this.nobleLevel);
            }
            if (identityCardLevel != 0) {
                output.O00000o0(9, this.identityCardLevel);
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
                size += CodedOutputByteBufferNano.O00000o(1, this.baseReq);
            }
            if (giftInfo != null) {
                size += CodedOutputByteBufferNano.O00000o(2, this.giftInfo);
            }
            if (this.fromUser != null) {
                size += CodedOutputByteBufferNano.O00000o(3, this.fromUser);
            }
            if (this.toUserList != null && this.toUserList.length > 0) {
                for (int i = 0; i < this.toUserList.length; ++i) {
                    UuCommon.UU_ChannelUserInfo element = this.toUserList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.O00000o(4, element);
                    }
                }
            }
            if (this.sendGiftType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, this.sendGiftType);
            }
            if (this.sendSeq != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(6, this.sendSeq);
            }
            if (this.fromWhere != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(7, this.fromWhere);
            }
            if (this.nobleLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(8, this.nobleLevel);
            }
            if (this.identityCardLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(9, this.identityCardLevel);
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
            while ((tag = input.O000000o()) != 0) {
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
                            // The last slot of the run is read without the extra O000000o call the
                            // other slots make, and control goes straight back to the outer loop.
                            if (index >= newArray.length - 1) {
                                newArray[index] = new UuCommon.UU_ChannelUserInfo();
                                input.readMessage(newArray[index]);
                                this.toUserList = newArray;
                                continue lbl42;
                            }
                            newArray[index] = new UuCommon.UU_ChannelUserInfo();
                            input.readMessage(newArray[index]);
                            input.O000000o();
                            ++index;
                        }
                    case 40:
                        sendGiftType = input.O0000o00();
                        break;
                    case 48:
                        sendSeq = input.O0000o00();
                        break;
                    case 56:
                        fromWhere = input.O0000o00();
                        break;
                    case 64:
                        nobleLevel = input.O0000o00();
                        break;
                    case 72:
                        identityCardLevel = input.O0000o00();
                        break;
                    case 80:
                        isResetContinue = input.O0000Oo();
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
                output.O00000Oo(1, this.baseRsp);
            }
            // Null entries are skipped, matching the size count below.
            if (sendGiftOpList != null && this.sendGiftOpList.length > 0) {
                for (int i = 0; i < this.sendGiftOpList.length; ++i) {
                    UU_SendGiftOp element = this.sendGiftOpList[i];
                    if (element != null) {
                        output.O00000Oo(2, element);
                    }
                }
            }
            if (totalPrice != 0) {
                output.O00000o0(3, this.totalPrice);
            }
            if (fromWhere != 0) {
                output.O00000o0(4, this.fromWhere);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseRsp);
            }
            if (this.sendGiftOpList != null && this.sendGiftOpList.length > 0) {
                for (int i = 0; i < this.sendGiftOpList.length; ++i) {
                    UU_SendGiftOp element = this.sendGiftOpList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.O00000o(2, element);
                    }
                }
            }
            if (this.totalPrice != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.totalPrice);
            }
            if (this.fromWhere != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, this.fromWhere);
            }
            return size;
        }

        @Override
        public UU_SendLuckyGiftRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Same rules as the request: default values are omitted, nested fields merge into what
            // is already held, and list entries are appended.
            int tag;
            lbl23:
            while ((tag = input.O000000o()) != 0) {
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
                            input.O000000o();
                            ++index;
                        }
                    // Tags 24 and 32 are fields 3 and 4 as varints.
                    case 24:
                        totalPrice = input.O0000o00();
                        break;
                    case 32:
                        fromWhere = input.O0000o00();
                        break;
                }
            }
            return this;
        }
    }
}
