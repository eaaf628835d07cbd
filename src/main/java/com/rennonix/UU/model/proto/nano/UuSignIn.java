/*
 * Defines the nano-protobuf message classes for circle sign-in calls. These are a batch award
 * request and its response, a single sign-in request and its response, and two entry types nested
 * inside the award response. Each class follows one cycle: the constructor calls clear to set
 * defaults, and writeTo and computeSerializedSize walk the set fields in field-number order before
 * handing kept unknown bytes to the superclass. mergeFrom reads tags until the input ends. The
 * award response holds UU_UserCircleSignInAwardInfo entries, which hold UU_SignInNametemplateInfo
 * entries, so parsing recurses through readMessage one level per nesting.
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
 * Protocol buffer nano messages of the UuSignIn service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuSignIn {

    /**
     * Request for the award data of several users in one circle. uidList is written as one
     * tag-plus-value pair per id (field 2), but mergeFrom also accepts the packed form of the same
     * field.
     */
    public final static class UU_BatchGetUserCircleSignInAwardReq extends
            ExtendableMessageNano<UU_BatchGetUserCircleSignInAwardReq> {
        /**
         * Shared zero-length array built lazily by emptyArray. It is volatile so the unlocked null
         * test in emptyArray sees a fully published array.
         */
        private static volatile UU_BatchGetUserCircleSignInAwardReq[] _emptyArray;
        /**
         * Null means field 1 is absent, and nothing is written for it; read it through getBaseReq.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Never null after clear, which sets the library's shared empty int array. mergeFrom
         * replaces it with a longer copy rather than growing it in place.
         */
        public int[] uidList;
        public int circleId;

        /**
         * Returns the one shared empty array, creating it under the library-wide lazy-init lock
         * only on first use. Later calls skip the lock because the field is already set.
         */
        public static UU_BatchGetUserCircleSignInAwardReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserCircleSignInAwardReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calls clear so a new message starts with defaults: null baseReq, empty uid list, zero
         * circleId and no computed size.
         */
        public UU_BatchGetUserCircleSignInAwardReq() {
            clear();
        }

        /**
         * Returns a new default instance when the field is null. That instance is not stored in
         * the field, so changes made to it do not reach this message unless it is passed to
         * setBaseReq.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Resets every field and drops kept unknown bytes. A cachedSize of -1 marks the serialized
         * size as not yet computed, so the next size query recomputes it. Returns this so calls
         * can be chained.
         */
        public UU_BatchGetUserCircleSignInAwardReq clear() {
            baseReq = null;
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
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
            // Each id goes out as its own field-2 entry, so n ids yield n tags. Zero values inside
            // the array are still written; only the array as a whole is tested for emptiness.
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.writeInt32(2, uidList[i]);
                }
            }
            if (circleId != 0) {
                output.writeInt32(3, circleId);
            }
            // Unknown fields kept by mergeFrom are appended after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of the kept unknown fields so the total matches everything
            // writeTo emits.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(uidList[i]);
                }
                // Adds one tag byte per element, because tag 16 (field 2, varint) fits in a single
                // byte. For ids {5, 300}, dataSize is 1 + 2 = 3, plus 2 tag bytes, giving 5. A
                // negative id costs 10 data bytes.
                size = size + dataSize + 1 * uidList.length;
            }
            if (circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, circleId);
            }
            return size;
        }

        @Override
        public UU_BatchGetUserCircleSignInAwardReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // readTag returns 0 at the end of input, which case 0 turns into a return. Every
                // other tag is the field number shifted left by three, plus the wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (length-delimited). A second field-1
                    // entry merges into the same baseReq instead of replacing it.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2 sent unpacked. getRepeatedFieldArrayLength counts this
                    // entry and the directly following entries with the same tag, then rewinds to
                    // the first value, so the whole run is read in one pass.
                    case 16: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        // Existing ids are kept in front. With 2 ids already held and a run of 3,
                        // newArray has length 5 and reading starts at index 2.
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        // Every value but the last is followed by a readTag that consumes the next
                        // entry's tag, already known to be 16. The last value is read after the
                        // loop, so the tag after the run is left for the outer switch.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        uidList = newArray;
                        break;
                    }
                    // Tag 18 is field 2 in packed form: a byte length followed by varints back to
                    // back.
                    case 18: {
                        int length = input.readRawVarint32();
                        // pushLimit confines reading to the packed bytes. The first pass only
                        // counts values, and rewindToPosition returns to the start so the second
                        // pass can fill an array of the exact size.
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
                        uidList = newArray;
                        // Restores the enclosing limit so parsing continues after the packed
                        // block.
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 24 is field 3 as a varint; a later occurrence overwrites an earlier one.
                    case 24:
                        circleId = input.readInt32();
                        break;
                    // Any other tag is kept as unknown data for writeTo to emit again.
                    // storeUnknownField returns false on an end-group tag, which stops parsing
                    // here.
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
         * Parses a whole byte array into a fresh message; the library wrapper reports malformed
         * input as InvalidProtocolBufferNanoException.
         */
        public static UU_BatchGetUserCircleSignInAwardReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserCircleSignInAwardReq(), data);
        }

        /**
         * Reads from the stream's current position until a zero tag or an end-group tag; any
         * length limit is up to the caller.
         */
        public static UU_BatchGetUserCircleSignInAwardReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetUserCircleSignInAwardReq().mergeFrom(input);
        }
    }

    /**
     * Response holding one award entry per user, each written as a separate field-2 message.
     */
    public final static class UU_BatchGetUserCircleSignInAwardRsp extends
            ExtendableMessageNano<UU_BatchGetUserCircleSignInAwardRsp> {
        private static volatile UU_BatchGetUserCircleSignInAwardRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Null elements are skipped by both writeTo and computeSerializedSize, so the size and the
         * written bytes stay in step.
         */
        public UU_UserCircleSignInAwardInfo[] signInAwardList;

        public static UU_BatchGetUserCircleSignInAwardRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetUserCircleSignInAwardRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BatchGetUserCircleSignInAwardRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BatchGetUserCircleSignInAwardRsp clear() {
            baseRsp = null;
            // Resets to the shared empty array rather than null, so code looping over the list
            // needs no null check after clear.
            signInAwardList = UU_UserCircleSignInAwardInfo.emptyArray();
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
            if (signInAwardList != null && signInAwardList.length > 0) {
                for (int i = 0; i < signInAwardList.length; i++) {
                    UU_UserCircleSignInAwardInfo element = signInAwardList[i];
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
            if (signInAwardList != null && signInAwardList.length > 0) {
                for (int i = 0; i < signInAwardList.length; i++) {
                    UU_UserCircleSignInAwardInfo element = signInAwardList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchGetUserCircleSignInAwardRsp mergeFrom(CodedInputByteBufferNano input)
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
                        // Uses the same run-counting scheme as the uid list. Each element is a new
                        // UU_UserCircleSignInAwardInfo filled by readMessage, which reads a length
                        // prefix and parses that many bytes into it.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = signInAwardList == null ? 0 : signInAwardList.length;
                        UU_UserCircleSignInAwardInfo[] newArray = new UU_UserCircleSignInAwardInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(signInAwardList, 0, newArray, 0, i);
                        }
                        // The readTag inside the loop consumes the tag 18 of the next element in
                        // the run; messages have no packed form, so there is no second case.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_UserCircleSignInAwardInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_UserCircleSignInAwardInfo();
                        input.readMessage(newArray[i]);
                        signInAwardList = newArray;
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

        public static UU_BatchGetUserCircleSignInAwardRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetUserCircleSignInAwardRsp(), data);
        }

        public static UU_BatchGetUserCircleSignInAwardRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BatchGetUserCircleSignInAwardRsp().mergeFrom(input);
        }
    }

    /**
     * Sign-in request for a single circle. Here circleId is field 2, unlike field 3 in the batch
     * award request, so the two must not share parsing code.
     */
    public final static class UU_SignInCircleReq extends
            ExtendableMessageNano<UU_SignInCircleReq> {
        private static volatile UU_SignInCircleReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int circleId;

        public static UU_SignInCircleReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SignInCircleReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SignInCircleReq() {
            clear();
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Same reset as the batch request, without a list to restore.
         */
        public UU_SignInCircleReq clear() {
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
            if (circleId != 0) {
                output.writeInt32(2, circleId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (circleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, circleId);
            }
            return size;
        }

        @Override
        public UU_SignInCircleReq mergeFrom(CodedInputByteBufferNano input)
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

        public static UU_SignInCircleReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SignInCircleReq(), data);
        }

        public static UU_SignInCircleReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SignInCircleReq().mergeFrom(input);
        }
    }

    /**
     * Response to a single sign-in. A continuedSignInDays of 0 is not written, so after parsing, a
     * zero value and an absent field look the same.
     */
    public final static class UU_SignInCircleRsp extends
            ExtendableMessageNano<UU_SignInCircleRsp> {
        private static volatile UU_SignInCircleRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int continuedSignInDays;

        public static UU_SignInCircleRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SignInCircleRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SignInCircleRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SignInCircleRsp clear() {
            baseRsp = null;
            continuedSignInDays = 0;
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
            if (continuedSignInDays != 0) {
                output.writeInt32(2, continuedSignInDays);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                // Measures baseRsp with its tag and length prefix, matching writeMessage in
                // writeTo.
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (continuedSignInDays != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, continuedSignInDays);
            }
            return size;
        }

        @Override
        public UU_SignInCircleRsp mergeFrom(CodedInputByteBufferNano input)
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
                        continuedSignInDays = input.readInt32();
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

        public static UU_SignInCircleRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SignInCircleRsp(), data);
        }

        public static UU_SignInCircleRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SignInCircleRsp().mergeFrom(input);
        }
    }

    /**
     * Entry with two int fields. nameplateExpiredAt also has a getter and setter, which read and
     * write the public field directly.
     */
    public final static class UU_SignInNametemplateInfo extends
            ExtendableMessageNano<UU_SignInNametemplateInfo> {
        private static volatile UU_SignInNametemplateInfo[] _emptyArray;
        public int nameplateExpiredAt;
        public int nameplateItemId;

        public static UU_SignInNametemplateInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SignInNametemplateInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SignInNametemplateInfo() {
            clear();
        }

        public int getNameplateExpiredAt() {
            return nameplateExpiredAt;
        }

        public void setNameplateExpiredAt(int nameplateExpiredAt) {
            this.nameplateExpiredAt = nameplateExpiredAt;
        }

        public UU_SignInNametemplateInfo clear() {
            nameplateExpiredAt = 0;
            nameplateItemId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (nameplateExpiredAt != 0) {
                output.writeInt32(1, nameplateExpiredAt);
            }
            if (nameplateItemId != 0) {
                output.writeInt32(2, nameplateItemId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (nameplateExpiredAt != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, nameplateExpiredAt);
            }
            if (nameplateItemId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, nameplateItemId);
            }
            return size;
        }

        @Override
        public UU_SignInNametemplateInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 and tag 16 is field 2, both varints.
                    case 8:
                        nameplateExpiredAt = input.readInt32();
                        break;
                    case 16:
                        nameplateItemId = input.readInt32();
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

        public static UU_SignInNametemplateInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SignInNametemplateInfo(), data);
        }

        public static UU_SignInNametemplateInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_SignInNametemplateInfo().mergeFrom(input);
        }
    }


    /**
     * Per-user entry: a uid (field 1) and a list of UU_SignInNametemplateInfo messages (field 2).
     */
    public final static class UU_UserCircleSignInAwardInfo extends
            ExtendableMessageNano<UU_UserCircleSignInAwardInfo> {
        private static volatile UU_UserCircleSignInAwardInfo[] _emptyArray;
        public int uid;
        public UU_SignInNametemplateInfo[] nametemplateInfoList;

        public static UU_UserCircleSignInAwardInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserCircleSignInAwardInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_UserCircleSignInAwardInfo() {
            clear();
        }

        public UU_UserCircleSignInAwardInfo clear() {
            uid = 0;
            // Uses the shared empty array, so clear allocates nothing for the list. The array has
            // length zero, so nothing can be stored in it by index.
            nametemplateInfoList = UU_SignInNametemplateInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (uid != 0) {
                output.writeInt32(1, uid);
            }
            // Skips null slots, as computeSerializedSize does, so the cached size and the output
            // agree.
            if (nametemplateInfoList != null && nametemplateInfoList.length > 0) {
                for (int i = 0; i < nametemplateInfoList.length; i++) {
                    UU_SignInNametemplateInfo element = nametemplateInfoList[i];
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
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, uid);
            }
            if (nametemplateInfoList != null && nametemplateInfoList.length > 0) {
                for (int i = 0; i < nametemplateInfoList.length; i++) {
                    UU_SignInNametemplateInfo element = nametemplateInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_UserCircleSignInAwardInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        uid = input.readInt32();
                        break;
                    case 18: {
                        // Counts the run of consecutive tag-18 entries, then parses each as a
                        // nested UU_SignInNametemplateInfo appended after the elements already
                        // held.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = nametemplateInfoList == null ? 0 : nametemplateInfoList.length;
                        UU_SignInNametemplateInfo[] newArray = new UU_SignInNametemplateInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(nametemplateInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_SignInNametemplateInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_SignInNametemplateInfo();
                        input.readMessage(newArray[i]);
                        nametemplateInfoList = newArray;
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
         * Parses a complete byte array into a new entry; a nested list inside it is built through
         * the tag-18 case above.
         */
        public static UU_UserCircleSignInAwardInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserCircleSignInAwardInfo(), data);
        }

        public static UU_UserCircleSignInAwardInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_UserCircleSignInAwardInfo().mergeFrom(input);
        }
    }
}
