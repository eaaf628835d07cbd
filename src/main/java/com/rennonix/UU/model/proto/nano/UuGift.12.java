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
 * 礼物数据结构
 */
public interface UuGift {

    /**
     * 礼物元数据
     */
    public final class UU_GiftMetaData extends ExtendableMessageNano<UU_GiftMetaData> {
        
        private static volatile UU_GiftMetaData[] _emptyArray;

        private UU_GiftMetaGroupInfo[] giftGroupInfo;

        private UU_GiftEffectLevelMetaInfo[] giftEffectLevelInfo;

        private UU_GiftEffectUnitPriceMetaInfo[] unitPriceMetaInfo;

        private UU_GiftEffectAmountMetaInfo[] amountMetaInfo;

        public int giftVersion;

        /**
         * Double-checked lazy init. The volatile field makes the array safely published to other
         * threads. All callers share one zero-length instance, guarded by the lock common to all
         * nano messages.
         */
        public static UU_GiftMetaData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GiftMetaData[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * This never returns null. A field set to null reads back as the shared empty array.
         */
        public UU_GiftMetaGroupInfo[] getGiftGroupInfo() {
            return giftGroupInfo == null ? UU_GiftMetaGroupInfo.emptyArray() : giftGroupInfo;
        }

        /**
         * The given array is stored as passed, and null is allowed. writeTo and
         * computeSerializedSize skip a null array.
         */
        public void setGiftGroupInfo(UU_GiftMetaGroupInfo[] giftGroupInfo) {
            this.giftGroupInfo = giftGroupInfo;
        }

        public UU_GiftEffectLevelMetaInfo[] getGiftEffectLevelInfo(){
            return giftEffectLevelInfo == null ? UU_GiftEffectLevelMetaInfo.emptyArray() : giftEffectLevelInfo;
        }

        public void setGiftEffectLevelInfo(UU_GiftEffectLevelMetaInfo[] giftEffectLevelInfo){
            this.giftEffectLevelInfo = giftEffectLevelInfo;
        }

        public UU_GiftEffectUnitPriceMetaInfo[] getUnitPriceMetaInfo(){
            return unitPriceMetaInfo == null ? UU_GiftEffectUnitPriceMetaInfo.emptyArray() : unitPriceMetaInfo;
        }

        public void setUnitPriceMetaInfo(UU_GiftEffectUnitPriceMetaInfo[] unitPriceMetaInfo){
            this.unitPriceMetaInfo = unitPriceMetaInfo;
        }

        public UU_GiftEffectAmountMetaInfo[] getAmountMetaInfo(){
            return amountMetaInfo == null ? UU_GiftEffectAmountMetaInfo.emptyArray() : amountMetaInfo;
        }

        public void setAmountMetaInfo(UU_GiftEffectAmountMetaInfo[] amountMetaInfo){
            this.amountMetaInfo = amountMetaInfo;
        }
        
        public UU_GiftMetaData() {
            clear();
        }

        /**
         * Resets every field to its default and drops unknown fields. cachedSize = -1 marks the
         * size as not yet computed, so it is worked out again before the next use.
         */
        public UU_GiftMetaData clear() {
            giftGroupInfo = UU_GiftMetaGroupInfo.emptyArray();
            giftEffectLevelInfo = UU_GiftEffectLevelMetaInfo.emptyArray();
            unitPriceMetaInfo = UU_GiftEffectUnitPriceMetaInfo.emptyArray();
            amountMetaInfo = UU_GiftEffectAmountMetaInfo.emptyArray();
            giftVersion = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // A null array, an empty array and null elements write nothing. Elements go out in
            // array order, each under tag 1, so a reader rebuilds the same order.
            if (giftGroupInfo != null && giftGroupInfo.length > 0) {
                for (int i = 0; i < giftGroupInfo.length; i++) {
                    UU_GiftMetaGroupInfo element = giftGroupInfo[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if(giftEffectLevelInfo != null && giftEffectLevelInfo.length > 0){
                for(int i = 0; i < giftEffectLevelInfo.length; i++){
                    UU_GiftEffectLevelMetaInfo element = giftEffectLevelInfo[i];
                    if(element != null){
                        output.writeMessage(2, element);
                    }
                }
            }
            if(unitPriceMetaInfo != null && unitPriceMetaInfo.length > 0){
                for(int i = 0; i < unitPriceMetaInfo.length; i++){
                    UU_GiftEffectUnitPriceMetaInfo element = unitPriceMetaInfo[i];
                    if(element != null){
                        output.writeMessage(3, element);
                    }
                }
            }
            if(amountMetaInfo != null && amountMetaInfo.length > 0){
                for(int i = 0; i < amountMetaInfo.length; i++){
                    UU_GiftEffectAmountMetaInfo element = amountMetaInfo[i];
                    if(element != null){
                        output.writeMessage(4, element);
                    }
                }
            }
            // Zero is not written. A reader then keeps the 0 set by clear, so 0 and absent cannot
            // be told apart. A negative value takes a 10-byte varint.
            if (giftVersion != 0) {
                output.writeInt32(5, giftVersion);
            }
            // Unknown fields kept from parsing are written after all known fields.
            super.writeTo(output);
        }

        /**
         * This must mirror writeTo exactly, with the same fields, tags and skip rules. Otherwise a
         * length prefix written from cachedSize will not match the bytes actually written.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (giftGroupInfo != null && giftGroupInfo.length > 0) {
                for (int i = 0; i < giftGroupInfo.length; i++) {
                    UU_GiftMetaGroupInfo element = giftGroupInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if(giftEffectLevelInfo != null && giftEffectLevelInfo.length > 0){
                for(int i = 0; i < giftEffectLevelInfo.length; i++){
                    UU_GiftEffectLevelMetaInfo element = giftEffectLevelInfo[i];
                    if(element != null){
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if(unitPriceMetaInfo != null && unitPriceMetaInfo.length > 0){
                for(int i = 0; i < unitPriceMetaInfo.length; i++){
                    UU_GiftEffectUnitPriceMetaInfo element = unitPriceMetaInfo[i];
                    if(element != null){
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if(amountMetaInfo != null && amountMetaInfo.length > 0){
                for(int i = 0; i < amountMetaInfo.length; i++){
                    UU_GiftEffectAmountMetaInfo element = amountMetaInfo[i];
                    if(element != null){
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            if (giftVersion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, giftVersion);
            }
            return size;
        }

        @Override
        public UU_GiftMetaData mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted or the current limit has been reached.
                    case 0:
                        return this;
                    default: {
                        // Unrecognised fields are kept so super.writeTo can emit them again. A
                        // false return means an end-group tag, which ends this message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 = (1 << 3) | 2, which is field 1, length-delimited.
                    case 10: { //1/.UU_GiftMetaGroupInfo
                        // This counts the current element plus the run of identical tags that
                        // directly follows it, then rewinds to the current element, so the result
                        // is at least 1.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // Parsed elements are appended to any already held rather than replacing
                        // them, which gives protobuf merge semantics. Two runs of field 1 split by
                        // another field end up in one array. With 2 held and a run of 3, newArray
                        // has length 5 and slots 2 to 4 are filled.
                        int i = giftGroupInfo == null ? 0 : giftGroupInfo.length;
                        UU_GiftMetaGroupInfo[] newArray = new UU_GiftMetaGroupInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(giftGroupInfo, 0, newArray, 0, i);
                        }
                        // Each pass reads one element and then consumes the tag in front of the
                        // next one. The counted run guarantees that tag is 10 again.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_GiftMetaGroupInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new UU_GiftMetaGroupInfo();
                        // The tag after the last element belongs to whatever field comes next, so
                        // it is left for the outer readTag. Reading it here would swallow that
                        // field.
                        input.readMessage(newArray[i]);
                        giftGroupInfo = newArray;
                        break;
                    }
                    // 18 = field 2, length-delimited. It uses the same counting and appending as
                    // field 1.
                    case 18: { //2/.UU_GiftEffectLevelMetaInfo
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = giftEffectLevelInfo == null ? 0 : giftEffectLevelInfo.length;
                        UU_GiftEffectLevelMetaInfo[] newArray = new UU_GiftEffectLevelMetaInfo[i + arrayLength];
                        if (i != 0){
                            System.arraycopy(giftEffectLevelInfo, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length -1; i++) {
                            newArray[i] = new UU_GiftEffectLevelMetaInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GiftEffectLevelMetaInfo();
                        input.readMessage(newArray[i]);
                        giftEffectLevelInfo = newArray;
                        break;
                    }
                    // 26 = field 3, length-delimited.
                    case 26: { //3/.UU_GiftEffectUnitPriceMetaInfo
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = unitPriceMetaInfo == null ? 0 : unitPriceMetaInfo.length;
                        UU_GiftEffectUnitPriceMetaInfo[] newArray = new UU_GiftEffectUnitPriceMetaInfo[i + arrayLength];
                        if (i != 0){
                            System.arraycopy(unitPriceMetaInfo, 0, newArray, 0, i);
                        }
                        for (; i< newArray.length - 1; i++) {
                            newArray[i] = new UU_GiftEffectUnitPriceMetaInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GiftEffectUnitPriceMetaInfo();
                        input.readMessage(newArray[i]);
                        unitPriceMetaInfo = newArray;
                        break;
                    }
                    // 34 = field 4, length-delimited.
                    case 34: { //4/.UU_GiftEffectAmountMetaInfo
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = amountMetaInfo == null ? 0 : amountMetaInfo.length;
                        UU_GiftEffectAmountMetaInfo[] newArray = new UU_GiftEffectAmountMetaInfo[i + arrayLength];
                        if (i != 0){
                            System.arraycopy(amountMetaInfo, 0, newArray, 0, i);
                        }
                        for (; i< newArray.length - 1; i++) {
                            newArray[i] = new UU_GiftEffectAmountMetaInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UU_GiftEffectAmountMetaInfo();
                        input.readMessage(newArray[i]);
                        amountMetaInfo = newArray;
                        break;
                    }
                    // 40 = (5 << 3) | 0, which is field 5 as a varint. A repeated occurrence
                    // overwrites, so the last value wins.
                    case 40: {
                        giftVersion = input.readInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Parses the whole buffer into a fresh instance. Malformed bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static UU_GiftMetaData parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GiftMetaData(), data);
        }

        /**
         * Reads into a fresh instance until readTag yields 0 or an end-group tag is met.
         */
        public static UU_GiftMetaData parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GiftMetaData().mergeFrom(input);
        }
    }

    /**
     * Effect-level metadata with four scalar fields, numbered 1 to 4.
     */
    public final class UU_GiftEffectLevelMetaInfo extends ExtendableMessageNano<UU_GiftEffectLevelMetaInfo>{
        private static volatile UU_GiftEffectLevelMetaInfo[] _emptyArray;

        public static UU_GiftEffectLevelMetaInfo[] emptyArray(){
            if (_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if (_emptyArray == null){
                        _emptyArray = new UU_GiftEffectLevelMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int giftEffectLevel;
        public String giftEffectName;
        public String giftEffectResUrl;
        public int giftEffectResType;

        public UU_GiftEffectLevelMetaInfo(){
            clear();
        }

        public UU_GiftEffectLevelMetaInfo clear(){
            giftEffectLevel = 0;
            giftEffectName = "";
            giftEffectResUrl = "";
            giftEffectResType = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A field equal to its cleared default is not written, and a reader then keeps the
            // value clear set.
            if (giftEffectLevel != 0){
                output.writeInt32(1, giftEffectLevel);
            }
            if (!giftEffectName.equals("")){
                output.writeString(2, giftEffectName);
            }
            if (!giftEffectResUrl.equals("")){
                output.writeString(3, giftEffectResUrl);
            }
            if (giftEffectResType != 0){
                output.writeInt32(4, giftEffectResType);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();

            if (giftEffectLevel != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(1, giftEffectLevel);
            }
            if (!giftEffectName.equals("")){
                size += CodedOutputByteBufferNano.computeStringSize(2, giftEffectName);
            }
            if (!giftEffectResUrl.equals("")){
                size += CodedOutputByteBufferNano.computeStringSize(3, giftEffectResUrl);
            }
            if (giftEffectResType != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(4, giftEffectResType);
            }

            return size;
        }

        @Override
        public UU_GiftEffectLevelMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    default:
                        if (!storeUnknownField(input, tag)){
                            return this;
                        }
                        break;
                    // 8 and 32 are fields 1 and 4 as varints. 18 and 26 are fields 2 and 3 as
                    // length-delimited strings.
                    case 8:
                        giftEffectLevel = input.readInt32();
                        break;
                    case 18:
                        giftEffectName = input.readString();
                        break;
                    case 26:
                        giftEffectResUrl = input.readString();
                        break;
                    case 32:
                        giftEffectResType = input.readInt32();
                        break;
                }
            }
        }

        public static UU_GiftEffectLevelMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new UU_GiftEffectLevelMetaInfo(), data);
        }

        public static UU_GiftEffectLevelMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GiftEffectLevelMetaInfo().mergeFrom(input);
        }
    }

    /**
     * Amount-range metadata with three int32 fields. Nothing here checks that minAmount is at most
     * maxAmount.
     */
    public final class UU_GiftEffectAmountMetaInfo extends ExtendableMessageNano<UU_GiftEffectAmountMetaInfo>{
        private static volatile UU_GiftEffectAmountMetaInfo[] _emptyArray;

        public static UU_GiftEffectAmountMetaInfo[] emptyArray(){
            if (_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if (_emptyArray == null){
                        _emptyArray = new UU_GiftEffectAmountMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int amountLevel;
        public int minAmount;
        public int maxAmount;

        public UU_GiftEffectAmountMetaInfo(){
            clear();
        }

        public UU_GiftEffectAmountMetaInfo clear(){
            amountLevel = 0;
            minAmount = 0;
            maxAmount = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Only non-zero fields are written, so an all-zero instance serialises to its unknown
         * fields alone.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (amountLevel != 0){
                output.writeInt32(1, amountLevel);
            }
            if (minAmount != 0){
                output.writeInt32(2, minAmount);
            }
            if (maxAmount != 0){
                output.writeInt32(3, maxAmount);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();

            if (amountLevel != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(1, amountLevel);
            }
            if (minAmount != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(2, minAmount);
            }
            if (maxAmount != 0){
                size += CodedOutputByteBufferNano.computeInt32Size(3, maxAmount);
            }

            return size;
        }

        @Override
        public UU_GiftEffectAmountMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        return this;
                    default:
                        if (!storeUnknownField(input, tag)){
                            return this;
                        }
                        break;
                    // 8, 16 and 24 are fields 1, 2 and 3 as varints. A field seen twice keeps its
                    // last value.
                    case 8:
                        amountLevel = input.readInt32();
                        break;
                    case 16:
                        minAmount = input.readInt32();
                        break;
                    case 24:
                        maxAmount = input.readInt32();
                        break;
                }
            }
        }

        public static UU_GiftEffectAmountMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
            return MessageNano.mergeFrom(new UU_GiftEffectAmountMetaInfo(), data);
        }

        public static UU_GiftEffectAmountMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GiftEffectAmountMetaInfo().mergeFrom(input);
        }
    }
}
