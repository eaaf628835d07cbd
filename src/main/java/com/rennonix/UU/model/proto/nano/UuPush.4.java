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
     * Fields are basePush (1) and applyDispatchInfo (2), both nested messages. An unset field is
     * held as null and is left off the wire.
     */
    public final static class UU_StartRandomLoverApplyPush extends ExtendableMessageNano<UU_StartRandomLoverApplyPush> {
        /**
         * Volatile so that threads reading without the lock see the array fully built once another
         * thread has assigned it inside the lock.
         */
        private static volatile UU_StartRandomLoverApplyPush[] _emptyArray;

        public static UU_StartRandomLoverApplyPush[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The lock is shared by all nano messages. The second null check inside it stops a
                // thread that waited on the lock from replacing an array that another thread
                // already stored.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartRandomLoverApplyPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional .UU_BasePush basePush = 1;
        private UuCommon.UU_BasePush basePush;

        public UuCommon.UU_BasePush getBasePush() {
            // When unset, this returns a fresh empty message without storing it. Changes made to
            // that result are lost and do not make the field present, so setBasePush must be
            // called to attach a value.
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        /**
         * Passing null clears the field, so it is neither written nor counted in the size.
         */
        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        // optional .UU_ApplyDispatchInfo applyDispatchInfo = 2;
        private UuRandomLover.UU_ApplyDispatchInfo applyDispatchInfo;

        public UuRandomLover.UU_ApplyDispatchInfo getApplyDispatchInfo() {
            return applyDispatchInfo == null ? new UuRandomLover.UU_ApplyDispatchInfo() : applyDispatchInfo;
        }

        public void setApplyDispatchInfo(UuRandomLover.UU_ApplyDispatchInfo applyDispatchInfo) {
            this.applyDispatchInfo = applyDispatchInfo;
        }

        /**
         * Starts from the cleared state, so every field holds its default and the cached size is
         * marked unknown.
         */
        public UU_StartRandomLoverApplyPush() {
            clear();
        }

        /**
         * Returns this so calls can be chained. Afterwards the message serializes to nothing.
         */
        public UU_StartRandomLoverApplyPush clear() {
            basePush = null;
            applyDispatchInfo = null;
            // Drops any fields kept from earlier parsing that this class does not recognize.
            unknownFieldData = null;
            // -1 marks the cached size as stale, so the next size query recomputes it from the
            // current fields.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in field number order. Each presence check here must match the
            // one in computeSerializedSize, or a length prefix computed from the size would not
            // match the bytes written.
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            if (applyDispatchInfo != null) {
                output.writeMessage(2, applyDispatchInfo);
            }
            // Unknown fields and extensions kept from parsing are written after the known fields,
            // so they survive a parse-and-write round trip.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of the unknown fields and extensions that super.writeTo also
            // emits.
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            if (applyDispatchInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, applyDispatchInfo);
            }
            return size;
        }

        @Override
        public UU_StartRandomLoverApplyPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tags until the input is used up. Existing field values are not cleared first,
            // so merging into a used instance combines old and new data.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A zero tag means the end of the input was reached.
                    case 0:
                        return this;
                    // Tags this class does not know are kept for re-serialization. A false result
                    // means the current group has ended, so parsing stops there. Java matches
                    // cases by value, so placing default first changes nothing.
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2.
                    case 10: {
                        // An existing nested message is reused. When the field appears more than
                        // once, the later occurrence is merged into the earlier one rather than
                        // replacing it.
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                    // Tag 18 is field 2 as a length-delimited message: (2 << 3) | 2.
                    case 18: {
                        if (applyDispatchInfo == null) {
                            applyDispatchInfo = new UuRandomLover.UU_ApplyDispatchInfo();
                        }
                        input.readMessage(applyDispatchInfo);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete buffer into a new instance. Malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static UU_StartRandomLoverApplyPush parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartRandomLoverApplyPush(), data);
        }

        /**
         * Consumes input until its end or an end-group tag, so the stream should hold just this
         * message.
         */
        public static UU_StartRandomLoverApplyPush parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new UU_StartRandomLoverApplyPush().mergeFrom(input);
        }
    }

    /**
     * Fields are basePush (1) and three integer fields, 2 to 4. An integer equal to 0 is not
     * written, so a zero value and an absent field read back the same.
     */
    public final static class UU_DoingRandomLoverApplyPush extends ExtendableMessageNano<UU_DoingRandomLoverApplyPush> {
        private static volatile UU_DoingRandomLoverApplyPush[] _emptyArray;

        public static UU_DoingRandomLoverApplyPush[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DoingRandomLoverApplyPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional .UU_BasePush basePush = 1;
        private UuCommon.UU_BasePush basePush;

        public UuCommon.UU_BasePush getBasePush() {
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        // varint field 2
        public int status;

        // varint field 3
        public int fromUid;

        // varint field 4
        public int applyId;

        public UU_DoingRandomLoverApplyPush() {
            clear();
        }

        public UU_DoingRandomLoverApplyPush clear() {
            basePush = null;
            status = 0;
            fromUid = 0;
            applyId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            // This check must match the one in computeSerializedSize. Writing 0 here without
            // counting it there would break the size contract.
            if (status != 0) {
                output.O00000o0(2, status);
            }
            if (fromUid != 0) {
                output.O00000o0(3, fromUid);
            }
            if (applyId != 0) {
                output.O00000o0(4, applyId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, status);
            }
            if (fromUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, fromUid);
            }
            if (applyId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, applyId);
            }
            return size;
        }

        @Override
        public UU_DoingRandomLoverApplyPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                    // Tag 16 is field 2 with the varint wire type: (2 << 3) | 0. A repeated
                    // occurrence overwrites the earlier value, so the last one wins.
                    case 16: {
                        status = input.O0000o00();
                        break;
                    }
                    // Tag 24 is field 3 as a varint: (3 << 3) | 0.
                    case 24: {
                        fromUid = input.O0000o00();
                        break;
                    }
                    // Tag 32 is field 4 as a varint: (4 << 3) | 0.
                    case 32: {
                        applyId = input.O0000o00();
                        break;
                    }
                }
            }
        }

        public static UU_DoingRandomLoverApplyPush parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DoingRandomLoverApplyPush(), data);
        }

        public static UU_DoingRandomLoverApplyPush parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new UU_DoingRandomLoverApplyPush().mergeFrom(input);
        }
    }

    /**
     * Same layout as UU_StartRandomLoverApplyPush, with randomLoverOrderInfo as the nested message
     * in field 2 (tag 18).
     */
    public final static class UU_RandomLoverStatusChangePush extends ExtendableMessageNano<UU_RandomLoverStatusChangePush> {
        private static volatile UU_RandomLoverStatusChangePush[] _emptyArray;

        public static UU_RandomLoverStatusChangePush[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RandomLoverStatusChangePush[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional .UU_BasePush basePush = 1;
        private UuCommon.UU_BasePush basePush;

        public UuCommon.UU_BasePush getBasePush() {
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        // optional .UU_RandomLoverOrderInfo randomLoverOrderInfo = 2;
        private UuRandomLover.UU_RandomLoverOrderInfo randomLoverOrderInfo;

        public UuRandomLover.UU_RandomLoverOrderInfo getRandomLoverOrderInfo() {
            return randomLoverOrderInfo == null ? new UuRandomLover.UU_RandomLoverOrderInfo() : randomLoverOrderInfo;
        }

        public void setRandomLoverOrderInfo(UuRandomLover.UU_RandomLoverOrderInfo randomLoverOrderInfo) {
            this.randomLoverOrderInfo = randomLoverOrderInfo;
        }

        public UU_RandomLoverStatusChangePush() {
            clear();
        }

        public UU_RandomLoverStatusChangePush clear() {
            basePush = null;
            randomLoverOrderInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            // Must stay in step with the matching check in computeSerializedSize.
            if (randomLoverOrderInfo != null) {
                output.writeMessage(2, randomLoverOrderInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            if (randomLoverOrderInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, randomLoverOrderInfo);
            }
            return size;
        }

        @Override
        public UU_RandomLoverStatusChangePush mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                    case 18: {
                        // Reused when present, so repeated occurrences of field 2 merge into one
                        // message.
                        if (randomLoverOrderInfo == null) {
                            randomLoverOrderInfo = new UuRandomLover.UU_RandomLoverOrderInfo();
                        }
                        input.readMessage(randomLoverOrderInfo);
                        break;
                    }
                }
            }
        }

        public static UU_RandomLoverStatusChangePush parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RandomLoverStatusChangePush(), data);
        }

        public static UU_RandomLoverStatusChangePush parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new UU_RandomLoverStatusChangePush().mergeFrom(input);
        }
    }

    /**
     * Fields are basePush (1), emotionId (2, tag 16) and fromUid (3, tag 24). Zero integers are
     * left off the wire and read back as 0.
     */
    public final static class UU_SendRandomLoverEmotionPush extends ExtendableMessageNano<UU_SendRandomLoverEmotionPush> {
        private static volatile UU_SendRandomLoverEmotionPush[] _emptyArray;

        public static UU_SendRandomLoverEmotionPush[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendRandomLoverEmotionPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional .UU_BasePush basePush = 1;
        private UuCommon.UU_BasePush basePush;

        public UuCommon.UU_BasePush getBasePush() {
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        // varint field 2
        public int emotionId;

        // varint field 3
        public int fromUid;

        public UU_SendRandomLoverEmotionPush() {
            clear();
        }

        public UU_SendRandomLoverEmotionPush clear() {
            basePush = null;
            emotionId = 0;
            fromUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            // A zero emotionId is not sent, so a receiver cannot tell it apart from an unset one.
            if (emotionId != 0) {
                output.O00000o0(2, emotionId);
            }
            if (fromUid != 0) {
                output.O00000o0(3, fromUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            if (emotionId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, emotionId);
            }
            if (fromUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, fromUid);
            }
            return size;
        }

        @Override
        public UU_SendRandomLoverEmotionPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                    // Tag 16 is field 2 as a varint: (2 << 3) | 0. The last occurrence wins.
                    case 16: {
                        emotionId = input.O0000o00();
                        break;
                    }
                    case 24: {
                        fromUid = input.O0000o00();
                        break;
                    }
                }
            }
        }

        public static UU_SendRandomLoverEmotionPush parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendRandomLoverEmotionPush(), data);
        }

        public static UU_SendRandomLoverEmotionPush parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new UU_SendRandomLoverEmotionPush().mergeFrom(input);
        }
    }

    /**
     * Fields are basePush (1), and roundId, fromChannelId and fromUid as varint fields 2 to 4
     * (tags 16, 24, 32). Zero values are not written.
     */
    public final static class UU_StartOpenVoiceApplyPush extends ExtendableMessageNano<UU_StartOpenVoiceApplyPush> {
        private static volatile UU_StartOpenVoiceApplyPush[] _emptyArray;

        public static UU_StartOpenVoiceApplyPush[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartOpenVoiceApplyPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional .UU_BasePush basePush = 1;
        private UuCommon.UU_BasePush basePush;

        public UuCommon.UU_BasePush getBasePush() {
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        // varint field 2
        public int roundId;

        // varint field 3
        public int fromChannelId;

        // varint field 4
        public int fromUid;

        public UU_StartOpenVoiceApplyPush() {
            clear();
        }

        public UU_StartOpenVoiceApplyPush clear() {
            basePush = null;
            roundId = 0;
            fromChannelId = 0;
            fromUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            // Each integer's zero check here matches the one in computeSerializedSize, and the
            // fields are written in ascending field number.
            if (roundId != 0) {
                output.O00000o0(2, roundId);
            }
            if (fromChannelId != 0) {
                output.O00000o0(3, fromChannelId);
            }
            if (fromUid != 0) {
                output.O00000o0(4, fromUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, roundId);
            }
            if (fromChannelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, fromChannelId);
            }
            if (fromUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, fromUid);
            }
            return size;
        }

        @Override
        public UU_StartOpenVoiceApplyPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                    // Tag 16 is field 2 as a varint. A repeated occurrence overwrites the earlier
                    // value.
                    case 16: {
                        roundId = input.O0000o00();
                        break;
                    }
                    case 24: {
                        fromChannelId = input.O0000o00();
                        break;
                    }
                    case 32: {
                        fromUid = input.O0000o00();
                        break;
                    }
                }
            }
        }

        public static UU_StartOpenVoiceApplyPush parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartOpenVoiceApplyPush(), data);
        }

        public static UU_StartOpenVoiceApplyPush parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new UU_StartOpenVoiceApplyPush().mergeFrom(input);
        }
    }
}
