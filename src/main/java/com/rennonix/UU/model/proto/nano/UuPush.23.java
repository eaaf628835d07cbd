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
 * Each nested class is a protocol buffer message: field N with wire type W is tagged as (N << 3) |
 * W. For example, field 1 length-delimited gives 10, field 2 varint gives 16 and field 9
 * length-delimited gives 74.
 */
public interface UuPush {

    /**
     * Fields: 1 basePush (message), 2 quitMicUid and 3 quitType (varint). Ints equal to 0 are
     * never written, so a received 0 cannot be told apart from an absent field.
     */
    final class UU_LoveSelectQuitMicPush extends ExtendableMessageNano<UU_LoveSelectQuitMicPush> {
        /**
         * Shared zero-length array, built once under the library's lazy-init lock. It is volatile
         * so the double check in emptyArray() sees a fully built array.
         */
        private static volatile UU_LoveSelectQuitMicPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;
        public int quitMicUid;
        public int quitType;

        public static UU_LoveSelectQuitMicPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoveSelectQuitMicPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns a fresh default instance that is not stored, so changes made to
         * it are lost. Call setBasePush to attach one.
         */
        public UuCommon.UU_BasePush getBasePush() {
            return this.basePush == null ? new UuCommon.UU_BasePush() : this.basePush;
        }

        /**
         * Stores the reference as given, and null clears the field. No copy is made, so later
         * changes to the argument show up in this message.
         */
        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public UU_LoveSelectQuitMicPush() {
            clear();
        }

        /**
         * Resets every field to its default. cachedSize -1 marks the serialized size as not yet
         * computed, so it must be reset whenever fields change through clear().
         */
        public UU_LoveSelectQuitMicPush clear() {
            this.basePush = null;
            this.quitMicUid = 0;
            this.quitType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Fields are emitted in field-number order and only when set. The conditions here must
         * match computeSerializedSize, or the computed size will differ from the bytes written.
         */
        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                codedOutputByteBufferNano.O00000Oo(1, basePush);
            }
            int quitMicUid = this.quitMicUid;
            if (quitMicUid != 0) {
                codedOutputByteBufferNano.O00000o0(2, quitMicUid);
            }
            int quitType = this.quitType;
            if (quitType != 0) {
                codedOutputByteBufferNano.O00000o0(3, quitType);
            }
            // Writes any unknown fields kept by storeUnknownField while parsing, so they survive a
            // parse-and-reserialize round trip.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        protected int computeSerializedSize() {
            // Starts from the size of stored unknown fields, then adds each field under the same
            // non-null and non-zero tests that writeTo uses.
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, basePush);
            }
            int quitMicUid = this.quitMicUid;
            if (quitMicUid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, quitMicUid);
            }
            int quitType = this.quitType;
            return quitType != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(3, quitType) : computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public UU_LoveSelectQuitMicPush mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            // Reads tags until a tag of 0. Merging into an existing instance keeps its current
            // values: a repeated scalar tag overwrites (last wins), and a repeated message tag
            // reads into the same nested instance.
            while (true) {
                int tag = codedInputByteBufferNano.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.basePush == null) {
                        this.basePush = new UuCommon.UU_BasePush();
                    }
                    codedInputByteBufferNano.readMessage(this.basePush);
                } else if (tag == 16) {
                    this.quitMicUid = codedInputByteBufferNano.O0000o00();
                } else if (tag != 24) {
                    // A false result stops parsing and returns what has been read so far. Any
                    // other tag is kept for re-serialization.
                    if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                        return this;
                    }
                } else {
                    // Tag 24 is field 3 as a varint. The inverted test (tag != 24) makes this the
                    // fall-through branch.
                    this.quitType = codedInputByteBufferNano.O0000o00();
                }
            }
        }

        /**
         * Always parses into a new instance, so no earlier state leaks in.
         */
        public static UU_LoveSelectQuitMicPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoveSelectQuitMicPush(), data);
        }

        public static UU_LoveSelectQuitMicPush parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_LoveSelectQuitMicPush().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Fields: 1 baseInf and 2 info, both messages. A null field is not written, and the getters
     * stand in a default instance that is not stored.
     */
    final class UU_LevelUpV2Inf extends ExtendableMessageNano<UU_LevelUpV2Inf> {
        private static volatile UU_LevelUpV2Inf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        private UuCommon.LevelUpInfo info;

        public static UU_LevelUpV2Inf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LevelUpV2Inf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        /**
         * Returns a new default LevelUpInfo when unset; edits to it are not kept.
         */
        public UuCommon.LevelUpInfo getInfo() {
            return this.info == null ? new UuCommon.LevelUpInfo() : this.info;
        }

        public void setInfo(UuCommon.LevelUpInfo levelUpInfo) {
            this.info = levelUpInfo;
        }

        public UU_LevelUpV2Inf() {
            clear();
        }

        public UU_LevelUpV2Inf clear() {
            this.baseInf = null;
            this.info = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                codedOutputByteBufferNano.O00000Oo(1, baseInf);
            }
            UuCommon.LevelUpInfo levelUpInfo = this.info;
            if (levelUpInfo != null) {
                codedOutputByteBufferNano.O00000Oo(2, levelUpInfo);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            UuCommon.LevelUpInfo levelUpInfo = this.info;
            return levelUpInfo != null ? computeSerializedSize + CodedOutputByteBufferNano.O00000o(2, levelUpInfo) : computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public UU_LevelUpV2Inf mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int tag = codedInputByteBufferNano.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    codedInputByteBufferNano.readMessage(this.baseInf);
                } else if (tag != 18) {
                    if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                        return this;
                    }
                } else {
                    if (this.info == null) {
                        this.info = new UuCommon.LevelUpInfo();
                    }
                    codedInputByteBufferNano.readMessage(this.info);
                }
            }
        }

        public static UU_LevelUpV2Inf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LevelUpV2Inf(), data);
        }

        public static UU_LevelUpV2Inf parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_LevelUpV2Inf().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Fields: 1 baseInf (message) and 2 launcherList (repeated message). Merging appends launchers
     * to the existing list instead of replacing it.
     */
    final class UU_FireworkLauncherUpdateInf extends ExtendableMessageNano<UU_FireworkLauncherUpdateInf> {
        private static volatile UU_FireworkLauncherUpdateInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        private UuGift.UU_FireworkLauncherInfo[] launcherList;

        public static UU_FireworkLauncherUpdateInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FireworkLauncherUpdateInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        /**
         * Never returns null: an unset list reads as the shared empty array. Do not store into
         * that array.
         */
        public UuGift.UU_FireworkLauncherInfo[] getLauncherList() {
            return this.launcherList == null ? UuGift.UU_FireworkLauncherInfo.emptyArray() : this.launcherList;
        }

        public void setLauncherList(UuGift.UU_FireworkLauncherInfo[] launchers) {
            this.launcherList = launchers;
        }

        public UU_FireworkLauncherUpdateInf() {
            clear();
        }

        public UU_FireworkLauncherUpdateInf clear() {
            this.baseInf = null;
            // Clear resets the list to the shared empty array, not to null, so length checks work
            // without a null test.
            this.launcherList = UuGift.UU_FireworkLauncherInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                codedOutputByteBufferNano.O00000Oo(1, baseInf);
            }
            UuGift.UU_FireworkLauncherInfo[] launchers = this.launcherList;
            // Null entries in the array are skipped here and in computeSerializedSize alike. The
            // message count on the wire can therefore be lower than the array length.
            if (launchers != null && launchers.length > 0) {
                int i = 0;
                while (true) {
                    UuGift.UU_FireworkLauncherInfo[] currentLaunchers = this.launcherList;
                    if (i >= currentLaunchers.length) {
                        break;
                    }
                    UuGift.UU_FireworkLauncherInfo launcher = currentLaunchers[i];
                    if (launcher != null) {
                        codedOutputByteBufferNano.O00000Oo(2, launcher);
                    }
                    i++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            UuGift.UU_FireworkLauncherInfo[] launchers = this.launcherList;
            // A null or empty list adds nothing, matching writeTo, which writes no field-2 entries
            // in that case.
            if (launchers == null || launchers.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            while (true) {
                UuGift.UU_FireworkLauncherInfo[] currentLaunchers = this.launcherList;
                if (i >= currentLaunchers.length) {
                    return computeSerializedSize;
                }
                UuGift.UU_FireworkLauncherInfo launcher = currentLaunchers[i];
                if (launcher != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.O00000o(2, launcher);
                }
                i++;
            }
        }

        @Override // com.google.protobuf.nano.MessageNano
        public UU_FireworkLauncherUpdateInf mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int tag = codedInputByteBufferNano.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    codedInputByteBufferNano.readMessage(this.baseInf);
                } else if (tag != 18) {
                    if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                        return this;
                    }
                } else {
                    // Repeated field: grow the array and read all consecutive entries with this tag
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                    // Worked example: with 2 launchers already held and 3 consecutive tag-18
                    // entries ahead, newLength is 5. Indices 0 and 1 are copied, and entries are
                    // read into indices 2, 3 and 4.
                    UuGift.UU_FireworkLauncherInfo[] oldLaunchers = this.launcherList;
                    int length = oldLaunchers == null ? 0 : oldLaunchers.length;
                    int newLength = arrayLength + length;
                    UuGift.UU_FireworkLauncherInfo[] newLaunchers = new UuGift.UU_FireworkLauncherInfo[newLength];
                    if (length != 0) {
                        System.arraycopy(oldLaunchers, 0, newLaunchers, 0, length);
                    }
                    // Every entry but the last is followed by a known tag 18. The same call that
                    // yields tags in the outer loop is made after each read and its result
                    // dropped, to step past that tag.
                    while (length < newLength - 1) {
                        newLaunchers[length] = new UuGift.UU_FireworkLauncherInfo();
                        codedInputByteBufferNano.readMessage(newLaunchers[length]);
                        codedInputByteBufferNano.O000000o();
                        length++;
                    }
                    // The last entry is read without taking the following tag. The outer loop
                    // reads that tag next, so taking it here would skip a field.
                    newLaunchers[length] = new UuGift.UU_FireworkLauncherInfo();
                    codedInputByteBufferNano.readMessage(newLaunchers[length]);
                    // The new array is assigned only after all entries are read. An IOException
                    // partway through leaves the previous list in place.
                    this.launcherList = newLaunchers;
                }
            }
        }

        public static UU_FireworkLauncherUpdateInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FireworkLauncherUpdateInf(), data);
        }

        public static UU_FireworkLauncherUpdateInf parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_FireworkLauncherUpdateInf().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Fields: 1 baseInf, 2 user, 3 targetUser and 9 matchData (messages), 4 matchId, 5 cid, 7
     * broadcastType and 8 mid (varint), and 6 channelName (string).
     */
    final class UU_LoveDateMatchOkInf extends ExtendableMessageNano<UU_LoveDateMatchOkInf> {
        private static volatile UU_LoveDateMatchOkInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int broadcastType;
        public int cid;
        public String channelName;
        private UuCommon.UU_LoveDateMatchData matchData;
        public int matchId;
        public int mid;
        private UuCommon.UU_UserLiteInfo targetUser;
        private UuCommon.UU_UserLiteInfo user;

        public static UU_LoveDateMatchOkInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoveDateMatchOkInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuCommon.UU_UserLiteInfo getUser() {
            return this.user == null ? new UuCommon.UU_UserLiteInfo() : this.user;
        }

        public void setUser(UuCommon.UU_UserLiteInfo user) {
            this.user = user;
        }

        public UuCommon.UU_UserLiteInfo getTargetUser() {
            return this.targetUser == null ? new UuCommon.UU_UserLiteInfo() : this.targetUser;
        }

        public void setTargetUser(UuCommon.UU_UserLiteInfo targetUser) {
            this.targetUser = targetUser;
        }

        public UU_LoveDateMatchOkInf() {
            // channelName is public. writeTo and computeSerializedSize call equals on it, so
            // setting it to null causes a NullPointerException there. Use "" for absent.
            this.channelName = "";
            clear();
        }

        public UuCommon.UU_LoveDateMatchData getMatchData() {
            return this.matchData == null ? new UuCommon.UU_LoveDateMatchData() : this.matchData;
        }

        public void setMatchData(UuCommon.UU_LoveDateMatchData matchData) {
            this.matchData = matchData;
        }

        public UU_LoveDateMatchOkInf clear() {
            this.baseInf = null;
            this.user = null;
            this.targetUser = null;
            this.matchId = 0;
            this.cid = 0;
            this.channelName = "";
            this.broadcastType = 0;
            this.mid = 0;
            this.matchData = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                codedOutputByteBufferNano.O00000Oo(1, baseInf);
            }
            UuCommon.UU_UserLiteInfo user = this.user;
            if (user != null) {
                codedOutputByteBufferNano.O00000Oo(2, user);
            }
            UuCommon.UU_UserLiteInfo targetUser = this.targetUser;
            if (targetUser != null) {
                codedOutputByteBufferNano.O00000Oo(3, targetUser);
            }
            int matchId = this.matchId;
            if (matchId != 0) {
                codedOutputByteBufferNano.O00000o0(4, matchId);
            }
            int cid = this.cid;
            if (cid != 0) {
                codedOutputByteBufferNano.O00000o0(5, cid);
            }
            // An empty channelName is not written, so an empty string and an absent one parse to
            // the same "".
            if (!this.channelName.equals("")) {
                codedOutputByteBufferNano.writeString(6, this.channelName);
            }
            int broadcastType = this.broadcastType;
            if (broadcastType != 0) {
                codedOutputByteBufferNano.O00000o0(7, broadcastType);
            }
            int mid = this.mid;
            if (mid != 0) {
                codedOutputByteBufferNano.O00000o0(8, mid);
            }
            UuCommon.UU_LoveDateMatchData matchData = this.matchData;
            if (matchData != null) {
                codedOutputByteBufferNano.O00000Oo(9, matchData);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override // com.google.protobuf.nano.ExtendableMessageNano
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            UuCommon.UU_UserLiteInfo user = this.user;
            if (user != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(2, user);
            }
            UuCommon.UU_UserLiteInfo targetUser = this.targetUser;
            if (targetUser != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(3, targetUser);
            }
            int matchId = this.matchId;
            if (matchId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(4, matchId);
            }
            int cid = this.cid;
            if (cid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(5, cid);
            }
            if (!this.channelName.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.channelName);
            }
            int broadcastType = this.broadcastType;
            if (broadcastType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(7, broadcastType);
            }
            int mid = this.mid;
            if (mid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(8, mid);
            }
            UuCommon.UU_LoveDateMatchData matchData = this.matchData;
            return matchData != null ? computeSerializedSize + CodedOutputByteBufferNano.O00000o(9, matchData) : computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public UU_LoveDateMatchOkInf mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                // Tags handled: 10, 18, 26 and 74 read messages; 32, 40, 56 and 64 read varints;
                // 50 reads a string. The nested negated tests send each tag to its branch, and
                // anything else goes to storeUnknownField.
                int tag = codedInputByteBufferNano.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    codedInputByteBufferNano.readMessage(this.baseInf);
                } else if (tag != 18) {
                    if (tag != 26) {
                        if (tag == 32) {
                            this.matchId = codedInputByteBufferNano.O0000o00();
                        } else if (tag == 40) {
                            this.cid = codedInputByteBufferNano.O0000o00();
                        } else if (tag != 50) {
                            if (tag == 56) {
                                this.broadcastType = codedInputByteBufferNano.O0000o00();
                            } else if (tag != 64) {
                                if (tag != 74) {
                                    if (!storeUnknownField(codedInputByteBufferNano, tag)) {
                                        return this;
                                    }
                                } else {
                                    if (this.matchData == null) {
                                        this.matchData = new UuCommon.UU_LoveDateMatchData();
                                    }
                                    codedInputByteBufferNano.readMessage(this.matchData);
                                }
                            } else {
                                this.mid = codedInputByteBufferNano.O0000o00();
                            }
                        } else {
                            // Tag 50 is field 6 with wire type 2. A repeated occurrence replaces
                            // the earlier string.
                            this.channelName = codedInputByteBufferNano.readString();
                        }
                    } else {
                        if (this.targetUser == null) {
                            this.targetUser = new UuCommon.UU_UserLiteInfo();
                        }
                        codedInputByteBufferNano.readMessage(this.targetUser);
                    }
                } else {
                    if (this.user == null) {
                        this.user = new UuCommon.UU_UserLiteInfo();
                    }
                    codedInputByteBufferNano.readMessage(this.user);
                }
            }
        }

        public static UU_LoveDateMatchOkInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoveDateMatchOkInf(), data);
        }

        public static UU_LoveDateMatchOkInf parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_LoveDateMatchOkInf().mergeFrom(codedInputByteBufferNano);
        }
    }
}
