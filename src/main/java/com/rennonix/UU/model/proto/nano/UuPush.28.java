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
     * Push message with an optional base push and three int fields. Fields left at 0 are not
     * written, so after parsing a zero value and an absent field look the same.
     */
    public static final class UU_FirstRechargeRewardPush extends ExtendableMessageNano<UU_FirstRechargeRewardPush> {
        private static volatile UU_FirstRechargeRewardPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;
        public int itemContainerType;
        public int itemId;
        public int rewardDays;

        /**
         * Lazily builds one shared zero-length array under the library-wide lock. The volatile
         * field and the second null check keep a single array even when the first calls run at the
         * same time.
         */
        public static UU_FirstRechargeRewardPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FirstRechargeRewardPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_FirstRechargeRewardPush() {
            clear();
        }

        /**
         * Resets every field to its default so an instance can be reused for another mergeFrom. A
         * cachedSize of -1 marks the serialized size as not yet computed.
         */
        public UU_FirstRechargeRewardPush clear() {
            this.basePush = null;
            this.itemId = 0;
            this.rewardDays = 0;
            this.itemContainerType = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * When no base push was set or parsed, a fresh empty instance is returned and not stored.
         * Changes made to it are lost unless it is passed to setBasePush.
         */
        public UuCommon.UU_BasePush getBasePush() {
            UuCommon.UU_BasePush basePush = this.basePush;
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        /**
         * The field order and the zero/null checks here must match computeSerializedSize, because
         * the computed size becomes this message's length prefix when it is nested.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            int itemId = this.itemId;
            if (itemId != 0) {
                output.O00000o0(2, itemId);
            }
            int rewardDays = this.rewardDays;
            if (rewardDays != 0) {
                output.O00000o0(3, rewardDays);
            }
            int itemContainerType = this.itemContainerType;
            if (itemContainerType != 0) {
                output.O000000o(4, itemContainerType);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            int itemId = this.itemId;
            if (itemId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, itemId);
            }
            int rewardDays = this.rewardDays;
            if (rewardDays != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(3, rewardDays);
            }
            int itemContainerType = this.itemContainerType;
            // Field 4 is sized with a different call than fields 2 and 3, matching the different
            // write call used for it in writeTo.
            return itemContainerType != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000O0o(4, itemContainerType) : computeSerializedSize;
        }

        /**
         * Tags are (field number << 3) | wire type. 10 is field 1 length-delimited, and 16, 24 and
         * 32 are fields 2, 3 and 4 as varints. A tag of 0 marks the end of input.
         */
        public UU_FirstRechargeRewardPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        // A repeated occurrence of field 1 merges into the existing base push
                        // instead of replacing it.
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(this.basePush);
                    } else if (tag == 16) {
                        this.itemId = input.O0000o00();
                    } else if (tag == 24) {
                        this.rewardDays = input.O0000o00();
                    } else if (tag == 32) {
                        int value = input.O0000O0o();
                        // Only values 0 through 15 are accepted. Any other value is read and
                        // discarded, so the previous itemContainerType stays in place and the
                        // value is not kept among unknown fields.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                this.itemContainerType = value;
                                break;
                            default:
                                break;
                        }
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Parses a whole buffer into a new instance. Malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static UU_FirstRechargeRewardPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FirstRechargeRewardPush(), data);
        }

        public static UU_FirstRechargeRewardPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_FirstRechargeRewardPush().mergeFrom(input);
        }
    }

    /**
     * Push carrying a base push (field 1) and convene info (field 2). Both are messages and are
     * written only when non-null.
     */
    public static final class UU_ConveneUserPush extends ExtendableMessageNano<UU_ConveneUserPush> {
        private static volatile UU_ConveneUserPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;
        private UuTraffic.UU_ConveneInfo convene;

        public static UU_ConveneUserPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ConveneUserPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ConveneUserPush() {
            clear();
        }

        public UU_ConveneUserPush clear() {
            this.basePush = null;
            this.convene = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public UuCommon.UU_BasePush getBasePush() {
            UuCommon.UU_BasePush basePush = this.basePush;
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        /**
         * Like getBasePush, the default instance returned for a missing value is not stored.
         */
        public UuTraffic.UU_ConveneInfo getConvene() {
            UuTraffic.UU_ConveneInfo convene = this.convene;
            return convene == null ? new UuTraffic.UU_ConveneInfo() : convene;
        }

        public void setConvene(UuTraffic.UU_ConveneInfo convene) {
            this.convene = convene;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            UuTraffic.UU_ConveneInfo convene = this.convene;
            if (convene != null) {
                output.writeMessage(2, convene);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            UuTraffic.UU_ConveneInfo convene = this.convene;
            return convene != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, convene) : computeSerializedSize;
        }

        public UU_ConveneUserPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(this.basePush);
                    } else if (tag == 18) {
                        // A repeated field 2 merges into the convene info already held.
                        if (this.convene == null) {
                            this.convene = new UuTraffic.UU_ConveneInfo();
                        }
                        input.readMessage(this.convene);
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public static UU_ConveneUserPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ConveneUserPush(), data);
        }

        public static UU_ConveneUserPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ConveneUserPush().mergeFrom(input);
        }
    }

    /**
     * Push with a base push and an operator uid. A uid of 0 is not written and cannot be told
     * apart from an absent one.
     */
    public static final class UU_BeRemovedNotifyPush extends ExtendableMessageNano<UU_BeRemovedNotifyPush> {
        private static volatile UU_BeRemovedNotifyPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;
        public int oprUid;

        public static UU_BeRemovedNotifyPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BeRemovedNotifyPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BeRemovedNotifyPush() {
            clear();
        }

        public UU_BeRemovedNotifyPush clear() {
            this.basePush = null;
            this.oprUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public UuCommon.UU_BasePush getBasePush() {
            UuCommon.UU_BasePush basePush = this.basePush;
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            int oprUid = this.oprUid;
            if (oprUid != 0) {
                output.O00000o0(2, oprUid);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BasePush basePush = this.basePush;
            if (basePush != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            int oprUid = this.oprUid;
            return oprUid != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(2, oprUid) : computeSerializedSize;
        }

        public UU_BeRemovedNotifyPush mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(this.basePush);
                    } else if (tag == 16) {
                        this.oprUid = input.O0000o00();
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public static UU_BeRemovedNotifyPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BeRemovedNotifyPush(), data);
        }

        public static UU_BeRemovedNotifyPush parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BeRemovedNotifyPush().mergeFrom(input);
        }
    }

    /**
     * The user list is repeated field 3. Parsing appends to any entries already present instead of
     * replacing them.
     */
    public static final class UU_UpdateUpMicQueueInf extends ExtendableMessageNano<UU_UpdateUpMicQueueInf> {
        private static volatile UU_UpdateUpMicQueueInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int maxQueueNum;
        public String oprName;
        public int updateType;
        private UuCommon.UU_UpMicQueue[] userList;

        public static UU_UpdateUpMicQueueInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateUpMicQueueInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * oprName must never be null. writeTo and computeSerializedSize call equals on it and
         * would throw NullPointerException.
         */
        public UU_UpdateUpMicQueueInf() {
            this.oprName = "";
            clear();
        }

        public UU_UpdateUpMicQueueInf clear() {
            this.baseInf = null;
            this.updateType = 0;
            this.userList = UuCommon.UU_UpMicQueue.emptyArray();
            this.maxQueueNum = 0;
            this.oprName = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        /**
         * Returns the stored array itself, so changing its elements changes this message. A null
         * field reads as an empty array.
         */
        public UuCommon.UU_UpMicQueue[] getUserList() {
            UuCommon.UU_UpMicQueue[] userList = this.userList;
            return userList == null ? UuCommon.UU_UpMicQueue.emptyArray() : userList;
        }

        /**
         * A null array is accepted; writeTo and computeSerializedSize both treat it as empty.
         */
        public void setUserList(UuCommon.UU_UpMicQueue[] userList) {
            this.userList = userList;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            int updateType = this.updateType;
            if (updateType != 0) {
                output.O00000o0(2, updateType);
            }
            UuCommon.UU_UpMicQueue[] userList = this.userList;
            if (userList != null && userList.length > 0) {
                int index = 0;
                while (true) {
                    UuCommon.UU_UpMicQueue[] currentList = this.userList;
                    if (index >= currentList.length) {
                        break;
                    }
                    UuCommon.UU_UpMicQueue queue = currentList[index];
                    // Null elements are skipped here and in computeSerializedSize alike, which
                    // keeps the written bytes equal to the computed size.
                    if (queue != null) {
                        output.writeMessage(3, queue);
                    }
                    index++;
                }
            }
            int maxQueueNum = this.maxQueueNum;
            if (maxQueueNum != 0) {
                output.O00000o0(4, maxQueueNum);
            }
            // An empty name is not written, so after parsing an empty name and an unset one are
            // the same.
            if (!this.oprName.equals("")) {
                output.writeString(5, this.oprName);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            int updateType = this.updateType;
            if (updateType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, updateType);
            }
            UuCommon.UU_UpMicQueue[] userList = this.userList;
            if (userList != null && userList.length > 0) {
                int index = 0;
                while (true) {
                    UuCommon.UU_UpMicQueue[] currentList = this.userList;
                    if (index >= currentList.length) {
                        break;
                    }
                    UuCommon.UU_UpMicQueue queue = currentList[index];
                    if (queue != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, queue);
                    }
                    index++;
                }
            }
            int maxQueueNum = this.maxQueueNum;
            if (maxQueueNum != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(4, maxQueueNum);
            }
            return !this.oprName.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(5, this.oprName) : computeSerializedSize;
        }

        public UU_UpdateUpMicQueueInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                    } else if (tag == 16) {
                        this.updateType = input.O0000o00();
                    } else if (tag == 26) {
                        // Grow the array and read all consecutive entries of the repeated field
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        UuCommon.UU_UpMicQueue[] oldList = this.userList;
                        int length = oldList == null ? 0 : oldList.length;
                        // Example: with 2 entries already held and 3 consecutive field 3 entries
                        // on the wire, newLength is 5. Entries 0-1 are copied and entries 2-4 are
                        // read.
                        int newLength = arrayLength + length;
                        UuCommon.UU_UpMicQueue[] newList = new UuCommon.UU_UpMicQueue[newLength];
                        if (length != 0) {
                            System.arraycopy(oldList, 0, newList, 0, length);
                        }
                        // Every entry but the last is followed by its repeated tag, which readTag
                        // consumes here. The last entry is read after the loop, so the tag after
                        // it is left for the outer readTag.
                        while (length < newLength - 1) {
                            newList[length] = new UuCommon.UU_UpMicQueue();
                            input.readMessage(newList[length]);
                            input.readTag();
                            length++;
                        }
                        newList[length] = new UuCommon.UU_UpMicQueue();
                        input.readMessage(newList[length]);
                        this.userList = newList;
                    } else if (tag == 32) {
                        this.maxQueueNum = input.O0000o00();
                    } else if (tag == 42) {
                        this.oprName = input.readString();
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public static UU_UpdateUpMicQueueInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateUpMicQueueInf(), data);
        }

        public static UU_UpdateUpMicQueueInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateUpMicQueueInf().mergeFrom(input);
        }
    }

    /**
     * Notify message with a base info, a mic mode and an operator name. Tag 26 here is oprName
     * (field 3, length-delimited), while in UU_UpdateUpMicQueueInf the same tag is the user list.
     */
    public static final class UU_SetUpMicModeNotifyInf extends ExtendableMessageNano<UU_SetUpMicModeNotifyInf> {
        private static volatile UU_SetUpMicModeNotifyInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int micMode;
        public String oprName;

        public static UU_SetUpMicModeNotifyInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetUpMicModeNotifyInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * oprName must stay non-null for the same reason as in UU_UpdateUpMicQueueInf: writeTo and
         * computeSerializedSize call equals on it.
         */
        public UU_SetUpMicModeNotifyInf() {
            this.oprName = "";
            clear();
        }

        public UU_SetUpMicModeNotifyInf clear() {
            this.baseInf = null;
            this.micMode = 0;
            this.oprName = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            int micMode = this.micMode;
            if (micMode != 0) {
                output.O00000o0(2, micMode);
            }
            if (!this.oprName.equals("")) {
                output.writeString(3, this.oprName);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            int micMode = this.micMode;
            if (micMode != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, micMode);
            }
            return !this.oprName.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(3, this.oprName) : computeSerializedSize;
        }

        public UU_SetUpMicModeNotifyInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                    } else if (tag == 16) {
                        this.micMode = input.O0000o00();
                    } else if (tag == 26) {
                        this.oprName = input.readString();
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        public static UU_SetUpMicModeNotifyInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetUpMicModeNotifyInf(), data);
        }

        public static UU_SetUpMicModeNotifyInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SetUpMicModeNotifyInf().mergeFrom(input);
        }
    }

}
