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
 * Container for the account-extra wire messages. Classes nested in an interface are implicitly
 * public and static, so each one is used as UuAccountExtra.X without an outer instance.
 */
public interface UuAccountExtra {

    /**
     * 根据UID列表查询频道用户额外信息的响应
     */
    final class UU_GetChannelUserExtraInfoByUidListRsp extends ExtendableMessageNano<UU_GetChannelUserExtraInfoByUidListRsp> {
        /**
         * Response message: field 1 is the base response and field 2 is a repeated list of channel
         * user extra-info entries.
         */
        private static volatile UU_GetChannelUserExtraInfoByUidListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_ChannelUserExtraInfo[] channelUserExtraInfoList;

        /**
         * Returns one shared zero-length array, created lazily under the library-wide init lock.
         * The volatile field lets the unlocked first check see a fully built array, and sharing it
         * is harmless because a zero-length array has no slots to change.
         */
        public static UU_GetChannelUserExtraInfoByUidListRsp[] emptyArray()
        {
            if (_emptyArray == null) 
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) 
                    {
                        _emptyArray = new UU_GetChannelUserExtraInfoByUidListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * When no base response was parsed or set, this returns a fresh default object that is not
         * stored, so changes made to it are lost. Call setBaseRsp to keep them.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * Never returns null; an absent list reads as the shared empty array.
         */
        public UU_ChannelUserExtraInfo[] getChannelUserExtraInfoList() {
            return this.channelUserExtraInfoList == null ? UU_ChannelUserExtraInfo.emptyArray() : this.channelUserExtraInfoList;
        }

        public void setChannelUserExtraInfoList(UU_ChannelUserExtraInfo[] value) {
            this.channelUserExtraInfoList = value;
        }

        public UU_GetChannelUserExtraInfoByUidListRsp() {
            clear();
        }

        /**
         * Resets every field to its default and returns this for chaining. A cachedSize of -1
         * marks the serialized size as not yet computed, and dropping unknownFieldData discards
         * fields kept from earlier parses.
         */
        public UU_GetChannelUserExtraInfoByUidListRsp clear() {
            this.baseRsp = null;
            this.channelUserExtraInfoList = UU_ChannelUserExtraInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field numbers and their order here must match computeSerializedSize and mergeFrom.
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            UU_ChannelUserExtraInfo[] infoList = this.channelUserExtraInfoList;
            if (infoList != null && infoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_ChannelUserExtraInfo[] currentList = this.channelUserExtraInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_ChannelUserExtraInfo info = currentList[i];
                    // Null slots, which setChannelUserExtraInfoList can introduce, are skipped.
                    // computeSerializedSize skips them too, so the size it reports matches the
                    // bytes written.
                    if (info != null) {
                        output.writeMessage(2, info);
                    }
                    i++;
                }
            }
            // Writes any preserved unknown fields after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_ChannelUserExtraInfo[] infoList = this.channelUserExtraInfoList;
            if (infoList != null && infoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_ChannelUserExtraInfo[] currentList = this.channelUserExtraInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_ChannelUserExtraInfo info = currentList[i];
                    if (info != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, info);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public UU_GetChannelUserExtraInfoByUidListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag of 0 means the input is exhausted. A tag is the field number times 8 plus
                // the wire type: 10 is field 1 length-delimited (1*8+2), and 18 is field 2
                // length-delimited (2*8+2).
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // A repeated occurrence of field 1 merges into the existing base response
                    // instead of replacing it.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 18) {
                    // Counts the run of consecutive field-2 entries so the array grows once per
                    // run, not once per element. Entries are appended to whatever the list already
                    // holds, so merging twice accumulates. For example, 3 existing entries and a
                    // run of 2 give newLength 5, and indexes 3 and 4 are filled.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    UU_ChannelUserExtraInfo[] oldList = this.channelUserExtraInfoList;
                    int index = oldList == null ? 0 : oldList.length;
                    int newLength = arrayLength + index;
                    UU_ChannelUserExtraInfo[] newList = new UU_ChannelUserExtraInfo[newLength];
                    if (index != 0) {
                        System.arraycopy(oldList, 0, newList, 0, index);
                    }
                    // Each element but the last is followed by readTag, which consumes the next
                    // element's tag. The last element is read without it, so the following tag is
                    // left for the outer loop.
                    while (index < newLength - 1) {
                        newList[index] = new UU_ChannelUserExtraInfo();
                        input.readMessage(newList[index]);
                        input.readTag();
                        index++;
                    }
                    newList[index] = new UU_ChannelUserExtraInfo();
                    input.readMessage(newList[index]);
                    this.channelUserExtraInfoList = newList;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
         */
        public static UU_GetChannelUserExtraInfoByUidListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelUserExtraInfoByUidListRsp(), data);
        }

        public static UU_GetChannelUserExtraInfoByUidListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelUserExtraInfoByUidListRsp().mergeFrom(input);
        }
    }

    /**
     * 根据UID列表查询频道用户额外信息的请求
     */
    final class UU_GetChannelUserExtraInfoByUidListReq extends ExtendableMessageNano<UU_GetChannelUserExtraInfoByUidListReq> {
        private static volatile UU_GetChannelUserExtraInfoByUidListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private int[] uidList;

        public static UU_GetChannelUserExtraInfoByUidListReq[] emptyArray()
        {
            if (_emptyArray == null) 
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) 
                    {
                        _emptyArray = new UU_GetChannelUserExtraInfoByUidListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            // Same as getBaseRsp on the response: a default object is returned but not stored, so
            // call setBaseReq to keep changes.
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public int[] getUidList() {
            // Allocates a new empty array on each call when no list is set, and does not store it.
            return this.uidList == null ? new int[0] : this.uidList;
        }

        public void setUidList(int[] value) {
            this.uidList = value;
        }

        public UU_GetChannelUserExtraInfoByUidListReq() {
            clear();
        }

        public UU_GetChannelUserExtraInfoByUidListReq clear() {
            this.baseReq = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The base request is field 1. The uids are field 2, written with one tag per value
            // (unpacked), which is what the per-element tag byte in computeSerializedSize counts.
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            int[] uids = this.uidList;
            if (uids != null && uids.length > 0) {
                int i = 0;
                while (true) {
                    int[] currentUids = this.uidList;
                    if (i >= currentUids.length) {
                        break;
                    }
                    output.O00000o0(2, currentUids[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int[] uids = this.uidList;
            if (uids == null || uids.length <= 0) {
                return size;
            }
            // For example, three uids add 3 tag bytes plus the summed sizes of their values.
            int dataSize = 0;
            int i = 0;
            while (true) {
                int[] currentUids = this.uidList;
                if (i >= currentUids.length) {
                    // one tag byte per element of field 2
                    return size + dataSize + (currentUids.length * 1);
                }
                dataSize += CodedOutputByteBufferNano.O0000Oo0(currentUids[i]);
                i++;
            }
        }

        @Override
        public UU_GetChannelUserExtraInfoByUidListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int[] oldUids = this.uidList;
                    int index = oldUids == null ? 0 : oldUids.length;
                    int newLength = arrayLength + index;
                    int[] newUids = new int[newLength];
                    if (index != 0) {
                        System.arraycopy(oldUids, 0, newUids, 0, index);
                    }
                    while (index < newLength - 1) {
                        newUids[index] = input.O0000o00();
                        input.readTag();
                        index++;
                    }
                    newUids[index] = input.O0000o00();
                    this.uidList = newUids;
                } else if (tag == 18) {
                    // packed encoding: count the values first, then read them
                    int oldLimit = input.pushLimit(input.readRawVarint32());
                    int startPosition = input.getPosition();
                    int count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.O0000o00();
                        count++;
                    }
                    // The first pass only counts values. Rewinding lets the second pass fill an
                    // array of exact size. For example, 2 existing uids and 3 packed values give
                    // an array of 5.
                    input.rewindToPosition(startPosition);
                    int[] oldUids = this.uidList;
                    int oldLength = oldUids == null ? 0 : oldUids.length;
                    int newLength = count + oldLength;
                    int[] newUids = new int[newLength];
                    if (oldLength != 0) {
                        System.arraycopy(oldUids, 0, newUids, 0, oldLength);
                    }
                    for (int index = oldLength; index < newLength; index++) {
                        newUids[index] = input.O0000o00();
                    }
                    this.uidList = newUids;
                    // Must come after every packed value is read. It restores the enclosing limit
                    // so parsing of the outer message continues past this block.
                    input.popLimit(oldLimit);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetChannelUserExtraInfoByUidListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelUserExtraInfoByUidListReq(), data);
        }

        public static UU_GetChannelUserExtraInfoByUidListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelUserExtraInfoByUidListReq().mergeFrom(input);
        }
    }

    /**
     * 频道用户额外信息
     */
    final class UU_ChannelUserExtraInfo extends ExtendableMessageNano<UU_ChannelUserExtraInfo> {
        private static volatile UU_ChannelUserExtraInfo[] _emptyArray;
        /**
         * The fields are public and are read and written directly. A value of 0 is never
         * serialized, so 0 and "not set" cannot be told apart after a round trip.
         */
        public int channelId;
        public int dailyDonation;
        public int grantTime;
        public int level;
        public int totalDonation;
        public int uid;

        public static UU_ChannelUserExtraInfo[] emptyArray()
        {
            if (_emptyArray == null) 
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) 
                    {
                        _emptyArray = new UU_ChannelUserExtraInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelUserExtraInfo() {
            clear();
        }

        public UU_ChannelUserExtraInfo clear() {
            this.uid = 0;
            this.channelId = 0;
            this.grantTime = 0;
            this.level = 0;
            this.dailyDonation = 0;
            this.totalDonation = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field numbers 1 to 6 are, in order, uid, channelId, grantTime, level, dailyDonation
            // and totalDonation. They must match computeSerializedSize and the tags in mergeFrom.
            int uid = this.uid;
            if (uid != 0) {
                output.O00000o0(1, uid);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                output.O00000o0(2, channelId);
            }
            int grantTime = this.grantTime;
            if (grantTime != 0) {
                output.O00000o0(3, grantTime);
            }
            int level = this.level;
            if (level != 0) {
                output.O00000o0(4, level);
            }
            int dailyDonation = this.dailyDonation;
            if (dailyDonation != 0) {
                output.O00000o0(5, dailyDonation);
            }
            int totalDonation = this.totalDonation;
            if (totalDonation != 0) {
                output.O00000o0(6, totalDonation);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int uid = this.uid;
            if (uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, uid);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, channelId);
            }
            int grantTime = this.grantTime;
            if (grantTime != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, grantTime);
            }
            int level = this.level;
            if (level != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, level);
            }
            int dailyDonation = this.dailyDonation;
            if (dailyDonation != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, dailyDonation);
            }
            int totalDonation = this.totalDonation;
            return totalDonation != 0 ? size + CodedOutputByteBufferNano.O0000Oo0(6, totalDonation) : size;
        }

        @Override
        public UU_ChannelUserExtraInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 8 to 48 are fields 1 to 6 as varints (n*8+0). If a field appears more than
                // once, the last value overwrites the earlier ones.
                if (tag == 8) {
                    this.uid = input.O0000o00();
                } else if (tag == 16) {
                    this.channelId = input.O0000o00();
                } else if (tag == 24) {
                    this.grantTime = input.O0000o00();
                } else if (tag == 32) {
                    this.level = input.O0000o00();
                } else if (tag == 40) {
                    this.dailyDonation = input.O0000o00();
                } else if (tag == 48) {
                    this.totalDonation = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_ChannelUserExtraInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelUserExtraInfo(), data);
        }

        public static UU_ChannelUserExtraInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelUserExtraInfo().mergeFrom(input);
        }
    }

    /**
     * 获取频道身份卡列表的响应
     */
    final class UU_GetChannelIdentityCardListRsp extends ExtendableMessageNano<UU_GetChannelIdentityCardListRsp> {
        /**
         * Response message: field 1 is the base response and field 2 is a repeated list of channel
         * identity cards.
         */
        private static volatile UU_GetChannelIdentityCardListRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UU_ChannelIdentityCard[] channelIdentityCardList;

        public static UU_GetChannelIdentityCardListRsp[] emptyArray()
        {
            if (_emptyArray == null) 
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) 
                    {
                        _emptyArray = new UU_GetChannelIdentityCardListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns an unstored default object when none is set, so call setBaseRsp to keep changes.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UU_ChannelIdentityCard[] getChannelIdentityCardList() {
            return this.channelIdentityCardList == null ? UU_ChannelIdentityCard.emptyArray() : this.channelIdentityCardList;
        }

        public void setChannelIdentityCardList(UU_ChannelIdentityCard[] value) {
            this.channelIdentityCardList = value;
        }

        public UU_GetChannelIdentityCardListRsp() {
            clear();
        }

        public UU_GetChannelIdentityCardListRsp clear() {
            this.baseRsp = null;
            this.channelIdentityCardList = UU_ChannelIdentityCard.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field numbers and their order here must match computeSerializedSize and mergeFrom.
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            UU_ChannelIdentityCard[] cardList = this.channelIdentityCardList;
            if (cardList != null && cardList.length > 0) {
                int i = 0;
                while (true) {
                    UU_ChannelIdentityCard[] currentList = this.channelIdentityCardList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_ChannelIdentityCard card = currentList[i];
                    // Null cards are skipped here and in computeSerializedSize alike, so the
                    // reported size matches the bytes written.
                    if (card != null) {
                        output.writeMessage(2, card);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_ChannelIdentityCard[] cardList = this.channelIdentityCardList;
            if (cardList != null && cardList.length > 0) {
                int i = 0;
                while (true) {
                    UU_ChannelIdentityCard[] currentList = this.channelIdentityCardList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_ChannelIdentityCard card = currentList[i];
                    if (card != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, card);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public UU_GetChannelIdentityCardListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 18) {
                    // Same run-and-append logic as the extra-info list: the array grows once per
                    // run, and each element but the last is followed by readTag so the outer loop
                    // sees the next tag.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    UU_ChannelIdentityCard[] oldList = this.channelIdentityCardList;
                    int index = oldList == null ? 0 : oldList.length;
                    int newLength = arrayLength + index;
                    UU_ChannelIdentityCard[] newList = new UU_ChannelIdentityCard[newLength];
                    if (index != 0) {
                        System.arraycopy(oldList, 0, newList, 0, index);
                    }
                    while (index < newLength - 1) {
                        newList[index] = new UU_ChannelIdentityCard();
                        input.readMessage(newList[index]);
                        input.readTag();
                        index++;
                    }
                    newList[index] = new UU_ChannelIdentityCard();
                    input.readMessage(newList[index]);
                    this.channelIdentityCardList = newList;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_GetChannelIdentityCardListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelIdentityCardListRsp(), data);
        }

        public static UU_GetChannelIdentityCardListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelIdentityCardListRsp().mergeFrom(input);
        }
    }

}
