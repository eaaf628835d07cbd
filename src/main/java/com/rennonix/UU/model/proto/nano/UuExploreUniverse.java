/*
 * Protocol buffer nano message classes for the explore-universe requests and responses, plus the
 * envelope that carries them. UU_Explore_Universe_Proto holds a packetType at field 1 and sixteen
 * optional payload slots at fields 101 to 116, one for each request or response class here. Each
 * payload class puts a UuCommon base request or base response at field 1. Every class runs the
 * same cycle: clear() sets defaults, callers fill public fields or setters,
 * computeSerializedSize() and writeTo() emit non-default fields in field order, and parseFrom()
 * feeds a fresh instance to the mergeFrom() tag loop. The only static state is each class's lazily
 * built empty array.
 */
package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

/**
 * 探索宇宙房相关接口
 */
public interface UuExploreUniverse {
    /**
     * Envelope message with a packetType and sixteen payload slots, running from
     * UU_BuySpaceShipGiftReq at field 101 to UU_BatchExploreUniverseRewardInfoRsp at field 116.
     * Nothing in this class links packetType to which slot is filled. writeTo emits every non-null
     * slot, so a caller that sets two slots sends both, and a parsed envelope holds whichever
     * slots arrived, possibly none. Callers must therefore set packetType and the matching slot
     * together, and readers must check which slot is present.
     */
    final class UU_Explore_Universe_Proto extends ExtendableMessageNano<UU_Explore_Universe_Proto> {
        /**
         * Cache for emptyArray(). It is volatile, so a thread that reads it as non-null also sees
         * the finished zero-length array rather than a half-published reference.
         */
        private static volatile UU_Explore_Universe_Proto[] _emptyArray;

        /**
         * Double-checked lazy creation. The outer null test keeps every call after the first
         * lock-free. The inner test, under the lock, stops two threads that both saw null from
         * each building an array. The monitor is the library-wide InternalNano.LAZY_INIT_LOCK, so
         * every message class here creates its empty array under the same lock. A zero-length
         * array has no elements to change, so one instance can be handed to all callers.
         */
        public static UU_Explore_Universe_Proto[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Explore_Universe_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Int32 at field 1, written with writeInt32, so a negative value is sign-extended and
         * costs ten bytes on the wire. Zero is the default and is never written, so a receiver
         * cannot tell an explicit zero from an absent packetType.
         */
        public int packetType = 0;
        /**
         * Each payload slot stays null until it is set or parsed. A null slot means the field is
         * absent, and writeTo and computeSerializedSize both skip it.
         */
        private UU_BuySpaceShipGiftReq buySpaceShipGiftReq = null;
        private UU_BuySpaceShipGiftRsp buySpaceShipGiftRsp = null;
        private UU_GetUserShipTicketCountReq getUserShipTicketCountReq = null;
        private UU_GetUserShipTicketCountRsp getUserShipTicketCountRsp = null;
        private UU_GetBetPoolInfoReq getBetPoolInfoReq = null;
        private UU_GetBetPoolInfoRsp getBetPoolInfoRsp = null;
        private UU_GetExploreUniverseStatusReq getExploreUniverseStatusReq = null;
        private UU_GetExploreUniverseStatusRsp getExploreUniverseStatusRsp = null;
        private UU_StartExploreUniverseSupplyReq startExploreUniverseSupplyReq = null;
        private UU_StartExploreUniverseSupplyRsp startExploreUniverseSupplyRsp = null;
        private UU_GetExploreUniverseLogsReq getExploreUniverseLogsReq = null;
        private UU_GetExploreUniverseLogsRsp getExploreUniverseLogsRsp = null;
        private UU_GetMyExploreUniverseLogsReq getMyExploreUniverseLogsReq = null;
        private UU_GetMyExploreUniverseLogsRsp getMyExploreUniverseLogsRsp = null;
        private UU_BatchExploreUniverseRewardInfoReq batchExploreUniverseRewardInfoReq = null;
        private UU_BatchExploreUniverseRewardInfoRsp batchExploreUniverseRewardInfoRsp = null;

        /**
         * When the slot is null, this returns a fresh default instance without storing it. Filling
         * in that returned object therefore changes nothing in this envelope until it is passed to
         * setBuySpaceShipGiftReq. Each call on an empty slot builds a different object, and the
         * getter never returns null, so it cannot show whether field 101 was received.
         */
        public UU_BuySpaceShipGiftReq getBuySpaceShipGiftReq() {
            return buySpaceShipGiftReq == null ? new UU_BuySpaceShipGiftReq() : buySpaceShipGiftReq;
        }

        /**
         * Stores the reference as given, with no copy. Later changes to the argument are
         * serialized with this envelope, and passing null removes field 101 from the output.
         */
        public void setBuySpaceShipGiftReq(UU_BuySpaceShipGiftReq buySpaceShipGiftReq) {
            this.buySpaceShipGiftReq = buySpaceShipGiftReq;
        }

        public UU_BuySpaceShipGiftRsp getBuySpaceShipGiftRsp() {
            return buySpaceShipGiftRsp == null ? new UU_BuySpaceShipGiftRsp() : buySpaceShipGiftRsp;
        }

        public void setBuySpaceShipGiftRsp(UU_BuySpaceShipGiftRsp buySpaceShipGiftRsp) {
            this.buySpaceShipGiftRsp = buySpaceShipGiftRsp;
        }

        /**
         * Same detached-default rule as the other slot getters. Because null is never returned,
         * presence of field 103 cannot be read through this method.
         */
        public UU_GetUserShipTicketCountReq getGetUserShipTicketCountReq() {
            return getUserShipTicketCountReq == null ? new UU_GetUserShipTicketCountReq() : getUserShipTicketCountReq;
        }
        public void setGetUserShipTicketCountReq(UU_GetUserShipTicketCountReq getUserShipTicketCountReq) {
            this.getUserShipTicketCountReq = getUserShipTicketCountReq;
        }

        public UU_GetUserShipTicketCountRsp getGetUserShipTicketCountRsp() {
            return getUserShipTicketCountRsp == null ? new UU_GetUserShipTicketCountRsp() : getUserShipTicketCountRsp;
        }
        public void setGetUserShipTicketCountRsp(UU_GetUserShipTicketCountRsp getUserShipTicketCountRsp) {
            this.getUserShipTicketCountRsp = getUserShipTicketCountRsp;
        }

        /**
         * Slot for field 105. The returned default is discarded unless it is passed back through
         * the setter.
         */
        public UU_GetBetPoolInfoReq getGetBetPoolInfoReq() {
            return getBetPoolInfoReq == null ? new UU_GetBetPoolInfoReq() : getBetPoolInfoReq;
        }

        public void setGetBetPoolInfoReq(UU_GetBetPoolInfoReq getBetPoolInfoReq) {
            this.getBetPoolInfoReq = getBetPoolInfoReq;
        }

        public UU_GetBetPoolInfoRsp getGetBetPoolInfoRsp() {
            return getBetPoolInfoRsp == null ? new UU_GetBetPoolInfoRsp() : getBetPoolInfoRsp;
        }

        public void setGetBetPoolInfoRsp(UU_GetBetPoolInfoRsp getBetPoolInfoRsp) {
            this.getBetPoolInfoRsp = getBetPoolInfoRsp;
        }

        /**
         * Slot for field 107. A parsed envelope without field 107 still returns a usable empty
         * UU_GetExploreUniverseStatusReq here, whose own getters in turn hide a missing base
         * request.
         */
        public UU_GetExploreUniverseStatusReq getGetExploreUniverseStatusReq() {
            return getExploreUniverseStatusReq == null ? new UU_GetExploreUniverseStatusReq()
                    : getExploreUniverseStatusReq;
        }

        public void setGetExploreUniverseStatusReq(
                UU_GetExploreUniverseStatusReq getExploreUniverseStatusReq) {
            this.getExploreUniverseStatusReq = getExploreUniverseStatusReq;
        }


        public UU_GetExploreUniverseStatusRsp getGetExploreUniverseStatusRsp() {
            return getExploreUniverseStatusRsp == null ? new UU_GetExploreUniverseStatusRsp()
                    : getExploreUniverseStatusRsp;
        }

        public void setGetExploreUniverseStatusRsp(
                UU_GetExploreUniverseStatusRsp getExploreUniverseStatusRsp) {
            this.getExploreUniverseStatusRsp = getExploreUniverseStatusRsp;
        }

        /**
         * Slot for field 109. The getter builds a new UU_StartExploreUniverseSupplyReq on each
         * call while the slot is empty, so two calls do not return the same object.
         */
        public UU_StartExploreUniverseSupplyReq getStartExploreUniverseSupplyReq() {
            return startExploreUniverseSupplyReq == null ? new UU_StartExploreUniverseSupplyReq()
                    : startExploreUniverseSupplyReq;
        }

        public void setStartExploreUniverseSupplyReq(UU_StartExploreUniverseSupplyReq startExploreUniverseSupplyReq) {
            this.startExploreUniverseSupplyReq = startExploreUniverseSupplyReq;
        }

        public UU_StartExploreUniverseSupplyRsp getStartExploreUniverseSupplyRsp() {
            return startExploreUniverseSupplyRsp == null ? new UU_StartExploreUniverseSupplyRsp()
                    : startExploreUniverseSupplyRsp;
        }

        public void setStartExploreUniverseSupplyRsp(UU_StartExploreUniverseSupplyRsp startExploreUniverseSupplyRsp) {
            this.startExploreUniverseSupplyRsp = startExploreUniverseSupplyRsp;
        }

        public UU_GetExploreUniverseLogsReq getGetExploreUniverseLogsReq() {
            return getExploreUniverseLogsReq == null ? new UU_GetExploreUniverseLogsReq() : getExploreUniverseLogsReq;
        }

        public void setGetExploreUniverseLogsReq(UU_GetExploreUniverseLogsReq getExploreUniverseLogsReq) {
            this.getExploreUniverseLogsReq = getExploreUniverseLogsReq;
        }

        public UU_GetExploreUniverseLogsRsp getGetExploreUniverseLogsRsp() {
            return getExploreUniverseLogsRsp == null ? new UU_GetExploreUniverseLogsRsp() : getExploreUniverseLogsRsp;
        }

        public void setGetExploreUniverseLogsRsp(UU_GetExploreUniverseLogsRsp getExploreUniverseLogsRsp) {
            this.getExploreUniverseLogsRsp = getExploreUniverseLogsRsp;
        }

        /**
         * Slot for field 113, following the same null-hiding rule as every other slot getter in
         * this class.
         */
        public UU_GetMyExploreUniverseLogsReq getGetMyExploreUniverseLogsReq() {
            return getMyExploreUniverseLogsReq == null ? new UU_GetMyExploreUniverseLogsReq()
                    : getMyExploreUniverseLogsReq;
        }

        public void setGetMyExploreUniverseLogsReq(UU_GetMyExploreUniverseLogsReq getMyExploreUniverseLogsReq) {
            this.getMyExploreUniverseLogsReq = getMyExploreUniverseLogsReq;
        }

        public UU_GetMyExploreUniverseLogsRsp getGetMyExploreUniverseLogsRsp() {
            return getMyExploreUniverseLogsRsp == null ? new UU_GetMyExploreUniverseLogsRsp()
                    : getMyExploreUniverseLogsRsp;
        }

        public void setGetMyExploreUniverseLogsRsp(UU_GetMyExploreUniverseLogsRsp getMyExploreUniverseLogsRsp) {
            this.getMyExploreUniverseLogsRsp = getMyExploreUniverseLogsRsp;
        }

        /**
         * Slot for field 115. The matching response sits in field 116, which has its own getter
         * and setter.
         */
        public UU_BatchExploreUniverseRewardInfoReq getBatchExploreUniverseRewardInfoReq() {
            return batchExploreUniverseRewardInfoReq == null ? new UU_BatchExploreUniverseRewardInfoReq()
                    : batchExploreUniverseRewardInfoReq;
        }

        public void setBatchExploreUniverseRewardInfoReq(UU_BatchExploreUniverseRewardInfoReq batchExploreUniverseRewardInfoReq) {
            this.batchExploreUniverseRewardInfoReq = batchExploreUniverseRewardInfoReq;
        }

        public UU_BatchExploreUniverseRewardInfoRsp getBatchExploreUniverseRewardInfoRsp() {
            return batchExploreUniverseRewardInfoRsp == null ? new UU_BatchExploreUniverseRewardInfoRsp()
                    : batchExploreUniverseRewardInfoRsp;
        }

        public void setBatchExploreUniverseRewardInfoRsp(UU_BatchExploreUniverseRewardInfoRsp batchExploreUniverseRewardInfoRsp) {
            this.batchExploreUniverseRewardInfoRsp = batchExploreUniverseRewardInfoRsp;
        }

        /**
         * The constructor runs clear(), so a new envelope starts in exactly the state clear()
         * gives a reused one: packetType 0, every slot null and no cached size.
         */
        public UU_Explore_Universe_Proto() {
            clear();
        }

        /**
         * Resets every field and returns this for chaining. Setting unknownFieldData to null drops
         * unknown fields kept from earlier parses. Setting cachedSize to -1 marks the cached size
         * as stale, so the next size request recomputes it. A slot added to this class must be
         * reset here as well, or a reused envelope would carry the old payload into its next
         * writeTo.
         */
        public UU_Explore_Universe_Proto clear() {
            packetType = 0;
            buySpaceShipGiftReq = null;
            buySpaceShipGiftRsp = null;
            getUserShipTicketCountReq = null;
            getUserShipTicketCountRsp = null;
            getBetPoolInfoReq = null;
            getBetPoolInfoRsp = null;
            getExploreUniverseStatusReq = null;
            getExploreUniverseStatusRsp = null;
            startExploreUniverseSupplyReq = null;
            startExploreUniverseSupplyRsp = null;
            getExploreUniverseLogsReq = null;
            getExploreUniverseLogsRsp = null;
            getMyExploreUniverseLogsReq = null;
            getMyExploreUniverseLogsRsp = null;
            batchExploreUniverseRewardInfoReq = null;
            batchExploreUniverseRewardInfoRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes packetType first, then the slots in ascending field number, skipping zero and
         * null. It finishes with super.writeTo, which appends any unknown fields kept from
         * parsing. Each slot goes through writeMessage, which writes a two-byte tag, the nested
         * message's cached length and then its bytes. A nested message changed after sizes were
         * computed would therefore get a stale length prefix.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (packetType != 0) {
                output.writeInt32(1, packetType);
            }
            if (buySpaceShipGiftReq != null) {
                output.writeMessage(101, buySpaceShipGiftReq);
            }
            if (buySpaceShipGiftRsp != null) {
                output.writeMessage(102, buySpaceShipGiftRsp);
            }
            if (getUserShipTicketCountReq != null) {
                output.writeMessage(103, getUserShipTicketCountReq);
            }
            if (getUserShipTicketCountRsp != null) {
                output.writeMessage(104, getUserShipTicketCountRsp);
            }
            if (getBetPoolInfoReq != null) {
                output.writeMessage(105, getBetPoolInfoReq);
            }
            if (getBetPoolInfoRsp != null) {
                output.writeMessage(106, getBetPoolInfoRsp);
            }
            if (getExploreUniverseStatusReq != null) {
                output.writeMessage(107, getExploreUniverseStatusReq);
            }
            if (getExploreUniverseStatusRsp != null) {
                output.writeMessage(108, getExploreUniverseStatusRsp);
            }
            if (startExploreUniverseSupplyReq != null) {
                output.writeMessage(109, startExploreUniverseSupplyReq);
            }
            if (startExploreUniverseSupplyRsp != null) {
                output.writeMessage(110, startExploreUniverseSupplyRsp);
            }
            if (getExploreUniverseLogsReq != null) {
                output.writeMessage(111, getExploreUniverseLogsReq);
            }
            if (getExploreUniverseLogsRsp != null) {
                output.writeMessage(112, getExploreUniverseLogsRsp);
            }
            if (getMyExploreUniverseLogsReq != null) {
                output.writeMessage(113, getMyExploreUniverseLogsReq);
            }
            if (getMyExploreUniverseLogsRsp != null) {
                output.writeMessage(114, getMyExploreUniverseLogsRsp);
            }
            if (batchExploreUniverseRewardInfoReq != null) {
                output.writeMessage(115, batchExploreUniverseRewardInfoReq);
            }
            if (batchExploreUniverseRewardInfoRsp != null) {
                output.writeMessage(116, batchExploreUniverseRewardInfoRsp);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field for field. It starts from the unknown-field bytes counted by the
         * superclass and adds, for each non-default field, its tag, any length prefix and its
         * body. Both methods must test the same fields under the same conditions. If they
         * disagree, writing into an array sized from this result overruns or underfills it.
         * Example: packetType 3 alone gives 1 tag byte plus 1 value byte, so the size is 2.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (packetType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, packetType);
            }
            // A slot costs its two-byte tag, the varint of the nested size and the nested bytes.
            // An empty UU_BuySpaceShipGiftReq therefore adds 2 + 1 + 0 = 3 bytes, which is why a
            // set but empty slot still reaches the wire.
            if (buySpaceShipGiftReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(101, buySpaceShipGiftReq);
            }
            if (buySpaceShipGiftRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(102, buySpaceShipGiftRsp);
            }
            if (getUserShipTicketCountReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(103, getUserShipTicketCountReq);
            }
            if (getUserShipTicketCountRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(104, getUserShipTicketCountRsp);
            }
            if (getBetPoolInfoReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(105, getBetPoolInfoReq);
            }
            if (getBetPoolInfoRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(106, getBetPoolInfoRsp);
            }
            if (getExploreUniverseStatusReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(107, getExploreUniverseStatusReq);
            }
            if (getExploreUniverseStatusRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(108, getExploreUniverseStatusRsp);
            }
            if (startExploreUniverseSupplyReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(109, startExploreUniverseSupplyReq);
            }
            if (startExploreUniverseSupplyRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(110, startExploreUniverseSupplyRsp);
            }
            if (getExploreUniverseLogsReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(111, getExploreUniverseLogsReq);
            }
            if (getExploreUniverseLogsRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(112, getExploreUniverseLogsRsp);
            }
            if (getMyExploreUniverseLogsReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(113, getMyExploreUniverseLogsReq);
            }
            if (getMyExploreUniverseLogsRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(114, getMyExploreUniverseLogsRsp);
            }
            if (batchExploreUniverseRewardInfoReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(115, batchExploreUniverseRewardInfoReq);
            }
            if (batchExploreUniverseRewardInfoRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(116, batchExploreUniverseRewardInfoRsp);
            }
            return size;
        }

        /**
         * Reads tags until the input ends and fills the matching fields. It merges into whatever
         * this instance already holds instead of clearing first. A scalar takes the last value
         * read, a slot that is already set has the new bytes merged into the existing object, and
         * unknown tags are kept so super.writeTo can write them back. The position of default
         * among the cases has no effect in Java; it runs only for tags no case lists.
         */
        @Override
        public UU_Explore_Universe_Proto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 once the input, or the current pushed limit of an
                    // enclosing readMessage, is exhausted, which is the normal end of this
                    // message.
                    case 0:
                        return this;
                    // storeUnknownField skips over the field and records its bytes in
                    // unknownFieldData, returning true. It returns false on an end-group tag,
                    // which also ends this message.
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with varint wire type (1 * 8 + 0). readInt32 turns the
                    // varint back into the signed packetType.
                    case 8: {
                        packetType = input.readInt32();
                        break;
                    }
                    // Tag 810 is field 101 with length-delimited wire type: 101 * 8 + 2 = 810. The
                    // slot is created the first time the tag is seen and reused afterwards, so two
                    // occurrences of field 101 merge into one object instead of the second
                    // replacing the first.
                    case 810: {
                        if (buySpaceShipGiftReq == null) {
                            buySpaceShipGiftReq = new UU_BuySpaceShipGiftReq();
                        }
                        input.readMessage(buySpaceShipGiftReq);
                        break;
                    }
                    // Tag 818 is field 102: 102 * 8 + 2. Every payload case below follows the same
                    // step of 8 per field number.
                    case 818: {
                        if (buySpaceShipGiftRsp == null) {
                            buySpaceShipGiftRsp = new UU_BuySpaceShipGiftRsp();
                        }
                        input.readMessage(buySpaceShipGiftRsp);
                        break;
                    }
                    // Tag 826 is field 103. readMessage reads the length prefix, limits input to
                    // that many bytes while the nested mergeFrom runs, then restores the outer
                    // limit.
                    case 826: {
                        if (getUserShipTicketCountReq == null) {
                            getUserShipTicketCountReq = new UU_GetUserShipTicketCountReq();
                        }
                        input.readMessage(getUserShipTicketCountReq);
                        break;
                    }
                    case 834: {
                        if (getUserShipTicketCountRsp == null) {
                            getUserShipTicketCountRsp = new UU_GetUserShipTicketCountRsp();
                        }
                        input.readMessage(getUserShipTicketCountRsp);
                        break;
                    }
                    case 842: {
                        if (getBetPoolInfoReq == null) {
                            getBetPoolInfoReq = new UU_GetBetPoolInfoReq();
                        }
                        input.readMessage(getBetPoolInfoReq);
                        break;
                    }
                    case 850: {
                        if (getBetPoolInfoRsp == null) {
                            getBetPoolInfoRsp = new UU_GetBetPoolInfoRsp();
                        }
                        input.readMessage(getBetPoolInfoRsp);
                        break;
                    }
                    case 858: {
                        if (getExploreUniverseStatusReq == null) {
                            getExploreUniverseStatusReq = new UU_GetExploreUniverseStatusReq();
                        }
                        input.readMessage(getExploreUniverseStatusReq);
                        break;
                    }
                    case 866: {
                        if (getExploreUniverseStatusRsp == null) {
                            getExploreUniverseStatusRsp = new UU_GetExploreUniverseStatusRsp();
                        }
                        input.readMessage(getExploreUniverseStatusRsp);
                        break;
                    }
                    // Tag 874 is field 109: 109 * 8 + 2 = 874.
                    case 874: {
                        if (startExploreUniverseSupplyReq == null) {
                            startExploreUniverseSupplyReq = new UU_StartExploreUniverseSupplyReq();
                        }
                        input.readMessage(startExploreUniverseSupplyReq);
                        break;
                    }
                    case 882: {
                        if (startExploreUniverseSupplyRsp == null) {
                            startExploreUniverseSupplyRsp = new UU_StartExploreUniverseSupplyRsp();
                        }
                        input.readMessage(startExploreUniverseSupplyRsp);
                        break;
                    }
                    case 890: {
                        if (getExploreUniverseLogsReq == null) {
                            getExploreUniverseLogsReq = new UU_GetExploreUniverseLogsReq();
                        }
                        input.readMessage(getExploreUniverseLogsReq);
                        break;
                    }
                    case 898: {
                        if (getExploreUniverseLogsRsp == null) {
                            getExploreUniverseLogsRsp = new UU_GetExploreUniverseLogsRsp();
                        }
                        input.readMessage(getExploreUniverseLogsRsp);
                        break;
                    }
                    case 906: {
                        if (getMyExploreUniverseLogsReq == null) {
                            getMyExploreUniverseLogsReq = new UU_GetMyExploreUniverseLogsReq();
                        }
                        input.readMessage(getMyExploreUniverseLogsReq);
                        break;
                    }
                    case 914: {
                        if (getMyExploreUniverseLogsRsp == null) {
                            getMyExploreUniverseLogsRsp = new UU_GetMyExploreUniverseLogsRsp();
                        }
                        input.readMessage(getMyExploreUniverseLogsRsp);
                        break;
                    }
                    case 922: {
                        if (batchExploreUniverseRewardInfoReq == null) {
                            batchExploreUniverseRewardInfoReq = new UU_BatchExploreUniverseRewardInfoReq();
                        }
                        input.readMessage(batchExploreUniverseRewardInfoReq);
                        break;
                    }
                    // Tag 930 is field 116, the last slot: 116 * 8 + 2 = 930. A tag between 810
                    // and 930 that is not a multiple of 8 plus 2 falls to default and is kept as
                    // unknown.
                    case 930: {
                        if (batchExploreUniverseRewardInfoRsp == null) {
                            batchExploreUniverseRewardInfoRsp = new UU_BatchExploreUniverseRewardInfoRsp();
                        }
                        input.readMessage(batchExploreUniverseRewardInfoRsp);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole byte array into a new envelope through MessageNano.mergeFrom. That call
         * also checks that parsing ended at the end of the data rather than at a stray end-group
         * tag, and reports malformed bytes as InvalidProtocolBufferNanoException.
         */
        public static UU_Explore_Universe_Proto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_Explore_Universe_Proto(), data);
        }

        /**
         * Reads from an existing stream into a new envelope. Unlike the byte-array form it makes
         * no last-tag check, so it also returns quietly at an end-group tag, and it consumes input
         * up to the stream's current limit.
         */
        public static UU_Explore_Universe_Proto parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_Explore_Universe_Proto().mergeFrom(input);
        }
    }


    /**
     * Status response with a base response at field 1, and uint32 status, roundId, betPoolId,
     * endTs and winStarId at fields 2, 3, 4, 6 and 7. It also has a repeated uint32 giftIdList at
     * field 5 and repeated UuCommon.UU_SupplyInfo at field 8. It is the only class here with a
     * repeated scalar. Its mergeFrom accepts field 5 both as one value per tag and as one packed
     * block, while writeTo always produces the one-per-tag form.
     */
    final class UU_GetExploreUniverseStatusRsp extends ExtendableMessageNano<UU_GetExploreUniverseStatusRsp> {
        private static volatile UU_GetExploreUniverseStatusRsp[] _emptyArray;

        public static UU_GetExploreUniverseStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetExploreUniverseStatusRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp = null; // 基础返回体
        /**
         * The uint32 fields live in Java ints. writeUInt32 emits the int's bits as an unsigned
         * varint, so a negative int takes five bytes, and a wire value above Integer.MAX_VALUE
         * reads back negative. Zero is never written, so after a round trip an unset field and an
         * explicit zero look the same.
         */
        public int status = 0;
        public int roundId = 0;
        public int betPoolId = 0;
        /**
         * Starts as WireFormatNano.EMPTY_INT_ARRAY, not null, and clear() restores the same value.
         */
        private int[] giftIdList = WireFormatNano.EMPTY_INT_ARRAY;
        public int endTs = 0;
        public int winStarId = 0;
        /**
         * Gets the shared UU_SupplyInfo empty array from clear(), which the constructor runs. The
         * setter can still put null back; writeTo, computeSerializedSize, mergeFrom and the getter
         * all accept null.
         */
        private UuCommon.UU_SupplyInfo[] supplyInfoList;

        /**
         * Same detached-default rule as the envelope slots: a missing baseRsp yields a throwaway
         * UuCommon.UU_BaseRsp that is not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the stored array itself when present, so writing into it changes this message.
         * Only when the field was set to null does it return a new zero-length array.
         */
        public int[] getGiftIdList() {
            return giftIdList == null ? new int[0] : giftIdList;
        }

        public void setGiftIdList(int[] giftIdList) {
            this.giftIdList = giftIdList;
        }

        /**
         * Falls back to the shared array from UU_SupplyInfo.emptyArray() when the field is null.
         * When present, the live field array is returned, so element changes reach the next
         * writeTo.
         */
        public UuCommon.UU_SupplyInfo[] getSupplyInfoList() {
            return supplyInfoList == null ? UuCommon.UU_SupplyInfo.emptyArray() : supplyInfoList;
        }

        public void setSupplyInfoList(UuCommon.UU_SupplyInfo[] supplyInfoList) {
            this.supplyInfoList = supplyInfoList;
        }

        public UU_GetExploreUniverseStatusRsp() {
            clear();
        }

        /**
         * Resets scalars to 0, baseRsp to null, and both lists to shared empty arrays rather than
         * null, then clears unknown fields and the cached size. Because the lists are replaced,
         * not emptied in place, arrays that callers already hold are left untouched.
         */
        public UU_GetExploreUniverseStatusRsp clear() {
            baseRsp = null;
            status = 0;
            roundId = 0;
            betPoolId = 0;
            giftIdList = WireFormatNano.EMPTY_INT_ARRAY;
            endTs = 0;
            winStarId = 0;
            supplyInfoList = UuCommon.UU_SupplyInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (status != 0) {
                output.writeUInt32(2, status);
            }
            if (roundId != 0) {
                output.writeUInt32(3, roundId);
            }
            if (betPoolId != 0) {
                output.writeUInt32(4, betPoolId);
            }
            // Each id is written with its own tag 40, the unpacked form. Unlike the scalar fields
            // above, zero ids inside the array are still written, so the array length survives a
            // round trip.
            if (giftIdList != null && giftIdList.length > 0) {
                for (int i = 0; i < giftIdList.length; i++) {
                    output.writeUInt32(5, giftIdList[i]);
                }
            }
            if (endTs != 0) {
                output.writeUInt32(6, endTs);
            }
            if (winStarId != 0) {
                output.writeUInt32(7, winStarId);
            }
            // Null entries are skipped, so an array with holes serializes as if compacted. After
            // parsing, the list holds only the written elements, and its length may be smaller
            // than the array that was sent.
            if (supplyInfoList != null && supplyInfoList.length > 0) {
                for (int i = 0; i < supplyInfoList.length; i++) {
                    UuCommon.UU_SupplyInfo element = supplyInfoList[i];
                    if (element != null) {
                        output.writeMessage(8, element);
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
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, status);
            }
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, roundId);
            }
            if (betPoolId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, betPoolId);
            }
            // Each id costs its own varint length, and tag 40 fits in a single byte because it is
            // below 128. Example: ids {3, 300} give 1 + 2 = 3 data bytes and 2 tag bytes, 5 bytes
            // in all.
            if (giftIdList != null && giftIdList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < giftIdList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(giftIdList[i]);
                }
                size += dataSize;
                // one tag byte per unpacked element
                size += 1 * giftIdList.length;
            }
            if (endTs != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, endTs);
            }
            if (winStarId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, winStarId);
            }
            // Counts each non-null supply element as one tag byte for tag 66, its length varint
            // and its body, matching the skip of null elements in writeTo.
            if (supplyInfoList != null && supplyInfoList.length > 0) {
                for (int i = 0; i < supplyInfoList.length; i++) {
                    UuCommon.UU_SupplyInfo element = supplyInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(8, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetExploreUniverseStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1 as a length-delimited message. A second occurrence merges
                    // into the existing baseRsp.
                    case 10: {
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    }
                    // Tags 16, 24 and 32 are fields 2, 3 and 4 as varints. A repeated occurrence
                    // overwrites the earlier value.
                    case 16: {
                        status = input.readUInt32();
                        break;
                    }
                    case 24: {
                        roundId = input.readUInt32();
                        break;
                    }
                    case 32: {
                        betPoolId = input.readUInt32();
                        break;
                    }
                    // Tag 40 is field 5 with varint wire type, the form writeTo produces. The
                    // outer readTag has already consumed the tag, so the first value is next in
                    // the stream. getRepeatedFieldArrayLength counts only the consecutive run of
                    // tag 40 starting here, at least 1, and rewinds before returning.
                    case 40: {
                        // The loop trusts the count from WireFormatNano.getRepeatedFieldArrayLength. It does not check the
                        // tags it reads between values.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                        // Appends rather than replaces. Separate runs of field 5, or a mergeFrom
                        // into a filled instance, grow the array. Example: 2 ids already held and
                        // a run of 3 incoming give a new array of 5, with the old 2 copied to the
                        // front.
                        int i = this.giftIdList == null ? 0 : this.giftIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.giftIdList, 0, newArray, 0, i);
                        }
                        // Reads every value but the last, each followed by readTag to step over
                        // the next tag 40 in the run. The last value is read after the loop
                        // without consuming a tag, so the outer readTag sees whatever field
                        // follows.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readUInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt32();
                        this.giftIdList = newArray;
                        break;
                    }
                    // Tag 42 is field 5 with length-delimited wire type, the packed form. This
                    // class never writes it but reads it, so either encoding yields the same
                    // array.
                    case 42: {
                        // packed encoding: count the values first, then rewind and read them
                        int length = input.pushLimit(input.readRawVarint32());
                        // length holds the outer limit returned by pushLimit, for popLimit to
                        // restore. limit holds the position where the packed bytes begin, the
                        // point the counting pass rewinds to.
                        int limit = input.getPosition();
                        int arrayLength = 0;
                        // Counting pass: each readUInt32 consumes one varint until the pushed
                        // limit is reached. Example: a 3-byte block holding 1 and then 300 counts
                        // 2 values, since 300 takes 2 bytes.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            arrayLength++;
                        }
                        // Rewinding to the block start lets the second pass read the same values
                        // into an array sized exactly by the count.
                        input.rewindToPosition(limit);
                        int i = this.giftIdList == null ? 0 : this.giftIdList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.giftIdList, 0, newArray, 0, i);
                        }
                        // Unlike the unpacked case, every value here is read inside the loop,
                        // because no tags separate values inside a packed block.
                        for (; i < newArray.length; ++i) {
                            newArray[i] = input.readUInt32();
                        }
                        this.giftIdList = newArray;
                        // Restores the outer limit. Without it, readTag would treat the end of the
                        // packed block as the end of the message and drop every field after it.
                        input.popLimit(length);
                        break;
                    }
                    case 48: {
                        endTs = input.readUInt32();
                        break;
                    }
                    case 56: {
                        winStarId = input.readUInt32();
                        break;
                    }
                    // Tag 66 is field 8 as length-delimited: 8 * 8 + 2. Each element gets a new
                    // UU_SupplyInfo filled by readMessage, followed by readTag to skip the next
                    // tag 66. The final element is read without consuming a following tag, and the
                    // result is appended to any existing list as for gift ids.
                    case 66: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                        int i = supplyInfoList == null ? 0 : supplyInfoList.length;
                        UuCommon.UU_SupplyInfo[] newArray = new UuCommon.UU_SupplyInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(supplyInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new UuCommon.UU_SupplyInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_SupplyInfo();
                        input.readMessage(newArray[i]);
                        supplyInfoList = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a fresh status response. Malformed input throws
         * InvalidProtocolBufferNanoException.
         */
        public static UU_GetExploreUniverseStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetExploreUniverseStatusRsp(), data);
        }

        public static UU_GetExploreUniverseStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetExploreUniverseStatusRsp().mergeFrom(input);
        }
    }

    /**
     * Status request holding only the common base request at field 1. With baseReq null and no
     * unknown fields it serializes to zero bytes.
     */
    final class UU_GetExploreUniverseStatusReq extends ExtendableMessageNano<UU_GetExploreUniverseStatusReq> {
        private static volatile UU_GetExploreUniverseStatusReq[] _emptyArray;

        public static UU_GetExploreUniverseStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetExploreUniverseStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Null until set or parsed. getBaseReq hides the null by returning an unattached default.
         */
        private UuCommon.UU_BaseReq baseReq = null; // 基础请求体

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetExploreUniverseStatusReq() {
            clear();
        }

        /**
         * Resets the only known field and the unknown-field store. cachedSize -1 forces the next
         * size request to recompute.
         */
        public UU_GetExploreUniverseStatusReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Field 1 is the only known field; its tag 10 fits in one byte. Unknown fields follow
         * through super.writeTo.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        /**
         * Example: a baseReq whose own size is 20 bytes adds 1 tag byte, 1 length byte and the 20
         * body bytes, 22 in all.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        /**
         * Any tag other than 10 goes to storeUnknownField, so bytes for field numbers this class
         * does not list are kept and written again by writeTo.
         */
        @Override
        public UU_GetExploreUniverseStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                }
            }
        }

        public static UU_GetExploreUniverseStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetExploreUniverseStatusReq(), data);
        }

        public static UU_GetExploreUniverseStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetExploreUniverseStatusReq().mergeFrom(input);
        }
    }

    /**
     * Supply-start response holding only the common base response at field 1. It has the same
     * layout as the status request, but with UU_BaseRsp.
     */
    final class UU_StartExploreUniverseSupplyRsp extends ExtendableMessageNano<UU_StartExploreUniverseSupplyRsp> {
        private static volatile UU_StartExploreUniverseSupplyRsp[] _emptyArray;

        public static UU_StartExploreUniverseSupplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartExploreUniverseSupplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp = null; // 基础返回体

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_StartExploreUniverseSupplyRsp() {
            clear();
        }

        /**
         * Resets baseRsp and the bookkeeping fields. After clear() the message writes nothing
         * unless unknown fields are parsed in again.
         */
        public UU_StartExploreUniverseSupplyRsp clear() {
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

        /**
         * Only tag 10 is known. readMessage merges repeated occurrences into one baseRsp, and
         * unrecognised tags are kept as unknown fields.
         */
        @Override
        public UU_StartExploreUniverseSupplyRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static UU_StartExploreUniverseSupplyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartExploreUniverseSupplyRsp(), data);
        }

        public static UU_StartExploreUniverseSupplyRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartExploreUniverseSupplyRsp().mergeFrom(input);
        }
    }

    /**
     * Supply-start request with the base request at field 1, uint32 starId, roundId and giftId at
     * fields 2 to 4, and a UuCommon.UU_UserLiteInfo sendUser message at field 5.
     */
    final class UU_StartExploreUniverseSupplyReq extends ExtendableMessageNano<UU_StartExploreUniverseSupplyReq> {
        private static volatile UU_StartExploreUniverseSupplyReq[] _emptyArray;

        public static UU_StartExploreUniverseSupplyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartExploreUniverseSupplyReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq = null; // 基础请求体
        /**
         * Public uint32 fields; zero means unset on the wire, so a starId, roundId or giftId of 0
         * is not sent at all.
         */
        public int starId = 0;
        public int roundId = 0;
        public int giftId = 0;
        private UuCommon.UU_UserLiteInfo sendUser = null; // 赠送人信息

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Returns a new UU_UserLiteInfo when sendUser is null, without storing it; call
         * setSendUser to attach one.
         */
        public UuCommon.UU_UserLiteInfo getSendUser() {
            return sendUser == null ? new UuCommon.UU_UserLiteInfo() : sendUser;
        }

        public void setSendUser(UuCommon.UU_UserLiteInfo sendUser) {
            this.sendUser = sendUser;
        }

        public UU_StartExploreUniverseSupplyReq() {
            clear();
        }

        /**
         * Resets the base request and sendUser to null and the three ids to 0, and drops unknown
         * fields and the cached size.
         */
        public UU_StartExploreUniverseSupplyReq clear() {
            baseReq = null;
            starId = 0;
            roundId = 0;
            giftId = 0;
            sendUser = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending number, base request, the three uint32 ids and then sendUser,
         * followed by unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (starId != 0) {
                output.writeUInt32(2, starId);
            }
            if (roundId != 0) {
                output.writeUInt32(3, roundId);
            }
            if (giftId != 0) {
                output.writeUInt32(4, giftId);
            }
            if (sendUser != null) {
                output.writeMessage(5, sendUser);
            }
            super.writeTo(output);
        }

        /**
         * Example: baseReq and sendUser null, starId 5, roundId 200 and giftId 0 give (1 + 1) + (1
         * + 2) = 5 bytes, because 200 needs a two-byte varint and giftId 0 is skipped.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (starId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, starId);
            }
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, roundId);
            }
            if (giftId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, giftId);
            }
            if (sendUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, sendUser);
            }
            return size;
        }

        @Override
        public UU_StartExploreUniverseSupplyReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        starId = input.readUInt32();
                        break;
                    }
                    case 24: {
                        roundId = input.readUInt32();
                        break;
                    }
                    case 32: {
                        giftId = input.readUInt32();
                        break;
                    }
                    // Tag 42 is field 5 as a message; sendUser is created on first sight and
                    // merged into on repeats.
                    case 42: {
                        if (sendUser == null) {
                            sendUser = new UuCommon.UU_UserLiteInfo();
                        }
                        input.readMessage(sendUser);
                        break;
                    }
                }
            }
        }

        public static UU_StartExploreUniverseSupplyReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartExploreUniverseSupplyReq(), data);
        }

        public static UU_StartExploreUniverseSupplyReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartExploreUniverseSupplyReq().mergeFrom(input);
        }
    }

    // 获取宇宙房战报 返回类型
    final class UU_GetExploreUniverseLogsRsp extends ExtendableMessageNano<UU_GetExploreUniverseLogsRsp> {
        /**
         * Cache for this response class's own emptyArray(). It is separate from UU_UniverseLogs'
         * cache, which clear() uses to fill logsList.
         */
        private static volatile UU_GetExploreUniverseLogsRsp[] _emptyArray;

        public static UU_GetExploreUniverseLogsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetExploreUniverseLogsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp = null; // 基础返回体
        /**
         * Repeated UU_UniverseLogs at field 2. clear() gives it the shared empty array, and
         * parsing appends each run of tag 18 to it.
         */
        private UU_UniverseLogs[] logsList;

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the live array when present, or the shared empty array when the field was set to
         * null.
         */
        public UU_UniverseLogs[] getLogsList() {
            return logsList == null ? UU_UniverseLogs.emptyArray() : logsList;
        }

        public void setLogsList(UU_UniverseLogs[] logsList) {
            this.logsList = logsList;
        }

        public UU_GetExploreUniverseLogsRsp() {
            clear();
        }

        /**
         * Resets baseRsp to null and logsList to the shared UU_UniverseLogs empty array, then
         * clears unknown fields and the cached size.
         */
        public UU_GetExploreUniverseLogsRsp clear() {
            baseRsp = null;
            logsList = UU_UniverseLogs.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // One tag 18 and a length prefix per non-null log entry; null entries leave no trace
            // on the wire.
            if (logsList != null && logsList.length > 0) {
                for (int i = 0; i < logsList.length; i++) {
                    UU_UniverseLogs element = logsList[i];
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
            // Sums each non-null entry's tag, length varint and body, so the count matches the
            // entries writeTo actually emits.
            if (logsList != null && logsList.length > 0) {
                for (int i = 0; i < logsList.length; i++) {
                    UU_UniverseLogs element = logsList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetExploreUniverseLogsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 18 is field 2 as length-delimited. The run of consecutive tag 18 entries
                    // is counted, appended after any existing entries, and read one readMessage at
                    // a time, with a readTag between entries but not after the last.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = logsList == null ? 0 : logsList.length;
                        UU_UniverseLogs[] newArray = new UU_UniverseLogs[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(logsList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new UU_UniverseLogs();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_UniverseLogs();
                        input.readMessage(newArray[i]);
                        logsList = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a full byte array into a fresh logs response, including every log entry.
         */
        public static UU_GetExploreUniverseLogsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetExploreUniverseLogsRsp(), data);
        }

        public static UU_GetExploreUniverseLogsRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetExploreUniverseLogsRsp().mergeFrom(input);
        }
    }
    /**
     * Record of four uint32 values, roundId, time, starId and times, at fields 1 to 4, carried as
     * elements of UU_GetExploreUniverseLogsResp's list. With no message or string fields, every
     * field is a single varint, and a record of all zeros serializes to zero bytes.
     */
    final class UU_UniverseLogs extends ExtendableMessageNano<UU_UniverseLogs> {
        private static volatile UU_UniverseLogs[] _emptyArray;

        public static UU_UniverseLogs[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UniverseLogs[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int roundId = 0;
        public int time = 0;
        public int starId = 0;
        public int times = 0;

        public UU_UniverseLogs() {
            clear();
        }

        /**
         * Resets all four values to 0, the same state a parsed empty record has.
         */
        public UU_UniverseLogs clear() {
            roundId = 0;
            time = 0;
            starId = 0;
            times = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (roundId != 0) {
                output.writeUInt32(1, roundId);
            }
            if (time != 0) {
                output.writeUInt32(2, time);
            }
            if (starId != 0) {
                output.writeUInt32(3, starId);
            }
            if (times != 0) {
                output.writeUInt32(4, times);
            }
            super.writeTo(output);
        }

        /**
         * Example: roundId 1, time 100000, starId 2 and times 0 give (1 + 1) + (1 + 3) + (1 + 1) =
         * 8 bytes, since 100000 needs a three-byte varint.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, roundId);
            }
            if (time != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, time);
            }
            if (starId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, starId);
            }
            if (times != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, times);
            }
            return size;
        }

        @Override
        public UU_UniverseLogs mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints. Each later occurrence
                    // overwrites the earlier value.
                    case 8: {
                        roundId = input.readUInt32();
                        break;
                    }
                    case 16: {
                        time = input.readUInt32();
                        break;
                    }
                    case 24: {
                        starId = input.readUInt32();
                        break;
                    }
                    case 32: {
                        times = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static UU_UniverseLogs parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UniverseLogs(), data);
        }

        public static UU_UniverseLogs parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UniverseLogs().mergeFrom(input);
        }
    }

    // 获取战报 请求类型
    final class UU_GetExploreUniverseLogsReq extends ExtendableMessageNano<UU_GetExploreUniverseLogsReq> {
        /**
         * Cache for this request class's emptyArray().
         */
        private static volatile UU_GetExploreUniverseLogsReq[] _emptyArray;

        public static UU_GetExploreUniverseLogsReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetExploreUniverseLogsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq = null; // 基础请求体
        /**
         * Uint32 at field 2. Zero is not written, so a receiver sees no limit field at all rather
         * than a limit of 0.
         */
        public int limit = 0;

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetExploreUniverseLogsReq() {
            clear();
        }

        /**
         * Resets baseReq to null and limit to 0, and drops unknown fields and the cached size.
         */
        public UU_GetExploreUniverseLogsReq clear() {
            baseReq = null;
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
            // Written after the base request in field order, and only when non-zero.
            if (limit != 0) {
                output.writeUInt32(2, limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (limit != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, limit);
            }
            return size;
        }

        @Override
        public UU_GetExploreUniverseLogsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 16 is field 2 as a varint.
                    case 16: {
                        limit = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static UU_GetExploreUniverseLogsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetExploreUniverseLogsReq(), data);
        }

        public static UU_GetExploreUniverseLogsReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetExploreUniverseLogsReq().mergeFrom(input);
        }
    }

    // 获取我的战报 回包类型
    final class UU_GetMyExploreUniverseLogsRsp extends ExtendableMessageNano<UU_GetMyExploreUniverseLogsRsp> {
        /**
         * Cache for this response class's emptyArray().
         */
        private static volatile UU_GetMyExploreUniverseLogsRsp[] _emptyArray;

        public static UU_GetMyExploreUniverseLogsRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyExploreUniverseLogsRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp = null; // 基础返回体
        /**
         * Repeated UU_MyExploreLogs at field 2. It is filled like the other message lists:
         * appended per run of tag 18, with null entries skipped on write.
         */
        private UU_MyExploreLogs[] logsList;
        /**
         * Uint32 at field 3. It is written only when non-zero and read from tag 24.
         */
        public int nextOffset = 0;

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the live array, or the shared UU_MyExploreLogs empty array when the field is
         * null.
         */
        public UU_MyExploreLogs[] getLogsList() {
            return logsList == null ? UU_MyExploreLogs.emptyArray() : logsList;
        }

        public void setLogsList(UU_MyExploreLogs[] logsList) {
            this.logsList = logsList;
        }

        public UU_GetMyExploreUniverseLogsRsp() {
            clear();
        }

        /**
         * Resets baseRsp, logsList and nextOffset, and drops unknown fields and the cached size.
         */
        public UU_GetMyExploreUniverseLogsRsp clear() {
            baseRsp = null;
            logsList = UU_MyExploreLogs.emptyArray();
            nextOffset = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Log entries go between the base response and nextOffset, keeping ascending field
            // order.
            if (logsList != null && logsList.length > 0) {
                for (int i = 0; i < logsList.length; i++) {
                    UU_MyExploreLogs element = logsList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (nextOffset != 0) {
                output.writeUInt32(3, nextOffset);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            // Example: two non-null entries of 10 body bytes each add 2 * (1 + 1 + 10) = 24 bytes.
            if (logsList != null && logsList.length > 0) {
                for (int i = 0; i < logsList.length; i++) {
                    UU_MyExploreLogs element = logsList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (nextOffset != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, nextOffset);
            }
            return size;
        }

        @Override
        public UU_GetMyExploreUniverseLogsRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 18 is field 2. New entries are appended after any already held, each
                    // read as its own length-delimited UU_MyExploreLogs.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = logsList == null ? 0 : logsList.length;
                        UU_MyExploreLogs[] newArray = new UU_MyExploreLogs[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(logsList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new UU_MyExploreLogs();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_MyExploreLogs();
                        input.readMessage(newArray[i]);
                        logsList = newArray;
                        break;
                    }
                    // Tag 24 is field 3 as a varint; a repeat overwrites nextOffset.
                    case 24: {
                        nextOffset = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static UU_GetMyExploreUniverseLogsRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyExploreUniverseLogsRsp(), data);
        }

        public static UU_GetMyExploreUniverseLogsRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMyExploreUniverseLogsRsp().mergeFrom(input);
        }
    }
    /**
     * Log record with the same four uint32 values as UU_UniverseLogs at fields 1 to 4, plus
     * repeated UuCommon.UU_SupplyInfo at field 5 and a bool win at field 6.
     */
    final class UU_MyExploreLogs extends ExtendableMessageNano<UU_MyExploreLogs> {
        private static volatile UU_MyExploreLogs[] _emptyArray;

        public static UU_MyExploreLogs[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MyExploreLogs[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int roundId = 0;
        public int time = 0;
        public int starId = 0;
        public int times = 0;
        /**
         * Repeated message field. clear() gives it the shared UU_SupplyInfo empty array; the
         * setter may store null, which writeTo and mergeFrom accept.
         */
        private UuCommon.UU_SupplyInfo[] supplyList;
        /**
         * Bool at field 6, written only when true, so false and absent are the same on the wire.
         */
        public boolean win = false;

        public UuCommon.UU_SupplyInfo[] getSupplyList() {
            return supplyList == null ? UuCommon.UU_SupplyInfo.emptyArray() : supplyList;
        }

        public void setSupplyList(UuCommon.UU_SupplyInfo[] supplyList) {
            this.supplyList = supplyList;
        }

        public UU_MyExploreLogs() {
            clear();
        }

        /**
         * Resets the four numbers, supplyList to the shared empty array and win to false, then
         * drops unknown fields and the cached size.
         */
        public UU_MyExploreLogs clear() {
            roundId = 0;
            time = 0;
            starId = 0;
            times = 0;
            supplyList = UuCommon.UU_SupplyInfo.emptyArray();
            win = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (roundId != 0) {
                output.writeUInt32(1, roundId);
            }
            if (time != 0) {
                output.writeUInt32(2, time);
            }
            if (starId != 0) {
                output.writeUInt32(3, starId);
            }
            if (times != 0) {
                output.writeUInt32(4, times);
            }
            // One tag 42 and a length prefix per non-null supply entry, placed between times and
            // win in field order.
            if (supplyList != null && supplyList.length > 0) {
                for (int i = 0; i < supplyList.length; i++) {
                    UuCommon.UU_SupplyInfo element = supplyList[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            if (win) {
                output.writeBool(6, win);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, roundId);
            }
            if (time != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, time);
            }
            if (starId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, starId);
            }
            if (times != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, times);
            }
            if (supplyList != null && supplyList.length > 0) {
                for (int i = 0; i < supplyList.length; i++) {
                    UuCommon.UU_SupplyInfo element = supplyList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                    }
                }
            }
            // computeBoolSize(6, true) is 2 bytes: one for tag 48 and one for the value byte.
            if (win) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, win);
            }
            return size;
        }

        @Override
        public UU_MyExploreLogs mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    case 8: {
                        roundId = input.readUInt32();
                        break;
                    }
                    case 16: {
                        time = input.readUInt32();
                        break;
                    }
                    case 24: {
                        starId = input.readUInt32();
                        break;
                    }
                    case 32: {
                        times = input.readUInt32();
                        break;
                    }
                    // Tag 42 is field 5 as length-delimited. Each UU_SupplyInfo in the run is read
                    // into a new object and appended after existing entries.
                    case 42: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        int i = supplyList == null ? 0 : supplyList.length;
                        UuCommon.UU_SupplyInfo[] newArray = new UuCommon.UU_SupplyInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(supplyList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new UuCommon.UU_SupplyInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_SupplyInfo();
                        input.readMessage(newArray[i]);
                        supplyList = newArray;
                        break;
                    }
                    // Tag 48 is field 6 as a varint. readBool treats any non-zero varint as true.
                    case 48: {
                        win = input.readBool();
                        break;
                    }
                }
            }
        }

        public static UU_MyExploreLogs parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MyExploreLogs(), data);
        }

        public static UU_MyExploreLogs parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_MyExploreLogs().mergeFrom(input);
        }
    }

    // 获取我的战报 请求类型
    final class UU_GetMyExploreUniverseLogsReq extends ExtendableMessageNano<UU_GetMyExploreUniverseLogsReq> {
        /**
         * Cache for this request class's emptyArray().
         */
        private static volatile UU_GetMyExploreUniverseLogsReq[] _emptyArray;

        public static UU_GetMyExploreUniverseLogsReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetMyExploreUniverseLogsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq = null; // 基础请求体
        /**
         * Uint32 offset at field 2 and limit at field 3. Either one is left off the wire when it
         * is 0.
         */
        public int offset = 0;
        public int limit = 0;

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetMyExploreUniverseLogsReq() {
            clear();
        }

        /**
         * Resets baseReq, offset and limit, and drops unknown fields and the cached size.
         */
        public UU_GetMyExploreUniverseLogsReq clear() {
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
            // Writes offset before limit, matching their field numbers 2 and 3.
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
        public UU_GetMyExploreUniverseLogsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tags 16 and 24 are fields 2 and 3 as varints.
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

        public static UU_GetMyExploreUniverseLogsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetMyExploreUniverseLogsReq(), data);
        }

        public static UU_GetMyExploreUniverseLogsReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetMyExploreUniverseLogsReq().mergeFrom(input);
        }
    }

    /**
     * Batch reward response with the base response at field 1 and repeated UU_RewardInfo at field
     * 2. Each of those nests its own repeated UU_RewardGiftInfo, so serialization and parsing
     * recurse through three message levels.
     */
    final class UU_BatchExploreUniverseRewardInfoRsp extends ExtendableMessageNano<UU_BatchExploreUniverseRewardInfoRsp> {
        private static volatile UU_BatchExploreUniverseRewardInfoRsp[] _emptyArray;

        public static UU_BatchExploreUniverseRewardInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchExploreUniverseRewardInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp = null; // 基础返回体
        /**
         * Repeated UU_RewardInfo at field 2. clear() gives it the shared empty array, and parsing
         * appends each run of tag 18.
         */
        private UU_RewardInfo[] rewardInfoList;

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the live array, or the shared UU_RewardInfo empty array when the field is null.
         */
        public UU_RewardInfo[] getRewardInfoList() {
            return rewardInfoList == null ? UU_RewardInfo.emptyArray() : rewardInfoList;
        }

        public void setRewardInfoList(UU_RewardInfo[] rewardInfoList) {
            this.rewardInfoList = rewardInfoList;
        }

        public UU_BatchExploreUniverseRewardInfoRsp() {
            clear();
        }

        public UU_BatchExploreUniverseRewardInfoRsp clear() {
            baseRsp = null;
            rewardInfoList = UU_RewardInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Each non-null reward entry is written as its own length-delimited field 2, and its
            // nested gift list is written inside it.
            if (rewardInfoList != null && rewardInfoList.length > 0) {
                for (int i = 0; i < rewardInfoList.length; i++) {
                    UU_RewardInfo element = rewardInfoList[i];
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
            // Each entry's computeMessageSize recurses into UU_RewardInfo.computeSerializedSize,
            // which in turn sizes its gift list, so nested sizes are cached before writing.
            if (rewardInfoList != null && rewardInfoList.length > 0) {
                for (int i = 0; i < rewardInfoList.length; i++) {
                    UU_RewardInfo element = rewardInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_BatchExploreUniverseRewardInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 18 is field 2. Each entry's readMessage runs the nested UU_RewardInfo
                    // loop within the entry's length before the next tag 18 is skipped.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = rewardInfoList == null ? 0 : rewardInfoList.length;
                        UU_RewardInfo[] newArray = new UU_RewardInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(rewardInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new UU_RewardInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_RewardInfo();
                        input.readMessage(newArray[i]);
                        rewardInfoList = newArray;
                        break;
                    }
                }
            }
        }

        public static UU_BatchExploreUniverseRewardInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchExploreUniverseRewardInfoRsp(), data);
        }

        public static UU_BatchExploreUniverseRewardInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchExploreUniverseRewardInfoRsp().mergeFrom(input);
        }
    }
    /**
     * Reward record with uint32 uid at field 1, String nickName at field 2, uint32 starId and
     * times at fields 3 and 4, repeated UU_RewardGiftInfo at field 5 and uint32 roundId at field
     * 6.
     */
    final class UU_RewardInfo extends ExtendableMessageNano<UU_RewardInfo> {
        private static volatile UU_RewardInfo[] _emptyArray;

        public static UU_RewardInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RewardInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int uid = 0;
        /**
         * Must not be null. writeTo and computeSerializedSize call equals on it, so a null
         * nickName throws NullPointerException during serialization.
         */
        public String nickName = ""; // 昵称
        public int starId = 0;
        public int times = 0;
        private UU_RewardGiftInfo[] rewardGiftInfoList;
        public int roundId = 0;

        public UU_RewardGiftInfo[] getRewardGiftInfoList() {
            return rewardGiftInfoList == null ? UU_RewardGiftInfo.emptyArray() : rewardGiftInfoList;
        }

        public void setRewardGiftInfoList(UU_RewardGiftInfo[] rewardGiftInfoList) {
            this.rewardGiftInfoList = rewardGiftInfoList;
        }

        public UU_RewardInfo() {
            clear();
        }

        /**
         * Resets nickName to the empty string rather than null, which keeps the equals checks in
         * writeTo and computeSerializedSize valid.
         */
        public UU_RewardInfo clear() {
            uid = 0;
            nickName = "";
            starId = 0;
            times = 0;
            rewardGiftInfoList = UU_RewardGiftInfo.emptyArray();
            roundId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0) {
                output.writeUInt32(1, uid);
            }
            // Written as a length-prefixed UTF-8 string, and skipped when empty, just as zero
            // numbers are.
            if (!nickName.equals("")) {
                output.writeString(2, nickName);
            }
            if (starId != 0) {
                output.writeUInt32(3, starId);
            }
            if (times != 0) {
                output.writeUInt32(4, times);
            }
            if (rewardGiftInfoList != null && rewardGiftInfoList.length > 0) {
                for (int i = 0; i < rewardGiftInfoList.length; i++) {
                    UU_RewardGiftInfo element = rewardGiftInfoList[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            if (roundId != 0) {
                output.writeUInt32(6, roundId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, uid);
            }
            // computeStringSize counts UTF-8 bytes, not chars. Example: a nickname of two Chinese
            // characters takes 6 bytes, so the field costs 1 tag + 1 length + 6 = 8 bytes.
            if (!nickName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, nickName);
            }
            if (starId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, starId);
            }
            if (times != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, times);
            }
            if (rewardGiftInfoList != null && rewardGiftInfoList.length > 0) {
                for (int i = 0; i < rewardGiftInfoList.length; i++) {
                    UU_RewardGiftInfo element = rewardGiftInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                    }
                }
            }
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, roundId);
            }
            return size;
        }

        @Override
        public UU_RewardInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    case 8: {
                        uid = input.readUInt32();
                        break;
                    }
                    // Tag 18 is field 2 as length-delimited. readString decodes the UTF-8 bytes
                    // and replaces nickName.
                    case 18: {
                        nickName = input.readString();
                        break;
                    }
                    case 24: {
                        starId = input.readUInt32();
                        break;
                    }
                    case 32: {
                        times = input.readUInt32();
                        break;
                    }
                    // Tag 42 is field 5. Gift entries are appended after any already held, each
                    // parsed as its own UU_RewardGiftInfo.
                    case 42: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        int i = rewardGiftInfoList == null ? 0 : rewardGiftInfoList.length;
                        UU_RewardGiftInfo[] newArray = new UU_RewardGiftInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(rewardGiftInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new UU_RewardGiftInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_RewardGiftInfo();
                        input.readMessage(newArray[i]);
                        rewardGiftInfoList = newArray;
                        break;
                    }
                    // Tag 48 is field 6 as a varint. It comes after the gift list in field order
                    // but can arrive anywhere in the input.
                    case 48: {
                        roundId = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static UU_RewardInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RewardInfo(), data);
        }

        public static UU_RewardInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RewardInfo().mergeFrom(input);
        }
    }
    /**
     * Pair of uint32 values, giftId at field 1 and num at field 2, used as elements of
     * UU_RewardInfo's gift list.
     */
    final class UU_RewardGiftInfo extends ExtendableMessageNano<UU_RewardGiftInfo> {
        private static volatile UU_RewardGiftInfo[] _emptyArray;

        public static UU_RewardGiftInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RewardGiftInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int giftId = 0; // 礼物id
        public int num = 0; // 数量

        public UU_RewardGiftInfo() {
            clear();
        }

        /**
         * Resets both numbers to 0, so a cleared entry serializes to zero bytes unless unknown
         * fields are parsed in again.
         */
        public UU_RewardGiftInfo clear() {
            giftId = 0;
            num = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (giftId != 0) {
                output.writeUInt32(1, giftId);
            }
            if (num != 0) {
                output.writeUInt32(2, num);
            }
            super.writeTo(output);
        }

        /**
         * Example: giftId 1001 and num 1 give (1 + 2) + (1 + 1) = 5 bytes, since 1001 needs a
         * two-byte varint.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (giftId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, giftId);
            }
            if (num != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, num);
            }
            return size;
        }

        @Override
        public UU_RewardGiftInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tags 8 and 16 are fields 1 and 2 as varints; a later occurrence overwrites
                    // the earlier value.
                    case 8: {
                        giftId = input.readUInt32();
                        break;
                    }
                    case 16: {
                        num = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static UU_RewardGiftInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RewardGiftInfo(), data);
        }

        public static UU_RewardGiftInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RewardGiftInfo().mergeFrom(input);
        }
    }
    /**
     * Batch reward request holding only the common base request at field 1. With baseReq null and
     * no unknown fields it serializes to zero bytes.
     */
    final class UU_BatchExploreUniverseRewardInfoReq extends ExtendableMessageNano<UU_BatchExploreUniverseRewardInfoReq> {
        private static volatile UU_BatchExploreUniverseRewardInfoReq[] _emptyArray;

        public static UU_BatchExploreUniverseRewardInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchExploreUniverseRewardInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq = null; // 基础请求体

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BatchExploreUniverseRewardInfoReq() {
            clear();
        }

        /**
         * Resets baseReq and drops unknown fields and the cached size.
         */
        public UU_BatchExploreUniverseRewardInfoReq clear() {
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
        public UU_BatchExploreUniverseRewardInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1 as a message, merged into baseReq when repeated.
                    case 10: {
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                }
            }
        }

        public static UU_BatchExploreUniverseRewardInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchExploreUniverseRewardInfoReq(), data);
        }

        public static UU_BatchExploreUniverseRewardInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchExploreUniverseRewardInfoReq().mergeFrom(input);
        }
    }


    /**
     * Purchase response with the base response at field 1 and a uint32 shipTicketCount at field 2.
     */
    final class UU_BuySpaceShipGiftRsp extends ExtendableMessageNano<UU_BuySpaceShipGiftRsp> {
        private static volatile UU_BuySpaceShipGiftRsp[] _emptyArray;

        public static UU_BuySpaceShipGiftRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuySpaceShipGiftRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp = null; // 基础返回体
        /**
         * Written only when non-zero, so a count of 0 is indistinguishable from no count field.
         */
        public int shipTicketCount = 0;

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_BuySpaceShipGiftRsp() {
            clear();
        }

        /**
         * Resets baseRsp and shipTicketCount, and drops unknown fields and the cached size.
         */
        public UU_BuySpaceShipGiftRsp clear() {
            baseRsp = null;
            shipTicketCount = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (shipTicketCount != 0) {
                output.writeUInt32(2, shipTicketCount);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (shipTicketCount != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, shipTicketCount);
            }
            return size;
        }

        @Override
        public UU_BuySpaceShipGiftRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 16 is field 2 as a varint.
                    case 16: {
                        shipTicketCount = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static UU_BuySpaceShipGiftRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuySpaceShipGiftRsp(), data);
        }

        public static UU_BuySpaceShipGiftRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuySpaceShipGiftRsp().mergeFrom(input);
        }
    }


    /**
     * Purchase request with the base request at field 1 and uint32 buyCount and price at fields 2
     * and 3.
     */
    final class UU_BuySpaceShipGiftReq extends ExtendableMessageNano<UU_BuySpaceShipGiftReq> {
        private static volatile UU_BuySpaceShipGiftReq[] _emptyArray;

        public static UU_BuySpaceShipGiftReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BuySpaceShipGiftReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq = null; // 基础请求体
        public int buyCount = 0; // 购买数量
        /**
         * Uint32 at field 3. Values above Integer.MAX_VALUE on the wire read back as negative
         * ints, and a zero price is not written.
         */
        public int price = 0;

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_BuySpaceShipGiftReq() {
            clear();
        }

        /**
         * Resets baseReq, buyCount and price, and drops unknown fields and the cached size.
         */
        public UU_BuySpaceShipGiftReq clear() {
            baseReq = null;
            buyCount = 0;
            price = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            if (buyCount != 0) {
                output.writeUInt32(2, buyCount);
            }
            if (price != 0) {
                output.writeUInt32(3, price);
            }
            super.writeTo(output);
        }

        /**
         * Example: baseReq null, buyCount 2 and price 500 give (1 + 1) + (1 + 2) = 5 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (buyCount != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, buyCount);
            }
            if (price != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, price);
            }
            return size;
        }

        @Override
        public UU_BuySpaceShipGiftReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tags 16 and 24 are fields 2 and 3 as varints.
                    case 16: {
                        buyCount = input.readUInt32();
                        break;
                    }
                    case 24: {
                        price = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static UU_BuySpaceShipGiftReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BuySpaceShipGiftReq(), data);
        }

        public static UU_BuySpaceShipGiftReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BuySpaceShipGiftReq().mergeFrom(input);
        }
    }

    // 获取用户拥有道具太空船数
    final class UU_GetUserShipTicketCountRsp extends ExtendableMessageNano<UU_GetUserShipTicketCountRsp> {
        /**
         * Cache for this response class's emptyArray().
         */
        private static volatile UU_GetUserShipTicketCountRsp[] _emptyArray;

        public static UU_GetUserShipTicketCountRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserShipTicketCountRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp = null; // 基础返回体
        /**
         * Uint32 at field 2, left off the wire when 0.
         */
        public int count = 0; // 用户拥有数

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GetUserShipTicketCountRsp() {
            clear();
        }

        /**
         * Resets baseRsp and count, and drops unknown fields and the cached size.
         */
        public UU_GetUserShipTicketCountRsp clear() {
            baseRsp = null;
            count = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (count != 0) {
                output.writeUInt32(2, count);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (count != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, count);
            }
            return size;
        }

        @Override
        public UU_GetUserShipTicketCountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 16 is field 2 as a varint.
                    case 16: {
                        count = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static UU_GetUserShipTicketCountRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserShipTicketCountRsp(), data);
        }

        public static UU_GetUserShipTicketCountRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserShipTicketCountRsp().mergeFrom(input);
        }
    }

    // 获取用户拥有道具太空船数
    final class UU_GetUserShipTicketCountReq extends ExtendableMessageNano<UU_GetUserShipTicketCountReq> {
        /**
         * Cache for this request class's emptyArray().
         */
        private static volatile UU_GetUserShipTicketCountReq[] _emptyArray;

        public static UU_GetUserShipTicketCountReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserShipTicketCountReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq = null; // 基础请求体

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetUserShipTicketCountReq() {
            clear();
        }

        /**
         * Resets the only known field, baseReq, and drops unknown fields and the cached size.
         */
        public UU_GetUserShipTicketCountReq clear() {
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
        public UU_GetUserShipTicketCountReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1 as a message; any other tag is kept as an unknown field.
                    case 10: {
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                }
            }
        }

        public static UU_GetUserShipTicketCountReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserShipTicketCountReq(), data);
        }

        public static UU_GetUserShipTicketCountReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserShipTicketCountReq().mergeFrom(input);
        }
    }

    /**
     * Bet pool response with the base response at field 1 and repeated UuCommon.UU_BetPoolInfo at
     * field 2.
     */
    final class UU_GetBetPoolInfoRsp extends ExtendableMessageNano<UU_GetBetPoolInfoRsp> {
        private static volatile UU_GetBetPoolInfoRsp[] _emptyArray;

        public static UU_GetBetPoolInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBetPoolInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp = null; // 基础返回体
        /**
         * Repeated message field. clear() gives it the shared UU_BetPoolInfo empty array, and
         * parsing appends each run of tag 18.
         */
        private UuCommon.UU_BetPoolInfo[] poolInfoList;

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the live array, or the shared UU_BetPoolInfo empty array when the field is null.
         */
        public UuCommon.UU_BetPoolInfo[] getPoolInfoList() {
            return poolInfoList == null ? UuCommon.UU_BetPoolInfo.emptyArray() : poolInfoList;
        }

        public void setPoolInfoList(UuCommon.UU_BetPoolInfo[] poolInfoList) {
            this.poolInfoList = poolInfoList;
        }

        public UU_GetBetPoolInfoRsp() {
            clear();
        }

        public UU_GetBetPoolInfoRsp clear() {
            baseRsp = null;
            poolInfoList = UuCommon.UU_BetPoolInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // One tag 18 and a length prefix per non-null pool entry; null entries are skipped.
            if (poolInfoList != null && poolInfoList.length > 0) {
                for (int i = 0; i < poolInfoList.length; i++) {
                    UuCommon.UU_BetPoolInfo element = poolInfoList[i];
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
            if (poolInfoList != null && poolInfoList.length > 0) {
                for (int i = 0; i < poolInfoList.length; i++) {
                    UuCommon.UU_BetPoolInfo element = poolInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetBetPoolInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 18 is field 2. Each UU_BetPoolInfo in the consecutive run is read into a
                    // new object and appended after existing entries.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = poolInfoList == null ? 0 : poolInfoList.length;
                        UuCommon.UU_BetPoolInfo[] newArray = new UuCommon.UU_BetPoolInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(poolInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new UuCommon.UU_BetPoolInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_BetPoolInfo();
                        input.readMessage(newArray[i]);
                        poolInfoList = newArray;
                        break;
                    }
                }
            }
        }

        public static UU_GetBetPoolInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBetPoolInfoRsp(), data);
        }

        public static UU_GetBetPoolInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetBetPoolInfoRsp().mergeFrom(input);
        }
    }
    /**
     * Bet pool request with the base request at field 1 and uint32 type and betPoolId at fields 2
     * and 3.
     */
    final class UU_GetBetPoolInfoReq extends ExtendableMessageNano<UU_GetBetPoolInfoReq> {
        private static volatile UU_GetBetPoolInfoReq[] _emptyArray;

        public static UU_GetBetPoolInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetBetPoolInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq = null; // 基础请求体
        public int type = 0;
        public int betPoolId = 0;

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetBetPoolInfoReq() {
            clear();
        }

        /**
         * Resets baseReq, type and betPoolId, and drops unknown fields and the cached size.
         */
        public UU_GetBetPoolInfoReq clear() {
            baseReq = null;
            type = 0;
            betPoolId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // type and betPoolId are each written only when non-zero, in field order.
            if (type != 0) {
                output.writeUInt32(2, type);
            }
            if (betPoolId != 0) {
                output.writeUInt32(3, betPoolId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, type);
            }
            if (betPoolId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, betPoolId);
            }
            return size;
        }

        @Override
        public UU_GetBetPoolInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tags 16 and 24 are fields 2 and 3 as varints; a later occurrence overwrites
                    // the earlier value.
                    case 16: {
                        type = input.readUInt32();
                        break;
                    }
                    case 24: {
                        betPoolId = input.readUInt32();
                        break;
                    }
                }
            }
        }

        public static UU_GetBetPoolInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetBetPoolInfoReq(), data);
        }

        public static UU_GetBetPoolInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetBetPoolInfoReq().mergeFrom(input);
        }
    }
}
