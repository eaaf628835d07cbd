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
 * Wire messages for the random-lover order and apply calls. Each nested class is a nano protobuf
 * message that writes only the fields that are set and keeps unknown fields so they can be
 * re-sent.
 */
public interface UuRandomLover {
    /**
     * Response with field 1 baseRsp and field 2 randomLoverOrderInfo, both nested messages. A null
     * field is absent on the wire.
     */
    final class UU_GetRandomLoverOrderInfoRsp extends ExtendableMessageNano<UU_GetRandomLoverOrderInfoRsp> {
        /**
         * This is volatile so that the double-checked lazy init in emptyArray hands other threads
         * a fully built array.
         */
        private static volatile UU_GetRandomLoverOrderInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RandomLoverOrderInfo randomLoverOrderInfo;

        /**
         * Returns one shared zero-length array. It has no elements, so sharing it across callers
         * carries no state between them.
         */
        public static UU_GetRandomLoverOrderInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverOrderInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When the field is unset, this returns a new default instance that is not stored, so
         * edits to it are lost. Build the value and pass it to setBaseRsp instead. This getter
         * also gives callers no way to tell an unset field from an empty message.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        /**
         * Stores the reference as given, so later changes to that object show up when this message
         * is written. Passing null removes field 1 from the output.
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_RandomLoverOrderInfo getRandomLoverOrderInfo() {
            UU_RandomLoverOrderInfo randomLoverOrderInfo = this.randomLoverOrderInfo;
            return randomLoverOrderInfo == null ? new UU_RandomLoverOrderInfo() : randomLoverOrderInfo;
        }

        public void setRandomLoverOrderInfo(UU_RandomLoverOrderInfo randomLoverOrderInfo) {
            this.randomLoverOrderInfo = randomLoverOrderInfo;
        }

        /**
         * Starts from the cleared state, so every field is absent and no size is cached.
         */
        public UU_GetRandomLoverOrderInfoRsp() {
            clear();
        }

        /**
         * Resets the message for reuse and returns it for chaining. Unknown fields kept by an
         * earlier mergeFrom are dropped as well.
         */
        public UU_GetRandomLoverOrderInfoRsp clear() {
            this.baseRsp = null;
            this.randomLoverOrderInfo = null;
            this.unknownFieldData = null;
            // The value -1 marks the cached size as stale, so the next size query recomputes it
            // after fields change.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Fields are written in ascending field-number order, 1 then 2. Unknown fields go last
         * through super.writeTo.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, baseRsp);
            }
            UU_RandomLoverOrderInfo randomLoverOrderInfo = this.randomLoverOrderInfo;
            if (randomLoverOrderInfo != null) {
                codedOutputByteBufferNano.writeMessage(2, randomLoverOrderInfo);
            }
            // Re-emits fields that mergeFrom kept but could not name, so a read-modify-write round
            // trip preserves them.
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * This must test exactly the same null conditions as writeTo. If one side counts a field
         * the other skips, the length prefix a parent writes for this message no longer matches
         * its bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_RandomLoverOrderInfo randomLoverOrderInfo = this.randomLoverOrderInfo;
            return randomLoverOrderInfo != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, randomLoverOrderInfo) : computeSerializedSize;
        }

        @Override
        public UU_GetRandomLoverOrderInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 0 ends the input; 10 and 18 are the length-delimited fields 1 and 2.
            while (true) {
                // A tag packs the field number and wire type as (field << 3) | type. For example,
                // field 3 length-delimited is 3 << 3 | 2 = 26, and field 2 varint is 2 << 3 | 0 =
                // 16.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        // storeUnknownField keeps unrecognised fields in unknownFieldData. A false
                        // return, which comes on an end-group tag, stops parsing here and returns
                        // the message read so far.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else if (this.randomLoverOrderInfo == null) {
                        // A repeated field 2 on the wire merges into the existing instance rather
                        // than replacing it, following protobuf rules for embedded messages.
                        this.randomLoverOrderInfo = new UU_RandomLoverOrderInfo();
                        input.readMessage(this.randomLoverOrderInfo);
                    } else {
                        input.readMessage(this.randomLoverOrderInfo);
                    }
                } else if (this.baseRsp == null) {
                    // Created lazily, so baseRsp stays null, and is not written back, unless field
                    // 1 actually appears.
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                    input.readMessage(this.baseRsp);
                } else {
                    input.readMessage(this.baseRsp);
                }
            }
        }

        /**
         * Malformed or truncated bytes raise InvalidProtocolBufferNanoException instead of
         * returning a partial message.
         */
        public static UU_GetRandomLoverOrderInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverOrderInfoRsp(), data);
        }

        /**
         * Reads from the stream's current position until the input yields tag 0, always into a
         * fresh instance, so nothing from an earlier parse leaks in.
         */
        public static UU_GetRandomLoverOrderInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRandomLoverOrderInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with field 1 baseReq and field 2 roundId. roundId is public and set directly, with
     * no accessors.
     */
    final class UU_GetRandomLoverOrderInfoReq extends ExtendableMessageNano<UU_GetRandomLoverOrderInfoReq> {
        private static volatile UU_GetRandomLoverOrderInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Zero is the default and is never written, so a round id of 0 and an absent round id read
         * back the same.
         */
        public int roundId;

        public static UU_GetRandomLoverOrderInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverOrderInfoReq[0];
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

        public UU_GetRandomLoverOrderInfoReq() {
            clear();
        }

        public UU_GetRandomLoverOrderInfoReq clear() {
            this.baseReq = null;
            this.roundId = 0;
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
            int roundId = this.roundId;
            // Skipping 0 keeps the default off the wire. The size computation applies the same
            // test, so the two stay in step.
            if (roundId != 0) {
                codedOutputByteBufferNano.O00000o0(2, roundId);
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
            int roundId = this.roundId;
            // Adds the tagged size of roundId only when writeTo would write it. A nonzero id
            // always adds at least two bytes: one for the tag 16 and at least one for the value.
            return roundId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(2, roundId) : computeSerializedSize;
        }

        @Override
        public UU_GetRandomLoverOrderInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 0 ends the input; 10 is the message field 1, 16 the varint field 2.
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
                        // A later occurrence of field 2 overwrites the earlier value, so the last
                        // one on the wire wins.
                        this.roundId = input.O0000o00();
                    }
                } else if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                    input.readMessage(this.baseReq);
                } else {
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetRandomLoverOrderInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverOrderInfoReq(), data);
        }

        public static UU_GetRandomLoverOrderInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRandomLoverOrderInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with field 1 baseRsp and field 2 applyDispatchInfo. The Java field order differs
     * from the wire order, and writeTo still writes field 1 first.
     */
    final class UU_GetRandomLoverApplyInfoRsp extends ExtendableMessageNano<UU_GetRandomLoverApplyInfoRsp> {
        private static volatile UU_GetRandomLoverApplyInfoRsp[] _emptyArray;
        private UU_ApplyDispatchInfo applyDispatchInfo;
        private UuCommon.UU_BaseRsp baseRsp;

        public static UU_GetRandomLoverApplyInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverApplyInfoRsp[0];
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

        /**
         * Same rule as getBaseRsp: an unset field yields a detached default instance, so use
         * setApplyDispatchInfo to attach a value.
         */
        public UU_ApplyDispatchInfo getApplyDispatchInfo() {
            UU_ApplyDispatchInfo applyDispatchInfo = this.applyDispatchInfo;
            return applyDispatchInfo == null ? new UU_ApplyDispatchInfo() : applyDispatchInfo;
        }

        public void setApplyDispatchInfo(UU_ApplyDispatchInfo applyDispatchInfo) {
            this.applyDispatchInfo = applyDispatchInfo;
        }

        public UU_GetRandomLoverApplyInfoRsp() {
            clear();
        }

        public UU_GetRandomLoverApplyInfoRsp clear() {
            this.baseRsp = null;
            this.applyDispatchInfo = null;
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
            UU_ApplyDispatchInfo applyDispatchInfo = this.applyDispatchInfo;
            if (applyDispatchInfo != null) {
                codedOutputByteBufferNano.writeMessage(2, applyDispatchInfo);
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
            UU_ApplyDispatchInfo applyDispatchInfo = this.applyDispatchInfo;
            return applyDispatchInfo != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, applyDispatchInfo) : computeSerializedSize;
        }

        @Override
        public UU_GetRandomLoverApplyInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 0 ends the input; 10 and 18 are the length-delimited fields 1 and 2.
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
                    } else if (this.applyDispatchInfo == null) {
                        this.applyDispatchInfo = new UU_ApplyDispatchInfo();
                        input.readMessage(this.applyDispatchInfo);
                    } else {
                        input.readMessage(this.applyDispatchInfo);
                    }
                } else if (this.baseRsp == null) {
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                    input.readMessage(this.baseRsp);
                } else {
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetRandomLoverApplyInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverApplyInfoRsp(), data);
        }

        public static UU_GetRandomLoverApplyInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRandomLoverApplyInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Request with field 1 baseReq and field 2 applyId. The same zero-default rule as roundId
     * applies: an applyId of 0 is not sent.
     */
    final class UU_GetRandomLoverApplyInfoReq extends ExtendableMessageNano<UU_GetRandomLoverApplyInfoReq> {
        private static volatile UU_GetRandomLoverApplyInfoReq[] _emptyArray;
        public int applyId;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetRandomLoverApplyInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverApplyInfoReq[0];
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

        public UU_GetRandomLoverApplyInfoReq() {
            clear();
        }

        public UU_GetRandomLoverApplyInfoReq clear() {
            this.baseReq = null;
            this.applyId = 0;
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
            int applyId = this.applyId;
            if (applyId != 0) {
                codedOutputByteBufferNano.O00000o0(2, applyId);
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
            int applyId = this.applyId;
            return applyId != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(2, applyId) : computeSerializedSize;
        }

        @Override
        public UU_GetRandomLoverApplyInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 0 ends the input; 10 is the message field 1, 16 the varint field 2.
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
                        // As with roundId, the last applyId on the wire wins.
                        this.applyId = input.O0000o00();
                    }
                } else if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                    input.readMessage(this.baseReq);
                } else {
                    input.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetRandomLoverApplyInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverApplyInfoReq(), data);
        }

        public static UU_GetRandomLoverApplyInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetRandomLoverApplyInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying up to three nested messages: 1 baseRsp, 2 applyDispatchInfo and 3
     * randomLoverOrderInfo. Any of them may be absent, and callers see absence only as a null
     * field, since the getters never return null.
     */
    final class UU_QueryCurrentRandomLoverStatusRsp extends ExtendableMessageNano<UU_QueryCurrentRandomLoverStatusRsp> {
        private static volatile UU_QueryCurrentRandomLoverStatusRsp[] _emptyArray;
        private UU_ApplyDispatchInfo applyDispatchInfo;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_RandomLoverOrderInfo randomLoverOrderInfo;

        public static UU_QueryCurrentRandomLoverStatusRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QueryCurrentRandomLoverStatusRsp[0];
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

        /**
         * An unset field again returns a fresh default that is not kept.
         */
        public UU_ApplyDispatchInfo getApplyDispatchInfo() {
            UU_ApplyDispatchInfo applyDispatchInfo = this.applyDispatchInfo;
            return applyDispatchInfo == null ? new UU_ApplyDispatchInfo() : applyDispatchInfo;
        }

        public void setApplyDispatchInfo(UU_ApplyDispatchInfo applyDispatchInfo) {
            this.applyDispatchInfo = applyDispatchInfo;
        }

        public UU_RandomLoverOrderInfo getRandomLoverOrderInfo() {
            UU_RandomLoverOrderInfo randomLoverOrderInfo = this.randomLoverOrderInfo;
            return randomLoverOrderInfo == null ? new UU_RandomLoverOrderInfo() : randomLoverOrderInfo;
        }

        public void setRandomLoverOrderInfo(UU_RandomLoverOrderInfo randomLoverOrderInfo) {
            this.randomLoverOrderInfo = randomLoverOrderInfo;
        }

        public UU_QueryCurrentRandomLoverStatusRsp() {
            clear();
        }

        public UU_QueryCurrentRandomLoverStatusRsp clear() {
            this.baseRsp = null;
            this.applyDispatchInfo = null;
            this.randomLoverOrderInfo = null;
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
            UU_ApplyDispatchInfo applyDispatchInfo = this.applyDispatchInfo;
            if (applyDispatchInfo != null) {
                codedOutputByteBufferNano.writeMessage(2, applyDispatchInfo);
            }
            UU_RandomLoverOrderInfo randomLoverOrderInfo = this.randomLoverOrderInfo;
            if (randomLoverOrderInfo != null) {
                codedOutputByteBufferNano.writeMessage(3, randomLoverOrderInfo);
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
            UU_ApplyDispatchInfo applyDispatchInfo = this.applyDispatchInfo;
            if (applyDispatchInfo != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, applyDispatchInfo);
            }
            UU_RandomLoverOrderInfo randomLoverOrderInfo = this.randomLoverOrderInfo;
            // Each nested size already includes its tag and length prefix, so the total is a plain
            // sum. With no fields set and no unknown data, it is 0.
            return randomLoverOrderInfo != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(3, randomLoverOrderInfo) : computeSerializedSize;
        }

        @Override
        public UU_QueryCurrentRandomLoverStatusRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 0 ends the input; 10, 18 and 26 are the length-delimited fields 1, 2 and 3.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            // With three known fields, anything other than tags 10, 18 and 26 is
                            // kept as unknown. A new field number added later must get its own
                            // branch here, or it will only round-trip as unknown data.
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else if (this.randomLoverOrderInfo == null) {
                            this.randomLoverOrderInfo = new UU_RandomLoverOrderInfo();
                            input.readMessage(this.randomLoverOrderInfo);
                        } else {
                            input.readMessage(this.randomLoverOrderInfo);
                        }
                    } else if (this.applyDispatchInfo == null) {
                        this.applyDispatchInfo = new UU_ApplyDispatchInfo();
                        input.readMessage(this.applyDispatchInfo);
                    } else {
                        input.readMessage(this.applyDispatchInfo);
                    }
                } else if (this.baseRsp == null) {
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                    input.readMessage(this.baseRsp);
                } else {
                    input.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_QueryCurrentRandomLoverStatusRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QueryCurrentRandomLoverStatusRsp(), data);
        }

        public static UU_QueryCurrentRandomLoverStatusRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_QueryCurrentRandomLoverStatusRsp().mergeFrom(input);
        }
    }
}
