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
     * Response holding an optional base response in field 1 and a repeated list of
     * UU_RelationHoldHandsInfo entries in field 2.
     */
    public final class UU_GetRelationHoldHandsRsp extends ExtendableMessageNano<UU_GetRelationHoldHandsRsp> {
        private static volatile UU_GetRelationHoldHandsRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * This is double-checked lazy initialisation on the shared nano lock, and volatile
         * publishes the finished array to other threads. A zero-length array has nothing to
         * change, so one instance serves every caller.
         */
        public static UU_GetRelationHoldHandsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationHoldHandsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // The default instance is returned without being stored, so changes made to it do not
            // reach this message. Use setBaseRsp to attach one.
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        private UU_RelationHoldHandsInfo[] infoList;

        public UU_RelationHoldHandsInfo[] getInfoList() {
            // This is null only after setInfoList(null). The shared empty array is returned in
            // that case so callers need no null check.
            if (this.infoList == null) {
                return UU_RelationHoldHandsInfo.emptyArray();
            }
            return this.infoList;
        }

        public void setInfoList(UU_RelationHoldHandsInfo[] infoList) {
            this.infoList = infoList;
        }

        public UU_GetRelationHoldHandsRsp() {
            clear();
        }

        public UU_GetRelationHoldHandsRsp clear() {
            this.baseRsp = null;
            // This starts from the shared zero-length array rather than null, so getInfoList and
            // the repeated-field merge both see length 0.
            this.infoList = UU_RelationHoldHandsInfo.emptyArray();
            this.unknownFieldData = null;
            // A value of -1 marks the serialized size as not yet computed.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            UU_RelationHoldHandsInfo[] infoList = this.infoList;
            // Null elements are skipped here and in computeSerializedSize, so the number of
            // entries written can be lower than the array length.
            if (infoList != null && infoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_RelationHoldHandsInfo[] currentList = this.infoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_RelationHoldHandsInfo info = currentList[i];
                    if (info != null) {
                        output.writeMessage(2, info);
                    }
                    i++;
                }
            }
            // Unknown fields kept by mergeFrom are written after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This must count exactly the fields that writeTo emits, under the same conditions.
            // Otherwise the length prefix written for this message when it is nested will not
            // match its bytes.
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_RelationHoldHandsInfo[] infoList = this.infoList;
            if (infoList == null || infoList.length <= 0) {
                return size;
            }
            int i = 0;
            while (true) {
                UU_RelationHoldHandsInfo[] currentList = this.infoList;
                if (i >= currentList.length) {
                    return size;
                }
                UU_RelationHoldHandsInfo info = currentList[i];
                if (info != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, info);
                }
                i++;
            }
        }

        @Override
        public UU_GetRelationHoldHandsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1, length-delimited. An existing baseRsp is merged into rather
                // than replaced, so fields from an earlier occurrence survive unless a later one
                // overwrites them.
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 18) {
                    // Tag 18 is field 2 with wire type 2, since (2 << 3) | 2 = 18. The count
                    // covers this entry and every entry with the same tag that directly follows
                    // it, so the array grows once per run instead of once per element.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    UU_RelationHoldHandsInfo[] oldList = this.infoList;
                    int length = oldList == null ? 0 : oldList.length;
                    // New entries are appended to any list already held, so merging twice
                    // concatenates. For example, 2 held entries and a run of 3 give a 5-slot
                    // array, with the new entries at indices 2 to 4.
                    UU_RelationHoldHandsInfo[] newList = new UU_RelationHoldHandsInfo[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldList, 0, newList, 0, length);
                    }
                    // Every entry except the last consumes the tag after it, which the count has
                    // already shown to be 18. The last entry leaves its following tag for the
                    // readTag at the top of the outer loop.
                    while (length < newList.length - 1) {
                        newList[length] = new UU_RelationHoldHandsInfo();
                        input.readMessage(newList[length]);
                        input.readTag();
                        length++;
                    }
                    newList[length] = new UU_RelationHoldHandsInfo();
                    input.readMessage(newList[length]);
                    this.infoList = newList;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Parses one complete message from the whole byte array. Malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static UU_GetRelationHoldHandsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationHoldHandsRsp(), data);
        }

        /**
         * Reads until tag 0 or until storeUnknownField declines a tag, so the stream must end
         * where this message ends.
         */
        public static UU_GetRelationHoldHandsRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationHoldHandsRsp().mergeFrom(input);
        }
    }

    /**
     * Request holding an optional base request in field 1 and targetUid in field 2.
     */
    public final class UU_GetRelationHoldHandsReq extends ExtendableMessageNano<UU_GetRelationHoldHandsReq> {
        private static volatile UU_GetRelationHoldHandsReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;

        public static UU_GetRelationHoldHandsReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationHoldHandsReq[0];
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

        public UU_GetRelationHoldHandsReq() {
            clear();
        }

        public UU_GetRelationHoldHandsReq clear() {
            this.baseReq = null;
            this.targetUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            int targetUid = this.targetUid;
            // A zero targetUid is not written. After a round trip, zero and absent therefore read
            // back the same.
            if (targetUid != 0) {
                output.O00000o0(2, targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int targetUid = this.targetUid;
            return targetUid != 0 ? size + CodedOutputByteBufferNano.O0000Oo0(2, targetUid) : size;
        }

        @Override
        public UU_GetRelationHoldHandsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                } else if (tag != 16) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.targetUid = input.O0000o00();
                }
            }
        }

        public static UU_GetRelationHoldHandsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationHoldHandsReq(), data);
        }

        public static UU_GetRelationHoldHandsReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationHoldHandsReq().mergeFrom(input);
        }
    }

    /**
     * Entry with three int fields, numbered 1 to 3. Each field is written only when it is
     * non-zero.
     */
    public final class UU_RelationHoldHandsInfo extends ExtendableMessageNano<UU_RelationHoldHandsInfo> {
        private static volatile UU_RelationHoldHandsInfo[] _emptyArray;
        public int matchId;
        public int matchSum;
        public int time;

        public static UU_RelationHoldHandsInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationHoldHandsInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RelationHoldHandsInfo() {
            clear();
        }

        public UU_RelationHoldHandsInfo clear() {
            this.matchId = 0;
            this.matchSum = 0;
            this.time = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int matchId = this.matchId;
            if (matchId != 0) {
                output.O00000o0(1, matchId);
            }
            int matchSum = this.matchSum;
            if (matchSum != 0) {
                output.O00000o0(2, matchSum);
            }
            int time = this.time;
            if (time != 0) {
                output.O00000o0(3, time);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int matchId = this.matchId;
            if (matchId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, matchId);
            }
            int matchSum = this.matchSum;
            if (matchSum != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, matchSum);
            }
            int time = this.time;
            return time != 0 ? size + CodedOutputByteBufferNano.O0000Oo0(3, time) : size;
        }

        @Override
        public UU_RelationHoldHandsInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0. They fill matchId,
                // matchSum and time.
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.time = input.O0000o00();
                        }
                    } else {
                        this.matchSum = input.O0000o00();
                    }
                } else {
                    this.matchId = input.O0000o00();
                }
            }
        }

        public static UU_RelationHoldHandsInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationHoldHandsInfo(), data);
        }

        public static UU_RelationHoldHandsInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationHoldHandsInfo().mergeFrom(input);
        }
    }

    /**
     * Entry with notes in field 1 and typeRecord in field 2. Each is written only when it differs
     * from the default set in clear.
     */
    public final class UU_RelationFlightMetaInfo extends ExtendableMessageNano<UU_RelationFlightMetaInfo> {
        private static volatile UU_RelationFlightMetaInfo[] _emptyArray;
        public String notes = "";
        public int typeRecord;

        public static UU_RelationFlightMetaInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationFlightMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RelationFlightMetaInfo() {
            clear();
        }

        public UU_RelationFlightMetaInfo clear() {
            this.notes = "";
            this.typeRecord = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Notes equal to the default set in clear are not written, so an unset value and a
            // cleared value look the same on the wire.
            if (!this.notes.equals("")) {
                output.writeString(1, this.notes);
            }
            int typeRecord = this.typeRecord;
            if (typeRecord != 0) {
                output.O00000o0(2, typeRecord);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.notes.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.notes);
            }
            int typeRecord = this.typeRecord;
            return typeRecord != 0 ? size + CodedOutputByteBufferNano.O0000Oo0(2, typeRecord) : size;
        }

        @Override
        public UU_RelationFlightMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // Each occurrence replaces notes, so a later field 1 wins.
                    this.notes = input.readString();
                } else if (tag != 16) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.typeRecord = input.O0000o00();
                }
            }
        }

        public static UU_RelationFlightMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationFlightMetaInfo(), data);
        }

        public static UU_RelationFlightMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationFlightMetaInfo().mergeFrom(input);
        }
    }

    /**
     * This has the same layout and merge rules as UU_GetRelationHoldHandsRsp, with
     * UU_RelationFlightMetaInfo entries as field 2.
     */
    public final class UU_GetRelationFlightMetaInfoRsp extends ExtendableMessageNano<UU_GetRelationFlightMetaInfoRsp> {
        private static volatile UU_GetRelationFlightMetaInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetRelationFlightMetaInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationFlightMetaInfoRsp[0];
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

        private UU_RelationFlightMetaInfo[] infoList;

        public UU_RelationFlightMetaInfo[] getInfoList() {
            if (this.infoList == null) {
                return UU_RelationFlightMetaInfo.emptyArray();
            }
            return this.infoList;
        }

        public void setInfoList(UU_RelationFlightMetaInfo[] infoList) {
            this.infoList = infoList;
        }

        public UU_GetRelationFlightMetaInfoRsp() {
            clear();
        }

        public UU_GetRelationFlightMetaInfoRsp clear() {
            this.baseRsp = null;
            this.infoList = UU_RelationFlightMetaInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            UU_RelationFlightMetaInfo[] infoList = this.infoList;
            if (infoList != null && infoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_RelationFlightMetaInfo[] currentList = this.infoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_RelationFlightMetaInfo info = currentList[i];
                    if (info != null) {
                        output.writeMessage(2, info);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_RelationFlightMetaInfo[] infoList = this.infoList;
            if (infoList == null || infoList.length <= 0) {
                return size;
            }
            int i = 0;
            while (true) {
                UU_RelationFlightMetaInfo[] currentList = this.infoList;
                if (i >= currentList.length) {
                    return size;
                }
                UU_RelationFlightMetaInfo info = currentList[i];
                if (info != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, info);
                }
                i++;
            }
        }

        @Override
        public UU_GetRelationFlightMetaInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                } else if (tag == 18) {
                    // The count covers this entry and every directly following tag-18 entry, so
                    // the array grows once per run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    UU_RelationFlightMetaInfo[] oldList = this.infoList;
                    int length = oldList == null ? 0 : oldList.length;
                    // New entries are appended after any held ones, so merging twice concatenates
                    // the two lists.
                    UU_RelationFlightMetaInfo[] newList = new UU_RelationFlightMetaInfo[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldList, 0, newList, 0, length);
                    }
                    // Only the entries before the last consume the following tag, which is known
                    // to be 18. The last one leaves its next tag to the outer loop.
                    while (length < newList.length - 1) {
                        newList[length] = new UU_RelationFlightMetaInfo();
                        input.readMessage(newList[length]);
                        input.readTag();
                        length++;
                    }
                    newList[length] = new UU_RelationFlightMetaInfo();
                    input.readMessage(newList[length]);
                    this.infoList = newList;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetRelationFlightMetaInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationFlightMetaInfoRsp(), data);
        }

        public static UU_GetRelationFlightMetaInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationFlightMetaInfoRsp().mergeFrom(input);
        }
    }
}
