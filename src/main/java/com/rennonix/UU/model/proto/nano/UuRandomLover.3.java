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
 * The interface only groups the message classes below and has no members of its own.
 */
public interface UuRandomLover {

    /**
     * Request with base request data in field 1 and a repeated int32 uid list in field 2.
     */
    public static final class UU_GetRandomLoverUserListReq extends
            ExtendableMessageNano<UU_GetRandomLoverUserListReq> {

        private UuCommon.UU_BaseReq baseReq;

        private int[] targetUidList;


        /**
         * Volatile plus double-checked locking, so the shared zero-length array is created once
         * and every thread sees it fully built.
         */
        private static volatile UU_GetRandomLoverUserListReq[] _emptyArray;

        public static UU_GetRandomLoverUserListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverUserListReq[0];
                    }
                }
            }
            return _emptyArray;
        }


        public UU_GetRandomLoverUserListReq() {
            clear();
        }


        /**
         * When unset, a new default instance is returned but not stored, so changes made to it are
         * lost. Use setBaseReq to attach one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            if (baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return baseReq;
        }


        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }


        /**
         * Returns the stored array itself, so writes to its elements change this message. Only a
         * null field yields a fresh empty array.
         */
        public int[] getTargetUidList() {
            if (targetUidList == null) {
                return new int[0];
            }
            return targetUidList;
        }


        public void setTargetUidList(int[] targetUidList) {
            this.targetUidList = targetUidList;
        }



        public UU_GetRandomLoverUserListReq clear() {
            baseReq = null;
            // Cleared to the shared empty array rather than null, so the append path in mergeFrom
            // and the getter both see length 0.
            targetUidList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            // -1 marks the cached size as stale so it is recomputed on next use.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // The list is always written unpacked, one tag per value, even if it arrived packed. A
            // null or empty array writes nothing.
            if (this.targetUidList != null && this.targetUidList.length > 0) {
                for (int i = 0; i < this.targetUidList.length; i++) {
                    output.writeInt32(2, this.targetUidList[i]);
                }
            }
            // Unknown fields kept during parsing go out after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseReq);
            }
            // This sum must match what writeTo emits byte for byte. The length written for this
            // message when it is embedded in another comes from this size, so a mismatch corrupts
            // the stream.
            if (this.targetUidList != null && this.targetUidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.targetUidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(this.targetUidList[i]);
                }
                size += dataSize;
                // Each element carries its own one-byte tag, because writeTo emits the list
                // unpacked and tag 16 (field 2, varint) fits in one byte. For [5, 300] this gives
                // 1 + 2 data bytes plus 2 tag bytes, 5 in all.
                size += 1 * this.targetUidList.length;
            }
            return size;
        }

        @Override
        public UU_GetRandomLoverUserListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 marks the end of the input or of the current limit.
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2.
                    case 10: {
                        // A repeated field 1 merges into the existing sub-message instead of
                        // replacing it.
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    }
                    // Tag 16 is field 2 as a single varint. Tag 18 below is the same field as a
                    // length-delimited packed block.
                    case 16: {
                        // unpacked repeated values, one tag per element
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        // Decoded values are appended to what the array already holds, so merging
                        // twice or mixing packed and unpacked runs concatenates the lists. The
                        // count covers the run of consecutive tag-16 entries starting at the
                        // current one, so it is at least 1.
                        int i = this.targetUidList == null ? 0 : this.targetUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.targetUidList, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by a repeated tag, which is
                        // consumed here. The last value is read after the loop without reading
                        // ahead, so the outer readTag sees the next field's tag.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        // Reads the final element. The loop stops one short so the tag after it is
                        // left for the outer loop.
                        newArray[i] = input.readInt32();
                        this.targetUidList = newArray;
                        break;
                    }
                    case 18: {
                        // packed repeated values: count them first, then read them
                        int length = input.readRawVarint32();
                        // Confines reads to the declared byte length so counting stops at the end
                        // of the packed block.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // This first pass only counts varints so the array can be allocated once.
                        // The position is then rewound and the same bytes are decoded again. A
                        // block ending in the middle of a varint makes readInt32 throw.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.targetUidList == null ? 0 : this.targetUidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.targetUidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; ++i) {
                            newArray[i] = input.readInt32();
                        }
                        this.targetUidList = newArray;
                        // Restores the enclosing limit. Leaving it pushed would hide every later
                        // field from the outer loop.
                        input.popLimit(limit);
                        break;
                    }
                    default: {
                        // Unrecognized fields are kept and written back by super.writeTo. A false
                        // return, from an end-group tag, ends this message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetRandomLoverUserListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Malformed bytes raise InvalidProtocolBufferNanoException, and no partly filled
            // message is returned.
            return MessageNano.mergeFrom(new UU_GetRandomLoverUserListReq(), data);
        }

        public static UU_GetRandomLoverUserListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRandomLoverUserListReq().mergeFrom(input);
        }
    }

    /**
     * Response with base response data in field 1 and an int32 status in field 2.
     */
    public static final class UU_GetRandomLoverOnlineRsp extends
            ExtendableMessageNano<UU_GetRandomLoverOnlineRsp> {

        private UuCommon.UU_BaseRsp baseRsp;

        public int status;

        private static volatile UU_GetRandomLoverOnlineRsp[] _emptyArray;

        public static UU_GetRandomLoverOnlineRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverOnlineRsp[0];
                    }
                }
            }
            return _emptyArray;
        }


        public UU_GetRandomLoverOnlineRsp() {
            clear();
        }


        /**
         * When unset, a new default instance is returned but not stored. Use setBaseRsp to attach
         * one.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return baseRsp;
        }


        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }



        public UU_GetRandomLoverOnlineRsp clear() {
            baseRsp = null;
            status = 0;
            unknownFieldData = null;
            // -1 forces the size to be recomputed after the fields are reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Zero is the default and is not written. A reader leaves status at 0 when the field
            // is absent, so both cases decode alike. Negative values take ten bytes as int32
            // varints.
            if (this.status != 0) {
                output.writeInt32(2, this.status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseRsp);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, this.status);
            }
            return size;
        }

        @Override
        public UU_GetRandomLoverOnlineRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 10: {
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                        break;
                    }
                    case 16: {
                        this.status = input.readInt32();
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

        public static UU_GetRandomLoverOnlineRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverOnlineRsp(), data);
        }

        public static UU_GetRandomLoverOnlineRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRandomLoverOnlineRsp().mergeFrom(input);
        }
    }

    /**
     * Request with base request data in field 1, a round id in field 2 and a target uid in field
     * 3.
     */
    public static final class UU_GetRandomLoverOnlineReq extends
            ExtendableMessageNano<UU_GetRandomLoverOnlineReq> {

        private UuCommon.UU_BaseReq baseReq;

        public int roundId;

        public int targetUid;

        private static volatile UU_GetRandomLoverOnlineReq[] _emptyArray;

        public static UU_GetRandomLoverOnlineReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverOnlineReq[0];
                    }
                }
            }
            return _emptyArray;
        }


        public UU_GetRandomLoverOnlineReq() {
            clear();
        }


        public UuCommon.UU_BaseReq getBaseReq() {
            if (baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return baseReq;
        }


        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }



        public UU_GetRandomLoverOnlineReq clear() {
            baseReq = null;
            roundId = 0;
            targetUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // roundId and targetUid are left out when 0, so a receiver cannot tell 0 from unset.
            if (this.roundId != 0) {
                output.writeInt32(2, this.roundId);
            }
            if (this.targetUid != 0) {
                output.writeInt32(3, this.targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseReq);
            }
            if (this.roundId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, this.roundId);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, this.targetUid);
            }
            return size;
        }

        @Override
        public UU_GetRandomLoverOnlineReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 10: {
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    }
                    case 16: {
                        this.roundId = input.readInt32();
                        break;
                    }
                    // Tag 24 is field 3 as a varint: (3 << 3) | 0.
                    case 24: {
                        this.targetUid = input.readInt32();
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

        public static UU_GetRandomLoverOnlineReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverOnlineReq(), data);
        }

        public static UU_GetRandomLoverOnlineReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRandomLoverOnlineReq().mergeFrom(input);
        }
    }

    /**
     * Response holding only base response data in field 1.
     */
    public static final class UU_RandomLoverHeartbeatRsp extends
            ExtendableMessageNano<UU_RandomLoverHeartbeatRsp> {

        private UuCommon.UU_BaseRsp baseRsp;


        private static volatile UU_RandomLoverHeartbeatRsp[] _emptyArray;

        public static UU_RandomLoverHeartbeatRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RandomLoverHeartbeatRsp[0];
                    }
                }
            }
            return _emptyArray;
        }


        public UU_RandomLoverHeartbeatRsp() {
            clear();
        }


        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return baseRsp;
        }


        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }



        public UU_RandomLoverHeartbeatRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_RandomLoverHeartbeatRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 10: {
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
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

        public static UU_RandomLoverHeartbeatRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RandomLoverHeartbeatRsp(), data);
        }

        public static UU_RandomLoverHeartbeatRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RandomLoverHeartbeatRsp().mergeFrom(input);
        }
    }

    /**
     * Request with base request data in field 1 and a round id in field 2.
     */
    public static final class UU_RandomLoverHeartbeatReq extends
            ExtendableMessageNano<UU_RandomLoverHeartbeatReq> {

        private UuCommon.UU_BaseReq baseReq;

        public int roundId;

        private static volatile UU_RandomLoverHeartbeatReq[] _emptyArray;

        public static UU_RandomLoverHeartbeatReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RandomLoverHeartbeatReq[0];
                    }
                }
            }
            return _emptyArray;
        }


        public UU_RandomLoverHeartbeatReq() {
            clear();
        }


        public UuCommon.UU_BaseReq getBaseReq() {
            if (baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return baseReq;
        }


        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }



        public UU_RandomLoverHeartbeatReq clear() {
            baseReq = null;
            roundId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            if (this.roundId != 0) {
                output.writeInt32(2, this.roundId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseReq);
            }
            if (this.roundId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, this.roundId);
            }
            return size;
        }

        @Override
        public UU_RandomLoverHeartbeatReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    // A repeated field 1 merges into the existing sub-message rather than
                    // replacing it.
                    case 10: {
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    }
                    case 16: {
                        this.roundId = input.readInt32();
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

        public static UU_RandomLoverHeartbeatReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RandomLoverHeartbeatReq(), data);
        }

        public static UU_RandomLoverHeartbeatReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_RandomLoverHeartbeatReq().mergeFrom(input);
        }
    }

    /**
     * Response holding only base response data in field 1.
     */
    public static final class UU_StartRandomLoverRsp extends
            ExtendableMessageNano<UU_StartRandomLoverRsp> {

        private UuCommon.UU_BaseRsp baseRsp;


        private static volatile UU_StartRandomLoverRsp[] _emptyArray;

        public static UU_StartRandomLoverRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_StartRandomLoverRsp[0];
                    }
                }
            }
            return _emptyArray;
        }


        public UU_StartRandomLoverRsp() {
            clear();
        }


        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return baseRsp;
        }


        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }



        public UU_StartRandomLoverRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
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
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_StartRandomLoverRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                switch (tag) {
                    case 10: {
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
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

        public static UU_StartRandomLoverRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_StartRandomLoverRsp(), data);
        }

        public static UU_StartRandomLoverRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_StartRandomLoverRsp().mergeFrom(input);
        }
    }

}
