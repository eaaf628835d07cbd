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
 * Protocol buffer nano messages of the UuTask service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuTask {

    /**
     * Request with a UU_BaseReq as field 1, a repeated int list as field 2 and three int32 values
     * as fields 3 to 5. Together with UU_BatchGetUserTaskProgressReq it is one of the two classes
     * here whose list holds plain ints, so its mergeFrom() accepts both the one-tag-per-element
     * encoding and the packed block encoding of that list.
     */
    public final static class UU_BatchGetChannelRankReq extends
            ExtendableMessageNano<UU_BatchGetChannelRankReq> {
        /**
         * Shared zero-length array returned by emptyArray(); volatile so a thread that sees it
         * non-null outside the lock also sees a fully built array.
         */
        private static volatile UU_BatchGetChannelRankReq[] _emptyArray;
        /**
         * Field 1; null means absent and nothing is written for it. Private so that reads go
         * through getBaseReq(), which never returns null.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Field 2, written one tag per element rather than packed. clear() points it at the
         * library's shared empty int array, and decoding always replaces it with a larger new
         * array instead of changing it in place.
         */
        public int[] labelIdList;
        /**
         * Fields 3, 4 and 5 are plain int32 values; since 0 is never written, a receiver cannot
         * tell a page or pageSize of 0 from one that was never set.
         */
        public int rankType;
        public int page;
        public int pageSize;

        /**
         * Builds the zero-length array on first use with double-checked locking on the
         * library-wide InternalNano.LAZY_INIT_LOCK, then returns the same instance on every later
         * call; a length of 0 means it can be shared freely because no element can be stored in
         * it.
         */
        public static UU_BatchGetChannelRankReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // This second null check inside the lock stops two threads that both saw null
                    // from each building and publishing an array.
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelRankReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Delegates to clear() so a new object and a cleared one start from exactly the same
         * defaults.
         */
        public UU_BatchGetChannelRankReq() {
            clear();
        }

        /**
         * Returns a new default UU_BaseReq when the field is null but does not store it, so
         * changes made to that returned object are not kept in this message; attach a request with
         * setBaseReq() instead.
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
         * Resets every field to its default and drops stored unknown fields, returning this so the
         * call can be chained as the constructor and parseFrom() do.
         */
        public UU_BatchGetChannelRankReq clear() {
            baseReq = null;
            labelIdList = WireFormatNano.EMPTY_INT_ARRAY;
            rankType = 0;
            page = 0;
            pageSize = 0;
            // Discards unknown fields kept from an earlier decode, so they are not written out
            // after a reset.
            unknownFieldData = null;
            // A cachedSize of -1 marks the cached size as stale, so the next size request
            // recomputes it from the new field values.
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each present field with its tag in field-number order, then lets super.writeTo()
         * append unknown fields. writeMessage() prefixes the sub-message with its cached size and
         * computes that size first if it is still -1.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Each element gets its own tag 16 (field 2, varint type); for labelIdList {5, 300}
            // the output is 16, 5, then 16 followed by the two varint bytes of 300, five bytes in
            // all.
            if (labelIdList != null && labelIdList.length > 0) {
                for (int i = 0; i < labelIdList.length; i++) {
                    output.writeInt32(2, labelIdList[i]);
                }
            }
            if (rankType != 0) {
                output.writeInt32(3, rankType);
            }
            if (page != 0) {
                output.writeInt32(4, page);
            }
            if (pageSize != 0) {
                output.writeInt32(5, pageSize);
            }
            // Unknown fields kept from decoding are emitted last, after every known field.
            super.writeTo(output);
        }

        /**
         * Must count exactly the bytes writeTo() emits: the total is cached by the library and
         * used as the length prefix when this message is nested in another, so any mismatch would
         * misalign everything read after it.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (labelIdList != null && labelIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < labelIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(labelIdList[i]);
                }
                // Adds one tag byte per element because tag 16 fits in a single varint byte; for
                // {5, 300} the data is 1 + 2 = 3 bytes plus 2 tag bytes, 5 in all, matching
                // writeTo(). A field number above 15 would need two tag bytes per element here.
                size = size + dataSize + 1 * labelIdList.length;
            }
            if (rankType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, rankType);
            }
            if (page != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, page);
            }
            if (pageSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, pageSize);
            }
            return size;
        }

        /**
         * Reads tags until readTag() returns 0, which happens at the end of the input or of the
         * current length limit. Each tag is the field number shifted left by 3 plus the wire type,
         * so 10 is field 1 length-delimited and 24 is field 3 varint.
         */
        @Override
        public UU_BatchGetChannelRankReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // A repeated field 1 entry is merged into the UU_BaseReq already held, so its
                    // fields combine instead of the object being replaced.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Unpacked field 2. Its first tag is already consumed; the library counts how
                    // many consecutive tag-16 entries follow, this one included, and rewinds so
                    // they can be read for real.
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        // Starts writing after the elements already present, so a second run of
                        // field 2 entries later in the stream is appended after the first one.
                        int i = labelIdList == null ? 0 : labelIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(labelIdList, 0, newArray, 0, i);
                        }
                        // Reads all but the last element, consuming the repeated tag after each;
                        // the last value is read with no following readTag(), so the loop's next
                        // readTag() sees whatever follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        labelIdList = newArray;
                        break;
                    }
                    // Packed field 2 under tag 18: a byte length followed by bare varints. The
                    // values are counted under a pushed limit, then the position is rewound and
                    // they are read again into an array sized for the exact count; a block of
                    // length 3 holding 5, 0xAC, 0x02 counts two values, 5 and 300.
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        // getBytesUntilLimit() reaching 0 ends the count exactly at the block
                        // boundary set by pushLimit().
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        // Rewinding to the position saved before counting lets the same bytes be
                        // read a second time, now into the array.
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
                        // Restores the outer limit saved by pushLimit() so reading continues after
                        // the packed block.
                        input.popLimit(limit);
                        break;
                    }
                    // A later occurrence of a scalar field overwrites the earlier value, unlike
                    // the list, which grows.
                    case 24:
                        rankType = input.readInt32();
                        break;
                    case 32:
                        page = input.readInt32();
                        break;
                    case 40:
                        pageSize = input.readInt32();
                        break;
                    // Unrecognised tags are stored in unknownFieldData; storeUnknownField()
                    // returns false for an end-group tag, which ends this message.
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
         * Decodes a whole byte array into a fresh message; MessageNano.mergeFrom() throws
         * InvalidProtocolBufferNanoException when the bytes are malformed.
         */
        public static UU_BatchGetChannelRankReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelRankReq(), data);
        }

        /**
         * Reads from a stream until its end or current limit, so when this message sits inside
         * other data a limit must already be pushed or decoding runs on into the following bytes.
         */
        public static UU_BatchGetChannelRankReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetChannelRankReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying a UU_BaseRsp as field 1 and a list of UU_LabelChannelRankInfo as field 2;
     * decoding reaches two levels of lists, this one and then each element's list of
     * UU_ChannelLiteRankInfo.
     */
    public final static class UU_BatchGetChannelRankRsp extends
            ExtendableMessageNano<UU_BatchGetChannelRankRsp> {
        private static volatile UU_BatchGetChannelRankRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Field 2, one length-delimited entry per element. clear() points it at the element
         * class's shared empty array, and decoding swaps in a new array rather than filling the
         * old one.
         */
        public UU_LabelChannelRankInfo[] lableRankList;

        /**
         * Same lazy double-checked construction as every other emptyArray() here, each with its
         * own volatile field.
         */
        public static UU_BatchGetChannelRankRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetChannelRankRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetChannelRankRsp() {
            clear();
        }

        /**
         * Substitutes a fresh UU_BaseRsp when the field is null without storing it, so callers can
         * read fields safely but edits to that substitute are lost.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetChannelRankRsp clear() {
            baseRsp = null;
            // Reuses UU_LabelChannelRankInfo's shared zero-length array, so clearing allocates
            // nothing for the list.
            lableRankList = UU_LabelChannelRankInfo.emptyArray();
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
            // Null slots are skipped, so an array with gaps encodes only its non-null elements and
            // decodes back as a shorter array with no nulls.
            if (lableRankList != null && lableRankList.length > 0) {
                for (int i = 0; i < lableRankList.length; i++) {
                    UU_LabelChannelRankInfo element = lableRankList[i];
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
            // Skips null elements under the same test as writeTo(), keeping the computed size
            // equal to the bytes written.
            if (lableRankList != null && lableRankList.length > 0) {
                for (int i = 0; i < lableRankList.length; i++) {
                    UU_LabelChannelRankInfo element = lableRankList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetChannelRankRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Each list element is its own tag-18 entry; the whole run of consecutive
                    // tag-18 entries is counted first so the merged array is allocated once per
                    // run.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = lableRankList == null ? 0 : lableRankList.length;
                        UU_LabelChannelRankInfo[] newArray = new UU_LabelChannelRankInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(lableRankList, 0, newArray, 0, i);
                        }
                        // Every element is a fresh object filled through readMessage(), which
                        // reads the length prefix and confines the element's own mergeFrom() to
                        // those bytes.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_LabelChannelRankInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element of the run is read without consuming a following tag,
                        // leaving that to the outer loop.
                        newArray[i] = new UU_LabelChannelRankInfo();
                        input.readMessage(newArray[i]);
                        lableRankList = newArray;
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
         * Decodes a complete byte array; malformed input raises InvalidProtocolBufferNanoException
         * instead of returning a partial message.
         */
        public static UU_BatchGetChannelRankRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetChannelRankRsp(), data);
        }

        public static UU_BatchGetChannelRankRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetChannelRankRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a UU_BaseReq as field 1, a taskId as field 2 and a repeated int uidList as
     * field 3; it writes the list unpacked but decodes both the unpacked and the packed encodings.
     */
    public final static class UU_BatchGetUserTaskProgressReq extends
            ExtendableMessageNano<UU_BatchGetUserTaskProgressReq> {
        private static volatile UU_BatchGetUserTaskProgressReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Field 2, tag 16; a taskId of 0 is not written and reads back as 0.
         */
        public int taskId;
        /**
         * Field 3; each element is written under tag 24, while a packed block of the same field
         * arrives under tag 26.
         */
        public int[] uidList;

        public static UU_BatchGetUserTaskProgressReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserTaskProgressReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserTaskProgressReq() {
            clear();
        }

        /**
         * Returns a default UU_BaseReq when none is set but leaves the field null, so the request
         * still serialises without field 1.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Restores all defaults; uidList becomes the library's shared empty int array rather than
         * null, so writeTo() and the merge code find a zero-length array.
         */
        public UU_BatchGetUserTaskProgressReq clear() {
            this.baseReq = null;
            this.taskId = 0;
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
            if (this.taskId != 0) {
                output.writeInt32(2, this.taskId);
            }
            // For uidList {7, 8, 9} this emits the pairs 24,7 then 24,8 then 24,9, six bytes in
            // total.
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    output.writeInt32(3, this.uidList[i]);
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
            if (this.taskId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.taskId);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                // Tag 24 fits in one byte, so each element costs its varint size plus 1; for {7,
                // 8, 9} that is 3 + 3 = 6 bytes, matching writeTo().
                size = size + dataSize + 1 * this.uidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetUserTaskProgressReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.taskId = input.readInt32();
                    break;
                }
                // Unpacked uidList: the run of consecutive tag-24 entries is counted, then
                // appended after any elements decoded earlier.
                case 24: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    // All but the last element consume the repeated tag that follows them; the
                    // final value is read without one so the outer loop reads the next tag itself.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.uidList = newArray;
                    break;
                }
                // Packed uidList under tag 26: the pushed limit keeps the counting loop inside the
                // block, and the loop stops when no bytes remain before the limit.
                case 26: {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    // Rewinding lets the counted varints be read again, now into the newly sized
                    // array.
                    input.rewindToPosition(startPos);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.uidList = newArray;
                    // Pops the block limit so later fields outside the packed block can be read.
                    input.popLimit(limit);
                    break;
                }
                // Unknown entries are kept for re-encoding; an end-group tag ends the message.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Decodes a full byte array into a new request.
         */
        public static UU_BatchGetUserTaskProgressReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserTaskProgressReq(), data);
        }

        public static UU_BatchGetUserTaskProgressReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserTaskProgressReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UU_BaseRsp (field 1), a taskStatus int (field 2) and a list of
     * UU_UserTaskProgress records (field 3), each of which nests a UU_CurrentTaskProgress.
     */
    public final static class UU_BatchGetUserTaskProgressRsp extends
            ExtendableMessageNano<UU_BatchGetUserTaskProgressRsp> {
        private static volatile UU_BatchGetUserTaskProgressRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Field 2 under tag 16, omitted when 0.
         */
        public int taskStatus;
        /**
         * Field 3; defaults to UU_UserTaskProgress's shared zero-length array.
         */
        public UU_UserTaskProgress[] userProgressList;

        public static UU_BatchGetUserTaskProgressRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserTaskProgressRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserTaskProgressRsp() {
            clear();
        }

        /**
         * Never returns null; when no base response was decoded it returns a new default object
         * that is not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetUserTaskProgressRsp clear() {
            this.baseRsp = null;
            this.taskStatus = 0;
            this.userProgressList = UU_UserTaskProgress.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.taskStatus != 0) {
                output.writeInt32(2, this.taskStatus);
            }
            // Writes one tag-26 entry per non-null element; array order is kept on the wire and
            // therefore after decoding.
            if (this.userProgressList != null && this.userProgressList.length > 0) {
                for (int i = 0; i < this.userProgressList.length; i++) {
                    UU_UserTaskProgress element = this.userProgressList[i];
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
            if (this.taskStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.taskStatus);
            }
            // Counts a tag byte, a length prefix and the body for every non-null element, the same
            // elements writeTo() emits.
            if (this.userProgressList != null && this.userProgressList.length > 0) {
                for (int i = 0; i < this.userProgressList.length; i++) {
                    UU_UserTaskProgress element = this.userProgressList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetUserTaskProgressRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // A later taskStatus entry overwrites an earlier one.
                    this.taskStatus = input.readInt32();
                    break;
                }
                // Counts the run of tag-26 entries, grows the array by that count and decodes each
                // entry into a new UU_UserTaskProgress; for an existing array of 2 and a run of 3
                // the result has 5 elements.
                case 26: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.userProgressList == null ? 0 : this.userProgressList.length;
                    UU_UserTaskProgress[] values = new UU_UserTaskProgress[i + count];
                    if (i != 0) {
                        System.arraycopy(this.userProgressList, 0, values, 0, i);
                    }
                    // Each element but the last also consumes the tag that repeats before the next
                    // element.
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_UserTaskProgress();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_UserTaskProgress();
                    input.readMessage(values[i]);
                    this.userProgressList = values;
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
         * Builds a new response from a byte array.
         */
        public static UU_BatchGetUserTaskProgressRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserTaskProgressRsp(), data);
        }

        public static UU_BatchGetUserTaskProgressRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserTaskProgressRsp().mergeFrom(input);
        }
    }

    /**
     * Wrapper holding one optional UuCommon.UU_ChannelLite under field 1; it is the element type
     * of UU_LabelChannelRankInfo.rankList.
     */
    public final static class UU_ChannelLiteRankInfo extends
            ExtendableMessageNano<UU_ChannelLiteRankInfo> {
        private static volatile UU_ChannelLiteRankInfo[] _emptyArray;
        /**
         * Private so callers read through getChannelInfo(); null means field 1 is absent.
         */
        private UuCommon.UU_ChannelLite channelInfo;

        public static UU_ChannelLiteRankInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelLiteRankInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelLiteRankInfo() {
            clear();
        }

        /**
         * Returns a new default UU_ChannelLite when none is set, without storing it in this
         * wrapper.
         */
        public UuCommon.UU_ChannelLite getChannelInfo() {
            return channelInfo == null ? new UuCommon.UU_ChannelLite() : channelInfo;
        }

        public void setChannelInfo(UuCommon.UU_ChannelLite channelInfo) {
            this.channelInfo = channelInfo;
        }

        /**
         * After clearing, the wrapper encodes to zero bytes apart from any unknown fields.
         */
        public UU_ChannelLiteRankInfo clear() {
            channelInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // An empty wrapper writes nothing here, yet as an element of a list it still costs the
            // containing message a tag byte and a length byte of 0.
            if (channelInfo != null) {
                output.writeMessage(1, channelInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (channelInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, channelInfo);
            }
            return size;
        }

        @Override
        public UU_ChannelLiteRankInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Repeated field 1 entries merge into one UU_ChannelLite object rather than
                    // replacing it.
                    case 10:
                        if (channelInfo == null) {
                            channelInfo = new UuCommon.UU_ChannelLite();
                        }
                        input.readMessage(channelInfo);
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
         * Decodes a stand-alone byte array holding just this wrapper.
         */
        public static UU_ChannelLiteRankInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelLiteRankInfo(), data);
        }

        public static UU_ChannelLiteRankInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ChannelLiteRankInfo().mergeFrom(input);
        }
    }

    /**
     * Record of two int32 values, currentProgress as field 1 (tag 8) and phase as field 2 (tag
     * 16); UU_UserTaskProgress nests it under its field 1.
     */
    public final static class UU_CurrentTaskProgress extends
            ExtendableMessageNano<UU_CurrentTaskProgress> {
        private static volatile UU_CurrentTaskProgress[] _emptyArray;
        public int currentProgress;
        public int phase;

        public static UU_CurrentTaskProgress[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CurrentTaskProgress[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CurrentTaskProgress() {
            clear();
        }

        /**
         * Sets both counters to 0, which is also what an empty encoding decodes to.
         */
        public UU_CurrentTaskProgress clear() {
            currentProgress = 0;
            phase = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // With currentProgress 3 and phase 0 only the bytes 8, 3 are written, and a reader
            // gets phase back as 0.
            if (currentProgress != 0) {
                output.writeInt32(1, currentProgress);
            }
            if (phase != 0) {
                output.writeInt32(2, phase);
            }
            super.writeTo(output);
        }

        /**
         * Each present field costs one tag byte plus its varint; a negative int32 is sign-extended
         * to a 10-byte varint, so a phase of -1 costs 11 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (currentProgress != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, currentProgress);
            }
            if (phase != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, phase);
            }
            return size;
        }

        @Override
        public UU_CurrentTaskProgress mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 with varint wire type; later entries overwrite earlier
                    // ones.
                    case 8:
                        currentProgress = input.readInt32();
                        break;
                    case 16:
                        phase = input.readInt32();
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
         * Decodes a byte array holding only this record.
         */
        public static UU_CurrentTaskProgress parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CurrentTaskProgress(), data);
        }

        public static UU_CurrentTaskProgress parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CurrentTaskProgress().mergeFrom(input);
        }
    }

    /**
     * Response carrying only an optional UU_BaseRsp under field 1; with no base response it
     * encodes to nothing but any stored unknown fields.
     */
    public final static class UU_GetChannelRankRsp extends
            ExtendableMessageNano<UU_GetChannelRankRsp> {
        private static volatile UU_GetChannelRankRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetChannelRankRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelRankRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelRankRsp() {
            clear();
        }

        /**
         * Returns a default UU_BaseRsp if none was decoded; the default is not stored, so a later
         * writeTo() still omits field 1.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clearing drops the base response and unknown fields, leaving an empty encoding.
         */
        public UU_GetChannelRankRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // The sub-message is written with tag 10 and its cached length as prefix.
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

        @Override
        public UU_GetChannelRankRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Merges every field 1 occurrence into the same UU_BaseRsp instance.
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
         * Decodes a complete byte array into a new response.
         */
        public static UU_GetChannelRankRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelRankRsp(), data);
        }

        public static UU_GetChannelRankRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetChannelRankRsp().mergeFrom(input);
        }
    }

    /**
     * Request with two optional sub-messages, a UU_BaseReq as field 1 and a
     * UuCommon.UU_EventStayChannel as field 2, both kept private behind getters that never return
     * null.
     */
    public final static class UU_GetFreeBagItemReq extends
            ExtendableMessageNano<UU_GetFreeBagItemReq> {
        private static volatile UU_GetFreeBagItemReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Field 2; null means absent and nothing is written.
         */
        private UuCommon.UU_EventStayChannel stayChannel;

        public static UU_GetFreeBagItemReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFreeBagItemReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetFreeBagItemReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Supplies a new default UU_EventStayChannel when none is set; the object is not stored,
         * so set it with setStayChannel() to include it in the request.
         */
        public UuCommon.UU_EventStayChannel getStayChannel() {
            return stayChannel == null ? new UuCommon.UU_EventStayChannel() : stayChannel;
        }

        public void setStayChannel(UuCommon.UU_EventStayChannel stayChannel) {
            this.stayChannel = stayChannel;
        }

        /**
         * Both sub-messages return to null, so a cleared request writes neither field.
         */
        public UU_GetFreeBagItemReq clear() {
            baseReq = null;
            stayChannel = null;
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
            // Field 2 goes out under tag 18 with a length prefix, after field 1.
            if (stayChannel != null) {
                output.writeMessage(2, stayChannel);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds tag, length prefix and body size for each sub-message that is present.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (stayChannel != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, stayChannel);
            }
            return size;
        }

        @Override
        public UU_GetFreeBagItemReq mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 18 is field 2 length-delimited; repeated occurrences merge into one
                    // UU_EventStayChannel instead of creating a list.
                    case 18:
                        if (stayChannel == null) {
                            stayChannel = new UuCommon.UU_EventStayChannel();
                        }
                        input.readMessage(stayChannel);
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
         * Decodes a byte array into a new request.
         */
        public static UU_GetFreeBagItemReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFreeBagItemReq(), data);
        }

        public static UU_GetFreeBagItemReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetFreeBagItemReq().mergeFrom(input);
        }
    }

    /**
     * Response with only an optional UU_BaseRsp under field 1.
     */
    public final static class UU_GetFreeBagItemRsp extends
            ExtendableMessageNano<UU_GetFreeBagItemRsp> {
        private static volatile UU_GetFreeBagItemRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetFreeBagItemRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFreeBagItemRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetFreeBagItemRsp() {
            clear();
        }

        /**
         * Never null; falls back to a new default UU_BaseRsp that is not kept.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetFreeBagItemRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 only when a base response has been set or decoded.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetFreeBagItemRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // A first field 1 entry creates the UU_BaseRsp; later ones merge into it.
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
         * Decodes a complete byte array into a new response.
         */
        public static UU_GetFreeBagItemRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFreeBagItemRsp(), data);
        }

        public static UU_GetFreeBagItemRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetFreeBagItemRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a UU_BaseReq, taskId, a string rankId, scoreType, limit and uid as fields 1 to
     * 6; it is the only request class here with a string field.
     */
    public final static class UU_GetRankByTaskidReq extends
            ExtendableMessageNano<UU_GetRankByTaskidReq> {
        private static volatile UU_GetRankByTaskidReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int taskId;
        /**
         * Field 3; must not be null, because writeTo() and computeSerializedSize() call equals()
         * on it. An empty string is left off the wire and reads back as empty.
         */
        public String rankId;
        public int scoreType;
        /**
         * Field 5 under tag 40, written only when non-zero.
         */
        public int limit;
        /**
         * Field 6 under tag 48.
         */
        public int uid;

        public static UU_GetRankByTaskidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRankByTaskidReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRankByTaskidReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Sets rankId to an empty string rather than null, which the equals() checks in writeTo()
         * and computeSerializedSize() require.
         */
        public UU_GetRankByTaskidReq clear() {
            baseReq = null;
            taskId = 0;
            rankId = "";
            scoreType = 0;
            this.limit = 0;
            uid = 0;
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
            if (taskId != 0) {
                output.writeInt32(2, taskId);
            }
            // rankId is written as UTF-8 behind a length prefix, so "ab" becomes 26, 2 and then
            // its two bytes.
            if (!rankId.equals("")) {
                output.writeString(3, rankId);
            }
            if (scoreType != 0) {
                output.writeInt32(4, scoreType);
            }
            if (this.limit != 0) {
                output.writeInt32(5, this.limit);
            }
            if (uid != 0) {
                output.writeInt32(6, uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (taskId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, taskId);
            }
            // computeStringSize() counts the tag, the length varint and the UTF-8 byte length, not
            // the char count, so non-ASCII text takes more bytes than characters.
            if (!rankId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, rankId);
            }
            if (scoreType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, scoreType);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.limit);
            }
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, uid);
            }
            return size;
        }

        @Override
        public UU_GetRankByTaskidReq mergeFrom(CodedInputByteBufferNano input)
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
                        taskId = input.readInt32();
                        break;
                    // Tag 26 reads a length-prefixed UTF-8 string; a later occurrence replaces the
                    // earlier one.
                    case 26:
                        rankId = input.readString();
                        break;
                    case 32:
                        scoreType = input.readInt32();
                        break;
                    case 40:
                        this.limit = input.readInt32();
                        break;
                    // Tag 48 is field 6, varint type.
                    case 48:
                        uid = input.readInt32();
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
         * Decodes a whole byte array into a new request.
         */
        public static UU_GetRankByTaskidReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRankByTaskidReq(), data);
        }

        public static UU_GetRankByTaskidReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRankByTaskidReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UU_BaseRsp as field 1 and a list of UU_RankInfo id and score pairs as field
     * 2.
     */
    public final static class UU_GetRankByTaskidRsp extends
            ExtendableMessageNano<UU_GetRankByTaskidRsp> {
        private static volatile UU_GetRankByTaskidRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Field 2; defaults to UU_RankInfo's shared empty array and is replaced, not modified,
         * when decoding adds entries.
         */
        public UU_RankInfo[] rankInfoList;

        public static UU_GetRankByTaskidRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRankByTaskidRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetRankByTaskidRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets the list to the shared empty array so writeTo() sees a zero-length list instead
         * of null.
         */
        public UU_GetRankByTaskidRsp clear() {
            baseRsp = null;
            rankInfoList = UU_RankInfo.emptyArray();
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
            // One tag-18 entry per non-null UU_RankInfo, in array order.
            if (rankInfoList != null && rankInfoList.length > 0) {
                for (int i = 0; i < rankInfoList.length; i++) {
                    UU_RankInfo element = rankInfoList[i];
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
            // Counts only non-null elements, the same ones writeTo() emits.
            if (rankInfoList != null && rankInfoList.length > 0) {
                for (int i = 0; i < rankInfoList.length; i++) {
                    UU_RankInfo element = rankInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetRankByTaskidRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Counts the run of tag-18 entries and appends them after any UU_RankInfo
                    // elements already decoded.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = rankInfoList == null ? 0 : rankInfoList.length;
                        UU_RankInfo[] newArray = new UU_RankInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(rankInfoList, 0, newArray, 0, i);
                        }
                        // Consumes the repeated tag after every element but the last.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_RankInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_RankInfo();
                        input.readMessage(newArray[i]);
                        rankInfoList = newArray;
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
         * Decodes a byte array into a new response.
         */
        public static UU_GetRankByTaskidRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRankByTaskidRsp(), data);
        }

        public static UU_GetRankByTaskidRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRankByTaskidRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a UU_BaseReq and three int32 values, eventId, taskType and circleType, as
     * fields 2 to 4.
     */
    public final static class UU_GetTaskRankReq extends
            ExtendableMessageNano<UU_GetTaskRankReq> {
        private static volatile UU_GetTaskRankReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int eventId;
        public int taskType;
        public int circleType;

        public static UU_GetTaskRankReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetTaskRankReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetTaskRankReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets all three ints to 0, which also leaves them off the wire.
         */
        public UU_GetTaskRankReq clear() {
            this.baseReq = null;
            this.eventId = 0;
            this.taskType = 0;
            this.circleType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in number order, each only when set.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.eventId != 0) {
                output.writeInt32(2, this.eventId);
            }
            if (this.taskType != 0) {
                output.writeInt32(3, this.taskType);
            }
            if (this.circleType != 0) {
                output.writeInt32(4, this.circleType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Same fields and conditions as writeTo(), so the total equals the bytes written.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.eventId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.eventId);
            }
            if (this.taskType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.taskType);
            }
            if (this.circleType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.circleType);
            }
            return size;
        }

        @Override
        public UU_GetTaskRankReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                // Tag 16 sets eventId; tag 24 and tag 32 below set taskType and circleType.
                case 16: {
                    this.eventId = input.readInt32();
                    break;
                }
                case 24: {
                    this.taskType = input.readInt32();
                    break;
                }
                case 32: {
                    this.circleType = input.readInt32();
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
         * Decodes a byte array into a new request.
         */
        public static UU_GetTaskRankReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetTaskRankReq(), data);
        }

        public static UU_GetTaskRankReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetTaskRankReq().mergeFrom(input);
        }
    }

    /**
     * Response with a UU_BaseRsp and a list of UuRank.UU_RankLiteInfo entries under field 2; the
     * element type belongs to UuRank, not to this interface.
     */
    public final static class UU_GetTaskRankRsp extends
            ExtendableMessageNano<UU_GetTaskRankRsp> {
        private static volatile UU_GetTaskRankRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Field 2; defaults to UuRank.UU_RankLiteInfo's shared zero-length array.
         */
        public UuRank.UU_RankLiteInfo[] rankInfoList;

        public static UU_GetTaskRankRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetTaskRankRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetTaskRankRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clearing takes the element type's shared empty array, so no allocation happens.
         */
        public UU_GetTaskRankRsp clear() {
            this.baseRsp = null;
            this.rankInfoList = UuRank.UU_RankLiteInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Writes each non-null rank entry under tag 18 with its own length prefix.
            if (this.rankInfoList != null && this.rankInfoList.length > 0) {
                for (int i = 0; i < this.rankInfoList.length; i++) {
                    UuRank.UU_RankLiteInfo element = this.rankInfoList[i];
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
            if (this.rankInfoList != null && this.rankInfoList.length > 0) {
                for (int i = 0; i < this.rankInfoList.length; i++) {
                    UuRank.UU_RankLiteInfo element = this.rankInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetTaskRankRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                // Counts the run of tag-18 entries, grows the array once, and decodes each entry
                // into a new UuRank.UU_RankLiteInfo.
                case 18: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.rankInfoList == null ? 0 : this.rankInfoList.length;
                    UuRank.UU_RankLiteInfo[] values = new UuRank.UU_RankLiteInfo[i + count];
                    if (i != 0) {
                        System.arraycopy(this.rankInfoList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UuRank.UU_RankLiteInfo();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    // The final element is read without consuming a trailing tag, which the outer
                    // loop reads next.
                    values[i] = new UuRank.UU_RankLiteInfo();
                    input.readMessage(values[i]);
                    this.rankInfoList = values;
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
         * Decodes a complete byte array into a new response.
         */
        public static UU_GetTaskRankRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetTaskRankRsp(), data);
        }

        public static UU_GetTaskRankRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetTaskRankRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a UU_BaseReq as field 1 and a taskId as field 2.
     */
    public final static class UU_GetUserHistoryTaskRecordReq extends
            ExtendableMessageNano<UU_GetUserHistoryTaskRecordReq> {
        private static volatile UU_GetUserHistoryTaskRecordReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int taskId;

        public static UU_GetUserHistoryTaskRecordReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserHistoryTaskRecordReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserHistoryTaskRecordReq() {
            clear();
        }

        /**
         * Returns a new UU_BaseReq when none is set, leaving this request without field 1.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets both fields and forces the next size request to recompute.
         */
        public UU_GetUserHistoryTaskRecordReq clear() {
            this.baseReq = null;
            this.taskId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // With only taskId 4 set the whole request is the two bytes 16, 4.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.taskId != 0) {
                output.writeInt32(2, this.taskId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.taskId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.taskId);
            }
            return size;
        }

        @Override
        public UU_GetUserHistoryTaskRecordReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                // Tag 16 sets taskId; a repeated entry overwrites it.
                case 16: {
                    this.taskId = input.readInt32();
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
         * Decodes a byte array into a new request.
         */
        public static UU_GetUserHistoryTaskRecordReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserHistoryTaskRecordReq(), data);
        }

        public static UU_GetUserHistoryTaskRecordReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserHistoryTaskRecordReq().mergeFrom(input);
        }
    }

    /**
     * Response with only an optional UU_BaseRsp under field 1.
     */
    public final static class UU_GetUserHistoryTaskRecordRsp extends
            ExtendableMessageNano<UU_GetUserHistoryTaskRecordRsp> {
        private static volatile UU_GetUserHistoryTaskRecordRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetUserHistoryTaskRecordRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserHistoryTaskRecordRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserHistoryTaskRecordRsp() {
            clear();
        }

        /**
         * Falls back to a new UU_BaseRsp that is not kept in the message.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserHistoryTaskRecordRsp clear() {
            baseRsp = null;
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
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of stored unknown fields, then adds field 1 if present.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetUserHistoryTaskRecordRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Merges each field 1 entry into one UU_BaseRsp.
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
         * Decodes a byte array into a new response.
         */
        public static UU_GetUserHistoryTaskRecordRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserHistoryTaskRecordRsp(), data);
        }

        public static UU_GetUserHistoryTaskRecordRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetUserHistoryTaskRecordRsp().mergeFrom(input);
        }
    }

    /**
     * Request with a UU_BaseReq as field 1 and a taskId as field 2, laid out the same way as
     * UU_GetUserHistoryTaskRecordReq.
     */
    public final static class UU_GetUserTaskProgressReq extends
            ExtendableMessageNano<UU_GetUserTaskProgressReq> {
        private static volatile UU_GetUserTaskProgressReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int taskId;

        public static UU_GetUserTaskProgressReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserTaskProgressReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserTaskProgressReq() {
            clear();
        }

        /**
         * Never returns null; a missing base request yields a new default one that is not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets the base request and taskId and drops unknown fields.
         */
        public UU_GetUserTaskProgressReq clear() {
            this.baseReq = null;
            this.taskId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A null base request and a taskId of 0 together produce an empty encoding apart from
            // unknown fields.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.taskId != 0) {
                output.writeInt32(2, this.taskId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.taskId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.taskId);
            }
            return size;
        }

        @Override
        public UU_GetUserTaskProgressReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                // Tag 16 sets taskId.
                case 16: {
                    this.taskId = input.readInt32();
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
         * Decodes a byte array into a new request.
         */
        public static UU_GetUserTaskProgressReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserTaskProgressReq(), data);
        }

        public static UU_GetUserTaskProgressReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserTaskProgressReq().mergeFrom(input);
        }
    }

    /**
     * Response with only an optional UU_BaseRsp under field 1.
     */
    public final static class UU_GetUserTaskProgressRsp extends
            ExtendableMessageNano<UU_GetUserTaskProgressRsp> {
        private static volatile UU_GetUserTaskProgressRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetUserTaskProgressRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserTaskProgressRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserTaskProgressRsp() {
            clear();
        }

        /**
         * Returns the decoded base response, or a new unstored default when none arrived.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserTaskProgressRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 goes out with tag 10 and a length prefix.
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

        @Override
        public UU_GetUserTaskProgressRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Merges each field 1 entry into one UU_BaseRsp.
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
         * Decodes a byte array into a new response.
         */
        public static UU_GetUserTaskProgressRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserTaskProgressRsp(), data);
        }

        public static UU_GetUserTaskProgressRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetUserTaskProgressRsp().mergeFrom(input);
        }
    }

    /**
     * Groups a channelLabelId (field 1) with a list of UU_ChannelLiteRankInfo entries (field 2);
     * it is the element of UU_BatchGetChannelRankRsp.lableRankList.
     */
    public final static class UU_LabelChannelRankInfo extends
            ExtendableMessageNano<UU_LabelChannelRankInfo> {
        private static volatile UU_LabelChannelRankInfo[] _emptyArray;
        public int channelLabelId;
        /**
         * Field 2; defaults to UU_ChannelLiteRankInfo's shared empty array.
         */
        public UU_ChannelLiteRankInfo[] rankList;

        public static UU_LabelChannelRankInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LabelChannelRankInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LabelChannelRankInfo() {
            clear();
        }

        /**
         * Resets the label and list; the list becomes a zero-length array, never null.
         */
        public UU_LabelChannelRankInfo clear() {
            channelLabelId = 0;
            rankList = UU_ChannelLiteRankInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (channelLabelId != 0) {
                output.writeInt32(1, channelLabelId);
            }
            // Writes each non-null wrapper under tag 18; even an empty wrapper costs two bytes, 18
            // and a length of 0.
            if (rankList != null && rankList.length > 0) {
                for (int i = 0; i < rankList.length; i++) {
                    UU_ChannelLiteRankInfo element = rankList[i];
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
            if (channelLabelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, channelLabelId);
            }
            // Counts exactly the non-null entries that writeTo() emits.
            if (rankList != null && rankList.length > 0) {
                for (int i = 0; i < rankList.length; i++) {
                    UU_ChannelLiteRankInfo element = rankList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_LabelChannelRankInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1, channelLabelId; a later value overwrites an earlier one.
                    case 8:
                        channelLabelId = input.readInt32();
                        break;
                    // Counts the consecutive tag-18 entries and appends that many new wrappers
                    // after the existing ones.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = rankList == null ? 0 : rankList.length;
                        UU_ChannelLiteRankInfo[] newArray = new UU_ChannelLiteRankInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(rankList, 0, newArray, 0, i);
                        }
                        // Every wrapper but the last also consumes the next repeated tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_ChannelLiteRankInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_ChannelLiteRankInfo();
                        input.readMessage(newArray[i]);
                        rankList = newArray;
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
         * Decodes a byte array into a new record.
         */
        public static UU_LabelChannelRankInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LabelChannelRankInfo(), data);
        }

        public static UU_LabelChannelRankInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_LabelChannelRankInfo().mergeFrom(input);
        }
    }

    /**
     * Message with no declared fields: every tag read goes to unknownFieldData and is written back
     * out, so the bytes pass through without being interpreted.
     */
    public final static class UU_LoveStrWallMsg extends
            ExtendableMessageNano<UU_LoveStrWallMsg> {
        private static volatile UU_LoveStrWallMsg[] _emptyArray;

        public static UU_LoveStrWallMsg[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LoveStrWallMsg[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_LoveStrWallMsg() {
            clear();
        }

        /**
         * Clearing drops all stored unknown data, which is the only content this message holds.
         */
        public UU_LoveStrWallMsg clear() {
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Output consists only of unknown fields kept from decoding.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The size is just that of the stored unknown fields.
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public UU_LoveStrWallMsg mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Every non-zero tag is stored; only an end-group tag stops the loop early.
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
         * Decodes a byte array, keeping all its fields as unknown data.
         */
        public static UU_LoveStrWallMsg parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LoveStrWallMsg(), data);
        }

        public static UU_LoveStrWallMsg parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_LoveStrWallMsg().mergeFrom(input);
        }
    }

    /**
     * Pair of int32 values, id as field 1 and score as field 2; element type of
     * UU_GetRankByTaskidRsp.rankInfoList.
     */
    public final static class UU_RankInfo extends
            ExtendableMessageNano<UU_RankInfo> {
        private static volatile UU_RankInfo[] _emptyArray;
        public int id;
        public int score;

        public static UU_RankInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RankInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RankInfo() {
            clear();
        }

        /**
         * Sets both values to 0, which also leaves them off the wire.
         */
        public UU_RankInfo clear() {
            id = 0;
            score = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // An entry with id 0 and score 0 writes nothing here, yet as a list element it still
            // costs the containing message a tag byte and a zero length byte, so it keeps its
            // place in the list.
            if (id != 0) {
                output.writeInt32(1, id);
            }
            if (score != 0) {
                output.writeInt32(2, score);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // For id 1 and score 200 this gives 2 bytes for field 1 and 1 + 2 for field 2, 5 in
            // all.
            if (id != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            }
            if (score != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, score);
            }
            return size;
        }

        @Override
        public UU_RankInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 sets id and tag 16 sets score; later entries overwrite earlier ones.
                    case 8:
                        id = input.readInt32();
                        break;
                    case 16:
                        score = input.readInt32();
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
         * Decodes a byte array into a new record.
         */
        public static UU_RankInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RankInfo(), data);
        }

        public static UU_RankInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RankInfo().mergeFrom(input);
        }
    }

    /**
     * Holds a single scoreType int32 as field 1; UU_TaskInfo keeps a list of these under field 11.
     */
    public final static class UU_TaskRankReward extends
            ExtendableMessageNano<UU_TaskRankReward> {
        private static volatile UU_TaskRankReward[] _emptyArray;
        public int scoreType;

        public static UU_TaskRankReward[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TaskRankReward[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_TaskRankReward() {
            clear();
        }

        /**
         * Clearing leaves a record that encodes to zero bytes.
         */
        public UU_TaskRankReward clear() {
            scoreType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Written as tag 8 followed by the varint value.
            if (scoreType != 0) {
                output.writeInt32(1, scoreType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (scoreType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, scoreType);
            }
            return size;
        }

        @Override
        public UU_TaskRankReward mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 sets scoreType.
                    case 8:
                        scoreType = input.readInt32();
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
         * Decodes a byte array into a new record.
         */
        public static UU_TaskRankReward parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TaskRankReward(), data);
        }

        public static UU_TaskRankReward parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_TaskRankReward().mergeFrom(input);
        }
    }

    /**
     * Record of itemNum (field 1) and maxDays (field 2); used both as UU_TaskInfo.reward and as
     * the elements of UU_TaskPhaseReward's reward list.
     */
    public final static class UU_RewardItem extends
            ExtendableMessageNano<UU_RewardItem> {
        private static volatile UU_RewardItem[] _emptyArray;
        public int itemNum;
        public int maxDays;

        public static UU_RewardItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RewardItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RewardItem() {
            clear();
        }

        /**
         * Resets both counts to 0.
         */
        public UU_RewardItem clear() {
            itemNum = 0;
            maxDays = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 under tag 8 and field 2 under tag 16, each only when non-zero.
            if (itemNum != 0) {
                output.writeInt32(1, itemNum);
            }
            if (maxDays != 0) {
                output.writeInt32(2, maxDays);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // A negative count would be sign-extended to a 10-byte varint, so itemNum -1 alone
            // costs 11 bytes.
            int size = super.computeSerializedSize();
            if (itemNum != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, itemNum);
            }
            if (maxDays != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, maxDays);
            }
            return size;
        }

        @Override
        public UU_RewardItem mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 sets itemNum and tag 16 sets maxDays.
                    case 8:
                        itemNum = input.readInt32();
                        break;
                    case 16:
                        maxDays = input.readInt32();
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
         * Decodes a byte array into a new record.
         */
        public static UU_RewardItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RewardItem(), data);
        }

        public static UU_RewardItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RewardItem().mergeFrom(input);
        }
    }

    /**
     * Largest record here: scalar fields 1, 2 and 5 to 9, sub-messages UU_TaskStandard (3),
     * UU_TaskReward (4) and UU_RewardItem (10), and a UU_TaskRankReward list (11). Fields are
     * declared, cleared, written and sized in differing orders, so match changes by field number,
     * not by position.
     */
    public final static class UU_TaskInfo extends
            ExtendableMessageNano<UU_TaskInfo> {
        private static volatile UU_TaskInfo[] _emptyArray;
        public int condition;
        public int circleType;
        public int taskType;
        public int beginTime;
        public int endTime;
        public int taskId;
        /**
         * Field 2; must not be null because writeTo() and computeSerializedSize() call equals() on
         * it.
         */
        public String taskName;
        /**
         * Private sub-messages read through getters that substitute a new default object, not
         * stored, when the field is null.
         */
        private UU_TaskStandard taskStandard;
        private UU_TaskReward taskReward;
        private UU_RewardItem reward;
        /**
         * Private list; getRankRewardList() returns the shared empty array when it is null, and
         * setting it to null leaves field 11 off the wire.
         */
        private UU_TaskRankReward[] rankRewardList;

        public static UU_TaskInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TaskInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_TaskInfo() {
            clear();
        }

        /**
         * Returns the held UU_TaskStandard or a fresh unstored default; edits to the default do
         * not reach this task.
         */
        public UU_TaskStandard getTaskStandard() {
            return taskStandard == null ? new UU_TaskStandard() : taskStandard;
        }

        public void setTaskStandard(UU_TaskStandard taskStandard) {
            this.taskStandard = taskStandard;
        }

        public UU_TaskReward getTaskReward() {
            return taskReward == null ? new UU_TaskReward() : taskReward;
        }

        public void setTaskReward(UU_TaskReward taskReward) {
            this.taskReward = taskReward;
        }

        /**
         * Same null fallback for the field 10 reward.
         */
        public UU_RewardItem getReward() {
            return reward == null ? new UU_RewardItem() : reward;
        }

        public void setReward(UU_RewardItem reward) {
            this.reward = reward;
        }

        /**
         * Returns the list itself, not a copy, so changes to its elements change this task.
         */
        public UU_TaskRankReward[] getRankRewardList() {
            return rankRewardList == null ? UU_TaskRankReward.emptyArray() : rankRewardList;
        }

        public void setRankRewardList(UU_TaskRankReward[] rankRewardList) {
            this.rankRewardList = rankRewardList;
        }

        /**
         * Resets every field, setting taskName to an empty string and the rank reward list to the
         * shared empty array.
         */
        public UU_TaskInfo clear() {
            taskId = 0;
            taskName = "";
            taskStandard = null;
            taskReward = null;
            reward = null;
            rankRewardList = UU_TaskRankReward.emptyArray();
            circleType = 0;
            taskType = 0;
            beginTime = 0;
            endTime = 0;
            condition = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 4, then 10 and 11, then 5 to 9; protobuf readers accept fields in any
         * order and mergeFrom() dispatches by tag, so this order does not affect decoding.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (taskId != 0) {
                output.writeInt32(1, taskId);
            }
            // taskName goes out as tag 18, a length and its UTF-8 bytes, only when non-empty.
            if (!taskName.equals("")) {
                output.writeString(2, taskName);
            }
            if (taskStandard != null) {
                output.writeMessage(3, taskStandard);
            }
            if (taskReward != null) {
                output.writeMessage(4, taskReward);
            }
            if (reward != null) {
                // Field 10 length-delimited gives tag 82 (10 shifted left by 3, plus 2), which
                // still fits in one byte.
                output.writeMessage(10, reward);
            }
            if (rankRewardList != null && rankRewardList.length > 0) {
                for (int i = 0; i < rankRewardList.length; i++) {
                    UU_TaskRankReward element = rankRewardList[i];
                    if (element != null) {
                        // Field 11 gives tag 90, matching the list case in mergeFrom().
                        output.writeMessage(11, element);
                    }
                }
            }
            if (circleType != 0) {
                output.writeInt32(5, circleType);
            }
            if (taskType != 0) {
                output.writeInt32(6, taskType);
            }
            if (beginTime != 0) {
                output.writeInt32(7, beginTime);
            }
            if (endTime != 0) {
                output.writeInt32(8, endTime);
            }
            if (condition != 0) {
                output.writeInt32(9, condition);
            }
            super.writeTo(output);
        }

        /**
         * Sums the same fields as writeTo() in yet another order; only the total matters, so each
         * field and its condition must match writeTo() even though the order differs.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (condition != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, condition);
            }
            if (circleType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, circleType);
            }
            if (taskType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, taskType);
            }
            if (beginTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, beginTime);
            }
            if (endTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, endTime);
            }
            if (taskId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, taskId);
            }
            if (!taskName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, taskName);
            }
            if (taskStandard != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, taskStandard);
            }
            if (taskReward != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, taskReward);
            }
            if (reward != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, reward);
            }
            if (rankRewardList != null && rankRewardList.length > 0) {
                for (int i = 0; i < rankRewardList.length; i++) {
                    UU_TaskRankReward element = rankRewardList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(11, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_TaskInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 sets taskId and tag 18 below sets taskName.
                    case 8:
                        taskId = input.readInt32();
                        break;
                    case 18:
                        taskName = input.readString();
                        break;
                    // Tag 26 creates the UU_TaskStandard on first sight and merges later
                    // occurrences into it.
                    case 26:
                        if (taskStandard == null) {
                            taskStandard = new UU_TaskStandard();
                        }
                        input.readMessage(taskStandard);
                        break;
                    case 34:
                        if (taskReward == null) {
                            taskReward = new UU_TaskReward();
                        }
                        input.readMessage(taskReward);
                        break;
                    // Tag 82 is field 10, the UU_RewardItem reward, merged into any reward already
                    // held.
                    case 82:
                        if (reward == null) {
                            reward = new UU_RewardItem();
                        }
                        input.readMessage(reward);
                        break;
                    // Tag 90 is field 11; the run of consecutive entries is counted and appended
                    // after any rank rewards already present.
                    case 90: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
                        int i = rankRewardList == null ? 0 : rankRewardList.length;
                        UU_TaskRankReward[] newArray = new UU_TaskRankReward[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(rankRewardList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_TaskRankReward();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_TaskRankReward();
                        input.readMessage(newArray[i]);
                        rankRewardList = newArray;
                        break;
                    }
                    // Tags 40 to 72 carry fields 5 to 9, each a plain int32 that later entries
                    // overwrite.
                    case 40: {
                        circleType = input.readInt32();
                        break;
                    }
                    case 48: {
                        taskType = input.readInt32();
                        break;
                    }
                    case 56: {
                        beginTime = input.readInt32();
                        break;
                    }
                    case 64: {
                        endTime = input.readInt32();
                        break;
                    }
                    case 72: {
                        condition = input.readInt32();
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
         * Decodes a byte array into a new task record.
         */
        public static UU_TaskInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TaskInfo(), data);
        }

        public static UU_TaskInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_TaskInfo().mergeFrom(input);
        }
    }

    /**
     * Record of a phase number (field 1), num (field 2) and a lottieUrl string (field 3); the
     * elements of UU_TaskStandard's phase list.
     */
    public final static class UU_TaskPhaseStandard extends
            ExtendableMessageNano<UU_TaskPhaseStandard> {
        private static volatile UU_TaskPhaseStandard[] _emptyArray;
        public int phase;
        public int num;
        /**
         * Field 3; must not be null, because equals() is called on it when encoding and sizing.
         */
        public String lottieUrl;

        public static UU_TaskPhaseStandard[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TaskPhaseStandard[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_TaskPhaseStandard() {
            clear();
        }

        /**
         * Sets lottieUrl to an empty string so the encoding checks can call equals() on it.
         */
        public UU_TaskPhaseStandard clear() {
            phase = 0;
            num = 0;
            lottieUrl = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (phase != 0) {
                output.writeInt32(1, phase);
            }
            if (num != 0) {
                output.writeInt32(2, num);
            }
            // Written as tag 26, a length and its UTF-8 bytes when non-empty.
            if (!lottieUrl.equals("")) {
                output.writeString(3, lottieUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (phase != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, phase);
            }
            if (num != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, num);
            }
            // computeStringSize() counts UTF-8 bytes, so the size follows the encoded length, not
            // the character count.
            if (!lottieUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, lottieUrl);
            }
            return size;
        }

        @Override
        public UU_TaskPhaseStandard mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        phase = input.readInt32();
                        break;
                    case 16:
                        num = input.readInt32();
                        break;
                    // Tag 26 replaces lottieUrl with the decoded string.
                    case 26:
                        lottieUrl = input.readString();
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
         * Decodes a byte array into a new record.
         */
        public static UU_TaskPhaseStandard parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TaskPhaseStandard(), data);
        }

        public static UU_TaskPhaseStandard parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_TaskPhaseStandard().mergeFrom(input);
        }
    }

    /**
     * Pairs a phase number (field 1) with a private list of UU_RewardItem entries (field 2); the
     * elements of UU_TaskReward's phase list.
     */
    public final static class UU_TaskPhaseReward extends
            ExtendableMessageNano<UU_TaskPhaseReward> {
        private static volatile UU_TaskPhaseReward[] _emptyArray;
        public int phase;
        /**
         * Private list read through getRewardItemList(), which returns the shared empty array when
         * it is null.
         */
        private UU_RewardItem[] rewardItemList;

        public static UU_TaskPhaseReward[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TaskPhaseReward[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_TaskPhaseReward() {
            clear();
        }

        /**
         * Returns the stored array itself, not a copy.
         */
        public UU_RewardItem[] getRewardItemList() {
            return rewardItemList == null ? UU_RewardItem.emptyArray() : rewardItemList;
        }

        public void setRewardItemList(UU_RewardItem[] rewardItemList) {
            this.rewardItemList = rewardItemList;
        }

        /**
         * Resets phase to 0 and the list to UU_RewardItem's shared empty array.
         */
        public UU_TaskPhaseReward clear() {
            phase = 0;
            rewardItemList = UU_RewardItem.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (phase != 0) {
                output.writeInt32(1, phase);
            }
            // One tag-18 entry per non-null reward item, in array order.
            if (rewardItemList != null && rewardItemList.length > 0) {
                for (int i = 0; i < rewardItemList.length; i++) {
                    UU_RewardItem element = rewardItemList[i];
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
            if (phase != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, phase);
            }
            if (rewardItemList != null && rewardItemList.length > 0) {
                for (int i = 0; i < rewardItemList.length; i++) {
                    UU_RewardItem element = rewardItemList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_TaskPhaseReward mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        phase = input.readInt32();
                        break;
                    // Counts the run of tag-18 entries and appends that many new UU_RewardItem
                    // objects after the existing ones.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = rewardItemList == null ? 0 : rewardItemList.length;
                        UU_RewardItem[] newArray = new UU_RewardItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(rewardItemList, 0, newArray, 0, i);
                        }
                        // Each element but the last consumes the tag that follows it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_RewardItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_RewardItem();
                        input.readMessage(newArray[i]);
                        rewardItemList = newArray;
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
         * Decodes a byte array into a new record.
         */
        public static UU_TaskPhaseReward parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TaskPhaseReward(), data);
        }

        public static UU_TaskPhaseReward parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_TaskPhaseReward().mergeFrom(input);
        }
    }

    /**
     * Holds only a private list of UU_TaskPhaseReward under field 1, so its mergeFrom() treats tag
     * 10 as a list entry rather than a single sub-message.
     */
    public final static class UU_TaskReward extends
            ExtendableMessageNano<UU_TaskReward> {
        private static volatile UU_TaskReward[] _emptyArray;
        /**
         * Private list; getPhaseRewardList() returns the shared empty array in place of null.
         */
        private UU_TaskPhaseReward[] phaseRewardList;

        public static UU_TaskReward[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TaskReward[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_TaskReward() {
            clear();
        }

        public UU_TaskPhaseReward[] getPhaseRewardList() {
            return phaseRewardList == null ? UU_TaskPhaseReward.emptyArray() : phaseRewardList;
        }

        public void setPhaseRewardList(UU_TaskPhaseReward[] phaseRewardList) {
            this.phaseRewardList = phaseRewardList;
        }

        /**
         * Clearing leaves a zero-length list, so an empty UU_TaskReward encodes to no bytes while
         * UU_TaskInfo still writes tag 34 and a zero length for it when set.
         */
        public UU_TaskReward clear() {
            phaseRewardList = UU_TaskPhaseReward.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes each non-null phase reward under tag 10 with its own length prefix.
            if (phaseRewardList != null && phaseRewardList.length > 0) {
                for (int i = 0; i < phaseRewardList.length; i++) {
                    UU_TaskPhaseReward element = phaseRewardList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts the same non-null elements as writeTo().
            if (phaseRewardList != null && phaseRewardList.length > 0) {
                for (int i = 0; i < phaseRewardList.length; i++) {
                    UU_TaskPhaseReward element = phaseRewardList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_TaskReward mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 length-delimited; each consecutive entry becomes a new
                    // element appended to the list.
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = phaseRewardList == null ? 0 : phaseRewardList.length;
                        UU_TaskPhaseReward[] newArray = new UU_TaskPhaseReward[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(phaseRewardList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_TaskPhaseReward();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_TaskPhaseReward();
                        input.readMessage(newArray[i]);
                        phaseRewardList = newArray;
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
         * Decodes a byte array into a new record.
         */
        public static UU_TaskReward parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TaskReward(), data);
        }

        public static UU_TaskReward parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_TaskReward().mergeFrom(input);
        }
    }

    /**
     * Holds only a private list of UU_TaskPhaseStandard under field 1, laid out like UU_TaskReward
     * but for the phase standards.
     */
    public final static class UU_TaskStandard extends
            ExtendableMessageNano<UU_TaskStandard> {
        private static volatile UU_TaskStandard[] _emptyArray;
        /**
         * Private list; the getter substitutes the shared empty array for null.
         */
        private UU_TaskPhaseStandard[] phaseStandardList;

        public static UU_TaskStandard[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TaskStandard[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_TaskStandard() {
            clear();
        }

        public UU_TaskPhaseStandard[] getPhaseStandardList() {
            return phaseStandardList == null ? UU_TaskPhaseStandard.emptyArray() : phaseStandardList;
        }

        public void setPhaseStandardList(UU_TaskPhaseStandard[] phaseStandardList) {
            this.phaseStandardList = phaseStandardList;
        }

        /**
         * Resets the list to UU_TaskPhaseStandard's shared empty array.
         */
        public UU_TaskStandard clear() {
            phaseStandardList = UU_TaskPhaseStandard.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes every non-null phase standard under tag 10.
            if (phaseStandardList != null && phaseStandardList.length > 0) {
                for (int i = 0; i < phaseStandardList.length; i++) {
                    UU_TaskPhaseStandard element = phaseStandardList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Adds a tag byte, a length prefix and the body for each non-null element.
            if (phaseStandardList != null && phaseStandardList.length > 0) {
                for (int i = 0; i < phaseStandardList.length; i++) {
                    UU_TaskPhaseStandard element = phaseStandardList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_TaskStandard mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Counts consecutive tag-10 entries, then appends that many decoded
                    // UU_TaskPhaseStandard objects.
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = phaseStandardList == null ? 0 : phaseStandardList.length;
                        UU_TaskPhaseStandard[] newArray = new UU_TaskPhaseStandard[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(phaseStandardList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_TaskPhaseStandard();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_TaskPhaseStandard();
                        input.readMessage(newArray[i]);
                        phaseStandardList = newArray;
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
         * Decodes a byte array into a new record.
         */
        public static UU_TaskStandard parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TaskStandard(), data);
        }

        public static UU_TaskStandard parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_TaskStandard().mergeFrom(input);
        }
    }

    /**
     * Triple of uid, score and rank as int32 fields 1 to 3, each omitted when 0.
     */
    public final static class UU_TaskRankInfo extends
            ExtendableMessageNano<UU_TaskRankInfo> {
        private static volatile UU_TaskRankInfo[] _emptyArray;
        public int uid;
        public int score;
        public int rank;

        public static UU_TaskRankInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_TaskRankInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_TaskRankInfo() {
            clear();
        }

        /**
         * Resets all three values and the cached size.
         */
        public UU_TaskRankInfo clear() {
            this.uid = 0;
            this.score = 0;
            this.rank = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // For uid 9, score 0 and rank 1 the output is 8, 9, 24, 1; score is skipped.
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (this.score != 0) {
                output.writeInt32(2, this.score);
            }
            if (this.rank != 0) {
                output.writeInt32(3, this.rank);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Counts one tag byte plus the varint for each non-zero value, the same fields
            // writeTo() emits.
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (this.score != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.score);
            }
            if (this.rank != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.rank);
            }
            return size;
        }

        @Override
        public UU_TaskRankInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tags 8, 16 and 24 set uid, score and rank.
                case 8: {
                    this.uid = input.readInt32();
                    break;
                }
                case 16: {
                    this.score = input.readInt32();
                    break;
                }
                case 24: {
                    this.rank = input.readInt32();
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
         * Decodes a byte array into a new record.
         */
        public static UU_TaskRankInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_TaskRankInfo(), data);
        }

        public static UU_TaskRankInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_TaskRankInfo().mergeFrom(input);
        }
    }

    /**
     * Response with only an optional UU_BaseRsp under field 1.
     */
    public final static class UU_UpdateMyLoveMsgRsp extends
            ExtendableMessageNano<UU_UpdateMyLoveMsgRsp> {
        private static volatile UU_UpdateMyLoveMsgRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UpdateMyLoveMsgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateMyLoveMsgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateMyLoveMsgRsp() {
            clear();
        }

        /**
         * Falls back to a new UU_BaseRsp that is not kept in the message.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Clears the base response and unknown fields, leaving an empty encoding.
         */
        public UU_UpdateMyLoveMsgRsp clear() {
            baseRsp = null;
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

        @Override
        public UU_UpdateMyLoveMsgRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Merges each field 1 occurrence into one UU_BaseRsp.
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
         * Decodes a byte array into a new response.
         */
        public static UU_UpdateMyLoveMsgRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateMyLoveMsgRsp(), data);
        }

        public static UU_UpdateMyLoveMsgRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_UpdateMyLoveMsgRsp().mergeFrom(input);
        }
    }

    /**
     * Associates a uid (field 2) with an optional UU_CurrentTaskProgress (field 1); the element
     * type of UU_BatchGetUserTaskProgressRsp.userProgressList.
     */
    public final static class UU_UserTaskProgress extends
            ExtendableMessageNano<UU_UserTaskProgress> {
        private static volatile UU_UserTaskProgress[] _emptyArray;
        public int uid;
        /**
         * Private; null means field 1 is absent, and readers go through getCurrentTaskProgress().
         */
        private UU_CurrentTaskProgress currentTaskProgress;

        public static UU_UserTaskProgress[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserTaskProgress[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserTaskProgress() {
            clear();
        }

        /**
         * Returns the held progress, or a new default with both counters at 0 that is not stored
         * in this record.
         */
        public UU_CurrentTaskProgress getCurrentTaskProgress() {
            return currentTaskProgress == null ? new UU_CurrentTaskProgress() : currentTaskProgress;
        }

        public void setCurrentTaskProgress(UU_CurrentTaskProgress currentTaskProgress) {
            this.currentTaskProgress = currentTaskProgress;
        }

        /**
         * Resets the nested progress to null and uid to 0.
         */
        public UU_UserTaskProgress clear() {
            currentTaskProgress = null;
            uid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 before field 2 even though uid is declared first.
            if (currentTaskProgress != null) {
                output.writeMessage(1, currentTaskProgress);
            }
            if (uid != 0) {
                output.writeInt32(2, uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds uid before the sub-message, the reverse of writeTo(); the sum is the same
            // because both test the same conditions.
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, uid);
            }
            if (currentTaskProgress != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, currentTaskProgress);
            }
            return size;
        }

        @Override
        public UU_UserTaskProgress mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 creates the nested progress on first sight and merges later
                    // occurrences into it.
                    case 10:
                        if (currentTaskProgress == null) {
                            currentTaskProgress = new UU_CurrentTaskProgress();
                        }
                        input.readMessage(currentTaskProgress);
                        break;
                    // Tag 16 sets uid; a later entry overwrites it.
                    case 16: {
                        uid = input.readInt32();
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
         * Decodes a byte array into a new record.
         */
        public static UU_UserTaskProgress parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserTaskProgress(), data);
        }

        public static UU_UserTaskProgress parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_UserTaskProgress().mergeFrom(input);
        }
    }

}
