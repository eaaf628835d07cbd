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
     * Tags in mergeFrom are (field << 3) | wire type: 10 is field 1, length-delimited, and 16, 24
     * and 32 are fields 2 to 4 as varints. writeTo, computeSerializedSize and mergeFrom must keep
     * these field numbers in step.
     */
    final class UU_JoinMicWishRankInf extends ExtendableMessageNano<UU_JoinMicWishRankInf> {

        // 基础定义
        private UuCommon.UU_BaseInf baseInf;

        public int channelId;

        public int joinMicUid;

        public int wishUid;

        /**
         * The volatile lets the unlocked first check in emptyArray see a fully built array
         * published by another thread.
         */
        private static volatile UU_JoinMicWishRankInf[] _emptyArray;

        public static UU_JoinMicWishRankInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_JoinMicWishRankInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When baseInf is unset this returns a new instance that is not stored. Changes made to it
         * are lost unless it is passed to setBaseInf.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            if (baseInf == null) {
                return new UuCommon.UU_BaseInf();
            } else {
                return baseInf;
            }
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }


        public UU_JoinMicWishRankInf() {
            clear();
        }

        /**
         * A cachedSize of -1 marks the size as not yet computed, so it is worked out again after a
         * reset. Setting unknownFieldData to null drops unknown fields kept from earlier merges.
         */
        public UU_JoinMicWishRankInf clear() {
            baseInf = null;
            channelId = 0;
            joinMicUid = 0;
            wishUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Fields equal to 0 or null are left out, so after a round trip a zero value cannot be
         * told apart from an unset one. Unknown fields held by the superclass are written after
         * the known ones.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseInf != null) {
                output.O00000Oo(1, this.baseInf);
            }
            if (this.channelId != 0) {
                output.O00000o0(2, this.channelId);
            }
            if (this.joinMicUid != 0) {
                output.O00000o0(3, this.joinMicUid);
            }
            if (this.wishUid != 0) {
                output.O00000o0(4, this.wishUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each condition here must match writeTo exactly, or the computed size will disagree
            // with the bytes actually written.
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano
                        .O00000o(1, this.baseInf);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(2, this.channelId);
            }
            if (this.joinMicUid != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(3, this.joinMicUid);
            }
            if (this.wishUid != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(4, this.wishUid);
            }
            return size;
        }

        /**
         * Merges into the current state rather than replacing it. Scalars take the last value
         * read, and an existing baseInf is kept and read into.
         */
        @Override
        public UU_JoinMicWishRankInf mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    // 0 is never a valid tag, so a 0 here ends the loop at the end of input.
                    case 0:
                        return this;
                    default: {
                        // A tag this class does not know goes to storeUnknownField. When that
                        // returns false, parsing stops and the message read so far is returned.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // An existing baseInf is reused, so a second field 1 merges into it
                        // instead of replacing it.
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                        break;
                    }
                    case 16: {
                        this.channelId = input.O0000o00();
                        break;
                    }
                    case 24: {
                        this.joinMicUid = input.O0000o00();
                        break;
                    }
                    case 32: {
                        this.wishUid = input.O0000o00();
                        break;
                    }
                }
            }
        }

        /**
         * Parsing starts from a new instance, so nothing from an earlier message is carried over.
         */
        public static UU_JoinMicWishRankInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_JoinMicWishRankInf(), data);
        }

        public static UU_JoinMicWishRankInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_JoinMicWishRankInf().mergeFrom(input);
        }
    }

    /**
     * Same tag rule as UU_JoinMicWishRankInf, with fields 2 to 6 as varints at tags 16 to 48.
     */
    final class UU_SnatchWishRankBattleInf extends ExtendableMessageNano<UU_SnatchWishRankBattleInf> {

        // 基础定义
        private UuCommon.UU_BaseInf baseInf;

        public int type;
        public int uid;
        public int beUid;
        public int targetUid;
        // 改变到的频道ID
        public int changedChannelId;

        private static volatile UU_SnatchWishRankBattleInf[] _emptyArray;

        public static UU_SnatchWishRankBattleInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SnatchWishRankBattleInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            if (baseInf == null) {
                return new UuCommon.UU_BaseInf();
            } else {
                return baseInf;
            }
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }


        public UU_SnatchWishRankBattleInf() {
            clear();
        }

        public UU_SnatchWishRankBattleInf clear() {
            baseInf = null;
            type = 0;
            uid = 0;
            beUid = 0;
            targetUid = 0;
            changedChannelId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseInf != null) {
                output.O00000Oo(1, this.baseInf);
            }
            if (this.type != 0) {
                output.O00000o0(2, this.type);
            }
            if (this.uid != 0) {
                output.O00000o0(3, this.uid);
            }
            if (this.beUid != 0) {
                output.O00000o0(4, this.beUid);
            }
            if (this.targetUid != 0) {
                output.O00000o0(5, this.targetUid);
            }
            if (this.changedChannelId != 0) {
                output.O00000o0(6, this.changedChannelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano
                        .O00000o(1, this.baseInf);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(2, this.type);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(3, this.uid);
            }
            if (this.beUid != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(4, this.beUid);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(5, this.targetUid);
            }
            if (this.changedChannelId != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(6, this.changedChannelId);
            }
            return size;
        }

        @Override
        public UU_SnatchWishRankBattleInf mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                        break;
                    }
                    case 16: {
                        this.type = input.O0000o00();
                        break;
                    }
                    case 24: {
                        this.uid = input.O0000o00();
                        break;
                    }
                    case 32: {
                        this.beUid = input.O0000o00();
                        break;
                    }
                    case 40: {
                        this.targetUid = input.O0000o00();
                        break;
                    }
                    case 48: {
                        this.changedChannelId = input.O0000o00();
                        break;
                    }
                }
            }
        }

        public static UU_SnatchWishRankBattleInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SnatchWishRankBattleInf(), data);
        }

        public static UU_SnatchWishRankBattleInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SnatchWishRankBattleInf().mergeFrom(input);
        }
    }

    /**
     * Same fields as UU_SnatchWishRankBattleInf without changedChannelId. Here tag 48 falls
     * through to storeUnknownField.
     */
    final class UU_SnatchWishRankInf extends ExtendableMessageNano<UU_SnatchWishRankInf> {

        // 基础定义
        private UuCommon.UU_BaseInf baseInf;

        public int type;
        public int uid;
        public int beUid;
        public int targetUid;

        private static volatile UU_SnatchWishRankInf[] _emptyArray;

        public static UU_SnatchWishRankInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SnatchWishRankInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            if (baseInf == null) {
                return new UuCommon.UU_BaseInf();
            } else {
                return baseInf;
            }
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }


        public UU_SnatchWishRankInf() {
            clear();
        }

        public UU_SnatchWishRankInf clear() {
            baseInf = null;
            type = 0;
            uid = 0;
            beUid = 0;
            targetUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.baseInf != null) {
                output.O00000Oo(1, this.baseInf);
            }
            if (this.type != 0) {
                output.O00000o0(2, this.type);
            }
            if (this.uid != 0) {
                output.O00000o0(3, this.uid);
            }
            if (this.beUid != 0) {
                output.O00000o0(4, this.beUid);
            }
            if (this.targetUid != 0) {
                output.O00000o0(5, this.targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano
                        .O00000o(1, this.baseInf);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(2, this.type);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(3, this.uid);
            }
            if (this.beUid != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(4, this.beUid);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(5, this.targetUid);
            }
            return size;
        }

        @Override
        public UU_SnatchWishRankInf mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                        break;
                    }
                    case 16: {
                        this.type = input.O0000o00();
                        break;
                    }
                    case 24: {
                        this.uid = input.O0000o00();
                        break;
                    }
                    case 32: {
                        this.beUid = input.O0000o00();
                        break;
                    }
                    case 40: {
                        this.targetUid = input.O0000o00();
                        break;
                    }
                }
            }
        }

        public static UU_SnatchWishRankInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SnatchWishRankInf(), data);
        }

        public static UU_SnatchWishRankInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SnatchWishRankInf().mergeFrom(input);
        }
    }

    // 探索宇宙轮次奖励推送
    final class UU_ExploreUniverseRewardPush extends ExtendableMessageNano<UU_ExploreUniverseRewardPush> {
        private UuCommon.UU_BasePush basePush;

        // 轮次编号
        public int roundId;
        // 物资列表
        private UuCommon.UU_SupplyInfo[] rewardList;

        private static volatile UU_ExploreUniverseRewardPush[] _emptyArray;

        public static UU_ExploreUniverseRewardPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExploreUniverseRewardPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * As with baseInf, an unset basePush gives a fresh, unstored instance.
         */
        public UuCommon.UU_BasePush getBasePush() {
            if (basePush == null) {
                return new UuCommon.UU_BasePush();
            } else {
                return basePush;
            }
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }
        /**
         * Never returns null: an unset list yields UuCommon.UU_SupplyInfo.emptyArray().
         */
        public UuCommon.UU_SupplyInfo[] getRewardList() {
            if (rewardList == null) {
                return UuCommon.UU_SupplyInfo.emptyArray();
            } else {
                return rewardList;
            }
        }

        public void setRewardList(UuCommon.UU_SupplyInfo[] rewardList) {
            this.rewardList = rewardList;
        }


        public UU_ExploreUniverseRewardPush() {
            clear();
        }

        public UU_ExploreUniverseRewardPush clear() {
            basePush = null;
            roundId = 0;
            // clear leaves an empty array, not null. The null checks in writeTo and
            // computeSerializedSize therefore only matter after setRewardList(null).
            rewardList = UuCommon.UU_SupplyInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.basePush != null) {
                output.O00000Oo(1, this.basePush);
            }
            if (this.roundId != 0) {
                output.O00000o0(2, this.roundId);
            }
            // Each element is written on its own under field 3. Null entries are skipped here and
            // in computeSerializedSize, so they are gone after a round trip.
            if (this.rewardList != null && this.rewardList.length > 0) {
                for (int i = 0; i < this.rewardList.length; i++) {
                    UuCommon.UU_SupplyInfo element = this.rewardList[i];
                    if (element != null) {
                        output.O00000Oo(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.basePush != null) {
                size += CodedOutputByteBufferNano
                        .O00000o(1, this.basePush);
            }
            if (this.roundId != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(2, this.roundId);
            }
            if (this.rewardList != null && this.rewardList.length > 0) {
                for (int i = 0; i < this.rewardList.length; i++) {
                    UuCommon.UU_SupplyInfo element = this.rewardList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .O00000o(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_ExploreUniverseRewardPush mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(this.basePush);
                        break;
                    }
                    case 16: {
                        this.roundId = input.O0000o00();
                        break;
                    }
                    // Tag 26 is field 3, length-delimited. New elements are appended after those
                    // already held, so repeated occurrences add to the list instead of replacing
                    // it. Example: with 2 entries held and arrayLength 3, newArray has 5 slots and
                    // indices 2 to 4 are filled.
                    case 26: {
                        int arrayLength = WireFormatNano.O00000Oo(input, 26);
                        int i = this.rewardList == null ? 0 : this.rewardList.length;
                        UuCommon.UU_SupplyInfo[] newArray =
                                new UuCommon.UU_SupplyInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.rewardList, 0, newArray, 0, i);
                        }
                        // Between elements, the call that reads the tag at the top of the loop is
                        // made again to pass over the next element's tag. The last element is read
                        // after the loop, which leaves the following tag for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_SupplyInfo();
                            input.readMessage(newArray[i]);
                            input.O000000o();
                        }
                        newArray[i] = new UuCommon.UU_SupplyInfo();
                        input.readMessage(newArray[i]);
                        // The list is swapped in only after every element has been read. If a read
                        // throws, rewardList keeps its earlier entries.
                        this.rewardList = newArray;
                        break;
                    }
                }
            }
        }

        public static UU_ExploreUniverseRewardPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExploreUniverseRewardPush(), data);
        }

        public static UU_ExploreUniverseRewardPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ExploreUniverseRewardPush().mergeFrom(input);
        }
    }

}
