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
 * Each nested class encodes field N under the tag (N << 3) | wire type. Field 1 as a nested
 * message is tag 10 = (1 << 3) | 2, and fields written as wire type 0 use tags 16, 24, 32 and 40
 * for fields 2 to 5.
 */
public interface UuPush {
    /**
     * Scalars default to 0 and baseInf to null. A 0 is never written, so a receiver cannot tell an
     * explicit 0 from an absent field.
     */
    public static final class UU_NobleLevelChangeInf extends ExtendableMessageNano<UU_NobleLevelChangeInf> {
        private static volatile UU_NobleLevelChangeInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf = null;
        public int newLevel = 0;
        public int oldLevel = 0;
        public int time = 0;
        public int uid = 0;

        /**
         * Double-checked lazy init: the volatile field plus the shared lock ensure that every
         * caller sees the same fully built zero-length array.
         */
        public static UU_NobleLevelChangeInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_NobleLevelChangeInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns a new instance that is not stored. Changes made to it are lost
         * and field 1 stays absent, so use setBaseInf to attach one.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        /**
         * Passing null drops field 1 from the output. The instance is kept by reference, not
         * copied.
         */
        public void setBaseInf(UuCommon.UU_BaseInf value) {
            this.baseInf = value;
        }

        public UU_NobleLevelChangeInf() {
            clear();
        }

        /**
         * Resets every field to its default. A cachedSize of -1 marks the size as unknown, so it
         * is recomputed on next use. Returns this so calls can be chained.
         */
        public UU_NobleLevelChangeInf clear() {
            this.baseInf = null;
            this.uid = 0;
            this.oldLevel = 0;
            this.newLevel = 0;
            this.time = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending field number, then lets super append stored unknown fields
         * and extensions. Every condition here must match computeSerializedSize. Otherwise the
         * length written for this message as a nested field disagrees with the bytes actually
         * emitted.
         */
        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            int uid = this.uid;
            // A 0 is skipped, which matches the default that clear() and parsing give.
            if (uid != 0) {
                output.O00000o0(2, uid);
            }
            int oldLevel = this.oldLevel;
            if (oldLevel != 0) {
                output.O00000o0(3, oldLevel);
            }
            int newLevel = this.newLevel;
            if (newLevel != 0) {
                output.O00000o0(4, newLevel);
            }
            int time = this.time;
            if (time != 0) {
                output.O00000o0(5, time);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field for field: same numbers, same zero and null checks.
         */
        @Override // com.google.protobuf.nano.ExtendableMessageNano
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            int uid = this.uid;
            if (uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, uid);
            }
            int oldLevel = this.oldLevel;
            if (oldLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, oldLevel);
            }
            int newLevel = this.newLevel;
            if (newLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, newLevel);
            }
            int time = this.time;
            return time != 0 ? size + CodedOutputByteBufferNano.O0000Oo0(5, time) : size;
        }

        /**
         * Reads tags until the input ends. A scalar that appears more than once keeps its last
         * value.
         */
        @Override
        public UU_NobleLevelChangeInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // A repeated field 1 is merged into the existing nested message, not replaced
                    // by it.
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                } else if (tag == 16) {
                    this.uid = input.O0000o00();
                } else if (tag == 24) {
                    this.oldLevel = input.O0000o00();
                } else if (tag == 32) {
                    this.newLevel = input.O0000o00();
                } else if (tag != 40) {
                    // A false result stops parsing here and returns what has been read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.time = input.O0000o00();
                }
            }
        }

        /**
         * Malformed bytes surface as InvalidProtocolBufferNanoException.
         */
        public static UU_NobleLevelChangeInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_NobleLevelChangeInf(), data);
        }

        public static UU_NobleLevelChangeInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_NobleLevelChangeInf().mergeFrom(input);
        }
    }

    /**
     * Field numbers differ from UU_NobleLevelChangeInf because there is no uid: oldLevel is 2,
     * newLevel 3, time 4. Bytes from one class do not decode correctly as the other.
     */
    public static final class UU_NobleLevelUpPush extends ExtendableMessageNano<UU_NobleLevelUpPush> {
        private static volatile UU_NobleLevelUpPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush = null;
        public int newLevel = 0;
        public int oldLevel = 0;
        public int time = 0;

        public static UU_NobleLevelUpPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_NobleLevelUpPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns a fresh, unstored instance. Use setBasePush to make field 1
         * present.
         */
        public UuCommon.UU_BasePush getBasePush() {
            UuCommon.UU_BasePush basePush = this.basePush;
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush value) {
            this.basePush = value;
        }

        public UU_NobleLevelUpPush() {
            clear();
        }

        public UU_NobleLevelUpPush clear() {
            this.basePush = null;
            this.oldLevel = 0;
            this.newLevel = 0;
            this.time = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            int oldLevel = this.oldLevel;
            if (oldLevel != 0) {
                output.O00000o0(2, oldLevel);
            }
            int newLevel = this.newLevel;
            if (newLevel != 0) {
                output.O00000o0(3, newLevel);
            }
            int time = this.time;
            if (time != 0) {
                output.O00000o0(4, time);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            int oldLevel = this.oldLevel;
            if (oldLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, oldLevel);
            }
            int newLevel = this.newLevel;
            if (newLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, newLevel);
            }
            int time = this.time;
            return time != 0 ? size + CodedOutputByteBufferNano.O0000Oo0(4, time) : size;
        }

        @Override
        public UU_NobleLevelUpPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                } else if (tag == 16) {
                    this.oldLevel = input.O0000o00();
                } else if (tag == 24) {
                    this.newLevel = input.O0000o00();
                } else if (tag != 32) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.time = input.O0000o00();
                }
            }
        }

        public static UU_NobleLevelUpPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_NobleLevelUpPush(), data);
        }

        public static UU_NobleLevelUpPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_NobleLevelUpPush().mergeFrom(input);
        }
    }

    /**
     * Field 1 is basePush, field 2 targetUid and field 3 intimacyValue. Zero values are omitted on
     * the wire.
     */
    public static final class UU_RelationStarChangeLvPush extends ExtendableMessageNano<UU_RelationStarChangeLvPush> {
        private static volatile UU_RelationStarChangeLvPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush = null;
        public int intimacyValue = 0;
        public int targetUid = 0;

        public static UU_RelationStarChangeLvPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationStarChangeLvPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BasePush getBasePush() {
            UuCommon.UU_BasePush basePush = this.basePush;
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush value) {
            this.basePush = value;
        }

        public UU_RelationStarChangeLvPush() {
            clear();
        }

        public UU_RelationStarChangeLvPush clear() {
            this.basePush = null;
            this.targetUid = 0;
            this.intimacyValue = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                output.O00000o0(2, targetUid);
            }
            int intimacyValue = this.intimacyValue;
            if (intimacyValue != 0) {
                output.O00000o0(3, intimacyValue);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, targetUid);
            }
            int intimacyValue = this.intimacyValue;
            return intimacyValue != 0 ? size + CodedOutputByteBufferNano.O0000Oo0(3, intimacyValue) : size;
        }

        @Override
        public UU_RelationStarChangeLvPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                } else if (tag == 16) {
                    this.targetUid = input.O0000o00();
                } else if (tag != 24) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.intimacyValue = input.O0000o00();
                }
            }
        }

        public static UU_RelationStarChangeLvPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationStarChangeLvPush(), data);
        }

        public static UU_RelationStarChangeLvPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationStarChangeLvPush().mergeFrom(input);
        }
    }

    /**
     * Field 1 is basePush, 2 uid, 3 targetUid and 4 msg. An empty msg is omitted just as a zero
     * int is.
     */
    public static final class UU_RelationStarRemovePush extends ExtendableMessageNano<UU_RelationStarRemovePush> {
        private static volatile UU_RelationStarRemovePush[] _emptyArray;
        private UuCommon.UU_BasePush basePush = null;
        /**
         * msg must stay non-null: writeTo and computeSerializedSize call equals on it, and a null
         * throws NullPointerException.
         */
        public String msg = "";
        public int targetUid = 0;
        public int uid = 0;

        public static UU_RelationStarRemovePush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationStarRemovePush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BasePush getBasePush() {
            UuCommon.UU_BasePush basePush = this.basePush;
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush value) {
            this.basePush = value;
        }

        public UU_RelationStarRemovePush() {
            clear();
        }

        public UU_RelationStarRemovePush clear() {
            this.basePush = null;
            this.uid = 0;
            this.targetUid = 0;
            this.msg = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            int uid = this.uid;
            if (uid != 0) {
                output.O00000o0(2, uid);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                output.O00000o0(3, targetUid);
            }
            // Comparing against "" skips the default, so an empty and an absent msg decode the
            // same.
            if (!this.msg.equals("")) {
                output.writeString(4, this.msg);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            int uid = this.uid;
            if (uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, uid);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, targetUid);
            }
            // Uses the same emptiness test as writeTo so that the computed size matches the bytes
            // written.
            return !this.msg.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(4, this.msg) : size;
        }

        @Override
        public UU_RelationStarRemovePush mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                } else if (tag == 16) {
                    this.uid = input.O0000o00();
                } else if (tag == 24) {
                    this.targetUid = input.O0000o00();
                } else if (tag != 34) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.msg = input.readString();
                }
            }
        }

        public static UU_RelationStarRemovePush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationStarRemovePush(), data);
        }

        public static UU_RelationStarRemovePush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationStarRemovePush().mergeFrom(input);
        }
    }

    /**
     * The field declarations are not in wire order. baseInf is field 1, uid 2, authorityType 3 and
     * status 4.
     */
    public static final class UU_UserPrivacyAuthorityChangeInf extends ExtendableMessageNano<UU_UserPrivacyAuthorityChangeInf> {
        private static volatile UU_UserPrivacyAuthorityChangeInf[] _emptyArray;
        public int authorityType = 0;
        private UuCommon.UU_BaseInf baseInf = null;
        public int status = 0;
        public int uid = 0;

        public static UU_UserPrivacyAuthorityChangeInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserPrivacyAuthorityChangeInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns an unstored default. Call setBaseInf to make field 1 present.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            this.baseInf = value;
        }

        public UU_UserPrivacyAuthorityChangeInf() {
            clear();
        }

        public UU_UserPrivacyAuthorityChangeInf clear() {
            this.baseInf = null;
            this.uid = 0;
            this.authorityType = 0;
            this.status = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano, com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            int uid = this.uid;
            if (uid != 0) {
                output.O00000o0(2, uid);
            }
            int authorityType = this.authorityType;
            if (authorityType != 0) {
                output.O00000o0(3, authorityType);
            }
            int status = this.status;
            if (status != 0) {
                output.O00000o0(4, status);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            int uid = this.uid;
            if (uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, uid);
            }
            int authorityType = this.authorityType;
            if (authorityType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, authorityType);
            }
            int status = this.status;
            return status != 0 ? size + CodedOutputByteBufferNano.O0000Oo0(4, status) : size;
        }

        @Override
        public UU_UserPrivacyAuthorityChangeInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.authorityType = input.O0000o00();
                } else if (tag != 32) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.status = input.O0000o00();
                }
            }
        }

        public static UU_UserPrivacyAuthorityChangeInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserPrivacyAuthorityChangeInf(), data);
        }

        public static UU_UserPrivacyAuthorityChangeInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserPrivacyAuthorityChangeInf().mergeFrom(input);
        }
    }
}
