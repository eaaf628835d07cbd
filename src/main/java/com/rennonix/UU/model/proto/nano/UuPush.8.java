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
     * Push carrying baseInf (1), starId (2), roundId (3), giftId (4) and sendUser (6). Field 5 is
     * not used.
     */
    public static final class UU_StartExploreUniverseSupplyInf extends ExtendableMessageNano<UU_StartExploreUniverseSupplyInf> {
        private static volatile UU_StartExploreUniverseSupplyInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int giftId;
        public int roundId;
        private UuCommon.UU_UserLiteInfo sendUser;
        public int starId;

        /**
         * Lazily creates one shared zero-length array. The volatile field and the second null
         * check under the lock let concurrent callers see either null or the finished array.
         */
        public static UU_StartExploreUniverseSupplyInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartExploreUniverseSupplyInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            // An unset baseInf yields a new default object that is not stored, so changes to it
            // are lost. Attach one with setBaseInf instead. The other message getters behave the
            // same way.
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuCommon.UU_UserLiteInfo getSendUser() {
            UuCommon.UU_UserLiteInfo sendUser = this.sendUser;
            return sendUser == null ? new UuCommon.UU_UserLiteInfo() : sendUser;
        }

        public void setSendUser(UuCommon.UU_UserLiteInfo sendUser) {
            this.sendUser = sendUser;
        }

        public UU_StartExploreUniverseSupplyInf() {
            clear();
        }

        /**
         * Resets every field to its default and sets cachedSize to -1 so the size is computed
         * again on the next request. The constructor relies on this for the initial state, and the
         * method returns this for chaining.
         */
        public UU_StartExploreUniverseSupplyInf clear() {
            this.baseInf = null;
            this.starId = 0;
            this.roundId = 0;
            this.giftId = 0;
            this.sendUser = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Fields go out in ascending field-number order. Zero ints and null messages are skipped,
         * so after parsing a zero cannot be told from an unset field. Unknown fields kept from
         * parsing are written last by super.writeTo.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                codedOutputByteBufferNano.O00000Oo(1, baseInf);
            }
            int starId = this.starId;
            if (starId != 0) {
                codedOutputByteBufferNano.O00000o0(2, starId);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                codedOutputByteBufferNano.O00000o0(3, roundId);
            }
            int giftId = this.giftId;
            if (giftId != 0) {
                codedOutputByteBufferNano.O00000o0(4, giftId);
            }
            UuCommon.UU_UserLiteInfo sendUser = this.sendUser;
            if (sendUser != null) {
                codedOutputByteBufferNano.O00000Oo(6, sendUser);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Must skip and include exactly the same fields as writeTo. Any mismatch makes the
         * computed size disagree with the bytes written.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            int starId = this.starId;
            if (starId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, starId);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(3, roundId);
            }
            int giftId = this.giftId;
            if (giftId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(4, giftId);
            }
            UuCommon.UU_UserLiteInfo sendUser = this.sendUser;
            return sendUser != null ? computeSerializedSize + CodedOutputByteBufferNano.O00000o(6, sendUser) : computeSerializedSize;
        }

        /**
         * Reads tags until a tag of 0 or until storeUnknownField returns false. 10 is field 1 as a
         * nested message, 16, 24 and 32 are fields 2 to 4 as varints, and 50 is field 6 as a
         * nested message. Nothing maps field 5, so it is kept as an unknown field. A repeated
         * message tag merges into the object already held instead of replacing it.
         */
        @Override
        public UU_StartExploreUniverseSupplyInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.starId = input.O0000o00();
                } else if (tag == 24) {
                    this.roundId = input.O0000o00();
                } else if (tag == 32) {
                    this.giftId = input.O0000o00();
                } else if (tag == 50) {
                    if (this.sendUser == null) {
                        this.sendUser = new UuCommon.UU_UserLiteInfo();
                    }
                    input.readMessage(this.sendUser);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Parses into a new instance. Bytes that do not form a valid message raise
         * InvalidProtocolBufferNanoException.
         */
        public static UU_StartExploreUniverseSupplyInf parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartExploreUniverseSupplyInf(), bytes);
        }

        /**
         * Reads from the current position of input into a new instance, with the same stopping
         * rules as mergeFrom.
         */
        public static UU_StartExploreUniverseSupplyInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartExploreUniverseSupplyInf().mergeFrom(input);
        }
    }

    /**
     * Push carrying baseInf (1), status (2), roundId (3), betPoolId (4), repeated giftIdList (5),
     * endTs (6) and winStarId (7).
     */
    public static final class UU_ExploreUniverseStatusChangeInf extends ExtendableMessageNano<UU_ExploreUniverseStatusChangeInf> {
        private static volatile UU_ExploreUniverseStatusChangeInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int betPoolId;
        public int endTs;
        private int[] giftIdList;
        public int roundId;
        public int status;
        public int winStarId;

        public static UU_ExploreUniverseStatusChangeInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExploreUniverseStatusChangeInf[0];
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

        public int[] getGiftIdList() {
            int[] giftIdList = this.giftIdList;
            // Returns a fresh zero-length array when the field is null and does not store it back.
            return giftIdList == null ? new int[0] : giftIdList;
        }

        public void setGiftIdList(int[] giftIdList) {
            this.giftIdList = giftIdList;
        }

        public UU_ExploreUniverseStatusChangeInf() {
            clear();
        }

        public UU_ExploreUniverseStatusChangeInf clear() {
            this.baseInf = null;
            this.status = 0;
            this.roundId = 0;
            this.betPoolId = 0;
            // Starts from a shared empty array, not null, so the getter and writeTo see an empty
            // list after clear.
            this.giftIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.endTs = 0;
            this.winStarId = 0;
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
            int status = this.status;
            if (status != 0) {
                codedOutputByteBufferNano.O00000o0(2, status);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                codedOutputByteBufferNano.O00000o0(3, roundId);
            }
            int betPoolId = this.betPoolId;
            if (betPoolId != 0) {
                codedOutputByteBufferNano.O00000o0(4, betPoolId);
            }
            int[] giftIdList = this.giftIdList;
            // A null or empty list writes nothing, so the receiver gets an empty list. A null
            // passed to setGiftIdList is tolerated here, in the size count and in the getter.
            if (giftIdList != null && giftIdList.length > 0) {
                int index = 0;
                while (true) {
                    int[] currentList = this.giftIdList;
                    if (index >= currentList.length) {
                        break;
                    }
                    codedOutputByteBufferNano.O00000o0(5, currentList[index]);
                    index++;
                }
            }
            int endTs = this.endTs;
            if (endTs != 0) {
                codedOutputByteBufferNano.O00000o0(6, endTs);
            }
            int winStarId = this.winStarId;
            if (winStarId != 0) {
                codedOutputByteBufferNano.O00000o0(7, winStarId);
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
            int status = this.status;
            if (status != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, status);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(3, roundId);
            }
            int betPoolId = this.betPoolId;
            if (betPoolId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(4, betPoolId);
            }
            int[] giftIdList = this.giftIdList;
            // An empty or null list adds nothing. Otherwise each element counts as its own tag
            // plus its value, matching writeTo, which writes every element separately under field
            // 5. Tag 40 fits in one byte, so three elements add three tag bytes on top of their
            // value sizes.
            if (giftIdList != null && giftIdList.length > 0) {
                int index = 0;
                int dataSize = 0;
                int[] currentList;
                while (true) {
                    currentList = this.giftIdList;
                    if (index >= currentList.length) {
                        break;
                    }
                    dataSize += CodedOutputByteBufferNano.O0000Oo0(currentList[index]);
                    index++;
                }
                // one tag byte per element
                computeSerializedSize = computeSerializedSize + dataSize + (currentList.length * 1);
            }
            int endTs = this.endTs;
            if (endTs != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(6, endTs);
            }
            int winStarId = this.winStarId;
            return winStarId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(7, winStarId) : computeSerializedSize;
        }

        /**
         * Same tag rules as the other messages. 48 and 56 are fields 6 and 7 as varints, and field
         * 5 accepts both tag forms.
         */
        @Override
        public UU_ExploreUniverseStatusChangeInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.status = input.O0000o00();
                } else if (tag == 24) {
                    this.roundId = input.O0000o00();
                } else if (tag == 32) {
                    this.betPoolId = input.O0000o00();
                } else if (tag != 40) {
                    // A tag is the field number times 8 plus the wire type. 42 is field 5 in
                    // length-delimited (packed) form, and 40, handled in the else branch, is field
                    // 5 as single varints. Both forms fill giftIdList.
                    if (tag == 42) {
                        // packed giftIdList: count the values first, then rewind and read them
                        int oldLimit = input.O00000o(input.O0000oO());
                        int startPosition = input.O0000ooo();
                        int count = 0;
                        while (input.O0000oo() > 0) {
                            input.O0000o00();
                            count++;
                        }
                        // The run has to be read twice because the array size is needed before any
                        // value is stored. With 2 values held and 3 in the run, one 5-element
                        // array is built and the old values are copied to its front.
                        input.O00000oo(startPosition);
                        int[] oldList = this.giftIdList;
                        int length = oldList == null ? 0 : oldList.length;
                        int newLength = count + length;
                        int[] newList = new int[newLength];
                        if (length != 0) {
                            System.arraycopy(oldList, 0, newList, 0, length);
                        }
                        while (length < newLength) {
                            newList[length] = input.O0000o00();
                            length++;
                        }
                        this.giftIdList = newList;
                        // oldLimit, saved when the run began, is put back only after both passes
                        // over the run are done.
                        input.O00000oO(oldLimit);
                    } else if (tag == 48) {
                        this.endTs = input.O0000o00();
                    } else if (tag == 56) {
                        this.winStarId = input.O0000o00();
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // unpacked giftIdList: consecutive entries with the same tag
                    int arrayLength = WireFormatNano.O00000Oo(input, 40);
                    // Values are appended to the list built by earlier entries rather than
                    // replacing it, so giftIdList grows across repeated runs, packed or unpacked,
                    // in wire order.
                    int[] oldList = this.giftIdList;
                    int length = oldList == null ? 0 : oldList.length;
                    int newLength = arrayLength + length;
                    int[] newList = new int[newLength];
                    if (length != 0) {
                        System.arraycopy(oldList, 0, newList, 0, length);
                    }
                    // Every value but the last is followed by another tag 40, which the loop reads
                    // past. The last value is read after the loop without taking a tag, so the
                    // outer loop reads the next tag itself. With 2 values already held and 3 on
                    // the wire, slots 2 and 3 are filled in the loop and slot 4 after it.
                    while (length < newLength - 1) {
                        newList[length] = input.O0000o00();
                        input.O000000o();
                        length++;
                    }
                    newList[length] = input.O0000o00();
                    this.giftIdList = newList;
                }
            }
        }

        public static UU_ExploreUniverseStatusChangeInf parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExploreUniverseStatusChangeInf(), bytes);
        }

        public static UU_ExploreUniverseStatusChangeInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ExploreUniverseStatusChangeInf().mergeFrom(input);
        }
    }

    /**
     * Push carrying baseInf (1) and rewardInfo (2), both nested messages.
     */
    public static final class UU_ExploreUniverseRewardInfoInf extends ExtendableMessageNano<UU_ExploreUniverseRewardInfoInf> {
        private static volatile UU_ExploreUniverseRewardInfoInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        private UuExploreUniverse.UU_RewardInfo rewardInfo;

        public static UU_ExploreUniverseRewardInfoInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExploreUniverseRewardInfoInf[0];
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

        public UuExploreUniverse.UU_RewardInfo getRewardInfo() {
            UuExploreUniverse.UU_RewardInfo rewardInfo = this.rewardInfo;
            return rewardInfo == null ? new UuExploreUniverse.UU_RewardInfo() : rewardInfo;
        }

        public void setRewardInfo(UuExploreUniverse.UU_RewardInfo rewardInfo) {
            this.rewardInfo = rewardInfo;
        }

        public UU_ExploreUniverseRewardInfoInf() {
            clear();
        }

        public UU_ExploreUniverseRewardInfoInf clear() {
            this.baseInf = null;
            this.rewardInfo = null;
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
            UuExploreUniverse.UU_RewardInfo rewardInfo = this.rewardInfo;
            if (rewardInfo != null) {
                codedOutputByteBufferNano.O00000Oo(2, rewardInfo);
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
            UuExploreUniverse.UU_RewardInfo rewardInfo = this.rewardInfo;
            return rewardInfo != null ? computeSerializedSize + CodedOutputByteBufferNano.O00000o(2, rewardInfo) : computeSerializedSize;
        }

        /**
         * 18 is field 2 as a nested message. As with field 1, repeats merge into the existing
         * rewardInfo.
         */
        @Override
        public UU_ExploreUniverseRewardInfoInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                } else if (tag == 18) {
                    if (this.rewardInfo == null) {
                        this.rewardInfo = new UuExploreUniverse.UU_RewardInfo();
                    }
                    input.readMessage(this.rewardInfo);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_ExploreUniverseRewardInfoInf parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExploreUniverseRewardInfoInf(), bytes);
        }

        public static UU_ExploreUniverseRewardInfoInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ExploreUniverseRewardInfoInf().mergeFrom(input);
        }
    }

    /**
     * targetUser is declared before sendUser, but on the wire sendUser is field 3 and targetUser
     * is field 4. Wire order follows the field numbers.
     */
    public static final class UU_UseAnchorSkillCardInf extends ExtendableMessageNano<UU_UseAnchorSkillCardInf> {
        private static volatile UU_UseAnchorSkillCardInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int skillId;
        private UuCommon.UU_ChannelUserInfo targetUser;
        private UuCommon.UU_ChannelUserInfo sendUser;

        public static UU_UseAnchorSkillCardInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UseAnchorSkillCardInf[0];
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

        public UuCommon.UU_ChannelUserInfo getSendUser() {
            UuCommon.UU_ChannelUserInfo sendUser = this.sendUser;
            return sendUser == null ? new UuCommon.UU_ChannelUserInfo() : sendUser;
        }

        public void setSendUser(UuCommon.UU_ChannelUserInfo sendUser) {
            this.sendUser = sendUser;
        }

        public UuCommon.UU_ChannelUserInfo getTargetUser() {
            UuCommon.UU_ChannelUserInfo targetUser = this.targetUser;
            return targetUser == null ? new UuCommon.UU_ChannelUserInfo() : targetUser;
        }

        public void setTargetUser(UuCommon.UU_ChannelUserInfo targetUser) {
            this.targetUser = targetUser;
        }

        public UU_UseAnchorSkillCardInf() {
            clear();
        }

        public UU_UseAnchorSkillCardInf clear() {
            this.baseInf = null;
            this.skillId = 0;
            this.sendUser = null;
            this.targetUser = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * skillId 0 is not written, so a receiver reads it as unset.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                codedOutputByteBufferNano.O00000Oo(1, baseInf);
            }
            int skillId = this.skillId;
            if (skillId != 0) {
                codedOutputByteBufferNano.O00000o0(2, skillId);
            }
            UuCommon.UU_ChannelUserInfo sendUser = this.sendUser;
            if (sendUser != null) {
                codedOutputByteBufferNano.O00000Oo(3, sendUser);
            }
            UuCommon.UU_ChannelUserInfo targetUser = this.targetUser;
            if (targetUser != null) {
                codedOutputByteBufferNano.O00000Oo(4, targetUser);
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
            int skillId = this.skillId;
            if (skillId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, skillId);
            }
            UuCommon.UU_ChannelUserInfo sendUser = this.sendUser;
            if (sendUser != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(3, sendUser);
            }
            UuCommon.UU_ChannelUserInfo targetUser = this.targetUser;
            return targetUser != null ? computeSerializedSize + CodedOutputByteBufferNano.O00000o(4, targetUser) : computeSerializedSize;
        }

        /**
         * 26 and 34 are fields 3 and 4 as nested messages, read into sendUser and targetUser
         * respectively.
         */
        @Override
        public UU_UseAnchorSkillCardInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.skillId = input.O0000o00();
                } else if (tag == 26) {
                    if (this.sendUser == null) {
                        this.sendUser = new UuCommon.UU_ChannelUserInfo();
                    }
                    input.readMessage(this.sendUser);
                } else if (tag == 34) {
                    if (this.targetUser == null) {
                        this.targetUser = new UuCommon.UU_ChannelUserInfo();
                    }
                    input.readMessage(this.targetUser);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_UseAnchorSkillCardInf parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UseAnchorSkillCardInf(), bytes);
        }

        public static UU_UseAnchorSkillCardInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UseAnchorSkillCardInf().mergeFrom(input);
        }
    }
}
