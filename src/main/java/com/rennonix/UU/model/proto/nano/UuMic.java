/*
 * Defines the request and response messages for mic seats, mic queues, mic modes, publishing and
 * emotions, each as a protobuf nano class nested in one interface. Every class except
 * UU_EmotionInfo holds a UuCommon base request or base response in field 1 and puts its own fields
 * from field 2 on; UU_EmotionInfo is the element type of the infoList arrays in both emotion
 * responses. A caller fills the public fields or setters, then serializes through MessageNano,
 * which sizes the message with computeSerializedSize before writeTo runs. Incoming bytes go
 * through parseFrom, which runs mergeFrom on a freshly cleared instance. Tags the reader does not
 * know are kept by storeUnknownField and written back out by super.writeTo, so a message that is
 * parsed and written again keeps them.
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
 * Protocol buffer nano messages for the mic seat and publishing requests, responses and their nested
 * records. Zero scalars, empty strings, null sub-messages and empty arrays are left off the wire;
 * writeTo and computeSerializedSize list the same fields under the same checks, and mergeFrom adds
 * to what the object already holds.
 */
public interface UuMic {
    /**
     * Request with a base request in field 1 and a list of int32 channel ids in field 2. writeTo
     * emits the ids with one tag each, while mergeFrom also accepts them packed in a single
     * length-delimited block.
     */
    public static final class UU_BatchGetChannelMicInfoReq extends ExtendableMessageNano<UU_BatchGetChannelMicInfoReq> {
        /**
         * Shared zero-length array, built on the first call to emptyArray. It is volatile so that
         * a thread which sees it non-null also sees the finished array.
         */
        private static volatile UU_BatchGetChannelMicInfoReq[] _emptyArray;
        /**
         * Private and null until it is set or parsed. A null value means field 1 is left off the
         * wire altogether.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Not null after clear, which points it at the shared empty int array. writeTo and
         * computeSerializedSize both check for null, so assigning null behaves like an empty list.
         */
        public int[] channelIdList;

        /**
         * Double-checked locking. The unlocked test skips the lock once the array exists, and the
         * second test inside the lock stops two racing threads from both allocating. The lock is
         * InternalNano's single global lock, which every lazily built array in the library also
         * takes.
         */
        public static UU_BatchGetChannelMicInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelMicInfoReq[0];
                    }
                }
            }
            // A zero-length array holds no state, so handing the same instance to every caller
            // costs nothing and avoids an allocation per call.
            return _emptyArray;
        }

        /**
         * clear sets every field to its empty value, so a new message serializes to zero bytes
         * until something is set.
         */
        public UU_BatchGetChannelMicInfoReq() {
            clear();
        }

        /**
         * With no base request held, this returns a new, detached instance that is never stored.
         * Changes made to it do not reach this message, and repeated calls return different
         * objects; attach one with setBaseReq instead.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Stores the reference as given, without copying. Later changes to the passed object show
         * up in what this message writes, and passing null removes field 1.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Returns this so that calls can be chained. Resetting cachedSize to -1 makes the next
         * getSerializedSize recompute instead of reusing a size from the old contents. Dropping
         * unknownFieldData means fields kept from an earlier parse are not written again.
         */
        public UU_BatchGetChannelMicInfoReq clear() {
            this.baseReq = null;
            this.channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Fields go out in ascending field-number order. mergeFrom does not depend on that order
         * and accepts the fields in any sequence.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                // writeMessage emits tag 10, a varint length, then the base request's own bytes.
                output.writeMessage(1, this.baseReq);
            }
            // Each id goes out as its own field-2 varint with its own tag, not packed. An empty
            // array writes nothing, so a reader cannot tell an empty list from one that was never
            // set.
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                for (int i = 0; i < this.channelIdList.length; i++) {
                    // The loop keeps array order, and mergeFrom appends in read order, so element
                    // order survives a round trip.
                    output.writeInt32(2, this.channelIdList[i]);
                }
            }
            // Appends the unknown fields kept by mergeFrom after the known ones, so fields this
            // class does not define pass through unchanged.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of the stored unknown fields, so the total also covers what
            // super.writeTo adds.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                // computeMessageSize counts the one-byte tag, the varint length prefix and the
                // nested message's size. A base request of 200 bytes needs a 2-byte prefix, giving
                // 1 + 2 + 200 = 203.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelIdList != null && this.channelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.channelIdList.length; i++) {
                    // computeInt32SizeNoTag gives the varint length: 1 byte up to 127, 2 bytes up
                    // to 16383, and 10 bytes for any negative value because it is sign-extended to
                    // 64 bits.
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIdList[i]);
                }
                // Each element costs its varint bytes plus one tag byte, because tag 16 fits in a
                // single byte. For ids {5, 300}, 5 takes 1 byte and 300 takes 2, so dataSize is 3
                // and the field adds 3 + 2 = 5 bytes.
                size = size + dataSize + 1 * this.channelIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetChannelMicInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                // readTag returns 0 once the input or the current limit is used up, which ends the
                // message.
                case 0:
                    return this;
                case 10: {
                    // Reuses an existing base request, so a second field 1 merges into the first
                    // rather than replacing it, following protobuf's merge rule for embedded
                    // messages.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    // readMessage reads the length prefix, limits reading to that many bytes and
                    // runs the nested mergeFrom inside them.
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    // Counts how many field-16 entries follow back to back, starting with the one
                    // whose tag was just read, so the array grows once for the whole run instead
                    // of once per element. The count never drops below 1, and the input is rewound
                    // to just after the first tag before returning.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    // New ids are appended after any that are already held, so parsing into a
                    // non-empty message joins the lists. For example, holding {1, 2} and reading a
                    // run of three gives five ids with the old two first.
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        // Old contents are copied only when there are any. A fresh message skips
                        // the copy, because its array is the empty shared one.
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    // The loop stops one element short, so it reads the tag between two elements
                    // but not the one after the last. That following tag is left for the outer
                    // readTag to dispatch.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        // The tag read here is discarded unchecked, because the counting step
                        // already saw that the next entry carries the same tag 16.
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    // The field is replaced only after the whole run has been read. If a read
                    // throws partway, channelIdList still holds the older array.
                    this.channelIdList = newArray;
                    break;
                }
                // Packed form: a length prefix, then varints with no tags between them. A first
                // pass reads the block only to count the values, and then the code rewinds so the
                // array can be sized exactly.
                case 18: {
                    // The block length is in bytes, not in elements.
                    int length = input.readRawVarint32();
                    // pushLimit confines reads to the block, so getBytesUntilLimit falls to 0 at
                    // its end. The previous limit it returns is put back by popLimit after the
                    // second pass.
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // Counting by reading is needed because varints vary in length. A 3-byte block
                    // can hold one, two or three values.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // Rewinding to startPos lets the second pass read the same bytes again, this
                    // time storing them.
                    input.rewindToPosition(startPos);
                    int i = this.channelIdList == null ? 0 : this.channelIdList.length;
                    // An empty block gives arrayLength 0. The ids held stay the same, though the
                    // field ends up pointing at a new copy.
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.channelIdList, 0, newArray, 0, i);
                    }
                    // The second pass stores each value after the ids already held, using the
                    // exact count from the first pass.
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.channelIdList = newArray;
                    // Restoring the outer limit only after both passes keeps the counting and
                    // storing reads inside the block.
                    input.popLimit(limit);
                    break;
                }
                default:
                    // Unknown tags are saved into unknownFieldData for super.writeTo to emit
                    // later. A false return comes from an end-group tag and ends this message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
         * A zero-length array gives a message with every field at its empty value.
         */
        public static UU_BatchGetChannelMicInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelMicInfoReq(), data);
        }

        /**
         * Reads from the stream's current position up to its end or current limit, filling a fresh
         * message.
         */
        public static UU_BatchGetChannelMicInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChannelMicInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response in field 1 and a repeated list of UU_MicSeat messages in field
     * 2, each written as its own length-delimited entry.
     */
    public static final class UU_BatchGetChannelMicInfoRsp extends ExtendableMessageNano<UU_BatchGetChannelMicInfoRsp> {
        private static volatile UU_BatchGetChannelMicInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * After clear this is UU_MicSeat's shared empty array. The entries mergeFrom reads are
         * always new UU_MicSeat objects.
         */
        public UuCommon.UU_MicSeat[] micSeatList;

        public static UU_BatchGetChannelMicInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelMicInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChannelMicInfoRsp() {
            clear();
        }

        /**
         * Same detached default as the request getters: a null baseRsp yields a throwaway
         * UU_BaseRsp that shows its defaults, but anything written into it is lost.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetChannelMicInfoRsp clear() {
            this.baseRsp = null;
            // The shared empty array is used rather than null, so code that loops over micSeatList
            // after clear sees zero entries and needs no null check.
            this.micSeatList = UuCommon.UU_MicSeat.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Both the null check and the length check guard the loop, so null and empty arrays
            // both write nothing for field 2.
            if (this.micSeatList != null && this.micSeatList.length > 0) {
                for (int i = 0; i < this.micSeatList.length; i++) {
                    UuCommon.UU_MicSeat element = this.micSeatList[i];
                    // Null slots are skipped rather than written as empty messages. A list of
                    // three with one null goes out as two entries and parses back as two.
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // The same null-slot skip as in writeTo, so the computed size matches the bytes
            // actually written.
            if (this.micSeatList != null && this.micSeatList.length > 0) {
                for (int i = 0; i < this.micSeatList.length; i++) {
                    UuCommon.UU_MicSeat element = this.micSeatList[i];
                    if (element != null) {
                        // Each entry adds its tag byte, its length varint and the element's own
                        // serialized size. That size is computed and cached on the element while
                        // this runs.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        /**
         * Field 1 merges into an existing base response; field 2 entries are appended after those
         * already held.
         */
        @Override
        public UU_BatchGetChannelMicInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Counts the run of consecutive tag-18 entries, so the new array is sized
                    // once. The input is rewound to the start of the first entry's length before
                    // the entries are read.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.micSeatList == null ? 0 : this.micSeatList.length;
                    UuCommon.UU_MicSeat[] values = new UuCommon.UU_MicSeat[i + count];
                    if (i != 0) {
                        System.arraycopy(this.micSeatList, 0, values, 0, i);
                    }
                    // Each entry gets a new UU_MicSeat before readMessage fills it, so it never
                    // shares state with earlier contents. The tag between entries is consumed
                    // here, and the tag after the last entry is left for the outer loop.
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuCommon.UU_MicSeat();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UuCommon.UU_MicSeat();
                    input.readMessage(values[i]);
                    // The array is swapped in only after the whole run has been read. If a nested
                    // read throws, micSeatList keeps the older array.
                    this.micSeatList = values;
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
         * Malformed or truncated bytes raise InvalidProtocolBufferNanoException instead of
         * returning a partly filled message.
         */
        public static UU_BatchGetChannelMicInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelMicInfoRsp(), data);
        }

        /**
         * Reads until the stream ends or its current limit is reached, so a caller embedding this
         * message must push a limit first.
         */
        public static UU_BatchGetChannelMicInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetChannelMicInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Same layout as UU_BatchGetChannelMicInfoReq, with emotion ids as the repeated int32 in field
     * 2. Input is accepted in both unpacked and packed form, and output is always unpacked.
     */
    public static final class UU_BatchGetEmotionInfoReq extends ExtendableMessageNano<UU_BatchGetEmotionInfoReq> {
        private static volatile UU_BatchGetEmotionInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Never null after clear; it starts as WireFormatNano's shared zero-length int array.
         */
        public int[] emotionIdList;

        public static UU_BatchGetEmotionInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetEmotionInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetEmotionInfoReq() {
            clear();
        }

        /**
         * No base request is stored by this call. Callers that want to edit the base request must
         * build one and pass it to setBaseReq.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Points emotionIdList back at the shared empty array rather than clearing the old array,
         * so an array the caller still holds is left untouched.
         */
        public UU_BatchGetEmotionInfoReq clear() {
            this.baseReq = null;
            this.emotionIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Ids are written as separate tagged varints in array order; duplicates are written as
            // many times as they appear.
            if (this.emotionIdList != null && this.emotionIdList.length > 0) {
                for (int i = 0; i < this.emotionIdList.length; i++) {
                    output.writeInt32(2, this.emotionIdList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            // Mirrors the writeTo check exactly, so a null or empty list adds nothing to the size.
            if (this.emotionIdList != null && this.emotionIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.emotionIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.emotionIdList[i]);
                }
                // For ids {1, 2, 128}, the data bytes are 1 + 1 + 2 = 4, plus 3 one-byte tags, so
                // field 2 adds 7 bytes.
                size = size + dataSize + 1 * this.emotionIdList.length;
            }
            return size;
        }

        /**
         * Handles field 2 in both encodings, tag 16 for separate varints and tag 18 for a packed
         * block. A message can mix the two, and every value ends up in one array in arrival order.
         */
        @Override
        public UU_BatchGetEmotionInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    // Counts the values in this run of tag 16, including the one whose tag was
                    // just read.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.emotionIdList == null ? 0 : this.emotionIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.emotionIdList, 0, newArray, 0, i);
                    }
                    // Between values the loop discards the repeated tag 16 that the count already
                    // accounted for, and it stops before the tag after the run.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.emotionIdList = newArray;
                    break;
                }
                case 18: {
                    // The byte length of the packed block; values are counted separately below.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // Each readInt32 moves past one varint, and the count stops when the limit set
                    // by pushLimit is reached.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // Going back to the first value of the block allows the second, storing pass.
                    input.rewindToPosition(startPos);
                    int i = this.emotionIdList == null ? 0 : this.emotionIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.emotionIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    // Assigned before popLimit runs, so a failure while restoring the limit still
                    // leaves the new values in place.
                    this.emotionIdList = newArray;
                    input.popLimit(limit);
                    break;
                }
                default:
                    // Unknown tags, including field 2 under any wire type other than 0 or 2, are
                    // stored and later re-emitted.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Builds a fresh message and merges the whole array into it, so nothing is carried over
         * from other instances.
         */
        public static UU_BatchGetEmotionInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetEmotionInfoReq(), data);
        }

        /**
         * Creates the message and merges from the stream in one step.
         */
        public static UU_BatchGetEmotionInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetEmotionInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response in field 1 and UU_EmotionInfo records repeated in field 2.
     * Unlike UU_GetEmotionBasePackRsp it carries no version string and keeps the list in field 2
     * rather than field 3.
     */
    public static final class UU_BatchGetEmotionInfoRsp extends ExtendableMessageNano<UU_BatchGetEmotionInfoRsp> {
        private static volatile UU_BatchGetEmotionInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Starts as UU_EmotionInfo's shared empty array; parsed entries are new UU_EmotionInfo
         * objects.
         */
        public UU_EmotionInfo[] infoList;

        public static UU_BatchGetEmotionInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetEmotionInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetEmotionInfoRsp() {
            clear();
        }

        /**
         * A null baseRsp gives a fresh default object on every call, so two calls do not return
         * the same instance.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetEmotionInfoRsp clear() {
            this.baseRsp = null;
            // Calls UU_EmotionInfo.emptyArray, which may create that shared array the first time
            // it runs.
            this.infoList = UU_EmotionInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Entries go out in array order, each as a length-delimited field 2 record; null
            // entries are skipped.
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_EmotionInfo element = this.infoList[i];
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // The size includes every non-null record's tag, length prefix and body, matching the
            // records writeTo emits.
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_EmotionInfo element = this.infoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetEmotionInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Sizes the new array for the whole run of tag-18 records with a single
                    // allocation.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.infoList == null ? 0 : this.infoList.length;
                    UU_EmotionInfo[] newArray = new UU_EmotionInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.infoList, 0, newArray, 0, i);
                    }
                    // Every record but the last is followed by the repeated tag, which is read and
                    // discarded here.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_EmotionInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_EmotionInfo();
                    input.readMessage(newArray[i]);
                    // Replaced only after all records in the run parse; a failure leaves the
                    // previous list.
                    this.infoList = newArray;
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
         * Returns a fully parsed response, or throws InvalidProtocolBufferNanoException on
         * malformed input.
         */
        public static UU_BatchGetEmotionInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetEmotionInfoRsp(), data);
        }

        /**
         * Reads up to the end of the stream or its current limit into a new response.
         */
        public static UU_BatchGetEmotionInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetEmotionInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Standalone record with no base request or response: an int32 id in field 1, strings in
     * fields 2, 3, 5 and 6, and an int32 type in field 4.
     */
    public static final class UU_EmotionInfo extends ExtendableMessageNano<UU_EmotionInfo> {
        private static volatile UU_EmotionInfo[] _emptyArray;
        public int emotionId;
        /**
         * The string fields must not be null: writeTo and computeSerializedSize call equals on
         * them, which throws on null. clear and mergeFrom only ever assign non-null strings.
         */
        public String imgUrl;
        public String name;
        public int type;
        public String json;
        public String lottieUrl;

        /**
         * One shared empty array, reached from the infoList fields of both emotion responses after
         * their clear.
         */
        public static UU_EmotionInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_EmotionInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_EmotionInfo() {
            clear();
        }

        /**
         * Strings are reset to "" rather than null, so the equals checks in writeTo and
         * computeSerializedSize never see null.
         */
        public UU_EmotionInfo clear() {
            this.emotionId = 0;
            this.imgUrl = "";
            this.name = "";
            this.type = 0;
            this.json = "";
            this.lottieUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero counts as unset and is skipped, so a record whose emotionId is 0 carries no
            // field 1 at all.
            if (this.emotionId != 0) {
                output.writeInt32(1, this.emotionId);
            }
            // An empty string is treated as unset and skipped, and a receiver reads it back as the
            // default, which is also empty.
            if (!this.imgUrl.equals("")) {
                output.writeString(2, this.imgUrl);
            }
            if (!this.name.equals("")) {
                output.writeString(3, this.name);
            }
            // type follows the same zero rule as emotionId: 0 is never written and reads back as
            // 0.
            if (this.type != 0) {
                output.writeInt32(4, this.type);
            }
            if (!this.json.equals("")) {
                output.writeString(5, this.json);
            }
            if (!this.lottieUrl.equals("")) {
                output.writeString(6, this.lottieUrl);
            }
            // Unknown fields from an earlier parse are written last, after field 6.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.emotionId != 0) {
                // computeInt32Size counts the one-byte tag plus the varint. For emotionId 300 that
                // is 1 + 2 = 3 bytes; for -1 it is 1 + 10 = 11.
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.emotionId);
            }
            if (!this.imgUrl.equals("")) {
                // computeStringSize counts the UTF-8 byte length, not the char count, plus the tag
                // and length prefix. A three-char string of two-byte characters adds 1 + 1 + 6 = 8
                // bytes.
                size += CodedOutputByteBufferNano.computeStringSize(2, this.imgUrl);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.type);
            }
            if (!this.json.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.json);
            }
            // The last known field; the branches run in the same field order as writeTo, though
            // the sum does not depend on order.
            if (!this.lottieUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.lottieUrl);
            }
            return size;
        }

        @Override
        public UU_EmotionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Scalar and string fields are overwritten, not merged: if field 3 appears twice, the
            // later value wins.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint, 32 is field 4 as a varint, and 18, 26, 42 and 50
                // are fields 2, 3, 5 and 6 as length-delimited strings.
                case 8: {
                    // readInt32 keeps the low 32 bits of the varint, so a 10-byte negative
                    // encoding comes back as the same negative int.
                    this.emotionId = input.readInt32();
                    break;
                }
                case 18: {
                    // readString decodes the length-prefixed bytes as UTF-8 into a new String.
                    this.imgUrl = input.readString();
                    break;
                }
                case 26: {
                    this.name = input.readString();
                    break;
                }
                case 32: {
                    this.type = input.readInt32();
                    break;
                }
                case 42: {
                    this.json = input.readString();
                    break;
                }
                case 50: {
                    this.lottieUrl = input.readString();
                    break;
                }
                default:
                    // A string field sent under a varint wire type has a different tag, so it
                    // lands here and is kept as unknown rather than read.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses one record on its own; inside the responses, records are read through readMessage
         * instead.
         */
        public static UU_EmotionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_EmotionInfo(), data);
        }

        /**
         * Fills a new record from the stream's current position.
         */
        public static UU_EmotionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_EmotionInfo().mergeFrom(input);
        }
    }

    /**
     * Request with channelId as int32 field 2 and micMode as int32 field 3 after the base request.
     * UU_GetUpMicModeReq, UU_GetUpMicQueueReq, UU_SetUpMicModeReq and UU_StartUpMicQueueReq share
     * this exact field layout, so bytes written by one parse into any of the others.
     */
    public static final class UU_EndUpMicQueueReq extends ExtendableMessageNano<UU_EndUpMicQueueReq> {
        private static volatile UU_EndUpMicQueueReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Zero is the unset value; a channelId of 0 is never written and reads back as 0.
         */
        public int channelId;
        public int micMode;

        public static UU_EndUpMicQueueReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_EndUpMicQueueReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_EndUpMicQueueReq() {
            clear();
        }

        /**
         * The default returned for a missing base request is built anew on each call and not kept.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Every scalar goes back to 0 and the base request to null, so the cleared message writes
         * only the unknown fields, and clear has just dropped those too.
         */
        public UU_EndUpMicQueueReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.micMode = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // A zero channelId or micMode looks the same as an absent one on the wire, so a
            // receiver sees 0 either way.
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.micMode != 0) {
                output.writeInt32(3, this.micMode);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            // An int32 field costs its one-byte tag plus its varint; channelId 1000 takes 1 + 2 =
            // 3 bytes.
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.micMode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.micMode);
            }
            return size;
        }

        @Override
        public UU_EndUpMicQueueReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                // 16 is field 2 and 24 is field 3, each as a varint. A value that arrives under
                // the same number with another wire type falls to the default branch and is kept
                // as unknown.
                case 16: {
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.micMode = input.readInt32();
                    break;
                }
                default:
                    // Only an end-group tag makes storeUnknownField return false, which stops
                    // parsing at that point.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Parses a complete buffer; trailing bytes that form valid unknown fields are kept.
         */
        public static UU_EndUpMicQueueReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_EndUpMicQueueReq(), data);
        }

        /**
         * Merges from the stream into a new instance and returns it.
         */
        public static UU_EndUpMicQueueReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_EndUpMicQueueReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1. With nothing set it serializes to zero bytes,
     * apart from any unknown fields kept from parsing.
     */
    public static final class UU_EndUpMicQueueRsp extends ExtendableMessageNano<UU_EndUpMicQueueRsp> {
        private static volatile UU_EndUpMicQueueRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_EndUpMicQueueRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_EndUpMicQueueRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_EndUpMicQueueRsp() {
            clear();
        }

        /**
         * Returns the stored base response, or a new default that is not kept when none was parsed
         * or set.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * No scalar fields exist here, so clearing resets only the base response, the unknown
         * fields and the cached size.
         */
        public UU_EndUpMicQueueRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The only known field, so with baseRsp null this writes nothing beyond the kept
            // unknown fields.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The size is the unknown-field bytes plus, when present, 1 tag byte, the length
            // prefix and the base response's size.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_EndUpMicQueueRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // A second field 1 merges into the base response already held rather than
                    // replacing it.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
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
         * Empty input is valid and gives a message with baseRsp null.
         */
        public static UU_EndUpMicQueueRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_EndUpMicQueueRsp(), data);
        }

        /**
         * Reads to the end of the stream or its current limit.
         */
        public static UU_EndUpMicQueueRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_EndUpMicQueueRsp().mergeFrom(input);
        }
    }

    /**
     * Single-channel request with a base request and channelId as int32 field 2. It matches the
     * first two fields of UU_EndUpMicQueueReq, so such a message parses into this class with its
     * micMode kept as an unknown field.
     */
    public static final class UU_GetChannelMicInfoReq extends ExtendableMessageNano<UU_GetChannelMicInfoReq> {
        private static volatile UU_GetChannelMicInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Written only when non-zero; negative ids take 10 varint bytes plus the tag.
         */
        public int channelId;

        public static UU_GetChannelMicInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelMicInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelMicInfoReq() {
            clear();
        }

        /**
         * Reading through this getter never creates field 1; only setBaseReq or parsing does.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets channelId to 0 and releases the base request, so a reused instance does not
         * resend the old values.
         */
        public UU_GetChannelMicInfoReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Field 2 goes out after the base request, keeping ascending field order.
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            // Same zero test as writeTo, so size and output agree.
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            return size;
        }

        @Override
        public UU_GetChannelMicInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Creates the base request only when field 1 first appears; a message without
                    // field 1 keeps it null.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    // If field 2 repeats, the last value read is the one kept.
                    this.channelId = input.readInt32();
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
         * Returns a new request parsed from the whole array.
         */
        public static UU_GetChannelMicInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelMicInfoReq(), data);
        }

        /**
         * Fills a new request from the stream.
         */
        public static UU_GetChannelMicInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelMicInfoReq().mergeFrom(input);
        }
    }

    /**
     * Same field layout as UU_BatchGetChannelMicInfoRsp and UU_GetMicSeatListRsp: a base response,
     * then UU_MicSeat entries in field 2. Bytes written by one parse into the others.
     */
    public static final class UU_GetChannelMicInfoRsp extends ExtendableMessageNano<UU_GetChannelMicInfoRsp> {
        private static volatile UU_GetChannelMicInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Never null after clear; an empty array means no field 2 entries.
         */
        public UuCommon.UU_MicSeat[] micSeatList;

        public static UU_GetChannelMicInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelMicInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelMicInfoRsp() {
            clear();
        }

        /**
         * A default UU_BaseRsp made here is not stored, so the message stays without field 1.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetChannelMicInfoRsp clear() {
            this.baseRsp = null;
            // Resets to the shared empty array; earlier entries are no longer reachable from this
            // message.
            this.micSeatList = UuCommon.UU_MicSeat.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Every non-null seat becomes one tagged entry; the wire carries no count, only the
            // entries themselves.
            if (this.micSeatList != null && this.micSeatList.length > 0) {
                for (int i = 0; i < this.micSeatList.length; i++) {
                    UuCommon.UU_MicSeat element = this.micSeatList[i];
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Loops over the same elements as writeTo and skips the same nulls.
            if (this.micSeatList != null && this.micSeatList.length > 0) {
                for (int i = 0; i < this.micSeatList.length; i++) {
                    UuCommon.UU_MicSeat element = this.micSeatList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetChannelMicInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // The run length tells how many UU_MicSeat entries sit back to back under tag
                    // 18. Entries separated by other fields start a new run and are appended
                    // later.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.micSeatList == null ? 0 : this.micSeatList.length;
                    UuCommon.UU_MicSeat[] newArray = new UuCommon.UU_MicSeat[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.micSeatList, 0, newArray, 0, i);
                    }
                    // Reads each entry into a new UU_MicSeat and then discards the tag of the next
                    // entry in the run.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UuCommon.UU_MicSeat();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UuCommon.UU_MicSeat();
                    input.readMessage(newArray[i]);
                    // A merge into a message that already holds seats keeps the old ones first and
                    // appends the new ones.
                    this.micSeatList = newArray;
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
         * Malformed nested seats also make this throw, because readMessage runs their mergeFrom.
         */
        public static UU_GetChannelMicInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelMicInfoRsp(), data);
        }

        /**
         * Parses a new response from the stream.
         */
        public static UU_GetChannelMicInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelMicInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying only a base request in field 1; as bytes it is identical to
     * UU_GetMicSeatListReq, UU_GetPublishStatusReq, UU_GetPublishSwitchReq and
     * UU_MicSeatHeartbeatReq.
     */
    public static final class UU_GetEmotionBasePackReq extends ExtendableMessageNano<UU_GetEmotionBasePackReq> {
        private static volatile UU_GetEmotionBasePackReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetEmotionBasePackReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetEmotionBasePackReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetEmotionBasePackReq() {
            clear();
        }

        /**
         * Callers can read defaults from the returned object, but must use setBaseReq to put a
         * base request on the wire.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Drops the base request and any kept unknown fields.
         */
        public UU_GetEmotionBasePackReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // With baseReq null the message body is empty, apart from unknown fields.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Returns only the unknown-field size when no base request is held.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetEmotionBasePackReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 in length-delimited form; any other tag is kept as unknown.
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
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
         * Parses the whole array into a new request.
         */
        public static UU_GetEmotionBasePackReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetEmotionBasePackReq(), data);
        }

        /**
         * Parses from the stream into a new request.
         */
        public static UU_GetEmotionBasePackReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetEmotionBasePackReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response in field 1, emotionVersion as a string in field 2, and
     * UU_EmotionInfo records repeated in field 3.
     */
    public static final class UU_GetEmotionBasePackRsp extends ExtendableMessageNano<UU_GetEmotionBasePackRsp> {
        private static volatile UU_GetEmotionBasePackRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Must stay non-null: writeTo and computeSerializedSize call equals on it. An empty string
         * means it is not written.
         */
        public String emotionVersion;
        /**
         * Records sit in field 3 here, unlike UU_BatchGetEmotionInfoRsp, which uses field 2 for
         * its list.
         */
        public UU_EmotionInfo[] infoList;

        public static UU_GetEmotionBasePackRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetEmotionBasePackRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetEmotionBasePackRsp() {
            clear();
        }

        /**
         * A missing base response yields an unstored default object.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetEmotionBasePackRsp clear() {
            this.baseRsp = null;
            this.emotionVersion = "";
            // Each clear points infoList at the one shared empty array.
            this.infoList = UU_EmotionInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // An empty version is skipped, so a receiver cannot tell an empty version from a
            // missing one.
            if (!this.emotionVersion.equals("")) {
                output.writeString(2, this.emotionVersion);
            }
            // Records follow the version string and are written in array order, skipping null
            // slots.
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_EmotionInfo element = this.infoList[i];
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // computeStringSize covers the tag, the length prefix and the UTF-8 bytes of the
            // version.
            if (!this.emotionVersion.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.emotionVersion);
            }
            if (this.infoList != null && this.infoList.length > 0) {
                for (int i = 0; i < this.infoList.length; i++) {
                    UU_EmotionInfo element = this.infoList[i];
                    if (element != null) {
                        // Tag 26 also fits in one byte, so each record adds 1 + length prefix +
                        // its body.
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetEmotionBasePackRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // A repeated field 2 overwrites the version; the last one read wins.
                    this.emotionVersion = input.readString();
                    break;
                }
                case 26: {
                    // 26 is field 3 with the length-delimited wire type; the count covers the
                    // consecutive run only.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.infoList == null ? 0 : this.infoList.length;
                    UU_EmotionInfo[] values = new UU_EmotionInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.infoList, 0, values, 0, i);
                    }
                    // New UU_EmotionInfo objects are filled one by one, and the repeated tag 26
                    // between them is discarded.
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_EmotionInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_EmotionInfo();
                    input.readMessage(values[i]);
                    // Appended after any records already held; the swap happens only after the
                    // full run parses.
                    this.infoList = values;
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
         * A zero-length array gives a response with an empty version and no records.
         */
        public static UU_GetEmotionBasePackRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetEmotionBasePackRsp(), data);
        }

        /**
         * Reads a new response from the stream.
         */
        public static UU_GetEmotionBasePackRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetEmotionBasePackRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request in field 1; it has no channel field, unlike
     * UU_GetChannelMicInfoReq.
     */
    public static final class UU_GetMicSeatListReq extends ExtendableMessageNano<UU_GetMicSeatListReq> {
        private static volatile UU_GetMicSeatListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetMicSeatListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMicSeatListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMicSeatListReq() {
            clear();
        }

        /**
         * A null base request is replaced in the return value only, never in the field.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clearing returns the message to an encoding of zero bytes.
         */
        public UU_GetMicSeatListReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The base request is written as a nested message only when one has been set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size is zero for a fresh instance with no unknown fields.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetMicSeatListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // An existing base request absorbs the parsed one field by field.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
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
         * Parses a complete buffer into a new request.
         */
        public static UU_GetMicSeatListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMicSeatListReq(), data);
        }

        /**
         * Parses from the stream into a new request.
         */
        public static UU_GetMicSeatListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMicSeatListReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response and UU_MicSeat entries in field 2, the same layout as the two
     * channel mic info responses.
     */
    public static final class UU_GetMicSeatListRsp extends ExtendableMessageNano<UU_GetMicSeatListRsp> {
        private static volatile UU_GetMicSeatListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Null slots in this array are tolerated on output, where they are skipped.
         */
        public UuCommon.UU_MicSeat[] micSeatList;

        public static UU_GetMicSeatListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMicSeatListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMicSeatListRsp() {
            clear();
        }

        /**
         * A default object for a missing base response is made here and never kept.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetMicSeatListRsp clear() {
            this.baseRsp = null;
            // The shared empty array replaces whatever list was held.
            this.micSeatList = UuCommon.UU_MicSeat.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Writes one field 2 entry per non-null seat, in index order.
            if (this.micSeatList != null && this.micSeatList.length > 0) {
                for (int i = 0; i < this.micSeatList.length; i++) {
                    UuCommon.UU_MicSeat element = this.micSeatList[i];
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
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Counts the same entries writeTo writes, so getSerializedSize matches the output
            // length.
            if (this.micSeatList != null && this.micSeatList.length > 0) {
                for (int i = 0; i < this.micSeatList.length; i++) {
                    UuCommon.UU_MicSeat element = this.micSeatList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetMicSeatListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Reads how many seat entries follow back to back, then rewinds to the first
                    // one.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.micSeatList == null ? 0 : this.micSeatList.length;
                    UuCommon.UU_MicSeat[] newArray = new UuCommon.UU_MicSeat[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.micSeatList, 0, newArray, 0, i);
                    }
                    // All seats but the last are followed by a tag that is consumed here; the last
                    // seat's following tag goes to the outer loop.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UuCommon.UU_MicSeat();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UuCommon.UU_MicSeat();
                    input.readMessage(newArray[i]);
                    // Only a fully read run replaces the list held before.
                    this.micSeatList = newArray;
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
         * Throws on malformed bytes, including a bad nested seat.
         */
        public static UU_GetMicSeatListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMicSeatListRsp(), data);
        }

        /**
         * Parses from the stream's current position.
         */
        public static UU_GetMicSeatListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMicSeatListRsp().mergeFrom(input);
        }
    }

    /**
     * Request holding only a base request in field 1.
     */
    public static final class UU_GetPublishStatusReq extends ExtendableMessageNano<UU_GetPublishStatusReq> {
        private static volatile UU_GetPublishStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetPublishStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPublishStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPublishStatusReq() {
            clear();
        }

        /**
         * The returned default is fresh on every call while no base request is set.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * clear keeps no earlier base request, so a reused request starts empty.
         */
        public UU_GetPublishStatusReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only the base request and any unknown fields are written.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds the base request's tagged, length-prefixed size when one is present.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetPublishStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Later occurrences of field 1 merge into the first.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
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
         * Builds and fills a new request from the array.
         */
        public static UU_GetPublishStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPublishStatusReq(), data);
        }

        /**
         * Builds and fills a new request from the stream.
         */
        public static UU_GetPublishStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPublishStatusReq().mergeFrom(input);
        }
    }

    /**
     * Response with two nested messages: the base response in field 1 and a
     * UuCommon.UU_PublishStatus in field 2.
     */
    public static final class UU_GetPublishStatusRsp extends ExtendableMessageNano<UU_GetPublishStatusRsp> {
        private static volatile UU_GetPublishStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Private and null until set or parsed; null leaves field 2 off the wire.
         */
        private UuCommon.UU_PublishStatus publishStatus;

        public static UU_GetPublishStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPublishStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPublishStatusRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * When no status is held, this returns a new default UU_PublishStatus that is not stored.
         * Callers cannot tell a missing status from a default one through this getter.
         */
        public UuCommon.UU_PublishStatus getPublishStatus() {
            return this.publishStatus == null ? new UuCommon.UU_PublishStatus() : this.publishStatus;
        }

        /**
         * Keeps the reference as passed, and null removes field 2.
         */
        public void setPublishStatus(UuCommon.UU_PublishStatus publishStatus) {
            this.publishStatus = publishStatus;
        }

        /**
         * Both nested messages go back to null, so neither field is written afterwards.
         */
        public UU_GetPublishStatusRsp clear() {
            this.baseRsp = null;
            this.publishStatus = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Field 2 is written after the base response, each as a length-delimited nested
            // message.
            if (this.publishStatus != null) {
                output.writeMessage(2, this.publishStatus);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Each present nested message adds its tag, length prefix and body.
            if (this.publishStatus != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.publishStatus);
            }
            return size;
        }

        @Override
        public UU_GetPublishStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Reuses an existing status, so a second field 2 merges into the first. To
                    // replace it outright when parsing into a reused message, call clear first.
                    if (this.publishStatus == null) {
                        this.publishStatus = new UuCommon.UU_PublishStatus();
                    }
                    // The nested message is read within its length, so its fields cannot spill
                    // into this one.
                    input.readMessage(this.publishStatus);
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
         * Returns a response in which either nested message may still be null.
         */
        public static UU_GetPublishStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPublishStatusRsp(), data);
        }

        /**
         * Parses a new response from the stream.
         */
        public static UU_GetPublishStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPublishStatusRsp().mergeFrom(input);
        }
    }

    /**
     * Request holding only a base request in field 1.
     */
    public static final class UU_GetPublishSwitchReq extends ExtendableMessageNano<UU_GetPublishSwitchReq> {
        private static volatile UU_GetPublishSwitchReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetPublishSwitchReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPublishSwitchReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPublishSwitchReq() {
            clear();
        }

        /**
         * A default is handed out without being stored when no base request exists.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Sets the request back to an empty encoding.
         */
        public UU_GetPublishSwitchReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes field 1 only when a base request was set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Size is the unknown-field bytes plus the optional base request.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetPublishSwitchReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Field 1 merges into an existing base request.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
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
         * Parses the array into a new request.
         */
        public static UU_GetPublishSwitchReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPublishSwitchReq(), data);
        }

        /**
         * Parses the stream into a new request.
         */
        public static UU_GetPublishSwitchReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPublishSwitchReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response and publishSwitch as int32 field 2. It mirrors
     * UU_SetPublishSwitchReq, which puts a base request where this has a base response.
     */
    public static final class UU_GetPublishSwitchRsp extends ExtendableMessageNano<UU_GetPublishSwitchRsp> {
        private static volatile UU_GetPublishSwitchRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Zero is both the default and the value that is never sent.
         */
        public int publishSwitch;

        public static UU_GetPublishSwitchRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetPublishSwitchRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetPublishSwitchRsp() {
            clear();
        }

        /**
         * A missing base response gives back a detached default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetPublishSwitchRsp clear() {
            this.baseRsp = null;
            // Resets publishSwitch to 0, which is also what a receiver assumes when field 2 is
            // absent.
            this.publishSwitch = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Only non-zero values are written, so switching to 0 sends no field 2 at all.
            if (this.publishSwitch != 0) {
                output.writeInt32(2, this.publishSwitch);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.publishSwitch != 0) {
                // A publishSwitch of 1 adds 2 bytes: one tag byte and one value byte.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.publishSwitch);
            }
            return size;
        }

        @Override
        public UU_GetPublishSwitchRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 16: {
                    // Tag 16 is field 2 as a varint; a later occurrence overwrites an earlier one.
                    this.publishSwitch = input.readInt32();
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
         * Parses a complete buffer into a new response.
         */
        public static UU_GetPublishSwitchRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetPublishSwitchRsp(), data);
        }

        /**
         * Parses from the stream into a new response.
         */
        public static UU_GetPublishSwitchRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetPublishSwitchRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the channelId-then-micMode layout shared with UU_EndUpMicQueueReq, so its bytes
     * carry no marker of which request they are.
     */
    public static final class UU_GetUpMicModeReq extends ExtendableMessageNano<UU_GetUpMicModeReq> {
        private static volatile UU_GetUpMicModeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        /**
         * Field 3 on the wire; left out when 0.
         */
        public int micMode;

        public static UU_GetUpMicModeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUpMicModeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUpMicModeReq() {
            clear();
        }

        /**
         * The fallback object is new on each call and not attached.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets both ints to 0 and the base request to null.
         */
        public UU_GetUpMicModeReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.micMode = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // channelId and micMode are written independently, so either can be absent while the
            // other is present.
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.micMode != 0) {
                output.writeInt32(3, this.micMode);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            // micMode 2 would add 2 bytes: the tag byte for field 3 and one value byte.
            if (this.micMode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.micMode);
            }
            return size;
        }

        @Override
        public UU_GetUpMicModeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    // Tag 16 is channelId and tag 24 is micMode; both are plain varints.
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    this.micMode = input.readInt32();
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
         * Parses a complete buffer into a new request.
         */
        public static UU_GetUpMicModeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUpMicModeReq(), data);
        }

        /**
         * Parses from the stream into a new request.
         */
        public static UU_GetUpMicModeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUpMicModeReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response and micMode in field 2, whereas the mic-mode and mic-queue
     * requests carry micMode in field 3.
     */
    public static final class UU_GetUpMicModeRsp extends ExtendableMessageNano<UU_GetUpMicModeRsp> {
        private static volatile UU_GetUpMicModeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Sent as field 2, tag 16; a value of 0 is not sent.
         */
        public int micMode;

        public static UU_GetUpMicModeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUpMicModeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUpMicModeRsp() {
            clear();
        }

        /**
         * A null base response is masked by a fresh default in the return value only.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUpMicModeRsp clear() {
            this.baseRsp = null;
            // micMode returns to 0, the same value an absent field 2 gives.
            this.micMode = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Written after the base response, and only when non-zero.
            if (this.micMode != 0) {
                output.writeInt32(2, this.micMode);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.micMode != 0) {
                // Uses field number 2 for the size, matching the field number writeTo uses.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.micMode);
            }
            return size;
        }

        @Override
        public UU_GetUpMicModeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 16: {
                    // Tag 16, not 24, because micMode is field 2 in this response.
                    this.micMode = input.readInt32();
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
         * Parses a complete buffer into a new response.
         */
        public static UU_GetUpMicModeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUpMicModeRsp(), data);
        }

        /**
         * Parses from the stream into a new response.
         */
        public static UU_GetUpMicModeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUpMicModeRsp().mergeFrom(input);
        }
    }

    /**
     * Request with channelId in field 2 and micMode in field 3, the same layout as
     * UU_StartUpMicQueueReq and UU_EndUpMicQueueReq.
     */
    public static final class UU_GetUpMicQueueReq extends ExtendableMessageNano<UU_GetUpMicQueueReq> {
        private static volatile UU_GetUpMicQueueReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        /**
         * Written only when non-zero, as field 3.
         */
        public int micMode;

        public static UU_GetUpMicQueueReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUpMicQueueReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUpMicQueueReq() {
            clear();
        }

        /**
         * Any fallback returned here is discarded once the caller drops it.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the channel, the mode and the base request in one call.
         */
        public UU_GetUpMicQueueReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.micMode = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Fields 2 and 3 go out in number order after the base request.
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.micMode != 0) {
                output.writeInt32(3, this.micMode);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            // Same zero tests as writeTo, so the totals agree.
            if (this.micMode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.micMode);
            }
            return size;
        }

        @Override
        public UU_GetUpMicQueueReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    // Last value wins if field 2 appears more than once.
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    // Last value wins if field 3 appears more than once.
                    this.micMode = input.readInt32();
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
         * Parses a complete buffer into a new request.
         */
        public static UU_GetUpMicQueueReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUpMicQueueReq(), data);
        }

        /**
         * Parses from the stream into a new request.
         */
        public static UU_GetUpMicQueueReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUpMicQueueReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response in field 1, UuCommon.UU_UpMicQueue entries repeated in field
     * 2, and maxQueueNum as int32 field 3.
     */
    public static final class UU_GetUpMicQueueRsp extends ExtendableMessageNano<UU_GetUpMicQueueRsp> {
        private static volatile UU_GetUpMicQueueRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * After clear, this is UU_UpMicQueue's shared empty array; parsed entries are appended to
         * it.
         */
        public UuCommon.UU_UpMicQueue[] userList;
        /**
         * Carried separately from userList; nothing here checks one against the other, so
         * maxQueueNum can be smaller than userList.length.
         */
        public int maxQueueNum;

        public static UU_GetUpMicQueueRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUpMicQueueRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUpMicQueueRsp() {
            clear();
        }

        /**
         * A missing base response gives an unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUpMicQueueRsp clear() {
            this.baseRsp = null;
            // Both the list and the number are reset, so no part of an old queue survives clear.
            this.userList = UuCommon.UU_UpMicQueue.emptyArray();
            this.maxQueueNum = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // The list goes out between field 1 and field 3, one entry per non-null element.
            if (this.userList != null && this.userList.length > 0) {
                for (int i = 0; i < this.userList.length; i++) {
                    UuCommon.UU_UpMicQueue element = this.userList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // maxQueueNum is skipped when 0, so a receiver cannot tell 0 from an absent value.
            if (this.maxQueueNum != 0) {
                output.writeInt32(3, this.maxQueueNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Sums only the non-null entries, each with its one-byte tag 18.
            if (this.userList != null && this.userList.length > 0) {
                for (int i = 0; i < this.userList.length; i++) {
                    UuCommon.UU_UpMicQueue element = this.userList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            // maxQueueNum 20 adds 2 bytes: one tag and one value byte.
            if (this.maxQueueNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.maxQueueNum);
            }
            return size;
        }

        @Override
        public UU_GetUpMicQueueRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                    break;
                }
                case 18: {
                    // Counts the back-to-back UU_UpMicQueue entries under tag 18 before
                    // allocating.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.userList == null ? 0 : this.userList.length;
                    UuCommon.UU_UpMicQueue[] newArray = new UuCommon.UU_UpMicQueue[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.userList, 0, newArray, 0, i);
                    }
                    // Each entry but the last reads into a new object and then consumes the
                    // repeated tag that follows it.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UuCommon.UU_UpMicQueue();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UuCommon.UU_UpMicQueue();
                    input.readMessage(newArray[i]);
                    // Entries are appended after any held already and swapped in only when the run
                    // completes.
                    this.userList = newArray;
                    break;
                }
                case 24: {
                    // Tag 24 is field 3 as a varint; it can arrive before, between or after list
                    // entries.
                    this.maxQueueNum = input.readInt32();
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
         * Parses a complete buffer into a new response.
         */
        public static UU_GetUpMicQueueRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUpMicQueueRsp(), data);
        }

        /**
         * Parses from the stream into a new response.
         */
        public static UU_GetUpMicQueueRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUpMicQueueRsp().mergeFrom(input);
        }
    }

    /**
     * Request with int32 seat in field 2, int32 targetUid in field 3 and a bool isMicQueue in
     * field 4. Its first three fields match UU_QuitMicReq, so a join request parses as a quit
     * request with isMicQueue kept as an unknown field.
     */
    public static final class UU_JoinMicReq extends ExtendableMessageNano<UU_JoinMicReq> {
        private static volatile UU_JoinMicReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Zero is unset, so seat 0 is never written and reads back as 0.
         */
        public int seat;
        public int targetUid;
        /**
         * Only true is written; false is the default and is left off the wire.
         */
        public boolean isMicQueue;

        public static UU_JoinMicReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_JoinMicReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_JoinMicReq() {
            clear();
        }

        /**
         * A default base request is returned, but not kept, when none is set.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the bool to false along with the ints, so the cleared request writes no fields.
         */
        public UU_JoinMicReq clear() {
            this.baseReq = null;
            this.seat = 0;
            this.targetUid = 0;
            this.isMicQueue = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.seat != 0) {
                output.writeInt32(2, this.seat);
            }
            if (this.targetUid != 0) {
                output.writeInt32(3, this.targetUid);
            }
            // writeBool writes 1 for true; the check means the value byte is never 0 on output.
            if (this.isMicQueue) {
                output.writeBool(4, this.isMicQueue);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.seat != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.seat);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.targetUid);
            }
            if (this.isMicQueue) {
                // A true bool always costs 2 bytes here, one tag byte and one value byte.
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.isMicQueue);
            }
            return size;
        }

        @Override
        public UU_JoinMicReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    this.seat = input.readInt32();
                    break;
                }
                case 24: {
                    // Tag 24 is field 3, targetUid, as a varint.
                    this.targetUid = input.readInt32();
                    break;
                }
                case 32: {
                    // Tag 32 is field 4 as a varint; readBool treats any non-zero value as true,
                    // so 2 or 255 also read as true.
                    this.isMicQueue = input.readBool();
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
         * Parses a complete buffer into a new request.
         */
        public static UU_JoinMicReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_JoinMicReq(), data);
        }

        /**
         * Parses from the stream into a new request.
         */
        public static UU_JoinMicReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_JoinMicReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1; its bytes are indistinguishable from the
     * other base-response-only replies here.
     */
    public static final class UU_JoinMicRsp extends ExtendableMessageNano<UU_JoinMicRsp> {
        private static volatile UU_JoinMicRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_JoinMicRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_JoinMicRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_JoinMicRsp() {
            clear();
        }

        /**
         * Hands back a fresh default when nothing was parsed into field 1.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response so it can be reused for another parse without old data.
         */
        public UU_JoinMicRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes nothing for a null base response.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds tag, length prefix and body when a base response exists.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_JoinMicRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // An existing base response is reused and merged into.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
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
         * Parses a complete buffer into a new response.
         */
        public static UU_JoinMicRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_JoinMicRsp(), data);
        }

        /**
         * Parses from the stream into a new response.
         */
        public static UU_JoinMicRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_JoinMicRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only a base request in field 1.
     */
    public static final class UU_MicSeatHeartbeatReq extends ExtendableMessageNano<UU_MicSeatHeartbeatReq> {
        private static volatile UU_MicSeatHeartbeatReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_MicSeatHeartbeatReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MicSeatHeartbeatReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MicSeatHeartbeatReq() {
            clear();
        }

        /**
         * Returns the base request held, or a detached default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears the base request and any kept unknown fields.
         */
        public UU_MicSeatHeartbeatReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                // The only field this class writes itself.
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Size grows only by the base request's encoding and the unknown-field bytes.
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_MicSeatHeartbeatReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // First sight of field 1 creates the base request; later sightings merge into
                    // it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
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
         * Parses a complete buffer into a new request.
         */
        public static UU_MicSeatHeartbeatReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MicSeatHeartbeatReq(), data);
        }

        /**
         * Parses from the stream into a new request.
         */
        public static UU_MicSeatHeartbeatReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MicSeatHeartbeatReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1.
     */
    public static final class UU_MicSeatHeartbeatRsp extends ExtendableMessageNano<UU_MicSeatHeartbeatRsp> {
        private static volatile UU_MicSeatHeartbeatRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_MicSeatHeartbeatRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MicSeatHeartbeatRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MicSeatHeartbeatRsp() {
            clear();
        }

        /**
         * Reading through this getter does not create field 1.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Sets cachedSize back to -1 so the cleared contents are measured again before the next
         * write.
         */
        public UU_MicSeatHeartbeatRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A base response set with setBaseRsp goes out as field 1.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The kept unknown fields are counted first, then the base response.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_MicSeatHeartbeatRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Merges a repeated field 1 into the same object.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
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
         * Parses a complete buffer into a new response.
         */
        public static UU_MicSeatHeartbeatRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MicSeatHeartbeatRsp(), data);
        }

        /**
         * Parses from the stream into a new response.
         */
        public static UU_MicSeatHeartbeatRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MicSeatHeartbeatRsp().mergeFrom(input);
        }
    }

    /**
     * Request with int32 seat in field 2 and int32 targetUid in field 3 after the base request.
     */
    public static final class UU_QuitMicReq extends ExtendableMessageNano<UU_QuitMicReq> {
        private static volatile UU_QuitMicReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int seat;
        /**
         * Written as field 3 only when non-zero.
         */
        public int targetUid;

        public static UU_QuitMicReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QuitMicReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_QuitMicReq() {
            clear();
        }

        /**
         * A missing base request is never filled in by this getter.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets seat and targetUid to 0.
         */
        public UU_QuitMicReq clear() {
            this.baseReq = null;
            this.seat = 0;
            this.targetUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // seat and targetUid go out independently, each only when non-zero.
            if (this.seat != 0) {
                output.writeInt32(2, this.seat);
            }
            if (this.targetUid != 0) {
                output.writeInt32(3, this.targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.seat != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.seat);
            }
            // targetUid 70000 would add 1 + 3 = 4 bytes, because 70000 needs three varint bytes.
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.targetUid);
            }
            return size;
        }

        @Override
        public UU_QuitMicReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    // Tag 16 is seat and tag 24 is targetUid, so a UU_JoinMicReq's same fields
                    // land in the same places.
                    this.seat = input.readInt32();
                    break;
                }
                case 24: {
                    this.targetUid = input.readInt32();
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
         * Parses a complete buffer into a new request.
         */
        public static UU_QuitMicReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QuitMicReq(), data);
        }

        /**
         * Parses from the stream into a new request.
         */
        public static UU_QuitMicReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_QuitMicReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1.
     */
    public static final class UU_QuitMicRsp extends ExtendableMessageNano<UU_QuitMicRsp> {
        private static volatile UU_QuitMicRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_QuitMicRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QuitMicRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_QuitMicRsp() {
            clear();
        }

        /**
         * A missing base response returns a fresh default, kept nowhere.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response for reuse.
         */
        public UU_QuitMicRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes field 1 only if set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Accounts for field 1 only when present.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_QuitMicRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Existing base response absorbs a parsed one.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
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
         * Parses a complete buffer into a new response.
         */
        public static UU_QuitMicRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QuitMicRsp(), data);
        }

        /**
         * Parses from the stream into a new response.
         */
        public static UU_QuitMicRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_QuitMicRsp().mergeFrom(input);
        }
    }

    /**
     * Request with three int32 fields after the base request: channelId in field 2, seatIndex in
     * field 3 and targetUid in field 4.
     */
    public static final class UU_RemoveUpMicQueueReq extends ExtendableMessageNano<UU_RemoveUpMicQueueReq> {
        private static volatile UU_RemoveUpMicQueueReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        /**
         * Field 3; 0 is not written, so an index of 0 cannot be told apart from none.
         */
        public int seatIndex;
        /**
         * Field 4, sent as a varint under tag 32.
         */
        public int targetUid;

        public static UU_RemoveUpMicQueueReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RemoveUpMicQueueReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RemoveUpMicQueueReq() {
            clear();
        }

        /**
         * A null base request stays null; only the return value is a default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Sets all three ints to 0 and drops the base request.
         */
        public UU_RemoveUpMicQueueReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.seatIndex = 0;
            this.targetUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Fields go out in order 2, 3, 4, each skipped when zero.
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.seatIndex != 0) {
                output.writeInt32(3, this.seatIndex);
            }
            if (this.targetUid != 0) {
                output.writeInt32(4, this.targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.seatIndex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.seatIndex);
            }
            // Each non-zero int adds its tag byte and varint length, matching the branches in
            // writeTo.
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.targetUid);
            }
            return size;
        }

        @Override
        public UU_RemoveUpMicQueueReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    // Tag 16 is channelId.
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    // Tag 24 is seatIndex.
                    this.seatIndex = input.readInt32();
                    break;
                }
                case 32: {
                    // Tag 32 is field 4, targetUid, as a varint; elsewhere in this interface tag
                    // 32 carries a bool or a type.
                    this.targetUid = input.readInt32();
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
         * Parses a complete buffer into a new request.
         */
        public static UU_RemoveUpMicQueueReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RemoveUpMicQueueReq(), data);
        }

        /**
         * Parses from the stream into a new request.
         */
        public static UU_RemoveUpMicQueueReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RemoveUpMicQueueReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1.
     */
    public static final class UU_RemoveUpMicQueueRsp extends ExtendableMessageNano<UU_RemoveUpMicQueueRsp> {
        private static volatile UU_RemoveUpMicQueueRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_RemoveUpMicQueueRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RemoveUpMicQueueRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RemoveUpMicQueueRsp() {
            clear();
        }

        /**
         * Returns the base response, or a throwaway default when absent.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Drops the base response and any kept unknown fields.
         */
        public UU_RemoveUpMicQueueRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only field 1 is written here; super.writeTo adds the rest.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown-field bytes plus the optional base response.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_RemoveUpMicQueueRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Merges into a base response already held.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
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
         * Parses a complete buffer into a new response.
         */
        public static UU_RemoveUpMicQueueRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RemoveUpMicQueueRsp(), data);
        }

        /**
         * Parses from the stream into a new response.
         */
        public static UU_RemoveUpMicQueueRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RemoveUpMicQueueRsp().mergeFrom(input);
        }
    }

    /**
     * Request with int32 seat in field 2 and int32 status in field 3 after the base request.
     */
    public static final class UU_SetMicSeatStatusReq extends ExtendableMessageNano<UU_SetMicSeatStatusReq> {
        private static volatile UU_SetMicSeatStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int seat;
        /**
         * Field 3; a status of 0 is sent as nothing and read back as 0.
         */
        public int status;

        public static UU_SetMicSeatStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetMicSeatStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetMicSeatStatusReq() {
            clear();
        }

        /**
         * A null base request produces a detached default here.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets seat and status to 0.
         */
        public UU_SetMicSeatStatusReq clear() {
            this.baseReq = null;
            this.seat = 0;
            this.status = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Each int is written only when non-zero, seat before status.
            if (this.seat != 0) {
                output.writeInt32(2, this.seat);
            }
            if (this.status != 0) {
                output.writeInt32(3, this.status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.seat != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.seat);
            }
            // status 1 would add 2 bytes, one tag and one value byte.
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
            }
            return size;
        }

        @Override
        public UU_SetMicSeatStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    // Tag 16 is seat; a repeat overwrites it.
                    this.seat = input.readInt32();
                    break;
                }
                case 24: {
                    // Tag 24 is status; a repeat overwrites it.
                    this.status = input.readInt32();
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
         * Parses a complete buffer into a new request.
         */
        public static UU_SetMicSeatStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetMicSeatStatusReq(), data);
        }

        /**
         * Parses from the stream into a new request.
         */
        public static UU_SetMicSeatStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetMicSeatStatusReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1.
     */
    public static final class UU_SetMicSeatStatusRsp extends ExtendableMessageNano<UU_SetMicSeatStatusRsp> {
        private static volatile UU_SetMicSeatStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetMicSeatStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetMicSeatStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetMicSeatStatusRsp() {
            clear();
        }

        /**
         * Hands back a new default when no base response is held.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the response for another use.
         */
        public UU_SetMicSeatStatusRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the base response as field 1 when one is held.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the same field writeTo writes.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_SetMicSeatStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // A repeated field 1 merges into one object.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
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
         * Parses a complete buffer into a new response.
         */
        public static UU_SetMicSeatStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetMicSeatStatusRsp(), data);
        }

        /**
         * Parses from the stream into a new response.
         */
        public static UU_SetMicSeatStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetMicSeatStatusRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request and a single int32 emotionId in field 2, the same field number
     * UU_EmotionInfo uses for its name but with a varint instead of a string.
     */
    public static final class UU_SendEmotionReq extends ExtendableMessageNano<UU_SendEmotionReq> {
        private static volatile UU_SendEmotionReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Sent only when non-zero.
         */
        public int emotionId;

        public static UU_SendEmotionReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendEmotionReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SendEmotionReq() {
            clear();
        }

        /**
         * A detached default is returned while no base request is set.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets emotionId to 0 and drops the base request.
         */
        public UU_SendEmotionReq clear() {
            this.baseReq = null;
            this.emotionId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // emotionId follows the base request as field 2.
            if (this.emotionId != 0) {
                output.writeInt32(2, this.emotionId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.emotionId != 0) {
                // An emotionId of 127 costs 2 bytes, and 128 costs 3.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.emotionId);
            }
            return size;
        }

        @Override
        public UU_SendEmotionReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    // Tag 16 is field 2 as a varint; the last one read wins.
                    this.emotionId = input.readInt32();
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
         * Parses a complete buffer into a new request.
         */
        public static UU_SendEmotionReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendEmotionReq(), data);
        }

        /**
         * Parses from the stream into a new request.
         */
        public static UU_SendEmotionReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendEmotionReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1.
     */
    public static final class UU_SendEmotionRsp extends ExtendableMessageNano<UU_SendEmotionRsp> {
        private static volatile UU_SendEmotionRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SendEmotionRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendEmotionRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SendEmotionRsp() {
            clear();
        }

        /**
         * A missing base response yields a default object that is not kept.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Puts the response back in its empty state.
         */
        public UU_SendEmotionRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The base response is the only field written here.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The base response's size is added only when one is present.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_SendEmotionRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // An existing base response is merged into rather than replaced.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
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
         * Parses a complete buffer into a new response.
         */
        public static UU_SendEmotionRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendEmotionRsp(), data);
        }

        /**
         * Parses from the stream into a new response.
         */
        public static UU_SendEmotionRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendEmotionRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request and publishSwitch as int32 field 2; field 2 has the same number
     * and type as in UU_GetPublishSwitchRsp.
     */
    public static final class UU_SetPublishSwitchReq extends ExtendableMessageNano<UU_SetPublishSwitchReq> {
        private static volatile UU_SetPublishSwitchReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * 0 is the unset value and is not sent.
         */
        public int publishSwitch;

        public static UU_SetPublishSwitchReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetPublishSwitchReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetPublishSwitchReq() {
            clear();
        }

        /**
         * The default returned for a missing base request is not kept.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets publishSwitch to 0 and drops the base request.
         */
        public UU_SetPublishSwitchReq clear() {
            this.baseReq = null;
            this.publishSwitch = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // A switch of 0 is omitted, so a receiver sees an absent field 2 and reads 0.
            if (this.publishSwitch != 0) {
                output.writeInt32(2, this.publishSwitch);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.publishSwitch != 0) {
                // Same zero test as writeTo.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.publishSwitch);
            }
            return size;
        }

        @Override
        public UU_SetPublishSwitchReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    // Tag 16 is field 2 as a varint.
                    this.publishSwitch = input.readInt32();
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
         * Parses a complete buffer into a new request.
         */
        public static UU_SetPublishSwitchReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetPublishSwitchReq(), data);
        }

        /**
         * Parses from the stream into a new request.
         */
        public static UU_SetPublishSwitchReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetPublishSwitchReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1.
     */
    public static final class UU_SetPublishSwitchRsp extends ExtendableMessageNano<UU_SetPublishSwitchRsp> {
        private static volatile UU_SetPublishSwitchRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetPublishSwitchRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetPublishSwitchRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetPublishSwitchRsp() {
            clear();
        }

        /**
         * A null base response yields a fresh default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the response for reuse.
         */
        public UU_SetPublishSwitchRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the base response when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Measures the base response when set.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_SetPublishSwitchRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Merges into an existing base response.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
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
         * Parses a complete buffer into a new response.
         */
        public static UU_SetPublishSwitchRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetPublishSwitchRsp(), data);
        }

        /**
         * Parses from the stream into a new response.
         */
        public static UU_SetPublishSwitchRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetPublishSwitchRsp().mergeFrom(input);
        }
    }

    /**
     * Request with channelId in field 2 and micMode in field 3, the layout it shares with
     * UU_GetUpMicModeReq.
     */
    public static final class UU_SetUpMicModeReq extends ExtendableMessageNano<UU_SetUpMicModeReq> {
        private static volatile UU_SetUpMicModeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        /**
         * Field 3, tag 24; left out when 0.
         */
        public int micMode;

        public static UU_SetUpMicModeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUpMicModeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUpMicModeReq() {
            clear();
        }

        /**
         * Returns the held base request or an unstored default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the channel and mode to 0.
         */
        public UU_SetUpMicModeReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.micMode = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Both ints are optional on the wire and are written independently.
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.micMode != 0) {
                output.writeInt32(3, this.micMode);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            // Adds micMode's tag byte and varint only when it is non-zero.
            if (this.micMode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.micMode);
            }
            return size;
        }

        @Override
        public UU_SetUpMicModeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    // Tag 16 is channelId.
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    // Tag 24 is micMode.
                    this.micMode = input.readInt32();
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
         * Parses a complete buffer into a new request.
         */
        public static UU_SetUpMicModeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUpMicModeReq(), data);
        }

        /**
         * Parses from the stream into a new request.
         */
        public static UU_SetUpMicModeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUpMicModeReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1.
     */
    public static final class UU_SetUpMicModeRsp extends ExtendableMessageNano<UU_SetUpMicModeRsp> {
        private static volatile UU_SetUpMicModeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetUpMicModeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUpMicModeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUpMicModeRsp() {
            clear();
        }

        /**
         * Returns a throwaway default when no base response is held.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the response to its empty state.
         */
        public UU_SetUpMicModeRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 is written when present.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Field 1 is counted when present.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_SetUpMicModeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Merges a parsed base response into the one already held.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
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
         * Parses a complete buffer into a new response.
         */
        public static UU_SetUpMicModeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUpMicModeRsp(), data);
        }

        /**
         * Parses from the stream into a new response.
         */
        public static UU_SetUpMicModeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUpMicModeRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request and int32 status in field 2; UU_SetMicSeatStatusReq instead puts
     * its status in field 3.
     */
    public static final class UU_SetUserMicStatusReq extends ExtendableMessageNano<UU_SetUserMicStatusReq> {
        private static volatile UU_SetUserMicStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Field 2 here; 0 is not written.
         */
        public int status;

        public static UU_SetUserMicStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserMicStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserMicStatusReq() {
            clear();
        }

        /**
         * A default base request is returned without being stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets status to 0 and drops the base request.
         */
        public UU_SetUserMicStatusReq clear() {
            this.baseReq = null;
            this.status = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // status is written as field 2 only when non-zero.
            if (this.status != 0) {
                output.writeInt32(2, this.status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.status != 0) {
                // Matches writeTo's zero test for field 2.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.status);
            }
            return size;
        }

        @Override
        public UU_SetUserMicStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    // Tag 16 is field 2 as a varint.
                    this.status = input.readInt32();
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
         * Parses a complete buffer into a new request.
         */
        public static UU_SetUserMicStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserMicStatusReq(), data);
        }

        /**
         * Parses from the stream into a new request.
         */
        public static UU_SetUserMicStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserMicStatusReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1.
     */
    public static final class UU_SetUserMicStatusRsp extends ExtendableMessageNano<UU_SetUserMicStatusRsp> {
        private static volatile UU_SetUserMicStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SetUserMicStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUserMicStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SetUserMicStatusRsp() {
            clear();
        }

        /**
         * Hands back a detached default when nothing is held.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the response.
         */
        public UU_SetUserMicStatusRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes field 1 if set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Sizes field 1 if set.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_SetUserMicStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Reuses an existing base response when merging.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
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
         * Parses a complete buffer into a new response.
         */
        public static UU_SetUserMicStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUserMicStatusRsp(), data);
        }

        /**
         * Parses from the stream into a new response.
         */
        public static UU_SetUserMicStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUserMicStatusRsp().mergeFrom(input);
        }
    }

    /**
     * Request with two nested messages: the base request in field 1 and a UuCommon.UU_PublishInfo
     * in field 2.
     */
    public static final class UU_StartPublishReq extends ExtendableMessageNano<UU_StartPublishReq> {
        private static volatile UU_StartPublishReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Private and null until set or parsed; null leaves field 2 off the wire.
         */
        private UuCommon.UU_PublishInfo publishInfo;

        public static UU_StartPublishReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartPublishReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_StartPublishReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * A missing publish info returns a new default that is not stored, so edits to it do not
         * reach this request.
         */
        public UuCommon.UU_PublishInfo getPublishInfo() {
            return this.publishInfo == null ? new UuCommon.UU_PublishInfo() : this.publishInfo;
        }

        /**
         * Stores the passed reference as is; null removes field 2.
         */
        public void setPublishInfo(UuCommon.UU_PublishInfo publishInfo) {
            this.publishInfo = publishInfo;
        }

        /**
         * Both nested messages go back to null.
         */
        public UU_StartPublishReq clear() {
            this.baseReq = null;
            this.publishInfo = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Written after the base request as a length-delimited nested message.
            if (this.publishInfo != null) {
                output.writeMessage(2, this.publishInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            // Adds the tag, length prefix and body of the publish info when present.
            if (this.publishInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.publishInfo);
            }
            return size;
        }

        @Override
        public UU_StartPublishReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 18: {
                    // Reuses an existing publish info, so a second field 2 merges into the first
                    // instead of replacing it.
                    if (this.publishInfo == null) {
                        this.publishInfo = new UuCommon.UU_PublishInfo();
                    }
                    input.readMessage(this.publishInfo);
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
         * Parses a complete buffer into a new request; either nested message may remain null.
         */
        public static UU_StartPublishReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartPublishReq(), data);
        }

        /**
         * Parses from the stream into a new request.
         */
        public static UU_StartPublishReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartPublishReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1.
     */
    public static final class UU_StartPublishRsp extends ExtendableMessageNano<UU_StartPublishRsp> {
        private static volatile UU_StartPublishRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_StartPublishRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartPublishRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_StartPublishRsp() {
            clear();
        }

        /**
         * Returns the base response, or a fresh unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the response for reuse.
         */
        public UU_StartPublishRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the base response if held.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base response if held.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_StartPublishRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Merges into an existing base response.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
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
         * Parses a complete buffer into a new response.
         */
        public static UU_StartPublishRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartPublishRsp(), data);
        }

        /**
         * Parses from the stream into a new response.
         */
        public static UU_StartPublishRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartPublishRsp().mergeFrom(input);
        }
    }

    /**
     * Request with channelId in field 2 and micMode in field 3, the same layout as
     * UU_EndUpMicQueueReq and UU_GetUpMicQueueReq.
     */
    public static final class UU_StartUpMicQueueReq extends ExtendableMessageNano<UU_StartUpMicQueueReq> {
        private static volatile UU_StartUpMicQueueReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        /**
         * Written as field 3 only when non-zero.
         */
        public int micMode;

        public static UU_StartUpMicQueueReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartUpMicQueueReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_StartUpMicQueueReq() {
            clear();
        }

        /**
         * A null base request produces a detached default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets channel and mode to 0.
         */
        public UU_StartUpMicQueueReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.micMode = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Each int is skipped when zero, so a request with both at 0 carries only the base
            // request.
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.micMode != 0) {
                output.writeInt32(3, this.micMode);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            // Mirrors the micMode check in writeTo.
            if (this.micMode != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.micMode);
            }
            return size;
        }

        @Override
        public UU_StartUpMicQueueReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    // Tag 16 is channelId as a varint.
                    this.channelId = input.readInt32();
                    break;
                }
                case 24: {
                    // Tag 24 is micMode as a varint.
                    this.micMode = input.readInt32();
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
         * Parses a complete buffer into a new request.
         */
        public static UU_StartUpMicQueueReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartUpMicQueueReq(), data);
        }

        /**
         * Parses from the stream into a new request.
         */
        public static UU_StartUpMicQueueReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartUpMicQueueReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1.
     */
    public static final class UU_StartUpMicQueueRsp extends ExtendableMessageNano<UU_StartUpMicQueueRsp> {
        private static volatile UU_StartUpMicQueueRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_StartUpMicQueueRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartUpMicQueueRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_StartUpMicQueueRsp() {
            clear();
        }

        /**
         * A fresh default is returned and not kept when no base response exists.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the base response and the kept unknown fields.
         */
        public UU_StartUpMicQueueRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 is written only when set.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Field 1 is counted only when set.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_StartUpMicQueueRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // An existing base response is merged into.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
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
         * Parses a complete buffer into a new response.
         */
        public static UU_StartUpMicQueueRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartUpMicQueueRsp(), data);
        }

        /**
         * Parses from the stream into a new response.
         */
        public static UU_StartUpMicQueueRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartUpMicQueueRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a base request and int32 count in field 2.
     */
    public static final class UU_UpdateMicSeatCountReq extends ExtendableMessageNano<UU_UpdateMicSeatCountReq> {
        private static volatile UU_UpdateMicSeatCountReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Field 2; a count of 0 is not written, so it cannot be told apart from no count.
         */
        public int count;

        public static UU_UpdateMicSeatCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateMicSeatCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateMicSeatCountReq() {
            clear();
        }

        /**
         * The base request fallback is created per call and not kept.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets count to 0 and drops the base request.
         */
        public UU_UpdateMicSeatCountReq clear() {
            this.baseReq = null;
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
            // Written only when non-zero; a negative count takes 10 varint bytes.
            if (this.count != 0) {
                output.writeInt32(2, this.count);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.count != 0) {
                // count 8 adds 2 bytes, one tag byte and one value byte.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.count);
            }
            return size;
        }

        @Override
        public UU_UpdateMicSeatCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                    break;
                }
                case 16: {
                    // Tag 16 is field 2 as a varint; a repeat overwrites the count.
                    this.count = input.readInt32();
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
         * Parses a complete buffer into a new request.
         */
        public static UU_UpdateMicSeatCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateMicSeatCountReq(), data);
        }

        /**
         * Parses from the stream into a new request.
         */
        public static UU_UpdateMicSeatCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateMicSeatCountReq().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1.
     */
    public static final class UU_UpdateMicSeatCountRsp extends ExtendableMessageNano<UU_UpdateMicSeatCountRsp> {
        private static volatile UU_UpdateMicSeatCountRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UpdateMicSeatCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateMicSeatCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateMicSeatCountRsp() {
            clear();
        }

        /**
         * Returns a throwaway default when the base response is null.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Puts the response back in its empty state.
         */
        public UU_UpdateMicSeatCountRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The base response is the only field written here.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts the base response only when present.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_UpdateMicSeatCountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Merges a repeated field 1 into one base response.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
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
         * Parses a complete buffer into a new response.
         */
        public static UU_UpdateMicSeatCountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateMicSeatCountRsp(), data);
        }

        /**
         * Parses from the stream into a new response.
         */
        public static UU_UpdateMicSeatCountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateMicSeatCountRsp().mergeFrom(input);
        }
    }

    /**
     * Response with only a base response in field 1.
     */
    public static final class UU_UpdatePublishStatusRsp extends ExtendableMessageNano<UU_UpdatePublishStatusRsp> {
        private static volatile UU_UpdatePublishStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UpdatePublishStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdatePublishStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdatePublishStatusRsp() {
            clear();
        }

        /**
         * A null base response gives a fresh default that is kept nowhere.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the base response, the unknown fields and the cached size.
         */
        public UU_UpdatePublishStatusRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes field 1 when a base response is held; super.writeTo then adds the kept
            // unknown fields.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Unknown-field bytes plus the optional base response make up the whole size.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_UpdatePublishStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Creates the base response on first sight of field 1 and merges into it
                    // afterwards.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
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
         * Parses a complete buffer into a new response, or throws on malformed bytes.
         */
        public static UU_UpdatePublishStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdatePublishStatusRsp(), data);
        }

        /**
         * Parses from the stream's current position into a new response.
         */
        public static UU_UpdatePublishStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdatePublishStatusRsp().mergeFrom(input);
        }
    }
}
