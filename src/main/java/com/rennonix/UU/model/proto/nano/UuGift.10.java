package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

public interface UuGift {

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
                output.O00000o0(3, totalPrice);
            }
            if (totalNum != 0) {
                output.O00000o0(4, totalNum);
            }
            if (fromWhere != 0) {
                output.O00000o0(5, fromWhere);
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
                size += CodedOutputByteBufferNano.O0000Oo0(3, totalPrice);
            }
            if (totalNum != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, totalNum);
            }
            if (fromWhere != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, fromWhere);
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
                        totalPrice = input.O0000o00();
                        break;
                    }
                    case 32: {
                        totalNum = input.O0000o00();
                        break;
                    }
                    case 40: {
                        fromWhere = input.O0000o00();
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
                output.O00000o0(4, svrSendTime);
            }
            if (sendGiftChannelId != 0) {
                output.O00000o0(5, sendGiftChannelId);
            }
            if (totalPrice != 0) {
                output.O00000o0(6, totalPrice);
            }
            if (nobleLevel != 0) {
                output.O00000o0(7, nobleLevel);
            }
            if (identityCardLevel != 0) {
                output.O00000o0(8, identityCardLevel);
            }
            if (luckyGiftId != 0) {
                output.O00000o0(9, luckyGiftId);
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
                size += CodedOutputByteBufferNano.O0000Oo0(4, svrSendTime);
            }
            if (sendGiftChannelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, sendGiftChannelId);
            }
            if (totalPrice != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(6, totalPrice);
            }
            if (nobleLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(7, nobleLevel);
            }
            if (identityCardLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(8, identityCardLevel);
            }
            if (luckyGiftId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(9, luckyGiftId);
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
                        svrSendTime = input.O0000o00();
                        break;
                    }
                    case 40: {
                        sendGiftChannelId = input.O0000o00();
                        break;
                    }
                    case 48: {
                        totalPrice = input.O0000o00();
                        break;
                    }
                    case 56: {
                        nobleLevel = input.O0000o00();
                        break;
                    }
                    case 64: {
                        identityCardLevel = input.O0000o00();
                        break;
                    }
                    case 72: {
                        luckyGiftId = input.O0000o00();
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
                output.O00000o0(5, sendSeq);
            }
            if (payType != 0) {
                output.O00000o0(6, payType);
            }
            if (fromWhere != 0) {
                output.O00000o0(7, fromWhere);
            }
            if (nobleLevel != 0) {
                output.O00000o0(8, nobleLevel);
            }
            if (identityCardLevel != 0) {
                output.O00000o0(9, identityCardLevel);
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
                size += CodedOutputByteBufferNano.O0000Oo0(5, sendSeq);
            }
            if (payType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(6, payType);
            }
            if (fromWhere != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(7, fromWhere);
            }
            if (nobleLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(8, nobleLevel);
            }
            if (identityCardLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(9, identityCardLevel);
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
                        sendSeq = input.O0000o00();
                        break;
                    }
                    case 48: {
                        payType = input.O0000o00();
                        break;
                    }
                    case 56: {
                        fromWhere = input.O0000o00();
                        break;
                    }
                    case 64: {
                        nobleLevel = input.O0000o00();
                        break;
                    }
                    case 72: {
                        identityCardLevel = input.O0000o00();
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
}
