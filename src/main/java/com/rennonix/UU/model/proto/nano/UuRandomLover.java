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
 * Field numbers and tags in each class must stay fixed, or the bytes stop matching what the other
 * side writes and reads.
 */
public interface UuRandomLover {

    /**
     * offset and limit are plain public fields, while baseReq is reached through a getter that
     * never returns null.
     */
    final class UU_BatchGetRandomLoverOrderInfoReq extends ExtendableMessageNano<UU_BatchGetRandomLoverOrderInfoReq> {
        private static volatile UU_BatchGetRandomLoverOrderInfoReq[] _emptyArray;

        private UuCommon.UU_BaseReq baseReq;
        public int limit;
        public int offset;

        /**
         * Shared zero-length array, created once. volatile plus the second null check under the
         * lock make every thread get the same instance.
         */
        public static UU_BatchGetRandomLoverOrderInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRandomLoverOrderInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns a fresh default instance when unset, without storing it. Changes made to that
         * returned object are lost unless it is passed to setBaseReq.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Starts from the cleared state, so cachedSize is -1 before any size is requested.
         */
        public UU_BatchGetRandomLoverOrderInfoReq() {
            clear();
        }

        /**
         * Resets every field to its default. cachedSize -1 marks the cached size as stale, so the
         * next size request recomputes it.
         */
        public UU_BatchGetRandomLoverOrderInfoReq clear() {
            baseReq = null;
            offset = 0;
            limit = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Must test exactly the same conditions as computeSerializedSize, because enclosing
         * messages take their length prefixes from that size. A field written here but not counted
         * there corrupts the output.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Zero is never written, so a zero offset and an unset one look the same to the
            // receiver.
            if (offset != 0) {
                output.O00000o0(2, offset);
            }
            if (limit != 0) {
                output.O00000o0(3, limit);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            // Mirrors the zero check in writeTo so the size counts only bytes actually written.
            if (offset != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, offset);
            }
            if (limit != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(3, limit);
            }
            return size;
        }

        /**
         * Merges into the current state instead of resetting it. Call clear() first to reuse an
         * instance for a new message.
         */
        public UU_BatchGetRandomLoverOrderInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 marks the end of the input.
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    // Tag 10 is field 1, length-delimited. A repeated field 1 merges into the
                    // existing baseReq rather than replacing it.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    // Tag 16 is field 2 with varint wire type. A later occurrence overwrites the
                    // earlier value.
                    case 16:
                        offset = input.O0000o00();
                        break;
                    // Tag 24 is field 3 with varint wire type.
                    case 24:
                        limit = input.O0000o00();
                        break;
                    // Fields with other tags go to unknownFieldData and are written back by
                    // super.writeTo. A false return ends parsing with the fields read so far.
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partial
         * message.
         */
        public static UU_BatchGetRandomLoverOrderInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRandomLoverOrderInfoReq(), data);
        }

        /**
         * Always parses into a new instance, so nothing carries over from earlier messages.
         */
        public static UU_BatchGetRandomLoverOrderInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRandomLoverOrderInfoReq().mergeFrom(input);
        }
    }

    final class UU_BatchGetRandomLoverOrderInfoRsp extends ExtendableMessageNano<UU_BatchGetRandomLoverOrderInfoRsp> {
        private static volatile UU_BatchGetRandomLoverOrderInfoRsp[] _emptyArray;

        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RandomLoverOrderInfo[] randomLoverOrderInfoList;

        public static UU_BatchGetRandomLoverOrderInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRandomLoverOrderInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Never returns null; an unset list reads as the shared empty array.
         */
        public UU_RandomLoverOrderInfo[] getRandomLoverOrderInfoList() {
            return randomLoverOrderInfoList == null ? UU_RandomLoverOrderInfo.emptyArray() : randomLoverOrderInfoList;
        }

        public void setRandomLoverOrderInfoList(UU_RandomLoverOrderInfo[] randomLoverOrderInfoList) {
            this.randomLoverOrderInfoList = randomLoverOrderInfoList;
        }

        public UU_BatchGetRandomLoverOrderInfoRsp() {
            clear();
        }

        public UU_BatchGetRandomLoverOrderInfoRsp clear() {
            baseRsp = null;
            // The list starts as the shared empty array, not null, so the write and size loops see
            // length 0.
            randomLoverOrderInfoList = UU_RandomLoverOrderInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Null slots are skipped here and in computeSerializedSize alike. Dropping the check
            // in only one of them makes the size and the bytes disagree.
            if (randomLoverOrderInfoList != null && randomLoverOrderInfoList.length > 0) {
                for (int i = 0; i < randomLoverOrderInfoList.length; i++) {
                    UU_RandomLoverOrderInfo element = randomLoverOrderInfoList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (randomLoverOrderInfoList != null && randomLoverOrderInfoList.length > 0) {
                for (int i = 0; i < randomLoverOrderInfoList.length; i++) {
                    UU_RandomLoverOrderInfo element = randomLoverOrderInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        public UU_BatchGetRandomLoverOrderInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    case 18:
                        // Counts this entry plus the tag-18 entries that directly follow it, then
                        // leaves the stream back at this entry. The variable holds that count, not
                        // a tag.
                        int tag2 = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Starts past the entries already held; 0 when the list is null.
                        int i = this.randomLoverOrderInfoList == null ? 0 : randomLoverOrderInfoList.length;
                        // Entries already stored are kept and the new run is appended. With 2
                        // stored and a run of 3, the array grows to 5 and indices 2 to 4 are
                        // filled.
                        UU_RandomLoverOrderInfo[] newArray = new UU_RandomLoverOrderInfo[(i + tag2)];
                        if (i != 0) {
                            System.arraycopy(this.randomLoverOrderInfoList, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by the tag of the next one.
                        while (i < newArray.length - 1) {
                            newArray[i] = new UU_RandomLoverOrderInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // No tag is read after the last element, so the outer loop's readTag picks
                        // up whatever field comes next.
                        newArray[i] = new UU_RandomLoverOrderInfo();
                        input.readMessage(newArray[i]);
                        this.randomLoverOrderInfoList = newArray;
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static UU_BatchGetRandomLoverOrderInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRandomLoverOrderInfoRsp(), data);
        }

        public static UU_BatchGetRandomLoverOrderInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRandomLoverOrderInfoRsp().mergeFrom(input);
        }
    }

    final class UU_SendRandomLoverMicItemReq extends ExtendableMessageNano<UU_SendRandomLoverMicItemReq> {
        private static volatile UU_SendRandomLoverMicItemReq[] _emptyArray;

        private UuCommon.UU_BaseReq baseReq;
        public int receivedUid;

        public static UU_SendRandomLoverMicItemReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendRandomLoverMicItemReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_SendRandomLoverMicItemReq() {
            clear();
        }

        public UU_SendRandomLoverMicItemReq clear() {
            baseReq = null;
            receivedUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (receivedUid != 0) {
                output.O00000o0(2, receivedUid);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (receivedUid != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(2, receivedUid);
            }
            return size;
        }

        public UU_SendRandomLoverMicItemReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        receivedUid = input.O0000o00();
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static UU_SendRandomLoverMicItemReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendRandomLoverMicItemReq(), data);
        }

        public static UU_SendRandomLoverMicItemReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendRandomLoverMicItemReq().mergeFrom(input);
        }
    }

    final class UU_SendRandomLoverMicItemRsp extends ExtendableMessageNano<UU_SendRandomLoverMicItemRsp> {
        private static volatile UU_SendRandomLoverMicItemRsp[] _emptyArray;

        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SendRandomLoverMicItemRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendRandomLoverMicItemRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_SendRandomLoverMicItemRsp() {
            clear();
        }

        public UU_SendRandomLoverMicItemRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            return size;
        }

        public UU_SendRandomLoverMicItemRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Same behaviour as the switch form in the other classes: only tag 10 is a known
                // field, everything else goes to the unknown-field store.
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                if (baseRsp == null) {
                    baseRsp = new UuCommon.UU_BaseRsp();
                }
                input.readMessage(baseRsp);
            }
        }

        public static UU_SendRandomLoverMicItemRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendRandomLoverMicItemRsp(), data);
        }

        public static UU_SendRandomLoverMicItemRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendRandomLoverMicItemRsp().mergeFrom(input);
        }
    }

    final class UU_CheckUserHadRandomLoverMicItemRsp extends ExtendableMessageNano<UU_CheckUserHadRandomLoverMicItemRsp> {
        private static volatile UU_CheckUserHadRandomLoverMicItemRsp[] _emptyArray;

        private UuCommon.UU_BaseRsp baseRsp;
        public boolean had;
        public int randomLoverMicItemEffectiveDays;
        public int randomLoverMicItemId;

        public static UU_CheckUserHadRandomLoverMicItemRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_CheckUserHadRandomLoverMicItemRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_CheckUserHadRandomLoverMicItemRsp() {
            clear();
        }

        public UU_CheckUserHadRandomLoverMicItemRsp clear() {
            baseRsp = null;
            had = false;
            randomLoverMicItemId = 0;
            randomLoverMicItemEffectiveDays = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // false is the default and is not written, so the receiver cannot tell false from
            // absent.
            if (had) {
                output.writeBool(2, had);
            }
            if (randomLoverMicItemId != 0) {
                output.O00000o0(3, randomLoverMicItemId);
            }
            if (randomLoverMicItemEffectiveDays != 0) {
                output.O00000o0(4, randomLoverMicItemEffectiveDays);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (had) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, had);
            }
            if (randomLoverMicItemId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, randomLoverMicItemId);
            }
            if (randomLoverMicItemEffectiveDays != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(4, randomLoverMicItemEffectiveDays);
            }
            return size;
        }

        public UU_CheckUserHadRandomLoverMicItemRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        had = input.readBool();
                        break;
                    case 24:
                        randomLoverMicItemId = input.O0000o00();
                        break;
                    case 32:
                        randomLoverMicItemEffectiveDays = input.O0000o00();
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static UU_CheckUserHadRandomLoverMicItemRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_CheckUserHadRandomLoverMicItemRsp(), data);
        }

        public static UU_CheckUserHadRandomLoverMicItemRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_CheckUserHadRandomLoverMicItemRsp().mergeFrom(input);
        }
    }

    /**
     * 0 is the Nil code. The rest come in first/original pairs per platform: iOS at 1 and 2,
     * Android at 3 and 4.
     */
    public static final int UU_RandomLoverPriceTypeAndroidFirst = 3;
    public static final int UU_RandomLoverPriceTypeAndroidOriginal = 4;
    public static final int UU_RandomLoverPriceTypeIosFirst = 1;
    public static final int UU_RandomLoverPriceTypeIosOriginal = 2;
    public static final int UU_RandomLoverPriceTypeNil = 0;
}
