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
 * Holds push and inform messages; classes nested in an interface are implicitly public and static,
 * so each is reached as UuPush.Name.
 */
public interface UuPush {

    /**
     * Wire layout: field 1 is baseInf as a nested message, and fields 2, 3 and 4 are uid, dramaId
     * and channelId as ints. A zero int is never written, so it cannot be told apart from an
     * absent field.
     */
    final static class UU_PiaGameDramaDeleteInf extends ExtendableMessageNano<UU_PiaGameDramaDeleteInf> {
        private static volatile UU_PiaGameDramaDeleteInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int channelId;
        public int dramaId;
        public int uid;

        /**
         * Returns one shared zero-length array, created on first use. The volatile field and the
         * second null check under the library lock make every thread see the same fully built
         * instance.
         */
        public static UU_PiaGameDramaDeleteInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PiaGameDramaDeleteInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns a new empty UU_BaseInf without storing it, so edits made to
         * that result never reach this message; call setBaseInf to attach one. This getter cannot
         * show whether field 1 was present.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            if (this.baseInf == null) {
                return new UuCommon.UU_BaseInf();
            }
            return this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            this.baseInf = value;
        }

        /**
         * Runs clear so a new instance starts in the same state as a reused, cleared one.
         */
        public UU_PiaGameDramaDeleteInf() {
            clear();
        }

        public UU_PiaGameDramaDeleteInf clear() {
            this.baseInf = null;
            this.uid = 0;
            this.dramaId = 0;
            this.channelId = 0;
            // Drops unknown fields kept by an earlier parse, so a later writeTo does not emit them
            // again.
            this.unknownFieldData = null;
            // -1 means no size has been computed, so a size cached before clear is not reused.
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.O00000Oo(1, baseInf);
            }
            int uid = this.uid;
            if (uid != 0) {
                output.O00000o0(2, uid);
            }
            int dramaId = this.dramaId;
            if (dramaId != 0) {
                output.O00000o0(3, dramaId);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                output.O00000o0(4, channelId);
            }
            // Unknown fields kept by mergeFrom are appended after the known ones, so fields this
            // class does not declare survive a parse and rewrite.
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            int uid = this.uid;
            if (uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, uid);
            }
            int dramaId = this.dramaId;
            if (dramaId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, dramaId);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                // Returning here gives the same result as adding the size and falling through.
                return size + CodedOutputByteBufferNano.O0000Oo0(4, channelId);
            }
            return size;
        }

        @Override
        public UU_PiaGameDramaDeleteInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                // Tag 0 means the input is exhausted.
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
                    this.dramaId = input.O0000o00();
                } else if (tag != 32) {
                    // A false result means an end-group tag was reached, which ends this message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.channelId = input.O0000o00();
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes; fields missing from the
         * input keep their clear defaults.
         */
        public static UU_PiaGameDramaDeleteInf parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PiaGameDramaDeleteInf(), input);
        }

        /**
         * Reads until tag 0 or an end-group tag, so the caller must limit the input to this
         * message's bytes, or any following data is merged in.
         */
        public static UU_PiaGameDramaDeleteInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PiaGameDramaDeleteInf().mergeFrom(input);
        }
    }

    /**
     * Same field numbers as UU_PiaGameDramaDeleteInf, but field 1 holds a UU_BasePush and field 2
     * is targetUid. Field 5 adds status.
     */
    final static class UU_PiaGameDramaAuditResultPush extends ExtendableMessageNano<UU_PiaGameDramaAuditResultPush> {
        private static volatile UU_PiaGameDramaAuditResultPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;
        public int channelId;
        public int dramaId;
        public int status;
        public int targetUid;

        public static UU_PiaGameDramaAuditResultPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PiaGameDramaAuditResultPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns an unstored empty UU_BasePush; edits to it are lost, so use
         * setBaseInf's counterpart setBasePush to attach one.
         */
        public UuCommon.UU_BasePush getBasePush() {
            if (this.basePush == null) {
                return new UuCommon.UU_BasePush();
            }
            return this.basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush value) {
            this.basePush = value;
        }

        public UU_PiaGameDramaAuditResultPush() {
            clear();
        }

        public UU_PiaGameDramaAuditResultPush clear() {
            this.basePush = null;
            this.targetUid = 0;
            this.dramaId = 0;
            this.channelId = 0;
            this.status = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Status is written last as field 5; computeSerializedSize must include it under the same
         * nonzero condition.
         */
        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                output.O00000Oo(1, basePush);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                output.O00000o0(2, targetUid);
            }
            int dramaId = this.dramaId;
            if (dramaId != 0) {
                output.O00000o0(3, dramaId);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                output.O00000o0(4, channelId);
            }
            int status = this.status;
            if (status != 0) {
                output.O00000o0(5, status);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                size += CodedOutputByteBufferNano.O00000o(1, basePush);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, targetUid);
            }
            int dramaId = this.dramaId;
            if (dramaId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, dramaId);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, channelId);
            }
            int status = this.status;
            if (status != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(5, status);
            }
            return size;
        }

        /**
         * Tag 40 = 5<<3|0 carries status. Any other unmatched tag, including status sent with a
         * different wire type, is kept as unknown.
         */
        @Override
        public UU_PiaGameDramaAuditResultPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.basePush == null) {
                        this.basePush = new UuCommon.UU_BasePush();
                    }
                    input.readMessage(this.basePush);
                } else if (tag == 16) {
                    this.targetUid = input.O0000o00();
                } else if (tag == 24) {
                    this.dramaId = input.O0000o00();
                } else if (tag == 32) {
                    this.channelId = input.O0000o00();
                } else if (tag != 40) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.status = input.O0000o00();
                }
            }
        }

        public static UU_PiaGameDramaAuditResultPush parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PiaGameDramaAuditResultPush(), input);
        }

        public static UU_PiaGameDramaAuditResultPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PiaGameDramaAuditResultPush().mergeFrom(input);
        }
    }

    /**
     * Same field numbers and int fields as UU_PiaGameDramaAuditResultPush, but field 1 holds a
     * UU_BaseInf instead of a UU_BasePush.
     */
    final static class UU_PiaGameDramaAuditResultInf extends ExtendableMessageNano<UU_PiaGameDramaAuditResultInf> {
        private static volatile UU_PiaGameDramaAuditResultInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int channelId;
        public int dramaId;
        public int status;
        public int targetUid;

        public static UU_PiaGameDramaAuditResultInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PiaGameDramaAuditResultInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns an unstored empty UU_BaseInf, so changes to it do not reach
         * this message.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            if (this.baseInf == null) {
                return new UuCommon.UU_BaseInf();
            }
            return this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            this.baseInf = value;
        }

        public UU_PiaGameDramaAuditResultInf() {
            clear();
        }

        public UU_PiaGameDramaAuditResultInf clear() {
            this.baseInf = null;
            this.targetUid = 0;
            this.dramaId = 0;
            this.channelId = 0;
            this.status = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.O00000Oo(1, baseInf);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                output.O00000o0(2, targetUid);
            }
            int dramaId = this.dramaId;
            if (dramaId != 0) {
                output.O00000o0(3, dramaId);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                output.O00000o0(4, channelId);
            }
            int status = this.status;
            if (status != 0) {
                output.O00000o0(5, status);
            }
            super.writeTo(output);
        }

        /**
         * Must stay in step with writeTo, including the status field, or the computed size will
         * disagree with the written bytes.
         */
        @Override // com.google.protobuf.nano.ExtendableMessageNano
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, targetUid);
            }
            int dramaId = this.dramaId;
            if (dramaId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, dramaId);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, channelId);
            }
            int status = this.status;
            if (status != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(5, status);
            }
            return size;
        }

        @Override
        public UU_PiaGameDramaAuditResultInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                } else if (tag == 16) {
                    this.targetUid = input.O0000o00();
                } else if (tag == 24) {
                    this.dramaId = input.O0000o00();
                } else if (tag == 32) {
                    this.channelId = input.O0000o00();
                } else if (tag != 40) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.status = input.O0000o00();
                }
            }
        }

        public static UU_PiaGameDramaAuditResultInf parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PiaGameDramaAuditResultInf(), input);
        }

        public static UU_PiaGameDramaAuditResultInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PiaGameDramaAuditResultInf().mergeFrom(input);
        }
    }

    /**
     * Field numbers and types match UU_PiaGameDramaDeleteInf exactly, so bytes from either parse
     * cleanly as the other. Only the class used to read them tells them apart.
     */
    final static class UU_PiaGameDramaSwitchInf extends ExtendableMessageNano<UU_PiaGameDramaSwitchInf> {
        private static volatile UU_PiaGameDramaSwitchInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int channelId;
        public int dramaId;
        public int uid;

        public static UU_PiaGameDramaSwitchInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PiaGameDramaSwitchInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns an unstored empty UU_BaseInf, so changes to it do not reach
         * this message.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            if (this.baseInf == null) {
                return new UuCommon.UU_BaseInf();
            }
            return this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            this.baseInf = value;
        }

        public UU_PiaGameDramaSwitchInf() {
            clear();
        }

        public UU_PiaGameDramaSwitchInf clear() {
            this.baseInf = null;
            this.uid = 0;
            this.dramaId = 0;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.O00000Oo(1, baseInf);
            }
            int uid = this.uid;
            if (uid != 0) {
                output.O00000o0(2, uid);
            }
            int dramaId = this.dramaId;
            if (dramaId != 0) {
                output.O00000o0(3, dramaId);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                output.O00000o0(4, channelId);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            int uid = this.uid;
            if (uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, uid);
            }
            int dramaId = this.dramaId;
            if (dramaId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, dramaId);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(4, channelId);
            }
            return size;
        }

        @Override
        public UU_PiaGameDramaSwitchInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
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
                    this.dramaId = input.O0000o00();
                } else if (tag != 32) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.channelId = input.O0000o00();
                }
            }
        }

        public static UU_PiaGameDramaSwitchInf parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PiaGameDramaSwitchInf(), input);
        }

        public static UU_PiaGameDramaSwitchInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_PiaGameDramaSwitchInf().mergeFrom(input);
        }
    }

    /**
     * Field 1 is baseInf, field 2 is gameTemplateId (tag 16) and field 3 is channelBgpId (tag 24).
     * Anything else a sender adds is kept as unknown and written back by writeTo.
     */
    final static class UU_ApplyChannelBgpInf extends ExtendableMessageNano<UU_ApplyChannelBgpInf> {
        private static volatile UU_ApplyChannelBgpInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int channelBgpId;
        public int gameTemplateId;

        public static UU_ApplyChannelBgpInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ApplyChannelBgpInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns an unstored empty UU_BaseInf, so changes to it do not reach
         * this message.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            if (this.baseInf == null) {
                return new UuCommon.UU_BaseInf();
            }
            return this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            this.baseInf = value;
        }

        public UU_ApplyChannelBgpInf() {
            clear();
        }

        public UU_ApplyChannelBgpInf clear() {
            this.baseInf = null;
            this.gameTemplateId = 0;
            this.channelBgpId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.O00000Oo(1, baseInf);
            }
            int gameTemplateId = this.gameTemplateId;
            if (gameTemplateId != 0) {
                output.O00000o0(2, gameTemplateId);
            }
            int channelBgpId = this.channelBgpId;
            if (channelBgpId != 0) {
                output.O00000o0(3, channelBgpId);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            int gameTemplateId = this.gameTemplateId;
            if (gameTemplateId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, gameTemplateId);
            }
            int channelBgpId = this.channelBgpId;
            if (channelBgpId != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(3, channelBgpId);
            }
            return size;
        }

        @Override
        public UU_ApplyChannelBgpInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                } else if (tag == 16) {
                    this.gameTemplateId = input.O0000o00();
                } else if (tag != 24) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.channelBgpId = input.O0000o00();
                }
            }
        }

        public static UU_ApplyChannelBgpInf parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ApplyChannelBgpInf(), input);
        }

        public static UU_ApplyChannelBgpInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ApplyChannelBgpInf().mergeFrom(input);
        }
    }
}
