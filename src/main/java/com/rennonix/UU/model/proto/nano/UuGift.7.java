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
 * Each nested class here is one wire message. Each follows the same pattern: fields equal to zero
 * or null are left off the wire, and any fields it does not know are kept and written back out.
 */
public interface UuGift {

    /**
     * Three int fields numbered 1 to 3. A value of 0 is never written, so a field set to 0 and a
     * field never set parse back the same way.
     */
    final class UU_GiftWallParam extends ExtendableMessageNano<UU_GiftWallParam> {
        private static volatile UU_GiftWallParam[] _emptyArray;
        public int num;
        public int pos;
        public int uid;

        /**
         * Creates one zero-length array per class the first time it is needed. The volatile field
         * and the second null check under the lock mean only one instance is ever stored. A
         * zero-length array has no slots to change, so every caller can be given the same one.
         */
        public static UU_GiftWallParam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftWallParam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GiftWallParam() {
            clear();
        }

        /**
         * The constructor calls this, so a new instance and a cleared one look the same. Setting
         * cachedSize to -1 marks the size as not yet computed, so the next size query recomputes
         * it instead of returning a stale value.
         */
        public UU_GiftWallParam clear() {
            uid = 0;
            pos = 0;
            num = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            // Zero is skipped because the reader already starts from 0 after clear(), so writing
            // it would only add bytes.
            int uid = this.uid;
            if (uid != 0) {
                nano.O00000o0(1, uid);
            }
            int pos = this.pos;
            if (pos != 0) {
                nano.O00000o0(2, pos);
            }
            int num = this.num;
            if (num != 0) {
                nano.O000000o(3, num);
            }
            // Unknown fields kept from parsing go out last, after the known fields in field-number
            // order.
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            // This must count exactly what writeTo emits, with the same zero skips and the same
            // encodings. A wrong size breaks the length prefix that an enclosing message writes
            // before this one.
            int computeSerializedSize = super.computeSerializedSize();
            int uid = this.uid;
            if (uid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(1, uid);
            }
            int pos = this.pos;
            if (pos != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, pos);
            }
            int num = this.num;
            return num != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000O0o(3, num) : computeSerializedSize;
        }

        @Override
        public UU_GiftWallParam mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
            while (true) {
                // A tag is the field number shifted left by 3, combined with the wire type. For
                // example, 8 = 1<<3|0, 16 = 2<<3|0 and 24 = 3<<3|0, all varints. A tag of 0 means
                // the input is used up.
                int tag = codedInput.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 24) {
                            // Any other tag is stored in unknownFieldData. A false return ends the
                            // parse with the fields read so far.
                            if (!storeUnknownField(codedInput, tag)) {
                                return this;
                            }
                        } else {
                            // If a field appears more than once, the last value read wins.
                            this.num = codedInput.O0000O0o();
                        }
                    } else {
                        this.pos = codedInput.O0000o00();
                    }
                } else {
                    this.uid = codedInput.O0000o00();
                }
            }
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partly
         * filled message.
         */
        public static UU_GiftWallParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftWallParam(), data);
        }

        public static UU_GiftWallParam parseFrom(CodedInputByteBufferNano codedInput) throws IOException {
            return new UU_GiftWallParam().mergeFrom(codedInput);
        }
    }

    /**
     * Field 1 is a nested base response, field 2 a repeated list of UU_GiftInfoInWall, and field 3
     * an int.
     */
    final class UU_GetGiftWallDataRsp extends ExtendableMessageNano<UU_GetGiftWallDataRsp> {
        private static volatile UU_GetGiftWallDataRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int giftNumOwn;
        private UU_GiftInfoInWall[] giftWallData;

        public static UU_GetGiftWallDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGiftWallDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // When the field is unset, this returns a new empty instance without storing it.
            // Changes made to that instance are lost, so use setBaseRsp to attach one.
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_GiftInfoInWall[] getGiftWallData() {
            UU_GiftInfoInWall[] giftWallData = this.giftWallData;
            // This never returns null. An unset list comes back as the shared empty array.
            return giftWallData == null ? UU_GiftInfoInWall.emptyArray() : giftWallData;
        }

        public void setGiftWallData(UU_GiftInfoInWall[] giftWallData) {
            this.giftWallData = giftWallData;
        }

        public UU_GetGiftWallDataRsp() {
            clear();
        }

        public UU_GetGiftWallDataRsp clear() {
            this.baseRsp = null;
            // clear() stores the empty array rather than null. The setter can still store null,
            // which is why writeTo and the size code check for it.
            this.giftWallData = UU_GiftInfoInWall.emptyArray();
            this.giftNumOwn = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                nano.O00000Oo(1, baseRsp);
            }
            UU_GiftInfoInWall[] giftWallData = this.giftWallData;
            // Null elements are skipped here and in computeSerializedSize alike. For example, [a,
            // null, b] writes two entries and parses back as an array of length 2.
            if (giftWallData != null && giftWallData.length > 0) {
                int i = 0;
                while (true) {
                    UU_GiftInfoInWall[] currentData = this.giftWallData;
                    if (i >= currentData.length) {
                        break;
                    }
                    UU_GiftInfoInWall giftInfo = currentData[i];
                    if (giftInfo != null) {
                        nano.O00000Oo(2, giftInfo);
                    }
                    i++;
                }
            }
            int giftNumOwn = this.giftNumOwn;
            if (giftNumOwn != 0) {
                nano.O00000o0(3, giftNumOwn);
            }
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseRsp);
            }
            UU_GiftInfoInWall[] giftWallData = this.giftWallData;
            if (giftWallData != null && giftWallData.length > 0) {
                int i = 0;
                while (true) {
                    UU_GiftInfoInWall[] currentData = this.giftWallData;
                    if (i >= currentData.length) {
                        break;
                    }
                    UU_GiftInfoInWall giftInfo = currentData[i];
                    if (giftInfo != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.O00000o(2, giftInfo);
                    }
                    i++;
                }
            }
            int giftNumOwn = this.giftNumOwn;
            return giftNumOwn != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(3, giftNumOwn) : computeSerializedSize;
        }

        @Override
        public UU_GetGiftWallDataRsp mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
            while (true) {
                int tag = codedInput.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10 = 1<<3|2 and 18 = 2<<3|2, the length-delimited fields 1 and 2. 24 is field 3
                // as a varint.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 24) {
                            if (!storeUnknownField(codedInput, tag)) {
                                return this;
                            }
                        } else {
                            this.giftNumOwn = codedInput.O0000o00();
                        }
                    } else {
                        // count includes the element whose tag was just read plus the tag-18
                        // entries that follow it directly, so it is at least 1. For example, with
                        // 2 entries already held and a run of 3 on the wire, newLength is 5 and
                        // the new entries fill indexes 2, 3 and 4. Entries are appended, not
                        // replaced, so runs separated by other fields add up.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 18);
                        UU_GiftInfoInWall[] oldData = this.giftWallData;
                        int index = oldData == null ? 0 : oldData.length;
                        int newLength = count + index;
                        UU_GiftInfoInWall[] newData = new UU_GiftInfoInWall[newLength];
                        if (index != 0) {
                            System.arraycopy(oldData, 0, newData, 0, index);
                        }
                        // every element but the last is followed by the tag of the next one
                        for (; index < newLength - 1; index++) {
                            newData[index] = new UU_GiftInfoInWall();
                            codedInput.readMessage(newData[index]);
                            codedInput.readTag();
                        }
                        // The last element is not followed by readTag, because the outer loop
                        // reads the next tag itself.
                        newData[index] = new UU_GiftInfoInWall();
                        codedInput.readMessage(newData[index]);
                        this.giftWallData = newData;
                    }
                } else {
                    // A repeated field 1 is merged into the existing instance instead of replacing
                    // it, so parsing into a reused message combines its contents.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    codedInput.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetGiftWallDataRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGiftWallDataRsp(), data);
        }

        public static UU_GetGiftWallDataRsp parseFrom(CodedInputByteBufferNano codedInput) throws IOException {
            return new UU_GetGiftWallDataRsp().mergeFrom(codedInput);
        }
    }

    /**
     * Field 1 is the base request and field 2 the gift wall parameters. Both are messages and are
     * left off the wire while null.
     */
    final class UU_GetGiftWallDataReq extends ExtendableMessageNano<UU_GetGiftWallDataReq> {
        private static volatile UU_GetGiftWallDataReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UU_GiftWallParam giftWallParam;

        public static UU_GetGiftWallDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetGiftWallDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            // When unset, this returns a fresh instance that is not stored. Use the setter to
            // attach a value that will be sent.
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GiftWallParam getGiftWallParam() {
            UU_GiftWallParam giftWallParam = this.giftWallParam;
            // Edits to this default instance are not kept, and the request still omits field 2
            // until setGiftWallParam is called.
            return giftWallParam == null ? new UU_GiftWallParam() : giftWallParam;
        }

        public void setGiftWallParam(UU_GiftWallParam giftWallParam) {
            this.giftWallParam = giftWallParam;
        }

        public UU_GetGiftWallDataReq() {
            clear();
        }

        public UU_GetGiftWallDataReq clear() {
            this.baseReq = null;
            this.giftWallParam = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                nano.O00000Oo(1, baseReq);
            }
            UU_GiftWallParam giftWallParam = this.giftWallParam;
            if (giftWallParam != null) {
                nano.O00000Oo(2, giftWallParam);
            }
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseReq);
            }
            UU_GiftWallParam giftWallParam = this.giftWallParam;
            return giftWallParam != null ? computeSerializedSize + CodedOutputByteBufferNano.O00000o(2, giftWallParam) : computeSerializedSize;
        }

        @Override
        public UU_GetGiftWallDataReq mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
            while (true) {
                int tag = codedInput.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (!storeUnknownField(codedInput, tag)) {
                            return this;
                        }
                    } else {
                        // A second field 2 on the wire merges into the parameters read so far, and
                        // scalar fields in it overwrite earlier values.
                        if (this.giftWallParam == null) {
                            this.giftWallParam = new UU_GiftWallParam();
                        }
                        codedInput.readMessage(this.giftWallParam);
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInput.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetGiftWallDataReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetGiftWallDataReq(), data);
        }

        public static UU_GetGiftWallDataReq parseFrom(CodedInputByteBufferNano codedInput) throws IOException {
            return new UU_GetGiftWallDataReq().mergeFrom(codedInput);
        }
    }

    /**
     * The layout matches the gift wall response: a base response at 1, a repeated
     * UU_FlowBannerMetaInfo list at 2 and an int at 3.
     */
    final class UU_GetFlowBannerMetaInfoRsp extends ExtendableMessageNano<UU_GetFlowBannerMetaInfoRsp> {
        private static volatile UU_GetFlowBannerMetaInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public int flowBannerVersion;
        private UU_FlowBannerMetaInfo[] metaInfoList;

        public static UU_GetFlowBannerMetaInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFlowBannerMetaInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        public UU_FlowBannerMetaInfo[] getMetaInfoList() {
            UU_FlowBannerMetaInfo[] metaInfoList = this.metaInfoList;
            return metaInfoList == null ? UU_FlowBannerMetaInfo.emptyArray() : metaInfoList;
        }

        public void setMetaInfoList(UU_FlowBannerMetaInfo[] metaInfoList) {
            this.metaInfoList = metaInfoList;
        }

        public UU_GetFlowBannerMetaInfoRsp() {
            clear();
        }

        public UU_GetFlowBannerMetaInfoRsp clear() {
            this.baseRsp = null;
            // As with the gift wall list, clear() leaves an empty array rather than null.
            this.metaInfoList = UU_FlowBannerMetaInfo.emptyArray();
            this.flowBannerVersion = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                nano.O00000Oo(1, baseRsp);
            }
            UU_FlowBannerMetaInfo[] metaInfoList = this.metaInfoList;
            if (metaInfoList != null && metaInfoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_FlowBannerMetaInfo[] currentList = this.metaInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_FlowBannerMetaInfo metaInfo = currentList[i];
                    if (metaInfo != null) {
                        nano.O00000Oo(2, metaInfo);
                    }
                    i++;
                }
            }
            int flowBannerVersion = this.flowBannerVersion;
            if (flowBannerVersion != 0) {
                nano.O00000o0(3, flowBannerVersion);
            }
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, baseRsp);
            }
            UU_FlowBannerMetaInfo[] metaInfoList = this.metaInfoList;
            if (metaInfoList != null && metaInfoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_FlowBannerMetaInfo[] currentList = this.metaInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_FlowBannerMetaInfo metaInfo = currentList[i];
                    if (metaInfo != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.O00000o(2, metaInfo);
                    }
                    i++;
                }
            }
            int flowBannerVersion = this.flowBannerVersion;
            return flowBannerVersion != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(3, flowBannerVersion) : computeSerializedSize;
        }

        @Override
        public UU_GetFlowBannerMetaInfoRsp mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
            while (true) {
                int tag = codedInput.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 24) {
                            if (!storeUnknownField(codedInput, tag)) {
                                return this;
                            }
                        } else {
                            this.flowBannerVersion = codedInput.O0000o00();
                        }
                    } else {
                        // Same append logic as the gift wall list: existing entries are kept, and
                        // each new run of tag-18 entries is added after them.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 18);
                        UU_FlowBannerMetaInfo[] oldList = this.metaInfoList;
                        int index = oldList == null ? 0 : oldList.length;
                        int newLength = count + index;
                        UU_FlowBannerMetaInfo[] newList = new UU_FlowBannerMetaInfo[newLength];
                        if (index != 0) {
                            System.arraycopy(oldList, 0, newList, 0, index);
                        }
                        // every element but the last is followed by the tag of the next one
                        for (; index < newLength - 1; index++) {
                            newList[index] = new UU_FlowBannerMetaInfo();
                            codedInput.readMessage(newList[index]);
                            codedInput.readTag();
                        }
                        newList[index] = new UU_FlowBannerMetaInfo();
                        codedInput.readMessage(newList[index]);
                        this.metaInfoList = newList;
                    }
                } else {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    codedInput.readMessage(this.baseRsp);
                }
            }
        }

        public static UU_GetFlowBannerMetaInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFlowBannerMetaInfoRsp(), data);
        }

        public static UU_GetFlowBannerMetaInfoRsp parseFrom(CodedInputByteBufferNano codedInput) throws IOException {
            return new UU_GetFlowBannerMetaInfoRsp().mergeFrom(codedInput);
        }
    }

    /**
     * This carries only the base request as field 1. An instance with no base request serializes
     * to zero bytes, apart from any kept unknown fields.
     */
    final class UU_GetFlowBannerMetaInfoReq extends ExtendableMessageNano<UU_GetFlowBannerMetaInfoReq> {
        private static volatile UU_GetFlowBannerMetaInfoReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetFlowBannerMetaInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetFlowBannerMetaInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetFlowBannerMetaInfoReq() {
            clear();
        }

        public UU_GetFlowBannerMetaInfoReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                nano.O00000Oo(1, baseReq);
            }
            super.writeTo(nano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            // This must stay in step with writeTo. Both count field 1 only when it is non-null.
            return baseReq != null ? computeSerializedSize + CodedOutputByteBufferNano.O00000o(1, baseReq) : computeSerializedSize;
        }

        @Override
        public UU_GetFlowBannerMetaInfoReq mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
            while (true) {
                int tag = codedInput.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    // Every tag except 10 goes to the unknown-field store, so fields from a newer
                    // schema are carried through unchanged.
                    if (!storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                } else {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    codedInput.readMessage(this.baseReq);
                }
            }
        }

        public static UU_GetFlowBannerMetaInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetFlowBannerMetaInfoReq(), data);
        }

        public static UU_GetFlowBannerMetaInfoReq parseFrom(CodedInputByteBufferNano codedInput) throws IOException {
            return new UU_GetFlowBannerMetaInfoReq().mergeFrom(codedInput);
        }
    }
}
