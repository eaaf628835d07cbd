/*
 * Encodes and decodes a family of protocol-buffer nano messages. There are request and response
 * pairs for guard info lists, price info lists, apply, unclaimed counts, exchange and spent money,
 * plus the UU_Anchor_Guard_Proto envelope, which carries any of them in fields 101 to 112 beside
 * an int packetType. Every class follows one cycle: clear() resets the fields and cachedSize,
 * writeTo and computeSerializedSize must agree on which non-default fields are present, and
 * mergeFrom loops over wire tags, sending unknown ones to storeUnknownField so they are written
 * back out. The int constants on the interface are the enum values that mergeFrom accepts, and
 * decoded values outside them are dropped. Nested messages are created lazily on decode, and
 * getters return a fresh default object or an empty array instead of null.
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

public interface UuAnchorGuard {
    /**
     * Values accepted for buyType in UU_AnchorGuardBuyInfo.mergeFrom, which keeps a decoded value
     * only if it is 0, 1 or 2; 0 is also the default that writeTo leaves off the wire.
     */
    public static final int UU_AnchorGuardBuyTypeNil = 0;
    public static final int UU_AnchorGuardBuyTypeOpen = 1;
    public static final int UU_AnchorGuardBuyTypeRenew = 2;
    /**
     * Values accepted for every level field (buy info level, apply request, price info and guard
     * info): each mergeFrom keeps only 0, 100 or 200, so a new level needs adding both here and in
     * each of those four checks.
     */
    public static final int UU_AnchorGuardLevelNil = 0;
    public static final int UU_AnchorGuardLevelPrimary = 100;
    public static final int UU_AnchorGuardLevelSenior = 200;
    /**
     * Record status values, numbered 0 to 4 with Nil as 0 like the other groups; no message in
     * this interface declares a field typed by them.
     */
    public static final int UU_AnchorGuardRecordStatusInit = 1;
    public static final int UU_AnchorGuardRecordStatusNil = 0;
    public static final int UU_AnchorGuardRecordStatusPayFailed = 2;
    public static final int UU_AnchorGuardRecordStatusPaySuccess = 3;
    public static final int UU_AnchorGuardRecordStatusReceived = 4;
    /**
     * Values accepted for anchorGuardType in UU_GetAnchorGuardInfoListReq.mergeFrom, which keeps
     * only 0, 1 or 2.
     */
    public static final int UU_AnchorGuardTypeActive = 2;
    public static final int UU_AnchorGuardTypeNil = 0;
    public static final int UU_AnchorGuardTypePassive = 1;

    /**
     * Three-field message: effectiveDays as uint32 field 1, buyType as int32 field 2 and level as
     * int32 field 3, with the two enum-valued fields checked on decode against the constants
     * above.
     */
    public static final class UU_AnchorGuardBuyInfo extends ExtendableMessageNano<UU_AnchorGuardBuyInfo> {
        /**
         * Shared zero-length array built once on the first call to emptyArray; it is volatile so
         * that the double-checked lock publishes the finished array to other threads.
         */
        private static volatile UU_AnchorGuardBuyInfo[] _emptyArray;
        public int buyType;
        public int effectiveDays;
        public int level;

        /**
         * Calls clear() so that a new instance starts with every field at its default and
         * cachedSize at -1, the same state a reused instance reaches after clear().
         */
        public UU_AnchorGuardBuyInfo() {
            clear();
        }

        /**
         * Double-checked lazy creation: the unlocked null test keeps later calls lock-free, and
         * the second test inside InternalNano.LAZY_INIT_LOCK stops two threads that both saw null
         * from each building an array.
         */
        public static UU_AnchorGuardBuyInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AnchorGuardBuyInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Resets to wire defaults and returns this for chaining. Dropping unknownFieldData
         * discards fields kept from an earlier parse, and cachedSize -1 marks the stored size as
         * stale so that the next size request recomputes it.
         */
        public UU_AnchorGuardBuyInfo clear() {
            this.effectiveDays = 0;
            this.buyType = 0;
            this.level = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes only non-zero fields, in field-number order, then lets the superclass append the
         * unknown fields kept by mergeFrom. A field set to 0 looks on the wire exactly like one
         * never set.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // effectiveDays goes out as uint32. A value of 30 takes one tag byte and one data
            // byte, while a negative Java int is read as a large unsigned value and takes five
            // data bytes.
            int effectiveDays = this.effectiveDays;
            if (effectiveDays != 0) {
                output.writeUInt32(1, effectiveDays);
            }
            // buyType and level use int32, so a negative value would be sign-extended to ten data
            // bytes; every accepted constant is non-negative and fits in one or two bytes.
            int buyType = this.buyType;
            if (buyType != 0) {
                output.writeInt32(2, buyType);
            }
            int level = this.level;
            if (level != 0) {
                output.writeInt32(3, level);
            }
            super.writeTo(output);
        }

        /**
         * Must add exactly the fields writeTo writes, under the same zero tests, because this
         * figure becomes the length prefix when the message is nested. Example: effectiveDays 30,
         * buyType 0 and level 100 give 2 + 0 + 2 = 4 bytes plus any unknown fields.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int effectiveDays = this.effectiveDays;
            if (effectiveDays != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, effectiveDays);
            }
            int buyType = this.buyType;
            if (buyType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, buyType);
            }
            int level = this.level;
            // The last field is folded into the return: level 200 adds one tag byte and two varint
            // bytes because 200 exceeds 127, and level 0 adds nothing.
            return level != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, level) : computeSerializedSize;
        }

        /**
         * Reads tags until the input ends. Each tag is fieldNumber*8 plus the wire type, so 8, 16
         * and 24 are varint fields 1, 2 and 3. A field seen twice is overwritten, so the last
         * value on the wire wins.
         */
        @Override
        public UU_AnchorGuardBuyInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag yields 0 at the end of the input or of the current length limit, which
                // is also how a nested message read ends.
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.effectiveDays = input.readUInt32();
                } else if (tag == 16) {
                    int value = input.readInt32();
                    // A decoded buyType outside 0, 1 and 2 is discarded and the field keeps its
                    // previous value; unlike an unknown tag it is not stored, so re-encoding loses
                    // it. Reading 5 after 2, for example, leaves buyType at 2.
                    if (value != 0 && value != 1 && value != 2) {
                        // unknown enum values are ignored
                    } else {
                        this.buyType = value;
                    }
                } else if (tag == 24) {
                    int value = input.readInt32();
                    // Level values other than 0, 100 and 200 are dropped the same way, so a
                    // decoded 150 leaves level unchanged.
                    if (value != 0 && value != 100 && value != 200) {
                        // unknown enum values are ignored
                    } else {
                        this.level = value;
                    }
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Decodes a whole byte array into a fresh instance; MessageNano.mergeFrom reports
         * malformed input as InvalidProtocolBufferNanoException.
         */
        public static UU_AnchorGuardBuyInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AnchorGuardBuyInfo(), data);
        }

        /**
         * Decodes from an already positioned stream up to its end or its current limit; unlike the
         * byte-array form, this one can throw a plain IOException.
         */
        public static UU_AnchorGuardBuyInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AnchorGuardBuyInfo().mergeFrom(input);
        }
    }

    /**
     * Response with a nested UuCommon.UU_BaseRsp in field 1 and two uint32 amounts,
     * totalSpentMoney in field 2 and applyAnchorGuardMoneyLimit in field 3.
     */
    public static final class UU_GetUserSpentAnchorGuardMoneyRsp extends ExtendableMessageNano<UU_GetUserSpentAnchorGuardMoneyRsp> {
        private static volatile UU_GetUserSpentAnchorGuardMoneyRsp[] _emptyArray;
        public int applyAnchorGuardMoneyLimit;
        /**
         * Private with a null-tolerant getter: null means field 1 is absent and is left off the
         * wire, while getBaseRsp never returns null.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        public int totalSpentMoney;

        public UU_GetUserSpentAnchorGuardMoneyRsp() {
            clear();
        }

        public static UU_GetUserSpentAnchorGuardMoneyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserSpentAnchorGuardMoneyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Sets baseRsp to null instead of clearing the existing object, so a reference handed out
         * earlier by getBaseRsp keeps its contents.
         */
        public UU_GetUserSpentAnchorGuardMoneyRsp clear() {
            this.baseRsp = null;
            this.totalSpentMoney = 0;
            this.applyAnchorGuardMoneyLimit = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Field 1 goes first as a length-delimited record (tag 10, a varint length, then the
         * nested bytes), followed by the two amounts when they are non-zero.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            if (baseRsp2 != null) {
                output.writeMessage(1, baseRsp2);
            }
            int totalSpentMoney = this.totalSpentMoney;
            if (totalSpentMoney != 0) {
                output.writeUInt32(2, totalSpentMoney);
            }
            // Amounts are uint32: a Java int is written as unsigned, so a negative value stands
            // for an amount above 2147483647 and takes five data bytes.
            int applyAnchorGuardMoneyLimit = this.applyAnchorGuardMoneyLimit;
            if (applyAnchorGuardMoneyLimit != 0) {
                output.writeUInt32(3, applyAnchorGuardMoneyLimit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // super.computeSerializedSize counts the unknown fields; each present field then adds
            // its tag and payload size, and the nested message also adds its length prefix.
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            if (baseRsp2 != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp2);
            }
            int totalSpentMoney = this.totalSpentMoney;
            if (totalSpentMoney != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, totalSpentMoney);
            }
            int applyAnchorGuardMoneyLimit = this.applyAnchorGuardMoneyLimit;
            return applyAnchorGuardMoneyLimit != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(3, applyAnchorGuardMoneyLimit) : computeSerializedSize;
        }

        @Override
        public UU_GetUserSpentAnchorGuardMoneyRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // A repeated field 1 merges into the existing nested message instead of
                    // replacing it, so fields from both occurrences combine and later scalars win.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 16) {
                    // readUInt32 returns the raw 32 bits as a Java int, so amounts above
                    // 2147483647 show up here as negative numbers.
                    this.totalSpentMoney = input.readUInt32();
                } else if (tag == 24) {
                    this.applyAnchorGuardMoneyLimit = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetUserSpentAnchorGuardMoneyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserSpentAnchorGuardMoneyRsp(), data);
        }

        public static UU_GetUserSpentAnchorGuardMoneyRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserSpentAnchorGuardMoneyRsp().mergeFrom(input);
        }

        /**
         * Returns a new empty UU_BaseRsp when the field is unset, without storing it; changes made
         * to that default object are lost, so a caller filling the field must pass an object to
         * setBaseRsp.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            return baseRsp2 == null ? new UuCommon.UU_BaseRsp() : baseRsp2;
        }

        /**
         * Stores the given reference as is; passing null removes field 1 from the next encoding.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp2) {
            this.baseRsp = baseRsp2;
        }
    }

    /**
     * Request carrying a nested UuCommon.UU_BaseReq in field 1 and guarderUid as uint32 field 2.
     */
    public static final class UU_GetUserSpentAnchorGuardMoneyReq extends ExtendableMessageNano<UU_GetUserSpentAnchorGuardMoneyReq> {
        private static volatile UU_GetUserSpentAnchorGuardMoneyReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int guarderUid;

        public UU_GetUserSpentAnchorGuardMoneyReq() {
            clear();
        }

        public static UU_GetUserSpentAnchorGuardMoneyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserSpentAnchorGuardMoneyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUserSpentAnchorGuardMoneyReq clear() {
            this.baseReq = null;
            this.guarderUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            if (baseReq2 != null) {
                output.writeMessage(1, baseReq2);
            }
            // A guarderUid of 0 is treated as absent and not written, so 0 cannot be sent as an
            // explicit id.
            int guarderUid = this.guarderUid;
            if (guarderUid != 0) {
                output.writeUInt32(2, guarderUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            if (baseReq2 != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq2);
            }
            int guarderUid = this.guarderUid;
            // For guarderUid 150 the field costs one tag byte plus two varint bytes, since 150
            // exceeds 127.
            return guarderUid != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(2, guarderUid) : computeSerializedSize;
        }

        @Override
        public UU_GetUserSpentAnchorGuardMoneyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2; a second occurrence merges into the same
                // UU_BaseReq rather than replacing it.
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    this.guarderUid = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetUserSpentAnchorGuardMoneyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserSpentAnchorGuardMoneyReq(), data);
        }

        public static UU_GetUserSpentAnchorGuardMoneyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserSpentAnchorGuardMoneyReq().mergeFrom(input);
        }

        /**
         * Null-tolerant read: an unset baseReq yields a throwaway default, so filling that object
         * has no effect on this request.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            return baseReq2 == null ? new UuCommon.UU_BaseReq() : baseReq2;
        }

        /**
         * Stores the reference without copying; later changes to the passed object show up in the
         * next encoding.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq2) {
            this.baseReq = baseReq2;
        }
    }

    /**
     * Response holding only the nested UuCommon.UU_BaseRsp in field 1.
     */
    public static final class UU_ExchangeAnchorGuardRsp extends ExtendableMessageNano<UU_ExchangeAnchorGuardRsp> {
        private static volatile UU_ExchangeAnchorGuardRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public UU_ExchangeAnchorGuardRsp() {
            clear();
        }

        public static UU_ExchangeAnchorGuardRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExchangeAnchorGuardRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ExchangeAnchorGuardRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            if (baseRsp2 != null) {
                output.writeMessage(1, baseRsp2);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            // With baseRsp null the size is just the unknown fields, so an empty instance encodes
            // to zero bytes.
            return baseRsp2 != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, baseRsp2) : computeSerializedSize;
        }

        @Override
        public UU_ExchangeAnchorGuardRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // The branches are inverted compared with the other classes: any tag but 10 goes
                // to storeUnknownField, and tag 10 merges into baseRsp.
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_ExchangeAnchorGuardRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExchangeAnchorGuardRsp(), data);
        }

        public static UU_ExchangeAnchorGuardRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ExchangeAnchorGuardRsp().mergeFrom(input);
        }

        /**
         * Same getter rule as the other responses: an unset field gives a fresh default that is
         * never stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            return baseRsp2 == null ? new UuCommon.UU_BaseRsp() : baseRsp2;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp2) {
            this.baseRsp = baseRsp2;
        }
    }

    /**
     * Request with a nested UU_BaseReq in field 1 and three uint32 ids: guarderUid as field 2,
     * anchorUid as field 3 and channelId as field 4.
     */
    public static final class UU_ExchangeAnchorGuardReq extends ExtendableMessageNano<UU_ExchangeAnchorGuardReq> {
        private static volatile UU_ExchangeAnchorGuardReq[] _emptyArray;
        public int anchorUid;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public int guarderUid;

        public UU_ExchangeAnchorGuardReq() {
            clear();
        }

        public static UU_ExchangeAnchorGuardReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ExchangeAnchorGuardReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Zeroes all three ids, which also means none of them will be written until set to a
         * non-zero value.
         */
        public UU_ExchangeAnchorGuardReq clear() {
            this.baseReq = null;
            this.guarderUid = 0;
            this.anchorUid = 0;
            this.channelId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in number order, and each zero id is skipped under the same tests
            // that computeSerializedSize applies.
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            if (baseReq2 != null) {
                output.writeMessage(1, baseReq2);
            }
            int guarderUid = this.guarderUid;
            if (guarderUid != 0) {
                output.writeUInt32(2, guarderUid);
            }
            int anchorUid = this.anchorUid;
            if (anchorUid != 0) {
                output.writeUInt32(3, anchorUid);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                output.writeUInt32(4, channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            if (baseReq2 != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq2);
            }
            int guarderUid = this.guarderUid;
            if (guarderUid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, guarderUid);
            }
            int anchorUid = this.anchorUid;
            if (anchorUid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, anchorUid);
            }
            int channelId = this.channelId;
            // Example total: guarderUid 5, anchorUid 200 and channelId 0 give 2 + 3 + 0 = 5 bytes
            // besides field 1 and the unknown fields.
            return channelId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(4, channelId) : computeSerializedSize;
        }

        @Override
        public UU_ExchangeAnchorGuardReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 10, 16, 24 and 32 map to fields 1 to 4; ids overwrite on repeat, while
                // baseReq merges.
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    this.guarderUid = input.readUInt32();
                } else if (tag == 24) {
                    this.anchorUid = input.readUInt32();
                } else if (tag == 32) {
                    this.channelId = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_ExchangeAnchorGuardReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ExchangeAnchorGuardReq(), data);
        }

        public static UU_ExchangeAnchorGuardReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ExchangeAnchorGuardReq().mergeFrom(input);
        }

        /**
         * Returns the stored UU_BaseReq or, when unset, an unattached default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            return baseReq2 == null ? new UuCommon.UU_BaseReq() : baseReq2;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq2) {
            this.baseReq = baseReq2;
        }
    }

    /**
     * Response with a nested UU_BaseRsp in field 1 and a uint32 count in field 2.
     */
    public static final class UU_GetUnclaimedAnchorGuardRsp extends ExtendableMessageNano<UU_GetUnclaimedAnchorGuardRsp> {
        private static volatile UU_GetUnclaimedAnchorGuardRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int count;

        public UU_GetUnclaimedAnchorGuardRsp() {
            clear();
        }

        public static UU_GetUnclaimedAnchorGuardRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUnclaimedAnchorGuardRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetUnclaimedAnchorGuardRsp clear() {
            this.baseRsp = null;
            this.count = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            if (baseRsp2 != null) {
                output.writeMessage(1, baseRsp2);
            }
            // A count of 0 is not written, and a decoder that finds field 2 absent leaves count at
            // its cleared value of 0, so both cases read back the same.
            int count = this.count;
            if (count != 0) {
                output.writeUInt32(2, count);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            if (baseRsp2 != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp2);
            }
            int count = this.count;
            return count != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(2, count) : computeSerializedSize;
        }

        @Override
        public UU_GetUnclaimedAnchorGuardRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 merges into baseRsp and tag 16 overwrites count; every other tag is kept
                // as an unknown field.
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 16) {
                    this.count = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetUnclaimedAnchorGuardRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUnclaimedAnchorGuardRsp(), data);
        }

        public static UU_GetUnclaimedAnchorGuardRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUnclaimedAnchorGuardRsp().mergeFrom(input);
        }

        /**
         * Never returns null; the default returned for an unset field is not attached to this
         * response.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            return baseRsp2 == null ? new UuCommon.UU_BaseRsp() : baseRsp2;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp2) {
            this.baseRsp = baseRsp2;
        }
    }

    /**
     * Request with a nested UU_BaseReq in field 1, guarderUid in field 2 and anchorUid in field 3,
     * both ids uint32.
     */
    public static final class UU_GetUnclaimedAnchorGuardReq extends ExtendableMessageNano<UU_GetUnclaimedAnchorGuardReq> {
        private static volatile UU_GetUnclaimedAnchorGuardReq[] _emptyArray;
        public int anchorUid;
        private UuCommon.UU_BaseReq baseReq;
        public int guarderUid;

        public UU_GetUnclaimedAnchorGuardReq() {
            clear();
        }

        public static UU_GetUnclaimedAnchorGuardReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUnclaimedAnchorGuardReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Resets both ids to 0, the value that writeTo leaves off the wire.
         */
        public UU_GetUnclaimedAnchorGuardReq clear() {
            this.baseReq = null;
            this.guarderUid = 0;
            this.anchorUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            if (baseReq2 != null) {
                output.writeMessage(1, baseReq2);
            }
            // Each id is written only when non-zero, in field order 2 then 3.
            int guarderUid = this.guarderUid;
            if (guarderUid != 0) {
                output.writeUInt32(2, guarderUid);
            }
            int anchorUid = this.anchorUid;
            if (anchorUid != 0) {
                output.writeUInt32(3, anchorUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            if (baseReq2 != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq2);
            }
            int guarderUid = this.guarderUid;
            if (guarderUid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, guarderUid);
            }
            int anchorUid = this.anchorUid;
            // anchorUid is the last field, folded into the return; 0 adds nothing.
            return anchorUid != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(3, anchorUid) : computeSerializedSize;
        }

        /**
         * Tags 16 and 24 are fields 2 and 3 as varints; a repeated tag overwrites the earlier id.
         */
        @Override
        public UU_GetUnclaimedAnchorGuardReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.guarderUid = input.readUInt32();
                } else if (tag == 24) {
                    this.anchorUid = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetUnclaimedAnchorGuardReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUnclaimedAnchorGuardReq(), data);
        }

        public static UU_GetUnclaimedAnchorGuardReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUnclaimedAnchorGuardReq().mergeFrom(input);
        }

        /**
         * Null-tolerant getter; attach a request header through setBaseReq, not by editing the
         * returned default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            return baseReq2 == null ? new UuCommon.UU_BaseReq() : baseReq2;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq2) {
            this.baseReq = baseReq2;
        }
    }

    /**
     * Response with a nested UU_BaseRsp in field 1 and a serialNumber string in field 2.
     */
    public static final class UU_ApplyAnchorGuardRsp extends ExtendableMessageNano<UU_ApplyAnchorGuardRsp> {
        private static volatile UU_ApplyAnchorGuardRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String serialNumber;

        /**
         * serialNumber is set before clear() and again inside it; the field has to stay non-null
         * because writeTo and computeSerializedSize call equals on it.
         */
        public UU_ApplyAnchorGuardRsp() {
            this.serialNumber = "";
            clear();
        }

        public static UU_ApplyAnchorGuardRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ApplyAnchorGuardRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ApplyAnchorGuardRsp clear() {
            this.baseRsp = null;
            this.serialNumber = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            if (baseRsp2 != null) {
                output.writeMessage(1, baseRsp2);
            }
            // An empty serialNumber is left off the wire; a null one, stored through the public
            // field, throws NullPointerException here and in computeSerializedSize.
            if (!this.serialNumber.equals("")) {
                output.writeString(2, this.serialNumber);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            if (baseRsp2 != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp2);
            }
            // A string field costs the tag byte, a varint of its UTF-8 byte length and the bytes
            // themselves: a 12-character ASCII serial takes 1 + 1 + 12 = 14 bytes.
            return !this.serialNumber.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.serialNumber) : computeSerializedSize;
        }

        @Override
        public UU_ApplyAnchorGuardRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 18 is field 2, length-delimited; readString decodes the bytes as UTF-8
                    // and replaces any earlier value.
                    this.serialNumber = input.readString();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_ApplyAnchorGuardRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ApplyAnchorGuardRsp(), data);
        }

        public static UU_ApplyAnchorGuardRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ApplyAnchorGuardRsp().mergeFrom(input);
        }

        /**
         * Returns the stored header or a new default that is not kept.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            return baseRsp2 == null ? new UuCommon.UU_BaseRsp() : baseRsp2;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp2) {
            this.baseRsp = baseRsp2;
        }
    }

    /**
     * Request with a nested UU_BaseReq in field 1, five uint32 fields numbered 2 to 6 (guarderUid,
     * anchorUid, channelId, price, effectiveDays) and anchorGuardLevel as int32 field 7.
     */
    public static final class UU_ApplyAnchorGuardReq extends ExtendableMessageNano<UU_ApplyAnchorGuardReq> {
        private static volatile UU_ApplyAnchorGuardReq[] _emptyArray;
        public int anchorGuardLevel;
        public int anchorUid;
        private UuCommon.UU_BaseReq baseReq;
        public int channelId;
        public int effectiveDays;
        public int guarderUid;
        public int price;

        public UU_ApplyAnchorGuardReq() {
            clear();
        }

        public static UU_ApplyAnchorGuardReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ApplyAnchorGuardReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns every scalar to 0, so a reused request sends none of the values from its earlier
         * use until they are set again.
         */
        public UU_ApplyAnchorGuardReq clear() {
            this.baseReq = null;
            this.guarderUid = 0;
            this.anchorUid = 0;
            this.channelId = 0;
            this.price = 0;
            this.effectiveDays = 0;
            this.anchorGuardLevel = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes the seven fields in number order, skipping null or zero ones, then the unknown
         * fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            if (baseReq2 != null) {
                output.writeMessage(1, baseReq2);
            }
            int guarderUid = this.guarderUid;
            if (guarderUid != 0) {
                output.writeUInt32(2, guarderUid);
            }
            int anchorUid = this.anchorUid;
            if (anchorUid != 0) {
                output.writeUInt32(3, anchorUid);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                output.writeUInt32(4, channelId);
            }
            // price and effectiveDays follow the uint32 rules: 0 is not written, and an absent
            // field decodes as 0.
            int price = this.price;
            if (price != 0) {
                output.writeUInt32(5, price);
            }
            int effectiveDays = this.effectiveDays;
            if (effectiveDays != 0) {
                output.writeUInt32(6, effectiveDays);
            }
            // anchorGuardLevel is written even when it is not one of the level constants; only the
            // decoder filters it.
            int anchorGuardLevel = this.anchorGuardLevel;
            if (anchorGuardLevel != 0) {
                output.writeInt32(7, anchorGuardLevel);
            }
            super.writeTo(output);
        }

        /**
         * Adds one tag byte per present field, since field numbers up to 15 fit a one-byte tag,
         * plus each varint's length.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            if (baseReq2 != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq2);
            }
            int guarderUid = this.guarderUid;
            if (guarderUid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, guarderUid);
            }
            int anchorUid = this.anchorUid;
            if (anchorUid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, anchorUid);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, channelId);
            }
            int price = this.price;
            if (price != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(5, price);
            }
            int effectiveDays = this.effectiveDays;
            if (effectiveDays != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(6, effectiveDays);
            }
            int anchorGuardLevel = this.anchorGuardLevel;
            // Level 100 adds 2 bytes and level 200 adds 3, because 200 needs a two-byte varint.
            return anchorGuardLevel != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(7, anchorGuardLevel) : computeSerializedSize;
        }

        /**
         * Tags run 10, 16, 24, 32, 40, 48 and 56 for fields 1 to 7, each fieldNumber*8 plus the
         * wire type.
         */
        @Override
        public UU_ApplyAnchorGuardReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    this.guarderUid = input.readUInt32();
                } else if (tag == 24) {
                    this.anchorUid = input.readUInt32();
                } else if (tag == 32) {
                    this.channelId = input.readUInt32();
                } else if (tag == 40) {
                    this.price = input.readUInt32();
                } else if (tag == 48) {
                    this.effectiveDays = input.readUInt32();
                } else if (tag == 56) {
                    // The level is checked like UU_AnchorGuardBuyInfo.level: a decoded 150 is
                    // dropped and the field keeps its earlier value, while 100 or 200 is stored.
                    int value = input.readInt32();
                    if (value != 0 && value != 100 && value != 200) {
                        // unknown enum values are ignored
                    } else {
                        this.anchorGuardLevel = value;
                    }
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_ApplyAnchorGuardReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ApplyAnchorGuardReq(), data);
        }

        public static UU_ApplyAnchorGuardReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ApplyAnchorGuardReq().mergeFrom(input);
        }

        /**
         * Never returns null; an unset header comes back as a detached default.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            return baseReq2 == null ? new UuCommon.UU_BaseReq() : baseReq2;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq2) {
            this.baseReq = baseReq2;
        }
    }

    /**
     * Response with a nested UU_BaseRsp in field 1 and a repeated UU_AnchorGuardPriceInfo field 2,
     * each element written as its own tag-18 record.
     */
    public static final class UU_GetAnchorGuardPriceInfoListRsp extends ExtendableMessageNano<UU_GetAnchorGuardPriceInfoListRsp> {
        private static volatile UU_GetAnchorGuardPriceInfoListRsp[] _emptyArray;
        /**
         * clear() sets this to the shared empty array, but setAnchorGuardPriceInfoList can store
         * null or an array with null slots, and writeTo and computeSerializedSize handle both.
         */
        private UU_AnchorGuardPriceInfo[] anchorGuardPriceInfoList;
        private UuCommon.UU_BaseRsp baseRsp;

        public UU_GetAnchorGuardPriceInfoListRsp() {
            clear();
        }

        public static UU_GetAnchorGuardPriceInfoListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAnchorGuardPriceInfoListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetAnchorGuardPriceInfoListRsp clear() {
            this.baseRsp = null;
            // Uses the shared empty array instead of null; that array has no slots, so nothing can
            // be written into it by mistake.
            this.anchorGuardPriceInfoList = UU_AnchorGuardPriceInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * baseRsp first, then one record per non-null list element, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            if (baseRsp2 != null) {
                output.writeMessage(1, baseRsp2);
            }
            // Null elements are skipped, so an array of three with one null slot encodes two
            // records and decodes back as an array of two.
            UU_AnchorGuardPriceInfo[] priceInfoList = this.anchorGuardPriceInfoList;
            if (priceInfoList != null && priceInfoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_AnchorGuardPriceInfo[] currentList = this.anchorGuardPriceInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_AnchorGuardPriceInfo info = currentList[i];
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
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            if (baseRsp2 != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp2);
            }
            // Each non-null element adds its tag byte, its length varint and its body, the same
            // elements that writeTo writes.
            UU_AnchorGuardPriceInfo[] priceInfoList = this.anchorGuardPriceInfoList;
            if (priceInfoList != null && priceInfoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_AnchorGuardPriceInfo[] currentList = this.anchorGuardPriceInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_AnchorGuardPriceInfo info = currentList[i];
                    if (info != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, info);
                    }
                    i++;
                }
            }
            return computeSerializedSize;
        }

        /**
         * Field 1 merges into baseRsp, while field 2 appends whole runs of price records to the
         * list.
         */
        @Override
        public UU_GetAnchorGuardPriceInfoListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // getRepeatedFieldArrayLength counts this tag and the identical tags directly
                    // after it, then returns the stream to this element's payload, so the array
                    // grows once per run of records.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    UU_AnchorGuardPriceInfo[] oldList = this.anchorGuardPriceInfoList;
                    int length = oldList == null ? 0 : oldList.length;
                    // Decoded elements are appended to the existing list, not replacing it: a
                    // message already holding 2 entries that reads a run of 3 ends with 5.
                    UU_AnchorGuardPriceInfo[] newList = new UU_AnchorGuardPriceInfo[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldList, 0, newList, 0, length);
                    }
                    // All but the last element read their payload and then consume the next tag,
                    // which the count showed is another 18; the tag after the last element is left
                    // for the outer loop. With length 2 and a new array of 5, indices 2 and 3 go
                    // through this loop and index 4 is read below.
                    while (length < newList.length - 1) {
                        newList[length] = new UU_AnchorGuardPriceInfo();
                        input.readMessage(newList[length]);
                        input.readTag();
                        length++;
                    }
                    newList[length] = new UU_AnchorGuardPriceInfo();
                    input.readMessage(newList[length]);
                    // The field is replaced only after the whole run is read, so if a nested read
                    // throws, the old array stays in place.
                    this.anchorGuardPriceInfoList = newList;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetAnchorGuardPriceInfoListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAnchorGuardPriceInfoListRsp(), data);
        }

        public static UU_GetAnchorGuardPriceInfoListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetAnchorGuardPriceInfoListRsp().mergeFrom(input);
        }

        /**
         * A null stored through the setter comes back as the shared empty array. Otherwise the
         * stored array itself is returned, so writing into its slots changes the message.
         */
        public UU_AnchorGuardPriceInfo[] getAnchorGuardPriceInfoList() {
            UU_AnchorGuardPriceInfo[] priceInfoList = this.anchorGuardPriceInfoList;
            return priceInfoList == null ? UU_AnchorGuardPriceInfo.emptyArray() : priceInfoList;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            return baseRsp2 == null ? new UuCommon.UU_BaseRsp() : baseRsp2;
        }

        /**
         * Stores the caller's array itself; later changes to it appear in the next encoding.
         */
        public void setAnchorGuardPriceInfoList(UU_AnchorGuardPriceInfo[] anchorGuardPriceInfoList) {
            this.anchorGuardPriceInfoList = anchorGuardPriceInfoList;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp2) {
            this.baseRsp = baseRsp2;
        }
    }

    /**
     * Request whose only field is the nested UU_BaseReq in field 1.
     */
    public static final class UU_GetAnchorGuardPriceInfoListReq extends ExtendableMessageNano<UU_GetAnchorGuardPriceInfoListReq> {
        private static volatile UU_GetAnchorGuardPriceInfoListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public UU_GetAnchorGuardPriceInfoListReq() {
            clear();
        }

        public static UU_GetAnchorGuardPriceInfoListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAnchorGuardPriceInfoListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * With baseReq null the request encodes to nothing beyond kept unknown fields.
         */
        public UU_GetAnchorGuardPriceInfoListReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            if (baseReq2 != null) {
                output.writeMessage(1, baseReq2);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            // The size is the unknown fields plus, when set, tag 10, the header's length varint
            // and its body.
            return baseReq2 != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, baseReq2) : computeSerializedSize;
        }

        @Override
        public UU_GetAnchorGuardPriceInfoListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Inverted dispatch as in UU_ExchangeAnchorGuardRsp: only tag 10 is understood,
                // and everything else is stored as unknown.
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

        public static UU_GetAnchorGuardPriceInfoListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAnchorGuardPriceInfoListReq(), data);
        }

        public static UU_GetAnchorGuardPriceInfoListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetAnchorGuardPriceInfoListReq().mergeFrom(input);
        }

        /**
         * Returns a detached default when no header is set.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            return baseReq2 == null ? new UuCommon.UU_BaseReq() : baseReq2;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq2) {
            this.baseReq = baseReq2;
        }
    }

    /**
     * Element type of UU_GetAnchorGuardPriceInfoListRsp: effectiveDays as uint32 field 1,
     * guardName as string field 2, guardPrice and guardValueLimit as uint32 fields 3 and 4, and
     * anchorGuardLevel as int32 field 5. It is declared without modifiers, but as a member of an
     * interface it is still public and static.
     */
    final class UU_AnchorGuardPriceInfo extends ExtendableMessageNano<UU_AnchorGuardPriceInfo> {
        private static volatile UU_AnchorGuardPriceInfo[] _emptyArray;
        public int anchorGuardLevel;
        public int effectiveDays;
        /**
         * Kept non-null by the constructor and clear(), because writeTo and computeSerializedSize
         * call equals on it.
         */
        public String guardName;
        public int guardPrice;
        public int guardValueLimit;

        /**
         * Supplies the initial value of the list field in
         * UU_GetAnchorGuardPriceInfoListResp.clear() and its getter's fallback for null.
         */
        public static UU_AnchorGuardPriceInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AnchorGuardPriceInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Sets guardName before clear() so that the field is never observed as null; clear() then
         * sets it again along with the other fields.
         */
        public UU_AnchorGuardPriceInfo() {
            this.guardName = "";
            clear();
        }

        public UU_AnchorGuardPriceInfo clear() {
            this.effectiveDays = 0;
            this.guardName = "";
            this.guardPrice = 0;
            this.guardValueLimit = 0;
            this.anchorGuardLevel = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 5 in order, skipping zeros and an empty name.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int effectiveDays = this.effectiveDays;
            if (effectiveDays != 0) {
                output.writeUInt32(1, effectiveDays);
            }
            // An empty guardName is not written; a null one throws NullPointerException here.
            if (!this.guardName.equals("")) {
                output.writeString(2, this.guardName);
            }
            int guardPrice = this.guardPrice;
            if (guardPrice != 0) {
                output.writeUInt32(3, guardPrice);
            }
            int guardValueLimit = this.guardValueLimit;
            if (guardValueLimit != 0) {
                output.writeUInt32(4, guardValueLimit);
            }
            int anchorGuardLevel = this.anchorGuardLevel;
            if (anchorGuardLevel != 0) {
                output.writeInt32(5, anchorGuardLevel);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int effectiveDays = this.effectiveDays;
            if (effectiveDays != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, effectiveDays);
            }
            // The name costs its tag byte, a varint of the UTF-8 byte count and the bytes; a name
            // of 4 two-byte characters costs 1 + 1 + 8 = 10.
            if (!this.guardName.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.guardName);
            }
            int guardPrice = this.guardPrice;
            if (guardPrice != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, guardPrice);
            }
            int guardValueLimit = this.guardValueLimit;
            if (guardValueLimit != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, guardValueLimit);
            }
            int anchorGuardLevel = this.anchorGuardLevel;
            // anchorGuardLevel is the last field; a level of 0 adds no bytes.
            return anchorGuardLevel != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(5, anchorGuardLevel) : computeSerializedSize;
        }

        /**
         * Tags 8, 18, 24, 32 and 40 are fields 1 to 5; only field 2 is length-delimited.
         */
        @Override
        public UU_AnchorGuardPriceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.effectiveDays = input.readUInt32();
                } else if (tag == 18) {
                    this.guardName = input.readString();
                } else if (tag == 24) {
                    this.guardPrice = input.readUInt32();
                } else if (tag == 32) {
                    this.guardValueLimit = input.readUInt32();
                } else if (tag == 40) {
                    // Levels other than 0, 100 and 200 are discarded, leaving the previous value
                    // in place.
                    int value = input.readInt32();
                    if (value != 0 && value != 100 && value != 200) {
                        // unknown enum values are ignored
                    } else {
                        this.anchorGuardLevel = value;
                    }
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Decodes one price record, separate from the list response that normally carries it.
         */
        public static UU_AnchorGuardPriceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AnchorGuardPriceInfo(), data);
        }

        public static UU_AnchorGuardPriceInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AnchorGuardPriceInfo().mergeFrom(input);
        }
    }

    /**
     * Response with a nested UU_BaseRsp in field 1 and a repeated UU_AnchorGuardInfo field 2,
     * encoded and decoded the same way as the price list response.
     */
    public static final class UU_GetAnchorGuardInfoListRsp extends ExtendableMessageNano<UU_GetAnchorGuardInfoListRsp> {
        private static volatile UU_GetAnchorGuardInfoListRsp[] _emptyArray;
        /**
         * Starts as the shared empty array after clear(); null or null slots may still arrive
         * through the setter.
         */
        private UU_AnchorGuardInfo[] anchorGuardInfoList;
        private UuCommon.UU_BaseRsp baseRsp;

        public UU_GetAnchorGuardInfoListRsp() {
            clear();
        }

        public static UU_GetAnchorGuardInfoListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAnchorGuardInfoListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Replaces the list with the shared empty array and drops baseRsp without clearing the old
         * objects.
         */
        public UU_GetAnchorGuardInfoListRsp clear() {
            this.baseRsp = null;
            this.anchorGuardInfoList = UU_AnchorGuardInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Emits baseRsp, then each non-null guard record under tag 18, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            if (baseRsp2 != null) {
                output.writeMessage(1, baseRsp2);
            }
            // A null slot is skipped, so the encoded count can be smaller than the array length.
            UU_AnchorGuardInfo[] guardInfoList = this.anchorGuardInfoList;
            if (guardInfoList != null && guardInfoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_AnchorGuardInfo[] currentList = this.anchorGuardInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_AnchorGuardInfo info = currentList[i];
                    if (info != null) {
                        output.writeMessage(2, info);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Must sum the same non-null elements that writeTo writes; a mismatch would corrupt the
         * length prefix of an enclosing message.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            if (baseRsp2 != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp2);
            }
            // Elements are counted one by one because each record's size depends on its own field
            // values.
            UU_AnchorGuardInfo[] guardInfoList = this.anchorGuardInfoList;
            if (guardInfoList != null && guardInfoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_AnchorGuardInfo[] currentList = this.anchorGuardInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_AnchorGuardInfo info = currentList[i];
                    if (info != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, info);
                    }
                    i++;
                }
            }
            return computeSerializedSize;
        }

        /**
         * baseRsp merges on repeat; guard records accumulate across every run of tag 18.
         */
        @Override
        public UU_GetAnchorGuardInfoListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Counts the run of consecutive tag-18 records starting here, with the stream
                    // left at the first record's payload.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    UU_AnchorGuardInfo[] oldList = this.anchorGuardInfoList;
                    int length = oldList == null ? 0 : oldList.length;
                    UU_AnchorGuardInfo[] newList = new UU_AnchorGuardInfo[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldList, 0, newList, 0, length);
                    }
                    // Reads the next tag after each record except the last, because the count
                    // showed that tag repeats 18; the last record's following tag is left for the
                    // outer loop.
                    while (length < newList.length - 1) {
                        newList[length] = new UU_AnchorGuardInfo();
                        input.readMessage(newList[length]);
                        input.readTag();
                        length++;
                    }
                    newList[length] = new UU_AnchorGuardInfo();
                    input.readMessage(newList[length]);
                    // Installs the grown array only after every record in the run has been read.
                    this.anchorGuardInfoList = newList;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetAnchorGuardInfoListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAnchorGuardInfoListRsp(), data);
        }

        public static UU_GetAnchorGuardInfoListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetAnchorGuardInfoListRsp().mergeFrom(input);
        }

        /**
         * Falls back to the shared empty array for null; a non-null result is the live stored
         * array.
         */
        public UU_AnchorGuardInfo[] getAnchorGuardInfoList() {
            UU_AnchorGuardInfo[] guardInfoList = this.anchorGuardInfoList;
            return guardInfoList == null ? UU_AnchorGuardInfo.emptyArray() : guardInfoList;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp2 = this.baseRsp;
            return baseRsp2 == null ? new UuCommon.UU_BaseRsp() : baseRsp2;
        }

        /**
         * Stores the reference as is; elements left null are skipped when encoding.
         */
        public void setAnchorGuardInfoList(UU_AnchorGuardInfo[] anchorGuardInfoList) {
            this.anchorGuardInfoList = anchorGuardInfoList;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp2) {
            this.baseRsp = baseRsp2;
        }
    }

    /**
     * Request with a nested UU_BaseReq in field 1, anchorGuardType as int32 field 2 checked
     * against the type constants, and a repeated uint32 targetUidList in field 3 that is written
     * unpacked but read in both unpacked and packed form.
     */
    public static final class UU_GetAnchorGuardInfoListReq extends ExtendableMessageNano<UU_GetAnchorGuardInfoListReq> {
        private static volatile UU_GetAnchorGuardInfoListReq[] _emptyArray;
        public int anchorGuardType;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Private array: clear() sets it to WireFormatNano.EMPTY_INT_ARRAY, and the getter turns
         * null into a fresh empty array.
         */
        private int[] targetUidList;

        public static UU_GetAnchorGuardInfoListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetAnchorGuardInfoListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetAnchorGuardInfoListReq() {
            clear();
        }

        public UU_GetAnchorGuardInfoListReq clear() {
            this.baseReq = null;
            this.anchorGuardType = 0;
            // WireFormatNano.EMPTY_INT_ARRAY is a shared zero-length array, so the cleared list
            // costs no allocation and takes no bytes on the wire.
            this.targetUidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Header first, then the type if non-zero, then one record per uid.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            if (baseReq2 != null) {
                output.writeMessage(1, baseReq2);
            }
            int anchorGuardType = this.anchorGuardType;
            if (anchorGuardType != 0) {
                output.writeInt32(2, anchorGuardType);
            }
            // Every uid is written, zeros included, each under its own tag 24 (field 3 as a
            // varint), so {7, 0} gives two records.
            int[] uids = this.targetUidList;
            if (uids != null && uids.length > 0) {
                int i = 0;
                while (true) {
                    int[] currentUids = this.targetUidList;
                    if (i >= currentUids.length) {
                        break;
                    }
                    output.writeUInt32(3, currentUids[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            if (baseReq2 != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq2);
            }
            int anchorGuardType = this.anchorGuardType;
            if (anchorGuardType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, anchorGuardType);
            }
            // A null or empty list adds nothing, matching writeTo, which writes no field 3 records
            // in that case.
            int[] uids = this.targetUidList;
            if (uids == null || uids.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            // dataSize sums the varint length of each uid without tags: {5, 300} gives 1 + 2 = 3,
            // and two one-byte tags bring field 3 to 5 bytes.
            int dataSize = 0;
            while (true) {
                int[] currentUids = this.targetUidList;
                if (i >= currentUids.length) {
                    // one tag byte per element
                    return computeSerializedSize + dataSize + (currentUids.length * 1);
                }
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(currentUids[i]);
                i++;
            }
        }

        /**
         * Accepts field 3 as tag 24 (one uid per record) or tag 26 (a packed run); both append to
         * the same list.
         */
        @Override
        public UU_GetAnchorGuardInfoListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Types other than 0, 1 and 2 are discarded and the field keeps its earlier
                    // value.
                    int value = input.readInt32();
                    if (value != 0 && value != 1 && value != 2) {
                        // unknown enum values are ignored
                    } else {
                        this.anchorGuardType = value;
                    }
                } else if (tag == 24) {
                    // Counts the consecutive tag-24 records so that all their uids go into one new
                    // array.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int[] oldUids = this.targetUidList;
                    int length = oldUids == null ? 0 : oldUids.length;
                    int[] newUids = new int[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(oldUids, 0, newUids, 0, length);
                    }
                    // Reads a uid and then the next tag for all but the last; the last uid's
                    // following tag is left for the outer loop.
                    while (length < newUids.length - 1) {
                        newUids[length] = input.readUInt32();
                        input.readTag();
                        length++;
                    }
                    // Final uid of the run; the array is then installed, holding the old entries
                    // followed by the new ones.
                    newUids[length] = input.readUInt32();
                    this.targetUidList = newUids;
                } else if (tag == 26) {
                    // packed encoding: count the values first, then rewind and read them
                    int limit = input.pushLimit(input.readRawVarint32());
                    // The pushLimit above confines reads to the packed payload, whose byte length
                    // preceded it; the start position is saved so that the values can be read a
                    // second time after counting.
                    int startPosition = input.getPosition();
                    int count = 0;
                    // The first pass only counts varints, since the payload's byte length does not
                    // give the count: 3 bytes holding 1 and 300 contain 2 values.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt32();
                        count++;
                    }
                    // Returns to the first value for the second pass, which fills the array.
                    input.rewindToPosition(startPosition);
                    int[] oldUids = this.targetUidList;
                    int length = oldUids == null ? 0 : oldUids.length;
                    // Packed values are also appended after any uids already held, so unpacked and
                    // packed records for field 3 combine into one list.
                    int[] newUids = new int[(count + length)];
                    if (length != 0) {
                        System.arraycopy(oldUids, 0, newUids, 0, length);
                    }
                    while (length < newUids.length) {
                        newUids[length] = input.readUInt32();
                        length++;
                    }
                    this.targetUidList = newUids;
                    // Restores the outer limit saved by pushLimit; without it the enclosing
                    // message would stop reading at the end of this payload.
                    input.popLimit(limit);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetAnchorGuardInfoListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetAnchorGuardInfoListReq(), data);
        }

        public static UU_GetAnchorGuardInfoListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetAnchorGuardInfoListReq().mergeFrom(input);
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq2 = this.baseReq;
            return baseReq2 == null ? new UuCommon.UU_BaseReq() : baseReq2;
        }

        /**
         * Returns the stored array itself when set, so edits to it reach the next encoding; a null
         * field gives a new empty array each call.
         */
        public int[] getTargetUidList() {
            int[] uids = this.targetUidList;
            return uids == null ? new int[0] : uids;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq2) {
            this.baseReq = baseReq2;
        }

        /**
         * Stores the caller's array without copying; null is treated as an empty list when
         * encoding.
         */
        public void setTargetUidList(int[] targetUidList) {
            this.targetUidList = targetUidList;
        }
    }

    /**
     * Element type of UU_GetAnchorGuardInfoListRsp with seven scalar fields: guarderUid,
     * anchorUid, guardValue, guardBeginAt and guardExpiredAt as uint32 fields 1 to 5,
     * anchorGuardLevel as int32 field 6 and expireGapDay as int32 field 7. It is implicitly public
     * and static as an interface member.
     */
    final class UU_AnchorGuardInfo extends ExtendableMessageNano<UU_AnchorGuardInfo> {
        private static volatile UU_AnchorGuardInfo[] _emptyArray;
        public int anchorGuardLevel;
        public int anchorUid;
        public int guardBeginAt;
        public int guardExpiredAt;
        public int guardValue;
        public int guarderUid;
        /**
         * The only signed field with no value check: it is decoded with readInt32 and kept as is,
         * so negative values come through as negative.
         */
        public int expireGapDay;

        public UU_AnchorGuardInfo() {
            clear();
        }

        public static UU_AnchorGuardInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AnchorGuardInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Zeroes all seven scalars, so none of them is written until set to a non-zero value.
         */
        public UU_AnchorGuardInfo clear() {
            this.guarderUid = 0;
            this.anchorUid = 0;
            this.guardValue = 0;
            this.guardBeginAt = 0;
            this.guardExpiredAt = 0;
            this.anchorGuardLevel = 0;
            this.expireGapDay = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 7 in order, each only when non-zero, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int guarderUid = this.guarderUid;
            if (guarderUid != 0) {
                output.writeUInt32(1, guarderUid);
            }
            int anchorUid = this.anchorUid;
            if (anchorUid != 0) {
                output.writeUInt32(2, anchorUid);
            }
            int guardValue = this.guardValue;
            if (guardValue != 0) {
                output.writeUInt32(3, guardValue);
            }
            // guardBeginAt and guardExpiredAt are uint32 like the ids: 0 is skipped and reads back
            // as 0, and no ordering between the two is checked here.
            int guardBeginAt = this.guardBeginAt;
            if (guardBeginAt != 0) {
                output.writeUInt32(4, guardBeginAt);
            }
            int guardExpiredAt = this.guardExpiredAt;
            if (guardExpiredAt != 0) {
                output.writeUInt32(5, guardExpiredAt);
            }
            int anchorGuardLevel = this.anchorGuardLevel;
            if (anchorGuardLevel != 0) {
                output.writeInt32(6, anchorGuardLevel);
            }
            // A negative expireGapDay is written with writeInt32, which sign-extends it to a
            // ten-byte varint; computeInt32Size below counts those same ten bytes.
            int expireGapDay = this.expireGapDay;
            if (expireGapDay != 0) {
                output.writeInt32(7, expireGapDay);
            }
            super.writeTo(output);
        }

        /**
         * Adds one tag byte plus the varint size for each non-zero field, following the same order
         * as writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int guarderUid = this.guarderUid;
            if (guarderUid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, guarderUid);
            }
            int anchorUid = this.anchorUid;
            if (anchorUid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, anchorUid);
            }
            int guardValue = this.guardValue;
            if (guardValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, guardValue);
            }
            int guardBeginAt = this.guardBeginAt;
            if (guardBeginAt != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, guardBeginAt);
            }
            int guardExpiredAt = this.guardExpiredAt;
            if (guardExpiredAt != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(5, guardExpiredAt);
            }
            int anchorGuardLevel = this.anchorGuardLevel;
            if (anchorGuardLevel != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, anchorGuardLevel);
            }
            int expireGapDay = this.expireGapDay;
            // expireGapDay 3 adds 2 bytes and expireGapDay -1 adds 11.
            return expireGapDay != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(7, expireGapDay) : computeSerializedSize;
        }

        /**
         * Tags 8 to 56 in steps of 8 are fields 1 to 7, all varints.
         */
        @Override
        public UU_AnchorGuardInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.guarderUid = input.readUInt32();
                } else if (tag == 16) {
                    this.anchorUid = input.readUInt32();
                } else if (tag == 24) {
                    this.guardValue = input.readUInt32();
                } else if (tag == 32) {
                    this.guardBeginAt = input.readUInt32();
                } else if (tag == 40) {
                    this.guardExpiredAt = input.readUInt32();
                } else if (tag == 48) {
                    // The level is filtered like the other level fields: anything but 0, 100 or
                    // 200 is dropped.
                    int value = input.readInt32();
                    if (value != 0 && value != 100 && value != 200) {
                        // unknown enum values are ignored
                    } else {
                        this.anchorGuardLevel = value;
                    }
                } else if (tag == 56) {
                    // Unlike the level, this value is stored without a range check.
                    this.expireGapDay = input.readInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Decodes a single guard record on its own, outside the list response.
         */
        public static UU_AnchorGuardInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AnchorGuardInfo(), data);
        }

        public static UU_AnchorGuardInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AnchorGuardInfo().mergeFrom(input);
        }
    }

    /**
     * Envelope message: int32 packetType in field 1 and twelve optional sub-messages in fields 101
     * to 112, one request and one response for each of the six operations above. writeTo and
     * computeSerializedSize include every non-null sub-message, so several can travel together;
     * nothing in this class links packetType to which of them is set.
     */
    final class UU_Anchor_Guard_Proto extends ExtendableMessageNano<UU_Anchor_Guard_Proto> {
        private static volatile UU_Anchor_Guard_Proto[] _emptyArray;
        private UU_ApplyAnchorGuardReq applyAnchorGuardReq;
        private UU_ApplyAnchorGuardRsp applyAnchorGuardRsp;
        private UU_ExchangeAnchorGuardReq exchangeAnchorGuardReq;
        private UU_ExchangeAnchorGuardRsp exchangeAnchorGuardRsp;
        private UU_GetAnchorGuardInfoListReq getAnchorGuardInfoListReq;
        private UU_GetAnchorGuardInfoListRsp getAnchorGuardInfoListRsp;
        private UU_GetAnchorGuardPriceInfoListReq getAnchorGuardPriceInfoListReq;
        private UU_GetAnchorGuardPriceInfoListRsp getAnchorGuardPriceInfoListRsp;
        private UU_GetUnclaimedAnchorGuardReq getUnclaimedAnchorGuardReq;
        private UU_GetUnclaimedAnchorGuardRsp getUnclaimedAnchorGuardRsp;
        private UU_GetUserSpentAnchorGuardMoneyReq getUserSpentAnchorGuardMoneyReq;
        private UU_GetUserSpentAnchorGuardMoneyRsp getUserSpentAnchorGuardMoneyRsp;
        /**
         * Written as int32 and decoded without a range check, unlike the enum-valued fields in the
         * inner messages.
         */
        public int packetType;

        public static UU_Anchor_Guard_Proto[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Anchor_Guard_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_Anchor_Guard_Proto() {
            clear();
        }

        /**
         * Drops all twelve sub-message references without clearing those objects, so instances
         * obtained earlier keep their contents.
         */
        public UU_Anchor_Guard_Proto clear() {
            this.packetType = 0;
            this.getAnchorGuardInfoListReq = null;
            this.getAnchorGuardInfoListRsp = null;
            this.applyAnchorGuardReq = null;
            this.applyAnchorGuardRsp = null;
            this.getAnchorGuardPriceInfoListReq = null;
            this.getAnchorGuardPriceInfoListRsp = null;
            this.getUnclaimedAnchorGuardReq = null;
            this.getUnclaimedAnchorGuardRsp = null;
            this.exchangeAnchorGuardReq = null;
            this.exchangeAnchorGuardRsp = null;
            this.getUserSpentAnchorGuardMoneyReq = null;
            this.getUserSpentAnchorGuardMoneyRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes packetType, then each non-null sub-message in field order 101 to 112, then the
         * unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int packetType = this.packetType;
            if (packetType != 0) {
                output.writeInt32(1, packetType);
            }
            // Field numbers above 15 need two-byte tags: field 101 gives tag 101*8 + 2 = 810,
            // written as the varint bytes 0xAA 0x06.
            UU_GetAnchorGuardInfoListReq getAnchorGuardInfoListReq = this.getAnchorGuardInfoListReq;
            if (getAnchorGuardInfoListReq != null) {
                output.writeMessage(101, getAnchorGuardInfoListReq);
            }
            UU_GetAnchorGuardInfoListRsp getAnchorGuardInfoListRsp = this.getAnchorGuardInfoListRsp;
            if (getAnchorGuardInfoListRsp != null) {
                output.writeMessage(102, getAnchorGuardInfoListRsp);
            }
            UU_ApplyAnchorGuardReq applyAnchorGuardReq = this.applyAnchorGuardReq;
            if (applyAnchorGuardReq != null) {
                output.writeMessage(103, applyAnchorGuardReq);
            }
            UU_ApplyAnchorGuardRsp applyAnchorGuardRsp = this.applyAnchorGuardRsp;
            if (applyAnchorGuardRsp != null) {
                output.writeMessage(104, applyAnchorGuardRsp);
            }
            UU_GetAnchorGuardPriceInfoListReq getAnchorGuardPriceInfoListReq = this.getAnchorGuardPriceInfoListReq;
            if (getAnchorGuardPriceInfoListReq != null) {
                output.writeMessage(105, getAnchorGuardPriceInfoListReq);
            }
            UU_GetAnchorGuardPriceInfoListRsp getAnchorGuardPriceInfoListRsp = this.getAnchorGuardPriceInfoListRsp;
            if (getAnchorGuardPriceInfoListRsp != null) {
                output.writeMessage(106, getAnchorGuardPriceInfoListRsp);
            }
            UU_GetUnclaimedAnchorGuardReq getUnclaimedAnchorGuardReq = this.getUnclaimedAnchorGuardReq;
            if (getUnclaimedAnchorGuardReq != null) {
                output.writeMessage(107, getUnclaimedAnchorGuardReq);
            }
            UU_GetUnclaimedAnchorGuardRsp getUnclaimedAnchorGuardRsp = this.getUnclaimedAnchorGuardRsp;
            if (getUnclaimedAnchorGuardRsp != null) {
                output.writeMessage(108, getUnclaimedAnchorGuardRsp);
            }
            UU_ExchangeAnchorGuardReq exchangeAnchorGuardReq = this.exchangeAnchorGuardReq;
            if (exchangeAnchorGuardReq != null) {
                output.writeMessage(109, exchangeAnchorGuardReq);
            }
            UU_ExchangeAnchorGuardRsp exchangeAnchorGuardRsp = this.exchangeAnchorGuardRsp;
            if (exchangeAnchorGuardRsp != null) {
                output.writeMessage(110, exchangeAnchorGuardRsp);
            }
            UU_GetUserSpentAnchorGuardMoneyReq getUserSpentAnchorGuardMoneyReq = this.getUserSpentAnchorGuardMoneyReq;
            if (getUserSpentAnchorGuardMoneyReq != null) {
                output.writeMessage(111, getUserSpentAnchorGuardMoneyReq);
            }
            UU_GetUserSpentAnchorGuardMoneyRsp getUserSpentAnchorGuardMoneyRsp = this.getUserSpentAnchorGuardMoneyRsp;
            if (getUserSpentAnchorGuardMoneyRsp != null) {
                output.writeMessage(112, getUserSpentAnchorGuardMoneyRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each present sub-message costs two tag bytes, its length varint and its body,
            // matching the records writeTo emits.
            int computeSerializedSize = super.computeSerializedSize();
            int packetType = this.packetType;
            if (packetType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, packetType);
            }
            UU_GetAnchorGuardInfoListReq getAnchorGuardInfoListReq = this.getAnchorGuardInfoListReq;
            if (getAnchorGuardInfoListReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(101, getAnchorGuardInfoListReq);
            }
            UU_GetAnchorGuardInfoListRsp getAnchorGuardInfoListRsp = this.getAnchorGuardInfoListRsp;
            if (getAnchorGuardInfoListRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(102, getAnchorGuardInfoListRsp);
            }
            UU_ApplyAnchorGuardReq applyAnchorGuardReq = this.applyAnchorGuardReq;
            if (applyAnchorGuardReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(103, applyAnchorGuardReq);
            }
            UU_ApplyAnchorGuardRsp applyAnchorGuardRsp = this.applyAnchorGuardRsp;
            if (applyAnchorGuardRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(104, applyAnchorGuardRsp);
            }
            UU_GetAnchorGuardPriceInfoListReq getAnchorGuardPriceInfoListReq = this.getAnchorGuardPriceInfoListReq;
            if (getAnchorGuardPriceInfoListReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(105, getAnchorGuardPriceInfoListReq);
            }
            UU_GetAnchorGuardPriceInfoListRsp getAnchorGuardPriceInfoListRsp = this.getAnchorGuardPriceInfoListRsp;
            if (getAnchorGuardPriceInfoListRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(106, getAnchorGuardPriceInfoListRsp);
            }
            UU_GetUnclaimedAnchorGuardReq getUnclaimedAnchorGuardReq = this.getUnclaimedAnchorGuardReq;
            if (getUnclaimedAnchorGuardReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(107, getUnclaimedAnchorGuardReq);
            }
            UU_GetUnclaimedAnchorGuardRsp getUnclaimedAnchorGuardRsp = this.getUnclaimedAnchorGuardRsp;
            if (getUnclaimedAnchorGuardRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(108, getUnclaimedAnchorGuardRsp);
            }
            UU_ExchangeAnchorGuardReq exchangeAnchorGuardReq = this.exchangeAnchorGuardReq;
            if (exchangeAnchorGuardReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(109, exchangeAnchorGuardReq);
            }
            UU_ExchangeAnchorGuardRsp exchangeAnchorGuardRsp = this.exchangeAnchorGuardRsp;
            if (exchangeAnchorGuardRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(110, exchangeAnchorGuardRsp);
            }
            UU_GetUserSpentAnchorGuardMoneyReq getUserSpentAnchorGuardMoneyReq = this.getUserSpentAnchorGuardMoneyReq;
            if (getUserSpentAnchorGuardMoneyReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(111, getUserSpentAnchorGuardMoneyReq);
            }
            UU_GetUserSpentAnchorGuardMoneyRsp getUserSpentAnchorGuardMoneyRsp = this.getUserSpentAnchorGuardMoneyRsp;
            // The last sub-message is folded into the return; when it is null only the earlier
            // sums remain.
            return getUserSpentAnchorGuardMoneyRsp != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(112, getUserSpentAnchorGuardMoneyRsp) : computeSerializedSize;
        }

        /**
         * Dispatches on the two-byte tags of fields 101 to 112; packetType is tag 8 and anything
         * else is kept as unknown.
         */
        @Override
        public UU_Anchor_Guard_Proto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 810 to 898 step by 8 because each is (101..112)*8 + 2, wire type 2; for
                // example 898 = 112*8 + 2 selects getUserSpentAnchorGuardMoneyRsp.
                if (tag == 8) {
                    this.packetType = input.readInt32();
                } else if (tag == 810) {
                    if (this.getAnchorGuardInfoListReq == null) {
                        this.getAnchorGuardInfoListReq = new UU_GetAnchorGuardInfoListReq();
                    }
                    input.readMessage(this.getAnchorGuardInfoListReq);
                } else if (tag == 818) {
                    if (this.getAnchorGuardInfoListRsp == null) {
                        this.getAnchorGuardInfoListRsp = new UU_GetAnchorGuardInfoListRsp();
                    }
                    input.readMessage(this.getAnchorGuardInfoListRsp);
                } else if (tag == 826) {
                    if (this.applyAnchorGuardReq == null) {
                        this.applyAnchorGuardReq = new UU_ApplyAnchorGuardReq();
                    }
                    input.readMessage(this.applyAnchorGuardReq);
                } else if (tag == 834) {
                    if (this.applyAnchorGuardRsp == null) {
                        this.applyAnchorGuardRsp = new UU_ApplyAnchorGuardRsp();
                    }
                    input.readMessage(this.applyAnchorGuardRsp);
                } else if (tag == 842) {
                    if (this.getAnchorGuardPriceInfoListReq == null) {
                        this.getAnchorGuardPriceInfoListReq = new UU_GetAnchorGuardPriceInfoListReq();
                    }
                    input.readMessage(this.getAnchorGuardPriceInfoListReq);
                } else if (tag == 850) {
                    if (this.getAnchorGuardPriceInfoListRsp == null) {
                        this.getAnchorGuardPriceInfoListRsp = new UU_GetAnchorGuardPriceInfoListRsp();
                    }
                    input.readMessage(this.getAnchorGuardPriceInfoListRsp);
                } else if (tag == 858) {
                    if (this.getUnclaimedAnchorGuardReq == null) {
                        this.getUnclaimedAnchorGuardReq = new UU_GetUnclaimedAnchorGuardReq();
                    }
                    input.readMessage(this.getUnclaimedAnchorGuardReq);
                } else if (tag == 866) {
                    if (this.getUnclaimedAnchorGuardRsp == null) {
                        this.getUnclaimedAnchorGuardRsp = new UU_GetUnclaimedAnchorGuardRsp();
                    }
                    input.readMessage(this.getUnclaimedAnchorGuardRsp);
                } else if (tag == 874) {
                    if (this.exchangeAnchorGuardReq == null) {
                        this.exchangeAnchorGuardReq = new UU_ExchangeAnchorGuardReq();
                    }
                    input.readMessage(this.exchangeAnchorGuardReq);
                } else if (tag == 882) {
                    if (this.exchangeAnchorGuardRsp == null) {
                        this.exchangeAnchorGuardRsp = new UU_ExchangeAnchorGuardRsp();
                    }
                    input.readMessage(this.exchangeAnchorGuardRsp);
                } else if (tag == 890) {
                    if (this.getUserSpentAnchorGuardMoneyReq == null) {
                        this.getUserSpentAnchorGuardMoneyReq = new UU_GetUserSpentAnchorGuardMoneyReq();
                    }
                    input.readMessage(this.getUserSpentAnchorGuardMoneyReq);
                } else if (tag == 898) {
                    if (this.getUserSpentAnchorGuardMoneyRsp == null) {
                        this.getUserSpentAnchorGuardMoneyRsp = new UU_GetUserSpentAnchorGuardMoneyRsp();
                    }
                    input.readMessage(this.getUserSpentAnchorGuardMoneyRsp);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Decodes a full envelope from bytes; any sub-messages found are built along the way.
         */
        public static UU_Anchor_Guard_Proto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_Anchor_Guard_Proto(), data);
        }

        public static UU_Anchor_Guard_Proto parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_Anchor_Guard_Proto().mergeFrom(input);
        }

        /**
         * Like the inner getters, returns a detached default when unset; to send a sub-message,
         * build it and pass it to the matching setter.
         */
        public UU_GetAnchorGuardInfoListReq getGetAnchorGuardInfoListReq() {
            UU_GetAnchorGuardInfoListReq getAnchorGuardInfoListReq = this.getAnchorGuardInfoListReq;
            return getAnchorGuardInfoListReq == null ? new UU_GetAnchorGuardInfoListReq() : getAnchorGuardInfoListReq;
        }

        /**
         * Setters store the reference; setting null omits that field from the next encoding.
         */
        public void setGetAnchorGuardInfoListReq(UU_GetAnchorGuardInfoListReq getAnchorGuardInfoListReq) {
            this.getAnchorGuardInfoListReq = getAnchorGuardInfoListReq;
        }

        public UU_GetAnchorGuardInfoListRsp getGetAnchorGuardInfoListRsp() {
            UU_GetAnchorGuardInfoListRsp getAnchorGuardInfoListRsp = this.getAnchorGuardInfoListRsp;
            return getAnchorGuardInfoListRsp == null ? new UU_GetAnchorGuardInfoListRsp() : getAnchorGuardInfoListRsp;
        }

        public void setGetAnchorGuardInfoListRsp(UU_GetAnchorGuardInfoListRsp getAnchorGuardInfoListRsp) {
            this.getAnchorGuardInfoListRsp = getAnchorGuardInfoListRsp;
        }

        public UU_ApplyAnchorGuardReq getApplyAnchorGuardReq() {
            UU_ApplyAnchorGuardReq applyAnchorGuardReq = this.applyAnchorGuardReq;
            return applyAnchorGuardReq == null ? new UU_ApplyAnchorGuardReq() : applyAnchorGuardReq;
        }

        public void setApplyAnchorGuardReq(UU_ApplyAnchorGuardReq applyAnchorGuardReq) {
            this.applyAnchorGuardReq = applyAnchorGuardReq;
        }

        public UU_ApplyAnchorGuardRsp getApplyAnchorGuardRsp() {
            UU_ApplyAnchorGuardRsp applyAnchorGuardRsp = this.applyAnchorGuardRsp;
            return applyAnchorGuardRsp == null ? new UU_ApplyAnchorGuardRsp() : applyAnchorGuardRsp;
        }

        public void setApplyAnchorGuardRsp(UU_ApplyAnchorGuardRsp applyAnchorGuardRsp) {
            this.applyAnchorGuardRsp = applyAnchorGuardRsp;
        }

        public UU_GetAnchorGuardPriceInfoListReq getGetAnchorGuardPriceInfoListReq() {
            UU_GetAnchorGuardPriceInfoListReq getAnchorGuardPriceInfoListReq = this.getAnchorGuardPriceInfoListReq;
            return getAnchorGuardPriceInfoListReq == null ? new UU_GetAnchorGuardPriceInfoListReq() : getAnchorGuardPriceInfoListReq;
        }

        public void setGetAnchorGuardPriceInfoListReq(UU_GetAnchorGuardPriceInfoListReq getAnchorGuardPriceInfoListReq) {
            this.getAnchorGuardPriceInfoListReq = getAnchorGuardPriceInfoListReq;
        }

        public UU_GetAnchorGuardPriceInfoListRsp getGetAnchorGuardPriceInfoListRsp() {
            UU_GetAnchorGuardPriceInfoListRsp getAnchorGuardPriceInfoListRsp = this.getAnchorGuardPriceInfoListRsp;
            return getAnchorGuardPriceInfoListRsp == null ? new UU_GetAnchorGuardPriceInfoListRsp() : getAnchorGuardPriceInfoListRsp;
        }

        public void setGetAnchorGuardPriceInfoListRsp(UU_GetAnchorGuardPriceInfoListRsp getAnchorGuardPriceInfoListRsp) {
            this.getAnchorGuardPriceInfoListRsp = getAnchorGuardPriceInfoListRsp;
        }

        /**
         * Reading an unset sub-message this way never adds it to the envelope, so
         * getGetUnclaimedAnchorGuardReq() != null cannot tell whether field 107 was present.
         */
        public UU_GetUnclaimedAnchorGuardReq getGetUnclaimedAnchorGuardReq() {
            UU_GetUnclaimedAnchorGuardReq getUnclaimedAnchorGuardReq = this.getUnclaimedAnchorGuardReq;
            return getUnclaimedAnchorGuardReq == null ? new UU_GetUnclaimedAnchorGuardReq() : getUnclaimedAnchorGuardReq;
        }

        public void setGetUnclaimedAnchorGuardReq(UU_GetUnclaimedAnchorGuardReq getUnclaimedAnchorGuardReq) {
            this.getUnclaimedAnchorGuardReq = getUnclaimedAnchorGuardReq;
        }

        public UU_GetUnclaimedAnchorGuardRsp getGetUnclaimedAnchorGuardRsp() {
            UU_GetUnclaimedAnchorGuardRsp getUnclaimedAnchorGuardRsp = this.getUnclaimedAnchorGuardRsp;
            return getUnclaimedAnchorGuardRsp == null ? new UU_GetUnclaimedAnchorGuardRsp() : getUnclaimedAnchorGuardRsp;
        }

        public void setGetUnclaimedAnchorGuardRsp(UU_GetUnclaimedAnchorGuardRsp getUnclaimedAnchorGuardRsp) {
            this.getUnclaimedAnchorGuardRsp = getUnclaimedAnchorGuardRsp;
        }

        public UU_ExchangeAnchorGuardReq getExchangeAnchorGuardReq() {
            UU_ExchangeAnchorGuardReq exchangeAnchorGuardReq = this.exchangeAnchorGuardReq;
            return exchangeAnchorGuardReq == null ? new UU_ExchangeAnchorGuardReq() : exchangeAnchorGuardReq;
        }

        public void setExchangeAnchorGuardReq(UU_ExchangeAnchorGuardReq exchangeAnchorGuardReq) {
            this.exchangeAnchorGuardReq = exchangeAnchorGuardReq;
        }

        public UU_ExchangeAnchorGuardRsp getExchangeAnchorGuardRsp() {
            UU_ExchangeAnchorGuardRsp exchangeAnchorGuardRsp = this.exchangeAnchorGuardRsp;
            return exchangeAnchorGuardRsp == null ? new UU_ExchangeAnchorGuardRsp() : exchangeAnchorGuardRsp;
        }

        public void setExchangeAnchorGuardRsp(UU_ExchangeAnchorGuardRsp exchangeAnchorGuardRsp) {
            this.exchangeAnchorGuardRsp = exchangeAnchorGuardRsp;
        }

        public UU_GetUserSpentAnchorGuardMoneyReq getGetUserSpentAnchorGuardMoneyReq() {
            UU_GetUserSpentAnchorGuardMoneyReq getUserSpentAnchorGuardMoneyReq = this.getUserSpentAnchorGuardMoneyReq;
            return getUserSpentAnchorGuardMoneyReq == null ? new UU_GetUserSpentAnchorGuardMoneyReq() : getUserSpentAnchorGuardMoneyReq;
        }

        public void setGetUserSpentAnchorGuardMoneyReq(UU_GetUserSpentAnchorGuardMoneyReq getUserSpentAnchorGuardMoneyReq) {
            this.getUserSpentAnchorGuardMoneyReq = getUserSpentAnchorGuardMoneyReq;
        }

        /**
         * Returns the stored response for field 112, or a fresh default whose getBaseRsp in turn
         * yields another detached default.
         */
        public UU_GetUserSpentAnchorGuardMoneyRsp getGetUserSpentAnchorGuardMoneyRsp() {
            UU_GetUserSpentAnchorGuardMoneyRsp getUserSpentAnchorGuardMoneyRsp = this.getUserSpentAnchorGuardMoneyRsp;
            return getUserSpentAnchorGuardMoneyRsp == null ? new UU_GetUserSpentAnchorGuardMoneyRsp() : getUserSpentAnchorGuardMoneyRsp;
        }

        /**
         * Replacing a sub-message here leaves cachedSize as it was; the stale size is replaced by
         * the next size computation that runs before encoding.
         */
        public void setGetUserSpentAnchorGuardMoneyRsp(UU_GetUserSpentAnchorGuardMoneyRsp getUserSpentAnchorGuardMoneyRsp) {
            this.getUserSpentAnchorGuardMoneyRsp = getUserSpentAnchorGuardMoneyRsp;
        }
    }
}
