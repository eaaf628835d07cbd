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
 * Container for the relation-level message classes; each nested class serializes its own fields by
 * protobuf field number.
 */
public interface UuRelationStar {

    /**
     * Request carrying only field 1, a nested baseReq message.
     */
    public static final class UU_GetRelationLevelReq extends ExtendableMessageNano<UU_GetRelationLevelReq> {
        private static volatile UU_GetRelationLevelReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        /**
         * The shared zero-length array is built once under InternalNano.LAZY_INIT_LOCK; the
         * volatile field and the second null check stop two threads from each creating one.
         * Sharing is harmless because a zero-length array holds nothing to change.
         */
        public static UU_GetRelationLevelReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationLevelReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // When unset, this returns a fresh default object without storing it. Changes made to
            // that object are lost unless it is passed to setBaseReq, and writeTo still omits
            // field 1.
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_GetRelationLevelReq() {
            clear();
        }

        /**
         * Setting cachedSize to -1 marks the serialized size as not yet computed. Nulling
         * unknownFieldData drops any unknown fields kept from an earlier parse.
         */
        public UU_GetRelationLevelReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.O00000Oo(1, baseReq);
            }
            // Known fields are written first in field-number order, then whatever the base class
            // holds.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            // This must skip exactly the fields writeTo skips, or the computed size will not match
            // the bytes written.
            return baseReq != null ? size + CodedOutputByteBufferNano.O00000o(1, baseReq) : size;
        }

        @Override
        public UU_GetRelationLevelReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                // A tag of 0 ends the loop and returns what has been read so far.
                if (tag != 0) {
                    // 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form used
                    // for nested messages.
                    if (tag != 10) {
                        // A false result stops parsing early and returns the fields read so far.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // An existing baseReq is merged into rather than replaced, so several
                        // occurrences of field 1 combine into one object.
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.O000000o(this.baseReq);
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Malformed bytes surface as InvalidProtocolBufferNanoException rather than a partly
         * filled object.
         */
        public static UU_GetRelationLevelReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationLevelReq(), data);
        }

        public static UU_GetRelationLevelReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationLevelReq().mergeFrom(input);
        }
    }

    /**
     * One relation level: an id, display strings and an intimacy range. Nothing here checks that
     * minIntimacyValue is not above maxIntimacyValue.
     */
    public static final class UU_RelationLevelInfo extends ExtendableMessageNano<UU_RelationLevelInfo> {
        private static volatile UU_RelationLevelInfo[] _emptyArray;
        public String flightColor;
        public String levelIcon;
        public int levelId;
        public String levelName;
        public int maxIntimacyValue;
        public int minIntimacyValue;

        public static UU_RelationLevelInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationLevelInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RelationLevelInfo() {
            clear();
        }

        /**
         * Strings reset to "" rather than null because writeTo and computeSerializedSize call
         * equals on them. A null string field throws a NullPointerException at serialization time.
         */
        public UU_RelationLevelInfo clear() {
            this.levelId = 0;
            this.levelName = "";
            this.levelIcon = "";
            this.minIntimacyValue = 0;
            this.maxIntimacyValue = 0;
            this.flightColor = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero ints and empty strings are not written. A reader gets the same defaults back,
            // so it cannot tell a stored 0 or "" from an absent field.
            int levelId = this.levelId;
            if (levelId != 0) {
                output.O00000o0(1, levelId);
            }
            String levelName = this.levelName;
            if (!levelName.equals("")) {
                output.O000000o(2, levelName);
            }
            String levelIcon = this.levelIcon;
            if (!levelIcon.equals("")) {
                output.O000000o(3, levelIcon);
            }
            int minIntimacyValue = this.minIntimacyValue;
            if (minIntimacyValue != 0) {
                output.O00000o0(4, minIntimacyValue);
            }
            int maxIntimacyValue = this.maxIntimacyValue;
            if (maxIntimacyValue != 0) {
                output.O00000o0(5, maxIntimacyValue);
            }
            String flightColor = this.flightColor;
            if (!flightColor.equals("")) {
                output.O000000o(6, flightColor);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int levelId = this.levelId;
            if (levelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, levelId);
            }
            String levelName = this.levelName;
            if (!levelName.equals("")) {
                size += CodedOutputByteBufferNano.O00000Oo(2, levelName);
            }
            String levelIcon = this.levelIcon;
            if (!levelIcon.equals("")) {
                size += CodedOutputByteBufferNano.O00000Oo(3, levelIcon);
            }
            int minIntimacyValue = this.minIntimacyValue;
            if (minIntimacyValue != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, minIntimacyValue);
            }
            int maxIntimacyValue = this.maxIntimacyValue;
            if (maxIntimacyValue != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, maxIntimacyValue);
            }
            String flightColor = this.flightColor;
            // The size checks mirror writeTo field by field. Adding a field means changing both in
            // the same way.
            return !flightColor.equals("") ? size + CodedOutputByteBufferNano.O00000Oo(6, flightColor) : size;
        }

        @Override
        public UU_RelationLevelInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag != 0) {
                    // Tags are field << 3 | wire type: 8, 32 and 40 are fields 1, 4 and 5 as
                    // varints. 18, 26 and 50 are fields 2, 3 and 6 length-delimited; for example,
                    // 6 << 3 | 2 = 50.
                    if (tag != 8) {
                        if (tag != 18) {
                            if (tag != 26) {
                                if (tag != 32) {
                                    if (tag != 40) {
                                        if (tag != 50) {
                                            if (!storeUnknownField(input, tag)) {
                                                return this;
                                            }
                                        } else {
                                            this.flightColor = input.O0000OoO();
                                        }
                                    } else {
                                        this.maxIntimacyValue = input.O0000o00();
                                    }
                                } else {
                                    this.minIntimacyValue = input.O0000o00();
                                }
                            } else {
                                this.levelIcon = input.O0000OoO();
                            }
                        } else {
                            this.levelName = input.O0000OoO();
                        }
                    } else {
                        // Scalar fields are overwritten, so if a field repeats in the input, the
                        // last value wins.
                        this.levelId = input.O0000o00();
                    }
                } else {
                    return this;
                }
            }
        }

        public static UU_RelationLevelInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationLevelInfo(), data);
        }

        public static UU_RelationLevelInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationLevelInfo().mergeFrom(input);
        }
    }

    public static final class UU_SetRelationPrivateRsp extends ExtendableMessageNano<UU_SetRelationPrivateRsp> {
        private static volatile UU_SetRelationPrivateRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetRelationPrivateRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetRelationPrivateRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_SetRelationPrivateRsp() {
            clear();
        }

        public UU_SetRelationPrivateRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.O00000Oo(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp != null ? size + CodedOutputByteBufferNano.O00000o(1, baseRsp) : size;
        }

        @Override
        public UU_SetRelationPrivateRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag != 0) {
                    if (tag != 10) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.O000000o(this.baseRsp);
                    }
                } else {
                    return this;
                }
            }
        }

        public static UU_SetRelationPrivateRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetRelationPrivateRsp(), data);
        }

        public static UU_SetRelationPrivateRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetRelationPrivateRsp().mergeFrom(input);
        }
    }

    /**
     * Request naming a target uid and whether to set the relation invisible, plus the common
     * baseReq.
     */
    public static final class UU_SetRelationPrivateReq extends ExtendableMessageNano<UU_SetRelationPrivateReq> {
        private static volatile UU_SetRelationPrivateReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public boolean setInvisible;
        public int targetUid;

        public static UU_SetRelationPrivateReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetRelationPrivateReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_SetRelationPrivateReq() {
            clear();
        }

        public UU_SetRelationPrivateReq clear() {
            this.baseReq = null;
            this.targetUid = 0;
            this.setInvisible = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.O00000Oo(1, baseReq);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                output.O00000o0(2, targetUid);
            }
            boolean setInvisible = this.setInvisible;
            // false is the default, so the flag goes on the wire only when true.
            if (setInvisible) {
                output.O000000o(3, setInvisible);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseReq);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, targetUid);
            }
            boolean setInvisible = this.setInvisible;
            // Like writeTo, this counts field 3 only when setInvisible is true.
            return setInvisible ? size + CodedOutputByteBufferNano.O00000Oo(3, setInvisible) : size;
        }

        @Override
        public UU_SetRelationPrivateReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag != 0) {
                    if (tag != 10) {
                        if (tag != 16) {
                            // 16 and 24 are fields 2 and 3 in varint form (2 << 3 | 0 and 3 << 3 |
                            // 0).
                            if (tag != 24) {
                                if (!storeUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.setInvisible = input.O0000Oo();
                            }
                        } else {
                            this.targetUid = input.O0000o00();
                        }
                    } else {
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.O000000o(this.baseReq);
                    }
                } else {
                    return this;
                }
            }
        }

        public static UU_SetRelationPrivateReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetRelationPrivateReq(), data);
        }

        public static UU_SetRelationPrivateReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetRelationPrivateReq().mergeFrom(input);
        }
    }

    /**
     * Response holding the common baseRsp and a repeated list of UU_RelationTypeStatus entries in
     * field 2.
     */
    public static final class UU_BatchGetRelationTypeStatusRsp extends ExtendableMessageNano<UU_BatchGetRelationTypeStatusRsp> {
        private static volatile UU_BatchGetRelationTypeStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RelationTypeStatus[] statusList;

        public static UU_BatchGetRelationTypeStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRelationTypeStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_RelationTypeStatus[] getStatusList() {
            // An unset list reads as the shared empty array, so callers can loop over the result
            // without a null check.
            return this.statusList == null ? UU_RelationTypeStatus.emptyArray() : this.statusList;
        }

        public void setStatusList(UU_RelationTypeStatus[] value) {
            this.statusList = value;
        }

        public UU_BatchGetRelationTypeStatusRsp() {
            clear();
        }

        public UU_BatchGetRelationTypeStatusRsp clear() {
            this.baseRsp = null;
            // clear uses the shared empty array instead of null, yet writeTo and
            // computeSerializedSize still accept a null list set through setStatusList.
            this.statusList = UU_RelationTypeStatus.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.O00000Oo(1, baseRsp);
            }
            UU_RelationTypeStatus[] statusList = this.statusList;
            // Null entries are skipped, so a list with holes writes fewer field-2 entries than its
            // length, and a reader gets a shorter list back.
            if (statusList != null && statusList.length > 0) {
                int i = 0;
                while (true) {
                    UU_RelationTypeStatus[] currentList = this.statusList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_RelationTypeStatus status = currentList[i];
                    if (status != null) {
                        output.O00000Oo(2, status);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseRsp);
            }
            UU_RelationTypeStatus[] statusList = this.statusList;
            if (statusList != null && statusList.length > 0) {
                int i = 0;
                while (true) {
                    UU_RelationTypeStatus[] currentList = this.statusList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_RelationTypeStatus status = currentList[i];
                    if (status != null) {
                        // Null entries are skipped here as well, keeping the size equal to what
                        // writeTo emits.
                        size += CodedOutputByteBufferNano.O00000o(2, status);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetRelationTypeStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag != 0) {
                    if (tag == 10) {
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.O000000o(this.baseRsp);
                    } else if (tag == 18) {
                        // New entries are appended after those already held, so the list grows
                        // across merges. For example, 2 held plus 3 read gives an array of 5.
                        int arrayLength = WireFormatNano.O00000Oo(input, 18);
                        UU_RelationTypeStatus[] oldArray = this.statusList;
                        int i = oldArray == null ? 0 : oldArray.length;
                        UU_RelationTypeStatus[] newArray = new UU_RelationTypeStatus[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(oldArray, 0, newArray, 0, i);
                        }
                        // every element except the last is followed by its next tag
                        while (i < newArray.length - 1) {
                            newArray[i] = new UU_RelationTypeStatus();
                            input.O000000o(newArray[i]);
                            input.O000000o();
                            i++;
                        }
                        // The last entry is read without consuming a following tag, so the outer
                        // loop's next tag read sees the field that comes after the run.
                        newArray[i] = new UU_RelationTypeStatus();
                        input.O000000o(newArray[i]);
                        // The field now points to a new array. References to the old array that
                        // were taken earlier do not see the added entries.
                        this.statusList = newArray;
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public static UU_BatchGetRelationTypeStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRelationTypeStatusRsp(), data);
        }

        public static UU_BatchGetRelationTypeStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRelationTypeStatusRsp().mergeFrom(input);
        }
    }
}
