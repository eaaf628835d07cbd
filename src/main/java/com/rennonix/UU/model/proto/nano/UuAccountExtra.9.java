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
 * Message types for the channel-user donation and online-data calls. Tags follow the protobuf rule
 * tag = field number << 3 | wire type, so 8 is field 1 as a varint and 18 is field 2
 * length-delimited.
 */
public interface UuAccountExtra {
    public final static class ChannelUserOnlineData extends
            ExtendableMessageNano<ChannelUserOnlineData> {

        /**
         * Volatile so a thread that sees a non-null reference also sees the finished array.
         */
        private static volatile ChannelUserOnlineData[] _emptyArray;

        /**
         * Double-checked so the lock is only taken until the first call. Every caller then shares
         * the same zero-length array.
         */
        public static ChannelUserOnlineData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChannelUserOnlineData[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int uid;

        public String date = "";

        public int donation;

        public int channelId;

        public ChannelUserOnlineData() {
            // Constructing through clear() gives a new message the same state as a cleared one.
            clear();
        }

        public ChannelUserOnlineData clear() {
            uid = 0;
            date = "";
            donation = 0;
            channelId = 0;
            // Drops unknown fields kept from earlier parses, so they are not written back out.
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Zero and empty values are not written. A reader gets the same defaults back, so 0 or
            // "" cannot be told apart from an absent field.
            if (uid != 0) {
                output.O00000o0(1, uid);
            }
            if (!date.equals("")) {
                output.writeString(2, date);
            }
            if (donation != 0) {
                output.O00000o0(3, donation);
            }
            if (channelId != 0) {
                output.O00000o0(4, channelId);
            }
            // Unknown fields kept from parsing are written after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each condition here must match the one in writeTo, or the computed size disagrees
            // with the bytes written.
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, uid);
            }
            if (!date.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, date);
            }
            if (donation != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, donation);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, channelId);
            }
            return size;
        }

        @Override
        public ChannelUserOnlineData mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Scalars overwrite on each occurrence, so a repeated tag keeps its last value.
            // Merging into a filled message keeps fields the input does not mention.
            while (true) {
                // Next tag; 0 marks the end of the input.
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognized tags are kept as unknown fields. A false result ends this
                        // message, as when the tag closes a group.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        uid = input.O0000o00();
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2 with wire type 2; the string carries its own length.
                        date = input.O0000OoO();
                        break;
                    }
                    case 24: {
                        donation = input.O0000o00();
                        break;
                    }
                    case 32: {
                        channelId = input.O0000o00();
                        break;
                    }
                }
            }
        }

        public static ChannelUserOnlineData parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a
            // partial message.
            return MessageNano.mergeFrom(new ChannelUserOnlineData(), data);
        }

        public static ChannelUserOnlineData parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads until the end of the input or a 0 tag, so the input must hold only this
            // message.
            return new ChannelUserOnlineData().mergeFrom(input);
        }
    }


    public final static class UU_ChannelUserDonation extends
            ExtendableMessageNano<UU_ChannelUserDonation> {

        private static volatile UU_ChannelUserDonation[] _emptyArray;

        public static UU_ChannelUserDonation[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelUserDonation[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int uid;

        public int prestigeExp;

        public int dailyDonation;

        public int totalDonation;

        public UU_ChannelUserDonation() {
            clear();
        }

        public UU_ChannelUserDonation clear() {
            uid = 0;
            prestigeExp = 0;
            dailyDonation = 0;
            totalDonation = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (uid != 0) {
                output.O00000o0(1, uid);
            }
            if (prestigeExp != 0) {
                output.O00000o0(2, prestigeExp);
            }
            if (dailyDonation != 0) {
                output.O00000o0(3, dailyDonation);
            }
            if (totalDonation != 0) {
                output.O00000o0(4, totalDonation);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, uid);
            }
            if (prestigeExp != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, prestigeExp);
            }
            if (dailyDonation != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, dailyDonation);
            }
            if (totalDonation != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, totalDonation);
            }
            return size;
        }

        @Override
        public UU_ChannelUserDonation mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // Next tag; 0 marks the end of the input.
                int tag = input.O000000o();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        uid = input.O0000o00();
                        break;
                    }
                    // Tag 16 is field 2 as a varint; 24 and 32 are fields 3 and 4.
                    case 16: {
                        prestigeExp = input.O0000o00();
                        break;
                    }
                    case 24: {
                        dailyDonation = input.O0000o00();
                        break;
                    }
                    case 32: {
                        totalDonation = input.O0000o00();
                        break;
                    }
                }
            }
        }

        public static UU_ChannelUserDonation parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelUserDonation(), data);
        }

        public static UU_ChannelUserDonation parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ChannelUserDonation().mergeFrom(input);
        }
    }


    public final static class UU_GetChannelUserDonationReq extends
            ExtendableMessageNano<UU_GetChannelUserDonationReq> {

        private static volatile UU_GetChannelUserDonationReq[] _emptyArray;

        public static UU_GetChannelUserDonationReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelUserDonationReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq;

        public int channelId;

        private int[] uidList;

        public UuCommon.UU_BaseReq getBaseReq() {
            // An unset field yields a new instance that is not stored. Changes to it are lost
            // unless passed to setBaseReq.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        public int[] getUidList() {
            // After setUidList(null) a fresh empty array is returned and nothing is written for
            // the field.
            return uidList == null ? new int[0] : uidList;
        }

        public void setUidList(int[] value) {
            uidList = value;
        }

        public UU_GetChannelUserDonationReq() {
            clear();
        }

        public UU_GetChannelUserDonationReq clear() {
            baseReq = null;
            channelId = 0;
            // The shared empty array, so a cleared message allocates nothing until ids are merged
            // in.
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.O00000Oo(1, baseReq);
            }
            if (channelId != 0) {
                output.O00000o0(2, channelId);
            }
            // Each id is written unpacked under tag 24. The parser also accepts the packed tag 26.
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.O00000o0(3, uidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseReq);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, channelId);
            }
            if (uidList != null && uidList.length > 0) {
                // Tag 24 is below 128, so its varint is one byte, which the per-element count
                // below relies on.
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .O0000Oo0(uidList[i]);
                }
                size += dataSize;
                // One tag byte per element.
                size += 1 * uidList.length;
            }
            return size;
        }

        @Override
        public UU_GetChannelUserDonationReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Next tag; 0 marks the end of the input.
                int tag = input.O000000o();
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
                        // A second occurrence of field 1 merges into the existing baseReq rather
                        // than replacing it.
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                    case 16: {
                        channelId = input.O0000o00();
                        break;
                    }
                    case 24: {
                        // Counts this tag and the run of identical tags after it, then returns to
                        // the first value. With 2 ids already held and a run of 3, newArray has 5
                        // slots.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                        // Parsed ids are appended to those already held, so merging twice
                        // concatenates the lists.
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        // Only the tags between values are consumed; they are known to be 24
                        // because the run was counted.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.O0000o00();
                            input.O000000o();
                        }
                        // Last one without reading the following tag.
                        newArray[i] = input.O0000o00();
                        uidList = newArray;
                        break;
                    }
                    // Tag 26 is field 3 with wire type 2, the same ids in packed form. Packed and
                    // unpacked runs may both appear and are appended in input order.
                    case 26: {
                        // Packed values: a length prefix bounds the data.
                        int length = input.O0000oO();
                        int limit = input.O00000o(length);
                        // First pass to compute array length.
                        int arrayLength = 0;
                        // Counting first sizes the array exactly, so it grows once per packed run.
                        int startPos = input.O0000ooo();
                        while (input.O0000oo() > 0) {
                            input.O0000o00();
                            arrayLength++;
                        }
                        // Go back to the first value for the second pass.
                        input.O00000oo(startPos);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.O0000o00();
                        }
                        uidList = newArray;
                        // Restoring the limit saved before the run lets the outer loop read the
                        // fields after it.
                        input.O00000oO(limit);
                        break;
                    }
                }
            }
        }

        public static UU_GetChannelUserDonationReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_GetChannelUserDonationReq(), data);
        }

        public static UU_GetChannelUserDonationReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetChannelUserDonationReq().mergeFrom(input);
        }
    }


    public final static class UU_UpdateChannelUserOnlineDataReq extends
            ExtendableMessageNano<UU_UpdateChannelUserOnlineDataReq> {

        private static volatile UU_UpdateChannelUserOnlineDataReq[] _emptyArray;

        public static UU_UpdateChannelUserOnlineDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateChannelUserOnlineDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq;

        private ChannelUserOnlineData[] dataList;

        public UuCommon.UU_BaseReq getBaseReq() {
            // An unset field yields a new instance that is not stored. Changes to it are lost
            // unless passed to setBaseReq.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        public ChannelUserOnlineData[] getDataList() {
            return dataList == null ? ChannelUserOnlineData.emptyArray() : dataList;
        }

        public void setDataList(ChannelUserOnlineData[] value) {
            dataList = value;
        }

        public UU_UpdateChannelUserOnlineDataReq() {
            clear();
        }

        public UU_UpdateChannelUserOnlineDataReq clear() {
            baseReq = null;
            // The shared empty array, so a cleared message allocates nothing until elements are
            // merged in.
            dataList = ChannelUserOnlineData.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.O00000Oo(1, baseReq);
            }
            // Null entries are skipped here and in computeSerializedSize, so they disappear on a
            // round trip.
            if (dataList != null && dataList.length > 0) {
                for (int i = 0; i < dataList.length; i++) {
                    ChannelUserOnlineData element = dataList[i];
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
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseReq);
            }
            if (dataList != null && dataList.length > 0) {
                for (int i = 0; i < dataList.length; i++) {
                    ChannelUserOnlineData element = dataList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.O00000o(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_UpdateChannelUserOnlineDataReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Next tag; 0 marks the end of the input.
                int tag = input.O000000o();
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
                        // A second occurrence of field 1 merges into the existing baseReq rather
                        // than replacing it.
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                    case 18: {
                        // Counts this tag and the run of identical tags after it. With 1 element
                        // already held and a run of 2, newArray has 3 slots.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = dataList == null ? 0 : dataList.length;
                        ChannelUserOnlineData[] newArray = new ChannelUserOnlineData[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(dataList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            // Each element is a fresh message, so parsed elements never share
                            // state with existing ones.
                            newArray[i] = new ChannelUserOnlineData();
                            input.readMessage(newArray[i]);
                            input.O000000o();
                        }
                        // Last one without reading the following tag.
                        newArray[i] = new ChannelUserOnlineData();
                        input.readMessage(newArray[i]);
                        dataList = newArray;
                        break;
                    }
                }
            }
        }

        public static UU_UpdateChannelUserOnlineDataReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_UpdateChannelUserOnlineDataReq(), data);
        }

        public static UU_UpdateChannelUserOnlineDataReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateChannelUserOnlineDataReq().mergeFrom(input);
        }
    }


    public final static class UU_UpdateChannelUserOnlineDataRsp extends
            ExtendableMessageNano<UU_UpdateChannelUserOnlineDataRsp> {

        private static volatile UU_UpdateChannelUserOnlineDataRsp[] _emptyArray;

        public static UU_UpdateChannelUserOnlineDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateChannelUserOnlineDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp;

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // An unset field yields a new instance that is not stored. Changes to it are lost
            // unless passed to setBaseRsp.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        public UU_UpdateChannelUserOnlineDataRsp() {
            clear();
        }

        public UU_UpdateChannelUserOnlineDataRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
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
        public UU_UpdateChannelUserOnlineDataRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Next tag; 0 marks the end of the input.
                int tag = input.O000000o();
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
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    }
                }
            }
        }

        public static UU_UpdateChannelUserOnlineDataRsp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_UpdateChannelUserOnlineDataRsp(), data);
        }

        public static UU_UpdateChannelUserOnlineDataRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateChannelUserOnlineDataRsp().mergeFrom(input);
        }
    }
}
