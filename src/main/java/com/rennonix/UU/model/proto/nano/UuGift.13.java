package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Container for the gift protobuf nano message classes. Each nested class writes, sizes and parses
 * its own fields.
 */
public interface UuGift {
    /**
     * Unit price metadata for a gift effect: a level plus a min/max price pair. All three are
     * plain ints with field numbers 1 to 3.
     */
    public static final class UU_GiftEffectUnitPriceMetaInfo extends ExtendableMessageNano<UU_GiftEffectUnitPriceMetaInfo> {
        /**
         * One zero-length array is cached and shared by every caller. It is volatile so the lazily
         * built instance is safely visible across threads.
         */
        private static volatile UU_GiftEffectUnitPriceMetaInfo[] _emptyArray;
        public int maxUnitPrice;
        public int minUnitPrice;
        public int unitPriceLevel;

        public static UU_GiftEffectUnitPriceMetaInfo[] emptyArray() {
            // Double-checked locking: the second null check inside the lock stops two threads from
            // each building their own array.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftEffectUnitPriceMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GiftEffectUnitPriceMetaInfo() {
            clear();
        }

        /**
         * Resets every field to its default and returns this, so an instance can be reused for a
         * fresh merge.
         */
        public UU_GiftEffectUnitPriceMetaInfo clear() {
            this.unitPriceLevel = 0;
            this.minUnitPrice = 0;
            this.maxUnitPrice = 0;
            // Dropping unknownFieldData discards any unrecognised fields kept from an earlier
            // parse.
            this.unknownFieldData = null;
            // A cachedSize of -1 marks the serialized size as not yet computed, so it is worked
            // out again before the next use.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Fields still at 0 are not written at all. A reader therefore sees 0 whether the value
         * was 0 or never set.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.unitPriceLevel != 0) {
                output.O00000o0(1, this.unitPriceLevel);
            }
            if (this.minUnitPrice != 0) {
                output.O00000o0(2, this.minUnitPrice);
            }
            if (this.maxUnitPrice != 0) {
                output.O00000o0(3, this.maxUnitPrice);
            }
            // Unknown fields and extensions are written after the known fields.
            super.writeTo(output);
        }

        /**
         * The skip conditions here must match writeTo exactly. Otherwise the length prefix written
         * for this message inside a parent no longer matches the bytes actually written.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.unitPriceLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, this.unitPriceLevel);
            }
            if (this.minUnitPrice != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.minUnitPrice);
            }
            if (this.maxUnitPrice != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(3, this.maxUnitPrice);
            }
            return size;
        }

        /**
         * Reads tags until the input ends. When a field occurs more than once, the last value
         * wins, because scalars are overwritten, not accumulated.
         */
        @Override
        public UU_GiftEffectUnitPriceMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 means the end of the input or of the enclosing length-delimited
                // message.
                if (tag == 0) {
                    return this;
                }
                // Tag is (field number << 3) | wire type. For example, field 1 as a varint gives 1
                // << 3 | 0 = 8, and field 3 gives 24.
                if (tag == 8) {
                    this.unitPriceLevel = input.O0000o00();
                } else if (tag == 16) {
                    this.minUnitPrice = input.O0000o00();
                } else if (tag == 24) {
                    this.maxUnitPrice = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GiftEffectUnitPriceMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftEffectUnitPriceMetaInfo(), data);
        }

        public static UU_GiftEffectUnitPriceMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GiftEffectUnitPriceMetaInfo().mergeFrom(input);
        }
    }

    /**
     * A named group of gifts with an image. Its gifts are a repeated field 4 holding
     * UU_GiftMetaInfo messages.
     */
    public static final class UU_GiftMetaGroupInfo extends ExtendableMessageNano<UU_GiftMetaGroupInfo> {
        private static volatile UU_GiftMetaGroupInfo[] _emptyArray;
        public int giftGroupId;
        public String giftGroupName;
        public String giftGroupImageUrl;
        /**
         * Kept private so reads go through getGifts, which never returns null.
         */
        private UU_GiftMetaInfo[] gifts;

        public static UU_GiftMetaGroupInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftMetaGroupInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GiftMetaGroupInfo() {
            this.giftGroupName = "";
            this.giftGroupImageUrl = "";
            clear();
        }

        /**
         * Returns the shared empty array when gifts is null. Callers must not rely on the result
         * being a private copy.
         */
        public UU_GiftMetaInfo[] getGifts() {
            if (this.gifts == null) {
                return UU_GiftMetaInfo.emptyArray();
            }
            return this.gifts;
        }

        /**
         * Stores the given reference as is. Null is accepted and is treated as empty when writing
         * and sizing.
         */
        public void setGifts(UU_GiftMetaInfo[] gifts) {
            this.gifts = gifts;
        }

        public UU_GiftMetaGroupInfo clear() {
            this.giftGroupId = 0;
            this.giftGroupName = "";
            this.giftGroupImageUrl = "";
            // After clear, gifts is the shared zero-length array, not null.
            this.gifts = UU_GiftMetaInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.giftGroupId != 0) {
                output.O00000o0(1, this.giftGroupId);
            }
            if (!this.giftGroupName.equals("")) {
                output.writeString(2, this.giftGroupName);
            }
            if (!this.giftGroupImageUrl.equals("")) {
                output.writeString(3, this.giftGroupImageUrl);
            }
            // Null slots in the array are skipped, so the written count can be smaller than
            // gifts.length.
            if (this.gifts != null && this.gifts.length > 0) {
                for (int i = 0; i < this.gifts.length; i++) {
                    UU_GiftMetaInfo element = this.gifts[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.giftGroupId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, this.giftGroupId);
            }
            if (!this.giftGroupName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.giftGroupName);
            }
            if (!this.giftGroupImageUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.giftGroupImageUrl);
            }
            // With no gifts, the size is just the scalar and string fields counted above.
            if (this.gifts == null || this.gifts.length <= 0) {
                return size;
            }
            int i = 0;
            while (i < this.gifts.length) {
                UU_GiftMetaInfo element = this.gifts[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
                i++;
            }
            return size;
        }

        @Override
        public UU_GiftMetaGroupInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.giftGroupId = input.O0000o00();
                } else if (tag == 18) {
                    this.giftGroupName = input.readString();
                } else if (tag == 26) {
                    this.giftGroupImageUrl = input.readString();
                } else if (tag == 34) {
                    // Counts how many field-4 entries follow back to back, so the array grows once
                    // per run instead of once per element.
                    int i = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    // New elements are appended after any already present. Merging into a filled
                    // message therefore adds gifts rather than replacing them.
                    int i2 = this.gifts == null ? 0 : this.gifts.length;
                    UU_GiftMetaInfo[] newArray = new UU_GiftMetaInfo[(i2 + i)];
                    if (i2 != 0) {
                        System.arraycopy(this.gifts, 0, newArray, 0, i2);
                    }
                    // Every element but the last is followed by another tag-34 entry. That tag is
                    // consumed here so the next readMessage starts at the element body.
                    while (i2 < newArray.length - 1) {
                        newArray[i2] = new UU_GiftMetaInfo();
                        input.readMessage(newArray[i2]);
                        // The tag read here is discarded. It is known to be 34 from the count
                        // above.
                        input.readTag();
                        i2++;
                    }
                    // The last element is read without consuming the tag after it, so the outer
                    // loop's readTag sees the next field.
                    newArray[i2] = new UU_GiftMetaInfo();
                    input.readMessage(newArray[i2]);
                    this.gifts = newArray;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GiftMetaGroupInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftMetaGroupInfo(), data);
        }

        public static UU_GiftMetaGroupInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GiftMetaGroupInfo().mergeFrom(input);
        }
    }

    /**
     * Metadata for a single gift: ids, name, price, images, experience values, status and an
     * optional nested effect message in field 14. No field 13 is handled, so tag 13 data goes to
     * unknown fields.
     */
    public static final class UU_GiftMetaInfo extends ExtendableMessageNano<UU_GiftMetaInfo> {
        private static volatile UU_GiftMetaInfo[] _emptyArray;
        public int currencyId;
        public String detailDesc;
        public int flag1;
        public int flag2;
        public int flag3;
        public String fullSvrUrl;
        /**
         * Null means absent. writeTo and computeSerializedSize both test for null rather than for
         * a default instance.
         */
        private UU_GiftEffectInfo giftEffectInfo;
        public int giftId;
        public String giftImageUrl;
        public String giftIntro;
        public String giftName;
        public int giftPrice;
        public int giftStatus;
        public int giftType;
        public int groupId;
        public int luckyGiftIndex;
        public int mtime;
        public int recvExp;
        public int sendExp;

        public static UU_GiftMetaInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GiftMetaInfo() {
            this.giftName = "";
            this.giftImageUrl = "";
            this.giftIntro = "";
            this.detailDesc = "";
            this.fullSvrUrl = "";
            clear();
        }

        /**
         * When unset, this returns a new instance that is not stored. Changes made to it are lost
         * unless passed back through setGiftEffectInfo.
         */
        public UU_GiftEffectInfo getGiftEffectInfo() {
            if (this.giftEffectInfo == null) {
                return new UU_GiftEffectInfo();
            }
            return this.giftEffectInfo;
        }

        public void setGiftEffectInfo(UU_GiftEffectInfo giftEffectInfo) {
            this.giftEffectInfo = giftEffectInfo;
        }

        public UU_GiftMetaInfo clear() {
            this.giftId = 0;
            this.groupId = 0;
            this.giftName = "";
            this.currencyId = 0;
            this.giftPrice = 0;
            this.giftImageUrl = "";
            this.sendExp = 0;
            this.recvExp = 0;
            this.flag1 = 0;
            this.flag2 = 0;
            this.giftIntro = "";
            this.giftStatus = 0;
            this.giftEffectInfo = null;
            this.mtime = 0;
            this.detailDesc = "";
            this.fullSvrUrl = "";
            this.giftType = 0;
            this.flag3 = 0;
            this.luckyGiftIndex = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.giftId != 0) {
                output.O00000o0(1, this.giftId);
            }
            if (this.groupId != 0) {
                output.O00000o0(2, this.groupId);
            }
            if (!this.giftName.equals("")) {
                output.writeString(3, this.giftName);
            }
            if (this.currencyId != 0) {
                output.O00000o0(4, this.currencyId);
            }
            if (this.giftPrice != 0) {
                output.O00000o0(5, this.giftPrice);
            }
            if (!this.giftImageUrl.equals("")) {
                output.writeString(6, this.giftImageUrl);
            }
            if (this.sendExp != 0) {
                output.O00000o0(7, this.sendExp);
            }
            if (this.recvExp != 0) {
                output.O00000o0(8, this.recvExp);
            }
            if (this.flag1 != 0) {
                output.O00000o0(9, this.flag1);
            }
            if (this.flag2 != 0) {
                output.O00000o0(10, this.flag2);
            }
            if (!this.giftIntro.equals("")) {
                output.writeString(11, this.giftIntro);
            }
            if (this.giftStatus != 0) {
                output.O00000o0(12, this.giftStatus);
            }
            // A non-null but empty effect message is still written, as field 14 with a zero-length
            // body.
            if (this.giftEffectInfo != null) {
                output.writeMessage(14, this.giftEffectInfo);
            }
            if (this.mtime != 0) {
                output.O00000o0(15, this.mtime);
            }
            if (!this.detailDesc.equals("")) {
                output.writeString(16, this.detailDesc);
            }
            if (!this.fullSvrUrl.equals("")) {
                output.writeString(17, this.fullSvrUrl);
            }
            if (this.giftType != 0) {
                output.O00000o0(18, this.giftType);
            }
            if (this.flag3 != 0) {
                output.O00000o0(19, this.flag3);
            }
            if (this.luckyGiftIndex != 0) {
                output.O00000o0(20, this.luckyGiftIndex);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.giftId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, this.giftId);
            }
            if (this.groupId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, this.groupId);
            }
            if (!this.giftName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.giftName);
            }
            if (this.currencyId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, this.currencyId);
            }
            if (this.giftPrice != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, this.giftPrice);
            }
            if (!this.giftImageUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.giftImageUrl);
            }
            if (this.sendExp != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(7, this.sendExp);
            }
            if (this.recvExp != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(8, this.recvExp);
            }
            if (this.flag1 != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(9, this.flag1);
            }
            if (this.flag2 != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(10, this.flag2);
            }
            if (!this.giftIntro.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, this.giftIntro);
            }
            if (this.giftStatus != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(12, this.giftStatus);
            }
            if (this.giftEffectInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(14, this.giftEffectInfo);
            }
            if (this.mtime != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(15, this.mtime);
            }
            if (!this.detailDesc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(16, this.detailDesc);
            }
            if (!this.fullSvrUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(17, this.fullSvrUrl);
            }
            if (this.giftType != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(18, this.giftType);
            }
            if (this.flag3 != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(19, this.flag3);
            }
            if (this.luckyGiftIndex != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(20, this.luckyGiftIndex);
            }
            return size;
        }

        @Override
        public UU_GiftMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.giftId = input.O0000o00();
                        break;
                    case 16:
                        this.groupId = input.O0000o00();
                        break;
                    case 26:
                        this.giftName = input.readString();
                        break;
                    case 32:
                        this.currencyId = input.O0000o00();
                        break;
                    case 40:
                        this.giftPrice = input.O0000o00();
                        break;
                    case 50:
                        this.giftImageUrl = input.readString();
                        break;
                    case 56:
                        this.sendExp = input.O0000o00();
                        break;
                    case 64:
                        this.recvExp = input.O0000o00();
                        break;
                    case 72:
                        this.flag1 = input.O0000o00();
                        break;
                    case 80:
                        this.flag2 = input.O0000o00();
                        break;
                    case 90:
                        this.giftIntro = input.readString();
                        break;
                    case 96:
                        this.giftStatus = input.O0000o00();
                        break;
                    // 114 = 14 << 3 | 2, a length-delimited message. A repeated field 14 merges
                    // into the existing effect object instead of replacing it.
                    case 114:
                        if (this.giftEffectInfo == null) {
                            this.giftEffectInfo = new UU_GiftEffectInfo();
                        }
                        input.readMessage(this.giftEffectInfo);
                        break;
                    case 120:
                        this.mtime = input.O0000o00();
                        break;
                    // 130 = 16 << 3 | 2. From field 16 on, tags no longer fit in a single varint
                    // byte.
                    case 130:
                        this.detailDesc = input.readString();
                        break;
                    case 138:
                        this.fullSvrUrl = input.readString();
                        break;
                    case 144:
                        this.giftType = input.O0000o00();
                        break;
                    case 152:
                        this.flag3 = input.O0000o00();
                        break;
                    case 160:
                        this.luckyGiftIndex = input.O0000o00();
                        break;
                    default:
                        // An unknown tag that was stored continues the loop. Only an end-group tag
                        // ends parsing here.
                        if (storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }

        public static UU_GiftMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftMetaInfo(), data);
        }

        public static UU_GiftMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GiftMetaInfo().mergeFrom(input);
        }
    }
}
