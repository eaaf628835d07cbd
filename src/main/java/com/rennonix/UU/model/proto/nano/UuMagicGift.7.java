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
 * Groups the message classes for magic gift exchange. In each class, writeTo,
 * computeSerializedSize and mergeFrom must agree on every field number and wire type. If one of
 * them changes, the other two must change the same way.
 */
public interface UuMagicGift {

    /**
     * One exchange record, carrying plain int fields numbered 2 to 9. Field number 1 is neither
     * written nor read here, so a field-1 value on the wire lands in the unknown fields.
     */
    public static final class UU_MagicExchangeRecord extends
        ExtendableMessageNano<UU_MagicExchangeRecord> {

        /**
         * Marked volatile so the double-checked lock in emptyArray publishes the array fully built
         * to other threads.
         */
        private static volatile UU_MagicExchangeRecord[] _emptyArray;
        public int itemId;
        public int itemType;
        public int itemNum;
        public int objectType;
        public int objectId;
        public int objectNum;
        public int createTs;
        public int status;

        /**
         * Returns one shared zero-length array. It has no elements to change, so a single instance
         * serves every caller.
         */
        public static UU_MagicExchangeRecord[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MagicExchangeRecord[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_MagicExchangeRecord() {
            clear();
        }

        /**
         * Resets every field to its default and drops kept unknown fields. A cachedSize of -1
         * marks the cached size as stale, so the next size request recomputes it.
         */
        public UU_MagicExchangeRecord clear() {
            itemId = 0;
            itemType = 0;
            itemNum = 0;
            objectType = 0;
            objectId = 0;
            objectNum = 0;
            createTs = 0;
            status = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A zero value is never written. A reader then finds no field and keeps its default of
            // 0, so a real 0 and an unset field look the same on the wire.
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
            if (createTs != 0) {
                output.O00000o0(8, createTs);
            }
            if (status != 0) {
                output.O00000o0(9, status);
            }
            // Unknown fields kept from an earlier parse are written after the known fields, so
            // they survive a parse and re-write.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must add exactly the bytes writeTo emits, under the same zero checks. A mismatch
            // gives a wrong length prefix when this record is nested in another message.
            int size = super.computeSerializedSize();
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
            if (createTs != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(8, createTs);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(9, status);
            }
            return size;
        }

        @Override
        public UU_MagicExchangeRecord mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left by 3, ORed with the wire type. For
                // example, 16 = (2 << 3) | 0 and 72 = (9 << 3) | 0. A tag of 0 means the input is
                // used up.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Fields not listed below are kept so they can be written back. A false
                        // return stops parsing and hands back what has been read so far.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // If a field number appears more than once, the last value read wins.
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
                        createTs = input.O0000o00();
                        break;
                    }
                    case 72: {
                        status = input.O0000o00();
                        break;
                    }
                }
            }
        }

        /**
         * The whole array must hold one message. Malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static UU_MagicExchangeRecord parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MagicExchangeRecord(), data);
        }

        public static UU_MagicExchangeRecord parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_MagicExchangeRecord().mergeFrom(input);
        }
    }

    /**
     * Request to exchange fragments. It carries the shared request header as nested field 1,
     * followed by int fields 2 to 7.
     */
    public static final class UU_MagicFragmentsExchangeReq extends
        ExtendableMessageNano<UU_MagicFragmentsExchangeReq> {

        private static volatile UU_MagicFragmentsExchangeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int itemId;
        public int itemType;
        public int itemNum;
        public int objectType;
        public int objectId;
        public int objectNum;

        public static UU_MagicFragmentsExchangeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MagicFragmentsExchangeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When no header is set, this returns a new default instance without storing it. Changes
         * made to that instance are lost, so use setBaseReq to attach a header.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        /**
         * Passing null removes the header, and it is then left out of the output.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_MagicFragmentsExchangeReq() {
            clear();
        }

        public UU_MagicFragmentsExchangeReq clear() {
            baseReq = null;
            itemId = 0;
            itemType = 0;
            itemNum = 0;
            objectType = 0;
            objectId = 0;
            objectNum = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A header that is set is written even if all its own fields are default, as a field
            // with an empty body.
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
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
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
            return size;
        }

        @Override
        public UU_MagicFragmentsExchangeReq mergeFrom(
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
                    // Tag 10 is (1 << 3) | 2, a length-delimited field. A second occurrence merges
                    // into the existing header rather than replacing it.
                    case 10: {
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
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
                }
            }
        }

        public static UU_MagicFragmentsExchangeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MagicFragmentsExchangeReq(), data);
        }

        public static UU_MagicFragmentsExchangeReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_MagicFragmentsExchangeReq().mergeFrom(input);
        }
    }

    /**
     * Response to a fragment exchange. It carries only the shared response header as field 1.
     */
    public static final class UU_MagicFragmentsExchangeRsp extends
        ExtendableMessageNano<UU_MagicFragmentsExchangeRsp> {

        private static volatile UU_MagicFragmentsExchangeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_MagicFragmentsExchangeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MagicFragmentsExchangeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When no header is present, this returns a new default instance that is not stored in the
         * message.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_MagicFragmentsExchangeRsp() {
            clear();
        }

        public UU_MagicFragmentsExchangeRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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
        public UU_MagicFragmentsExchangeRsp mergeFrom(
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
                    // A repeated header field merges into the one already read.
                    case 10: {
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    }
                }
            }
        }

        public static UU_MagicFragmentsExchangeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MagicFragmentsExchangeRsp(), data);
        }

        public static UU_MagicFragmentsExchangeRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_MagicFragmentsExchangeRsp().mergeFrom(input);
        }
    }

    /**
     * Request for exchange records. It carries the header plus offset and limit as fields 2 and 3.
     * Zero values of offset and limit are not sent.
     */
    public static final class UU_GetMagicExchangeRecordsReq extends
        ExtendableMessageNano<UU_GetMagicExchangeRecordsReq> {

        private static volatile UU_GetMagicExchangeRecordsReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int offset;
        public int limit;

        public static UU_GetMagicExchangeRecordsReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMagicExchangeRecordsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMagicExchangeRecordsReq() {
            clear();
        }

        public UU_GetMagicExchangeRecordsReq clear() {
            baseReq = null;
            offset = 0;
            limit = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (offset != 0) {
                output.O00000o0(2, offset);
            }
            if (limit != 0) {
                output.O00000o0(3, limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, offset);
            }
            if (limit != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, limit);
            }
            return size;
        }

        @Override
        public UU_GetMagicExchangeRecordsReq mergeFrom(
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
                        offset = input.O0000o00();
                        break;
                    }
                    case 24: {
                        limit = input.O0000o00();
                        break;
                    }
                }
            }
        }

        public static UU_GetMagicExchangeRecordsReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMagicExchangeRecordsReq(), data);
        }

        public static UU_GetMagicExchangeRecordsReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMagicExchangeRecordsReq().mergeFrom(input);
        }
    }

    /**
     * Response listing exchange records. Field 2 is repeated and holds any number of nested
     * records. Field 3 carries offset.
     */
    public static final class UU_GetMagicExchangeRecordsRsp extends
        ExtendableMessageNano<UU_GetMagicExchangeRecordsRsp> {

        private static volatile UU_GetMagicExchangeRecordsRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_MagicExchangeRecord[] records;
        public int offset;

        public static UU_GetMagicExchangeRecordsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMagicExchangeRecordsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Never returns null: an unset list comes back as the shared empty array.
         */
        public UU_MagicExchangeRecord[] getRecords() {
            if (this.records == null) {
                return UU_MagicExchangeRecord.emptyArray();
            }
            return this.records;
        }

        /**
         * Accepts null. Writing then treats the list as empty.
         */
        public void setRecords(UU_MagicExchangeRecord[] records) {
            this.records = records;
        }

        public UU_GetMagicExchangeRecordsRsp() {
            clear();
        }

        public UU_GetMagicExchangeRecordsRsp clear() {
            baseRsp = null;
            // Reset to the shared empty array rather than null, so readers can take the length
            // without a null check.
            records = UU_MagicExchangeRecord.emptyArray();
            offset = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Null entries are skipped. The count parsed back can therefore be smaller than the
            // length of this array.
            if (records != null && records.length > 0) {
                for (int i = 0; i < records.length; i++) {
                    UU_MagicExchangeRecord element = records[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (offset != 0) {
                output.O00000o0(3, offset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            // Skips null entries exactly as writeTo does, so the size matches the bytes written.
            if (records != null && records.length > 0) {
                for (int i = 0; i < records.length; i++) {
                    UU_MagicExchangeRecord element = records[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, offset);
            }
            return size;
        }

        @Override
        public UU_GetMagicExchangeRecordsRsp mergeFrom(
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
                    // Tag 18 is (2 << 3) | 2. getRepeatedFieldArrayLength counts how many tag-18
                    // entries follow in a row, then rewinds the input. The new records are
                    // appended to any already held, so a later run after another field adds to the
                    // list. Example: 2 records held and 3 in a row give a new array of length 5;
                    // indexes 2 and 3 are read in the loop and index 4 below.
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = records == null ? 0 : records.length;
                        UU_MagicExchangeRecord[] newArray = new UU_MagicExchangeRecord[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(records, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by the next element's tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_MagicExchangeRecord();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last record is read without taking the tag after it, so the outer
                        // loop's readTag still sees that tag.
                        newArray[i] = new UU_MagicExchangeRecord();
                        input.readMessage(newArray[i]);
                        records = newArray;
                        break;
                    }
                    // Tag 24 is (3 << 3) | 0. A repeated offset keeps the last value read.
                    case 24: {
                        offset = input.O0000o00();
                        break;
                    }
                }
            }
        }

        public static UU_GetMagicExchangeRecordsRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMagicExchangeRecordsRsp(), data);
        }

        public static UU_GetMagicExchangeRecordsRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMagicExchangeRecordsRsp().mergeFrom(input);
        }
    }
}
