/*
 * Defines nano protobuf message classes, each nested in the UuItem interface, that convert between
 * Java fields and protobuf wire bytes. Every class follows one cycle. The constructor calls
 * clear() to set defaults, and callers fill the public fields or attach the private base request
 * or response through its setter. The library then takes the size through computeSerializedSize
 * and calls writeTo, and on input mergeFrom reads tags in a loop until readTag returns 0.
 * Container classes hold arrays of the record classes defined here (a bag list holds bag items,
 * which hold details; item containers hold item infos), so writing and reading recurse through
 * writeMessage and readMessage. Repeated message fields start as a shared zero-length array from
 * emptyArray(), and int lists start as the library's shared empty int array.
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
 * Protocol buffer nano messages for the bag item requests, responses and their nested
 * records. Zero scalars, empty strings, null sub-messages and empty arrays are left off the wire;
 * writeTo and computeSerializedSize list the same fields under the same checks, and mergeFrom adds
 * to what the object already holds.
 */
public interface UuItem {
    /**
     * Carries two int scalars, type as field 1 and linkId as field 2, and an array of
     * UU_BagItemDetail records as field 3. Each detail becomes its own length-prefixed field-3
     * entry, so three details write three tagged blocks rather than one combined list.
     */
    public static final class UU_BagItem extends ExtendableMessageNano<UU_BagItem> {
        /**
         * Volatile, so the unlocked first read in emptyArray has a happens-before edge to the
         * write made under the lock; the double-checked locking there depends on that.
         */
        private static volatile UU_BagItem[] _emptyArray;
        public int type;
        public int linkId;
        public UU_BagItemDetail[] detailList;

        /**
         * Hands out one shared zero-length array, built at most once under the library's lazy-init
         * lock. The second null check inside the lock keeps two racing threads from each creating
         * one. Sharing is harmless because a zero-length array has no slots anyone could change.
         */
        public static UU_BagItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BagItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults come only from clear(), so a new object and a reused, cleared one serialize the
         * same way.
         */
        public UU_BagItem() {
            clear();
        }

        /**
         * Resets every field and drops the kept unknown fields, then returns this for chaining.
         * Setting cachedSize to -1 marks the stored size stale, so the next size query recomputes
         * it; otherwise a size taken before the reset would frame the emptied message wrongly.
         */
        public UU_BagItem clear() {
            this.type = 0;
            this.linkId = 0;
            // The shared empty array stands for no details; writeTo skips a zero-length array, so
            // it costs no bytes.
            this.detailList = UU_BagItemDetail.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.type != 0) {
                output.writeInt32(1, this.type);
            }
            if (this.linkId != 0) {
                output.writeInt32(2, this.linkId);
            }
            if (this.detailList != null && this.detailList.length > 0) {
                for (int i = 0; i < this.detailList.length; i++) {
                    UU_BagItemDetail element = this.detailList[i];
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
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            if (this.linkId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.linkId);
            }
            if (this.detailList != null && this.detailList.length > 0) {
                for (int i = 0; i < this.detailList.length; i++) {
                    UU_BagItemDetail element = this.detailList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BagItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.type = input.readInt32();
                    break;
                }
                case 16: {
                    this.linkId = input.readInt32();
                    break;
                }
                case 26: {
                    // Counts this tag plus the run of identical tags directly after it, then
                    // rewinds to just past the first tag, so the whole run fits one allocation.
                    // Example: two details already held and three back-to-back field-3 entries
                    // give an array of five, with slots 2, 3 and 4 filled below.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.detailList == null ? 0 : this.detailList.length;
                    UU_BagItemDetail[] newArray = new UU_BagItemDetail[i + arrayLength];
                    if (i != 0) {
                        // Keeps the details parsed so far in front of the new ones, in the order
                        // they arrived.
                        System.arraycopy(this.detailList, 0, newArray, 0, i);
                    }
                    // After each element except the last, the next tag is consumed, since the
                    // count already showed it is another 26. The last element leaves the following
                    // tag unread, so the outer loop reads and dispatches it.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_BagItemDetail();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Entries separated by other fields form separate runs, and each run enlarges
                    // the array again through this same case.
                    newArray[i] = new UU_BagItemDetail();
                    input.readMessage(newArray[i]);
                    this.detailList = newArray;
                    break;
                }
                default:
                    // Unrecognised tags are stored in unknownFieldData for writeTo to emit again.
                    // storeUnknownField returns false only for an end-group tag, which closes this
                    // message and returns what has been read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        /**
         * Builds a fresh object from a complete byte array. The library throws
         * InvalidProtocolBufferNanoException when the bytes are malformed or do not end cleanly at
         * tag 0.
         */
        public static UU_BagItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BagItem(), data);
        }

        /**
         * Reads from the stream's current position until its end or its current limit. A caller
         * sharing one stream across messages must push a limit first, or this message will absorb
         * the bytes that follow.
         */
        public static UU_BagItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BagItem().mergeFrom(input);
        }
    }

    /**
     * Record of two int32 values, num as field 1 and expireTime as field 2. writeTo emits field 2
     * first; readers dispatch on tags, not position, so the order affects only the byte layout.
     */
    public static final class UU_BagItemDetail extends ExtendableMessageNano<UU_BagItemDetail> {
        private static volatile UU_BagItemDetail[] _emptyArray;
        public int expireTime;
        public int num;

        public static UU_BagItemDetail[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BagItemDetail[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BagItemDetail() {
            clear();
        }

        public UU_BagItemDetail clear() {
            this.expireTime = 0;
            this.num = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.expireTime != 0) {
                output.writeInt32(2, this.expireTime);
            }
            if (this.num != 0) {
                output.writeInt32(1, this.num);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.expireTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.expireTime);
            }
            if (this.num != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.num);
            }
            return size;
        }

        @Override
        public UU_BagItemDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 16: {
                    this.expireTime = input.readInt32();
                    break;
                }
                case 8: {
                    this.num = input.readInt32();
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
         * Parses a standalone detail; inside a bag item, details are read through readMessage
         * instead, which bounds each one by its length prefix.
         */
        public static UU_BagItemDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BagItemDetail(), data);
        }

        public static UU_BagItemDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BagItemDetail().mergeFrom(input);
        }
    }

    /**
     * Request made of a base request and an int array of event ids. The ids go out unpacked, one
     * field-2 varint per id, while mergeFrom accepts both that form and the packed form.
     */
    public static final class UU_BatchGetEventInfoReq extends ExtendableMessageNano<UU_BatchGetEventInfoReq> {
        private static volatile UU_BatchGetEventInfoReq[] _emptyArray;
        /**
         * Held privately behind getBaseReq and setBaseReq. Null means absent, and writeTo then
         * leaves field 1 out entirely.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int[] eventIdList;

        public static UU_BatchGetEventInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetEventInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetEventInfoReq() {
            clear();
        }

        /**
         * Never returns null. With no base request set it returns a new default instance that is
         * not stored, so changes made to that object never reach this message; attach one with
         * setBaseReq instead.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        /**
         * Keeps the passed reference as it is, so later edits to that object change what this
         * request serializes. Passing null removes field 1 from the output.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetEventInfoReq clear() {
            // Drops the reference to null rather than clearing the sub-message in place, so an
            // object handed in earlier through setBaseReq keeps its own contents.
            this.baseReq = null;
            this.eventIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.eventIdList != null && this.eventIdList.length > 0) {
                for (int i = 0; i < this.eventIdList.length; i++) {
                    output.writeInt32(2, this.eventIdList[i]);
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
            if (this.eventIdList != null && this.eventIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.eventIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.eventIdList[i]);
                }
                size = size + dataSize + 1 * this.eventIdList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetEventInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Unpacked form, tag 16: counts the run of consecutive field-2 varints and
                    // appends them after the ids already held. Example: held ids 4 and 9 followed
                    // by 7 and 8 on the wire leave 4, 9, 7, 8.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.eventIdList == null ? 0 : this.eventIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.eventIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.eventIdList = newArray;
                    break;
                }
                case 18: {
                    // Packed form, tag 18: a byte length, then untagged varints. The pushed limit
                    // keeps reads inside the block. The first pass counts values, the rewind
                    // returns to the block start, and the second pass stores them, so the array is
                    // sized once. Example: length 3 holding varints 1 and 300 yields two ids.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.eventIdList == null ? 0 : this.eventIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.eventIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.eventIdList = newArray;
                    // Restores the outer limit returned by pushLimit. Leaving the block's limit in
                    // place would make the main loop treat the end of the block as the end of the
                    // message.
                    input.popLimit(limit);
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

        public static UU_BatchGetEventInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetEventInfoReq(), data);
        }

        public static UU_BatchGetEventInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetEventInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response made of a base response and an array of UU_EventInfo records, each record written
     * as a separate nested field 2.
     */
    public static final class UU_BatchGetEventInfoRsp extends ExtendableMessageNano<UU_BatchGetEventInfoRsp> {
        private static volatile UU_BatchGetEventInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_EventInfo[] eventInfoList;

        public static UU_BatchGetEventInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetEventInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetEventInfoRsp() {
            clear();
        }

        /**
         * Returns a new default when field 1 was absent and does not keep it, so the result of
         * this getter alone cannot show whether a base response was received.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetEventInfoRsp clear() {
            this.baseRsp = null;
            this.eventInfoList = UU_EventInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.eventInfoList != null && this.eventInfoList.length > 0) {
                for (int i = 0; i < this.eventInfoList.length; i++) {
                    UU_EventInfo element = this.eventInfoList[i];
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
            if (this.eventInfoList != null && this.eventInfoList.length > 0) {
                for (int i = 0; i < this.eventInfoList.length; i++) {
                    UU_EventInfo element = this.eventInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetEventInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Each element is built fresh and filled by readMessage. That call reads the
                    // length, pushes it as a limit and runs the element's own mergeFrom, so the
                    // element stops exactly at its end. Example: one held record plus two
                    // consecutive field-2 entries yield three records.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.eventInfoList == null ? 0 : this.eventInfoList.length;
                    UU_EventInfo[] newArray = new UU_EventInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.eventInfoList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_EventInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_EventInfo();
                    input.readMessage(newArray[i]);
                    this.eventInfoList = newArray;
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

        public static UU_BatchGetEventInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetEventInfoRsp(), data);
        }

        public static UU_BatchGetEventInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetEventInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request made of a base request, an int id list as field 2 and an int resType as field 3.
     */
    public static final class UU_BatchGetResItemIdInUseReq extends ExtendableMessageNano<UU_BatchGetResItemIdInUseReq> {
        private static volatile UU_BatchGetResItemIdInUseReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] resIdList;
        public int resType;

        public static UU_BatchGetResItemIdInUseReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetResItemIdInUseReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetResItemIdInUseReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetResItemIdInUseReq clear() {
            this.baseReq = null;
            this.resIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.resType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.resIdList != null && this.resIdList.length > 0) {
                for (int i = 0; i < this.resIdList.length; i++) {
                    output.writeInt32(2, this.resIdList[i]);
                }
            }
            if (this.resType != 0) {
                output.writeInt32(3, this.resType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.resIdList != null && this.resIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.resIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.resIdList[i]);
                }
                size = size + dataSize + 1 * this.resIdList.length;
            }
            if (this.resType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.resType);
            }
            return size;
        }

        @Override
        public UU_BatchGetResItemIdInUseReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.resIdList == null ? 0 : this.resIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.resIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.resIdList = newArray;
                    break;
                }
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
                    int i = this.resIdList == null ? 0 : this.resIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.resIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.resIdList = newArray;
                    input.popLimit(limit);
                    break;
                }
                // Tag 24 is field 3 as a varint; a repeated occurrence replaces the earlier value.
                case 24: {
                    this.resType = input.readInt32();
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

        public static UU_BatchGetResItemIdInUseReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetResItemIdInUseReq(), data);
        }

        public static UU_BatchGetResItemIdInUseReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetResItemIdInUseReq().mergeFrom(input);
        }
    }

    /**
     * Response made of a base response and an array of UU_ResItemIdInUse records as field 2, each
     * carrying an id and its own int list.
     */
    public static final class UU_BatchGetResItemIdInUseRsp extends ExtendableMessageNano<UU_BatchGetResItemIdInUseRsp> {
        private static volatile UU_BatchGetResItemIdInUseRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_ResItemIdInUse[] itemList;

        public static UU_BatchGetResItemIdInUseRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetResItemIdInUseRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetResItemIdInUseRsp() {
            clear();
        }

        /**
         * Yields a fresh default base response whenever none has been parsed or set, so fields
         * read from it in that case hold their default values.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetResItemIdInUseRsp clear() {
            this.baseRsp = null;
            this.itemList = UU_ResItemIdInUse.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.itemList != null && this.itemList.length > 0) {
                for (int i = 0; i < this.itemList.length; i++) {
                    UU_ResItemIdInUse element = this.itemList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each record costs its tag byte, a length varint and its own serialized size,
            // computed recursively; this also fills the cached size that writeMessage reads later.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.itemList != null && this.itemList.length > 0) {
                for (int i = 0; i < this.itemList.length; i++) {
                    UU_ResItemIdInUse element = this.itemList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetResItemIdInUseRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Same run-based growth as the other record lists. At least one element is
                    // read here, since the count includes the tag that led to this case.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.itemList == null ? 0 : this.itemList.length;
                    UU_ResItemIdInUse[] newArray = new UU_ResItemIdInUse[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.itemList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_ResItemIdInUse();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_ResItemIdInUse();
                    input.readMessage(newArray[i]);
                    this.itemList = newArray;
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

        public static UU_BatchGetResItemIdInUseRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetResItemIdInUseRsp(), data);
        }

        public static UU_BatchGetResItemIdInUseRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetResItemIdInUseRsp().mergeFrom(input);
        }
    }

    /**
     * Request made of a base request, an int uid list as field 2 and an int dressType as field 3.
     */
    public static final class UU_BatchGetUserDressInUseReq extends ExtendableMessageNano<UU_BatchGetUserDressInUseReq> {
        private static volatile UU_BatchGetUserDressInUseReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] uidList;
        public int dressType;

        public static UU_BatchGetUserDressInUseReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserDressInUseReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserDressInUseReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetUserDressInUseReq clear() {
            this.baseReq = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.dressType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    output.writeInt32(2, this.uidList[i]);
                }
            }
            if (this.dressType != 0) {
                output.writeInt32(3, this.dressType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                size = size + dataSize + 1 * this.uidList.length;
            }
            if (this.dressType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.dressType);
            }
            return size;
        }

        @Override
        public UU_BatchGetUserDressInUseReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.uidList = newArray;
                    break;
                }
                case 18: {
                    // The packed block's first pass only counts values. Rewinding to startPos lets
                    // the second pass read the same bytes into the array, and popLimit then
                    // restores the limit that was active before the block.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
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
                    input.popLimit(limit);
                    break;
                }
                // Tag 24 sets dressType. When the tag is absent from the input, the field keeps
                // its current value, which is 0 after construction.
                case 24: {
                    this.dressType = input.readInt32();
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

        public static UU_BatchGetUserDressInUseReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserDressInUseReq(), data);
        }

        public static UU_BatchGetUserDressInUseReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserDressInUseReq().mergeFrom(input);
        }
    }

    /**
     * Response made of a base response and an array of UU_UserDressItem records as field 2.
     */
    public static final class UU_BatchGetUserDressInUseRsp extends ExtendableMessageNano<UU_BatchGetUserDressInUseRsp> {
        private static volatile UU_BatchGetUserDressInUseRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_UserDressItem[] userDressList;

        public static UU_BatchGetUserDressInUseRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserDressInUseRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserDressInUseRsp() {
            clear();
        }

        /**
         * Returns the parsed base response, or a new unstored default when there is none.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetUserDressInUseRsp clear() {
            this.baseRsp = null;
            this.userDressList = UU_UserDressItem.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.userDressList != null && this.userDressList.length > 0) {
                for (int i = 0; i < this.userDressList.length; i++) {
                    UU_UserDressItem element = this.userDressList[i];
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
            if (this.userDressList != null && this.userDressList.length > 0) {
                for (int i = 0; i < this.userDressList.length; i++) {
                    UU_UserDressItem element = this.userDressList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetUserDressInUseRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Builds each dress record fresh and fills it through readMessage. The field
                    // is replaced only after the whole run is read, so an exception part way
                    // through leaves the previous array in place.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.userDressList == null ? 0 : this.userDressList.length;
                    UU_UserDressItem[] newArray = new UU_UserDressItem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.userDressList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_UserDressItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_UserDressItem();
                    input.readMessage(newArray[i]);
                    this.userDressList = newArray;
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

        public static UU_BatchGetUserDressInUseRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserDressInUseRsp(), data);
        }

        public static UU_BatchGetUserDressInUseRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserDressInUseRsp().mergeFrom(input);
        }
    }

    /**
     * Request made of a base request, an int uid list as field 2 and an int itemType as field 3.
     */
    public static final class UU_BatchGetUserItemIdInUseReq extends ExtendableMessageNano<UU_BatchGetUserItemIdInUseReq> {
        private static volatile UU_BatchGetUserItemIdInUseReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] uidList;
        public int itemType;

        public static UU_BatchGetUserItemIdInUseReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserItemIdInUseReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserItemIdInUseReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchGetUserItemIdInUseReq clear() {
            this.baseReq = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.itemType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    output.writeInt32(2, this.uidList[i]);
                }
            }
            if (this.itemType != 0) {
                output.writeInt32(3, this.itemType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                size = size + dataSize + 1 * this.uidList.length;
            }
            if (this.itemType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.itemType);
            }
            return size;
        }

        @Override
        public UU_BatchGetUserItemIdInUseReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Reads the run of loose uids. A run of one passes the loop condition with
                    // zero iterations and goes straight to the final read.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.uidList = newArray;
                    break;
                }
                case 18: {
                    // Length-limited packed block of uids, read in a counting pass and a storing
                    // pass over the same bytes.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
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
                    input.popLimit(limit);
                    break;
                }
                case 24: {
                    this.itemType = input.readInt32();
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

        public static UU_BatchGetUserItemIdInUseReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserItemIdInUseReq(), data);
        }

        public static UU_BatchGetUserItemIdInUseReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserItemIdInUseReq().mergeFrom(input);
        }
    }

    /**
     * Response made of a base response and an array of UU_UserItemIdInUse records as field 2, each
     * pairing a uid with an int list.
     */
    public static final class UU_BatchGetUserItemIdInUseRsp extends ExtendableMessageNano<UU_BatchGetUserItemIdInUseRsp> {
        private static volatile UU_BatchGetUserItemIdInUseRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_UserItemIdInUse[] userItemIdList;

        public static UU_BatchGetUserItemIdInUseRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserItemIdInUseRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserItemIdInUseRsp() {
            clear();
        }

        /**
         * Returns the held base response, or a fresh unstored default when field 1 is missing.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetUserItemIdInUseRsp clear() {
            this.baseRsp = null;
            this.userItemIdList = UU_UserItemIdInUse.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.userItemIdList != null && this.userItemIdList.length > 0) {
                for (int i = 0; i < this.userItemIdList.length; i++) {
                    UU_UserItemIdInUse element = this.userItemIdList[i];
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
            if (this.userItemIdList != null && this.userItemIdList.length > 0) {
                for (int i = 0; i < this.userItemIdList.length; i++) {
                    UU_UserItemIdInUse element = this.userItemIdList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetUserItemIdInUseRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Appends records in wire order. Each record's reading stops at its length
                    // limit, so a record's unknown fields are kept inside that record, not here.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.userItemIdList == null ? 0 : this.userItemIdList.length;
                    UU_UserItemIdInUse[] newArray = new UU_UserItemIdInUse[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.userItemIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_UserItemIdInUse();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_UserItemIdInUse();
                    input.readMessage(newArray[i]);
                    this.userItemIdList = newArray;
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

        public static UU_BatchGetUserItemIdInUseRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserItemIdInUseRsp(), data);
        }

        public static UU_BatchGetUserItemIdInUseRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetUserItemIdInUseRsp().mergeFrom(input);
        }
    }

    /**
     * Record with two strings, seven int32 fields and an array of UuTask.UU_TaskInfo records. The
     * strings are fields 9 and 8 and are written before fields 1 to 7.
     */
    public static final class UU_EventInfo extends ExtendableMessageNano<UU_EventInfo> {
        private static volatile UU_EventInfo[] _emptyArray;
        /**
         * The string fields must not be null. writeTo and computeSerializedSize call equals on
         * them, which throws NullPointerException on a null reference; clear sets them to the
         * empty string.
         */
        public String eventDesc;
        public String eventMainUrl;
        public int eventId;
        public int expiredTime;
        public UuTask.UU_TaskInfo[] taskList;
        public int beginTime;
        public int joinCount;
        public int maxJoinCount;
        public int userJoinCount;

        public static UU_EventInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_EventInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_EventInfo() {
            clear();
        }

        public UU_EventInfo clear() {
            // Empty strings mark the strings as unset, the same way zero marks the ints as unset.
            this.eventDesc = "";
            this.eventMainUrl = "";
            this.eventId = 0;
            this.expiredTime = 0;
            this.taskList = UuTask.UU_TaskInfo.emptyArray();
            this.beginTime = 0;
            this.joinCount = 0;
            this.maxJoinCount = 0;
            this.userJoinCount = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.eventDesc.equals("")) {
                output.writeString(9, this.eventDesc);
            }
            if (!this.eventMainUrl.equals("")) {
                output.writeString(8, this.eventMainUrl);
            }
            if (this.eventId != 0) {
                output.writeInt32(1, this.eventId);
            }
            if (this.expiredTime != 0) {
                output.writeInt32(2, this.expiredTime);
            }
            // Each non-null task record becomes its own nested field 3; null slots are skipped.
            if (this.taskList != null && this.taskList.length > 0) {
                for (int i = 0; i < this.taskList.length; i++) {
                    UuTask.UU_TaskInfo element = this.taskList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (this.beginTime != 0) {
                output.writeInt32(4, this.beginTime);
            }
            if (this.joinCount != 0) {
                output.writeInt32(5, this.joinCount);
            }
            if (this.maxJoinCount != 0) {
                output.writeInt32(6, this.maxJoinCount);
            }
            if (this.userJoinCount != 0) {
                output.writeInt32(7, this.userJoinCount);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.eventDesc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.eventDesc);
            }
            if (!this.eventMainUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.eventMainUrl);
            }
            if (this.eventId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.eventId);
            }
            if (this.expiredTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.expiredTime);
            }
            if (this.taskList != null && this.taskList.length > 0) {
                for (int i = 0; i < this.taskList.length; i++) {
                    UuTask.UU_TaskInfo element = this.taskList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (this.beginTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.beginTime);
            }
            if (this.joinCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.joinCount);
            }
            if (this.maxJoinCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.maxJoinCount);
            }
            if (this.userJoinCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.userJoinCount);
            }
            return size;
        }

        @Override
        public UU_EventInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 74: {
                    this.eventDesc = input.readString();
                    break;
                }
                case 66: {
                    this.eventMainUrl = input.readString();
                    break;
                }
                case 8: {
                    this.eventId = input.readInt32();
                    break;
                }
                case 16: {
                    this.expiredTime = input.readInt32();
                    break;
                }
                case 26: {
                    // Appends the run of task records after those already held. Each is read
                    // through readMessage, which runs the record's own mergeFrom within the
                    // record's length.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.taskList == null ? 0 : this.taskList.length;
                    UuTask.UU_TaskInfo[] newArray = new UuTask.UU_TaskInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.taskList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UuTask.UU_TaskInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UuTask.UU_TaskInfo();
                    input.readMessage(newArray[i]);
                    this.taskList = newArray;
                    break;
                }
                case 32: {
                    this.beginTime = input.readInt32();
                    break;
                }
                case 40: {
                    this.joinCount = input.readInt32();
                    break;
                }
                case 48: {
                    this.maxJoinCount = input.readInt32();
                    break;
                }
                case 56: {
                    this.userJoinCount = input.readInt32();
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

        public static UU_EventInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_EventInfo(), data);
        }

        public static UU_EventInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_EventInfo().mergeFrom(input);
        }
    }

    /**
     * Response holding only a base response as field 1; with none set it writes nothing but any
     * kept unknown fields.
     */
    public static final class UU_GetActiveEventByEventTypeRsp extends ExtendableMessageNano<UU_GetActiveEventByEventTypeRsp> {
        private static volatile UU_GetActiveEventByEventTypeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetActiveEventByEventTypeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetActiveEventByEventTypeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetActiveEventByEventTypeRsp() {
            clear();
        }

        /**
         * Returns the held base response or a new unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetActiveEventByEventTypeRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetActiveEventByEventTypeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetActiveEventByEventTypeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetActiveEventByEventTypeRsp(), data);
        }

        public static UU_GetActiveEventByEventTypeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetActiveEventByEventTypeRsp().mergeFrom(input);
        }
    }

    /**
     * Request made of a base request and one int eventType as field 2.
     */
    public static final class UU_GetChannelInterShowEventIdReq extends ExtendableMessageNano<UU_GetChannelInterShowEventIdReq> {
        private static volatile UU_GetChannelInterShowEventIdReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int eventType;

        public static UU_GetChannelInterShowEventIdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelInterShowEventIdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelInterShowEventIdReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelInterShowEventIdReq clear() {
            this.baseReq = null;
            this.eventType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.eventType != 0) {
                output.writeInt32(2, this.eventType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.eventType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.eventType);
            }
            return size;
        }

        @Override
        public UU_GetChannelInterShowEventIdReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.eventType = input.readInt32();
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

        public static UU_GetChannelInterShowEventIdReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelInterShowEventIdReq(), data);
        }

        public static UU_GetChannelInterShowEventIdReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelInterShowEventIdReq().mergeFrom(input);
        }
    }

    /**
     * Response made of a base response and an int event id list as field 2, written unpacked and
     * read in either form.
     */
    public static final class UU_GetChannelInterShowEventIdRsp extends ExtendableMessageNano<UU_GetChannelInterShowEventIdRsp> {
        private static volatile UU_GetChannelInterShowEventIdRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int[] eventIdList;

        public static UU_GetChannelInterShowEventIdRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelInterShowEventIdRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetChannelInterShowEventIdRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetChannelInterShowEventIdRsp clear() {
            this.baseRsp = null;
            this.eventIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.eventIdList != null && this.eventIdList.length > 0) {
                for (int i = 0; i < this.eventIdList.length; i++) {
                    output.writeInt32(2, this.eventIdList[i]);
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
            if (this.eventIdList != null && this.eventIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.eventIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.eventIdList[i]);
                }
                size = size + dataSize + 1 * this.eventIdList.length;
            }
            return size;
        }

        @Override
        public UU_GetChannelInterShowEventIdRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Loose form: counts the run of tag-16 entries and appends them after the ids
                    // already held.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.eventIdList == null ? 0 : this.eventIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.eventIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.eventIdList = newArray;
                    break;
                }
                case 18: {
                    // Packed form: counts, rewinds and stores within the block's limit, then
                    // restores the outer limit.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.eventIdList == null ? 0 : this.eventIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.eventIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.eventIdList = newArray;
                    input.popLimit(limit);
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

        public static UU_GetChannelInterShowEventIdRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelInterShowEventIdRsp(), data);
        }

        public static UU_GetChannelInterShowEventIdRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelInterShowEventIdRsp().mergeFrom(input);
        }
    }

    /**
     * Request made of a base request and one int itemType as field 2.
     */
    public static final class UU_GetItemTypeMetaDataReq extends ExtendableMessageNano<UU_GetItemTypeMetaDataReq> {
        private static volatile UU_GetItemTypeMetaDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int itemType;

        public static UU_GetItemTypeMetaDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetItemTypeMetaDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetItemTypeMetaDataReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetItemTypeMetaDataReq clear() {
            this.baseReq = null;
            this.itemType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.itemType != 0) {
                output.writeInt32(2, this.itemType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.itemType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.itemType);
            }
            return size;
        }

        @Override
        public UU_GetItemTypeMetaDataReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.itemType = input.readInt32();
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

        public static UU_GetItemTypeMetaDataReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetItemTypeMetaDataReq(), data);
        }

        public static UU_GetItemTypeMetaDataReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetItemTypeMetaDataReq().mergeFrom(input);
        }
    }

    /**
     * Response made of a base response and an array of UU_ItemMetaInfo records as field 2.
     */
    public static final class UU_GetItemTypeMetaDataRsp extends ExtendableMessageNano<UU_GetItemTypeMetaDataRsp> {
        private static volatile UU_GetItemTypeMetaDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_ItemMetaInfo[] metaItemList;

        public static UU_GetItemTypeMetaDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetItemTypeMetaDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetItemTypeMetaDataRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetItemTypeMetaDataRsp clear() {
            this.baseRsp = null;
            this.metaItemList = UU_ItemMetaInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.metaItemList != null && this.metaItemList.length > 0) {
                for (int i = 0; i < this.metaItemList.length; i++) {
                    UU_ItemMetaInfo element = this.metaItemList[i];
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
            if (this.metaItemList != null && this.metaItemList.length > 0) {
                for (int i = 0; i < this.metaItemList.length; i++) {
                    UU_ItemMetaInfo element = this.metaItemList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetItemTypeMetaDataRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Grows the record array once for each run of consecutive field-2 entries.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.metaItemList == null ? 0 : this.metaItemList.length;
                    UU_ItemMetaInfo[] newArray = new UU_ItemMetaInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.metaItemList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_ItemMetaInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_ItemMetaInfo();
                    input.readMessage(newArray[i]);
                    this.metaItemList = newArray;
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

        public static UU_GetItemTypeMetaDataRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetItemTypeMetaDataRsp(), data);
        }

        public static UU_GetItemTypeMetaDataRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetItemTypeMetaDataRsp().mergeFrom(input);
        }
    }

    /**
     * Request holding only a base request as field 1.
     */
    public static final class UU_GetMyBagItemListReq extends ExtendableMessageNano<UU_GetMyBagItemListReq> {
        private static volatile UU_GetMyBagItemListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetMyBagItemListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyBagItemListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyBagItemListReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMyBagItemListReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetMyBagItemListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_GetMyBagItemListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyBagItemListReq(), data);
        }

        public static UU_GetMyBagItemListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMyBagItemListReq().mergeFrom(input);
        }
    }

    /**
     * Response made of a base response and an array of UU_BagItem records as field 2.
     * Serialization nests three levels deep: response, bag item, then detail.
     */
    public static final class UU_GetMyBagItemListRsp extends ExtendableMessageNano<UU_GetMyBagItemListRsp> {
        private static volatile UU_GetMyBagItemListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_BagItem[] list;

        public static UU_GetMyBagItemListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyBagItemListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetMyBagItemListRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetMyBagItemListRsp clear() {
            this.baseRsp = null;
            this.list = UU_BagItem.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.list != null && this.list.length > 0) {
                for (int i = 0; i < this.list.length; i++) {
                    UU_BagItem element = this.list[i];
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
            if (this.list != null && this.list.length > 0) {
                for (int i = 0; i < this.list.length; i++) {
                    UU_BagItem element = this.list[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetMyBagItemListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Reads each bag item through readMessage, which runs the item's mergeFrom,
                    // and through it its details' mergeFrom, inside the item's length.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.list == null ? 0 : this.list.length;
                    UU_BagItem[] newArray = new UU_BagItem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.list, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_BagItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_BagItem();
                    input.readMessage(newArray[i]);
                    this.list = newArray;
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

        public static UU_GetMyBagItemListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyBagItemListRsp(), data);
        }

        public static UU_GetMyBagItemListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMyBagItemListRsp().mergeFrom(input);
        }
    }

    /**
     * Request made of a base request, an int itemTypeList as field 2 and an int uid as field 3.
     */
    public static final class UU_GetUserItemReq extends ExtendableMessageNano<UU_GetUserItemReq> {
        private static volatile UU_GetUserItemReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int[] itemTypeList;
        public int uid;

        public static UU_GetUserItemReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserItemReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserItemReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserItemReq clear() {
            this.baseReq = null;
            this.itemTypeList = WireFormatNano.EMPTY_INT_ARRAY;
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
            if (this.itemTypeList != null && this.itemTypeList.length > 0) {
                for (int i = 0; i < this.itemTypeList.length; i++) {
                    output.writeInt32(2, this.itemTypeList[i]);
                }
            }
            if (this.uid != 0) {
                output.writeInt32(3, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.itemTypeList != null && this.itemTypeList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.itemTypeList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.itemTypeList[i]);
                }
                size = size + dataSize + 1 * this.itemTypeList.length;
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.uid);
            }
            return size;
        }

        @Override
        public UU_GetUserItemReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.itemTypeList == null ? 0 : this.itemTypeList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.itemTypeList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.itemTypeList = newArray;
                    break;
                }
                case 18: {
                    // Packed list: the counted length is exactly the number of varints inside the
                    // block, so the storing pass ends at the block's limit.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.itemTypeList == null ? 0 : this.itemTypeList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.itemTypeList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.itemTypeList = newArray;
                    input.popLimit(limit);
                    break;
                }
                case 24: {
                    this.uid = input.readInt32();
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

        public static UU_GetUserItemReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserItemReq(), data);
        }

        public static UU_GetUserItemReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserItemReq().mergeFrom(input);
        }
    }

    /**
     * Response made of a base response and an array of UU_UserItemContainer records as field 2.
     */
    public static final class UU_GetUserItemRsp extends ExtendableMessageNano<UU_GetUserItemRsp> {
        private static volatile UU_GetUserItemRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public UU_UserItemContainer[] userItemContainerList;

        public static UU_GetUserItemRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserItemRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserItemRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserItemRsp clear() {
            this.baseRsp = null;
            this.userItemContainerList = UU_UserItemContainer.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.userItemContainerList != null && this.userItemContainerList.length > 0) {
                for (int i = 0; i < this.userItemContainerList.length; i++) {
                    UU_UserItemContainer element = this.userItemContainerList[i];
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
            if (this.userItemContainerList != null && this.userItemContainerList.length > 0) {
                for (int i = 0; i < this.userItemContainerList.length; i++) {
                    UU_UserItemContainer element = this.userItemContainerList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetUserItemRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Same run-based append, with count as the run length and values as the grown
                    // array. The field is replaced only after the run is read, so a failure part
                    // way through leaves the old array.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.userItemContainerList == null ? 0 : this.userItemContainerList.length;
                    UU_UserItemContainer[] values = new UU_UserItemContainer[i + count];
                    if (i != 0) {
                        System.arraycopy(this.userItemContainerList, 0, values, 0, i);
                    }
                    for (; i < values.length - 1; i++) {
                        values[i] = new UU_UserItemContainer();
                        input.readMessage(values[i]);
                        input.readTag();
                    }
                    values[i] = new UU_UserItemContainer();
                    input.readMessage(values[i]);
                    this.userItemContainerList = values;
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

        public static UU_GetUserItemRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserItemRsp(), data);
        }

        public static UU_GetUserItemRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserItemRsp().mergeFrom(input);
        }
    }

    /**
     * Record of ten fields: eight strings at fields 1 to 5 and 7 to 9, itemId as int32 field 6,
     * and price as int32 field 10.
     */
    public static final class UU_ItemMetaInfo extends ExtendableMessageNano<UU_ItemMetaInfo> {
        private static volatile UU_ItemMetaInfo[] _emptyArray;
        public int price;
        /**
         * Each string must stay non-null, since writeTo and computeSerializedSize call equals on
         * it; clear assigns the empty string.
         */
        public String itemResUrl;
        public String itemName;
        public String itemIcon;
        public String itemAniUrlV2;
        public String itemAniUrl;
        public String itemIconExt1;
        public String itemLabel;
        public int itemId;
        public String itemIconExt2;

        public static UU_ItemMetaInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ItemMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ItemMetaInfo() {
            clear();
        }

        public UU_ItemMetaInfo clear() {
            // Defaults are set in write order rather than declaration order; the result is the
            // same either way.
            this.price = 0;
            this.itemIcon = "";
            this.itemAniUrlV2 = "";
            this.itemAniUrl = "";
            this.itemIconExt1 = "";
            this.itemLabel = "";
            this.itemId = 0;
            this.itemIconExt2 = "";
            this.itemName = "";
            this.itemResUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.price != 0) {
                output.writeInt32(10, this.price);
            }
            if (!this.itemIcon.equals("")) {
                output.writeString(1, this.itemIcon);
            }
            if (!this.itemAniUrlV2.equals("")) {
                output.writeString(2, this.itemAniUrlV2);
            }
            if (!this.itemAniUrl.equals("")) {
                output.writeString(3, this.itemAniUrl);
            }
            if (!this.itemIconExt1.equals("")) {
                output.writeString(4, this.itemIconExt1);
            }
            if (!this.itemLabel.equals("")) {
                output.writeString(5, this.itemLabel);
            }
            if (this.itemId != 0) {
                output.writeInt32(6, this.itemId);
            }
            if (!this.itemIconExt2.equals("")) {
                output.writeString(7, this.itemIconExt2);
            }
            if (!this.itemName.equals("")) {
                output.writeString(8, this.itemName);
            }
            if (!this.itemResUrl.equals("")) {
                output.writeString(9, this.itemResUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.price != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.price);
            }
            if (!this.itemIcon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.itemIcon);
            }
            if (!this.itemAniUrlV2.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.itemAniUrlV2);
            }
            if (!this.itemAniUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.itemAniUrl);
            }
            if (!this.itemIconExt1.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.itemIconExt1);
            }
            if (!this.itemLabel.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.itemLabel);
            }
            if (this.itemId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.itemId);
            }
            if (!this.itemIconExt2.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.itemIconExt2);
            }
            if (!this.itemName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.itemName);
            }
            if (!this.itemResUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, this.itemResUrl);
            }
            return size;
        }

        @Override
        public UU_ItemMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 80: {
                    this.price = input.readInt32();
                    break;
                }
                case 10: {
                    this.itemIcon = input.readString();
                    break;
                }
                case 18: {
                    this.itemAniUrlV2 = input.readString();
                    break;
                }
                case 26: {
                    this.itemAniUrl = input.readString();
                    break;
                }
                case 34: {
                    this.itemIconExt1 = input.readString();
                    break;
                }
                case 42: {
                    this.itemLabel = input.readString();
                    break;
                }
                case 48: {
                    this.itemId = input.readInt32();
                    break;
                }
                case 58: {
                    this.itemIconExt2 = input.readString();
                    break;
                }
                case 66: {
                    this.itemName = input.readString();
                    break;
                }
                case 74: {
                    this.itemResUrl = input.readString();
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

        public static UU_ItemMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ItemMetaInfo(), data);
        }

        public static UU_ItemMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ItemMetaInfo().mergeFrom(input);
        }
    }

    /**
     * Record pairing an int resId as field 1 with an int itemIdList as field 2.
     */
    public static final class UU_ResItemIdInUse extends ExtendableMessageNano<UU_ResItemIdInUse> {
        private static volatile UU_ResItemIdInUse[] _emptyArray;
        public int resId;
        public int[] itemIdList;

        public static UU_ResItemIdInUse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ResItemIdInUse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ResItemIdInUse() {
            clear();
        }

        public UU_ResItemIdInUse clear() {
            this.resId = 0;
            this.itemIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.resId != 0) {
                output.writeInt32(1, this.resId);
            }
            if (this.itemIdList != null && this.itemIdList.length > 0) {
                for (int i = 0; i < this.itemIdList.length; i++) {
                    output.writeInt32(2, this.itemIdList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.resId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.resId);
            }
            if (this.itemIdList != null && this.itemIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.itemIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.itemIdList[i]);
                }
                size = size + dataSize + 1 * this.itemIdList.length;
            }
            return size;
        }

        @Override
        public UU_ResItemIdInUse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.resId = input.readInt32();
                    break;
                }
                case 16: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.itemIdList == null ? 0 : this.itemIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.itemIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.itemIdList = newArray;
                    break;
                }
                case 18: {
                    // The packed block is counted, rewound and read again, then the outer limit is
                    // restored.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.itemIdList == null ? 0 : this.itemIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.itemIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.itemIdList = newArray;
                    input.popLimit(limit);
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

        public static UU_ResItemIdInUse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ResItemIdInUse(), data);
        }

        public static UU_ResItemIdInUse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ResItemIdInUse().mergeFrom(input);
        }
    }

    /**
     * Record of an int32 itemId as field 1 and a 64-bit expiredTime as field 2.
     */
    public static final class UU_ResItemInfo extends ExtendableMessageNano<UU_ResItemInfo> {
        private static volatile UU_ResItemInfo[] _emptyArray;
        public int itemId;
        /**
         * Declared long and encoded as int64, so values beyond the int range keep all their bits;
         * readInt64 reads up to ten varint bytes with no truncation.
         */
        public long expiredTime;

        public static UU_ResItemInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ResItemInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ResItemInfo() {
            clear();
        }

        public UU_ResItemInfo clear() {
            this.itemId = 0;
            this.expiredTime = 0L;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.itemId != 0) {
                output.writeInt32(1, this.itemId);
            }
            if (this.expiredTime != 0L) {
                output.writeInt64(2, this.expiredTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.itemId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.itemId);
            }
            if (this.expiredTime != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.expiredTime);
            }
            return size;
        }

        @Override
        public UU_ResItemInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.itemId = input.readInt32();
                    break;
                }
                case 16: {
                    this.expiredTime = input.readInt64();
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

        public static UU_ResItemInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ResItemInfo(), data);
        }

        public static UU_ResItemInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ResItemInfo().mergeFrom(input);
        }
    }

    /**
     * Request made of a base request and four int32 fields numbered 2 to 5.
     */
    public static final class UU_UpdateResItemStatusReq extends ExtendableMessageNano<UU_UpdateResItemStatusReq> {
        private static volatile UU_UpdateResItemStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int resId;
        public int itemId;
        public int status;
        public int resType;

        public static UU_UpdateResItemStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateResItemStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateResItemStatusReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_UpdateResItemStatusReq clear() {
            this.baseReq = null;
            this.resId = 0;
            this.itemId = 0;
            this.status = 0;
            this.resType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.resId != 0) {
                output.writeInt32(2, this.resId);
            }
            if (this.itemId != 0) {
                output.writeInt32(3, this.itemId);
            }
            if (this.status != 0) {
                output.writeInt32(4, this.status);
            }
            if (this.resType != 0) {
                output.writeInt32(5, this.resType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.resId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.resId);
            }
            if (this.itemId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.itemId);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.status);
            }
            if (this.resType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.resType);
            }
            return size;
        }

        @Override
        public UU_UpdateResItemStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.resId = input.readInt32();
                    break;
                }
                case 24: {
                    this.itemId = input.readInt32();
                    break;
                }
                case 32: {
                    this.status = input.readInt32();
                    break;
                }
                case 40: {
                    this.resType = input.readInt32();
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

        public static UU_UpdateResItemStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateResItemStatusReq(), data);
        }

        public static UU_UpdateResItemStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateResItemStatusReq().mergeFrom(input);
        }
    }

    /**
     * Response holding only a base response as field 1.
     */
    public static final class UU_UpdateResItemStatusRsp extends ExtendableMessageNano<UU_UpdateResItemStatusRsp> {
        private static volatile UU_UpdateResItemStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_UpdateResItemStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateResItemStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateResItemStatusRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_UpdateResItemStatusRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // With no base response set, only kept unknown fields are written.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_UpdateResItemStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }

        public static UU_UpdateResItemStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateResItemStatusRsp(), data);
        }

        public static UU_UpdateResItemStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateResItemStatusRsp().mergeFrom(input);
        }
    }

    /**
     * Request made of a base request, an int32 itemId as field 2 and an int32 itemStatus as field
     * 3.
     */
    public static final class UU_UpdateUserItemStatusReq extends ExtendableMessageNano<UU_UpdateUserItemStatusReq> {
        private static volatile UU_UpdateUserItemStatusReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int itemId;
        public int itemStatus;

        public static UU_UpdateUserItemStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateUserItemStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateUserItemStatusReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_UpdateUserItemStatusReq clear() {
            this.baseReq = null;
            this.itemId = 0;
            this.itemStatus = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.itemId != 0) {
                output.writeInt32(2, this.itemId);
            }
            if (this.itemStatus != 0) {
                output.writeInt32(3, this.itemStatus);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.itemId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.itemId);
            }
            if (this.itemStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.itemStatus);
            }
            return size;
        }

        @Override
        public UU_UpdateUserItemStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.itemId = input.readInt32();
                    break;
                }
                case 24: {
                    this.itemStatus = input.readInt32();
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

        public static UU_UpdateUserItemStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateUserItemStatusReq(), data);
        }

        public static UU_UpdateUserItemStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateUserItemStatusReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying two optional sub-messages, a base response as field 1 and a
     * UU_UserEventItemStatus as field 2, both held privately behind getters and setters.
     */
    public static final class UU_UpdateUserItemStatusRsp extends ExtendableMessageNano<UU_UpdateUserItemStatusRsp> {
        private static volatile UU_UpdateUserItemStatusRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Null means absent: writeTo skips it and the getter returns a new default.
         */
        private UU_UserEventItemStatus newUserItemStatus;

        public static UU_UpdateUserItemStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateUserItemStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UpdateUserItemStatusRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the held status record, or an unstored default whose itemId and itemStatus are 0
         * when field 2 was absent.
         */
        public UU_UserEventItemStatus getNewUserItemStatus() {
            return this.newUserItemStatus == null ? new UU_UserEventItemStatus() : this.newUserItemStatus;
        }

        /**
         * Keeps the passed object by reference; null removes field 2 from the output.
         */
        public void setNewUserItemStatus(UU_UserEventItemStatus newUserItemStatus) {
            this.newUserItemStatus = newUserItemStatus;
        }

        public UU_UpdateUserItemStatusRsp clear() {
            this.baseRsp = null;
            this.newUserItemStatus = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.newUserItemStatus != null) {
                output.writeMessage(2, this.newUserItemStatus);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.newUserItemStatus != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.newUserItemStatus);
            }
            return size;
        }

        @Override
        public UU_UpdateUserItemStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.newUserItemStatus == null) {
                        this.newUserItemStatus = new UU_UserEventItemStatus();
                    }
                    input.readMessage(this.newUserItemStatus);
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

        public static UU_UpdateUserItemStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateUserItemStatusRsp(), data);
        }

        public static UU_UpdateUserItemStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateUserItemStatusRsp().mergeFrom(input);
        }
    }

    /**
     * Record of an int32 uid as field 1, an int itemIdList as field 2 and an int32
     * itemContainerType as field 3.
     */
    public static final class UU_UserDressItem extends ExtendableMessageNano<UU_UserDressItem> {
        private static volatile UU_UserDressItem[] _emptyArray;
        public int uid;
        public int[] itemIdList;
        public int itemContainerType;

        public static UU_UserDressItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserDressItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserDressItem() {
            clear();
        }

        public UU_UserDressItem clear() {
            this.uid = 0;
            this.itemIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.itemContainerType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (this.itemIdList != null && this.itemIdList.length > 0) {
                for (int i = 0; i < this.itemIdList.length; i++) {
                    output.writeInt32(2, this.itemIdList[i]);
                }
            }
            if (this.itemContainerType != 0) {
                output.writeInt32(3, this.itemContainerType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (this.itemIdList != null && this.itemIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.itemIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.itemIdList[i]);
                }
                size = size + dataSize + 1 * this.itemIdList.length;
            }
            if (this.itemContainerType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.itemContainerType);
            }
            return size;
        }

        @Override
        public UU_UserDressItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.uid = input.readInt32();
                    break;
                }
                case 16: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.itemIdList == null ? 0 : this.itemIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.itemIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.itemIdList = newArray;
                    break;
                }
                case 18: {
                    // Packed list entries are appended after those already held, inside the
                    // block's limit.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = this.itemIdList == null ? 0 : this.itemIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.itemIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.itemIdList = newArray;
                    input.popLimit(limit);
                    break;
                }
                case 24: {
                    this.itemContainerType = input.readInt32();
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

        public static UU_UserDressItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserDressItem(), data);
        }

        public static UU_UserDressItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserDressItem().mergeFrom(input);
        }
    }

    /**
     * Record of two int32 values, itemId as field 1 and itemStatus as field 2; here it is nested
     * inside UU_UpdateUserItemStatusRsp.
     */
    public static final class UU_UserEventItemStatus extends ExtendableMessageNano<UU_UserEventItemStatus> {
        private static volatile UU_UserEventItemStatus[] _emptyArray;
        public int itemId;
        public int itemStatus;

        public static UU_UserEventItemStatus[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserEventItemStatus[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserEventItemStatus() {
            clear();
        }

        public UU_UserEventItemStatus clear() {
            this.itemId = 0;
            this.itemStatus = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.itemId != 0) {
                output.writeInt32(1, this.itemId);
            }
            if (this.itemStatus != 0) {
                output.writeInt32(2, this.itemStatus);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.itemId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.itemId);
            }
            if (this.itemStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.itemStatus);
            }
            return size;
        }

        @Override
        public UU_UserEventItemStatus mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.itemId = input.readInt32();
                    break;
                }
                case 16: {
                    this.itemStatus = input.readInt32();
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

        public static UU_UserEventItemStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserEventItemStatus(), data);
        }

        public static UU_UserEventItemStatus parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserEventItemStatus().mergeFrom(input);
        }
    }

    /**
     * Record of an int32 itemContainerType as field 1 and an array of UU_UserItemInfo records as
     * field 2.
     */
    public static final class UU_UserItemContainer extends ExtendableMessageNano<UU_UserItemContainer> {
        private static volatile UU_UserItemContainer[] _emptyArray;
        public int itemContainerType;
        public UU_UserItemInfo[] userItemList;

        public static UU_UserItemContainer[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserItemContainer[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserItemContainer() {
            clear();
        }

        public UU_UserItemContainer clear() {
            this.itemContainerType = 0;
            this.userItemList = UU_UserItemInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.itemContainerType != 0) {
                output.writeInt32(1, this.itemContainerType);
            }
            if (this.userItemList != null && this.userItemList.length > 0) {
                for (int i = 0; i < this.userItemList.length; i++) {
                    UU_UserItemInfo element = this.userItemList[i];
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
            if (this.itemContainerType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.itemContainerType);
            }
            if (this.userItemList != null && this.userItemList.length > 0) {
                for (int i = 0; i < this.userItemList.length; i++) {
                    UU_UserItemInfo element = this.userItemList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_UserItemContainer mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.itemContainerType = input.readInt32();
                    break;
                }
                case 18: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.userItemList == null ? 0 : this.userItemList.length;
                    UU_UserItemInfo[] newArray = new UU_UserItemInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.userItemList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_UserItemInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UU_UserItemInfo();
                    input.readMessage(newArray[i]);
                    this.userItemList = newArray;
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

        public static UU_UserItemContainer parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserItemContainer(), data);
        }

        public static UU_UserItemContainer parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserItemContainer().mergeFrom(input);
        }
    }

    /**
     * Record of an int32 uid as field 1 and an int itemIdList as field 2; it is the element type
     * of UU_BatchGetUserItemIdInUseRsp's list.
     */
    public static final class UU_UserItemIdInUse extends ExtendableMessageNano<UU_UserItemIdInUse> {
        private static volatile UU_UserItemIdInUse[] _emptyArray;
        public int uid;
        public int[] itemIdList;

        public static UU_UserItemIdInUse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserItemIdInUse[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserItemIdInUse() {
            clear();
        }

        public UU_UserItemIdInUse clear() {
            this.uid = 0;
            this.itemIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (this.itemIdList != null && this.itemIdList.length > 0) {
                for (int i = 0; i < this.itemIdList.length; i++) {
                    output.writeInt32(2, this.itemIdList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (this.itemIdList != null && this.itemIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.itemIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.itemIdList[i]);
                }
                size = size + dataSize + 1 * this.itemIdList.length;
            }
            return size;
        }

        @Override
        public UU_UserItemIdInUse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.uid = input.readInt32();
                    break;
                }
                case 16: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.itemIdList == null ? 0 : this.itemIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.itemIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.itemIdList = newArray;
                    break;
                }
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
                    int i = this.itemIdList == null ? 0 : this.itemIdList.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.itemIdList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    this.itemIdList = newArray;
                    input.popLimit(limit);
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

        public static UU_UserItemIdInUse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserItemIdInUse(), data);
        }

        public static UU_UserItemIdInUse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserItemIdInUse().mergeFrom(input);
        }
    }

    /**
     * Record of four int32 values: itemId as field 1, expiredTime as field 2, itemStatus as field
     * 3 and mtime as field 4. writeTo emits itemStatus first.
     */
    public static final class UU_UserItemInfo extends ExtendableMessageNano<UU_UserItemInfo> {
        private static volatile UU_UserItemInfo[] _emptyArray;
        public int itemStatus;
        public int itemId;
        public int expiredTime;
        public int mtime;

        public static UU_UserItemInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserItemInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserItemInfo() {
            clear();
        }

        public UU_UserItemInfo clear() {
            this.itemStatus = 0;
            this.itemId = 0;
            this.expiredTime = 0;
            this.mtime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.itemStatus != 0) {
                output.writeInt32(3, this.itemStatus);
            }
            if (this.itemId != 0) {
                output.writeInt32(1, this.itemId);
            }
            if (this.expiredTime != 0) {
                output.writeInt32(2, this.expiredTime);
            }
            if (this.mtime != 0) {
                output.writeInt32(4, this.mtime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.itemStatus != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.itemStatus);
            }
            if (this.itemId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.itemId);
            }
            if (this.expiredTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.expiredTime);
            }
            if (this.mtime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.mtime);
            }
            return size;
        }

        @Override
        public UU_UserItemInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                case 24: {
                    this.itemStatus = input.readInt32();
                    break;
                }
                case 8: {
                    this.itemId = input.readInt32();
                    break;
                }
                case 16: {
                    this.expiredTime = input.readInt32();
                    break;
                }
                case 32: {
                    this.mtime = input.readInt32();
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

        public static UU_UserItemInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserItemInfo(), data);
        }

        public static UU_UserItemInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserItemInfo().mergeFrom(input);
        }
    }
}
