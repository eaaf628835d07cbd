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

    /**
     * Push message with three fields: 1 = baseInf (embedded message), 2 = channelId and 3 = uid
     * (varints). Fields left at null or 0 are not written, so a zero id cannot be told apart from
     * an absent one.
     */
    final class UU_QuitChannelInf extends ExtendableMessageNano<UU_QuitChannelInf> {
        private static volatile UU_QuitChannelInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf = null;
        public int channelId = 0;
        public int uid = 0;

        /**
         * Double-checked lazy init of a shared zero-length array. The volatile field makes the
         * array visible to other threads once it is assigned, and all callers get the same
         * instance.
         */
        public static UU_QuitChannelInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.O00000o0) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_QuitChannelInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            // When baseInf is unset, this returns a new default instance that is never stored.
            // Changes made to it are lost; call setBaseInf to keep them.
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_QuitChannelInf() {
            clear();
        }

        /**
         * Resets every field to its default and drops stored unknown fields. Both the constructor
         * and reuse of an instance rely on this.
         */
        public UU_QuitChannelInf clear() {
            baseInf = null;
            channelId = 0;
            uid = 0;
            unknownFieldData = null;
            // -1 means the size has not been computed yet. Any later size request must recompute
            // it instead of reusing a stale value.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseInf != null) {
                output.O00000Oo(1, baseInf);
            }
            if (channelId != 0) {
                output.O00000o0(2, channelId);
            }
            if (uid != 0) {
                output.O00000o0(3, uid);
            }
            // Unknown fields kept by mergeFrom are appended after the known ones, so fields this
            // class does not model survive a parse-and-write round trip.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, channelId);
            }
            if (uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, uid);
            }
            return size;
        }

        @Override
        public UU_QuitChannelInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    if (baseInf == null) {
                        baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.O000000o(baseInf);
                } else if (tag == 16) {
                    channelId = input.O0000o00();
                } else if (tag == 24) {
                    uid = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_QuitChannelInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_QuitChannelInf(), data);
        }

        public static UU_QuitChannelInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_QuitChannelInf().mergeFrom(input);
        }
    }

    /**
     * Push message carrying join details. Fields 6 and 7 are not modelled, so they land in the
     * unknown fields and are written back unchanged.
     */
    final class UU_JoinInvisibleChannelInf extends ExtendableMessageNano<UU_JoinInvisibleChannelInf> {
        private static volatile UU_JoinInvisibleChannelInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf = null;
        public int channelId = 0;
        public int weight = 0;
        private UuCommon.UU_ChannelUserInfo channelUserInfo = null;
        public int whereFrom = 0;
        public String[] whereFromParams = new String[0];
        public int joinChnShowId = 0;
        public int channelVipId = 0;
        private UuItem.UU_UserDressItem[] userDressInfo = UuItem.UU_UserDressItem.emptyArray();
        public int nobleLevel = 0;
        public int identityCardLevel = 0;
        public int dailyDonation = 0;
        public int totalDonation = 0;
        private int[] labelTemplateIdList = WireFormatNano.O000000o;

        public static UU_JoinInvisibleChannelInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.O00000o0) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_JoinInvisibleChannelInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuCommon.UU_ChannelUserInfo getChannelUserInfo() {
            return channelUserInfo == null ? new UuCommon.UU_ChannelUserInfo() : channelUserInfo;
        }

        public void setChannelUserInfo(UuCommon.UU_ChannelUserInfo channelUserInfo) {
            this.channelUserInfo = channelUserInfo;
        }

        public UU_JoinInvisibleChannelInf() {
            clear();
        }

        public UuItem.UU_UserDressItem[] getUserDressInfo() {
            // When the field is null, this returns the shared empty array from emptyArray(), so
            // callers must not write into it.
            return userDressInfo == null ? UuItem.UU_UserDressItem.emptyArray() : userDressInfo;
        }

        public void setUserDressInfo(UuItem.UU_UserDressItem[] userDressInfo) {
            this.userDressInfo = userDressInfo;
        }

        public int[] getLabelTemplateIdList() {
            // When the field is null, this returns a fresh empty array, not null.
            return labelTemplateIdList == null ? new int[0] : labelTemplateIdList;
        }

        public void setLabelTemplateIdList(int[] labelTemplateIdList) {
            this.labelTemplateIdList = labelTemplateIdList;
        }

        public UU_JoinInvisibleChannelInf clear() {
            baseInf = null;
            channelId = 0;
            weight = 0;
            channelUserInfo = null;
            whereFrom = 0;
            whereFromParams = WireFormatNano.O00000oo;
            joinChnShowId = 0;
            channelVipId = 0;
            userDressInfo = UuItem.UU_UserDressItem.emptyArray();
            nobleLevel = 0;
            identityCardLevel = 0;
            dailyDonation = 0;
            totalDonation = 0;
            labelTemplateIdList = WireFormatNano.O000000o;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseInf != null) {
                output.O00000Oo(1, baseInf);
            }
            if (channelId != 0) {
                output.O00000o0(2, channelId);
            }
            if (weight != 0) {
                output.O00000o0(3, weight);
            }
            if (channelUserInfo != null) {
                output.O00000Oo(4, channelUserInfo);
            }
            if (whereFrom != 0) {
                output.O00000o0(5, whereFrom);
            }
            // Null entries are skipped, but empty strings are still written. Each entry gets its
            // own field-8 tag.
            if (whereFromParams != null && whereFromParams.length > 0) {
                for (int i = 0; i < whereFromParams.length; i++) {
                    String element = whereFromParams[i];
                    if (element != null) {
                        output.O000000o(8, element);
                    }
                }
            }
            if (joinChnShowId != 0) {
                output.O00000o0(9, joinChnShowId);
            }
            if (channelVipId != 0) {
                output.O00000o0(10, channelVipId);
            }
            // Null entries are skipped here and in computeSerializedSize alike, so the two stay
            // consistent.
            if (userDressInfo != null && userDressInfo.length > 0) {
                for (int i2 = 0; i2 < userDressInfo.length; i2++) {
                    UuItem.UU_UserDressItem element2 = userDressInfo[i2];
                    if (element2 != null) {
                        output.O00000Oo(11, element2);
                    }
                }
            }
            if (nobleLevel != 0) {
                output.O00000o0(12, nobleLevel);
            }
            if (identityCardLevel != 0) {
                output.O00000o0(13, identityCardLevel);
            }
            if (dailyDonation != 0) {
                output.O00000o0(14, dailyDonation);
            }
            if (totalDonation != 0) {
                output.O00000o0(15, totalDonation);
            }
            if (labelTemplateIdList != null && labelTemplateIdList.length > 0) {
                for (int i3 = 0; i3 < labelTemplateIdList.length; i3++) {
                    // The ids are written unpacked, with one field-16 tag per element. mergeFrom
                    // accepts this form as well as the packed form.
                    output.O00000o0(16, labelTemplateIdList[i3]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseInf);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, channelId);
            }
            if (weight != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, weight);
            }
            if (channelUserInfo != null) {
                size += CodedOutputByteBufferNano.O00000o(4, channelUserInfo);
            }
            if (whereFrom != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, whereFrom);
            }
            if (whereFromParams != null && whereFromParams.length > 0) {
                int dataCount = 0;
                int totalSize = 0;
                for (String element : whereFromParams) {
                    if (element != null) {
                        dataCount++;
                        totalSize += CodedOutputByteBufferNano.O00000Oo(element);
                    }
                }
                // The field-8 tag is 66 (8 << 3 | 2). It fits in one varint byte, so each non-null
                // entry adds one tag byte to its own length-prefixed size.
                size = size + totalSize + (dataCount * 1);
            }
            if (joinChnShowId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(9, joinChnShowId);
            }
            if (channelVipId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(10, channelVipId);
            }
            if (userDressInfo != null && userDressInfo.length > 0) {
                for (UuItem.UU_UserDressItem element2 : userDressInfo) {
                    if (element2 != null) {
                        size += CodedOutputByteBufferNano.O00000o(11, element2);
                    }
                }
            }
            if (nobleLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(12, nobleLevel);
            }
            if (identityCardLevel != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(13, identityCardLevel);
            }
            if (dailyDonation != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(14, dailyDonation);
            }
            if (totalDonation != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(15, totalDonation);
            }
            if (labelTemplateIdList != null && labelTemplateIdList.length > 0) {
                int dataSize = 0;
                for (int element3 : labelTemplateIdList) {
                    dataSize += CodedOutputByteBufferNano.O0000Oo0(element3);
                }
                // field 16 needs a two-byte tag per element
                size = size + dataSize + (labelTemplateIdList.length * 2);
            }
            return size;
        }

        @Override
        public UU_JoinInvisibleChannelInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                // Tags above 127 belong to field 16: 128 is 16 << 3 | 0 (unpacked varint) and 130
                // is 16 << 3 | 2 (packed). Both encode as two bytes.
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseInf == null) {
                            baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.O000000o(baseInf);
                        break;
                    case 16:
                        channelId = input.O0000o00();
                        break;
                    case 24:
                        weight = input.O0000o00();
                        break;
                    case 34:
                        if (channelUserInfo == null) {
                            channelUserInfo = new UuCommon.UU_ChannelUserInfo();
                        }
                        input.O000000o(channelUserInfo);
                        break;
                    case 40:
                        whereFrom = input.O0000o00();
                        break;
                    case 66:
                        // New elements are appended after any existing ones, so merging twice
                        // concatenates the lists. The array is sized to the existing length plus
                        // the count of upcoming entries.
                        int arrayLength = WireFormatNano.O00000Oo(input, 66);
                        int i = whereFromParams == null ? 0 : whereFromParams.length;
                        String[] newArray = new String[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(whereFromParams, 0, newArray, 0, i);
                        }
                        // A tag is read after each element except the last. The last element is
                        // left for the outer loop, which then reads the next tag itself.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.O0000OoO();
                            input.O000000o();
                            i++;
                        }
                        newArray[i] = input.O0000OoO();
                        whereFromParams = newArray;
                        break;
                    case 72:
                        joinChnShowId = input.O0000o00();
                        break;
                    case 80:
                        channelVipId = input.O0000o00();
                        break;
                    case 90:
                        int arrayLength2 = WireFormatNano.O00000Oo(input, 90);
                        int i2 = userDressInfo == null ? 0 : userDressInfo.length;
                        UuItem.UU_UserDressItem[] newArray2 = new UuItem.UU_UserDressItem[(i2 + arrayLength2)];
                        if (i2 != 0) {
                            System.arraycopy(userDressInfo, 0, newArray2, 0, i2);
                        }
                        // Each element is a new instance filled from the input. The last one is
                        // read outside the loop so that no tag is consumed after it.
                        while (i2 < newArray2.length - 1) {
                            newArray2[i2] = new UuItem.UU_UserDressItem();
                            input.O000000o(newArray2[i2]);
                            input.O000000o();
                            i2++;
                        }
                        newArray2[i2] = new UuItem.UU_UserDressItem();
                        input.O000000o(newArray2[i2]);
                        userDressInfo = newArray2;
                        break;
                    case 96:
                        nobleLevel = input.O0000o00();
                        break;
                    case 104:
                        identityCardLevel = input.O0000o00();
                        break;
                    case 112:
                        dailyDonation = input.O0000o00();
                        break;
                    case 120:
                        totalDonation = input.O0000o00();
                        break;
                    // Unpacked form of field 16: one varint per tag, appended to the existing ids.
                    case 128:
                        int arrayLength3 = WireFormatNano.O00000Oo(input, 128);
                        int i3 = labelTemplateIdList == null ? 0 : labelTemplateIdList.length;
                        int[] newArray3 = new int[(i3 + arrayLength3)];
                        if (i3 != 0) {
                            System.arraycopy(labelTemplateIdList, 0, newArray3, 0, i3);
                        }
                        while (i3 < newArray3.length - 1) {
                            newArray3[i3] = input.O0000o00();
                            input.O000000o();
                            i3++;
                        }
                        newArray3[i3] = input.O0000o00();
                        labelTemplateIdList = newArray3;
                        break;
                    case 130:
                        // packed form of labelTemplateIdList: count the values, rewind, then read them
                        int oldLimit = input.O00000o(input.O0000oO());
                        int arrayLength4 = 0;
                        int pos = input.O0000ooo();
                        while (input.O0000oo() > 0) {
                            input.O0000o00();
                            arrayLength4++;
                        }
                        // Rewinding to the start of the block lets the array be allocated at its
                        // exact size before the values are read a second time.
                        input.O00000oo(pos);
                        int i4 = labelTemplateIdList == null ? 0 : labelTemplateIdList.length;
                        int[] newArray4 = new int[(i4 + arrayLength4)];
                        if (i4 != 0) {
                            System.arraycopy(labelTemplateIdList, 0, newArray4, 0, i4);
                        }
                        // No tag sits between packed values, so every element is read in the same
                        // loop, the last one included.
                        while (i4 < newArray4.length) {
                            newArray4[i4] = input.O0000o00();
                            i4++;
                        }
                        labelTemplateIdList = newArray4;
                        // The outer limit must be restored, or reading would stop at the end of
                        // the packed block and drop the fields that follow it.
                        input.O00000oO(oldLimit);
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Builds a new instance each time, so the result never carries state from an earlier
         * parse.
         */
        public static UU_JoinInvisibleChannelInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_JoinInvisibleChannelInf(), data);
        }

        public static UU_JoinInvisibleChannelInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_JoinInvisibleChannelInf().mergeFrom(input);
        }
    }

}
