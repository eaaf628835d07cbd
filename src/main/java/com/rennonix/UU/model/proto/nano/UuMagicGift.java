package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

/**
 * In each group of constants below, the member with value 0 equals the int32 default. Any field
 * set to it is omitted on the wire and reads back as 0.
 */
public interface UuMagicGift {
    int UU_MagicBallChangeType_BuyLuckyStar = 1;
    int UU_MagicBallChangeType_Unknow = 0;
    int UU_MagicBallChangeType_UserLottery = 2;
    /**
     * Exchange is 0, so a field carrying it is never serialized and cannot be told apart from an
     * unset field.
     */
    int UU_MagicExchangeRecordStatus_Exchange = 0;
    int UU_MagicExchangeRecordStatus_Give = 1;
    int UU_MagicExchangeRecordStatus_Recieve = 2;
    int UU_MagicExchangeRecordStatus_GiveBack = 3;
    /**
     * Success, Fail and Expire are the non-zero values. Unknown, at 0, is what an unset field
     * reads as.
     */
    int UU_MagicFragmentsExchangeReceiveStatus_Expire = 3;
    int UU_MagicFragmentsExchangeReceiveStatus_Fail = 2;
    int UU_MagicFragmentsExchangeReceiveStatus_Success = 1;
    int UU_MagicFragmentsExchangeReceiveStatus_Unknown = 0;

    /**
     * Request carrying the common base request as field 1 and giveId as field 2.
     */
    public static final class UU_MagicFragmentsExchangeReceiveReq extends ExtendableMessageNano<UU_MagicFragmentsExchangeReceiveReq> {
        private static volatile UU_MagicFragmentsExchangeReceiveReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int giveId;

        public static UU_MagicFragmentsExchangeReceiveReq[] emptyArray() {
            // This uses double-checked lazy creation under the shared nano lock. _emptyArray must
            // stay volatile so other threads see the finished array and never a half-published
            // reference.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MagicFragmentsExchangeReceiveReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            // Returns a fresh empty instance when unset but does not store it, so changes made to
            // the returned object are lost and field 1 stays unwritten. Use setBaseReq to attach
            // one.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_MagicFragmentsExchangeReceiveReq() {
            clear();
        }

        public UU_MagicFragmentsExchangeReceiveReq clear() {
            this.baseReq = null;
            this.giveId = 0;
            // Dropping unknownFieldData means fields kept from an earlier parse are no longer
            // written out.
            this.unknownFieldData = null;
            // A value of -1 marks the cached size as stale, so the next getSerializedSize call
            // recomputes it instead of reusing a size from before clear.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, baseReq);
            }
            int giveId = this.giveId;
            // Zero is the wire default and is never written, so a reader cannot tell giveId 0 from
            // an absent field.
            if (giveId != 0) {
                codedOutputByteBufferNano.writeInt32(2, giveId);
            }
            // Unknown fields kept from parsing are written after the known ones, which are in
            // ascending field-number order.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int giveId = this.giveId;
            // This must apply exactly the same skip conditions as writeTo, or the cached size will
            // disagree with the bytes written. For example, giveId 300 costs 1 tag byte plus 2
            // varint bytes, 3 in all. A negative int32 is sign-extended to a 10-byte varint, so
            // giveId -1 costs 11 bytes.
            return giveId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, giveId) : computeSerializedSize;
        }

        @Override
        public UU_MagicFragmentsExchangeReceiveReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                // readTag returns 0 at end of input, which is the normal way out of the loop.
                if (readTag == 0) {
                    return this;
                }
                // A tag is (field number << 3) | wire type. Here 10 is field 1, length-delimited,
                // and 16 is field 2, varint. If a field number in writeTo changes, these constants
                // must change with it.
                if (readTag == 10) {
                    // When field 1 appears more than once, the later copies merge into the message
                    // already held instead of replacing it. Calling mergeFrom on a used instance
                    // also leaves any field absent from the input at its old value.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInputByteBufferNano.readMessage(this.baseReq);
                } else if (readTag == 16) {
                    // The varint is truncated to 32 bits. If the field repeats, the last
                    // occurrence wins.
                    this.giveId = codedInputByteBufferNano.readInt32();
                } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static UU_MagicFragmentsExchangeReceiveReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // This parses into a new instance, so no earlier state carries over. Malformed bytes
            // raise InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new UU_MagicFragmentsExchangeReceiveReq(), data);
        }

        public static UU_MagicFragmentsExchangeReceiveReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            // This reads until end of input or an end-group tag. It does not check that the stream
            // was fully consumed.
            return new UU_MagicFragmentsExchangeReceiveReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response carrying the common base response as field 1 and an int32 status as field 2. A
     * status of 0 is not sent.
     */
    public static final class UU_MagicFragmentsExchangeReceiveRsp extends ExtendableMessageNano<UU_MagicFragmentsExchangeReceiveRsp> {
        private static volatile UU_MagicFragmentsExchangeReceiveRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int status;

        public static UU_MagicFragmentsExchangeReceiveRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MagicFragmentsExchangeReceiveRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            // Returns an unattached empty instance when unset. Callers reading it get defaults,
            // but writes to it are not kept.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_MagicFragmentsExchangeReceiveRsp() {
            clear();
        }

        public UU_MagicFragmentsExchangeReceiveRsp clear() {
            this.baseRsp = null;
            this.status = 0;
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
            int status = this.status;
            if (status != 0) {
                codedOutputByteBufferNano.writeInt32(2, status);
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
            int status = this.status;
            return status != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, status) : computeSerializedSize;
        }

        @Override
        public UU_MagicFragmentsExchangeReceiveRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    // If the response repeats field 1, the copies merge into one baseRsp rather
                    // than the last one replacing it.
                    codedInputByteBufferNano.readMessage(this.baseRsp);
                } else if (readTag == 16) {
                    // The last status on the wire wins, and an absent status leaves the value at 0
                    // after clear.
                    this.status = codedInputByteBufferNano.readInt32();
                } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static UU_MagicFragmentsExchangeReceiveRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MagicFragmentsExchangeReceiveRsp(), data);
        }

        public static UU_MagicFragmentsExchangeReceiveRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_MagicFragmentsExchangeReceiveRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response with the common base response as field 1 and giveId as field 2. It has the same
     * layout as the receive request, but the base message type differs.
     */
    public static final class UU_MagicFragmentsExchangeGiveRsp extends ExtendableMessageNano<UU_MagicFragmentsExchangeGiveRsp> {
        private static volatile UU_MagicFragmentsExchangeGiveRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int giveId;

        public static UU_MagicFragmentsExchangeGiveRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MagicFragmentsExchangeGiveRsp[0];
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

        public UU_MagicFragmentsExchangeGiveRsp() {
            clear();
        }

        public UU_MagicFragmentsExchangeGiveRsp clear() {
            this.baseRsp = null;
            this.giveId = 0;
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
            int giveId = this.giveId;
            if (giveId != 0) {
                codedOutputByteBufferNano.writeInt32(2, giveId);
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
            int giveId = this.giveId;
            return giveId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, giveId) : computeSerializedSize;
        }

        @Override
        public UU_MagicFragmentsExchangeGiveRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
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
                } else if (readTag == 16) {
                    this.giveId = codedInputByteBufferNano.readInt32();
                } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static UU_MagicFragmentsExchangeGiveRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MagicFragmentsExchangeGiveRsp(), data);
        }

        public static UU_MagicFragmentsExchangeGiveRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_MagicFragmentsExchangeGiveRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Request with the same field numbers as the receive request: base request as field 1, giveId
     * as field 2.
     */
    public static final class UU_QueryMagicFragmentsExchangeGiveReq extends ExtendableMessageNano<UU_QueryMagicFragmentsExchangeGiveReq> {
        private static volatile UU_QueryMagicFragmentsExchangeGiveReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int giveId;

        public static UU_QueryMagicFragmentsExchangeGiveReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QueryMagicFragmentsExchangeGiveReq[0];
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

        public UU_QueryMagicFragmentsExchangeGiveReq() {
            clear();
        }

        public UU_QueryMagicFragmentsExchangeGiveReq clear() {
            this.baseReq = null;
            this.giveId = 0;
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
            int giveId = this.giveId;
            if (giveId != 0) {
                codedOutputByteBufferNano.writeInt32(2, giveId);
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
            int giveId = this.giveId;
            return giveId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, giveId) : computeSerializedSize;
        }

        @Override
        public UU_QueryMagicFragmentsExchangeGiveReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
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
                } else if (readTag == 16) {
                    this.giveId = codedInputByteBufferNano.readInt32();
                } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static UU_QueryMagicFragmentsExchangeGiveReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QueryMagicFragmentsExchangeGiveReq(), data);
        }

        public static UU_QueryMagicFragmentsExchangeGiveReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_QueryMagicFragmentsExchangeGiveReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response with base response as field 1 and nine int32 fields, numbered 2 to 10.
     */
    public static final class UU_QueryMagicFragmentsExchangeGiveRsp extends ExtendableMessageNano<UU_QueryMagicFragmentsExchangeGiveRsp> {
        private static volatile UU_QueryMagicFragmentsExchangeGiveRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * These fields are declared alphabetically, but the wire field numbers are the ones in
         * writeTo, from itemId at 2 through expireDays at 10.
         */
        public int expireDays;
        public int itemId;
        public int itemNum;
        public int itemType;
        public int objectId;
        public int objectNum;
        public int objectType;
        public int status;
        public int targetUid;

        public static UU_QueryMagicFragmentsExchangeGiveRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QueryMagicFragmentsExchangeGiveRsp[0];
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

        public UU_QueryMagicFragmentsExchangeGiveRsp() {
            clear();
        }

        public UU_QueryMagicFragmentsExchangeGiveRsp clear() {
            this.baseRsp = null;
            this.itemId = 0;
            this.itemType = 0;
            this.itemNum = 0;
            this.objectType = 0;
            this.objectId = 0;
            this.objectNum = 0;
            this.targetUid = 0;
            this.status = 0;
            this.expireDays = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Fields are written in ascending field-number order. Each int32 is skipped when 0, so
            // a response whose fields are all zero and which has no baseRsp encodes to no bytes.
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, baseRsp);
            }
            int itemId = this.itemId;
            if (itemId != 0) {
                codedOutputByteBufferNano.writeInt32(2, itemId);
            }
            int itemType = this.itemType;
            if (itemType != 0) {
                codedOutputByteBufferNano.writeInt32(3, itemType);
            }
            int itemNum = this.itemNum;
            if (itemNum != 0) {
                codedOutputByteBufferNano.writeInt32(4, itemNum);
            }
            int objectType = this.objectType;
            if (objectType != 0) {
                codedOutputByteBufferNano.writeInt32(5, objectType);
            }
            int objectId = this.objectId;
            if (objectId != 0) {
                codedOutputByteBufferNano.writeInt32(6, objectId);
            }
            int objectNum = this.objectNum;
            if (objectNum != 0) {
                codedOutputByteBufferNano.writeInt32(7, objectNum);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                codedOutputByteBufferNano.writeInt32(8, targetUid);
            }
            int status = this.status;
            if (status != 0) {
                codedOutputByteBufferNano.writeInt32(9, status);
            }
            int expireDays = this.expireDays;
            if (expireDays != 0) {
                codedOutputByteBufferNano.writeInt32(10, expireDays);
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
            int itemId = this.itemId;
            if (itemId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, itemId);
            }
            int itemType = this.itemType;
            if (itemType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, itemType);
            }
            int itemNum = this.itemNum;
            if (itemNum != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, itemNum);
            }
            int objectType = this.objectType;
            if (objectType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, objectType);
            }
            int objectId = this.objectId;
            if (objectId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, objectId);
            }
            int objectNum = this.objectNum;
            if (objectNum != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(7, objectNum);
            }
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, targetUid);
            }
            int status = this.status;
            if (status != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(9, status);
            }
            int expireDays = this.expireDays;
            // Keep this in step with writeTo field by field. A new field added to one method but
            // not the other breaks the size used when serializing.
            return expireDays != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(10, expireDays) : computeSerializedSize;
        }

        @Override
        public UU_QueryMagicFragmentsExchangeGiveRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Every field from 2 to 10 is a varint, so each case label is the field number
                // times 8. For example, 24 is field 3 and 80 is field 10.
                switch (readTag) {
                    case 10:
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        codedInputByteBufferNano.readMessage(this.baseRsp);
                        break;
                    case 16:
                        this.itemId = codedInputByteBufferNano.readInt32();
                        break;
                    case 24:
                        this.itemType = codedInputByteBufferNano.readInt32();
                        break;
                    case 32:
                        this.itemNum = codedInputByteBufferNano.readInt32();
                        break;
                    case 40:
                        this.objectType = codedInputByteBufferNano.readInt32();
                        break;
                    case 48:
                        this.objectId = codedInputByteBufferNano.readInt32();
                        break;
                    case 56:
                        this.objectNum = codedInputByteBufferNano.readInt32();
                        break;
                    case 64:
                        this.targetUid = codedInputByteBufferNano.readInt32();
                        break;
                    case 72:
                        this.status = codedInputByteBufferNano.readInt32();
                        break;
                    case 80:
                        this.expireDays = codedInputByteBufferNano.readInt32();
                        break;
                    default:
                        // A tag outside this switch is stored as unknown data. A false return,
                        // meaning an end-group tag, ends parsing.
                        if (storeUnknownField(codedInputByteBufferNano, readTag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        public static UU_QueryMagicFragmentsExchangeGiveRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QueryMagicFragmentsExchangeGiveRsp(), data);
        }

        public static UU_QueryMagicFragmentsExchangeGiveRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_QueryMagicFragmentsExchangeGiveRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

}
