/*
 * Defines the protobuf-nano wire messages for a channel dragon fight: the dragon's state, attack
 * requests and results, inspire lists, daily and total energy, stay-time reports and fight awards.
 * UU_Fight_Dragon_Proto wraps them as an envelope that holds a packetType plus optional request
 * and response submessages in fields 103 to 116. Every class follows one cycle. The constructor
 * calls clear() to set defaults. writeTo and computeSerializedSize walk fields in ascending
 * field-number order and skip zero, false, null or empty values. mergeFrom loops over tags until
 * tag 0 or until storeUnknownField refuses a tag, creating nested messages lazily and growing
 * repeated arrays by copying.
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
 * Acts only as a namespace: it holds int constants and static nested message classes and declares
 * no methods. Callers reach each message as UuFightDragon.UU_Xxx.
 */
public interface UuFightDragon {
    /**
     * The UU_DragonStatus_ values are plain int constants with a gap between 3 and 100. None of
     * the classes below reads them, so whoever sets an int field such as status must pick one of
     * these values; mergeFrom stores whatever number arrives without checking it.
     */
    public static final int UU_DragonStatus_close = 100;
    public static final int UU_DragonStatus_end = 3;
    public static final int UU_DragonStatus_fight = 2;
    public static final int UU_DragonStatus_none = 0;
    public static final int UU_DragonStatus_wait = 1;
    /**
     * The UU_KillDragonEnergyOprType_ values fall into a 1000 block (1001 to 1004) and a 2000
     * block (2001), with 0 as the unset value. Nothing in these classes compares against them, so
     * they serve only as named numbers for callers.
     */
    public static final int UU_KillDragonEnergyOprType_Enter_Room_Add = 1001;
    public static final int UU_KillDragonEnergyOprType_Inspire_User_Add = 1004;
    public static final int UU_KillDragonEnergyOprType_Send_Gif_Add = 1003;
    public static final int UU_KillDragonEnergyOprType_Stay_Room_Add = 1002;
    public static final int UU_KillDragonEnergyOprType_Unknow = 0;
    public static final int UU_KillDragonEnergyOprType_Use = 2001;

    /**
     * Holds a flat snapshot of one dragon as eleven scalar fields numbered 1 to 11. Ten are int32
     * and field 9 is a bool. It is embedded in UU_GetChannelDragonInfoRsp as field 2 and can also
     * be parsed on its own through the two parseFrom overloads.
     */
    public static final class UU_ChannelDragon extends ExtendableMessageNano<UU_ChannelDragon> {
        /**
         * Lazily created zero-length array that emptyArray() shares among callers. The volatile
         * modifier lets the unsynchronized first null check in emptyArray() see a fully built
         * array once another thread has published it.
         */
        private static volatile UU_ChannelDragon[] _emptyArray;
        public int callUid;
        public int dragonId;
        public int endTs;
        public int eventId;
        public int hp;
        public boolean isWin;
        public int leftNum;
        public int maxHp;
        public int roundId;
        public int status;
        public int userNum;

        /**
         * Uses double-checked locking on the library-wide InternalNano.LAZY_INIT_LOCK. The outer
         * check avoids locking once the array exists. The inner check stops two threads that both
         * saw null from each allocating one. Every later call returns the same zero-length
         * instance, which is safe to share because it has no slots to change.
         */
        public static UU_ChannelDragon[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelDragon[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Every constructor here calls clear() and does nothing else, so a new message starts in
         * the same state as a reused one after clear().
         */
        public UU_ChannelDragon() {
            clear();
        }

        /**
         * Resets every scalar field to its zero value, which is also the value writeTo omits. A
         * cleared message therefore serializes to zero bytes unless unknown fields are added
         * later. Returns this so that calls can be chained, for example new
         * UU_ChannelDragon().clear().
         */
        public UU_ChannelDragon clear() {
            this.status = 0;
            this.roundId = 0;
            this.endTs = 0;
            this.callUid = 0;
            this.hp = 0;
            this.maxHp = 0;
            this.leftNum = 0;
            this.dragonId = 0;
            this.isWin = false;
            this.userNum = 0;
            this.eventId = 0;
            // Discards any fields kept by storeUnknownField during an earlier parse, so a reused
            // instance does not re-emit them through super.writeTo.
            this.unknownFieldData = null;
            // Sets cachedSize to -1, which marks the serialized size as not yet computed. The next
            // size query then recomputes it instead of reusing a length from earlier field values.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Emits fields strictly in field-number order, and each write pairs a tag with a varint
         * value. For example, status = 2 alone produces the two bytes 0x08 0x02: tag (1 << 3 | 0)
         * followed by the value. The result is then exactly computeSerializedSize() bytes long.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Skipping zero matches proto3 default handling: a receiver that sees no field 1
            // leaves status at 0 after clear(), so the value survives a round trip without
            // spending bytes.
            if (this.status != 0) {
                output.writeInt32(1, this.status);
            }
            if (this.roundId != 0) {
                output.writeInt32(2, this.roundId);
            }
            if (this.endTs != 0) {
                output.writeInt32(3, this.endTs);
            }
            if (this.callUid != 0) {
                output.writeInt32(4, this.callUid);
            }
            if (this.hp != 0) {
                output.writeInt32(5, this.hp);
            }
            if (this.maxHp != 0) {
                output.writeInt32(6, this.maxHp);
            }
            if (this.leftNum != 0) {
                output.writeInt32(7, this.leftNum);
            }
            if (this.dragonId != 0) {
                output.writeInt32(8, this.dragonId);
            }
            // A bool is written only when true. Field 9 then costs two bytes, tag 72 and the value
            // 1.
            if (this.isWin) {
                output.writeBool(9, this.isWin);
            }
            if (this.userNum != 0) {
                output.writeInt32(10, this.userNum);
            }
            if (this.eventId != 0) {
                output.writeInt32(11, this.eventId);
            }
            // Lets ExtendableMessageNano append the raw bytes of unknown fields kept in
            // unknownFieldData. Those bytes come after all known fields regardless of their
            // original position in the input.
            super.writeTo(output);
        }

        /**
         * Must mirror writeTo condition for condition, because the library uses this figure as the
         * length prefix when the message is nested. Any field added to writeTo but not here would
         * corrupt the enclosing message. Example: hp = 500 gives a 1-byte tag plus a 2-byte
         * varint, so 3 bytes. A negative int32 such as -1 is sign-extended and costs a 1-byte tag
         * plus 10 value bytes.
         */
        @Override
        protected int computeSerializedSize() {
            // Starts from the base-class size, which covers unknown field data, so re-emitted
            // unknown bytes are counted in the length prefix.
            int size = super.computeSerializedSize();
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            }
            if (this.roundId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.roundId);
            }
            if (this.endTs != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.endTs);
            }
            if (this.callUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.callUid);
            }
            if (this.hp != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.hp);
            }
            if (this.maxHp != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.maxHp);
            }
            if (this.leftNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.leftNum);
            }
            if (this.dragonId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.dragonId);
            }
            if (this.isWin) {
                size += CodedOutputByteBufferNano.computeBoolSize(9, this.isWin);
            }
            if (this.userNum != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.userNum);
            }
            if (this.eventId != 0) {
                // Returning early on the last field gives the same total as adding to size and
                // falling through to the final return.
                return size + CodedOutputByteBufferNano.computeInt32Size(11, this.eventId);
            }
            return size;
        }

        /**
         * Reads tag after tag until the stream ends or an unparseable tag appears. Each case
         * number is field number << 3 | wire type, so case 8 is field 1 as a varint and case 88 is
         * field 11. When a field repeats, the later value overwrites the earlier one. The method
         * merges into the current values, so call clear() first to start from scratch.
         */
        @Override
        public UU_ChannelDragon mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at end of input. It also returns 0 at the end of a
                // length-limited region when this message is being read as a nested submessage.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Field 1 with wire type 0 (varint): 1 << 3 | 0 = 8.
                    case 8:
                        this.status = input.readInt32();
                        break;
                    case 16:
                        this.roundId = input.readInt32();
                        break;
                    case 24:
                        this.endTs = input.readInt32();
                        break;
                    case 32:
                        this.callUid = input.readInt32();
                        break;
                    case 40:
                        this.hp = input.readInt32();
                        break;
                    case 48:
                        this.maxHp = input.readInt32();
                        break;
                    case 56:
                        this.leftNum = input.readInt32();
                        break;
                    case 64:
                        this.dragonId = input.readInt32();
                        break;
                    // Field 9, varint: 9 << 3 = 72. readBool treats any nonzero varint as true.
                    case 72:
                        this.isWin = input.readBool();
                        break;
                    case 80:
                        this.userNum = input.readInt32();
                        break;
                    // Field 11, varint: 11 << 3 = 88, the highest tag this class recognizes.
                    case 88:
                        this.eventId = input.readInt32();
                        break;
                    // Any other tag, including a known field number arriving with an unexpected
                    // wire type, goes to storeUnknownField. That call keeps the raw bytes in
                    // unknownFieldData so writeTo can pass them through.
                    default:
                        // storeUnknownField returns false on an end-group tag. The loop then stops
                        // and returns this, leaving the caller to check which tag ended parsing.
                        if (storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Wraps the array in a CodedInputByteBufferNano, runs mergeFrom on a fresh instance and
         * requires the last tag read to be 0. Truncated or malformed bytes surface as
         * InvalidProtocolBufferNanoException, and no partially filled object is returned.
         */
        public static UU_ChannelDragon parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelDragon(), data);
        }

        /**
         * Reads from an already positioned stream without the final last-tag check done by the
         * byte-array overload. The caller controls where parsing stops, for example through
         * pushLimit.
         */
        public static UU_ChannelDragon parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelDragon().mergeFrom(input);
        }
    }

    /**
     * Carries only a UU_BaseReq as field 1; it is the request whose reply is
     * UU_GetChannelDragonInfoRsp.
     */
    public static final class UU_GetChannelDragonInfoReq extends ExtendableMessageNano<UU_GetChannelDragonInfoReq> {
        private static volatile UU_GetChannelDragonInfoReq[] _emptyArray;
        /**
         * Kept private so that reads go through getBaseReq(), which never returns null. A null
         * field means field 1 is absent on the wire.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetChannelDragonInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelDragonInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When nothing was set or parsed, this returns a brand-new default UU_BaseReq that is not
         * stored. Changes made to that object are lost unless it is passed to setBaseReq. Because
         * of this, the getter cannot tell an absent base request from an empty one; only the
         * private field can.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        /**
         * Stores the reference as given. Passing null removes field 1 from the next writeTo and
         * from computeSerializedSize.
         */
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetChannelDragonInfoReq() {
            clear();
        }

        /**
         * Nulls the nested message instead of clearing it in place, so an instance previously
         * handed out by getBaseReq is not modified.
         */
        public UU_GetChannelDragonInfoReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * A present submessage is written as tag 10 (field 1, wire type 2), then a varint length,
         * then its body. An empty UU_BaseReq still costs 2 bytes, because presence is decided by
         * null, not by content.
         */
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
                // computeMessageSize includes the tag byte, the length varint and the nested body
                // size, so this total matches what writeTo emits.
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        /**
         * Handles tag 10 (1 << 3 | 2, length-delimited) and sends every other tag to
         * storeUnknownField.
         */
        @Override
        public UU_GetChannelDragonInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Creating the submessage only when absent means a second occurrence of field
                    // 1 merges into the first one, following protobuf merge semantics, instead of
                    // replacing it.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetChannelDragonInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelDragonInfoReq(), data);
        }

        public static UU_GetChannelDragonInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelDragonInfoReq().mergeFrom(input);
        }
    }

    /**
     * The reply to UU_GetChannelDragonInfoReq: a UU_BaseRsp in field 1, the dragon snapshot as a
     * nested UU_ChannelDragon in field 2, and a scalar myHurt in field 3.
     */
    public static final class UU_GetChannelDragonInfoRsp extends ExtendableMessageNano<UU_GetChannelDragonInfoRsp> {
        private static volatile UU_GetChannelDragonInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Private with a getter that never returns null, and null means field 2 is absent. The
         * snapshot's own zero fields are omitted inside the nested bytes.
         */
        private UU_ChannelDragon dragonInfo;
        /**
         * Plain public int32 for field 3. It is left out of the output when 0, so a receiver
         * cannot tell a zero from an absent value.
         */
        public int myHurt;

        public static UU_GetChannelDragonInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelDragonInfoRsp[0];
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

        /**
         * Returns a fresh, unstored UU_ChannelDragon with all fields zero when none is present.
         * Its status then reads 0 and its isWin reads false.
         */
        public UU_ChannelDragon getDragonInfo() {
            if (this.dragonInfo == null) {
                return new UU_ChannelDragon();
            }
            return this.dragonInfo;
        }

        public void setDragonInfo(UU_ChannelDragon dragonInfo) {
            this.dragonInfo = dragonInfo;
        }

        public UU_GetChannelDragonInfoRsp() {
            clear();
        }

        /**
         * Resets both submessage references and myHurt. Nested objects held elsewhere are left
         * untouched because only the references are dropped.
         */
        public UU_GetChannelDragonInfoRsp clear() {
            this.baseRsp = null;
            this.dragonInfo = null;
            this.myHurt = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes baseRsp (tag 10), dragonInfo (tag 18) and myHurt (tag 24) in that order. For a
         * nested message, writeMessage first writes the body length, which it gets from that
         * message's serialized-size calculation.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.dragonInfo != null) {
                output.writeMessage(2, this.dragonInfo);
            }
            if (this.myHurt != 0) {
                output.writeInt32(3, this.myHurt);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.dragonInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.dragonInfo);
            }
            // The last optional field returns early; the result equals adding it to size and
            // falling through.
            if (this.myHurt != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(3, this.myHurt);
            }
            return size;
        }

        /**
         * The nested ifs replace a switch. Tag 10 reads baseRsp, 18 (2 << 3 | 2) reads dragonInfo,
         * 24 (3 << 3 | 0) reads myHurt, and anything else is offered to storeUnknownField.
         */
        @Override
        public UU_GetChannelDragonInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 24) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.myHurt = input.readInt32();
                        }
                    } else {
                        // Reuses an existing dragonInfo, so two field-2 occurrences combine:
                        // scalars from the later copy overwrite only the fields it actually
                        // carries.
                        if (this.dragonInfo == null) {
                            this.dragonInfo = new UU_ChannelDragon();
                        }
                        input.readMessage(this.dragonInfo);
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetChannelDragonInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelDragonInfoRsp(), data);
        }

        public static UU_GetChannelDragonInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelDragonInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying a base request plus roundId (field 2) and attackNum (field 3), both int32
     * varints. UU_AttackDragonRsp is the matching reply.
     */
    public static final class UU_AttackDragonReq extends ExtendableMessageNano<UU_AttackDragonReq> {
        private static volatile UU_AttackDragonReq[] _emptyArray;
        /**
         * int32 for field 3. A zero is never sent, so a receiver sees the same 0 whether attackNum
         * was set to 0 or never set.
         */
        public int attackNum;
        private UuCommon.UU_BaseReq baseReq;
        public int roundId;

        public static UU_AttackDragonReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AttackDragonReq[0];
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

        public UU_AttackDragonReq() {
            clear();
        }

        /**
         * Resets baseReq, roundId and attackNum and returns this, so a pooled request can be
         * refilled before the next writeTo.
         */
        public UU_AttackDragonReq clear() {
            this.baseReq = null;
            this.roundId = 0;
            this.attackNum = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Emits tags 10, 16 and 24 in order. Example: roundId = 7 and attackNum = 1 with no
         * baseReq produce 4 bytes: 0x10 0x07 0x18 0x01.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.roundId != 0) {
                output.writeInt32(2, this.roundId);
            }
            if (this.attackNum != 0) {
                output.writeInt32(3, this.attackNum);
            }
            super.writeTo(output);
        }

        /**
         * Same conditions as writeTo. For the example above the total is 2 + 2 = 4 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.roundId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.roundId);
            }
            if (this.attackNum != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(3, this.attackNum);
            }
            return size;
        }

        /**
         * Dispatches tag 10 to the nested base request, 16 to roundId and 24 to attackNum. Unknown
         * tags are kept, or parsing stops on an end-group tag.
         */
        @Override
        public UU_AttackDragonReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Checks the length-delimited tag 10 first. The following branches compare against
                // 16 and 24 by exclusion, and the fallthrough ends in storeUnknownField.
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag != 16) {
                    if (tag != 24) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.attackNum = input.readInt32();
                    }
                } else {
                    this.roundId = input.readInt32();
                }
            }
        }

        public static UU_AttackDragonReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AttackDragonReq(), data);
        }

        public static UU_AttackDragonReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AttackDragonReq().mergeFrom(input);
        }
    }

    /**
     * Reply to an attack: a base response plus three int32 values, hp (field 2), curHurt (field 3)
     * and myHurt (field 4).
     */
    public static final class UU_AttackDragonRsp extends ExtendableMessageNano<UU_AttackDragonRsp> {
        private static volatile UU_AttackDragonRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int curHurt;
        public int hp;
        public int myHurt;

        public static UU_AttackDragonRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AttackDragonRsp[0];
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

        public UU_AttackDragonRsp() {
            clear();
        }

        /**
         * Zeroes hp, curHurt and myHurt and drops baseRsp. Any of them that a reply leaves out
         * therefore reads 0 after clear() followed by mergeFrom.
         */
        public UU_AttackDragonRsp clear() {
            this.baseRsp = null;
            this.hp = 0;
            this.curHurt = 0;
            this.myHurt = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes tags 10, 16, 24 and 32 in field order, leaving out nulls and zeros.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.hp != 0) {
                output.writeInt32(2, this.hp);
            }
            if (this.curHurt != 0) {
                output.writeInt32(3, this.curHurt);
            }
            if (this.myHurt != 0) {
                output.writeInt32(4, this.myHurt);
            }
            super.writeTo(output);
        }

        /**
         * Adds up the same four optional parts as writeTo. For example, hp = 1000 costs a 1-byte
         * tag and a 2-byte varint, 3 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.hp != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.hp);
            }
            if (this.curHurt != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.curHurt);
            }
            if (this.myHurt != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(4, this.myHurt);
            }
            return size;
        }

        /**
         * Field 4 arrives as tag 32 (4 << 3 | 0). The deepest else-branch handles it, just before
         * the unknown-field fallback.
         */
        @Override
        public UU_AttackDragonRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is the only length-delimited field here, so it is the only branch that
                // allocates an object.
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag != 16) {
                    if (tag != 24) {
                        if (tag != 32) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.myHurt = input.readInt32();
                        }
                    } else {
                        this.curHurt = input.readInt32();
                    }
                } else {
                    this.hp = input.readInt32();
                }
            }
        }

        public static UU_AttackDragonRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AttackDragonRsp(), data);
        }

        public static UU_AttackDragonRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AttackDragonRsp().mergeFrom(input);
        }
    }

    /**
     * Describes one inspire entry: inspiredUid, beginTs, endTs, a repeated uidList in field 4,
     * roundId and dragonNum. It is the one class here with a repeated scalar field, and its parser
     * accepts that field both unpacked and packed.
     */
    public static final class UU_InspireInfo extends ExtendableMessageNano<UU_InspireInfo> {
        private static volatile UU_InspireInfo[] _emptyArray;
        public int beginTs;
        public int dragonNum;
        public int endTs;
        public int inspiredUid;
        public int roundId;
        /**
         * Private repeated int32. clear() sets it to the shared WireFormatNano.EMPTY_INT_ARRAY, so
         * it is null only if a caller passes null to setUidList.
         */
        private int[] uidList;

        public static UU_InspireInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_InspireInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns the stored array itself, not a copy, so writing into it changes what writeTo
         * emits. When the field is null it returns a new zero-length array each call.
         */
        public int[] getUidList() {
            if (this.uidList == null) {
                return new int[0];
            }
            return this.uidList;
        }

        /**
         * Stores the caller's array reference unchanged; later edits to that array show up in
         * serialization.
         */
        public void setUidList(int[] uidList) {
            this.uidList = uidList;
        }

        public UU_InspireInfo() {
            clear();
        }

        /**
         * Resets the six fields. The list points at a shared zero-length array, which cannot be
         * written into, so sharing it between instances is harmless.
         */
        public UU_InspireInfo clear() {
            this.inspiredUid = 0;
            this.beginTs = 0;
            this.endTs = 0;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.roundId = 0;
            this.dragonNum = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 6 in order, with uidList between endTs and roundId. The list is
         * emitted unpacked: one tag per element.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.inspiredUid != 0) {
                output.writeInt32(1, this.inspiredUid);
            }
            if (this.beginTs != 0) {
                output.writeInt32(2, this.beginTs);
            }
            if (this.endTs != 0) {
                output.writeInt32(3, this.endTs);
            }
            // Skips both null and zero-length lists, so an empty list produces no bytes at all,
            // not an empty packed block.
            if (!(this.uidList == null || this.uidList.length <= 0)) {
                int i = 0;
                while (true) {
                    // Reloads the field on every pass and iterates over that local reference; the
                    // loop reads the current array each time instead of a copy made up front.
                    int[] uids = this.uidList;
                    if (i >= uids.length) {
                        break;
                    }
                    // Each element gets its own tag 32 (4 << 3 | 0). A list {5, 300} becomes 0x20
                    // 0x05 0x20 0xAC 0x02, five bytes. A zero element is still written, because
                    // the zero-skipping rule applies only to singular fields.
                    output.writeInt32(4, uids[i]);
                    i++;
                }
            }
            if (this.roundId != 0) {
                output.writeInt32(5, this.roundId);
            }
            if (this.dragonNum != 0) {
                output.writeInt32(6, this.dragonNum);
            }
            super.writeTo(output);
        }

        /**
         * Same order and skip rules as writeTo, with the list measured as value bytes plus one tag
         * byte per element.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.inspiredUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.inspiredUid);
            }
            if (this.beginTs != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.beginTs);
            }
            if (this.endTs != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.endTs);
            }
            // The same null-or-empty test as writeTo, so both methods agree that an empty list
            // adds nothing.
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                int i = 0;
                while (true) {
                    int[] uids = this.uidList;
                    if (i >= uids.length) {
                        break;
                    }
                    // Measures each value without its tag. A negative uid counts as 10 bytes
                    // because int32 varints are sign-extended to 64 bits.
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(uids[i]);
                    i++;
                }
                // Tag 32 fits in a single varint byte, so each element adds exactly one tag byte.
                // For {5, 300}: dataSize = 1 + 2 = 3, plus 2 tags = 5, matching the writeTo
                // example.
                size = size + dataSize + (this.uidList.length * 1);
            }
            if (this.roundId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.roundId);
            }
            if (this.dragonNum != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(6, this.dragonNum);
            }
            return size;
        }

        /**
         * Reads fields 1 to 3, 5 and 6 as plain varints. Field 4 may arrive either as separate
         * tag-32 entries or as one tag-34 packed block, and both forms append to the existing
         * uidList instead of replacing it.
         */
        @Override
        public UU_InspireInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 (field 1) is handled by the final else-branch. The chain tests the
                // remaining tags in ascending order.
                if (tag != 8) {
                    if (tag == 16) {
                        this.beginTs = input.readInt32();
                    } else if (tag == 24) {
                        this.endTs = input.readInt32();
                    } else if (tag == 32) {
                        // Peeks ahead: it counts this element plus every directly following tag-32
                        // element, then rewinds to the first one, so the array can be sized once.
                        // The result is at least 1.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                        // Starting the index at the old length makes the loop below fill only the
                        // new slots after the copied elements.
                        int i = this.uidList == null ? 0 : this.uidList.length;
                        // Example: two uids already stored and three consecutive tag-32 entries
                        // counted gives a new array of length 5, with slots 2 to 4 left to fill.
                        int[] newArray = new int[(length + i)];
                        if (i != 0) {
                            System.arraycopy(this.uidList, 0, newArray, 0, i);
                        }
                        // Reads every new element except the last. After each value it consumes
                        // the next tag, which getRepeatedFieldArrayLength has already checked is
                        // 32.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readInt32();
                            // The returned tag is discarded on purpose. Its only job is to move
                            // the stream past the next element's tag so that the following
                            // readInt32 reads a value.
                            input.readTag();
                            i++;
                        }
                        // The last element is read without consuming a tag, so the outer loop's
                        // readTag sees whatever field comes next. In the length-5 example this
                        // fills slot 4.
                        newArray[i] = input.readInt32();
                        this.uidList = newArray;
                    } else if (tag == 34) {
                        // packed encoding: count the values first, then rewind and read them
                        int limit = input.pushLimit(input.readRawVarint32());
                        // Records the start of the packed payload so that it can be read a second
                        // time after counting.
                        int startPos = input.getPosition();
                        int count = 0;
                        // Reads values only to count them until the pushed limit is reached. For a
                        // payload holding 5 and 300 (3 bytes) the count becomes 2.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            count++;
                        }
                        // Returns to the first packed value, because the counting pass consumed
                        // the bytes that are about to be stored.
                        input.rewindToPosition(startPos);
                        // Packed values append after any elements that earlier tag-32 or tag-34
                        // occurrences already stored, following repeated-field merge rules.
                        int existing = this.uidList == null ? 0 : this.uidList.length;
                        int[] newArray = new int[(count + existing)];
                        if (existing != 0) {
                            System.arraycopy(this.uidList, 0, newArray, 0, existing);
                        }
                        int i = existing;
                        // Fills exactly count new slots. The limit guarantees the second pass ends
                        // where the first one did.
                        while (i < newArray.length) {
                            newArray[i] = input.readInt32();
                            i++;
                        }
                        this.uidList = newArray;
                        // Restores the limit that pushLimit replaced, so parsing continues against
                        // the enclosing message's bounds.
                        input.popLimit(limit);
                    } else if (tag != 40) {
                        if (tag != 48) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.dragonNum = input.readInt32();
                        }
                    } else {
                        this.roundId = input.readInt32();
                    }
                } else {
                    this.inspiredUid = input.readInt32();
                }
            }
        }

        /**
         * Parses one standalone inspire entry. Inside UU_GetChannelInspireInfoRsp the entries are
         * read through readMessage instead.
         */
        public static UU_InspireInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_InspireInfo(), data);
        }

        public static UU_InspireInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_InspireInfo().mergeFrom(input);
        }
    }

    /**
     * Request for the channel's inspire list, carrying only a UU_BaseReq in field 1. The reply is
     * UU_GetChannelInspireInfoRsp.
     */
    public static final class UU_GetChannelInspireInfoReq extends ExtendableMessageNano<UU_GetChannelInspireInfoReq> {
        private static volatile UU_GetChannelInspireInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetChannelInspireInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelInspireInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns a fresh unstored UU_BaseReq when absent, so filling it in has no effect until it
         * is passed to setBaseReq.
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

        public UU_GetChannelInspireInfoReq() {
            clear();
        }

        /**
         * Drops the base request reference, any kept unknown bytes and the cached size.
         */
        public UU_GetChannelInspireInfoReq clear() {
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

        /**
         * Only tag 10 is recognized. Everything else is kept as unknown, or ends parsing on an
         * end-group tag.
         */
        @Override
        public UU_GetChannelInspireInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_GetChannelInspireInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelInspireInfoReq(), data);
        }

        public static UU_GetChannelInspireInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelInspireInfoReq().mergeFrom(input);
        }
    }

    /**
     * Reply listing inspire entries: a base response in field 1 and a repeated UU_InspireInfo in
     * field 2, each entry written as its own length-delimited record.
     */
    public static final class UU_GetChannelInspireInfoRsp extends ExtendableMessageNano<UU_GetChannelInspireInfoRsp> {
        private static volatile UU_GetChannelInspireInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Private repeated message field. clear() points it at the shared
         * UU_InspireInfo.emptyArray(), so it is null only after setInfoList(null).
         */
        private UU_InspireInfo[] infoList;

        public static UU_GetChannelInspireInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelInspireInfoRsp[0];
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

        /**
         * Hands back the stored array itself, without copying, or the shared empty array when the
         * field is null. Either way callers never receive null.
         */
        public UU_InspireInfo[] getInfoList() {
            if (this.infoList == null) {
                return UU_InspireInfo.emptyArray();
            }
            return this.infoList;
        }

        public void setInfoList(UU_InspireInfo[] infoList) {
            this.infoList = infoList;
        }

        public UU_GetChannelInspireInfoRsp() {
            clear();
        }

        /**
         * Points infoList at the shared zero-length array instead of null, which keeps getInfoList
         * from needing a fallback in the common case.
         */
        public UU_GetChannelInspireInfoRsp clear() {
            this.baseRsp = null;
            this.infoList = UU_InspireInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes the base response, then one tag-18 record per non-null entry, in array order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!(this.infoList == null || this.infoList.length <= 0)) {
                int i = 0;
                while (true) {
                    UU_InspireInfo[] infos = this.infoList;
                    if (i >= infos.length) {
                        break;
                    }
                    UU_InspireInfo element = infos[i];
                    // Null slots are skipped silently. computeSerializedSize skips the same slots,
                    // so the size and the bytes written still agree, but a reader gets fewer
                    // entries than the array length.
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Adds computeMessageSize for each non-null entry. Each one contributes a 1-byte tag, a
         * length varint and the entry's body.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.infoList != null && this.infoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_InspireInfo[] infos = this.infoList;
                    if (i >= infos.length) {
                        break;
                    }
                    UU_InspireInfo element = infos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                    i++;
                }
            }
            return size;
        }

        /**
         * Tag 18 (2 << 3 | 2) appends a run of UU_InspireInfo entries. Tag 10 merges into the
         * single base response.
         */
        @Override
        public UU_GetChannelInspireInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Counts this entry plus the directly following tag-18 entries and
                        // rewinds, so all of them go into one new array instead of growing it once
                        // per entry.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.infoList == null ? 0 : this.infoList.length;
                        UU_InspireInfo[] newArray = new UU_InspireInfo[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.infoList, 0, newArray, 0, i);
                        }
                        // Each pass builds a fresh UU_InspireInfo, reads its length-prefixed body
                        // and then consumes the next tag-18 tag, stopping one short of the end.
                        while (i < newArray.length - 1) {
                            newArray[i] = new UU_InspireInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // The final entry is read without consuming a tag, leaving the next
                        // field's tag for the outer readTag.
                        newArray[i] = new UU_InspireInfo();
                        input.readMessage(newArray[i]);
                        this.infoList = newArray;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetChannelInspireInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelInspireInfoRsp(), data);
        }

        public static UU_GetChannelInspireInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelInspireInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request naming the inspired uid (field 2) together with roundId (field 3) and taskId (field
     * 4), plus the usual base request in field 1.
     */
    public static final class UU_ClikInspireUidReq extends ExtendableMessageNano<UU_ClikInspireUidReq> {
        private static volatile UU_ClikInspireUidReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int inspiredUid;
        public int roundId;
        public int taskId;

        public static UU_ClikInspireUidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ClikInspireUidReq[0];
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

        public UU_ClikInspireUidReq() {
            clear();
        }

        public UU_ClikInspireUidReq clear() {
            this.baseReq = null;
            this.inspiredUid = 0;
            this.roundId = 0;
            this.taskId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes tags 10, 16, 24 and 32 in field order. Zero ids are left out, so an inspiredUid
         * of 0 is indistinguishable from a missing one.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.inspiredUid != 0) {
                output.writeInt32(2, this.inspiredUid);
            }
            if (this.roundId != 0) {
                output.writeInt32(3, this.roundId);
            }
            if (this.taskId != 0) {
                output.writeInt32(4, this.taskId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.inspiredUid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.inspiredUid);
            }
            if (this.roundId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.roundId);
            }
            if (this.taskId != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(4, this.taskId);
            }
            return size;
        }

        /**
         * Tag 16 sets inspiredUid, 24 sets roundId and 32 sets taskId; a repeated scalar tag keeps
         * the last value. Tag 10 merges into baseReq.
         */
        @Override
        public UU_ClikInspireUidReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (tag != 24) {
                        if (tag != 32) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.taskId = input.readInt32();
                        }
                    } else {
                        this.roundId = input.readInt32();
                    }
                } else {
                    this.inspiredUid = input.readInt32();
                }
            }
        }

        public static UU_ClikInspireUidReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ClikInspireUidReq(), data);
        }

        public static UU_ClikInspireUidReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ClikInspireUidReq().mergeFrom(input);
        }
    }

    /**
     * Reply carrying only a UU_BaseRsp in field 1; nothing in the reply identifies which click it
     * answers.
     */
    public static final class UU_ClikInspireUidRsp extends ExtendableMessageNano<UU_ClikInspireUidRsp> {
        private static volatile UU_ClikInspireUidRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_ClikInspireUidRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ClikInspireUidRsp[0];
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

        public UU_ClikInspireUidRsp() {
            clear();
        }

        public UU_ClikInspireUidRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_ClikInspireUidRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_ClikInspireUidRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ClikInspireUidRsp(), data);
        }

        public static UU_ClikInspireUidRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ClikInspireUidRsp().mergeFrom(input);
        }
    }

    /**
     * One energy entry: taskId (field 1) and currentEnergy (field 2) as int32 varints. It is
     * carried in the repeated dailyEnergyList of UU_GetDailyKillDragonEnergyRsp.
     */
    public static final class UU_KillDragonEnergyDailyInfo extends ExtendableMessageNano<UU_KillDragonEnergyDailyInfo> {
        private static volatile UU_KillDragonEnergyDailyInfo[] _emptyArray;
        public int currentEnergy;
        public int taskId;

        public static UU_KillDragonEnergyDailyInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_KillDragonEnergyDailyInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_KillDragonEnergyDailyInfo() {
            clear();
        }

        public UU_KillDragonEnergyDailyInfo clear() {
            this.taskId = 0;
            this.currentEnergy = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.taskId != 0) {
                output.writeInt32(1, this.taskId);
            }
            if (this.currentEnergy != 0) {
                output.writeInt32(2, this.currentEnergy);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.taskId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.taskId);
            }
            if (this.currentEnergy != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, this.currentEnergy);
            }
            return size;
        }

        /**
         * Tag 8 sets taskId and tag 16 sets currentEnergy. An entry with both fields zero parses
         * from a zero-length body.
         */
        @Override
        public UU_KillDragonEnergyDailyInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag != 16) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.currentEnergy = input.readInt32();
                    }
                } else {
                    this.taskId = input.readInt32();
                }
            }
        }

        public static UU_KillDragonEnergyDailyInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_KillDragonEnergyDailyInfo(), data);
        }

        public static UU_KillDragonEnergyDailyInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_KillDragonEnergyDailyInfo().mergeFrom(input);
        }
    }

    /**
     * Request carrying a base request and an eventId (field 2). Its reply is
     * UU_GetDailyKillDragonEnergyRsp, and the envelope holds it at field 111.
     */
    public static final class UU_GetDailyKillDragonEnergyReq extends ExtendableMessageNano<UU_GetDailyKillDragonEnergyReq> {
        private static volatile UU_GetDailyKillDragonEnergyReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int eventId;

        public static UU_GetDailyKillDragonEnergyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetDailyKillDragonEnergyReq[0];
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

        public UU_GetDailyKillDragonEnergyReq() {
            clear();
        }

        public UU_GetDailyKillDragonEnergyReq clear() {
            this.baseReq = null;
            this.eventId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.eventId != 0) {
                output.writeInt32(2, this.eventId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.eventId != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, this.eventId);
            }
            return size;
        }

        @Override
        public UU_GetDailyKillDragonEnergyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.eventId = input.readInt32();
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetDailyKillDragonEnergyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetDailyKillDragonEnergyReq(), data);
        }

        public static UU_GetDailyKillDragonEnergyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetDailyKillDragonEnergyReq().mergeFrom(input);
        }
    }

    /**
     * Reply with a base response (field 1), a totalEnergy int32 (field 2) and a repeated
     * UU_KillDragonEnergyDailyInfo list (field 3). Nothing here checks that the list entries add
     * up to totalEnergy.
     */
    public static final class UU_GetDailyKillDragonEnergyRsp extends ExtendableMessageNano<UU_GetDailyKillDragonEnergyRsp> {
        private static volatile UU_GetDailyKillDragonEnergyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_KillDragonEnergyDailyInfo[] dailyEnergyList;
        public int totalEnergy;

        public static UU_GetDailyKillDragonEnergyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetDailyKillDragonEnergyRsp[0];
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

        public UU_KillDragonEnergyDailyInfo[] getDailyEnergyList() {
            if (this.dailyEnergyList == null) {
                return UU_KillDragonEnergyDailyInfo.emptyArray();
            }
            return this.dailyEnergyList;
        }

        public void setDailyEnergyList(UU_KillDragonEnergyDailyInfo[] dailyEnergyList) {
            this.dailyEnergyList = dailyEnergyList;
        }

        public UU_GetDailyKillDragonEnergyRsp() {
            clear();
        }

        public UU_GetDailyKillDragonEnergyRsp clear() {
            this.baseRsp = null;
            this.totalEnergy = 0;
            this.dailyEnergyList = UU_KillDragonEnergyDailyInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.totalEnergy != 0) {
                output.writeInt32(2, this.totalEnergy);
            }
            // One tag-26 record (3 << 3 | 2) is written per non-null entry, after totalEnergy.
            if (!(this.dailyEnergyList == null || this.dailyEnergyList.length <= 0)) {
                int i = 0;
                while (true) {
                    UU_KillDragonEnergyDailyInfo[] dailyInfos = this.dailyEnergyList;
                    if (i >= dailyInfos.length) {
                        break;
                    }
                    UU_KillDragonEnergyDailyInfo element = dailyInfos[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                    i++;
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
            if (this.totalEnergy != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.totalEnergy);
            }
            // Counts the list the same way writeTo writes it, entry by entry, skipping nulls.
            if (this.dailyEnergyList != null && this.dailyEnergyList.length > 0) {
                int i = 0;
                while (true) {
                    UU_KillDragonEnergyDailyInfo[] dailyInfos = this.dailyEnergyList;
                    if (i >= dailyInfos.length) {
                        break;
                    }
                    UU_KillDragonEnergyDailyInfo element = dailyInfos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public UU_GetDailyKillDragonEnergyRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 26) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // Counts the run of consecutive tag-26 entries and rewinds. A later,
                            // separate run of tag 26 appends again after these.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                            int i = this.dailyEnergyList == null ? 0 : this.dailyEnergyList.length;
                            UU_KillDragonEnergyDailyInfo[] newArray = new UU_KillDragonEnergyDailyInfo[(arrayLength + i)];
                            if (i != 0) {
                                System.arraycopy(this.dailyEnergyList, 0, newArray, 0, i);
                            }
                            // Reads all but the last entry, consuming the tag between entries. The
                            // last is read after the loop so the next field's tag is left for the
                            // outer loop.
                            while (i < newArray.length - 1) {
                                newArray[i] = new UU_KillDragonEnergyDailyInfo();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            newArray[i] = new UU_KillDragonEnergyDailyInfo();
                            input.readMessage(newArray[i]);
                            this.dailyEnergyList = newArray;
                        }
                    } else {
                        this.totalEnergy = input.readInt32();
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetDailyKillDragonEnergyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetDailyKillDragonEnergyRsp(), data);
        }

        public static UU_GetDailyKillDragonEnergyRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetDailyKillDragonEnergyRsp().mergeFrom(input);
        }
    }

    /**
     * Same shape as the daily energy request: a base request and an eventId in field 2. The
     * envelope has no field for it, so it is sent or parsed on its own.
     */
    public static final class UU_GetKillDragonEnergyReq extends ExtendableMessageNano<UU_GetKillDragonEnergyReq> {
        private static volatile UU_GetKillDragonEnergyReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int eventId;

        public static UU_GetKillDragonEnergyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetKillDragonEnergyReq[0];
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

        public UU_GetKillDragonEnergyReq() {
            clear();
        }

        public UU_GetKillDragonEnergyReq clear() {
            this.baseReq = null;
            this.eventId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.eventId != 0) {
                output.writeInt32(2, this.eventId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.eventId != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, this.eventId);
            }
            return size;
        }

        @Override
        public UU_GetKillDragonEnergyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.eventId = input.readInt32();
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetKillDragonEnergyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetKillDragonEnergyReq(), data);
        }

        public static UU_GetKillDragonEnergyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetKillDragonEnergyReq().mergeFrom(input);
        }
    }

    /**
     * Reply with a base response and a single totalEnergy int32 in field 2.
     */
    public static final class UU_GetKillDragonEnergyRsp extends ExtendableMessageNano<UU_GetKillDragonEnergyRsp> {
        private static volatile UU_GetKillDragonEnergyRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int totalEnergy;

        public static UU_GetKillDragonEnergyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetKillDragonEnergyRsp[0];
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

        public UU_GetKillDragonEnergyRsp() {
            clear();
        }

        public UU_GetKillDragonEnergyRsp clear() {
            this.baseRsp = null;
            this.totalEnergy = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.totalEnergy != 0) {
                output.writeInt32(2, this.totalEnergy);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.totalEnergy != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, this.totalEnergy);
            }
            return size;
        }

        @Override
        public UU_GetKillDragonEnergyRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.totalEnergy = input.readInt32();
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetKillDragonEnergyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetKillDragonEnergyRsp(), data);
        }

        public static UU_GetKillDragonEnergyRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetKillDragonEnergyRsp().mergeFrom(input);
        }
    }

    /**
     * Reports time spent in a channel: taskId (field 2) and staySeconds (field 3), plus a base
     * request. A staySeconds of 0 is not written, so it reads back as 0 either way.
     */
    public static final class UU_SubmitStayChannelTimeReq extends ExtendableMessageNano<UU_SubmitStayChannelTimeReq> {
        private static volatile UU_SubmitStayChannelTimeReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int staySeconds;
        public int taskId;

        public static UU_SubmitStayChannelTimeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitStayChannelTimeReq[0];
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

        public UU_SubmitStayChannelTimeReq() {
            clear();
        }

        public UU_SubmitStayChannelTimeReq clear() {
            this.baseReq = null;
            this.taskId = 0;
            this.staySeconds = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.taskId != 0) {
                output.writeInt32(2, this.taskId);
            }
            if (this.staySeconds != 0) {
                output.writeInt32(3, this.staySeconds);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.taskId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.taskId);
            }
            if (this.staySeconds != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(3, this.staySeconds);
            }
            return size;
        }

        @Override
        public UU_SubmitStayChannelTimeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (tag != 24) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.staySeconds = input.readInt32();
                    }
                } else {
                    this.taskId = input.readInt32();
                }
            }
        }

        public static UU_SubmitStayChannelTimeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitStayChannelTimeReq(), data);
        }

        public static UU_SubmitStayChannelTimeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitStayChannelTimeReq().mergeFrom(input);
        }
    }

    /**
     * Reply containing only a UU_BaseRsp in field 1.
     */
    public static final class UU_SubmitStayChannelTimeRsp extends ExtendableMessageNano<UU_SubmitStayChannelTimeRsp> {
        private static volatile UU_SubmitStayChannelTimeRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_SubmitStayChannelTimeRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SubmitStayChannelTimeRsp[0];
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

        public UU_SubmitStayChannelTimeRsp() {
            clear();
        }

        public UU_SubmitStayChannelTimeRsp clear() {
            this.baseRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_SubmitStayChannelTimeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_SubmitStayChannelTimeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SubmitStayChannelTimeRsp(), data);
        }

        public static UU_SubmitStayChannelTimeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SubmitStayChannelTimeRsp().mergeFrom(input);
        }
    }

    /**
     * Describes one award entry: itemContainerType, objectId, num and days as int32 fields 1 to 4.
     * It appears in both award lists of UU_GetFightAwardRsp.
     */
    public static final class UU_FightAwardAwardItem extends ExtendableMessageNano<UU_FightAwardAwardItem> {
        private static volatile UU_FightAwardAwardItem[] _emptyArray;
        public int days;
        public int itemContainerType;
        public int num;
        public int objectId;

        public static UU_FightAwardAwardItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FightAwardAwardItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_FightAwardAwardItem() {
            clear();
        }

        public UU_FightAwardAwardItem clear() {
            this.itemContainerType = 0;
            this.objectId = 0;
            this.num = 0;
            this.days = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.itemContainerType != 0) {
                output.writeInt32(1, this.itemContainerType);
            }
            if (this.objectId != 0) {
                output.writeInt32(2, this.objectId);
            }
            if (this.num != 0) {
                output.writeInt32(3, this.num);
            }
            if (this.days != 0) {
                output.writeInt32(4, this.days);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.itemContainerType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.itemContainerType);
            }
            if (this.objectId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.objectId);
            }
            if (this.num != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.num);
            }
            if (this.days != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(4, this.days);
            }
            return size;
        }

        /**
         * Tag 8 is handled by the final else-branch. Tags 16 and 24 are matched directly, and 32
         * is reached after excluding the others.
         */
        @Override
        public UU_FightAwardAwardItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag == 16) {
                        this.objectId = input.readInt32();
                    } else if (tag == 24) {
                        this.num = input.readInt32();
                    } else if (tag != 32) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.days = input.readInt32();
                    }
                } else {
                    this.itemContainerType = input.readInt32();
                }
            }
        }

        public static UU_FightAwardAwardItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FightAwardAwardItem(), data);
        }

        public static UU_FightAwardAwardItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_FightAwardAwardItem().mergeFrom(input);
        }
    }

    /**
     * Request for fight awards, with a base request and an eventId in field 2.
     */
    public static final class UU_GetFightAwardReq extends ExtendableMessageNano<UU_GetFightAwardReq> {
        private static volatile UU_GetFightAwardReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        public int eventId;

        public static UU_GetFightAwardReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFightAwardReq[0];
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

        public UU_GetFightAwardReq() {
            clear();
        }

        public UU_GetFightAwardReq clear() {
            this.baseReq = null;
            this.eventId = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.eventId != 0) {
                output.writeInt32(2, this.eventId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (this.eventId != 0) {
                return size + CodedOutputByteBufferNano.computeInt32Size(2, this.eventId);
            }
            return size;
        }

        @Override
        public UU_GetFightAwardReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.eventId = input.readInt32();
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetFightAwardReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFightAwardReq(), data);
        }

        public static UU_GetFightAwardReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFightAwardReq().mergeFrom(input);
        }
    }

    /**
     * Reply holding two separate lists of the same item type: myAwardList in field 2 and
     * allAwardList in field 3. The field number alone tells the lists apart on the wire.
     */
    public static final class UU_GetFightAwardRsp extends ExtendableMessageNano<UU_GetFightAwardRsp> {
        private static volatile UU_GetFightAwardRsp[] _emptyArray;
        /**
         * clear() sets both lists to the same shared zero-length array. That is harmless because a
         * zero-length array has no slots to change.
         */
        private UU_FightAwardAwardItem[] allAwardList;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_FightAwardAwardItem[] myAwardList;

        public static UU_GetFightAwardRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFightAwardRsp[0];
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

        /**
         * Returns the stored array, not a copy, or the shared empty array when null; the result is
         * never null.
         */
        public UU_FightAwardAwardItem[] getMyAwardList() {
            if (this.myAwardList == null) {
                return UU_FightAwardAwardItem.emptyArray();
            }
            return this.myAwardList;
        }

        public void setMyAwardList(UU_FightAwardAwardItem[] myAwardList) {
            this.myAwardList = myAwardList;
        }

        public UU_FightAwardAwardItem[] getAllAwardList() {
            if (this.allAwardList == null) {
                return UU_FightAwardAwardItem.emptyArray();
            }
            return this.allAwardList;
        }

        public void setAllAwardList(UU_FightAwardAwardItem[] allAwardList) {
            this.allAwardList = allAwardList;
        }

        public UU_GetFightAwardRsp() {
            clear();
        }

        /**
         * Points both lists at the shared empty array and drops the base response, the unknown
         * bytes and the cached size.
         */
        public UU_GetFightAwardRsp clear() {
            this.baseRsp = null;
            this.myAwardList = UU_FightAwardAwardItem.emptyArray();
            this.allAwardList = UU_FightAwardAwardItem.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes the base response, then all of myAwardList as tag 18, then all of allAwardList as
         * tag 26. Lists are never interleaved, and null elements are skipped in both.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (!(this.myAwardList == null || this.myAwardList.length <= 0)) {
                int i = 0;
                while (true) {
                    UU_FightAwardAwardItem[] myItems = this.myAwardList;
                    if (i >= myItems.length) {
                        break;
                    }
                    UU_FightAwardAwardItem element = myItems[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                    i++;
                }
            }
            if (!(this.allAwardList == null || this.allAwardList.length <= 0)) {
                int i2 = 0;
                while (true) {
                    UU_FightAwardAwardItem[] allItems = this.allAwardList;
                    if (i2 >= allItems.length) {
                        break;
                    }
                    UU_FightAwardAwardItem element2 = allItems[i2];
                    if (element2 != null) {
                        output.writeMessage(3, element2);
                    }
                    i2++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Walks the lists in the same order and with the same null skipping as writeTo, so the
         * length prefix matches when this reply is nested in the envelope.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.myAwardList != null && this.myAwardList.length > 0) {
                int i = 0;
                while (true) {
                    UU_FightAwardAwardItem[] myItems = this.myAwardList;
                    if (i >= myItems.length) {
                        break;
                    }
                    UU_FightAwardAwardItem element = myItems[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                    i++;
                }
            }
            // An absent or empty allAwardList returns right away. Otherwise the loop below returns
            // from inside once every element is counted.
            if (this.allAwardList == null || this.allAwardList.length <= 0) {
                return size;
            }
            int i2 = 0;
            while (true) {
                UU_FightAwardAwardItem[] allItems = this.allAwardList;
                if (i2 >= allItems.length) {
                    return size;
                }
                UU_FightAwardAwardItem element2 = allItems[i2];
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element2);
                }
                i2++;
            }
        }

        /**
         * Tag 18 appends to myAwardList and tag 26 appends to allAwardList, each run sized ahead
         * of time by counting consecutive matching tags. Runs split by other fields each append
         * separately.
         */
        @Override
        public UU_GetFightAwardRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag == 18) {
                        // Example: no existing items and three consecutive tag-18 records gives an
                        // array of length 3. Slots 0 and 1 are read in the loop with a tag
                        // consumed after each, and slot 2 is read alone.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.myAwardList == null ? 0 : this.myAwardList.length;
                        UU_FightAwardAwardItem[] newArray = new UU_FightAwardAwardItem[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.myAwardList, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new UU_FightAwardAwardItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new UU_FightAwardAwardItem();
                        input.readMessage(newArray[i]);
                        this.myAwardList = newArray;
                    } else if (tag != 26) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // The same counting, copying and filling as for myAwardList, but applied
                        // to the tag-26 run and allAwardList.
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i2 = this.allAwardList == null ? 0 : this.allAwardList.length;
                        UU_FightAwardAwardItem[] newArray2 = new UU_FightAwardAwardItem[(arrayLength2 + i2)];
                        if (i2 != 0) {
                            System.arraycopy(this.allAwardList, 0, newArray2, 0, i2);
                        }
                        while (i2 < newArray2.length - 1) {
                            newArray2[i2] = new UU_FightAwardAwardItem();
                            input.readMessage(newArray2[i2]);
                            input.readTag();
                            i2++;
                        }
                        newArray2[i2] = new UU_FightAwardAwardItem();
                        input.readMessage(newArray2[i2]);
                        this.allAwardList = newArray2;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetFightAwardRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFightAwardRsp(), data);
        }

        public static UU_GetFightAwardRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFightAwardRsp().mergeFrom(input);
        }
    }

    /**
     * Envelope that pairs a packetType enum (field 1) with optional request and response
     * submessages in fields 103 to 116. Nothing in the class ties packetType to which submessage
     * is filled in, and writeTo emits every non-null one.
     */
    public static final class UU_Fight_Dragon_Proto extends ExtendableMessageNano<UU_Fight_Dragon_Proto> {
        private static volatile UU_Fight_Dragon_Proto[] _emptyArray;
        private UU_AttackDragonReq attackDragonReq;
        private UU_AttackDragonRsp attackDragonRsp;
        private UU_ClikInspireUidReq clikInspireUidReq;
        private UU_ClikInspireUidRsp clikInspireUidRsp;
        private UU_GetChannelDragonInfoReq getChannelDragonInfoReq;
        private UU_GetChannelDragonInfoRsp getChannelDragonInfoRsp;
        private UU_GetChannelInspireInfoReq getChannelInspireInfoReq;
        private UU_GetChannelInspireInfoRsp getChannelInspireInfoRsp;
        private UU_GetDailyKillDragonEnergyReq getDailyKillDragonEnergyReq;
        private UU_GetDailyKillDragonEnergyRsp getDailyKillDragonEnergyRsp;
        private UU_GetFightAwardReq getFightAwardReq;
        private UU_GetFightAwardRsp getFightAwardRsp;
        /**
         * Written with writeEnum and read with readEnum; the raw int is stored without checking it
         * against any known set.
         */
        public int packetType;
        private UU_SubmitStayChannelTimeReq submitStayChannelTimeReq;
        private UU_SubmitStayChannelTimeRsp submitStayChannelTimeRsp;

        public static UU_Fight_Dragon_Proto[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Fight_Dragon_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Each envelope getter follows the same pattern: it returns a fresh, unstored default when
         * its field is null. Build a submessage, fill it and pass it to the matching setter,
         * because edits to a returned default are lost.
         */
        public UU_GetChannelDragonInfoReq getGetChannelDragonInfoReq() {
            if (this.getChannelDragonInfoReq == null) {
                return new UU_GetChannelDragonInfoReq();
            }
            return this.getChannelDragonInfoReq;
        }

        public void setGetChannelDragonInfoReq(UU_GetChannelDragonInfoReq getChannelDragonInfoReq) {
            this.getChannelDragonInfoReq = getChannelDragonInfoReq;
        }

        public UU_GetChannelDragonInfoRsp getGetChannelDragonInfoRsp() {
            if (this.getChannelDragonInfoRsp == null) {
                return new UU_GetChannelDragonInfoRsp();
            }
            return this.getChannelDragonInfoRsp;
        }

        public void setGetChannelDragonInfoRsp(UU_GetChannelDragonInfoRsp getChannelDragonInfoRsp) {
            this.getChannelDragonInfoRsp = getChannelDragonInfoRsp;
        }

        public UU_AttackDragonReq getAttackDragonReq() {
            if (this.attackDragonReq == null) {
                return new UU_AttackDragonReq();
            }
            return this.attackDragonReq;
        }

        public void setAttackDragonReq(UU_AttackDragonReq attackDragonReq) {
            this.attackDragonReq = attackDragonReq;
        }

        public UU_AttackDragonRsp getAttackDragonRsp() {
            if (this.attackDragonRsp == null) {
                return new UU_AttackDragonRsp();
            }
            return this.attackDragonRsp;
        }

        public void setAttackDragonRsp(UU_AttackDragonRsp attackDragonRsp) {
            this.attackDragonRsp = attackDragonRsp;
        }

        public UU_GetChannelInspireInfoReq getGetChannelInspireInfoReq() {
            if (this.getChannelInspireInfoReq == null) {
                return new UU_GetChannelInspireInfoReq();
            }
            return this.getChannelInspireInfoReq;
        }

        public void setGetChannelInspireInfoReq(UU_GetChannelInspireInfoReq getChannelInspireInfoReq) {
            this.getChannelInspireInfoReq = getChannelInspireInfoReq;
        }

        public UU_GetChannelInspireInfoRsp getGetChannelInspireInfoRsp() {
            if (this.getChannelInspireInfoRsp == null) {
                return new UU_GetChannelInspireInfoRsp();
            }
            return this.getChannelInspireInfoRsp;
        }

        public void setGetChannelInspireInfoRsp(UU_GetChannelInspireInfoRsp getChannelInspireInfoRsp) {
            this.getChannelInspireInfoRsp = getChannelInspireInfoRsp;
        }

        public UU_ClikInspireUidReq getClikInspireUidReq() {
            if (this.clikInspireUidReq == null) {
                return new UU_ClikInspireUidReq();
            }
            return this.clikInspireUidReq;
        }

        public void setClikInspireUidReq(UU_ClikInspireUidReq clikInspireUidReq) {
            this.clikInspireUidReq = clikInspireUidReq;
        }

        public UU_ClikInspireUidRsp getClikInspireUidRsp() {
            if (this.clikInspireUidRsp == null) {
                return new UU_ClikInspireUidRsp();
            }
            return this.clikInspireUidRsp;
        }

        public void setClikInspireUidRsp(UU_ClikInspireUidRsp clikInspireUidRsp) {
            this.clikInspireUidRsp = clikInspireUidRsp;
        }

        public UU_GetDailyKillDragonEnergyReq getGetDailyKillDragonEnergyReq() {
            if (this.getDailyKillDragonEnergyReq == null) {
                return new UU_GetDailyKillDragonEnergyReq();
            }
            return this.getDailyKillDragonEnergyReq;
        }

        public void setGetDailyKillDragonEnergyReq(UU_GetDailyKillDragonEnergyReq getDailyKillDragonEnergyReq) {
            this.getDailyKillDragonEnergyReq = getDailyKillDragonEnergyReq;
        }

        public UU_GetDailyKillDragonEnergyRsp getGetDailyKillDragonEnergyRsp() {
            if (this.getDailyKillDragonEnergyRsp == null) {
                return new UU_GetDailyKillDragonEnergyRsp();
            }
            return this.getDailyKillDragonEnergyRsp;
        }

        public void setGetDailyKillDragonEnergyRsp(UU_GetDailyKillDragonEnergyRsp getDailyKillDragonEnergyRsp) {
            this.getDailyKillDragonEnergyRsp = getDailyKillDragonEnergyRsp;
        }

        public UU_SubmitStayChannelTimeReq getSubmitStayChannelTimeReq() {
            if (this.submitStayChannelTimeReq == null) {
                return new UU_SubmitStayChannelTimeReq();
            }
            return this.submitStayChannelTimeReq;
        }

        public void setSubmitStayChannelTimeReq(UU_SubmitStayChannelTimeReq submitStayChannelTimeReq) {
            this.submitStayChannelTimeReq = submitStayChannelTimeReq;
        }

        public UU_SubmitStayChannelTimeRsp getSubmitStayChannelTimeRsp() {
            if (this.submitStayChannelTimeRsp == null) {
                return new UU_SubmitStayChannelTimeRsp();
            }
            return this.submitStayChannelTimeRsp;
        }

        public void setSubmitStayChannelTimeRsp(UU_SubmitStayChannelTimeRsp submitStayChannelTimeRsp) {
            this.submitStayChannelTimeRsp = submitStayChannelTimeRsp;
        }

        public UU_GetFightAwardReq getGetFightAwardReq() {
            if (this.getFightAwardReq == null) {
                return new UU_GetFightAwardReq();
            }
            return this.getFightAwardReq;
        }

        public void setGetFightAwardReq(UU_GetFightAwardReq getFightAwardReq) {
            this.getFightAwardReq = getFightAwardReq;
        }

        public UU_GetFightAwardRsp getGetFightAwardRsp() {
            if (this.getFightAwardRsp == null) {
                return new UU_GetFightAwardRsp();
            }
            return this.getFightAwardRsp;
        }

        public void setGetFightAwardRsp(UU_GetFightAwardRsp getFightAwardRsp) {
            this.getFightAwardRsp = getFightAwardRsp;
        }

        public UU_Fight_Dragon_Proto() {
            clear();
        }

        /**
         * Resets packetType and nulls all fourteen submessage references. Submessage objects held
         * elsewhere keep their contents.
         */
        public UU_Fight_Dragon_Proto clear() {
            this.packetType = 0;
            this.getChannelDragonInfoReq = null;
            this.getChannelDragonInfoRsp = null;
            this.attackDragonReq = null;
            this.attackDragonRsp = null;
            this.getChannelInspireInfoReq = null;
            this.getChannelInspireInfoRsp = null;
            this.clikInspireUidReq = null;
            this.clikInspireUidRsp = null;
            this.getDailyKillDragonEnergyReq = null;
            this.getDailyKillDragonEnergyRsp = null;
            this.submitStayChannelTimeReq = null;
            this.submitStayChannelTimeRsp = null;
            this.getFightAwardReq = null;
            this.getFightAwardRsp = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes packetType first, then each present submessage in field-number order from 103 to
         * 116, then any unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.packetType != 0) {
                // writeEnum encodes the value as an int32 varint. A negative packetType would take
                // 10 value bytes.
                output.writeEnum(1, this.packetType);
            }
            if (this.getChannelDragonInfoReq != null) {
                // Field 103 gives tag 103 << 3 | 2 = 826, which needs 2 varint bytes. An empty
                // request here therefore costs 2 + 1 + 0 = 3 bytes.
                output.writeMessage(103, this.getChannelDragonInfoReq);
            }
            if (this.getChannelDragonInfoRsp != null) {
                output.writeMessage(104, this.getChannelDragonInfoRsp);
            }
            if (this.attackDragonReq != null) {
                output.writeMessage(105, this.attackDragonReq);
            }
            if (this.attackDragonRsp != null) {
                output.writeMessage(106, this.attackDragonRsp);
            }
            if (this.getChannelInspireInfoReq != null) {
                output.writeMessage(107, this.getChannelInspireInfoReq);
            }
            if (this.getChannelInspireInfoRsp != null) {
                output.writeMessage(108, this.getChannelInspireInfoRsp);
            }
            if (this.clikInspireUidReq != null) {
                output.writeMessage(109, this.clikInspireUidReq);
            }
            if (this.clikInspireUidRsp != null) {
                output.writeMessage(110, this.clikInspireUidRsp);
            }
            if (this.getDailyKillDragonEnergyReq != null) {
                output.writeMessage(111, this.getDailyKillDragonEnergyReq);
            }
            if (this.getDailyKillDragonEnergyRsp != null) {
                output.writeMessage(112, this.getDailyKillDragonEnergyRsp);
            }
            if (this.submitStayChannelTimeReq != null) {
                output.writeMessage(113, this.submitStayChannelTimeReq);
            }
            if (this.submitStayChannelTimeRsp != null) {
                output.writeMessage(114, this.submitStayChannelTimeRsp);
            }
            if (this.getFightAwardReq != null) {
                output.writeMessage(115, this.getFightAwardReq);
            }
            if (this.getFightAwardRsp != null) {
                output.writeMessage(116, this.getFightAwardRsp);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo. Each submessage adds a 2-byte tag, a length varint and its body size,
         * so it must stay in step with writeTo's field list.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.packetType != 0) {
                // computeEnumSize measures the tag plus the enum value as an int32 varint, the
                // same encoding writeEnum uses.
                size += CodedOutputByteBufferNano.computeEnumSize(1, this.packetType);
            }
            if (this.getChannelDragonInfoReq != null) {
                // computeMessageSize includes the 2-byte tag that every field number from 103 up
                // needs.
                size += CodedOutputByteBufferNano.computeMessageSize(103, this.getChannelDragonInfoReq);
            }
            if (this.getChannelDragonInfoRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(104, this.getChannelDragonInfoRsp);
            }
            if (this.attackDragonReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(105, this.attackDragonReq);
            }
            if (this.attackDragonRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(106, this.attackDragonRsp);
            }
            if (this.getChannelInspireInfoReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(107, this.getChannelInspireInfoReq);
            }
            if (this.getChannelInspireInfoRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(108, this.getChannelInspireInfoRsp);
            }
            if (this.clikInspireUidReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(109, this.clikInspireUidReq);
            }
            if (this.clikInspireUidRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(110, this.clikInspireUidRsp);
            }
            if (this.getDailyKillDragonEnergyReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(111, this.getDailyKillDragonEnergyReq);
            }
            if (this.getDailyKillDragonEnergyRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(112, this.getDailyKillDragonEnergyRsp);
            }
            if (this.submitStayChannelTimeReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(113, this.submitStayChannelTimeReq);
            }
            if (this.submitStayChannelTimeRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(114, this.submitStayChannelTimeRsp);
            }
            if (this.getFightAwardReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(115, this.getFightAwardReq);
            }
            if (this.getFightAwardRsp != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(116, this.getFightAwardRsp);
            }
            return size;
        }

        /**
         * Switches on full tag values. Case 8 is packetType, and cases 826 to 930 step by 8
         * because each submessage field number is one higher and all use wire type 2.
         */
        @Override
        public UU_Fight_Dragon_Proto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // readEnum reads an int32 varint and returns it unchanged, so unexpected
                        // values survive a round trip.
                        this.packetType = input.readEnum();
                        break;
                    // 103 << 3 | 2 = 826, so this case is field 103, the channel dragon info
                    // request.
                    case 826:
                        if (this.getChannelDragonInfoReq == null) {
                            this.getChannelDragonInfoReq = new UU_GetChannelDragonInfoReq();
                        }
                        input.readMessage(this.getChannelDragonInfoReq);
                        break;
                    // 104 << 3 | 2 = 834, the channel dragon info response.
                    case 834:
                        if (this.getChannelDragonInfoRsp == null) {
                            this.getChannelDragonInfoRsp = new UU_GetChannelDragonInfoRsp();
                        }
                        input.readMessage(this.getChannelDragonInfoRsp);
                        break;
                    // 105 << 3 | 2 = 842, the attack request. Like every case here, it merges into
                    // an existing instance if the field repeats.
                    case 842:
                        if (this.attackDragonReq == null) {
                            this.attackDragonReq = new UU_AttackDragonReq();
                        }
                        input.readMessage(this.attackDragonReq);
                        break;
                    case 850:
                        if (this.attackDragonRsp == null) {
                            this.attackDragonRsp = new UU_AttackDragonRsp();
                        }
                        input.readMessage(this.attackDragonRsp);
                        break;
                    case 858:
                        if (this.getChannelInspireInfoReq == null) {
                            this.getChannelInspireInfoReq = new UU_GetChannelInspireInfoReq();
                        }
                        input.readMessage(this.getChannelInspireInfoReq);
                        break;
                    case 866:
                        if (this.getChannelInspireInfoRsp == null) {
                            this.getChannelInspireInfoRsp = new UU_GetChannelInspireInfoRsp();
                        }
                        input.readMessage(this.getChannelInspireInfoRsp);
                        break;
                    case 874:
                        if (this.clikInspireUidReq == null) {
                            this.clikInspireUidReq = new UU_ClikInspireUidReq();
                        }
                        input.readMessage(this.clikInspireUidReq);
                        break;
                    case 882:
                        if (this.clikInspireUidRsp == null) {
                            this.clikInspireUidRsp = new UU_ClikInspireUidRsp();
                        }
                        input.readMessage(this.clikInspireUidRsp);
                        break;
                    case 890:
                        if (this.getDailyKillDragonEnergyReq == null) {
                            this.getDailyKillDragonEnergyReq = new UU_GetDailyKillDragonEnergyReq();
                        }
                        input.readMessage(this.getDailyKillDragonEnergyReq);
                        break;
                    case 898:
                        if (this.getDailyKillDragonEnergyRsp == null) {
                            this.getDailyKillDragonEnergyRsp = new UU_GetDailyKillDragonEnergyRsp();
                        }
                        input.readMessage(this.getDailyKillDragonEnergyRsp);
                        break;
                    // 113 << 3 | 2 = 906, the stay-channel-time request.
                    case 906:
                        if (this.submitStayChannelTimeReq == null) {
                            this.submitStayChannelTimeReq = new UU_SubmitStayChannelTimeReq();
                        }
                        input.readMessage(this.submitStayChannelTimeReq);
                        break;
                    case 914:
                        if (this.submitStayChannelTimeRsp == null) {
                            this.submitStayChannelTimeRsp = new UU_SubmitStayChannelTimeRsp();
                        }
                        input.readMessage(this.submitStayChannelTimeRsp);
                        break;
                    case 922:
                        if (this.getFightAwardReq == null) {
                            this.getFightAwardReq = new UU_GetFightAwardReq();
                        }
                        input.readMessage(this.getFightAwardReq);
                        break;
                    // 116 << 3 | 2 = 930, the highest field the envelope recognizes.
                    case 930:
                        if (this.getFightAwardRsp == null) {
                            this.getFightAwardRsp = new UU_GetFightAwardRsp();
                        }
                        input.readMessage(this.getFightAwardRsp);
                        break;
                    // Unrecognized tags, including submessage fields under field numbers this
                    // class lacks, are kept as unknown bytes and re-emitted by writeTo.
                    default:
                        if (storeUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Parses a complete envelope from a byte array and throws
         * InvalidProtocolBufferNanoException if parsing ends on anything other than tag 0.
         */
        public static UU_Fight_Dragon_Proto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_Fight_Dragon_Proto(), data);
        }

        /**
         * Reads an envelope from a stream the caller has positioned, stopping at end of input, at
         * the current limit or at an end-group tag.
         */
        public static UU_Fight_Dragon_Proto parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_Fight_Dragon_Proto().mergeFrom(input);
        }
    }
}
