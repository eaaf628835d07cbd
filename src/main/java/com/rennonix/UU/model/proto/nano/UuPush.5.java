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

    /** 战队状态改变通知 */
    public final static class UU_BattleStatusChangeInf extends ExtendableMessageNano<UU_BattleStatusChangeInf> {

        /**
         * This is volatile so the double-checked initialisation below publishes a fully
         * constructed array to other threads.
         */
        private static volatile UU_BattleStatusChangeInf[] _emptyArray;

        /**
         * The method returns one shared zero-length array. It is created once under the library's
         * common lock and checked again inside it so that concurrent callers never build a second
         * copy.
         */
        public static UU_BattleStatusChangeInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BattleStatusChangeInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseInf baseInf = null;
        public int roundId;
        public int battleType;
        public int status;
        public int endTime;
        private UU_BattleChannelInfo battleChannelInfo = null;
        private UU_BattleChannelInfo toBattleChannelInfo = null;
        public int winStarNum;
        public int winChannelId;
        public int starActLimit;
        public int starExchange;
        public int statusOperateUid;

        /**
         * All defaults are assigned through clear(), so the constructor and reuse leave the same
         * starting state.
         */
        public UU_BattleStatusChangeInf() {
            clear();
        }

        /**
         * When the field is null, this returns a fresh default instance without storing it.
         * Changes made to that object are lost, so use setBaseInf to attach one.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        /**
         * Same rule as getBaseInf: a null field yields a detached new instance, and only the
         * setter makes a value part of the message.
         */
        public UU_BattleChannelInfo getBattleChannelInfo() {
            return battleChannelInfo == null ?new UU_BattleChannelInfo() : battleChannelInfo;
        }

        public void setBattleChannelInfo(UU_BattleChannelInfo battleChannelInfo) {
            this.battleChannelInfo = battleChannelInfo;
        }

        /**
         * A null field yields a detached new instance that is never written; assign through
         * setToBattleChannelInfo.
         */
        public UU_BattleChannelInfo getToBattleChannelInfo() {
            return toBattleChannelInfo == null ?new UU_BattleChannelInfo() : toBattleChannelInfo;
        }

        public void setToBattleChannelInfo(UU_BattleChannelInfo toBattleChannelInfo) {
            this.toBattleChannelInfo = toBattleChannelInfo;
        }

        /**
         * This resets every field to its proto3 default so the instance can be reused. It returns
         * this to allow chaining.
         */
        public UU_BattleStatusChangeInf clear() {
            baseInf = null;
            roundId = 0;
            battleType = 0;
            status = 0;
            endTime = 0;
            battleChannelInfo = null;
            toBattleChannelInfo = null;
            winStarNum = 0;
            winChannelId = 0;
            starActLimit = 0;
            starExchange = 0;
            statusOperateUid = 0;
            // Dropping unknownFieldData here means cleared messages no longer carry through fields
            // they did not recognise.
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so it is recomputed after any
            // reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each field is written only when it is non-null or non-zero. A scalar set to 0 is
            // therefore indistinguishable on the wire from one never set, and reads back as 0.
            if (baseInf != null) {
                output.O00000Oo(1, baseInf);
            }
            if (roundId != 0) {
                output.O00000o0(2, roundId);
            }
            if (battleType != 0) {
                output.O00000o0(3, battleType);
            }
            if (status != 0) {
                output.O00000o0(4, status);
            }
            if (endTime != 0) {
                output.O00000o0(5, endTime);
            }
            if (battleChannelInfo != null) {
                output.O00000Oo(6, battleChannelInfo);
            }
            if (toBattleChannelInfo != null) {
                output.O00000Oo(7, toBattleChannelInfo);
            }
            if (winStarNum != 0) {
                output.O00000o0(8, winStarNum);
            }
            if (winChannelId != 0) {
                output.O00000o0(9, winChannelId);
            }
            if (starActLimit != 0) {
                output.O00000o0(10, starActLimit);
            }
            if (starExchange != 0) {
                output.O00000o0(11, starExchange);
            }
            if (statusOperateUid != 0) {
                output.O00000o0(12, statusOperateUid);
            }
            // Unknown fields preserved by mergeFrom are appended after the known fields.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The size must match what writeTo emits byte for byte. The conditions and field
            // numbers here have to mirror writeTo exactly, or a length prefix written from the
            // cached size will disagree with the body.
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, roundId);
            }
            if (battleType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, battleType);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, status);
            }
            if (endTime != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, endTime);
            }
            if (battleChannelInfo != null) {
                size += CodedOutputByteBufferNano.O00000o(6, battleChannelInfo);
            }
            if (toBattleChannelInfo != null) {
                size += CodedOutputByteBufferNano.O00000o(7, toBattleChannelInfo);
            }
            if (winStarNum != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(8, winStarNum);
            }
            if (winChannelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(9, winChannelId);
            }
            if (starActLimit != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(10, starActLimit);
            }
            if (starExchange != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(11, starExchange);
            }
            if (statusOperateUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(12, statusOperateUid);
            }
            return size;
        }

        @Override
        public UU_BattleStatusChangeInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags are (field number << 3) | wire type. For example, 10 = (1 << 3) | 2 marks
                // length-delimited field 1, and 96 = (12 << 3) | 0 marks varint field 12. A case
                // label must change whenever its field number changes.
                int tag = input.O000000o();
                switch (tag) {
                    // Zero is never a valid field tag in protobuf encoding, so it ends the loop
                    // and returns the message as read so far.
                    case 0:
                        return this;
                    // When a message field appears more than once, the occurrences merge into one
                    // existing instance rather than replacing it. A repeated scalar tag simply
                    // overwrites, so the last value wins.
                    case 10: {
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                        break;
                    }
                    case 16: {
                        this.roundId = input.O0000o00();
                        break;
                    }
                    case 24: {
                        this.battleType = input.O0000o00();
                        break;
                    }
                    case 32: {
                        this.status = input.O0000o00();
                        break;
                    }
                    case 40: {
                        this.endTime = input.O0000o00();
                        break;
                    }
                    case 50: {
                        if (this.battleChannelInfo == null) {
                            this.battleChannelInfo = new UU_BattleChannelInfo();
                        }
                        input.readMessage(this.battleChannelInfo);
                        break;
                    }
                    case 58: {
                        if (this.toBattleChannelInfo == null) {
                            this.toBattleChannelInfo = new UU_BattleChannelInfo();
                        }
                        input.readMessage(this.toBattleChannelInfo);
                        break;
                    }
                    case 64: {
                        this.winStarNum = input.O0000o00();
                        break;
                    }
                    case 72: {
                        this.winChannelId = input.O0000o00();
                        break;
                    }
                    case 80: {
                        this.starActLimit = input.O0000o00();
                        break;
                    }
                    case 88: {
                        this.starExchange = input.O0000o00();
                        break;
                    }
                    case 96: {
                        this.statusOperateUid = input.O0000o00();
                        break;
                    }
                    default: {
                        // Unrecognised tags are kept in unknownFieldData so they are re-emitted by
                        // super.writeTo. If storeUnknownField returns false, parsing stops and
                        // returns what has been read.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete buffer into a new instance. Malformed data raises
         * InvalidProtocolBufferNanoException rather than returning a partial message.
         */
        public static UU_BattleStatusChangeInf parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BattleStatusChangeInf(), data);
        }

        /**
         * This reads from the stream's current position until tag 0 or until storeUnknownField
         * stops it. It does not read a length prefix first.
         */
        public static UU_BattleStatusChangeInf parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BattleStatusChangeInf().mergeFrom(input);
        }
    }

    /** 战队准备状态通知 */
    public final static class UU_BattleReadyStatusInf extends ExtendableMessageNano<UU_BattleReadyStatusInf> {

        private static volatile UU_BattleReadyStatusInf[] _emptyArray;

        public static UU_BattleReadyStatusInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BattleReadyStatusInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseInf baseInf = null;
        public int battleType;
        public int channelId;
        public int toChannelId;
        public int endTime;
        public int status;

        public UU_BattleReadyStatusInf() {
            clear();
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_BattleReadyStatusInf clear() {
            baseInf = null;
            battleType = 0;
            channelId = 0;
            toChannelId = 0;
            endTime = 0;
            status = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * As in the other messages, zero and null fields are omitted, and writing them in
         * ascending field number keeps the output ordered.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseInf != null) {
                output.O00000Oo(1, baseInf);
            }
            if (battleType != 0) {
                output.O00000o0(2, battleType);
            }
            if (channelId != 0) {
                output.O00000o0(3, channelId);
            }
            if (toChannelId != 0) {
                output.O00000o0(4, toChannelId);
            }
            if (endTime != 0) {
                output.O00000o0(5, endTime);
            }
            if (status != 0) {
                output.O00000o0(6, status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This mirrors writeTo field for field, and the two must change together.
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            if (battleType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, battleType);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, channelId);
            }
            if (toChannelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, toChannelId);
            }
            if (endTime != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, endTime);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(6, status);
            }
            return size;
        }

        @Override
        public UU_BattleReadyStatusInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                        break;
                    }
                    case 16: {
                        this.battleType = input.O0000o00();
                        break;
                    }
                    case 24: {
                        this.channelId = input.O0000o00();
                        break;
                    }
                    case 32: {
                        this.toChannelId = input.O0000o00();
                        break;
                    }
                    case 40: {
                        this.endTime = input.O0000o00();
                        break;
                    }
                    // 48 = (6 << 3) | 0, which is status as a varint.
                    case 48: {
                        this.status = input.O0000o00();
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

        public static UU_BattleReadyStatusInf parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BattleReadyStatusInf(), data);
        }

        public static UU_BattleReadyStatusInf parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BattleReadyStatusInf().mergeFrom(input);
        }
    }

    /** 战队语音状态改变通知 */
    public final static class UU_BattleVoiceStatusChangeInf extends ExtendableMessageNano<UU_BattleVoiceStatusChangeInf> {

        private static volatile UU_BattleVoiceStatusChangeInf[] _emptyArray;

        public static UU_BattleVoiceStatusChangeInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BattleVoiceStatusChangeInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseInf baseInf = null;
        public int roundId;
        public int voiceStatus;
        public int targetChannelId;

        public UU_BattleVoiceStatusChangeInf() {
            clear();
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_BattleVoiceStatusChangeInf clear() {
            baseInf = null;
            roundId = 0;
            voiceStatus = 0;
            targetChannelId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are skipped when null or zero, so voiceStatus 0 is never transmitted and a
            // receiver cannot tell it from unset.
            if (baseInf != null) {
                output.O00000Oo(1, baseInf);
            }
            if (roundId != 0) {
                output.O00000o0(2, roundId);
            }
            if (voiceStatus != 0) {
                output.O00000o0(3, voiceStatus);
            }
            if (targetChannelId != 0) {
                output.O00000o0(4, targetChannelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This must stay aligned with writeTo, using the same conditions and field numbers.
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, roundId);
            }
            if (voiceStatus != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, voiceStatus);
            }
            if (targetChannelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, targetChannelId);
            }
            return size;
        }

        @Override
        public UU_BattleVoiceStatusChangeInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // The loop exits only on tag 0 or when storeUnknownField returns false. Every known
            // case breaks back into the loop.
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                        break;
                    }
                    case 16: {
                        this.roundId = input.O0000o00();
                        break;
                    }
                    case 24: {
                        this.voiceStatus = input.O0000o00();
                        break;
                    }
                    // 32 = (4 << 3) | 0, which is targetChannelId as a varint.
                    case 32: {
                        this.targetChannelId = input.O0000o00();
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

        public static UU_BattleVoiceStatusChangeInf parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BattleVoiceStatusChangeInf(), data);
        }

        public static UU_BattleVoiceStatusChangeInf parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BattleVoiceStatusChangeInf().mergeFrom(input);
        }
    }

}
