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

public interface UuPush {
    /**
     * Interface constants are implicitly public static final. Value 0 in each group is also what
     * an unset int field holds.
     */
    int UU_GroupSystemPushType_Unknow = 0;
    int UU_GroupSystemPushType_Notice = 1;
    int UU_GroupSystemPushType_Apply = 2;
    int UU_GroupSystemPushType_CreateGroup = 3;
    int UU_GroupSystemPushType_JoinGroupSelf = 4;
    int UU_GroupSystemPushType_SendInvite = 5;
    int UU_GroupSystemPushType_JoinGroupByInvited = 6;
    int UU_GroupSystemPushType_ExitGroup = 7;
    int UU_GroupSystemPushType_ExcludeGroup = 8;
    int UU_GroupSystemPushType_ModGroupName = 9;
    int UU_GroupSystemPushType_SetGroupRole = 10;
    int UU_GroupSystemPushType_DismissGroup = 11;
    int UU_LevelUpInfShowType_Private = 0;
    int UU_LevelUpInfShowType_Channel = 1;
    int UU_LevelUpInfShowType_All = 2;
    int BAN_OPEN = 0;
    int BAN_CLOSE = 1;

    public static final class UU_JoinMicAnchorGuardInf extends ExtendableMessageNano<UU_JoinMicAnchorGuardInf> {
        private static volatile UU_JoinMicAnchorGuardInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        private UuAnchorGuard.UU_AnchorGuardInfo[] anchorGuardInfoList;

        public static UU_JoinMicAnchorGuardInf[] emptyArray() {
            // Double-checked lazy creation. The field is volatile so that another thread never
            // sees a partly published array. All callers share the single instance.
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_JoinMicAnchorGuardInf[0];
                    }
                }
            }

            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            // When the field is unset, a fresh instance is returned but not stored, so changes to
            // it are lost. Call setBaseInf to keep them.
            return null == this.baseInf ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuAnchorGuard.UU_AnchorGuardInfo[] getAnchorGuardInfoList() {
            // May return the shared zero-length array. Callers must not rely on it being a private
            // copy.
            return null == this.anchorGuardInfoList ? UuAnchorGuard.UU_AnchorGuardInfo.emptyArray() : this.anchorGuardInfoList;
        }

        public void setAnchorGuardInfoList(UuAnchorGuard.UU_AnchorGuardInfo[] anchorGuardInfoList) {
            this.anchorGuardInfoList = anchorGuardInfoList;
        }

        public UU_JoinMicAnchorGuardInf() {
            this.clear();
        }

        public UU_JoinMicAnchorGuardInf clear() {
            this.baseInf = null;
            // The list starts as the shared empty array rather than null, which the getter and the
            // length checks both handle.
            this.anchorGuardInfoList = UuAnchorGuard.UU_AnchorGuardInfo.emptyArray();
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so that it is recalculated after
            // the fields change.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (null != this.baseInf) {
                output.writeMessage(1, this.baseInf);
            }

            if (null != this.anchorGuardInfoList && this.anchorGuardInfoList.length > 0) {
                for(int i = 0; i < this.anchorGuardInfoList.length; ++i) {
                    UuAnchorGuard.UU_AnchorGuardInfo element = this.anchorGuardInfoList[i];
                    // Null elements are skipped here, and computeSerializedSize skips the same
                    // elements. Both loops must keep the same rule, or the size will not match the
                    // bytes written.
                    if (null != element) {
                        output.writeMessage(2, element);
                    }
                }
            }

            // Unknown fields kept from parsing are written after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (null != this.baseInf) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }

            if (null != this.anchorGuardInfoList && this.anchorGuardInfoList.length > 0) {
                for(int i = 0; i < this.anchorGuardInfoList.length; ++i) {
                    UuAnchorGuard.UU_AnchorGuardInfo element = this.anchorGuardInfoList[i];
                    if (null != element) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }

            return size;
        }

        @Override
        public UU_JoinMicAnchorGuardInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                int tag = input.readTag();
                // A tag of 0 means the input is exhausted, so parsing ends normally.
                if (tag == 0) {
                    return this;
                }

                switch (tag) {
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A repeated occurrence
                    // merges into the same baseInf instead of replacing it.
                    case 10:
                        if (null == this.baseInf) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }

                        input.readMessage(this.baseInf);
                        break;
                    // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), one tag per list entry.
                    case 18:
                        // Appends all consecutive entries of the repeated field to the existing array
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Existing entries are kept and the new ones are appended after them, so
                        // merging twice accumulates entries instead of replacing them. A list set
                        // to null counts as empty.
                        int i = null == this.anchorGuardInfoList ? 0 : this.anchorGuardInfoList.length;
                        UuAnchorGuard.UU_AnchorGuardInfo[] newArray = new UuAnchorGuard.UU_AnchorGuardInfo[i + arrayLength];
                        if (0 != i) {
                            System.arraycopy(this.anchorGuardInfoList, 0, newArray, 0, i);
                        }

                        // Every entry but the last is followed by a readTag() that consumes the
                        // tag of the next entry, which getRepeatedFieldArrayLength has already
                        // counted. Example: 2 existing entries and 3 new ones give a length of 5;
                        // slots 2 and 3 are filled here, and slot 4 below.
                        while(i < newArray.length - 1) {
                            newArray[i] = new UuAnchorGuard.UU_AnchorGuardInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }

                        // The last entry is read without consuming the following tag, so that the
                        // outer loop's readTag() sees the next field. Reading a tag here would
                        // lose that field.
                        newArray[i] = new UuAnchorGuard.UU_AnchorGuardInfo();
                        input.readMessage(newArray[i]);
                        this.anchorGuardInfoList = newArray;
                        break;
                    default:
                        // The tag is kept as unknown data so that it is written back by
                        // super.writeTo. A false result ends this message early.
                        if (!this.storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static UU_JoinMicAnchorGuardInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Parses a whole buffer into a new message. Malformed bytes raise
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new UU_JoinMicAnchorGuardInf(), data);
        }

        public static UU_JoinMicAnchorGuardInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads until tag 0 or an unstorable tag, starting from cleared defaults.
            return (new UU_JoinMicAnchorGuardInf()).mergeFrom(input);
        }
    }

    public static final class UU_BuyAnchorGuardInf extends ExtendableMessageNano<UU_BuyAnchorGuardInf> {
        private static volatile UU_BuyAnchorGuardInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public boolean levelUp;
        private UuAnchorGuard.UU_AnchorGuardInfo anchorGuardInfo;
        private UuAnchorGuard.UU_AnchorGuardBuyInfo[] anchorGuardBuyInfoList;

        public static UU_BuyAnchorGuardInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyAnchorGuardInf[0];
                    }
                }
            }

            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return null == this.baseInf ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuAnchorGuard.UU_AnchorGuardInfo getAnchorGuardInfo() {
            // When the field is unset, a fresh instance is returned but not stored. Call
            // setAnchorGuardInfo to keep changes.
            return null == this.anchorGuardInfo ? new UuAnchorGuard.UU_AnchorGuardInfo() : this.anchorGuardInfo;
        }

        public void setAnchorGuardInfo(UuAnchorGuard.UU_AnchorGuardInfo anchorGuardInfo) {
            this.anchorGuardInfo = anchorGuardInfo;
        }

        public UuAnchorGuard.UU_AnchorGuardBuyInfo[] getAnchorGuardBuyInfoList() {
            return null == this.anchorGuardBuyInfoList ? UuAnchorGuard.UU_AnchorGuardBuyInfo.emptyArray() : this.anchorGuardBuyInfoList;
        }

        public void setAnchorGuardBuyInfoList(UuAnchorGuard.UU_AnchorGuardBuyInfo[] anchorGuardBuyInfoList) {
            this.anchorGuardBuyInfoList = anchorGuardBuyInfoList;
        }

        public UU_BuyAnchorGuardInf() {
            this.clear();
        }

        public UU_BuyAnchorGuardInf clear() {
            this.baseInf = null;
            this.levelUp = false;
            this.anchorGuardInfo = null;
            this.anchorGuardBuyInfoList = UuAnchorGuard.UU_AnchorGuardBuyInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (null != this.baseInf) {
                output.writeMessage(1, this.baseInf);
            }

            // A false value is not written, so the reader sees false either way. Each condition
            // here must match the one in computeSerializedSize.
            if (this.levelUp) {
                output.writeBool(2, this.levelUp);
            }

            if (null != this.anchorGuardInfo) {
                output.writeMessage(3, this.anchorGuardInfo);
            }

            if (null != this.anchorGuardBuyInfoList && this.anchorGuardBuyInfoList.length > 0) {
                for(int i = 0; i < this.anchorGuardBuyInfoList.length; ++i) {
                    UuAnchorGuard.UU_AnchorGuardBuyInfo element = this.anchorGuardBuyInfoList[i];
                    if (null != element) {
                        output.writeMessage(4, element);
                    }
                }
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (null != this.baseInf) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }

            if (this.levelUp) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.levelUp);
            }

            if (null != this.anchorGuardInfo) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.anchorGuardInfo);
            }

            if (null != this.anchorGuardBuyInfoList && this.anchorGuardBuyInfoList.length > 0) {
                for(int i = 0; i < this.anchorGuardBuyInfoList.length; ++i) {
                    UuAnchorGuard.UU_AnchorGuardBuyInfo element = this.anchorGuardBuyInfoList[i];
                    if (null != element) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }

            return size;
        }

        @Override
        public UU_BuyAnchorGuardInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }

                switch (tag) {
                    case 10:
                        if (null == this.baseInf) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }

                        input.readMessage(this.baseInf);
                        break;
                    // Tag 16 is field 2 as a varint (2 << 3 | 0). A later occurrence overwrites an
                    // earlier one.
                    case 16:
                        this.levelUp = input.readBool();
                        break;
                    // Tag 26 is field 3 with wire type 2. A repeated occurrence merges into the
                    // existing anchorGuardInfo.
                    case 26:
                        if (null == this.anchorGuardInfo) {
                            this.anchorGuardInfo = new UuAnchorGuard.UU_AnchorGuardInfo();
                        }

                        input.readMessage(this.anchorGuardInfo);
                        break;
                    // Tag 34 is field 4 with wire type 2, one tag per list entry.
                    case 34:
                        // Appends all consecutive entries of the repeated field to the existing array
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        // Existing entries are kept and the new ones are appended after them. A
                        // list set to null counts as empty.
                        int i = null == this.anchorGuardBuyInfoList ? 0 : this.anchorGuardBuyInfoList.length;
                        UuAnchorGuard.UU_AnchorGuardBuyInfo[] newArray = new UuAnchorGuard.UU_AnchorGuardBuyInfo[i + arrayLength];
                        if (0 != i) {
                            System.arraycopy(this.anchorGuardBuyInfoList, 0, newArray, 0, i);
                        }

                        // Every entry but the last is followed by a readTag() that consumes the
                        // tag of the next entry, which getRepeatedFieldArrayLength has already
                        // counted. Example: 1 existing entry and 2 new ones give a length of 3;
                        // only slot 1 is filled here.
                        while(i < newArray.length - 1) {
                            newArray[i] = new UuAnchorGuard.UU_AnchorGuardBuyInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }

                        // The last entry is read without consuming the tag, so that the outer
                        // loop's readTag() sees the next field.
                        newArray[i] = new UuAnchorGuard.UU_AnchorGuardBuyInfo();
                        input.readMessage(newArray[i]);
                        this.anchorGuardBuyInfoList = newArray;
                        break;
                    default:
                        if (!this.storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static UU_BuyAnchorGuardInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyAnchorGuardInf(), data);
        }

        public static UU_BuyAnchorGuardInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new UU_BuyAnchorGuardInf()).mergeFrom(input);
        }
    }

    public static final class UU_GuardLevelUpInf extends ExtendableMessageNano<UU_GuardLevelUpInf> {
        private static volatile UU_GuardLevelUpInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int guarderUid;
        public int anchorUid;
        public int guardValue;
        public int anchorGuardLevel;

        public static UU_GuardLevelUpInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GuardLevelUpInf[0];
                    }
                }
            }

            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return null == this.baseInf ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_GuardLevelUpInf() {
            this.clear();
        }

        public UU_GuardLevelUpInf clear() {
            this.baseInf = null;
            this.guarderUid = 0;
            this.anchorUid = 0;
            this.guardValue = 0;
            this.anchorGuardLevel = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (null != this.baseInf) {
                output.writeMessage(1, this.baseInf);
            }

            // Zero values are omitted and read back as 0 through clear(). These conditions and
            // calls must match the ones in computeSerializedSize field for field.
            if (0 != this.guarderUid) {
                output.O00000o0(2, this.guarderUid);
            }

            if (0 != this.anchorUid) {
                output.O00000o0(3, this.anchorUid);
            }

            if (0 != this.guardValue) {
                output.O00000o0(4, this.guardValue);
            }

            if (0 != this.anchorGuardLevel) {
                output.O00000o0(5, this.anchorGuardLevel);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (null != this.baseInf) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }

            if (0 != this.guarderUid) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.guarderUid);
            }

            if (0 != this.anchorUid) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.anchorUid);
            }

            if (0 != this.guardValue) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, this.guardValue);
            }

            if (0 != this.anchorGuardLevel) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, this.anchorGuardLevel);
            }

            return size;
        }

        @Override
        public UU_GuardLevelUpInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while(true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }

                switch (tag) {
                    case 10:
                        if (null == this.baseInf) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }

                        input.readMessage(this.baseInf);
                        break;
                    // Tags 16, 24, 32 and 40 are fields 2 to 5 with wire type 0 (field << 3). A
                    // later occurrence overwrites an earlier one.
                    case 16:
                        this.guarderUid = input.O0000o00();
                        break;
                    case 24:
                        this.anchorUid = input.O0000o00();
                        break;
                    case 32:
                        this.guardValue = input.O0000o00();
                        break;
                    case 40:
                        this.anchorGuardLevel = input.O0000o00();
                        break;
                    default:
                        if (!this.storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static UU_GuardLevelUpInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GuardLevelUpInf(), data);
        }

        public static UU_GuardLevelUpInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new UU_GuardLevelUpInf()).mergeFrom(input);
        }
    }
}
