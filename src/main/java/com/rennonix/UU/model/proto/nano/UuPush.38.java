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
 * Groups the channel push and signal messages; each serializes only its set fields under fixed
 * field numbers and keeps unknown fields for re-sending.
 */
public interface UuPush {

    /**
     * 邀请进入频道信令
     */
    final class UU_InviteUserToChannelPush extends ExtendableMessageNano<UU_InviteUserToChannelPush> {

        /**
         * static fields
         */
        private static volatile UU_InviteUserToChannelPush[] _emptyArray;

        /**
         * Builds one zero-length array on first use with double-checked locking; volatile makes
         * the finished array visible to threads that skip the lock. A zero-length array holds no
         * elements, so every caller can share the same one.
         */
        public static UU_InviteUserToChannelPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_InviteUserToChannelPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * private fields
         */
        private UuCommon.UU_BasePush basePush;
        private UuRegister.UU_UserInfo opUser;
        private UuCommon.UU_ChannelLite targetChannel;

        /**
         * When unset this returns a new default instance that is not stored, so changes made
         * through it are lost; use setBasePush to attach one.
         */
        public UuCommon.UU_BasePush getBasePush() {
            return this.basePush == null ? new UuCommon.UU_BasePush() : this.basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public UuRegister.UU_UserInfo getOpUser() {
            return this.opUser == null ? new UuRegister.UU_UserInfo() : this.opUser;
        }

        public void setOpUser(UuRegister.UU_UserInfo opUser) {
            this.opUser = opUser;
        }

        public UuCommon.UU_ChannelLite getTargetChannel() {
            return this.targetChannel == null ? new UuCommon.UU_ChannelLite() : this.targetChannel;
        }

        public void setTargetChannel(UuCommon.UU_ChannelLite targetChannel) {
            this.targetChannel = targetChannel;
        }

        /**
         * optional
         */
        public String channelOwnName = "";
        public String targetUserName = "";
        public int channelOwnId = 0;
        public int inviteUserId = 0;

        /**
         * 构造函数
         */
        public UU_InviteUserToChannelPush() {
            // Starts with every field unset and the size marked as not yet computed.
            this.clear();
        }

        public UU_InviteUserToChannelPush clear() {
            this.basePush = null;
            this.opUser = null;
            this.targetChannel = null;
            this.channelOwnName = "";
            this.targetUserName = "";
            this.channelOwnId = 0;
            this.inviteUserId = 0;
            this.unknownFieldData = null;
            // -1 marks the cached size as not yet computed, so the next size request runs
            // computeSerializedSize again instead of reusing an old value.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields equal to their default (null, "", 0, false) are not written, so after a round
            // trip a 0 or "" that was set cannot be told apart from one never set.
            if (this.basePush != null) {
                output.writeMessage(1, this.basePush);
            }
            if (this.opUser != null) {
                output.writeMessage(2, this.opUser);
            }
            if (this.targetChannel != null) {
                output.writeMessage(3, this.targetChannel);
            }
            if (!channelOwnName.equals("")) {
                output.writeString(4, this.channelOwnName);
            }
            if (!targetUserName.equals("")) {
                output.writeString(5, this.targetUserName);
            }
            if (this.channelOwnId != 0) {
                output.writeInt32(6, this.channelOwnId);
            }
            if (this.inviteUserId != 0) {
                output.writeInt32(7, this.inviteUserId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must test the same fields under the same conditions as writeTo, or the length
            // written before this message when it is nested would not match its bytes. For
            // example, channelOwnId 300 costs 1 tag byte plus a 2-byte varint, 3 in all, while a
            // negative int32 always costs 1 plus 10.
            int size = super.computeSerializedSize();
            if (this.basePush != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.basePush);
            }
            if (this.opUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.opUser);
            }
            if (this.targetChannel != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.targetChannel);
            }
            if (!channelOwnName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.channelOwnName);
            }
            if (!targetUserName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.targetUserName);
            }
            if (this.channelOwnId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.channelOwnId);
            }
            if (this.inviteUserId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.inviteUserId);
            }
            return size;
        }

        @Override
        public UU_InviteUserToChannelPush mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left three bits with the wire type in the low
                // bits: 10 is field 1, type 2 (length-delimited), and 48 is field 6, type 0
                // (varint). Changing a field's number or type means changing this case and the
                // number used in writeTo and computeSerializedSize together.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 when the input is used up, which ends the parse.
                    case 0:
                        return this;
                    case 10: {
                        // When the field appears more than once, the later occurrence is merged
                        // into the instance already held instead of replacing it.
                        if (this.basePush == null) {
                            this.basePush = new UuCommon.UU_BasePush();
                        }
                        input.readMessage(this.basePush);
                        break;
                    }
                    case 18: {
                        if (this.opUser == null) {
                            this.opUser = new UuRegister.UU_UserInfo();
                        }
                        input.readMessage(this.opUser);
                        break;
                    }
                    case 26: {
                        if (this.targetChannel == null) {
                            this.targetChannel = new UuCommon.UU_ChannelLite();
                        }
                        input.readMessage(this.targetChannel);
                        break;
                    }
                    case 34: {
                        // If this field appears more than once, only the last value read is kept.
                        this.channelOwnName = input.readString();
                        break;
                    }
                    case 42: {
                        this.targetUserName = input.readString();
                        break;
                    }
                    case 48: {
                        this.channelOwnId = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.inviteUserId = input.readInt32();
                        break;
                    }
                    // Fields this class does not know are kept and written back out by
                    // super.writeTo. storeUnknownField returns false on an end-group tag, which
                    // ends this message.
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }
        }

        public static UU_InviteUserToChannelPush parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            // Parses a whole byte array into a new message; malformed data raises
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new UU_InviteUserToChannelPush(), data);
        }

        public static UU_InviteUserToChannelPush parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Reads until the input ends or an end-group tag is met, so any fields after this
            // message in the same input are merged into it.
            return new UU_InviteUserToChannelPush().mergeFrom(input);
        }

    }

    /**
     * 分享频道信令
     */
    final class UU_ShareChannelInf extends ExtendableMessageNano<UU_ShareChannelInf> {

        /**
         * static fields
         */
        private static volatile UU_ShareChannelInf[] _emptyArray;

        public static UU_ShareChannelInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ShareChannelInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * private fields
         */
        private UuCommon.UU_BaseInf baseInf;
        private UuRegister.UU_UserInfo opUser;

        public UuCommon.UU_BaseInf getBaseInf() {
            return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuRegister.UU_UserInfo getOpUser() {
            return this.opUser == null ? new UuRegister.UU_UserInfo() : this.opUser;
        }

        public void setOpUser(UuRegister.UU_UserInfo opUser) {
            this.opUser = opUser;
        }

        /**
         * optional
         */
        public int channelId = 0;
        public int shareType = 0;

        /**
         * 构造函数
         */
        public UU_ShareChannelInf() {
            this.clear();
        }

        public UU_ShareChannelInf clear() {
            this.baseInf = null;
            this.channelId = 0;
            this.shareType = 0;
            this.opUser = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseInf != null) {
                output.writeMessage(1, this.baseInf);
            }
            if (this.channelId != 0) {
                output.writeInt32(2, this.channelId);
            }
            if (this.shareType != 0) {
                output.writeInt32(3, this.shareType);
            }
            // In this message opUser is field 4 and the ints are fields 2 and 3, so its tag is 34,
            // unlike field 2 (tag 18) in the other messages.
            if (this.opUser != null) {
                output.writeMessage(4, this.opUser);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.channelId);
            }
            if (this.shareType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.shareType);
            }
            if (this.opUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.opUser);
            }
            return size;
        }

        @Override
        public UU_ShareChannelInf mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                        break;
                    }
                    case 16: {
                        this.channelId = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.shareType = input.readInt32();
                        break;
                    }
                    case 34: {
                        if (this.opUser == null) {
                            this.opUser = new UuRegister.UU_UserInfo();
                        }
                        input.readMessage(this.opUser);
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }
        }

        public static UU_ShareChannelInf parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ShareChannelInf(), data);
        }

        public static UU_ShareChannelInf parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_ShareChannelInf().mergeFrom(input);
        }

    }

    /**
     * 设置或取消频道角色信令
     */
    final class UU_SettingChannelRoleInf extends ExtendableMessageNano<UU_SettingChannelRoleInf> {

        /**
         * static fields
         */
        private static volatile UU_SettingChannelRoleInf[] _emptyArray;

        public static UU_SettingChannelRoleInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SettingChannelRoleInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * private fields
         */
        private UuCommon.UU_BaseInf baseInf;
        private UuCommon.UU_UserLiteInfo opUser;
        private UuCommon.UU_UserLiteInfo targetUser;

        public UuCommon.UU_BaseInf getBaseInf() {
            return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        /**
         * opUser here is a UU_UserLiteInfo, not the UU_UserInfo used by the invite and share
         * messages, so the two cannot be passed between them.
         */
        public UuCommon.UU_UserLiteInfo getOpUser() {
            return this.opUser == null ? new UuCommon.UU_UserLiteInfo() : this.opUser;
        }

        public void setOpUser(UuCommon.UU_UserLiteInfo opUser) {
            this.opUser = opUser;
        }

        public UuCommon.UU_UserLiteInfo getTargetUser() {
            return this.targetUser == null ? new UuCommon.UU_UserLiteInfo() : this.targetUser;
        }

        public void setTargetUser(UuCommon.UU_UserLiteInfo targetUser) {
            this.targetUser = targetUser;
        }

        /**
         * optional
         */
        public int channelId = 0;
        public int roleId = 0;
        public boolean isSetting = false;

        /**
         * 构造函数
         */
        public UU_SettingChannelRoleInf() {
            this.clear();
        }

        public UU_SettingChannelRoleInf clear() {
            this.baseInf = null;
            this.opUser = null;
            this.targetUser = null;
            this.channelId = 0;
            this.roleId = 0;
            this.isSetting = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseInf != null) {
                output.writeMessage(1, this.baseInf);
            }
            if (this.opUser != null) {
                output.writeMessage(2, this.opUser);
            }
            if (this.targetUser != null) {
                output.writeMessage(3, this.targetUser);
            }
            if (this.channelId != 0) {
                output.writeInt32(4, this.channelId);
            }
            if (this.roleId != 0) {
                output.writeInt32(5, this.roleId);
            }
            // false is the default, so only true is written; a reader sees false when the field is
            // absent.
            if (this.isSetting) {
                output.writeBool(6, this.isSetting);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }
            if (this.opUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.opUser);
            }
            if (this.targetUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.targetUser);
            }
            if (this.channelId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.channelId);
            }
            if (this.roleId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.roleId);
            }
            if (this.isSetting) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, this.isSetting);
            }
            return size;
        }

        @Override
        public UU_SettingChannelRoleInf mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                        break;
                    }
                    case 18: {
                        if (this.opUser == null) {
                            this.opUser = new UuCommon.UU_UserLiteInfo();
                        }
                        input.readMessage(this.opUser);
                        break;
                    }
                    case 26: {
                        if (this.targetUser == null) {
                            this.targetUser = new UuCommon.UU_UserLiteInfo();
                        }
                        input.readMessage(this.targetUser);
                        break;
                    }
                    case 32: {
                        this.channelId = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.roleId = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.isSetting = input.readBool();
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }
        }

        public static UU_SettingChannelRoleInf parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SettingChannelRoleInf(), data);
        }

        public static UU_SettingChannelRoleInf parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_SettingChannelRoleInf().mergeFrom(input);
        }

    }

    /**
     * 发送聊天消息信令
     */
    final class UU_SendChatMsgInf extends ExtendableMessageNano<UU_SendChatMsgInf> {

        /**
         * static fields
         */
        private static volatile UU_SendChatMsgInf[] _emptyArray;

        public static UU_SendChatMsgInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendChatMsgInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * private fields
         */
        private UuCommon.UU_BaseInf baseInf;
        private UuCommon.UU_ChatMsg[] msgs;

        public UuCommon.UU_BaseInf getBaseInf() {
            return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        /**
         * Never returns null, even after setMsgs(null).
         */
        public UuCommon.UU_ChatMsg[] getMsgs() {
            return this.msgs == null ? UuCommon.UU_ChatMsg.emptyArray() : this.msgs;
        }

        public void setMsgs(UuCommon.UU_ChatMsg[] msgs) {
            this.msgs = msgs;
        }

        /**
         * 构造函数
         */
        public UU_SendChatMsgInf() {
            this.clear();
        }

        public UU_SendChatMsgInf clear() {
            this.baseInf = null;
            // Starts from the shared empty array rather than null; writeTo and
            // computeSerializedSize accept either.
            this.msgs = UuCommon.UU_ChatMsg.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseInf != null) {
                output.writeMessage(1, this.baseInf);
            }
            // Null slots in the array are skipped here, and computeSerializedSize skips them the
            // same way so the two stay in step.
            if (this.msgs != null && this.msgs.length > 0) {
                for (int i = 0; i < this.msgs.length; i++) {
                    UuCommon.UU_ChatMsg element = this.msgs[i];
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
            if (this.baseInf != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }
            if (this.msgs != null && this.msgs.length > 0) {
                for (int i = 0; i < this.msgs.length; i++) {
                    UuCommon.UU_ChatMsg element = this.msgs[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_SendChatMsgInf mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        if (this.baseInf == null) {
                            this.baseInf = new UuCommon.UU_BaseInf();
                        }
                        input.readMessage(this.baseInf);
                        break;
                    }
                    case 18: {
                        // Counts how many field-2 entries follow back to back, starting with the
                        // one whose tag was just read, then returns the input to where it was, so
                        // the array grows once per run instead of once per entry.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Entries are appended to any already held, so parsing into a message that
                        // has messages, or a tag-18 run split by other fields, extends the array
                        // rather than replacing it. With 2 held and a run of 3, the new array has
                        // 5 slots, filled at indexes 2, 3 and 4.
                        int i = (this.msgs == null) ? 0 : this.msgs.length;
                        // The count covers only the current run of tag 18, so the array is sized
                        // for the entries held plus that run and no more.
                        UuCommon.UU_ChatMsg[] newArray = new UuCommon.UU_ChatMsg[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.msgs, 0, newArray, 0, i);
                        }
                        // Each entry but the last is followed by reading its next tag, which the
                        // count above showed is another 18. The last entry is read alone, leaving
                        // the tag after the run for the outer loop's readTag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UuCommon.UU_ChatMsg();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UuCommon.UU_ChatMsg();
                        input.readMessage(newArray[i]);
                        this.msgs = newArray;
                        break;
                    }
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }
        }

        public static UU_SendChatMsgInf parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendChatMsgInf(), data);
        }

        public static UU_SendChatMsgInf parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_SendChatMsgInf().mergeFrom(input);
        }

    }

}
