package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

public interface UuPush {
    /**
     * Push payload for a template choice. Message fields sit behind getters; scalar fields are
     * public and default to 0 and false.
     */
    final class UU_ChooseGameTemplateInf extends ExtendableMessageNano<UU_ChooseGameTemplateInf> {
        private static volatile UU_ChooseGameTemplateInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public boolean isSysDefault;
        private UuGame.UU_GameTemplateMetaData metaData;
        public int oprUid;
        private UuGame.UU_GameTemplateInfo templateInfo;

        /**
         * All callers share one zero-length array. Double-checked locking on the volatile field
         * ensures it is created once and seen fully built by other threads.
         */
        public static UU_ChooseGameTemplateInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChooseGameTemplateInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            // A missing field yields a fresh empty instance that is not stored. Changes made to
            // that returned object are lost, so use setBaseInf to attach one.
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuGame.UU_GameTemplateInfo getTemplateInfo() {
            UuGame.UU_GameTemplateInfo templateInfo = this.templateInfo;
            return templateInfo == null ? new UuGame.UU_GameTemplateInfo() : templateInfo;
        }

        public void setTemplateInfo(UuGame.UU_GameTemplateInfo templateInfo) {
            this.templateInfo = templateInfo;
        }

        public UuGame.UU_GameTemplateMetaData getMetaData() {
            UuGame.UU_GameTemplateMetaData metaData = this.metaData;
            return metaData == null ? new UuGame.UU_GameTemplateMetaData() : metaData;
        }

        public void setMetaData(UuGame.UU_GameTemplateMetaData metaData) {
            this.metaData = metaData;
        }

        /**
         * The constructor relies on clear() for defaults, so a new instance and a cleared one are
         * identical.
         */
        public UU_ChooseGameTemplateInf() {
            clear();
        }

        public UU_ChooseGameTemplateInf clear() {
            this.baseInf = null;
            this.templateInfo = null;
            this.metaData = null;
            this.oprUid = 0;
            this.isSysDefault = false;
            // Dropping unknownFieldData means fields preserved from an earlier parse are not
            // re-emitted after clear().
            this.unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so the next size query recomputes
            // it.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only non-default values are written. Null messages, 0, false and "" are omitted, and
            // a reader gets them back as the defaults from clear().
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            UuGame.UU_GameTemplateInfo templateInfo = this.templateInfo;
            if (templateInfo != null) {
                output.writeMessage(2, templateInfo);
            }
            UuGame.UU_GameTemplateMetaData metaData = this.metaData;
            if (metaData != null) {
                output.writeMessage(3, metaData);
            }
            int oprUid = this.oprUid;
            if (oprUid != 0) {
                // Must stay in step with O0000Oo0 in computeSerializedSize and with the read of
                // tag 32 in mergeFrom.
                output.O00000o0(4, oprUid);
            }
            boolean isSysDefault = this.isSysDefault;
            if (isSysDefault) {
                output.writeBool(5, isSysDefault);
            }
            // Unknown fields kept by mergeFrom are appended after the known ones.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This must count exactly the fields that writeTo writes, under the same conditions.
            // The result becomes cachedSize, which serves as the length prefix when this message
            // is nested, so any mismatch corrupts the surrounding bytes.
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            UuGame.UU_GameTemplateInfo templateInfo = this.templateInfo;
            if (templateInfo != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, templateInfo);
            }
            UuGame.UU_GameTemplateMetaData metaData = this.metaData;
            if (metaData != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, metaData);
            }
            int oprUid = this.oprUid;
            if (oprUid != 0) {
                // Pairs with O00000o0 in writeTo for field 4. If one of the two calls is changed,
                // the other must change with it.
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(4, oprUid);
            }
            boolean isSysDefault = this.isSysDefault;
            return isSysDefault ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(5, isSysDefault) : computeSerializedSize;
        }

        @Override
        public UU_ChooseGameTemplateInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 means the input is exhausted, so the message parsed so far is
                // returned.
                if (tag == 0) {
                    return this;
                }
                // Each tag is (field number << 3) | wire type. Here 10, 18 and 26 are fields 1, 2
                // and 3 with wire type 2 (length-delimited). 32 and 40 are fields 4 and 5 with
                // wire type 0 (varint); for example 40 = 5 << 3 | 0. Renumbering a field in
                // writeTo means changing its tag here too.
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (tag != 32) {
                                if (tag != 40) {
                                    // Unrecognised tags are kept so that writeTo can emit them
                                    // again through super.writeTo. A false result ends parsing
                                    // early and keeps the fields already read.
                                    if (!storeUnknownField(input, tag)) {
                                        return this;
                                    }
                                } else {
                                    this.isSysDefault = input.readBool();
                                }
                            } else {
                                this.oprUid = input.O0000o00();
                            }
                        } else {
                            // A repeated occurrence of a message field merges into the existing
                            // instance rather than replacing it. Scalar fields such as oprUid and
                            // isSysDefault take the last value seen.
                            if (this.metaData == null) {
                                this.metaData = new UuGame.UU_GameTemplateMetaData();
                            }
                            input.readMessage(this.metaData);
                        }
                    } else {
                        if (this.templateInfo == null) {
                            this.templateInfo = new UuGame.UU_GameTemplateInfo();
                        }
                        input.readMessage(this.templateInfo);
                    }
                } else {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                }
            }
        }

        /**
         * Parses a complete buffer into a new instance. Malformed bytes raise
         * InvalidProtocolBufferNanoException rather than returning a partial message.
         */
        public static UU_ChooseGameTemplateInf parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChooseGameTemplateInf(), bytes);
        }

        /**
         * Reads until a zero tag or the end of the input, so the stream must hold exactly one
         * message.
         */
        public static UU_ChooseGameTemplateInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChooseGameTemplateInf().mergeFrom(input);
        }
    }

    /**
     * Push payload carrying a template topic string next to the common base info.
     */
    final class UU_GameTemplateTopicInf extends ExtendableMessageNano<UU_GameTemplateTopicInf> {
        private static volatile UU_GameTemplateTopicInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public String templateTopic = "";

        public static UU_GameTemplateTopicInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameTemplateTopicInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_GameTemplateTopicInf() {
            clear();
        }

        public UU_GameTemplateTopicInf clear() {
            this.baseInf = null;
            this.templateTopic = "";
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            // templateTopic must not be null. A null value makes writeTo and computeSerializedSize
            // throw NullPointerException, so use "" for "no topic".
            if (!this.templateTopic.equals("")) {
                output.writeString(2, this.templateTopic);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            return !this.templateTopic.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.templateTopic) : computeSerializedSize;
        }

        @Override
        public UU_GameTemplateTopicInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10 is field 1 (5 << 3 would be 40; 1 << 3 | 2 = 10) as a nested message. 18 is
                // field 2, the string, also length-delimited.
                if (tag != 10) {
                    if (tag != 18) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // The last string seen for field 2 wins. Reading an empty string leaves
                        // the field equal to the default, so it will not be written again.
                        this.templateTopic = input.readString();
                    }
                } else {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                }
            }
        }

        public static UU_GameTemplateTopicInf parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameTemplateTopicInf(), bytes);
        }

        public static UU_GameTemplateTopicInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GameTemplateTopicInf().mergeFrom(input);
        }
    }

    /**
     * Push payload holding only the base info and a uid as field 2.
     */
    final class UU_GameSignUpStopInf extends ExtendableMessageNano<UU_GameSignUpStopInf> {
        private static volatile UU_GameSignUpStopInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        public int uid;

        public static UU_GameSignUpStopInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameSignUpStopInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UU_GameSignUpStopInf() {
            clear();
        }

        public UU_GameSignUpStopInf clear() {
            this.baseInf = null;
            this.uid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            int uid = this.uid;
            if (uid != 0) {
                output.O00000o0(2, uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            int uid = this.uid;
            return uid != 0 ? computeSerializedSize + CodedOutputByteBufferNano.O0000Oo0(2, uid) : computeSerializedSize;
        }

        @Override
        public UU_GameSignUpStopInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 16 = 2 << 3 | 0, so uid is read as a varint. A sender that writes field 2
                // length-delimited (tag 18) lands in the unknown fields instead.
                if (tag != 10) {
                    if (tag != 16) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.uid = input.O0000o00();
                    }
                } else {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                }
            }
        }

        public static UU_GameSignUpStopInf parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameSignUpStopInf(), bytes);
        }

        public static UU_GameSignUpStopInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GameSignUpStopInf().mergeFrom(input);
        }
    }

    /**
     * Like UU_GameSignUpInf, with an extra isQuitMic flag as field 4. Field order in clear()
     * differs from field numbers, which has no effect on the wire.
     */
    final class UU_GameSignUpQuitInf extends ExtendableMessageNano<UU_GameSignUpQuitInf> {
        private static volatile UU_GameSignUpQuitInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        private UuCommon.UU_GridsGame game;
        public boolean isQuitMic;
        public int uid;

        public static UU_GameSignUpQuitInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameSignUpQuitInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuCommon.UU_GridsGame getGame() {
            UuCommon.UU_GridsGame game = this.game;
            return game == null ? new UuCommon.UU_GridsGame() : game;
        }

        public void setGame(UuCommon.UU_GridsGame game) {
            this.game = game;
        }

        public UU_GameSignUpQuitInf() {
            clear();
        }

        public UU_GameSignUpQuitInf clear() {
            this.baseInf = null;
            this.uid = 0;
            this.game = null;
            this.isQuitMic = false;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            int uid = this.uid;
            if (uid != 0) {
                output.O00000o0(2, uid);
            }
            UuCommon.UU_GridsGame game = this.game;
            if (game != null) {
                output.writeMessage(3, game);
            }
            boolean isQuitMic = this.isQuitMic;
            // false is never written, so a reader cannot tell an explicit false from an absent
            // flag.
            if (isQuitMic) {
                output.writeBool(4, isQuitMic);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            int uid = this.uid;
            if (uid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, uid);
            }
            UuCommon.UU_GridsGame game = this.game;
            if (game != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, game);
            }
            boolean isQuitMic = this.isQuitMic;
            return isQuitMic ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(4, isQuitMic) : computeSerializedSize;
        }

        @Override
        public UU_GameSignUpQuitInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 10 and 26 are message fields 1 and 3. Tags 16 and 32 are varint fields 2
                // and 4.
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 26) {
                            if (tag != 32) {
                                if (!storeUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.isQuitMic = input.readBool();
                            }
                        } else {
                            // A second game entry merges into the existing one instead of
                            // replacing it.
                            if (this.game == null) {
                                this.game = new UuCommon.UU_GridsGame();
                            }
                            input.readMessage(this.game);
                        }
                    } else {
                        this.uid = input.O0000o00();
                    }
                } else {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                }
            }
        }

        public static UU_GameSignUpQuitInf parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameSignUpQuitInf(), bytes);
        }

        public static UU_GameSignUpQuitInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GameSignUpQuitInf().mergeFrom(input);
        }
    }

    /**
     * Push payload with base info, uid and game. Fields 1 to 3 match the first three of
     * UU_GameSignUpQuitInf.
     */
    final class UU_GameSignUpInf extends ExtendableMessageNano<UU_GameSignUpInf> {
        private static volatile UU_GameSignUpInf[] _emptyArray;
        private UuCommon.UU_BaseInf baseInf;
        private UuCommon.UU_GridsGame game;
        public int uid;

        public static UU_GameSignUpInf[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GameSignUpInf[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseInf getBaseInf() {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            return baseInf == null ? new UuCommon.UU_BaseInf() : baseInf;
        }

        public void setBaseInf(UuCommon.UU_BaseInf baseInf) {
            this.baseInf = baseInf;
        }

        public UuCommon.UU_GridsGame getGame() {
            UuCommon.UU_GridsGame game = this.game;
            return game == null ? new UuCommon.UU_GridsGame() : game;
        }

        public void setGame(UuCommon.UU_GridsGame game) {
            this.game = game;
        }

        public UU_GameSignUpInf() {
            clear();
        }

        public UU_GameSignUpInf clear() {
            this.baseInf = null;
            this.uid = 0;
            this.game = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                output.writeMessage(1, baseInf);
            }
            int uid = this.uid;
            if (uid != 0) {
                output.O00000o0(2, uid);
            }
            UuCommon.UU_GridsGame game = this.game;
            if (game != null) {
                output.writeMessage(3, game);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseInf baseInf = this.baseInf;
            if (baseInf != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseInf);
            }
            int uid = this.uid;
            if (uid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, uid);
            }
            UuCommon.UU_GridsGame game = this.game;
            // A null game contributes nothing, matching writeTo, which skips field 3 in that case.
            return game != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(3, game) : computeSerializedSize;
        }

        @Override
        public UU_GameSignUpInf mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 10 and 26 are message fields 1 and 3. Tag 16 is varint field 2.
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 26) {
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            if (this.game == null) {
                                this.game = new UuCommon.UU_GridsGame();
                            }
                            input.readMessage(this.game);
                        }
                    } else {
                        this.uid = input.O0000o00();
                    }
                } else {
                    if (this.baseInf == null) {
                        this.baseInf = new UuCommon.UU_BaseInf();
                    }
                    input.readMessage(this.baseInf);
                }
            }
        }

        public static UU_GameSignUpInf parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GameSignUpInf(), bytes);
        }

        public static UU_GameSignUpInf parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GameSignUpInf().mergeFrom(input);
        }
    }
}
