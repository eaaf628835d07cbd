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
 * Message types whose encoding follows the protobuf wire format. A tag is (field number << 3) |
 * wire type, so the case labels in each mergeFrom can be checked against the field numbers used in
 * writeTo.
 */
public interface UuMagicGift {

    /**
     * Request message with a nested base request (field 1) and eight int fields (fields 2 to 9). A
     * field holding 0 is never written, so on the wire a 0 cannot be told apart from an unset
     * field.
     */
    public final static class UU_MagicFragmentsExchangeGiveReq extends
            ExtendableMessageNano<UU_MagicFragmentsExchangeGiveReq> {
        /**
         * Volatile so the array assigned inside the lock is fully visible to threads that see it
         * without taking the lock.
         */
        private static volatile UU_MagicFragmentsExchangeGiveReq[] _emptyArray;
        public static UU_MagicFragmentsExchangeGiveReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked locking: the second null test stops two threads that passed the
                // first test from each creating an array.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MagicFragmentsExchangeGiveReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Kept private so that null can stand for "absent". writeTo omits field 1 only while this
         * is null.
         */
        private UuCommon.UU_BaseReq baseReq;
        public int itemId;
        public int itemType;
        public int itemNum;
        public int objectType;
        public int objectId;
        public int objectNum;
        public int targetUid;
        public int expireDays;

        /**
         * When the field is unset, a new instance is returned but not stored. Changes made to it
         * are not kept on this message; use setBaseReq to attach one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            if (baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        /**
         * clear() sets the defaults, so a new message and a cleared one serialize the same, to
         * zero bytes.
         */
        public UU_MagicFragmentsExchangeGiveReq() {
            clear();
        }

        /**
         * Returns this so calls can be chained. Also drops any stored unknown fields, so a reused
         * instance does not write data from an earlier parse.
         */
        public UU_MagicFragmentsExchangeGiveReq clear() {
            baseReq = null;
            itemId = 0;
            itemType = 0;
            itemNum = 0;
            objectType = 0;
            objectId = 0;
            objectNum = 0;
            targetUid = 0;
            expireDays = 0;
            unknownFieldData = null;
            // -1 marks the cached size as stale. Any later change to the fields needs the size to
            // be computed again before it is trusted.
            cachedSize = -1;
            return this;
        }

        /**
         * The field checks and order here must match computeSerializedSize exactly, or the cached
         * size will not match the bytes written.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (itemId != 0) {
                output.O00000o0(2, itemId);
            }
            if (itemType != 0) {
                output.O00000o0(3, itemType);
            }
            if (itemNum != 0) {
                output.O00000o0(4, itemNum);
            }
            if (objectType != 0) {
                output.O00000o0(5, objectType);
            }
            if (objectId != 0) {
                output.O00000o0(6, objectId);
            }
            if (objectNum != 0) {
                output.O00000o0(7, objectNum);
            }
            if (targetUid != 0) {
                output.O00000o0(8, targetUid);
            }
            if (expireDays != 0) {
                output.O00000o0(9, expireDays);
            }
            // Unknown fields stored during parsing are written after all known fields.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of the stored unknown fields, to match the super.writeTo call
            // at the end of writeTo.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (itemId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, itemId);
            }
            if (itemType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, itemType);
            }
            if (itemNum != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, itemNum);
            }
            if (objectType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, objectType);
            }
            if (objectId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(6, objectId);
            }
            if (objectNum != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(7, objectNum);
            }
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(8, targetUid);
            }
            if (expireDays != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(9, expireDays);
            }
            return size;
        }

        @Override
        public UU_MagicFragmentsExchangeGiveReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Every branch that does not return reads one whole field, so the next readTag
                // starts at a field boundary.
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input has ended.
                    case 0:
                        return this;
                    // Fields not listed here are kept, so they survive a parse and write round
                    // trip. When storeUnknownField returns false, parsing stops and returns what
                    // has been read so far.
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2. An existing baseReq is merged into, not
                    // replaced, so merging twice combines both nested messages.
                    case 10: {
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                    // Tag 16 is field 2 with wire type 0. If a scalar field occurs more than once,
                    // the last value read is kept.
                    case 16: {
                        itemId = input.O0000o00();
                        break;
                    }
                    case 24: {
                        itemType = input.O0000o00();
                        break;
                    }
                    case 32: {
                        itemNum = input.O0000o00();
                        break;
                    }
                    case 40: {
                        objectType = input.O0000o00();
                        break;
                    }
                    case 48: {
                        objectId = input.O0000o00();
                        break;
                    }
                    case 56: {
                        objectNum = input.O0000o00();
                        break;
                    }
                    case 64: {
                        targetUid = input.O0000o00();
                        break;
                    }
                    case 72: {
                        expireDays = input.O0000o00();
                        break;
                    }
                }
            }
        }

        /**
         * Parses into a fresh instance, so fields left out of the data hold their clear()
         * defaults.
         */
        public static UU_MagicFragmentsExchangeGiveReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MagicFragmentsExchangeGiveReq(), data);
        }

        /**
         * Reads until tag 0 or until storeUnknownField returns false, not only to a length limit.
         */
        public static UU_MagicFragmentsExchangeGiveReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_MagicFragmentsExchangeGiveReq().mergeFrom(input);
        }
    }

    /**
     * Response message. Field 5 is a bool, written only when true, so false and unset look the
     * same on the wire.
     */
    public final static class UU_GetUserMagicLuckyValueRsp extends
            ExtendableMessageNano<UU_GetUserMagicLuckyValueRsp> {
        private static volatile UU_GetUserMagicLuckyValueRsp[] _emptyArray;
        public static UU_GetUserMagicLuckyValueRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserMagicLuckyValueRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp;
        public int userMagicLuckyValue;
        public int maxLuckyValue;
        public int magicGiftAwardId;
        public boolean mustwinjackpotswitch;

        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_GetUserMagicLuckyValueRsp() {
            clear();
        }

        public UU_GetUserMagicLuckyValueRsp clear() {
            baseRsp = null;
            userMagicLuckyValue = 0;
            maxLuckyValue = 0;
            magicGiftAwardId = 0;
            mustwinjackpotswitch = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (userMagicLuckyValue != 0) {
                output.O00000o0(2, userMagicLuckyValue);
            }
            if (maxLuckyValue != 0) {
                output.O00000o0(3, maxLuckyValue);
            }
            if (magicGiftAwardId != 0) {
                output.O00000o0(4, magicGiftAwardId);
            }
            if (mustwinjackpotswitch != false) {
                output.writeBool(5, mustwinjackpotswitch);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (userMagicLuckyValue != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, userMagicLuckyValue);
            }
            if (maxLuckyValue != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, maxLuckyValue);
            }
            if (magicGiftAwardId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, magicGiftAwardId);
            }
            if (mustwinjackpotswitch != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, mustwinjackpotswitch);
            }
            return size;
        }

        @Override
        public UU_GetUserMagicLuckyValueRsp mergeFrom(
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
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    }
                    case 16: {
                        userMagicLuckyValue = input.O0000o00();
                        break;
                    }
                    case 24: {
                        maxLuckyValue = input.O0000o00();
                        break;
                    }
                    case 32: {
                        magicGiftAwardId = input.O0000o00();
                        break;
                    }
                    // Tag 40 is field 5 with wire type 0, read as a bool.
                    case 40: {
                        mustwinjackpotswitch = input.readBool();
                        break;
                    }
                }
            }
        }

        public static UU_GetUserMagicLuckyValueRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserMagicLuckyValueRsp(), data);
        }

        public static UU_GetUserMagicLuckyValueRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserMagicLuckyValueRsp().mergeFrom(input);
        }
    }

    /**
     * Request message with a base request (field 1) and magicType (field 2). magicType is omitted
     * when it is 0.
     */
    public final static class UU_GetUserMagicLuckyValueReq extends
            ExtendableMessageNano<UU_GetUserMagicLuckyValueReq> {
        private static volatile UU_GetUserMagicLuckyValueReq[] _emptyArray;
        public static UU_GetUserMagicLuckyValueReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserMagicLuckyValueReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq;
        public int magicType;

        public UuCommon.UU_BaseReq getBaseReq() {
            if (baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_GetUserMagicLuckyValueReq() {
            clear();
        }

        public UU_GetUserMagicLuckyValueReq clear() {
            baseReq = null;
            magicType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (magicType != 0) {
                output.O00000o0(2, magicType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (magicType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, magicType);
            }
            return size;
        }

        @Override
        public UU_GetUserMagicLuckyValueReq mergeFrom(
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
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                    case 16: {
                        magicType = input.O0000o00();
                        break;
                    }
                }
            }
        }

        public static UU_GetUserMagicLuckyValueReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserMagicLuckyValueReq(), data);
        }

        public static UU_GetUserMagicLuckyValueReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserMagicLuckyValueReq().mergeFrom(input);
        }
    }

    /**
     * Response message holding a base response and a repeated message field (field 2, tag 18).
     */
    public final static class UU_GetFragmentsRsp extends
            ExtendableMessageNano<UU_GetFragmentsRsp> {
        private static volatile UU_GetFragmentsRsp[] _emptyArray;
        public static UU_GetFragmentsRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFragmentsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * clear() sets this to a shared empty array, not null. The setter may still store null,
         * and writeTo, size and parsing all allow for that.
         */
        private UU_GetFragments[] fragmentsList;

        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * Never returns null. The empty array may be a shared instance, so callers must not rely
         * on it being their own.
         */
        public UU_GetFragments[] getFragmentsList() {
            if (fragmentsList == null) {
                return UU_GetFragments.emptyArray();
            }
            return fragmentsList;
        }

        /**
         * Null elements in the array are skipped when writing and sizing, so they are lost after a
         * round trip.
         */
        public void setFragmentsList(UU_GetFragments[] value) {
            this.fragmentsList = value;
        }

        public UU_GetFragmentsRsp() {
            clear();
        }

        public UU_GetFragmentsRsp clear() {
            baseRsp = null;
            fragmentsList = UU_GetFragments.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Each element is written as its own field 2 entry, in array order.
            if (fragmentsList != null && fragmentsList.length > 0) {
                for (int i = 0; i < fragmentsList.length; i++) {
                    UU_GetFragments element = fragmentsList[i];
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
            if (fragmentsList != null && fragmentsList.length > 0) {
                for (int i = 0; i < fragmentsList.length; i++) {
                    UU_GetFragments element = fragmentsList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetFragmentsRsp mergeFrom(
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
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    }
                    // Repeated entries that arrive are appended to the existing list. A second run
                    // of field 2 later in the input adds to it and does not replace it.
                    case 18: {
                        // Counts how many field 18 entries follow one another from this point,
                        // starting with the current one. This is always at least 1.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // i starts at the old length, so new elements are filled in after the
                        // copied ones.
                        int i = fragmentsList == null ? 0 : fragmentsList.length;
                        UU_GetFragments[] newArray = new UU_GetFragments[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(fragmentsList, 0, newArray, 0, i);
                        }
                        // Example: 2 existing entries and a run of 3 give an array of 5. Indexes 2
                        // and 3 are each read and then followed by readTag, which consumes the
                        // next field 18 tag. Index 4 is read after the loop. The tag after the run
                        // is left for the outer readTag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GetFragments();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new UU_GetFragments();
                        input.readMessage(newArray[i]);
                        fragmentsList = newArray;
                        break;
                    }
                }
            }
        }

        public static UU_GetFragmentsRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFragmentsRsp(), data);
        }

        public static UU_GetFragmentsRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFragmentsRsp().mergeFrom(input);
        }
    }
}
