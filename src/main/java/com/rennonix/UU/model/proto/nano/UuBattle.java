/*
 * Defines the nano protobuf message classes for battle requests and responses; each class holds
 * its fields, resets them in clear, encodes them in writeTo, predicts the encoded length in
 * computeSerializedSize and decodes them in mergeFrom. A caller builds a message, sets fields and
 * serializes it through the library, which asks for the serialized size before calling writeTo.
 * The static parseFrom methods create a fresh message and run mergeFrom on it. Every request class
 * carries a UuCommon.UU_BaseReq under field 1 and every response class a UuCommon.UU_BaseRsp under
 * field 1, while list responses nest UU_UserBattleStatus, UU_UserStar, UU_BattleValue or
 * UU_JoyTabObInfo elements. The only state shared between instances is each class's lazily built
 * empty array.
 */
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
 * Protocol buffer nano messages of the UuBattle service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuBattle {

    /**
     * Request message with a base request in field 1 and a repeated int32 channel id list in field
     * 2; writeTo emits the list unpacked, one tag-16 entry per value, while mergeFrom accepts it
     * either unpacked or packed.
     */
    public final static class UU_BatchCheckChannelBattleReq extends
            ExtendableMessageNano<UU_BatchCheckChannelBattleReq> {
        /**
         * Shared zero-length array handed out by emptyArray; volatile so that a thread which sees
         * it non-null also sees the fully built array.
         */
        private static volatile UU_BatchCheckChannelBattleReq[] _emptyArray;
        /**
         * Private and null until set or parsed; a null value means field 1 is left off the wire.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public, so callers may assign it directly, even null; every reader in this class treats
         * null the same as an empty array.
         */
        public int[] channelIdList;

        /**
         * Returns one zero-length array created on first use, so every caller shares a single
         * instance instead of allocating a new one each time.
         */
        public static UU_BatchCheckChannelBattleReq[] emptyArray() {
            // The first check skips the lock once the array exists; the second check inside the
            // lock stops two racing threads from each creating an array.
            if (_emptyArray == null) {
                // Locks on the library's shared lazy-init lock, the same lock every emptyArray in
                // this interface uses.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchCheckChannelBattleReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts from the cleared state, so baseReq is null and channelIdList is the library's
         * shared empty int array.
         */
        public UU_BatchCheckChannelBattleReq() {
            clear();
        }

        /**
         * Never returns null: with no base request set it returns a new default UU_BaseReq that is
         * not stored, so changes made to that object do not reach this message; setBaseReq is the
         * way to attach one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * Stores the reference as given; passing null removes field 1 from the next encoding.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets every field to its default and returns this so calls can chain; the constructor
         * relies on it for the initial values.
         */
        public UU_BatchCheckChannelBattleReq clear() {
            baseReq = null;
            // Uses the library's shared empty array rather than null, so the list reads as empty
            // without a null check.
            channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            // Drops any unknown fields kept from earlier parsing so they are not written back out.
            unknownFieldData = null;
            // -1 marks the cached serialized size as stale so the next size query recomputes it
            // after the reset.
            cachedSize = -1;
            return this;
        }

        /**
         * When MessageNano.toByteArray encodes a message it allocates exactly the computed size
         * before calling writeTo, so every byte written here must also be counted in
         * computeSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // writeMessage emits tag 10 (field 1, wire type 2), the nested length and then the
            // nested bytes.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Both a null and an empty list write nothing, so after a round trip a null list comes
            // back as the empty array set by clear.
            if (channelIdList != null && channelIdList.length > 0) {
                for (int i = 0; i < channelIdList.length; i++) {
                    // Each value gets its own one-byte tag 16 (field 2, varint); a negative value
                    // takes ten bytes because int32 is sign-extended to 64 bits on the wire.
                    output.writeInt32(2, channelIdList[i]);
                }
            }
            // Appends the unknown fields held by the base class after the known fields.
            super.writeTo(output);
        }

        /**
         * Must produce exactly the byte count writeTo emits for the same field values, field by
         * field under the same checks.
         */
        @Override
        protected int computeSerializedSize() {
            // Starts from the bytes needed by the unknown fields held in the base class.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            if (channelIdList != null && channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < channelIdList.length; i++) {
                    // Counts only the varint payload of each value: 1 byte for 0 to 127, 2 bytes
                    // for 128 to 16383, and 10 bytes for any negative value.
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(channelIdList[i]);
                }
                // Adds one tag byte per element because tag 16 fits in a single byte; for the list
                // {5, 300} that is 1 + 2 payload bytes plus 2 tag bytes, 5 in all.
                size = size + dataSize + 1 * channelIdList.length;
            }
            return size;
        }

        /**
         * Reads tags until the input ends or an end-group tag stops it, merging into current
         * values: scalars are overwritten, nested messages are merged into the existing instance,
         * and list values are appended after those already held.
         */
        @Override
        public UU_BatchCheckChannelBattleReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // readTag returns 0 at the end of the input or of the current limit, which the
                // first case turns into a normal return.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2, the length-delimited base request.
                    case 10:
                        // Reuses an existing base request, so a second occurrence of field 1
                        // merges into the first instead of replacing it.
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        // readMessage reads the length prefix and decodes exactly that many bytes
                        // into the nested message.
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2 sent unpacked, one varint after each tag.
                    case 16: {
                        // Counts how many tag-16 entries follow back to back, starting with the
                        // one just read, and leaves the input at the first value, so a single
                        // array growth covers the whole run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        // A null list counts as zero existing elements, so nothing is copied and
                        // parsing still works after a caller set the field to null.
                        int i = channelIdList == null ? 0 : channelIdList.length;
                        // Example: 2 values already held and a run of 3 new entries give an array
                        // of 5, with the old values copied into slots 0 and 1.
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(channelIdList, 0, newArray, 0, i);
                        }
                        // Reads all but the last value of the run, each followed by the tag of the
                        // next entry, which the earlier count has shown to be another tag 16.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        // The last value is read without consuming a following tag, leaving that
                        // tag for the next pass of the outer loop.
                        newArray[i] = input.readInt32();
                        // The field now points at the new array; the previous array object is left
                        // unchanged.
                        channelIdList = newArray;
                        break;
                    }
                    // Tag 18 is field 2 in packed form: one length prefix followed by back-to-back
                    // varints.
                    case 18: {
                        int length = input.readRawVarint32();
                        // Confines reading to the packed block; the returned old limit must be
                        // handed back to popLimit after the values are read.
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        // The first pass only counts the varints, since the packed form carries a
                        // byte length, not an element count.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        // Returns to the first value so the second pass can store what the first
                        // pass only counted.
                        input.rewindToPosition(startPos);
                        int i = channelIdList == null ? 0 : channelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(channelIdList, 0, newArray, 0, i);
                        }
                        // Example: a block of bytes 01 AC 02 holds the values 1 and 300, so the
                        // count is 2 and two slots are filled after the existing ones.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        channelIdList = newArray;
                        // Restores the enclosing limit; without it, readTag would report the end
                        // of input right after this block and the rest of the message would be
                        // lost.
                        input.popLimit(limit);
                        break;
                    }
                    // Any other tag, including a known field number with an unexpected wire type,
                    // is handed to the base class.
                    default: {
                        // storeUnknownField keeps the field's bytes for re-encoding; a false
                        // result, given for an end-group tag, ends this message and returns it as
                        // parsed so far.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Decodes a whole byte array into a new message; the library also checks that decoding
         * ended on tag 0, so data that stops at an end-group tag is rejected with
         * InvalidProtocolBufferNanoException.
         */
        public static UU_BatchCheckChannelBattleReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchCheckChannelBattleReq(), data);
        }

        /**
         * Reads from the stream's current position into a new instance until tag 0 or an end-group
         * tag, so it consumes the rest of the stream unless the caller has pushed a limit.
         */
        public static UU_BatchCheckChannelBattleReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchCheckChannelBattleReq().mergeFrom(input);
        }
    }

    /**
     * Response counterpart with a base response in field 1 and a repeated int32 channel id list in
     * field 2, encoded and parsed the same way as the request's list.
     */
    public final static class UU_BatchCheckChannelBattleRsp extends
            ExtendableMessageNano<UU_BatchCheckChannelBattleRsp> {
        /**
         * Lazily created zero-length array, one per class, returned by emptyArray.
         */
        private static volatile UU_BatchCheckChannelBattleRsp[] _emptyArray;
        /**
         * Null until set or parsed; getBaseRsp hides the null from readers.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Public list of channel ids; a null or empty list writes nothing for field 2.
         */
        public int[] channelIdList;

        /**
         * Same double-checked creation as the other emptyArray methods; the result has no slots,
         * so sharing it cannot leak state between callers.
         */
        public static UU_BatchCheckChannelBattleRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchCheckChannelBattleRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Runs clear so the new response starts with no base response and an empty list.
         */
        public UU_BatchCheckChannelBattleRsp() {
            clear();
        }

        /**
         * Returns a fresh default UU_BaseRsp when none is set without keeping it, so changes only
         * stick after setBaseRsp.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        /**
         * Stores the given reference; null drops field 1 from the output.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the base response to null and the list to the shared empty array, and marks the
         * cached size stale.
         */
        public UU_BatchCheckChannelBattleRsp clear() {
            baseRsp = null;
            channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // The base response comes first under field 1, matching the order in which
            // computeSerializedSize counts it.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (channelIdList != null && channelIdList.length > 0) {
                // Unpacked encoding: three ids cost three tag bytes plus their varints.
                for (int i = 0; i < channelIdList.length; i++) {
                    output.writeInt32(2, channelIdList[i]);
                }
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field by field; a mismatch would make the encoded bytes disagree with
         * the length the library allocated.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (channelIdList != null && channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < channelIdList.length; i++) {
                    // computeInt32SizeNoTag measures one value alone, without its tag.
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(channelIdList[i]);
                }
                size += dataSize;
                // Tag bytes are added separately, one per element, since tag 16 is a single byte;
                // ids {1, 2, 3} give 3 payload bytes plus 3 tag bytes, 6 in all.
                size += 1 * channelIdList.length;
            }
            return size;
        }

        /**
         * Parses into this object, adding to what it already holds, until tag 0 or an end-group
         * tag.
         */
        @Override
        public UU_BatchCheckChannelBattleRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Field 1 base response; an existing instance is merged into rather than
                    // replaced.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Unpacked ids: the run of tag-16 entries is counted first so the list grows
                    // once for the whole run.
                    case 16: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 16);
                        int i = channelIdList == null ? 0 : channelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(channelIdList, 0, newArray, 0, i);
                        }
                        // Each pass stores a value and then reads the next tag 16; the loop stops
                        // one short so the tag after the final value is left for the outer switch.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        channelIdList = newArray;
                        break;
                    }
                    // Packed ids under tag 18 are counted inside a pushed limit, then the input is
                    // rewound and read again into the grown array.
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        // Remembers where the block's values begin so rewindToPosition can return
                        // there after counting.
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = channelIdList == null ? 0 : channelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(channelIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        channelIdList = newArray;
                        // Puts back the limit that applied before the packed block.
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        // Unknown tags are kept by the base class rather than dropped, so writeTo
                        // sends them back out.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Builds a new response from a complete byte array.
         */
        public static UU_BatchCheckChannelBattleRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchCheckChannelBattleRsp(), data);
        }

        /**
         * Builds a new response from the stream's current position onward.
         */
        public static UU_BatchCheckChannelBattleRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchCheckChannelBattleRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request in field 1 and a repeated int32 uid list in field 2; its layout
     * and list handling match UU_BatchCheckChannelBattleReq with uidList in place of
     * channelIdList.
     */
    public final static class UU_BatchGetBattleStatusByUidReq extends
            ExtendableMessageNano<UU_BatchGetBattleStatusByUidReq> {
        private static volatile UU_BatchGetBattleStatusByUidReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public uid list; values are written one tag each and may be read back from unpacked or
         * packed input.
         */
        public int[] uidList;

        public static UU_BatchGetBattleStatusByUidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetBattleStatusByUidReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetBattleStatusByUidReq() {
            clear();
        }

        /**
         * Gives readers a default base request when none is set; that default is not attached to
         * this message.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clearing replaces uidList with the shared empty int array, so code reading
         * uidList.length after clear needs no null check unless a caller later stores null.
         */
        public UU_BatchGetBattleStatusByUidReq clear() {
            baseReq = null;
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Skips the whole field for a null or empty list, so a receiver cannot tell those two
            // cases apart.
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.writeInt32(2, uidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(uidList[i]);
                }
                // Payload bytes plus one tag byte per uid: uids {200, 7} take 2 + 1 payload bytes
                // plus 2 tag bytes, 5 in all.
                size = size + dataSize + 1 * uidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetBattleStatusByUidReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Each case consumes exactly one field, or one run of same-tag fields, before the loop
            // reads the next tag.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Unpacked run: with no uids held and 4 consecutive tag-16 entries, the array
                    // has length 4 and the loop reads three value-and-tag pairs before the final
                    // value.
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        uidList = newArray;
                        break;
                    }
                    // Packed block; the element count is not on the wire, so it is found by
                    // decoding the block once before the real read.
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // Start of the packed values, saved so the counting pass can be undone.
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        uidList = newArray;
                        // Restores the outer limit once the packed values have been stored.
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        // A false result means an end-group tag ended this message; the object is
                        // returned as parsed so far.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new request; malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static UU_BatchGetBattleStatusByUidReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetBattleStatusByUidReq(), data);
        }

        /**
         * Stream parse into a new request, reading until tag 0 or an end-group tag.
         */
        public static UU_BatchGetBattleStatusByUidReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetBattleStatusByUidReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response in field 1 and a repeated UU_UserBattleStatus list in field 2;
     * unlike the int lists, this list is private and reached through getUserStatusList and
     * setUserStatusList.
     */
    public final static class UU_BatchGetBattleStatusByUidRsp extends
            ExtendableMessageNano<UU_BatchGetBattleStatusByUidRsp> {
        private static volatile UU_BatchGetBattleStatusByUidRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Private array of nested statuses; it may hold null entries, which writeTo and
         * computeSerializedSize both skip.
         */
        private UU_UserBattleStatus[] userStatusList;

        public static UU_BatchGetBattleStatusByUidRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetBattleStatusByUidRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetBattleStatusByUidRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Substitutes the shared empty status array for null, so callers can loop over the result
         * without a null check.
         */
        public UU_UserBattleStatus[] getUserStatusList() {
            return userStatusList == null ? UU_UserBattleStatus.emptyArray() : userStatusList;
        }

        /**
         * Stores the caller's array reference itself, so later changes to that array show up in
         * this message.
         */
        public void setUserStatusList(UU_UserBattleStatus[] userStatusList) {
            this.userStatusList = userStatusList;
        }

        public UU_BatchGetBattleStatusByUidRsp clear() {
            baseRsp = null;
            // Uses UU_UserBattleStatus.emptyArray(), the shared zero-length instance, instead of
            // null.
            userStatusList = UU_UserBattleStatus.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Each non-null status is written as its own tag-18 entry, field 2 with wire type 2.
            if (userStatusList != null && userStatusList.length > 0) {
                for (int i = 0; i < userStatusList.length; i++) {
                    UU_UserBattleStatus element = userStatusList[i];
                    // Null slots are skipped here and in computeSerializedSize alike, so the two
                    // stay equal; a parsed copy therefore holds no nulls.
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
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            // Each element's size includes its tag, length prefix and body; computeMessageSize
            // asks the nested message for its own serialized size.
            if (userStatusList != null && userStatusList.length > 0) {
                for (int i = 0; i < userStatusList.length; i++) {
                    UU_UserBattleStatus element = userStatusList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetBattleStatusByUidRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Field 2 is read only in length-delimited form here, since nested messages have no
            // packed encoding.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Tag 18 here starts a nested status entry, not a packed block as in the int32
                    // lists.
                    case 18: {
                        // Counts consecutive tag-18 entries so the array grows once per run.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = userStatusList == null ? 0 : userStatusList.length;
                        UU_UserBattleStatus[] newArray = new UU_UserBattleStatus[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(userStatusList, 0, newArray, 0, i);
                        }
                        // Each slot gets a fresh status object filled by readMessage, then the
                        // next tag 18 is consumed.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_UserBattleStatus();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The final element of the run is read without taking the following tag.
                        newArray[i] = new UU_UserBattleStatus();
                        input.readMessage(newArray[i]);
                        // Existing elements stay in front; a second run later in the input appends
                        // after them.
                        userStatusList = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new status-list response.
         */
        public static UU_BatchGetBattleStatusByUidRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetBattleStatusByUidRsp(), data);
        }

        /**
         * Stream parse into a new status-list response.
         */
        public static UU_BatchGetBattleStatusByUidRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetBattleStatusByUidRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request in field 1 and a uid list in field 2, laid out exactly like
     * UU_BatchGetBattleStatusByUidReq.
     */
    public final static class UU_BatchGetStarNumByUidReq extends
            ExtendableMessageNano<UU_BatchGetStarNumByUidReq> {
        private static volatile UU_BatchGetStarNumByUidReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public list of uids to look up; null is read as empty.
         */
        public int[] uidList;

        public static UU_BatchGetStarNumByUidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetStarNumByUidReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetStarNumByUidReq() {
            clear();
        }

        /**
         * Falls back to a new, unstored UU_BaseReq when field 1 is absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Returns the message to its constructed state and resets the cached size to -1.
         */
        public UU_BatchGetStarNumByUidReq clear() {
            baseReq = null;
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Writes one tag 16 and one varint per uid, never the packed form.
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.writeInt32(2, uidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(uidList[i]);
                }
                // A single uid of -1 costs 10 payload bytes plus 1 tag byte, 11 in all, because
                // negative int32 values are sign-extended.
                size = size + dataSize + 1 * uidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetStarNumByUidReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Merge loop; repeated uids accumulate across all runs and packed blocks in the input.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Unpacked uids; the counting call leaves the input at the first value of the
                    // run.
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        // The bound of length - 1 keeps the tag after the last value unread for
                        // the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        uidList = newArray;
                        break;
                    }
                    // Packed uids; two passes over the same bytes, one to count and one to store.
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        // The grown array replaces the field only after all values have been read;
                        // if a read throws first, uidList keeps its old contents.
                        uidList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        // Unrecognised tags are kept as unknown data by the base class.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new star-number request.
         */
        public static UU_BatchGetStarNumByUidReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetStarNumByUidReq(), data);
        }

        /**
         * Stream parse into a new star-number request.
         */
        public static UU_BatchGetStarNumByUidReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetStarNumByUidReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response in field 1 and a repeated UU_UserStar list in field 2, each
     * element a uid and star count pair.
     */
    public final static class UU_BatchGetStarNumByUidRsp extends
            ExtendableMessageNano<UU_BatchGetStarNumByUidRsp> {
        private static volatile UU_BatchGetStarNumByUidRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Private star list, exposed through getUserStarList, which never returns null.
         */
        private UU_UserStar[] userStarList;

        public static UU_BatchGetStarNumByUidRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetStarNumByUidRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetStarNumByUidRsp() {
            clear();
        }

        /**
         * Returns a new default base response when none is set, without storing it.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the shared empty UU_UserStar array when the list was set to null.
         */
        public UU_UserStar[] getUserStarList() {
            return userStarList == null ? UU_UserStar.emptyArray() : userStarList;
        }

        /**
         * Accepts null; writeTo and computeSerializedSize then treat the list as having no
         * elements.
         */
        public void setUserStarList(UU_UserStar[] userStarList) {
            this.userStarList = userStarList;
        }

        public UU_BatchGetStarNumByUidRsp clear() {
            baseRsp = null;
            // The default is the shared zero-length array from UU_UserStar.emptyArray().
            userStarList = UU_UserStar.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // One tag-18 entry per non-null star element.
            if (userStarList != null && userStarList.length > 0) {
                for (int i = 0; i < userStarList.length; i++) {
                    UU_UserStar element = userStarList[i];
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
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            // Adds each element's full encoded size; nested sizes come from the elements
            // themselves.
            if (userStarList != null && userStarList.length > 0) {
                for (int i = 0; i < userStarList.length; i++) {
                    UU_UserStar element = userStarList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetStarNumByUidRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Parses until tag 0 or an end-group tag; stars from several runs are appended in
            // input order.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // A run of star entries under tag 18, each decoded into a new UU_UserStar.
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = userStarList == null ? 0 : userStarList.length;
                        UU_UserStar[] newArray = new UU_UserStar[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(userStarList, 0, newArray, 0, i);
                        }
                        // Example: one star already held and two entries in the run give an array
                        // of 3, where slot 0 is the old element and slots 1 and 2 are new.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_UserStar();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_UserStar();
                        input.readMessage(newArray[i]);
                        // The list is replaced only after every element of the run has been read.
                        userStarList = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new star-list response.
         */
        public static UU_BatchGetStarNumByUidRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetStarNumByUidRsp(), data);
        }

        /**
         * Stream parse into a new star-list response.
         */
        public static UU_BatchGetStarNumByUidRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetStarNumByUidRsp().mergeFrom(input);
        }
    }

    /**
     * Nested message of three int32 scalars, associate, uid and value, under fields 1 to 3, with
     * no sub-messages or lists; UU_BattleValue holds a list of them.
     */
    public final static class UU_BattleGave extends
            ExtendableMessageNano<UU_BattleGave> {
        /**
         * Lazily created zero-length array returned by emptyArray and used by UU_BattleValue as
         * its default list.
         */
        private static volatile UU_BattleGave[] _emptyArray;
        /**
         * Scalar fields; 0 is both the default and the value left off the wire, so a sent 0 and an
         * unsent field read back alike.
         */
        public int associate;
        public int uid;
        public int value;

        /**
         * UU_BattleValue.clear and getBattleGaveList return this shared instance, so it must stay
         * zero-length.
         */
        public static UU_BattleGave[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BattleGave[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BattleGave() {
            clear();
        }

        /**
         * Sets all three scalars to 0, the value that omits them from output.
         */
        public UU_BattleGave clear() {
            associate = 0;
            uid = 0;
            value = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Each scalar is written only when non-zero; associate 5, uid 0 and value 7 give tag 8
            // with 5 and tag 24 with 7, four bytes.
            if (associate != 0) {
                output.writeInt32(1, associate);
            }
            if (uid != 0) {
                output.writeInt32(2, uid);
            }
            if (value != 0) {
                output.writeInt32(3, value);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each computeInt32Size call covers one tag byte plus the value's varint.
            int size = super.computeSerializedSize();
            if (associate != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, associate);
            }
            if (uid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, uid);
            }
            if (value != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, value);
            }
            return size;
        }

        /**
         * Scalars are overwritten by the last occurrence in the input, so a repeated tag keeps its
         * final value.
         */
        @Override
        public UU_BattleGave mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 varint, 16 is field 2 and 24 is field 3.
                    case 8:
                        associate = input.readInt32();
                        break;
                    case 16:
                        uid = input.readInt32();
                        break;
                    case 24:
                        value = input.readInt32();
                        break;
                    // A tag with another wire type for a known field number lands here and is kept
                    // as unknown data.
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new gave entry.
         */
        public static UU_BattleGave parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BattleGave(), data);
        }

        /**
         * Stream parse into a new gave entry.
         */
        public static UU_BattleGave parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BattleGave().mergeFrom(input);
        }
    }

    /**
     * Per-channel battle value holding a repeated UU_BattleGave list in field 1, a channel id in
     * field 2, a repeated int32 uid list in field 3 and a value in field 4; it is the element type
     * of UU_GetBattleValueRsp's list.
     */
    public final static class UU_BattleValue extends
            ExtendableMessageNano<UU_BattleValue> {
        private static volatile UU_BattleValue[] _emptyArray;
        /**
         * Private list of nested UU_BattleGave entries under tag 10, so in this class tag 10 is a
         * list entry rather than a base request.
         */
        private UU_BattleGave[] battleGaveList;
        /**
         * Channel id scalar, field 2, omitted when 0.
         */
        public int channelId;
        /**
         * Public int32 list under field 3; the unpacked tag is 24 and the packed tag is 26.
         */
        public int[] topBattleGaveUidList;
        /**
         * Value scalar, field 4, omitted when 0.
         */
        public int value;

        public static UU_BattleValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BattleValue[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BattleValue() {
            clear();
        }

        /**
         * Never returns null; the shared UU_BattleGave empty array stands in for a missing list.
         */
        public UU_BattleGave[] getBattleGaveList() {
            return battleGaveList == null ? UU_BattleGave.emptyArray() : battleGaveList;
        }

        /**
         * Stores the given array reference unchanged; null is allowed and writes nothing.
         */
        public void setBattleGaveList(UU_BattleGave[] battleGaveList) {
            this.battleGaveList = battleGaveList;
        }

        /**
         * Resets both lists to shared empty arrays and both scalars to 0.
         */
        public UU_BattleValue clear() {
            battleGaveList = UU_BattleGave.emptyArray();
            channelId = 0;
            topBattleGaveUidList = WireFormatNano.EMPTY_INT_ARRAY;
            value = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields are written in number order 1 to 4, mixing list and scalar fields.
            if (battleGaveList != null && battleGaveList.length > 0) {
                for (int i = 0; i < battleGaveList.length; i++) {
                    UU_BattleGave element = battleGaveList[i];
                    // Null gave entries are skipped, matching the size count.
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (channelId != 0) {
                output.writeInt32(2, channelId);
            }
            // Each uid in field 3 is written under tag 24 (3 << 3 | 0), unpacked.
            if (topBattleGaveUidList != null && topBattleGaveUidList.length > 0) {
                for (int i = 0; i < topBattleGaveUidList.length; i++) {
                    output.writeInt32(3, topBattleGaveUidList[i]);
                }
            }
            if (value != 0) {
                output.writeInt32(4, value);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Message elements are sized with their tags and length prefixes.
            if (battleGaveList != null && battleGaveList.length > 0) {
                for (int i = 0; i < battleGaveList.length; i++) {
                    UU_BattleGave element = battleGaveList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, channelId);
            }
            if (topBattleGaveUidList != null && topBattleGaveUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < topBattleGaveUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(topBattleGaveUidList[i]);
                }
                size += dataSize;
                // Tag 24 is one byte, so one byte per uid covers the tags; uids {1, 1000} give 1 +
                // 2 payload bytes and 2 tag bytes, 5 in all.
                size += 1 * topBattleGaveUidList.length;
            }
            if (value != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, value);
            }
            return size;
        }

        @Override
        public UU_BattleValue mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 starts a run of UU_BattleGave entries; the whole run is counted
                    // before the array grows.
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = battleGaveList == null ? 0 : battleGaveList.length;
                        UU_BattleGave[] newArray = new UU_BattleGave[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(battleGaveList, 0, newArray, 0, i);
                        }
                        // Each entry is read into a new UU_BattleGave, then the next tag 10 is
                        // consumed.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_BattleGave();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_BattleGave();
                        input.readMessage(newArray[i]);
                        battleGaveList = newArray;
                        break;
                    }
                    // Tag 16 sets the channel id; a later occurrence overwrites an earlier one.
                    case 16:
                        channelId = input.readInt32();
                        break;
                    // Tag 24 is field 3 unpacked; counting uses the same tag, so the run stops at
                    // the first different tag.
                    case 24: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 24);
                        int i = topBattleGaveUidList == null ? 0 : topBattleGaveUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(topBattleGaveUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        topBattleGaveUidList = newArray;
                        break;
                    }
                    // Tag 26 is field 3 packed; values decoded here are appended after those from
                    // earlier tag-24 runs, so both forms can mix in one input.
                    case 26: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // Counting pass inside the block's limit; getBytesUntilLimit reaches 0
                        // exactly at the block's end.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = topBattleGaveUidList == null ? 0 : topBattleGaveUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(topBattleGaveUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        topBattleGaveUidList = newArray;
                        // Restores the outer limit after the packed block so the remaining fields
                        // can be read.
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 32 is field 4, the value scalar.
                    case 32:
                        value = input.readInt32();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new battle value.
         */
        public static UU_BattleValue parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BattleValue(), data);
        }

        /**
         * Stream parse into a new battle value.
         */
        public static UU_BattleValue parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BattleValue().mergeFrom(input);
        }
    }

    /**
     * Request carrying a base request in field 1, an apply id in field 2 and a target uid in field
     * 3.
     */
    public final static class UU_CancelBattleApplyReq extends
            ExtendableMessageNano<UU_CancelBattleApplyReq> {
        private static volatile UU_CancelBattleApplyReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Int32 scalars; zero values are not written.
         */
        public int applyId;
        public int targetUid;

        public static UU_CancelBattleApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CancelBattleApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CancelBattleApplyReq() {
            clear();
        }

        /**
         * Default-instance getter; the new UU_BaseReq it may return is not kept by this message.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the base request to null and both ids to 0.
         */
        public UU_CancelBattleApplyReq clear() {
            baseReq = null;
            applyId = 0;
            targetUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // applyId goes under tag 16 and targetUid under tag 24, each only when non-zero.
            if (applyId != 0) {
                output.writeInt32(2, applyId);
            }
            if (targetUid != 0) {
                output.writeInt32(3, targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            // applyId 1 and targetUid 150 add 2 and 3 bytes: one tag byte each plus varints of 1
            // and 2 bytes.
            if (applyId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, applyId);
            }
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, targetUid);
            }
            return size;
        }

        /**
         * Parses the three fields in any order; unknown tags are kept.
         */
        @Override
        public UU_CancelBattleApplyReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16, field 2 varint, the apply id.
                    case 16:
                        applyId = input.readInt32();
                        break;
                    // Tag 24, field 3 varint, the target uid.
                    case 24:
                        targetUid = input.readInt32();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new cancel request.
         */
        public static UU_CancelBattleApplyReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CancelBattleApplyReq(), data);
        }

        /**
         * Stream parse into a new cancel request.
         */
        public static UU_CancelBattleApplyReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CancelBattleApplyReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1.
     */
    public final static class UU_CancelBattleApplyRsp extends
            ExtendableMessageNano<UU_CancelBattleApplyRsp> {
        private static volatile UU_CancelBattleApplyRsp[] _emptyArray;
        /**
         * Absent until set or parsed; with it null and no unknown fields held, the message encodes
         * to zero bytes.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_CancelBattleApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CancelBattleApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CancelBattleApplyRsp() {
            clear();
        }

        /**
         * Returns a new default base response, not stored, when field 1 is absent.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the base response, unknown data and cached size.
         */
        public UU_CancelBattleApplyRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 is the only known field; unknown fields follow through the base class.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        /**
         * Every tag other than 0 and 10 is treated as unknown.
         */
        @Override
        public UU_CancelBattleApplyRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse; empty input yields a response with no base response.
         */
        public static UU_CancelBattleApplyRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CancelBattleApplyRsp(), data);
        }

        /**
         * Stream parse into a new cancel response.
         */
        public static UU_CancelBattleApplyRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CancelBattleApplyRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying a base request, an apply id, a doType code and a target uid in fields 1 to
     * 4.
     */
    public final static class UU_DoingBattleApplyReq extends
            ExtendableMessageNano<UU_DoingBattleApplyReq> {
        private static volatile UU_DoingBattleApplyReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int applyId;
        /**
         * doType is a plain int32 with no named values in this code; 0 is not written.
         */
        public int doType;
        public int targetUid;

        public static UU_DoingBattleApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DoingBattleApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DoingBattleApplyReq() {
            clear();
        }

        /**
         * Returns a new, unstored default base request when field 1 is absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the base request to null and all three scalars to 0.
         */
        public UU_DoingBattleApplyReq clear() {
            baseReq = null;
            applyId = 0;
            doType = 0;
            targetUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Scalars follow in field order under tags 16, 24 and 32.
            if (applyId != 0) {
                output.writeInt32(2, applyId);
            }
            if (doType != 0) {
                output.writeInt32(3, doType);
            }
            if (targetUid != 0) {
                output.writeInt32(4, targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            // Each scalar adds one tag byte plus its varint, only when non-zero.
            if (applyId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, applyId);
            }
            if (doType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, doType);
            }
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, targetUid);
            }
            return size;
        }

        /**
         * Merge loop; a repeated scalar tag keeps the last value read.
         */
        @Override
        public UU_DoingBattleApplyReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    case 16:
                        applyId = input.readInt32();
                        break;
                    case 24:
                        doType = input.readInt32();
                        break;
                    // Tag 32 is field 4 varint (4 << 3 | 0), the target uid.
                    case 32:
                        targetUid = input.readInt32();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new apply-handling request.
         */
        public static UU_DoingBattleApplyReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DoingBattleApplyReq(), data);
        }

        /**
         * Stream parse into a new apply-handling request.
         */
        public static UU_DoingBattleApplyReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_DoingBattleApplyReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1, built the same way as
     * UU_CancelBattleApplyRsp.
     */
    public final static class UU_DoingBattleApplyRsp extends
            ExtendableMessageNano<UU_DoingBattleApplyRsp> {
        private static volatile UU_DoingBattleApplyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_DoingBattleApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_DoingBattleApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_DoingBattleApplyRsp() {
            clear();
        }

        /**
         * Falls back to an unstored default when no base response was set or parsed.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Leaves the response empty with a stale size cache.
         */
        public UU_DoingBattleApplyRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 only when present, then any unknown fields.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        /**
         * Only tag 10 is recognised; other tags become unknown data.
         */
        @Override
        public UU_DoingBattleApplyRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new apply-handling response.
         */
        public static UU_DoingBattleApplyRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_DoingBattleApplyRsp(), data);
        }

        public static UU_DoingBattleApplyRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_DoingBattleApplyRsp().mergeFrom(input);
        }
    }

    /**
     * Request whose only field is the base request in field 1.
     */
    public final static class UU_GetBattleSeasonInfoReq extends
            ExtendableMessageNano<UU_GetBattleSeasonInfoReq> {
        private static volatile UU_GetBattleSeasonInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetBattleSeasonInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBattleSeasonInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBattleSeasonInfoReq() {
            clear();
        }

        /**
         * Returns an unstored default UU_BaseReq when field 1 is absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears the base request, unknown data and cached size.
         */
        public UU_GetBattleSeasonInfoReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes nothing for field 1 when the base request is null.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            return size;
        }

        /**
         * Merges field 1 into any existing base request and keeps other tags as unknown data.
         */
        @Override
        public UU_GetBattleSeasonInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new season-info request.
         */
        public static UU_GetBattleSeasonInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBattleSeasonInfoReq(), data);
        }

        public static UU_GetBattleSeasonInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBattleSeasonInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response whose only known field is the base response; any other fields in received data are
     * kept as unknown data and written back out.
     */
    public final static class UU_GetBattleSeasonInfoRsp extends
            ExtendableMessageNano<UU_GetBattleSeasonInfoRsp> {
        private static volatile UU_GetBattleSeasonInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetBattleSeasonInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBattleSeasonInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBattleSeasonInfoRsp() {
            clear();
        }

        /**
         * Returns an unstored default base response when none is held.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the base response, unknown data and cached size.
         */
        public UU_GetBattleSeasonInfoRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 only when present, followed by unknown fields.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        /**
         * A second tag-10 entry merges into the first base response.
         */
        @Override
        public UU_GetBattleSeasonInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new season-info response.
         */
        public static UU_GetBattleSeasonInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBattleSeasonInfoRsp(), data);
        }

        public static UU_GetBattleSeasonInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBattleSeasonInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request whose only field is the base request in field 1.
     */
    public final static class UU_GetBattleTargetReq extends
            ExtendableMessageNano<UU_GetBattleTargetReq> {
        private static volatile UU_GetBattleTargetReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetBattleTargetReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBattleTargetReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBattleTargetReq() {
            clear();
        }

        /**
         * Returns an unstored default UU_BaseReq when field 1 is absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears the base request, unknown data and cached size.
         */
        public UU_GetBattleTargetReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes the base request when set, then any unknown fields.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            return size;
        }

        /**
         * Recognises only tag 10; everything else goes to storeUnknownField.
         */
        @Override
        public UU_GetBattleTargetReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new target request.
         */
        public static UU_GetBattleTargetReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBattleTargetReq(), data);
        }

        public static UU_GetBattleTargetReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBattleTargetReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response in field 1 and a repeated int32 target uid list in field 2,
     * handled like the channel id list of UU_BatchCheckChannelBattleRsp.
     */
    public final static class UU_GetBattleTargetRsp extends
            ExtendableMessageNano<UU_GetBattleTargetRsp> {
        private static volatile UU_GetBattleTargetRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Public target uid list; null reads as empty and writes nothing.
         */
        public int[] targetUidList;

        public static UU_GetBattleTargetRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBattleTargetRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBattleTargetRsp() {
            clear();
        }

        /**
         * Returns an unstored default base response when field 1 is absent.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the base response to null and the list to the shared empty int array.
         */
        public UU_GetBattleTargetRsp clear() {
            baseRsp = null;
            targetUidList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // One tag 16 per target uid, unpacked.
            if (targetUidList != null && targetUidList.length > 0) {
                for (int i = 0; i < targetUidList.length; i++) {
                    output.writeInt32(2, targetUidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (targetUidList != null && targetUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < targetUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(targetUidList[i]);
                }
                size += dataSize;
                // One tag byte per uid on top of the payload; a list of 128 and 0 gives 2 + 1
                // payload bytes and 2 tag bytes, 5 in all.
                size += 1 * targetUidList.length;
            }
            return size;
        }

        /**
         * Target uids from unpacked runs and packed blocks are appended in input order.
         */
        @Override
        public UU_GetBattleTargetRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Unpacked run of target uids under tag 16.
                    case 16: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 16);
                        int i = targetUidList == null ? 0 : targetUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(targetUidList, 0, newArray, 0, i);
                        }
                        // Reads value-then-tag pairs for all but the last element of the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        targetUidList = newArray;
                        break;
                    }
                    // Packed target uids under tag 18, counted first inside the block's limit.
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        // Back to the block's first value for the storing pass.
                        input.rewindToPosition(startPos);
                        int i = targetUidList == null ? 0 : targetUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(targetUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        targetUidList = newArray;
                        // Restores the limit in force before the block.
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new target response.
         */
        public static UU_GetBattleTargetRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBattleTargetRsp(), data);
        }

        public static UU_GetBattleTargetRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBattleTargetRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request in field 1 and a round id in field 2.
     */
    public final static class UU_GetBattleValueReq extends
            ExtendableMessageNano<UU_GetBattleValueReq> {
        private static volatile UU_GetBattleValueReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Round id scalar, omitted when 0.
         */
        public int roundId;

        public static UU_GetBattleValueReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBattleValueReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBattleValueReq() {
            clear();
        }

        /**
         * Returns an unstored default base request when field 1 is absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the base request to null and the round id to 0.
         */
        public UU_GetBattleValueReq clear() {
            baseReq = null;
            roundId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Round id under tag 16 only when non-zero, so round 0 cannot be sent explicitly.
            if (roundId != 0) {
                output.writeInt32(2, roundId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            // A round id of 300 adds 3 bytes: one tag byte and a 2-byte varint.
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, roundId);
            }
            return size;
        }

        @Override
        public UU_GetBattleValueReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 overwrites the round id with the last value read.
                    case 16:
                        roundId = input.readInt32();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new battle-value request.
         */
        public static UU_GetBattleValueReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBattleValueReq(), data);
        }

        public static UU_GetBattleValueReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBattleValueReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response in field 1, a UU_BattleValue list in field 2 and a
     * UuCommon.UU_ChannelLite list in field 3, both lists private behind getters that never return
     * null.
     */
    public final static class UU_GetBattleValueRsp extends
            ExtendableMessageNano<UU_GetBattleValueRsp> {
        private static volatile UU_GetBattleValueRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Battle values under tag 18, each a nested UU_BattleValue.
         */
        private UU_BattleValue[] battleValueList;
        /**
         * Channel summaries under tag 26, each a nested UuCommon.UU_ChannelLite.
         */
        private UuCommon.UU_ChannelLite[] channelLiteList;

        public static UU_GetBattleValueRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBattleValueRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetBattleValueRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Shared empty UU_BattleValue array when the list is null.
         */
        public UU_BattleValue[] getBattleValueList() {
            return battleValueList == null ? UU_BattleValue.emptyArray() : battleValueList;
        }

        /**
         * Stores the given array reference; later changes to it affect this message.
         */
        public void setBattleValueList(UU_BattleValue[] battleValueList) {
            this.battleValueList = battleValueList;
        }

        /**
         * Shared empty UU_ChannelLite array from UuCommon when the list is null.
         */
        public UuCommon.UU_ChannelLite[] getChannelLiteList() {
            return channelLiteList == null ? UuCommon.UU_ChannelLite.emptyArray() : channelLiteList;
        }

        /**
         * Stores the given array reference; null writes nothing for field 3.
         */
        public void setChannelLiteList(UuCommon.UU_ChannelLite[] channelLiteList) {
            this.channelLiteList = channelLiteList;
        }

        /**
         * Resets the base response to null and both lists to their shared empty arrays.
         */
        public UU_GetBattleValueRsp clear() {
            baseRsp = null;
            battleValueList = UU_BattleValue.emptyArray();
            channelLiteList = UuCommon.UU_ChannelLite.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Non-null battle values are written one tag-18 entry each.
            if (battleValueList != null && battleValueList.length > 0) {
                for (int i = 0; i < battleValueList.length; i++) {
                    UU_BattleValue element = battleValueList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Non-null channel summaries are written one tag-26 entry each, after all battle
            // values.
            if (channelLiteList != null && channelLiteList.length > 0) {
                for (int i = 0; i < channelLiteList.length; i++) {
                    UuCommon.UU_ChannelLite element = channelLiteList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            // Sums the nested size of each non-null battle value, tags and length prefixes
            // included.
            if (battleValueList != null && battleValueList.length > 0) {
                for (int i = 0; i < battleValueList.length; i++) {
                    UU_BattleValue element = battleValueList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            // Same for channel summaries under field 3.
            if (channelLiteList != null && channelLiteList.length > 0) {
                for (int i = 0; i < channelLiteList.length; i++) {
                    UuCommon.UU_ChannelLite element = channelLiteList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        /**
         * Both lists grow by runs; entries of one field separated by the other field's entries
         * form separate runs, each appended in turn.
         */
        @Override
        public UU_GetBattleValueRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Run of battle value entries under tag 18.
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = battleValueList == null ? 0 : battleValueList.length;
                        UU_BattleValue[] newArray = new UU_BattleValue[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(battleValueList, 0, newArray, 0, i);
                        }
                        // Each slot gets a new UU_BattleValue filled from the next
                        // length-delimited entry.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_BattleValue();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_BattleValue();
                        input.readMessage(newArray[i]);
                        battleValueList = newArray;
                        break;
                    }
                    // Run of channel summaries under tag 26 (field 3, wire type 2).
                    case 26: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = channelLiteList == null ? 0 : channelLiteList.length;
                        UuCommon.UU_ChannelLite[] newArray = new UuCommon.UU_ChannelLite[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(channelLiteList, 0, newArray, 0, i);
                        }
                        // Fills all but the last channel summary, reading the next tag after each.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_ChannelLite();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last summary of the run is read without consuming the following tag.
                        newArray[i] = new UuCommon.UU_ChannelLite();
                        input.readMessage(newArray[i]);
                        channelLiteList = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new battle-value response.
         */
        public static UU_GetBattleValueRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBattleValueRsp(), data);
        }

        /**
         * Stream parse into a new battle-value response.
         */
        public static UU_GetBattleValueRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetBattleValueRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request in field 1 and a channel id in field 2.
     */
    public final static class UU_GetDoingBattleInfoReq extends
            ExtendableMessageNano<UU_GetDoingBattleInfoReq> {
        private static volatile UU_GetDoingBattleInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Channel id scalar, omitted when 0.
         */
        public int channelId;

        public static UU_GetDoingBattleInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetDoingBattleInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetDoingBattleInfoReq() {
            clear();
        }

        /**
         * Returns an unstored default base request when field 1 is absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the base request to null and the channel id to 0.
         */
        public UU_GetDoingBattleInfoReq clear() {
            baseReq = null;
            channelId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Channel id under tag 16 only when non-zero.
            if (channelId != 0) {
                output.writeInt32(2, channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            // One tag byte plus the varint of the channel id; id 5 adds 2 bytes.
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, channelId);
            }
            return size;
        }

        @Override
        public UU_GetDoingBattleInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 overwrites the channel id with the last value read.
                    case 16:
                        channelId = input.readInt32();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new doing-battle request.
         */
        public static UU_GetDoingBattleInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetDoingBattleInfoReq(), data);
        }

        public static UU_GetDoingBattleInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetDoingBattleInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response describing a battle with thirteen fields: a base response, int32 scalars, an int64
     * end time, and three nested messages, one UU_ChannelUserInfo and two UU_BattleInfo; fields
     * are numbered 1 to 13 in alphabetical order of their names.
     */
    public final static class UU_GetDoingBattleInfoRsp extends
            ExtendableMessageNano<UU_GetDoingBattleInfoRsp> {
        private static volatile UU_GetDoingBattleInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Int32 status and type codes for fields 2 and 3, with no named values in this code.
         */
        public int battleStatus;
        public int battleType;
        /**
         * Fields 4 and 5, int32 scalars omitted when 0.
         */
        public int bottleActive;
        public int bottleStarNum;
        /**
         * Nested channel user info under field 6, tag 50; private behind getChnUserInfo.
         */
        private UuCommon.UU_ChannelUserInfo chnUserInfo;
        /**
         * The only 64-bit field here, field 7, written with writeInt64 under tag 56.
         */
        public long endTime;
        public int roundId;
        /**
         * Nested battle info under field 9, tag 74.
         */
        private UuCommon.UU_BattleInfo sendBattle;
        /**
         * Fields 10 and 11, int32 scalars under tags 80 and 88.
         */
        public int starActLimit;
        public int starExchange;
        /**
         * Second nested battle info under field 12, tag 98.
         */
        private UuCommon.UU_BattleInfo targetBattle;
        /**
         * Field 13, tag 104, omitted when 0.
         */
        public int winChannelId;

        public static UU_GetDoingBattleInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetDoingBattleInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetDoingBattleInfoRsp() {
            clear();
        }

        /**
         * Returns an unstored default base response when field 1 is absent.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns an unstored default UU_ChannelUserInfo when field 6 is absent; use
         * setChnUserInfo to attach one.
         */
        public UuCommon.UU_ChannelUserInfo getChnUserInfo() {
            return chnUserInfo == null ? new UuCommon.UU_ChannelUserInfo() : chnUserInfo;
        }

        public void setChnUserInfo(UuCommon.UU_ChannelUserInfo chnUserInfo) {
            this.chnUserInfo = chnUserInfo;
        }

        /**
         * Returns an unstored default UU_BattleInfo when field 9 is absent.
         */
        public UuCommon.UU_BattleInfo getSendBattle() {
            return sendBattle == null ? new UuCommon.UU_BattleInfo() : sendBattle;
        }

        public void setSendBattle(UuCommon.UU_BattleInfo sendBattle) {
            this.sendBattle = sendBattle;
        }

        /**
         * Returns an unstored default UU_BattleInfo when field 12 is absent; it is a different
         * object from the one getSendBattle may return.
         */
        public UuCommon.UU_BattleInfo getTargetBattle() {
            return targetBattle == null ? new UuCommon.UU_BattleInfo() : targetBattle;
        }

        public void setTargetBattle(UuCommon.UU_BattleInfo targetBattle) {
            this.targetBattle = targetBattle;
        }

        /**
         * Sets all four message fields to null and all scalars, including the long endTime, to 0.
         */
        public UU_GetDoingBattleInfoRsp clear() {
            baseRsp = null;
            battleStatus = 0;
            battleType = 0;
            bottleActive = 0;
            bottleStarNum = 0;
            chnUserInfo = null;
            endTime = 0;
            roundId = 0;
            sendBattle = null;
            starActLimit = 0;
            starExchange = 0;
            targetBattle = null;
            winChannelId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes the thirteen fields in number order; every tag here is below 128 and so takes
            // one byte.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (battleStatus != 0) {
                output.writeInt32(2, battleStatus);
            }
            if (battleType != 0) {
                output.writeInt32(3, battleType);
            }
            if (bottleActive != 0) {
                output.writeInt32(4, bottleActive);
            }
            if (bottleStarNum != 0) {
                output.writeInt32(5, bottleStarNum);
            }
            if (chnUserInfo != null) {
                output.writeMessage(6, chnUserInfo);
            }
            // endTime is compared against 0L; a value of 1 costs 2 bytes and any negative value 11
            // bytes, one tag plus ten payload bytes.
            if (endTime != 0L) {
                output.writeInt64(7, endTime);
            }
            if (roundId != 0) {
                output.writeInt32(8, roundId);
            }
            // sendBattle and targetBattle are written under separate fields 9 and 12, so the
            // receiver can tell them apart.
            if (sendBattle != null) {
                output.writeMessage(9, sendBattle);
            }
            if (starActLimit != 0) {
                output.writeInt32(10, starActLimit);
            }
            if (starExchange != 0) {
                output.writeInt32(11, starExchange);
            }
            if (targetBattle != null) {
                output.writeMessage(12, targetBattle);
            }
            if (winChannelId != 0) {
                output.writeInt32(13, winChannelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the same thirteen fields under the same null and zero checks as writeTo.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (battleStatus != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, battleStatus);
            }
            if (battleType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, battleType);
            }
            if (bottleActive != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, bottleActive);
            }
            if (bottleStarNum != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, bottleStarNum);
            }
            if (chnUserInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(6, chnUserInfo);
            }
            // computeInt64Size covers the tag byte plus the 64-bit varint of endTime.
            if (endTime != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(7, endTime);
            }
            if (roundId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(8, roundId);
            }
            if (sendBattle != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(9, sendBattle);
            }
            if (starActLimit != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(10, starActLimit);
            }
            if (starExchange != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(11, starExchange);
            }
            if (targetBattle != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(12, targetBattle);
            }
            if (winChannelId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(13, winChannelId);
            }
            return size;
        }

        /**
         * Each case handles one field; nested fields merge into existing instances and scalars
         * keep the last value read.
         */
        @Override
        public UU_GetDoingBattleInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Tags 16 to 40 are fields 2 to 5, varint scalars.
                    case 16:
                        battleStatus = input.readInt32();
                        break;
                    case 24:
                        battleType = input.readInt32();
                        break;
                    case 32:
                        bottleActive = input.readInt32();
                        break;
                    case 40:
                        bottleStarNum = input.readInt32();
                        break;
                    // Tag 50 is field 6 with wire type 2 (6 << 3 | 2).
                    case 50:
                        if (chnUserInfo == null) {
                            chnUserInfo = new UuCommon.UU_ChannelUserInfo();
                        }
                        input.readMessage(chnUserInfo);
                        break;
                    // Tag 56 is field 7, read as a 64-bit varint.
                    case 56:
                        endTime = input.readInt64();
                        break;
                    // Tag 64 is field 8, the round id.
                    case 64:
                        roundId = input.readInt32();
                        break;
                    // Tag 74 is field 9 (9 << 3 | 2); an existing sendBattle is merged into.
                    case 74:
                        if (sendBattle == null) {
                            sendBattle = new UuCommon.UU_BattleInfo();
                        }
                        input.readMessage(sendBattle);
                        break;
                    // Tags 80 and 88 are fields 10 and 11.
                    case 80:
                        starActLimit = input.readInt32();
                        break;
                    case 88:
                        starExchange = input.readInt32();
                        break;
                    // Tag 98 is field 12 (12 << 3 | 2); an existing targetBattle is merged into.
                    case 98:
                        if (targetBattle == null) {
                            targetBattle = new UuCommon.UU_BattleInfo();
                        }
                        input.readMessage(targetBattle);
                        break;
                    // Tag 104 is field 13 (13 << 3 | 0).
                    case 104:
                        winChannelId = input.readInt32();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new doing-battle response.
         */
        public static UU_GetDoingBattleInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetDoingBattleInfoRsp(), data);
        }

        /**
         * Stream parse into a new doing-battle response.
         */
        public static UU_GetDoingBattleInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetDoingBattleInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request in field 1 and a repeated int32 type list in field 2, unpacked
     * on output and either form on input.
     */
    public final static class UU_GetJoyTabObInfoReq extends
            ExtendableMessageNano<UU_GetJoyTabObInfoReq> {
        private static volatile UU_GetJoyTabObInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public list of type codes; null reads as empty and writes nothing.
         */
        public int[] tabObInfoTypeList;

        public static UU_GetJoyTabObInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetJoyTabObInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetJoyTabObInfoReq() {
            clear();
        }

        /**
         * Returns an unstored default base request when field 1 is absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the base request to null and the list to the shared empty int array.
         */
        public UU_GetJoyTabObInfoReq clear() {
            baseReq = null;
            tabObInfoTypeList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // One tag 16 per type code.
            if (tabObInfoTypeList != null && tabObInfoTypeList.length > 0) {
                for (int i = 0; i < tabObInfoTypeList.length; i++) {
                    output.writeInt32(2, tabObInfoTypeList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            if (tabObInfoTypeList != null && tabObInfoTypeList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < tabObInfoTypeList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(tabObInfoTypeList[i]);
                }
                // Payload plus one tag byte per code; types {1, 2} give 2 payload bytes and 2 tag
                // bytes, 4 in all.
                size = size + dataSize + 1 * tabObInfoTypeList.length;
            }
            return size;
        }

        @Override
        public UU_GetJoyTabObInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Unpacked run of type codes under tag 16.
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = tabObInfoTypeList == null ? 0 : tabObInfoTypeList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(tabObInfoTypeList, 0, newArray, 0, i);
                        }
                        // Stores all but the last code, each followed by reading the next tag 16.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        tabObInfoTypeList = newArray;
                        break;
                    }
                    // Packed type codes under tag 18.
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        // Rewinds to the block start after counting so the codes can be stored.
                        input.rewindToPosition(startPos);
                        int i = tabObInfoTypeList == null ? 0 : tabObInfoTypeList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(tabObInfoTypeList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        tabObInfoTypeList = newArray;
                        // Restores the outer limit after the packed block.
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new tab info request.
         */
        public static UU_GetJoyTabObInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetJoyTabObInfoReq(), data);
        }

        public static UU_GetJoyTabObInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetJoyTabObInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response in field 1 and a repeated UU_JoyTabObInfo list in field 2.
     */
    public final static class UU_GetJoyTabObInfoRsp extends
            ExtendableMessageNano<UU_GetJoyTabObInfoRsp> {
        private static volatile UU_GetJoyTabObInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Private list of tab info entries behind getTabObInfoList, which never returns null.
         */
        private UU_JoyTabObInfo[] tabObInfoList;

        public static UU_GetJoyTabObInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetJoyTabObInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetJoyTabObInfoRsp() {
            clear();
        }

        /**
         * Returns an unstored default base response when field 1 is absent.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Shared empty UU_JoyTabObInfo array when the list is null.
         */
        public UU_JoyTabObInfo[] getTabObInfoList() {
            return tabObInfoList == null ? UU_JoyTabObInfo.emptyArray() : tabObInfoList;
        }

        /**
         * Stores the given array reference unchanged.
         */
        public void setTabObInfoList(UU_JoyTabObInfo[] tabObInfoList) {
            this.tabObInfoList = tabObInfoList;
        }

        /**
         * Resets the base response to null and the list to the shared empty array.
         */
        public UU_GetJoyTabObInfoRsp clear() {
            baseRsp = null;
            tabObInfoList = UU_JoyTabObInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Each non-null entry is written under tag 18.
            if (tabObInfoList != null && tabObInfoList.length > 0) {
                for (int i = 0; i < tabObInfoList.length; i++) {
                    UU_JoyTabObInfo element = tabObInfoList[i];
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
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            // Sums each non-null entry's nested size with its tag and length prefix.
            if (tabObInfoList != null && tabObInfoList.length > 0) {
                for (int i = 0; i < tabObInfoList.length; i++) {
                    UU_JoyTabObInfo element = tabObInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetJoyTabObInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Run of tab info entries under tag 18, appended after any already held.
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = tabObInfoList == null ? 0 : tabObInfoList.length;
                        UU_JoyTabObInfo[] newArray = new UU_JoyTabObInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(tabObInfoList, 0, newArray, 0, i);
                        }
                        // Each slot gets a new UU_JoyTabObInfo filled by readMessage.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_JoyTabObInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_JoyTabObInfo();
                        input.readMessage(newArray[i]);
                        tabObInfoList = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new tab info response.
         */
        public static UU_GetJoyTabObInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetJoyTabObInfoRsp(), data);
        }

        public static UU_GetJoyTabObInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetJoyTabObInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request whose only field is the base request in field 1.
     */
    public final static class UU_GetReadyChannelBattleInfoReq extends
            ExtendableMessageNano<UU_GetReadyChannelBattleInfoReq> {
        private static volatile UU_GetReadyChannelBattleInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetReadyChannelBattleInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetReadyChannelBattleInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetReadyChannelBattleInfoReq() {
            clear();
        }

        /**
         * Returns an unstored default UU_BaseReq when field 1 is absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears the base request, unknown data and cached size.
         */
        public UU_GetReadyChannelBattleInfoReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes the base request when set, then any unknown fields.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            return size;
        }

        /**
         * Only tag 10 is recognised; other tags are kept as unknown data.
         */
        @Override
        public UU_GetReadyChannelBattleInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new ready-battle request.
         */
        public static UU_GetReadyChannelBattleInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetReadyChannelBattleInfoReq(), data);
        }

        public static UU_GetReadyChannelBattleInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetReadyChannelBattleInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response in field 1 and a single nested UU_BattleInfo in field 2.
     */
    public final static class UU_GetReadyChannelBattleInfoRsp extends
            ExtendableMessageNano<UU_GetReadyChannelBattleInfoRsp> {
        private static volatile UU_GetReadyChannelBattleInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Private nested battle info; tag 18 here is a single message, not a list.
         */
        private UuCommon.UU_BattleInfo channelBattleInfo;

        public static UU_GetReadyChannelBattleInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetReadyChannelBattleInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetReadyChannelBattleInfoRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns an unstored default UU_BattleInfo when field 2 is absent.
         */
        public UuCommon.UU_BattleInfo getChannelBattleInfo() {
            return channelBattleInfo == null ? new UuCommon.UU_BattleInfo() : channelBattleInfo;
        }

        /**
         * Stores the reference; null leaves field 2 off the wire.
         */
        public void setChannelBattleInfo(UuCommon.UU_BattleInfo channelBattleInfo) {
            this.channelBattleInfo = channelBattleInfo;
        }

        /**
         * Sets both nested messages to null.
         */
        public UU_GetReadyChannelBattleInfoRsp clear() {
            baseRsp = null;
            channelBattleInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Field 2 written after field 1, only when present.
            if (channelBattleInfo != null) {
                output.writeMessage(2, channelBattleInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            // Adds the nested size of the battle info with its tag and length prefix.
            if (channelBattleInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, channelBattleInfo);
            }
            return size;
        }

        @Override
        public UU_GetReadyChannelBattleInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // A repeated tag 18 merges into the same battle info rather than creating a
                    // list.
                    case 18:
                        if (channelBattleInfo == null) {
                            channelBattleInfo = new UuCommon.UU_BattleInfo();
                        }
                        input.readMessage(channelBattleInfo);
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new ready-battle response.
         */
        public static UU_GetReadyChannelBattleInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetReadyChannelBattleInfoRsp(), data);
        }

        public static UU_GetReadyChannelBattleInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetReadyChannelBattleInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request in field 1 and a round id in field 2.
     */
    public final static class UU_HangUpBattleingReq extends
            ExtendableMessageNano<UU_HangUpBattleingReq> {
        private static volatile UU_HangUpBattleingReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int roundId;

        public static UU_HangUpBattleingReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_HangUpBattleingReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_HangUpBattleingReq() {
            clear();
        }

        /**
         * Returns an unstored default base request when field 1 is absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the base request to null and the round id to 0.
         */
        public UU_HangUpBattleingReq clear() {
            baseReq = null;
            roundId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Round id under tag 16 only when non-zero.
            if (roundId != 0) {
                output.writeInt32(2, roundId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            // One tag byte plus the round id's varint.
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, roundId);
            }
            return size;
        }

        @Override
        public UU_HangUpBattleingReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 overwrites the round id with the last value read.
                    case 16:
                        roundId = input.readInt32();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new hang-up request.
         */
        public static UU_HangUpBattleingReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_HangUpBattleingReq(), data);
        }

        public static UU_HangUpBattleingReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_HangUpBattleingReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1.
     */
    public final static class UU_HangUpBattleingRsp extends
            ExtendableMessageNano<UU_HangUpBattleingRsp> {
        private static volatile UU_HangUpBattleingRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_HangUpBattleingRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_HangUpBattleingRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_HangUpBattleingRsp() {
            clear();
        }

        /**
         * Returns an unstored default base response when none is held.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the base response, unknown data and cached size.
         */
        public UU_HangUpBattleingRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 only when present.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        /**
         * Only tag 10 is recognised.
         */
        @Override
        public UU_HangUpBattleingRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new hang-up response.
         */
        public static UU_HangUpBattleingRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_HangUpBattleingRsp(), data);
        }

        public static UU_HangUpBattleingRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_HangUpBattleingRsp().mergeFrom(input);
        }
    }

    /**
     * Nested pair of channel ids with their battle values; fields are numbered first id 1, first
     * value 2, second id 3, second value 4, which is the reverse of the declaration order.
     */
    public static final class UU_JoyTabObBattleInfo extends ExtendableMessageNano<UU_JoyTabObBattleInfo> {
        private static volatile UU_JoyTabObBattleInfo[] _emptyArray;
        /**
         * All four are int32 scalars left off the wire when 0.
         */
        public int secondChannelBattleValue;
        public int secondChannelId;
        public int firstChannelBattleValue;
        public int firstChannelId;

        public static UU_JoyTabObBattleInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_JoyTabObBattleInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_JoyTabObBattleInfo() {
            clear();
        }

        /**
         * Resets the four scalars in field-number order.
         */
        public UU_JoyTabObBattleInfo clear() {
            this.firstChannelId = 0;
            this.firstChannelBattleValue = 0;
            this.secondChannelId = 0;
            this.secondChannelBattleValue = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes tags 8, 16, 24 and 32 in that order, each only for a non-zero value.
            if (this.firstChannelId != 0) {
                output.writeInt32(1, this.firstChannelId);
            }
            if (this.firstChannelBattleValue != 0) {
                output.writeInt32(2, this.firstChannelBattleValue);
            }
            if (this.secondChannelId != 0) {
                output.writeInt32(3, this.secondChannelId);
            }
            if (this.secondChannelBattleValue != 0) {
                output.writeInt32(4, this.secondChannelBattleValue);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Four optional scalars; ids 1 and 2 with values 0 and 200 give 2 + 2 + 3 = 7 bytes.
            int size = super.computeSerializedSize();
            if (this.firstChannelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.firstChannelId);
            }
            if (this.firstChannelBattleValue != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.firstChannelBattleValue);
            }
            if (this.secondChannelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.secondChannelId);
            }
            if (this.secondChannelBattleValue != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.secondChannelBattleValue);
            }
            return size;
        }

        @Override
        public UU_JoyTabObBattleInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Scalars keep the last value read; unknown tags are stored.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1, the first channel id.
                case 8: {
                    this.firstChannelId = input.readInt32();
                    break;
                }
                case 16: {
                    this.firstChannelBattleValue = input.readInt32();
                    break;
                }
                // Tag 24 is field 3, the second channel id.
                case 24: {
                    this.secondChannelId = input.readInt32();
                    break;
                }
                case 32: {
                    this.secondChannelBattleValue = input.readInt32();
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Whole-array parse into a new battle pair.
         */
        public static UU_JoyTabObBattleInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_JoyTabObBattleInfo(), data);
        }

        public static UU_JoyTabObBattleInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Stream parse into a new battle pair.
            return new UU_JoyTabObBattleInfo().mergeFrom(input);
        }
    }

    /**
     * Nested tab info entry with a channel id in field 1, a type code in field 2 and an optional
     * UU_JoyTabObBattleInfo in field 3; UU_GetJoyTabObInfoRsp holds a list of them.
     */
    public final static class UU_JoyTabObInfo extends
            ExtendableMessageNano<UU_JoyTabObInfo> {
        private static volatile UU_JoyTabObInfo[] _emptyArray;
        /**
         * Public nested message, unlike the private nested fields elsewhere, so callers can read
         * and assign it directly, including null.
         */
        public UU_JoyTabObBattleInfo joyTabObBattleInfo;
        /**
         * Type code, field 2, omitted when 0.
         */
        public int tabObInfoType;
        /**
         * Channel id, field 1, omitted when 0.
         */
        public int channelId;

        public static UU_JoyTabObInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_JoyTabObInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_JoyTabObInfo() {
            clear();
        }

        /**
         * Resets both scalars to 0 and the nested battle info to null.
         */
        public UU_JoyTabObInfo clear() {
            channelId = 0;
            this.tabObInfoType = 0;
            this.joyTabObBattleInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields are written in number order 1, 2, 3 regardless of declaration order.
            if (channelId != 0) {
                output.writeInt32(1, channelId);
            }
            if (this.tabObInfoType != 0) {
                output.writeInt32(2, this.tabObInfoType);
            }
            if (this.joyTabObBattleInfo != null) {
                output.writeMessage(3, this.joyTabObBattleInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (channelId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, channelId);
            }
            if (this.tabObInfoType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.tabObInfoType);
            }
            // Nested battle info adds its own size plus tag 26 and a length prefix.
            if (this.joyTabObBattleInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.joyTabObBattleInfo);
            }
            return size;
        }

        @Override
        public UU_JoyTabObInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1, the channel id.
                    case 8:
                        channelId = input.readInt32();
                        break;
                    case 16: {
                        this.tabObInfoType = input.readInt32();
                        break;
                    }
                    // Tag 26 is field 3 (3 << 3 | 2); an existing battle info is merged into.
                    case 26: {
                        if (this.joyTabObBattleInfo == null) {
                            this.joyTabObBattleInfo = new UU_JoyTabObBattleInfo();
                        }
                        input.readMessage(this.joyTabObBattleInfo);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new tab info entry.
         */
        public static UU_JoyTabObInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_JoyTabObInfo(), data);
        }

        public static UU_JoyTabObInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_JoyTabObInfo().mergeFrom(input);
        }
    }

    /**
     * Request with a base request in field 1, then round id, channel id and voice status in fields
     * 2 to 4.
     */
    public final static class UU_SetBattleVoiceStatusReq extends
            ExtendableMessageNano<UU_SetBattleVoiceStatusReq> {
        private static volatile UU_SetBattleVoiceStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int roundId;
        public int channelId;
        /**
         * Voice status int32, field 4, with no named values in this code.
         */
        public int voiceStatus;

        public static UU_SetBattleVoiceStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetBattleVoiceStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetBattleVoiceStatusReq() {
            clear();
        }

        /**
         * Returns an unstored default base request when field 1 is absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the base request to null and the three scalars to 0.
         */
        public UU_SetBattleVoiceStatusReq clear() {
            baseReq = null;
            roundId = 0;
            channelId = 0;
            voiceStatus = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Scalars follow under tags 16, 24 and 32, each only when non-zero.
            if (roundId != 0) {
                output.writeInt32(2, roundId);
            }
            if (channelId != 0) {
                output.writeInt32(3, channelId);
            }
            if (voiceStatus != 0) {
                output.writeInt32(4, voiceStatus);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            // Each present scalar adds one tag byte plus its varint.
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, roundId);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, channelId);
            }
            if (voiceStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, voiceStatus);
            }
            return size;
        }

        @Override
        public UU_SetBattleVoiceStatusReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 round id, tag 24 channel id, tag 32 voice status.
                    case 16:
                        roundId = input.readInt32();
                        break;
                    case 24:
                        channelId = input.readInt32();
                        break;
                    case 32:
                        voiceStatus = input.readInt32();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new voice status request.
         */
        public static UU_SetBattleVoiceStatusReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetBattleVoiceStatusReq(), data);
        }

        public static UU_SetBattleVoiceStatusReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetBattleVoiceStatusReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1.
     */
    public final static class UU_SetBattleVoiceStatusRsp extends
            ExtendableMessageNano<UU_SetBattleVoiceStatusRsp> {
        private static volatile UU_SetBattleVoiceStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetBattleVoiceStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetBattleVoiceStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetBattleVoiceStatusRsp() {
            clear();
        }

        /**
         * Returns an unstored default base response when none is held.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the base response, unknown data and cached size.
         */
        public UU_SetBattleVoiceStatusRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 only when present.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        /**
         * Only tag 10 is recognised.
         */
        @Override
        public UU_SetBattleVoiceStatusRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new voice status response.
         */
        public static UU_SetBattleVoiceStatusRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetBattleVoiceStatusRsp(), data);
        }

        public static UU_SetBattleVoiceStatusRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SetBattleVoiceStatusRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request in field 1 and a target uid in field 2.
     */
    public final static class UU_StartBattleApplyReq extends
            ExtendableMessageNano<UU_StartBattleApplyReq> {
        private static volatile UU_StartBattleApplyReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;

        public static UU_StartBattleApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartBattleApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_StartBattleApplyReq() {
            clear();
        }

        /**
         * Returns an unstored default base request when field 1 is absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the base request to null and the target uid to 0.
         */
        public UU_StartBattleApplyReq clear() {
            baseReq = null;
            targetUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Target uid under tag 16 only when non-zero.
            if (targetUid != 0) {
                output.writeInt32(2, targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            // One tag byte plus the uid's varint; uid 100000 adds 4 bytes.
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, targetUid);
            }
            return size;
        }

        @Override
        public UU_StartBattleApplyReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 overwrites the target uid with the last value read.
                    case 16:
                        targetUid = input.readInt32();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new start request.
         */
        public static UU_StartBattleApplyReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartBattleApplyReq(), data);
        }

        public static UU_StartBattleApplyReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_StartBattleApplyReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response in field 1 and an apply id in field 2.
     */
    public final static class UU_StartBattleApplyRsp extends
            ExtendableMessageNano<UU_StartBattleApplyRsp> {
        private static volatile UU_StartBattleApplyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Apply id int32, omitted when 0.
         */
        public int applyId;

        public static UU_StartBattleApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartBattleApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_StartBattleApplyRsp() {
            clear();
        }

        /**
         * Returns an unstored default base response when field 1 is absent.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the base response to null and the apply id to 0.
         */
        public UU_StartBattleApplyRsp clear() {
            baseRsp = null;
            applyId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Apply id under tag 16 only when non-zero, so an id of 0 reads back the same as a
            // missing one.
            if (applyId != 0) {
                output.writeInt32(2, applyId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            // One tag byte plus the apply id's varint.
            if (applyId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, applyId);
            }
            return size;
        }

        @Override
        public UU_StartBattleApplyRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Tag 16 overwrites the apply id with the last value read.
                    case 16:
                        applyId = input.readInt32();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new start response.
         */
        public static UU_StartBattleApplyRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartBattleApplyRsp(), data);
        }

        public static UU_StartBattleApplyRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_StartBattleApplyRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request in field 1, then round id, channel id, voice status and target
     * uid in fields 2 to 5; fields 1 to 4 match UU_SetBattleVoiceStatusReq.
     */
    public final static class UU_StartOpenVoiceApplyReq extends
            ExtendableMessageNano<UU_StartOpenVoiceApplyReq> {
        private static volatile UU_StartOpenVoiceApplyReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int roundId;
        public int channelId;
        public int voiceStatus;
        /**
         * Target uid, field 5 under tag 40, omitted when 0.
         */
        public int targetUid;

        public static UU_StartOpenVoiceApplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartOpenVoiceApplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_StartOpenVoiceApplyReq() {
            clear();
        }

        /**
         * Returns an unstored default base request when field 1 is absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the base request to null and the four scalars to 0.
         */
        public UU_StartOpenVoiceApplyReq clear() {
            baseReq = null;
            roundId = 0;
            channelId = 0;
            voiceStatus = 0;
            targetUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Scalars follow under tags 16, 24, 32 and 40.
            if (roundId != 0) {
                output.writeInt32(2, roundId);
            }
            if (channelId != 0) {
                output.writeInt32(3, channelId);
            }
            if (voiceStatus != 0) {
                output.writeInt32(4, voiceStatus);
            }
            if (targetUid != 0) {
                output.writeInt32(5, targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            // Each present scalar adds one tag byte plus its varint.
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, roundId);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, channelId);
            }
            if (voiceStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, voiceStatus);
            }
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, targetUid);
            }
            return size;
        }

        @Override
        public UU_StartOpenVoiceApplyReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    case 16:
                        roundId = input.readInt32();
                        break;
                    case 24:
                        channelId = input.readInt32();
                        break;
                    case 32:
                        voiceStatus = input.readInt32();
                        break;
                    // Tag 40 is field 5 (5 << 3 | 0), the target uid.
                    case 40:
                        targetUid = input.readInt32();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new open-voice request.
         */
        public static UU_StartOpenVoiceApplyReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartOpenVoiceApplyReq(), data);
        }

        public static UU_StartOpenVoiceApplyReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_StartOpenVoiceApplyReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1.
     */
    public final static class UU_StartOpenVoiceApplyRsp extends
            ExtendableMessageNano<UU_StartOpenVoiceApplyRsp> {
        private static volatile UU_StartOpenVoiceApplyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_StartOpenVoiceApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartOpenVoiceApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_StartOpenVoiceApplyRsp() {
            clear();
        }

        /**
         * Returns an unstored default base response when none is held.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the base response, unknown data and cached size.
         */
        public UU_StartOpenVoiceApplyRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 only when present.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        /**
         * Only tag 10 is recognised.
         */
        @Override
        public UU_StartOpenVoiceApplyRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new open-voice response.
         */
        public static UU_StartOpenVoiceApplyRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartOpenVoiceApplyRsp(), data);
        }

        public static UU_StartOpenVoiceApplyRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_StartOpenVoiceApplyRsp().mergeFrom(input);
        }
    }

    /**
     * Nested uid and status pair under fields 1 and 2; UU_BatchGetBattleStatusByUidRsp holds a
     * list of them.
     */
    public final static class UU_UserBattleStatus extends
            ExtendableMessageNano<UU_UserBattleStatus> {
        /**
         * UU_BatchGetBattleStatusByUidRsp uses this shared array as its default list, so it must
         * stay zero-length.
         */
        private static volatile UU_UserBattleStatus[] _emptyArray;
        /**
         * Int32 scalars left off the wire when 0.
         */
        public int uid;
        public int status;

        public static UU_UserBattleStatus[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserBattleStatus[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserBattleStatus() {
            clear();
        }

        /**
         * Resets uid and status to 0.
         */
        public UU_UserBattleStatus clear() {
            uid = 0;
            status = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // uid under tag 8 and status under tag 16, each only when non-zero.
            if (uid != 0) {
                output.writeInt32(1, uid);
            }
            if (status != 0) {
                output.writeInt32(2, status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // uid 1 and status 0 give 2 bytes, one tag and one payload byte.
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, uid);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, status);
            }
            return size;
        }

        @Override
        public UU_UserBattleStatus mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 uid and tag 16 status, each keeping the last value read.
                    case 8:
                        uid = input.readInt32();
                        break;
                    case 16:
                        status = input.readInt32();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new status entry.
         */
        public static UU_UserBattleStatus parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserBattleStatus(), data);
        }

        public static UU_UserBattleStatus parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_UserBattleStatus().mergeFrom(input);
        }
    }

    /**
     * Nested uid and star count pair under fields 1 and 2; UU_BatchGetStarNumByUidRsp holds a list
     * of them.
     */
    public final static class UU_UserStar extends
            ExtendableMessageNano<UU_UserStar> {
        /**
         * UU_BatchGetStarNumByUidRsp uses this shared array as its default list.
         */
        private static volatile UU_UserStar[] _emptyArray;
        /**
         * Int32 scalars left off the wire when 0.
         */
        public int uid;
        public int starNum;

        public static UU_UserStar[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserStar[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserStar() {
            clear();
        }

        /**
         * Resets uid and star count to 0.
         */
        public UU_UserStar clear() {
            uid = 0;
            starNum = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // uid under tag 8 and star count under tag 16, each only when non-zero.
            if (uid != 0) {
                output.writeInt32(1, uid);
            }
            if (starNum != 0) {
                output.writeInt32(2, starNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // A star count of 130 adds 3 bytes: one tag byte and a 2-byte varint.
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, uid);
            }
            if (starNum != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, starNum);
            }
            return size;
        }

        @Override
        public UU_UserStar mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 uid and tag 16 star count, each keeping the last value read.
                    case 8:
                        uid = input.readInt32();
                        break;
                    case 16:
                        starNum = input.readInt32();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Whole-array parse into a new star entry.
         */
        public static UU_UserStar parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserStar(), data);
        }

        /**
         * Stream parse into a new star entry.
         */
        public static UU_UserStar parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_UserStar().mergeFrom(input);
        }
    }

}
