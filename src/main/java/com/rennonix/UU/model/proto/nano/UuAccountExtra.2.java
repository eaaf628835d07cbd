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
 * Nested message types for wish ranking requests and responses, server time
 * requests and responses, and the random lover switch message.
 */
public interface UuAccountExtra {

    // ===== UU_GetServerNowTimeReq =====
    final class UU_GetServerNowTimeReq extends ExtendableMessageNano<UU_GetServerNowTimeReq> {
        /**
         * volatile so the unlocked first check in emptyArray never sees a partly published array.
         */
        private static volatile UU_GetServerNowTimeReq[] _emptyArray;

        public static UU_GetServerNowTimeReq[] emptyArray() {
            // Lazily initializes the shared empty array with double-checked locking.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetServerNowTimeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq;
        public UuCommon.UU_BaseReq getBaseReq() {
            // When unset, a new default instance is returned but not stored, so changes made to it
            // are lost; use setBaseReq to keep one.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        public UU_GetServerNowTimeReq() {
            // Calling clear here makes a new message start from exactly the defaults that clear
            // restores.
            clear();
        }

        public UU_GetServerNowTimeReq clear() {
            baseReq = null;
            unknownFieldData = null;
            // -1 marks the cached size as not yet computed, so the next size request recomputes it
            // after the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A null baseReq is left out of the output. Each field is written under the same
            // condition that computeSerializedSize counts it, which keeps the two in step.
            if (baseReq != null) {
                output.O00000Oo(1, baseReq);
            }
            // Unknown fields kept from parsing are written after the known ones.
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
        public UU_GetServerNowTimeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                // A zero tag ends the loop; field number 0 is not valid in protobuf, so it marks
                // the end of input.
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    if (baseReq == null) {
                        baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(baseReq);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Parses a whole buffer; malformed bytes raise InvalidProtocolBufferNanoException.
         */
        public static UU_GetServerNowTimeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetServerNowTimeReq(), data);
        }

        /**
         * Reads until a zero tag or a tag that stops mergeFrom.
         */
        public static UU_GetServerNowTimeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetServerNowTimeReq().mergeFrom(input);
        }
    }

    // ===== UU_GetServerNowTimeRsp =====
    final class UU_GetServerNowTimeRsp extends ExtendableMessageNano<UU_GetServerNowTimeRsp> {
        private static volatile UU_GetServerNowTimeRsp[] _emptyArray;

        public static UU_GetServerNowTimeRsp[] emptyArray() {
            // Lazily initializes the shared empty array with double-checked locking.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetServerNowTimeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        /**
         * Sent as field 2; 0 is the unset value and is never written.
         */
        public long timestamp;

        public UU_GetServerNowTimeRsp() {
            clear();
        }

        public UU_GetServerNowTimeRsp clear() {
            baseRsp = null;
            timestamp = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.O00000Oo(1, baseRsp);
            }
            // A zero timestamp is not written, so an unset value and an explicit 0 read back the
            // same.
            if (timestamp != 0L) {
                output.O000000o(2, timestamp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseRsp);
            }
            if (timestamp != 0L) {
                size += CodedOutputByteBufferNano.O00000oo(2, timestamp);
            }
            return size;
        }

        @Override
        public UU_GetServerNowTimeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    if (baseRsp == null) {
                        baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(baseRsp);
                } else if (tag == 16) {
                    timestamp = input.O00000oO();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Missing fields read back as their defaults: a null baseRsp and a zero timestamp.
         */
        public static UU_GetServerNowTimeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetServerNowTimeRsp(), data);
        }

        public static UU_GetServerNowTimeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetServerNowTimeRsp().mergeFrom(input);
        }
    }

    // ===== UU_WishRank =====
    final class UU_WishRank extends ExtendableMessageNano<UU_WishRank> {
        private static volatile UU_WishRank[] _emptyArray;

        public static UU_WishRank[] emptyArray() {
            // Lazily initializes the shared empty array with double-checked locking.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_WishRank[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fields 1 and 2; 0 is not written, so a 0 read back may mean either unset or zero.
         */
        public int uid;
        public int wishValue;

        public UU_WishRank() {
            clear();
        }

        public UU_WishRank clear() {
            uid = 0;
            wishValue = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0) {
                output.O00000o0(1, uid);
            }
            if (wishValue != 0) {
                output.O00000o0(2, wishValue);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, uid);
            }
            if (wishValue != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, wishValue);
            }
            return size;
        }

        @Override
        public UU_WishRank mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    uid = input.O0000o00();
                } else if (tag == 16) {
                    wishValue = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_WishRank parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_WishRank(), data);
        }

        public static UU_WishRank parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_WishRank().mergeFrom(input);
        }
    }

    // ===== UU_GetWishRankListReq =====
    final class UU_GetWishRankListReq extends ExtendableMessageNano<UU_GetWishRankListReq> {
        private static volatile UU_GetWishRankListReq[] _emptyArray;

        public static UU_GetWishRankListReq[] emptyArray() {
            // Lazily initializes the shared empty array with double-checked locking.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetWishRankListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq;
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }
        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        /**
         * Sent as fields 2 and 3; 0 is the unset value for both and is never written.
         */
        public int limit;
        public int targetUid;

        public UU_GetWishRankListReq() {
            clear();
        }

        public UU_GetWishRankListReq clear() {
            baseReq = null;
            limit = 0;
            targetUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.O00000Oo(1, baseReq);
            }
            if (limit != 0) {
                output.O00000o0(2, limit);
            }
            if (targetUid != 0) {
                output.O00000o0(3, targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseReq);
            }
            if (limit != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, limit);
            }
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, targetUid);
            }
            return size;
        }

        @Override
        public UU_GetWishRankListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    if (baseReq == null) {
                        baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(baseReq);
                } else if (tag == 16) {
                    limit = input.O0000o00();
                } else if (tag == 24) {
                    targetUid = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetWishRankListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetWishRankListReq(), data);
        }

        public static UU_GetWishRankListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetWishRankListReq().mergeFrom(input);
        }
    }

    // ===== UU_GetWishRankListRsp =====
    final class UU_GetWishRankListRsp extends ExtendableMessageNano<UU_GetWishRankListRsp> {
        private static volatile UU_GetWishRankListRsp[] _emptyArray;

        public static UU_GetWishRankListRsp[] emptyArray() {
            // Lazily initializes the shared empty array with double-checked locking.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetWishRankListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }
        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        /**
         * Fields 2 and 3; 0 is not written, so it cannot be told apart from unset.
         */
        public int wishMinLimit;
        public int selfWishValue;

        private UU_WishRank[] wishRankList;
        public UU_WishRank[] getWishRankList() {
            // A null set through setWishRankList reads back as the shared empty array.
            return wishRankList == null ? UU_WishRank.emptyArray() : wishRankList;
        }
        public void setWishRankList(UU_WishRank[] value) {
            wishRankList = value;
        }

        public UU_GetWishRankListRsp() {
            clear();
        }

        public UU_GetWishRankListRsp clear() {
            baseRsp = null;
            wishMinLimit = 0;
            selfWishValue = 0;
            // Starts from the shared zero-length array rather than null, so the append in
            // mergeFrom never copies from a missing list.
            wishRankList = UU_WishRank.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.O00000Oo(1, baseRsp);
            }
            if (wishMinLimit != 0) {
                output.O00000o0(2, wishMinLimit);
            }
            if (selfWishValue != 0) {
                output.O00000o0(3, selfWishValue);
            }
            // Null entries are skipped here and in computeSerializedSize alike, so the size
            // matches the bytes written.
            if (wishRankList != null && wishRankList.length > 0) {
                for (int i = 0; i < wishRankList.length; i++) {
                    UU_WishRank rank = wishRankList[i];
                    if (rank != null) {
                        output.O00000Oo(4, rank);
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
            if (wishMinLimit != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, wishMinLimit);
            }
            if (selfWishValue != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, selfWishValue);
            }
            if (wishRankList != null && wishRankList.length > 0) {
                for (int i = 0; i < wishRankList.length; i++) {
                    UU_WishRank rank = wishRankList[i];
                    if (rank != null) {
                        size += CodedOutputByteBufferNano.O00000o(4, rank);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetWishRankListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    if (baseRsp == null) {
                        baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(baseRsp);
                } else if (tag == 16) {
                    wishMinLimit = input.O0000o00();
                } else if (tag == 24) {
                    selfWishValue = input.O0000o00();
                } else if (tag == 34) {
                    // Counts how many field-4 entries follow back to back, starting with the one
                    // whose tag was just read. The array then grows once per run rather than once
                    // per entry.
                    int repeated = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int current = wishRankList == null ? 0 : wishRankList.length;
                    // New entries are appended after any already held, so merging twice keeps both
                    // lists. With 2 held and a run of 3, the array has 5 slots and the new entries
                    // land at indices 2, 3 and 4.
                    UU_WishRank[] array = new UU_WishRank[repeated + current];
                    if (current != 0) {
                        System.arraycopy(wishRankList, 0, array, 0, current);
                    }
                    // Each entry except the last is followed by another tag 34 known to be there,
                    // so that tag is consumed here. The last entry leaves the next tag for the
                    // outer loop to read.
                    while (current < array.length - 1) {
                        array[current] = new UU_WishRank();
                        input.readMessage(array[current]);
                        input.O000000o();
                        current++;
                    }
                    // The run length is at least one, so the final slot always exists and is
                    // filled here.
                    array[current] = new UU_WishRank();
                    input.readMessage(array[current]);
                    wishRankList = array;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * A buffer holding several field-4 runs yields one list with all their entries in order.
         */
        public static UU_GetWishRankListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetWishRankListRsp(), data);
        }

        public static UU_GetWishRankListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetWishRankListRsp().mergeFrom(input);
        }
    }

    // ===== UU_SwitchExtraRandomLover =====
    final class UU_SwitchExtraRandomLover extends ExtendableMessageNano<UU_SwitchExtraRandomLover> {
        private static volatile UU_SwitchExtraRandomLover[] _emptyArray;

        public static UU_SwitchExtraRandomLover[] emptyArray() {
            // Lazily initializes the shared empty array with double-checked locking.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SwitchExtraRandomLover[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Only 0, 1 and 2 survive parsing; other values set here are still written as they are.
         */
        public int openType;

        /**
         * Starts as an empty string, which is the unset value for field 2.
         */
        public String beginTime = "";

        /**
         * Field 3; 0 is not written.
         */
        public int duration;

        public UU_SwitchExtraRandomLover() {
            clear();
        }

        public UU_SwitchExtraRandomLover clear() {
            openType = 0;
            beginTime = "";
            duration = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (openType != 0) {
                output.O000000o(1, openType);
            }
            // beginTime must not be null, because writeTo and computeSerializedSize both call
            // equals on it. An empty string is not written, so it reads back as empty.
            if (!beginTime.equals("")) {
                output.writeString(2, beginTime);
            }
            if (duration != 0) {
                output.O00000o0(3, duration);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (openType != 0) {
                size += CodedOutputByteBufferNano.O0000O0o(1, openType);
            }
            if (!beginTime.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, beginTime);
            }
            if (duration != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, duration);
            }
            return size;
        }

        @Override
        public UU_SwitchExtraRandomLover mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    int value = input.O0000O0o();
                    // Only the known open types are accepted; other values are skipped.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            openType = value;
                            break;
                        // An unlisted value leaves openType unchanged and is not kept among the
                        // unknown fields, so writing the message again drops it.
                        default:
                            break;
                    }
                } else if (tag == 18) {
                    beginTime = input.readString();
                } else if (tag == 24) {
                    duration = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_SwitchExtraRandomLover parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SwitchExtraRandomLover(), data);
        }

        public static UU_SwitchExtraRandomLover parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SwitchExtraRandomLover().mergeFrom(input);
        }
    }
}
