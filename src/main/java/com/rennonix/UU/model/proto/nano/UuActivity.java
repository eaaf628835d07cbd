/*
 * Defines protobuf-nano wire messages for a daily phase, energy and gashapon exchange.
 * UU_Activity_Proto is the outer envelope: an int32 packetType in field 1 plus twelve optional
 * sub-message slots numbered 100 to 111, each typed as one of the request or response classes
 * below. Every class follows the same cycle: clear() resets fields and the cached size,
 * computeSerializedSize() and writeTo() emit only non-default fields in ascending field order, and
 * mergeFrom() reads tags until tag 0 and dispatches on each. Two responses carry lists of
 * UU_WinGashaponInfo, whose own award id list is accepted in both packed and unpacked form.
 */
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
 * Serves only as a container: every message class is a nested type, implicitly static, so callers
 * refer to it as UuActivity.UU_..., and the interface itself declares no methods.
 */
public interface UuActivity {

    /**
     * Envelope message. Nothing here checks that only one slot is filled: writeTo emits every
     * non-null slot and mergeFrom fills whichever slots appear in the input, so any link between
     * packetType and the set slot is left to the code that builds or reads the envelope.
     */
    public final static class UU_Activity_Proto extends
            ExtendableMessageNano<UU_Activity_Proto> {
        /**
         * Cached zero-length array shared by all callers of emptyArray(). It is volatile so that a
         * thread reading it outside the lock sees a fully published array.
         */
        private static volatile UU_Activity_Proto[] _emptyArray;

        /**
         * Double-checked lazy init: the outer null test skips the library-wide LAZY_INIT_LOCK once
         * the array exists, and the inner test stops two threads that both passed the outer test
         * from each creating an array. Sharing one instance is harmless because a zero-length
         * array holds nothing to change.
         */
        public static UU_Activity_Proto[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Activity_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Written as int32 field 1 (tag 8) only when non-zero, so 0 and an absent field read back
         * the same. Under int32 encoding a negative value is sign-extended and takes ten bytes on
         * the wire.
         */
        public int packetType;
        /**
         * The twelve slots are private and start null. writeTo and computeSerializedSize test each
         * for null, so null means "absent" and produces no bytes.
         */
        private UU_SubmitDailyPhaseReq submitDailyPhaseReq;
        private UU_SubmitDailyPhaseRsp submitDailyPhaseRsp;
        private UU_GetDailyEnergyReq getDailyEnergyReq;
        private UU_GetDailyEnergyRsp getDailyEnergyRsp;
        private UU_AddDailyEnergyReq addDailyEnergyReq;
        private UU_AddDailyEnergyRsp addDailyEnergyRsp;
        private UU_PlayGashaponReq playGashaponReq;
        private UU_PlayGashaponRsp playGashaponRsp;
        private UU_GetUserGashaponRecordReq getUserGashaponRecordReq;
        private UU_GetUserGashaponRecordRsp getUserGashaponRecordRsp;
        private UU_GetGashaponNotifyReq getGashaponNotifyReq;
        private UU_GetGashaponNotifyRsp getGashaponNotifyRsp;

        /**
         * When the slot is null this returns a fresh default instance without storing it, so
         * changes made to that instance are lost and the slot stays null; attach a message with
         * the setter instead. Each sub-message getter in this class works the same way.
         */
        public UU_SubmitDailyPhaseReq getSubmitDailyPhaseReq() {
            return this.submitDailyPhaseReq == null ? new UU_SubmitDailyPhaseReq()
                    : this.submitDailyPhaseReq;
        }

        /**
         * Keeps the reference as given, without copying; later changes to the passed message show
         * in the next write, and passing null drops field 100 from the encoding.
         */
        public void setSubmitDailyPhaseReq(
                UU_SubmitDailyPhaseReq submitDailyPhaseReq) {
            this.submitDailyPhaseReq = submitDailyPhaseReq;
        }

        public UU_SubmitDailyPhaseRsp getSubmitDailyPhaseRsp() {
            return this.submitDailyPhaseRsp == null ? new UU_SubmitDailyPhaseRsp()
                    : this.submitDailyPhaseRsp;
        }

        public void setSubmitDailyPhaseRsp(
                UU_SubmitDailyPhaseRsp submitDailyPhaseRsp) {
            this.submitDailyPhaseRsp = submitDailyPhaseRsp;
        }

        /**
         * The doubled "getGet" prefix comes from prefixing "get" to the field name
         * getDailyEnergyReq; it reads field 102.
         */
        public UU_GetDailyEnergyReq getGetDailyEnergyReq() {
            return this.getDailyEnergyReq == null ? new UU_GetDailyEnergyReq()
                    : this.getDailyEnergyReq;
        }

        public void setGetDailyEnergyReq(UU_GetDailyEnergyReq getDailyEnergyReq) {
            this.getDailyEnergyReq = getDailyEnergyReq;
        }

        public UU_GetDailyEnergyRsp getGetDailyEnergyRsp() {
            return this.getDailyEnergyRsp == null ? new UU_GetDailyEnergyRsp()
                    : this.getDailyEnergyRsp;
        }

        public void setGetDailyEnergyRsp(UU_GetDailyEnergyRsp getDailyEnergyRsp) {
            this.getDailyEnergyRsp = getDailyEnergyRsp;
        }

        public UU_AddDailyEnergyReq getAddDailyEnergyReq() {
            return this.addDailyEnergyReq == null ? new UU_AddDailyEnergyReq()
                    : this.addDailyEnergyReq;
        }

        public void setAddDailyEnergyReq(UU_AddDailyEnergyReq addDailyEnergyReq) {
            this.addDailyEnergyReq = addDailyEnergyReq;
        }

        public UU_AddDailyEnergyRsp getAddDailyEnergyRsp() {
            return this.addDailyEnergyRsp == null ? new UU_AddDailyEnergyRsp()
                    : this.addDailyEnergyRsp;
        }

        public void setAddDailyEnergyRsp(UU_AddDailyEnergyRsp addDailyEnergyRsp) {
            this.addDailyEnergyRsp = addDailyEnergyRsp;
        }

        public UU_PlayGashaponReq getPlayGashaponReq() {
            return this.playGashaponReq == null ? new UU_PlayGashaponReq()
                    : this.playGashaponReq;
        }

        public void setPlayGashaponReq(UU_PlayGashaponReq playGashaponReq) {
            this.playGashaponReq = playGashaponReq;
        }

        public UU_PlayGashaponRsp getPlayGashaponRsp() {
            return this.playGashaponRsp == null ? new UU_PlayGashaponRsp()
                    : this.playGashaponRsp;
        }

        public void setPlayGashaponRsp(UU_PlayGashaponRsp playGashaponRsp) {
            this.playGashaponRsp = playGashaponRsp;
        }

        /**
         * Reads slot 108. Like the other getters, a null slot yields a new unattached
         * UU_GetUserGashaponRecordReq.
         */
        public UU_GetUserGashaponRecordReq getGetUserGashaponRecordReq() {
            return this.getUserGashaponRecordReq == null ? new UU_GetUserGashaponRecordReq()
                    : this.getUserGashaponRecordReq;
        }

        public void setGetUserGashaponRecordReq(
                UU_GetUserGashaponRecordReq getUserGashaponRecordReq) {
            this.getUserGashaponRecordReq = getUserGashaponRecordReq;
        }

        public UU_GetUserGashaponRecordRsp getGetUserGashaponRecordRsp() {
            return this.getUserGashaponRecordRsp == null ? new UU_GetUserGashaponRecordRsp()
                    : this.getUserGashaponRecordRsp;
        }

        public void setGetUserGashaponRecordRsp(
                UU_GetUserGashaponRecordRsp getUserGashaponRecordRsp) {
            this.getUserGashaponRecordRsp = getUserGashaponRecordRsp;
        }

        public UU_GetGashaponNotifyReq getGetGashaponNotifyReq() {
            return this.getGashaponNotifyReq == null ? new UU_GetGashaponNotifyReq()
                    : this.getGashaponNotifyReq;
        }

        public void setGetGashaponNotifyReq(
                UU_GetGashaponNotifyReq getGashaponNotifyReq) {
            this.getGashaponNotifyReq = getGashaponNotifyReq;
        }

        public UU_GetGashaponNotifyRsp getGetGashaponNotifyRsp() {
            return this.getGashaponNotifyRsp == null ? new UU_GetGashaponNotifyRsp()
                    : this.getGashaponNotifyRsp;
        }

        public void setGetGashaponNotifyRsp(
                UU_GetGashaponNotifyRsp getGashaponNotifyRsp) {
            this.getGashaponNotifyRsp = getGashaponNotifyRsp;
        }

        /**
         * Delegates to clear() so a new instance starts in exactly the state a reset one has.
         */
        public UU_Activity_Proto() {
            clear();
        }

        /**
         * Resets every field and returns this for chaining. cachedSize = -1 marks the size as not
         * yet computed, so a later getSerializedSize() recomputes it instead of reusing a stale
         * value; unknownFieldData = null drops fields kept from an earlier parse.
         */
        public UU_Activity_Proto clear() {
            this.packetType = 0;
            this.submitDailyPhaseReq = null;
            this.submitDailyPhaseRsp = null;
            this.getDailyEnergyReq = null;
            this.getDailyEnergyRsp = null;
            this.addDailyEnergyReq = null;
            this.addDailyEnergyRsp = null;
            this.playGashaponReq = null;
            this.playGashaponRsp = null;
            this.getUserGashaponRecordReq = null;
            this.getUserGashaponRecordRsp = null;
            this.getGashaponNotifyReq = null;
            this.getGashaponNotifyRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending field-number order, then super.writeTo appends any kept
         * unknown fields. Slots 100 to 111 each cost a two-byte tag because their tag values (802
         * to 890) exceed 127 and so need a second varint byte.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.packetType != 0) {
                output.writeInt32(1, this.packetType);
            }
            // Each slot is emitted only when non-null; a present but empty sub-message still
            // writes its tag and a zero length byte.
            if (this.submitDailyPhaseReq != null) {
                output.writeMessage(100, this.submitDailyPhaseReq);
            }
            if (this.submitDailyPhaseRsp != null) {
                output.writeMessage(101, this.submitDailyPhaseRsp);
            }
            if (this.getDailyEnergyReq != null) {
                output.writeMessage(102, this.getDailyEnergyReq);
            }
            if (this.getDailyEnergyRsp != null) {
                output.writeMessage(103, this.getDailyEnergyRsp);
            }
            if (this.addDailyEnergyReq != null) {
                output.writeMessage(104, this.addDailyEnergyReq);
            }
            if (this.addDailyEnergyRsp != null) {
                output.writeMessage(105, this.addDailyEnergyRsp);
            }
            if (this.playGashaponReq != null) {
                output.writeMessage(106, this.playGashaponReq);
            }
            if (this.playGashaponRsp != null) {
                output.writeMessage(107, this.playGashaponRsp);
            }
            if (this.getUserGashaponRecordReq != null) {
                output.writeMessage(108, this.getUserGashaponRecordReq);
            }
            if (this.getUserGashaponRecordRsp != null) {
                output.writeMessage(109, this.getUserGashaponRecordRsp);
            }
            if (this.getGashaponNotifyReq != null) {
                output.writeMessage(110, this.getGashaponNotifyReq);
            }
            if (this.getGashaponNotifyRsp != null) {
                output.writeMessage(111, this.getGashaponNotifyRsp);
            }
            super.writeTo(output);
        }

        /**
         * Must add exactly the bytes writeTo produces, term for term, because the length prefix an
         * enclosing message writes for this one comes from this value. A field added to writeTo
         * without a matching term here would make that prefix wrong and corrupt what follows.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.packetType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.packetType);
            }
            if (this.submitDailyPhaseReq != null) {
                // computeMessageSize covers the tag, the varint length prefix and the nested
                // message body; an empty UU_SubmitDailyPhaseReq costs 2 + 1 + 0 = 3 bytes here.
                size += CodedOutputByteBufferNano.computeMessageSize(100, this.submitDailyPhaseReq);
            }
            if (this.submitDailyPhaseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, this.submitDailyPhaseRsp);
            }
            if (this.getDailyEnergyReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(102, this.getDailyEnergyReq);
            }
            if (this.getDailyEnergyRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(103, this.getDailyEnergyRsp);
            }
            if (this.addDailyEnergyReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(104, this.addDailyEnergyReq);
            }
            if (this.addDailyEnergyRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(105, this.addDailyEnergyRsp);
            }
            if (this.playGashaponReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(106, this.playGashaponReq);
            }
            if (this.playGashaponRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(107, this.playGashaponRsp);
            }
            if (this.getUserGashaponRecordReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(108, this.getUserGashaponRecordReq);
            }
            if (this.getUserGashaponRecordRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(109, this.getUserGashaponRecordRsp);
            }
            if (this.getGashaponNotifyReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(110, this.getGashaponNotifyReq);
            }
            if (this.getGashaponNotifyRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(111, this.getGashaponNotifyRsp);
            }
            return size;
        }

        /**
         * Each tag is (field number << 3) | wire type. 8 is field 1 as a varint; 802 is field 100
         * length-delimited (100 * 8 + 2), and each following case adds 8, up to 890 for field 111.
         * Tag 0 means the input or its current limit is used up.
         */
        @Override
        public UU_Activity_Proto mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // A repeated scalar simply overwrites the earlier one, so the last
                        // packetType in the stream wins.
                        this.packetType = input.readInt32();
                        break;
                    case 802:
                        // A slot already set is merged into rather than replaced, so two copies of
                        // field 100 in the input combine into one message, as protobuf merge rules
                        // require.
                        if (this.submitDailyPhaseReq == null) {
                            this.submitDailyPhaseReq = new UU_SubmitDailyPhaseReq();
                        }
                        input.readMessage(this.submitDailyPhaseReq);
                        break;
                    case 810:
                        if (this.submitDailyPhaseRsp == null) {
                            this.submitDailyPhaseRsp = new UU_SubmitDailyPhaseRsp();
                        }
                        input.readMessage(this.submitDailyPhaseRsp);
                        break;
                    case 818:
                        if (this.getDailyEnergyReq == null) {
                            this.getDailyEnergyReq = new UU_GetDailyEnergyReq();
                        }
                        input.readMessage(this.getDailyEnergyReq);
                        break;
                    case 826:
                        if (this.getDailyEnergyRsp == null) {
                            this.getDailyEnergyRsp = new UU_GetDailyEnergyRsp();
                        }
                        input.readMessage(this.getDailyEnergyRsp);
                        break;
                    case 834:
                        if (this.addDailyEnergyReq == null) {
                            this.addDailyEnergyReq = new UU_AddDailyEnergyReq();
                        }
                        input.readMessage(this.addDailyEnergyReq);
                        break;
                    case 842:
                        if (this.addDailyEnergyRsp == null) {
                            this.addDailyEnergyRsp = new UU_AddDailyEnergyRsp();
                        }
                        input.readMessage(this.addDailyEnergyRsp);
                        break;
                    case 850:
                        if (this.playGashaponReq == null) {
                            this.playGashaponReq = new UU_PlayGashaponReq();
                        }
                        input.readMessage(this.playGashaponReq);
                        break;
                    case 858:
                        if (this.playGashaponRsp == null) {
                            this.playGashaponRsp = new UU_PlayGashaponRsp();
                        }
                        input.readMessage(this.playGashaponRsp);
                        break;
                    case 866:
                        if (this.getUserGashaponRecordReq == null) {
                            this.getUserGashaponRecordReq = new UU_GetUserGashaponRecordReq();
                        }
                        input.readMessage(this.getUserGashaponRecordReq);
                        break;
                    case 874:
                        if (this.getUserGashaponRecordRsp == null) {
                            this.getUserGashaponRecordRsp = new UU_GetUserGashaponRecordRsp();
                        }
                        input.readMessage(this.getUserGashaponRecordRsp);
                        break;
                    case 882:
                        if (this.getGashaponNotifyReq == null) {
                            this.getGashaponNotifyReq = new UU_GetGashaponNotifyReq();
                        }
                        input.readMessage(this.getGashaponNotifyReq);
                        break;
                    case 890:
                        if (this.getGashaponNotifyRsp == null) {
                            this.getGashaponNotifyRsp = new UU_GetGashaponNotifyRsp();
                        }
                        input.readMessage(this.getGashaponNotifyRsp);
                        break;
                    // Unrecognised tags go to storeUnknownField, which keeps them so super.writeTo
                    // can emit them again. When it returns false, parsing stops and the partly
                    // filled message is returned as is.
                    default:
                        if (!storeUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a whole byte array into a new envelope; input that is not well-formed surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static UU_Activity_Proto parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_Activity_Proto(), data);
        }

        /**
         * Reads from an already positioned stream until tag 0, that is, to the stream end or to a
         * limit the caller pushed, and returns the new message.
         */
        public static UU_Activity_Proto parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_Activity_Proto()
                    .mergeFrom(input);
        }
    }

    /**
     * Request with an optional UuCommon.UU_BaseReq in field 1 and three uint32 values in fields 2
     * to 4. Any scalar equal to 0 is left out on write and reads back as 0.
     */
    public final static class UU_SubmitDailyPhaseReq extends
            ExtendableMessageNano<UU_SubmitDailyPhaseReq> {
        /**
         * Per-class copy of the shared empty-array cache; emptyArray() below uses the same
         * double-checked pattern as the envelope.
         */
        private static volatile UU_SubmitDailyPhaseReq[] _emptyArray;

        public static UU_SubmitDailyPhaseReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitDailyPhaseReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Private with getter and setter; null leaves field 1 out of the encoding.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * taskId, phaseId and submitTime use uint32 encoding in a signed Java int: values above
         * 2147483647 read back negative but encode to the same five-byte varint, so the bits
         * survive a round trip.
         */
        public int taskId;
        public int phaseId;
        public int submitTime;

        /**
         * Returns a new default UU_BaseReq when unset, without storing it.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SubmitDailyPhaseReq() {
            clear();
        }

        /**
         * Same reset contract as the envelope: fields to defaults, unknown data dropped, cached
         * size invalidated.
         */
        public UU_SubmitDailyPhaseReq clear() {
            this.baseReq = null;
            this.taskId = 0;
            this.phaseId = 0;
            this.submitTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field order 1 to 4 is kept so the output matches the order computeSerializedSize
            // counts.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.taskId != 0) {
                output.writeUInt32(2, this.taskId);
            }
            if (this.phaseId != 0) {
                output.writeUInt32(3, this.phaseId);
            }
            if (this.submitTime != 0) {
                output.writeUInt32(4, this.submitTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.taskId != 0) {
                // computeUInt32Size counts the one-byte tag plus the value's varint: taskId = 5
                // costs 1 + 1 = 2 bytes, taskId = 300 costs 1 + 2 = 3.
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.taskId);
            }
            if (this.phaseId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.phaseId);
            }
            if (this.submitTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.submitTime);
            }
            return size;
        }

        @Override
        public UU_SubmitDailyPhaseReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 length-delimited; 16, 24 and 32 are fields 2, 3 and 4 as
                    // varints. The same field sent with another wire type, such as field 2 as tag
                    // 18, matches no case and is kept as unknown.
                    case 10:
                        // Merges into an existing baseReq rather than replacing it, so fields set
                        // through the setter survive unless the input overrides them.
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    case 16:
                        this.taskId = input.readUInt32();
                        break;
                    case 24:
                        this.phaseId = input.readUInt32();
                        break;
                    case 32:
                        this.submitTime = input.readUInt32();
                        break;
                    default:
                        if (!storeUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Byte-array entry point; builds a fresh instance and fills it from the whole array.
         */
        public static UU_SubmitDailyPhaseReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_SubmitDailyPhaseReq(), data);
        }

        /**
         * Stream entry point; stops at the first tag 0.
         */
        public static UU_SubmitDailyPhaseReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitDailyPhaseReq()
                    .mergeFrom(input);
        }
    }

    /**
     * Response holding only an optional UuCommon.UU_BaseRsp in field 1. With baseRsp null and no
     * unknown fields kept, it encodes to zero bytes.
     */
    public final static class UU_SubmitDailyPhaseRsp extends
            ExtendableMessageNano<UU_SubmitDailyPhaseRsp> {
        private static volatile UU_SubmitDailyPhaseRsp[] _emptyArray;

        public static UU_SubmitDailyPhaseRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitDailyPhaseRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Private; null means field 1 is absent on the wire.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Returns a throwaway default when unset, so a result checked only through this getter
            // cannot tell an absent baseRsp from an empty one.
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SubmitDailyPhaseRsp() {
            clear();
        }

        /**
         * Resets baseRsp, kept unknown fields and the cached size.
         */
        public UU_SubmitDailyPhaseRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 is written only when set, then any unknown fields follow through
            // super.writeTo.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the superclass size, which covers kept unknown fields, then adds field 1
            // when present.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_SubmitDailyPhaseRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Only tag 10 is known; everything else goes to storeUnknownField.
                    case 10:
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                        break;
                    default:
                        if (!storeUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new response.
         */
        public static UU_SubmitDailyPhaseRsp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_SubmitDailyPhaseRsp(), data);
        }

        public static UU_SubmitDailyPhaseRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitDailyPhaseRsp()
                    .mergeFrom(input);
        }
    }

    /**
     * Request with an optional UuCommon.UU_BaseReq in field 1 and a uint32 taskId in field 2 (tag
     * 16).
     */
    public final static class UU_GetDailyEnergyReq extends
            ExtendableMessageNano<UU_GetDailyEnergyReq> {
        private static volatile UU_GetDailyEnergyReq[] _emptyArray;

        public static UU_GetDailyEnergyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetDailyEnergyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public uint32 field 2; 0 is omitted on write and cannot be told apart from "not sent".
         */
        public int taskId;

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetDailyEnergyReq() {
            clear();
        }

        /**
         * Resets both fields and the cached size so the next size query recounts.
         */
        public UU_GetDailyEnergyReq clear() {
            this.baseReq = null;
            this.taskId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // taskId is written only when non-zero, so sending 0 produces no bytes for field 2.
            if (this.taskId != 0) {
                output.writeUInt32(2, this.taskId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.taskId != 0) {
                // For taskId = 128 this adds 1 tag byte + 2 varint bytes = 3.
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.taskId);
            }
            return size;
        }

        @Override
        public UU_GetDailyEnergyReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    // Varint field 2; a later tag 16 in the same input replaces the earlier value.
                    case 16:
                        this.taskId = input.readUInt32();
                        break;
                    default:
                        if (!storeUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new request.
         */
        public static UU_GetDailyEnergyReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_GetDailyEnergyReq(), data);
        }

        public static UU_GetDailyEnergyReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetDailyEnergyReq()
                    .mergeFrom(input);
        }
    }

    /**
     * Response with an optional baseRsp, uint32 gashaponNum and phaseId in fields 2 and 3, and a
     * repeated uint32 list in field 4. mergeFrom accepts that list both unpacked (tag 32) and
     * packed (tag 34), but writeTo always emits it unpacked.
     */
    public final static class UU_GetDailyEnergyRsp extends
            ExtendableMessageNano<UU_GetDailyEnergyRsp> {
        private static volatile UU_GetDailyEnergyRsp[] _emptyArray;

        public static UU_GetDailyEnergyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetDailyEnergyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * gashaponNum and phaseId are plain uint32 scalars written only when non-zero.
         */
        public int gashaponNum;
        public int phaseId;
        /**
         * Repeated field 4. clear() sets it to the shared empty array and a setter may set it to
         * null; writeTo, computeSerializedSize and mergeFrom all treat null the same as empty.
         */
        private int[] alreadyCildPhase;

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * When null this returns a new empty array that is not stored; otherwise it returns the
         * live array, so writing into it changes the message.
         */
        public int[] getAlreadyCildPhase() {
            return this.alreadyCildPhase == null ? new int[0] : this.alreadyCildPhase;
        }

        /**
         * Keeps the caller's array by reference; later changes the caller makes to it appear in
         * the next write.
         */
        public void setAlreadyCildPhase(int[] alreadyCildPhase) {
            this.alreadyCildPhase = alreadyCildPhase;
        }

        public UU_GetDailyEnergyRsp() {
            clear();
        }

        /**
         * Resets scalars, the list and the cached size in one step.
         */
        public UU_GetDailyEnergyRsp clear() {
            this.baseRsp = null;
            this.gashaponNum = 0;
            this.phaseId = 0;
            // Points at the library's shared zero-length array so a cleared message allocates
            // nothing; mergeFrom never writes into an existing array, it always builds a new one.
            this.alreadyCildPhase = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.gashaponNum != 0) {
                output.writeUInt32(2, this.gashaponNum);
            }
            if (this.phaseId != 0) {
                output.writeUInt32(3, this.phaseId);
            }
            // Unpacked encoding: one tag 32 and one varint per element, in array order, so {3, 7}
            // produces the bytes 32, 3, 32, 7.
            if (this.alreadyCildPhase != null
                    && this.alreadyCildPhase.length > 0) {
                for (int i = 0; i < this.alreadyCildPhase.length; i += 1) {
                    output.writeUInt32(4, this.alreadyCildPhase[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.gashaponNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.gashaponNum);
            }
            if (this.phaseId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.phaseId);
            }
            // Repeated size is the sum of the element varints plus one tag byte per element. For
            // {3, 200}: varints 1 + 2 = 3, tags 2, total 5.
            if (this.alreadyCildPhase != null
                    && this.alreadyCildPhase.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.alreadyCildPhase.length; i += 1) {
                    int element = this.alreadyCildPhase[i];
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt32SizeNoTag(element);
                }
                size += dataSize;
                // The factor 1 is the tag length for field 4: any field number up to 15 yields a
                // one-byte tag, and a higher number would need two bytes per element here.
                size += 1 * this.alreadyCildPhase.length;
            }
            return size;
        }

        @Override
        public UU_GetDailyEnergyRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                        break;
                    case 16:
                        this.gashaponNum = input.readUInt32();
                        break;
                    case 24:
                        this.phaseId = input.readUInt32();
                        break;
                    // getRepeatedFieldArrayLength looks ahead from the current position, counts
                    // this element plus each directly following tag-32 entry, then returns to
                    // where it started, so the array is sized once per run instead of growing per
                    // element.
                    case 32: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 32);
                        // Elements already present, from a setter or an earlier run, stay in
                        // front; the new values go after them.
                        int i = this.alreadyCildPhase == null ? 0 : this.alreadyCildPhase.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.alreadyCildPhase, 0, newArray, 0, i);
                        }
                        // All but the last element are followed by a readTag that consumes the
                        // next tag 32 of the run. The last value is read after the loop without
                        // taking the tag that follows, so the outer loop reads it. Example: bytes
                        // 32 5 32 9 24 1 on an empty list give arrayLength 2; the loop reads 5 and
                        // skips the second 32, the final read takes 9, and the outer readTag then
                        // sees 24.
                        for (; i < newArray.length - 1; i += 1) {
                            newArray[i] = input.readUInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt32();
                        this.alreadyCildPhase = newArray;
                        break;
                    }
                    case 34: {
                        // packed form: count the elements first, then rewind and read them
                        int length = input.pushLimit(input.readRawVarint32());
                        // Marks the start of the packed payload so the counting pass can be
                        // undone.
                        int pos = input.getPosition();
                        int arrayLength = 0;
                        // Counting pass: each readUInt32 consumes one varint until the limit
                        // pushed for this payload is reached. A payload of bytes 5, 172, 2 holds
                        // two elements, 5 and 300.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            arrayLength++;
                        }
                        // Rewinds to the payload start so the second pass reads the same values
                        // into the sized array.
                        input.rewindToPosition(pos);
                        int i = this.alreadyCildPhase == null ? 0 : this.alreadyCildPhase.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.alreadyCildPhase, 0, newArray, 0, i);
                        }
                        // No readTag in this loop: a packed payload holds bare varints with no
                        // tags between them.
                        for (; i < newArray.length; i += 1) {
                            newArray[i] = input.readUInt32();
                        }
                        this.alreadyCildPhase = newArray;
                        // Restores the limit that pushLimit returned; without it later fields of
                        // this message would still be read under the packed payload's limit and
                        // parsing would stop early.
                        input.popLimit(length);
                        break;
                    }
                    default:
                        if (!storeUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new response.
         */
        public static UU_GetDailyEnergyRsp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_GetDailyEnergyRsp(), data);
        }

        public static UU_GetDailyEnergyRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetDailyEnergyRsp()
                    .mergeFrom(input);
        }
    }

    /**
     * Request shaped like UU_SubmitDailyPhaseReq: optional baseReq in field 1 and uint32 taskId,
     * phaseId and clidTime in fields 2, 3 and 4.
     */
    public final static class UU_AddDailyEnergyReq extends
            ExtendableMessageNano<UU_AddDailyEnergyReq> {
        private static volatile UU_AddDailyEnergyReq[] _emptyArray;

        public static UU_AddDailyEnergyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AddDailyEnergyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq;
        public int taskId;
        public int phaseId;
        /**
         * Read and written as uint32 field 4 (tag 32); like the other scalars it is skipped on
         * write when 0.
         */
        public int clidTime;

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_AddDailyEnergyReq() {
            clear();
        }

        /**
         * Resets all four fields and marks the size stale.
         */
        public UU_AddDailyEnergyReq clear() {
            this.baseReq = null;
            this.taskId = 0;
            this.phaseId = 0;
            this.clidTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.taskId != 0) {
                output.writeUInt32(2, this.taskId);
            }
            if (this.phaseId != 0) {
                output.writeUInt32(3, this.phaseId);
            }
            // Fields go out in numeric order, with clidTime last before any unknown fields.
            if (this.clidTime != 0) {
                output.writeUInt32(4, this.clidTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.taskId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.taskId);
            }
            if (this.phaseId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.phaseId);
            }
            if (this.clidTime != 0) {
                // A clidTime holding a ten-digit count such as 1500000000 needs a five-byte
                // varint, so this term adds 1 + 5 = 6.
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.clidTime);
            }
            return size;
        }

        @Override
        public UU_AddDailyEnergyReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    case 16:
                        this.taskId = input.readUInt32();
                        break;
                    case 24:
                        this.phaseId = input.readUInt32();
                        break;
                    // Varint field 4; the last occurrence in the input wins.
                    case 32:
                        this.clidTime = input.readUInt32();
                        break;
                    default:
                        if (!storeUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new request.
         */
        public static UU_AddDailyEnergyReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_AddDailyEnergyReq(), data);
        }

        public static UU_AddDailyEnergyReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_AddDailyEnergyReq()
                    .mergeFrom(input);
        }
    }

    /**
     * Response with only an optional UuCommon.UU_BaseRsp in field 1, encoded the same way as
     * UU_SubmitDailyPhaseRsp.
     */
    public final static class UU_AddDailyEnergyRsp extends
            ExtendableMessageNano<UU_AddDailyEnergyRsp> {
        private static volatile UU_AddDailyEnergyRsp[] _emptyArray;

        public static UU_AddDailyEnergyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AddDailyEnergyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp;

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // Returns an unattached default when unset; use setBaseRsp to attach one.
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_AddDailyEnergyRsp() {
            clear();
        }

        /**
         * Clears baseRsp, unknown data and the cached size.
         */
        public UU_AddDailyEnergyRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_AddDailyEnergyRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Merges into an existing baseRsp when one is set.
                    case 10:
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                        break;
                    default:
                        if (!storeUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new response.
         */
        public static UU_AddDailyEnergyRsp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_AddDailyEnergyRsp(), data);
        }

        public static UU_AddDailyEnergyRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_AddDailyEnergyRsp()
                    .mergeFrom(input);
        }
    }

    /**
     * Request carrying only an optional UuCommon.UU_BaseReq in field 1; with it unset, the
     * encoding is empty.
     */
    public final static class UU_PlayGashaponReq extends
            ExtendableMessageNano<UU_PlayGashaponReq> {
        private static volatile UU_PlayGashaponReq[] _emptyArray;

        public static UU_PlayGashaponReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PlayGashaponReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq;

        public UuCommon.UU_BaseReq getBaseReq() {
            // Returns a new default when unset, without attaching it.
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_PlayGashaponReq() {
            clear();
        }

        /**
         * Resets the one field, unknown data and cached size.
         */
        public UU_PlayGashaponReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_PlayGashaponReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 length-delimited; the nested bytes are read under a limit
                    // set by readMessage.
                    case 10:
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    default:
                        if (!storeUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new request.
         */
        public static UU_PlayGashaponReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_PlayGashaponReq(), data);
        }

        public static UU_PlayGashaponReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_PlayGashaponReq()
                    .mergeFrom(input);
        }
    }

    /**
     * Response with an optional baseRsp in field 1 and a repeated uint32 award id list in field 2,
     * read unpacked (tag 16) or packed (tag 18) and always written unpacked.
     */
    public final static class UU_PlayGashaponRsp extends
            ExtendableMessageNano<UU_PlayGashaponRsp> {
        private static volatile UU_PlayGashaponRsp[] _emptyArray;

        public static UU_PlayGashaponRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PlayGashaponRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Repeated field 2; null and empty are handled the same by write, size and merge.
         */
        private int[] awardIdList;

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * A null list yields a new empty array that is not stored; a non-null list is returned
         * live, not copied.
         */
        public int[] getAwardIdList() {
            return this.awardIdList == null ? new int[0] : this.awardIdList;
        }

        public void setAwardIdList(int[] awardIdList) {
            this.awardIdList = awardIdList;
        }

        public UU_PlayGashaponRsp() {
            clear();
        }

        public UU_PlayGashaponRsp clear() {
            this.baseRsp = null;
            // Shared zero-length array; mergeFrom replaces it with a new array rather than filling
            // it.
            this.awardIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Writes tag 16 before every element; an empty or null list writes nothing.
            if (this.awardIdList != null && this.awardIdList.length > 0) {
                for (int i = 0; i < this.awardIdList.length; i += 1) {
                    output.writeUInt32(2, this.awardIdList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.awardIdList != null && this.awardIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.awardIdList.length; i += 1) {
                    int element = this.awardIdList[i];
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt32SizeNoTag(element);
                }
                size += dataSize;
                // One tag byte per element because tag 16 fits in one byte: {1, 2, 3} costs 3
                // varint bytes + 3 tag bytes = 6.
                size += 1 * this.awardIdList.length;
            }
            return size;
        }

        @Override
        public UU_PlayGashaponRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                        break;
                    // Appends a run of unpacked entries: with awardIdList {4} and input 16 1 16 2,
                    // arrayLength is 2 and the result is {4, 1, 2}.
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 16);
                        int i = this.awardIdList == null ? 0 : this.awardIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.awardIdList, 0, newArray, 0, i);
                        }
                        // readTag after each element but the last consumes the next 16 of the run;
                        // the tag after the final element is left for the outer loop.
                        for (; i < newArray.length - 1; i += 1) {
                            newArray[i] = input.readUInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt32();
                        this.awardIdList = newArray;
                        break;
                    }
                    case 18: {
                        // packed form: count the elements first, then rewind and read them
                        int length = input.pushLimit(input.readRawVarint32());
                        // pushLimit was given the payload length, so the counting loop below stops
                        // at the end of the packed bytes and not at the end of the message.
                        int pos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            arrayLength++;
                        }
                        // Rewinds so the values counted above can be read again into the new
                        // array.
                        input.rewindToPosition(pos);
                        // Packed values are also appended after existing ones, so mixed packed and
                        // unpacked runs in one input all end up in a single list.
                        int i = this.awardIdList == null ? 0 : this.awardIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.awardIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i += 1) {
                            newArray[i] = input.readUInt32();
                        }
                        this.awardIdList = newArray;
                        // Restores the outer limit before the next tag is read.
                        input.popLimit(length);
                        break;
                    }
                    default:
                        if (!storeUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new response.
         */
        public static UU_PlayGashaponRsp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_PlayGashaponRsp(), data);
        }

        public static UU_PlayGashaponRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_PlayGashaponRsp()
                    .mergeFrom(input);
        }
    }

    /**
     * Request for a page of records: optional baseReq in field 1, uint32 offset in field 3 and
     * limit in field 4.
     */
    public final static class UU_GetUserGashaponRecordReq extends
            ExtendableMessageNano<UU_GetUserGashaponRecordReq> {
        private static volatile UU_GetUserGashaponRecordReq[] _emptyArray;

        public static UU_GetUserGashaponRecordReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserGashaponRecordReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq;
        /**
         * offset and limit use field numbers 3 and 4; mergeFrom has no case for field 2, so a
         * field-2 entry in the input goes to storeUnknownField.
         */
        public int offset;
        public int limit;

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserGashaponRecordReq() {
            clear();
        }

        /**
         * Resets both paging values to 0, which also removes them from the next encoding.
         */
        public UU_GetUserGashaponRecordReq clear() {
            this.baseReq = null;
            this.offset = 0;
            this.limit = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.offset != 0) {
                // Tag for field 3 as a varint is 24, matching the case mergeFrom reads.
                output.writeUInt32(3, this.offset);
            }
            if (this.limit != 0) {
                output.writeUInt32(4, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.offset);
            }
            // limit = 20 adds 1 tag byte + 1 varint byte = 2.
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetUserGashaponRecordReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    // 24 and 32 are fields 3 and 4 as varints.
                    case 24:
                        this.offset = input.readUInt32();
                        break;
                    case 32:
                        this.limit = input.readUInt32();
                        break;
                    default:
                        if (!storeUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new request.
         */
        public static UU_GetUserGashaponRecordReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_GetUserGashaponRecordReq(), data);
        }

        public static UU_GetUserGashaponRecordReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserGashaponRecordReq()
                    .mergeFrom(input);
        }
    }

    /**
     * Response page: optional baseRsp in field 1, a repeated UU_WinGashaponInfo list in field 2
     * (tag 18) and a uint32 nextOffset in field 3.
     */
    public final static class UU_GetUserGashaponRecordRsp extends
            ExtendableMessageNano<UU_GetUserGashaponRecordRsp> {
        private static volatile UU_GetUserGashaponRecordRsp[] _emptyArray;

        public static UU_GetUserGashaponRecordRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserGashaponRecordRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Repeated message field 2. Null entries are skipped on write and in the size sum, so they
         * are gone after a round trip.
         */
        private UU_WinGashaponInfo[] infoList;
        /**
         * uint32 field 3, written only when non-zero, so an offset of 0 and an absent one read
         * back alike.
         */
        public int nextOffset;

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Falls back to UU_WinGashaponInfo's cached zero-length array; being empty, it holds
         * nothing a caller could change.
         */
        public UU_WinGashaponInfo[] getInfoList() {
            return this.infoList == null ? UU_WinGashaponInfo.emptyArray() : this.infoList;
        }

        public void setInfoList(UU_WinGashaponInfo[] infoList) {
            this.infoList = infoList;
        }

        public UU_GetUserGashaponRecordRsp() {
            clear();
        }

        public UU_GetUserGashaponRecordRsp clear() {
            this.baseRsp = null;
            // Uses the element type's cached empty array rather than null, so getInfoList and the
            // write loop see an empty list.
            this.infoList = UU_WinGashaponInfo.emptyArray();
            this.nextOffset = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Each element goes out as its own tag-18 length-delimited record; message lists have
            // no packed form.
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i += 1) {
                    UU_WinGashaponInfo element = this.infoList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.nextOffset != 0) {
                output.writeUInt32(3, this.nextOffset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i += 1) {
                    UU_WinGashaponInfo element = this.infoList[i];
                    if (element != null) {
                        // Each element adds its own tag, length prefix and body, so unlike the int
                        // lists there is no per-list tag constant.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.nextOffset != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.nextOffset);
            }
            return size;
        }

        @Override
        public UU_GetUserGashaponRecordRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                        break;
                    // Sizes the new array from the run of consecutive tag-18 entries, then parses
                    // each into a fresh UU_WinGashaponInfo. Existing entries are copied in front,
                    // not merged into.
                    case 18:
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 18);
                        int i = this.infoList == null ? 0 : this.infoList.length;
                        UU_WinGashaponInfo[] newArray = new UU_WinGashaponInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.infoList, 0, newArray, 0, i);
                        }
                        // As with the int lists, readTag after each element but the last consumes
                        // the next 18 of the run; the tag after the final element is read by the
                        // outer loop.
                        for (; i < newArray.length - 1; i += 1) {
                            newArray[i] = new UU_WinGashaponInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element of the run is created and read outside the loop so its
                        // trailing tag is not consumed here.
                        newArray[i] = new UU_WinGashaponInfo();
                        input.readMessage(newArray[i]);
                        this.infoList = newArray;
                        break;
                    // nextOffset may arrive before or after the list entries; the switch accepts
                    // fields in any order.
                    case 24:
                        this.nextOffset = input.readUInt32();
                        break;
                    default:
                        if (!storeUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new response.
         */
        public static UU_GetUserGashaponRecordRsp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_GetUserGashaponRecordRsp(), data);
        }

        public static UU_GetUserGashaponRecordRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserGashaponRecordRsp()
                    .mergeFrom(input);
        }
    }

    /**
     * Record used as the element of both response lists: uint32 uid in field 1, repeated uint32
     * award ids in field 2 (read as tag 16 or packed tag 18) and uint32 ctime in field 3.
     */
    public final static class UU_WinGashaponInfo extends
            ExtendableMessageNano<UU_WinGashaponInfo> {
        private static volatile UU_WinGashaponInfo[] _emptyArray;

        /**
         * Also serves the responses' getInfoList and clear, which use this array as their empty
         * list.
         */
        public static UU_WinGashaponInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_WinGashaponInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int uid;
        /**
         * Repeated field 2, always written unpacked; null and empty both produce no bytes.
         */
        private int[] awardIdList;
        public int ctime;

        /**
         * Returns a new unattached empty array when null; otherwise the live array.
         */
        public int[] getAwardIdList() {
            return this.awardIdList == null ? new int[0] : this.awardIdList;
        }

        public void setAwardIdList(int[] awardIdList) {
            this.awardIdList = awardIdList;
        }

        public UU_WinGashaponInfo() {
            clear();
        }

        /**
         * Resets uid, ctime, the list and the cached size; the list points at the shared empty int
         * array.
         */
        public UU_WinGashaponInfo clear() {
            this.uid = 0;
            this.awardIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.ctime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.uid != 0) {
                output.writeUInt32(1, this.uid);
            }
            // The list sits between uid and ctime so fields stay in numeric order on the wire.
            if (this.awardIdList != null && this.awardIdList.length > 0) {
                for (int i = 0; i < this.awardIdList.length; i += 1) {
                    output.writeUInt32(2, this.awardIdList[i]);
                }
            }
            if (this.ctime != 0) {
                output.writeUInt32(3, this.ctime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.uid);
            }
            if (this.awardIdList != null && this.awardIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.awardIdList.length; i += 1) {
                    int element = this.awardIdList[i];
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt32SizeNoTag(element);
                }
                size += dataSize;
                // One tag byte per element for tag 16; a record with uid 7, awards {10, 20} and
                // ctime 0 costs 2 + (2 + 2) = 6 bytes.
                size += 1 * this.awardIdList.length;
            }
            if (this.ctime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.ctime);
            }
            return size;
        }

        @Override
        public UU_WinGashaponInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.uid = input.readUInt32();
                        break;
                    // Unpacked run: elements are counted ahead, appended after any existing ones,
                    // and the tag after the last is left for the outer loop.
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 16);
                        int i = this.awardIdList == null ? 0 : this.awardIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.awardIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i += 1) {
                            newArray[i] = input.readUInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt32();
                        this.awardIdList = newArray;
                        break;
                    }
                    case 18: {
                        // packed form: count the elements first, then rewind and read them
                        int length = input.pushLimit(input.readRawVarint32());
                        // Start of the packed payload, kept so the counting pass can be rewound.
                        int pos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            arrayLength++;
                        }
                        // Second pass reads the counted varints into the new array.
                        input.rewindToPosition(pos);
                        int i = this.awardIdList == null ? 0 : this.awardIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.awardIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i += 1) {
                            newArray[i] = input.readUInt32();
                        }
                        this.awardIdList = newArray;
                        // Restores the enclosing limit, which is the nested message's own limit
                        // when this record is read inside a response list.
                        input.popLimit(length);
                        break;
                    }
                    // ctime is field 3 as a varint (tag 24); like uid it is omitted on write when
                    // 0.
                    case 24:
                        this.ctime = input.readUInt32();
                        break;
                    default:
                        if (!storeUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new record.
         */
        public static UU_WinGashaponInfo parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_WinGashaponInfo(), data);
        }

        public static UU_WinGashaponInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_WinGashaponInfo()
                    .mergeFrom(input);
        }
    }

    /**
     * Request carrying only an optional UuCommon.UU_BaseReq in field 1, encoded like
     * UU_PlayGashaponReq.
     */
    public final static class UU_GetGashaponNotifyReq extends
            ExtendableMessageNano<UU_GetGashaponNotifyReq> {
        private static volatile UU_GetGashaponNotifyReq[] _emptyArray;

        public static UU_GetGashaponNotifyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGashaponNotifyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq;

        /**
         * A null field yields a new default that is not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetGashaponNotifyReq() {
            clear();
        }

        /**
         * Resets baseReq, unknown data and the cached size.
         */
        public UU_GetGashaponNotifyReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetGashaponNotifyReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Merges into an existing baseReq when present.
                    case 10:
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    default:
                        if (!storeUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new request.
         */
        public static UU_GetGashaponNotifyReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_GetGashaponNotifyReq(), data);
        }

        public static UU_GetGashaponNotifyReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGashaponNotifyReq()
                    .mergeFrom(input);
        }
    }

    /**
     * Response with an optional baseRsp in field 1 and a repeated UU_WinGashaponInfo list in field
     * 2, laid out like UU_GetUserGashaponRecordRsp but without a paging offset.
     */
    public final static class UU_GetGashaponNotifyRsp extends
            ExtendableMessageNano<UU_GetGashaponNotifyRsp> {
        private static volatile UU_GetGashaponNotifyRsp[] _emptyArray;

        public static UU_GetGashaponNotifyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGashaponNotifyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Repeated message field 2; null entries are dropped on write.
         */
        private UU_WinGashaponInfo[] infoList;

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the element type's cached empty array when null.
         */
        public UU_WinGashaponInfo[] getInfoList() {
            return this.infoList == null ? UU_WinGashaponInfo.emptyArray() : this.infoList;
        }

        public void setInfoList(UU_WinGashaponInfo[] infoList) {
            this.infoList = infoList;
        }

        public UU_GetGashaponNotifyRsp() {
            clear();
        }

        public UU_GetGashaponNotifyRsp clear() {
            this.baseRsp = null;
            // Starts from the shared empty array so a cleared response reports zero entries.
            this.infoList = UU_WinGashaponInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // One tag-18 record per non-null element, in array order.
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i += 1) {
                    UU_WinGashaponInfo element = this.infoList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i += 1) {
                    UU_WinGashaponInfo element = this.infoList[i];
                    if (element != null) {
                        // Each present element adds tag, length prefix and body; an empty record
                        // adds 1 + 1 + 0 = 2 bytes.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetGashaponNotifyRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                        break;
                    // Appends a run of consecutive tag-18 records, each parsed into a new
                    // UU_WinGashaponInfo, after any entries already held.
                    case 18:
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                                input, 18);
                        int i = this.infoList == null ? 0 : this.infoList.length;
                        UU_WinGashaponInfo[] newArray = new UU_WinGashaponInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.infoList, 0, newArray, 0, i);
                        }
                        // Consumes the next tag 18 after all but the last record so the loop stays
                        // aligned with the run.
                        for (; i < newArray.length - 1; i += 1) {
                            newArray[i] = new UU_WinGashaponInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_WinGashaponInfo();
                        input.readMessage(newArray[i]);
                        this.infoList = newArray;
                        break;
                    default:
                        if (!storeUnknownField(input,
                                tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new response.
         */
        public static UU_GetGashaponNotifyRsp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_GetGashaponNotifyRsp(), data);
        }

        /**
         * Stream entry point; reads until tag 0 and returns the filled response.
         */
        public static UU_GetGashaponNotifyRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetGashaponNotifyRsp()
                    .mergeFrom(input);
        }
    }
}
