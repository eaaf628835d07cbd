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
 * Messages of the relation-star protocol. Each field's wire tag is (field number << 3) | wire
 * type, so field 1 as a message gives 10, field 2 as a varint gives 16, and field 99 as a varint
 * gives 792.
 */
public interface UuRelationStar {
    /**
     * Request that reports mic relations in a channel. Field 3 is a repeated message and field 99
     * is a repeated enum that accepts only the values 0 and 1.
     */
    final class UU_ReportChannelMicRelationReq extends ExtendableMessageNano<UU_ReportChannelMicRelationReq> {
        private static volatile UU_ReportChannelMicRelationReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq = null;
        public int channelId = 0;
        private UU_ChannelMicRelation[] channelMicRelationList = null;
        public int wishUid;
        private int[] joinMicReportTypeList = null;

        /**
         * A zero-length array shared by all callers. The volatile field and the second null check
         * under the lock make sure only one instance is ever published.
         */
        public static UU_ReportChannelMicRelationReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ReportChannelMicRelationReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When no baseReq is set, this returns a new detached instance that is not stored. Changes
         * made to that instance are lost, so use setBaseReq to attach one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq tmp = this.baseReq;
            return tmp == null ? new UuCommon.UU_BaseReq() : tmp;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_ChannelMicRelation[] getChannelMicRelationList() {
            UU_ChannelMicRelation[] tmp = this.channelMicRelationList;
            return tmp == null ? UU_ChannelMicRelation.emptyArray() : tmp;
        }

        public void setChannelMicRelationList(UU_ChannelMicRelation[] value) {
            this.channelMicRelationList = value;
        }

        /**
         * Never returns null. A null field yields a new empty array each call, and clear() stores
         * the shared WireFormatNano.EMPTY_INT_ARRAY.
         */
        public int[] getJoinMicReportTypeList() {
            int[] tmp = this.joinMicReportTypeList;
            return tmp == null ? new int[0] : tmp;
        }

        public void setJoinMicReportTypeList(int[] value) {
            this.joinMicReportTypeList = value;
        }

        public UU_ReportChannelMicRelationReq() {
            clear();
        }

        /**
         * Resets every field to its default. A cachedSize of -1 marks the cached serialized size
         * as stale so it is computed again.
         */
        public UU_ReportChannelMicRelationReq clear() {
            this.baseReq = null;
            this.channelId = 0;
            this.channelMicRelationList = UU_ChannelMicRelation.emptyArray();
            this.wishUid = 0;
            this.joinMicReportTypeList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Fields that hold their default value (0, false, null or an empty array) are not written.
         * A reader cannot tell an explicit zero from an unset field.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int i;
            UuCommon.UU_BaseReq req = this.baseReq;
            if (req != null) {
                output.writeMessage(1, req);
            }
            int value = this.channelId;
            if (value != 0) {
                output.writeInt32(2, value);
            }
            UU_ChannelMicRelation[] relations = this.channelMicRelationList;
            // Null elements are skipped. computeSerializedSize skips them the same way, so the
            // size it reports matches the bytes written here.
            if (!(relations == null || relations.length <= 0)) {
                for (i = 0; i < this.channelMicRelationList.length; i++) {
                    UU_ChannelMicRelation relation = this.channelMicRelationList[i];
                    if (relation != null) {
                        output.writeMessage(3, relation);
                    }
                }
            }
            value = this.wishUid;
            if (value != 0) {
                output.writeInt32(4, value);
            }
            // Field 99 is always written unpacked, one tag per element, even though mergeFrom also
            // accepts the packed form (tag 794).
            int[] types = this.joinMicReportTypeList;
            if (types != null && types.length > 0) {
                for (int j = 0; j < this.joinMicReportTypeList.length; j++) {
                    output.writeEnum(99, this.joinMicReportTypeList[j]);
                }
            }
            // Unknown fields kept from parsing are written after the known fields.
            super.writeTo(output);
        }

        /**
         * This must count exactly what writeTo emits, with the same fields and the same skip
         * conditions, or the length prefixes written by an enclosing message will be wrong.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq req = this.baseReq;
            if (req != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, req);
            }
            int value = this.channelId;
            if (value != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, value);
            }
            UU_ChannelMicRelation[] relations = this.channelMicRelationList;
            if (relations != null && relations.length > 0) {
                int i = 0;
                while (true) {
                    UU_ChannelMicRelation[] currentRelations = this.channelMicRelationList;
                    if (i >= currentRelations.length) {
                        break;
                    }
                    UU_ChannelMicRelation relation = currentRelations[i];
                    if (relation != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, relation);
                    }
                    i++;
                }
            }
            value = this.wishUid;
            if (value != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, value);
            }
            int[] types = this.joinMicReportTypeList;
            // An empty or null field 99 adds nothing. Otherwise, two entries with values 0 and 1
            // add 2 data bytes plus 2×2 tag bytes, 6 in all.
            if (types == null || types.length <= 0) {
                return size;
            }
            int dataSize = 0;
            for (int j = 0; j < this.joinMicReportTypeList.length; j++) {
                dataSize += CodedOutputByteBufferNano.computeEnumSizeNoTag(this.joinMicReportTypeList[j]);
            }
            // each element of field 99 carries a two-byte tag
            return ((size + dataSize) + (this.joinMicReportTypeList.length * 2));
        }

        /**
         * Reads until end of input. Scalars overwrite the current value, baseReq merges into any
         * existing instance, and repeated fields are appended to what is already there.
         */
        @Override
        public UU_ReportChannelMicRelationReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    this.channelId = input.readInt32();
                } else if (tag == 26) {
                    // Counts how many consecutive field-3 entries start here, then rewinds, so the
                    // array can be sized once before the entries are read.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    UU_ChannelMicRelation[] relations = this.channelMicRelationList;
                    int i = relations == null ? 0 : relations.length;
                    UU_ChannelMicRelation[] buffer = new UU_ChannelMicRelation[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.channelMicRelationList, 0, buffer, 0, i);
                    }
                    // Every element except the last is followed by a readTag that consumes the
                    // next field-3 tag.
                    while (i < buffer.length - 1) {
                        buffer[i] = new UU_ChannelMicRelation();
                        input.readMessage(buffer[i]);
                        input.readTag();
                        i++;
                    }
                    // The last element is read without consuming the tag after it, so the outer
                    // loop sees that tag.
                    buffer[i] = new UU_ChannelMicRelation();
                    input.readMessage(buffer[i]);
                    this.channelMicRelationList = buffer;
                } else if (tag == 32) {
                    this.wishUid = input.readInt32();
                } else if (tag == 792) {
                    // Unpacked field 99, tag 792. The count covers the consecutive entries. Values
                    // other than 0 and 1 are dropped, not kept as unknown fields.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 792);
                    int[] validValues = new int[length];
                    int validCount = 0;
                    for (int j = 0; j < length; j++) {
                        if (j != 0) {
                            input.readTag();
                        }
                        int value = input.readEnum();
                        // Only 0 and 1 are accepted. Anything else is consumed from the input and
                        // discarded.
                        if (value == 0 || value == 1) {
                            validValues[validCount] = value;
                            validCount++;
                        }
                    }
                    if (validCount != 0) {
                        int[] types = this.joinMicReportTypeList;
                        int existing = types == null ? 0 : types.length;
                        // If nothing is stored yet and no value was dropped, the scratch array is
                        // already exactly full and is used directly.
                        if (existing == 0 && validCount == length) {
                            this.joinMicReportTypeList = validValues;
                        } else {
                            int[] buffer2 = new int[(existing + validCount)];
                            if (existing != 0) {
                                System.arraycopy(this.joinMicReportTypeList, 0, buffer2, 0, existing);
                            }
                            System.arraycopy(validValues, 0, buffer2, existing, validCount);
                            this.joinMicReportTypeList = buffer2;
                        }
                    }
                } else if (tag == 794) {
                    // packed encoding of field 99
                    int oldLimit = input.pushLimit(input.readRawVarint32());
                    // Packed field 99, tag 794. The first pass only counts accepted values, so the
                    // array can be sized before the second pass fills it.
                    int arrayLength2 = 0;
                    int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        int value2 = input.readEnum();
                        if (value2 == 0 || value2 == 1) {
                            arrayLength2++;
                        }
                    }
                    if (arrayLength2 != 0) {
                        // Go back to the start of the packed block to read it a second time. If no
                        // value was accepted, the bytes stay consumed and the list is left
                        // unchanged.
                        input.rewindToPosition(startPos);
                        int[] existingTypes = this.joinMicReportTypeList;
                        int pos = existingTypes == null ? 0 : existingTypes.length;
                        int[] buffer3 = new int[(arrayLength2 + pos)];
                        if (pos != 0) {
                            System.arraycopy(this.joinMicReportTypeList, 0, buffer3, 0, pos);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            int value3 = input.readEnum();
                            if (value3 == 0 || value3 == 1) {
                                buffer3[pos] = value3;
                                pos++;
                            }
                        }
                        this.joinMicReportTypeList = buffer3;
                    }
                    // Restores the outer limit. This must run whether or not any value was kept.
                    input.popLimit(oldLimit);
                } else if (!storeUnknownField(input, tag)) {
                    // False means an end-group tag, which ends this message.
                    return this;
                }
            }
        }

        /**
         * Parses a complete byte array into a new instance. Malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static UU_ReportChannelMicRelationReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ReportChannelMicRelationReq(), data);
        }

        public static UU_ReportChannelMicRelationReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ReportChannelMicRelationReq().mergeFrom(input);
        }
    }

    /**
     * One relation entry between uid and targetUid, carried as field 3 of
     * UU_ReportChannelMicRelationReq.
     */
    final class UU_ChannelMicRelation extends ExtendableMessageNano<UU_ChannelMicRelation> {
        private static volatile UU_ChannelMicRelation[] _emptyArray;
        public boolean invisible = false;
        public int relationStarType = 0;
        public int targetUid = 0;
        public int uid = 0;

        public static UU_ChannelMicRelation[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelMicRelation[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelMicRelation() {
            clear();
        }

        public UU_ChannelMicRelation clear() {
            this.uid = 0;
            this.targetUid = 0;
            this.invisible = false;
            this.relationStarType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int uidValue = this.uid;
            if (uidValue != 0) {
                output.writeInt32(1, uidValue);
            }
            int targetUidValue = this.targetUid;
            if (targetUidValue != 0) {
                output.writeInt32(2, targetUidValue);
            }
            boolean isInvisible = this.invisible;
            // A bool is written only when it is true, so false and absent read back the same.
            if (isInvisible) {
                output.writeBool(3, isInvisible);
            }
            int starType = this.relationStarType;
            if (starType != 0) {
                output.writeEnum(4, starType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int uidValue = this.uid;
            if (uidValue != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, uidValue);
            }
            int targetUidValue = this.targetUid;
            if (targetUidValue != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, targetUidValue);
            }
            boolean isInvisible = this.invisible;
            if (isInvisible) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, isInvisible);
            }
            int starType = this.relationStarType;
            // Adds the enum size only when writeTo would write field 4, keeping the two methods in
            // step.
            return starType != 0 ? size + CodedOutputByteBufferNano.computeEnumSize(4, starType) : size;
        }

        @Override
        public UU_ChannelMicRelation mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.uid = input.readInt32();
                } else if (tag == 16) {
                    this.targetUid = input.readInt32();
                } else if (tag == 24) {
                    this.invisible = input.readBool();
                } else if (tag == 32) {
                    int value = input.readEnum();
                    // Only 0 and 11 through 15 are accepted. Any other value is read and ignored,
                    // and relationStarType keeps its previous value.
                    if (value == 0 || value == 11 || value == 12 || value == 13 || value == 14 || value == 15) {
                        this.relationStarType = value;
                    }
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_ChannelMicRelation parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelMicRelation(), data);
        }

        public static UU_ChannelMicRelation parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelMicRelation().mergeFrom(input);
        }
    }

    /**
     * Response carrying baseRsp and a notesId.
     */
    final class UU_SetRelationNotesRsp extends ExtendableMessageNano<UU_SetRelationNotesRsp> {
        private static volatile UU_SetRelationNotesRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp = null;
        public int notesId = 0;

        public static UU_SetRelationNotesRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetRelationNotesRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * As with getBaseReq, a missing baseRsp yields a new detached instance that is not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp tmp = this.baseRsp;
            return tmp == null ? new UuCommon.UU_BaseRsp() : tmp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_SetRelationNotesRsp() {
            clear();
        }

        public UU_SetRelationNotesRsp clear() {
            this.baseRsp = null;
            this.notesId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp rsp = this.baseRsp;
            if (rsp != null) {
                output.writeMessage(1, rsp);
            }
            int notesIdValue = this.notesId;
            if (notesIdValue != 0) {
                output.writeInt32(2, notesIdValue);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp rsp = this.baseRsp;
            if (rsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, rsp);
            }
            int notesIdValue = this.notesId;
            return notesIdValue != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(2, notesIdValue) : size;
        }

        @Override
        public UU_SetRelationNotesRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 16) {
                    this.notesId = input.readInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_SetRelationNotesRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetRelationNotesRsp(), data);
        }

        public static UU_SetRelationNotesRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetRelationNotesRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying baseReq, type, targetUid and notesId as fields 1 to 4.
     */
    final class UU_SetRelationNotesReq extends ExtendableMessageNano<UU_SetRelationNotesReq> {
        private static volatile UU_SetRelationNotesReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq = null;
        public int notesId = 0;
        public int targetUid = 0;
        public int type = 0;

        public static UU_SetRelationNotesReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetRelationNotesReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq tmp = this.baseReq;
            return tmp == null ? new UuCommon.UU_BaseReq() : tmp;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_SetRelationNotesReq() {
            clear();
        }

        public UU_SetRelationNotesReq clear() {
            this.baseReq = null;
            this.type = 0;
            this.targetUid = 0;
            this.notesId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq req = this.baseReq;
            if (req != null) {
                output.writeMessage(1, req);
            }
            int typeValue = this.type;
            if (typeValue != 0) {
                // type is encoded as a plain int32. No set of allowed values is enforced, either
                // here or when parsing.
                output.writeInt32(2, typeValue);
            }
            int targetUidValue = this.targetUid;
            if (targetUidValue != 0) {
                output.writeInt32(3, targetUidValue);
            }
            int notesIdValue = this.notesId;
            if (notesIdValue != 0) {
                output.writeInt32(4, notesIdValue);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq req = this.baseReq;
            if (req != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, req);
            }
            int typeValue = this.type;
            if (typeValue != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, typeValue);
            }
            int targetUidValue = this.targetUid;
            if (targetUidValue != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, targetUidValue);
            }
            int notesIdValue = this.notesId;
            return notesIdValue != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(4, notesIdValue) : size;
        }

        @Override
        public UU_SetRelationNotesReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    // Any int32 is accepted here, unlike the enum fields elsewhere in this file.
                    this.type = input.readInt32();
                } else if (tag == 24) {
                    this.targetUid = input.readInt32();
                } else if (tag == 32) {
                    this.notesId = input.readInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_SetRelationNotesReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetRelationNotesReq(), data);
        }

        public static UU_SetRelationNotesReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetRelationNotesReq().mergeFrom(input);
        }
    }
}
