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
 * Nested protobuf-nano messages. In each one, zero and null fields are left off the wire, and
 * parsing merges into whatever the message already holds.
 */
public interface UuRandomLover {

    /**
     * Request carrying baseReq as field 1 and roundId as field 2.
     */
    final class UU_HangUpRandomLoverReq extends ExtendableMessageNano<UU_HangUpRandomLoverReq> {
        private static volatile UU_HangUpRandomLoverReq[] _emptyArray;

        private UuCommon.UU_BaseReq baseReq = null;
        public int roundId;

        /**
         * One zero-length array shared by all callers. It is built once under the library-wide
         * lock, and the volatile field lets later calls skip the lock.
         */
        public static UU_HangUpRandomLoverReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_HangUpRandomLoverReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // A null field yields a fresh default instance that is not stored, so edits to it are
            // lost and the field stays unset. Call setBaseReq to keep a value.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        public UU_HangUpRandomLoverReq() {
            // Every field starts at its default, so a new message serializes to zero bytes of its
            // own.
            clear();
        }

        public UU_HangUpRandomLoverReq clear() {
            baseReq = null;
            roundId = 0;
            unknownFieldData = null;
            // -1 marks the cached serialized size as not yet computed.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in field-number order, followed by stored unknown fields from the
            // superclass. Each condition here must match computeSerializedSize, or an enclosing
            // message's length prefix will not match the bytes written.
            if (baseReq != null) {
                output.O00000Oo(1, baseReq);
            }
            // A zero roundId is omitted, so after parsing, zero and absent cannot be told apart.
            if (roundId != 0) {
                output.O00000o0(2, roundId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of the unknown fields held by the superclass.
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseReq);
            }
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, roundId);
            }
            return size;
        }

        @Override
        public UU_HangUpRandomLoverReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                // Tag 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2. An existing baseReq is merged into rather
                // than replaced, so repeated occurrences combine.
                if (tag == 10) {
                    if (baseReq == null) {
                        baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(baseReq);
                } else if (tag == 16) {
                    roundId = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_HangUpRandomLoverReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when the bytes are malformed or truncated.
            return MessageNano.mergeFrom(new UU_HangUpRandomLoverReq(), data);
        }

        public static UU_HangUpRandomLoverReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_HangUpRandomLoverReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying only baseRsp as field 1.
     */
    final class UU_HangUpRandomLoverRsp extends ExtendableMessageNano<UU_HangUpRandomLoverRsp> {
        private static volatile UU_HangUpRandomLoverRsp[] _emptyArray;

        private UuCommon.UU_BaseRsp baseRsp = null;

        public static UU_HangUpRandomLoverRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_HangUpRandomLoverRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // A null field yields an unstored default instance; edits to it do not reach this
            // message.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        public UU_HangUpRandomLoverRsp() {
            clear();
        }

        public UU_HangUpRandomLoverRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.O00000Oo(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_HangUpRandomLoverRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 merges into an existing baseRsp rather than replacing it.
                if (tag == 10) {
                    if (baseRsp == null) {
                        baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(baseRsp);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_HangUpRandomLoverRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_HangUpRandomLoverRsp(), data);
        }

        public static UU_HangUpRandomLoverRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_HangUpRandomLoverRsp().mergeFrom(input);
        }
    }

    /**
     * Response carrying baseRsp, virtualChannelId and roundId as fields 1, 2 and 3.
     */
    final class UU_AcceptRandomLoverApplyRsp extends ExtendableMessageNano<UU_AcceptRandomLoverApplyRsp> {
        private static volatile UU_AcceptRandomLoverApplyRsp[] _emptyArray;

        private UuCommon.UU_BaseRsp baseRsp = null;
        public int virtualChannelId;
        public int roundId;

        public static UU_AcceptRandomLoverApplyRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AcceptRandomLoverApplyRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        public UU_AcceptRandomLoverApplyRsp() {
            clear();
        }

        public UU_AcceptRandomLoverApplyRsp clear() {
            baseRsp = null;
            virtualChannelId = 0;
            roundId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.O00000Oo(1, baseRsp);
            }
            // Zero values for either int are omitted, so zero and absent read back the same.
            if (virtualChannelId != 0) {
                output.O00000o0(2, virtualChannelId);
            }
            if (roundId != 0) {
                output.O00000o0(3, roundId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseRsp);
            }
            if (virtualChannelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, virtualChannelId);
            }
            if (roundId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, roundId);
            }
            return size;
        }

        @Override
        public UU_AcceptRandomLoverApplyRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (baseRsp == null) {
                        baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(baseRsp);
                } else if (tag == 16) {
                    virtualChannelId = input.O0000o00();
                } else if (tag == 24) {
                    roundId = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_AcceptRandomLoverApplyRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AcceptRandomLoverApplyRsp(), data);
        }

        public static UU_AcceptRandomLoverApplyRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_AcceptRandomLoverApplyRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying only baseReq as field 1.
     */
    final class UU_GetApplyDispatchInfoListReq extends ExtendableMessageNano<UU_GetApplyDispatchInfoListReq> {
        private static volatile UU_GetApplyDispatchInfoListReq[] _emptyArray;

        private UuCommon.UU_BaseReq baseReq = null;

        public static UU_GetApplyDispatchInfoListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetApplyDispatchInfoListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        public UU_GetApplyDispatchInfoListReq() {
            clear();
        }

        public UU_GetApplyDispatchInfoListReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.O00000Oo(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetApplyDispatchInfoListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (baseReq == null) {
                        baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(baseReq);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetApplyDispatchInfoListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetApplyDispatchInfoListReq(), data);
        }

        public static UU_GetApplyDispatchInfoListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetApplyDispatchInfoListReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying baseRsp as field 1 and a repeated list of entries as field 2.
     */
    final class UU_GetApplyDispatchInfoListRsp extends ExtendableMessageNano<UU_GetApplyDispatchInfoListRsp> {
        private static volatile UU_GetApplyDispatchInfoListRsp[] _emptyArray;

        private UuCommon.UU_BaseRsp baseRsp = null;
        private UU_ApplyDispatchInfo[] applyDispatchInfoList;

        public static UU_GetApplyDispatchInfoListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetApplyDispatchInfoListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        public UU_ApplyDispatchInfo[] getApplyDispatchInfoList() {
            // A null list is reported as the shared zero-length array, so callers never see null.
            return applyDispatchInfoList == null ? UU_ApplyDispatchInfo.emptyArray() : applyDispatchInfoList;
        }

        public void setApplyDispatchInfoList(UU_ApplyDispatchInfo[] value) {
            applyDispatchInfoList = value;
        }

        public UU_GetApplyDispatchInfoListRsp() {
            clear();
        }

        public UU_GetApplyDispatchInfoListRsp clear() {
            baseRsp = null;
            // The shared empty array is used instead of null, so the length checks below see 0 and
            // parsing starts with nothing to copy.
            applyDispatchInfoList = UU_ApplyDispatchInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.O00000Oo(1, baseRsp);
            }
            // Null entries are skipped here and in computeSerializedSize. A list holding nulls
            // therefore reads back shorter, with the remaining entries in their original order.
            if (applyDispatchInfoList != null && applyDispatchInfoList.length > 0) {
                for (int i = 0; i < applyDispatchInfoList.length; i++) {
                    UU_ApplyDispatchInfo element = applyDispatchInfoList[i];
                    if (element != null) {
                        output.O00000Oo(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseRsp);
            }
            // Must skip exactly the entries writeTo skips, or the computed size will not match the
            // bytes written.
            if (applyDispatchInfoList != null && applyDispatchInfoList.length > 0) {
                for (int i = 0; i < applyDispatchInfoList.length; i++) {
                    UU_ApplyDispatchInfo element = applyDispatchInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.O00000o(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetApplyDispatchInfoListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (baseRsp == null) {
                        baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(baseRsp);
                    // Moves on to the next tag; the checks below are not chained with else.
                    continue;
                }
                // Tag 18 is field 2 with wire type 2 (length-delimited), one tag per list entry.
                if (tag == 18) {
                    // Counts how many consecutive field-2 entries start at the current position,
                    // so the array grows once per run rather than once per element. The input is
                    // left at the first entry of that run.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int previousLength = applyDispatchInfoList == null ? 0 : applyDispatchInfoList.length;
                    // New entries are appended after any already held, so merging twice
                    // concatenates the lists. For example, with 2 entries held and a run of 3 on
                    // the wire, newLength is 5: indexes 0–1 are copied and 2–4 are parsed.
                    int newLength = arrayLength + previousLength;
                    UU_ApplyDispatchInfo[] newArray = new UU_ApplyDispatchInfo[newLength];
                    if (previousLength != 0) {
                        System.arraycopy(applyDispatchInfoList, 0, newArray, 0, previousLength);
                    }
                    // Every element but the last is read here. After each one, the following tag,
                    // already counted as 18, is consumed and discarded. With previousLength 2 and
                    // newLength 5, this loop fills indexes 2 and 3.
                    while (previousLength < newLength - 1) {
                        newArray[previousLength] = new UU_ApplyDispatchInfo();
                        input.readMessage(newArray[previousLength]);
                        input.O000000o();
                        previousLength++;
                    }
                    // The last element is read outside the loop so that no tag is consumed after
                    // it; the outer loop reads the next tag itself.
                    newArray[previousLength] = new UU_ApplyDispatchInfo();
                    input.readMessage(newArray[previousLength]);
                    // The field is replaced only after every element in the run has parsed. An
                    // IOException partway through leaves the previous array in place.
                    applyDispatchInfoList = newArray;
                    continue;
                }
                if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetApplyDispatchInfoListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetApplyDispatchInfoListRsp(), data);
        }

        public static UU_GetApplyDispatchInfoListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetApplyDispatchInfoListRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying only baseReq as field 1.
     */
    final class UU_GetInteractionInfoListReq extends ExtendableMessageNano<UU_GetInteractionInfoListReq> {
        private static volatile UU_GetInteractionInfoListReq[] _emptyArray;

        private UuCommon.UU_BaseReq baseReq = null;

        public static UU_GetInteractionInfoListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetInteractionInfoListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        public UU_GetInteractionInfoListReq() {
            clear();
        }

        public UU_GetInteractionInfoListReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.O00000Oo(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetInteractionInfoListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 merges into an existing baseReq rather than replacing it.
                if (tag == 10) {
                    if (baseReq == null) {
                        baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(baseReq);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetInteractionInfoListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetInteractionInfoListReq(), data);
        }

        public static UU_GetInteractionInfoListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetInteractionInfoListReq().mergeFrom(input);
        }
    }
}
