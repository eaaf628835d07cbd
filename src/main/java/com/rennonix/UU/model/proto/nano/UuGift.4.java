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
 * Message classes for the gift theme requests and responses. Each writes its fields in
 * field-number order and reads them back in any order, so writeTo, computeSerializedSize and
 * mergeFrom have to change together.
 */
public interface UuGift {
    /**
     * Holds a base response as field 1, a list of gift theme infos as field 2 and an int32 version
     * as field 3.
     */
    final class UU_GetGiftThemeMetaDataRsp extends ExtendableMessageNano<UU_GetGiftThemeMetaDataRsp> {
        /**
         * Zero-length array shared by all callers. It is created on first use under the library's
         * lazy-init lock, and volatile lets the unlocked first check in emptyArray see a fully
         * published array.
         */
        private static volatile UU_GetGiftThemeMetaDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_GiftThemeInfo[] giftThemeInfoList;
        public int version;

        public static UU_GetGiftThemeMetaDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGiftThemeMetaDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // When unset, this returns a new empty UU_BaseRsp that is not stored, so changes made
            // to it are lost; use setBaseRsp to attach one.
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_GiftThemeInfo[] getGiftThemeInfoList() {
            // Returns the stored array itself, so writing into it changes this message.
            UuCommon.UU_GiftThemeInfo[] giftThemeInfoList = this.giftThemeInfoList;
            return giftThemeInfoList == null ? UuCommon.UU_GiftThemeInfo.emptyArray() : giftThemeInfoList;
        }

        public void setGiftThemeInfoList(UuCommon.UU_GiftThemeInfo[] giftThemeInfoList) {
            this.giftThemeInfoList = giftThemeInfoList;
        }

        public UU_GetGiftThemeMetaDataRsp() {
            clear();
        }

        /**
         * Resets every field to its default. cachedSize -1 marks the serialized size as not yet
         * computed, so the next size query recomputes it instead of reusing an old value.
         */
        public UU_GetGiftThemeMetaDataRsp clear() {
            this.baseRsp = null;
            this.giftThemeInfoList = UuCommon.UU_GiftThemeInfo.emptyArray();
            this.version = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, baseRsp);
            }
            UuCommon.UU_GiftThemeInfo[] giftThemeInfoList = this.giftThemeInfoList;
            if (giftThemeInfoList != null && giftThemeInfoList.length > 0) {
                int i = 0;
                while (true) {
                    UuCommon.UU_GiftThemeInfo[] currentList = this.giftThemeInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UuCommon.UU_GiftThemeInfo info = currentList[i];
                    // Null entries are skipped, not written as empty messages;
                    // computeSerializedSize skips the same entries.
                    if (info != null) {
                        codedOutputByteBufferNano.writeMessage(2, info);
                    }
                    i++;
                }
            }
            int version = this.version;
            // Zero is the default and is left off the wire, so a reader gets 0 back either way.
            if (version != 0) {
                codedOutputByteBufferNano.writeInt32(3, version);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of unknown fields and extensions, then adds each field exactly
            // as writeTo emits it.
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UuCommon.UU_GiftThemeInfo[] giftThemeInfoList = this.giftThemeInfoList;
            if (giftThemeInfoList != null && giftThemeInfoList.length > 0) {
                int i = 0;
                while (true) {
                    UuCommon.UU_GiftThemeInfo[] currentList = this.giftThemeInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UuCommon.UU_GiftThemeInfo info = currentList[i];
                    if (info != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, info);
                    }
                    i++;
                }
            }
            int version = this.version;
            return version != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, version) : computeSerializedSize;
        }

        @Override
        public UU_GetGiftThemeMetaDataRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type, and readTag returns 0 at end of input.
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // 10 = field 1 << 3 | 2 (length-delimited). A second occurrence merges into the
                // existing baseRsp instead of replacing it.
                if (readTag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    codedInputByteBufferNano.readMessage(this.baseRsp);
                } else if (readTag == 18) {
                    // Counts the consecutive elements tagged 18 from here on without consuming
                    // them, so the array is grown only once.
                    int repeatedFieldArrayLength = WireFormatNano.repeatedFieldArrayLength(codedInputByteBufferNano, 18);
                    UuCommon.UU_GiftThemeInfo[] giftThemeInfoList = this.giftThemeInfoList;
                    int length = giftThemeInfoList == null ? 0 : giftThemeInfoList.length;
                    // Merging appends. With 2 entries already held and 3 on the wire, the new
                    // array has 5 slots, and entries 0-1 are copied over.
                    int i = repeatedFieldArrayLength + length;
                    UuCommon.UU_GiftThemeInfo[] infos = new UuCommon.UU_GiftThemeInfo[i];
                    if (length != 0) {
                        System.arraycopy(giftThemeInfoList, 0, infos, 0, length);
                    }
                    // Every element but the last is followed by its repeated tag, which readTag
                    // consumes here. The tag after the last element is left for the outer loop, so
                    // 3 elements mean two readTag calls.
                    while (length < i - 1) {
                        infos[length] = new UuCommon.UU_GiftThemeInfo();
                        codedInputByteBufferNano.readMessage(infos[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    infos[length] = new UuCommon.UU_GiftThemeInfo();
                    codedInputByteBufferNano.readMessage(infos[length]);
                    this.giftThemeInfoList = infos;
                } else if (readTag != 24) {
                    // Unrecognised tags are kept so writeTo can emit them again. A false result
                    // means an end-group tag, which ends this message.
                    if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    this.version = codedInputByteBufferNano.readInt32();
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
         */
        public static UU_GetGiftThemeMetaDataRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGiftThemeMetaDataRsp(), data);
        }

        public static UU_GetGiftThemeMetaDataRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            // Reads until end of input or an end-group tag, so the stream should end where this
            // message ends.
            return new UU_GetGiftThemeMetaDataRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Holds only a base request as field 1.
     */
    final class UU_GetGiftThemeMetaDataReq extends ExtendableMessageNano<UU_GetGiftThemeMetaDataReq> {
        private static volatile UU_GetGiftThemeMetaDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetGiftThemeMetaDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGiftThemeMetaDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            // When unset, this returns a new empty UU_BaseReq that is not stored; use setBaseReq
            // to attach one.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetGiftThemeMetaDataReq() {
            clear();
        }

        /**
         * cachedSize -1 forces the serialized size to be recomputed on the next query.
         */
        public UU_GetGiftThemeMetaDataReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, baseReq);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, baseReq) : computeSerializedSize;
        }

        @Override
        public UU_GetGiftThemeMetaDataReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Every tag other than 10 (field 1, length-delimited) is kept as an unknown field.
                if (readTag != 10) {
                    if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInputByteBufferNano.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetGiftThemeMetaDataReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGiftThemeMetaDataReq(), data);
        }

        public static UU_GetGiftThemeMetaDataReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_GetGiftThemeMetaDataReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Same layout as UU_GetGiftThemeMetaDataRsp but without the version field.
     */
    final class UU_BatchGetGiftThemeInfoRsp extends ExtendableMessageNano<UU_BatchGetGiftThemeInfoRsp> {
        private static volatile UU_BatchGetGiftThemeInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_GiftThemeInfo[] giftThemeInfoList;

        public static UU_BatchGetGiftThemeInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetGiftThemeInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UuCommon.UU_GiftThemeInfo[] getGiftThemeInfoList() {
            UuCommon.UU_GiftThemeInfo[] giftThemeInfoList = this.giftThemeInfoList;
            // Returns the stored array itself, not a copy.
            return giftThemeInfoList == null ? UuCommon.UU_GiftThemeInfo.emptyArray() : giftThemeInfoList;
        }

        public void setGiftThemeInfoList(UuCommon.UU_GiftThemeInfo[] giftThemeInfoList) {
            this.giftThemeInfoList = giftThemeInfoList;
        }

        public UU_BatchGetGiftThemeInfoRsp() {
            clear();
        }

        public UU_BatchGetGiftThemeInfoRsp clear() {
            this.baseRsp = null;
            this.giftThemeInfoList = UuCommon.UU_GiftThemeInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, baseRsp);
            }
            UuCommon.UU_GiftThemeInfo[] giftThemeInfoList = this.giftThemeInfoList;
            if (giftThemeInfoList != null && giftThemeInfoList.length > 0) {
                int i = 0;
                while (true) {
                    UuCommon.UU_GiftThemeInfo[] currentList = this.giftThemeInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UuCommon.UU_GiftThemeInfo info = currentList[i];
                    if (info != null) {
                        codedOutputByteBufferNano.writeMessage(2, info);
                    }
                    i++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UuCommon.UU_GiftThemeInfo[] giftThemeInfoList = this.giftThemeInfoList;
            // The list is the last field, so nothing else has to be added after this return.
            if (giftThemeInfoList == null || giftThemeInfoList.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            while (true) {
                UuCommon.UU_GiftThemeInfo[] currentList = this.giftThemeInfoList;
                if (i >= currentList.length) {
                    return computeSerializedSize;
                }
                UuCommon.UU_GiftThemeInfo info = currentList[i];
                if (info != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, info);
                }
                i++;
            }
        }

        @Override
        public UU_BatchGetGiftThemeInfoRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    codedInputByteBufferNano.readMessage(this.baseRsp);
                } else if (readTag != 18) {
                    if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // Counts the consecutive elements tagged 18 without consuming them; the new
                    // elements are appended after any already held.
                    int repeatedFieldArrayLength = WireFormatNano.repeatedFieldArrayLength(codedInputByteBufferNano, 18);
                    UuCommon.UU_GiftThemeInfo[] giftThemeInfoList = this.giftThemeInfoList;
                    int length = giftThemeInfoList == null ? 0 : giftThemeInfoList.length;
                    int i = repeatedFieldArrayLength + length;
                    UuCommon.UU_GiftThemeInfo[] infos = new UuCommon.UU_GiftThemeInfo[i];
                    if (length != 0) {
                        System.arraycopy(giftThemeInfoList, 0, infos, 0, length);
                    }
                    // The tag after the last element is left for the outer loop to read.
                    while (length < i - 1) {
                        infos[length] = new UuCommon.UU_GiftThemeInfo();
                        codedInputByteBufferNano.readMessage(infos[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    infos[length] = new UuCommon.UU_GiftThemeInfo();
                    codedInputByteBufferNano.readMessage(infos[length]);
                    this.giftThemeInfoList = infos;
                }
            }
        }

        public static UU_BatchGetGiftThemeInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetGiftThemeInfoRsp(), data);
        }

        public static UU_BatchGetGiftThemeInfoRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_BatchGetGiftThemeInfoRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Holds a base request as field 1 and gift theme ids as repeated int32 field 2. writeTo emits
     * one tag 16 per id (unpacked), while mergeFrom accepts both the unpacked form (tag 16) and
     * the packed form (tag 18).
     */
    final class UU_BatchGetGiftThemeInfoReq extends ExtendableMessageNano<UU_BatchGetGiftThemeInfoReq> {
        private static volatile UU_BatchGetGiftThemeInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private int[] giftThemeIdList;

        public static UU_BatchGetGiftThemeInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetGiftThemeInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public int[] getGiftThemeIdList() {
            int[] ids = this.giftThemeIdList;
            // Unlike clear(), which stores the shared WireFormatNano.EMPTY_INT_ARRAY, a null field
            // yields a new empty array on each call.
            return ids == null ? new int[0] : ids;
        }

        public void setGiftThemeIdList(int[] giftThemeIdList) {
            this.giftThemeIdList = giftThemeIdList;
        }

        public UU_BatchGetGiftThemeInfoReq() {
            clear();
        }

        public UU_BatchGetGiftThemeInfoReq clear() {
            this.baseReq = null;
            this.giftThemeIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, baseReq);
            }
            int[] ids = this.giftThemeIdList;
            if (ids != null && ids.length > 0) {
                int i = 0;
                while (true) {
                    int[] currentIds = this.giftThemeIdList;
                    if (i >= currentIds.length) {
                        break;
                    }
                    // Each id carries its own tag; a negative id takes 10 bytes because int32
                    // varints are sign-extended.
                    codedOutputByteBufferNano.writeInt32(2, currentIds[i]);
                    i++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int[] ids = this.giftThemeIdList;
            if (ids == null || ids.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            int dataSize = 0;
            while (true) {
                int[] currentIds = this.giftThemeIdList;
                if (i >= currentIds.length) {
                    // one tag byte per element
                    return (computeSerializedSize + dataSize) + (currentIds.length * 1);
                }
                // Tag 16 is below 128 and so fits in one byte per element. For example, ids {1,
                // 300} give 1 + 2 = 3 data bytes plus 2 tag bytes.
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(currentIds[i]);
                i++;
            }
        }

        @Override
        public UU_BatchGetGiftThemeInfoReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInputByteBufferNano.readMessage(this.baseReq);
                } else if (readTag != 16) {
                    // 18 = field 2 << 3 | 2, a packed run: a byte length followed by back-to-back
                    // varints.
                    if (readTag != 18) {
                        if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        // packed encoding: count the values first, then read them
                        int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                        // pushLimit stops reads at the end of the packed run. The saved position
                        // lets the run be read twice, once to count the ids and once to store
                        // them.
                        int position = codedInputByteBufferNano.getPosition();
                        int i = 0;
                        while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                            codedInputByteBufferNano.readInt32();
                            i++;
                        }
                        codedInputByteBufferNano.rewindToPosition(position);
                        int[] ids = this.giftThemeIdList;
                        int length = ids == null ? 0 : ids.length;
                        // With 3 ids held and 4 in the run, the array gets 7 slots and the new ids
                        // land at 3-6.
                        int i2 = i + length;
                        int[] newIds = new int[i2];
                        if (length != 0) {
                            System.arraycopy(ids, 0, newIds, 0, length);
                        }
                        while (length < i2) {
                            newIds[length] = codedInputByteBufferNano.readInt32();
                            length++;
                        }
                        this.giftThemeIdList = newIds;
                        // Restores the enclosing limit; this has to come after every value in the
                        // run has been read.
                        codedInputByteBufferNano.popLimit(pushLimit);
                    }
                } else {
                    // Counts the consecutive elements tagged 16 without consuming them, so the
                    // array is grown once.
                    int repeatedFieldArrayLength = WireFormatNano.repeatedFieldArrayLength(codedInputByteBufferNano, 16);
                    int[] ids = this.giftThemeIdList;
                    int length2 = ids == null ? 0 : ids.length;
                    int i3 = repeatedFieldArrayLength + length2;
                    int[] newIds = new int[i3];
                    if (length2 != 0) {
                        System.arraycopy(ids, 0, newIds, 0, length2);
                    }
                    // Every id but the last is followed by its repeated tag, consumed here. The
                    // tag after the last id is left for the outer loop.
                    while (length2 < i3 - 1) {
                        newIds[length2] = codedInputByteBufferNano.readInt32();
                        codedInputByteBufferNano.readTag();
                        length2++;
                    }
                    newIds[length2] = codedInputByteBufferNano.readInt32();
                    this.giftThemeIdList = newIds;
                }
            }
        }

        public static UU_BatchGetGiftThemeInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetGiftThemeInfoReq(), data);
        }

        public static UU_BatchGetGiftThemeInfoReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_BatchGetGiftThemeInfoReq().mergeFrom(codedInputByteBufferNano);
        }
    }

}
