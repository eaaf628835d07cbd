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
     * Push message with an optional baseInf, a status and a ts. Unset or zero fields are left off
     * the wire.
     */
    public static final class UU_LoveDateSetStatusInf extends
            ExtendableMessageNano<UU_LoveDateSetStatusInf> {

        private static volatile UU_LoveDateSetStatusInf[] _emptyArray;

        /**
         * Double-checked locking: the volatile field lets later calls skip the lock once the
         * shared zero-length array exists. Every caller gets the same instance.
         */
        public static UU_LoveDateSetStatusInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoveDateSetStatusInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseInf baseInf;

        public UuCommon.UU_BaseInf getBaseInf() {
            // Never returns null. When the field is unset, a new default instance is returned that
            // is not stored, so changes made to it are lost; use setBaseInf instead.
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }
        public void setBaseInf(UuCommon.UU_BaseInf value) {
            baseInf = value;
        }

        public int status;

        public long ts;

        public UU_LoveDateSetStatusInf() {
            clear();
        }

        public UU_LoveDateSetStatusInf clear() {
            baseInf = null;
            status = 0;
            ts = 0L;
            unknownFieldData = null;
            // -1 marks the cached size as stale, so the next size query recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields are written in ascending field number, and extensions and unknown fields are
            // written last by super.writeTo.
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            // A zero status is not written, so on the wire 0 cannot be told apart from unset.
            if (status != 0) {
                output.O00000o0(2, status);
            }
            if (ts != 0L) {
                output.O000000o(3, ts);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each condition here must match the one in writeTo, or the computed size will
            // disagree with the bytes actually written.
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, status);
            }
            if (ts != 0L) {
                size += CodedOutputByteBufferNano.O00000oo(3, ts);
            }
            return size;
        }

        @Override
        public UU_LoveDateSetStatusInf mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // When storeUnknownField reports false, parsing stops and returns the
                        // fields read so far. Otherwise the unknown field is kept and written back
                        // out by super.writeTo.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 =
                    // 10. Tag 16 is field 2 and tag 24 is field 3, both wire type 0.
                    case 10: {
                        // A repeated field-1 entry is merged into the existing baseInf rather than
                        // replacing it.
                        if (baseInf == null) {
                            baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(baseInf);
                        break;
                    }
                    // Scalars overwrite, so the last occurrence of field 2 wins.
                    case 16: {
                        status = input.O0000o00();
                        break;
                    }
                    case 24: {
                        ts = input.O00000oO();
                        break;
                    }
                }
            }
        }

        public static UU_LoveDateSetStatusInf parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Starts from a fresh instance, so nothing from an earlier parse carries over.
            // Malformed bytes raise InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new UU_LoveDateSetStatusInf(), data);
        }

        public static UU_LoveDateSetStatusInf parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_LoveDateSetStatusInf().mergeFrom(input);
        }
    }

    /**
     * Push message with an optional baseInf and a repeated list of UuRank.UU_HotChannelRank under
     * field 2.
     */
    public static final class UU_NewEntChannelRankInf extends
            ExtendableMessageNano<UU_NewEntChannelRankInf> {

        private static volatile UU_NewEntChannelRankInf[] _emptyArray;

        public static UU_NewEntChannelRankInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_NewEntChannelRankInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseInf baseInf;

        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }
        public void setBaseInf(UuCommon.UU_BaseInf value) {
            baseInf = value;
        }

        private UuRank.UU_HotChannelRank[] rankInfoList;

        public UuRank.UU_HotChannelRank[] getRankInfoList() {
            // Never returns null. Callers get the shared empty array when the list is unset.
            return rankInfoList == null ? UuRank.UU_HotChannelRank.emptyArray() : rankInfoList;
        }
        public void setRankInfoList(UuRank.UU_HotChannelRank[] value) {
            rankInfoList = value;
        }

        public UU_NewEntChannelRankInf() {
            clear();
        }

        public UU_NewEntChannelRankInf clear() {
            baseInf = null;
            // Reset to the shared empty array rather than null, so the getter and the loops below
            // see a zero-length list.
            rankInfoList = UuRank.UU_HotChannelRank.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            if (rankInfoList != null && rankInfoList.length > 0) {
                for (int i = 0; i < rankInfoList.length; i++) {
                    UuRank.UU_HotChannelRank element = rankInfoList[i];
                    // Null slots are skipped here and in computeSerializedSize alike, which keeps
                    // the two consistent.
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
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            if (rankInfoList != null && rankInfoList.length > 0) {
                for (int i = 0; i < rankInfoList.length; i++) {
                    UuRank.UU_HotChannelRank element = rankInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_NewEntChannelRankInf mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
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
                        if (baseInf == null) {
                            baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(baseInf);
                        break;
                    }
                    case 18: {
                        // getRepeatedFieldArrayLength counts the run of consecutive tag-18 entries
                        // starting at the current one, so the whole run is read in one pass and
                        // the array grows once per run, not once per element.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        // Starting at the current length makes new elements append to what an
                        // earlier merge left. For example, 2 existing entries plus a run of 3
                        // gives a 5-slot array, with slots 2 to 4 filled here.
                        int i = rankInfoList == null ? 0 : rankInfoList.length;
                        UuRank.UU_HotChannelRank[] newArray = new UuRank.UU_HotChannelRank[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(rankInfoList, 0, newArray, 0, i);
                        }
                        // Between elements the next tag is already known to be 18, so readTag just
                        // consumes it. After the final element the tag is left for the outer loop,
                        // which must see whatever field follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuRank.UU_HotChannelRank();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new UuRank.UU_HotChannelRank();
                        input.readMessage(newArray[i]);
                        rankInfoList = newArray;
                        break;
                    }
                }
            }
        }

        public static UU_NewEntChannelRankInf parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_NewEntChannelRankInf(), data);
        }

        public static UU_NewEntChannelRankInf parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_NewEntChannelRankInf().mergeFrom(input);
        }
    }

    /**
     * Push message carrying a list of results under field 3, an enumerated resultType, and unit,
     * newGameInfo and resultDesc.
     */
    public static final class UU_MiniGameResultInf extends
            ExtendableMessageNano<UU_MiniGameResultInf> {

        private static volatile UU_MiniGameResultInf[] _emptyArray;

        public static UU_MiniGameResultInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameResultInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseInf baseInf;

        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }
        public void setBaseInf(UuCommon.UU_BaseInf value) {
            baseInf = value;
        }

        private UuCommon.UU_MiniGameResult[] gameResultList;

        public UuCommon.UU_MiniGameResult[] getGameResultList() {
            return gameResultList == null ? UuCommon.UU_MiniGameResult.emptyArray() : gameResultList;
        }
        public void setGameResultList(UuCommon.UU_MiniGameResult[] value) {
            gameResultList = value;
        }

        public int resultType;

        /**
         * unit and resultDesc must not be null: writeTo and computeSerializedSize call equals on
         * them.
         */
        public String unit = "";

        /**
         * Optional nested message. Like baseInf, its getter returns an unstored default instance
         * when it is unset.
         */
        private UuCommon.UU_MiniGameDetailInfo newGameInfo;

        public UuCommon.UU_MiniGameDetailInfo getNewGameInfo() {
            return newGameInfo == null ? new UuCommon.UU_MiniGameDetailInfo() : newGameInfo;
        }

        public void setNewGameInfo(UuCommon.UU_MiniGameDetailInfo value) {
            newGameInfo = value;
        }

        public String resultDesc = "";

        public UU_MiniGameResultInf() {
            clear();
        }

        public UU_MiniGameResultInf clear() {
            baseInf = null;
            gameResultList = UuCommon.UU_MiniGameResult.emptyArray();
            resultType = 0;
            unit = "";
            newGameInfo = null;
            resultDesc = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            if (gameResultList != null && gameResultList.length > 0) {
                for (int i = 0; i < gameResultList.length; i++) {
                    UuCommon.UU_MiniGameResult element = gameResultList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (resultType != 0) {
                output.O000000o(4, resultType);
            }
            // A string is written only when it differs from its default.
            if (!unit.equals("")) {
                output.writeString(5, unit);
            }
            if (newGameInfo != null) {
                output.writeMessage(6, newGameInfo);
            }
            if (!resultDesc.equals("")) {
                output.writeString(7, resultDesc);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            if (gameResultList != null && gameResultList.length > 0) {
                for (int i = 0; i < gameResultList.length; i++) {
                    UuCommon.UU_MiniGameResult element = gameResultList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(3, element);
                    }
                }
            }
            if (resultType != 0) {
                size += CodedOutputByteBufferNano
                        .O0000O0o(4, resultType);
            }
            if (!unit.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, unit);
            }
            if (newGameInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, newGameInfo);
            }
            if (!resultDesc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, resultDesc);
            }
            return size;
        }

        @Override
        public UU_MiniGameResultInf mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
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
                        if (baseInf == null) {
                            baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(baseInf);
                        break;
                    }
                    // Tag 26 is field 3, length-delimited: (3 << 3) | 2. Field 2 has no case here,
                    // so it is kept as unknown data through the default branch.
                    case 26: {
                        // Same run-counting scheme as for tag 18 in UU_NewEntChannelRankInf.
                        // Entries append to any list already present, so merging twice
                        // concatenates the lists rather than replacing them.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = gameResultList == null ? 0 : gameResultList.length;
                        UuCommon.UU_MiniGameResult[] newArray = new UuCommon.UU_MiniGameResult[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(gameResultList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_MiniGameResult();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new UuCommon.UU_MiniGameResult();
                        input.readMessage(newArray[i]);
                        gameResultList = newArray;
                        break;
                    }
                    // Tag 32 is field 4 as a varint, tag 42 is field 5, tag 50 is field 6 and tag
                    // 58 is field 7.
                    case 32: {
                        int value = input.O0000O0o();
                        // Only values 0 to 6 are accepted. Any other value is dropped without
                        // being kept as an unknown field, and resultType keeps its previous value.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                resultType = value;
                                break;
                        }
                        break;
                    }
                    case 42: {
                        unit = input.readString();
                        break;
                    }
                    // A repeated field-6 entry is merged into the existing newGameInfo.
                    case 50: {
                        if (newGameInfo == null) {
                            newGameInfo = new UuCommon.UU_MiniGameDetailInfo();
                        }
                        input.readMessage(newGameInfo);
                        break;
                    }
                    case 58: {
                        resultDesc = input.readString();
                        break;
                    }
                }
            }
        }

        public static UU_MiniGameResultInf parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameResultInf(), data);
        }

        public static UU_MiniGameResultInf parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGameResultInf().mergeFrom(input);
        }
    }

    /**
     * Push message with an optional baseInf and gameDetailInfo, fields 1 and 2, both
     * length-delimited.
     */
    public static final class UU_MiniGameDetailInfoUpdateInf extends
            ExtendableMessageNano<UU_MiniGameDetailInfoUpdateInf> {

        private static volatile UU_MiniGameDetailInfoUpdateInf[] _emptyArray;

        public static UU_MiniGameDetailInfoUpdateInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameDetailInfoUpdateInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseInf baseInf;

        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }
        public void setBaseInf(UuCommon.UU_BaseInf value) {
            baseInf = value;
        }

        private UuCommon.UU_MiniGameDetailInfo gameDetailInfo;

        public UuCommon.UU_MiniGameDetailInfo getGameDetailInfo() {
            return gameDetailInfo == null ? new UuCommon.UU_MiniGameDetailInfo() : gameDetailInfo;
        }
        public void setGameDetailInfo(UuCommon.UU_MiniGameDetailInfo value) {
            gameDetailInfo = value;
        }

        public UU_MiniGameDetailInfoUpdateInf() {
            clear();
        }

        public UU_MiniGameDetailInfoUpdateInf clear() {
            baseInf = null;
            gameDetailInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            if (gameDetailInfo != null) {
                output.writeMessage(2, gameDetailInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseInf);
            }
            if (gameDetailInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, gameDetailInfo);
            }
            return size;
        }

        @Override
        public UU_MiniGameDetailInfoUpdateInf mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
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
                        if (baseInf == null) {
                            baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(baseInf);
                        break;
                    }
                    case 18: {
                        // Repeated field-2 entries merge into one gameDetailInfo instead of
                        // replacing it.
                        if (gameDetailInfo == null) {
                            gameDetailInfo = new UuCommon.UU_MiniGameDetailInfo();
                        }
                        input.readMessage(gameDetailInfo);
                        break;
                    }
                }
            }
        }

        public static UU_MiniGameDetailInfoUpdateInf parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_MiniGameDetailInfoUpdateInf(), data);
        }

        public static UU_MiniGameDetailInfoUpdateInf parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGameDetailInfoUpdateInf().mergeFrom(input);
        }
    }
}
