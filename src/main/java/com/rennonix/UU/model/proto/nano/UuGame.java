/*
 * Converts game, sign-up and love-date request and response messages between Java objects and
 * protobuf wire bytes, using the nano runtime's coded streams. A sender fills fields; the runtime
 * sizes the message with computeSerializedSize and then calls writeTo. writeTo takes each nested
 * message's length prefix from that message's cached size, so the sizing pass must come first. A
 * receiver calls parseFrom, which clears a new instance and runs mergeFrom, a tag-dispatch loop
 * that stops at tag 0 or an end-group tag. Most types carry a UuCommon base request or base
 * response at field 1, and several nested types are shared between messages.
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
 * Protocol buffer nano messages of the UuGame service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuGame {

    /**
     * Eleven singular fields, numbered 1 to 11. The mode info at field 8 is the only message-typed
     * one, so it is the only field whose absence is kept as null rather than as a zero or empty
     * value.
     */
    public final static class MiniGameInfo extends
            ExtendableMessageNano<MiniGameInfo> {
        /**
         * Zero-length array handed out by emptyArray. It is volatile so that a thread passing the
         * unsynchronized null check sees a fully built array.
         */
        private static volatile MiniGameInfo[] _emptyArray;
        public int engineVer;
        public String gameMd5;
        public int gameTemplateId;
        public String gameUrl;
        public int gameVersion;
        public int miniAppVersion;
        public int miniEngineVersion;
        /**
         * Private, unlike the scalar fields. Null means field 8 is absent and nothing is written
         * for it. It is read through getModeInfo and replaced through setModeInfo.
         */
        private MiniGameModeInfo modeInfo;
        public String modeinfoJson;
        public String packagePath;
        public String resMd5;

        /**
         * Returns the one cached zero-length array and builds it on first use. The null check runs
         * once without the lock and once inside InternalNano.LAZY_INIT_LOCK, so concurrent first
         * callers create at most one array and later callers never take the lock.
         */
        public static MiniGameInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MiniGameInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Runs clear, so a new instance starts with empty strings, zero ints, a null mode info and
         * no unknown fields. In that state writeTo emits nothing.
         */
        public MiniGameInfo() {
            clear();
        }

        /**
         * When modeInfo is null, this returns a fresh default MiniGameModeInfo without storing it,
         * so changes made to that object do not become part of this message. Attach a value with
         * setModeInfo instead. Callers never receive null.
         */
        public MiniGameModeInfo getModeInfo() {
            return modeInfo == null ? new MiniGameModeInfo() : modeInfo;
        }

        /**
         * Stores the reference as given. Null removes field 8 from later output.
         */
        public void setModeInfo(MiniGameModeInfo modeInfo) {
            this.modeInfo = modeInfo;
        }

        /**
         * Resets every field to its default and returns this for chaining. Setting cachedSize to
         * -1 marks the stored size as unknown, so the next size request recomputes it instead of
         * reusing a length from before the reset.
         */
        public MiniGameInfo clear() {
            engineVer = 0;
            gameMd5 = "";
            gameTemplateId = 0;
            gameUrl = "";
            gameVersion = 0;
            miniAppVersion = 0;
            miniEngineVersion = 0;
            modeInfo = null;
            modeinfoJson = "";
            packagePath = "";
            resMd5 = "";
            // Drops any fields kept by earlier mergeFrom calls, so super.writeTo does not echo
            // them back.
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields are written in ascending field-number order, the same order the size pass
            // counts them. An int field holding zero is skipped, so 0 and unset cannot be told
            // apart after a round trip.
            if (engineVer != 0) {
                output.writeInt32(1, engineVer);
            }
            // String fields need both checks because they are public and may be set to null.
            // Either null or empty leaves field 2 out of the output.
            if (gameMd5 != null && !gameMd5.equals("")) {
                output.writeString(2, gameMd5);
            }
            if (gameTemplateId != 0) {
                output.writeInt32(3, gameTemplateId);
            }
            if (gameUrl != null && !gameUrl.equals("")) {
                output.writeString(4, gameUrl);
            }
            if (gameVersion != 0) {
                output.writeInt32(5, gameVersion);
            }
            if (miniAppVersion != 0) {
                output.writeInt32(6, miniAppVersion);
            }
            if (miniEngineVersion != 0) {
                output.writeInt32(7, miniEngineVersion);
            }
            // writeMessage emits tag 66, then modeInfo's cached size as a length prefix, then its
            // body. An empty but non-null modeInfo still costs two bytes: the tag and a zero
            // length.
            if (modeInfo != null) {
                output.writeMessage(8, modeInfo);
            }
            if (modeinfoJson != null && !modeinfoJson.equals("")) {
                output.writeString(9, modeinfoJson);
            }
            if (packagePath != null && !packagePath.equals("")) {
                output.writeString(10, packagePath);
            }
            if (resMd5 != null && !resMd5.equals("")) {
                output.writeString(11, resMd5);
            }
            // Unknown fields stored by mergeFrom are appended after the known ones, so data under
            // field numbers this class does not list survives a parse and rewrite.
            super.writeTo(output);
        }

        /**
         * Must add up exactly the bytes writeTo emits under the same conditions, because enclosing
         * messages use this total as the length prefix. Example: engineVer 5 and gameMd5 "abc"
         * with everything else default give 2 bytes (tag plus a one-byte varint) plus 5 bytes
         * (tag, length 3, three characters), 7 in total.
         */
        @Override
        protected int computeSerializedSize() {
            // Starts from the byte count of the stored unknown fields, which super.writeTo
            // appends.
            int size = super.computeSerializedSize();
            if (engineVer != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, engineVer);
            }
            if (gameMd5 != null && !gameMd5.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, gameMd5);
            }
            if (gameTemplateId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, gameTemplateId);
            }
            if (gameUrl != null && !gameUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, gameUrl);
            }
            if (gameVersion != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, gameVersion);
            }
            if (miniAppVersion != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(6, miniAppVersion);
            }
            if (miniEngineVersion != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(7, miniEngineVersion);
            }
            // computeMessageSize also refreshes modeInfo's cached size, which writeMessage later
            // reads for the length prefix.
            if (modeInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(8, modeInfo);
            }
            if (modeinfoJson != null && !modeinfoJson.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(9, modeinfoJson);
            }
            if (packagePath != null && !packagePath.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(10, packagePath);
            }
            if (resMd5 != null && !resMd5.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(11, resMd5);
            }
            return size;
        }

        /**
         * Reads fields until the input ends and merges them into this instance. Scalars and
         * strings are overwritten by the last value seen, while the nested mode info is merged
         * into any existing object rather than replaced.
         */
        @Override
        public MiniGameInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // Each tag is the field number shifted left three bits, ORed with the wire type.
                // readTag returns 0 once the buffer or the current limit is exhausted, which ends
                // the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 with wire type 0 (varint). A value sent for field 1 under a
                    // different wire type has a different tag, falls to the default branch and is
                    // kept as unknown.
                    case 8:
                        engineVer = input.readInt32();
                        break;
                    // Tag 18 is field 2 with wire type 2 (length-delimited), the form every string
                    // field here uses.
                    case 18:
                        gameMd5 = input.readString();
                        break;
                    case 24:
                        gameTemplateId = input.readInt32();
                        break;
                    case 34:
                        gameUrl = input.readString();
                        break;
                    case 40:
                        gameVersion = input.readInt32();
                        break;
                    case 48:
                        miniAppVersion = input.readInt32();
                        break;
                    case 56:
                        miniEngineVersion = input.readInt32();
                        break;
                    // Tag 66 is field 8, length-delimited. A second occurrence merges into the
                    // same object, so a playerNumList inside it grows by appending rather than
                    // being replaced.
                    case 66:
                        if (modeInfo == null) {
                            modeInfo = new MiniGameModeInfo();
                        }
                        // readMessage reads the length prefix, limits the input to that many
                        // bytes, runs modeInfo.mergeFrom and then restores the previous limit.
                        input.readMessage(modeInfo);
                        break;
                    case 74:
                        modeinfoJson = input.readString();
                        break;
                    case 82:
                        packagePath = input.readString();
                        break;
                    case 90:
                        resMd5 = input.readString();
                        break;
                    // Unlisted tags, and listed field numbers under an unexpected wire type, go to
                    // storeUnknownField, which keeps the raw field in unknownFieldData. It returns
                    // false only for an end-group tag, which ends this message.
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
         * Parses a complete byte array into a new cleared instance. Malformed or truncated data
         * raises InvalidProtocolBufferNanoException.
         */
        public static MiniGameInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MiniGameInfo(), data);
        }

        /**
         * Reads from a stream the caller has already positioned, stopping at the end of the
         * current limit or at an end-group tag. The caller decides what, if anything, follows.
         */
        public static MiniGameInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MiniGameInfo().mergeFrom(input);
        }
    }

    /**
     * Two fields: a string at field 1 and a repeated int32 list at field 2. writeTo always gives
     * each list element its own tag, but mergeFrom accepts both that form and the packed form.
     */
    public final static class MiniGameModeInfo extends
            ExtendableMessageNano<MiniGameModeInfo> {
        private static volatile MiniGameModeInfo[] _emptyArray;
        public String gameParam;
        /**
         * After clear this points at the library's shared empty int array. mergeFrom always builds
         * a new array instead of changing the old one in place, so references taken earlier keep
         * their contents.
         */
        public int[] playerNumList;

        /**
         * Lazily creates the single zero-length MiniGameModeInfo array under the library's shared
         * lock. The volatile double check means only the first callers synchronize.
         */
        public static MiniGameModeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MiniGameModeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * clear leaves an empty gameParam and the shared empty list, a state that serializes to
         * zero bytes.
         */
        public MiniGameModeInfo() {
            clear();
        }

        /**
         * Returns the field as stored; it is null only if set that way. writeTo skips field 1 for
         * null just as it does for an empty string.
         */
        public String getGameParam() {
            return gameParam;
        }

        public void setGameParam(String gameParam) {
            this.gameParam = gameParam;
        }

        /**
         * Resets both fields, forgets unknown fields and invalidates the cached size, then returns
         * this.
         */
        public MiniGameModeInfo clear() {
            gameParam = "";
            playerNumList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (gameParam != null && !gameParam.equals("")) {
                output.writeString(1, gameParam);
            }
            // Unpacked output: every element gets its own tag 16. Zero elements are written too,
            // because only the array as a whole is checked for emptiness.
            if (playerNumList != null && playerNumList.length > 0) {
                for (int i = 0; i < playerNumList.length; i++) {
                    output.writeInt32(2, playerNumList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (gameParam != null && !gameParam.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, gameParam);
            }
            // Element sizes are summed without tags first. Example: {3, 200, -1} gives 1 + 2 + 10
            // = 13 data bytes, since 200 needs two varint bytes and a negative int32 is
            // sign-extended to ten.
            if (playerNumList != null && playerNumList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < playerNumList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(playerNumList[i]);
                }
                size += dataSize;
                // Adds one tag byte per element, because tag 16 fits in a single varint byte. The
                // {3, 200, -1} example totals 13 + 3 = 16 bytes.
                size += 1 * playerNumList.length;
            }
            return size;
        }

        @Override
        public MiniGameModeInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        gameParam = input.readString();
                        break;
                    // Tag 16 is field 2 as a plain varint, one element of an unpacked run.
                    case 16: {
                        // Counts how many consecutive tag-16 entries start here, the current one
                        // included, then rewinds so the reader sits on the first value again.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 16);
                        // Starting the index at the old length makes the new values append to what
                        // an earlier merge left, instead of replacing it.
                        int i = playerNumList == null ? 0 : playerNumList.length;
                        // Allocates old length plus run length. The old array is copied into it,
                        // never resized.
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(playerNumList, 0, newArray, 0, i);
                        }
                        // Reads every value but the last, each followed by readTag to step over
                        // the next tag 16. For the bytes 10 01 10 02 10 03 the run length is 3:
                        // this loop takes the values 1 and 2 and consumes two tags.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        // The last value is read without consuming the tag after it, so the outer
                        // loop's readTag sees the next field. In the example this reads 3.
                        newArray[i] = input.readInt32();
                        playerNumList = newArray;
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2: the packed form, one length prefix
                    // followed by back-to-back varints.
                    case 18: {
                        // Byte length of the packed block, not its element count.
                        int length = input.readRawVarint32();
                        // Restricts reading to the block. pushLimit returns the previous limit so
                        // it can be restored afterwards.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        // Remembered so the counting pass can be undone.
                        int startPos = input.getPosition();
                        // First pass counts elements by decoding and discarding them, because
                        // varints have no fixed width. The block 03 C8 01 holds two values, 3 and
                        // 200.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        // Goes back to the start of the block for the second pass, which stores
                        // the values.
                        input.rewindToPosition(startPos);
                        int i = playerNumList == null ? 0 : playerNumList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(playerNumList, 0, newArray, 0, i);
                        }
                        // Fills exactly the counted slots after the kept old values. The limit
                        // pushed above keeps reads inside the block.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        playerNumList = newArray;
                        // Restores the outer limit so the loop continues with the rest of the
                        // enclosing message.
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
         * Parses a full byte array into a fresh MiniGameModeInfo. Bad input throws
         * InvalidProtocolBufferNanoException.
         */
        public static MiniGameModeInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MiniGameModeInfo(), data);
        }

        /**
         * Stream variant. It reads until the current limit ends or an end-group tag appears.
         */
        public static MiniGameModeInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new MiniGameModeInfo().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and a template id at field 2. Each is omitted from
     * the output when null or zero.
     */
    public final static class UU_ChooseGameTemplateReq extends
            ExtendableMessageNano<UU_ChooseGameTemplateReq> {
        private static volatile UU_ChooseGameTemplateReq[] _emptyArray;
        /**
         * Private and null until set or parsed. Null keeps field 1 out of the output.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int gameTemplateId;

        /**
         * Returns the class-wide zero-length array, created once under InternalNano.LAZY_INIT_LOCK
         * with a volatile double check.
         */
        public static UU_ChooseGameTemplateReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChooseGameTemplateReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChooseGameTemplateReq() {
            clear();
        }

        /**
         * Returns the stored base request. When none is set, it returns a new empty one that is
         * not kept, so it never returns null but edits to the fallback are dropped.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Nulls the base request, zeroes the id, drops unknown fields and marks the cached size
         * unknown, then returns this.
         */
        public UU_ChooseGameTemplateReq clear() {
            baseReq = null;
            gameTemplateId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 goes first. writeMessage prefixes it with the base request's cached length.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // A template id of 0 is not written, so the receiver sees the default 0 either way. A
            // negative id is written as a ten-byte varint.
            if (gameTemplateId != 0) {
                output.writeInt32(2, gameTemplateId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: with only gameTemplateId 7 set, the total is 2 bytes (tag 16 and the
            // one-byte varint 7) plus any unknown-field bytes.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (gameTemplateId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, gameTemplateId);
            }
            return size;
        }

        @Override
        public UU_ChooseGameTemplateReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited. The base request is created on first
                    // sight and merged on later occurrences.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2 as a varint. A later occurrence overwrites an earlier one.
                    case 16:
                        gameTemplateId = input.readInt32();
                        break;
                    // Any other tag is kept as an unknown field, and an end-group tag ends the
                    // message.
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
         * Decodes a complete byte array into a new request, throwing
         * InvalidProtocolBufferNanoException on malformed data.
         */
        public static UU_ChooseGameTemplateReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChooseGameTemplateReq(), data);
        }

        public static UU_ChooseGameTemplateReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ChooseGameTemplateReq().mergeFrom(input);
        }
    }

    /**
     * Response with a single base response at field 1. With none set it serializes to just its
     * stored unknown fields.
     */
    public final static class UU_ChooseGameTemplateRsp extends
            ExtendableMessageNano<UU_ChooseGameTemplateRsp> {
        private static volatile UU_ChooseGameTemplateRsp[] _emptyArray;
        /**
         * Null until set or parsed. getBaseRsp never exposes the null.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ChooseGameTemplateRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChooseGameTemplateRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChooseGameTemplateRsp() {
            clear();
        }

        /**
         * Falls back to a new, unstored UuCommon.UU_BaseRsp when the field is null.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the base response, the unknown fields and the cached size.
         */
        public UU_ChooseGameTemplateRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Written as tag 10, then a length prefix taken from the cached size, then the body.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Only the base response and unknown fields contribute. An empty base response adds
            // two bytes: the tag and a zero length.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_ChooseGameTemplateRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited. Repeated occurrences merge into one
                    // object.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Unrecognized tags are kept in unknownFieldData for super.writeTo to emit
                    // later.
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
         * Builds a response from a complete byte array, or throws
         * InvalidProtocolBufferNanoException.
         */
        public static UU_ChooseGameTemplateRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChooseGameTemplateRsp(), data);
        }

        public static UU_ChooseGameTemplateRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ChooseGameTemplateRsp().mergeFrom(input);
        }
    }

    /**
     * Holds a repeated list of UU_GamePunishInfo at field 1 and an int interval at field 2.
     */
    public final static class UU_GameGridsMetaData extends
            ExtendableMessageNano<UU_GameGridsMetaData> {
        private static volatile UU_GameGridsMetaData[] _emptyArray;
        /**
         * Private and read through getPunishInfoList. clear sets it to the shared empty array, and
         * mergeFrom replaces it with a longer copy each time a run of field-1 entries arrives.
         */
        private UU_GamePunishInfo[] punishInfoList;
        public int rollDiceInterval;

        public static UU_GameGridsMetaData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameGridsMetaData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GameGridsMetaData() {
            clear();
        }

        /**
         * Returns the shared empty array instead of null, so callers can loop over the result
         * without a null check.
         */
        public UU_GamePunishInfo[] getPunishInfoList() {
            return punishInfoList == null ? UU_GamePunishInfo.emptyArray() : punishInfoList;
        }

        /**
         * Stores the caller's array reference itself, so later changes to that array show up in
         * this message's output.
         */
        public void setPunishInfoList(UU_GamePunishInfo[] punishInfoList) {
            this.punishInfoList = punishInfoList;
        }

        /**
         * Resets the list to UU_GamePunishInfo's shared empty array and zeroes the interval.
         */
        public UU_GameGridsMetaData clear() {
            punishInfoList = UU_GamePunishInfo.emptyArray();
            rollDiceInterval = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Each non-null element becomes its own tag-10 entry and null slots are skipped. A
            // list of three with one null slot yields two entries.
            if (punishInfoList != null && punishInfoList.length > 0) {
                for (int i = 0; i < punishInfoList.length; i++) {
                    UU_GamePunishInfo element = punishInfoList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            // Zero is the default and is left out.
            if (rollDiceInterval != 0) {
                output.writeInt32(2, rollDiceInterval);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Skips null elements under the same rule as writeTo, so the two stay in step. Each
            // element costs a tag, a length varint and its body.
            if (punishInfoList != null && punishInfoList.length > 0) {
                for (int i = 0; i < punishInfoList.length; i++) {
                    UU_GamePunishInfo element = punishInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (rollDiceInterval != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, rollDiceInterval);
            }
            return size;
        }

        @Override
        public UU_GameGridsMetaData mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 starts a run of field-1 messages. This block reads the whole
                    // contiguous run at once.
                    case 10: {
                        // Counts consecutive tag-10 entries, the current one included, then
                        // rewinds to the first element's length prefix.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // Appending after the existing entries keeps those from earlier runs or
                        // earlier merges.
                        int i = punishInfoList == null ? 0 : punishInfoList.length;
                        UU_GamePunishInfo[] newArray = new UU_GamePunishInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(punishInfoList, 0, newArray, 0, i);
                        }
                        // Each element except the last is read into a new instance, then the
                        // following tag 10 is consumed. For a run of three, this loop reads two
                        // elements and two tags.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GamePunishInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The final element is read without consuming the next tag, which is left
                        // for the outer readTag.
                        newArray[i] = new UU_GamePunishInfo();
                        input.readMessage(newArray[i]);
                        punishInfoList = newArray;
                        break;
                    }
                    // Tag 16 is field 2 as a varint, and the last occurrence wins.
                    case 16:
                        rollDiceInterval = input.readInt32();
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
         * Parses a whole byte array, throwing InvalidProtocolBufferNanoException on malformed
         * input.
         */
        public static UU_GameGridsMetaData parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameGridsMetaData(), data);
        }

        public static UU_GameGridsMetaData parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GameGridsMetaData().mergeFrom(input);
        }
    }

    /**
     * A string at field 1, an int at field 2 and a nested user info at field 3.
     * UU_GameGridsMetaData uses it as list entries and UU_GameTemplateMetaData as its default
     * punish.
     */
    public final static class UU_GamePunishInfo extends
            ExtendableMessageNano<UU_GamePunishInfo> {
        private static volatile UU_GamePunishInfo[] _emptyArray;
        public String punishContent;
        public int punishId;
        /**
         * Private. Null means field 3 is absent, and getUserLite then supplies an unstored empty
         * object.
         */
        private UuCommon.UU_UserLiteInfo userLite;

        /**
         * UU_GameGridsMetaData's clear and getter both use this shared zero-length array, so an
         * empty punish list in any of those messages is the same instance.
         */
        public static UU_GamePunishInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GamePunishInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GamePunishInfo() {
            clear();
        }

        /**
         * Never returns null. The fallback object is new on each call and is not saved.
         */
        public UuCommon.UU_UserLiteInfo getUserLite() {
            return userLite == null ? new UuCommon.UU_UserLiteInfo() : userLite;
        }

        public void setUserLite(UuCommon.UU_UserLiteInfo userLite) {
            this.userLite = userLite;
        }

        /**
         * Leaves empty content, a zero id and no user info, which serializes to nothing.
         */
        public UU_GamePunishInfo clear() {
            punishContent = "";
            punishId = 0;
            userLite = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Null and empty both suppress field 1.
            if (punishContent != null && !punishContent.equals("")) {
                output.writeString(1, punishContent);
            }
            if (punishId != 0) {
                output.writeInt32(2, punishId);
            }
            // Tag 26, a length prefix, then the user info body.
            if (userLite != null) {
                output.writeMessage(3, userLite);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: punishContent "ab" and punishId 300 give 4 bytes for the string (tag,
            // length, two characters) and 3 for the id (tag plus a two-byte varint), 7 in total.
            if (punishContent != null && !punishContent.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, punishContent);
            }
            if (punishId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, punishId);
            }
            if (userLite != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, userLite);
            }
            return size;
        }

        @Override
        public UU_GamePunishInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited. The string replaces any earlier value.
                    case 10:
                        punishContent = input.readString();
                        break;
                    // Tag 16 is field 2 as a varint.
                    case 16:
                        punishId = input.readInt32();
                        break;
                    // Tag 26 is field 3, length-delimited. It merges into an existing user info
                    // when one is present.
                    case 26:
                        if (userLite == null) {
                            userLite = new UuCommon.UU_UserLiteInfo();
                        }
                        input.readMessage(userLite);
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
         * Decodes a complete byte array into a new punish entry.
         */
        public static UU_GamePunishInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GamePunishInfo(), data);
        }

        public static UU_GamePunishInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GamePunishInfo().mergeFrom(input);
        }
    }

    /**
     * Base request at field 1 and a boolean at field 2.
     */
    public final static class UU_GameSignUpOpenReq extends
            ExtendableMessageNano<UU_GameSignUpOpenReq> {
        private static volatile UU_GameSignUpOpenReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * false is the default and is never written.
         */
        public boolean isOpen;

        public static UU_GameSignUpOpenReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameSignUpOpenReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GameSignUpOpenReq() {
            clear();
        }

        /**
         * Returns the stored base request, or a new empty one that is not kept.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets to no base request and a false flag, with no unknown fields and an unknown cached
         * size.
         */
        public UU_GameSignUpOpenReq clear() {
            baseReq = null;
            isOpen = false;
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
            // Only true is written. writeBool emits tag 16 followed by the single byte 1.
            if (isOpen) {
                output.writeBool(2, isOpen);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            // A true flag adds 2 bytes, one for the tag and one for the value.
            if (isOpen) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, isOpen);
            }
            return size;
        }

        @Override
        public UU_GameSignUpOpenReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited, merged into any base request already
                    // present.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2. readBool treats any non-zero varint as true.
                    case 16:
                        isOpen = input.readBool();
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
         * Parses a full byte array, throwing on malformed data.
         */
        public static UU_GameSignUpOpenReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameSignUpOpenReq(), data);
        }

        public static UU_GameSignUpOpenReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GameSignUpOpenReq().mergeFrom(input);
        }
    }

    /**
     * Response holding only a base response at field 1.
     */
    public final static class UU_GameSignUpOpenRsp extends
            ExtendableMessageNano<UU_GameSignUpOpenRsp> {
        private static volatile UU_GameSignUpOpenRsp[] _emptyArray;
        /**
         * Null until set or parsed. The getter hides the null behind a fresh default.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GameSignUpOpenRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameSignUpOpenRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GameSignUpOpenRsp() {
            clear();
        }

        /**
         * Falls back to a new UuCommon.UU_BaseRsp that is not stored when the field is null.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the base response, unknown fields and cached size, then returns this.
         */
        public UU_GameSignUpOpenRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes tag 10, the cached length of the base response, then its bytes.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: a base response whose own size is 4 adds 1 tag byte, 1 length byte and 4
            // body bytes, 6 in total.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GameSignUpOpenRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1. Later occurrences merge into the same base response.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Unknown tags are stored. An end-group tag returns early.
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
         * Creates a response from a complete byte array.
         */
        public static UU_GameSignUpOpenRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameSignUpOpenRsp(), data);
        }

        public static UU_GameSignUpOpenRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GameSignUpOpenRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying only a base request at field 1.
     */
    public final static class UU_GameSignUpQuitReq extends
            ExtendableMessageNano<UU_GameSignUpQuitReq> {
        private static volatile UU_GameSignUpQuitReq[] _emptyArray;
        /**
         * Null until set or parsed. Null means nothing is written for field 1.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GameSignUpQuitReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameSignUpQuitReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GameSignUpQuitReq() {
            clear();
        }

        /**
         * Never returns null. The empty fallback is created on each call and not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Nulls the base request and resets the unknown fields and the cached size.
         */
        public UU_GameSignUpQuitReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Length-prefixed write of field 1 using the cached size.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Begins with the unknown-field bytes, then adds the base request's tag, length and
            // body when present.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GameSignUpQuitReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited, merged into the existing base request
                    // if there is one.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Stores fields this class does not list. An end-group tag ends the read.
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
         * Parses a whole byte array into a new request.
         */
        public static UU_GameSignUpQuitReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameSignUpQuitReq(), data);
        }

        public static UU_GameSignUpQuitReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GameSignUpQuitReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and a grid game message at field 2.
     */
    public final static class UU_GameSignUpQuitRsp extends
            ExtendableMessageNano<UU_GameSignUpQuitRsp> {
        private static volatile UU_GameSignUpQuitRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Private. Null means field 2 is not written; getGame substitutes an unstored empty game.
         */
        private UuCommon.UU_GridsGame game;

        public static UU_GameSignUpQuitRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameSignUpQuitRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GameSignUpQuitRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the stored game, or a new UuCommon.UU_GridsGame that is not kept when none is
         * set.
         */
        public UuCommon.UU_GridsGame getGame() {
            return game == null ? new UuCommon.UU_GridsGame() : game;
        }

        /**
         * Stores the reference as given. Null removes field 2 from the output.
         */
        public void setGame(UuCommon.UU_GridsGame game) {
            this.game = game;
        }

        /**
         * Nulls both nested messages, forgets unknown fields and invalidates the cached size.
         */
        public UU_GameSignUpQuitRsp clear() {
            baseRsp = null;
            game = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 is written before field 2, each with a length prefix from its cached size.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (game != null) {
                output.writeMessage(2, game);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Sums both nested messages in the same order as writeTo. Each present one costs tag,
            // length varint and body.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (game != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, game);
            }
            return size;
        }

        @Override
        public UU_GameSignUpQuitRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Tag 18 is field 2, length-delimited. The game is created on first sight, and
                    // repeated occurrences merge into it.
                    case 18:
                        if (game == null) {
                            game = new UuCommon.UU_GridsGame();
                        }
                        input.readMessage(game);
                        break;
                    // Everything else is kept as unknown data. An end-group tag stops the loop.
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
         * Decodes a complete byte array into a new response.
         */
        public static UU_GameSignUpQuitRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameSignUpQuitRsp(), data);
        }

        public static UU_GameSignUpQuitRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GameSignUpQuitRsp().mergeFrom(input);
        }
    }

    /**
     * Request made of a single base request at field 1.
     */
    public final static class UU_GameSignUpReq extends
            ExtendableMessageNano<UU_GameSignUpReq> {
        private static volatile UU_GameSignUpReq[] _emptyArray;
        /**
         * Null when unset, which omits field 1.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GameSignUpReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameSignUpReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GameSignUpReq() {
            clear();
        }

        /**
         * Returns the base request, or a fresh unstored default when none is set.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the request to its empty state and returns this.
         */
        public UU_GameSignUpReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 with its cached length as prefix.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: with no base request and no unknown fields the size is 0, and the encoded
            // message is empty.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GameSignUpReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1. The base request merges across repeats.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Unlisted tags go to unknownFieldData. An end-group tag ends the message.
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
         * Parses a full byte array, throwing InvalidProtocolBufferNanoException when it is
         * malformed.
         */
        public static UU_GameSignUpReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameSignUpReq(), data);
        }

        public static UU_GameSignUpReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GameSignUpReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and a grid game at field 2, the same layout as
     * UU_GameSignUpQuitRsp.
     */
    public final static class UU_GameSignUpRsp extends
            ExtendableMessageNano<UU_GameSignUpRsp> {
        private static volatile UU_GameSignUpRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Null means field 2 is absent. getGame covers the null with a new, unsaved object.
         */
        private UuCommon.UU_GridsGame game;

        public static UU_GameSignUpRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameSignUpRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GameSignUpRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Never returns null. Edits to a fallback object are not kept.
         */
        public UuCommon.UU_GridsGame getGame() {
            return game == null ? new UuCommon.UU_GridsGame() : game;
        }

        public void setGame(UuCommon.UU_GridsGame game) {
            this.game = game;
        }

        /**
         * Clears both nested messages and the bookkeeping fields.
         */
        public UU_GameSignUpRsp clear() {
            baseRsp = null;
            game = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 then field 2, skipping either one when null.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (game != null) {
                output.writeMessage(2, game);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the same two optional fields as writeTo, starting from the unknown-field
            // bytes.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (game != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, game);
            }
            return size;
        }

        @Override
        public UU_GameSignUpRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 18 is field 2, length-delimited. It merges into the existing game.
                    case 18:
                        if (game == null) {
                            game = new UuCommon.UU_GridsGame();
                        }
                        input.readMessage(game);
                        break;
                    // Fields not listed here are preserved as unknown, and an end-group tag
                    // returns.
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
         * Parses a whole byte array into a new response.
         */
        public static UU_GameSignUpRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameSignUpRsp(), data);
        }

        public static UU_GameSignUpRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GameSignUpRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request at field 1.
     */
    public final static class UU_GameSignUpStartReq extends
            ExtendableMessageNano<UU_GameSignUpStartReq> {
        private static volatile UU_GameSignUpStartReq[] _emptyArray;
        /**
         * Null until set or parsed. Null keeps field 1 out of the output.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GameSignUpStartReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameSignUpStartReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GameSignUpStartReq() {
            clear();
        }

        /**
         * Returns the stored base request or a throwaway empty one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Nulls the base request and resets the unknown fields and the cached size.
         */
        public UU_GameSignUpStartReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Tag 10, length, body.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base request, when present, on top of the unknown-field bytes.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GameSignUpStartReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1. Repeats merge into the same object.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Unknown tags are stored. An end-group tag ends this message.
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
         * Full-array parse into a fresh request.
         */
        public static UU_GameSignUpStartReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameSignUpStartReq(), data);
        }

        public static UU_GameSignUpStartReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GameSignUpStartReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying only a base response at field 1.
     */
    public final static class UU_GameSignUpStartRsp extends
            ExtendableMessageNano<UU_GameSignUpStartRsp> {
        private static volatile UU_GameSignUpStartRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GameSignUpStartRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameSignUpStartRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GameSignUpStartRsp() {
            clear();
        }

        /**
         * Substitutes an unstored default when the field is null.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the base response and the bookkeeping fields, then returns this.
         */
        public UU_GameSignUpStartRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Written with a length prefix from the base response's cached size.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds the base response's tag, length and body to the unknown-field bytes.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GameSignUpStartRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, merged when repeated.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Keeps unlisted fields. An end-group tag stops reading.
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
         * Builds a response from a complete byte array.
         */
        public static UU_GameSignUpStartRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameSignUpStartRsp(), data);
        }

        public static UU_GameSignUpStartRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GameSignUpStartRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a single base request field.
     */
    public final static class UU_GameSignUpStopReq extends
            ExtendableMessageNano<UU_GameSignUpStopReq> {
        private static volatile UU_GameSignUpStopReq[] _emptyArray;
        /**
         * Null means field 1 is left out.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GameSignUpStopReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameSignUpStopReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GameSignUpStopReq() {
            clear();
        }

        /**
         * Never returns null. The fallback is a new, unsaved object.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets to the empty request.
         */
        public UU_GameSignUpStopReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 is the only known field written before the unknown-field bytes.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size is the unknown-field bytes plus the base request entry when present.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GameSignUpStopReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited, merged into any existing base request.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Other tags are stored as unknown. An end-group tag returns early.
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
         * Parses a whole byte array into a new request.
         */
        public static UU_GameSignUpStopReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameSignUpStopReq(), data);
        }

        public static UU_GameSignUpStopReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GameSignUpStopReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1.
     */
    public final static class UU_GameSignUpStopRsp extends
            ExtendableMessageNano<UU_GameSignUpStopRsp> {
        private static volatile UU_GameSignUpStopRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GameSignUpStopRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameSignUpStopRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GameSignUpStopRsp() {
            clear();
        }

        /**
         * Returns the base response or a new, unkept default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the base response, unknown fields and cached size.
         */
        public UU_GameSignUpStopRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Tag 10 followed by the cached length and the body.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base response entry, when present, on top of the unknown-field bytes.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GameSignUpStopRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1. Occurrences after the first merge.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Unknown fields are kept. An end-group tag ends parsing.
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
         * Decodes a full byte array.
         */
        public static UU_GameSignUpStopRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameSignUpStopRsp(), data);
        }

        public static UU_GameSignUpStopRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GameSignUpStopRsp().mergeFrom(input);
        }
    }

    /**
     * Pairs an int template id at field 1 with a name string at field 2, with no nested messages.
     */
    public final static class UU_GameTemplateInfo extends
            ExtendableMessageNano<UU_GameTemplateInfo> {
        private static volatile UU_GameTemplateInfo[] _emptyArray;
        /**
         * Public and written only when non-zero.
         */
        public int gameTemplateId;
        /**
         * Public. Written only when neither null nor empty.
         */
        public String gameTemplateName;

        /**
         * Lazily builds the class's one zero-length array under the shared lock.
         */
        public static UU_GameTemplateInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameTemplateInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GameTemplateInfo() {
            clear();
        }

        /**
         * Zero id and empty name, which serializes to nothing.
         */
        public UU_GameTemplateInfo clear() {
            gameTemplateId = 0;
            gameTemplateName = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 is written before field 2. A zero id is omitted.
            if (gameTemplateId != 0) {
                output.writeInt32(1, gameTemplateId);
            }
            // A null name is tolerated here and treated like an empty one.
            if (gameTemplateName != null && !gameTemplateName.equals("")) {
                output.writeString(2, gameTemplateName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: id 12 and name "Go" cost 2 bytes (tag and one-byte varint) plus 4 bytes
            // (tag, length 2, two characters), 6 in total.
            int size = super.computeSerializedSize();
            if (gameTemplateId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, gameTemplateId);
            }
            if (gameTemplateName != null && !gameTemplateName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, gameTemplateName);
            }
            return size;
        }

        @Override
        public UU_GameTemplateInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint.
                    case 8:
                        gameTemplateId = input.readInt32();
                        break;
                    // Tag 18 is field 2, length-delimited. The newest value replaces the old one.
                    case 18:
                        gameTemplateName = input.readString();
                        break;
                    // Unlisted tags are kept. An end-group tag returns.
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
         * Full-array parse, throwing InvalidProtocolBufferNanoException on bad input.
         */
        public static UU_GameTemplateInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameTemplateInfo(), data);
        }

        public static UU_GameTemplateInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GameTemplateInfo().mergeFrom(input);
        }
    }

    /**
     * Two nested messages: grid metadata at field 1 and a default punish entry at field 2.
     */
    public final static class UU_GameTemplateMetaData extends
            ExtendableMessageNano<UU_GameTemplateMetaData> {
        private static volatile UU_GameTemplateMetaData[] _emptyArray;
        /**
         * Private. Null means field 1 is absent; getGridsMetaData then returns a new unstored
         * instance.
         */
        private UU_GameGridsMetaData gridsMetaData;
        /**
         * Private. Null means field 2 is absent.
         */
        private UU_GamePunishInfo defaultPunish;

        public static UU_GameTemplateMetaData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameTemplateMetaData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GameTemplateMetaData() {
            clear();
        }

        /**
         * Never returns null. A fallback instance is created per call and dropped.
         */
        public UU_GameGridsMetaData getGridsMetaData() {
            return gridsMetaData == null ? new UU_GameGridsMetaData() : gridsMetaData;
        }

        public void setGridsMetaData(UU_GameGridsMetaData gridsMetaData) {
            this.gridsMetaData = gridsMetaData;
        }

        /**
         * Same fallback rule as the grid metadata getter, for field 2.
         */
        public UU_GamePunishInfo getDefaultPunish() {
            return defaultPunish == null ? new UU_GamePunishInfo() : defaultPunish;
        }

        public void setDefaultPunish(UU_GamePunishInfo defaultPunish) {
            this.defaultPunish = defaultPunish;
        }

        /**
         * Nulls both nested messages and resets the bookkeeping fields.
         */
        public UU_GameTemplateMetaData clear() {
            gridsMetaData = null;
            defaultPunish = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 then field 2, each as tag, cached length and body.
            if (gridsMetaData != null) {
                output.writeMessage(1, gridsMetaData);
            }
            if (defaultPunish != null) {
                output.writeMessage(2, defaultPunish);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: an empty but non-null gridsMetaData adds 2 bytes, and an absent
            // defaultPunish adds nothing.
            int size = super.computeSerializedSize();
            if (gridsMetaData != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, gridsMetaData);
            }
            if (defaultPunish != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, defaultPunish);
            }
            return size;
        }

        @Override
        public UU_GameTemplateMetaData mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1. The metadata merges across repeats, so punish lists from
                    // two occurrences are concatenated.
                    case 10:
                        if (gridsMetaData == null) {
                            gridsMetaData = new UU_GameGridsMetaData();
                        }
                        input.readMessage(gridsMetaData);
                        break;
                    // Tag 18 is field 2, merged into any existing default punish.
                    case 18:
                        if (defaultPunish == null) {
                            defaultPunish = new UU_GamePunishInfo();
                        }
                        input.readMessage(defaultPunish);
                        break;
                    // Other tags are stored. An end-group tag ends the loop.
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
         * Decodes a complete byte array into new template metadata.
         */
        public static UU_GameTemplateMetaData parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameTemplateMetaData(), data);
        }

        public static UU_GameTemplateMetaData parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GameTemplateMetaData().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and a channel id at field 2.
     */
    public final static class UU_GetAvailableMiniGameTemplateReq extends
            ExtendableMessageNano<UU_GetAvailableMiniGameTemplateReq> {
        private static volatile UU_GetAvailableMiniGameTemplateReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public. Zero is not written.
         */
        public int channelId;

        public static UU_GetAvailableMiniGameTemplateReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAvailableMiniGameTemplateReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetAvailableMiniGameTemplateReq() {
            clear();
        }

        /**
         * Returns the base request or an unstored empty one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears the base request and zeroes the channel id.
         */
        public UU_GetAvailableMiniGameTemplateReq clear() {
            baseReq = null;
            channelId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 first, then field 2 when the channel id is non-zero.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (channelId != 0) {
                output.writeInt32(2, channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: channelId 150 alone costs 3 bytes, a tag plus a two-byte varint, because
            // 150 is at least 128.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, channelId);
            }
            return size;
        }

        @Override
        public UU_GetAvailableMiniGameTemplateReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2 as a varint. The last value wins.
                    case 16:
                        channelId = input.readInt32();
                        break;
                    // Unknown tags are kept. An end-group tag returns.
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
         * Parses a full byte array into a new request.
         */
        public static UU_GetAvailableMiniGameTemplateReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAvailableMiniGameTemplateReq(), data);
        }

        public static UU_GetAvailableMiniGameTemplateReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetAvailableMiniGameTemplateReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and two repeated int32 lists at fields 2 and 3.
     * Both lists are written unpacked and read in either packed or unpacked form.
     */
    public final static class UU_GetAvailableMiniGameTemplateRsp extends
            ExtendableMessageNano<UU_GetAvailableMiniGameTemplateRsp> {
        private static volatile UU_GetAvailableMiniGameTemplateRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Public, set to the shared empty int array by clear. mergeFrom replaces it with a new,
         * longer array on each run.
         */
        public int[] gameTemplateIdList;
        /**
         * Same handling as the list at field 2, under field 3.
         */
        public int[] baseTemplateIdList;

        public static UU_GetAvailableMiniGameTemplateRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAvailableMiniGameTemplateRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetAvailableMiniGameTemplateRsp() {
            clear();
        }

        /**
         * Falls back to a new, unkept UuCommon.UU_BaseRsp when the field is null.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets both lists to the shared empty int array and nulls the base response.
         */
        public UU_GetAvailableMiniGameTemplateRsp clear() {
            baseRsp = null;
            gameTemplateIdList = WireFormatNano.EMPTY_INT_ARRAY;
            baseTemplateIdList = WireFormatNano.EMPTY_INT_ARRAY;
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
            // Each id becomes its own tag-16 entry, zeros included. Only an empty or null array
            // writes nothing.
            if (gameTemplateIdList != null && gameTemplateIdList.length > 0) {
                for (int i = 0; i < gameTemplateIdList.length; i++) {
                    output.writeInt32(2, gameTemplateIdList[i]);
                }
            }
            // Same scheme for field 3, using tag 24.
            if (baseTemplateIdList != null && baseTemplateIdList.length > 0) {
                for (int i = 0; i < baseTemplateIdList.length; i++) {
                    output.writeInt32(3, baseTemplateIdList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The base response entry is counted first, the same order writeTo uses.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            // Example: {1, 2} gives 2 data bytes plus 2 one-byte tags, 4 in total.
            if (gameTemplateIdList != null && gameTemplateIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < gameTemplateIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(gameTemplateIdList[i]);
                }
                size = size + dataSize + 1 * gameTemplateIdList.length;
            }
            // Same calculation for field 3. Tag 24 also fits in one byte.
            if (baseTemplateIdList != null && baseTemplateIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < baseTemplateIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(baseTemplateIdList[i]);
                }
                size = size + dataSize + 1 * baseTemplateIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetAvailableMiniGameTemplateRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 16 is field 2 in unpacked form. This block reads the whole contiguous
                    // run.
                    case 16: {
                        // Counts consecutive tag-16 entries starting with the current one, then
                        // rewinds to the first value.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        // New values append after those already held.
                        int i = gameTemplateIdList == null ? 0 : gameTemplateIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(gameTemplateIdList, 0, newArray, 0, i);
                        }
                        // Reads all values but the last, stepping over the tag that follows each
                        // one.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        // The final value's following tag is left for the outer readTag.
                        newArray[i] = input.readInt32();
                        gameTemplateIdList = newArray;
                        break;
                    }
                    // Tag 18 is field 2 in packed form: one length and then varints.
                    case 18: {
                        int length = input.readRawVarint32();
                        // Confines reads to the packed block until popLimit.
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        // Counting pass that decodes and discards values to learn how many there
                        // are. Block 01 02 has two.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        // Rewinds so the storing pass rereads the same bytes.
                        input.rewindToPosition(startPos);
                        int i = gameTemplateIdList == null ? 0 : gameTemplateIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(gameTemplateIdList, 0, newArray, 0, i);
                        }
                        // Fills the new slots after the copied old ones.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        gameTemplateIdList = newArray;
                        // Restores the enclosing limit.
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 24 is field 3 in unpacked form, handled like tag 16.
                    case 24: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                        int i = baseTemplateIdList == null ? 0 : baseTemplateIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(baseTemplateIdList, 0, newArray, 0, i);
                        }
                        // Leaves the tag after the last value unread, as in the tag-16 case.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        baseTemplateIdList = newArray;
                        break;
                    }
                    // Tag 26 is field 3 in packed form, handled like tag 18.
                    case 26: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        // Counts the packed values before allocating.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = baseTemplateIdList == null ? 0 : baseTemplateIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(baseTemplateIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        baseTemplateIdList = newArray;
                        // Pops the block limit once the values are stored.
                        input.popLimit(limit);
                        break;
                    }
                    // Anything else is kept as unknown data. An end-group tag ends the loop.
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
         * Parses a complete byte array into a new response.
         */
        public static UU_GetAvailableMiniGameTemplateRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAvailableMiniGameTemplateRsp(), data);
        }

        public static UU_GetAvailableMiniGameTemplateRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetAvailableMiniGameTemplateRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and a channel id at field 2.
     */
    public final static class UU_GetChannelLoveDateStatusReq extends
            ExtendableMessageNano<UU_GetChannelLoveDateStatusReq> {
        private static volatile UU_GetChannelLoveDateStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public. Zero means not sent.
         */
        public int channelId;

        public static UU_GetChannelLoveDateStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelLoveDateStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelLoveDateStatusReq() {
            clear();
        }

        /**
         * Never returns null. The fallback base request is not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears the base request and the channel id.
         */
        public UU_GetChannelLoveDateStatusReq clear() {
            baseReq = null;
            channelId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes the base request, then the channel id when non-zero.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (channelId != 0) {
                output.writeInt32(2, channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: a base request of size 3 and channelId 5 give 5 bytes plus 2 bytes, 7 in
            // total.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, channelId);
            }
            return size;
        }

        @Override
        public UU_GetChannelLoveDateStatusReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2 as a varint.
                    case 16:
                        channelId = input.readInt32();
                        break;
                    // Other tags are preserved. An end-group tag returns.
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
         * Decodes a full byte array.
         */
        public static UU_GetChannelLoveDateStatusReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelLoveDateStatusReq(), data);
        }

        public static UU_GetChannelLoveDateStatusReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetChannelLoveDateStatusReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and an int match id at field 2.
     */
    public final static class UU_GetChannelLoveDateStatusRsp extends
            ExtendableMessageNano<UU_GetChannelLoveDateStatusRsp> {
        private static volatile UU_GetChannelLoveDateStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Public. Zero is left off the wire.
         */
        public int curMatchId;

        public static UU_GetChannelLoveDateStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelLoveDateStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelLoveDateStatusRsp() {
            clear();
        }

        /**
         * Returns the stored base response or an unsaved default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the base response and zeroes the match id.
         */
        public UU_GetChannelLoveDateStatusRsp clear() {
            baseRsp = null;
            curMatchId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1, then field 2 when non-zero.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (curMatchId != 0) {
                output.writeInt32(2, curMatchId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds a tag plus the varint size of the match id when non-zero, after the base
            // response entry.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (curMatchId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, curMatchId);
            }
            return size;
        }

        @Override
        public UU_GetChannelLoveDateStatusRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, merged into any existing base response.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Tag 16 is field 2. Later values overwrite earlier ones.
                    case 16:
                        curMatchId = input.readInt32();
                        break;
                    // Unlisted tags are stored. An end-group tag ends the message.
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
         * Parses a full byte array into a new response.
         */
        public static UU_GetChannelLoveDateStatusRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelLoveDateStatusRsp(), data);
        }

        public static UU_GetChannelLoveDateStatusRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetChannelLoveDateStatusRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and a template id at field 2.
     */
    public final static class UU_GetGameTemplateInfoReq extends
            ExtendableMessageNano<UU_GetGameTemplateInfoReq> {
        private static volatile UU_GetGameTemplateInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public. Written only when non-zero.
         */
        public int gameTemplateId;

        public static UU_GetGameTemplateInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGameTemplateInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGameTemplateInfoReq() {
            clear();
        }

        /**
         * Returns the base request or an unstored empty one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears the base request and zeroes the template id.
         */
        public UU_GetGameTemplateInfoReq clear() {
            baseReq = null;
            gameTemplateId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 is written before field 2.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (gameTemplateId != 0) {
                output.writeInt32(2, gameTemplateId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: template id 1 adds 2 bytes, one for tag 16 and one for the value.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (gameTemplateId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, gameTemplateId);
            }
            return size;
        }

        @Override
        public UU_GetGameTemplateInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2 as a varint.
                    case 16:
                        gameTemplateId = input.readInt32();
                        break;
                    // Other tags are kept as unknown. An end-group tag stops the loop.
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
         * Parses a complete byte array.
         */
        public static UU_GetGameTemplateInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGameTemplateInfoReq(), data);
        }

        public static UU_GetGameTemplateInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetGameTemplateInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and template metadata at field 2. The metadata in
     * turn nests the grid metadata and the default punish.
     */
    public final static class UU_GetGameTemplateInfoRsp extends
            ExtendableMessageNano<UU_GetGameTemplateInfoRsp> {
        private static volatile UU_GetGameTemplateInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Private. Null means field 2 is absent; getMetaData then returns an unstored empty
         * instance.
         */
        private UU_GameTemplateMetaData metaData;

        public static UU_GetGameTemplateInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGameTemplateInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetGameTemplateInfoRsp() {
            clear();
        }

        /**
         * Never returns null. The fallback is not kept.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the stored metadata or a fresh empty UU_GameTemplateMetaData.
         */
        public UU_GameTemplateMetaData getMetaData() {
            return metaData == null ? new UU_GameTemplateMetaData() : metaData;
        }

        public void setMetaData(UU_GameTemplateMetaData metaData) {
            this.metaData = metaData;
        }

        /**
         * Nulls both nested messages and resets the bookkeeping fields.
         */
        public UU_GetGameTemplateInfoRsp clear() {
            baseRsp = null;
            metaData = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 then field 2, each length-prefixed from its cached size.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (metaData != null) {
                output.writeMessage(2, metaData);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // computeMessageSize on metaData also refreshes the cached sizes of everything nested
            // inside it, which writeTo relies on.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (metaData != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, metaData);
            }
            return size;
        }

        @Override
        public UU_GetGameTemplateInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Tag 18 is field 2. It merges into the existing metadata, so nested lists
                    // grow across repeats.
                    case 18:
                        if (metaData == null) {
                            metaData = new UU_GameTemplateMetaData();
                        }
                        input.readMessage(metaData);
                        break;
                    // Keeps unlisted fields. An end-group tag returns.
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
         * Parses a complete byte array into a new response.
         */
        public static UU_GetGameTemplateInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGameTemplateInfoRsp(), data);
        }

        public static UU_GetGameTemplateInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetGameTemplateInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request at field 1.
     */
    public final static class UU_GetLoveDateMatchNewsReq extends
            ExtendableMessageNano<UU_GetLoveDateMatchNewsReq> {
        private static volatile UU_GetLoveDateMatchNewsReq[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetLoveDateMatchNewsReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLoveDateMatchNewsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLoveDateMatchNewsReq() {
            clear();
        }

        /**
         * Returns the base request or a new empty one that is not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets to the empty request.
         */
        public UU_GetLoveDateMatchNewsReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Tag 10, cached length, body.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size is the unknown-field bytes plus the base request entry when present.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetLoveDateMatchNewsReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, merged if repeated.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Unknown tags are stored. An end-group tag ends parsing.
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
         * Parses a full byte array.
         */
        public static UU_GetLoveDateMatchNewsReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLoveDateMatchNewsReq(), data);
        }

        public static UU_GetLoveDateMatchNewsReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLoveDateMatchNewsReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and a repeated list of
     * UuCommon.UU_LoveDateMatchData at field 2.
     */
    public final static class UU_GetLoveDateMatchNewsRsp extends
            ExtendableMessageNano<UU_GetLoveDateMatchNewsRsp> {
        private static volatile UU_GetLoveDateMatchNewsRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Public. clear sets it to the match data type's shared empty array, and mergeFrom builds
         * a new array for each run.
         */
        public UuCommon.UU_LoveDateMatchData[] list;

        public static UU_GetLoveDateMatchNewsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLoveDateMatchNewsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLoveDateMatchNewsRsp() {
            clear();
        }

        /**
         * Returns the base response or an unkept default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Nulls the base response and resets the list to the shared empty array.
         */
        public UU_GetLoveDateMatchNewsRsp clear() {
            baseRsp = null;
            list = UuCommon.UU_LoveDateMatchData.emptyArray();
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
            // Every non-null entry is written as its own tag-18 message, and null slots are
            // skipped.
            if (list != null && list.length > 0) {
                for (int i = 0; i < list.length; i++) {
                    UuCommon.UU_LoveDateMatchData element = list[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Applies the same null-skipping rule as writeTo, so both agree on which entries
            // exist.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (list != null && list.length > 0) {
                for (int i = 0; i < list.length; i++) {
                    UuCommon.UU_LoveDateMatchData element = list[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetLoveDateMatchNewsRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 18 starts a run of field-2 messages. The whole contiguous run is read
                    // here.
                    case 18: {
                        // Counts consecutive tag-18 entries, the current one included, and rewinds
                        // to the first entry.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Appending keeps entries from earlier runs.
                        int i = list == null ? 0 : list.length;
                        UuCommon.UU_LoveDateMatchData[] newArray = new UuCommon.UU_LoveDateMatchData[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(list, 0, newArray, 0, i);
                        }
                        // Reads each entry except the last into a new object, consuming the tag
                        // that follows it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_LoveDateMatchData();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry is read without consuming the next tag, which the outer
                        // readTag then reads.
                        newArray[i] = new UuCommon.UU_LoveDateMatchData();
                        input.readMessage(newArray[i]);
                        list = newArray;
                        break;
                    }
                    // Other tags are stored. An end-group tag returns.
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
         * Parses a complete byte array.
         */
        public static UU_GetLoveDateMatchNewsRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLoveDateMatchNewsRsp(), data);
        }

        public static UU_GetLoveDateMatchNewsRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLoveDateMatchNewsRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and two ints at fields 2 and 3.
     */
    public final static class UU_GetLoveDateMatchWallListReq extends
            ExtendableMessageNano<UU_GetLoveDateMatchWallListReq> {
        private static volatile UU_GetLoveDateMatchWallListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public. Written only when non-zero, so a zero offset is never sent explicitly.
         */
        public int offset;
        /**
         * Field 3 holds the limit. It shares its name with nothing else in this class, and the
         * this. prefix is only a qualifier.
         */
        public int limit;

        public static UU_GetLoveDateMatchWallListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLoveDateMatchWallListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLoveDateMatchWallListReq() {
            clear();
        }

        /**
         * Never returns null. The empty fallback is not kept.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears the base request and zeroes offset and limit.
         */
        public UU_GetLoveDateMatchWallListReq clear() {
            baseReq = null;
            offset = 0;
            this.limit = 0;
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
            // Field 2 is written after field 1 and before field 3.
            if (offset != 0) {
                output.writeInt32(2, offset);
            }
            // Zero limits are left off the wire like every other zero int here.
            if (this.limit != 0) {
                output.writeInt32(3, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: offset 20 and limit 10 each cost 2 bytes, 4 in total besides the base
            // request.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetLoveDateMatchWallListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2 as a varint.
                    case 16:
                        offset = input.readInt32();
                        break;
                    // Tag 24 is field 3 as a varint.
                    case 24:
                        this.limit = input.readInt32();
                        break;
                    // Unlisted tags are preserved. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GetLoveDateMatchWallListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLoveDateMatchWallListReq(), data);
        }

        public static UU_GetLoveDateMatchWallListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLoveDateMatchWallListReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1, a repeated match data list at field 2 and a
     * boolean at field 3.
     */
    public final static class UU_GetLoveDateMatchWallListRsp extends
            ExtendableMessageNano<UU_GetLoveDateMatchWallListRsp> {
        private static volatile UU_GetLoveDateMatchWallListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Public. clear sets it to the shared empty array, and runs of tag 18 append to it.
         */
        public UuCommon.UU_LoveDateMatchData[] list;
        /**
         * Only true is written; false is the default.
         */
        public boolean isAllEnd;

        public static UU_GetLoveDateMatchWallListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLoveDateMatchWallListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLoveDateMatchWallListRsp() {
            clear();
        }

        /**
         * Returns the base response or a new, unstored one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the list, the flag and the base response.
         */
        public UU_GetLoveDateMatchWallListRsp clear() {
            baseRsp = null;
            list = UuCommon.UU_LoveDateMatchData.emptyArray();
            isAllEnd = false;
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
            // Writes each non-null entry as its own field-2 message.
            if (list != null && list.length > 0) {
                for (int i = 0; i < list.length; i++) {
                    UuCommon.UU_LoveDateMatchData element = list[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // A true flag is written after the list as tag 24 plus byte 1.
            if (isAllEnd) {
                output.writeBool(3, isAllEnd);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Same fields and order as writeTo. A true flag adds 2 bytes.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (list != null && list.length > 0) {
                for (int i = 0; i < list.length; i++) {
                    UuCommon.UU_LoveDateMatchData element = list[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (isAllEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, isAllEnd);
            }
            return size;
        }

        @Override
        public UU_GetLoveDateMatchWallListRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 18 is field 2, read here as a whole contiguous run.
                    case 18: {
                        // Counts the run and rewinds to its first element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = list == null ? 0 : list.length;
                        UuCommon.UU_LoveDateMatchData[] newArray = new UuCommon.UU_LoveDateMatchData[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(list, 0, newArray, 0, i);
                        }
                        // Each entry except the last is read and then followed by a readTag over
                        // the next tag 18.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_LoveDateMatchData();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry is read without touching the next tag.
                        newArray[i] = new UuCommon.UU_LoveDateMatchData();
                        input.readMessage(newArray[i]);
                        list = newArray;
                        break;
                    }
                    // Tag 24 is field 3. readBool treats any non-zero varint as true.
                    case 24:
                        isAllEnd = input.readBool();
                        break;
                    // Unknown tags are kept. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GetLoveDateMatchWallListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLoveDateMatchWallListRsp(), data);
        }

        public static UU_GetLoveDateMatchWallListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLoveDateMatchWallListRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request at field 1.
     */
    public final static class UU_GetLoveDateMatchWallTopReq extends
            ExtendableMessageNano<UU_GetLoveDateMatchWallTopReq> {
        private static volatile UU_GetLoveDateMatchWallTopReq[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetLoveDateMatchWallTopReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLoveDateMatchWallTopReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLoveDateMatchWallTopReq() {
            clear();
        }

        /**
         * Falls back to a new empty base request that is not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the request and returns this.
         */
        public UU_GetLoveDateMatchWallTopReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 with a length prefix.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds the base request entry, when present, to the unknown-field bytes.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetLoveDateMatchWallTopReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1. It merges on repeats.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Keeps unlisted tags. An end-group tag ends the loop.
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
         * Parses a full byte array.
         */
        public static UU_GetLoveDateMatchWallTopReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLoveDateMatchWallTopReq(), data);
        }

        public static UU_GetLoveDateMatchWallTopReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLoveDateMatchWallTopReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1, a repeated match data list at field 2 and an int
     * total at field 3.
     */
    public final static class UU_GetLoveDateMatchWallTopRsp extends
            ExtendableMessageNano<UU_GetLoveDateMatchWallTopRsp> {
        private static volatile UU_GetLoveDateMatchWallTopRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Public. clear gives the shared empty array, and mergeFrom appends runs of field-2
         * entries.
         */
        public UuCommon.UU_LoveDateMatchData[] topN;
        /**
         * Public. Zero is not written.
         */
        public int totalMatchNum;

        public static UU_GetLoveDateMatchWallTopRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLoveDateMatchWallTopRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLoveDateMatchWallTopRsp() {
            clear();
        }

        /**
         * Returns the base response or an unsaved default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the list, the total and the base response.
         */
        public UU_GetLoveDateMatchWallTopRsp clear() {
            baseRsp = null;
            topN = UuCommon.UU_LoveDateMatchData.emptyArray();
            totalMatchNum = 0;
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
            // Non-null entries are written one per tag 18, and null slots are skipped.
            if (topN != null && topN.length > 0) {
                for (int i = 0; i < topN.length; i++) {
                    UuCommon.UU_LoveDateMatchData element = topN[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // The total follows the list as field 3 when non-zero.
            if (totalMatchNum != 0) {
                output.writeInt32(3, totalMatchNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the same three fields as writeTo. Example: two entries of body size 5 each
            // cost 7 bytes apiece, 14 in total.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (topN != null && topN.length > 0) {
                for (int i = 0; i < topN.length; i++) {
                    UuCommon.UU_LoveDateMatchData element = topN[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (totalMatchNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, totalMatchNum);
            }
            return size;
        }

        @Override
        public UU_GetLoveDateMatchWallTopRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 18 is field 2, read as a contiguous run.
                    case 18: {
                        // Counts the run and rewinds to its first element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = topN == null ? 0 : topN.length;
                        UuCommon.UU_LoveDateMatchData[] newArray = new UuCommon.UU_LoveDateMatchData[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(topN, 0, newArray, 0, i);
                        }
                        // Reads all entries but the last and skips the tag after each.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_LoveDateMatchData();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry's following tag is left for the outer loop.
                        newArray[i] = new UuCommon.UU_LoveDateMatchData();
                        input.readMessage(newArray[i]);
                        topN = newArray;
                        break;
                    }
                    // Tag 24 is field 3 as a varint.
                    case 24:
                        totalMatchNum = input.readInt32();
                        break;
                    // Unlisted tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GetLoveDateMatchWallTopRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLoveDateMatchWallTopRsp(), data);
        }

        public static UU_GetLoveDateMatchWallTopRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLoveDateMatchWallTopRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request at field 1.
     */
    public final static class UU_GetLoveDateSelectListReq extends
            ExtendableMessageNano<UU_GetLoveDateSelectListReq> {
        private static volatile UU_GetLoveDateSelectListReq[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetLoveDateSelectListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLoveDateSelectListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLoveDateSelectListReq() {
            clear();
        }

        /**
         * Never returns null. The fallback is discarded after use.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets to the empty request.
         */
        public UU_GetLoveDateSelectListReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes tag 10, the cached length and the body.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size is the unknown-field bytes plus the base request entry when present.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetLoveDateSelectListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, merged if repeated.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Unknown tags are kept. An end-group tag returns.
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
         * Parses a complete byte array.
         */
        public static UU_GetLoveDateSelectListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLoveDateSelectListReq(), data);
        }

        public static UU_GetLoveDateSelectListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLoveDateSelectListReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and a repeated list of
     * UuCommon.UU_LoveDateSelectData at field 2.
     */
    public final static class UU_GetLoveDateSelectListRsp extends
            ExtendableMessageNano<UU_GetLoveDateSelectListRsp> {
        private static volatile UU_GetLoveDateSelectListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Public. clear sets it to the select data type's shared empty array, and mergeFrom
         * replaces it with longer copies.
         */
        public UuCommon.UU_LoveDateSelectData[] selectList;

        public static UU_GetLoveDateSelectListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLoveDateSelectListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLoveDateSelectListRsp() {
            clear();
        }

        /**
         * Returns the base response or a new one that is not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Nulls the base response and resets the list.
         */
        public UU_GetLoveDateSelectListRsp clear() {
            baseRsp = null;
            selectList = UuCommon.UU_LoveDateSelectData.emptyArray();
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
            // Each non-null entry is written as a separate tag-18 message.
            if (selectList != null && selectList.length > 0) {
                for (int i = 0; i < selectList.length; i++) {
                    UuCommon.UU_LoveDateSelectData element = selectList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Follows the same null-skipping rule as writeTo.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (selectList != null && selectList.length > 0) {
                for (int i = 0; i < selectList.length; i++) {
                    UuCommon.UU_LoveDateSelectData element = selectList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetLoveDateSelectListRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 18 is field 2, read as a contiguous run.
                    case 18: {
                        // Counts the run, then rewinds to its first entry.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = selectList == null ? 0 : selectList.length;
                        UuCommon.UU_LoveDateSelectData[] newArray = new UuCommon.UU_LoveDateSelectData[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(selectList, 0, newArray, 0, i);
                        }
                        // All entries but the last are read, each followed by consuming the next
                        // tag 18.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_LoveDateSelectData();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry is read and the next tag is left unread.
                        newArray[i] = new UuCommon.UU_LoveDateSelectData();
                        input.readMessage(newArray[i]);
                        selectList = newArray;
                        break;
                    }
                    // Other tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GetLoveDateSelectListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLoveDateSelectListRsp(), data);
        }

        public static UU_GetLoveDateSelectListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLoveDateSelectListRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request at field 1.
     */
    public final static class UU_GetLoveDateStatusReq extends
            ExtendableMessageNano<UU_GetLoveDateStatusReq> {
        private static volatile UU_GetLoveDateStatusReq[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetLoveDateStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLoveDateStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLoveDateStatusReq() {
            clear();
        }

        /**
         * Returns the base request or a fresh, unstored default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the request and its bookkeeping fields.
         */
        public UU_GetLoveDateStatusReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 when the base request is present.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base request entry on top of the unknown-field bytes.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetLoveDateStatusReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, merged on repeats.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Unknown tags are kept. An end-group tag ends reading.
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
         * Parses a complete byte array.
         */
        public static UU_GetLoveDateStatusReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLoveDateStatusReq(), data);
        }

        public static UU_GetLoveDateStatusReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLoveDateStatusReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and eight scalars at fields 2 to 9. ts at field 6
     * is the only 64-bit one.
     */
    public final static class UU_GetLoveDateStatusRsp extends
            ExtendableMessageNano<UU_GetLoveDateStatusRsp> {
        private static volatile UU_GetLoveDateStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int boyHatUid;
        public int curMatchId;
        public int girlHatUid;
        public int mvpUid;
        /**
         * 64-bit field written with writeInt64 as field 6 and skipped when 0L.
         */
        public long ts;
        public int status;
        public int boyHatId;
        public int girlHatId;

        public static UU_GetLoveDateStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLoveDateStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetLoveDateStatusRsp() {
            clear();
        }

        /**
         * Never returns null. The fallback base response is not kept.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Zeroes all eight scalars, nulls the base response and invalidates the cached size.
         */
        public UU_GetLoveDateStatusRsp clear() {
            baseRsp = null;
            boyHatUid = 0;
            curMatchId = 0;
            girlHatUid = 0;
            mvpUid = 0;
            ts = 0L;
            status = 0;
            boyHatId = 0;
            girlHatId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields go out in order 1 to 9, and each zero scalar is skipped.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (boyHatUid != 0) {
                output.writeInt32(2, boyHatUid);
            }
            if (curMatchId != 0) {
                output.writeInt32(3, curMatchId);
            }
            if (girlHatUid != 0) {
                output.writeInt32(4, girlHatUid);
            }
            if (mvpUid != 0) {
                output.writeInt32(5, mvpUid);
            }
            // Tag 48 followed by a varint of up to ten bytes.
            if (ts != 0L) {
                output.writeInt64(6, ts);
            }
            if (status != 0) {
                output.writeInt32(7, status);
            }
            if (boyHatId != 0) {
                output.writeInt32(8, boyHatId);
            }
            if (girlHatId != 0) {
                output.writeInt32(9, girlHatId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each non-zero field adds its tag byte plus its varint size. Example: ts 1000000
            // needs a three-byte varint, so field 6 costs 4 bytes.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (boyHatUid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, boyHatUid);
            }
            if (curMatchId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, curMatchId);
            }
            if (girlHatUid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, girlHatUid);
            }
            if (mvpUid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, mvpUid);
            }
            // computeInt64Size counts the varint length of the full 64-bit value.
            if (ts != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, ts);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, status);
            }
            if (boyHatId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, boyHatId);
            }
            if (girlHatId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, girlHatId);
            }
            return size;
        }

        @Override
        public UU_GetLoveDateStatusRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Tag 16 is field 2 as a varint.
                    case 16:
                        boyHatUid = input.readInt32();
                        break;
                    // Tag 24 is field 3.
                    case 24:
                        curMatchId = input.readInt32();
                        break;
                    // Tag 32 is field 4.
                    case 32:
                        girlHatUid = input.readInt32();
                        break;
                    // Tag 40 is field 5.
                    case 40:
                        mvpUid = input.readInt32();
                        break;
                    // Tag 48 is field 6, read as a 64-bit varint.
                    case 48:
                        ts = input.readInt64();
                        break;
                    // Tag 56 is field 7.
                    case 56:
                        status = input.readInt32();
                        break;
                    // Tag 64 is field 8.
                    case 64:
                        boyHatId = input.readInt32();
                        break;
                    // Tag 72 is field 9.
                    case 72:
                        girlHatId = input.readInt32();
                        break;
                    // Unlisted tags are stored as unknown. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GetLoveDateStatusRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLoveDateStatusRsp(), data);
        }

        public static UU_GetLoveDateStatusRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetLoveDateStatusRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request at field 1.
     */
    public final static class UU_GetMiniGameDetailInfoReq extends
            ExtendableMessageNano<UU_GetMiniGameDetailInfoReq> {
        private static volatile UU_GetMiniGameDetailInfoReq[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetMiniGameDetailInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMiniGameDetailInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMiniGameDetailInfoReq() {
            clear();
        }

        /**
         * Returns the stored base request or a new one that is not saved.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets to the empty request.
         */
        public UU_GetMiniGameDetailInfoReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Tag 10, cached length, body.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown-field bytes plus the base request entry.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetMiniGameDetailInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, merged on repeats.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Keeps unknown tags. An end-group tag ends parsing.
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
         * Parses a full byte array.
         */
        public static UU_GetMiniGameDetailInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMiniGameDetailInfoReq(), data);
        }

        public static UU_GetMiniGameDetailInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMiniGameDetailInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and a nested detail info at field 2.
     */
    public final static class UU_GetMiniGameDetailInfoRsp extends
            ExtendableMessageNano<UU_GetMiniGameDetailInfoRsp> {
        private static volatile UU_GetMiniGameDetailInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Private. Null means field 2 is absent, and the getter then returns an unstored empty
         * object.
         */
        private UuCommon.UU_MiniGameDetailInfo gameDetailInfo;

        public static UU_GetMiniGameDetailInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMiniGameDetailInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMiniGameDetailInfoRsp() {
            clear();
        }

        /**
         * Falls back to a new UuCommon.UU_BaseRsp that is not kept.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Never returns null. Edits to a fallback detail object are lost.
         */
        public UuCommon.UU_MiniGameDetailInfo getGameDetailInfo() {
            return gameDetailInfo == null ? new UuCommon.UU_MiniGameDetailInfo() : gameDetailInfo;
        }

        public void setGameDetailInfo(UuCommon.UU_MiniGameDetailInfo gameDetailInfo) {
            this.gameDetailInfo = gameDetailInfo;
        }

        /**
         * Nulls both nested messages and resets the bookkeeping fields.
         */
        public UU_GetMiniGameDetailInfoRsp clear() {
            baseRsp = null;
            gameDetailInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 then field 2, each length-prefixed.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (gameDetailInfo != null) {
                output.writeMessage(2, gameDetailInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts both optional nested messages in writeTo's order.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (gameDetailInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, gameDetailInfo);
            }
            return size;
        }

        @Override
        public UU_GetMiniGameDetailInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Tag 18 is field 2, merged into the existing detail info.
                    case 18:
                        if (gameDetailInfo == null) {
                            gameDetailInfo = new UuCommon.UU_MiniGameDetailInfo();
                        }
                        input.readMessage(gameDetailInfo);
                        break;
                    // Unlisted tags are stored. An end-group tag returns.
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
         * Parses a complete byte array.
         */
        public static UU_GetMiniGameDetailInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMiniGameDetailInfoRsp(), data);
        }

        public static UU_GetMiniGameDetailInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMiniGameDetailInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and an int id at field 2.
     */
    public final static class UU_GetMiniGameInfoReq extends
            ExtendableMessageNano<UU_GetMiniGameInfoReq> {
        private static volatile UU_GetMiniGameInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public. Zero is not written.
         */
        public int miniGameId;

        public static UU_GetMiniGameInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMiniGameInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMiniGameInfoReq() {
            clear();
        }

        /**
         * Returns the base request or an unkept default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears the base request and zeroes the id.
         */
        public UU_GetMiniGameInfoReq clear() {
            baseReq = null;
            miniGameId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1, then field 2 when non-zero.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (miniGameId != 0) {
                output.writeInt32(2, miniGameId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: miniGameId 1000 adds 3 bytes, a tag plus a two-byte varint.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            if (miniGameId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, miniGameId);
            }
            return size;
        }

        @Override
        public UU_GetMiniGameInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2 as a varint.
                    case 16:
                        miniGameId = input.readInt32();
                        break;
                    // Other tags are kept. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GetMiniGameInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMiniGameInfoReq(), data);
        }

        public static UU_GetMiniGameInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMiniGameInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and a MiniGameInfo at field 2, so parsing it also
     * parses the nested mode info.
     */
    public final static class UU_GetMiniGameInfoRsp extends
            ExtendableMessageNano<UU_GetMiniGameInfoRsp> {
        private static volatile UU_GetMiniGameInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Private. Null means field 2 is absent; getGameInfo then returns a new, unstored
         * MiniGameInfo.
         */
        private MiniGameInfo gameInfo;

        public static UU_GetMiniGameInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMiniGameInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMiniGameInfoRsp() {
            clear();
        }

        /**
         * Never returns null. The fallback is dropped.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the stored game info or a new empty one.
         */
        public MiniGameInfo getGameInfo() {
            return gameInfo == null ? new MiniGameInfo() : gameInfo;
        }

        public void setGameInfo(MiniGameInfo gameInfo) {
            this.gameInfo = gameInfo;
        }

        /**
         * Nulls both nested messages and resets the bookkeeping fields.
         */
        public UU_GetMiniGameInfoRsp clear() {
            baseRsp = null;
            gameInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 then field 2, length-prefixed from their cached sizes.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (gameInfo != null) {
                output.writeMessage(2, gameInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Sizing gameInfo also refreshes the cached size of its mode info, which its own
            // writeTo needs.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (gameInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, gameInfo);
            }
            return size;
        }

        @Override
        public UU_GetMiniGameInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Tag 18 is field 2. It merges into an existing MiniGameInfo, so its scalars
                    // are overwritten while its mode info merges.
                    case 18:
                        if (gameInfo == null) {
                            gameInfo = new MiniGameInfo();
                        }
                        input.readMessage(gameInfo);
                        break;
                    // Keeps unknown tags. An end-group tag ends the loop.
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
         * Parses a full byte array.
         */
        public static UU_GetMiniGameInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMiniGameInfoRsp(), data);
        }

        public static UU_GetMiniGameInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMiniGameInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and two ints at fields 2 and 3.
     */
    public final static class UU_GetMiniGameLoginCodeReq extends
            ExtendableMessageNano<UU_GetMiniGameLoginCodeReq> {
        private static volatile UU_GetMiniGameLoginCodeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public. Zero is not written.
         */
        public int miniGameId;
        /**
         * Public. Zero is not written.
         */
        public int channelId;

        public static UU_GetMiniGameLoginCodeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMiniGameLoginCodeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMiniGameLoginCodeReq() {
            clear();
        }

        /**
         * Returns the base request or an unsaved default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears the base request and zeroes both ids.
         */
        public UU_GetMiniGameLoginCodeReq clear() {
            baseReq = null;
            miniGameId = 0;
            channelId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields go out in order 1, 2, 3, and zeros are skipped.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (miniGameId != 0) {
                output.writeInt32(2, miniGameId);
            }
            if (channelId != 0) {
                output.writeInt32(3, channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: miniGameId 3 and channelId 4 add 2 bytes each, 4 in total beyond the base
            // request.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (miniGameId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, miniGameId);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, channelId);
            }
            return size;
        }

        @Override
        public UU_GetMiniGameLoginCodeReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2.
                    case 16:
                        miniGameId = input.readInt32();
                        break;
                    // Tag 24 is field 3.
                    case 24:
                        channelId = input.readInt32();
                        break;
                    // Other tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GetMiniGameLoginCodeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMiniGameLoginCodeReq(), data);
        }

        public static UU_GetMiniGameLoginCodeReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMiniGameLoginCodeReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and two strings at fields 2 and 3.
     */
    public final static class UU_GetMiniGameLoginCodeRsp extends
            ExtendableMessageNano<UU_GetMiniGameLoginCodeRsp> {
        private static volatile UU_GetMiniGameLoginCodeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Public. Must be non-null when writing or sizing, because equals is called on it
         * directly; clear sets it to an empty string.
         */
        public String openid;
        /**
         * Same non-null requirement as openid, for field 3.
         */
        public String code;

        public static UU_GetMiniGameLoginCodeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMiniGameLoginCodeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMiniGameLoginCodeRsp() {
            clear();
        }

        /**
         * Returns the base response or a new, unkept one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Sets both strings to empty, which keeps the direct equals calls in writeTo working.
         */
        public UU_GetMiniGameLoginCodeRsp clear() {
            baseRsp = null;
            openid = "";
            code = "";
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
            // An empty openid is skipped. No null check is made here.
            if (!openid.equals("")) {
                output.writeString(2, openid);
            }
            if (!code.equals("")) {
                output.writeString(3, code);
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
            // Example: openid "abc" costs 5 bytes (tag, length 3, three characters), and an empty
            // code adds nothing.
            if (!openid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, openid);
            }
            if (!code.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, code);
            }
            return size;
        }

        @Override
        public UU_GetMiniGameLoginCodeRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 18 is field 2, length-delimited. readString never yields null, so parsed
                    // values keep the non-null rule.
                    case 18:
                        openid = input.readString();
                        break;
                    // Tag 26 is field 3, length-delimited.
                    case 26:
                        code = input.readString();
                        break;
                    // Unlisted tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GetMiniGameLoginCodeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMiniGameLoginCodeRsp(), data);
        }

        public static UU_GetMiniGameLoginCodeRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMiniGameLoginCodeRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the same layout as UU_GetMiniGameLoginCodeReq: a base request at field 1 and
     * ints at fields 2 and 3.
     */
    public final static class UU_GetMiniGameLoginCodeV2Req extends
            ExtendableMessageNano<UU_GetMiniGameLoginCodeV2Req> {
        private static volatile UU_GetMiniGameLoginCodeV2Req[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public. Zero is not sent.
         */
        public int miniGameId;
        /**
         * Public. Zero is not sent.
         */
        public int channelId;

        public static UU_GetMiniGameLoginCodeV2Req[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMiniGameLoginCodeV2Req[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMiniGameLoginCodeV2Req() {
            clear();
        }

        /**
         * Returns the base request or an unstored default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears the base request and both ids.
         */
        public UU_GetMiniGameLoginCodeV2Req clear() {
            baseReq = null;
            miniGameId = 0;
            channelId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes fields 1, 2 and 3 in order, skipping absent or zero ones.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (miniGameId != 0) {
                output.writeInt32(2, miniGameId);
            }
            if (channelId != 0) {
                output.writeInt32(3, channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the same three fields under the same conditions as writeTo.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (miniGameId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, miniGameId);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, channelId);
            }
            return size;
        }

        @Override
        public UU_GetMiniGameLoginCodeV2Req mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2.
                    case 16:
                        miniGameId = input.readInt32();
                        break;
                    // Tag 24 is field 3.
                    case 24:
                        channelId = input.readInt32();
                        break;
                    // Other tags are kept. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GetMiniGameLoginCodeV2Req parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMiniGameLoginCodeV2Req(), data);
        }

        public static UU_GetMiniGameLoginCodeV2Req parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMiniGameLoginCodeV2Req().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and two strings at fields 2 and 3, like
     * UU_GetMiniGameLoginCodeRsp.
     */
    public final static class UU_GetMiniGameLoginCodeV2Rsp extends
            ExtendableMessageNano<UU_GetMiniGameLoginCodeV2Rsp> {
        private static volatile UU_GetMiniGameLoginCodeV2Rsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Public. Read with a direct equals call during writing and sizing, so it must stay
         * non-null.
         */
        public String openid;
        /**
         * Same non-null requirement, for field 3.
         */
        public String code;

        public static UU_GetMiniGameLoginCodeV2Rsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMiniGameLoginCodeV2Rsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMiniGameLoginCodeV2Rsp() {
            clear();
        }

        /**
         * Returns the base response or a new one that is not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Empties both strings and nulls the base response.
         */
        public UU_GetMiniGameLoginCodeV2Rsp clear() {
            baseRsp = null;
            openid = "";
            code = "";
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
            // Skips empty strings. No null check is made.
            if (!openid.equals("")) {
                output.writeString(2, openid);
            }
            if (!code.equals("")) {
                output.writeString(3, code);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo's conditions, so an empty string contributes no bytes.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (!openid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, openid);
            }
            if (!code.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, code);
            }
            return size;
        }

        @Override
        public UU_GetMiniGameLoginCodeV2Rsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 18 is field 2, length-delimited.
                    case 18:
                        openid = input.readString();
                        break;
                    // Tag 26 is field 3, length-delimited.
                    case 26:
                        code = input.readString();
                        break;
                    // Unlisted tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GetMiniGameLoginCodeV2Rsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMiniGameLoginCodeV2Rsp(), data);
        }

        public static UU_GetMiniGameLoginCodeV2Rsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMiniGameLoginCodeV2Rsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and an int uid at field 2, which has both public
     * access and a getter and setter.
     */
    public final static class UU_GetMiniGamePlayingGameReq extends
            ExtendableMessageNano<UU_GetMiniGamePlayingGameReq> {
        private static volatile UU_GetMiniGamePlayingGameReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public and also reachable through getUid and setUid. Zero is not written.
         */
        public int uid;

        public static UU_GetMiniGamePlayingGameReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMiniGamePlayingGameReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMiniGamePlayingGameReq() {
            clear();
        }

        /**
         * Returns the base request or an unkept default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Plain read of the field, with no fallback.
         */
        public int getUid() {
            return uid;
        }

        /**
         * Plain write of the field. Zero suppresses field 2.
         */
        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * Clears the base request and zeroes uid.
         */
        public UU_GetMiniGamePlayingGameReq clear() {
            baseReq = null;
            uid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1, then uid as field 2 when non-zero.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (uid != 0) {
                output.writeInt32(2, uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: a negative uid is sign-extended to a ten-byte varint, so field 2 costs 11
            // bytes.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            if (uid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, uid);
            }
            return size;
        }

        @Override
        public UU_GetMiniGamePlayingGameReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2 as a varint.
                    case 16:
                        uid = input.readInt32();
                        break;
                    // Other tags are kept. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GetMiniGamePlayingGameReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMiniGamePlayingGameReq(), data);
        }

        public static UU_GetMiniGamePlayingGameReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMiniGamePlayingGameReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and a template id at field 2.
     */
    public final static class UU_GetMiniGamePlayingGameRsp extends
            ExtendableMessageNano<UU_GetMiniGamePlayingGameRsp> {
        private static volatile UU_GetMiniGamePlayingGameRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Public. Zero is not written.
         */
        public int gameTemplateId;

        public static UU_GetMiniGamePlayingGameRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMiniGamePlayingGameRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMiniGamePlayingGameRsp() {
            clear();
        }

        /**
         * Returns the base response or a new, unkept one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the base response and zeroes the id.
         */
        public UU_GetMiniGamePlayingGameRsp clear() {
            baseRsp = null;
            gameTemplateId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1, then field 2 when non-zero.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (gameTemplateId != 0) {
                output.writeInt32(2, gameTemplateId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base response entry and then the id's tag and varint.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (gameTemplateId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, gameTemplateId);
            }
            return size;
        }

        @Override
        public UU_GetMiniGamePlayingGameRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Tag 16 is field 2.
                    case 16:
                        gameTemplateId = input.readInt32();
                        break;
                    // Unlisted tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GetMiniGamePlayingGameRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMiniGamePlayingGameRsp(), data);
        }

        public static UU_GetMiniGamePlayingGameRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMiniGamePlayingGameRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request at field 1.
     */
    public final static class UU_GetMiniGameTemplateMetaReq extends
            ExtendableMessageNano<UU_GetMiniGameTemplateMetaReq> {
        private static volatile UU_GetMiniGameTemplateMetaReq[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetMiniGameTemplateMetaReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMiniGameTemplateMetaReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMiniGameTemplateMetaReq() {
            clear();
        }

        /**
         * Returns the base request or an unstored default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the request and returns this.
         */
        public UU_GetMiniGameTemplateMetaReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 with a cached-length prefix.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown-field bytes plus the base request entry.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetMiniGameTemplateMetaReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, merged on repeats.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Keeps unknown tags. An end-group tag ends reading.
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
         * Parses a full byte array.
         */
        public static UU_GetMiniGameTemplateMetaReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMiniGameTemplateMetaReq(), data);
        }

        public static UU_GetMiniGameTemplateMetaReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMiniGameTemplateMetaReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and a repeated list of UU_MiniGameTemplateMeta at
     * field 2.
     */
    public final static class UU_GetMiniGameTemplateMetaRsp extends
            ExtendableMessageNano<UU_GetMiniGameTemplateMetaRsp> {
        private static volatile UU_GetMiniGameTemplateMetaRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Public. clear sets it to UU_MiniGameTemplateMeta's shared empty array, and each run of
         * field-2 entries appends through a new array.
         */
        public UU_MiniGameTemplateMeta[] templateMetaList;

        public static UU_GetMiniGameTemplateMetaRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMiniGameTemplateMetaRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMiniGameTemplateMetaRsp() {
            clear();
        }

        /**
         * Returns the base response or a new, unkept one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the list and nulls the base response.
         */
        public UU_GetMiniGameTemplateMetaRsp clear() {
            baseRsp = null;
            templateMetaList = UU_MiniGameTemplateMeta.emptyArray();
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
            // Each non-null entry is its own tag-18 message. Null slots are skipped.
            if (templateMetaList != null && templateMetaList.length > 0) {
                for (int i = 0; i < templateMetaList.length; i++) {
                    UU_MiniGameTemplateMeta element = templateMetaList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Applies the same null-skipping rule. Each entry costs a tag, a length varint and its
            // body.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (templateMetaList != null && templateMetaList.length > 0) {
                for (int i = 0; i < templateMetaList.length; i++) {
                    UU_MiniGameTemplateMeta element = templateMetaList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetMiniGameTemplateMetaRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 18 is field 2, read as a contiguous run.
                    case 18: {
                        // Counts consecutive tag-18 entries and rewinds to the first.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = templateMetaList == null ? 0 : templateMetaList.length;
                        UU_MiniGameTemplateMeta[] newArray = new UU_MiniGameTemplateMeta[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(templateMetaList, 0, newArray, 0, i);
                        }
                        // Reads every entry except the last into a new object and consumes the tag
                        // after each.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_MiniGameTemplateMeta();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry is read without consuming the next tag.
                        newArray[i] = new UU_MiniGameTemplateMeta();
                        input.readMessage(newArray[i]);
                        templateMetaList = newArray;
                        break;
                    }
                    // Other tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GetMiniGameTemplateMetaRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMiniGameTemplateMetaRsp(), data);
        }

        public static UU_GetMiniGameTemplateMetaRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMiniGameTemplateMetaRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request at field 1.
     */
    public final static class UU_GridsGetGameReq extends
            ExtendableMessageNano<UU_GridsGetGameReq> {
        private static volatile UU_GridsGetGameReq[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GridsGetGameReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GridsGetGameReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GridsGetGameReq() {
            clear();
        }

        /**
         * Returns the base request or a new empty one that is not kept.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets to the empty request.
         */
        public UU_GridsGetGameReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Tag 10, cached length, body.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size of the base request entry added to the unknown-field bytes.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GridsGetGameReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, merged on repeats.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Unknown tags are kept. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GridsGetGameReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GridsGetGameReq(), data);
        }

        public static UU_GridsGetGameReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GridsGetGameReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and a grid game at field 2.
     */
    public final static class UU_GridsGetGameRsp extends
            ExtendableMessageNano<UU_GridsGetGameRsp> {
        private static volatile UU_GridsGetGameRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Private. Null means field 2 is absent; getGame substitutes an unstored empty game.
         */
        private UuCommon.UU_GridsGame game;

        public static UU_GridsGetGameRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GridsGetGameRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GridsGetGameRsp() {
            clear();
        }

        /**
         * Returns the base response or an unsaved default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Never returns null. Edits to the fallback game are not kept.
         */
        public UuCommon.UU_GridsGame getGame() {
            return game == null ? new UuCommon.UU_GridsGame() : game;
        }

        public void setGame(UuCommon.UU_GridsGame game) {
            this.game = game;
        }

        /**
         * Nulls both nested messages and resets the bookkeeping fields.
         */
        public UU_GridsGetGameRsp clear() {
            baseRsp = null;
            game = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1, then field 2, each length-prefixed.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (game != null) {
                output.writeMessage(2, game);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts both nested messages in writeTo's order.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (game != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, game);
            }
            return size;
        }

        @Override
        public UU_GridsGetGameRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Tag 18 is field 2, merged into an existing game.
                    case 18:
                        if (game == null) {
                            game = new UuCommon.UU_GridsGame();
                        }
                        input.readMessage(game);
                        break;
                    // Unknown tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GridsGetGameRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GridsGetGameRsp(), data);
        }

        public static UU_GridsGetGameRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GridsGetGameRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request at field 1.
     */
    public final static class UU_GridsRollDiceReq extends
            ExtendableMessageNano<UU_GridsRollDiceReq> {
        private static volatile UU_GridsRollDiceReq[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GridsRollDiceReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GridsRollDiceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GridsRollDiceReq() {
            clear();
        }

        /**
         * Returns the base request or an unkept default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the request and returns this.
         */
        public UU_GridsRollDiceReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 when present.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown-field bytes plus the base request entry.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GridsRollDiceReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Keeps unknown tags. An end-group tag ends the loop.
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
         * Parses a full byte array.
         */
        public static UU_GridsRollDiceReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GridsRollDiceReq(), data);
        }

        public static UU_GridsRollDiceReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GridsRollDiceReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1.
     */
    public final static class UU_GridsRollDiceRsp extends
            ExtendableMessageNano<UU_GridsRollDiceRsp> {
        private static volatile UU_GridsRollDiceRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GridsRollDiceRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GridsRollDiceRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GridsRollDiceRsp() {
            clear();
        }

        /**
         * Returns the base response or a fresh, unstored one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response and returns this.
         */
        public UU_GridsRollDiceRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Tag 10, cached length, body.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base response entry on top of the unknown-field bytes.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GridsRollDiceRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, merged on repeats.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Unknown tags are kept. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GridsRollDiceRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GridsRollDiceRsp(), data);
        }

        public static UU_GridsRollDiceRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GridsRollDiceRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request at field 1.
     */
    public final static class UU_GridsStartGameReq extends
            ExtendableMessageNano<UU_GridsStartGameReq> {
        private static volatile UU_GridsStartGameReq[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GridsStartGameReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GridsStartGameReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GridsStartGameReq() {
            clear();
        }

        /**
         * Returns the base request or an unkept default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets to the empty request.
         */
        public UU_GridsStartGameReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 when present.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown-field bytes plus the base request entry.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GridsStartGameReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Keeps unknown tags. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GridsStartGameReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GridsStartGameReq(), data);
        }

        public static UU_GridsStartGameReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GridsStartGameReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1.
     */
    public final static class UU_GridsStartGameRsp extends
            ExtendableMessageNano<UU_GridsStartGameRsp> {
        private static volatile UU_GridsStartGameRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GridsStartGameRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GridsStartGameRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GridsStartGameRsp() {
            clear();
        }

        /**
         * Returns the base response or a new one that is not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response.
         */
        public UU_GridsStartGameRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Tag 10, cached length, body.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base response entry when present.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GridsStartGameRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Unknown tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_GridsStartGameRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GridsStartGameRsp(), data);
        }

        public static UU_GridsStartGameRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GridsStartGameRsp().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1.
     */
    public final static class UU_LoveDateSelectRsp extends
            ExtendableMessageNano<UU_LoveDateSelectRsp> {
        private static volatile UU_LoveDateSelectRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_LoveDateSelectRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoveDateSelectRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LoveDateSelectRsp() {
            clear();
        }

        /**
         * Returns the base response or an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response and returns this.
         */
        public UU_LoveDateSelectRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 when present.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown-field bytes plus the base response entry.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_LoveDateSelectRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, merged on repeats.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Keeps unknown tags. An end-group tag ends reading.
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
         * Parses a full byte array.
         */
        public static UU_LoveDateSelectRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoveDateSelectRsp(), data);
        }

        public static UU_LoveDateSelectRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_LoveDateSelectRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and an int status at field 2.
     */
    public final static class UU_LoveDateSetStatusReq extends
            ExtendableMessageNano<UU_LoveDateSetStatusReq> {
        private static volatile UU_LoveDateSetStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public. A status of 0 is not written, so the receiver reads the default 0.
         */
        public int status;

        public static UU_LoveDateSetStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoveDateSetStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LoveDateSetStatusReq() {
            clear();
        }

        /**
         * Returns the base request or an unkept default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears the base request and zeroes status.
         */
        public UU_LoveDateSetStatusReq clear() {
            baseReq = null;
            status = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1, then status as field 2 when non-zero.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (status != 0) {
                output.writeInt32(2, status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: status 2 adds 2 bytes, tag 16 and the value byte.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            }
            return size;
        }

        @Override
        public UU_LoveDateSetStatusReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2 as a varint.
                    case 16:
                        status = input.readInt32();
                        break;
                    // Unlisted tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_LoveDateSetStatusReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoveDateSetStatusReq(), data);
        }

        public static UU_LoveDateSetStatusReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_LoveDateSetStatusReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1.
     */
    public final static class UU_LoveDateSetStatusRsp extends
            ExtendableMessageNano<UU_LoveDateSetStatusRsp> {
        private static volatile UU_LoveDateSetStatusRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_LoveDateSetStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoveDateSetStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LoveDateSetStatusRsp() {
            clear();
        }

        /**
         * Returns the base response or a new, unkept one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response.
         */
        public UU_LoveDateSetStatusRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Tag 10, cached length, body.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base response entry when present.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_LoveDateSetStatusRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Unknown tags are kept. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_LoveDateSetStatusRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoveDateSetStatusRsp(), data);
        }

        public static UU_LoveDateSetStatusRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_LoveDateSetStatusRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and a MiniGameModeInfo at field 2.
     */
    public final static class UU_MiniGameChangeModeReq extends
            ExtendableMessageNano<UU_MiniGameChangeModeReq> {
        private static volatile UU_MiniGameChangeModeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Private. Null means field 2 is absent; getModeInfo then returns an unstored default.
         */
        private MiniGameModeInfo modeInfo;

        public static UU_MiniGameChangeModeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameChangeModeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameChangeModeReq() {
            clear();
        }

        /**
         * Returns the base request or an unsaved default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Never returns null. Changes to a fallback mode info do not reach this request.
         */
        public MiniGameModeInfo getModeInfo() {
            return modeInfo == null ? new MiniGameModeInfo() : modeInfo;
        }

        public void setModeInfo(MiniGameModeInfo modeInfo) {
            this.modeInfo = modeInfo;
        }

        /**
         * Nulls both nested messages and resets the bookkeeping fields.
         */
        public UU_MiniGameChangeModeReq clear() {
            baseReq = null;
            modeInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1, then the mode info as field 2, each length-prefixed.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (modeInfo != null) {
                output.writeMessage(2, modeInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Sizing modeInfo refreshes its cached size, which writeTo then uses as the field-2
            // length.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (modeInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, modeInfo);
            }
            return size;
        }

        @Override
        public UU_MiniGameChangeModeReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 18 is field 2. It merges into an existing mode info, so its player list
                    // grows across repeats.
                    case 18:
                        if (modeInfo == null) {
                            modeInfo = new MiniGameModeInfo();
                        }
                        input.readMessage(modeInfo);
                        break;
                    // Unknown tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_MiniGameChangeModeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameChangeModeReq(), data);
        }

        public static UU_MiniGameChangeModeReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGameChangeModeReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1.
     */
    public final static class UU_MiniGameChangeModeRsp extends
            ExtendableMessageNano<UU_MiniGameChangeModeRsp> {
        private static volatile UU_MiniGameChangeModeRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_MiniGameChangeModeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameChangeModeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameChangeModeRsp() {
            clear();
        }

        /**
         * Returns the base response or an unkept default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response and returns this.
         */
        public UU_MiniGameChangeModeRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 when present.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown-field bytes plus the base response entry.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_MiniGameChangeModeRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, merged on repeats.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Keeps unknown tags. An end-group tag ends the loop.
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
         * Parses a full byte array.
         */
        public static UU_MiniGameChangeModeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameChangeModeRsp(), data);
        }

        public static UU_MiniGameChangeModeRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGameChangeModeRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and a UU_MiniGameTTGCTransInfo at field 2.
     */
    public final static class UU_MiniGameConfirmGetOwnerReq extends
            ExtendableMessageNano<UU_MiniGameConfirmGetOwnerReq> {
        private static volatile UU_MiniGameConfirmGetOwnerReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Private. Null means field 2 is absent; getTransInfo then returns a new, unstored
         * instance.
         */
        private UU_MiniGameTTGCTransInfo transInfo;

        public static UU_MiniGameConfirmGetOwnerReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameConfirmGetOwnerReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameConfirmGetOwnerReq() {
            clear();
        }

        /**
         * Returns the base request or a fallback that is not kept.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Never returns null. A fallback object's fields are not sent.
         */
        public UU_MiniGameTTGCTransInfo getTransInfo() {
            return transInfo == null ? new UU_MiniGameTTGCTransInfo() : transInfo;
        }

        public void setTransInfo(UU_MiniGameTTGCTransInfo transInfo) {
            this.transInfo = transInfo;
        }

        /**
         * Nulls both nested messages and resets the bookkeeping fields.
         */
        public UU_MiniGameConfirmGetOwnerReq clear() {
            baseReq = null;
            transInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 then field 2, each as tag, cached length and body.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (transInfo != null) {
                output.writeMessage(2, transInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts both nested messages in writeTo's order.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            if (transInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, transInfo);
            }
            return size;
        }

        @Override
        public UU_MiniGameConfirmGetOwnerReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 18 is field 2, merged into any existing transfer info.
                    case 18:
                        if (transInfo == null) {
                            transInfo = new UU_MiniGameTTGCTransInfo();
                        }
                        input.readMessage(transInfo);
                        break;
                    // Unknown tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_MiniGameConfirmGetOwnerReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameConfirmGetOwnerReq(), data);
        }

        public static UU_MiniGameConfirmGetOwnerReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGameConfirmGetOwnerReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1.
     */
    public final static class UU_MiniGameConfirmGetOwnerRsp extends
            ExtendableMessageNano<UU_MiniGameConfirmGetOwnerRsp> {
        private static volatile UU_MiniGameConfirmGetOwnerRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_MiniGameConfirmGetOwnerRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameConfirmGetOwnerRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameConfirmGetOwnerRsp() {
            clear();
        }

        /**
         * Returns the base response or a new, unkept one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response.
         */
        public UU_MiniGameConfirmGetOwnerRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Tag 10, cached length, body.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base response entry when present.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_MiniGameConfirmGetOwnerRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Unknown tags are kept. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_MiniGameConfirmGetOwnerRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameConfirmGetOwnerRsp(), data);
        }

        public static UU_MiniGameConfirmGetOwnerRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGameConfirmGetOwnerRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request at field 1.
     */
    public final static class UU_MiniGameGetOwnerReq extends
            ExtendableMessageNano<UU_MiniGameGetOwnerReq> {
        private static volatile UU_MiniGameGetOwnerReq[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_MiniGameGetOwnerReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameGetOwnerReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameGetOwnerReq() {
            clear();
        }

        /**
         * Returns the base request or an unsaved default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the request and returns this.
         */
        public UU_MiniGameGetOwnerReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 when present.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown-field bytes plus the base request entry.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_MiniGameGetOwnerReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, merged on repeats.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Keeps unknown tags. An end-group tag ends reading.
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
         * Parses a full byte array.
         */
        public static UU_MiniGameGetOwnerReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameGetOwnerReq(), data);
        }

        public static UU_MiniGameGetOwnerReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGameGetOwnerReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1.
     */
    public final static class UU_MiniGameGetOwnerRsp extends
            ExtendableMessageNano<UU_MiniGameGetOwnerRsp> {
        private static volatile UU_MiniGameGetOwnerRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_MiniGameGetOwnerRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameGetOwnerRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameGetOwnerRsp() {
            clear();
        }

        /**
         * Returns the base response or a fresh, unstored one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response.
         */
        public UU_MiniGameGetOwnerRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Tag 10, cached length, body.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base response entry when present.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_MiniGameGetOwnerRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Unknown tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_MiniGameGetOwnerRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameGetOwnerRsp(), data);
        }

        public static UU_MiniGameGetOwnerRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGameGetOwnerRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and a repeated int32 uid list at field 2. The list is
     * written unpacked and read in either packed or unpacked form.
     */
    public final static class UU_MiniGamePluginChoosePlayerReq extends
            ExtendableMessageNano<UU_MiniGamePluginChoosePlayerReq> {
        private static volatile UU_MiniGamePluginChoosePlayerReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public. clear sets it to the shared empty int array, and mergeFrom always builds a new
         * array when values arrive.
         */
        public int[] uidList;

        public static UU_MiniGamePluginChoosePlayerReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGamePluginChoosePlayerReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGamePluginChoosePlayerReq() {
            clear();
        }

        /**
         * Returns the base request or an unkept default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Nulls the base request and resets the list to the shared empty array.
         */
        public UU_MiniGamePluginChoosePlayerReq clear() {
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
            // One tag-16 entry per uid, zeros included. An empty or null array writes nothing.
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.writeInt32(2, uidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Base request entry first, then the list.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            // Example: uids {10, 300} give 1 + 2 data bytes plus two tag bytes, 5 in total.
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(uidList[i]);
                }
                size = size + dataSize + 1 * uidList.length;
            }
            return size;
        }

        @Override
        public UU_MiniGamePluginChoosePlayerReq mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 16 is field 2 in unpacked form. The whole contiguous run is read here.
                    case 16: {
                        // Counts the run from the current entry and rewinds to its first value.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        // New uids are appended after those already held.
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        // Reads all values but the last and consumes the tag after each.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        // The last value is read without consuming the following tag.
                        newArray[i] = input.readInt32();
                        uidList = newArray;
                        break;
                    }
                    // Tag 18 is field 2 in packed form: a byte length, then varints.
                    case 18: {
                        int length = input.readRawVarint32();
                        // Limits reading to the packed block.
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        // Counting pass that decodes and discards each varint. Block 0A AC 02
                        // holds two values, 10 and 300.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        // Rewinds for the storing pass.
                        input.rewindToPosition(startPos);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        // Fills the new slots from the same bytes.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        uidList = newArray;
                        // Restores the enclosing limit.
                        input.popLimit(limit);
                        break;
                    }
                    // Unknown tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_MiniGamePluginChoosePlayerReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGamePluginChoosePlayerReq(), data);
        }

        public static UU_MiniGamePluginChoosePlayerReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGamePluginChoosePlayerReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response at field 1 and a repeated int32 list at field 2, encoded and
     * decoded like the uid list in UU_MiniGamePluginChoosePlayerReq.
     */
    public final static class UU_MiniGamePluginChoosePlayerRsp extends
            ExtendableMessageNano<UU_MiniGamePluginChoosePlayerRsp> {
        private static volatile UU_MiniGamePluginChoosePlayerRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Public. Starts as the shared empty int array, and mergeFrom replaces it with a new array
         * per run.
         */
        public int[] failedJoinUidList;

        public static UU_MiniGamePluginChoosePlayerRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGamePluginChoosePlayerRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGamePluginChoosePlayerRsp() {
            clear();
        }

        /**
         * Returns the base response or a new, unkept one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Nulls the base response and resets the list.
         */
        public UU_MiniGamePluginChoosePlayerRsp clear() {
            baseRsp = null;
            failedJoinUidList = WireFormatNano.EMPTY_INT_ARRAY;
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
            // Each value is written as its own tag-16 entry.
            if (failedJoinUidList != null && failedJoinUidList.length > 0) {
                for (int i = 0; i < failedJoinUidList.length; i++) {
                    output.writeInt32(2, failedJoinUidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base response entry, then the list.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            // Data bytes plus one tag byte per element. Example: {7} costs 2 bytes.
            if (failedJoinUidList != null && failedJoinUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < failedJoinUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(failedJoinUidList[i]);
                }
                size = size + dataSize + 1 * failedJoinUidList.length;
            }
            return size;
        }

        @Override
        public UU_MiniGamePluginChoosePlayerRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 16 is field 2, unpacked run.
                    case 16: {
                        // Counts the contiguous run and rewinds to its first value.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        // Appends after existing values.
                        int i = failedJoinUidList == null ? 0 : failedJoinUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(failedJoinUidList, 0, newArray, 0, i);
                        }
                        // All values but the last are read, each followed by readTag over the next
                        // tag 16.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        // The last value leaves the next tag for the outer loop.
                        newArray[i] = input.readInt32();
                        failedJoinUidList = newArray;
                        break;
                    }
                    // Tag 18 is field 2, packed.
                    case 18: {
                        int length = input.readRawVarint32();
                        // Restricts reads to the packed block.
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        // Counts the packed values by decoding them.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        // Rewinds to the block start.
                        input.rewindToPosition(startPos);
                        int i = failedJoinUidList == null ? 0 : failedJoinUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(failedJoinUidList, 0, newArray, 0, i);
                        }
                        // Stores the values after the copied old ones.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        failedJoinUidList = newArray;
                        // Pops back to the enclosing limit.
                        input.popLimit(limit);
                        break;
                    }
                    // Unknown tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_MiniGamePluginChoosePlayerRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGamePluginChoosePlayerRsp(), data);
        }

        public static UU_MiniGamePluginChoosePlayerRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGamePluginChoosePlayerRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request at field 1.
     */
    public final static class UU_MiniGamePluginStartReq extends
            ExtendableMessageNano<UU_MiniGamePluginStartReq> {
        private static volatile UU_MiniGamePluginStartReq[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_MiniGamePluginStartReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGamePluginStartReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGamePluginStartReq() {
            clear();
        }

        /**
         * Returns the base request or an unkept default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the request and returns this.
         */
        public UU_MiniGamePluginStartReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 when present.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown-field bytes plus the base request entry.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_MiniGamePluginStartReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, merged on repeats.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Keeps unknown tags. An end-group tag ends the loop.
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
         * Parses a full byte array.
         */
        public static UU_MiniGamePluginStartReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGamePluginStartReq(), data);
        }

        public static UU_MiniGamePluginStartReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGamePluginStartReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1.
     */
    public final static class UU_MiniGamePluginStartRsp extends
            ExtendableMessageNano<UU_MiniGamePluginStartRsp> {
        private static volatile UU_MiniGamePluginStartRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_MiniGamePluginStartRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGamePluginStartRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGamePluginStartRsp() {
            clear();
        }

        /**
         * Returns the base response or a new one that is not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response.
         */
        public UU_MiniGamePluginStartRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Tag 10, cached length, body.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base response entry when present.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_MiniGamePluginStartRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Unknown tags are kept. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_MiniGamePluginStartRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGamePluginStartRsp(), data);
        }

        public static UU_MiniGamePluginStartRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGamePluginStartRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request at field 1.
     */
    public final static class UU_MiniGameStartReq extends
            ExtendableMessageNano<UU_MiniGameStartReq> {
        private static volatile UU_MiniGameStartReq[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_MiniGameStartReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameStartReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameStartReq() {
            clear();
        }

        /**
         * Returns the base request or an unsaved default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the request.
         */
        public UU_MiniGameStartReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 when present.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown-field bytes plus the base request entry.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_MiniGameStartReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Keeps unknown tags. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_MiniGameStartReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameStartReq(), data);
        }

        public static UU_MiniGameStartReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGameStartReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1.
     */
    public final static class UU_MiniGameStartRsp extends
            ExtendableMessageNano<UU_MiniGameStartRsp> {
        private static volatile UU_MiniGameStartRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_MiniGameStartRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameStartRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameStartRsp() {
            clear();
        }

        /**
         * Returns the base response or a fresh, unstored one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response and returns this.
         */
        public UU_MiniGameStartRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Tag 10, cached length, body.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base response entry when present.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_MiniGameStartRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, merged on repeats.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Unknown tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_MiniGameStartRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameStartRsp(), data);
        }

        public static UU_MiniGameStartRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGameStartRsp().mergeFrom(input);
        }
    }

    /**
     * Five scalar fields, three strings and two ints numbered 1 to 5. It is nested by the
     * confirm-owner, update-status and user-join requests.
     */
    public final static class UU_MiniGameTTGCTransInfo extends
            ExtendableMessageNano<UU_MiniGameTTGCTransInfo> {
        private static volatile UU_MiniGameTTGCTransInfo[] _emptyArray;
        /**
         * Public and also reachable through getAccessToken and setAccessToken. Null or empty
         * leaves field 1 out.
         */
        public String accessToken;
        public String appid;
        /**
         * Public and also reachable through getCid and setCid. Zero is not written.
         */
        public int cid;
        public int miniGameId;
        public String openid;

        /**
         * Lazily builds this class's one zero-length array under the shared lock.
         */
        public static UU_MiniGameTTGCTransInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameTTGCTransInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameTTGCTransInfo() {
            clear();
        }

        /**
         * Plain read with no fallback. It returns null if the field was set to null.
         */
        public String getAccessToken() {
            return accessToken;
        }

        /**
         * Plain write. Null is tolerated by writeTo and treated like empty.
         */
        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public int getCid() {
            return cid;
        }

        /**
         * Plain write. Zero suppresses field 3.
         */
        public void setCid(int cid) {
            this.cid = cid;
        }

        /**
         * Empties the three strings and zeroes the two ints, giving a message that serializes to
         * nothing.
         */
        public UU_MiniGameTTGCTransInfo clear() {
            accessToken = "";
            appid = "";
            cid = 0;
            miniGameId = 0;
            openid = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields go out in order 1 to 5. Each string is checked for both null and empty.
            if (accessToken != null && !accessToken.equals("")) {
                output.writeString(1, accessToken);
            }
            if (appid != null && !appid.equals("")) {
                output.writeString(2, appid);
            }
            if (cid != 0) {
                output.writeInt32(3, cid);
            }
            if (miniGameId != 0) {
                output.writeInt32(4, miniGameId);
            }
            if (openid != null && !openid.equals("")) {
                output.writeString(5, openid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: appid "xy" and cid 9 give 4 bytes (tag, length, two characters) plus 2
            // bytes, 6 in total.
            int size = super.computeSerializedSize();
            if (accessToken != null && !accessToken.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, accessToken);
            }
            if (appid != null && !appid.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, appid);
            }
            if (cid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, cid);
            }
            if (miniGameId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, miniGameId);
            }
            if (openid != null && !openid.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, openid);
            }
            return size;
        }

        @Override
        public UU_MiniGameTTGCTransInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited.
                    case 10:
                        accessToken = input.readString();
                        break;
                    // Tag 18 is field 2, length-delimited.
                    case 18:
                        appid = input.readString();
                        break;
                    // Tag 24 is field 3 as a varint.
                    case 24:
                        cid = input.readInt32();
                        break;
                    // Tag 32 is field 4 as a varint.
                    case 32:
                        miniGameId = input.readInt32();
                        break;
                    // Tag 42 is field 5, length-delimited.
                    case 42:
                        openid = input.readString();
                        break;
                    // Unknown tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_MiniGameTTGCTransInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameTTGCTransInfo(), data);
        }

        public static UU_MiniGameTTGCTransInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGameTTGCTransInfo().mergeFrom(input);
        }
    }

    /**
     * Twelve scalar fields numbered 1 to 12: seven strings and five ints, with no nested messages.
     */
    public final static class UU_MiniGameTemplateMeta extends
            ExtendableMessageNano<UU_MiniGameTemplateMeta> {
        private static volatile UU_MiniGameTemplateMeta[] _emptyArray;
        public int gameFrameworkVersion;
        public String gameResourceUrl;
        public int gameTemplateId;
        public String imgOutroomUrl;
        public String imgUrl;
        public int micControl;
        public String micLottieUrl;
        public int miniGameId;
        public String name;
        public String roomBgUrl;
        /**
         * Public. Unlike the other strings here it is read with equals without a null check, so it
         * must be non-null when writing or sizing; clear sets it to empty.
         */
        public String roomBgUrlDynamic;
        public int gameType;

        /**
         * Lazily builds the shared zero-length array used by UU_GetMiniGameTemplateMetaRsp's
         * clear.
         */
        public static UU_MiniGameTemplateMeta[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameTemplateMeta[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameTemplateMeta() {
            clear();
        }

        /**
         * Empties all seven strings and zeroes all five ints.
         */
        public UU_MiniGameTemplateMeta clear() {
            gameFrameworkVersion = 0;
            gameResourceUrl = "";
            gameTemplateId = 0;
            imgOutroomUrl = "";
            imgUrl = "";
            micControl = 0;
            micLottieUrl = "";
            miniGameId = 0;
            name = "";
            roomBgUrl = "";
            roomBgUrlDynamic = "";
            gameType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields are written in order 1 to 12. Zero ints and null or empty strings are
            // skipped.
            if (gameFrameworkVersion != 0) {
                output.writeInt32(1, gameFrameworkVersion);
            }
            if (gameResourceUrl != null && !gameResourceUrl.equals("")) {
                output.writeString(2, gameResourceUrl);
            }
            if (gameTemplateId != 0) {
                output.writeInt32(3, gameTemplateId);
            }
            if (imgOutroomUrl != null && !imgOutroomUrl.equals("")) {
                output.writeString(4, imgOutroomUrl);
            }
            if (imgUrl != null && !imgUrl.equals("")) {
                output.writeString(5, imgUrl);
            }
            if (micControl != 0) {
                output.writeInt32(6, micControl);
            }
            if (micLottieUrl != null && !micLottieUrl.equals("")) {
                output.writeString(7, micLottieUrl);
            }
            if (miniGameId != 0) {
                output.writeInt32(8, miniGameId);
            }
            if (name != null && !name.equals("")) {
                output.writeString(9, name);
            }
            if (roomBgUrl != null && !roomBgUrl.equals("")) {
                output.writeString(10, roomBgUrl);
            }
            // Field 11 is checked for emptiness only.
            if (!roomBgUrlDynamic.equals("")) {
                output.writeString(11, roomBgUrlDynamic);
            }
            // Tag 96 for field 12 still fits in one varint byte.
            if (gameType != 0) {
                output.writeInt32(12, gameType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the same twelve fields under the same checks. Example: name "Ludo" costs 6
            // bytes and gameType 2 costs 2.
            int size = super.computeSerializedSize();
            if (gameFrameworkVersion != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, gameFrameworkVersion);
            }
            if (gameResourceUrl != null && !gameResourceUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, gameResourceUrl);
            }
            if (gameTemplateId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, gameTemplateId);
            }
            if (imgOutroomUrl != null && !imgOutroomUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, imgOutroomUrl);
            }
            if (imgUrl != null && !imgUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, imgUrl);
            }
            if (micControl != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(6, micControl);
            }
            if (micLottieUrl != null && !micLottieUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, micLottieUrl);
            }
            if (miniGameId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(8, miniGameId);
            }
            if (name != null && !name.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(9, name);
            }
            if (roomBgUrl != null && !roomBgUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(10, roomBgUrl);
            }
            // Same emptiness-only check as writeTo, so the two agree.
            if (!roomBgUrlDynamic.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(11, roomBgUrlDynamic);
            }
            if (gameType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, gameType);
            }
            return size;
        }

        @Override
        public UU_MiniGameTemplateMeta mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint.
                    case 8:
                        gameFrameworkVersion = input.readInt32();
                        break;
                    // Tag 18 is field 2, length-delimited.
                    case 18:
                        gameResourceUrl = input.readString();
                        break;
                    // Tag 24 is field 3.
                    case 24:
                        gameTemplateId = input.readInt32();
                        break;
                    // Tag 34 is field 4, length-delimited.
                    case 34:
                        imgOutroomUrl = input.readString();
                        break;
                    // Tag 42 is field 5, length-delimited.
                    case 42:
                        imgUrl = input.readString();
                        break;
                    // Tag 48 is field 6 as a varint.
                    case 48:
                        micControl = input.readInt32();
                        break;
                    // Tag 58 is field 7, length-delimited.
                    case 58:
                        micLottieUrl = input.readString();
                        break;
                    // Tag 64 is field 8 as a varint.
                    case 64:
                        miniGameId = input.readInt32();
                        break;
                    // Tag 74 is field 9, length-delimited.
                    case 74:
                        name = input.readString();
                        break;
                    // Tag 82 is field 10, length-delimited.
                    case 82:
                        roomBgUrl = input.readString();
                        break;
                    // Tag 90 is field 11. readString never returns null, so the non-null rule for
                    // this field holds after parsing.
                    case 90:
                        roomBgUrlDynamic = input.readString();
                        break;
                    // Tag 96 is field 12 as a varint.
                    case 96:
                        gameType = input.readInt32();
                        break;
                    // Unknown tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_MiniGameTemplateMeta parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameTemplateMeta(), data);
        }

        public static UU_MiniGameTemplateMeta parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGameTemplateMeta().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1, an int status at field 2 and a transfer info at
     * field 3.
     */
    public final static class UU_MiniGameUpdateUserStatusReq extends
            ExtendableMessageNano<UU_MiniGameUpdateUserStatusReq> {
        private static volatile UU_MiniGameUpdateUserStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public. Zero is not written.
         */
        public int status;
        /**
         * Private. Null means field 3 is absent; getTransInfo returns an unstored default in that
         * case.
         */
        private UU_MiniGameTTGCTransInfo transInfo;

        public static UU_MiniGameUpdateUserStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameUpdateUserStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameUpdateUserStatusReq() {
            clear();
        }

        /**
         * Returns the base request or an unkept default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Never returns null. Fallback edits are not sent.
         */
        public UU_MiniGameTTGCTransInfo getTransInfo() {
            return transInfo == null ? new UU_MiniGameTTGCTransInfo() : transInfo;
        }

        public void setTransInfo(UU_MiniGameTTGCTransInfo transInfo) {
            this.transInfo = transInfo;
        }

        /**
         * Nulls both nested messages and zeroes status.
         */
        public UU_MiniGameUpdateUserStatusReq clear() {
            baseReq = null;
            status = 0;
            transInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields go out in order 1, 2, 3. Absent or zero fields are skipped.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (status != 0) {
                output.writeInt32(2, status);
            }
            if (transInfo != null) {
                output.writeMessage(3, transInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the same three fields under the same conditions.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, status);
            }
            if (transInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, transInfo);
            }
            return size;
        }

        @Override
        public UU_MiniGameUpdateUserStatusReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2 as a varint.
                    case 16:
                        status = input.readInt32();
                        break;
                    // Tag 26 is field 3, length-delimited, merged into any existing transfer info.
                    case 26:
                        if (transInfo == null) {
                            transInfo = new UU_MiniGameTTGCTransInfo();
                        }
                        input.readMessage(transInfo);
                        break;
                    // Unknown tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_MiniGameUpdateUserStatusReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameUpdateUserStatusReq(), data);
        }

        public static UU_MiniGameUpdateUserStatusReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGameUpdateUserStatusReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1.
     */
    public final static class UU_MiniGameUpdateUserStatusRsp extends
            ExtendableMessageNano<UU_MiniGameUpdateUserStatusRsp> {
        private static volatile UU_MiniGameUpdateUserStatusRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_MiniGameUpdateUserStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameUpdateUserStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameUpdateUserStatusRsp() {
            clear();
        }

        /**
         * Returns the base response or a new, unkept one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response.
         */
        public UU_MiniGameUpdateUserStatusRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Tag 10, cached length, body.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base response entry when present.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_MiniGameUpdateUserStatusRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Unknown tags are kept. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_MiniGameUpdateUserStatusRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameUpdateUserStatusRsp(), data);
        }

        public static UU_MiniGameUpdateUserStatusRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGameUpdateUserStatusRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and a transfer info at field 2.
     */
    public final static class UU_MiniGameUserJoinReq extends
            ExtendableMessageNano<UU_MiniGameUserJoinReq> {
        private static volatile UU_MiniGameUserJoinReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Private. Null means field 2 is absent.
         */
        private UU_MiniGameTTGCTransInfo transInfo;

        public static UU_MiniGameUserJoinReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameUserJoinReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameUserJoinReq() {
            clear();
        }

        /**
         * Returns the base request or an unsaved default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Returns the transfer info or a new, unstored one.
         */
        public UU_MiniGameTTGCTransInfo getTransInfo() {
            return transInfo == null ? new UU_MiniGameTTGCTransInfo() : transInfo;
        }

        public void setTransInfo(UU_MiniGameTTGCTransInfo transInfo) {
            this.transInfo = transInfo;
        }

        /**
         * Nulls both nested messages and resets the bookkeeping fields.
         */
        public UU_MiniGameUserJoinReq clear() {
            baseReq = null;
            transInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 then field 2, each length-prefixed.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (transInfo != null) {
                output.writeMessage(2, transInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts both nested messages in writeTo's order.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            if (transInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, transInfo);
            }
            return size;
        }

        @Override
        public UU_MiniGameUserJoinReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 18 is field 2, merged into any existing transfer info.
                    case 18:
                        if (transInfo == null) {
                            transInfo = new UU_MiniGameTTGCTransInfo();
                        }
                        input.readMessage(transInfo);
                        break;
                    // Unknown tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_MiniGameUserJoinReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameUserJoinReq(), data);
        }

        public static UU_MiniGameUserJoinReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGameUserJoinReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1.
     */
    public final static class UU_MiniGameUserJoinRsp extends
            ExtendableMessageNano<UU_MiniGameUserJoinRsp> {
        private static volatile UU_MiniGameUserJoinRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_MiniGameUserJoinRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGameUserJoinRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MiniGameUserJoinRsp() {
            clear();
        }

        /**
         * Returns the base response or a fresh, unkept one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response and returns this.
         */
        public UU_MiniGameUserJoinRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 when present.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown-field bytes plus the base response entry.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_MiniGameUserJoinRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, merged on repeats.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Keeps unknown tags. An end-group tag ends reading.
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
         * Parses a full byte array.
         */
        public static UU_MiniGameUserJoinRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGameUserJoinRsp(), data);
        }

        public static UU_MiniGameUserJoinRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_MiniGameUserJoinRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and an int position at field 2.
     */
    public final static class UU_PublicLoveDateSelectReq extends
            ExtendableMessageNano<UU_PublicLoveDateSelectReq> {
        private static volatile UU_PublicLoveDateSelectReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public. A position of 0 is not written, so it cannot be told apart from unset.
         */
        public int position;

        public static UU_PublicLoveDateSelectReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PublicLoveDateSelectReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PublicLoveDateSelectReq() {
            clear();
        }

        /**
         * Returns the base request or an unkept default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears the base request and zeroes the position.
         */
        public UU_PublicLoveDateSelectReq clear() {
            baseReq = null;
            position = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1, then the position as field 2 when non-zero.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (position != 0) {
                output.writeInt32(2, position);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: position 3 adds 2 bytes, tag 16 and the value byte.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (position != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, position);
            }
            return size;
        }

        @Override
        public UU_PublicLoveDateSelectReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2 as a varint.
                    case 16:
                        position = input.readInt32();
                        break;
                    // Unknown tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_PublicLoveDateSelectReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PublicLoveDateSelectReq(), data);
        }

        public static UU_PublicLoveDateSelectReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_PublicLoveDateSelectReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1.
     */
    public final static class UU_PublicLoveDateSelectRsp extends
            ExtendableMessageNano<UU_PublicLoveDateSelectRsp> {
        private static volatile UU_PublicLoveDateSelectRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_PublicLoveDateSelectRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_PublicLoveDateSelectRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_PublicLoveDateSelectRsp() {
            clear();
        }

        /**
         * Returns the base response or a new one that is not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response.
         */
        public UU_PublicLoveDateSelectRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Tag 10, cached length, body.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base response entry when present.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_PublicLoveDateSelectRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Unknown tags are kept. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_PublicLoveDateSelectRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_PublicLoveDateSelectRsp(), data);
        }

        public static UU_PublicLoveDateSelectRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_PublicLoveDateSelectRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request at field 1 and two ints at fields 2 and 3.
     */
    public final static class UU_QuitMiniGameReq extends
            ExtendableMessageNano<UU_QuitMiniGameReq> {
        private static volatile UU_QuitMiniGameReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Public. Zero is not written.
         */
        public int channelId;
        /**
         * Public. Zero is not written.
         */
        public int gameTemplateId;

        public static UU_QuitMiniGameReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QuitMiniGameReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_QuitMiniGameReq() {
            clear();
        }

        /**
         * Returns the base request or an unsaved default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears the base request and zeroes both ints.
         */
        public UU_QuitMiniGameReq clear() {
            baseReq = null;
            channelId = 0;
            gameTemplateId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields go out in order 1, 2, 3, skipping absent or zero ones.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (channelId != 0) {
                output.writeInt32(2, channelId);
            }
            if (gameTemplateId != 0) {
                output.writeInt32(3, gameTemplateId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: channelId 128 needs a two-byte varint, so field 2 costs 3 bytes.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, channelId);
            }
            if (gameTemplateId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, gameTemplateId);
            }
            return size;
        }

        @Override
        public UU_QuitMiniGameReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2.
                    case 16:
                        channelId = input.readInt32();
                        break;
                    // Tag 24 is field 3.
                    case 24:
                        gameTemplateId = input.readInt32();
                        break;
                    // Unknown tags are stored. An end-group tag returns.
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
         * Parses a full byte array.
         */
        public static UU_QuitMiniGameReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QuitMiniGameReq(), data);
        }

        public static UU_QuitMiniGameReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_QuitMiniGameReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1.
     */
    public final static class UU_QuitMiniGameRsp extends
            ExtendableMessageNano<UU_QuitMiniGameRsp> {
        private static volatile UU_QuitMiniGameRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_QuitMiniGameRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QuitMiniGameRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_QuitMiniGameRsp() {
            clear();
        }

        /**
         * Returns the base response or a fresh, unkept one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response and returns this.
         */
        public UU_QuitMiniGameRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 when present.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown-field bytes plus the base response entry.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_QuitMiniGameRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, merged on repeats.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Keeps unknown tags. An end-group tag ends the loop.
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
         * Parses a full byte array.
         */
        public static UU_QuitMiniGameRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QuitMiniGameRsp(), data);
        }

        public static UU_QuitMiniGameRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_QuitMiniGameRsp().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response at field 1.
     */
    public final static class UU_SwitchGameTemplatePluginRsp extends
            ExtendableMessageNano<UU_SwitchGameTemplatePluginRsp> {
        private static volatile UU_SwitchGameTemplatePluginRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SwitchGameTemplatePluginRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SwitchGameTemplatePluginRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SwitchGameTemplatePluginRsp() {
            clear();
        }

        /**
         * Returns the base response or a new, unstored one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response.
         */
        public UU_SwitchGameTemplatePluginRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Tag 10, cached length, body.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base response entry when present.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_SwitchGameTemplatePluginRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1.
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Unknown tags are stored. An end-group tag returns.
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
         * Parses a full byte array, throwing InvalidProtocolBufferNanoException when it is
         * malformed.
         */
        public static UU_SwitchGameTemplatePluginRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SwitchGameTemplatePluginRsp(), data);
        }

        public static UU_SwitchGameTemplatePluginRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SwitchGameTemplatePluginRsp().mergeFrom(input);
        }
    }

}
