package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

/**
 * Classes nested in an interface are implicitly public and static, so each message is used as
 * UuPush.UU_... and needs no enclosing instance.
 */
public interface UuPush {

    /**
     * A push with a base push at field 1 and the isAdd flag at field 2. Fields that hold their
     * default value are left off the wire.
     */
    final class UU_BagItemChangePush extends ExtendableMessageNano<UU_BagItemChangePush> {

        private static volatile UU_BagItemChangePush[] _emptyArray;
        /**
         * False is never written, so a reader cannot tell false from a field that was not sent.
         */
        public boolean isAdd = false;
        private UuCommon.UU_BasePush basePush = null;

        /**
         * Returns one shared zero-length array, created only once. The volatile field and the
         * second null check inside the lock keep two threads from publishing different arrays.
         */
        public static UU_BagItemChangePush[] emptyArray() {
            if (UU_BagItemChangePush._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (UU_BagItemChangePush._emptyArray == null) {
                        UU_BagItemChangePush._emptyArray = new UU_BagItemChangePush[0];
                    }
                }
            }
            return UU_BagItemChangePush._emptyArray;
        }

        /**
         * This never returns null. When no base push is set, it returns a fresh default instance
         * that is not stored, so changes made to it are lost. Call setBasePush to attach one.
         */
        public UuCommon.UU_BasePush getBasePush() {
            return this.basePush == null ? new UuCommon.UU_BasePush() : this.basePush;
        }

        /**
         * Passing null drops field 1 from the output.
         */
        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public UU_BagItemChangePush() {
            this.clear();
        }

        /**
         * Resets every field to its default and drops unknown data kept from parsing. A cachedSize
         * of -1 marks the size as not yet computed, so the next size query recomputes it. Returns
         * this so calls can be chained.
         */
        public UU_BagItemChangePush clear() {
            this.basePush = null;
            this.isAdd = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.basePush != null) {
                output.writeMessage(1, this.basePush);
            }
            if (this.isAdd != false) {
                output.writeBool(2, this.isAdd);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.basePush);
            }
            if (this.isAdd != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.isAdd);
            }
            return size;
        }

        @Override
        public UU_BagItemChangePush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 at end of input, which ends the loop.
                    case 0x00:
                        return this;
                    case 0x0a:
                        // If field 1 appears more than once, the later copy is merged into the
                        // existing object instead of replacing it.
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(this.basePush);
                        break;
                    case 0x10:
                        this.isAdd = input.readBool();
                        break;
                    // Any other tag is kept as unknown data and written back by writeTo. This
                    // includes a known field number with an unexpected wire type. Parsing stops,
                    // and the message is returned as it stands, when storeUnknownField returns
                    // false.
                    default:
                        if (!storeUnknownField(input, tag)) return this;
                }
            }
        }

        /**
         * Parses one complete buffer into a new message. Malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static UU_BagItemChangePush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BagItemChangePush(), data);
        }

        /**
         * Reads until end of input or a stopping tag, and returns a new message holding what was
         * read.
         */
        public static UU_BagItemChangePush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BagItemChangePush().mergeFrom(input);
        }
    }

    /**
     * A push with base push (1), type (2), groupId (3), msgContent (4) and nowTime (5). Zero
     * values and an empty msgContent are not written.
     */
    final class UU_SendGroupSystemMsgPush extends ExtendableMessageNano<UU_SendGroupSystemMsgPush> {

        private static volatile UU_SendGroupSystemMsgPush[] _emptyArray;
        public int type = 0;
        public int groupId = 0;
        /**
         * Must stay non-null, because writeTo and computeSerializedSize call equals on it. An
         * empty string counts as absent and is not written.
         */
        public String msgContent = "";
        public int nowTime = 0;
        private UuCommon.UU_BasePush basePush = null;

        public static UU_SendGroupSystemMsgPush[] emptyArray() {
            if (UU_SendGroupSystemMsgPush._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (UU_SendGroupSystemMsgPush._emptyArray == null) {
                        UU_SendGroupSystemMsgPush._emptyArray = new UU_SendGroupSystemMsgPush[0];
                    }
                }
            }
            return UU_SendGroupSystemMsgPush._emptyArray;
        }

        public UuCommon.UU_BasePush getBasePush() {
            return this.basePush == null ? new UuCommon.UU_BasePush() : this.basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public UU_SendGroupSystemMsgPush() {
            this.clear();
        }

        public UU_SendGroupSystemMsgPush clear() {
            this.basePush = null;
            this.type = 0;
            this.groupId = 0;
            this.msgContent = "";
            this.nowTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.basePush != null) {
                output.writeMessage(1, this.basePush);
            }
            if (this.type != 0) {
                output.O00000o0(2, this.type);
            }
            if (this.groupId != 0) {
                output.O00000o0(3, this.groupId);
            }
            if (!this.msgContent.equals("")) {
                output.writeString(4, this.msgContent);
            }
            if (this.nowTime != 0) {
                output.O00000o0(5, this.nowTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.basePush);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.type);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.groupId);
            }
            if (!this.msgContent.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.msgContent);
            }
            if (this.nowTime != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, this.nowTime);
            }
            return size;
        }

        @Override
        public UU_SendGroupSystemMsgPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0x00:
                        return this;
                    case 0x0a:
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(this.basePush);
                        break;
                    // 0x10, 0x18 and 0x28 are fields 2, 3 and 5 as varints (16, 24 and 40). 0x22
                    // is field 4, length-delimited: 4*8+2 = 34.
                    case 0x10:
                        this.type = input.O0000o00();
                        break;
                    case 0x18:
                        this.groupId = input.O0000o00();
                        break;
                    case 0x22:
                        this.msgContent = input.readString();
                        break;
                    case 0x28:
                        this.nowTime = input.O0000o00();
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) return this;
                }
            }
        }

        public static UU_SendGroupSystemMsgPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendGroupSystemMsgPush(), data);
        }

        public static UU_SendGroupSystemMsgPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendGroupSystemMsgPush().mergeFrom(input);
        }
    }

    /**
     * The field numbers are 1 and 3. A field 2 in the input lands in unknown data and is written
     * back unchanged.
     */
    final class UU_SendGroupMsgPush extends ExtendableMessageNano<UU_SendGroupMsgPush> {

        private static volatile UU_SendGroupMsgPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush = null;
        private UuCommon.UU_SendGroupMsgInfo msgInfo = null;

        public static UU_SendGroupMsgPush[] emptyArray() {
            if (UU_SendGroupMsgPush._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (UU_SendGroupMsgPush._emptyArray == null) {
                        UU_SendGroupMsgPush._emptyArray = new UU_SendGroupMsgPush[0];
                    }
                }
            }
            return UU_SendGroupMsgPush._emptyArray;
        }

        public UuCommon.UU_BasePush getBasePush() {
            return this.basePush == null ? new UuCommon.UU_BasePush() : this.basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        /**
         * Follows the same rule as getBasePush: when unset, a default instance is returned and is
         * not kept.
         */
        public UuCommon.UU_SendGroupMsgInfo getMsgInfo() {
            return this.msgInfo == null ? new UuCommon.UU_SendGroupMsgInfo() : this.msgInfo;
        }

        public void setMsgInfo(UuCommon.UU_SendGroupMsgInfo msgInfo) {
            this.msgInfo = msgInfo;
        }

        public UU_SendGroupMsgPush() {
            this.clear();
        }

        public UU_SendGroupMsgPush clear() {
            this.basePush = null;
            this.msgInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.basePush != null) {
                output.writeMessage(1, this.basePush);
            }
            if (this.msgInfo != null) {
                output.writeMessage(3, this.msgInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.basePush);
            }
            if (this.msgInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.msgInfo);
            }
            return size;
        }

        @Override
        public UU_SendGroupMsgPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0x00:
                        return this;
                    case 0x0a:
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(this.basePush);
                        break;
                    // 0x1a is field 3, length-delimited: 3*8+2 = 26.
                    case 0x1a:
                        if (this.msgInfo == null) {
                            this.msgInfo = new UuCommon.UU_SendGroupMsgInfo();
                        }
                        input.readMessage(this.msgInfo);
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) return this;
                }
            }
        }

        public static UU_SendGroupMsgPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendGroupMsgPush(), data);
        }

        public static UU_SendGroupMsgPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendGroupMsgPush().mergeFrom(input);
        }
    }

    final class UU_SendToastMsgPush extends ExtendableMessageNano<UU_SendToastMsgPush> {

        private static volatile UU_SendToastMsgPush[] _emptyArray;
        /**
         * Must stay non-null, because writeTo calls equals on it. An empty string is treated as
         * absent and is not written.
         */
        public String msg = "";
        private UuCommon.UU_BasePush basePush = null;

        public static UU_SendToastMsgPush[] emptyArray() {
            if (UU_SendToastMsgPush._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (UU_SendToastMsgPush._emptyArray == null) {
                        UU_SendToastMsgPush._emptyArray = new UU_SendToastMsgPush[0];
                    }
                }
            }
            return UU_SendToastMsgPush._emptyArray;
        }

        public UuCommon.UU_BasePush getBasePush() {
            return this.basePush == null ? new UuCommon.UU_BasePush() : this.basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public UU_SendToastMsgPush() {
            this.clear();
        }

        public UU_SendToastMsgPush clear() {
            this.basePush = null;
            this.msg = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.basePush != null) {
                output.writeMessage(1, this.basePush);
            }
            if (!this.msg.equals("")) {
                output.writeString(2, this.msg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.basePush);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.msg);
            }
            return size;
        }

        @Override
        public UU_SendToastMsgPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0x00:
                        return this;
                    case 0x0a:
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(this.basePush);
                        break;
                    case 0x12:
                        this.msg = input.readString();
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) return this;
                }
            }
        }

        public static UU_SendToastMsgPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendToastMsgPush(), data);
        }

        public static UU_SendToastMsgPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendToastMsgPush().mergeFrom(input);
        }
    }

    /**
     * A push with base push (1), a 64-bit bbsId (2) and status (3). Values of 0 are omitted.
     */
    final class UU_SlogVerifyResultPush extends ExtendableMessageNano<UU_SlogVerifyResultPush> {

        private static volatile UU_SlogVerifyResultPush[] _emptyArray;
        public long bbsId = 0L;
        public int status = 0;
        private UuCommon.UU_BasePush basePush = null;

        public static UU_SlogVerifyResultPush[] emptyArray() {
            if (UU_SlogVerifyResultPush._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (UU_SlogVerifyResultPush._emptyArray == null) {
                        UU_SlogVerifyResultPush._emptyArray = new UU_SlogVerifyResultPush[0];
                    }
                }
            }
            return UU_SlogVerifyResultPush._emptyArray;
        }

        public UuCommon.UU_BasePush getBasePush() {
            return this.basePush == null ? new UuCommon.UU_BasePush() : this.basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public UU_SlogVerifyResultPush() {
            this.clear();
        }

        public UU_SlogVerifyResultPush clear() {
            this.basePush = null;
            this.bbsId = 0L;
            this.status = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.basePush != null) {
                output.writeMessage(1, this.basePush);
            }
            if (this.bbsId != 0L) {
                output.O000000o(2, this.bbsId);
            }
            if (this.status != 0) {
                output.O00000o0(3, this.status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.basePush);
            }
            if (this.bbsId != 0L) {
                size += CodedOutputByteBufferNano.O00000oo(2, this.bbsId);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.status);
            }
            return size;
        }

        @Override
        public UU_SlogVerifyResultPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0x00:
                        return this;
                    case 0x0a:
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(this.basePush);
                        break;
                    // 0x10 is field 2 and 0x18 is field 3, both varints. bbsId is read into a
                    // long.
                    case 0x10:
                        this.bbsId = input.O00000oO();
                        break;
                    case 0x18:
                        this.status = input.O0000o00();
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) return this;
                }
            }
        }

        public static UU_SlogVerifyResultPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SlogVerifyResultPush(), data);
        }

        public static UU_SlogVerifyResultPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SlogVerifyResultPush().mergeFrom(input);
        }
    }

    final class UU_IflyVoiceResultPush extends ExtendableMessageNano<UU_IflyVoiceResultPush> {

        private static volatile UU_IflyVoiceResultPush[] _emptyArray;
        /**
         * orderId and orderResult must stay non-null, and an empty value means not sent. isSuccess
         * false is never written.
         */
        public String orderId = "";
        public boolean isSuccess = false;
        public String orderResult = "";
        private UuCommon.UU_BasePush basePush = null;

        public static UU_IflyVoiceResultPush[] emptyArray() {
            if (UU_IflyVoiceResultPush._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (UU_IflyVoiceResultPush._emptyArray == null) {
                        UU_IflyVoiceResultPush._emptyArray = new UU_IflyVoiceResultPush[0];
                    }
                }
            }
            return UU_IflyVoiceResultPush._emptyArray;
        }

        public UuCommon.UU_BasePush getBasePush() {
            return this.basePush == null ? new UuCommon.UU_BasePush() : this.basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public UU_IflyVoiceResultPush() {
            this.clear();
        }

        public UU_IflyVoiceResultPush clear() {
            this.basePush = null;
            this.orderId = "";
            this.isSuccess = false;
            this.orderResult = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.basePush != null) {
                output.writeMessage(1, this.basePush);
            }
            if (!this.orderId.equals("")) {
                output.writeString(2, this.orderId);
            }
            if (this.isSuccess != false) {
                output.writeBool(3, this.isSuccess);
            }
            if (!this.orderResult.equals("")) {
                output.writeString(4, this.orderResult);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.basePush);
            }
            if (!this.orderId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.orderId);
            }
            if (this.isSuccess != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.isSuccess);
            }
            if (!this.orderResult.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.orderResult);
            }
            return size;
        }

        @Override
        public UU_IflyVoiceResultPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0x00:
                        return this;
                    case 0x0a:
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(this.basePush);
                        break;
                    case 0x12:
                        this.orderId = input.readString();
                        break;
                    // 0x12 is field 2 as a string (2*8+2 = 18). 0x18 is field 3 as a bool (24).
                    // 0x22 is field 4 as a string (34).
                    case 0x18:
                        this.isSuccess = input.readBool();
                        break;
                    case 0x22:
                        this.orderResult = input.readString();
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) return this;
                }
            }
        }

        public static UU_IflyVoiceResultPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_IflyVoiceResultPush(), data);
        }

        public static UU_IflyVoiceResultPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_IflyVoiceResultPush().mergeFrom(input);
        }
    }
}
