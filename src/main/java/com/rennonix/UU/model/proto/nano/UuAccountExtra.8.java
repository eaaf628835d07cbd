package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 扩展账号包
 */
public interface UuAccountExtra {

    /**
     * OBS获取签名后的请求url请求
     */
    final class UU_GetObsSignedUrlReq extends
            ExtendableMessageNano<UU_GetObsSignedUrlReq> {

        /**
         * Lazily created, shared zero-length array. The field is volatile and checked twice so
         * that only one instance is published under InternalNano.LAZY_INIT_LOCK.
         */
        private static volatile UU_GetObsSignedUrlReq[] _emptyArray;

        public static UU_GetObsSignedUrlReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetObsSignedUrlReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 基础请求包
        private UuCommon.UU_BaseReq baseReq;

        // OBS key
        public String key;

        // OBS bucket Type (0 或 1)
        public int obsBucketType;

        // 对应操作类型 (0 到 3)
        public int obsHttpMethod;

        // 请求头部键值对
        private Map<String, String> headerMap;

        /**
         * key is assigned before clear(), so a new request has every field at its default: empty
         * key, zero enums, no baseReq and no headerMap.
         */
        public UU_GetObsSignedUrlReq() {
            this.key = "";
            clear();
        }

        /**
         * When no baseReq is set, a fresh empty object is returned but not stored. Changes made to
         * it are lost, so use setBaseReq to attach one.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * When no map is set, a new HashMap is returned but not kept. Entries put into it never
         * reach writeTo; pass the map to setHeaderMap instead.
         */
        public Map<String, String> getHeaderMap() {
            return headerMap == null ? new HashMap<>() : headerMap;
        }

        public void setHeaderMap(Map<String, String> headerMap) {
            this.headerMap = headerMap;
        }

        /**
         * cachedSize is set back to -1 so the serialized size is computed again after the fields
         * are reset.
         */
        public UU_GetObsSignedUrlReq clear() {
            baseReq = null;
            key = "";
            obsBucketType = 0;
            obsHttpMethod = 0;
            headerMap = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Fields equal to their default (null, "" or 0) are not written. writeTo and
         * computeSerializedSize must test the same conditions, or the computed size will not match
         * the bytes written.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.O00000Oo(1, baseReq);
            }
            // key is public and is dereferenced here, so it must not be null when the message is
            // written or sized.
            if (!this.key.equals("")) {
                output.writeString(2, this.key);
            }
            if (this.obsBucketType != 0) {
                output.O000000o(3, this.obsBucketType);
            }
            if (this.obsHttpMethod != 0) {
                output.O000000o(4, this.obsHttpMethod);
            }
            if (this.headerMap != null) {
                // Field 5 is written as a map with string keys and string values. 9 is the
                // protobuf STRING type.
                InternalNano.serializeMapField(output, headerMap, 5, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseReq);
            }
            if (!this.key.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.key);
            }
            if (this.obsBucketType != 0) {
                size += CodedOutputByteBufferNano.O0000O0o(3, this.obsBucketType);
            }
            if (this.obsHttpMethod != 0) {
                size += CodedOutputByteBufferNano.O0000O0o(4, this.obsHttpMethod);
            }
            if (this.headerMap != null) {
                size += InternalNano.computeMapFieldSize(headerMap, 5, 9, 9);
            }
            return size;
        }

        /**
         * The switch values are protobuf tags, (field number << 3) | wire type. 10 is field 1
         * length-delimited, 24 is field 3 varint, and 42 is field 5 length-delimited. A tag of 0
         * ends parsing. An unknown tag is kept through storeUnknownField, and parsing stops if
         * that returns false.
         */
        @Override
        public UU_GetObsSignedUrlReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapFactory =
                    MapFactories.O000000o();
            int index;
            while (true) {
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
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                    case 18: {
                        this.key = input.O0000OoO();
                        break;
                    }
                    case 24: {
                        // values outside the known range are ignored
                        index = input.O0000O0o();
                        // Only 0 and 1 are accepted. Any other value reaches continue, which
                        // restarts the outer while loop, so obsBucketType keeps its previous
                        // value.
                        switch (index) {
                            case 0:
                            case 1: {
                                this.obsBucketType = index;
                                break;
                            }
                            default:
                                continue;
                        }
                        break;
                    }
                    case 32: {
                        index = input.O0000O0o();
                        // Only 0 to 3 are accepted. As with obsBucketType, any other value leaves
                        // obsHttpMethod unchanged.
                        switch (index) {
                            case 0:
                            case 1:
                            case 2:
                            case 3: {
                                this.obsHttpMethod = index;
                                break;
                            }
                            default:
                                continue;
                        }
                        break;
                    }
                    case 42: {
                        // Each entry for field 5 is merged into headerMap. 10 and 18 are the key
                        // and value tags inside one map entry. A map is created only when the
                        // first entry arrives.
                        headerMap = InternalNano.mergeMapEntry(input,
                                headerMap, mapFactory, 9, 9, null, 10, 18);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole byte array into a new request. Fields missing from the data keep their
         * defaults.
         */
        public static UU_GetObsSignedUrlReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetObsSignedUrlReq(), data);
        }

        public static UU_GetObsSignedUrlReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetObsSignedUrlReq().mergeFrom(input);
        }
    }

    /**
     * OBS获取签名后的请求url返回协议
     */
    final class UU_GetObsSignedUrlRsp extends ExtendableMessageNano<UU_GetObsSignedUrlRsp> {

        private static volatile UU_GetObsSignedUrlRsp[] _emptyArray;

        public static UU_GetObsSignedUrlRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetObsSignedUrlRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 基础返回包
        private UuCommon.UU_BaseRsp baseRsp;

        // 签名后的请求url
        public String signedUrl;

        // 签名url的到期时间
        public int expiredTime;

        // 请求OBS所需要的header信息
        private Map<String, UU_ObsSignedUrlHeader> obsSignedUrlHeaderMap;

        public UU_GetObsSignedUrlRsp() {
            this.signedUrl = "";
            clear();
        }

        /**
         * Same rule as the request: the empty UU_BaseRsp returned when none is set is not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * A new HashMap is returned when the map is unset. Use setObsSignedUrlHeaderMap to attach
         * entries that should be serialized.
         */
        public Map<String, UU_ObsSignedUrlHeader> getObsSignedUrlHeaderMap() {
            return obsSignedUrlHeaderMap == null ? new HashMap<>() : obsSignedUrlHeaderMap;
        }

        public void setObsSignedUrlHeaderMap(Map<String, UU_ObsSignedUrlHeader> obsSignedUrlHeaderMap) {
            this.obsSignedUrlHeaderMap = obsSignedUrlHeaderMap;
        }

        public UU_GetObsSignedUrlRsp clear() {
            baseRsp = null;
            signedUrl = "";
            expiredTime = 0;
            obsSignedUrlHeaderMap = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.O00000Oo(1, baseRsp);
            }
            if (!this.signedUrl.equals("")) {
                output.writeString(2, this.signedUrl);
            }
            // expiredTime is written only when nonzero, so a time of 0 cannot be told apart from
            // an unset value.
            if (this.expiredTime != 0) {
                output.O00000o0(3, this.expiredTime);
            }
            if (this.obsSignedUrlHeaderMap != null) {
                // The map values are messages. 11 is the protobuf MESSAGE type and 9 is STRING for
                // the keys.
                InternalNano.serializeMapField(output, obsSignedUrlHeaderMap, 4, 9, 11);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, baseRsp);
            }
            if (!this.signedUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.signedUrl);
            }
            if (this.expiredTime != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(3, this.expiredTime);
            }
            if (this.obsSignedUrlHeaderMap != null) {
                size += InternalNano.computeMapFieldSize(obsSignedUrlHeaderMap, 4, 9, 11);
            }
            return size;
        }

        @Override
        public UU_GetObsSignedUrlRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapFactory =
                    MapFactories.O000000o();
            while (true) {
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
                    case 18: {
                        this.signedUrl = input.O0000OoO();
                        break;
                    }
                    case 24: {
                        this.expiredTime = input.O0000o00();
                        break;
                    }
                    case 34: {
                        // Each field 4 entry has a string key and a UU_ObsSignedUrlHeader value.
                        // Entries are merged into any map already present.
                        obsSignedUrlHeaderMap = InternalNano.mergeMapEntry(input,
                                obsSignedUrlHeaderMap, mapFactory,
                                9, 11, new UU_ObsSignedUrlHeader(), 10, 18);
                        break;
                    }
                }
            }
        }

        public static UU_GetObsSignedUrlRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetObsSignedUrlRsp(), data);
        }

        public static UU_GetObsSignedUrlRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetObsSignedUrlRsp().mergeFrom(input);
        }
    }

    /**
     * OBS获取签名后的请求url中所需要的header信息
     */
    final class UU_ObsSignedUrlHeader extends ExtendableMessageNano<UU_ObsSignedUrlHeader> {

        private static volatile UU_ObsSignedUrlHeader[] _emptyArray;

        public static UU_ObsSignedUrlHeader[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ObsSignedUrlHeader[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 键
        public String key;

        // 值列表
        public String[] valueList;

        public UU_ObsSignedUrlHeader() {
            this.key = "";
            this.valueList = WireFormatNano.EMPTY_STRING_ARRAY;
            clear();
        }

        /**
         * Resets the key to "" and valueList to the shared empty array, never to null. The length
         * checks in writeTo therefore succeed after clear().
         */
        public UU_ObsSignedUrlHeader clear() {
            key = "";
            valueList = WireFormatNano.EMPTY_STRING_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.key.equals("")) {
                output.writeString(1, this.key);
            }
            // Null elements of valueList are skipped, so the element count on the wire can be
            // smaller than valueList.length.
            if (this.valueList != null && this.valueList.length > 0) {
                for (int i = 0; i < this.valueList.length; i++) {
                    String element = this.valueList[i];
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
            if (!this.key.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
            }
            // Every value carries the one-byte tag 18 (field 2, length-delimited), hence 1 *
            // dataCount. For example, values "a" and "bc" give (1+1) + (1+2) = 5 data bytes plus 2
            // tag bytes, 7 in all. Null elements add nothing, matching writeTo.
            if (this.valueList != null && this.valueList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.valueList.length; i++) {
                    String element = this.valueList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public UU_ObsSignedUrlHeader mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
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
                        this.key = input.O0000OoO();
                        break;
                    }
                    // Repeated values are appended to any existing valueList instead of replacing
                    // it. arrayLength counts the consecutive field-2 entries found in the input at
                    // this point.
                    case 18: {
                        int arrayLength = WireFormatNano
                                .O00000Oo(input, 18);
                        int i = this.valueList == null ? 0 : this.valueList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.valueList, 0, newArray, 0, i);
                        }
                        // Every element except the last is followed by one more call on input
                        // before the next read. The last element is read after the loop, so
                        // exactly arrayLength values are added.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.O0000OoO();
                            input.O000000o();
                            i++;
                        }
                        newArray[i] = input.O0000OoO();
                        this.valueList = newArray;
                        break;
                    }
                }
            }
        }

        public static UU_ObsSignedUrlHeader parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ObsSignedUrlHeader(), data);
        }

        public static UU_ObsSignedUrlHeader parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ObsSignedUrlHeader().mergeFrom(input);
        }
    }

    /**
     * 获取频道底下送礼物的列表的返回
     */
    final class UU_GetChannelUserDonationRsp extends
            ExtendableMessageNano<UU_GetChannelUserDonationRsp> {

        private static volatile UU_GetChannelUserDonationRsp[] _emptyArray;

        public static UU_GetChannelUserDonationRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelUserDonationRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 基础返回包
        private UuCommon.UU_BaseRsp baseRsp;

        // 频道用户送礼列表
        private UU_ChannelUserDonation[] channelUserDonationList;

        /**
         * clear() sets the donation list to the shared empty array, so a new response serializes
         * no list entries.
         */
        public UU_GetChannelUserDonationRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the shared empty array when the list was set to null. Do not store into that
         * array, because every caller sees the same instance.
         */
        public UU_ChannelUserDonation[] getChannelUserDonationList() {
            return channelUserDonationList == null ? UU_ChannelUserDonation.emptyArray() : channelUserDonationList;
        }

        public void setChannelUserDonationList(UU_ChannelUserDonation[] channelUserDonationList) {
            this.channelUserDonationList = channelUserDonationList;
        }

        public UU_GetChannelUserDonationRsp clear() {
            baseRsp = null;
            channelUserDonationList = UU_ChannelUserDonation.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.O00000Oo(1, baseRsp);
            }
            // Each non-null donation is written as its own field 2 entry. Null slots are skipped
            // on write and on sizing.
            if (channelUserDonationList != null && channelUserDonationList.length > 0) {
                for (int i = 0; i < channelUserDonationList.length; i++) {
                    UU_ChannelUserDonation element = channelUserDonationList[i];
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
            if (channelUserDonationList != null && channelUserDonationList.length > 0) {
                for (int i = 0; i < channelUserDonationList.length; i++) {
                    UU_ChannelUserDonation element = channelUserDonationList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.O00000o(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetChannelUserDonationRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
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
                    // Donations read from the input are appended after the existing ones. Merging
                    // two inputs therefore concatenates their lists.
                    case 18: {
                        int arrayLength = WireFormatNano
                                .O00000Oo(input, 18);
                        int i = this.channelUserDonationList == null ? 0 : this.channelUserDonationList.length;
                        UU_ChannelUserDonation[] newArray = new UU_ChannelUserDonation[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.channelUserDonationList, 0, newArray, 0, i);
                        }
                        // A new UU_ChannelUserDonation is created for each slot before it is read.
                        // The last one is read outside the loop, so the loop stops after
                        // arrayLength entries.
                        while (i < newArray.length - 1) {
                            newArray[i] = new UU_ChannelUserDonation();
                            input.readMessage(newArray[i]);
                            input.O000000o();
                            i++;
                        }
                        newArray[i] = new UU_ChannelUserDonation();
                        input.readMessage(newArray[i]);
                        this.channelUserDonationList = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Any IOException from the data is reported as InvalidProtocolBufferNanoException through
         * MessageNano.mergeFrom.
         */
        public static UU_GetChannelUserDonationRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelUserDonationRsp(), data);
        }

        public static UU_GetChannelUserDonationRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetChannelUserDonationRsp().mergeFrom(input);
        }
    }
}
