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
 * Holder for the push message types. Each nested class writes its fields in field-number order and
 * skips default values. Unrecognised fields are kept and written after the known ones.
 */
public interface UuPush {
    public static final class UU_ChangeTeamWarPowerInf extends ExtendableMessageNano<UU_ChangeTeamWarPowerInf> {
        private static volatile UU_ChangeTeamWarPowerInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int roundId;
        private UuTeamwar.UU_TeamWarUser user;

        public static UU_ChangeTeamWarPowerInf[] emptyArray() {
            // The field is volatile, so the unlocked first check sees a fully built array. The
            // second check under the shared lock stops two threads from each creating one. A
            // zero-length array cannot change, so one instance can be shared by every caller.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChangeTeamWarPowerInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            // When baseInf is null, this returns a fresh default on each call and does not store
            // it. Changes made to that object are lost, so attach a sub-message with setBaseInf.
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            baseInf = value;
        }

        public UuTeamwar.UU_TeamWarUser getUser() {
            // As with getBaseInf, edits to the default returned for a null user never reach this
            // message.
            return user == null ? new UuTeamwar.UU_TeamWarUser() : user;
        }

        public void setUser(UuTeamwar.UU_TeamWarUser value) {
            user = value;
        }

        public UU_ChangeTeamWarPowerInf() {
            clear();
        }

        /**
         * Resets every field to its default so the instance can be reused for another merge. A
         * cachedSize of -1 marks the serialized size as not yet computed.
         */
        public UU_ChangeTeamWarPowerInf clear() {
            baseInf = null;
            user = null;
            roundId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields equal to their default (null, 0 or false) are not written. A roundId of 0
            // therefore reads back the same as an absent one.
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            if (user != null) {
                output.writeMessage(2, user);
            }
            if (roundId != 0) {
                output.O00000o0(3, roundId);
            }
            // Unknown fields kept from parsing are written after all known fields.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This must test the same conditions as writeTo. Otherwise the length an enclosing
            // message writes for this one will not match its bytes.
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            if (user != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, user);
            }
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, roundId);
            }
            return size;
        }

        @Override
        public UU_ChangeTeamWarPowerInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type. A tag of 0 means the input is
                // exhausted.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10 = (1 << 3) | 2, which is field 1 as a length-delimited message. An existing
                // baseInf is merged into rather than replaced, so repeated occurrences accumulate.
                if (tag == 10) {
                    if (baseInf == null) {
                        baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(baseInf);
                } else if (tag == 18) {
                    // 18 = (2 << 3) | 2, which is field 2 as a message. It merges into an existing
                    // user the same way.
                    if (user == null) {
                        user = new UuTeamwar.UU_TeamWarUser();
                    }
                    input.readMessage(user);
                } else if (tag != 24) {
                    // Any tag other than 10, 18 and 24 is kept as an unknown field. A false return
                    // stops parsing and returns what has been read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // This branch is tag 24 = (3 << 3) | 0, field 3 as a varint. A later
                    // occurrence overwrites an earlier one.
                    roundId = input.O0000o00();
                }
            }
        }

        public static UU_ChangeTeamWarPowerInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Bytes that do not parse raise InvalidProtocolBufferNanoException instead of
            // returning a message.
            return MessageNano.mergeFrom(new UU_ChangeTeamWarPowerInf(), data);
        }

        public static UU_ChangeTeamWarPowerInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Reading continues until the input yields tag 0, so the input must end where this
            // message ends.
            return new UU_ChangeTeamWarPowerInf().mergeFrom(input);
        }
    }

    /**
     * A false isClose is not written, so an absent field 3 and false read the same.
     */
    public static final class UU_ChangeTeamWarInfoInf extends ExtendableMessageNano<UU_ChangeTeamWarInfoInf> {
        private static volatile UU_ChangeTeamWarInfoInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        private UuTeamwar.UU_TeamWarInfo info;
        public boolean isClose;

        public static UU_ChangeTeamWarInfoInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChangeTeamWarInfoInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            baseInf = value;
        }

        public UuTeamwar.UU_TeamWarInfo getInfo() {
            return info == null ? new UuTeamwar.UU_TeamWarInfo() : info;
        }

        public void setInfo(UuTeamwar.UU_TeamWarInfo value) {
            info = value;
        }

        public UU_ChangeTeamWarInfoInf() {
            clear();
        }

        public UU_ChangeTeamWarInfoInf clear() {
            baseInf = null;
            info = null;
            isClose = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            if (info != null) {
                output.writeMessage(2, info);
            }
            if (isClose) {
                // The bool is written only when true, under field 3.
                output.writeBool(3, isClose);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            if (info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, info);
            }
            if (isClose) {
                // Returns early with the bool's size added, which matches the running-total form
                // of the other fields.
                return size + CodedOutputByteBufferNano.computeBoolSize(3, isClose);
            }
            return size;
        }

        @Override
        public UU_ChangeTeamWarInfoInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (baseInf == null) {
                        baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(baseInf);
                } else if (tag == 18) {
                    if (info == null) {
                        info = new UuTeamwar.UU_TeamWarInfo();
                    }
                    input.readMessage(info);
                } else if (tag != 24) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Tag 24 = (3 << 3) | 0, which is field 3 read as a bool.
                    isClose = input.readBool();
                }
            }
        }

        public static UU_ChangeTeamWarInfoInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChangeTeamWarInfoInf(), data);
        }

        public static UU_ChangeTeamWarInfoInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChangeTeamWarInfoInf().mergeFrom(input);
        }
    }

    /**
     * roundId is declared before stoneValue, but on the wire stoneValue is field 2 and roundId is
     * field 3.
     */
    public static final class UU_ChangeTeamWarStoneInf extends ExtendableMessageNano<UU_ChangeTeamWarStoneInf> {
        private static volatile UU_ChangeTeamWarStoneInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int roundId;
        public int stoneValue;

        public static UU_ChangeTeamWarStoneInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChangeTeamWarStoneInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            baseInf = value;
        }

        public UU_ChangeTeamWarStoneInf() {
            clear();
        }

        public UU_ChangeTeamWarStoneInf clear() {
            baseInf = null;
            stoneValue = 0;
            roundId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            // Written before roundId to keep field-number order. Any reordering must also be
            // applied in computeSerializedSize.
            if (stoneValue != 0) {
                output.O00000o0(2, stoneValue);
            }
            if (roundId != 0) {
                output.O00000o0(3, roundId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            if (stoneValue != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, stoneValue);
            }
            if (roundId != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(3, roundId);
            }
            return size;
        }

        @Override
        public UU_ChangeTeamWarStoneInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (baseInf == null) {
                        baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(baseInf);
                } else if (tag == 16) {
                    // Tag 16 = (2 << 3) | 0, which is field 2 as a varint.
                    stoneValue = input.O0000o00();
                } else if (tag != 24) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Tag 24 is field 3. A stone value and round id of 0 are both absent on the
                    // wire.
                    roundId = input.O0000o00();
                }
            }
        }

        public static UU_ChangeTeamWarStoneInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChangeTeamWarStoneInf(), data);
        }

        public static UU_ChangeTeamWarStoneInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChangeTeamWarStoneInf().mergeFrom(input);
        }
    }

    /**
     * Carries UU_BasePush at field 1, not UU_BaseInf as the change messages do.
     */
    public static final class UU_CircleBanUserPush extends ExtendableMessageNano<UU_CircleBanUserPush> {
        private static volatile UU_CircleBanUserPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;
        public int circleId;

        public static UU_CircleBanUserPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CircleBanUserPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BasePush getBasePush() {
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush value) {
            basePush = value;
        }

        public UU_CircleBanUserPush() {
            clear();
        }

        public UU_CircleBanUserPush clear() {
            basePush = null;
            circleId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            if (circleId != 0) {
                output.O00000o0(2, circleId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            if (circleId != 0) {
                // Returns early with circleId's size added, the same result as adding it to the
                // total.
                return size + CodedOutputByteBufferNano.O0000Oo0(2, circleId);
            }
            return size;
        }

        @Override
        public UU_CircleBanUserPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (basePush == null) {
                        basePush = new UuCommon.UU_BasePush();
                    }
                    input.readMessage(basePush);
                } else if (tag != 16) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // This branch is tag 16 = (2 << 3) | 0, field 2 (circleId).
                    circleId = input.O0000o00();
                }
            }
        }

        public static UU_CircleBanUserPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CircleBanUserPush(), data);
        }

        public static UU_CircleBanUserPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CircleBanUserPush().mergeFrom(input);
        }
    }

    /**
     * Fields 2 to 6 are all varints with tags 16, 24, 32, 40 and 48, each (n << 3) | 0.
     * Declaration order here is alphabetical, not field order.
     */
    public static final class UU_RelationStarApplyAuditPush extends ExtendableMessageNano<UU_RelationStarApplyAuditPush> {
        private static volatile UU_RelationStarApplyAuditPush[] _emptyArray;
        public int applyId;
        private UuCommon.UU_BasePush basePush;
        public int status;
        public int targetUid;
        public int type;
        public int uid;

        public static UU_RelationStarApplyAuditPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationStarApplyAuditPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BasePush getBasePush() {
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush value) {
            basePush = value;
        }

        public UU_RelationStarApplyAuditPush() {
            clear();
        }

        public UU_RelationStarApplyAuditPush clear() {
            basePush = null;
            uid = 0;
            targetUid = 0;
            type = 0;
            status = 0;
            applyId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in number order 1 to 6, which differs from declaration order.
            // computeSerializedSize must test the same fields.
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            if (uid != 0) {
                output.O00000o0(2, uid);
            }
            if (targetUid != 0) {
                output.O00000o0(3, targetUid);
            }
            if (type != 0) {
                output.O00000o0(4, type);
            }
            if (status != 0) {
                output.O00000o0(5, status);
            }
            if (applyId != 0) {
                output.O00000o0(6, applyId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            if (uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, uid);
            }
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, targetUid);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, type);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, status);
            }
            if (applyId != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(6, applyId);
            }
            return size;
        }

        @Override
        public UU_RelationStarApplyAuditPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (basePush == null) {
                        basePush = new UuCommon.UU_BasePush();
                    }
                    input.readMessage(basePush);
                } else if (tag == 16) {
                    // Tag 16 is field 2. A uid of 0 is never written and reads back as absent.
                    uid = input.O0000o00();
                } else if (tag == 24) {
                    targetUid = input.O0000o00();
                } else if (tag == 32) {
                    type = input.O0000o00();
                } else if (tag == 40) {
                    status = input.O0000o00();
                } else if (tag != 48) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // This branch is tag 48 = (6 << 3) | 0, field 6 (applyId).
                    applyId = input.O0000o00();
                }
            }
        }

        public static UU_RelationStarApplyAuditPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Bytes that do not parse raise InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new UU_RelationStarApplyAuditPush(), data);
        }

        public static UU_RelationStarApplyAuditPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationStarApplyAuditPush().mergeFrom(input);
        }
    }
}
