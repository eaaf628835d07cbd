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

public interface UuGift {

    /**
     * Request message with a single optional nested field 1 (tag 10). An unset field is left out
     * of the output entirely.
     */
    public static final class UU_GetFireworkMetaDataReq extends ExtendableMessageNano<UU_GetFireworkMetaDataReq> {
        private static volatile UU_GetFireworkMetaDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Lazily creates one shared zero-length array. The field is volatile and checked again
         * under the library-wide lock, so concurrent callers all get the same instance.
         */
        public static UU_GetFireworkMetaDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFireworkMetaDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns a fresh default instance that is not stored. Changes made to it
         * are lost, so build the value and pass it to setBaseReq instead.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        /**
         * All initial state comes from clear(), so a new instance and a cleared one are identical.
         */
        public UU_GetFireworkMetaDataReq() {
            clear();
        }

        public UU_GetFireworkMetaDataReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            // -1 marks the cached size as not yet computed. Any reset must restore it, or a stale
            // size could be used.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.O00000Oo(1, baseReq);
            }
            // Unknown fields kept from an earlier parse are written after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                // This must add exactly what writeTo emits for field 1, including skipping it when
                // null.
                return size + CodedOutputByteBufferNano.O00000o(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetFireworkMetaDataReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type. For example, 10 = (1 << 3) | 2 is
                // field 1, length-delimited. A tag of 0 means the input is exhausted.
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    // Unrecognised tags are kept so they survive re-serialisation. A false result
                    // ends parsing here.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // If field 1 occurs more than once, the later occurrence merges into the
                    // existing object rather than replacing it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        /**
         * Malformed bytes surface as InvalidProtocolBufferNanoException.
         */
        public static UU_GetFireworkMetaDataReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFireworkMetaDataReq(), data);
        }

        /**
         * Reads until the end of input or a stop tag, so the caller has to bound the input to this
         * message.
         */
        public static UU_GetFireworkMetaDataReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFireworkMetaDataReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying field 1 (tag 10) and field 2 (tag 18). Either may be absent, in which case
     * its getter returns a detached default.
     */
    public static final class UU_GetFireworkMetaDataRsp extends ExtendableMessageNano<UU_GetFireworkMetaDataRsp> {
        private static volatile UU_GetFireworkMetaDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_FireworkMetaData fireworkMetaData;

        public static UU_GetFireworkMetaDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFireworkMetaDataRsp[0];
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

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * A new default is returned on each call while unset. It is never attached to this
         * message.
         */
        public UU_FireworkMetaData getFireworkMetaData() {
            if (this.fireworkMetaData == null) {
                return new UU_FireworkMetaData();
            }
            return this.fireworkMetaData;
        }

        public void setFireworkMetaData(UU_FireworkMetaData value) {
            this.fireworkMetaData = value;
        }

        public UU_GetFireworkMetaDataRsp() {
            clear();
        }

        public UU_GetFireworkMetaDataRsp clear() {
            this.baseRsp = null;
            this.fireworkMetaData = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.O00000Oo(1, baseRsp);
            }
            UU_FireworkMetaData metaData = this.fireworkMetaData;
            if (metaData != null) {
                output.O00000Oo(2, metaData);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseRsp);
            }
            UU_FireworkMetaData metaData = this.fireworkMetaData;
            if (metaData != null) {
                // Both nested fields are counted under the same null checks that writeTo uses.
                return size + CodedOutputByteBufferNano.O00000o(2, metaData);
            }
            return size;
        }

        @Override
        public UU_GetFireworkMetaDataRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // Tag 18 = (2 << 3) | 2 is field 2, length-delimited. Repeated occurrences merge
                // into the same object.
                if (tag != 10) {
                    if (tag != 18) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        if (this.fireworkMetaData == null) {
                            this.fireworkMetaData = new UU_FireworkMetaData();
                        }
                        input.readMessage(this.fireworkMetaData);
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetFireworkMetaDataRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFireworkMetaDataRsp(), data);
        }

        public static UU_GetFireworkMetaDataRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFireworkMetaDataRsp().mergeFrom(input);
        }
    }

    /**
     * Holds a version number (field 1, varint) and a repeated list of entries (field 2). A version
     * of 0 is never written, so it reads back the same as unset.
     */
    public static final class UU_FireworkMetaData extends ExtendableMessageNano<UU_FireworkMetaData> {
        private static volatile UU_FireworkMetaData[] _emptyArray;
        private UU_FireworkMeta[] fireworkList;
        public int fireworkVersion;

        public static UU_FireworkMetaData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FireworkMetaData[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * A null list is reported as the shared empty array, so callers never receive null from
         * here.
         */
        public UU_FireworkMeta[] getFireworkList() {
            if (this.fireworkList == null) {
                return UU_FireworkMeta.emptyArray();
            }
            return this.fireworkList;
        }

        public void setFireworkList(UU_FireworkMeta[] value) {
            this.fireworkList = value;
        }

        public UU_FireworkMetaData() {
            clear();
        }

        public UU_FireworkMetaData clear() {
            this.fireworkVersion = 0;
            // The shared empty array is used here, not null. Code that appends must not write into
            // it.
            this.fireworkList = UU_FireworkMeta.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int version = this.fireworkVersion;
            if (version != 0) {
                output.O00000o0(1, version);
            }
            UU_FireworkMeta[] list = this.fireworkList;
            // Null elements are skipped, so the count written can be smaller than the array
            // length.
            if (list != null && list.length > 0) {
                int index = 0;
                while (true) {
                    UU_FireworkMeta[] current = this.fireworkList;
                    if (index >= current.length) {
                        break;
                    }
                    UU_FireworkMeta element = current[index];
                    if (element != null) {
                        output.O00000Oo(2, element);
                    }
                    index++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int version = this.fireworkVersion;
            if (version != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, version);
            }
            UU_FireworkMeta[] list = this.fireworkList;
            if (list == null || list.length <= 0) {
                return size;
            }
            int index = 0;
            while (true) {
                UU_FireworkMeta[] current = this.fireworkList;
                if (index >= current.length) {
                    return size;
                }
                UU_FireworkMeta element = current[index];
                // Nulls are skipped here exactly as in writeTo, keeping the two sizes in
                // agreement.
                if (element != null) {
                    size += CodedOutputByteBufferNano.O00000o(2, element);
                }
                index++;
            }
        }

        @Override
        public UU_FireworkMetaData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 = (1 << 3) | 0 is field 1 as a varint. Tag 18 is field 2,
                // length-delimited.
                if (tag != 8) {
                    if (tag != 18) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // This counts how many consecutive tag-18 entries follow, without
                        // consuming them. New entries are appended after any already parsed, never
                        // replacing them.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = 0;
                        UU_FireworkMeta[] oldList = this.fireworkList;
                        if (oldList != null) {
                            i = oldList.length;
                        }
                        // For example, with 2 existing entries and 3 new ones, total is 5. Indices
                        // 2 and 3 are each read and followed by a tag read; index 4 is read alone.
                        int total = arrayLength + i;
                        UU_FireworkMeta[] newArray = new UU_FireworkMeta[total];
                        if (i != 0) {
                            System.arraycopy(this.fireworkList, 0, newArray, 0, i);
                        }
                        // every element but the last is followed by another tag to consume
                        while (i < total - 1) {
                            newArray[i] = new UU_FireworkMeta();
                            input.readMessage(newArray[i]);
                            input.O000000o();
                            i++;
                        }
                        // The last entry is read without consuming the next tag, so the outer loop
                        // reads it as the next field.
                        newArray[i] = new UU_FireworkMeta();
                        input.readMessage(newArray[i]);
                        this.fireworkList = newArray;
                    }
                } else {
                    this.fireworkVersion = input.O0000o00();
                }
            }
        }

        public static UU_FireworkMetaData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FireworkMetaData(), data);
        }

        public static UU_FireworkMetaData parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_FireworkMetaData().mergeFrom(input);
        }
    }

    /**
     * One entry with an id (field 1), a name (field 2) and a URL (field 3). Values of 0 and "" are
     * never written, so they read back as the defaults.
     */
    public static final class UU_FireworkMeta extends ExtendableMessageNano<UU_FireworkMeta> {
        private static volatile UU_FireworkMeta[] _emptyArray;
        public int fireworkId;
        public String name;
        public String resUrl;

        public static UU_FireworkMeta[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FireworkMeta[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Both strings are set to "" before clear() and again inside it, so they are never null
         * after construction.
         */
        public UU_FireworkMeta() {
            this.name = "";
            this.resUrl = "";
            clear();
        }

        public UU_FireworkMeta clear() {
            this.fireworkId = 0;
            this.name = "";
            this.resUrl = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int id = this.fireworkId;
            if (id != 0) {
                output.O00000o0(1, id);
            }
            // name and resUrl are public. Assigning null to either makes writeTo and
            // computeSerializedSize throw when they compare against "".
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            if (!this.resUrl.equals("")) {
                output.writeString(3, this.resUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int id = this.fireworkId;
            if (id != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, id);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.resUrl.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(3, this.resUrl);
            }
            return size;
        }

        @Override
        public UU_FireworkMeta mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // Tags 8, 18 and 26 map to fields 1, 2 and 3. A repeated scalar field simply
                // overwrites the earlier value.
                if (tag != 8) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.resUrl = input.readString();
                        }
                    } else {
                        this.name = input.readString();
                    }
                } else {
                    this.fireworkId = input.O0000o00();
                }
            }
        }

        public static UU_FireworkMeta parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FireworkMeta(), data);
        }

        public static UU_FireworkMeta parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_FireworkMeta().mergeFrom(input);
        }
    }

    /**
     * Ten fields on tags 8 to 80. Field 7 (marking) is written and sized with different calls than
     * the other ints, and field 9 is a repeated int list.
     */
    public static final class UU_GiftInfoInWall extends ExtendableMessageNano<UU_GiftInfoInWall> {
        private static volatile UU_GiftInfoInWall[] _emptyArray;
        public int flag1;
        public int flag2;
        public int flag3;
        public String giftImageUrl;
        public String giftName;
        public int giftNum;
        public int giftType;
        /**
         * These initialisers are redundant with clear(), which the constructor runs anyway.
         */
        public int giftId = 0;
        public int marking = 0;
        private int[] sourceList;

        public static UU_GiftInfoInWall[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftInfoInWall[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, a new empty array is returned on each call. After clear() the field holds
         * the shared EMPTY_INT_ARRAY, not null.
         */
        public int[] getSourceList() {
            if (this.sourceList == null) {
                return new int[0];
            }
            return this.sourceList;
        }

        public void setSourceList(int[] value) {
            this.sourceList = value;
        }

        public UU_GiftInfoInWall() {
            this.giftName = "";
            this.giftImageUrl = "";
            clear();
        }

        public UU_GiftInfoInWall clear() {
            this.giftId = 0;
            this.giftName = "";
            this.giftImageUrl = "";
            this.giftNum = 0;
            this.flag1 = 0;
            this.flag2 = 0;
            this.marking = 0;
            this.giftType = 0;
            // This shared empty array must never be written into. mergeFrom always allocates a new
            // array before storing values.
            this.sourceList = WireFormatNano.EMPTY_INT_ARRAY;
            this.flag3 = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int id = this.giftId;
            if (id != 0) {
                output.O00000o0(1, id);
            }
            if (!this.giftName.equals("")) {
                output.writeString(2, this.giftName);
            }
            if (!this.giftImageUrl.equals("")) {
                output.writeString(3, this.giftImageUrl);
            }
            int num = this.giftNum;
            if (num != 0) {
                output.O00000o0(4, num);
            }
            int firstFlag = this.flag1;
            if (firstFlag != 0) {
                output.O00000o0(5, firstFlag);
            }
            int secondFlag = this.flag2;
            if (secondFlag != 0) {
                output.O00000o0(6, secondFlag);
            }
            int mark = this.marking;
            if (mark != 0) {
                output.O000000o(7, mark);
            }
            int type = this.giftType;
            if (type != 0) {
                output.O00000o0(8, type);
            }
            // The list is always written one tag-72 entry per element, never in packed form, even
            // though both forms are accepted on input.
            int[] sources = this.sourceList;
            if (sources != null && sources.length > 0) {
                int index = 0;
                while (true) {
                    int[] current = this.sourceList;
                    if (index >= current.length) {
                        break;
                    }
                    // Unlike the scalar fields, list elements equal to 0 are still written, since
                    // each one keeps its position.
                    output.O00000o0(9, current[index]);
                    index++;
                }
            }
            int thirdFlag = this.flag3;
            if (thirdFlag != 0) {
                output.O00000o0(10, thirdFlag);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int id = this.giftId;
            if (id != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, id);
            }
            if (!this.giftName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.giftName);
            }
            if (!this.giftImageUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.giftImageUrl);
            }
            int num = this.giftNum;
            if (num != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, num);
            }
            int firstFlag = this.flag1;
            if (firstFlag != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, firstFlag);
            }
            int secondFlag = this.flag2;
            if (secondFlag != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(6, secondFlag);
            }
            int mark = this.marking;
            if (mark != 0) {
                size += CodedOutputByteBufferNano.O0000O0o(7, mark);
            }
            int type = this.giftType;
            if (type != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(8, type);
            }
            int[] sources = this.sourceList;
            if (sources != null && sources.length > 0) {
                int dataSize = 0;
                int index = 0;
                int[] current;
                while (true) {
                    current = this.sourceList;
                    if (index >= current.length) {
                        break;
                    }
                    // For example, three values whose encoded sizes are 1, 1 and 2 give dataSize
                    // 4. Adding three tag bytes makes 7.
                    dataSize += CodedOutputByteBufferNano.O0000Oo0(current[index]);
                    index++;
                }
                // one tag byte per element
                size = size + dataSize + (current.length * 1);
            }
            int thirdFlag = this.flag3;
            if (thirdFlag != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(10, thirdFlag);
            }
            return size;
        }

        @Override
        public UU_GiftInfoInWall mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.giftId = input.O0000o00();
                        break;
                    case 18:
                        this.giftName = input.readString();
                        break;
                    case 26:
                        this.giftImageUrl = input.readString();
                        break;
                    case 32:
                        this.giftNum = input.O0000o00();
                        break;
                    case 40:
                        this.flag1 = input.O0000o00();
                        break;
                    case 48:
                        this.flag2 = input.O0000o00();
                        break;
                    case 56:
                        // only the known values 0 and 1 are accepted
                        int value = input.O0000O0o();
                        // Other values are dropped without being stored as unknown fields, and
                        // marking keeps whatever it held before.
                        if (value == 0 || value == 1) {
                            this.marking = value;
                        }
                        break;
                    case 64:
                        this.giftType = input.O0000o00();
                        break;
                    case 72:
                        // unpacked repeated values
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 72);
                        int[] oldList = this.sourceList;
                        int i = 0;
                        if (oldList != null) {
                            i = oldList.length;
                        }
                        // As in the firework list, values read now are appended after those from
                        // earlier occurrences of field 9.
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.sourceList, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.O0000o00();
                            input.O000000o();
                            i++;
                        }
                        // The final value is read without consuming the following tag, which the
                        // outer loop reads next.
                        newArray[i] = input.O0000o00();
                        this.sourceList = newArray;
                        break;
                    case 74:
                        // packed repeated values: count them first, then rewind and read
                        int limit = input.O00000o(input.O0000oO());
                        // Tag 74 = (9 << 3) | 2 is field 9 as a packed block. Its element count is
                        // unknown until the block has been scanned once.
                        int startPos = input.O0000ooo();
                        int arrayLength2 = 0;
                        while (input.O0000oo() > 0) {
                            input.O0000o00();
                            arrayLength2++;
                        }
                        // This rewinds to the start of the block so the same values can be read
                        // again into the sized array.
                        input.O00000oo(startPos);
                        int index = 0;
                        int[] oldPackedList = this.sourceList;
                        if (oldPackedList != null) {
                            index = oldPackedList.length;
                        }
                        int[] newArray2 = new int[(arrayLength2 + index)];
                        if (index != 0) {
                            System.arraycopy(this.sourceList, 0, newArray2, 0, index);
                        }
                        while (index < newArray2.length) {
                            newArray2[index] = input.O0000o00();
                            index++;
                        }
                        this.sourceList = newArray2;
                        // The value saved in limit before the block is handed back here. Skipping
                        // this would leave later fields read under the block's bound.
                        input.O00000oO(limit);
                        break;
                    case 80:
                        this.flag3 = input.O0000o00();
                        break;
                    default:
                        // A false result stops parsing and returns the message as parsed so far.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Accepts field 9 in both packed and unpacked form. Either way the values are appended to
         * one list.
         */
        public static UU_GiftInfoInWall parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftInfoInWall(), data);
        }

        public static UU_GiftInfoInWall parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GiftInfoInWall().mergeFrom(input);
        }
    }
}
