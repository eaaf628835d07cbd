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
 * Nested classes of an interface are implicitly public and static, so this interface only groups
 * the message types and has no members of its own.
 */
public interface UuRandomLover {

    /**
     * Request with an optional base request in field 1 and an apply id in field 2.
     */
    final class UU_AcceptRandomLoverApplyReq extends ExtendableMessageNano<UU_AcceptRandomLoverApplyReq> {
        /**
         * One zero-length array is shared by all callers and created once under the library's
         * lazy-init lock. Declaring it volatile lets the unlocked first check see a fully built
         * array.
         */
        private static volatile UU_AcceptRandomLoverApplyReq[] _emptyArray;
        public int applyId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_AcceptRandomLoverApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AcceptRandomLoverApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When no base request is set, this returns a new empty instance that is not stored, so
         * changes made to it are lost. Use setBaseReq to attach one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_AcceptRandomLoverApplyReq() {
            clear();
        }

        /**
         * Setting cachedSize to -1 marks the serialized size as unknown, so a size computed before
         * the reset is never reused.
         */
        public UU_AcceptRandomLoverApplyReq clear() {
            this.baseReq = null;
            this.applyId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, baseReq);
            }
            // A zero applyId is not written, so after a round trip a zero id and an unset id look
            // the same.
            int applyId = this.applyId;
            if (applyId != 0) {
                codedOutputByteBufferNano.O00000o0(2, applyId);
            }
            // The superclass writes any stored unknown fields after the known ones, so they
            // survive a parse and re-serialize cycle.
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * This must skip exactly the fields writeTo skips. Otherwise the size computed here won't
         * match the bytes actually written.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int applyId = this.applyId;
            return applyId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(2, applyId) : computeSerializedSize;
        }

        @Override
        public UU_AcceptRandomLoverApplyReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            // Each tag is (field number << 3) | wire type. Tag 10 is 1 << 3 | 2, field 1
            // length-delimited. Tag 16 is 2 << 3 | 0, field 2 with wire type 0. A tag of 0 means
            // the input is exhausted.
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (readTag != 16) {
                        // Other tags are kept so writeTo can emit them again. A false return from
                        // storeUnknownField ends parsing at that point.
                        if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        // If field 2 occurs more than once, the last value read wins.
                        this.applyId = codedInputByteBufferNano.O0000o00();
                    }
                } else {
                    // A repeated field 1 merges into the base request already present instead of
                    // replacing it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInputByteBufferNano.readMessage(this.baseReq);
                }
            }
        }

        /**
         * Parses into a fresh instance. Malformed bytes raise InvalidProtocolBufferNanoException
         * rather than returning a partial message.
         */
        public static UU_AcceptRandomLoverApplyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AcceptRandomLoverApplyReq(), data);
        }

        public static UU_AcceptRandomLoverApplyReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_AcceptRandomLoverApplyReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response holding only an optional base response in field 1.
     */
    final class UU_ExpandRandomLoverApplyRsp extends ExtendableMessageNano<UU_ExpandRandomLoverApplyRsp> {
        private static volatile UU_ExpandRandomLoverApplyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ExpandRandomLoverApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExpandRandomLoverApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns a new, unstored empty response when none is set. Edits to that object are not
         * kept.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_ExpandRandomLoverApplyRsp() {
            clear();
        }

        /**
         * Resets the cached size to -1 so a stale size isn't reused after clearing.
         */
        public UU_ExpandRandomLoverApplyRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, baseRsp);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * The size counts field 1 only when writeTo would write it, keeping the two methods in
         * step.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, baseRsp) : computeSerializedSize;
        }

        @Override
        public UU_ExpandRandomLoverApplyRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Only tag 10 (field 1, length-delimited) is known here. Everything else goes to
                // storeUnknownField.
                if (readTag != 10) {
                    if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // A second occurrence of field 1 merges into the existing base response.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    codedInputByteBufferNano.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_ExpandRandomLoverApplyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExpandRandomLoverApplyRsp(), data);
        }

        public static UU_ExpandRandomLoverApplyRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_ExpandRandomLoverApplyRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Same layout as the accept request: optional base request in field 1 and apply id in field 2.
     */
    final class UU_ExpandRandomLoverApplyReq extends ExtendableMessageNano<UU_ExpandRandomLoverApplyReq> {
        private static volatile UU_ExpandRandomLoverApplyReq[] _emptyArray;
        public int applyId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_ExpandRandomLoverApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExpandRandomLoverApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns a throwaway empty instance when unset. Call setBaseReq to keep changes.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_ExpandRandomLoverApplyReq() {
            clear();
        }

        public UU_ExpandRandomLoverApplyReq clear() {
            this.baseReq = null;
            this.applyId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, baseReq);
            }
            // A zero applyId is left out of the output, which makes it indistinguishable from
            // unset when read back.
            int applyId = this.applyId;
            if (applyId != 0) {
                codedOutputByteBufferNano.O00000o0(2, applyId);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Must apply the same non-null and non-zero checks as writeTo so the precomputed size
         * matches.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int applyId = this.applyId;
            return applyId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(2, applyId) : computeSerializedSize;
        }

        @Override
        public UU_ExpandRandomLoverApplyReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            // Tag 10 is field 1 (1 << 3 | 2) and tag 16 is field 2 (2 << 3 | 0). Reading stops at
            // tag 0 or when storeUnknownField returns false.
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (readTag != 16) {
                        if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        this.applyId = codedInputByteBufferNano.O0000o00();
                    }
                } else {
                    // Repeated field 1 data merges into the existing base request.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInputByteBufferNano.readMessage(this.baseReq);
                }
            }
        }

        public static UU_ExpandRandomLoverApplyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExpandRandomLoverApplyReq(), data);
        }

        public static UU_ExpandRandomLoverApplyReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_ExpandRandomLoverApplyReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response holding only an optional base response in field 1.
     */
    final class UU_CancelRandomLoverApplyRsp extends ExtendableMessageNano<UU_CancelRandomLoverApplyRsp> {
        private static volatile UU_CancelRandomLoverApplyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_CancelRandomLoverApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CancelRandomLoverApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns a new empty response when none is set. It is not stored on this message.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CancelRandomLoverApplyRsp() {
            clear();
        }

        public UU_CancelRandomLoverApplyRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, baseRsp);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, baseRsp) : computeSerializedSize;
        }

        @Override
        public UU_CancelRandomLoverApplyRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Only tag 10 is recognised. Other tags are retained as unknown fields so they are
                // written back out.
                if (readTag != 10) {
                    if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // Field 1 seen twice merges into the same base response object.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    codedInputByteBufferNano.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_CancelRandomLoverApplyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CancelRandomLoverApplyRsp(), data);
        }

        public static UU_CancelRandomLoverApplyRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_CancelRandomLoverApplyRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Request with an optional base request in field 1 and an apply id in field 2.
     */
    final class UU_CancelRandomLoverApplyReq extends ExtendableMessageNano<UU_CancelRandomLoverApplyReq> {
        private static volatile UU_CancelRandomLoverApplyReq[] _emptyArray;
        public int applyId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_CancelRandomLoverApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CancelRandomLoverApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns a new, unstored instance when unset. Mutations to it are discarded.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_CancelRandomLoverApplyReq() {
            clear();
        }

        public UU_CancelRandomLoverApplyReq clear() {
            this.baseReq = null;
            this.applyId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, baseReq);
            }
            // Zero is the default and is not serialized, so the receiver reads an absent id as
            // zero.
            int applyId = this.applyId;
            if (applyId != 0) {
                codedOutputByteBufferNano.O00000o0(2, applyId);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Keep these conditions identical to writeTo, or the size will disagree with the written
         * bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int applyId = this.applyId;
            return applyId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(2, applyId) : computeSerializedSize;
        }

        @Override
        public UU_CancelRandomLoverApplyReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            // Tag 10 is field 1, length-delimited. Tag 16 is field 2 with wire type 0. A tag of 0
            // ends the loop at end of input.
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (readTag != 16) {
                        if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        this.applyId = codedInputByteBufferNano.O0000o00();
                    }
                } else {
                    // A repeated field 1 merges into the existing base request rather than
                    // replacing it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInputByteBufferNano.readMessage(this.baseReq);
                }
            }
        }

        public static UU_CancelRandomLoverApplyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CancelRandomLoverApplyReq(), data);
        }

        public static UU_CancelRandomLoverApplyReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_CancelRandomLoverApplyReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Five int fields numbered 1 to 5 in the order applyId, fromUid, timbreTypeId, status,
     * beginTime. It has no nested messages, so there are no lazy getters.
     */
    final class UU_ApplyDispatchInfo extends ExtendableMessageNano<UU_ApplyDispatchInfo> {
        private static volatile UU_ApplyDispatchInfo[] _emptyArray;
        public int applyId;
        public int beginTime;
        public int fromUid;
        public int status;
        public int timbreTypeId;

        public static UU_ApplyDispatchInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ApplyDispatchInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ApplyDispatchInfo() {
            clear();
        }

        /**
         * All fields reset to 0, which is also the value that writeTo leaves out.
         */
        public UU_ApplyDispatchInfo clear() {
            this.applyId = 0;
            this.fromUid = 0;
            this.timbreTypeId = 0;
            this.status = 0;
            this.beginTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each field is written only when non-zero, so a message with all fields zero serializes
         * to just its unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            int applyId = this.applyId;
            if (applyId != 0) {
                codedOutputByteBufferNano.O00000o0(1, applyId);
            }
            int fromUid = this.fromUid;
            if (fromUid != 0) {
                codedOutputByteBufferNano.O00000o0(2, fromUid);
            }
            int timbreTypeId = this.timbreTypeId;
            if (timbreTypeId != 0) {
                codedOutputByteBufferNano.O00000o0(3, timbreTypeId);
            }
            int status = this.status;
            if (status != 0) {
                codedOutputByteBufferNano.O00000o0(4, status);
            }
            int beginTime = this.beginTime;
            if (beginTime != 0) {
                codedOutputByteBufferNano.O00000o0(5, beginTime);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Each non-zero check mirrors writeTo, so the size covers exactly the fields that will be
         * written.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int applyId = this.applyId;
            if (applyId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(1, applyId);
            }
            int fromUid = this.fromUid;
            if (fromUid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, fromUid);
            }
            int timbreTypeId = this.timbreTypeId;
            if (timbreTypeId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(3, timbreTypeId);
            }
            int status = this.status;
            if (status != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(4, status);
            }
            int beginTime = this.beginTime;
            return beginTime != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(5, beginTime) : computeSerializedSize;
        }

        @Override
        public UU_ApplyDispatchInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            // All five fields use wire type 0, so tag = field number << 3. For example, 8 is field
            // 1, 24 is field 3 and 40 is field 5.
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 8) {
                    if (readTag != 16) {
                        if (readTag != 24) {
                            if (readTag != 32) {
                                if (readTag != 40) {
                                    // Unrecognised tags are stored. A false return from
                                    // storeUnknownField stops parsing with the fields read so far.
                                    if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                                        return this;
                                    }
                                } else {
                                    this.beginTime = codedInputByteBufferNano.O0000o00();
                                }
                            } else {
                                this.status = codedInputByteBufferNano.O0000o00();
                            }
                        } else {
                            this.timbreTypeId = codedInputByteBufferNano.O0000o00();
                        }
                    } else {
                        this.fromUid = codedInputByteBufferNano.O0000o00();
                    }
                } else {
                    // For any field that appears more than once, the later value overwrites the
                    // earlier one.
                    this.applyId = codedInputByteBufferNano.O0000o00();
                }
            }
        }

        /**
         * Fresh instance per call. Bad input raises InvalidProtocolBufferNanoException.
         */
        public static UU_ApplyDispatchInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ApplyDispatchInfo(), data);
        }

        public static UU_ApplyDispatchInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_ApplyDispatchInfo().mergeFrom(codedInputByteBufferNano);
        }
    }
}
