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
 * Each nested class is one message type. Its field numbers are fixed by the tag constants in
 * mergeFrom and the numbers passed in writeTo, so renumbering a field breaks compatibility with
 * peers that use the same schema.
 */
public interface UuPush {
    public final static class UU_MagicChannelShowMsgInf extends
            ExtendableMessageNano<UU_MagicChannelShowMsgInf> {
        private UuCommon.UU_BaseInf baseInf;
        public int uid;
        public int giftId;
        public int giftAccount;
        public int lotteryNumbers;
        public int magicType;

        /**
         * Volatile so that the array published inside the lock is seen fully built by threads that
         * read it without taking the lock.
         */
        private static volatile UU_MagicChannelShowMsgInf[] _emptyArray;

        /**
         * Returns one shared zero-length array, created on first use with double-checked locking.
         * The lock is shared with every other nano message, so holding it here briefly blocks
         * their lazy setup too.
         */
        public static UU_MagicChannelShowMsgInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MagicChannelShowMsgInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * All defaults are set through clear(), so a new instance and a cleared one are in the
         * same state.
         */
        public UU_MagicChannelShowMsgInf() {
            clear();
        }


        /**
         * When the field is unset this returns a new default instance that is not stored. Edits
         * made to that object are lost, so call setBaseInf to attach one.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf1 = baseInf;
            return baseInf1 == null ? new UuCommon.UU_BaseInf() : baseInf1;
        }
        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        /**
         * Resets every field to its proto default and returns this so calls can be chained.
         */
        public UU_MagicChannelShowMsgInf clear() {
            baseInf = null;
            uid = 0;
            giftId = 0;
            giftAccount = 0;
            lotteryNumbers = 0;
            magicType = 0;
            // Drops any unknown fields kept from earlier parsing, so they are not written back
            // out.
            unknownFieldData = null;
            // -1 marks the cached size as stale, so the next size request recomputes it from the
            // fields.
            cachedSize = -1;
            return this;
        }

        /**
         * Fields go out in ascending field-number order. Zero values and a null message are
         * skipped, so a default field is never on the wire and reads back as its default.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseInf != null) {
                output.O00000Oo(1, baseInf);
            }
            if (uid != 0) {
                output.O00000o0(2, uid);
            }
            if (giftId != 0) {
                output.O00000o0(3, giftId);
            }
            if (giftAccount != 0) {
                output.O00000o0(4, giftAccount);
            }
            if (lotteryNumbers != 0) {
                output.O00000o0(5, lotteryNumbers);
            }
            if (magicType != 0) {
                output.O00000o0(6, magicType);
            }
            // Unknown fields kept by mergeFrom are written after the known ones.
            super.writeTo(output);
        }

        /**
         * The skip conditions here must match writeTo exactly. A field counted here but not
         * written, or the reverse, makes the length prefix that wraps this message wrong.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            if (uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, uid);
            }
            if (giftId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, giftId);
            }
            if (giftAccount != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, giftAccount);
            }
            if (lotteryNumbers != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, lotteryNumbers);
            }
            if (magicType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(6, magicType);
            }
            return size;
        }

        /**
         * Reads tags until the end of input. A tag is (field number << 3) | wire type, for example
         * 10 = (1 << 3) | 2 for the length-delimited field 1, and 16 = (2 << 3) | 0 for the varint
         * field 2. Later values for a scalar field overwrite earlier ones.
         */
        @Override
        public UU_MagicChannelShowMsgInf mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    // Tag 0 means the input is used up, so parsing ends normally.
                    case 0:
                        return this;
                    case 10: {
                        // An existing instance is reused, so a second occurrence of field 1 merges
                        // into the first instead of replacing it.
                        if (baseInf == null) {
                            baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(baseInf);
                        break;
                    }
                    case 16: {
                        uid = input.O0000o00();
                        break;
                    }
                    case 24:
                        giftId = input.O0000o00();
                        break;
                    case 32:
                        giftAccount = input.O0000o00();
                        break;
                    case 40:
                        lotteryNumbers = input.O0000o00();
                        break;
                    case 48:
                        magicType = input.O0000o00();
                        break;
                    // Tags not listed here are kept as unknown fields. A false return ends the
                    // message, for example at an end-group tag.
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
         * Parses a complete byte array into a new instance. Malformed input raises
         * InvalidProtocolBufferNanoException rather than returning a partial message.
         */
        public static UU_MagicChannelShowMsgInf parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MagicChannelShowMsgInf(), data);
        }

        /**
         * Reads from the stream's current position until tag 0 or a stopping unknown tag.
         */
        public static UU_MagicChannelShowMsgInf parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_MagicChannelShowMsgInf().mergeFrom(input);
        }
    }

    public final static class UU_CustomerServiceMsgPush extends
            ExtendableMessageNano<UU_CustomerServiceMsgPush> {
        private UuCommon.UU_BasePush basePush;
        public int msgType;
        public java.lang.String msgContent;

        private static volatile UU_CustomerServiceMsgPush[] _emptyArray;

        public static UU_CustomerServiceMsgPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CustomerServiceMsgPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * msgContent must never be null. writeTo and computeSerializedSize call equals on it and
         * would throw if it were.
         */
        public UU_CustomerServiceMsgPush() {
            this.msgContent = "";
            clear();
        }


        public UuCommon.UU_BasePush getBasePush() {
            UuCommon.UU_BasePush basePush1 = basePush;
            return basePush1 == null ? new UuCommon.UU_BasePush() : basePush1;
        }
        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }
        /**
         * msgContent is reset to "" rather than null, which keeps the null-free rule above.
         */
        public UU_CustomerServiceMsgPush clear() {
            basePush = null;
            msgType = 0;
            msgContent = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.basePush != null) {
                output.O00000Oo(1, basePush);
            }
            if (msgType != 0) {
                output.O00000o0(2, msgType);
            }
            // An empty string is the default and is not written, so "" and an absent field read
            // back the same.
            if (!this.msgContent
                    .equals("")) {
                output.writeString(3, msgContent);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.O00000o(1, basePush);
            }
            if (msgType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, msgType);
            }
            if (!this.msgContent
                    .equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, msgContent);
            }
            return size;
        }

        @Override
        public UU_CustomerServiceMsgPush mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                    case 16: {
                        msgType = input.O0000o00();
                        break;
                    }
                    // 26 = (3 << 3) | 2: field 3, length-delimited.
                    case 26: {
                        msgContent = input.readString();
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

        public static UU_CustomerServiceMsgPush parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CustomerServiceMsgPush(), data);
        }

        public static UU_CustomerServiceMsgPush parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_CustomerServiceMsgPush().mergeFrom(input);
        }
    }

    /**
     * Unlike the other messages here, field 2 is the string and field 3 is the int, giving tags 18
     * and 24.
     */
    public final static class UU_ResetGridPunishInf extends ExtendableMessageNano<UU_ResetGridPunishInf> {
        private UuCommon.UU_BaseInf baseInf;
        /**
         * Must stay non-null for the same reason as msgContent: writeTo calls equals on it.
         */
        public String punishContent;
        public int gameId;

        private static volatile UU_ResetGridPunishInf[] _emptyArray;

        public static UU_ResetGridPunishInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ResetGridPunishInf[0];
                    }
                }
            }
            return _emptyArray;
        }


        public UU_ResetGridPunishInf() {
            this.punishContent = "";
            clear();
        }


        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf1 = baseInf;
            return baseInf1 == null ? new UuCommon.UU_BaseInf() : baseInf1;
        }
        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_ResetGridPunishInf clear() {
            baseInf = null;
            punishContent = "";
            gameId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseInf != null) {
                output.O00000Oo(1, baseInf);
            }
            if (!this.punishContent.equals("")) {
                output.writeString(2, punishContent);
            }
            if (gameId != 0) {
                output.O00000o0(3, gameId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            if (!this.punishContent.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, punishContent);
            }
            if (gameId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, gameId);
            }
            return size;
        }

        @Override
        public UU_ResetGridPunishInf mergeFrom( CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (baseInf == null) {
                            baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(baseInf);
                        break;
                    }
                    // 18 = (2 << 3) | 2: field 2, length-delimited.
                    case 18: {
                        punishContent = input.readString();
                        break;
                    }
                    // 24 = (3 << 3) | 0: field 3, varint.
                    case 24: {
                        gameId = input.O0000o00();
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

        public static UU_ResetGridPunishInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ResetGridPunishInf(), data);
        }

        public static UU_ResetGridPunishInf parseFrom( CodedInputByteBufferNano input) throws IOException {
            return new UU_ResetGridPunishInf().mergeFrom(input);
        }
    }

    public final static class UU_SendCircleLevelUpPush extends
            ExtendableMessageNano<UU_SendCircleLevelUpPush> {
        private UuCommon.UU_BasePush basePush;
        public int circleId;
        public int level;
        public int exp;

        private static volatile UU_SendCircleLevelUpPush[] _emptyArray;

        public static UU_SendCircleLevelUpPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendCircleLevelUpPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SendCircleLevelUpPush() {
            clear();
        }


        /**
         * Returns a new, unstored default when unset. Use setBasePush so that changes are kept.
         */
        public UuCommon.UU_BasePush getBasePush() {
            UuCommon.UU_BasePush basePush1 = basePush;
            return basePush1 == null ? new UuCommon.UU_BasePush() : basePush1;
        }
        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public UU_SendCircleLevelUpPush clear() {
            basePush = null;
            circleId = 0;
            level = 0;
            exp = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.basePush != null) {
                output.O00000Oo(1, basePush);
            }
            if (circleId != 0) {
                output.O00000o0(2, circleId);
            }
            if (level != 0) {
                output.O00000o0(3, level);
            }
            if (exp != 0) {
                output.O00000o0(4, exp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.O00000o(1, basePush);
            }
            if (circleId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, circleId);
            }
            if (level != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, level);
            }
            if (exp != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, exp);
            }
            return size;
        }

        @Override
        public UU_SendCircleLevelUpPush mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                    case 16: {
                        circleId = input.O0000o00();
                        break;
                    }
                    case 24:
                        level = input.O0000o00();
                        break;
                    case 32:
                        exp = input.O0000o00();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_SendCircleLevelUpPush parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendCircleLevelUpPush(), data);
        }

        public static UU_SendCircleLevelUpPush parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_SendCircleLevelUpPush().mergeFrom(input);
        }
    }

    public final static class UU_PopWxBindChangePush extends
            ExtendableMessageNano<UU_PopWxBindChangePush> {
        private UuCommon.UU_BasePush basePush;
        /**
         * false is the default and is never written. A message without field 2 therefore reads
         * back as false.
         */
        public boolean isPopBindWx;

        private static volatile UU_PopWxBindChangePush[] _emptyArray;

        public static UU_PopWxBindChangePush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PopWxBindChangePush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PopWxBindChangePush() {
            clear();
        }


        public UuCommon.UU_BasePush getBasePush() {
            UuCommon.UU_BasePush basePush1 = basePush;
            return basePush1 == null ? new UuCommon.UU_BasePush() : basePush1;
        }
        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public UU_PopWxBindChangePush clear() {
            basePush = null;
            isPopBindWx = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.basePush != null) {
                output.O00000Oo(1, basePush);
            }
            // Only true is serialized. computeSerializedSize uses the same check, so the two stay
            // in step.
            if (isPopBindWx) {
                output.writeBool(2, isPopBindWx);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.O00000o(1, basePush);
            }
            if (isPopBindWx) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, isPopBindWx);
            }
            return size;
        }

        @Override
        public UU_PopWxBindChangePush mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                    // 16 = (2 << 3) | 0: the bool is carried as a varint on field 2.
                    case 16: {
                        isPopBindWx = input.readBool();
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

        public static UU_PopWxBindChangePush parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PopWxBindChangePush(), data);
        }

        public static UU_PopWxBindChangePush parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_PopWxBindChangePush().mergeFrom(input);
        }
    }

    /**
     * 迷你小游戏模式切换推送
     */
    public final static class UU_GameModeChangedInf extends ExtendableMessageNano<UU_GameModeChangedInf> {
        /**
         * Both fields are private and reached only through their getters and setters. A null field
         * means unset.
         */
        private UuCommon.UU_BaseInf baseInf;
        private UuGame.MiniGameModeInfo modeInfo;

        private static volatile UU_GameModeChangedInf[] _emptyArray;

        public static UU_GameModeChangedInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameModeChangedInf[0];
                    }
                }
            }
            return _emptyArray;
        }


        public UU_GameModeChangedInf() {
            clear();
        }


        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf1 = baseInf;
            return baseInf1 == null ? new UuCommon.UU_BaseInf() : baseInf1;
        }
        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        /**
         * When unset this returns a fresh MiniGameModeInfo that is not stored. Changes made to it
         * are not serialized unless it is passed to setModeInfo.
         */
        public UuGame.MiniGameModeInfo getModeInfo() {
            UuGame.MiniGameModeInfo modeInfo1 = modeInfo;
            return modeInfo1 == null ? new UuGame.MiniGameModeInfo() : modeInfo1;
        }
        public void setModeInfo(UuGame.MiniGameModeInfo modeInfo) {
            this.modeInfo = modeInfo;
        }

        public UU_GameModeChangedInf clear() {
            baseInf = null;
            modeInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseInf != null) {
                output.O00000Oo(1, baseInf);
            }
            if (this.modeInfo != null) {
                output.O00000Oo(2, modeInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            if (modeInfo != null) {
                size += CodedOutputByteBufferNano.O00000o(2, modeInfo);
            }
            return size;
        }

        @Override
        public UU_GameModeChangedInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (baseInf == null) {
                            baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(baseInf);
                        break;
                    }
                    // 18 = (2 << 3) | 2: modeInfo is length-delimited on field 2. A repeated
                    // occurrence merges into the existing instance.
                    case 18: {
                        if (modeInfo == null) {
                            modeInfo = new UuGame.MiniGameModeInfo();
                        }
                        input.readMessage(modeInfo);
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

        public static UU_GameModeChangedInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameModeChangedInf(), data);
        }

        public static UU_GameModeChangedInf parseFrom( CodedInputByteBufferNano input) throws IOException {
            return new UU_GameModeChangedInf().mergeFrom(input);
        }
    }
}
