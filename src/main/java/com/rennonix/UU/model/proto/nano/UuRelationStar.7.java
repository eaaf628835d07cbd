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

public interface UuRelationStar {
    
    /**
     * Request carrying a base header (field 1) and a list of uids (field 2). Uids are written
     * unpacked but read in either packed or unpacked form.
     */
    final class UU_BatchGetRelationTypeStatusReq extends ExtendableMessageNano<UU_BatchGetRelationTypeStatusReq> {
        private static volatile UU_BatchGetRelationTypeStatusReq[] _emptyArray;

        private UuCommon.UU_BaseReq baseReq;
        private int[] uidList;

        /**
         * The shared zero-length array is created once, under the library's lock. The volatile
         * field makes the double check see a fully built array.
         */
        public static UU_BatchGetRelationTypeStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRelationTypeStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // When unset, this returns a fresh default that is not stored. Changes made to it are
            // lost unless passed back through setBaseReq.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        public int[] getUidList() {
            // Null is allowed through setUidList: writeTo and computeSerializedSize skip a null
            // list, and this getter hides it behind a new empty array.
            return uidList == null ? new int[0] : uidList;
        }

        public void setUidList(int[] value) {
            uidList = value;
        }

        public UU_BatchGetRelationTypeStatusReq() {
            clear();
        }

        public UU_BatchGetRelationTypeStatusReq clear() {
            baseReq = null;
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so the next size query recomputes
            // it after clear.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // An empty list writes nothing, so on the wire it cannot be told apart from an absent
            // one.
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.writeInt32(2, uidList[i]);
                }
            }
            // Unknown fields are written last, after all known fields in ascending field order.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (uidList != null && uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    // A negative int32 is sign-extended and takes 10 bytes here, not 5.
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(uidList[i]);
                }
                size += dataSize;
                // Each element carries its own one-byte tag 16, because writeTo emits the list
                // unpacked. For example, uids {1, 300} give 1 + 2 data bytes plus 2 tag bytes, 5
                // in all.
                size += 1 * uidList.length;
            }
            return size;
        }

        @Override
        public UU_BatchGetRelationTypeStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is exhausted.
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2). A repeated occurrence
                    // merges into the existing baseReq instead of replacing it.
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    case 16:
                        // Counts how many tag-16 entries follow back to back, starting with the
                        // one just read, and leaves the input positioned at the first value.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        // Values are appended to what is already held. Merging two inputs
                        // concatenates their lists rather than replacing them.
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        // Between values the next tag is consumed, but not after the last one.
                        // That leaves the loop's own readTag to fetch whatever follows the run.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        // The run always holds at least one entry, the one whose tag got us here,
                        // so the last slot is always filled.
                        newArray[i] = input.readInt32();
                        uidList = newArray;
                        break;
                    // Packed form: field 2 with wire type 2 (2 << 3 | 2 = 18), a byte length
                    // followed by bare varints. It is accepted even though writeTo never produces
                    // it.
                    case 18: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        int arrayLength2 = 0;
                        int pos = input.getPosition();
                        // This first pass only counts the varints so the array can be sized
                        // exactly. The values are read again after the rewind.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength2++;
                        }
                        input.rewindToPosition(pos);
                        int i2 = uidList == null ? 0 : uidList.length;
                        int[] newArray2 = new int[i2 + arrayLength2];
                        if (i2 != 0) {
                            System.arraycopy(uidList, 0, newArray2, 0, i2);
                        }
                        for (; i2 < newArray2.length; ++i2) {
                            newArray2[i2] = input.readInt32();
                        }
                        uidList = newArray2;
                        // Restores the outer limit only after every packed value has been read.
                        // Popping earlier would let reads run past the packed block.
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        // Unrecognised fields are kept and written back by super.writeTo. A false
                        // return (end-group tag) ends this message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * The byte-array form requires the whole array to be a single message. Bytes left over
         * after parsing are not treated as further messages.
         */
        public static UU_BatchGetRelationTypeStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRelationTypeStatusReq(), data);
        }

        public static UU_BatchGetRelationTypeStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRelationTypeStatusReq().mergeFrom(input);
        }
    }

    /**
     * One uid with its isChanging flag. Both fields are written only when non-default, so 0 and
     * false are never sent and read back as absent.
     */
    final class UU_RelationTypeStatus extends ExtendableMessageNano<UU_RelationTypeStatus> {
        private static volatile UU_RelationTypeStatus[] _emptyArray;

        public int uid;
        public boolean isChanging;

        public static UU_RelationTypeStatus[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationTypeStatus[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RelationTypeStatus() {
            clear();
        }

        public UU_RelationTypeStatus clear() {
            uid = 0;
            isChanging = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0) {
                output.writeInt32(1, uid);
            }
            if (isChanging) {
                output.writeBool(2, isChanging);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, uid);
            }
            if (isChanging) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, isChanging);
            }
            return size;
        }

        @Override
        public UU_RelationTypeStatus mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint and tag 16 is field 2 as a varint. The last
                    // occurrence of each wins.
                    case 8:
                        uid = input.readInt32();
                        break;
                    case 16:
                        isChanging = input.readBool();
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

        public static UU_RelationTypeStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationTypeStatus(), data);
        }

        public static UU_RelationTypeStatus parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationTypeStatus().mergeFrom(input);
        }
    }

    /**
     * Response holding the base header (field 1), repeated meta info entries (field 2) and
     * metaVersion (field 3, tag 24).
     */
    final class UU_BatchGetRelationTypeMetaInfoRsp extends ExtendableMessageNano<UU_BatchGetRelationTypeMetaInfoRsp> {
        private static volatile UU_BatchGetRelationTypeMetaInfoRsp[] _emptyArray;

        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RelationTypeMetaInfo[] relationList;
        public int metaVersion;

        public static UU_BatchGetRelationTypeMetaInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRelationTypeMetaInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        /**
         * Unlike getUidList, this returns the shared empty array, so it must not be written into.
         */
        public UU_RelationTypeMetaInfo[] getRelationList() {
            return relationList == null ? UU_RelationTypeMetaInfo.emptyArray() : relationList;
        }

        public void setRelationList(UU_RelationTypeMetaInfo[] value) {
            relationList = value;
        }

        public UU_BatchGetRelationTypeMetaInfoRsp() {
            clear();
        }

        public UU_BatchGetRelationTypeMetaInfoRsp clear() {
            baseRsp = null;
            relationList = UU_RelationTypeMetaInfo.emptyArray();
            metaVersion = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (relationList != null && relationList.length > 0) {
                for (int i = 0; i < relationList.length; i++) {
                    UU_RelationTypeMetaInfo element = relationList[i];
                    // Null entries are skipped both here and in computeSerializedSize, so the two
                    // stay consistent and the array may contain holes.
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // A metaVersion of 0 is not sent, so a reader sees 0 whether it was absent or
            // explicitly zero.
            if (metaVersion != 0) {
                output.writeInt32(3, metaVersion);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (relationList != null && relationList.length > 0) {
                for (int i = 0; i < relationList.length; i++) {
                    UU_RelationTypeMetaInfo element = relationList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (metaVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, metaVersion);
            }
            return size;
        }

        @Override
        public UU_BatchGetRelationTypeMetaInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Counts consecutive tag-18 entries. Each entry becomes a new message that
                        // is appended after any entries already held.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = relationList == null ? 0 : relationList.length;
                        UU_RelationTypeMetaInfo[] newArray = new UU_RelationTypeMetaInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(relationList, 0, newArray, 0, i);
                        }
                        // Each entry's tag is consumed before reading the next one. The last
                        // entry's trailing tag is left for the outer loop.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new UU_RelationTypeMetaInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_RelationTypeMetaInfo();
                        input.readMessage(newArray[i]);
                        relationList = newArray;
                        break;
                    case 24:
                        metaVersion = input.readInt32();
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

        public static UU_BatchGetRelationTypeMetaInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRelationTypeMetaInfoRsp(), data);
        }

        public static UU_BatchGetRelationTypeMetaInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRelationTypeMetaInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with only the base header. Every other field arrives as an unknown field and is
     * kept.
     */
    final class UU_BatchGetRelationTypeMetaInfoReq extends ExtendableMessageNano<UU_BatchGetRelationTypeMetaInfoReq> {
        private static volatile UU_BatchGetRelationTypeMetaInfoReq[] _emptyArray;

        private UuCommon.UU_BaseReq baseReq;

        public static UU_BatchGetRelationTypeMetaInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetRelationTypeMetaInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        public UU_BatchGetRelationTypeMetaInfoReq() {
            clear();
        }

        public UU_BatchGetRelationTypeMetaInfoReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_BatchGetRelationTypeMetaInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_BatchGetRelationTypeMetaInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetRelationTypeMetaInfoReq(), data);
        }

        public static UU_BatchGetRelationTypeMetaInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetRelationTypeMetaInfoReq().mergeFrom(input);
        }
    }

    /**
     * Display data for one relation type. Field n of the string fields uses tag n * 8 + 2, for
     * example typeName (field 2) has tag 18 and flightColor (field 8) has tag 66.
     */
    final class UU_RelationTypeMetaInfo extends ExtendableMessageNano<UU_RelationTypeMetaInfo> {
        private static volatile UU_RelationTypeMetaInfo[] _emptyArray;

        public int type;
        /**
         * The string fields must never be null: writeTo and computeSerializedSize call equals on
         * each one. clear resets them to "".
         */
        public String typeName = "";
        public String typeIcon = "";
        public String typeBg = "";
        public String frameIcon = "";
        public String expIcon = "";
        public String color = "";
        public String flightColor = "";

        public static UU_RelationTypeMetaInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationTypeMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RelationTypeMetaInfo() {
            clear();
        }

        public UU_RelationTypeMetaInfo clear() {
            type = 0;
            typeName = "";
            typeIcon = "";
            typeBg = "";
            frameIcon = "";
            expIcon = "";
            color = "";
            flightColor = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (type != 0) {
                output.writeInt32(1, type);
            }
            // Empty strings are not written, so "" and an absent field read back the same.
            if (!typeName.equals("")) {
                output.writeString(2, typeName);
            }
            if (!typeIcon.equals("")) {
                output.writeString(3, typeIcon);
            }
            if (!typeBg.equals("")) {
                output.writeString(4, typeBg);
            }
            if (!frameIcon.equals("")) {
                output.writeString(5, frameIcon);
            }
            if (!expIcon.equals("")) {
                output.writeString(6, expIcon);
            }
            if (!color.equals("")) {
                output.writeString(7, color);
            }
            if (!flightColor.equals("")) {
                output.writeString(8, flightColor);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            }
            if (!typeName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, typeName);
            }
            if (!typeIcon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, typeIcon);
            }
            if (!typeBg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, typeBg);
            }
            if (!frameIcon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, frameIcon);
            }
            if (!expIcon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, expIcon);
            }
            if (!color.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, color);
            }
            if (!flightColor.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, flightColor);
            }
            return size;
        }

        @Override
        public UU_RelationTypeMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // A string field that appears more than once keeps only its last value.
                    case 8:
                        type = input.readInt32();
                        break;
                    case 18:
                        typeName = input.readString();
                        break;
                    case 26:
                        typeIcon = input.readString();
                        break;
                    case 34:
                        typeBg = input.readString();
                        break;
                    case 42:
                        frameIcon = input.readString();
                        break;
                    case 50:
                        expIcon = input.readString();
                        break;
                    case 58:
                        color = input.readString();
                        break;
                    case 66:
                        flightColor = input.readString();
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

        public static UU_RelationTypeMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationTypeMetaInfo(), data);
        }

        public static UU_RelationTypeMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationTypeMetaInfo().mergeFrom(input);
        }
    }
}
