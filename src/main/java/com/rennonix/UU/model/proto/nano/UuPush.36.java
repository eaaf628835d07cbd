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
 * Push message types. Each class clears itself on construction, writes only non-default fields,
 * and merges parsed input into what it already holds.
 */
public interface UuPush {

    /**
     * Optional base info (field 1) and level-up info (field 2). A null field means absent and is
     * not written.
     */
    final class UU_LevelUpInf extends ExtendableMessageNano<UU_LevelUpInf> {
        private static volatile UU_LevelUpInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        private UuCommon.LevelUpInfo info;

        /**
         * Double-checked lazy init; the volatile field makes the shared zero-length array visible
         * to other threads once it has been built.
         */
        public static UU_LevelUpInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LevelUpInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            // The default returned here is not stored in the field, so changes made to it are lost
            // and it is not serialized; attach a value with setBaseInf instead.
            if (this.baseInf == null) {
                return new UuCommon.UU_BaseInf();
            }
            return this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuCommon.LevelUpInfo getInfo() {
            if (this.info == null) {
                return new UuCommon.LevelUpInfo();
            }
            return this.info;
        }

        public void setInfo(UuCommon.LevelUpInfo levelUpInfo) {
            this.info = levelUpInfo;
        }

        public UU_LevelUpInf() {
            clear();
        }

        public UU_LevelUpInf clear() {
            this.baseInf = null;
            this.info = null;
            this.unknownFieldData = null;
            // -1 marks the cached size as stale, so the next getSerializedSize call recomputes it.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                codedOutputByteBufferNano.writeMessage(1, baseInf);
            }
            UuCommon.LevelUpInfo levelUpInfo = this.info;
            if (levelUpInfo != null) {
                codedOutputByteBufferNano.writeMessage(2, levelUpInfo);
            }
            // Unknown fields and extensions are written after the known fields.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            // The superclass total covers unknown fields and extensions. Every field added here
            // must be added in writeTo under the same condition, or the two will disagree.
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            UuCommon.LevelUpInfo levelUpInfo = this.info;
            return levelUpInfo != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, levelUpInfo) : computeSerializedSize;
        }

        @Override
        public UU_LevelUpInf mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int tag = codedInputByteBufferNano.readTag();
                if (tag != 0) {
                    // A tag is the field number shifted left three bits, plus the wire type. 10 =
                    // (1 << 3) | 2 is field 1 and 18 = (2 << 3) | 2 is field 2, both
                    // length-delimited. Any other tag is kept as unknown data. The loop ends on
                    // tag 0, which marks end of input, or when storeUnknownField returns false.
                    if (tag != 10) {
                        if (tag != 18) {
                            if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                                break;
                            }
                        } else {
                            // An already present nested message is merged into rather than
                            // replaced, so a second field 2 in the same input combines with the
                            // first.
                            if (this.info == null) {
                                this.info = new UuCommon.LevelUpInfo();
                            }
                            codedInputByteBufferNano.readMessage(this.info);
                        }
                    } else {
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        codedInputByteBufferNano.readMessage(this.baseInf);
                    }
                } else {
                    break;
                }
            }
            return this;
        }

        /**
         * Throws InvalidProtocolBufferNanoException if the bytes are not a well-formed message.
         */
        public static UU_LevelUpInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LevelUpInf(), data);
        }

        /**
         * Reads until the end of the input or an end-group tag, so a stream holding more data is
         * consumed to that point.
         */
        public static UU_LevelUpInf parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_LevelUpInf().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Optional base push (field 1) and a url (field 2). The url defaults to an empty string.
     */
    final class UU_ShareChannelPush extends ExtendableMessageNano<UU_ShareChannelPush> {
        private static volatile UU_ShareChannelPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;
        public String url = "";

        public static UU_ShareChannelPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ShareChannelPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BasePush getBasePush() {
            if (this.basePush == null) {
                return new UuCommon.UU_BasePush();
            }
            return this.basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public UU_ShareChannelPush() {
            clear();
        }

        public UU_ShareChannelPush clear() {
            this.basePush = null;
            this.url = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                codedOutputByteBufferNano.writeMessage(1, basePush);
            }
            // url must not be null, because both writeTo and computeSerializedSize call equals on
            // it. An empty string is never sent, so after parsing it cannot be told apart from an
            // absent one.
            if (!this.url.equals("")) {
                codedOutputByteBufferNano.writeString(2, this.url);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            return !this.url.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.url) : computeSerializedSize;
        }

        @Override
        public UU_ShareChannelPush mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int tag = codedInputByteBufferNano.readTag();
                if (tag != 0) {
                    if (tag != 10) {
                        if (tag != 18) {
                            if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                                break;
                            }
                        } else {
                            // When field 2 repeats in the input, the last value read wins.
                            this.url = codedInputByteBufferNano.readString();
                        }
                    } else {
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        codedInputByteBufferNano.readMessage(this.basePush);
                    }
                } else {
                    break;
                }
            }
            return this;
        }

        public static UU_ShareChannelPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ShareChannelPush(), data);
        }

        public static UU_ShareChannelPush parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_ShareChannelPush().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Base info, channel id, operating and target users, freeze flag, end time and type as fields
     * 1 to 7. Nested users are null when absent.
     */
    final class UU_ChannelFreezeUserInf extends ExtendableMessageNano<UU_ChannelFreezeUserInf> {
        private static volatile UU_ChannelFreezeUserInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int channelFreezeUserType;
        public int channelId;
        public int endTime;
        public int isFreeze;
        private UuCommon.UU_UserLiteInfo opUser;
        private UuCommon.UU_UserLiteInfo targetUser;

        public static UU_ChannelFreezeUserInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelFreezeUserInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            if (this.baseInf == null) {
                return new UuCommon.UU_BaseInf();
            }
            return this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuCommon.UU_UserLiteInfo getOpUser() {
            if (this.opUser == null) {
                return new UuCommon.UU_UserLiteInfo();
            }
            return this.opUser;
        }

        public void setOpUser(UuCommon.UU_UserLiteInfo opUser) {
            this.opUser = opUser;
        }

        public UuCommon.UU_UserLiteInfo getTargetUser() {
            if (this.targetUser == null) {
                return new UuCommon.UU_UserLiteInfo();
            }
            return this.targetUser;
        }

        public void setTargetUser(UuCommon.UU_UserLiteInfo targetUser) {
            this.targetUser = targetUser;
        }

        public UU_ChannelFreezeUserInf() {
            clear();
        }

        public UU_ChannelFreezeUserInf clear() {
            this.baseInf = null;
            this.channelId = 0;
            this.opUser = null;
            this.targetUser = null;
            this.isFreeze = 0;
            this.endTime = 0;
            this.channelFreezeUserType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                codedOutputByteBufferNano.writeMessage(1, baseInf);
            }
            int channelId = this.channelId;
            // Zero values are not written and parse back as the default 0, so a sent 0 and a
            // missing field read the same. The same holds for fields 5, 6 and 7.
            if (channelId != 0) {
                codedOutputByteBufferNano.O00000o0(2, channelId);
            }
            UuCommon.UU_UserLiteInfo opUser = this.opUser;
            if (opUser != null) {
                codedOutputByteBufferNano.writeMessage(3, opUser);
            }
            UuCommon.UU_UserLiteInfo targetUser = this.targetUser;
            if (targetUser != null) {
                codedOutputByteBufferNano.writeMessage(4, targetUser);
            }
            int isFreeze = this.isFreeze;
            if (isFreeze != 0) {
                codedOutputByteBufferNano.O00000o0(5, isFreeze);
            }
            int endTime = this.endTime;
            if (endTime != 0) {
                codedOutputByteBufferNano.O00000o0(6, endTime);
            }
            int channelFreezeUserType = this.channelFreezeUserType;
            if (channelFreezeUserType != 0) {
                codedOutputByteBufferNano.O00000o0(7, channelFreezeUserType);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, channelId);
            }
            UuCommon.UU_UserLiteInfo opUser = this.opUser;
            if (opUser != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, opUser);
            }
            UuCommon.UU_UserLiteInfo targetUser = this.targetUser;
            if (targetUser != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, targetUser);
            }
            int isFreeze = this.isFreeze;
            if (isFreeze != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(5, isFreeze);
            }
            int endTime = this.endTime;
            if (endTime != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(6, endTime);
            }
            int channelFreezeUserType = this.channelFreezeUserType;
            return channelFreezeUserType != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(7, channelFreezeUserType) : computeSerializedSize;
        }

        @Override
        public UU_ChannelFreezeUserInf mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int tag = codedInputByteBufferNano.readTag();
                if (tag != 0) {
                    // Message fields use wire type 2 (10, 26, 34 are fields 1, 3, 4). Wire type 0
                    // covers fields 2, 5, 6, 7: 16 = (2 << 3) | 0, and 40, 48, 56 are fields 5 to
                    // 7.
                    if (tag == 10) {
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        codedInputByteBufferNano.readMessage(this.baseInf);
                    } else if (tag == 16) {
                        this.channelId = codedInputByteBufferNano.O0000o00();
                    } else if (tag == 26) {
                        if (this.opUser == null) {
                            this.opUser = new UuCommon.UU_UserLiteInfo();
                        }
                        codedInputByteBufferNano.readMessage(this.opUser);
                    } else if (tag == 34) {
                        if (this.targetUser == null) {
                            this.targetUser = new UuCommon.UU_UserLiteInfo();
                        }
                        codedInputByteBufferNano.readMessage(this.targetUser);
                    } else if (tag == 40) {
                        this.isFreeze = codedInputByteBufferNano.O0000o00();
                    } else if (tag == 48) {
                        this.endTime = codedInputByteBufferNano.O0000o00();
                    } else if (tag != 56) {
                        if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                            break;
                        }
                    } else {
                        this.channelFreezeUserType = codedInputByteBufferNano.O0000o00();
                    }
                } else {
                    break;
                }
            }
            return this;
        }

        public static UU_ChannelFreezeUserInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelFreezeUserInf(), data);
        }

        public static UU_ChannelFreezeUserInf parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_ChannelFreezeUserInf().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Base info, a repeated list of gift ops, and three scalars. Field 2 may occur many times on
     * the wire and each occurrence adds one op.
     */
    final class UU_SendGiftInf extends ExtendableMessageNano<UU_SendGiftInf> {
        private static volatile UU_SendGiftInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int continuousNum;
        public boolean isResetContinue;
        private UuGift.UU_SendGiftOp[] sendGiftOpList;
        public int sendGiftType;

        public static UU_SendGiftInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendGiftInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            if (this.baseInf == null) {
                return new UuCommon.UU_BaseInf();
            }
            return this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuGift.UU_SendGiftOp[] getSendGiftOpList() {
            if (this.sendGiftOpList == null) {
                return UuGift.UU_SendGiftOp.emptyArray();
            }
            return this.sendGiftOpList;
        }

        public void setSendGiftOpList(UuGift.UU_SendGiftOp[] sendGiftOpList) {
            this.sendGiftOpList = sendGiftOpList;
        }

        public UU_SendGiftInf() {
            clear();
        }

        public UU_SendGiftInf clear() {
            this.baseInf = null;
            // The list is reset to the shared empty array rather than null. The getter also
            // returns that array when the field is null.
            this.sendGiftOpList = UuGift.UU_SendGiftOp.emptyArray();
            this.sendGiftType = 0;
            this.continuousNum = 0;
            this.isResetContinue = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                codedOutputByteBufferNano.writeMessage(1, baseInf);
            }
            UuGift.UU_SendGiftOp[] ops = this.sendGiftOpList;
            if (ops != null && ops.length > 0) {
                int i = 0;
                while (true) {
                    // The field is read again on every pass. Null entries are skipped, so they
                    // never reach the wire and a parsed copy has fewer elements than the array
                    // that was written.
                    UuGift.UU_SendGiftOp[] currentOps = this.sendGiftOpList;
                    if (i >= currentOps.length) {
                        break;
                    }
                    UuGift.UU_SendGiftOp op = currentOps[i];
                    if (op != null) {
                        codedOutputByteBufferNano.writeMessage(2, op);
                    }
                    i++;
                }
            }
            int sendGiftType = this.sendGiftType;
            if (sendGiftType != 0) {
                codedOutputByteBufferNano.O00000o0(3, sendGiftType);
            }
            int continuousNum = this.continuousNum;
            if (continuousNum != 0) {
                codedOutputByteBufferNano.O00000o0(4, continuousNum);
            }
            boolean isResetContinue = this.isResetContinue;
            // Only true is written, so false and absent both parse as false.
            if (isResetContinue) {
                codedOutputByteBufferNano.writeBool(5, isResetContinue);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            UuGift.UU_SendGiftOp[] ops = this.sendGiftOpList;
            if (ops != null && ops.length > 0) {
                int i = 0;
                while (true) {
                    // This must skip exactly the entries writeTo skips, or the size computed here
                    // will not match the bytes written.
                    UuGift.UU_SendGiftOp[] currentOps = this.sendGiftOpList;
                    if (i >= currentOps.length) {
                        break;
                    }
                    UuGift.UU_SendGiftOp op = currentOps[i];
                    if (op != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, op);
                    }
                    i++;
                }
            }
            int sendGiftType = this.sendGiftType;
            if (sendGiftType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(3, sendGiftType);
            }
            int continuousNum = this.continuousNum;
            if (continuousNum != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(4, continuousNum);
            }
            boolean isResetContinue = this.isResetContinue;
            return isResetContinue ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(5, isResetContinue) : computeSerializedSize;
        }

        @Override
        public UU_SendGiftInf mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int tag = codedInputByteBufferNano.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        codedInputByteBufferNano.readMessage(this.baseInf);
                    } else if (tag == 18) {
                        // WireFormatNano.getRepeatedFieldArrayLength counts how many tag 18
                        // entries follow back to back, starting with the one just read, and leaves
                        // the stream where it was. The new ops are appended after any already
                        // held, so merging two payloads joins their lists. Example: with 2 ops
                        // held and 3 consecutive entries, newOps gets 5 slots and indices 2 to 4
                        // are filled.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                        UuGift.UU_SendGiftOp[] ops = this.sendGiftOpList;
                        int length = ops == null ? 0 : ops.length;
                        // The combined length is allocated before any element is read. If the
                        // input ends early, the read fails and sendGiftOpList keeps its old array.
                        UuGift.UU_SendGiftOp[] newOps = new UuGift.UU_SendGiftOp[(arrayLength + length)];
                        if (length != 0) {
                            System.arraycopy(this.sendGiftOpList, 0, newOps, 0, length);
                        }
                        // each element but the last is followed by the tag of the next one
                        while (length < newOps.length - 1) {
                            newOps[length] = new UuGift.UU_SendGiftOp();
                            codedInputByteBufferNano.readMessage(newOps[length]);
                            codedInputByteBufferNano.readTag();
                            length++;
                        }
                        // The last element is read without consuming a following tag, so the outer
                        // loop's readTag picks up whatever comes next.
                        newOps[length] = new UuGift.UU_SendGiftOp();
                        codedInputByteBufferNano.readMessage(newOps[length]);
                        this.sendGiftOpList = newOps;
                    } else if (tag == 24) {
                        this.sendGiftType = codedInputByteBufferNano.O0000o00();
                    } else if (tag == 32) {
                        this.continuousNum = codedInputByteBufferNano.O0000o00();
                    } else if (tag != 40) {
                        if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                            break;
                        }
                    } else {
                        this.isResetContinue = codedInputByteBufferNano.readBool();
                    }
                } else {
                    break;
                }
            }
            return this;
        }

        public static UU_SendGiftInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendGiftInf(), data);
        }

        public static UU_SendGiftInf parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_SendGiftInf().mergeFrom(codedInputByteBufferNano);
        }
    }
}
