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
 * 随机恋人相关的协议消息。
 */
public interface UuRandomLover {

    /**
     * 查询当前随机恋人状态的请求。
     */
    @SuppressWarnings("hiding")
    final class UU_QueryCurrentRandomLoverStatusReq extends ExtendableMessageNano<UU_QueryCurrentRandomLoverStatusReq> {

        private static volatile UU_QueryCurrentRandomLoverStatusReq[] _emptyArray;

        /**
         * Creates the shared zero-length array on first use. The volatile field plus a second null
         * check under the lock means that racing callers all get the same instance.
         */
        public static UU_QueryCurrentRandomLoverStatusReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // This lock is shared by every message class, not owned by this one.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QueryCurrentRandomLoverStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * 公共域。
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            // When nothing is set, this returns a fresh empty instance that is not stored. Edits
            // made to it do not reach this message; use setBaseReq to attach one.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * 公共域。
         */
        public void setBaseReq(UuCommon.UU_BaseReq value) {
            // Passing null clears the field, so writeTo then omits field 1 entirely.
            baseReq = value;
        }

        /**
         * 公共域。
         */
        private UuCommon.UU_BaseReq baseReq = null;

        public UU_QueryCurrentRandomLoverStatusReq() {
            // Defaults are kept in one place, clear(), so that a new message and a cleared one
            // look the same.
            clear();
        }

        public UU_QueryCurrentRandomLoverStatusReq clear() {
            baseReq = null;
            unknownFieldData = null;
            // -1 marks the cached serialized size as stale, so it is computed again after any
            // reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 is written only when present. An absent baseReq and an empty one therefore
            // produce different bytes.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Unknown fields kept from parsing are written after the known ones, so they survive a
            // read-modify-write round trip.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Every branch here must test the same conditions as writeTo. Otherwise the reserved
            // size and the bytes actually written disagree.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_QueryCurrentRandomLoverStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input has ended.
                    case 0:
                        return this;
                    default: {
                        // Unrecognised tags are kept for writeTo. A false result ends parsing of
                        // this message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is (1 << 3) | 2: field 1, length-delimited.
                    case 10: {
                        // A second occurrence of field 1 merges into the existing object instead
                        // of replacing it.
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    }
                }
            }
        }

        public static UU_QueryCurrentRandomLoverStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a
            // partly filled message.
            return MessageNano.mergeFrom(new UU_QueryCurrentRandomLoverStatusReq(), data);
        }

        public static UU_QueryCurrentRandomLoverStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads until end of input or an end-group tag, so the caller must bound the input to
            // this one message.
            return new UU_QueryCurrentRandomLoverStatusReq().mergeFrom(input);
        }
    }

    /**
     * 随机恋人订单信息。
     */
    @SuppressWarnings("hiding")
    final class UU_RandomLoverOrderInfo extends ExtendableMessageNano<UU_RandomLoverOrderInfo> {

        private static volatile UU_RandomLoverOrderInfo[] _emptyArray;

        public static UU_RandomLoverOrderInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_RandomLoverOrderInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * 回合 id。
         */
        public int roundId = 0;

        /**
         * 订单状态。
         */
        public int status = 0;

        /**
         * 发起方用户 id。
         */
        public int fromUid = 0;

        /**
         * 目标用户 id。
         */
        public int targetUid = 0;

        /**
         * 虚拟频道 id。
         */
        public int virtualChannelId = 0;

        /**
         * 开始时间。
         */
        public int beginTime = 0;

        /**
         * 结束时间。
         */
        public int endTime = 0;

        /**
         * 音色类型 id。
         */
        public int timbreTypeId = 0;

        /**
         * 持续时长。
         */
        public int duration = 0;

        public UU_RandomLoverOrderInfo() {
            clear();
        }

        public UU_RandomLoverOrderInfo clear() {
            // Every int field resets to 0, which is also the value writeTo treats as absent.
            roundId = 0;
            status = 0;
            fromUid = 0;
            targetUid = 0;
            virtualChannelId = 0;
            beginTime = 0;
            endTime = 0;
            timbreTypeId = 0;
            duration = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields equal to 0 are never written. After parsing, a missing field reads back as 0,
            // so zero and unset cannot be told apart. The same rule applies to all nine fields
            // below.
            if (this.roundId != 0) {
                output.O00000o0(1, this.roundId);
            }
            if (this.status != 0) {
                output.O00000o0(2, this.status);
            }
            if (this.fromUid != 0) {
                output.O00000o0(3, this.fromUid);
            }
            if (this.targetUid != 0) {
                output.O00000o0(4, this.targetUid);
            }
            if (this.virtualChannelId != 0) {
                output.O00000o0(5, this.virtualChannelId);
            }
            if (this.beginTime != 0) {
                output.O00000o0(6, this.beginTime);
            }
            if (this.endTime != 0) {
                output.O00000o0(7, this.endTime);
            }
            if (this.timbreTypeId != 0) {
                output.O00000o0(8, this.timbreTypeId);
            }
            if (this.duration != 0) {
                output.O00000o0(9, this.duration);
            }
            // Field numbers 1 to 9 are emitted in ascending order, followed by any preserved
            // unknown fields.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each size term is guarded by the same non-zero check as the matching write in
            // writeTo.
            if (this.roundId != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(1, this.roundId);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(2, this.status);
            }
            if (this.fromUid != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(3, this.fromUid);
            }
            if (this.targetUid != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(4, this.targetUid);
            }
            if (this.virtualChannelId != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(5, this.virtualChannelId);
            }
            if (this.beginTime != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(6, this.beginTime);
            }
            if (this.endTime != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(7, this.endTime);
            }
            if (this.timbreTypeId != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(8, this.timbreTypeId);
            }
            if (this.duration != 0) {
                size += CodedOutputByteBufferNano
                        .O0000Oo0(9, this.duration);
            }
            return size;
        }

        @Override
        public UU_RandomLoverOrderInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag = (field << 3) | wire type 0. For example, 8 is field 1 and 72 is field
                    // 9, in steps of 8.
                    case 8: {
                        // If a field appears more than once, the last value read wins.
                        this.roundId = input.O0000o00();
                        break;
                    }
                    case 16: {
                        this.status = input.O0000o00();
                        break;
                    }
                    case 24: {
                        this.fromUid = input.O0000o00();
                        break;
                    }
                    case 32: {
                        this.targetUid = input.O0000o00();
                        break;
                    }
                    case 40: {
                        this.virtualChannelId = input.O0000o00();
                        break;
                    }
                    case 48: {
                        this.beginTime = input.O0000o00();
                        break;
                    }
                    case 56: {
                        this.endTime = input.O0000o00();
                        break;
                    }
                    case 64: {
                        this.timbreTypeId = input.O0000o00();
                        break;
                    }
                    case 72: {
                        this.duration = input.O0000o00();
                        break;
                    }
                }
            }
        }

        public static UU_RandomLoverOrderInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_RandomLoverOrderInfo(), data);
        }

        public static UU_RandomLoverOrderInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_RandomLoverOrderInfo().mergeFrom(input);
        }
    }

    @SuppressWarnings("hiding")
    final class UU_GetIntroductionListRsp extends ExtendableMessageNano<UU_GetIntroductionListRsp> {

        private static volatile UU_GetIntroductionListRsp[] _emptyArray;

        public static UU_GetIntroductionListRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetIntroductionListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * 公共域。
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        /**
         * 公共域。
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        /**
         * 公共域。
         */
        private UuCommon.UU_BaseRsp baseRsp = null;

        /**
         * clear() sets this to an empty array, so it is never null unless assigned null directly.
         * Elements may still be null.
         */
        public String[] introductionList;

        public UU_GetIntroductionListRsp() {
            clear();
        }

        public UU_GetIntroductionListRsp clear() {
            baseRsp = null;
            // The empty array is shared. Parsing builds a new array rather than writing into this
            // one.
            introductionList = WireFormatNano.EMPTY_STRING_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Null elements are skipped, so fewer strings than introductionList.length may be
            // written.
            if (this.introductionList != null && this.introductionList.length > 0) {
                for (int i = 0; i < this.introductionList.length; i++) {
                    String element = this.introductionList[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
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
            // Uses the same null-skipping rule as writeTo, so size and output stay in step.
            if (this.introductionList != null && this.introductionList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.introductionList.length; i++) {
                    String element = this.introductionList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // The field 2 string tag is 18, which fits in a single varint byte, hence one byte
                // per element. For example, "ab" and "c" cost (1+2) + (1+1) = 5 bytes of data plus
                // 2 tag bytes, 7 in total.
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public UU_GetIntroductionListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                        break;
                    }
                    case 18: {
                        // Counts the run of consecutive tag-18 entries, including the one just
                        // read, then rewinds so they can be read below.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                18);
                        // New strings are appended after any already present, so merging twice
                        // concatenates the lists.
                        int i = this.introductionList == null ? 0 : this.introductionList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.introductionList, 0, newArray, 0, i);
                        }
                        // Every element except the last is followed by its own tag, which must be
                        // consumed here. The last element's following tag is left for the outer
                        // loop's readTag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        // The array is replaced only after the whole run has been read.
                        this.introductionList = newArray;
                        break;
                    }
                }
            }
        }

        public static UU_GetIntroductionListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetIntroductionListRsp(), data);
        }

        public static UU_GetIntroductionListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetIntroductionListRsp().mergeFrom(input);
        }
    }

    @SuppressWarnings("hiding")
    final class UU_GetIntroductionListReq extends ExtendableMessageNano<UU_GetIntroductionListReq> {

        /**
         * Same lazy shared empty array as the other messages in this file.
         */
        private static volatile UU_GetIntroductionListReq[] _emptyArray;

        public static UU_GetIntroductionListReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetIntroductionListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * 公共域。
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            // As in the other request, the default instance returned here is not stored.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * 公共域。
         */
        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        private UuCommon.UU_BaseReq baseReq = null;

        public UU_GetIntroductionListReq() {
            clear();
        }

        public UU_GetIntroductionListReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 is omitted when baseReq is null; unknown fields follow.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must match the null check in writeTo.
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetIntroductionListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1, length-delimited; repeats merge into the existing
                    // baseReq.
                    case 10: {
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                        break;
                    }
                }
            }
        }

        public static UU_GetIntroductionListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetIntroductionListReq(), data);
        }

        public static UU_GetIntroductionListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetIntroductionListReq().mergeFrom(input);
        }
    }

    @SuppressWarnings("hiding")
    final class UU_GetInteractionInfoListRsp extends ExtendableMessageNano<UU_GetInteractionInfoListRsp> {

        private static volatile UU_GetInteractionInfoListRsp[] _emptyArray;

        public static UU_GetInteractionInfoListRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetInteractionInfoListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * 公共域。
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            // When nothing is set, this returns an unstored empty UU_BaseRsp. Use setBaseRsp to
            // attach one.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        /**
         * 公共域。
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        private UuCommon.UU_BaseRsp baseRsp = null;

        /**
         * Never null after clear(). Individual entries may be null and are then not written.
         */
        public String[] interactionInfoList;

        public UU_GetInteractionInfoListRsp() {
            clear();
        }

        public UU_GetInteractionInfoListRsp clear() {
            baseRsp = null;
            interactionInfoList = WireFormatNano.EMPTY_STRING_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Each non-null string goes out as its own field 2 entry, in array order.
            if (this.interactionInfoList != null && this.interactionInfoList.length > 0) {
                for (int i = 0; i < this.interactionInfoList.length; i++) {
                    String element = this.interactionInfoList[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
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
            if (this.interactionInfoList != null && this.interactionInfoList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.interactionInfoList.length; i++) {
                    String element = this.interactionInfoList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // One tag byte per written string, since tag 18 encodes as a single byte.
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public UU_GetInteractionInfoListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                        break;
                    }
                    case 18: {
                        // Sizes the run of adjacent tag-18 strings before reading them, as in
                        // UU_GetIntroductionListRsp.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                18);
                        // Appends to any strings from an earlier merge.
                        int i = this.interactionInfoList == null ? 0 : this.interactionInfoList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.interactionInfoList, 0, newArray, 0, i);
                        }
                        // The tag between consecutive strings is consumed here. The tag after the
                        // last string is left for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        this.interactionInfoList = newArray;
                        break;
                    }
                }
            }
        }

        public static UU_GetInteractionInfoListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetInteractionInfoListRsp(), data);
        }

        public static UU_GetInteractionInfoListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetInteractionInfoListRsp().mergeFrom(input);
        }
    }
}
