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
 * The interface only groups the message classes; each nested class is a separate message with its
 * own wire layout.
 */
public interface UuPush {

    /**
     * Two optional message fields: basePush is field 1 (tag 10) and userLite is field 2 (tag 18).
     * Unset fields are null internally and are not serialized.
     */
    public final static class UU_BothLikeInterestBubblePush extends ExtendableMessageNano<UU_BothLikeInterestBubblePush> {
        private static volatile UU_BothLikeInterestBubblePush[] _emptyArray;
        private UuCommon.UU_UserLiteInfo userLite;
        private UuCommon.UU_BasePush basePush;

        /**
         * Double-checked locking on the shared nano lock, with a volatile field so other threads
         * never see a half-built array. One zero-length array is shared by all callers.
         */
        public static UU_BothLikeInterestBubblePush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BothLikeInterestBubblePush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BasePush getBasePush() {
            // When unset, this returns a new default instance that is not stored, so changes made
            // to it are lost unless passed to setBasePush. An unset field is left out of writeTo.
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public UuCommon.UU_UserLiteInfo getUserLite() {
            return userLite == null ? new UuCommon.UU_UserLiteInfo() : userLite;
        }

        public void setUserLite(UuCommon.UU_UserLiteInfo userLite) {
            this.userLite = userLite;
        }

        public UU_BothLikeInterestBubblePush() {
            // All defaults are set in clear, so a new message and one reused through clear start
            // from the same state.
            clear();
        }

        public UU_BothLikeInterestBubblePush clear() {
            basePush = null;
            userLite = null;
            unknownFieldData = null;
            // -1 marks the cached size as not computed, so the next size query recomputes it for
            // the reset fields.
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields are written in ascending field number. super.writeTo then appends the unknown
            // fields kept from parsing.
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            if (userLite != null) {
                output.writeMessage(2, userLite);
            }
            super.writeTo(output);
        }

        /**
         * This must count exactly the fields writeTo writes, under the same conditions. The result
         * is used as the length prefix when this message is nested, so a mismatch shifts every
         * byte that follows.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            if (userLite != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, userLite);
            }
            return size;
        }

        public UU_BothLikeInterestBubblePush mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // storeUnknownField keeps unrecognised fields in unknownFieldData so
                        // writeTo can emit them again. A false result ends parsing, as for an
                        // end-group tag.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // A second tag 10 in the same input merges into the existing basePush
                        // instead of replacing it, following protobuf merge rules for message
                        // fields.
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                    case 18: {
                        if (userLite == null) {
                            userLite = new UuCommon.UU_UserLiteInfo();
                        }
                        input.readMessage(userLite);
                        break;
                    }
                }
            }
        }

        public static UU_BothLikeInterestBubblePush parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Malformed or truncated bytes raise InvalidProtocolBufferNanoException instead of
            // returning a partial message.
            return MessageNano.mergeFrom(new UU_BothLikeInterestBubblePush(), data);
        }

        public static UU_BothLikeInterestBubblePush parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Reads until a zero tag or an end-group tag, so any limit on the input must be set by
            // the caller beforehand.
            return new UU_BothLikeInterestBubblePush().mergeFrom(input);
        }
    }

    /**
     * Same layout as UU_BothLikeInterestBubblePush: basePush is field 1 and userLite is field 2.
     */
    public final static class UU_BothLikeBubblePush extends ExtendableMessageNano<UU_BothLikeBubblePush> {
        private static volatile UU_BothLikeBubblePush[] _emptyArray;
        private UuCommon.UU_UserLiteInfo userLite;
        private UuCommon.UU_BasePush basePush;

        public static UU_BothLikeBubblePush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BothLikeBubblePush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BasePush getBasePush() {
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public UuCommon.UU_UserLiteInfo getUserLite() {
            return userLite == null ? new UuCommon.UU_UserLiteInfo() : userLite;
        }

        public void setUserLite(UuCommon.UU_UserLiteInfo userLite) {
            this.userLite = userLite;
        }

        public UU_BothLikeBubblePush() {
            clear();
        }

        public UU_BothLikeBubblePush clear() {
            basePush = null;
            userLite = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            if (userLite != null) {
                output.writeMessage(2, userLite);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            if (userLite != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, userLite);
            }
            return size;
        }

        public UU_BothLikeBubblePush mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                    case 18: {
                        if (userLite == null) {
                            userLite = new UuCommon.UU_UserLiteInfo();
                        }
                        input.readMessage(userLite);
                        break;
                    }
                }
            }
        }

        public static UU_BothLikeBubblePush parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BothLikeBubblePush(), data);
        }

        public static UU_BothLikeBubblePush parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_BothLikeBubblePush().mergeFrom(input);
        }
    }

    /**
     * basePush is field 1 (tag 10) and friendData is field 2 (tag 18), both optional messages.
     */
    public final static class UU_ImFriendScorePush extends ExtendableMessageNano<UU_ImFriendScorePush> {
        private static volatile UU_ImFriendScorePush[] _emptyArray;
        private UuCommon.UU_ImFriendData friendData;
        private UuCommon.UU_BasePush basePush;

        public static UU_ImFriendScorePush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ImFriendScorePush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BasePush getBasePush() {
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public UuCommon.UU_ImFriendData getFriendData() {
            return friendData == null ? new UuCommon.UU_ImFriendData() : friendData;
        }

        public void setFriendData(UuCommon.UU_ImFriendData friendData) {
            this.friendData = friendData;
        }

        public UU_ImFriendScorePush() {
            clear();
        }

        public UU_ImFriendScorePush clear() {
            basePush = null;
            friendData = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            if (friendData != null) {
                output.writeMessage(2, friendData);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            if (friendData != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, friendData);
            }
            return size;
        }

        public UU_ImFriendScorePush mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                    case 18: {
                        if (friendData == null) {
                            friendData = new UuCommon.UU_ImFriendData();
                        }
                        input.readMessage(friendData);
                        break;
                    }
                }
            }
        }

        public static UU_ImFriendScorePush parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ImFriendScorePush(), data);
        }

        public static UU_ImFriendScorePush parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_ImFriendScorePush().mergeFrom(input);
        }
    }

    /**
     * baseInf is field 1. uidList is repeated field 2; it is read in both unpacked (tag 16) and
     * packed (tag 18) form, and writeTo makes one call per element with field number 2.
     */
    public final static class UU_BuildCloseRelationShipInf extends ExtendableMessageNano<UU_BuildCloseRelationShipInf> {
        private static volatile UU_BuildCloseRelationShipInf[] _emptyArray;
        private int[] uidList;
        private UuCommon.UU_BaseInf baseInf;

        public static UU_BuildCloseRelationShipInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuildCloseRelationShipInf[0];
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

        public int[] getUidList() {
            // The empty array returned for null is not stored in the message.
            return uidList == null ? new int[0] : uidList;
        }

        public void setUidList(int[] uidList) {
            this.uidList = uidList;
        }

        public UU_BuildCloseRelationShipInf() {
            clear();
        }

        public UU_BuildCloseRelationShipInf clear() {
            baseInf = null;
            // clear leaves an empty array rather than null, but setUidList(null) is accepted, so
            // writeTo and computeSerializedSize still check for null.
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.O00000o0(2, uidList[i]);
                }
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .O0000Oo0(uidList[i]);
                }
                size += dataSize;
                // Each element carries its own tag 16, which fits in one varint byte. Three ids
                // therefore add three tag bytes on top of their data.
                size += 1 * uidList.length;
            }
            return size;
        }

        public UU_BuildCloseRelationShipInf mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    case 16: {
                        // This counts the run of consecutive tag-16 entries that starts with the
                        // current one, so the count is at least 1, and leaves the input where it
                        // was. Tag 16 is field 2 with wire type 0, the unpacked form of the field
                        // that tag 18 carries packed.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                16);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        // Each pass but the last also consumes the next tag, which the count above
                        // showed to be another 16. Example: with two stored ids and a run of
                        // three, the new length is 5; indices 2 and 3 are read here and index 4
                        // below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.O0000o00();
                            input.readTag();
                        }
                        // The last element is read without reading a tag after it, so the loop in
                        // mergeFrom reads the following tag itself.
                        newArray[i] = input.O0000o00();
                        uidList = newArray;
                        break;
                    }
                    case 18: {
                        // packed encoding: count the elements first, then rewind and read them
                        int length = input.readRawVarint32();
                        // The limit keeps both passes inside this field's bytes. The old limit
                        // returned here must be restored by popLimit before the next tag is read,
                        // or the rest of the message would look empty.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.O0000o00();
                            arrayLength++;
                        }
                        // Rewinding to startPos lets the second pass read the same elements again,
                        // this time into the sized array.
                        input.rewindToPosition(startPos);
                        // Values are appended to whatever earlier tags or merges already put in
                        // uidList, so a field split across several packed or unpacked runs keeps
                        // its order.
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.O0000o00();
                        }
                        uidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                }
            }
        }

        public static UU_BuildCloseRelationShipInf parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuildCloseRelationShipInf(), data);
        }

        public static UU_BuildCloseRelationShipInf parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_BuildCloseRelationShipInf().mergeFrom(input);
        }
    }

    /**
     * baseInf is field 1. gainList is repeated message field 2, with one tag 18 per element.
     */
    public final static class UU_FireworkGainInf extends ExtendableMessageNano<UU_FireworkGainInf> {
        private static volatile UU_FireworkGainInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        private UuGift.UU_FireworkGainInfo[] gainList;

        public static UU_FireworkGainInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FireworkGainInf[0];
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

        public UuGift.UU_FireworkGainInfo[] getGainList() {
            return gainList == null ? UuGift.UU_FireworkGainInfo.emptyArray() : gainList;
        }

        public void setGainList(UuGift.UU_FireworkGainInfo[] gainList) {
            this.gainList = gainList;
        }

        public UU_FireworkGainInf() {
            clear();
        }

        public UU_FireworkGainInf clear() {
            baseInf = null;
            gainList = UuGift.UU_FireworkGainInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            if (gainList != null && gainList.length > 0) {
                for (int i = 0; i < gainList.length; i++) {
                    UuGift.UU_FireworkGainInfo element = gainList[i];
                    // Null entries are skipped here and in computeSerializedSize alike, so the two
                    // sizes stay equal and the nulls are gone after a round trip.
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            if (gainList != null && gainList.length > 0) {
                for (int i = 0; i < gainList.length; i++) {
                    UuGift.UU_FireworkGainInfo element = gainList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        public UU_FireworkGainInf mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        // This is the same run counting as for repeated ids. Tag 18 is field 2
                        // with wire type 2, one embedded message per tag, and the count is at
                        // least 1.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                18);
                        int i = gainList == null ? 0 : gainList.length;
                        UuGift.UU_FireworkGainInfo[] newArray = new UuGift.UU_FireworkGainInfo[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(gainList, 0, newArray, 0, i);
                        }
                        // Every new element gets a fresh instance. Earlier entries of gainList are
                        // copied across by reference, not read again.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuGift.UU_FireworkGainInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The final message is read without consuming the next tag, which is left
                        // for the loop in mergeFrom.
                        newArray[i] = new UuGift.UU_FireworkGainInfo();
                        input.readMessage(newArray[i]);
                        gainList = newArray;
                        break;
                    }
                }
            }
        }

        public static UU_FireworkGainInf parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FireworkGainInf(), data);
        }

        public static UU_FireworkGainInf parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_FireworkGainInf().mergeFrom(input);
        }
    }

}
