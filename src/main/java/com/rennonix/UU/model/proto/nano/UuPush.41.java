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
 * Push messages in this file share one wire layout. Each tag read in mergeFrom is (field number <<
 * 3) | wire type: 2 for nested messages and repeated elements, 0 for numbers.
 */
public interface UuPush {
    /**
     * Message with an optional base header, two repeated lists and two timestamps. Field numbers:
     * baseInf 1, pubInfoList 2, seatList 3, timestamp 4, timestampMs 5.
     */
    static final class UU_StartPublishInf extends ExtendableMessageNano<UU_StartPublishInf> {
        /**
         * Volatile so the double-checked lazy init in emptyArray() publishes a fully built array
         * to other threads.
         */
        private static volatile UU_StartPublishInf[] _emptyArray;
        public int             timestamp;
        public long           timestampMs;
        private UuCommon.UU_BaseInf baseInf;
        private UuCommon.UU_PublishInfo[]    pubInfoList;
        private UuCommon.UU_MicSeat[]         seatList;

        /**
         * Returns one shared zero-length array, created once under the library's lazy-init lock.
         * Callers must not rely on getting a fresh instance.
         */
        public static UU_StartPublishInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartPublishInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When unset, this returns a new default object that is not stored. Changes made to it are
         * lost unless passed back through setBaseInf.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void   setBaseInf(UuCommon.UU_BaseInf value) {
            this.baseInf = value;
        }

        /**
         * Never returns null. When unset, it returns the shared empty array, which must not be
         * treated as owned by this message.
         */
        public UuCommon.UU_PublishInfo[] getPubInfoList() {
            return this.pubInfoList == null ? UuCommon.UU_PublishInfo.emptyArray() : this.pubInfoList;
        }

        public void           setPubInfoList(UuCommon.UU_PublishInfo[] value) {
            this.pubInfoList = value;
        }

        public UuCommon.UU_MicSeat[] getSeatList() {
            return this.seatList == null ? UuCommon.UU_MicSeat.emptyArray() : this.seatList;
        }

        public void         setSeatList(UuCommon.UU_MicSeat[] value) {
            this.seatList = value;
        }

        public UU_StartPublishInf() {
            clear();
        }

        /**
         * Resets to the state a fresh instance has. Lists go back to the shared empty array rather
         * than null, so getters and writeTo see zero elements.
         */
        public UU_StartPublishInf clear() {
            this.baseInf = null;
            this.pubInfoList = UuCommon.UU_PublishInfo.emptyArray();
            this.seatList = UuCommon.UU_MicSeat.emptyArray();
            this.timestamp = 0;
            this.timestampMs = 0L;
            this.unknownFieldData = null;
            // -1 marks the cached size as stale, so the next size query recomputes it after any
            // change.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Reused below as the index for seatList, so it must start at 0 and stay untouched by
            // the pubInfoList loop.
            int i = 0;
            if (this.baseInf != null) {
                output.O00000Oo(1, this.baseInf);
            }
            // Null elements are skipped here and in computeSerializedSize alike. The two methods
            // must stay in step, or the size written will not match the bytes.
            if (this.pubInfoList != null && this.pubInfoList.length > 0) {
                for (int i2 = 0; i2 < this.pubInfoList.length; i2++) {
                    UuCommon.UU_PublishInfo element = this.pubInfoList[i2];
                    if (element != null) {
                        output.O00000Oo(2, element);
                    }
                }
            }
            if (this.seatList != null && this.seatList.length > 0) {
                while (i < this.seatList.length) {
                    UuCommon.UU_MicSeat element2 = this.seatList[i];
                    if (element2 != null) {
                        output.O00000Oo(3, element2);
                    }
                    i++;
                }
            }
            // Zero is the default and is not written, so a sent 0 and an unset value read back the
            // same.
            if (this.timestamp != 0) {
                output.O00000o0(4, this.timestamp);
            }
            if (this.timestampMs != 0) {
                output.O000000o(5, this.timestampMs);
            }
            // Unknown fields kept from parsing are written after the known ones, so they survive a
            // parse and write round trip.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must cover exactly the fields, numbers and skip rules used in writeTo.
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseInf);
            }
            if (this.pubInfoList != null && this.pubInfoList.length > 0) {
                for (int i = 0; i < this.pubInfoList.length; i++) {
                    UuCommon.UU_PublishInfo element = this.pubInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.O00000o(2, element);
                    }
                }
            }
            if (this.seatList != null && this.seatList.length > 0) {
                for (int i2 = 0; i2 < this.seatList.length; i2++) {
                    UuCommon.UU_MicSeat element2 = this.seatList[i2];
                    if (element2 != null) {
                        size += CodedOutputByteBufferNano.O00000o(3, element2);
                    }
                }
            }
            if (this.timestamp != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, this.timestamp);
            }
            if (this.timestampMs != 0) {
                return size + CodedOutputByteBufferNano.O00000oo(5, this.timestampMs);
            }
            return size;
        }

        @Override
        public UU_StartPublishInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tags until input ends. Repeated tags merge into the current state and do not
            // replace it.
            while (true) {
                int tag = input.O000000o();
                // Field number 0 is never valid in the wire format, so a 0 tag ends the message.
                if (tag == 0) {
                    return this;
                }
                // 10 = field 1, wire type 2. A second occurrence merges into the existing baseInf
                // rather than replacing it.
                if (tag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                } else if (tag == 18) {
                    // Counts how many consecutive elements carry this same tag, so the array is
                    // grown once for the whole run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    // Parsed elements are appended after any already present. For example, 2
                    // existing plus a run of 3 gives an array of 5, with indices 2 to 4 filled
                    // here.
                    int i = this.pubInfoList == null ? 0 : this.pubInfoList.length;
                    UuCommon.UU_PublishInfo[] newArray = new UuCommon.UU_PublishInfo[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.pubInfoList, 0, newArray, 0, i);
                    }
                    // Between elements, the call the outer loop uses to fetch a tag consumes the
                    // repeated tag before the next element. The last element is read after the
                    // loop without it, so the outer loop sees the following tag.
                    while (i < newArray.length - 1) {
                        newArray[i] = new UuCommon.UU_PublishInfo();
                        input.readMessage(newArray[i]);
                        input.O000000o();
                        i++;
                    }
                    newArray[i] = new UuCommon.UU_PublishInfo();
                    input.readMessage(newArray[i]);
                    // Assigned only after every element has parsed. An exception part way through
                    // leaves the old list in place.
                    this.pubInfoList = newArray;
                } else if (tag == 26) {
                    // 26 = field 3, wire type 2. The same append-and-grow rules as pubInfoList
                    // apply.
                    int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i2 = this.seatList == null ? 0 : this.seatList.length;
                    UuCommon.UU_MicSeat[] newArray2 = new UuCommon.UU_MicSeat[(i2 + arrayLength2)];
                    if (i2 != 0) {
                        System.arraycopy(this.seatList, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length - 1) {
                        newArray2[i2] = new UuCommon.UU_MicSeat();
                        input.readMessage(newArray2[i2]);
                        input.O000000o();
                        i2++;
                    }
                    newArray2[i2] = new UuCommon.UU_MicSeat();
                    input.readMessage(newArray2[i2]);
                    this.seatList = newArray2;
                } else if (tag == 32) {
                    // 32 = field 4, wire type 0.
                    this.timestamp = input.O0000o00();
                } else if (tag == 40) {
                    // 40 = field 5, wire type 0.
                    this.timestampMs = input.O00000oO();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Parses into a fresh instance, so no state from another message leaks in.
         */
        public static UU_StartPublishInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartPublishInf(), data);
        }

        public static UU_StartPublishInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartPublishInf().mergeFrom(input);
        }
    }

    /**
     * Field numbers: baseInf 1, emotionId 3, result 4, fromUser 5, nobleLevel 6, identityCardLevel
     * 7, svrMsgMstime 12. Any other number ends up among the unknown fields.
     */
    public static final class UU_SendEmotionInf extends ExtendableMessageNano<UU_SendEmotionInf> {
        private static volatile UU_SendEmotionInf[] _emptyArray;
        public int emotionId;
        private UuCommon.UU_DynamicEmotionResult result;
        private UuCommon.UU_ChannelUserInfo fromUser;
        public int nobleLevel;
        public int identityCardLevel;
        public long svrMsgMstime;
        private UuCommon.UU_BaseInf baseInf;

        public static UU_SendEmotionInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendEmotionInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Same rule as the other getters: a default object is returned when unset and is never
         * stored.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuCommon.UU_DynamicEmotionResult getResult() {
            UuCommon.UU_DynamicEmotionResult result = this.result;
            return result == null ? new UuCommon.UU_DynamicEmotionResult() : result;
        }

        public void setResult(UuCommon.UU_DynamicEmotionResult result) {
            this.result = result;
        }

        public UuCommon.UU_ChannelUserInfo getFromUser() {
            UuCommon.UU_ChannelUserInfo fromUser = this.fromUser;
            return fromUser == null ? new UuCommon.UU_ChannelUserInfo() : fromUser;
        }

        public void setFromUser(UuCommon.UU_ChannelUserInfo fromUser) {
            this.fromUser = fromUser;
        }

        public UU_SendEmotionInf() {
            clear();
        }

        public UU_SendEmotionInf clear() {
            this.baseInf = null;
            this.emotionId = 0;
            this.result = null;
            this.fromUser = null;
            this.nobleLevel = 0;
            this.identityCardLevel = 0;
            this.svrMsgMstime = 0L;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.O00000Oo(1, baseInf);
            }
            int emotionId = this.emotionId;
            if (emotionId != 0) {
                output.O00000o0(3, emotionId);
            }
            UuCommon.UU_DynamicEmotionResult result = this.result;
            if (result != null) {
                output.O00000Oo(4, result);
            }
            UuCommon.UU_ChannelUserInfo fromUser = this.fromUser;
            if (fromUser != null) {
                output.O00000Oo(5, fromUser);
            }
            int nobleLevel = this.nobleLevel;
            if (nobleLevel != 0) {
                output.O00000o0(6, nobleLevel);
            }
            int identityCardLevel = this.identityCardLevel;
            if (identityCardLevel != 0) {
                output.O00000o0(7, identityCardLevel);
            }
            long svrMsgMstime = this.svrMsgMstime;
            // Field 12 is written after 7, so output stays in ascending field order, matching the
            // order mergeFrom expects to see most often.
            if (svrMsgMstime != 0) {
                output.O000000o(12, svrMsgMstime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            int emotionId = this.emotionId;
            if (emotionId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, emotionId);
            }
            UuCommon.UU_DynamicEmotionResult result = this.result;
            if (result != null) {
                size += CodedOutputByteBufferNano.O00000o(4, result);
            }
            UuCommon.UU_ChannelUserInfo fromUser = this.fromUser;
            if (fromUser != null) {
                size += CodedOutputByteBufferNano.O00000o(5, fromUser);
            }
            int nobleLevel = this.nobleLevel;
            if (nobleLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(6, nobleLevel);
            }
            int identityCardLevel = this.identityCardLevel;
            if (identityCardLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(7, identityCardLevel);
            }
            long svrMsgMstime = this.svrMsgMstime;
            if (svrMsgMstime != 0) {
                return size + CodedOutputByteBufferNano.O00000oo(12, svrMsgMstime);
            }
            return size;
        }

        @Override
        public UU_SendEmotionInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                } else if (tag == 24) {
                    // 24 = field 3, wire type 0.
                    this.emotionId = input.O0000o00();
                } else if (tag == 34) {
                    // 34 = field 4, wire type 2. Repeated occurrences merge into one result
                    // object.
                    if (this.result == null) {
                        this.result = new UuCommon.UU_DynamicEmotionResult();
                    }
                    input.readMessage(this.result);
                } else if (tag == 42) {
                    if (this.fromUser == null) {
                        this.fromUser = new UuCommon.UU_ChannelUserInfo();
                    }
                    input.readMessage(this.fromUser);
                } else if (tag == 48) {
                    this.nobleLevel = input.O0000o00();
                } else if (tag == 56) {
                    this.identityCardLevel = input.O0000o00();
                } else if (tag == 96) {
                    // 96 = field 12, wire type 0.
                    this.svrMsgMstime = input.O00000oO();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_SendEmotionInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendEmotionInf(), data);
        }

        public static UU_SendEmotionInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendEmotionInf().mergeFrom(input);
        }
    }

    /**
     * Same layout as UU_StartPublishInf but without pubInfoList. Here seatList is field 2,
     * timestamp 3 and timestampMs 4, so tags are not interchangeable between the two messages.
     */
    public static final class UU_BattleUpdateMicSeatInf extends ExtendableMessageNano<UU_BattleUpdateMicSeatInf> {
        private static volatile UU_BattleUpdateMicSeatInf[] _emptyArray;
        public int timestamp;
        public long timestampMs;
        private UuCommon.UU_BaseInf baseInf;
        private UuCommon.UU_MicSeat[]         seatList;

        public static UU_BattleUpdateMicSeatInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BattleUpdateMicSeatInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void   setBaseInf(UuCommon.UU_BaseInf value) {
            this.baseInf = value;
        }

        public UuCommon.UU_MicSeat[] getSeatList() {
            return this.seatList == null ? UuCommon.UU_MicSeat.emptyArray() : this.seatList;
        }

        public void         setSeatList(UuCommon.UU_MicSeat[] value) {
            this.seatList = value;
        }

        public UU_BattleUpdateMicSeatInf() {
            clear();
        }

        public UU_BattleUpdateMicSeatInf clear() {
            this.baseInf = null;
            this.seatList = UuCommon.UU_MicSeat.emptyArray();
            this.timestamp = 0;
            this.timestampMs = 0L;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.O00000Oo(1, baseInf);
            }
            // The null and length check uses the local copy, while the loop re-reads this.seatList
            // on each pass. Both must refer to the same array for the bounds to agree.
            UuCommon.UU_MicSeat[] seatList = this.seatList;
            if (seatList != null && seatList.length > 0) {
                int i = 0;
                while (true) {
                    UuCommon.UU_MicSeat[] currentSeats = this.seatList;
                    if (i >= currentSeats.length) {
                        break;
                    }
                    UuCommon.UU_MicSeat element = currentSeats[i];
                    if (element != null) {
                        output.O00000Oo(2, element);
                    }
                    i++;
                }
            }
            int timestamp = this.timestamp;
            if (timestamp != 0) {
                output.O00000o0(3, timestamp);
            }
            long timestampMs = this.timestampMs;
            if (timestampMs != 0) {
                output.O000000o(4, timestampMs);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            UuCommon.UU_MicSeat[] seatList = this.seatList;
            if (seatList != null && seatList.length > 0) {
                int i = 0;
                while (true) {
                    UuCommon.UU_MicSeat[] currentSeats = this.seatList;
                    if (i >= currentSeats.length) {
                        break;
                    }
                    UuCommon.UU_MicSeat element = currentSeats[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.O00000o(2, element);
                    }
                    i++;
                }
            }
            int timestamp = this.timestamp;
            if (timestamp != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, timestamp);
            }
            long timestampMs = this.timestampMs;
            if (timestampMs != 0) {
                return size + CodedOutputByteBufferNano.O00000oo(4, timestampMs);
            }
            return size;
        }

        @Override
        public UU_BattleUpdateMicSeatInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                } else if (tag == 18) {
                    // 18 here is seatList (field 2), not pubInfoList as in UU_StartPublishInf.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    UuCommon.UU_MicSeat[] seatList = this.seatList;
                    int i = seatList == null ? 0 : seatList.length;
                    UuCommon.UU_MicSeat[] newArray = new UuCommon.UU_MicSeat[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(seatList, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new UuCommon.UU_MicSeat();
                        input.readMessage(newArray[i]);
                        input.O000000o();
                        i++;
                    }
                    newArray[i] = new UuCommon.UU_MicSeat();
                    input.readMessage(newArray[i]);
                    this.seatList = newArray;
                } else if (tag == 24) {
                    // 24 = field 3, wire type 0.
                    this.timestamp = input.O0000o00();
                } else if (tag == 32) {
                    // 32 = field 4, wire type 0.
                    this.timestampMs = input.O00000oO();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_BattleUpdateMicSeatInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BattleUpdateMicSeatInf(), data);
        }

        public static UU_BattleUpdateMicSeatInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BattleUpdateMicSeatInf().mergeFrom(input);
        }
    }

}
