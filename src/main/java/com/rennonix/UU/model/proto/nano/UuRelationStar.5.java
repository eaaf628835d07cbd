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
     * Request holding only the common base request as field 1.
     */
    final class UU_GetRelationFlightMetaInfoReq extends ExtendableMessageNano<UU_GetRelationFlightMetaInfoReq> {
        private static volatile UU_GetRelationFlightMetaInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Double-checked locking on the volatile field means all threads share a single
         * zero-length array, built once.
         */
        public static UU_GetRelationFlightMetaInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationFlightMetaInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // A missing baseReq yields a fresh default instance that is not stored. Changes made
            // to it are lost unless it is passed to setBaseReq.
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq == null ? new UuCommon.UU_BaseReq() : uU_BaseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq2) {
            this.baseReq = baseReq2;
        }

        public UU_GetRelationFlightMetaInfoReq() {
            clear();
        }

        public UU_GetRelationFlightMetaInfoReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                nano.writeMessage(1, uU_BaseReq);
            }
            // Unknown fields kept from parsing are appended after the known ones, which go out in
            // ascending field order.
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            // Must count exactly what writeTo emits. The result is cached in cachedSize and used
            // as the length prefix when this message is nested in another.
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseReq) : computeSerializedSize;
        }

        @Override
        public UU_GetRelationFlightMetaInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                // readTag returns 0 at the end of the input, which ends the message.
                if (readTag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2. Any other
                // tag is kept as an unknown field, so super.writeTo writes it back out.
                if (readTag != 10) {
                    // storeUnknownField returns false on an end-group tag, which closes an
                    // enclosing group, so parsing stops there.
                    if (!storeUnknownField(input, readTag)) {
                        return this;
                    }
                } else {
                    // An existing instance is reused, so a second field-1 occurrence merges into
                    // the first rather than replacing it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when data is not a well-formed encoding of
         * this message.
         */
        public static UU_GetRelationFlightMetaInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationFlightMetaInfoReq(), data);
        }

        /**
         * Reads until the end of the input or an end-group tag, so the caller must limit the input
         * to this one message.
         */
        public static UU_GetRelationFlightMetaInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationFlightMetaInfoReq().mergeFrom(input);
        }
    }

    /**
     * Request carrying the base request as field 1 and targetUid as field 2 (int32).
     */
    final class UU_GetRelationFlightLogReq extends ExtendableMessageNano<UU_GetRelationFlightLogReq> {
        private static volatile UU_GetRelationFlightLogReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int targetUid;

        public static UU_GetRelationFlightLogReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationFlightLogReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq == null ? new UuCommon.UU_BaseReq() : uU_BaseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq2) {
            this.baseReq = baseReq2;
        }

        public UU_GetRelationFlightLogReq() {
            clear();
        }

        public UU_GetRelationFlightLogReq clear() {
            this.baseReq = null;
            this.targetUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                nano.writeMessage(1, uU_BaseReq);
            }
            int i = this.targetUid;
            // Zero is the default and is not written, so a targetUid of 0 and an absent one read
            // back the same. A negative value is sign-extended to a 10-byte varint plus the 1-byte
            // key.
            if (i != 0) {
                nano.writeInt32(2, i);
            }
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseReq);
            }
            int i = this.targetUid;
            return i != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, i) : computeSerializedSize;
        }

        @Override
        public UU_GetRelationFlightLogReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag == 0) {
                    return this;
                }
                // 10 is field 1 as a message; 16 is field 2 as a varint, (2 << 3) | 0.
                if (readTag != 10) {
                    if (readTag != 16) {
                        if (!storeUnknownField(input, readTag)) {
                            return this;
                        }
                    } else {
                        this.targetUid = input.readInt32();
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetRelationFlightLogReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationFlightLogReq(), data);
        }

        public static UU_GetRelationFlightLogReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationFlightLogReq().mergeFrom(input);
        }
    }

    /**
     * One log entry with six int32 fields, numbered 1 to 6 in the order they are written.
     */
    final class UU_RelationFlightLogInfo extends ExtendableMessageNano<UU_RelationFlightLogInfo> {
        private static volatile UU_RelationFlightLogInfo[] _emptyArray;

        public int changeRecord;
        public int level;
        public int levelBefore;
        public int time;
        public int type;
        public int typeBefore;

        public static UU_RelationFlightLogInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RelationFlightLogInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_RelationFlightLogInfo() {
            clear();
        }

        public UU_RelationFlightLogInfo clear() {
            this.changeRecord = 0;
            this.time = 0;
            this.type = 0;
            this.typeBefore = 0;
            this.level = 0;
            this.levelBefore = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            // Each field is written only when nonzero. A parsed message keeps 0 for any field left
            // off the wire, so 0 cannot be told apart from absent.
            int i = this.changeRecord;
            if (i != 0) {
                nano.writeInt32(1, i);
            }
            int i2 = this.time;
            if (i2 != 0) {
                nano.writeInt32(2, i2);
            }
            int i3 = this.type;
            if (i3 != 0) {
                nano.writeInt32(3, i3);
            }
            int i4 = this.typeBefore;
            if (i4 != 0) {
                nano.writeInt32(4, i4);
            }
            int i5 = this.level;
            if (i5 != 0) {
                nano.writeInt32(5, i5);
            }
            int i6 = this.levelBefore;
            if (i6 != 0) {
                nano.writeInt32(6, i6);
            }
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int i = this.changeRecord;
            if (i != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, i);
            }
            int i2 = this.time;
            if (i2 != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, i2);
            }
            int i3 = this.type;
            if (i3 != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, i3);
            }
            int i4 = this.typeBefore;
            if (i4 != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, i4);
            }
            int i5 = this.level;
            if (i5 != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, i5);
            }
            int i6 = this.levelBefore;
            return i6 != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(6, i6) : computeSerializedSize;
        }

        @Override
        public UU_RelationFlightLogInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Tags 8 to 48 are fields 1 to 6 with wire type 0 (varint), that is, the field
                // number times 8.
                switch (readTag) {
                    case 8:
                        this.changeRecord = input.readInt32();
                        break;
                    case 16:
                        this.time = input.readInt32();
                        break;
                    case 24:
                        this.type = input.readInt32();
                        break;
                    case 32:
                        this.typeBefore = input.readInt32();
                        break;
                    case 40:
                        this.level = input.readInt32();
                        break;
                    case 48:
                        this.levelBefore = input.readInt32();
                        break;
                    default:
                        if (storeUnknownField(input, readTag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public static UU_RelationFlightLogInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RelationFlightLogInfo(), data);
        }

        public static UU_RelationFlightLogInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RelationFlightLogInfo().mergeFrom(input);
        }
    }

    /**
     * Response with the base response as field 1, a repeated list of UU_RelationLevelInfo as field
     * 2 and metaVersion as field 3.
     */
    final class UU_GetRelationLevelRsp extends ExtendableMessageNano<UU_GetRelationLevelRsp> {
        private static volatile UU_GetRelationLevelRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RelationLevelInfo[] infoList;
        public int metaVersion;

        public static UU_GetRelationLevelRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationLevelRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Same rule as the request getters: the default returned for a null baseRsp is not kept on
         * this message.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            return uU_BaseRsp == null ? new UuCommon.UU_BaseRsp() : uU_BaseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp2) {
            this.baseRsp = baseRsp2;
        }

        /**
         * Never returns null; a null list reads as the shared empty array.
         */
        public UU_RelationLevelInfo[] getInfoList() {
            UU_RelationLevelInfo[] uU_RelationLevelInfoArr = this.infoList;
            return uU_RelationLevelInfoArr == null ? UU_RelationLevelInfo.emptyArray() : uU_RelationLevelInfoArr;
        }

        public void setInfoList(UU_RelationLevelInfo[] infoList2) {
            this.infoList = infoList2;
        }

        public UU_GetRelationLevelRsp() {
            clear();
        }

        public UU_GetRelationLevelRsp clear() {
            this.baseRsp = null;
            // Uses the shared empty array instead of null, so getInfoList and the write loops see
            // a zero-length list.
            this.infoList = UU_RelationLevelInfo.emptyArray();
            this.metaVersion = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                nano.writeMessage(1, uU_BaseRsp);
            }
            UU_RelationLevelInfo[] uU_RelationLevelInfoArr = this.infoList;
            if (uU_RelationLevelInfoArr != null && uU_RelationLevelInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    UU_RelationLevelInfo[] uU_RelationLevelInfoArr2 = this.infoList;
                    if (i >= uU_RelationLevelInfoArr2.length) {
                        break;
                    }
                    UU_RelationLevelInfo uU_RelationLevelInfo = uU_RelationLevelInfoArr2[i];
                    // Null elements are skipped. computeSerializedSize skips the same ones, which
                    // keeps the cached size in step with the bytes written.
                    if (uU_RelationLevelInfo != null) {
                        nano.writeMessage(2, uU_RelationLevelInfo);
                    }
                    i++;
                }
            }
            int i2 = this.metaVersion;
            if (i2 != 0) {
                nano.writeInt32(3, i2);
            }
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseRsp);
            }
            UU_RelationLevelInfo[] uU_RelationLevelInfoArr = this.infoList;
            if (uU_RelationLevelInfoArr != null && uU_RelationLevelInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    UU_RelationLevelInfo[] uU_RelationLevelInfoArr2 = this.infoList;
                    if (i >= uU_RelationLevelInfoArr2.length) {
                        break;
                    }
                    UU_RelationLevelInfo uU_RelationLevelInfo = uU_RelationLevelInfoArr2[i];
                    if (uU_RelationLevelInfo != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, uU_RelationLevelInfo);
                    }
                    i++;
                }
            }
            int i2 = this.metaVersion;
            return i2 != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, i2) : computeSerializedSize;
        }

        @Override
        public UU_GetRelationLevelRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag == 0) {
                    return this;
                }
                // 10 is field 1 as a message, 18 is field 2 as a message (one repeated entry), and
                // 24 is field 3 as a varint.
                if (readTag != 10) {
                    if (readTag != 18) {
                        if (readTag != 24) {
                            if (!storeUnknownField(input, readTag)) {
                                return this;
                            }
                        } else {
                            this.metaVersion = input.readInt32();
                        }
                    } else {
                        // Counts how many tag-18 entries follow back to back, this one included,
                        // without moving the read position. The array is then grown once for the
                        // whole run rather than once per entry.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        UU_RelationLevelInfo[] uU_RelationLevelInfoArr = this.infoList;
                        int length = uU_RelationLevelInfoArr == null ? 0 : uU_RelationLevelInfoArr.length;
                        // New entries are appended after any already held, so merging twice
                        // concatenates the lists. Example: 2 existing entries and 3 consecutive on
                        // the wire give an array of 5, filled at indices 2, 3 and 4.
                        int i = repeatedFieldArrayLength + length;
                        UU_RelationLevelInfo[] uU_RelationLevelInfoArr2 = new UU_RelationLevelInfo[i];
                        if (length != 0) {
                            System.arraycopy(uU_RelationLevelInfoArr, 0, uU_RelationLevelInfoArr2, 0, length);
                        }
                        // Every entry but the last is followed by a readTag that consumes the next
                        // tag-18 key counted above. The last entry leaves the following tag for
                        // the outer loop to read.
                        while (length < i - 1) {
                            uU_RelationLevelInfoArr2[length] = new UU_RelationLevelInfo();
                            input.readMessage(uU_RelationLevelInfoArr2[length]);
                            input.readTag();
                            length++;
                        }
                        uU_RelationLevelInfoArr2[length] = new UU_RelationLevelInfo();
                        input.readMessage(uU_RelationLevelInfoArr2[length]);
                        this.infoList = uU_RelationLevelInfoArr2;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetRelationLevelRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationLevelRsp(), data);
        }

        public static UU_GetRelationLevelRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationLevelRsp().mergeFrom(input);
        }
    }

    /**
     * Response with the base response as field 1 and a repeated list of UU_RelationFlightLogInfo
     * as field 2.
     */
    final class UU_GetRelationFlightLogRsp extends ExtendableMessageNano<UU_GetRelationFlightLogRsp> {
        private static volatile UU_GetRelationFlightLogRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RelationFlightLogInfo[] infoList;

        public static UU_GetRelationFlightLogRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRelationFlightLogRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            return uU_BaseRsp == null ? new UuCommon.UU_BaseRsp() : uU_BaseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp2) {
            this.baseRsp = baseRsp2;
        }

        public UU_RelationFlightLogInfo[] getInfoList() {
            UU_RelationFlightLogInfo[] uU_RelationFlightLogInfoArr = this.infoList;
            return uU_RelationFlightLogInfoArr == null ? UU_RelationFlightLogInfo.emptyArray() : uU_RelationFlightLogInfoArr;
        }

        public void setInfoList(UU_RelationFlightLogInfo[] infoList2) {
            this.infoList = infoList2;
        }

        public UU_GetRelationFlightLogRsp() {
            clear();
        }

        public UU_GetRelationFlightLogRsp clear() {
            this.baseRsp = null;
            this.infoList = UU_RelationFlightLogInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                nano.writeMessage(1, uU_BaseRsp);
            }
            UU_RelationFlightLogInfo[] uU_RelationFlightLogInfoArr = this.infoList;
            if (uU_RelationFlightLogInfoArr != null && uU_RelationFlightLogInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    UU_RelationFlightLogInfo[] uU_RelationFlightLogInfoArr2 = this.infoList;
                    if (i >= uU_RelationFlightLogInfoArr2.length) {
                        break;
                    }
                    UU_RelationFlightLogInfo uU_RelationFlightLogInfo = uU_RelationFlightLogInfoArr2[i];
                    if (uU_RelationFlightLogInfo != null) {
                        nano.writeMessage(2, uU_RelationFlightLogInfo);
                    }
                    i++;
                }
            }
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseRsp);
            }
            UU_RelationFlightLogInfo[] uU_RelationFlightLogInfoArr = this.infoList;
            // With no entries the size is just the base response plus any unknown fields.
            if (uU_RelationFlightLogInfoArr == null || uU_RelationFlightLogInfoArr.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            while (true) {
                UU_RelationFlightLogInfo[] uU_RelationFlightLogInfoArr2 = this.infoList;
                if (i >= uU_RelationFlightLogInfoArr2.length) {
                    return computeSerializedSize;
                }
                UU_RelationFlightLogInfo uU_RelationFlightLogInfo = uU_RelationFlightLogInfoArr2[i];
                if (uU_RelationFlightLogInfo != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, uU_RelationFlightLogInfo);
                }
                i++;
            }
        }

        @Override
        public UU_GetRelationFlightLogRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 10) {
                    if (readTag != 18) {
                        if (!storeUnknownField(input, readTag)) {
                            return this;
                        }
                    } else {
                        // Counts the run of consecutive tag-18 entries ahead without consuming
                        // input, so the list grows by that count in one step and existing entries
                        // are kept in front.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        UU_RelationFlightLogInfo[] uU_RelationFlightLogInfoArr = this.infoList;
                        int length = uU_RelationFlightLogInfoArr == null ? 0 : uU_RelationFlightLogInfoArr.length;
                        int i = repeatedFieldArrayLength + length;
                        UU_RelationFlightLogInfo[] uU_RelationFlightLogInfoArr2 = new UU_RelationFlightLogInfo[i];
                        if (length != 0) {
                            System.arraycopy(uU_RelationFlightLogInfoArr, 0, uU_RelationFlightLogInfoArr2, 0, length);
                        }
                        // Same pattern as the level list: the extra readTag swallows the key of
                        // the next counted entry, and the final entry is read outside the loop.
                        while (length < i - 1) {
                            uU_RelationFlightLogInfoArr2[length] = new UU_RelationFlightLogInfo();
                            input.readMessage(uU_RelationFlightLogInfoArr2[length]);
                            input.readTag();
                            length++;
                        }
                        uU_RelationFlightLogInfoArr2[length] = new UU_RelationFlightLogInfo();
                        input.readMessage(uU_RelationFlightLogInfoArr2[length]);
                        this.infoList = uU_RelationFlightLogInfoArr2;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetRelationFlightLogRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRelationFlightLogRsp(), data);
        }

        public static UU_GetRelationFlightLogRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRelationFlightLogRsp().mergeFrom(input);
        }
    }
}
