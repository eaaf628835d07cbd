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
 * Every type here is a protobuf nano message. Fields at their default value (0, false, "" or null)
 * are never written, so a reader cannot tell an explicit default from an absent field.
 */
public interface UuPush {

    /**
     * Carries basePush as field 1 and seat as field 2.
     */
    final class UU_NativeStartPublishPush extends ExtendableMessageNano<UU_NativeStartPublishPush> {
        /**
         * Volatile so that the double-checked lazy init in emptyArray() publishes a fully built
         * array to other threads.
         */
        private static volatile UU_NativeStartPublishPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;
        public int seat;

        /**
         * Returns one shared zero-length array. It is created once under the library-wide
         * LAZY_INIT_LOCK, and later calls skip the lock.
         */
        public static UU_NativeStartPublishPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_NativeStartPublishPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns a new default instance that is not stored. Changes made to that
         * instance are lost, and basePush stays unset and unwritten. Use setBasePush to attach
         * one.
         */
        public UuCommon.UU_BasePush getBasePush() {
            if (this.basePush == null) {
                return new UuCommon.UU_BasePush();
            }
            return this.basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public UU_NativeStartPublishPush() {
            clear();
        }

        /**
         * Resets every field to its default so the instance can be reused before a mergeFrom.
         */
        public UU_NativeStartPublishPush clear() {
            this.basePush = null;
            this.seat = 0;
            this.unknownFieldData = null;
            // -1 marks the cached size as stale. Any field change after a size was computed needs
            // the same reset, or a later write may use the old length.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Fields go out in ascending field number. Unknown fields kept by mergeFrom are appended
         * last by super.writeTo, so they survive a round trip.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.basePush != null) {
                output.writeMessage(1, this.basePush);
            }
            // 0 is the default, so seat 0 is omitted. A receiver reads it back as 0 anyway.
            if (this.seat != 0) {
                output.O00000o0(2, this.seat);
            }
            super.writeTo(output);
        }

        /**
         * Must test exactly the same conditions as writeTo. If a field is counted here but skipped
         * there, or the reverse, the length prefix written for this message no longer matches its
         * bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.basePush);
            }
            if (this.seat != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(2, this.seat);
            }
            return size;
        }

        @Override
        public UU_NativeStartPublishPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 means the input is exhausted, so parsing ends normally.
                if (tag == 0) {
                    return this;
                }
                // A tag is (field number << 3) | wire type. 10 = field 1, wire type 2
                // (length-delimited, an embedded message). 16 = field 2, wire type 0 (varint).
                if (tag == 10) {
                    // A repeated field 1 is merged into the existing basePush rather than
                    // replacing it, matching protobuf merge rules.
                    if (this.basePush == null) {
                        this.basePush = new UuCommon.UU_BasePush();
                    }
                    input.readMessage(this.basePush);
                } else if (tag == 16) {
                    this.seat = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Rejects malformed bytes with InvalidProtocolBufferNanoException. Empty input yields a
         * message with every field at its default.
         */
        public static UU_NativeStartPublishPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_NativeStartPublishPush(), data);
        }

        /**
         * Reads until the end of the input, so the stream should hold exactly one message.
         */
        public static UU_NativeStartPublishPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_NativeStartPublishPush().mergeFrom(input);
        }
    }

    /**
     * Carries basePush (1), opUid (2), nativeFlag (3) and publishSwitch (4). The write order
     * follows field numbers, not the order of the declarations.
     */
    final class UU_JoinMicPush extends ExtendableMessageNano<UU_JoinMicPush> {
        private static volatile UU_JoinMicPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;
        public boolean nativeFlag;
        public int opUid;
        public int publishSwitch;

        public static UU_JoinMicPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_JoinMicPush[0];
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

        public UU_JoinMicPush() {
            clear();
        }

        public UU_JoinMicPush clear() {
            this.basePush = null;
            this.opUid = 0;
            this.nativeFlag = false;
            this.publishSwitch = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.basePush != null) {
                output.writeMessage(1, this.basePush);
            }
            if (this.opUid != 0) {
                output.O00000o0(2, this.opUid);
            }
            // false is the bool default and is not written, so only true reaches the wire.
            if (this.nativeFlag) {
                output.writeBool(3, this.nativeFlag);
            }
            if (this.publishSwitch != 0) {
                output.O00000o0(4, this.publishSwitch);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.basePush);
            }
            if (this.opUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.opUid);
            }
            if (this.nativeFlag) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.nativeFlag);
            }
            if (this.publishSwitch != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(4, this.publishSwitch);
            }
            return size;
        }

        @Override
        public UU_JoinMicPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // 24 = field 3 varint (nativeFlag), 32 = field 4 varint (publishSwitch). A later
                // occurrence of a scalar field overwrites the earlier value.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.basePush == null) {
                        this.basePush = new UuCommon.UU_BasePush();
                    }
                    input.readMessage(this.basePush);
                } else if (tag == 16) {
                    this.opUid = input.O0000o00();
                } else if (tag == 24) {
                    this.nativeFlag = input.readBool();
                } else if (tag == 32) {
                    this.publishSwitch = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_JoinMicPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_JoinMicPush(), data);
        }

        public static UU_JoinMicPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_JoinMicPush().mergeFrom(input);
        }
    }

    /**
     * An Inf message: its header is field 1 of type UU_BaseInf, not UU_BasePush. It also carries
     * uid (2) and status (3).
     */
    final class UU_SetUserMicStatusInf extends ExtendableMessageNano<UU_SetUserMicStatusInf> {
        private static volatile UU_SetUserMicStatusInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int status;
        public int uid;

        public static UU_SetUserMicStatusInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserMicStatusInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Same rule as the other getters: an unset baseInf yields a throwaway default that is not
         * stored.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            if (this.baseInf == null) {
                return new UuCommon.UU_BaseInf();
            }
            return this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_SetUserMicStatusInf() {
            clear();
        }

        public UU_SetUserMicStatusInf clear() {
            this.baseInf = null;
            this.uid = 0;
            this.status = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseInf != null) {
                output.writeMessage(1, this.baseInf);
            }
            // uid 0 and status 0 are not written and are read back as 0, so 0 cannot serve as a
            // distinct value on the wire.
            if (this.uid != 0) {
                output.O00000o0(2, this.uid);
            }
            if (this.status != 0) {
                output.O00000o0(3, this.status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.uid);
            }
            if (this.status != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(3, this.status);
            }
            return size;
        }

        @Override
        public UU_SetUserMicStatusInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                } else if (tag == 16) {
                    this.uid = input.O0000o00();
                } else if (tag == 24) {
                    this.status = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_SetUserMicStatusInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserMicStatusInf(), data);
        }

        public static UU_SetUserMicStatusInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserMicStatusInf().mergeFrom(input);
        }
    }

    /**
     * Carries basePush (1) and a string msg (2). msg is never null after construction or clear().
     */
    final class UU_EchoPush extends ExtendableMessageNano<UU_EchoPush> {
        private static volatile UU_EchoPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;
        public String msg = "";

        public static UU_EchoPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_EchoPush[0];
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

        public UU_EchoPush() {
            clear();
        }

        public UU_EchoPush clear() {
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
            // An empty msg is omitted. If msg is set to null, equals throws NullPointerException
            // here and in computeSerializedSize.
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
                return size + CodedOutputByteBufferNano.computeStringSize(2, this.msg);
            }
            return size;
        }

        @Override
        public UU_EchoPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.basePush == null) {
                        this.basePush = new UuCommon.UU_BasePush();
                    }
                    input.readMessage(this.basePush);
                } else if (tag == 18) {
                    this.msg = input.readString();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_EchoPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_EchoPush(), data);
        }

        public static UU_EchoPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_EchoPush().mergeFrom(input);
        }
    }

    /**
     * Same layout as UU_EchoPush but with a UU_BaseInf header in field 1.
     */
    final class UU_EchoInf extends ExtendableMessageNano<UU_EchoInf> {
        private static volatile UU_EchoInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public String msg = "";

        public static UU_EchoInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_EchoInf[0];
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

        public UU_EchoInf() {
            clear();
        }

        public UU_EchoInf clear() {
            this.baseInf = null;
            this.msg = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseInf != null) {
                output.writeMessage(1, this.baseInf);
            }
            if (!this.msg.equals("")) {
                output.writeString(2, this.msg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }
            if (!this.msg.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(2, this.msg);
            }
            return size;
        }

        @Override
        public UU_EchoInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                } else if (tag == 18) {
                    this.msg = input.readString();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_EchoInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_EchoInf(), data);
        }

        public static UU_EchoInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_EchoInf().mergeFrom(input);
        }
    }

    /**
     * Two embedded messages, baseInf (1) and opUserLite (2), followed by channelId (3) and isLike
     * (4).
     */
    final class UU_LikeChannelInf extends ExtendableMessageNano<UU_LikeChannelInf> {
        private static volatile UU_LikeChannelInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int channelId;
        public boolean isLike;
        private UuCommon.UU_UserLiteInfo opUserLite;

        public static UU_LikeChannelInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LikeChannelInf[0];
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

        /**
         * When unset, this returns a new default that is not stored, so opUserLite is still absent
         * when the message is written.
         */
        public UuCommon.UU_UserLiteInfo getOpUserLite() {
            if (this.opUserLite == null) {
                return new UuCommon.UU_UserLiteInfo();
            }
            return this.opUserLite;
        }

        public void setOpUserLite(UuCommon.UU_UserLiteInfo opUserLite) {
            this.opUserLite = opUserLite;
        }

        public UU_LikeChannelInf() {
            clear();
        }

        public UU_LikeChannelInf clear() {
            this.baseInf = null;
            this.opUserLite = null;
            this.channelId = 0;
            this.isLike = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseInf != null) {
                output.writeMessage(1, this.baseInf);
            }
            if (this.opUserLite != null) {
                output.writeMessage(2, this.opUserLite);
            }
            if (this.channelId != 0) {
                output.O00000o0(3, this.channelId);
            }
            // isLike false is omitted, so a receiver sees false both when it was sent as false and
            // when it was never set.
            if (this.isLike) {
                output.writeBool(4, this.isLike);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }
            if (this.opUserLite != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.opUserLite);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.channelId);
            }
            if (this.isLike) {
                return size + CodedOutputByteBufferNano.computeBoolSize(4, this.isLike);
            }
            return size;
        }

        @Override
        public UU_LikeChannelInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Unlike the Echo messages, tag 18 here is field 2 as an embedded UU_UserLiteInfo,
                // so the tag-to-field mapping cannot be copied between message types.
                if (tag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                } else if (tag == 18) {
                    // A repeated field 2 merges into the existing opUserLite rather than replacing
                    // it.
                    if (this.opUserLite == null) {
                        this.opUserLite = new UuCommon.UU_UserLiteInfo();
                    }
                    input.readMessage(this.opUserLite);
                } else if (tag == 24) {
                    this.channelId = input.O0000o00();
                } else if (tag == 32) {
                    this.isLike = input.readBool();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_LikeChannelInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LikeChannelInf(), data);
        }

        public static UU_LikeChannelInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_LikeChannelInf().mergeFrom(input);
        }
    }
}
