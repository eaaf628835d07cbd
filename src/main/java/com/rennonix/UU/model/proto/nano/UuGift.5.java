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
 * Nested message types for firework gain info, firework show info and
 * firework launcher lists, with their serialisation and parsing code.
 */
public interface UuGift {

    /**
     * Message with a uid (field 1) and a repeated list of UU_FireworkShowInfo (field 2).
     */
    public static final class UU_FireworkGainInfo extends
            ExtendableMessageNano<UU_FireworkGainInfo> {

        /**
         * Volatile so the double-checked read in emptyArray sees a fully built array.
         */
        private static volatile UU_FireworkGainInfo[] _emptyArray;

        /**
         * Returns one shared zero-length array, built on first use under the common lazy-init
         * lock.
         */
        public static UU_FireworkGainInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FireworkGainInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int uid;

        private UU_FireworkShowInfo[] infoList;

        public UU_FireworkShowInfo[] getInfoList() {
            // Never returns null. A null stored through setInfoList reads back as the shared empty
            // array.
            return this.infoList == null ? UU_FireworkShowInfo.emptyArray()
                    : this.infoList;
        }

        /**
         * Stores the given array itself, so later changes to it show up in the next serialisation.
         * Null is accepted and writes no elements.
         */
        public void setInfoList(UU_FireworkShowInfo[] infoList) {
            this.infoList = infoList;
        }

        public UU_FireworkGainInfo() {
            clear();
        }

        public UU_FireworkGainInfo clear() {
            uid = 0;
            // Reset to the empty array rather than null, so the getter and the writers see no
            // elements.
            infoList = UU_FireworkShowInfo.emptyArray();
            unknownFieldData = null;
            // -1 marks the serialised size as not yet computed.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Zero is not written, so after parsing, a uid of 0 and an absent uid look the same.
            if (uid != 0) {
                output.O00000o0(1, uid);
            }
            // Null slots are skipped. computeSerializedSize must skip the same slots, or the
            // cached size will not match the bytes written.
            if (infoList != null && infoList.length > 0) {
                for (int i = 0; i < infoList.length; i++) {
                    UU_FireworkShowInfo element =
                            infoList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Unknown fields kept by mergeFrom are written after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must test exactly the same conditions as writeTo, field by field, or the size will
            // disagree with the output.
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, uid);
            }
            if (infoList != null && infoList.length > 0) {
                for (int i = 0; i < infoList.length; i++) {
                    UU_FireworkShowInfo element =
                            infoList[i];
                    if (element != null) {
                        size +=
                                CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_FireworkGainInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Reads tags until the input ends or storeUnknownField refuses one. Scalar fields
            // overwrite earlier values, and field 2 appends.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means there is no more input.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are kept so they can be written back out. A false return
                        // stops parsing and keeps the fields read so far.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with varint wire type: (1 << 3) | 0 = 8.
                    case 8: {
                        uid = input.O0000o00();
                        break;
                    }
                    // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18.
                    case 18: {
                        // Counts the consecutive field-2 records, starting with the one whose tag
                        // was just read, so the array is sized once instead of growing per
                        // element.
                        int arrayLength =
                                WireFormatNano.getRepeatedFieldArrayLength(input,
                                        18);
                        // Appends to what is already there, so merging twice concatenates the
                        // lists. For example, 2 existing entries plus 3 on the wire give a 5-slot
                        // array, with the old entries kept at 0 and 1.
                        int i = infoList == null ? 0 : infoList.length;
                        UU_FireworkShowInfo[] newArray =
                                new UU_FireworkShowInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(infoList, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by another tag 18 that was
                        // already counted. Reading that tag here keeps the stream aligned for the
                        // next readMessage.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_FireworkShowInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new UU_FireworkShowInfo();
                        // The tag after the last element belongs to whatever comes next, so it is
                        // left for the outer loop to read.
                        input.readMessage(newArray[i]);
                        infoList = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new instance.
         */
        public static UU_FireworkGainInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FireworkGainInfo(), data);
        }

        public static UU_FireworkGainInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_FireworkGainInfo().mergeFrom(input);
        }
    }

    /**
     * Message with three int fields: uid (1), fireworkId (2) and svrGotTime (3). Each is written
     * only when non-zero.
     */
    public static final class UU_FireworkShowInfo extends
            ExtendableMessageNano<UU_FireworkShowInfo> {

        private static volatile UU_FireworkShowInfo[] _emptyArray;

        public static UU_FireworkShowInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FireworkShowInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int uid;

        public int fireworkId;

        public int svrGotTime;

        public UU_FireworkShowInfo() {
            clear();
        }

        public UU_FireworkShowInfo clear() {
            uid = 0;
            fireworkId = 0;
            svrGotTime = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Zero values are omitted, so a parsed 0 cannot be told apart from an unset field.
            if (uid != 0) {
                output.O00000o0(1, uid);
            }
            if (fireworkId != 0) {
                output.O00000o0(2, fireworkId);
            }
            if (svrGotTime != 0) {
                output.O00000o0(3, svrGotTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, uid);
            }
            if (fireworkId != 0) {
                size +=
                        CodedOutputByteBufferNano.O0000Oo0(2, fireworkId);
            }
            if (svrGotTime != 0) {
                size +=
                        CodedOutputByteBufferNano.O0000Oo0(3, svrGotTime);
            }
            return size;
        }

        @Override
        public UU_FireworkShowInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type: (n << 3) | 0.
                    case 8: {
                        uid = input.O0000o00();
                        break;
                    }
                    case 16: {
                        fireworkId = input.O0000o00();
                        break;
                    }
                    case 24: {
                        svrGotTime = input.O0000o00();
                        break;
                    }
                }
            }
        }

        public static UU_FireworkShowInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FireworkShowInfo(), data);
        }

        public static UU_FireworkShowInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_FireworkShowInfo().mergeFrom(input);
        }
    }

    /**
     * Response carrying an optional baseRsp (field 1) and a repeated list of
     * UU_FireworkLauncherInfo (field 2).
     */
    public static final class UU_GetFireworkLauncherListRsp extends
            ExtendableMessageNano<UU_GetFireworkLauncherListRsp> {

        private static volatile UU_GetFireworkLauncherListRsp[] _emptyArray;

        public static UU_GetFireworkLauncherListRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray =
                                new UU_GetFireworkLauncherListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseRsp baseRsp;

        public UuCommon.UU_BaseRsp getBaseRsp() {
            // When unset, returns a new default instance that is not stored, so changes to it are
            // lost. Use setBaseRsp to attach one.
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp()
                    : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        private UU_FireworkLauncherInfo[] launcherList;

        public UU_FireworkLauncherInfo[] getLauncherList() {
            // Never returns null. An unset list reads as the shared empty array.
            return this.launcherList == null ? UU_FireworkLauncherInfo.emptyArray()
                    : this.launcherList;
        }

        public void setLauncherList(UU_FireworkLauncherInfo[] launcherList) {
            this.launcherList = launcherList;
        }

        public UU_GetFireworkLauncherListRsp() {
            clear();
        }

        public UU_GetFireworkLauncherListRsp clear() {
            // Null here means absent, and writeTo then emits no field 1.
            baseRsp = null;
            launcherList = UU_FireworkLauncherInfo.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Null elements are skipped here and in computeSerializedSize alike.
            if (launcherList != null && launcherList.length > 0) {
                for (int i = 0; i < launcherList.length; i++) {
                    UU_FireworkLauncherInfo element =
                            launcherList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size +=
                        CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (launcherList != null && launcherList.length > 0) {
                for (int i = 0; i < launcherList.length; i++) {
                    UU_FireworkLauncherInfo element =
                            launcherList[i];
                    if (element != null) {
                        size +=
                                CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetFireworkLauncherListRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1, length-delimited: (1 << 3) | 2 = 10.
                    case 10: {
                        // A repeated field 1 on the wire merges into the existing baseRsp instead
                        // of replacing it.
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    }
                    case 18: {
                        int arrayLength =
                                WireFormatNano.getRepeatedFieldArrayLength(input,
                                        18);
                        // Same append rule as infoList. An existing list of length 4 followed by 1
                        // record on the wire becomes length 5.
                        int i = launcherList == null ? 0
                                : launcherList.length;
                        UU_FireworkLauncherInfo[] newArray =
                                new UU_FireworkLauncherInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(launcherList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UU_FireworkLauncherInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new UU_FireworkLauncherInfo();
                        input.readMessage(newArray[i]);
                        launcherList = newArray;
                        break;
                    }
                }
            }
        }

        public static UU_GetFireworkLauncherListRsp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_GetFireworkLauncherListRsp(), data);
        }

        public static UU_GetFireworkLauncherListRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFireworkLauncherListRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying only an optional baseReq in field 1.
     */
    public static final class UU_GetFireworkLauncherListReq extends
            ExtendableMessageNano<UU_GetFireworkLauncherListReq> {

        private static volatile UU_GetFireworkLauncherListReq[] _emptyArray;

        public static UU_GetFireworkLauncherListReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray =
                                new UU_GetFireworkLauncherListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseReq baseReq;

        public UuCommon.UU_BaseReq getBaseReq() {
            // When unset, returns a fresh default instance that is not kept. Set it with
            // setBaseReq for it to be serialised.
            return this.baseReq == null ? new UuCommon.UU_BaseReq()
                    : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        public UU_GetFireworkLauncherListReq() {
            clear();
        }

        public UU_GetFireworkLauncherListReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // A null baseReq is left out entirely. Parsing such output leaves baseReq null.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size +=
                        CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetFireworkLauncherListReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        // A second field 1 merges into the first instead of replacing it.
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                }
            }
        }

        public static UU_GetFireworkLauncherListReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_GetFireworkLauncherListReq(), data);
        }

        public static UU_GetFireworkLauncherListReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetFireworkLauncherListReq().mergeFrom(input);
        }
    }

    /**
     * Message with six int fields, numbered 1 to 6 in declaration order. Each is written only when
     * non-zero.
     */
    public static final class UU_FireworkLauncherInfo extends
            ExtendableMessageNano<UU_FireworkLauncherInfo> {

        private static volatile UU_FireworkLauncherInfo[] _emptyArray;

        public static UU_FireworkLauncherInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FireworkLauncherInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int uid;

        public int remainSeconds;

        public int totalTime;

        public int holdAmount;

        public int targetAmount;

        public int gotNum;

        public UU_FireworkLauncherInfo() {
            clear();
        }

        public UU_FireworkLauncherInfo clear() {
            uid = 0;
            remainSeconds = 0;
            totalTime = 0;
            holdAmount = 0;
            targetAmount = 0;
            gotNum = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Zero is omitted for every field, so a launcher with remainSeconds 0 parses back the
            // same as one without that field.
            if (uid != 0) {
                output.O00000o0(1, uid);
            }
            if (remainSeconds != 0) {
                output.O00000o0(2, remainSeconds);
            }
            if (totalTime != 0) {
                output.O00000o0(3, totalTime);
            }
            if (holdAmount != 0) {
                output.O00000o0(4, holdAmount);
            }
            if (targetAmount != 0) {
                output.O00000o0(5, targetAmount);
            }
            if (gotNum != 0) {
                output.O00000o0(6, gotNum);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo's six non-zero checks in the same order.
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, uid);
            }
            if (remainSeconds != 0) {
                size +=
                        CodedOutputByteBufferNano.O0000Oo0(2,
                                remainSeconds);
            }
            if (totalTime != 0) {
                size +=
                        CodedOutputByteBufferNano.O0000Oo0(3, totalTime);
            }
            if (holdAmount != 0) {
                size +=
                        CodedOutputByteBufferNano.O0000Oo0(4, holdAmount);
            }
            if (targetAmount != 0) {
                size +=
                        CodedOutputByteBufferNano.O0000Oo0(5,
                                targetAmount);
            }
            if (gotNum != 0) {
                size +=
                        CodedOutputByteBufferNano.O0000Oo0(6, gotNum);
            }
            return size;
        }

        @Override
        public UU_FireworkLauncherInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    // Tags 8 to 48 in steps of 8 are fields 1 to 6 with varint wire type. For
                    // example, 40 = (5 << 3) | 0 is targetAmount.
                    case 8: {
                        uid = input.O0000o00();
                        break;
                    }
                    case 16: {
                        remainSeconds = input.O0000o00();
                        break;
                    }
                    case 24: {
                        totalTime = input.O0000o00();
                        break;
                    }
                    case 32: {
                        holdAmount = input.O0000o00();
                        break;
                    }
                    case 40: {
                        targetAmount = input.O0000o00();
                        break;
                    }
                    case 48: {
                        gotNum = input.O0000o00();
                        break;
                    }
                }
            }
        }

        public static UU_FireworkLauncherInfo parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_FireworkLauncherInfo(), data);
        }

        public static UU_FireworkLauncherInfo parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_FireworkLauncherInfo().mergeFrom(input);
        }
    }
}
