/*
 * Defines the nano-protobuf message classes for statistics calls. There is a request made only of
 * a base request, a response carrying a base response plus several string fields and one int, and
 * two small string-pair types. Every class follows the same pattern: clear sets defaults from the
 * constructor, writeTo and computeSerializedSize walk the fields in field order and then add kept
 * unknown bytes through the superclass, and mergeFrom dispatches on each tag until the input ends.
 * String fields are written only when non-null and non-empty, just as the int fields are tested
 * against zero.
 */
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
 * Protocol buffer nano messages of the UuStat service. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface UuStat {

    /**
     * Request whose only known field is baseReq. With baseReq null, the message serializes to just
     * its kept unknown bytes, or to nothing if there are none.
     */
    public final static class UU_GetDataCenterSignReq extends
            ExtendableMessageNano<UU_GetDataCenterSignReq> {
        /**
         * Shared zero-length array, created lazily under a lock by emptyArray and published
         * through this volatile field.
         */
        private static volatile UU_GetDataCenterSignReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetDataCenterSignReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetDataCenterSignReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetDataCenterSignReq() {
            clear();
        }

        /**
         * Returns a fresh default when baseReq is null, without storing it; use setBaseReq to
         * attach a base request.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Clears baseReq and unknown bytes, and sets cachedSize to -1 so the size is recomputed on
         * the next query.
         */
        public UU_GetDataCenterSignReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetDataCenterSignReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Only tag 10 (field 1, length-delimited) is recognized. Repeated occurrences merge
            // into one baseReq, and every other tag is kept as unknown data.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_GetDataCenterSignReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetDataCenterSignReq(), data);
        }

        public static UU_GetDataCenterSignReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetDataCenterSignReq().mergeFrom(input);
        }
    }

    /**
     * Response with five string fields and one int field after baseRsp. Strings are tested with
     * equals(""), so an empty string is left off the wire just like null and parses back as the
     * cleared default.
     */
    public final static class UU_GetDataCenterSignRsp extends
            ExtendableMessageNano<UU_GetDataCenterSignRsp> {
        private static volatile UU_GetDataCenterSignRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        public String accessKey;
        public String appName;
        public String canonicalUrl;
        public int enabled;
        public String secretKey;
        public String serverUrl;

        public static UU_GetDataCenterSignRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetDataCenterSignRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_GetDataCenterSignRsp() {
            clear();
        }

        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Resets strings to empty rather than null, so readers see non-null values after clear. A
         * null can come only from a caller's assignment, and writeTo and computeSerializedSize
         * both skip it.
         */
        public UU_GetDataCenterSignRsp clear() {
            baseRsp = null;
            accessKey = "";
            appName = "";
            canonicalUrl = "";
            enabled = 0;
            secretKey = "";
            serverUrl = "";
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
            // Each string test here mirrors the one in computeSerializedSize. Changing one without
            // the other would make the cached size disagree with the bytes written.
            if (accessKey != null && !accessKey.equals("")) {
                output.writeString(2, accessKey);
            }
            if (appName != null && !appName.equals("")) {
                output.writeString(3, appName);
            }
            if (canonicalUrl != null && !canonicalUrl.equals("")) {
                output.writeString(4, canonicalUrl);
            }
            // Zero is not written, so a parsed message cannot tell a zero enabled from one that
            // was absent.
            if (enabled != 0) {
                output.writeInt32(5, enabled);
            }
            if (secretKey != null && !secretKey.equals("")) {
                output.writeString(6, secretKey);
            }
            if (serverUrl != null && !serverUrl.equals("")) {
                output.writeString(7, serverUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts with the kept unknown bytes, then adds each field under the same tests
            // writeTo uses.
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, baseRsp);
            }
            if (accessKey != null && !accessKey.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, accessKey);
            }
            if (appName != null && !appName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, appName);
            }
            if (canonicalUrl != null && !canonicalUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, canonicalUrl);
            }
            if (enabled != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, enabled);
            }
            if (secretKey != null && !secretKey.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, secretKey);
            }
            if (serverUrl != null && !serverUrl.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, serverUrl);
            }
            return size;
        }

        @Override
        public UU_GetDataCenterSignRsp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    // Tags 18, 26, 34, 50 and 58 are fields 2, 3, 4, 6 and 7 as length-delimited
                    // strings, and tag 40 is field 5 as a varint. A repeated tag overwrites the
                    // earlier value.
                    case 18:
                        accessKey = input.readString();
                        break;
                    case 26:
                        appName = input.readString();
                        break;
                    case 34:
                        canonicalUrl = input.readString();
                        break;
                    case 40:
                        enabled = input.readInt32();
                        break;
                    case 50:
                        secretKey = input.readString();
                        break;
                    case 58:
                        serverUrl = input.readString();
                        break;
                    // Unrecognized tags are stored for re-emission; an end-group tag makes
                    // storeUnknownField return false and ends the parse.
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Builds a new response from a complete byte array; malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static UU_GetDataCenterSignRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetDataCenterSignRsp(), data);
        }

        public static UU_GetDataCenterSignRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetDataCenterSignRsp().mergeFrom(input);
        }
    }

    /**
     * Pair of strings as fields 1 and 2, laid out like UU_BanMusicInfo below but with its own
     * field names.
     */
    public final static class UU_ScanBanMusicInfo extends
            ExtendableMessageNano<UU_ScanBanMusicInfo> {
        private static volatile UU_ScanBanMusicInfo[] _emptyArray;
        public String hitting;
        public String name;

        public static UU_ScanBanMusicInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ScanBanMusicInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ScanBanMusicInfo() {
            clear();
        }

        /**
         * Both strings reset to empty, which writeTo treats the same as unset.
         */
        public UU_ScanBanMusicInfo clear() {
            hitting = "";
            name = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (hitting != null && !hitting.equals("")) {
                output.writeString(1, hitting);
            }
            if (name != null && !name.equals("")) {
                output.writeString(2, name);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (hitting != null && !hitting.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, hitting);
            }
            if (name != null && !name.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, name);
            }
            return size;
        }

        @Override
        public UU_ScanBanMusicInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags 10 and 18 are fields 1 and 2, both length-delimited strings; a repeated
                    // tag replaces the earlier value.
                    case 10:
                        hitting = input.readString();
                        break;
                    case 18:
                        name = input.readString();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static UU_ScanBanMusicInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ScanBanMusicInfo(), data);
        }

        public static UU_ScanBanMusicInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ScanBanMusicInfo().mergeFrom(input);
        }
    }

    /** A song the app may not use: its singer and name (either may be empty). */
    public final static class UU_BanMusicInfo extends
            ExtendableMessageNano<UU_BanMusicInfo> {
        private static volatile UU_BanMusicInfo[] _emptyArray;
        public String author;
        public String songName;

        public static UU_BanMusicInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BanMusicInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_BanMusicInfo() {
            clear();
        }

        /**
         * Both strings reset to empty, so a cleared entry serializes to zero bytes when no unknown
         * fields are kept.
         */
        public UU_BanMusicInfo clear() {
            author = "";
            songName = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Field 1 is written before field 2, in field order. mergeFrom accepts the two in
            // either order.
            if (author != null && !author.equals("")) {
                output.writeString(1, author);
            }
            if (songName != null && !songName.equals("")) {
                output.writeString(2, songName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds each non-empty string's tag, length prefix and encoded bytes to the size of the
            // kept unknown fields.
            int size = super.computeSerializedSize();
            if (author != null && !author.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, author);
            }
            if (songName != null && !songName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, songName);
            }
            return size;
        }

        @Override
        public UU_BanMusicInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads until a zero tag; tags 10 and 18 fill author and songName, and anything else
            // is kept as unknown data.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        author = input.readString();
                        break;
                    case 18:
                        songName = input.readString();
                        break;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new entry through the library's mergeFrom wrapper.
         */
        public static UU_BanMusicInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BanMusicInfo(), data);
        }

        public static UU_BanMusicInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_BanMusicInfo().mergeFrom(input);
        }
    }

}
