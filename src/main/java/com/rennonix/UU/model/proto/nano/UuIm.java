/*
 * Defines the protocol buffer nano message classes that turn private-chat requests, responses and
 * their nested records into bytes and back. Each class keeps its fields as Java members and writes
 * them in field-number order through CodedOutputByteBufferNano. computeSerializedSize predicts the
 * byte count and is cached in cachedSize, which clear resets to -1. mergeFrom reads tags in a loop
 * until the input ends. All request classes carry a UuCommon.UU_BaseReq at field 1 and all
 * response classes a UuCommon.UU_BaseRsp at field 1; the four record classes have no such header
 * and appear only as repeated or nested fields inside responses. The only shared state is a lazily
 * built zero-length array per class, guarded by InternalNano.LAZY_INIT_LOCK.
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
 * Protocol buffer nano messages for the private chat (IM) requests, responses and their nested
 * records. Zero scalars, empty strings, null sub-messages and empty arrays are left off the wire;
 * writeTo and computeSerializedSize list the same fields under the same checks, and mergeFrom adds
 * to what the object already holds.
 */
public interface UuIm {
    /**
     * Request message with the common header at field 1 and two plain int32 values, uid at field 2
     * and type at field 3; both are varints on the wire, so tag bytes are 10, 16 and 24.
     */
    public static final class UU_AddToImBlackListReq extends ExtendableMessageNano<UU_AddToImBlackListReq> {
        /**
         * Zero-length array shared by every caller of emptyArray; volatile so a thread that sees
         * it non-null also sees a fully built array.
         */
        private static volatile UU_AddToImBlackListReq[] _emptyArray;
        /**
         * Null means the header is absent and is then left out of the output; outside code reaches
         * it only through getBaseReq and setBaseReq.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Written with writeInt32, so a negative value costs ten bytes on the wire because int32
         * varints are sign-extended to 64 bits.
         */
        public int uid;
        public int type;

        /**
         * Double-checked lazy creation: the first check avoids the lock on later calls, and the
         * second check under InternalNano.LAZY_INIT_LOCK stops two threads that both saw null from
         * building two arrays.
         */
        public static UU_AddToImBlackListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AddToImBlackListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Runs clear so a new object already has every default and cachedSize -1 without a second
         * code path.
         */
        public UU_AddToImBlackListReq() {
            clear();
        }

        /**
         * When the header is unset this returns a new empty UU_BaseReq that is not stored, so
         * changes made to it vanish; build the header and pass it to setBaseReq instead.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Keeps the caller's own object, not a copy, so later edits to it show up in whatever is
         * written next; passing null removes field 1 from the output.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Puts every field back to its wire default, drops any stored unknown fields and marks the
         * cached size stale; since mergeFrom adds onto what is present, call this before reusing
         * an object for a new parse.
         */
        public UU_AddToImBlackListReq clear() {
            this.baseReq = null;
            this.uid = 0;
            this.type = 0;
            this.unknownFieldData = null;
            // -1 tells the MessageNano size getters that computeSerializedSize must run again
            // before the cached value can be trusted.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in ascending field-number order, which mergeFrom does not require but
            // which matches what computeSerializedSize counts.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.uid != 0) {
                // Zero is skipped, so a receiver cannot tell uid 0 from an unset uid.
                output.writeInt32(2, this.uid);
            }
            if (this.type != 0) {
                output.writeInt32(3, this.type);
            }
            // Appends the unknown fields and extensions kept by the superclass after the known
            // fields, so a parse and rewrite keeps fields this class does not declare.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the byte count of the stored unknown fields and extensions, then adds
            // each known field under the same checks writeTo uses.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                // One tag byte plus the varint length plus the header's own size; an empty but
                // non-null header still costs 2 bytes (tag 10 and length 0).
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.uid != 0) {
                // One tag byte plus the varint; for example uid 300 needs two varint bytes (AC
                // 02), giving 3.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.uid);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
            }
            return size;
        }

        @Override
        public UU_AddToImBlackListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Loops one field at a time; scalars read twice keep the last value, the header merges
            // into the existing object.
            while (true) {
                // readTag returns 0 once the input or the current pushed limit is used up, which
                // ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                // End of input: the object is returned with whatever fields were seen so far.
                case 0:
                    return this;
                // 10 is field 1 shifted left by three, ORed with wire type 2 (length-delimited):
                // (1 << 3) | 2 = 10.
                case 10: {
                    // An existing header is reused rather than replaced, so two occurrences of
                    // field 1 are merged field by field.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    // readMessage reads the length prefix, limits the stream to that many bytes
                    // and parses the header within them.
                    input.readMessage(this.baseReq);
                    break;
                }
                // 16 is (2 << 3) | 0, field 2 as a varint.
                case 16: {
                    this.uid = input.readInt32();
                    break;
                }
                // 24 is (3 << 3) | 0, field 3 as a varint.
                case 24: {
                    this.type = input.readInt32();
                    break;
                }
                // Any other tag is skipped and its bytes kept in unknownFieldData for later
                // rewriting; storeUnknownField returns false only for an end-group tag, which
                // closes this message.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses a complete byte array into a fresh object; truncated or malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static UU_AddToImBlackListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AddToImBlackListReq(), data);
        }

        /**
         * Parses from a stream position into a fresh object, reading until the stream ends or its
         * current limit is reached.
         */
        public static UU_AddToImBlackListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AddToImBlackListReq().mergeFrom(input);
        }
    }

    /**
     * Response message with only the common response header at field 1, tag byte 10.
     */
    public static final class UU_AddToImBlackListRsp extends ExtendableMessageNano<UU_AddToImBlackListRsp> {
        /**
         * Backing store for emptyArray, filled once and then handed out to all callers.
         */
        private static volatile UU_AddToImBlackListRsp[] _emptyArray;
        /**
         * Null means no header; mergeFrom creates one only when field 1 arrives.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Same double-checked creation under InternalNano.LAZY_INIT_LOCK as the request classes
         * use, giving one shared zero-length array.
         */
        public static UU_AddToImBlackListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AddToImBlackListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts the object in its cleared state.
         */
        public UU_AddToImBlackListRsp() {
            clear();
        }

        /**
         * A missing header comes back as a new empty UU_BaseRsp that is not kept in the field, so
         * reading it never marks field 1 as present.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference itself; null drops field 1 from the output.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * With a single field, clearing leaves a message that serializes to the superclass's
         * unknown bytes only, which after this call are none.
         */
        public UU_AddToImBlackListRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The header is written only when set; an object with nothing set produces zero bytes.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Writes any fields this class does not know, kept from an earlier parse.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds the header cost only when present, matching the check in writeTo.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_AddToImBlackListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, field 1 length-delimited; the existing header is reused if present.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Everything else is skipped and kept; end-group tags stop parsing.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from a whole array; malformed data raises
         * InvalidProtocolBufferNanoException.
         */
        public static UU_AddToImBlackListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AddToImBlackListRsp(), data);
        }

        /**
         * Fresh object from a stream, read until the stream or its limit ends.
         */
        public static UU_AddToImBlackListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AddToImBlackListRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying the header at field 1 and a repeated int32 list at field 2; it writes the
     * list one tagged element at a time but reads both that form and the packed form.
     */
    public static final class UU_BatchGetImBlackListReq extends ExtendableMessageNano<UU_BatchGetImBlackListReq> {
        /**
         * Shared zero-length array returned by emptyArray.
         */
        private static volatile UU_BatchGetImBlackListReq[] _emptyArray;
        /**
         * Null means field 1 is left out.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Holds the values in wire order; clear sets it to a shared empty array, and writeTo,
         * computeSerializedSize and mergeFrom all treat null the same as empty.
         */
        public int[] uidList;

        /**
         * Builds the shared empty array at most once, with a lock-free check before and a second
         * check under InternalNano.LAZY_INIT_LOCK.
         */
        public static UU_BatchGetImBlackListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetImBlackListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with no header and an empty list.
         */
        public UU_BatchGetImBlackListReq() {
            clear();
        }

        /**
         * Returns a throwaway empty header when none is set; it is not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the caller's object without copying.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets to no header and an empty list; an earlier list array is not changed, only
         * dropped.
         */
        public UU_BatchGetImBlackListReq clear() {
            this.baseReq = null;
            // The shared library constant has length 0, so nothing can be written into it;
            // mergeFrom always allocates a new array before adding.
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // An empty or null list writes nothing for field 2, so the receiver sees no field at
            // all.
            if (this.uidList != null && this.uidList.length > 0) {
                // Each value is written with its own tag 16 rather than in one packed block.
                for (int i = 0; i < this.uidList.length; i++) {
                    output.writeInt32(2, this.uidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Base is the unknown-field byte count from the superclass.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            // Must mirror the per-element writes in writeTo: one tag byte and one varint for every
            // value.
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    // Varint length of each value without tag: 1 byte up to 127, 2 up to 16383,
                    // and 10 for any negative value.
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                // Adds one tag byte per element because tag 16 fits in one byte; for {5, 300, -1}
                // that is 1 + 2 + 10 = 13 data bytes plus 3 tags, 16 in all.
                size = size + dataSize + 1 * this.uidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetImBlackListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10, the header; a second occurrence merges into the first.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Tag 16 is one unpacked element; this branch reads the whole run of consecutive
                // tag-16 fields at once.
                case 16: {
                    // Counts the current field plus every directly following field with tag 16,
                    // then returns the stream to where it was, so one array allocation covers the
                    // run; the count is at least 1.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    // Starting at the old length makes the new values append after anything
                    // already held.
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    // For 2 existing values and a run of 3, the new array has length 5 and indexes
                    // 2 to 4 receive the run.
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        // Copies earlier values so a second run does not lose the first.
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    // Every value except the last is followed by a readTag that consumes the next
                    // tag 16, known to be there from the count.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    // The last value is read without consuming a tag, so the outer loop's readTag
                    // sees whatever field follows the run.
                    newArray[i] = input.readInt32();
                    this.uidList = newArray;
                    break;
                }
                // Tag 18 is field 2 with wire type 2, the packed encoding: one length prefix
                // followed by bare varints.
                case 18: {
                    // Byte length of the packed block, not the number of values.
                    int length = input.readRawVarint32();
                    // Bounds reading to the block; the returned value is the outer limit to
                    // restore later.
                    int limit = input.pushLimit(length);
                    // Remembered so the counting pass can be undone before the real read.
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // First pass: reads and discards varints only to count them, since the block
                    // length does not say how many values it holds; bytes 05 AC 02 give a count of
                    // 2.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // Returns to the start of the block for the second pass.
                    input.rewindToPosition(startPos);
                    // Old length again, so packed values append after earlier ones.
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    // Second pass fills exactly the counted slots, with no tags between values.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.uidList = newArray;
                    // Restores the outer limit; this must come after the block is fully read, or
                    // later fields would be cut off.
                    input.popLimit(limit);
                    break;
                }
                // Unknown tags are skipped and kept; end-group tags end the parse.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from a whole array; bad bytes raise InvalidProtocolBufferNanoException.
         */
        public static UU_BatchGetImBlackListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetImBlackListReq(), data);
        }

        /**
         * Fresh object from a stream, read until its end or limit.
         */
        public static UU_BatchGetImBlackListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetImBlackListReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying the header at field 1 and a repeated int32 list at field 2, with the same
     * write-unpacked, read-either encoding as the batch request.
     */
    public static final class UU_BatchGetImBlackListRsp extends ExtendableMessageNano<UU_BatchGetImBlackListRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_BatchGetImBlackListRsp[] _emptyArray;
        /**
         * Null means field 1 is left out.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Never null after clear; null would still be accepted and treated as empty.
         */
        public int[] uidList;

        /**
         * Creates the shared array once under the library lock, checking before and after taking
         * it.
         */
        public static UU_BatchGetImBlackListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetImBlackListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with no header and an empty list.
         */
        public UU_BatchGetImBlackListRsp() {
            clear();
        }

        /**
         * A missing header comes back as an unstored empty UU_BaseRsp.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Keeps the caller's reference; null removes field 1.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Drops the header and the list and invalidates the cached size.
         */
        public UU_BatchGetImBlackListRsp clear() {
            this.baseRsp = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Nothing is written for an empty list.
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    // One tag 16 per value; values keep their array order on the wire.
                    output.writeInt32(2, this.uidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown-field bytes first, then the known fields under the same checks as writeTo.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Same counting rule as writeTo: a tag byte and a varint for each value.
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                // A list {1, 2} costs 2 data bytes plus 2 tag bytes, 4 in all.
                size = size + dataSize + 1 * this.uidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetImBlackListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Creates the header only when field 1 first arrives; later occurrences merge
                    // into it.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Unpacked run of tag-16 values, counted ahead so one new array holds old and new
                // values.
                case 16: {
                    // Counts this field and the tag-16 fields right after it, then rewinds.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    // Reads a value and then the tag of the next element in the run.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    // Final element read without a trailing tag, leaving the next field's tag for
                    // the loop.
                    newArray[i] = input.readInt32();
                    this.uidList = newArray;
                    break;
                }
                // Packed block of field 2; counted in a first pass, then read in a second.
                case 18: {
                    // Block size in bytes.
                    int length = input.readRawVarint32();
                    // Limits reads to the block; the returned limit is restored at the end.
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // Counting pass; getBytesUntilLimit reaches 0 exactly at the end of the block.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // Rewinds to the first value of the block.
                    input.rewindToPosition(startPos);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    // New length is old length plus the counted values; a zero-byte block adds
                    // none but still replaces the array with a copy.
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    // Fills the counted slots.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.uidList = newArray;
                    // Restores the outer limit after the block.
                    input.popLimit(limit);
                    break;
                }
                // Other tags are kept as unknown data unless they close a group.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from a byte array.
         */
        public static UU_BatchGetImBlackListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetImBlackListRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_BatchGetImBlackListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetImBlackListRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the header at field 1 and two int32 values, withUid at field 2 and msgSeq at
     * field 3.
     */
    public static final class UU_CheckImgMsgValidReq extends ExtendableMessageNano<UU_CheckImgMsgValidReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_CheckImgMsgValidReq[] _emptyArray;
        /**
         * Null means field 1 is absent.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Left off the wire when 0.
         */
        public int withUid;
        /**
         * Left off the wire when 0; negatives cost ten bytes.
         */
        public int msgSeq;

        /**
         * Lazily creates one shared empty array per class under InternalNano.LAZY_INIT_LOCK.
         */
        public static UU_CheckImgMsgValidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckImgMsgValidReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_CheckImgMsgValidReq() {
            clear();
        }

        /**
         * Returns an unstored empty header when none is set.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference given; null removes field 1.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets both ints to 0 and drops header and unknown data.
         */
        public UU_CheckImgMsgValidReq clear() {
            this.baseReq = null;
            this.withUid = 0;
            this.msgSeq = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written as tag 10, a length and the header bytes.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Tag 16 then the varint of withUid.
            if (this.withUid != 0) {
                output.writeInt32(2, this.withUid);
            }
            // Tag 24 then the varint of msgSeq.
            if (this.msgSeq != 0) {
                output.writeInt32(3, this.msgSeq);
            }
            // Appends kept unknown fields last.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from unknown-field size.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.withUid != 0) {
                // For withUid 1 this adds 2 bytes: one tag and one varint.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.withUid);
            }
            if (this.msgSeq != 0) {
                // For msgSeq 200 this adds 3 bytes, since 200 needs a two-byte varint.
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.msgSeq);
            }
            return size;
        }

        @Override
        public UU_CheckImgMsgValidReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header field; merged into an existing header if one is held.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Field 2 varint.
                case 16: {
                    this.withUid = input.readInt32();
                    break;
                }
                // Field 3 varint.
                case 24: {
                    this.msgSeq = input.readInt32();
                    break;
                }
                // Unknown tags kept; end-group ends parsing.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_CheckImgMsgValidReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckImgMsgValidReq(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_CheckImgMsgValidReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckImgMsgValidReq().mergeFrom(input);
        }
    }

    /**
     * Response with the header at field 1 and a bool at field 2.
     */
    public static final class UU_CheckImgMsgValidRsp extends ExtendableMessageNano<UU_CheckImgMsgValidRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_CheckImgMsgValidRsp[] _emptyArray;
        /**
         * Null means no header on the wire.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Only true is written, so a receiver reads an absent field 2 and a false one the same
         * way.
         */
        public boolean valid;

        /**
         * Creates the shared empty array once under the library lock.
         */
        public static UU_CheckImgMsgValidRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckImgMsgValidRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared, with valid false.
         */
        public UU_CheckImgMsgValidRsp() {
            clear();
        }

        /**
         * Unset header comes back as a new empty object that is not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Keeps the reference passed in.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Sets valid back to false, which also removes field 2 from the output.
         */
        public UU_CheckImgMsgValidRsp clear() {
            this.baseRsp = null;
            this.valid = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header first, as field 1.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Field 2 is written only when true, as tag 16 and one byte 01.
            if (this.valid) {
                output.writeBool(2, this.valid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown-field size first.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.valid) {
                // A true bool always costs 2 bytes: tag 16 and the value byte.
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.valid);
            }
            return size;
        }

        @Override
        public UU_CheckImgMsgValidRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header field 1.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Tag 16, field 2 varint; readBool treats any non-zero varint as true.
                case 16: {
                    this.valid = input.readBool();
                    break;
                }
                // Other tags kept as unknown data.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_CheckImgMsgValidRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckImgMsgValidRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_CheckImgMsgValidRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckImgMsgValidRsp().mergeFrom(input);
        }
    }

    /**
     * Request holding nothing but the header at field 1.
     */
    public static final class UU_GetImBlackListReq extends ExtendableMessageNano<UU_GetImBlackListReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetImBlackListReq[] _emptyArray;
        /**
         * Null means the request serializes to no bytes apart from unknown fields.
         */
        private UuCommon.UU_BaseReq baseReq;

        /**
         * One shared empty array, created under InternalNano.LAZY_INIT_LOCK.
         */
        public static UU_GetImBlackListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetImBlackListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetImBlackListReq() {
            clear();
        }

        /**
         * Unstored empty header when unset.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the caller's header object.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Drops the header, unknown data and cached size.
         */
        public UU_GetImBlackListReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The only known field; absent header means empty output.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes plus the header when set.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetImBlackListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Field 1 header, merged into the existing one.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Other tags kept unless they close a group.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetImBlackListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetImBlackListReq(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetImBlackListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetImBlackListReq().mergeFrom(input);
        }
    }

    /**
     * Response with the header at field 1 and a repeated int32 list at field 2, read in packed or
     * unpacked form and written unpacked.
     */
    public static final class UU_GetImBlackListRsp extends ExtendableMessageNano<UU_GetImBlackListRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetImBlackListRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Values in the order they were read or set; never null after clear.
         */
        public int[] uidList;

        /**
         * Creates the shared empty array at most once.
         */
        public static UU_GetImBlackListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetImBlackListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with an empty list.
         */
        public UU_GetImBlackListRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Keeps the reference passed in.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Drops header and list.
         */
        public UU_GetImBlackListRsp clear() {
            this.baseRsp = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // An empty list writes nothing.
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    // Tag 16 before each value.
                    output.writeInt32(2, this.uidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Counts one tag byte and one varint per value, as writeTo writes.
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                // For {7, 8, 9}: 3 data bytes plus 3 tag bytes, 6 in all.
                size = size + dataSize + 1 * this.uidList.length;
            }
            return size;
        }

        @Override
        public UU_GetImBlackListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Header created on first field 1, merged on later ones.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // A run of unpacked values; old values stay in front.
                case 16: {
                    // Number of consecutive tag-16 fields starting here; the stream is rewound
                    // afterwards.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    // Each iteration reads a value and the following repeated tag.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    // Last value of the run, with no tag read after it.
                    newArray[i] = input.readInt32();
                    this.uidList = newArray;
                    break;
                }
                // Packed block; counted first, then read.
                case 18: {
                    // Length of the block in bytes.
                    int length = input.readRawVarint32();
                    // Confines parsing to the block until popLimit.
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // Counting pass over the block.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // Back to the start of the block.
                    input.rewindToPosition(startPos);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    // Fills the new slots after the old values.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.uidList = newArray;
                    // Restores the outer limit.
                    input.popLimit(limit);
                    break;
                }
                // Other tags kept as unknown data.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetImBlackListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetImBlackListRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetImBlackListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetImBlackListRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the header at field 1 and one int32, withUid, at field 2.
     */
    public static final class UU_GetImFriendChatActivingReq extends ExtendableMessageNano<UU_GetImFriendChatActivingReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetImFriendChatActivingReq[] _emptyArray;
        /**
         * Null means no header.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Left off the wire when 0.
         */
        public int withUid;

        /**
         * Creates the shared empty array once under the library lock.
         */
        public static UU_GetImFriendChatActivingReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetImFriendChatActivingReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetImFriendChatActivingReq() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the given reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Sets withUid back to 0 and drops the header.
         */
        public UU_GetImFriendChatActivingReq clear() {
            this.baseReq = null;
            this.withUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header as field 1.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // withUid as tag 16 and a varint.
            if (this.withUid != 0) {
                output.writeInt32(2, this.withUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.withUid != 0) {
                // For withUid 128 this adds 3 bytes: tag plus a two-byte varint.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.withUid);
            }
            return size;
        }

        @Override
        public UU_GetImFriendChatActivingReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header field, merged into an existing header.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Field 2; a later occurrence overwrites an earlier one.
                case 16: {
                    this.withUid = input.readInt32();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetImFriendChatActivingReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetImFriendChatActivingReq(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetImFriendChatActivingReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetImFriendChatActivingReq().mergeFrom(input);
        }
    }

    /**
     * Request with the header at field 1 and a repeated int32 list at field 2, encoded like the
     * other int32 lists.
     */
    public static final class UU_GetImFriendScoreReq extends ExtendableMessageNano<UU_GetImFriendScoreReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetImFriendScoreReq[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Values to send in order; an empty list omits field 2 entirely.
         */
        public int[] uidList;

        /**
         * Lazily created shared empty array.
         */
        public static UU_GetImFriendScoreReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetImFriendScoreReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with an empty list.
         */
        public UU_GetImFriendScoreReq() {
            clear();
        }

        /**
         * Unset header returns a new object that is not kept.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Keeps the caller's object.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Drops header and list, invalidates cached size.
         */
        public UU_GetImFriendScoreReq clear() {
            this.baseReq = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Null and empty both write nothing.
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    // Unpacked: tag 16 before every value.
                    output.writeInt32(2, this.uidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            // Same per-element tag-plus-varint count as writeTo.
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                // One tag byte per element because tag 16 fits in a single byte.
                size = size + dataSize + 1 * this.uidList.length;
            }
            return size;
        }

        @Override
        public UU_GetImFriendScoreReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Header created once, then merged.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Run of unpacked values appended after existing ones.
                case 16: {
                    // Counts the run, then rewinds to its first value.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    // Reads a value, then the next tag in the run.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    // Last value without a following tag read.
                    newArray[i] = input.readInt32();
                    this.uidList = newArray;
                    break;
                }
                // Packed block of field 2.
                case 18: {
                    // Block length in bytes.
                    int length = input.readRawVarint32();
                    // Limit set to the block end; old limit kept for popLimit.
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // Counts varints until the limit.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // Rewind for the filling pass.
                    input.rewindToPosition(startPos);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    // Reads the counted values into the new slots.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.uidList = newArray;
                    // Restores the outer limit.
                    input.popLimit(limit);
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetImFriendScoreReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetImFriendScoreReq(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetImFriendScoreReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetImFriendScoreReq().mergeFrom(input);
        }
    }

    /**
     * Response with the header at field 1 and a repeated UuCommon.UU_ImFriendData message list at
     * field 2, tag 18.
     */
    public static final class UU_GetImFriendScoreRsp extends ExtendableMessageNano<UU_GetImFriendScoreRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetImFriendScoreRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Starts as the element type's shared empty array; null entries are allowed and simply
         * skipped on output.
         */
        public UuCommon.UU_ImFriendData[] friendDataList;

        /**
         * Creates this class's shared empty array once.
         */
        public static UU_GetImFriendScoreRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetImFriendScoreRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetImFriendScoreRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Drops header and list.
         */
        public UU_GetImFriendScoreRsp clear() {
            this.baseRsp = null;
            // Uses the element class's shared zero-length array, so no allocation until data
            // arrives.
            this.friendDataList = UuCommon.UU_ImFriendData.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // An empty list writes no field 2.
            if (this.friendDataList != null && this.friendDataList.length > 0) {
                for (int i = 0; i < this.friendDataList.length; i++) {
                    UuCommon.UU_ImFriendData element = this.friendDataList[i];
                    // Null entries are skipped, so the written count can be lower than the array
                    // length.
                    if (element != null) {
                        // Each element is its own length-delimited field 2.
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Adds the size of each non-null element, skipping nulls exactly as writeTo does.
            if (this.friendDataList != null && this.friendDataList.length > 0) {
                for (int i = 0; i < this.friendDataList.length; i++) {
                    UuCommon.UU_ImFriendData element = this.friendDataList[i];
                    if (element != null) {
                        // Tag byte, length varint and the element's own bytes.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetImFriendScoreRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Header created once, then merged.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Tag 18, field 2 length-delimited; message lists have no packed form, so only
                // this case exists.
                case 18: {
                    // Counts this and the directly following tag-18 fields, then rewinds.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // Old length, so new elements append.
                    int i = this.friendDataList == null ? 0 : this.friendDataList.length;
                    // One allocation for old plus new elements.
                    UuCommon.UU_ImFriendData[] newArray = new UuCommon.UU_ImFriendData[i + arrayLength];
                    if (i != 0) {
                        // Keeps earlier elements in front.
                        System.arraycopy(this.friendDataList, 0, newArray, 0, i);
                    }
                    // Each element gets a fresh object, is read from its length-delimited bytes,
                    // and the next tag 18 is consumed.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UuCommon.UU_ImFriendData();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last element of the run, read without consuming the next tag.
                    newArray[i] = new UuCommon.UU_ImFriendData();
                    input.readMessage(newArray[i]);
                    this.friendDataList = newArray;
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetImFriendScoreRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetImFriendScoreRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetImFriendScoreRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetImFriendScoreRsp().mergeFrom(input);
        }
    }
    /**
     * Response with the header at field 1 and two int32 values, curRound at field 2 and maxRound
     * at field 3.
     */
    public static final class UU_GetImFriendChatActivingRsp extends ExtendableMessageNano<UU_GetImFriendChatActivingRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetImFriendChatActivingRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Left off the wire when 0.
         */
        public int curRound;
        /**
         * Left off the wire when 0.
         */
        public int maxRound;

        /**
         * Creates the shared empty array once.
         */
        public static UU_GetImFriendChatActivingRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetImFriendChatActivingRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetImFriendChatActivingRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Sets both counts back to 0.
         */
        public UU_GetImFriendChatActivingRsp clear() {
            this.baseRsp = null;
            this.curRound = 0;
            this.maxRound = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header as field 1.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Tag 16 and curRound.
            if (this.curRound != 0) {
                output.writeInt32(2, this.curRound);
            }
            // Tag 24 and maxRound.
            if (this.maxRound != 0) {
                output.writeInt32(3, this.maxRound);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.curRound != 0) {
                // For curRound 3 this adds 2 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.curRound);
            }
            if (this.maxRound != 0) {
                // For maxRound 10 this adds 2 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.maxRound);
            }
            return size;
        }

        @Override
        public UU_GetImFriendChatActivingRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if already present.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Field 2, last occurrence wins.
                case 16: {
                    this.curRound = input.readInt32();
                    break;
                }
                // Field 3, last occurrence wins.
                case 24: {
                    this.maxRound = input.readInt32();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetImFriendChatActivingRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetImFriendChatActivingRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetImFriendChatActivingRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetImFriendChatActivingRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the header at field 1 and three int32 values: tab at field 2, offset at field 3
     * and limit at field 4.
     */
    public static final class UU_GetImIndexPageByTabReq extends ExtendableMessageNano<UU_GetImIndexPageByTabReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetImIndexPageByTabReq[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Left off the wire when 0.
         */
        public int tab;
        /**
         * Zero, the first position, is not written.
         */
        public int offset;
        /**
         * Zero is not written, so a receiver gets no limit value at all for 0.
         */
        public int limit;

        /**
         * Creates the shared empty array once.
         */
        public static UU_GetImIndexPageByTabReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetImIndexPageByTabReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetImIndexPageByTabReq() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets tab, offset and limit to 0.
         */
        public UU_GetImIndexPageByTabReq clear() {
            this.baseReq = null;
            this.tab = 0;
            this.offset = 0;
            this.limit = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Tag 16 and tab.
            if (this.tab != 0) {
                output.writeInt32(2, this.tab);
            }
            // Tag 24 and offset.
            if (this.offset != 0) {
                output.writeInt32(3, this.offset);
            }
            // Tag 32, field 4 varint, and limit.
            if (this.limit != 0) {
                output.writeInt32(4, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.tab != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.tab);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.offset);
            }
            if (this.limit != 0) {
                // For limit 20 this adds 2 bytes: tag 32 and one varint byte.
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetImIndexPageByTabReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Field 2 varint.
                case 16: {
                    this.tab = input.readInt32();
                    break;
                }
                // Field 3 varint.
                case 24: {
                    this.offset = input.readInt32();
                    break;
                }
                // 32 is (4 << 3) | 0, field 4 as a varint.
                case 32: {
                    this.limit = input.readInt32();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetImIndexPageByTabReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetImIndexPageByTabReq(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetImIndexPageByTabReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetImIndexPageByTabReq().mergeFrom(input);
        }
    }

    /**
     * Response holding only the header at field 1.
     */
    public static final class UU_GetImIndexPageByTabRsp extends ExtendableMessageNano<UU_GetImIndexPageByTabRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetImIndexPageByTabRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Creates the shared empty array once.
         */
        public static UU_GetImIndexPageByTabRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetImIndexPageByTabRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetImIndexPageByTabRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Drops the header and unknown data.
         */
        public UU_GetImIndexPageByTabRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only known field; an unset header leaves just the unknown bytes.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes plus the header when set.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetImIndexPageByTabRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Other tags kept as unknown data.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetImIndexPageByTabRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetImIndexPageByTabRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetImIndexPageByTabRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetImIndexPageByTabRsp().mergeFrom(input);
        }
    }

    /**
     * Response holding only the header at field 1.
     */
    public static final class UU_GetImLikeVoiceMainRsp extends ExtendableMessageNano<UU_GetImLikeVoiceMainRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetImLikeVoiceMainRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Creates the shared empty array once.
         */
        public static UU_GetImLikeVoiceMainRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetImLikeVoiceMainRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetImLikeVoiceMainRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Drops the header and unknown data.
         */
        public UU_GetImLikeVoiceMainRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header as tag 10, length and body.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes plus the header.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetImLikeVoiceMainRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Other tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetImLikeVoiceMainRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetImLikeVoiceMainRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetImLikeVoiceMainRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetImLikeVoiceMainRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the header at field 1 and three int32 values: withUid at field 2, msgSeq at
     * field 3 and count at field 4.
     */
    public static final class UU_GetImMsgListReq extends ExtendableMessageNano<UU_GetImMsgListReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetImMsgListReq[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Left off the wire when 0.
         */
        public int withUid;
        /**
         * Left off the wire when 0, so 0 and unset look the same to a receiver.
         */
        public int msgSeq;
        /** How many messages before msgSeq. */
        public int count;

        /**
         * Creates the shared empty array once.
         */
        public static UU_GetImMsgListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetImMsgListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetImMsgListReq() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets all three ints to 0.
         */
        public UU_GetImMsgListReq clear() {
            this.baseReq = null;
            this.withUid = 0;
            this.msgSeq = 0;
            this.count = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Tag 16 and withUid.
            if (this.withUid != 0) {
                output.writeInt32(2, this.withUid);
            }
            // Tag 24 and msgSeq.
            if (this.msgSeq != 0) {
                output.writeInt32(3, this.msgSeq);
            }
            // Tag 32 and count.
            if (this.count != 0) {
                output.writeInt32(4, this.count);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.withUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.withUid);
            }
            if (this.msgSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.msgSeq);
            }
            if (this.count != 0) {
                // For count 20 this adds 2 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.count);
            }
            return size;
        }

        @Override
        public UU_GetImMsgListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Field 2 varint.
                case 16: {
                    this.withUid = input.readInt32();
                    break;
                }
                // Field 3 varint.
                case 24: {
                    this.msgSeq = input.readInt32();
                    break;
                }
                // Field 4 varint.
                case 32: {
                    this.count = input.readInt32();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetImMsgListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetImMsgListReq(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetImMsgListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetImMsgListReq().mergeFrom(input);
        }
    }

    /**
     * Response with the header at field 1, an int32 likeStatus at field 2 and a repeated
     * UuCommon.UU_SendImMsgInfo list at field 3, tag 26.
     */
    public static final class UU_GetImMsgListRsp extends ExtendableMessageNano<UU_GetImMsgListRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetImMsgListRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Left off the wire when 0.
         */
        public int likeStatus;
        /** The messages of the chat, oldest first. */
        public UuCommon.UU_SendImMsgInfo[] msgList;

        /**
         * Creates the shared empty array once.
         */
        public static UU_GetImMsgListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetImMsgListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetImMsgListRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets likeStatus and empties the list.
         */
        public UU_GetImMsgListRsp clear() {
            this.baseRsp = null;
            this.likeStatus = 0;
            // Starts with the element class's shared empty array.
            this.msgList = UuCommon.UU_SendImMsgInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Tag 16 and likeStatus.
            if (this.likeStatus != 0) {
                output.writeInt32(2, this.likeStatus);
            }
            // No field 3 is written for an empty list.
            if (this.msgList != null && this.msgList.length > 0) {
                for (int i = 0; i < this.msgList.length; i++) {
                    UuCommon.UU_SendImMsgInfo element = this.msgList[i];
                    // Null entries are skipped.
                    if (element != null) {
                        // Each element as its own length-delimited field 3.
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.likeStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.likeStatus);
            }
            // Sums each non-null element under the same skip rule as writeTo.
            if (this.msgList != null && this.msgList.length > 0) {
                for (int i = 0; i < this.msgList.length; i++) {
                    UuCommon.UU_SendImMsgInfo element = this.msgList[i];
                    if (element != null) {
                        // For an element whose body is 12 bytes this adds 14: tag 26, a length
                        // byte and the body.
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetImMsgListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Header, merged if present.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Field 2, last value wins.
                case 16: {
                    this.likeStatus = input.readInt32();
                    break;
                }
                // 26 is (3 << 3) | 2, field 3 length-delimited; the run of such fields is read
                // into one array.
                case 26: {
                    // Number of consecutive tag-26 fields starting here; the stream is rewound
                    // afterwards.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    // Old length, so new messages append.
                    int i = this.msgList == null ? 0 : this.msgList.length;
                    UuCommon.UU_SendImMsgInfo[] values = new UuCommon.UU_SendImMsgInfo[i + count];
                    if (i != 0) {
                        // Keeps messages already held in front.
                        System.arraycopy(this.msgList, 0, values, 0, i);
                    }
                    // New object per element, parsed from its bytes, then the next tag 26
                    // consumed.
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_SendImMsgInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    // Last element, with the following tag left for the outer loop.
                    values[i] = new UuCommon.UU_SendImMsgInfo();
                    input.readMessage(values[i]);
                    this.msgList = values;
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetImMsgListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetImMsgListRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetImMsgListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetImMsgListRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the header at field 1 and two int32 paging values, offset at field 2 and limit
     * at field 3.
     */
    public static final class UU_GetNewFansMsgListReq extends ExtendableMessageNano<UU_GetNewFansMsgListReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetNewFansMsgListReq[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Zero is not written.
         */
        public int offset;
        /**
         * Zero is not written.
         */
        public int limit;

        /**
         * Creates the shared empty array once.
         */
        public static UU_GetNewFansMsgListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetNewFansMsgListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetNewFansMsgListReq() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets offset and limit to 0.
         */
        public UU_GetNewFansMsgListReq clear() {
            this.baseReq = null;
            this.offset = 0;
            this.limit = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Tag 16 and offset.
            if (this.offset != 0) {
                output.writeInt32(2, this.offset);
            }
            // Tag 24 and limit.
            if (this.limit != 0) {
                output.writeInt32(3, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.offset != 0) {
                // For offset 40 this adds 2 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetNewFansMsgListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Field 2 varint.
                case 16: {
                    this.offset = input.readInt32();
                    break;
                }
                // Field 3 varint.
                case 24: {
                    this.limit = input.readInt32();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetNewFansMsgListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetNewFansMsgListReq(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetNewFansMsgListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetNewFansMsgListReq().mergeFrom(input);
        }
    }


    /**
     * Response with the header at field 1, an int32 totalCountNum at field 2, a bool isEnd at
     * field 3 and a repeated UU_UserLikeMsgInfo list at field 4, tag 34.
     */
    public static final class UU_GetNewFansMsgListRsp extends ExtendableMessageNano<UU_GetNewFansMsgListRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetNewFansMsgListRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Left off the wire when 0.
         */
        public int totalCountNum;
        /**
         * Only true is written.
         */
        public boolean isEnd;
        /**
         * Elements are UU_UserLikeMsgInfo records defined in this interface; null entries are
         * skipped on output.
         */
        public UU_UserLikeMsgInfo[] msgList;

        /**
         * Creates the shared empty array once.
         */
        public static UU_GetNewFansMsgListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetNewFansMsgListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetNewFansMsgListRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the count and flag and empties the list.
         */
        public UU_GetNewFansMsgListRsp clear() {
            this.baseRsp = null;
            this.totalCountNum = 0;
            this.isEnd = false;
            // Starts with UU_UserLikeMsgInfo's shared empty array.
            this.msgList = UU_UserLikeMsgInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Tag 16 and totalCountNum.
            if (this.totalCountNum != 0) {
                output.writeInt32(2, this.totalCountNum);
            }
            // Tag 24 and a 01 byte, only when true.
            if (this.isEnd) {
                output.writeBool(3, this.isEnd);
            }
            // No field 4 for an empty list.
            if (this.msgList != null && this.msgList.length > 0) {
                for (int i = 0; i < this.msgList.length; i++) {
                    UU_UserLikeMsgInfo element = this.msgList[i];
                    // Null entries are skipped.
                    if (element != null) {
                        // Each record as its own length-delimited field 4.
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.totalCountNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.totalCountNum);
            }
            if (this.isEnd) {
                // A true flag costs 2 bytes.
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.isEnd);
            }
            // Adds each non-null record, skipping nulls as writeTo does.
            if (this.msgList != null && this.msgList.length > 0) {
                for (int i = 0; i < this.msgList.length; i++) {
                    UU_UserLikeMsgInfo element = this.msgList[i];
                    if (element != null) {
                        // Tag 34 fits in one byte, so each record costs 1 + length varint + body.
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetNewFansMsgListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Header, merged if present.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Field 2 varint.
                case 16: {
                    this.totalCountNum = input.readInt32();
                    break;
                }
                // Field 3 as a bool.
                case 24: {
                    this.isEnd = input.readBool();
                    break;
                }
                // 34 is (4 << 3) | 2, field 4 length-delimited.
                case 34: {
                    // Counts this and the directly following tag-34 fields, then rewinds.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    // Old length, so new records append.
                    int i = this.msgList == null ? 0 : this.msgList.length;
                    UU_UserLikeMsgInfo[] newArray = new UU_UserLikeMsgInfo[i + arrayLength];
                    if (i != 0) {
                        // Keeps earlier records in front.
                        System.arraycopy(this.msgList, 0, newArray, 0, i);
                    }
                    // New record per element, read, then the next tag 34 consumed.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_UserLikeMsgInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last record, without reading the next tag.
                    newArray[i] = new UU_UserLikeMsgInfo();
                    input.readMessage(newArray[i]);
                    this.msgList = newArray;
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetNewFansMsgListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetNewFansMsgListRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetNewFansMsgListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetNewFansMsgListRsp().mergeFrom(input);
        }
    }

    /**
     * Request holding only the header at field 1.
     */
    public static final class UU_GetOpMsgListPreviewReq extends ExtendableMessageNano<UU_GetOpMsgListPreviewReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetOpMsgListPreviewReq[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Creates the shared empty array once.
         */
        public static UU_GetOpMsgListPreviewReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetOpMsgListPreviewReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetOpMsgListPreviewReq() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Drops the header and unknown data.
         */
        public UU_GetOpMsgListPreviewReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only known field.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes plus the header when set.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetOpMsgListPreviewReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetOpMsgListPreviewReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetOpMsgListPreviewReq(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetOpMsgListPreviewReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetOpMsgListPreviewReq().mergeFrom(input);
        }
    }

    /**
     * Response with the header at field 1 and a nested UU_ImIndexPageTabPreview at field 2, tag
     * 18.
     */
    public static final class UU_GetOpMsgListPreviewRsp extends ExtendableMessageNano<UU_GetOpMsgListPreviewRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetOpMsgListPreviewRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Null means field 2 absent; reached through getVoiceLikePreview and setVoiceLikePreview.
         */
        private UU_ImIndexPageTabPreview voiceLikePreview;

        /**
         * Creates the shared empty array once.
         */
        public static UU_GetOpMsgListPreviewRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetOpMsgListPreviewRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetOpMsgListPreviewRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * When unset, returns a new preview with totalCountNum 0 that is not stored, so reading it
         * does not make field 2 present.
         */
        public UU_ImIndexPageTabPreview getVoiceLikePreview() {
            return this.voiceLikePreview == null ? new UU_ImIndexPageTabPreview() : this.voiceLikePreview;
        }

        /**
         * Keeps the caller's object; null removes field 2.
         */
        public void setVoiceLikePreview(UU_ImIndexPageTabPreview voiceLikePreview) {
            this.voiceLikePreview = voiceLikePreview;
        }

        /**
         * Drops both nested messages.
         */
        public UU_GetOpMsgListPreviewRsp clear() {
            this.baseRsp = null;
            this.voiceLikePreview = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header as field 1.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // A set preview is written even if its own body is empty, as 2 bytes: tag 18 and
            // length 0.
            if (this.voiceLikePreview != null) {
                output.writeMessage(2, this.voiceLikePreview);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.voiceLikePreview != null) {
                // For a preview with totalCountNum 5 the body is 2 bytes, so this adds 4.
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.voiceLikePreview);
            }
            return size;
        }

        @Override
        public UU_GetOpMsgListPreviewRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Field 2 length-delimited; an existing preview is merged rather than replaced.
                case 18: {
                    if (this.voiceLikePreview == null) {
                        this.voiceLikePreview = new UU_ImIndexPageTabPreview();
                    }
                    // Parses the preview's bytes within the length given on the wire.
                    input.readMessage(this.voiceLikePreview);
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetOpMsgListPreviewRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetOpMsgListPreviewRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetOpMsgListPreviewRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetOpMsgListPreviewRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the header at field 1 and two int32 paging values, offset at field 2 and limit
     * at field 3.
     */
    public static final class UU_GetViewHomeMsgListReq extends ExtendableMessageNano<UU_GetViewHomeMsgListReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetViewHomeMsgListReq[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Zero is not written.
         */
        public int offset;
        /**
         * Zero is not written.
         */
        public int limit;

        /**
         * Creates the shared empty array once.
         */
        public static UU_GetViewHomeMsgListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetViewHomeMsgListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetViewHomeMsgListReq() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets offset and limit to 0.
         */
        public UU_GetViewHomeMsgListReq clear() {
            this.baseReq = null;
            this.offset = 0;
            this.limit = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Tag 16 and offset.
            if (this.offset != 0) {
                output.writeInt32(2, this.offset);
            }
            // Tag 24 and limit.
            if (this.limit != 0) {
                output.writeInt32(3, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.offset);
            }
            if (this.limit != 0) {
                // For limit 10 this adds 2 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetViewHomeMsgListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Field 2 varint.
                case 16: {
                    this.offset = input.readInt32();
                    break;
                }
                // Field 3 varint.
                case 24: {
                    this.limit = input.readInt32();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetViewHomeMsgListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetViewHomeMsgListReq(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetViewHomeMsgListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetViewHomeMsgListReq().mergeFrom(input);
        }
    }

    /**
     * Response with the header at field 1, an int32 totalCountNum at field 2, a bool isEnd at
     * field 3 and a repeated UU_UserViewMeInfo list at field 4, tag 34.
     */
    public static final class UU_GetViewHomeMsgListRsp extends ExtendableMessageNano<UU_GetViewHomeMsgListRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetViewHomeMsgListRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Left off the wire when 0.
         */
        public int totalCountNum;
        /**
         * Only true is written.
         */
        public boolean isEnd;
        /**
         * UU_UserViewMeInfo records from this interface; nulls are skipped on output.
         */
        public UU_UserViewMeInfo[] msgList;

        /**
         * Creates the shared empty array once.
         */
        public static UU_GetViewHomeMsgListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetViewHomeMsgListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetViewHomeMsgListRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets count and flag, empties the list.
         */
        public UU_GetViewHomeMsgListRsp clear() {
            this.baseRsp = null;
            this.totalCountNum = 0;
            this.isEnd = false;
            // Starts with UU_UserViewMeInfo's shared empty array.
            this.msgList = UU_UserViewMeInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Tag 16 and totalCountNum.
            if (this.totalCountNum != 0) {
                output.writeInt32(2, this.totalCountNum);
            }
            // Tag 24 and a true byte.
            if (this.isEnd) {
                output.writeBool(3, this.isEnd);
            }
            // No field 4 for an empty list.
            if (this.msgList != null && this.msgList.length > 0) {
                for (int i = 0; i < this.msgList.length; i++) {
                    UU_UserViewMeInfo element = this.msgList[i];
                    // Null entries are skipped.
                    if (element != null) {
                        // Each record as its own field 4.
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.totalCountNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.totalCountNum);
            }
            if (this.isEnd) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.isEnd);
            }
            // Non-null records only, matching writeTo.
            if (this.msgList != null && this.msgList.length > 0) {
                for (int i = 0; i < this.msgList.length; i++) {
                    UU_UserViewMeInfo element = this.msgList[i];
                    if (element != null) {
                        // Tag byte, length varint and body of each record.
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetViewHomeMsgListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Header, merged if present.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Field 2 varint.
                case 16: {
                    this.totalCountNum = input.readInt32();
                    break;
                }
                // Field 3 bool.
                case 24: {
                    this.isEnd = input.readBool();
                    break;
                }
                // Field 4 length-delimited, read as a run into one new array.
                case 34: {
                    // Counts the run of tag-34 fields, then rewinds.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    // Old length, so new records append.
                    int i = this.msgList == null ? 0 : this.msgList.length;
                    UU_UserViewMeInfo[] newArray = new UU_UserViewMeInfo[i + arrayLength];
                    if (i != 0) {
                        // Keeps earlier records.
                        System.arraycopy(this.msgList, 0, newArray, 0, i);
                    }
                    // Fresh record per element, then the next tag 34 consumed.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_UserViewMeInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last record of the run.
                    newArray[i] = new UU_UserViewMeInfo();
                    input.readMessage(newArray[i]);
                    this.msgList = newArray;
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetViewHomeMsgListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetViewHomeMsgListRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetViewHomeMsgListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetViewHomeMsgListRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the header at field 1 and three int32 values: msgType at field 2, offset at
     * field 3 and limit at field 4.
     */
    public static final class UU_GetVoiceLikeMsgListReq extends ExtendableMessageNano<UU_GetVoiceLikeMsgListReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetVoiceLikeMsgListReq[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Zero is not written.
         */
        public int msgType;
        /**
         * Zero is not written.
         */
        public int offset;
        /**
         * Zero is not written.
         */
        public int limit;

        /**
         * Creates the shared empty array once.
         */
        public static UU_GetVoiceLikeMsgListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetVoiceLikeMsgListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetVoiceLikeMsgListReq() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets all three ints to 0.
         */
        public UU_GetVoiceLikeMsgListReq clear() {
            this.baseReq = null;
            this.msgType = 0;
            this.offset = 0;
            this.limit = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Tag 16 and msgType.
            if (this.msgType != 0) {
                output.writeInt32(2, this.msgType);
            }
            // Tag 24 and offset.
            if (this.offset != 0) {
                output.writeInt32(3, this.offset);
            }
            // Tag 32 and limit.
            if (this.limit != 0) {
                output.writeInt32(4, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.msgType != 0) {
                // For msgType 2 this adds 2 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.msgType);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetVoiceLikeMsgListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Field 2 varint.
                case 16: {
                    this.msgType = input.readInt32();
                    break;
                }
                // Field 3 varint.
                case 24: {
                    this.offset = input.readInt32();
                    break;
                }
                // Field 4 varint.
                case 32: {
                    this.limit = input.readInt32();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetVoiceLikeMsgListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetVoiceLikeMsgListReq(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetVoiceLikeMsgListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetVoiceLikeMsgListReq().mergeFrom(input);
        }
    }

    /**
     * Response with the header at field 1, a repeated UU_VoiceLikeMsgInfo list at field 2, then
     * int32 redPointNum at 3, int32 totalCount at 4 and bool isEnd at 5; the Java declaration
     * order differs, but only the field numbers matter on the wire.
     */
    public static final class UU_GetVoiceLikeMsgListRsp extends ExtendableMessageNano<UU_GetVoiceLikeMsgListRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_GetVoiceLikeMsgListRsp[] _emptyArray;

        /**
         * Field 5; only true is written.
         */
        public boolean isEnd;

        /**
         * Field 4; left off the wire when 0.
         */
        public int totalCount;
        /**
         * Field 1; null means absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Field 2 records; nulls are skipped on output.
         */
        public UU_VoiceLikeMsgInfo[] msgList;
        /**
         * Field 3; left off the wire when 0.
         */
        public int redPointNum;

        /**
         * Creates the shared empty array once.
         */
        public static UU_GetVoiceLikeMsgListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetVoiceLikeMsgListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_GetVoiceLikeMsgListRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets every field, in a different order from the declarations; the order makes no
         * difference here.
         */
        public UU_GetVoiceLikeMsgListRsp clear() {
            this.baseRsp = null;
            // Starts with UU_VoiceLikeMsgInfo's shared empty array.
            this.msgList = UU_VoiceLikeMsgInfo.emptyArray();
            this.redPointNum = 0;
            this.totalCount = 0;
            this.isEnd = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Records go out as field 2, before the scalar fields 3 to 5.
            if (this.msgList != null && this.msgList.length > 0) {
                for (int i = 0; i < this.msgList.length; i++) {
                    UU_VoiceLikeMsgInfo element = this.msgList[i];
                    // Null entries are skipped.
                    if (element != null) {
                        // Each record as its own length-delimited field 2.
                        output.writeMessage(2, element);
                    }
                }
            }
            // Tag 24 and redPointNum.
            if (this.redPointNum != 0) {
                output.writeInt32(3, this.redPointNum);
            }
            // Tag 32 and totalCount.
            if (this.totalCount != 0) {
                output.writeInt32(4, this.totalCount);
            }
            // Tag 40, field 5 varint, only when true.
            if (this.isEnd) {
                output.writeBool(5, this.isEnd);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Non-null records only, as writeTo writes them.
            if (this.msgList != null && this.msgList.length > 0) {
                for (int i = 0; i < this.msgList.length; i++) {
                    UU_VoiceLikeMsgInfo element = this.msgList[i];
                    if (element != null) {
                        // Tag 18 plus length varint plus body per record.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.redPointNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.redPointNum);
            }
            if (this.totalCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.totalCount);
            }
            if (this.isEnd) {
                // A true flag costs 2 bytes.
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.isEnd);
            }
            return size;
        }

        @Override
        public UU_GetVoiceLikeMsgListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Header, merged if present.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // 18 is (2 << 3) | 2, field 2 length-delimited; the run becomes one new array.
                case 18: {
                    // Counts the run of tag-18 fields, then rewinds.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // Old length, so new records append.
                    int i = this.msgList == null ? 0 : this.msgList.length;
                    UU_VoiceLikeMsgInfo[] newArray = new UU_VoiceLikeMsgInfo[i + arrayLength];
                    if (i != 0) {
                        // Keeps earlier records.
                        System.arraycopy(this.msgList, 0, newArray, 0, i);
                    }
                    // Fresh record per element, then the next tag 18 consumed.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_VoiceLikeMsgInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last record, leaving the next tag for the loop.
                    newArray[i] = new UU_VoiceLikeMsgInfo();
                    input.readMessage(newArray[i]);
                    this.msgList = newArray;
                    break;
                }
                // Field 3 varint.
                case 24: {
                    this.redPointNum = input.readInt32();
                    break;
                }
                // Field 4 varint.
                case 32: {
                    this.totalCount = input.readInt32();
                    break;
                }
                // 40 is (5 << 3) | 0, field 5 as a varint bool.
                case 40: {
                    this.isEnd = input.readBool();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_GetVoiceLikeMsgListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetVoiceLikeMsgListRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_GetVoiceLikeMsgListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetVoiceLikeMsgListRsp().mergeFrom(input);
        }
    }

    /**
     * Record with one int32, totalCountNum, at field 1 (tag 8), and no header; it is nested in
     * UU_GetOpMsgListPreviewRsp at field 2.
     */
    public static final class UU_ImIndexPageTabPreview extends ExtendableMessageNano<UU_ImIndexPageTabPreview> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_ImIndexPageTabPreview[] _emptyArray;
        /**
         * Left off the wire when 0, so a record holding 0 serializes to no bytes.
         */
        public int totalCountNum;

        /**
         * Creates the shared empty array once.
         */
        public static UU_ImIndexPageTabPreview[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ImIndexPageTabPreview[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_ImIndexPageTabPreview() {
            clear();
        }

        /**
         * Resets the count and drops unknown data.
         */
        public UU_ImIndexPageTabPreview clear() {
            this.totalCountNum = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Tag 8 and the varint.
            if (this.totalCountNum != 0) {
                output.writeInt32(1, this.totalCountNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.totalCountNum != 0) {
                // For totalCountNum 5 this adds 2 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.totalCountNum);
            }
            return size;
        }

        @Override
        public UU_ImIndexPageTabPreview mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // 8 is (1 << 3) | 0, field 1 as a varint.
                case 8: {
                    this.totalCountNum = input.readInt32();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh record from bytes.
         */
        public static UU_ImIndexPageTabPreview parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ImIndexPageTabPreview(), data);
        }

        /**
         * Fresh record from a stream.
         */
        public static UU_ImIndexPageTabPreview parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ImIndexPageTabPreview().mergeFrom(input);
        }
    }

    /**
     * Request with the header at field 1 and one int32, index, at field 2.
     */
    public static final class UU_ReadOpMsgListReq extends ExtendableMessageNano<UU_ReadOpMsgListReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_ReadOpMsgListReq[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Zero is not written, so index 0 cannot be told apart from an unset index.
         */
        public int index;

        /**
         * Creates the shared empty array once.
         */
        public static UU_ReadOpMsgListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ReadOpMsgListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_ReadOpMsgListReq() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets index to 0.
         */
        public UU_ReadOpMsgListReq clear() {
            this.baseReq = null;
            this.index = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Tag 16 and index.
            if (this.index != 0) {
                output.writeInt32(2, this.index);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.index != 0) {
                // For index 1 this adds 2 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.index);
            }
            return size;
        }

        @Override
        public UU_ReadOpMsgListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Field 2 varint.
                case 16: {
                    this.index = input.readInt32();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_ReadOpMsgListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ReadOpMsgListReq(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_ReadOpMsgListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ReadOpMsgListReq().mergeFrom(input);
        }
    }

    /**
     * Response holding only the header at field 1.
     */
    public static final class UU_ReadOpMsgListRsp extends ExtendableMessageNano<UU_ReadOpMsgListRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_ReadOpMsgListRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Creates the shared empty array once.
         */
        public static UU_ReadOpMsgListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ReadOpMsgListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_ReadOpMsgListRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Drops the header and unknown data.
         */
        public UU_ReadOpMsgListRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only known field.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes plus the header.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_ReadOpMsgListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_ReadOpMsgListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ReadOpMsgListRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_ReadOpMsgListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ReadOpMsgListRsp().mergeFrom(input);
        }
    }

    /**
     * Response holding only the header at field 1.
     */
    public static final class UU_ReadOpMsgRsp extends ExtendableMessageNano<UU_ReadOpMsgRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_ReadOpMsgRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Creates the shared empty array once.
         */
        public static UU_ReadOpMsgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ReadOpMsgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_ReadOpMsgRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Drops the header and unknown data.
         */
        public UU_ReadOpMsgRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only known field.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes plus the header.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_ReadOpMsgRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_ReadOpMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ReadOpMsgRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_ReadOpMsgRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ReadOpMsgRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the header at field 1 and a single int32, uid, at field 2; unlike
     * UU_AddToImBlackListReq it has no field 3.
     */
    public static final class UU_RemoveFromImBlackListReq extends ExtendableMessageNano<UU_RemoveFromImBlackListReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_RemoveFromImBlackListReq[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Zero is not written.
         */
        public int uid;

        /**
         * Creates the shared empty array once.
         */
        public static UU_RemoveFromImBlackListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RemoveFromImBlackListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_RemoveFromImBlackListReq() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets uid to 0.
         */
        public UU_RemoveFromImBlackListReq clear() {
            this.baseReq = null;
            this.uid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Tag 16 and uid.
            if (this.uid != 0) {
                output.writeInt32(2, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.uid != 0) {
                // For uid 300 this adds 3 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.uid);
            }
            return size;
        }

        @Override
        public UU_RemoveFromImBlackListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Field 2 varint.
                case 16: {
                    this.uid = input.readInt32();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_RemoveFromImBlackListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RemoveFromImBlackListReq(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_RemoveFromImBlackListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RemoveFromImBlackListReq().mergeFrom(input);
        }
    }

    /**
     * Response holding only the header at field 1.
     */
    public static final class UU_RemoveFromImBlackListRsp extends ExtendableMessageNano<UU_RemoveFromImBlackListRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_RemoveFromImBlackListRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Creates the shared empty array once.
         */
        public static UU_RemoveFromImBlackListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RemoveFromImBlackListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_RemoveFromImBlackListRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Drops the header and unknown data.
         */
        public UU_RemoveFromImBlackListRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only known field.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes plus the header.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_RemoveFromImBlackListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_RemoveFromImBlackListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RemoveFromImBlackListRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_RemoveFromImBlackListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RemoveFromImBlackListRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the header at field 1, int32 toUid at 2, int32 msgType at 3 and a string
     * msgContent at field 4, tag 34.
     */
    public static final class UU_SendImMsgReq extends ExtendableMessageNano<UU_SendImMsgReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_SendImMsgReq[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Zero is not written.
         */
        public int toUid;
        /**
         * Zero is not written.
         */
        public int msgType;
        /**
         * Must not be null: writeTo and computeSerializedSize call equals on it; clear sets it to
         * the empty string.
         */
        public String msgContent;

        /**
         * Creates the shared empty array once.
         */
        public static UU_SendImMsgReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendImMsgReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared, with an empty content string.
         */
        public UU_SendImMsgReq() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the ints to 0 and the string to empty.
         */
        public UU_SendImMsgReq clear() {
            this.baseReq = null;
            this.toUid = 0;
            this.msgType = 0;
            this.msgContent = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Tag 16 and toUid.
            if (this.toUid != 0) {
                output.writeInt32(2, this.toUid);
            }
            // Tag 24 and msgType.
            if (this.msgType != 0) {
                output.writeInt32(3, this.msgType);
            }
            // An empty string is left off, so empty and unset look the same to a receiver.
            if (!this.msgContent.equals("")) {
                // Tag 34, the UTF-8 byte length as a varint, then the UTF-8 bytes.
                output.writeString(4, this.msgContent);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.toUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.toUid);
            }
            if (this.msgType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.msgType);
            }
            if (!this.msgContent.equals("")) {
                // Counts UTF-8 bytes, not Java chars: "hi" costs 1 + 1 + 2 = 4, while a three-byte
                // UTF-8 character alone costs 1 + 1 + 3 = 5.
                size += CodedOutputByteBufferNano.computeStringSize(4, this.msgContent);
            }
            return size;
        }

        @Override
        public UU_SendImMsgReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Field 2 varint.
                case 16: {
                    this.toUid = input.readInt32();
                    break;
                }
                // Field 3 varint.
                case 24: {
                    this.msgType = input.readInt32();
                    break;
                }
                // 34 is (4 << 3) | 2; readString decodes the length-delimited bytes as UTF-8 and a
                // later occurrence replaces the earlier string.
                case 34: {
                    this.msgContent = input.readString();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_SendImMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendImMsgReq(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_SendImMsgReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendImMsgReq().mergeFrom(input);
        }
    }

    /**
     * Response with the header at field 1, a nested UuCommon.UU_SendImMsgInfo at field 2, and
     * int32 likeStatus at 3 and pageTab at 4.
     */
    public static final class UU_SendImMsgRsp extends ExtendableMessageNano<UU_SendImMsgRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_SendImMsgRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Null means field 2 absent; reached through getImMsg and setImMsg.
         */
        private UuCommon.UU_SendImMsgInfo imMsg;
        /**
         * Zero is not written.
         */
        public int likeStatus;
        /**
         * Zero is not written.
         */
        public int pageTab;

        /**
         * Creates the shared empty array once.
         */
        public static UU_SendImMsgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendImMsgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_SendImMsgRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * When unset, returns a new empty UU_SendImMsgInfo that is not stored, so edits to it are
         * lost unless passed to setImMsg.
         */
        public UuCommon.UU_SendImMsgInfo getImMsg() {
            return this.imMsg == null ? new UuCommon.UU_SendImMsgInfo() : this.imMsg;
        }

        /**
         * Keeps the caller's object; null removes field 2.
         */
        public void setImMsg(UuCommon.UU_SendImMsgInfo imMsg) {
            this.imMsg = imMsg;
        }

        /**
         * Drops both nested messages and resets both ints.
         */
        public UU_SendImMsgRsp clear() {
            this.baseRsp = null;
            this.imMsg = null;
            this.likeStatus = 0;
            this.pageTab = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Header as field 1.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Message as tag 18, length and body.
            if (this.imMsg != null) {
                output.writeMessage(2, this.imMsg);
            }
            // Tag 24 and likeStatus.
            if (this.likeStatus != 0) {
                output.writeInt32(3, this.likeStatus);
            }
            // Tag 32 and pageTab.
            if (this.pageTab != 0) {
                output.writeInt32(4, this.pageTab);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.imMsg != null) {
                // An empty but set message still costs 2 bytes.
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.imMsg);
            }
            if (this.likeStatus != 0) {
                // For likeStatus 1 this adds 2 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.likeStatus);
            }
            if (this.pageTab != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.pageTab);
            }
            return size;
        }

        @Override
        public UU_SendImMsgRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Field 2 length-delimited; an existing message object is merged into rather than
                // replaced.
                case 18: {
                    if (this.imMsg == null) {
                        this.imMsg = new UuCommon.UU_SendImMsgInfo();
                    }
                    input.readMessage(this.imMsg);
                    break;
                }
                // Field 3 varint.
                case 24: {
                    this.likeStatus = input.readInt32();
                    break;
                }
                // Field 4 varint.
                case 32: {
                    this.pageTab = input.readInt32();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_SendImMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendImMsgRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_SendImMsgRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendImMsgRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the header at field 1, int32 toUid at 2 and three strings: title at 3, content
     * at 4 and jumpUrl at 5.
     */
    public static final class UU_SendSecretaryMsgReq extends ExtendableMessageNano<UU_SendSecretaryMsgReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_SendSecretaryMsgReq[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Zero is not written.
         */
        public int toUid;
        /**
         * Must not be null, since the write and size paths call equals on it.
         */
        public String title;
        /**
         * Must not be null, for the same reason as title.
         */
        public String content;
        /**
         * Must not be null, for the same reason as title.
         */
        public String jumpUrl;

        /**
         * Creates the shared empty array once.
         */
        public static UU_SendSecretaryMsgReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendSecretaryMsgReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared, with all strings empty.
         */
        public UU_SendSecretaryMsgReq() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets toUid and sets all three strings to empty.
         */
        public UU_SendSecretaryMsgReq clear() {
            this.baseReq = null;
            this.toUid = 0;
            this.title = "";
            this.content = "";
            this.jumpUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Tag 16 and toUid.
            if (this.toUid != 0) {
                output.writeInt32(2, this.toUid);
            }
            // Tag 26, field 3 length-delimited, only for a non-empty title.
            if (!this.title.equals("")) {
                output.writeString(3, this.title);
            }
            // Tag 34 for a non-empty content.
            if (!this.content.equals("")) {
                output.writeString(4, this.content);
            }
            // Tag 42, field 5 length-delimited, for a non-empty jumpUrl.
            if (!this.jumpUrl.equals("")) {
                output.writeString(5, this.jumpUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.toUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.toUid);
            }
            if (!this.title.equals("")) {
                // Tag byte, UTF-8 length varint and UTF-8 bytes; a 200-byte title needs a two-byte
                // length, so 203.
                size += CodedOutputByteBufferNano.computeStringSize(3, this.title);
            }
            if (!this.content.equals("")) {
                // Same string rule for content.
                size += CodedOutputByteBufferNano.computeStringSize(4, this.content);
            }
            if (!this.jumpUrl.equals("")) {
                // Same string rule for jumpUrl.
                size += CodedOutputByteBufferNano.computeStringSize(5, this.jumpUrl);
            }
            return size;
        }

        @Override
        public UU_SendSecretaryMsgReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Field 2 varint.
                case 16: {
                    this.toUid = input.readInt32();
                    break;
                }
                // 26 is (3 << 3) | 2, the title string.
                case 26: {
                    this.title = input.readString();
                    break;
                }
                // 34 is (4 << 3) | 2, the content string.
                case 34: {
                    this.content = input.readString();
                    break;
                }
                // 42 is (5 << 3) | 2, the jumpUrl string.
                case 42: {
                    this.jumpUrl = input.readString();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_SendSecretaryMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendSecretaryMsgReq(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_SendSecretaryMsgReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendSecretaryMsgReq().mergeFrom(input);
        }
    }

    /**
     * Response holding only the header at field 1.
     */
    public static final class UU_SendSecretaryMsgRsp extends ExtendableMessageNano<UU_SendSecretaryMsgRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_SendSecretaryMsgRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Creates the shared empty array once.
         */
        public static UU_SendSecretaryMsgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendSecretaryMsgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_SendSecretaryMsgRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Drops the header and unknown data.
         */
        public UU_SendSecretaryMsgRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only known field.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes plus the header.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_SendSecretaryMsgRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_SendSecretaryMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendSecretaryMsgRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_SendSecretaryMsgRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendSecretaryMsgRsp().mergeFrom(input);
        }
    }

    /**
     * Response holding only the header at field 1.
     */
    public static final class UU_SetImIndexTopListRsp extends ExtendableMessageNano<UU_SetImIndexTopListRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_SetImIndexTopListRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Creates the shared empty array once.
         */
        public static UU_SetImIndexTopListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetImIndexTopListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_SetImIndexTopListRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Drops the header and unknown data.
         */
        public UU_SetImIndexTopListRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only known field.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes plus the header.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_SetImIndexTopListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_SetImIndexTopListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetImIndexTopListRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_SetImIndexTopListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetImIndexTopListRsp().mergeFrom(input);
        }
    }

    /**
     * Response holding only the header at field 1.
     */
    public static final class UU_SetReadAssistantMsgRsp extends ExtendableMessageNano<UU_SetReadAssistantMsgRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_SetReadAssistantMsgRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Creates the shared empty array once.
         */
        public static UU_SetReadAssistantMsgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetReadAssistantMsgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_SetReadAssistantMsgRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Drops the header and unknown data.
         */
        public UU_SetReadAssistantMsgRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only known field.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes plus the header.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_SetReadAssistantMsgRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_SetReadAssistantMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetReadAssistantMsgRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_SetReadAssistantMsgRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetReadAssistantMsgRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the header at field 1 and two int32 values, withUid at field 2 and lastSeq at
     * field 3.
     */
    public static final class UU_SubmitImMsgLastSeqReq extends ExtendableMessageNano<UU_SubmitImMsgLastSeqReq> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_SubmitImMsgLastSeqReq[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Zero is not written.
         */
        public int withUid;
        /**
         * Zero is not written, so a lastSeq of 0 reaches the receiver as an absent field.
         */
        public int lastSeq;

        /**
         * Creates the shared empty array once.
         */
        public static UU_SubmitImMsgLastSeqReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitImMsgLastSeqReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_SubmitImMsgLastSeqReq() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets both ints to 0.
         */
        public UU_SubmitImMsgLastSeqReq clear() {
            this.baseReq = null;
            this.withUid = 0;
            this.lastSeq = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Tag 16 and withUid.
            if (this.withUid != 0) {
                output.writeInt32(2, this.withUid);
            }
            // Tag 24 and lastSeq.
            if (this.lastSeq != 0) {
                output.writeInt32(3, this.lastSeq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.withUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.withUid);
            }
            if (this.lastSeq != 0) {
                // For lastSeq 1000 this adds 3 bytes, since 1000 needs a two-byte varint.
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.lastSeq);
            }
            return size;
        }

        @Override
        public UU_SubmitImMsgLastSeqReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // Field 2 varint.
                case 16: {
                    this.withUid = input.readInt32();
                    break;
                }
                // Field 3 varint.
                case 24: {
                    this.lastSeq = input.readInt32();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_SubmitImMsgLastSeqReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitImMsgLastSeqReq(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_SubmitImMsgLastSeqReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitImMsgLastSeqReq().mergeFrom(input);
        }
    }

    /**
     * Response holding only the header at field 1.
     */
    public static final class UU_SubmitImMsgLastSeqRsp extends ExtendableMessageNano<UU_SubmitImMsgLastSeqRsp> {
        /**
         * Shared zero-length array for emptyArray.
         */
        private static volatile UU_SubmitImMsgLastSeqRsp[] _emptyArray;
        /**
         * Null means field 1 absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Creates the shared empty array once.
         */
        public static UU_SubmitImMsgLastSeqRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitImMsgLastSeqRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_SubmitImMsgLastSeqRsp() {
            clear();
        }

        /**
         * Unset header returns an unstored empty object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        /**
         * Stores the reference.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Drops the header and unknown data.
         */
        public UU_SubmitImMsgLastSeqRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only known field.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes plus the header.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_SubmitImMsgLastSeqRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Header, merged if present.
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh object from bytes.
         */
        public static UU_SubmitImMsgLastSeqRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitImMsgLastSeqRsp(), data);
        }

        /**
         * Fresh object from a stream.
         */
        public static UU_SubmitImMsgLastSeqRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitImMsgLastSeqRsp().mergeFrom(input);
        }
    }

    /**
     * Record without a header: int32 likeStatus at field 1 (tag 8), string lastOpTime at field 2
     * (tag 18) and int32 withUid at field 3 (tag 24); it is the element type of
     * UU_GetNewFansMsgListRsp's list.
     */
    public static final class UU_UserLikeMsgInfo extends ExtendableMessageNano<UU_UserLikeMsgInfo> {
        /**
         * Shared zero-length array, also used by UU_GetNewFansMsgListRsp.clear as its empty list.
         */
        private static volatile UU_UserLikeMsgInfo[] _emptyArray;
        /**
         * Zero is not written.
         */
        public int likeStatus;
        /**
         * Carried as an opaque string; must not be null, since the write and size paths call
         * equals on it.
         */
        public String lastOpTime;
        /**
         * Zero is not written.
         */
        public int withUid;

        /**
         * Creates the shared empty array once; concurrent first callers get the same array.
         */
        public static UU_UserLikeMsgInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserLikeMsgInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_UserLikeMsgInfo() {
            clear();
        }

        /**
         * Resets both ints and empties the string.
         */
        public UU_UserLikeMsgInfo clear() {
            this.likeStatus = 0;
            this.lastOpTime = "";
            this.withUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Tag 8 and likeStatus.
            if (this.likeStatus != 0) {
                output.writeInt32(1, this.likeStatus);
            }
            // Tag 18, length and UTF-8 bytes, only when non-empty.
            if (!this.lastOpTime.equals("")) {
                output.writeString(2, this.lastOpTime);
            }
            // Tag 24 and withUid.
            if (this.withUid != 0) {
                output.writeInt32(3, this.withUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.likeStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.likeStatus);
            }
            if (!this.lastOpTime.equals("")) {
                // A 19-byte string costs 1 + 1 + 19 = 21.
                size += CodedOutputByteBufferNano.computeStringSize(2, this.lastOpTime);
            }
            if (this.withUid != 0) {
                // For withUid 127 this adds 2 bytes; 128 would add 3.
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.withUid);
            }
            return size;
        }

        @Override
        public UU_UserLikeMsgInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Field 1 varint.
                case 8: {
                    this.likeStatus = input.readInt32();
                    break;
                }
                // Field 2 string, decoded as UTF-8.
                case 18: {
                    this.lastOpTime = input.readString();
                    break;
                }
                // Field 3 varint.
                case 24: {
                    this.withUid = input.readInt32();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh record from bytes.
         */
        public static UU_UserLikeMsgInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserLikeMsgInfo(), data);
        }

        /**
         * Fresh record from a stream.
         */
        public static UU_UserLikeMsgInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserLikeMsgInfo().mergeFrom(input);
        }
    }

    /**
     * Record without a header: int32 withUid at field 1, string lastOpTime at 2, int32 likeStatus
     * at 3 and int32 totalOpNum at 4; it is the element type of UU_GetViewHomeMsgListRsp's list,
     * and its field numbers differ from the similar UU_UserLikeMsgInfo.
     */
    public static final class UU_UserViewMeInfo extends ExtendableMessageNano<UU_UserViewMeInfo> {
        /**
         * Shared zero-length array, also used by UU_GetViewHomeMsgListRsp.clear.
         */
        private static volatile UU_UserViewMeInfo[] _emptyArray;

        /**
         * Field 3 here, not field 1 as in UU_UserLikeMsgInfo; zero is not written.
         */
        public int likeStatus;
        /**
         * Field 1; zero is not written.
         */
        public int withUid;
        /**
         * Field 2; must not be null.
         */
        public String lastOpTime;
        /**
         * Field 4; zero is not written.
         */
        public int totalOpNum;

        /**
         * Creates the shared empty array once.
         */
        public static UU_UserViewMeInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserViewMeInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_UserViewMeInfo() {
            clear();
        }

        /**
         * Resets all ints to 0 and empties the string.
         */
        public UU_UserViewMeInfo clear() {
            this.withUid = 0;
            this.lastOpTime = "";
            this.likeStatus = 0;
            this.totalOpNum = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Tag 8 and withUid.
            if (this.withUid != 0) {
                output.writeInt32(1, this.withUid);
            }
            // Tag 18 and the string, when non-empty.
            if (!this.lastOpTime.equals("")) {
                output.writeString(2, this.lastOpTime);
            }
            // Tag 24 and likeStatus.
            if (this.likeStatus != 0) {
                output.writeInt32(3, this.likeStatus);
            }
            // Tag 32 and totalOpNum.
            if (this.totalOpNum != 0) {
                output.writeInt32(4, this.totalOpNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (this.withUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.withUid);
            }
            if (!this.lastOpTime.equals("")) {
                // Tag, UTF-8 length and bytes of lastOpTime.
                size += CodedOutputByteBufferNano.computeStringSize(2, this.lastOpTime);
            }
            if (this.likeStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.likeStatus);
            }
            if (this.totalOpNum != 0) {
                // For totalOpNum 3 this adds 2 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.totalOpNum);
            }
            return size;
        }

        @Override
        public UU_UserViewMeInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Field 1 varint, withUid.
                case 8: {
                    this.withUid = input.readInt32();
                    break;
                }
                // Field 2 string.
                case 18: {
                    this.lastOpTime = input.readString();
                    break;
                }
                // Field 3 varint, likeStatus.
                case 24: {
                    this.likeStatus = input.readInt32();
                    break;
                }
                // Field 4 varint, totalOpNum.
                case 32: {
                    this.totalOpNum = input.readInt32();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh record from bytes.
         */
        public static UU_UserViewMeInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserViewMeInfo(), data);
        }

        /**
         * Fresh record from a stream.
         */
        public static UU_UserViewMeInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserViewMeInfo().mergeFrom(input);
        }
    }

    /**
     * Record without a header: string lastOpTime at field 1, int32 opType at 2, string defaultTxt
     * at 3, int32 withUid at 4, bool isReaded at 5 and int32 voiceLikeStatus at 6; it is the
     * element type of UU_GetVoiceLikeMsgListRsp's list.
     */
    public static final class UU_VoiceLikeMsgInfo extends ExtendableMessageNano<UU_VoiceLikeMsgInfo> {
        /**
         * Shared zero-length array, also used by UU_GetVoiceLikeMsgListRsp.clear.
         */
        private static volatile UU_VoiceLikeMsgInfo[] _emptyArray;

        /**
         * Field 6; zero is not written.
         */
        public int voiceLikeStatus;

        /**
         * Field 5; only true is written.
         */
        public boolean isReaded;
        /**
         * Field 1; must not be null.
         */
        public String lastOpTime;
        /**
         * Field 2; zero is not written.
         */
        public int opType;
        /**
         * Field 3; must not be null.
         */
        public String defaultTxt;
        /**
         * Field 4; zero is not written.
         */
        public int withUid;

        /**
         * Creates the shared empty array once.
         */
        public static UU_VoiceLikeMsgInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_VoiceLikeMsgInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts cleared.
         */
        public UU_VoiceLikeMsgInfo() {
            clear();
        }

        /**
         * Resets all six fields to their defaults.
         */
        public UU_VoiceLikeMsgInfo clear() {
            this.lastOpTime = "";
            this.opType = 0;
            this.defaultTxt = "";
            this.withUid = 0;
            this.isReaded = false;
            this.voiceLikeStatus = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Tag 10, field 1 length-delimited, when the string is non-empty.
            if (!this.lastOpTime.equals("")) {
                output.writeString(1, this.lastOpTime);
            }
            // Tag 16 and opType.
            if (this.opType != 0) {
                output.writeInt32(2, this.opType);
            }
            // Tag 26 and defaultTxt, when non-empty.
            if (!this.defaultTxt.equals("")) {
                output.writeString(3, this.defaultTxt);
            }
            // Tag 32 and withUid.
            if (this.withUid != 0) {
                output.writeInt32(4, this.withUid);
            }
            // Tag 40 and a 01 byte, only when true.
            if (this.isReaded) {
                output.writeBool(5, this.isReaded);
            }
            // Tag 48, field 6 varint, and voiceLikeStatus.
            if (this.voiceLikeStatus != 0) {
                output.writeInt32(6, this.voiceLikeStatus);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown bytes first.
            int size = super.computeSerializedSize();
            if (!this.lastOpTime.equals("")) {
                // Tag, UTF-8 length and bytes of lastOpTime.
                size += CodedOutputByteBufferNano.computeStringSize(1, this.lastOpTime);
            }
            if (this.opType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.opType);
            }
            if (!this.defaultTxt.equals("")) {
                // Same string rule for defaultTxt.
                size += CodedOutputByteBufferNano.computeStringSize(3, this.defaultTxt);
            }
            if (this.withUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.withUid);
            }
            if (this.isReaded) {
                // A true flag costs 2 bytes.
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.isReaded);
            }
            if (this.voiceLikeStatus != 0) {
                // For voiceLikeStatus 1 this adds 2 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.voiceLikeStatus);
            }
            return size;
        }

        @Override
        public UU_VoiceLikeMsgInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Here tag 10 is a string, not a header, because this record has no header field.
                case 10: {
                    this.lastOpTime = input.readString();
                    break;
                }
                // Field 2 varint.
                case 16: {
                    this.opType = input.readInt32();
                    break;
                }
                // 26 is (3 << 3) | 2, the defaultTxt string.
                case 26: {
                    this.defaultTxt = input.readString();
                    break;
                }
                // 32 is (4 << 3) | 0, withUid.
                case 32: {
                    this.withUid = input.readInt32();
                    break;
                }
                // 40 is (5 << 3) | 0, the bool.
                case 40: {
                    this.isReaded = input.readBool();
                    break;
                }
                // 48 is (6 << 3) | 0, voiceLikeStatus.
                case 48: {
                    this.voiceLikeStatus = input.readInt32();
                    break;
                }
                // Unknown tags kept.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Fresh record from bytes.
         */
        public static UU_VoiceLikeMsgInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_VoiceLikeMsgInfo(), data);
        }

        /**
         * Fresh record from a stream.
         */
        public static UU_VoiceLikeMsgInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_VoiceLikeMsgInfo().mergeFrom(input);
        }
    }
}
