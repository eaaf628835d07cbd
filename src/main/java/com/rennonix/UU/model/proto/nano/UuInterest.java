/*
 * Defines five nano protobuf messages for an interest service: a request listing uids with its
 * response of per-user UU_InterestInfo records, and a request with an int list and three int32
 * counters with its response of UU_RecommendInterest entries. Each class follows the same cycle:
 * the constructor calls clear() to set defaults, writeTo and computeSerializedSize emit the set
 * fields, and mergeFrom reads tags in a loop and dispatches on the value that combines field
 * number and wire type. The response classes create their element objects during mergeFrom and
 * write each one as a length-delimited sub-message. Each request or response wrapper carries a
 * UuCommon base message in field 1.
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
 * Protocol buffer nano messages of the UuInterest service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuInterest {

    /**
     * Request message: field 1 is an optional UuCommon.UU_BaseReq and field 2 is a repeated int32
     * uid list, written with one tag per element but read in both unpacked and packed form.
     */
    public final static class UU_BatchGetUserInterestInfoReq extends
            ExtendableMessageNano<UU_BatchGetUserInterestInfoReq> {
        /**
         * Shared zero-length array handed out by emptyArray(); volatile so the double-checked lazy
         * init publishes a fully built array to other threads.
         */
        private static volatile UU_BatchGetUserInterestInfoReq[] _emptyArray;
        /**
         * Private, reached through getBaseReq and setBaseReq; null means field 1 is absent and is
         * neither written nor counted in the size.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Set to the shared empty int array by clear(); mergeFrom replaces it with a longer copy
         * instead of growing it in place.
         */
        public int[] uidList;

        /**
         * Creates the array at most once under the library-wide lazy-init lock; the second null
         * check inside the lock stops two threads that both saw null from each creating one. A
         * zero-length array holds nothing that can change, so one instance serves every caller.
         */
        public static UU_BatchGetUserInterestInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserInterestInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Running clear() puts every field at its default and marks the cached size as not yet
         * computed.
         */
        public UU_BatchGetUserInterestInfoReq() {
            clear();
        }

        /**
         * With no base request set, this returns a fresh default instance without storing it, so
         * edits to that object are lost unless it is passed to setBaseReq, and writeTo still sees
         * null and omits field 1.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * Passing null removes field 1 from the output again.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Returns this so calls can be chained; cachedSize of -1 makes the library recompute the
         * size on the next request rather than reuse a stale value.
         */
        public UU_BatchGetUserInterestInfoReq clear() {
            baseReq = null;
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields go out in field-number order, followed by any unknown fields kept from
            // parsing, which super.writeTo appends.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Unpacked encoding: each uid gets its own tag 16 (field 2, varint), so three uids
            // produce three tag-value pairs.
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.writeInt32(2, uidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of stored unknown fields, then adds each field under the same
            // condition writeTo uses, so the two totals stay in step.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(uidList[i]);
                }
                // Tag 16 fits in one byte, hence one extra byte per element. For uids {5, 300}: 5
                // needs one varint byte and 300 needs two, so dataSize is 3, plus 2 tag bytes
                // gives 5. A negative uid is sign-extended and costs ten bytes.
                size = size + dataSize + 1 * uidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetUserInterestInfoReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Loops until a tag ends the message; readTag returns 0 once the input is exhausted.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2; an existing base request is merged into
                    // rather than replaced, so repeated occurrences combine.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Unpacked run of field 2. getRepeatedFieldArrayLength counts how many
                    // consecutive tag-16 entries follow, including the one just read, and leaves
                    // the position unchanged, so the array is sized once.
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        // Existing elements are kept and new ones appended, so parsing into a
                        // filled object extends the list.
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        // Between elements the loop consumes the next tag, already known to be 16;
                        // the last value is read after the loop without reading a tag, leaving the
                        // outer loop to read whatever follows. With 2 existing uids and a run of
                        // 3, newArray has length 5, the loop fills indexes 2 and 3, and index 4 is
                        // read last.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        uidList = newArray;
                        break;
                    }
                    // Tag 18 is field 2 in packed form: a byte length followed by back-to-back
                    // varints, accepted although this class's writeTo does not produce it.
                    case 18: {
                        int length = input.readRawVarint32();
                        // pushLimit confines reads to the packed payload; the matching popLimit
                        // after the second pass restores the enclosing limit.
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        // First pass only counts values, because varints must be decoded to find
                        // where each ends; the position is then rewound and a second pass stores
                        // them. A 3-byte payload holding 5 and 300 counts as two values.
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
                        input.popLimit(limit);
                        break;
                    }
                    // Unrecognised tags are kept in unknownFieldData so writeTo can emit them
                    // again; storeUnknownField returns false on an end-group tag, which ends this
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
         * Parses a complete byte array; the library wrapper throws
         * InvalidProtocolBufferNanoException when the bytes are malformed or parsing stops
         * somewhere other than the end of the data.
         */
        public static UU_BatchGetUserInterestInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserInterestInfoReq(), data);
        }

        /**
         * Reads from the given stream until its end or an end-group tag; unlike the byte-array
         * form it does not check which of the two stopped it.
         */
        public static UU_BatchGetUserInterestInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetUserInterestInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response message: field 1 is an optional UuCommon.UU_BaseRsp and field 2 a repeated
     * UU_InterestInfo, one length-delimited entry per element.
     */
    public final static class UU_BatchGetUserInterestInfoRsp extends
            ExtendableMessageNano<UU_BatchGetUserInterestInfoRsp> {
        private static volatile UU_BatchGetUserInterestInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Starts as UU_InterestInfo's shared empty array; null slots are skipped by both writeTo
         * and computeSerializedSize.
         */
        public UU_InterestInfo[] infoList;

        public static UU_BatchGetUserInterestInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserInterestInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserInterestInfoRsp() {
            clear();
        }

        /**
         * With no base response set, returns a new default instance that is not stored, so changes
         * to it are lost unless passed to setBaseRsp.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetUserInterestInfoRsp clear() {
            baseRsp = null;
            // Reuses the element class's shared zero-length array instead of allocating one per
            // message.
            infoList = UU_InterestInfo.emptyArray();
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
            if (infoList != null && infoList.length > 0) {
                for (int i = 0; i < infoList.length; i++) {
                    UU_InterestInfo element = infoList[i];
                    // Skipping nulls means an array {a, null, b} writes two entries and parses
                    // back as a two-element array.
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
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (infoList != null && infoList.length > 0) {
                for (int i = 0; i < infoList.length; i++) {
                    UU_InterestInfo element = infoList[i];
                    if (element != null) {
                        // computeMessageSize counts the tag byte, the length prefix and the nested
                        // message's own size, which the nested object computes and caches.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetUserInterestInfoRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Sub-messages have only the length-delimited form, so there is no packed
                    // branch; the run length comes from counting consecutive tag-18 entries as
                    // with the uid list.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = infoList == null ? 0 : infoList.length;
                        UU_InterestInfo[] newArray = new UU_InterestInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(infoList, 0, newArray, 0, i);
                        }
                        // Each element is a new UU_InterestInfo filled by readMessage, which reads
                        // its length and parses within that bound; tags between elements are
                        // consumed here, and the tag after the last one is left for the outer
                        // loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_InterestInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_InterestInfo();
                        input.readMessage(newArray[i]);
                        infoList = newArray;
                        break;
                    }
                    default: {
                        // Unknown fields are kept for re-emission, and an end-group tag stops
                        // parsing.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Byte-array entry point with the same end-of-data check as the other parseFrom(byte[])
         * methods.
         */
        public static UU_BatchGetUserInterestInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserInterestInfoRsp(), data);
        }

        public static UU_BatchGetUserInterestInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetUserInterestInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request message: optional base request (1), repeated int32 interestList (2, unpacked on
     * write, both forms on read), and int32 offset (3), round (4) and preferCircleType (5).
     */
    public final static class UU_GetRecommendInterestListReq extends
            ExtendableMessageNano<UU_GetRecommendInterestListReq> {
        private static volatile UU_GetRecommendInterestListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] interestList;
        /**
         * These three int32 scalars are skipped on the wire when 0, so a reader cannot tell 0 from
         * absent.
         */
        public int offset;
        public int round;
        public int preferCircleType;

        public static UU_GetRecommendInterestListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendInterestListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendInterestListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetRecommendInterestListReq clear() {
            baseReq = null;
            interestList = WireFormatNano.EMPTY_INT_ARRAY;
            offset = 0;
            round = 0;
            preferCircleType = 0;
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
            // Same unpacked layout as the uid list: one tag 16 per value.
            if (interestList != null && interestList.length > 0) {
                for (int i = 0; i < interestList.length; i++) {
                    output.writeInt32(2, interestList[i]);
                }
            }
            if (offset != 0) {
                output.writeInt32(3, offset);
            }
            if (round != 0) {
                output.writeInt32(4, round);
            }
            // Only 0 is skipped, so negative values are written too.
            if (preferCircleType != 0) {
                output.writeInt32(5, preferCircleType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (interestList != null && interestList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < interestList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(interestList[i]);
                }
                // One tag byte per element since field 2's tag is 16; an interestList of {1, 2, 3}
                // sizes to 3 data bytes plus 3 tag bytes, 6 in all.
                size = size + dataSize + 1 * interestList.length;
            }
            // computeInt32Size includes the one-byte tag: an offset of 20 adds 2 bytes, while a
            // negative offset adds 11 because it is sign-extended to a ten-byte varint.
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, offset);
            }
            if (round != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, round);
            }
            if (preferCircleType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, preferCircleType);
            }
            return size;
        }

        @Override
        public UU_GetRecommendInterestListReq mergeFrom(CodedInputByteBufferNano input)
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
                    case 16: {
                        // Unpacked run of field 2, counted ahead and appended after any interests
                        // already held.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = interestList == null ? 0 : interestList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(interestList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        interestList = newArray;
                        break;
                    }
                    // Packed form of field 2, read with the same count, rewind and fill passes as
                    // the uid list.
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
                        int i = interestList == null ? 0 : interestList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(interestList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        interestList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    // Tags 24, 32 and 40 are fields 3, 4 and 5 with varint wire type; scalars take
                    // the last value read, so a second offset tag overwrites the first.
                    case 24:
                        offset = input.readInt32();
                        break;
                    case 32:
                        round = input.readInt32();
                        break;
                    case 40:
                        preferCircleType = input.readInt32();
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

        public static UU_GetRecommendInterestListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendInterestListReq(), data);
        }

        public static UU_GetRecommendInterestListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRecommendInterestListReq().mergeFrom(input);
        }
    }

    /**
     * Response message: optional base response (1), repeated UU_RecommendInterest sub-messages (2)
     * and an int32 emptyReason (3).
     */
    public final static class UU_GetRecommendInterestListRsp extends
            ExtendableMessageNano<UU_GetRecommendInterestListRsp> {
        private static volatile UU_GetRecommendInterestListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_RecommendInterest[] rcmdInterestUidList;
        /**
         * Written only when non-zero; after clear() or after parsing a message without field 3 it
         * reads 0.
         */
        public int emptyReason;

        public static UU_GetRecommendInterestListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRecommendInterestListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRecommendInterestListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetRecommendInterestListRsp clear() {
            baseRsp = null;
            // Starts as the element class's shared empty array.
            rcmdInterestUidList = UU_RecommendInterest.emptyArray();
            emptyReason = 0;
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
            if (rcmdInterestUidList != null && rcmdInterestUidList.length > 0) {
                for (int i = 0; i < rcmdInterestUidList.length; i++) {
                    UU_RecommendInterest element = rcmdInterestUidList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Written after the list so the output stays in field-number order.
            if (emptyReason != 0) {
                output.writeInt32(3, emptyReason);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (rcmdInterestUidList != null && rcmdInterestUidList.length > 0) {
                for (int i = 0; i < rcmdInterestUidList.length; i++) {
                    UU_RecommendInterest element = rcmdInterestUidList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            // Sized under the same non-zero check that writeTo uses.
            if (emptyReason != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, emptyReason);
            }
            return size;
        }

        @Override
        public UU_GetRecommendInterestListRsp mergeFrom(CodedInputByteBufferNano input)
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
                    case 18: {
                        // Counts the consecutive tag-18 entries so the grown array is allocated
                        // once and appended after existing entries.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = rcmdInterestUidList == null ? 0 : rcmdInterestUidList.length;
                        UU_RecommendInterest[] newArray = new UU_RecommendInterest[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(rcmdInterestUidList, 0, newArray, 0, i);
                        }
                        // Each entry is a fresh UU_RecommendInterest filled by readMessage; the
                        // tag after the last entry is left for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_RecommendInterest();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_RecommendInterest();
                        input.readMessage(newArray[i]);
                        rcmdInterestUidList = newArray;
                        break;
                    }
                    // Tag 24 is field 3 as a varint; the last occurrence wins.
                    case 24:
                        emptyReason = input.readInt32();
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

        public static UU_GetRecommendInterestListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRecommendInterestListRsp(), data);
        }

        public static UU_GetRecommendInterestListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRecommendInterestListRsp().mergeFrom(input);
        }
    }

    /**
     * Per-user record: int32 color (1), repeated int32 labelIdList (2) and likeCircleTypeList (3),
     * string paperInfo (4), int32 uid (5), int32 interestId (6) and strings imgUrl (7) and
     * circleTypeName (8). The fields are declared in a different order from their numbers, but
     * writeTo emits them from 1 to 8.
     */
    public final static class UU_InterestInfo extends
            ExtendableMessageNano<UU_InterestInfo> {
        private static volatile UU_InterestInfo[] _emptyArray;
        public int interestId;
        /**
         * String fields default to the empty string, which writeTo treats as absent, so "" is not
         * written.
         */
        public String imgUrl;
        public String circleTypeName;
        public int color;
        public int[] labelIdList;
        public int[] likeCircleTypeList;
        public String paperInfo;
        public int uid;

        public static UU_InterestInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_InterestInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_InterestInfo() {
            clear();
        }

        /**
         * uid is also public, so the accessor and direct field access read and write the same
         * value.
         */
        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * Resets both int lists to the shared empty int array, the three strings to "" and the
         * scalars to 0.
         */
        public UU_InterestInfo clear() {
            color = 0;
            labelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            likeCircleTypeList = WireFormatNano.EMPTY_INT_ARRAY;
            paperInfo = "";
            uid = 0;
            interestId = 0;
            imgUrl = "";
            circleTypeName = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (color != 0) {
                output.writeInt32(1, color);
            }
            // Each repeated list uses one tag per value: tag 16 for labels, tag 24 for circle
            // types.
            if (labelIdList != null && labelIdList.length > 0) {
                for (int i = 0; i < labelIdList.length; i++) {
                    output.writeInt32(2, labelIdList[i]);
                }
            }
            if (likeCircleTypeList != null && likeCircleTypeList.length > 0) {
                for (int i = 0; i < likeCircleTypeList.length; i++) {
                    output.writeInt32(3, likeCircleTypeList[i]);
                }
            }
            // An empty string is skipped; writeString emits a length prefix and the UTF-8 bytes.
            if (!paperInfo.equals("")) {
                output.writeString(4, paperInfo);
            }
            if (uid != 0) {
                output.writeInt32(5, uid);
            }
            if (interestId != 0) {
                output.writeInt32(6, interestId);
            }
            if (!imgUrl.equals("")) {
                output.writeString(7, imgUrl);
            }
            if (!circleTypeName.equals("")) {
                output.writeString(8, circleTypeName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Terms are summed in a different order from writeTo, which does not change the total;
            // each term's condition matches the one writeTo uses for that field.
            if (interestId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, interestId);
            }
            if (!imgUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, imgUrl);
            }
            if (!circleTypeName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, circleTypeName);
            }
            if (color != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, color);
            }
            if (labelIdList != null && labelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < labelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(labelIdList[i]);
                }
                size += dataSize;
                // One tag byte per element: tags 16 and 24 both fit in a single byte, so a
                // two-label list of small ids adds 4 bytes.
                size += 1 * labelIdList.length;
            }
            if (likeCircleTypeList != null && likeCircleTypeList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < likeCircleTypeList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(likeCircleTypeList[i]);
                }
                size += dataSize;
                size += 1 * likeCircleTypeList.length;
            }
            // computeStringSize counts UTF-8 bytes, not chars, plus the tag and length prefix: "é"
            // adds 1 + 1 + 2 = 4 bytes.
            if (!paperInfo.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, paperInfo);
            }
            if (uid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, uid);
            }
            return size;
        }

        @Override
        public UU_InterestInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint; a later color replaces an earlier one.
                    case 8:
                        color = input.readInt32();
                        break;
                    // Unpacked run of field 2, appended after labels already held.
                    case 16: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 16);
                        int i = labelIdList == null ? 0 : labelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(labelIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        labelIdList = newArray;
                        break;
                    }
                    // Packed labels: count the varints inside the pushed limit, rewind, then store
                    // them; taking arrayLength before or after startPos makes no difference.
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = labelIdList == null ? 0 : labelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(labelIdList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        labelIdList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    // Unpacked run of field 3 (tag 24), handled like the label list but into
                    // likeCircleTypeList.
                    case 24: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 24);
                        int i = likeCircleTypeList == null ? 0 : likeCircleTypeList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(likeCircleTypeList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        likeCircleTypeList = newArray;
                        break;
                    }
                    // Tag 26 is field 3 in packed form, read in the same two passes as the packed
                    // labels.
                    case 26: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = likeCircleTypeList == null ? 0 : likeCircleTypeList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(likeCircleTypeList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        likeCircleTypeList = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 34 is field 4, length-delimited; readString decodes UTF-8 and replaces
                    // any earlier value.
                    case 34:
                        paperInfo = input.readString();
                        break;
                    // Tag 40 is field 5 as a varint.
                    case 40:
                        uid = input.readInt32();
                        break;
                    // Tags 48, 58 and 66 are fields 6, 7 and 8; the last occurrence of each wins.
                    case 48: {
                        interestId = input.readInt32();
                        break;
                    }
                    case 58: {
                        imgUrl = input.readString();
                        break;
                    }
                    case 66: {
                        circleTypeName = input.readString();
                        break;
                    }
                    default: {
                        // Any other tag, including a known field number with an unexpected wire
                        // type, is kept as an unknown field.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_InterestInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_InterestInfo(), data);
        }

        public static UU_InterestInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_InterestInfo().mergeFrom(input);
        }
    }

    /**
     * Recommendation entry of four int32 fields: uid (1), recommendReason (2), nextOffset (3) and
     * nextRound (4).
     */
    public final static class UU_RecommendInterest extends
            ExtendableMessageNano<UU_RecommendInterest> {
        private static volatile UU_RecommendInterest[] _emptyArray;
        public int uid;
        public int recommendReason;
        public int nextOffset;
        public int nextRound;

        public static UU_RecommendInterest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RecommendInterest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RecommendInterest() {
            clear();
        }

        public UU_RecommendInterest clear() {
            uid = 0;
            recommendReason = 0;
            nextOffset = 0;
            nextRound = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Every field is skipped when 0, so an all-zero entry writes nothing of its own.
            if (uid != 0) {
                output.writeInt32(1, uid);
            }
            if (recommendReason != 0) {
                output.writeInt32(2, recommendReason);
            }
            if (nextOffset != 0) {
                output.writeInt32(3, nextOffset);
            }
            if (nextRound != 0) {
                output.writeInt32(4, nextRound);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // An all-zero entry sizes to just its unknown-field data; in a response list it still
            // costs 2 bytes, one tag byte and a zero length prefix.
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, uid);
            }
            if (recommendReason != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, recommendReason);
            }
            if (nextOffset != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, nextOffset);
            }
            if (nextRound != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, nextRound);
            }
            return size;
        }

        @Override
        public UU_RecommendInterest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Each known tag is a varint field; a known field number with another wire type, such
            // as tag 10 for field 1, falls to the default branch and is stored as unknown.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags 8, 16, 24 and 32 map to fields 1 to 4; each assignment overwrites any
                    // earlier value.
                    case 8: {
                        uid = input.readInt32();
                        break;
                    }
                    case 16: {
                        recommendReason = input.readInt32();
                        break;
                    }
                    case 24: {
                        nextOffset = input.readInt32();
                        break;
                    }
                    case 32: {
                        nextRound = input.readInt32();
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
         * Byte-array entry point; used directly, not through a response, it parses one standalone
         * entry.
         */
        public static UU_RecommendInterest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RecommendInterest(), data);
        }

        /**
         * Stream entry point that stops at end of input or an end-group tag without checking
         * which.
         */
        public static UU_RecommendInterest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RecommendInterest().mergeFrom(input);
        }
    }

}
