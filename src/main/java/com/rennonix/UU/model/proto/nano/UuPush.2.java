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

public interface UuPush {

    public static final class UU_ChannelRealTimeRemindInf extends ExtendableMessageNano<UU_ChannelRealTimeRemindInf> {
        private static volatile UU_ChannelRealTimeRemindInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public String message = "";

        public UuCommon.UU_BaseInf getBaseInf() {
            // When unset, this returns a fresh default instance that is not stored. Changes made
            // to it are lost, and writeTo still skips the field, so use setBaseInf instead.
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        /**
         * Double-checked lazy initialisation. The volatile field makes the array visible to other
         * threads once it is set, and every caller shares the same zero-length array.
         */
        public static UU_ChannelRealTimeRemindInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelRealTimeRemindInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Going through clear() keeps all default values in a single place.
         */
        public UU_ChannelRealTimeRemindInf() {
            clear();
        }

        public UU_ChannelRealTimeRemindInf clear() {
            this.baseInf = null;
            this.message = "";
            this.unknownFieldData = null;
            // -1 marks the cached size as not yet computed, so the next size query recomputes it
            // after the fields change.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Fields holding their default (null, 0 or "") are not written, and a reader gets the
            // same default back. A zero and an unset value therefore look the same on the wire.
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                codedOutputByteBufferNano.O00000Oo(1, baseInf);
            }
            // message must not be null: equals on null throws NullPointerException here and in
            // computeSerializedSize.
            if (!this.message.equals("")) {
                codedOutputByteBufferNano.writeString(2, this.message);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            // This must count exactly what writeTo writes, with the same skip conditions, or the
            // computed size will not match the bytes produced.
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            return !this.message.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.message) : computeSerializedSize;
        }

        @Override
        public UU_ChannelRealTimeRemindInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                // A tag of 0 means the input is exhausted, and the message is returned as read so
                // far.
                if (tag == 0) {
                    return this;
                }
                // Tags are field number times 8 plus wire type: 10 is field 1 and 18 is field 2,
                // both length-delimited (wire type 2).
                if (tag != 10) {
                    if (tag != 18) {
                        // Unrecognised tags go to storeUnknownField. A false result stops parsing
                        // and returns what was read up to that point.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.message = input.O0000OoO();
                    }
                } else {
                    // An existing baseInf is merged into rather than replaced, so repeated
                    // occurrences of field 1 combine. Scalar fields simply take the last value
                    // seen.
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                }
            }
        }

        /**
         * Malformed data throws InvalidProtocolBufferNanoException.
         */
        public static UU_ChannelRealTimeRemindInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelRealTimeRemindInf(), data);
        }

        /**
         * Reads until a tag of 0 or until storeUnknownField returns false.
         */
        public static UU_ChannelRealTimeRemindInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelRealTimeRemindInf().mergeFrom(input);
        }

    }

    public static final class UU_StartSweetDatePush extends ExtendableMessageNano<UU_StartSweetDatePush> {
        private static volatile UU_StartSweetDatePush[] _emptyArray;
        private int[] acceptUidList;
        private UuCommon.UU_BasePush basePush;
        public int channelId;
        public int roundId;
        public int status;
        public int sweetDateType;

        public UuCommon.UU_BasePush getBasePush() {
            // When unset, this returns a fresh default instance that is not stored. Edits to it
            // are lost, so use setBasePush instead.
            UuCommon.UU_BasePush basePush = this.basePush;
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public int[] getAcceptUidList() {
            // The stored array is returned as is, so writing into it changes the message. After
            // clear() the field holds EMPTY_INT_ARRAY, so the fresh empty array is only returned
            // after setAcceptUidList(null).
            int[] acceptUidList = this.acceptUidList;
            return acceptUidList == null ? new int[0] : acceptUidList;
        }

        /**
         * null is accepted: writeTo and computeSerializedSize treat it like an empty list, and
         * mergeFrom treats it as length 0.
         */
        public void setAcceptUidList(int[] acceptUidList) {
            this.acceptUidList = acceptUidList;
        }

        public static UU_StartSweetDatePush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartSweetDatePush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_StartSweetDatePush() {
            clear();
        }

        /**
         * acceptUidList is reset to the shared empty array rather than to null.
         */
        public UU_StartSweetDatePush clear() {
            this.basePush = null;
            this.roundId = 0;
            this.sweetDateType = 0;
            this.status = 0;
            this.channelId = 0;
            this.acceptUidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                codedOutputByteBufferNano.O00000Oo(1, basePush);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                codedOutputByteBufferNano.O00000o0(2, roundId);
            }
            int sweetDateType = this.sweetDateType;
            if (sweetDateType != 0) {
                codedOutputByteBufferNano.O00000o0(3, sweetDateType);
            }
            int status = this.status;
            if (status != 0) {
                codedOutputByteBufferNano.O00000o0(4, status);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                codedOutputByteBufferNano.O00000o0(5, channelId);
            }
            int[] acceptUidList = this.acceptUidList;
            // Each element is written under its own field 6 tag, never as a packed block.
            if (acceptUidList != null && acceptUidList.length > 0) {
                int index = 0;
                while (true) {
                    int[] uidList = this.acceptUidList;
                    if (index >= uidList.length) {
                        break;
                    }
                    codedOutputByteBufferNano.O00000o0(6, uidList[index]);
                    index++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            // Declared outside the loop so the return can use the array's length.
            int[] uidList;
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, basePush);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, roundId);
            }
            int sweetDateType = this.sweetDateType;
            if (sweetDateType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(3, sweetDateType);
            }
            int status = this.status;
            if (status != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(4, status);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(5, channelId);
            }
            int[] acceptUidList = this.acceptUidList;
            // A null or empty list adds nothing, matching writeTo, which writes nothing for it.
            if (acceptUidList == null || acceptUidList.length <= 0) {
                return computeSerializedSize;
            }
            // Each element costs its value size plus one tag byte. Tag 48 fits in one byte, as do
            // the tags of all fields 1 to 15. For example, three elements add 3 tag bytes on top
            // of their value sizes.
            int index = 0;
            int dataSize = 0;
            while (true) {
                uidList = this.acceptUidList;
                if (index >= uidList.length) {
                    break;
                }
                dataSize += CodedOutputByteBufferNano.O0000Oo0(uidList[index]);
                index++;
            }
            // one tag byte per element
            return computeSerializedSize + dataSize + (uidList.length * 1);
        }

        @Override
        public UU_StartSweetDatePush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // 16, 24, 32, 40 and 48 are fields 2 to 6 as varints (wire type 0), and 50 is
                // field 6 as one length-delimited block. The acceptUidList field accepts both 48
                // and 50.
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (tag != 32) {
                                if (tag != 40) {
                                    if (tag != 48) {
                                        if (tag != 50) {
                                            if (!storeUnknownField(input, tag)) {
                                                return this;
                                            }
                                        } else {
                                            // packed list: count the values first, then rewind and read them
                                            int limit = input.O00000o(input.O0000oO());
                                            int startPosition = input.O0000ooo();
                                            int count = 0;
                                            while (input.O0000oo() > 0) {
                                                input.O0000o00();
                                                count++;
                                            }
                                            // Setting the position back to startPosition makes the
                                            // second loop read the same values the first loop only
                                            // counted. Without it the array would be sized
                                            // correctly but filled from whatever follows the
                                            // block.
                                            input.O00000oo(startPosition);
                                            int[] current = this.acceptUidList;
                                            int length = current == null ? 0 : current.length;
                                            // New values are appended after any existing ones, so
                                            // merging two inputs concatenates their lists rather
                                            // than replacing them.
                                            int newLength = count + length;
                                            int[] merged = new int[newLength];
                                            if (length != 0) {
                                                System.arraycopy(current, 0, merged, 0, length);
                                            }
                                            while (length < newLength) {
                                                merged[length] = input.O0000o00();
                                                length++;
                                            }
                                            this.acceptUidList = merged;
                                            // Hands back the limit saved when the block began, so
                                            // parsing continues after the block instead of
                                            // stopping at its end.
                                            input.O00000oO(limit);
                                        }
                                    } else {
                                        // unpacked list: consecutive entries with the same tag
                                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
                                        // arrayLength counts this entry plus the consecutive
                                        // entries tagged 48 that follow it. It is at least 1, so
                                        // combined always has a slot for the value read after the
                                        // loop.
                                        int[] existing = this.acceptUidList;
                                        int length2 = existing == null ? 0 : existing.length;
                                        int totalLength = arrayLength + length2;
                                        int[] combined = new int[totalLength];
                                        if (length2 != 0) {
                                            System.arraycopy(existing, 0, combined, 0, length2);
                                        }
                                        // Every value except the last is followed by a tag already
                                        // counted as 48, which is read and dropped here. The tag
                                        // after the last value is left for the outer loop. With a
                                        // single entry the body never runs.
                                        while (length2 < totalLength - 1) {
                                            combined[length2] = input.O0000o00();
                                            input.O000000o();
                                            length2++;
                                        }
                                        combined[length2] = input.O0000o00();
                                        this.acceptUidList = combined;
                                    }
                                } else {
                                    this.channelId = input.O0000o00();
                                }
                            } else {
                                this.status = input.O0000o00();
                            }
                        } else {
                            this.sweetDateType = input.O0000o00();
                        }
                    } else {
                        this.roundId = input.O0000o00();
                    }
                } else {
                    if (this.basePush == null) {
                        this.basePush = new UuCommon.UU_BasePush();
                    }
                    input.readMessage(this.basePush);
                }
            }
        }

        public static UU_StartSweetDatePush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartSweetDatePush(), data);
        }

        public static UU_StartSweetDatePush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_StartSweetDatePush().mergeFrom(input);
        }
    }

    public static final class UU_SweetDateStatusChangeInf extends ExtendableMessageNano<UU_SweetDateStatusChangeInf> {
        private static volatile UU_SweetDateStatusChangeInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int channelId;
        public int hangUpTime;
        public int roundId;
        public int status;
        public int sweetDateType;

        public UuCommon.UU_BaseInf getBaseInf() {
            // When unset, this returns a fresh default instance that is not stored. Edits to it
            // are lost, so use setBaseInf instead.
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public static UU_SweetDateStatusChangeInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SweetDateStatusChangeInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_SweetDateStatusChangeInf() {
            clear();
        }

        public UU_SweetDateStatusChangeInf clear() {
            this.baseInf = null;
            this.roundId = 0;
            this.sweetDateType = 0;
            this.status = 0;
            this.channelId = 0;
            this.hangUpTime = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                codedOutputByteBufferNano.O00000Oo(1, baseInf);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                codedOutputByteBufferNano.O00000o0(2, roundId);
            }
            int sweetDateType = this.sweetDateType;
            if (sweetDateType != 0) {
                codedOutputByteBufferNano.O00000o0(3, sweetDateType);
            }
            int status = this.status;
            if (status != 0) {
                codedOutputByteBufferNano.O00000o0(4, status);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                codedOutputByteBufferNano.O00000o0(5, channelId);
            }
            int hangUpTime = this.hangUpTime;
            if (hangUpTime != 0) {
                codedOutputByteBufferNano.O00000o0(6, hangUpTime);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            int roundId = this.roundId;
            if (roundId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, roundId);
            }
            int sweetDateType = this.sweetDateType;
            if (sweetDateType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(3, sweetDateType);
            }
            int status = this.status;
            if (status != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(4, status);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(5, channelId);
            }
            int hangUpTime = this.hangUpTime;
            return hangUpTime != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(6, hangUpTime) : computeSerializedSize;
        }

        @Override
        public UU_SweetDateStatusChangeInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                // A tag of 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (tag != 32) {
                                if (tag != 40) {
                                    if (tag != 48) {
                                        if (!storeUnknownField(input, tag)) {
                                            return this;
                                        }
                                    } else {
                                        this.hangUpTime = input.O0000o00();
                                    }
                                } else {
                                    this.channelId = input.O0000o00();
                                }
                            } else {
                                this.status = input.O0000o00();
                            }
                        } else {
                            this.sweetDateType = input.O0000o00();
                        }
                    } else {
                        this.roundId = input.O0000o00();
                    }
                } else {
                    // An existing baseInf is merged into, so repeated occurrences of field 1
                    // combine.
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                }
            }
        }

        public static UU_SweetDateStatusChangeInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SweetDateStatusChangeInf(), data);
        }

        public static UU_SweetDateStatusChangeInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SweetDateStatusChangeInf().mergeFrom(input);
        }

    }
}
