/*
 * Protocol buffer message classes for the nano runtime, grouped under one interface, whose names
 * cover lottery draws, lucky values, magic ball counts, lucky star purchases, fragment exchange
 * and giving, award pools and exchange records; most carry a shared base request or response at
 * field 1. Every class follows one pattern: clear resets all defaults, writeTo emits non-default
 * fields in field-number order followed by preserved unknown data, computeSerializedSize adds up
 * exactly those bytes, and mergeFrom reads tags until the input ends, keeping tags it does not
 * know. UU_Magic_Gift_Proto is the outer envelope, with an int packet type at field 1 and one slot
 * per message at fields 101 to 130. The int constants at the top are named codes that no code in
 * these classes checks a field against.
 */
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
 * Interface used as a namespace: its int constants are implicitly public static final, and every
 * nested class, including those declared only as final class, is implicitly public and static, so
 * callers reach them as UuMagicGift.UU_Xxx.
 */
public interface UuMagicGift {
    /**
     * Change-type codes are plain ints rather than an enum, so any int can be stored where one is
     * expected and unknown codes pass through unchanged. They are declared out of numeric order
     * (1, 0, 2); the values, not the order, are what count.
     */
    int UU_MagicBallChangeType_BuyLuckyStar = 1;
    int UU_MagicBallChangeType_Unknow = 0;
    int UU_MagicBallChangeType_UserLottery = 2;
    /**
     * Exchange record status codes run 0 to 3. Every int field in these messages skips the value 0
     * when writing, so a status of 0 stored in a message is not put on the wire; the reader then
     * sees the default 0 again, which gives the same result.
     */
    int UU_MagicExchangeRecordStatus_Exchange = 0;
    int UU_MagicExchangeRecordStatus_Give = 1;
    int UU_MagicExchangeRecordStatus_Recieve = 2;
    int UU_MagicExchangeRecordStatus_GiveBack = 3;
    /**
     * Receive-status codes, declared from 3 down to 0. The Unknown value is 0, the same as the
     * default of an int field, so an unset status and an explicit Unknown status look the same
     * after a round trip through writeTo and mergeFrom.
     */
    int UU_MagicFragmentsExchangeReceiveStatus_Expire = 3;
    int UU_MagicFragmentsExchangeReceiveStatus_Fail = 2;
    int UU_MagicFragmentsExchangeReceiveStatus_Success = 1;
    int UU_MagicFragmentsExchangeReceiveStatus_Unknown = 0;

    /**
     * Request with two fields: the base request as an embedded message at field 1 (tag 10) and
     * giveId as int32 at field 2 (tag 16). An instance with baseReq null and giveId 0 serializes
     * to zero bytes, apart from any preserved unknown fields.
     */
    public static final class UU_MagicFragmentsExchangeReceiveReq extends ExtendableMessageNano<UU_MagicFragmentsExchangeReceiveReq> {
        /**
         * Holds the shared zero-length array. It is volatile so that a thread which sees it
         * non-null without taking the lock also sees a fully built array.
         */
        private static volatile UU_MagicFragmentsExchangeReceiveReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int giveId;

        /**
         * Returns one shared zero-length array, built on first use with double-checked locking on
         * the nano runtime's LAZY_INIT_LOCK. Sharing it is harmless because an array of length 0
         * has no slots to change; every call after the first returns the same object.
         */
        public static UU_MagicFragmentsExchangeReceiveReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // Checked again inside the lock because another thread may have created the
                    // array between the unlocked check and acquiring the lock; without this a
                    // second array could be created, and callers that compare by reference would
                    // see two different empty arrays.
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MagicFragmentsExchangeReceiveReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When baseReq is unset this returns a new default instance on every call and does not
         * store it, so changes made through getBaseReq() are lost; to set fields, build a
         * UU_BaseReq and pass it to setBaseReq. A non-null result says nothing about whether the
         * field is present.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * Stores the reference as given, so later changes to that object show up in this message.
         * Passing null removes field 1, and writeTo then emits nothing for it.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Calls clear so that a new instance starts with the same defaults that clear restores
         * later, including cachedSize of -1.
         */
        public UU_MagicFragmentsExchangeReceiveReq() {
            clear();
        }

        /**
         * Puts every field back to its default and returns this, so a message can be reused for
         * another mergeFrom. Without clearing first, mergeFrom merges into the old values, since
         * it only overwrites fields it actually reads.
         */
        public UU_MagicFragmentsExchangeReceiveReq clear() {
            this.baseReq = null;
            this.giveId = 0;
            // Dropping unknownFieldData throws away any tags that an earlier mergeFrom kept but
            // did not recognise, so they are not written out again by super.writeTo.
            this.unknownFieldData = null;
            // A cachedSize of -1 marks the serialized size as not yet computed, so the runtime
            // calls computeSerializedSize again instead of reusing a size from before the reset.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            // A null base request is left out entirely; mergeFrom then leaves baseReq null, and
            // getBaseReq returns a fresh default.
            if (baseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, baseReq);
            }
            int giveId = this.giveId;
            // Zero is the default and is not written. A negative giveId written as int32 is
            // sign-extended to 64 bits and always takes 10 varint bytes, for example -1 becomes
            // ten bytes.
            if (giveId != 0) {
                codedOutputByteBufferNano.writeInt32(2, giveId);
            }
            // The base class writes the unknown fields that mergeFrom kept, after the known
            // fields, so a message parsed and written again keeps tags this class does not know.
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
            // The last field is folded into the return expression: a zero giveId adds nothing,
            // which matches writeTo skipping it.
            return giveId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, giveId) : computeSerializedSize;
        }

        @Override
        public UU_MagicFragmentsExchangeReceiveReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    // An existing base request is reused rather than replaced, so when field 1
                    // appears more than once the occurrences merge into one object, as protobuf
                    // requires for embedded messages.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInputByteBufferNano.readMessage(this.baseReq);
                } else if (readTag == 16) {
                    // For a scalar the last value read wins, so if field 2 appears twice only the
                    // second value is kept.
                    this.giveId = codedInputByteBufferNano.readInt32();
                } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        /**
         * Parses a whole byte array into a new instance; the library's MessageNano.mergeFrom turns
         * read errors into InvalidProtocolBufferNanoException.
         */
        public static UU_MagicFragmentsExchangeReceiveReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MagicFragmentsExchangeReceiveReq(), data);
        }

        /**
         * Parses from a stream into a new instance, reading until the input ends or an end-group
         * tag; to read a length-prefixed embedded copy, a caller uses readMessage instead, which
         * limits the bytes read.
         */
        public static UU_MagicFragmentsExchangeReceiveReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_MagicFragmentsExchangeReceiveReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response with the base response at field 1 (tag 10) and an int32 status at field 2 (tag 16).
     * Because status is skipped when 0, a status of 0 set by a sender arrives as the default 0.
     */
    public static final class UU_MagicFragmentsExchangeReceiveRsp extends ExtendableMessageNano<UU_MagicFragmentsExchangeReceiveRsp> {
        /**
         * Shared zero-length array for this type, created on demand by emptyArray.
         */
        private static volatile UU_MagicFragmentsExchangeReceiveRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int status;

        /**
         * Same lazy, double-checked creation as in the other classes; the first caller builds the
         * array under LAZY_INIT_LOCK and all later callers get that one object.
         */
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

        /**
         * Returns a new default UU_BaseRsp, not stored, when none was parsed or set, so a caller
         * can read its fields without a null check but cannot set them through it.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        /**
         * Keeps the given reference; setting null takes field 1 out of the output.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_MagicFragmentsExchangeReceiveRsp() {
            clear();
        }

        /**
         * Resets status to 0 and baseRsp to null and drops unknown data; cachedSize -1 makes the
         * next size query recompute.
         */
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
                // Status is written as int32, so a status of 1 costs 2 bytes: the one-byte tag 16
                // and a one-byte value.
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
                    // readMessage reads a length prefix, limits the input to that many bytes and
                    // merges them into baseRsp, so the nested mergeFrom stops at the end of the
                    // embedded message.
                    codedInputByteBufferNano.readMessage(this.baseRsp);
                } else if (readTag == 16) {
                    this.status = codedInputByteBufferNano.readInt32();
                } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        /**
         * Byte-array entry point that builds a fresh response and fills it; decoding errors come
         * back as InvalidProtocolBufferNanoException.
         */
        public static UU_MagicFragmentsExchangeReceiveRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MagicFragmentsExchangeReceiveRsp(), data);
        }

        /**
         * Stream entry point; it reads to the end of the input, so it only fits when the stream
         * holds just this message.
         */
        public static UU_MagicFragmentsExchangeReceiveRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_MagicFragmentsExchangeReceiveRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response with the base response at field 1 and a giveId as int32 at field 2, using the same
     * tags 10 and 16 as the receive request and the give query request.
     */
    public static final class UU_MagicFragmentsExchangeGiveRsp extends ExtendableMessageNano<UU_MagicFragmentsExchangeGiveRsp> {
        private static volatile UU_MagicFragmentsExchangeGiveRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int giveId;

        /**
         * Lazily builds and caches the shared empty array; the null check inside the lock keeps it
         * to a single instance under contention.
         */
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

        /**
         * Falls back to a new, unstored UU_BaseRsp when unset, so writing into the result has no
         * effect on this message.
         */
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

        /**
         * Restores defaults and returns this for chaining, for example new
         * UU_MagicFragmentsExchangeGiveRsp().clear() gives the same state as the constructor.
         */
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

        /**
         * Creates and fills a new instance from bytes.
         */
        public static UU_MagicFragmentsExchangeGiveRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MagicFragmentsExchangeGiveRsp(), data);
        }

        /**
         * Creates and fills a new instance from a stream, up to its end.
         */
        public static UU_MagicFragmentsExchangeGiveRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_MagicFragmentsExchangeGiveRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Request carrying the base request at field 1 and an int32 giveId at field 2, the same wire
     * layout as the receive request, so bytes of one parse as the other.
     */
    public static final class UU_QueryMagicFragmentsExchangeGiveReq extends ExtendableMessageNano<UU_QueryMagicFragmentsExchangeGiveReq> {
        private static volatile UU_QueryMagicFragmentsExchangeGiveReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int giveId;

        /**
         * Shared, lazily created zero-length array for this request type.
         */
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

        /**
         * Reads never return null; when baseReq is unset, a fresh default is returned each time
         * and not kept.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * Stores the reference without copying it.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_QueryMagicFragmentsExchangeGiveReq() {
            clear();
        }

        /**
         * Clears both fields and unknown data; needed before reusing the instance for mergeFrom,
         * which otherwise merges.
         */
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
                    // Reads a signed 32-bit varint; a value written as a large unsigned number is
                    // truncated to its low 32 bits.
                    this.giveId = codedInputByteBufferNano.readInt32();
                } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse into a new request.
         */
        public static UU_QueryMagicFragmentsExchangeGiveReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QueryMagicFragmentsExchangeGiveReq(), data);
        }

        /**
         * Stream parse into a new request.
         */
        public static UU_QueryMagicFragmentsExchangeGiveReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_QueryMagicFragmentsExchangeGiveReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response with the base response at field 1 and nine int32 fields at field numbers 2 to 10,
     * in the order itemId, itemType, itemNum, objectType, objectId, objectNum, targetUid, status,
     * expireDays. Field numbers up to 15 fit a one-byte tag, so even expireDays at field 10 has
     * the single tag byte 80.
     */
    public static final class UU_QueryMagicFragmentsExchangeGiveRsp extends ExtendableMessageNano<UU_QueryMagicFragmentsExchangeGiveRsp> {
        private static volatile UU_QueryMagicFragmentsExchangeGiveRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * The fields are declared in alphabetical order, but the wire order comes from writeTo,
         * which follows field numbers 2 to 10.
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

        /**
         * Lazily creates one shared empty array of this response type.
         */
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

        /**
         * Returns a default, unstored UU_BaseRsp when the field is absent.
         */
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

        /**
         * Zeroes all nine ints and nulls the base response; as each is skipped at 0, a cleared
         * message writes no known fields.
         */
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
            // targetUid is field 8 here, the same number as in UU_MagicFragmentsExchangeGiveReq,
            // though that class writes it as uint32; both use the varint wire type, so the tag 64
            // is the same.
            int targetUid = this.targetUid;
            if (targetUid != 0) {
                codedOutputByteBufferNano.writeInt32(8, targetUid);
            }
            int status = this.status;
            if (status != 0) {
                codedOutputByteBufferNano.writeInt32(9, status);
            }
            // expireDays is field 10 in this response but field 9 in
            // UU_MagicFragmentsExchangeGiveReq, so bytes of one read as the other put the values
            // in different fields.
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
            // The last field is handled in the return expression rather than with its own if, with
            // the same effect.
            return expireDays != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(10, expireDays) : computeSerializedSize;
        }

        @Override
        public UU_QueryMagicFragmentsExchangeGiveRsp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                switch (readTag) {
                    case 10:
                        // Embedded base response: created on first sight, then merged into on any
                        // repeat.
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
                        // For unknown tags, storeUnknownField keeps the field and the loop
                        // continues; a false return means an end-group tag, which ends this
                        // message.
                        if (storeUnknownField(codedInputByteBufferNano, readTag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Parses a whole byte array into a new response.
         */
        public static UU_QueryMagicFragmentsExchangeGiveRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QueryMagicFragmentsExchangeGiveRsp(), data);
        }

        /**
         * Parses a stream into a new response, up to the end of the input.
         */
        public static UU_QueryMagicFragmentsExchangeGiveRsp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_QueryMagicFragmentsExchangeGiveRsp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Request with the base request at field 1 and eight fields at 2 to 9 written as uint32:
     * itemId, itemType, itemNum, objectType, objectId, objectNum, targetUid, expireDays. The Java
     * fields are signed ints, so values above 2147483647 read back as negative numbers with the
     * same 32 bits.
     */
    public final static class UU_MagicFragmentsExchangeGiveReq extends
            ExtendableMessageNano<UU_MagicFragmentsExchangeGiveReq> {
        /**
         * Shared zero-length array, built lazily.
         */
        private static volatile UU_MagicFragmentsExchangeGiveReq[] _emptyArray;
        /**
         * Returns the single cached empty array, creating it under LAZY_INIT_LOCK on first call.
         */
        public static UU_MagicFragmentsExchangeGiveReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MagicFragmentsExchangeGiveReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Kept private behind a getter that never returns null and a setter that stores the
         * reference.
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
         * With baseReq null this builds and returns a throwaway default; use setBaseReq to attach
         * one.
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

        public UU_MagicFragmentsExchangeGiveReq() {
            clear();
        }

        /**
         * Zeroes all eight ints, nulls baseReq and drops unknown data, then returns this.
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
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (itemId != 0) {
                // writeUInt32 writes the 32 bits as an unsigned varint, so a negative Java int
                // costs 5 bytes here instead of the 10 it would take as int32.
                output.writeUInt32(2, itemId);
            }
            if (itemType != 0) {
                output.writeUInt32(3, itemType);
            }
            if (itemNum != 0) {
                output.writeUInt32(4, itemNum);
            }
            if (objectType != 0) {
                output.writeUInt32(5, objectType);
            }
            if (objectId != 0) {
                output.writeUInt32(6, objectId);
            }
            if (objectNum != 0) {
                output.writeUInt32(7, objectNum);
            }
            if (targetUid != 0) {
                output.writeUInt32(8, targetUid);
            }
            if (expireDays != 0) {
                // expireDays goes out as field 9 with tag 72; the query response carries it as
                // field 10.
                output.writeUInt32(9, expireDays);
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
                size += CodedOutputByteBufferNano.computeUInt32Size(2, itemId);
            }
            if (itemType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, itemType);
            }
            if (itemNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, itemNum);
            }
            if (objectType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, objectType);
            }
            if (objectId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, objectId);
            }
            if (objectNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, objectNum);
            }
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, targetUid);
            }
            if (expireDays != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, expireDays);
            }
            return size;
        }

        @Override
        public UU_MagicFragmentsExchangeGiveReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Reads tags until 0. The default case appears before the numbered cases, but in a
            // Java switch the placement of default does not affect which case runs.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are preserved; an end-group tag returns early and leaves
                        // the remaining input unread.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Creates the base request only the first time field 1 arrives, so repeats
                        // merge.
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                    case 16: {
                        // readUInt32 returns the raw 32 bits as an int, so whatever writeUInt32
                        // wrote comes back as the same int.
                        itemId = input.readUInt32();
                        break;
                    }
                    case 24: {
                        itemType = input.readUInt32();
                        break;
                    }
                    case 32: {
                        itemNum = input.readUInt32();
                        break;
                    }
                    case 40: {
                        objectType = input.readUInt32();
                        break;
                    }
                    case 48: {
                        objectId = input.readUInt32();
                        break;
                    }
                    case 56: {
                        objectNum = input.readUInt32();
                        break;
                    }
                    case 64: {
                        targetUid = input.readUInt32();
                        break;
                    }
                    case 72: {
                        // Tag 72 is field 9 as a varint.
                        expireDays = input.readUInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Byte-array parse into a new request.
         */
        public static UU_MagicFragmentsExchangeGiveReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MagicFragmentsExchangeGiveReq(), data);
        }

        /**
         * Stream parse into a new request.
         */
        public static UU_MagicFragmentsExchangeGiveReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_MagicFragmentsExchangeGiveReq().mergeFrom(input);
        }
    }

    /**
     * Response with the base response at field 1, three uint32 fields at 2 to 4
     * (userMagicLuckyValue, maxLuckyValue, magicGiftAwardId) and a bool at field 5.
     */
    public final static class UU_GetUserMagicLuckyValueRsp extends
            ExtendableMessageNano<UU_GetUserMagicLuckyValueRsp> {
        /**
         * Cached zero-length array for this type.
         */
        private static volatile UU_GetUserMagicLuckyValueRsp[] _emptyArray;
        /**
         * Builds the shared empty array once and returns it on every call.
         */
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

        /**
         * Private and reached through getBaseRsp, which substitutes a default when null.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        public int userMagicLuckyValue;
        public int maxLuckyValue;
        public int magicGiftAwardId;
        /**
         * A bool at field 5 here; UU_SubmitUserLotteryRsp carries a field of the same name at
         * field 4, so the two messages do not share this part of the layout.
         */
        public boolean mustwinjackpotswitch;

        /**
         * Never returns null; an unset field gives a new default instance that is not stored.
         */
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

        /**
         * Resets the lucky values and award id to 0 and the flag to false.
         */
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
                output.writeUInt32(2, userMagicLuckyValue);
            }
            if (maxLuckyValue != 0) {
                output.writeUInt32(3, maxLuckyValue);
            }
            if (magicGiftAwardId != 0) {
                output.writeUInt32(4, magicGiftAwardId);
            }
            if (mustwinjackpotswitch != false) {
                // writeBool writes a one-byte varint 1, so a true flag costs 2 bytes with its tag.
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
                size += CodedOutputByteBufferNano.computeUInt32Size(2, userMagicLuckyValue);
            }
            if (maxLuckyValue != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, maxLuckyValue);
            }
            if (magicGiftAwardId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, magicGiftAwardId);
            }
            if (mustwinjackpotswitch != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, mustwinjackpotswitch);
            }
            return size;
        }

        @Override
        public UU_GetUserMagicLuckyValueRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Tags 10, 16, 24, 32 and 40 map to fields 1 to 5; the placement of the default case
            // ahead of them does not matter.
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
                        userMagicLuckyValue = input.readUInt32();
                        break;
                    }
                    case 24: {
                        maxLuckyValue = input.readUInt32();
                        break;
                    }
                    case 32: {
                        magicGiftAwardId = input.readUInt32();
                        break;
                    }
                    case 40: {
                        // readBool treats any non-zero varint as true.
                        mustwinjackpotswitch = input.readBool();
                        break;
                    }
                }
            }
        }

        /**
         * Parses bytes into a new response.
         */
        public static UU_GetUserMagicLuckyValueRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserMagicLuckyValueRsp(), data);
        }

        /**
         * Parses a stream into a new response.
         */
        public static UU_GetUserMagicLuckyValueRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserMagicLuckyValueRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the base request at field 1 and magicType as uint32 at field 2.
     */
    public final static class UU_GetUserMagicLuckyValueReq extends
            ExtendableMessageNano<UU_GetUserMagicLuckyValueReq> {
        /**
         * Lazily created shared empty array.
         */
        private static volatile UU_GetUserMagicLuckyValueReq[] _emptyArray;
        /**
         * Double-checked creation under LAZY_INIT_LOCK; callers always get the same zero-length
         * array.
         */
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

        /**
         * Substitutes a fresh, unstored default when baseReq is unset.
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

        public UU_GetUserMagicLuckyValueReq() {
            clear();
        }

        /**
         * Zeroes magicType, nulls baseReq and drops kept unknown data.
         */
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
                output.writeUInt32(2, magicType);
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
                size += CodedOutputByteBufferNano.computeUInt32Size(2, magicType);
            }
            return size;
        }

        @Override
        public UU_GetUserMagicLuckyValueReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Reads fields 1 and 2 until the input ends; other tags are kept.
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
                        // Overwrites magicType each time field 2 appears.
                        magicType = input.readUInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Parses bytes into a new request.
         */
        public static UU_GetUserMagicLuckyValueReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserMagicLuckyValueReq(), data);
        }

        /**
         * Parses a stream into a new request.
         */
        public static UU_GetUserMagicLuckyValueReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserMagicLuckyValueReq().mergeFrom(input);
        }
    }

    /**
     * Response with the base response at field 1 and a repeated UU_GetFragments message at field
     * 2, each element written as its own tagged, length-prefixed entry.
     */
    public final static class UU_GetFragmentsRsp extends
            ExtendableMessageNano<UU_GetFragmentsRsp> {
        /**
         * Zero-length array of this response type, created on first request.
         */
        private static volatile UU_GetFragmentsRsp[] _emptyArray;
        /**
         * Returns the one cached empty array.
         */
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
         * Never null after clear, which sets it to the shared empty array; setFragmentsList can
         * still store null, and the getter and writeTo both handle that.
         */
        private UU_GetFragments[] fragmentsList;

        /**
         * Falls back to a new default base response, not stored.
         */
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
         * Returns the stored array itself, not a copy, so changing its elements changes this
         * message; when null it returns the shared empty array.
         */
        public UU_GetFragments[] getFragmentsList() {
            if (fragmentsList == null) {
                return UU_GetFragments.emptyArray();
            }
            return fragmentsList;
        }

        /**
         * Stores the array reference as given; null is allowed and treated as no elements.
         */
        public void setFragmentsList(UU_GetFragments[] value) {
            this.fragmentsList = value;
        }

        public UU_GetFragmentsRsp() {
            clear();
        }

        /**
         * Resets the list to the shared empty array rather than null, which later mergeFrom calls
         * copy from as a zero-length prefix.
         */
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
            // An empty or null list writes nothing for field 2, and null slots inside the array
            // are skipped rather than written as empty messages.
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

        /**
         * Adds one framed message size per non-null element; three elements of 4 body bytes each
         * add 3 × (1 + 1 + 4) = 18 bytes.
         */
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
            // Tag 10 is the base response, tag 18 is field 2 length-delimited; anything else is
            // kept as unknown data.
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
                    case 18: {
                        // Counts the run of consecutive tag-18 entries starting with the one just
                        // read, then rewinds, so the count is always at least 1 and the array can
                        // be sized once for the whole run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Starts at the current length so new elements are appended after those
                        // from earlier runs or an earlier mergeFrom.
                        int i = fragmentsList == null ? 0 : fragmentsList.length;
                        UU_GetFragments[] newArray = new UU_GetFragments[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(fragmentsList, 0, newArray, 0, i);
                        }
                        // Example: with 2 elements already held and a run of 3, the new array has
                        // 5 slots; slots 2 and 3 are read, each followed by readTag to consume the
                        // next tag 18, and slot 4 is read after the loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GetFragments();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new UU_GetFragments();
                        input.readMessage(newArray[i]);
                        // The field is replaced by the larger array; the old array is left
                        // unchanged.
                        fragmentsList = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses bytes into a new response.
         */
        public static UU_GetFragmentsRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFragmentsRsp(), data);
        }

        /**
         * Parses a stream into a new response.
         */
        public static UU_GetFragmentsRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFragmentsRsp().mergeFrom(input);
        }
    }
  
  /**
   * Element message with three int32 fields, fragmentsId at 1, fragmentsType at 2 and fragmentsNum
   * at 3, and no base response; it appears in UU_GetFragmentsRsp.
   */
  final class UU_GetFragments extends ExtendableMessageNano<UU_GetFragments> {
    /**
     * Field 1, tag 8; 0 is not written.
     */
    public int fragmentsId;
    /**
     * 碎片类型
     */
    public int fragmentsType;
    /**
     * 碎片数量
     */
    public int fragmentsNum;
    
    /**
     * Shared empty array used by UU_GetFragmentsRsp as its default list.
     */
    private static volatile UU_GetFragments[] _emptyArray;
    /**
     * Lazily creates and caches the zero-length array under LAZY_INIT_LOCK.
     */
    public static UU_GetFragments[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetFragments[0];
          }
        }
      }
      return _emptyArray;
    }
    
    /**
     * A new element starts cleared, with all three counts at 0.
     */
    public UU_GetFragments() {
      clear();
    }
    
    /**
     * Zeroes all three fields and returns this.
     */
    public UU_GetFragments clear() {
      fragmentsId = 0;
      fragmentsType = 0;
      fragmentsNum = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Fields are written in order 1, 2, 3 and only when non-zero, so an all-zero element
      // serializes to nothing apart from unknown data.
      if (fragmentsId != 0) {
        output.writeInt32(1, fragmentsId);
      }
      if (fragmentsType != 0) {
        output.writeInt32(2, fragmentsType);
      }
      if (fragmentsNum != 0) {
        output.writeInt32(3, fragmentsNum);
      }
      super.writeTo(output);
    }
    
    @Override
    protected int computeSerializedSize() {
      // Example: id 7, type 1, count 300 give 2 + 2 + 3 = 7 bytes.
      int size = super.computeSerializedSize();
      if (fragmentsId != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(1, fragmentsId);
      }
      if (fragmentsType != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(2, fragmentsType);
      }
      if (fragmentsNum != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(3, fragmentsNum);
      }
      return size;
    }
    
    @Override
    public UU_GetFragments mergeFrom(CodedInputByteBufferNano input) throws IOException {
      // Tags 8, 16 and 24 are fields 1 to 3 as varints; other tags are kept, and 0 ends the
      // element, which, inside readMessage, happens at the pushed byte limit.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            fragmentsId = input.readInt32();
            break;
          }
          case 16: {
            fragmentsType = input.readInt32();
            break;
          }
          case 24: {
            fragmentsNum = input.readInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
    
    /**
     * Parses bytes into a new element.
     */
    public static UU_GetFragments parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetFragments(), data);
    }
    
    /**
     * Parses a stream into a new element.
     */
    public static UU_GetFragments parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetFragments().mergeFrom(input);
    }
  }
  
  /**
   * Request that carries only the base request at field 1.
   */
  final class UU_GetFragmentsReq extends ExtendableMessageNano<UU_GetFragmentsReq> {
    /**
     * The only field; a null value leaves the request empty on the wire.
     */
    private UuCommon.UU_BaseReq baseReq;
    
    /**
     * Cached zero-length array for this type.
     */
    private static volatile UU_GetFragmentsReq[] _emptyArray;
    /**
     * Builds the shared empty array once under LAZY_INIT_LOCK.
     */
    public static UU_GetFragmentsReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetFragmentsReq[0];
          }
        }
      }
      return _emptyArray;
    }
    
    /**
     * Returns the stored base request, or a new default that is not kept.
     */
    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }
    
    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }
    
    public UU_GetFragmentsReq() {
      clear();
    }
    
    /**
     * Nulls the base request and unknown data; cachedSize -1 forces a size recount.
     */
    public UU_GetFragmentsReq clear() {
      baseReq = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      super.writeTo(output);
    }
    
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano
          .computeMessageSize(1, baseReq);
      }
      return size;
    }
    
    @Override
    public UU_GetFragmentsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      // Only tag 10 is known; every other tag is stored unless it ends a group.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
    
    /**
     * Parses bytes into a new request.
     */
    public static UU_GetFragmentsReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetFragmentsReq(), data);
    }
    
    /**
     * Parses a stream into a new request.
     */
    public static UU_GetFragmentsReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetFragmentsReq().mergeFrom(input);
    }
  }
  
  
  /**
   * Response with the base response at field 1, a repeated UU_WinLotteryInfo at field 2, an int32
   * nextOffset at field 3 and a bool isAllEnd at field 4.
   */
  final class UU_GetUserWinLotteryInfoRsp extends ExtendableMessageNano<UU_GetUserWinLotteryInfoRsp> {
    /**
     * Accessed through getBaseRsp, which returns a default when this is null.
     */
    private UuCommon.UU_BaseRsp baseRsp;
    /**
     * 获奖记录列表
     */
    private UU_WinLotteryInfo[] winLotteryList;
    /**
     * Field 3, int32, omitted when 0.
     */
    public int nextOffset;
    /**
     * 是否后面已经没有数据了
     */
    public boolean isAllEnd;
    
    /**
     * Shared empty array for this response type.
     */
    private static volatile UU_GetUserWinLotteryInfoRsp[] _emptyArray;
    /**
     * Lazily creates one zero-length array and returns it on every call.
     */
    public static UU_GetUserWinLotteryInfoRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetUserWinLotteryInfoRsp[0];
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
     * Returns the stored array itself when set, or the shared empty array when null.
     */
    public UU_WinLotteryInfo[] getWinLotteryList() {
      return winLotteryList == null ? UU_WinLotteryInfo.emptyArray() : winLotteryList;
    }
    
    /**
     * Stores the given array reference; null means no entries.
     */
    public void setWinLotteryList(UU_WinLotteryInfo[] winLotteryList) {
      this.winLotteryList = winLotteryList;
    }
    
    public UU_GetUserWinLotteryInfoRsp() {
      clear();
    }
    
    /**
     * Sets the list to the shared empty array, the offset to 0 and the flag to false.
     */
    public UU_GetUserWinLotteryInfoRsp clear() {
      baseRsp = null;
      winLotteryList = UU_WinLotteryInfo.emptyArray();
      nextOffset = 0;
      isAllEnd = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      // Each non-null entry is written as its own tag-18 message; null slots are skipped and so
      // are not counted by a receiver.
      if (winLotteryList != null && winLotteryList.length > 0) {
        for (int i = 0; i < winLotteryList.length; i++) {
          UU_WinLotteryInfo element = winLotteryList[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (nextOffset != 0) {
        output.writeInt32(3, nextOffset);
      }
      if (isAllEnd != false) {
        output.writeBool(4, isAllEnd);
      }
      super.writeTo(output);
    }
    
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseRsp != null) {
        size += CodedOutputByteBufferNano
          .computeMessageSize(1, baseRsp);
      }
      if (winLotteryList != null && winLotteryList.length > 0) {
        for (int i = 0; i < winLotteryList.length; i++) {
          UU_WinLotteryInfo element = winLotteryList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
              .computeMessageSize(2, element);
          }
        }
      }
      if (nextOffset != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(3, nextOffset);
      }
      if (isAllEnd != false) {
        size += CodedOutputByteBufferNano
          .computeBoolSize(4, isAllEnd);
      }
      return size;
    }
    
    @Override
    public UU_GetUserWinLotteryInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      // Tags 10, 18, 24 and 32 map to fields 1 to 4.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          case 18: {
            int arrayLength = WireFormatNano
              .getRepeatedFieldArrayLength(input, 18);
            int i = winLotteryList == null ? 0 : winLotteryList.length;
            UU_WinLotteryInfo[] newArray = new UU_WinLotteryInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(winLotteryList, 0, newArray, 0, i);
            }
            // Reads every element of the run but the last together with the next tag; the outer
            // loop reads the tag after the last element.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UU_WinLotteryInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UU_WinLotteryInfo();
            input.readMessage(newArray[i]);
            winLotteryList = newArray;
            break;
          }
          case 24: {
            // A later occurrence of field 3 replaces an earlier one.
            nextOffset = input.readInt32();
            break;
          }
          case 32: {
            // Any non-zero varint reads as true.
            isAllEnd = input.readBool();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
    
    /**
     * Parses bytes into a new response.
     */
    public static UU_GetUserWinLotteryInfoRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetUserWinLotteryInfoRsp(), data);
    }
    
    /**
     * Parses a stream into a new response.
     */
    public static UU_GetUserWinLotteryInfoRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetUserWinLotteryInfoRsp().mergeFrom(input);
    }
  }
  
  
  /**
   * Request with the base request at field 1 and four int32 fields: targetUid at 2, offset at 3,
   * limit at 4 and magicType at 5.
   */
  final class UU_GetUserWinLotteryInfoReq extends ExtendableMessageNano<UU_GetUserWinLotteryInfoReq> {
    private UuCommon.UU_BaseReq baseReq;
    /**
     * Field 2, int32; a negative id takes 10 bytes on the wire.
     */
    public int targetUid;
    /**
     * 偏移，开始位置
     */
    public int offset;
    /**
     * 限制，最多返回个数
     */
    public int limit;
    /**
     * Field 5, int32; UU_GetUserMagicBallCountReq and UU_GetMagicGiftSwitchReq write their
     * magicType as uint32 at field 2 instead.
     */
    public int magicType;
    
    /**
     * Cached empty array for this request type.
     */
    private static volatile UU_GetUserWinLotteryInfoReq[] _emptyArray;
    /**
     * Lazily builds the shared zero-length array.
     */
    public static UU_GetUserWinLotteryInfoReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetUserWinLotteryInfoReq[0];
          }
        }
      }
      return _emptyArray;
    }
    
    /**
     * Never null; a default base request is returned and not kept when none is set.
     */
    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }
    
    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }
    
    public UU_GetUserWinLotteryInfoReq() {
      clear();
    }
    
    /**
     * Zeroes the four ints, so an offset and limit of 0 are not sent after a clear.
     */
    public UU_GetUserWinLotteryInfoReq clear() {
      baseReq = null;
      targetUid = 0;
      offset = 0;
      limit = 0;
      magicType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      if (targetUid != 0) {
        output.writeInt32(2, targetUid);
      }
      if (offset != 0) {
        output.writeInt32(3, offset);
      }
      if (limit != 0) {
        output.writeInt32(4, limit);
      }
      if (magicType != 0) {
        output.writeInt32(5, magicType);
      }
      super.writeTo(output);
    }
    
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano
          .computeMessageSize(1, baseReq);
      }
      if (targetUid != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(2, targetUid);
      }
      if (offset != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(3, offset);
      }
      if (limit != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(4, limit);
      }
      if (magicType != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(5, magicType);
      }
      return size;
    }
    
    @Override
    public UU_GetUserWinLotteryInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      // Tags 10 to 40 in steps of 8 cover fields 1 to 5; others are kept as unknown data.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          case 16: {
            targetUid = input.readInt32();
            break;
          }
          case 24: {
            offset = input.readInt32();
            break;
          }
          case 32: {
            limit = input.readInt32();
            break;
          }
          case 40: {
            magicType = input.readInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
    
    /**
     * Parses bytes into a new request.
     */
    public static UU_GetUserWinLotteryInfoReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetUserWinLotteryInfoReq(), data);
    }
    
    /**
     * Parses a stream into a new request.
     */
    public static UU_GetUserWinLotteryInfoReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetUserWinLotteryInfoReq().mergeFrom(input);
    }
  }
  
  
  /**
   * Element message with an int32 uid at field 1, a repeated int32 rewardIdList at field 2 and an
   * int32 ctime at field 3. The list is always written unpacked, one tag per value, but is read in
   * both the unpacked (tag 16) and the packed (tag 18) form.
   */
  final class UU_WinLotteryInfo extends ExtendableMessageNano<UU_WinLotteryInfo> {
    public int uid;
    /**
     * Private; clear sets it to the library's shared empty int array, and the getter covers a null
     * set through the setter.
     */
    private int[] rewardIdList;
    public int ctime;
    
    /**
     * Shared empty array of this element type, the default list in UU_GetUserWinLotteryInfoRsp.
     */
    private static volatile UU_WinLotteryInfo[] _emptyArray;
    /**
     * Returns one lazily created zero-length array.
     */
    public static UU_WinLotteryInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_WinLotteryInfo[0];
          }
        }
      }
      return _emptyArray;
    }
    
    /**
     * When the list is null this returns a new zero-length array rather than the shared one;
     * otherwise it returns the stored array without copying.
     */
    public int[] getRewardIdList() {
      return rewardIdList == null ? new int[0] : rewardIdList;
    }
    
    /**
     * Stores the array as given; changes to it afterwards change the message.
     */
    public void setRewardIdList(int[] rewardIdList) {
      this.rewardIdList = rewardIdList;
    }
    
    public UU_WinLotteryInfo() {
      clear();
    }
    
    /**
     * Resets uid and ctime to 0 and the list to WireFormatNano.EMPTY_INT_ARRAY.
     */
    public UU_WinLotteryInfo clear() {
      uid = 0;
      rewardIdList = WireFormatNano.EMPTY_INT_ARRAY;
      ctime = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }
    
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (uid != 0) {
        output.writeInt32(1, uid);
      }
      if (rewardIdList != null && rewardIdList.length > 0) {
        for (int i = 0; i < rewardIdList.length; i++) {
          // A reward id of 0 is still written here, unlike the single int fields, because list
          // entries keep their position and count.
          output.writeInt32(2, rewardIdList[i]);
        }
      }
      if (ctime != 0) {
        output.writeInt32(3, ctime);
      }
      super.writeTo(output);
    }
    
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (uid != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(1, uid);
      }
      if (rewardIdList != null && rewardIdList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < rewardIdList.length; i++) {
          dataSize += CodedOutputByteBufferNano
            .computeInt32SizeNoTag(rewardIdList[i]);
        }
        size += dataSize;
        // One tag byte per value, because field 2 with wire type 0 gives tag 16, which fits in one
        // varint byte.
        size += 1 * rewardIdList.length;
      }
      if (ctime != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(3, ctime);
      }
      return size;
    }
    
    @Override
    public UU_WinLotteryInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      // Tag 16 is a single unpacked id, tag 18 a packed block of ids; both append to the list.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8: {
            uid = input.readInt32();
            break;
          }
          case 16: {
            int arrayLength = WireFormatNano
              .getRepeatedFieldArrayLength(input, 16);
            int i = rewardIdList == null ? 0 : rewardIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(rewardIdList, 0, newArray, 0, i);
            }
            // Every value except the last is followed by reading the next tag 16 of the run.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt32();
            rewardIdList = newArray;
            break;
          }
          case 18: {
            // A packed block is a length in bytes followed by back-to-back varints with no tags.
            int length = input.readRawVarint32();
            // pushLimit makes the input end at the block's last byte, so the counting loop below
            // stops there; it returns the previous limit for popLimit.
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            // First pass counts the varints. Example: a block of 4 bytes holding 5, 300 and 1
            // counts 3 values, since 300 takes 2 bytes.
            while (input.getBytesUntilLimit() > 0) {
              input.readInt32();
              arrayLength++;
            }
            // Goes back to the start of the block so the second pass can read the same values into
            // the sized array.
            input.rewindToPosition(startPos);
            int i = rewardIdList == null ? 0 : rewardIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(rewardIdList, 0, newArray, 0, i);
            }
            // Reads exactly the counted values; a block of length 0 adds nothing and leaves the
            // list the same length.
            for (; i < newArray.length; i++) {
              newArray[i] = input.readInt32();
            }
            rewardIdList = newArray;
            // Restores the outer limit so reading continues past the block within the enclosing
            // message.
            input.popLimit(limit);
            break;
          }
          case 24: {
            ctime = input.readInt32();
            break;
          }
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
    
    /**
     * Parses bytes into a new element.
     */
    public static UU_WinLotteryInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_WinLotteryInfo(), data);
    }
    
    /**
     * Parses a stream into a new element.
     */
    public static UU_WinLotteryInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_WinLotteryInfo().mergeFrom(input);
    }
  }

  /**
   * Request and response messages for the magic gift lottery and award lookups. Each one keeps the
   * tag numbers used by writeTo, computeSerializedSize and mergeFrom in step.
   */
  // 提交抽奖回包
  final class UU_SubmitUserLotteryRsp extends
      ExtendableMessageNano<UU_SubmitUserLotteryRsp> {

    /**
     * Response with the base response at field 1, a repeated int32 rewardIdList at field 2, an
     * int32 userMagicLuckyValue at field 3 and a bool at field 4; the list is written unpacked and
     * read in both forms. Cached empty array for this type.
     */
    private static volatile UU_SubmitUserLotteryRsp[] _emptyArray;
    // 基础回包
    private UuCommon.UU_BaseRsp baseRsp;
    // 中奖的礼物ID
    private int[] rewardIdList;
    // 本次抽奖对应的幸运值
    public int userMagicLuckyValue;
    // 本次是否必中大奖
    public boolean mustwinjackpotswitch;

    /**
     * Lazily creates the shared zero-length array.
     */
    public static UU_SubmitUserLotteryRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_SubmitUserLotteryRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Returns the stored base response or a throwaway default.
     */
    public UuCommon.UU_BaseRsp getBaseRsp() {
      return null == baseRsp ? (new UuCommon.UU_BaseRsp()) : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    /**
     * Returns a new zero-length array when the list is null, or the stored array itself.
     */
    public int[] getRewardIdList() {
      return null == rewardIdList ? (new int[0]) : rewardIdList;
    }

    /**
     * Stores the given array reference, null included.
     */
    public void setRewardIdList(int[] rewardIdList) {
      this.rewardIdList = rewardIdList;
    }

    public UU_SubmitUserLotteryRsp() {
      clear();
    }

    /**
     * Resets the list to the shared empty int array, the lucky value to 0 and the flag to false.
     */
    public UU_SubmitUserLotteryRsp clear() {
      baseRsp = null;
      rewardIdList = WireFormatNano.EMPTY_INT_ARRAY;
      userMagicLuckyValue = 0;
      mustwinjackpotswitch = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      if (rewardIdList != null && rewardIdList.length > 0) {
        for (int i = 0; i < rewardIdList.length; i++) {
          // Ids of 0 are written as entries; only the whole list is skipped when it is empty.
          output.writeInt32(2, rewardIdList[i]);
        }
      }
      if (userMagicLuckyValue != 0) {
        output.writeInt32(3, userMagicLuckyValue);
      }
      if (mustwinjackpotswitch != false) {
        output.writeBool(4, mustwinjackpotswitch);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      if (rewardIdList != null && rewardIdList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < rewardIdList.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(rewardIdList[i]);
        }
        size += dataSize;
        // Adds one tag byte per id, since tag 16 fits in a single byte.
        size += 1 * rewardIdList.length;
      }
      if (userMagicLuckyValue != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, userMagicLuckyValue);
      }
      if (mustwinjackpotswitch != false) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, mustwinjackpotswitch);
      }
      return size;
    }

    @Override
    public UU_SubmitUserLotteryRsp mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
      // Tag 16 is one id, 18 a packed block, 24 the lucky value and 32 the flag.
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
            // The count covers the current tag-16 id and every consecutive one after it.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = rewardIdList == null ? 0 : rewardIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(rewardIdList, 0, newArray, 0, i);
            }
            // Reads each id and, for all but the last, the next tag of the run.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt32();
            rewardIdList = newArray;
            break;
          }
          case 18: {
            // Packed encoding: count the values first, then read them.
            int length = input.readRawVarint32();
            // Limits reading to the packed block; the returned old limit is restored by popLimit
            // below.
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readInt32();
              arrayLength++;
            }
            // Rewinds after counting so the values are read a second time into the array.
            input.rewindToPosition(startPos);
            int i = rewardIdList == null ? 0 : rewardIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(rewardIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readInt32();
            }
            this.rewardIdList = newArray;
            // Hands the remaining bytes of the enclosing message back to the outer loop.
            input.popLimit(limit);
            break;
          }
          case 24: {
            // A later field 3 replaces an earlier value.
            userMagicLuckyValue = input.readInt32();
            break;
          }
          case 32: {
            mustwinjackpotswitch = input.readBool();
            break;
          }
        }
      }
    }

    /**
     * Parses bytes into a new response.
     */
    public static UU_SubmitUserLotteryRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_SubmitUserLotteryRsp(), data);
    }

    /**
     * Parses a stream into a new response.
     */
    public static UU_SubmitUserLotteryRsp parseFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
      return new UU_SubmitUserLotteryRsp().mergeFrom(input);
    }
  }

  // 提交抽奖请求包
  final class UU_SubmitUserLotteryReq extends
      ExtendableMessageNano<UU_SubmitUserLotteryReq> {

    /**
     * Request with the base request at field 1 and two int32 fields, lotteryNumbers at 2 and
     * magicType at 3. Cached empty array for this type.
     */
    private static volatile UU_SubmitUserLotteryReq[] _emptyArray;
    // 基础请求包
    private UuCommon.UU_BaseReq baseReq;
    // 抽奖数量
    public int lotteryNumbers;
    // 魔法类型
    public int magicType;

    /**
     * Lazily creates the shared zero-length array.
     */
    public static UU_SubmitUserLotteryReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_SubmitUserLotteryReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Returns a new default when unset; the default is not stored.
     */
    public UuCommon.UU_BaseReq getBaseReq() {
      return null == baseReq ? (new UuCommon.UU_BaseReq()) : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    public UU_SubmitUserLotteryReq() {
      clear();
    }

    /**
     * Resets both counts to 0 and nulls the base request.
     */
    public UU_SubmitUserLotteryReq clear() {
      baseReq = null;
      lotteryNumbers = 0;
      magicType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      if (lotteryNumbers != 0) {
        output.writeInt32(2, lotteryNumbers);
      }
      if (magicType != 0) {
        output.writeInt32(3, magicType);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      if (lotteryNumbers != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, lotteryNumbers);
      }
      if (magicType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, magicType);
      }
      return size;
    }

    @Override
    public UU_SubmitUserLotteryReq mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
      // Tags 10, 16 and 24 map to fields 1 to 3; the default case's position does not change
      // dispatch.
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
            lotteryNumbers = input.readInt32();
            break;
          }
          case 24: {
            magicType = input.readInt32();
            break;
          }
        }
      }
    }

    /**
     * Parses bytes into a new request.
     */
    public static UU_SubmitUserLotteryReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_SubmitUserLotteryReq(), data);
    }

    /**
     * Parses a stream into a new request.
     */
    public static UU_SubmitUserLotteryReq parseFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
      return new UU_SubmitUserLotteryReq().mergeFrom(input);
    }
  }

  // 批量获取奖励信息回包
  final class UU_BatchGetMagicGiftAwardRsp extends
      ExtendableMessageNano<UU_BatchGetMagicGiftAwardRsp> {

    /**
     * Response with the base response at field 1 and a repeated UuCommon.UU_MagicGiftAwardInfo
     * message at field 2. Cached empty array for this type.
     */
    private static volatile UU_BatchGetMagicGiftAwardRsp[] _emptyArray;
    // 基础回包
    private UuCommon.UU_BaseRsp baseRsp;
    // 奖励信息列表
    private UuCommon.UU_MagicGiftAwardInfo[] awardInfoList;

    /**
     * Lazily creates the shared zero-length array.
     */
    public static UU_BatchGetMagicGiftAwardRsp[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_BatchGetMagicGiftAwardRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Returns the stored base response or a throwaway default.
     */
    public UuCommon.UU_BaseRsp getBaseRsp() {
      return null == baseRsp ? (new UuCommon.UU_BaseRsp()) : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
      this.baseRsp = baseRsp;
    }

    /**
     * Returns the stored array itself, or the award info type's shared empty array when null.
     */
    public UuCommon.UU_MagicGiftAwardInfo[] getAwardInfoList() {
      return null == awardInfoList ? (UuCommon.UU_MagicGiftAwardInfo.emptyArray()) : awardInfoList;
    }

    public void setAwardInfoList(UuCommon.UU_MagicGiftAwardInfo[] awardInfoList) {
      this.awardInfoList = awardInfoList;
    }

    public UU_BatchGetMagicGiftAwardRsp() {
      clear();
    }

    /**
     * Sets the list to the shared empty array of the award info type.
     */
    public UU_BatchGetMagicGiftAwardRsp clear() {
      baseRsp = null;
      awardInfoList = UuCommon.UU_MagicGiftAwardInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      if (awardInfoList != null && awardInfoList.length > 0) {
        for (int i = 0; i < awardInfoList.length; i++) {
          UuCommon.UU_MagicGiftAwardInfo element = awardInfoList[i];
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
      if (awardInfoList != null && awardInfoList.length > 0) {
        for (int i = 0; i < awardInfoList.length; i++) {
          UuCommon.UU_MagicGiftAwardInfo element = awardInfoList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_BatchGetMagicGiftAwardRsp mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
      // Tag 10 is the base response and tag 18 an award entry.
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
          case 18: {
            // Counts the consecutive tag-18 entries, including this one, and rewinds.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = awardInfoList == null ? 0 : awardInfoList.length;
            UuCommon.UU_MagicGiftAwardInfo[] newArray =
                    new UuCommon.UU_MagicGiftAwardInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(awardInfoList, 0, newArray, 0, i);
            }
            // Reads each new element; for all but the last it also reads the next tag of the run.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new UuCommon.UU_MagicGiftAwardInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // The final element is read without a following readTag, since the outer loop reads
            // the next tag.
            newArray[i] = new UuCommon.UU_MagicGiftAwardInfo();
            input.readMessage(newArray[i]);
            awardInfoList = newArray;
            break;
          }
        }
      }
    }

    /**
     * Parses bytes into a new response.
     */
    public static UU_BatchGetMagicGiftAwardRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_BatchGetMagicGiftAwardRsp(), data);
    }

    /**
     * Parses a stream into a new response.
     */
    public static UU_BatchGetMagicGiftAwardRsp parseFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
      return new UU_BatchGetMagicGiftAwardRsp().mergeFrom(input);
    }
  }

  // 批量获取奖励信息请求包
  final class UU_BatchGetMagicGiftAwardReq extends
      ExtendableMessageNano<UU_BatchGetMagicGiftAwardReq> {

    /**
     * Request with the base request at field 1 and a repeated int32 awardIdList at field 2,
     * written unpacked and read in both unpacked and packed form. Cached empty array for this
     * type.
     */
    private static volatile UU_BatchGetMagicGiftAwardReq[] _emptyArray;
    // 基础请求包
    private UuCommon.UU_BaseReq baseReq;
    // 请求的奖励ID列表
    private int[] awardIdList;

    /**
     * Lazily creates the shared zero-length array.
     */
    public static UU_BatchGetMagicGiftAwardReq[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_BatchGetMagicGiftAwardReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Returns a fresh, unstored default when no base request is set.
     */
    public UuCommon.UU_BaseReq getBaseReq() {
      return null == baseReq ? (new UuCommon.UU_BaseReq()) : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
      this.baseReq = baseReq;
    }

    /**
     * Returns a new empty array when the list is null, otherwise the stored array.
     */
    public int[] getAwardIdList() {
      return null == awardIdList ? (new int[0]) : awardIdList;
    }

    public void setAwardIdList(int[] awardIdList) {
      this.awardIdList = awardIdList;
    }

    public UU_BatchGetMagicGiftAwardReq() {
      clear();
    }

    /**
     * Resets the list to the library's shared empty int array.
     */
    public UU_BatchGetMagicGiftAwardReq clear() {
      baseReq = null;
      awardIdList = WireFormatNano.EMPTY_INT_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      if (awardIdList != null && awardIdList.length > 0) {
        for (int i = 0; i < awardIdList.length; i++) {
          output.writeInt32(2, awardIdList[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      if (awardIdList != null && awardIdList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < awardIdList.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(awardIdList[i]);
        }
        size += dataSize;
        // One tag byte per id, because tag 16 is below 128.
        size += 1 * awardIdList.length;
      }
      return size;
    }

    @Override
    public UU_BatchGetMagicGiftAwardReq mergeFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
      // Tag 16 is one id and tag 18 a packed block.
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
            // Sizes the array for the run of consecutive tag-16 ids starting with this one.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = awardIdList == null ? 0 : awardIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(awardIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readInt32();
              input.readTag();
            }
            
            // The last id of the run is read without reading a tag after it.
            newArray[i] = input.readInt32();
            awardIdList = newArray;
            break;
          }
          case 18: {
            // Packed encoding: count the values first, then read them.
            int length = input.readRawVarint32();
            // Caps the input at the end of the packed block so the counting loop knows where to
            // stop.
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              input.readInt32();
              arrayLength++;
            }
            // Rewinds after counting so the values can be read into the new array.
            input.rewindToPosition(startPos);
            int i = awardIdList == null ? 0 : awardIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(awardIdList, 0, newArray, 0, i);
            }
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readInt32();
            }
            this.awardIdList = newArray;
            // Restores the enclosing limit once the block is consumed.
            input.popLimit(limit);
            break;
          }
        }
      }
    }

    /**
     * Parses bytes into a new request.
     */
    public static UU_BatchGetMagicGiftAwardReq parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_BatchGetMagicGiftAwardReq(), data);
    }

    /**
     * Parses a stream into a new request.
     */
    public static UU_BatchGetMagicGiftAwardReq parseFrom(
            CodedInputByteBufferNano input) throws java.io.IOException {
      return new UU_BatchGetMagicGiftAwardReq().mergeFrom(input);
    }
  }
  /**
   * Request with the base request at field 1, an int32 type at field 2 and a repeated int64
   * objectIdList at field 3, written unpacked with tag 24 and read as unpacked (24) or packed
   * (26).
   */
  public static final class UU_GetMagicGiftAwardPoolReq extends
      ExtendableMessageNano<UU_GetMagicGiftAwardPoolReq> {

    /**
     * Cached empty array for this type.
     */
    private static volatile UU_GetMagicGiftAwardPoolReq[] _emptyArray;
    /**
     * Lazily creates and returns the shared zero-length array.
     */
    public static UU_GetMagicGiftAwardPoolReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetMagicGiftAwardPoolReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // field 1
    private UuCommon.UU_BaseReq baseReq;
    /**
     * Never null; returns a new default when unset, which is not stored.
     */
    public UuCommon.UU_BaseReq getBaseReq() {
      if (baseReq == null) {
        return new UuCommon.UU_BaseReq();
      }
      return baseReq;
    }
    public void setBaseReq(UuCommon.UU_BaseReq v) {
      this.baseReq = v;
    }

    // field 2
    public int type;

    // repeated int64, field 3
    private long[] objectIdList;
    /**
     * Returns a new empty long array when the list is null, otherwise the stored array itself.
     */
    public long[] getObjectIdList() {
      if (objectIdList == null) {
        return new long[0];
      }
      return objectIdList;
    }
    /**
     * Stores the array reference as given.
     */
    public void setObjectIdList(long[] v) {
      this.objectIdList = v;
    }

    public UU_GetMagicGiftAwardPoolReq() {
      clear();
    }

    /**
     * Resets the id list to the library's shared empty long array and type to 0.
     */
    public UU_GetMagicGiftAwardPoolReq clear() {
      baseReq = null;
      type = 0;
      objectIdList = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.baseReq != null) {
        output.writeMessage(1, this.baseReq);
      }
      if (this.type != 0) {
        output.writeInt32(2, this.type);
      }
      if (this.objectIdList != null && this.objectIdList.length > 0) {
        for (int j = 0; j < this.objectIdList.length; j++) {
          // Object ids are written as int64, so a negative id takes 10 bytes and 0 is still
          // written as a list entry.
          output.writeInt64(3, this.objectIdList[j]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
      }
      if (this.type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
      }
      if (this.objectIdList != null && this.objectIdList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.objectIdList.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.objectIdList[i]);
        }
        size += dataSize;
        // Tag 24 fits in one byte, hence one extra byte per id.
        size += 1 * this.objectIdList.length;
      }
      return size;
    }

    @Override
    public UU_GetMagicGiftAwardPoolReq mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      // Tags 10, 16, 24 and 26 map to the base request, type, one id, and a packed block of ids.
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
            this.type = input.readInt32();
            break;
          }
          case 24: {
            // Counts the consecutive tag-24 ids, including this one, to size the array once.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
            int i = this.objectIdList == null ? 0 : this.objectIdList.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.objectIdList, 0, newArray, 0, i);
            }
            // Reads each id and the tag that follows it, except for the last.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readInt64();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readInt64();
            this.objectIdList = newArray;
            break;
          }
          case 26: {
            // Packed encoding: count the values first, then read them
            int length = input.readRawVarint32();
            // Limits reading to the packed block's length.
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            // Counts int64 varints in the block; the values are read again after the rewind below.
            while (input.getBytesUntilLimit() > 0) {
              input.readInt64();
              arrayLength++;
            }
            input.rewindToPosition(startPos);
            int i = this.objectIdList == null ? 0 : this.objectIdList.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.objectIdList, 0, newArray, 0, i);
            }
            // Reads exactly the counted ids into the new slots after any existing ones.
            for (; i < newArray.length; ++i) {
              newArray[i] = input.readInt64();
            }
            this.objectIdList = newArray;
            // Restores the outer limit for the rest of the enclosing message.
            input.popLimit(limit);
            break;
          }
        }
      }
    }

    /**
     * Parses bytes into a new request.
     */
    public static UU_GetMagicGiftAwardPoolReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetMagicGiftAwardPoolReq(), data);
    }

    /**
     * Parses a stream into a new request.
     */
    public static UU_GetMagicGiftAwardPoolReq parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetMagicGiftAwardPoolReq().mergeFrom(input);
    }
  }

  /**
   * Response with the base response at field 1 and a repeated UuCommon.UU_MagicGiftAwardPoolInfo
   * message at field 2.
   */
  public static final class UU_GetMagicGiftAwardPoolRsp extends
      ExtendableMessageNano<UU_GetMagicGiftAwardPoolRsp> {

    /**
     * Cached empty array for this type.
     */
    private static volatile UU_GetMagicGiftAwardPoolRsp[] _emptyArray;
    /**
     * Lazily creates the shared zero-length array.
     */
    public static UU_GetMagicGiftAwardPoolRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetMagicGiftAwardPoolRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // field 1
    private UuCommon.UU_BaseRsp baseRsp;
    /**
     * Returns the stored base response or a new default not kept.
     */
    public UuCommon.UU_BaseRsp getBaseRsp() {
      if (baseRsp == null) {
        return new UuCommon.UU_BaseRsp();
      }
      return baseRsp;
    }
    public void setBaseRsp(UuCommon.UU_BaseRsp v) {
      this.baseRsp = v;
    }

    // repeated message, field 2
    private UuCommon.UU_MagicGiftAwardPoolInfo[] poolInfoList;
    /**
     * Returns the stored array, or the pool info type's shared empty array when null.
     */
    public UuCommon.UU_MagicGiftAwardPoolInfo[] getPoolInfoList() {
      if (poolInfoList == null) {
        return UuCommon.UU_MagicGiftAwardPoolInfo.emptyArray();
      }
      return poolInfoList;
    }
    /**
     * Stores the array reference; null means no entries.
     */
    public void setPoolInfoList(UuCommon.UU_MagicGiftAwardPoolInfo[] v) {
      this.poolInfoList = v;
    }

    public UU_GetMagicGiftAwardPoolRsp() {
      clear();
    }

    /**
     * Resets the list to the shared empty array of the pool info type.
     */
    public UU_GetMagicGiftAwardPoolRsp clear() {
      baseRsp = null;
      poolInfoList = UuCommon.UU_MagicGiftAwardPoolInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.baseRsp != null) {
        output.writeMessage(1, this.baseRsp);
      }
      if (this.poolInfoList != null && this.poolInfoList.length > 0) {
        for (int i = 0; i < this.poolInfoList.length; i++) {
          UuCommon.UU_MagicGiftAwardPoolInfo element = this.poolInfoList[i];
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
      if (this.baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
      }
      if (this.poolInfoList != null && this.poolInfoList.length > 0) {
        for (int i = 0; i < this.poolInfoList.length; i++) {
          UuCommon.UU_MagicGiftAwardPoolInfo element = this.poolInfoList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_GetMagicGiftAwardPoolRsp mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      // Tag 10 is the base response and tag 18 a pool entry.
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
          case 18: {
            // Sizes the array for the run of consecutive tag-18 entries starting here.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.poolInfoList == null ? 0 : this.poolInfoList.length;
            UuCommon.UU_MagicGiftAwardPoolInfo[] newArray = new UuCommon.UU_MagicGiftAwardPoolInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.poolInfoList, 0, newArray, 0, i);
            }
            // All but the last new element are followed by reading the next tag of the run.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new UuCommon.UU_MagicGiftAwardPoolInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UuCommon.UU_MagicGiftAwardPoolInfo();
            input.readMessage(newArray[i]);
            this.poolInfoList = newArray;
            break;
          }
        }
      }
    }

    /**
     * Parses bytes into a new response.
     */
    public static UU_GetMagicGiftAwardPoolRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetMagicGiftAwardPoolRsp(), data);
    }

    /**
     * Parses a stream into a new response.
     */
    public static UU_GetMagicGiftAwardPoolRsp parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetMagicGiftAwardPoolRsp().mergeFrom(input);
    }
  }

  /**
   * Response with the base response at field 1 and a repeated UU_ExchangeConfig message at field
   * 2.
   */
  public static final class UU_GetExchangeConfigRsp extends
      ExtendableMessageNano<UU_GetExchangeConfigRsp> {

    /**
     * Cached empty array for this type.
     */
    private static volatile UU_GetExchangeConfigRsp[] _emptyArray;
    /**
     * Lazily creates the shared zero-length array.
     */
    public static UU_GetExchangeConfigRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetExchangeConfigRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // field 1
    private UuCommon.UU_BaseRsp baseRsp;
    /**
     * Returns the stored base response or a throwaway default.
     */
    public UuCommon.UU_BaseRsp getBaseRsp() {
      if (baseRsp == null) {
        return new UuCommon.UU_BaseRsp();
      }
      return baseRsp;
    }
    public void setBaseRsp(UuCommon.UU_BaseRsp v) {
      this.baseRsp = v;
    }

    // repeated message, field 2
    private UU_ExchangeConfig[] exchangeConfigList;
    /**
     * Returns the stored array itself, or UU_ExchangeConfig's shared empty array when null.
     */
    public UU_ExchangeConfig[] getExchangeConfigList() {
      if (exchangeConfigList == null) {
        return UU_ExchangeConfig.emptyArray();
      }
      return exchangeConfigList;
    }
    /**
     * Stores the array reference as given.
     */
    public void setExchangeConfigList(UU_ExchangeConfig[] v) {
      this.exchangeConfigList = v;
    }

    public UU_GetExchangeConfigRsp() {
      clear();
    }

    /**
     * Resets the list to UU_ExchangeConfig's shared empty array.
     */
    public UU_GetExchangeConfigRsp clear() {
      baseRsp = null;
      exchangeConfigList = UU_ExchangeConfig.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.baseRsp != null) {
        output.writeMessage(1, this.baseRsp);
      }
      if (this.exchangeConfigList != null && this.exchangeConfigList.length > 0) {
        for (int i = 0; i < this.exchangeConfigList.length; i++) {
          UU_ExchangeConfig element = this.exchangeConfigList[i];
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
      if (this.baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
      }
      if (this.exchangeConfigList != null && this.exchangeConfigList.length > 0) {
        for (int i = 0; i < this.exchangeConfigList.length; i++) {
          UU_ExchangeConfig element = this.exchangeConfigList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_GetExchangeConfigRsp mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      // Tag 10 is the base response and tag 18 a configuration entry.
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
          case 18: {
            // Counts the run of consecutive tag-18 entries, including this one.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.exchangeConfigList == null ? 0 : this.exchangeConfigList.length;
            UU_ExchangeConfig[] newArray = new UU_ExchangeConfig[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.exchangeConfigList, 0, newArray, 0, i);
            }
            // Reads each new configuration and, except for the last, the following tag.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new UU_ExchangeConfig();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UU_ExchangeConfig();
            input.readMessage(newArray[i]);
            this.exchangeConfigList = newArray;
            break;
          }
        }
      }
    }

    /**
     * Parses bytes into a new response.
     */
    public static UU_GetExchangeConfigRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetExchangeConfigRsp(), data);
    }

    /**
     * Parses a stream into a new response.
     */
    public static UU_GetExchangeConfigRsp parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetExchangeConfigRsp().mergeFrom(input);
    }
  }

    // Nested message types for magic gift exchange, magic ball counts and
    // lucky star purchases.
    final class UU_ExchangeConfig extends ExtendableMessageNano<UU_ExchangeConfig> {
        /**
         * Element message with eight uint32 fields at field numbers 1 to 8: exchangeId,
         * exchangeType, fragmentsType, fragmentsNum, mostExchangeNum, alreadyExchangeNum, weight,
         * expiredDay. It has no base response. The fields below are declared alphabetically;
         * writeTo uses field-number order.
         */
        private static volatile UU_ExchangeConfig[] _emptyArray;
        public int alreadyExchangeNum;
        public int exchangeId;
        public int exchangeType;
        public int expiredDay;
        public int fragmentsNum;
        public int fragmentsType;
        public int mostExchangeNum;
        public int weight;

        /**
         * Lazily creates the shared empty array used as the default list in
         * UU_GetExchangeConfigRsp.
         */
        public static UU_ExchangeConfig[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExchangeConfig[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * A new configuration starts with all eight values at 0.
         */
        public UU_ExchangeConfig() {
            clear();
        }

        /**
         * Zeroes all eight values and drops unknown data.
         */
        public UU_ExchangeConfig clear() {
            this.exchangeId = 0;
            this.exchangeType = 0;
            this.fragmentsType = 0;
            this.fragmentsNum = 0;
            this.mostExchangeNum = 0;
            this.alreadyExchangeNum = 0;
            this.weight = 0;
            this.expiredDay = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.exchangeId != 0) {
                output.writeUInt32(1, this.exchangeId);
            }
            if (this.exchangeType != 0) {
                output.writeUInt32(2, this.exchangeType);
            }
            if (this.fragmentsType != 0) {
                output.writeUInt32(3, this.fragmentsType);
            }
            if (this.fragmentsNum != 0) {
                output.writeUInt32(4, this.fragmentsNum);
            }
            if (this.mostExchangeNum != 0) {
                output.writeUInt32(5, this.mostExchangeNum);
            }
            if (this.alreadyExchangeNum != 0) {
                output.writeUInt32(6, this.alreadyExchangeNum);
            }
            if (this.weight != 0) {
                output.writeUInt32(7, this.weight);
            }
            if (this.expiredDay != 0) {
                output.writeUInt32(8, this.expiredDay);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.exchangeId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.exchangeId);
            }
            if (this.exchangeType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.exchangeType);
            }
            if (this.fragmentsType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.fragmentsType);
            }
            if (this.fragmentsNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.fragmentsNum);
            }
            if (this.mostExchangeNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.mostExchangeNum);
            }
            if (this.alreadyExchangeNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, this.alreadyExchangeNum);
            }
            if (this.weight != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, this.weight);
            }
            if (this.expiredDay != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(8, this.expiredDay);
            }
            return size;
        }

        @Override
        public UU_ExchangeConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tags 8 to 64 in steps of 8 are fields 1 to 8; others are kept as unknown data.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 8:
                        this.exchangeId = input.readUInt32();
                        break;
                    case 16:
                        this.exchangeType = input.readUInt32();
                        break;
                    case 24:
                        this.fragmentsType = input.readUInt32();
                        break;
                    case 32:
                        this.fragmentsNum = input.readUInt32();
                        break;
                    case 40:
                        this.mostExchangeNum = input.readUInt32();
                        break;
                    case 48:
                        this.alreadyExchangeNum = input.readUInt32();
                        break;
                    case 56:
                        this.weight = input.readUInt32();
                        break;
                    case 64:
                        this.expiredDay = input.readUInt32();
                        break;
                    default:
                        // Stores unknown fields and continues; a false return marks an end-group
                        // tag and stops reading.
                        if (storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Parses bytes into a new configuration.
         */
        public static UU_ExchangeConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExchangeConfig(), data);
        }

        /**
         * Parses a stream into a new configuration.
         */
        public static UU_ExchangeConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ExchangeConfig().mergeFrom(input);
        }
    }

    /**
     * Request that carries only the base request at field 1.
     */
    final class UU_GetExchangeConfigReq extends ExtendableMessageNano<UU_GetExchangeConfigReq> {
        /**
         * Cached empty array for this type.
         */
        private static volatile UU_GetExchangeConfigReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Lazily creates the shared zero-length array.
         */
        public static UU_GetExchangeConfigReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetExchangeConfigReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns the stored base request or a new default that is not kept.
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

        public UU_GetExchangeConfigReq() {
            clear();
        }

        /**
         * Nulls the base request and unknown data.
         */
        public UU_GetExchangeConfigReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetExchangeConfigReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Any tag other than 0 and 10 is stored as unknown data, unless it ends a group.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        /**
         * Parses bytes into a new request.
         */
        public static UU_GetExchangeConfigReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetExchangeConfigReq(), data);
        }

        /**
         * Parses a stream into a new request.
         */
        public static UU_GetExchangeConfigReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetExchangeConfigReq().mergeFrom(input);
        }
    }

    /**
     * Response with the base response at field 1 and a uint32 count at field 2.
     */
    final class UU_GetUserMagicBallCountRsp extends ExtendableMessageNano<UU_GetUserMagicBallCountRsp> {
        /**
         * Cached empty array for this type.
         */
        private static volatile UU_GetUserMagicBallCountRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int count;

        /**
         * Lazily creates the shared zero-length array.
         */
        public static UU_GetUserMagicBallCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserMagicBallCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns the stored base response or a fresh, unstored default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_GetUserMagicBallCountRsp() {
            clear();
        }

        /**
         * Resets count to 0 and nulls the base response.
         */
        public UU_GetUserMagicBallCountRsp clear() {
            this.baseRsp = null;
            this.count = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.count != 0) {
                output.writeUInt32(2, this.count);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.count != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(2, this.count);
            }
            return size;
        }

        @Override
        public UU_GetUserMagicBallCountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Nested checks: tag 10 merges the base response, tag 16 reads the count, other tags
            // are stored.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.count = input.readUInt32();
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        /**
         * Parses bytes into a new response.
         */
        public static UU_GetUserMagicBallCountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserMagicBallCountRsp(), data);
        }

        /**
         * Parses a stream into a new response.
         */
        public static UU_GetUserMagicBallCountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserMagicBallCountRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the base request at field 1 and magicType as uint32 at field 2.
     */
    final class UU_GetUserMagicBallCountReq extends ExtendableMessageNano<UU_GetUserMagicBallCountReq> {
        /**
         * Cached empty array for this type.
         */
        private static volatile UU_GetUserMagicBallCountReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int magicType;

        /**
         * Lazily creates the shared zero-length array.
         */
        public static UU_GetUserMagicBallCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserMagicBallCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns the stored base request or a new default that is not kept.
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

        public UU_GetUserMagicBallCountReq() {
            clear();
        }

        /**
         * Resets magicType to 0 and nulls the base request.
         */
        public UU_GetUserMagicBallCountReq clear() {
            this.baseReq = null;
            this.magicType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.magicType != 0) {
                output.writeUInt32(2, this.magicType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.magicType != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(2, this.magicType);
            }
            return size;
        }

        @Override
        public UU_GetUserMagicBallCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 10 merges the base request, tag 16 reads magicType, other tags are stored.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.magicType = input.readUInt32();
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        /**
         * Parses bytes into a new request.
         */
        public static UU_GetUserMagicBallCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserMagicBallCountReq(), data);
        }

        /**
         * Parses a stream into a new request.
         */
        public static UU_GetUserMagicBallCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserMagicBallCountReq().mergeFrom(input);
        }
    }

    /**
     * Response with the base response at field 1 and a uint32 magicBallCount at field 2.
     */
    final class UU_BuyLuckyStarRsp extends ExtendableMessageNano<UU_BuyLuckyStarRsp> {
        /**
         * Cached empty array for this type.
         */
        private static volatile UU_BuyLuckyStarRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int magicBallCount;

        /**
         * Lazily creates the shared zero-length array.
         */
        public static UU_BuyLuckyStarRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyLuckyStarRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns the stored base response or a throwaway default.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_BuyLuckyStarRsp() {
            clear();
        }

        /**
         * Resets magicBallCount to 0 and nulls the base response.
         */
        public UU_BuyLuckyStarRsp clear() {
            this.baseRsp = null;
            this.magicBallCount = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.magicBallCount != 0) {
                output.writeUInt32(2, this.magicBallCount);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.magicBallCount != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(2, this.magicBallCount);
            }
            return size;
        }

        @Override
        public UU_BuyLuckyStarRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 10 is the base response and tag 16 the ball count.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.magicBallCount = input.readUInt32();
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        /**
         * Parses bytes into a new response.
         */
        public static UU_BuyLuckyStarRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyLuckyStarRsp(), data);
        }

        /**
         * Parses a stream into a new response.
         */
        public static UU_BuyLuckyStarRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyLuckyStarRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the base request at field 1 and three uint32 fields: buyCount at 2, price at 3,
     * magicType at 4. The Java fields are declared alphabetically, but writeTo sends buyCount,
     * price, magicType in field order.
     */
    final class UU_BuyLuckyStarReq extends ExtendableMessageNano<UU_BuyLuckyStarReq> {
        /**
         * Cached empty array for this type.
         */
        private static volatile UU_BuyLuckyStarReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int buyCount;
        public int magicType;
        public int price;

        /**
         * Lazily creates the shared zero-length array.
         */
        public static UU_BuyLuckyStarReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuyLuckyStarReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns the stored base request or a new default that is not kept.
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

        public UU_BuyLuckyStarReq() {
            clear();
        }

        /**
         * Zeroes the three ints and nulls the base request.
         */
        public UU_BuyLuckyStarReq clear() {
            this.baseReq = null;
            this.buyCount = 0;
            this.price = 0;
            this.magicType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.buyCount != 0) {
                output.writeUInt32(2, this.buyCount);
            }
            if (this.price != 0) {
                output.writeUInt32(3, this.price);
            }
            if (this.magicType != 0) {
                output.writeUInt32(4, this.magicType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.buyCount != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.buyCount);
            }
            if (this.price != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.price);
            }
            if (this.magicType != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(4, this.magicType);
            }
            return size;
        }

        @Override
        public UU_BuyLuckyStarReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Nested checks map tags 10, 16, 24 and 32 to fields 1 to 4, in that order.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (tag != 32) {
                                if (!storeUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.magicType = input.readUInt32();
                            }
                        } else {
                            this.price = input.readUInt32();
                        }
                    } else {
                        this.buyCount = input.readUInt32();
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        /**
         * Parses bytes into a new request.
         */
        public static UU_BuyLuckyStarReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuyLuckyStarReq(), data);
        }

        /**
         * Parses a stream into a new request.
         */
        public static UU_BuyLuckyStarReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuyLuckyStarReq().mergeFrom(input);
        }
    }

    /**
     * Record message with eight uint32 fields numbered 2 to 9: itemId, itemType, itemNum,
     * objectType, objectId, objectNum, createTs, status. No field 1 is declared, so a field 1 in
     * the input is kept as unknown data.
     */
    public static final class UU_MagicExchangeRecord extends
        ExtendableMessageNano<UU_MagicExchangeRecord> {

        /**
         * Cached empty array, the default list in UU_GetMagicExchangeRecordsRsp.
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
         * Lazily creates the shared zero-length array.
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

        /**
         * A new record starts with all values at 0.
         */
        public UU_MagicExchangeRecord() {
            clear();
        }

        /**
         * Zeroes all eight values and drops unknown data.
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
            if (itemId != 0) {
                output.writeUInt32(2, itemId);
            }
            if (itemType != 0) {
                output.writeUInt32(3, itemType);
            }
            if (itemNum != 0) {
                output.writeUInt32(4, itemNum);
            }
            if (objectType != 0) {
                output.writeUInt32(5, objectType);
            }
            if (objectId != 0) {
                output.writeUInt32(6, objectId);
            }
            if (objectNum != 0) {
                output.writeUInt32(7, objectNum);
            }
            if (createTs != 0) {
                output.writeUInt32(8, createTs);
            }
            if (status != 0) {
                output.writeUInt32(9, status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (itemId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, itemId);
            }
            if (itemType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, itemType);
            }
            if (itemNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, itemNum);
            }
            if (objectType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, objectType);
            }
            if (objectId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, objectId);
            }
            if (objectNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, objectNum);
            }
            if (createTs != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, createTs);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, status);
            }
            return size;
        }

        @Override
        public UU_MagicExchangeRecord mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Tags 16 to 72 in steps of 8 are fields 2 to 9; tag 8 has no case and falls to
            // default.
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
                    case 16: {
                        itemId = input.readUInt32();
                        break;
                    }
                    case 24: {
                        itemType = input.readUInt32();
                        break;
                    }
                    case 32: {
                        itemNum = input.readUInt32();
                        break;
                    }
                    case 40: {
                        objectType = input.readUInt32();
                        break;
                    }
                    case 48: {
                        objectId = input.readUInt32();
                        break;
                    }
                    case 56: {
                        objectNum = input.readUInt32();
                        break;
                    }
                    case 64: {
                        createTs = input.readUInt32();
                        break;
                    }
                    case 72: {
                        status = input.readUInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Parses bytes into a new record.
         */
        public static UU_MagicExchangeRecord parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MagicExchangeRecord(), data);
        }

        /**
         * Parses a stream into a new record.
         */
        public static UU_MagicExchangeRecord parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_MagicExchangeRecord().mergeFrom(input);
        }
    }

    /**
     * Request with the base request at field 1 and six uint32 fields at 2 to 7: itemId, itemType,
     * itemNum, objectType, objectId, objectNum. These field numbers match the first six ints of
     * UU_MagicFragmentsExchangeGiveReq.
     */
    public static final class UU_MagicFragmentsExchangeReq extends
        ExtendableMessageNano<UU_MagicFragmentsExchangeReq> {

        /**
         * Cached empty array for this type.
         */
        private static volatile UU_MagicFragmentsExchangeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int itemId;
        public int itemType;
        public int itemNum;
        public int objectType;
        public int objectId;
        public int objectNum;

        /**
         * Lazily creates the shared zero-length array.
         */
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
         * Returns the stored base request or a new default not kept.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_MagicFragmentsExchangeReq() {
            clear();
        }

        /**
         * Zeroes the six values and nulls the base request.
         */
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
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (itemId != 0) {
                output.writeUInt32(2, itemId);
            }
            if (itemType != 0) {
                output.writeUInt32(3, itemType);
            }
            if (itemNum != 0) {
                output.writeUInt32(4, itemNum);
            }
            if (objectType != 0) {
                output.writeUInt32(5, objectType);
            }
            if (objectId != 0) {
                output.writeUInt32(6, objectId);
            }
            if (objectNum != 0) {
                output.writeUInt32(7, objectNum);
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
                size += CodedOutputByteBufferNano.computeUInt32Size(2, itemId);
            }
            if (itemType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, itemType);
            }
            if (itemNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, itemNum);
            }
            if (objectType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, objectType);
            }
            if (objectId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, objectId);
            }
            if (objectNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, objectNum);
            }
            return size;
        }

        @Override
        public UU_MagicFragmentsExchangeReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Tags 10 and 16 to 56 map to fields 1 to 7; other tags are stored.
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
                        itemId = input.readUInt32();
                        break;
                    }
                    case 24: {
                        itemType = input.readUInt32();
                        break;
                    }
                    case 32: {
                        itemNum = input.readUInt32();
                        break;
                    }
                    case 40: {
                        objectType = input.readUInt32();
                        break;
                    }
                    case 48: {
                        objectId = input.readUInt32();
                        break;
                    }
                    case 56: {
                        objectNum = input.readUInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Parses bytes into a new request.
         */
        public static UU_MagicFragmentsExchangeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MagicFragmentsExchangeReq(), data);
        }

        /**
         * Parses a stream into a new request.
         */
        public static UU_MagicFragmentsExchangeReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_MagicFragmentsExchangeReq().mergeFrom(input);
        }
    }

    /**
     * Response that carries only the base response at field 1.
     */
    public static final class UU_MagicFragmentsExchangeRsp extends
        ExtendableMessageNano<UU_MagicFragmentsExchangeRsp> {

        /**
         * Cached empty array for this type.
         */
        private static volatile UU_MagicFragmentsExchangeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Lazily creates the shared zero-length array.
         */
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
         * Returns the stored base response or a fresh, unstored default.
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

        /**
         * Nulls the base response and unknown data.
         */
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
            // Only tag 10 is known; other tags are stored.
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
                }
            }
        }

        /**
         * Parses bytes into a new response.
         */
        public static UU_MagicFragmentsExchangeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MagicFragmentsExchangeRsp(), data);
        }

        /**
         * Parses a stream into a new response.
         */
        public static UU_MagicFragmentsExchangeRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_MagicFragmentsExchangeRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the base request at field 1 and two uint32 fields, offset at 2 and limit at 3.
     */
    public static final class UU_GetMagicExchangeRecordsReq extends
        ExtendableMessageNano<UU_GetMagicExchangeRecordsReq> {

        /**
         * Cached empty array for this type.
         */
        private static volatile UU_GetMagicExchangeRecordsReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int offset;
        public int limit;

        /**
         * Lazily creates the shared zero-length array.
         */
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

        /**
         * Returns the stored base request or a new default not kept.
         */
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

        /**
         * Resets offset and limit to 0 and nulls the base request.
         */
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
                output.writeUInt32(2, offset);
            }
            if (limit != 0) {
                output.writeUInt32(3, limit);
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
                size += CodedOutputByteBufferNano.computeUInt32Size(2, offset);
            }
            if (limit != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, limit);
            }
            return size;
        }

        @Override
        public UU_GetMagicExchangeRecordsReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Tags 10, 16 and 24 map to fields 1 to 3.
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
                        offset = input.readUInt32();
                        break;
                    }
                    case 24: {
                        limit = input.readUInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Parses bytes into a new request.
         */
        public static UU_GetMagicExchangeRecordsReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMagicExchangeRecordsReq(), data);
        }

        /**
         * Parses a stream into a new request.
         */
        public static UU_GetMagicExchangeRecordsReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMagicExchangeRecordsReq().mergeFrom(input);
        }
    }

    /**
     * Response with the base response at field 1, a repeated UU_MagicExchangeRecord at field 2 and
     * a uint32 offset at field 3.
     */
    public static final class UU_GetMagicExchangeRecordsRsp extends
        ExtendableMessageNano<UU_GetMagicExchangeRecordsRsp> {

        /**
         * Cached empty array for this type.
         */
        private static volatile UU_GetMagicExchangeRecordsRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_MagicExchangeRecord[] records;
        public int offset;

        /**
         * Lazily creates the shared zero-length array.
         */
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

        /**
         * Returns the stored base response or a throwaway default.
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

        /**
         * Returns the stored record array, or UU_MagicExchangeRecord's shared empty array when
         * null.
         */
        public UU_MagicExchangeRecord[] getRecords() {
            if (this.records == null) {
                return UU_MagicExchangeRecord.emptyArray();
            }
            return this.records;
        }

        /**
         * Stores the array reference; null means no records.
         */
        public void setRecords(UU_MagicExchangeRecord[] records) {
            this.records = records;
        }

        public UU_GetMagicExchangeRecordsRsp() {
            clear();
        }

        /**
         * Resets the record list to the shared empty array and offset to 0.
         */
        public UU_GetMagicExchangeRecordsRsp clear() {
            baseRsp = null;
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
            if (records != null && records.length > 0) {
                for (int i = 0; i < records.length; i++) {
                    UU_MagicExchangeRecord element = records[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (offset != 0) {
                output.writeUInt32(3, offset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (records != null && records.length > 0) {
                for (int i = 0; i < records.length; i++) {
                    UU_MagicExchangeRecord element = records[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, offset);
            }
            return size;
        }

        @Override
        public UU_GetMagicExchangeRecordsRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Tags 10, 18 and 24 map to fields 1 to 3.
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
                    case 18: {
                        // Counts the run of consecutive tag-18 records, including this one, and
                        // rewinds.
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
                        // The last record of the run is read without a following readTag.
                        newArray[i] = new UU_MagicExchangeRecord();
                        input.readMessage(newArray[i]);
                        records = newArray;
                        break;
                    }
                    case 24: {
                        offset = input.readUInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Parses bytes into a new response.
         */
        public static UU_GetMagicExchangeRecordsRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMagicExchangeRecordsRsp(), data);
        }

        /**
         * Parses a stream into a new response.
         */
        public static UU_GetMagicExchangeRecordsRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMagicExchangeRecordsRsp().mergeFrom(input);
        }
    }

    /**
     * Response with the base response at field 1 and three bools: androidOn at 2, iosOn at 3,
     * hintOn at 4, each written only when true.
     */
    public static final class UU_GetMagicGiftSwitchRsp extends ExtendableMessageNano<UU_GetMagicGiftSwitchRsp> {
        /**
         * Cached empty array for this type.
         */
        private static volatile UU_GetMagicGiftSwitchRsp[] _emptyArray;
        public boolean androidOn;
        private UuCommon.UU_BaseRsp baseRsp;
        public boolean hintOn;
        public boolean iosOn;

        /**
         * Lazily creates the shared zero-length array.
         */
        public static UU_GetMagicGiftSwitchRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMagicGiftSwitchRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Copies the field into a local and returns a new default when it is null, without storing
         * it.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetMagicGiftSwitchRsp() {
            clear();
        }

        /**
         * Sets all three flags to false and nulls the base response.
         */
        public UU_GetMagicGiftSwitchRsp clear() {
            this.baseRsp = null;
            this.androidOn = false;
            this.iosOn = false;
            this.hintOn = false;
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
            boolean androidOn = this.androidOn;
            if (androidOn) {
                codedOutputByteBufferNano.writeBool(2, androidOn);
            }
            boolean iosOn = this.iosOn;
            if (iosOn) {
                codedOutputByteBufferNano.writeBool(3, iosOn);
            }
            boolean hintOn = this.hintOn;
            if (hintOn) {
                codedOutputByteBufferNano.writeBool(4, hintOn);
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
            boolean androidOn = this.androidOn;
            if (androidOn) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(2, androidOn);
            }
            boolean iosOn = this.iosOn;
            if (iosOn) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, iosOn);
            }
            boolean hintOn = this.hintOn;
            // The last flag is handled in the return expression, adding 2 bytes when it is true.
            return hintOn ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(4, hintOn) : computeSerializedSize;
        }

        @Override
        public UU_GetMagicGiftSwitchRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tags are (field number << 3) | wire type; 0 marks the end of the input.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Nested checks map tags 10, 16, 24 and 32 to the base response and the three
                // flags.
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (tag != 32) {
                                if (!storeUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.hintOn = input.readBool();
                            }
                        } else {
                            this.iosOn = input.readBool();
                        }
                    } else {
                        this.androidOn = input.readBool();
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        /**
         * Parses bytes into a new response.
         */
        public static UU_GetMagicGiftSwitchRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMagicGiftSwitchRsp(), data);
        }

        /**
         * Parses a stream into a new response.
         */
        public static UU_GetMagicGiftSwitchRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMagicGiftSwitchRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the base request at field 1 and magicType as uint32 at field 2.
     */
    public static final class UU_GetMagicGiftSwitchReq extends ExtendableMessageNano<UU_GetMagicGiftSwitchReq> {
        /**
         * Cached empty array for this type.
         */
        private static volatile UU_GetMagicGiftSwitchReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int magicType;

        /**
         * Lazily creates the shared zero-length array.
         */
        public static UU_GetMagicGiftSwitchReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMagicGiftSwitchReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns the stored base request or a fresh default not kept.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMagicGiftSwitchReq() {
            clear();
        }

        /**
         * Resets magicType to 0 and nulls the base request.
         */
        public UU_GetMagicGiftSwitchReq clear() {
            this.baseReq = null;
            this.magicType = 0;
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
            int magicType = this.magicType;
            if (magicType != 0) {
                codedOutputByteBufferNano.writeUInt32(2, magicType);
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
            int magicType = this.magicType;
            return magicType != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(2, magicType) : computeSerializedSize;
        }

        @Override
        public UU_GetMagicGiftSwitchReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tags are (field number << 3) | wire type; 0 marks the end of the input.
            while (true) {
                int tag = input.readTag();
                // The end-of-input check is the outer else here, but the behaviour matches the
                // other classes: 0 returns, 10 and 16 are read, other tags are stored.
                if (tag != 0) {
                    if (tag != 10) {
                        if (tag != 16) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.magicType = input.readUInt32();
                        }
                    } else {
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Parses bytes into a new request.
         */
        public static UU_GetMagicGiftSwitchReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMagicGiftSwitchReq(), data);
        }

        /**
         * Parses a stream into a new request.
         */
        public static UU_GetMagicGiftSwitchReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMagicGiftSwitchReq().mergeFrom(input);
        }
    }

    /**
     * Envelope message: packetType is an int32 at field 1 and the 30 request and response classes
     * sit at fields 101 to 130, one slot each. writeTo emits every non-null slot, so nothing here
     * ties packetType to which slot is filled or limits the envelope to one slot.
     */
    public static final class UU_Magic_Gift_Proto extends ExtendableMessageNano<UU_Magic_Gift_Proto> {
        /**
         * Cached empty array for this type.
         */
        private static volatile UU_Magic_Gift_Proto[] _emptyArray;
        private UU_BatchGetMagicGiftAwardReq batchGetMagicGiftAwardReq;
        private UU_BatchGetMagicGiftAwardRsp batchGetMagicGiftAwardRsp;
        private UU_BuyLuckyStarReq buyLuckyStarReq;
        private UU_BuyLuckyStarRsp buyLuckyStarRsp;
        // 请求兑换配置
        private UU_GetExchangeConfigReq getExchangeConfigReq;
        private UU_GetExchangeConfigRsp getExchangeConfigRsp;
        // 碎片配置信息请求与查询
        private UU_GetFragmentsReq getFragmentsReq;
        private UU_GetFragmentsRsp getFragmentsRsp;
        private UU_GetMagicExchangeRecordsReq getMagicExchangeRecordsReq;
        private UU_GetMagicExchangeRecordsRsp getMagicExchangeRecordsRsp;
        private UU_GetMagicGiftAwardPoolReq getMagicGiftAwardPoolReq;
        private UU_GetMagicGiftAwardPoolRsp getMagicGiftAwardPoolRsp;
        private UU_GetMagicGiftSwitchReq getMagicGiftSwitchReq;
        private UU_GetMagicGiftSwitchRsp getMagicGiftSwitchRsp;
        private UU_GetUserMagicBallCountReq getUserMagicBallCountReq;
        private UU_GetUserMagicBallCountRsp getUserMagicBallCountRsp;
        // 魔法幸运值请求与查询接口
        private UU_GetUserMagicLuckyValueReq getUserMagicLuckyValueReq;
        private UU_GetUserMagicLuckyValueRsp getUserMagicLuckyValueRsp;
        // 查询用户是否抽中了奖励
        private UU_GetUserWinLotteryInfoReq getUserWinLotteryInfoReq;
        private UU_GetUserWinLotteryInfoRsp getUserWinLotteryInfoRsp;
        private UU_MagicFragmentsExchangeGiveReq magicFragmentsExchangeGiveReq;
        private UU_MagicFragmentsExchangeGiveRsp magicFragmentsExchangeGiveRsp;
        private UU_MagicFragmentsExchangeReceiveReq magicFragmentsExchangeReceiveReq;
        private UU_MagicFragmentsExchangeReceiveRsp magicFragmentsExchangeReceiveRsp;
        /* 魔法碎片兑换 */
        private UU_MagicFragmentsExchangeReq magicFragmentsExchangeReq;
        private UU_MagicFragmentsExchangeRsp magicFragmentsExchangeRsp;
        /**
         * Field 1, int32; a packetType of 0 is not written.
         */
        public int packetType;
        private UU_QueryMagicFragmentsExchangeGiveReq queryMagicFragmentsExchangeGiveReq;
        private UU_QueryMagicFragmentsExchangeGiveRsp queryMagicFragmentsExchangeGiveRsp;
        private UU_SubmitUserLotteryReq submitUserLotteryReq;
        private UU_SubmitUserLotteryRsp submitUserLotteryRsp;

        /**
         * Lazily creates the shared zero-length array.
         */
        public static UU_Magic_Gift_Proto[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Magic_Gift_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Each getter in this class returns the stored sub-message, or a new default instance that
         * is not kept when the slot is empty; to find out whether a slot is set, the getter cannot
         * be used.
         */
        public UU_GetMagicGiftSwitchReq getGetMagicGiftSwitchReq() {
            UU_GetMagicGiftSwitchReq getMagicGiftSwitchReq = this.getMagicGiftSwitchReq;
            return getMagicGiftSwitchReq == null ? new UU_GetMagicGiftSwitchReq() : getMagicGiftSwitchReq;
        }

        /**
         * Each setter stores the given reference; null empties the slot, and writeTo then skips
         * it.
         */
        public void setGetMagicGiftSwitchReq(UU_GetMagicGiftSwitchReq getMagicGiftSwitchReq) {
            this.getMagicGiftSwitchReq = getMagicGiftSwitchReq;
        }

        public UU_GetMagicGiftSwitchRsp getGetMagicGiftSwitchRsp() {
            UU_GetMagicGiftSwitchRsp getMagicGiftSwitchRsp = this.getMagicGiftSwitchRsp;
            return getMagicGiftSwitchRsp == null ? new UU_GetMagicGiftSwitchRsp() : getMagicGiftSwitchRsp;
        }

        public void setGetMagicGiftSwitchRsp(UU_GetMagicGiftSwitchRsp getMagicGiftSwitchRsp) {
            this.getMagicGiftSwitchRsp = getMagicGiftSwitchRsp;
        }

        public UU_MagicFragmentsExchangeReq getMagicFragmentsExchangeReq() {
            UU_MagicFragmentsExchangeReq magicFragmentsExchangeReq = this.magicFragmentsExchangeReq;
            return magicFragmentsExchangeReq == null ? new UU_MagicFragmentsExchangeReq() : magicFragmentsExchangeReq;
        }

        public void setMagicFragmentsExchangeReq(UU_MagicFragmentsExchangeReq magicFragmentsExchangeReq) {
            this.magicFragmentsExchangeReq = magicFragmentsExchangeReq;
        }

        public UU_MagicFragmentsExchangeRsp getMagicFragmentsExchangeRsp() {
            UU_MagicFragmentsExchangeRsp magicFragmentsExchangeRsp = this.magicFragmentsExchangeRsp;
            return magicFragmentsExchangeRsp == null ? new UU_MagicFragmentsExchangeRsp() : magicFragmentsExchangeRsp;
        }

        public void setMagicFragmentsExchangeRsp(UU_MagicFragmentsExchangeRsp magicFragmentsExchangeRsp) {
            this.magicFragmentsExchangeRsp = magicFragmentsExchangeRsp;
        }

        public UU_GetMagicExchangeRecordsReq getGetMagicExchangeRecordsReq() {
            UU_GetMagicExchangeRecordsReq getMagicExchangeRecordsReq = this.getMagicExchangeRecordsReq;
            return getMagicExchangeRecordsReq == null ? new UU_GetMagicExchangeRecordsReq() : getMagicExchangeRecordsReq;
        }

        public void setGetMagicExchangeRecordsReq(UU_GetMagicExchangeRecordsReq getMagicExchangeRecordsReq) {
            this.getMagicExchangeRecordsReq = getMagicExchangeRecordsReq;
        }

        public UU_GetMagicExchangeRecordsRsp getGetMagicExchangeRecordsRsp() {
            UU_GetMagicExchangeRecordsRsp getMagicExchangeRecordsRsp = this.getMagicExchangeRecordsRsp;
            return getMagicExchangeRecordsRsp == null ? new UU_GetMagicExchangeRecordsRsp() : getMagicExchangeRecordsRsp;
        }

        public void setGetMagicExchangeRecordsRsp(UU_GetMagicExchangeRecordsRsp getMagicExchangeRecordsRsp) {
            this.getMagicExchangeRecordsRsp = getMagicExchangeRecordsRsp;
        }

        public UU_BuyLuckyStarReq getBuyLuckyStarReq() {
            UU_BuyLuckyStarReq buyLuckyStarReq = this.buyLuckyStarReq;
            return buyLuckyStarReq == null ? new UU_BuyLuckyStarReq() : buyLuckyStarReq;
        }

        public void setBuyLuckyStarReq(UU_BuyLuckyStarReq buyLuckyStarReq) {
            this.buyLuckyStarReq = buyLuckyStarReq;
        }

        public UU_BuyLuckyStarRsp getBuyLuckyStarRsp() {
            UU_BuyLuckyStarRsp buyLuckyStarRsp = this.buyLuckyStarRsp;
            return buyLuckyStarRsp == null ? new UU_BuyLuckyStarRsp() : buyLuckyStarRsp;
        }

        public void setBuyLuckyStarRsp(UU_BuyLuckyStarRsp buyLuckyStarRsp) {
            this.buyLuckyStarRsp = buyLuckyStarRsp;
        }

        public UU_GetUserMagicBallCountReq getGetUserMagicBallCountReq() {
            UU_GetUserMagicBallCountReq getUserMagicBallCountReq = this.getUserMagicBallCountReq;
            return getUserMagicBallCountReq == null ? new UU_GetUserMagicBallCountReq() : getUserMagicBallCountReq;
        }

        public void setGetUserMagicBallCountReq(UU_GetUserMagicBallCountReq getUserMagicBallCountReq) {
            this.getUserMagicBallCountReq = getUserMagicBallCountReq;
        }

        public UU_GetUserMagicBallCountRsp getGetUserMagicBallCountRsp() {
            UU_GetUserMagicBallCountRsp getUserMagicBallCountRsp = this.getUserMagicBallCountRsp;
            return getUserMagicBallCountRsp == null ? new UU_GetUserMagicBallCountRsp() : getUserMagicBallCountRsp;
        }

        public void setGetUserMagicBallCountRsp(UU_GetUserMagicBallCountRsp getUserMagicBallCountRsp) {
            this.getUserMagicBallCountRsp = getUserMagicBallCountRsp;
        }

        public UU_SubmitUserLotteryReq getSubmitUserLotteryReq() {
            UU_SubmitUserLotteryReq submitUserLotteryReq = this.submitUserLotteryReq;
            return submitUserLotteryReq == null ? new UU_SubmitUserLotteryReq() : submitUserLotteryReq;
        }

        public void setSubmitUserLotteryReq(UU_SubmitUserLotteryReq submitUserLotteryReq) {
            this.submitUserLotteryReq = submitUserLotteryReq;
        }

        public UU_SubmitUserLotteryRsp getSubmitUserLotteryRsp() {
            UU_SubmitUserLotteryRsp submitUserLotteryRsp = this.submitUserLotteryRsp;
            return submitUserLotteryRsp == null ? new UU_SubmitUserLotteryRsp() : submitUserLotteryRsp;
        }

        public void setSubmitUserLotteryRsp(UU_SubmitUserLotteryRsp submitUserLotteryRsp) {
            this.submitUserLotteryRsp = submitUserLotteryRsp;
        }

        public UU_GetMagicGiftAwardPoolReq getGetMagicGiftAwardPoolReq() {
            UU_GetMagicGiftAwardPoolReq getMagicGiftAwardPoolReq = this.getMagicGiftAwardPoolReq;
            return getMagicGiftAwardPoolReq == null ? new UU_GetMagicGiftAwardPoolReq() : getMagicGiftAwardPoolReq;
        }

        public void setGetMagicGiftAwardPoolReq(UU_GetMagicGiftAwardPoolReq getMagicGiftAwardPoolReq) {
            this.getMagicGiftAwardPoolReq = getMagicGiftAwardPoolReq;
        }

        public UU_GetMagicGiftAwardPoolRsp getGetMagicGiftAwardPoolRsp() {
            UU_GetMagicGiftAwardPoolRsp getMagicGiftAwardPoolRsp = this.getMagicGiftAwardPoolRsp;
            return getMagicGiftAwardPoolRsp == null ? new UU_GetMagicGiftAwardPoolRsp() : getMagicGiftAwardPoolRsp;
        }

        public void setGetMagicGiftAwardPoolRsp(UU_GetMagicGiftAwardPoolRsp getMagicGiftAwardPoolRsp) {
            this.getMagicGiftAwardPoolRsp = getMagicGiftAwardPoolRsp;
        }

        public UU_BatchGetMagicGiftAwardReq getBatchGetMagicGiftAwardReq() {
            UU_BatchGetMagicGiftAwardReq batchGetMagicGiftAwardReq = this.batchGetMagicGiftAwardReq;
            return batchGetMagicGiftAwardReq == null ? new UU_BatchGetMagicGiftAwardReq() : batchGetMagicGiftAwardReq;
        }

        public void setBatchGetMagicGiftAwardReq(UU_BatchGetMagicGiftAwardReq batchGetMagicGiftAwardReq) {
            this.batchGetMagicGiftAwardReq = batchGetMagicGiftAwardReq;
        }

        public UU_BatchGetMagicGiftAwardRsp getBatchGetMagicGiftAwardRsp() {
            UU_BatchGetMagicGiftAwardRsp batchGetMagicGiftAwardRsp = this.batchGetMagicGiftAwardRsp;
            return batchGetMagicGiftAwardRsp == null ? new UU_BatchGetMagicGiftAwardRsp() : batchGetMagicGiftAwardRsp;
        }

        public void setBatchGetMagicGiftAwardRsp(UU_BatchGetMagicGiftAwardRsp batchGetMagicGiftAwardRsp) {
            this.batchGetMagicGiftAwardRsp = batchGetMagicGiftAwardRsp;
        }

        public UU_GetExchangeConfigReq getGetExchangeConfigReq() {
            UU_GetExchangeConfigReq getExchangeConfigReq = this.getExchangeConfigReq;
            return getExchangeConfigReq == null ? new UU_GetExchangeConfigReq() : getExchangeConfigReq;
        }

        public void setGetExchangeConfigReq(UU_GetExchangeConfigReq getExchangeConfigReq) {
            this.getExchangeConfigReq = getExchangeConfigReq;
        }

        public UU_GetExchangeConfigRsp getGetExchangeConfigRsp() {
            UU_GetExchangeConfigRsp getExchangeConfigRsp = this.getExchangeConfigRsp;
            return getExchangeConfigRsp == null ? new UU_GetExchangeConfigRsp() : getExchangeConfigRsp;
        }

        public void setGetExchangeConfigRsp(UU_GetExchangeConfigRsp getExchangeConfigRsp) {
            this.getExchangeConfigRsp = getExchangeConfigRsp;
        }

        public UU_GetUserWinLotteryInfoReq getGetUserWinLotteryInfoReq() {
            UU_GetUserWinLotteryInfoReq getUserWinLotteryInfoReq = this.getUserWinLotteryInfoReq;
            return getUserWinLotteryInfoReq == null ? new UU_GetUserWinLotteryInfoReq() : getUserWinLotteryInfoReq;
        }

        public void setGetUserWinLotteryInfoReq(UU_GetUserWinLotteryInfoReq getUserWinLotteryInfoReq) {
            this.getUserWinLotteryInfoReq = getUserWinLotteryInfoReq;
        }

        public UU_GetUserWinLotteryInfoRsp getGetUserWinLotteryInfoRsp() {
            UU_GetUserWinLotteryInfoRsp getUserWinLotteryInfoRsp = this.getUserWinLotteryInfoRsp;
            return getUserWinLotteryInfoRsp == null ? new UU_GetUserWinLotteryInfoRsp() : getUserWinLotteryInfoRsp;
        }

        public void setGetUserWinLotteryInfoRsp(UU_GetUserWinLotteryInfoRsp getUserWinLotteryInfoRsp) {
            this.getUserWinLotteryInfoRsp = getUserWinLotteryInfoRsp;
        }

        public UU_GetFragmentsReq getGetFragmentsReq() {
            UU_GetFragmentsReq getFragmentsReq = this.getFragmentsReq;
            return getFragmentsReq == null ? new UU_GetFragmentsReq() : getFragmentsReq;
        }

        public void setGetFragmentsReq(UU_GetFragmentsReq getFragmentsReq) {
            this.getFragmentsReq = getFragmentsReq;
        }

        public UU_GetFragmentsRsp getGetFragmentsRsp() {
            return (null == this.getFragmentsRsp) ? new UU_GetFragmentsRsp() : this.getFragmentsRsp;
        }

        public void setGetFragmentsRsp(UU_GetFragmentsRsp getFragmentsRsp) {
            this.getFragmentsRsp = getFragmentsRsp;
        }

        public UU_GetUserMagicLuckyValueReq getGetUserMagicLuckyValueReq() {
            return (null == this.getUserMagicLuckyValueReq) ? new UU_GetUserMagicLuckyValueReq() : this.getUserMagicLuckyValueReq;
        }

        public void setGetUserMagicLuckyValueReq(UU_GetUserMagicLuckyValueReq getUserMagicLuckyValueReq) {
            this.getUserMagicLuckyValueReq = getUserMagicLuckyValueReq;
        }

        public UU_GetUserMagicLuckyValueRsp getGetUserMagicLuckyValueRsp() {
            return (null == this.getUserMagicLuckyValueRsp) ? new UU_GetUserMagicLuckyValueRsp() : this.getUserMagicLuckyValueRsp;
        }

        public void setGetUserMagicLuckyValueRsp(UU_GetUserMagicLuckyValueRsp getUserMagicLuckyValueRsp) {
            this.getUserMagicLuckyValueRsp = getUserMagicLuckyValueRsp;
        }

        public UU_MagicFragmentsExchangeGiveReq getMagicFragmentsExchangeGiveReq() {
            return (null == this.magicFragmentsExchangeGiveReq) ? new UU_MagicFragmentsExchangeGiveReq() : this.magicFragmentsExchangeGiveReq;
        }

        public void setMagicFragmentsExchangeGiveReq(UU_MagicFragmentsExchangeGiveReq magicFragmentsExchangeGiveReq) {
            this.magicFragmentsExchangeGiveReq = magicFragmentsExchangeGiveReq;
        }

        public UU_MagicFragmentsExchangeGiveRsp getMagicFragmentsExchangeGiveRsp() {
            return (null == this.magicFragmentsExchangeGiveRsp) ? new UU_MagicFragmentsExchangeGiveRsp() : this.magicFragmentsExchangeGiveRsp;
        }

        public void setMagicFragmentsExchangeGiveRsp(UU_MagicFragmentsExchangeGiveRsp magicFragmentsExchangeGiveRsp) {
            this.magicFragmentsExchangeGiveRsp = magicFragmentsExchangeGiveRsp;
        }

        public UU_MagicFragmentsExchangeReceiveReq getMagicFragmentsExchangeReceiveReq() {
            return (null == this.magicFragmentsExchangeReceiveReq) ? new UU_MagicFragmentsExchangeReceiveReq() : this.magicFragmentsExchangeReceiveReq;
        }

        public void setMagicFragmentsExchangeReceiveReq(UU_MagicFragmentsExchangeReceiveReq magicFragmentsExchangeReceiveReq) {
            this.magicFragmentsExchangeReceiveReq = magicFragmentsExchangeReceiveReq;
        }

        public UU_MagicFragmentsExchangeReceiveRsp getMagicFragmentsExchangeReceiveRsp() {
            return (null == this.magicFragmentsExchangeReceiveRsp) ? new UU_MagicFragmentsExchangeReceiveRsp() : this.magicFragmentsExchangeReceiveRsp;
        }

        public void setMagicFragmentsExchangeReceiveRsp(UU_MagicFragmentsExchangeReceiveRsp magicFragmentsExchangeReceiveRsp) {
            this.magicFragmentsExchangeReceiveRsp = magicFragmentsExchangeReceiveRsp;
        }

        public UU_QueryMagicFragmentsExchangeGiveReq getQueryMagicFragmentsExchangeGiveReq() {
            return (null == this.queryMagicFragmentsExchangeGiveReq) ? new UU_QueryMagicFragmentsExchangeGiveReq() : this.queryMagicFragmentsExchangeGiveReq;
        }

        public void setQueryMagicFragmentsExchangeGiveReq(UU_QueryMagicFragmentsExchangeGiveReq queryMagicFragmentsExchangeGiveReq) {
            this.queryMagicFragmentsExchangeGiveReq = queryMagicFragmentsExchangeGiveReq;
        }

        public UU_QueryMagicFragmentsExchangeGiveRsp getQueryMagicFragmentsExchangeGiveRsp() {
            return (null == this.queryMagicFragmentsExchangeGiveRsp) ? new UU_QueryMagicFragmentsExchangeGiveRsp() : this.queryMagicFragmentsExchangeGiveRsp;
        }

        public void setQueryMagicFragmentsExchangeGiveRsp(UU_QueryMagicFragmentsExchangeGiveRsp queryMagicFragmentsExchangeGiveRsp) {
            this.queryMagicFragmentsExchangeGiveRsp = queryMagicFragmentsExchangeGiveRsp;
        }

        /**
         * A new envelope starts with every slot null and packetType 0.
         */
        public UU_Magic_Gift_Proto() {
            clear();
        }

        /**
         * Nulls all 30 slots and resets packetType, so a reused envelope parsed again does not
         * keep sub-messages from before.
         */
        public UU_Magic_Gift_Proto clear() {
            packetType = 0;
            getMagicGiftSwitchReq = null;
            getMagicGiftSwitchRsp = null;
            magicFragmentsExchangeReq = null;
            magicFragmentsExchangeRsp = null;
            getMagicExchangeRecordsReq = null;
            getMagicExchangeRecordsRsp = null;
            buyLuckyStarReq = null;
            buyLuckyStarRsp = null;
            getUserMagicBallCountReq = null;
            getUserMagicBallCountRsp = null;
            submitUserLotteryReq = null;
            submitUserLotteryRsp = null;
            getMagicGiftAwardPoolReq = null;
            getMagicGiftAwardPoolRsp = null;
            batchGetMagicGiftAwardReq = null;
            batchGetMagicGiftAwardRsp = null;
            getExchangeConfigReq = null;
            getExchangeConfigRsp = null;
            getUserWinLotteryInfoReq = null;
            getUserWinLotteryInfoRsp = null;
            getFragmentsReq = null;
            getFragmentsRsp = null;
            getUserMagicLuckyValueReq = null;
            getUserMagicLuckyValueRsp = null;
            magicFragmentsExchangeGiveReq = null;
            magicFragmentsExchangeGiveRsp = null;
            magicFragmentsExchangeReceiveReq = null;
            magicFragmentsExchangeReceiveRsp = null;
            queryMagicFragmentsExchangeGiveReq = null;
            queryMagicFragmentsExchangeGiveRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (packetType != 0) {
                output.writeInt32(1, packetType);
            }
            if (this.getMagicGiftSwitchReq != null) {
                // Field 101 as a message has tag 810, which needs two varint bytes; every slot
                // from 101 to 130 has a two-byte tag.
                output.writeMessage(101, this.getMagicGiftSwitchReq);
            }
            if (this.getMagicGiftSwitchRsp != null) {
                output.writeMessage(102, this.getMagicGiftSwitchRsp);
            }
            if (this.magicFragmentsExchangeReq != null) {
                output.writeMessage(103, this.magicFragmentsExchangeReq);
            }
            if (this.magicFragmentsExchangeRsp != null) {
                output.writeMessage(104, this.magicFragmentsExchangeRsp);
            }
            if (this.getMagicExchangeRecordsReq != null) {
                output.writeMessage(105, this.getMagicExchangeRecordsReq);
            }
            if (this.getMagicExchangeRecordsRsp != null) {
                output.writeMessage(106, this.getMagicExchangeRecordsRsp);
            }
            if (this.buyLuckyStarReq != null) {
                output.writeMessage(107, this.buyLuckyStarReq);
            }
            if (this.buyLuckyStarRsp != null) {
                output.writeMessage(108, this.buyLuckyStarRsp);
            }
            if (this.getUserMagicBallCountReq != null) {
                output.writeMessage(109, this.getUserMagicBallCountReq);
            }
            if (this.getUserMagicBallCountRsp != null) {
                output.writeMessage(110, this.getUserMagicBallCountRsp);
            }
            if (this.submitUserLotteryReq != null) {
                output.writeMessage(111, this.submitUserLotteryReq);
            }
            if (this.submitUserLotteryRsp != null) {
                output.writeMessage(112, this.submitUserLotteryRsp);
            }
            if (this.getMagicGiftAwardPoolReq != null) {
                output.writeMessage(113, this.getMagicGiftAwardPoolReq);
            }
            if (this.getMagicGiftAwardPoolRsp != null) {
                output.writeMessage(114, this.getMagicGiftAwardPoolRsp);
            }
            if (this.batchGetMagicGiftAwardReq != null) {
                output.writeMessage(115, this.batchGetMagicGiftAwardReq);
            }
            if (this.batchGetMagicGiftAwardRsp != null) {
                output.writeMessage(116, this.batchGetMagicGiftAwardRsp);
            }
            if (this.getExchangeConfigReq != null) {
                output.writeMessage(117, this.getExchangeConfigReq);
            }
            if (this.getExchangeConfigRsp != null) {
                output.writeMessage(118, this.getExchangeConfigRsp);
            }
            if (this.getUserWinLotteryInfoReq != null) {
                output.writeMessage(119, this.getUserWinLotteryInfoReq);
            }
            if (this.getUserWinLotteryInfoRsp != null) {
                output.writeMessage(120, this.getUserWinLotteryInfoRsp);
            }
            if (this.getFragmentsReq != null) {
                output.writeMessage(121, this.getFragmentsReq);
            }
            if (this.getFragmentsRsp != null) {
                output.writeMessage(122, this.getFragmentsRsp);
            }
            if (this.getUserMagicLuckyValueReq != null) {
                output.writeMessage(123, this.getUserMagicLuckyValueReq);
            }
            if (this.getUserMagicLuckyValueRsp != null) {
                output.writeMessage(124, this.getUserMagicLuckyValueRsp);
            }
            if (this.magicFragmentsExchangeGiveReq != null) {
                output.writeMessage(125, this.magicFragmentsExchangeGiveReq);
            }
            if (this.magicFragmentsExchangeGiveRsp != null) {
                output.writeMessage(126, this.magicFragmentsExchangeGiveRsp);
            }
            if (this.magicFragmentsExchangeReceiveReq != null) {
                output.writeMessage(127, this.magicFragmentsExchangeReceiveReq);
            }
            if (this.magicFragmentsExchangeReceiveRsp != null) {
                output.writeMessage(128, this.magicFragmentsExchangeReceiveRsp);
            }
            if (this.queryMagicFragmentsExchangeGiveReq != null) {
                output.writeMessage(129, this.queryMagicFragmentsExchangeGiveReq);
            }
            if (this.queryMagicFragmentsExchangeGiveRsp != null) {
                // Field 130 is the last slot: 130 × 8 + 2 gives tag 1042.
                output.writeMessage(130, this.queryMagicFragmentsExchangeGiveRsp);
            }
            super.writeTo(output);
        }

        /**
         * Parses bytes into a new envelope.
         */
        public static UU_Magic_Gift_Proto parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_Magic_Gift_Proto(), bytes);
        }

        /**
         * Parses a stream into a new envelope.
         */
        public static UU_Magic_Gift_Proto parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_Magic_Gift_Proto().mergeFrom(input);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int packetType = this.packetType;
            if (packetType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, packetType);
            }
            UU_GetMagicGiftSwitchReq getMagicGiftSwitchReq = this.getMagicGiftSwitchReq;
            if (getMagicGiftSwitchReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(101, getMagicGiftSwitchReq);
            }
            UU_GetMagicGiftSwitchRsp getMagicGiftSwitchRsp = this.getMagicGiftSwitchRsp;
            if (getMagicGiftSwitchRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(102, getMagicGiftSwitchRsp);
            }
            UU_MagicFragmentsExchangeReq magicFragmentsExchangeReq = this.magicFragmentsExchangeReq;
            if (magicFragmentsExchangeReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(103, magicFragmentsExchangeReq);
            }
            UU_MagicFragmentsExchangeRsp magicFragmentsExchangeRsp = this.magicFragmentsExchangeRsp;
            if (magicFragmentsExchangeRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(104, magicFragmentsExchangeRsp);
            }
            UU_GetMagicExchangeRecordsReq getMagicExchangeRecordsReq = this.getMagicExchangeRecordsReq;
            if (getMagicExchangeRecordsReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(105, getMagicExchangeRecordsReq);
            }
            UU_GetMagicExchangeRecordsRsp getMagicExchangeRecordsRsp = this.getMagicExchangeRecordsRsp;
            if (getMagicExchangeRecordsRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(106, getMagicExchangeRecordsRsp);
            }
            UU_BuyLuckyStarReq buyLuckyStarReq = this.buyLuckyStarReq;
            if (buyLuckyStarReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(107, buyLuckyStarReq);
            }
            UU_BuyLuckyStarRsp buyLuckyStarRsp = this.buyLuckyStarRsp;
            if (buyLuckyStarRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(108, buyLuckyStarRsp);
            }
            UU_GetUserMagicBallCountReq getUserMagicBallCountReq = this.getUserMagicBallCountReq;
            if (getUserMagicBallCountReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(109, getUserMagicBallCountReq);
            }
            UU_GetUserMagicBallCountRsp getUserMagicBallCountRsp = this.getUserMagicBallCountRsp;
            if (getUserMagicBallCountRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(110, getUserMagicBallCountRsp);
            }
            UU_SubmitUserLotteryReq submitUserLotteryReq = this.submitUserLotteryReq;
            if (submitUserLotteryReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(111, submitUserLotteryReq);
            }
            UU_SubmitUserLotteryRsp submitUserLotteryRsp = this.submitUserLotteryRsp;
            if (submitUserLotteryRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(112, submitUserLotteryRsp);
            }
            UU_GetMagicGiftAwardPoolReq getMagicGiftAwardPoolReq = this.getMagicGiftAwardPoolReq;
            if (getMagicGiftAwardPoolReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(113, getMagicGiftAwardPoolReq);
            }
            UU_GetMagicGiftAwardPoolRsp getMagicGiftAwardPoolRsp = this.getMagicGiftAwardPoolRsp;
            if (getMagicGiftAwardPoolRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(114, getMagicGiftAwardPoolRsp);
            }
            UU_BatchGetMagicGiftAwardReq batchGetMagicGiftAwardReq = this.batchGetMagicGiftAwardReq;
            if (batchGetMagicGiftAwardReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(115, batchGetMagicGiftAwardReq);
            }
            UU_BatchGetMagicGiftAwardRsp batchGetMagicGiftAwardRsp = this.batchGetMagicGiftAwardRsp;
            if (batchGetMagicGiftAwardRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(116, batchGetMagicGiftAwardRsp);
            }
            UU_GetExchangeConfigReq getExchangeConfigReq = this.getExchangeConfigReq;
            if (getExchangeConfigReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(117, getExchangeConfigReq);
            }
            UU_GetExchangeConfigRsp getExchangeConfigRsp = this.getExchangeConfigRsp;
            if (getExchangeConfigRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(118, getExchangeConfigRsp);
            }
            UU_GetUserWinLotteryInfoReq getUserWinLotteryInfoReq = this.getUserWinLotteryInfoReq;
            if (getUserWinLotteryInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(119, getUserWinLotteryInfoReq);
            }
            UU_GetUserWinLotteryInfoRsp getUserWinLotteryInfoRsp = this.getUserWinLotteryInfoRsp;
            if (getUserWinLotteryInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(120, getUserWinLotteryInfoRsp);
            }
            UU_GetFragmentsReq getFragmentsReq = this.getFragmentsReq;
            if (getFragmentsReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(121, getFragmentsReq);
            }
            UU_GetFragmentsRsp getFragmentsRsp = this.getFragmentsRsp;
            if (getFragmentsRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(122, getFragmentsRsp);
            }
            UU_GetUserMagicLuckyValueReq getUserMagicLuckyValueReq = this.getUserMagicLuckyValueReq;
            if (getUserMagicLuckyValueReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(123, getUserMagicLuckyValueReq);
            }
            UU_GetUserMagicLuckyValueRsp getUserMagicLuckyValueRsp = this.getUserMagicLuckyValueRsp;
            if (getUserMagicLuckyValueRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(124, getUserMagicLuckyValueRsp);
            }
            UU_MagicFragmentsExchangeGiveReq magicFragmentsExchangeGiveReq = this.magicFragmentsExchangeGiveReq;
            if (magicFragmentsExchangeGiveReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(125, magicFragmentsExchangeGiveReq);
            }
            UU_MagicFragmentsExchangeGiveRsp magicFragmentsExchangeGiveRsp = this.magicFragmentsExchangeGiveRsp;
            if (magicFragmentsExchangeGiveRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(126, magicFragmentsExchangeGiveRsp);
            }
            UU_MagicFragmentsExchangeReceiveReq magicFragmentsExchangeReceiveReq = this.magicFragmentsExchangeReceiveReq;
            if (magicFragmentsExchangeReceiveReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(127, magicFragmentsExchangeReceiveReq);
            }
            UU_MagicFragmentsExchangeReceiveRsp magicFragmentsExchangeReceiveRsp = this.magicFragmentsExchangeReceiveRsp;
            if (magicFragmentsExchangeReceiveRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(128, magicFragmentsExchangeReceiveRsp);
            }
            UU_QueryMagicFragmentsExchangeGiveReq queryMagicFragmentsExchangeGiveReq = this.queryMagicFragmentsExchangeGiveReq;
            if (queryMagicFragmentsExchangeGiveReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(129, queryMagicFragmentsExchangeGiveReq);
            }
            UU_QueryMagicFragmentsExchangeGiveRsp queryMagicFragmentsExchangeGiveRsp = this.queryMagicFragmentsExchangeGiveRsp;
            // The last slot is folded into the return expression, adding its framed size only when
            // it is not null.
            return queryMagicFragmentsExchangeGiveRsp != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(130, queryMagicFragmentsExchangeGiveRsp) : computeSerializedSize;
        }

        // Tags are (field number << 3) | wire type: 8 is field 1 as varint, 810 is field 101 as length-delimited, and so on.
        @Override
        public UU_Magic_Gift_Proto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Runs until readTag returns 0; each tag from 810 to 1042 in steps of 8 selects one
            // slot, and tags not matched are stored as unknown data.
            while (true) {
                int readTag = input.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 8) {
                    this.packetType = input.readInt32();
                } else if (readTag == 810) {
                    // A slot is created on first sight and merged into on any repeat, so two
                    // copies of the same field become one sub-message.
                    if (this.getMagicGiftSwitchReq == null) {
                        this.getMagicGiftSwitchReq = new UU_GetMagicGiftSwitchReq();
                    }
                    input.readMessage(this.getMagicGiftSwitchReq);
                } else if (readTag == 818) {
                    if (this.getMagicGiftSwitchRsp == null) {
                        this.getMagicGiftSwitchRsp = new UU_GetMagicGiftSwitchRsp();
                    }
                    input.readMessage(this.getMagicGiftSwitchRsp);
                } else if (readTag == 826) {
                    if (this.magicFragmentsExchangeReq == null) {
                        this.magicFragmentsExchangeReq = new UU_MagicFragmentsExchangeReq();
                    }
                    input.readMessage(this.magicFragmentsExchangeReq);
                } else if (readTag == 834) {
                    if (this.magicFragmentsExchangeRsp == null) {
                        this.magicFragmentsExchangeRsp = new UU_MagicFragmentsExchangeRsp();
                    }
                    input.readMessage(this.magicFragmentsExchangeRsp);
                } else if (readTag == 842) {
                    if (this.getMagicExchangeRecordsReq == null) {
                        this.getMagicExchangeRecordsReq = new UU_GetMagicExchangeRecordsReq();
                    }
                    input.readMessage(this.getMagicExchangeRecordsReq);
                } else if (readTag == 850) {
                    if (this.getMagicExchangeRecordsRsp == null) {
                        this.getMagicExchangeRecordsRsp = new UU_GetMagicExchangeRecordsRsp();
                    }
                    input.readMessage(this.getMagicExchangeRecordsRsp);
                } else if (readTag == 858) {
                    if (this.buyLuckyStarReq == null) {
                        this.buyLuckyStarReq = new UU_BuyLuckyStarReq();
                    }
                    input.readMessage(this.buyLuckyStarReq);
                } else if (readTag == 866) {
                    if (this.buyLuckyStarRsp == null) {
                        this.buyLuckyStarRsp = new UU_BuyLuckyStarRsp();
                    }
                    input.readMessage(this.buyLuckyStarRsp);
                } else if (readTag == 874) {
                    if (this.getUserMagicBallCountReq == null) {
                        this.getUserMagicBallCountReq = new UU_GetUserMagicBallCountReq();
                    }
                    input.readMessage(this.getUserMagicBallCountReq);
                } else if (readTag == 882) {
                    if (this.getUserMagicBallCountRsp == null) {
                        this.getUserMagicBallCountRsp = new UU_GetUserMagicBallCountRsp();
                    }
                    input.readMessage(this.getUserMagicBallCountRsp);
                } else if (readTag == 890) {
                    if (this.submitUserLotteryReq == null) {
                        this.submitUserLotteryReq = new UU_SubmitUserLotteryReq();
                    }
                    input.readMessage(this.submitUserLotteryReq);
                } else if (readTag == 898) {
                    if (this.submitUserLotteryRsp == null) {
                        this.submitUserLotteryRsp = new UU_SubmitUserLotteryRsp();
                    }
                    input.readMessage(this.submitUserLotteryRsp);
                } else if (readTag == 906) {
                    if (this.getMagicGiftAwardPoolReq == null) {
                        this.getMagicGiftAwardPoolReq = new UU_GetMagicGiftAwardPoolReq();
                    }
                    input.readMessage(this.getMagicGiftAwardPoolReq);
                } else if (readTag == 914) {
                    if (this.getMagicGiftAwardPoolRsp == null) {
                        this.getMagicGiftAwardPoolRsp = new UU_GetMagicGiftAwardPoolRsp();
                    }
                    input.readMessage(this.getMagicGiftAwardPoolRsp);
                } else if (readTag == 922) {
                    if (this.batchGetMagicGiftAwardReq == null) {
                        this.batchGetMagicGiftAwardReq = new UU_BatchGetMagicGiftAwardReq();
                    }
                    input.readMessage(this.batchGetMagicGiftAwardReq);
                } else if (readTag == 930) {
                    if (this.batchGetMagicGiftAwardRsp == null) {
                        this.batchGetMagicGiftAwardRsp = new UU_BatchGetMagicGiftAwardRsp();
                    }
                    input.readMessage(this.batchGetMagicGiftAwardRsp);
                } else if (readTag == 938) {
                    if (this.getExchangeConfigReq == null) {
                        this.getExchangeConfigReq = new UU_GetExchangeConfigReq();
                    }
                    input.readMessage(this.getExchangeConfigReq);
                } else if (readTag == 946) {
                    if (this.getExchangeConfigRsp == null) {
                        this.getExchangeConfigRsp = new UU_GetExchangeConfigRsp();
                    }
                    input.readMessage(this.getExchangeConfigRsp);
                } else if (readTag == 954) {
                    if (this.getUserWinLotteryInfoReq == null) {
                        this.getUserWinLotteryInfoReq = new UU_GetUserWinLotteryInfoReq();
                    }
                    input.readMessage(this.getUserWinLotteryInfoReq);
                } else if (readTag == 962) {
                    if (this.getUserWinLotteryInfoRsp == null) {
                        this.getUserWinLotteryInfoRsp = new UU_GetUserWinLotteryInfoRsp();
                    }
                    input.readMessage(this.getUserWinLotteryInfoRsp);
                } else if (readTag == 970) {
                    if (this.getFragmentsReq == null) {
                        this.getFragmentsReq = new UU_GetFragmentsReq();
                    }
                    input.readMessage(this.getFragmentsReq);
                } else if (readTag == 978) {
                    if (this.getFragmentsRsp == null) {
                        this.getFragmentsRsp = new UU_GetFragmentsRsp();
                    }
                    input.readMessage(this.getFragmentsRsp);
                } else if (readTag == 986) {
                    if (this.getUserMagicLuckyValueReq == null) {
                        this.getUserMagicLuckyValueReq = new UU_GetUserMagicLuckyValueReq();
                    }
                    input.readMessage(this.getUserMagicLuckyValueReq);
                } else if (readTag == 994) {
                    if (this.getUserMagicLuckyValueRsp == null) {
                        this.getUserMagicLuckyValueRsp = new UU_GetUserMagicLuckyValueRsp();
                    }
                    input.readMessage(this.getUserMagicLuckyValueRsp);
                } else if (readTag == 1002) {
                    if (this.magicFragmentsExchangeGiveReq == null) {
                        this.magicFragmentsExchangeGiveReq = new UU_MagicFragmentsExchangeGiveReq();
                    }
                    input.readMessage(this.magicFragmentsExchangeGiveReq);
                } else if (readTag == 1010) {
                    if (this.magicFragmentsExchangeGiveRsp == null) {
                        this.magicFragmentsExchangeGiveRsp = new UU_MagicFragmentsExchangeGiveRsp();
                    }
                    input.readMessage(this.magicFragmentsExchangeGiveRsp);
                } else if (readTag == 1018) {
                    if (this.magicFragmentsExchangeReceiveReq == null) {
                        this.magicFragmentsExchangeReceiveReq = new UU_MagicFragmentsExchangeReceiveReq();
                    }
                    input.readMessage(this.magicFragmentsExchangeReceiveReq);
                } else if (readTag == 1026) {
                    if (this.magicFragmentsExchangeReceiveRsp == null) {
                        this.magicFragmentsExchangeReceiveRsp = new UU_MagicFragmentsExchangeReceiveRsp();
                    }
                    input.readMessage(this.magicFragmentsExchangeReceiveRsp);
                } else if (readTag == 1034) {
                    if (this.queryMagicFragmentsExchangeGiveReq == null) {
                        this.queryMagicFragmentsExchangeGiveReq = new UU_QueryMagicFragmentsExchangeGiveReq();
                    }
                    input.readMessage(this.queryMagicFragmentsExchangeGiveReq);
                } else if (readTag == 1042) {
                    if (this.queryMagicFragmentsExchangeGiveRsp == null) {
                        this.queryMagicFragmentsExchangeGiveRsp = new UU_QueryMagicFragmentsExchangeGiveRsp();
                    }
                    input.readMessage(this.queryMagicFragmentsExchangeGiveRsp);
                } else if (!storeUnknownField(input, readTag)) {
                    return this;
                }
            }
        }
    }

}
