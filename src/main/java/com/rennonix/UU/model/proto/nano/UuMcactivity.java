/*
 * Holds the request and response message classes that turn their fields into protocol buffer bytes
 * and back through the nano runtime. To send a message, a caller fills the public fields or the
 * setters. The runtime then calls computeSerializedSize to size the buffer and writeTo to emit the
 * fields, and the superclass appends any unknown fields kept from an earlier parse. Parsing runs
 * the other way: parseFrom builds a cleared instance, and mergeFrom reads tags in a loop until the
 * input ends, dispatching on each tag's field number and wire type. Sub-messages sit in private
 * fields behind getters that never return null. The one repeated field, activityIdList, is read in
 * both packed and unpacked form but written unpacked.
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
 * Protocol buffer nano messages of the UuMcactivity service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuMcactivity {

    /**
     * Carries a UuCommon.UU_BaseReq in field 1 and two int32 values, activityId in field 2 and
     * circleId in field 3. A freshly built instance serializes to zero bytes of its own, because
     * each field sits at its default and is skipped.
     */
    public final static class UU_ApplyForMcFundReq extends
            ExtendableMessageNano<UU_ApplyForMcFundReq> {
        /**
         * Shared zero-length array handed out by emptyArray. It is volatile so that a thread that
         * sees it non-null also sees a fully built array.
         */
        private static volatile UU_ApplyForMcFundReq[] _emptyArray;
        /**
         * Private so that reads go through getBaseReq; null here means field 1 is absent from the
         * wire.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int activityId;
        public int circleId;

        /**
         * Creates the array on the first call with double-checked locking on the runtime's shared
         * InternalNano.LAZY_INIT_LOCK, so every caller gets the same instance. The outer check
         * keeps later calls free of the lock, and the inner check stops two racing threads from
         * each creating an array.
         */
        public static UU_ApplyForMcFundReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ApplyForMcFundReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Routes construction through clear so that a new object and a reused one start from the
         * same defaults, including a cachedSize of -1.
         */
        public UU_ApplyForMcFundReq() {
            clear();
        }

        /**
         * Returns a fresh default sub-message when none is set, without storing it. Edits made to
         * that returned object are lost unless it is passed to setBaseReq; the benefit is that
         * callers can read nested values without a null check.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * Stores the reference as given, with no copy made here; passing null drops field 1 from
         * the next serialization.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets every field to its default and returns this, which allows chaining. Clearing
         * unknownFieldData discards fields kept from a past parse, and a cachedSize of -1 marks
         * the serialized size as not yet computed.
         */
        public UU_ApplyForMcFundReq clear() {
            baseReq = null;
            activityId = 0;
            circleId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Emits the known fields in ascending field-number order; super.writeTo then appends the
         * unknown fields that mergeFrom stored.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // A zero activityId is not written, so a receiver cannot tell 0 from absent; both read
            // back as 0.
            if (activityId != 0) {
                output.writeInt32(2, activityId);
            }
            if (circleId != 0) {
                output.writeInt32(3, circleId);
            }
            super.writeTo(output);
        }

        /**
         * The runtime sizes the output buffer from this value, so any field added to writeTo needs
         * a matching term here. Example: activityId 150 and circleId 1 with no baseReq give (1 tag
         * byte + 2 varint bytes) + (1 + 1) = 5 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            // Starts from the superclass total, which covers the unknown fields that super.writeTo
            // appends.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                // computeMessageSize covers the tag byte, the length varint and the nested
                // message's own size.
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            if (activityId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, activityId);
            }
            if (circleId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, circleId);
            }
            return size;
        }

        /**
         * Reads tags until the input runs out. A tag packs the field number and wire type as
         * number * 8 + type, so 10 is field 1 length-delimited, 16 is field 2 varint and 24 is
         * field 3 varint.
         */
        @Override
        public UU_ApplyForMcFundReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 at the end of the input, which ends a normal parse and
                    // returns the merged object.
                    case 0:
                        return this;
                    case 10:
                        // Reuses an existing sub-message, so a second field 1 on the wire, or a
                        // merge into a filled object, merges into it instead of replacing it.
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        // readMessage reads the length prefix and parses the nested bytes into
                        // baseReq within that length.
                        input.readMessage(baseReq);
                        break;
                    case 16:
                        // A later value for the same scalar field overwrites an earlier one, so
                        // the last value on the wire wins.
                        activityId = input.readInt32();
                        break;
                    case 24:
                        circleId = input.readInt32();
                        break;
                    default: {
                        // storeUnknownField keeps an unrecognized field for later
                        // re-serialization. It returns false on an end-group tag, which stops this
                        // message's parse at that point.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * MessageNano.mergeFrom wraps the array, runs mergeFrom and then requires the last tag
         * read to be 0. Input that stops on an end-group tag therefore fails with
         * InvalidProtocolBufferNanoException, as does truncated input.
         */
        public static UU_ApplyForMcFundReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ApplyForMcFundReq(), data);
        }

        /**
         * Unlike the byte-array form, this stops at the stream's end or at an end-group tag
         * without checking the last tag. Any bound on how much is read comes from limits the
         * caller has already set on the input.
         */
        public static UU_ApplyForMcFundReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ApplyForMcFundReq().mergeFrom(input);
        }
    }

    /**
     * Holds only a UuCommon.UU_BaseRsp in field 1. Any other fields that arrive are kept as
     * unknown data and written back out by super.writeTo.
     */
    public final static class UU_ApplyForMcFundRsp extends
            ExtendableMessageNano<UU_ApplyForMcFundRsp> {
        /**
         * Lazily created zero-length array returned by emptyArray and shared by all callers.
         */
        private static volatile UU_ApplyForMcFundRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Uses the same double-checked creation and the same runtime-wide lock as the other
         * message classes, so they contend on one monitor only until their arrays exist.
         */
        public static UU_ApplyForMcFundRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ApplyForMcFundRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calls clear so that a new response starts with no baseRsp and a cachedSize of -1.
         */
        public UU_ApplyForMcFundRsp() {
            clear();
        }

        /**
         * Hands back a new, unattached UU_BaseRsp when field 1 was never parsed or set, so a
         * missing field reads like a default one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        /**
         * A null argument removes field 1 from what writeTo emits.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Leaves baseRsp null, so a cleared response writes no bytes until something is set.
         */
        public UU_ApplyForMcFundRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 only when a sub-message is present. An empty but non-null UU_BaseRsp
            // is still written, as a tag byte followed by a zero length.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: a baseRsp whose own size is 4 adds 1 tag byte + 1 length byte + 4 = 6
            // bytes.
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        /**
         * Tag 10 (field 1, wire type 2) is the only known tag; every other tag goes to
         * storeUnknownField.
         */
        @Override
        public UU_ApplyForMcFundRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Creates the sub-message only on first sight, so repeated field-1 entries
                        // merge into one object.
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
         * Fails with InvalidProtocolBufferNanoException on malformed bytes or when parsing ends on
         * an end-group tag.
         */
        public static UU_ApplyForMcFundRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ApplyForMcFundRsp(), data);
        }

        /**
         * Parses from the stream's current position, without the end-of-input check that the
         * byte-array form applies.
         */
        public static UU_ApplyForMcFundRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ApplyForMcFundRsp().mergeFrom(input);
        }
    }

    /**
     * Sends baseReq in field 1, a list of activity ids in repeated int32 field 2, and circleId in
     * field 3. The list is written with one tag per element, but it can be parsed from either the
     * per-element or the packed encoding.
     */
    public final static class UU_BatchGetMcFundInfoReq extends
            ExtendableMessageNano<UU_BatchGetMcFundInfoReq> {
        private static volatile UU_BatchGetMcFundInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * After clear this holds the shared WireFormatNano.EMPTY_INT_ARRAY rather than null.
         * mergeFrom replaces the array with a larger copy instead of writing into it, so that
         * shared empty array is never written to.
         */
        public int[] activityIdList;
        public int circleId;

        /**
         * Same lazy, lock-guarded creation of one shared zero-length array as the other classes.
         */
        public static UU_BatchGetMcFundInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetMcFundInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetMcFundInfoReq() {
            clear();
        }

        /**
         * A default, unattached UU_BaseReq comes back when none is set; keep changes by passing it
         * to setBaseReq.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Using the shared empty array instead of null lets the length check in writeTo and
         * computeSerializedSize skip the list.
         */
        public UU_BatchGetMcFundInfoReq clear() {
            baseReq = null;
            activityIdList = WireFormatNano.EMPTY_INT_ARRAY;
            circleId = 0;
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
            // Writes each element with its own field-2 varint tag, the unpacked form. An element
            // equal to 0 is still written, because the zero check applies only to the array as a
            // whole.
            if (activityIdList != null && activityIdList.length > 0) {
                for (int i = 0; i < activityIdList.length; i++) {
                    output.writeInt32(2, activityIdList[i]);
                }
            }
            if (circleId != 0) {
                output.writeInt32(3, circleId);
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
            // Adds the varint bytes of every element plus one tag byte each, because tag 16 fits
            // in a single byte. Example: [1, 300, -1] gives 1 + 2 + 10 = 13 data bytes plus 3 tag
            // bytes = 16; a negative int32 is sign-extended to a 10-byte varint.
            if (activityIdList != null && activityIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < activityIdList.length; i++) {
                    // The NoTag variant counts only the value bytes; the tag bytes are added once
                    // for the whole list below.
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(activityIdList[i]);
                }
                size += dataSize;
                // The factor 1 is the tag size of field 2; this matches the unpacked writing in
                // writeTo, where every element carries its own tag.
                size += 1 * activityIdList.length;
            }
            if (circleId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, circleId);
            }
            return size;
        }

        @Override
        public UU_BatchGetMcFundInfoReq mergeFrom(CodedInputByteBufferNano input)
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
                    // Handles the unpacked form. The tag has already been read, and
                    // getRepeatedFieldArrayLength counts how many consecutive entries carry tag
                    // 16, starting with this one, then rewinds to the first value.
                    case 16: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 16);
                        // Existing elements are kept and the new ones appended after them, so
                        // merging grows the list rather than replacing it.
                        int i = activityIdList == null ? 0 : activityIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            // Copies the old elements into the front of the new array; when the
                            // list was empty there is nothing to copy.
                            System.arraycopy(activityIdList, 0, newArray, 0, i);
                        }
                        // Reads a value and then the following tag for all but the last element.
                        // The last value is read without its tag, so the outer loop's readTag sees
                        // whatever comes next. Example: the list [5] followed by tagged values 7,
                        // 8 and 9 gives arrayLength 3, a new array of 4, and [5, 7, 8, 9].
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        activityIdList = newArray;
                        break;
                    }
                    // Handles the packed form. Tag 18 is field 2 with wire type 2: one length
                    // prefix followed by back-to-back varints.
                    case 18: {
                        int length = input.readRawVarint32();
                        // pushLimit confines reads to the packed bytes. Its return value is the
                        // enclosing limit, which popLimit restores below.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // The first pass only counts values, since varints vary in width and the
                        // count cannot be derived from the byte length. Example: a length of 3
                        // holding 1 and 300 counts 2 values, one of 1 byte and one of 2 bytes.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        // The second pass rereads from the start of the packed bytes to fill an
                        // array sized by that count.
                        input.rewindToPosition(startPos);
                        int i = activityIdList == null ? 0 : activityIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(activityIdList, 0, newArray, 0, i);
                        }
                        // Unlike the unpacked case, no tags sit between packed values, so every
                        // element is read as a bare varint.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        activityIdList = newArray;
                        // Restores the enclosing limit; without this step, further reads would
                        // stay capped at the end of the packed bytes.
                        input.popLimit(limit);
                        break;
                    }
                    case 24:
                        // A repeated field 3 keeps only its last value.
                        circleId = input.readInt32();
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
         * Accepts lists in either encoding, or a mix of both, since each run is appended to what
         * came before.
         */
        public static UU_BatchGetMcFundInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetMcFundInfoReq(), data);
        }

        public static UU_BatchGetMcFundInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetMcFundInfoReq().mergeFrom(input);
        }
    }

    /**
     * Holds only baseRsp in field 1; any result entries sent in other fields are kept as unknown
     * data rather than decoded here.
     */
    public final static class UU_BatchGetMcFundInfoRsp extends
            ExtendableMessageNano<UU_BatchGetMcFundInfoRsp> {
        private static volatile UU_BatchGetMcFundInfoRsp[] _emptyArray;
        /**
         * Null until set or parsed; getBaseRsp covers the null case for readers.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_BatchGetMcFundInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetMcFundInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Clearing in the constructor gives the same starting state as a reused instance after
         * clear.
         */
        public UU_BatchGetMcFundInfoRsp() {
            clear();
        }

        /**
         * Returns the stored sub-message, or a new unattached default when field 1 is absent.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Also drops unknown fields, so data not decoded by this class is lost once clear runs.
         */
        public UU_BatchGetMcFundInfoRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes only field 1; super.writeTo follows with any stored unknown fields.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Adds the tag, the length prefix and the nested size of baseRsp when it is present.
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_BatchGetMcFundInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 merges into baseRsp; every other tag goes to storeUnknownField.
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
         * Parses a complete byte array and checks that the data ended cleanly.
         */
        public static UU_BatchGetMcFundInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetMcFundInfoRsp(), data);
        }

        /**
         * Reads from an open stream until its end or an end-group tag.
         */
        public static UU_BatchGetMcFundInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetMcFundInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Carries baseReq in field 1, the string code in field 2 and uid in field 3.
     */
    public final static class UU_BindMcActInviteCodeReq extends
            ExtendableMessageNano<UU_BindMcActInviteCodeReq> {
        private static volatile UU_BindMcActInviteCodeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int uid;
        /**
         * Must not be null when the message is serialized, because writeTo and
         * computeSerializedSize call code.equals directly; use the empty string for no code.
         */
        public String code;

        public static UU_BindMcActInviteCodeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BindMcActInviteCodeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * clear sets code to the empty string, so a new instance can be serialized at once.
         */
        public UU_BindMcActInviteCodeReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * An empty code and a zero uid are both left off the wire.
         */
        public UU_BindMcActInviteCodeReq clear() {
            baseReq = null;
            uid = 0;
            code = "";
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
            // uid (field 3) is written before code (field 2). Protocol buffer readers accept
            // fields in any order, and mergeFrom below dispatches on the tag rather than on
            // position.
            if (uid != 0) {
                output.writeInt32(3, uid);
            }
            // The empty string is skipped, so "" and absent read back the same.
            if (!code.equals("")) {
                output.writeString(2, code);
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
            // Example: uid 1000 adds 1 tag byte + 2 varint bytes = 3.
            if (uid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, uid);
            }
            if (!code.equals("")) {
                // computeStringSize counts the tag, the length varint and the UTF-8 bytes, so a
                // 6-character ASCII code adds 1 + 1 + 6 = 8 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(2, code);
            }
            return size;
        }

        @Override
        public UU_BindMcActInviteCodeReq mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 24 is field 3 as a varint, and tag 18 is field 2 length-delimited; these
                    // match the numbers that writeTo uses.
                    case 24:
                        uid = input.readInt32();
                        break;
                    case 18:
                        // readString decodes the bytes as UTF-8 and replaces any earlier value.
                        code = input.readString();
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
         * Malformed bytes, or parsing that ends on an end-group tag, raise
         * InvalidProtocolBufferNanoException.
         */
        public static UU_BindMcActInviteCodeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BindMcActInviteCodeReq(), data);
        }

        /**
         * Builds a cleared instance and merges whatever the stream holds.
         */
        public static UU_BindMcActInviteCodeReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BindMcActInviteCodeReq().mergeFrom(input);
        }
    }

    /**
     * Returns baseRsp in field 1, banMsg in field 2, circleId and inviteUid as int32 fields 3 and
     * 4, and a UuCommon.UU_UserLiteInfo in field 5.
     */
    public final static class UU_BindMcActInviteCodeRsp extends
            ExtendableMessageNano<UU_BindMcActInviteCodeRsp> {
        private static volatile UU_BindMcActInviteCodeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * May be null; writeTo and computeSerializedSize check for null before comparing it to the
         * empty string.
         */
        public String banMsg;
        public int circleId;
        public int inviteUid;
        /**
         * Private behind a getter and setter, like baseRsp; null means field 5 is absent.
         */
        private UuCommon.UU_UserLiteInfo uuUserInfo;

        public static UU_BindMcActInviteCodeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BindMcActInviteCodeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calls clear so that banMsg starts as the empty string and both sub-messages start as
         * null.
         */
        public UU_BindMcActInviteCodeRsp() {
            clear();
        }

        /**
         * Returns baseRsp, or a new unattached default when field 1 is absent.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns an unattached default UU_UserLiteInfo when field 5 is absent; pass it back
         * through setUuUserInfo to keep any changes.
         */
        public UuCommon.UU_UserLiteInfo getUuUserInfo() {
            return uuUserInfo == null ? new UuCommon.UU_UserLiteInfo() : uuUserInfo;
        }

        /**
         * Null removes field 5 from the output.
         */
        public void setUuUserInfo(UuCommon.UU_UserLiteInfo uuUserInfo) {
            this.uuUserInfo = uuUserInfo;
        }

        /**
         * Resets all five fields and the unknown data; cachedSize -1 forces the size to be worked
         * out again.
         */
        public UU_BindMcActInviteCodeRsp clear() {
            baseRsp = null;
            banMsg = "";
            circleId = 0;
            inviteUid = 0;
            uuUserInfo = null;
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
            // Both null and the empty string are left off the wire.
            if (banMsg != null && !banMsg.equals("")) {
                output.writeString(2, banMsg);
            }
            if (circleId != 0) {
                output.writeInt32(3, circleId);
            }
            // A zero inviteUid is skipped, so 0 and absent look the same to a reader.
            if (inviteUid != 0) {
                output.writeInt32(4, inviteUid);
            }
            if (uuUserInfo != null) {
                // Field 5 is written length-delimited, matching tag 42 in mergeFrom (5 * 8 + 2).
                output.writeMessage(5, uuUserInfo);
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
            // Uses the same null-and-empty check as writeTo, so a null banMsg adds no bytes.
            if (banMsg != null && !banMsg.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, banMsg);
            }
            if (circleId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, circleId);
            }
            // Example: inviteUid -1 adds 1 tag byte + 10 varint bytes = 11, because negative int32
            // values are sign-extended.
            if (inviteUid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, inviteUid);
            }
            // Covers the tag, the length prefix and the nested size of uuUserInfo.
            if (uuUserInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(5, uuUserInfo);
            }
            return size;
        }

        @Override
        public UU_BindMcActInviteCodeRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tags 10, 18, 24, 32 and 42 are fields 1 to 5. Tag 32 is 4 * 8 + 0, a varint, and
                // 42 is length-delimited.
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    case 18:
                        // The last banMsg on the wire replaces any earlier one.
                        banMsg = input.readString();
                        break;
                    case 24:
                        circleId = input.readInt32();
                        break;
                    case 32:
                        inviteUid = input.readInt32();
                        break;
                    case 42:
                        // Reuses an existing UU_UserLiteInfo, so a second field-5 entry merges
                        // into it.
                        if (uuUserInfo == null) {
                            uuUserInfo = new UuCommon.UU_UserLiteInfo();
                        }
                        input.readMessage(uuUserInfo);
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
         * Checks that the bytes end cleanly after parsing and raises
         * InvalidProtocolBufferNanoException otherwise.
         */
        public static UU_BindMcActInviteCodeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BindMcActInviteCodeRsp(), data);
        }

        /**
         * Stops at the stream's end or at an end-group tag, without a final-tag check.
         */
        public static UU_BindMcActInviteCodeRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BindMcActInviteCodeRsp().mergeFrom(input);
        }
    }

    /**
     * Carries baseReq in field 1 and uid as int32 field 2.
     */
    public final static class UU_CheckMcActInviteReq extends
            ExtendableMessageNano<UU_CheckMcActInviteReq> {
        private static volatile UU_CheckMcActInviteReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Left off the wire when 0.
         */
        public int uid;

        /**
         * Returns one shared zero-length array, created under the runtime's lazy-init lock.
         */
        public static UU_CheckMcActInviteReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckMcActInviteReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_CheckMcActInviteReq() {
            clear();
        }

        /**
         * Reading through this getter never yields null, but the default it returns is not
         * attached to this message.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets uid to 0 and baseReq to null, so a cleared request writes no bytes of its own.
         */
        public UU_CheckMcActInviteReq clear() {
            baseReq = null;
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
            // Example: uid 42 is written as tag byte 16 followed by the single varint byte 42.
            if (uid != 0) {
                output.writeInt32(2, uid);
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
            // Example: uid 42 adds 1 + 1 = 2 bytes, while uid 200 adds 1 + 2 = 3, since varints
            // carry 7 bits per byte.
            if (uid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, uid);
            }
            return size;
        }

        @Override
        public UU_CheckMcActInviteReq mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 16 is field 2 as a varint.
                    case 16:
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
         * Parses the whole array and requires a clean end.
         */
        public static UU_CheckMcActInviteReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckMcActInviteReq(), data);
        }

        /**
         * Leaves the stream positioned after the last field read.
         */
        public static UU_CheckMcActInviteReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CheckMcActInviteReq().mergeFrom(input);
        }
    }

    /**
     * Returns baseRsp in field 1 and the flag hasInvite as bool field 2.
     */
    public final static class UU_CheckMcActInviteRsp extends
            ExtendableMessageNano<UU_CheckMcActInviteRsp> {
        private static volatile UU_CheckMcActInviteRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Only true is written, so false and absent read back the same.
         */
        public boolean hasInvite;

        public static UU_CheckMcActInviteRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckMcActInviteRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with hasInvite false and no baseRsp.
         */
        public UU_CheckMcActInviteRsp() {
            clear();
        }

        /**
         * Returns the stored baseRsp, or an unattached default when none is present.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Setting hasInvite to false removes field 2 from the next serialization.
         */
        public UU_CheckMcActInviteRsp clear() {
            baseRsp = null;
            hasInvite = false;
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
            // The bool goes out as a one-byte varint after tag byte 16.
            if (hasInvite) {
                output.writeBool(2, hasInvite);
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
            if (hasInvite) {
                // computeBoolSize gives 2 here: one tag byte and one value byte.
                size += CodedOutputByteBufferNano
                        .computeBoolSize(2, hasInvite);
            }
            return size;
        }

        @Override
        public UU_CheckMcActInviteRsp mergeFrom(CodedInputByteBufferNano input)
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
                    case 16:
                        // readBool reads a varint and treats any nonzero value as true.
                        hasInvite = input.readBool();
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
         * Throws InvalidProtocolBufferNanoException on malformed input or on an unclean end.
         */
        public static UU_CheckMcActInviteRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckMcActInviteRsp(), data);
        }

        /**
         * Merges from the stream into a new, cleared instance.
         */
        public static UU_CheckMcActInviteRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_CheckMcActInviteRsp().mergeFrom(input);
        }
    }

    /**
     * Carries baseReq in field 1, circleId as int32 field 2 and uid as int32 field 3.
     */
    public final static class UU_GetMcActInviteCodeReq extends
            ExtendableMessageNano<UU_GetMcActInviteCodeReq> {
        private static volatile UU_GetMcActInviteCodeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Field 2 here; each value is skipped on the wire when it is 0.
         */
        public int circleId;
        public int uid;

        public static UU_GetMcActInviteCodeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMcActInviteCodeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with both ids at 0 and no baseReq.
         */
        public UU_GetMcActInviteCodeReq() {
            clear();
        }

        /**
         * Returns the set baseReq, or a new unattached default when field 1 is absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets both ids and the sub-message, and drops kept unknown fields.
         */
        public UU_GetMcActInviteCodeReq clear() {
            baseReq = null;
            circleId = 0;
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
            // circleId goes out as field 2 and uid as field 3, matching tags 16 and 24 in
            // mergeFrom.
            if (circleId != 0) {
                output.writeInt32(2, circleId);
            }
            if (uid != 0) {
                output.writeInt32(3, uid);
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
            // Example: circleId 7 and uid 128 add (1 + 1) + (1 + 2) = 5 bytes.
            if (circleId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, circleId);
            }
            if (uid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, uid);
            }
            return size;
        }

        @Override
        public UU_GetMcActInviteCodeReq mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 16 maps to circleId and tag 24 to uid, the reverse of the numbering used
                    // for circleId in the fund requests.
                    case 16:
                        circleId = input.readInt32();
                        break;
                    case 24:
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
         * Requires the bytes to end cleanly after parsing.
         */
        public static UU_GetMcActInviteCodeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMcActInviteCodeReq(), data);
        }

        /**
         * Reads until the stream's end or an end-group tag.
         */
        public static UU_GetMcActInviteCodeReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMcActInviteCodeReq().mergeFrom(input);
        }
    }

    /**
     * Returns baseRsp in field 1 and code as int32 field 2.
     */
    public final static class UU_GetMcActInviteCodeRsp extends
            ExtendableMessageNano<UU_GetMcActInviteCodeRsp> {
        private static volatile UU_GetMcActInviteCodeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * An int32 here, skipped on the wire when 0.
         */
        public int code;

        public static UU_GetMcActInviteCodeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMcActInviteCodeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with code 0 and no baseRsp.
         */
        public UU_GetMcActInviteCodeRsp() {
            clear();
        }

        /**
         * Never returns null; when field 1 is absent it hands back an unattached default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets code to 0, which also removes field 2 from the output.
         */
        public UU_GetMcActInviteCodeRsp clear() {
            baseRsp = null;
            code = 0;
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
            // A code of 0 is not written, so a reader sees the default 0 either way.
            if (code != 0) {
                output.writeInt32(2, code);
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
            // Example: code 123456 adds 1 tag byte + 3 varint bytes = 4.
            if (code != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, code);
            }
            return size;
        }

        @Override
        public UU_GetMcActInviteCodeRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 16 is field 2 as a varint, read into code.
                    case 16:
                        code = input.readInt32();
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
         * Parses the full array and checks for a clean end.
         */
        public static UU_GetMcActInviteCodeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMcActInviteCodeRsp(), data);
        }

        /**
         * Merges from the stream without a final-tag check.
         */
        public static UU_GetMcActInviteCodeRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMcActInviteCodeRsp().mergeFrom(input);
        }
    }

    /**
     * Carries baseReq in field 1 and circleId as int32 field 2.
     */
    public final static class UU_GetMcActListReq extends
            ExtendableMessageNano<UU_GetMcActListReq> {
        private static volatile UU_GetMcActListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Skipped on the wire when 0.
         */
        public int circleId;

        public static UU_GetMcActListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMcActListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calls clear so that circleId starts at 0 and baseReq starts as null.
         */
        public UU_GetMcActListReq() {
            clear();
        }

        /**
         * Returns baseReq, or an unattached default when none is set.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Leaves the request with no bytes of its own to write.
         */
        public UU_GetMcActListReq clear() {
            baseReq = null;
            circleId = 0;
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
            // Writes circleId as field 2 only when it is nonzero.
            if (circleId != 0) {
                output.writeInt32(2, circleId);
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
            // Adds one tag byte plus the varint width of circleId when it is nonzero.
            if (circleId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, circleId);
            }
            return size;
        }

        @Override
        public UU_GetMcActListReq mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 16 is field 2 as a varint, read into circleId.
                    case 16:
                        circleId = input.readInt32();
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
         * Requires the parse to end cleanly on tag 0.
         */
        public static UU_GetMcActListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMcActListReq(), data);
        }

        /**
         * Reads from an already open stream.
         */
        public static UU_GetMcActListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMcActListReq().mergeFrom(input);
        }
    }

    /**
     * Holds only baseRsp in field 1; any list data in other fields is kept as unknown fields and
     * written back.
     */
    public final static class UU_GetMcActListRsp extends
            ExtendableMessageNano<UU_GetMcActListRsp> {
        private static volatile UU_GetMcActListRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetMcActListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMcActListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts empty through clear.
         */
        public UU_GetMcActListRsp() {
            clear();
        }

        /**
         * Returns the stored sub-message, or an unattached default when field 1 is absent.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Also discards kept unknown fields, so data not decoded by this class is lost.
         */
        public UU_GetMcActListRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes baseRsp, and super.writeTo then replays the stored unknown fields.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The superclass total plus field 1, so stored unknown fields count toward the buffer
            // size.
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetMcActListRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 merges into baseRsp; all other tags are stored as unknown.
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
         * Malformed bytes raise InvalidProtocolBufferNanoException.
         */
        public static UU_GetMcActListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMcActListRsp(), data);
        }

        /**
         * Parses from the stream into a new instance.
         */
        public static UU_GetMcActListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMcActListRsp().mergeFrom(input);
        }
    }

    /**
     * Uses the same layout as the apply request: baseReq in field 1, activityId in field 2 and
     * circleId in field 3.
     */
    public final static class UU_GetMcFundApplyInfoReq extends
            ExtendableMessageNano<UU_GetMcFundApplyInfoReq> {
        /**
         * The zero-length array that emptyArray creates once and shares.
         */
        private static volatile UU_GetMcFundApplyInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int activityId;
        public int circleId;

        public static UU_GetMcFundApplyInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMcFundApplyInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts with both ids at 0 and no baseReq.
         */
        public UU_GetMcFundApplyInfoReq() {
            clear();
        }

        /**
         * Returns an unattached default when baseReq is null.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets to defaults and marks the cached size as unknown.
         */
        public UU_GetMcFundApplyInfoReq clear() {
            baseReq = null;
            activityId = 0;
            circleId = 0;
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
            // Zero ids are left off, so 0 and absent look the same to the reader.
            if (activityId != 0) {
                output.writeInt32(2, activityId);
            }
            if (circleId != 0) {
                output.writeInt32(3, circleId);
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
            // Example: activityId 3 and circleId 300 add (1 + 1) + (1 + 2) = 5 bytes.
            if (activityId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, activityId);
            }
            if (circleId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, circleId);
            }
            return size;
        }

        @Override
        public UU_GetMcFundApplyInfoReq mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 16 is read into activityId and tag 24 into circleId, matching the field
                    // numbers in writeTo.
                    case 16:
                        activityId = input.readInt32();
                        break;
                    case 24:
                        circleId = input.readInt32();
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
         * Checks that the bytes end cleanly once parsing stops.
         */
        public static UU_GetMcFundApplyInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMcFundApplyInfoReq(), data);
        }

        /**
         * Stops at the stream's end or at an end-group tag.
         */
        public static UU_GetMcFundApplyInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMcFundApplyInfoReq().mergeFrom(input);
        }
    }

    /**
     * Holds only baseRsp in field 1; other fields pass through as unknown data.
     */
    public final static class UU_GetMcFundApplyInfoRsp extends
            ExtendableMessageNano<UU_GetMcFundApplyInfoRsp> {
        private static volatile UU_GetMcFundApplyInfoRsp[] _emptyArray;
        /**
         * Null means field 1 is absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetMcFundApplyInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMcFundApplyInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * A new instance has no baseRsp and no unknown fields.
         */
        public UU_GetMcFundApplyInfoRsp() {
            clear();
        }

        /**
         * Never returns null; the default it hands back is not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Drops baseRsp and any kept unknown fields.
         */
        public UU_GetMcFundApplyInfoRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes the sub-message with tag 10 when it is present.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Adds the tag, the length varint and the nested size of baseRsp.
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetMcFundApplyInfoRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is merged into baseRsp, creating the sub-message on first use.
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
         * Requires a clean end after parsing.
         */
        public static UU_GetMcFundApplyInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMcFundApplyInfoRsp(), data);
        }

        /**
         * Parses directly from the stream.
         */
        public static UU_GetMcFundApplyInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMcFundApplyInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Uses the same three fields as the apply request: baseReq as field 1, activityId as field 2
     * and circleId as field 3.
     */
    public final static class UU_GetMcFundDetailReq extends
            ExtendableMessageNano<UU_GetMcFundDetailReq> {
        private static volatile UU_GetMcFundDetailReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Skipped on the wire when 0, like circleId below.
         */
        public int activityId;
        public int circleId;

        public static UU_GetMcFundDetailReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMcFundDetailReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calls clear so that the ids start at 0 and baseReq starts as null.
         */
        public UU_GetMcFundDetailReq() {
            clear();
        }

        /**
         * Returns baseReq, or a new unattached default when it is absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets all fields and the unknown data.
         */
        public UU_GetMcFundDetailReq clear() {
            baseReq = null;
            activityId = 0;
            circleId = 0;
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
            // Writes activityId as field 2 and circleId as field 3, each only when nonzero.
            if (activityId != 0) {
                output.writeInt32(2, activityId);
            }
            if (circleId != 0) {
                output.writeInt32(3, circleId);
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
            // Example: activityId 1 alone adds 2 bytes, one for the tag and one for the value.
            if (activityId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, activityId);
            }
            if (circleId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, circleId);
            }
            return size;
        }

        @Override
        public UU_GetMcFundDetailReq mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 16 is read into activityId and tag 24 into circleId; a repeated tag
                    // keeps the last value.
                    case 16:
                        activityId = input.readInt32();
                        break;
                    case 24:
                        circleId = input.readInt32();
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
         * Raises InvalidProtocolBufferNanoException on malformed input.
         */
        public static UU_GetMcFundDetailReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMcFundDetailReq(), data);
        }

        /**
         * Merges the stream into a new, cleared instance.
         */
        public static UU_GetMcFundDetailReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMcFundDetailReq().mergeFrom(input);
        }
    }

    /**
     * Holds only baseRsp in field 1; detail data in other fields is kept as unknown fields.
     */
    public final static class UU_GetMcFundDetailRsp extends
            ExtendableMessageNano<UU_GetMcFundDetailRsp> {
        private static volatile UU_GetMcFundDetailRsp[] _emptyArray;
        /**
         * Null until set or parsed.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetMcFundDetailRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMcFundDetailRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts empty through clear.
         */
        public UU_GetMcFundDetailRsp() {
            clear();
        }

        /**
         * Returns an unattached default when field 1 is absent.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Also discards unknown fields kept from a parse.
         */
        public UU_GetMcFundDetailRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // super.writeTo appends stored unknown fields after field 1.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Adds the size of field 1 on top of the unknown-field total from the superclass.
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_GetMcFundDetailRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 merges into baseRsp; everything else goes to storeUnknownField.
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
         * Checks that parsing ended on tag 0.
         */
        public static UU_GetMcFundDetailRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMcFundDetailRsp(), data);
        }

        /**
         * Reads until the stream's end or an end-group tag.
         */
        public static UU_GetMcFundDetailRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetMcFundDetailRsp().mergeFrom(input);
        }
    }

    /**
     * Carries baseReq in field 1 and uid as int32 field 2.
     */
    public final static class UU_McActCheckAccountReq extends
            ExtendableMessageNano<UU_McActCheckAccountReq> {
        private static volatile UU_McActCheckAccountReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Left off the wire when 0.
         */
        public int uid;

        public static UU_McActCheckAccountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_McActCheckAccountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calls clear so that uid starts at 0 and baseReq starts as null.
         */
        public UU_McActCheckAccountReq() {
            clear();
        }

        /**
         * Returns baseReq, or an unattached default when it is absent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets uid and baseReq and drops unknown fields.
         */
        public UU_McActCheckAccountReq clear() {
            baseReq = null;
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
            // Writes uid under tag byte 16 when it is nonzero.
            if (uid != 0) {
                output.writeInt32(2, uid);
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
            // Example: uid 70000 adds 1 tag byte + 3 varint bytes = 4.
            if (uid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, uid);
            }
            return size;
        }

        @Override
        public UU_McActCheckAccountReq mergeFrom(CodedInputByteBufferNano input)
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
                    // Tag 16 is field 2 as a varint; the last value on the wire is kept.
                    case 16:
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
         * Requires the bytes to end cleanly after parsing.
         */
        public static UU_McActCheckAccountReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_McActCheckAccountReq(), data);
        }

        /**
         * Parses from the stream without a final-tag check.
         */
        public static UU_McActCheckAccountReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_McActCheckAccountReq().mergeFrom(input);
        }
    }

    /**
     * Holds only baseRsp in field 1; other fields are kept as unknown data and re-serialized.
     */
    public final static class UU_McActCheckAccountRsp extends
            ExtendableMessageNano<UU_McActCheckAccountRsp> {
        private static volatile UU_McActCheckAccountRsp[] _emptyArray;
        /**
         * Null means field 1 is absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_McActCheckAccountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_McActCheckAccountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts empty through clear.
         */
        public UU_McActCheckAccountRsp() {
            clear();
        }

        /**
         * Returns the stored baseRsp, or an unattached default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Drops baseRsp and the kept unknown fields, and marks the size as not computed.
         */
        public UU_McActCheckAccountRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Writes field 1 when it is present, then any unknown fields through super.writeTo.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Adds the size of baseRsp to the superclass total when it is present.
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_McActCheckAccountRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 merges into baseRsp; other tags are stored as unknown fields.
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
         * Raises InvalidProtocolBufferNanoException on malformed input or an unclean end.
         */
        public static UU_McActCheckAccountRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_McActCheckAccountRsp(), data);
        }

        /**
         * Merges the stream into a new, cleared instance.
         */
        public static UU_McActCheckAccountRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_McActCheckAccountRsp().mergeFrom(input);
        }
    }

}
