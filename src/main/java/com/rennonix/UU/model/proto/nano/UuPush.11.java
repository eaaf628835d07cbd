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
 * Holder for the push message types. Each nested class keeps one protobuf message in plain fields
 * and writes and reads it in the standard protobuf wire format.
 */
public interface UuPush {
    public static final class UU_KnockChannelPush extends ExtendableMessageNano<UU_KnockChannelPush> {
        /**
         * Volatile so the lazily built shared zero-length array is fully visible to other threads
         * once the double-checked lock below has published it.
         */
        private static volatile UU_KnockChannelPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;
        public int followUid;
        public int knockUid;
        public int relationStarType;

        /**
         * Returns one shared empty array, so callers can use an empty value instead of null
         * without allocating each time.
         */
        public static UU_KnockChannelPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_KnockChannelPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset this returns a fresh default object that is not stored, so changes to it are
         * lost. Attach a header with setBasePush.
         */
        public UuCommon.UU_BasePush getBasePush() {
            UuCommon.UU_BasePush basePush = this.basePush;
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        /**
         * Every field starts at its default through clear(), so a new instance and a cleared one
         * encode identically.
         */
        public UU_KnockChannelPush() {
            clear();
        }

        public UU_KnockChannelPush clear() {
            this.basePush = null;
            this.knockUid = 0;
            this.followUid = 0;
            this.relationStarType = 0;
            // Drops any unknown fields kept by an earlier merge, so a reused instance does not
            // write them back out.
            this.unknownFieldData = null;
            // -1 marks the cached size as not computed, forcing the next size query to recount
            // after the fields change.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                codedOutputByteBufferNano.O00000Oo(1, basePush);
            }
            int knockUid = this.knockUid;
            if (knockUid != 0) {
                codedOutputByteBufferNano.O00000o0(2, knockUid);
            }
            int followUid = this.followUid;
            if (followUid != 0) {
                codedOutputByteBufferNano.O00000o0(3, followUid);
            }
            int relationStarType = this.relationStarType;
            if (relationStarType != 0) {
                codedOutputByteBufferNano.O00000o0(4, relationStarType);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, basePush);
            }
            int knockUid = this.knockUid;
            if (knockUid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, knockUid);
            }
            int followUid = this.followUid;
            if (followUid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(3, followUid);
            }
            int relationStarType = this.relationStarType;
            return relationStarType != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(4, relationStarType) : computeSerializedSize;
        }

        @Override
        public UU_KnockChannelPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // A tag is the field number shifted left by 3, ORed with the wire type. For
                // example, 10 = 1<<3|2 is field 1 as a length-delimited message, and 16 = 2<<3|0
                // is field 2 as a varint.
                if (tag == 10) {
                    // An existing header is merged into, not replaced, so fields from an earlier
                    // merge that this input does not repeat are kept.
                    if (this.basePush == null) {
                        this.basePush = new UuCommon.UU_BasePush();
                    }
                    input.readMessage(this.basePush);
                } else if (tag == 16) {
                    this.knockUid = input.O0000o00();
                } else if (tag == 24) {
                    this.followUid = input.O0000o00();
                } else if (tag == 32) {
                    this.relationStarType = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partly
         * filled message.
         */
        public static UU_KnockChannelPush parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_KnockChannelPush(), bytes);
        }

        public static UU_KnockChannelPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_KnockChannelPush().mergeFrom(input);
        }
    }

    /**
     * Same layout as the push above, but the header is a UU_BaseInf. The two uids are fields 2 and
     * 3.
     */
    public static final class UU_MutualAttentionInf extends ExtendableMessageNano<UU_MutualAttentionInf> {
        private static volatile UU_MutualAttentionInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int oneUid;
        public int twoUid;

        public static UU_MutualAttentionInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MutualAttentionInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_MutualAttentionInf() {
            clear();
        }

        public UU_MutualAttentionInf clear() {
            this.baseInf = null;
            this.oneUid = 0;
            this.twoUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                codedOutputByteBufferNano.O00000Oo(1, baseInf);
            }
            int oneUid = this.oneUid;
            if (oneUid != 0) {
                codedOutputByteBufferNano.O00000o0(2, oneUid);
            }
            int twoUid = this.twoUid;
            if (twoUid != 0) {
                codedOutputByteBufferNano.O00000o0(3, twoUid);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Must skip exactly the fields writeTo skips, so the size matches the bytes written.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            int oneUid = this.oneUid;
            if (oneUid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, oneUid);
            }
            int twoUid = this.twoUid;
            return twoUid != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(3, twoUid) : computeSerializedSize;
        }

        @Override
        public UU_MutualAttentionInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.oneUid = input.O0000o00();
                } else if (tag == 24) {
                    this.twoUid = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_MutualAttentionInf parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MutualAttentionInf(), bytes);
        }

        public static UU_MutualAttentionInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MutualAttentionInf().mergeFrom(input);
        }
    }

    /**
     * Carries a header and a single counter in field 2. A zero leftNum is not written and reads
     * back as 0.
     */
    public static final class UU_ChangeDragonLeftNumInf extends ExtendableMessageNano<UU_ChangeDragonLeftNumInf> {
        private static volatile UU_ChangeDragonLeftNumInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int leftNum;

        public static UU_ChangeDragonLeftNumInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChangeDragonLeftNumInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_ChangeDragonLeftNumInf() {
            clear();
        }

        public UU_ChangeDragonLeftNumInf clear() {
            this.baseInf = null;
            this.leftNum = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                codedOutputByteBufferNano.O00000Oo(1, baseInf);
            }
            int leftNum = this.leftNum;
            if (leftNum != 0) {
                codedOutputByteBufferNano.O00000o0(2, leftNum);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            int leftNum = this.leftNum;
            // Zero is skipped here as in writeTo, so a count of 0 adds no bytes.
            return leftNum != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(2, leftNum) : computeSerializedSize;
        }

        @Override
        public UU_ChangeDragonLeftNumInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.leftNum = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_ChangeDragonLeftNumInf parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChangeDragonLeftNumInf(), bytes);
        }

        public static UU_ChangeDragonLeftNumInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChangeDragonLeftNumInf().mergeFrom(input);
        }
    }

    public static final class UU_ChannelDragonRewardPush extends ExtendableMessageNano<UU_ChannelDragonRewardPush> {
        private static volatile UU_ChannelDragonRewardPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;
        public int cid;
        public boolean isWin;
        private UU_DragonReward[] rewardList;
        public int roundId;

        public static UU_ChannelDragonRewardPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelDragonRewardPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * As with the other header getters, an unset header yields a throwaway default object.
         */
        public UuCommon.UU_BasePush getBasePush() {
            UuCommon.UU_BasePush basePush = this.basePush;
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        /**
         * Never returns null: a null list reads as the shared empty array.
         */
        public UU_DragonReward[] getRewardList() {
            UU_DragonReward[] rewardList = this.rewardList;
            return rewardList == null ? UU_DragonReward.emptyArray() : rewardList;
        }

        /**
         * Null is accepted: writeTo and computeSerializedSize treat it as an empty list.
         */
        public void setRewardList(UU_DragonReward[] rewardList) {
            this.rewardList = rewardList;
        }

        public UU_ChannelDragonRewardPush() {
            clear();
        }

        public UU_ChannelDragonRewardPush clear() {
            this.basePush = null;
            this.roundId = 0;
            this.isWin = false;
            // Starts from the shared empty array rather than null, so mergeFrom can always append
            // to it.
            this.rewardList = UU_DragonReward.emptyArray();
            this.cid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                codedOutputByteBufferNano.O00000Oo(1, basePush);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                codedOutputByteBufferNano.O00000o0(2, roundId);
            }
            // Only true is written. False is the default and costs no bytes.
            boolean isWin = this.isWin;
            if (isWin) {
                codedOutputByteBufferNano.writeBool(3, isWin);
            }
            UU_DragonReward[] rewardList = this.rewardList;
            // Each non-null entry is written as its own field-4 message, in array order. Null
            // slots are skipped, so they do not come back after a round trip.
            if (rewardList != null && rewardList.length > 0) {
                int index = 0;
                while (true) {
                    UU_DragonReward[] currentRewardList = this.rewardList;
                    if (index >= currentRewardList.length) {
                        break;
                    }
                    UU_DragonReward reward = currentRewardList[index];
                    if (reward != null) {
                        codedOutputByteBufferNano.O00000Oo(4, reward);
                    }
                    index++;
                }
            }
            int cid = this.cid;
            if (cid != 0) {
                codedOutputByteBufferNano.O00000o0(5, cid);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, basePush);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, roundId);
            }
            boolean isWin = this.isWin;
            if (isWin) {
                // Must add one field-4 size for every non-null entry, matching what writeTo emits.
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, isWin);
            }
            UU_DragonReward[] rewardList = this.rewardList;
            if (rewardList != null && rewardList.length > 0) {
                int index = 0;
                while (true) {
                    UU_DragonReward[] currentRewardList = this.rewardList;
                    if (index >= currentRewardList.length) {
                        break;
                    }
                    UU_DragonReward reward = currentRewardList[index];
                    if (reward != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.O00000o(4, reward);
                    }
                    index++;
                }
            }
            int cid = this.cid;
            return cid != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(5, cid) : computeSerializedSize;
        }

        @Override
        public UU_ChannelDragonRewardPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tag 34 = 4<<3|2 marks one length-delimited reward entry. Tag 40 = 5<<3|0 is cid
                // as a varint.
                int tag = input.O000000o();
                if (tag != 0) {
                    if (tag == 10) {
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(this.basePush);
                    } else if (tag == 16) {
                        this.roundId = input.O0000o00();
                    } else if (tag == 24) {
                        this.isWin = input.O0000Oo();
                    } else if (tag == 34) {
                        // Appends the whole run of consecutive reward entries to the existing list.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        UU_DragonReward[] rewardList = this.rewardList;
                        int length = rewardList == null ? 0 : rewardList.length;
                        // The new entries go after the ones already held, so merging the same
                        // bytes twice doubles the list.
                        int newLength = arrayLength + length;
                        UU_DragonReward[] newRewardList = new UU_DragonReward[newLength];
                        if (length != 0) {
                            System.arraycopy(rewardList, 0, newRewardList, 0, length);
                        }
                        // Every entry but the last is followed by the same call the outer loop
                        // uses to fetch a tag, which steps over the next repeated field-4 tag. The
                        // last entry leaves the following tag for the outer loop to read.
                        while (length < newLength - 1) {
                            newRewardList[length] = new UU_DragonReward();
                            input.readMessage(newRewardList[length]);
                            input.O000000o();
                            length++;
                        }
                        // The array holds at least one slot for the entry whose tag was just read,
                        // so this final read always has a place to go.
                        newRewardList[length] = new UU_DragonReward();
                        input.readMessage(newRewardList[length]);
                        this.rewardList = newRewardList;
                    } else if (tag == 40) {
                        this.cid = input.O0000o00();
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public static UU_ChannelDragonRewardPush parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelDragonRewardPush(), bytes);
        }

        public static UU_ChannelDragonRewardPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelDragonRewardPush().mergeFrom(input);
        }
    }

    /**
     * One reward entry. Its three numbers are fields 1 to 3 and transId is field 4. Zero numbers
     * and an empty transId are not written.
     */
    public static final class UU_DragonReward extends ExtendableMessageNano<UU_DragonReward> {
        private static volatile UU_DragonReward[] _emptyArray;
        public int rewardId;
        public int rewardNum;
        public int rewardType;
        public String transId;

        public static UU_DragonReward[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DragonReward[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DragonReward() {
            clear();
        }

        public UU_DragonReward clear() {
            this.rewardType = 0;
            this.rewardId = 0;
            this.rewardNum = 0;
            // Starts as an empty string, never null. writeTo and computeSerializedSize call equals
            // on transId, so it must stay non-null.
            this.transId = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            int rewardType = this.rewardType;
            if (rewardType != 0) {
                codedOutputByteBufferNano.O00000o0(1, rewardType);
            }
            int rewardId = this.rewardId;
            if (rewardId != 0) {
                codedOutputByteBufferNano.O00000o0(2, rewardId);
            }
            int rewardNum = this.rewardNum;
            if (rewardNum != 0) {
                codedOutputByteBufferNano.O00000o0(3, rewardNum);
            }
            // An empty transId is left out of the output and reads back as the same empty default.
            if (!this.transId.equals("")) {
                codedOutputByteBufferNano.writeString(4, this.transId);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int rewardType = this.rewardType;
            if (rewardType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(1, rewardType);
            }
            int rewardId = this.rewardId;
            if (rewardId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, rewardId);
            }
            int rewardNum = this.rewardNum;
            if (rewardNum != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(3, rewardNum);
            }
            // Uses the same empty-string test as writeTo, so the size and the bytes written stay
            // in step.
            return !this.transId.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(4, this.transId) : computeSerializedSize;
        }

        @Override
        public UU_DragonReward mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 = 1<<3|0 is field 1 as a varint.
                if (tag == 8) {
                    this.rewardType = input.O0000o00();
                } else if (tag == 16) {
                    this.rewardId = input.O0000o00();
                } else if (tag == 24) {
                    this.rewardNum = input.O0000o00();
                } else if (tag == 34) {
                    this.transId = input.readString();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_DragonReward parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DragonReward(), bytes);
        }

        public static UU_DragonReward parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_DragonReward().mergeFrom(input);
        }
    }
}
