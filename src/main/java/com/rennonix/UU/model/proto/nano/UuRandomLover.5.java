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
 * Each message here writes its known fields in field-number order and keeps unrecognised fields
 * from parsing so they are written back out.
 */
public interface UuRandomLover {

    // 获取随机恋人价格请求
    final class UU_GetRandomLoverPriceReq extends
            ExtendableMessageNano<UU_GetRandomLoverPriceReq> {
        private static volatile UU_GetRandomLoverPriceReq[] _emptyArray;

        /**
         * This is double-checked locking. The volatile field lets readers see the array without
         * taking the lock once it is set, and the lock keeps it to one instance. A zero-length
         * array holds nothing, so one instance is shared by all callers.
         */
        public static UU_GetRandomLoverPriceReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetRandomLoverPriceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 通用请求信息
        private UuCommon.UU_BaseReq baseReq;

        /**
         * The constructor goes through clear() so defaults are set in one place.
         */
        public UU_GetRandomLoverPriceReq() {
            clear();
        }

        /**
         * 通用请求信息
         *
         * @return the UU_BaseReq
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            // When unset, each call returns a new default instance that is not stored, so changes
            // made to it are lost. Use setBaseReq to attach one.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * 通用请求信息
         *
         * @param value the UU_BaseReq
         */
        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        /**
         * Resets every field to its default. Setting cachedSize to -1 marks the serialized size as
         * not yet computed, so a stale size is not reused after fields change.
         */
        public UU_GetRandomLoverPriceReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Known fields are written first, then super.writeTo appends the unknown fields kept
            // from parsing.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This must skip exactly the fields writeTo skips, or the cached size and the bytes
            // written disagree.
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }

        @Override
        public UU_GetRandomLoverPriceReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 marks the end of the input.
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    // A false return stops parsing here and returns what has been read so far.
                    // Otherwise the field is kept in unknownFieldData and written back later by
                    // super.writeTo.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                // A repeated field-1 entry merges into the existing message rather than replacing
                // it, as protobuf merge rules require.
                if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                }
                input.readMessage(this.baseReq);
            }
        }

        /**
         * Parses a complete buffer into a new message. Malformed data is reported as
         * InvalidProtocolBufferNanoException.
         */
        public static UU_GetRandomLoverPriceReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetRandomLoverPriceReq(), data);
        }

        /**
         * Reads from the stream's current position until tag 0 or until storeUnknownField stops
         * the loop.
         */
        public static UU_GetRandomLoverPriceReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetRandomLoverPriceReq().mergeFrom(input);
        }
    }

    // 发送随机恋人心情响应
    final class UU_SendRandomLoverEmotionRsp extends
            ExtendableMessageNano<UU_SendRandomLoverEmotionRsp> {
        private static volatile UU_SendRandomLoverEmotionRsp[] _emptyArray;

        public static UU_SendRandomLoverEmotionRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendRandomLoverEmotionRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 基本响应
        private UuCommon.UU_BaseRsp baseRsp;

        public UU_SendRandomLoverEmotionRsp() {
            clear();
        }

        /**
         * 基本响应
         *
         * @return the UU_BaseRsp
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            // When unset, each call returns a new default instance that is not stored, so changes
            // made to it are lost. Use setBaseRsp to attach one.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        /**
         * 基本响应
         *
         * @param value the UU_BaseRsp
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_SendRandomLoverEmotionRsp clear() {
            baseRsp = null;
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
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            return size;
        }

        @Override
        public UU_SendRandomLoverEmotionRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                // A repeated field-1 entry merges into the existing response rather than replacing
                // it.
                if (this.baseRsp == null) {
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                }
                input.readMessage(this.baseRsp);
            }
        }

        public static UU_SendRandomLoverEmotionRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendRandomLoverEmotionRsp(), data);
        }

        public static UU_SendRandomLoverEmotionRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_SendRandomLoverEmotionRsp().mergeFrom(input);
        }
    }

    // 发送随机恋人心情请求
    final class UU_SendRandomLoverEmotionReq extends
            ExtendableMessageNano<UU_SendRandomLoverEmotionReq> {
        private static volatile UU_SendRandomLoverEmotionReq[] _emptyArray;

        public static UU_SendRandomLoverEmotionReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendRandomLoverEmotionReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 通用请求信息
        private UuCommon.UU_BaseReq baseReq;
        // 心情ID
        public int emotionId;
        // 目标用户ID
        public int targetUid;

        public UU_SendRandomLoverEmotionReq() {
            clear();
        }

        /**
         * 通用请求信息
         *
         * @return the UU_BaseReq
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * 通用请求信息
         *
         * @param value the UU_BaseReq
         */
        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_SendRandomLoverEmotionReq clear() {
            baseReq = null;
            emotionId = 0;
            targetUid = 0;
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
            // Zero is not written, so a zero value and an absent field read back the same. clear()
            // leaves 0 when the tag never appears.
            if (emotionId != 0) {
                output.O00000o0(2, this.emotionId);
            }
            if (targetUid != 0) {
                output.O00000o0(3, this.targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (emotionId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.emotionId);
            }
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.targetUid);
            }
            return size;
        }

        @Override
        public UU_SendRandomLoverEmotionReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // A tag is the field number shifted left three bits plus the wire type. 10 is
                // field 1 with wire type 2, and 16 and 24 are fields 2 and 3 with wire type 0. Any
                // other tag goes to storeUnknownField, including a known field sent with a
                // different wire type.
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                            continue;
                        }
                        // Tag 24 carries targetUid and tag 16 carries emotionId. A later
                        // occurrence of either overwrites the earlier value.
                        this.targetUid = input.O0000o00();
                        continue;
                    }
                    this.emotionId = input.O0000o00();
                    continue;
                }
                if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                }
                input.readMessage(this.baseReq);
            }
        }

        public static UU_SendRandomLoverEmotionReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendRandomLoverEmotionReq(), data);
        }

        public static UU_SendRandomLoverEmotionReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_SendRandomLoverEmotionReq().mergeFrom(input);
        }
    }

    // 获取已完成随机恋人订单信息响应
    final class UU_GetDoneRandomLoverOrderInfoRsp extends
            ExtendableMessageNano<UU_GetDoneRandomLoverOrderInfoRsp> {
        private static volatile UU_GetDoneRandomLoverOrderInfoRsp[] _emptyArray;

        public static UU_GetDoneRandomLoverOrderInfoRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetDoneRandomLoverOrderInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 基本响应
        private UuCommon.UU_BaseRsp baseRsp;
        // 随机恋人历史订单
        private UU_RandomLoverOrderInfo[] randomLoverOrderInfoList;

        public UU_GetDoneRandomLoverOrderInfoRsp() {
            clear();
        }

        /**
         * 基本响应
         *
         * @return the UU_BaseRsp
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        /**
         * 基本响应
         *
         * @param value the UU_BaseRsp
         */
        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * 随机恋人历史订单
         *
         * @return the UU_RandomLoverOrderInfo[]
         */
        public UU_RandomLoverOrderInfo[] getRandomLoverOrderInfoList() {
            // This returns the stored array itself, so writing into its slots changes this
            // message.
            return randomLoverOrderInfoList == null ? UU_RandomLoverOrderInfo.emptyArray()
                    : randomLoverOrderInfoList;
        }

        /**
         * 随机恋人历史订单
         *
         * @param value the UU_RandomLoverOrderInfo[]
         */
        public void setRandomLoverOrderInfoList(UU_RandomLoverOrderInfo[] value) {
            this.randomLoverOrderInfoList = value;
        }

        public UU_GetDoneRandomLoverOrderInfoRsp clear() {
            baseRsp = null;
            // clear() sets the shared empty array rather than null. The setter still stores
            // whatever it is given, so the getter, writeTo and computeSerializedSize all allow for
            // null.
            randomLoverOrderInfoList = UU_RandomLoverOrderInfo.emptyArray();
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
            // Null entries are skipped here, and computeSerializedSize skips the same ones so the
            // two stay consistent.
            if (randomLoverOrderInfoList != null && randomLoverOrderInfoList.length > 0) {
                for (int i = 0; i < randomLoverOrderInfoList.length; i++) {
                    UU_RandomLoverOrderInfo element = randomLoverOrderInfoList[i];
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
            // The same null check and null-element skip as writeTo keep the computed size equal to
            // the bytes written.
            if (randomLoverOrderInfoList != null && randomLoverOrderInfoList.length > 0) {
                for (int i = 0; i < randomLoverOrderInfoList.length; i++) {
                    UU_RandomLoverOrderInfo element = randomLoverOrderInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetDoneRandomLoverOrderInfoRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        continue;
                    }
                    // Tag 18 is field 2, wire type 2 (2 << 3 | 2). The library counts how many
                    // tag-18 entries follow back to back, the one just read included, so the array
                    // grows once per run rather than once per element.
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 18);
                    // New entries are appended after any already held, so parsing into a message
                    // that already has orders keeps the earlier ones. For example, 2 held plus a
                    // run of 3 gives an array of 5, with the first 2 copied over.
                    int i = this.randomLoverOrderInfoList == null ? 0
                            : this.randomLoverOrderInfoList.length;
                    UU_RandomLoverOrderInfo[] newArray = new UU_RandomLoverOrderInfo[i
                            + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.randomLoverOrderInfoList, 0, newArray, 0, i);
                    }
                    // Every element but the last reads its body and then consumes the next tag.
                    // That tag is known to be 18 because the run was counted up front.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UU_RandomLoverOrderInfo();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The last element is read without consuming a tag, so the outer loop's
                    // readTag sees whatever follows the run.
                    newArray[i] = new UU_RandomLoverOrderInfo();
                    input.readMessage(newArray[i]);
                    this.randomLoverOrderInfoList = newArray;
                    continue;
                }
                if (this.baseRsp == null) {
                    this.baseRsp = new UuCommon.UU_BaseRsp();
                }
                input.readMessage(this.baseRsp);
            }
        }

        public static UU_GetDoneRandomLoverOrderInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetDoneRandomLoverOrderInfoRsp(), data);
        }

        public static UU_GetDoneRandomLoverOrderInfoRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetDoneRandomLoverOrderInfoRsp().mergeFrom(input);
        }
    }

    // 获取已完成随机恋人订单信息请求
    final class UU_GetDoneRandomLoverOrderInfoReq extends
            ExtendableMessageNano<UU_GetDoneRandomLoverOrderInfoReq> {
        private static volatile UU_GetDoneRandomLoverOrderInfoReq[] _emptyArray;

        public static UU_GetDoneRandomLoverOrderInfoReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetDoneRandomLoverOrderInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 通用请求信息
        private UuCommon.UU_BaseReq baseReq;
        // 偏移量
        public int offset;
        // 数量上限
        public int limit;

        public UU_GetDoneRandomLoverOrderInfoReq() {
            clear();
        }

        /**
         * 通用请求信息
         *
         * @return the UU_BaseReq
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        /**
         * 通用请求信息
         *
         * @param value the UU_BaseReq
         */
        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_GetDoneRandomLoverOrderInfoReq clear() {
            baseReq = null;
            offset = 0;
            limit = 0;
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
            if (offset != 0) {
                output.O00000o0(2, this.offset);
            }
            if (limit != 0) {
                output.O00000o0(3, this.limit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            if (offset != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.offset);
            }
            if (limit != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.limit);
            }
            return size;
        }

        @Override
        public UU_GetDoneRandomLoverOrderInfoReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                            continue;
                        }
                        // Tag 24 carries limit and tag 16 carries offset. A later occurrence of
                        // either overwrites the earlier value, and a zero limit or offset is never
                        // written.
                        this.limit = input.O0000o00();
                        continue;
                    }
                    this.offset = input.O0000o00();
                    continue;
                }
                if (this.baseReq == null) {
                    this.baseReq = new UuCommon.UU_BaseReq();
                }
                input.readMessage(this.baseReq);
            }
        }

        public static UU_GetDoneRandomLoverOrderInfoReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetDoneRandomLoverOrderInfoReq(), data);
        }

        public static UU_GetDoneRandomLoverOrderInfoReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetDoneRandomLoverOrderInfoReq().mergeFrom(input);
        }
    }
}
