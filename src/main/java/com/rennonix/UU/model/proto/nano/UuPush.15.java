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
 * Push message types. Each class maps its fields to protobuf field numbers. The tags tested in
 * mergeFrom are (field number << 3) | wire type, so 26 is field 3 with wire type 2
 * (length-delimited) and 24 is field 3 with wire type 0.
 */
public interface UuPush {
    /**
     * Carries base info (field 1), a repeated list of UU_TeamWarEndInfo (field 2) and team war
     * info (field 3).
     */
    public final static class UU_TeamWarEndInfoInf extends ExtendableMessageNano<UU_TeamWarEndInfoInf> {
        private static volatile UU_TeamWarEndInfoInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        private UU_TeamWarEndInfo[] infoList;
        private UuTeamwar.UU_TeamWarInfo teamWarInfo;

        /**
         * Double-checked lazy init on the volatile field. One zero-length array is shared, which
         * works because it has nothing to mutate.
         */
        public static UU_TeamWarEndInfoInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TeamWarEndInfoInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns a new instance that is not stored, so changes made to it are
         * lost. Use setBaseInf to attach one.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_TeamWarEndInfo[] getInfoList() {
            return infoList == null ? UU_TeamWarEndInfo.emptyArray() : infoList;
        }

        public void setInfoList(UU_TeamWarEndInfo[] infoList) {
            this.infoList = infoList;
        }

        public UuTeamwar.UU_TeamWarInfo getTeamWarInfo() {
            return teamWarInfo == null ? new UuTeamwar.UU_TeamWarInfo() : teamWarInfo;
        }

        public void setTeamWarInfo(UuTeamwar.UU_TeamWarInfo teamWarInfo) {
            this.teamWarInfo = teamWarInfo;
        }

        public UU_TeamWarEndInfoInf() {
            clear();
        }

        /**
         * cachedSize -1 marks the serialized size as not yet computed. After clear, infoList is
         * the shared empty array, never null.
         */
        public UU_TeamWarEndInfoInf clear() {
            baseInf = null;
            infoList = UU_TeamWarEndInfo.emptyArray();
            teamWarInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            UU_TeamWarEndInfo[] infoList = this.infoList;
            if (infoList != null && infoList.length > 0) {
                int i = 0;
                while (true) {
                    // The bound is re-read from the field on each pass. Null entries are skipped
                    // here and in computeSerializedSize alike, so the size and the output agree.
                    UU_TeamWarEndInfo[] currentList = this.infoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_TeamWarEndInfo element = currentList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                    i++;
                }
            }
            UuTeamwar.UU_TeamWarInfo teamWarInfo = this.teamWarInfo;
            if (teamWarInfo != null) {
                output.writeMessage(3, teamWarInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            UU_TeamWarEndInfo[] infoList = this.infoList;
            if (infoList != null && infoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_TeamWarEndInfo[] currentList = this.infoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_TeamWarEndInfo element = currentList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                    i++;
                }
            }
            UuTeamwar.UU_TeamWarInfo teamWarInfo = this.teamWarInfo;
            if (teamWarInfo != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(3, teamWarInfo);
            }
            return size;
        }

        @Override
        public UU_TeamWarEndInfoInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                // A repeated field-1 entry merges into the existing baseInf instead of replacing
                // it.
                if (tag == 10) {
                    if (baseInf == null) {
                        baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(baseInf);
                } else if (tag == 18) {
                    // Counts how many field-2 entries sit back to back in the input, leaving the
                    // position at the first one. That count sizes the new array in one allocation.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    UU_TeamWarEndInfo[] oldArray = infoList;
                    int length = oldArray == null ? 0 : oldArray.length;
                    // New entries are appended after any already held, so merging the same bytes
                    // twice doubles the list.
                    int newLength = arrayLength + length;
                    UU_TeamWarEndInfo[] newArray = new UU_TeamWarEndInfo[newLength];
                    if (length != 0) {
                        System.arraycopy(oldArray, 0, newArray, 0, length);
                    }
                    // every element but the last is followed by its next tag
                    while (length < newArray.length - 1) {
                        newArray[length] = new UU_TeamWarEndInfo();
                        input.readMessage(newArray[length]);
                        input.readTag();
                        length++;
                    }
                    // The last entry is read without consuming a following tag, so the outer
                    // loop's readTag sees whatever comes next.
                    newArray[length] = new UU_TeamWarEndInfo();
                    input.readMessage(newArray[length]);
                    infoList = newArray;
                } else if (tag != 26) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (teamWarInfo == null) {
                        teamWarInfo = new UuTeamwar.UU_TeamWarInfo();
                    }
                    input.readMessage(teamWarInfo);
                }
            }
        }

        /**
         * Parses a whole byte array into a new instance. Malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static UU_TeamWarEndInfoInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TeamWarEndInfoInf(), data);
        }

        public static UU_TeamWarEndInfoInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_TeamWarEndInfoInf().mergeFrom(input);
        }
    }

    /**
     * One team's result: teamId (field 1), rank (field 2) and helper uids (field 3, repeated).
     */
    public final static class UU_TeamWarEndInfo extends ExtendableMessageNano<UU_TeamWarEndInfo> {
        private static volatile UU_TeamWarEndInfo[] _emptyArray;
        private int[] helpUidList;
        public int rank;
        public int teamId;

        public static UU_TeamWarEndInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TeamWarEndInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int[] getHelpUidList() {
            // Allocates a new empty array on each call while the field is null.
            return helpUidList == null ? new int[0] : helpUidList;
        }

        public void setHelpUidList(int[] helpUidList) {
            this.helpUidList = helpUidList;
        }

        public UU_TeamWarEndInfo() {
            clear();
        }

        public UU_TeamWarEndInfo clear() {
            teamId = 0;
            rank = 0;
            helpUidList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int teamId = this.teamId;
            // Zero values are not written, so after a round trip a 0 cannot be told apart from an
            // unset field.
            if (teamId != 0) {
                output.O00000o0(1, teamId);
            }
            int rank = this.rank;
            if (rank != 0) {
                output.O00000o0(2, rank);
            }
            int[] helpUidList = this.helpUidList;
            // Always written unpacked, one field-3 tag per value, although mergeFrom accepts both
            // the unpacked (24) and packed (26) forms.
            if (helpUidList != null && helpUidList.length > 0) {
                int i = 0;
                while (true) {
                    int[] currentList = this.helpUidList;
                    if (i >= currentList.length) {
                        break;
                    }
                    output.O00000o0(3, currentList[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int teamId = this.teamId;
            if (teamId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, teamId);
            }
            int rank = this.rank;
            if (rank != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, rank);
            }
            int[] helpUidList = this.helpUidList;
            if (helpUidList == null || helpUidList.length <= 0) {
                return size;
            }
            // Holds only the value bodies; the tag bytes are added at the return. For example,
            // three values that take one byte each give 3 + 3 = 6 bytes.
            int dataSize = 0;
            int i = 0;
            while (true) {
                int[] currentList = this.helpUidList;
                if (i >= currentList.length) {
                    // one tag byte per element
                    return size + dataSize + (currentList.length * 1);
                }
                dataSize += CodedOutputByteBufferNano.O0000Oo0(currentList[i]);
                i++;
            }
        }

        @Override
        public UU_TeamWarEndInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 with wire type 0, and 16 is field 2 with the same wire type.
                if (tag == 8) {
                    teamId = input.O0000o00();
                } else if (tag == 16) {
                    rank = input.O0000o00();
                } else if (tag == 24) {
                    // unpacked repeated values
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int[] oldArray = helpUidList;
                    int length = oldArray == null ? 0 : oldArray.length;
                    // Values from this run are appended after those already held.
                    int[] newArray = new int[(length + arrayLength)];
                    if (length != 0) {
                        System.arraycopy(oldArray, 0, newArray, 0, length);
                    }
                    while (length < newArray.length - 1) {
                        newArray[length] = input.O0000o00();
                        input.readTag();
                        length++;
                    }
                    // Read without a following readTag, so the outer loop reads the tag that comes
                    // after this run.
                    newArray[length] = input.O0000o00();
                    helpUidList = newArray;
                } else if (tag == 26) {
                    // packed repeated values: count them first, then rewind and read
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.O0000o00();
                        count++;
                    }
                    // Counting consumed the payload. Rewinding lets the same bytes be read again
                    // into an array of the exact size.
                    input.rewindToPosition(startPos);
                    int[] oldArray = helpUidList;
                    int length = oldArray == null ? 0 : oldArray.length;
                    int[] newArray = new int[(length + count)];
                    if (length != 0) {
                        System.arraycopy(oldArray, 0, newArray, 0, length);
                    }
                    while (length < newArray.length) {
                        newArray[length] = input.O0000o00();
                        length++;
                    }
                    helpUidList = newArray;
                    // Must run after the payload is fully read; otherwise the outer message would
                    // stay capped at the packed length.
                    input.popLimit(limit);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_TeamWarEndInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TeamWarEndInfo(), data);
        }

        public static UU_TeamWarEndInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_TeamWarEndInfo().mergeFrom(input);
        }
    }

    /**
     * Carries base info (1), teamId (2), cartoonId (3) and team war info (4).
     */
    public final static class UU_TeamWarDefeatInfoInf extends ExtendableMessageNano<UU_TeamWarDefeatInfoInf> {
        private static volatile UU_TeamWarDefeatInfoInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int cartoonId;
        public int teamId;
        private UuTeamwar.UU_TeamWarInfo teamWarInfo;

        public static UU_TeamWarDefeatInfoInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TeamWarDefeatInfoInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuTeamwar.UU_TeamWarInfo getTeamWarInfo() {
            return teamWarInfo == null ? new UuTeamwar.UU_TeamWarInfo() : teamWarInfo;
        }

        public void setTeamWarInfo(UuTeamwar.UU_TeamWarInfo teamWarInfo) {
            this.teamWarInfo = teamWarInfo;
        }

        public UU_TeamWarDefeatInfoInf() {
            clear();
        }

        public UU_TeamWarDefeatInfoInf clear() {
            baseInf = null;
            teamId = 0;
            cartoonId = 0;
            teamWarInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            int teamId = this.teamId;
            // As elsewhere, a zero teamId or cartoonId is left out of the output.
            if (teamId != 0) {
                output.O00000o0(2, teamId);
            }
            int cartoonId = this.cartoonId;
            if (cartoonId != 0) {
                output.O00000o0(3, cartoonId);
            }
            UuTeamwar.UU_TeamWarInfo teamWarInfo = this.teamWarInfo;
            if (teamWarInfo != null) {
                output.writeMessage(4, teamWarInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            int teamId = this.teamId;
            if (teamId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, teamId);
            }
            int cartoonId = this.cartoonId;
            if (cartoonId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, cartoonId);
            }
            UuTeamwar.UU_TeamWarInfo teamWarInfo = this.teamWarInfo;
            if (teamWarInfo != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(4, teamWarInfo);
            }
            return size;
        }

        @Override
        public UU_TeamWarDefeatInfoInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    teamId = input.O0000o00();
                } else if (tag == 24) {
                    cartoonId = input.O0000o00();
                } else if (tag == 34) {
                    if (teamWarInfo == null) {
                        teamWarInfo = new UuTeamwar.UU_TeamWarInfo();
                    }
                    input.readMessage(teamWarInfo);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_TeamWarDefeatInfoInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TeamWarDefeatInfoInf(), data);
        }

        public static UU_TeamWarDefeatInfoInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_TeamWarDefeatInfoInf().mergeFrom(input);
        }
    }

    /**
     * Carries base info (1), helper team (2), helperUid (3) and roundId (4).
     */
    public final static class UU_ChangeTeamWarHelperInf extends ExtendableMessageNano<UU_ChangeTeamWarHelperInf> {
        private static volatile UU_ChangeTeamWarHelperInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        private UuTeamwar.UU_TeamWarHelper helperTeam;
        public int helperUid;
        public int roundId;

        public static UU_ChangeTeamWarHelperInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChangeTeamWarHelperInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        /**
         * Returns an unattached new instance when unset, so edits to it are not kept.
         */
        public UuTeamwar.UU_TeamWarHelper getHelperTeam() {
            return helperTeam == null ? new UuTeamwar.UU_TeamWarHelper() : helperTeam;
        }

        public void setHelperTeam(UuTeamwar.UU_TeamWarHelper helperTeam) {
            this.helperTeam = helperTeam;
        }

        public UU_ChangeTeamWarHelperInf() {
            clear();
        }

        public UU_ChangeTeamWarHelperInf clear() {
            baseInf = null;
            helperTeam = null;
            helperUid = 0;
            roundId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            UuTeamwar.UU_TeamWarHelper helperTeam = this.helperTeam;
            if (helperTeam != null) {
                output.writeMessage(2, helperTeam);
            }
            int helperUid = this.helperUid;
            if (helperUid != 0) {
                output.O00000o0(3, helperUid);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                output.O00000o0(4, roundId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            UuTeamwar.UU_TeamWarHelper helperTeam = this.helperTeam;
            if (helperTeam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, helperTeam);
            }
            int helperUid = this.helperUid;
            if (helperUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, helperUid);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(4, roundId);
            }
            return size;
        }

        @Override
        public UU_ChangeTeamWarHelperInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // A repeated field-2 entry merges into the held helperTeam rather than
                    // replacing it.
                    if (helperTeam == null) {
                        helperTeam = new UuTeamwar.UU_TeamWarHelper();
                    }
                    input.readMessage(helperTeam);
                } else if (tag == 24) {
                    helperUid = input.O0000o00();
                } else if (tag == 32) {
                    roundId = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_ChangeTeamWarHelperInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChangeTeamWarHelperInf(), data);
        }

        public static UU_ChangeTeamWarHelperInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChangeTeamWarHelperInf().mergeFrom(input);
        }
    }
}
