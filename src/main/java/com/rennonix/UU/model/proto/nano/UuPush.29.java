package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

/**
 * Wire messages for server pushes. Every class follows one pattern: a field at its default value
 * is left off the wire, computeSerializedSize mirrors the conditions in writeTo, and mergeFrom
 * reads tags until the input ends.
 */
public interface UuPush {

    /**
     * 封禁通知
     */
    final class UU_BanChannelNotifyInf extends ExtendableMessageNano<UU_BanChannelNotifyInf> {

        /**
         * Volatile so that the double-checked lazy init in emptyArray hands other threads a fully
         * built array.
         */
        private static volatile UU_BanChannelNotifyInf[] _emptyArray;

        /**
         * Returns one shared zero-length array. Nothing can be stored in it, so every caller may
         * share it.
         */
        public static UU_BanChannelNotifyInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock because another thread may have created the
                    // array between the first check and taking the lock.
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BanChannelNotifyInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseInf baseInf;

        /**
         * When unset, this returns a new empty instance that is not stored, so changes made to it
         * are lost. Use setBaseInf to attach one. Calling this never makes field 1 appear on the
         * wire.
         */
        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            baseInf = value;
        }

        /**
         * Sent as field 2. mergeFrom keeps only 0 or 1, but any value is written; a negative one
         * takes a 10-byte varint.
         */
        public int opr;

        /**
         * Must not be null, because writeTo and computeSerializedSize call equals on it.
         */
        public String banMsg = "";

        public UU_BanChannelNotifyInf() {
            clear();
        }

        /**
         * A cachedSize of -1 marks the stored size as stale, so the next size query recomputes it.
         * Resetting unknownFieldData drops fields kept from an earlier parse.
         */
        public UU_BanChannelNotifyInf clear() {
            baseInf = null;
            opr = 0;
            banMsg = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields equal to their default (null, 0, empty string) are not written, so a reader
            // cannot tell them from absent ones.
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            if (opr != 0) {
                output.writeInt32(2, opr);
            }
            if (!banMsg.equals("")) {
                output.writeString(3, banMsg);
            }
            // Unknown fields kept by mergeFrom are written after the known ones, so re-serializing
            // a parsed message keeps them.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each condition here must match writeTo exactly. An enclosing message takes its
            // length prefix from this size, so a mismatch corrupts the output.
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            if (opr != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, opr);
            }
            if (!banMsg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, banMsg);
            }
            return size;
        }

        @Override
        public UU_BanChannelNotifyInf mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number times 8 plus the wire type. Tag 10 is field 1,
                // length-delimited (1*8+2). Tag 16 is field 2, varint (2*8+0). Tag 26 is field 3,
                // length-delimited (3*8+2).
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // storeUnknownField skips the field and keeps it. It returns false on an
                        // end-group tag, which ends this message.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // A repeated field 1 is merged into the existing instance rather than
                        // replacing it.
                        if (baseInf == null) {
                            baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(baseInf);
                        break;
                    }
                    case 16: {
                        // Only the known enum values are kept
                        int value = input.readInt32();
                        // Any other value is read and discarded. opr keeps what it held before,
                        // and the value is not kept as an unknown field, so it is lost on
                        // re-serialization.
                        switch (value) {
                            case 0:
                            case 1:
                                this.opr = value;
                                break;
                        }
                        break;
                    }
                    case 26: {
                        // If field 3 appears more than once, the last value wins.
                        banMsg = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when data is not a valid encoding of this
         * message.
         */
        public static UU_BanChannelNotifyInf parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BanChannelNotifyInf(), data);
        }

        /**
         * Reads until the end of input or an end-group tag. A stream holding several messages must
         * be bounded by the caller first.
         */
        public static UU_BanChannelNotifyInf parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_BanChannelNotifyInf().mergeFrom(input);
        }
    }

    /**
     * 封禁通知
     */
    final class UU_BanUserNotifyPush extends ExtendableMessageNano<UU_BanUserNotifyPush> {

        private static volatile UU_BanUserNotifyPush[] _emptyArray;

        public static UU_BanUserNotifyPush[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BanUserNotifyPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BasePush basePush;

        public UuCommon.UU_BasePush getBasePush() {
            // Same rule as getBaseInf above: the returned empty instance is not stored, so use
            // setBasePush to attach one.
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush value) {
            basePush = value;
        }

        /**
         * Only 0 and 1 survive mergeFrom; other values leave opr unchanged.
         */
        public int opr;

        /**
         * Must not be null, because writeTo calls equals on it.
         */
        public String banMsg = "";

        public UU_BanUserNotifyPush() {
            clear();
        }

        public UU_BanUserNotifyPush clear() {
            basePush = null;
            opr = 0;
            banMsg = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            if (opr != 0) {
                output.writeInt32(2, opr);
            }
            if (!banMsg.equals("")) {
                output.writeString(3, banMsg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            if (opr != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, opr);
            }
            if (!banMsg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, banMsg);
            }
            return size;
        }

        @Override
        public UU_BanUserNotifyPush mergeFrom(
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
                        // Repeated occurrences of field 1 merge into one UU_BasePush.
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                    case 16: {
                        // Only the known enum values are kept
                        int value = input.readInt32();
                        // Values other than 0 and 1 are dropped, not stored as unknown fields.
                        switch (value) {
                            case 0:
                            case 1:
                                this.opr = value;
                                break;
                        }
                        break;
                    }
                    case 26: {
                        banMsg = input.readString();
                        break;
                    }
                }
            }
        }

        public static UU_BanUserNotifyPush parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BanUserNotifyPush(), data);
        }

        public static UU_BanUserNotifyPush parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_BanUserNotifyPush().mergeFrom(input);
        }
    }

    final class UU_WarnChannelInf extends ExtendableMessageNano<UU_WarnChannelInf> {

        private static volatile UU_WarnChannelInf[] _emptyArray;

        public static UU_WarnChannelInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_WarnChannelInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseInf baseInf;

        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            baseInf = value;
        }

        // opUser op用户
        private UuCommon.UU_UserLiteInfo opUser;

        public UuCommon.UU_UserLiteInfo getOpUser() {
            // The empty instance returned when unset is not stored; setOpUser attaches one.
            return opUser == null ? new UuCommon.UU_UserLiteInfo() : opUser;
        }

        public void setOpUser(UuCommon.UU_UserLiteInfo value) {
            opUser = value;
        }

        // 警告
        public String warnings = "";

        public UU_WarnChannelInf() {
            clear();
        }

        public UU_WarnChannelInf clear() {
            baseInf = null;
            opUser = null;
            warnings = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            // Here field 2 is a nested message, not the varint used for field 2 in the ban
            // messages.
            if (opUser != null) {
                output.writeMessage(2, opUser);
            }
            if (!warnings.equals("")) {
                output.writeString(3, warnings);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            if (opUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, opUser);
            }
            if (!warnings.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, warnings);
            }
            return size;
        }

        @Override
        public UU_WarnChannelInf mergeFrom(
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
                        if (baseInf == null) {
                            baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(baseInf);
                        break;
                    }
                    // 18 is field 2, length-delimited (2*8+2).
                    case 18: {
                        // A repeated field 2 merges into the existing opUser.
                        if (opUser == null) {
                            opUser = new UuCommon.UU_UserLiteInfo();
                        }
                        input.readMessage(opUser);
                        break;
                    }
                    case 26: {
                        // The last occurrence of field 3 wins.
                        warnings = input.readString();
                        break;
                    }
                }
            }
        }

        public static UU_WarnChannelInf parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_WarnChannelInf(), data);
        }

        public static UU_WarnChannelInf parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_WarnChannelInf().mergeFrom(input);
        }
    }

    final class UU_GetUserTonePush extends ExtendableMessageNano<UU_GetUserTonePush> {

        private static volatile UU_GetUserTonePush[] _emptyArray;

        public static UU_GetUserTonePush[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserTonePush[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BasePush basePush;

        public UuCommon.UU_BasePush getBasePush() {
            return basePush == null ? new UuCommon.UU_BasePush() : basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush value) {
            basePush = value;
        }

        /**
         * content and url must not be null, because writeTo calls equals on both.
         */
        public String content = "";

        public String url = "";

        private UuCommon.UU_UserVoiceTagInfo userVoiceTagInfo;

        public UuCommon.UU_UserVoiceTagInfo getUserVoiceTagInfo() {
            // When unset, a new empty instance is returned and not stored; use setUserVoiceTagInfo
            // to attach one.
            return userVoiceTagInfo == null ? new UuCommon.UU_UserVoiceTagInfo() : userVoiceTagInfo;
        }

        public void setUserVoiceTagInfo(UuCommon.UU_UserVoiceTagInfo value) {
            userVoiceTagInfo = value;
        }

        public UU_GetUserTonePush() {
            clear();
        }

        public UU_GetUserTonePush clear() {
            basePush = null;
            content = "";
            url = "";
            userVoiceTagInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (basePush != null) {
                output.writeMessage(1, basePush);
            }
            if (!content.equals("")) {
                output.writeString(2, content);
            }
            if (!url.equals("")) {
                output.writeString(3, url);
            }
            // Field 4 is written last, after the two strings, in ascending field order.
            if (userVoiceTagInfo != null) {
                output.writeMessage(4, userVoiceTagInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, basePush);
            }
            if (!content.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, content);
            }
            if (!url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, url);
            }
            if (userVoiceTagInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, userVoiceTagInfo);
            }
            return size;
        }

        @Override
        public UU_GetUserTonePush mergeFrom(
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
                        if (basePush == null) {
                            basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(basePush);
                        break;
                    }
                    case 18: {
                        content = input.readString();
                        break;
                    }
                    case 26: {
                        url = input.readString();
                        break;
                    }
                    // 34 is field 4, length-delimited (4*8+2).
                    case 34: {
                        // A repeated field 4 merges into the existing instance.
                        if (userVoiceTagInfo == null) {
                            userVoiceTagInfo = new UuCommon.UU_UserVoiceTagInfo();
                        }
                        input.readMessage(userVoiceTagInfo);
                        break;
                    }
                }
            }
        }

        public static UU_GetUserTonePush parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserTonePush(), data);
        }

        public static UU_GetUserTonePush parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserTonePush().mergeFrom(input);
        }
    }

    /**
     * 更新房间状态
     */
    final class UU_UpdateChannelStatusInf extends ExtendableMessageNano<UU_UpdateChannelStatusInf> {

        private static volatile UU_UpdateChannelStatusInf[] _emptyArray;

        public static UU_UpdateChannelStatusInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateChannelStatusInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseInf baseInf;

        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            baseInf = value;
        }

        // is_view 是否可见
        public boolean isView;

        // oprName 操作用户名
        public String oprName = "";

        public UU_UpdateChannelStatusInf() {
            clear();
        }

        public UU_UpdateChannelStatusInf clear() {
            baseInf = null;
            isView = false;
            oprName = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            // false is not written, so false and absent read back the same.
            if (isView) {
                output.writeBool(2, isView);
            }
            if (!oprName.equals("")) {
                output.writeString(3, oprName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            // Must match writeTo: the size counts field 2 only when isView is true.
            if (isView) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, isView);
            }
            if (!oprName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, oprName);
            }
            return size;
        }

        @Override
        public UU_UpdateChannelStatusInf mergeFrom(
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
                        if (baseInf == null) {
                            baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(baseInf);
                        break;
                    }
                    case 16: {
                        // Any nonzero varint reads as true.
                        isView = input.readBool();
                        break;
                    }
                    case 26: {
                        oprName = input.readString();
                        break;
                    }
                }
            }
        }

        public static UU_UpdateChannelStatusInf parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UpdateChannelStatusInf(), data);
        }

        public static UU_UpdateChannelStatusInf parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateChannelStatusInf().mergeFrom(input);
        }
    }

    /**
     * 设置派对话题
     */
    final class UU_SetPartyTopicInf extends ExtendableMessageNano<UU_SetPartyTopicInf> {

        private static volatile UU_SetPartyTopicInf[] _emptyArray;

        public static UU_SetPartyTopicInf[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SetPartyTopicInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        private UuCommon.UU_BaseInf baseInf;

        public UuCommon.UU_BaseInf getBaseInf() {
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf value) {
            baseInf = value;
        }

        /**
         * Sent as an unsigned varint. Unlike opr, mergeFrom accepts any value.
         */
        public int topicType;

        /**
         * Must not be null, because writeTo calls equals on it.
         */
        public String topicContent = "";

        public UU_SetPartyTopicInf() {
            clear();
        }

        public UU_SetPartyTopicInf clear() {
            baseInf = null;
            topicType = 0;
            topicContent = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            if (topicType != 0) {
                // A negative topicType is written as its unsigned bit pattern, e.g. -1 goes out as
                // 4294967295 in 5 bytes, and readUInt32 returns -1 again.
                output.writeUInt32(2, topicType);
            }
            if (!topicContent.equals("")) {
                output.writeString(3, topicContent);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            if (topicType != 0) {
                // Uses the unsigned size to match writeUInt32 in writeTo; the int32 size would
                // count 10 bytes for a negative value.
                size += CodedOutputByteBufferNano.computeUInt32Size(2, topicType);
            }
            if (!topicContent.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, topicContent);
            }
            return size;
        }

        @Override
        public UU_SetPartyTopicInf mergeFrom(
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
                        if (baseInf == null) {
                            baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(baseInf);
                        break;
                    }
                    case 16: {
                        // Values above 2147483647 on the wire come back negative, since the field
                        // is a Java int.
                        topicType = input.readUInt32();
                        break;
                    }
                    case 26: {
                        topicContent = input.readString();
                        break;
                    }
                }
            }
        }

        public static UU_SetPartyTopicInf parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SetPartyTopicInf(), data);
        }

        public static UU_SetPartyTopicInf parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_SetPartyTopicInf().mergeFrom(input);
        }
    }
}
