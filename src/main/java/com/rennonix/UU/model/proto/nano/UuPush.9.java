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
 * Holds the message classes for push payloads. Each class reads and writes the protobuf wire
 * format through the nano runtime.
 */
public interface UuPush {

    public static final class UU_LockChannelInf extends ExtendableMessageNano<UU_LockChannelInf> {

        /**
         * Being volatile, together with the check-lock-check in emptyArray, lets one zero-length
         * array be published once and shared. Having no slots, it cannot be changed by any caller.
         */
        private static volatile UU_LockChannelInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public boolean isLock;

        public static UU_LockChannelInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_LockChannelInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            // The default instance is created fresh on each call and never stored, so changes made
            // to it are lost. Use setBaseInf to keep a value.
            return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_LockChannelInf() {
            clear();
        }

        public UU_LockChannelInf clear() {
            this.baseInf = null;
            this.isLock = false;
            this.unknownFieldData = null;
            // -1 marks the cached serialized size as not yet computed, so the next size query
            // recomputes it after the reset.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Fields equal to their default (null, false) are not written, so a reader cannot tell
            // an explicit false from an absent field.
            if (this.baseInf != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseInf);
            }
            if (this.isLock) {
                codedOutputByteBufferNano.writeBool(2, this.isLock);
            }
            // Unknown fields kept by mergeFrom are written after the known fields.
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }
            return this.isLock ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(2, this.isLock) : computeSerializedSize;
        }

        @Override
        public UU_LockChannelInf mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                // readTag returns 0 at the end of input, which ends a normal parse.
                if (readTag == 0) {
                    return this;
                }
                // A tag is the field number shifted left by 3, ORed with the wire type: 10 is
                // field 1 length-delimited, and 16 is field 2 varint.
                if (readTag == 10) {
                    // A second field-1 entry merges into the existing message instead of replacing
                    // it.
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    codedInputByteBufferNano.readMessage(this.baseInf);
                } else if (readTag == 16) {
                    this.isLock = codedInputByteBufferNano.readBool();
                } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                    // This is reached when storeUnknownField reports that the tag cannot be
                    // skipped, for example an end-group tag. Parsing stops with the fields read so
                    // far.
                    return this;
                }
            }
        }

        /**
         * parseFrom starts from a fresh instance, so nothing from an earlier message carries over.
         * Calling mergeFrom on an existing instance would combine both instead.
         */
        public static UU_LockChannelInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_LockChannelInf(), data);
        }

        public static UU_LockChannelInf parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_LockChannelInf().mergeFrom(codedInputByteBufferNano);
        }
    }

    public static final class UU_ChannelMicRelationInf extends ExtendableMessageNano<UU_ChannelMicRelationInf> {

        private static volatile UU_ChannelMicRelationInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int channelId;
        private UuRelationStar.UU_ChannelMicRelation[] channelMicRelationList;

        public static UU_ChannelMicRelationInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelMicRelationInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuRelationStar.UU_ChannelMicRelation[] getChannelMicRelationList() {
            return this.channelMicRelationList == null ? UuRelationStar.UU_ChannelMicRelation.emptyArray() : this.channelMicRelationList;
        }

        public void setChannelMicRelationList(UuRelationStar.UU_ChannelMicRelation[] channelMicRelationList) {
            this.channelMicRelationList = channelMicRelationList;
        }

        public UU_ChannelMicRelationInf() {
            clear();
        }

        public UU_ChannelMicRelationInf clear() {
            this.baseInf = null;
            this.channelId = 0;
            // This is reset to the shared empty array rather than null. getChannelMicRelationList
            // also maps null to that same array.
            this.channelMicRelationList = UuRelationStar.UU_ChannelMicRelation.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.baseInf != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseInf);
            }
            // Zero is the default and is omitted, so a channelId of 0 is never put on the wire.
            if (this.channelId != 0) {
                codedOutputByteBufferNano.O00000o0(2, this.channelId);
            }
            // Null entries in the list are skipped here and in computeSerializedSize, so a list
            // holding nulls comes back from a parse with fewer elements.
            if (this.channelMicRelationList != null && this.channelMicRelationList.length > 0) {
                int i = 0;
                while (true) {
                    UuRelationStar.UU_ChannelMicRelation[] relations = this.channelMicRelationList;
                    if (i >= relations.length) {
                        break;
                    }
                    UuRelationStar.UU_ChannelMicRelation relation = relations[i];
                    if (relation != null) {
                        codedOutputByteBufferNano.writeMessage(3, relation);
                    }
                    i++;
                }
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }
            if (this.channelId != 0) {
                // This must stay the size counterpart of the call that writes field 2 in writeTo,
                // or the computed length will not match the output.
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, this.channelId);
            }
            // This must apply the same null and empty checks as writeTo. A mismatch would make the
            // length prefix of an enclosing message disagree with the bytes actually written.
            if (this.channelMicRelationList != null && this.channelMicRelationList.length > 0) {
                int i = 0;
                while (true) {
                    UuRelationStar.UU_ChannelMicRelation[] relations = this.channelMicRelationList;
                    if (i >= relations.length) {
                        break;
                    }
                    UuRelationStar.UU_ChannelMicRelation relation = relations[i];
                    if (relation != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, relation);
                    }
                    i++;
                }
            }
            return computeSerializedSize;
        }

        @Override
        public UU_ChannelMicRelationInf mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    codedInputByteBufferNano.readMessage(this.baseInf);
                } else if (readTag == 16) {
                    this.channelId = codedInputByteBufferNano.O0000o00();
                } else if (readTag == 26) {
                    // Append the run of consecutive tag-26 messages to the existing list.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                    // A null list counts as empty here, so a list set to null through
                    // setChannelMicRelationList still merges.
                    int length = this.channelMicRelationList == null ? 0 : this.channelMicRelationList.length;
                    // The array grows by the run length. For example, 2 existing entries plus 3
                    // counted copies gives 5 slots. Earlier entries are kept, so separate runs of
                    // tag 26 in one stream add up rather than replace each other.
                    UuRelationStar.UU_ChannelMicRelation[] relations = new UuRelationStar.UU_ChannelMicRelation[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.channelMicRelationList, 0, relations, 0, length);
                    }
                    // Every element but the last is followed by a readTag call that consumes the
                    // tag of the next copy in the run, which getRepeatedFieldArrayLength only
                    // counted. With 2 existing entries and a run of 3, this loop fills indices 2
                    // and 3.
                    while (length < relations.length - 1) {
                        relations[length] = new UuRelationStar.UU_ChannelMicRelation();
                        codedInputByteBufferNano.readMessage(relations[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    // The last element is read without consuming another tag, so the outer loop's
                    // readTag sees whatever field follows the run. In the example above this fills
                    // index 4.
                    relations[length] = new UuRelationStar.UU_ChannelMicRelation();
                    codedInputByteBufferNano.readMessage(relations[length]);
                    // The field is replaced only after every element has been read. An IOException
                    // part way through leaves the old list in place.
                    this.channelMicRelationList = relations;
                } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static UU_ChannelMicRelationInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelMicRelationInf(), data);
        }

        public static UU_ChannelMicRelationInf parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_ChannelMicRelationInf().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * This class carries only field 1, basePush. Any other field is kept as unknown data and
     * written back out.
     */
    public static final class UU_MiniGamePluginKickoutPush extends ExtendableMessageNano<UU_MiniGamePluginKickoutPush> {

        private static volatile UU_MiniGamePluginKickoutPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;

        public static UU_MiniGamePluginKickoutPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGamePluginKickoutPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BasePush getBasePush() {
            return this.basePush == null ? new UuCommon.UU_BasePush() : this.basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public UU_MiniGamePluginKickoutPush() {
            clear();
        }

        public UU_MiniGamePluginKickoutPush clear() {
            this.basePush = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.basePush != null) {
                codedOutputByteBufferNano.writeMessage(1, this.basePush);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            return this.basePush != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, this.basePush) : computeSerializedSize;
        }

        @Override
        public UU_MiniGamePluginKickoutPush mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    if (this.basePush == null) {
                        this.basePush = new UuCommon.UU_BasePush();
                    }
                    codedInputByteBufferNano.readMessage(this.basePush);
                } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static UU_MiniGamePluginKickoutPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGamePluginKickoutPush(), data);
        }

        public static UU_MiniGamePluginKickoutPush parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_MiniGamePluginKickoutPush().mergeFrom(codedInputByteBufferNano);
        }
    }

    public static final class UU_MiniGamePluginFailedJoinPush extends ExtendableMessageNano<UU_MiniGamePluginFailedJoinPush> {

        private static volatile UU_MiniGamePluginFailedJoinPush[] _emptyArray;
        private UuCommon.UU_BasePush basePush;

        public static UU_MiniGamePluginFailedJoinPush[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_MiniGamePluginFailedJoinPush[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BasePush getBasePush() {
            return this.basePush == null ? new UuCommon.UU_BasePush() : this.basePush;
        }

        public void setBasePush(UuCommon.UU_BasePush basePush) {
            this.basePush = basePush;
        }

        public UU_MiniGamePluginFailedJoinPush() {
            clear();
        }

        public UU_MiniGamePluginFailedJoinPush clear() {
            this.basePush = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.basePush != null) {
                codedOutputByteBufferNano.writeMessage(1, this.basePush);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            return this.basePush != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, this.basePush) : computeSerializedSize;
        }

        @Override
        public UU_MiniGamePluginFailedJoinPush mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    if (this.basePush == null) {
                        this.basePush = new UuCommon.UU_BasePush();
                    }
                    codedInputByteBufferNano.readMessage(this.basePush);
                } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static UU_MiniGamePluginFailedJoinPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_MiniGamePluginFailedJoinPush(), data);
        }

        public static UU_MiniGamePluginFailedJoinPush parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_MiniGamePluginFailedJoinPush().mergeFrom(codedInputByteBufferNano);
        }
    }

    public static final class UU_GameTemplatePluginSignalInf extends ExtendableMessageNano<UU_GameTemplatePluginSignalInf> {

        private static volatile UU_GameTemplatePluginSignalInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public boolean open;
        public String oprName;
        public int oprUid;
        public int pluginId;

        public static UU_GameTemplatePluginSignalInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameTemplatePluginSignalInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            return this.baseInf == null ? new UuCommon.UU_BaseInf() : this.baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_GameTemplatePluginSignalInf() {
            clear();
        }

        public UU_GameTemplatePluginSignalInf clear() {
            this.baseInf = null;
            this.pluginId = 0;
            this.open = false;
            this.oprName = "";
            this.oprUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.baseInf != null) {
                codedOutputByteBufferNano.writeMessage(1, this.baseInf);
            }
            if (this.pluginId != 0) {
                codedOutputByteBufferNano.O00000o0(2, this.pluginId);
            }
            if (this.open) {
                codedOutputByteBufferNano.writeBool(3, this.open);
            }
            // oprName must not be null, because both writeTo and computeSerializedSize call equals
            // on it. An empty string is the default and is omitted.
            if (!this.oprName.equals("")) {
                codedOutputByteBufferNano.writeString(4, this.oprName);
            }
            if (this.oprUid != 0) {
                codedOutputByteBufferNano.O00000o0(5, this.oprUid);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInf);
            }
            if (this.pluginId != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, this.pluginId);
            }
            if (this.open) {
                computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, this.open);
            }
            if (!this.oprName.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.oprName);
            }
            // Field 5 is counted last, matching its position in writeTo.
            return this.oprUid != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(5, this.oprUid) : computeSerializedSize;
        }

        @Override
        public UU_GameTemplatePluginSignalInf mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Besides 10 and 16, the tags here are 24 for field 3 as a varint (open), 34 for
                // field 4 length-delimited (oprName) and 40 for field 5 as a varint (oprUid).
                if (readTag == 10) {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    codedInputByteBufferNano.readMessage(this.baseInf);
                } else if (readTag == 16) {
                    this.pluginId = codedInputByteBufferNano.O0000o00();
                } else if (readTag == 24) {
                    this.open = codedInputByteBufferNano.readBool();
                } else if (readTag == 34) {
                    this.oprName = codedInputByteBufferNano.readString();
                } else if (readTag == 40) {
                    this.oprUid = codedInputByteBufferNano.O0000o00();
                } else if (!storeUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static UU_GameTemplatePluginSignalInf parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameTemplatePluginSignalInf(), data);
        }

        public static UU_GameTemplatePluginSignalInf parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new UU_GameTemplatePluginSignalInf().mergeFrom(codedInputByteBufferNano);
        }
    }
}
