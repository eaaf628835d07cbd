package com.rennonix.UU.model.proto.nano;

import com.rennonix.youyou.model.proto.nano.UuCommon;

/*
 * Push and notification messages. Each nested class serializes, sizes and parses its own
 * fields, and keeps unknown fields through the storeUnknownField, unknownFieldData and
 * cachedSize members inherited from the nano message base class.
 */
public interface UuPush {

    /**
     * Push carrying the result of a gift send. Every field still at its default value is left out
     * of the encoded bytes.
     */
    public static final class UU_WxPaySendGiftPush extends
            com.google.protobuf.nano.ExtendableMessageNano<UU_WxPaySendGiftPush> {

        /**
         * Volatile, so a thread that sees this as non-null outside the lock also sees the finished
         * array.
         */
        private static volatile UU_WxPaySendGiftPush[] _emptyArray;

        // Lazily creates the shared empty array under the library's init lock
        public static UU_WxPaySendGiftPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock, so two threads that both passed the first
                    // check still create only one array.
                    if (_emptyArray == null) {
                        _emptyArray = new UU_WxPaySendGiftPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        // UU_BasePush basePush = 1;
        private UuCommon.UU_BasePush basePush = null;

        public UuCommon.UU_BasePush getBasePush() {
            // When unset, this returns a fresh default instance that is not stored. Changes made
            // to that instance never reach this message, so use setBasePush instead.
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        /**
         * Passing null clears the field, and writeTo then omits field 1.
         */
        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        // retCode = 2;
        public int retCode;

        // string rspMsg = 3;
        public String rspMsg = "";

        // UU_SendGiftOp sendGiftOp = 4;
        private UuGift.UU_SendGiftOp sendGiftOp = null;

        public UuGift.UU_SendGiftOp getSendGiftOp() {
            // As with getBasePush, the default returned when unset is not kept.
            return sendGiftOp == null ? new UuGift.UU_SendGiftOp() : sendGiftOp;
        }

        public void setSendGiftOp(UuGift.UU_SendGiftOp sendGiftOp) {
            this.sendGiftOp = sendGiftOp;
        }

        // totalPrice = 5;
        public int totalPrice;

        // sendSeq = 6;
        public int sendSeq;

        public UU_WxPaySendGiftPush() {
            clear();
        }

        /**
         * Resets every field to its default and also drops any unknown fields kept from an earlier
         * parse.
         */
        public UU_WxPaySendGiftPush clear() {
            basePush = null;
            retCode = 0;
            rspMsg = "";
            sendGiftOp = null;
            totalPrice = 0;
            sendSeq = 0;
            unknownFieldData = null;
            // Set to -1 so that a size cached before the reset is not reused.
            cachedSize = -1;
            return this;
        }

        /**
         * Fields are written in ascending field number. A value equal to its default (0, "" or
         * null) is skipped, so a receiver cannot tell it apart from an unset field.
         */
        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.basePush != null) {
                output.writeMessage(1, this.basePush);
            }
            if (this.retCode != 0) {
                output.O00000o0(2, this.retCode);
            }
            // rspMsg must not be null here, because equals is called on it and a null value throws
            // NullPointerException.
            if (!this.rspMsg.equals("")) {
                output.writeString(3, this.rspMsg);
            }
            if (this.sendGiftOp != null) {
                output.writeMessage(4, this.sendGiftOp);
            }
            if (this.totalPrice != 0) {
                output.O00000o0(5, this.totalPrice);
            }
            if (this.sendSeq != 0) {
                output.O00000o0(6, this.sendSeq);
            }
            // Unknown fields kept by mergeFrom are written after the known ones.
            super.writeTo(output);
        }

        /**
         * This must skip exactly the fields that writeTo skips. Otherwise the length written ahead
         * of this message inside an enclosing one would not match its bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.basePush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, this.basePush);
            }
            if (this.retCode != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(2, this.retCode);
            }
            if (!this.rspMsg.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.rspMsg);
            }
            if (this.sendGiftOp != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(4, this.sendGiftOp);
            }
            if (this.totalPrice != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(5, this.totalPrice);
            }
            if (this.sendSeq != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(6, this.sendSeq);
            }
            return size;
        }

        /**
         * Merges into the current values. Scalars and strings take the last value read, while an
         * embedded message that is already present is merged into rather than replaced.
         */
        @Override
        public UU_WxPaySendGiftPush mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input has ended.
                    case 0:
                        return this;
                    default: {
                        // Tags this class does not know are kept, and reading stops when
                        // storeUnknownField returns false.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A tag is the field number shifted left by 3, OR'd with the wire type. So 10
                    // = 1 << 3 | 2, a length-delimited field 1.
                    case 10: {
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(this.basePush);
                        break;
                    }
                    // 16 = 2 << 3 | 0, a varint field 2. Tags 26, 34, 40 and 48 follow the same
                    // rule for fields 3 to 6.
                    case 16: {
                        this.retCode = input.O0000o00();
                        break;
                    }
                    case 26: {
                        this.rspMsg = input.readString();
                        break;
                    }
                    case 34: {
                        if (this.sendGiftOp == null) {
                            this.sendGiftOp = new UuGift.UU_SendGiftOp();
                        }
                        input.readMessage(this.sendGiftOp);
                        break;
                    }
                    case 40: {
                        this.totalPrice = input.O0000o00();
                        break;
                    }
                    case 48: {
                        this.sendSeq = input.O0000o00();
                        break;
                    }
                }
            }
        }

        /**
         * Parses into a new instance, so no earlier values leak in. Malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static UU_WxPaySendGiftPush parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new UU_WxPaySendGiftPush(), data);
        }

        /**
         * Reads until tag 0 or until storeUnknownField returns false, not just a single field.
         */
        public static UU_WxPaySendGiftPush parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UU_WxPaySendGiftPush().mergeFrom(input);
        }
    }

    /**
     * Push for a purchase result. Like the gift push it omits defaulted fields, and balance is its
     * only 64-bit field.
     */
    public static final class UU_WxPayBuyGcPush extends
            com.google.protobuf.nano.ExtendableMessageNano<UU_WxPayBuyGcPush> {

        private static volatile UU_WxPayBuyGcPush[] _emptyArray;

        // Lazily creates the shared empty array under the library's init lock
        public static UU_WxPayBuyGcPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_WxPayBuyGcPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        // UU_BasePush basePush = 1;
        private UuCommon.UU_BasePush basePush = null;

        public UuCommon.UU_BasePush getBasePush() {
            // The default returned when basePush is unset is not stored, so edits to it are lost.
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        // retCode = 2;
        public int retCode;

        // string rspMsg = 3;
        public String rspMsg = "";

        // totalPrice = 4;
        public int totalPrice;

        // gcNum = 5;
        public int gcNum;

        // sendSeq = 6;
        public int sendSeq;

        // balance = 7;
        public long balance;

        // payCurrencyId = 8;
        public int payCurrencyId;

        public UU_WxPayBuyGcPush() {
            clear();
        }

        /**
         * Also resets balance to 0L and clears kept unknown fields. Setting cachedSize to -1
         * forces a recount.
         */
        public UU_WxPayBuyGcPush clear() {
            basePush = null;
            retCode = 0;
            rspMsg = "";
            totalPrice = 0;
            gcNum = 0;
            sendSeq = 0;
            balance = 0L;
            payCurrencyId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.basePush != null) {
                output.writeMessage(1, this.basePush);
            }
            if (this.retCode != 0) {
                output.O00000o0(2, this.retCode);
            }
            // rspMsg must not be null, because equals is called on it.
            if (!this.rspMsg.equals("")) {
                output.writeString(3, this.rspMsg);
            }
            if (this.totalPrice != 0) {
                output.O00000o0(4, this.totalPrice);
            }
            if (this.gcNum != 0) {
                output.O00000o0(5, this.gcNum);
            }
            if (this.sendSeq != 0) {
                output.O00000o0(6, this.sendSeq);
            }
            // balance is a long compared with the int 0, which Java widens, so any nonzero long is
            // written.
            if (this.balance != 0) {
                output.O000000o(7, this.balance);
            }
            if (this.payCurrencyId != 0) {
                output.O00000o0(8, this.payCurrencyId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.basePush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, this.basePush);
            }
            if (this.retCode != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(2, this.retCode);
            }
            if (!this.rspMsg.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.rspMsg);
            }
            if (this.totalPrice != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(4, this.totalPrice);
            }
            if (this.gcNum != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(5, this.gcNum);
            }
            if (this.sendSeq != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(6, this.sendSeq);
            }
            if (this.balance != 0) {
                // Counted with a different helper from the int fields, matching the different
                // write call used for field 7.
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.O00000oo(7, this.balance);
            }
            if (this.payCurrencyId != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(8, this.payCurrencyId);
            }
            return size;
        }

        @Override
        public UU_WxPayBuyGcPush mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(this.basePush);
                        break;
                    }
                    case 16: {
                        this.retCode = input.O0000o00();
                        break;
                    }
                    case 26: {
                        this.rspMsg = input.readString();
                        break;
                    }
                    // 32 = 4 << 3 | 0. In this message totalPrice is field 4, not field 5 as in
                    // the gift push, so the two cannot share parsing code.
                    case 32: {
                        this.totalPrice = input.O0000o00();
                        break;
                    }
                    case 40: {
                        this.gcNum = input.O0000o00();
                        break;
                    }
                    case 48: {
                        this.sendSeq = input.O0000o00();
                        break;
                    }
                    // 56 = 7 << 3 | 0. Tag 64 below is field 8 with the same varint wire type.
                    case 56: {
                        this.balance = input.O00000oO();
                        break;
                    }
                    case 64: {
                        this.payCurrencyId = input.O0000o00();
                        break;
                    }
                }
            }
        }

        public static UU_WxPayBuyGcPush parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new UU_WxPayBuyGcPush(), data);
        }

        public static UU_WxPayBuyGcPush parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UU_WxPayBuyGcPush().mergeFrom(input);
        }
    }

    /**
     * Notice of a channel property change. It carries baseInf rather than basePush.
     */
    public static final class UU_UpdateChannelPropertyInf extends
            com.google.protobuf.nano.ExtendableMessageNano<UU_UpdateChannelPropertyInf> {

        private static volatile UU_UpdateChannelPropertyInf[] _emptyArray;

        // Lazily creates the shared empty array under the library's init lock
        public static UU_UpdateChannelPropertyInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateChannelPropertyInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        // UU_BaseInf baseInf = 1;
        private UuCommon.UU_BaseInf baseInf = null;

        public UuCommon.UU_BaseInf getBaseInf() {
            // The default returned when baseInf is unset is not stored.
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        // channelId = 2;
        public int channelId;

        // propertyId = 3;
        public int propertyId;

        // string propertyInfo = 4;
        public String propertyInfo = "";

        // UU_UserLiteInfo opUser = 5;
        private UuCommon.UU_UserLiteInfo opUser = null;

        public UuCommon.UU_UserLiteInfo getOpUser() {
            // The default returned when opUser is unset is not stored, so set a new value through
            // setOpUser.
            return opUser == null ? new UuCommon.UU_UserLiteInfo() : opUser;
        }

        public void setOpUser(UuCommon.UU_UserLiteInfo opUser) {
            this.opUser = opUser;
        }

        public UU_UpdateChannelPropertyInf() {
            clear();
        }

        public UU_UpdateChannelPropertyInf clear() {
            baseInf = null;
            channelId = 0;
            propertyId = 0;
            propertyInfo = "";
            opUser = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.baseInf != null) {
                output.writeMessage(1, this.baseInf);
            }
            if (this.channelId != 0) {
                output.O00000o0(2, this.channelId);
            }
            if (this.propertyId != 0) {
                output.O00000o0(3, this.propertyId);
            }
            // propertyInfo must stay non-null, because equals is called on it.
            if (!this.propertyInfo.equals("")) {
                output.writeString(4, this.propertyInfo);
            }
            if (this.opUser != null) {
                output.writeMessage(5, this.opUser);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }
            if (this.channelId != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(2, this.channelId);
            }
            if (this.propertyId != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(3, this.propertyId);
            }
            // This must match the skip rule in writeTo for field 4.
            if (!this.propertyInfo.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.propertyInfo);
            }
            if (this.opUser != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(5, this.opUser);
            }
            return size;
        }

        @Override
        public UU_UpdateChannelPropertyInf mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                        break;
                    }
                    case 16: {
                        this.channelId = input.O0000o00();
                        break;
                    }
                    // 24 = 3 << 3 | 0, a varint propertyId. Tag 34 is propertyInfo as
                    // length-delimited field 4, and 42 = 5 << 3 | 2 is opUser.
                    case 24: {
                        this.propertyId = input.O0000o00();
                        break;
                    }
                    case 34: {
                        this.propertyInfo = input.readString();
                        break;
                    }
                    // A second opUser occurrence merges into the first instead of replacing it.
                    case 42: {
                        if (this.opUser == null) {
                            this.opUser = new UuCommon.UU_UserLiteInfo();
                        }
                        input.readMessage(this.opUser);
                        break;
                    }
                }
            }
        }

        public static UU_UpdateChannelPropertyInf parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new UU_UpdateChannelPropertyInf(), data);
        }

        public static UU_UpdateChannelPropertyInf parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UU_UpdateChannelPropertyInf().mergeFrom(input);
        }
    }

    /**
     * Push answering an invite, with the answering user's uid, answerType and userName.
     */
    public static final class UU_InviteUserAnswerPush extends
            com.google.protobuf.nano.ExtendableMessageNano<UU_InviteUserAnswerPush> {

        private static volatile UU_InviteUserAnswerPush[] _emptyArray;

        // Lazily creates the shared empty array under the library's init lock
        public static UU_InviteUserAnswerPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_InviteUserAnswerPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        // UU_BasePush basePush = 1;
        private UuCommon.UU_BasePush basePush = null;

        public UuCommon.UU_BasePush getBasePush() {
            // The default returned when basePush is unset is not stored.
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        // uid = 2;
        public int uid;

        // answerType = 3;
        public int answerType;

        // string userName = 4;
        public String userName = "";

        public UU_InviteUserAnswerPush() {
            clear();
        }

        public UU_InviteUserAnswerPush clear() {
            basePush = null;
            uid = 0;
            answerType = 0;
            userName = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.basePush != null) {
                output.writeMessage(1, this.basePush);
            }
            if (this.uid != 0) {
                output.O00000o0(2, this.uid);
            }
            if (this.answerType != 0) {
                output.O00000o0(3, this.answerType);
            }
            // userName must not be null, because equals is called on it.
            if (!this.userName.equals("")) {
                output.writeString(4, this.userName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.basePush != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, this.basePush);
            }
            if (this.uid != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(2, this.uid);
            }
            if (this.answerType != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(3, this.answerType);
            }
            if (!this.userName.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.userName);
            }
            return size;
        }

        @Override
        public UU_InviteUserAnswerPush mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            // This uses the same loop as the other messages. Tag 0 ends reading, unknown tags are
            // kept, and the last uid or answerType read wins.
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
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(this.basePush);
                        break;
                    }
                    case 16: {
                        this.uid = input.O0000o00();
                        break;
                    }
                    case 24: {
                        this.answerType = input.O0000o00();
                        break;
                    }
                    case 34: {
                        this.userName = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * Parses into a new instance, so values from an earlier message never carry over.
         */
        public static UU_InviteUserAnswerPush parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new UU_InviteUserAnswerPush(), data);
        }

        public static UU_InviteUserAnswerPush parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UU_InviteUserAnswerPush().mergeFrom(input);
        }
    }
}
