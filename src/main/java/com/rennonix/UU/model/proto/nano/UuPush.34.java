package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

/**
 * Push message classes. In each class the field numbers used in writeTo, computeSerializedSize and
 * mergeFrom must match, or a field written on one side is read as unknown on the other.
 */
public interface UuPush {
    /**
     * Two optional submessages: basePush as field 1 and publishStatus as field 2. A null field is
     * absent and is not written.
     */
    final class UU_UpdatePublishStatusPush extends ExtendableMessageNano<UU_UpdatePublishStatusPush> {
        /**
         * Volatile so that an array assigned inside the lock is seen by threads that return from
         * the unlocked check in emptyArray.
         */
        private static volatile UU_UpdatePublishStatusPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush ;

        public static UU_UpdatePublishStatusPush[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdatePublishStatusPush[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        /**
         * When unset, this returns a new empty UU_BasePush without storing it. Changes made to
         * that returned object are not kept, and the field stays absent on write.
         */
        public UuCommon.UU_BasePush getBasePush() {
            return basePush == null
                    ? new UuCommon.UU_BasePush()
                    : basePush;
        }
        
        public void setBasePush(UuCommon.UU_BasePush value) {
            this.basePush = value;
        }
        
        
        private UuCommon.UU_PublishStatus publishStatus ;

        /**
         * Same as getBasePush: when unset, the fresh default is not stored, so edits to it are
         * lost.
         */
        public UuCommon.UU_PublishStatus getPublishStatus() {
            return publishStatus == null
                    ? new UuCommon.UU_PublishStatus()
                    : publishStatus;
        }
        
        public void setPublishStatus(UuCommon.UU_PublishStatus value) {
            this.publishStatus = value;
        }
        
        
        public UU_UpdatePublishStatusPush() {
            clear();
        }

        /**
         * Resets every field to unset. cachedSize -1 marks the serialized size as not yet
         * computed. The constructor calls this, so a new instance and a cleared one are equal.
         */
        public UU_UpdatePublishStatusPush clear() {
            basePush = null;
            publishStatus = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            if (publishStatus != null) {
                output.writeMessage(2, publishStatus);
            }
            // Unknown fields kept by mergeFrom are written after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            if (publishStatus != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, publishStatus);
            }
            return size;
        }

        @Override
        public UU_UpdatePublishStatusPush mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // A tag is (field number << 3) | wire type. For example, 10 = 1 << 3 | 2, which is
            // field 1, length-delimited, and 18 is field 2.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends this message.
                    case 0:
                        return this;
                    default: {
                        // Unrecognised tags are kept in unknownFieldData. A false return, given
                        // for an end-group tag, ends the message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // If field 1 appears more than once, each occurrence merges into the same
                        // submessage instead of replacing it.
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                    case 18: {
                        if (publishStatus == null) {
                            publishStatus = new UuCommon.UU_PublishStatus();
                        }
                        input.readMessage(publishStatus);
                        break;
                    }
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
         */
        public static UU_UpdatePublishStatusPush parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdatePublishStatusPush(), data);
        }

        public static UU_UpdatePublishStatusPush parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UU_UpdatePublishStatusPush().mergeFrom(input);
        }
    }

    /**
     * Ints fbId, giftId and luckyGiftId are fields 1, 5 and 6. The repeated strings textParams,
     * imgParams and imgCustom are fields 2, 3 and 4.
     */
    final class UU_FlowBannerShowInfo extends ExtendableMessageNano<UU_FlowBannerShowInfo> {
        private static volatile UU_FlowBannerShowInfo[] _emptyArray;
        public int fbId ;
        
        public String[] textParams = new String[0];
        
        public String[] imgParams = new String[0];
        
        public String[] imgCustom = new String[0];
        
        public int giftId ;
        
        public int luckyGiftId ;

        public static UU_FlowBannerShowInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FlowBannerShowInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_FlowBannerShowInfo() {
            clear();
        }

        public UU_FlowBannerShowInfo clear() {
            fbId = 0;
            // Points to the shared empty array. mergeFrom always builds a new array and never
            // writes into the old one, so sharing it leaks nothing between instances.
            textParams = WireFormatNano.EMPTY_STRING_ARRAY;
            imgParams = WireFormatNano.EMPTY_STRING_ARRAY;
            imgCustom = WireFormatNano.EMPTY_STRING_ARRAY;
            giftId = 0;
            luckyGiftId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A zero int is not written and reads back as 0, so 0 and unset are the same value on
            // the wire.
            if (fbId != 0) {
                output.O00000o0(1, fbId);
            }
            if (textParams != null && textParams.length > 0) {
                for (int i = 0; i < textParams.length; i++) {
                    String element = textParams[i];
                    // Null elements are skipped. computeSerializedSize skips the same elements, so
                    // the computed size matches what is written.
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            if (imgParams != null && imgParams.length > 0) {
                for (int i = 0; i < imgParams.length; i++) {
                    String element = imgParams[i];
                    if (element != null) {
                        output.writeString(3, element);
                    }
                }
            }
            if (imgCustom != null && imgCustom.length > 0) {
                for (int i = 0; i < imgCustom.length; i++) {
                    String element = imgCustom[i];
                    if (element != null) {
                        output.writeString(4, element);
                    }
                }
            }
            if (giftId != 0) {
                output.O00000o0(5, giftId);
            }
            if (luckyGiftId != 0) {
                output.O00000o0(6, luckyGiftId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (fbId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, fbId);
            }
            if (textParams != null && textParams.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < textParams.length; i++) {
                    String element = textParams[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Adds one tag byte per element, because tags 18, 26 and 34 are below 128 and fit
                // in a single varint byte. For example, "ab" and "c" take (1+2) + (1+1) data bytes
                // plus 2 tag bytes, 7 in all. A field number above 15 would need two bytes per tag
                // here.
                size += 1 * dataCount;
            }
            if (imgParams != null && imgParams.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < imgParams.length; i++) {
                    String element = imgParams[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            if (imgCustom != null && imgCustom.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < imgCustom.length; i++) {
                    String element = imgCustom[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                                .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            if (giftId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, giftId);
            }
            if (luckyGiftId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(6, luckyGiftId);
            }
            return size;
        }

        @Override
        public UU_FlowBannerShowInfo mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    case 8: {
                        // Tag 8 is field 1 as a varint. Tags 40 and 48 below are fields 5 and 6.
                        fbId = input.O0000o00();
                        break;
                    }
                    case 18: {
                        // arrayLength counts the run of consecutive tag-18 entries, starting with
                        // the current one. The new array keeps any elements already present and
                        // appends after them, so values read earlier or from an earlier merge are
                        // kept.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = textParams == null ? 0 : textParams.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(textParams, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            // Consumes the tag of the next entry in the run, which the count
                            // already showed to be 18.
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        textParams = newArray;
                        break;
                    }
                    case 26: {
                        // Same scheme as textParams, with tag 26 for field 3.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = imgParams == null ? 0 : imgParams.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(imgParams, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        imgParams = newArray;
                        break;
                    }
                    case 34: {
                        // Same scheme as textParams, with tag 34 for field 4.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = imgCustom == null ? 0 : imgCustom.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(imgCustom, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        imgCustom = newArray;
                        break;
                    }
                    case 40: {
                        giftId = input.O0000o00();
                        break;
                    }
                    case 48: {
                        luckyGiftId = input.O0000o00();
                        break;
                    }
                }
            }
        }

        public static UU_FlowBannerShowInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FlowBannerShowInfo(), data);
        }

        public static UU_FlowBannerShowInfo parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UU_FlowBannerShowInfo().mergeFrom(input);
        }
    }

    /**
     * basePush is field 1 (tag 10). publishSwitch is field 2 as a varint (tag 16 = 2 << 3 | 0).
     */
    final class UU_SetPublishSwitchPush extends ExtendableMessageNano<UU_SetPublishSwitchPush> {
        private static volatile UU_SetPublishSwitchPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush ;

        public static UU_SetPublishSwitchPush[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetPublishSwitchPush[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        public UuCommon.UU_BasePush getBasePush() {
            return basePush == null
                    ? new UuCommon.UU_BasePush()
                    : basePush;
        }
        
        public void setBasePush(UuCommon.UU_BasePush value) {
            this.basePush = value;
        }
        
        
        public int publishSwitch ;

        public UU_SetPublishSwitchPush() {
            clear();
        }

        public UU_SetPublishSwitchPush clear() {
            basePush = null;
            publishSwitch = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            // 0 is not written, so a receiver cannot tell 0 from unset.
            if (publishSwitch != 0) {
                output.O00000o0(2, publishSwitch);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            if (publishSwitch != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, publishSwitch);
            }
            return size;
        }

        @Override
        public UU_SetPublishSwitchPush mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                    case 16: {
                        publishSwitch = input.O0000o00();
                        break;
                    }
                }
            }
        }

        public static UU_SetPublishSwitchPush parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetPublishSwitchPush(), data);
        }

        public static UU_SetPublishSwitchPush parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UU_SetPublishSwitchPush().mergeFrom(input);
        }
    }

    /**
     * basePush is field 1, offlineUid is field 2 (tag 16) and msg is field 3 (tag 26,
     * length-delimited).
     */
    final class UU_AssistantOfflinePush extends ExtendableMessageNano<UU_AssistantOfflinePush> {
        private static volatile UU_AssistantOfflinePush[] _emptyArray;
        private UuCommon.UU_BasePush basePush ;

        public static UU_AssistantOfflinePush[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_AssistantOfflinePush[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        public UuCommon.UU_BasePush getBasePush() {
            return basePush == null
                    ? new UuCommon.UU_BasePush()
                    : basePush;
        }
        
        public void setBasePush(UuCommon.UU_BasePush value) {
            this.basePush = value;
        }
        
        
        public int offlineUid ;
        
        public String msg = "";
        
        public UU_AssistantOfflinePush() {
            clear();
        }

        public UU_AssistantOfflinePush clear() {
            basePush = null;
            offlineUid = 0;
            msg = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            if (offlineUid != 0) {
                output.O00000o0(2, offlineUid);
            }
            // msg must be non-null here, or equals() throws NullPointerException. An empty msg is
            // not written and reads back as "".
            if (!msg.equals("")) {
                output.writeString(3, msg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            if (offlineUid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(2, offlineUid);
            }
            // Must use the same empty check as writeTo so the size matches the bytes written.
            if (!msg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, msg);
            }
            return size;
        }

        @Override
        public UU_AssistantOfflinePush mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                    case 16: {
                        offlineUid = input.O0000o00();
                        break;
                    }
                    case 26: {
                        msg = input.readString();
                        break;
                    }
                }
            }
        }

        public static UU_AssistantOfflinePush parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_AssistantOfflinePush(), data);
        }

        public static UU_AssistantOfflinePush parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UU_AssistantOfflinePush().mergeFrom(input);
        }
    }

    /**
     * Holds only basePush as field 1. All other tags go to unknownFieldData and are written back
     * unchanged.
     */
    final class UU_UserInfoPush extends ExtendableMessageNano<UU_UserInfoPush> {
        private static volatile UU_UserInfoPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush ;

        public static UU_UserInfoPush[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserInfoPush[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        public UuCommon.UU_BasePush getBasePush() {
            return basePush == null
                    ? new UuCommon.UU_BasePush()
                    : basePush;
        }
        
        public void setBasePush(UuCommon.UU_BasePush value) {
            this.basePush = value;
        }
        
        
        public UU_UserInfoPush() {
            clear();
        }

        public UU_UserInfoPush clear() {
            basePush = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            return size;
        }

        @Override
        public UU_UserInfoPush mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                }
            }
        }

        public static UU_UserInfoPush parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserInfoPush(), data);
        }

        public static UU_UserInfoPush parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UU_UserInfoPush().mergeFrom(input);
        }
    }
}
