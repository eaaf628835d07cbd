package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

public interface UuPush {

    /**
     * Message with an optional UU_BaseInf in field 1 and int fields roundId (2) and userNum (3).
     */
    final class UU_ChangeDragonUserNumInf extends ExtendableMessageNano<UU_ChangeDragonUserNumInf> {
        private static volatile UU_ChangeDragonUserNumInf[] _emptyArray;
        public int roundId;
        public int userNum;
        private UuCommon.UU_BaseInf baseInf;

        public static UU_ChangeDragonUserNumInf[] emptyArray() {
            // Double-checked lazy init. The volatile field lets the unlocked read see a fully
            // built array, and the lock makes every caller share one zero-length instance.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChangeDragonUserNumInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChangeDragonUserNumInf() {
            // clear sets every field to its default, so a new message writes nothing until a field
            // is set.
            clear();
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            // Never returns null. When the field is unset, a new empty instance is returned but
            // not stored, so changes made to it are lost and field 1 is still not written. Call
            // setBaseInf to keep them.
            return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            this.baseInf = value;
        }

        public UU_ChangeDragonUserNumInf clear() {
            this.baseInf = null;
            this.roundId = 0;
            this.userNum = 0;
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so it is worked out again after
            // the fields are reset.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseInf != null) {
                // Fields that are null or zero are skipped, so a receiver cannot tell an absent
                // field from an explicit 0.
                output.O00000Oo(1, this.baseInf);
            }
            if (this.roundId != 0) {
                output.O00000o0(2, this.roundId);
            }
            if (this.userNum != 0) {
                output.O00000o0(3, this.userNum);
            }
            // Unknown fields kept by mergeFrom are written after the known ones, so a message that
            // is parsed and sent again keeps fields this class does not name.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                // Each condition here must match the one in writeTo. A field that is counted but
                // not written, or written but not counted, makes the cached size disagree with the
                // bytes produced.
                size += CodedOutputByteBufferNano.O00000o(1, this.baseInf);
            }
            if (this.roundId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.roundId);
            }
            if (this.userNum != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.userNum);
            }
            return size;
        }

        @Override
        public UU_ChangeDragonUserNumInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type. So 10 is field 1 length-delimited, 16
                // is field 2 varint and 24 is field 3 varint. Field number 0 is not valid, so a 0
                // tag ends the loop.
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // An existing baseInf is reused, so a second occurrence of field 1 merges
                        // into the first instead of replacing it. Scalar fields simply keep the
                        // last value read.
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.O000000o(this.baseInf);
                        break;
                    case 16:
                        this.roundId = input.O0000o00();
                        break;
                    case 24:
                        this.userNum = input.O0000o00();
                        break;
                    default:
                        // Any other tag is kept as unknown data. When storeUnknownField returns
                        // false, parsing stops and the fields read so far stay set.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_ChangeDragonUserNumInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Always parses into a fresh message, so nothing from an earlier parse carries over.
            return MessageNano.mergeFrom(new UU_ChangeDragonUserNumInf(), data);
        }

        public static UU_ChangeDragonUserNumInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads until a 0 tag, or until storeUnknownField returns false.
            return new UU_ChangeDragonUserNumInf().mergeFrom(input);
        }
    }

    /**
     * Message with an optional UU_BaseInf in field 1 and int fields roundId (2), hp (3) and
     * attackUid (4).
     */
    final class UU_DragonHpChangeInf extends ExtendableMessageNano<UU_DragonHpChangeInf> {
        private static volatile UU_DragonHpChangeInf[] _emptyArray;
        public int roundId;
        public int hp;
        public int attackUid;
        private UuCommon.UU_BaseInf baseInf;

        public static UU_DragonHpChangeInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DragonHpChangeInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DragonHpChangeInf() {
            clear();
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            this.baseInf = value;
        }

        public UU_DragonHpChangeInf clear() {
            this.baseInf = null;
            this.roundId = 0;
            this.hp = 0;
            this.attackUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseInf != null) {
                output.O00000Oo(1, this.baseInf);
            }
            if (this.roundId != 0) {
                output.O00000o0(2, this.roundId);
            }
            if (this.hp != 0) {
                output.O00000o0(3, this.hp);
            }
            if (this.attackUid != 0) {
                output.O00000o0(4, this.attackUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseInf);
            }
            if (this.roundId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.roundId);
            }
            if (this.hp != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.hp);
            }
            if (this.attackUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, this.attackUid);
            }
            return size;
        }

        @Override
        public UU_DragonHpChangeInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.O000000o(this.baseInf);
                        break;
                    case 16:
                        this.roundId = input.O0000o00();
                        break;
                    case 24:
                        this.hp = input.O0000o00();
                        break;
                    // Tag 32 is field 4 as a varint: (4 << 3) | 0.
                    case 32:
                        this.attackUid = input.O0000o00();
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_DragonHpChangeInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DragonHpChangeInf(), data);
        }

        public static UU_DragonHpChangeInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_DragonHpChangeInf().mergeFrom(input);
        }
    }

    /**
     * Message holding two optional nested messages: UU_BaseInf in field 1 and UU_ChannelDragon in
     * field 2.
     */
    final class UU_ChannelDragonStatusChangeInf extends ExtendableMessageNano<UU_ChannelDragonStatusChangeInf> {
        private static volatile UU_ChannelDragonStatusChangeInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        private UuFightDragon.UU_ChannelDragon dragonInfo;

        public static UU_ChannelDragonStatusChangeInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelDragonStatusChangeInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelDragonStatusChangeInf() {
            clear();
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            this.baseInf = value;
        }

        public UuFightDragon.UU_ChannelDragon getDragonInfo() {
            // Like getBaseInf, this returns an empty instance that is not stored when the field is
            // unset.
            return this.dragonInfo == null ? new UuFightDragon.UU_ChannelDragon() : this.dragonInfo;
        }

        public void setDragonInfo(UuFightDragon.UU_ChannelDragon value) {
            this.dragonInfo = value;
        }

        public UU_ChannelDragonStatusChangeInf clear() {
            this.baseInf = null;
            this.dragonInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseInf != null) {
                output.O00000Oo(1, this.baseInf);
            }
            if (this.dragonInfo != null) {
                output.O00000Oo(2, this.dragonInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseInf);
            }
            if (this.dragonInfo != null) {
                size += CodedOutputByteBufferNano.O00000o(2, this.dragonInfo);
            }
            return size;
        }

        @Override
        public UU_ChannelDragonStatusChangeInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                // Same tag scheme as the switch-based messages, written as nested ifs. 10 is field
                // 1 and 18 is field 2, since (2 << 3) | 2 = 18; both are length-delimited.
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Reused when already present, so repeated field 2 data merges into one
                        // dragonInfo.
                        if (this.dragonInfo == null) {
                            this.dragonInfo = new UuFightDragon.UU_ChannelDragon();
                        }
                        input.O000000o(this.dragonInfo);
                    }
                } else {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.O000000o(this.baseInf);
                }
            }
        }

        public static UU_ChannelDragonStatusChangeInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelDragonStatusChangeInf(), data);
        }

        public static UU_ChannelDragonStatusChangeInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelDragonStatusChangeInf().mergeFrom(input);
        }
    }

    /**
     * Message with an optional UU_BasePush in field 1, int fields 2 to 4, 6 and 7, and the
     * nickName string in field 5.
     */
    final class UU_CallChannelDragonPush extends ExtendableMessageNano<UU_CallChannelDragonPush> {
        private static volatile UU_CallChannelDragonPush[] _emptyArray;
        public int channelId;
        public int dragonRoundId;
        public int callUid;
        public String nickName;
        public int dragonNum;
        public int endTime;
        private UuCommon.UU_BasePush basePush;

        public static UU_CallChannelDragonPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CallChannelDragonPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CallChannelDragonPush() {
            this.nickName = "";
            clear();
        }

        public UuCommon.UU_BasePush getBasePush() {
            return this.basePush == null ? new UuCommon.UU_BasePush() : this.basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush value) {
            this.basePush = value;
        }

        public UU_CallChannelDragonPush clear() {
            this.basePush = null;
            this.channelId = 0;
            this.dragonRoundId = 0;
            this.callUid = 0;
            // Reset to "" rather than null because the serialization code calls equals on this
            // field.
            this.nickName = "";
            this.dragonNum = 0;
            this.endTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.basePush != null) {
                output.O00000Oo(1, this.basePush);
            }
            if (this.channelId != 0) {
                output.O00000o0(2, this.channelId);
            }
            if (this.dragonRoundId != 0) {
                output.O00000o0(3, this.dragonRoundId);
            }
            if (this.callUid != 0) {
                output.O00000o0(4, this.callUid);
            }
            // nickName must never be null, because both writeTo and computeSerializedSize call
            // equals on it. An empty string counts as unset and is not written.
            if (!this.nickName.equals("")) {
                output.O000000o(5, this.nickName);
            }
            if (this.dragonNum != 0) {
                output.O00000o0(6, this.dragonNum);
            }
            if (this.endTime != 0) {
                output.O00000o0(7, this.endTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.basePush != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.basePush);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.channelId);
            }
            if (this.dragonRoundId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.dragonRoundId);
            }
            if (this.callUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, this.callUid);
            }
            if (!this.nickName.equals("")) {
                size += CodedOutputByteBufferNano.O00000Oo(5, this.nickName);
            }
            if (this.dragonNum != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(6, this.dragonNum);
            }
            if (this.endTime != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(7, this.endTime);
            }
            return size;
        }

        @Override
        public UU_CallChannelDragonPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    // Field 1 here holds a UU_BasePush, not the UU_BaseInf used by the other
                    // messages in this file.
                    case 10:
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        input.O000000o(this.basePush);
                        break;
                    case 16:
                        this.channelId = input.O0000o00();
                        break;
                    case 24:
                        this.dragonRoundId = input.O0000o00();
                        break;
                    case 32:
                        this.callUid = input.O0000o00();
                        break;
                    // Tag 42 is field 5 length-delimited, since (5 << 3) | 2 = 42, and holds the
                    // nickName string. Tags 48 and 56 are fields 6 and 7 as varints.
                    case 42:
                        this.nickName = input.O0000OoO();
                        break;
                    case 48:
                        this.dragonNum = input.O0000o00();
                        break;
                    case 56:
                        this.endTime = input.O0000o00();
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static UU_CallChannelDragonPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CallChannelDragonPush(), data);
        }

        public static UU_CallChannelDragonPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CallChannelDragonPush().mergeFrom(input);
        }
    }
}
